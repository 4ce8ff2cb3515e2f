package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

public class WHIST {

  public static boolean O_ShowEnd;
  public static byte O_VST_Kor;
  public static boolean O_VST_Fi6No;
  public static int[] xDC = new int[14];
  public static int[] yDC = new int[9];
  public static int[] aTb = new int[3];
  public static int[] bTb = new int[3];
  public static int[] cTb = new int[3];
  public static int[] dTb = new int[3];
  public static int xBtn9, yBtn9;
  public static boolean Can8;

  public static class TWhistTouch
  {
    public boolean DoIt;
    public byte Pula;
    public String GSound = "";
  }

  public static final Bitmap DrawGame059(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi)
  {
    return BMIn;
  }

  public static final TWhistTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard)
  {
    TWhistTouch Result = new TWhistTouch();
    Result.DoIt = DoIt;
    Result.Pula = Pula;
    return Result;
  }
}
