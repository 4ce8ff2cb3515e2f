package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

public class CRIBBAGE {

  public static byte CribHand = 5;
  public static int RightK_X, RightK_Y;
  public static int[] xCrib = new int[5];
  public static int[] yCrib = new int[5];
  public static int[] xStol = new int[11];
  public static int[] yStol = new int[11];
  public static int aRamka, bRamka, cRamka, dRamka;
  public static int aShow, bShow, cShow, dShow;

  public static class TCribTouch
  {
    public boolean DoIt;
    public byte Pula;
    public String GSound = "";
  }

  public static final Bitmap DrawGame051(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi)
  {
    return BMIn;
  }

  public static final TCribTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard)
  {
    TCribTouch Result = new TCribTouch();
    Result.DoIt = DoIt;
    Result.Pula = Pula;
    return Result;
  }
}
