/*
 * Checks the start sequence, the licence key screen and the caption reset with the server path
 * aimed at an unused port, so each licence query fails and the program runs as a demo. setUp
 * stores that port before each test. shown() draws one frame into an off-screen bitmap and returns
 * Robolectric's record of the pictures and texts drawn, which the tests search for expected
 * strings. Taps go through AppDriver, and results are read from MainActivity's Mode fields and the
 * GAMES statics.
 */
package ru.solberen.punch52_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBitmap;

import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;

/**
 * The start (wait screen, licence screen, speed choice) and the licence key screen, with no
 * server: the program runs as a demo throughout.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * One frame drawn as the device would; returns what it put on the screen: the pictures (their
     * resource names, from Robolectric's record of the drawing) and the texts drawn on the canvas.
     */
    static String shown(AppDriver d) {
        View v = d.view();
        // Clears the record on the view's own buffer bitmap first, so the result holds only this
        // frame's pictures.
        if (v instanceof MainActivity.GraphicsView) AppDriver.clearDescription(((MainActivity.GraphicsView) v).BMDraw);
        // Screen-sized, matching the coordinates AppDriver taps against.
        Bitmap b = Bitmap.createBitmap(AppDriver.W, AppDriver.H, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        shadowOf(v).clearWasInvalidated();
        v.draw(c);
        // The bitmap's description lists what was drawn onto it; each text follows on its own line
        // after "text ", which the endsWith and contains checks match.
        StringBuilder s = new StringBuilder(((ShadowBitmap) Shadow.extract(b)).getDescription());
        for (int i = 0; i < shadowOf(c).getTextHistoryCount(); i++) s.append("\ntext ").append(shadowOf(c).getDrawnTextEvent(i).text);
        return s.toString();
    }

    /**
     * No server: the program's server path (the "PHPPath" setting) points at a free local port
     * where nothing listens, whatever else runs on this machine.
     */
    static void noServer() throws IOException {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            // Closing the socket right away leaves nothing listening on the port, so connections
            // to it are refused.
            port = s.getLocalPort();
        }
        GAMES.PHPPath = "http://localhost:" + port + "/";
        // Written to the static and to the stored setting, since a start reloads PHPPath from the
        // preference.
        MenuTest.prefs().edit().putString("PHPPath", GAMES.PHPPath).commit();
    }

    @Before
    public void setUp() throws IOException {
        noServer();
    }

    @Test
    public void waitThenTheLicenceScreenThenFullOrSlowOpensTheMenu() {
        AppDriver d = new AppDriver(Robolectric.buildActivity(MainActivity.class).setup());
        // The first frame is the wait screen; the second shows the licence screen.
        assertTrue(shown(d).endsWith("\ntext Please Wait..."));
        String s = shown(d);
        assertTrue(s, s.contains("text Full Version\ntext Slow Version"));
        assertTrue(s, s.contains("text I can not license the game! No Internet? Click me!"));
        assertEquals(2, GAMES.LicStat);
        assertTrue(GAMES.Demo);

        // The banner leads to the payment page
        d.tap(AppDriver.W / 2, AppDriver.H / 10);
        assertEquals(GAMES.LinkPay, shadowOf(d.activity).getNextStartedActivity().getDataString());
        // The banner tap leaves Mode at -1, the licence screen.
        assertEquals(-1, d.activity.Mode);

        // Three tenths down picks Full Version and seven tenths Slow Version; either leads to the
        // menu, Mode 6.
        d.tap(AppDriver.W / 2, AppDriver.H * 3 / 10);
        assertFalse(GAMES.Slow);
        s = shown(d);
        assertEquals(6, d.activity.Mode);
        assertEquals(1, d.activity.ModeMenu);
        assertTrue(s, s.contains("caption_eng042") && s.contains("menu_01"));

        // launch() stops at the licence screen again, for the slow choice.
        d = AppDriver.launch();
        d.tap(AppDriver.W / 2, AppDriver.H * 7 / 10);
        assertTrue(GAMES.Slow);
        s = shown(d);
        assertEquals(6, d.activity.Mode);
        assertTrue(s, s.contains("caption_eng042"));
    }

    @Test
    public void theKeyScreenShowsAndCopiesTheCodeAndRefusesAWrongKey() {
        AppDriver d = AppDriver.start(42);
        d.tap(CARDS.aKeyL, CARDS.bKeyL, CARDS.cKeyL, CARDS.dKeyL);
        assertEquals(11, d.activity.Mode);
        d.click(R.id.button1);
        EditText code = d.activity.findViewById(R.id.EditText01);
        // The code is derived from the device's imei by IMEIToCode1 and cannot be edited.
        assertEquals(GAMES.IMEIToCode1(GAMES.imei), code.getText().toString());
        assertFalse(code.isEnabled());
        assertEquals("Demo-version", ((TextView) d.activity.findViewById(R.id.TextView03)).getText().toString());
        assertEquals(View.VISIBLE, d.activity.findViewById(R.id.button2).getVisibility());
        d.click(R.id.button2);
        ClipboardManager clip = (ClipboardManager) d.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code.getText().toString(), clip.getText().toString());

        ((EditText) d.activity.findViewById(R.id.EditText02)).setText("0000-WRONG-KEY");
        // With a key typed, button1 submits it; a wrong key returns to the graphics view and
        // stores an empty DiDKey.
        d.click(R.id.button1);
        assertTrue(d.content() instanceof MainActivity.GraphicsView);
        d.frame();
        assertEquals(6, d.activity.Mode);
        assertEquals("", GAMES.DiDKey);
        assertTrue(GAMES.Demo);
        assertEquals(2, GAMES.LicStat);
        assertEquals("", d.activity.getSharedPreferences("Champions", 0).getString("DiDKey", null));
    }

    @Test
    public void twentyTapsOnTheCaptionResetToDemo() {
        AppDriver d = AppDriver.start(42);
        for (int i = 1; i <= 19; i++) d.tap(CARDS.aCaption, CARDS.bCaption, CARDS.cCaption, CARDS.dCaption);
        // Another tap in the menu starts the count again
        d.tap(10, 10);
        d.tap(CARDS.aCaption, CARDS.bCaption, CARDS.cCaption, CARDS.dCaption);
        assertEquals(2, GAMES.LicStat);
        for (int i = 1; i <= 19; i++) d.tap(CARDS.aCaption, CARDS.bCaption, CARDS.cCaption, CARDS.dCaption);
        // One tap after the reset plus 19 more make twenty in a row: LicStat becomes 3, the key is
        // cleared and WTName becomes Sample-User.
        assertEquals(3, GAMES.LicStat);
        assertTrue(GAMES.Demo);
        assertEquals("", GAMES.DiDKey);
        assertEquals("Sample-User", d.activity.getSharedPreferences("Champions", 0).getString("WTName", null));
    }
}
