/*
 * Runs a two-hand trick-taking card game drawn onto a shared Bitmap. DrawGame047 is a state
 * machine keyed on CARDS.XX and CARDS.YY: it deals, plays thirteen tricks while both hands refill
 * from the deck, holds the bidding, plays the contract and scores it. Touch turns screen presses
 * into changes of that same state. The computer's calls come from MakeTorg, which rates each
 * strain with LookV and the scorer Shall. Its cards come from Hod_Alls, which uses fixed rules
 * while the deck lasts and the recursive OptimHod search afterwards. All state sits in public
 * static fields here and in CARDS, so methods must run in the order DrawGame047 sets.
 */
package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * Card arrays use slots 1..13 with slot 0 unused, and "##" marks an empty slot.
 */
// Card-play logic: choosing the best card to lead or answer with (OptimHod),
// and scoring follow-up moves.
public class BRIDGED {

    /**
     * Kontra state of the final contract: 0 plain, 1 after a 36 call, 2 after a 37 call.
     * MakeTabTorg sets it from TorgY[1] when bidding stops, and MakeScore multiplies Score1 by 2
     * or 4 for these values.
     */
    public static byte Kontra = 0;
    /**
     * Tells which call the Kontra button sends for the latest call. It is 1 when that call is a
     * contract (the button sends 36), 2 when it is 36 (the button sends 37), and 0 otherwise.
     * Touch ignores the button at 0.
     */
    public static byte StatKontra = 0;
    /**
     * Set once CheckStopTorg sees a pass after an earlier call. MakeTabTorg then blanks the bid
     * grid and fixes Game, and DrawGame047 ends the deal at once when Game is 0.
     */
    public static boolean StopTorg = false;
    /**
     * ChooseI, ChooseJ and ChooseK hold the name, rank and point value of the deck card in flight.
     * DrawGame047 adds them to the drawing hand only when the flight arrives, so they must stay
     * unchanged while CARDS.Move is true.
     */
    public static String ChooseI;
    public static byte ChooseJ = 0;
    public static byte ChooseK = 0;
    /**
     * When true, the end-of-deal screen restores and shows the full hands saved in slots 3 and 4,
     * even after a contract was played.
     */
    public static boolean O_ShowEnd = true;
    public static byte MinHash = 3;
    public static int Obr = 0;
    public static short Supremum = 10;
    /**
     * Bid-grid layout in unscaled pixels. Column i (strain 1..5) spans aTorgSt[i]..cTorgSt[i], and
     * row j (level 1..7) spans bTorgSt[j]..dTorgSt[j]; cell (1,1), for example, covers x 205..242
     * and y 125..148. Touch hit-tests against the same arrays, so the drawing and the clicks stay
     * aligned only if both change together.
     */
    public static int[] aTorgSt = {0, 205, 244, 283, 322, 361};
    public static int[] bTorgSt = {0, 125, 150, 175, 200, 225, 250, 275};
    public static int[] cTorgSt = {0, 242, 281, 320, 359, 398};
    public static int[] dTorgSt = {0, 148, 173, 198, 223, 248, 273, 298};
    /**
     * Rectangle of the bidding-history image drawn by MakeTabTorg. Its grid lines and entries are
     * placed at P-scaled offsets from aTorgTb and bTorgTb.
     */
    public static int aTorgTb = 402;
    public static int bTorgTb = 125;
    public static int cTorgTb = 595;
    public static int dTorgTb = 298;

    /**
     * Bidding record. Row 1 holds the computer's calls and row 2 the human's, one column per
     * round, from index 1 up to 200. A cell holds 0 when empty, 1..35 for a contract, 36 for
     * Kontra, 37 for ReKontra and 38 for a pass. A column counts as free when it and the next are
     * both 0, which is why 201 columns are allocated.
     */
    public static byte[][] TorgX = new byte[5][92 + 109];
    /**
     * TorgY[2] is the latest call and TorgY[1] the one before it. Both are rebuilt from TorgX by
     * MakeTabTorg, and MakeTorg, CheckStopTorg and DrawGame047 read them, so MakeTabTorg must run
     * after every new call.
     */
    public static byte[] TorgY = new byte[5];
    /**
     * Set by LookV. It is false only when the leftover tricks all went to one hand for its extra
     * trump length. MakeTorg reads it right after each LookV call to decide whether to shade its
     * own estimate.
     */
    public static boolean NadoMenshe = false;
    /**
     * True once MakeTorg has filled Plan for this deal. DrawGame047 clears it on each new deal, so
     * the estimates are computed once per deal.
     */
    public static boolean WasPlan = false;
    /**
     * Set when the deck runs out. It makes sure the hands are copied to slots 3 and 4 and the
     * bidding opened only once per deal.
     */
    public static boolean WasBulk = false;
    /**
     * Per-player marker for the name plate. After bidding, the declarer side gets 1 and the other
     * side 3, which SayPlayersZ draws as BMStarR and BMStarV.
     */
    public static byte[] Whist = new byte[5];
    /**
     * Per-player value 1..4 that picks the wind_* icon. DrawGame047 gives player 1 the value 2 and
     * player 2 the value 4 on every deal.
     */
    public static byte[] Wind = new byte[5];
    /**
     * Tricks taken during contract play by player 1 and player 2. Tricks played while the deck
     * lasts are not counted, because Game is still 0 then.
     */
    public static byte[] Geld = new byte[3];
    /**
     * Zone 0..3 is derived from the deal number. Shall counts side 1 as in the zone for Zone 1 or
     * 3 and side 2 for Zone 2 or 3, and MakeScore applies the same test to the declarer.
     */
    public static byte Zone = 0;
    /**
     * Base added to CARDS.Res in MakeScore to give ResSumm. DrawGame047 resets it to 0 at the
     * start of a new series.
     */
    public static int GeldFirst = 0;
    public static int ResSumm = 0;

    /**
     * Kontra button rectangle (unscaled). The same rectangle serves ReKontra; StatKontra chooses
     * the label and the call it sends.
     */
    public static int aKontra = 205;
    public static int bKontra = 300;
    public static int cKontra = 398;
    public static int dKontra = 318;
    /**
     * Pass button rectangle. Touch accepts a press on it only while CARDS.XX is 2.
     */
    public static int aPass = 402;
    public static int bPass = 300;
    public static int cPass = 595;
    public static int dPass = 318;

    /**
     * Highest contract bid 1..35 once bidding stops, or 0 when nobody bid. DrawGame047 uses 0 to
     * skip contract play and scoring.
     */
    public static byte Game = 0;
    // Module-level state. ItMax bounds the search depth; Who_Gl tells which
    // side Hod_Alls searches for. TEST[0] receives the per-card trick counts
    // of the top-level search.
    public static byte ItMax = 0;
    /**
     * Running score per side across deals, added to in MakeScore. CARDS.Res is Des[2] - Des[1].
     */
    public static int[] Des = new int[2 + 1];
    /**
     * Tricks each side still needs during contract play, 0 once reached. It is recomputed after
     * every trick and shown by TabPlayers.
     */
    public static int[] Nado = new int[2 + 1];
    /**
     * Trick estimate and expected score behind the computer's latest call, set by MakeTorg from
     * Plan and Shall.
     */
    public static int PrognozBeginRs = 0;
    public static byte PrognozBeginVz = 0;

    /**
     * Set by MaxTorg to the row that holds the highest bid, and reset to 0 on each new deal.
     */
    public static byte Who_Gl = 0;

    /**
     * TEST[1] receives MakeTorg's text report of its plan and expected score.
     */
    public static String[] TEST = new String[11];
    /**
     * Makes sure the computer's clock frame is drawn only once before its move. DrawGame047 sets
     * it after that frame and clears it when a card is played.
     */
    public static boolean FlagClock = false;
    /**
     * Plan[1][s] and Plan[2][s] are LookV trick estimates for the computer and the human in strain
     * s, where s is 1..4 for к, б, ч, п and 5 for "#".
     */
    public static byte[][] Plan = new byte[2 + 1][5 + 1];
    /**
     * When true, a press on the contract table toggles CARDS.TestOpenX, which DrawCards uses to
     * show the computer's hand face up.
     */
    public static boolean TestOpenY = false;
    /**
     * Sized from MinHash and Supremum: 13 - 3 = 10 rows of 10 + 1 = 11 entries each.
     */
    public static int[][][] Hash1 = new int[13 - MinHash][Supremum + 1][4];
    public static byte[][][] Hash2 = new byte[13 - MinHash][Supremum + 1][3];
    public static int[] KolHash = new int[13 + 1];

    // Scales a layout size by the screen factor CARDS.KK
    public static final int P(final int x) {
        // Math.round rounds halves up, so with CARDS.KK at 1.5, P(25) gives round(37.5) = 38.
        // Layout offsets in this file go through P, while the bid-grid and button arrays above are
        // used unscaled.
        return Math.round(x * CARDS.KK);
    }

    // Shuffles the deck and fills CARDS.d (card names), CARDS.e (ranks) and CARDS.q (points)
    public static final boolean b1() {
        // Builds a random order of the values 1..52 by rejection: a draw is kept only if it
        // differs from every earlier draw. Each value is then mapped to a card name, rank and
        // point value in slots 1..52 of CARDS.d, CARDS.e and CARDS.q.
        final int SkolkoC = 52;
        final int[] cards = new int[SkolkoC * 2 + 1];
        final int[] shuffled = new int[SkolkoC * 2 + 1];

        for (int z = 1; z <= SkolkoC; z++) {
            cards[z] = 0;
        }
        // Draws are stored in cards[53..104], and z advances only when a draw is accepted. A
        // rejected value is therefore overwritten on the next pass, and the loop ends after 52
        // distinct values. Slots 1..52 still hold 0 here and a draw is at least 1, so looking back
        // 52 slots never matches them.
        for (int z = SkolkoC + 1; z <= SkolkoC * 2; ) {
            cards[z] = (int) (Math.random() * SkolkoC + 1);
            // Compares the draw with the previous 52 slots. For z = 60 these are slots 8..59, of
            // which 53..59 hold the seven values already accepted.
            if (!((cards[z] == cards[z - 1]) |
                    (cards[z] == cards[z - 2]) | (cards[z] == cards[z - 3]) | (cards[z] == cards[z - 4]) | (cards[z] == cards[z - 5]) | (cards[z] == cards[z - 6]) | (cards[z] == cards[z - 7]) | (cards[z] == cards[z - 8]) | (cards[z] == cards[z - 9]) | (cards[z] == cards[z - 10]) |
                    (cards[z] == cards[z - 11]) | (cards[z] == cards[z - 12]) | (cards[z] == cards[z - 13]) | (cards[z] == cards[z - 14]) | (cards[z] == cards[z - 15]) | (cards[z] == cards[z - 16]) | (cards[z] == cards[z - 17]) | (cards[z] == cards[z - 18]) | (cards[z] == cards[z - 19]) | (cards[z] == cards[z - 20]) |
                    (cards[z] == cards[z - 21]) | (cards[z] == cards[z - 22]) | (cards[z] == cards[z - 23]) | (cards[z] == cards[z - 24]) | (cards[z] == cards[z - 25]) | (cards[z] == cards[z - 26]) | (cards[z] == cards[z - 27]) | (cards[z] == cards[z - 28]) | (cards[z] == cards[z - 29]) | (cards[z] == cards[z - 30]) |
                    (cards[z] == cards[z - 31]) | (cards[z] == cards[z - 32]) | (cards[z] == cards[z - 33]) | (cards[z] == cards[z - 34]) | (cards[z] == cards[z - 35]) | (cards[z] == cards[z - 36]) | (cards[z] == cards[z - 37]) | (cards[z] == cards[z - 38]) | (cards[z] == cards[z - 39]) | (cards[z] == cards[z - 40]) |
                    (cards[z] == cards[z - 41]) | (cards[z] == cards[z - 42]) | (cards[z] == cards[z - 43]) | (cards[z] == cards[z - 44]) | (cards[z] == cards[z - 45]) | (cards[z] == cards[z - 46]) | (cards[z] == cards[z - 47]) | (cards[z] == cards[z - 48]) | (cards[z] == cards[z - 49]) | (cards[z] == cards[z - 50]) |
                    (cards[z] == cards[z - 51]) | (cards[z] == cards[z - 52])))
            {
                shuffled[z] = cards[z];

                z++;
            }
        }
        // Moves the order down to slots 1..52, so slot z is the z-th card dealt.
        for (int z = 1; z <= SkolkoC; z++) {
            cards[z] = shuffled[z + SkolkoC];
        }

        // Value v maps to rank (v - 1) / 4 + 1 and to a suit in the cycle ч, б, к, п. For v = 44,
        // 43 / 4 + 1 = 11 and 43 % 4 = 3 give "Дп". Rank 9 is written "1". Point values are 1 for
        // ч cards, 13 for "Дп" and 0 for all others.
        for (int z = 1; z <= SkolkoC; z++) {
            if (cards[z] == 1) {
                CARDS.d[z] = "2ч";
                CARDS.e[z] = 1;
                CARDS.q[z] = 1;
            }
            if (cards[z] == 2) {
                CARDS.d[z] = "2б";
                CARDS.e[z] = 1;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 3) {
                CARDS.d[z] = "2к";
                CARDS.e[z] = 1;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 4) {
                CARDS.d[z] = "2п";
                CARDS.e[z] = 1;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 5) {
                CARDS.d[z] = "3ч";
                CARDS.e[z] = 2;
                CARDS.q[z] = 1;
            }
            if (cards[z] == 6) {
                CARDS.d[z] = "3б";
                CARDS.e[z] = 2;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 7) {
                CARDS.d[z] = "3к";
                CARDS.e[z] = 2;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 8) {
                CARDS.d[z] = "3п";
                CARDS.e[z] = 2;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 9) {
                CARDS.d[z] = "4ч";
                CARDS.e[z] = 3;
                CARDS.q[z] = 1;
            }
            if (cards[z] == 10) {
                CARDS.d[z] = "4б";
                CARDS.e[z] = 3;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 11) {
                CARDS.d[z] = "4к";
                CARDS.e[z] = 3;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 12) {
                CARDS.d[z] = "4п";
                CARDS.e[z] = 3;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 13) {
                CARDS.d[z] = "5ч";
                CARDS.e[z] = 4;
                CARDS.q[z] = 1;
            }
            if (cards[z] == 14) {
                CARDS.d[z] = "5б";
                CARDS.e[z] = 4;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 15) {
                CARDS.d[z] = "5к";
                CARDS.e[z] = 4;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 16) {
                CARDS.d[z] = "5п";
                CARDS.e[z] = 4;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 17) {
                CARDS.d[z] = "6ч";
                CARDS.e[z] = 5;
                CARDS.q[z] = 1;
            }
            if (cards[z] == 18) {
                CARDS.d[z] = "6б";
                CARDS.e[z] = 5;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 19) {
                CARDS.d[z] = "6к";
                CARDS.e[z] = 5;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 20) {
                CARDS.d[z] = "6п";
                CARDS.e[z] = 5;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 21) {
                CARDS.d[z] = "7ч";
                CARDS.e[z] = 6;
                CARDS.q[z] = 1;
            }
            if (cards[z] == 22) {
                CARDS.d[z] = "7б";
                CARDS.e[z] = 6;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 23) {
                CARDS.d[z] = "7к";
                CARDS.e[z] = 6;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 24) {
                CARDS.d[z] = "7п";
                CARDS.e[z] = 6;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 25) {
                CARDS.d[z] = "8ч";
                CARDS.e[z] = 7;
                CARDS.q[z] = 1;
            }
            if (cards[z] == 26) {
                CARDS.d[z] = "8б";
                CARDS.e[z] = 7;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 27) {
                CARDS.d[z] = "8к";
                CARDS.e[z] = 7;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 28) {
                CARDS.d[z] = "8п";
                CARDS.e[z] = 7;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 29) {
                CARDS.d[z] = "9ч";
                CARDS.e[z] = 8;
                CARDS.q[z] = 1;
            }
            if (cards[z] == 30) {
                CARDS.d[z] = "9б";
                CARDS.e[z] = 8;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 31) {
                CARDS.d[z] = "9к";
                CARDS.e[z] = 8;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 32) {
                CARDS.d[z] = "9п";
                CARDS.e[z] = 8;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 33) {
                CARDS.d[z] = "1ч";
                CARDS.e[z] = 9;
                CARDS.q[z] = 1;
            }
            if (cards[z] == 34) {
                CARDS.d[z] = "1б";
                CARDS.e[z] = 9;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 35) {
                CARDS.d[z] = "1к";
                CARDS.e[z] = 9;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 36) {
                CARDS.d[z] = "1п";
                CARDS.e[z] = 9;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 37) {
                CARDS.d[z] = "Вч";
                CARDS.e[z] = 10;
                CARDS.q[z] = 1;
            }
            if (cards[z] == 38) {
                CARDS.d[z] = "Вб";
                CARDS.e[z] = 10;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 39) {
                CARDS.d[z] = "Вк";
                CARDS.e[z] = 10;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 40) {
                CARDS.d[z] = "Вп";
                CARDS.e[z] = 10;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 41) {
                CARDS.d[z] = "Дч";
                CARDS.e[z] = 11;
                CARDS.q[z] = 1;
            }
            if (cards[z] == 42) {
                CARDS.d[z] = "Дб";
                CARDS.e[z] = 11;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 43) {
                CARDS.d[z] = "Дк";
                CARDS.e[z] = 11;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 44) {
                CARDS.d[z] = "Дп";
                CARDS.e[z] = 11;
                CARDS.q[z] = 13;
            }
            if (cards[z] == 45) {
                CARDS.d[z] = "Кч";
                CARDS.e[z] = 12;
                CARDS.q[z] = 1;
            }
            if (cards[z] == 46) {
                CARDS.d[z] = "Кб";
                CARDS.e[z] = 12;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 47) {
                CARDS.d[z] = "Кк";
                CARDS.e[z] = 12;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 48) {
                CARDS.d[z] = "Кп";
                CARDS.e[z] = 12;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 49) {
                CARDS.d[z] = "Тч";
                CARDS.e[z] = 13;
                CARDS.q[z] = 1;
            }
            if (cards[z] == 50) {
                CARDS.d[z] = "Тб";
                CARDS.e[z] = 13;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 51) {
                CARDS.d[z] = "Тк";
                CARDS.e[z] = 13;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 52) {
                CARDS.d[z] = "Тп";
                CARDS.e[z] = 13;
                CARDS.q[z] = 0;
            }
        }

        // The only return is true.
        return true;
    }

