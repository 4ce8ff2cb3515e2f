package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

public class VINT {

  public static boolean O_ShowEnd;
  public static int[] aTorgSt = new int[6];
  public static int[] bTorgSt = new int[8];
  public static int[] cTorgSt = new int[6];
  public static int[] dTorgSt = new int[8];
  public static int aKontra, bKontra, cKontra, dKontra;
  public static int aPass, bPass, cPass, dPass;
  public static int aTorgTb, bTorgTb, cTorgTb, dTorgTb;
  public static int[] xDC = new int[14];
  public static int[] yDC = new int[9];
  public static int[] aTb = new int[3];
  public static int[] bTb = new int[3];
  public static int[] cTb = new int[3];
  public static int[] dTb = new int[3];
  public static int xBtn9, yBtn9;
  public static boolean Can8;

  public static class TVintTouch
  {
    public boolean DoIt;
    public byte Pula;
    public String GSound = "";
  }

  public static final Bitmap DrawGame058(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi)
  {
    return BMIn;
  }

  public static final TVintTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard)
  {
    TVintTouch Result = new TVintTouch();
    Result.DoIt = DoIt;
    Result.Pula = Pula;
    return Result;
  }
}
