package ru.solberen.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.solberen.punch52_2.AppDriver;
import ru.solberen.punch52_2.MainActivity;
import ru.solberen.punch52_2.R;

/**
 * Bridge (game 43): one deal from the game grid to the end button, and the rules BRIDGE owns (the
 * end of the auction and the declarer, the computer's calls and cards).
 */
@RunWith(RobolectricTestRunner.class)
public class BRIDGETest {

    static void tap7(AppDriver d) {
        d.tap(CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH);
    }

    static boolean has(List<String> hand, String suit) {
        for (String c : hand) if (c.substring(1, 2).equals(suit)) return true;
        return false;
    }

    /** Seat gets the cards C ("Тп", "1ч" …) with their ranks, the other slots empty. */
    static void hand(int seat, String... C) {
        for (int i = 1; i <= 13; i++) {
            CARDS.cards_i[seat][i] = "##"; CARDS.cards_j[seat][i] = 99; CARDS.cards_k[seat][i] = 99;
        }
        for (int i = 1; i <= C.length; i++) {
            CARDS.cards_i[seat][i] = C[i - 1];
            CARDS.cards_j[seat][i] = (byte) ("234567891ВДКТ".indexOf(C[i - 1].substring(0, 1)) + 1);
        }
        CARDS.Kol_Cards[seat] = (byte) C.length;
    }

    /** The auction from the dealer on: each call added and answered as the game does. */
    static void calls(int dealer, int... C) {
        CARDS.FHod = (byte) dealer;
        CARDS.XX = (byte) dealer;
        CARDS.YY = 10;
        BRIDGE.KolTorg = 0;
        BRIDGE.Gl = 0;
        for (int c : C) {
            BRIDGE.AddTorg((byte) c);
            BRIDGE.TorgNext();
        }
    }

    /** The trick so far: seat hod led, the cards C in order. */
    static void trick(int hod, String... C) {
        for (int i = 1; i <= 4; i++) { CARDS.Karta_Hod[i] = "##"; CARDS.Dost_Hod[i] = 99; }
        for (int i = 1; i <= C.length; i++) {
            CARDS.Karta_Hod[i] = C[i - 1];
            CARDS.Dost_Hod[i] = (byte) ("234567891ВДКТ".indexOf(C[i - 1].substring(0, 1)) + 1);
        }
        CARDS.Hod = (byte) hod;
        CARDS.Number_Hod = (byte) (C.length + 1);
        CARDS.Mast_Hod = C[0].substring(1, 2);
    }

