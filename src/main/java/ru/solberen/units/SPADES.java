/*
 * Runs a four-player partnership trick-taking game on an Android bitmap: shuffling and dealing,
 * computer bidding and card choice, trick resolution, scoring, screen drawing and tap handling.
 * DrawGame085 is a state machine keyed by CARDS.XX and CARDS.YY; each call draws one frame,
 * advances the state and returns, while Touch moves the same state forward from button and card
 * taps. Static arrays shared by all methods hold the bids (Zak), tricks (Tak), known voids
 * (NoMast) and team scores (Des, GeldP), indexed by player 1 to 4 or team 1 to 2. Players 1 and 3
 * score together against 2 and 4, and player 4's hand is the one shown face up and clicked.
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
 * Every member is static, so all game state here and in CARDS is shared by every caller. Hands are
 * arrays indexed 1 to 13, and each entry is a rank character followed by a suit character; "##"
 * with rank value 99 marks an empty slot.
 */
public class SPADES {

    /**
     * Player who bids first in the current deal, copied from CARDS.FHod at the deal. The bidding
     * screens compare it with the current bidder to decide which bids are already known, and which
     * screen ends the round by switching to state 10.
     */
    public static byte MainPl;
    /**
     * Becomes true when the first card of suit "п" finishes its flight in a deal, and is reset at
     * each deal. Touch uses it for the lead check that reports code 2, and IntHodEvr only leads
     * its top trump once it is true.
     */
    public static boolean WasPiki;
    /**
     * Enable flags for the 14 bid buttons, filled when player 4's bid screen is drawn and read
     * back by Touch so that a disabled button cannot be chosen. Slot 14 is the nil bid and slot 0
     * is unused.
     */
    public static boolean[] ZakButtonEn = new boolean[15];
    /**
     * Bid of each player, slots 1 to 4. Each deal resets all four to 20, which means no bid yet; 0
     * is a nil bid. The screens replace 20 with 0 before they show team sums.
     */
    public static byte[] Zak = new byte[5];
    /**
     * Tricks taken this deal by each player, slots 1 to 4. The trick winner from Who_Take gets one
     * added after each trick, and each deal resets all of them to 0.
     */
    public static byte[] Tak = new byte[5];
    /**
     * NoMast[p][s] is set when player p plays off suit s, with s from 1 to 4 in the order ч, б, к,
     * п, and it is cleared at each deal. IntHodEvr reads it to judge whether a given player can
     * still follow a suit.
     */
    public static boolean[][] NoMast = new boolean[5][5];
    /**
     * Accumulated overtricks: slot 1 for players 1 and 3, slot 2 for players 2 and 4. Scoring adds
     * each deal's overtricks and, once a slot reaches 10, takes 100 points off and 10 off the
     * count. The slots are zeroed only when a new series starts.
     */
    public static int[]GeldP = new int[3];

    public static int[]Test1 = new int[31];
    public static long[]Test2 = new long[11];
    /**
     * Running team scores: Des[1] for players 1 and 3, Des[2] for players 2 and 4. The deal-end
     * screen adds each round total, and the series ends when either score reaches 500 or falls to
     * -200.
     */
    public static int[]Des = new int[5];
    /**
     * Copy of each hand taken right after the deal, so that the end screens can show all four
     * starting hands face up when O_ShowEnd is set.
     */
    public static String[][] cards_S = new String[5][14];

    /**
     * When true, the deal-end and series-end screens draw the saved hands from cards_S over the
     * table.
     */
    public static boolean O_ShowEnd = true;

    /**
     * Bid-button rectangles for buttons 1 to 14: aBtnZ is left, bBtnZ top, cBtnZ right and dBtnZ
     * bottom, in three rows of five, five and four. Index 0 is filler so that button k reads slot
     * k. Button 14 spans 425 to 494 and so is wider than the others. These values are used
     * unscaled, both when drawing and when hit-testing in Touch.
     */
    public static int[]aBtnZ = { 0, 305,345,385,425,465, 305,345,385,425,465, 305,345,385,425 }; // Координаты
    public static int[]bBtnZ = { 0, 165,165,165,165,165, 205,205,205,205,205, 245,245,245,245 };
    public static int[]cBtnZ = { 0, 334,374,414,454,494, 334,374,414,454,494, 334,374,414,494 };
    public static int[]dBtnZ = { 0, 194,194,194,194,194, 234,234,234,234,234, 274,274,274,274 };

    /**
     * Scales a layout length by CARDS.KK and rounds to the nearest int. With KK = 1.5, P(12) gives
     * 18 and P(150) gives 225. Pixel offsets in the drawing code go through it, except for the raw
     * bid-button tables above.
     */
    public static final int P(int x) {
        return Math.round(x * CARDS.KK);
    }

    // Shuffles the deck: draws values 1..52 so that none repeats among the previous 52, then fills CARDS.d/e/q
    public static final boolean b1() {
        int SkolkoC = 52;
        int A = 0, B = 0, C = 0, D = 0, E = 0, F = 0, G = 0, H = 0, I = 0, J = 0, K = 0, L = 0, M = 0;
        // S holds every draw and Q the accepted ones. Both are sized to index 104, so that each
        // slot from 53 to 104 can be compared with the 52 slots before it.
        int[] S = new int[SkolkoC+SkolkoC+1];
        int[] Q = new int[SkolkoC+SkolkoC+1];
        int r;
        // Slots 1 to 52 stay 0 while draws run from 1 to 52, so these zeros never block a draw.
        // They give the first new slot a full 52-entry window to compare with.
        for (r = 1; r <= SkolkoC; r++) {S[r] = 0;}
        r = SkolkoC + 1;
        do {
            // Math.random() times 52 plus 1, truncated by the cast, yields an integer from 1 to
            // 52.
            S[r] = (int) (Math.random() * (SkolkoC + 1 - 1) + 1);
            // Each flag is 1 when the draw equals one of the 52 slots before it. For r = 53 the
            // window is the zero slots 1 to 52. For r = 104 it is slots 52 to 103, which hold
            // every value accepted so far. So an accepted value never repeats, and the 52 accepted
            // values form a permutation of 1 to 52.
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
            // A draw is kept, and r advances, only when no flag is set; otherwise the same slot is
            // drawn again. Near the end few values remain free, so the final slot needs 52 draws
            // on average.
            if ((A|B|C|D|E|F|G|H|I|J|K|L|M|O|P|Q2|R|T|U|V|W|X|Y|Z|a|b|c|d|e|f|m|n|o|p|q|s|t|u|v|w|y|z|W1|E1|R1|t1|y1|u1|i1|o1|p1|a1) == 0) {
                Q[r] = S[r];
                r++;
            }
        }while(r <= SkolkoC+SkolkoC);
        // The permutation in Q[53..104] is moved down into S[1..52] for the mapping below.
        for (r = 1; r <= SkolkoC; r++) {S[r] = Q[r+SkolkoC];}
        r = 1;
        do {
            // Each value v becomes one card: CARDS.d gets the two-character code, CARDS.e the rank
            // value (v - 1) / 4 + 1 from 1 to 13, and CARDS.q is always 0. Values 1 to 4 share
            // rank value 1 and values 49 to 52 share 13; v = 14 gives rank value 4. Exactly one of
            // the 52 tests matches each slot.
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
    return true;
    }


/**
 * Draws KolC cards of one player's hand at that player's slot Wh. X positions come from
 * CARDS.DrawCardsHelp and y from CARDS.Kb[Wh]. Faces are drawn with CARDS.Card_W when Open or Test
 * is set, and backs with CARDS.Card_B otherwise. Cards are read from index 1, so CardsI must hold
 * KolC entries past index 0. The method returns the bitmap each helper hands back.
 */
public static final Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open,
	boolean Test,int Wh, byte KolC )
// ======================================================================
{
  int [] LKoIm = null; // Array for the Coords-y Images Cards
     LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh],
                                    CARDS.Kc[Wh], CARDS.Kb[Wh], KolC );
  // Test forces faces to show. DrawGame085 passes CARDS.TestOpenX here, and true on the end
  // screens.
  if(Test)Open=true;
  if(Open)
  {
    // Draw open Cards
    for (int i= 1; i <= KolC; i++)   // 1 - KolC cards for the user
     {
      BMIn=CARDS.Card_W(BMIn, CardsI[i], LKoIm[i], CARDS.Kb[Wh]);
     } // for
  }//if
  else // Draw closed Cards
  {
    for (int i= 1; i <= KolC; i++)
      BMIn=CARDS.Card_B(BMIn, LKoIm[i], CARDS.Kb[Wh]);
  }//else
  return BMIn;
}

/**
 * Draws a player's name plate at slot Wh. The plate is a coloured image with WSay centred on it,
 * an optional hand icon for the player to move and, when Fst is set, a circle with a star that
 * marks the deal's first player. The text shrinks from P(12) to P(10) to P(8) to fit a width of
 * P(150). Drawing goes onto BMIn through a Canvas, and BMIn is returned.
 */
public static final Bitmap SayPlayersZ(Bitmap BMIn, String WSay, String WColor, int Wh, boolean Hand, boolean Fst, Activity activityDiD,String Pack)
// ================================
{     Bitmap BM=null;
   // An empty WSay skips every drawing step, including the hand and star icons.
   if(!WSay.equals(""))
   { Canvas c = new Canvas(BMIn);//( Bitmap b) Construct a canvas with the specified bitmap to draw into

     Paint paint = new Paint();
     paint.setAntiAlias(true);
     paint.setDither(true);
        paint.setFilterBitmap(true);

     // Plate colour codes: "b", "g", "r" and "y" pick the matching CARDS.BMSayPl_ image, and "o"
     // picks BMSayPl_V. Any other code draws no plate but still draws the text. DrawGame085 uses
     // "y" for names, "b" for bids and "r" for a nil bidder who has already taken a trick.
     if(WColor.equals("b")) c.drawBitmap(CARDS.BMSayPl_B,	CARDS.Sa[Wh],	CARDS.Sb[Wh],	null);
     if(WColor.equals("g")) c.drawBitmap(CARDS.BMSayPl_G,	CARDS.Sa[Wh],	CARDS.Sb[Wh],	null);
     if(WColor.equals("r")) c.drawBitmap(CARDS.BMSayPl_R,	CARDS.Sa[Wh],	CARDS.Sb[Wh],	null);
     if(WColor.equals("y")) c.drawBitmap(CARDS.BMSayPl_Y,	CARDS.Sa[Wh],	CARDS.Sb[Wh],	null);
     if(WColor.equals("o")) c.drawBitmap(CARDS.BMSayPl_V,	CARDS.Sa[Wh],	CARDS.Sb[Wh],	null);

     paint.setAntiAlias(true);
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        paint.setTextSize(P(12));
   	    paint.setColor(Color.WHITE);
   		Rect bounds = new Rect(0,0,0,0); paint.getTextBounds(WSay, 0, WSay.length(), bounds);
   		// Shrink the text until it fits into the plate
   		if(bounds.width()>P(150)){paint.setTextSize(P(10));
   			paint.getTextBounds(WSay, 0, WSay.length(), bounds);}
   		// After the second shrink the size stays at P(8), even if the text is still wider than
   		// P(150). With KK = 1, a 170-pixel label at size 12 is measured again at 10 and, if still
   		// over 150, drawn at 8.
   		if(bounds.width()>P(150)){paint.setTextSize(P(8));
   			paint.getTextBounds(WSay, 0, WSay.length(), bounds);
        };
   // Centres the text. x = Sa + (Sc - Sa - width) / 2, and the baseline y = Sb + (Sd - Sb -
   // height) / 2 + height - 1. With Sa = 100, Sc = 260 and a text 60 pixels wide, x = 100 + 50 =
   // 150.
   c.drawText(WSay,	CARDS.Sa[Wh]+(CARDS.Sc[Wh]-CARDS.Sa[Wh]- bounds.width())/2, CARDS.Sb[Wh]+(CARDS.Sd[Wh]-CARDS.Sb[Wh]- bounds.height())/2+ bounds.height()-1, paint);

// The hand icon sits P(7) in from the plate's left edge and is scaled to P(30) by P(20).
if(Hand) c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Sa[Wh]+P(7), CARDS.Sb[Wh]+P(0), CARDS.Sa[Wh]+P(7)+P(30), CARDS.Sb[Wh]+P(0)+P(20)), paint);
if(Fst)
{
	// The circle image is looked up by name in package Pack and decoded on every call that has Fst
	// set. The star is then drawn over it, inset by P(2).
	int resID = activityDiD.getResources().getIdentifier("circle", "drawable", Pack);
	BM= BitmapFactory.decodeResource(activityDiD.getResources(), resID);
}
if(Fst)c.drawBitmap(BM, null, new Rect(CARDS.Sa[Wh]+P(133), CARDS.Sb[Wh]+P(0), CARDS.Sa[Wh]+P(133)+P(20), CARDS.Sb[Wh]+P(0)+P(20)), paint);
if(Fst)c.drawBitmap(CARDS.BMStarB, null, new Rect(CARDS.Sa[Wh]+P(135), CARDS.Sb[Wh]+P(2), CARDS.Sa[Wh]+P(135)+P(16), CARDS.Sb[Wh]+P(2)+P(16)), paint);
   }
   return BMIn;
}

/**
 * Returns the player number who wins a finished trick. LKarta_Hod and LDost_Hod hold the cards and
 * rank values in play order, LHod is the player who led, and LKoz is the trump suit, or "#" for no
 * trump. The method finds the winning card's play position first, then rotates it by LHod - 1.
 * With LHod = 3 and Sk = 4, position 2 maps to player 4 and position 3 wraps to player 1. Only
 * LHod values 1 to 4 are handled; any other value returns 0.
 */
public static final byte Who_Take(String[] LKarta_Hod, byte[] LDost_Hod, String LKoz, byte LHod, byte Sk)
//============================================
{
  byte Res=0;
  boolean Xe;
  // Suit of the led card, which is the second character of the first card code.
  String MastHod = LKarta_Hod[1].substring(1, 2);//Mast Player1
  byte As,AsS,CsS;
  if(!LKoz.equals("#"))// A trump suit is set
  {  As=0;AsS=0; // Trump
    // Finds the highest trump in the trick. AsS keeps its play position, or 0 when nobody trumped.
    for (byte s = 1; s <= Sk; s++){
      Xe = LKarta_Hod[s].substring(1, 2).equals(LKoz);
      if(LDost_Hod[s]>As & Xe){As= LDost_Hod[s]; AsS=s;}
    }
    As=0;CsS=0; // Suit of the first card
    // Finds the highest card of the led suit, the fallback winner when no trump was played. The
    // led card always matches its own suit, so CsS is set whenever that card has a positive rank
    // value.
    for (byte s = 1; s <= Sk; s++){
      Xe = LKarta_Hod[s].substring(1, 2).equals(MastHod);
      if(LDost_Hod[s]>As & Xe){As= LDost_Hod[s]; CsS=s;}
    }
    if(AsS!=0)As=AsS; else As=CsS;//Trump (Kozer) anyway!
    // Converts position to player. For LHod = 4 the offset is 3: position 2 becomes 5, which wraps
    // to 1, because player 4 led and player 1 played second.
    if(LHod==1) Res=(byte)As;
    if(LHod==2){As=(byte)(As+1); if(As==Sk+1) As=1; Res=(byte)As;}
    if(LHod==3){As=(byte)(As+2); if(As==Sk+1) As=1; if(As==Sk+2) As=2; Res=(byte)As;}
    if(LHod==4){As=(byte)(As+3); if(As==Sk+1) As=1; if(As==Sk+2) As=2; if(As==Sk+3) As=3; Res=(byte)As;}
  }
//*********#**********#**********#**********#**********#**********#
  if(LKoz.equals("#")){
    As=0;AsS=0; // No trump: only the suit of the first card counts
    // Uses the same scan as the led-suit pass above. With no trump, a card off the led suit can
    // never win.
    for (byte s = 1; s <= Sk; s++){
     Xe = LKarta_Hod[s].substring(1, 2).equals(MastHod);
    if(LDost_Hod[s]>As & Xe){As= LDost_Hod[s]; AsS=s;}
    }
    if(LHod==1) Res=(byte)AsS;
    if(LHod==2){AsS=(byte)(AsS+1); if(AsS==Sk+1) AsS=1; Res=(byte)AsS;}
    if(LHod==3){AsS=(byte)(AsS+2); if(AsS==Sk+1) AsS=1; if(AsS==Sk+2) AsS=2; Res=(byte)AsS;}
    if(LHod==4){AsS=(byte)(AsS+3); if(AsS==Sk+1) AsS=1; if(AsS==Sk+2) AsS=2; if(AsS==Sk+3) AsS=3; Res=(byte)AsS;}
  }// If No Trump ==#
  return Res;
 }

/**
 * Draws the score table at CARDS.Za, Zb. It holds a line with the game number out of CARDS.MaxKons
 * and a line with CARDS.Pula, the deal counter of the series. Labels come from CARDS.GetStr by
 * key, in language CARDS.W_L.
 */
public static final Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD, String Pack)
// ================================
{
  Canvas c = new Canvas(BMIn);
  Paint paint = new Paint(); paint.setAntiAlias(true);paint.setDither(true);paint.setFilterBitmap(true);
   c.drawBitmap(CARDS.BMTabliza,	CARDS.Za,	CARDS.Zb,	null);
   // GAMES.AcGameOn picks the game number: CARDS0.AcGame.KonL + 1 when it is set, and the local
   // player's CARDS.Kon entry otherwise.
   String S = GAMES.AcGameOn ? String.valueOf(CARDS0.AcGame.KonL+1):String.valueOf(CARDS.Kon[CARDS.NPlayer]);
   S= CARDS.GetStr("L_KonM_", CARDS.W_L, activityDiD, Pack)+": "+S+"/"+CARDS.MaxKons;
   BMIn=GAMES.MyWrite( BMIn, S,P(14),Color.RED,CARDS.Za,CARDS.Zc,CARDS.Zb+P(30), (byte) 1);
   S= CARDS.GetStr("L_Pula_", CARDS.W_L, activityDiD, Pack)+" "+CARDS.Pula;
   BMIn=GAMES.MyWrite( BMIn, S,P(14),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+P(50), (byte) 1);
   return BMIn;
}

/**
 * Draws a team panel: wh 1 for players 1 and 3, wh 2 for players 2 and 4, as DrawGame085 calls it.
 * Verh1 is the team score shown on top with its sign, followed by the team's GeldP count. Niz1,
 * Niz2 and Niz3 go along the bottom, and any of them equal to CARDS.M1 is skipped. In the shown
 * calls Niz1 is always CARDS.M1, Niz2 is the team bid sum and Niz3 the team trick sum.
 */
