package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Vint (game 58), the Russian whist with an auction, as this class plays it.
 *
 * Players: four, in two partnerships. Seats 1 (West, left) and 3 (East, right) play against 2
 * (North, top) and 4 (South, bottom); seat 4 is the human and seat 2 his partner. 52 cards, 13 to
 * each. Calls and cards go round 1, 2, 3, 4, 1; the first to call moves one seat on every deal.
 *
 * Auction, on the 5 by 7 grid: a bid is a level 1..7 (the level plus 6 tricks) in a strain; the
 * strains rank, lowest first, spades, clubs, diamonds, hearts, no trump. Each bid must be higher
 * than the last one: a higher level, or the same level in a higher strain. Kontra doubles a bid of
 * the other side, Rekontra redoubles a Kontra of the other side; a new bid cancels both. Three
 * passes after a bid end the auction; four passes at the start pass the deal out (nothing scored).
 *
 * Play: the contract is the last bid with its Kontra or Rekontra. The declarer is the player of the
 * winning side who first named its strain, and the player at his left leads. Every player plays his
 * own hand (no dummy). A player must follow suit if he can, otherwise he may play any card. The
 * highest trump takes the trick, else the highest card of the suit led; in no trump only the suit
 * led counts. The winner leads to the next trick.
 *
 * Scoring: the trick value is 10 times the level, twice that with Kontra, four times with Rekontra.
 * Below the line: when the contract is made both sides write every trick they took at the trick
 * value; when it fails the declarers write nothing and the defenders write their tricks. Above the
 * line: for a failed contract the defenders get 100 times the level for each trick short (doubled
 * and redoubled like the tricks); honours: each side gets the plain trick value (no Kontra) for each
 * honour its players were dealt, the ace, king, queen, jack and ten of trumps, or the four aces in
 * no trump; slams: a side that took 12 tricks gets 1000, all 13 tricks 2000, twice that for the
 * declarers who bid the slam (level 6 or 7) and made it.
 * Game and rubber: the first side with 500 below the line wins the game (when both pass 500 in the
 * same deal, the one with more, on a tie the declarers) and gets 1000 above the line; both sides
 * then start below the line from 0 again. The side that wins two games wins the rubber, which ends
 * the session. A side's score is all it wrote above and below the line in the rubber; the human's
 * result (CARDS.Res) is his side's score minus the other side's.
 *
 * The end button (Can8 with XX 7) is allowed when the rubber is over, after MaxKons deals, online
 * after MaxNet deals, and in the demo after the first deal. The third button shows the tricks taken
 * in this deal, card by card, each side's in its own block of the xDC by yDC grid (column = the
 * side's trick, row = the seat, the winning card lighter) beside each side's score sheet in the Tb
 * boxes, and hides them again.
 *
 * States (CARDS.XX / CARDS.YY): 0/1 new rubber, 0/2 next deal, 0/3 dealt and waiting for the Begin
 * button; seat/10 seat to call, 4/11 the human's call made, seat/12 auction over (Ok); seat/13 seat
 * to play, 4/14 the human's card chosen; 5/0 trick complete (Ok collects it), 5/1..4 its cards fly
 * off; 6/1 deal over, scored once; 7/1 scored, next deal; 7/2 scored, session over.
 */
public class VINT {

  public static boolean O_ShowEnd;
  public static int[] aTorgSt = new int[6];
  public static int[] bTorgSt = new int[8];
  public static int[] cTorgSt = new int[6];
  public static int[] dTorgSt = new int[8];
  public static int aKontra, bKontra, cKontra, dKontra;
  public static int aPass, bPass, cPass, dPass;
  public static int aTorgTb, bTorgTb, cTorgTb, dTorgTb;
  public static int[] xDC = new int[14];
  public static int[] yDC = new int[9];
  public static int[] aTb = new int[3];
  public static int[] bTb = new int[3];
  public static int[] cTb = new int[3];
  public static int[] dTb = new int[3];
  public static int xBtn9, yBtn9;
  public static boolean Can8;

  /**
   * The auction: TorgL[1..NTorg] holds the calls in order (1..35 bids, 36 Kontra, 37 Rekontra, 38
   * pass); call k is made by seat SeatOfCall(k). MaxBid is the highest bid so far and WhoBid its
   * seat, KontraSt 0, 1 (Kontra) or 2 (Rekontra) on it. StatKontra is what the human's Kontra button
   * offers: 0 nothing, 1 Kontra, 2 Rekontra. At most 9 calls go with each of the 35 bids (the bid,
   * Kontra, Rekontra, two passes after each) and 3 passes end the auction, so 330 slots hold any.
   */
  public static byte[] TorgL = new byte[330];
  public static int NTorg = 0;
  public static byte MaxBid = 0;
  public static byte WhoBid = 0;
  public static byte KontraSt = 0;
  public static byte StatKontra = 0;
  /**
   * The contract: Game its code (0 = none), Zakaz the tricks it needs (level + 6), Kontra 0, 1 or 2,
   * Who_Gl the declaring side (1 = seats 1 and 3, 2 = seats 2 and 4), Declarer the seat. Whist is the
   * star of each seat's speech box: 1 declarer, 2 his partner, 3 a defender.
   */
  public static byte Game = 0;
  public static byte Zakaz = 0;
  public static byte Kontra = 0;
  public static byte Who_Gl = 0;
  public static byte Declarer = 0;
  public static byte[] Whist = new byte[5];
  /**
   * Per side 1..2: Geld tricks of this deal, Pod below the line in the current game, Nad above the
   * line in the rubber, Des the whole score of the rubber, GameW games won. Score[side][1..6] is the
   * last deal: 1 tricks below the line, 2 honours, 3 slam, 4 penalty received, 5 game, 6 total.
   */
  public static byte[] Geld = new byte[3];
  public static int[] Pod = new int[3];
  public static int[] Nad = new int[3];
  public static int[] Des = new int[3];
  public static byte[] GameW = new byte[3];
  public static int[][] Score = new int[3][7];
  /** The hands as dealt, for honours and the end of the deal. */
  public static String[][] cards_S = new String[5][14];
  /**
   * The tricks of this deal by the side that took them: DCI[side][k][seat] is the card seat played
   * to the side's k-th trick, DCW[side][k] the seat that won it, KolDC[side] the number of tricks.
   */
  public static String[][][] DCI = new String[3][14][5];
  public static byte[][] DCW = new byte[3][14];
  public static byte[] KolDC = new byte[3];
  /** True while the third button shows the tricks and score sheets instead of the table. */
  public static boolean ShowDC = false;
  public static boolean FlagClock = false;

  public static class TVintTouch
  {
    public boolean DoIt;
    public byte Pula;
    public String GSound = "";
  }

  // Scales a layout size by the screen factor CARDS.KK
  public static final int P(final int x) {
    return Math.round(x * CARDS.KK);
  }

  // Seat s counted round the table: 5 is seat 1 again, 6 seat 2, 7 seat 3
  public static final byte Wrap(int s) {
    return (byte) ((s - 1) % 4 + 1);
  }

  // Side of seat s: 1 for seats 1 and 3, 2 for seats 2 and 4
  public static final byte Side(int s) {
    if (s % 2 == 1) return 1;
    return 2;
  }

  /**
   * Strain of a bid code in vint's order: code % 5 gives 1 п, 2 к, 3 б, 4 ч, 0 # (no trump). So the
   * grid's columns 1..5 are spades, clubs, diamonds, hearts, no trump. Anything outside 1..35 gives
   * "0".
   */
  public static final String GameToSuit(byte N) {
    String Result = "0";
    if ((N >= 1) & (N <= 35)) {
      if (N % 5 == 1) Result = "п";
      if (N % 5 == 2) Result = "к";
      if (N % 5 == 3) Result = "б";
      if (N % 5 == 4) Result = "ч";
      if (N % 5 == 0) Result = "#";
    }
    return Result;
  }

