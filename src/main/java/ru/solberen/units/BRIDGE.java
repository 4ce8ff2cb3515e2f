package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Bridge for four (game 43, crdbr4). The rules as played here:
 * <ul>
 * <li>Seats 1..4 are West, North, East and South. The human is South (4) with North (2) as
 * partner: seats 1 and 3 are side 1, seats 2 and 4 side 2, one tablo each.</li>
 * <li>52 cards, 13 to each seat. The dealer turns with the deal number (N, E, S, W) and calls
 * first; the vulnerability BRIDGED.Zone turns with it (none, N-S, E-W, both).</li>
 * <li>The auction: the 35 bids of the 5x7 grid (level 1..7 by clubs, diamonds, hearts, spades
 * and no trump, code (level-1)*5+strain), each above the last bid; Kontra (double, code 36) on an
 * opponent's bid, ReKontra (redouble, 37) on an opponent's Kontra, Pass (38). Three passes after
 * a bid end it; four passes throw the deal in (no score, all hands shown).</li>
 * <li>The last bid is the contract: level+6 tricks with its strain as trump ("#" no trump),
 * doubled or redoubled by a Kontra or ReKontra after it. The declarer is the first of the winning
 * side who named that strain; the declarer's partner is dummy.</li>
 * <li>The seat on the declarer's left leads. Then dummy's cards lie open and the declarer plays
 * them. The human plays South always, and North too when South declares.</li>
 * <li>13 tricks: follow suit when you can, else any card; the highest trump takes the trick, else
 * the highest card of the suit led; the taker leads next.</li>
 * <li>The score is BRIDGED.MakeScore's: tricks bid 20 (clubs, diamonds) or 30 (hearts, spades,
 * no trump, whose first trick is 40), x2 doubled, x4 redoubled; a game (100 or more) 300,
 * vulnerable 500, else a part score 50; small slam 500/750 and grand slam 1000/1500 more; an
 * overtrick its trick value, doubled 100 (vulnerable 200), redoubled twice that; 50/100 for making
 * a doubled/redoubled contract; down tricks 50 (vulnerable 100) each, doubled 100, 300, 500 and
 * 300 more each (vulnerable 200, 500, 800, +300), redoubled twice that. The points go to the side
 * that earns them (BRIDGED.Des); CARDS.Res is side 2 (the human's) minus side 1.</li>
 * <li>Offline a sitting is MaxKons deals (Kon counts them), online MaxNet deals (Pula). In demo
 * one deal is played, then the totals and the end button.</li>
 * </ul>
 * CARDS.XX and CARDS.YY: XX 0 is the deal (YY 1 new sitting, 2 next deal, 3 dealt and waiting for
 * Begin); XX 1..4 with YY 10 is seat XX's call (YY 11: the human's call is made), YY 12 the end of
 * the auction (Ok starts the play); XX 1..4 with YY 13 is seat XX's card (a clock frame first for
 * the computer), YY 14 the human's card is chosen; XX 5 flies the trick's card YY to its taker
 * (YY 0 waits for Ok); XX 6 scores the deal; XX 7 YY 1 offers the next deal, YY 2 ends the
 * sitting. MainActivity's end button works in XX 7. The scoring state is BRIDGED's (Zone, Wind,
 * Whist, Geld, Des, Who_Gl, Zakaz, Kontra), which MakeScore, TabPlayers and TablizaN1 read.
 */
public class BRIDGE {

    public static boolean O_ShowEnd = true;
    public static int[] aTorgSt = new int[6];
    public static int[] bTorgSt = new int[8];
    public static int[] cTorgSt = new int[6];
    public static int[] dTorgSt = new int[8];
    public static int aKontra, bKontra, cKontra, dKontra;
    public static int aPass, bPass, cPass, dPass;
    public static int aTorgTb, bTorgTb, cTorgTb, dTorgTb;

    /**
     * The calls in order, 1..KolTorg: bids 1..35, Kontra 36, ReKontra 37, Pass 38. Call 1 is the
     * dealer's (FHod). No auction has more than 319 calls.
     */
    public static byte[] Torg = new byte[320 + 1];
    public static int KolTorg = 0;
    // The contract's code, 0 while there is none or when the deal is thrown in
    public static byte Game = 0;
    // The declarer's seat and dummy's seat, 0 before the auction ends
    public static byte Gl = 0;
    public static byte Bolvan = 0;
    // Dummy's cards lie open from the opening lead on
    public static boolean BolvOpen = false;
    public static boolean FlagClock = false;
    // Tricks each side still needs: the declarer's for the contract, the other to beat it
    public static int[] Nado = new int[2 + 1];
    // The hands as dealt, shown at the end with O_ShowEnd
    public static String[][] cards_S = new String[4 + 1][13 + 1];

    // Scales a layout size by the screen factor CARDS.KK
    public static final int P(final int x) {
        return Math.round(x * CARDS.KK);
    }

    /**
     * Draws one frame onto BMIn and advances the game by CARDS.XX, CARDS.YY and CARDS.Move (see the
     * class comment). Frames that go on by themselves (computer calls and cards, flights) set
     * CARDS.Invalidate; the frames that wait for the human do not.
     */
    public static final Bitmap DrawGame043(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
        Canvas canv = new Canvas(BMIn);
        Paint pnt = new Paint();
        pnt.setAntiAlias(true);
        pnt.setDither(true);
        pnt.setFilterBitmap(true);

        canv.drawBitmap(CARDS.BMBG, 0, 0, null);

        String SS8 = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);
        byte i;
        int j;

