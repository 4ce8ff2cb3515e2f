package ru.solberen.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import android.graphics.Bitmap;
import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import ru.solberen.punch52_2.AppDriver;
import ru.solberen.punch52_2.R;

/**
 * The seven games of the first commit (BRIDGED 47, DOU 104, SPADES 85, PRESIDENT3 91, PRESIDENT4
 * 92, WHISTG 97, SEDMA 98) chosen on the grid and played through MainActivity's GraphicsView:
 * frames while the game asks for them, taps on its buttons and on the human's cards.
 */
@RunWith(RobolectricTestRunner.class)
public class PresentGamesTest {

    AppDriver d;

    // The program from the grid: "new game" opens it, the game's cell chooses it, the strip at the
    // bottom leads back to the menu and slot 1 starts the game through the name form
    void fromGrid(int col, int row) {
        d = AppDriver.start(42);
        CARDS.O_Speed = 15;
        d.tap(CARDS.aNewG, CARDS.bNewG, CARDS.cNewG, CARDS.dNewG);
        d.frame();
        int hx = (int) (0.22 * AppDriver.H);
        d.tap((col - 0.5f) * AppDriver.W / 5, (row - 1) * hx + 50);
        d.frame();
        d.tap(AppDriver.W / 2, AppDriver.H - 25);
        d.frame();
        d.startSlot(1);
    }

    // The program at game cardN in the menu; options set now are not overwritten by the saved ones
    void start(int cardN) {
        d = AppDriver.start(cardN);
        CARDS.O_Speed = 15;
    }

    // Slot 1 starts the game: the table is dealt
    void slot() {
        d.startSlot(1);
    }

    // How many card faces MainActivity's DrawGame draws in one frame of the current game
    int faces() {
        Bitmap b = Bitmap.createBitmap(AppDriver.W, AppDriver.H, Bitmap.Config.ARGB_8888);
        ReflectionHelpers.callInstanceMethod(d.content(), "DrawGame",
                ClassParameter.from(Bitmap.class, b), ClassParameter.from(int.class, 93));
        return shadowOf(b).getDescription().split("drawable/cards_f", -1).length - 1;
    }

    // Seat s holds the given cards, of rank value 5 unless listed in ranks
    static void hand(int s, String[] cards, int... ranks) {
        for (int i = 1; i <= 20; i++) {
            CARDS.cards_i[s][i] = i <= cards.length ? cards[i - 1] : "##";
            CARDS.cards_j[s][i] = (byte) (i <= cards.length ? (i <= ranks.length ? ranks[i - 1] : 5) : 99);
        }
        CARDS.Kol_Cards[s] = (byte) cards.length;
    }

    // Frames while the game asks for them; its pauses (NadoWait) are skipped
    void run() {
        for (int n = 0; n < 3000; n++) {
            CARDS.NadoWait = 0;
            d.frame();
            if (!shadowOf(d.content()).wasInvalidated()) return;
        }
        fail("the game keeps asking for frames");
    }

    void tap7() {
        d.tap(CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH);
        run();
    }

    void tap8() {
        d.tap(CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH);
    }

    // A tap on card i of seat s (no frame after it)
    void tapCard(int s, int i) {
        int[] x = CARDS.DrawCardsHelp(CARDS.Ka[s], CARDS.Kc[s], CARDS.Kb[s], CARDS.Kol_Cards[s]);
        d.tap(x[i] + 2, CARDS.Kb[s] + 10);
    }

    // The end button leads back to the menu
    void endButton() {
        assertEquals(1, (int) ReflectionHelpers.getField(d.activity, "Mode"));
        tap8();
        assertEquals(6, (int) ReflectionHelpers.getField(d.activity, "Mode"));
    }

    // Whether MainActivity played the S_Wrongs sound since the last call
    boolean wrongs() {
        ShadowSoundPool s = shadowOf((SoundPool) ReflectionHelpers.getField(d.activity, "Sounds"));
        boolean r = s.wasResourcePlayed(R.raw.wrongs);
        s.clearPlayed();
        return r;
    }

    static String suit(int s, int i) {
        return CARDS.cards_i[s][i].substring(1, 2);
    }

    // The first card of seat s in suit m, 0 if none
    static int first(int s, String m) {
        for (int i = 1; i <= CARDS.Kol_Cards[s]; i++) if (suit(s, i).equals(m)) return i;
        return 0;
    }

    // A card that follows suit where the hand can; otherwise the first card not in suit `not`
    static int follow(int s, String not) {
        if (CARDS.Number_Hod != 1 & first(s, CARDS.Mast_Hod) != 0) return first(s, CARDS.Mast_Hod);
        for (int i = 1; i <= CARDS.Kol_Cards[s]; i++) if (!suit(s, i).equals(not)) return i;
        return 1;
    }