public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean Ruka, int Verh1, int Niz1, int Niz2, int Niz3)
// ================================
{
  Canvas c = new Canvas(BMIn);
  Paint paint = new Paint(); paint.setAntiAlias(true);paint.setDither(true);paint.setFilterBitmap(true);
   c.drawBitmap(CARDS.BMTablo,	CARDS.Ta[wh],	CARDS.Tb[wh],	null);
   int col = Color.argb(255,0,0,128);
  
  // Hand icons use different offsets for slots 1 and 2 and for slots 3 and 4. Every shown call
  // passes Ruka as false.
  if (wh == 1 & Ruka) c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh]+P(67), CARDS.Tb[wh]+P(50), CARDS.Ta[wh]+P(67)+P(20), CARDS.Tb[wh]+P(50)+P(30)), paint);
  if (wh == 2 & Ruka) c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh]+P(67), CARDS.Tb[wh]+P(50), CARDS.Ta[wh]+P(67)+P(20), CARDS.Tb[wh]+P(50)+P(30)), paint);
  if (wh == 3 & Ruka) c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh]+P(62), CARDS.Tb[wh]+P(55), CARDS.Ta[wh]+P(62)+P(30), CARDS.Tb[wh]+P(55)+P(20)), paint);
  if (wh == 4 & Ruka) c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh]+P(62), CARDS.Tb[wh]+P(55), CARDS.Ta[wh]+P(62)+P(30), CARDS.Tb[wh]+P(55)+P(20)), paint);

   // CARDS.M1 acts as a marker for "no value", so a panel line equal to it is not drawn.
   if(Verh1!= CARDS.M1)
   {
    // Positive scores get a leading plus: 40 shows as "+40", -30 as "-30" and 0 as "0".
    String T = (Verh1>0)?"+"+Verh1: ""+Verh1;
    // In state XX 6, YY 2 the overtrick count is left off the top line.
    boolean XX_YY = CARDS.XX==6&CARDS.YY==2;
    if(!XX_YY)T += " / "+String.valueOf(GeldP[wh]);

    BMIn=GAMES.MyWrite( BMIn, T,P(20),Color.argb(255,255,0,0),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(22), (byte) 1);
   }
   if(Niz1!= CARDS.M1)BMIn=GAMES.MyWrite( BMIn, String.valueOf(Niz1),P(18),Color.argb(255,0,0,255),CARDS.Ta[wh]+P(10),CARDS.Ta[wh]+P(55),CARDS.Tb[wh]+P(58), (byte) 1);
   if(Niz2!= CARDS.M1)BMIn=GAMES.MyWrite( BMIn, String.valueOf(Niz2),P(18),Color.argb(255,0,0,255),CARDS.Ta[wh],         CARDS.Tc[wh],         CARDS.Tb[wh]+P(58), (byte) 1);
   // Green when the team has taken at least as many tricks as it bid
   col = Color.argb(255,128,0,0); if(wh == 1 & Zak[1]+Zak[3]<=Tak[1]+Tak[3]) col = Color.argb(255,0,128,0);
   // Applies the same test for players 2 and 4. The sums read Zak directly, so a bid still at 20
   // counts as 20 here, unlike the bid sums passed in during bidding.
   if(wh == 2 & Zak[2]+Zak[4]<=Tak[2]+Tak[4]) col = Color.argb(255,0,128,0);

   // The trick figure is dark green when the team has taken at least its bid, and dark red
   // otherwise; wh values other than 1 and 2 keep dark red.
   if(Niz3!= CARDS.M1)BMIn=GAMES.MyWrite( BMIn, String.valueOf(Niz3),P(18),col,CARDS.Ta[wh]+P(105),CARDS.Ta[wh]+P(140),CARDS.Tb[wh]+P(58), (byte) 1);
   return BMIn;
}

	/**
	 * Rates one suit of a 13-card hand with two trick estimates. They are read from a fixed table
	 * keyed by which of the honours Т, К, Д, В the hand holds in that suit and how many lower
	 * cards of it it holds. Returns a three-slot array: slot 1 is Main1, slot 2 is Main2 and slot
	 * 0 stays 0. MakeTorg takes slot 1 for suit "п" and slot 2 for the other suits. cards must
	 * hold 13 codes from index 1.
	 */
	public static final double[] Set_Num_Comb(String[] cards, String Mastt) {

		double Main1 = 0;   //индекс Main1 1-ый показатель возможного возьма
		double Main2 = 0;
		double Vist = 0;
		double BK = 0;
		byte ML = 0;
		// S1 marks the honours (Т, К, Д, В) held in the suit, ML counts the lower cards of the suit
		StringBuffer S1 = new StringBuffer("    ");
		// Each code is a rank character followed by a suit character. Only cards of suit Mastt
		// count, and "##" slots match no suit.
		for (byte i = 1; i <= 13; i++) {
			if (cards[i].substring(0, 1).equals("Т") & cards[i].substring(1, 2).equals(Mastt)) {
				S1.setCharAt(0, 'Т');
			}
			if (cards[i].substring(0, 1).equals("К") & cards[i].substring(1, 2).equals(Mastt)) {
				S1.setCharAt(1, 'К');
			}
			if (cards[i].substring(0, 1).equals("Д") & cards[i].substring(1, 2).equals(Mastt)) {
				S1.setCharAt(2, 'Д');
			}
			if (cards[i].substring(0, 1).equals("В") & cards[i].substring(1, 2).equals(Mastt)) {
				S1.setCharAt(3, 'В');
			}
			// ML counts the nine lower ranks, 2 to 9 and the rank written "1", so it ranges from 0
			// to 9.
			if ((cards[i].substring(1, 2).equals(Mastt)) & ((cards[i].substring(0, 1).equals("1")) | (cards[i].substring(0, 1).equals("9")) |
				(cards[i].substring(0, 1).equals("8")) | (cards[i].substring(0, 1).equals("7")) |
				(cards[i].substring(0, 1).equals("6")) | (cards[i].substring(0, 1).equals("5")) |
				(cards[i].substring(0, 1).equals("4")) | (cards[i].substring(0, 1).equals("3")) |
				(cards[i].substring(0, 1).equals("2")))) {
				ML = (byte) (ML + 1);
			}
		}
		// S2 is the four-character honour pattern, with a space for each missing honour; holding Т
		// and Д gives "Т Д ".
		String S2 = S1.substring(0, 4);


		// The table covers all 16 honour patterns for each ML from 0 to 9, so exactly one case
		// matches any suit. A suit of Т, К and three lower cards gives pattern "ТК  " with ML 3,
		// so Main1 = 3.2 and Main2 = 1.7. A void gives "    " with ML 0, and both values are 0.
		if ((ML == 9) & (S2.equals("ТКДВ"))) {
			Main1 = 13;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("ТКДВ"))) {
			Main1 = 12;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("ТКДВ"))) {
			Main1 = 11;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("ТКДВ"))) {
			Main1 = 10;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("ТКДВ"))) {
			Main1 = 9;
			Main2 = 0.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("ТКДВ"))) {
			Main1 = 7.9;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("ТКДВ"))) {
			Main1 = 6.8;
			Main2 = 1.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("ТКДВ"))) {
			Main1 = 5.7;
			Main2 = 2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("ТКДВ"))) {
			Main1 = 4.6;
			Main2 = 2.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("ТКДВ"))) {
			Main1 = 4;
			Main2 = 2.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("ТКД "))) {
			Main1 = 12;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("ТКД "))) {
			Main1 = 11;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("ТКД "))) {
			Main1 = 10;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("ТКД "))) {
			Main1 = 9;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("ТКД "))) {
			Main1 = 7.9;
			Main2 = 1.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("ТКД "))) {
			Main1 = 6.8;
			Main2 = 2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("ТКД "))) {
			Main1 = 5.7;
			Main2 = 2.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("ТКД "))) {
			Main1 = 4.6;
			Main2 = 2.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("ТКД "))) {
			Main1 = 3.5;
			Main2 = 3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("ТКД "))) {
			Main1 = 3;
			Main2 = 3.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("ТК В"))) {
			Main1 = 12;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("ТК В"))) {
			Main1 = 11;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("ТК В"))) {
			Main1 = 10;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("ТК В"))) {
			Main1 = 8.9;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("ТК В"))) {
			Main1 = 7.6;
			Main2 = 1.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("ТК В"))) {
			Main1 = 6.5;
			Main2 = 1.6;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("ТК В"))) {
			Main1 = 5.4;
			Main2 = 1.7;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("ТК В"))) {
			Main1 = 3.5;
			Main2 = 1.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("ТК В"))) {
			Main1 = 2.7;
			Main2 = 1.9;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("ТК В"))) {
			Main1 = 2.3;
			Main2 = 2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("Т ДВ"))) {
			Main1 = 12;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("Т ДВ"))) {
			Main1 = 11;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("Т ДВ"))) {
			Main1 = 9.6;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("Т ДВ"))) {
			Main1 = 9.2;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("Т ДВ"))) {
			Main1 = 7.8;
			Main2 = 1.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("Т ДВ"))) {
			Main1 = 5.5;
			Main2 = 1.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("Т ДВ"))) {
			Main1 = 4.5;
			Main2 = 1.3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("Т ДВ"))) {
			Main1 = 3.2;
			Main2 = 1.4;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("Т ДВ"))) {
			Main1 = 2.5;
			Main2 = 1.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("Т ДВ"))) {
			Main1 = 2.3;
			Main2 = 1.6;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals(" КДВ"))) {
			Main1 = 11;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals(" КДВ"))) {
			Main1 = 10;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals(" КДВ"))) {
			Main1 = 9;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals(" КДВ"))) {
			Main1 = 7.9;
			Main2 = 0.3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals(" КДВ"))) {
			Main1 = 6.8;
			Main2 = 0.4;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals(" КДВ"))) {
			Main1 = 5.7;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals(" КДВ"))) {
			Main1 = 5;
			Main2 = 0.9;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals(" КДВ"))) {
			Main1 = 3;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals(" КДВ"))) {
			Main1 = 2.5;
			Main2 = 1.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals(" КДВ"))) {
			Main1 = 2;
			Main2 = 1.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("ТК  "))) {
			Main1 = 11;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("ТК  "))) {
			Main1 = 9.9;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("ТК  "))) {
			Main1 = 8.7;
			Main2 = 0.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("ТК  "))) {
			Main1 = 7.5;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("ТК  "))) {
			Main1 = 6;
			Main2 = 1.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("ТК  "))) {
			Main1 = 5;
			Main2 = 1.6;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("ТК  "))) {
			Main1 = 3.2;
			Main2 = 1.7;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("ТК  "))) {
			Main1 = 2.3;
			Main2 = 1.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("ТК  "))) {
			Main1 = 2.1;
			Main2 = 1.9;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("ТК  "))) {
			Main1 = 2;
			Main2 = 2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("Т Д "))) {
			Main1 = 10.4;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("Т Д "))) {
			Main1 = 9;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("Т Д "))) {
			Main1 = 8;
			Main2 = 0.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("Т Д "))) {
			Main1 = 6.5;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("Т Д "))) {
			Main1 = 5.4;
			Main2 = 1.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("Т Д "))) {
			Main1 = 4.3;
			Main2 = 1.4;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("Т Д "))) {
			Main1 = 3.2;
			Main2 = 1.6;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("Т Д "))) {
			Main1 = 2.1;
			Main2 = 1.7;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("Т Д "))) {
			Main1 = 1.9;
			Main2 = 1.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("Т Д "))) {
			Main1 = 1.5;
			Main2 = 1.9;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("Т  В"))) {
			Main1 = 10.5;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("Т  В"))) {
			Main1 = 9;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("Т  В"))) {
			Main1 = 7.7;
			Main2 = 0.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("Т  В"))) {
			Main1 = 6.5;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("Т  В"))) {
			Main1 = 5.2;
			Main2 = 1.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("Т  В"))) {
			Main1 = 4;
			Main2 = 1.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("Т  В"))) {
			Main1 = 3;
			Main2 = 1.3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("Т  В"))) {
			Main1 = 2.2;
			Main2 = 1.4;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("Т  В"))) {
			Main1 = 1.8;
			Main2 = 1.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("Т  В"))) {
			Main1 = 1.2;
			Main2 = 1.6;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals(" КД "))) {
			Main1 = 10;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals(" КД "))) {
			Main1 = 8.8;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals(" КД "))) {
			Main1 = 7.6;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals(" КД "))) {
			Main1 = 6.5;
			Main2 = 0.3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals(" КД "))) {
			Main1 = 5.2;
			Main2 = 0.4;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals(" КД "))) {
			Main1 = 3.8;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals(" КД "))) {
			Main1 = 2.4;
			Main2 = 0.7;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals(" КД "))) {
			Main1 = 2.1;
			Main2 = 0.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals(" КД "))) {
			Main1 = 1.5;
			Main2 = 0.9;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals(" КД "))) {
			Main1 = 1.2;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals(" К В"))) {
			Main1 = 9.6;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals(" К В"))) {
			Main1 = 8.4;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals(" К В"))) {
			Main1 = 7.2;
			Main2 = 0.3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals(" К В"))) {
			Main1 = 6;
			Main2 = 0.4;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals(" К В"))) {
			Main1 = 4.8;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals(" К В"))) {
			Main1 = 3.6;
			Main2 = 0.6;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals(" К В"))) {
			Main1 = 2.4;
			Main2 = 0.7;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals(" К В"))) {
			Main1 = 1.8;
			Main2 = 0.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals(" К В"))) {
			Main1 = 1.3;
			Main2 = 0.9;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals(" К В"))) {
			Main1 = 0.8;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("  ДВ"))) {
			Main1 = 9.8;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("  ДВ"))) {
			Main1 = 8.6;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("  ДВ"))) {
			Main1 = 7.2;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("  ДВ"))) {
			Main1 = 6;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("  ДВ"))) {
			Main1 = 4.3;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("  ДВ"))) {
			Main1 = 3.2;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("  ДВ"))) {
			Main1 = 2.5;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("  ДВ"))) {
			Main1 = 1.7;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("  ДВ"))) {
			Main1 = 1;
			Main2 = 0.3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("  ДВ"))) {
			Main1 = 0.3;
			Main2 = 0.3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("Т   "))) {
			Main1 = 9;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("Т   "))) {
			Main1 = 7.8;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("Т   "))) {
			Main1 = 6.6;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("Т   "))) {
			Main1 = 5.4;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("Т   "))) {
			Main1 = 3.8;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("Т   "))) {
			Main1 = 2.6;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("Т   "))) {
			Main1 = 2;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("Т   "))) {
			Main1 = 1.2;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("Т   "))) {
			Main1 = 1;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("Т   "))) {
			Main1 = 1;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals(" К  "))) {
			Main1 = 8.4;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals(" К  "))) {
			Main1 = 7.2;
			Main2 = 0.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals(" К  "))) {
			Main1 = 6;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals(" К  "))) {
			Main1 = 4.4;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals(" К  "))) {
			Main1 = 2.8;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals(" К  "))) {
			Main1 = 2.2;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals(" К  "))) {
			Main1 = 1.8;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals(" К  "))) {
			Main1 = 1;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals(" К  "))) {
			Main1 = 0.6;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals(" К  "))) {
			Main1 = 0.4;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("  Д "))) {
			Main1 = 7.7;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("  Д "))) {
			Main1 = 6.4;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("  Д "))) {
			Main1 = 5;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("  Д "))) {
			Main1 = 3.7;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("  Д "))) {
			Main1 = 2.8;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("  Д "))) {
			Main1 = 2.6;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("  Д "))) {
			Main1 = 1.6;
			Main2 = 0.3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("  Д "))) {
			Main1 = 1;
			Main2 = 0.3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("  Д "))) {
			Main1 = 0.4;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("  Д "))) {
			Main1 = 0.3;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("   В"))) {
			Main1 = 8;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("   В"))) {
			Main1 = 6.8;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("   В"))) {
			Main1 = 4.9;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("   В"))) {
			Main1 = 3.8;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("   В"))) {
			Main1 = 2.6;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("   В"))) {
			Main1 = 2.2;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("   В"))) {
			Main1 = 1.1;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("   В"))) {
			Main1 = 0.6;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("   В"))) {
			Main1 = 0.3;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("   В"))) {
			Main1 = 0.2;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("    "))) {
			Main1 = 7;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("    "))) {
			Main1 = 5.8;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("    "))) {
			Main1 = 4.6;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("    "))) {
			Main1 = 3.4;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("    "))) {
			Main1 = 2.2;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("    "))) {
			Main1 = 1;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("    "))) {
			Main1 = 0.6;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("    "))) {
			Main1 = 0.4;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("    "))) {
			Main1 = 0.1;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("    "))) {
			Main1 = 0;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		// Only Main1 and Main2 are returned, in slots 1 and 2.
		double[] Result1 = new double[3];
		Result1[1] = Main1;
		Result1[2] = Main2;
		return Result1;
	}

    //-------------------------------------

    // заявки каждого игрока (1..4)


    //-------------------------------------
    static public final boolean MakeTorg(byte i, byte v1) {
        // Computes computer player i's bid into Zak[i]. It sums the Set_Num_Comb estimates over
        // the four suits and adds a bonus for a short side suit backed by length in "п". It then
        // truncates, clamps the result to 1 to 13, keeps the pair's total at 13 or less, and trims
        // the last bidder's bid when the table total is high. It switches to a nil bid (0) when
        // every suit passes a low-card test. A v1 other than 20 replaces all of this. Bids of
        // earlier bidders must already be in Zak. The method always returns true.
        String[] mast = {"#", "ч", "б", "к", "п"};
        boolean max = true;
        int m = 0, p1 = 0;
        double[] r = new double[5];
        double[] kT2 = new double[5];
        byte[] mt = new byte[5];                  // 1-черви, 2-бубны, 3-крести, 4-пики
        double t = 0;
        double bon = 0;
        final double Rt = 0.2;                          // порог дробной части


        // Side suits ч, б and к use Main2 from Set_Num_Comb, while suit п uses Main1, the table's
        // first column.
        for (m = 1; m <= 3; m++) {
            r[m] = SPADES.Set_Num_Comb(CARDS.cards_i[i], mast[m])[2];
        }

        for (m = 4; m <= 4; m++) {
            r[m] = SPADES.Set_Num_Comb(CARDS.cards_i[i], mast[m])[1];
        }

        // t is the raw trick estimate before any bonus. Side ratings of 1.0, 0.5 and 0.3 plus a п
        // rating of 2.6 give t = 4.4.
        t = r[1] + r[2] + r[3] + r[4];

        {

            // mt[s] counts the hand's cards in each suit from 1 to 4.
            for (p1 = 1; p1 <= 4; p1++) {
                mt[p1] = 0;
            }
            for (m = 1; m <= 13; m++) {
                for (p1 = 1; p1 <= 4; p1++) {
                    if (CARDS.cards_i[i][m].substring(1, 2).equals(mast[p1])) {
                        mt[p1]++;
                    }
                }
            }
            // Only one bonus applies. Suits ч, б and к are tried in that order, and the first suit
            // that meets any rule sets bon and ends the loop; for each suit the larger bonuses are
            // tried first. A void in ч with four cards of п gives 1.2, and a singleton ч with
            // three п gives 0.6. If ч has three cards but б is void with five п, б yields 1.4.
            for (m = 1; m <= 3; m++) {
                if ((mt[m] == 0) & (mt[4] >= 5)) {
                    bon = 1.4;
                    break;
                }
                if ((mt[m] == 0) & (mt[4] >= 4)) {
                    bon = 1.2;
                    break;
                }
                if ((mt[m] == 0) & (mt[4] >= 3)) {
                    bon = 1;
                    break;
                }
                if ((mt[m] == 1) & (mt[4] >= 5)) {
                    bon = 0.8;
                    break;
                }
                if ((mt[m] == 1) & (mt[4] >= 3)) {
                    bon = 0.6;
                    break;
                }
                if ((mt[m] == 2) & (mt[4] >= 3)) {
                    bon = 0.4;
                    break;
                }

            }

            t = t + bon;

            // малая дробная часть уменьшает заявку
            if (t - ((byte) t) <= Rt) {
                // A small fraction is treated as no extra trick. With Rt = 0.2, t = 4.1 drops to
                // 3.8 and bids 3, while t = 4.5 stays and bids 4. A whole number also loses 0.3,
                // so 5.0 bids 4.
                t = t - 0.3;
            }


            // The cast truncates toward zero. A t below 1, even a negative one, gives 0 and is
            // raised to 1 just below; values of 14 or more are capped at 13.
            Zak[i] = (byte) t;

            if (Zak[i] <= 0) {
                Zak[i] = 1;
            }
            if (Zak[i] >= 14) {
                Zak[i] = 13;
            }

            //Проверка
            if ((i == 1) && (Zak[3] != 20) && (Zak[i] + Zak[3] >= 14)) {
                // Players 1 and 3 are partners, and so are 2 and 4. If the partner has bid (not
                // 20) and the pair's total would exceed 13, this bid becomes 13 minus the
                // partner's bid. With a partner bid of 6 and a computed 9, the bid becomes 7. No
                // rule here adjusts player 4.
                Zak[i] = (byte) (13 - Zak[3]);
            }
            if ((i == 2) && (Zak[4] != 20) && (Zak[i] + Zak[4] >= 14)) {
                Zak[i] = (byte) (13 - Zak[4]);
            }
            if ((i == 3) && (Zak[1] != 20) && (Zak[i] + Zak[1] >= 14)) {
                Zak[i] = (byte) (13 - Zak[1]);
            }



            // Bidding runs FHod, FHod + 1 and onward around the table, so these three pairs are
            // the cases where player i bids last. All four bids are set by then, so the sum holds
            // no 20. A total of 14 or more cuts a bid of 3 or more by 2; otherwise, a total of 13
            // cuts a bid of 2 or more by 1. If the others bid 4, 3 and 5 and this bid is 3, the
            // total is 15 and the bid becomes 1.
            if (((CARDS.FHod == 2) && (i == 1)) | ((i == 2) && (CARDS.FHod == 3)) | ((i == 3) && (CARDS.FHod == 4))) {
                if (((Zak[1] + Zak[2] + Zak[3] + Zak[4]) >= 14) && (Zak[i] >= 3)) {
                    Zak[i] = (byte) (Zak[i] - 2);
                } else if (((Zak[1] + Zak[2] + Zak[3] + Zak[4]) >= 13) && (Zak[i] >= 2)) {
                    Zak[i] = (byte) (Zak[i] - 1);
                }
            }

            //Проверка откатки
            for (m = 1; m <= 4; m++) {
                // kT2[s] starts at 1 for every suit and is set to 0 when that suit passes the
                // low-card test below. A nil bid is chosen only when all four flags are 0.
                kT2[m] = 1.0;
            }
            // For each suit, a2 counts ranks 2 to 5, b2 counts ranks 6 to 9 and "1", and c2 counts
            // the honours В, Д, К and Т.
            for (m = 1; m <= 4; m++) {
                int a2 = 0, b2 = 0, c2 = 0;
                for (p1 = 1; p1 <= 13; p1++) {
                    if (CARDS.cards_i[i][p1].equals("2" + mast[m]) | CARDS.cards_i[i][p1].equals("3" + mast[m])
                            | CARDS.cards_i[i][p1].equals("4" + mast[m]) | CARDS.cards_i[i][p1].equals("5" + mast[m])) {
                        a2++;
                    }
                }
                for (p1 = 1; p1 <= 13; p1++) {
                    if ((CARDS.cards_i[i][p1].equals("6" + mast[m])) | (CARDS.cards_i[i][p1].equals("7" + mast[m]))
                            | (CARDS.cards_i[i][p1].equals("8" + mast[m])) | (CARDS.cards_i[i][p1].equals("9" + mast[m]))
                            | (CARDS.cards_i[i][p1].equals("1" + mast[m]))) {
                        b2++;
                    }
                }
                for (p1 = 1; p1 <= 13; p1++) {
                    if (CARDS.cards_i[i][p1].equals("В" + mast[m]) | CARDS.cards_i[i][p1].equals("Д" + mast[m])
                            | CARDS.cards_i[i][p1].equals("К" + mast[m]) | CARDS.cards_i[i][p1].equals("Т" + mast[m])) {
                        c2++;
                    }
                }

                //-----Анализ а2
                if (m <= 3) {
                    // Side-suit rules. Because c2 is never negative, the c2 >= 0 terms always
                    // hold. Holding 3, 4 and 7 gives a2 = 2, b2 = 1 and c2 = 0, which matches the
                    // c2 <= 3 rule. A void, with all counts 0, matches the last rule. A lone К has
                    // c2 = 1 with no lower cards, matches no rule and keeps the flag at 1.
                    if ((c2 >= 0) & (a2 == 4) & (b2 >= 0)) {
                        kT2[m] = 0;
                    }
                    if ((c2 >= 0) & (a2 == 3) & (b2 >= 1)) {
                        kT2[m] = 0;
                    }
                    if ((c2 <= 2) & (a2 == 3) & (b2 >= 0)) {
                        kT2[m] = 0;
                    }
                    if ((c2 >= 0) & (a2 == 2) & (b2 >= 2)) {
                        kT2[m] = 0;
                    }
                    if ((c2 <= 3) & (a2 == 2) & (b2 == 1)) {
                        kT2[m] = 0;
                    }
                    if ((c2 == 0) & (a2 == 2) & (b2 == 0)) {
                        kT2[m] = 0;
                    }
                    if ((c2 == 0) & (a2 == 1) & (b2 >= 3)) {
                        kT2[m] = 0;
                    }
                    if ((c2 <= 1) & (a2 == 1) & (b2 == 2)) {
                        kT2[m] = 0;
                    }
                    if ((c2 == 0) & (a2 == 1) & (b2 <= 1)) {
                        kT2[m] = 0;
                    }
                    if ((c2 == 0) & (a2 == 0) & (b2 <= 3)) {
                        kT2[m] = 0;
                    }
                }
                //-----Анализ пик
                if (m == 4) {
                    // The rules for п all need c2 = 0, with up to four low cards and few middle
                    // ones. Holding 2 and 6 of п gives a2 = 1 and b2 = 1, which matches. Any
                    // honour in п keeps the flag at 1 and so rules out a nil.
                    if ((c2 == 0) & (a2 == 4) & (b2 == 0)) {
                        kT2[m] = 0;
                    }
                    if ((c2 == 0) & (a2 == 3) & (b2 == 0)) {
                        kT2[m] = 0;
                    }
                    if ((c2 == 0) & (a2 == 2) & (b2 <= 1)) {
                        kT2[m] = 0;
                    }
                    if ((c2 == 0) & (a2 == 1) & (b2 <= 2)) {
                        kT2[m] = 0;
                    }
                    if ((c2 == 0) & (a2 == 0) & (b2 <= 1)) {
                        kT2[m] = 0;
                    }
                }
            }
            // A nil bid (0) replaces the computed bid only when no suit kept its flag.
            if ((kT2[1] < 0.2) & (kT2[2] < 0.2) & (kT2[3] < 0.2) & (kT2[4] < 0.2)) {
                Zak[i] = 0;
            }

            //Конец



            if (v1 != 20) {
                // A bid passed in as v1 overrides the computed one. DrawGame085 passes Zak[i],
                // which is 20 on the first pass after a deal.
                Zak[i] = v1;
            }



        }

        // max is never changed, so the result is always true.
        return max;
    }


    //-------------------------------------

    static public final byte MaxDostMast(String[] mas, byte[] per, String mst) {
        // Returns the highest rank value (1 to 13) of suit mst among hand slots 1 to 13, or 0 when
        // the hand has none. It scans values from 13 down and slots in order. Empty slots carry
        // value 99 and suit "#", so they never match.
        byte i = 0;
        byte pos = 0;

        for (i = 13; i >= 1; i--) {
            for (pos = 1; pos <= 13; pos++) {
                if ((per[pos] == i) & mas[pos].substring(1, 2).equals(mst)) {
                    return i;
                }
            }
        }
        return 0;
    }

    //-------------------------------------

    static public final byte MinDostMast(String[] mas, byte[] per, String mst) {
        // Mirror of MaxDostMast: returns the lowest rank value of suit mst in slots 1 to 13, or 0
        // when there is none.
        byte i = 0;
        byte pos = 0;

        for (i = 1; i <= 13; i++) {
            for (pos = 1; pos <= 13; pos++) {
                if ((per[pos] == i) & mas[pos].substring(1, 2).equals(mst)) {
                    return i;
                }
            }
        }
        return 0;
    }

    //-------------------------------------

    static public final byte FindMaxDostMast(String[] mas, byte[] per, String mst) {
        // Works like MaxDostMast but returns the slot index (1 to 13) of that highest card, or 0
        // when the suit is absent. Callers use the index directly on the hand arrays.
        byte i = 0;
        byte pos = 0;

        for (i = 13; i >= 1; i--) {
            for (pos = 1; pos <= 13; pos++) {
                if ((per[pos] == i) & mas[pos].substring(1, 2).equals(mst)) {
                    return pos;
                }
            }
        }
        return 0;
    }

    //-------------------------------------

    static public final String FindCardIMaxD(String[] mas, byte[] per, String mst) {
        // Returns the code of the highest card of suit mst, or "##" when the hand holds none.
        String R = "##";
        byte pos = 0;
        byte i = 0;

        for (i = 13; i >= 1; i--) {
            for (pos = 1; pos <= 13; pos++) {
                if ((per[pos] == i) & mas[pos].substring(1, 2).equals(mst)) {
                    return mas[pos];
                }
            }
        }
        return R;
    }

    //-------------------------------------

    static public final byte FindCardJMaxD(String[] mas, byte[] per, String mst) {
        // Returns the rank value of the highest card of suit mst, or 0, which is the same result
        // as MaxDostMast.
        byte i = 0;
        byte pos = 0;

        for (i = 13; i >= 1; i--) {
            for (pos = 1; pos <= 13; pos++) {
                if ((per[pos] == i) & mas[pos].substring(1, 2).equals(mst)) {
                    return per[pos];
                }
            }
        }
        return 0;
    }

    //-------------------------------------

    static public final boolean Is_Card(int i, String[] mas, String card) {
        // True when any of slots 1 to i equals card exactly; the scan does not stop early. Callers
        // pass 13 for hands and 52 for the played-cards list, so mas must have that many entries
        // past index 0.
        boolean R = false;
        int pos = 0;

        for (pos = 1; pos <= i; pos++) {
            if (mas[pos].equals(card)) {
                R = true;
            }
        }

        return R;
    }

    //-------------------------------------

    static public final boolean Is_Mast(int i, String[] mas, String mst) {
        // True when slots 1 to i hold a card of suit mst, stopping at the first match. An mst of
        // "#" always gives false, so an empty slot's suit never counts as a holding.
        boolean Answer = false;
        int pos = 0;

        for (pos = 1; pos <= i; pos++) {
            if (!mst.equals("#") & mas[pos].substring(1, 2).equals(mst)) {
                Answer = true;
                break;
            }
        }

        return Answer;

    }

    //-------------------------------------

    static public final byte Max_Dost_Hods(String[] hod, byte[] mp) {
        // Returns the highest rank value among the four trick slots that share slot 1's suit. pos
        // never changes, so the led card's suit is always the one compared.
        byte i = 0;
        byte pos = 1;
        byte Answer = 0;

        for (i = 1; i <= 4; i++) {

            if ((mp[i] > Answer) & (hod[i].substring(1, 2).equals(hod[pos].substring(1, 2)))) {
                Answer = (byte) (mp[i]);
            }

        }

        return Answer;
    }

    //-------------------------------------

    static public final byte Max_Dost_Hods2(String[] hod, byte[] mp, String mast) {
        // Returns the highest rank value among the four trick slots of suit mast, or 0.
        byte i = 0;
        byte Answer = 0;

        for (i = 1; i <= 4; i++) {

            if ((mp[i] > Answer) & (hod[i].substring(1, 2).equals(mast))) {
                Answer = (byte) (mp[i]);
            }

        }

        return Answer;
    }

    //-------------------------------------

    static public final byte Max_Dost_Hand(String[] cards_hand, byte[] tab, String m) {
        // Returns the highest rank value of suit m among hand slots 1 to 13, or 0 if there is
        // none; it is a single-pass form of MaxDostMast.
        byte i = 0;
        byte answer = 0;

        for (i = 1; i <= 13; i++) {

            if ((tab[i] > answer) & (cards_hand[i].substring(1, 2).equals(m))) {
                answer = tab[i];
            }

        }
        return answer;
    }

    //-------------------------------------

    static public final byte Min_Dost_Hand(String[] cards_hand, byte[] tab, String m) {
        // Returns the lowest rank value of suit m in the hand. answer starts at 14, above any real
        // value, and becomes 0 when nothing matched, so 0 means the suit is absent.
        byte i = 0;
        byte answer = 14;

        for (i = 1; i <= 13; i++) {

            if ((tab[i] < answer) & (cards_hand[i].substring(1, 2).equals(m))) {
                answer = tab[i];
            }

        }

        if (answer == 14) {
            answer = 0;
        }
        return answer;
    }

    //-------------------------------------

    public static final byte FindMinDostMast(String[] Ruki, byte[] Dost, String Mastt) {
        // Returns the slot index of the lowest card of suit Mastt, scanning values from 1 upward,
        // or 0 when the suit is absent. IntHodEvr uses it to play its cheapest card of a suit.
        byte Result=0;
        for (int j=1;j<=13;j++) {
            for (int i=1;i<=13;i++) {
                if (Dost[i]==j & Ruki[i].substring(1,2).equals(Mastt)) {
                    Result=(byte)i;
                    return Result;
                }
            };
        }
        return Result;
    }
    /**
     * Returns the slot of the lowest card of suit Mastt whose rank value is above D, the cheapest
     * card that beats D. It returns slot 1 when no card qualifies, so callers first compare
     * MaxDostMast with D. Holding values 3, 8 and 11 of the suit with D = 7, the slot of the
     * value-8 card is returned.
     */
    public static final byte FindMinDostMastX(String[] Ruki, byte[] Dost, String Mastt, byte D) {
        byte Result=1;
        for (int j=D;j<=13;j++) {
            for (int i=1;i<=13;i++) {
                if (Dost[i]>D & Dost[i]==j & Ruki[i].substring(1,2).equals(Mastt)) {
                    Result=(byte)i;
                    return Result;
                }
            };
        }
        return Result;
    }
    /**
     * Returns the slot of the highest card of suit Mastt whose rank value is below D, the
     * strongest card that still stays under D. It returns slot 1 when none qualifies. Holding
     * values 3, 8 and 11 with D = 10, the value-8 slot is returned.
     */
    public static final byte FindMaxDostMastX(String[] Ruki, byte[] Dost, String Mastt, byte D) {
        byte Result=1;
        for (int j=D;j>=1;j--) {
            for (int i=1;i<=13;i++){
                if (Dost[i]<D & Dost[i]==j & Ruki[i].substring(1,2).equals(Mastt)) {
                    Result=(byte)i;
                    return Result;
                }
            }
        }
        return Result;
    }
    /**
     * Returns the slot of the highest card outside suit LKoz. When the hand holds only that suit,
     * it returns the highest card of any suit. Empty slots carry 99 and are never picked, and slot
     * 1 comes back only when nothing matches.
     */
    public static final byte FindBig(String[] Ruki, byte[] Dost, String LKoz) {
        byte Result=1;
        for (int j=13;j>=1;j--) {
            for (int i=1;i<=13;i++) {
                if (Dost[i]==j & !Ruki[i].substring(1,2).equals(LKoz)) {
                    Result=(byte)i;
                    return Result;
                }
            };
        }
        for (int j=13;j>=1;j--) {
            for (int i=1;i<=13;i++) {
                if (Dost[i]==j) {
                    Result=(byte)i;
                    return Result;
                }
            };
        }
        return Result;
    }
    /**
     * The reverse preference of FindBig: the highest card of suit LKoz first, otherwise the
     * highest card of any suit.
     */
    public static final byte FindBig2(String[] Ruki, byte[] Dost, String LKoz) {
        byte Result=1;
        for (int j=13;j>=1;j--) {
            for (int i=1;i<=13;i++) {
                if (Dost[i]==j & Ruki[i].substring(1,2).equals(LKoz)) {
                    Result=(byte)i;
                    return Result;
                }
            };
        }
        for (int j=13;j>=1;j--) {
            for (int i = 1; i <= 13; i++) {
                if (Dost[i] == j) {
                    Result = (byte) i;
                    return Result;
                }
            }
        }
        return Result;
    }
    /**
     * Returns the slot of the lowest card outside suit LKoz. If there is none it returns the
     * lowest card of LKoz, and slot 1 when the hand is empty. It serves as the default cheap
     * discard or lead.
     */
    public static final byte FindSmall(String[] Ruki, byte[] Dost, String LKoz) {
        byte Result=1;
        for (int j=1;j<=13;j++) {
            for (int i=1;i<=13;i++) {
                if (Dost[i]==j & !Ruki[i].substring(1,2).equals(LKoz)) {
                    Result=(byte)i;
                    return Result;
                }
            };
        }
        for (int j=1;j<=13;j++) {
            for (int i=1;i<=13;i++) {
                if(Dost[i]==j & Ruki[i].substring(1,2).equals(LKoz) ) {
                    Result=(byte)i;
                    return Result;
                }
            }
        }
        return Result;
    }
    /**
     * True when hand Ruki holds a card of suit Mast that outranks every card of that suit not yet
     * in LBito, the list of played cards. Each line checks one rank, from Т down to 4: that rank
     * must be in the hand and every higher rank already played. Ranks 3 and 2 are never checked.
     * Cards held in the same hand do not count as played, so a К with the Т unplayed anywhere
     * fails its line.
     */
    public static final boolean IsMaxInMast(String[] Ruki, String Mast, String[] LBito) {
        boolean Result=false;
        if (Is_Card(13,Ruki,"Т"+Mast)) Result=true;
        if (Is_Card(13,Ruki,"К"+Mast) & Is_Card(52,LBito,"Т"+Mast)) Result=true;
        if (Is_Card(13,Ruki,"Д"+Mast) & Is_Card(52,LBito,"Т"+Mast) & Is_Card(52,LBito,"К"+Mast)) Result=true;
        if (Is_Card(13,Ruki,"В"+Mast) & Is_Card(52,LBito,"Т"+Mast) & Is_Card(52,LBito,"К"+Mast)& Is_Card(52,LBito,"Д"+Mast)) Result=true;
        if (Is_Card(13,Ruki,"1"+Mast) & Is_Card(52,LBito,"Т"+Mast) & Is_Card(52,LBito,"К"+Mast)& Is_Card(52,LBito,"Д"+Mast) & Is_Card(52,LBito,"В"+Mast)) Result=true;
        if (Is_Card(13,Ruki,"9"+Mast) & Is_Card(52,LBito,"Т"+Mast) & Is_Card(52,LBito,"К"+Mast)& Is_Card(52,LBito,"Д"+Mast) & Is_Card(52,LBito,"В"+Mast) & Is_Card(52,LBito,"1"+Mast)) Result=true;
        if (Is_Card(13,Ruki,"8"+Mast) & Is_Card(52,LBito,"Т"+Mast) & Is_Card(52,LBito,"К"+Mast)& Is_Card(52,LBito,"Д"+Mast) & Is_Card(52,LBito,"В"+Mast) & Is_Card(52,LBito,"1"+Mast) & Is_Card(52,LBito,"9"+Mast)) Result=true;
        if (Is_Card(13,Ruki,"7"+Mast) & Is_Card(52,LBito,"Т"+Mast) & Is_Card(52,LBito,"К"+Mast)& Is_Card(52,LBito,"Д"+Mast) & Is_Card(52,LBito,"В"+Mast) & Is_Card(52,LBito,"1"+Mast) & Is_Card(52,LBito,"9"+Mast) & Is_Card(52,LBito,"8"+Mast)) Result=true;
        if (Is_Card(13,Ruki,"6"+Mast) & Is_Card(52,LBito,"Т"+Mast) & Is_Card(52,LBito,"К"+Mast)& Is_Card(52,LBito,"Д"+Mast) & Is_Card(52,LBito,"В"+Mast) & Is_Card(52,LBito,"1"+Mast) & Is_Card(52,LBito,"9"+Mast) & Is_Card(52,LBito,"8"+Mast) & Is_Card(52,LBito,"7"+Mast)) Result=true;
        if (Is_Card(13,Ruki,"5"+Mast) & Is_Card(52,LBito,"Т"+Mast) & Is_Card(52,LBito,"К"+Mast)& Is_Card(52,LBito,"Д"+Mast) & Is_Card(52,LBito,"В"+Mast) & Is_Card(52,LBito,"1"+Mast) & Is_Card(52,LBito,"9"+Mast) & Is_Card(52,LBito,"8"+Mast) & Is_Card(52,LBito,"7"+Mast)& Is_Card(52,LBito,"6"+Mast) ) Result=true;
        if (Is_Card(13,Ruki,"4"+Mast) & Is_Card(52,LBito,"Т"+Mast) & Is_Card(52,LBito,"К"+Mast)& Is_Card(52,LBito,"Д"+Mast) & Is_Card(52,LBito,"В"+Mast) & Is_Card(52,LBito,"1"+Mast) & Is_Card(52,LBito,"9"+Mast) & Is_Card(52,LBito,"8"+Mast) & Is_Card(52,LBito,"7"+Mast)& Is_Card(52,LBito,"6"+Mast) & Is_Card(52,LBito,"5"+Mast)) Result=true;
    return Result;
}
//========================= ВЗЯЛ =============================================
    public static final byte WhoVz(String[] HodsI, byte[] HodsJ, String KozL) {
        // Returns the play position (1 to 3) whose card is winning the trick so far. That is the
        // highest card of suit KozL if any trump was played, otherwise the highest card of the led
        // suit. While KozL is a real suit, a slot still holding "##" and 99 matches neither test.
        // The result is 0 only when nothing qualifies.
        int j=0;
        byte Maxi=0;
        for (int i=1;i<=3;i++) {
            if (HodsJ[i]>Maxi & HodsI[i].substring(1,2).equals(KozL)) {
                Maxi=HodsJ[i]; j=i;
            }
        }
        if (j==0)  {
            for (int i=1;i<=3;i++) {
                if (HodsJ[i]>Maxi & HodsI[i].substring(1,2).equals(HodsI[1].substring(1,2))) {
                    Maxi=HodsJ[i]; j=i;
                }
            }}
    return (byte)j;
    }

	/**
	 * Chooses which slot of computer player Wh's hand to play; NH is Wh's position in the current
	 * trick, and 1 means leading. It first decides whether the team still needs tricks (NadoMax),
	 * which seats in this trick belong to nil bidders still without a trick (Miz1 to Miz4), and
	 * whether the remaining cards only just cover the team's bid (CanNedobor). Separate blocks for
	 * each NH then set Result. The blocks are not exclusive, so a later match overrides an earlier
	 * one. Two final rules enforce legal play, and CARDS.Test collects a tag for each branch
	 * taken.
	 */
	public static final byte IntHodEvr(
			byte Wh,						// номер игрока, который ходит
			String[] CaI,					// карты игрока
			byte[] CaJ,						// достоинства карт игрока
			String[] LBito, 				// вышедшие карты
			String[] LHod,					// карты текущего хода
			byte[] LHodJ,					// достоинства карт текущего хода
			byte NH,						// номер хода во взятке
			byte[] Zk,						// заказы игроков
			byte[] Vz){						// взятки игроков
		byte Result=1;						// возвращаемый результат (номер карты)
		byte w2=1,w3=1,w4=1;
		String[] CaII = new String[14];	// копия карт для перебора пик
		byte[] CaJJ   = new byte[14];
		CARDS.Test="";
		// w2, w3 and w4 are the players who follow Wh in turn order, and w3 is Wh's partner; Wh =
		// 2 gives 3, 4 and 1.
		if (Wh==1) {
			w2=2;w3=3;w4=4;
		}
		if (Wh==2) {
			w2=3;w3=4;w4=1;
		}
		if (Wh==3) {
			w2=4;w3=1;w4=2;
		}
		if (Wh==4) {
			w2=1;w3=2;w4=3;
		}
		// Working copies, so the spade-stripping loop below can mark cards as gone without
		// touching the real hand.
		for (int ii=1;ii<=13;ii++) CaII[ii]=CaI [ii];
		for (int ii=1;ii<=13;ii++) CaJJ[ii]=CaJ [ii];
		byte q=0;
		// NadoMax stays true while the team should try to win tricks. It turns false when both
		// teams have reached their bids. It also turns false when the opponents have reached
		// theirs and this team is short by exactly 1 while holding the top remaining п (next
		// line). The loop below does the same for shortfalls of 2 to 6.
		boolean NadoMax=true;
		// обе пары уже набрали заказ
		if ((Vz[Wh]+Vz[w3]>=Zk[Wh]+Zk[w3])&(Vz[w2]+Vz[w4]>=Zk[w2]+Zk[w4])) {NadoMax=false;}

		if ((Vz[Wh]+Vz[w3]==Zk[Wh]+Zk[w3]-1)&(Vz[w2]+Vz[w4]>=Zk[w2]+Zk[w4])&(IsMaxInMast(CaI, "п", LBito))) {
			NadoMax=false;
		}
		//---------------------- старшие пики
		for (int ii=2;ii<=6;ii++) {
			// Each pass removes the highest п still in the copy; marking it "##" with value 99
			// hides it from later scans. The pass then asks whether the team is short by exactly
			// ii tricks while the copy still holds a top п according to IsMaxInMast. Passes after
			// the copy runs out of п change nothing.
			if (Is_Mast(13, CaII,"п")) {
				q=FindMaxDostMast(CaII, CaJJ,"п");
				CaII[q]="##";
				CaJJ[q]=(byte)99;
				if ((Vz[Wh]+Vz[w3]==Zk[Wh]+Zk[w3]- ii)&(Vz[w2]+Vz[w4]>=Zk[w2]+Zk[w4])&(IsMaxInMast(CaII,"п",LBito))) {
					NadoMax=false;
				}
			}
		}

		// MizK marks that the player in the K-th seat of this trick bid 0 and has no trick yet.
		// Seat NH is Wh itself, and the partner sits two seats away. When Wh = 1 plays second (NH
		// = 2) after player 4, player 4 maps to Miz1, player 1 to Miz2, player 2 to Miz3 and
		// player 3 to Miz4. The table covers only Wh 1 to 3.
		boolean Miz0=false,Miz1=false,Miz2=false,Miz3=false,Miz4=false;
		if ((Wh==1)&(NH==1)&(Zk[1]==0)&(Vz[1]==0)) Miz1=true;
		if ((Wh==1)&(NH==1)&(Zk[2]==0)&(Vz[2]==0)) Miz2=true;
		if ((Wh==1)&(NH==1)&(Zk[3]==0)&(Vz[3]==0)) Miz3=true;
		if ((Wh==1)&(NH==1)&(Zk[4]==0)&(Vz[4]==0)) Miz4=true;
		if ((Wh==1)&(NH==2)&(Zk[1]==0)&(Vz[1]==0)) Miz2=true;
		if ((Wh==1)&(NH==2)&(Zk[2]==0)&(Vz[2]==0)) Miz3=true;
		if ((Wh==1)&(NH==2)&(Zk[3]==0)&(Vz[3]==0)) Miz4=true;
		if ((Wh==1)&(NH==2)&(Zk[4]==0)&(Vz[4]==0)) Miz1=true;
		if ((Wh==1)&(NH==3)&(Zk[1]==0)&(Vz[1]==0)) Miz3=true;
		if ((Wh==1)&(NH==3)&(Zk[2]==0)&(Vz[2]==0)) Miz4=true;
		if ((Wh==1)&(NH==3)&(Zk[3]==0)&(Vz[3]==0)) Miz1=true;
		if ((Wh==1)&(NH==3)&(Zk[4]==0)&(Vz[4]==0)) Miz2=true;
		if ((Wh==1)&(NH==4)&(Zk[1]==0)&(Vz[1]==0)) Miz4=true;
		if ((Wh==1)&(NH==4)&(Zk[2]==0)&(Vz[2]==0)) Miz1=true;
		if ((Wh==1)&(NH==4)&(Zk[3]==0)&(Vz[3]==0)) Miz2=true;
		if ((Wh==1)&(NH==4)&(Zk[4]==0)&(Vz[4]==0)) Miz3=true;

		if ((Wh==2)&(NH==1)&(Zk[1]==0)&(Vz[1]==0)) Miz4=true;
		if ((Wh==2)&(NH==1)&(Zk[2]==0)&(Vz[2]==0)) Miz1=true;
		if ((Wh==2)&(NH==1)&(Zk[3]==0)&(Vz[3]==0)) Miz2=true;
		if ((Wh==2)&(NH==1)&(Zk[4]==0)&(Vz[4]==0)) Miz3=true;
		if ((Wh==2)&(NH==2)&(Zk[1]==0)&(Vz[1]==0)) Miz1=true;
		if ((Wh==2)&(NH==2)&(Zk[2]==0)&(Vz[2]==0)) Miz2=true;
		if ((Wh==2)&(NH==2)&(Zk[3]==0)&(Vz[3]==0)) Miz3=true;
		if ((Wh==2)&(NH==2)&(Zk[4]==0)&(Vz[4]==0)) Miz4=true;
		if ((Wh==2)&(NH==3)&(Zk[1]==0)&(Vz[1]==0)) Miz2=true;
		if ((Wh==2)&(NH==3)&(Zk[2]==0)&(Vz[2]==0)) Miz3=true;
		if ((Wh==2)&(NH==3)&(Zk[3]==0)&(Vz[3]==0)) Miz4=true;
		if ((Wh==2)&(NH==3)&(Zk[4]==0)&(Vz[4]==0)) Miz1=true;
		if ((Wh==2)&(NH==4)&(Zk[1]==0)&(Vz[1]==0)) Miz3=true;
		if ((Wh==2)&(NH==4)&(Zk[2]==0)&(Vz[2]==0)) Miz4=true;
		if ((Wh==2)&(NH==4)&(Zk[3]==0)&(Vz[3]==0)) Miz1=true;
		if ((Wh==2)&(NH==4)&(Zk[4]==0)&(Vz[4]==0)) Miz2=true;

		if ((Wh==3)&(NH==1)&(Zk[1]==0)&(Vz[1]==0)) Miz3=true;
		if ((Wh==3)&(NH==1)&(Zk[2]==0)&(Vz[2]==0)) Miz4=true;
		if ((Wh==3)&(NH==1)&(Zk[3]==0)&(Vz[3]==0)) Miz1=true;
		if ((Wh==3)&(NH==1)&(Zk[4]==0)&(Vz[4]==0)) Miz2=true;
		if ((Wh==3)&(NH==2)&(Zk[1]==0)&(Vz[1]==0)) Miz4=true;
		if ((Wh==3)&(NH==2)&(Zk[2]==0)&(Vz[2]==0)) Miz1=true;
		if ((Wh==3)&(NH==2)&(Zk[3]==0)&(Vz[3]==0)) Miz2=true;
		if ((Wh==3)&(NH==2)&(Zk[4]==0)&(Vz[4]==0)) Miz3=true;
		if ((Wh==3)&(NH==3)&(Zk[1]==0)&(Vz[1]==0)) Miz1=true;
		if ((Wh==3)&(NH==3)&(Zk[2]==0)&(Vz[2]==0)) Miz2=true;
		if ((Wh==3)&(NH==3)&(Zk[3]==0)&(Vz[3]==0)) Miz3=true;
		if ((Wh==3)&(NH==3)&(Zk[4]==0)&(Vz[4]==0)) Miz4=true;
		if ((Wh==3)&(NH==4)&(Zk[1]==0)&(Vz[1]==0)) Miz2=true;
		if ((Wh==3)&(NH==4)&(Zk[2]==0)&(Vz[2]==0)) Miz3=true;
		if ((Wh==3)&(NH==4)&(Zk[3]==0)&(Vz[3]==0)) Miz4=true;
		if ((Wh==3)&(NH==4)&(Zk[4]==0)&(Vz[4]==0)) Miz1=true;

		// Miz0 is set when any seat in this trick holds such a nil bidder.
		Miz0=Miz1|Miz2|Miz3|Miz4;
		boolean CanNedobor=false;
		// CanNedobor: Wh's cards left plus the team's tricks equal the team bid or bid + 1, so the
		// team can only just still make it. With 5 cards left, 4 tricks taken and a bid of 9, 5 +
		// 4 = 9 and the flag is set.
		if ((CARDS.Kol_Cards[Wh]+Vz[Wh]+Vz[w3]==Zk[Wh]+Zk[w3])|
				(CARDS.Kol_Cards[Wh]+Vz[Wh]+Vz[w3]==Zk[Wh]+Zk[w3]+1)) {
			CanNedobor=true;
		}  //Если возможен недобор

//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 1-ДЫ MAX $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$
		if (((!Miz0) | (Miz3) | (CanNedobor))&(((NH==1)&(NadoMax)))){
			// Lead aiming to win: used when no seat is a live nil, when partner (seat 3) is one,
			// or when the bid is tight, and only while the team needs tricks. The order of
			// preference is the top trump, if trumps are broken and at least one opponent is not
			// known void in п. Next comes a top card in ч, б or к, tried in that order. Then
			// FindBig when partner bid nil, and finally the lowest non-trump card.
			Result=1;
			CARDS.Test=CARDS.Test+"1max0000-";
			boolean B1=true;
			if (((!NoMast[w2][4]) | (!NoMast[w4][4]))&(B1)&(WasPiki)&(IsMaxInMast(CaI, CARDS.Koz, LBito))){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMaxDostMast (CaI,CaJ,CARDS.Koz); B1=false;
			}
			if ((IsMaxInMast(CaI, "ч", LBito))&(B1)){
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMaxDostMast (CaI,CaJ,"ч");B1=false;
			}
			if ((IsMaxInMast(CaI, "б", LBito))&(B1)){
				CARDS.Test=CARDS.Test+"1-3";
				Result=FindMaxDostMast (CaI,CaJ,"б");B1=false;
			}
			if ((IsMaxInMast(CaI, "к", LBito))&(B1)){
				CARDS.Test=CARDS.Test+"1-4";
				Result=FindMaxDostMast (CaI,CaJ,"к");B1=false;
			}
			if ((B1)&(Miz3))    {CARDS.Test=CARDS.Test+"1-5";Result=FindBig (CaI,CaJ,(CARDS.Koz)); B1=false;}
			if (B1)    			{CARDS.Test=CARDS.Test+"1-6";Result=FindSmall (CaI,CaJ,(CARDS.Koz));}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 1-ДЫ MIN $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$

		if (
				(((!CanNedobor)&((Miz0)&(!Miz3))) |(!NadoMax) )&((NH==1))){
			// Lead aiming low: used when a seat other than partner's is a live nil and the bid is
			// not tight, or whenever the team need not win. It leads the lowest non-trump card,
			// falling back to the lowest trump.
			Result=1;
			CARDS.Test=CARDS.Test+"1min0000-";
			boolean B1=true;
			if (B1){CARDS.Test=CARDS.Test+"1-5";Result=FindSmall(CaI, CaJ, CARDS.Koz);}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 2-ДА MAX $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$
		if ((!Miz0)&((NH==2)&(NadoMax))){
			// Second seat, no live nil, team wants tricks. Play the top card of the led suit if it
			// beats the led card, otherwise the lowest of that suit. When void, ruff with the
			// lowest trump, or discard the lowest card when also out of trumps.
			Result=1;
			CARDS.Test=CARDS.Test+"2max0000-";
			if ((MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"1-3";
				Result=FindMinDostMast (CaI,CaJ,CARDS.Koz);
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"1-4";
				Result=FindSmall (CaI,CaJ,(CARDS.Koz));
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 2-ДА MAX 1000
		if (((NH==2)&(NadoMax)&(Miz1))){
			// Second seat while the leader (seat 1) is a live nil. Follow low when the lowest card
			// is under the led card; when every card of the suit is higher, play the highest. When
			// void, ruff low or discard low.
			Result=1;
			CARDS.Test=CARDS.Test+"2max1000-";
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"1-3";
				Result=FindMinDostMast (CaI,CaJ,CARDS.Koz);
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"1-4";
				Result=FindSmall (CaI,CaJ,(CARDS.Koz));
			}
		}

		// Second seat while seat 3, the next player, is a live nil. MH is the led suit's index
		// into NoMast. If partner w3 is not known void in the led suit, play low in the suit or
		// discard low. If partner is known void, play the top card of the suit, or when void ruff
		// with the lowest trump or discard low.
		if (((NH==2)&(NadoMax)&(Miz3))) {
			Result=1;
			CARDS.Test=CARDS.Test+"2max0010-";
			byte MH=1;
			if (LHod[1].substring(1,2).equals("ч")) MH=1;
			if (LHod[1].substring(1,2).equals("б")) MH=2;
			if (LHod[1].substring(1,2).equals("к")) MH=3;
			if (LHod[1].substring(1,2).equals("п")) MH=4;

			if ((!NoMast[w3][MH])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))) {
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(NoMast[w3][MH])){
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!NoMast[w3][MH])){
				CARDS.Test=CARDS.Test+"2-1";
				Result=FindSmall(CaI,CaJ, CARDS.Koz);
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(NoMast[w3][MH])&(Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"2-2";
				Result=FindMinDostMast (CaI, CaJ,(CARDS.Koz));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(NoMast[w3][MH])&(!Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"2-3";
				Result=FindSmall (CaI,CaJ,(CARDS.Koz));
			}

		}
		// Second seat while partner (seat 4) is a live nil: play the highest card of the led suit
		// when holding one. When void, the choice depends on whether the leader w4 is known void
		// in the led suit. If not, ruff with the lowest trump or discard low; if so, ruff with the
		// highest trump or discard low.
		if (((NH==2)&(NadoMax)&(Miz4))) {
			Result=1;
			CARDS.Test=CARDS.Test+"2max0001-";
			byte MH=1;
			if (LHod[1].substring(1,2).equals("ч")) MH=1;
			if (LHod[1].substring(1,2).equals("б")) MH=2;
			if (LHod[1].substring(1,2).equals("к")) MH=3;
			if (LHod[1].substring(1,2).equals("п")) MH=4;

			if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!NoMast[w4][MH])&(Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"2-1";
				Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!NoMast[w4][MH])&(!Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"2-2";
				Result=FindSmall (CaI,CaJ,(CARDS.Koz));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(NoMast[w4][MH])&(Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"2-3";
				Result=FindMaxDostMast (CaI,CaJ,(CARDS.Koz));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(NoMast[w4][MH])&(!Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"2-4";
				Result=FindSmall (CaI,CaJ,(CARDS.Koz));
			}
		}

		// Second seat while Wh itself (seat 2) is a live nil. Stay under the led card with the
		// highest lower card, or play the lowest when all are higher. When void, throw the highest
		// non-trump while other suits remain, else the lowest trump. With no trumps, throw the
		// highest card.
		if (((NH==2)&(NadoMax)&(Miz2))){
			Result=1;
			CARDS.Test=CARDS.Test+"2max0100-";
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
			}
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
					((Is_Mast(13, CaI,"ч"))|(Is_Mast(13, CaI,"б"))|(Is_Mast(13, CaI,"к")))){
				CARDS.Test=CARDS.Test+"1-31";
				Result=FindBig (CaI, CaJ,(CARDS.Koz));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
					(!Is_Mast(13, CaI,"ч"))&(!Is_Mast(13, CaI,"б"))&(!Is_Mast(13, CaI,"к"))){
				CARDS.Test=CARDS.Test+"1-31";
				Result=FindMinDostMast (CaI, CaJ,(CARDS.Koz));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"1-4";
				Result=FindBig (CaI,CaJ,(CARDS.Koz));
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 2-ДА MIN $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$
		if (((!Miz0)&((NH==2)&(!NadoMax)))){
			// Second seat, no live nil, team need not win. Stay under the led card with the
			// highest lower card, or play the lowest when none is lower. When void, throw the
			// highest non-trump card through FindBig.
			Result=1;
			CARDS.Test=CARDS.Test+"2min0000-";
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
			}
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-3";
				Result=FindBig (CaI,CaJ,(CARDS.Koz));
			}
		}

		// The three blocks for a live nil in seat 1, 2 or 3 when the team need not win repeat the
		// ducking rules of the block above. Because they run later, they replace any earlier
		// choice that also matched.
		if ((!NadoMax)&((NH==2))&(Miz1)){
			Result=1;
			CARDS.Test=CARDS.Test+"2min1000-";
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
			}
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-3";
				Result=FindBig (CaI,CaJ,(CARDS.Koz));
			}
		}

		if ((!NadoMax)&((NH==2))&(Miz2)){
			Result=1;
			CARDS.Test=CARDS.Test+"2min0100-";
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
			}
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-3";
				Result=FindBig (CaI,CaJ,(CARDS.Koz));
			}

		}

		if ((!NadoMax)&((NH==2))&(Miz3)){
			Result=1;
			CARDS.Test=CARDS.Test+"2min0010-";
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
			}
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-3";
				Result=FindBig (CaI,CaJ,(CARDS.Koz));
			}
		}

		// Second seat, partner (seat 4) a live nil, team need not win. If the leader w4 is not
		// known void in the led suit, play the highest card under the led card, or slot 1 when
		// none is under. If w4 is known void, stay under when possible, otherwise play the lowest.
		// When void in the led suit, play the highest trump, or the highest non-trump when out of
		// trumps.
		if ((!NadoMax)&((NH==2))&(Miz4)){
			Result=1;
			CARDS.Test=CARDS.Test+"2min0001-";
			byte MH=1;
			if (LHod[1].substring(1,2).equals("ч")) MH=1;
			if (LHod[1].substring(1,2).equals("б")) MH=2;
			if (LHod[1].substring(1,2).equals("к")) MH=3;
			if (LHod[1].substring(1,2).equals("п")) MH=4;
			if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!NoMast[w4][MH])){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
			}
			if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(NoMast[w4][MH])&(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])) {
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
			}
			if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(NoMast[w4][MH])&(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])){
				CARDS.Test=CARDS.Test+"1-3";
				Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"1-4";
				Result=FindMaxDostMast (CaI,CaJ,(CARDS.Koz));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"1-5";
				Result=FindBig (CaI,CaJ,(CARDS.Koz));
			}

		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MAX $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$
		// k: чья карта сейчас берёт взятку
		if (((!Miz0)&((NH==3))&(NadoMax))){
			// Third seat, no live nil, team wants tricks. k is the seat currently winning: 1 is
			// partner, 2 is the opponent who just played.
			Result=1;
			CARDS.Test=CARDS.Test+"3max0000-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])){
					// Partner led a non-trump and is winning. Overtake with the top card only when
					// it is at least 4 rank values higher. If it is within 3 or cannot beat the
					// card, play the lowest of the suit. Partner's value 7 against a top value of
					// 11 differs by 4, so the top card is played; against 9 it differs by 2, and
					// the lowest is played.
					if ((Math.abs(LHodJ[1]-MaxDostMast(CaI, CaJ,LHod[1].substring(1,2)))>=4)){
						CARDS.Test=CARDS.Test+"1-11";
						Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
					}
				}

				if (((MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])|
						((Math.abs(LHodJ[1]-MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))))<=3))&
						(Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-12";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(LHod[1].substring(1,2).equals(CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-3";
					Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-4";
					Result=FindSmall(CaI,CaJ, CARDS.Koz);
				}
			}

			// второй перебил в масть
			if ((k==2)&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))) {
				// Seat 2 took the lead in the led suit. Beat it with the top card when possible,
				// otherwise play low; when the led suit is trump, use the cheapest higher trump
				// instead. When void, ruff with the lowest trump or discard low.
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(LHod[1].substring(1,2).equals(CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])){
					CARDS.Test=CARDS.Test+"2-3";
					Result=FindMinDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[2]);
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(LHod[1].substring(1,2).equals(CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-4";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-5";
					Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-6";
					Result=FindSmall (CaI, CaJ,(CARDS.Koz));
				}
			}
			// второй перебил козырем
			if ((k==2)&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
					(LHod[2].substring(1,2).equals(CARDS.Koz))) {
				// Seat 2 ruffed a non-trump lead. Follow low when possible. When void, overruff
				// with the cheapest higher trump, or discard the lowest card when trumps cannot
				// beat the ruff or there are none.
				if (Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-7";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))>LHodJ[2])){
					CARDS.Test=CARDS.Test+"2-8";
					Result=FindMinDostMastX (CaI,CaJ,(CARDS.Koz),LHodJ[2]);
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-8";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-9";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MAX 1000
		if (((NH==3)&(NadoMax)&(Miz1))){
			// Third seat while partner (seat 1) is a live nil. With partner winning, overtake with
			// the top card of the suit when it is higher, otherwise follow low; when void, ruff
			// low or discard low. When seat 2 is winning, the no-nil responses apply.
			Result=1;
			CARDS.Test=CARDS.Test+"3max1000-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MaxDostMast(CaI, CaJ, LHod[1].substring(1,2))>LHodJ[1])){
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])){
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-3";
					Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-4";
					Result=FindSmall(CaI,CaJ, CARDS.Koz);
				}
			}

			if ((k==2)&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))) {
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(LHod[1].substring(1,2).equals(CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])){
					CARDS.Test=CARDS.Test+"2-3";
					Result=FindMinDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[2]);
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(LHod[1].substring(1,2).equals(CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-4";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-5";
					Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-6";
					Result=FindSmall (CaI, CaJ,(CARDS.Koz));
				}
			}
			if ((k==2)&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
					(LHod[2].substring(1,2).equals(CARDS.Koz))) {
				if (Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-7";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))>LHodJ[2])){
					CARDS.Test=CARDS.Test+"2-8";
					Result=FindMinDostMastX (CaI,CaJ,(CARDS.Koz),LHodJ[2]);
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-8";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-9";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MAX 0100
		if ((NadoMax)&((NH==3))&(Miz2)){
			// Third seat while seat 2, the opponent who played before, is a live nil.
			// Partner-winning cases repeat the no-nil rules. If that opponent is winning in the
			// suit, play the lowest card when it can stay under, otherwise the highest. If the
			// opponent ruffed, follow low or discard low.
			Result=1;
			CARDS.Test=CARDS.Test+"3max0100-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])){
					if ((Math.abs(LHodJ[1]-MaxDostMast(CaI, CaJ,LHod[1].substring(1,2)))>=4)){
						CARDS.Test=CARDS.Test+"1-11";
						Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
					}
				}

				if (((MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])|
						((Math.abs(LHodJ[1]-MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))))<=3))&
						(Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-12";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(LHod[1].substring(1,2).equals(CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-3";
					Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-4";
					Result=FindSmall(CaI,CaJ, CARDS.Koz);
				}
			}

			if ((k==2)&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))) {
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));

				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"2-5";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));

				}
			}
			if ((k==2)&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
					(LHod[2].substring(1,2).equals(CARDS.Koz))) {
				if (Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-7";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-8";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MAX 0001
		if ((NH==3)&(NadoMax)&(Miz4)){
			// Third seat while seat 4, the next player, is a live nil: follow with the lowest card
			// of the led suit, or discard the lowest non-trump.
			Result=1;
			CARDS.Test=CARDS.Test+"3max0001-";
			WhoVz(LHod, LHodJ, CARDS.Koz);
			if (Is_Mast(13, CaI,LHod[1].substring(1,2))) {
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
			}

			if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindSmall (CaI,CaJ,CARDS.Koz);
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MAX 0010
		if ((NadoMax)&((NH==3))&(Miz3)){
			// Third seat while Wh is itself the live nil (seat 3). With either seat winning in the
			// suit, play the highest card under the winner, the lowest when all are higher, and
			// the highest non-trump when void. After a ruff by seat 2, play the highest of the
			// suit; when void, throw high or underruff with the highest trump below the ruff.
			Result=1;
			CARDS.Test=CARDS.Test+"3max0010-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])) {
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])) {
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"1-3";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==2)&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))) {
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[2]);

				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"2-5";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==2)&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
					(LHod[2].substring(1,2).equals(CARDS.Koz))) {
				if (Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-7";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));

				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"2-8";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MinDostMast(CaI, CaJ,(CARDS.Koz))<LHodJ[2])){
					CARDS.Test=CARDS.Test+"2-9";
					Result=FindMaxDostMastX (CaI,CaJ,(CARDS.Koz),LHodJ[2]);
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MinDostMast(CaI, CaJ,(CARDS.Koz))>LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-10";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MIN 0000
		if (((!Miz0)&((NH==3))&(!NadoMax))){
			// Third seat, no live nil, team need not win. With partner winning, play the highest
			// card of a non-trump led suit (the lowest when trump was led), or throw high when
			// void. With seat 2 winning in the suit, play the highest card under it or the lowest.
			// After a ruff, play the highest of the suit or throw high.
			Result=1;
			CARDS.Test=CARDS.Test+"3min0000-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!LHod[1].substring(1,2).equals(CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));

				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(LHod[1].substring(1,2).equals(CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"1-3";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}

			if ((k==2)&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))) {
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[2]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(LHod[1].substring(1,2).equals(CARDS.Koz))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-3";
					Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[2]);
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(LHod[1].substring(1,2).equals(CARDS.Koz))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-4";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"2-5";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==2)&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
					(LHod[2].substring(1,2).equals(CARDS.Koz))) {
				if (Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-7";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-8";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MIN 1000
		if ((!NadoMax)&((NH==3))&(Miz1)){
			// Third seat, partner (seat 1) a live nil, team need not win. With partner winning,
			// play the cheapest card that beats partner's, otherwise the lowest of the suit. When
			// void, play the highest trump, or the highest non-trump when out of trumps. The other
			// cases stay under the winner, or throw high.
			Result=1;
			CARDS.Test=CARDS.Test+"3min1000-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==1){

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMinDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-3";
					Result=FindMaxDostMast (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(!Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-4";
					Result=FindBig (CaI, CaJ, CARDS.Koz);
				}

			}

			if ((k==2)&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))) {
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[2]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"2-5";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==2)&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
					(LHod[2].substring(1,2).equals(CARDS.Koz))) {
				if (Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-7";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-8";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MIN 0100
		if ((!NadoMax)&((NH==3))&(Miz2)){
			// Third seat, team need not win, seat 2 a live nil. Against whichever card is winning,
			// play the highest card under it, or the lowest when all are higher, and throw high
			// when void. After a ruff, follow high or throw high.
			Result=1;
			CARDS.Test=CARDS.Test+"3min0100-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])) {
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])) {
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"1-3";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}


			if ((k==2)&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))) {
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[2]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"2-5";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==2)&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
					(LHod[2].substring(1,2).equals(CARDS.Koz))&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"2-7";
				Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((k==2)&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
					(LHod[2].substring(1,2).equals(CARDS.Koz))&
					(!Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"2-8";
				Result=FindBig (CaI,CaJ,(CARDS.Koz));
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MIN 0010
		if (((!NadoMax)&((NH==3))&(Miz3))){
			// Third seat, team need not win, Wh itself the live nil: the same ducking rules as the
			// block above, keyed to the winning card.
			Result=1;
			CARDS.Test=CARDS.Test+"3min0010-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])) {
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])) {
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"1-3";
					Result=FindBig (CaI,CaJ,CARDS.Koz);
				}
			}

			if ((k==2)&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))) {

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[2]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"2-5";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==2)&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
					(LHod[2].substring(1,2).equals(CARDS.Koz))) {
				if (Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-7";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"2-8";
					Result=FindBig(CaI, CaJ, CARDS.Koz);
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MIN 0001
		if ((!NadoMax)&((NH==3))&(Miz4)){
			// Third seat, team need not win, seat 4 a live nil: follow with the lowest card, or
			// throw the highest non-trump when void.
			Result=1;
			CARDS.Test=CARDS.Test+"3min0001-";
			WhoVz(LHod, LHodJ, CARDS.Koz);
			if (Is_Mast(13, CaI,LHod[1].substring(1,2))) {
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
			}

			if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindBig (CaI,CaJ,CARDS.Koz);
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 4-ТЫЙ MAX 0000
		if (((!Miz0)&((NH==4))&(NadoMax))) {
			// Fourth seat, no live nil, team wants tricks; k is the seat winning so far. With seat
			// 1 or seat 3 (opponents) winning, beat the card with the cheapest higher card;
			// otherwise follow low, ruff low or discard low. After seat 3 ruffs, overruff cheaply
			// when possible. With partner (seat 2) winning, follow low or discard low.
			Result=1;
			CARDS.Test=CARDS.Test+"4max0000-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==2){
				if (Is_Mast(13, CaI, LHod[1].substring(1, 2))) {
					CARDS.Test = CARDS.Test + "1-1";
					Result = FindMinDostMast(CaI, CaJ, LHod[1].substring(1, 2));
				}

				if (!Is_Mast(13, CaI, LHod[1].substring(1, 2))) {
					CARDS.Test = CARDS.Test + "1-2";
					Result = FindSmall(CaI, CaJ, (CARDS.Koz));
				}
			}

			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1]))
				{
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMinDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1]))
				{
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"2-3";
					Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"2-4";
					Result=FindSmall(CaI,CaJ, CARDS.Koz);
				}
			}

			// партнёр берёт в масть
			if ((k==3)&(LHod[1].substring(1,2).equals(LHod[3].substring(1,2)))) {

				if (MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[3] & (Is_Mast(13, CaI,LHod[1].substring(1,2)))){
					CARDS.Test=CARDS.Test+"3-1";
					Result=FindMinDostMastX (CaI, CaJ,LHod[1].substring(1,2),LHodJ[3]);
				}

				if (MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[3] & (Is_Mast(13, CaI,LHod[1].substring(1,2))))
				{
					CARDS.Test=CARDS.Test+"3-2";
					Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"3-3";
					Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"3-4";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}
			// партнёр берёт козырем
			if ((k==3)&(!LHod[1].substring(1,2).equals(LHod[3].substring(1,2)))&
					(LHod[3].substring(1,2).equals(CARDS.Koz))) {
				if (Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"3-5";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))>LHodJ[3])){
					CARDS.Test=CARDS.Test+"3-6";
					Result=FindMinDostMastX (CaI,CaJ,(CARDS.Koz),LHodJ[3]);
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))<LHodJ[3])){
					CARDS.Test=CARDS.Test+"3-7";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"3-8";
					Result=FindSmall (CaI, CaJ,CARDS.Koz);
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 4-ТЫЙ MAX 1000
		if ((NH==4)&(NadoMax)&(Miz1)){
			// Fourth seat while the leader (seat 1) is a live nil. If the leader's card is
			// winning, it is not beaten: play the lowest of the suit or discard low. Against the
			// other seats, the cheapest-winner rules above apply.
			Result=1;
			CARDS.Test=CARDS.Test+"4max1000-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==2){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))){
					CARDS.Test=CARDS.Test+"1-1";
					Result= FindMinDostMast(CaI, CaJ, LHod[1].substring(1, 2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}

			if (k==1){
				if (Is_Mast(13, CaI,LHod[1].substring(1,2)))
				{
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2)))
				{
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==3)&(LHod[1].substring(1,2).equals(LHod[3].substring(1,2))))
			{
				if (MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[3] & (Is_Mast(13, CaI,LHod[1].substring(1,2))))
				{
					CARDS.Test=CARDS.Test+"3-1";
					Result=FindMinDostMastX(CaI, CaJ, LHod[1].substring(1, 2), LHodJ[3]);
				}

				if (MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[3] & (Is_Mast(13, CaI,LHod[1].substring(1,2))))
				{
					CARDS.Test=CARDS.Test+"3-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"3-3";
					Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"3-4";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==3)&(!LHod[1].substring(1,2).equals(LHod[3].substring(1,2)))&
					(LHod[3].substring(1,2).equals(CARDS.Koz)))
			{
				if (Is_Mast(13, CaI,LHod[1].substring(1,2)))
				{
					CARDS.Test=CARDS.Test+"3-5";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))>LHodJ[3]))
				{
					CARDS.Test=CARDS.Test+"3-6";
					Result=FindMinDostMastX (CaI,CaJ,(CARDS.Koz),LHodJ[3]);
				}

				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))<LHodJ[3]))
				{
					CARDS.Test=CARDS.Test+"3-7";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}

				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"3-8";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 4-ТЫЙ MAX 0100
		if ((NH==4)&(NadoMax)&(Miz2)) {
			// Fourth seat while partner (seat 2) is a live nil. If partner's in-suit card is
			// winning, cover it with the cheapest higher card, otherwise follow low. If partner
			// won by a ruff, follow low. When void, ruff low or discard low. Opponent-winning
			// cases match the no-nil rules.
			Result=1;
			CARDS.Test=CARDS.Test+"4max0100-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==2){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2]))
				{
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMinDostMastX (CaI,CaJ,LHod[1].substring(1,2), LHodJ[2]);
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2]))
				{
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindMinDostMast (CaI, CaJ, LHod[1].substring(1, 2));
				}
				if (Is_Mast(13, CaI, LHod[1].substring(1, 2)) &
						(!LHod[1].substring(1, 2).equals(LHod[2].substring(1, 2))) &
						(LHod[2].substring(1, 2).equals(CARDS.Koz))) {
					CARDS.Test = CARDS.Test + "1-3";
					Result = FindMinDostMast(CaI, CaJ, LHod[1].substring(1, 2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"1-4";
					Result=FindMinDostMast (CaI, CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"1-5";
					Result=FindSmall (CaI, CaJ,(CARDS.Koz));
				}
			}

			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1]))
				{
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMinDostMastX (CaI, CaJ,LHod[1].substring(1,2),  LHodJ[1]);
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1]))
				{
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"2-3";
					Result=FindMinDostMast ( CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"2-4";
					Result=FindSmall ( CaI,CaJ,(CARDS.Koz));
				}
			}

			if ((k==3)&(LHod[1].substring(1,2).equals(LHod[3].substring(1,2))))
			{
				if (MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[3] & (Is_Mast(13, CaI,LHod[1].substring(1,2))))
				{
					CARDS.Test=CARDS.Test+"3-1";
					Result=FindMinDostMastX (CaI,CaJ,LHod[1].substring(1,2), LHodJ[3]);
				}
				if (MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[3] & (Is_Mast(13, CaI,LHod[1].substring(1,2))))
				{
					CARDS.Test=CARDS.Test+"3-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"3-3";
					Result=FindMinDostMast(CaI, CaJ, (CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"3-4";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==3)&(!LHod[1].substring(1,2).equals(LHod[3].substring(1,2)))&
					(LHod[3].substring(1,2).equals(CARDS.Koz)))
			{
				if (Is_Mast(13, CaI, LHod[1].substring(1, 2))) {
					CARDS.Test = CARDS.Test + "3-5";
					Result = FindMinDostMast (CaI, CaJ, LHod[1].substring(1, 2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))>LHodJ[3]))
				{
					CARDS.Test=CARDS.Test+"3-6";
					Result=FindMinDostMastX (CaI,CaJ,(CARDS.Koz), LHodJ[3]);
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))<LHodJ[3]))
				{
					CARDS.Test=CARDS.Test+"3-7";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"3-8";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 4-ТЫЙ MAX 0010
		if ((NH==4)&(NadoMax)&(Miz3)){
			// Fourth seat while seat 3, the opponent just before, is a live nil. With partner
			// winning, follow low or discard low. With seat 1 winning, beat it cheaply when
			// possible, otherwise follow low, ruff low or discard low. With seat 3 winning, follow
			// low or discard low, whether it won in the suit or by a ruff.
			Result=1;
			CARDS.Test=CARDS.Test+"4max0010-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==2){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))){
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMinDostMast (CaI, CaJ, LHod[1].substring(1, 2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}

			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1]))
				{
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMinDostMastX (CaI,CaJ,LHod[1].substring(1,2), LHodJ[1]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1]))
				{
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast(CaI, CaJ, LHod[1].substring(1, 2));
				}

				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"2-3";
					Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
				}

				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"2-4";
					Result=FindSmall(CaI, CaJ, CARDS.Koz);
				}
			}

			// взятку берёт партнёр
			if ((k==3)&(Is_Mast(13, CaI,LHod[1].substring(1,2))))
			{
				CARDS.Test=CARDS.Test+"3-1";
				Result=FindMinDostMast (CaI, CaJ,LHod[1].substring(1, 2));
			}

			if ((k==3)&(!Is_Mast(13, CaI,LHod[1].substring(1,2))))
			{
				CARDS.Test=CARDS.Test+"3-2";
				Result=FindSmall (CaI,CaJ,(CARDS.Koz));
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 4-ТЫЙ MAX 0001
		if ((NH==4)&(NadoMax)&(Miz4)){
			// Fourth seat while Wh is itself the live nil. Against whichever card is winning, play
			// the highest card under it, the lowest when none is lower, and the highest non-trump
			// when void. After partner's ruff, play the highest card of the led suit.
			Result=1;
			CARDS.Test=CARDS.Test+"4max0001-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==2){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])){
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMaxDostMastX (CaI, CaJ,LHod[1].substring(1,2),  LHodJ[2]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2]))
				{
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
						(LHod[2].substring(1,2).equals(CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"1-3";
					Result=FindMaxDostMast (CaI, CaJ,LHod[1].substring(1,2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2)))
				{
					CARDS.Test=CARDS.Test+"1-4";
					Result=FindBig (CaI, CaJ,(CARDS.Koz));
				}
			}

			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])){
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMaxDostMastX (CaI, CaJ,LHod[1].substring(1,2),  LHodJ[1]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1]))
				{
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-3";
					Result=FindBig (CaI, CaJ,(CARDS.Koz));
				}
			}
			if (k==3){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[3]))
				{
					CARDS.Test=CARDS.Test+"3-1";
					Result=FindMaxDostMastX (CaI, CaJ,LHod[1].substring(1,2),  LHodJ[3]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[3]))
				{
					CARDS.Test=CARDS.Test+"3-2";
					Result=FindMinDostMast (CaI, CaJ,LHod[1].substring(1,2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2)))
				{
					CARDS.Test=CARDS.Test+"3-3";
					Result=FindBig(CaI, CaJ, CARDS.Koz);
				}
			}

		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 4-ТЫЙ MIN 0000
		if ((!Miz0)&((NH==4))&(!NadoMax)){
			// Fourth seat, no live nil, team need not win. With partner winning, play the highest
			// card of the suit, or when void use FindBig2, which puts the highest trump first.
			// With an opponent winning, play the highest card under it or else the highest card,
			// and throw high when void.
			Result=1;
			CARDS.Test=CARDS.Test+"4min0000-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==2){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))) {
					CARDS.Test = CARDS.Test + "1-1";
					Result = FindMaxDostMast(CaI, CaJ, LHod[1].substring(1, 2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"1-2";
					// FindBig2 prefers the highest trump, so partner's trick gets the strongest
					// trump when this seat is void.
					Result=FindBig2 (CaI, CaJ,(CARDS.Koz));
				}
			}

			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1]))
				{
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMaxDostMastX (CaI, CaJ,LHod[1].substring(1,2),  LHodJ[1]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1]))
				{
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMaxDostMast(CaI, CaJ, LHod[1].substring(1, 2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2)))
				{
					CARDS.Test=CARDS.Test+"2-3";
					Result=FindBig (CaI, CaJ,(CARDS.Koz));
				}

			}

			if ((k==3)&(LHod[1].substring(1,2).equals(LHod[3].substring(1,2))))
			{
				if (MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[3] & (Is_Mast(13, CaI,LHod[1].substring(1,2))))
				{
					CARDS.Test=CARDS.Test+"3-1";
					Result=FindMaxDostMastX(CaI, CaJ,LHod[1].substring(1,2), LHodJ[3]);
				}

				if (MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[3] & (Is_Mast(13, CaI,LHod[1].substring(1,2))))
				{
					CARDS.Test=CARDS.Test+"3-2";
					Result=FindMaxDostMast(CaI, CaJ,LHod[1].substring(1,2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2)))
				{
					CARDS.Test=CARDS.Test+"3-3";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==3)&(!LHod[1].substring(1,2).equals(LHod[3].substring(1,2)))&
					(LHod[3].substring(1,2).equals(CARDS.Koz)))
			{
				if (Is_Mast(13, CaI,LHod[1].substring(1,2)))
				{
					CARDS.Test=CARDS.Test+"3-5";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MinDostMast(CaI, CaJ,(CARDS.Koz))<LHodJ[3]))
				{
					CARDS.Test=CARDS.Test+"3-6";
					Result=FindMaxDostMastX (CaI, CaJ,(CARDS.Koz), LHodJ[3]);
				}

				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MinDostMast(CaI, CaJ,(CARDS.Koz))>LHodJ[3]))
				{
					CARDS.Test=CARDS.Test+"3-7";
					Result=FindBig (CaI, CaJ,(CARDS.Koz));
				}

				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"3-8";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 4-ТЫЙ MIN при мизере
		if ((!NadoMax)&(NH==4)&(Miz0)){
			// Fourth seat, team need not win, some seat a live nil. With partner winning and Wh
			// not the nil bidder, play the highest card of the suit. Otherwise play the highest
			// card under the winner when possible, else the highest card. When void, throw high,
			// with FindBig2 when partner is winning.
			Result=1;
			CARDS.Test=CARDS.Test+"4min1111-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==2){
				if ((!Miz4)&(Is_Mast(13, CaI,LHod[1].substring(1,2)))) {
					CARDS.Test=CARDS.Test+"1-1";Result=FindMaxDostMast (CaI, CaJ,LHod[1].substring(1,2));
				}
				if ((!Miz4)&(!Is_Mast(13, CaI,LHod[1].substring(1,2)))){
					CARDS.Test=CARDS.Test+"1-2";Result=FindBig2 (CaI,CaJ,(CARDS.Koz));
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Miz4)&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])){
					CARDS.Test=CARDS.Test+"1-3";Result=FindMaxDostMastX (CaI, CaJ,LHod[1].substring(1,2),  LHodJ[2]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Miz4)&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])){
					CARDS.Test=CARDS.Test+"1-4";Result=FindMaxDostMast(CaI, CaJ, LHod[1].substring(1, 2));}
			}

			if ((k==2)&(!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Miz4)){
				CARDS.Test=CARDS.Test+"1-2";Result=FindBig2 (CaI, CaJ,(CARDS.Koz));
			}
			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))
						&(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])){
					CARDS.Test=CARDS.Test+"2-1";Result=FindMaxDostMastX (CaI, CaJ,LHod[1].substring(1,2),  LHodJ[1]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))
						&(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])){
					CARDS.Test=CARDS.Test+"2-2";Result=FindMaxDostMast (CaI ,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-3";Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}

			}

			if (k==3){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[3])){
					CARDS.Test=CARDS.Test+"3-1";Result=FindMaxDostMastX (CaI, CaJ,LHod[1].substring(1,2),  LHodJ[3]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[3]))
				{
					CARDS.Test=CARDS.Test+"3-2";Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"3-3";Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
		}

		// не сбрасывать пику на полной руке, если есть другие масти
		if ((NH>=2)&(CARDS.Kol_Cards[Wh]==13)&(!LHod[1].substring(1,2).equals("п"))
				&(CaI[Result].substring(1,2).equals("п"))&
				((Is_Mast(13, CaI,"ч"))|(Is_Mast(13, CaI,"б"))|(Is_Mast(13, CaI,"к"))))
		{
			// This applies only on the first trick, while the hand still has 13 cards, and never
			// to a lead. FindSmall picks the lowest card outside CARDS.Koz.
			Result=FindSmall (CaI, CaJ,(CARDS.Koz));
			CARDS.Test=CARDS.Test+"SP";
		}
		// обязательно ходить в масть, если она есть
		if ((NH>=2)&(!CaI[Result].substring(1,2).equals(LHod[1].substring(1,2)))&
				(Is_Mast(13, CaI,LHod[1].substring(1,2))))	{
			// The last rule overrides every branch. A card off the led suit, while the hand still
			// holds that suit, is replaced by the highest card of the led suit, and "ERROR" is
			// added to the trace.
			Result=FindMaxDostMast (CaI, CaJ,LHod[1].substring(1,2));
			CARDS.Test=CARDS.Test+"ERROR";
		}
		// Result is a slot from 1 to 13 of CaI, which DrawGame085 plays directly.
		return Result;
	}


	/**
	 * Draws the message for the rejected-card code in CARDS.GLog, which Touch sets. Code 1 picks
	 * text key L_Err1_, 2 picks L_ErrA_ and 3 picks L_ErrB_, drawn over player 4's card area. Any
	 * other code passes an empty string.
	 */
	public static final Bitmap DrawErMan(Bitmap BMIn,Activity activityDiD, String Pack){
		String S="";
		if (CARDS.GLog==1) S=CARDS.GetStr("L_Err1_",CARDS.W_L,activityDiD,Pack);
		if (CARDS.GLog==2) S=CARDS.GetStr("L_ErrA_",CARDS.W_L,activityDiD,Pack);
		if (CARDS.GLog==3) S=CARDS.GetStr("L_ErrB_",CARDS.W_L,activityDiD,Pack);
		CARDS.DrawErManX(BMIn,CARDS.Ka[4],CARDS.Kb[4],CARDS.Kc[4],S);
		return BMIn;
	}
	
	/**
	 * Draws one frame into BMIn and advances the state in CARDS.XX and CARDS.YY. XX 0 deals. 11 to
	 * 13 are the bids of players 1 to 3. 14 with YY 1 shows player 4's bid buttons, and with YY 2
	 * shows that bid. 10 waits for Ok before play, 1 to 4 are the turns of those players, 5
	 * collects a finished trick, 6 scores the deal and 7 shows the series result. States 1 to 5
	 * share the card-flight animation below, which returns after each step and sets
	 * CARDS.Invalidate to request the next frame.
	 */
	public static final Bitmap DrawGame085(Bitmap BMIn,Activity activityDiD,String Pack,int Wi,int Hi){

		int XP,YP;
		int[] LKoIm;
		Canvas can;
		CARDS.TCards1 Cards;
		Bitmap BM;
		Paint paint;
		int resID;
		int i,j;
		byte  wh,pl;
		String S;
		String[] SP=new String[5];
		String SSV;
		byte[] Zac=new byte[5];
		String SMiz,SS8,SS;
		
		// Direct drawing goes through can, which draws into BMIn itself, while the helpers also
		// hand BMIn back.
		can=new Canvas(BMIn);
			
		paint=new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);

		// Every frame starts from the background image at 0, 0.
		can.drawBitmap(CARDS.BMBG, 0, 0, null);
		
		Cards=new CARDS.TCards1();
		Cards.CaI=new String[14];
		Cards.CaJ=new byte[14];
		Cards.CaK=new byte[14];
		// SSV is the bid label prefix; the plates show it followed by the bid number.
		SSV=CARDS.GetStr("L_Vozmu_",CARDS.W_L,activityDiD, Pack)+" ";
		SS8=CARDS.GetStr("L_Exit_To_Menu_",CARDS.W_L,activityDiD, Pack);