        // new deal: 13 cards to each seat, the dealer and the vulnerability from the deal number
        if (CARDS.XX == 0) {
            // YY 1 and 2 deal once and move on to 3, so a redraw while Begin waits deals nothing
            if (CARDS.YY == 1 | CARDS.YY == 2) {
                if (CARDS.YY == 1) {
                    BRIDGED.Des[1] = 0;
                    BRIDGED.Des[2] = 0;
                    BRIDGED.GeldFirst = 0;
                    CARDS.Pula = 1;
                }
                if (CARDS.YY == 2) {
                    CARDS.Pula++;
                }
                CARDS.Names[1] = "PC";
                CARDS.Names[2] = "PC";
                CARDS.Names[3] = "PC";
                if (!GAMES.AcGameOn) {
                    CARDS.Names[4] = CARDS.Players[CARDS.NPlayer][1];
                } else {
                    CARDS.Names[4] = GAMES.AcUser.Nick;
                }
                BRIDGED.b1();
                // Seat wh gets cards (wh-1)*13+1 .. wh*13 of the shuffled deck. The whole row is
                // emptied first: Porydok sorts every slot, and a game with bigger hands may have
                // left cards past slot 13.
                for (byte wh = 1; wh <= 4; wh++) {
                    for (j = 1; j < CARDS.cards_i[wh].length; j++) {
                        CARDS.cards_i[wh][j] = "##";
                        CARDS.cards_j[wh][j] = 99;
                        CARDS.cards_k[wh][j] = 99;
                    }
                    for (i = 1; i <= 13; i++) {
                        CARDS.cards_i[wh][i] = CARDS.d[(wh - 1) * 13 + i];
                        CARDS.cards_j[wh][i] = CARDS.e[(wh - 1) * 13 + i];
                        CARDS.cards_k[wh][i] = CARDS.q[(wh - 1) * 13 + i];
                    }
                    CARDS.Kol_Cards[wh] = 13;
                }
                for (i = 1; i <= 52; i++) {
                    CARDS.Bito[i] = "##";
                }
                for (i = 1; i <= 4; i++) {
                    CARDS.Karta_Hod[i] = "##";
                    CARDS.Dost_Hod[i] = 99;
                    CARDS.Dost_HodQ[i] = 99;
                }
                CARDS.Koz = "#";
                CARDS.Num_h = 1;
                CARDS.Move = false;
                CARDS.Number_Hod = 1;
                CARDS.Mast_Hod = "#";
                CARDS.Och_Bito = 1;
                CARDS.GLog = 0;
                // The deal number mod 4 as board numbers go: 1 North deals, nobody vulnerable; 2
                // East, N-S (Zone 2); 3 South, E-W (Zone 1); 0 West, both (Zone 3).
                if (!GAMES.AcGameOn) {
                    i = (byte) (CARDS.Kon[CARDS.NPlayer] % 4);
                } else {
                    i = (byte) ((CARDS0.AcGame.KonL + CARDS.Pula) % 4);
                }
                CARDS.FHod = (byte) (i + 1);
                if (i == 1) BRIDGED.Zone = 0;
                if (i == 2) BRIDGED.Zone = 2;
                if (i == 3) BRIDGED.Zone = 1;
                if (i == 0) BRIDGED.Zone = 3;
                CARDS.Hod = CARDS.FHod;
                KolTorg = 0;
                Game = 0;
                Gl = 0;
                Bolvan = 0;
                BolvOpen = false;
                FlagClock = false;
                BRIDGED.Who_Gl = 0;
                BRIDGED.Zakaz = 0;
                BRIDGED.Kontra = 0;
                for (i = 1; i <= 2; i++) {
                    BRIDGED.Geld[i] = 0;
                    Nado[i] = 0;
                }
                // Wind 1..4 = W, N, E, S: the seat's icon, and which tablo the zone marks
                for (i = 1; i <= 4; i++) {
                    BRIDGED.Wind[i] = i;
                    BRIDGED.Whist[i] = 0;
                }
                CARDS.RedItog = false;
                CARDS.CanToMenu = false;
                for (i = 1; i <= 4; i++) {
                    Sort(i);
                    for (j = 1; j <= 13; j++) {
                        cards_S[i][j] = CARDS.cards_i[i][j];
                    }
                }
                CARDS.YY = 3;
                CARDS.GSound = "S_TasoKo";
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {}
            }
            BMIn = DrawStol(BMIn, 0, SS8, activityDiD, Pack);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,
                    CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack), "", "", "red", 0, true);
            return BMIn;
        }

        // the auction
        if (CARDS.XX >= 1 & CARDS.XX <= 4 & (CARDS.YY == 10 | CARDS.YY == 11 | CARDS.YY == 12)) {
            boolean Said = CARDS.YY == 11;
            if (CARDS.YY == 11) {
                TorgNext();
            } else if (CARDS.YY == 10 & CARDS.XX != 4) {
                Said = true;
                // A short pause between the calls of the computer seats
                if (KolTorg != 0) {
                    try {
                        Thread.sleep(300L);
                    } catch (InterruptedException e) {}
                }
                MakeTorg(CARDS.XX);
                TorgNext();
            }
            // the call just made: Pass, a low bid, or a high bid and Kontra/ReKontra
            if (Said) {
                CARDS.GSound = "S_DiPlay";
                if (Torg[KolTorg] >= 15) CARDS.GSound = "S_PlMore";
                if (Torg[KolTorg] == 38) CARDS.GSound = "S_DiPass";
            }
            // four passes: no contract, the deal is over
            if (CARDS.XX == 6) {
                CARDS.Invalidate = true;
                return BMIn;
            }
            BMIn = DrawStol(BMIn, 0, SS8, activityDiD, Pack);
            BMIn = DrawTorg(BMIn, activityDiD, Pack);
            if (CARDS.YY == 12) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,
                        "Ok", "", "", "red", 0, true);
            }
            if (CARDS.YY == 10 & CARDS.XX != 4) {
                canv.drawBitmap(CARDS.BMClock, null, new Rect(CARDS.aClock[CARDS.XX], CARDS.bClock[CARDS.XX],
                        CARDS.cClock[CARDS.XX], CARDS.dClock[CARDS.XX]), pnt);
                CARDS.Invalidate = true;
            }
            return BMIn;
        }

        // the human's turn: the table waits for a card
        boolean Human = CARDS.XX >= 1 & CARDS.XX <= 4 && Man(CARDS.XX);
        if (!CARDS.Move & CARDS.YY == 13 & Human) {
            BMIn = DrawStol(BMIn, 0, SS8, activityDiD, Pack);
            if (CARDS.GLog != 0) {
                BMIn = CARDS.DrawErMan(BMIn, CARDS.W_L, CARDS.Ka[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kc[CARDS.XX],
                        activityDiD, Pack);
            }
            return BMIn;
        }

        // a computer seat shows its clock for one frame before it plays
        boolean Computer = CARDS.XX >= 1 & CARDS.XX <= 4 & CARDS.YY == 13 & !CARDS.Move & !Human;
        if (Computer & !FlagClock) {
            BMIn = DrawStol(BMIn, 0, SS8, activityDiD, Pack);
            canv.drawBitmap(CARDS.BMClock, null, new Rect(CARDS.aClock[CARDS.XX], CARDS.bClock[CARDS.XX],
                    CARDS.cClock[CARDS.XX], CARDS.dClock[CARDS.XX]), pnt);
            FlagClock = true;
            CARDS.Invalidate = true;
            return BMIn;
        }

        // a card is played, chosen by IntHod or tapped by the human, and starts its flight
        if (Computer | !CARDS.Move & CARDS.YY == 14 & Human) {
            FlagClock = false;
            byte num = CARDS.Num_Click;
            if (Computer) num = IntHod(CARDS.XX);
            CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[CARDS.XX][num];
            CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[CARDS.XX][num];
            CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[CARDS.XX][num];
            if (CARDS.Number_Hod == 1) {
                CARDS.Mast_Hod = CARDS.Karta_Hod[1].substring(1, 2);
            }
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX],
                    CARDS.Kol_Cards[CARDS.XX]);
            CARDS.CardFly = CARDS.Karta_Hod[CARDS.Number_Hod];
            CARDS.x_FlyCard = LKoIm[num];
            CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
            CARDS.x_FlyFrom = CARDS.x_FlyCard;
            CARDS.y_FlyFrom = CARDS.y_FlyCard;
            CARDS.x_FlyTo = CARDS.ihod[CARDS.XX];
            CARDS.y_FlyTo = CARDS.jhod[CARDS.XX];
            CARDS.cards_i[CARDS.XX][num] = "##";
            CARDS.cards_j[CARDS.XX][num] = 99;
            CARDS.cards_k[CARDS.XX][num] = 99;
            Sort(CARDS.XX);
            CARDS.YY = 13;
            CARDS.GLog = 0;
            CARDS.Move = true;
        }

        // the trick is taken: its cards fly off one by one to the taker's side
        if (CARDS.XX == 5 & CARDS.YY == 0 & !CARDS.Move) {
            for (i = 1; i <= 4; i++) {
                if (CARDS.Karta_Hod[i].equals("##")) continue;
                CARDS.YY = i;
                CARDS.CardFly = CARDS.Karta_Hod[i];
                j = (CARDS.HodWas + i - 2) % 4 + 1;
                CARDS.x_FlyCard = CARDS.ihod[j];
                CARDS.y_FlyCard = CARDS.jhod[j];
                CARDS.x_FlyFrom = CARDS.x_FlyCard;
                CARDS.y_FlyFrom = CARDS.y_FlyCard;
                if (CARDS.Hod == 1) {
                    CARDS.x_FlyTo = -CARDS.WCard;
                    CARDS.y_FlyTo = CARDS.Kb[1];
                }
                if (CARDS.Hod == 2) {
                    CARDS.x_FlyTo = CARDS.Ka[2] + (CARDS.Kc[2] - CARDS.Ka[2]) / 2 - CARDS.WCard / 2;
                    CARDS.y_FlyTo = -CARDS.HCard;
                }
                // Just off the right edge: a card drawn further right is more than off the screen
                if (CARDS.Hod == 3) {
                    CARDS.x_FlyTo = Wi;
                    CARDS.y_FlyTo = CARDS.Kb[3];
                }
                if (CARDS.Hod == 4) {
                    CARDS.x_FlyTo = CARDS.ihod[4];
                    CARDS.y_FlyTo = Hi + 1;
                }
                CARDS.Karta_Hod[i] = "##";
                CARDS.Dost_Hod[i] = 99;
                CARDS.Dost_HodQ[i] = 99;
                break;
            }
            CARDS.Move = true;
        }

        // a card in flight: a step of (O_Speed-1)*10+1 pixels along the longer axis
        if (CARDS.XX >= 1 & CARDS.XX <= 5 & CARDS.Move) {
            BMIn = DrawStol(BMIn, CARDS.XX <= 4 ? CARDS.Number_Hod : 0, SS8, activityDiD, Pack);
            for (j = 1; j <= (CARDS.O_Speed - 1) * 10 + 1; j++) {
                if (Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) {
                    if (CARDS.x_FlyTo >= CARDS.x_FlyFrom) CARDS.x_FlyCard++;
                    else CARDS.x_FlyCard--;
                    CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom)
                            * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
                } else {
                    if (CARDS.y_FlyTo >= CARDS.y_FlyFrom) CARDS.y_FlyCard++;
                    else CARDS.y_FlyCard--;
                    CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom)
                            * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
                }
                if (CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo) break;
            }
            BMIn = CARDS.Card_W(BMIn, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
            if (!(CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo)) {
                try {
                    Thread.sleep(3L);
                } catch (InterruptedException e) {}
                CARDS.Invalidate = true;
                return BMIn;
            }
            CARDS.Move = false;
            // the card lies on the table: the next seat, or the trick is full
            if (CARDS.XX <= 4) {
                CARDS.GSound = "S_HodsDo";
                BolvOpen = true;
                CARDS.XX = (byte) (CARDS.XX % 4 + 1);
                CARDS.Number_Hod++;
                if (CARDS.Number_Hod == 5) {
                    CARDS.XX = 5;
                    CARDS.YY = 0;
                    // The leader places the cards while they fly off, the taker leads next
                    CARDS.HodWas = CARDS.Hod;
                    CARDS.Hod = BRIDGED.Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 4);
                    i = (byte) (2 - CARDS.Hod % 2);
                    BRIDGED.Geld[i] = (byte) (BRIDGED.Geld[i] + 1);
                    for (i = 1; i <= 2; i++) {
                        if (i == BRIDGED.Who_Gl) Nado[i] = Math.max(0, BRIDGED.Zakaz - BRIDGED.Geld[i]);
                        else Nado[i] = Math.max(0, 13 - BRIDGED.Zakaz + 1 - BRIDGED.Geld[i]);
                    }
                    for (i = 1; i <= 4; i++) {
                        CARDS.Bito[(CARDS.Num_h - 1) * 4 + i] = CARDS.Karta_Hod[i];
                    }
                    CARDS.Num_h++;
                    for (i = 1; i <= 4; i++) {
                        BMIn = BRIDGED.SayPlayersZ(BMIn, i, CARDS.Names[i], "y", BRIDGED.Wind[i], CARDS.Hod == i, CARDS.FHod == i,
                                BRIDGED.Whist[i], activityDiD, Pack);
                    }
                    for (i = 1; i <= 2; i++) {
                        BMIn = BRIDGED.TabPlayers(BMIn, i, false, BRIDGED.Des[i], Nado[i], BRIDGED.Geld[i], activityDiD, Pack);
                    }
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
                            CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
                    // No Invalidate: the full trick stays until Ok
                    return BMIn;
                }
            } else {
                // After the fourth card the taker leads, or the deal is over after 13 tricks
                if (CARDS.YY != 4) {
                    CARDS.YY = 0;
                } else {
                    CARDS.XX = CARDS.Hod;
                    CARDS.Number_Hod = 1;
                    CARDS.YY = 13;
                    if (CARDS.Num_h >= 14) {
                        CARDS.XX = 6;
                        CARDS.YY = 1;
                    }
                }
            }
            try {
                Thread.sleep(3L);
            } catch (InterruptedException e) {}
            CARDS.Invalidate = true;
            return BMIn;
        }

        // end of the deal: the hands, the score, the next deal or the end of the sitting
        if (CARDS.XX == 6 | CARDS.XX == 7) {
            BMIn = CARDS.Popup(BMIn);
            if (Game == 0 | O_ShowEnd) {
                for (i = 1; i <= 4; i++) {
                    BMIn = BRIDGED.DrawCards(BMIn, cards_S[i], true, true, i, (byte) 13);
                }
            }
            for (i = 1; i <= 4; i++) {
                BMIn = BRIDGED.SayPlayersZ(BMIn, i, CARDS.Names[i], "y", BRIDGED.Wind[i], false, CARDS.FHod == i,
                        BRIDGED.Whist[i], activityDiD, Pack);
            }
            // MakeScore adds the deal to Des only in the first frame (XX 6), then XX is 7
            if (Game != 0) {
                BMIn = BRIDGED.MakeScore(BMIn, CARDS.XX == 6, activityDiD, Pack);
            } else {
                for (i = 1; i <= 2; i++) {
                    BMIn = BRIDGED.TabPlayers(BMIn, i, false, BRIDGED.Des[i], CARDS.M1, BRIDGED.Geld[i], activityDiD, Pack);
                }
                CARDS.Res = BRIDGED.Des[2] - BRIDGED.Des[1];
            }
            BMIn = BRIDGED.TablizaN1(BMIn, Game != 0, activityDiD, Pack);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,
                    SS8, "", "", "red", 0, !GAMES.AcGameOn | CARDS.Pula == CARDS.MaxNet & GAMES.AcGameOn);
            String SS = CARDS.GetStr("L_Next_Kon_", CARDS.W_L, activityDiD, Pack);
            // more deals to play (online until Pula reaches MaxNet)
            if (CARDS.Kon[CARDS.NPlayer] < CARDS.MaxKons & !GAMES.Demo) {
                CARDS.XX = 7;
                CARDS.YY = 1;
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,
                        SS, "", "", "red", 0, !GAMES.AcGameOn | CARDS.Pula != CARDS.MaxNet & GAMES.AcGameOn);
            }
            // the last deal of the sitting, or the one deal of the demo: the totals
            if (CARDS.Kon[CARDS.NPlayer] >= CARDS.MaxKons | GAMES.Demo) {
                CARDS.XX = 7;
                CARDS.YY = 2;
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,
                        SS, "", "", "red", 0, false);
                CARDS.RedItog = true;
            }
        }
        return BMIn;
    }

    /**
     * The table of a frame: hands (South's and open dummy's face up), the cards of the trick but
     * the one at NoCard, which flies, the speech boxes, the info panel with the contract, the two
     * side tablos and the buttons, both off.
     */
    public static final Bitmap DrawStol(Bitmap BMIn, int NoCard, String SS8, Activity activityDiD, String Pack) {
        BMIn = CARDS.Popup(BMIn);
        byte i;
        for (i = 1; i <= 4; i++) {
            BMIn = BRIDGED.DrawCards(BMIn, CARDS.cards_i[i], (i == 4) | (BolvOpen & i == Bolvan), CARDS.TestOpenX, i,
                    CARDS.Kol_Cards[i]);
        }
        // Trick card i lies at the spot of seat Leader+i-1 (wrapped); the leader is HodWas once
        // Hod names the taker
        byte Leader = CARDS.Hod;
        if (CARDS.XX == 5) Leader = CARDS.HodWas;
        for (i = 1; i <= 4; i++) {
            if (!CARDS.Karta_Hod[i].equals("##") & i != NoCard) {
                int j = (Leader + i - 2) % 4 + 1;
                BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
            }
        }
        // The hand points at the seat to move, and at the taker while a trick flies off
        for (i = 1; i <= 4; i++) {
            BMIn = BRIDGED.SayPlayersZ(BMIn, i, CARDS.Names[i], "y", BRIDGED.Wind[i], CARDS.XX == 5 ? CARDS.Hod == i : CARDS.XX == i,
                    CARDS.FHod == i, BRIDGED.Whist[i], activityDiD, Pack);
        }
        BMIn = BRIDGED.TablizaN1(BMIn, Game != 0, activityDiD, Pack);
        for (i = 1; i <= 2; i++) {
            BMIn = BRIDGED.TabPlayers(BMIn, i, false, BRIDGED.Des[i], Game != 0 ? Nado[i] : CARDS.M1, BRIDGED.Geld[i],
                    activityDiD, Pack);
        }
        BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,
                "Ok", "", "", "red", 0, false);
        BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,
                SS8, "", "", "red", 0, false);
        return BMIn;
    }

    /**
     * The auction on the table: the grid of bids (those above the last bid labelled, and on while
     * South calls), Pass and Kontra/ReKontra, and the last four rounds of calls under W, N, E, S.
     */
    public static final Bitmap DrawTorg(Bitmap BMIn, Activity activityDiD, String Pack) {
        Canvas c = new Canvas(BMIn);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);

        boolean Man = CARDS.XX == 4 & CARDS.YY == 10;
        byte Max = MaxTorg();
        String BK = CARDS.GetStr("L_BK_", CARDS.W_L, activityDiD, Pack);
        int i, j, Col;
        // Strain i: 1 clubs and 4 spades black, 2 diamonds and 3 hearts red, 5 no trump blue
        for (i = 1; i <= 5; i++) {
            Col = Color.BLACK;
            if (i == 2 | i == 3) Col = Color.RED;
            if (i == 5) Col = Color.BLUE;
            for (j = 1; j <= 7; j++) {
                boolean Can = (j - 1) * 5 + i > Max;
                BMIn = CARDS.DrawButton(BMIn, aTorgSt[i], bTorgSt[j], cTorgSt[i], dTorgSt[j], "", "", "", "aqua", 0, Man & Can);
                if (Can) {
                    BMIn = GAMES.MyWrite(BMIn, String.valueOf(j), P(16), Col, aTorgSt[i], cTorgSt[i] - P(18), bTorgSt[j] + P(18), (byte) 1);
                    if (i == 5) {
                        BMIn = GAMES.MyWrite(BMIn, BK, P(10), Col, aTorgSt[i] + P(14), cTorgSt[i], bTorgSt[j] + P(16), (byte) 1);
                    } else {
                        c.drawBitmap(Mast(i), null, new Rect(aTorgSt[i] + P(16), bTorgSt[j] + P(2), aTorgSt[i] + P(35),
                                bTorgSt[j] + P(21)), paint);
                    }
                }
            }
        }
        byte K = Kontr((byte) 4);
        String S = CARDS.GetStr("L_Kontra_", CARDS.W_L, activityDiD, Pack);
        if (K == 2) S = CARDS.GetStr("L_ReKontra_", CARDS.W_L, activityDiD, Pack);
        BMIn = CARDS.DrawButton(BMIn, aKontra, bKontra, cKontra, dKontra, S, "", "", "red", 0, Man & K != 0);
        BMIn = CARDS.DrawButton(BMIn, aPass, bPass, cPass, dPass, CARDS.GetStr("L_Pass_", CARDS.W_L, activityDiD, Pack),
                "", "", "red", 0, Man);

        int resID = activityDiD.getResources().getIdentifier("svitok", "drawable", Pack);
        Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
        c.drawBitmap(BM, null, new Rect(aTorgTb, bTorgTb, cTorgTb, dTorgTb), paint);
        // Four columns 34 wide under a header row, four rows 23 high
        int x0 = aTorgTb + P(28);
        int y0 = bTorgTb + P(30);
        paint.setColor(Color.BLACK);
        for (i = 0; i <= 5; i++) {
            c.drawLine(x0, y0 + P(i * 23), x0 + P(136), y0 + P(i * 23), paint);
        }
        for (i = 1; i <= 3; i++) {
            c.drawLine(x0 + P(i * 34), y0, x0 + P(i * 34), y0 + P(115), paint);
        }
        String[] W = {"", "wind_w", "wind_n", "wind_e", "wind_s"};
        for (i = 1; i <= 4; i++) {
            resID = activityDiD.getResources().getIdentifier(W[i], "drawable", Pack);
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            c.drawBitmap(BM, null, new Rect(x0 + P((i - 1) * 34 + 7), y0 + P(2), x0 + P((i - 1) * 34 + 27), y0 + P(22)), paint);
        }
        // Call p is seat TorgSeat(p)'s in round (FHod-1+p-1)/4+1, so every round starts at West
        int Last = (CARDS.FHod + KolTorg - 2) / 4 + 1;
        int First = Math.max(1, Last - 3);
        String SP = CARDS.GetStr("L_Pass_", CARDS.W_L, activityDiD, Pack);
        for (int p = 1; p <= KolTorg; p++) {
            int o = (CARDS.FHod + p - 2) / 4 + 1 - First + 1;
            if (o < 1) continue;
            int xa = x0 + P((TorgSeat(p) - 1) * 34);
            int yb = y0 + P(o * 23) + P(17);
            byte N = Torg[p];
            if (N == 36) BMIn = GAMES.MyWrite(BMIn, "K", P(13), Color.argb(255, 0, 128, 0), xa, xa + P(34), yb, (byte) 1);
            if (N == 37) BMIn = GAMES.MyWrite(BMIn, "R", P(13), Color.argb(255, 0, 128, 0), xa, xa + P(34), yb, (byte) 1);
            if (N == 38) BMIn = GAMES.MyWrite(BMIn, SP, P(11), Color.argb(255, 0, 128, 0), xa, xa + P(34), yb, (byte) 1);
            if (N <= 35) {
                i = BRIDGED.GameToNSuit(N);
                Col = Color.BLACK;
                if (i == 2 | i == 3) Col = Color.RED;
                if (i == 5) Col = Color.BLUE;
                BMIn = GAMES.MyWrite(BMIn, String.valueOf((N - 1) / 5 + 1), P(14), Col, xa, xa + P(14), yb, (byte) 1);
                if (i == 5) {
                    BMIn = GAMES.MyWrite(BMIn, BK, P(10), Col, xa + P(12), xa + P(34), yb - P(1), (byte) 1);
                } else {
                    c.drawBitmap(Mast(i), null, new Rect(xa + P(14), yb - P(15), xa + P(32), yb + P(3)), paint);
                }
            }
        }
        return BMIn;
    }

    // The suit icon of strain 1..4 (clubs, diamonds, hearts, spades)
    public static final Bitmap Mast(int N) {
        if (N == 1) return CARDS.BMCards_Kr00;
        if (N == 2) return CARDS.BMCards_Bu00;
        if (N == 3) return CARDS.BMCards_Ch00;
        return CARDS.BMCards_Pi00;
    }

    // Re-sorts the hand of seat Wh by suit, the trump at the end, and recounts it
    public static final void Sort(byte Wh) {
        CARDS.TCards1 Cards1 = CARDS.Porydok(CARDS.cards_i[Wh], CARDS.cards_j[Wh], CARDS.cards_k[Wh], (byte) 0, (byte) 2, CARDS.Koz);
        for (int i = 1; i <= 13; i++) {
            CARDS.cards_i[Wh][i] = Cards1.CaI[i];
            CARDS.cards_j[Wh][i] = Cards1.CaJ[i];
            CARDS.cards_k[Wh][i] = Cards1.CaK[i];
        }
        CARDS.Kol_Cards[Wh] = Cards1.KolC;
    }

    // The human plays South, and North (dummy) when South declares
    public static final boolean Man(byte Wh) {
        return (Wh == 4) | (Wh == 2 & Gl == 4);
    }

    // The seat of call p: the dealer's first, then clockwise
    public static final byte TorgSeat(int p) {
        return (byte) ((CARDS.FHod + p - 2) % 4 + 1);
    }

    // The last (and highest) bid, 0 while there is none
    public static final byte MaxTorg() {
        for (int p = KolTorg; p >= 1; p--) {
            if (Torg[p] <= 35) return Torg[p];
        }
        return 0;
    }

    // 2 when the last bid is redoubled, 1 when doubled, else 0
    public static final byte TorgKontra() {
        byte Result = 0;
        for (int p = KolTorg; p >= 1 && Torg[p] > 35; p--) {
            if (Torg[p] == 37) Result = 2;
            if (Torg[p] == 36 & Result == 0) Result = 1;
        }
        return Result;
    }

    /**
     * The Kontra button of seat Wh: 1 (Kontra) when the last call but passes is an opponent's bid,
     * 2 (ReKontra) when it is an opponent's Kontra, else 0.
     */
    public static final byte Kontr(byte Wh) {
        for (int p = KolTorg; p >= 1; p--) {
            if (Torg[p] != 38) {
                // same parity, same side
                if ((TorgSeat(p) + Wh) % 2 == 0) return 0;
                if (Torg[p] <= 35) return 1;
                if (Torg[p] == 36) return 2;
                return 0;
            }
        }
        return 0;
    }

    // Adds a call to the auction
    public static final void AddTorg(byte N) {
        KolTorg++;
        Torg[KolTorg] = N;
    }

    /**
     * After a call: four passes throw the deal in (XX 6), three passes after a bid end the
     * auction (YY 12, the contract set), else the next seat calls (YY 10).
     */
    public static final void TorgNext() {
        int t = 0;
        for (int p = KolTorg; p >= 1 && Torg[p] == 38; p--) t++;
        byte Max = MaxTorg();
        if (Max == 0 & t == 4) {
            Game = 0;
            CARDS.XX = 6;
            CARDS.YY = 1;
            return;
        }
        if (Max != 0 & t == 3) {
            Game = Max;
            BRIDGED.Zakaz = BRIDGED.GameToVz(Max);
            CARDS.Koz = BRIDGED.GameToSuit(Max);
            BRIDGED.Kontra = TorgKontra();
            // The declarer: the first of the last bidder's side to name the strain
            int Se = 0;
            for (int p = KolTorg; p >= 1; p--) {
                if (Torg[p] == Max) Se = TorgSeat(p);
            }
            for (int p = KolTorg; p >= 1; p--) {
                if (Torg[p] <= 35 && Torg[p] % 5 == Max % 5 && (TorgSeat(p) + Se) % 2 == 0) Gl = TorgSeat(p);
            }
            Bolvan = (byte) ((Gl + 1) % 4 + 1);
            BRIDGED.Who_Gl = (byte) (2 - Gl % 2);
            for (byte i = 1; i <= 4; i++) {
                BRIDGED.Whist[i] = 3;
                Sort(i);
            }
            BRIDGED.Whist[Gl] = 1;
            BRIDGED.Whist[Bolvan] = 2;
            Nado[BRIDGED.Who_Gl] = BRIDGED.Zakaz;
            Nado[3 - BRIDGED.Who_Gl] = 13 - BRIDGED.Zakaz + 1;
            CARDS.XX = Gl;
            CARDS.YY = 12;
            return;
        }
        CARDS.XX = (byte) (CARDS.XX % 4 + 1);
        CARDS.YY = 10;
    }

    /**
     * The call of computer seat Wh, added to the auction. Its strength is its high card points
     * (A 4, K 3, Q 2, J 1) and suit lengths; the partner's first call other than Pass tells the
     * partner's (opening 13, overcall 10, response 8, no trump 3 more, Kontra 12, only passes 4)
     * and the suits it named (5 cards, a second suit 4, a raise 3, a rebid 6). Without a bid of its
     * side it opens with 12 points (10 with a six-card suit) in its longest suit, or 1 NT with a
     * balanced 15..17, and overcalls up to level 2 with 8 points and five cards. Else it bids the
     * highest-scoring contract (BRIDGED.Shall) its side should make (by the points of both hands
     * and the trump fit: part score from 17..20, game 25 (NT, majors) or 29 (minors), small slam
     * 33, grand slam 37), when that beats what its side holds. Else it doubles an opposing bid
     * that should go two down, redoubles when its doubled contract should make an overtrick, and
     * passes otherwise.
     */
    public static final void MakeTorg(byte Wh) {
        String[] M = {"#", "к", "б", "ч", "п"};
        int i, s;
        int HCP = 0;
        int[] Len = new int[5];
        // Quick tricks in halves: A-K 4, A 2, K with another card 1
        int[] Top = new int[5];
        for (i = 1; i <= CARDS.Kol_Cards[Wh]; i++) {
            byte J = CARDS.cards_j[Wh][i];
            if (J >= 10) HCP = HCP + J - 9;
            for (s = 1; s <= 4; s++) {
                if (CARDS.cards_i[Wh][i].substring(1, 2).equals(M[s])) {
                    Len[s]++;
                    if (J == 13) Top[s] = Top[s] + 2;
                    if (J == 12) Top[s] = Top[s] + 1;
                }
            }
        }
        int QT = 0;
        for (s = 1; s <= 4; s++) {
            if (Top[s] == 3) QT = QT + 4;
            if (Top[s] == 2) QT = QT + 2;
            if (Top[s] == 1 & Len[s] >= 2) QT = QT + 1;
        }
        byte Pa = (byte) ((Wh + 1) % 4 + 1);
        int PartHCP = 0;
        int[] PartLen = new int[5];
        boolean[] MyS = new boolean[5];
        boolean PartFirst = true, OurBid = false, Opened = false;
        for (int p = 1; p <= KolTorg; p++) {
            byte N = Torg[p];
            byte Se = TorgSeat(p);
            if (Se == Pa) {
                if (PartFirst & N == 38) PartHCP = 4;
                if (PartFirst & N != 38) {
                    PartFirst = false;
                    if (N > 35) PartHCP = 12;
                    if (N <= 35) {
                        PartHCP = 10;
                        if (!Opened) PartHCP = 13;
                        if (OurBid) PartHCP = 8;
                        if (N % 5 == 0) {
                            PartHCP = PartHCP + 3;
                            for (s = 1; s <= 4; s++) PartLen[s] = Math.max(PartLen[s], 2);
                        }
                    }
                }
                if (N <= 35 && N % 5 != 0) {
                    s = N % 5;
                    int Named = 0;
                    for (i = 1; i <= 4; i++) if (PartLen[i] >= 4) Named++;
                    if (MyS[s]) PartLen[s] = Math.max(PartLen[s], 3);
                    else if (PartLen[s] >= 4) PartLen[s] = 6;
                    else PartLen[s] = Named == 0 ? 5 : 4;
                }
            }
            if (N <= 35) {
                Opened = true;
                if (Se == Wh | Se == Pa) OurBid = true;
                if (Se == Wh && N % 5 != 0) MyS[N % 5] = true;
            }
        }

        byte Max = MaxTorg();
        byte Side = (byte) (2 - Wh % 2);
        boolean Bal = Len[1] >= 2 & Len[2] >= 2 & Len[3] >= 2 & Len[4] >= 2;
        int[] Lev = new int[6];
        byte Want = 38;
        if (!OurBid) {
            s = 4;
            for (i = 3; i >= 1; i--) if (Len[i] > Len[s]) s = i;
            boolean Can = !Opened & (HCP >= 12 | HCP >= 10 & Len[s] >= 6) | Opened & HCP >= 8 & Len[s] >= 5;
            if (!Opened & Bal & HCP >= 15 & HCP <= 17) s = 5;
            // the lowest level above the last bid
            int C = s;
            while (C <= Max) C = C + 5;
            if (Can & C <= (Opened ? 10 : 5)) Want = (byte) C;
        } else {
            int C = HCP + PartHCP;
            for (s = 1; s <= 4; s++) {
                int Fit = Len[s] + PartLen[s];
                int T = C + Fit - 8;
                if (Fit >= 8) {
                    if (T >= 17) Lev[s] = 1;
                    if (T >= 20) Lev[s] = 2;
                    if (T >= 23) Lev[s] = 3;
                    if (T >= 25 & s >= 3) Lev[s] = 4;
                    if (T >= 29 & s <= 2) Lev[s] = 5;
                    if (T >= 33) Lev[s] = 6;
                    if (T >= 37) Lev[s] = 7;
                } else if (Fit >= 7) {
                    if (C >= 18) Lev[s] = 1;
                    if (C >= 22) Lev[s] = 2;
                }
            }
            if (Bal) {
                if (C >= 20) Lev[5] = 1;
                if (C >= 23) Lev[5] = 2;
                if (C >= 25) Lev[5] = 3;
                if (C >= 33) Lev[5] = 6;
                if (C >= 37) Lev[5] = 7;
            }
            // What the side holds now, and whether a bid does better
            int Best = -100000;
            if (Max != 0 && (TorgSeat(LastBid()) + Wh) % 2 == 0) {
                Best = BRIDGED.Shall(BRIDGED.GameToVz(Max), (byte) (Lev[BRIDGED.GameToNSuit(Max)] + 6), TorgKontra(),
                        BRIDGED.GameToSuit(Max), Side);
            }
            for (byte c = (byte) (Max + 1); c <= 35; c++) {
                s = BRIDGED.GameToNSuit(c);
                if ((c - 1) / 5 + 1 <= Lev[s]) {
                    int V = BRIDGED.Shall(BRIDGED.GameToVz(c), (byte) (Lev[s] + 6), (byte) 0, BRIDGED.GameToSuit(c), Side);
                    if (V > Best) {
                        Best = V;
                        Want = c;
                    }
                }
            }
        }
        byte K = Kontr(Wh);
        if (Want == 38 & K == 1) {
            // Half tricks the side should take in defence: the quick tricks, a half for 3 of the
            // partner's points, one more trick with four trumps
            int D = QT + PartHCP / 3;
            s = BRIDGED.GameToNSuit(Max);
            if (s <= 4 && Len[s] >= 4) D = D + 2;
            if (D >= 2 * (15 - BRIDGED.GameToVz(Max))) Want = 36;
        }
        if (Want == 38 & K == 2) {
            if (Lev[BRIDGED.GameToNSuit(Max)] >= (Max - 1) / 5 + 2) Want = 37;
        }
        AddTorg(Want);
    }

    // The index of the last bid in the auction, 0 when there is none
    public static final int LastBid() {
        for (int p = KolTorg; p >= 1; p--) {
            if (Torg[p] <= 35) return p;
        }
        return 0;
    }

    /**
     * True when every card of Card's suit above rank J is played, on the table or in the hand of
     * seat Wh: Card takes a trick of its suit.
     */
    public static final boolean Starsh(String Card, byte J, byte Wh) {
        String S = Card.substring(1, 2);
        for (int r = J + 1; r <= 13; r++) {
            String c = BRIDGED.CC(r) + S;
            if (!(BRIDGED.In_Bito(CARDS.Bito, c) | BRIDGED.In_Hods(CARDS.Karta_Hod, c) | BRIDGED.Is_Card(CARDS.cards_i[Wh], c))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The card computer seat Wh plays, as an index into its hand; always a legal one. On lead: the
     * declarer's side draws trumps with a top trump while the others may hold trumps; else a top
     * card of a plain suit; else the lowest card of the longest plain suit. Following suit: low
     * when the partner's card is sure to take the trick or nothing beats it, the lowest card sure
     * to take it, the lowest that takes it in last seat, high in third seat, else low. Void:
     * ruff (over a trump played) unless the partner takes the trick, else discard the lowest
     * plain card.
     */
    public static final byte IntHod(byte Wh) {
        String[] Ci = CARDS.cards_i[Wh];
        byte[] Cj = CARDS.cards_j[Wh];
        byte n = CARDS.Kol_Cards[Wh];
        String Koz = CARDS.Koz;
        byte i;
        byte Pa = (byte) ((Wh + 1) % 4 + 1);
        if (CARDS.Number_Hod == 1) {
            if (!Koz.equals("#") & Wh % 2 == Gl % 2) {
                int Out = 13;
                for (int r = 1; r <= 13; r++) {
                    String c = BRIDGED.CC(r) + Koz;
                    if (BRIDGED.In_Bito(CARDS.Bito, c) | BRIDGED.Is_Card(Ci, c) | BRIDGED.Is_Card(CARDS.cards_i[Pa], c)) Out--;
                }
                if (Out > 0) {
                    for (i = 1; i <= n; i++) {
                        if (Ci[i].substring(1, 2).equals(Koz) && Starsh(Ci[i], Cj[i], Wh)) return i;
                    }
                }
            }
            for (i = 1; i <= n; i++) {
                if (!Ci[i].substring(1, 2).equals(Koz) && Starsh(Ci[i], Cj[i], Wh)) return i;
            }
            String[] M = {"к", "б", "ч", "п"};
            String Ms = "";
            for (int s = 0; s <= 3; s++) {
                if (!M[s].equals(Koz) && BRIDGED.Kol_Mast(Ci, M[s]) > 0
                        && (Ms.equals("") || BRIDGED.Kol_Mast(Ci, M[s]) > BRIDGED.Kol_Mast(Ci, Ms))) Ms = M[s];
            }
            if (Ms.equals("")) Ms = Koz;
            byte Low = 0;
            for (i = 1; i <= n; i++) {
                if (Ci[i].substring(1, 2).equals(Ms) & (Low == 0 || Cj[i] < Cj[Low])) Low = i;
            }
            return Low;
        }
        // the card that takes the trick so far
        byte Sl = BRIDGED.Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, Koz, (byte) 1, (byte) (CARDS.Number_Hod - 1));
        byte WinSeat = (byte) ((CARDS.Hod + Sl - 2) % 4 + 1);
        String WinCard = CARDS.Karta_Hod[Sl];
        byte WinJ = CARDS.Dost_Hod[Sl];
        boolean WinKoz = WinCard.substring(1, 2).equals(Koz);
        boolean Sure = (WinSeat % 2 == Wh % 2) & (CARDS.Number_Hod == 4 | Starsh(WinCard, WinJ, Wh));
        String Mast = CARDS.Mast_Hod;
        if (BRIDGED.Is_Mast(Ci, Mast)) {
            byte Low = 0, High = 0, LowWin = 0, LowSure = 0;
            for (i = 1; i <= n; i++) {
                if (!Ci[i].substring(1, 2).equals(Mast)) continue;
                if (Low == 0 || Cj[i] < Cj[Low]) Low = i;
                if (High == 0 || Cj[i] > Cj[High]) High = i;
                // A trump of another suit on the table is not beaten by the suit led
                if (Cj[i] > WinJ & (!WinKoz | Mast.equals(Koz))) {
                    if (LowWin == 0 || Cj[i] < Cj[LowWin]) LowWin = i;
                    if (Starsh(Ci[i], Cj[i], Wh) & (LowSure == 0 || Cj[i] < Cj[LowSure])) LowSure = i;
                }
            }
            if (Sure | LowWin == 0) return Low;
            if (CARDS.Number_Hod == 4) return LowWin;
            if (LowSure != 0) return LowSure;
            if (CARDS.Number_Hod == 3 & WinSeat % 2 != Wh % 2) return High;
            return Low;
        }
        if (!Sure & !Koz.equals("#")) {
            byte R = 0;
            for (i = 1; i <= n; i++) {
                if (Ci[i].substring(1, 2).equals(Koz) & (!WinKoz | Cj[i] > WinJ) & (R == 0 || Cj[i] < Cj[R])) R = i;
            }
            if (R != 0) return R;
        }
        byte D = 0;
        for (i = 1; i <= n; i++) {
            if (!Ci[i].substring(1, 2).equals(Koz) & (D == 0 || Cj[i] < Cj[D])) D = i;
        }
        if (D == 0) {
            for (i = 1; i <= n; i++) {
                if (D == 0 || Cj[i] < Cj[D]) D = i;
            }
        }
        return D;
    }

    /**
     * Only Mode 1 acts, and the first handler that fires clears DoIt: Begin, South's calls (Pass,
     * Kontra/ReKontra, a bid above the last one), Ok after the auction, a card of the hand the
     * human plays (a card off the suit led while the hand holds that suit is answered with
     * S_Wrongs and CARDS.GLog 1), Ok after a trick and the next deal. Pula comes back unchanged.
     */
    public static final TBridgeTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
        TBridgeTouch Result = new TBridgeTouch();
        boolean Btn7 = (touchX > CARDS.xBtn7) & (touchX < (CARDS.xBtn7 + CARDS.KnopL)) & (touchY > CARDS.yBtn7)
                & (touchY < (CARDS.yBtn7 + CARDS.KnopH));
        if (CARDS.XX == 0 & DoIt & Mode == 1 & Btn7) {
            DoIt = false;
            CARDS.XX = CARDS.FHod;
            CARDS.YY = 10;
        }
        // South's call
        if (CARDS.XX == 4 & CARDS.YY == 10 & DoIt & Mode == 1) {
            if (touchX > aPass & touchX < cPass & touchY > bPass & touchY < dPass) {
                DoIt = false;
                AddTorg((byte) 38);
                CARDS.YY = 11;
            }
            byte K = Kontr((byte) 4);
            if (DoIt & K != 0 & touchX > aKontra & touchX < cKontra & touchY > bKontra & touchY < dKontra) {
                DoIt = false;
                AddTorg((byte) (35 + K));
                CARDS.YY = 11;
            }
            byte Max = MaxTorg();
            for (int i = 1; i <= 5; i++) {
                for (int j = 1; j <= 7; j++) {
                    int Ma = (j - 1) * 5 + i;
                    if (DoIt & Ma > Max & touchX > aTorgSt[i] & touchX < cTorgSt[i] & touchY > bTorgSt[j] & touchY < dTorgSt[j]) {
                        DoIt = false;
                        AddTorg((byte) Ma);
                        CARDS.YY = 11;
                    }
                }
            }
        }
        // Ok after the auction: the seat left of the declarer leads
        if (CARDS.XX >= 1 & CARDS.XX <= 4 & CARDS.YY == 12 & DoIt & Mode == 1 & Btn7) {
            DoIt = false;
            CARDS.XX = (byte) (Gl % 4 + 1);
            CARDS.Hod = CARDS.XX;
            CARDS.HodWas = CARDS.XX;
            CARDS.Number_Hod = 1;
            CARDS.YY = 13;
            FlagClock = false;
        }
        // a card of the hand the human plays
        if (CARDS.XX >= 1 & CARDS.XX <= 4 && Man(CARDS.XX) & CARDS.YY == 13 & DoIt & !Move & Mode == 1) {
            byte w = CARDS.XX;
            if (touchX > CARDS.Ka[w] & touchX < CARDS.Kc[w] & touchY > CARDS.Kb[w] & touchY < CARDS.Kd[w]) {
                int[] Xx = CARDS.DrawCardsHelp(CARDS.Ka[w], CARDS.Kc[w], CARDS.Kb[w], CARDS.Kol_Cards[w]);
                CARDS.Num_Click = 0;
                for (int i = 1; i <= CARDS.Kol_Cards[w]; ++i) {
                    if (touchX >= Xx[i] & touchX <= (Xx[i + 1] - 1) & !CARDS.cards_i[w][i].equals("##")) CARDS.Num_Click = (byte) i;
                }
                if (touchX >= Xx[CARDS.Kol_Cards[w]] & touchX <= (Xx[CARDS.Kol_Cards[w]] + WCard - 1)
                        & !CARDS.cards_i[w][CARDS.Kol_Cards[w]].equals("##")) CARDS.Num_Click = CARDS.Kol_Cards[w];
                if (CARDS.Num_Click != 0) {
                    DoIt = false;
                    // follow suit: a card off the suit led while the hand holds that suit
                    if (CARDS.Number_Hod != 1 & !CARDS.cards_i[w][CARDS.Num_Click].substring(1, 2).equals(CARDS.Mast_Hod)
                            & BRIDGED.Is_Mast(CARDS.cards_i[w], CARDS.Mast_Hod)) {
                        Result.GSound = "S_Wrongs";
                        CARDS.GLog = 1;
                    } else {
                        CARDS.YY = 14;
                        CARDS.GLog = 0;
                    }
                }
            }
        }
        // Ok after a full trick: its cards fly off
        if (CARDS.XX == 5 & CARDS.YY == 0 & DoIt & Mode == 1 & Btn7) {
            DoIt = false;
        }
        // the next deal: offline until Kon reaches MaxKons, online until Pula reaches MaxNet
        if (CARDS.XX == 7 & CARDS.YY == 1 & DoIt & Mode == 1 & Btn7
                & ((Pula != CARDS.MaxNet & GAMES.AcGameOn) | (CARDS.Kon[CARDS.NPlayer] != CARDS.MaxKons & !GAMES.AcGameOn))) {
            DoIt = false;
            if (!GAMES.Demo) CARDS.Kon[CARDS.NPlayer] = CARDS.Kon[CARDS.NPlayer] + 1;
            CARDS.Players[CARDS.NPlayer][3] = String.valueOf(CARDS.Kon[CARDS.NPlayer]);
            CARDS.XX = 0;
            CARDS.YY = 2;
        }
        Result.DoIt = DoIt;
        Result.Pula = Pula;
        return Result;
    }

    /**
     * The result of Touch: whether the tap is still unhandled, Pula, and the sound ("" for none).
     */
    public static class TBridgeTouch {
        public boolean DoIt;
        public byte Pula;
        public String GSound = "";
    }
}
