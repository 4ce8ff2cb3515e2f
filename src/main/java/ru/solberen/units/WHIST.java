package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Whist for four players in two partnerships: seats 1 (left) and 3 (right) against seats 2 (top)
 * and 4 (bottom, the user). Index 0 of every array is unused; team 1 is seats 1+3 and team 2 is
 * seats 2+4, the user's side.
 *
 * Rules. 52 cards, 13 to each player one at a time from the left of the dealer; the dealer's last
 * card (d[52]) is turned up and its suit is trump. There is no auction. The dealer moves one seat
 * on with every deal, and the player on the dealer's left leads the first trick. Players follow in
 * turn 1, 2, 3, 4; a card of the led suit must be played while the hand holds one, otherwise any
 * card. The highest trump takes the trick, else the highest card of the led suit, and the winner
 * leads the next one.
 *
 * Score. The side that takes seven or more tricks scores one point for each trick over six (the
 * book); when O_VST_Fi6No is false the first six tricks count too, so that side scores all its
 * tricks. A game is 5 points (10 when the first six tricks count); tricks are scored before
 * honours. Honours are the ace, king, queen and jack of trumps, counted in the dealt hands of the
 * two partners: all four score 4 points, three score 2. O_VST_Kor 0 counts no honours, 1 counts
 * them always, 2 counts them only while the side stands more than one point short of game. A side
 * that reaches game wins it: 3 rubber points if the other side has no points in the game, 2 if it
 * has less than half a game, else 1; points over game are lost and both sides start the next game
 * at 0. The side that wins two games wins the rubber and 2 points more. Des keeps the rubber
 * points of the sitting and CARDS.Res = Des[2]-Des[1].
 *
 * States (CARDS.XX, CARDS.YY): 0/1 new sitting and 0/2 next deal deal the cards and go to 0/3,
 * which waits for the Begin button; 1..4/1 the seat is to play (a clock frame for seats 1..3,
 * the wait for a tap for seat 4); 1..4/2 the card is chosen and flies; 5/0 the trick is complete
 * and waits for Ok, then 5/1..4 its cards fly to the winner; 6/1 scores the deal; 7/1 shows it
 * with the next-deal button; 7/2 is final (last deal of the sitting, or demo). Can8 allows the
 * end button in state 7: the rubber is over, the sitting is over or the online net is complete.
 * Button 9 shows or hides the record: the tricks of the deal (xDC, yDC) and the two sides' score
 * sheets (aTb..dTb).
 */
public class WHIST {

  public static boolean O_ShowEnd = true;
  public static byte O_VST_Kor = 1;
  public static boolean O_VST_Fi6No = true;
  public static int[] xDC = new int[14];
  public static int[] yDC = new int[9];
  public static int[] aTb = new int[3];
  public static int[] bTb = new int[3];
  public static int[] cTb = new int[3];
  public static int[] dTb = new int[3];
  public static int xBtn9, yBtn9;
  public static boolean Can8;

  /**
   * Tricks of each team in the current deal.
   */
  public static byte[] Geld = new byte[3];
  /**
   * Rubber points of each team in the sitting, reset only when a new sitting starts.
   */
  public static int[] Des = new int[3];
  /**
   * Points of each team in the current game.
   */
  public static int[] Ochki = new int[3];
  /**
   * Games won by each team in the current rubber.
   */
  public static byte[] Games = new byte[3];
  /**
   * Trick points, honour points and rubber points (game values and rubber bonus) of the last deal.
   */
  public static int[] Sc = new int[3];
  public static int[] Hon = new int[3];
  public static int[] Prem = new int[3];
  /**
   * Team that won a game with the last deal, 0 for none; RubberEnd is set when it was the second.
   */
  public static byte GameWin;
  public static boolean RubberEnd;
  public static byte Dealer;
  /**
   * The hands as dealt and sorted, kept for the honours and the display after the deal.
   */
  public static String[][] cards_S = new String[5][14];
  /**
   * Leader and winner of each trick of the deal, for the record.
   */
  public static byte[] TrickLead = new byte[14];
  public static byte[] TrickWho = new byte[14];
  public static boolean ShowRec;

  public static final int P(final int v){
    return Math.round(v*CARDS.KK);
  }

  /**
   * Team of a seat: 1 for seats 1 and 3, 2 for seats 2 and 4.
   */
  public static final byte Team(int Wh) {
    return (byte) ((Wh % 2 == 1) ? 1 : 2);
  }

  /**
   * Seat of the i-th card of a trick led by Lead; Lead 3 and i 3 give seat 1.
   */
  public static final byte Seat(byte Lead, byte i) {
    byte j = (byte) (Lead + i - 1);
    if (j > 4) j = (byte) (j - 4);
    return j;
  }

