package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

public class KONCH2 {

  public static boolean OFigureBig;
  public static int QX, QY;
  public static int[] xOpens = new int[10];
  public static int[] yOpens = new int[10];
  public static int RightK_X, RightK_Y;

  public static class TKonch2Touch
  {
    public boolean DoIt;
    public byte Pula;
    public String GSound = "";
  }

  public static final Bitmap DrawGame066(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi)
  {
    return BMIn;
  }

  public static final TKonch2Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard)
  {
    TKonch2Touch Result = new TKonch2Touch();
    Result.DoIt = DoIt;
    Result.Pula = Pula;
    return Result;
  }
}
