package ru.solberen.units;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Text helpers, the account, world-table, statistics and licence calls to the game's server, and
 * the online rating. Everything is static.
 *
 * Every server call posts form fields to PHPPath + a page and blocks until the answer is in, so the
 * callers can test WTGood on the next line. The request itself runs on a worker thread, which is
 * joined, because Android allows no network on the main thread. The answer is plain text: a status
 * line ("0" done, "1" unknown nick or wrong password, or nick taken, "2" refused), then one
 * "name=value" line per value with the value URL-encoded. No answer at all leaves WTGood false.
 * stubs/GameServer.java answers these pages and lists the fields of each.
 */
public class GAMES {

  public static String AcGameID = "";
  public static String DiDKey = "";
  // Page of the current game's account records, e.g. "indexcrd04.php"
  public static String Index = "";
  public static String KeyNews;
  public static String LicKeyN;
  public static String LicKeyY;
  public static String PHPPath = "http://localhost:8080/";
  // Set again by ReadPay
  public static String LinkPay = PHPPath + "pay.html";
  public static String LinkYandex = PHPPath + "pay.html";
  // Status of the last account call, or the DiDs balance after UsersReadDiDs
  public static String ResultPOST = "";
  public static String ShowAdvKey;
  public static String Stat4 = "";
  public static String VGT;
  public static String WTPlaceX = "-1";
  public static String imei = "";
  public static int AcOpen = 1;
  public static int L_G;
  // 0 full (key matches), 1 freeware, 2 not licensed (no answer), 3 no longer freeware
  public static int LicStat = 2;
  // Form limits of the account page
  public static int MaxCity = 24;
  public static int MaxCountry = 24;
  public static int MaxMail = 40;
  public static int MaxNick = 16;
  public static int MaxPw = 16;
  public static int MinPw = 4;
  // Licence price in DiDs, 0 = not for sale
  public static int Price;
  public static int Stat1;
  public static int Stat2;
  public static int Stat3;
  public static int X_G = 42;
  public static boolean AcGameOn;
  public static boolean AcIsOnDisk;
  public static boolean Demo;
  public static boolean LicOnLine;
  public static boolean Slow;
  public static boolean WTAccount;
  public static boolean WTGood;
  /**
   * World-table rows 1..10; index 0 is not used. "#" in WTNick marks an empty row.
   */
  public static String[] WTCity = new String[11];
  public static String[] WTCountry = new String[11];
  public static String[] WTNick = new String[11];
  public static String[] WTPlace = new String[11];
  public static String[] WTR07 = new String[11];
  public static String[] WTScore = new String[11];
  public static byte N_G;
  public static byte N_Link;
  public static byte ShowWindows = (byte) 2;
  public static byte V_G;
  public static byte WTState;
  public static TDiDTop10[] AcTop10 = new TDiDTop10[11];
  static { for (int i = 0; i <= 10; i++) AcTop10[i] = new TDiDTop10(); }
  public static TDiDUser AcUser = new TDiDUser();
  public static int[] Stat = new int[5];

  // Pages of the world tables and the statistics; ReadLinkWT and ReadLinkStat ask the server
  static String PageWT = "wt.php";
  static String PageStat = "stat.php";

  public static class TDiDUser {
    public String Nick = "", Pw = "", EMail = "", City = "", Country1 = "", Country2 = "1-000", Sex = "M", DateR = "00.00.0000", R01 = "xxx", R02 = "xxx", R03 = "xxx";
    // R04 is the DiDs balance
    public int R04, R05, R06;
  }

  public static class TDiDTop10 {
    public String Nick = "", Country = "", Sex = "", City = "";
    public double Rating;
  }

  /**
   * Posts the fields NV (name, value, name, value, ...) to PHPPath + Page on a worker thread and
   * waits for it. Returns the answer's values by name, with the status line under "status", or
   * null when no answer came (no connection, an HTTP error or an empty answer).
   */
  static Map<String, String> Post(final String Page, final String... NV) {
    final Object[] Answer = new Object[1];
    Thread T = new Thread(new Runnable() {
      public void run() {
        Answer[0] = PostNow(Page, NV);
      }
    });
    T.start();
    try {
      T.join();
    } catch (InterruptedException E) {
      Thread.currentThread().interrupt();
      return null;
    }
    @SuppressWarnings("unchecked")
    Map<String, String> M = (Map<String, String>) Answer[0];
    return M;
  }