    // A card that leaves the led suit while the hand holds it, 0 if there is none
    static int revoke(int s) {
        if (CARDS.Number_Hod == 1 | first(s, CARDS.Mast_Hod) == 0) return 0;
        for (int i = 1; i <= CARDS.Kol_Cards[s]; i++) if (!suit(s, i).equals(CARDS.Mast_Hod)) return i;
        return 0;
    }

    // A trick card of seat s on its turn YY: a revoke is tried once and refused with S_Wrongs, then
    // a card that follows suit (or else one not in suit `not`) is played; returns whether it tried
    boolean playTrickCard(int s, int turn, boolean tried, String not) {
        int bad = revoke(s);
        if (bad != 0 & !tried) {
            tapCard(s, bad);
            assertTrue(wrongs());
            assertEquals(1, CARDS.GLog);
            assertEquals(turn, CARDS.YY);
            tried = true;
        }
        tapCard(s, follow(s, not));
        assertFalse(wrongs());
        assertTrue(CARDS.YY != turn);
        run();
        return tried;
    }

    /** Two-hand bridge: 26 stock tricks, the auction, 13 counted tricks, the score, the end. */
    @Test
    public void bridgedDealFromTheGridIsBidPlayedAndScored() {
        fromGrid(1, 1);
        assertEquals(47, CARDS.CardN);
        assertTrue(GAMES.Demo);
        assertEquals(0, CARDS.XX);
        assertEquals(13, CARDS.Kol_Cards[2]);
        tap7();
        boolean tried = false, bid = false;
        for (int step = 0; step < 200 & CARDS.XX != 7; step++) {
            if (CARDS.XX == 2 & CARDS.YY == 13) tried = playTrickCard(2, 13, tried, "");
            else if (CARDS.XX == 2 & CARDS.YY == 10) {
                // The lowest call still open, once; then passes
                int ma = BRIDGED.MaxTorg(), i = ma % 5 + 1, j = ma / 5 + 1;
                if (!bid) d.tap(BRIDGED.aTorgSt[i], BRIDGED.bTorgSt[j], BRIDGED.cTorgSt[i], BRIDGED.dTorgSt[j]);
                else d.tap(BRIDGED.aPass, BRIDGED.bPass, BRIDGED.cPass, BRIDGED.dPass);
                bid = true;
                assertEquals(11, CARDS.YY);
                run();
            } else tap7();
        }
        assertTrue(tried);
        assertEquals(7, CARDS.XX);
        assertEquals(2, CARDS.YY);
        // The deal's 13 counted tricks were scored for one side
        assertTrue(BRIDGED.Game != 0);
        assertEquals(13, BRIDGED.Geld[1] + BRIDGED.Geld[2]);
        assertTrue((BRIDGED.Des[1] == 0) != (BRIDGED.Des[2] == 0));
        assertEquals(BRIDGED.Des[2] - BRIDGED.Des[1], CARDS.Res);
        int des = BRIDGED.Des[1] + BRIDGED.Des[2];
        d.frame();
        assertEquals(des, BRIDGED.Des[1] + BRIDGED.Des[2]);
        // The North-South tablo shows North's and South's wind
        Bitmap b = Bitmap.createBitmap(AppDriver.W, AppDriver.H, Bitmap.Config.ARGB_8888);
        BRIDGED.Wind[4] = 1;
        BRIDGED.TabPlayers(b, (byte) 1, false, 0, CARDS.M1, 0, d.activity, d.activity.getPackageName());
        String drawn = shadowOf(b).getDescription();
        assertTrue(drawn.contains("drawable/wind_n") & drawn.contains("drawable/wind_s"));
        endButton();
    }

    /** German whist: 13 stock tricks, 13 counted ones (W13No), the score once, the end in demo. */
    @Test
    public void whistgDealFromTheGridIsPlayedAndScoredOnce() {
        WHISTG.W13No = true;
        fromGrid(4, 1);
        assertEquals(97, CARDS.CardN);
        assertEquals(0, CARDS.XX);
        assertEquals(CARDS.d[27].substring(1, 2), CARDS.Koz);
        tap7();
        boolean tried = false;
        for (int step = 0; step < 200 & CARDS.XX != 7; step++) {
            if (CARDS.XX == 2 & CARDS.YY == 13) tried = playTrickCard(2, 13, tried, "");
            else tap7();
        }
        assertTrue(tried);
        // Only the tricks after the stock count; a demo game ends after its deal
        assertEquals(7, CARDS.XX);
        assertEquals(2, CARDS.YY);
        assertEquals(13, WHISTG.Geld[1] + WHISTG.Geld[2]);
        assertEquals(WHISTG.Geld[2] - WHISTG.Geld[1], WHISTG.Des[2]);
        assertEquals(-WHISTG.Des[2], WHISTG.Des[1]);
        assertEquals(WHISTG.Des[2], CARDS.Res);
        // A redraw of the end screen does not add the deal again
        d.frame();
        assertEquals(WHISTG.Geld[2] - WHISTG.Geld[1], WHISTG.Des[2]);
        endButton();
    }