// CARDS.NadoWait is a pause requested by the previous frame: 1 waits 1000 ms, 2 waits 300 ms and 3
// waits 2500 ms, and each is then cleared. The sleep runs on the calling thread before anything is
// drawn.
if(CARDS.NadoWait==1){try{Thread.sleep(1000);}catch(InterruptedException e){};CARDS.NadoWait=0;}
if(CARDS.NadoWait==2){try{Thread.sleep(300);}catch(InterruptedException e){};CARDS.NadoWait=0;}
if(CARDS.NadoWait==3){try{Thread.sleep(2500);}catch(InterruptedException e){};CARDS.NadoWait=0;}
	// New deal. YY 1 starts a new series and resets the scores, deal counter and overtricks. YY 2
	// follows a finished deal and only advances CARDS.Pula.
	if(CARDS.XX==0){
		if (CARDS.YY==1){
			for (i=1;i<=4;i++)Des[i]=0;
			CARDS.Pula=1;
			GeldP[1]=0;
			GeldP[2]=0;
		}
		if (CARDS.YY==2){
			CARDS.Pula++;
		}//YY=2
		
		// Players 1 to 3 are computer players. Player 4 takes the local player's name, or the
		// account nick when GAMES.AcGameOn is set.
		CARDS.Names[1]="PC";
		CARDS.Names[2]="PC";
		CARDS.Names[3]="PC";

		if(GAMES.AcGameOn==false)CARDS.Names[4]=CARDS.Players[CARDS.NPlayer][1];
		if(GAMES.AcGameOn==true)CARDS.Names[4]=GAMES.AcUser.Nick;
		// b1 fills CARDS.d, e and q with a freshly shuffled deck of 52 before it is dealt below.
		b1();
		
			// All hands and the 52-slot played list are cleared first, using "##" and 99, the
			// empty marker that every scan skips.
			for(i=1;i<=13;i++){
				CARDS.cards_i[1][i]="##";
				CARDS.cards_j[1][i]=99;
				CARDS.cards_k[1][i]=99;}
			for(i=1;i<=13;i++){
				CARDS.cards_i[2][i]="##";
				CARDS.cards_j[2][i]=99;
				CARDS.cards_k[2][i]=99;}
			for(i=1;i<=13;i++){
				CARDS.cards_i[3][i]="##";
				CARDS.cards_j[3][i]=99;
				CARDS.cards_k[3][i]=99;}
			for(i=1;i<=13;i++){
				CARDS.cards_i[4][i]="##";
				CARDS.cards_j[4][i]=99;
				CARDS.cards_k[4][i]=99;}
			for(i=1;i<=52;i++)
				CARDS.Bito[i]="##";

		//Раздача колоды из CARDS.d,CARDS.e,CARDS.q по 13 карт каждому игроку
			for(i=1;i<=13;i++){
				CARDS.cards_i[1][i]=CARDS.d[i];CARDS.cards_j[1][i]=CARDS.e[i];CARDS.cards_k[1][i]=CARDS.q[i];}
			for(i=14;i<=26;i++){
				CARDS.cards_i[2][i-13]=CARDS.d[i];CARDS.cards_j[2][i-13]=CARDS.e[i];CARDS.cards_k[2][i-13]=CARDS.q[i];}
			for(i=27;i<=39;i++){
				CARDS.cards_i[3][i-26]=CARDS.d[i];CARDS.cards_j[3][i-26]=CARDS.e[i];CARDS.cards_k[3][i-26]=CARDS.q[i];}
			for(i=40;i<=52;i++){
				CARDS.cards_i[4][i-39]=CARDS.d[i];CARDS.cards_j[4][i-39]=CARDS.e[i];CARDS.cards_k[4][i-39]=CARDS.q[i];}

			for(i=1;i<=4;i++)CARDS.Kol_Cards[i]=13;
			// YY 3 holds the deal screen until Touch sees button 7, which starts bidding at state
			// FHod + 10.
			CARDS.YY=3;
			for(i=1;i<=4;i++)
				Tak[i]=0;
			for(i=1;i<=4;i++)
				Zak[i]=20; //20 - заказ ещё не сделан
			// The trump suit is set to п for every deal, and all trump tests read CARDS.Koz.
			CARDS.Koz="п";
			// Num_h counts tricks from 1 and also places each trick in CARDS.Bito. Number_Hod is
			// the position within the current trick.
			CARDS.Num_h=1;
			CARDS.Move=false;
			CARDS.Number_Hod=1;
				for(i=1;i<=4;i++){
					CARDS.Karta_Hod[i]="##";
					CARDS.Dost_Hod[i]=99;
					CARDS.Dost_HodQ[i]=99;
				}
				for(i=1;i<=4;i++)
					for(j=1;j<=4;j++)
						NoMast[i][j]=false;
			// The first bidder and leader rotate with the game and deal counters: ((Kon + Pula)
			// mod 4) + 1. Kon = 0 and Pula = 1 give player 2, and the next deal gives player 3.
			if(GAMES.AcGameOn==false)CARDS.FHod=(byte) (((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula) % 4) + 1);
			if(GAMES.AcGameOn==true)	 CARDS.FHod=(byte) (((CARDS0.AcGame.KonL + CARDS.Pula) % 4) + 1);
			CARDS.Hod=CARDS.FHod;
			// MainPl keeps the first bidder, so the bidding screens know when the round of four
			// bids is complete.
			MainPl=CARDS.FHod;
			
			CARDS.RedItog=false;
			CARDS.CanToMenu=false;
//************01 Отсортировали и разложили
			for(  wh=1;wh<=4;wh++){
				// Each hand goes through CARDS.Porydok with the trump suit and is rebuilt from the
				// returned arrays, and Kol_Cards takes the count it returns.
				Cards=CARDS.Porydok(CARDS.cards_i[wh],CARDS.cards_j[wh],CARDS.cards_k[wh],(byte) 0,(byte) 2,CARDS.Koz);
				for(i=1;i<=13;i++){
					CARDS.cards_i[wh][i]=Cards.CaI[i];
					CARDS.cards_j[wh][i]=Cards.CaJ[i];
					CARDS.cards_k[wh][i]=Cards.CaK[i];
					CARDS.Kol_Cards[wh]=Cards.KolC;
				}
			}
		CARDS.GSound="S_TasoKo";
	try{Thread.sleep(200);}catch(InterruptedException e){}; //задержка
	// Trumps count as unbroken again for the new deal.
	WasPiki=false;	
			for( wh=1;wh<=4;wh++)
				for(  i=1;i<=CARDS.Kol_Cards[wh];i++)
					cards_S[wh][i]=CARDS.cards_i[wh][i]; //запомнить для показа в конце пули

		BMIn=CARDS.Popup(BMIn);
		// Only player 4's hand is face up, unless CARDS.TestOpenX opens all four.
		for( wh=1;wh<=4;wh++)
			BMIn=DrawCards(BMIn,CARDS.cards_i[wh],wh==4, CARDS.TestOpenX, wh,CARDS.Kol_Cards[wh]);
		BMIn=TablizaN1(BMIn,activityDiD,Pack);
		for( i=1;i<=4;i++)
			BMIn=SayPlayersZ(BMIn,CARDS.Names[i],"y", (byte) i,  CARDS.Hod==i,CARDS.FHod==i,activityDiD, Pack);
		// Zac is a display copy of the bids, with the 20 marker shown as 0.
		for( i=1;i<=4;i++){
			Zac[i]= Zak[i];
			if(Zac[i]==20)Zac[i]=0;
			}
			// Team panels: slot 1 for players 1 and 3 and slot 2 for players 2 and 4, each with
			// its total score, bid sum and trick sum.
			BMIn=TabPlayers(BMIn,(byte) 1,false,Des[1],CARDS.M1,Zac[1]+Zac[3],Tak[1]+Tak[3] );
			BMIn=TabPlayers(BMIn,(byte) 2,false,Des[2],CARDS.M1,Zac[2]+Zac[4],Tak[2]+Tak[4] );
		
		S= CARDS.GetStr("L_Begin_Pula_",CARDS.W_L,activityDiD, Pack);
	
		// The last argument enables the button, as the bid screen's use of ZakButtonEn shows.
		// Button 7 starts bidding here, and button 8 is drawn disabled.
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,S,"","","red", (byte) 0,true);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);
		return(BMIn);
	}