  static Map<String, String> PostNow(String Page, String... NV) {
    HttpURLConnection C = null;
    try {
      StringBuilder S = new StringBuilder();
      for (int i = 0; i + 1 < NV.length; i += 2) {
        if (i > 0) S.append('&');
        S.append(URLEncoder.encode(NV[i], "UTF-8")).append('=').append(URLEncoder.encode(NV[i + 1], "UTF-8"));
      }
      C = (HttpURLConnection) new URL(PHPPath + Page).openConnection();
      C.setConnectTimeout(5000);
      C.setReadTimeout(10000);
      C.setRequestMethod("POST");
      C.setDoOutput(true);
      C.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
      OutputStream O = C.getOutputStream();
      try {
        O.write(S.toString().getBytes("UTF-8"));
      } finally {
        O.close();
      }
      if (C.getResponseCode() != 200) return null;
      BufferedReader R = new BufferedReader(new InputStreamReader(C.getInputStream(), "UTF-8"));
      Map<String, String> M = new HashMap<String, String>();
      try {
        String L = R.readLine();
        if (L != null) M.put("status", L.trim());
        while ((L = R.readLine()) != null) {
          int k = L.indexOf('=');
          if (k > 0) M.put(L.substring(0, k), URLDecoder.decode(L.substring(k + 1), "UTF-8"));
        }
      } finally {
        R.close();
      }
      if (M.isEmpty()) return null;
      return M;
    } catch (Exception E) {
      return null;
    } finally {
      if (C != null) C.disconnect();
    }
  }

  /**
   * Post for the calls that need status "0": sets WTGood and ResultPOST (the status, "" without an
   * answer) and returns the values only when WTGood.
   */
  static Map<String, String> Ask(String Page, String... NV) {
    Map<String, String> M = Post(Page, NV);
    ResultPOST = M == null ? "" : M.get("status");
    WTGood = M != null && ResultPOST.equals("0");
    return WTGood ? M : null;
  }

  // A value of the answer, "" when missing
  static String Val(Map<String, String> M, String Name) {
    String S = M.get(Name);
    return S == null ? "" : S;
  }

  // ---------------------------------------------------------------- accounts

  /**
   * Creates the account U. ResultPOST: "0" created, "1" the nick is taken, "2" refused, "" no
   * answer. A new account starts with 0 DiDs.
   */
  public static void UsersCreateAc(TDiDUser U) {
    Map<String, String> M = Post("users.php", "act", "create", "nick", U.Nick, "pw", U.Pw, "email", U.EMail,
        "city", U.City, "country1", U.Country1, "country2", U.Country2, "sex", U.Sex, "dater", U.DateR,
        "r01", U.R01, "r02", U.R02, "r03", U.R03, "r04", "" + U.R04, "r05", "" + U.R05, "r06", "" + U.R06);
    WTGood = M != null;
    ResultPOST = M == null ? "" : M.get("status");
  }

  /**
   * Logs in: ResultPOST "0" fills every AcUser field, "1" is an unknown nick or a wrong password,
   * "" no answer. AcUser is left alone unless the login succeeds.
   */
  public static void UsersReadAc(String Nick, String Pw) {
    Map<String, String> M = Post("users.php", "act", "read", "nick", Nick, "pw", Pw);
    WTGood = M != null;
    ResultPOST = M == null ? "" : M.get("status");
    if (!ResultPOST.equals("0")) return;
    try {
      int R04 = Integer.parseInt(Val(M, "r04"));
      int R05 = Integer.parseInt(Val(M, "r05"));
      int R06 = Integer.parseInt(Val(M, "r06"));
      AcUser.Nick = Nick;
      AcUser.Pw = Pw;
      AcUser.EMail = Val(M, "email");
      AcUser.City = Val(M, "city");
      AcUser.Country1 = Val(M, "country1");
      AcUser.Country2 = Val(M, "country2");
      AcUser.Sex = Val(M, "sex");
      AcUser.DateR = Val(M, "dater");
      AcUser.R01 = Val(M, "r01");
      AcUser.R02 = Val(M, "r02");
      AcUser.R03 = Val(M, "r03");
      AcUser.R04 = R04;
      AcUser.R05 = R05;
      AcUser.R06 = R06;
    } catch (NumberFormatException E) {
      WTGood = false;
      ResultPOST = "";
    }
  }

