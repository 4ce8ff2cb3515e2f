package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;

public class DOU {

    public static byte GBomb;
    public static byte GRock;
    public static byte HodKols;
    public static byte OchGPass;
    public static byte SaveKolCardsGl;
    public static byte SellectN;
    public static byte TorgMax;
    public static byte Who_Gl;
    public static byte[] SellectC = new byte[21];
    public static String[] OpensI = new String[21];
    public static byte[] OpensJ = new byte[21];
    public static String[] SayP = new String[5];
    public static String[] SayC = new String[5];
    public static byte SaveXX = 1;
    public static boolean Act7 = false;
    public static boolean Act8 = false;
    public static byte HodDost = 0;
    public static boolean[] GPass = new boolean[55];
    public static int[] Des = new int[5];
    public static int MaxV;
    public static byte[][][] Comb;
    public static String[] CPri;
    public static int[] Geld;
    public static boolean Spring;
    public static boolean OPrQuick;
    public static int[] xOpens;
    public static int[] yOpens;
    public static int[] xPri;
    public static int[] yPri;

    /**
     * Оценивает руку игрока Wh и возвращает ставку в торговле (0 — не повышать).
     */
    public static final byte IntTorg(byte Wh) {
        byte Result, mm1, mm2, mm3;
        int i, j, k;
        String[] d_hlp = new String[21];
        byte[] e_hlp = new byte[21];
        byte Kom3, JokR, JokB, Komb, Bomb, Two2;
        double Oz, Ox;
        String[] Cards = new String[21];
        byte[] Dosts = new byte[21];
        int N1;
        int M1;
        for (i = 1; i <= 20; i++) {
            Cards[i] = CARDS.cards_i[Wh][i];
            Dosts[i] = GetDost(Cards[i]);
        }
        // сортировка карт по достоинству
        mm3 = 1;
        // Slots are 1-based. Cards are regrouped by value 1..16, lowest first, keeping hand order
        // within a value.
        for (mm2 = 1; mm2 <= 16; mm2++)
            for (mm1 = 1; mm1 <= 20; mm1++)
                if (Dosts[mm1] == mm2) {
                    d_hlp[mm3] = Cards[mm1];
                    e_hlp[mm3] = Dosts[mm1];
                    mm3++;
                }
        for (mm1 = 1; mm1 <= 20; mm1++) {
            Cards[mm1] = d_hlp[mm1];
            Dosts[mm1] = e_hlp[mm1];
        }
        // 16 marks an empty cell in Comb.
        for (i = 1; i <= MaxV; i++)
            for (j = 1; j <= 20; j++)
                for (k = 1; k <= 20; k++) Comb[i][j][k] = 16;
        N1 = 1;
        for (i = 17; i >= 1; i--) {
            M1 = N1;
            // Comb has MaxV rows; stop once they are used up.
            if (N1 > MaxV) break;
            N1 = GetComb(CARDS.Kol_Cards[Wh], N1, (byte) 1, CARDS.Kol_Cards[Wh], (byte) i, (byte) i, (byte) 1, Dosts);
            N1 = DeletePovtor(M1, N1);
        }
        JokR = 0;
        JokB = 0;
        Two2 = 0;
        for (j = 1; j <= 17; j++) {
            if (CARDS.cards_i[Wh][j].substring(0, 1).equals("2")) Two2++;
            if (CARDS.cards_i[Wh][j].equals("j2")) JokR++;
            if (CARDS.cards_i[Wh][j].equals("j3")) JokB++;
        }
        Kom3 = 0;
        for (j = 1; j <= 15; j++) {
            // Counts runs of three equal first characters; j += 2 with the loop's j++ moves past a
            // matched triple so triples do not overlap.
            if (CARDS.cards_i[Wh][j].substring(0, 1).equals(CARDS.cards_i[Wh][j + 1].substring(0, 1)) &
                    CARDS.cards_i[Wh][j + 1].substring(0, 1).equals(CARDS.cards_i[Wh][j + 2].substring(0, 1))) {
                Kom3++;
                j += 2;
            }
        }
        // If no split has a first combination, Oz stays 1000 and the result is 0.
        Oz = 1000;
        for (i = 1; i <= MaxV; i++) {
            if (Comb[i][1][1] != 16) {
                Komb = 0;
                for (j = 1; j <= 17; j++) if (Comb[i][j][1] != 16) Komb++;
                Bomb = 0;
                for (j = 1; j <= 17; j++) {
                    // A row is a bomb when positions 1-4 hold the same value and position 5 is
                    // empty.
                    if ((Comb[i][j][1] == Comb[i][j][2]) & (Comb[i][j][2] == Comb[i][j][3]) & (Comb[i][j][1] != 16) &
                            (Comb[i][j][3] == Comb[i][j][4]) & (Comb[i][j][4] == Comb[i][j][5]) & (Comb[i][j][5] == 16))
                        Bomb++;
                }
                // Lower is stronger: the number of combinations needed to empty the hand, minus
                // bonuses for bombs, twos, jokers and triples. Example: 8 combos, 1 bomb, 2 twos,
                // one j3, 2 triples gives 8-1-1.6-0.9-1 = 3.5, so the bid is 2.
                Ox = Komb - 1 * Bomb - 0.8 * Two2 - 0.9 * JokB - 1 * JokR - 0.5 * Kom3;
                if (Ox < Oz) Oz = Ox;
            }
        }
        Result = 0;
        // Each threshold overwrites the previous one, so the smallest Oz reached decides the bid
        // (1..3).
        if (Oz <= 6) Result = 1;
        if (Oz <= 4.5) Result = 2;
        if (Oz <= 3) Result = 3;
        // A bid must exceed the current highest bid TorgMax, so a bid at or below it becomes 0 (no
        // raise).
        if (Result <= TorgMax) Result = 0;
        return Result;
    }