//************11 Заказ игрока 1
		if(CARDS.XX==11){
			// Player 1 bids. Bids already made are shown in blue and the other names in yellow.
			// Which bids are known depends on MainPl, because bidding ran from MainPl up to the
			// current player.
			BMIn=CARDS.Popup(BMIn);
			for( j=1;j<=4;j++)
				BMIn=DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
			BMIn=TablizaN1(BMIn,activityDiD,Pack);
			// MakeTorg computes player 1's bid into Zak[1]. Zak[1] is passed as v1, so a bid
			// already stored is kept.
			MakeTorg((byte) (CARDS.XX-10),Zak[CARDS.XX-10]);
			SS=CARDS.GetStr("L_Vozmu_",CARDS.W_L,activityDiD, Pack)+" ";

			if(MainPl==1){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[2],"y", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[3],"y", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
				}
			if(MainPl==2){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
						}
			if(MainPl==3){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[2],"y", (byte) 2, CARDS.FHod==2,CARDS.FHod==2 ,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3 ,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
						}
			if(MainPl==4){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[2],"y", (byte) 2, CARDS.FHod==2,CARDS.FHod==2 ,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[3],"y", (byte) 3, CARDS.FHod==3,CARDS.FHod==3 ,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4 ,activityDiD, Pack);
			}//if(MainPl=4)
			
		for( i=1;i<=4;i++){
			Zac[i]= Zak[i];
			if(Zac[i]==20)Zac[i]=0;
			}

			BMIn=TabPlayers(BMIn,(byte) 1,false,Des[1],CARDS.M1,Zac[1]+Zac[3],Tak[1]+Tak[3] );
			BMIn=TabPlayers(BMIn,(byte) 2,false,Des[2],CARDS.M1,Zac[2]+Zac[4],Tak[2]+Tak[4] );

			// Bidding moves to player 2, or to state 10 when player 2 bid first, since player 1 is
			// then the fourth bidder.
			CARDS.XX=12;
			if(MainPl==2)CARDS.XX=10;			
