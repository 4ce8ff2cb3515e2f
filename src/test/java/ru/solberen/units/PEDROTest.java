package ru.solberen.units;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import ru.solberen.punch52_2.AppDriver;
import ru.solberen.punch52_2.R;

/**
 * Pedro (89) chosen in the game grid: a whole deal played through MainActivity's view,
 * checked against the rules as this test reads them, up to the end button; and the rules PEDRO
 * owns: the left pedro as a trump in following and in taking, the low point with and without
 * OTwoOwn, the deal's score, the forced bid of the dealer.
 */
@RunWith(RobolectricTestRunner.class)
public class PEDROTest {

    AppDriver d;
    boolean dealt;
    byte speed;
    boolean twoOwn;

    // The options are static and outlive the test: they are put back after it.
    @Before
    public void keep() {
        speed = CARDS.O_Speed;
        twoOwn = PEDRO.OTwoOwn;
    }

    @After
    public void putBack() {
        CARDS.O_Speed = speed;
        PEDRO.OTwoOwn = twoOwn;
    }

    // The suit a card plays as, the left pedro (the five of the trump's colour) as a trump.
    static String suit(String c, String koz) {
        String mate = koz.equals("ч") ? "б" : koz.equals("б") ? "ч" : koz.equals("к") ? "п" : "к";
        return c.equals("5" + mate) ? koz : c.substring(1, 2);
    }

    // May `card` be played from hand[1..n] when `led` was led (null: it leads)?
    static boolean legal(String card, String[] hand, int n, String led, String koz) {
        if (led == null) return true;
        String m = suit(card, koz);
        if (m.equals(led) | m.equals(koz)) return true;
        for (int i = 1; i <= n; i++) if (suit(hand[i], koz).equals(led)) return false;
        return true;
    }

    // Frames while the game asks for them; every card put on the table is checked against the rules.
    void play() {
        for (int n = 0; n < 3000; n++) {
            byte xx = CARDS.XX, yy = CARDS.YY, nh = CARDS.Number_Hod;
            boolean move = CARDS.Move;
            String led = CARDS.Mast_Hod;
            String[] hand = null;
            int kol = 0;
            if ((xx >= 1) & (xx <= 4)) {
                hand = CARDS.cards_i[xx].clone();
                kol = CARDS.Kol_Cards[xx];
            }
            d.frame();
            if ((xx >= 1) & (xx <= 4) & (yy == 2) & !move) {
                String c = CARDS.Karta_Hod[nh];
                assertTrue("seat " + xx + " played " + c,
                        legal(c, hand, kol, nh == 1 ? null : led, CARDS.Koz));
            }
            if ((xx >= 31) & (CARDS.XX >= 1) & (CARDS.XX <= 4)) {
                // After the rob: six cards each, the stock all taken, the bidder to lead.
                dealt = true;
                for (int j = 1; j <= 4; j++) assertEquals(6, CARDS.Kol_Cards[j]);
                assertEquals(53, CARDS.Och);
                assertEquals(PEDRO.Igrok, CARDS.XX);
            }
            if (!shadowOf(d.content()).wasInvalidated()) break;
        }
    }

    // Whether MainActivity played the S_Wrongs sound since the last call.
    boolean wrongs() {
        ShadowSoundPool s = shadowOf((SoundPool) ReflectionHelpers.getField(d.activity, "Sounds"));
        boolean r = s.wasResourcePlayed(R.raw.wrongs);
        s.clearPlayed();
        return r;
    }

