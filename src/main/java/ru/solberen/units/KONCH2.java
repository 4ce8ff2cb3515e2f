package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Konch for 2 players (game 66): the computer at the top (seat 1) and the human at the bottom (seat
 * 2). The rules and the play are in KONCH; this class keeps the fields that MainActivity and
 * CARDSNG52_2 set and hands them over on every call.
 */
public class KONCH2 {

  /**
   * Court cards J, Q, K count 11, 12, 13 when set, 2, 3, 4 otherwise (option row 2).
   */
  public static boolean OFigureBig = false; //большие фигуры, по умолчанию маленькие
  /**
   * Raw origin of the table layout (not scaled); CARDSNG52_2 builds xOpens/yOpens from it.
   */
  public static int QX, QY;
  /**
   * The nine table places 1..9, scaled: two rows of four and one in the middle.
   */
  public static int[] xOpens = new int[10];
  public static int[] yOpens = new int[10];
  /**
   * Place of the stock, at the right.
   */
  public static int RightK_X, RightK_Y;

  public static class TKonch2Touch
  {
    public boolean DoIt;
    public byte Pula;
    public String GSound = "";
  }

  public static final Bitmap DrawGame066(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi)
  {
    KONCH.Set((byte) 2, OFigureBig, xOpens, yOpens, RightK_X, RightK_Y);
    return KONCH.DrawGame(BMIn, activityDiD, Pack, Wi, Hi);
  }

  public static final TKonch2Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard)
  {
    KONCH.Set((byte) 2, OFigureBig, xOpens, yOpens, RightK_X, RightK_Y);
    KONCH.TKonchTouch R = KONCH.Touch(DoIt, touchX, touchY, Mode, Pula, Move, WCard, HCard);
    TKonch2Touch Result = new TKonch2Touch();
    Result.DoIt = R.DoIt;
    Result.Pula = R.Pula;
    Result.GSound = R.GSound;
    return Result;
  }
}