//button 7
		if(CARDS.XX==12)
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,false);
		// In state 10 the Ok button is enabled and waits for a tap. Otherwise it is drawn
		// disabled, and Invalidate moves on to the next bidder's frame.
		if(CARDS.XX==10)
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,true);

		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);
		// A nil bid picks a different sound key.
		if (Zak[1] == 0)CARDS.GSound="S_PlMore";else CARDS.GSound="S_Ding_1";
		// The next frame starts with a 300 ms pause.
		CARDS.NadoWait=2;	
		if(CARDS.XX!=10)CARDS.Invalidate=true;
			return(BMIn);
	}//11}
		

//************12 Заказ игрока 2
		if(CARDS.XX==12){
			BMIn=CARDS.Popup(BMIn);
			for( j=1;j<=4;j++)
				BMIn=DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
			BMIn=TablizaN1(BMIn,activityDiD,Pack);
			// Player 2 bids; the shown bids follow the same MainPl rule as for player 1.
			MakeTorg((byte) (CARDS.XX-10),Zak[CARDS.XX-10]);
			SS=CARDS.GetStr( "L_Vozmu_",CARDS.W_L,activityDiD, Pack)+" ";
			if(MainPl==1){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[3],"y", (byte) 3, CARDS.FHod==3,CARDS.FHod==3 ,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
				}
			if(MainPl==2){
				BMIn=SayPlayersZ(BMIn,CARDS.Names[1],"y", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,CARDS.Names[3],"y", (byte) 3, CARDS.FHod==3,CARDS.FHod==3 ,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
			}//MainPl==2}
			if(MainPl==3){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
						}
			if(MainPl==4){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1 ,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[3],"y", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
			}//MainPl=4

		for( i=1;i<=4;i++){
			Zac[i]= Zak[i];
			if(Zac[i]==20)Zac[i]=0;
			}

			BMIn=TabPlayers(BMIn,(byte) 1,false,Des[1],CARDS.M1,Zac[1]+Zac[3],Tak[1]+Tak[3] );
			BMIn=TabPlayers(BMIn,(byte) 2,false,Des[2],CARDS.M1,Zac[2]+Zac[4],Tak[2]+Tak[4] );
			CARDS.XX=13;
			// After player 2 the turn passes to player 3, or to state 10 when player 3 bid first,
			// which makes player 2 the last bidder.
			if(MainPl==3)CARDS.XX=10;			
		if(CARDS.XX==13)
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,false);
		if(CARDS.XX==10)
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,true);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);
		if (Zak[2] == 0)CARDS.GSound="S_PlMore";else CARDS.GSound="S_Ding_1";
		CARDS.NadoWait=2;
		if(CARDS.XX!=10)CARDS.Invalidate=true;
			return(BMIn);
	}//12}

	
