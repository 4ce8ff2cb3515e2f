/*
 * Runs the program's server jobs end to end against a local game server that startServer launches
 * from stubs/GameServer.java in a child JVM on a free port. Most tests store the server's base URL
 * as the PHPPath preference before AppDriver starts MainActivity. They then drive the account
 * form, the menu icons and the canvas by taps, and check the statics of GAMES, CARDS0 and CARDS.
 * Helpers read private activity fields and the SoundPool by reflection, fill the form, and make
 * accounts straight on the server through GAMES calls. GAMES keeps its state in statics, so
 * putBack restores the path and licence flags after every test.
 */
package ru.solberen.punch52_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

/**
 * The jobs that talk to the game's server, driven through MainActivity against the server's
 * stand-in (stubs/GameServer.java, started with the README's command on a free local port). The
 * program finds it through its own "PHPPath" setting.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {

    /**
     * The child JVM running the game server, kept so stopServer can end it after the last test.
     */
    static Process server;
    static String path;

    static int freePort() throws Exception {
        // Binding port 0 lets the OS pick an unused port; the socket closes on leaving the try, so
        // the port can be bound again or left with nothing listening.
        try (ServerSocket s = new ServerSocket(0)) { return s.getLocalPort(); }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        int port = freePort();
        // Uses the Java installation that runs the tests, so the server's single source file
        // starts in java's source-file mode with no build step.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // redirectErrorStream merges stderr into stdout, so the first line read below is whatever
        // the server printed first, error or not; the port is its only argument.
        server = new ProcessBuilder(java, "stubs/GameServer.java", "" + port).redirectErrorStream(true).start();
        // readLine blocks until the server prints a line or closes its output; null means it ended
        // before printing anything.
        String l = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        // Fails the class at once, with the printed line in the message, unless the server reports
        // it is listening.
        assertTrue("stand-in did not start: " + l, l != null && l.contains("listening"));
        path = "http://localhost:" + port + "/";
    }

    @AfterClass
    public static void stopServer() {
        // Null only when startServer failed before ProcessBuilder.start returned.
        if (server != null) server.destroy();
    }

    // The licence state and server path are statics that outlive the test
    @After
    public void putBack() {
        GAMES.PHPPath = "http://localhost:8080/"; // the program's default
        // LicStat 2 and LicOnLine false are what a start with no server leaves, as StartTest
        // checks; a test that licences itself or is refused (3) would otherwise leak into the next
        // one.
        GAMES.LicStat = 2;
        GAMES.LicOnLine = false;
    }

    /** The program's server setting, as the stored preference that LoadChampions reads. */
    static void setServer(String p) {
        // commit() writes synchronously, so the value is in place before AppDriver starts the
        // activity and LoadChampions reads it; mode 0 is Context.MODE_PRIVATE.
        RuntimeEnvironment.getApplication().getSharedPreferences("Champions", 0).edit().putString("PHPPath", p).commit();
    }

    static boolean played(AppDriver d, int sound) {
        // Reads the activity's private SoundPool field "Sounds" and asks Robolectric's shadow
        // whether the given raw resource was played on it so far.
        return shadowOf((SoundPool) ReflectionHelpers.getField(d.activity, "Sounds")).wasResourcePlayed(sound);
    }

    static String str(String name) {
        Context c = RuntimeEnvironment.getApplication();
        // Looks the string up by resource name at run time, so checks follow whatever text the
        // resources hold; an unknown name gives id 0 and getString throws.
        return c.getString(c.getResources().getIdentifier(name, "string", c.getPackageName()));
    }

    static String text(AppDriver d, int id) {
        return ((TextView) d.activity.findViewById(id)).getText().toString();
    }

    /** Types the account form's nick, password, e-mail, city and country. */
    static void fill(AppDriver d, String... v) {
        int[] ids = {R.id.EditTextA1, R.id.EditTextA2, R.id.EditTextA3, R.id.EditTextA4, R.id.EditTextA5};
        // Values map to fields by position: fewer values leave the later fields as they are, as
        // fill(d, "anna") does to change only the nick.
        for (int i = 0; i < v.length; i++) ((EditText) d.activity.findViewById(ids[i])).setText(v[i]);
    }

    /** The account icon of the menu, then OK, which shows the form filled in. */
    static void openAccount(AppDriver d) {
        // Taps the rectangle given by the four CARDS bounds of the account icon.
        d.tap(CARDS.aAcc, CARDS.bAcc, CARDS.cAcc, CARDS.dAcc);
        d.click(R.id.buttonA1);
    }

    static int mode(AppDriver d) {
        // Mode is the activity's private screen state, compared below with the number each page
        // sets.
        return ReflectionHelpers.getField(d.activity, "Mode");
    }

    /** An account made on the server. */
    static void account(String nick, String pw) {
        // Sets the static path the GAMES call uses, so the account can be made before any activity
        // has loaded the preference.
        GAMES.PHPPath = path;
        GAMES.TDiDUser u = new GAMES.TDiDUser();
        u.Nick = nick;
        u.Pw = pw;
        u.City = "Perm";
        u.Country1 = "Russia";
        u.Sex = "W";
        GAMES.UsersCreateAc(u);
    }

    /** An account made on the server and remembered on the device, as Save does. */
    static void savedAccount(String nick, String pw) {
        account(nick, pw);
        // Stored under "Account" with commit(), so the next AppDriver.start finds the pair and
        // logs in on its own.
        RuntimeEnvironment.getApplication().getSharedPreferences("Account", 0).edit()
                .putString("Nick", nick).putString("Pw", pw).commit();
    }

    @Test
    public void theRefusedLicenceShowsThePayBannerThatOpensThePayLink() {
        // Set before launch, because the licence answer checked below comes during start-up.
        setServer(path);
        AppDriver d = AppDriver.launch();
        // The stand-in refuses the licence: "no longer freeware", and the banner with its sound
        assertEquals(3, GAMES.LicStat);
        assertTrue(GAMES.Demo);
        assertTrue(played(d, R.raw.demoli));
        // The top tenth at mid-width is the banner, as in StartTest; its tap must start an
        // ACTION_VIEW intent to the server's pay.html.
        d.tap(AppDriver.W / 2, AppDriver.H / 10);
        Intent i = shadowOf(d.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(path + "pay.html", i.getDataString());
    }

    @Test
    public void accountIsCreatedLoggedInAndOutAndRememberedOnTheDevice() {
        setServer(path);
        AppDriver d = AppDriver.start(42);
        openAccount(d);
        // A number here needs a reply from the server; withoutTheServerEachJobShowsNoConnect
        // expects "Members: ?" instead.
        assertTrue(text(d, R.id.TextViewA1).matches("Members: \\d+"));
        // CheckSA refuses a Cyrillic nick with its message
        fill(d, "Анна", "secret1", "anna@mail.ru", "Омск", "Russia");
        ((TextView) d.activity.findViewById(R.id.radioA1)).performClick();
        d.click(R.id.buttoncreate);
        assertEquals(str("L_AcWr5_0"), text(d, R.id.TextViewMes));
        // AcOpen stays 1 after a refusal; 2 follows a good create or log in, and 3 the online
        // state of the licensed test.
        assertEquals(1, GAMES.AcOpen);
        // Only the nick is replaced; the password, e-mail, city and country typed before are kept.
        fill(d, "anna");
        d.click(R.id.buttoncreate);
        assertEquals(str("L_AcCreateY_0"), text(d, R.id.TextViewMes));
        assertEquals(2, GAMES.AcOpen);
        // One button reads Log Out while logged in and Log In after, so buttonexit serves both.
        assertEquals("Log Out", text(d, R.id.buttonexit));
        // In demo the online box stays off
        assertFalse(d.activity.findViewById(R.id.checkBox1).isEnabled());

        d.click(R.id.buttonexit);
        assertEquals(1, GAMES.AcOpen);
        assertEquals("Log In", text(d, R.id.buttonexit));
        d.click(R.id.buttoncreate);
        // Creating again with a nick the server already holds is refused with L_AcEstNick_0.
        assertEquals(str("L_AcEstNick_0"), text(d, R.id.TextViewMes));
        fill(d, "anna", "wrong99");
        d.click(R.id.buttonexit);
        assertEquals(str("L_AcEnterErr_0"), text(d, R.id.TextViewMes));
        assertEquals(1, GAMES.AcOpen);
        // E-mail, city and country are emptied, so the city checked below can only have come from
        // the server.
        fill(d, "anna", "secret1", "", "", "");
        d.click(R.id.buttonexit);
        assertEquals(2, GAMES.AcOpen);
        // The fields come back from the server
        assertEquals("Омск", text(d, R.id.EditTextA4));
        // The date field shows the account's day in dd.MM.yyyy, which here is the day the test
        // runs.
        assertEquals(new SimpleDateFormat("dd.MM.yyyy").format(new Date()), text(d, R.id.EditTextA6));
        assertEquals("W", GAMES.AcUser.Sex);

        // Save keeps the nick and password on the device, the same "Account" entries savedAccount
        // writes.
        d.click(R.id.buttonsave);
        // The next start logs in by itself
        AppDriver d2 = AppDriver.start(42);
        assertEquals(2, GAMES.AcOpen);
        assertEquals("anna", GAMES.AcUser.Nick);
        openAccount(d2);
        assertTrue(d2.activity.findViewById(R.id.buttondelete).isEnabled());
        d2.click(R.id.buttondelete);
        // Delete leaves the nick as an empty string rather than removing the key, hence "" and not
        // the "?" default.
        assertEquals("", d2.activity.getSharedPreferences("Account", 0).getString("Nick", "?"));
        assertFalse(GAMES.AcIsOnDisk);
    }

    @Test
    public void accountPagesShowTheRecordTheTopTenAndTheDiDs() {
        // Created and saved before start, so the start logs petr in by itself.
        savedAccount("petr", "pass11");
        setServer(path);
        AppDriver d = AppDriver.start(42);
        assertEquals(2, GAMES.AcOpen);
        // Another account has a better record of this game
        CARDS0.TDiDGame g = new CARDS0.TDiDGame();
        g.Rating = 40;
        account("ilya", "pass22");
        // GAMES.AcGameID is known only after the logged-in start, so the rival's record is written
        // after it.
        CARDS0.UsersSaveGameCARDS("ilya", "pass22", GAMES.AcGameID, g);

        openAccount(d);
        d.click(R.id.buttonA2);
        // buttonA2 opens the record page; its server read completes on the next frame, which
        // d.frame() runs.
        assertEquals(22, mode(d));
        d.frame();
        assertTrue(CARDS0.WTGood);
        // ilya's Rating 40 beats petr's unplayed record, so petr is second.
        assertEquals(2, CARDS0.AcGame.Place);

        d.tap(CARDS.aBtnNe, CARDS.bBtnNe, CARDS.cBtnNe, CARDS.dBtnNe);
        d.frame();
        assertEquals(23, mode(d));
        assertEquals("ilya", GAMES.AcTop10[1].Nick);
        // Entries start at index 1; only ilya has a saved game, so the second row is empty.
        assertEquals("", GAMES.AcTop10[2].Nick);

        d.tap(CARDS.aBtnNe, CARDS.bBtnNe, CARDS.cBtnNe, CARDS.dBtnNe);
        d.frame();
        assertEquals(24, mode(d));
        // A fresh account has R04 0; the licensed test shows a world place adding Bonus1 to it.
        assertEquals(0, GAMES.AcUser.R04);
        d.tap(CARDS.aAcDiDs1, CARDS.bAcDiDs1, CARDS.cAcDiDs1, CARDS.dAcDiDs1);
        assertEquals(str("L_AcClip_0"), ShadowToast.getTextOfLatestToast());
        ClipboardManager cb = (ClipboardManager) d.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the nick, "#", then the L_AcDiDsAdd_0 text; the same tap also opens
        // pay.html.
        assertEquals("petr#" + str("L_AcDiDsAdd_0"), cb.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(path + "pay.html", shadowOf(d.activity).getNextStartedActivity().getDataString());
        // Buying with the new account's balance is refused
        int toasts = ShadowToast.shownToastCount();
        d.tap(CARDS.aAcDiDs2, CARDS.bAcDiDs2, CARDS.cAcDiDs2, CARDS.dAcDiDs2);
        assertEquals(toasts, ShadowToast.shownToastCount());
        GAMES.UsersReadDiDs();
        // Reading the DiDs back answers "0", and LicOnLine stays false.
        assertEquals("0", GAMES.ResultPOST);
        assertFalse(GAMES.LicOnLine);

        // One back tap per account page, 24 down to 22, returns to the account form, mode 21.
        for (int p = 24; p >= 22; p--) d.tap(CARDS.aBtnPr, CARDS.bBtnPr, CARDS.cBtnPr, CARDS.dBtnPr);
        assertEquals(21, mode(d));
        assertTrue(d.activity.findViewById(R.id.buttonA1) != null);
    }

    @Test
    public void worldTablesShowTheCountAndTheTopTenOfEachTab() {
        setServer(path);
        AppDriver d = AppDriver.start(85);
        // Two results go to the general table and one through ServerWriteResAc to the accounts'
        // table.
        GAMES.ServerWriteRes("Hans", "Germany", "Bonn", "M", 80, "#", "#");
        GAMES.ServerWriteRes("Olga", "Russia", "Perm", "W", 120, "#", "#");
        GAMES.ServerWriteResAc("vera", "Russia", "Tver", "W", 60, "#", "#");

        d.tap(CARDS.aEarth, CARDS.bEarth, CARDS.cEarth, CARDS.dEarth);
        assertEquals(7, mode(d));
        // run(3) gives the read several frames to finish before the rows are checked.
        d.run(3);
        assertTrue(GAMES.WTGood);
        assertEquals("Olga", GAMES.WTNick[1]);
        assertEquals("Hans", GAMES.WTNick[2]);
        // Rows with no result read "#".
        assertEquals("#", GAMES.WTNick[3]);
        d.tap(CARDS.aReadWTAc, CARDS.bReadWTAc, CARDS.cReadWTAc, CARDS.dReadWTAc);
        d.run(3);
        // The accounts' tab is ShowWindows 3 and lists only vera.
        assertEquals(3, GAMES.ShowWindows);
        assertEquals("vera", GAMES.WTNick[1]);
        assertEquals("#", GAMES.WTNick[2]);
        // A tap at the top-left corner leaves the table for the menu, mode 6.
        d.tap(10, 10);
        assertEquals(6, mode(d));
    }

    @Test
    public void worldStatisticsAreReadAndLikeIsStoredOnce() {
        setServer(path);
        AppDriver d = AppDriver.start(42);
        d.tap(CARDS.aStat, CARDS.bStat, CARDS.cStat, CARDS.dStat);
        assertEquals(9, mode(d));
        d.run(3);
        assertTrue(GAMES.WTGood);
        // Two taps, yet the like is kept once: OWasLike_<game> holds "1".
        for (int k = 1; k <= 2; k++) d.tap(CARDS.aBtnLike, CARDS.bBtnLike, CARDS.cBtnLike, CARDS.dBtnLike);
        assertTrue(CARDS.OWasLike);
        assertEquals("1", d.activity.getSharedPreferences("Champions", 0).getString("OWasLike_42", ""));
        // X_G picks the game whose statistics ServerReadStat reads.
        GAMES.X_G = 42;
        GAMES.ServerReadStat();
        assertEquals(1, GAMES.Stat3);
        assertEquals("Newbie", GAMES.Stat4);
    }

    @Test
    public void licensedOnlineSessionIsRatedSavedAndSentToTheWorldTable() {
        savedAccount("olga", "pass33");
        setServer(path);
        AppDriver d = AppDriver.start(42);
        // The account's session of this game lacks its last deal (MaxKons 20, MaxNet 1)
        CARDS0.TDiDGame g = new CARDS0.TDiDGame();
        g.Kon = 19;
        g.KonL = 19;
        g.Score = 30;
        g.Rating = 5;
        CARDS0.UsersSaveGameCARDS("olga", "pass33", GAMES.AcGameID, g);
        // Licensed by the test's own call; nothing in the program may do it
        GAMES.LicStat = 0;
        GAMES.Demo = false;

        openAccount(d);
        // Enabled here because the test cleared Demo; in the demo of the account test it stays
        // off.
        assertTrue(d.activity.findViewById(R.id.checkBox1).isEnabled());
        d.click(R.id.checkBox1);
        // Checking the box moves AcOpen from 2 to 3.
        assertEquals(3, GAMES.AcOpen);
        d.click(R.id.buttonA1);
        d.frame();
        d.startSlot(3);
        // With the online state on, starting a slot opens an account session and shows the
        // L_AcMes3_0 toast.
        assertTrue(GAMES.AcGameOn);
        assertEquals(1, mode(d));
        assertEquals(str("L_AcMes3_0"), ShadowToast.getTextOfLatestToast());

        // The deal ends with -20; the end button closes the net and the session
        CARDS.XX = 7;
        CARDS.YY = 2;
        CARDS.Res = -20;
        d.tap(CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH);
        assertFalse(GAMES.AcGameOn);
        assertEquals(3, GAMES.AcOpen);
        CARDS0.UsersReadGameCARDS("olga", "pass33", GAMES.AcGameID);
        // Kon reaches MaxKons 20 and KonL goes back to 0, closing the net as one session.
        assertEquals(20, CARDS0.AcGame.Kon);
        assertEquals(0, CARDS0.AcGame.KonL);
        assertEquals(1, CARDS0.AcGame.Sessions);
        // Best is the session's total, 30 plus -20 = 10, the score the world table shows below.
        assertEquals(10, CARDS0.AcGame.Best);
        // The net charged at its start (5 * 19/20), then -20 of CrushAc 200 over 20 deals added
        assertEquals(4.25, CARDS0.AcGame.Rating, 1e-9);

        // The session's total goes to the accounts' world table by itself: place 1 and its bonus
        d.run(3);
        assertEquals("1", GAMES.WTPlaceX);
        assertEquals(CARDS0.Bonus1, GAMES.AcUser.R04);
        // Tab 3 is the accounts' table, as in the world tables test.
        GAMES.ServerReadTop10(3);
        assertEquals("olga", GAMES.WTNick[1]);
        assertEquals("10", GAMES.WTScore[1]);
    }

    @Test
    public void theResultPageSendsAFinishedSessionAndShowsItsPlace() {
        setServer(path);
        // Slot 1 has played all but the last deal of its session (MaxKons 20)
        RuntimeEnvironment.getApplication().getSharedPreferences("Champions", 0).edit()
                .putString("Play1_Name_42", "Ivan").putString("Play1_Score_42", "50").putString("Play1_Kon_42", "19").commit();
        AppDriver d = AppDriver.start(42);
        // Licensed by the test's own call; nothing in the program may do it
        GAMES.LicStat = 0;
        GAMES.Demo = false;
        d.startSlot(1);
        CARDS.XX = 7;
        CARDS.YY = 2;
        // Res 30 ends slot 1's twentieth deal; the end button then opens the result page, ModeMenu
        // 4.
        CARDS.Res = 30;
        d.tap(CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH);
        assertEquals(4, d.activity.ModeMenu);
        d.frame();
        // Exit on the result page leads to the send page, ModeMenu 5.
        d.tap(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
        assertEquals(5, d.activity.ModeMenu);
        d.frame();

        // Send: a frame with the clock, then the write; the place answered is shown
        d.tap(CARDS.aBtnSend, CARDS.bBtnSend, CARDS.cBtnSend, CARDS.dBtnSend);
        d.run(3);
        assertEquals("1", GAMES.WTPlaceX);
        // figood is the sound checked after the placed result.
        assertTrue(played(d, R.raw.figood));
    }

    @Test
    public void withoutTheServerEachJobShowsNoConnect() throws Exception {
        // The port is released at once, so connections to it are refused quickly.
        setServer("http://localhost:" + freePort() + "/");
        AppDriver d = AppDriver.start(42);
        openAccount(d);
        assertEquals("Members: ?", text(d, R.id.TextViewA1));
        fill(d, "boris", "secret1", "boris@mail.ru", "Ufa", "Russia");
        d.click(R.id.buttoncreate);
        // With no answer the create leaves AcOpen at 1, and log in shows L_AcEnterErr_0, the text
        // a wrong password gives.
        assertEquals(1, GAMES.AcOpen);
        d.click(R.id.buttonexit);
        assertEquals(str("L_AcEnterErr_0"), text(d, R.id.TextViewMes));
        d.click(R.id.buttonA2);
        d.frame();
        assertFalse(CARDS0.WTGood);

        // BtnAc leaves the record page before the Earth icon opens the world table, which stays in
        // mode 7 with WTGood false.
        d.tap(CARDS.aBtnAc, CARDS.bBtnAc, CARDS.cBtnAc, CARDS.dBtnAc);
        d.tap(CARDS.aEarth, CARDS.bEarth, CARDS.cEarth, CARDS.dEarth);
        d.run(3);
        assertEquals(7, mode(d));
        assertFalse(GAMES.WTGood);
        // The corner tap returns to the menu so the statistics icon can be tapped.
        d.tap(10, 10);
        d.tap(CARDS.aStat, CARDS.bStat, CARDS.cStat, CARDS.dStat);
        d.run(3);
        d.tap(CARDS.aBtnLike, CARDS.bBtnLike, CARDS.cBtnLike, CARDS.dBtnLike);
        // The like is not kept without the server, and the wrongs sound plays instead.
        assertFalse(CARDS.OWasLike);
        assertTrue(played(d, R.raw.wrongs));
    }
}