  // Seat that made call k of the auction: the first call is FHod's
  public static final byte SeatOfCall(int k) {
    return Wrap(CARDS.FHod + k - 1);
  }

  /**
   * Whether seat Wh may make call N now: a pass always; a bid above MaxBid; Kontra on a bid of the
   * other side not yet doubled; Rekontra on a Kontra of the other side against his own side's bid.
   */
  public static final boolean CanCall(byte Wh, byte N) {
    if (N == 38) return true;
    if ((N >= 1) & (N <= 35)) return N > MaxBid;
    if (N == 36) return (MaxBid != 0) & (KontraSt == 0) && (Side(WhoBid) != Side(Wh));
    if (N == 37) return (MaxBid != 0) & (KontraSt == 1) && (Side(WhoBid) == Side(Wh));
    return false;
  }

  // Records call N of seat Wh (the next seat in turn)
  public static final void AddCall(byte Wh, byte N) {
    NTorg++;
    TorgL[NTorg] = N;
    if ((N >= 1) & (N <= 35)) {
      MaxBid = N;
      WhoBid = Wh;
      KontraSt = 0;
    }
    if (N == 36) KontraSt = 1;
    if (N == 37) KontraSt = 2;
  }

  /**
   * 0 while the auction goes on, 1 when three passes follow a bid (a contract), 2 when the first
   * four calls are passes (passed out).
   */
  public static final byte EndTorg() {
    byte Result = 0;
    if (NTorg >= 4)
      if ((TorgL[NTorg] == 38) & (TorgL[NTorg - 1] == 38) & (TorgL[NTorg - 2] == 38)) {
        if (MaxBid != 0) Result = 1;
        else if (TorgL[NTorg - 3] == 38) Result = 2;
      }
    return Result;
  }

  /**
   * Takes the contract from the finished auction: Game, Zakaz, CARDS.Koz, Kontra, Who_Gl, the
   * declarer (the first of the winning side to bid the strain) and the stars.
   */
  public static final void SetContract() {
    Game = MaxBid;
    Zakaz = BRIDGED.GameToVz(Game);
    CARDS.Koz = GameToSuit(Game);
    Kontra = KontraSt;
    Who_Gl = Side(WhoBid);
    Declarer = WhoBid;
    for (int k = NTorg; k >= 1; k--) {
      boolean Bid = (TorgL[k] >= 1) & (TorgL[k] <= 35);
      if (Bid && (Side(SeatOfCall(k)) == Who_Gl) & (BRIDGED.GameToNSuit(TorgL[k]) == BRIDGED.GameToNSuit(Game)))
        Declarer = SeatOfCall(k);
    }
    for (byte i = 1; i <= 4; i++) {
      Whist[i] = 3;
      if (Side(i) == Who_Gl) Whist[i] = 2;
    }
    Whist[Declarer] = 1;
  }

  /**
   * Tricks the hand is worth with Strain as trump ("#" no trump): the suit estimates of
   * BRIDGED.Set_Num_Comb, in a trump contract plus ruffs for short side suits (with three trumps or
   * more) or less two for a short trump suit, in no trump less one for each suit of one card or none.
   */
  public static final double Estimate(String[] Hand, String Strain) {
    String[] M = {"", "п", "к", "б", "ч"};
    double Result = 0;
    for (int s = 1; s <= 4; s++) Result = Result + BRIDGED.Set_Num_Comb(Hand, M[s]);
    if (!Strain.equals("#")) {
      byte nT = BRIDGED.KolM(Hand, Strain);
      if (nT <= 2) Result = Result - 2;
      else
        for (int s = 1; s <= 4; s++)
          if (!M[s].equals(Strain)) {
            byte n = BRIDGED.KolM(Hand, M[s]);
            if (n == 0) Result = Result + 1.0;
            if (n == 1) Result = Result + 0.5;
          }
    }
    if (Strain.equals("#"))
      for (int s = 1; s <= 4; s++)
        if (BRIDGED.KolM(Hand, M[s]) <= 1) Result = Result - 1;
    return Result;
  }

  /**
   * Tricks the hand may take in defence against Strain: aces 1, kings with a second card 0.5, queens
   * with two more 0.25, and half a trick for each trump over three.
   */
  public static final double DefTricks(String[] Hand, String Strain) {
    String[] M = {"", "п", "к", "б", "ч"};
    double Result = 0;
    for (int s = 1; s <= 4; s++) {
      byte n = BRIDGED.KolM(Hand, M[s]);
      if (BRIDGED.Is_Card(Hand, "Т" + M[s])) Result = Result + 1;
      if (BRIDGED.Is_Card(Hand, "К" + M[s]) & (n >= 2)) Result = Result + 0.5;
      if (BRIDGED.Is_Card(Hand, "Д" + M[s]) & (n >= 3)) Result = Result + 0.25;
    }
    if (!Strain.equals("#")) {
      byte nT = BRIDGED.KolM(Hand, Strain);
      if (nT >= 4) Result = Result + (nT - 3) * 0.5;
    }
    return Result;
  }

  /**
   * The call of computer seat Wh. Each strain is worth his Estimate plus what his partner has shown:
   * 2.5 tricks, or for a strain the partner bid first level + 3.5, for one he raised level + 6 less
   * what this seat had shown there. The safe level is that total less 6. He doubles a bid of the
   * other side that his hand and 2 tricks of his partner should beat by two, redoubles when his side
   * should make one more than the contract; else he bids the cheapest legal level (or his safe level
   * in a strain his partner showed) of the strain with the most to spare, only raising when his side
   * holds the bid; else he passes.
   */
  public static final byte MakeTorg(byte Wh) {
    String[] Hand = CARDS.cards_i[Wh];
    byte Pa = Wrap(Wh + 2);
    double[][] Shown = new double[5][6];
    double[] Tot = new double[6];
    int[] Lv = new int[6];
    int i, k;
    for (k = 1; k <= NTorg; k++) {
      byte N = TorgL[k];
      if ((N >= 1) & (N <= 35)) {
        byte S = SeatOfCall(k);
        byte St = BRIDGED.GameToNSuit(N);
        int L = BRIDGED.GameToVz(N) - 6;
        double x = L + 3.5;
        if (Shown[Wrap(S + 2)][St] > 0) x = L + 6 - Shown[Wrap(S + 2)][St];
        if (x > Shown[S][St]) Shown[S][St] = x;
      }
    }
    for (i = 1; i <= 5; i++) {
      double Pe = 2.5;
      if (Shown[Pa][i] > Pe) Pe = Shown[Pa][i];
      Tot[i] = Estimate(Hand, GameToSuit((byte) i)) + Pe;
      Lv[i] = (int) Math.floor(Tot[i]) - 6;
      if (Lv[i] > 7) Lv[i] = 7;
    }
    boolean Ours = (MaxBid != 0) && (Side(WhoBid) == Side(Wh));
    int CurSt = BRIDGED.GameToNSuit(MaxBid);
    int CurL = BRIDGED.GameToVz(MaxBid) - 6;
    // Kontra when the other side should go down by two
    if ((MaxBid != 0) & !Ours & (KontraSt == 0)) {
      double Def = DefTricks(Hand, GameToSuit(MaxBid)) + 2.0;
      if (Def >= 13 - (CurL + 6) + 2) return 36;
    }
    // Rekontra when the own side should make one more than the contract
    if (Ours & (KontraSt == 1) && (Tot[CurSt] >= CurL + 6 + 1)) return 37;
    byte Want = 0;
    double Best = -100;
    for (i = 1; i <= 5; i++) {
      // cheapest level in strain i above MaxBid
      int m = 1;
      while ((m <= 7) && ((m - 1) * 5 + i <= MaxBid)) m++;
      if (m > 7) continue;
      int L = m;
      if ((Shown[Pa][i] > 0) & (Lv[i] > m)) L = Lv[i];
      if (Ours & (i != CurSt)) continue;
      if (Ours & (Lv[i] > L)) L = Lv[i];
      if (L > Lv[i]) continue;
      double Spare = Tot[i] - (L + 6);
      // >= gives a tie to the higher strain
      if (Spare >= Best) {
        Best = Spare;
        Want = (byte) ((L - 1) * 5 + i);
      }
    }
    if (Want != 0) return Want;
    return 38;
  }

