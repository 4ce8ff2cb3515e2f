/*
 * Runs a three-player card game with bidding on Android, keeping all game state in static fields
 * shared with CARDS, GAMES and CARDS0. DrawGame104 is called once per frame and acts on the pair
 * CARDS.XX/CARDS.YY: deal, bidding, opening the three extra cards, handing them over, turns,
 * clearing the table and the round result. Between frames, Touch turns taps into changes of that
 * pair and of the selection in SellectC. Hands are 1-based arrays of ranks 1..15, and 16 or 99
 * marks an empty slot. OzenkaCombN and the OzenkaCombNN methods give a sorted run of ranks a
 * pattern code and a ranking card; move checks use them, and so do the computer players, which
 * split a hand into scoring groups with GetComb into Comb and pick a group with Oz in IntHod and
 * IntTorg. Puts records each pass or play, moves the turn on and settles the payout once a player
 * runs out.
 */
package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Color;

/**
 * Static pattern checks on a hand of card values. Each OzenkaCombNN takes exactly NN cards and
 * returns {code, ranking card}. Codes run from 12 to 25 and never repeat across hand sizes, though
 * one method may give several patterns the same code.
 */
// Evaluators for hands of fourteen to eighteen cards. Each returns {score, card} where card is
// the top card of the matched run, or {0, 0} when nothing matches.
public class DOU {

    /**
     * SellectN counts the cards currently selected for a play. SellectT is set to 1 at every deal
     * and after every finished play.
     */
    public static byte SellectN, SellectT;
    /**
     * Hand positions (1-based) of the selected cards, packed from index 1 with 0 after the last
     * one. Touch appends and compacts it for the human, IntHod fills it for the computer, and
     * Poryd reorders it by rank before a play is judged or flown.
     */
    public static byte[] SellectC = new byte[21];
    /**
     * SaveKolCardsGl is the card count the winning bidder has left after its first play from a
     * full 20-card hand. Puts and TablizaN1 compare the bidder's count with it to detect that no
     * second play was made.
     */
    public static byte OpensS, SaveKolCardsGl;
    /**
     * Cards on the table in slot order from 1: OpensI holds names ("##" when free), OpensJ ranks
     * (0 when free) and OpensK the third value. OzenkaCombN(HodKols, OpensJ, true) reads the ranks
     * back to find the play that must be beaten.
     */
    public static String[] OpensI = new String[21];
    public static byte[] OpensJ = new byte[21];
    public static byte[] OpensK = new byte[21];
    /**
     * Set by IntHod from the two other hands: each flag is true when neither of them holds that
     * rank (NoR 15, NoB 14, No2 13, NoA 12, NoK 11, NoQ 10). Oz reads them to judge whether a low
     * single or pair can still be beaten.
     */
    public static boolean NoB, NoQ, NoK, No2, NoA, NoR;
    /**
     * Bombs and rockets played in this deal. In Puts each one doubles the payout, and TablizaN1
     * shows both counts.
     */
    public static byte GRock, GBomb;
    /**
     * Player 1..3 who made the top bid, 0 while nobody has bid. That player takes the extra cards,
     * leads first, and is paid or pays double.
     */
    public static byte Who_Gl;
    /**
     * Index of the next free entry in GPass. It is reset to 1 at every new trick.
     */
    public static byte OchGPass;
    /**
     * Text shown beside each player by CARDS.SayPlayers: a name, a bid such as "X2", or a pass or
     * go word. SayC holds the matching colour code "y", "g" or "b".
     */
    public static String[] SayP = new String[5];
    public static String[] SayC = new String[5];
    /**
     * The player whose pass ended the trick. Once the table is cleared, Puts(SaveXX, 3) runs and
     * its common tail moves the turn on from this player.
     */
    public static byte SaveXX = 1;
    /**
     * HodKols is the number of cards in the play that must be beaten, and 0 when the player is
     * leading. NStol is the table slot that the next landing card fills.
     */
    public static byte HodKols, NStol = 0;
    /**
     * Card in flight: its name, rank and third value. The landing code copies them into the table
     * or into the winning bidder's hand.
     */
    public static String CardFlyI;
    public static byte CardFlyJ, CardFlyK;
    /**
     * A multi-card play is saved here by name before its first card flies. Each removal re-sorts
     * the hand and shifts positions, so positions alone would no longer point at the right cards.
     */
    public static String[] SaveI = new String[21];
    public static byte[] SaveJ = new byte[21];
    public static byte[] SaveK = new byte[21];
    /**
     * When set, the next frame for a computer player only draws the clock and clears this flag.
     * The bid or move itself then happens in the frame after.
     */
    public static boolean NadoClock = false;
    /**
     * ModeTabs picks what Tabs shows: 1 is this deal's Geld, 2 is the running Des. TorgMax is the
     * highest bid so far, 0..3, and it is the payout base in Puts.
     */
    public static byte ModeTabs = 1, TorgMax;
    /**
     * Enable states of the Ok button (7) and the pass button (8) during play. Touch only accepts a
     * tap on a button that is enabled.
     */
    public static boolean Act7 = false, Act8 = false;
    /**
     * Reset to 0 at each deal and at each new trick. Puts and SetCardsCan read it.
     */
    public static byte HodDost = 0;
    // passed
    public static boolean[] GPass = new boolean[55];
    /**
     * Bid given by players 1..3 in this auction, 0 for a pass. The human's entry, index 3, is set
     * by the bid buttons in Touch.
     */
    public static byte[] TorgSay = new byte[4];
    /**
     * 24310 is C(17,8), the largest of the binomials C(17,k). Rows 0..M of each CA table can
     * therefore hold every k-subset of up to 17 positions.
     */
    public static int M = 24310;
// =====================ModeTabs=1 деньги. =====================ModeTabs=2 очки
    public static int[] Des = new int[5];
    /**
     * CA[depth][row][m] is a table of k-subsets that GetComb builds through MakeBlock: row x,
     * column m holds the m-th smallest chosen position. There is one table per recursion depth, so
     * a nested call cannot overwrite the table its caller is still walking.
     */
    public static byte[][][] CA = new byte[21][M + 1][21];
    /**
     * Last Comb slot that may be filled. GetComb returns as soon as its slot counter passes it.
     */
    public static int MaxV = 800;
    /**
     * Comb[slot][group][card] holds the splits of a hand: each slot is one split, each row one
     * group of ranks, and 16 marks an empty cell. A slot counts as unused when its [1][1] cell is
     * 16.
     */
    public static byte[][][] Comb = new byte[MaxV + 1][21][21];
    /**
     * Enable states of the next-round and exit buttons on the round-end screen (state 10).
     */
    public static boolean Act7End = false, Act8End = false;
    /**
     * The three extra cards, as names and ranks. "00" is drawn as a card back before they are
     * opened, and "##" means the card has gone to the winning bidder.
     */
    public static String[] CPri = new String[4];
    public static byte[] DPri = new byte[4];
    /**
     * This deal's result per player, set by Puts and cleared at every deal.
     */
    public static int[] Geld = new int[5];
    /**
     * First slot of the Comb block that IntHod is building, passed to DeletePovtor with the
     * block's end.
     */
    public static int MM1 = 0;
    /**
     * True while the human's cards are flying. Touch then ignores taps on cards and on the Ok
     * button, so the selection cannot change in mid-play.
     */
    public static boolean Safe = false;
    /**
     * Spring gates the payout doubling in Puts and the spring marker in TablizaN1. With OPrQuick
     * set, the deal ends as soon as any player runs out of cards.
     */
    public static boolean Spring = true, OPrQuick = true;
    /**
     * Screen positions of the 20 table slots, computed at each deal from the screen size.
     */
    public static int[] xOpens = new int[21], yOpens = new int[21];
    /**
     * Positions of the three extra cards, and the left and top of the four bid buttons (pass, X1,
     * X2, X3).
     */
    public static int[] xPri = new int[4], yPri = new int[4];
    public static int[] xBtnT = new int[4], yBtnT = new int[4];
    /**
     * Width and height of each bid button, set at each deal.
     */
    public static int KnopLT = 0, KnopHT = 0;
    /**
     * Scales a layout size to the screen through CARDS.KK and rounds it; with KK 1.5, P(12) gives
     * 18. Every position and size in this class passes through it.
     */
    public static final int P(int x) {
        return Math.round(x * CARDS.KK);
    }
    // Draws 54 distinct random cards and stores each one's name and rank in CARDS
    public static final boolean b1() {
        // Shuffles the 54 cards into CARDS.d (name), CARDS.e (rank) and CARDS.q (always 0) at
        // indices 1..54. Slots 55..108 of a are filled one at a time with random values 1..54,
        // each checked against the 54 slots before it. Slots 1..54 stay 0 and never match, so a
        // value is kept only if no earlier draw has it, and the result is a permutation. Always
        // returns true.
        int SkolkoC = 54;
        int a[] = new int[2 * SkolkoC + 1];
        int b[] = new int[2 * SkolkoC + 1];

        for (int i = 1; i <= SkolkoC; i++) {
            a[i] = 0;
        }

        int i = SkolkoC + 1;
        // A repeated value makes the loop continue without advancing i, so the same slot is drawn
        // again. Draws get slower near the end, as fewer values remain free.
        while (i <= 2 * SkolkoC) {
            a[i] = (int) (Math.random() * SkolkoC + 1);
            boolean repeated = false;
            // Compares the new value with each of the 54 slots before i. For the first draw these
            // are the zeroed slots 1..54, which a value of 1..54 can never equal.
            repeated = repeated | (a[i] == a[i - 1]);
            repeated = repeated | (a[i] == a[i - 2]);
            repeated = repeated | (a[i] == a[i - 3]);
            repeated = repeated | (a[i] == a[i - 4]);
            repeated = repeated | (a[i] == a[i - 5]);
            repeated = repeated | (a[i] == a[i - 6]);
            repeated = repeated | (a[i] == a[i - 7]);
            repeated = repeated | (a[i] == a[i - 8]);
            repeated = repeated | (a[i] == a[i - 9]);
            repeated = repeated | (a[i] == a[i - 10]);
            repeated = repeated | (a[i] == a[i - 11]);
            repeated = repeated | (a[i] == a[i - 12]);
            repeated = repeated | (a[i] == a[i - 13]);
            repeated = repeated | (a[i] == a[i - 14]);
            repeated = repeated | (a[i] == a[i - 15]);
            repeated = repeated | (a[i] == a[i - 16]);
            repeated = repeated | (a[i] == a[i - 17]);
            repeated = repeated | (a[i] == a[i - 18]);
            repeated = repeated | (a[i] == a[i - 19]);
            repeated = repeated | (a[i] == a[i - 20]);
            repeated = repeated | (a[i] == a[i - 21]);
            repeated = repeated | (a[i] == a[i - 22]);
            repeated = repeated | (a[i] == a[i - 23]);
            repeated = repeated | (a[i] == a[i - 24]);
            repeated = repeated | (a[i] == a[i - 25]);
            repeated = repeated | (a[i] == a[i - 26]);
            repeated = repeated | (a[i] == a[i - 27]);
            repeated = repeated | (a[i] == a[i - 28]);
            repeated = repeated | (a[i] == a[i - 29]);
            repeated = repeated | (a[i] == a[i - 30]);
            repeated = repeated | (a[i] == a[i - 31]);
            repeated = repeated | (a[i] == a[i - 32]);
            repeated = repeated | (a[i] == a[i - 33]);
            repeated = repeated | (a[i] == a[i - 34]);
            repeated = repeated | (a[i] == a[i - 35]);
            repeated = repeated | (a[i] == a[i - 36]);
            repeated = repeated | (a[i] == a[i - 37]);
            repeated = repeated | (a[i] == a[i - 38]);
            repeated = repeated | (a[i] == a[i - 39]);
            repeated = repeated | (a[i] == a[i - 40]);
            repeated = repeated | (a[i] == a[i - 41]);
            repeated = repeated | (a[i] == a[i - 42]);
            repeated = repeated | (a[i] == a[i - 43]);
            repeated = repeated | (a[i] == a[i - 44]);
            repeated = repeated | (a[i] == a[i - 45]);
            repeated = repeated | (a[i] == a[i - 46]);
            repeated = repeated | (a[i] == a[i - 47]);
            repeated = repeated | (a[i] == a[i - 48]);
            repeated = repeated | (a[i] == a[i - 49]);
            repeated = repeated | (a[i] == a[i - 50]);
            repeated = repeated | (a[i] == a[i - 51]);
            repeated = repeated | (a[i] == a[i - 52]);
            repeated = repeated | (a[i] == a[i - 53]);
            repeated = repeated | (a[i] == a[i - 54]);

            if (repeated) {
                continue;
            }
            // Only values that passed the check are copied to b, which ends up holding the
            // permutation in slots 55..108.
            b[i] = a[i];
            i++;
        }

        // The permutation is moved down to a[1..54] in draw order.
        for (int j = 1; j <= SkolkoC; j++) {
            a[j] = b[j + SkolkoC];
        }


        // Four values per rank in steps of four: 1..4 give rank 13, 5..8 rank 1, and so on up to
        // 49..52 with rank 12. Value 53 gives rank 15 and value 54 gives rank 14, one card each.
        // GetDost derives the same ranks from the names.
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
        return (true);
    }

    /**
     * Draws player Wh's KolC cards at the x positions from CARDS.DrawCardsHelp on row
     * CARDS.Kb[Wh], and returns the bitmap. Cards are face up when Open or Test is set and drawn
     * as backs otherwise. During the human's turn (Wh 3 while CARDS.XX is 3), each selected card
     * is drawn P(12) higher. For Wh 4, every card whose CARDS.SelC entry is "b" gets the card_0b
     * picture drawn over it.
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
        B1 = Wh == 3;
        if (B1 & (CARDS.XX == 3)) {
            // Selected cards of the player are raised
            for (int i = 1; i <= 20; i++) {
                // Position i is raised if any SellectC entry names it. Up to 20 selected positions
                // are checked for each of the 20 cards.
                for (int j = 1; j <= 20; j++) {
                    if (SellectC[j] == i) {
                        Raz1[i] = P(12);
                    }
                }
            }
        }
        LKo1 = CARDS.DrawCardsHelp(CARDS.Ka[Wh], CARDS.Kc[Wh], CARDS.Kb[Wh], KolC);
        LKoIm = LKo1;
        B1 = Test | Open;
        if (B1) {
            for (int i = 1; i <= KolC; i++) {
                // The y argument is lowered by Raz1[i], so a selected card sits above the rest of
                // the row.
                BMIn = CARDS.Card_W(BMIn, CardsI[i], LKoIm[i], CARDS.Kb[Wh] - Raz1[i]);
                B1 = Wh == 4;
                if (B1 && CARDS.SelC[4][i].equals("b")) {
                    resID = activityDiD.getResources().getIdentifier("card_0b", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    Canvas canvas = new Canvas(BMIn);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    B1 = CARDS.O_CardSet == 4;
                    B2 = CARDS.O_CardSet == 5;
                    B3 = CARDS.O_CardSet == 6;
                    int xSrc = 0;
                    // Card sets 4 to 6 inset the overlay by P(5) on both sides so it fits inside
                    // that set's card frame.
                    if (B1 | B2 | B3) {
                        xSrc = P(5);
                    }
                    int left = LKoIm[i] + xSrc;
                    int top = CARDS.Kb[Wh];
                    int right = LKoIm[i] + CARDS.WCard - xSrc;
                    int bottom = CARDS.Kb[Wh] + CARDS.HCard;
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

    /**
     * Draws the bidding panel in the CARDS.Za..Zd frame. It shows the round count over
     * CARDS.MaxKons, then the bid TorgMax, the rockets GRock, the bombs GBomb and a spring marker.
     * Labels start P(20) from the left and values end P(20) from the right, each row P(20) lower
     * than the last, and the last MyWrite argument is shr, shr+1 or shr+2 per column.
     */
    public final static Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD, String Pack){
        // Раскадровка
        Canvas c = new Canvas(BMIn);
        Paint paint = new Paint(); //создаем объект Paint
        paint.setAntiAlias(true); //включаем anti-aliasing
        paint.setDither(true); //включаем сглаживание при изменении размеров
        paint.setFilterBitmap(true); //включаем сглаживание///
        byte shr = 4;
////////////////////////////////////////////
// Раскрашка прямоугольника
        int R0 = activityDiD.getResources().getIdentifier("ramkabgbg", "drawable", Pack);
        Bitmap BM =  BitmapFactory.decodeResource(activityDiD.getResources(), R0);
        c.drawBitmap(BM,null,new Rect(CARDS.Za,CARDS.Zb,CARDS.Zc,CARDS.Zd),paint);
//////////////////
        String S = String.valueOf(CARDS.Kon[CARDS.NPlayer]); // В свой ход
        // In the account game the round shown is the game's KonL plus the deal count Pula, instead
        // of the player's own round count.
        if(GAMES.AcGameOn) S= String.valueOf(CARDS0.AcGame.KonL+CARDS.Pula);
        S=CARDS.GetStr("L_KonM_",CARDS.W_L,activityDiD,Pack)+": "+S+"/"+CARDS.MaxKons;
        Bitmap BM1= GAMES.MyWrite(BMIn,S,P(16),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+P(35),shr);
        S=CARDS.GetStr("L_DDZ_Stavka_",CARDS.W_L,activityDiD,Pack);
        BMIn= GAMES.MyWrite(BM1,S,P(16),Color.RED,CARDS.Za+P(20),CARDS.Zc,CARDS.Zb+P(60),(byte)(shr+1));
        S=Integer.toString(TorgMax);
        BMIn= GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za,CARDS.Zc-P(20),CARDS.Zb+P(60),(byte)(shr+2));
        S=CARDS.GetStr("L_DDZ_Rock_",CARDS.W_L,activityDiD,Pack);
        BMIn= GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za+P(20),CARDS.Zc,CARDS.Zb+P(80),(byte)(shr+1));
        S=Integer.toString(GRock);
        BMIn= GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za,CARDS.Zc-P(20),CARDS.Zb+P(80),(byte)(shr+2));
        S=CARDS.GetStr("L_DDZ_Bomb_",CARDS.W_L,activityDiD,Pack);
        BMIn= GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za+P(20),CARDS.Zc,CARDS.Zb+P(100),(byte)(shr+1));
        S=Integer.toString(GBomb);
        BMIn= GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za,CARDS.Zc-P(20),CARDS.Zb+P(100),(byte)(shr+2));

        S="Spring";
        BMIn= GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za+P(20),CARDS.Zc,CARDS.Zb+P(120),(byte)(shr+1));
///////////////
        S="0";
        if(!Spring) S="-";
        if((Spring)&((CARDS.Kol_Cards[1]!=0)&(CARDS.Kol_Cards[2]!=0))&(CARDS.Kol_Cards[3]!=0)) S="0";
        if((Spring)&((CARDS.Kol_Cards[1]==0)|(CARDS.Kol_Cards[2]==0)|(CARDS.Kol_Cards[3]==0))) {

        // b2 and b3 are the two players other than Who_Gl, so the test can check that neither of
        // them has played.
        byte b2=2,b3=3;
        if(Who_Gl==1) {b2=2;b3=3;}
        if(Who_Gl==2) {b2=3;b3=1;}
        if(Who_Gl==3) {b2=2;b3=1;}
        
        if((Spring)&((CARDS.Kol_Cards[Who_Gl]==0)&((CARDS.Kol_Cards[b2]==17)&(CARDS.Kol_Cards[b3]==17)))) S="1";
        	if((Spring)&(CARDS.Kol_Cards[Who_Gl]!=0)){if(CARDS.Kol_Cards[Who_Gl]==SaveKolCardsGl) S="1";}
        }

        BMIn= GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za,CARDS.Zc-P(20),CARDS.Zb+P(120),(byte)(shr+2));
