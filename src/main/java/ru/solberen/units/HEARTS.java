package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

public class HEARTS {

  public static boolean O_ShowEnd;
  public static boolean O_Dinamo;
  public static boolean O_ShortH;
  public static int[][] ObStX = new int[5][4];
  public static int[][] ObStY = new int[5][4];

  public static class THeartsTouch
  {
    public boolean DoIt;
    public byte Pula;
    public String GSound = "";
  }

  public static final Bitmap DrawGame042(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi)
  {
    return BMIn;
  }

  public static final THeartsTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard)
  {
    THeartsTouch Result = new THeartsTouch();
    Result.DoIt = DoIt;
    Result.Pula = Pula;
    return Result;
  }
}