    /**
     * Paints KolC cards of hand Wh at the x positions that CARDS.DrawCardsHelp spreads across the
     * hand's rectangle. Faces are drawn when either Open or Test is set, and backs otherwise.
     */
    public static final Bitmap DrawCards(Bitmap BMIn, final String[] CardsI, final boolean Open, final boolean Test, final int Wh, final byte KolC) {

        final int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh], CARDS.Kc[Wh], CARDS.Kb[Wh], KolC);
        if (Test | Open) {
            for (int i = 1; i <= KolC; i++) {
                BMIn = CARDS.Card_W(BMIn, CardsI[i], LKoIm[i], CARDS.Kb[Wh]);
            }
            return BMIn;
        } else {
            for (int i = 1; i <= KolC; i++) {
                BMIn = CARDS.Card_B(BMIn, LKoIm[i], CARDS.Kb[Wh]);
            }
            return BMIn;
        }
    }

    /**
     * Draws player Wh's name plate: a coloured background, the text WSay shrunk to fit, and
     * optional wind, hand and star icons at fixed offsets from CARDS.Sa and CARDS.Sb. An empty
     * WSay draws nothing at all.
     */
    public static final Bitmap SayPlayersZ(final Bitmap BMIn, final byte Wh, final String WSay, final String WColor,
                                           final byte Wind, final boolean Hand, final boolean Fst, final byte Whist,
                                           final Activity activityDiD, final String Pack) {
        if (!WSay.equals("")) {
            Canvas canvas = new Canvas(BMIn);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);

            // Colour codes b, g, r, y and o pick the background image. Any other code leaves the
            // plate without a background but still draws the text and icons.
            if (WColor.equals("b")) {
                canvas.drawBitmap(CARDS.BMSayPl_B, CARDS.Sa[Wh], CARDS.Sb[Wh], null);
            }
            if (WColor.equals("g")) {
                canvas.drawBitmap(CARDS.BMSayPl_G, CARDS.Sa[Wh], CARDS.Sb[Wh], null);
            }
            if (WColor.equals("r")) {
                canvas.drawBitmap(CARDS.BMSayPl_R, CARDS.Sa[Wh], CARDS.Sb[Wh], null);
            }
            if (WColor.equals("y")) {
                canvas.drawBitmap(CARDS.BMSayPl_Y, CARDS.Sa[Wh], CARDS.Sb[Wh], null);
            }
            if (WColor.equals("o")) {
                canvas.drawBitmap(CARDS.BMSayPl_V, CARDS.Sa[Wh], CARDS.Sb[Wh], null);
            }

            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            paint.setTextSize(P(12));
            paint.setColor(Color.WHITE);
            Rect bounds = new Rect(0, 0, 0, 0);
            // Text size steps down from 12 to 10 to 8 scaled points while the measured width
            // exceeds P(150). Text that is still too wide at 8 is drawn anyway.
            paint.getTextBounds(WSay, 0, WSay.length(), bounds);
            if (bounds.width() > P(150)) {
                paint.setTextSize(P(10));
                paint.getTextBounds(WSay, 0, WSay.length(), bounds);
            }
            if (bounds.width() > P(150)) {
                paint.setTextSize(P(8));
                paint.getTextBounds(WSay, 0, WSay.length(), bounds);
            }
            // Centres the measured box in the plate. drawText places text by its baseline, so
            // bounds.height() is added back, less one pixel.
            canvas.drawText(WSay,
                    CARDS.Sa[Wh] + (CARDS.Sc[Wh] - CARDS.Sa[Wh] - bounds.width()) / 2,
                    CARDS.Sb[Wh] + (CARDS.Sd[Wh] - CARDS.Sb[Wh] - bounds.height()) / 2 + bounds.height() - 1, paint);

            // A Wind outside 1..4 draws no icon. Icons are looked up by resource name in package
            // Pack and decoded again on every call.
            if ((Wind <= 4) & (Wind >= 1)) {
                int resID = 0;
                if (Wind == 1) {
                    resID = activityDiD.getResources().getIdentifier("wind_w", "drawable", Pack);
                }
                if (Wind == 2) {
                    resID = activityDiD.getResources().getIdentifier("wind_n", "drawable", Pack);
                }
                if (Wind == 3) {
                    resID = activityDiD.getResources().getIdentifier("wind_e", "drawable", Pack);
                }
                if (Wind == 4) {
                    resID = activityDiD.getResources().getIdentifier("wind_s", "drawable", Pack);
                }

                Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                canvas.drawBitmap(BM, null, new Rect(CARDS.Sa[Wh] + P(7), CARDS.Sb[Wh] + P(0), CARDS.Sa[Wh] + P(7) + P(20), CARDS.Sb[Wh] + P(0) + P(20)), paint);
            }
            if ((Hand)) {
                canvas.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Sa[Wh] + P(30), CARDS.Sb[Wh] + P(0), CARDS.Sa[Wh] + P(30) + P(30), CARDS.Sb[Wh] + P(0) + P(20)), paint);
            }

            // A circle is drawn for the first player or for any non-zero Whist. Fst puts BMStarB
            // inside it, and Whist 1, 2 or 3 then draws BMStarR, BMStarA or BMStarV on the same
            // spot.
            if ((Whist != 0) | (Fst)) {
                int resID = activityDiD.getResources().getIdentifier("circle", "drawable", Pack);
                Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                canvas.drawBitmap(BM, null, new Rect(CARDS.Sa[Wh] + P(133), CARDS.Sb[Wh] + P(0), CARDS.Sa[Wh] + P(133) + P(20), CARDS.Sb[Wh] + P(0) + P(20)), paint);
                if (Fst) {
                    canvas.drawBitmap(CARDS.BMStarB, null, new Rect(CARDS.Sa[Wh] + P(135), CARDS.Sb[Wh] + P(2), CARDS.Sa[Wh] + P(135) + P(16), CARDS.Sb[Wh] + P(2) + P(16)), paint);
                }
                if (Whist == 1) {
                    canvas.drawBitmap(CARDS.BMStarR, null, new Rect(CARDS.Sa[Wh] + P(135), CARDS.Sb[Wh] + P(2), CARDS.Sa[Wh] + P(135) + P(16), CARDS.Sb[Wh] + P(2) + P(16)), paint);
                }
                if (Whist == 2) {
                    canvas.drawBitmap(CARDS.BMStarA, null, new Rect(CARDS.Sa[Wh] + P(135), CARDS.Sb[Wh] + P(2), CARDS.Sa[Wh] + P(135) + P(16), CARDS.Sb[Wh] + P(2) + P(16)), paint);
                }
                if (Whist == 3) {
                    canvas.drawBitmap(CARDS.BMStarV, null, new Rect(CARDS.Sa[Wh] + P(135), CARDS.Sb[Wh] + P(2), CARDS.Sa[Wh] + P(135) + P(16), CARDS.Sb[Wh] + P(2) + P(16)), paint);
                }
            }
        }
        return BMIn;
    }



    /**
     * Draws the contract table. The deal counter is always shown; with ShowGame, the level, strain
     * and Kontra state from Zakaz, CARDS.Koz and Kontra are added.
     */
    public static final Bitmap TablizaN1(Bitmap BMIn,boolean ShowGame,Activity activityDiD,String Pack) {
        Canvas canvas = new Canvas(BMIn);
        Paint p = new Paint();

        p.setAntiAlias(true);
        p.setDither(true);
        p.setFilterBitmap(true);
        canvas.drawBitmap(CARDS.BMTabliza,null,new Rect(CARDS.Za,CARDS.Zb,CARDS.Zc,CARDS.Zd),p);

        // In an online game (GAMES.AcGameOn) the counter is CARDS0.AcGame.KonL + CARDS.Pula
        // instead of CARDS.Kon for the current player. The text is the L_KonM_ label, the count,
        // "/" and CARDS.MaxKons.
        String S=""+CARDS.Kon[CARDS.NPlayer];
        if (GAMES.AcGameOn) S=""+(CARDS0.AcGame.KonL+CARDS.Pula);

        S=CARDS.GetStr("L_KonM_",CARDS.W_L,activityDiD,Pack)+": "+S+"/"+CARDS.MaxKons;
        {Bitmap xr=GAMES.MyWrite(BMIn,S,P(16),Color.argb(255,255,0,0),CARDS.Za,CARDS.Zc,CARDS.Zb+P(25),(byte)1);
        BMIn=xr;}

        if (ShowGame){

            // The level shown is Zakaz - 6, for example 3 for Zakaz 9. It is black for к and п,
            // red for ч and б, and blue for "#". Each MyWrite returns the bitmap that later
            // drawing must use.
            if ((CARDS.Koz.equals("к"))|(CARDS.Koz.equals("п")))
            {Bitmap xr=GAMES.MyWrite(BMIn,""+(Zakaz-6),P(22),Color.argb(255,0,0,0),CARDS.Za,CARDS.Zc,CARDS.Zb+P(50),(byte)1);
            BMIn=xr;}
            if ((CARDS.Koz.equals("ч"))|(CARDS.Koz.equals("б")))
            {Bitmap xr=GAMES.MyWrite(BMIn,""+(Zakaz-6),P(22),Color.argb(255,255,0,0),CARDS.Za,CARDS.Zc,CARDS.Zb+P(50),(byte)1);
            BMIn=xr;}
            if ((CARDS.Koz.equals("#"))|(CARDS.Koz.equals("#")))
            {Bitmap xr=GAMES.MyWrite(BMIn,""+(Zakaz-6),P(22),Color.argb(255,0,0,255),CARDS.Za,CARDS.Zc,CARDS.Zb+P(50),(byte)1);
            BMIn=xr;}
                // A trump contract gets a suit icon under the level, while "#" gets the L_BK_ text
                // instead.
                if (CARDS.Koz.equals("ч")) canvas.drawBitmap(CARDS.BMCards_Ch00,null,new Rect((CARDS.Za + (CARDS.Zc-CARDS.Za)/2-P(12)), (CARDS.Zb+P(75)), (CARDS.Za + (CARDS.Zc-CARDS.Za)/2+P(12)), (CARDS.Zb+P(75)+ P(24))),p);
                if (CARDS.Koz.equals("б")) canvas.drawBitmap(CARDS.BMCards_Bu00,null,new Rect((CARDS.Za + (CARDS.Zc-CARDS.Za)/2-P(12)), (CARDS.Zb+P(75)), (CARDS.Za + (CARDS.Zc-CARDS.Za)/2+P(12)), (CARDS.Zb+P(75)+ P(24))),p);
                if (CARDS.Koz.equals("к")) canvas.drawBitmap(CARDS.BMCards_Kr00,null,new Rect((CARDS.Za + (CARDS.Zc-CARDS.Za)/2-P(12)), (CARDS.Zb+P(75)), (CARDS.Za + (CARDS.Zc-CARDS.Za)/2+P(12)), (CARDS.Zb+P(75)+ P(24))),p);
                if (CARDS.Koz.equals("п")) canvas.drawBitmap(CARDS.BMCards_Pi00,null,new Rect((CARDS.Za + (CARDS.Zc-CARDS.Za)/2-P(12)), (CARDS.Zb+P(75)), (CARDS.Za + (CARDS.Zc-CARDS.Za)/2+P(12)), (CARDS.Zb+P(75)+ P(24))),p);
            S=CARDS.GetStr("L_BK_",CARDS.W_L,activityDiD,Pack);
            if (CARDS.Koz.equals("#")){Bitmap xr=GAMES.MyWrite(BMIn,S,P(16),Color.argb(255,0,0,255),CARDS.Za,CARDS.Zc,CARDS.Zb+P(75),(byte)1);BMIn=xr;}

            S=CARDS.GetStr("L_Kontra_",CARDS.W_L,activityDiD,Pack);
            // Kontra 1 and 2 show the L_Kontra_ and L_ReKontra_ labels in the same place; 0 shows
            // neither.
            if (Kontra==1){Bitmap xr=GAMES.MyWrite(BMIn,S,P(16),Color.argb(255,0,128,0),CARDS.Za,CARDS.Zc,CARDS.Zb+P(105),(byte)1);BMIn=xr;}

            S=CARDS.GetStr("L_ReKontra_",CARDS.W_L,activityDiD,Pack);
            if (Kontra==2){Bitmap xr=GAMES.MyWrite(BMIn,S,P(16),Color.argb(255,0,128,0),CARDS.Za,CARDS.Zc,CARDS.Zb+P(105),(byte)1);BMIn=xr;}

        }
        return BMIn;
    }

    /**
     * Draws player wh's score panel: a hand icon when Ruka is set, a zone marker, the total Verh1,
     * the values Niz1 and Niz2, and wind icons. Any value equal to CARDS.M1 is not written, which
     * is how callers hide a field.
     */
    public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean Ruka, int Verh1,int Niz1,int Niz2,Activity activityDiD,String Pack){

    Canvas canvas = new Canvas(BMIn);
    Paint p = new Paint();

    p.setAntiAlias(true);
    p.setDither(true);
    p.setFilterBitmap(true);
        canvas.drawBitmap(CARDS.BMTablo,CARDS.Ta[wh],CARDS.Tb[wh],null);

            // Players 1 and 3 get the upright hand image and players 2 and 4 the sideways one,
            // each at its own offset.
            if ((wh == 1)&(Ruka))
            {canvas.drawBitmap(CARDS.BMHandU,null,new Rect((CARDS.Ta[wh] + P(22)), (CARDS.Tb[wh]+P(50)), (CARDS.Ta[wh]+ P(22)+P(20)), (CARDS.Tb[wh]+ P(50)+P(30))),p);}
            if ((wh == 2)&(Ruka))
            {canvas.drawBitmap(CARDS.BMHandR,null,new Rect((CARDS.Ta[wh] + P(17)), (CARDS.Tb[wh]+P(55)), (CARDS.Ta[wh]+ P(17)+P(30)), (CARDS.Tb[wh]+ P(55)+P(20))),p);}
            if ((wh == 3)&(Ruka))
            {canvas.drawBitmap(CARDS.BMHandU,null,new Rect((CARDS.Ta[wh] + P(22)), (CARDS.Tb[wh]+P(50)), (CARDS.Ta[wh] + P(22)+P(20)), (CARDS.Tb[wh]+P(50)+P(30))),p);}
            if ((wh == 4)&(Ruka))
            {canvas.drawBitmap(CARDS.BMHandR,null,new Rect((CARDS.Ta[wh] + P(17)), (CARDS.Tb[wh]+P(55)), (CARDS.Ta[wh] + P(17)+P(30)), (CARDS.Tb[wh]+P(55)+P(20))),p);}

            // The zone marker shows for everybody in Zone 3, for a Wind of 1 or 3 in Zone 1, and
            // for a Wind of 2 or 4 in Zone 2. With the winds DrawGame047 sets (2 and 4), it shows
            // for both players in Zones 2 and 3.
            boolean Found = (((Zone)==3)|(((Zone)==1)&((Wind[wh]==1)|(Wind[wh]==3)))|(((Zone)==2)&((Wind[wh]==2)|(Wind[wh]==4))));
            if (Found)
            {
                int resID = activityDiD.getResources().getIdentifier("zonez", "drawable", Pack);
                Bitmap BM= BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                canvas.drawBitmap(BM,null,new Rect((CARDS.Ta[wh] + P(18)), (CARDS.Tb[wh] + P(48)), (CARDS.Ta[wh] + P(18) + P(30)), (CARDS.Tb[wh] + P(48) + P(30))),p);
            }

            String T;
            if (Verh1!=CARDS.M1){
            // With CARDS.RedItog set, the total is red with an explicit sign, for example "+450".
            // Otherwise it is magenta and shows only the minus sign that plain number text
            // carries.
            if (Verh1>0) T="+"+Verh1; else T=""+Verh1;
                if (CARDS.RedItog){Bitmap xr=GAMES.MyWrite(BMIn,T,P(20),Color.argb(255,255,0,0),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(22),(byte)1);BMIn=xr;}
                if (!CARDS.RedItog){Bitmap xr=GAMES.MyWrite(BMIn,""+Verh1,P(20),Color.argb(255,255,0,255),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(22),(byte)1);BMIn=xr;}}
            if (Niz1!=CARDS.M1){Bitmap xr=GAMES.MyWrite(BMIn,""+Niz1,P(18),Color.argb(255,0,0,255),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(58),(byte)1);BMIn=xr;}
            // Niz2 is centred in a narrow box from Ta + P(105) to Ta + P(140) instead of across
            // the whole panel.
            if (Niz2!=CARDS.M1){Bitmap xr=GAMES.MyWrite(BMIn,""+Niz2,P(18),Color.argb(255,0,0,128),CARDS.Ta[wh]+P(105),CARDS.Ta[wh]+P(140),CARDS.Tb[wh]+P(58),(byte)1);BMIn=xr;}

            // Wind icons depend only on Wind[4] and wh. For wh 1, a Wind[4] of 1 or 3 gives the
            // n/s pair and 2 or 4 the w/e pair. wh 2 gets the opposite pair, and any other wh gets
            // none.
            boolean WindNS=(wh==1)&((Wind[4]==3)|(Wind[4]==1));
            boolean WindEW=(wh==1)&((Wind[4]==4)|(Wind[4]==2));

            WindNS=WindNS|((wh==2)&((Wind[4]==4)|(Wind[4]==2)));
            WindEW=WindEW|((wh==2)&((Wind[4]==3)|(Wind[4]==1)));

            if (WindEW)
            {
                int resID = activityDiD.getResources().getIdentifier("wind_w", "drawable", Pack);
                Bitmap BM= BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                canvas.drawBitmap(BM,null,new Rect((CARDS.Ta[wh] + P(17)), (CARDS.Tb[wh]+P(17)), (CARDS.Ta[wh] + P(17)+P(20)), (CARDS.Tb[wh]+P(17)+P(20))),p);

                resID = activityDiD.getResources().getIdentifier("wind_e", "drawable", Pack);
                BM= BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                canvas.drawBitmap(BM,null,new Rect((CARDS.Ta[wh] + P(118)), (CARDS.Tb[wh]+P(17)), (CARDS.Ta[wh] + P(118)+P(20)), (CARDS.Tb[wh]+P(17)+P(20))),p);
            }
            if (WindNS)
            {
                int resID = activityDiD.getResources().getIdentifier("wind_n", "drawable", Pack);
                Bitmap BM= BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                canvas.drawBitmap(BM,null,new Rect((CARDS.Ta[wh] + P(17)), (CARDS.Tb[wh]+P(17)), (CARDS.Ta[wh] + P(17)+P(20)), (CARDS.Tb[wh]+P(17)+P(20))),p);

                resID = activityDiD.getResources().getIdentifier("wind_s", "drawable", Pack);
                BM= BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                canvas.drawBitmap(BM,null,new Rect((CARDS.Ta[wh] + P(118)), (CARDS.Tb[wh]+P(17)), (CARDS.Ta[wh] + P(118)+P(20)), (CARDS.Tb[wh]+P(17)+P(20))),p);
            }

        return BMIn;
        }


    /**
     * Returns the seat that wins the trick. That is the highest trump played; with no trump on the
     * table, or a "#" trump, it is the highest card of the suit led in LKarta_Hod[1]. The winning
     * table position is then rotated by the leader's seat LHod.
     */
    public static final byte Who_Take(String[]  LKarta_Hod,byte[] LDost_Hod, String LKoz, byte LHod,byte Sk)
    //Кто забирает: На вход - карты на руках(№ 1)(5!).
    //               Ответ от 1-го !(важно!!!).
    {   byte N=0;byte A1=0;byte A2=0;

        // Slot 1 always holds the led card, so its suit character (index 1) sets the suit to
        // follow.
        String MastHod=LKarta_Hod[1].substring(1,2);
        if (LKoz.equals("#")==false)
        {
        byte i=0;
        // The strict > keeps the first of equal ranks. A2 stays 0 when no trump is on the table,
        // which switches the answer to the led-suit winner B2.
        for (i=1;i<=Sk;i++){boolean Found=LKarta_Hod[i].substring(1,2).equals(LKoz);
            if((LDost_Hod[i]>A1)&Found)
                        {
                        A1=LDost_Hod[i];
                        A2=i;        //Кто-то забивает козырем!!!
                        }}
            byte B1=0;byte B2=0;
            for (i=1;i<=Sk;i++){
                boolean Found=LKarta_Hod[i].substring(1,2).equals(MastHod);
                if((LDost_Hod[i]>B1)&Found)
                {
                    B1=LDost_Hod[i];
                    B2=i;        //Если нет козыря, то старшая масть!!!
                }}
        //Забивает старшим козырем, либо старшей картой ходящей масти
        if (A2!=0) N=A2; else N=B2;
        // Turns table position N into a seat: N + LHod - 1, wrapped into 1..Sk. With two hands and
        // player 2 leading, a winning second card gives 2 + 1 = 3 = Sk + 1, hence seat 1, and a
        // winning first card gives seat 2.
        if (LHod==2) {N=(byte)(N+LHod-1);if (N==Sk+1) N=1;}
        if (LHod==3) {N=(byte)(N+LHod-1);if (N==Sk+1) N=1;if (N==Sk+2) N=2;}
        if (LHod==4) {N=(byte)(N+LHod-1);if (N==Sk+1) N=1;if (N==Sk+2) N=2;if (N==Sk+3) N=3;}
        }

        // Without trumps only the led suit counts, so a card of another suit never wins.
        if (LKoz.equals("#"))
        {   byte i=0;
            A1=0;A2=0;
            for (i=1;i<=Sk;i++){
                boolean Found=LKarta_Hod[i].substring(1,2).equals(MastHod);
                if((LDost_Hod[i]>A1)&Found)
                {
                    A1=LDost_Hod[i];
                    A2=i;        //Без козыря - старшая карта ходящей масти
                }}
        N=A2;
        if (LHod==2) {N=(byte)(N+LHod-1);if (N==Sk+1) N=1;}
        if (LHod==3) {N=(byte)(N+LHod-1);if (N==Sk+1) N=1;if (N==Sk+2) N=2;}
        if (LHod==4) {N=(byte)(N+LHod-1);if (N==Sk+1) N=1;if (N==Sk+2) N=2;if (N==Sk+3) N=3;}
        }
    return (N);
    }//Кто забирает

    /**
     * Rounds to the nearest integer, then steps down when rounding went up, which gives the floor.
     * For example, 2.5 rounds to 3 and becomes 2, and -2.5 rounds to -2 and becomes -3.
     */
    public static final int Trunc(double x)
    {int TR=(int)Math.round(x);int Result;
        // The stepped-down value is cast to byte, so callers must keep x within -128..127.
        if (TR>x) Result=(byte)(TR-1); else Result=TR;
    return Result;
    }



	/**
	 * Draws the face-down deck at LoXa/LoXb. It shows a stack whose height follows the number of
	 * cards left and the count as text, or, when the deck is empty, the koloda2 image with the
	 * trump icon. LN_G selects the deck size and the height bands, and LoOch is the index of the
	 * next card to draw.
	 */
	public static final Bitmap Go_koloda(Bitmap BMIn,String Op,String Op2Kh,String Op3Kh,int LoXa,int LoXb,int LoXc,int LoXd,byte LoOch,String LoKoz,int LN_G,Activity activityDiD,String Pack){
	    final int jko=40;
	    byte kk=0;
		Canvas c;
		// H moves the koloda1 base and its count text down by 50 scaled pixels; the stack of backs
		// is not moved.
		final int H=P(50);
		int[] Niz=new int[7];
		int[] Ver=new int[7];

		// A LoOch of 100 draws nothing. With LN_G 47, drawing also stops once LoOch reaches 53,
		// after all 52 cards have left the deck.
		if ((LoOch!=100)&((LoOch<53)|(LN_G!=47))) {
		// ranges of remaining cards for each stack height of the face-down deck
		if (LN_G== 30){Niz[1]=2; Ver[1]=5;Niz[2]=6; Ver[2]=10;Niz[3]=11; Ver[3]=15;Niz[4]=16; Ver[4]=20;Niz[5]=21; Ver[5]=25;Niz[6]=26; Ver[6]=30;}
		// LN_G 30 and 37 use bands of five starting at 2, 38 bands of eight, 39 bands of four, and
		// 47 bands of five starting at 1. Any other LN_G leaves both arrays at 0.
		if (LN_G== 37){Niz[1]=2; Ver[1]=5;Niz[2]=6; Ver[2]=10;Niz[3]=11; Ver[3]=15;Niz[4]=16; Ver[4]=20;Niz[5]=21; Ver[5]=25;Niz[6]=26; Ver[6]=30;}
		if (LN_G== 38){Niz[1]=2; Ver[1]=8;Niz[2]=9; Ver[2]=16;Niz[3]=17; Ver[3]=24;Niz[4]=25; Ver[4]=32;Niz[5]=33; Ver[5]=40;Niz[6]=41; Ver[6]=48;}
		if (LN_G== 39){Niz[1]=2; Ver[1]=4;Niz[2]=5; Ver[2]=8;Niz[3]=9; Ver[3]=12;Niz[4]=13; Ver[4]=16;Niz[5]=17; Ver[5]=20;Niz[6]=21; Ver[6]=24;}
		if (LN_G== 47){Niz[1]=1; Ver[1]=5;Niz[2]=6; Ver[2]=10;Niz[3]=11; Ver[3]=15;Niz[4]=16; Ver[4]=20;Niz[5]=21; Ver[5]=25;Niz[6]=26; Ver[6]=30;}
		
		
		c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);

		

		// number of cards still left in the deck, by deck size
		if ((LN_G== 36)|(LN_G== 4)|(LN_G== 10)|(LN_G== 15)|(LN_G== 16)|(LN_G== 30)|(LN_G== 33)|(LN_G== 34)) {kk=(byte) (36-LoOch+1);};
		// Example: with LN_G 47 and LoOch 27, kk = 52 - 27 + 1 = 26. For LN_G 36, an "##" Op takes
		// one more card off the count.
		if (LN_G== 8) {kk=(byte) (24-LoOch+1);};
		if ((LN_G== 37)|(LN_G== 32)) {kk=(byte) (32-LoOch+1);};
		if (LN_G== 38) {kk=(byte) (64-LoOch+1);};
		if (LN_G== 39) {kk=(byte) (48-LoOch+1);};
		if (LN_G== 47) {kk=(byte) (52-LoOch+1);};
		if ((LN_G==36)&&(Op.equals("##")))kk=(byte) (kk-1);

		int R_id;
		Bitmap BM;
		// Any card left draws the koloda1 base. The face-up card Op is drawn only for LN_G values
		// other than 47, 4, 32, 36, 37, 38 and 39.
		if (kk >= 1 )
		{
		R_id = activityDiD.getResources().getIdentifier("koloda1", "drawable", Pack);
		BM=BitmapFactory.decodeResource(activityDiD.getResources(), R_id);
		c.drawBitmap(BM,null,new Rect(P(18)+LoXa,P(1)+LoXb+H,P(18)+LoXa+P(58),P(1)+LoXb+P(25)+H),paint);

		if ((LN_G!=47)&(LN_G!=4)&(LN_G!=32)&(LN_G!=36)&(LN_G!=37)&(LN_G!=38)&(LN_G!=39))
		BMIn=CARDS.Card_W(BMIn,Op,P(12)+LoXa,P(jko)+LoXb);

		}

		// Each band adds one more back image, each 3 scaled pixels above the last, starting at y
		// 100. With LN_G 47, kk 26 falls in the 26..30 band and draws six images, while kk 3 falls
		// in 1..5 and draws one.
		if ((kk >= Niz[6])&(kk <= Ver[6]))
		{
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+100)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+97)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+94)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+91)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+88)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+85)+LoXb);
		}

		if ((kk >= Niz[5])&(kk <= Ver[5]))
		{
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+100)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+97)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+94)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+91)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+88)+LoXb);
		}

		if ((kk >= Niz[4])&(kk <= Ver[4]))
		{
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+100)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+97)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+94)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+91)+LoXb);
		}

		if ((kk >= Niz[3])&(kk <= Ver[3]))
		{
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+100)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+97)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+94)+LoXb);
		}

		if ((kk >= Niz[2])&(kk <= Ver[2]))
		{
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+100)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+97)+LoXb);
		}

		if ((kk >= Niz[1])&(kk <= Ver[1]))
		{
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+100)+LoXb);
		}

		// An empty deck replaces the stack with koloda2 and the trump icon, and "#" draws no icon.
		// Otherwise the remaining count is written over the base.
		if (kk <= 0)
		{
		R_id = activityDiD.getResources().getIdentifier("koloda2", "drawable", Pack);
		BM=BitmapFactory.decodeResource(activityDiD.getResources(), R_id);

		c.drawBitmap(BM,null,new Rect(P(18)+LoXa,P(54)+LoXb,P(18)+LoXa+P(60),P(54)+LoXb+P(60)),paint);


		if (LoKoz.equals("ч")) c.drawBitmap(CARDS.BMCards_Ch00,null,new Rect(P(18+20)+LoXa,P(72)+LoXb,P(18+20)+LoXa+P(24),P(72)+LoXb+P(24)),paint);
		if (LoKoz.equals("б")) c.drawBitmap(CARDS.BMCards_Bu00,null,new Rect(P(18+20)+LoXa,P(72)+LoXb,P(18+20)+LoXa+P(24),P(72)+LoXb+P(24)),paint);
		if (LoKoz.equals("к")) c.drawBitmap(CARDS.BMCards_Kr00,null,new Rect(P(18+20)+LoXa,P(72)+LoXb,P(18+20)+LoXa+P(24),P(72)+LoXb+P(24)),paint);
		if (LoKoz.equals("п")) c.drawBitmap(CARDS.BMCards_Pi00,null,new Rect(P(18+20)+LoXa,P(72)+LoXb,P(18+20)+LoXa+P(24),P(72)+LoXb+P(24)),paint);
		}else{

		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		paint.setTextSize(P(12));
		paint.setColor(Color.BLUE);
		Rect bounds = new Rect(0,0,0,0);
		String S=new StringBuilder().append(kk).toString();
		paint.getTextBounds(S,0,S.length(),bounds);
		// Places the baseline so that the measured text box sits centred in the P(58) by P(25)
		// base image, shifted down by H.
		c.drawText(S,P(18)+LoXa+(P(58)-bounds.width())/2,P(1)+LoXb+((P(25)-bounds.height()))/2+bounds.height()+H,paint);
		}
		}
				
		return BMIn;
	}
	
	
	/**
	 * These membership tests scan fixed ranges: Is_Card checks hand slots 1..13, Is_Card2 and
	 * In_Bito check 52 discard slots, and In_Hods checks 4 table slots. Every slot in the range
	 * must hold a string.
	 */
	public static final boolean Is_Card(String[] HandI,String Card){
		boolean Result;
		Result=false;
		for(int i=1;i<=13;i++)if(HandI[i].equals(Card))Result=true;
		return Result;
	}
	
	public static final boolean Is_Card2(String[] No,String Card){
		boolean Result;
		Result=false;
		for(int i=1;i<=52;i++)if(No[i].equals(Card))Result=true;
		return Result;
	}
	
	public static final boolean In_Bito(String[] Bitoo,String lkcrd){
		boolean Result;
		Result=false;
		for(int i=1;i<=52;i++)if(Bitoo[i].equals(lkcrd))Result=true;
		return Result;
	}
	
	public static final boolean In_Hods(String[] HodsI,String Card){
		boolean Result;
		Result=false;
		for(int i=1;i<=4;i++)if(HodsI[i].equals(Card))Result=true;
		return Result;
	}
	
	/**
	 * Compares only the suit character, so Mast "#" matches an empty "##" slot.
	 */
	public static final boolean Is_Mast(String[] LookCrds,String Mast){
		boolean Result;
		Result=false;
		for(int i=1;i<=13;i++)if(LookCrds[i].substring(1,2).equals(Mast))Result=true;
		return Result;
	}
	
	/**
	 * Returns the highest card of suit Mast by trying ranks 13 down to 1, or "##" when the hand
	 * has none. Empty slots filled by this class carry rank 99 and never match.
	 */
	public static final String Find_Max_Mast(String[] HandI,byte[] HandJ,String Mast){
		String Result;
		Result="##";
		byte j;
		
		for(byte i=13;i>=1;i--)
			for(j=1;j<=13;j++)
				if((HandJ[j]==i)&(HandI[j].substring(1,2).equals(Mast))){
					Result=HandI[j];return Result;
				}
		
		return Result;
	}
	
	/**
	 * Same search from rank 1 upward, so the first hit is the lowest card of the suit.
	 */
	public static final String Find_Min_Mast(String[] HandI,byte[] HandJ,String Mast){
		String Result;
		Result="##";
		byte j;
		
		for(byte i=1;i<=13;i++)
			for(j=1;j<=13;j++)
				if((HandJ[j]==i)&(HandI[j].substring(1,2).equals(Mast))){
					Result=HandI[j];return Result;
				}
		
		return Result;
	}
	
	// true when a higher card of the same suit is neither in the hand nor already played
	public static final boolean UpInHands(String Crd,String[] HandI,String[] LBito){
	boolean Result;
	Result=false;
	// The checks go down only to "7". Ranks "6" to "2" match no branch and always give true, as
	// does any higher card while some card above it is neither played nor in the hand.
	if (Crd.substring(0,1).equals("Т"))Result=false;else
	if (Crd.substring(0,1).equals("К")&((In_Bito(LBito,"Т"+Crd.substring(1,2)))|(Is_Card(HandI,"Т"+Crd.substring(1,2)))))Result=false;else
	if (Crd.substring(0,1).equals("Д")&((In_Bito(LBito,"Т"+Crd.substring(1,2)))|(Is_Card(HandI,"Т"+Crd.substring(1,2))))
										  &((In_Bito(LBito,"К"+Crd.substring(1,2)))|(Is_Card(HandI,"К"+Crd.substring(1,2))))
										                                            )Result=false;else
	if (Crd.substring(0,1).equals("В")&((In_Bito(LBito,"Т"+Crd.substring(1,2)))|(Is_Card(HandI,"Т"+Crd.substring(1,2))))
			                                              &((In_Bito(LBito,"К"+Crd.substring(1,2)))|(Is_Card(HandI,"К"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"Д"+Crd.substring(1,2)))|(Is_Card(HandI,"Д"+Crd.substring(1,2))))
														                                            )Result=false;else
	if (Crd.substring(0,1).equals("1")&((In_Bito(LBito,"Т"+Crd.substring(1,2)))|(Is_Card(HandI,"Т"+Crd.substring(1,2))))
			                                              &((In_Bito(LBito,"К"+Crd.substring(1,2)))|(Is_Card(HandI,"К"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"Д"+Crd.substring(1,2)))|(Is_Card(HandI,"Д"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"В"+Crd.substring(1,2)))|(Is_Card(HandI,"В"+Crd.substring(1,2))))
														                                            )Result=false;else
	if (Crd.substring(0,1).equals("9")&((In_Bito(LBito,"Т"+Crd.substring(1,2)))|(Is_Card(HandI,"Т"+Crd.substring(1,2))))
			                                              &((In_Bito(LBito,"К"+Crd.substring(1,2)))|(Is_Card(HandI,"К"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"Д"+Crd.substring(1,2)))|(Is_Card(HandI,"Д"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"В"+Crd.substring(1,2)))|(Is_Card(HandI,"В"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"1"+Crd.substring(1,2)))|(Is_Card(HandI,"1"+Crd.substring(1,2))))
														                                            )Result=false;else
	if (Crd.substring(0,1).equals("8")&((In_Bito(LBito,"Т"+Crd.substring(1,2)))|(Is_Card(HandI,"Т"+Crd.substring(1,2))))
			                                              &((In_Bito(LBito,"К"+Crd.substring(1,2)))|(Is_Card(HandI,"К"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"Д"+Crd.substring(1,2)))|(Is_Card(HandI,"Д"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"В"+Crd.substring(1,2)))|(Is_Card(HandI,"В"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"1"+Crd.substring(1,2)))|(Is_Card(HandI,"1"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"9"+Crd.substring(1,2)))|(Is_Card(HandI,"9"+Crd.substring(1,2))))
														                                            )Result=false;else
	if (Crd.substring(0,1).equals("7")&((In_Bito(LBito,"Т"+Crd.substring(1,2)))|(Is_Card(HandI,"Т"+Crd.substring(1,2))))
	                                              &((In_Bito(LBito,"К"+Crd.substring(1,2)))|(Is_Card(HandI,"К"+Crd.substring(1,2))))
											      &((In_Bito(LBito,"Д"+Crd.substring(1,2)))|(Is_Card(HandI,"Д"+Crd.substring(1,2))))
											      &((In_Bito(LBito,"В"+Crd.substring(1,2)))|(Is_Card(HandI,"В"+Crd.substring(1,2))))
											      &((In_Bito(LBito,"1"+Crd.substring(1,2)))|(Is_Card(HandI,"1"+Crd.substring(1,2))))
											      &((In_Bito(LBito,"9"+Crd.substring(1,2)))|(Is_Card(HandI,"9"+Crd.substring(1,2))))
											      &((In_Bito(LBito,"8"+Crd.substring(1,2)))|(Is_Card(HandI,"8"+Crd.substring(1,2))))
											                                        )Result=false;else Result=true;
	return Result;
	}
	
	/**
	 * Highest rank among the four table slots in the suit of table card 1. Slot 1 must hold a card
	 * for the suit to mean anything.
	 */
	public static final byte Max_Dost_Hods(String[] StolI,byte[] StolJ){
		byte j=0;
		String MastHod=StolI[1].substring(1,2);
		for(byte i=1;i<=4;i++)
			if((StolJ[i]>j)&StolI[i].substring(1,2).equals(MastHod))j=StolJ[i];
		return j;
	}
	
	/**
	 * Highest trump among the four table slots, or 0 when none is there.
	 */
	public static final byte Max_Dost_Hods2(String[] StolI,byte[] StolJ,String LKoz){ //козыри
		byte j=0;
		for(byte i=1;i<=4;i++)
			if((StolJ[i]>j)&StolI[i].substring(1,2).equals(LKoz))j=StolJ[i];
		return j;
	}
	
	/**
	 * Highest rank of suit Mast in hand slots 1..13, or 0 for a void suit.
	 */
	public static final byte Max_Dost_Hand(String[] HandI,byte[] HandJ,String Mast){
		byte j=0;
		for(byte i=1;i<=13;i++)
			if((HandJ[i]>j)&HandI[i].substring(1,2).equals(Mast))j=HandJ[i];
		return j;
	}
	
	/**
	 * Lowest rank of the suit. The start value 15 is above every rank 1..13 and is turned into 0
	 * for a void suit.
	 */
	public static final byte Min_Dost_Hand(String[] HandI,byte[] HandJ,String Mast){
		byte Result,j;
		j=15;
		for(byte i=1;i<=13;i++)
			if((HandJ[i]<j)&HandI[i].substring(1,2).equals(Mast))j=HandJ[i];
		Result=j;
		if (Result==15) Result=0;
		return Result;
	}
	
	/**
	 * Slot of crdx in the hand, the last one if the name repeats, or 0 when it is absent.
	 */
	public static final byte Find_Card(String crdx,String[] ruki){
		byte Result;
		Result=0;
		for(byte i=1;i<=13;i++)if(ruki[i].equals(crdx))Result=i;
		return Result;
	}

	/**
	 * Counts cards by suit character, so "#" counts the empty "##" slots.
	 */
	public static final byte Kol_Mast(String[] Ruki,String Mastt){
		byte Result,j;
		j=0;
		for(byte i=1;i<=13;i++)if(Ruki[i].substring(1,2).equals(Mastt))j++;
		Result=j;
		return Result;
	}

	

    // Estimates the hand in the given suit from the honours held (Т, К, Д, В)
    // and the number of small cards (10 down to 2) in that suit.
    public static final double Set_Num_Comb(String cards[], String Mastt) {
        double Main1 = 0, Main2 = 0, Vist = 0, BK = 0;
        byte ML = 0;                            //Количество мелких карт (10-2) в масти
        // S1 is a four-character mask with Т, К, Д and В in positions 0..3 and a space for each
        // missing honour. ML counts the cards of the suit ranked "1" down to "2".
        StringBuffer S1 = new StringBuffer("    ");
        for (byte i=1; i<=13; i++) {
            if (cards [i].substring(0,1).equals("Т") &
                    cards [i].substring(1,2).equals(Mastt)) S1.setCharAt(0,'Т');
            if (cards [i].substring(0,1).equals("К") &
                    cards [i].substring(1,2).equals(Mastt)) S1.setCharAt(1,'К');
            if (cards [i].substring(0,1).equals("Д") &
                    cards [i].substring(1,2).equals(Mastt)) S1.setCharAt(2,'Д');
            if (cards [i].substring(0,1).equals("В") &
                    cards [i].substring(1,2).equals(Mastt)) S1.setCharAt(3,'В');
            // "##" slots never match a real suit letter, so only real cards of Mastt add to ML.
            if ((cards [i].substring(1,2).equals(Mastt) &
                    (cards [i].substring(0,1).equals("1") |
                            cards [i].substring(0,1).equals("9") |
                            cards [i].substring(0,1).equals("8") |
                            cards [i].substring(0,1).equals("7") |
                            cards [i].substring(0,1).equals("6") |
                            cards [i].substring(0,1).equals("5") |
                            cards [i].substring(0,1).equals("4") |
                            cards [i].substring(0,1).equals("3") |
                            cards [i].substring(0,1).equals("2"))))
                ML++;
        }
        String S2 = S1.substring(0, 4);

        // The table covers all 16 honour masks for ML 0..9, and ML cannot pass 9 with 13 slots and
        // four honours, so every holding gets a value. For example, "Т Д " with three small cards
        // gives 2.8, and an empty mask with nine small cards gives 6.0.
        if (ML==9 & S2.equals("ТКДВ")) {
            Main1=13.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("ТКДВ")) {
            Main1=12.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("ТКДВ")) {
            Main1=11.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("ТКДВ")) {
            Main1=10.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("ТКДВ")) {
            Main1=9.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("ТКДВ")) {
            Main1=7.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("ТКДВ")) {
            Main1=6.8; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("ТКДВ")) {
            Main1=5.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("ТКДВ")) {
            Main1=4.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("ТКДВ")) {
            Main1=4.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals("ТКД ")) {
            Main1=12.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("ТКД ")) {
            Main1=11.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("ТКД ")) {
            Main1=10.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("ТКД ")) {
            Main1=9.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("ТКД ")) {
            Main1=7.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("ТКД ")) {
            Main1=6.8; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("ТКД ")) {
            Main1=5.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("ТКД ")) {
            Main1=4.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("ТКД ")) {
            Main1=3.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("ТКД ")) {
            Main1=3.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals("ТК В")) {
            Main1=12.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("ТК В")) {
            Main1=11.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("ТК В")) {
            Main1=10.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("ТК В")) {
            Main1=8.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("ТК В")) {
            Main1=7.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("ТК В")) {
            Main1=6.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("ТК В")) {
            Main1=5.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("ТК В")) {
            Main1=3.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("ТК В")) {
            Main1=2.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("ТК В")) {
            Main1=2.1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals("Т ДВ")) {
            Main1=12.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("Т ДВ")) {
            Main1=11.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("Т ДВ")) {
            Main1=9.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("Т ДВ")) {
            Main1=9.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("Т ДВ")) {
            Main1=7.8; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("Т ДВ")) {
            Main1=5.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("Т ДВ")) {
            Main1=4.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("Т ДВ")) {
            Main1=3.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("Т ДВ")) {
            Main1=2.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("Т ДВ")) {
            Main1=2.1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals(" КДВ")) {
            Main1=11; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals(" КДВ")) {
            Main1=10; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals(" КДВ")) {
            Main1=9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals(" КДВ")) {
            Main1=7.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals(" КДВ")) {
            Main1=6.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals(" КДВ")) {
            Main1=5.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals(" КДВ")) {
            Main1=4.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals(" КДВ")) {
            Main1=2.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals(" КДВ")) {
            Main1=2.1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals(" КДВ")) {
            Main1=2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals("ТК  ")) {
            Main1=11.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("ТК  ")) {
            Main1=9.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("ТК  ")) {
            Main1=8.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("ТК  ")) {
            Main1=7.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("ТК  ")) {
            Main1=6.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("ТК  ")) {
            Main1=5.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("ТК  ")) {
            Main1=3.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("ТК  ")) {
            Main1=2.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("ТК  ")) {
            Main1=2.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("ТК  ")) {
            Main1=2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals("Т Д ")) {
            Main1=10.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("Т Д ")) {
            Main1=9.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("Т Д ")) {
            Main1=8.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("Т Д ")) {
            Main1=6.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("Т Д ")) {
            Main1=5.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("Т Д ")) {
            Main1=4.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("Т Д ")) {
            Main1=2.8; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("Т Д ")) {
            Main1=2.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("Т Д ")) {
            Main1=1.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("Т Д ")) {
            Main1=1.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals("Т  В")) {
            Main1=10.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("Т  В")) {
            Main1=8.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("Т  В")) {
            Main1=7.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("Т  В")) {
            Main1=6.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("Т  В")) {
            Main1=5.1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("Т  В")) {
            Main1=4.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("Т  В")) {
            Main1=2.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("Т  В")) {
            Main1=1.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("Т  В")) {
            Main1=1.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("Т  В")) {
            Main1=1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals(" КД ")) {
            Main1=10.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals(" КД ")) {
            Main1=8.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals(" КД ")) {
            Main1=7.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals(" КД ")) {
            Main1=6.1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals(" КД ")) {
            Main1=5.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals(" КД ")) {
            Main1=3.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals(" КД ")) {
            Main1=2.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals(" КД ")) {
            Main1=1.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals(" КД ")) {
            Main1=1.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals(" КД ")) {
            Main1=1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals(" К В")) {
            Main1=9.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals(" К В")) {
            Main1=8.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals(" К В")) {
            Main1=7.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals(" К В")) {
            Main1=5.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals(" К В")) {
            Main1=4.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals(" К В")) {
            Main1=3.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals(" К В")) {
            Main1=2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals(" К В")) {
            Main1=1.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals(" К В")) {
            Main1=0.8; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals(" К В")) {
            Main1=0.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals("  ДВ")) {
            Main1=9.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("  ДВ")) {
            Main1=7.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("  ДВ")) {
            Main1=6.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("  ДВ")) {
            Main1=5.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("  ДВ")) {
            Main1=4.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("  ДВ")) {
            Main1=3.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("  ДВ")) {
            Main1=1.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("  ДВ")) {
            Main1=0.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("  ДВ")) {
            Main1=0.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("  ДВ")) {
            Main1=0.1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals("Т   ")) {
            Main1=9.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("Т   ")) {
            Main1=7.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("Т   ")) {
            Main1=6.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("Т   ")) {
            Main1=5.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("Т   ")) {
            Main1=3.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("Т   ")) {
            Main1=2.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("Т   ")) {
            Main1=1.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("Т   ")) {
            Main1=1.1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("Т   ")) {
            Main1=1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("Т   ")) {
            Main1=1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals(" К  ")) {
            Main1=8.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals(" К  ")) {
            Main1=6.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals(" К  ")) {
            Main1=5.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals(" К  ")) {
            Main1=4.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals(" К  ")) {
            Main1=2.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals(" К  ")) {
            Main1=1.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals(" К  ")) {
            Main1=0.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals(" К  ")) {
            Main1=0.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals(" К  ")) {
            Main1=0.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals(" К  ")) {
            Main1=0.1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals("  Д ")) {
            Main1=7.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("  Д ")) {
            Main1=6.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("  Д ")) {
            Main1=5.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("  Д ")) {
            Main1=3.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("  Д ")) {
            Main1=2.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("  Д ")) {
            Main1=1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("  Д ")) {
            Main1=0.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("  Д ")) {
            Main1=0.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("  Д ")) {
            Main1=0.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("  Д ")) {
            Main1=0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals("   В")) {
            Main1=7.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("   В")) {
            Main1=6.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("   В")) {
            Main1=4.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("   В")) {
            Main1=3.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("   В")) {
            Main1=2.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("   В")) {
            Main1=0.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("   В")) {
            Main1=0.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("   В")) {
            Main1=0.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("   В")) {
            Main1=0.1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("   В")) {
            Main1=0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals("    ")) {
            Main1=6.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("    ")) {
            Main1=5.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("    ")) {
            Main1=3.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("    ")) {
            Main1=2.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("    ")) {
            Main1=1.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("    ")) {
            Main1=0.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("    ")) {
            Main1=0.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("    ")) {
            Main1=0.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("    ")) {
            Main1=0.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("    ")) {
            Main1=0.0; Main2=0.0; Vist=0.0; BK=0.0;
        }

        // Only Main1 is returned; every case sets Main2, Vist and BK to 0.
        return Main1;
    }

	/**
	 * Returns a 14-slot copy of Sets (slots 1..13) with N put in the first 0 slot. Nothing is
	 * added when N is already present or no slot is 0. Because 0 marks a free place, 0 itself
	 * cannot be stored as a member.
	 */
	public static final byte[] Include(byte[] Sets, byte N) {
		byte[] result = new byte[14];
		boolean present = false, placed;
		byte i;
		for (i = 1; i <= 13; i++) {
			result[i] = Sets[i];
		}
		for (i = 1; i <= 13; i++) {
			if (Sets[i] == N)
				present = true;
		}
		if (!present) {
			placed = false;
			for (i = 1; i <= 13; i++) {
				if ((result[i] == 0) & (!placed)) {
					result[i] = N;
					placed = true;
				}
			}
		}
		return result;
	}

	/**
	 * True when N is in slots 1..13; the scan stops at the first match.
	 */
	public static final boolean Inn(byte N, byte[] Sets) {
		boolean result = false;

		for (byte i = 1; i <= 13; i++) {
			if (Sets[i] == N) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * Finds the cards of hand CardsI1 that would play the same as the previous card of their suit,
	 * so the search tries only one card of each such group. Two neighbouring cards of a suit are
	 * equivalent when no rank between them is held by CardsI2 or lies in table slots 1 and 2;
	 * ranks already out of play do not separate them. Returns the slots of the later cards as a
	 * 14-slot set.
	 */
	public static final byte[] OprPovtor(String[] CardsI1, String[] CardsI2, byte[] CardsJ1, byte[] CardsJ2,
			String[] HodsI, byte[] HodsJ) {
		byte i, k, j;
		byte[] m1 = new byte[14];
		byte[] m2 = new byte[14];
		byte[] m3 = new byte[14];
		byte[] m4 = new byte[14];
		byte[] result = new byte[14];
		boolean Bo;
		for (i = 1; i <= 13; i++) {
			result[i] = 0;
		}
		for (i = 1; i <= 13; i++) {
			m1[i] = 0;
		}
		for (i = 1; i <= 13; i++) {
			m2[i] = 0;
		}
		for (i = 1; i <= 13; i++) {
			m3[i] = 0;
		}
		for (i = 1; i <= 13; i++) {
			m4[i] = 0;
		}

		// m1..m4 collect, per suit ч, б, к and п, the ranks that can separate two of CardsI1's
		// cards: those in CardsI2 and those in table slots 1 and 2.
		for (i = 1; i <= 13; i++) {
			if (CardsI2[i].substring(1, 2).equals("ч")) {
				m1 = Include(m1, CardsJ2[i]);
			}
		}
		for (i = 1; i <= 2; i++) {
			if (HodsI[i].substring(1, 2).equals("ч")) {
				m1 = Include(m1, HodsJ[i]);
			}
		}
		for (i = 1; i <= 13; i++) {
			if (CardsI2[i].substring(1, 2).equals("б")) {
				m2 = Include(m2, CardsJ2[i]);
			}
		}
		for (i = 1; i <= 2; i++) {
			if (HodsI[i].substring(1, 2).equals("б")) {
				m2 = Include(m2, HodsJ[i]);
			}
		}
		for (i = 1; i <= 13; i++) {
			if (CardsI2[i].substring(1, 2).equals("к")) {
				m3 = Include(m3, CardsJ2[i]);
			}
		}
		for (i = 1; i <= 2; i++) {
			if (HodsI[i].substring(1, 2).equals("к")) {
				m3 = Include(m3, HodsJ[i]);
			}
		}
		for (i = 1; i <= 13; i++) {
			if (CardsI2[i].substring(1, 2).equals("п")) {
				m4 = Include(m4, CardsJ2[i]);
			}
		}
		for (i = 1; i <= 2; i++) {
			if (HodsI[i].substring(1, 2).equals("п")) {
				m4 = Include(m4, HodsJ[i]);
			}
		}

		// k is the previous non-empty slot. Empty slots are skipped, so only the order of the
		// filled slots matters.
		k = 0;
		for (i = 1; i <= 13; i++) {
			if ((k != 0) & (!(CardsI1[i].equals("##")))) {
				if (CardsI1[i].substring(1, 2).equals(CardsI1[k].substring(1, 2))) {
					// Neighbouring slots with consecutive ranks are equivalent at once. Otherwise
					// the ranks from CardsJ1[k] + 1 up to CardsJ1[i] - 1 are checked. For example,
					// ranks 8 and 10 stay separate while rank 9 is in CardsI2, but once rank 9 has
					// been played, slot i joins the set. When CardsJ1[i] is not above CardsJ1[k]
					// the range is empty, and slot i is marked.
					if (((i == k + 1) & (CardsJ1[i] == CardsJ1[k] + 1)) == false) {
						Bo = true;
						for (j = (byte) (CardsJ1[k] + 1); j <= CardsJ1[i] - 1; j++) {
							if ((CardsI1[i].substring(1, 2).equals("ч")) & (Inn(j, m1)))
								Bo = false;
							if ((CardsI1[i].substring(1, 2).equals("б")) & (Inn(j, m2)))
								Bo = false;
							if ((CardsI1[i].substring(1, 2).equals("к")) & (Inn(j, m3)))
								Bo = false;
							if ((CardsI1[i].substring(1, 2).equals("п")) & (Inn(j, m4)))
								Bo = false;
						}
						if (Bo == true)
							result = BRIDGED.Include(result, i);
					} else {
						result = BRIDGED.Include(result, i);
					}
				}
				k = i;
			}
			if ((k == 0) & (!(CardsI1[i].equals("##")))) {
				k = i;
			}
		}
		return result;
	}

	/**
	 * Returns the winning table position, 1 or 2. The highest trump KozL wins; failing that, the
	 * highest card of the suit led in slot 1. Equal ranks keep the earlier slot.
	 */
	public static final byte WhoVz(String[] HodsI, byte[] HodsJ, String KozL) {
		byte Maxi, i;
		byte result;
		Maxi = 0;
		result = 0;
		for (i = 1; i <= 2; i++) {
			if (((HodsJ[i] > Maxi) & (HodsI[i].substring(1, 2).equals(KozL)))) {
				Maxi = HodsJ[i];
				result = i;
			}
		}
		if (result == 0) {
			for (i = 1; i <= 2; i++) {
				if (((HodsJ[i] > Maxi) & (HodsI[i].substring(1, 2).equals(HodsI[1].substring(1, 2))))) {
					Maxi = HodsJ[i];
					result = i;
				}
			}
			return result;
		}
		return result;
	}

	/**
	 * Number of non-empty slots among 1..13.
	 */
	public static final byte KolC(String[] CardsI) {
		byte result = 0;
		for (byte i = 1; i <= 13; i++)
			if (!(CardsI[i].equals("##")))
				result++;
		return result;
	}

	/**
	 * Smallest value below 15 in slots 1..13, skipping the marker 20. It returns 20 when no slot
	 * qualifies, the same marker OptimHod uses for a card not tried.
	 */
	public static final byte Minn(byte[] A) {
		byte result, B1;
		B1 = 15;
		result = 20;
		for (byte i = 1; i <= 13; i++) {
			if (((A[i] != 20) & (A[i] < B1))) {
				B1 = A[i];
			}
		}
		if (B1 != 15) {
			result = B1;
		}
		return result;
	}

	/**
	 * Largest value in slots 1..13 other than 20, or 20 when every slot holds 20.
	 */
	public static final byte Maxx(byte[] A) {
		byte result, B1;
		B1 = -1;
		result = 20;
		for (byte i = 1; i <= 13; i++) {
			if (((A[i] != 20) & (A[i] > B1))) {
				B1 = A[i];
			}
		}
		if (B1 != -1) {
			result = B1;
		}
		return result;
	}

	/**
	 * Rank of the k-th highest card of suit M, counting ranks from 13 down. It returns 0 (the loop
	 * variable after its last pass) when the hand holds fewer than k cards of M. Example: suit
	 * ranks 13, 11 and 5 with k = 2 give 11.
	 */
	public static final byte MinD(String[] Ci, byte[] Cj, String M, byte k) {
		byte i, x, j;
		x = 0;

		for (j = 13; j >= 1; j--) {
			for (i = 1; i <= 13; i++) {
				if ((Cj[i] == j) & (Ci[i].substring(1, 2).equals(M)))
					x++;
				if (x == k) {
					return j;
				}
			}
		}
		return j;
	}

	/**
	 * Maps rank 1..13 to its rank character; any other value gives "#".
	 */
	public static final String CC(int N) {
		String result;
		switch (N) {
		case 1:
			result = "2";
			break;
		case 2:
			result = "3";
			break;
		case 3:
			result = "4";
			break;
		case 4:
			result = "5";
			break;
		case 5:
			result = "6";
			break;
		case 6:
			result = "7";
			break;
		case 7:
			result = "8";
			break;
		case 8:
			result = "9";
			break;
		case 9:
			result = "1";
			break;
		case 10:
			result = "В";
			break;
		case 11:
			result = "Д";
			break;
		case 12:
			result = "К";
			break;
		case 13:
			result = "Т";
			break;
		default:
			result = "#";
			break;
		}
		return result;
	}

	/**
	 * Counts the cards of suit M in slots 1..13.
	 */
	public static final byte KolM(String[] CaI, String M) {
		byte result = 0;
		for (int i = 1; i <= 13; i++) {
			if (CaI[i].substring(1, 2).equals(M))
				result++;
		}
		return result;
	}

	/**
	 * Rank of the suit-M card in the highest-numbered slot, or 0 when the suit is absent. It is
	 * the suit's top card only when the hand is ordered by rank.
	 */
	public static final byte MaxiM(String[] CaI, String M) {
		byte result = 0;
		for (int i = 13; i >= 1; i--) {
			if (CaI[i].substring(1, 2).equals(M)) {
				if (CaI[i].substring(0, 1).equals("2"))
					result = 1;
				if (CaI[i].substring(0, 1).equals("3"))
					result = 2;
				if (CaI[i].substring(0, 1).equals("4"))
					result = 3;
				if (CaI[i].substring(0, 1).equals("5"))
					result = 4;
				if (CaI[i].substring(0, 1).equals("6"))
					result = 5;
				if (CaI[i].substring(0, 1).equals("7"))
					result = 6;
				if (CaI[i].substring(0, 1).equals("8"))
					result = 7;
				if (CaI[i].substring(0, 1).equals("9"))
					result = 8;
				if (CaI[i].substring(0, 1).equals("1"))
					result = 9;
				if (CaI[i].substring(0, 1).equals("В"))
					result = 10;
				if (CaI[i].substring(0, 1).equals("Д"))
					result = 11;
				if (CaI[i].substring(0, 1).equals("К"))
					result = 12;
				if (CaI[i].substring(0, 1).equals("Т"))
					result = 13;
				break;
			}
		}
		return result;
	}

	/**
	 * Same mapping for the suit-M card in the lowest-numbered slot.
	 */
	public static final byte MiniM(String[] CaI, String M) {
		byte result = 0;
		for (int i = 1; i <= 13; i++) {
			if (CaI[i].substring(1, 2).equals(M)) {
				if (CaI[i].substring(0, 1).equals("2"))
					result = 1;
				if (CaI[i].substring(0, 1).equals("3"))
					result = 2;
				if (CaI[i].substring(0, 1).equals("4"))
					result = 3;
				if (CaI[i].substring(0, 1).equals("5"))
					result = 4;
				if (CaI[i].substring(0, 1).equals("6"))
					result = 5;
				if (CaI[i].substring(0, 1).equals("7"))
					result = 6;
				if (CaI[i].substring(0, 1).equals("8"))
					result = 7;
				if (CaI[i].substring(0, 1).equals("9"))
					result = 8;
				if (CaI[i].substring(0, 1).equals("1"))
					result = 9;
				if (CaI[i].substring(0, 1).equals("В"))
					result = 10;
				if (CaI[i].substring(0, 1).equals("Д"))
					result = 11;
				if (CaI[i].substring(0, 1).equals("К"))
					result = 12;
				if (CaI[i].substring(0, 1).equals("Т"))
					result = 13;
				break;
			}
		}
		return result;
	}

	/**
	 * Builds a card name from rank D and suit M. Any D outside 1..13, including the 0 that MaxiM
	 * or MiniM return for a void suit, gives "##".
	 */
	public static final String Get_C(byte D, String M) {
		String result = "##";
		if (D == 1)
			result = "2" + M;
		if (D == 2)
			result = "3" + M;
		if (D == 3)
			result = "4" + M;
		if (D == 4)
			result = "5" + M;
		if (D == 5)
			result = "6" + M;
		if (D == 6)
			result = "7" + M;
		if (D == 7)
			result = "8" + M;
		if (D == 8)
			result = "9" + M;
		if (D == 9)
			result = "1" + M;
		if (D == 10)
			result = "В" + M;
		if (D == 11)
			result = "Д" + M;
		if (D == 12)
			result = "К" + M;
		if (D == 13)
			result = "Т" + M;
		return result;
	}

	/**
	 * Quick trick estimate for two hands without a search. In each suit the hands play out winners
	 * in rounds: each round gives a trick to the hand with the higher top card and takes the other
	 * hand's lowest card. The tricks left over are then shared out. Returns {0, tricks for
	 * CardsI1, tricks for CardsI2} and sets NadoMenshe.
	 */
	public static final byte[] LookV(String[] CardsI1, String[] CardsI2, String LKoz) {
		int i, k;

		// M[1..4] lists the suits in the order п, к, б, ч. M[0] is "#", the no-trump value checked
		// against LKoz.
		String[] M = { "#", "п", "к", "б", "ч" };
		int[] is = { (3), (14) };
		String CaI[][] = new String[is[0]][is[1]];
		byte[] Maxi = new byte[3];
		byte[] Mini = new byte[3];

		String[] CaT = new String[3];
		int K1, K2, V1, V2;
		K1 = 0;
		K2 = 0;
		V1 = 0;
		V2 = 0;
		byte MaxiN, LVz1, LVz2, Sk, j;
		LVz1 = 0;
		LVz2 = 0;
		Sk = 0;
		byte[] Result = new byte[3];

		for (i = 1; i <= 13; i++)
			CaI[1][i] = CardsI1[i];
		for (i = 1; i <= 13; i++)
			CaI[2][i] = CardsI2[i];

		// Sk, the total number of tricks, is counted from CardsI1 alone.
		for (i = 1; i <= 13; i++)
			if (CaI[1][i].equals("##") == false)
				Sk++;

		// K1 and K2 are each hand's trump length; they stay 0 when LKoz is "#".
		for (i = 1; i <= 13; i++) {
			if ((!LKoz.equals(M[0])) & (CaI[1][i].substring(1, 2).equals(LKoz)))
				K1++;
		}
		for (i = 1; i <= 13; i++) {
			if ((!LKoz.equals(M[0])) & (CaI[2][i].substring(1, 2).equals(LKoz)))
				K2++;
		}

		// A plain suit is contested while both hands hold it, but the trump suit is contested
		// while either hand does. A long trump hand therefore keeps winning tricks after the other
		// hand runs out.
		for (i = 1; i <= 4; i++) {
			boolean b1,b2,b3;
			b1 = (KolM(CaI[1], M[i]) > 0) & (KolM(CaI[2], M[i]) > 0);
			b2 = (KolM(CaI[1], M[i]) > 0) | (KolM(CaI[2], M[i]) > 0);
			if ((M[i].equals(LKoz)))
				b3=b2;
			else
				b3=b1;
			while (b3) {
				MaxiN = 1;

				for (j = 1; j <= 2; j++)
					Maxi[j] = MaxiM(CaI[j], M[i]);
				for (j = 1; j <= 2; j++)
					Mini[j] = MiniM(CaI[j], M[i]);

				if (Maxi[1] > Maxi[2])
					MaxiN = 1;
				if (Maxi[2] > Maxi[1])
					MaxiN = 2;

				// The winner plays its top card CaT[1] and the other hand its lowest card CaT[2].
				// When the other hand is void, Get_C(0) gives "##" and only the winner's card is
				// removed.
				if (MaxiN == 1) {
					CaT[1] = Get_C(Maxi[1], M[i]);
					CaT[2] = Get_C(Mini[2], M[i]);
				}
				if (MaxiN == 2) {
					CaT[1] = Get_C(Maxi[2], M[i]);
					CaT[2] = Get_C(Mini[1], M[i]);
				}
				if (MaxiN == 1) {
					LVz1++;
					V1++;
				}
				if (MaxiN == 2) {
					LVz2++;
					V2++;
				}

				// Both played cards are blanked in both hands, so the next round's MaxiM and MiniM
				// see the shortened suit.
				for (j = 1; j <= 2; j++)
					for (k = 1; k <= 13; k++)
						if (CaI[j][k].equals(CaT[1]) | CaI[j][k].equals(CaT[2]))
							CaI[j][k] = "##";

				b1 = (KolM(CaI[1], M[i]) > 0) & (KolM(CaI[2], M[i]) > 0);
				b2 = (KolM(CaI[1], M[i]) > 0) | (KolM(CaI[2], M[i]) > 0);
				if ((M[i].equals(LKoz)))
					b3=b2;
				else
					b3=b1;
			}
		}
		// k is what remains after the suit contests. If one hand's trump length exceeds the
		// other's by more than the tricks that other hand has already won, it takes all of k; for
		// example, K1 = 5, K2 = 1 and LVz2 = 2 give 4 > 2. Otherwise k is split evenly, with the
		// odd trick going to CardsI1.
		k = Sk - LVz1 - LVz2;
		boolean B1 = true;
		NadoMenshe = true;
		if (k >= 1) {
			if (((K1 - K2 > LVz2) & (B1)) & (!LKoz.equals(M[0])) & (K1 > K2)) {
				LVz1 = (byte) (LVz1 + k);
				B1 = false;
				NadoMenshe = false;
			}
			if (((K2 - K1 > LVz1) & (B1)) & (!LKoz.equals(M[0])) & (K2 > K1)) {
				LVz2 = (byte) (LVz2 + k);
				B1 = false;
				NadoMenshe = false;
			}
			if (B1) {
				if (k % 2 == 0) {
					LVz1 = (byte) (k / 2 + LVz1);
					LVz2 = (byte) (k / 2 + LVz2);
				}
				if (k % 2 == 1) {
					// k / 2 is already integer division, so k = 5 gives 3 tricks to CardsI1 and 2
					// to CardsI2.
					LVz1 = (byte) (Trunc(k / 2) + LVz1 + 1);
					LVz2 = (byte) (Trunc(k / 2) + LVz2);
				}
			}
		}

		Result[1] = LVz1;
		Result[2] = LVz2;
		return Result;
	}


    // Main card-play search: evaluates candidate cards recursively and returns
    // Result = {best card index, tricks for VzGlav side, tricks for VzHelp side}.
    public static final byte[] OptimHod(String[] CardsI1,String[] CardsI2,byte[] CardsJ1,byte[] CardsJ2,String[] HodsI,byte[] HodsJ,String KozL,byte VzGlav,byte VzHelp,byte NH,byte Gl,byte N,boolean PREDGL,byte SCO,boolean EnHash,boolean Evr,boolean Tim, byte Krug) {
        // CardsI1/CardsJ1 is the hand to move and CardsI2/CardsJ2 the other hand. HodsI/HodsJ is
        // the table, NH the position 1 or 2 in the trick, and N the depth, starting at 1. Gl is 1
        // when the hand to move belongs to the side counted in Result[1], and 2 otherwise. Each
        // tried card is played on copies, so the caller's arrays are not changed.
        boolean AB = false;
        boolean Qr = false;
        String[] M = new String[5];
        M[0] = "#";
        M[1] = "\u0447";
        M[2] = "\u0431";
        M[3] = "\u043A";
        M[4] = "\u043F";
      // VzGlavH[i] and VzHelpH[i] hold the tricks each side gets if slot i is played; 20 marks a
      // slot not tried.
      byte[] VzGlavH = new byte[14];
      byte[] VzHelpH = new byte[14];
      String[] TempCI = new String[14];
      byte[] TempCJ = new byte[14];
      String[] TempHI = new String[5];
      byte[] TempHJ = new byte[5];
      boolean[] Yes = new boolean[14];
      boolean[] Oks = new boolean[14];
      byte[] Result = new byte[3];
      byte[] ResultT = new byte[3];
      byte[] VzHHHH = new byte[3];
      // Depth limit reached at the start of a trick: estimate instead of searching
      if ((NH==1) & (N>=ItMax)) {
        VzHHHH = LookV(CardsI1,CardsI2,KozL);
        // LookV counts from CardsI1's side, so for Gl 2 its two totals are swapped into side
        // order.
        if (Gl==1) {
          for (int i = 1; i <= 2; i++) {
            Result[i] = VzHHHH[i];
          }
        } else {
          Result[1] = VzHHHH[2];
          Result[2] = VzHHHH[1]; }
        return Result;
      }
      for (int i = 1; i <= 13; i++) { VzGlavH[i] = 20; }
      for (int i = 1; i <= 13; i++) { VzHelpH[i] = 20; }
      // Povtor lists slots that play the same as an earlier slot of their suit. Such slots are
      // skipped below and, at the top level, given the earlier slot's result.
      byte[] Povtor = OprPovtor(CardsI1,CardsI2,CardsJ1,CardsJ2,HodsI,HodsJ);
      for (int i = 1; i <= 13; i++) { Yes[i] = true; }
      for (int i = 1; i <= 13; i++) { Oks[i] = true; }
      // With Evr, when following: a hand that holds the led suit but cannot beat the top table
      // card tries only its first slot of that suit. If it can beat the card, it tries only the
      // first slot of the suit that does. A void hand tries only the first slot of each run of
      // same-suit slots, giving one discard per suit.
      if (((NH==2) & Evr)) {
        byte Max1 = Max_Dost_Hods(HodsI,HodsJ);
        Max_Dost_Hods2(HodsI,HodsJ,KozL);
        if (KozL.equals("#")) {  }
        byte Max3 = Max_Dost_Hand(CardsI1,CardsJ1,HodsI[1].substring(1,1+1));
        Max_Dost_Hand(CardsI1,CardsJ1,KozL);
        if (KozL.equals("#")) {  }
        boolean Ist1 = Is_Mast(CardsI1,HodsI[1].substring(1,1+1));
        Is_Mast(CardsI1,KozL);
        if (KozL.equals("#")) {  }
          if (((Max3<Max1) & Ist1)) {
            for (int i = 1; i <= 13; i++) { Oks[i] = false; }
            for (int i = 1; i <= 13; i++) {
              if (CardsI1[i].substring(1,1+1).equals(HodsI[1].substring(1,1+1))) { Oks[i] = true; break;}
            }
          }
          if (((Max3>Max1) & Ist1)) {
            for (int i = 1; i <= 13; i++) { Oks[i] = false; }
            for (int i = 1; i <= 13; i++) {
              if ((CardsJ1[i]>Max1) & CardsI1[i].substring(1,1+1).equals(HodsI[1].substring(1,1+1))) { Oks[i] = true; break;}
            }
          }
          if (!Ist1) {
            for (int i = 2; i <= 13; i++) {
              if (CardsI1[i].substring(1,1+1).equals(CardsI1[i-1].substring(1,1+1))) {
                Oks[i] = false;
              }
            }
          }
      }
      // Shortcut below the top level, when leading with at least as many trumps as the other hand,
      // or with no trump. Each suit both hands hold is checked: the mover's J2-th highest card, J2
      // being the shorter length, must not be below the other hand's top card. If every such suit
      // passes, the mover is credited with all remaining cards as tricks. Example: ranks 13 and 12
      // against 11 and 4 give X1 = 12 >= X2 = 11.
      if ((Kol_Mast(CardsI1,KozL)>=Kol_Mast(CardsI2,KozL) | KozL.equals("#")) & (NH==1) & (N != 1)) {
        boolean Non = true;
        for (int i = 1; i <= 4; i++) {
          byte k1 = Kol_Mast(CardsI1,M[i]);
          byte k2 = Kol_Mast(CardsI2,M[i]);
          byte J2;
          if (k1 >= k2) {
            J2 = k2;
          } else {
            J2 = k1;
          }
          if (J2 != 0) {
            byte X1=MinD(CardsI1,CardsJ1,M[i],J2); byte X2=MinD(CardsI2,CardsJ2,M[i],(byte)1);
            if (X1<X2) Non = false; }}
        // Result[0] stays 0 on this return, because no card is chosen.
        if (Non) {
          if (Gl==1) { VzGlav = KolC(CardsI1); VzHelp = 0; }
          if (Gl==2) { VzHelp = KolC(CardsI1); VzGlav = 0; }
          Result[1] = VzGlav;
          Result[2] = VzHelp;
          return Result;
        }
      }
      // With Evr on a lead, Yes ends up marking every card not in Povtor; without Evr every slot
      // stays allowed.
      if ((NH==1) & Evr) {
        for (int i = 1; i <= 13; i++) { Yes[i] = false; }
        for (int j = 1; j <= 4; j++) {
          int k = 0;
          byte k1 = 0;
          for (int i = 1; i <= 13; i++) {
            if (!Inn((byte) i, Povtor) & CardsI1[i].substring(1,1+1).equals(M[j]) & k != 0) { Yes[i] = true; k1 = 1;}
            if (!Inn((byte) i, Povtor) & CardsI1[i].substring(1,1+1).equals(M[j]) & k==0) { Yes[i] = true; k = i; }
          }
          if (k1 == 0) { Yes[k] = true; }
        }
      }
      // Slots are tried from 13 down to 1. A slot is tried when it holds a card, is not in Povtor,
      // and passes the filters: on a lead, any Yes card; on a follow, a card of the led suit, or
      // any card when void in it, that passes Oks.
      for (int w = 1; w <= 13; w++) {
          int i = 14 - w;
        if (!CardsI1[i].equals("##")) {
            if (!Is_Mast(CardsI1,HodsI[1].substring(1,1+1)) & !Inn((byte)i, Povtor) & (NH>=2) & Oks[i]
                | (NH==1) & !Inn((byte)i, Povtor) & Yes[i] | (NH>=2) & !Inn((byte)i, Povtor) & CardsI1[i].substring(1,1+1).equals(HodsI[1].substring(1,1+1)) & Oks[i]) {
                for (int j = 1; j <= 13; j++) { TempCI[j] = CardsI1[j]; }
                for (int j = 1; j <= 13; j++) { TempCJ[j] = CardsJ1[j]; }
                for (int j = 1; j <= 4; j++) { TempHI[j] = HodsI[j]; }
                for (int j = 1; j <= 4; j++) { TempHJ[j] = HodsJ[j]; }
                byte NumH = NH;
            // On the copies, the card moves to table position NH and its hand slot becomes "##"
            // with rank 99.
            TempHI[NumH] = TempCI[i];
            TempHJ[NumH] = TempCJ[i];
            TempCI[i] = "##";
            TempCJ[i] = 99;
                NumH++;
            // GlT is the side of the hand that moves next, first set to the other hand's side.
            byte GlT = 0;
              switch (Gl) {
              case 1:
                GlT = 2;
                break;
              case 2:
                GlT = 1; }
            byte SendVz = 0;
            if (AB) {
              if (Gl==1) { SendVz=Maxx(VzGlavH); } else { SendVz=Minn(VzGlavH); }
            }
            // After a lead the other hand replies: the hands swap roles and the search goes one
            // level deeper with NH 2.
            if (NumH==2) { ResultT=OptimHod(CardsI2,TempCI,CardsJ2,TempCJ,TempHI,TempHJ,KozL,VzGlavH[i],VzHelpH[i],NumH,GlT,(byte)(N+1),true,SendVz,EnHash,Evr,Tim, Krug); VzGlavH[i]=ResultT[1]; VzHelpH[i]=ResultT[2]; }
            if (NumH==3) {
              // After the reply both table cards are down. WhoVz returns 1 when the leader's card
              // wins, so the other hand leads next, or 2 when the card just played wins, so this
              // hand leads next.
              byte Wh = WhoVz(TempHI, TempHJ, KozL);
              if (Wh==1) { switch (Gl) {
              case 1:
                GlT = 2;
                break;
              case 2:
                GlT = 1; } }
              if (Wh==2) { switch (Gl) {
              case 1:
                GlT = 1;
                break;
              case 2:
                GlT = 2; } }
              // With cards left, the table is cleared and the winner leads the next trick at NH 1,
              // and the trick just finished is added to the winner's side. Example: Gl 2 with Wh 1
              // means the side-1 hand won, so VzGlavH[i] gets the extra trick.
              if (KolC(TempCI)!=0) {
                for (int j = 1; j <= 4; j++) { TempHI[j] = "##"; }
                for (int j = 1; j <= 4; j++) { TempHJ[j] = 99; }
                if (AB) {
                  if (Gl==1) { SendVz=Maxx(VzGlavH); } else { SendVz=Minn(VzGlavH); }
                  if ((SendVz!=20)&((Wh==1)&(Gl==2))) { SendVz++; }
                  if ((SendVz!=20)&((Wh==2)&(Gl==1))) { SendVz++; }
                }
                if (Wh==1) { ResultT=OptimHod(CardsI2,TempCI,CardsJ2,TempCJ,TempHI,TempHJ,KozL,VzGlavH[i],VzHelpH[i],(byte)1,GlT,(byte)(N+1),((Gl==1)|(Gl==3)),SendVz,EnHash,Evr,Tim, Krug); }
                if (Wh==2) { ResultT=OptimHod(TempCI,CardsI2,TempCJ,CardsJ2,TempHI,TempHJ,KozL,VzGlavH[i],VzHelpH[i],(byte)1,GlT,(byte)(N+1),((Gl==1)|(Gl==3)),SendVz,EnHash,Evr,Tim, Krug); }
                VzGlavH[i]=ResultT[1]; VzHelpH[i]=ResultT[2];
                if (Wh==1) { if (Gl==2) { VzGlavH[i]++; } else { VzHelpH[i]++; }  }
                if (Wh==2) { if (Gl==1) { VzGlavH[i]++; } else { VzHelpH[i]++; }  }
              } else {
                // On the last trick the result is simply 1 for the winner's side and 0 for the
                // other.
                if (Wh==1) { if (Gl==2) { VzGlavH[i]=1; VzHelpH[i]=0; } else { VzGlavH[i]=0; VzHelpH[i]=1; } }
                if (Wh==2) { if (Gl==1) { VzGlavH[i]=1; VzHelpH[i]=0; } else { VzGlavH[i]=0; VzHelpH[i]=1; } }
                }
            }
            if (AB) {
              byte y;
              if (Gl==1) { y=Maxx(VzGlavH); } else { y=Minn(VzGlavH); }
              if ((SCO!=20)&(y!=20)) {
                if (Gl==5) {
                  if (y<=SCO&(PREDGL&!(Gl==1))) { if (y==SCO) { VzGlavH[i]=0; VzHelpH[i]=15; } break; }
                  if ((y>=SCO)&(!(PREDGL)&(Gl==1))) { if (y==SCO) { VzGlavH[i]=15; VzHelpH[i]=0; } break; }
                } else {
                  if (y<SCO&(PREDGL&!(Gl==1))) { if (y==SCO) { VzGlavH[i]=0; VzHelpH[i]=15; } break; }
                  if ((y>SCO)&(!(PREDGL)&(Gl==1))) { if (y==SCO) { VzGlavH[i]=15; VzHelpH[i]=0; } break; }
                }
              }
            }
          }
        }
      }
      // At the top level, every skipped repeat slot takes the values of the nearest lower slot
      // that has a result, so TEST[0] and the choice below cover the whole hand. Lower slots are
      // filled first, so a run of equivalent slots all get the first slot's values.
      if (N==1) {
        byte SaveG = 0;
        byte SaveH = 0;
        for (int i = 1; i <= 13; i++) {
          if (VzGlavH[i] != 20) { SaveG = VzGlavH[i]; SaveH = VzHelpH[i]; }
          if (!Is_Mast(CardsI1,HodsI[1].substring(1,1+1)) & Inn((byte) i, Povtor) & (NH>=2) & Oks[i]
              | Yes[i] & (NH==1) & Inn((byte) i, Povtor) | (NH>=2) & Inn((byte) i, Povtor) & CardsI1[i].substring(1,1+1).equals(HodsI[1].substring(1,1+1)) & Oks[i]) {
            VzGlavH[i] = SaveG;
            VzHelpH[i] = SaveH;
          }
        }
      }
      // The mover on side 2 picks the card that leaves side 1 the fewest tricks, and the mover on
      // side 1 the card that leaves side 2 the fewest; the lowest slot wins ties. If no slot got a
      // result, k stays 1 and the counts returned are the marker 20.
      int k = 1;
      int j = 1;
      byte Mins = 16;
      if (Gl!=1) {
        for (int i = 1; i <= 13; i++) { if ((VzGlavH[i]!=20)&(VzGlavH[i]<Mins)) { Mins = VzGlavH[i]; k = i; } }
      } else {
        for (int i = 1; i <= 13; i++) { if ((VzHelpH[i]!=20)&(VzHelpH[i]<Mins)) { Mins = VzHelpH[i]; k = i; } }
      }
      // On a top-level lead with Gl 1, j is the highest-index card with the fewest VzHelp tricks. It replaces
      // k unless it is a KozL card and CardsI2 is either void in KozL or holds a higher one.
      if ((N==1)&HodsI[1].equals("##")&(Gl==1)) { Mins = 16; for (int i = 13; i >= 1; i--) { if ((VzHelpH[i]!=20)&(VzHelpH[i]<Mins)) { Mins = VzHelpH[i]; j = i; } }
        if (!((!Is_Mast(CardsI2,KozL)|(Max_Dost_Hand(CardsI2,CardsJ2,KozL)>CardsJ1[j]))&CardsI1[j].substring(1, 2).equals(KozL))) {
          k = j;
        }
        }
      if (N==1) {
          Qr = true;
      }
      // Result[0] is the chosen slot. Result[1] and Result[2] are the tricks for side 1 and side 2
      // from this point on, not counting tricks already taken.
      Result[0] = (byte) k;
      Result[1] = VzGlavH[k];
      Result[2] = VzHelpH[k];
      // TEST[0] lists the side-1 counts for slots 1..13 in order, with 20 for slots not tried.
      if (Qr) { TEST[0] = VzGlavH[1] + " " + VzGlavH[2]+ " " + VzGlavH[3]+ " " + VzGlavH[4]+ " " + VzGlavH[5]+ " " + VzGlavH[6]+ " " + VzGlavH[7]+ " " + VzGlavH[8]+ " " + VzGlavH[9]+ " " + VzGlavH[10]+ " " + VzGlavH[11] + " " + VzGlavH[12]+ " " + VzGlavH[13]; }
      return Result;
    }

    // Chooses the index of the card player Kto plays; N is the position of
    // the move within the current trick.
    public static final byte Hod_Alls(byte Kto,byte N,byte Krug,String KozL,String[] CardsI,byte[] CardsJ,String[] StolI,byte[] StolJ,String[] CardsI2,byte[] CardsJ2, String[] BitoI, byte VzMe, byte VzPr)
    {
        // While the deck still has cards (CARDS.Och up to 51), fixed rules pick the card. Once the
        // deck is used up (53 and above), the choice comes from OptimHod on copies of both hands.
        // The result is a hand slot.
        byte Result = 0;
        String[] Cards1I = new String[14];
        String[] Cards2I = new String[14];
        byte[] Cards1J = new byte[14];
        byte[] Cards2J = new byte[14];
      int k;
      byte J;
      // Lead rule: the lowest card of rank up to 11 from the shortest suit. Suit lengths are tried
      // from 1 upward and ranks from 1 upward, so a singleton's low card comes before any card of
      // a longer suit.
      if ((N==1)&(CARDS.Och<=51)) {
        for (k = 1; k <= 13; k++) {
        for (J = 1; J <= 11; J++) {
        for (int i = 1; i <= 13; i++) {
          if ((CardsJ[i]==J)&(Kol_Mast(CardsI,CardsI[i].substring(1,1+1))==k)) { Result = (byte) i; return Result; } } } }
      }
      // Follow rule: the lowest card of the led suit if the hand has one; otherwise a discard
      // chosen by the lead rule.
      if ((N==2)&(CARDS.Och<=51)) {
        if (Is_Mast(CardsI,StolI[1].substring(1,1+1))) {
          Result=Find_Card(Find_Min_Mast(CardsI,CardsJ,StolI[1].substring(1,1+1)),CardsI); return Result; }
        if (!Is_Mast(CardsI,StolI[1].substring(1,1+1))) {
          for (k = 1; k <= 13; k++) {
          for (J = 1; J <= 11; J++) {
          for (int i = 1; i <= 13; i++) {
            if ((CardsJ[i]==J)&(Kol_Mast(CardsI,CardsI[i].substring(1,1+1))==k)) { Result = (byte) i; return Result; } } } }
        }
      }
      if (CARDS.Och>=53) {
        byte b = (byte) (Krug - 13);
        // b is the trick number since the deck ran out: Krug is CARDS.Num_h, and the first such
        // trick is number 14. The Evr filters apply up to trick 9, and on trick 10 only for a
        // lead.
        boolean EnEvr = ((b <= 9) | (N==1)&(b==10));
        boolean EnHash = false;
        boolean EnTim = false;
        // ItMax limits OptimHod, which goes one level deeper per card played; the limit is checked
        // only at a lead. Leading on trick 1, the value 5 means two full tricks and then LookV,
        // and 7 means three tricks. From trick 7 at most seven tricks remain, far fewer than 57
        // levels, so the search plays to the end.
        if (b == 1) { ItMax = (byte) (5-N+1); }
        if (b == 2) { ItMax = (byte) (7-N+1); }
        if (b == 3) { ItMax = (byte) (7-N+1); }
        if (b == 4) { ItMax = (byte) (7-N+1); }
        if (b == 5) { ItMax = (byte) (7-N+1); }
        if (b == 6) { ItMax = (byte) (9-N+1); }
        if (b == 7) { ItMax = (byte) (57-N+1); }
        if (b == 8) { ItMax = (byte) (57-N+1); }
        if (b == 9) { ItMax = (byte) (57-N+1); }
        if (b == 10) { ItMax = (byte) (57-N+1); }
        if (b == 11) { ItMax = (byte) (57-N+1); }
        if (b == 12) { ItMax = (byte) (57-N+1); }
        if (b == 13) { ItMax = (byte) (57-N+1); }
        byte VzGl = 0;
        byte VzHp = 0;
          // The search runs only with more than one card; with a single card left, Result is 1.
          if (CARDS.Kol_Cards[Kto] > 1) {
          int i;
            for (i = 1; i <= 13; i++) { Cards1I[i] = CardsI[i]; }
            for (i = 1; i <= 13; i++) { Cards1J[i] = CardsJ[i]; }
            for (i = 1; i <= 13; i++) { Cards2I[i] = CardsI2[i]; }
            for (i = 1; i <= 13; i++) { Cards2J[i] = CardsJ2[i]; }
            byte Gl = Who_Gl;
            // Gl is Who_Gl, the side holding the highest bid. VzMe and VzPr are Geld[1] and
            // Geld[2] as passed by DrawGame047. The search counts only tricks still to come, so
            // the totals written to CARDS.Test add the tricks already taken.
            if (Gl==1) { VzGl=VzMe; VzHp=VzPr; }
            if (Gl==2) { VzGl=VzPr; VzHp=VzMe; }
            byte[] ResultT;
            ResultT=OptimHod(Cards1I,Cards2I,Cards1J,Cards2J,StolI,StolJ,KozL,VzGl,VzHp,N,Gl,(byte)1,false,(byte)20,EnHash,EnEvr,EnTim, b);
            Result=ResultT[0];
          if (Gl==1) { VzGl=(byte) (ResultT[1] + VzMe); VzHp=(byte) (ResultT[2] + VzPr); }
          if (Gl==2) { VzGl=(byte) (ResultT[1] + VzPr); VzHp=(byte) (ResultT[2] + VzMe); }
          CARDS.Test = VzGl + " " + VzHp + " ::: " + TEST[0];
        }
        if (CARDS.Kol_Cards[Kto]==1) { Result = 1; }
      }
      return Result;
    }

	

	
	

	
	//------ Счет ------
	public final static Bitmap MakeScore(Bitmap BMIn, boolean News, Activity activityDiD, String Pack)
    {
		// Scores the finished contract of declarer Who_Gl and draws the breakdown. Score1 is
		// contract points, Score2 the premium, Score3 the extra tricks and Score4 the penalty for
		// falling short. Score4 is non-zero only when fewer than Zakaz tricks were taken.
		int Score1 = 0, Score2 = 0, Score3 = 0, Score4 = 0;
		String S_;
		String Ham_;
		boolean Z_ = false;
		byte KakHam = 1;
		
		Canvas bitmapCanvas = new Canvas(BMIn);
		Paint MyPaint = new Paint();
        MyPaint.setAntiAlias(true);MyPaint.setDither(true); MyPaint.setFilterBitmap(true);
 		
		// NW returns its argument, so the test for Who_Gl 1 comes down to Zone 1 or 3, and the
		// test for Who_Gl 2 to Zone 2 or 3.
		if (Who_Gl==1)
		{
		KakHam = 1;
		Z_ = (Zone==1 & (NW(1)==1)) | (Zone==1 & (NW(1)==3)) | (Zone==2 & (NW(1)==2)) | (Zone==2 & (NW(1)==4)) | (Zone==3);
		}
		if (Who_Gl==2)
		{
		KakHam = 2;
		Z_ = (Zone==2 & (NW(4)==2)) | (Zone==2 & (NW(4)==4)) | (Zone==1 & (NW(4)==1)) | (Zone==1 & (NW(4)==3)) | (Zone==3);
		}
		// Made contract. Score1 per level above 6 is 20 for к/б, 30 for ч/п, and 30 plus a single
		// 10 for "#", times 2 or 4 for Kontra 1 or 2. Score2 is 50 under 100 contract points, else
		// 300 (500 in the zone). Zakaz 12 gives 800 (1250 in the zone) and Zakaz 13 gives 1300
		// (2000), and Kontra adds 50 or 100.
		if (Geld[KakHam] >= Zakaz)
		{
    	if (CARDS.Koz.equals("к") | CARDS.Koz.equals("б")) Score1 = (Zakaz-6)*20;
    	if (CARDS.Koz.equals("ч") | CARDS.Koz.equals("п")) Score1 = (Zakaz-6)*30;
    	if (CARDS.Koz.equals("#") | CARDS.Koz.equals("#")) Score1 = (Zakaz-6)*30+10;
    	if (Kontra==1) Score1 = Score1*2;
     	if (Kontra==2) Score1 = Score1*4;
    	if (Z_==false)
    	{
    	if (Score1<100) Score2 = 50;
    	if (Score1>=100) Score2 = 300;
    	if (Zakaz==12) Score2 = 800;
    	if (Zakaz==13) Score2 = 1300;
    	if (Kontra==1) Score2 = Score2+50;
    	if (Kontra==2) Score2 = Score2+100;
    	}
    	if (Z_==true)
    	{
    	if (Score1<100) Score2 = 50;
    	if (Score1>=100) Score2 = 500;
    	if (Zakaz==12) Score2 = 1250;
    	if (Zakaz==13) Score2 = 2000;
    	if (Kontra==1) Score2 = Score2+50;
    	if (Kontra==2) Score2 = Score2+100;
    	}
    	// Extra tricks without Kontra earn the contract's per-trick rate ("#" at 30, without the
    	// 10). With Kontra they earn a flat 100 each (200 in the zone), doubled again for
    	// ReKontra. Example: Zakaz 10 in п, 11 tricks, outside the zone, no Kontra: 120 + 300 + 30
    	// = 450.
    	if (Z_==false)
    	{
    	if (Kontra==0) 
    		{
    		if (CARDS.Koz.equals("к") | CARDS.Koz.equals("б")) Score3 = (Geld[KakHam]-Zakaz)*20;
        	if (CARDS.Koz.equals("ч") | CARDS.Koz.equals("п")) Score3 = (Geld[KakHam]-Zakaz)*30;
        	if (CARDS.Koz.equals("#") | CARDS.Koz.equals("#")) Score3 = (Geld[KakHam]-Zakaz)*30;
    		}
    	if (Kontra>=1) 
    		{
    		Score3 = (Geld[KakHam]-Zakaz)*100;
    		}
    	if (Kontra==2) Score3=Score3*2;
    	}
    	if (Z_==true)
    	{
    	if (Kontra==0) 
    		{
    		if (CARDS.Koz.equals("к") | CARDS.Koz.equals("б")) Score3 = (Geld[KakHam]-Zakaz)*20;
        	if (CARDS.Koz.equals("ч") | CARDS.Koz.equals("п")) Score3 = (Geld[KakHam]-Zakaz)*30;
        	if (CARDS.Koz.equals("#") | CARDS.Koz.equals("#")) Score3 = (Geld[KakHam]-Zakaz)*30;
    		}
    	if (Kontra>=1) 
    		{
    		Score3 = (Geld[KakHam]-Zakaz)*200;
    		}
    	if (Kontra==2) Score3=Score3*2;	
    	}
		}
		
		// Falling short costs 50 per missing trick (100 in the zone). With Kontra the scale is
		// 100, 300, 500 and then 300 more per trick, or 200, 500, 800 in the zone, all doubled for
		// ReKontra. Example: two short with Kontra in the zone gives -500.
		if (Geld[KakHam] < Zakaz)
		{
		if (Z_==false)
		{	
        Score4 = (Geld[KakHam]-Zakaz)*50;
        if (Kontra>=1) 
    		{
    		if ((Zakaz - Geld[KakHam])==1) Score4 = -100;
       		if ((Zakaz - Geld[KakHam])==2) Score4 = -300;
       		if ((Zakaz - Geld[KakHam])==3) Score4 = -500;
       		if ((Zakaz - Geld[KakHam])>=4) Score4 = -500-(Zakaz - Geld[KakHam]-3)*300;
    		}
        if (Kontra==2) Score4=Score4*2;
		}
		if (Z_==true)
		{	
		Score4 = (Geld[KakHam]-Zakaz)*100;
	    if (Kontra>=1) 
			{
			if ((Zakaz - Geld[KakHam])==1) Score4 = -200;
	   		if ((Zakaz - Geld[KakHam])==2) Score4 = -500;
	   		if ((Zakaz - Geld[KakHam])==3) Score4 = -800;
	   		if ((Zakaz - Geld[KakHam])>=4) Score4 = -800-(Zakaz - Geld[KakHam]-3)*300;
			}
	    if (Kontra==2) Score4=Score4*2;
	    }
		}
	    
		
		// Tota is the size of the swing, and the sign is seen from player 2's side. It is "+" when
		// player 1 declared and failed or player 2 declared and made, and "-" in the other two
		// cases.
		int Tota = Math.abs(Score1+Score2+Score3+Score4);
    	String Tot = " ";

	    if ((Score4!=0) & (KakHam==1)) Tot = "+";
	    if ((Score4!=0) & (KakHam==2)) Tot = "-";
	    if ((Score4==0) & (KakHam==1)) Tot = "-";
	    if ((Score4==0) & (KakHam==2)) Tot = "+";
	    Ham_ = Tot + Tota;
        
    	
    	
	    int resID = activityDiD.getResources().getIdentifier("itog", "drawable", Pack);
		Bitmap bm = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
	    bitmapCanvas.drawBitmap(bm,null, new Rect(CARDS.Ha,CARDS.Hb,CARDS.Hc,CARDS.Hd), MyPaint);
	    // For CARDS.W_L 1 the four label rows move up 5 scaled pixels; the total row does not.
	    int rrr=0;if (CARDS.W_L==1) rrr=5;
	    
	    S_ = CARDS.GetStr("L_BrContract_", CARDS.W_L, activityDiD, Pack);
		BMIn = GAMES.MyWrite(BMIn, S_,P(16), Color.RED,  CARDS.Ha+P(20), CARDS.Hc, CARDS.Hb+P(20)-P(rrr), (byte) 2);
		S_ = CARDS.GetStr("L_BrPremia_", CARDS.W_L, activityDiD, Pack);
		BMIn = GAMES.MyWrite(BMIn, S_,P(16), Color.RED,  CARDS.Ha+P(20), CARDS.Hc, CARDS.Hb+P(45)-P(rrr), (byte) 2);
		S_ = CARDS.GetStr("L_BrPerebor_", CARDS.W_L, activityDiD, Pack);
		BMIn = GAMES.MyWrite(BMIn, S_,P(16), Color.RED,  CARDS.Ha+P(20), CARDS.Hc, CARDS.Hb+P(70)-P(rrr), (byte) 2);
		S_ = CARDS.GetStr("L_BrShtraf_", CARDS.W_L, activityDiD, Pack);
		BMIn = GAMES.MyWrite(BMIn, S_,P(16), Color.RED,  CARDS.Ha+P(20), CARDS.Hc, CARDS.Hb+P(95)-P(rrr), (byte) 2);
		S_ = CARDS.GetStr("L_BrItog_", CARDS.W_L, activityDiD, Pack);
		BMIn = GAMES.MyWrite(BMIn, S_,P(16), Color.BLUE,  CARDS.Ha+P(20), CARDS.Hc, CARDS.Hb+P(120), (byte) 2);
		
	    S_ = Integer.toString(Score1);
		BMIn = GAMES.MyWrite(BMIn, S_,P(16), Color.RED ,  CARDS.Ha, (CARDS.Hc-P(20)), CARDS.Hb+P(20), (byte) 3);
		S_ = Integer.toString(Score2);
		BMIn = GAMES.MyWrite(BMIn, S_,P(16), Color.RED, CARDS.Ha,(CARDS.Hc-P(20)), CARDS.Hb+P(45), (byte) 3);
		S_ = Integer.toString(Score3);
		BMIn = GAMES.MyWrite(BMIn, S_,P(16), Color.RED,  CARDS.Ha, (CARDS.Hc-P(20)), CARDS.Hb+P(70), (byte) 3);
		S_ = Integer.toString(Score4);
		BMIn = GAMES.MyWrite(BMIn, S_,P(16), Color.RED,  CARDS.Ha, (CARDS.Hc-P(20)), CARDS.Hb+P(95), (byte) 3);
		BMIn = GAMES.MyWrite(BMIn, Ham_,P(16), Color.BLUE,  CARDS.Ha, (CARDS.Hc-P(20)), CARDS.Hb+P(120), (byte) 3);
		
		// Des changes only when News is true, so redraws at CARDS.XX 7 do not add the deal again.
		// The gaining side gets Tota: the defender when Score4 is non-zero, and the declarer
		// otherwise.
		if (News==true)
		{
		if ((Score4!=0) & (KakHam==1)) Des[2] = Des[2] + Tota;
	    if ((Score4!=0) & (KakHam==2)) Des[1] = Des[1] + Tota;
	    if ((Score4==0) & (KakHam==1)) Des[1] = Des[1] + Tota;
	    if ((Score4==0) & (KakHam==2)) Des[2] = Des[2] + Tota;
		}
        
	    // The TabPlayers calls show Tota beside the gaining side and 0 beside the other.
	    if (Tot.equals("-"))
	    {
	    BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1],Tota,Geld[1], activityDiD, Pack);
	    BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2],0,Geld[2], activityDiD, Pack);
	    }
	    if (Tot.equals("+"))
	    {
	    BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1],0,Geld[1], activityDiD, Pack);
        BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2],Tota,Geld[2], activityDiD, Pack);
	    }
	    
	    if (News==true)
	    {
        if (Tot.equals("+")) CARDS.GSound = "S_KoGutX";
        if (Tot.equals("-")) CARDS.GSound = "S_KoBadX";
		}
	    
        // CARDS.Res is recomputed from Des on every call, so repeated redraws leave it unchanged.
        CARDS.Res = Des[2] - Des[1];
        ResSumm = GeldFirst + CARDS.Res;

        
		return BMIn;
    }
	
	
	
	//------------------ преобразовать игрока для таба в место за столом ---------------
	public final static byte NW(int Wh)
    {
    // Returns Wh unchanged, narrowed to byte.
    return (byte) Wh;	
    }
	

	
	//------- преобразовать номер игры в её масть ---------------------
	public final static byte GameToNSuit(byte NGame)
    {
     byte Result = 0;
	 // Strain index of bid NGame: NGame % 5, with 0 read as 5. Bid 13 gives 3 and bid 15 gives 5.
	 Result = (byte) (NGame % 5);
     if (Result == 0) Result = 5;	
	 return Result;
    }
	
	//------- преобразовать номер игры в её достоинство ---------------------
	public final static byte GameToVz(byte NGame)
    {
     byte Result = 0;
	 // Tricks needed for bid NGame: (NGame - 1) / 5 + 7. Bids 1..5 need 7, and bid 13 needs 12 / 5
	 // + 7 = 9.
	 Result = (byte) ((NGame-1) / 5 + 7);	
	 return Result;
    }

  //------- поиск старшей игры выше X по длинам мастей -----------------------------------------
	public final static byte[] CanMoreX(byte A, byte B, byte C, byte D, byte E, byte X)
    {
    // Finds the highest bid above X that the plan makes exactly. It tries trick counts j from 13
    // down to 7 and strains i from 5 down to 1, and takes the first (j - 7) * 5 + i above X with
    // KartG[i] == j. Returns {1, bid} on success and {0, 0} otherwise.
    byte[] KartG = new byte[6];
    boolean W = true;
    byte[] ResGC = new byte[2];
    KartG[1]=A; KartG[2]=B; KartG[3]=C;    
    KartG[4]=D; KartG[5]=E;
    ResGC[0] = 0; ResGC[1]=0;
    
    		for (byte j=13;j>=7;j--) 
    			{
    	    	for (byte i=5;i>=1;i--)
    	    		if (((((j-7)*5)+i>X) & (KartG[i]==j)) & W)
    	    			{
    	    			ResGC[0] = 1;
    	    			ResGC[1]=(byte) (((j-7)*5)+i);
    	    			W=false;
    	    			}
    			}
    		
    				
    		// When the pick is 16 or 17 (level-4 bids in strains 1 and 2), and the "#" plan is
    		// exactly 9 tricks and above what bid X needs, the bid becomes 15. Example: plans of к
    		// 10 and # 9 with X 3 give 16, then 15.
    		if ((((ResGC[1]==16) | (ResGC[1]==17)) & (KartG[5]==9)) & (KartG[5]>GameToVz(X))) ResGC[1]=15;
    		
    		
    		return ResGC;
    }
	
	
    //---------- function to return maximum and max number pos over an array
    static public final int[] MaxZ(int A, int B, int C, int D, int E)
    {
    // Returns {largest of A..E, its position 1..5}. The >= lets a later equal value win, so ties
    // go to the higher position.
    final int[] MyZArr = new int[6];	
    final int[] MyZArrMax = new int[2]; 
     MyZArr[1]=A;
     MyZArr[2]=B;
     MyZArr[3]=C;
     MyZArr[4]=D;
     MyZArr[5]=E;
  
  
     MyZArrMax[0]=-10000;
     for (int i=1;i<=5;i++)  {
     if (MyZArr[i]>=MyZArrMax[0] ) 
       { 
       MyZArrMax[0]=MyZArr[i];
       MyZArrMax[1]=i;
       }
       
     }
		return MyZArrMax;
    }
    
    //---------- расчет конечного результата --------------
    public final static int Shall(byte X, byte Y, byte KNTR, String K, byte N)
    {
    	// Expected score for contract X in strain K when Y tricks are taken, with Kontra level
    	// KNTR and side N for the zone test. It uses the same table as MakeScore, except that
    	// extra tricks without Kontra earn 16 for к/б and 24 otherwise. Example: X 9, Y 9, "#", no
    	// Kontra, outside the zone: 3 * 30 + 10 = 100 plus the 300 premium gives 400.
    	boolean Z = false;
    	if (N==1) Z = (Zone==1 | Zone==3); 
    	if (N==2) Z = (Zone==2 | Zone==3); 
    	int Score1 = 0, Score2 = 0, Score3 = 0, Score4 = 0;
    	
    	if (Y>=X)
    	{
    	if (K.equals("к") | K.equals("б")) Score1 = (X-6)*20;
    	if (K.equals("ч") | K.equals("п")) Score1 = (X-6)*30;
    	if (K.equals("#") | K.equals("#")) Score1 = (X-6)*30+10;
    	if (KNTR==1) Score1 = Score1*2;
    	if (KNTR==2) Score1 = Score1*4;
    	if (Z==false)
    	{
    	if (Score1<100) Score2 = 50;
    	if (Score1>=100) Score2 = 300;
    	if (X==12) Score2 = 800;
    	if (X==13) Score2 = 1300;
    	if (KNTR==1) Score2 = Score2+50;
    	if (KNTR==2) Score2 = Score2+100;
    	}
    	if (Z==true)
    	{
    	if (Score1<100) Score2 = 50;
    	if (Score1>=100) Score2 = 500;
    	if (X==12) Score2 = 1250;
    	if (X==13) Score2 = 2000;
    	if (KNTR==1) Score2 = Score2+50;
    	if (KNTR==2) Score2 = Score2+100;
    	}
    	if (Z==false)
    	{
    	if (KNTR==0) 
    		{
    		if (K.equals("к") | K.equals("б")) Score3 = (Y-X)*16;
        	if (K.equals("ч") | K.equals("п")) Score3 = (Y-X)*24;
        	if (K.equals("#") | K.equals("#")) Score3 = (Y-X)*24;
    		}
    	if (KNTR>=1) 
    		{
    		Score3 = (Y-X)*100;
    		}
    	if (KNTR==2) Score3 = Score3*2;
    	}
    	if (Z==true)
    	{
    	if (KNTR==0) 
    		{
    		if (K.equals("к") | K.equals("б")) Score3 = (Y-X)*16;
        	if (K.equals("ч") | K.equals("п")) Score3 = (Y-X)*24;
        	if (K.equals("#") | K.equals("#")) Score3 = (Y-X)*24;
    		}
    	if (KNTR>=1) 
    		{
    		Score3 = (Y-X)*200;
    		}
    	if (KNTR==2) Score3 = Score3*2;	
    	}
    	}
    	
    	if (Y<X)
    	{
    	if (Z==false)
    	{	
        Score4 = (Y-X)*50;
        if (KNTR>=1) 
    		{
    		if ((X - Y)==1) Score4 = -100;
       		if ((X - Y)==2) Score4 = -300;
       		if ((X - Y)==3) Score4 = -500;
       		if ((X - Y)>=4) Score4 = -500-(X - Y- 3)*300;
    		}
        if (KNTR==2) Score4 = Score4*2;
    	}
        if (Z==true)
    	{	
        Score4 = (Y-X)*100;
        if (KNTR>=1) 
    		{
    		if ((X - Y)==1) Score4 = -200;
       		if ((X - Y)==2) Score4 = -500;
       		if ((X - Y)==3) Score4 = -800;
       		if ((X - Y)>=4) Score4 = -800-(X - Y- 3)*300;
    		}
        if (KNTR==2) Score4 = Score4*2;
    	}
    	}
    	
    	return Score1 + Score2 + Score3 + Score4;
    }



  /**
   * Makes the computer's call and writes it into row 1 of TorgX. It first builds Plan once per
   * deal. It then either opens, answers a Kontra or ReKontra, or answers a contract by comparing
   * Shall scores for bidding on, passing and calling Kontra.
   */
  public static final void MakeTorg(byte Wh)
  {  String[] M = new String[5];
     int      i,j,k;
     String   Tmp1,Tmp2,Ko;
     byte[]   StolJ = new byte[5];
     String[] StolI = new String[5];
     boolean  Bo,B1;
     byte[]   RES1,RES3;
     int[]    RES2;
     byte     Q,Place1,Place2,Want,VzGl,VzHp;
     int      Res1,Res2,Res3,Res4,Res5,Res0;
      M[0] = "#";
      M[1] = "к";
      M[2] = "б";
      M[3] = "ч";
      M[4] = "п";
      Bo = true;
      Want = 0;
      Place1 = 1;
      Place2 = 1;
      /* first free slot in this side's bidding row */
      for (i=1;i<=199;i++)
         if ((TorgX[Place1][i]==0)&(TorgX[Place1][i+1]==0))
             { Place2 = (byte)  i;
               break;
             }
      // Picks the column for this call: the first free column of row 1, moved one to the right
      // when the human's row already has a call there, so the call starts a new round.
      if (Place1==1)
        if (TorgX[2][Place2]!=0)
           Place2++;
      // LookV gets both CARDS.cards_i[1] and CARDS.cards_i[2], so Plan[2] is based on the human's
      // actual cards.
      if (WasPlan==false)
       { for (i=1;i<=5;i++)
         { if (CARDS.FHod==1)
                ;
           if (CARDS.FHod==2)
                ;
           Ko = "#";
           if (i<=4)
               Ko = M[i];
           if (i==5)
               Ko = "#";
           StolI[1] = "##";
           StolI[2] = "##";
           StolI[3] = "##";
           StolI[4] = "##";
           StolJ[1] = 99;
           StolJ[2] = 99;
           StolJ[3] = 99;
           StolJ[4] = 99;
           ItMax = 5;
           RES1 = LookV(CARDS.cards_i[1],CARDS.cards_i[2],Ko);
           VzGl = RES1[1];
           VzHp = RES1[2];
           Plan[1][i] = VzGl;
           Plan[2][i] = VzHp;
           // When LookV did not give all leftover tricks to one hand, estimates of 6..12 are
           // shaded: one trick (two for "#") moves from the computer to the human.
           if ((Plan[1][i]<=12)&(Plan[1][i]>=6)&(NadoMenshe==true))
            { j=1;
                    if (i==5)
                         j=2;
                    Plan[1][i] = (byte)  (Plan[1][i]-j);
                    Plan[2][i] = (byte)  (Plan[2][i]+j);
            }
         }
        WasPlan = true;
       }
     // Tmp1 and Tmp2 build the text report stored in TEST[1].
     Tmp1 = ""; 
     Tmp1 = Tmp1 + " Прогноз: Взяток PC=[к="+Plan[1][1]+", б="+Plan[1][2]+", ч="+Plan[1][3]+", п="+Plan[1][4]+", БК="+Plan[1][5]+"]; ";
     j = 0;
     // j = 1 means no call has been made yet. The opening branch also runs when the human's last
     // call was a pass.
     if ((TorgY[1]==0)&(TorgY[2]==0))
          j = 1;
     if ((j==1)|(TorgY[2]==38))
      { Want = 38;
        B1 = true;
        /* highest trick count gives the opening contract */
        i = 13;
        // The highest trick estimate from 13 down to 7, with ties going to the higher strain
        // index, gives bid (i - 7) * 5 + j. If no estimate reaches 7, Want stays 38, a pass.
        while (i>=7)
         { for (j=5;j>=1;j--)
            { if (Plan[1][j] == i&B1)
                 { Want = (byte)  ((i-7)*5+j);
                   B1 = false;
                 }
            }
           i--;
         }
        if ((Plan[1][5]==9)&((Want==16)|(Want==17)))
             Want = 15;
        // Bids at levels 2 and 3, and the level-4 к/б bids, drop to level 1 in the same strain,
        // while 15 and bids from 18 up are kept. Example: a ч plan of 9 tricks gives 13, which
        // becomes 3.
        if ((Want==6)|(Want==16)|(Want==11))
             Want = 1;
        if ((Want==7)|(Want==17)|(Want==12))
             Want = 2;
        if ((Want==8)|(Want==13))
             Want = 3;
        if ((Want==9)|(Want==14))
             Want = 4;
        if (Want==10)
             Want = 5;
        TorgX[Place1][Place2] = Want;
        PrognozBeginVz = GameToVz(Want);
        // The expected score assumes exactly the bid's tricks, no Kontra, and side 1.
        PrognozBeginRs = Shall(GameToVz(Want),GameToVz(Want),(byte) 0,GameToSuit(Want),(byte) 1);
        Tmp2 = "Итог PC=["+PrognozBeginRs+" при Вашем Пасе];";
        TEST[1] = Tmp1+Tmp2;
        Bo = false;
      }
     // After the human's ReKontra the computer passes. The prognosis uses the latest contract
     // found in row 2.
     if ((TorgY[2]==37)&(Bo==true))
      { TorgX[Place1][Place2] = 38;
        Want = 1;
        /* last contract bid by the other side */
        for (i=200;i>=1;i--)
           if ((TorgX[2][i]>=1)&(TorgX[2][i]<=35))
             { Want = TorgX[2][i];
               break;
             }
        PrognozBeginVz = Plan[1][GameToNSuit(Want)];
        PrognozBeginRs = Shall(GameToVz(Want),Plan[2][GameToNSuit(Want)],(byte) 2,GameToSuit(Want),(byte) 2);
        Tmp2 = "Итог PC=["+PrognozBeginRs+"];";
        TEST[1] = Tmp1+Tmp2;
        Bo = false;
      }
     // After the human's Kontra on contract TorgY[1], the computer answers ReKontra (37) if
     // Plan[1] reaches the contract's tricks, and passes otherwise. Example: TorgY[1] 13 needs 9
     // tricks in strain 3, so a plan of 8 passes.
     if (((TorgY[2]==36))&(Bo==true))
      { i = GameToNSuit(TorgY[1]);
        j = GameToVz(TorgY[1]);
        Want = 37;
        if ((i==1)&(j>Plan[1][1]))
             Want = 38;
        if ((i==2)&(j>Plan[1][2]))
             Want = 38;
        if ((i==3)&(j>Plan[1][3]))
             Want = 38;
        if ((i==4)&(j>Plan[1][4]))
             Want = 38;
        if ((i==5)&(j>Plan[1][5]))
             Want = 38;
        TorgX[Place1][Place2] = Want;
        if (Want==38)
            k=1;
        else k=2;
        PrognozBeginVz = Plan[1][GameToNSuit(TorgY[1])];
        PrognozBeginRs = Shall(GameToVz(TorgY[1]),Plan[1][GameToNSuit(TorgY[1])],(byte) k,GameToSuit(TorgY[1]),(byte) 1);
        Tmp2 = "Итог PC=["+PrognozBeginRs+"];";
        TEST[1] = Tmp1+Tmp2;
        Bo = false;
      }
     // Answer to a human contract, split into four cases. One test is whether Plan[2] says the
     // human makes it; the other is whether CanMoreX finds a higher bid that the computer's plan
     // makes exactly.
     if ((Bo==true)&(TorgY[2]>=1)&(TorgY[2]<=35))
      {
       RES3 = CanMoreX(Plan[1][1],Plan[1][2],Plan[1][3],Plan[1][4],Plan[1][5],TorgY[2]);
       Want = RES3[1];
       B1 = (RES3[0]==1);
       // The human makes it and a higher makeable bid exists: bid it.
       if ((GameToVz(TorgY[2])<=Plan[2][GameToNSuit(TorgY[2])])&(B1==true))
        { TorgX[Place1][Place2] = Want;
          PrognozBeginVz = Plan[1][GameToNSuit(Want)];
          PrognozBeginRs = Shall(GameToVz(Want),Plan[1][GameToNSuit(Want)],(byte) 0,GameToSuit(Want),(byte) 1);
          Tmp2 = "Ответ на контракт PC=["+PrognozBeginRs+" при Вашем Пасе];";
          TEST[1] = Tmp1+Tmp2;
          Bo = false;
        }
       if (Bo==true)
        { RES3 = CanMoreX(Plan[1][1],Plan[1][2],Plan[1][3],Plan[1][4],Plan[1][5],TorgY[2]);
          Want = RES3[1];
          B1 = (RES3[0]==1);
          // The human makes it and there is no makeable higher bid. The computer scores raising by
          // 1..5 steps under Kontra with its own plan, against letting the human's contract stand
          // (Res0, negated). Steps past bid 35 stay at -10000.
          if ((B1==false)&(GameToVz(TorgY[2])<=Plan[2][GameToNSuit(TorgY[2])]))
           {
            Res1 = -10000;
            Res2 = -10000;
            Res3 = -10000;
            Res4 = -10000;
            Res5 = -10000;
            if (TorgY[2]+1<=35)
                 Res1 = Shall(GameToVz((byte) (TorgY[2]+1)),Plan[1][GameToNSuit((byte) (TorgY[2]+1))],(byte) 1,GameToSuit((byte) (TorgY[2]+1)),(byte) 1);
            if (TorgY[2]+2<=35)
                 Res2 = Shall(GameToVz((byte) (TorgY[2]+2)),Plan[1][GameToNSuit((byte) (TorgY[2]+2))],(byte) 1,GameToSuit((byte) (TorgY[2]+2)),(byte) 1);
            if (TorgY[2]+3<=35)
                 Res3 = Shall(GameToVz((byte) (TorgY[2]+3)),Plan[1][GameToNSuit((byte) (TorgY[2]+3))],(byte) 1,GameToSuit((byte) (TorgY[2]+3)),(byte) 1);
            if (TorgY[2]+4<=35)
                 Res4 = Shall(GameToVz((byte) (TorgY[2]+4)),Plan[1][GameToNSuit((byte) (TorgY[2]+4))],(byte) 1,GameToSuit((byte) (TorgY[2]+4)),(byte) 1);
            if (TorgY[2]+5<=35)
                 Res5 = Shall(GameToVz((byte) (TorgY[2]+5)),Plan[1][GameToNSuit((byte) (TorgY[2]+5))],(byte) 1,GameToSuit((byte) (TorgY[2]+5)),(byte) 1);
            Res0 = -Shall(GameToVz(TorgY[2]),Plan[2][GameToNSuit(TorgY[2])],(byte) 0,GameToSuit(TorgY[2]),(byte) 2);
            RES2 = MaxZ(Res1,Res2,Res3,Res4,Res5);
            Q = (byte)  RES2[1];
            // The best raise is bid only if it beats Res0; MaxZ's position Q is the number of
            // steps.
            if (RES2[0]>Res0)
                 Want = (byte)  (TorgY[2]+Q);
            else Want = 38;
            TorgX[Place1][Place2] = Want;
            if (Want==38)
                 PrognozBeginVz = Plan[1][GameToNSuit(TorgY[2])];
            else PrognozBeginVz = Plan[1][GameToNSuit(Want)];
            if (Want==38)
                 PrognozBeginRs = -Shall(GameToVz(TorgY[2]),Plan[2][GameToNSuit(TorgY[2])],(byte) 0,GameToSuit(TorgY[2]),(byte) 2);
            else PrognozBeginRs = Shall(GameToVz(Want),Plan[1][GameToNSuit(Want)],(byte) 0,GameToSuit(Want),(byte) 1);
            Tmp2 = "Ответ на контракт PC=["+RES2[0]+" при повышении; "+Res0+" при Пасе];";
            TEST[1] = Tmp1+Tmp2;
            Bo = false;
           }
        }
       if (Bo==true)
        { RES3 = CanMoreX(Plan[1][1],Plan[1][2],Plan[1][3],Plan[1][4],Plan[1][5],TorgY[2]);
          Want = RES3[1];
          B1 = (RES3[0]==1);
          // The human falls short by the plan and there is no higher bid: call Kontra (36).
          if ((B1==false)&(GameToVz(TorgY[2])>Plan[2][GameToNSuit(TorgY[2])]))
           { TorgX[Place1][Place2] = 36;
             PrognozBeginVz = Plan[1][GameToNSuit(TorgY[2])];
             PrognozBeginRs = -Shall(GameToVz(TorgY[2]),Plan[2][GameToNSuit(TorgY[2])],(byte) 1,GameToSuit(TorgY[2]),(byte) 2);
             Tmp2 = "Ответ на контракт PC=["+PrognozBeginRs+" при Вашем Пасе];";
             TEST[1] = Tmp1+Tmp2;
             Bo = false;
           }
        }
       if (Bo==true)
        { RES3 = CanMoreX(Plan[1][1],Plan[1][2],Plan[1][3],Plan[1][4],Plan[1][5],TorgY[2]);
          Want = RES3[1];
          B1 = (RES3[0]==1);
          // The human falls short but a higher bid exists. The computer's top plan bid, scored as
          // exactly made, is compared with the negated Kontra score of the human's contract, and a
          // tie or less chooses Kontra.
          if ((GameToVz(TorgY[2])>Plan[2][GameToNSuit(TorgY[2])])&(B1==true))
           { B1 = true;
             i = 13;
             while (i>=7)
              { for (j=5;j>=1;j--)
                 { if (Plan[1][j] == i&B1)
                    { Want = (byte)  ((i-7)*5+j);
                      B1 = false;
                    }
                 }
                i--;
              }
             Res1 = Shall(GameToVz(Want),GameToVz(Want),(byte) 0,GameToSuit(Want),(byte) 1);
             Res2 = -Shall(GameToVz(TorgY[2]),Plan[2][GameToNSuit(TorgY[2])],(byte) 1,GameToSuit(TorgY[2]),(byte) 2);
             if (Res1<=Res2)
                  Want = 36;
             TorgX[Place1][Place2] = Want;
             if (Want==36)
                  PrognozBeginVz = Plan[1][GameToNSuit(TorgY[2])];
             else PrognozBeginVz = Plan[1][GameToNSuit(Want)];
             if (Want==36)
                  PrognozBeginRs = -Shall(GameToVz(TorgY[2]),Plan[2][GameToNSuit(TorgY[2])],(byte) 1,GameToSuit(TorgY[2]),(byte) 2);
             else PrognozBeginRs = Shall(GameToVz(Want),Plan[1][GameToNSuit(Want)],(byte) 0,GameToSuit(Want),(byte) 1);
             Tmp2 = "Ответ на контракт PC=["+Res1+" при повышении; "+Res2+" при Контре];"; 
             TEST[1] = Tmp1+Tmp2;
             Bo = false;
           }
        }
      }
     // No case applied, so the call is a pass.
     if (Bo==true)
         TorgX[Place1][Place2] = 38;
  }

  /**
   * Bidding ends on a pass that follows an earlier call; a pass with no call before it does not
   * end it.
   */
  public static final boolean CheckStopTorg()
  { boolean CheckStopTorg;
    CheckStopTorg = false;
    if ((TorgY[1]!=0)&(TorgY[2]==38))
         CheckStopTorg = true;
    return CheckStopTorg;
  }

  /**
   * Strain letter of bid N: N % 5 of 1..4 gives к, б, ч or п, and 0 gives "#". Values outside
   * 1..35 give "0".
   */
  public static final String GameToSuit(byte N)
  { String GameToSuit;
    GameToSuit = "0";
    if ((N==31)|(N==1)|(N==6)|(N==11)|(N==16)|(N==21)|(N==26))
         GameToSuit = "к";
    if ((N==32)|(N==2)|(N==7)|(N==12)|(N==17)|(N==22)|(N==27))
         GameToSuit = "б";
    if ((N==33)|(N==3)|(N==8)|(N==13)|(N==18)|(N==23)|(N==28))
         GameToSuit = "ч";
    if ((N==34)|(N==4)|(N==9)|(N==14)|(N==19)|(N==24)|(N==29))
         GameToSuit = "п";
    if ((N==35)|(N==30)|(N==5)|(N==10)|(N==15)|(N==20)|(N==25))
         GameToSuit = "#";
    return GameToSuit;
  }

  /**
   * Highest contract bid 1..35 in either row, or 0 if there is none. As a side effect, Who_Gl
   * becomes the row that holds it, so every call updates the declarer, including the one in Touch.
   */
  public static final byte MaxTorg()
  { byte MaxTorg;
    int i,j;
    MaxTorg = 0;
    for (i=1;i<=2;i++)
       for (j=1;j<=200;j++)
          if ((TorgX[i][j]>MaxTorg)&(TorgX[i][j]<=35))
            { MaxTorg = TorgX[i][j];
              Who_Gl = (byte)  i;
            }
    return MaxTorg;
  }
 /**
  * Tricks the final contract needs, 7..13, set from Game when bidding stops.
  */
 public static byte Zakaz = 0;
	


