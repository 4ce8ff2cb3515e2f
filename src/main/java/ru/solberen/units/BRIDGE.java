package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

public class BRIDGE {

  public static boolean O_ShowEnd;
  public static int[] aTorgSt = new int[6];
  public static int[] bTorgSt = new int[8];
  public static int[] cTorgSt = new int[6];
  public static int[] dTorgSt = new int[8];
  public static int aKontra, bKontra, cKontra, dKontra;
  public static int aPass, bPass, cPass, dPass;
  public static int aTorgTb, bTorgTb, cTorgTb, dTorgTb;

  public static class TBridgeTouch
  {
    public boolean DoIt;
    public byte Pula;
    public String GSound = "";
  }

  public static final Bitmap DrawGame043(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi)
  {
    return BMIn;
  }

  public static final TBridgeTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard)
  {
    TBridgeTouch Result = new TBridgeTouch();
    Result.DoIt = DoIt;
    Result.Pula = Pula;
    return Result;
  }
}