  /**
   * Number of honours (ace, king, queen, jack of LKoz) in the two hands of a team.
   */
  public static final byte KolHon(String[] H1, String[] H2, String LKoz) {
    byte Result = 0;
    String[] R = {"Т", "К", "Д", "В"};
    for (int i = 0; i < 4; i++) {
      if (WHISTG.Is_Card(H1, R[i] + LKoz)) Result++;
      if (WHISTG.Is_Card(H2, R[i] + LKoz)) Result++;
    }
    return Result;
  }

  /**
   * Scores the finished deal from Geld and the dealt hands cards_S, following the rules in the
   * class comment: trick points, then honours, then game and rubber. Fills Sc, Hon, Prem, GameWin
   * and RubberEnd, moves Ochki, Games and Des, and sets CARDS.Res.
   */
  public static final void MakeScore() {
    int GameTo = O_VST_Fi6No ? 5 : 10;
    byte s;
    GameWin = 0;
    for (s = 1; s <= 2; s++) {
      Sc[s] = 0;
      Hon[s] = 0;
      Prem[s] = 0;
      if (Geld[s] >= 7) Sc[s] = O_VST_Fi6No ? Geld[s] - 6 : Geld[s];
      byte k = KolHon(cards_S[s], cards_S[s + 2], CARDS.Koz);
      if (O_VST_Kor != 0 & k == 4) Hon[s] = 4;
      if (O_VST_Kor != 0 & k == 3) Hon[s] = 2;
      // Variant 2: a side one point short of game cannot score honours.
      if (O_VST_Kor == 2 & Ochki[s] == GameTo - 1) Hon[s] = 0;
    }
    // Tricks first: when they make the game, honours are not scored.
    for (s = 1; s <= 2; s++) Ochki[s] = Ochki[s] + Sc[s];
    for (s = 1; s <= 2; s++) if (Ochki[s] >= GameTo) GameWin = s;
    if (GameWin == 0) {
      for (s = 1; s <= 2; s++) Ochki[s] = Ochki[s] + Hon[s];
      for (s = 1; s <= 2; s++) if (Ochki[s] >= GameTo) GameWin = s;
    }
    if (GameWin != 0) {
      int Other = Ochki[3 - GameWin];
      // Treble when the losers scored nothing, double below half a game, else single.
      Prem[GameWin] = 1;
      if (Other * 2 < GameTo) Prem[GameWin] = 2;
      if (Other == 0) Prem[GameWin] = 3;
      Games[GameWin]++;
      if (Games[GameWin] == 2) {
        Prem[GameWin] = Prem[GameWin] + 2;
        RubberEnd = true;
      }
      Des[GameWin] = Des[GameWin] + Prem[GameWin];
      Ochki[1] = 0;
      Ochki[2] = 0;
    }
    CARDS.Res = Des[2] - Des[1];
  }

  /**
   * True when no card of C's suit above C is still out: each higher card is in CARDS.Bito, in the
   * hand H or on the table. "##" gives false.
   */
  public static final boolean IsTop(String C, String[] H) {
    if (C.equals("##")) return false;
    String M = C.substring(1, 2);
    byte D = (byte) ("234567891ВДКТ".indexOf(C.substring(0, 1)) + 1);
    for (byte d = (byte) (D + 1); d <= 13; d++) {
      String X = WHISTG.Get_C(d, M);
      if (!WHISTG.In_Bito(CARDS.Bito, X) & !WHISTG.Is_Card(H, X) & !WHISTG.In_Hods(CARDS.Karta_Hod, X)) return false;
    }
    return true;
  }