/**
 * Stores the human's call N in row 2 at its first free column. If no free pair is found, k stays 1
 * and moves to 2 when column 1 is already taken.
 */
public static final void ManClick(byte N) {
	byte i; byte k; byte m; k=1; m=2; 
	// first free slot of the second player's bid row
	for(i=1; i<=199; i++){
		if ((TorgX[m][i]==0) & (TorgX[m][i+1]==0)) {
		k=i; break; }}
	if ((k==1) & (TorgX[2][1]!=0)) {k=2;} TorgX[2][k]=N;
	}
//====================== Инициализация Торга ===============================================
public static final Bitmap MakeTabTorg( Bitmap BMIn, boolean News, Activity activityDiD, final String Pack ){
// Draws the bidding screen: the 5 x 7 bid grid with only bids above the current highest labelled,
// the Pass and Kontra buttons, and the last four rounds of calls. It also rebuilds TorgY and
// StatKontra. Once bidding stops, it fixes Game, Zakaz, CARDS.Koz, Kontra and Whist and re-sorts
// the hands.
Bitmap BM = null;
int resID; int i; int j; int k; 
int l; int o;
String s=""; String S="";
String S1=""; String S2=""; int Col=0;
Canvas c = new Canvas( BMIn );
	Paint paint = new Paint();
	paint.setAntiAlias(true);
	paint.setDither(true);
	paint.setFilterBitmap(true);

// MaxTorg also updates Who_Gl here.
byte Max = MaxTorg();
for(i=1; i<=5; i++) {
	for(j=1; j<=7; j++) {
		BMIn = CARDS.DrawButton(BMIn, aTorgSt[i],bTorgSt[j],cTorgSt[i],dTorgSt[j],"","","","aqua", 0, false); }}
S = CARDS.GetStr( "L_BK_",CARDS.W_L,activityDiD,Pack) ;
for(i=1; i<=7; i++) {
	// Cell (level i, strain s) is labelled when Max <= (i - 1) * 5 + s - 1, that is, when its bid
	// (i - 1) * 5 + s is above Max. Example: Max 7 labels the ч, п and "#" cells of level 2, but
	// not к or б.
	if (Max<=(i-1)*5+0 ) {
		s=String.valueOf(i);
		BMIn =GAMES.MyWrite(BMIn, s ,P(16),-16777216,aTorgSt[1],cTorgSt[1]-P(16),P(5)+bTorgSt[i],(byte)1); }
	if (Max<=(i-1)*5+0 ) {
		c.drawBitmap(CARDS.BMCards_Kr00, null,new Rect(aTorgSt[1]+P(16),bTorgSt[i]+P(1),aTorgSt[1]+P(16)+P(20),bTorgSt[i]+P(1)+P(20)), paint);
	}
	if (Max<=(i-1)*5+1 ) {
		s=String.valueOf(i);
		BMIn =GAMES.MyWrite(BMIn, s ,P(16),Color.RED,aTorgSt[2],cTorgSt[2]-P(16),P(5)+bTorgSt[i],(byte)1); }
	if (Max<=(i-1)*5+1 ) { 
		c.drawBitmap(CARDS.BMCards_Bu00, null,new Rect(aTorgSt[2]+P(16),bTorgSt[i]+P(1),aTorgSt[2]+P(16)+P(20),bTorgSt[i]+P(1)+P(20)), paint);
	}
	if (Max<=(i-1)*5+2 ) {
		s=String.valueOf(i);
		BMIn =GAMES.MyWrite(BMIn, s ,P(16),Color.RED,aTorgSt[3],cTorgSt[3]-P(16),P(5)+bTorgSt[i],(byte)1); }
	if (Max<=(i-1)*5+2 ) {
		c.drawBitmap(CARDS.BMCards_Ch00, null,new Rect(aTorgSt[3]+P(16),bTorgSt[i]+P(1),aTorgSt[3]+P(16)+P(20),bTorgSt[i]+P(1)+P(20)), paint);
	}
	if (Max<=(i-1)*5+3 ) {
		s=String.valueOf(i);
		BMIn =GAMES.MyWrite(BMIn, s ,P(16),-16777216,aTorgSt[4],cTorgSt[4]-P(16),P(5)+bTorgSt[i],(byte)1); }
	if (Max<=(i-1)*5+3 ) {
		c.drawBitmap(CARDS.BMCards_Pi00, null,new Rect(aTorgSt[4]+P(16),bTorgSt[i]+P(1),aTorgSt[4]+P(16)+P(20),bTorgSt[i]+P(1)+P(20)), paint);
	}
	if (Max<=(i-1)*5+4 ) {
		s=String.valueOf(i);
		BMIn =GAMES.MyWrite(BMIn, s ,P(16),Color.BLUE,aTorgSt[5],cTorgSt[5]-P(16),P(5)+bTorgSt[i],(byte)1); }
	if (Max<=(i-1)*5+4 ) {
		BMIn =GAMES.MyWrite(BMIn, S ,P(10),Color.BLUE,aTorgSt[5]+P(16),cTorgSt[5],bTorgSt[i]+P(8),(byte)1); }
	}
resID = activityDiD.getResources().getIdentifier( "svitok", "drawable", Pack	) ;
BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID );
c.drawBitmap(BM, null,new Rect(aTorgTb,bTorgTb,cTorgTb, dTorgTb), paint);
S1 = CARDS.GetStr( "L_Pass_",CARDS.W_L,activityDiD,Pack) ;
BMIn = CARDS.DrawButton(BMIn, aPass,bPass,cPass,dPass, S1, "","","red",0,(CARDS.XX==2));

