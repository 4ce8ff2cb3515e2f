package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

public class BIG2 {

  public static boolean OBig2Point;
  public static boolean Act8End;

  public static class TBig2Touch
  {
    public boolean DoIt;
    public byte Pula;
    public String GSound = "";
  }

  public static final Bitmap DrawGame102(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi)
  {
    return BMIn;
  }

  public static final TBig2Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard)
  {
    TBig2Touch Result = new TBig2Touch();
    Result.DoIt = DoIt;
    Result.Pula = Pula;
    return Result;
  }
}