  /**
   * Slot of the card computer seat Wh plays to the current trick (CARDS.Karta_Hod, Number_Hod,
   * Mast_Hod, Hod). Only legal cards are chosen. Leading: a trump from five or more trumps (the
   * highest if it is the top one), else a plain card that is the highest still out, else the lowest
   * card of the longest plain suit. Following suit: the lowest card when the partner's card is sure
   * to win; the top card over a partner's card that may be beaten; the lowest card when the trick
   * cannot be won; second hand plays the top card or low; third and fourth hand the lowest card
   * that wins. Void in the led suit: throw the lowest plain card when the partner wins or there is
   * no trump, else ruff with the lowest trump above any trump on the table.
   */
  public static final byte IntHod(byte Wh) {
    String[] H = CARDS.cards_i[Wh];
    byte[] J = CARDS.cards_j[Wh];
    String K = CARDS.Koz;
    byte N = CARDS.Number_Hod;
    String M, C;
    byte s;
    if (N == 1) {
      if (WHISTG.Kol_Mast(H, K) >= 5) {
        C = WHISTG.Find_Max_Mast(H, J, K);
        if (!IsTop(C, H)) C = WHISTG.Find_Min_Mast(H, J, K);
        return WHISTG.Find_Card(C, H);
      }
      for (s = 1; s <= 4; s++) {
        M = "чбкп".substring(s - 1, s);
        C = WHISTG.Find_Max_Mast(H, J, M);
        if (!M.equals(K) & IsTop(C, H)) return WHISTG.Find_Card(C, H);
      }
      byte Kol = 0;
      String MM = K;
      for (s = 1; s <= 4; s++) {
        M = "чбкп".substring(s - 1, s);
        if (!M.equals(K) & WHISTG.Kol_Mast(H, M) > Kol) {
          Kol = WHISTG.Kol_Mast(H, M);
          MM = M;
        }
      }
      return WHISTG.Find_Card(WHISTG.Find_Min_Mast(H, J, MM), H);
    }
    // The seat now winning the trick, its place in the trick and its card.
    byte W = WHISTG.Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, K, CARDS.Hod, (byte) 4);
    byte Pl = (byte) (W - CARDS.Hod + 1);
    if (Pl < 1) Pl = (byte) (Pl + 4);
    String WC = CARDS.Karta_Hod[Pl];
    byte WD = CARDS.Dost_Hod[Pl];
    boolean Partner = Team(W) == Team(Wh);
    boolean Sure = Partner & (N == 4 | IsTop(WC, H));
    M = CARDS.Mast_Hod;
    if (WHISTG.Is_Mast(H, M)) {
      boolean Trumped = !M.equals(K) & WC.substring(1, 2).equals(K);
      String Low = WHISTG.Find_Min_Mast(H, J, M);
      String Top = WHISTG.Find_Max_Mast(H, J, M);
      boolean Beat = !Trumped & WHISTG.Max_Dost_Hand(H, J, M) > WD;
      if (Sure | !Beat) return WHISTG.Find_Card(Low, H);
      if (Partner | N == 2) {
        if (IsTop(Top, H)) return WHISTG.Find_Card(Top, H);
        return WHISTG.Find_Card(Low, H);
      }
      return WHISTG.FindMinDostMastX(H, J, M, WD);
    }
    if (Partner | !WHISTG.Is_Mast(H, K)) return WHISTG.FindSmall(H, J, K);
    byte KD = WHISTG.Max_Dost_Hods2(CARDS.Karta_Hod, CARDS.Dost_Hod, K);
    if (WHISTG.Max_Dost_Hand(H, J, K) > KD) return WHISTG.FindMinDostMastX(H, J, K, KD);
    return WHISTG.FindSmall(H, J, K);
  }

  /**
   * Draws the cards on the table of a trick led by Lead, leaving out play position Skip (the card
   * in flight, 0 for none).
   */
  public static final Bitmap DrawStol(Bitmap BMIn, byte Lead, byte Skip) {
    for (byte i = 1; i <= 4; i++) {
      if (!CARDS.Karta_Hod[i].equals("##") & i != Skip) {
        byte j = Seat(Lead, i);
        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
      }
    }
    return BMIn;
  }

  /**
   * Draws the table of a deal: popup icons, the four hands (seat 4 face up), the names with the
   * leader's hand and the dealer's star, the info frame, the two team tablos (rubber points, game
   * points, tricks) and buttons 7 and 8.
   */
  public static final Bitmap DrawTable(Bitmap BMIn, String S7, boolean En7, boolean En8, Activity activityDiD, String Pack) {
    byte i;
    String SS8 = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);
    BMIn = CARDS.Popup(BMIn);
    for (i = 1; i <= 4; i++) BMIn = WHISTG.DrawCards(BMIn, CARDS.cards_i[i], i == 4, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
    for (i = 1; i <= 4; i++) BMIn = WHISTG.SayPlayersZ(BMIn, i, CARDS.Names[i], (Team(i) == 2) ? "b" : "y", (byte) 1, CARDS.Hod == i, Dealer == i, (byte) 0, activityDiD, Pack);
    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, S7, "", "", "red", 0, En7);
    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, En8);
    BMIn = WHISTG.TablizaN1(BMIn, activityDiD, Pack);
    for (i = 1; i <= 2; i++) BMIn = WHISTG.TabPlayers(BMIn, i, false, Des[i], Ochki[i], Geld[i]);
    return BMIn;
  }

  /**
   * The deal's score in the H panel: a column for each side (They = seats 1+3, We = seats 2+4)
   * with tricks, trick points, honours, games won in the rubber and rubber points, and a line for a
   * game or rubber won.
   */
  public static final Bitmap DrawScore(Bitmap BMIn, Activity activityDiD, String Pack) {
    Canvas c = new Canvas(BMIn);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setDither(true);
    paint.setFilterBitmap(true);
    int resID = activityDiD.getResources().getIdentifier("itog", "drawable", Pack);
    Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
    c.drawBitmap(BM, null, new Rect(CARDS.Ha, CARDS.Hb, CARDS.Hc, CARDS.Hd), paint);
    String[] L = {"", "L_WhTricks_", "L_WhPoints_", "L_WhHon_", "L_WhGames_", "L_BrItog_"};
    int[][] V = {null, {0, Geld[1], Geld[2]}, {0, Sc[1], Sc[2]}, {0, Hon[1], Hon[2]}, {0, Games[1], Games[2]}, {0, Des[1], Des[2]}};
    BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_WhThey_", CARDS.W_L, activityDiD, Pack), P(14), Color.BLUE, CARDS.Ha, CARDS.Hc - P(70), CARDS.Hb + P(20), (byte) 3);
    BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_WhWe_", CARDS.W_L, activityDiD, Pack), P(14), Color.BLUE, CARDS.Ha, CARDS.Hc - P(20), CARDS.Hb + P(20), (byte) 3);
    for (int r = 1; r <= 5; r++) {
      BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr(L[r], CARDS.W_L, activityDiD, Pack), P(14), Color.RED, CARDS.Ha + P(15), 0, CARDS.Hb + P(20) + P(20) * r, (byte) 2);
      BMIn = GAMES.MyWrite(BMIn, "" + V[r][1], P(14), Color.RED, CARDS.Ha, CARDS.Hc - P(70), CARDS.Hb + P(20) + P(20) * r, (byte) 3);
      BMIn = GAMES.MyWrite(BMIn, "" + V[r][2], P(14), Color.RED, CARDS.Ha, CARDS.Hc - P(20), CARDS.Hb + P(20) + P(20) * r, (byte) 3);
    }
    String S = "";
    String Who = CARDS.GetStr(GameWin == 2 ? "L_WhWe_" : "L_WhThey_", CARDS.W_L, activityDiD, Pack);
    if (GameWin != 0) S = CARDS.GetStr("L_WhGame_", CARDS.W_L, activityDiD, Pack) + ": " + Who;
    if (RubberEnd) S = CARDS.GetStr("L_WhRubber_", CARDS.W_L, activityDiD, Pack) + ": " + Who;
    BMIn = GAMES.MyWrite(BMIn, S, P(14), Color.BLUE, CARDS.Ha, CARDS.Hc, CARDS.Hb + P(140), (byte) 1);
    return BMIn;
  }

  /**
   * The record over the whole view: each trick of the deal as a column of four small cards (row =
   * seat) in the block of the side that took it, rows 1..4 for seats 1+3 and rows 5..8 for seats
   * 2+4; the two sides' sheets in the Tb boxes; and button 9 to go back.
   */
  public static final Bitmap DrawRec(Bitmap BMIn, Activity activityDiD, String Pack) {
    Canvas c = new Canvas(BMIn);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setDither(true);
    paint.setFilterBitmap(true);
    Bitmap BMC = Bitmap.createBitmap(CARDS.WCard, CARDS.HCard, Bitmap.Config.ARGB_8888);
    byte[] Col = new byte[3];
    for (byte n = 1; n < CARDS.Num_h & n <= 13; n++) {
      byte t = Team(TrickWho[n]);
      Col[t]++;
      for (byte i = 1; i <= 4; i++) {
        byte s = Seat(TrickLead[n], i);
        BMC.eraseColor(Color.TRANSPARENT);
        BMC = CARDS.Card_W(BMC, CARDS.Bito[(n - 1) * 4 + i], 0, 0);
        int x = xDC[Col[t]];
        int y = yDC[(t - 1) * 4 + s];
        c.drawBitmap(BMC, null, new Rect(x, y, x + P(30), y + P(50)), paint);
      }
    }
    int resID = activityDiD.getResources().getIdentifier("ramkax", "drawable", Pack);
    Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
    int GameTo = O_VST_Fi6No ? 5 : 10;
    for (byte t = 1; t <= 2; t++) {
      c.drawBitmap(BM, null, new Rect(aTb[t], bTb[t], cTb[t], dTb[t]), paint);
      String S = CARDS.Names[t] + " + " + CARDS.Names[t + 2];
      BMIn = GAMES.MyWrite(BMIn, S, P(16), Color.BLUE, aTb[t], cTb[t], bTb[t] + P(35), (byte) 1);
      S = CARDS.GetStr("L_WhGames_", CARDS.W_L, activityDiD, Pack) + ": " + Games[t];
      BMIn = GAMES.MyWrite(BMIn, S, P(16), Color.RED, aTb[t] + P(25), 0, bTb[t] + P(70), (byte) 2);
      S = CARDS.GetStr("L_WhPoints_", CARDS.W_L, activityDiD, Pack) + ": " + Ochki[t] + "/" + GameTo;
      BMIn = GAMES.MyWrite(BMIn, S, P(16), Color.RED, aTb[t] + P(25), 0, bTb[t] + P(95), (byte) 2);
      S = CARDS.GetStr("L_WhTricks_", CARDS.W_L, activityDiD, Pack) + ": " + Geld[t];
      BMIn = GAMES.MyWrite(BMIn, S, P(16), Color.RED, aTb[t] + P(25), 0, bTb[t] + P(120), (byte) 2);
      S = CARDS.GetStr("L_BrItog_", CARDS.W_L, activityDiD, Pack) + ": " + Des[t];
      BMIn = GAMES.MyWrite(BMIn, S, P(16), Color.BLUE, aTb[t] + P(25), 0, bTb[t] + P(150), (byte) 2);
    }
    BMIn = CARDS.DrawButton(BMIn, xBtn9, yBtn9, xBtn9 + CARDS.KnopL, yBtn9 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
    return BMIn;
  }

  /**
   * One step of the card in flight, (O_Speed-1)*10+1 pixels along the longer axis; true when it
   * has landed.
   */
  public static final boolean FlyStep() {
    for (int i = 1; i <= (CARDS.O_Speed - 1) * 10 + 1; i++) {
      if (Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) {
        if (CARDS.x_FlyTo >= CARDS.x_FlyFrom) CARDS.x_FlyCard++; else CARDS.x_FlyCard--;
        CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
      } else {
        if (CARDS.y_FlyTo >= CARDS.y_FlyFrom) CARDS.y_FlyCard++; else CARDS.y_FlyCard--;
        CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
      }
      if (CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo) break;
    }
    return CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo;
  }

  /**
   * Draws one frame into BMIn and advances the deal by at most one step (see the class comment),
   * then draws button 9. While the record is shown the deal does not advance.
   */
  public static final Bitmap DrawGame059(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
    Canvas c = new Canvas(BMIn);
    c.drawBitmap(CARDS.BMBG, 0, 0, null);
    if (CARDS.XX == 0 & CARDS.YY == 1) ShowRec = false;
    if (ShowRec) return DrawRec(BMIn, activityDiD, Pack);
    BMIn = DrawDeal(BMIn, activityDiD, Pack, Wi, Hi);
    BMIn = CARDS.DrawButton(BMIn, xBtn9, yBtn9, xBtn9 + CARDS.KnopL, yBtn9 + CARDS.KnopH, CARDS.GetStr("L_WhRec_", CARDS.W_L, activityDiD, Pack), "", "", "red", 0, true);
    return BMIn;
  }

  /**
   * The state machine over CARDS.XX and CARDS.YY: each branch draws the whole table and most
   * return; the move and trick branches fall through into the flight branch.
   */
  public static final Bitmap DrawDeal(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
    Canvas c = new Canvas(BMIn);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setDither(true);
    paint.setFilterBitmap(true);
    byte i, j;
    CARDS.TCards1 Cards1;

    // Deal: YY 1 starts a sitting, YY 2 the next deal; YY 3 waits for Begin.
    if (CARDS.XX == 0) {
      if (CARDS.YY == 1) {
        for (j = 1; j <= 2; j++) {
          Des[j] = 0;
          Ochki[j] = 0;
          Games[j] = 0;
        }
        RubberEnd = false;
        CARDS.Pula = 1;
      }
      if (CARDS.YY == 2) {
        CARDS.Pula++;
        // The last deal ended the rubber: a new rubber starts.
        if (RubberEnd) {
          for (j = 1; j <= 2; j++) {
            Ochki[j] = 0;
            Games[j] = 0;
          }
          RubberEnd = false;
        }
      }
      if (CARDS.YY == 1 | CARDS.YY == 2) {
        CARDS.Names[1] = "PC";
        CARDS.Names[2] = "PC";
        CARDS.Names[3] = "PC";
        if (!GAMES.AcGameOn) CARDS.Names[4] = CARDS.Players[CARDS.NPlayer][1]; else CARDS.Names[4] = GAMES.AcUser.Nick;
        WHISTG.shuffleDeck();
        // The dealer turns with the deal count (Kon grows by one a deal, online KonL + Pula); card k
        // goes to the k-th seat after the dealer, so d[52] is the dealer's last card and gives the
        // trump.
        if (!GAMES.AcGameOn) Dealer = (byte) (CARDS.Kon[CARDS.NPlayer] % 4 + 1);
        if (GAMES.AcGameOn) Dealer = (byte) ((CARDS0.AcGame.KonL + CARDS.Pula) % 4 + 1);
        CARDS.Koz = CARDS.d[52].substring(1, 2);
        for (j = 1; j <= 4; j++) {
          for (int n = 1; n < CARDS.cards_i[j].length; n++) {
            CARDS.cards_i[j][n] = "##";
            CARDS.cards_j[j][n] = 99;
            CARDS.cards_k[j][n] = 99;
          }
        }
        for (int k = 1; k <= 52; k++) {
          byte s = (byte) ((Dealer + k - 1) % 4 + 1);
          int n = (k - 1) / 4 + 1;
          CARDS.cards_i[s][n] = CARDS.d[k];
          CARDS.cards_j[s][n] = CARDS.e[k];
          CARDS.cards_k[s][n] = CARDS.q[k];
        }
        for (j = 1; j <= 4; j++) {
          Cards1 = CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte) 0, (byte) 2, CARDS.Koz);
          for (i = 1; i <= 13; i++) {
            CARDS.cards_i[j][i] = Cards1.CaI[i];
            CARDS.cards_j[j][i] = Cards1.CaJ[i];
            CARDS.cards_k[j][i] = Cards1.CaK[i];
            cards_S[j][i] = Cards1.CaI[i];
          }
          CARDS.Kol_Cards[j] = Cards1.KolC;
        }
        for (j = 1; j <= 52; j++) CARDS.Bito[j] = "##";
        for (j = 1; j <= 4; j++) {
          CARDS.Karta_Hod[j] = "##";
          CARDS.Dost_Hod[j] = 99;
          CARDS.Dost_HodQ[j] = 99;
        }
        CARDS.FHod = (byte) (Dealer % 4 + 1);
        CARDS.Hod = CARDS.FHod;
        CARDS.Num_h = 1;
        CARDS.Number_Hod = 1;
        CARDS.Mast_Hod = "#";
        CARDS.Och_Bito = 1;
        CARDS.Move = false;
        CARDS.GLog = 0;
        Geld[1] = 0;
        Geld[2] = 0;
        GameWin = 0;
        Can8 = false;
        CARDS.RedItog = false;
        CARDS.CanToMenu = false;
        CARDS.YY = 3;
        CARDS.GSound = "S_TasoKo";
        try {
          Thread.sleep(500);
        } catch (InterruptedException e) {
        }
      }
      BMIn = DrawTable(BMIn, CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack), true, false, activityDiD, Pack);
      // The turned trump card lies face up at the dealer's place until play begins.
      BMIn = CARDS.Card_W(BMIn, CARDS.d[52], CARDS.ihod[Dealer], CARDS.jhod[Dealer]);
      return BMIn;
    }

    // Computer seat to play: one frame with the clock, the move on the next.
    if (CARDS.XX >= 1 & CARDS.XX <= 3 & CARDS.YY == 1 & !CARDS.Move) {
      BMIn = DrawTable(BMIn, "Ok", false, false, activityDiD, Pack);
      BMIn = DrawStol(BMIn, CARDS.Hod, (byte) 0);
      c.drawBitmap(CARDS.BMClock, null, new Rect(CARDS.aClock[CARDS.XX], CARDS.bClock[CARDS.XX], CARDS.cClock[CARDS.XX], CARDS.dClock[CARDS.XX]), paint);
      CARDS.YY = 2;
      CARDS.Invalidate = true;
      return BMIn;
    }

    // The user's turn: wait for a tap on a card; an illegal one is explained by DrawErMan.
    if (CARDS.XX == 4 & CARDS.YY == 1 & !CARDS.Move) {
      BMIn = DrawTable(BMIn, "Ok", false, false, activityDiD, Pack);
      BMIn = DrawStol(BMIn, CARDS.Hod, (byte) 0);
      if (CARDS.GLog != 0) BMIn = CARDS.DrawErMan(BMIn, CARDS.W_L, CARDS.Ka[4], CARDS.Kb[4], CARDS.Kc[4], activityDiD, Pack);
      c.drawBitmap(CARDS.BMClock, null, new Rect(CARDS.aClock[4], CARDS.bClock[4], CARDS.cClock[4], CARDS.dClock[4]), paint);
      return BMIn;
    }

    // The card is chosen (IntHod, or Num_Click from Touch) and starts to fly to the table.
    if (CARDS.XX >= 1 & CARDS.XX <= 4 & CARDS.YY == 2 & !CARDS.Move) {
      byte NumIgr = CARDS.XX;
      if (NumIgr <= 3) i = IntHod(NumIgr); else i = CARDS.Num_Click;
      CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[NumIgr][i];
      CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[NumIgr][i];
      CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[NumIgr][i];
      if (CARDS.Number_Hod == 1) CARDS.Mast_Hod = CARDS.Karta_Hod[1].substring(1, 2);
      int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[NumIgr], CARDS.Kc[NumIgr], CARDS.Kb[NumIgr], CARDS.Kol_Cards[NumIgr]);
      CARDS.CardFly = CARDS.Karta_Hod[CARDS.Number_Hod];
      CARDS.x_FlyCard = LKoIm[i];
      CARDS.y_FlyCard = CARDS.Kb[NumIgr];
      CARDS.x_FlyFrom = CARDS.x_FlyCard;
      CARDS.y_FlyFrom = CARDS.y_FlyCard;
      CARDS.x_FlyTo = CARDS.ihod[NumIgr];
      CARDS.y_FlyTo = CARDS.jhod[NumIgr];
      CARDS.cards_i[NumIgr][i] = "##";
      CARDS.cards_j[NumIgr][i] = 99;
      CARDS.cards_k[NumIgr][i] = 99;
      Cards1 = CARDS.Porydok(CARDS.cards_i[NumIgr], CARDS.cards_j[NumIgr], CARDS.cards_k[NumIgr], (byte) 0, (byte) 2, CARDS.Koz);
      for (i = 1; i <= 13; i++) {
        CARDS.cards_i[NumIgr][i] = Cards1.CaI[i];
        CARDS.cards_j[NumIgr][i] = Cards1.CaJ[i];
        CARDS.cards_k[NumIgr][i] = Cards1.CaK[i];
      }
      CARDS.Kol_Cards[NumIgr] = Cards1.KolC;
      CARDS.Move = true;
    }

    // The trick is taken: the next table card starts to fly to the winner's edge.
    if (CARDS.XX == 5 & CARDS.YY == 0 & !CARDS.Move) {
      for (i = 1; i <= 4; i++) {
        if (CARDS.Karta_Hod[i].equals("##")) continue;
        CARDS.YY = i;
        CARDS.CardFly = CARDS.Karta_Hod[i];
        j = Seat(CARDS.HodWas, i);
        CARDS.x_FlyCard = CARDS.ihod[j];
        CARDS.y_FlyCard = CARDS.jhod[j];
        CARDS.x_FlyFrom = CARDS.x_FlyCard;
        CARDS.y_FlyFrom = CARDS.y_FlyCard;
        if (CARDS.Hod == 1) { CARDS.x_FlyTo = -CARDS.WCard; CARDS.y_FlyTo = CARDS.Kb[1]; }
        if (CARDS.Hod == 2) { CARDS.x_FlyTo = CARDS.ihod[2]; CARDS.y_FlyTo = -CARDS.HCard; }
        if (CARDS.Hod == 3) { CARDS.x_FlyTo = Wi; CARDS.y_FlyTo = CARDS.Kb[3]; }
        if (CARDS.Hod == 4) { CARDS.x_FlyTo = CARDS.ihod[4]; CARDS.y_FlyTo = Hi + 1; }
        CARDS.Karta_Hod[i] = "##";
        CARDS.Dost_Hod[i] = 99;
        CARDS.Dost_HodQ[i] = 99;
        break;
      }
      CARDS.Move = true;
    }

    // A card in flight.
    if (CARDS.XX >= 1 & CARDS.XX <= 5 & CARDS.Move) {
      boolean Trick = CARDS.XX == 5;
      BMIn = DrawTable(BMIn, "Ok", false, false, activityDiD, Pack);
      BMIn = DrawStol(BMIn, Trick ? CARDS.HodWas : CARDS.Hod, Trick ? (byte) 0 : CARDS.Number_Hod);
      boolean Landed = FlyStep();
      BMIn = CARDS.Card_W(BMIn, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
      if (!Landed) {
        try {
          Thread.sleep(3);
        } catch (InterruptedException e) {
        }
        CARDS.Invalidate = true;
        return BMIn;
      }
      CARDS.Move = false;
      if (!Trick) {
        CARDS.GSound = "S_HodsDo";
        CARDS.XX++;
        if (CARDS.XX == 5) CARDS.XX = 1;
        CARDS.YY = 1;
        CARDS.Number_Hod++;
        // The fourth card is down: the trick is taken and waits for Ok.
        if (CARDS.Number_Hod == 5) {
          CARDS.XX = 5;
          CARDS.YY = 0;
          CARDS.HodWas = CARDS.Hod;
          CARDS.Hod = WHISTG.Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 4);
          Geld[Team(CARDS.Hod)]++;
          TrickLead[CARDS.Num_h] = CARDS.HodWas;
          TrickWho[CARDS.Num_h] = CARDS.Hod;
          for (i = 1; i <= 4; i++) CARDS.Bito[(CARDS.Num_h - 1) * 4 + i] = CARDS.Karta_Hod[i];
          CARDS.Num_h++;
          BMIn = DrawTable(BMIn, "Ok", true, false, activityDiD, Pack);
          BMIn = DrawStol(BMIn, CARDS.HodWas, (byte) 0);
          return BMIn;
        }
      } else {
        // After the fourth card has flown off, the winner leads, or the deal is over.
        if (CARDS.YY != 4) CARDS.YY = 0;
        else {
          CARDS.XX = CARDS.Hod;
          CARDS.YY = 1;
          CARDS.Number_Hod = 1;
          CARDS.Mast_Hod = "#";
          if (CARDS.Num_h >= 14) {
            CARDS.XX = 6;
            CARDS.YY = 1;
          }
        }
        try {
          Thread.sleep(3);
        } catch (InterruptedException e) {
        }
      }
      CARDS.Invalidate = true;
      return BMIn;
    }

    // End of the deal: scored once, then state 7 keeps showing it.
    if (CARDS.XX == 6) {
      MakeScore();
      if (Geld[2] > Geld[1]) CARDS.GSound = "S_KoGutX"; else CARDS.GSound = "S_KoBadX";
      if (RubberEnd & GameWin == 2) CARDS.GSound = "S_KoGood";
      if (RubberEnd & GameWin == 1) CARDS.GSound = "S_KoBads";
      boolean More = (!GAMES.AcGameOn & CARDS.Kon[CARDS.NPlayer] < CARDS.MaxKons & !GAMES.Demo)
          | (GAMES.AcGameOn & CARDS.Pula != CARDS.MaxNet);
      Can8 = (!GAMES.AcGameOn & (RubberEnd | !More)) | (GAMES.AcGameOn & CARDS.Pula == CARDS.MaxNet);
      CARDS.XX = 7;
      CARDS.YY = 1;
      if (!More) {
        CARDS.YY = 2;
        CARDS.RedItog = true;
      }
    }
    if (CARDS.XX == 7) {
      String S7 = CARDS.GetStr("L_Next_Kon_", CARDS.W_L, activityDiD, Pack);
      if (CARDS.YY == 2) S7 = "Ok";
      BMIn = DrawTable(BMIn, S7, CARDS.YY == 1, Can8, activityDiD, Pack);
      if (O_ShowEnd) for (j = 1; j <= 4; j++) BMIn = WHISTG.DrawCards(BMIn, cards_S[j], true, true, j, (byte) 13);
      BMIn = DrawScore(BMIn, activityDiD, Pack);
    }
    return BMIn;
  }

  /**
   * Handles one tap; only Mode 1 acts, and the first handler that acts clears DoIt. Button 9 shows
   * or hides the record in any state; the other buttons and the hand only while it is hidden.
   */
  public static final TWhistTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard)
  {
    TWhistTouch Result = new TWhistTouch();
    Result.GSound = "";
    byte i;
    boolean Btn7 = touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH;

    if (DoIt & Mode == 1 & touchX > xBtn9 & touchX < xBtn9 + CARDS.KnopL & touchY > yBtn9 & touchY < yBtn9 + CARDS.KnopH) {
      DoIt = false;
      ShowRec = !ShowRec;
    }

    // Begin: the player on the dealer's left leads.
    if (DoIt & Mode == 1 & !ShowRec & Btn7 & CARDS.XX == 0 & CARDS.YY == 3) {
      DoIt = false;
      CARDS.XX = CARDS.FHod;
      CARDS.YY = 1;
    }

    // A card of the user's hand: it must follow the led suit while the hand holds it (GLog 1).
    if (DoIt & !Move & Mode == 1 & !ShowRec & CARDS.XX == 4 & CARDS.YY == 1 & touchX > CARDS.Ka[4] & touchX < CARDS.Kc[4] & touchY > CARDS.Kb[4] & touchY < CARDS.Kd[4]) {
      int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4]);
      CARDS.Num_Click = 0;
      for (i = 1; i <= CARDS.Kol_Cards[4]; i++)
        if (touchX >= LKoIm[i] & touchX <= LKoIm[i + 1] - 1 & !CARDS.cards_i[4][i].equals("##")) CARDS.Num_Click = i;
      // The last card is seen whole.
      if (touchX >= LKoIm[CARDS.Kol_Cards[4]] & touchX <= LKoIm[CARDS.Kol_Cards[4]] + WCard - 1 & !CARDS.cards_i[4][CARDS.Kol_Cards[4]].equals("##"))
        CARDS.Num_Click = CARDS.Kol_Cards[4];
      if (CARDS.Num_Click != 0) {
        DoIt = false;
        byte Log = 0;
        if (CARDS.Number_Hod != 1 & !CARDS.cards_i[4][CARDS.Num_Click].substring(1, 2).equals(CARDS.Mast_Hod)
            & WHISTG.Is_Mast(CARDS.cards_i[4], CARDS.Mast_Hod)) Log = 1;
        CARDS.GLog = Log;
        if (Log != 0) Result.GSound = "S_Wrongs";
        if (Log == 0) CARDS.YY = 2;
      }
    }

    // Ok under a taken trick: the cards fly off.
    if (DoIt & Mode == 1 & !ShowRec & Btn7 & CARDS.XX == 5 & CARDS.YY == 0) DoIt = false;

    // Next deal.
    if (DoIt & Mode == 1 & !ShowRec & Btn7 & CARDS.XX == 7 & CARDS.YY == 1
        & ((Pula != CARDS.MaxNet & GAMES.AcGameOn) | (CARDS.Kon[CARDS.NPlayer] != CARDS.MaxKons & !GAMES.AcGameOn))) {
      DoIt = false;
      if (!GAMES.Demo) CARDS.Kon[CARDS.NPlayer]++;
      CARDS.Players[CARDS.NPlayer][3] = "" + CARDS.Kon[CARDS.NPlayer];
      CARDS.XX = 0;
      CARDS.YY = 2;
    }

    Result.DoIt = DoIt;
    Result.Pula = Pula;
    return Result;
  }

  /**
   * Result of Touch: whether the tap is still free, Pula unchanged, and a sound name ("" for none).
   */
  public static class TWhistTouch
  {
    public boolean DoIt;
    public byte Pula;
    public String GSound = "";
  }
}
