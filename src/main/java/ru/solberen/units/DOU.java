package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class DOU {

    public static byte SellectN, SellectT;
    public static byte[] SellectC = new byte[21];
    public static byte OpensS, SaveKolCardsGl;
    public static String[] OpensI = new String[21];
    public static byte[] OpensJ = new byte[21];
    public static byte[] OpensK = new byte[21];
    public static boolean NoB, NoQ, NoK, No2, NoA, NoR;
    public static byte GRock, GBomb;
    public static byte Who_Gl;
    public static byte OchGPass;
    public static String[] SayP = new String[5];
    public static String[] SayC = new String[5];
    public static byte SaveXX = 1;
    public static byte HodKols, NStol = 0;
    public static String CardFlyI;
    public static byte CardFlyJ, CardFlyK;
    public static String[] SaveI = new String[21];
    public static byte[] SaveJ = new byte[21];
    public static byte[] SaveK = new byte[21];
    public static boolean NadoClock = false;
    public static byte ModeTabs = 1, TorgMax;
    public static boolean Act7 = false, Act8 = false;
    public static byte HodDost = 0;
    public static boolean[] GPass = new boolean[55];
    public static byte[] TorgSay = new byte[4];
    public static int M = 24310;
    public static int[] Des = new int[5];
    /**
     * CA alone takes 21 × 24311 × 21 = 10,721,151 bytes. It is allocated when the class is first
     * initialised, before any method here runs, and it grows linearly with M or with either outer
     * size.
     */
    public static byte[][][] CA = new byte[21][M + 1][21];
    public static int MaxV = 800;
    /**
     * Comb takes 801 × 21 × 21 = 353,241 bytes, and its first index runs 0..MaxV.
     */
    public static byte[][][] Comb = new byte[MaxV + 1][21][21];
    public static boolean Act7End = false, Act8End = false;
    public static String[] CPri = new String[4];
    public static byte[] DPri = new byte[4];
    public static int[] Geld = new int[5];
    public static int MM1 = 0;
    public static boolean Safe = false;
    public static boolean Spring = true, OPrQuick = true;
    public static int[] xOpens = new int[21], yOpens = new int[21];
    public static int[] xPri = new int[4], yPri = new int[4];
    public static int[] xBtnT = new int[4], yBtnT = new int[4];
    public static int KnopLT = 0, KnopHT = 0;
    /**
     * Scales a layout size by CARDS.KK and rounds it to whole pixels. For example, with KK = 1.5,
     * P(12) gives 18.
     */
    public static final int P(int x) {
        return Math.round(x * CARDS.KK);
    }
    // Draws 54 distinct random cards and stores each one's name and rank in CARDS
    public static final boolean b1() {
        int SkolkoC = 54;
        // Slots 1..54 stay 0 as a prefix. The 54-back checks for the first draws at 55 then never
        // read below index 1, and they never match because draws are 1..54.
        int a[] = new int[2 * SkolkoC + 1];
        int b[] = new int[2 * SkolkoC + 1];

        for (int i = 1; i <= SkolkoC; i++) {
            a[i] = 0;
        }

        int i = SkolkoC + 1;
        while (i <= 2 * SkolkoC) {
            // Math.random() is in [0,1), so the cast yields 1..54 inclusive.
            a[i] = (int) (Math.random() * SkolkoC + 1);
            boolean flag = false;
            // The 54 back-comparisons cover every slot from 55 to i-1, so an already accepted
            // value is always caught. The part of the window that reaches the zero prefix never
            // matches.
            flag = flag | ((a[i] == a[i - 1]) ? true : false);
            flag = flag | ((a[i] == a[i - 2]) ? true : false);
            flag = flag | ((a[i] == a[i - 3]) ? true : false);
            flag = flag | ((a[i] == a[i - 4]) ? true : false);
            flag = flag | ((a[i] == a[i - 5]) ? true : false);
            flag = flag | ((a[i] == a[i - 6]) ? true : false);
            flag = flag | ((a[i] == a[i - 7]) ? true : false);
            flag = flag | ((a[i] == a[i - 8]) ? true : false);
            flag = flag | ((a[i] == a[i - 9]) ? true : false);
            flag = flag | ((a[i] == a[i - 10]) ? true : false);
            flag = flag | ((a[i] == a[i - 11]) ? true : false);
            flag = flag | ((a[i] == a[i - 12]) ? true : false);
            flag = flag | ((a[i] == a[i - 13]) ? true : false);
            flag = flag | ((a[i] == a[i - 14]) ? true : false);
            flag = flag | ((a[i] == a[i - 15]) ? true : false);
            flag = flag | ((a[i] == a[i - 16]) ? true : false);
            flag = flag | ((a[i] == a[i - 17]) ? true : false);
            flag = flag | ((a[i] == a[i - 18]) ? true : false);
            flag = flag | ((a[i] == a[i - 19]) ? true : false);
            flag = flag | ((a[i] == a[i - 20]) ? true : false);
            flag = flag | ((a[i] == a[i - 21]) ? true : false);
            flag = flag | ((a[i] == a[i - 22]) ? true : false);
            flag = flag | ((a[i] == a[i - 23]) ? true : false);
            flag = flag | ((a[i] == a[i - 24]) ? true : false);
            flag = flag | ((a[i] == a[i - 25]) ? true : false);
            flag = flag | ((a[i] == a[i - 26]) ? true : false);
            flag = flag | ((a[i] == a[i - 27]) ? true : false);
            flag = flag | ((a[i] == a[i - 28]) ? true : false);
            flag = flag | ((a[i] == a[i - 29]) ? true : false);
            flag = flag | ((a[i] == a[i - 30]) ? true : false);
            flag = flag | ((a[i] == a[i - 31]) ? true : false);
            flag = flag | ((a[i] == a[i - 32]) ? true : false);
            flag = flag | ((a[i] == a[i - 33]) ? true : false);
            flag = flag | ((a[i] == a[i - 34]) ? true : false);
            flag = flag | ((a[i] == a[i - 35]) ? true : false);
            flag = flag | ((a[i] == a[i - 36]) ? true : false);
            flag = flag | ((a[i] == a[i - 37]) ? true : false);
            flag = flag | ((a[i] == a[i - 38]) ? true : false);
            flag = flag | ((a[i] == a[i - 39]) ? true : false);
            flag = flag | ((a[i] == a[i - 40]) ? true : false);
            flag = flag | ((a[i] == a[i - 41]) ? true : false);
            flag = flag | ((a[i] == a[i - 42]) ? true : false);
            flag = flag | ((a[i] == a[i - 43]) ? true : false);
            flag = flag | ((a[i] == a[i - 44]) ? true : false);
            flag = flag | ((a[i] == a[i - 45]) ? true : false);
            flag = flag | ((a[i] == a[i - 46]) ? true : false);
            flag = flag | ((a[i] == a[i - 47]) ? true : false);
            flag = flag | ((a[i] == a[i - 48]) ? true : false);
            flag = flag | ((a[i] == a[i - 49]) ? true : false);
            flag = flag | ((a[i] == a[i - 50]) ? true : false);
            flag = flag | ((a[i] == a[i - 51]) ? true : false);
            flag = flag | ((a[i] == a[i - 52]) ? true : false);
            flag = flag | ((a[i] == a[i - 53]) ? true : false);
            flag = flag | ((a[i] == a[i - 54]) ? true : false);

            // On a repeat, i is not advanced and a[i] is redrawn. The loop ends only once all 54
            // values appear exactly once, and the last slots take many retries (about 54 × H54 ≈
            // 247 draws expected in total).
            if (flag) {
                continue;
            }
            b[i] = a[i];
            i++;
        }

        // Moves the shuffled values from b[55..108] down to a[1..54] so that they line up with the
        // CARDS indices 1..54.
        for (int j = 1; j <= SkolkoC; j++) {
            a[j] = b[j + SkolkoC];
        }


        // Each code 1..54 maps to exactly one card, and e is its comparison rank. The "3" cards
        // are lowest at 1, rising by one per face to the "Т" cards at 12, then the "2" cards at
        // 13, j3 at 14 and j2 at 15. Every card gets q cleared to 0.
        for (int j = 1; j <= SkolkoC; j++) {
            if (a[j] == 1) {
                CARDS.d[j] = "2ч";
                CARDS.e[j] = 13;
                CARDS.q[j] = 0;
            }
            if (a[j] == 2) {
                CARDS.d[j] = "2б";
                CARDS.e[j] = 13;
                CARDS.q[j] = 0;
            }
            if (a[j] == 3) {
                CARDS.d[j] = "2к";
                CARDS.e[j] = 13;
                CARDS.q[j] = 0;
            }
            if (a[j] == 4) {
                CARDS.d[j] = "2п";
                CARDS.e[j] = 13;
                CARDS.q[j] = 0;
            }
            if (a[j] == 5) {
                CARDS.d[j] = "3ч";
                CARDS.e[j] = 1;
                CARDS.q[j] = 0;
            }
            if (a[j] == 6) {
                CARDS.d[j] = "3б";
                CARDS.e[j] = 1;
                CARDS.q[j] = 0;
            }
            if (a[j] == 7) {
                CARDS.d[j] = "3к";
                CARDS.e[j] = 1;
                CARDS.q[j] = 0;
            }
            if (a[j] == 8) {
                CARDS.d[j] = "3п";
                CARDS.e[j] = 1;
                CARDS.q[j] = 0;
            }
            if (a[j] == 9) {
                CARDS.d[j] = "4ч";
                CARDS.e[j] = 2;
                CARDS.q[j] = 0;
            }
            if (a[j] == 10) {
                CARDS.d[j] = "4б";
                CARDS.e[j] = 2;
                CARDS.q[j] = 0;
            }
            if (a[j] == 11) {
                CARDS.d[j] = "4к";
                CARDS.e[j] = 2;
                CARDS.q[j] = 0;
            }
            if (a[j] == 12) {
                CARDS.d[j] = "4п";
                CARDS.e[j] = 2;
                CARDS.q[j] = 0;
            }
            if (a[j] == 13) {
                CARDS.d[j] = "5ч";
                CARDS.e[j] = 3;
                CARDS.q[j] = 0;
            }
            if (a[j] == 14) {
                CARDS.d[j] = "5б";
                CARDS.e[j] = 3;
                CARDS.q[j] = 0;
            }
            if (a[j] == 15) {
                CARDS.d[j] = "5к";
                CARDS.e[j] = 3;
                CARDS.q[j] = 0;
            }
            if (a[j] == 16) {
                CARDS.d[j] = "5п";
                CARDS.e[j] = 3;
                CARDS.q[j] = 0;
            }
            if (a[j] == 17) {
                CARDS.d[j] = "6ч";
                CARDS.e[j] = 4;
                CARDS.q[j] = 0;
            }
            if (a[j] == 18) {
                CARDS.d[j] = "6б";
                CARDS.e[j] = 4;
                CARDS.q[j] = 0;
            }
            if (a[j] == 19) {
                CARDS.d[j] = "6к";
                CARDS.e[j] = 4;
                CARDS.q[j] = 0;
            }
            if (a[j] == 20) {
                CARDS.d[j] = "6п";
                CARDS.e[j] = 4;
                CARDS.q[j] = 0;
            }
            if (a[j] == 21) {
                CARDS.d[j] = "7ч";
                CARDS.e[j] = 5;
                CARDS.q[j] = 0;
            }
            if (a[j] == 22) {
                CARDS.d[j] = "7б";
                CARDS.e[j] = 5;
                CARDS.q[j] = 0;
            }
            if (a[j] == 23) {
                CARDS.d[j] = "7к";
                CARDS.e[j] = 5;
                CARDS.q[j] = 0;
            }
            if (a[j] == 24) {
                CARDS.d[j] = "7п";
                CARDS.e[j] = 5;
                CARDS.q[j] = 0;
            }
            if (a[j] == 25) {
                CARDS.d[j] = "8ч";
                CARDS.e[j] = 6;
                CARDS.q[j] = 0;
            }
            if (a[j] == 26) {
                CARDS.d[j] = "8б";
                CARDS.e[j] = 6;
                CARDS.q[j] = 0;
            }
            if (a[j] == 27) {
                CARDS.d[j] = "8к";
                CARDS.e[j] = 6;
                CARDS.q[j] = 0;
            }
            if (a[j] == 28) {
                CARDS.d[j] = "8п";
                CARDS.e[j] = 6;
                CARDS.q[j] = 0;
            }
            if (a[j] == 29) {
                CARDS.d[j] = "9ч";
                CARDS.e[j] = 7;
                CARDS.q[j] = 0;
            }
            if (a[j] == 30) {
                CARDS.d[j] = "9б";
                CARDS.e[j] = 7;
                CARDS.q[j] = 0;
            }
            if (a[j] == 31) {
                CARDS.d[j] = "9к";
                CARDS.e[j] = 7;
                CARDS.q[j] = 0;
            }
            if (a[j] == 32) {
                CARDS.d[j] = "9п";
                CARDS.e[j] = 7;
                CARDS.q[j] = 0;
            }
            if (a[j] == 33) {
                CARDS.d[j] = "1ч";
                CARDS.e[j] = 8;
                CARDS.q[j] = 0;
            }
            if (a[j] == 34) {
                CARDS.d[j] = "1б";
                CARDS.e[j] = 8;
                CARDS.q[j] = 0;
            }
            if (a[j] == 35) {
                CARDS.d[j] = "1к";
                CARDS.e[j] = 8;
                CARDS.q[j] = 0;
            }
            if (a[j] == 36) {
                CARDS.d[j] = "1п";
                CARDS.e[j] = 8;
                CARDS.q[j] = 0;
            }
            if (a[j] == 37) {
                CARDS.d[j] = "Вч";
                CARDS.e[j] = 9;
                CARDS.q[j] = 0;
            }
            if (a[j] == 38) {
                CARDS.d[j] = "Вб";
                CARDS.e[j] = 9;
                CARDS.q[j] = 0;
            }
            if (a[j] == 39) {
                CARDS.d[j] = "Вк";
                CARDS.e[j] = 9;
                CARDS.q[j] = 0;
            }
            if (a[j] == 40) {
                CARDS.d[j] = "Вп";
                CARDS.e[j] = 9;
                CARDS.q[j] = 0;
            }
            if (a[j] == 41) {
                CARDS.d[j] = "Дч";
                CARDS.e[j] = 10;
                CARDS.q[j] = 0;
            }
            if (a[j] == 42) {
                CARDS.d[j] = "Дб";
                CARDS.e[j] = 10;
                CARDS.q[j] = 0;
            }
            if (a[j] == 43) {
                CARDS.d[j] = "Дк";
                CARDS.e[j] = 10;
                CARDS.q[j] = 0;
            }
            if (a[j] == 44) {
                CARDS.d[j] = "Дп";
                CARDS.e[j] = 10;
                CARDS.q[j] = 0;
            }
            if (a[j] == 45) {
                CARDS.d[j] = "Кч";
                CARDS.e[j] = 11;
                CARDS.q[j] = 0;
            }
            if (a[j] == 46) {
                CARDS.d[j] = "Кб";
                CARDS.e[j] = 11;
                CARDS.q[j] = 0;
            }
            if (a[j] == 47) {
                CARDS.d[j] = "Кк";
                CARDS.e[j] = 11;
                CARDS.q[j] = 0;
            }
            if (a[j] == 48) {
                CARDS.d[j] = "Кп";
                CARDS.e[j] = 11;
                CARDS.q[j] = 0;
            }
            if (a[j] == 49) {
                CARDS.d[j] = "Тч";
                CARDS.e[j] = 12;
                CARDS.q[j] = 0;
            }
            if (a[j] == 50) {
                CARDS.d[j] = "Тб";
                CARDS.e[j] = 12;
                CARDS.q[j] = 0;
            }
            if (a[j] == 51) {
                CARDS.d[j] = "Тк";
                CARDS.e[j] = 12;
                CARDS.q[j] = 0;
            }
            if (a[j] == 52) {
                CARDS.d[j] = "Тп";
                CARDS.e[j] = 12;
                CARDS.q[j] = 0;
            }
            if (a[j] == 53) {
                CARDS.d[j] = "j2";
                CARDS.e[j] = 15;
                CARDS.q[j] = 0;
            }
            if (a[j] == 54) {
                CARDS.d[j] = "j3";
                CARDS.e[j] = 14;
                CARDS.q[j] = 0;
            }
        }
        // Always returns true, so callers get no failure signal.
        return (true);
    }

    /**
     * Draws KolC cards of hand Wh onto BMIn at the x positions from DrawCardsHelp and returns the
     * resulting bitmap. Cards are indexed 1..KolC, so KolC must not exceed 20 and CardsI needs at
     * least KolC + 1 slots.
     */
    public static final Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open, boolean Test, int Wh, byte KolC, Activity activityDiD, String Pack) {
        Bitmap BM;
        int[] Raz1 = new int[21];
        int[] LKo1;
        int[] LKoIm;
        boolean B1, B2, B3;
        int resID;
        for (int i = 1; i <= 20; i++) {
            Raz1[i] = 0;
        }
        // The raise applies only to hand 3 and only when CARDS.XX is 3; otherwise every card keeps
        // offset 0.
        B1 = Wh == 3;
        if (B1 & (CARDS.XX == 3)) {
            // Selected cards of the player are raised
            for (int i = 1; i <= 20; i++) {
                for (int j = 1; j <= 20; j++) {
                    // SellectC holds card positions. A 0 entry matches no card since i starts at
                    // 1, and a repeated entry only sets the same offset again.
                    if (SellectC[j] == i) {
                        Raz1[i] = P(12);
                    }
                }
            }
        }
        LKo1 = CARDS.DrawCardsHelp(CARDS.Ka[Wh], CARDS.Kc[Wh], CARDS.Kb[Wh], KolC);
        // LKoIm is the same array as LKo1, not a copy.
        LKoIm = LKo1;
        // Test forces faces to be drawn even for a closed hand; otherwise only backs are drawn via
        // Card_B.
        B1 = Test | Open;
        if (B1) {
            for (int i = 1; i <= KolC; i++) {
                // Card_W returns the bitmap to draw on next. Its result must replace BMIn before
                // the overlay below builds a Canvas on it.
                BMIn = CARDS.Card_W(BMIn, CardsI[i], LKoIm[i], CARDS.Kb[Wh] - Raz1[i]);
                B1 = Wh == 4;
                // The overlay is drawn only for hand 4 cards marked "b" in SelC. equals throws if
                // that slot is null.
                if (B1 && CARDS.SelC[4][i].equals("b")) {
                    resID = activityDiD.getResources().getIdentifier("card_0b", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    // Canvas(Bitmap) throws if the bitmap is immutable, so the bitmap coming from
                    // Card_W must be mutable.
                    Canvas canvas = new Canvas(BMIn);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    B1 = CARDS.O_CardSet == 4;
                    B2 = CARDS.O_CardSet == 5;
                    B3 = CARDS.O_CardSet == 6;
                    int xSrc = 0;
                    // For card sets 4, 5 and 6 the overlay is inset by P(5) on both sides. For
                    // example, with WCard 100 and P(5) = 5, it spans x+5..x+95.
                    if (B1 | B2 | B3) {
                        xSrc = P(5);
                    }
                    int left = LKoIm[i] + xSrc;
                    // The overlay top uses Kb[Wh] with no raise. Raz1 is nonzero only for hand 3,
                    // so for hand 4 this matches the card's own top.
                    int top = CARDS.Kb[Wh];
                    int right = LKoIm[i] + CARDS.WCard - xSrc;
                    int bottom = CARDS.Kb[Wh] + CARDS.HCard;
                    // A null source rect scales the whole decoded bitmap into the destination
                    // rect.
                    canvas.drawBitmap(BM, null, new Rect(left, top, right, bottom), paint);
                }
            }
        } else {
            for (int i = 1; i <= KolC; i++) {
                BMIn = CARDS.Card_B(BMIn, LKoIm[i], CARDS.Kb[Wh] - Raz1[i]);
            }
        }
        return BMIn;
    }

}
