package ru.solberen.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.solberen.punch52_2.AppDriver;
import ru.solberen.punch52_2.MainActivity;
import ru.solberen.punch52_2.R;

/**
 * VINT (game 58): a whole deal as the program drives it, from the game grid to the end button; the
 * auction's calls and end; following suit; the computer seats calling and playing whole deals by
 * the rules; vint's scoring.
 */
@RunWith(RobolectricTestRunner.class)
public class VINTTest {

    /** x in the middle of the human's card N of Kol (the last card over its whole width). */
    static float cardX(int N) {
        byte Kol = CARDS.Kol_Cards[4];
        int[] r = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], Kol);
        return (N < Kol) ? (r[N] + r[N + 1]) / 2f : r[Kol] + CARDS.WCard / 2f;
    }

    /**
     * Game 58 chosen on the grid and dealt; the auction, where the human opens 1 spade when nobody
     * has bid and else passes; 13 tricks with the human's legal cards, one illegal tap answered with
     * S_Wrongs; the deal scored; in the demo the session is over, the third button shows and hides
     * the record, and the end button takes the program back with the deals played.
     */
    @Test
    public void aWholeDealFromTheGridToTheEndButton() throws Exception {
        AppDriver d = AppDriver.start(47);
        d.tap(CARDS.aNewG, CARDS.bNewG, CARDS.cNewG, CARDS.dNewG);
        d.frame();
        d.tap(400, 40);
        d.frame();
        assertEquals(58, CARDS.CardN);
        d.tap(400, AppDriver.H - 25);
        d.frame();
        d.startSlot(1);
        Field f = MainActivity.class.getDeclaredField("Sounds");
        f.setAccessible(true);
        SoundPool Pool = (SoundPool) f.get(d.activity);
        CARDS.O_Speed = 10;
        assertEquals(0, CARDS.XX);
        assertEquals(3, CARDS.YY);
        assertEquals(13, CARDS.Kol_Cards[4]);
        boolean Wrong = false;
        for (int n = 0; (n < 200) & (CARDS.XX != 7); n++) {
            d.run(300);
            if ((CARDS.XX == 0) | (CARDS.YY == 12) | ((CARDS.XX == 5) & (CARDS.YY == 0)))
                d.tap(CARDS.xBtn7 + CARDS.KnopL / 2, CARDS.yBtn7 + CARDS.KnopH / 2);
            else if ((CARDS.XX == 4) & (CARDS.YY == 10)) {
                if (VINT.MaxBid == 0) d.tap(VINT.aTorgSt[1], VINT.bTorgSt[1], VINT.cTorgSt[1], VINT.dTorgSt[1]);
                else d.tap(VINT.aPass, VINT.bPass, VINT.cPass, VINT.dPass);
            } else if ((CARDS.XX == 4) & (CARDS.YY == 13)) {
                byte Legal = 0, Illegal = 0;
                for (byte i = 1; i <= CARDS.Kol_Cards[4]; i++) {
                    if (VINT.CheckCard((byte) 4, i) == 0) Legal = i;
                    else Illegal = i;
                }
                if (!Wrong & (Illegal != 0)) {
                    assertFalse(shadowOf(Pool).wasResourcePlayed(R.raw.wrongs));
                    d.tap(cardX(Illegal), CARDS.Kb[4] + 10);
                    assertTrue(shadowOf(Pool).wasResourcePlayed(R.raw.wrongs));
                    assertEquals(1, CARDS.GLog);
                    assertEquals(13, CARDS.YY);
                    Wrong = true;
                    d.frame();
                }
                String Card = CARDS.cards_i[4][Legal];
                d.tap(cardX(Legal), CARDS.Kb[4] + 10);
                assertEquals(14, CARDS.YY);
                d.frame();
                assertTrue(Arrays.asList(CARDS.Karta_Hod).contains(Card));
            }
        }
        assertEquals(7, CARDS.XX);
        assertEquals(2, CARDS.YY);
        assertTrue(VINT.Can8);
        assertTrue(Wrong);
        assertTrue(VINT.Game != 0);
        assertEquals(13, VINT.Geld[1] + VINT.Geld[2]);
        assertEquals(13, VINT.KolDC[1] + VINT.KolDC[2]);
        assertEquals(VINT.Score[1][6], VINT.Des[1]);
        assertEquals(VINT.Score[2][6], VINT.Des[2]);
        assertEquals(VINT.Des[2] - VINT.Des[1], CARDS.Res);

        d.tap(VINT.xBtn9 + CARDS.KnopL / 2, VINT.yBtn9 + CARDS.KnopH / 2);
        assertTrue(VINT.ShowDC);
        d.tap(VINT.xBtn9 + CARDS.KnopL / 2, VINT.yBtn9 + CARDS.KnopH / 2);
        assertFalse(VINT.ShowDC);
        GAMES.Stat[1] = -1;
        d.tap(CARDS.xBtn8 + CARDS.KnopL / 2, CARDS.yBtn8 + CARDS.KnopH / 2);
        assertEquals(CARDS.Pula, GAMES.Stat[1]);
    }

    static void call(int Seat, int N) {
        assertTrue("call " + N + " of seat " + Seat, VINT.CanCall((byte) Seat, (byte) N));
        VINT.AddCall((byte) Seat, (byte) N);
    }

    /**
     * Bids only upwards; Kontra only on the other side's bid, Rekontra only on the other side's
     * Kontra; three passes after a bid end it, the declarer being the first of the side to name the
     * strain; four passes at the start pass the deal out, three do not.
     */
    @Test
    public void theAuctionsCallsAndItsEnd() {
        CARDS.FHod = 2;
        VINT.NTorg = 0;
        VINT.MaxBid = 0;
        VINT.KontraSt = 0;
        call(2, 38);
        call(3, 38);
        call(4, 38);
        assertEquals(0, VINT.EndTorg());
        call(1, 2);                                      // 1 club by seat 1
        assertFalse(VINT.CanCall((byte) 2, (byte) 1));   // 1 spade is below 1 club
        assertFalse(VINT.CanCall((byte) 3, (byte) 36));  // no Kontra on the partner's bid
        assertFalse(VINT.CanCall((byte) 2, (byte) 37));
        call(2, 36);                                     // Kontra by the other side
        assertFalse(VINT.CanCall((byte) 4, (byte) 37));  // Rekontra is for the side doubled
        call(3, 37);
        call(4, 7);                                      // 2 clubs cancels both
        assertEquals(0, VINT.KontraSt);
        call(1, 38);
        call(2, 12);                                     // 3 clubs: seat 2, after seat 4 named clubs
        call(3, 38);
        call(4, 38);
        assertEquals(0, VINT.EndTorg());
        call(1, 38);
        assertEquals(1, VINT.EndTorg());
        VINT.SetContract();
        assertEquals(9, VINT.Zakaz);
        assertEquals("к", CARDS.Koz);
        assertEquals(2, VINT.Who_Gl);
        assertEquals(4, VINT.Declarer);
        assertEquals(1, VINT.Whist[4]);
        assertEquals(2, VINT.Whist[2]);
        assertEquals(3, VINT.Whist[1]);
        // vint's strains, lowest first: spades, clubs, diamonds, hearts, no trump
        assertEquals("п", VINT.GameToSuit((byte) 1));
        assertEquals("б", VINT.GameToSuit((byte) 8));
        assertEquals("ч", VINT.GameToSuit((byte) 14));
        assertEquals("#", VINT.GameToSuit((byte) 35));

        VINT.NTorg = 0;
        VINT.MaxBid = 0;
        for (int s = 2; s <= 5; s++) call(VINT.Wrap(s), 38);
        assertEquals(2, VINT.EndTorg());
    }

    /** With the suit led in the hand only that suit may be played; without it any card. */
    @Test
    public void followSuitOnlyWhileTheSuitIsHeld() {
        String[] Hand = {"", "5п", "Дп", "2ч", "Тб", "##", "##", "##", "##", "##", "##", "##", "##", "##"};
        for (int i = 1; i <= 13; i++) CARDS.cards_i[4][i] = Hand[i];
        CARDS.Number_Hod = 1;
        assertEquals(0, VINT.CheckCard((byte) 4, (byte) 3));
        CARDS.Number_Hod = 2;
        CARDS.Mast_Hod = "ч";
        assertEquals(0, VINT.CheckCard((byte) 4, (byte) 3));
        assertEquals(1, VINT.CheckCard((byte) 4, (byte) 1));
        CARDS.Mast_Hod = "к";
        assertEquals(0, VINT.CheckCard((byte) 4, (byte) 4));
    }

    /**
     * The computer seats call and play 40 whole deals among themselves: every call allowed, every
     * card legal, 13 tricks a deal.
     */
    @Test
    public void theComputerSeatsCallAndPlayByTheRules() {
        for (int n = 0; n < 40; n++) {
            BRIDGED.b1();
            for (int s = 1; s <= 4; s++) {
                for (int j = 1; j <= 13; j++) {
                    CARDS.cards_i[s][j] = CARDS.d[(s - 1) * 13 + j];
                    CARDS.cards_j[s][j] = CARDS.e[(s - 1) * 13 + j];
                }
                CARDS.Kol_Cards[s] = 13;
                CARDS.Karta_Hod[s] = "##";
                CARDS.Dost_Hod[s] = 99;
            }
            Arrays.fill(CARDS.Bito, "##");
            VINT.NTorg = 0;
            VINT.MaxBid = 0;
            VINT.KontraSt = 0;
            CARDS.Koz = "#";
            CARDS.FHod = (byte) (n % 4 + 1);
            byte s = CARDS.FHod;
            while (VINT.EndTorg() == 0) {
                call(s, VINT.MakeTorg(s));
                s = VINT.Wrap(s + 1);
            }
            if (VINT.EndTorg() == 2) continue;
            VINT.SetContract();
            CARDS.Hod = VINT.Wrap(VINT.Declarer + 1);
            for (int t = 1; t <= 13; t++) {
                byte p = CARDS.Hod;
                for (CARDS.Number_Hod = 1; CARDS.Number_Hod <= 4; CARDS.Number_Hod++) {
                    byte k = VINT.IntHod(p);
                    assertTrue((k >= 1) & (k <= CARDS.Kol_Cards[p]));
                    assertEquals(0, VINT.CheckCard(p, k));
                    CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[p][k];
                    CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[p][k];
                    if (CARDS.Number_Hod == 1) CARDS.Mast_Hod = CARDS.cards_i[p][k].substring(1, 2);
                    // the last card of the hand takes the played one's place
                    CARDS.cards_i[p][k] = CARDS.cards_i[p][CARDS.Kol_Cards[p]];
                    CARDS.cards_j[p][k] = CARDS.cards_j[p][CARDS.Kol_Cards[p]];
                    CARDS.cards_i[p][CARDS.Kol_Cards[p]] = "##";
                    CARDS.Kol_Cards[p]--;
                    p = VINT.Wrap(p + 1);
                }
                byte w = BRIDGED.Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 4);
                for (int i = 1; i <= 4; i++) {
                    CARDS.Bito[(t - 1) * 4 + i] = CARDS.Karta_Hod[i];
                    CARDS.Karta_Hod[i] = "##";
                }
                CARDS.Hod = w;
            }
            for (int i = 1; i <= 4; i++) assertEquals(0, CARDS.Kol_Cards[i]);
        }
    }

    /**
     * Level 3 in hearts made with 10 tricks to 3: both sides write their tricks at 30 below the
     * line, and 30 above it for each honour dealt to them (A, K, Q of hearts 90, J and 10 60). Then 4
     * no trump doubled, three short: the declarers write nothing below, the defenders their 6 tricks
     * at 80, the penalty 3 x 400 x 2 and the aces (3 against 1) at 40; their 90 + 480 below the line
     * pass 500, a game for them (1000), and both sides start below the line from 0 again.
     */
    @Test
    public void vintScoresTricksHonoursPenaltyAndTheGame() {
        String[][] Hands = {
            {},
            {"", "Тч", "Кч", "Дч", "2п", "3п", "4п", "5п", "6п", "7п", "8п", "9п", "1п", "Вп"},
            {"", "Вч", "1ч", "2к", "3к", "4к", "5к", "6к", "7к", "8к", "9к", "1к", "Вк", "Дк"},
            {"", "2ч", "3ч", "4ч", "5ч", "6ч", "7ч", "8ч", "9ч", "Дп", "Кп", "Тп", "Кк", "Тк"},
            {"", "Тб", "Кб", "Дб", "Вб", "1б", "9б", "8б", "7б", "6б", "5б", "4б", "3б", "2б"}};
        for (int s = 1; s <= 4; s++) VINT.cards_S[s] = Hands[s];
        for (int i = 1; i <= 2; i++) {
            VINT.Pod[i] = 0;
            VINT.Nad[i] = 0;
            VINT.Des[i] = 0;
            VINT.GameW[i] = 0;
        }
        VINT.Zakaz = 9;
        CARDS.Koz = "ч";
        VINT.Kontra = 0;
        VINT.Who_Gl = 2;
        VINT.Geld[2] = 10;
        VINT.Geld[1] = 3;
        VINT.MakeScore();
        assertEquals(300, VINT.Score[2][1]);
        assertEquals(90, VINT.Score[1][1]);
        assertEquals(90, VINT.Score[1][2]);
        assertEquals(60, VINT.Score[2][2]);
        assertEquals(0, VINT.Score[1][4] + VINT.Score[2][4] + VINT.Score[1][5] + VINT.Score[2][5]);
        assertEquals(300, VINT.Pod[2]);
        assertEquals(360, VINT.Des[2]);
        assertEquals(360 - 180, CARDS.Res);

        VINT.Zakaz = 10;
        CARDS.Koz = "#";
        VINT.Kontra = 1;
        VINT.Geld[2] = 7;
        VINT.Geld[1] = 6;
        VINT.MakeScore();
        assertEquals(0, VINT.Score[2][1]);
        assertEquals(480, VINT.Score[1][1]);
        assertEquals(120, VINT.Score[1][2]);
        assertEquals(40, VINT.Score[2][2]);
        assertEquals(2400, VINT.Score[1][4]);
        assertEquals(1000, VINT.Score[1][5]);
        assertEquals(4000, VINT.Score[1][6]);
        assertEquals(1, VINT.GameW[1]);
        assertEquals(0, VINT.GameW[2]);
        assertEquals(0, VINT.Pod[1]);
        assertEquals(0, VINT.Pod[2]);
        assertEquals(180 + 4000, VINT.Des[1]);
        assertEquals(90 + 120 + 2400 + 1000, VINT.Nad[1]);
        assertEquals(400 - 4180, CARDS.Res);
    }
}
