package ru.solberen.units;

import java.util.Map;

/**
 * The account's record of the current game on the server, at PHPPath + Index. The calls block and
 * set WTGood like those of GAMES.
 */
public class CARDS0 {

  // DiDs for world place 1 and for places 2..10 with an account
  public static int Bonus1 = 10;
  public static int Bonus2 = 3;
  // Page of the current game, the same as GAMES.Index
  public static String Index = "";
  public static TDiDGame AcGame = new TDiDGame();
  public static boolean WTGood;

  public static class TDiDGame {
    public int Best, Kon, KonL, Place, Score, Sessions, R1, R2;
    public double Rating;
  }

  /**
   * Reads the record of Nick for game GameID into AcGame (all 0 before the first game). Place is
   * not part of the record: GAMES.UsersReadPlace gives it.
   */
  public static void UsersReadGameCARDS(String Nick, String Pw, String GameID) {
    Map<String, String> M = GAMES.Post(Index, "act", "read", "nick", Nick, "pw", Pw, "game", GameID);
    WTGood = M != null && M.get("status").equals("0");
    if (!WTGood) return;
    try {
      TDiDGame G = new TDiDGame();
      G.Kon = Integer.parseInt(GAMES.Val(M, "kon"));
      G.KonL = Integer.parseInt(GAMES.Val(M, "konl"));
      G.Score = Integer.parseInt(GAMES.Val(M, "score"));
      G.Rating = Double.parseDouble(GAMES.Val(M, "rating"));
      G.Best = Integer.parseInt(GAMES.Val(M, "best"));
      G.Sessions = Integer.parseInt(GAMES.Val(M, "sessions"));
      G.R1 = Integer.parseInt(GAMES.Val(M, "r1"));
      G.R2 = Integer.parseInt(GAMES.Val(M, "r2"));
      AcGame.Kon = G.Kon;
      AcGame.KonL = G.KonL;
      AcGame.Score = G.Score;
      AcGame.Rating = G.Rating;
      AcGame.Best = G.Best;
      AcGame.Sessions = G.Sessions;
      AcGame.R1 = G.R1;
      AcGame.R2 = G.R2;
    } catch (NumberFormatException E) {
      WTGood = false;
    }
  }

  /**
   * Writes G as the record of Nick for game GameID.
   */
  public static void UsersSaveGameCARDS(String Nick, String Pw, String GameID, TDiDGame G) {
    Map<String, String> M = GAMES.Post(Index, "act", "save", "nick", Nick, "pw", Pw, "game", GameID,
        "kon", "" + G.Kon, "konl", "" + G.KonL, "score", "" + G.Score, "rating", "" + G.Rating,
        "best", "" + G.Best, "sessions", "" + G.Sessions, "r1", "" + G.R1, "r2", "" + G.R2);
    WTGood = M != null && M.get("status").equals("0");
  }
}