//************13 Заказ игрока 3
		if(CARDS.XX==13){
			BMIn=CARDS.Popup(BMIn);
			for( j=1;j<=4;j++)
				BMIn=DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
			BMIn=TablizaN1(BMIn,activityDiD,Pack);
			// Player 3 bids, using the same layout rules.
			MakeTorg((byte) (CARDS.XX-10),Zak[CARDS.XX-10]);
			SS=CARDS.GetStr( "L_Vozmu_",CARDS.W_L,activityDiD, Pack)+" ";
			if(MainPl==1){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
				}
			if(MainPl==2){
				BMIn=SayPlayersZ(BMIn,CARDS.Names[1],"y", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
			}//MainPl==2}
			if(MainPl==3){
				BMIn=SayPlayersZ(BMIn,CARDS.Names[1],"y", (byte) 1, CARDS.FHod==1,CARDS.FHod==1 ,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[2],"y", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
						}
			if(MainPl==4){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1 ,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
			}//MainPl=4
		for( i=1;i<=4;i++){
			Zac[i]= Zak[i];
			if(Zac[i]==20)Zac[i]=0;
			}
			BMIn=TabPlayers(BMIn,(byte) 1,false,Des[1],CARDS.M1,Zac[1]+Zac[3],Tak[1]+Tak[3] );
			BMIn=TabPlayers(BMIn,(byte) 2,false,Des[2],CARDS.M1,Zac[2]+Zac[4],Tak[2]+Tak[4] );
			// Next comes player 4's bid screen, XX 14 with YY 1. When player 4 bid first, player 3
			// was last, and play waits in state 10 instead.
			CARDS.XX=14;
			CARDS.YY=1;
			if(MainPl==4)CARDS.XX=10;			
		
		if(CARDS.XX==14)
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,false);
		if(CARDS.XX==10)
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,true);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);
		if (Zak[3] == 0)CARDS.GSound="S_PlMore";else CARDS.GSound="S_Ding_1";
		CARDS.NadoWait=2;
		if(CARDS.XX!=10)CARDS.Invalidate=true;
			return(BMIn);
	}//13}
//************14 Заказ игрока 4: кнопки выбора заказа
		if((CARDS.XX==14)&(CARDS.YY==1)){//Заказ
			// Player 4's bid screen shows a title above the buttons, the bids already known, and
			// buttons 1 to 13 plus a nil button, each enabled per ZakButtonEn. This screen does
			// not change state; Touch stores the choice in Zak[4] and sets YY 2.
			SS=CARDS.GetStr("L_Zakaz_Vz_",CARDS.W_L,activityDiD, Pack)+" ";
			BMIn=CARDS.Popup(GAMES.MyWrite(BMIn,SS,P(18),Color.YELLOW,CARDS.Ka[4],CARDS.Kc[4],bBtnZ[1]-P(30),(byte) 1));
			for( j=1;j<=4;j++)
				BMIn=DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
			BMIn=TablizaN1(BMIn,activityDiD,Pack);
			SS=CARDS.GetStr("L_Vozmu_",CARDS.W_L,activityDiD, Pack)+" ";
			if(MainPl==1){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
				}
			if(MainPl==2){
				BMIn=SayPlayersZ(BMIn,CARDS.Names[1],"y", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
			}//MainPl==2}
			if(MainPl==3){
				BMIn=SayPlayersZ(BMIn,CARDS.Names[1],"y", (byte) 1, CARDS.FHod==1,CARDS.FHod==1 ,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[2],"y", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
				}
			if(MainPl==4){
				BMIn=SayPlayersZ(BMIn,CARDS.Names[1],"y", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[2],"y", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[3],"y", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack );
				}//MainPl=4
			for( i=1;i<=4;i++){
				Zac[i]= Zak[i];
				if(Zac[i]==20)Zac[i]=0;
				}
				BMIn=TabPlayers(BMIn,(byte) 1,false,Des[1],CARDS.M1,Zac[1]+Zac[3],Tak[1]+Tak[3] );
				BMIn=TabPlayers(BMIn,(byte) 2,false,Des[2],CARDS.M1,Zac[2]+Zac[4],Tak[2]+Tak[4] );			

//button 7
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,false);
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);
			
	//доступны только заказы, которые вместе с заказом партнёра (игрок 2) не превышают 13
	ZakButtonEn[1]=Zak[2] <= 12 | Zak[2]==20;
	ZakButtonEn[2]=Zak[2] <= 11 | Zak[2]==20;
	ZakButtonEn[3]=Zak[2] <= 10 | Zak[2]==20;
	ZakButtonEn[4]=Zak[2] <= 9 | Zak[2]==20;
	ZakButtonEn[5]=Zak[2] <= 8 | Zak[2]==20;
	ZakButtonEn[6]=Zak[2] <= 7 | Zak[2]==20;
	ZakButtonEn[7]=Zak[2] <= 6 | Zak[2]==20;
	ZakButtonEn[8]=Zak[2] <= 5 | Zak[2]==20;
	ZakButtonEn[9]=Zak[2] <= 4 | Zak[2]==20;
	ZakButtonEn[10]=Zak[2] <= 3 | Zak[2]==20;
	ZakButtonEn[11]=Zak[2] <= 2 | Zak[2]==20;
	ZakButtonEn[12]=Zak[2] <= 1 | Zak[2]==20;
	ZakButtonEn[13]=Zak[2] <= 0 | Zak[2]==20;
	// Nil is offered unless partner (player 2) has already bid nil, and a pending partner bid (20)
	// enables every button. A partner bid of 5 enables buttons 1 to 8 and nil.
	ZakButtonEn[14] = Zak[2] != 0;

			SMiz= CARDS.GetStr("L_Null_",CARDS.W_L,activityDiD, Pack);
			// Button k is labelled with its number and drawn at the raw coordinates from aBtnZ to
			// dBtnZ.
			for (i=1;i<=13;i++)
			 BMIn=CARDS.DrawButton(BMIn,aBtnZ[i], bBtnZ[i], cBtnZ[i], dBtnZ[i],String.valueOf(i),"","","red", (byte) 0,ZakButtonEn[i]) ;
			BMIn=CARDS.DrawButton(BMIn,aBtnZ[14], bBtnZ[14], cBtnZ[14], dBtnZ[14],SMiz,"","","red", (byte) 0,ZakButtonEn[14]) ;
			return(BMIn);
	}//14}


