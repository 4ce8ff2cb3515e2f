package ru.solberen.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.solberen.punch52_2.AppDriver;
import ru.solberen.punch52_2.MainActivity;
import ru.solberen.punch52_2.R;

/**
 * Konch (KONCH2, KONCH3 and KONCH4, all played by KONCH): whole deals through MainActivity, and
 * the rules the game owns. Cards by rank in CARDS.e: 2..10 are 1..9, J 10, Q 11, K 12, A 13.
 */
@RunWith(RobolectricTestRunner.class)
public class KonchTest {

    static Object field(MainActivity a, String name) throws Exception {
        java.lang.reflect.Field f = MainActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(a);
    }

    static void tapOpen(AppDriver d, int i) {
        d.tap(KONCH.xOpens[i] + CARDS.WCard / 2f, KONCH.yOpens[i] + CARDS.HCard / 2f);
    }

    static void tapHand(AppDriver d, int n) {
        byte h = KONCH.NP;
        int[] x = CARDS.DrawCardsHelp(CARDS.Ka[h], CARDS.Kc[h], CARDS.Kb[h], CARDS.Kol_Cards[h]);
        d.tap(x[n] + 3, CARDS.Kb[h] + CARDS.HCard / 2f);
    }

    static void tapBtn(AppDriver d, int x, int y) {
        d.tap(x, y, x + CARDS.KnopL, y + CARDS.KnopH);
    }

    /** Frames until the human has to move or the deal is over. */
    static void runToHuman(AppDriver d) {
        for (int k = 0; k < 100 && CARDS.XX != 6 && !(CARDS.XX == KONCH.NP && CARDS.YY == 1 && !CARDS.Move); k++) {
            d.run(2000);
        }
    }

    /** The human's move as the computer seats choose it, made by taps: the open cards, then the card. */
    static void humanMove(AppDriver d) {
        KONCH.IntHod(KONCH.NP);
        boolean[] want = KONCH.Sel;
        byte c = KONCH.PlayC;
        KONCH.Sel = new boolean[10];
        for (int i = 1; i <= 9; i++) if (want[i]) tapOpen(d, i);
        tapHand(d, c);
        assertEquals(2, CARDS.YY);
    }

    static void setTable(byte... ranks) {
        for (int i = 1; i <= 9; i++) {
            KONCH.OpensI[i] = i <= ranks.length ? "2ч" : "##";
            KONCH.OpensJ[i] = i <= ranks.length ? ranks[i - 1] : 99;
        }
    }

    static boolean[] sel(int... places) {
        boolean[] s = new boolean[10];
        for (int p : places) s[p] = true;
        return s;
    }