    /** Spades: bids, 13 tricks, the team scores; totals near 500 so that the deal ends the game. */
    @Test
    public void spadesDealFromTheGridIsBidPlayedAndScored() {
        fromGrid(3, 3);
        assertEquals(85, CARDS.CardN);
        assertEquals(0, CARDS.XX);
        assertEquals(3, CARDS.YY);
        SPADES.Des[1] = 490;
        SPADES.Des[2] = 490;
        boolean tried = false;
        int[] des = new int[3];
        for (int step = 0; step < 300 & CARDS.XX != 7; step++) {
            if (CARDS.XX == 14 & CARDS.YY == 1) {
                // The human bids 1
                assertTrue(SPADES.ZakButtonEn[1]);
                d.tap(SPADES.aBtnZ[1], SPADES.bBtnZ[1], SPADES.cBtnZ[1], SPADES.dBtnZ[1]);
                assertEquals(1, SPADES.Zak[4]);
                run();
            } else if (CARDS.XX == 4 & CARDS.YY == 1) {
                // Spades are led or trumped with only where the rules let them
                tried = playTrickCard(4, 1, tried, "\u043f");
            } else {
                // A deal waits for Begin with the totals it starts from
                if (CARDS.XX == 0 & CARDS.YY == 3) {
                    des[1] = SPADES.Des[1];
                    des[2] = SPADES.Des[2];
                }
                tap7();
            }
        }
        assertTrue(tried);
        assertEquals(7, CARDS.XX);
        assertEquals(13, SPADES.Tak[1] + SPADES.Tak[2] + SPADES.Tak[3] + SPADES.Tak[4]);
        // A team that missed its bid (no nil in it) lost bid*10
        for (int t = 1; t <= 2; t++) {
            int bid = SPADES.Zak[t] + SPADES.Zak[t + 2], took = SPADES.Tak[t] + SPADES.Tak[t + 2];
            if (SPADES.Zak[t] != 0 & SPADES.Zak[t + 2] != 0 & took < bid) assertEquals(des[t] - bid * 10, SPADES.Des[t]);
        }
        assertTrue(SPADES.Des[1] >= 500 | SPADES.Des[2] >= 500 | SPADES.Des[1] <= -200 | SPADES.Des[2] <= -200);
        assertEquals(SPADES.Des[2] - SPADES.Des[1], CARDS.Res);
        tap7();
        assertEquals(2, CARDS.YY);
        endButton();
    }

    /** Sedma: any card may be played; 90 points a deal; totals near 200 so that it ends the game. */
    @Test
    public void sedmaDealFromTheGridIsPlayedAndScoredOnce() {
        SEDMA.Sedma = 1;
        fromGrid(4, 4);
        assertEquals(98, CARDS.CardN);
        assertEquals(4, CARDS.Kol_Cards[4]);
        assertEquals(CARDS.FHod, CARDS.XX);
        assertEquals(0, CARDS.YY);
        SEDMA.Des[1] = 190;
        SEDMA.Des[2] = 190;
        tap7();
        for (int step = 0; step < 100 & CARDS.XX != 6; step++) {
            if (CARDS.XX == 4 & CARDS.YY == 1) {
                tapCard(4, revoke(4) != 0 ? revoke(4) : 1);
                assertFalse(wrongs());
                assertEquals(2, CARDS.YY);
                run();
            } else tap7();
        }
        // Tens and aces 10 each, the last trick 10
        assertEquals(6, CARDS.XX);
        assertEquals(1, CARDS.YY);
        assertEquals(9, CARDS.Num_h);
        assertEquals(90, SEDMA.Geld[1] + SEDMA.Geld[2]);
        assertEquals(190 + SEDMA.Geld[1], SEDMA.Des[1]);
        assertEquals(190 + SEDMA.Geld[2], SEDMA.Des[2]);
        assertTrue(CARDS.CanToMenu);
        assertEquals(SEDMA.Des[2] - SEDMA.Des[1], CARDS.Res);
        // A redraw of the end screen does not add the deal again
        d.frame();
        assertEquals(190 + SEDMA.Geld[2], SEDMA.Des[2]);
        endButton();
    }