    public static final Bitmap RStol(Bitmap BMIn) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        for (int i = 1; i <= 20; i++) {
            if (!OpensI[i].equals("##")) {
                BMIn = CARDS.Card_W(BMIn, OpensI[i], xOpens[i], yOpens[i]);
            }
        }
        for (int i = 1; i <= 3; i++) {
            // "00" is drawn face down; "##" is an empty slot and is not drawn.
            if (CPri[i].equals("00")) BMIn = CARDS.Card_B(BMIn, xPri[i], yPri[i]);
        }
        for (int i = 1; i <= 3; i++) {
            if (!CPri[i].equals("00") & !CPri[i].equals("##")) {
                BMIn = CARDS.Card_W(BMIn, CPri[i], xPri[i], yPri[i]);
            }
        }
        return BMIn;
    }

    public static final byte KolNum(byte[] Hand, int D) {
        byte i, Result;
        Result = 0;
        for (i = 1; i <= 20; i++)
            if (Hand[i] == D) Result++;
        return Result;
    }

    public static final byte Ost() {
        byte Result, i, KO, KKK;
        KKK = 3;
        Result = 0;
        if (KKK == 3) KO = 3; else KO = 4;
        // KKK is fixed at 3, so only seats 1..3 are counted.
        for (i = 1; i <= KO; i++) if (CARDS.Kol_Cards[i] != 0) Result++;
        return Result;
    }

    public static final boolean NextNo(int Wh) {
        boolean Result;
        byte i, KO, KKK;
        KKK = 3;
        // Next seat after Wh, wrapping 3 to 1.
        i = (byte) (Wh + 1);
        if (KKK == 3) KO = 4; else KO = 5;
        if (i == KO) i = 1;
        Result = CARDS.Kol_Cards[i] == 0;
        return Result;
    }

    public static final byte FindCard(String[] Hand, String C) {
        byte i, Result;
        Result = 0;
        for (i = 1; i <= 20; i++)
            if (Hand[i].equals(C)) Result = i;
        return Result;
    }

    public static final void SetCardsCan(byte Wh, byte LHodDost, byte LHodKols) {
        short i;
        boolean B1 = false;
        for (i = 1; i <= 13; i++) {
            // Marks "b" every non-joker card that is below LHodDost or whose copies plus jokers
            // (value 14) fall short of LHodKols.
            if (!CARDS.cards_i[Wh][i].equals("##") && ((!(CARDS.cards_j[Wh][i] >= LHodDost &
                    KolNum(CARDS.cards_j[Wh], CARDS.cards_j[Wh][i]) + KolNum(CARDS.cards_j[Wh], 14) >= LHodKols)) &
                    (CARDS.cards_j[Wh][i] != 14))) CARDS.SelC[Wh][i] = "b";
        }
        for (i = 1; i <= 13; i++) {
            if (!CARDS.cards_i[Wh][i].equals("##") & (CARDS.cards_j[Wh][i] != 14) & !CARDS.SelC[Wh][i].equals("b"))
                if ((KolNum(CARDS.cards_j[Wh], CARDS.cards_j[Wh][i]) + KolNum(CARDS.cards_j[Wh], 14) >= LHodKols))
                    B1 = true;
        }
        for (i = 1; i <= 13; i++) {
            // A joker alone can answer a single-card play.
            if ((LHodKols == 1 & (CARDS.cards_j[Wh][i] == 14) & !CARDS.cards_i[Wh][i].equals("##"))) B1 = true;
        }
        for (i = 1; i <= 13; i++) {
            if ((CARDS.cards_j[Wh][i] == 14) & !CARDS.cards_i[Wh][i].equals("##") & (LHodKols == 2))
                if (KolNum(CARDS.cards_j[Wh], 14) >= 2) B1 = true;
        }
        // With no other legal play, jokers are marked "b" as well.
        if (!B1) for (i = 1; i <= 13; i++)
            if (CARDS.cards_j[Wh][i] == 14) CARDS.SelC[Wh][i] = "b";
    }

    public static final void SetCardsNul() {
        byte i, j;
        for (i = 1; i <= 3; i++) {
            for (j = 1; j <= 20; j++) {
                CARDS.SelC[i][j] = "#";
            }
        }
    }

    public static final boolean Puts(byte Wh, int What, Activity activityDiD, String Pack) {
        byte i, SaveOchGPass, KO, KolPlayers, KKK;
        boolean KonezP, KonezPortii;
        int M;
        KolPlayers = 3;
        KKK = 3;
        for (i = 1; i <= 20; i++)
            CARDS.Ups2[Wh][i] = 0;
        // What 3 starts a fresh round: pass history and the value and size to beat are cleared.
        if (What == 3) {
            OchGPass = 1;
            for (i = 1; i <= 54; i++)
                GPass[i] = false;
            HodDost = 0;
            HodKols = 0;
        }

        if (What == 1) {
            SaveOchGPass = OchGPass;
            SayP[Wh] = CARDS.GetStr("L_Pass_", CARDS.W_L, activityDiD, Pack);
            SayC[Wh] = "g";
            if (KKK == 3) KO = 3; else KO = 4;
            // Walk back to the previous seat with cards, wrapping 1 to KO.
            i = (byte) (Wh - 1);
            if (i == 0) i = KO;
            if (CARDS.Kol_Cards[i] == 0) {
                i--;
                if (i == 0) i = KO;
            }
            if (KKK == 4) {
                if (CARDS.Kol_Cards[i] == 0) {
                    i--;
                    if (i == 0) i = KO;
                }
            }
            SayP[i] = CARDS.Names[i];
            SayC[i] = "y";
            CARDS.GSound = "S_DiPass";
            KonezPortii = false;
            if (KKK == 3) {
                if ((SaveOchGPass >= 3) && (GPass[OchGPass - 1])) KonezPortii = true;
                if ((Ost() == 2) & (GPass[OchGPass - 1] | NextNo(Wh))) KonezPortii = true;
            }
            if (KKK == 4) {
                i = (byte) (Wh + 1);
                if (i == 5) i = 1;
                if ((SaveOchGPass >= 3) & (Ost() == 4)) if (GPass[OchGPass - 1] & GPass[OchGPass - 2]) KonezPortii = true;
                if ((SaveOchGPass >= 3) & (Ost() == 3)) if (GPass[OchGPass - 1] & GPass[OchGPass - 2]) KonezPortii = true;
                if ((SaveOchGPass >= 2) & (Ost() == 3)) if (GPass[OchGPass - 1] & NextNo(Wh)) KonezPortii = true;
                if ((SaveOchGPass >= 3) & (Ost() == 2)) if (GPass[OchGPass - 1] & GPass[OchGPass - 2]) KonezPortii = true;
                if ((SaveOchGPass >= 2) & (Ost() == 2)) if (GPass[OchGPass - 1] & NextNo(Wh)) KonezPortii = true;
                if ((SaveOchGPass >= 1) & (Ost() == 2)) if (NextNo(Wh) & NextNo(i)) KonezPortii = true;
            }
            // Returning here skips the turn advance and card-selection reset below.
            if (KonezPortii) {
                SaveXX = Wh;
                CARDS.XX = 5;
                CARDS.YY = 1;
                return true;
            }

            if (!KonezPortii) {
                // Each pass or play occupies one GPass slot, so GPass[OchGPass-1] is whether the
                // previous turn was a pass.
                GPass[OchGPass] = true;
                OchGPass++;
            }
        }
        if (What == 2) {
            // бомба: четыре одинаковые карты
            if ((OpensJ[1] == OpensJ[2]) & (OpensJ[2] == OpensJ[3]) & (OpensJ[3] == OpensJ[4]) &
                    ((OpensJ[5] == 0) | (OpensJ[5] == 16) | (OpensJ[5] == 99))) {
                GBomb++;
                CARDS.GSound = "S_PlMore";
            }
            // ракета: два джокера
            if ((OpensJ[1] >= 14) & (OpensJ[2] >= 14) &
                    ((OpensJ[3] == 0) | (OpensJ[3] == 16) | (OpensJ[3] == 99))) {
                GRock++;
                CARDS.GSound = "S_PlMore";
            }
            GPass[OchGPass] = false;
            OchGPass++;
        }
        SellectN = 0;
        for (i = 1; i <= 20; i++) SellectC[i] = 0;
        // & binds tighter than |, so this is Ost()==1 | (hand empty & OPrQuick).
        KonezP = (Ost() == 1) | (CARDS.Kol_Cards[Wh] == 0) & OPrQuick;
        if (!KonezP) {
            if (KKK == 3) {
                KO = 4;
            } else {
                KO = 5;
            }
            CARDS.XX++;
            // Seats run 1..3; 4 wraps to 1.
            if (CARDS.XX == KO) CARDS.XX = 1;
            // A seat with no cards is skipped and recorded as a pass.
            if (CARDS.Kol_Cards[CARDS.XX] == 0) {
                GPass[OchGPass] = true;
                OchGPass++;
                CARDS.XX++;
                if (CARDS.XX == KO) CARDS.XX = 1;
            }
            if (KKK == 4) {
                if (CARDS.Kol_Cards[CARDS.XX] == 0) {
                    GPass[OchGPass] = true;
                    OchGPass++;
                    CARDS.XX++;
                    if (CARDS.XX == KO) CARDS.XX = 1;
                }
            }
            // Seat KolPlayers to move: Act8 is set only when a play with HodDost nonzero must be
            // answered.
            if ((CARDS.XX == KolPlayers) & (CARDS.Kol_Cards[CARDS.XX] != 0) & (HodDost != 0)) {
                Act7 = false;
                Act8 = true;
                CARDS.YY = 1;
            }
            if ((CARDS.XX == KolPlayers) & (CARDS.Kol_Cards[CARDS.XX] != 0) & (HodDost == 0)) {
                Act7 = false;
                Act8 = false;
                CARDS.YY = 1;
            }
            SetCardsNul();
        }
        if (KKK == 3) KO = 3; else KO = 4;
        if (CARDS.XX != KO) CARDS.NadoWait = 1;
        if (KonezP) {
            // подсчёт выигрыша за партию
            byte temp = TorgMax;
            // Stake doubles per bomb and per rocket: TorgMax 2 with one bomb and one rocket gives
            // 2*2*2 = 8.
            M = temp * (int) Math.pow(2, GBomb) * (int) Math.pow(2, GRock);
            byte K;
            K = 1;
            if (Who_Gl == 1) {
                K = 3;
                i = 2;
            }
            if (Who_Gl == 2) {
                K = 1;
                i = 3;
            }
            if (Who_Gl == 3) {
                K = 1;
                i = 2;
            }
            // K and i are the two seats other than Who_Gl; both still holding all 17 cards while
            // Who_Gl is out doubles the stake.
            if (CARDS.Kol_Cards[K] == 17 & Spring & (CARDS.Kol_Cards[Who_Gl] == 0) & (CARDS.Kol_Cards[i] == 17))
                M *= 2;
            if (Spring & (CARDS.Kol_Cards[Who_Gl] != 0))
                if (CARDS.Kol_Cards[Who_Gl] == SaveKolCardsGl) M *= 2;

            // Who_Gl gains or loses 2*M and each other seat the opposite M, so the three changes
            // sum to zero.
            if (CARDS.Kol_Cards[Who_Gl] == 0) {
                Geld[Who_Gl] = Geld[Who_Gl] + 2 * M;
                for (i = 1; i <= 3; i++) if (i != Who_Gl) Geld[i] = Geld[i] - M;
            } else {
                Geld[Who_Gl] = Geld[Who_Gl] - 2 * M;
                for (i = 1; i <= 3; i++) if (i != Who_Gl) Geld[i] = Geld[i] + M;
            }
            if (KKK == 3) {
                // Des accumulates totals across hands; seat 3's result picks the sound and
                // CARDS.Res.
                for (i = 1; i <= 3; i++) Des[i] += Geld[i];
                if (Geld[3] > 0) CARDS.GSound = "S_KoGutX";
                if (Geld[3] == 0) CARDS.GSound = "S_Nichya";
                if (Geld[3] < 0) CARDS.GSound = "S_KoBadX";
                CARDS.Res = Des[3];
            }
            if (KKK == 4) {
                for (i = 1; i <= 4; i++) Des[i] += Geld[i];
                if (Geld[4] > 0) CARDS.GSound = "S_KoGutX";
                if (Geld[4] == 0) CARDS.GSound = "S_Nichya";
                if (Geld[4] < 0) CARDS.GSound = "S_KoBadX";
                CARDS.Res = Des[4];
            }

            // XX 10 marks the hand as finished.
            CARDS.XX = 10;
        }
        return true;
    }

}
