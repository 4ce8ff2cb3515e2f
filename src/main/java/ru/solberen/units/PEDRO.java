package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

public class PEDRO {

  public static boolean OTwoOwn;
  public static int[] aBtnZ = new int[11];
  public static int[] bBtnZ = new int[11];
  public static int[] cBtnZ = new int[11];
  public static int[] dBtnZ = new int[11];
  public static int aMast1, bMast1, cMast1, dMast1;
  public static int aMast2, bMast2, cMast2, dMast2;
  public static int aMast3, bMast3, cMast3, dMast3;
  public static int aMast4, bMast4, cMast4, dMast4;
  public static int[][] ihodQ = new int[7][5];
  public static int[][] jhodQ = new int[7][5];

  public static class TPedroTouch
  {
    public boolean DoIt;
    public byte Pula;
    public String GSound = "";
  }

  public static final Bitmap DrawGame089(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi)
  {
    return BMIn;
  }

  public static final TPedroTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard)
  {
    TPedroTouch Result = new TPedroTouch();
    Result.DoIt = DoIt;
    Result.Pula = Pula;
    return Result;
  }
}
