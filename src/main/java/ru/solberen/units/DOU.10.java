package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Static state of one game screen. Player arrays are read at indices 1..3 and card-slot arrays at
 * 1..20 (size 21); "##" marks an empty card slot.
 */
public class DOU {

    public static byte TorgMax;
    /**
     * The player who gets the turn once the table has been cleared.
     */
    public static byte SaveXX = 1;
    public static byte NStol = 0;
    public static String[] SaveI = new String[21];
    public static byte[] SaveJ = new byte[21];
    public static byte[] SaveK = new byte[21];
    public static byte HodDost = 0;
    public static byte HodKols;

    public static byte GRock;
    public static byte GBomb;
    public static byte SellectN;
    public static byte SellectT;
    public static byte[] SellectC = new byte[21];
    public static byte OchGPass;
    public static boolean[] GPass = new boolean[55];

    /**
     * The card in flight, written into a hand or a table slot when it lands.
     */
    public static String CardFlyI;
    public static byte CardFlyJ;
    public static byte CardFlyK;

    /**
     * Winning bidder, 1..3. It stays 0 while nobody has bid, and the end of the round checks for
     * that.
     */
    public static byte Who_Gl;

    /**
     * xPri, yPri, CPri, DPri, xOpens, yOpens, xBtnT and yBtnT have no initializer and must be
     * allocated before the first deal. Indices up to 3 are used for the first four and both button
     * arrays, and up to 20 for xOpens and yOpens.
     */
    public static int[] xPri;
    public static int[] yPri;
    /**
     * "00" marks an extra card not yet opened, and "##" one that has already flown to the winner.
     */
    public static String[] CPri;
    public static byte[] DPri;

    public static int[] xOpens;
    public static int[] yOpens;
    public static String[] OpensI = new String[21];
    public static byte[] OpensJ = new byte[21];
    public static byte[] OpensK = new byte[21];
    public static boolean Act7 = false;
    public static boolean Act7End;
    public static boolean Act8 = false;
    public static boolean Act8End;
    public static boolean Safe;

    public static String[] SayP = new String[5];
    public static String[] SayC = new String[5];
    public static byte[] TorgSay = new byte[4];
    public static int[] Des = new int[5];
    /**
     * Geld has no initializer and is written at indices 1..3 on every deal.
     */
    public static int[] Geld;

    /**
     * When true, the next frame for computer player 1 or 2 only draws the clock.
     */
    public static boolean NadoClock = false;
    public static boolean OPrQuick;
    public static byte SaveKolCardsGl;
    public static int KnopLT;
    public static int KnopHT;
    public static int[] xBtnT;
    public static int[] yBtnT;