    // One round of President for the human at seat h (4 or 3): a card under the one to beat is
    // refused once; singles are played where they can, otherwise the human passes
    void playPresidentRound(int h) {
        boolean tried = false;
        for (int step = 0; step < 300 & CARDS.XX != 10 & CARDS.XX != 11; step++) {
            if (CARDS.XX == h & CARDS.YY == 1 & !CARDS.Move) {
                int hd = h == 4 ? PRESIDENT4.HodDost : PRESIDENT3.HodDost;
                int hk = h == 4 ? PRESIDENT4.HodKols : PRESIDENT3.HodKols;
                int low = 0, pick = hd == 0 ? 1 : 0;
                for (int i = 1; i <= CARDS.Kol_Cards[h]; i++) {
                    int j = CARDS.cards_j[h][i];
                    if (j < hd & low == 0) low = i;
                    if (j >= hd & j != 14 & pick == 0 & hk == 1) pick = i;
                }
                if (low != 0 & !tried) {
                    tapCard(h, low);
                    assertTrue(wrongs());
                    assertEquals(1, CARDS.GLog);
                    tried = true;
                }
                if (pick != 0) {
                    tapCard(h, pick);
                    assertFalse(wrongs());
                    tap7();
                } else {
                    tap8();
                    run();
                }
            } else tap7();
        }
        assertTrue(tried);
    }

    // The places of a round give 3 points a step up (9, 6, 3, 0 for four seats)
    static void assertPlaces(byte[] Kto, int[] Geld, int n) {
        boolean[] seen = new boolean[n + 1];
        for (int i = 1; i <= n; i++) {
            seen[Kto[i]] = true;
            assertEquals(3 * (Kto[i] - 1), Geld[i]);
        }
        for (int p = 1; p <= n; p++) assertTrue(seen[p]);
    }

    /** President for four: 54 cards dealt, one round played and scored by places, the end. */
    @Test
    public void president4RoundFromTheGridIsPlayedAndScored() {
        PRESIDENT4.OPrNoJok = false;
        PRESIDENT4.OPrQuick = false;
        PRESIDENT4.OPrMaxR = 3;
        fromGrid(2, 2);
        assertEquals(92, CARDS.CardN);
        assertEquals(0, CARDS.XX);
        assertEquals(54, CARDS.Kol_Cards[1] + CARDS.Kol_Cards[2] + CARDS.Kol_Cards[3] + CARDS.Kol_Cards[4]);
        tap7();
        // The last round of the game
        CARDS.Pula = 3;
        playPresidentRound(4);
        assertEquals(11, CARDS.XX);
        assertPlaces(PRESIDENT4.Kto, PRESIDENT4.Geld, 4);
        for (int i = 1; i <= 4; i++) assertEquals(PRESIDENT4.Geld[i], PRESIDENT4.Des[i]);
        assertEquals(3 * PRESIDENT4.Des[4] - PRESIDENT4.Des[1] - PRESIDENT4.Des[2] - PRESIDENT4.Des[3], CARDS.Res);
        endButton();
    }

    /** President for three: 54 cards, 18 each, one round, places 6/3/0, the end. */
    @Test
    public void president3RoundFromTheGridIsPlayedAndScored() {
        PRESIDENT3.OPrNoJok = false;
        PRESIDENT3.OPrQuick = false;
        PRESIDENT3.OPrMaxR = 3;
        fromGrid(1, 2);
        assertEquals(91, CARDS.CardN);
        assertEquals(811, GAMES.X_G);
        assertEquals(0, CARDS.XX);
        for (int s = 1; s <= 3; s++) assertEquals(18, CARDS.Kol_Cards[s]);
        tap7();
        CARDS.Pula = 3;
        playPresidentRound(3);
        assertEquals(11, CARDS.XX);
        assertPlaces(PRESIDENT3.Kto, PRESIDENT3.Geld, 3);
        for (int i = 1; i <= 3; i++) assertEquals(PRESIDENT3.Geld[i], PRESIDENT3.Des[i]);
        assertEquals(2 * PRESIDENT3.Des[3] - PRESIDENT3.Des[1] - PRESIDENT3.Des[2], CARDS.Res);
        endButton();
    }

