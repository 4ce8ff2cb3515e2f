package ru.solberen.units;

public class DOU {
    public static byte HodKols;
    public static byte SellectN;
    public static byte TorgMax;
    public static byte[] SellectC = new byte[21];
    public static byte[] OpensJ = new byte[21];
    public static byte ModeTabs = 1;
    public static boolean Act7 = false;
    public static boolean Act8 = false;
    public static byte[] TorgSay = new byte[4];
    public static boolean Act7End;
    public static boolean Safe;
    public static int[] xBtnT;
    public static int[] yBtnT;
    public static int KnopLT;
    public static int KnopHT;

    /**
     * Each handler that fires clears DoIt, so one touch triggers at most one action. The order of
     * the checks sets their priority. Pula is passed back unchanged.
     */
    public static final TDouTouch Touch(boolean DoIt, float touchX, float touchY,
            final int Mode, byte Pula, boolean Move, final int WCard, final int HCard) {
        final TDouTouch Result = new TDouTouch();
        Result.GSound = "";
        boolean hitBtn7 = CARDS.XX == 0 & DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH;
        if (hitBtn7) { // Чужой ход: ознакомиться
            DoIt = false;
            CARDS.XX = (byte) (CARDS.Hod + 10);
            CARDS.YY = 1;
        }
        //*** Нажатие на кнопки торга 0-3:
        boolean hitTorg0 = CARDS.YY == 1 & DoIt & Mode == 1 & touchX > xBtnT[0] & touchX < xBtnT[0] + KnopLT & touchY > yBtnT[0] & touchY < yBtnT[0] + KnopHT & CARDS.XX == 13;
        if (hitTorg0) {
            DoIt = false;
            TorgSay[3] = 0;
            CARDS.YY = 2;
        }
        // Only bids above TorgMax are offered, while bid 0 is always allowed. The chosen bid is
        // stored in TorgSay[3].
        boolean hitTorg1 = TorgMax < 1 & DoIt & Mode == 1 & touchX > xBtnT[1] & touchX < xBtnT[1] + KnopLT & touchY > yBtnT[1] & touchY < yBtnT[1] + KnopHT & CARDS.XX == 13 & CARDS.YY == 1;
        if (hitTorg1) {
            DoIt = false;
            TorgSay[3] = 1;
            CARDS.YY = 2;
        }
        boolean hitTorg2 = TorgMax < 2 & DoIt & Mode == 1 & touchX > xBtnT[2] & touchX < xBtnT[2] + KnopLT & touchY > yBtnT[2] & touchY < yBtnT[2] + KnopHT & CARDS.XX == 13 & CARDS.YY == 1;
        if (hitTorg2) {
            DoIt = false;
            TorgSay[3] = 2;
            CARDS.YY = 2;
        }
        boolean hitTorg3 = TorgMax < 3 & DoIt & Mode == 1 & touchX > xBtnT[3] & touchX < xBtnT[3] + KnopLT & touchY > yBtnT[3] & touchY < yBtnT[3] + KnopHT & CARDS.XX == 13 & CARDS.YY == 1;
        if (hitTorg3) {
            DoIt = false;
            TorgSay[3] = 3;
            CARDS.YY = 2;
        }
        boolean hitBtn7again = !Move & DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 14 & CARDS.YY == 0;
        if (hitBtn7again) { // Ознакомились
            DoIt = false;
            CARDS.YY = 1;
        }
        boolean hitBtn7again2 = !Move & DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 14 & CARDS.YY == 4;
        if (hitBtn7again2) { // >> Следующий ход
            DoIt = false;
            CARDS.XX = 15;
            CARDS.YY = 1;
        }
        boolean hitTabSwitch = !Move & DoIt & Mode == 1 & touchX > CARDS.Ta[3] & touchX < CARDS.Tc[3] & touchY > CARDS.Tb[3] & touchY < CARDS.Td[3] & CARDS.XX != 0;
        if (hitTabSwitch) {            // Переключение вкладок табло
            DoIt = false;
            if (ModeTabs == 1) {
                ModeTabs = 2;
            } else {
                ModeTabs = 1;
            }
        }
        boolean hitCardTab = !Safe & DoIt & Mode == 1 & touchX > CARDS.Ka[3] & touchX < CARDS.Kc[3] & touchY > CARDS.Kb[3] & touchY < CARDS.Kd[3] & CARDS.XX == 3 & !Move;
        if (hitCardTab) { // >>> Нажатие на свои карты
            //>>> Определяем, на какую карту нажали
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], CARDS.Kol_Cards[3]);
            CARDS.Num_Click = 0;
            for (int i = 1; i <= CARDS.Kol_Cards[3]; i++) {
                // LKoIm[i] up to LKoIm[i+1]-1 is the visible strip of card i, so LKoIm needs
                // Kol_Cards[3]+2 entries. "##" slots can never be picked.
                if (touchX >= LKoIm[i] & touchX <= LKoIm[i + 1] - 1 & (CARDS.cards_i[3][i].equals("##") ? 0 : 1) == 1) {
                    CARDS.Num_Click = (byte) i;
                }
            }
            // Если это была последняя, у нее особая рамочка, её чек отдельно:
            if (touchX >= LKoIm[CARDS.Kol_Cards[3]] & touchX <= LKoIm[CARDS.Kol_Cards[3]] + WCard - 1 & (CARDS.cards_i[3][CARDS.Kol_Cards[3]].equals("##") ? 0 : 1) == 1) {
                CARDS.Num_Click = CARDS.Kol_Cards[3];
            }
            if (CARDS.Num_Click != 0) {
                // SellectC keeps the picked card numbers in slots 1..SellectN with no gaps, and 0
                // marks an empty slot. Touching a picked card again unpicks it.
                int j = 0;
                for (int i = 1; i <= 20; i++) {
                    if (SellectC[i] == CARDS.Num_Click) {
                        j = i;
                    }
                }
                DoIt = false;
                if (j != 0) {
                    Result.GSound = "S_DiN";
                    SellectC[j] = 0;
                    SellectN = (byte) (SellectN - 1);
                    if (SellectN >= 1) {
                        // This closes the gap left by the removal. For example, {3,5,7} minus 5
                        // becomes {3,0,7} and then {3,7,0}.
                        for (int i = 1; i <= 19; i++) {
                            if (SellectC[i] == 0) {
                                for (int k = i; k <= 19; k++) {
                                    SellectC[k] = SellectC[k + 1];
                                }
                                SellectC[20] = 0;
                                break;
                            }
                        }
                    }
                }
                if (j == 0) {
                    Result.GSound = "S_DiY";
                    // A new pick is appended right after the last filled slot.
                    SellectC[SellectN + 1] = CARDS.Num_Click;
                    SellectN = (byte) (SellectN + 1);
                }
                Act7 = (SellectN > 0);
                // Passing is allowed only when nothing is picked and there is a previous move to
                // answer.
                Act8 = SellectN == 0 & HodKols != 0;
            }
        }
        boolean hitBtn7HandCheck = DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH;
        boolean hitBtn7Hand = CARDS.XX == 3 & Act7 & hitBtn7HandCheck;
        if (!Safe & hitBtn7Hand) { // Ход (моя карта)
            //>>> ПРОВЕРКИ ПЕРЕД ХОДОМ:
            SellectC = Poryd(CARDS.cards_i[3], SellectC);
            int OzT = 0, Oz2 = 0;
            if (HodKols != 0) { // СРАВНЕНИЕ С ПОСЛЕДНИМ ХОДОМ РАЗРЕШЕНО
                int[] Re = OzenkaCombN(HodKols, OpensJ, true);
                OzT = Re[0];
                Oz2 = Re[1];
            }
            byte[] CJJ = new byte[21];
            for (int i = 1; i <= 20; i++) {
                CJJ[i] = 16;
            }
            for (int i = 1; i <= 20; i++) {
                if (SellectC[i] != 0) {
                    CJJ[i] = CARDS.cards_j[3][SellectC[i]];
                }
            }
            // Re[0] is compared as the combination type and Re[1] as its strength. A type of 0 is
            // never accepted.
            int[] Re = OzenkaCombN(SellectN, CJJ, true);
            int Oz1 = Re[0];
            int Oz3 = Re[1];
            // With no previous move, any combination with a nonzero type may open.
            if (HodKols == 0) {
                if (Oz1 != 0) {
                    DoIt = false;
                    CARDS.YY = 2;
                } else {
                    Result.GSound = "S_Wrongs";
                }
            } else { // ЕСТЬ ПОСЛЕДНИЙ ХОД:
                boolean B1 = false;
                // The same type with greater strength beats the last move.
                if (Oz3 > Oz2 & Oz1 == OzT) { // >>>СОВПАД ТИПА+МАСТИ
                    B1 = true;
                }
                // Type 101 is accepted against any previous move.
                if (Oz1 == 101) {
                    B1 = true;
                } // >>>Ван-Гой
                // & binds tighter than |. Type 100 therefore beats any previous type up to 99, or
                // a previous 100 with lower strength.
                if ((Oz3 > Oz2 & OzT == 100 | OzT <= 99) & Oz1 == 100) { // СТАРШАЯ+ВЗЯТЬ->+ОТБИЙ
                    B1 = true;
                }
                if (B1) {
                    DoIt = false;
                    CARDS.YY = 2;
                } else {
                    Result.GSound = "S_Wrongs";
                }
            }

        }
        boolean hitBtn8 = DoIt & Mode == 1 & touchX > CARDS.xBtn8 & touchX < CARDS.xBtn8 + CARDS.KnopL & touchY > CARDS.yBtn8 & touchY < CARDS.yBtn8 + CARDS.KnopH;
        if (CARDS.XX == 3 & hitBtn8 & Act8) { // Ход (пропустить)
            DoIt = false;
            CARDS.YY = 2;
        }
        boolean hitBtn7End = DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 10;
        if (CARDS.YY == 1 & hitBtn7End & Act7End) { // Конец игры, новый расклад Esc
            DoIt = false;
            // XX = 0 returns to the initial state, where button 7 starts the next round.
            CARDS.XX = 0;
            CARDS.YY = 2;
        }
        Result.DoIt = DoIt;
        Result.Pula = Pula;
        return Result;
    }

    public static class TDouTouch {
        public boolean DoIt;
        public byte Pula;
        public String GSound = "";
    }
}