    void tapCard(int i) {
        int[] x = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4]);
        d.tap(x[i] + 2, CARDS.Kb[4] + 10);
    }

    /**
     * Chosen in the grid: Begin, the bids (the human bids the least it may), trump, the stock
     * round to the dealer's rob, six tricks with legal cards only (an illegal tap answered with
     * S_Wrongs), the score, and in the demo the end button back to the menu.
     */
    @Test
    public void wholeDealFromTheGridToTheEndButton() {
        // The fastest animation, as a player may choose it in the options.
        RuntimeEnvironment.getApplication().getSharedPreferences("Champions", 0).edit().putString("Speed", "10").commit();
        // From another game's menu to the game grid: Pedro is row 3, column 5; Ok back to the menu.
        d = AppDriver.start(98);
        d.tap(CARDS.aNewG, CARDS.bNewG, CARDS.cNewG, CARDS.dNewG);
        d.frame();
        d.tap(720, 240);
        assertEquals(89, CARDS.CardN);
        d.tap(400, AppDriver.H - 25);
        d.frame();
        d.startSlot(1);
        d.frame();
        assertEquals(0, CARDS.XX);
        assertEquals(3, CARDS.YY);
        for (int j = 1; j <= 4; j++) assertEquals(9, CARDS.Kol_Cards[j]);
        assertEquals(37, CARDS.Och);

        d.tap(CARDS.xBtn7 + 5, CARDS.yBtn7 + 5);
        boolean refused = false;
        for (int step = 0; (step < 100) & (CARDS.XX != 6); step++) {
            play();
            if ((CARDS.XX == 14) & (CARDS.YY == 1)) {
                int b = 10;
                for (int i = 9; i >= 1; i--) if (PEDRO.ZakButtonEn[i]) b = i;
                d.tap(PEDRO.aBtnZ[b], PEDRO.bBtnZ[b], PEDRO.cBtnZ[b], PEDRO.dBtnZ[b]);
                assertEquals(2, CARDS.YY);
                assertEquals(b == 10 ? 0 : b + 5, PEDRO.Zak[4]);
            } else if ((CARDS.XX == 10) & (CARDS.YY == 1)) {
                d.tap(PEDRO.aMast3, PEDRO.bMast3, PEDRO.cMast3, PEDRO.dMast3);
                assertEquals("к", CARDS.Koz);
            } else if (((CARDS.XX == 10) & (CARDS.YY == 2)) | ((CARDS.XX == 5) & (CARDS.YY == 0))) {
                d.tap(CARDS.xBtn7 + 5, CARDS.yBtn7 + 5);
            } else if ((CARDS.XX == 4) & (CARDS.YY == 1)) {
                String led = CARDS.Number_Hod == 1 ? null : CARDS.Mast_Hod;
                int n = CARDS.Kol_Cards[4], good = 0, bad = 0;
                for (int i = 1; i <= n; i++) {
                    if (legal(CARDS.cards_i[4][i], CARDS.cards_i[4], n, led, CARDS.Koz)) good = i;
                    else bad = i;
                }
                if (!refused & (bad != 0)) {
                    wrongs();
                    tapCard(bad);
                    assertTrue(wrongs());
                    assertEquals(1, CARDS.GLog);
                    assertEquals(1, CARDS.YY);
                    refused = true;
                }
                tapCard(good);
                assertEquals(2, CARDS.YY);
            }
        }
        assertEquals(6, CARDS.XX);
        assertTrue(dealt);
        // 14 points a deal, every card played, the score by the bid.
        assertEquals(14, PEDRO.Geld[1] + PEDRO.Geld[2]);
        for (int j = 1; j <= 4; j++) for (int i = 1; i <= 6; i++) assertFalse(PEDRO.cards_H[j][i].equals("##"));
        int side = 2 - PEDRO.Igrok % 2;
        int[] des = {0, PEDRO.Geld[1], PEDRO.Geld[2]};
        if (des[side] < PEDRO.MaxZak) des[side] = -PEDRO.MaxZak;
        assertEquals(des[1], PEDRO.Des[1]);
        assertEquals(des[2], PEDRO.Des[2]);

        // The demo ends after the deal: the end button takes the player back to the menu.
        assertTrue(GAMES.Demo);
        assertTrue(CARDS.CanToMenu);
        assertEquals(des[2] - des[1], CARDS.Res);
        d.tap(CARDS.xBtn8 + 5, CARDS.yBtn8 + 5);
        assertEquals(6, (int) ReflectionHelpers.getField(d.activity, "Mode"));
    }

    // The human's tap on `card` of `hand` as the second card of a trick led in `led`, through
    // Touch as MainActivity's view calls it.
    static PEDRO.TPedroTouch tap(String[] hand, String card, String led) {
        CARDS.Ka[4] = 280;
        CARDS.Kb[4] = 341;
        CARDS.Kc[4] = 520;
        CARDS.Kd[4] = 437;
        int k = 0;
        for (int i = 1; i < hand.length; i++) {
            CARDS.cards_i[4][i] = hand[i];
            if (hand[i].equals(card)) k = i;
        }
        CARDS.Kol_Cards[4] = (byte) (hand.length - 1);
        CARDS.XX = 4;
        CARDS.YY = 1;
        CARDS.Number_Hod = 2;
        CARDS.Mast_Hod = led;
        CARDS.GLog = 0;
        int[] x = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4]);
        return PEDRO.Touch(true, x[k] + 2, CARDS.Kb[4] + 10, 1, (byte) 1, false, CARDS.WCard, CARDS.HCard);
    }

    /**
     * The left pedro follows as a trump and is no card of its own suit; an illegal card is refused
     * with S_Wrongs and GLog, the turn staying with the human.
     */
    @Test
    public void theLeftPedroFollowsAsATrump() {
        CARDS.Koz = "ч";
        String[] hand = {null, "3к", "Кб", "5б"};
        // A trump lead: the left pedro must follow, not the king of its own suit.
        PEDRO.TPedroTouch r = tap(hand, "Кб", "ч");
        assertEquals("S_Wrongs", r.GSound);
        assertEquals(1, CARDS.GLog);
        assertEquals(1, CARDS.YY);
        tap(hand, "5б", "ч");
        assertEquals(2, CARDS.YY);
        // A diamond lead: the left pedro may trump it, but no club goes while a diamond is held.
        tap(hand, "5б", "б");
        assertEquals(2, CARDS.YY);
        assertEquals("S_Wrongs", tap(hand, "3к", "б").GSound);
        // Without a diamond (the left pedro is none) any card goes.
        tap(new String[] {null, "3к", "5б"}, "3к", "б");
        assertEquals(2, CARDS.YY);
    }

    /**
     * Who takes: the left pedro over the low trumps, the right pedro over the left; and where the
     * points go, the low point by OTwoOwn.
     */
    @Test
    public void takingAndTheLowPoint() {
        CARDS.Koz = "п";
        String[] trick = {null, "4п", "5к", "2п", "Тб"};
        for (int i = 1; i <= 4; i++) {
            CARDS.Karta_Hod[i] = trick[i];
            CARDS.Dost_Hod[i] = PEDRO.DostP(trick[i]);
        }
        assertEquals(2, PEDRO.VzP((byte) 4));
        CARDS.Karta_Hod[4] = "5п";
        CARDS.Dost_Hod[4] = PEDRO.DostP("5п");
        assertEquals(4, PEDRO.VzP((byte) 4));

        // Led by seat 1, taken by seat 4 (side 2); the two was played by seat 3 (side 1).
        PEDRO.OTwoOwn = false;
        PEDRO.Geld[1] = 0;
        PEDRO.Geld[2] = 0;
        PEDRO.VzyatkaP((byte) 1, (byte) 4);
        assertEquals(0, PEDRO.Geld[1]);
        assertEquals(11, PEDRO.Geld[2]);
        PEDRO.OTwoOwn = true;
        PEDRO.Geld[2] = 0;
        PEDRO.VzyatkaP((byte) 1, (byte) 4);
        assertEquals(1, PEDRO.Geld[1]);
        assertEquals(10, PEDRO.Geld[2]);
    }

    /** The bidders score their points when they make the bid, else lose it; the others score theirs. */
    @Test
    public void dealScoreByTheBid() {
        assertArrayEquals(new int[] {0, 9, 5}, PEDRO.SchetP(9, 5, (byte) 1, (byte) 8));
        assertArrayEquals(new int[] {0, 6, 8}, PEDRO.SchetP(6, 8, (byte) 3, (byte) 6));
        assertArrayEquals(new int[] {0, 7, -8}, PEDRO.SchetP(7, 7, (byte) 4, (byte) 8));
    }

    /**
     * A weak hand passes, a strong one bids the least above the standing bid, and a dealer whom all
     * passed must bid 6.
     */
    @Test
    public void computerBids() {
        CARDS.Koz = "#";
        String[] weak = {null, "2ч", "7б", "9к", "3п", "8ч", "4б", "Дк", "6п", "7к"};
        String[] strong = {null, "Тп", "Кп", "5п", "5к", "1п", "Вп", "3ч", "4б", "6к"};
        PEDRO.Dealer = 4;
        PEDRO.MaxZak = 0;
        PEDRO.Igrok = 0;
        for (int i = 1; i <= 9; i++) CARDS.cards_i[1][i] = weak[i];
        CARDS.Kol_Cards[1] = 9;
        assertEquals(0, PEDRO.MakeTorg((byte) 1));
        for (int i = 1; i <= 9; i++) CARDS.cards_i[4][i] = weak[i];
        CARDS.Kol_Cards[4] = 9;
        assertEquals(6, PEDRO.MakeTorg((byte) 4));
        PEDRO.MaxZak = 8;
        PEDRO.Igrok = 2;
        for (int i = 1; i <= 9; i++) CARDS.cards_i[3][i] = strong[i];
        CARDS.Kol_Cards[3] = 9;
        assertEquals(9, PEDRO.MakeTorg((byte) 3));
        assertEquals("п", PEDRO.KozPl[3]);
    }
}
