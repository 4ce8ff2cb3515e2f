package ru.solberen.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.solberen.punch52_2.AppDriver;

/**
 * GAMES and CARDS0 against the stand-in of the game's server (stubs/GameServer.java), started on a
 * free local port with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

  static Process Server;
  static String Path;

  static int FreePort() throws Exception {
    try (ServerSocket S = new ServerSocket(0)) { return S.getLocalPort(); }
  }

  @BeforeClass
  public static void StartServer() throws Exception {
    int Port = FreePort();
    String Java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Server = new ProcessBuilder(Java, "stubs/GameServer.java", "" + Port).redirectErrorStream(true).start();
    // The stand-in prints one line when it listens (or its error and ends)
    String L = new BufferedReader(new InputStreamReader(Server.getInputStream())).readLine();
    assertTrue("stand-in did not start: " + L, L != null && L.contains("listening"));
    Path = "http://localhost:" + Port + "/";
  }

  @AfterClass
  public static void StopServer() {
    if (Server != null) Server.destroy();
  }

  @Before
  public void SetUp() {
    GAMES.PHPPath = Path;
    GAMES.Index = "indexcrd04.php";
    CARDS0.Index = GAMES.Index;
    GAMES.AcUser = new GAMES.TDiDUser();
  }

  static GAMES.TDiDUser NewUser(String Nick, String Pw, String City) {
    GAMES.TDiDUser U = new GAMES.TDiDUser();
    U.Nick = Nick;
    U.Pw = Pw;
    U.City = City;
    U.Country1 = "Russia";
    U.Country2 = GAMES.CountryToN(U.Country1);
    U.DateR = "01.02.2024";
    U.Sex = "W";
    // The server decides the balance of a new account
    U.R04 = 500;
    return U;
  }

  @Test
  public void StartAsksTheLicenceAndCountsTheLaunch() {
    RuntimeEnvironment.getApplication().getSharedPreferences("Champions", 0).edit().putString("PHPPath", Path).commit();
    GAMES.PHPPath = "http://localhost:8080/";
    GAMES.LicStat = 2;
    AppDriver.launch();
    assertEquals(Path, GAMES.PHPPath);
    // The stand-in says the game is no longer free
    assertEquals(3, GAMES.LicStat);
    assertTrue(GAMES.Demo);
    GAMES.X_G = GAMES.N_G;
    GAMES.ServerReadStat();
    assertEquals(1, GAMES.Stat1);
    assertEquals(1, GAMES.Stat2);
  }

  @Test
  public void AccountRoundTrip() {
    GAMES.UsersCreateAc(NewUser("anna", "secret1", "Омск"));
    assertEquals("0", GAMES.ResultPOST);
    GAMES.UsersCreateAc(NewUser("anna", "other22", "Kazan"));
    assertEquals("1", GAMES.ResultPOST);

    GAMES.UsersReadAc("anna", "wrong99");
    assertEquals("1", GAMES.ResultPOST);
    assertEquals("", GAMES.AcUser.City);

    GAMES.UsersReadAc("anna", "secret1");
    assertEquals("0", GAMES.ResultPOST);
    assertEquals("anna", GAMES.AcUser.Nick);
    assertEquals("Омск", GAMES.AcUser.City);
    assertEquals("1-RUS", GAMES.AcUser.Country2);
    assertEquals("01.02.2024", GAMES.AcUser.DateR);
    assertEquals("W", GAMES.AcUser.Sex);
    assertEquals(0, GAMES.AcUser.R04);
    assertTrue(Integer.parseInt(GAMES.UsersReadKolAc()) >= 1);
  }

  @Test
  public void ResultsGoToTheWorldTopTenInOrder() {
    GAMES.X_G = 805;
    assertEquals("1", GAMES.ServerWriteRes("Ivan", "Russia", "Moscow", "M", 50, "#", "#"));
    assertEquals("1", GAMES.ServerWriteRes("Olga", "Russia", "Perm", "W", 120, "#", "#"));
    assertEquals("2", GAMES.ServerWriteRes("Hans", "Germany", "Bonn", "M", 80, "#", "#"));
    // An equal result that comes later takes the place after the earlier one
    assertEquals("3", GAMES.ServerWriteRes("Karl", "Germany", "Kiel", "M", 80, "#", "#"));
    assertEquals("4", GAMES.ServerReadKols(2));
    assertEquals("0", GAMES.ServerReadKols(3));

    GAMES.ServerReadTop10(2);
    assertTrue(GAMES.WTGood);
    String[] Nicks = {"", "Olga", "Hans", "Karl", "Ivan", "#"};
    for (int i = 1; i <= 5; i++) assertEquals(Nicks[i], GAMES.WTNick[i]);
    assertEquals("120", GAMES.WTScore[1]);
    assertEquals("W", GAMES.WTR07[1]);
    assertEquals("4", GAMES.WTPlace[4]);

    // Another game has its own table
    GAMES.X_G = 42;
    assertEquals("0", GAMES.ServerReadKols(2));
  }

  @Test
  public void OnlineRecordsGiveThePlaceAndTheAccountsTopTen() {
    GAMES.AcGameID = "crdhearts";
    String[] Nicks = {"", "petr", "ilya", "vera"};
    double[] Ratings = {0, 12.5, 40, -3};
    for (int i = 1; i <= 3; i++) {
      GAMES.UsersCreateAc(NewUser(Nicks[i], "pass" + i, "Tver"));
      CARDS0.UsersReadGameCARDS(Nicks[i], "pass" + i, GAMES.AcGameID);
      assertTrue(CARDS0.WTGood);
      assertEquals(0, CARDS0.AcGame.Kon);
      CARDS0.AcGame.Kon = 20 * i;
      CARDS0.AcGame.Rating = Ratings[i];
      CARDS0.AcGame.Best = 7;
      CARDS0.UsersSaveGameCARDS(Nicks[i], "pass" + i, GAMES.AcGameID, CARDS0.AcGame);
      assertTrue(CARDS0.WTGood);
    }
    CARDS0.UsersSaveGameCARDS("petr", "wrong", GAMES.AcGameID, CARDS0.AcGame);
    assertFalse(CARDS0.WTGood);

    CARDS0.UsersReadGameCARDS("petr", "pass1", GAMES.AcGameID);
    assertEquals(20, CARDS0.AcGame.Kon);
    assertEquals(12.5, CARDS0.AcGame.Rating, 0);
    assertEquals("2", GAMES.UsersReadPlace(CARDS0.AcGame.Rating, GAMES.AcGameID));

    GAMES.UsersReadTop10(GAMES.AcGameID);
    assertTrue(GAMES.WTGood);
    assertEquals("ilya", GAMES.AcTop10[1].Nick);
    assertEquals("petr", GAMES.AcTop10[2].Nick);
    assertEquals("vera", GAMES.AcTop10[3].Nick);
    assertEquals("-3.00", GAMES.PlusZero2(GAMES.AcTop10[3].Rating));
    assertEquals("", GAMES.AcTop10[4].Nick);
  }

  @Test
  public void RatingIsTheAverageResultPerDeal() {
    // Hearts: MaxNet 1, CrushAc 200, MaxKons 20. The first net counts alone, whatever came before.
    double R = GAMES.AcRatingDown(77, 1, 1, 200, 20);
    assertEquals(0, R, 1e-9);
    R = GAMES.AcRatingUp(R, 1, 100, 200, 20);
    assertEquals(50, R, 1e-9);
    // The second net makes the average of both
    R = GAMES.AcRatingUp(GAMES.AcRatingDown(R, 2, 1, 200, 20), 2, -100, 200, 20);
    assertEquals(0, R, 1e-9);
    // Past MaxKons a net weighs MaxNet/MaxKons
    assertEquals(38, GAMES.AcRatingDown(40, 30, 1, 200, 20), 1e-9);
    assertEquals(43, GAMES.AcRatingUp(38, 30, 200, 200, 20), 1e-9);
    // Bridge: a net of 16 deals out of 80
    assertEquals(8, GAMES.AcRatingDown(10, 96, 16, 8000, 80), 1e-9);
  }

  @Test
  public void LicenceServerRefusesAndAWrongKeyDoesNotMatch() {
    GAMES.LicStat = 2;
    GAMES.LicKeyY = "LicYes";
    GAMES.LicKeyN = "LicDemo";
    GAMES.ReadDemo();
    assertEquals(3, GAMES.LicStat);

    GAMES.imei = GAMES.getDeviceName();
    String Code1 = GAMES.IMEIToCode1(GAMES.imei);
    for (String Key : new String[] {"", Code1, "0123456789ABCDEF"})
      assertFalse(GAMES.Cod1ToCode2(Code1).equals(Key));

    GAMES.UsersCreateAc(NewUser("boris", "pw1234", "Ufa"));
    GAMES.UsersReadAc("boris", "pw1234");
    String L = GAMES.UsersReadLics(true);
    assertEquals(80, L.length());
    assertFalse(L.contains("Y"));
    GAMES.UsersSaveLics(L.replace('N', 'Y'), true);
    assertFalse(GAMES.WTGood);
    assertFalse(GAMES.IsOnLineLic(42, true));

    // DiDs: a bonus is added, a charge past the balance is refused
    GAMES.UsersSaveDiDs(10);
    assertTrue(GAMES.WTGood);
    GAMES.UsersSaveDiDs(-20);
    assertFalse(GAMES.WTGood);
    GAMES.UsersReadDiDs();
    assertEquals("10", GAMES.ResultPOST);
  }

  @Test
  public void StatisticsAddUp() {
    GAMES.X_G = 58;
    GAMES.ServerWriteStat1(1, 1);
    GAMES.ServerWriteStat1(1, 0);
    GAMES.ServerWriteStat2(1, "Lena");
    GAMES.NullStat();
    GAMES.Stat[1] = 3;
    GAMES.Stat[3] = 25;
    GAMES.ServerWriteStat3(GAMES.Stat);
    GAMES.Stat[4] = -9;
    GAMES.ServerWriteStat3(GAMES.Stat);
    GAMES.ServerReadStat();
    assertTrue(GAMES.WTGood);
    assertEquals(2, GAMES.Stat1);
    assertEquals(1, GAMES.Stat2);
    assertEquals(1, GAMES.Stat3);
    assertEquals("Lena", GAMES.Stat4);
    assertEquals(6, GAMES.Stat[1]);
    assertEquals(50, GAMES.Stat[3]);
    assertEquals(-9, GAMES.Stat[4]);
  }

  @Test
  public void NoServerGivesWTGoodFalse() throws Exception {
    GAMES.PHPPath = "http://localhost:" + FreePort() + "/";
    CARDS0.Index = GAMES.Index;
    GAMES.ResultPOST = "0";
    GAMES.UsersReadAc("anna", "secret1");
    assertFalse(GAMES.WTGood);
    assertEquals("", GAMES.ResultPOST);
    assertEquals("-1", GAMES.ServerWriteRes("Ivan", "Russia", "Moscow", "M", 50, "#", "#"));
    assertFalse(GAMES.WTGood);
    assertEquals("", GAMES.UsersReadLics(true));
    CARDS0.WTGood = true;
    CARDS0.UsersReadGameCARDS("anna", "secret1", "crdhearts");
    assertFalse(CARDS0.WTGood);
    GAMES.LicStat = 3;
    GAMES.ReadDemo();
    assertEquals(2, GAMES.LicStat);
  }
}
