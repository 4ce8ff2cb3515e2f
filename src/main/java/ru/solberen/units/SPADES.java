package ru.solberen.units;

public class SPADES {

    public static byte MainPl;
    public static boolean WasPiki;
    public static boolean[] ZakButtonEn = new boolean[15];
    public static byte[] Zak = new byte[5];
    public static byte[] Tak = new byte[5];
    public static boolean[][] NoMast = new boolean[5][5];
    public static int[]GeldP = new int[3];

    public static int[]Test1 = new int[31];
    public static long[]Test2 = new long[11];
    public static int[]Des = new int[5];
    public static String[][] cards_S = new String[5][14];

    public static boolean O_ShowEnd = true;

    /**
     * Index 0 is unused, so button numbers 1..14 index these arrays directly and line up with the
     * 15 slots of ZakButtonEn. The buttons sit in three rows of 5, 5 and 4, at 165, 205 and 245 in
     * bBtnZ.
     */
    public static int[]aBtnZ = { 0, 305,345,385,425,465, 305,345,385,425,465, 305,345,385,425 }; // Координаты
    public static int[]bBtnZ = { 0, 165,165,165,165,165, 205,205,205,205,205, 245,245,245,245 };
    public static int[]cBtnZ = { 0, 334,374,414,454,494, 334,374,414,454,494, 334,374,414,494 };
    public static int[]dBtnZ = { 0, 194,194,194,194,194, 234,234,234,234,234, 274,274,274,274 };

    /**
     * Scales x by CARDS.KK and rounds to the nearest whole value, so every caller scales the same
     * way.
     */
    public static final int P(int x) {
        return Math.round(x * CARDS.KK);
    }

