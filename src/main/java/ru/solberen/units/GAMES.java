package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

public class GAMES {

  public static String AcGameID = "";
  public static String DiDKey = "";
  public static String Index = "";
  public static String KeyNews;
  public static String LicKeyN;
  public static String LicKeyY;
  public static String LinkPay;
  public static String LinkYandex;
  public static String PHPPath = "http://localhost:8080/";
  public static String ResultPOST = "";
  public static String ShowAdvKey;
  public static String Stat4 = "";
  public static String VGT;
  public static String WTPlaceX = "-1";
  public static String imei = "";
  public static int AcOpen = 1;
  public static int L_G;
  public static int LicStat = 2;
  public static int MaxCity;
  public static int MaxCountry;
  public static int MaxMail;
  public static int MaxNick;
  public static int MaxPw;
  public static int MinPw;
  public static int Price;
  public static int Stat1;
  public static int Stat2;
  public static int Stat3;
  public static int X_G;
  public static boolean AcGameOn;
  public static boolean AcIsOnDisk;
  public static boolean Demo;
  public static boolean LicOnLine;
  public static boolean Slow;
  public static boolean WTAccount;
  public static boolean WTGood;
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

  public static class TDiDUser {
    public String Nick = "", Pw = "", EMail = "", City = "", Country1 = "", Country2 = "1-000", Sex = "M", DateR = "00.00.0000", R01 = "xxx", R02 = "xxx", R03 = "xxx";
    public int R04, R05, R06;
  }

  public static class TDiDTop10 {
    public String Nick = "", Country = "", Sex = "", City = "";
    public double Rating;
  }

  public static double AcRatingDown(double a0, int a1, int a2, int a3, int a4) { return a0; }
  public static double AcRatingUp(double a0, int a1, int a2, int a3, int a4) { return a0; }
  public static String Cod1ToCode2(String a0) { return ""; }
  public static String CountryToN(String a0) { return ""; }
  public static Bitmap Gradient(Bitmap a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, int a10) { return a0; }
  public static String IMEIToCode1(String a0) { return ""; }
  public static boolean IsOnLineLic(int a0, boolean a1) { return false; }
  public static Bitmap MyWrite(Bitmap a0, String a1, int a2, int a3, int a4, int a5, int a6, byte a7) { return a0; }
  public static Bitmap MyWrite3D(Bitmap a0, String a1, int a2, int a3, int a4, int a5, int a6, byte a7) { return a0; }
  public static Bitmap MyWriteUL(Bitmap a0, String a1, int a2, int a3, int a4, int a5, int a6, byte a7) { return a0; }
  public static void NullStat() {}
  public static String PlusZero2(double a0) { return ""; }
  public static void ReadDemo() {}
  public static void ReadLinkStat() {}
  public static void ReadLinkWT() {}
  public static void ReadPay() {}
  public static void ReadShowAdv() {}
  public static String ServerReadKols(int a0) { return ""; }
  public static void ServerReadStat() {}
  public static void ServerReadTop10(int a0) {}
  public static String ServerWriteRes(String a0, String a1, String a2, String a3, int a4, String a5, String a6) { return ""; }
  public static String ServerWriteResAc(String a0, String a1, String a2, String a3, int a4, String a5, String a6) { return ""; }
  public static void ServerWriteStat1(int a0, int a1) {}
  public static void ServerWriteStat2(int a0, String a1) {}
  public static void ServerWriteStat3(int[] a0) {}
  public static void UsersCreateAc(TDiDUser a0) {}
  public static void UsersReadAc(String a0, String a1) {}
  public static void UsersReadDiDs() {}
  public static String UsersReadKolAc() { return ""; }
  public static String UsersReadLics(boolean a0) { return ""; }
  public static String UsersReadPlace(double a0, String a1) { return ""; }
  public static void UsersReadTop10(String a0) {}
  public static void UsersSaveDiDs(int a0) {}
  public static void UsersSaveLics(String a0, boolean a1) {}
  public static String getDeviceName() { return ""; }
}