  /**
   * True when card C (rank R) is the highest card of its suit still out: every higher card of the
   * suit is in the tricks already taken (CARDS.Bito), on the table or in Hand.
   */
  public static final boolean IsMaster(String C, byte R, String[] Hand) {
    String S = C.substring(1, 2);
    for (byte r = (byte) (R + 1); r <= 13; r++) {
      String X = BRIDGED.Get_C(r, S);
      if (!(BRIDGED.In_Bito(CARDS.Bito, X) | BRIDGED.Is_Card(Hand, X) | BRIDGED.In_Hods(CARDS.Karta_Hod, X))) return false;
    }
    return true;
  }

  // Whether card C of rank RC beats card W of rank RW under the trump CARDS.Koz
  public static final boolean Beats(String C, byte RC, String W, byte RW) {
    String SC = C.substring(1, 2);
    String SW = W.substring(1, 2);
    if (SC.equals(SW)) return RC > RW;
    if (!CARDS.Koz.equals("#") & SC.equals(CARDS.Koz)) return true;
    return false;
  }

  // Position 1..Number_Hod-1 of the card now winning the trick
  public static final byte WinNow() {
    byte w = 1;
    for (byte i = 2; i <= CARDS.Number_Hod - 1; i++)
      if (Beats(CARDS.Karta_Hod[i], CARDS.Dost_Hod[i], CARDS.Karta_Hod[w], CARDS.Dost_Hod[w])) w = i;
    return w;
  }

  /**
   * Index of the lowest card of seat Wh in suit S (Not false) or outside suit S (Not true) that also
   * beats the card now winning when Beat is set; 0 when there is none.
   */
  public static final byte Low(byte Wh, String S, boolean Not, boolean Beat) {
    byte Result = 0;
    byte w = 0;
    if (Beat) w = WinNow();
    for (byte i = 1; i <= CARDS.Kol_Cards[Wh]; i++) {
      String C = CARDS.cards_i[Wh][i];
      boolean Ok = C.substring(1, 2).equals(S) != Not;
      if (Beat & Ok) Ok = Beats(C, CARDS.cards_j[Wh][i], CARDS.Karta_Hod[w], CARDS.Dost_Hod[w]);
      if (Ok && ((Result == 0) || (CARDS.cards_j[Wh][i] < CARDS.cards_j[Wh][Result]))) Result = i;
    }
    return Result;
  }

  /**
   * 0 when seat Wh may play his card N now, 1 when he must follow the suit led (CARDS.GLog 1).
   */
  public static final byte CheckCard(byte Wh, byte N) {
    byte Result = 0;
    if ((CARDS.Number_Hod != 1) && !CARDS.cards_i[Wh][N].substring(1, 2).equals(CARDS.Mast_Hod)
        && BRIDGED.Is_Mast(CARDS.cards_i[Wh], CARDS.Mast_Hod)) Result = 1;
    return Result;
  }

  /**
   * The card computer seat Wh plays (its index). Lead: the declarers draw trumps (the top trump when
   * it is the master, else the lowest) while the others still hold some; else a master card of a
   * plain suit, from the longest; else the lowest card of the longest plain suit. Follow: when the
   * partner wins for sure (last to play, or his card is the master) the lowest card; else the lowest
   * card that wins (second hand only with a master), else the lowest card of the suit; without the
   * suit the lowest trump that wins, else the lowest plain card.
   */
  public static final byte IntHod(byte Wh) {
    String[] H = CARDS.cards_i[Wh];
    byte[] J = CARDS.cards_j[Wh];
    byte Kol = CARDS.Kol_Cards[Wh];
    String K = CARDS.Koz;
    byte Result = 0;
    byte i;
    if (CARDS.Number_Hod == 1) {
      if (!K.equals("#") & (Side(Wh) == Who_Gl)) {
        int nT = BRIDGED.KolM(H, K);
        int Out = 13 - nT;
        for (i = 1; i <= 52; i++) if (CARDS.Bito[i].substring(1, 2).equals(K)) Out--;
        if ((nT > 0) & (Out > 0)) {
          byte Top = 0;
          for (i = 1; i <= Kol; i++) if (H[i].substring(1, 2).equals(K) && ((Top == 0) || (J[i] > J[Top]))) Top = i;
          if (IsMaster(H[Top], J[Top], H)) Result = Top;
          else Result = Low(Wh, K, false, false);
        }
      }
      if (Result == 0) {
        int Len = -1;
        for (i = 1; i <= Kol; i++) {
          String S = H[i].substring(1, 2);
          if (!S.equals(K) && IsMaster(H[i], J[i], H) && (BRIDGED.KolM(H, S) > Len)) {
            Len = BRIDGED.KolM(H, S);
            Result = i;
          }
        }
      }
      if (Result == 0) {
        int Len = -1;
        String Long = "";
        String[] M = {"", "п", "к", "б", "ч"};
        for (int s = 1; s <= 4; s++)
          if (!M[s].equals(K) && (BRIDGED.KolM(H, M[s]) > Len) & (BRIDGED.KolM(H, M[s]) > 0)) {
            Len = BRIDGED.KolM(H, M[s]);
            Long = M[s];
          }
        if (Len > 0) Result = Low(Wh, Long, false, false);
        else Result = Low(Wh, K, false, false);
      }
      return Result;
    }
    byte w = WinNow();
    byte WSeat = Wrap(CARDS.Hod + w - 1);
    boolean Safe = (Side(WSeat) == Side(Wh)) && ((CARDS.Number_Hod == 4) || IsMaster(CARDS.Karta_Hod[w], CARDS.Dost_Hod[w], H));
    if (BRIDGED.Is_Mast(H, CARDS.Mast_Hod)) {
      if (!Safe) {
        Result = Low(Wh, CARDS.Mast_Hod, false, true);
        if ((Result != 0) && (CARDS.Number_Hod == 2) && !IsMaster(H[Result], J[Result], H)) Result = 0;
      }
      if (Result == 0) Result = Low(Wh, CARDS.Mast_Hod, false, false);
      return Result;
    }
    if (!Safe & !K.equals("#")) Result = Low(Wh, K, false, true);
    if (Result == 0) Result = Low(Wh, K, true, false);
    if (Result == 0) Result = Low(Wh, K, false, false);
    return Result;
  }

  // Honours side Ws was dealt: ace, king, queen, jack and ten of trumps, or the aces in no trump
  public static final int Honours(byte Ws) {
    int Result = 0;
    for (byte s = 1; s <= 4; s++)
      if (Side(s) == Ws)
        for (int k = 1; k <= 13; k++) {
          String C = cards_S[s][k];
          String R = C.substring(0, 1);
          if (CARDS.Koz.equals("#") & R.equals("Т")) Result++;
          if (!CARDS.Koz.equals("#") && C.substring(1, 2).equals(CARDS.Koz) && "ТКДВ1".contains(R)) Result++;
        }
    return Result;
  }