    /** Dou Dizhu: the auction, the landlord's three cards, play to the first empty hand, stakes. */
    @Test
    public void douDealFromTheGridIsBidPlayedAndScored() {
        fromGrid(4, 2);
        assertEquals(104, CARDS.CardN);
        assertEquals(0, CARDS.XX);
        for (int s = 1; s <= 3; s++) assertEquals(17, CARDS.Kol_Cards[s]);
        tap7();
        boolean tried = false;
        for (int step = 0; step < 300 & CARDS.XX != 10; step++) {
            if (CARDS.XX == 13 & CARDS.YY == 1) {
                // The lowest bid above the last one; at 3 a pass
                int b = DOU.TorgMax < 3 ? DOU.TorgMax + 1 : 0;
                d.tap(DOU.xBtnT[b] + DOU.KnopLT / 2, DOU.yBtnT[b] + DOU.KnopHT / 2);
                assertEquals(2, CARDS.YY);
                run();
            } else if (CARDS.XX == 3 & CARDS.YY == 1 & !CARDS.Move) {
                // Two cards of different rank are no combination
                int pick = 0, other = 0;
                for (int i = CARDS.Kol_Cards[3]; i >= 2; i--)
                    if (CARDS.cards_j[3][i] != CARDS.cards_j[3][1] & CARDS.cards_j[3][i] < 14) other = i;
                if (!tried & other != 0) {
                    tapCard(3, 1);
                    tapCard(3, other);
                    assertEquals(2, DOU.SellectN);
                    d.tap(CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH);
                    assertTrue(wrongs());
                    assertEquals(1, CARDS.YY);
                    tapCard(3, other);
                    tapCard(3, 1);
                    assertEquals(0, DOU.SellectN);
                    tried = true;
                }
                if (DOU.HodKols == 0) pick = 1;
                else if (DOU.HodKols == 1)
                    for (int i = CARDS.Kol_Cards[3]; i >= 1; i--) if (CARDS.cards_j[3][i] > DOU.OpensJ[1]) pick = i;
                if (pick != 0) {
                    tapCard(3, pick);
                    tap7();
                } else {
                    tap8();
                    run();
                }
            } else tap7();
        }
        assertTrue(tried);
        assertEquals(10, CARDS.XX);
        // The landlord wins or pays twice the stake, each other seat the stake
        int gl = DOU.Who_Gl, m = Math.abs(DOU.Geld[gl]) / 2;
        assertTrue(m >= DOU.TorgMax);
        for (int s = 1; s <= 3; s++) {
            if (s != gl) assertEquals(-DOU.Geld[gl] / 2, DOU.Geld[s]);
            assertEquals(DOU.Geld[s], DOU.Des[s]);
        }
        assertEquals(DOU.Des[3], CARDS.Res);
        endButton();
    }

    /** BRIDGED scores a vulnerable part score with 50, and doubled overtricks at 100 (200) each. */
    @Test
    public void bridgedScoresPartScoresAndDoubledOvertricks() {
        start(47);
        slot();
        Bitmap b = Bitmap.createBitmap(AppDriver.W, AppDriver.H, Bitmap.Config.ARGB_8888);
        String pkg = d.activity.getPackageName();
        // 1 club made by side 2, both vulnerable: 20 + 50
        BRIDGED.Des = new int[3];
        BRIDGED.Who_Gl = 2;
        BRIDGED.Zone = 3;
        BRIDGED.Zakaz = 7;
        BRIDGED.Kontra = 0;
        BRIDGED.Geld[2] = 7;
        CARDS.Koz = "\u043a";
        BRIDGED.MakeScore(b, true, d.activity, pkg);
        assertEquals(70, BRIDGED.Des[2]);
        // 2 no trump doubled, two over, side 1 not vulnerable: 140 + 300 + 50 + 2 * 100
        BRIDGED.Who_Gl = 1;
        BRIDGED.Zone = 0;
        BRIDGED.Zakaz = 8;
        BRIDGED.Kontra = 1;
        BRIDGED.Geld[1] = 10;
        CARDS.Koz = "#";
        BRIDGED.MakeScore(b, true, d.activity, pkg);
        assertEquals(690, BRIDGED.Des[1]);
        assertEquals(690, BRIDGED.Shall((byte) 8, (byte) 10, (byte) 1, "#", (byte) 1));
        // 1 heart redoubled, two over, side 2 vulnerable: 120 + 500 + 100 + 2 * 400
        BRIDGED.Who_Gl = 2;
        BRIDGED.Zone = 3;
        BRIDGED.Zakaz = 7;
        BRIDGED.Kontra = 2;
        BRIDGED.Geld[2] = 9;
        CARDS.Koz = "\u0447";
        BRIDGED.MakeScore(b, true, d.activity, pkg);
        assertEquals(70 + 1520, BRIDGED.Des[2]);
        assertEquals(1520, BRIDGED.Shall((byte) 7, (byte) 9, (byte) 2, "\u0447", (byte) 2));
        // Redrawn without News, nothing is added
        BRIDGED.MakeScore(b, false, d.activity, pkg);
        assertEquals(70 + 1520, BRIDGED.Des[2]);
        assertEquals(BRIDGED.Des[2] - BRIDGED.Des[1], CARDS.Res);
    }