paint.setColor(Color.BLACK);
for(i=0; i<=5; i++) {
c.drawLine(aTorgTb+P(30)+P(34), bTorgTb+P(30)+P(i*23),aTorgTb+P(30)+P(102), bTorgTb+P(30)+P(i*23),  paint); }
for(i=1; i<=3; i++) {
c.drawLine(aTorgTb+P(30)+P(i*34), bTorgTb+P(30),aTorgTb+P(30)+P(i*34), bTorgTb+P(30)+P(115),  paint); }
resID = activityDiD.getResources().getIdentifier( "wind_n", "drawable", Pack	) ;
BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID );
c.drawBitmap(BM, null,new Rect(aTorgTb+P(71),bTorgTb+P(32), aTorgTb+P(71)+P(20),bTorgTb+P(32)+P(20)), paint);
resID = activityDiD.getResources().getIdentifier( "wind_s", "drawable", Pack	) ;
BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID );
c.drawBitmap(BM, null,new Rect(aTorgTb+P(105),bTorgTb+P(32), aTorgTb+P(105)+P(20),bTorgTb+P(32)+P(20)), paint);
// k is the last column holding any call, and the window starts at k - 3 so that it ends at k.
// Example: k 6 shows columns 3..6.
k=0;
for(j=1; j<=200; j++) {
	for(i=1; i<=2; i++) {
		if ( TorgX[i][j]!=0) { k=j; }}}
