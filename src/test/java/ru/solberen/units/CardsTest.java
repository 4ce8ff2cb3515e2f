package ru.solberen.units;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rule of CARDS that the games rest on: Porydok's two orders of a hand.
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
}