    // Pass (button 8) of President for the human at seat h, who answers a pair of 5s
    void passOnlyWhileOn(int h) {
        CARDS.XX = (byte) h;
        CARDS.YY = 1;
        CARDS.Move = false;
        hand(h, new String[] {"8\u0447", "8\u0431", "\u041a\u043f"}, 7, 7, 12);
        boolean three = h == 3;
        if (three) {
            PRESIDENT3.HodDost = 5;
            PRESIDENT3.HodKols = 2;
            PRESIDENT3.SellectN = 0;
            PRESIDENT3.SellectC = new byte[5];
            PRESIDENT3.Act7 = false;
            PRESIDENT3.Act8 = true;
        } else {
            PRESIDENT4.HodDost = 5;
            PRESIDENT4.HodKols = 2;
            PRESIDENT4.SellectN = 0;
            PRESIDENT4.SellectC = new byte[5];
            PRESIDENT4.Act7 = false;
            PRESIDENT4.Act8 = true;
        }
        // One 8 of the pair chosen: neither Ok nor Pass is on, and Pass is refused
        tapCard(h, 1);
        assertEquals(1, three ? PRESIDENT3.SellectN : PRESIDENT4.SellectN);
        tap8();
        assertEquals(1, CARDS.YY);
        // Chosen again it is dropped; with nothing chosen Pass is taken
        tapCard(h, 1);
        assertEquals(0, three ? PRESIDENT3.SellectN : PRESIDENT4.SellectN);
        tap8();
        assertEquals(2, CARDS.YY);
        // On a free lead there is nothing to pass
        CARDS.YY = 1;
        if (three) {
            PRESIDENT3.HodDost = 0;
            PRESIDENT3.HodKols = 0;
            PRESIDENT3.Act8 = false;
        } else {
            PRESIDENT4.HodDost = 0;
            PRESIDENT4.HodKols = 0;
            PRESIDENT4.Act8 = false;
        }
        tap8();
        assertEquals(1, CARDS.YY);
    }

    // On a free lead the human at seat h chooses a joker, three 8s and the other joker: the fifth
    // card is not taken, and the played set makes the 8s the rank to beat
    void wildFirstSetsTheRank(int h) {
        CARDS.XX = (byte) h;
        CARDS.YY = 1;
        CARDS.Move = false;
        hand(h, new String[] {"j2", "8\u0447", "8\u0431", "8\u043a", "j3", "\u041a\u043f"}, 14, 7, 7, 7, 14, 12);
        boolean three = h == 3;
        if (three) {
            PRESIDENT3.HodDost = 0;
            PRESIDENT3.HodKols = 0;
            PRESIDENT3.SellectN = 0;
            PRESIDENT3.SellectC = new byte[5];
        } else {
            PRESIDENT4.HodDost = 0;
            PRESIDENT4.HodKols = 0;
            PRESIDENT4.SellectN = 0;
            PRESIDENT4.SellectC = new byte[5];
        }
        for (int i = 1; i <= 5; i++) tapCard(h, i);
        assertEquals(4, three ? PRESIDENT3.SellectN : PRESIDENT4.SellectN);
        d.tap(CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH);
        CARDS.NadoWait = 0;
        d.frame();
        assertEquals(4, three ? PRESIDENT3.HodKols : PRESIDENT4.HodKols);
        assertEquals(7, three ? PRESIDENT3.HodDost : PRESIDENT4.HodDost);
    }

    /** President: a set led with a joker first is held to four cards and sets its plain rank. */
    @Test
    public void presidentSetLedWithAJokerFirstTakesItsPlainRank() {
        start(92);
        slot();
        wildFirstSetsTheRank(4);
        start(91);
        slot();
        wildFirstSetsTheRank(3);
    }

    /** President takes Pass only while it is on, not for a partial choice or a free lead. */
    @Test
    public void presidentPassIsTakenOnlyWhileItIsOn() {
        start(92);
        slot();
        passOnlyWhileOn(4);
        start(91);
        slot();
        passOnlyWhileOn(3);
    }

    /** Spades: no spade is led before spades are broken, none is trumped with in the first trick. */
    @Test
    public void spadesRefusesSpadesTooEarly() {
        start(85);
        slot();
        CARDS.XX = 4;
        CARDS.YY = 1;
        CARDS.Number_Hod = 1;
        SPADES.WasPiki = false;
        String[] cards = new String[13];
        for (int i = 0; i < 13; i++) cards[i] = (i < 6 ? "" + (i + 2) + "\u043f" : "" + (i - 4) + "\u0447");
        hand(4, cards);
        tapCard(4, 1);
        assertTrue(wrongs());
        assertEquals(2, CARDS.GLog);
        assertEquals(1, CARDS.YY);
        // Void in the led diamonds in the first trick: a heart, not a spade
        CARDS.Number_Hod = 2;
        CARDS.Mast_Hod = "\u0431";
        tapCard(4, 1);
        assertTrue(wrongs());
        assertEquals(3, CARDS.GLog);
        tapCard(4, 13);
        assertFalse(wrongs());
        assertEquals(2, CARDS.YY);
        // A hand of spades only may lead them
        CARDS.YY = 1;
        CARDS.Number_Hod = 1;
        for (int i = 6; i < 13; i++) cards[i] = "" + (i + 2) + "\u043f";
        hand(4, cards);
        tapCard(4, 1);
        assertFalse(wrongs());
        assertEquals(2, CARDS.YY);
    }