  /**
   * The number of accounts, "" without an answer.
   */
  public static String UsersReadKolAc() {
    Map<String, String> M = Ask("users.php", "act", "kol");
    return M == null ? "" : Val(M, "kol");
  }

  /**
   * The place that Rating takes among the accounts' records of game GameID, "" without an answer.
   */
  public static String UsersReadPlace(double Rating, String GameID) {
    Map<String, String> M = Ask(Index, "act", "place", "game", GameID, "rating", String.valueOf(Rating));
    return M == null ? "" : Val(M, "place");
  }

  /**
   * Fills AcTop10[1..10] with the best ratings of game GameID; rows past the last record get an
   * empty Nick.
   */
  public static void UsersReadTop10(String GameID) {
    Map<String, String> M = Ask(Index, "act", "top10", "game", GameID);
    if (M == null) return;
    try {
      for (int i = 1; i <= 10; i++) {
        String R = Val(M, "rating" + i);
        AcTop10[i].Rating = R.equals("") ? 0 : Double.parseDouble(R);
        AcTop10[i].Nick = Val(M, "nick" + i);
        AcTop10[i].Country = Val(M, "country" + i);
        AcTop10[i].Sex = Val(M, "sex" + i);
        AcTop10[i].City = Val(M, "city" + i);
      }
    } catch (NumberFormatException E) {
      WTGood = false;
    }
  }

  /**
   * The DiDs balance of AcUser goes into ResultPOST as an int string.
   */
  public static void UsersReadDiDs() {
    Map<String, String> M = Ask("users.php", "act", "dids", "nick", AcUser.Nick, "pw", AcUser.Pw);
    if (M == null) return;
    ResultPOST = Val(M, "dids");
    try {
      Integer.parseInt(ResultPOST);
    } catch (NumberFormatException E) {
      WTGood = false;
    }
  }

  /**
   * Adds Add DiDs to AcUser's balance (a negative Add is a charge).
   */
  public static void UsersSaveDiDs(int Add) {
    Ask("users.php", "act", "savedids", "nick", AcUser.Nick, "pw", AcUser.Pw, "add", "" + Add);
  }

  /**
   * AcUser's online licence flags: 80 characters, 'Y' for a licensed game. Ids1to80 picks the flags
   * of games 1..80, else those of 81..160. Never null: "" without an answer.
   */
  public static String UsersReadLics(boolean Ids1to80) {
    Map<String, String> M = Ask("users.php", "act", "lics", "nick", AcUser.Nick, "pw", AcUser.Pw, "part", Ids1to80 ? "1" : "2");
    return M == null ? "" : Val(M, "lics");
  }

  /**
   * Writes AcUser's licence flags L back (see UsersReadLics).
   */
  public static void UsersSaveLics(String L, boolean Ids1to80) {
    Ask("users.php", "act", "savelics", "nick", AcUser.Nick, "pw", AcUser.Pw, "part", Ids1to80 ? "1" : "2", "lics", L);
  }

  /**
   * True when AcUser holds an online licence for game CardN.
   */
  public static boolean IsOnLineLic(int CardN, boolean Ids1to80) {
    String L = UsersReadLics(Ids1to80);
    int k = Ids1to80 ? CardN - 1 : CardN - 81;
    return WTGood && L.length() >= 80 && k >= 0 && k < L.length() && L.charAt(k) == 'Y';
  }

  // ---------------------------------------------------------------- world tables (key X_G)

