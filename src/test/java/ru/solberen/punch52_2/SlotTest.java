package ru.solberen.punch52_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;

/**
 * Playing in a slot of the menu (game 42): the name form, the start, leaving by the popup menu,
 * pause and resume, and the end of a session with the local top three.
 */
@RunWith(RobolectricTestRunner.class)
public class SlotTest {

    // Fills the name form, which the first OK shows with the last identity, and closes it
    static void form(AppDriver d, String name, String country, String city, boolean woman) {
        assertEquals(4, d.activity.Mode);
        d.click(R.id.button1);
        ((EditText) d.activity.findViewById(R.id.EditText01)).setText(name);
        ((EditText) d.activity.findViewById(R.id.EditText02)).setText(country);
        ((EditText) d.activity.findViewById(R.id.EditText03)).setText(city);
        ((RadioButton) d.activity.findViewById(woman ? R.id.radio1 : R.id.radio0)).setChecked(true);
        d.click(R.id.button1);
        assertTrue(d.content() instanceof MainActivity.GraphicsView);
        d.frame();
    }

    static String slot(int n) {
        String s = CARDS.Players[n][1];
        for (int i = 2; i <= 6; i++) s = s + "|" + CARDS.Players[n][i];
        return s;
    }

    @Before
    public void setUp() throws IOException {
        StartTest.noServer();
    }

    @Test
    public void aSlotAsksTheNameCleansItStartsTheGameAndThePopupMenuLeavesIt() {
        AppDriver d = AppDriver.start(42);
        assertTrue(GAMES.Demo);
        d.tap(CARDS.aBtnPl1, CARDS.bBtnPl1, CARDS.cBtnPl1, CARDS.dBtnPl1);
        // Signs outside the allowed sets become '_'; one character or none gives the default
        form(d, "Jo Ann#1", "", "X", true);
        assertEquals(1, d.activity.Mode);
        assertEquals("Jo_Ann_1|0|0|Russia|Moscow|W", slot(1));
        d.run(3000);
        assertEquals("Jo_Ann_1", CARDS.Names[4]);
        assertEquals(3, CARDS.YY);

        d.tap(CARDS.aPopupMenu, CARDS.bPopupMenu, CARDS.cPopupMenu, CARDS.dPopupMenu);
        assertEquals(6, d.activity.Mode);
        assertEquals(1, d.activity.ModeMenu);
        d.frame();

        d.tap(CARDS.aBtnPl2, CARDS.bBtnPl2, CARDS.cBtnPl2, CARDS.dBtnPl2);
        d.click(R.id.button1);
        assertEquals("Jo_Ann_1", ((EditText) d.activity.findViewById(R.id.EditText01)).getText().toString());
        assertTrue(((RadioButton) d.activity.findViewById(R.id.radio1)).isChecked());
        d.click(R.id.button1);
        d.frame();
        d.tap(CARDS.aPopupMenu, CARDS.bPopupMenu, CARDS.cPopupMenu, CARDS.dPopupMenu);
        d.tap(CARDS.aBtnPl2, CARDS.bBtnPl2, CARDS.cBtnPl2, CARDS.dBtnPl2);
        form(d, "Ё", "Deutschland", "Санкт Петербург", false);
        assertEquals("Newbie|0|0|Deutschland|Санкт_Петербург|M", slot(2));
        d.run(3000);
        assertEquals("Newbie", CARDS.Names[4]);
    }

    @Test
    public void aPausedGameIsFrozenUntilATouch() {
        AppDriver d = AppDriver.start(42);
        d.startSlot(1);
        d.run(3000);
        assertEquals(3, CARDS.YY);
        d.controller.pause();
        assertEquals(1, d.activity.MyStop);
        // The paused frame shows the last picture again: nothing of the game is drawn anew
        assertFalse(StartTest.shown(d).contains("drawable/"));
        d.controller.resume();
        assertEquals(2, d.activity.MyStop);
        assertFalse(StartTest.shown(d).contains("drawable/"));
        d.tap(CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH);
        assertEquals(0, d.activity.MyStop);
        assertEquals(10, CARDS.XX);
        assertTrue(StartTest.shown(d).contains("drawable/"));
        // A phase that moves cards goes on by itself after a pause
        d.controller.pause();
        CARDS.Move = true;
        StartTest.shown(d);
        assertEquals(0, d.activity.MyStop);
        CARDS.Move = false;
    }

    @Test
    public void theLastDealOfASessionEntersTheLocalTopThreeWithTiesRankedHigher() {
        MenuTest.prefs().edit().putString("Cham01_Name_42", "Anna").putString("Cham01_Score_42", "120")
            .putString("Cham02_Name_42", "Boris").putString("Cham02_Score_42", "80")
            .putString("Cham03_Name_42", "Vera").putString("Cham03_Score_42", "40")
            .putString("Play1_Name_42", "Ivan").putString("Play1_Score_42", "50").putString("Play1_Kon_42", "19")
            .putString("Play1_Country_42", "Spain").putString("Play1_City_42", "Madrid").putString("Play1_Sex_42", "M").commit();
        AppDriver d = AppDriver.start(42);
        // Licensed by the test's own call: a named slot starts at once and counts the deal
        GAMES.Demo = false;
        d.startSlot(1);
        assertEquals(1, d.activity.Mode);
        assertEquals(20, CARDS.Kon[1]);
        // A game left unfinished loses the session: the slot is saved blank at the start
        assertEquals("Newbie", MenuTest.prefs().getString("Play1_Name_42", ""));
        d.run(3000);

        // The deal as HEARTS ends it (XX 7, YY 2) with a result of 30: 50 + 30 ties second place
        CARDS.XX = 7;
        CARDS.YY = 2;
        CARDS.Res = 30;
        d.tap(CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH);
        assertEquals(6, d.activity.Mode);
        assertEquals(4, d.activity.ModeMenu);
        assertEquals(2, ((MainActivity.GraphicsView) d.content()).NewMesto);
        assertEquals(80, CARDS.Res);
        assertEquals("Anna 120 Ivan 80 Boris 80", CARDS.Cham[1][1] + " " + CARDS.Cham[1][2] + " "
            + CARDS.Cham[2][1] + " " + CARDS.Cham[2][2] + " " + CARDS.Cham[3][1] + " " + CARDS.Cham[3][2]);
        assertEquals("Newbie|0|0|Spain|Madrid|M", slot(1));
        assertEquals("Boris", MenuTest.prefs().getString("Cham03_Name_42", ""));
        d.frame();
        // The result page leads to the world-table page
        d.tap(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
        assertEquals(5, d.activity.ModeMenu);
        assertEquals("-1", GAMES.WTPlaceX);
        d.frame();
    }
}