    /**
     * Draws one frame for phase CARDS.XX and step CARDS.YY onto the given bitmap, advances that
     * state, and returns the bitmap to show. Phases: 0 deal, 11..13 bid by player XX - 10, 14
     * opening the extra cards, 15 an extra card flying to the winner, 1..3 play by player XX, 5
     * clearing the table, 10 end of round. CARDS.Invalidate is set where another frame is wanted.
     */
    public static final Bitmap DrawGame104(Bitmap cards, Activity activity, String img_folder, int width, int height) {

        Canvas c = new Canvas(cards);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        int[] cardX;
        c.drawBitmap(CARDS.BMBG, 0, 0, null);
        byte k = 1;
        CARDS.TCards1 Cards1 = new CARDS.TCards1();
        Cards1.CaI = new String[21];
        Cards1.CaJ = new byte[21];
        Cards1.CaK = new byte[21];
        String SS1;
        String SS71;
        String SS8;
        SS1 = CARDS.GetStr("L_Pass_", CARDS.W_L, activity, img_folder);
        SS71 = CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activity, img_folder);
        SS8 = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activity, img_folder);

        // NadoWait is a one-shot pause requested by the previous frame: 1 waits 1000 ms, 2 waits
        // 300 ms, 3 waits 2500 ms. The pause blocks the calling thread, and an interrupt only
        // shortens it.
        if (CARDS.NadoWait == 1) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            CARDS.NadoWait = 0;
        }

        if (CARDS.NadoWait == 2) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
            }
            CARDS.NadoWait = 0;
        }

        if (CARDS.NadoWait == 3) {
            try {
                Thread.sleep(2500);
            } catch (InterruptedException e) {
            }
            CARDS.NadoWait = 0;
        }

        if (CARDS.XX == 0) {
            if (CARDS.YY == 1) {
                for (byte i = 1; i <= 3; i++) {
                    Geld[i] = 0;
                    Des[i] = 0;
                }
                CARDS.Pula = 1;
            }
            // YY 2 marks a follow-up deal. Pula grows by one. Outside the online game,
            // Kon[NPlayer] grows too, except in Demo, and is copied as text into
            // Players[NPlayer][3].
            if (CARDS.YY == 2) {
                CARDS.Pula++;
                if (!GAMES.AcGameOn) {
                    if (!GAMES.Demo) {
                        CARDS.Kon[CARDS.NPlayer]++;
                    }
                    CARDS.Players[CARDS.NPlayer][3] = String.valueOf(CARDS.Kon[CARDS.NPlayer]);
                }
            }

            CARDS.Names[1] = "PC";
            CARDS.Names[2] = "PC";
            CARDS.Names[4] = "PC";

            if (!GAMES.AcGameOn) {
                CARDS.Names[3] = CARDS.Players[CARDS.NPlayer][1];
            } else {
                CARDS.Names[3] = GAMES.AcUser.Nick;
            }

            b1();

            // Hands are cleared to 20 empty slots ("##" with 99) before dealing, since a hand can
            // grow to 20 while only 17 are dealt.
            for (byte i = 1; i <= 20; i++) {
                CARDS.cards_i[1][i] = "##";
                CARDS.cards_j[1][i] = 99;
                CARDS.cards_k[1][i] = 99;
            }
            for (byte i = 1; i <= 20; i++) {
                CARDS.cards_i[2][i] = "##";
                CARDS.cards_j[2][i] = 99;
                CARDS.cards_k[2][i] = 99;
            }
            for (byte i = 1; i <= 20; i++) {
                CARDS.cards_i[3][i] = "##";
                CARDS.cards_j[3][i] = 99;
                CARDS.cards_k[3][i] = 99;
            }
            for (byte i = 1; i <= 54; i++) {
                CARDS.Bito[i] = "##";
            }
            // Positions 1..17, 18..34 and 35..51 of d, e and q go to players 1, 2 and 3. Positions
            // 52..54 are kept back as the extra cards.
            for (byte i = 1; i <= 17; i++) {
                CARDS.cards_i[1][i] = CARDS.d[i];
            }
            for (byte i = 1; i <= 17; i++) {
                CARDS.cards_j[1][i] = CARDS.e[i];
            }
            for (byte i = 1; i <= 17; i++) {
                CARDS.cards_k[1][i] = CARDS.q[i];
            }
            for (byte i = 1; i <= 17; i++) {
                CARDS.cards_i[2][i] = CARDS.d[i + 17];
            }
            for (byte i = 1; i <= 17; i++) {
                CARDS.cards_j[2][i] = CARDS.e[i + 17];
            }
            for (byte i = 1; i <= 17; i++) {
                CARDS.cards_k[2][i] = CARDS.q[i + 17];
            }
            for (byte i = 1; i <= 17; i++) {
                CARDS.cards_i[3][i] = CARDS.d[i + 34];
            }
            for (byte i = 1; i <= 17; i++) {
                CARDS.cards_j[3][i] = CARDS.e[i + 34];
            }
            for (byte i = 1; i <= 17; i++) {
                CARDS.cards_k[3][i] = CARDS.q[i + 34];
            }

            CARDS.Kol_Cards[1] = 17;
            CARDS.Kol_Cards[2] = 17;
            CARDS.Kol_Cards[3] = 17;

            if (!GAMES.AcGameOn) {
                // The first player rotates with Kon: Kon % 3 of 1, 2 or 0 gives Hod 1, 2 or 3. For
                // example, Kon 4 gives 1 and Kon 6 gives 3. With AcGameOn, KonL is used the same
                // way.
                if (CARDS.Kon[CARDS.NPlayer] % 3 == 1) {
                    CARDS.Hod = 1;
                }
                if (CARDS.Kon[CARDS.NPlayer] % 3 == 2) {
                    CARDS.Hod = 2;
                }
                if (CARDS.Kon[CARDS.NPlayer] % 3 == 0) {
                    CARDS.Hod = 3;
                }
                CARDS.XX = CARDS.Hod;
            }

            if (GAMES.AcGameOn) {
                if (CARDS0.AcGame.KonL % 3 == 1)
                    CARDS.Hod = 1;
                if (CARDS0.AcGame.KonL % 3 == 2)
                    CARDS.Hod = 2;
                if (CARDS0.AcGame.KonL % 3 == 0)
                    CARDS.Hod = 3;
                CARDS.XX = CARDS.Hod;
            }

            HodDost = 0;
            HodKols = 0;
            SellectN = 0;
            SellectT = 1;
            for (byte i = 1; i <= 20; i++) {
                SellectC[i] = 0;
            }
            for (byte i = 1; i <= 20; i++) {
                OpensI[i] = "##";
            }
            for (byte i = 1; i <= 20; i++) {
                OpensJ[i] = 0;
            }
            for (byte i = 1; i <= 54; i++) {
                GPass[i] = false;
            }
            OchGPass = 1;
            CARDS.Och = 23;
            for (byte i = 1; i <= 3; i++) {
                Geld[i] = 0;
            }
            for (byte i = 1; i <= 3; i++) {
                SayP[i] = CARDS.Names[i];
                SayC[i] = "y";
            }
            for (byte i = 1; i <= 3; i++) {
                TorgSay[i] = 0;
            }
            TorgMax = 0;
            NStol = 1;
            CARDS.YY = 1;

            CARDS.Koz = "#";
            CARDS.Och_Bito = 1;
            CARDS.Num_h = 1;

            CARDS.Move = false;
            CARDS.Number_Hod = 1;
            CARDS.FHod = CARDS.Hod;
            CARDS.RedItog = false;
            CARDS.CanToMenu = false;
            // XX goes back to 0 with YY 1, so another call in this state deals again and resets
            // Pula to 1. The chosen first player is kept in Hod and FHod.
            CARDS.XX = 0;
            Act7 = false;
            Act8 = false;
            NadoClock = true;
            OPrQuick = true;

            Who_Gl = 0;
            GBomb = 0;
            GRock = 0;

            SetCardsNul();

            for (byte i = 1; i <= 20; i++) {
                xOpens[i] = width / 2 - P(200) + (i - 1) * P(20);
            }
            for (byte i = 1; i <= 20; i++) {
                yOpens[i] = height / 2 - CARDS.HCard / 2;
            }

            // The three extra cards sit side by side. The middle one is centred, and the others
            // are one card width plus P(2) to each side.
            xPri[1] = width / 2 - CARDS.WCard / 2 - P(2) - CARDS.WCard;
            xPri[2] = width / 2 - CARDS.WCard / 2;
            xPri[3] = width / 2 + CARDS.WCard / 2 + P(2);
            yPri[1] = height / 2 - CARDS.HCard / 2;
            yPri[2] = yPri[1];
            yPri[3] = yPri[1];
            for (byte i = 1; i <= 3; i++) {
                CPri[i] = "00";
                DPri[i] = 0;
            }
            KnopLT = P(60);
            KnopHT = P(30);
            // The pass and X1..X3 buttons mirror each other about the centre. Button 0 ends where
            // button 3 starts, mirrored, and button 1 ends P(5) left of centre where button 2
            // starts P(5) right of it.
            xBtnT[0] = width / 2 - KnopLT * 2 - P(10) - P(5);
            xBtnT[1] = width / 2 - KnopLT * 1 - P(5);
            xBtnT[2] = width / 2 + P(5);
            xBtnT[3] = width / 2 + KnopLT * 1 + P(10) + P(5);
            yBtnT[0] = height / 2 + P(65);
            yBtnT[1] = yBtnT[0];
            yBtnT[2] = yBtnT[0];
            yBtnT[3] = yBtnT[0];

            cards = CARDS.Popup(cards);
            for (byte D = 1; D <= 3; D++) {
                // Each hand is sorted after the deal, and its count is taken from Porydok's KolC.
                Cards1 = CARDS.Porydok(CARDS.cards_i[D], CARDS.cards_j[D], CARDS.cards_k[D], (byte) 0, (byte) 1, CARDS.Koz);
                for (byte i = 1; i <= 20; i++) {
                    CARDS.cards_i[D][i] = Cards1.CaI[i];
                    CARDS.cards_j[D][i] = Cards1.CaJ[i];
                    CARDS.cards_k[D][i] = Cards1.CaK[i];
                    CARDS.Kol_Cards[D] = Cards1.KolC;
                }
                cards = DrawCards(cards, CARDS.cards_i[D], D == 3, CARDS.TestOpenX, D, CARDS.Kol_Cards[D], activity, img_folder);
            }

            CARDS.GSound = "S_TasoKo";
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
            }

            if (CARDS.Pula == 1) {
                for (byte j = 1; j <= 3; j++) {
                    cards = CARDS.SayPlayers(cards, CARDS.Names[j], "y", j);
                }
            }

            if (CARDS.Pula >= 2) {
                for (byte j = 1; j <= 3; j++) {
                    cards = CARDS.SayPlayers(cards, SayP[j], SayC[j], j);
                }
            }

            cards = CARDS.DrawButton(cards, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, SS71, "", "", "red", 0, true);
            cards = CARDS.DrawButton(cards, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
            cards = TablizaN1(cards, activity, img_folder);

            for (byte j = 1; j <= 3; j++) {
                cards = Tabs(cards, j, activity, img_folder);
            }

            cards = RStol(cards);

        } else {

            // Clock shown while a computer player is thinking about its bid
            if (((CARDS.XX == 11) | (CARDS.XX == 12)) & NadoClock) {
                // A true NadoClock gives a computer player one frame that only draws the clock and
                // clears the flag. The bid itself is made on the next call by the branch below.
                // Code that hands bidding to player 1 or 2 sets NadoClock again.
                NadoClock = false;
                cards = CARDS.Popup(cards);
                for (byte j = 1; j <= 3; j++) {
                    cards = DrawCards(cards, CARDS.cards_i[j], j == 3, CARDS.TestOpenX, j, CARDS.Kol_Cards[j], activity, img_folder);
                }

                for (byte j = 1; j <= 3; j++) {
                    cards = CARDS.SayPlayers(cards, SayP[j], SayC[j], j);
                }

                for (byte j = 1; j <= 3; j++) {
                    cards = Tabs(cards, j, activity, img_folder);
                }

                cards = RStol(cards);

                cards = CARDS.DrawButton(cards, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
                cards = TablizaN1(CARDS.DrawButton(cards, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS1, "", "", "red", 0, false), activity, img_folder);

                c.drawBitmap(CARDS.BMClock,
                        null,
                        new Rect(CARDS.Tc[CARDS.XX - 10] - P(40),
                                CARDS.Tb[CARDS.XX - 10] + P(18),
                                CARDS.Tc[CARDS.XX - 10] - P(40) + P(20),
                                CARDS.Td[CARDS.XX - 10] - P(18)),
                        paint);
                CARDS.Invalidate = true;

            } else
            // Bidding
            if (((CARDS.XX >= 11) & (CARDS.XX <= 12)) & (CARDS.YY == 1) & (!CARDS.Move) | ((CARDS.XX == 13) & (CARDS.YY == 2) & (!CARDS.Move))) {
                cards = CARDS.Popup(cards);
                for (byte j = 1; j <= 3; j++) {
                    cards = DrawCards(cards, CARDS.cards_i[j], j == 3, CARDS.TestOpenX, j, CARDS.Kol_Cards[j], activity, img_folder);
                }

                for (byte j = 1; j <= 3; j++) {
                    cards = Tabs(cards, j, activity, img_folder);
                }

                cards = RStol(cards);

                cards = CARDS.DrawButton(cards, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
                cards = TablizaN1(CARDS.DrawButton(cards, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS1, "", "", "red", 0, false), activity, img_folder);

                // Computer players choose their bid themselves
                if (CARDS.XX <= 12) {
                    // Player 3 reaches this branch only with YY 2, and its TorgSay value is taken
                    // as already set.
                    TorgSay[CARDS.XX - 10] = IntTorg((byte) (CARDS.XX - 10));
                }

                // A nonzero bid replaces TorgMax without any comparison, so every bid reaching
                // here must already exceed it. For player 3 the buttons enable only higher bids;
                // for players 1 and 2 this is left to IntTorg.
                if (TorgSay[CARDS.XX - 10] != 0) {
                    TorgMax = TorgSay[CARDS.XX - 10];
                    Who_Gl = (byte) (CARDS.XX - 10);
                }

                if (TorgSay[CARDS.XX - 10] != 0) {
                    SayP[CARDS.XX - 10] = "X" + TorgSay[CARDS.XX - 10];
                    SayC[CARDS.XX - 10] = "b";
                } else {
                    SayP[CARDS.XX - 10] = CARDS.GetStr("L_Pass_", CARDS.W_L, activity, img_folder);
                    SayC[CARDS.XX - 10] = "g";
                }

                if (TorgSay[CARDS.XX - 10] != 0) {
                    CARDS.GSound = "S_DiPlay";
                } else {
                    CARDS.GSound = "S_DiPass";
                }

                for (byte j = 1; j <= 3; j++) {
                    cards = CARDS.SayPlayers(cards, SayP[j], SayC[j], j);
                }

                CARDS.XX++;

                if (CARDS.XX == 14) {
                    CARDS.XX = 11;
                }

                CARDS.YY = 1;

                // Bidding ends on the top bid or once the turn is back at the first bidder
                if ((TorgMax != 0) & ((TorgMax == 3) | (CARDS.XX - 10 == CARDS.FHod))) {
                    // This is checked after XX has advanced, so XX - 10 is the next bidder. With
                    // FHod = 2, bidding stops when XX wraps back to 12 with a bid on record, and a
                    // bid of 3 stops it at once. XX 14 also keeps the checks below from firing.
                    CARDS.XX = 14;
                    CARDS.YY = 0;
                    cards = TablizaN1(cards, activity, img_folder);
                }

                // Nobody has bid after a full circle. XX 10 goes straight to the end of the round,
                // where Who_Gl is still 0.
                if ((CARDS.XX - 10 == CARDS.FHod) & (TorgMax == 0)) {
                    CARDS.XX = 10;
                }

                if ((CARDS.XX) == 12) {
                    CARDS.NadoWait = 1;
                }

                if (((CARDS.XX == 11) | (CARDS.XX == 12))) {
                    NadoClock = true;
                }

                CARDS.Invalidate = true;
                return cards;

            } else
            // Human player's bid buttons
            if ((CARDS.XX == 13) & (CARDS.YY == 1) & (!CARDS.Move)) {
                cards = CARDS.Popup(cards);
                for (byte j = 1; j <= 3; j++) {
                    cards = DrawCards(cards, CARDS.cards_i[j], j == 3, CARDS.TestOpenX, j, CARDS.Kol_Cards[j], activity, img_folder);
                }

                for (byte j = 1; j <= 3; j++) {
                    cards = Tabs(cards, j, activity, img_folder);
                }

                cards = RStol(cards);

                cards = CARDS.DrawButton(cards, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
                cards = TablizaN1(CARDS.DrawButton(cards, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS1, "", "", "red", 0, false), activity, img_folder);

                // Player 3's own bubble is left out while its bid buttons are shown.
                for (byte j = 1; j <= 2; j++) {
                    cards = CARDS.SayPlayers(cards, SayP[j], SayC[j], j);
                }

                for (byte j = 0; j <= 0; j++) {
                    cards = CARDS.DrawButton(cards, xBtnT[j], yBtnT[j], xBtnT[j] + KnopLT, yBtnT[j] + KnopHT, SS1, "", "", "red", 0, true);
                }
                // Only bids above the current maximum are enabled
                for (byte j = 1; j <= 3; j++) {
                    // Only bids above TorgMax are enabled; with TorgMax 1, that means X2 and X3.
                    cards = CARDS.DrawButton(cards, xBtnT[j], yBtnT[j], xBtnT[j] + KnopLT, yBtnT[j] + KnopHT, "X" + j, "", "", "red", 0, TorgMax < j);
                }
            } else
            // Waiting to open the extra cards
            if ((CARDS.XX == 14) & (CARDS.YY == 0) & (!CARDS.Move)) {
                cards = CARDS.Popup(cards);
                for (byte j = 1; j <= 3; j++) {
                    cards = DrawCards(cards, CARDS.cards_i[j], j == 3, CARDS.TestOpenX, j, CARDS.Kol_Cards[j], activity, img_folder);
                }
                for (byte j = 1; j <= 3; j++) {
                    cards = Tabs(cards, j, activity, img_folder);
                }

                cards = RStol(cards);

                String SS = CARDS.GetStr("L_OpenPri_", CARDS.W_L, activity, img_folder);
                cards = CARDS.DrawButton(cards, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, SS, "", "", "red", 0, true);
                cards = TablizaN1(CARDS.DrawButton(cards, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS1, "", "", "red", 0, false), activity, img_folder);

                for (byte j = 1; j <= 3; j++) {
                    cards = CARDS.SayPlayers(cards, SayP[j], SayC[j], j);
                }

            } else
            // Opening the extra cards one by one
            if (((CARDS.XX == 14) & ((CARDS.YY >= 1) & (CARDS.YY <= 3)) & (!CARDS.Move))) {
                cards = CARDS.Popup(cards);
                for (byte j = 1; j <= 3; j++) {
                    cards = DrawCards(cards, CARDS.cards_i[j], j == 3, CARDS.TestOpenX, j, CARDS.Kol_Cards[j], activity, img_folder);
                }

                for (byte j = 1; j <= 3; j++) {
                    cards = Tabs(cards, j, activity, img_folder);
                }

                String SS = CARDS.GetStr("L_OpenPri_", CARDS.W_L, activity, img_folder);

                cards = CARDS.DrawButton(cards, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, SS, "", "", "red", 0, false);
                cards = TablizaN1(CARDS.DrawButton(cards, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS1, "", "", "red", 0, false), activity, img_folder);

                for (byte j = 1; j <= 3; j++) {
                    cards = CARDS.SayPlayers(cards, SayP[j], SayC[j], j);
                }

                if (CARDS.YY == 1) {
                    // The extra cards are positions 52..54 of d and e, the three left after
                    // dealing 3 * 17 = 51.
                    CPri[1] = CARDS.d[52];
                    DPri[1] = CARDS.e[52];
                    CARDS.GSound = "S_Prik_1";
                }
                if (CARDS.YY == 2) {
                    CPri[2] = CARDS.d[53];
                    DPri[2] = CARDS.e[53];
                    CARDS.GSound = "S_Prik_2";
                }
                if (CARDS.YY == 3) {
                    CPri[3] = CARDS.d[54];
                    DPri[3] = CARDS.e[54];
                    CARDS.GSound = "S_Prik_3";
                }

                // Unlike the other branches, RStol runs after the new CPri value is set, so the
                // card opened in this frame is drawn at once.
                cards = RStol(cards);

                CARDS.YY++;

                // A 300 ms pause (NadoWait 2) comes before opening the second and third cards.
                // After the third, YY is 4 and the Ok button waits instead.
                if ((CARDS.YY >= 2) & (CARDS.YY <= 3))
                    CARDS.NadoWait = 2;
                CARDS.Invalidate = true;

            } else
            if ((CARDS.XX == 14) & (CARDS.YY == 4) & (!CARDS.Move)) {
                cards = CARDS.Popup(cards);
                for (byte j = 1; j <= 3; j++) {
                    cards = DrawCards(cards, CARDS.cards_i[j], j == 3, CARDS.TestOpenX, j, CARDS.Kol_Cards[j], activity, img_folder);
                }

                for (byte j = 1; j <= 3; j++) {
                    cards = Tabs(cards, j, activity, img_folder);
                }

                cards = RStol(cards);

                cards = CARDS.DrawButton(cards, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
                cards = TablizaN1(CARDS.DrawButton(cards, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS1, "", "", "red", 0, false), activity, img_folder);

                for (byte j = 1; j <= 3; j++) {
                    cards = CARDS.SayPlayers(cards, SayP[j], SayC[j], j);
                }

            } else
            // Start flying an extra card into the winning bidder's hand
            if ((CARDS.XX == 15) & (!CARDS.Move)) {
                cards = CARDS.Popup(cards);
                for (byte j = 1; j <= 3; j++) {
                    cards = DrawCards(cards, CARDS.cards_i[j], j == 3, CARDS.TestOpenX, j, CARDS.Kol_Cards[j], activity, img_folder);
                }

                for (byte j = 1; j <= 3; j++) {
                    cards = Tabs(cards, j, activity, img_folder);
                }

                cards = CARDS.DrawButton(cards, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
                cards = TablizaN1(CARDS.DrawButton(cards, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS1, "", "", "red", 0, false), activity, img_folder);

                for (byte j = 1; j <= 3; j++) {
                    cards = CARDS.SayPlayers(cards, SayP[j], SayC[j], j);
                }

                cards = RStol(cards);
                CARDS.Move = true;

                // YY selects which extra card (1..3) flies now. Its CPri slot is marked "##" once
                // the flight is set up.
                CARDS.CardFly = CPri[CARDS.YY];
                CardFlyI = CPri[CARDS.YY];
                CardFlyJ = DPri[CARDS.YY];
                CardFlyK = 0;

                CARDS.x_FlyCard = xPri[CARDS.YY];
                CARDS.y_FlyCard = yPri[CARDS.YY];

                CARDS.x_FlyFrom = CARDS.x_FlyCard;
                CARDS.y_FlyFrom = CARDS.y_FlyCard;

                String[] m1 = new String[21];
                byte[] m2 = new byte[21];
                byte[] m3 = new byte[21];

                for (byte i = 1; i <= 20; i++) {
                    m1[i] = CARDS.cards_i[Who_Gl][i];
                    m2[i] = CARDS.cards_j[Who_Gl][i];
                    m3[i] = 0;
                }

                // Kol_Cards[Who_Gl] + 1 must stay within the 20 slots. The winner starts with 17
                // and takes the three extra cards one per flight, ending at 20.
                m1[CARDS.Kol_Cards[Who_Gl] + 1] = CardFlyI;
                m2[CARDS.Kol_Cards[Who_Gl] + 1] = CardFlyJ;

                // Find where the new card lands in the sorted hand
                Cards1 = CARDS.Porydok(m1, m2, m3, (byte) 0, (byte) 1, CARDS.Koz);
                // tmpX is where the new card lands after sorting. If its code is not found, tmpX
                // stays 1; with repeated codes, the last match wins.
                byte tmpX = 1;
                for (byte l = 1; l <= 20; l++) {
                    if ((Cards1.CaI[l]).equals(CardFlyI))
                        tmpX = l;
                }

                // Positions are laid out for Kol_Cards + 1 cards, so the target matches the hand
                // as it will look once the card has landed.
                cardX = CARDS.DrawCardsHelp(CARDS.Ka[Who_Gl], CARDS.Kc[Who_Gl], CARDS.Kb[Who_Gl], (byte) (CARDS.Kol_Cards[Who_Gl] + 1));

                CARDS.x_FlyTo = cardX[tmpX];
                CARDS.y_FlyTo = CARDS.Kb[Who_Gl];
                CPri[CARDS.YY] = "##";
                DPri[CARDS.YY] = 0;
                CARDS.Invalidate = true;
                return cards;

            } else
            // Human player's turn
            if ((CARDS.XX == 3) & (CARDS.YY == 1) & (!CARDS.Move)) {
                cards = CARDS.Popup(cards);
                for (byte j = 1; j <= 3; j++) {
                    cards = DrawCards(cards, CARDS.cards_i[j], j == 3, CARDS.TestOpenX, j, CARDS.Kol_Cards[j], activity, img_folder);
                }

                for (byte j = 1; j <= 2; j++) {
                    cards = CARDS.SayPlayers(cards, SayP[j], SayC[j], j);
                }

                for (byte j = 1; j <= 3; j++) {
                    cards = Tabs(cards, j, activity, img_folder);
                }

                cards = RStol(cards);
                //BUTTONS
                Act7 = (SellectN > 0);
                // Ok needs at least one selected card. Passing needs nothing selected and a
                // nonzero HodKols, so with HodKols 0, as after the deal, player 3 must play.
                Act8 = (SellectN == 0) & (HodKols != 0);

                cards = CARDS.DrawButton(cards, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, Act7);
                cards = TablizaN1(CARDS.DrawButton(cards, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS1, "", "", "red", 0, Act8), activity, img_folder);

                Safe = false;
            } else
            // Clock shown while a computer player is thinking about its move
            if (((CARDS.XX == 1) | (CARDS.XX == 2)) & (NadoClock)) {
                // This is the same two-frame pattern as the bidding clock. This frame only shows
                // the clock, and the move branch below acts on the next call.
                NadoClock = false;
                cards = CARDS.Popup(cards);
                for (byte j = 1; j <= 3; j++) {
                    cards = DrawCards(cards, CARDS.cards_i[j], j == 3, CARDS.TestOpenX, j, CARDS.Kol_Cards[j], activity, img_folder);
                }

                for (byte j = 1; j <= 3; j++) {
                    cards = CARDS.SayPlayers(cards, SayP[j], SayC[j], j);
                }
                for (byte j = 1; j <= 3; j++) {
                    cards = Tabs(cards, j, activity, img_folder);
                }
                cards = RStol(cards);

                //BUTTONS
                cards = CARDS.DrawButton(cards, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
                cards = TablizaN1(CARDS.DrawButton(cards, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS1, "", "", "red", 0, false), activity, img_folder);

                c.drawBitmap(CARDS.BMClock,
                        null,
                        new Rect(CARDS.Tc[CARDS.XX] - P(40),
                                CARDS.Tb[CARDS.XX] + P(18),
                                CARDS.Tc[CARDS.XX] - P(40) + P(20),
                                CARDS.Td[CARDS.XX] - P(18)),
                        paint);
                CARDS.Invalidate = true;

            } else
            // A player makes a move: either passes or starts putting the selected cards on the table
            if (((CARDS.XX == 1) | (CARDS.XX == 2) | (CARDS.XX == 3) & (CARDS.YY >= 2)) & !CARDS.Move) {
                // Because & binds tighter than |, this branch is entered by players 1 and 2 with
                // any YY, but by player 3 only with YY >= 2. For a computer player, YY 3 means a
                // multi-card move is still being laid out. IntHod is skipped then, and the saved
                // cards below carry the move on.
                if (((CARDS.XX <= 2) & (CARDS.YY != 3))) {
                    IntHod(CARDS.XX);
                    CARDS.YY = 2;
                }
                if (CARDS.XX == 3) {
                    SellectC = Poryd(CARDS.cards_i[3], SellectC);
                }

                // A pass: Puts gets 1, and NadoWait 2 adds a 300 ms pause at the start of the next
                // frame.
                if ((SellectN == 0) & (CARDS.YY == 2)) {
                    cards = CARDS.Popup(cards);
                    for (byte j = 1; j <= 3; j++) {
                        cards = DrawCards(cards, CARDS.cards_i[j], j == 3, CARDS.TestOpenX, j, CARDS.Kol_Cards[j], activity, img_folder);
                    }

                    for (byte j = 1; j <= 3; j++) {
                        cards = Tabs(cards, j, activity, img_folder);
                    }

                    cards = RStol(cards);

                    //BUTTONS
                    cards = CARDS.DrawButton(cards, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
                    cards = TablizaN1(CARDS.DrawButton(cards, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS1, "", "", "red", 0, false), activity, img_folder);

                    CARDS.YY = 2;
                    Puts(CARDS.XX, (byte) 1, activity, img_folder);
                    if (CARDS.XX <= 2) {
                        NadoClock = true;
                    }

                    for (byte j = 1; j <= 3; j++) {
                        cards = CARDS.SayPlayers(cards, SayP[j], SayC[j], j);
                    }

                    CARDS.NadoWait = 2;
                    CARDS.Invalidate = true;
                    return cards;

                } else if ((SellectN >= 1) & (CARDS.YY == 2)) {

                    // HodKols keeps the card count of the latest move. While it is 0, player 3's
                    // pass button stays disabled.
                    HodKols = SellectN;
                    SayP[CARDS.XX] = CARDS.GetStr("L_Go_", CARDS.W_L, activity, img_folder);
                    SayC[CARDS.XX] = "b";
                    // j is the player before XX, wrapping 1 to 3. That player's bubble goes back
                    // to its name.
                    byte j = (byte) (CARDS.XX - 1);
                    if (j == 0) {
                        j = 3;
                    }

                    SayP[j] = CARDS.Names[j];
                    SayC[j] = "y";
                    SetCardsNul();

                    // A bomb or a rocket clears the table
                    if (((CARDS.cards_j[CARDS.XX][SellectC[1]] == CARDS.cards_j[CARDS.XX][SellectC[2]])
                            & (CARDS.cards_j[CARDS.XX][SellectC[2]] == CARDS.cards_j[CARDS.XX][SellectC[3]])
                            & (CARDS.cards_j[CARDS.XX][SellectC[3]] == CARDS.cards_j[CARDS.XX][SellectC[4]])
                            & ((SellectC[5] == 0) | (CARDS.cards_j[CARDS.XX][SellectC[5]] == 16)))
                            | ((CARDS.cards_j[CARDS.XX][SellectC[1]] >= 14)
                            & (CARDS.cards_j[CARDS.XX][SellectC[2]] >= 14)
                            & ((SellectC[3] == 0) | (CARDS.cards_j[CARDS.XX][SellectC[3]] == 16)))) {
                        // The table is emptied before this move's cards arrive, so they fill slots
                        // starting again from NStol 1. The test is one of two patterns. Either the
                        // first four selected values are equal and there is no fifth, or the fifth
                        // has value 16. Or the first two values are at least 14 and there is no
                        // third, or the third has value 16.
                        for (j = 1; j <= 20; j++) {
                            OpensI[j] = "##";
                            OpensJ[j] = 0;
                        }
                    }

                    // A winning bidder still holding 20 cards is making its first move.
                    // SaveKolCardsGl keeps what is left, e.g. 17 after playing 3.
                    if ((CARDS.XX == Who_Gl) & (CARDS.Kol_Cards[CARDS.XX] == 20)) {
                        SaveKolCardsGl = (byte) (20 - SellectN);
                    }

                }
                // A single card flies straight to table slot 1 and leaves the hand before the
                // flight. YY 3 with SellectN 0 lets the landing code record it.
                if ((SellectN == 1) & (CARDS.YY == 2)) {
                    CARDS.CardFly = CARDS.cards_i[CARDS.XX][SellectC[1]];
                    CardFlyI = CARDS.cards_i[CARDS.XX][SellectC[1]];
                    CardFlyJ = CARDS.cards_j[CARDS.XX][SellectC[1]];
                    CardFlyK = CARDS.cards_k[CARDS.XX][SellectC[1]];
                    // The layout is computed before the card is removed and the hand re-sorted, so
                    // the start point is where the card was drawn.
                    cardX = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kol_Cards[CARDS.XX]);
                    CARDS.x_FlyCard = cardX[SellectC[1]];
                    CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
                    CARDS.x_FlyFrom = CARDS.x_FlyCard;
                    CARDS.y_FlyFrom = CARDS.y_FlyCard;
                    CARDS.x_FlyTo = xOpens[1];
                    CARDS.y_FlyTo = yOpens[1];
                    // Remove the card from the hand
                    CARDS.cards_i[CARDS.XX][SellectC[1]] = "##";
                    CARDS.cards_j[CARDS.XX][SellectC[1]] = 99;
                    CARDS.cards_k[CARDS.XX][SellectC[1]] = 99;
                    CARDS.Kol_Cards[CARDS.XX] -= 1;
                    Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte) 0, (byte) 1, CARDS.Koz);
                    for (byte j = 1; j <= 20; j++) {
                        CARDS.cards_i[CARDS.XX][j] = Cards1.CaI[j];
                        CARDS.cards_j[CARDS.XX][j] = Cards1.CaJ[j];
                        CARDS.cards_k[CARDS.XX][j] = Cards1.CaK[j];
                        CARDS.Kol_Cards[CARDS.XX] = Cards1.KolC;
                    }

                    SellectN = 0;
                    SellectC[1] = 0;
                    SellectT = 1;
                    CARDS.YY = 3;
                    NStol = 1;
                }

                if (SellectN >= 2) {
                    if (CARDS.YY == 2) {
                        for (byte j = 1; j <= 20; j++) {
                            SaveI[j] = "##";
                            SaveJ[j] = 99;
                            SaveK[j] = 99;
                        }
                        for (byte j = 1; j <= 20; j++) {
                            if (SellectC[j] != 0) {
                                SaveI[j] = CARDS.cards_i[CARDS.XX][SellectC[j]];
                                SaveJ[j] = CARDS.cards_j[CARDS.XX][SellectC[j]];
                                SaveK[j] = CARDS.cards_k[CARDS.XX][SellectC[j]];
                            }
                        }
                        NStol = 1;
                    }
                    CARDS.YY = 3;
                    // Send the next saved card that is not on the table yet
                    for (byte l = 1; l <= 20; l++) {
                        // Cards are found again by their code in SaveI. Every removal re-sorts the
                        // hand, so the indices in SellectC go stale after the first card leaves.
                        // If no hand card matches, k stays at its starting value 1.
                        if (!SaveI[l].equals("##")) {
                            byte j;
                            for (j = 1; j <= 20; j++) {
                                if (CARDS.cards_i[CARDS.XX][j].equals(SaveI[l])) {
                                    k = j;
                                }
                            }

                            CARDS.CardFly = CARDS.cards_i[CARDS.XX][k];
                            CardFlyI = CARDS.cards_i[CARDS.XX][k];
                            CardFlyJ = CARDS.cards_j[CARDS.XX][k];
                            CardFlyK = CARDS.cards_k[CARDS.XX][k];
                            // cardX is taken before the card is removed, so the flight starts from
                            // the card's place in the layout still on screen.
                            cardX = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kol_Cards[CARDS.XX]);

                            // Remove the card from the hand
                            CARDS.cards_i[CARDS.XX][k] = "##";
                            CARDS.cards_j[CARDS.XX][k] = 99;
                            CARDS.cards_k[CARDS.XX][k] = 99;
                            CARDS.Kol_Cards[CARDS.XX] = (byte) (CARDS.Kol_Cards[CARDS.XX] - 1);
                            Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte) 0, (byte) 1, CARDS.Koz);
                            for (j = 1; j <= 20; j++) {
                                CARDS.cards_i[CARDS.XX][j] = Cards1.CaI[j];
                                CARDS.cards_j[CARDS.XX][j] = Cards1.CaJ[j];
                                CARDS.cards_k[CARDS.XX][j] = Cards1.CaK[j];
                                CARDS.Kol_Cards[CARDS.XX] = Cards1.KolC;
                            }

                            CARDS.x_FlyCard = cardX[k];
                            CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
                            CARDS.x_FlyFrom = CARDS.x_FlyCard;
                            CARDS.y_FlyFrom = CARDS.y_FlyCard;
                            // The target is the card's save slot l. This matches NStol only when
                            // the selected indices sat in SellectC[1..SellectN] without gaps. The
                            // landing code always writes to OpensI[NStol].
                            CARDS.x_FlyTo = xOpens[l];
                            CARDS.y_FlyTo = yOpens[l];
                            SaveI[l] = "##";
                            SaveJ[l] = 99;
                            SaveK[l] = 99;
                            // SellectC is cleared once the first card has left. From then on SaveI
                            // alone drives the move, and SellectN keeps the count that ends it.
                            for (j = 1; j <= 20; j++) {
                                SellectC[j] = 0;
                            }
                            break;

                        }
                    }
                }

                // Safe is false while player 3 is choosing and true once its move has started.
                if (CARDS.XX == 3) {
                    Safe = true;
                }

                CARDS.Move = true;

            } else
            // Clearing the table: table cards fly off to the left
            if ((CARDS.XX == 5) & (!CARDS.Move)) {
                CARDS.CardFly = OpensI[CARDS.YY];
                CardFlyI = OpensI[CARDS.YY];
                CARDS.x_FlyCard = xOpens[CARDS.YY];
                CARDS.y_FlyCard = yOpens[CARDS.YY];
                CARDS.x_FlyFrom = CARDS.x_FlyCard;
                CARDS.y_FlyFrom = CARDS.y_FlyCard;
                // x = -WCard puts the card's right edge at 0, so it ends just off the left edge.
                // YY is the table slot being cleared.
                CARDS.x_FlyTo = -CARDS.WCard;
                CARDS.y_FlyTo = CARDS.y_FlyCard;
                OpensI[CARDS.YY] = "##";
                OpensJ[CARDS.YY] = 0;
                CARDS.Move = true;
            }

            // Card flight animation
            if (((CARDS.XX == 15) & CARDS.Move) | (CARDS.Move & ((CARDS.XX >= 1) & (CARDS.XX <= 5)))) {
                cards = CARDS.Popup(cards);
                for (byte j = 1; j <= 3; j++) {
                    cards = DrawCards(cards, CARDS.cards_i[j], j == 3, CARDS.TestOpenX, j, CARDS.Kol_Cards[j], activity, img_folder);
                }
                for (byte j = 1; j <= 3; j++) {
                    cards = CARDS.SayPlayers(cards, SayP[j], SayC[j], j);
                }

                cards = CARDS.DrawButton(cards, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
                cards = TablizaN1(CARDS.DrawButton(cards, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS1, "", "", "red", 0, false), activity, img_folder);

                for (byte j = 1; j <= 3; j++) {
                    cards = Tabs(cards, j, activity, img_folder);
                }

                cards = RStol(cards);

                // Move along the longer axis, interpolating the other coordinate
                for (byte j = 1; j <= (CARDS.O_Speed - 1) * 10 + 1; j++) {
                    // Each pass moves the card one unit along the axis with the larger distance.
                    // The other coordinate is recomputed from the start point, so truncation does
                    // not build up. When the leading coordinate reaches its target, the formula
                    // gives exactly the other target, and that ends the flight. Example: from
                    // (100, 50) to (0, 70), the tenth step gives x = 90 and y = 50 + 20 * -10 /
                    // -100 = 52. A frame makes up to (O_Speed - 1) * 10 + 1 steps: 1 at O_Speed 1,
                    // 21 at O_Speed 3.
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.x_FlyTo >= CARDS.x_FlyFrom)) {
                        CARDS.x_FlyCard++;
                        CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
                    }
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.x_FlyTo < CARDS.x_FlyFrom)) {
                        CARDS.x_FlyCard--;
                        CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
                    }
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.y_FlyTo >= CARDS.y_FlyFrom)) {
                        CARDS.y_FlyCard += 1;
                        CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
                    }
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.y_FlyTo < CARDS.y_FlyFrom)) {
                        CARDS.y_FlyCard -= 1;
                        CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
                    }

                    if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) {
                        break;
                    }
                }

                if ((CARDS.CardFly).equals("00")) {
                    cards = CARDS.Card_B(cards, CARDS.x_FlyCard, CARDS.y_FlyCard);
                } else {
                    cards = CARDS.Card_W(cards, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
                }

                if ((CARDS.x_FlyCard != CARDS.x_FlyTo) | (CARDS.y_FlyCard != CARDS.y_FlyTo)) {
                    try {
                        Thread.sleep(3);
                    } catch (InterruptedException e) {
                    }
                    CARDS.Invalidate = true;

                } else {
                    if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) {
                        CARDS.Move = false;

                        boolean bm = false;

                        // An extra card arrived in the winning bidder's hand
                        if (CARDS.XX == 15) {
                            // YY counts the extra cards taken so far. After the third, YY reaches
                            // 4 and the first move of play goes to Who_Gl with YY 1.
                            byte p = Who_Gl;
                            byte l = (byte) (CARDS.Kol_Cards[p] + 1);
                            CARDS.cards_i[p][l] = CardFlyI;
                            CARDS.cards_j[p][l] = CardFlyJ;
                            CARDS.cards_k[p][l] = CardFlyK;
                            CARDS.Kol_Cards[p] = (byte) (CARDS.Kol_Cards[p] + 1);

                            Cards1 = CARDS.Porydok(CARDS.cards_i[p], CARDS.cards_j[p], CARDS.cards_k[p], (byte) 0, (byte) 1, CARDS.Koz);
                            for (l = 1; l <= 20; l++) {
                                CARDS.cards_i[p][l] = Cards1.CaI[l];
                                CARDS.cards_j[p][l] = Cards1.CaJ[l];
                                CARDS.cards_k[p][l] = Cards1.CaK[l];
                                CARDS.Kol_Cards[p] = Cards1.KolC;
                            }

                            for (byte l1 = 1; l1 <= 3; l1++) {
                                cards = DrawCards(cards, CARDS.cards_i[l1], l1 == 3, CARDS.TestOpenX, l1, CARDS.Kol_Cards[l1], activity, img_folder);
                            }

                            CARDS.GSound = "S_HodsDo";
                            CARDS.YY++;
                            if (CARDS.YY == 4) {
                                CARDS.XX = Who_Gl;
                                CARDS.YY = 1;
                                if (CARDS.XX <= 2) {
                                    NadoClock = true;
                                }
                            }
                            CARDS.Invalidate = true;
                            return cards;
                        }

                        if (!bm & ((CARDS.XX == 1) | (CARDS.XX == 2) | (CARDS.XX == 3)) & (CARDS.YY == 3) & (SellectN == 0)) {
                            CARDS.GSound = "S_HodsDo";
                            OpensI[NStol] = CardFlyI;
                            OpensJ[NStol] = CardFlyJ;
                            OpensK[NStol] = CardFlyK;
                            // Ok is re-enabled for player 3 only while cards remain in its hand.
                            if ((CARDS.XX == 3) & (CARDS.Kol_Cards[CARDS.XX] != 0)) {
                                Act7 = true;
                            }

                            SellectN = 0;
                            SellectC[1] = 0;
                            SellectT = 1;
                            CARDS.YY = 1;

                            // bm marks this landing as handled, so the later branches in this
                            // frame skip it whatever Puts has done to XX and YY.
                            bm = true;
                            Puts(CARDS.XX, (byte) 2, activity, img_folder);
                            if (CARDS.XX <= 2) {
                                NadoClock = true;
                            }
                            for (byte j = 1; j <= 3; j++) {
                                cards = CARDS.SayPlayers(cards, SayP[j], SayC[j], j);
                            }
                        }

                        if (!bm & ((CARDS.XX == 1) | (CARDS.XX == 2) | (CARDS.XX == 3)) & (CARDS.YY == 3) & (SellectN >= 2)) {
                            CARDS.GSound = "S_HodsDo";
                            OpensI[NStol] = CardFlyI;
                            OpensJ[NStol] = CardFlyJ;
                            OpensK[NStol] = CardFlyK;

                            // The move ends once all selected cards are on the table
                            if (NStol == SellectN) {
                                // Reached on the landing where NStol equals SellectN. With
                                // SellectN = 3, the landings at NStol 1 and 2 only advance NStol,
                                // and the third one ends the move and calls Puts.
                                if ((CARDS.XX == 3) & (CARDS.Kol_Cards[CARDS.XX] != 0)) {
                                    Act7 = true;
                                }

                                SellectN = 0;
                                SellectT = 1;
                                CARDS.YY = 1;
                                Puts(CARDS.XX, (byte) 2, activity, img_folder);
                                if (CARDS.XX <= 2) {
                                    NadoClock = true;
                                }

                                for (byte j1 = 1; j1 <= 3; j1++) {
                                    cards = CARDS.SayPlayers(cards, SayP[j1], SayC[j1], j1);
                                }

                            } else {
                                NStol++;
                            }
                        }
                        if (!bm) {
                            if (CARDS.XX == 5) {
                                // Clearing stops after slot 19 or at the first empty slot. XX 7
                                // lasts only within this call and hands the turn to SaveXX with YY
                                // 1.
                                CARDS.YY++;
                                if (CARDS.YY == 20)
                                    CARDS.XX = 7;

                                if ((CARDS.YY <= 19)) {
                                    if ((OpensI[CARDS.YY]).equals("##")) {
                                        CARDS.XX = 7;
                                    }
                                }

                                // Table is cleared: the turn goes back to the saved player
                                if (CARDS.XX == 7) {
                                    CARDS.XX = SaveXX;
                                    Puts(CARDS.XX, (byte) 3, activity, img_folder);
                                    CARDS.YY = 1;
                                    if (CARDS.XX <= 2) {
                                        NadoClock = true;
                                    }
                                }
                            }
                        }
                        try {
                            Thread.sleep(3);
                        } catch (InterruptedException e) {
                        }
                        CARDS.Invalidate = true;
                    }
                }

            } else
            // End of the round
            if (CARDS.XX == 10) {
                for (byte j = 1; j <= 3; j++) {
                    cards = CARDS.SayPlayers(cards, SayP[j], SayC[j], j);
                }
                cards = CARDS.Popup(cards);
                for (byte j = 1; j <= 3; j++) {
                    cards = DrawCards(cards, CARDS.cards_i[j], true, CARDS.TestOpenX, j, CARDS.Kol_Cards[j], activity, img_folder);
                }

                cards = TablizaN1(cards, activity, img_folder);
                for (byte j = 1; j <= 3; j++) {
                    cards = Tabs(cards, j, activity, img_folder);
                }

                // Who_Gl 0 means every player passed. The three extra cards are then shown
                // straight from d and e.
                if (Who_Gl == 0) {
                    CPri[1] = CARDS.d[52];
                    DPri[1] = CARDS.e[52];
                    CPri[2] = CARDS.d[53];
                    DPri[2] = CARDS.e[53];
                    CPri[3] = CARDS.d[54];
                    DPri[3] = CARDS.e[54];
                }

                cards = RStol(cards);
                //BUTTONS
                CARDS.YY = 1;
                String SS = CARDS.GetStr("L_Next_Kon_", CARDS.W_L, activity, img_folder);

                // & binds tighter than |. Locally, a next round is offered until Kon reaches
                // MaxKons, and the menu button is always enabled. With AcGameOn, a next round is
                // offered until Pula reaches MaxNet, and only then is the menu button enabled.
                Act7End = (!GAMES.AcGameOn) & (CARDS.Kon[CARDS.NPlayer] != CARDS.MaxKons) | (GAMES.AcGameOn) & (CARDS.Pula != CARDS.MaxNet);
                Act8End = (!GAMES.AcGameOn) | (GAMES.AcGameOn) & (CARDS.Pula == CARDS.MaxNet);
                cards = CARDS.DrawButton(cards, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, SS, "", "", "red", 0, Act7End);
                cards = CARDS.DrawButton(cards, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, Act8End);

                CARDS.CanToMenu = true;

            }

        }
        return cards;
    }

}
