package ru.solberen.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.solberen.punch52_2.AppDriver;
import ru.solberen.punch52_2.MainActivity;
import ru.solberen.punch52_2.R;

/**
 * Big Two (game 102): one deal played from the game grid to the end button, and the rules BIG2
 * owns (values of plays, legal plays, scoring).
 */
@RunWith(RobolectricTestRunner.class)
public class BIG2Test {

    /** Deals seat 4 the cards C (one rank/suit name each), sorted as the game sorts them. */
    static void hand(String... C) {
        for (int i = 1; i <= 20; i++) {
            CARDS.cards_i[4][i] = "##"; CARDS.cards_j[4][i] = 99; CARDS.cards_k[4][i] = 99;
        }
        for (int i = 1; i <= C.length; i++) {
            CARDS.cards_i[4][i] = C[i - 1];
            CARDS.cards_j[4][i] = BIG2.Sila(C[i - 1]);
            CARDS.cards_k[4][i] = DOU.GetDost(C[i - 1]);
        }
        CARDS.Kol_Cards[4] = (byte) C.length;
    }

    static int oz(String... C) {
        String[] A = new String[6];
        for (int i = 1; i <= C.length; i++) A[i] = C[i - 1];
        return BIG2.Ozenka(A, C.length);
    }

    @Test
    public void wholeDealFromTheGridToTheEndButton() throws Exception {
        AppDriver d = AppDriver.start(102);
        d.startSlot(1);
        CARDS.O_Speed = 15;
        CARDS.O_SoundW = true;
        java.lang.reflect.Field f = MainActivity.class.getDeclaredField("Sounds");
        f.setAccessible(true);
        SoundPool sounds = (SoundPool) f.get(d.activity);

        d.run(10);
        assertEquals(102, CARDS.CardN);
        assertEquals(0, CARDS.XX);
        assertEquals(0, CARDS.YY);
        for (int s = 1; s <= 4; s++) assertEquals(13, CARDS.Kol_Cards[s]);
        assertEquals(1, CARDS.cards_j[CARDS.FHod][1]); // the leader holds the 3 of diamonds

        d.tap(CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH);
        boolean wrong = false;
        int kols = 0, oz = 0;
        for (int guard = 0; CARDS.XX != 10 && guard < 3000; guard++) {
            d.frame();
            // Within a trick every play has the same number of cards and a higher value.
            if (BIG2.HodKols != 0 & kols != 0 & BIG2.HodOz != oz) {
                assertEquals(kols, BIG2.HodKols);
                assertTrue(BIG2.HodOz > oz);
            }
            kols = BIG2.HodKols; oz = BIG2.HodOz;
            if (CARDS.XX != 4 || CARDS.YY != 1 || CARDS.Move) continue;

            BIG2.Varianty((byte) 4);
            int[] L = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4]);
            int y = CARDS.Kb[4] + CARDS.HCard / 2;
            // Once: a card that is in no legal play is refused with S_Wrongs and stays down.
            for (int i = 1; i <= CARDS.Kol_Cards[4] && !wrong; i++) {
                boolean in = false;
                for (int v = 1; v <= BIG2.KolVar; v++) if (((BIG2.Var[v] >> i) & 1) == 1) in = true;
                if (!in) {
                    shadowOf(sounds).clearPlayed();
                    d.tap(L[i] + 2, y);
                    assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.wrongs));
                    assertTrue(CARDS.GLog != 0);
                    assertEquals(0, BIG2.SellectN);
                    wrong = true;
                }
            }
            if (BIG2.KolVar == 0) {
                d.tap(CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH);
                assertEquals(2, CARDS.YY);
                continue;
            }
            // The largest legal play, tapped card by card and played with Ok.
            int M = BIG2.Var[1];
            for (int v = 1; v <= BIG2.KolVar; v++) if (Integer.bitCount(BIG2.Var[v]) > Integer.bitCount(M)) M = BIG2.Var[v];
            for (int i = 1; i <= CARDS.Kol_Cards[4]; i++) if (((M >> i) & 1) == 1) d.tap(L[i] + 2, y);
            assertEquals(M, BIG2.Mask());
            assertTrue(BIG2.Act7);
            d.tap(CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH);
            assertEquals(2, CARDS.YY);
        }
        assertEquals(10, CARDS.XX);
        assertTrue(wrong);

        // The winner has no cards left and collects what the others pay per card.
        int sum = 0, win = 0;
        for (int s = 1; s <= 4; s++) {
            sum += BIG2.Geld[s];
            if (CARDS.Kol_Cards[s] == 0) win = s;
            else assertEquals(-CARDS.Kol_Cards[s], BIG2.Geld[s]);
        }
        assertEquals(0, sum);
        assertTrue(win != 0 && BIG2.Geld[win] > 0);
        assertEquals(BIG2.Des[4], CARDS.Res);

        // The end button is accepted: MainActivity books the result.
        assertTrue(BIG2.Act8End);
        d.tap(CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH);
        assertEquals(1, GAMES.Stat[1]);
        assertEquals(Math.max(BIG2.Des[4], 0), GAMES.Stat[3]);
        assertEquals(Math.max(-BIG2.Des[4], 0), GAMES.Stat[4]);
    }

    @Test
    public void valuesOfPlays() {
        // Singles and pairs by the strongest card: rank first, then suit (diamonds lowest).
        assertTrue(oz("2б") > oz("Тп"));
        assertTrue(oz("3п") > oz("3б"));
        assertTrue(oz("9п", "9б") > oz("9ч", "9к"));
        assertEquals(0, oz("9п", "8п"));
        assertEquals(0, oz("9п", "9б", "9ч", "9к"));
        // Five cards: straight < flush < full house < four with one < straight flush.
        int straight = oz("1б", "Вк", "Дч", "Кп", "Тб");
        int flush = oz("3ч", "5ч", "8ч", "Вч", "Кч");
        int full = oz("4б", "4к", "4ч", "3б", "3к");
        int four = oz("5б", "5к", "5ч", "5п", "3б");
        int sflush = oz("3к", "4к", "5к", "6к", "7к");
        assertTrue(straight > 0 && straight < flush && flush < full && full < four && four < sflush);
        assertTrue(oz("3б", "4б", "5б", "6б", "7п") > oz("3к", "4б", "5б", "6б", "7ч"));
        assertTrue(oz("6б", "6к", "6ч", "3б", "3к") > oz("5б", "5к", "5ч", "Тб", "Тк"));
        // A two never joins a straight.
        assertEquals(0, oz("Вб", "Дк", "Кч", "Тп", "2б"));
    }

    @Test
    public void legalPlays() {
        // First play of the deal: only plays holding the 3 of diamonds.
        hand("3б", "3п", "4б", "5к", "6ч", "7п", "Кч");
        BIG2.HodKols = 0; BIG2.HodOz = 0; BIG2.First = true;
        BIG2.Varianty((byte) 4);
        assertEquals(3, BIG2.KolVar); // 3б, 3б+3п, straight 3-4-5-6-7
        for (int v = 1; v <= BIG2.KolVar; v++) assertTrue((BIG2.Var[v] & 2) != 0);

        // A follow: the same number of cards and a higher value, nothing else.
        BIG2.First = false;
        BIG2.HodKols = 2; BIG2.HodOz = oz("3к", "3ч");
        BIG2.Varianty((byte) 4);
        assertEquals(1, BIG2.KolVar);
        assertEquals((1 << 1) | (1 << 2), BIG2.Var[1]);
        BIG2.HodOz = oz("3ч", "3п");
        BIG2.Varianty((byte) 4);
        assertEquals(0, BIG2.KolVar);

        // The computer beats a single as cheaply as it can, sparing the pair.
        BIG2.HodKols = 1; BIG2.HodOz = oz("4п");
        for (int s = 1; s <= 3; s++) CARDS.Kol_Cards[s] = 10;
        BIG2.IntHod((byte) 4);
        assertEquals(1, BIG2.SellectN);
        assertEquals("5к", CARDS.cards_i[4][BIG2.SellectC[1]]);
    }

    @Test
    public void scoring() {
        for (int s = 1; s <= 4; s++) { BIG2.Des[s] = 0; }
        CARDS.NPlayer = 1;
        int[] left = {0, 13, 10, 3, 0};
        for (int s = 1; s <= 4; s++) CARDS.Kol_Cards[s] = (byte) left[s];
        BIG2.OBig2Point = false;
        BIG2.Puts((byte) 4, 2, null, "");
        assertEquals(10, CARDS.XX);
        assertEquals(-13, BIG2.Geld[1]);
        assertEquals(-10, BIG2.Geld[2]);
        assertEquals(-3, BIG2.Geld[3]);
        assertEquals(26, BIG2.Geld[4]);
        assertEquals(26, CARDS.Res);

        BIG2.OBig2Point = true;
        BIG2.Puts((byte) 4, 2, null, "");
        assertEquals(-39, BIG2.Geld[1]);
        assertEquals(-20, BIG2.Geld[2]);
        assertEquals(-3, BIG2.Geld[3]);
        assertEquals(62, BIG2.Geld[4]);
        assertEquals(88, CARDS.Res);
        BIG2.OBig2Point = false;
    }
}