// show only the last four rounds of bidding
l=1;
if (k<=4) { l=1; }
if (k>=5) { l=k-5+2; }

	for(i=1; i<=2; i++) {
	for(j=l; j<=l+3; j++) {
	o=j-l+1;
	S2 = CARDS.GetStr( "L_Pass_",CARDS.W_L,activityDiD,Pack) ;
	// Kontra, ReKontra and pass are written as "K", "R" and the L_Pass_ text. A contract is
	// written as its level digit coloured by strain, with a suit icon, or the L_BK_ text for "#".
	if (TorgX[i][j]==36) {
		BMIn =GAMES.MyWrite(BMIn, "K" ,P(13),Color.argb(255, 0, 128, 0),aTorgTb+P(30)+P(34)+P((i-1)*34),aTorgTb+P(30)+P(34)+P(i*34),bTorgTb+P(30)+P(6)+P(o*23),(byte)1); }
	if (TorgX[i][j]==37) {
		BMIn =GAMES.MyWrite(BMIn, "R" ,P(13),Color.argb(255, 0, 128, 0),aTorgTb+P(30)+P(34)+P((i-1)*34),aTorgTb+P(30)+P(34)+P(i*34),bTorgTb+P(30)+P(6)+P(o*23),(byte)1); }
	if (TorgX[i][j]==38) {
		BMIn =GAMES.MyWrite(BMIn, S2,P(13),Color.argb(255, 0, 128, 0),aTorgTb+P(30)+P(34)+P((i-1)*34),aTorgTb+P(30)+P(34)+P(i*34),bTorgTb+P(30)+P(6)+P(o*23),(byte)1); }
	if ((TorgX[i][j]>=1) & (TorgX[i][j]<=35)) {
		if ((TorgX[i][j]>=1) & (TorgX[i][j]<=5)) { S2="1"; }
		if ((TorgX[i][j]>=6) & (TorgX[i][j]<=10)) { S2="2"; }
		if ((TorgX[i][j]>=11) & (TorgX[i][j]<=15)) { S2="3"; }
		if ((TorgX[i][j]>=16) & (TorgX[i][j]<=20)) { S2="4"; }
		if ((TorgX[i][j]>=21) & (TorgX[i][j]<=25)) { S2="5"; }
		if ((TorgX[i][j]>=26) & (TorgX[i][j]<=30)) { S2="6"; }
		if ((TorgX[i][j]>=31) & (TorgX[i][j]<=35)) { S2="7"; }
		String m1 = "#";
		if ((TorgX[i][j]%5)==1) { m1="к"; }
		if ((TorgX[i][j]%5)==2) { m1="б"; }
		if ((TorgX[i][j]%5)==3) { m1="ч"; }
		if ((TorgX[i][j]%5)==4) { m1="п"; }
		if ((TorgX[i][j]%5)==0) { m1="#"; }
		if ((m1.equals("ч")) | (m1.equals("б"))) { Col=Color.RED; }
		if ((m1.equals("к")) | (m1.equals("п"))) { Col=Color.BLACK; }
		if ((m1.equals("#")) | (m1.equals("#"))) { Col=Color.BLUE; }
		BMIn =GAMES.MyWrite(BMIn, S2 ,P(14),Col,aTorgTb+P(30)+P(34)+P((i-1)*34),aTorgTb+P(30)+P(34)+P(i*34)-P(14),bTorgTb+P(30)+P(6)+P(o*23),(byte)1); 
		if ( m1.equals("ч")) {
			c.drawBitmap(CARDS.BMCards_Ch00, null,new Rect(aTorgTb+P(30)+P(34)+P((i-1)*34)+P(14),bTorgTb+P(30)+P(2)+P(o*23),aTorgTb+P(30)+P(34)+P((i-1)*34)+P(14)+P(20),bTorgTb+P(30)+P(2)+P(o*23)+P(20)), paint);
		}
		if ( m1.equals("б")) {
			c.drawBitmap(CARDS.BMCards_Bu00, null,new Rect(aTorgTb+P(30)+P(34)+P((i-1)*34)+P(14),bTorgTb+P(30)+P(2)+P(o*23),aTorgTb+P(30)+P(34)+P((i-1)*34)+P(14)+P(20),bTorgTb+P(30)+P(2)+P(o*23)+P(20)), paint);
		}
		if ( m1.equals("к")) {
			c.drawBitmap(CARDS.BMCards_Kr00, null,new Rect(aTorgTb+P(30)+P(34)+P((i-1)*34)+P(14),bTorgTb+P(30)+P(2)+P(o*23),aTorgTb+P(30)+P(34)+P((i-1)*34)+P(14)+P(20),bTorgTb+P(30)+P(2)+P(o*23)+P(20)), paint);
		}
		if ( m1.equals("п")) {
			c.drawBitmap(CARDS.BMCards_Pi00, null,new Rect(aTorgTb+P(30)+P(34)+P((i-1)*34)+P(14),bTorgTb+P(30)+P(2)+P(o*23),aTorgTb+P(30)+P(34)+P((i-1)*34)+P(14)+P(20),bTorgTb+P(30)+P(2)+P(o*23)+P(20)), paint);
		}
		S2= CARDS.GetStr( "L_BK_",CARDS.W_L,activityDiD,Pack) ;
		if ( m1.equals("#")) {
			BMIn =GAMES.MyWrite(BMIn, S2 ,P(10),Col,aTorgTb+P(30)+P(34)+P((i-1)*34)+P(10),aTorgTb+P(30)+P(34)+P(i*34),bTorgTb+P(30)+P(8)+P(o*23),(byte)1); } 
	}
 }}