    /** Spades scores bids, nils and bags; the game ends at 500 or -200. */
    @Test
    public void spadesScoresBidsNilsAndBags() {
        start(85);
        slot();
        // Team 1+3 bid 7 and took 9 with 8 old bags: 70 + 2, then -100 for ten bags.
        // Team 2+4: seat 2 made its nil (+100), seat 4 bid 2 and took 4: 20 + 2
        SPADES.Zak = new byte[] {0, 3, 0, 4, 2};
        SPADES.Tak = new byte[] {0, 5, 0, 4, 4};
        SPADES.GeldP = new int[] {0, 8, 0};
        SPADES.Des = new int[] {0, 100, 200, 0, 0};
        CARDS.XX = 6;
        CARDS.YY = 1;
        d.frame();
        assertEquals(100 + 72 - 100, SPADES.Des[1]);
        assertEquals(200 + 122, SPADES.Des[2]);
        assertEquals(0, SPADES.GeldP[1]);
        assertEquals(2, SPADES.GeldP[2]);
        assertEquals(6, CARDS.XX);
        assertEquals(2, CARDS.YY);
        // Team 1+3 bid 9 and took 6: -90; team 2+4 bid 1 and took 7 (16) but seat 4's nil failed
        SPADES.Zak = new byte[] {0, 5, 1, 4, 0};
        SPADES.Tak = new byte[] {0, 3, 4, 3, 3};
        SPADES.Des = new int[] {0, -150, 0, 0, 0};
        CARDS.XX = 6;
        CARDS.YY = 1;
        d.frame();
        assertEquals(-240, SPADES.Des[1]);
        assertEquals(16 - 100, SPADES.Des[2]);
        assertEquals(7, CARDS.XX);
        assertEquals(-84 + 240, CARDS.Res);
    }

    /** O_ShowEnd: at the end of a deal every hand as dealt is shown face up, or none is. */
    @Test
    public void showEndShowsTheDealtHands() {
        for (int g : new int[] {47, 85, 97}) {
            start(g);
            slot();
            for (int show = 1; show >= 0; show--) {
                BRIDGED.O_ShowEnd = show == 1;
                SPADES.O_ShowEnd = show == 1;
                WHISTG.O_ShowEnd = show == 1;
                // The hands kept when the stock ran out (BRIDGED, WHISTG), all cards played
                for (int s = 1; s <= 2; s++)
                    for (int i = 1; i <= 13; i++) if (show == 1) {
                        CARDS.cards_i[s + 2][i] = CARDS.cards_i[s][i];
                        CARDS.cards_j[s + 2][i] = CARDS.cards_j[s][i];
                    }
                for (int s = 1; s <= 4; s++) {
                    for (int i = 1; i <= 13; i++) if (s <= 2 | g == 85) CARDS.cards_i[s][i] = "##";
                    CARDS.Kol_Cards[s] = 0;
                    CARDS.Karta_Hod[s] = "##";
                }
                CARDS.Och = 53;
                BRIDGED.Game = 1;
                CARDS.XX = 6;
                CARDS.YY = 1;
                assertEquals("game " + g, show == 0 ? 0 : g == 85 ? 52 : 26, faces());
            }
        }
    }

    /** W13No: the tricks played while the stock lasts count only when the option is off. */
    @Test
    public void w13NoCountsTricksOnlyAfterTheStock() {
        for (int w = 0; w <= 1; w++) {
            start(97);
            WHISTG.W13No = w == 1;
            slot();
            tap7();
            for (int step = 0; step < 20 & CARDS.Num_h == 1; step++) {
                if (CARDS.XX == 2 & CARDS.YY == 13) {
                    tapCard(2, follow(2, ""));
                    run();
                } else tap7();
            }
            assertEquals(2, CARDS.Num_h);
            assertEquals(w == 1 ? 0 : 1, WHISTG.Geld[1] + WHISTG.Geld[2]);
        }
    }

    /** Sedma's Ristikontra: six cards each from 52, the stock's top card played by a tap. */
    @Test
    public void ristikontraDealsSixAndPlaysTheStock() {
        start(98);
        SEDMA.Sedma = 4;
        slot();
        for (int s = 1; s <= 4; s++) assertEquals(6, CARDS.Kol_Cards[s]);
        assertEquals(25, CARDS.Och);
        tap7();
        for (int step = 0; step < 10 & !(CARDS.XX == 4 & CARDS.YY == 1); step++) tap7();
        String top = CARDS.d[CARDS.Och];
        d.tap(CARDS.Xa + 12 + CARDS.WCard / 2, CARDS.Xb + 70 + CARDS.HCard / 2);
        assertEquals(2, CARDS.YY);
        run();
        assertEquals(26, CARDS.Och);
        assertEquals(6, CARDS.Kol_Cards[4]);
        // Trick points: ace 11, ten 10, king 4, queen 3, jack 2
        for (int step = 0; step < 10 & CARDS.Num_h == 1; step++) tap7();
        int pts = 0;
        for (int i = 1; i <= 4; i++) {
            int r = "\u04221\u041a\u0414\u0412".indexOf(CARDS.Bito[i].substring(0, 1));
            if (r >= 0) pts += new int[] {11, 10, 4, 3, 2}[r];
        }
        assertTrue(Arrays.asList(CARDS.Bito).contains(top));
        assertEquals(pts, SEDMA.Geld[1] + SEDMA.Geld[2]);
    }