//************14 Заказ игрока 4 сделан
		if((CARDS.XX==14)&(CARDS.YY==2)){//Заказ
			// Shows player 4's bid. Bidding continues with player 1, or ends in state 10 when
			// player 1 bid first, since player 4 was then last.
			BMIn=CARDS.Popup(BMIn);
			for( j=1;j<=4;j++)
				BMIn=DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
			BMIn=TablizaN1(BMIn,activityDiD,Pack);			
			SS=CARDS.GetStr( "L_Vozmu_",CARDS.W_L,activityDiD, Pack)+" ";
			if(MainPl==1){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
				}
			if(MainPl==2){
				BMIn=SayPlayersZ(BMIn,CARDS.Names[1],"y", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
			}//MainPl==2}
			if(MainPl==3){
				BMIn=SayPlayersZ(BMIn,CARDS.Names[1],"y", (byte) 1, CARDS.FHod==1,CARDS.FHod==1 ,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[2],"y", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
				}
			if(MainPl==4){
				BMIn=SayPlayersZ(BMIn,CARDS.Names[1],"y", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[2],"y", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[3],"y", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack );
				}//MainPl=4
			for( i=1;i<=4;i++){
				Zac[i]= Zak[i];
				if(Zac[i]==20)Zac[i]=0;
				}
				BMIn=TabPlayers(BMIn,(byte) 1,false,Des[1],CARDS.M1,Zac[1]+Zac[3],Tak[1]+Tak[3] );
				BMIn=TabPlayers(BMIn,(byte) 2,false,Des[2],CARDS.M1,Zac[2]+Zac[4],Tak[2]+Tak[4] );
				CARDS.XX=11;
				if(MainPl==1)CARDS.XX=10;			
			if(CARDS.XX==11)
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,false);
			if(CARDS.XX==10)
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,true);

			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);
			if (Zak[4] == 0)CARDS.GSound="S_PlMore";else CARDS.GSound="S_Ding_1";
			CARDS.NadoWait=2;
			if(CARDS.XX!=10)CARDS.Invalidate=true;
				return(BMIn);
		}//14}

		
//****************** 4 ход игрока 4
		if((CARDS.XX==4) & (CARDS.YY==1)){
			// Player 4 to play. The frame redraws the hands, the cards already in the trick and
			// the bid plates, and shows the rejection message while CARDS.GLog is set. The state
			// changes only when Touch accepts a card and sets YY 2.
			BMIn=CARDS.Popup(BMIn);
			for( j=1;j<=4;j++)
				BMIn=DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
			for( i=1;i<=4;i++)
				if(!CARDS.Karta_Hod[i].equals("##")){
				// Trick slot i was played by player Hod + i - 1, wrapped into 1 to 4. With Hod =
				// 3, slot 3 gives 5 and so player 1, whose table spot ihod, jhod is used.
				j=(byte) (CARDS.Hod+i-1);
				if(j==5)j=1;
				if(j==6)j=2;
				if(j==7)j=3;
				BMIn=CARDS.Card_W(BMIn,CARDS.Karta_Hod[i],CARDS.ihod[j],CARDS.jhod[j]);
			}
			// A plate turns red for a player who bid nil and has already taken a trick.
			for( i=1;i<=4;i++){
				SP[i]="b";
				if ((Zak[i] == 0) & (Tak[i] != 0)) SP[i] = "r";
				}
			for( i=1;i<=4;i++)
				BMIn=SayPlayersZ(BMIn,SSV+Zak[i],SP[i], (byte) i, CARDS.Hod==i,CARDS.FHod==i ,activityDiD, Pack);
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,false);
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);	
			BMIn=TablizaN1(BMIn,activityDiD,Pack);			
			if(CARDS.GLog !=0)BMIn=DrawErMan(BMIn,activityDiD ,Pack);
				for( i=1;i<=2;i++){
					BMIn=TabPlayers(BMIn,(byte) i,false,Des[i],CARDS.M1,Zak[i]+Zak[i+2], Tak[i]+Tak[i+2]);
				}
			return(BMIn);
						}

//************1-3 *** Ход компьютера ================
	if((CARDS.XX==1 || CARDS.XX==2 || CARDS.XX==3)& (CARDS.Move==false) & (CARDS.YY ==1)){
		// Computer to play (XX 1 to 3). The frame draws the table with a clock at the player's
		// spot, then sets YY 2 so that the next frame chooses and plays the card.
		BMIn=CARDS.Popup(BMIn);
		for( j=1;j<=4;j++)
			BMIn=DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
		for( i=1;i<=4;i++)
		if(!CARDS.Karta_Hod[i].equals("##")){
			j=(byte) (CARDS.Hod+i-1);
			if(j==5)j=1;
			if(j==6)j=2;
			if(j==7)j=3;
			BMIn=CARDS.Card_W(BMIn,CARDS.Karta_Hod[i],CARDS.ihod[j],CARDS.jhod[j]);
		}
		for( i=1;i<=4;i++){
			SP[i]="b";
			if ((Zak[i] == 0) & (Tak[i] != 0)) SP[i] = "r";
		}
		for( i=1;i<=4;i++)
			BMIn=SayPlayersZ(BMIn,SSV+Zak[i],SP[i], (byte) i, CARDS.Hod==i,CARDS.FHod==i,activityDiD, Pack);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,false);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);	
		BMIn=TablizaN1(BMIn,activityDiD,Pack);
		if(CARDS.GLog !=0)BMIn=DrawErMan(BMIn,activityDiD ,Pack);		
		for( i=1;i<=2;i++){
			BMIn=TabPlayers(BMIn,(byte) i,false,Des[i],CARDS.M1,Zak[i]+Zak[i+2], Tak[i]+Tak[i+2]);
		}
		// The clock rectangle comes from CARDS.aClock to dClock, indexed by the player to move.
		can.drawBitmap(CARDS.BMClock, null, new Rect(CARDS.aClock[CARDS.XX],CARDS.bClock[CARDS.XX],CARDS.cClock[CARDS.XX],CARDS.dClock[CARDS.XX]), paint); 
		CARDS.YY = 2; //Hod
		CARDS.Invalidate=true;
		return(BMIn);
	}//1}
//=============================*****************2 нажата кнопка ОК после выкладывания карты.
	if( ((CARDS.XX==1 || CARDS.XX==2 || CARDS.XX==3)
			& (CARDS.Move ==false) & (CARDS.YY==2))
		||
			((CARDS.XX==4)&(CARDS.YY==2)&(CARDS.Move==false))
		){
		// Plays a card. Computer players choose through IntHodEvr, and player 4 uses the slot
		// Touch stored in CARDS.Num_Click. The card goes into trick slot Number_Hod together with
		// its rank value and its CARDS.cards_k value.
		i=1;
		if ((CARDS.XX==1) | (CARDS.XX==2) | (CARDS.XX==3)) 
					i=IntHodEvr(CARDS.XX,CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],CARDS.Bito,CARDS.Karta_Hod,CARDS.Dost_Hod,CARDS.Number_Hod,
							Zak,Tak);
		
		if(CARDS.XX==4) i=CARDS.Num_Click;
		CARDS.Karta_Hod[CARDS.Number_Hod]=CARDS.cards_i[CARDS.XX][i];	
		CARDS.Dost_Hod[CARDS.Number_Hod]=CARDS.cards_j[CARDS.XX][i];
		CARDS.Dost_HodQ[CARDS.Number_Hod]=CARDS.cards_k[CARDS.XX][i];
		// The first card of a trick fixes CARDS.Mast_Hod, the led suit used by the legality checks
		// and the void tracking.
		if(CARDS.Number_Hod==1)CARDS.Mast_Hod=CARDS.Karta_Hod[CARDS.Number_Hod].substring(1,2);
//Анимация полёта карты
		LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX],CARDS.Kc[CARDS.XX],CARDS.Kb[CARDS.XX],CARDS.Kol_Cards[CARDS.XX]);
		// The flight starts at the card's position in the hand, computed before the card is
		// removed and the hand rebuilt, and ends at the player's table spot.
		CARDS.CardFly=CARDS.Karta_Hod[CARDS.Number_Hod];;
		CARDS.x_FlyCard=LKoIm[i];CARDS.y_FlyCard=CARDS.Kb[CARDS.XX];
		CARDS.x_FlyFrom=CARDS.x_FlyCard;CARDS.y_FlyFrom=CARDS.y_FlyCard;
		CARDS.x_FlyTo=CARDS.ihod[CARDS.XX];CARDS.y_FlyTo=CARDS.jhod[CARDS.XX];	
//Удаление из набора
		CARDS.cards_i[CARDS.XX][i]="##";
		// The played slot is emptied, then Porydok rebuilds the hand and Kol_Cards takes its
		// returned count.
		CARDS.cards_j[CARDS.XX][i]=99;
		CARDS.cards_k[CARDS.XX][i]=99;
//***************		
		Cards = CARDS.Porydok(CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],CARDS.cards_k[CARDS.XX],(byte) 0,(byte) 2,CARDS.Koz);
			for( i=1;i<=13;i++){
				CARDS.cards_i[CARDS.XX][i]=Cards.CaI[i];
				CARDS.cards_j[CARDS.XX][i]=Cards.CaJ[i];
				CARDS.cards_k[CARDS.XX][i]=Cards.CaK[i];
				CARDS.Kol_Cards[CARDS.XX]=Cards.KolC;
			}
		for( j=1;j<=4;j++)
			BMIn=DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
//выкинувший игрок не ходит - начинается анимация.
		CARDS.Move=true;
		// There is no return here. With Move now true, the frame falls through to the animation
		// block below, which draws the first step.
		for( i=1;i<=4;i++){
			SP[i]="b";
			if ((Zak[i] == 0) & (Tak[i] != 0)) SP[i] = "r";
		}
		for( i=1;i<=4;i++)
			BMIn=SayPlayersZ(BMIn,SSV+Zak[i],SP[i], (byte) i, CARDS.Hod==i,CARDS.FHod==i ,activityDiD, Pack);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,false);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);	
		BMIn=TablizaN1(BMIn,activityDiD,Pack);
		for( i=1;i<=2;i++){
			BMIn=TabPlayers(BMIn,(byte) i,false,Des[i],CARDS.M1,Zak[i]+Zak[i+2],Tak[i]+Tak[i+2]);
		}
	}//2}
//************ 5 Закончен круг =================================
	if((CARDS.XX==5) & (CARDS.YY==0)&(CARDS.Move==false)){
		// Collecting a finished trick. Each pass takes the first card still on the table, records
		// its slot in YY and sends it off screen toward the winner CARDS.Hod: left for 1, top for
		// 2, right for 3 and bottom for 4. The card is cleared from the trick before it flies.
		for( pl=1;pl<=4;pl++){
		if(CARDS.Karta_Hod[pl].equals("##")) continue; 
		CARDS.YY=pl;
		CARDS.CardFly=CARDS.Karta_Hod[pl];;
		// Slots map to seats from HodWas, the leader of the finished trick, because Hod already
		// holds the winner.
		j=(byte) (CARDS.HodWas+pl-1);
			if(j==5)j=1;
			if(j==6)j=2;
			if(j==7)j=3;
		CARDS.x_FlyCard=CARDS.ihod[j];
		CARDS.y_FlyCard=CARDS.jhod[j];

		CARDS.x_FlyFrom=CARDS.x_FlyCard;CARDS.y_FlyFrom=CARDS.y_FlyCard;
		if (CARDS.Hod==1){
			CARDS.x_FlyTo=-CARDS.WCard;CARDS.y_FlyTo=CARDS.Kb[1];
		}
		if (CARDS.Hod==2){
			CARDS.x_FlyTo=CARDS.Ka[2]+(CARDS.Kc[2]-CARDS.Ka[2])/2-CARDS.WCard/2;CARDS.y_FlyTo=-CARDS.HCard;
		}
		if (CARDS.Hod==3){
		CARDS.x_FlyTo=CARDS.WCard+Wi;CARDS.y_FlyTo=CARDS.Kb[3];
		}
		if (CARDS.Hod==4){
			CARDS.x_FlyTo=CARDS.ihod[4];CARDS.y_FlyTo=Hi+1;
			}
		CARDS.Karta_Hod[pl]="##";
		CARDS.Dost_Hod[pl]=99; CARDS.Dost_HodQ[pl]=99;
		break;
		}
		CARDS.Move=true;
	}
//анимация полёта карты ===================================	
	if((CARDS.XX >= 1 & CARDS.XX <= 5) & (CARDS.Move ==true)){
		// Animation for states 1 to 5. The block redraws the table, then moves the flying card up
		// to (O_Speed - 1) * 10 + 1 pixels along the longer axis, recomputing the other coordinate
		// on the straight line from start to target. O_Speed = 2 allows 11 one-pixel steps per
		// frame.
		BMIn=CARDS.Popup(BMIn);
		for( j=1;j<=4;j++)
			BMIn=DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
		for( i=1;i<=4;i++){
			SP[i]="b";
			if ((Zak[i] == 0) & (Tak[i] != 0)) SP[i] = "r";
		}
		for( i=1;i<=4;i++)
			BMIn=SayPlayersZ(BMIn,SSV+Zak[i],SP[i],  (byte) i, CARDS.Hod==i,CARDS.FHod==i,activityDiD, Pack);
		if((CARDS.XX >= 1)& (CARDS.XX <=4)){	
			for( i=1;i<=4;i++)
				if((!CARDS.Karta_Hod[i].equals("##")) & (i != CARDS.Number_Hod)){
					j=(byte) (CARDS.Hod+i-1);
					if(j==5)j=1;
					if(j==6)j=2;
					if(j==7)j=3;
					BMIn=CARDS.Card_W(BMIn,CARDS.Karta_Hod[i],CARDS.ihod[j],CARDS.jhod[j]);
		}
	}
	if(CARDS.XX==5)
		for( i=1;i<=4;i++)
			if(!CARDS.Karta_Hod[i].equals("##")){
				j=(byte) (CARDS.HodWas+i-1);
				if(j==5)j=1;
				if(j==6)j=2;
				if(j==7)j=3;
				BMIn=CARDS.Card_W(BMIn,CARDS.Karta_Hod[i],CARDS.ihod[j],CARDS.jhod[j]);
			}
	
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,false);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);	
		BMIn=TablizaN1(BMIn,activityDiD,Pack);
		for( i=1;i<=2;i++){
			BMIn=TabPlayers(BMIn,(byte) i,false,Des[i],CARDS.M1,Zak[i]+Zak[i+2],Tak[i]+Tak[i+2]);
		}
//Шаг	
		for( i=1;i<=(CARDS.O_Speed-1)*10+1;i++){
			if((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) & (CARDS.x_FlyTo >= CARDS.x_FlyFrom)){
				CARDS.x_FlyCard=CARDS.x_FlyCard+1;
				// Integer interpolation: going from (0, 0) to (100, 40), after 25 steps along x, y
				// = 40 * 25 / 100 = 10.
				CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);
			}
			if((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) & (CARDS.x_FlyTo < CARDS.x_FlyFrom)){
				CARDS.x_FlyCard=CARDS.x_FlyCard-1;
				CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);
			}
			if((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) & CARDS.y_FlyTo >= CARDS.y_FlyFrom){
				CARDS.y_FlyCard=CARDS.y_FlyCard+1;
				CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);
			}
			if((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) & CARDS.y_FlyTo < CARDS.y_FlyFrom){
				CARDS.y_FlyCard=CARDS.y_FlyCard-1;
				CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);
			}
		// The loop stops once both coordinates reach the target exactly. Stepping one pixel at a
		// time along the major axis makes that point reachable.
		if((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) 
			break;
	}
		BMIn=CARDS.Card_W(BMIn,CARDS.CardFly,CARDS.x_FlyCard, CARDS.y_FlyCard);
		// Not arrived yet: a short sleep, a request for another frame, then return. The state is
		// unchanged, so the next call continues the flight.
		if((CARDS.x_FlyCard != CARDS.x_FlyTo) | (CARDS.y_FlyCard != CARDS.y_FlyTo)){
			try{Thread.sleep(3);}catch(InterruptedException e){};
			CARDS.Invalidate=true;return(BMIn);
		}
		if((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)){
			// Arrival. For states 1 to 4, a card off the led suit marks its player void in that
			// suit in NoMast, and the first card of п sets WasPiki. The turn then passes to the
			// next player in order 1, 2, 3, 4, 1.
			CARDS.Move=false;
			if((CARDS.XX >= 1) & (CARDS.XX <=4)){
				CARDS.GSound="S_HodsDo";
				if ((CARDS.Number_Hod != 1) & (!CARDS.Mast_Hod.equals(CARDS.Karta_Hod[CARDS.Number_Hod].substring(1,2)))){
					if(CARDS.Mast_Hod.equals("ч"))NoMast[CARDS.XX][1]=true;
					if(CARDS.Mast_Hod.equals("б"))NoMast[CARDS.XX][2]=true;
					if(CARDS.Mast_Hod.equals("к"))NoMast[CARDS.XX][3]=true;
					if(CARDS.Mast_Hod.equals("п"))NoMast[CARDS.XX][4]=true;
				}
				//первая сыгранная пика
boolean Wesl;
				Wesl=CARDS.Karta_Hod[CARDS.Number_Hod].substring(1,2).equals("п");
				if(!WasPiki & Wesl){ WasPiki=true;CARDS.GSound="S_Says40";	}
				CARDS.XX++;
				if(CARDS.XX==5)CARDS.XX=1;
				CARDS.YY=1;
				CARDS.Number_Hod++;
				if(CARDS.Number_Hod==5){//все четыре карты выложены - взятка
					CARDS.XX=5;CARDS.YY=0;
					CARDS.HodWas=CARDS.Hod;
					// The trick winner becomes the new Hod, and HodWas keeps the leader so the
					// cards can still be placed on the table. When player 2 led and the third card
					// wins, player 4 takes the trick.
					CARDS.Hod=Who_Take(CARDS.Karta_Hod,CARDS.Dost_Hod,CARDS.Koz,CARDS.Hod,(byte) 4);
					Tak[CARDS.Hod]=(byte) (Tak[CARDS.Hod]+1);
					for( i=1;i<=4;i++){
						SP[i]="b";
						if ((Zak[i] == 0) & (Tak[i] != 0)) SP[i] = "r";
					}
					for( i=1;i<=4;i++)
						BMIn=SayPlayersZ(BMIn,SSV+Zak[i],SP[i], (byte) i, CARDS.Hod==i,CARDS.FHod==i,activityDiD, Pack);
					for( i=1;i<=2;i++){
						BMIn=TabPlayers(BMIn,(byte) i,false,Des[i],CARDS.M1,Zak[i]+Zak[i+2],Tak[i]+Tak[i+2]);
					}
					// The four cards are stored in CARDS.Bito at slots (Num_h - 1) * 4 + 1 to + 4,
					// which IsMaxInMast later reads as the played list. Trick 3 fills slots 9 to
					// 12.
					for( i=1;i<=4;i++)
						CARDS.Bito[(CARDS.Num_h-1)*4+i]=CARDS.Karta_Hod[i];
					CARDS.Num_h++;
					// The state is now XX 5, YY 0 with Ok enabled, and the next frame starts
					// collecting the cards.
					BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,true);
					return(BMIn);
				}
			}
		if(CARDS.XX == 5){
			// After a collected card lands, YY below 4 means cards remain, so YY returns to 0 to
			// fetch the next one. After slot 4, the winner leads the next trick at position 1.
			if(CARDS.YY != 4)CARDS.YY=0;else{CARDS.XX=CARDS.Hod;CARDS.Number_Hod=1;CARDS.YY=1;}
			// No frame is requested when player 4 leads next, so the screen waits for a tap.
			if(CARDS.Number_Hod==1 & CARDS.XX==4);else CARDS.Invalidate=true;
			// After trick 13, when Num_h reaches 14 with the table empty, the deal ends with state
			// 6.
			if(CARDS.Num_h >= 14 & CARDS.Karta_Hod[1].equals("##") & CARDS.Karta_Hod[2].equals("##") & CARDS.Karta_Hod[3].equals("##") & CARDS.Karta_Hod[4].equals("##")){
				CARDS.XX=6; CARDS.YY=1; //Конец пула
			}
		}//CARDS.XX == 5
	try{Thread.sleep(3);}catch(InterruptedException e){}; //задержка
	CARDS.Invalidate=true;
	return(BMIn);
}	
		}
