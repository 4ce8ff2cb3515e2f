package ru.solberen.units;

public class BRIDGED {
    public static byte StatKontra;
    public static boolean FlagClock;
    public static boolean TestOpenY;
    public static int aPass, bPass, cPass, dPass;
    public static int aKontra;
    public static int aTorgSt[], bTorgSt[], cTorgSt[], dTorgSt[];
    public static int bKontra;
    public static int cKontra;
    public static int dKontra;

    /**
     * Only Mode 1 acts. Each handled press clears DoIt so later checks skip it, which makes the
     * order of the checks significant. Pula is returned unchanged.
     */
    public static final TBridgeDTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
        TBridgeDTouch Result = new TBridgeDTouch();
        Result.GSound = "";
        if (CARDS.XX == 0 & DoIt & Mode == 1 & (touchX > CARDS.xBtn7) & (touchX < (CARDS.xBtn7 + CARDS.KnopL)) & (touchY > CARDS.yBtn7) & (touchY < (CARDS.yBtn7 + CARDS.KnopH))) {
            DoIt = false;
            CARDS.XX = CARDS.FHod;
            CARDS.YY = 13;
        }
        if (CARDS.YY == 10 && DoIt && Mode == 1) {
            if (touchX > aPass && touchX < cPass && touchY > bPass && touchY < dPass && CARDS.XX == 2) {
                DoIt = false;
                ManClick((byte) 38);
                CARDS.YY = 11;
            }
        }
        if (CARDS.XX == 2 & CARDS.YY == 10 & DoIt & Mode == 1 & (touchX > aKontra) & (touchX < cKontra) & (touchY > bKontra) & (touchY < dKontra)) {
            // When StatKontra is 0, a press on this button is ignored and DoIt stays true.
            if (StatKontra != 0) {
                DoIt = false;
                if (StatKontra == 1) ManClick((byte) 36);
                else if (StatKontra == 2) ManClick((byte) 37);
                CARDS.YY = 11;
            }

        }
        byte maxTorg = MaxTorg();
        // The bid-grid test uses non-short-circuit &, so aTorgSt, bTorgSt, cTorgSt and dTorgSt are
        // indexed on every call. They must be allocated before Touch runs, with indices 1 to 5 for
        // a/c and 1 to 7 for b/d.
        if (CARDS.XX == 2 & CARDS.YY == 10 & DoIt & Mode == 1 & (touchX > aTorgSt[1]) & (touchX < cTorgSt[5]) & (touchY > bTorgSt[1]) & (touchY < dTorgSt[7])) {
            for (int i = 1; i <= 5; i++) {
                for (int j = 1; j <= 7; j++) {
                    byte Ma = 0;
                    // Ma = (j-1)*5 + (i-1), with row j and column i. For example, j=3, i=2 gives
                    // 11 and sends ManClick(12). Cells with Ma below maxTorg are ignored.
                    if (j == 1 & i == 1) Ma = 0;
                    if (j == 1 & i == 2) Ma = 1;
                    if (j == 1 & i == 3) Ma = 2;
                    if (j == 1 & i == 4) Ma = 3;
                    if (j == 1 & i == 5) Ma = 4;
                    if (j == 2 & i == 1) Ma = 5;
                    if (j == 2 & i == 2) Ma = 6;
                    if (j == 2 & i == 3) Ma = 7;
                    if (j == 2 & i == 4) Ma = 8;
                    if (j == 2 & i == 5) Ma = 9;
                    if (j == 3 & i == 1) Ma = 10;
                    if (j == 3 & i == 2) Ma = 11;
                    if (j == 3 & i == 3) Ma = 12;
                    if (j == 3 & i == 4) Ma = 13;
                    if (j == 3 & i == 5) Ma = 14;
                    if (j == 4 & i == 1) Ma = 15;
                    if (j == 4 & i == 2) Ma = 16;
                    if (j == 4 & i == 3) Ma = 17;
                    if (j == 4 & i == 4) Ma = 18;
                    if (j == 4 & i == 5) Ma = 19;
                    if (j == 5 & i == 1) Ma = 20;
                    if (j == 5 & i == 2) Ma = 21;
                    if (j == 5 & i == 3) Ma = 22;
                    if (j == 5 & i == 4) Ma = 23;
                    if (j == 5 & i == 5) Ma = 24;
                    if (j == 6 & i == 1) Ma = 25;
                    if (j == 6 & i == 2) Ma = 26;
                    if (j == 6 & i == 3) Ma = 27;
                    if (j == 6 & i == 4) Ma = 28;
                    if (j == 6 & i == 5) Ma = 29;
                    if (j == 7 & i == 1) Ma = 30;
                    if (j == 7 & i == 2) Ma = 31;
                    if (j == 7 & i == 3) Ma = 32;
                    if (j == 7 & i == 4) Ma = 33;
                    if (j == 7 & i == 5) Ma = 34;
                    if (touchX > aTorgSt[i] & (touchX < cTorgSt[i]) & (touchY > bTorgSt[j]) & (touchY < dTorgSt[j]) & maxTorg <= Ma) {
                        DoIt = false;
                        ManClick((byte) (Ma + 1));
                        CARDS.YY = 11;
                    }
                }
            }
        }
        if (CARDS.XX >= 1 && CARDS.XX <= 4 && CARDS.YY == 12 & DoIt & Mode == 1 & (touchX > CARDS.xBtn7) & (touchX < (CARDS.xBtn7 + CARDS.KnopL)) & (touchY > CARDS.yBtn7) & (touchY < (CARDS.yBtn7 + CARDS.KnopH))) {
            DoIt = false;
            // The turn passes to FHod+1, wrapping 3 back to 1. For example, FHod=2 gives XX=1.
            CARDS.XX = (byte) (CARDS.FHod + 1);
            if (CARDS.XX == 3) CARDS.XX = 1;
            CARDS.Hod = CARDS.XX;
            CARDS.HodWas = CARDS.XX;
            CARDS.YY = 13;
            FlagClock = false;
        }
        if (DoIt && !Move && Mode == 1 && touchX > CARDS.Ka[2] & touchX < CARDS.Kc[2] & touchY > CARDS.Kb[2] & touchY < CARDS.Kd[2] & CARDS.XX == 2 && CARDS.YY == 13) {
            int Xx[] = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2], CARDS.Kol_Cards[2]);
            CARDS.Num_Click = 0;
            // Each slot spans Xx[i] to Xx[i+1]-1, so Xx needs Kol_Cards+2 entries. A later match
            // overwrites an earlier one, and "##" entries are never chosen.
            for (int i = 1; i <= CARDS.Kol_Cards[2]; ++i)
                if (touchX >= Xx[i] & touchX <= (Xx[i + 1] - 1) & !CARDS.cards_i[2][i].equals("##"))
                    CARDS.Num_Click = (byte) i;
            // The last card has no neighbour to its right, so it gets the full WCard width.
            if (touchX >= Xx[CARDS.Kol_Cards[2]] & touchX <= (Xx[CARDS.Kol_Cards[2]] + WCard - 1) & !CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##"))
                CARDS.Num_Click = CARDS.Kol_Cards[2];
            if (CARDS.Num_Click != 0) {
                byte Log = 0;
                // The second character of a card string is its suit. Off-suit cards are rejected
                // only after the first card of the trick, and only while the hand still holds the
                // led suit.
                if (CARDS.Number_Hod != 1 & (!CARDS.cards_i[2][CARDS.Num_Click].substring(1, 2).equals(CARDS.Mast_Hod))
                        & Is_Mast(CARDS.cards_i[2], CARDS.Mast_Hod))
                    Log = 1;
                if (Log != 0) {
                    Result.GSound = "S_Wrongs";
                    DoIt = false;
                    CARDS.GLog = Log;
                }
                if (Log == 0) {
                    CARDS.YY = 14;
                    CARDS.GLog = 0;
                    DoIt = false;
                }
            }
        }

        if (CARDS.XX == 5 & CARDS.YY == 0 & DoIt & Mode == 1 & (touchX > CARDS.xBtn7) & (touchX < (CARDS.xBtn7 + CARDS.KnopL)) & (touchY > CARDS.yBtn7) & (touchY < (CARDS.yBtn7 + CARDS.KnopH))) {
            DoIt = false;
        }

        // The panel toggles only while TestOpenY is set, and state 5 moves to 10.
        if (DoIt && Mode == 1 && touchX > CARDS.Za && touchX < CARDS.Zc && touchY > CARDS.Zb)
            if (touchY < CARDS.Zd && TestOpenY) {
                DoIt = false;
                CARDS.TestOpenX = !CARDS.TestOpenX;
                if (CARDS.XX == 5) CARDS.XX = 10;
            }
        // & binds tighter than ||, so this reads (Pula != MaxNet and AcGameOn) or (Kon != MaxKons
        // and not AcGameOn).
        if (CARDS.XX == 7 & CARDS.YY == 1 & DoIt & Mode == 1 &
                (touchX > CARDS.xBtn7) & (touchX < (CARDS.xBtn7 + CARDS.KnopL)) & (touchY > CARDS.yBtn7) & (touchY < (CARDS.yBtn7 + CARDS.KnopH)) &
                ((Pula != CARDS.MaxNet & GAMES.AcGameOn) || CARDS.Kon[CARDS.NPlayer] != CARDS.MaxKons & !(GAMES.AcGameOn))) {
            DoIt = false;
            if (!GAMES.Demo)
                CARDS.Kon[CARDS.NPlayer] = CARDS.Kon[CARDS.NPlayer] + 1;
            CARDS.Players[CARDS.NPlayer][3] = String.valueOf(CARDS.Kon[CARDS.NPlayer]);
            CARDS.XX = 0;
            CARDS.YY = 2;
        }
        Result.DoIt = DoIt;
        Result.Pula = Pula;
        return Result;
    }

    /**
     * Holds the result of Touch: whether the press was left unhandled, Pula, and a sound name,
     * which is empty when there is none.
     */
    public static class TBridgeDTouch {
        public boolean DoIt;
        public byte Pula;
        public String GSound;

        public TBridgeDTouch() {
            GSound = "";
        }
    }

}
