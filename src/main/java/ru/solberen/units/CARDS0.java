package ru.solberen.units;


public class CARDS0 {

  public static int Bonus1;
  public static int Bonus2;
  public static String Index = "";
  public static TDiDGame AcGame = new TDiDGame();
  public static boolean WTGood;

  public static class TDiDGame {
    public int Best, Kon, KonL, Place, Score, Sessions, R1, R2;
    public double Rating;
  }

  public static void UsersReadGameCARDS(String a0, String a1, String a2) {}
  public static void UsersSaveGameCARDS(String a0, String a1, String a2, TDiDGame a3) {}
}
