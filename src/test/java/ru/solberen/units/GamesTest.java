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

  /**
   * The fields of each answer that the screens show and that no test through MainActivity reads:
   * the account form, the world-table rows and count, the accounts' top ten, the game record's
   * score, the statistics and the licence flags; and CARDS0's refusal of a record it may not save.
   */
  @Test
  public void AnswersAreReadIntoTheFieldsTheScreensShow() {
    GAMES.TDiDUser U = new GAMES.TDiDUser();
    U.Nick = "anna";
    U.Pw = "secret1";
    U.EMail = "anna@mail.ru";
    U.City = "Омск";
    U.Country1 = "Russia";
    U.Country2 = GAMES.CountryToN(U.Country1);
    U.Sex = "W";
    GAMES.UsersCreateAc(U);
    GAMES.UsersReadAc("anna", "secret1");
    assertEquals("anna@mail.ru", GAMES.AcUser.EMail);
    assertEquals("Russia", GAMES.AcUser.Country1);
    assertEquals("1-RUS", GAMES.AcUser.Country2);
    assertEquals(80, GAMES.UsersReadLics(true).length());

    GAMES.X_G = 805;
    GAMES.ServerWriteRes("Olga", "Russia", "Perm", "W", 120, "#", "#");
    assertEquals("1", GAMES.ServerReadKols(2));
    GAMES.ServerReadTop10(2);
    assertEquals("1", GAMES.WTPlace[1]);
    assertEquals("W", GAMES.WTR07[1]);
    assertEquals("Russia", GAMES.WTCountry[1]);
    assertEquals("Perm", GAMES.WTCity[1]);

    GAMES.AcGameID = "crdhearts";
    CARDS0.AcGame.Score = 35;
    CARDS0.AcGame.Rating = -3;
    CARDS0.UsersSaveGameCARDS("anna", "secret1", GAMES.AcGameID, CARDS0.AcGame);
    CARDS0.UsersSaveGameCARDS("anna", "wrong", GAMES.AcGameID, CARDS0.AcGame);
    assertFalse(CARDS0.WTGood);
    CARDS0.AcGame = new CARDS0.TDiDGame();
    CARDS0.UsersReadGameCARDS("anna", "secret1", GAMES.AcGameID);
    assertEquals(35, CARDS0.AcGame.Score);
    GAMES.UsersReadTop10(GAMES.AcGameID);
    assertEquals("Russia", GAMES.AcTop10[1].Country);
    assertEquals("W", GAMES.AcTop10[1].Sex);
    assertEquals("Омск", GAMES.AcTop10[1].City);
    assertEquals("-3.00", GAMES.PlusZero2(GAMES.AcTop10[1].Rating));

    GAMES.X_G = 58;
    GAMES.ServerWriteStat1(1, 1);
    GAMES.NullStat();
    int[] S = {0, 3, 1, 25, 9};
    GAMES.ServerWriteStat3(S);
    GAMES.ServerReadStat();
    assertEquals(1, GAMES.Stat1);
    assertEquals(1, GAMES.Stat2);
    for (int i = 1; i <= 4; i++) assertEquals(S[i], GAMES.Stat[i]);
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

  /** Without an answer a result has no place and the licence flags are empty, never null. */
  @Test
  public void NoServerGivesWTGoodFalse() throws Exception {
    GAMES.PHPPath = "http://localhost:" + FreePort() + "/";
    assertEquals("-1", GAMES.ServerWriteRes("Ivan", "Russia", "Moscow", "M", 50, "#", "#"));
    assertFalse(GAMES.WTGood);
    assertEquals("", GAMES.UsersReadLics(true));
  }
}
