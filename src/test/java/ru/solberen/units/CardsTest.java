package ru.solberen.units;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.solberen.punch52_2.AppDriver;

/**
 * The rules of CARDS that the games rest on (Porydok's two orders, DrawCardsHelp's card edges) and
 * a present game, SEDMA, dealt, drawn and played by a tap on the last card as the program drives it.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    /** Order 1: ascending rank, equal ranks side by side, empty and null slots last as "##"/99. */
    @Test
    public void porydokByRankPutsEmptySlotsLastAndLeavesTheInputs() {
        // SEDMA's shape: 7 slots, and one array passed as both CaJ and CaK.
        String[] CaI = {null, "Кп", "##", "7ч", "Кб", "9к", null};
        byte[] CaJ = {0, 12, 99, 6, 12, 8, 0};
        String[] CaI0 = CaI.clone();
        byte[] CaJ0 = CaJ.clone();

        CARDS.TCards1 R = CARDS.Porydok(CaI, CaJ, CaJ, (byte) 0, (byte) 1, "#");

        assertEquals(4, R.KolC);
        assertArrayEquals(new String[] {"7ч", "9к", "Кп", "Кб", "##", "##"},
                java.util.Arrays.copyOfRange(R.CaI, 1, 7));
        assertEquals(99, R.CaJ[5]);
        assertEquals(99, R.CaK[20]);
        assertTrue(R.CaI.length >= 21);
        assertArrayEquals(CaI0, CaI);
        assertArrayEquals(CaJ0, CaJ);
    }

    /**
     * Order 2: suits apart, the trump suit at the right end, ascending within a suit; a card that a
     * game with bigger hands left beyond MaxCardsHand is not part of the hand.
     */
    @Test
    public void porydokBySuitMovesTheTrumpToTheEnd() {
        CARDS.MaxCardsHand = 13;
        String[] CaI = new String[21];
        byte[] CaJ = new byte[21];
        byte[] CaK = new byte[21];
        String[] Hand = {"Тч", "2п", "##", "5ч", "Дб", "Вп", "3к"};
        byte[] Rank = {13, 1, 99, 4, 11, 10, 2};
        for (int i = 0; i < Hand.length; i++) {
            CaI[i + 1] = Hand[i];
            CaJ[i + 1] = Rank[i];
            CaK[i + 1] = (byte) (i + 1);
        }

        CaI[14] = "Кч";
        CaJ[14] = 12;
        CARDS.TCards1 R = CARDS.Porydok(CaI, CaJ, CaK, (byte) 0, (byte) 2, "п");

        assertEquals(6, R.KolC);
        assertArrayEquals(new String[] {"5ч", "Тч", "3к", "Дб", "2п", "Вп", "##"},
                java.util.Arrays.copyOfRange(R.CaI, 1, 8));
        // The marks travel with their cards: "5ч" was slot 4 and "Вп" slot 6.
        assertEquals(4, R.CaK[1]);
        assertEquals(6, R.CaK[6]);
    }

    /** A hand that fits lies side by side and centred; a long one overlaps and stays inside Ka..Kc. */
    @Test
    public void drawCardsHelpEdgesOfAHand() {
        CARDS.WCard = 73;
        int[] r = CARDS.DrawCardsHelp(200, 600, 341, (byte) 4);
        assertEquals(254, r[1]);
        assertEquals(327, r[2]);
        assertEquals(473, r[4]);
        assertEquals(546, r[5]);

        r = CARDS.DrawCardsHelp(10, 200, 172, (byte) 6);
        assertTrue(r[1] >= 10);
        for (int i = 1; i <= 6; i++) assertTrue(r[i + 1] > r[i]);
        assertTrue(r[6] + 73 <= 200);
        assertEquals(r[6] + 73, r[7]);
    }

    /**
     * SEDMA from the menu: the first frame deals and draws the table with the placeholder faces and
     * backs; after Ok the computer seats play up to the human, and a tap on the right part of the
     * last card of the hand, which no other card covers, plays that card.
     */
    @Test
    public void sedmaDealsDrawsAndPlaysTheTappedLastCard() {
        AppDriver d = AppDriver.start(98);
        d.startSlot(1);
        String Drawn = shadowOf(d.frame()).getDescription();
        assertEquals(4, CARDS.Kol_Cards[4]);
        assertTrue(Drawn.contains("drawable/cards_f1_"));
        assertTrue(Drawn.contains("drawable/cards_back01"));

        d.tap(CARDS.xBtn7 + 5, CARDS.yBtn7 + 5);
        for (int i = 0; (i < 60) & !((CARDS.XX == 4) & (CARDS.YY == 1) & !CARDS.Move); i++) d.frame();
        assertEquals(4, CARDS.XX);

        byte KolC = CARDS.Kol_Cards[4];
        String Last = CARDS.cards_i[4][KolC];
        int[] r = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], KolC);
        d.tap(r[KolC] + CARDS.WCard - 3, CARDS.Kb[4] + 10);
        assertEquals(KolC, CARDS.Num_Click);
        d.frame();
        assertTrue(java.util.Arrays.asList(CARDS.Karta_Hod).contains(Last));
    }
}