    @Test
    public void wholeDealFromTheGridToTheEndButton() throws Exception {
        // From another game's menu to the game grid, bridge in row 1, column 2, and back.
        AppDriver d = AppDriver.start(98);
        d.tap(CARDS.aNewG, CARDS.bNewG, CARDS.cNewG, CARDS.dNewG);
        d.frame();
        d.tap(240, 50);
        assertEquals(43, CARDS.CardN);
        d.tap(400, AppDriver.H - 25);
        d.frame();
        d.startSlot(1);
        CARDS.O_Speed = 15;
        CARDS.O_SoundW = true;
        java.lang.reflect.Field f = MainActivity.class.getDeclaredField("Sounds");
        f.setAccessible(true);
        SoundPool sounds = (SoundPool) f.get(d.activity);

        d.run(10);
        assertEquals(0, CARDS.XX);
        assertEquals(3, CARDS.YY);
        // Dealer and vulnerability go as the boards: N none, E N-S, S E-W, W both.
        assertEquals(new int[] {0, 3, 0, 2, 1}[CARDS.FHod], BRIDGED.Zone);
        List<List<String>> hands = new ArrayList<>();
        hands.add(null);
        for (int s = 1; s <= 4; s++) {
            assertEquals(13, CARDS.Kol_Cards[s]);
            List<String> h = new ArrayList<>();
            for (int i = 1; i <= 13; i++) h.add(CARDS.cards_i[s][i]);
            hands.add(h);
        }
        tap7(d);

        boolean wrong = false;
        for (int guard = 0; CARDS.XX != 7 && guard < 200; guard++) {
            d.run(3000);
            // South opens 1 clubs when nobody has bid, else passes; the computer does the rest.
            if (CARDS.XX == 4 && CARDS.YY == 10) {
                if (BRIDGE.MaxTorg() == 0) {
                    d.tap(BRIDGE.aTorgSt[1], BRIDGE.bTorgSt[1], BRIDGE.cTorgSt[1], BRIDGE.dTorgSt[1]);
                    assertEquals(1, BRIDGE.Torg[BRIDGE.KolTorg]);
                } else {
                    d.tap(BRIDGE.aPass, BRIDGE.bPass, BRIDGE.cPass, BRIDGE.dPass);
                    assertEquals(38, BRIDGE.Torg[BRIDGE.KolTorg]);
                }
                assertEquals(11, CARDS.YY);
                continue;
            }
            if (CARDS.YY == 12) {
                assertTrue(BRIDGE.Game >= 1 && BRIDGE.Game <= 35);
                tap7(d);
                continue;
            }
            // A full trick: every card came from its seat's hand and followed suit when it could.
            if (CARDS.XX == 5 && CARDS.YY == 0) {
                String led = CARDS.Karta_Hod[1].substring(1, 2);
                for (int k = 1; k <= 4; k++) {
                    int seat = (CARDS.HodWas + k - 2) % 4 + 1;
                    String c = CARDS.Karta_Hod[k];
                    assertTrue(hands.get(seat).remove(c));
                    if (!c.substring(1, 2).equals(led)) assertFalse(has(hands.get(seat), led));
                }
                tap7(d);
                continue;
            }
            if (CARDS.YY == 13 && BRIDGE.Man(CARDS.XX) && !CARDS.Move) {
                int w = CARDS.XX;
                int[] L = CARDS.DrawCardsHelp(CARDS.Ka[w], CARDS.Kc[w], CARDS.Kb[w], CARDS.Kol_Cards[w]);
                int y = CARDS.Kb[w] + CARDS.HCard / 2;
                boolean hasLed = CARDS.Number_Hod != 1 && BRIDGED.Is_Mast(CARDS.cards_i[w], CARDS.Mast_Hod);
                int legal = 0;
                for (int i = 1; i <= CARDS.Kol_Cards[w]; i++) {
                    boolean ok = !hasLed || CARDS.cards_i[w][i].substring(1, 2).equals(CARDS.Mast_Hod);
                    // Once: a card off the suit led is refused with S_Wrongs and stays in the hand.
                    if (!ok && !wrong) {
                        shadowOf(sounds).clearPlayed();
                        d.tap(L[i] + 2, y);
                        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.wrongs));
                        assertEquals(1, CARDS.GLog);
                        assertEquals(13, CARDS.YY);
                        wrong = true;
                    }
                    if (ok && legal == 0) legal = i;
                }
                d.tap(L[legal] + 2, y);
                assertEquals(14, CARDS.YY);
            }
        }
        assertTrue(wrong);
        assertEquals(7, CARDS.XX);
        assertEquals(GAMES.Demo ? 2 : 1, CARDS.YY);

        // 13 tricks; the declarer's side scores a made contract, the other side a beaten one.
        int side = BRIDGED.Who_Gl;
        assertEquals(13, BRIDGED.Geld[1] + BRIDGED.Geld[2]);
        if (BRIDGED.Geld[side] >= BRIDGED.Zakaz) {
            assertTrue(BRIDGED.Des[side] > 0);
            assertEquals(0, BRIDGED.Des[3 - side]);
        } else {
            assertTrue(BRIDGED.Des[3 - side] > 0);
            assertEquals(0, BRIDGED.Des[side]);
        }
        int res = BRIDGED.Des[2] - BRIDGED.Des[1];
        assertEquals(res, CARDS.Res);

        // The end button is accepted: MainActivity books the deal.
        d.tap(CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH);
        assertEquals(1, GAMES.Stat[1]);
        assertEquals(Math.max(res, 0), GAMES.Stat[3]);
        assertEquals(Math.max(-res, 0), GAMES.Stat[4]);
    }

    @Test
    public void auctionEndsAndNamesTheDeclarer() {
        // Four passes throw the deal in.
        calls(1, 38, 38, 38, 38);
        assertEquals(6, CARDS.XX);
        assertEquals(0, BRIDGE.Game);

        // N 1 hearts, S 2 hearts, W Kontra, N ReKontra, three passes: 2 hearts redoubled by N,
        // who named hearts first; S is dummy and the human plays it.
        calls(2, 3, 38, 8);
        assertEquals(1, BRIDGE.Kontr((byte) 1));
        assertEquals(0, BRIDGE.Kontr((byte) 2));
        BRIDGE.AddTorg((byte) 36);
        BRIDGE.TorgNext();
        assertEquals(2, BRIDGE.Kontr((byte) 2));
        assertEquals(0, BRIDGE.Kontr((byte) 3));
        for (int c : new int[] {37, 38, 38, 38}) {
            assertEquals(10, CARDS.YY);
            BRIDGE.AddTorg((byte) c);
            BRIDGE.TorgNext();
        }
        assertEquals(12, CARDS.YY);
        assertEquals(8, BRIDGE.Game);
        assertEquals(8, BRIDGED.Zakaz);
        assertEquals("ч", CARDS.Koz);
        assertEquals(2, BRIDGED.Kontra);
        assertEquals(2, BRIDGE.Gl);
        assertEquals(4, BRIDGE.Bolvan);
        assertEquals(2, BRIDGED.Who_Gl);
        assertFalse(BRIDGE.Man((byte) 2));
        assertTrue(BRIDGE.Man((byte) 4));

        // Three passes before the first bid do not end it; S declares, the human plays N too.
        calls(1, 38, 38, 38, 1, 38, 38, 38);
        assertEquals(12, CARDS.YY);
        assertEquals(4, BRIDGE.Gl);
        assertEquals(2, BRIDGED.Who_Gl);
        assertTrue(BRIDGE.Man((byte) 2));
    }

    @Test
    public void computerCalls() {
        BRIDGED.Zone = 0;
        // W deals: 13 points with five spades open 1 spades, 5 points pass, a balanced 17 opens 1 NT.
        hand(1, "Тп", "Кп", "5п", "4п", "3п", "Тч", "4ч", "3ч", "Дб", "4б", "5к", "4к", "3к");
        calls(1);
        BRIDGE.MakeTorg((byte) 1);
        assertEquals(4, BRIDGE.Torg[1]);
        hand(1, "Дп", "5п", "4п", "3п", "Вч", "4ч", "3ч", "Вб", "4б", "5к", "4к", "3к", "2к");
        calls(1);
        BRIDGE.MakeTorg((byte) 1);
        assertEquals(38, BRIDGE.Torg[1]);
        hand(1, "Тп", "Кп", "3п", "Тч", "Дч", "4ч", "Кб", "4б", "3б", "Вк", "4к", "3к", "2к");
        calls(1);
        BRIDGE.MakeTorg((byte) 1);
        assertEquals(5, BRIDGE.Torg[1]);

        // E opened 1 hearts: W with 13 points and four hearts bids the game, 4 hearts.
        hand(1, "Кч", "Дч", "5ч", "4ч", "Тп", "4п", "3п", "Тб", "4б", "3б", "5к", "3к", "2к");
        calls(3, 3, 38);
        BRIDGE.MakeTorg((byte) 1);
        assertEquals(18, BRIDGE.Torg[3]);

        // N bid 4 spades: W with A-K-Q-10 of spades and A-K of hearts doubles.
        hand(1, "Тп", "Кп", "Дп", "1п", "Тч", "Кч", "3ч", "2ч", "4б", "3б", "2б", "3к", "2к");
        calls(2, 19, 38, 38);
        BRIDGE.MakeTorg((byte) 1);
        assertEquals(36, BRIDGE.Torg[4]);
    }

    @Test
    public void computerCardsAreLegalAndSensible() {
        CARDS.Koz = "п";
        BRIDGE.Gl = 1;
        for (int i = 1; i <= 52; i++) CARDS.Bito[i] = "##";

        // E follows the king of hearts with the ace, sure to take the trick.
        hand(3, "5ч", "Тч", "2б", "3п");
        trick(2, "Кч");
        assertEquals("Тч", CARDS.cards_i[3][BRIDGE.IntHod((byte) 3)]);

        // S, out of diamonds, ruffs the opponents' ace with its lowest trump.
        hand(4, "Кч", "9п", "5п");
        trick(1, "Тб", "2б", "3б");
        assertEquals("5п", CARDS.cards_i[4][BRIDGE.IntHod((byte) 4)]);

        // E, out of diamonds behind the partner's sure ace, throws its lowest plain card.
        hand(3, "Кч", "2ч", "5п");
        trick(1, "Тб", "2б");
        assertEquals("2ч", CARDS.cards_i[3][BRIDGE.IntHod((byte) 3)]);
    }
}