    // Shuffles the deck: draws values 1..52 so that none repeats among the previous 52, then fills CARDS.d/e/q
    public static final boolean b1() {
        int SkolkoC = 52;
        int A = 0, B = 0, C = 0, D = 0, E = 0, F = 0, G = 0, H = 0, I = 0, J = 0, K = 0, L = 0, M = 0;
        // Both arrays use indices 1..104 and leave index 0 unused. Slots 1..52 of S are zero
        // padding, so the 52-slot look-back below never reads below index 1.
        int[] S = new int[SkolkoC+SkolkoC+1];
        int[] Q = new int[SkolkoC+SkolkoC+1];
        int r;
        for (r = 1; r <= SkolkoC; r++) {S[r] = 0;}
        // Starting at 53 keeps r-52 at 1 or above. The first draw is checked only against the zero
        // padding, so it is always accepted.
        r = SkolkoC + 1;
        do {
            // Gives 1..52, because Math.random() is below 1. For example, 0.999 * 52 + 1 = 52.9,
            // which truncates to 52.
            S[r] = (int) (Math.random() * (SkolkoC + 1 - 1) + 1);
            A = (S[r] == S[r-1]) ? 1 : 0;
            B = (S[r] == S[r-2]) ? 1 : 0;
            C = (S[r] == S[r-3]) ? 1 : 0;
            D = (S[r] == S[r-4]) ? 1 : 0;
            E = (S[r] == S[r-5]) ? 1 : 0;
            F = (S[r] == S[r-6]) ? 1 : 0;
            G = (S[r] == S[r-7]) ? 1 : 0;
            H = (S[r] == S[r-8]) ? 1 : 0;
            I = (S[r] == S[r-9]) ? 1 : 0;
            J = (S[r] == S[r-10]) ? 1 : 0;
            K = (S[r] == S[r-11]) ? 1 : 0;
            L = (S[r] == S[r-12]) ? 1 : 0;
            M = (S[r] == S[r-13]) ? 1 : 0;
            int O = (S[r] == S[r-14]) ? 1 : 0;
            int P = (S[r] == S[r-15]) ? 1 : 0;
            int Q2 = (S[r] == S[r-16]) ? 1 : 0;
            int R = (S[r] == S[r-17]) ? 1 : 0;
            int T = (S[r] == S[r-18]) ? 1 : 0;
            int U = (S[r] == S[r-19]) ? 1 : 0;
            int V = (S[r] == S[r-20]) ? 1 : 0;
            int W = (S[r] == S[r-21]) ? 1 : 0;
            int X = (S[r] == S[r-22]) ? 1 : 0;
            int Y = (S[r] == S[r-23]) ? 1 : 0;
            int Z = (S[r] == S[r-24]) ? 1 : 0;
            int a = (S[r] == S[r-25]) ? 1 : 0;
            int b = (S[r] == S[r-26]) ? 1 : 0;
            int c = (S[r] == S[r-27]) ? 1 : 0;
            int d = (S[r] == S[r-28]) ? 1 : 0;
            int e = (S[r] == S[r-29]) ? 1 : 0;
            int f = (S[r] == S[r-30]) ? 1 : 0;
            int m = (S[r] == S[r-31]) ? 1 : 0;
            int n = (S[r] == S[r-32]) ? 1 : 0;
            int o = (S[r] == S[r-33]) ? 1 : 0;
            int p = (S[r] == S[r-34]) ? 1 : 0;
            int q = (S[r] == S[r-35]) ? 1 : 0;
            int s = (S[r] == S[r-36]) ? 1 : 0;
            int t = (S[r] == S[r-37]) ? 1 : 0;
            int u = (S[r] == S[r-38]) ? 1 : 0;
            int v = (S[r] == S[r-39]) ? 1 : 0;
            int w = (S[r] == S[r-40]) ? 1 : 0;
            int y = (S[r] == S[r-41]) ? 1 : 0;
            int z = (S[r] == S[r-42]) ? 1 : 0;
            int W1 = (S[r] == S[r-43]) ? 1 : 0;
            int E1 = (S[r] == S[r-44]) ? 1 : 0;
            int R1 = (S[r] == S[r-45]) ? 1 : 0;
            int t1 = (S[r] == S[r-46]) ? 1 : 0;
            int y1 = (S[r] == S[r-47]) ? 1 : 0;
            int u1 = (S[r] == S[r-48]) ? 1 : 0;
            int i1 = (S[r] == S[r-49]) ? 1 : 0;
            int o1 = (S[r] == S[r-50]) ? 1 : 0;
            int p1 = (S[r] == S[r-51]) ? 1 : 0;
            int a1 = (S[r] == S[r-52]) ? 1 : 0;
            // A draw is kept only if it differs from all 52 slots before it. For the last slot, r
            // = 104, that window is S[52..103]: slot 52 is zero padding and the rest are the 51
            // values already kept. So the 52 kept values are all distinct and form a full
            // permutation of 1..52. A rejected draw stays in S[r] only until the next try
            // overwrites it. The last slot is accepted with a 1 in 52 chance per try.
            if ((A|B|C|D|E|F|G|H|I|J|K|L|M|O|P|Q2|R|T|U|V|W|X|Y|Z|a|b|c|d|e|f|m|n|o|p|q|s|t|u|v|w|y|z|W1|E1|R1|t1|y1|u1|i1|o1|p1|a1) == 0) {
                Q[r] = S[r];
                r++;
            }
        }while(r <= SkolkoC+SkolkoC);
        // Moves the permutation from Q[53..104] into S[1..52], so deck positions run from 1 to 52.
        for (r = 1; r <= SkolkoC; r++) {S[r] = Q[r+SkolkoC];}
        r = 1;
        // Each value v sets a label in CARDS.d, a rank e = (v + 3) / 4 in the range 1..13, and
        // resets CARDS.q to 0. Four consecutive values share a rank and differ only in the last
        // letter of the label. For example, v = 33..36 all give e = 9. Index 0 of CARDS.d, e and q
        // is never written.
        do {
            if (S[r] == 1) {CARDS.d[r] = "2\u0447";CARDS.e[r] = 1 ;CARDS.q[r] = 0;}
            if (S[r] == 2) {CARDS.d[r] = "2\u0431";CARDS.e[r] = 1 ;CARDS.q[r] = 0;}
            if (S[r] == 3) {CARDS.d[r] = "2\u043A";CARDS.e[r] = 1 ;CARDS.q[r] = 0;}
            if (S[r] == 4) {CARDS.d[r] = "2\u043F";CARDS.e[r] = 1 ;CARDS.q[r] = 0;}
            if (S[r] == 5) {CARDS.d[r] = "3\u0447";CARDS.e[r] = 2 ;CARDS.q[r] = 0;}
            if (S[r] == 6) {CARDS.d[r] = "3\u0431";CARDS.e[r] = 2 ;CARDS.q[r] = 0;}
            if (S[r] == 7) {CARDS.d[r] = "3\u043A";CARDS.e[r] = 2 ;CARDS.q[r] = 0;}
            if (S[r] == 8) {CARDS.d[r] = "3\u043F";CARDS.e[r] = 2 ;CARDS.q[r] = 0;}
            if (S[r] == 9) {CARDS.d[r] = "4\u0447";CARDS.e[r] = 3 ;CARDS.q[r] = 0;}
            if (S[r] == 10) {CARDS.d[r] = "4\u0431";CARDS.e[r] = 3 ;CARDS.q[r] = 0;}
            if (S[r] == 11) {CARDS.d[r] = "4\u043A";CARDS.e[r] = 3 ;CARDS.q[r] = 0;}
            if (S[r] == 12) {CARDS.d[r] = "4\u043F";CARDS.e[r] = 3 ;CARDS.q[r] = 0;}
            if (S[r] == 13) {CARDS.d[r] = "5\u0447";CARDS.e[r] = 4 ;CARDS.q[r] = 0;}
            if (S[r] == 14) {CARDS.d[r] = "5\u0431";CARDS.e[r] = 4 ;CARDS.q[r] = 0;}
            if (S[r] == 15) {CARDS.d[r] = "5\u043A";CARDS.e[r] = 4 ;CARDS.q[r] = 0;}
            if (S[r] == 16) {CARDS.d[r] = "5\u043F";CARDS.e[r] = 4 ;CARDS.q[r] = 0;}
            if (S[r] == 17) {CARDS.d[r] = "6\u0447";CARDS.e[r] = 5 ;CARDS.q[r] = 0;}
            if (S[r] == 18) {CARDS.d[r] = "6\u0431";CARDS.e[r] = 5 ;CARDS.q[r] = 0;}
            if (S[r] == 19) {CARDS.d[r] = "6\u043A";CARDS.e[r] = 5 ;CARDS.q[r] = 0;}
            if (S[r] == 20) {CARDS.d[r] = "6\u043F";CARDS.e[r] = 5 ;CARDS.q[r] = 0;}
            if (S[r] == 21) {CARDS.d[r] = "7\u0447";CARDS.e[r] = 6 ;CARDS.q[r] = 0;}
            if (S[r] == 22) {CARDS.d[r] = "7\u0431";CARDS.e[r] = 6 ;CARDS.q[r] = 0;}
            if (S[r] == 23) {CARDS.d[r] = "7\u043A";CARDS.e[r] = 6 ;CARDS.q[r] = 0;}
            if (S[r] == 24) {CARDS.d[r] = "7\u043F";CARDS.e[r] = 6 ;CARDS.q[r] = 0;}
            if (S[r] == 25) {CARDS.d[r] = "8\u0447";CARDS.e[r] = 7 ;CARDS.q[r] = 0;}
            if (S[r] == 26) {CARDS.d[r] = "8\u0431";CARDS.e[r] = 7 ;CARDS.q[r] = 0;}
            if (S[r] == 27) {CARDS.d[r] = "8\u043A";CARDS.e[r] = 7 ;CARDS.q[r] = 0;}
            if (S[r] == 28) {CARDS.d[r] = "8\u043F";CARDS.e[r] = 7 ;CARDS.q[r] = 0;}
            if (S[r] == 29) {CARDS.d[r] = "9\u0447";CARDS.e[r] = 8 ;CARDS.q[r] = 0;}
            if (S[r] == 30) {CARDS.d[r] = "9\u0431";CARDS.e[r] = 8 ;CARDS.q[r] = 0;}
            if (S[r] == 31) {CARDS.d[r] = "9\u043A";CARDS.e[r] = 8 ;CARDS.q[r] = 0;}
            if (S[r] == 32) {CARDS.d[r] = "9\u043F";CARDS.e[r] = 8 ;CARDS.q[r] = 0;}
            if (S[r] == 33) {CARDS.d[r] = "1\u0447";CARDS.e[r] = 9 ;CARDS.q[r] = 0;}
            if (S[r] == 34) {CARDS.d[r] = "1\u0431";CARDS.e[r] = 9 ;CARDS.q[r] = 0;}
            if (S[r] == 35) {CARDS.d[r] = "1\u043A";CARDS.e[r] = 9 ;CARDS.q[r] = 0;}
            if (S[r] == 36) {CARDS.d[r] = "1\u043F";CARDS.e[r] = 9 ;CARDS.q[r] = 0;}
            if (S[r] == 37) {CARDS.d[r] = "\u0412\u0447";CARDS.e[r] = 10 ;CARDS.q[r] = 0;}
            if (S[r] == 38) {CARDS.d[r] = "\u0412\u0431";CARDS.e[r] = 10 ;CARDS.q[r] = 0;}
            if (S[r] == 39) {CARDS.d[r] = "\u0412\u043A";CARDS.e[r] = 10 ;CARDS.q[r] = 0;}
            if (S[r] == 40) {CARDS.d[r] = "\u0412\u043F";CARDS.e[r] = 10 ;CARDS.q[r] = 0;}
            if (S[r] == 41) {CARDS.d[r] = "\u0414\u0447";CARDS.e[r] = 11 ;CARDS.q[r] = 0;}
            if (S[r] == 42) {CARDS.d[r] = "\u0414\u0431";CARDS.e[r] = 11 ;CARDS.q[r] = 0;}
            if (S[r] == 43) {CARDS.d[r] = "\u0414\u043A";CARDS.e[r] = 11 ;CARDS.q[r] = 0;}
            if (S[r] == 44) {CARDS.d[r] = "\u0414\u043F";CARDS.e[r] = 11 ;CARDS.q[r] = 0;}
            if (S[r] == 45) {CARDS.d[r] = "\u041A\u0447";CARDS.e[r] = 12;CARDS.q[r] = 0;}
            if (S[r] == 46) {CARDS.d[r] = "\u041A\u0431";CARDS.e[r] = 12;CARDS.q[r] = 0;}
            if (S[r] == 47) {CARDS.d[r] = "\u041A\u043A";CARDS.e[r] = 12;CARDS.q[r] = 0;}
            if (S[r] == 48) {CARDS.d[r] = "\u041A\u043F";CARDS.e[r] = 12;CARDS.q[r] = 0;}
            if (S[r] == 49) {CARDS.d[r] = "\u0422\u0447";CARDS.e[r] = 13;CARDS.q[r] = 0;}
            if (S[r] == 50) {CARDS.d[r] = "\u0422\u0431";CARDS.e[r] = 13;CARDS.q[r] = 0;}
            if (S[r] == 51) {CARDS.d[r] = "\u0422\u043A";CARDS.e[r] = 13;CARDS.q[r] = 0;}
            if (S[r] == 52) {CARDS.d[r] = "\u0422\u043F";CARDS.e[r] = 13;CARDS.q[r] = 0;}
            ++r;
        } while (r <= SkolkoC);
    // Always returns true.
    return true;
    }
}