    /**
     * President: without jokers 52 cards are dealt; a quick round ends as the first hand empties,
     * the others losing a point a card; the game ends after OPrMaxR rounds.
     */
    @Test
    public void presidentOptionsChangeTheDealTheRoundAndTheGame() {
        String pkg;
        for (int g = 92; g >= 91; g--) {
            boolean four = g == 92;
            start(g);
            if (four) PRESIDENT4.OPrNoJok = true;
            else PRESIDENT3.OPrNoJok = true;
            slot();
            pkg = d.activity.getPackageName();
            int n = 0;
            for (int s = 1; s <= (four ? 4 : 3); s++)
                for (int i = 1; i <= CARDS.Kol_Cards[s]; i++) {
                    n++;
                    assertFalse(CARDS.cards_i[s][i].startsWith("j"));
                }
            assertEquals(52, n);
            // Seat 2 (seat 1 of three) plays its last card; the others hold 3, 5, 2 (4, 6)
            for (int round = 1; round <= 3; round++) {
                boolean quick = round != 2;
                CARDS.Pula = (byte) (round == 3 ? 3 : 1);
                int wh = four ? 2 : 1;
                CARDS.XX = (byte) wh;
                if (four) {
                    PRESIDENT4.OPrQuick = quick;
                    PRESIDENT4.OPrMaxR = 3;
                    PRESIDENT4.HodKols = 0;
                    PRESIDENT4.Kto = new byte[5];
                    PRESIDENT4.Geld = new int[5];
                    PRESIDENT4.Des = new int[5];
                    CARDS.Kol_Cards = new byte[] {0, 3, 0, 5, 2};
                    PRESIDENT4.Puts((byte) wh, 2, d.activity, pkg);
                } else {
                    PRESIDENT3.OPrQuick = quick;
                    PRESIDENT3.OPrMaxR = 3;
                    PRESIDENT3.HodKols = 0;
                    PRESIDENT3.Kto = new byte[5];
                    PRESIDENT3.Geld = new int[5];
                    PRESIDENT3.Des = new int[5];
                    CARDS.Kol_Cards = new byte[] {0, 0, 4, 6, 0};
                    PRESIDENT3.Puts((byte) wh, 2, d.activity, pkg);
                }
                if (!quick) {
                    assertEquals(wh + 1, CARDS.XX);
                    continue;
                }
                assertEquals(round == 3 ? 11 : 10, CARDS.XX);
                if (four) {
                    assertEquals("[0, 2, 4, 1, 3]", Arrays.toString(PRESIDENT4.Kto));
                    assertEquals("[0, -3, 0, -5, -2]", Arrays.toString(PRESIDENT4.Geld));
                    assertEquals(3 * -2 + 3 + 5, CARDS.Res);
                } else {
                    assertEquals("[0, 3, 2, 1, 0]", Arrays.toString(PRESIDENT3.Kto));
                    assertEquals("[0, 0, -4, -6, 0]", Arrays.toString(PRESIDENT3.Geld));
                    assertEquals(2 * -6 + 4, CARDS.Res);
                }
            }
        }
    }

    /** Spring: a landlord out before the others played, or one who played only once, doubles. */
    @Test
    public void douSpringDoublesTheStake() {
        start(104);
        slot();
        String pkg = d.activity.getPackageName();
        for (int c = 1; c <= 3; c++) {
            DOU.Spring = c != 2;
            DOU.Who_Gl = 1;
            DOU.TorgMax = 2;
            DOU.GBomb = 0;
            DOU.GRock = 0;
            DOU.SaveKolCardsGl = 17;
            Arrays.fill(DOU.OpensJ, (byte) 16);
            DOU.OpensJ[1] = 5;
            DOU.Geld = new int[5];
            DOU.Des = new int[5];
            // The landlord's last cards, the others untouched; then a peasant out first
            CARDS.Kol_Cards = c <= 2 ? new byte[] {0, 0, 17, 17, 0} : new byte[] {0, 17, 0, 5, 0};
            CARDS.XX = (byte) (c <= 2 ? 1 : 2);
            DOU.Puts(CARDS.XX, 2, d.activity, pkg);
            assertEquals(10, CARDS.XX);
            int m = c == 2 ? 2 : 4;
            assertEquals(c <= 2 ? 2 * m : -2 * m, DOU.Geld[1]);
            assertEquals(c <= 2 ? -m : m, DOU.Geld[3]);
            assertEquals(DOU.Geld[3], CARDS.Res);
        }
    }
}