    /**
     * Game 66 chosen on the grid, one deal played to its score with legal cards only, an illegal
     * card refused with S_Wrongs; no next deal in demo, and the end button leaves the game. Then
     * game 68 from the grid, up to the human's second move.
     */
    @Test
    public void wholeDealFromTheGrid() throws Exception {
        AppDriver d = AppDriver.start(47);
        d.tap(CARDS.aNewG, CARDS.bNewG, CARDS.cNewG, CARDS.dNewG);
        d.frame();
        d.tap(60, 340);
        d.frame();
        assertEquals(66, CARDS.CardN);
        d.tap(400, AppDriver.H - 25);
        d.frame();
        d.startSlot(1);
        byte speed = CARDS.O_Speed;
        boolean demo = GAMES.Demo;
        CARDS.O_Speed = 15;
        d.run(10);
        assertEquals(0, CARDS.XX);
        tapBtn(d, CARDS.xBtn7, CARDS.yBtn7);
        SoundPool pool = (SoundPool) field(d.activity, "Sounds");
        runToHuman(d);
        // an open card that a hand card does not take: chosen, the card refused, unchosen
        byte h = KONCH.NP;
        int i = 1, n = 1;
        while (KONCH.OpensI[i].equals("##") || KONCH.Fits(CARDS.cards_j[h][n], sel(i))) {
            i++;
            if (i == 10) { i = 1; n++; }
        }
        tapOpen(d, i);
        assertTrue(KONCH.Sel[i]);
        tapHand(d, n);
        d.run(3);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.wrongs));
        assertEquals(1, CARDS.GLog);
        assertEquals(h, CARDS.XX);
        assertEquals(4, CARDS.Kol_Cards[h]);
        tapOpen(d, i);
        assertFalse(KONCH.Sel[i]);
        int plays = 0;
        while (CARDS.XX != 6) {
            humanMove(d);
            plays++;
            runToHuman(d);
        }
        assertEquals(24, plays);
        assertEquals(53, CARDS.Och);
        assertEquals(0, CARDS.Kol_Cards[1] + CARDS.Kol_Cards[2]);
        assertEquals(KONCH.Des[2] - KONCH.Des[1], CARDS.Res);
        int des2 = KONCH.Des[2];
        GAMES.Demo = true;
        d.frame();
        tapBtn(d, CARDS.xBtn7, CARDS.yBtn7);
        d.run(3);
        assertEquals(6, CARDS.XX);
        assertEquals(des2, KONCH.Des[2]);
        tapBtn(d, CARDS.xBtn8, CARDS.yBtn8);
        assertEquals(6, field(d.activity, "Mode"));
        GAMES.Demo = demo;
        // then game 68 from the grid: the three computer seats and the human move in turn
        d.frame();
        d.tap(CARDS.aNewG, CARDS.bNewG, CARDS.cNewG, CARDS.dNewG);
        d.frame();
        d.tap(400, 340);
        d.frame();
        assertEquals(68, CARDS.CardN);
        d.tap(400, AppDriver.H - 25);
        d.frame();
        d.startSlot(2);
        d.run(10);
        tapBtn(d, CARDS.xBtn7, CARDS.yBtn7);
        runToHuman(d);
        int och = CARDS.Och;
        humanMove(d);
        runToHuman(d);
        assertEquals(4, CARDS.XX);
        assertEquals(och + 4, CARDS.Och);
        for (int s = 1; s <= 4; s++) assertEquals(4, CARDS.Kol_Cards[s]);
        CARDS.O_Speed = speed;
    }

    /** The move goes to the next seat that still holds cards; with all hands empty the deal ends. */
    @Test
    public void nextSeatSkipsEmptyHands() {
        KONCH.NP = 4;
        for (int s = 1; s <= 4; s++) CARDS.Kol_Cards[s] = 1;
        CARDS.Kol_Cards[1] = 0;
        KONCH.NextSeat((byte) 4);
        assertEquals(2, CARDS.XX);
        assertTrue(KONCH.NadoClock);
        CARDS.Kol_Cards[2] = 0;
        CARDS.Kol_Cards[3] = 0;
        KONCH.NextSeat((byte) 4);
        assertEquals(4, CARDS.XX);
        assertFalse(KONCH.NadoClock);
        CARDS.Kol_Cards[4] = 0;
        KONCH.NextSeat((byte) 4);
        assertEquals(5, CARDS.XX);
    }

    /** A card takes open cards of its rank or adding up to its value; J Q K count 2 3 4, or 11 12 13 with OFigureBig. */
    @Test
    public void takesByRankOrBySum() {
        KONCH.OFigureBig = false;
        setTable((byte) 2, (byte) 13, (byte) 9, (byte) 6, (byte) 6, (byte) 1);
        assertTrue(KONCH.Fits((byte) 12, sel(1, 2)));   // K = 4: 3 + A
        assertFalse(KONCH.Fits((byte) 12, sel(3, 1)));  // not 10 + 3
        assertTrue(KONCH.Fits((byte) 10, sel(6)));      // J = 2: the 2
        assertTrue(KONCH.Fits((byte) 6, sel(4, 5)));    // both 7s by rank
        assertFalse(KONCH.Fits((byte) 6, sel(1, 6)));   // 3 + 2 is not 7
        assertFalse(KONCH.Fits((byte) 6, sel(4, 7)));   // place 7 is free
        KONCH.OFigureBig = true;
        assertTrue(KONCH.Fits((byte) 12, sel(3, 1)));   // K = 13: 10 + 3
        assertFalse(KONCH.Fits((byte) 12, sel(1, 2)));
        assertFalse(KONCH.Fits((byte) 10, sel(6)));     // J = 11
        KONCH.OFigureBig = false;
    }

    /** The human's card: a card that can take must take (GLog 2), chosen cards must fit it (GLog 1). */
    @Test
    public void humanCardChecked() {
        KONCH.NP = 2;
        KONCH.OFigureBig = false;
        setTable((byte) 3, (byte) 8);
        CARDS.cards_j[2][1] = 3;   // 5
        CARDS.cards_j[2][2] = 5;   // 7
        KONCH.Sel = sel();
        assertEquals(2, KONCH.Proverka((byte) 1));
        assertEquals(0, KONCH.Proverka((byte) 2));
        KONCH.Sel = sel(2);
        assertEquals(1, KONCH.Proverka((byte) 1));
        KONCH.Sel = sel(1);
        assertEquals(0, KONCH.Proverka((byte) 1));
    }

    /** A computer seat plays the take with the most cards; with nothing to take it lays its highest card. */
    @Test
    public void computerChoosesItsTake() {
        KONCH.OFigureBig = false;
        setTable((byte) 1, (byte) 2, (byte) 4, (byte) 5);   // 2 3 5 6
        CARDS.Kol_Cards[1] = 2;
        CARDS.cards_j[1][1] = 4;   // 5: the 5, or 2 + 3
        CARDS.cards_j[1][2] = 9;   // 10: 2 + 3 + 5
        KONCH.IntHod((byte) 1);
        assertEquals(2, KONCH.PlayC);
        assertTrue(KONCH.Sel[1] && KONCH.Sel[2] && KONCH.Sel[3] && !KONCH.Sel[4]);
        setTable((byte) 9);        // 10
        CARDS.cards_j[1][1] = 11;  // Q = 3
        CARDS.cards_j[1][2] = 7;   // 8
        KONCH.IntHod((byte) 1);
        assertEquals(2, KONCH.PlayC);
        assertFalse(KONCH.Sel[1]);
        KONCH.OFigureBig = true;   // Q = 12
        KONCH.IntHod((byte) 1);
        assertEquals(1, KONCH.PlayC);
        KONCH.OFigureBig = false;
    }

    /** A take that clears the table scores a konch, except with the last card of the deal. */
    @Test
    public void konchNotOnTheLastCard() {
        Activity a = Robolectric.setupActivity(Activity.class);
        KONCH.NP = 2;
        for (int last = 0; last <= 1; last++) {
            setTable((byte) 1, (byte) 2);
            KONCH.Sel = sel(1, 2);
            KONCH.Taken = 2;
            KONCH.Place = 1;
            KONCH.Geld[2] = 0;
            CARDS.Kol_Cards[1] = 0;
            CARDS.Kol_Cards[2] = 0;
            CARDS.Och = (byte) (last == 1 ? 53 : 40);
            CARDS.XX = 2;
            CARDS.YY = 3;
            KONCH.Landed(a, a.getPackageName());
            assertEquals(last == 1 ? 3 : 4, KONCH.Geld[2]);
            assertEquals(2, KONCH.LastTaker);
            assertEquals(0, KONCH.KolOpens());
        }
    }

    /** A deal adds to the totals once; Res is the human's total against each other player. */
    @Test
    public void resAgainstEachOther() {
        KONCH.NP = 3;
        KONCH.Des[1] = 5; KONCH.Des[2] = 0; KONCH.Des[3] = 0;
        KONCH.Geld[1] = 10; KONCH.Geld[2] = 20; KONCH.Geld[3] = 25;
        KONCH.Score();
        assertEquals(15, KONCH.Des[1]);
        assertEquals(25 * 2 - 15 - 20, CARDS.Res);
    }
}