  /**
   * The number of results in world table Tab (2 all results, 3 results with an account).
   */
  public static String ServerReadKols(int Tab) {
    Map<String, String> M = Ask(PageWT, "act", "kols", "xg", "" + X_G, "tab", "" + Tab);
    return M == null ? "" : Val(M, "kols");
  }

  /**
   * Fills WTPlace, WTNick, WTR07 (sex), WTCountry, WTCity and WTScore rows 1..10 of world table Tab,
   * best first; rows past the last result get WTNick "#".
   */
  public static void ServerReadTop10(int Tab) {
    Map<String, String> M = Ask(PageWT, "act", "top10", "xg", "" + X_G, "tab", "" + Tab);
    if (M == null) return;
    for (int i = 1; i <= 10; i++) {
      WTNick[i] = M.containsKey("nick" + i) ? Val(M, "nick" + i) : "#";
      WTPlace[i] = Val(M, "place" + i);
      WTR07[i] = Val(M, "sex" + i);
      WTCountry[i] = Val(M, "country" + i);
      WTCity[i] = Val(M, "city" + i);
      WTScore[i] = Val(M, "score" + i);
    }
  }

  /**
   * Sends result Res to the world table and returns its place as an int string, "-1" without an
   * answer. P6 and P7 are passed on as they are.
   */
  public static String ServerWriteRes(String Name, String Country, String City, String Sex, int Res, String P6, String P7) {
    return WriteRes("2", Name, Country, City, Sex, Res, P6, P7);
  }

  /**
   * ServerWriteRes for a result played with an account: it goes to the table of accounts.
   */
  public static String ServerWriteResAc(String Name, String Country, String City, String Sex, int Res, String P6, String P7) {
    return WriteRes("3", Name, Country, City, Sex, Res, P6, P7);
  }

  static String WriteRes(String Tab, String Name, String Country, String City, String Sex, int Res, String P6, String P7) {
    Map<String, String> M = Ask(PageWT, "act", "write", "xg", "" + X_G, "tab", Tab, "name", Name, "country", Country,
        "city", City, "sex", Sex, "res", "" + Res, "p6", P6, "p7", P7);
    if (M == null) return "-1";
    try {
      return "" + Integer.parseInt(Val(M, "place"));
    } catch (NumberFormatException E) {
      WTGood = false;
      return "-1";
    }
  }

  // ---------------------------------------------------------------- statistics (key X_G)

  /**
   * Reads the statistics of X_G: Stat1 launches, Stat2 new installations, Stat3 likes, Stat4 the
   * last liker, Stat[1..4] deals, completed sessions, points won and points lost.
   */
  public static void ServerReadStat() {
    Map<String, String> M = Ask(PageStat, "act", "read", "xg", "" + X_G);
    if (M == null) return;
    try {
      int S1 = Integer.parseInt(Val(M, "stat1"));
      int S2 = Integer.parseInt(Val(M, "stat2"));
      int S3 = Integer.parseInt(Val(M, "stat3"));
      int[] S = new int[5];
      for (int i = 1; i <= 4; i++) S[i] = Integer.parseInt(Val(M, "s" + i));
      Stat1 = S1;
      Stat2 = S2;
      Stat3 = S3;
      Stat4 = Val(M, "stat4");
      for (int i = 1; i <= 4; i++) Stat[i] = S[i];
    } catch (NumberFormatException E) {
      WTGood = false;
    }
  }

  /**
   * Counts Count launches of X_G; FirstRun 1 also counts a new installation.
   */
  public static void ServerWriteStat1(int Count, int FirstRun) {
    Ask(PageStat, "act", "w1", "xg", "" + X_G, "count", "" + Count, "first", "" + FirstRun);
  }

  /**
   * Counts Count likes of X_G from Name.
   */
  public static void ServerWriteStat2(int Count, String Name) {
    Ask(PageStat, "act", "w2", "xg", "" + X_G, "count", "" + Count, "name", Name);
  }

  /**
   * Adds S[1..4] to the statistics of X_G.
   */
  public static void ServerWriteStat3(int[] S) {
    Ask(PageStat, "act", "w3", "xg", "" + X_G, "s1", "" + S[1], "s2", "" + S[2], "s3", "" + S[3], "s4", "" + S[4]);
  }

