package ru.solberen.units;

/**
 * All state is static and shared. IntHod sets NoR to NoQ, Comb and the Sellect fields, and Oz
 * reads those flags and HodKols, so the flags must be set before Oz is called.
 */
public class DOU {

    public static byte HodKols;
    public static byte SellectN;

    /**
     * Hand positions of the chosen cards, 1-based; index 0 is unused.
     */
    public static byte[] SellectC = new byte[21];
    public static byte Who_Gl;

    public static byte OchGPass;

    public static byte[] OpensJ = new byte[21];

    // passed
    public static boolean[] GPass = new boolean[55];

    // true, если ни у одного из соперников нет карты данного достоинства
    public static boolean NoR;
    public static boolean NoB;
    public static boolean No2;
    public static boolean NoA;
    public static boolean NoK;
    public static boolean NoQ;

    public static int MaxV;
    public static int MM1;

    /**
     * Indexed [1..MaxV][1..20][1..20], with 16 marking an empty slot. It must have at least MaxV +
     * 1 rows.
     */
    public static byte[][][] Comb;

    /**
     * Scores combination row k of C against the other rows. Returns {score, Res[0], Res[1]}, where
     * a higher score is preferred.
     */
    public static final int[] Oz(byte[][] C, byte k) {
        int[] Res = new int[2];
        int[] Result = new int[3];

        int Oz2 = 0;

        int KolComb = 0;
        int KolCard = 0;
        for (int i = 1; i <= 20; i++) {
            if ((i != k) & (C[i][1] != 16)) {
                KolComb = KolComb + 1;
                for (int j = 1; j <= 20; j++) {
                    if (C[i][j] != 16)
                        KolCard = KolCard + 1;
                }
            }
        }

        int KolCombR = 0;
        byte KolCombA = 0;
        for (int a = 1; a <= 20; a++) {
            if (C[k][a] != 16)
                KolCombA = (byte) (KolCombA + 1);
        }
        // Counts with no branch (0, 13, 17, above 18) leave Res as {0, 0}.
        if (KolCombA == 1) {
            Res = OzenkaComb01(KolCombA, C[k][1]);
        }
        if (KolCombA == 2) {
            Res = OzenkaComb02(KolCombA, C[k][1], C[k][2]);
        }
        if (KolCombA == 3) {
            Res = OzenkaComb03(KolCombA, C[k][1], C[k][2], C[k][3]);
        }
        if (KolCombA == 4) {
            Res = OzenkaComb04(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4]);
        }
        if (KolCombA == 5) {
            Res = OzenkaComb05(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5]);
        }
        if (KolCombA == 6) {
            Res = OzenkaComb06(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6]);
        }
        if (KolCombA == 7) {
            Res = OzenkaComb07(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7]);
        }
        if (KolCombA == 8) {
            Res = OzenkaComb08(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7], C[k][8]);
        }
        if (KolCombA == 9) {
            Res = OzenkaComb09(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7], C[k][8], C[k][9]);
        }
        if (KolCombA == 10) {
            Res = OzenkaComb10(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7], C[k][8], C[k][9], C[k][10]);
        }
        if (KolCombA == 11) {
            Res = OzenkaComb11(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7], C[k][8], C[k][9], C[k][10], C[k][11]);
        }
        if (KolCombA == 12) {
            Res = OzenkaComb12(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7], C[k][8], C[k][9], C[k][10], C[k][11], C[k][12]);
        }
        if (KolCombA == 14) {
            Res = OzenkaComb14(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7], C[k][8], C[k][9], C[k][10], C[k][11], C[k][12], C[k][13], C[k][14]);
        }
        if (KolCombA == 15) {
            Res = OzenkaComb15(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7], C[k][8], C[k][9], C[k][10], C[k][11], C[k][12], C[k][13], C[k][14], C[k][15]);
        }
        if (KolCombA == 16) {
            Res = OzenkaComb16(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7], C[k][8], C[k][9], C[k][10], C[k][11], C[k][12], C[k][13], C[k][14], C[k][15], C[k][16]);
        }
        if (KolCombA == 18) {
            Res = OzenkaComb18(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7], C[k][8], C[k][9], C[k][10], C[k][11], C[k][12], C[k][13], C[k][14], C[k][15], C[k][16], C[k][17], C[k][18]);
        }


        int Oz1 = Res[0];
        int OX2 = Res[1];

        // Only when Res[0] is 101 with four or more other combinations and HodKols is 1: KolComb
        // grows by one, costing 10000 points.
        if ((Oz1 == 101) & (KolComb >= 4))
            KolCombR = 1;
        if ((HodKols == 1) & (KolCombR == 1))
            KolComb = KolComb + 1;
        // Fewer remaining combinations weigh most, then more cards. Example: KolComb 3, KolCard 7
        // gives 170000 + 700 + 50 = 170750.
        Result[0] = (20 - KolComb) * 10000 + KolCard * 100 + 50;

        byte Slab = 0;
        for (int i = 1; i <= 20; i++) {
            if ((i != k) & (C[i][1] != 16)) {

                // & binds tighter than |, so this reads as one card, or two cards and no third, in
                // the combination.
                if (((C[i][2] == 16) | (C[i][2] != 16) & (C[i][3] == 16))) {

                    if (C[i][1] <= 9) {
                        Slab = (byte) (Slab + 1);
                    }
                    if ((C[i][1] == 10) & ((NoK == false) | (NoR == false) | (NoB == false) | (No2 == false) | (NoA == false))) {
                        Slab = (byte) (Slab + 1);
                    }
                    if ((C[i][1] == 11) & ((NoA == false) | (NoR == false) | (NoB == false) | (No2 == false))) {
                        Slab = (byte) (Slab + 1);
                    }
                    if ((C[i][1] == 12) & ((No2 == false) | (NoR == false) | (NoB == false))) {
                        Slab = (byte) (Slab + 1);
                    }
                    if ((C[i][1] == 13) & ((NoR == false) | (NoB == false))) {
                        Slab = (byte) (Slab + 1);
                    }
                    // Rank 14 counts only as a single card and only while some opponent holds rank
                    // 15. Rank 15 and above never counts.
                    if ((C[i][1] == 14) & ((NoR == false) & (C[i][2] == 16))) {
                        Slab = (byte) (Slab + 1);
                    }
                }
            }
        }
        boolean FSlab = true;
        // FSlab stays true if row k is empty, has three or more cards, or its first rank passes
        // every test below.
        if ((C[k][1] != 16) & ((C[k][2] == 16) | (C[k][2] != 16) & (C[k][3] == 16))) {

            if (C[k][1] <= 9) {
                FSlab = false;
            }
            if ((C[k][1] == 10) & ((NoK == false) | (NoR == false) | (NoB == false) | (No2 == false) | (NoA == false))) {
                FSlab = false;
            }
            if ((C[k][1] == 11) & ((NoA == false) | (NoR == false) | (NoB == false) | (No2 == false)))
                FSlab = false;
            if ((C[k][1] == 12) & ((No2 == false) | (NoR == false) | (NoB == false)))
                FSlab = false;
            if ((C[k][1] == 13) & ((NoR == false) | (NoB == false)))
                FSlab = false;
            if ((C[k][1] == 14) & ((NoR == false) & (C[k][2] == 16)))
                FSlab = false;

        }
        // Bonus branch: at most one other short set that still counts and row k does not count.
        // Card count now scores inversely and the +50 is dropped, since Oz2 is always 0. Example:
        // KolComb 1, KolCard 2 gives 100000 + 190000 + 1800 = 291800.
        if ((Slab <= 1) & (FSlab == true))
            Result[0] = 100000 + (20 - KolComb) * 10000 + (20 - KolCard) * 100 + Oz2;

        Result[1] = Oz1;
        Result[2] = OX2;
        return Result;
    }

    // Упорядочивает выбранные карты по достоинству
    public static final byte[] Poryd(String[] Hand, byte[] Sell) {
        String[] d_hlp = new String[21];
        byte[] e_hlp = new byte[21];
        String[] Cards = new String[21];
        byte[] Dosts = new byte[21];
        byte[] Result = new byte[21];

        for (int i0 = 1; i0 <= 20; i0 = (byte) (i0 + 1)) {
            Cards[i0] = "##";
            Dosts[i0] = 99;
            d_hlp[i0] = "##";
            e_hlp[i0] = 99;
        }
        for (int i0 = 1; i0 <= 20; i0 = (byte) (i0 + 1)) {
            if (Sell[i0] != 0) {
                Cards[i0] = Hand[Sell[i0]];
                Dosts[i0] = GetDost(Cards[i0]);
            }
        }
        byte mm3 = 1;
        byte mm2;
        byte mm1;
        for (mm2 = 1; mm2 <= 16; mm2 = (byte) (mm2 + 1)) {
            for (mm1 = 1; mm1 <= 20; mm1 = (byte) (mm1 + 1)) {
                if (Dosts[mm1] == mm2) {
                    d_hlp[mm3] = Cards[mm1];
                    e_hlp[mm3] = Dosts[mm1];
                    mm3 = (byte) (mm3 + 1);
                }
            }
        }
        for (mm1 = 1; mm1 <= 20; mm1++) {
            Cards[mm1] = d_hlp[mm1];
            Dosts[mm1] = e_hlp[mm1];
        }
        // No break, so if two hand positions hold the same string, the last one wins. Sell is
        // rewritten in place as well as copied into Result.
        for (int i1 = 1; i1 <= 20; i1++) {
            if (!Cards[i1].equals("##")) {
                for (int j1 = 1; j1 <= 20; j1++) {
                    if (Hand[j1].equals(Cards[i1]))
                        Sell[i1] = (byte) j1;
                }
            }
        }
        for (int i0 = 1; i0 <= 20; i0 = (byte) (i0 + 1)) {
            Result[i0] = Sell[i0];
        }
        return Result;
    }

    /**
     * Result is always 0. The choice is passed back through SellectC, SellectN and HodKols.
     * SellectN 0 means pass.
     */
    public static final byte IntHod(byte Wh) {

        int K = 0;
        int Maxs = -1;
        int T = 1;
        String[] d_hlp = new String[21];
        byte[] e_hlp = new byte[21];

        String[] Cards = new String[21];
        byte[] Dosts = new byte[21];
        byte[] Was = new byte[21]; // уже выбранные карты

        byte Result = 0;
        int j = 1, i = 1, k = 1;
        int N = 0;

        int N2 = 0, N3 = 0;
        byte KOLS;

        // Сортировка карт по достоинству
        for (int i0 = 1; i0 <= 20; i0 = (byte) (i0 + 1)) {
            Cards[i0] = CARDS.cards_i[Wh][i0];
            Dosts[i0] = GetDost(Cards[i0]);
        }
        byte mm3 = 1;
        byte mm2;
        byte mm1;
        for (mm2 = 1; mm2 <= 16; mm2 = (byte) (mm2 + 1)) {
            for (mm1 = 1; mm1 <= 20; mm1 = (byte) (mm1 + 1)) {
                if (Dosts[mm1] == mm2) {
                    d_hlp[mm3] = Cards[mm1];
                    e_hlp[mm3] = Dosts[mm1];
                    mm3 = (byte) (mm3 + 1);
                }
            }
        }
        for (mm1 = 1; mm1 <= 20; mm1 = (byte) (mm1 + 1)) {
            Cards[mm1] = d_hlp[mm1];
            Dosts[mm1] = e_hlp[mm1];
        }

        // Clears the rows GetComb fills. Rows above MaxV are left as they are.
        for (i = 1; i <= MaxV; i = i + 1) {
            for (j = 1; j <= 20; j = j + 1) {
                for (K = 1; K <= 20; K = K + 1)
                    Comb[i][j][K] = 16;

            }
        }

        N = 1;

        KOLS = CARDS.Kol_Cards[Wh];
        // Capped at 17 to match the longest size tried below, from 17 down to 1.
        if (KOLS >= 18) KOLS = 17;

        for (i = 17; i >= 1; i--) {
            // MM1 marks where this size's entries start, so DeletePovtor only sees the new range.
            MM1 = N;
            if (N <= MaxV) {
                N = GetComb(KOLS, N, (byte) 1, KOLS, (byte) i, (byte) i, (byte) 1, Dosts);
                N = DeletePovtor(MM1, N);
            }
        }
        // Соперники игрока Wh
        N2 = 2;
        N3 = 3;
        if (Wh == 1) {
            N2 = 2;
            N3 = 3;
        }
        if (Wh == 2) {
            N2 = 3;
            N3 = 1;
        }

        // These flags must be computed before any Oz call below, since Oz reads them.
        NoR = true;
        for (i = 1; i <= 20; i = i + 1) {
            if ((CARDS.cards_j[N2][i] == 15) | (CARDS.cards_j[N3][i] == 15)) {
                NoR = false;
            }
        }
        NoB = true;
        for (i = 1; i <= 20; i = i + 1) {
            if ((CARDS.cards_j[N2][i] == 14) | (CARDS.cards_j[N3][i] == 14)) {
                NoB = false;
            }
        }
        No2 = true;
        for (i = 1; i <= 20; i = i + 1) {
            if ((CARDS.cards_j[N2][i] == 13) | (CARDS.cards_j[N3][i] == 13)) {
                No2 = false;
            }
        }
        NoA = true;
        for (i = 1; i <= 20; i = i + 1) {
            if ((CARDS.cards_j[N2][i] == 12) | (CARDS.cards_j[N3][i] == 12)) {
                NoA = false;
            }
        }
        NoK = true;
        for (i = 1; i <= 20; i = i + 1) {
            if ((CARDS.cards_j[N2][i] == 11) | (CARDS.cards_j[N3][i] == 11)) {
                NoK = false;
            }
        }
        NoQ = true;
        for (i = 1; i <= 20; i = i + 1) {
            if ((CARDS.cards_j[N2][i] == 10) | (CARDS.cards_j[N3][i] == 10)) {
                NoQ = false;
            }
        }


        // With no move on the table, take the best-scoring combination of any kind. If none
        // exists, N and T stay at 1.
        if (HodKols == 0) {
            Maxs = -1;
            N = 1;
            for (i = 1; i <= MaxV; i = i + 1) {
                if (Comb[i][1][1] != 16) {
                    for (j = 1; j <= 20; j = j + 1) {
                        if (Comb[i][j][1] != 16) {
                            int[] Re = Oz(Comb[i], (byte) j);
                            int Oz1 = Re[0];

                            if (Oz1 > Maxs) {

                                Maxs = Oz1;
                                N = i;
                                T = j;
                            } //Max КОМБИНАЦИЙ

                        }
                    }
                }
            }
            SellectN = 0;
            k = 1;
            for (i = 1; i <= 20; i = i + 1)
                Was[i] = 0;
            for (i = 1; i <= 20; i = i + 1) {

                for (j = 1; j <= 20; j = j + 1) {
                    // Takes the first unused position with the wanted rank. Was[j] == j marks a
                    // position already taken, which keeps equal ranks from mapping to one card.
                    if (CARDS.cards_j[Wh][j] == Comb[N][T][i])

                        if ((CARDS.cards_i[Wh][j].equals("##") == false) & (Was[j] != j)) {

                            SellectC[k] = (byte) j;
                            SellectN = (byte) (SellectN + 1);
                            k = k + 1;
                            Was[j] = (byte) j;

                            break;
                        }
                }
            }
            // The number of cards led becomes the count later answers must match.
            HodKols = SellectN;
            SellectC = Poryd(CARDS.cards_i[Wh], SellectC);
            return Result;
        }
        if (HodKols != 0) {
            int[] Re = OzenkaCombN(HodKols, OpensJ, true);
            // The byte casts here and on Rs keep only the low 8 bits, so values above 127 turn
            // negative before the comparisons below.
            byte OzT = (byte) Re[0];
            int Oz2 = Re[1];

            Maxs = -1;
            N = 0;
            for (i = 1; i <= MaxV; i = i + 1) {

                if (Comb[i][1][1] != 16) {
                    for (j = 1; j <= 20; j = j + 1) {

                        if (Comb[i][j][1] != 16) {
                            int[] Rs = Oz(Comb[i], (byte) j);
                            int Oz1 = Rs[0];
                            byte OX1 = (byte) Rs[1];
                            byte OX2 = (byte) Rs[2];
                            // Three separate ways to accept a candidate, all sharing Maxs, so the
                            // highest Oz1 among accepted ones wins: the same OX1 as the open move
                            // with a higher OX2; OX1 equal to 101 whatever the open move; or OX1
                            // equal to 100 against an OzT of 99 or less, or against 100 with a
                            // higher OX2.
                            if ((OX2 > Oz2) & ((Oz1 > Maxs) & (OX1 == OzT))) {

                                Maxs = Oz1;
                                N = i;
                                T = j;
                            }
                            if ((OX1 == 101) & (Oz1 > Maxs)) {
                                Maxs = Oz1;
                                N = i;
                                T = j;
                            }
                            if ((((OX2 > Oz2) & (OzT == 100)) | (OzT <= 99)) & ((Oz1 > Maxs) & (OX1 == 100))) {
                                Maxs = Oz1;
                                N = i;
                                T = j;
                            }
                        }
                    }
                }
            }
            SellectN = 0;
            // N == 0 means nothing could beat the open move: SellectN stays 0 and HodKols is
            // unchanged.
            if (N != 0) {
                k = 1;
                for (i = 1; i <= 20; i = i + 1)
                    Was[i] = 0;
                for (i = 1; i <= 20; i = i + 1) {

                    for (j = 1; j <= 20; j = j + 1) {
                        if (CARDS.cards_j[Wh][j] == Comb[N][T][i]) {
                            if ((CARDS.cards_i[Wh][j].equals("##") == false) & (Was[j] != j)) {

                                SellectC[k] = (byte) j;
                                SellectN = (byte) (SellectN + 1);
                                k = k + 1;
                                Was[j] = (byte) j;

                                break;
                            }
                        }
                    }
                }

                // OchGPass >= 3 keeps OchGPass - 2 at 1 or more, so both GPass reads below stay in
                // range.
                if (((Wh != Who_Gl) & (OchGPass >= 3))) {
                    boolean Oldar = false;
                    boolean NotAllCards = true;
                    boolean PasA;
                    if (CARDS.Kol_Cards[Wh] == SellectN) {
                        NotAllCards = false;
                    }
                    // i and j are reused here as player numbers relative to Wh, not as loop
                    // counters.
                    if (Wh == 1) {
                        i = 3;
                        j = 2;
                    }
                    if (Wh == 2) {
                        i = 1;
                        j = 3;
                    }

                    // Oldar is set only for one to four cards, all of rank 13 or higher.
                    if (SellectN == 1)
                        if (CARDS.cards_j[Wh][SellectC[1]] >= 13) Oldar = true;
                    if (SellectN == 2)
                        if (((CARDS.cards_j[Wh][SellectC[1]] >= 13) & (CARDS.cards_j[Wh][SellectC[2]] >= 13)))
                            Oldar = true;
                    if (SellectN == 3)
                        if (((CARDS.cards_j[Wh][SellectC[1]] >= 13) & (CARDS.cards_j[Wh][SellectC[2]] >= 13) & (CARDS.cards_j[Wh][SellectC[3]] >= 13)))
                            Oldar = true;
                    if (SellectN == 4)
                        if (((CARDS.cards_j[Wh][SellectC[1]] >= 13) & (CARDS.cards_j[Wh][SellectC[2]] >= 13) & (CARDS.cards_j[Wh][SellectC[3]] >= 13) & (CARDS.cards_j[Wh][SellectC[4]] >= 13)))
                            Oldar = true;

                    PasA = ((Who_Gl == i) & (GPass[OchGPass - 1] == true)) | ((Who_Gl == j) & (GPass[OchGPass - 2] == true));

                    // Holds back high cards by passing instead, but only when the selection would
                    // not empty the hand.
                    if ((((Who_Gl == j) & (GPass[OchGPass - 1] == false)) | PasA) & (Oldar & NotAllCards)) {
                        SellectN = 0;
                    }
                }

                // A pass leaves HodKols at the open move's count.
                if (SellectN != 0) HodKols = SellectN;
                SellectC = Poryd(CARDS.cards_i[Wh], SellectC);
                return Result;

            }
            return Result;
        }

        return Result;
    }


}
