package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Static state shared across frames for the two seats. Arrays are indexed from 1, so each needs
 * one element more than its highest index: TorgX at least [3][201], Plan at least [3][6], TEST at
 * least 2 and the other arrays at least 3.
 */
public class BRIDGED {

	 public static byte TorgX[][];
	 public static byte TorgY[];
	 public static byte Zakaz;
	 public static byte Game;
	 public static byte Zone, Wind[], Whist[];

	 public static byte Geld[];
	 public static int GeldFirst;
	 public static int Des[];
	 /**
	  * Nado never goes below 0 and is recomputed after every counted trick.
	  */
	 public static int Nado[];
	 public static boolean StopTorg;
	 public static String ChooseI;
	 public static byte ChooseJ, ChooseK;
	 public static String[] TEST;
	 public static boolean FlagClock;
	 public static byte Plan[][];
	 public static boolean WasPlan, WasBulk, O_ShowEnd;
	 public static byte Who_Gl;

    /**
     * Draws one frame onto BMIn and advances the game according to CARDS.XX, CARDS.YY and
     * CARDS.Move. Branches are tried in order and most return early. Those that continue an
     * animation set CARDS.Invalidate, and several pause the calling thread for 500, 300 or 3 ms.
     */
    public static final Bitmap DrawGame047(Bitmap BMIn, Activity activityDiD,
            String Pack, int Wi, int Hi) {

        Canvas canv = new Canvas(BMIn);

        Paint pnt = new Paint();
        pnt.setAntiAlias(true);
        pnt.setDither(true);
        pnt.setFilterBitmap(true);

        canv.drawBitmap(CARDS.BMBG, 0, 0, null);

        CARDS.TCards1 Cards1 = new CARDS.TCards1();
        // Indices 1 to 13 are used, so the arrays have 14 elements.
        Cards1.CaI = new String[14];
        Cards1.CaJ = new byte[14];
        Cards1.CaK = new byte[14];
        Cards1.KolC = 0;

        String SS71 = CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack);
        String SS8 = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);

        // new deal: reset hands, tricks and bidding, deal 13 cards to each player
        if (CARDS.XX == 0) {
            // YY 1 resets Des, GeldFirst and Pula. YY 2 keeps them and adds one to Pula.
            if (CARDS.YY == 1) {
                for (byte i = 1; i <= 2; i++) {
                    Des[i] = 0;
                }
                GeldFirst = 0;
                CARDS.Pula = 1;
            }
            if (CARDS.YY == 2) {
                CARDS.Pula++;
            }
            // Seat 2 takes the user's name, from the player list or from the AcUser nick when
            // AcGameOn. The other seats are "PC".
            CARDS.Names[1] = "PC";
            if (!GAMES.AcGameOn) {
                CARDS.Names[2] = CARDS.Players[CARDS.NPlayer][1];
            } else {
                CARDS.Names[2] = GAMES.AcUser.Nick;
            }
            CARDS.Names[3] = "PC";
            CARDS.Names[4] = "PC";
            b1();
            // Every slot of all four seats is emptied with "##" and 99 before dealing. Slots 3 and
            // 4 stay empty until the deck runs out.
            byte i;
            for (i = 1; i <= 13; i++) {
                CARDS.cards_i[1][i] = "##";
                CARDS.cards_j[1][i] = 99;
                CARDS.cards_k[1][i] = 99;
            }
            for (i = 1; i <= 13; i++) {
                CARDS.cards_i[2][i] = "##";
                CARDS.cards_j[2][i] = 99;
                CARDS.cards_k[2][i] = 99;
            }
            for (i = 1; i <= 13; i++) {
                CARDS.cards_i[3][i] = "##";
                CARDS.cards_j[3][i] = 99;
                CARDS.cards_k[3][i] = 99;
            }
            for (i = 1; i <= 13; i++) {
                CARDS.cards_i[4][i] = "##";
                CARDS.cards_j[4][i] = 99;
                CARDS.cards_k[4][i] = 99;
            }
            for (i = 1; i <= 52; i++) {
                CARDS.Bito[i] = "##";
            }
            for (i = 1; i <= 13; i++) {
                CARDS.cards_i[1][i] = CARDS.d[i];
                CARDS.cards_j[1][i] = CARDS.e[i];
                CARDS.cards_k[1][i] = CARDS.q[i];
            }
            for (i = 1; i <= 13; i++) {
                CARDS.cards_i[2][i] = CARDS.d[i + 13];
                CARDS.cards_j[2][i] = CARDS.e[i + 13];
                CARDS.cards_k[2][i] = CARDS.q[i + 13];
            }
            for (i = 1; i <= 4; i++) {
                CARDS.Kol_Cards[i] = 13;
            }
            CARDS.YY = 1;
            CARDS.Koz = "#";
            CARDS.Num_h = 1;
            CARDS.Move = false;
            CARDS.Number_Hod = 1;
            CARDS.Mast_Hod = "#";
            TEST[0] = "";
            TEST[1] = "";
            CARDS.Och_Bito = 1;
            // Cards 1 to 26 of d, e and q were dealt above, 1-13 to seat 1 and 14-26 to seat 2, so
            // deck draws start at 27.
            CARDS.Och = 27;
            WasPlan = false;
            for (i = 1; i <= 2; i++) {
                for (int j = 1; j <= 5; j++) {
                    Plan[i][j] = 0;
                }
            }
            FlagClock = false;
            Who_Gl = 0;
            WasBulk = false;
            // vulnerability zone and first player follow the deal number
            if (!GAMES.AcGameOn) {
                // The deal number modulo 4 picks Zone and FHod: 1 gives Zone 0, 2 gives Zone 2, 3
                // gives Zone 1 and 0 gives Zone 3, while FHod alternates 2, 1, 2, 1. Example: Kon
                // 6 gives 2, so Zone is 2 and FHod is 1.
                i = (byte) (CARDS.Kon[CARDS.NPlayer] % 4);
            }
            if (GAMES.AcGameOn) {
                i = (byte) ((CARDS0.AcGame.KonL + CARDS.Pula) % 4);
            }
            if (i == 1) {
                Zone = 0;
                CARDS.FHod = 2;
            }
            if (i == 2) {
                Zone = 2;
                CARDS.FHod = 1;
            }
            if (i == 3) {
                Zone = 1;
                CARDS.FHod = 2;
            }
            if (i == 0) {
                Zone = 3;
                CARDS.FHod = 1;
            }
            StopTorg = false;
            for (i = 1; i <= 2; i++) {
                Nado[i] = 0;
            }
            for (i = 1; i <= 2; i++) {
                TorgY[i] = 0;
            }
            for (i = 1; i <= 2; i++) {
                for (int j = 1; j <= 200; j++) {
                    TorgX[i][j] = 0;
                }
            }
            for (i = 1; i <= 2; i++) {
                Whist[i] = 0;
            }
            Wind[1] = 2;
            Wind[2] = 4;
            for (i = 1; i <= 4; i++) {
                CARDS.Karta_Hod[i] = "##";
                CARDS.Dost_Hod[i] = 99;
                CARDS.Dost_HodQ[i] = 99;
            }
            Geld[1] = 0;
            Geld[2] = 0;
            Game = 0;
            CARDS.Hod = CARDS.FHod;
            CARDS.RedItog = false;
            CARDS.CanToMenu = false;
            BMIn = CARDS.Popup(BMIn);
            for (i = 1; i <= 2; i++) {
                BMIn = SayPlayersZ(BMIn, i, CARDS.Names[i], "y", Wind[i], false, CARDS.FHod == i, (byte) 0, activityDiD,
                        Pack);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
                    CARDS.yBtn7 + CARDS.KnopH, SS71, "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
                    CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
            BMIn = TablizaN1(BMIn, false, activityDiD, Pack);
            for (i = 1; i <= 2; i++) {
                BMIn = TabPlayers(BMIn, i, false, Des[i], CARDS.M1, Geld[i], activityDiD, Pack);
            }
            BMIn = Go_koloda(BMIn, CARDS.d[52], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och,
                    CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            for (int j = 1; j <= 2; j++) {
                Cards1 = CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte) 0, (byte) 2,
                        CARDS.Koz);
                for (i = 1; i <= 13; i++) {
                    CARDS.cards_i[j][i] = Cards1.CaI[i];
                    CARDS.cards_j[j][i] = Cards1.CaJ[i];
                    CARDS.cards_k[j][i] = Cards1.CaK[i];
                    CARDS.Kol_Cards[j] = Cards1.KolC;
                }
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
            }
            CARDS.GSound = "S_TasoKo";
            // Pauses 500 ms on the calling thread. An interrupt ends the pause early, and the same
            // bitmap is returned either way.
            try {
                Thread.sleep(500L);
                return BMIn;
            } catch (InterruptedException e) {
                return BMIn;
            }
        }

        // bidding
        boolean torgPlayer = CARDS.XX >= 1 & CARDS.XX <= 4;
        boolean torgStage = CARDS.YY == 10 | CARDS.YY == 11 | CARDS.YY == 12;
        if (torgStage & torgPlayer) {
            byte X0 = CARDS.XX;
            // Pauses 300 ms only when XX <= 1 and TorgY[2] is non-zero.
            if (CARDS.XX <= 1 & TorgY[2] != 0) {
                try {
                    Thread.sleep(300L);
                } catch (InterruptedException e) {}
            }
            BMIn = CARDS.Popup(BMIn);
            BMIn = TablizaN1(BMIn, false, activityDiD, Pack);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
                    CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            byte i;
            for (i = 1; i <= 2; i++) {
                BMIn = SayPlayersZ(BMIn, i, CARDS.Names[i], "y", Wind[i], false, CARDS.FHod == i, (byte) 0,
                        activityDiD, Pack);
            }
            for (int j = 1; j <= 2; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
            }
            if (CARDS.XX <= 1 & CARDS.YY != 12) {
                MakeTorg(CARDS.XX);
            }
            // & binds tighter than |, so this reads as XX <= 1, or XX 2 with YY 11. XX then goes
            // from 1 to 2 and from 2 back to 1.
            if (CARDS.XX <= 1 | CARDS.XX == 2 & CARDS.YY == 11) {
                CARDS.XX++;
                if (CARDS.XX == 3) {
                    CARDS.XX = 1;
                }
            }
            // Reads as (X0 2 and YY 11) or X0 <= 1. The case of X0 2 with YY 10 is handled just
            // below with false.
            if (X0 == 2 & CARDS.YY == 11 | X0 <= 1) {
                BMIn = MakeTabTorg(BMIn, true, activityDiD, Pack);
            }
            if (X0 == 2 & CARDS.YY == 10) {
                BMIn = MakeTabTorg(BMIn, false, activityDiD, Pack);
            }
            // YY 11 lasts one frame and falls back to 10 after the table is drawn.
            if (CARDS.YY == 11) {
                CARDS.YY = 10;
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
                    CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
            for (i = 1; i <= 2; i++) {
                BMIn = TabPlayers(BMIn, i, false, Des[i], CARDS.M1, Geld[i], activityDiD, Pack);
            }
            // bidding ended with no contract: go to the end of the deal
            if (Game == 0 & StopTorg) {
                CARDS.XX = 6;
                CARDS.YY = 1;
                CARDS.Invalidate = true;
            }
            // Redraw continues on its own only when XX is not 2.
            if (!StopTorg & (CARDS.XX != 2 & Game == 0)) {
                CARDS.Invalidate = true;
            }
            return BMIn;
        }

        // take the next card from the deck and start its flight to the player
        boolean drawFromDeck = CARDS.XX == 31 | CARDS.XX == 32;
        if (!CARDS.Move & drawFromDeck) {
            // XX 31 gives seat 1 and XX 32 gives seat 2.
            int j = (byte) (CARDS.XX - 30);
            ChooseI = CARDS.d[CARDS.Och];
            ChooseJ = CARDS.e[CARDS.Och];
            ChooseK = CARDS.q[CARDS.Och];
            CARDS.Och++;
            // A card flying to seat 1 is marked "00" and drawn as a back by Card_B, while seat 2
            // sees its face.
            CARDS.CardFly = ChooseI;
            if (j == 1) {
                CARDS.CardFly = "00";
            }
            CARDS.x_FlyCard = CARDS.Xa + P(12);
            CARDS.y_FlyCard = CARDS.Xb + P(70);
            CARDS.x_FlyFrom = CARDS.x_FlyCard;
            CARDS.y_FlyFrom = CARDS.y_FlyCard;
            if (j == 1) {
                // Centres the card over the hand area. Example: Ka 100, Kc 500 and WCard 80 give
                // 100 + 200 - 40 = 260.
                CARDS.x_FlyTo = CARDS.Ka[1] + (CARDS.Kc[1] - CARDS.Ka[1]) / 2 - CARDS.WCard / 2;
                CARDS.y_FlyTo = CARDS.Kb[1];
            }
            if (j == 2) {
                CARDS.x_FlyTo = CARDS.Ka[2] + (CARDS.Kc[2] - CARDS.Ka[2]) / 2 - CARDS.WCard / 2;
                CARDS.y_FlyTo = CARDS.Kb[2];
            }
            CARDS.Move = true;
        }

        // human player's turn: redraw the table and wait for a click
        boolean humanWaits = CARDS.YY == 13 & CARDS.XX == 2;
        // This branch does not set Invalidate, so the frame stays until something outside changes
        // the state.
        if (!CARDS.Move & humanWaits) {
            BMIn = CARDS.Popup(BMIn);
            int j;
            for (j = 1; j <= 2; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
            }
            byte i;
            for (i = 1; i <= 2; i++) {
                if (!CARDS.Karta_Hod[i].equals("##")) {
                    // The table spot for card i is Hod + i - 1, with 3 folded to 1. With Hod 2,
                    // the second card (i 2) lies at spot 1.
                    j = (byte) (CARDS.Hod + i - 1);
                    if (j == 3) {
                        j = 1;
                    }
                    if (j == 6) {
                        j = 2;
                    }
                    if (j == 7) {
                        j = 3;
                    }
                    BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                }
            }
            for (i = 1; i <= 2; i++) {
                BMIn = SayPlayersZ(BMIn, i, CARDS.Names[i], "y", Wind[i], CARDS.Hod == i, CARDS.FHod == i,
                        Whist[i], activityDiD, Pack);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
                    CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
                    CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
            BMIn = TablizaN1(BMIn, Game != 0, activityDiD, Pack);
            for (i = 1; i <= 2; i++) {
                BMIn = TabPlayers(BMIn, i, false, Des[i], Nado[i], Geld[i], activityDiD, Pack);
            }
            BMIn = Go_koloda(BMIn, CARDS.d[52], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och,
                    CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            if (CARDS.XX != 10) {
                canv.drawBitmap(CARDS.BMClock, null,
                        new Rect(CARDS.aClock[CARDS.XX], CARDS.bClock[CARDS.XX], CARDS.cClock[CARDS.XX],
                        CARDS.dClock[CARDS.XX]), pnt);
            }
            if (CARDS.XX == 10) {
                CARDS.XX = 5;
            }
            return BMIn;
        }

        // show the clock once before the move is made
        boolean computerWaits = CARDS.YY == 13 & CARDS.XX == 1 & !CARDS.Move;
        boolean humanClock = CARDS.YY == 13 & CARDS.XX == 2;
        // FlagClock limits this branch to one frame per move. It is cleared when the move is made
        // and at each new deal.
        if (!FlagClock & (!CARDS.Move & humanClock | computerWaits)) {
            canv.drawBitmap(CARDS.BMClock, null,
                    new Rect(CARDS.aClock[CARDS.XX], CARDS.bClock[CARDS.XX], CARDS.cClock[CARDS.XX],
                    CARDS.dClock[CARDS.XX]), pnt);
            BMIn = CARDS.Popup(BMIn);
            int j;
            for (j = 1; j <= 2; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
            }
            byte i;
            for (i = 1; i <= 4; i++) {
                if (!CARDS.Karta_Hod[i].equals("##")) {
                    j = (byte) (CARDS.Hod + i - 1);
                    if (j == 3) {
                        j = 1;
                    }
                    if (j == 6) {
                        j = 2;
                    }
                    if (j == 7) {
                        j = 3;
                    }
                    BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                }
            }
            for (i = 1; i <= 2; i++) {
                BMIn = SayPlayersZ(BMIn, i, CARDS.Names[i], "y", Wind[i], CARDS.Hod == i, CARDS.FHod == i,
                        Whist[i], activityDiD, Pack);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
                    CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
                    CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
            BMIn = TablizaN1(BMIn, Game != 0, activityDiD, Pack);
            for (i = 1; i <= 2; i++) {
                BMIn = TabPlayers(BMIn, i, false, Des[i], Nado[i], Geld[i], activityDiD, Pack);
            }
            BMIn = Go_koloda(BMIn, CARDS.d[52], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och,
                    CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            FlagClock = true;
            CARDS.Invalidate = true;
            return BMIn;
        }

        // a card is played: chosen by the computer or clicked by the human
        boolean computerMove = CARDS.YY == 13 & CARDS.XX == 1 & !CARDS.Move;
        boolean humanMove = CARDS.YY == 14 & CARDS.XX == 2;
        // Reads as (!Move and humanMove) or computerMove, and computerMove already requires !Move.
        if (!CARDS.Move & humanMove | computerMove) {
            FlagClock = false;
            // Seat 1 gets its card index from Hod_Alls and seat 2 from Num_Click.
            byte num = 1;
            if (CARDS.XX == 1) {
                num = Hod_Alls(CARDS.XX, CARDS.Number_Hod, CARDS.Num_h, CARDS.Koz, CARDS.cards_i[CARDS.XX],
                        CARDS.cards_j[CARDS.XX], CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.cards_i[2], CARDS.cards_j[2],
                        CARDS.Bito, Geld[1], Geld[2]);
            }
            if (CARDS.XX == 2) {
                num = CARDS.Num_Click;
            }
            CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[CARDS.XX][num];
            CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[CARDS.XX][num];
            CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[CARDS.XX][num];
            if (CARDS.Number_Hod == 1) {
                // Only the first card of a trick sets Mast_Hod, taken from the second character of
                // the two-character card string.
                CARDS.Mast_Hod = CARDS.Karta_Hod[CARDS.Number_Hod].substring(1, 2);
            }
            // Positions come from the hand as it is before the card is removed, so the flight
            // starts where the card was drawn. The clearing and re-sorting below shift the indexes
            // and the count.
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX],
                    CARDS.Kol_Cards[CARDS.XX]);
            CARDS.CardFly = CARDS.Karta_Hod[CARDS.Number_Hod];
            CARDS.x_FlyCard = LKoIm[num];
            CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
            CARDS.x_FlyFrom = CARDS.x_FlyCard;
            CARDS.y_FlyFrom = CARDS.y_FlyCard;
            CARDS.x_FlyTo = CARDS.ihod[CARDS.XX];
            CARDS.y_FlyTo = CARDS.jhod[CARDS.XX];
            // The played slot is marked empty with "##" and 99. Porydok then re-sorts the hand and
            // KolC gives the new count, one less.
            CARDS.cards_i[CARDS.XX][num] = "##";
            CARDS.cards_j[CARDS.XX][num] = 99;
            CARDS.cards_k[CARDS.XX][num] = 99;
            Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte) 0,
                    (byte) 2, CARDS.Koz);
            for (num = 1; num <= 13; num++) {
                CARDS.cards_i[CARDS.XX][num] = Cards1.CaI[num];
                CARDS.cards_j[CARDS.XX][num] = Cards1.CaJ[num];
                CARDS.cards_k[CARDS.XX][num] = Cards1.CaK[num];
                CARDS.Kol_Cards[CARDS.XX] = Cards1.KolC;
            }
            for (int j = 1; j <= 2; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
            }
            // YY 13 with Move true hands the next frames to the flight branch.
            CARDS.YY = 13;
            CARDS.Move = true;
            for (num = 1; num <= 2; num++) {
                BMIn = SayPlayersZ(BMIn, num, CARDS.Names[num], "y", Wind[num], CARDS.Hod == num, CARDS.FHod == num,
                        Whist[num], activityDiD, Pack);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
                    CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
                    CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
            BMIn = TablizaN1(BMIn, Game != 0, activityDiD, Pack);
            for (num = 1; num <= 2; num++) {
                BMIn = TabPlayers(BMIn, num, false, Des[num], Nado[num], Geld[num], activityDiD, Pack);
            }
            BMIn = Go_koloda(BMIn, CARDS.d[52], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och,
                    CARDS.Koz, CARDS.CardN, activityDiD, Pack);
        }

        // the trick is taken: fly the next table card off to the winner's side
        boolean takeTrick = CARDS.YY == 0 & CARDS.XX == 5;
        if (!CARDS.Move & takeTrick) {
            byte i = 1;
            while (i <= 2) {
                if (CARDS.Karta_Hod[i].equals("##")) {
                    i++;
                    continue;
                }
                CARDS.YY = i;
                CARDS.CardFly = CARDS.Karta_Hod[i];
                // HodWas is used here because Hod already names the trick winner.
                int j = (byte) (CARDS.HodWas + i - 1);
                if (j == 3) {
                    j = 1;
                }
                if (j == 6) {
                    j = 2;
                }
                if (j == 7) {
                    j = 3;
                }
                CARDS.x_FlyCard = CARDS.ihod[j];
                CARDS.y_FlyCard = CARDS.jhod[j];
                CARDS.x_FlyFrom = CARDS.x_FlyCard;
                CARDS.y_FlyFrom = CARDS.y_FlyCard;
                // The destination lies just off the bitmap. For seat 1 it is one card height above
                // the top edge, and for seat 2 it is below the bottom edge.
                if (CARDS.Hod == 1) {
                    CARDS.x_FlyTo = CARDS.ihod[1];
                    CARDS.y_FlyTo = -CARDS.HCard;
                }
                if (CARDS.Hod == 2) {
                    CARDS.x_FlyTo = CARDS.ihod[2];
                    CARDS.y_FlyTo = Hi + 1;
                }
                CARDS.Karta_Hod[i] = "##";
                CARDS.Dost_Hod[i] = 99;
                CARDS.Dost_HodQ[i] = 99;
                // Only one card leaves per pass, and YY records which one.
                break;
            }
            CARDS.Move = true;
        }

        // a card is in flight: move it a step and redraw
        boolean playFly = CARDS.XX >= 1 & CARDS.XX <= 5 & CARDS.Move;
        if (CARDS.XX >= 31 & CARDS.XX <= 32 & CARDS.Move | playFly) {
            BMIn = CARDS.Popup(BMIn);
            int j;
            for (j = 1; j <= 2; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
            }
            byte i;
            for (i = 1; i <= 2; i++) {
                BMIn = SayPlayersZ(BMIn, i, CARDS.Names[i], "y", Wind[i], CARDS.Hod == i, CARDS.FHod == i,
                        Whist[i], activityDiD, Pack);
            }
            if (CARDS.XX >= 1 & CARDS.XX <= 4) {
                for (i = 1; i <= 2; i++) {
                    if (!CARDS.Karta_Hod[i].equals("##") & i != CARDS.Number_Hod) {
                        j = (byte) (CARDS.Hod + i - 1);
                        if (j == 3) {
                            j = 1;
                        }
                        if (j == 6) {
                            j = 2;
                        }
                        if (j == 7) {
                            j = 3;
                        }
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                    }
                }
            }
            if (CARDS.XX == 5) {
                for (i = 1; i <= 2; i++) {
                    if (!CARDS.Karta_Hod[i].equals("##")) {
                        j = (byte) (CARDS.HodWas + i - 1);
                        if (j == 3) {
                            j = 1;
                        }
                        if (j == 6) {
                            j = 2;
                        }
                        if (j == 7) {
                            j = 3;
                        }
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                    }
                }
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
                    CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
                    CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
            BMIn = TablizaN1(BMIn, Game != 0, activityDiD, Pack);
            for (i = 1; i <= 2; i++) {
                BMIn = TabPlayers(BMIn, i, false, Des[i], Nado[i], Geld[i], activityDiD, Pack);
            }
            BMIn = Go_koloda(BMIn, CARDS.d[52], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och,
                    CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            // step along the longer axis; the number of steps per frame depends on the speed option
            for (i = 1; i <= (CARDS.O_Speed - 1) * 10 + 1; i++) {
                if (Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)
                        & CARDS.x_FlyTo >= CARDS.x_FlyFrom) {
                    CARDS.x_FlyCard++;
                    CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom)
                            * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
                }
                if (Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)
                        & CARDS.x_FlyTo < CARDS.x_FlyFrom) {
                    CARDS.x_FlyCard--;
                    CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom)
                            * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
                }
                if (Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)
                        & CARDS.y_FlyTo >= CARDS.y_FlyFrom) {
                    CARDS.y_FlyCard++;
                    CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom)
                            * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
                }
                if (Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)
                        & CARDS.y_FlyTo < CARDS.y_FlyFrom) {
                    CARDS.y_FlyCard--;
                    CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom)
                            * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
                }
                // Stop at the target so the remaining passes in this frame cannot carry the card
                // past it.
                if (CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo) {
                    break;
                }
            }
            if (CARDS.CardFly.equals("00")) {
                BMIn = CARDS.Card_B(BMIn, CARDS.x_FlyCard, CARDS.y_FlyCard);
            } else {
                BMIn = CARDS.Card_W(BMIn, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
            }
            // Not arrived yet. Move stays true, so the next call re-enters this branch and
            // continues from the current position.
            if (!(CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo)) {
                try {
                    Thread.sleep(3L);
                } catch (InterruptedException e) {}
                CARDS.Invalidate = true;
                return BMIn;
            }
            if (CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo) {
                CARDS.Move = false;
                // card from the deck arrived: add it to the hand
                if (CARDS.XX >= 31 & CARDS.XX <= 32) {
                    j = (byte) (CARDS.XX - 30);
                    // The drawn card is appended after the last held card, then the hand is
                    // re-sorted.
                    i = (byte) (CARDS.Kol_Cards[j] + 1);
                    CARDS.cards_i[j][i] = ChooseI;
                    CARDS.cards_j[j][i] = ChooseJ;
                    CARDS.cards_k[j][i] = ChooseK;
                    CARDS.Kol_Cards[j] = (byte) (CARDS.Kol_Cards[j] + 1);
                    Cards1 = CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte) 0, (byte) 2,
                            CARDS.Koz);
                    for (i = 1; i <= 13; i++) {
                        CARDS.cards_i[j][i] = Cards1.CaI[i];
                        CARDS.cards_j[j][i] = Cards1.CaJ[i];
                        CARDS.cards_k[j][i] = Cards1.CaK[i];
                        CARDS.Kol_Cards[j] = Cards1.KolC;
                    }
                    for (byte k = 1; k <= 2; k++) {
                        BMIn = DrawCards(BMIn, CARDS.cards_i[k], k == 2, CARDS.TestOpenX, k, CARDS.Kol_Cards[k]);
                    }
                    CARDS.GSound = "S_HodsDo";
                    // When both hands are back to 13, play passes to Hod with YY 13. Otherwise
                    // draws alternate between 31 and 32.
                    if (CARDS.Kol_Cards[1] == 13 & CARDS.Kol_Cards[2] == 13) {
                        CARDS.XX = CARDS.Hod;
                        CARDS.YY = 13;
                    } else if (CARDS.XX == 31) {
                        CARDS.XX = 32;
                    } else {
                        CARDS.XX = 31;
                    }
                    // deck is empty: remember the full hands and start bidding
                    if (CARDS.Och >= 53 & !WasBulk) {
                        CARDS.GSound = "S_KoloNo";
                        WasBulk = true;
                        for (i = 1; i <= 13; i++) {
                            CARDS.cards_i[3][i] = CARDS.cards_i[1][i];
                            CARDS.cards_j[3][i] = CARDS.cards_j[1][i];
                            CARDS.cards_k[3][i] = CARDS.cards_k[1][i];
                        }
                        for (i = 1; i <= 13; i++) {
                            CARDS.cards_i[4][i] = CARDS.cards_i[2][i];
                            CARDS.cards_j[4][i] = CARDS.cards_j[2][i];
                            CARDS.cards_k[4][i] = CARDS.cards_k[2][i];
                        }
                        CARDS.YY = 10;
                        CARDS.XX = CARDS.FHod;
                    }
                    CARDS.Invalidate = true;
                    return BMIn;
                }
                // played card arrived on the table
                if (CARDS.XX >= 1 & CARDS.XX <= 4) {
                    CARDS.GSound = "S_HodsDo";
                    CARDS.XX++;
                    if (CARDS.XX == 3) {
                        CARDS.XX = 1;
                    }
                    CARDS.Number_Hod++;
                    // both cards are down: decide who takes the trick
                    if (CARDS.Number_Hod == 3) {
                        CARDS.XX = 5;
                        CARDS.YY = 0;
                        // HodWas must be saved before Who_Take replaces Hod. The fly-off code
                        // places the table cards by the seat that led, while the new Hod picks the
                        // side they fly to.
                        CARDS.HodWas = CARDS.Hod;
                        CARDS.Hod = Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 2);
                        // While Game is 0 a trick is still taken, but it is not counted in Geld.
                        if (CARDS.Hod == 1 & Game != 0) {
                            Geld[1] = (byte) (Geld[1] + 1);
                        }
                        if (CARDS.Hod == 2 & Game != 0) {
                            Geld[2] = (byte) (Geld[2] + 1);
                        }
                        // tricks still needed by the declarer and by the defender
                        if (Who_Gl == 1) {
                            if (Geld[1] >= Zakaz) {
                                Nado[1] = 0;
                            } else {
                                Nado[1] = Zakaz - Geld[1];
                            }
                            if (Geld[2] >= 13 - Zakaz + 1) {
                                Nado[2] = 0;
                            } else {
                                Nado[2] = 13 - Zakaz + 1 - Geld[2];
                            }
                        }
                        if (Who_Gl == 2) {
                            if (Geld[2] >= Zakaz) {
                                Nado[2] = 0;
                            } else {
                                Nado[2] = Zakaz - Geld[2];
                            }
                            if (Geld[1] >= 13 - Zakaz + 1) {
                                Nado[1] = 0;
                            } else {
                                Nado[1] = 13 - Zakaz + 1 - Geld[1];
                            }
                        }
                        for (i = 1; i <= 2; i++) {
                            BMIn = SayPlayersZ(BMIn, i, CARDS.Names[i], "y", Wind[i], CARDS.Hod == i,
                                    CARDS.FHod == i, Whist[i], activityDiD, Pack);
                        }
                        for (i = 1; i <= 2; i++) {
                            BMIn = TabPlayers(BMIn, i, false, Des[i], Nado[i], Geld[i], activityDiD, Pack);
                        }
                        for (i = 1; i <= 2; i++) {
                            // Trick n fills Bito slots 2n-1 and 2n, so trick 26 fills 51 and 52.
                            // Num_h is incremented only after these writes.
                            CARDS.Bito[(CARDS.Num_h - 1) * 2 + i] = CARDS.Karta_Hod[i];
                        }
                        CARDS.Num_h++;
                        BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
                                CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
                        BMIn = Go_koloda(BMIn, CARDS.d[52], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd,
                                CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
                        return BMIn;
                    }
                }
                // trick cards cleared: next deck draw, next trick or end of the deal
                if (CARDS.XX == 5) {
                    byte Q = 0;
                    if (CARDS.Och <= 52) {
                        // While deck cards remain, the trick winner draws first, because XX
                        // becomes Hod + 30, that is 31 or 32.
                        Q = 30;
                    }
                    // YY holds the index of the card that just flew off. After card 1 it goes back
                    // to 0, so the trick branch sends the next card. After card 2 play moves on.
                    if (CARDS.YY != 2) {
                        CARDS.YY = 0;
                    } else {
                        CARDS.XX = (byte) (CARDS.Hod + Q);
                        CARDS.Number_Hod = 1;
                        CARDS.YY = 13;
                        // Num_h counts tricks from 1. Twenty-six tricks of two cards use all 52,
                        // so the deal ends at 27.
                        if (CARDS.Num_h >= 27) {
                            CARDS.XX = 6;
                            CARDS.YY = 1;
                        }
                    }
                    if (!(CARDS.Number_Hod == 1 & CARDS.XX == 2) | CARDS.XX == 6) {
                        CARDS.Invalidate = true;
                    }
                }
                try {
                    Thread.sleep(3L);
                } catch (InterruptedException e) {}
                CARDS.Invalidate = true;
                return BMIn;
            }
        }

        // end of the deal: show the hands and the score
        if (CARDS.XX == 6 | CARDS.XX == 7) {
            BMIn = CARDS.Popup(BMIn);
            // Slots 3 and 4 hold the full hands copied when the deck ran out. They are restored
            // and drawn face up when Game is 0 or O_ShowEnd is set.
            if (Game == 0 | O_ShowEnd) {
                byte i;
                for (i = 1; i <= 13; i++) {
                    CARDS.cards_i[1][i] = CARDS.cards_i[3][i];
                    CARDS.cards_j[1][i] = CARDS.cards_j[3][i];
                    CARDS.cards_k[1][i] = CARDS.cards_k[3][i];
                }
                for (i = 1; i <= 13; i++) {
                    CARDS.cards_i[2][i] = CARDS.cards_i[4][i];
                    CARDS.cards_j[2][i] = CARDS.cards_j[4][i];
                    CARDS.cards_k[2][i] = CARDS.cards_k[4][i];
                }
                for (i = 1; i <= 4; i++) {
                    CARDS.Kol_Cards[i] = 13;
                }
                for (int j = 1; j <= 2; j++) {
                    Cards1 = CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte) 0, (byte) 2,
                            CARDS.Koz);
                    for (i = 1; i <= 13; i++) {
                        CARDS.cards_i[j][i] = Cards1.CaI[i];
                        CARDS.cards_j[j][i] = Cards1.CaJ[i];
                        CARDS.cards_k[j][i] = Cards1.CaK[i];
                        CARDS.Kol_Cards[j] = Cards1.KolC;
                    }
                    BMIn = DrawCards(BMIn, CARDS.cards_i[j], true, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
                }
            }
            if (Game != 0) {
                BMIn = MakeScore(BMIn, CARDS.XX == 6, activityDiD, Pack);
            }
            byte i;
            if (Game != 0) {
                for (i = 1; i <= 2; i++) {
                    BMIn = SayPlayersZ(BMIn, i, CARDS.Names[i], "y", Wind[i], CARDS.Hod == i, CARDS.FHod == i,
                            Whist[i], activityDiD, Pack);
                }
            }
            if (Game == 0) {
                for (i = 1; i <= 2; i++) {
                    BMIn = SayPlayersZ(BMIn, i, CARDS.Names[i], "y", Wind[i], CARDS.Hod == i, CARDS.FHod == i,
                            (byte) 0, activityDiD, Pack);
                }
            }
            if (Game == 0) {
                for (i = 1; i <= 2; i++) {
                    BMIn = TabPlayers(BMIn, i, false, Des[i], CARDS.M1, Geld[i], activityDiD, Pack);
                }
            }
            // Exit is enabled outside AcGameOn, and within it only when Pula equals MaxNet.
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
                    CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0,
                    !GAMES.AcGameOn | CARDS.Pula == CARDS.MaxNet & GAMES.AcGameOn);
            BMIn = TablizaN1(BMIn, Game != 0, activityDiD, Pack);
            BMIn = Go_koloda(BMIn, CARDS.d[52], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och,
                    CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            // more deals to play
            if (CARDS.Kon[CARDS.NPlayer] < CARDS.MaxKons
                    & (!GAMES.Demo | CARDS.Kon[CARDS.NPlayer] == 1)) {
                CARDS.XX = 7;
                CARDS.YY = 1;
                String SS = CARDS.GetStr("L_Next_Kon_", CARDS.W_L, activityDiD, Pack);
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
                        CARDS.yBtn7 + CARDS.KnopH, SS, "", "", "red", 0,
                        !GAMES.AcGameOn | CARDS.Pula != CARDS.MaxNet & GAMES.AcGameOn);
            }
            // last deal played (or demo limit reached): show the totals
            if (CARDS.Kon[CARDS.NPlayer] >= CARDS.MaxKons | CARDS.Kon[CARDS.NPlayer] >= 2 & GAMES.Demo) {
                CARDS.XX = 7;
                CARDS.YY = 2;
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
                        CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0,
                        GAMES.AcGameOn & CARDS.Pula != CARDS.MaxNet);
                CARDS.RedItog = true;
            }
        }
        return BMIn;
    }

}
