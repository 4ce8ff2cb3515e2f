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
 * All state is public static and shared process-wide; nothing in this class is synchronized.
 */
public class BRIDGED {

    public static byte Kontra = 0;
    public static byte StatKontra = 0;
    public static byte Zakaz;
    public static boolean StopTorg = false;
    public static String ChooseI;
    public static byte ChooseJ = 0;
    public static byte ChooseK = 0;
    public static boolean O_ShowEnd = true;
    public static byte MinHash = 3;
    public static int Obr = 0;
    public static short Supremum = 10;
    /**
     * Index 0 of these four arrays is 0. After it, entries step by 39 in aTorgSt and cTorgSt and
     * by 25 in bTorgSt and dTorgSt.
     */
    public static int[] aTorgSt = {0, 205, 244, 283, 322, 361};
    public static int[] bTorgSt = {0, 125, 150, 175, 200, 225, 250, 275};
    public static int[] cTorgSt = {0, 242, 281, 320, 359, 398};
    public static int[] dTorgSt = {0, 148, 173, 198, 223, 248, 273, 298};
    public static int aTorgTb = 402;
    public static int bTorgTb = 125;
    public static int cTorgTb = 595;
    public static int dTorgTb = 298;

    public static byte[][] TorgX = new byte[5][92 + 109];
    public static byte[] TorgY = new byte[5];
    public static boolean NadoMenshe = false;
    public static boolean WasPlan = false;
    public static boolean WasBulk = false;
    public static byte[] Whist = new byte[5];
    public static byte[] Wind = new byte[5];
    public static byte[] Geld = new byte[3];
    public static byte Zone = 0;
    public static int GeldFirst = 0;
    public static int ResSumm = 0;

    public static int aKontra = 205;
    public static int bKontra = 300;
    public static int cKontra = 398;
    public static int dKontra = 318;
    public static int aPass = 402;
    public static int bPass = 300;
    public static int cPass = 595;
    public static int dPass = 318;

    public static byte Game = 0;
    public static byte ItMax = 0;
    public static int[] Des = new int[2 + 1];
    public static int[] Nado = new int[2 + 1];
    public static int PrognozBeginRs = 0;
    public static byte PrognozBeginVz = 0;

    public static byte Who_Gl = 0;

    public static String[] TEST = new String[11];
    public static boolean FlagClock = false;
    public static byte[][] Plan = new byte[2 + 1][5 + 1];
    public static boolean TestOpenY = false;
    /**
     * Sizes are fixed once at class initialization from MinHash and Supremum as declared above: 13
     * - 3 = 10 by 10 + 1 = 11. Assigning them later does not resize Hash1 or Hash2. Declaring
     * these arrays above MinHash and Supremum would read both as 0, giving 13 by 1.
     */
    public static int[][][] Hash1 = new int[13 - MinHash][Supremum + 1][4];
    public static byte[][][] Hash2 = new byte[13 - MinHash][Supremum + 1][3];
    /**
     * 14 slots, indexes 0 to 13.
     */
    public static int[] KolHash = new int[13 + 1];

    // Scales a layout size by the screen factor CARDS.KK
    public static final int P(final int x) {
        // Math.round rounds halves up: with KK at 1.5, P(12) is 18 and P(5) is 8.
        return Math.round(x * CARDS.KK);
    }

