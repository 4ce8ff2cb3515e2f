/*
 * Checks MainActivity's menu end to end: AppDriver starts the program with game 42 saved, taps the
 * centres of rectangles whose corners come from CARDS, and the asserts read the static fields of
 * CARDS, HEARTS and GAMES, the activity's Mode, ModeMenu and MyStop, the saved preferences, and
 * the text Robolectric records for each loaded bitmap. The options live in static fields shared by
 * every test in the process, so setUp copies them and restore writes them back after each test.
 * Most taps are followed by a frame() so the view draws its new state before the next tap reads
 * it. One test checks values written on one start by making a second start in the same process.
 */
package ru.solberen.punch52_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.RadioButton;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBitmap;
import org.robolectric.util.ReflectionHelpers;

import ru.solberen.units.CARDS;
import ru.solberen.units.CARDSNG52_2;
import ru.solberen.units.GAMES;
import ru.solberen.units.HEARTS;

/**
 * The menu's jobs through MainActivity's GraphicsView: the game grid, the five option pages,
 * About with its links, the help icon and the adverts page, the local top three, and playing in a
 * slot (game 42): the name form, leaving by the popup menu, pause and resume, and the end of a
 * session with the local top three.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Copies of CARDS' language, speed, card set, card back and background, in the order setUp
     * reads them.
     */
    byte wl, speed, set, back, bg;
    /**
     * Copies of the boolean options: sound and table from CARDS, and the three game-42 rows from
     * HEARTS.
     */
    boolean sound, table, dinamo, shortH, showEnd;

    // The options are static and outlive the test: they are put back after it
    @Before
    public void setUp() throws IOException {
        StartTest.noServer();
        wl = CARDS.W_L; speed = CARDS.O_Speed; sound = CARDS.O_SoundW; set = CARDS.O_CardSet;
        back = CARDS.O_CardBack; bg = CARDS.O_BG; table = CARDS.O_Table;
        dinamo = HEARTS.O_Dinamo; shortH = HEARTS.O_ShortH; showEnd = HEARTS.O_ShowEnd;
    }

    @After
    public void restore() {
        // NOpt has no copy; it is set to 1 because the option test leaves it at 5 and asserts 1
        // when the options screen opens.
        CARDS.W_L = wl; CARDS.O_Speed = speed; CARDS.O_SoundW = sound; CARDS.O_CardSet = set;
        CARDS.O_CardBack = back; CARDS.O_BG = bg; CARDS.O_Table = table; CARDS.NOpt = 1;
        HEARTS.O_Dinamo = dinamo; HEARTS.O_ShortH = shortH; HEARTS.O_ShowEnd = showEnd;
    }

    /**
     * Robolectric's bitmaps keep a text record of the resource they were decoded from, so
     * searching it for a name such as cards_bg01 tells which picture the code loaded.
     */
    static String picture(Bitmap b) {
        return ((ShadowBitmap) Shadow.extract(b)).getDescription();
    }

    // The face of the ten of the first suit, one of the four the menu loads
    static Bitmap face() {
        // Read by reflection rather than through CARDS.BMFace, so the test does not depend on the
        // field's access level.
        Bitmap[][] f = ReflectionHelpers.getStaticField(CARDS.class, "BMFace");
        return f[1][10];
    }

    /**
     * The same store and name AppDriver.start writes CardN into, so anything put here before start
     * is what the program reads.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Champions", 0);
    }

    @Test
    public void theGridSelectsEachOfTheSeventeenGamesAndOkReturns() {
        // After start the menu shows; the New Game tap opens the grid, which keeps ModeMenu at 9
        // while its cells are tapped.
        AppDriver d = AppDriver.start(42);
        d.tap(CARDS.aNewG, CARDS.bNewG, CARDS.cNewG, CARDS.dNewG);
        assertEquals(9, d.activity.ModeMenu);
        // Column, row and game of each cell, as DrawGames52_2 lays them out; 0 for the grey ones
        int[][] cells = {{1, 1, 47}, {2, 1, 43}, {3, 1, 58}, {4, 1, 97}, {5, 1, 59},
            {1, 2, 91}, {2, 2, 92}, {3, 2, 102}, {4, 2, 104}, {5, 2, 0},
            {1, 3, 0}, {2, 3, 42}, {3, 3, 85}, {4, 3, 51}, {5, 3, 89},
            {1, 4, 66}, {2, 4, 67}, {3, 4, 68}, {4, 4, 98}, {5, 4, 0}};
        // The grid is five columns of wx = 800 / 5 = 160 and rows of hx = (int) (440 * 0.22) = 96,
        // since 96.8 is cut down; the tap y is P(10) plus half of i1 below the row's top, so cell
        // (2, 3) is tapped at x = 1.5 * 160 = 240, y = 192 + P(10) + i1 / 2.
        int wx = AppDriver.W / 5, hx = (int) (AppDriver.H * 0.22), i1 = CARDSNG52_2.P(64);
        int last = 42;
        for (int[] cell : cells) {
            d.frame();
            d.tap((cell[0] - 0.5f) * wx, (cell[1] - 1) * hx + CARDSNG52_2.P(10) + i1 / 2);
            // A grey cell leaves the game as it was, so its expected number is the one before it:
            // cell (5, 2) keeps 104 from (4, 2).
            int n = cell[2] == 0 ? last : cell[2];
            assertEquals(n, CARDS.CardN);
            assertEquals("" + n, prefs().getString("CardN", ""));
            // The caption name pads the game to three digits: 42 gives caption_eng042, 102 gives
            // caption_eng102.
            assertTrue(n + "", picture(CARDS.BMCaption).contains("caption_eng" + (n < 100 ? "0" : "") + n));
            // Changing the game keeps the card set: the face still comes from set 1.
            assertTrue(n + "", picture(face()).contains("cards_f1_"));
            // MaxKons and KnopL must both be filled anew for whichever game was chosen.
            assertTrue(n + "", CARDS.MaxKons > 0 & CARDS.KnopL > 0);
            assertEquals(9, d.activity.ModeMenu);
            last = n;
        }
        // The last grey cell reaches down over the place of the account icon, which the grid hides
        int bottom = 3 * hx + CARDSNG52_2.P(10) + i1 + 2 + CARDSNG52_2.P(25) + CARDSNG52_2.P(5);
        // The tap y lies midway between the icon's top and the grey cell's bottom, so the point
        // belongs to both; Mode 6 and ModeMenu 9 afterwards show the grid took it and no other
        // screen opened.
        d.tap((CARDS.aAcc + CARDS.cAcc) / 2f, (CARDS.bAcc + bottom) / 2f);
        assertEquals(6, d.activity.Mode);
        assertEquals(9, d.activity.ModeMenu);
        d.frame();
        // The OK button sits at the centre, P(25) above the bottom edge; it brings ModeMenu back
        // to 1.
        d.tap(AppDriver.W / 2, AppDriver.H - CARDSNG52_2.P(25));
        assertEquals(1, d.activity.ModeMenu);
        assertEquals(6, d.activity.Mode);
        d.frame();
    }

    // A tap on the icon of option row 1..3
    static void row(AppDriver d, int r) {
        // Each tap hits the first item of its row; an r outside 1..3 taps nothing but still draws
        // a frame.
        if (r == 1) d.tap(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11);
        if (r == 2) d.tap(CARDS.aOpItm21, CARDS.bOpItm21, CARDS.cOpItm21, CARDS.dOpItm21);
        if (r == 3) d.tap(CARDS.aOpItm31, CARDS.bOpItm31, CARDS.cOpItm31, CARDS.dOpItm31);
        d.frame();
    }

    /**
     * The right arrow moves NOpt up by one and the left one down: four right taps go from 1 to 5
     * and four left taps back to 1.
     */
    static void page(AppDriver d, boolean right) {
        if (right) d.tap(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR);
        else d.tap(CARDS.aOpArL, CARDS.bOpArL, CARDS.cOpArL, CARDS.dOpArL);
        d.frame();
    }

    @Test
    public void theOptionPagesChangeAndSaveEachSettingAndTheNextStartReadsThemBack() {
        // Fixed starting values give the row taps below fixed results: speed 5 becomes 6 and sound
        // true becomes false.
        CARDS.O_Speed = 5;
        CARDS.O_SoundW = true;
        AppDriver d = AppDriver.start(42);
        d.tap(CARDS.aBtnOp, CARDS.bBtnOp, CARDS.cBtnOp, CARDS.dBtnOp);
        assertEquals(3, d.activity.ModeMenu);
        assertEquals(1, CARDS.NOpt);
        // The language goes round all three; each draws the menu and all five pages
        String[] caption = {"caption_eng042", "caption_rus042", "caption_eng042", "caption_rus042"};
        // Each row-1 tap steps the language; the order 1, 2, 0, 1 shows it wrapping from 2 to 0
        // and leaves 1 for the restart check, and caption is indexed by W_L, so language 2 loads
        // the English caption as 0 does.
        for (int wl : new int[] {1, 2, 0, 1}) {
            row(d, 1);
            assertEquals(wl, CARDS.W_L);
            assertTrue(picture(CARDS.BMCaption).contains(caption[wl]));
            // Paging to 5 and back draws every option page once in each language.
            for (int k = 2; k <= 5; k++) page(d, true);
            assertEquals(5, CARDS.NOpt);
            for (int k = 4; k >= 1; k--) page(d, false);
            assertEquals(1, CARDS.NOpt);
        }
        row(d, 2);
        assertEquals(6, CARDS.O_Speed);
        row(d, 3);
        assertEquals(false, CARDS.O_SoundW);
        page(d, true);
        // The page-2 button moves the card set from 1 to 2 and the faces are reloaded from set 2.
        d.tap(CARDS.aOpBtn, CARDS.bOpBtn, CARDS.cOpBtn, CARDS.dOpBtn);
        assertEquals(2, CARDS.O_CardSet);
        assertTrue(picture(face()).contains("cards_f2_"));
        page(d, true);
        d.tap(CARDS.aOpBtn, CARDS.bOpBtn, CARDS.cOpBtn, CARDS.dOpBtn);
        assertEquals(2, CARDS.O_CardBack);
        assertTrue(picture((Bitmap) ReflectionHelpers.getStaticField(CARDS.class, "BMBack")).contains("cards_back02"));
        // Page 4: the rows of game 42
        page(d, true);
        // The page-4 rows are compared with their values before the taps, so the check holds
        // whatever HEARTS held.
        boolean dinamo = HEARTS.O_Dinamo, shortH = HEARTS.O_ShortH, showEnd = HEARTS.O_ShowEnd;
        row(d, 1);
        row(d, 2);
        row(d, 3);
        assertEquals(!dinamo, HEARTS.O_Dinamo);
        assertEquals(!shortH, HEARTS.O_ShortH);
        assertEquals(!showEnd, HEARTS.O_ShowEnd);
        // Page 5: the next kind of background (+7), its next colour within the kind, the table
        page(d, true);
        // From 20 the next kind lands on 6, so the kind step wraps past the top; two colour steps
        // then reach 1, and a third leaves 2, the value the restart reads back.
        CARDS.O_BG = 20;
        row(d, 1);
        assertEquals(6, CARDS.O_BG);
        row(d, 2);
        row(d, 2);
        assertEquals(1, CARDS.O_BG);
        assertTrue(picture(CARDS.BMBG).contains("cards_bg01"));
        row(d, 2);
        row(d, 3);
        assertEquals(true, CARDS.O_Table);
        // One more right arrow on the last page leaves NOpt at 5.
        page(d, true);
        assertEquals(5, CARDS.NOpt);
        d.tap(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
        assertEquals(1, d.activity.ModeMenu);

        // Back to the defaults in memory: the next start reads the saved values
        CARDS.W_L = 0; CARDS.O_Speed = 5; CARDS.O_SoundW = true; CARDS.O_CardSet = 1;
        CARDS.O_CardBack = 1; CARDS.O_BG = 1; CARDS.O_Table = false;
        HEARTS.O_Dinamo = dinamo; HEARTS.O_ShortH = shortH; HEARTS.O_ShowEnd = showEnd;
        // The driver is not kept: the asserts read the static fields this start fills from the
        // preferences, which differ from the values just set in memory.
        AppDriver.start(42);
        assertEquals(1, CARDS.W_L);
        assertTrue(picture(CARDS.BMCaption).contains("caption_rus042"));
        assertEquals(6, CARDS.O_Speed);
        assertEquals(false, CARDS.O_SoundW);
        assertEquals(2, CARDS.O_CardSet);
        assertEquals(2, CARDS.O_CardBack);
        assertEquals(2, CARDS.O_BG);
        assertEquals(true, CARDS.O_Table);
        assertEquals(!dinamo, HEARTS.O_Dinamo);
        assertEquals(!shortH, HEARTS.O_ShortH);
        assertEquals(!showEnd, HEARTS.O_ShowEnd);
    }

    /**
     * getNextStartedActivity takes each started intent once, so successive calls read the links in
     * the order they were opened; with none left the call yields null and the test fails.
     */
    static String next(AppDriver d) {
        return shadowOf(d.activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void aboutHelpAndTheAdvertsStartTheirLinks() {
        AppDriver d = AppDriver.start(42);
        d.tap(CARDS.aBtnAb, CARDS.bBtnAb, CARDS.cBtnAb, CARDS.dBtnAb);
        assertEquals(2, d.activity.ModeMenu);
        d.frame();
        // The link shown (L_Link12 or 22) is opened as its URL (L_Link11 or 21)
        d.tap(CARDS.aAbLink3, CARDS.bAbLink3, CARDS.cAbLink3, CARDS.dAbLink3);
        // Which URL is expected depends on whether GAMES.N_Link is 2.
        assertEquals(GAMES.N_Link == 2 ? CARDS.L_Link21 : CARDS.L_Link11, next(d));
        d.tap(CARDS.aBtnTh, CARDS.bBtnTh, CARDS.cBtnTh, CARDS.dBtnTh);
        assertEquals(GAMES.LinkYandex, next(d));
        d.tap(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
        assertEquals(1, d.activity.ModeMenu);
        d.frame();

        d.tap(CARDS.aHelp, CARDS.bHelp, CARDS.cHelp, CARDS.dHelp);
        // The help link may take any of the forms the pattern allows, all ending at the same
        // anchor.
        assertTrue(next(d).matches("http://www\\.cards-(site|mirror)\\.example/progr/cards\\.(html|php)#Label_Zole"));

        d.tap(CARDS.aMyAdv, CARDS.bMyAdv, CARDS.cMyAdv, CARDS.dMyAdv);
        // The adverts page is Mode 8; each of its four buttons opens the link from its own string
        // resource, and Exit returns to Mode 6.
        assertEquals(8, d.activity.Mode);
        d.frame();
        d.tap(CARDS.aAdv1But, CARDS.bAdv1But, CARDS.cAdv1But, CARDS.dAdv1But);
        assertEquals(d.activity.getString(R.string.L_Adv1_L), next(d));
        d.tap(CARDS.aAdv2But, CARDS.bAdv2But, CARDS.cAdv2But, CARDS.dAdv2But);
        assertEquals(d.activity.getString(R.string.L_Adv2_L), next(d));
        d.tap(CARDS.aAdv3But, CARDS.bAdv3But, CARDS.cAdv3But, CARDS.dAdv3But);
        assertEquals(d.activity.getString(R.string.L_Adv3_L), next(d));
        d.tap(CARDS.aAdv4But, CARDS.bAdv4But, CARDS.cAdv4But, CARDS.dAdv4But);
        assertEquals(d.activity.getString(R.string.L_Adv4_L), next(d));
        d.tap(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
        assertEquals(6, d.activity.Mode);
        d.frame();
    }

    @Test
    public void theEarthIconsFirstTabShowsTheSavedLocalTopThree() {
        // Three saved entries for game 42, under the keys the program reads at start.
        prefs().edit().putString("Cham01_Name_42", "Anna").putString("Cham01_Score_42", "120")
            .putString("Cham02_Name_42", "Boris").putString("Cham02_Score_42", "80")
            .putString("Cham03_Name_42", "Vera").putString("Cham03_Score_42", "40").commit();
        AppDriver d = AppDriver.start(42);
        d.tap(CARDS.aEarth, CARDS.bEarth, CARDS.cEarth, CARDS.dEarth);
        assertEquals(7, d.activity.Mode);
        // Up to three frames are drawn while the view asks for them, before the tab is tapped.
        d.run(3);
        d.tap(CARDS.aReadWTLo, CARDS.bReadWTLo, CARDS.cReadWTLo, CARDS.dReadWTLo);
        assertEquals(1, GAMES.ShowWindows);
        d.frame();
        assertEquals("Anna 120 Boris 80 Vera 40", CARDS.Cham[1][1] + " " + CARDS.Cham[1][2] + " "
            + CARDS.Cham[2][1] + " " + CARDS.Cham[2][2] + " " + CARDS.Cham[3][1] + " " + CARDS.Cham[3][2]);
        // Scores holds the third place's score as a number, read from the saved text "40".
        assertEquals(40, CARDS.Scores[3]);
        // A tap at the top-left corner closes the screen and returns to Mode 6.
        d.tap(10, 10);
        assertEquals(6, d.activity.Mode);
    }

    // Fills the name form, which the first OK shows with the last identity, and closes it
    static void form(AppDriver d, String name, String country, String city, boolean woman) {
        // Mode 4 is required on entry; the second click accepts the filled form and the
        // GraphicsView is back as content.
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

    /**
     * Joins fields 1 to 6 of the slot with '|', as in Jo_Ann_1|0|0|Russia|Moscow|W.
     */
    static String slot(int n) {
        String s = CARDS.Players[n][1];
        for (int i = 2; i <= 6; i++) s = s + "|" + CARDS.Players[n][i];
        return s;
    }

    @Test
    public void aSlotAsksTheNameCleansItStartsTheGameAndThePopupMenuLeavesIt() {
        AppDriver d = AppDriver.start(42);
        assertTrue(GAMES.Demo);
        d.tap(CARDS.aBtnPl1, CARDS.bBtnPl1, CARDS.cBtnPl1, CARDS.dBtnPl1);
        // Signs outside the allowed sets become '_'; one character or none gives the default
        form(d, "Jo Ann#1", "", "X", true);
        assertEquals(1, d.activity.Mode);
        // Traced: the space and '#' in the name each become '_'; the empty country and the
        // one-letter city fall back to Russia and Moscow; the checked woman button gives W.
        assertEquals("Jo_Ann_1|0|0|Russia|Moscow|W", slot(1));
        // The game runs until the view stops asking for frames, by then with the slot's name in
        // Names[4] and YY at 3.
        d.run(3000);
        assertEquals("Jo_Ann_1", CARDS.Names[4]);
        assertEquals(3, CARDS.YY);

        d.tap(CARDS.aPopupMenu, CARDS.bPopupMenu, CARDS.cPopupMenu, CARDS.dPopupMenu);
        assertEquals(6, d.activity.Mode);
        assertEquals(1, d.activity.ModeMenu);
        d.frame();

        // The second slot's form opens with the last identity, the cleaned name and the woman
        // button; two clicks accept it unchanged.
        d.tap(CARDS.aBtnPl2, CARDS.bBtnPl2, CARDS.cBtnPl2, CARDS.dBtnPl2);
        d.click(R.id.button1);
        assertEquals("Jo_Ann_1", ((EditText) d.activity.findViewById(R.id.EditText01)).getText().toString());
        assertTrue(((RadioButton) d.activity.findViewById(R.id.radio1)).isChecked());
        d.click(R.id.button1);
        d.frame();
        d.tap(CARDS.aPopupMenu, CARDS.bPopupMenu, CARDS.cPopupMenu, CARDS.dPopupMenu);
        d.tap(CARDS.aBtnPl2, CARDS.bBtnPl2, CARDS.cBtnPl2, CARDS.dBtnPl2);
        // A one-letter name gives the default Newbie; Cyrillic letters pass while the city's space
        // becomes '_', and radio0 gives M.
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
        // pause sets MyStop to 1 and resume to 2; only the tap on button 7 sets it to 0 and moves
        // the game on, XX becoming 10.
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
        // Move is static, so it is cleared again after the check.
        CARDS.Move = true;
        StartTest.shown(d);
        assertEquals(0, d.activity.MyStop);
        CARDS.Move = false;
    }

    @Test
    public void theLastDealOfASessionEntersTheLocalTopThreeWithTiesRankedHigher() {
        // The Play1 keys preload slot 1 with a player holding 50 after 19 deals.
        prefs().edit().putString("Cham01_Name_42", "Anna").putString("Cham01_Score_42", "120")
            .putString("Cham02_Name_42", "Boris").putString("Cham02_Score_42", "80")
            .putString("Cham03_Name_42", "Vera").putString("Cham03_Score_42", "40")
            .putString("Play1_Name_42", "Ivan").putString("Play1_Score_42", "50").putString("Play1_Kon_42", "19")
            .putString("Play1_Country_42", "Spain").putString("Play1_City_42", "Madrid").putString("Play1_Sex_42", "M").commit();
        AppDriver d = AppDriver.start(42);
        // Licensed by the test's own call: a named slot starts at once and counts the deal
        GAMES.Demo = false;
        d.startSlot(1);
        assertEquals(1, d.activity.Mode);
        // The saved 19 deals plus the one just started.
        assertEquals(20, CARDS.Kon[1]);
        // A game left unfinished loses the session: the slot is saved blank at the start
        assertEquals("Newbie", prefs().getString("Play1_Name_42", ""));
        d.run(3000);

        // The deal as HEARTS ends it (XX 7, YY 2) with a result of 30: 50 + 30 ties second place
        CARDS.XX = 7;
        CARDS.YY = 2;
        CARDS.Res = 30;
        // Button 8 ends the session: 50 + 30 = 80 ties the second score, the newcomer is placed
        // above the older 80, and the third saved entry drops out, so Cham03 now holds the former
        // second.
        d.tap(CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH);
        assertEquals(6, d.activity.Mode);
        assertEquals(4, d.activity.ModeMenu);
        assertEquals(2, ((MainActivity.GraphicsView) d.content()).NewMesto);
        assertEquals(80, CARDS.Res);
        assertEquals("Anna 120 Ivan 80 Boris 80", CARDS.Cham[1][1] + " " + CARDS.Cham[1][2] + " "
            + CARDS.Cham[2][1] + " " + CARDS.Cham[2][2] + " " + CARDS.Cham[3][1] + " " + CARDS.Cham[3][2]);
        // The slot's name is blanked again while its country, city and sex stay.
        assertEquals("Newbie|0|0|Spain|Madrid|M", slot(1));
        assertEquals("Boris", prefs().getString("Cham03_Name_42", ""));
        d.frame();
        // The result page leads to the world-table page
        d.tap(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
        // The result page's Exit opens ModeMenu 5 with WTPlaceX holding "-1".
        assertEquals(5, d.activity.ModeMenu);
        assertEquals("-1", GAMES.WTPlaceX);
        d.frame();
    }
}