// TorgY is rebuilt from the last non-empty cell, searching columns from 200 down and row 2 before
// row 1, because row 1 calls first within a column.
for(i=1; i<=2; i++) {
TorgY[i]=0; }
// TorgY: the last bid and the one before it
boolean Outs=false;
for(i=200; i>=1; i--) { 
	for(j=2; j>=1; j--) {
		if ( TorgX[j][i]!=0) { 
			// The call before the last one is the other row's cell in the same column, or row 2 of
			// the previous column when the last call is in row 1. With a single call in column 1,
			// TorgY[1] stays 0.
			if ((j==1) & (i==1) ) { TorgY[2] = TorgX[1][1]; }
			if ((j==2) & (i==1) ) { 
				TorgY[2] = TorgX[2][1]; TorgY[1] = TorgX[1][1];  }
			if ((j==1) & (i>=2)) { 
				TorgY[2] = TorgX[1][i]; TorgY[1] = TorgX[2][i-1]; }
			if ((j==2) & (i>=2) ) { 
				TorgY[2] = TorgX[2][i]; TorgY[1] = TorgX[1][i]; }
		Outs=true; break; }}
	if (Outs) {break;} }	
// Sounds are chosen only for a new call (News).
if (News) {
	if(TorgY[2]==38 ) { CARDS.GSound="S_DiPass"; } 		
	if(TorgY[2]==36 ) { CARDS.GSound="S_PlMore"; }
	if(TorgY[2]==37 ) { CARDS.GSound="S_PlMore"; }
	if ((((TorgY[2]>=1) & (TorgY[2]<=14)) | (TorgY[2]==16)) | (TorgY[2]==17) ) { CARDS.GSound="S_DiPlay"; } 
	if ((((TorgY[2]>=18) & (TorgY[2]<=25)) | (TorgY[2]==15)) ) { CARDS.GSound="S_PlMore"; } 
	if (((TorgY[2]>=26) & (TorgY[2]<=35)) ) { CARDS.GSound="S_PlMore"; } }	
