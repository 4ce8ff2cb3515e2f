package ru.solberen.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import ru.solberen.punch52_2.AppDriver;
import ru.solberen.punch52_2.R;

/**
 * Hearts (game 42) driven through MainActivity's GraphicsView: frames while the game asks for
 * them, taps on the buttons and on the cards of the human's hand (seat 4).
 */
@RunWith(RobolectricTestRunner.class)
public class HEARTSTest {

    AppDriver d;

    // The program at game 42, slot 1, on the dealt table; cards fly in a few frames
    void start() {
        d = AppDriver.start(42);
        CARDS.O_Speed = 15;
        CARDS.O_SoundW = true;
        d.startSlot(1);
        run();
    }

    void tap7() {
        d.tap(CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH);
        run();
    }

    // Frames while the game asks for them
    void run() {
        d.run(3000);
    }

    // A tap on card i of the human's hand (no frame after it)
    void tapCard(int i) {
        int[] x = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4]);
        d.tap(x[i] + 2, CARDS.Kb[4] + 10);
    }

    // Whether MainActivity played the S_Wrongs sound since the last call
    boolean wrongs() {
        ShadowSoundPool s = shadowOf((SoundPool) ReflectionHelpers.getField(d.activity, "Sounds"));
        boolean r = s.wasResourcePlayed(R.raw.wrongs);
        s.clearPlayed();
        return r;
    }

    static boolean has(String[] cards, int n, String suit) {
        for (int i = 1; i <= n; i++) if (cards[i].substring(1, 2).equals(suit)) return true;
        return false;
    }

    static int pos(String[] cards, int n, String card) {
        for (int i = 1; i <= n; i++) if (cards[i].equals(card)) return i;
        return 0;
    }

    // The rules as this test reads them: may `card` open or follow in trick t (1..13)?
    static boolean legal(String card, String[] hand, int n, int t, String led, boolean broken) {
        String m = card.substring(1, 2);
        if (led != null) return m.equals(led) | !has(hand, n, led);
        if (t == 1) return card.equals("2к");
        return !m.equals("ч") | broken | !(has(hand, n, "к") | has(hand, n, "б") | has(hand, n, "п"));
    }

    static void hand(String... cards) {
        for (int i = 1; i <= 13; i++) {
            CARDS.cards_i[4][i] = i <= cards.length ? cards[i - 1] : "##";
            CARDS.cards_j[4][i] = (byte) (i <= cards.length ? 5 : 99);
        }
        CARDS.Kol_Cards[4] = (byte) cards.length;
    }

    @Test
    public void aDemoDealIsPassedPlayedAndScoredUpToTheEndButton() {
        start();
        assertTrue(GAMES.Demo);
        assertEquals(0, CARDS.XX);
        assertEquals(3, CARDS.YY);
        tap7();
        // The computer seats have laid out their three cards; the human picks the first three
        assertEquals(10, CARDS.XX);
        assertEquals(2, CARDS.YY);
        String[] fromRight = HEARTS.ObSt[3].clone();
        for (int k = 1; k <= 3; k++) {
            tapCard(1);
            d.frame();
        }
        assertEquals(10, CARDS.Kol_Cards[4]);
        tap7();
        // Without O_Dinamo the cards go to the left: seat 4 receives those of seat 3
        assertEquals(4, CARDS.YY);
        for (int k = 1; k <= 3; k++) assertEquals(fromRight[k], HEARTS.ObSt[4][k]);
        tap7();

        // The whole deal, each hand as it was after the passing
        String[][] hands = new String[5][];
        int[] n = new int[5];
        for (int s = 1; s <= 4; s++) {
            hands[s] = HEARTS.cards_S[s].clone();
            n[s] = 13;
        }
        for (int k = 1; k <= 3; k++) assertTrue(pos(hands[4], 13, fromRight[k]) != 0);
        int[] pts = new int[5];
        boolean broken = false, wrongTried = false;
        for (int t = 1; t <= 13; t++) {
            while (CARDS.XX == 4 & CARDS.YY == 1) {
                int good = 0, bad = 0;
                String led = CARDS.Number_Hod == 1 ? null : CARDS.Mast_Hod;
                for (int i = 1; i <= CARDS.Kol_Cards[4]; i++) {
                    if (legal(CARDS.cards_i[4][i], CARDS.cards_i[4], CARDS.Kol_Cards[4], t, led, broken)) {
                        if (good == 0) good = i;
                    } else if (bad == 0) bad = i;
                }
                if (bad != 0 & !wrongTried) {
                    wrongTried = true;
                    tapCard(bad);
                    assertTrue(wrongs());
                    assertTrue(CARDS.GLog != 0);
                    assertEquals(1, CARDS.YY);
                    d.frame();
                }
                tapCard(good);
                assertEquals(2, CARDS.YY);
                run();
            }
            // The full trick waits for Ok: check every card of it against the hand it came from
            assertEquals(5, CARDS.XX);
            assertEquals(0, CARDS.YY);
            assertEquals(t + 1, CARDS.Num_h);
            String led = null;
            int win = 0, top = -1, p = 0;
            for (int i = 1; i <= 4; i++) {
                String c = CARDS.Bito[(t - 1) * 4 + i];
                int s = (CARDS.HodWas + i - 2) % 4 + 1;
                int at = pos(hands[s], n[s], c);
                assertTrue(c + " of seat " + s, at != 0);
                assertTrue(c + " of seat " + s + " in trick " + t, legal(c, hands[s], n[s], t, led, broken));
                if (led == null) led = c.substring(1, 2);
                int r = "234567891ВДКТ".indexOf(c.substring(0, 1));
                if (c.substring(1, 2).equals(led) & r > top) {top = r; win = s;}
                if (c.substring(1, 2).equals("ч")) {p++; broken = true;}
                if (c.equals("Дп")) p += 13;
                hands[s][at] = hands[s][n[s]];
                n[s]--;
            }
            assertEquals(win, CARDS.Hod);
            pts[win] += p;
            tap7();
        }
        assertTrue(wrongTried);

        // Scored: a demo game ends after its deal, and the end button then leads to the menu
        assertEquals(7, CARDS.XX);
        int moon = 0;
        for (int s = 1; s <= 4; s++) if (pts[s] == 26) moon = s;
        for (int s = 1; s <= 4; s++)
            assertEquals(moon == 0 ? pts[s] : (s == moon ? 0 : 26), HEARTS.Des[s]);
        assertEquals(Math.min(HEARTS.Des[1], Math.min(HEARTS.Des[2], HEARTS.Des[3])) - HEARTS.Des[4], CARDS.Res);
        tap7();
        assertEquals(2, CARDS.YY);
        int mode = ReflectionHelpers.getField(d.activity, "Mode");
        d.tap(CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH);
        assertEquals(1, mode);
        assertEquals(6, (int) ReflectionHelpers.getField(d.activity, "Mode"));
    }

    @Test
    public void illegalCardsAreRefusedWithTheWrongSound() {
        start();
        CARDS.XX = 4;
        CARDS.YY = 1;
        CARDS.Move = false;
        // The first trick is opened with the 2 of clubs
        CARDS.Num_h = 1;
        CARDS.Number_Hod = 1;
        hand("2к", "Тк", "5ч");
        tapCard(2);
        assertTrue(wrongs());
        assertEquals(2, CARDS.GLog);
        assertEquals(1, CARDS.YY);
        // Hearts are not led before one has been played, while another suit is in the hand
        CARDS.Num_h = 2;
        HEARTS.WasHearts = false;
        hand("3б", "5ч", "9ч");
        tapCard(2);
        assertTrue(wrongs());
        assertEquals(3, CARDS.GLog);
        assertEquals(1, CARDS.YY);
        // The led suit is followed while the hand has it
        CARDS.Number_Hod = 2;
        CARDS.Mast_Hod = "б";
        tapCard(3);
        assertTrue(wrongs());
        assertEquals(1, CARDS.GLog);
        tapCard(1);
        assertFalse(wrongs());
        assertEquals(0, CARDS.GLog);
        assertEquals(2, CARDS.YY);
        // A hand of hearts only may lead them
        CARDS.YY = 1;
        CARDS.Number_Hod = 1;
        hand("5ч", "9ч");
        tapCard(1);
        assertFalse(wrongs());
        assertEquals(2, CARDS.YY);
    }

    @Test
    public void dealsAreScoredToTheTargetAndDinamoTurnsThePassing() {
        start();
        GAMES.Demo = false;
        HEARTS.O_ShowEnd = false;
        // Seat 2 took all 26: each other seat scores 26; a short game ends at 50
        HEARTS.O_ShortH = true;
        int[] before = {0, 10, 40, 20, 30};
        HEARTS.Des = before.clone();
        HEARTS.Geld = new int[] {0, 0, 26, 0, 0};
        CARDS.XX = 6;
        CARDS.YY = 1;
        d.frame();
        assertEquals(36, HEARTS.Des[1]);
        assertEquals(40, HEARTS.Des[2]);
        assertEquals(46, HEARTS.Des[3]);
        assertEquals(56, HEARTS.Des[4]);
        assertEquals(7, CARDS.XX);
        assertEquals(36 - 56, CARDS.Res);
        // Below 100 the game goes on with the next deal
        HEARTS.O_ShortH = false;
        HEARTS.Des = before.clone();
        HEARTS.Geld = new int[] {0, 13, 5, 3, 5};
        CARDS.XX = 6;
        CARDS.YY = 1;
        d.frame();
        assertEquals(23, HEARTS.Des[1]);
        assertEquals(35, HEARTS.Des[4]);
        assertEquals(6, CARDS.XX);
        assertEquals(2, CARDS.YY);
        // With O_Dinamo the second deal passes to the right: seat 4 receives the cards of seat 1
        HEARTS.O_Dinamo = true;
        tap7();
        assertEquals(2, CARDS.Pula);
        tap7();
        String[] fromLeft = HEARTS.ObSt[1].clone();
        for (int k = 1; k <= 3; k++) {
            tapCard(1);
            d.frame();
        }
        tap7();
        for (int k = 1; k <= 3; k++) assertEquals(fromLeft[k], HEARTS.ObSt[4][k]);
    }
}
