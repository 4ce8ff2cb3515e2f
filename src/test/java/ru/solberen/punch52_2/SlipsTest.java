package ru.solberen.punch52_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;
import ru.solberen.units.PRESIDENT3;
import ru.solberen.units.PRESIDENT4;
import ru.solberen.units.SPADES;

/**
 * MainActivity's mended slips, and those whose only trace is what is drawn: the texts written on
 * the screen are taken from the canvas as they are drawn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SlipsTest.Texts.class)
public class SlipsTest {

    /** Robolectric's canvas that also keeps the texts drawn since the last clear. */
    @Implements(Canvas.class)
    public static class Texts extends ShadowLegacyCanvas {
        static final List<String> DRAWN = new ArrayList<>();

        @Implementation
        protected void drawText(String text, float x, float y, Paint paint) {
            DRAWN.add(text);
            super.drawText(text, x, y, paint);
        }
    }

    /** The third champion's score is saved under the key LoadChampions reads. */
    @Test
    public void theThirdChampionKeepsItsScore() {
        AppDriver d = AppDriver.start(97);
        Object view = d.content();
        CARDS.Cham[3][1] = "Third";
        CARDS.Cham[3][2] = "77";
        ReflectionHelpers.callInstanceMethod(view, "SaveChampions");
        CARDS.Cham[3][2] = "0";
        ReflectionHelpers.callInstanceMethod(view, "LoadChampions", ClassParameter.from(boolean.class, false));
        assertEquals("Third", CARDS.Cham[3][1]);
        assertEquals("77", CARDS.Cham[3][2]);
        assertEquals(77, CARDS.Scores[3]);
    }

    /** Options page 4 of President for three shows its own number of rounds. */
    @Test
    public void optionsOfPresident3ShowItsRounds() {
        AppDriver d = AppDriver.start(91);
        PRESIDENT3.OPrMaxR = 5;
        PRESIDENT4.OPrMaxR = 3;
        d.tap(CARDS.aBtnOp, CARDS.bBtnOp, CARDS.cBtnOp, CARDS.dBtnOp);
        d.frame();
        while (CARDS.NOpt < 4) {
            d.tap(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR);
            d.frame();
        }
        Texts.DRAWN.clear();
        d.frame();
        assertTrue(Texts.DRAWN.contains("5"));
        assertFalse(Texts.DRAWN.contains("3"));
    }

    /** Online, Konchinka for four leaves by the end button only after the net's last deal. */
    @Test
    public void konch4EndsOnlineOnlyAfterTheNet() {
        AppDriver d = AppDriver.start(68);
        d.startSlot(1);
        CARDS.XX = 6;
        CARDS.Pula = 1;
        GAMES.AcGameOn = true;
        d.tap(CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH);
        assertEquals(1, (int) ReflectionHelpers.getField(d.activity, "Mode"));
        GAMES.AcGameOn = false;
        d.tap(CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH);
        assertEquals(6, (int) ReflectionHelpers.getField(d.activity, "Mode"));
    }

    /** While a card of Spades is played, the team tablos show the bids of both partners. */
    @Test
    public void spadesTablosShowTheTeamBid() {
        AppDriver d = AppDriver.start(85);
        d.startSlot(1);
        byte[] zak = {0, 4, 6, 5, 2};
        SPADES.Zak = zak;
        SPADES.Tak = new byte[5];
        CARDS.XX = 4;
        CARDS.YY = 2;
        CARDS.Move = false;
        CARDS.Number_Hod = 1;
        CARDS.Num_Click = 1;
        Texts.DRAWN.clear();
        d.frame();
        assertTrue(CARDS.Move);
        assertTrue(Texts.DRAWN.contains("9"));
        assertTrue(Texts.DRAWN.contains("8"));
        assertFalse(Texts.DRAWN.contains("4"));
        assertFalse(Texts.DRAWN.contains("6"));
    }
}