  public static void NullStat() {
    for (int i = 1; i <= 4; i++) Stat[i] = 0;
  }

  // ---------------------------------------------------------------- links and licence

  /**
   * Asks the server for the page of the world tables; without an answer the page stays.
   */
  public static void ReadLinkWT() {
    Map<String, String> M = Ask("link.php", "act", "wt");
    if (M != null) PageWT = Val(M, "page");
  }

  /**
   * Asks the server for the page of the statistics; without an answer the page stays.
   */
  public static void ReadLinkStat() {
    Map<String, String> M = Ask("link.php", "act", "stat");
    if (M != null) PageStat = Val(M, "page");
  }

  /**
   * Tells the server about ShowAdvKey; the app uses no more of the answer than WTGood.
   */
  public static void ReadShowAdv() {
    Ask("lic.php", "act", "adv", "key", ShowAdvKey);
  }

  /**
   * Reads the licence price in DiDs (0 = not for sale) and the payment links for KeyNews.
   */
  public static void ReadPay() {
    Map<String, String> M = Ask("lic.php", "act", "pay", "key", KeyNews);
    if (M == null) return;
    try {
      Price = Integer.parseInt(Val(M, "price"));
      LinkPay = Val(M, "linkpay");
      LinkYandex = Val(M, "linkyandex");
    } catch (NumberFormatException E) {
      WTGood = false;
    }
  }

  /**
   * Asks which of LicKeyY (freeware) and LicKeyN (no longer freeware) is in force: LicStat 1 or 3,
   * and 2 without an answer.
   */
  public static void ReadDemo() {
    Map<String, String> M = Ask("lic.php", "act", "demo", "keyy", LicKeyY, "keyn", LicKeyN);
    LicStat = 2;
    if (M == null) return;
    if (Val(M, "demo").equals(LicKeyY)) LicStat = 1;
    if (Val(M, "demo").equals(LicKeyN)) LicStat = 3;
  }

  /**
   * The device's name, e.g. "Samsung SM-G991B"; it stands for the device in the licence codes.
   */
  public static String getDeviceName() {
    String Maker = Build.MANUFACTURER;
    String Model = Build.MODEL;
    if (Model.toLowerCase(Locale.ROOT).startsWith(Maker.toLowerCase(Locale.ROOT))) return Model;
    if (Maker.length() == 0) return Model;
    return Maker.substring(0, 1).toUpperCase(Locale.ROOT) + Maker.substring(1) + " " + Model;
  }

  /**
   * The device code that the user sees and sends for a key: 12 hex digits in three groups, from a
   * hash of the device name Imei.
   */
  public static String IMEIToCode1(String Imei) {
    String H = Hash("Code1:" + Imei);
    return H.substring(0, 4) + "-" + H.substring(4, 8) + "-" + H.substring(8, 12);
  }

  /**
   * The full-licence key that belongs to device code Code1: a one-way hash of it. The licence is
   * full when DiDKey equals it.
   */
  public static String Cod1ToCode2(String Code1) {
    return Hash("Code2:" + Code1).substring(0, 16);
  }

  // SHA-256 of S in upper-case hex
  static String Hash(String S) {
    try {
      byte[] D = MessageDigest.getInstance("SHA-256").digest(S.getBytes("UTF-8"));
      StringBuilder H = new StringBuilder();
      for (byte b : D) H.append(String.format(Locale.ROOT, "%02X", b & 0xff));
      return H.toString();
    } catch (Exception E) {
      throw new RuntimeException(E);
    }
  }

  /**
   * The code of a country name (in English, Russian or German) or of its two- or three-letter code:
   * "1-" and the three-letter ISO 3166 code, e.g. "1-RUS" for Russia; "1-000" when unknown.
   */
  public static String CountryToN(String Country) {
    String S = Country.trim();
    Locale[] Languages = {Locale.ENGLISH, new Locale("ru"), Locale.GERMAN};
    for (String CC : Locale.getISOCountries()) {
      Locale L = new Locale("", CC);
      boolean Found = S.equalsIgnoreCase(CC) | S.equalsIgnoreCase(L.getISO3Country());
      for (Locale Lang : Languages) Found = Found | S.equalsIgnoreCase(L.getDisplayCountry(Lang));
      if (Found) return "1-" + L.getISO3Country();
    }
    return "1-000";
  }