  /**
   * Scores the deal just played (see the rules above) into Score[1..2][1..6], adds it to Pod, Nad and
   * Des, counts a game won in GameW and sets CARDS.Res to the human side's score less the other's.
   */
  public static final void MakeScore() {
    int L = Zakaz - 6;
    int V = 10 * L;
    int KK = 1;
    if (Kontra == 1) KK = 2;
    if (Kontra == 2) KK = 4;
    byte D = Who_Gl;
    byte O = (byte) (3 - D);
    boolean Made = Geld[D] >= Zakaz;
    byte s;
    for (s = 1; s <= 2; s++)
      for (int r = 1; r <= 6; r++) Score[s][r] = 0;
    if (Made) Score[D][1] = Geld[D] * V * KK;
    Score[O][1] = Geld[O] * V * KK;
    for (s = 1; s <= 2; s++) {
      Score[s][2] = Honours(s) * V;
      if (Geld[s] == 12) Score[s][3] = 1000;
      if (Geld[s] == 13) Score[s][3] = 2000;
    }
    if (Made & (L >= 6)) Score[D][3] = Score[D][3] * 2;
    if (!Made) Score[O][4] = (Zakaz - Geld[D]) * 100 * L * KK;
    for (s = 1; s <= 2; s++) Pod[s] = Pod[s] + Score[s][1];
    if ((Pod[1] >= 500) | (Pod[2] >= 500)) {
      byte W = D;
      if (Pod[O] > Pod[D]) W = O;
      Score[W][5] = 1000;
      GameW[W]++;
      Pod[1] = 0;
      Pod[2] = 0;
    }
    for (s = 1; s <= 2; s++) {
      Score[s][6] = Score[s][1] + Score[s][2] + Score[s][3] + Score[s][4] + Score[s][5];
      Nad[s] = Nad[s] + Score[s][6] - Score[s][1];
      Des[s] = Des[s] + Score[s][6];
    }
    CARDS.Res = Des[2] - Des[1];
  }