    // Shuffles the deck and fills CARDS.d (card names), CARDS.e (ranks) and CARDS.q (points)
    public static final boolean b1() {
        // Both work arrays are 1-based with 105 slots. Slots 1..52 act only as the lookback
        // window, and picks land in 53..104.
        final int SkolkoC = 52;
        final int[] cards = new int[SkolkoC * 2 + 1];
        final int[] shuffled = new int[SkolkoC * 2 + 1];

        // Draws are 1..52 and never 0, so comparing the first pick against these zeroed slots
        // rejects nothing.
        for (int z = 1; z <= SkolkoC; z++) {
            cards[z] = 0;
        }
        // Rejection sampling: a draw is kept only if it differs from all 52 slots before it. Those
        // slots cover every earlier pick, so the 52 accepted values are a permutation of 1..52. z
        // advances only on acceptance, and a rejected draw is overwritten on the next pass.
        // Expected draws are about 52 times the 52nd harmonic number, roughly 236.
        for (int z = SkolkoC + 1; z <= SkolkoC * 2; ) {
            // Math.random() is below 1, so the cast yields 1 to 52 inclusive.
            cards[z] = (int) (Math.random() * SkolkoC + 1);
            // The lookback is written out to exactly 52 terms, so changing SkolkoC needs this list
            // changed too. The non-short-circuit | evaluates all 52 comparisons on every draw.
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
        // Moves the permutation down to 1..52 so cards[z] lines up with CARDS slot z.
        for (int z = 1; z <= SkolkoC; z++) {
            cards[z] = shuffled[z + SkolkoC];
        }

        // Value v gives e = (v - 1) / 4 + 1 and the suit letter ч, б, к, п by (v - 1) % 4. For
        // example, v = 30 gives e = 8 and "9б". Labels with "1" take e = 9, between "9" and "В". q
        // is 1 for the thirteen ч cards, 13 for "Дп" and 0 elsewhere, 26 over the deck.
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

        // Always returns true.
        return true;
    }

    /**
     * Face up with names from CardsI when Open or Test is set, face down otherwise. CardsI and the
     * array from DrawCardsHelp are read at 1..KolC, so both need length above KolC. The face-down
     * path never reads CardsI. Each call's returned bitmap is the one the next call draws on.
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
     * Draws the speech box for seat Wh onto BMIn in place and returns the same bitmap. An empty
     * WSay draws nothing, icons included. WSay and WColor must be non-null, and BMIn must be
     * mutable because Canvas rejects immutable bitmaps.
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

            // Only "b", "g", "r", "y" and "o" draw a background, and "o" uses BMSayPl_V. Any other
            // WColor still gets the text, just without a box.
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
            // Size starts at P(12) and drops to P(10), then P(8), while the text is wider than
            // P(150). Text still wider at P(8) is drawn at that size anyway.
            paint.setTextSize(P(12));
            paint.setColor(Color.WHITE);
            Rect bounds = new Rect(0, 0, 0, 0);
            paint.getTextBounds(WSay, 0, WSay.length(), bounds);
            if (bounds.width() > P(150)) {
                paint.setTextSize(P(10));
                paint.getTextBounds(WSay, 0, WSay.length(), bounds);
            }
            if (bounds.width() > P(150)) {
                paint.setTextSize(P(8));
                paint.getTextBounds(WSay, 0, WSay.length(), bounds);
            }
            // Centers the text in the box Sa..Sc by Sb..Sd. With Sa 0, Sc 200 and width 100, x is
            // 50. With Sb 0, Sd 40 and height 10, the baseline is 15 + 10 - 1 = 24. The height is
            // added because drawText takes a baseline, not a top edge.
            canvas.drawText(WSay,
                    CARDS.Sa[Wh] + (CARDS.Sc[Wh] - CARDS.Sa[Wh] - bounds.width()) / 2,
                    CARDS.Sb[Wh] + (CARDS.Sd[Wh] - CARDS.Sb[Wh] - bounds.height()) / 2 + bounds.height() - 1, paint);

            // Wind 1..4 picks wind_w, wind_n, wind_e, wind_s; other values draw no icon. The icon
            // is looked up by name in package Pack and decoded on every call.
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
                // Slots along the top of the box: wind at +7 (20x20), hand at +30 (30x20), circle
                // at +133 (20x20).
                canvas.drawBitmap(BM, null, new Rect(CARDS.Sa[Wh] + P(7), CARDS.Sb[Wh] + P(0), CARDS.Sa[Wh] + P(7) + P(20), CARDS.Sb[Wh] + P(0) + P(20)), paint);
            }
            if ((Hand)) {
                canvas.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Sa[Wh] + P(30), CARDS.Sb[Wh] + P(0), CARDS.Sa[Wh] + P(30) + P(30), CARDS.Sb[Wh] + P(0) + P(20)), paint);
            }

            if ((Whist != 0) | (Fst)) {
                int resID = activityDiD.getResources().getIdentifier("circle", "drawable", Pack);
                Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                canvas.drawBitmap(BM, null, new Rect(CARDS.Sa[Wh] + P(133), CARDS.Sb[Wh] + P(0), CARDS.Sa[Wh] + P(133) + P(20), CARDS.Sb[Wh] + P(0) + P(20)), paint);
                // Stars are 16x16 at +135, +2, an inset of 2 px on each side of the 20x20 circle.
                // Fst and a Whist star can both be drawn, with the Whist star on top. A nonzero
                // Whist other than 1 to 3 shows only the circle.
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

}