// The loop runs once, for i = 2. A ReKontra allows no further call, a Kontra allows ReKontra, and
// a contract allows Kontra; a pass leaves StatKontra at 0.
StatKontra=0;
for(i=2; i>=2; i--) {
if (TorgY[i]==37) { StatKontra = 0; break; }
if (TorgY[i]==36) { StatKontra = 2; break; }
if ( (TorgY[i]>=1) & (TorgY[i]<=35) ) { StatKontra=1; break; }}
S1 = CARDS.GetStr( "L_Kontra_",CARDS.W_L,activityDiD,Pack) ;
if (StatKontra==0) {
	BMIn = CARDS.DrawButton(BMIn, aKontra,bKontra,cKontra,dKontra,S1,"","","red", 0,false); }
if (StatKontra==1) {
	BMIn = CARDS.DrawButton(BMIn, aKontra,bKontra,cKontra,dKontra,S1,"","","red", 0,(CARDS.XX==2)); }
S1 = CARDS.GetStr( "L_ReKontra_",CARDS.W_L,activityDiD,Pack) ;		
if (StatKontra==2) {
	BMIn = CARDS.DrawButton(BMIn, aKontra,bKontra,cKontra,dKontra, S1,"","","red", 0,(CARDS.XX==2)); }
// Bidding over: the grid and buttons are redrawn without labels, CARDS.YY 12 waits for the Ok
// press in Touch, and Game takes the highest bid.
StopTorg = CheckStopTorg();
if (StopTorg) { 
	for(i=1; i<=5; i++) {
		for(j=1; j<=7; j++) {
			BMIn = CARDS.DrawButton(BMIn, aTorgSt[i],bTorgSt[j],cTorgSt[i],dTorgSt[j],"","","","aqua", 0,false); }}
BMIn = CARDS.DrawButton(BMIn, aKontra,bKontra,cKontra,dKontra,"","","","red", 0,false);
BMIn = CARDS.DrawButton(BMIn, aPass,bPass,cPass,dPass,"","","","red", 0,false);
CARDS.YY = 12;
Game = MaxTorg();
BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", 0,(Game!=0));
if (Game!=0) {
// Zakaz is the level plus 6. For example, Game 13 lies in 11..15 and so needs 9 tricks, and 13 % 5
// = 3 makes ч the trump.
if ((Game>=1) & (Game<=5)) { Zakaz=7; }
if ((Game>=6) & (Game<=10)) { Zakaz=8; }
if ((Game>=11) & (Game<=15)) { Zakaz=9; }
if ((Game>=16) & (Game<=20)) { Zakaz=10; }
if ((Game>=21) & (Game<=25)) { Zakaz=11; }
if ((Game>=26) & (Game<=30)) { Zakaz=12; }
if ((Game>=31) & (Game<=35)) { Zakaz=13; }
if ((Game%5)==1) { CARDS.Koz="к"; }
if ((Game%5)==2) { CARDS.Koz="б"; }
if ((Game%5)==3) { CARDS.Koz="ч"; }
if ((Game%5)==4) { CARDS.Koz="п"; }
if ((Game%5)==0) { CARDS.Koz="#"; }
// Kontra is read from the call before the final pass.
if (TorgY[1]==37) { Kontra=2; }
if (TorgY[1]==36) { Kontra=1; }
if (TorgY[1]<=35) { Kontra=0; }
// The declarer side gets Whist 1 and the other side 3.
if (Who_Gl==1) {
	Whist[1]=1; Whist[2]=3; }
if (Who_Gl==2) {
	Whist[1]=3; Whist[2]=1; }
BMIn =   TablizaN1(BMIn,true,activityDiD,Pack);
// The name plate's hand marker goes to the player who is not FHod.
if (CARDS.FHod==1) { j=2; } else { j=1; }
	for(i=1; i<=2; i++) {
BMIn =SayPlayersZ(BMIn,(byte)i,CARDS.Names[i],"y",Wind[i],(j==i), (CARDS.FHod==i),Whist[i],activityDiD,Pack); }
// With trumps, both hands are re-sorted by Porydok for the trump and redrawn, hand 2 face up.
if ( !CARDS.Koz.equals("#")) {		
		CARDS.TCards1 Cards1; Cards1 = new CARDS.TCards1();
		Cards1.CaI = new String[14];	
		Cards1.CaJ = new byte[14];	
		Cards1.CaK = new byte[14];	
		Cards1.KolC =0;
	for(j=1; j<=2; j++) {
			Cards1 = CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j],  (byte)0,(byte)2,CARDS.Koz);
			for(i=1; i<=13; i++) {
				CARDS.cards_i[j][i] = Cards1.CaI[i]; CARDS.cards_j[j][i] = Cards1.CaJ[i]; CARDS.cards_k[j][i] = Cards1.CaK[i];
				CARDS.Kol_Cards[j] = Cards1.KolC; }
		BMIn =   DrawCards(BMIn,CARDS.cards_i[j],(j==2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
}
}
}
}
return BMIn; }



    /**
     * Draws one frame and advances the game state, setting CARDS.Invalidate when another frame is
     * wanted. CARDS.XX picks the branch: 0 is a new deal, 1 or 2 the player to bid or move, 31 or
     * 32 a draw from the deck, 5 clearing a trick, and 6 or 7 the end of the deal. CARDS.YY is the
     * sub-stage. A moving card is animated over several frames while CARDS.Move is true.
     */
    public static final Bitmap DrawGame047(Bitmap BMIn, Activity activityDiD,
            String Pack, int Wi, int Hi) {

        Canvas canv = new Canvas(BMIn);

        Paint pnt = new Paint();
        pnt.setAntiAlias(true);
        pnt.setDither(true);
        pnt.setFilterBitmap(true);

        // The background is drawn first, and every branch paints over it.
        canv.drawBitmap(CARDS.BMBG, 0, 0, null);

        CARDS.TCards1 Cards1 = new CARDS.TCards1();
        Cards1.CaI = new String[14];
        Cards1.CaJ = new byte[14];
        Cards1.CaK = new byte[14];
        Cards1.KolC = 0;

        String SS71 = CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack);
        String SS8 = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);

        // new deal: reset hands, tricks and bidding, deal 13 cards to each player
        if (CARDS.XX == 0) {
            // YY 1 starts a new series, resetting scores and Pula; YY 2 starts the next deal of
            // the same series.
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
            CARDS.Names[1] = "PC";
            if (!GAMES.AcGameOn) {
                CARDS.Names[2] = CARDS.Players[CARDS.NPlayer][1];
            } else {
                CARDS.Names[2] = GAMES.AcUser.Nick;
            }
            CARDS.Names[3] = "PC";
            CARDS.Names[4] = "PC";
            // b1 shuffles into CARDS.d/e/q. Players 1 and 2 take slots 1..13 and 14..26, and the
            // deck continues from slot 27.
            b1();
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
            // Kol_Cards is 13 in all four slots. Slots 3 and 4 receive copies of the full hands
            // when the deck runs out.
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
            // Och is the next deck slot; 27 follows the 26 dealt cards.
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
                // The deal number mod 4 picks Zone and the first player. 1 gives Zone 0 and player
                // 2, 2 gives Zone 2 and player 1, 3 gives Zone 1 and player 2, and 0 gives Zone 3
                // and player 1. Example: deal 6 gives 2.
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
            // Player 1 gets wind 2 and player 2 wind 4.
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
            // FHod leads the first phase. Touch's Ok press at XX 0 sets XX to FHod and YY to 13.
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
            // Whether or not the sleep is interrupted, the dealt frame is returned after the 500
            // ms pause.
            CARDS.GSound = "S_TasoKo";
            try {
                Thread.sleep(500L);
                return BMIn;
            } catch (InterruptedException e) {
                return BMIn;
            }
        }

        // bidding
        boolean torgPlayer = CARDS.XX >= 1 & CARDS.XX <= 4;
        // Bidding frames: XX is the bidder (1 the computer, 2 the human), and YY is 10 while
        // waiting, 11 just after the human's call, and 12 once bidding is over.
        boolean torgStage = CARDS.YY == 10 | CARDS.YY == 11 | CARDS.YY == 12;
        if (torgStage & torgPlayer) {
            byte X0 = CARDS.XX;
            // A short pause before the computer answers a human call.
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
            // The computer makes one call per frame while bidding is open.
            if (CARDS.XX <= 1 & CARDS.YY != 12) {
                MakeTorg(CARDS.XX);
            }
            // XX passes to the other bidder after the computer's call, and after the human's call
            // (YY 11) 3 wraps back to 1.
            if (CARDS.XX <= 1 | CARDS.XX == 2 & CARDS.YY == 11) {
                CARDS.XX++;
                if (CARDS.XX == 3) {
                    CARDS.XX = 1;
                }
            }
            // A frame with a new call rebuilds the bidding table with sounds, and a plain waiting
            // frame for the human rebuilds it silently. Both update TorgY and StopTorg.
            if (X0 == 2 & CARDS.YY == 11 | X0 <= 1) {
                BMIn = MakeTabTorg(BMIn, true, activityDiD, Pack);
            }
            if (X0 == 2 & CARDS.YY == 10) {
                BMIn = MakeTabTorg(BMIn, false, activityDiD, Pack);
            }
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
            // Keeps frames coming while it is the computer's call; on the human's call, the next
            // step waits for Touch.
            if (!StopTorg & (CARDS.XX != 2 & Game == 0)) {
                CARDS.Invalidate = true;
            }
            return BMIn;
        }

        // take the next card from the deck and start its flight to the player
        boolean drawFromDeck = CARDS.XX == 31 | CARDS.XX == 32;
        if (!CARDS.Move & drawFromDeck) {
            // XX 31 draws for player 1, face down as "00", and 32 for player 2, face up. The card
            // leaves the deck position and flies to the middle of the hand.
            int j = (byte) (CARDS.XX - 30);
            ChooseI = CARDS.d[CARDS.Och];
            ChooseJ = CARDS.e[CARDS.Och];
            ChooseK = CARDS.q[CARDS.Och];
            CARDS.Och++;
            CARDS.CardFly = ChooseI;
            if (j == 1) {
                CARDS.CardFly = "00";
            }
            CARDS.x_FlyCard = CARDS.Xa + P(12);
            CARDS.y_FlyCard = CARDS.Xb + P(70);
            CARDS.x_FlyFrom = CARDS.x_FlyCard;
            CARDS.y_FlyFrom = CARDS.y_FlyCard;
            if (j == 1) {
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
        if (!CARDS.Move & humanWaits) {
            BMIn = CARDS.Popup(BMIn);
            int j;
            for (j = 1; j <= 2; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
            }
            byte i;
            for (i = 1; i <= 2; i++) {
                if (!CARDS.Karta_Hod[i].equals("##")) {
                    // Table slot i was played by seat Hod + i - 1, with 3 wrapping to 1. For
                    // example, Hod 2 and i 2 give seat 1.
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
            // The clock shows whose turn it is, using the per-XX clock rectangles.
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
        // Before the computer plays, one frame shows its clock. FlagClock keeps this from
        // repeating, so the next frame goes on to the move.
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
        if (!CARDS.Move & humanMove | computerMove) {
            FlagClock = false;
            byte num = 1;
            // The computer's slot comes from Hod_Alls, given the trick counter CARDS.Num_h and
            // both players' tricks. The human's slot is the one Touch stored in CARDS.Num_Click.
            if (CARDS.XX == 1) {
                num = Hod_Alls(CARDS.XX, CARDS.Number_Hod, CARDS.Num_h, CARDS.Koz, CARDS.cards_i[CARDS.XX],
                        CARDS.cards_j[CARDS.XX], CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.cards_i[2], CARDS.cards_j[2],
                        CARDS.Bito, Geld[1], Geld[2]);
            }
            if (CARDS.XX == 2) {
                num = CARDS.Num_Click;
            }
            // The card goes to table position Number_Hod. The first card sets Mast_Hod, the suit
            // Touch makes the human follow.
            CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[CARDS.XX][num];
            CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[CARDS.XX][num];
            CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[CARDS.XX][num];
            if (CARDS.Number_Hod == 1) {
                CARDS.Mast_Hod = CARDS.Karta_Hod[CARDS.Number_Hod].substring(1, 2);
            }
            // The flight starts at the card's x position in the hand, computed before the card is
            // removed and the hand re-sorted.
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
            // Move is now set, so the flight branch below draws the first step within this same
            // call.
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
            // Trick clearing: the first table card still present flies away. YY records which one
            // it is (1 or 2) for the arrival step, and the card leaves Karta_Hod now so later
            // frames do not draw it on the table.
            byte i = 1;
            while (i <= 2) {
                if (CARDS.Karta_Hod[i].equals("##")) {
                    i++;
                    continue;
                }
                CARDS.YY = i;
                CARDS.CardFly = CARDS.Karta_Hod[i];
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
                // Hod is already the trick's winner. Cards won by player 1 fly off the top edge,
                // and cards won by player 2 below the bottom edge (Hi + 1).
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
                break;
            }
            CARDS.Move = true;
        }

        // a card is in flight: move it a step and redraw
        boolean playFly = CARDS.XX >= 1 & CARDS.XX <= 5 & CARDS.Move;
        // Flight frame: the table is redrawn without the moving card, then the card is moved and
        // drawn on top.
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
            // During play, the card in flight is table slot Number_Hod, so it is left out here;
            // while clearing (XX 5) its slot has already been emptied.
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
                // Each frame makes at most (O_Speed - 1) * 10 + 1 one-pixel steps along the axis
                // with the longer distance. The other coordinate is interpolated from the start
                // point in integer arithmetic. Example: from (100, 50) to (200, 60), after 11
                // steps x is 111 and y is 50 + 10 * 11 / 100 = 51.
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
                if (CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo) {
                    break;
                }
            }
            // "00" is drawn as a card back, which keeps the computer's drawn card hidden.
            if (CARDS.CardFly.equals("00")) {
                BMIn = CARDS.Card_B(BMIn, CARDS.x_FlyCard, CARDS.y_FlyCard);
            } else {
                BMIn = CARDS.Card_W(BMIn, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
            }
            // Not arrived yet: pause 3 ms, ask for another frame and return.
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
                    // A deck card has arrived. It goes into slot Kol_Cards + 1 of the drawing
                    // hand, and the hand is re-sorted.
                    j = (byte) (CARDS.XX - 30);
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
                    // Once both hands are back to 13 cards, the trick's winner (Hod) plays next;
                    // otherwise the other player draws.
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
                        // The full hands at the end of drawing are copied to slots 3 and 4 for the
                        // end-of-deal display, and bidding then opens with FHod.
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
                    // The other player moves next, with XX 3 wrapping to 1.
                    CARDS.XX++;
                    if (CARDS.XX == 3) {
                        CARDS.XX = 1;
                    }
                    CARDS.Number_Hod++;
                    // both cards are down: decide who takes the trick
                    if (CARDS.Number_Hod == 3) {
                        CARDS.XX = 5;
                        CARDS.YY = 0;
                        CARDS.HodWas = CARDS.Hod;
                        // Both cards are down. HodWas keeps the leader for placing the cards while
                        // they are cleared, and Who_Take turns the leader Hod into the winner's
                        // seat, which becomes the next Hod.
                        CARDS.Hod = Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 2);
                        // Tricks count toward Geld only once a contract exists.
                        if (CARDS.Hod == 1 & Game != 0) {
                            Geld[1] = (byte) (Geld[1] + 1);
                        }
                        if (CARDS.Hod == 2 & Game != 0) {
                            Geld[2] = (byte) (Geld[2] + 1);
                        }
                        // tricks still needed by the declarer and by the defender
                        if (Who_Gl == 1) {
                            // The declarer needs Zakaz tricks, and the defender needs 13 - Zakaz +
                            // 1 to keep the declarer short. Example: Zakaz 9 with Geld 6 and 3
                            // gives Nado 3 for the declarer and 5 - 3 = 2 for the defender.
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
                            // Trick n stores its two cards in Bito slots 2n - 1 and 2n, so 26
                            // tricks fill slots 1..52.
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
                    // While cards remain in the deck, Q 30 sends the next step to a deck draw (XX
                    // 31 or 32).
                    byte Q = 0;
                    if (CARDS.Och <= 52) {
                        Q = 30;
                    }
                    // After the first table card leaves, YY is 1 and is set back to 0 so that the
                    // second card is sent. After the second (YY 2), the next trick starts with the
                    // winner, or the deal ends after trick 26 (Num_h 27).
                    if (CARDS.YY != 2) {
                        CARDS.YY = 0;
                    } else {
                        CARDS.XX = (byte) (CARDS.Hod + Q);
                        CARDS.Number_Hod = 1;
                        CARDS.YY = 13;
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
            // The end screen restores the hands saved in slots 3 and 4 when no contract was played
            // or O_ShowEnd is set.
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
                // News is true only at XX 6, and the steps below move to XX 7, so later redraws do
                // not score the deal again.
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
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
                    CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0,
                    !GAMES.AcGameOn | CARDS.Pula == CARDS.MaxNet & GAMES.AcGameOn);
            BMIn = TablizaN1(BMIn, Game != 0, activityDiD, Pack);
            BMIn = Go_koloda(BMIn, CARDS.d[52], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och,
                    CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            // more deals to play
            if (CARDS.Kon[CARDS.NPlayer] < CARDS.MaxKons
                    & (!GAMES.Demo | CARDS.Kon[CARDS.NPlayer] == 1)) {
                // More deals remain: XX 7 with YY 1 waits for the next-deal press in Touch. In
                // Demo this applies only while Kon is 1.
                CARDS.XX = 7;
                CARDS.YY = 1;
                String SS = CARDS.GetStr("L_Next_Kon_", CARDS.W_L, activityDiD, Pack);
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
                        CARDS.yBtn7 + CARDS.KnopH, SS, "", "", "red", 0,
                        !GAMES.AcGameOn | CARDS.Pula != CARDS.MaxNet & GAMES.AcGameOn);
            }
            // last deal played, or any deal in Demo (Kon does not grow there, so ">= 2" left a
            // demo deal on XX 6 with no way on): show the totals, as WHISTG does
            if (CARDS.Kon[CARDS.NPlayer] >= CARDS.MaxKons | CARDS.Kon[CARDS.NPlayer] >= 0 & GAMES.Demo) {
                // YY 2 and RedItog make TabPlayers show the totals in red with explicit signs.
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


    /**
     * Maps one screen press to a state change and reports through TBridgeDTouch whether it was
     * used. DoIt turns false as soon as a handler takes the press, so later handlers skip it. Pula
     * is returned unchanged.
     */
    public static final TBridgeDTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
        TBridgeDTouch Result = new TBridgeDTouch();
        Result.GSound = "";
        // Start press after the deal: XX becomes FHod and play begins at YY 13.
        if (CARDS.XX == 0 & DoIt & Mode == 1 & (touchX > CARDS.xBtn7) & (touchX < (CARDS.xBtn7 + CARDS.KnopL)) & (touchY > CARDS.yBtn7) & (touchY < (CARDS.yBtn7 + CARDS.KnopH))) {
            DoIt = false;
            CARDS.XX = CARDS.FHod;
            CARDS.YY = 13;
        }
        // Pass on the human's call (XX 2) sends ManClick(38), and YY 11 tells DrawGame047 that a
        // call was made.
        if (CARDS.YY == 10 && DoIt && Mode == 1) {
            if (touchX > aPass && touchX < cPass && touchY > bPass && touchY < dPass && CARDS.XX == 2) {
                DoIt = false;
                ManClick((byte) 38);
                CARDS.YY = 11;
            }
        }
        // The Kontra button sends 36 or 37 according to StatKontra and is ignored when StatKontra
        // is 0.
        if (CARDS.XX == 2 & CARDS.YY == 10 & DoIt & Mode == 1 & (touchX > aKontra) & (touchX < cKontra) & (touchY > bKontra) & (touchY < dKontra)) {
            if (StatKontra != 0) {
                DoIt = false;
                if (StatKontra == 1) ManClick((byte) 36);
                else if (StatKontra == 2) ManClick((byte) 37);
                CARDS.YY = 11;
            }

        }
        byte maxTorg = MaxTorg();
        if (CARDS.XX == 2 & CARDS.YY == 10 & DoIt & Mode == 1 & (touchX > aTorgSt[1]) & (touchX < cTorgSt[5]) & (touchY > bTorgSt[1]) & (touchY < dTorgSt[7])) {
            for (int i = 1; i <= 5; i++) {
                for (int j = 1; j <= 7; j++) {
                    byte Ma = 0;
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
            for (int i = 1; i <= CARDS.Kol_Cards[2]; ++i)
                if (touchX >= Xx[i] & touchX <= (Xx[i + 1] - 1) & !CARDS.cards_i[2][i].equals("##"))
                    CARDS.Num_Click = (byte) i;
            if (touchX >= Xx[CARDS.Kol_Cards[2]] & touchX <= (Xx[CARDS.Kol_Cards[2]] + WCard - 1) & !CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##"))
                CARDS.Num_Click = CARDS.Kol_Cards[2];
            if (CARDS.Num_Click != 0) {
                byte Log = 0;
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

        if (DoIt && Mode == 1 && touchX > CARDS.Za && touchX < CARDS.Zc && touchY > CARDS.Zb)
            if (touchY < CARDS.Zd && TestOpenY) {
                DoIt = false;
                CARDS.TestOpenX = !CARDS.TestOpenX;
                if (CARDS.XX == 5) CARDS.XX = 10;
            }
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

    public static class TBridgeDTouch {
        public boolean DoIt;
        public byte Pula;
        public String GSound;

        public TBridgeDTouch() {
            GSound = "";
        }
    }

}