  // ---------------------------------------------------------------- rating

  /**
   * The online rating is the running average result per deal, in percent of the game's CrushAc.
   * It averages over the deals played (Kon) until they reach MaxKons, and over the last MaxKons
   * deals after that. Starting a net of MaxNet deals (Kon already counts them) charges the net as
   * if it scored nothing; AcRatingUp then adds the net's real result.
   */
  public static double AcRatingDown(double Rating, int Kon, int MaxNet, int CrushAc, int MaxKons) {
    int N = Math.max(1, Math.min(Kon, MaxKons));
    return Rating * (1 - (double) MaxNet / N);
  }

  /**
   * Adds the result Res of the net charged by AcRatingDown (Kon as there).
   */
  public static double AcRatingUp(double Rating, int Kon, int Res, int CrushAc, int MaxKons) {
    int N = Math.max(1, Math.min(Kon, MaxKons));
    return Rating + 100.0 * Res / CrushAc / N;
  }

  /**
   * V with two decimals, e.g. "12.50".
   */
  public static String PlusZero2(double V) {
    return String.format(Locale.ROOT, "%.2f", V);
  }

  // ---------------------------------------------------------------- drawing

  /**
   * Writes S in colour Col and text size Size with its baseline at y. Mode 1 and 4 centre it in
   * [x1, x2], 2 and 5 start it at x1, 3 and 6 end it at x2; 4..6 are bold. Draws into B and
   * returns B.
   */
  public static Bitmap MyWrite(Bitmap B, String S, int Size, int Col, int x1, int x2, int y, byte Mode) {
    return Write(B, S, Size, Col, x1, x2, y, Mode, 0);
  }

  /**
   * MyWrite with a dark shadow below and to the right, for titles.
   */
  public static Bitmap MyWrite3D(Bitmap B, String S, int Size, int Col, int x1, int x2, int y, byte Mode) {
    return Write(B, S, Size, Col, x1, x2, y, Mode, 1);
  }

  /**
   * MyWrite underlined, for links.
   */
  public static Bitmap MyWriteUL(Bitmap B, String S, int Size, int Col, int x1, int x2, int y, byte Mode) {
    return Write(B, S, Size, Col, x1, x2, y, Mode, 2);
  }

  // Kind 0 plain, 1 with a shadow, 2 underlined
  static Bitmap Write(Bitmap B, String S, int Size, int Col, int x1, int x2, int y, byte Mode, int Kind) {
    Canvas c = new Canvas(B);
    Paint p = new Paint();
    p.setAntiAlias(true);
    p.setTextSize(Size);
    p.setTypeface(Mode >= 4 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    p.setUnderlineText(Kind == 2);
    float w = p.measureText(S);
    float x = x1;
    if (Mode == 1 | Mode == 4) x = x1 + (x2 - x1 - w) / 2;
    if (Mode == 3 | Mode == 6) x = x2 - w;
    if (Kind == 1) {
      float d = Math.max(1, Size / 15);
      p.setColor(Color.argb(Color.alpha(Col), 0, 0, 0));
      c.drawText(S, x + d, y + d, p);
    }
    p.setColor(Col);
    c.drawText(S, x, y, p);
    return B;
  }

  /**
   * Fills the rect x1,y1,x2,y2 with a gradient from colour r1,g1,b1 at the left to r2,g2,b2 at the
   * right. Draws into B and returns B.
   */
  public static Bitmap Gradient(Bitmap B, int r1, int g1, int b1, int r2, int g2, int b2, int x1, int y1, int x2, int y2) {
    Canvas c = new Canvas(B);
    Paint p = new Paint();
    p.setShader(new LinearGradient(x1, y1, x2, y1, Color.rgb(r1, g1, b1), Color.rgb(r2, g2, b2), Shader.TileMode.CLAMP));
    c.drawRect(x1, y1, x2, y2, p);
    return B;
  }
}