  /**
   * The Tabliza panel of WHISTG (deals and the trump) with the contract added: its level, "NT" for
   * no trump, and Kontra or Rekontra.
   */
  public static final Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD, String Pack) {
    BMIn = WHISTG.TablizaN1(BMIn, activityDiD, Pack);
    if (Game != 0) {
      int Col = Color.BLACK;
      if (CARDS.Koz.equals("ч") | CARDS.Koz.equals("б")) Col = Color.RED;
      if (CARDS.Koz.equals("#")) Col = Color.BLUE;
      BMIn = GAMES.MyWrite(BMIn, "" + (Zakaz - 6), P(22), Col, CARDS.Za, CARDS.Zc, CARDS.Zb + P(57), (byte) 4);
      if (CARDS.Koz.equals("#"))
        BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_BK_", CARDS.W_L, activityDiD, Pack), P(20), Col, CARDS.Za, CARDS.Zc, CARDS.Zb + P(93), (byte) 4);
      if (Kontra == 1)
        BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_Kontra_", CARDS.W_L, activityDiD, Pack), P(16), Color.argb(255, 0, 128, 0), CARDS.Za, CARDS.Zc, CARDS.Zb + P(130), (byte) 1);
      if (Kontra == 2)
        BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_ReKontra_", CARDS.W_L, activityDiD, Pack), P(16), Color.argb(255, 0, 128, 0), CARDS.Za, CARDS.Zc, CARDS.Zb + P(130), (byte) 1);
    }
    return BMIn;
  }

  /**
   * The table of a frame: popups, the four hands (the human's face up), the trick cards (led by
   * Lead; the card in flight, SkipFly, is left out), the speech boxes, the Tabliza and the two side
   * tablos (score, tricks of the deal, games won).
   */
  public static final Bitmap DrawTable(Bitmap BMIn, byte Lead, boolean SkipFly, Activity activityDiD, String Pack) {
    byte i;
    BMIn = CARDS.Popup(BMIn);
    for (i = 1; i <= 4; i++)
      BMIn = BRIDGED.DrawCards(BMIn, CARDS.cards_i[i], i == 4, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
    for (i = 1; i <= 4; i++)
      if (!CARDS.Karta_Hod[i].equals("##") & !(SkipFly & (i == CARDS.Number_Hod))) {
        byte j = Wrap(Lead + i - 1);
        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
      }
    // the hand marks the seat to call or to play
    boolean Acts = (CARDS.YY == 10) | (CARDS.YY == 13) | (CARDS.YY == 14);
    for (i = 1; i <= 4; i++)
      BMIn = BRIDGED.SayPlayersZ(BMIn, i, CARDS.Names[i], "y", i, Acts & (CARDS.XX == i), CARDS.FHod == i, Whist[i], activityDiD, Pack);
    BMIn = TablizaN1(BMIn, activityDiD, Pack);
    for (i = 1; i <= 2; i++)
      BMIn = WHISTG.TabPlayers(BMIn, i, (Game != 0) & (Who_Gl == i), Des[i], Geld[i], GameW[i]);
    return BMIn;
  }

  /**
   * Buttons 7 (S7, enabled when En7), 8 (the end, enabled in XX 7 with Can8) and 9 (tricks / table).
   */
  public static final Bitmap DrawButtons(Bitmap BMIn, String S7, boolean En7, Activity activityDiD, String Pack) {
    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, S7, "", "", "red", 0, En7);
    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,
        CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack), "", "", "red", 0, (CARDS.XX == 7) & Can8);
    String S9 = CARDS.GetStr("L_VintDC_", CARDS.W_L, activityDiD, Pack);
    if (ShowDC) S9 = CARDS.GetStr("L_VintTable_", CARDS.W_L, activityDiD, Pack);
    BMIn = CARDS.DrawButton(BMIn, xBtn9, yBtn9, xBtn9 + CARDS.KnopL, yBtn9 + CARDS.KnopH, S9, "", "", "navy", 0, true);
    return BMIn;
  }

  /**
   * The auction: the 5 by 7 grid (a cell is labelled and can be tapped when its bid is above MaxBid,
   * columns п к б ч "NT"), the Kontra and Pass buttons (enabled on the human's turn) and the calls of
   * the last five rounds under the wind of each seat.
   */
  public static final Bitmap MakeTabTorg(Bitmap BMIn, Activity activityDiD, String Pack) {
    Canvas c = new Canvas(BMIn);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setDither(true);
    paint.setFilterBitmap(true);
    boolean Human = (CARDS.XX == 4) & (CARDS.YY == 10);
    Bitmap[] Ic = {null, CARDS.BMCards_Pi00, CARDS.BMCards_Kr00, CARDS.BMCards_Bu00, CARDS.BMCards_Ch00, null};
    int[] Col = {0, Color.BLACK, Color.BLACK, Color.RED, Color.RED, Color.BLUE};
    String BK = CARDS.GetStr("L_BK_", CARDS.W_L, activityDiD, Pack);
    int i, j;
    for (i = 1; i <= 5; i++)
      for (j = 1; j <= 7; j++) {
        boolean Free = ((j - 1) * 5 + i > MaxBid) & (CARDS.YY != 12);
        BMIn = CARDS.DrawButton(BMIn, aTorgSt[i], bTorgSt[j], cTorgSt[i], dTorgSt[j], "", "", "", "aqua", 0, Free & Human);
        if (Free) {
          BMIn = GAMES.MyWrite(BMIn, "" + j, P(16), Col[i], aTorgSt[i], cTorgSt[i] - P(16), bTorgSt[j] + P(17), (byte) 1);
          if (i <= 4)
            c.drawBitmap(Ic[i], null, new Rect(aTorgSt[i] + P(16), bTorgSt[j] + P(1), aTorgSt[i] + P(16) + P(20), bTorgSt[j] + P(1) + P(20)), paint);
          else BMIn = GAMES.MyWrite(BMIn, BK, P(10), Col[i], aTorgSt[i] + P(16), cTorgSt[i], bTorgSt[j] + P(16), (byte) 1);
        }
      }
    StatKontra = 0;
    if (CanCall((byte) 4, (byte) 36)) StatKontra = 1;
    if (CanCall((byte) 4, (byte) 37)) StatKontra = 2;
    String S = CARDS.GetStr("L_Kontra_", CARDS.W_L, activityDiD, Pack);
    if (StatKontra == 2) S = CARDS.GetStr("L_ReKontra_", CARDS.W_L, activityDiD, Pack);
    BMIn = CARDS.DrawButton(BMIn, aKontra, bKontra, cKontra, dKontra, S, "", "", "red", 0, Human & (StatKontra != 0));
    String SP = CARDS.GetStr("L_Pass_", CARDS.W_L, activityDiD, Pack);
    BMIn = CARDS.DrawButton(BMIn, aPass, bPass, cPass, dPass, SP, "", "", "red", 0, Human);
    int resID = activityDiD.getResources().getIdentifier("svitok", "drawable", Pack);
    Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
    c.drawBitmap(BM, null, new Rect(aTorgTb, bTorgTb, cTorgTb, dTorgTb), paint);
    // Four columns of P(36), seats 1..4 (W N E S), a header row and five rows of P(23)
    int x0 = aTorgTb + P(24);
    int y0 = bTorgTb + P(30);
    String[] Wi = {"", "wind_w", "wind_n", "wind_e", "wind_s"};
    for (i = 1; i <= 4; i++) {
      resID = activityDiD.getResources().getIdentifier(Wi[i], "drawable", Pack);
      BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
      c.drawBitmap(BM, null, new Rect(x0 + P((i - 1) * 36 + 8), y0, x0 + P((i - 1) * 36 + 28), y0 + P(20)), paint);
    }
    paint.setColor(Color.BLACK);
    c.drawLine(x0, y0 + P(22), x0 + P(144), y0 + P(22), paint);
    // Call k sits in row (FHod-1+k-1)/4, column its seat; the rows before the last five are left out
    int Rows = (CARDS.FHod - 1 + NTorg - 1) / 4 + 1;
    int First = Rows - 5;
    if (First < 0) First = 0;
    for (int k = 1; k <= NTorg; k++) {
      int Row = (CARDS.FHod - 1 + k - 1) / 4 - First;
      if (Row < 0) continue;
      int s = SeatOfCall(k);
      int x1 = x0 + P((s - 1) * 36);
      int y = y0 + P(22) + P(18) + P(Row * 23);
      byte N = TorgL[k];
      if (N == 36) BMIn = GAMES.MyWrite(BMIn, "K", P(13), Color.argb(255, 0, 128, 0), x1, x1 + P(36), y, (byte) 1);
      if (N == 37) BMIn = GAMES.MyWrite(BMIn, "R", P(13), Color.argb(255, 0, 128, 0), x1, x1 + P(36), y, (byte) 1);
      if (N == 38) BMIn = GAMES.MyWrite(BMIn, SP, P(11), Color.argb(255, 0, 128, 0), x1, x1 + P(36), y, (byte) 1);
      if ((N >= 1) & (N <= 35)) {
        int St = BRIDGED.GameToNSuit(N);
        BMIn = GAMES.MyWrite(BMIn, "" + (BRIDGED.GameToVz(N) - 6), P(14), Col[St], x1, x1 + P(14), y, (byte) 1);
        if (St <= 4) c.drawBitmap(Ic[St], null, new Rect(x1 + P(14), y - P(14), x1 + P(30), y + P(2)), paint);
        else BMIn = GAMES.MyWrite(BMIn, BK, P(10), Col[St], x1 + P(13), x1 + P(36), y, (byte) 1);
      }
    }
    return BMIn;
  }

  // A card of the trick record, P(30) by P(50) at x, y: its rank and suit, lighter when it won
  public static final Bitmap MiniCard(Bitmap BMIn, String C, int x, int y, boolean Won) {
    Canvas c = new Canvas(BMIn);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    paint.setColor(Color.WHITE);
    if (Won) paint.setColor(Color.argb(255, 255, 255, 160));
    c.drawRoundRect(new RectF(x, y, x + P(30), y + P(50)), P(4), P(4), paint);
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(Color.DKGRAY);
    c.drawRoundRect(new RectF(x, y, x + P(30), y + P(50)), P(4), P(4), paint);
    String S = C.substring(1, 2);
    String R = C.substring(0, 1);
    if (R.equals("1")) R = "10";
    // the court cards' letters in the player's language: A K Q J, A K D B, or Т К Д В as named
    if (CARDS.W_L == 0) R = R.replace("Т", "A").replace("К", "K").replace("Д", "Q").replace("В", "J");
    if (CARDS.W_L == 2) R = R.replace("Т", "A").replace("К", "K").replace("Д", "D").replace("В", "B");
    int Col = Color.BLACK;
    if (S.equals("ч") | S.equals("б")) Col = Color.RED;
    BMIn = GAMES.MyWrite(BMIn, R, P(14), Col, x, x + P(30), y + P(17), (byte) 4);
    Bitmap Ic = CARDS.BMCards_Pi00;
    if (S.equals("к")) Ic = CARDS.BMCards_Kr00;
    if (S.equals("б")) Ic = CARDS.BMCards_Bu00;
    if (S.equals("ч")) Ic = CARDS.BMCards_Ch00;
    c.drawBitmap(Ic, null, new Rect(x + P(5), y + P(23), x + P(25), y + P(43)), null);
    return BMIn;
  }

  /**
   * The third button's view: the tricks of the deal in the xDC by yDC grid (side 1 in rows 1..4,
   * side 2 in rows 5..8, row = seat) and each side's score sheet in its Tb box: games won, above the
   * line, the line, below the line in this game, and the whole score.
   */
  public static final Bitmap DrawDC(Bitmap BMIn, Activity activityDiD, String Pack) {
    Canvas c = new Canvas(BMIn);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    BMIn = CARDS.Popup(BMIn);
    byte s;
    for (s = 1; s <= 2; s++)
      for (int k = 1; k <= KolDC[s]; k++)
        for (byte i = 1; i <= 4; i++)
          BMIn = MiniCard(BMIn, DCI[s][k][i], xDC[k], yDC[(s - 1) * 4 + i], DCW[s][k] == i);
    for (s = 1; s <= 2; s++) {
      c.drawBitmap(CARDS.BMTabliza, null, new Rect(aTb[s], bTb[s], cTb[s], dTb[s]), paint);
      String T = CARDS.GetStr("L_VintThey_", CARDS.W_L, activityDiD, Pack);
      if (s == 2) T = CARDS.GetStr("L_VintWe_", CARDS.W_L, activityDiD, Pack);
      BMIn = GAMES.MyWrite(BMIn, T, P(18), Color.BLUE, aTb[s], cTb[s], bTb[s] + P(28), (byte) 4);
      BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_VintGames_", CARDS.W_L, activityDiD, Pack) + ": " + GameW[s], P(15), Color.BLACK, aTb[s] + P(15), cTb[s], bTb[s] + P(58), (byte) 2);
      BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_VintNad_", CARDS.W_L, activityDiD, Pack) + ": " + Nad[s], P(15), Color.BLACK, aTb[s] + P(15), cTb[s], bTb[s] + P(85), (byte) 2);
      paint.setColor(Color.RED);
      paint.setStrokeWidth(P(2));
      c.drawLine(aTb[s] + P(10), bTb[s] + P(97), cTb[s] - P(10), bTb[s] + P(97), paint);
      BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_VintPod_", CARDS.W_L, activityDiD, Pack) + ": " + Pod[s], P(15), Color.BLACK, aTb[s] + P(15), cTb[s], bTb[s] + P(122), (byte) 2);
      BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_BrItog_", CARDS.W_L, activityDiD, Pack) + ": " + Des[s], P(16), Color.RED, aTb[s] + P(15), cTb[s], bTb[s] + P(158), (byte) 5);
    }
    return BMIn;
  }

  /**
   * The deal's score in the H box: for the other side and the human's side the tricks below the
   * line, honours, slam, penalty, game and the total of the deal.
   */
  public static final Bitmap DrawScore(Bitmap BMIn, Activity activityDiD, String Pack) {
    Canvas c = new Canvas(BMIn);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    int resID = activityDiD.getResources().getIdentifier("itog", "drawable", Pack);
    Bitmap bm = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
    c.drawBitmap(bm, null, new Rect(CARDS.Ha, CARDS.Hb, CARDS.Hc, CARDS.Hd), paint);
    String[] Lab = {"", "L_VintPod_", "L_VintHon_", "L_VintSlam_", "L_BrShtraf_", "L_VintGame_", "L_BrItog_"};
    int xT = CARDS.Ha + P(150);
    int xW = CARDS.Hc - P(10);
    BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_VintThey_", CARDS.W_L, activityDiD, Pack), P(13), Color.BLUE, 0, xT, CARDS.Hb + P(18), (byte) 6);
    BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_VintWe_", CARDS.W_L, activityDiD, Pack), P(13), Color.BLUE, 0, xW, CARDS.Hb + P(18), (byte) 6);
    for (int r = 1; r <= 6; r++) {
      int Col = Color.RED;
      if (r == 6) Col = Color.BLUE;
      int y = CARDS.Hb + P(20) + P(r * 21);
      BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr(Lab[r], CARDS.W_L, activityDiD, Pack), P(13), Col, CARDS.Ha + P(10), 0, y, (byte) 2);
      BMIn = GAMES.MyWrite(BMIn, "" + Score[1][r], P(13), Col, 0, xT, y, (byte) 3);
      BMIn = GAMES.MyWrite(BMIn, "" + Score[2][r], P(13), Col, 0, xW, y, (byte) 3);
    }
    return BMIn;
  }

  /**
   * Draws one frame onto BMIn and advances the game by CARDS.XX, CARDS.YY and CARDS.Move (see the
   * states in the class comment). Computer calls, computer cards and flights ask for the next frame
   * with CARDS.Invalidate; the frames that wait for the human do not.
   */
  public static final Bitmap DrawGame058(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi)
  {
    Canvas canv = new Canvas(BMIn);
    Paint pnt = new Paint();
    pnt.setAntiAlias(true);
    pnt.setDither(true);
    pnt.setFilterBitmap(true);
    canv.drawBitmap(CARDS.BMBG, 0, 0, null);

    CARDS.TCards1 Cards1;
    byte i;
    int j;

    // the trick record and score sheets stand still over the table until the button hides them;
    // a new game or deal always opens on the table
    if ((CARDS.XX == 0) & ((CARDS.YY == 1) | (CARDS.YY == 2))) ShowDC = false;
    if (ShowDC) {
      BMIn = DrawDC(BMIn, activityDiD, Pack);
      return DrawButtons(BMIn, "Ok", false, activityDiD, Pack);
    }

    // new deal: YY 1 starts the rubber, YY 2 the next deal; then YY 3 waits for Begin
    if (CARDS.XX == 0) {
      if ((CARDS.YY == 1) | (CARDS.YY == 2)) {
        if (CARDS.YY == 1) {
          for (i = 1; i <= 2; i++) {
            Des[i] = 0;
            Pod[i] = 0;
            Nad[i] = 0;
            GameW[i] = 0;
          }
          CARDS.Pula = 1;
        }
        if (CARDS.YY == 2) CARDS.Pula++;
        CARDS.Names[1] = "PC";
        CARDS.Names[2] = "PC";
        CARDS.Names[3] = "PC";
        if (!GAMES.AcGameOn) CARDS.Names[4] = CARDS.Players[CARDS.NPlayer][1];
        else CARDS.Names[4] = GAMES.AcUser.Nick;
        BRIDGED.b1();
        for (i = 1; i <= 4; i++) {
          for (j = 1; j <= 13; j++) {
            CARDS.cards_i[i][j] = CARDS.d[(i - 1) * 13 + j];
            CARDS.cards_j[i][j] = CARDS.e[(i - 1) * 13 + j];
            CARDS.cards_k[i][j] = CARDS.q[(i - 1) * 13 + j];
          }
          Cards1 = CARDS.Porydok(CARDS.cards_i[i], CARDS.cards_j[i], CARDS.cards_k[i], (byte) 0, (byte) 2, "#");
          for (j = 1; j <= 13; j++) {
            CARDS.cards_i[i][j] = Cards1.CaI[j];
            CARDS.cards_j[i][j] = Cards1.CaJ[j];
            CARDS.cards_k[i][j] = Cards1.CaK[j];
            cards_S[i][j] = Cards1.CaI[j];
          }
          CARDS.Kol_Cards[i] = Cards1.KolC;
          CARDS.Karta_Hod[i] = "##";
          CARDS.Dost_Hod[i] = 99;
          CARDS.Dost_HodQ[i] = 99;
          Whist[i] = 0;
        }
        for (j = 1; j <= 52; j++) CARDS.Bito[j] = "##";
        for (i = 1; i <= 2; i++) {
          Geld[i] = 0;
          KolDC[i] = 0;
        }
        CARDS.Koz = "#";
        CARDS.Mast_Hod = "#";
        CARDS.Num_h = 1;
        CARDS.Number_Hod = 1;
        CARDS.Move = false;
        CARDS.GLog = 0;
        NTorg = 0;
        MaxBid = 0;
        WhoBid = 0;
        KontraSt = 0;
        Game = 0;
        Zakaz = 0;
        Kontra = 0;
        Who_Gl = 0;
        Declarer = 0;
        FlagClock = false;
        Can8 = false;
        CARDS.RedItog = false;
        CARDS.CanToMenu = false;
        // the first to call moves one seat on with every deal
        if (!GAMES.AcGameOn) CARDS.FHod = Wrap(CARDS.Kon[CARDS.NPlayer] + CARDS.Pula);
        else CARDS.FHod = Wrap(CARDS0.AcGame.KonL + CARDS.Pula);
        CARDS.Hod = CARDS.FHod;
        CARDS.YY = 3;
        CARDS.GSound = "S_TasoKo";
        try {
          Thread.sleep(2500 / CARDS.O_Speed);
        } catch (InterruptedException e) {}
      }
      BMIn = DrawTable(BMIn, CARDS.Hod, false, activityDiD, Pack);
      return DrawButtons(BMIn, CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack), true, activityDiD, Pack);
    }

    // auction: a computer seat calls, or the human's call (YY 11) is taken; then the next seat
    boolean Torg = (CARDS.XX >= 1) & (CARDS.XX <= 4) & ((CARDS.YY == 10) | (CARDS.YY == 11) | (CARDS.YY == 12));
    if (Torg) {
      boolean Called = false;
      if ((CARDS.YY == 10) & (CARDS.XX <= 3)) {
        if (NTorg > 0) {
          try {
            Thread.sleep(1500 / CARDS.O_Speed);
          } catch (InterruptedException e) {}
        }
        AddCall(CARDS.XX, MakeTorg(CARDS.XX));
        Called = true;
      }
      if (CARDS.YY == 11) Called = true;
      if (Called) {
        byte N = TorgL[NTorg];
        if (N == 38) CARDS.GSound = "S_DiPass";
        if ((N >= 1) & (N <= 35)) CARDS.GSound = "S_DiPlay";
        if (N >= 36 & N <= 37) CARDS.GSound = "S_PlMore";
        CARDS.YY = 10;
        byte E = EndTorg();
        if (E == 0) CARDS.XX = Wrap(CARDS.XX + 1);
        if (E == 1) {
          SetContract();
          CARDS.YY = 12;
          for (i = 1; i <= 4; i++) {
            Cards1 = CARDS.Porydok(CARDS.cards_i[i], CARDS.cards_j[i], CARDS.cards_k[i], (byte) 0, (byte) 2, CARDS.Koz);
            for (j = 1; j <= 13; j++) {
              CARDS.cards_i[i][j] = Cards1.CaI[j];
              CARDS.cards_j[i][j] = Cards1.CaJ[j];
              CARDS.cards_k[i][j] = Cards1.CaK[j];
            }
          }
        }
        if (E == 2) {
          CARDS.XX = 6;
          CARDS.YY = 1;
        }
        CARDS.Invalidate = !((CARDS.XX == 4) & (CARDS.YY == 10)) & (CARDS.YY != 12);
      }
      BMIn = DrawTable(BMIn, CARDS.Hod, false, activityDiD, Pack);
      if (CARDS.XX != 6) BMIn = MakeTabTorg(BMIn, activityDiD, Pack);
      return DrawButtons(BMIn, "Ok", CARDS.YY == 12, activityDiD, Pack);
    }

    // the human's turn: the table waits for his card
    if (!CARDS.Move & (CARDS.XX == 4) & (CARDS.YY == 13)) {
      BMIn = DrawTable(BMIn, CARDS.Hod, false, activityDiD, Pack);
      canv.drawBitmap(CARDS.BMClock, null, new Rect(CARDS.aClock[4], CARDS.bClock[4], CARDS.cClock[4], CARDS.dClock[4]), pnt);
      if (CARDS.GLog != 0) BMIn = CARDS.DrawErMan(BMIn, CARDS.W_L, CARDS.Ka[4], CARDS.Kb[4], CARDS.Kc[4], activityDiD, Pack);
      return DrawButtons(BMIn, "Ok", false, activityDiD, Pack);
    }

    // a computer seat thinks for one frame under the clock
    boolean Comp = !CARDS.Move & (CARDS.XX >= 1) & (CARDS.XX <= 3) & (CARDS.YY == 13);
    if (Comp & !FlagClock) {
      BMIn = DrawTable(BMIn, CARDS.Hod, false, activityDiD, Pack);
      canv.drawBitmap(CARDS.BMClock, null, new Rect(CARDS.aClock[CARDS.XX], CARDS.bClock[CARDS.XX], CARDS.cClock[CARDS.XX], CARDS.dClock[CARDS.XX]), pnt);
      FlagClock = true;
      CARDS.Invalidate = true;
      return DrawButtons(BMIn, "Ok", false, activityDiD, Pack);
    }

    // a card is played: chosen by the computer or tapped by the human; its flight starts
    if (Comp | (!CARDS.Move & (CARDS.XX == 4) & (CARDS.YY == 14))) {
      FlagClock = false;
      byte num = CARDS.Num_Click;
      if (CARDS.XX <= 3) num = IntHod(CARDS.XX);
      CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[CARDS.XX][num];
      CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[CARDS.XX][num];
      CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[CARDS.XX][num];
      if (CARDS.Number_Hod == 1) CARDS.Mast_Hod = CARDS.Karta_Hod[1].substring(1, 2);
      int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kol_Cards[CARDS.XX]);
      CARDS.CardFly = CARDS.Karta_Hod[CARDS.Number_Hod];
      CARDS.x_FlyCard = LKoIm[num];
      CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
      CARDS.x_FlyFrom = CARDS.x_FlyCard;
      CARDS.y_FlyFrom = CARDS.y_FlyCard;
      CARDS.x_FlyTo = CARDS.ihod[CARDS.XX];
      CARDS.y_FlyTo = CARDS.jhod[CARDS.XX];
      CARDS.cards_i[CARDS.XX][num] = "##";
      CARDS.cards_j[CARDS.XX][num] = 99;
      CARDS.cards_k[CARDS.XX][num] = 99;
      Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte) 0, (byte) 2, CARDS.Koz);
      for (j = 1; j <= 13; j++) {
        CARDS.cards_i[CARDS.XX][j] = Cards1.CaI[j];
        CARDS.cards_j[CARDS.XX][j] = Cards1.CaJ[j];
        CARDS.cards_k[CARDS.XX][j] = Cards1.CaK[j];
      }
      CARDS.Kol_Cards[CARDS.XX] = Cards1.KolC;
      CARDS.GLog = 0;
      CARDS.YY = 13;
      CARDS.Move = true;
    }

    // the trick is collected: its next card flies off to the winner's edge
    if (!CARDS.Move & (CARDS.XX == 5) & (CARDS.YY == 0)) {
      for (i = 1; i <= 4; i++) {
        if (CARDS.Karta_Hod[i].equals("##")) continue;
        CARDS.YY = i;
        CARDS.CardFly = CARDS.Karta_Hod[i];
        j = Wrap(CARDS.HodWas + i - 1);
        CARDS.x_FlyCard = CARDS.ihod[j];
        CARDS.y_FlyCard = CARDS.jhod[j];
        CARDS.x_FlyFrom = CARDS.x_FlyCard;
        CARDS.y_FlyFrom = CARDS.y_FlyCard;
        if (CARDS.Hod == 1) {
          CARDS.x_FlyTo = -CARDS.WCard;
          CARDS.y_FlyTo = CARDS.Kb[1];
        }
        if (CARDS.Hod == 2) {
          CARDS.x_FlyTo = CARDS.ihod[2];
          CARDS.y_FlyTo = -CARDS.HCard;
        }
        // at the right edge the card stops just off the bitmap (x = Wi), not a card's width beyond
        if (CARDS.Hod == 3) {
          CARDS.x_FlyTo = Wi;
          CARDS.y_FlyTo = CARDS.Kb[3];
        }
        if (CARDS.Hod == 4) {
          CARDS.x_FlyTo = CARDS.ihod[4];
          CARDS.y_FlyTo = Hi + 1;
        }
        CARDS.Karta_Hod[i] = "##";
        CARDS.Dost_Hod[i] = 99;
        CARDS.Dost_HodQ[i] = 99;
        break;
      }
      CARDS.Move = true;
    }

    // a card in flight: a step along the longer axis, by the speed option, and the table redrawn
    if (CARDS.Move & (CARDS.XX >= 1) & (CARDS.XX <= 5)) {
      byte Lead = CARDS.Hod;
      if (CARDS.XX == 5) Lead = CARDS.HodWas;
      BMIn = DrawTable(BMIn, Lead, CARDS.XX <= 4, activityDiD, Pack);
      for (j = 1; j <= (CARDS.O_Speed - 1) * 10 + 1; j++) {
        if (Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) {
          if (CARDS.x_FlyTo >= CARDS.x_FlyFrom) CARDS.x_FlyCard++;
          else CARDS.x_FlyCard--;
          CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
        } else {
          if (CARDS.y_FlyTo >= CARDS.y_FlyFrom) CARDS.y_FlyCard++;
          else CARDS.y_FlyCard--;
          CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
        }
        if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) break;
      }
      BMIn = CARDS.Card_W(BMIn, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
      BMIn = DrawButtons(BMIn, "Ok", false, activityDiD, Pack);
      if (!((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo))) {
        try {
          Thread.sleep(3L);
        } catch (InterruptedException e) {}
        CARDS.Invalidate = true;
        return BMIn;
      }
      CARDS.Move = false;
      // a played card landed: the next seat, or the trick is complete and waits for Ok
      if (CARDS.XX <= 4) {
        CARDS.GSound = "S_HodsDo";
        CARDS.XX = Wrap(CARDS.XX + 1);
        CARDS.Number_Hod++;
        if (CARDS.Number_Hod == 5) {
          CARDS.XX = 5;
          CARDS.YY = 0;
          CARDS.HodWas = CARDS.Hod;
          CARDS.Hod = BRIDGED.Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 4);
          byte W = Side(CARDS.Hod);
          Geld[W]++;
          KolDC[W]++;
          DCW[W][KolDC[W]] = CARDS.Hod;
          for (i = 1; i <= 4; i++) {
            DCI[W][KolDC[W]][Wrap(CARDS.HodWas + i - 1)] = CARDS.Karta_Hod[i];
            CARDS.Bito[(CARDS.Num_h - 1) * 4 + i] = CARDS.Karta_Hod[i];
          }
          CARDS.Num_h++;
          BMIn = DrawTable(BMIn, CARDS.HodWas, false, activityDiD, Pack);
          return DrawButtons(BMIn, "Ok", true, activityDiD, Pack);
        }
        CARDS.Invalidate = true;
        return BMIn;
      }
      // a trick card flew off: the next one, or the winner leads (or the deal is over)
      if (CARDS.YY != 4) CARDS.YY = 0;
      else {
        CARDS.XX = CARDS.Hod;
        CARDS.Number_Hod = 1;
        CARDS.Mast_Hod = "#";
        CARDS.YY = 13;
        if (CARDS.Num_h >= 14) {
          CARDS.XX = 6;
          CARDS.YY = 1;
        }
      }
      CARDS.Invalidate = true;
      return BMIn;
    }

    // end of the deal: scored once (XX 6), then shown (XX 7) until the next deal or the end
    if ((CARDS.XX == 6) | (CARDS.XX == 7)) {
      if (CARDS.XX == 6) {
        if (Game != 0) {
          MakeScore();
          if (Score[2][6] >= Score[1][6]) CARDS.GSound = "S_KoGutX";
          else CARDS.GSound = "S_KoBadX";
        }
        boolean Rubber = (GameW[1] >= 2) | (GameW[2] >= 2);
        if (!GAMES.AcGameOn) Can8 = Rubber | (CARDS.Kon[CARDS.NPlayer] >= CARDS.MaxKons) | GAMES.Demo;
        else Can8 = Rubber | (CARDS.Pula == CARDS.MaxNet);
        CARDS.XX = 7;
        CARDS.YY = 1;
        if (Can8) {
          CARDS.YY = 2;
          CARDS.RedItog = true;
          if (CARDS.Res > 0) CARDS.GSound = "S_KoGood";
          if (CARDS.Res < 0) CARDS.GSound = "S_KoBads";
        }
      }
      BMIn = CARDS.Popup(BMIn);
      for (i = 1; i <= 4; i++) {
        if (O_ShowEnd | (Game == 0)) BMIn = BRIDGED.DrawCards(BMIn, cards_S[i], true, true, i, (byte) 13);
        else BMIn = BRIDGED.DrawCards(BMIn, CARDS.cards_i[i], true, true, i, CARDS.Kol_Cards[i]);
        BMIn = BRIDGED.SayPlayersZ(BMIn, i, CARDS.Names[i], "y", i, false, CARDS.FHod == i, Whist[i], activityDiD, Pack);
      }
      BMIn = TablizaN1(BMIn, activityDiD, Pack);
      for (i = 1; i <= 2; i++)
        BMIn = WHISTG.TabPlayers(BMIn, i, (Game != 0) & (Who_Gl == i), Des[i], Geld[i], GameW[i]);
      if (Game != 0) BMIn = DrawScore(BMIn, activityDiD, Pack);
      if (CARDS.YY == 2)
        BMIn = GAMES.MyWrite3D(BMIn, CARDS.GetStr("L_Resul_", CARDS.W_L, activityDiD, Pack) + " " + CARDS.Res, P(20), Color.YELLOW, CARDS.Ha, CARDS.Hc, CARDS.Hb - P(8), (byte) 4);
      if (CARDS.YY == 1)
        return DrawButtons(BMIn, CARDS.GetStr("L_Next_Kon_", CARDS.W_L, activityDiD, Pack), true, activityDiD, Pack);
      return DrawButtons(BMIn, "Ok", false, activityDiD, Pack);
    }
    return BMIn;
  }

  /**
   * Only Mode 1 acts, and the first handler that fires clears DoIt. The third button toggles the
   * trick record at any time; while it shows, nothing else is taken. Pula is returned unchanged.
   */
  public static final TVintTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard)
  {
    TVintTouch Result = new TVintTouch();
    boolean Btn7 = (touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH);
    if (DoIt & (Mode == 1) & (touchX > xBtn9) & (touchX < xBtn9 + CARDS.KnopL) & (touchY > yBtn9) & (touchY < yBtn9 + CARDS.KnopH)) {
      DoIt = false;
      ShowDC = !ShowDC;
    }
    // While the record shows, no tap reaches the handlers below; DoIt stays set for MainActivity,
    // so its end button still works.
    boolean Go = DoIt & (Mode == 1) & !ShowDC;
    // Begin: the auction starts with FHod
    if (Go & (CARDS.XX == 0) & (CARDS.YY == 3) & Btn7) {
      Go = false;
      CARDS.XX = CARDS.FHod;
      CARDS.YY = 10;
    }
    // the human's call: Pass, Kontra / Rekontra, or a free cell of the grid
    if (Go & (CARDS.XX == 4) & (CARDS.YY == 10)) {
      if ((touchX > aPass) & (touchX < cPass) & (touchY > bPass) & (touchY < dPass)) {
        Go = false;
        AddCall((byte) 4, (byte) 38);
        CARDS.YY = 11;
      }
      if (Go & (touchX > aKontra) & (touchX < cKontra) & (touchY > bKontra) & (touchY < dKontra) & (StatKontra != 0)) {
        Go = false;
        AddCall((byte) 4, (byte) (35 + StatKontra));
        CARDS.YY = 11;
      }
      for (int i = 1; i <= 5; i++)
        for (int j = 1; j <= 7; j++) {
          byte N = (byte) ((j - 1) * 5 + i);
          if (Go & (touchX > aTorgSt[i]) & (touchX < cTorgSt[i]) & (touchY > bTorgSt[j]) & (touchY < dTorgSt[j]) & (N > MaxBid)) {
            Go = false;
            AddCall((byte) 4, N);
            CARDS.YY = 11;
          }
        }
    }
    // Ok after the auction: the player at the declarer's left leads
    if (Go & (CARDS.XX >= 1) & (CARDS.XX <= 4) & (CARDS.YY == 12) & Btn7) {
      Go = false;
      CARDS.XX = Wrap(Declarer + 1);
      CARDS.Hod = CARDS.XX;
      CARDS.HodWas = CARDS.XX;
      CARDS.Number_Hod = 1;
      CARDS.YY = 13;
      FlagClock = false;
    }
    // a card of the human's hand: the card under the tap, then follow suit
    if (Go & !Move & (CARDS.XX == 4) & (CARDS.YY == 13) & (touchX > CARDS.Ka[4]) & (touchX < CARDS.Kc[4]) & (touchY > CARDS.Kb[4]) & (touchY < CARDS.Kd[4])) {
      byte Kol = CARDS.Kol_Cards[4];
      int[] Xx = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], Kol);
      CARDS.Num_Click = 0;
      for (byte i = 1; i <= Kol; i++)
        if ((touchX >= Xx[i]) & (touchX <= Xx[i + 1] - 1) & !CARDS.cards_i[4][i].equals("##")) CARDS.Num_Click = i;
      // the last card has no neighbour on its right and owns its whole width
      if ((Kol >= 1) && (touchX >= Xx[Kol]) & (touchX <= Xx[Kol] + WCard - 1)) CARDS.Num_Click = Kol;
      if (CARDS.Num_Click != 0) {
        Go = false;
        byte Log = CheckCard((byte) 4, CARDS.Num_Click);
        CARDS.GLog = Log;
        if (Log != 0) Result.GSound = "S_Wrongs";
        else CARDS.YY = 14;
      }
    }
    // Ok collects a complete trick (the next frame sends its cards off)
    if (Go & (CARDS.XX == 5) & (CARDS.YY == 0) & Btn7) Go = false;
    // next deal
    if (Go & (CARDS.XX == 7) & (CARDS.YY == 1) & Btn7) {
      Go = false;
      if (!GAMES.Demo) CARDS.Kon[CARDS.NPlayer] = CARDS.Kon[CARDS.NPlayer] + 1;
      CARDS.Players[CARDS.NPlayer][3] = String.valueOf(CARDS.Kon[CARDS.NPlayer]);
      CARDS.XX = 0;
      CARDS.YY = 2;
    }
    // a handler that fired took the tap
    if (DoIt & (Mode == 1) & !ShowDC & !Go) DoIt = false;
    Result.DoIt = DoIt;
    Result.Pula = Pula;
    return Result;
  }
}
