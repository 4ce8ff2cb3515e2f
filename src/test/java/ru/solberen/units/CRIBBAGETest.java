package ru.solberen.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import ru.solberen.punch52_2.AppDriver;
import ru.solberen.punch52_2.R;

/**
 * Cribbage (game 51): a deal played through MainActivity as a player taps it, and the rules the
 * class owns: the show, the pegging scores, the limit of 31 and the go.
 */
@RunWith(RobolectricTestRunner.class)
public class CRIBBAGETest {

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** A tap in the middle of card i of the player's hand. */
    private static void tapCard(AppDriver d, int i) {
        int[] x = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2], CARDS.Kol_Cards[2]);
        d.tap(x[i] + 5, CARDS.Kb[2] + CARDS.HCard / 2);
    }

    private static void tapBtn7(AppDriver d) {
        d.tap(CARDS.xBtn7 + CARDS.KnopL / 2, CARDS.yBtn7 + CARDS.KnopH / 2);
    }

    @Test
    public void aGameIsPlayedFromTheGridToTheEndButton() throws Exception {
        // From another game's menu to the game grid, cribbage in row 3, column 4, and back.
        AppDriver d = AppDriver.start(98);
        d.tap(CARDS.aNewG, CARDS.bNewG, CARDS.cNewG, CARDS.dNewG);
        d.frame();
        d.tap(560, 240);
        assertEquals(51, CARDS.CardN);
        d.tap(400, AppDriver.H - 25);
        d.frame();
        d.startSlot(1);
        d.run(20);
        ShadowSoundPool sounds = shadowOf((SoundPool) field(d.activity, "Sounds"));
        assertEquals(0, CARDS.XX);
        assertEquals(3, CARDS.YY);
        assertEquals(5, CARDS.Kol_Cards[1]);
        assertEquals(5, CARDS.Kol_Cards[2]);
        tapBtn7(d);
        d.run(20);
        assertEquals(10, CARDS.XX);

        // Two cards for the crib; a third is refused.
        tapCard(d, 1);
        tapCard(d, 2);
        sounds.clearPlayed();
        tapCard(d, 3);
        assertTrue(sounds.wasResourcePlayed(R.raw.wrongs));
        assertEquals(2, CRIBBAGE.SellectN);
        String[] laid = {CARDS.cards_i[2][1], CARDS.cards_i[2][2]};
        tapBtn7(d);
        d.run(200);
        assertEquals(laid[0], CRIBBAGE.Sbros[3]);
        assertEquals(laid[1], CRIBBAGE.Sbros[4]);
        assertEquals(4, CRIBBAGE.KolCrib);
        assertEquals(3, CARDS.Kol_Cards[2]);

        // Pegging: the player always plays the first card that keeps the count within 31.
        int steps = 0;
        while (!(CARDS.XX == 6 && CARDS.YY == 2) && steps++ < 100) {
            if (CARDS.XX == 2 && CARDS.YY == 13) {
                int i = 1;
                while (CRIBBAGE.Summa + CRIBBAGE.Value(CARDS.cards_i[2][i]) > 31) i++;
                tapCard(d, i);
            } else if (CARDS.XX == 20 || (CARDS.XX == 6 && CARDS.YY == 1)) {
                // Each show is counted before its Ok is taken.
                assertTrue(CARDS.XX == 6 || CRIBBAGE.Counted);
                tapBtn7(d);
            }
            d.run(500);
            assertTrue(CRIBBAGE.Summa <= 31);
        }
        assertEquals(6, CARDS.XX);
        assertEquals(2, CARDS.YY);
        assertEquals(CRIBBAGE.Des[2] - CRIBBAGE.Des[1], CARDS.Res);

        sounds.clearPlayed();
        d.tap(CARDS.xBtn8 + CARDS.KnopL / 2, CARDS.yBtn8 + CARDS.KnopH / 2);
        assertEquals(6, field(d.activity, "Mode"));
        assertTrue(sounds.wasResourcePlayed(R.raw.openfo));
    }

    private static int show(String a, String b, String c, String d, String starter, boolean crib) {
        return CRIBBAGE.HandScore(new String[] {"", a, b, c, d}, 4, starter, crib);
    }

    @Test
    public void theShowCountsFifteensPairsRunsFlushAndNobs() {
        assertEquals(29, show("5к", "5б", "5ч", "Вп", "5п", false));
        assertEquals(16, CRIBBAGE.ShowP[1]);
        assertEquals(12, CRIBBAGE.ShowP[2]);
        assertEquals(1, CRIBBAGE.ShowP[5]);
        // Double double run: 7-8-9 four ways.
        assertEquals(24, show("7к", "7б", "8к", "8б", "9ч", false));
        assertEquals(12, CRIBBAGE.ShowP[3]);
        // Ace is low: A-2-3 is a run, Q-K-A is not.
        assertEquals(7, show("Тк", "2б", "3ч", "9п", "Кк", false));
        assertEquals(0, show("Дк", "Кб", "Тч", "8п", "9к", false));
        // A four-card flush counts in the hand, in the crib only with the starter.
        assertEquals(4, show("2ч", "4ч", "6ч", "8ч", "Кп", false));
        assertEquals(0, show("2ч", "4ч", "6ч", "8ч", "Кп", true));
        assertEquals(5, show("2ч", "4ч", "6ч", "8ч", "1ч", true));
        // A jack turned up is his heels, not his nobs.
        assertEquals(0, show("2к", "4б", "6ч", "8п", "Вк", false));
    }

    private static int peg(int from, int sum, String... row) {
        String[] s = new String[row.length + 1];
        System.arraycopy(row, 0, s, 1, row.length);
        return CRIBBAGE.PegScore(s, from, row.length, sum);
    }

    @Test
    public void peggingScoresFifteenThirtyOnePairsAndRunsOfTheCurrentCountOnly() {
        assertEquals(2, peg(1, 15, "7ч", "8п"));
        assertEquals(6, peg(1, 12, "4ч", "4п", "4к"));
        assertEquals(5, peg(1, 15, "4ч", "6п", "5к"));
        assertEquals(3, peg(1, 30, "Вк", "Кч", "Дп"));
        assertEquals(2, peg(1, 31, "Кч", "Дп", "Вк", "Тб"));
        assertEquals(0, peg(1, 16, "3ч", "4п", "4к", "5б"));
        // The card before a new count makes no pair.
        assertEquals(0, peg(2, 5, "5ч", "5п"));
    }

    @Test
    public void aCardThatWouldPassThirtyOneIsRefusedWithWrongs() {
        CARDS.Ka[2] = 200; CARDS.Kc[2] = 600; CARDS.Kb[2] = 341; CARDS.Kd[2] = 440; CARDS.WCard = 73;
        CARDS.cards_i[2][1] = "Кч"; CARDS.cards_i[2][2] = "5п"; CARDS.Kol_Cards[2] = 2;
        CARDS.XX = 2; CARDS.YY = 13; CRIBBAGE.Summa = 25;
        int[] x = CARDS.DrawCardsHelp(200, 600, 341, (byte) 2);
        CRIBBAGE.TCribTouch r = CRIBBAGE.Touch(true, x[1] + 5, 380, 1, (byte) 1, false, 73, 99);
        assertEquals("S_Wrongs", r.GSound);
        assertFalse(r.DoIt);
        assertEquals(4, CARDS.GLog);
        assertEquals(13, CARDS.YY);
        r = CRIBBAGE.Touch(true, x[2] + 5, 380, 1, (byte) 1, false, 73, 99);
        assertEquals("", r.GSound);
        assertEquals(2, CARDS.Num_Click);
        assertEquals(14, CARDS.YY);
        assertEquals(0, CARDS.GLog);
    }

    @Test
    public void afterAGoTheOtherPlaysOnAndTheLastToPlayPegsOne() {
        CRIBBAGE.CribHand = 5;
        CRIBBAGE.Des[1] = 0; CRIBBAGE.Des[2] = 0;
        CRIBBAGE.StolI[1] = "Кч"; CRIBBAGE.StolI[2] = "Дп";
        CRIBBAGE.KolStol = 2; CRIBBAGE.SeqStart = 1; CRIBBAGE.Summa = 20;
        CARDS.cards_i[1][1] = "3б"; CARDS.Kol_Cards[1] = 1;
        CARDS.cards_i[2][1] = "Вк"; CARDS.Kol_Cards[2] = 1;
        // The computer's 5 lands, 25: the player cannot add a ten and says go, the computer can.
        CARDS.CardFly = "5п";
        CRIBBAGE.Pegged((byte) 1);
        assertEquals(1, CARDS.XX);
        assertEquals("Go", CRIBBAGE.Say[2]);
        assertEquals(0, CRIBBAGE.Des[1]);
        // Its 3, 28: neither can play; one for the go, and the player leads a new count.
        CARDS.Kol_Cards[1] = 0;
        CARDS.CardFly = "3б";
        CRIBBAGE.Pegged((byte) 1);
        assertEquals(1, CRIBBAGE.Des[1]);
        assertEquals(0, CRIBBAGE.Summa);
        assertEquals(5, CRIBBAGE.SeqStart);
        assertEquals(2, CARDS.XX);
        assertEquals(13, CARDS.YY);
    }
}