///////////////
        return BMIn;
    }

    /**
     * Draws panel wh (CARDS.Ta..Td) with an optional hand icon and up to four numbers; a number
     * equal to CARDS.M1 is left out. Verh1 goes on the top line, with a "+" when positive. Niz1,
     * Niz2 and Niz3 sit on the lower line at left, centre and right, in blue, magenta and green.
     * Players 1 and 2 get the BMHandU icon, players 3 and 4 the BMHandR icon.
     */
    public final static Bitmap TabPlayers(Bitmap BMIn,byte wh,boolean Ruka,int Verh1,int Niz1,int Niz2,int Niz3, Activity activityDiD, String Pack) {
        // Раскадровка
        Canvas c = new Canvas(BMIn);
        Paint paint = new Paint(); //создаем объект Paint
        paint.setAntiAlias(true); //включаем anti-aliasing
        paint.setDither(true); //включаем сглаживание при изменении размеров
        paint.setFilterBitmap(true); //включаем сглаживание///
////////////////////////////////////////////
// Раскрашка прямоугольника
        int R0 = activityDiD.getResources().getIdentifier("ramkafgbg", "drawable", Pack);
        Bitmap BM =  BitmapFactory.decodeResource(activityDiD.getResources(), R0);
        c.drawBitmap(BM,null,new Rect(CARDS.Ta[wh],CARDS.Tb[wh],CARDS.Tc[wh],CARDS.Td[wh]),paint);
//////////////////
        String S ;
        Color.argb(255, 0, 0, 128 );
        if((wh==1)&(Ruka))c.drawBitmap(CARDS.BMHandU,null,
        		new Rect(CARDS.Ta[wh] + P(67),CARDS.Tb[wh]+P(50),CARDS.Ta[wh] + P(67)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
        if((wh==2)&(Ruka))c.drawBitmap(CARDS.BMHandU,null,new Rect(CARDS.Ta[wh] + P(67),CARDS.Tb[wh]+P(50),CARDS.Ta[wh] +P(67)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
        if((wh==3)&(Ruka))c.drawBitmap(CARDS.BMHandR,null,new Rect(CARDS.Ta[wh] + P(62),CARDS.Tb[wh]+P(55),CARDS.Ta[wh] +P(62)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);
        if((wh==4)&(Ruka))c.drawBitmap(CARDS.BMHandR,null,new Rect(CARDS.Ta[wh] + P(62),CARDS.Tb[wh]+P(55),CARDS.Ta[wh] +P(62)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);
        
        if(Verh1!=CARDS.M1){
            S =Integer.toString(Verh1);
            if(Verh1>0) S="+"+S;
            BMIn= GAMES.MyWrite(BMIn,S,P(20),Color.argb(255, 255, 0, 0 ),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(22),(byte)1);
        }
        
        if(Niz1!=CARDS.M1){
            S =Integer.toString(Niz1);
            BMIn = GAMES.MyWrite(BMIn,S,P(18),Color.argb(255, 0, 0, 255 ),CARDS.Ta[wh]+P(10),CARDS.Ta[wh] + P(55),CARDS.Tb[wh]+P(58),(byte)1);
        }
        
        
        if(Niz2!=CARDS.M1){
                S =Integer.toString(Niz2);
                BMIn= GAMES.MyWrite(BMIn,S,P(18),Color.argb(255, 255, 0, 255 ),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(58),(byte)1);
        }
        if(Niz3!=CARDS.M1){
            S =Integer.toString(Niz3);
            BMIn= GAMES.MyWrite(BMIn,S,P(18),Color.argb(255, 0, 128, 0 ),CARDS.Ta[wh]+P(105),CARDS.Ta[wh] + P(140),CARDS.Tb[wh]+P(58),(byte)1);
    }
        return BMIn;
    }


    /**
     * Draws panel wh with one number. In ModeTabs 1 the number is this deal's Geld[wh], and the
     * hand icon marks wh when it is wh's turn (CARDS.XX == wh). In ModeTabs 2 the number is the
     * running total Des[wh], with a "+" when positive. Touch switches the mode when player 3's
     * panel is tapped.
     */
    public final static Bitmap Tabs(Bitmap BMIn,byte wh, Activity activityDiD, String Pack){
        // Раскадровка
        Canvas c = new Canvas(BMIn);
        Paint paint = new Paint(); //создаем объект Paint
        paint.setAntiAlias(true); //включаем anti-aliasing
        paint.setDither(true); //включаем сглаживание при изменении размеров
        paint.setFilterBitmap(true); //включаем сглаживание///
////////////////////////////////////////////
// Раскрашка прямоугольника
        int R0 = activityDiD.getResources().getIdentifier("ramkafgbg", "drawable", Pack);
        Bitmap BM =  BitmapFactory.decodeResource(activityDiD.getResources(), R0);
        c.drawBitmap(BM,null,new Rect(CARDS.Ta[wh],CARDS.Tb[wh],CARDS.Tc[wh],CARDS.Td[wh]),paint);
//////////////////
if(ModeTabs==1) {
  if(CARDS.XX==wh) c.drawBitmap(CARDS.BMHandR,null,
            new Rect(CARDS.Ta[wh]+P(20),CARDS.Tb[wh]+P(20),CARDS.Ta[wh]+P(20)+P(30),CARDS.Tb[wh]+P(20)+P(20)),paint);
        String S = Integer.toString(Geld[wh]);
        BMIn= GAMES.MyWrite(BMIn,S,P(20),Color.argb(255, 255, 0, 0 ),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(36),(byte)4);

}

    if(ModeTabs==2){    
        String S = Integer.toString(Des[wh]);
        if(Des[wh]>0) S="+"+S;
        BMIn= GAMES.MyWrite(BMIn,S,P(20),Color.argb(255, 0, 0, 255 ),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(36),(byte)4);
}
    
return BMIn;
    } // BitmapFactory.decodeResource вытаскивает битмапинг из названия ресурса
    /**
     * Gives the rank of a card name on the same scale b1 uses: "j2" 15, "j3" 14, then by first
     * character from "2" at 13 down to "3" at 1. Any other name, including the empty-slot "##",
     * gives 16, which sorting keeps after real cards and Comb uses as its empty mark. The
     * first-character tests run after the j tests, but "j" matches none of them, so 15 and 14
     * stand.
     */
    public final static byte GetDost(String Ca){byte Result=16;
    if(Ca.equals("j2")) Result=15;
    if(Ca.equals("j3")) Result=14;
       if(Ca.substring(0,1).equals("2") ) Result=13;
       if(Ca.substring(0,1).equals("Т") ) Result=12;
       if(Ca.substring(0,1).equals("К") ) Result=11;
       if(Ca.substring(0,1).equals("Д") ) Result=10;
       if(Ca.substring(0,1).equals("В") ) Result=9;
       if(Ca.substring(0,1).equals("1") ) Result=8;
       if(Ca.substring(0,1).equals("9") ) Result=7;
       if(Ca.substring(0,1).equals("8") ) Result=6;
       if(Ca.substring(0,1).equals("7") ) Result=5;
       if(Ca.substring(0,1).equals("6") ) Result=4;
       if(Ca.substring(0,1).equals("5") ) Result=3;
       if(Ca.substring(0,1).equals("4") ) Result=2;
       if(Ca.substring(0,1).equals("3") ) Result=1;
       return(Result);
    }
    /**
     * Scores one card: code 1, with the card itself as ranking card. Like every OzenkaCombNN, it
     * expects ranks sorted ascending and returns {0, 0} when N is not its own size. Code 0 means
     * no pattern matched; where several tests match, the last one in the method sets the result.
     */
    public final static int[] OzenkaComb01(byte N,byte C1){
        byte []CaJ=new byte[21];
        int []Result={0,0};
        
        CaJ[1]=C1;

        if(N==1){Result[0]=0;Result[0]=1;Result[1]=CaJ[1];}

    return Result;}
///////////////////////
    
    public final static int[] OzenkaComb02(byte N,byte C1, byte C2){
        // Two cards: an equal pair gives code 2, ranked by its value. Ranks 14 then 15 give 101,
        // the rocket, with ranking card 0. Codes other than 100 and 101 differ between hand sizes,
        // so when two plays share a code they also have the same number of cards.
        byte []CaJ=new byte[21];
        int []Result={0,0};        
        
        CaJ[1]=C1;CaJ[2]=C2;

        if(N==2){Result[0]=0;if(CaJ[1]==CaJ[2]){Result[0]=2;Result[1]=CaJ[2];}
            	if((CaJ[1]==14)&(CaJ[2]==15)){Result[0]=101;Result[1]=0;}
}

    return Result;}
    ///////////////////
    public final static int[] OzenkaComb03(byte N,byte C1,byte C2,byte C3){
        // Three equal ranks give code 3, ranked by that rank; e.g. 6,6,6 gives {3,6}.
        byte []CaJ=new byte[21];
        int []Result={0,0};        
        
        CaJ[1]=C1;CaJ[2]=C2;CaJ[3]=C3;

        if(N==3){Result[0]=0;if((CaJ[1]==CaJ[2])&(CaJ[2]==CaJ[3])){Result[0]=3;Result[1]=CaJ[3];}
}

    return Result;}
    
    /////////////////////////
    public final static int[] OzenkaComb04(byte N,byte C1,byte C2,byte C3,byte C4){
        // Four cards: all equal gives 100, the bomb, which IntHod and Touch let beat any play that
        // is not a bomb or rocket. Three equal plus one other card gives 4, ranked by the triple,
        // whether the odd card comes last (AAAB) or first (BAAA); e.g. 5,5,5,9 gives {4,5}. The
        // 3+1 tests require the odd card to differ, so they never overwrite a bomb.
        byte []CaJ=new byte[21];
        int []Result={0,0};        
        
        CaJ[1]=C1;CaJ[2]=C2;CaJ[3]=C3;CaJ[4]=C4;  //  ========================Bomba========================
        if(N==4){Result[0]=0;
        
        if((CaJ[1]==CaJ[2])&(CaJ[2]==CaJ[3])&(CaJ[3]==CaJ[4]) )	{Result[0]=100;Result[1]=CaJ[1];}
        
        // AAAB
        if((CaJ[1]==CaJ[2])&(CaJ[2]==CaJ[3])&(CaJ[3]!=CaJ[4]) )	{Result[0]=4;Result[1]=CaJ[3];}
        // BAAA
        if((CaJ[1]!=CaJ[2])&(CaJ[2]==CaJ[3])&(CaJ[3]==CaJ[4]) )	{Result[0]=4;Result[1]=CaJ[4];}
}

    return Result;}
    
    /////////////////////////
    public final static int[] OzenkaComb05(byte N,byte C1,byte C2,byte C3,byte C4,byte C5){
        // Five cards: five consecutive ranks ending at 12 or below give 5, so ranks 13..15 never
        // join a straight. A triple with a pair gives 6, ranked by the triple: 4,4,9,9,9 matches
        // AABBB and gives {6,9}, while 4,4,4,9,9 matches AAABB and gives {6,4}.
        byte []CaJ=new byte[21];
        int []Result={0,0};        
        
        CaJ[1]=C1;CaJ[2]=C2;CaJ[3]=C3;CaJ[4]=C4;CaJ[5]=C5;

    // Стрит
    if(N==5){Result[0]=0;
if(((CaJ[1]+1)==CaJ[2])&((CaJ[2]+1)==CaJ[3])&((CaJ[3]+1)==CaJ[4])&((CaJ[4]+1)==CaJ[5]) & ((CaJ[5]<=12) ))	{Result[0]=5;Result[1]=CaJ[5];}
// AABBB
if((CaJ[1]==CaJ[2])&(CaJ[3]==CaJ[4])&(CaJ[4]==CaJ[5])	) {Result[0]=6;Result[1]=CaJ[3];}	
// AAABB
if((CaJ[1]==CaJ[2])&(CaJ[2]==CaJ[3])&(CaJ[4]==CaJ[5])	) {Result[0]=6;Result[1]=CaJ[1];}	
}

    return Result;}
//==============================================================================
    public final static int[] OzenkaComb06(byte N,byte C1,byte C2,byte C3,byte C4,byte C5,byte C6){
        // Six cards: a straight of six gives 7, three pairs of consecutive ranks 8, and two
        // triples of consecutive ranks 9; each run must end at 12 or below. Four equal cards with
        // two different singles give 10, ranked by the four. Four equal with a pair, such as
        // 3,3,3,3,8,8, fails all three four-card layouts, since each needs the two extra cards to
        // differ, and scores 0.
        byte []CaJ=new byte[21];
        int []Result={0,0};        
        
        CaJ[1]=C1;CaJ[2]=C2;CaJ[3]=C3;CaJ[4]=C4;CaJ[5]=C5;CaJ[6]=C6;

    if(N==6){Result[0]=0;
// Стрит 123456
if(((CaJ[1]+1)==CaJ[2])&((CaJ[2]+1)==CaJ[3])&((CaJ[3]+1)==CaJ[4])&((CaJ[4]+1)==CaJ[5])&((CaJ[5]+1)==CaJ[6])&((CaJ[6]<=12) ))	{Result[0]=7;Result[1]=CaJ[6];}
// Двойной стрит 112233
if((CaJ[1]==CaJ[2]) & (CaJ[3]==CaJ[4]) & (CaJ[5]==CaJ[6])  & (CaJ[2]!=CaJ[3]) & (CaJ[4]!=CaJ[5])   & (CaJ[2]+1==CaJ[3]) & (CaJ[4]+1==CaJ[5])   & (CaJ[6]<=12) )	{Result[0]=8;Result[1]=CaJ[6];}
// Тройной стрит 111222
if(((CaJ[1]==CaJ[2])&(CaJ[2]==CaJ[3])) & ((CaJ[4]==CaJ[5])&(CaJ[5]==CaJ[6])) & (CaJ[3]+1==CaJ[4])   & ((CaJ[6]<=12) ))	{Result[0]=9;Result[1]=CaJ[6];}
// AAAABC
if((CaJ[1]==CaJ[2])&(CaJ[2]==CaJ[3])&(CaJ[3]==CaJ[4])&(CaJ[5]!=CaJ[6])) {Result[0]=10;Result[1]=CaJ[4];}	
// BAAAAC
if((CaJ[1]!=CaJ[2])&(CaJ[2]==CaJ[3])&(CaJ[3]==CaJ[4])&(CaJ[4]==CaJ[5])&(CaJ[5]!=CaJ[6])) {Result[0]=10;Result[1]=CaJ[5];}	
// BCAAAA
if((CaJ[1]!=CaJ[2])&(CaJ[3]==CaJ[4])&(CaJ[4]==CaJ[5])&(CaJ[5]==CaJ[6])) {Result[0]=10;Result[1]=CaJ[6];}	
}

    return Result;}
    //-----------------------------------------------------------
    public final static int[] OzenkaComb07(byte N,byte C1,byte C2,byte C3,byte C4,byte C5,byte C6,byte C7){
        // Seven cards score only as seven consecutive ranks ending at 12 or below, code 11, ranked
        // by the top card; 6..12 is the highest such run.
        byte []CaJ=new byte[21];
        int []Result={0,0};        
        
        CaJ[1]=C1;CaJ[2]=C2;CaJ[3]=C3;CaJ[4]=C4;CaJ[5]=C5;CaJ[6]=C6;CaJ[7]=C7;

    // Стрит из 7 карт
    if(N==7){Result[0]=0;
if(((CaJ[1]+1)==CaJ[2])&((CaJ[2]+1)==CaJ[3])&((CaJ[3]+1)==CaJ[4])&((CaJ[4]+1)==CaJ[5])&((CaJ[5]+1)==CaJ[6])&((CaJ[6]+1)==CaJ[7])&((CaJ[7]<=12) ))	{Result[0]=11;Result[1]=CaJ[7];}
}
    return Result;}

    /**
     * Eight cards: a straight of eight gives 12, four pairs of consecutive ranks 13, two triples
     * of consecutive ranks with two distinct singles 14, and four equal with two distinct pairs
     * 15. Code 14 is ranked by the higher triple and bounds only the triples by 12, so the singles
     * may be any rank; e.g. 3,3,3,4,4,4,9,13 gives {14,4}.
     */
    public static final int[] OzenkaComb08(byte N, byte C1, byte C2, byte C3, byte C4, byte C5, byte C6, byte C7, byte C8)
    {
        // Cards are held 1-based in CaJ; Result[0] is the combination code, Result[1] the card that ranks it
        byte[] CaJ = new byte[21];
        int Result[] = {0, 0};

        CaJ[1] = C1;
        CaJ[2] = C2;
        CaJ[3] = C3;
        CaJ[4] = C4;
        CaJ[5] = C5;
        CaJ[6] = C6;
        CaJ[7] = C7;
        CaJ[8] = C8;

        if ((N) == 8) {
            Result[0] = 0;
            // With the top card at 12 or below, eight consecutive ranks can run from 1..8 up to
            // 5..12.
            if ((CaJ[1] + 1 == CaJ[2]) & (CaJ[2] + 1 == CaJ[3]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[5] + 1 == CaJ[6]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[7] + 1 == CaJ[8]) & (CaJ[8] <= 12))
//стрит флеш хай
            {
                Result[0] = 12;
                Result[1] = CaJ[8];
            }
            // Four pairs, each rank one above the one before; e.g. 3,3,4,4,5,5,6,6 gives {13,6}.
            if ((CaJ[1] == CaJ[2]) & (CaJ[3] == CaJ[4]) & (CaJ[5] == CaJ[6]) & (CaJ[7] == CaJ[8]) & (CaJ[2] != CaJ[3]) & (CaJ[4] != CaJ[5]) & (CaJ[6] != CaJ[7]) & (CaJ[2] + 1 == CaJ[3]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[8] <= 12))
//стрит флеш лоу
            {
                Result[0] = 13;
                Result[1] = CaJ[8];
            }

            // Triples first, then two singles that differ from each other and from the triples.
            if ((CaJ[1] == CaJ[2]) & (CaJ[2] == CaJ[3]) & (CaJ[4] == CaJ[5]) & (CaJ[5] == CaJ[6]) & (CaJ[6] != CaJ[7]) & (CaJ[7] != CaJ[8]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[6] <= 12))
//фул хай
            {
                Result[0] = 14;
                Result[1] = CaJ[6];
            }

            // One single, the two triples, then the other single. The ranking card CaJ[6] holds
            // the same value as the bounded CaJ[7].
            if ((CaJ[1] != CaJ[2]) & (CaJ[2] == CaJ[3]) & (CaJ[3] == CaJ[4]) & (CaJ[5] == CaJ[6]) & (CaJ[6] == CaJ[7]) & (CaJ[7] != CaJ[8]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[7] <= 12))
//фул лоу
            {
                Result[0] = 14;
                Result[1] = CaJ[6];
            }

            // Two singles first, then the triples, ranked by the top one in CaJ[8].
            if ((CaJ[1] != CaJ[2]) & (CaJ[2] != CaJ[3]) & (CaJ[3] == CaJ[4]) & (CaJ[4] == CaJ[5]) & (CaJ[6] == CaJ[7]) & (CaJ[7] == CaJ[8]) & (CaJ[5] + 1 == CaJ[6]) & (CaJ[8] <= 12))
//фул лоу
            {
                Result[0] = 14;
                Result[1] = CaJ[8];
            }

            // Four equal, then two different pairs; e.g. 7,7,7,7,9,9,11,11 gives {15,7}.
            if ((CaJ[1] == CaJ[2]) & (CaJ[2] == CaJ[3]) & (CaJ[3] == CaJ[4]) & (CaJ[5] == CaJ[6]) & (CaJ[6] != CaJ[7]) & (CaJ[7] == CaJ[8]))
//Каре хай
            {
                Result[0] = 15;
                Result[1] = CaJ[4];
            }

            // A pair, four equal, then another pair, ranked by the four in CaJ[6].
            if ((CaJ[1] == CaJ[2]) & (CaJ[3] == CaJ[4]) & (CaJ[4] == CaJ[5]) & (CaJ[5] == CaJ[6]) & (CaJ[7] == CaJ[8]))
//Каре хай
            {
                Result[0] = 15;
                Result[1] = CaJ[6];
            }

            // Two different pairs, then four equal, ranked by the four in CaJ[8].
            if ((CaJ[1] == CaJ[2]) & (CaJ[2] != CaJ[3]) & (CaJ[3] == CaJ[4]) & (CaJ[5] == CaJ[6]) & (CaJ[6] == CaJ[7]) & (CaJ[7] == CaJ[8]))
//Каре лоу
            {
                Result[0] = 15;
                Result[1] = CaJ[8];
            }
        }
        return Result;
    }

    /**
     * Nine cards: a straight of nine gives 16, and three triples of consecutive ranks give 17.
     * Both must end at 12 or below and are ranked by the top card; e.g. 4,4,4,5,5,5,6,6,6 gives
     * {17,6}.
     */
    public static final int[] OzenkaComb09(byte N, byte C1, byte C2, byte C3, byte C4, byte C5, byte C6, byte C7, byte C8, byte C9)
    {
        // Cards are held 1-based in CaJ; Result[0] is the combination code, Result[1] the card that ranks it
        byte[] CaJ = new byte[21];
        int Result[] = {0, 0};

        CaJ[1] = C1;
        CaJ[2] = C2;
        CaJ[3] = C3;
        CaJ[4] = C4;
        CaJ[5] = C5;
        CaJ[6] = C6;
        CaJ[7] = C7;
        CaJ[8] = C8;
        CaJ[9] = C9;

        if ((N) == 9) {
            Result[0] = 0;
            if ((CaJ[1] + 1 == CaJ[2]) & (CaJ[2] + 1 == CaJ[3]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[5] + 1 == CaJ[6]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[7] + 1 == CaJ[8]) & (CaJ[8] + 1 == CaJ[9]) & (CaJ[9] <= 12))
//стрит флеш хай
            {
                Result[0] = 16;
                Result[1] = CaJ[9];
            }
            if ((CaJ[1] == CaJ[2]) & (CaJ[2] == CaJ[3]) & (CaJ[4] == CaJ[5]) & (CaJ[5] == CaJ[6]) & (CaJ[7] == CaJ[8]) & (CaJ[8] == CaJ[9]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[9] <= 12))

//фул хай
            {
                Result[0] = 17;
                Result[1] = CaJ[9];
            }
        }

        return Result;
    }


    /**
     * Ten cards: a straight of ten gives 18, five pairs of consecutive ranks 19, and two triples
     * of consecutive ranks with two pairs 20. Code 20 comes in three layouts (triples first,
     * between the pairs, or last), ranked by the higher triple: CaJ[6], CaJ[8] or CaJ[10].
     */
    public static final int[] OzenkaComb10(byte N, byte C1, byte C2, byte C3, byte C4, byte C5, byte C6, byte C7, byte C8, byte C9, byte C10)
    {
        // Cards are held 1-based in CaJ; Result[0] is the combination code, Result[1] the card that ranks it
        byte[] CaJ = new byte[21];
        int Result[] = {0, 0};

        CaJ[1] = C1;
        CaJ[2] = C2;
        CaJ[3] = C3;
        CaJ[4] = C4;
        CaJ[5] = C5;
        CaJ[6] = C6;
        CaJ[7] = C7;
        CaJ[8] = C8;
        CaJ[9] = C9;
        CaJ[10] = C10;

        if ((N) == 10) {
            Result[0] = 0;
            if ((CaJ[1] + 1 == CaJ[2]) & (CaJ[2] + 1 == CaJ[3]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[5] + 1 == CaJ[6]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[7] + 1 == CaJ[8]) & (CaJ[8] + 1 == CaJ[9]) & (CaJ[9] + 1 == CaJ[10]) & (CaJ[10] <= 12))
//стрит флеш хай
            {
                Result[0] = 18;
                Result[1] = CaJ[10];
            }
            // Five pairs of consecutive ranks; e.g. 2,2,3,3,4,4,5,5,6,6 gives {19,6}.
            if ((CaJ[1] == CaJ[2]) & (CaJ[3] == CaJ[4]) & (CaJ[5] == CaJ[6]) & (CaJ[7] == CaJ[8]) & (CaJ[9] == CaJ[10]) & (CaJ[2] != CaJ[3]) & (CaJ[4] != CaJ[5]) & (CaJ[6] != CaJ[7]) & (CaJ[8] != CaJ[9]) & (CaJ[2] + 1 == CaJ[3]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[8] + 1 == CaJ[9]) & (CaJ[10] <= 12))
//стрит флеш лоу
            {
                Result[0] = 19;
                Result[1] = CaJ[10];
            }

            if ((CaJ[1] == CaJ[2]) & (CaJ[2] == CaJ[3]) & (CaJ[4] == CaJ[5]) & (CaJ[5] == CaJ[6]) & (CaJ[7] == CaJ[8]) & (CaJ[8] != CaJ[9]) & (CaJ[9] == CaJ[10]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[10] <= 12))
//фул хай
            {
                Result[0] = 20;
                Result[1] = CaJ[6];
            }

            if ((CaJ[1] == CaJ[2]) & (CaJ[3] == CaJ[4]) & (CaJ[4] == CaJ[5]) & (CaJ[6] == CaJ[7]) & (CaJ[7] == CaJ[8]) & (CaJ[9] == CaJ[10]) & (CaJ[5] + 1 == CaJ[6]))
//фул лоу
            {
                Result[0] = 20;
                Result[1] = CaJ[8];
            }

            if ((CaJ[1] == CaJ[2]) & (CaJ[2] != CaJ[3]) & (CaJ[3] == CaJ[4]) & (CaJ[5] == CaJ[6]) & (CaJ[6] == CaJ[7]) & (CaJ[8] == CaJ[9]) & (CaJ[9] == CaJ[10]) & (CaJ[7] + 1 == CaJ[8]))
            {
                Result[0] = 20;
                Result[1] = CaJ[10];
            }
        }
        return Result;
    }


    /**
     * Eleven cards score only as a straight, code 21. With the top at 12 or below, the run can
     * only be 1..11 or 2..12.
     */
    public static final int[] OzenkaComb11(byte N, byte C1, byte C2, byte C3, byte C4, byte C5, byte C6, byte C7, byte C8, byte C9, byte C10, byte C11)
    {
        // Cards are held 1-based in CaJ; Result[0] is the combination code, Result[1] the card that ranks it
        byte[] CaJ = new byte[21];
        int Result[] = {0, 0};

        CaJ[1] = C1;
        CaJ[2] = C2;
        CaJ[3] = C3;
        CaJ[4] = C4;
        CaJ[5] = C5;
        CaJ[6] = C6;
        CaJ[7] = C7;
        CaJ[8] = C8;
        CaJ[9] = C9;
        CaJ[10] = C10;
        CaJ[11] = C11;

        if ((N) == 11) {
            Result[0] = 0;
            if ((CaJ[1] + 1 == CaJ[2]) & (CaJ[2] + 1 == CaJ[3]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[5] + 1 == CaJ[6]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[7] + 1 == CaJ[8]) & (CaJ[8] + 1 == CaJ[9]) & (CaJ[9] + 1 == CaJ[10]) & (CaJ[10] + 1 == CaJ[11]) & (CaJ[11] <= 12))
//стрит флеш хай
            {
                Result[0] = 21;
                Result[1] = CaJ[11];
            }
        }

        return Result;
    }


    /**
     * Twelve cards: a straight of twelve gives 22, and it can only be ranks 1..12. Six pairs of
     * consecutive ranks give 23 and four triples of consecutive ranks give 24. Three triples of
     * consecutive ranks with three distinct singles give 25, in four layouts ranked by the highest
     * triple: CaJ[9], [10], [11] or [12] as the singles move from the end to the front.
     */
    public static final int[] OzenkaComb12(byte N, byte C1, byte C2, byte C3, byte C4, byte C5, byte C6, byte C7, byte C8, byte C9, byte C10, byte C11, byte C12)
    {
        // Cards are held 1-based in CaJ; Result[0] is the combination code, Result[1] the card that ranks it
        byte[] CaJ = new byte[21];
        int Result[] = {0, 0};

        CaJ[1] = C1;
        CaJ[2] = C2;
        CaJ[3] = C3;
        CaJ[4] = C4;
        CaJ[5] = C5;
        CaJ[6] = C6;
        CaJ[7] = C7;
        CaJ[8] = C8;
        CaJ[9] = C9;
        CaJ[10] = C10;
        CaJ[11] = C11;
        CaJ[12] = C12;


        if ((N) == 12) {
            Result[0] = 0;
            if ((CaJ[1] + 1 == CaJ[2]) & (CaJ[2] + 1 == CaJ[3]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[5] + 1 == CaJ[6]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[7] + 1 == CaJ[8]) & (CaJ[8] + 1 == CaJ[9]) & (CaJ[9] + 1 == CaJ[10]) & (CaJ[10] + 1 == CaJ[11]) & (CaJ[11] + 1 == CaJ[12]) & (CaJ[12] <= 12))
//стрит флеш хай
            {
                Result[0] = 22;
                Result[1] = CaJ[12];
            }
            if ((CaJ[1] == CaJ[2]) & (CaJ[3] == CaJ[4]) & (CaJ[5] == CaJ[6]) & (CaJ[7] == CaJ[8]) & (CaJ[9] == CaJ[10]) & (CaJ[11] == CaJ[12]) & (CaJ[2] != CaJ[3]) & (CaJ[4] != CaJ[5]) & (CaJ[6] != CaJ[7]) & (CaJ[8] != CaJ[9]) & (CaJ[10] != CaJ[11]) & (CaJ[2] + 1 == CaJ[3]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[8] + 1 == CaJ[9]) & (CaJ[10] + 1 == CaJ[11]) & (CaJ[12] <= 12))
//стрит флеш лоу
            {
                Result[0] = 23;
                Result[1] = CaJ[12];
            }


            // Four triples in a row; e.g. 3,3,3,4,4,4,5,5,5,6,6,6 gives {24,6}.
            if ((CaJ[1] == CaJ[2]) & (CaJ[2] == CaJ[3]) & (CaJ[4] == CaJ[5]) & (CaJ[5] == CaJ[6]) & (CaJ[7] == CaJ[8]) & (CaJ[8] == CaJ[9]) & (CaJ[10] == CaJ[11]) & (CaJ[11] == CaJ[12]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[9] + 1 == CaJ[10]) & (CaJ[12] <= 12))
//1 набор фул хай
            {
                Result[0] = 24;
                Result[1] = CaJ[12];
            }

            if ((CaJ[1] == CaJ[2]) & (CaJ[2] == CaJ[3]) & (CaJ[4] == CaJ[5]) & (CaJ[5] == CaJ[6]) & (CaJ[7] == CaJ[8]) & (CaJ[8] == CaJ[9]) & (CaJ[9] != CaJ[10]) & (CaJ[10] != CaJ[11]) & (CaJ[11] != CaJ[12]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[6] + 1 == CaJ[7]))
//2 набор фул лоу
            {
                Result[0] = 25;
                Result[1] = CaJ[9];
            }

            if ((CaJ[1] != CaJ[2]) & (CaJ[2] == CaJ[3]) & (CaJ[3] == CaJ[4]) & (CaJ[5] == CaJ[6]) & (CaJ[6] == CaJ[7]) & (CaJ[8] == CaJ[9]) & (CaJ[9] == CaJ[10]) & (CaJ[10] != CaJ[11]) & (CaJ[11] != CaJ[12]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[7] + 1 == CaJ[8]))
//3 набор фул лоу
            {
                Result[0] = 25;
                Result[1] = CaJ[10];
            }
            if ((CaJ[1] != CaJ[2]) & (CaJ[2] != CaJ[3]) & (CaJ[3] == CaJ[4]) & (CaJ[4] == CaJ[5]) & (CaJ[6] == CaJ[7]) & (CaJ[7] == CaJ[8]) & (CaJ[9] == CaJ[10]) & (CaJ[10] == CaJ[11]) & (CaJ[11] != CaJ[12]) & (CaJ[5] + 1 == CaJ[6]) & (CaJ[8] + 1 == CaJ[9]))
//4 набор фул лоу
            {
                Result[0] = 25;
                Result[1] = CaJ[11];
            }
            if ((CaJ[1] != CaJ[2]) & (CaJ[2] != CaJ[3]) & (CaJ[3] != CaJ[4]) & (CaJ[4] == CaJ[5]) & (CaJ[5] == CaJ[6]) & (CaJ[7] == CaJ[8]) & (CaJ[8] == CaJ[9]) & (CaJ[10] == CaJ[11]) & (CaJ[11] == CaJ[12]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[9] + 1 == CaJ[10]))
//5 набор фул лоу
            {
                Result[0] = 25;
                Result[1] = CaJ[12];
            }
        }

        return Result;
    }

    public static final int[] OzenkaComb13(byte N, byte C1, byte C2, byte C3, byte C4, byte C5, byte C6, byte C7, byte C8, byte C9, byte C10, byte C11, byte C12, byte C13)
    {
        // Cards are held 1-based in CaJ; no combination of thirteen cards is scored
        byte[] CaJ = new byte[21];
        int Result[] = {0, 0};

        CaJ[1] = C1;
        CaJ[2] = C2;
        CaJ[3] = C3;
        CaJ[4] = C4;
        CaJ[5] = C5;
        CaJ[6] = C6;
        CaJ[7] = C7;
        CaJ[8] = C8;
        CaJ[9] = C9;
        CaJ[10] = C10;
        CaJ[11] = C11;
        CaJ[12] = C12;
        CaJ[13] = C13;

        if ((N) == 13)
            Result[0] = 0;
        return Result;
    }

	/**
	 * Fourteen cards score only as seven pairs of consecutive ranks ending at 12 or below: code
	 * 26, ranked by CaJ[14]. Each comparison becomes 1 or 0, and the bitwise & of all of them is 1
	 * only when every one holds; e.g. 1,1,2,2 up to 7,7 gives {26,7}.
	 */
	public static final int[] OzenkaComb14(byte N,byte C1,byte C2,byte C3,byte C4,byte C5,byte C6,byte C7,byte C8,byte C9,byte C10,byte C11,byte C12,byte C13,byte C14) {
		byte[] CaJ=new byte[21];
		int[] Result= {0,0};
		CaJ[1]=C1;
		CaJ[2]=C2;
		CaJ[3]=C3;
		CaJ[4]=C4;
		CaJ[5]=C5;
		CaJ[6]=C6;
		CaJ[7]=C7;
		CaJ[8]=C8;
		CaJ[9]=C9;
		CaJ[10]=C10;
		CaJ[11]=C11;
		CaJ[12]=C12;
		CaJ[13]=C13;
		CaJ[14]=C14;
		if (N==14) {
			Result[0]=0;
			// Pairs sit at odd positions, each pair's rank one above the pair before it.
			int b1=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[3]==CaJ[4])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[9]==CaJ[10])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[13]==CaJ[14])?(1):(0))
					&((CaJ[2]!=CaJ[3])?(1):(0))
					&((CaJ[4]!=CaJ[5])?(1):(0))
					&((CaJ[6]!=CaJ[7])?(1):(0))
					&((CaJ[8]!=CaJ[9])?(1):(0))
					&((CaJ[10]!=CaJ[11])?(1):(0))
					&((CaJ[12]!=CaJ[13])?(1):(0))
					&((CaJ[2]+1==CaJ[3])?(1):(0))
					&((CaJ[4]+1==CaJ[5])?(1):(0))
					&((CaJ[6]+1==CaJ[7])?(1):(0))
					&((CaJ[8]+1==CaJ[9])?(1):(0))
					&((CaJ[10]+1==CaJ[11])?(1):(0))
					&((CaJ[12]+1==CaJ[13])?(1):(0))
					; //seven pairs of consecutive ranks
			if ((((CaJ[14]<=12)?(1):(0))&(b1))!=0)  {Result[0]=26;Result[1]=CaJ[14];}
		}
		return Result;
	}

	/**
	 * Fifteen cards: five triples of consecutive ranks give 27. Three triples of consecutive ranks
	 * with three pairs give 28, in four layouts ranked by the highest triple: CaJ[9], [11], [13]
	 * or [15] as the pairs move from the end to the front. The pairs need not be consecutive; each
	 * layout only checks that neighbouring pairs differ.
	 */
	public static final int[] OzenkaComb15(byte N,byte C1,byte C2,byte C3,byte C4,byte C5,byte C6,byte C7,byte C8,byte C9,byte C10,byte C11,byte C12,byte C13,byte C14,byte C15) {
		byte[] CaJ=new byte[21];
		int[] Result= {0,0};
		CaJ[1]=C1;
		CaJ[2]=C2;
		CaJ[3]=C3;
		CaJ[4]=C4;
		CaJ[5]=C5;
		CaJ[6]=C6;
		CaJ[7]=C7;
		CaJ[8]=C8;
		CaJ[9]=C9;
		CaJ[10]=C10;
		CaJ[11]=C11;
		CaJ[12]=C12;
		CaJ[13]=C13;
		CaJ[14]=C14;
		CaJ[15]=C15;
		if (N==15) {
			Result[0]=0;
			int b1=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[2]==CaJ[3])?(1):(0))
					&((CaJ[4]==CaJ[5])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[8]==CaJ[9])?(1):(0))
					&((CaJ[10]==CaJ[11])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[13]==CaJ[14])?(1):(0))
					&((CaJ[14]==CaJ[15])?(1):(0))
					&((CaJ[3]+1==CaJ[4])?(1):(0))
					&((CaJ[6]+1==CaJ[7])?(1):(0))				
					&((CaJ[9]+1==CaJ[10])?(1):(0))
					&((CaJ[12]+1==CaJ[13])?(1):(0))					
					; //3+3+3+3+3, five triples of consecutive ranks
			if ((((CaJ[15]<=12)?(1):(0))&(b1))!=0)  {Result[0]=0+27;Result[1]=CaJ[15];}
			// Example for this layout: 2,2,2,3,3,3,4,4,4,7,7,9,9,11,11 passes every test and gives
			// {28,4}.
			int b2=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[2]==CaJ[3])?(1):(0))
					&((CaJ[4]==CaJ[5])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[8]==CaJ[9])?(1):(0))
					&((CaJ[10]==CaJ[11])?(1):(0))
					&((CaJ[11]!=CaJ[12])?(1):(0))
					&((CaJ[12]==CaJ[13])?(1):(0))
					&((CaJ[13]!=CaJ[14])?(1):(0))
					&((CaJ[14]==CaJ[15])?(1):(0))
					&((CaJ[3]+1==CaJ[4])?(1):(0))
					&((CaJ[6]+1==CaJ[7])?(1):(0))
					;   //3+3+3+2+2+2
			if ((((CaJ[9]<=12)?(1):(0))&(b2))!=0)  {Result[0]=0+28;Result[1]=CaJ[9];}
			int b3=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[3]==CaJ[4])?(1):(0))
					&((CaJ[4]==CaJ[5])?(1):(0))
					&((CaJ[6]==CaJ[7])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[9]==CaJ[10])?(1):(0))
					&((CaJ[10]==CaJ[11])?(1):(0))
					&((CaJ[11]!=CaJ[12])?(1):(0))
					&((CaJ[12]==CaJ[13])?(1):(0))
					&((CaJ[13]!=CaJ[14])?(1):(0))
					&((CaJ[14]==CaJ[15])?(1):(0))
					&((CaJ[5]+1==CaJ[6])?(1):(0))
					&((CaJ[8]+1==CaJ[9])?(1):(0))
					;   //2+3+3+3+2+2
			if ((((CaJ[11]<=12)?(1):(0))&(b3))!=0)  {Result[0]=0+28;Result[1]=CaJ[11];}
			int b4=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[2]!=CaJ[3])?(1):(0))
					&((CaJ[3]==CaJ[4])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[6]==CaJ[7])?(1):(0))
					&((CaJ[8]==CaJ[9])?(1):(0))
					&((CaJ[9]==CaJ[10])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[12]==CaJ[13])?(1):(0))
					&((CaJ[14]==CaJ[15])?(1):(0))
					&((CaJ[7]+1==CaJ[8])?(1):(0))
					&((CaJ[10]+1==CaJ[11])?(1):(0))
					;   //2+2+3+3+3+2
			if ((((CaJ[13]<=12)?(1):(0))&(b4))!=0)  {Result[0]=0+28;Result[1]=CaJ[13];}

			int b5=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[2]!=CaJ[3])?(1):(0))
					&((CaJ[3]==CaJ[4])?(1):(0))
					&((CaJ[4]!=CaJ[5])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[8]==CaJ[9])?(1):(0))
					&((CaJ[10]==CaJ[11])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[13]==CaJ[14])?(1):(0))
					&((CaJ[14]==CaJ[15])?(1):(0))
					&((CaJ[9]+1==CaJ[10])?(1):(0))
					&((CaJ[12]+1==CaJ[13])?(1):(0))
					;   //2+2+2+3+3+3
			if ((((CaJ[15]<=12)?(1):(0))&(b5))!=0) {Result[0]=0+28;Result[1]=CaJ[15];}
		}
		return Result;
	}

	/**
	 * Sixteen cards: eight pairs of consecutive ranks give 29. Four triples of consecutive ranks
	 * with four distinct singles give 30, in five layouts that slide the block of triples from the
	 * front to the end, each ranked by the block's top card in CaJ[12] to CaJ[16].
	 */
	public static final int[] OzenkaComb16(byte N,byte C1,byte C2,byte C3,byte C4,byte C5,byte C6,byte C7,byte C8,byte C9,byte C10,byte C11,byte C12,byte C13,byte C14,byte C15,byte C16) {
		byte[] CaJ=new byte[21];
		int[] Result= {0,0};
		CaJ[1]=C1;
		CaJ[2]=C2;
		CaJ[3]=C3;
		CaJ[4]=C4;
		CaJ[5]=C5;
		CaJ[6]=C6;
		CaJ[7]=C7;
		CaJ[8]=C8;
		CaJ[9]=C9;
		CaJ[10]=C10;
		CaJ[11]=C11;
		CaJ[12]=C12;
		CaJ[13]=C13;
		CaJ[14]=C14;
		CaJ[15]=C15;
		CaJ[16]=C16;
		if (N==16) {
			Result[0]=0;
			// E.g. pairs of each rank 5..12 give {29,12}.
			int b1=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[3]==CaJ[4])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[9]==CaJ[10])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[13]==CaJ[14])?(1):(0))
					&((CaJ[15]==CaJ[16])?(1):(0))
					&((CaJ[2]!=CaJ[3])?(1):(0))
					&((CaJ[4]!=CaJ[5])?(1):(0))
					&((CaJ[6]!=CaJ[7])?(1):(0))
					&((CaJ[8]!=CaJ[9])?(1):(0))
					&((CaJ[10]!=CaJ[11])?(1):(0))
					&((CaJ[12]!=CaJ[13])?(1):(0))
					&((CaJ[14]!=CaJ[15])?(1):(0))
					&((CaJ[2]+1==CaJ[3])?(1):(0))
					&((CaJ[4]+1==CaJ[5])?(1):(0))
					&((CaJ[6]+1==CaJ[7])?(1):(0))
					&((CaJ[8]+1==CaJ[9])?(1):(0))
					&((CaJ[10]+1==CaJ[11])?(1):(0))
					&((CaJ[12]+1==CaJ[13])?(1):(0))
					&((CaJ[14]+1==CaJ[15])?(1):(0))
					; //eight pairs of consecutive ranks
			if ((((CaJ[16]<=12)?(1):(0))&(b1))!=0)  {Result[0]=0+29;Result[1]=CaJ[16];}


			// Triples first, then four singles that differ from each other and from the last
			// triple.
			int b2=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[2]==CaJ[3])?(1):(0))
					&((CaJ[4]==CaJ[5])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[8]==CaJ[9])?(1):(0))
					&((CaJ[10]==CaJ[11])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[12]!=CaJ[13])?(1):(0))
					&((CaJ[13]!=CaJ[14])?(1):(0))
					&((CaJ[14]!=CaJ[15])?(1):(0))
					&((CaJ[15]!=CaJ[16])?(1):(0))
					&((CaJ[3]+1==CaJ[4])?(1):(0))
					&((CaJ[6]+1==CaJ[7])?(1):(0))
					&((CaJ[9]+1==CaJ[10])?(1):(0))
					; //3+3+3+3+1+1+1+1
			if ((((CaJ[12]<=12)?(1):(0))&(b2))!=0)  {Result[0]=0+30;Result[1]=CaJ[12];}

			int b3=((CaJ[1]!=CaJ[2])?(1):(0))
					&((CaJ[2]==CaJ[3])?(1):(0))
					&((CaJ[3]==CaJ[4])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[6]==CaJ[7])?(1):(0))
					&((CaJ[8]==CaJ[9])?(1):(0))
					&((CaJ[9]==CaJ[10])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[12]==CaJ[13])?(1):(0))
					&((CaJ[13]!=CaJ[14])?(1):(0))
					&((CaJ[14]!=CaJ[15])?(1):(0))
					&((CaJ[15]!=CaJ[16])?(1):(0))
					&((CaJ[4]+1==CaJ[5])?(1):(0))
					&((CaJ[7]+1==CaJ[8])?(1):(0))
					&((CaJ[10]+1==CaJ[11])?(1):(0))
					; //1+3+3+3+3+1+1+1
			if ((((CaJ[13]<=12)?(1):(0))&(b3))!=0)  {Result[0]=0+30;Result[1]=CaJ[13];}

			int b4=((CaJ[1]!=CaJ[2])?(1):(0))
					&((CaJ[2]!=CaJ[3])?(1):(0))
					&((CaJ[3]==CaJ[4])?(1):(0))
					&((CaJ[4]==CaJ[5])?(1):(0))
					&((CaJ[6]==CaJ[7])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[9]==CaJ[10])?(1):(0))
					&((CaJ[10]==CaJ[11])?(1):(0))
					&((CaJ[12]==CaJ[13])?(1):(0))
					&((CaJ[13]==CaJ[14])?(1):(0))
					&((CaJ[14]!=CaJ[15])?(1):(0))
					&((CaJ[15]!=CaJ[16])?(1):(0))
					&((CaJ[5]+1==CaJ[6])?(1):(0))
					&((CaJ[8]+1==CaJ[9])?(1):(0))
					&((CaJ[11]+1==CaJ[12])?(1):(0))
					; //1+1+3+3+3+3+1+1
			if ((((CaJ[14]<=12)?(1):(0))&(b4))!=0)  {Result[0]=0+30;Result[1]=CaJ[14];}

			int b5=((CaJ[1]!=CaJ[2])?(1):(0))
					&((CaJ[2]!=CaJ[3])?(1):(0))
					&((CaJ[3]!=CaJ[4])?(1):(0))
					&((CaJ[4]==CaJ[5])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[8]==CaJ[9])?(1):(0))
					&((CaJ[10]==CaJ[11])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[13]==CaJ[14])?(1):(0))
					&((CaJ[14]==CaJ[15])?(1):(0))
					&((CaJ[15]!=CaJ[16])?(1):(0))
					&((CaJ[6]+1==CaJ[7])?(1):(0))
					&((CaJ[9]+1==CaJ[10])?(1):(0))
					&((CaJ[12]+1==CaJ[13])?(1):(0))
					; //1+1+1+3+3+3+3+1
			if ((((CaJ[15]<=12)?(1):(0))&(b5))!=0)  {Result[0]=0+30;Result[1]=CaJ[15];}

			int b6=((CaJ[1]!=CaJ[2])?(1):(0))
					&((CaJ[2]!=CaJ[3])?(1):(0))
					&((CaJ[3]!=CaJ[4])?(1):(0))
					&((CaJ[4]!=CaJ[5])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[6]==CaJ[7])?(1):(0))
					&((CaJ[8]==CaJ[9])?(1):(0))
					&((CaJ[9]==CaJ[10])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[12]==CaJ[13])?(1):(0))
					&((CaJ[14]==CaJ[15])?(1):(0))
					&((CaJ[15]==CaJ[16])?(1):(0))
					&((CaJ[7]+1==CaJ[8])?(1):(0))
					&((CaJ[10]+1==CaJ[11])?(1):(0))
					&((CaJ[13]+1==CaJ[14])?(1):(0))
					; //1+1+1+1+3+3+3+3
			if ((((CaJ[16]<=12)?(1):(0))&(b6))!=0)  {Result[0]=0+30;Result[1]=CaJ[16];}

		}
		return Result;
	}

	
	public static final int[] OzenkaComb17(byte N,byte C1,byte C2,byte C3,byte C4,byte C5,byte C6,byte C7,byte C8,byte C9,byte C10,byte C11,byte C12,byte C13,byte C14,byte C15,byte C16,byte C17) {
		byte[] CaJ=new byte[21];
		int[] Result= {0,0};
		CaJ[1]=C1;
		CaJ[2]=C2;
		CaJ[3]=C3;
		CaJ[4]=C4;
		CaJ[5]=C5;
		CaJ[6]=C6;
		CaJ[7]=C7;
		CaJ[8]=C8;
		CaJ[9]=C9;
		CaJ[10]=C10;
		CaJ[11]=C11;
		CaJ[12]=C12;
		CaJ[13]=C13;
		CaJ[14]=C14;
		CaJ[15]=C15;
		CaJ[16]=C16;
		CaJ[17]=C17;
		if (N==17) {
			// no combinations are checked for seventeen cards
			Result[0]=0;
			
		}
		return Result;
	}
	
	/**
	 * Eighteen cards: nine pairs of consecutive ranks give 31, and six triples of consecutive
	 * ranks give 32. Both are ranked by the top card and must end at 12 or below; e.g. triples of
	 * 2..7 give {32,7}.
	 */
	public static final int[] OzenkaComb18(byte N,byte C1,byte C2,byte C3,byte C4,byte C5,byte C6,byte C7,byte C8,byte C9,byte C10,byte C11,byte C12,byte C13,byte C14,byte C15,byte C16,byte C17,byte C18) {
		byte[] CaJ=new byte[21];
		int[] Result= {0,0};
		CaJ[1]=C1;
		CaJ[2]=C2;
		CaJ[3]=C3;
		CaJ[4]=C4;
		CaJ[5]=C5;
		CaJ[6]=C6;
		CaJ[7]=C7;
		CaJ[8]=C8;
		CaJ[9]=C9;
		CaJ[10]=C10;
		CaJ[11]=C11;
		CaJ[12]=C12;
		CaJ[13]=C13;
		CaJ[14]=C14;
		CaJ[15]=C15;
		CaJ[16]=C16;
		CaJ[17]=C17;
		CaJ[18]=C18;
		if (N==18) {
			Result[0]=0;
			// E.g. pairs of each rank 4..12 give {31,12}.
			int b1=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[3]==CaJ[4])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[9]==CaJ[10])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[13]==CaJ[14])?(1):(0))
					&((CaJ[15]==CaJ[16])?(1):(0))
					&((CaJ[17]==CaJ[18])?(1):(0))
					&((CaJ[2]!=CaJ[3])?(1):(0))
					&((CaJ[4]!=CaJ[5])?(1):(0))
					&((CaJ[6]!=CaJ[7])?(1):(0))
					&((CaJ[8]!=CaJ[9])?(1):(0))
					&((CaJ[10]!=CaJ[11])?(1):(0))
					&((CaJ[12]!=CaJ[13])?(1):(0))
					&((CaJ[14]!=CaJ[15])?(1):(0))
					&((CaJ[16]!=CaJ[17])?(1):(0))
					&((CaJ[2]+1==CaJ[3])?(1):(0))
					&((CaJ[4]+1==CaJ[5])?(1):(0))
					&((CaJ[6]+1==CaJ[7])?(1):(0))
					&((CaJ[8]+1==CaJ[9])?(1):(0))
					&((CaJ[10]+1==CaJ[11])?(1):(0))
					&((CaJ[12]+1==CaJ[13])?(1):(0))
					&((CaJ[14]+1==CaJ[15])?(1):(0))
					&((CaJ[16]+1==CaJ[17])?(1):(0))
					; //nine pairs of consecutive ranks
			if ((((CaJ[18]<=12)?(1):(0))&(b1))!=0)  {Result[0]=0+31;Result[1]=CaJ[18];}

			int b2=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[2]==CaJ[3])?(1):(0))
					&((CaJ[4]==CaJ[5])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[8]==CaJ[9])?(1):(0))
					&((CaJ[10]==CaJ[11])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[13]==CaJ[14])?(1):(0))
					&((CaJ[14]==CaJ[15])?(1):(0))
					&((CaJ[16]==CaJ[17])?(1):(0))
					&((CaJ[17]==CaJ[18])?(1):(0))
					&((CaJ[3]+1==CaJ[4])?(1):(0))
					&((CaJ[6]+1==CaJ[7])?(1):(0))
					&((CaJ[9]+1==CaJ[10])?(1):(0))
					&((CaJ[12]+1==CaJ[13])?(1):(0))
					&((CaJ[15]+1==CaJ[16])?(1):(0))
					; //six triples of consecutive ranks
			if ((((CaJ[18]<=12)?(1):(0))&(b2))!=0)  {Result[0]=0+32;Result[1]=CaJ[18];}
		}
		return Result;
	}


    /**
     * Nineteen cards never score: res starts as {0, 0} and type stays 0.
     */
    public static final int[] OzenkaComb19 (
        byte N, byte C1, byte C2, byte C3, byte C4, byte C5, byte C6, byte C7, byte C8, byte C9, byte C10, byte C11, byte C12, byte C13, byte C14, byte C15, byte C16, byte C17, byte C18, byte C19
    ) {

        int type = 0;
        // cards are 1-based; index 0 is unused
        byte[] A = new byte[21];
        int[] res = new int[2];

        A[1] = C1;
        A[2] = C2;
        A[3] = C3;
        A[4] = C4;
        A[5] = C5;
        A[6] = C6;
        A[7] = C7;
        A[8] = C8;
        A[9] = C9;
        A[10] = C10;
        A[11] = C11;
        A[12] = C12;
        A[13] = C13;
        A[14] = C14;
        A[15] = C15;
        A[16] = C16;
        A[17] = C17;
        A[18] = C18;
        A[19] = C19;

        if (N == 19) {
            res[0] = type;
        }

        return res;
    }

    /**
     * Twenty cards: ten pairs of consecutive ranks give 33. Five triples of consecutive ranks with
     * five distinct singles give 34, in six layouts. Four triples of consecutive ranks with four
     * pairs give 35, in five layouts. Each is ranked by the top of its run of triples or pairs.
     * Since & binds tighter than &&, each test reads as A[1] == A[2] && (all the rest), which is
     * still the conjunction of every comparison.
     */
    public static final int[] OzenkaComb20 (
        byte N, byte C1, byte C2, byte C3, byte C4, byte C5, byte C6, byte C7, byte C8, byte C9, byte C10, byte C11, byte C12, byte C13, byte C14, byte C15, byte C16, byte C17, byte C18, byte C19, byte C20
    ) {

        int type = 0;
        // cards are 1-based; index 0 is unused
        byte[] A = new byte[21];
        int[] res = new int[2];

        A[1] = C1;
        A[2] = C2;
        A[3] = C3;
        A[4] = C4;
        A[5] = C5;
        A[6] = C6;
        A[7] = C7;
        A[8] = C8;
        A[9] = C9;
        A[10] = C10;
        A[11] = C11;
        A[12] = C12;
        A[13] = C13;
        A[14] = C14;
        A[15] = C15;
        A[16] = C16;
        A[17] = C17;
        A[18] = C18;
        A[19] = C19;
        A[20] = C20;

        if (N == 20) {
            res[0] = type;
            // With the top pair at 12 or below, ten consecutive pairs can only be ranks 3..12,
            // giving {33,12}.
            if ((
                A[1] == A[2] && A[3] == A[4] & A[5] == A[6] & A[7] == A[8] & A[9] == A[10] & A[11] == A[12] & A[13] == A[14]
                    & A[15] == A[16] & A[17] == A[18] & A[19] == A[20] & A[2] != A[3] & A[4] != A[5] & A[6] != A[7] & A[8] != A[9] & A[10] != A[11] & A[12] != A[13] & A[14] != A[15] & A[16]
                    != A[17] & A[18] != A[19] & A[2] + 1 == A[3] & A[4] + 1 == A[5] & A[6] + 1 == A[7] & A[8] + 1 == A[9] & A[10] + 1 == A[11] & A[12] + 1 == A[13] & A[14] + 1 == A[15] & A[16]
                    + 1 == A[17] & A[18] + 1 == A[19]
            ) & (A[20] <= 12)) {
                type = 33;
                res[0] = type;
                res[1] = A[20];
            }
            // The triples fill positions 1..15, followed by five singles that each differ from the
            // next. The next five tests move the triples one place to the right each time and rank
            // by A[16] up to A[20].
            if (
                A[1] == A[2] && A[2] == A[3] & A[4] == A[5] & A[5] == A[6] & A[7] == A[8] & A[8] == A[9] & A[10] == A[11] & A[11] == A[12] & A[13] == A[14] & A[14] == A[15] & A[15] != A[16] & A[16]
                    != A[17] & A[17] != A[18] & A[18] != A[19] & A[19] != A[20] & A[3] + 1 == A[4] & A[6] + 1 == A[7] & A[9] + 1 == A[10] & A[12] + 1 == A[13]
            ) {
                if ((A[15] <= 12)) {
                    type = 34;
                    res[0] = type;
                    res[1] = A[15];
                }
            }
            if (
                A[1] != A[2] && A[2] == A[3] & A[3] == A[4] & A[5] == A[6] & A[6] == A[7] & A[8] == A[9] & A[9] == A[10] & A[11] == A[12] & A[12] == A[13] & A[14] == A[15] & A[15] == A[16] & A[16]
                    != A[17] & A[17] != A[18] & A[18] != A[19] & A[19] != A[20] & A[4] + 1 == A[5] & A[7] + 1 == A[8] & A[10] + 1 == A[11] & A[13] + 1 == A[14]
            ) {
                if ((A[16] <= 12)) {
                    type = 34;
                    res[0] = type;
                    res[1] = A[16];
                }
            }
            if (
                A[1] != A[2] && A[2] != A[3] & A[3] == A[4] & A[4] == A[5] & A[6] == A[7] & A[7] == A[8] & A[9] == A[10] & A[10] == A[11] & A[12] == A[13] & A[13] == A[14] & A[15]
                    == A[16] & A[16] == A[17] & A[17] != A[18] & A[18] != A[19] & A[19] != A[20] & A[5] + 1 == A[6] & A[8] + 1 == A[9] & A[11] + 1 == A[12] & A[14] + 1
                    == A[15]
            ) {
                if ((A[17] <= 12)) {
                    type = 34;
                    res[0] = type;
                    res[1] = A[17];
                }
            }
            if (
                A[1] != A[2] && A[2] != A[3] & A[3] != A[4] & A[4] == A[5] & A[5] == A[6] & A[7] == A[8] & A[8] == A[9] & A[10] == A[11] & A[11] == A[12] & A[13] == A[14] & A[14]
                    == A[15] & A[16] == A[17] & A[17] == A[18] & A[18] != A[19] & A[19] != A[20] & A[6] + 1 == A[7] & A[9] + 1 == A[10] & A[12] + 1 == A[13] & A[15] + 1
                    == A[16]
            ) {
                if ((A[18] <= 12)) {
                    type = 34;
                    res[0] = type;
                    res[1] = A[18];
                }
            }
            if (
                A[1] != A[2] && A[2] != A[3] & A[3] != A[4] & A[4] != A[5] & A[5] == A[6] & A[6] == A[7] & A[8] == A[9] & A[9] == A[10] & A[11] == A[12] & A[12] == A[13] & A[14] == A[15] & A[15]
                    == A[16] & A[17] == A[18] & A[18] == A[19] & A[19] != A[20] & A[7] + 1 == A[8] & A[10] + 1 == A[11] & A[13] + 1 == A[14] & A[16] + 1
                    == A[17]
            ) {
                if ((A[19] <= 12)) {
                    type = 34;
                    res[0] = type;
                    res[1] = A[19];
                }
            }
            if (
                A[1] != A[2] && A[2] != A[3] & A[3] != A[4] & A[4] != A[5] & A[5] != A[6] & A[6] == A[7] & A[7] == A[8] & A[9] == A[10] & A[10] == A[11] & A[12] == A[13] & A[13] == A[14] & A[15]
                    == A[16] & A[16] == A[17] & A[18] == A[19] & A[19] == A[20] & A[8] + 1 == A[9] & A[11] + 1 == A[12] & A[14] + 1 == A[15] & A[17] + 1
                    == A[18]
            ) {
                if ((A[20] <= 12)) {
                    type = 34;
                    res[0] = type;
                    res[1] = A[20];
                }
            }
            // The triples fill positions 1..12, followed by four pairs that each differ from the
            // next. The next four tests move the triples two places to the right each time and
            // rank by A[14] up to A[20].
            if (
                A[1] == A[2] && A[2] == A[3] & A[4] == A[5] & A[5] == A[6] & A[7] == A[8] & A[8] == A[9] & A[10] == A[11] & A[11] == A[12] & A[13]
                    == A[14] & A[14] != A[15] & A[15] == A[16] & A[16] != A[17] & A[17] == A[18] & A[18] != A[19] & A[19] == A[20] & A[3] + 1 == A[4] & A[6] + 1
                    == A[7] & A[9] + 1 == A[10]
            ) {
                if ((A[12] <= 12)) {
                    type = 35;
                    res[0] = type;
                    res[1] = A[12];
                }
            }
            if (
                A[1] == A[2] && A[3] == A[4] & A[4] == A[5] & A[6] == A[7] & A[7] == A[8] & A[9] == A[10] & A[10]
                    == A[11] & A[12] == A[13] & A[13] == A[14] & A[15] == A[16] & A[16]
                    != A[17] & A[17] == A[18] & A[18] != A[19] & A[19] == A[20] & A[5] + 1 == A[6] & A[8] + 1 == A[9] & A[11] + 1 == A[12]
            ) {
                if ((A[14] <= 12)) {
                    type = 35;
                    res[0] = type;
                    res[1] = A[14];
                }
            }
            if (
                A[1] == A[2] && A[2] != A[3] & A[3] == A[4] & A[5] == A[6] & A[6] == A[7] & A[8] == A[9] & A[9]
                    == A[10] & A[11] == A[12] & A[12] == A[13] & A[14] == A[15] & A[15]
                    == A[16] & A[16] != A[17] & A[17] == A[18] & A[18] != A[19] & A[19] == A[20] & A[7] + 1 == A[8] & A[10] + 1 == A[11] & A[13] + 1 == A[14]
            ) {
                if ((A[16] <= 12)) {
                    type = 35;
                    res[0] = type;
                    res[1] = A[16];
                }
            }
            if (
                A[1] == A[2] && A[2] != A[3] & A[3] == A[4] & A[4] != A[5] & A[5] == A[6] & A[7] == A[8] & A[8] == A[9] & A[10] == A[11] & A[11] == A[12] & A[13]
                    == A[14] & A[14] == A[15] & A[16] == A[17] & A[17] == A[18] & A[18] != A[19] & A[19] == A[20] & A[9] + 1 == A[10] & A[12] + 1 == A[13] & A[15] + 1 == A[16]
            ) {
                if ((A[18] <= 12)) {
                    type = 35;
                    res[0] = type;
                    res[1] = A[18];
                }
            }
            if (
                A[1] == A[2] && A[2] != A[3] & A[3] == A[4] & A[4] != A[5] & A[5] == A[6] & A[6] != A[7] & A[7] == A[8] & A[9] == A[10] & A[10] == A[11] & A[12] == A[13] & A[13]
                    == A[14] & A[15] == A[16] & A[16] == A[17] & A[18] == A[19] & A[19] == A[20] & A[11] + 1 == A[12] & A[14] + 1 == A[15] & A[17] + 1 == A[18]
            ) {
                if ((A[20] <= 12)) {
                    type = 35;
                    res[0] = type;
                    res[1] = A[20];
                }
            }
        }
        return res;
    }



	/**
	 * Scores a play of N cards given as ranks in CJJ[1..20], returning {code, ranking card}. With
	 * Por set, the list is first rebuilt in ascending order, keeping only values 1..16 and padding
	 * with 0, so the 0s and 99s of empty slots drop out; e.g. OpensJ {9,9,9,0,...} with N 3 gives
	 * {3,9}. It then calls the OzenkaCombNN for N. An N of 13, 17 or 19, or one outside 1..20,
	 * leaves Res as {0, 0}.
	 */
	public static final int[] OzenkaCombN(byte N, byte[] CJJ, boolean Por) {
		byte[] C = new byte[21];

		int i;
		int[] Res = new int[2];
		byte[] e_hlp = new byte[21];

		int[] Result = new int[2];
		Result[0] = 0;
		Result[1] = 0;
	
		for (i = 1; i <= 20; i++)
			C[i] = CJJ[i];

		// Order the values ascending (only values 1..16 are kept)
		if (Por) {
			int i1 = 1;
			// Counting pass: for each rank 1..16 in turn, every entry of that rank is copied,
			// giving a stable ascending order.
			for (int i2 = 1; i2 <= 16; i2++)
				for (i = 1; i <= 20; i++)
					if (C[i] == i2) {
						e_hlp[i1] = C[i];
						i1++;
					}

			for (i = 1; i <= 20; i++)
				C[i] = e_hlp[i];
		}

		if (N == 1)
			Res = OzenkaComb01(N,C[1]);
		
		if (N == 2) Res = OzenkaComb02(N,C[1],C[2]);
		if (N == 3) Res = OzenkaComb03(N,C[1],C[2],C[3]);  
		if (N == 4) Res = OzenkaComb04(N,C[1],C[2],C[3],C[4]);
		if (N == 5) Res = OzenkaComb05(N,C[1],C[2],C[3],C[4],C[5]);
		if (N == 6) Res = OzenkaComb06(N,C[1],C[2],C[3],C[4],C[5],C[6]);
		if (N == 7) Res = OzenkaComb07(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7]);
		if (N == 8) Res = OzenkaComb08(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8]);
		if (N == 9) Res = OzenkaComb09(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8],C[9]);
		if (N == 10) Res = OzenkaComb10(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8],C[9],C[10]);
		if (N == 11) Res = OzenkaComb11(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8],C[9],C[10],C[11]);
		if (N == 12) Res = OzenkaComb12(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8],C[9],C[10],C[11],C[12]);
		if (N == 14) Res = OzenkaComb14(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8],C[9],C[10],C[11],C[12],C[13],C[14]);
		if (N == 15) Res = OzenkaComb15(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8],C[9],C[10],C[11],C[12],C[13],C[14],C[15]);
		if (N == 16) Res = OzenkaComb16(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8],C[9],C[10],C[11],C[12],C[13],C[14],C[15],C[16]);
		if (N == 18) Res = OzenkaComb18(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8],C[9],C[10],C[11],C[12],C[13],C[14],C[15],C[16],C[17],C[18]);
		if (N == 20) Res = OzenkaComb20(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8],C[9],C[10],C[11],C[12],C[13],C[14],C[15],C[16],C[17],C[18],C[19],C[20]);
	
		Result[0] = Res[0];
		Result[1] = Res[1];
		
		
		return Result;

	}

	// Checks whether two combinations hold the same rows, in any order (16 marks an empty cell)
	public static final boolean Sr(byte[][] M1, byte[][] M2) {

		// Decides whether two Comb slots hold the same split. K1[i] and K2[i] are the last non-16
		// column of row i, i.e. the group lengths, and K is the last non-empty row of M1. Any row
		// position with different lengths fails at once. After that, each of M1's first K rows
		// must equal, in all 20 cells, some row among M2's first K. Groups [3][5] and [5][3]
		// match, but [3,3][5] and [5][3,3] do not, since their lengths by position (2,1 and 1,2)
		// differ.
		byte[] K1 = new byte[21], K2 = new byte[21];
		boolean Result = true;

		for (int i = 1; i <= 20; i++) {
			K1[i] = 0;
			K2[i] = 0;
		}

		int j, K = 0;
		for (int i = 1; i <= 20; i++) {

			for (j = 1; j <= 20; j++)
				if (M1[i][j] != 16)
					K1[i] = (byte) j;
			for (j = 1; j <= 20; j++)
				if (M2[i][j] != 16)
					K2[i] = (byte) j;
			if (K1[i] != 0)
				K = i;
		}

		for (int i = 1; i <= 20; i++) {
			if (K1[i] != K2[i]) {
				Result = false;
				return Result;
			}
		}
		boolean B1;
		// Each row of M1 needs a matching row somewhere in M2. Matches are not used up, so a group
		// repeated in M1 can match the same row of M2 twice.
		for (int i = 1; i <= K; i++) {
			B1 = false;
			for (j = 1; j <= K; j++)
				if ((K1[i] == K2[j])
						&& (M1[i][1] == M2[j][1]
								&& (M1[i][2] == M2[j][2]
										&& (M1[i][3] == M2[j][3]
												&& (M1[i][4] == M2[j][4]
														&& (M1[i][5] == M2[j][5]
																&& (M1[i][6] == M2[j][6]
																		&& (M1[i][7] == M2[j][7]
																				&& (M1[i][8] == M2[j][8]
																						&& (M1[i][9] == M2[j][9]
																								&& (M1[i][10] == M2[j][10]
																										&& (M1[i][11] == M2[j][11]
																												&& (M1[i][12] == M2[j][12]
																														&& (M1[i][13] == M2[j][13]
																																&& (M1[i][14] == M2[j][14]
																																		&& (M1[i][15] == M2[j][15]
																																				&& (M1[i][16] == M2[j][16]
																																						&& (M1[i][17] == M2[j][17]
																																								&& (M1[i][18] == M2[j][18]
																																										&& (M1[i][19] == M2[j][19] && (M1[i][20] == M2[j][20]
																																												)))))))))))))))))))))
					B1 = true;
			if (!B1) {
				Result = false;
				return Result;
			}
		}

		return Result;
	}

	/**
	 * Removes repeated splits among Comb slots N1..N2, with N2 clamped to MaxV, and returns the
	 * first free slot after those kept. Each later slot that Sr finds equal to an earlier
	 * non-empty one is filled with 16, the remaining slots are copied down from N1 in order, and
	 * the tail is filled with 16. E.g. with N1 5 and N2 9, slot 7 equal to slot 5 and slot 9
	 * empty, slots 5, 6, 8 end up at 5, 6, 7 and 8 is returned. Slots outside the range are not
	 * compared.
	 */
	public static final int DeletePovtor(int N1, int N2) {

		int K = 0;
		if (N2 >= MaxV + 1)
			N2 = MaxV;
		for (int i = N1; i <= N2 - 1; i++)
			for (int j = i + 1; j <= N2; j++)
				if ((Comb[i][1][1] != 16) & (Comb[j][1][1] != 16)) {
					if (Sr(Comb[i], Comb[j]))
						for (int i1 = 1; i1 <= 20; i1++)
							for (int j1 = 1; j1 <= 20; j1++)
								Comb[j][i1][j1] = 16;
				}

		int W = N1;
		for (int i = N1; i <= N2; i++) {
			if (Comb[i][1][1] != 16) {
				for (int i1 = 1; i1 <= 20; i1++)
					for (int j1 = 1; j1 <= 20; j1++)
						Comb[W][i1][j1] = Comb[i][i1][j1];
				W = W + 1;
			}
		}
		for (int i = W; i <= N2; i++)
			for (int i1 = 1; i1 <= 20; i1++)
				for (int j1 = 1; j1 <= 20; j1++)
					Comb[i][i1][j1] = 16;

		K = W;

		return K;
	}

    // Binomial coefficient n over k
    public static final int C (int n, int k)
    {
        // Binomial coefficient built one factor at a time: after step i, Result is C(n, i), since
        // C(n, i-1)·(n-i+1) is always divisible by i. E.g. C(5,3) goes 5, then 5·4/2 = 10, then
        // 10·3/3 = 10, and k = 0 gives 1.
        if (k == 0) return 1;
        else
        {
             int Result = n;
             for (int i = 2; i <= k; i++)  Result = Result * (n - i + 1) / i;
        	return Result;
        }        
    }

    /**
     * Size of block s in MakeBlock: 1 for s = 1, then count·(k-m+s-1)/(s-1). Block s therefore
     * holds C(k-m+s-1, s-1) rows, the number of ways to fill the remaining k-m columns once column
     * m is fixed. For k 2 and m 1 the sizes are 1, 2, 3.
     */
    public static final int Recount(int count, int s, int m, int k)
    {        	
    	  if (s == 1)
    	        return 1;
    	    else
    	        return ((((k - m) + s) - 1) * count) / (s - 1);
    }
    /**
     * Fills column m of CA[W] for one run of rows that share the same value in column m-1, working
     * upward, and returns the new start. a is the column m-1 value of the run's last row; column 0
     * is never written, so a is 0 for m 1. Values from n-k+m down to a+1 go in blocks of Recount
     * sizes, the largest value at the bottom. Called column by column until start reaches 1, rows
     * 0..C(n,k)-1 end up holding every k-subset of 1..n in ascending lexicographic order; for n 4,
     * k 2 they are {1,2},{1,3},{1,4},{2,3},{2,4},{3,4}.
     */
    public static final int MakeBlock(int start, int m, int n, int k, int W)    
    {
    	 int a = CA[W][start - 2][m - 1];

         int count =1;
         for (int s = 1; s <= (n - k + m) - a; s++)
         {
            // Each block ends just above the previous block; rows are stored at i-1, so this block
            // covers rows start-1 to last-1.
            int last = start - 1;
             count = Recount(count, s, m, k);
           start = (last - count) + 1;
           for (int i = start; i <= last; i++)
        	   CA[W][i-1][m ] =(byte) ((n - k + m) - s + 1);

         }
           return start;
    }

    // ============= Здесь генерируются все различные хэнды ========================
    public static final int GetComb(byte Sk, int N1, byte N2, byte Maxx, byte NN1, byte NN2, byte It, byte[] Hand) {

        // Recursively splits the sorted ranks Hand[1..Sk] into groups that each score with an
        // OzenkaCombNN, storing each complete split in a Comb slot, and returns the next free
        // slot. N1 is the slot being filled and N2 its current group row. At the top level (It 1)
        // the first group's size is NN1..NN2; deeper levels try sizes 20 down to 1, but never
        // above Maxx, the previous group's size, so sizes never rise along a slot and the same
        // groups are not found again in another order. Sizes 13, 17 and 19 are skipped, and size 1
        // turns all remaining cards into single-card rows and finishes the slot.
        byte[] Hand2 = new byte[21];

        // Without It 1, every size from 20 down to 1 is tried, limited by Maxx and by the cards
        // left.
        byte KK1 = 20;
        byte KK2 = 1;
        if (It == 1) {
            KK1 = NN1;
            KK2 = NN2;
        }

        for (byte SKO = KK1; SKO >= KK2; SKO--) {
            if ((SKO != 13) & (SKO != 17) & (SKO != 19)) {
                if ((SKO <= Maxx) & (SKO <= Sk)) {

                    if (SKO == 1) {

                        int i;

                        // Row i takes card i+1-N2, so the first remaining card lands in row N2.
                        // Cells for 16 (no card) are left as they are.
                        for (i = N2; i <= 20; i++) {
                            if (Hand[i + 1 - N2] != 16)
                                Comb[N1][i][1] = Hand[i + 1 - N2];
                        }
                        // A slot only gets rows from N2 on at this depth, so any still-empty row
                        // above N2 is copied from the slot before, which holds the groups the
                        // callers chose; e.g. at N2 3, rows 1 and 2 come from slot N1-1.
                        for (i = 2; i <= 20; i++) {
                            if ((N1 >= 2) & (N2 >= i))
                                if (Comb[N1][i - 1][1] == 16) {
                                    for (byte y = 1; y <= 20; y++) {
                                        Comb[N1][i - 1][y] = Comb[N1 - 1][i - 1][y];
                                    }
                                }
                        }

                        return (N1 + 1);
                    }


                    byte N = Sk;
                    byte K = SKO;
                    // Cnt is the number of K-subsets of Sk positions. While Sk is at most 17 it
                    // stays within CA's M+1 rows.
                    int Cnt = C(N, K);

                    // Builds CA[N2] one column at a time. N2 is also the recursion depth, so the
                    // nested call's table in CA[N2+1] leaves this one intact while x walks it.
                    for (byte Step = 1; Step <= K; Step++) {
                        int Start = (Cnt + 1);
                        while (Start > 1) {
                            Start = MakeBlock(Start, Step, N, K, N2);
                        }
                    }

                    boolean B1;
                    // x walks the subsets in lexicographic order, and CA[N2][x][y] is the Hand
                    // position of the y-th chosen card.
                    for (int x = 0; x <= Cnt - 1; x++) {   // this by variants
                        // Prefilters skip subsets whose positions are spread out: for 2 or 3 cards
                        // any gap above 1, and for 4 cards two adjacent gaps of 2 or more. For 5
                        // and 7 cards, a gap above 4 is skipped, though 5 cards still pass in the
                        // 2+3 or 3+2 position shapes. Sizes 6 and 8 upward are not prefiltered.
                        if (!((K == 2) && (Math.abs(CA[N2][x][1] - CA[N2][x][2]) > 1))) {
                            if (!((K == 3) && (((Math.abs(CA[N2][x][1] - CA[N2][x][2]) >= 2) | (Math.abs(CA[N2][x][2] - CA[N2][x][3]) >= 2))))) {
                                if (!((K == 4) && (
                                        (Math.abs(CA[N2][x][1] - CA[N2][x][2]) >= 2) & (Math.abs(CA[N2][x][2] - CA[N2][x][3]) >= 2) |
                                                (Math.abs(CA[N2][x][2] - CA[N2][x][3]) >= 2) & (Math.abs(CA[N2][x][3] - CA[N2][x][4]) >= 2)))) {
                                    if (!((K == 5) && (!(((Math.abs(CA[N2][x][1] - CA[N2][x][2]) == 1) & (Math.abs(CA[N2][x][3] - CA[N2][x][5]) == 2) | (Math.abs(CA[N2][x][1] - CA[N2][x][3]) == 2) & (Math.abs(CA[N2][x][4] - CA[N2][x][5]) == 1)) |
                                            (Math.abs(CA[N2][x][1] - CA[N2][x][2]) <= 4) &
                                                    (Math.abs(CA[N2][x][2] - CA[N2][x][3]) <= 4) & (Math.abs(CA[N2][x][3] - CA[N2][x][4]) <= 4) & (Math.abs(CA[N2][x][4] - CA[N2][x][5]) <= 4))))) {
                                        if (!((K == 7) && (!((Math.abs(CA[N2][x][1] - CA[N2][x][2]) <= 4) &
                                                (Math.abs(CA[N2][x][2] - CA[N2][x][3]) <= 4) & (Math.abs(CA[N2][x][3] - CA[N2][x][4]) <= 4) & (Math.abs(CA[N2][x][4] - CA[N2][x][5]) <= 4)
                                                & (Math.abs(CA[N2][x][5] - CA[N2][x][6]) <= 4) & (Math.abs(CA[N2][x][6] - CA[N2][x][7]) <= 4))))) {

                                            // Exactly one of the size branches below runs, and B1
                                            // reports whether the chosen ranks score.
                                            B1 = false;

                                            if (K == 20) {
                                                if ((OzenkaComb20(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]], Hand[CA[N2][x][9]], Hand[CA[N2][x][10]], Hand[CA[N2][x][11]]
                                                        , Hand[CA[N2][x][12]], Hand[CA[N2][x][13]], Hand[CA[N2][x][14]], Hand[CA[N2][x][15]], Hand[CA[N2][x][16]], Hand[CA[N2][x][17]], Hand[CA[N2][x][18]], Hand[CA[N2][x][19]], Hand[CA[N2][x][20]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 18) {
                                                if ((OzenkaComb18(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]], Hand[CA[N2][x][9]], Hand[CA[N2][x][10]], Hand[CA[N2][x][11]]
                                                        , Hand[CA[N2][x][12]], Hand[CA[N2][x][13]], Hand[CA[N2][x][14]], Hand[CA[N2][x][15]], Hand[CA[N2][x][16]], Hand[CA[N2][x][17]], Hand[CA[N2][x][18]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 16) {
                                                if ((OzenkaComb16(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]], Hand[CA[N2][x][9]], Hand[CA[N2][x][10]], Hand[CA[N2][x][11]], Hand[CA[N2][x][12]], Hand[CA[N2][x][13]]
                                                        , Hand[CA[N2][x][14]], Hand[CA[N2][x][15]], Hand[CA[N2][x][16]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 15) {
                                                if ((OzenkaComb15(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]], Hand[CA[N2][x][9]], Hand[CA[N2][x][10]], Hand[CA[N2][x][11]], Hand[CA[N2][x][12]], Hand[CA[N2][x][13]], Hand[CA[N2][x][14]], Hand[CA[N2][x][15]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 14) {
                                                if ((OzenkaComb14(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]], Hand[CA[N2][x][9]], Hand[CA[N2][x][10]], Hand[CA[N2][x][11]], Hand[CA[N2][x][12]], Hand[CA[N2][x][13]], Hand[CA[N2][x][14]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 12) {
                                                if ((OzenkaComb12(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]], Hand[CA[N2][x][9]], Hand[CA[N2][x][10]], Hand[CA[N2][x][11]], Hand[CA[N2][x][12]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 11) {
                                                if ((OzenkaComb11(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]], Hand[CA[N2][x][9]], Hand[CA[N2][x][10]], Hand[CA[N2][x][11]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 10) {
                                                if ((OzenkaComb10(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]], Hand[CA[N2][x][9]], Hand[CA[N2][x][10]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 9) {
                                                if ((OzenkaComb09(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]], Hand[CA[N2][x][9]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 8) {
                                                if ((OzenkaComb08(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 7) {
                                                if ((OzenkaComb07(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 6) {
                                                if ((OzenkaComb06(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 5) {
                                                if ((OzenkaComb05(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 4) {
                                                if ((OzenkaComb04(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 3) {
                                                if ((OzenkaComb03(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 2) {
                                                if ((OzenkaComb02(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 1) {
                                                if ((OzenkaComb01(K, Hand[CA[N2][x][1]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }

                                            // Records the group in row N2, fills the rows above
                                            // from the previous slot, then either recurses on the
                                            // remaining cards or, if this group used the last of
                                            // them, finishes the slot.
                                            if (B1) {
                                                for (byte y = 1; y <= SKO; y++) {
                                                    Comb[N1][N2][y] = Hand[CA[N2][x][y]];
                                                }

                                                for (int i = 2; i <= 20; i++) {
                                                    if ((N1 >= 2) & (N2 >= i))
                                                        if (Comb[N1][i - 1][1] == 16) {
                                                            for (byte y = 1; y <= 20; y++) {
                                                                Comb[N1][i - 1][y] = Comb[N1 - 1][i - 1][y];
                                                            }
                                                        }
                                                }

                                                // Hand2 keeps the unchosen ranks in sorted order,
                                                // padded with 16. The nested call continues in row
                                                // N2+1 of the same slot with groups no larger than
                                                // SKO, and returns the slot after its last finished
                                                // split.
                                                if (Sk >= (SKO + 1)) {
                                                    for (byte y = 1; y <= 20; y++)
                                                        Hand2[y] = 16;
                                                    byte z = 1;
                                                    byte j;
                                                    for (byte y = 1; y <= Sk; y++) {
                                                        B1 = true;
                                                        for (j = 1; j <= SKO; j++)
                                                            if (y == CA[N2][x][j]) B1 = false;
                                                        if (B1) {
                                                            Hand2[z] = Hand[y];
                                                            z++;
                                                        }
                                                    }
                                                    N1 = GetComb((byte) (Sk - SKO), N1, (byte) (N2 + 1), SKO, (byte) 0, (byte) 0, (byte) (It + 1), Hand2);
                                                }

                                                // A finished slot is kept only if Sr finds no equal
                                                // split among all earlier slots. A repeat is cleared
                                                // from row N2 down so the slot can be reused, and a
                                                // one-card hand skips the check.
                                                if (Sk == SKO) {
                                                    B1 = false;
                                                    if ((N1 >= 2) & (Sk != 1)) {
                                                        for (int T = (N1 - 1); T >= 1; T--) {
                                                            B1 = Sr(Comb[T], Comb[N1]);
                                                            if (B1) break;
                                                        }
                                                    }
                                                    if (!B1) {
                                                        N1++;
                                                    } else {

                                                        for (byte y = N2; y <= 20; y++)
                                                            for (byte z = 1; z <= 20; z++) {
                                                                Comb[N1][y][z] = 16;
                                                            }
                                                    }

                                                }

                                                // Stops as soon as the slot count passes MaxV; the
                                                // callers also check N against MaxV before calling
                                                // again.
                                                if (N1 > MaxV) return N1;
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        return N1;
    }







    // true, если ни у одного из соперников нет карты данного достоинства



    public static final int[] Oz(byte[][] C, byte k) {
        // Scores playing group k of split C; IntHod plays the group with the highest score.
        // KolComb is the number of other groups and KolCard their card count, so the base score
        // prefers plays that leave fewer groups. If at most one other group is weak and group k is
        // not weak itself, the score jumps above 100000 and then prefers leaving fewer cards.
        // Returns {score, code of group k, ranking card}.
        int[] Res = new int[2];
        int[] Result = new int[3];

        int Oz2 = 0;

        int KolComb = 0;
        int KolCard = 0;
        for (int i = 1; i <= 20; i++) {
            if ((i != k) & (C[i][1] != 16)) {
                KolComb = KolComb + 1;
                for (int j = 1; j <= 20; j++) {
                    if (C[i][j] != 16)
                        KolCard = KolCard + 1;
                }
            }
        }

        // KolCombA is the size of group k, which picks the OzenkaCombNN that scores it. Sizes 13,
        // 17, 19 and 20 have no branch and leave Res at {0, 0}.
        int KolCombR = 0;
        byte KolCombA = 0;
        for (int a = 1; a <= 20; a++) {
            if (C[k][a] != 16)
                KolCombA = (byte) (KolCombA + 1);
        }
        if (KolCombA == 1) {
            Res = OzenkaComb01(KolCombA, C[k][1]);
        }
        if (KolCombA == 2) {
            Res = OzenkaComb02(KolCombA, C[k][1], C[k][2]);
        }
        if (KolCombA == 3) {
            Res = OzenkaComb03(KolCombA, C[k][1], C[k][2], C[k][3]);
        }
        if (KolCombA == 4) {
            Res = OzenkaComb04(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4]);
        }
        if (KolCombA == 5) {
            Res = OzenkaComb05(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5]);
        }
        if (KolCombA == 6) {
            Res = OzenkaComb06(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6]);
        }
        if (KolCombA == 7) {
            Res = OzenkaComb07(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7]);
        }
        if (KolCombA == 8) {
            Res = OzenkaComb08(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7], C[k][8]);
        }
        if (KolCombA == 9) {
            Res = OzenkaComb09(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7], C[k][8], C[k][9]);
        }
        if (KolCombA == 10) {
            Res = OzenkaComb10(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7], C[k][8], C[k][9], C[k][10]);
        }
        if (KolCombA == 11) {
            Res = OzenkaComb11(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7], C[k][8], C[k][9], C[k][10], C[k][11]);
        }
        if (KolCombA == 12) {
            Res = OzenkaComb12(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7], C[k][8], C[k][9], C[k][10], C[k][11], C[k][12]);
        }
        if (KolCombA == 14) {
            Res = OzenkaComb14(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7], C[k][8], C[k][9], C[k][10], C[k][11], C[k][12], C[k][13], C[k][14]);
        }
        if (KolCombA == 15) {
            Res = OzenkaComb15(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7], C[k][8], C[k][9], C[k][10], C[k][11], C[k][12], C[k][13], C[k][14], C[k][15]);
        }
        if (KolCombA == 16) {
            Res = OzenkaComb16(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7], C[k][8], C[k][9], C[k][10], C[k][11], C[k][12], C[k][13], C[k][14], C[k][15], C[k][16]);
        }
        if (KolCombA == 18) {
            Res = OzenkaComb18(KolCombA, C[k][1], C[k][2], C[k][3], C[k][4], C[k][5], C[k][6], C[k][7], C[k][8], C[k][9], C[k][10], C[k][11], C[k][12], C[k][13], C[k][14], C[k][15], C[k][16], C[k][17], C[k][18]);
        }


        int Oz1 = Res[0];
        int OX2 = Res[1];

        // A rocket is held back: with four or more other groups and a one-card play on the table,
        // it counts as one more remaining group, which lowers its score.
        if ((Oz1 == 101) & (KolComb >= 4))
            KolCombR = 1;
        if ((HodKols == 1) & (KolCombR == 1))
            KolComb = KolComb + 1;
        // E.g. three other groups with nine cards score 17·10000 + 9·100 + 50 = 170950.
        Result[0] = (20 - KolComb) * 10000 + KolCard * 100 + 50;

        // Slab counts other groups of one or two cards that an opponent can still beat: a first
        // card of 9 or below always, 10 to 13 while the opponents hold some higher rank by the No
        // flags, and a lone 14 while one holds 15.
        byte Slab = 0;
        for (int i = 1; i <= 20; i++) {
            if ((i != k) & (C[i][1] != 16)) {

                // & binds tighter than |, so this reads as C[i][2] == 16 | (C[i][2] != 16 &
                // C[i][3] == 16): a group of one or two cards.
                if (((C[i][2] == 16) | (C[i][2] != 16) & (C[i][3] == 16))) {

                    if (C[i][1] <= 9) {
                        Slab = (byte) (Slab + 1);
                    }
                    if ((C[i][1] == 10) & ((NoK == false) | (NoR == false) | (NoB == false) | (No2 == false) | (NoA == false))) {
                        Slab = (byte) (Slab + 1);
                    }
                    if ((C[i][1] == 11) & ((NoA == false) | (NoR == false) | (NoB == false) | (No2 == false))) {
                        Slab = (byte) (Slab + 1);
                    }
                    if ((C[i][1] == 12) & ((No2 == false) | (NoR == false) | (NoB == false))) {
                        Slab = (byte) (Slab + 1);
                    }
                    if ((C[i][1] == 13) & ((NoR == false) | (NoB == false))) {
                        Slab = (byte) (Slab + 1);
                    }
                    if ((C[i][1] == 14) & ((NoR == false) & (C[i][2] == 16))) {
                        Slab = (byte) (Slab + 1);
                    }
                }
            }
        }
        // FSlab stays true unless group k is itself a weak single or pair under the same tests.
        boolean FSlab = true;
        if ((C[k][1] != 16) & ((C[k][2] == 16) | (C[k][2] != 16) & (C[k][3] == 16))) {

            if (C[k][1] <= 9) {
                FSlab = false;
            }
            if ((C[k][1] == 10) & ((NoK == false) | (NoR == false) | (NoB == false) | (No2 == false) | (NoA == false))) {
                FSlab = false;
            }
            if ((C[k][1] == 11) & ((NoA == false) | (NoR == false) | (NoB == false) | (No2 == false)))
                FSlab = false;
            if ((C[k][1] == 12) & ((No2 == false) | (NoR == false) | (NoB == false)))
                FSlab = false;
            if ((C[k][1] == 13) & ((NoR == false) | (NoB == false)))
                FSlab = false;
            if ((C[k][1] == 14) & ((NoR == false) & (C[k][2] == 16)))
                FSlab = false;

        }
        // Near the end of a hand: e.g. three other groups with nine cards give 100000 + 170000 +
        // 1100 = 271100, Oz2 being 0.
        if ((Slab <= 1) & (FSlab == true))
            Result[0] = 100000 + (20 - KolComb) * 10000 + (20 - KolCard) * 100 + Oz2;

        Result[1] = Oz1;
        Result[2] = OX2;
        return Result;
    }

    // Упорядочивает выбранные карты по достоинству
    public static final byte[] Poryd(String[] Hand, byte[] Sell) {
        // Sorts the selected hand positions in Sell by rank and returns them. The names at Sell's
        // positions are ranked with GetDost and ordered by a counting pass over ranks 1..16. Each
        // sorted name is then looked up in Hand to get its position back, which works because the
        // 54 names are distinct. Sell itself is rewritten as well as copied; only the first count
        // entries change, so Sell is expected packed from index 1 with 0 after, as Touch and
        // IntHod keep it.
        String[] d_hlp = new String[21];
        byte[] e_hlp = new byte[21];
        String[] Cards = new String[21];
        byte[] Dosts = new byte[21];
        byte[] Result = new byte[21];

        for (int i0 = 1; i0 <= 20; i0 = (byte) (i0 + 1)) {
            Cards[i0] = "##";
            Dosts[i0] = 99;
            d_hlp[i0] = "##";
            e_hlp[i0] = 99;
        }
        // Unselected entries keep rank 99, which lies outside the 1..16 pass, so they drop out of
        // the sort.
        for (int i0 = 1; i0 <= 20; i0 = (byte) (i0 + 1)) {
            if (Sell[i0] != 0) {
                Cards[i0] = Hand[Sell[i0]];
                Dosts[i0] = GetDost(Cards[i0]);
            }
        }
        byte mm3 = 1;
        byte mm2;
        byte mm1;
        for (mm2 = 1; mm2 <= 16; mm2 = (byte) (mm2 + 1)) {
            for (mm1 = 1; mm1 <= 20; mm1 = (byte) (mm1 + 1)) {
                if (Dosts[mm1] == mm2) {
                    d_hlp[mm3] = Cards[mm1];
                    e_hlp[mm3] = Dosts[mm1];
                    mm3 = (byte) (mm3 + 1);
                }
            }
        }
        for (mm1 = 1; mm1 <= 20; mm1++) {
            Cards[mm1] = d_hlp[mm1];
            Dosts[mm1] = e_hlp[mm1];
        }
        for (int i1 = 1; i1 <= 20; i1++) {
            // Names still "##" are past the last selected card and leave those Sell entries
            // unchanged.
            if (!Cards[i1].equals("##")) {
                for (int j1 = 1; j1 <= 20; j1++) {
                    if (Hand[j1].equals(Cards[i1]))
                        Sell[i1] = (byte) j1;
                }
            }
        }
        for (int i0 = 1; i0 <= 20; i0 = (byte) (i0 + 1)) {
            Result[i0] = Sell[i0];
        }
        return Result;
    }

    /**
     * Chooses the computer player Wh's play and leaves it in SellectC, SellectN and HodKols; every
     * path returns 0. It builds every scoring split of Wh's hand into Comb, sets the No flags from
     * the two other hands, and scores each group of each split with Oz. When leading (HodKols 0)
     * the best group is played; when following, only groups that beat the table may be chosen, and
     * finding none means a pass. The chosen ranks are mapped back to hand positions, each position
     * used once, and sorted with Poryd.
     */
    public static final byte IntHod(byte Wh) {

        int K = 0;
        int Maxs = -1;
        int T = 1;
        String[] d_hlp = new String[21];
        byte[] e_hlp = new byte[21];

        String[] Cards = new String[21];
        byte[] Dosts = new byte[21];
        byte[] Was = new byte[21]; // уже выбранные карты

        byte Result = 0;
        int j = 1, i = 1, k = 1;
        int N = 0;

        int N2 = 0, N3 = 0;
        byte KOLS;

        // Сортировка карт по достоинству
        for (int i0 = 1; i0 <= 20; i0 = (byte) (i0 + 1)) {
            // Ranks of all 20 slots; the "##" slots give 16 and sort to the end.
            Cards[i0] = CARDS.cards_i[Wh][i0];
            Dosts[i0] = GetDost(Cards[i0]);
        }
        byte mm3 = 1;
        byte mm2;
        byte mm1;
        for (mm2 = 1; mm2 <= 16; mm2 = (byte) (mm2 + 1)) {
            for (mm1 = 1; mm1 <= 20; mm1 = (byte) (mm1 + 1)) {
                if (Dosts[mm1] == mm2) {
                    d_hlp[mm3] = Cards[mm1];
                    e_hlp[mm3] = Dosts[mm1];
                    mm3 = (byte) (mm3 + 1);
                }
            }
        }
        for (mm1 = 1; mm1 <= 20; mm1 = (byte) (mm1 + 1)) {
            Cards[mm1] = d_hlp[mm1];
            Dosts[mm1] = e_hlp[mm1];
        }

        // Comb is cleared to 16 first, so slots left from an earlier call are not read as splits.
        for (i = 1; i <= MaxV; i = i + 1) {
            for (j = 1; j <= 20; j = j + 1) {
                for (K = 1; K <= 20; K = K + 1)
                    Comb[i][j][K] = 16;

            }
        }

        N = 1;

        KOLS = CARDS.Kol_Cards[Wh];
        // Hands of 18 or more are split with KOLS 17, so only the 17 lowest ranks enter the splits
        // and no C(17, k) exceeds M.
        if (KOLS >= 18) KOLS = 17;

        // One block of slots per first-group size, largest first. DeletePovtor removes repeats
        // inside each block and returns where the next block starts.
        for (i = 17; i >= 1; i--) {
            MM1 = N;
            if (N <= MaxV) {
                N = GetComb(KOLS, N, (byte) 1, KOLS, (byte) i, (byte) i, (byte) 1, Dosts);
                N = DeletePovtor(MM1, N);
            }
        }
        // Соперники игрока Wh
        N2 = 2;
        N3 = 3;
        // N2 and N3 are the other two players: 2 and 3 for Wh 1, 3 and 1 for Wh 2.
        if (Wh == 1) {
            N2 = 2;
            N3 = 3;
        }
        if (Wh == 2) {
            N2 = 3;
            N3 = 1;
        }

        NoR = true;
        for (i = 1; i <= 20; i = i + 1) {
            if ((CARDS.cards_j[N2][i] == 15) | (CARDS.cards_j[N3][i] == 15)) {
                NoR = false;
            }
        }
        NoB = true;
        for (i = 1; i <= 20; i = i + 1) {
            if ((CARDS.cards_j[N2][i] == 14) | (CARDS.cards_j[N3][i] == 14)) {
                NoB = false;
            }
        }
        No2 = true;
        for (i = 1; i <= 20; i = i + 1) {
            if ((CARDS.cards_j[N2][i] == 13) | (CARDS.cards_j[N3][i] == 13)) {
                No2 = false;
            }
        }
        NoA = true;
        for (i = 1; i <= 20; i = i + 1) {
            if ((CARDS.cards_j[N2][i] == 12) | (CARDS.cards_j[N3][i] == 12)) {
                NoA = false;
            }
        }
        NoK = true;
        for (i = 1; i <= 20; i = i + 1) {
            if ((CARDS.cards_j[N2][i] == 11) | (CARDS.cards_j[N3][i] == 11)) {
                NoK = false;
            }
        }
        NoQ = true;
        for (i = 1; i <= 20; i = i + 1) {
            if ((CARDS.cards_j[N2][i] == 10) | (CARDS.cards_j[N3][i] == 10)) {
                NoQ = false;
            }
        }


        // Leading: any scoring group may be played, so the highest Oz score wins, and ties keep
        // the first group found.
        if (HodKols == 0) {
            Maxs = -1;
            N = 1;
            for (i = 1; i <= MaxV; i = i + 1) {
                if (Comb[i][1][1] != 16) {
                    for (j = 1; j <= 20; j = j + 1) {
                        if (Comb[i][j][1] != 16) {
                            int[] Re = Oz(Comb[i], (byte) j);
                            int Oz1 = Re[0];

                            if (Oz1 > Maxs) {

                                Maxs = Oz1;
                                N = i;
                                T = j;
                            } //Max КОМБИНАЦИЙ

                        }
                    }
                }
            }
            SellectN = 0;
            k = 1;
            for (i = 1; i <= 20; i = i + 1)
                Was[i] = 0;
            // For each rank of the chosen group, take the first hand position with that rank that
            // still holds a card and is not taken yet; Was[j] == j marks a taken position.
            for (i = 1; i <= 20; i = i + 1) {

                for (j = 1; j <= 20; j = j + 1) {
                    if (CARDS.cards_j[Wh][j] == Comb[N][T][i])

                        if ((CARDS.cards_i[Wh][j].equals("##") == false) & (Was[j] != j)) {

                            SellectC[k] = (byte) j;
                            SellectN = (byte) (SellectN + 1);
                            k = k + 1;
                            Was[j] = (byte) j;

                            break;
                        }
                }
            }
            HodKols = SellectN;
            SellectC = Poryd(CARDS.cards_i[Wh], SellectC);
            return Result;
        }
        if (HodKols != 0) {
            // The play on the table is scored: OzT is its code and Oz2 its ranking card.
            int[] Re = OzenkaCombN(HodKols, OpensJ, true);
            byte OzT = (byte) Re[0];
            int Oz2 = Re[1];

            Maxs = -1;
            N = 0;
            for (i = 1; i <= MaxV; i = i + 1) {

                if (Comb[i][1][1] != 16) {
                    for (j = 1; j <= 20; j = j + 1) {

                        if (Comb[i][j][1] != 16) {
                            int[] Rs = Oz(Comb[i], (byte) j);
                            int Oz1 = Rs[0];
                            byte OX1 = (byte) Rs[1];
                            byte OX2 = (byte) Rs[2];
                            // A group qualifies if it has the table's code with a higher ranking
                            // card, is a rocket (101), or is a bomb (100) while the table holds
                            // neither a bomb nor a rocket, or holds a lower bomb. Since codes
                            // below 100 differ between sizes, an equal code also means an equal
                            // card count.
                            if ((OX2 > Oz2) & ((Oz1 > Maxs) & (OX1 == OzT))) {

                                Maxs = Oz1;
                                N = i;
                                T = j;
                            }
                            if ((OX1 == 101) & (Oz1 > Maxs)) {
                                Maxs = Oz1;
                                N = i;
                                T = j;
                            }
                            if ((((OX2 > Oz2) & (OzT == 100)) | (OzT <= 99)) & ((Oz1 > Maxs) & (OX1 == 100))) {
                                Maxs = Oz1;
                                N = i;
                                T = j;
                            }
                        }
                    }
                }
            }
            SellectN = 0;
            if (N != 0) {
                k = 1;
                for (i = 1; i <= 20; i = i + 1)
                    Was[i] = 0;
                for (i = 1; i <= 20; i = i + 1) {

                    for (j = 1; j <= 20; j = j + 1) {
                        if (CARDS.cards_j[Wh][j] == Comb[N][T][i]) {
                            if ((CARDS.cards_i[Wh][j].equals("##") == false) & (Was[j] != j)) {

                                SellectC[k] = (byte) j;
                                SellectN = (byte) (SellectN + 1);
                                k = k + 1;
                                Was[j] = (byte) j;

                                break;
                            }
                        }
                    }
                }

                // When Wh is not the winning bidder and the trick already has at least two turns,
                // a play made only of ranks 13 and up (one to four cards) that does not empty the
                // hand may be dropped. It is dropped, and Wh passes, when the bidder sits two
                // turns back and the last turn was a play, or when the bidder passed in its own
                // last turn. For Wh 1 the player just before is 3 and the one before that is 2;
                // for Wh 2 they are 1 and 3.
                if (((Wh != Who_Gl) & (OchGPass >= 3))) {
                    boolean Oldar = false;
                    boolean NotAllCards = true;
                    boolean PasA;
                    if (CARDS.Kol_Cards[Wh] == SellectN) {
                        NotAllCards = false;
                    }
                    if (Wh == 1) {
                        i = 3;
                        j = 2;
                    }
                    if (Wh == 2) {
                        i = 1;
                        j = 3;
                    }

                    if (SellectN == 1)
                        if (CARDS.cards_j[Wh][SellectC[1]] >= 13) Oldar = true;
                    if (SellectN == 2)
                        if (((CARDS.cards_j[Wh][SellectC[1]] >= 13) & (CARDS.cards_j[Wh][SellectC[2]] >= 13)))
                            Oldar = true;
                    if (SellectN == 3)
                        if (((CARDS.cards_j[Wh][SellectC[1]] >= 13) & (CARDS.cards_j[Wh][SellectC[2]] >= 13) & (CARDS.cards_j[Wh][SellectC[3]] >= 13)))
                            Oldar = true;
                    if (SellectN == 4)
                        if (((CARDS.cards_j[Wh][SellectC[1]] >= 13) & (CARDS.cards_j[Wh][SellectC[2]] >= 13) & (CARDS.cards_j[Wh][SellectC[3]] >= 13) & (CARDS.cards_j[Wh][SellectC[4]] >= 13)))
                            Oldar = true;

                    PasA = ((Who_Gl == i) & (GPass[OchGPass - 1] == true)) | ((Who_Gl == j) & (GPass[OchGPass - 2] == true));

                    if ((((Who_Gl == j) & (GPass[OchGPass - 1] == false)) | PasA) & (Oldar & NotAllCards)) {
                        SellectN = 0;
                    }
                }

                // A dropped play leaves HodKols as it was, and the empty selection makes
                // DrawGame104 take the pass path.
                if (SellectN != 0) HodKols = SellectN;
                SellectC = Poryd(CARDS.cards_i[Wh], SellectC);
                return Result;

            }
            return Result;
        }

        return Result;
    }




    /**
     * Оценивает руку игрока Wh и возвращает ставку в торговле (0 — не повышать).
     */
    public static final byte IntTorg(byte Wh) {
        // Computes computer player Wh's bid: 0 to pass, otherwise 1 to 3 above TorgMax. It builds
        // the splits of the whole hand as IntHod does, then takes the lowest estimate over all
        // splits of: groups - bombs - 0.8·(cards starting "2") - 0.9·(j3 cards) - (j2 cards) -
        // 0.5·(runs of three equal first characters). An estimate of 6 or less bids 1, 4.5 or less
        // bids 2, and 3 or less bids 3. E.g. 7 groups, one bomb, one "2", no j cards and one run
        // give 4.7, bid 1, which drops to 0 if TorgMax is already 1.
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
        for (i = 1; i <= MaxV; i++)
            for (j = 1; j <= 20; j++)
                for (k = 1; k <= 20; k++) Comb[i][j][k] = 16;
        N1 = 1;
        // Same block loop as in IntHod, but with the full card count, and it stops once N1 passes
        // MaxV.
        for (i = 17; i >= 1; i--) {
            M1 = N1;
            if (N1 > MaxV) break;
            N1 = GetComb(CARDS.Kol_Cards[Wh], N1, (byte) 1, CARDS.Kol_Cards[Wh], (byte) i, (byte) i, (byte) 1, Dosts);
            N1 = DeletePovtor(M1, N1);
        }
        JokR = 0;
        JokB = 0;
        Two2 = 0;
        // Counted over positions 1..17 of the stored hand: names starting with "2", and the j2 and
        // j3 cards.
        for (j = 1; j <= 17; j++) {
            if (CARDS.cards_i[Wh][j].substring(0, 1).equals("2")) Two2++;
            if (CARDS.cards_i[Wh][j].equals("j2")) JokR++;
            if (CARDS.cards_i[Wh][j].equals("j3")) JokB++;
        }
        Kom3 = 0;
        // Counts non-overlapping runs in stored hand order: j += 2 plus the loop's own j++ jumps
        // past a run once it is found.
        for (j = 1; j <= 15; j++) {
            if (CARDS.cards_i[Wh][j].substring(0, 1).equals(CARDS.cards_i[Wh][j + 1].substring(0, 1)) &
                    CARDS.cards_i[Wh][j + 1].substring(0, 1).equals(CARDS.cards_i[Wh][j + 2].substring(0, 1))) {
                Kom3++;
                j += 2;
            }
        }
        Oz = 1000;
        for (i = 1; i <= MaxV; i++) {
            if (Comb[i][1][1] != 16) {
                Komb = 0;
                for (j = 1; j <= 17; j++) if (Comb[i][j][1] != 16) Komb++;
                Bomb = 0;
                for (j = 1; j <= 17; j++) {
                    // A bomb group has four equal ranks and nothing in cell 5.
                    if ((Comb[i][j][1] == Comb[i][j][2]) & (Comb[i][j][2] == Comb[i][j][3]) & (Comb[i][j][1] != 16) &
                            (Comb[i][j][3] == Comb[i][j][4]) & (Comb[i][j][5] == 16))
                        Bomb++;
                }
                // Only Komb and Bomb change between splits, so the split with the fewest groups
                // net of bombs sets Oz.
                Ox = Komb - 1 * Bomb - 0.8 * Two2 - 0.9 * JokB - 1 * JokR - 0.5 * Kom3;
                if (Ox < Oz) Oz = Ox;
            }
        }
        Result = 0;
        if (Oz <= 6) Result = 1;
        if (Oz <= 4.5) Result = 2;
        if (Oz <= 3) Result = 3;
        if (Result <= TorgMax) Result = 0;
        return Result;
    }

    /**
     * Draws the table: every occupied table slot face up, then the extra cards, with "00" as backs
     * and any other name except "##" face up.
     */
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
            if (CPri[i].equals("00")) BMIn = CARDS.Card_B(BMIn, xPri[i], yPri[i]);
        }
        for (int i = 1; i <= 3; i++) {
            if (!CPri[i].equals("00") & !CPri[i].equals("##")) {
                BMIn = CARDS.Card_W(BMIn, CPri[i], xPri[i], yPri[i]);
            }
        }
        return BMIn;
    }

    /**
     * Counts entries of Hand[1..20] equal to D. SetCardsCan uses it both for counts of a rank and
     * for the count of rank-14 fillers.
     */
    public static final byte KolNum(byte[] Hand, int D) {
        byte i, Result;
        Result = 0;
        for (i = 1; i <= 20; i++)
            if (Hand[i] == D) Result++;
        return Result;
    }

    /**
     * Number of players 1..3 still holding cards; with KKK fixed at 3, KO is always 3.
     */
    public static final byte Ost() {
        byte Result, i, KO, KKK;
        KKK = 3;
        Result = 0;
        if (KKK == 3) KO = 3; else KO = 4;
        for (i = 1; i <= KO; i++) if (CARDS.Kol_Cards[i] != 0) Result++;
        return Result;
    }

    /**
     * True when the player after Wh, wrapping from 3 to 1, holds no cards.
     */
    public static final boolean NextNo(int Wh) {
        boolean Result;
        byte i, KO, KKK;
        KKK = 3;
        i = (byte) (Wh + 1);
        if (KKK == 3) KO = 4; else KO = 5;
        if (i == KO) i = 1;
        Result = CARDS.Kol_Cards[i] == 0;
        return Result;
    }

    /**
     * Returns the last position 1..20 whose name equals C, or 0 when none does.
     */
    public static final byte FindCard(String[] Hand, String C) {
        byte i, Result;
        Result = 0;
        for (i = 1; i <= 20; i++)
            if (Hand[i].equals(C)) Result = i;
        return Result;
    }

    /**
     * Marks with "b" in CARDS.SelC[Wh] the cards at positions 1..13 that cannot start a play of
     * LHodKols cards of rank at least LHodDost, counting each rank together with the rank-14 cards
     * as fillers. Rank-14 cards are marked only when no playable set exists at all. B1 records
     * whether some unmarked rank reaches LHodKols with fillers, a lone 14 can be played as a
     * single, or two 14s can be played as a pair. DrawCards draws the overlay on marked cards for
     * player 4.
     */
    public static final void SetCardsCan(byte Wh, byte LHodDost, byte LHodKols) {
        short i;
        boolean B1 = false;
        for (i = 1; i <= 13; i++) {
            // E.g. with LHodDost 5 and LHodKols 2, a 4 is marked, a lone 7 is marked unless Wh
            // holds a 14, and a pair of 9s is not.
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
            if ((LHodKols == 1 & (CARDS.cards_j[Wh][i] == 14) & !CARDS.cards_i[Wh][i].equals("##"))) B1 = true;
        }
        for (i = 1; i <= 13; i++) {
            if ((CARDS.cards_j[Wh][i] == 14) & !CARDS.cards_i[Wh][i].equals("##") & (LHodKols == 2))
                if (KolNum(CARDS.cards_j[Wh], 14) >= 2) B1 = true;
        }
        if (!B1) for (i = 1; i <= 13; i++)
            if (CARDS.cards_j[Wh][i] == 14) CARDS.SelC[Wh][i] = "b";
    }

    /**
     * Clears the marks of players 1..3 to "#". Puts calls it whenever the turn moves on.
     */
    public static final void SetCardsNul() {
        byte i, j;
        for (i = 1; i <= 3; i++) {
            for (j = 1; j <= 20; j++) {
                CARDS.SelC[i][j] = "#";
            }
        }
    }

    /**
     * Applies the end of a turn for player Wh: What 3 starts a new trick, What 1 records a pass
     * and What 2 a play already on the table. All three then clear the selection and, unless the
     * deal is over, move CARDS.XX to the next player holding cards; so Puts(SaveXX, 3) after a
     * cleared table gives the lead to the player after the last passer. A pass that ends the trick
     * returns early with XX 5, and DrawGame104 then flies the table cards away. When one player is
     * left with cards, or Wh has run out with OPrQuick set, the payout is settled and XX becomes
     * 10.
     */
    public static final boolean Puts(byte Wh, int What, Activity activityDiD, String Pack) {
        byte i, SaveOchGPass, KO, KolPlayers, KKK;
        boolean KonezP, KonezPortii;
        int M;
        KolPlayers = 3;
        KKK = 3;
        for (i = 1; i <= 20; i++)
            CARDS.Ups2[Wh][i] = 0;
        // New trick: no turns recorded yet and no play to beat.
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
            // The player before Wh, skipping one with no cards, gets its name back in place of its
            // last word.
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
                // Two passes in a row end the trick once it has at least two turns logged. With
                // only two players left, one pass ends it if the last turn was a pass or the next
                // player is out.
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
            if (KonezPortii) {
                // In a three-player trick the player after the second passer is the one whose play
                // stood, so that player receives the lead through Puts(SaveXX, 3).
                SaveXX = Wh;
                CARDS.XX = 5;
                CARDS.YY = 1;
                return true;
            }

            if (!KonezPortii) {
                // Otherwise the pass is logged and the trick goes on.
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
            // A play is logged as a turn that was not a pass.
            GPass[OchGPass] = false;
            OchGPass++;
        }
        SellectN = 0;
        for (i = 1; i <= 20; i++) SellectC[i] = 0;
        // & binds tighter than |, so the deal ends when only one player holds cards, or when Wh
        // has run out and OPrQuick is set.
        KonezP = (Ost() == 1) | (CARDS.Kol_Cards[Wh] == 0) & OPrQuick;
        if (!KonezP) {
            if (KKK == 3) {
                KO = 4;
            } else {
                KO = 5;
            }
            CARDS.XX++;
            if (CARDS.XX == KO) CARDS.XX = 1;
            // A player with no cards is skipped and logged as a pass, so that GPass keeps one
            // entry per seat.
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
            // The human's turn (player 3): Ok off and pass on when there is a play to answer, both
            // off when leading.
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
        // Any next player other than 3 gets a one-second pause (NadoWait 1) at the start of the
        // next frame.
        if (CARDS.XX != KO) CARDS.NadoWait = 1;
        if (KonezP) {
            // подсчёт выигрыша за партию
            byte temp = TorgMax;
            // Payout base: the bid, doubled once per bomb and once per rocket; e.g. bid 2 with one
            // bomb gives M = 4.
            M = temp * (int) Math.pow(2, GBomb) * (int) Math.pow(2, GRock);
            byte K;
            K = 1;
            // K and i are the two players other than Who_Gl.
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
            // Doubles again when the winning bidder went out while both others still hold 17
            // cards, or when the bidder still holds SaveKolCardsGl cards after its first play.
            if (CARDS.Kol_Cards[K] == 17 & Spring & (CARDS.Kol_Cards[Who_Gl] == 0) & (CARDS.Kol_Cards[i] == 17))
                M *= 2;
            if (Spring & (CARDS.Kol_Cards[Who_Gl] != 0))
                if (CARDS.Kol_Cards[Who_Gl] == SaveKolCardsGl) M *= 2;

            // The winning bidder gains 2M and each of the others loses M, or the reverse; with M 4
            // that is +8 and -4 each.
            if (CARDS.Kol_Cards[Who_Gl] == 0) {
                Geld[Who_Gl] = Geld[Who_Gl] + 2 * M;
                for (i = 1; i <= 3; i++) if (i != Who_Gl) Geld[i] = Geld[i] - M;
            } else {
                Geld[Who_Gl] = Geld[Who_Gl] - 2 * M;
                for (i = 1; i <= 3; i++) if (i != Who_Gl) Geld[i] = Geld[i] + M;
            }
            if (KKK == 3) {
                // The deal's results are added to the running totals, and the sound and CARDS.Res
                // follow player 3, whose name comes from the user.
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

            CARDS.XX = 10;
        }
        return true;
    }










    /**
     * Draws one frame into cards and advances the game by one step, driven by CARDS.XX and
     * CARDS.YY. XX 0 deals, 11 to 13 are bids by player XX-10, 14 opens the three extra cards, 15
     * flies them to the winning bidder, 1 to 3 are turns (3 is the human), 5 clears the table and
     * 10 shows the result. Each state redraws background, hands, panels, table and buttons, then
     * changes state or sets CARDS.Move to start a flight. The flight step moves the card each
     * frame and, on landing, stores it and calls Puts; CARDS.Invalidate asks for the next frame.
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

        // A pause asked for by the previous step: NadoWait 1, 2 and 3 sleep 1000, 300 and 2500 ms
        // on the calling thread before drawing.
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

        // YY 1 starts a new series and clears all scores; YY 2, set by Touch after a round, counts
        // one more deal.
        if (CARDS.XX == 0) {
            if (CARDS.YY == 1) {
                for (byte i = 1; i <= 3; i++) {
                    Geld[i] = 0;
                    Des[i] = 0;
                }
                CARDS.Pula = 1;
            }
            if (CARDS.YY == 2) {
                CARDS.Pula++;
                // The round counter rises only outside the account game and outside demo mode, and
                // its text copy in CARDS.Players follows it.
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

            // After b1 shuffles, d[1..17] go to player 1, 18..34 to player 2 and 35..51 to player
            // 3; d[52..54] remain as the extra cards opened in state 14.
            b1();

            // All hands are cleared to "##"/99 first, so slots 18..20 read as empty after the
            // 17-card deal.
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

            // The first bidder rotates with the deal count: a count of 1, 2 or 0 mod 3 gives
            // player 1, 2 or 3.
            if (!GAMES.AcGameOn) {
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

            // Per-deal reset: no play to beat, no selection, an empty table, no passes, no bids,
            // no winning bidder and no bombs or rockets.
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
            // XX stays 0 until the start button is tapped; Touch then sets XX to Hod + 10, and
            // FHod remembers who bids first.
            CARDS.XX = 0;
            Act7 = false;
            Act8 = false;
            NadoClock = true;
            OPrQuick = true;

            Who_Gl = 0;
            GBomb = 0;
            GRock = 0;

            SetCardsNul();

            // Table slots step P(20) apart starting P(200) left of centre, so each card partly
            // covers the one before it.
            for (byte i = 1; i <= 20; i++) {
                xOpens[i] = width / 2 - P(200) + (i - 1) * P(20);
            }
            for (byte i = 1; i <= 20; i++) {
                yOpens[i] = height / 2 - CARDS.HCard / 2;
            }

            // The three extra-card places sit side by side around the centre, P(2) apart.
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
            // Four bid buttons (pass, then X1 to X3), each KnopLT wide with P(10) gaps; with width
            // 800 and KK 1 they start at 265, 335, 405 and 475.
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
                // Each hand is sorted by CARDS.Porydok, which also returns the card count.
                Cards1 = CARDS.Porydok(CARDS.cards_i[D], CARDS.cards_j[D], CARDS.cards_k[D], (byte) 0, (byte) 1, CARDS.Koz);
                for (byte i = 1; i <= 20; i++) {
                    CARDS.cards_i[D][i] = Cards1.CaI[i];
                    CARDS.cards_j[D][i] = Cards1.CaJ[i];
                    CARDS.cards_k[D][i] = Cards1.CaK[i];
                    CARDS.Kol_Cards[D] = Cards1.KolC;
                }
                // Only player 3's cards are face up, unless CARDS.TestOpenX shows all hands.
                cards = DrawCards(cards, CARDS.cards_i[D], D == 3, CARDS.TestOpenX, D, CARDS.Kol_Cards[D], activity, img_folder);
            }

            CARDS.GSound = "S_TasoKo";
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
            }

            // On a series' first deal the labels show names; later deals keep each player's last
            // words.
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
                // The clock shows for this frame only; clearing NadoClock lets the next frame run
                // the bid.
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

                // CARDS.XX - 10 is the bidding player, whose panel gets the clock.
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
                    TorgSay[CARDS.XX - 10] = IntTorg((byte) (CARDS.XX - 10));
                }

                // Any non-zero bid is above TorgMax, since IntTorg returns 0 otherwise and lower
                // bid buttons are disabled for the human. It becomes the new top bid, and its
                // bidder becomes Who_Gl.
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

                // Bidding moves 11, 12, 13 and back to 11.
                CARDS.XX++;

                if (CARDS.XX == 14) {
                    CARDS.XX = 11;
                }

                CARDS.YY = 1;

                // Bidding ends on the top bid or once the turn is back at the first bidder
                if ((TorgMax != 0) & ((TorgMax == 3) | (CARDS.XX - 10 == CARDS.FHod))) {
                    // E.g. with Hod 2, players 2, 3 and 1 bid, and when XX comes back to 12 the
                    // auction ends with a bid or on to the result screen without one.
                    CARDS.XX = 14;
                    CARDS.YY = 0;
                    cards = TablizaN1(cards, activity, img_folder);
                }

                // Nobody bid: go straight to the round-end screen, where Who_Gl 0 makes the extra
                // cards show.
                if ((CARDS.XX - 10 == CARDS.FHod) & (TorgMax == 0)) {
                    CARDS.XX = 10;
                }

                // A short pause before player 2 bids, and the clock for either computer bidder.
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

                // Player 3's label is not drawn while its bid buttons are shown.
                for (byte j = 1; j <= 2; j++) {
                    cards = CARDS.SayPlayers(cards, SayP[j], SayC[j], j);
                }

                // Button 0 is pass and is always enabled.
                for (byte j = 0; j <= 0; j++) {
                    cards = CARDS.DrawButton(cards, xBtnT[j], yBtnT[j], xBtnT[j] + KnopLT, yBtnT[j] + KnopHT, SS1, "", "", "red", 0, true);
                }
                // Only bids above the current maximum are enabled
                for (byte j = 1; j <= 3; j++) {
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

                // Each frame opens one extra card: YY 1, 2 and 3 take d[52], d[53] and d[54].
                if (CARDS.YY == 1) {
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

                cards = RStol(cards);

                CARDS.YY++;

                // 300 ms between openings. After the third, YY is 4, and the Ok button waits for a
                // tap.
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

                // YY 1..3 picks which extra card flies in this round of the handover.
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

                // The hand plus the new card, once sorted, shows which position the card will
                // take. DrawCardsHelp for one more card gives that position's x as the target.
                m1[CARDS.Kol_Cards[Who_Gl] + 1] = CardFlyI;
                m2[CARDS.Kol_Cards[Who_Gl] + 1] = CardFlyJ;

                // Find where the new card lands in the sorted hand
                Cards1 = CARDS.Porydok(m1, m2, m3, (byte) 0, (byte) 1, CARDS.Koz);
                byte tmpX = 1;
                for (byte l = 1; l <= 20; l++) {
                    if ((Cards1.CaI[l]).equals(CardFlyI))
                        tmpX = l;
                }

                cardX = CARDS.DrawCardsHelp(CARDS.Ka[Who_Gl], CARDS.Kc[Who_Gl], CARDS.Kb[Who_Gl], (byte) (CARDS.Kol_Cards[Who_Gl] + 1));

                CARDS.x_FlyTo = cardX[tmpX];
                CARDS.y_FlyTo = CARDS.Kb[Who_Gl];
                // The card leaves the extra-card row at once, so RStol no longer draws it in place
                // while it flies.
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
                Act8 = (SellectN == 0) & (HodKols != 0);

                cards = CARDS.DrawButton(cards, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, Act7);
                cards = TablizaN1(CARDS.DrawButton(cards, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS1, "", "", "red", 0, Act8), activity, img_folder);

                // Card taps and the Ok button are accepted again.
                Safe = false;
            } else
            // Clock shown while a computer player is thinking about its move
            if (((CARDS.XX == 1) | (CARDS.XX == 2)) & (NadoClock)) {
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
                // Computer players choose here. YY 3 means a multi-card play is still sending its
                // cards, so no new choice is made.
                if (((CARDS.XX <= 2) & (CARDS.YY != 3))) {
                    IntHod(CARDS.XX);
                    CARDS.YY = 2;
                }
                if (CARDS.XX == 3) {
                    // For the human, the selection from Touch is put in rank order.
                    SellectC = Poryd(CARDS.cards_i[3], SellectC);
                }

                // An empty selection is a pass.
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
                    // What 1 logs the pass; afterwards XX is the next player, or 5 when the trick
                    // ended.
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

                    HodKols = SellectN;
                    SayP[CARDS.XX] = CARDS.GetStr("L_Go_", CARDS.W_L, activity, img_folder);
                    SayC[CARDS.XX] = "b";
                    // The player before this one, where 3 comes before 1.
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
                        for (j = 1; j <= 20; j++) {
                            OpensI[j] = "##";
                            OpensJ[j] = 0;
                        }
                    }

                    // The winning bidder's first play from its full 20 cards: the count left is
                    // kept for the payout doubling.
                    if ((CARDS.XX == Who_Gl) & (CARDS.Kol_Cards[CARDS.XX] == 20)) {
                        SaveKolCardsGl = (byte) (20 - SellectN);
                    }

                }
                // A single card flies straight from its hand position to table slot 1. SellectN is
                // reset to 0 so that the landing takes the single-card path.
                if ((SellectN == 1) & (CARDS.YY == 2)) {
                    CARDS.CardFly = CARDS.cards_i[CARDS.XX][SellectC[1]];
                    CardFlyI = CARDS.cards_i[CARDS.XX][SellectC[1]];
                    CardFlyJ = CARDS.cards_j[CARDS.XX][SellectC[1]];
                    CardFlyK = CARDS.cards_k[CARDS.XX][SellectC[1]];
                    // x positions are taken before the card is removed, since removing and
                    // re-sorting shifts the rest of the hand.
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

                // Several cards fly one per flight. On the first pass (YY 2) the selection is
                // saved by name into SaveI/J/K, and each later pass sends the next saved card to
                // table slot l.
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
                        // The first saved card still set is the next to fly, and l, its table
                        // slot, equals NStol at that moment.
                        if (!SaveI[l].equals("##")) {
                            byte j;
                            // k becomes the card's current hand position after earlier removals;
                            // it keeps its earlier value if the name is not found.
                            for (j = 1; j <= 20; j++) {
                                if (CARDS.cards_i[CARDS.XX][j].equals(SaveI[l])) {
                                    k = j;
                                }
                            }

                            CARDS.CardFly = CARDS.cards_i[CARDS.XX][k];
                            CardFlyI = CARDS.cards_i[CARDS.XX][k];
                            CardFlyJ = CARDS.cards_j[CARDS.XX][k];
                            CardFlyK = CARDS.cards_k[CARDS.XX][k];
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
                            CARDS.x_FlyTo = xOpens[l];
                            CARDS.y_FlyTo = yOpens[l];
                            SaveI[l] = "##";
                            SaveJ[l] = 99;
                            SaveK[l] = 99;
                            // SellectC is cleared, so the human's Poryd call in later frames sees
                            // no selection. SellectN stays at the play's size until its last card
                            // lands.
                            for (j = 1; j <= 20; j++) {
                                SellectC[j] = 0;
                            }
                            break;

                        }
                    }
                }

                // Blocks card taps and the Ok button while the human's cards fly.
                if (CARDS.XX == 3) {
                    Safe = true;
                }

                CARDS.Move = true;

            } else
            // Clearing the table: table cards fly off to the left
            if ((CARDS.XX == 5) & (!CARDS.Move)) {
                // Slot YY flies off past the left edge, and the landing step moves YY on to the
                // next slot.
                CARDS.CardFly = OpensI[CARDS.YY];
                CardFlyI = OpensI[CARDS.YY];
                CARDS.x_FlyCard = xOpens[CARDS.YY];
                CARDS.y_FlyCard = yOpens[CARDS.YY];
                CARDS.x_FlyFrom = CARDS.x_FlyCard;
                CARDS.y_FlyFrom = CARDS.y_FlyCard;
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

                    // Stops exactly at the target so that the landing test below holds.
                    if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) {
                        break;
                    }
                }

                // A card named "00" is drawn as a back.
                if ((CARDS.CardFly).equals("00")) {
                    cards = CARDS.Card_B(cards, CARDS.x_FlyCard, CARDS.y_FlyCard);
                } else {
                    cards = CARDS.Card_W(cards, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
                }

                // Still in flight: a 3 ms pause, then another frame.
                if ((CARDS.x_FlyCard != CARDS.x_FlyTo) | (CARDS.y_FlyCard != CARDS.y_FlyTo)) {
                    try {
                        Thread.sleep(3);
                    } catch (InterruptedException e) {
                    }
                    CARDS.Invalidate = true;

                } else {
                    if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) {
                        CARDS.Move = false;

                        boolean handled = false;

                        // An extra card arrived in the winning bidder's hand
                        if (CARDS.XX == 15) {
                            byte p = Who_Gl;
                            // Appended after the last card and then re-sorted; after the third
                            // extra card the winning bidder holds 20 cards.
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
                            // YY 4 means all three extra cards are in, so the winning bidder leads
                            // with YY 1.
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

                        // Single-card landing: the card fills table slot NStol (1), and Puts(…, 2)
                        // records the play and moves the turn on.
                        if (!handled & ((CARDS.XX == 1) | (CARDS.XX == 2) | (CARDS.XX == 3)) & (CARDS.YY == 3) & (SellectN == 0)) {
                            CARDS.GSound = "S_HodsDo";
                            OpensI[NStol] = CardFlyI;
                            OpensJ[NStol] = CardFlyJ;
                            OpensK[NStol] = CardFlyK;
                            if ((CARDS.XX == 3) & (CARDS.Kol_Cards[CARDS.XX] != 0)) {
                                Act7 = true;
                            }

                            SellectN = 0;
                            SellectC[1] = 0;
                            SellectT = 1;
                            CARDS.YY = 1;

                            // handled marks this landing as done, so the later branches in this
                            // frame skip it whatever Puts has done to XX and YY.
                            handled = true;
                            Puts(CARDS.XX, (byte) 2, activity, img_folder);
                            if (CARDS.XX <= 2) {
                                NadoClock = true;
                            }
                            for (byte j = 1; j <= 3; j++) {
                                cards = CARDS.SayPlayers(cards, SayP[j], SayC[j], j);
                            }
                        }

                        // Multi-card landing: each card fills slot NStol. Only the last one, when
                        // NStol reaches SellectN, ends the move through Puts; otherwise NStol
                        // moves on and the next frame sends the next saved card.
                        if (!handled & ((CARDS.XX == 1) | (CARDS.XX == 2) | (CARDS.XX == 3)) & (CARDS.YY == 3) & (SellectN >= 2)) {
                            CARDS.GSound = "S_HodsDo";
                            OpensI[NStol] = CardFlyI;
                            OpensJ[NStol] = CardFlyJ;
                            OpensK[NStol] = CardFlyK;

                            // The move ends once all selected cards are on the table
                            if (NStol == SellectN) {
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
                        if (!handled) {
                            // Table clearing: after each card leaves, YY moves to the next slot.
                            // Past slot 19, or at an empty slot, the table is empty.
                            if (CARDS.XX == 5) {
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
                                    // What 3 resets the trick, and its common tail moves XX on
                                    // from SaveXX to the next player holding cards.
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

                // No bid in this deal: the extra cards are shown face up.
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

                // The next round is offered until the player's round count reaches CARDS.MaxKons,
                // or in the account game until Pula reaches CARDS.MaxNet. Exit is offered outside
                // the account game, or once its series is complete. & binds tighter than |.
                Act7End = (!GAMES.AcGameOn) & (CARDS.Kon[CARDS.NPlayer] != CARDS.MaxKons) | (GAMES.AcGameOn) & (CARDS.Pula != CARDS.MaxNet);
                Act8End = (!GAMES.AcGameOn) | (GAMES.AcGameOn) & (CARDS.Pula == CARDS.MaxNet);
                cards = CARDS.DrawButton(cards, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, SS, "", "", "red", 0, Act7End);
                cards = CARDS.DrawButton(cards, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, Act8End);

                CARDS.CanToMenu = true;

            }

        }
        return cards;
    }


    /**
     * Handles one tap at (touchX, touchY) and returns whether the tap is still unhandled (DoIt),
     * Pula unchanged, and a sound name. Checks run in a fixed order and each needs DoIt, so the
     * first one that takes the tap sets DoIt false and the rest skip it. A tap only changes
     * CARDS.XX/YY, SellectC/SellectN, TorgSay, ModeTabs or the button states; DrawGame104 acts on
     * them in the next frame. Every check needs Mode 1, and button and panel tests use strict
     * bounds, so a tap on an edge pixel misses.
     */
    public static final TDouTouch Touch(boolean DoIt, float touchX, float touchY,
            final int Mode, byte Pula, boolean Move, final int WCard, final int HCard) {
        final TDouTouch Result = new TDouTouch();
        Result.GSound = "";
        // Start button on the deal screen: the auction begins with CARDS.Hod.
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
        // Starts opening the extra cards.
        boolean hitBtn7again = !Move & DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 14 & CARDS.YY == 0;
        if (hitBtn7again) { // Ознакомились
            DoIt = false;
            CARDS.YY = 1;
        }
        // Once all three are shown, they go to the winning bidder (state 15).
        boolean hitBtn7again2 = !Move & DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 14 & CARDS.YY == 4;
        if (hitBtn7again2) { // >> Следующий ход
            DoIt = false;
            CARDS.XX = 15;
            CARDS.YY = 1;
        }
        // A tap on the human's panel switches Tabs between Geld and Des.
        boolean hitTabSwitch = !Move & DoIt & Mode == 1 & touchX > CARDS.Ta[3] & touchX < CARDS.Tc[3] & touchY > CARDS.Tb[3] & touchY < CARDS.Td[3] & CARDS.XX != 0;
        if (hitTabSwitch) {            // Переключение вкладок табло
            DoIt = false;
            if (ModeTabs == 1) {
                ModeTabs = 2;
            } else {
                ModeTabs = 1;
            }
        }
        // A tap on the human's own cards during its turn, but not while they fly (Safe) or a card
        // moves.
        boolean hitCardTab = !Safe & DoIt & Mode == 1 & touchX > CARDS.Ka[3] & touchX < CARDS.Kc[3] & touchY > CARDS.Kb[3] & touchY < CARDS.Kd[3] & CARDS.XX == 3 & !Move;
        if (hitCardTab) { // >>> Нажатие на свои карты
            //>>> Определяем, на какую карту нажали
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], CARDS.Kol_Cards[3]);
            CARDS.Num_Click = 0;
            // Cards overlap, so card i owns the strip from its left edge to one pixel before card
            // i+1's; empty "##" slots are skipped.
            for (int i = 1; i <= CARDS.Kol_Cards[3]; i++) {
                if (touchX >= LKoIm[i] & touchX <= LKoIm[i + 1] - 1 & (CARDS.cards_i[3][i].equals("##") ? 0 : 1) == 1) {
                    CARDS.Num_Click = (byte) i;
                }
            }
            // Если это была последняя, у нее особая рамочка, её чек отдельно:
            if (touchX >= LKoIm[CARDS.Kol_Cards[3]] & touchX <= LKoIm[CARDS.Kol_Cards[3]] + WCard - 1 & (CARDS.cards_i[3][CARDS.Kol_Cards[3]].equals("##") ? 0 : 1) == 1) {
                CARDS.Num_Click = CARDS.Kol_Cards[3];
            }
            // Toggle: a selected card is removed and the list shifted left to stay packed, an
            // unselected one is appended at SellectN + 1. E.g. SellectC {4, 7, 9} and a tap on
            // card 7: j 2, then {4, 9, 0} with SellectN 2.
            if (CARDS.Num_Click != 0) {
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
                    SellectC[SellectN + 1] = CARDS.Num_Click;
                    SellectN = (byte) (SellectN + 1);
                }
                Act7 = (SellectN > 0);
                Act8 = SellectN == 0 & HodKols != 0;
            }
        }
        boolean hitBtn7HandCheck = DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH;
        boolean hitBtn7Hand = CARDS.XX == 3 & Act7 & hitBtn7HandCheck;
        // Ok on the human's turn: the sorted selection is scored with OzenkaCombN and judged by
        // the rules IntHod follows. Acceptance sets YY 2, and DrawGame104 plays it in the next
        // frame; otherwise only the S_Wrongs sound is set.
        if (!Safe & hitBtn7Hand) { // Ход (моя карта)
            //>>> ПРОВЕРКИ ПЕРЕД ХОДОМ:
            SellectC = Poryd(CARDS.cards_i[3], SellectC);
            int OzT = 0, Oz2 = 0;
            if (HodKols != 0) { // СРАВНЕНИЕ С ПОСЛЕДНИМ ХОДОМ РАЗРЕШЕНО
                int[] Re = OzenkaCombN(HodKols, OpensJ, true);
                OzT = Re[0];
                Oz2 = Re[1];
            }
            // Ranks of the selected cards, with 16 for the rest; the sort in OzenkaCombN keeps the
            // 16s at the end, and only the first SellectN values are scored.
            byte[] CJJ = new byte[21];
            for (int i = 1; i <= 20; i++) {
                CJJ[i] = 16;
            }
            for (int i = 1; i <= 20; i++) {
                if (SellectC[i] != 0) {
                    CJJ[i] = CARDS.cards_j[3][SellectC[i]];
                }
            }
            int[] Re = OzenkaCombN(SellectN, CJJ, true);
            int Oz1 = Re[0];
            int Oz3 = Re[1];
            // Leading: any play that scores is allowed.
            if (HodKols == 0) {
                if (Oz1 != 0) {
                    DoIt = false;
                    CARDS.YY = 2;
                } else {
                    Result.GSound = "S_Wrongs";
                }
            } else { // ЕСТЬ ПОСЛЕДНИЙ ХОД:
                boolean B1 = false;
                if (Oz3 > Oz2 & Oz1 == OzT) { // >>>СОВПАД ТИПА+МАСТИ
                    B1 = true;
                }
                if (Oz1 == 101) {
                    B1 = true;
                } // >>>Ван-Гой
                // & binds tighter than |: a bomb beats any play that is neither a bomb nor a
                // rocket (OzT ≤ 99), or a lower bomb.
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
        // Pass, accepted only while Act8 is on, i.e. a play is on the table and nothing is
        // selected.
        if (CARDS.XX == 3 & hitBtn8 & Act8) { // Ход (пропустить)
            DoIt = false;
            CARDS.YY = 2;
        }
        boolean hitBtn7End = DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 10;
        // Round-end screen: the next round is dealt with YY 2, so the scores carry on.
        if (CARDS.YY == 1 & hitBtn7End & Act7End) { // Конец игры, новый расклад Esc
            DoIt = false;
            CARDS.XX = 0;
            CARDS.YY = 2;
        }
        Result.DoIt = DoIt;
        Result.Pula = Pula;
        return Result;
    }

    /**
     * Result of Touch: DoIt is false once a control took the tap, Pula is passed back as given,
     * and GSound may name a sound such as S_DiY on select or S_DiN on deselect.
     */
    public static class TDouTouch {
        public boolean DoIt;
        public byte Pula;
        public String GSound = "";
    }
}
