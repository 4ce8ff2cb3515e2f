package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Cribbage for two (CardN 51). Seat 1 is the computer at the top, seat 2 the player at the bottom.
 *
 * Rules as played here:
 * - 52 cards; ace counts 1, 2..10 their pips, jack, queen and king 10. Runs go by rank, ace low
 *   (A-2-3 is a run, Q-K-A is not).
 * - Each player is dealt CribHand cards (5, 6 or 7, option Opt1) and lays two of them away, face
 *   down, into the dealer's crib, which so holds four cards; the hands keep 3, 4 or 5 cards. The deal
 *   alternates from deal to deal.
 * - The starter is turned up at RightK. A jack gives the dealer 2 ("his heels").
 * - Pegging: the non-dealer plays first, then the two play in turn, each card laid on the pegging
 *   row (xStol/yStol) and its value added to the count shown in the Ramka frame; the count may not
 *   pass 31. Making the count 15 or 31 scores 2; a card of the rank of the card before it scores a
 *   pair 2 (three of a kind 6, four 12); when the last three or more cards of the count form a run
 *   in any order, one per card. A player who cannot play says "Go"; the other plays on while he can,
 *   and when neither can play, the last to play scores 1 for the go (it is also the point for the
 *   last card of all), unless he made 31. The count then starts again from 0, led by the other
 *   player. The earlier cards of the row are then shown face down.
 * - The show, listed in the Show panel: the non-dealer's hand, then the dealer's hand, then the
 *   dealer's crib, each counted with the starter: every combination of cards adding up to 15 scores
 *   2, every pair 2, every run of three or more one per card (once for every way of making it), a
 *   flush of all hand cards one per card and one more if the starter is of that suit (the crib
 *   scores a flush only with the starter, 5), and a jack of the starter's suit in the hand or crib 1
 *   ("his nobs").
 * - Points are pegged as they are made, and the first to reach the target wins at once, even in the
 *   middle of the pegging or of the show: 61 with 5 cards, 121 with 6, 181 with 7.
 * - One game is one Kon. CARDS.Res is the player's total less the computer's. In the demo the game
 *   ends after the first deal.
 *
 * States (CARDS.XX / CARDS.YY):
 *  0   deal: YY 1 new game, 2 next deal, 3 dealt and waiting for the Begin button.
 *  10  YY 1: the player picks two cards for the crib (raised), Ok (button 7) when two are picked.
 *  11  the four crib cards fly to xCrib/yCrib one by one; YY is the card 1..4 (1, 2 the computer's).
 *  12  the starter is turned up.
 *  1,2 seat XX to play: YY 13 waiting (the computer plays at once), YY 14 the player's card
 *      CARDS.Num_Click chosen.
 *  20  the show: YY 1 the non-dealer's hand, 2 the dealer's hand, 3 the crib; Ok goes on.
 *  6   deal over: YY 0 decide, 1 "Next deal" on button 7, 2 game over (MainActivity's end button 8).
 */
public class CRIBBAGE {

  /** Cards dealt to each player: 5, 6 or 7 (menu option, Opt1). */
  public static byte CribHand = 5;
  public static int RightK_X, RightK_Y;
  public static int[] xCrib = new int[5];
  public static int[] yCrib = new int[5];
  public static int[] xStol = new int[11];
  public static int[] yStol = new int[11];
  public static int aRamka, bRamka, cRamka, dRamka;
  public static int aShow, bShow, cShow, dShow;

  /** Game totals of seats 1..2 and the points they made in this deal. */
  public static int[] Des = new int[3];
  public static int[] Geld = new int[3];
  /** The dealer, owner of the crib. The other seat (CARDS.FHod) plays first. */
  public static byte Dealer = 1;
  /** The pegging row: cards 1..KolStol in the order played; the count runs from SeqStart on. */
  public static String[] StolI = new String[11];
  public static byte KolStol;
  public static byte SeqStart;
  public static int Summa;
  /** The crib cards laid away: 1, 2 the computer's, 3, 4 the player's; KolCrib of them in place. */
  public static String[] Sbros = new String[5];
  public static byte KolCrib;
  public static String Starter = "##";
  /** The hands as they were after the discard, for the show. */
  public static String[][] Ruka = new String[3][6];
  /** Slots of the player's hand picked for the crib (0 = none), and how many. */
  public static byte[] SellectC = new byte[3];
  public static byte SellectN;
  /** What each seat says after a play: its points or "Go". */
  public static String[] Say = new String[3];
  /** The show counted last: 1 fifteens, 2 pairs, 3 runs, 4 flush, 5 nobs, 6 total. */
  public static int[] ShowP = new int[7];
  public static boolean Counted;

  public static final int P(final int x) {
    return Math.round(x * CARDS.KK);
  }

  /** Rank of a card, ace low: Т (ace) 1, 2..9, "1" (ten) 10, В 11, Д 12, К 13. */
  public static final int Rank(String C) {
    return "Т234567891ВДК".indexOf(C.substring(0, 1)) + 1;
  }

  /** Value of a card in the count: the rank, court cards 10. */
  public static final int Value(String C) {
    return Math.min(Rank(C), 10);
  }

  /** Points needed to win: 61, 121 or 181 for 5, 6 or 7 cards. */
  public static final int Target() {
    return 61 + (CribHand - 5) * 60;
  }

  /**
   * Points of the show of hand H[1..N] with the starter St (see the rules above); the parts go to
   * ShowP. Crib: a flush counts only when the starter is of the same suit.
   */
  public static final int HandScore(String[] H, int N, String St, boolean Crib) {
    int i, j, m;
    int K = N + 1;
    int[] R = new int[K + 1];
    int[] V = new int[K + 1];
    for (i = 1; i <= N; i++) {R[i] = Rank(H[i]); V[i] = Value(H[i]);}
    R[K] = Rank(St); V[K] = Value(St);
    for (i = 1; i <= 6; i++) ShowP[i] = 0;
    // Fifteens: every set of cards, as the bits of m.
    for (m = 1; m < (1 << K); m++) {
      int S = 0;
      for (i = 1; i <= K; i++) if ((m & (1 << (i - 1))) != 0) S = S + V[i];
      if (S == 15) ShowP[1] = ShowP[1] + 2;
    }
    for (i = 1; i <= K; i++) for (j = i + 1; j <= K; j++) if (R[i] == R[j]) ShowP[2] = ShowP[2] + 2;
    // Runs: each stretch of three or more ranks held, times the ways of taking one card of each.
    int[] KolR = new int[15];
    for (i = 1; i <= K; i++) KolR[R[i]]++;
    i = 1;
    while (i <= 13) {
      j = i;
      m = 1;
      while (KolR[j] > 0) {m = m * KolR[j]; j++;}
      if (j - i >= 3) ShowP[3] = ShowP[3] + (j - i) * m;
      i = j + 1;
    }
    boolean Fl = true;
    for (i = 2; i <= N; i++) if (!H[i].substring(1, 2).equals(H[1].substring(1, 2))) Fl = false;
    if (Fl & H[1].substring(1, 2).equals(St.substring(1, 2))) ShowP[4] = N + 1;
    else if (Fl & !Crib) ShowP[4] = N;
    for (i = 1; i <= N; i++) if (R[i] == 11 & H[i].substring(1, 2).equals(St.substring(1, 2))) ShowP[5] = 1;
    ShowP[6] = ShowP[1] + ShowP[2] + ShowP[3] + ShowP[4] + ShowP[5];
    return ShowP[6];
  }

  /**
   * Points for the card S[To] of the pegging row, whose count runs from S[From] and now stands at
   * Sum: 15 and 31, the pair, three or four of a kind it ends, the longest run of the last cards.
   */
  public static final int PegScore(String[] S, int From, int To, int Sum) {
    int i, L;
    int Result = 0;
    if (Sum == 15) Result = Result + 2;
    if (Sum == 31) Result = Result + 2;
    int k = 1;
    while (To - k >= From && Rank(S[To - k]) == Rank(S[To])) k++;
    if (k == 2) Result = Result + 2;
    if (k == 3) Result = Result + 6;
    if (k == 4) Result = Result + 12;
    for (L = To - From + 1; L >= 3; L--) {
      boolean[] Was = new boolean[14];
      int Mi = 14, Ma = 0;
      boolean Run = true;
      for (i = To - L + 1; i <= To; i++) {
        int R = Rank(S[i]);
        if (Was[R]) Run = false;
        Was[R] = true;
        Mi = Math.min(Mi, R);
        Ma = Math.max(Ma, R);
      }
      if (Run & Ma - Mi == L - 1) {Result = Result + L; break;}
    }
    return Result;
  }

  /** Seat Wh holds a card that keeps the count within 31. */
  public static final boolean CanPlay(int Wh) {
    for (int i = 1; i <= CARDS.Kol_Cards[Wh]; i++) if (Summa + Value(CARDS.cards_i[Wh][i]) <= 31) return true;
    return false;
  }

  /**
   * The computer's two cards for the crib, into Sbros[1..2]: the pair whose keeping leaves the best
   * hand on average over every starter it may meet, plus what the two give the crib (15, pair, a
   * five) when it deals, minus that when the player deals.
   */
  public static final void ChooseCrib(byte Wh) {
    int a, b, i, t, n;
    int N = CribHand;
    double Best = -1000;
    String[] Kept = new String[6];
    for (a = 1; a <= N; a++) for (b = a + 1; b <= N; b++) {
      n = 0;
      for (i = 1; i <= N; i++) if (i != a & i != b) {n++; Kept[n] = CARDS.cards_i[Wh][i];}
      int Sum = 0, Kol = 0;
      for (t = 1; t <= 52; t++) if (PRESIDENT4.FindCard(CARDS.cards_i[Wh], CARDS.d[t]) == 0) {
        Sum = Sum + HandScore(Kept, n, CARDS.d[t], false);
        Kol++;
      }
      String A = CARDS.cards_i[Wh][a], B = CARDS.cards_i[Wh][b];
      int Drop = 0;
      if (Value(A) + Value(B) == 15) Drop = Drop + 2;
      if (Rank(A) == Rank(B)) Drop = Drop + 2;
      if (Value(A) == 5) Drop++;
      if (Value(B) == 5) Drop++;
      if (Wh != Dealer) Drop = -Drop;
      double Ozenka = (double) Sum / Kol + Drop;
      if (Ozenka > Best) {Best = Ozenka; Sbros[1] = A; Sbros[2] = B;}
    }
  }

  /**
   * The computer's card to peg: a slot of seat Wh that keeps the count within 31 and scores most;
   * then it avoids leaving 5 or 21 (a ten-card makes 15 or 31), leads below five, and keeps its
   * small cards for later.
   */
  public static final byte PegChoice(byte Wh) {
    byte i, Result = 0;
    int Best = -1000;
    for (i = 1; i <= CARDS.Kol_Cards[Wh]; i++) {
      String C = CARDS.cards_i[Wh][i];
      int S = Summa + Value(C);
      if (S > 31) continue;
      StolI[KolStol + 1] = C;
      int Ozenka = PegScore(StolI, SeqStart, KolStol + 1, S) * 100;
      if (S == 5 | S == 21) Ozenka = Ozenka - 60;
      if (Summa == 0 & Value(C) < 5) Ozenka = Ozenka + 20;
      Ozenka = Ozenka + Value(C);
      if (Ozenka > Best) {Best = Ozenka; Result = i;}
    }
    StolI[KolStol + 1] = "##";
    return Result;
  }

  /** Sorts hand Wh by rank and recounts it. */
  public static final void Sortir(int Wh) {
    CARDS.TCards1 Cards1 = CARDS.Porydok(CARDS.cards_i[Wh], CARDS.cards_j[Wh], CARDS.cards_k[Wh], (byte) 0, (byte) 1, "#");
    for (int i = 1; i <= 20; i++) {
      CARDS.cards_i[Wh][i] = Cards1.CaI[i];
      CARDS.cards_j[Wh][i] = Cards1.CaJ[i];
      CARDS.cards_k[Wh][i] = Cards1.CaK[i];
    }
    CARDS.Kol_Cards[Wh] = Cards1.KolC;
  }

  /** Adds P points to seat Wh. */
  public static final void Peg(int Wh, int P) {
    Des[Wh] = Des[Wh] + P;
    Geld[Wh] = Geld[Wh] + P;
  }

  /** A seat has reached the target. */
  public static final boolean Win() {
    return Des[1] >= Target() | Des[2] >= Target();
  }

  /** A count is over: it starts again from 0 with the seat after Wh, or the show comes. */
  public static final void NewSeries(byte Wh) {
    Summa = 0;
    SeqStart = (byte) (KolStol + 1);
    byte o = (byte) (3 - Wh);
    if (CARDS.Kol_Cards[o] > 0) CARDS.XX = o;
    else if (CARDS.Kol_Cards[Wh] > 0) CARDS.XX = Wh;
    else {CARDS.XX = 20; CARDS.YY = 1; Counted = false; return;}
    CARDS.YY = 13;
  }

  /** Seat Wh's card has landed on the row: it is scored, and the next to play is found. */
  public static final void Pegged(byte Wh) {
    KolStol++;
    StolI[KolStol] = CARDS.CardFly;
    Summa = Summa + Value(CARDS.CardFly);
    int Pt = PegScore(StolI, SeqStart, KolStol, Summa);
    Say[Wh] = "";
    if (Pt > 0) Say[Wh] = "+" + Pt;
    byte o = (byte) (3 - Wh);
    CARDS.XX = o;
    CARDS.YY = 13;
    if (Summa == 31) NewSeries(Wh);
    else if (!CanPlay(o)) {
      if (CARDS.Kol_Cards[o] > 0) Say[o] = "Go";
      if (CanPlay(Wh)) CARDS.XX = Wh;
      else {
        // Neither can play: one for the go, or for the last card.
        Pt++;
        Say[Wh] = "+" + Pt;
        NewSeries(Wh);
      }
    }
    Peg(Wh, Pt);
    if (Win()) {CARDS.XX = 6; CARDS.YY = 0;}
  }

  /**
   * One step of a card flight from x/y_FlyFrom to x/y_FlyTo, (O_Speed-1)*10+1 pixels along the
   * longer axis; true once it is there.
   */
  public static final boolean FlyStep() {
    for (int i = 1; i <= (CARDS.O_Speed - 1) * 10 + 1; i++) {
      if (CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo) break;
      int dx = CARDS.x_FlyTo - CARDS.x_FlyFrom, dy = CARDS.y_FlyTo - CARDS.y_FlyFrom;
      if (Math.abs(dx) >= Math.abs(dy)) {
        CARDS.x_FlyCard = CARDS.x_FlyCard + Integer.signum(dx);
        CARDS.y_FlyCard = CARDS.y_FlyFrom + dy * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / dx;
      } else {
        CARDS.y_FlyCard = CARDS.y_FlyCard + Integer.signum(dy);
        CARDS.x_FlyCard = CARDS.x_FlyFrom + dx * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / dy;
      }
    }
    return CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo;
  }

  /** Starts the flight of slot k of seat Wh to x,y and takes the card out of the hand. */
  public static final void FlyFrom(byte Wh, byte k, int x, int y) {
    int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh], CARDS.Kc[Wh], CARDS.Kb[Wh], CARDS.Kol_Cards[Wh]);
    CARDS.CardFly = CARDS.cards_i[Wh][k];
    CARDS.x_FlyCard = LKoIm[k];
    CARDS.y_FlyCard = CARDS.Kb[Wh];
    CARDS.x_FlyFrom = CARDS.x_FlyCard;
    CARDS.y_FlyFrom = CARDS.y_FlyCard;
    CARDS.x_FlyTo = x;
    CARDS.y_FlyTo = y;
    CARDS.cards_i[Wh][k] = "##";
    CARDS.cards_j[Wh][k] = 99;
    CARDS.cards_k[Wh][k] = 99;
    Sortir(Wh);
    CARDS.Move = true;
  }

  /** Draws KolC cards of seat Wh, face up when Open; the player's picked cards raised by P(12). */
  public static final Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open, int Wh, byte KolC) {
    int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh], CARDS.Kc[Wh], CARDS.Kb[Wh], KolC);
    for (int i = 1; i <= KolC; i++) {
      int h = 0;
      if (Wh == 2 & (SellectC[1] == i | SellectC[2] == i)) h = P(12);
      if (Open) BMIn = CARDS.Card_W(BMIn, CardsI[i], LKoIm[i], CARDS.Kb[Wh] - h);
      else BMIn = CARDS.Card_B(BMIn, LKoIm[i], CARDS.Kb[Wh]);
    }
    return BMIn;
  }

  /**
   * Draws the table: menu icons, Tabliza with the target, tablos, both hands, the crib, the deck or
   * starter, the pegging row with the count, speech boxes and buttons 7 (caption S7, on when Act7)
   * and 8.
   */
  public static final Bitmap DrawStol(Bitmap BMIn, String S7, boolean Act7, Activity activityDiD, String Pack) {
    int i;
    Canvas c = new Canvas(BMIn);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    boolean Show = CARDS.XX == 20 | CARDS.XX == 6;
    BMIn = CARDS.Popup(BMIn);
    BMIn = BRIDGED.TablizaN1(BMIn, false, activityDiD, Pack);
    BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_CribTo_", CARDS.W_L, activityDiD, Pack) + " " + Target(), P(14), Color.BLUE, CARDS.Za, CARDS.Zc, CARDS.Zb + P(48), (byte) 1);
    for (i = 1; i <= 2; i++) BMIn = WHISTG.TabPlayers(BMIn, (byte) i, false, Des[i], Geld[i], CARDS.M1);
    if (Show) {
      for (i = 1; i <= 2; i++) BMIn = DrawCards(BMIn, Ruka[i], true, i, (byte) (CribHand - 2));
    } else {
      for (i = 1; i <= 2; i++) BMIn = DrawCards(BMIn, CARDS.cards_i[i], i == 2 | CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
    }
    for (i = 1; i <= KolCrib; i++) {
      if (Show & CARDS.YY >= 3 | CARDS.XX == 6) BMIn = CARDS.Card_W(BMIn, Sbros[i], xCrib[i], yCrib[i]);
      else BMIn = CARDS.Card_B(BMIn, xCrib[i], yCrib[i]);
    }
    if (CARDS.XX == 0 | CARDS.XX == 10 | CARDS.XX == 11) BMIn = CARDS.Card_B(BMIn, RightK_X, RightK_Y);
    else BMIn = CARDS.Card_W(BMIn, Starter, RightK_X, RightK_Y);
    if (!Show) for (i = 1; i <= KolStol; i++) {
      if (i < SeqStart) BMIn = CARDS.Card_B(BMIn, xStol[i], yStol[i]);
      else BMIn = CARDS.Card_W(BMIn, StolI[i], xStol[i], yStol[i]);
    }
    if (CARDS.XX == 1 | CARDS.XX == 2) {
      c.drawBitmap(CARDS.BMTabliza, null, new Rect(aRamka, bRamka, cRamka, dRamka), paint);
      BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_CribCount_", CARDS.W_L, activityDiD, Pack) + ": " + Summa, P(22), Color.RED, aRamka, cRamka, bRamka + P(38), (byte) 1);
    }
    for (i = 1; i <= 2; i++) {
      String S = CARDS.Names[i];
      String T = Say[i];
      if (T.equals("Go")) T = CARDS.GetStr("L_CribGo_", CARDS.W_L, activityDiD, Pack);
      if (CARDS.XX == 10 & i == 2) T = CARDS.GetStr("L_CribLay_", CARDS.W_L, activityDiD, Pack);
      if (!T.equals("")) S = S + "  " + T;
      BMIn = BRIDGED.SayPlayersZ(BMIn, (byte) i, S, T.equals("") ? "y" : "b", (byte) 0, CARDS.XX == i, Dealer == i, (byte) 0, activityDiD, Pack);
    }
    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, S7, "", "", "red", 0, Act7);
    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,
            CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack), "", "", "red", 0, CARDS.XX == 6 & CARDS.YY == 2);
    return BMIn;
  }

  /**
   * Draws one frame and advances the game by one step of the states listed at the top of the class.
   */
  public static final Bitmap DrawGame051(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
    byte i, j;
    int N = CribHand;
    Canvas c = new Canvas(BMIn);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    c.drawBitmap(CARDS.BMBG, 0, 0, null);
    if (CARDS.NadoWait == 2) {
      try {Thread.sleep(300);} catch (InterruptedException e) {}
      CARDS.NadoWait = 0;
    }

    //************ 0 Сдача
    if (CARDS.XX == 0 & CARDS.YY != 3) {
      if (CARDS.YY == 1) {
        Des[1] = 0;
        Des[2] = 0;
        CARDS.Pula = 1;
        // The first dealer goes by the parity of the games played, as the first leader of WHISTG.
        i = (byte) (CARDS.Kon[CARDS.NPlayer] % 2);
        if (GAMES.AcGameOn) i = (byte) (CARDS0.AcGame.KonL % 2);
        Dealer = (byte) (i + 1);
      } else {
        CARDS.Pula++;
        Dealer = (byte) (3 - Dealer);
      }
      CARDS.FHod = (byte) (3 - Dealer);
      CARDS.Names[1] = "PC";
      if (!GAMES.AcGameOn) CARDS.Names[2] = CARDS.Players[CARDS.NPlayer][1]; else CARDS.Names[2] = GAMES.AcUser.Nick;
      BRIDGED.b1();
      for (j = 1; j <= 2; j++) {
        for (i = 1; i <= 25; i++) {CARDS.cards_i[j][i] = "##"; CARDS.cards_j[j][i] = 99; CARDS.cards_k[j][i] = 99;}
        for (i = 1; i <= N; i++) {
          CARDS.cards_i[j][i] = CARDS.d[(j - 1) * N + i];
          CARDS.cards_j[j][i] = (byte) Rank(CARDS.cards_i[j][i]);
          CARDS.cards_k[j][i] = (byte) Value(CARDS.cards_i[j][i]);
        }
        Sortir(j);
        Geld[j] = 0;
        Say[j] = "";
      }
      Starter = CARDS.d[2 * N + 1];
      for (i = 1; i <= 10; i++) StolI[i] = "##";
      KolStol = 0;
      SeqStart = 1;
      Summa = 0;
      KolCrib = 0;
      SellectC[1] = 0;
      SellectC[2] = 0;
      SellectN = 0;
      CARDS.GLog = 0;
      CARDS.Move = false;
      CARDS.CanToMenu = false;
      CARDS.RedItog = false;
      ChooseCrib((byte) 1);
      CARDS.YY = 3;
      CARDS.GSound = "S_TasoKo";
      BMIn = DrawStol(BMIn, CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack), true, activityDiD, Pack);
      try {Thread.sleep(500);} catch (InterruptedException e) {}
      return BMIn;
    }

    //************ 11 Карты в криб
    if (CARDS.XX == 11 & !CARDS.Move) {
      i = (byte) (CARDS.YY <= 2 ? 1 : 2);
      FlyFrom(i, PRESIDENT4.FindCard(CARDS.cards_i[i], Sbros[CARDS.YY]), xCrib[CARDS.YY], yCrib[CARDS.YY]);
      if (i == 1) CARDS.CardFly = "00";
    }

    //************ 12 Старт
    if (CARDS.XX == 12) {
      for (j = 1; j <= 2; j++) for (i = 1; i <= N - 2; i++) Ruka[j][i] = CARDS.cards_i[j][i];
      CARDS.XX = CARDS.FHod;
      CARDS.YY = 13;
      CARDS.GSound = "S_OpenFo";
      CARDS.NadoWait = 2;
      // His heels.
      if (Rank(Starter) == 11) {Say[Dealer] = "+2"; Peg(Dealer, 2);}
      if (Win()) {CARDS.XX = 6; CARDS.YY = 0;}
    }

    //************ 1, 2 Ход
    if (CARDS.XX == 1 & CARDS.YY == 13 & !CARDS.Move) {
      FlyFrom((byte) 1, PegChoice((byte) 1), xStol[KolStol + 1], yStol[KolStol + 1]);
    }
    if (CARDS.XX == 2 & CARDS.YY == 14 & !CARDS.Move) {
      FlyFrom((byte) 2, CARDS.Num_Click, xStol[KolStol + 1], yStol[KolStol + 1]);
    }

    //************ 20 Показ
    if (CARDS.XX == 20 & !Counted) {
      Counted = true;
      j = (byte) (CARDS.YY == 1 ? 3 - Dealer : Dealer);
      int Pt;
      if (CARDS.YY == 3) Pt = HandScore(Sbros, 4, Starter, true);
      else Pt = HandScore(Ruka[j], N - 2, Starter, false);
      Say[j] = "+" + Pt;
      Say[3 - j] = "";
      Peg(j, Pt);
      CARDS.GSound = "S_Ding_1";
    }

    //************ 6 Конец сдачи
    if (CARDS.XX == 6 & CARDS.YY == 0) {
      CARDS.YY = 1;
      if (Des[1] >= Target() | Des[2] >= Target() | GAMES.Demo) {
        CARDS.YY = 2;
        CARDS.Res = Des[2] - Des[1];
        if (CARDS.Res > 0) CARDS.GSound = "S_KoGood";
        if (CARDS.Res < 0) CARDS.GSound = "S_KoBads";
      }
    }

    String S7 = "Ok";
    boolean Act7 = false;
    if (CARDS.XX == 0) {S7 = CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack); Act7 = true;}
    if (CARDS.XX == 10) Act7 = SellectN == 2;
    if (CARDS.XX == 20) Act7 = Counted;
    if (CARDS.XX == 6 & CARDS.YY == 1) {S7 = CARDS.GetStr("L_Next_Kon_", CARDS.W_L, activityDiD, Pack); Act7 = true;}
    BMIn = DrawStol(BMIn, S7, Act7, activityDiD, Pack);

    if (CARDS.GLog != 0 & (CARDS.XX == 10 | CARDS.XX == 2)) {
      String S = CARDS.GetStr("L_Crib31_", CARDS.W_L, activityDiD, Pack);
      if (CARDS.GLog == 5) S = CARDS.GetStr("L_CribTwo_", CARDS.W_L, activityDiD, Pack);
      BMIn = CARDS.DrawErManX(BMIn, CARDS.Ka[2], CARDS.Kb[2], CARDS.Kc[2], S);
    }

    // The show panel: whose cards, the parts and the total.
    if (CARDS.XX == 20) {
      Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), activityDiD.getResources().getIdentifier("ramkax", "drawable", Pack));
      c.drawBitmap(BM, null, new Rect(aShow, bShow, cShow, dShow), paint);
      j = (byte) (CARDS.YY == 1 ? 3 - Dealer : Dealer);
      String S = CARDS.GetStr("L_CribHand_", CARDS.W_L, activityDiD, Pack);
      if (CARDS.YY == 3) S = CARDS.GetStr("L_CribCrib_", CARDS.W_L, activityDiD, Pack);
      BMIn = GAMES.MyWrite(BMIn, S + ": " + CARDS.Names[j], P(15), Color.BLUE, aShow, cShow, bShow + P(24), (byte) 1);
      String[] SK = {"", "L_Crib15_", "L_CribPairs_", "L_CribRuns_", "L_CribFlush_", "L_CribNobs_", "L_CribTotal_"};
      for (i = 1; i <= 6; i++) {
        int Col = i == 6 ? Color.RED : Color.BLACK;
        BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr(SK[i], CARDS.W_L, activityDiD, Pack), P(14), Col, aShow + P(20), 0, bShow + P(24) + P(19) * i, (byte) 2);
        BMIn = GAMES.MyWrite(BMIn, "" + ShowP[i], P(14), Col, 0, cShow - P(20), bShow + P(24) + P(19) * i, (byte) 3);
      }
    }

    // The result: totals after a deal, or who won.
    if (CARDS.XX == 6) {
      Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), activityDiD.getResources().getIdentifier("ramkax", "drawable", Pack));
      c.drawBitmap(BM, null, new Rect(Wi / 2 - P(154), Hi / 2 - P(80), Wi / 2 + P(154), Hi / 2 + P(80)), paint);
      String S = CARDS.GetStr("L_ItogKona_", CARDS.W_L, activityDiD, Pack);
      if (CARDS.YY == 2) {
        S = CARDS.GetStr("L_Nih_", CARDS.W_L, activityDiD, Pack);
        if (CARDS.Res > 0) S = CARDS.GetStr("L_YouWin_", CARDS.W_L, activityDiD, Pack);
        if (CARDS.Res < 0) S = CARDS.GetStr("L_YouWon_", CARDS.W_L, activityDiD, Pack);
      }
      BMIn = GAMES.MyWrite(BMIn, S, P(20), Color.RED, Wi / 2 - P(154), Wi / 2 + P(154), Hi / 2 - P(25), (byte) 4);
      for (i = 1; i <= 2; i++)
        BMIn = GAMES.MyWrite(BMIn, CARDS.Names[3 - i] + ": " + Des[3 - i], P(18), Color.BLUE, Wi / 2 - P(154), Wi / 2 + P(154), Hi / 2 + P(25 * i - 5), (byte) 1);
    }

    //************ Полет карты
    if (CARDS.Move) {
      boolean Landed = FlyStep();
      if (CARDS.CardFly.equals("00")) BMIn = CARDS.Card_B(BMIn, CARDS.x_FlyCard, CARDS.y_FlyCard);
      else BMIn = CARDS.Card_W(BMIn, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
      if (!Landed) {
        try {Thread.sleep(3);} catch (InterruptedException e) {}
      } else {
        // One more frame shows the state the card has led to.
        CARDS.Move = false;
        CARDS.Invalidate = true;
        CARDS.GSound = "S_HodsDo";
        if (CARDS.XX == 11) {
          KolCrib = CARDS.YY;
          CARDS.YY++;
          if (CARDS.YY == 5) CARDS.XX = 12;
        } else {
          if (CARDS.XX == 1) CARDS.NadoWait = 2;
          Pegged(CARDS.XX);
        }
      }
    }

    // The computer and the flights go on by themselves; the player's turns wait for a tap.
    if (CARDS.Move | CARDS.XX == 11 | CARDS.XX == 12 | CARDS.XX == 1 | (CARDS.XX == 2 & CARDS.YY == 14) | (CARDS.XX == 6 & CARDS.YY == 0))
      CARDS.Invalidate = true;
    return BMIn;
  }

  /**
   * Only Mode 1 acts, and the first handler that acts clears DoIt. Pula is returned unchanged.
   */
  public static final TCribTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
    TCribTouch Result = new TCribTouch();
    byte i;
    Result.GSound = "";
    boolean Btn7 = DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH;
    boolean Hand = DoIt & Mode == 1 & !Move & touchX > CARDS.Ka[2] & touchX < CARDS.Kc[2] & touchY > CARDS.Kb[2] & touchY < CARDS.Kd[2];

    //--Кнопка начала сдачи
    if (CARDS.XX == 0 & CARDS.YY == 3 & Btn7) {
      DoIt = false;
      CARDS.XX = 10;
      CARDS.YY = 1;
    }

    //--Выбор карты игроком
    if (Hand & ((CARDS.XX == 10 & CARDS.YY == 1) | (CARDS.XX == 2 & CARDS.YY == 13))) {
      DoIt = false;
      int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2], CARDS.Kol_Cards[2]);
      CARDS.Num_Click = 0;
      for (i = 1; i <= CARDS.Kol_Cards[2]; i++)
        if (touchX >= LKoIm[i] & touchX <= LKoIm[i + 1] - 1) CARDS.Num_Click = i;
      if (touchX >= LKoIm[CARDS.Kol_Cards[2]] & touchX <= LKoIm[CARDS.Kol_Cards[2]] + WCard - 1)
        CARDS.Num_Click = CARDS.Kol_Cards[2];
      if (CARDS.Num_Click != 0 & CARDS.XX == 10) {
        // A picked card is put back; a third one is refused.
        CARDS.GLog = 0;
        if (SellectC[1] == CARDS.Num_Click) {SellectC[1] = SellectC[2]; SellectC[2] = 0; SellectN--; Result.GSound = "S_DiN";}
        else if (SellectC[2] == CARDS.Num_Click) {SellectC[2] = 0; SellectN--; Result.GSound = "S_DiN";}
        else if (SellectN == 2) {Result.GSound = "S_Wrongs"; CARDS.GLog = 5;}
        else {SellectN++; SellectC[SellectN] = CARDS.Num_Click; Result.GSound = "S_DiY";}
      }
      if (CARDS.Num_Click != 0 & CARDS.XX == 2) {
        if (Summa + Value(CARDS.cards_i[2][CARDS.Num_Click]) > 31) {
          Result.GSound = "S_Wrongs";
          CARDS.GLog = 4;
        } else {
          CARDS.GLog = 0;
          CARDS.YY = 14;
        }
      }
    }

    //--Карты в криб
    if (CARDS.XX == 10 & CARDS.YY == 1 & Btn7 & SellectN == 2) {
      DoIt = false;
      Sbros[3] = CARDS.cards_i[2][SellectC[1]];
      Sbros[4] = CARDS.cards_i[2][SellectC[2]];
      SellectC[1] = 0;
      SellectC[2] = 0;
      SellectN = 0;
      CARDS.GLog = 0;
      CARDS.XX = 11;
      CARDS.YY = 1;
    }

    //--Показ: дальше
    if (CARDS.XX == 20 & Btn7 & !Move & Counted) {
      DoIt = false;
      Counted = false;
      CARDS.YY++;
      if (CARDS.YY == 4 | Win()) {CARDS.XX = 6; CARDS.YY = 0;}
    }

    //--Следующая сдача
    if (CARDS.XX == 6 & CARDS.YY == 1 & Btn7) {
      DoIt = false;
      CARDS.XX = 0;
      CARDS.YY = 2;
    }

    Result.DoIt = DoIt;
    Result.Pula = Pula;
    return Result;
  }

  /**
   * Result of Touch. An empty GSound means no sound, and Pula is passed back unchanged.
   */
  public static class TCribTouch {
    public boolean DoIt;
    public byte Pula;
    public String GSound = "";
  }
}
