package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

public class KONCH3 {

  public static boolean OFigureBig;
  public static int QX, QY;
  public static int[] xOpens = new int[10];
  public static int[] yOpens = new int[10];
  public static int RightK_X, RightK_Y;

  public static class TKonch3Touch
  {
    public boolean DoIt;
    public byte Pula;
    public String GSound = "";
  }

  public static final Bitmap DrawGame067(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi)
  {
    return BMIn;
  }

  public static final TKonch3Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard)
  {
    TKonch3Touch Result = new TKonch3Touch();
    Result.DoIt = DoIt;
    Result.Pula = Pula;
    return Result;
  }
}