//************6 Пул закончен
		if(CARDS.XX == 6 & CARDS.YY== 1){
			// Deal end. The frame shows all hands and the last trick, computes both teams' round
			// scores, updates Des and GeldP, and draws the score sheet.
			BMIn=CARDS.Popup(BMIn);
			for( j=1;j<=4;j++)
				BMIn=DrawCards(BMIn,CARDS.cards_i[j],true,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
			for( i=1;i<=4;i++){
				SP[i]="b";
				if ((Zak[i] == 0) & (Tak[i] != 0)) SP[i] = "r";
			}
			for( i=1;i<=4;i++)
				BMIn=SayPlayersZ(BMIn,SSV+Zak[i],SP[i], (byte) i, CARDS.Hod==i,CARDS.FHod==i ,activityDiD, Pack);
			for( i=1;i<=4;i++)
				if(!CARDS.Karta_Hod[i].equals("##") ){
					j=(byte) (CARDS.HodWas+i-1);
					if(j==5)j=1;
					if(j==6)j=2;
					if(j==7)j=3;
					BMIn=CARDS.Card_W(BMIn,CARDS.Karta_Hod[i],CARDS.ihod[j],CARDS.jhod[j]);	
			}
	BMIn=TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false),activityDiD,Pack);	

	// Score11 and Score12 are the bid points for players 2 and 4 and for players 1 and 3. A team
	// that takes at least its bid gets ten times the bid, and loses that much otherwise. A bid of
	// 7 with 8 taken gives 70; with 6 taken it gives -70.
	int Score11 = (Tak[2]+Tak[4]>=Zak[2]+Zak[4]) ? ((Zak[2]+Zak[4])*10) : ((Zak[2]+Zak[4])*-10);
	int Score12 = (Tak[1]+Tak[3]>=Zak[1]+Zak[3]) ? ((Zak[1]+Zak[3])*10) : ((Zak[1]+Zak[3])*-10);
	int Score21 = 0;
	int Score22 = 0;
	// Nil points: 100 for a nil bidder who took no trick, and -100 if they took one. The value is
	// set, not added, so when both partners bid nil the later player's result is kept (player 3
	// over 1, player 4 over 2).
	if ((Zak[1]==0) & (Tak[1]==0)) Score22 = 100;
	if ((Zak[1]==0) & (Tak[1]!=0)) Score22 = -100;
	if ((Zak[2]==0) & (Tak[2]==0)) Score21 = 100;
	if ((Zak[2]==0) & (Tak[2]!=0)) Score21 = -100;
	if ((Zak[3]==0) & (Tak[3]==0)) Score22 = 100;
	if ((Zak[3]==0) & (Tak[3]!=0)) Score22 = -100;
	if ((Zak[4]==0) & (Tak[4]==0)) Score21 = 100;
	if ((Zak[4]==0) & (Tak[4]!=0)) Score21 = -100;
	// Overtricks are tricks above the team bid, or 0 otherwise; a bid of 7 with 9 taken gives 2.
	int Score31 = Tak[2]+Tak[4] > Zak[2]+Zak[4] ? Tak[2]+Tak[4]-(Zak[2]+Zak[4]) : 0 ;
	int Score32 = Tak[1]+Tak[3] > Zak[1]+Zak[3] ? Tak[1]+Tak[3]-(Zak[1]+Zak[3]) : 0 ;
	// ScoreP1 and ScoreP2 are each team's overtrick total including this deal, shown before the
	// reset below.
	int ScoreP1 = GeldP[2] + Score31;
	int ScoreP2 = GeldP[1] + Score32;
	int Score41 = Score11+Score21+Score31;
	int Score42 = Score12+Score22+Score32;
	// GeldP[1] belongs to players 1 and 3 and GeldP[2] to players 2 and 4, matching Score32 and
	// Score31.
	GeldP[1]+=Score32;
	GeldP[2]+=Score31;
	// Reaching 10 overtricks costs 100 points this round and removes 10 from the count, at most
	// once per deal. A count of 8 plus 3 becomes 1, with -100.
	if(GeldP[2]>=10){
		Score41 = Score41-100;
		GeldP[2]= GeldP[2]-10;
		}
	if(GeldP[1]>=10){
		Score42 = Score42-100;
		GeldP[1]= GeldP[1]-10;
		}
	// Score51 and Score52 keep the totals from before this round, and Des then adds each team's
	// round total.
	int Score51 = Des[2];
	int Score52 = Des[1];
	Des[1] = Des[1] + Score42;
	Des[2] = Des[2] + Score41;

	int tSX,tSY,H;
	// The score sheet is a 240 by 200 scaled image centred on the screen. Labels run down the
	// left, with two value columns: players 2 and 4 at the far right and players 1 and 3 to their
	// left.
	XP=Wi/2-P(120);
	YP=Hi/2-P(100);
	H=P(19);
	tSX=P(14);
	tSY=P(27);
	resID=activityDiD.getResources().getIdentifier("tabyr8", "drawable", Pack);
	BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
	can.drawBitmap(BM, null, new Rect(XP,YP,P(240)+XP,P(200)+YP), paint);

	BMIn=GAMES.MyWrite(BMIn,CARDS.GetStr("L_PikiZakaz_",CARDS.W_L,activityDiD, Pack),tSX,Color.RED,XP+P(18),0,YP+tSY+H*0,(byte) 5);
	BMIn=GAMES.MyWrite(BMIn,CARDS.GetStr("L_PikiVz_",CARDS.W_L,activityDiD, Pack),tSX,Color.RED,XP+P(18),0,YP+tSY+H*1,(byte) 5);
	BMIn=GAMES.MyWrite(BMIn,CARDS.GetStr("L_PikiScoreZak_",CARDS.W_L,activityDiD, Pack),tSX,Color.RED,XP+P(18),0,YP+tSY+H*2,(byte) 5);
	BMIn=GAMES.MyWrite(BMIn,CARDS.GetStr("L_PikiScoreNul_",CARDS.W_L,activityDiD, Pack),tSX,Color.RED,XP+P(18),0,YP+tSY+H*3,(byte) 5);
	BMIn=GAMES.MyWrite(BMIn,CARDS.GetStr("L_PikiPer_",CARDS.W_L,activityDiD, Pack),tSX,Color.RED,XP+P(18),0,YP+tSY+H*4,(byte) 5);
	BMIn=GAMES.MyWrite(BMIn,CARDS.GetStr("L_PikiPerAll_",CARDS.W_L,activityDiD, Pack),tSX,Color.RED,XP+P(18),0,YP+tSY+H*5,(byte) 5);
	BMIn=GAMES.MyWrite(BMIn,CARDS.GetStr("L_PikiScoreRnd_",CARDS.W_L,activityDiD, Pack),tSX,Color.RED,XP+P(18),0,YP+tSY+H*6,(byte) 5);
	BMIn=GAMES.MyWrite(BMIn,CARDS.GetStr("L_PikiScoreOld_",CARDS.W_L,activityDiD, Pack),tSX,Color.RED,XP+P(18),0,YP+tSY+H*7,(byte) 5);
	BMIn=GAMES.MyWrite(BMIn,CARDS.GetStr("L_PikiScoreNew_",CARDS.W_L,activityDiD, Pack),tSX,Color.WHITE,XP+P(18),0,YP+tSY+H*8,(byte) 5);
// значения
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Zak[2]+Zak[4]),tSX,Color.RED,0,P(240)+XP-P(18),YP+tSY+H*0,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Zak[1]+Zak[3]),tSX,Color.RED,0,P(240)+XP-P(65),YP+tSY+H*0,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Tak[2]+Tak[4]),tSX,Color.RED,0,P(240)+XP-P(18),YP+tSY+H*1,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Tak[1]+Tak[3]),tSX,Color.RED,0,P(240)+XP-P(65),YP+tSY+H*1,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score11),tSX,Color.RED,0,P(240)+XP-P(18),YP+tSY+H*2,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score12),tSX,Color.RED,0,P(240)+XP-P(65),YP+tSY+H*2,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score21),tSX,Color.RED,0,P(240)+XP-P(18),YP+tSY+H*3,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score22),tSX,Color.RED,0,P(240)+XP-P(65),YP+tSY+H*3,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score31),tSX,Color.RED,0,P(240)+XP-P(18),YP+tSY+H*4,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score32),tSX,Color.RED,0,P(240)+XP-P(65),YP+tSY+H*4,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(ScoreP1),tSX,Color.RED,0,P(240)+XP-P(18),YP+tSY+H*5,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(ScoreP2),tSX,Color.RED,0,P(240)+XP-P(65),YP+tSY+H*5,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score41),tSX,Color.RED,0,P(240)+XP-P(18),YP+tSY+H*6,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score42),tSX,Color.RED,0,P(240)+XP-P(65),YP+tSY+H*6,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score51),tSX,Color.RED,0,P(240)+XP-P(18),YP+tSY+H*7,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score52),tSX,Color.RED,0,P(240)+XP-P(65),YP+tSY+H*7,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Des[2]),tSX,Color.WHITE,0,P(240)+XP-P(18),YP+tSY+H*8,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Des[1]),tSX,Color.WHITE,0,P(240)+XP-P(65),YP+tSY+H*8,(byte) 6);

	for( i=1;i<=2;i++){
		BMIn=TabPlayers(BMIn,(byte) i,false,Des[i],CARDS.M1,Zak[i]+Zak[i+2], Tak[i]+Tak[i+2]);
	}
	
	if (O_ShowEnd){
		for( j=1;j<=4;j++)
			BMIn=DrawCards(BMIn,cards_S[j],true,true, j,(byte) 13);
	}
	
	// The sound depends on whether players 2 and 4, player 4's side, scored more this round.
	if (Score41-Score42>0) CARDS.GSound="S_KoGutX";
	if (Score41-Score42<0) CARDS.GSound="S_KoBadX";

	boolean Konez;
		// The series ends when either team reaches 500 or falls to -200.
		Konez = (Des[1]>=500) | (Des[2]>=500) | (Des[1]<=-200) | (Des[2]<=-200);

		if (!Konez) {
			// The series is not over: the Next button shows, and Touch maps it to XX 0, YY 2 for
			// the next deal.
			CARDS.XX=6;CARDS.YY=2; //Новый пул
			S= CARDS.GetStr( "L_NextBullet_",CARDS.W_L,activityDiD, Pack);
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,S,"","","red", (byte) 0,true);
		}
		if (Konez) {
			CARDS.XX=7;CARDS.YY=1; //Конец кона
			// Res is the final margin from the side of players 2 and 4: Des[2] - Des[1].
			CARDS.Res=Des[2]-Des[1];
		 	String SSS= CARDS.GetStr( "L_ItogKona_",CARDS.W_L,activityDiD, Pack);		 	
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,SSS,"","","red", (byte) 0,true);
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);
		}
	return(BMIn);
	}
	
//************7 Итог кона
	if (	(CARDS.XX==7)&(CARDS.YY==1)){
		// Series result. The frame shows CARDS.Res in a frame, moves to XX 7, YY 2, and enables
		// only button 8.
		BMIn=CARDS.Popup(BMIn);
		for( j=1;j<=4;j++)
			BMIn=DrawCards(BMIn,CARDS.cards_i[j],true,CARDS.TestOpenX, j,CARDS.Kol_Cards[j]);
		for( i=1;i<=4;i++){
			SP[i]="b";
			if ((Zak[i] == 0) & (Tak[i] != 0)) SP[i] = "r";
		}
		for( i=1;i<=4;i++)
			BMIn=SayPlayersZ(BMIn,SSV+Zak[i],SP[i], (byte) i, CARDS.Hod==i,CARDS.FHod==i,activityDiD, Pack);
		for( i=1;i<=4;i++)
			if(!CARDS.Karta_Hod[i].equals("##") ){ 
				j=(byte) (CARDS.HodWas+i-1);
				if(j==5)j=1;
				if(j==6)j=2;
				if(j==7)j=3;
				BMIn=CARDS.Card_W(BMIn,CARDS.Karta_Hod[i],CARDS.ihod[j],CARDS.jhod[j]);	
			}
		BMIn=TablizaN1(BMIn,activityDiD,Pack);
		for( i=1;i<=2;i++){
			BMIn=TabPlayers(BMIn,(byte) i,false,Des[i],CARDS.M1,Zak[i]+Zak[i+2], Tak[i]+Tak[i+2]);
		}
		
		if (O_ShowEnd){
			for( j=1;j<=4;j++)
				BMIn=DrawCards(BMIn,cards_S[j],true,true, j,(byte) 13);
			}
	//===============================
			BM=BitmapFactory.decodeResource(activityDiD.getResources(), activityDiD.getResources().getIdentifier("ramkax", "drawable", Pack));
			// The frame image is looked up by name and decoded each time this screen is drawn.
			can.drawBitmap(BM, null, new Rect(Wi/2-P(128),Hi/2-P(83),Wi/2+P(128),Hi/2+P(83)), paint);
	
			BMIn=GAMES.MyWrite3D(BMIn,CARDS.GetStr( "L_Resul_",CARDS.W_L,activityDiD, Pack),P(30),Color.BLUE,0,Wi,Hi/2-P(20),(byte) 4);
			BMIn=GAMES.MyWrite3D(BMIn,String.valueOf(CARDS.Res),P(30),Color.RED,0,Wi,Hi/2+P(30),(byte) 4);
	
		CARDS.XX=7;CARDS.YY=2; //Новый кон
		String SSS= CARDS.GetStr( "L_ItogKona_",CARDS.W_L,activityDiD, Pack);		 	
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,SSS,"","","red", (byte) 0,false);

		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,true);
		
		if (CARDS.Res > 0) CARDS.GSound="S_KoGood";
		if (CARDS.Res < 0) CARDS.GSound="S_KoBads";
	return(BMIn);
	}
	
	// States with no branch, such as XX 10, or XX 6 and 7 with YY 2, reach here with only the
	// background drawn.
	return(BMIn);
}




  /**
   * Result of Touch. DoIt false means the tap was consumed, Pula is handed back unchanged, and
   * GSound is a sound key or empty.
   */
  public static class TSpadesTouch
  {
    public boolean DoIt;
    public byte Pula;
    public String GSound = "";
  }

  /**
   * Handles a tap at touchX, touchY when Mode is 1 and DoIt is true. The tap is matched against
   * the button or hand area valid in the current CARDS.XX and CARDS.YY, and the state moves
   * forward. Each match clears DoIt so that every later test skips, which gives at most one action
   * per tap. Rectangle tests use strict bounds, so a tap exactly on an edge misses.
   */
  public static final TSpadesTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard)
  {
    TSpadesTouch Result = new TSpadesTouch();
    Result.GSound = "";

    // Button 7 while XX == 0 and YY == 3
    if (CARDS.YY == 3 & DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL
        & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 0) {
      DoIt = false;
      // Ok on the deal screen starts bidding at state FHod + 10, that is 11 to 14 for players 1 to
      // 4.
      CARDS.XX = (byte) (CARDS.FHod + 10);
      CARDS.YY = 1;
    }

    // Bid buttons: the chosen bid is stored in Zak[4] (button 14 stands for 0)

    // ** BUTTONS 1
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[1] & touchX < cBtnZ[1] & touchY > bBtnZ[1]
        & touchY < dBtnZ[1] & CARDS.XX == 14 & ZakButtonEn[1]) {
      // Each bid button stores its number in Zak[4] and sets YY 2, which DrawGame085 shows as the
      // bid made. A disabled button is ignored.
      DoIt = false;
      Zak[4] = 1;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 2
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[2] & touchX < cBtnZ[2] & touchY > bBtnZ[2]
        & touchY < dBtnZ[2] & CARDS.XX == 14 & ZakButtonEn[2]) {
      DoIt = false;
      Zak[4] = 2;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 3
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[3] & touchX < cBtnZ[3] & touchY > bBtnZ[3]
        & touchY < dBtnZ[3] & CARDS.XX == 14 & ZakButtonEn[3]) {
      DoIt = false;
      Zak[4] = 3;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 4
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[4] & touchX < cBtnZ[4] & touchY > bBtnZ[4]
        & touchY < dBtnZ[4] & CARDS.XX == 14 & ZakButtonEn[4]) {
      DoIt = false;
      Zak[4] = 4;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 5
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[5] & touchX < cBtnZ[5] & touchY > bBtnZ[5]
        & touchY < dBtnZ[5] & CARDS.XX == 14 & ZakButtonEn[5]) {
      DoIt = false;
      Zak[4] = 5;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 6
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[6] & touchX < cBtnZ[6] & touchY > bBtnZ[6]
        & touchY < dBtnZ[6] & CARDS.XX == 14 & ZakButtonEn[6]) {
      DoIt = false;
      Zak[4] = 6;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 7
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[7] & touchX < cBtnZ[7] & touchY > bBtnZ[7]
        & touchY < dBtnZ[7] & CARDS.XX == 14 & ZakButtonEn[7]) {
      DoIt = false;
      Zak[4] = 7;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 8
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[8] & touchX < cBtnZ[8] & touchY > bBtnZ[8]
        & touchY < dBtnZ[8] & CARDS.XX == 14 & ZakButtonEn[8]) {
      DoIt = false;
      Zak[4] = 8;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 9
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[9] & touchX < cBtnZ[9] & touchY > bBtnZ[9]
        & touchY < dBtnZ[9] & CARDS.XX == 14 & ZakButtonEn[9]) {
      DoIt = false;
      Zak[4] = 9;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 10
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[10] & touchX < cBtnZ[10] & touchY > bBtnZ[10]
        & touchY < dBtnZ[10] & CARDS.XX == 14 & ZakButtonEn[10]) {
      DoIt = false;
      Zak[4] = 10;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 11
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[11] & touchX < cBtnZ[11] & touchY > bBtnZ[11]
        & touchY < dBtnZ[11] & CARDS.XX == 14 & ZakButtonEn[11]) {
      DoIt = false;
      Zak[4] = 11;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 12
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[12] & touchX < cBtnZ[12] & touchY > bBtnZ[12]
        & touchY < dBtnZ[12] & CARDS.XX == 14 & ZakButtonEn[12]) {
      DoIt = false;
      Zak[4] = 12;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 13
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[13] & touchX < cBtnZ[13] & touchY > bBtnZ[13]
        & touchY < dBtnZ[13] & CARDS.XX == 14 & ZakButtonEn[13]) {
      DoIt = false;
      Zak[4] = 13;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 14
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[14] & touchX < cBtnZ[14] & touchY > bBtnZ[14]
        & touchY < dBtnZ[14] & CARDS.XX == 14 & ZakButtonEn[14]) {
      DoIt = false;
      // Button 14 records a nil bid.
      Zak[4] = 0;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // Button 7 while XX == 10
    if (CARDS.XX == 10 & DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL
        & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH)
    {
      DoIt = false;
      // Ok in state 10 starts play, with the first bidder leading.
      CARDS.XX = CARDS.FHod;
      CARDS.YY = 1;
    }
    boolean theFirst;
    boolean firstHod;

    // Click on the player's hand
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > CARDS.Ka[4] & touchX < CARDS.Kc[4]
        & touchY > CARDS.Kb[4] & touchY < CARDS.Kd[4] & CARDS.XX == 4)
    {
      // These are player 4's card positions, the same ones DrawCards uses, so the hit test matches
      // what is drawn.
      int[] LKolIm = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4]);

      // Find the clicked card
      CARDS.Num_Click = 0;
      int i;
      for (i = 1; i <= CARDS.Kol_Cards[4]; i++)
      {
        // Card i covers x from LKolIm[i] to LKolIm[i + 1] - 1, the strip left visible before the
        // next card. Empty slots are skipped.
        if (touchX >= LKolIm[i] & touchX <= LKolIm[i + 1] - 1 & !CARDS.cards_i[4][i].equals("##")) {
          CARDS.Num_Click = (byte) i;
        }
      }

      // The last card is shown whole
      if (touchX >= LKolIm[CARDS.Kol_Cards[4]] & touchX <= LKolIm[CARDS.Kol_Cards[4]] + WCard - 1
          & !CARDS.cards_i[4][CARDS.Kol_Cards[4]].equals("##")) {
        // The last card lies on top and is fully visible, so its whole width WCard counts.
        CARDS.Num_Click = CARDS.Kol_Cards[4];
      }

      if (CARDS.Num_Click != 0)
      {
        // Check whether the chosen card may be played; Log holds the reason it may not
        byte Log = 0;
        // Code 2: leading a card of the suit tested here before WasPiki is set, while still
        // holding any of the other three suits tested.
        firstHod = CARDS.Number_Hod == 1;
        theFirst = CARDS.cards_i[4][CARDS.Num_Click].substring(1, 2).equals("\u043f") & firstHod;

        if (!WasPiki & theFirst & (Is_Mast(13, CARDS.cards_i[4], "\u0447")
            | Is_Mast(13, CARDS.cards_i[4], "\u0431") | Is_Mast(13, CARDS.cards_i[4], "\u043a")))
          Log = 2;

        // Code 3: on the first trick, with 13 cards still held and not leading, playing that suit
        // while holding any of the others.
        firstHod = CARDS.Number_Hod >= 2;
        theFirst = CARDS.cards_i[4][CARDS.Num_Click].substring(1, 2).equals("\u043f") & firstHod;

        if (CARDS.Kol_Cards[4] == 13 & theFirst & (Is_Mast(13, CARDS.cards_i[4], "\u0447")
            | Is_Mast(13, CARDS.cards_i[4], "\u0431") | Is_Mast(13, CARDS.cards_i[4], "\u043a")))
          Log = 3;

        // A card of the led suit must be played while the hand holds one
        theFirst = CARDS.cards_i[4][CARDS.Num_Click].substring(1, 2).equals(CARDS.Mast_Hod);
        // Code 1: not leading, the chosen card is off the led suit, and the hand holds a card of
        // that suit. It is tested last, so it replaces codes 2 and 3.
        firstHod = CARDS.Number_Hod == 1;
        if (!(firstHod | theFirst))
        {
          for (i = 1; i <= 13; i++)
            if (CARDS.cards_i[4][i].substring(1, 2).equals(CARDS.Mast_Hod)) {
              Log = 1;
            }
        }

        // A rejected card leaves YY at 1 and stores the code in CARDS.GLog, which DrawErMan shows
        // as a message on the next frame.
        if (Log != 0)
        {
          Result.GSound = "S_Wrongs";
          CARDS.GLog = Log;
          DoIt = false;
        }

        if (Log == 0)
        {
          // An accepted card sets YY 2, so DrawGame085 plays the slot in CARDS.Num_Click; GLog 0
          // removes any old message.
          CARDS.YY = 2;
          CARDS.GLog = 0;
          DoIt = false;
        }
      }
    }

    // Button 7 while XX == 5 and YY == 0
    if (CARDS.YY == 0 & DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL
        & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 5) {
      // Ok after a trick only consumes the tap. The state stays at XX 5, YY 0, from which
      // DrawGame085 starts collecting the cards.
      DoIt = false;
    }

    // Button 7 while XX == 6 and YY == 2
    if (CARDS.YY == 2 & DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL
        & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 6)
    {
      DoIt = false;
      // Next deal: XX 0 with YY 2 deals again and advances CARDS.Pula.
      CARDS.XX = 0;
      CARDS.YY = 2;
    }

    // Button 7 while XX == 7 and YY == 1
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL
        & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 7)
      DoIt = false;

    Result.DoIt = DoIt;
    Result.Pula = Pula;
    return Result;
  }
}
