package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Pedro (CardN 89), played as this class plays it. Four players in two partnerships: seats 1 and 3
 * (side 1) against seats 2 and 4 (side 2); the human sits at seat 4.
 * <ul>
 * <li>52 cards, nine to each player; the 16 left are the stock in the middle (CARDS' X rectangle).
 * FHod rotates with the deal and bids first; the dealer is the seat before it.</li>
 * <li>One round of bidding from FHod round to the dealer: each player bids 6 to 14 (bid buttons 1 to
 * 9), higher than the bid standing, or passes (the wide button 10). If the first three pass, the
 * dealer must bid, at least 6.</li>
 * <li>The highest bidder names trump (the four suit buttons). The five of the other suit of the
 * same colour, the left pedro, is a trump too. Trumps rank A K Q J 10 9 8 7 6 5 (the right pedro),
 * the left pedro, 4 3 2.</li>
 * <li>Every player but the dealer throws away his non-trumps and is dealt from the stock up to six
 * cards, from FHod round. Then the dealer robs the pack: he takes the rest of the stock into his
 * hand (so a hand may hold up to 25 cards) and keeps six, trumps first, the point trumps always,
 * then the highest cards. A player left with more than six trumps lays off his lowest non-point
 * trumps the same way; those trumps are out of play. Should the stock run short (when the three
 * other hands kept fewer than two trumps between them), the dealer hands over his cheapest cards.</li>
 * <li>The bidder leads. On a trump lead a player must play a trump if he has one; on a plain lead
 * he may follow suit or trump, and only without the suit led may he play a card of another suit.
 * The highest trump takes the trick, else the highest card of the suit led. Six tricks.</li>
 * <li>Points, 14 a deal: high (ace of trumps) 1, low (two of trumps) 1, jack of trumps 1, game (ten
 * of trumps) 1 and each pedro 5. Each goes to the side that takes it in a trick; only the low point
 * goes, when OTwoOwn ("Two own") is set, to the side of the player who played it.</li>
 * <li>If the bidding side took at least its bid, it scores what it took, else it loses the bid; the
 * other side always scores what it took. The game ends after the deal in which a side reaches 62
 * (online after MaxNet deals, in the demo after the first deal). CARDS.Res is then side 2's lead.</li>
 * </ul>
 * States (CARDS.XX / CARDS.YY): 0 deals (YY 1 new game, 2 next deal) and waits with YY 3 for Begin;
 * 11 to 13 bids of seats 1 to 3, 14 the human's bid (YY 1 buttons shown, 2 bid made); 10 bidding
 * over (YY 1 trump to name, 2 trump named, wait for Ok); 15 non-trumps thrown away; 31 to 34 stock
 * cards to seat XX-30, the dealer robbing last; 1 to 4 turns (YY 1 clock or wait, 2 card chosen);
 * 5 the trick flies to its winner after Ok; 6 the deal scored, the end state when CanToMenu.
 */
public class PEDRO {

  public static boolean OTwoOwn;
  /**
   * Bid buttons 1 to 9 bid 6 to 14, button 10 (the wide one) is Pass. CARDSNG52_2 fills and
   * scales them.
   */
  public static int[] aBtnZ = new int[11];
  public static int[] bBtnZ = new int[11];
  public static int[] cBtnZ = new int[11];
  public static int[] dBtnZ = new int[11];
  /**
   * The suit buttons to name trump: 1 hearts, 2 diamonds, 3 clubs, 4 spades (CARDS' suit order).
   */
  public static int aMast1, bMast1, cMast1, dMast1;
  public static int aMast2, bMast2, cMast2, dMast2;
  public static int aMast3, bMast3, cMast3, dMast3;
  public static int aMast4, bMast4, cMast4, dMast4;
  /**
   * [k][seat]: place of the card each seat played in trick k, shown when the deal is over. Already
   * screen pixels.
   */
  public static int[][] ihodQ = new int[7][5];
  public static int[][] jhodQ = new int[7][5];

  /**
   * Zak[seat]: 20 not bid yet, 0 passed, 6..14 the bid. MaxZak is the bid standing, Igrok its seat,
   * Dealer the dealing seat.
   */
  public static byte[] Zak = new byte[5];
  public static byte MaxZak;
  public static byte Igrok;
  public static byte Dealer;
  public static boolean[] ZakButtonEn = new boolean[11];
  /**
   * The suit each computer seat would name, found while it bids.
   */
  public static String[] KozPl = new String[5];
  /**
   * Geld[side]: points taken in this deal; Des[side]: game totals. Side 1 is seats 1 and 3, side 2
   * seats 2 and 4.
   */
  public static int[] Geld = new int[3];
  public static int[] Des = new int[3];
  // The deal's result is added to Des once, on the first frame of the end screen.
  public static boolean DesAdded;
  /**
   * cards_H[seat][trick]: the card each seat played in each trick.
   */
  public static String[][] cards_H = new String[5][7];
  /**
   * Trumps laid off by a hand of more than six, out of play and open to all; KolSbros counts them.
   */
  public static String[] Sbros = new String[26];
  public static byte KolSbros;
  // The total that ends the game.
  public static final int MaxDes = 62;

  public static class TPedroTouch
  {
    public boolean DoIt;
    public byte Pula;
    public String GSound = "";
  }

  /**
   * Scales a layout value by CARDS.KK and rounds.
   */
  public static final int P(int x) {
    return Math.round(x * CARDS.KK);
  }

  /**
   * The other suit of the same colour: hearts and diamonds, clubs and spades; "#" for none.
   */
  public static final String Para(String M) {
    if (M.equals("ч")) return "б";
    if (M.equals("б")) return "ч";
    if (M.equals("к")) return "п";
    if (M.equals("п")) return "к";
    return "#";
  }

  /**
   * True for the left pedro, the five of the other suit of the trump's colour.
   */
  public static final boolean IsLeft(String C) {
    return !CARDS.Koz.equals("#") & C.equals("5" + Para(CARDS.Koz));
  }

  /**
   * The suit a card plays as: the trump suit for the left pedro, else its own.
   */
  public static final String MastP(String C) {
    if (IsLeft(C)) return CARDS.Koz;
    return C.substring(1, 2);
  }

  public static final boolean IsKozP(String C) {
    return !CARDS.Koz.equals("#") & MastP(C).equals(CARDS.Koz);
  }

  /**
   * Rank of a card: plain cards 2..A = 1..13; trumps 2, 3, 4 = 1..3, the left pedro 4, the right
   * pedro 5, 6..A = 6..14.
   */
  public static final byte DostP(String C) {
    byte D = (byte) ("234567891ВДКТ".indexOf(C.substring(0, 1)) + 1);
    if (IsKozP(C)) {
      if (D >= 4) D++;
      if (IsLeft(C)) D = 4;
    }
    return D;
  }

  /**
   * Points of a card: each pedro 5; ace, two, jack and ten of trumps 1; else 0.
   */
  public static final byte OchkiP(String C) {
    if (!IsKozP(C)) return 0;
    String R = C.substring(0, 1);
    if (R.equals("5")) return 5;
    if (R.equals("Т") | R.equals("2") | R.equals("В") | R.equals("1")) return 1;
    return 0;
  }

  /**
   * Side of a seat: 1 for seats 1 and 3, 2 for seats 2 and 4.
   */
  public static final byte Side(int Wh) {
    return (byte) (2 - Wh % 2);
  }

  /**
   * Seat of the i-th card of a trick led by LHod: for example, LHod 3 and i 4 give seat 2.
   */
  public static final byte Seat(int LHod, int i) {
    int j = LHod + i - 1;
    if (j >= 5) j = j - 4;
    return (byte) j;
  }

  /**
   * 0 if card C may be played from Ruka[1..Kol] as card NH of a trick led in suit MH, else 1: a
   * trump lead asks for a trump, a plain lead for its suit or a trump, and only a hand without the
   * suit led may play a card of another suit.
   */
  public static final byte ProvHod(String[] Ruka, byte Kol, String C, byte NH, String MH) {
    if (NH == 1) return 0;
    String M = MastP(C);
    if (M.equals(MH) | M.equals(CARDS.Koz)) return 0;
    for (int i = 1; i <= Kol; i++) if (MastP(Ruka[i]).equals(MH)) return 1;
    return 0;
  }

  /**
   * Position (1..Sk) of the card that holds the first Sk cards of the trick. The left pedro is
   * passed to SPADES.Who_Take as a five of trumps, so that it counts in the trump suit.
   */
  public static final byte VzP(byte Sk) {
    String[] KH = new String[5];
    for (int i = 1; i <= Sk; i++) {
      KH[i] = CARDS.Karta_Hod[i];
      if (IsLeft(KH[i])) KH[i] = "5" + CARDS.Koz;
    }
    return SPADES.Who_Take(KH, CARDS.Dost_Hod, CARDS.Koz, (byte) 1, Sk);
  }

  /**
   * Adds the points of the finished trick, led by LHod and taken by LVz, to Geld: to the taker's
   * side, but the low point with OTwoOwn to the side of the seat that played it.
   */
  public static final void VzyatkaP(byte LHod, byte LVz) {
    for (int i = 1; i <= 4; i++) {
      String C = CARDS.Karta_Hod[i];
      byte S = Side(LVz);
      if (OTwoOwn & IsKozP(C) & C.substring(0, 1).equals("2")) S = Side(Seat(LHod, i));
      Geld[S] = Geld[S] + OchkiP(C);
    }
  }

  /**
   * The change of the game totals {0, side 1, side 2} for a deal in which the sides took G1 and G2
   * points and seat LIgrok bid LZak: the bidding side scores its points if they reach the bid, else
   * it loses the bid; the other side scores its points.
   */
  public static final int[] SchetP(int G1, int G2, byte LIgrok, byte LZak) {
    int[] R = new int[3];
    R[1] = G1;
    R[2] = G2;
    byte S = Side(LIgrok);
    if (R[S] < LZak) R[S] = -LZak;
    return R;
  }

  /**
   * Re-sorts hand Wh by suit, the trump suit at the right, and recounts it.
   */
  public static final void SortP(int Wh) {
    CARDS.TCards1 Cards = CARDS.Porydok(CARDS.cards_i[Wh], CARDS.cards_j[Wh], CARDS.cards_k[Wh], (byte) 0, (byte) 2, CARDS.Koz);
    for (int i = 1; i <= 25; i++) {
      CARDS.cards_i[Wh][i] = Cards.CaI[i];
      CARDS.cards_j[Wh][i] = Cards.CaJ[i];
      CARDS.cards_k[Wh][i] = Cards.CaK[i];
    }
    CARDS.Kol_Cards[Wh] = Cards.KolC;
  }

  /**
   * Once trump is named: ranks and points of every card in the hands and in the stock, and the
   * hands re-sorted.
   */
  public static final void ApplyKoz() {
    int i, j;
    for (j = 1; j <= 4; j++) {
      for (i = 1; i <= CARDS.Kol_Cards[j]; i++) {
        CARDS.cards_j[j][i] = DostP(CARDS.cards_i[j][i]);
        CARDS.cards_k[j][i] = OchkiP(CARDS.cards_i[j][i]);
      }
      SortP(j);
    }
    for (i = CARDS.Och; i <= 52; i++) {
      CARDS.e[i] = DostP(CARDS.d[i]);
      CARDS.q[i] = OchkiP(CARDS.d[i]);
    }
  }

  /**
   * Index of the card of hand Wh least worth keeping: plain cards before trumps, point trumps last,
   * the lowest first.
   */
  public static final int HudP(int Wh) {
    int i, k = 1, V, Min = 100000;
    for (i = 1; i <= CARDS.Kol_Cards[Wh]; i++) {
      String C = CARDS.cards_i[Wh][i];
      V = DostP(C);
      if (IsKozP(C)) V = V + 1000;
      if (OchkiP(C) > 0) V = V + 500;
      if (V < Min) {Min = V; k = i;}
    }
    return k;
  }

  /**
   * Cuts hand Wh down to six, the card least worth keeping first. A trump that goes is put in Sbros.
   */
  public static final void ObrezP(int Wh) {
    int k;
    while (CARDS.Kol_Cards[Wh] > 6) {
      k = HudP(Wh);
      if (IsKozP(CARDS.cards_i[Wh][k])) {KolSbros++; Sbros[KolSbros] = CARDS.cards_i[Wh][k];}
      CARDS.cards_i[Wh][k] = "##";
      CARDS.cards_j[Wh][k] = 99;
      CARDS.cards_k[Wh][k] = 99;
      SortP(Wh);
    }
  }

  /**
   * What a hand is worth in points if M is trump, for bidding: the ace, the pedros (worth more when
   * the ace or king guards them), the jack, ten, queen and two, and the length in trumps.
   */
  public static final double OcenkaP(String[] Ruka, byte Kol, String M) {
    double E = 1;
    int n = 0, Ped = 0;
    boolean A = false, K = false;
    for (int i = 1; i <= Kol; i++) {
      String C = Ruka[i];
      if (!(C.substring(1, 2).equals(M) | C.equals("5" + Para(M)))) continue;
      n++;
      String R = C.substring(0, 1);
      if (R.equals("Т")) {E = E + 1.5; A = true;}
      if (R.equals("К")) K = true;
      if (R.equals("Д")) E = E + 0.4;
      if (R.equals("В")) E = E + 0.7;
      if (R.equals("1")) E = E + 0.7;
      if (R.equals("2")) E = E + (OTwoOwn ? 1 : 0.6);
      if (R.equals("5")) Ped++;
    }
    if (K) E = E + (A ? 1 : 0.6);
    E = E + Ped * ((A | K) ? 4 : 3);
    E = E + 0.4 * n;
    return E;
  }

  /**
   * Bid of computer seat Wh (0 = pass), and the suit it would name in KozPl[Wh]. It bids the least
   * that tops the bid standing while its hand is worth that much, leaves a partner's bid alone
   * unless worth two more, and as the dealer after three passes bids 6.
   */
  public static final byte MakeTorg(byte Wh) {
    String[] M = {"", "ч", "б", "к", "п"};
    double E, Best = -1;
    byte Z = 0;
    for (int m = 1; m <= 4; m++) {
      E = OcenkaP(CARDS.cards_i[Wh], CARDS.Kol_Cards[Wh], M[m]);
      if (E > Best) {Best = E; KozPl[Wh] = M[m];}
    }
    int Need = Math.max(6, MaxZak + 1);
    boolean Partner = (Igrok != 0) && (Side(Igrok) == Side(Wh));
    if ((Need <= 14) & (Best >= Need) & !(Partner & (Best < MaxZak + 2))) Z = (byte) Need;
    if ((Z == 0) & (Wh == Dealer) & (MaxZak == 0)) Z = 6;
    return Z;
  }

  /**
   * True if card C is played somewhere already, laid off, on the table or in Ruka[1..Kol].
   */
  public static final boolean KnownP(String C, String[] Ruka, byte Kol) {
    int i;
    for (i = 1; i <= Kol; i++) if (Ruka[i].equals(C)) return true;
    for (i = 1; i <= (CARDS.Num_h - 1) * 4; i++) if (CARDS.Bito[i].equals(C)) return true;
    for (i = 1; i <= 4; i++) if (CARDS.Karta_Hod[i].equals(C)) return true;
    for (i = 1; i <= KolSbros; i++) if (Sbros[i].equals(C)) return true;
    return false;
  }

  /**
   * True if no trump above C can still come from another hand.
   */
  public static final boolean StarshyP(String C, String[] Ruka, byte Kol) {
    String R = "234567891ВДКТ";
    String T;
    for (int i = 0; i <= 13; i++) {
      if (i < 13) T = R.substring(i, i + 1) + CARDS.Koz;
      else T = "5" + Para(CARDS.Koz);
      if ((DostP(T) > DostP(C)) & !KnownP(T, Ruka, Kol)) return false;
    }
    return true;
  }

  /**
   * True if C played now beats W, the card that holds the trick.
   */
  public static final boolean BijeP(String C, String W) {
    if (IsKozP(C)) return !IsKozP(W) | (DostP(C) > DostP(W));
    return !IsKozP(W) & MastP(C).equals(MastP(W)) & (DostP(C) > DostP(W));
  }

  /**
   * The legal card of Ruka[1..Kol] cheapest to give: fewest points, a plain card before a trump,
   * then the lowest.
   */
  public static final byte MinP(String[] Ruka, byte Kol, boolean[] Lg) {
    byte Res = 0;
    int V, Min = 100000;
    for (byte i = 1; i <= Kol; i++) if (Lg[i]) {
      V = OchkiP(Ruka[i]) * 100 + DostP(Ruka[i]);
      if (IsKozP(Ruka[i])) V = V + 50;
      if (V < Min) {Min = V; Res = i;}
    }
    return Res;
  }

  /**
   * The card computer seat Wh plays (an index into its hand), always a legal one. Leading: the
   * highest trump no other hand can beat, else the cheapest card. Following a partner who holds
   * the trick for sure: the card with most points, else the cheapest. Against the opponents: the
   * last player takes the trick with his richest winning card; the others with the lowest sure
   * winner, or with the lowest pointless winner when points lie on the table; else the cheapest.
   */
  public static final byte IntHodP(byte Wh) {
    String[] Ruka = CARDS.cards_i[Wh];
    byte Kol = CARDS.Kol_Cards[Wh];
    byte NH = CARDS.Number_Hod;
    byte i, Res = 0, A = 0, B = 0;
    int V, Max;
    boolean[] Lg = new boolean[Kol + 1];
    for (i = 1; i <= Kol; i++) Lg[i] = ProvHod(Ruka, Kol, Ruka[i], NH, CARDS.Mast_Hod) == 0;
    if (NH == 1) {
      Max = 0;
      for (i = 1; i <= Kol; i++)
        if (IsKozP(Ruka[i]) && StarshyP(Ruka[i], Ruka, Kol) && (DostP(Ruka[i]) > Max)) {Max = DostP(Ruka[i]); Res = i;}
      if (Res != 0) return Res;
      return MinP(Ruka, Kol, Lg);
    }
    byte p = VzP((byte) (NH - 1));
    String W = CARDS.Karta_Hod[p];
    int Na = 0;
    for (i = 1; i < NH; i++) Na = Na + OchkiP(CARDS.Karta_Hod[i]);
    boolean Last = NH == 4;
    if (Side(Seat(CARDS.Hod, p)) == Side(Wh)) {
      if (Last || (IsKozP(W) && StarshyP(W, Ruka, Kol))) {
        Max = 0;
        for (i = 1; i <= Kol; i++) if (Lg[i] & (OchkiP(Ruka[i]) > Max)) {Max = OchkiP(Ruka[i]); Res = i;}
        if (Res != 0) return Res;
      }
      return MinP(Ruka, Kol, Lg);
    }
    Max = -1;
    for (i = 1; i <= Kol; i++) if (Lg[i] && BijeP(Ruka[i], W)) {
      V = OchkiP(Ruka[i]) * 100 - DostP(Ruka[i]);
      if (Last & (V > Max)) {Max = V; Res = i;}
      if (StarshyP(Ruka[i], Ruka, Kol) & ((A == 0) || (DostP(Ruka[i]) < DostP(Ruka[A])))) A = i;
      if ((OchkiP(Ruka[i]) == 0) & ((B == 0) || (DostP(Ruka[i]) < DostP(Ruka[B])))) B = i;
    }
    if (Res != 0) return Res;
    if (A != 0) return A;
    if ((Na > 0) & (B != 0)) return B;
    return MinP(Ruka, Kol, Lg);
  }

  /**
   * After seat k has bid: the next seat bids, or, after the dealer, bidding is over.
   */
  public static final void SledTorg(byte k) {
    CARDS.YY = 1;
    if (k == Dealer) CARDS.XX = 10;
    else CARDS.XX = (byte) (k % 4 + 1 + 10);
  }

  /**
   * Moves the flying card one frame along its line ((O_Speed-1)*10+1 one-pixel steps along the
   * longer axis, the other one interpolated) and draws it; true once it has landed.
   */
  public static final boolean FlyP(Bitmap BMIn) {
    for (int i = 1; i <= (CARDS.O_Speed - 1) * 10 + 1; i++) {
      if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.x_FlyTo >= CARDS.x_FlyFrom)) {
        CARDS.x_FlyCard = CARDS.x_FlyCard + 1;
        CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
      }
      if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.x_FlyTo < CARDS.x_FlyFrom)) {
        CARDS.x_FlyCard = CARDS.x_FlyCard - 1;
        CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
      }
      if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.y_FlyTo >= CARDS.y_FlyFrom)) {
        CARDS.y_FlyCard = CARDS.y_FlyCard + 1;
        CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
      }
      if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.y_FlyTo < CARDS.y_FlyFrom)) {
        CARDS.y_FlyCard = CARDS.y_FlyCard - 1;
        CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
      }
      if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) break;
    }
    // "00" flies face down.
    if (CARDS.CardFly.equals("00")) CARDS.Card_B(BMIn, CARDS.x_FlyCard, CARDS.y_FlyCard);
    else CARDS.Card_W(BMIn, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
    return (CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo);
  }

  /**
   * Suit icon of M.
   */
  public static final Bitmap MastBM(String M) {
    if (M.equals("ч")) return CARDS.BMCards_Ch00;
    if (M.equals("б")) return CARDS.BMCards_Bu00;
    if (M.equals("к")) return CARDS.BMCards_Kr00;
    return CARDS.BMCards_Pi00;
  }

  /**
   * Draws the table: popup icons, the four hands (the human's open), the stock when Kolod, the trick
   * cards but the one in flight, the speech boxes (bid or pass; the turn's hand, the dealer's star),
   * the seat tablos (side total, side's points of the deal, the seat's bid), the panel with the
   * trump and buttons 7 and 8.
   */
  public static final Bitmap DrawStol(Bitmap BMIn, Activity activityDiD, String Pack, String S7, boolean En7, boolean En8, boolean Kolod) {
    Canvas can = new Canvas(BMIn);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    int i, j;
    String S, C;
    BMIn = CARDS.Popup(BMIn);
    for (j = 1; j <= 4; j++)
      BMIn = SPADES.DrawCards(BMIn, CARDS.cards_i[j], j == 4, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
    if (Kolod & (CARDS.Och <= 52)) BMIn = CARDS.Card_B(BMIn, CARDS.Xa, CARDS.Xb);
    // The trick lies by the leader's seat order: HodWas once the trick is taken.
    int L = CARDS.Hod;
    if (CARDS.XX == 5) L = CARDS.HodWas;
    for (i = 1; i <= 4; i++)
      if (!CARDS.Karta_Hod[i].equals("##") & !(CARDS.Move & (CARDS.XX >= 1) & (CARDS.XX <= 4) & (i == CARDS.Number_Hod))) {
        j = Seat(L, i);
        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
      }
    for (i = 1; i <= 4; i++) {
      S = CARDS.Names[i];
      C = "y";
      if (Zak[i] == 0) S = CARDS.GetStr("L_Pass_", CARDS.W_L, activityDiD, Pack);
      if ((Zak[i] >= 6) & (Zak[i] <= 14)) {S = CARDS.GetStr("L_PikiZakaz_", CARDS.W_L, activityDiD, Pack) + " " + Zak[i]; C = "b";}
      if ((i == Igrok) & !CARDS.Koz.equals("#")) C = "r";
      boolean Hand = ((CARDS.XX >= 1) & (CARDS.XX <= 4) & (CARDS.XX == i)) | ((CARDS.XX >= 11) & (CARDS.XX <= 14) & (CARDS.XX - 10 == i))
          | ((CARDS.XX == 5) & (CARDS.Hod == i));
      BMIn = SPADES.SayPlayersZ(BMIn, S, C, i, Hand, i == Dealer, activityDiD, Pack);
    }
    for (i = 1; i <= 4; i++) {
      j = CARDS.M1;
      if ((Zak[i] >= 6) & (Zak[i] <= 14)) j = Zak[i];
      BMIn = WHISTG.TabPlayers(BMIn, (byte) i, false, Des[Side(i)], Geld[Side(i)], j);
    }
    BMIn = SPADES.TablizaN1(BMIn, activityDiD, Pack);
    if (!CARDS.Koz.equals("#"))
      can.drawBitmap(MastBM(CARDS.Koz), null, new Rect(CARDS.Za + (CARDS.Zc - CARDS.Za) / 2 - P(14), CARDS.Zb + P(56),
          CARDS.Za + (CARDS.Zc - CARDS.Za) / 2 + P(14), CARDS.Zb + P(84)), paint);
    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, S7, "", "", "red", 0, En7);
    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,
        CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack), "", "", "red", 0, En8);
    return BMIn;
  }

  /**
   * One frame: advances the state machine over CARDS.XX/YY and draws the whole table into BMIn in
   * place.
   */
  public static final Bitmap DrawGame089(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi)
  {
    Canvas can = new Canvas(BMIn);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setDither(true);
    paint.setFilterBitmap(true);
    can.drawBitmap(CARDS.BMBG, 0, 0, null);
    int i, j;
    byte k;
    String S;
    int[] LKoIm;
    // NadoWait delays this frame once.
    if (CARDS.NadoWait == 1) {try {Thread.sleep(1000);} catch (InterruptedException e) {} CARDS.NadoWait = 0;}
    if (CARDS.NadoWait == 2) {try {Thread.sleep(300);} catch (InterruptedException e) {} CARDS.NadoWait = 0;}

//************ 0 deal: YY 1 a new game, 2 the next deal; then YY 3 waits for Begin
    if (CARDS.XX == 0) {
      if ((CARDS.YY == 1) | (CARDS.YY == 2)) {
        if (CARDS.YY == 1) {
          Des[1] = 0;
          Des[2] = 0;
          CARDS.Pula = 1;
        }
        if (CARDS.YY == 2) CARDS.Pula++;
        CARDS.Names[1] = "PC";
        CARDS.Names[2] = "PC";
        CARDS.Names[3] = "PC";
        if (!GAMES.AcGameOn) CARDS.Names[4] = CARDS.Players[CARDS.NPlayer][1];
        else CARDS.Names[4] = GAMES.AcUser.Nick;
        SPADES.b1();
        for (j = 1; j <= 4; j++)
          for (i = 1; i <= 25; i++) {
            CARDS.cards_i[j][i] = "##";
            CARDS.cards_j[j][i] = 99;
            CARDS.cards_k[j][i] = 99;
          }
        for (j = 1; j <= 4; j++) for (i = 1; i <= 6; i++) cards_H[j][i] = "##";
        for (i = 1; i <= 52; i++) CARDS.Bito[i] = "##";
        // Nine cards each from d[1..36]; the stock is d[37..52].
        for (j = 1; j <= 4; j++)
          for (i = 1; i <= 9; i++) {
            CARDS.cards_i[j][i] = CARDS.d[(j - 1) * 9 + i];
            CARDS.cards_j[j][i] = CARDS.e[(j - 1) * 9 + i];
            CARDS.cards_k[j][i] = CARDS.q[(j - 1) * 9 + i];
          }
        CARDS.Och = 37;
        CARDS.Koz = "#";
        for (j = 1; j <= 4; j++) {
          Zak[j] = 20;
          SortP(j);
        }
        MaxZak = 0;
        Igrok = 0;
        Geld[1] = 0;
        Geld[2] = 0;
        DesAdded = false;
        KolSbros = 0;
        CARDS.GLog = 0;
        CARDS.Num_h = 1;
        CARDS.Number_Hod = 1;
        CARDS.Move = false;
        for (i = 1; i <= 4; i++) {
          CARDS.Karta_Hod[i] = "##";
          CARDS.Dost_Hod[i] = 99;
          CARDS.Dost_HodQ[i] = 99;
        }
        CARDS.Mast_Hod = "#";
        // FHod rotates with the games of the slot and the deal: Kon 2 and Pula 1 give 4. The
        // dealer sits before it.
        if (!GAMES.AcGameOn) CARDS.FHod = (byte) (((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula) % 4) + 1);
        else CARDS.FHod = (byte) (((CARDS0.AcGame.KonL + CARDS.Pula) % 4) + 1);
        CARDS.Hod = CARDS.FHod;
        Dealer = (byte) (CARDS.FHod - 1);
        if (Dealer == 0) Dealer = 4;
        CARDS.RedItog = false;
        CARDS.CanToMenu = false;
        CARDS.GSound = "S_TasoKo";
        try {Thread.sleep(200);} catch (InterruptedException e) {}
        CARDS.YY = 3;
      }
      S = CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack);
      if (CARDS.Pula == 1) S = CARDS.GetStr("L_Begin_Pula_", CARDS.W_L, activityDiD, Pack);
      BMIn = DrawStol(BMIn, activityDiD, Pack, S, true, false, true);
      return BMIn;
    }

//************ 11..13 bids of the computer seats, 14 with YY 2 the human's bid made
    if (((CARDS.XX >= 11) & (CARDS.XX <= 13)) | ((CARDS.XX == 14) & (CARDS.YY == 2))) {
      k = (byte) (CARDS.XX - 10);
      if (k <= 3) Zak[k] = MakeTorg(k);
      if (Zak[k] != 0) {
        MaxZak = Zak[k];
        Igrok = k;
      }
      if (Zak[k] == 0) CARDS.GSound = "S_PlMore";
      else CARDS.GSound = "S_Ding_1";
      BMIn = DrawStol(BMIn, activityDiD, Pack, "Ok", false, false, true);
      SledTorg(k);
      CARDS.NadoWait = 2;
      CARDS.Invalidate = true;
      return BMIn;
    }

//************ 14 the human's bid: only bids above the one standing; no Pass for a dealer after three passes
    if ((CARDS.XX == 14) & (CARDS.YY == 1)) {
      for (i = 1; i <= 9; i++) ZakButtonEn[i] = i + 5 > MaxZak;
      ZakButtonEn[10] = !((Dealer == 4) & (MaxZak == 0));
      BMIn = DrawStol(BMIn, activityDiD, Pack, "Ok", false, false, false);
      BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_PedroZak_", CARDS.W_L, activityDiD, Pack), P(18), Color.YELLOW,
          aBtnZ[1], cBtnZ[4], bBtnZ[1] - P(10), (byte) 1);
      for (i = 1; i <= 9; i++)
        BMIn = CARDS.DrawButton(BMIn, aBtnZ[i], bBtnZ[i], cBtnZ[i], dBtnZ[i], String.valueOf(i + 5), "", "", "red", 0, ZakButtonEn[i]);
      BMIn = CARDS.DrawButton(BMIn, aBtnZ[10], bBtnZ[10], cBtnZ[10], dBtnZ[10], CARDS.GetStr("L_Pass_", CARDS.W_L, activityDiD, Pack),
          "", "", "red", 0, ZakButtonEn[10]);
      return BMIn;
    }

//************ 10 bidding over: a computer bidder names its suit; the human names it with a suit button
    if ((CARDS.XX == 10) & (CARDS.YY == 1) & (Igrok != 4)) {
      CARDS.Koz = KozPl[Igrok];
      ApplyKoz();
      CARDS.YY = 2;
      CARDS.GSound = "S_OpenFo";
    }
    if ((CARDS.XX == 10) & (CARDS.YY == 2)) {
      BMIn = DrawStol(BMIn, activityDiD, Pack, "Ok", true, false, true);
      return BMIn;
    }
    if ((CARDS.XX == 10) & (CARDS.YY == 1)) {
      BMIn = DrawStol(BMIn, activityDiD, Pack, "Ok", false, false, false);
      BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_PedroKoz_", CARDS.W_L, activityDiD, Pack), P(18), Color.YELLOW,
          aMast1, cMast4, bMast1 - P(10), (byte) 1);
      BMIn = CARDS.DrawButton(BMIn, aMast1, bMast1, cMast1, dMast1, "", "", "", "aqua", 0, true);
      BMIn = CARDS.DrawButton(BMIn, aMast2, bMast2, cMast2, dMast2, "", "", "", "aqua", 0, true);
      BMIn = CARDS.DrawButton(BMIn, aMast3, bMast3, cMast3, dMast3, "", "", "", "aqua", 0, true);
      BMIn = CARDS.DrawButton(BMIn, aMast4, bMast4, cMast4, dMast4, "", "", "", "aqua", 0, true);
      can.drawBitmap(MastBM("ч"), null, new Rect(aMast1 + P(8), bMast1 + P(8), cMast1 - P(8), dMast1 - P(8)), paint);
      can.drawBitmap(MastBM("б"), null, new Rect(aMast2 + P(8), bMast2 + P(8), cMast2 - P(8), dMast2 - P(8)), paint);
      can.drawBitmap(MastBM("к"), null, new Rect(aMast3 + P(8), bMast3 + P(8), cMast3 - P(8), dMast3 - P(8)), paint);
      can.drawBitmap(MastBM("п"), null, new Rect(aMast4 + P(8), bMast4 + P(8), cMast4 - P(8), dMast4 - P(8)), paint);
      return BMIn;
    }

//************ 15 all but the dealer throw away their non-trumps; the stock goes round from FHod
    if (CARDS.XX == 15) {
      for (j = 1; j <= 4; j++)
        if (j != Dealer) {
          for (i = 1; i <= CARDS.Kol_Cards[j]; i++)
            if (!IsKozP(CARDS.cards_i[j][i])) {
              CARDS.cards_i[j][i] = "##";
              CARDS.cards_j[j][i] = 99;
              CARDS.cards_k[j][i] = 99;
            }
          SortP(j);
        }
      CARDS.XX = (byte) (CARDS.FHod + 30);
      CARDS.YY = 0;
      CARDS.GSound = "S_HodsDo";
      BMIn = DrawStol(BMIn, activityDiD, Pack, "Ok", false, false, true);
      CARDS.NadoWait = 2;
      CARDS.Invalidate = true;
      return BMIn;
    }

//************ 31..34 a stock card for seat XX-30: up to six each, then the dealer takes the rest
    if ((CARDS.XX >= 31) & (CARDS.XX <= 34) & !CARDS.Move) {
      j = CARDS.XX - 30;
      // Should the stock run short (the three hands kept under two trumps), the dealer, who still
      // holds his nine, hands over his cheapest card instead.
      if ((j != Dealer) & (CARDS.Kol_Cards[j] < 6) & (CARDS.Och > 52)) {
        i = HudP(Dealer);
        k = (byte) (CARDS.Kol_Cards[j] + 1);
        CARDS.cards_i[j][k] = CARDS.cards_i[Dealer][i];
        CARDS.cards_j[j][k] = CARDS.cards_j[Dealer][i];
        CARDS.cards_k[j][k] = CARDS.cards_k[Dealer][i];
        CARDS.cards_i[Dealer][i] = "##";
        CARDS.cards_j[Dealer][i] = 99;
        CARDS.cards_k[Dealer][i] = 99;
        SortP(j);
        SortP(Dealer);
        BMIn = DrawStol(BMIn, activityDiD, Pack, "Ok", false, false, true);
        CARDS.Invalidate = true;
        return BMIn;
      }
      if ((j != Dealer) & (CARDS.Kol_Cards[j] >= 6)) {
        CARDS.XX = (byte) (j % 4 + 1 + 30);
        BMIn = DrawStol(BMIn, activityDiD, Pack, "Ok", false, false, true);
        CARDS.Invalidate = true;
        return BMIn;
      }
      // The stock is robbed: every hand down to six, and the bidder leads.
      if ((j == Dealer) & (CARDS.Och > 52)) {
        for (i = 1; i <= 4; i++) ObrezP(i);
        CARDS.XX = Igrok;
        CARDS.YY = 1;
        CARDS.Hod = Igrok;
        CARDS.Number_Hod = 1;
        CARDS.GSound = "S_HodsDo";
        BMIn = DrawStol(BMIn, activityDiD, Pack, "Ok", false, false, true);
        CARDS.NadoWait = 1;
        CARDS.Invalidate = true;
        return BMIn;
      }
      CARDS.ChooseI = CARDS.d[CARDS.Och];
      CARDS.ChooseJ = CARDS.e[CARDS.Och];
      CARDS.ChooseK = CARDS.q[CARDS.Och];
      CARDS.Och++;
      CARDS.CardFly = CARDS.ChooseI;
      if (j <= 3) CARDS.CardFly = "00";
      CARDS.x_FlyCard = CARDS.Xa;
      CARDS.y_FlyCard = CARDS.Xb;
      CARDS.x_FlyFrom = CARDS.x_FlyCard;
      CARDS.y_FlyFrom = CARDS.y_FlyCard;
      CARDS.x_FlyTo = CARDS.DrawCardsHelp(CARDS.Ka[j], CARDS.Kc[j], CARDS.Kb[j], (byte) (CARDS.Kol_Cards[j] + 1))[CARDS.Kol_Cards[j] + 1];
      CARDS.y_FlyTo = CARDS.Kb[j];
      CARDS.Move = true;
    }

//************ 1..3 a computer seat thinks (the clock), 4 the human's turn
    if ((CARDS.XX >= 1) & (CARDS.XX <= 3) & (CARDS.YY == 1) & !CARDS.Move) {
      BMIn = DrawStol(BMIn, activityDiD, Pack, "Ok", false, false, false);
      can.drawBitmap(CARDS.BMClock, null, new Rect(CARDS.aClock[CARDS.XX], CARDS.bClock[CARDS.XX], CARDS.cClock[CARDS.XX], CARDS.dClock[CARDS.XX]), paint);
      CARDS.YY = 2;
      CARDS.Invalidate = true;
      return BMIn;
    }
    if ((CARDS.XX == 4) & (CARDS.YY == 1) & !CARDS.Move) {
      BMIn = DrawStol(BMIn, activityDiD, Pack, "Ok", false, false, false);
      if (CARDS.GLog != 0)
        BMIn = CARDS.DrawErManX(BMIn, CARDS.Ka[4], CARDS.Kb[4], CARDS.Kc[4], CARDS.GetStr("L_PedroErr_", CARDS.W_L, activityDiD, Pack));
      return BMIn;
    }

//************ the card chosen (by IntHodP, or the human's Num_Click) flies to the table
    if ((CARDS.XX >= 1) & (CARDS.XX <= 4) & (CARDS.YY == 2) & !CARDS.Move) {
      if (CARDS.XX <= 3) k = IntHodP(CARDS.XX);
      else k = CARDS.Num_Click;
      j = CARDS.XX;
      S = CARDS.cards_i[j][k];
      CARDS.Karta_Hod[CARDS.Number_Hod] = S;
      CARDS.Dost_Hod[CARDS.Number_Hod] = DostP(S);
      CARDS.Dost_HodQ[CARDS.Number_Hod] = OchkiP(S);
      if (CARDS.Number_Hod == 1) CARDS.Mast_Hod = MastP(S);
      cards_H[j][CARDS.Num_h] = S;
      LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[j], CARDS.Kc[j], CARDS.Kb[j], CARDS.Kol_Cards[j]);
      CARDS.CardFly = S;
      CARDS.x_FlyCard = LKoIm[k];
      CARDS.y_FlyCard = CARDS.Kb[j];
      CARDS.x_FlyFrom = CARDS.x_FlyCard;
      CARDS.y_FlyFrom = CARDS.y_FlyCard;
      CARDS.x_FlyTo = CARDS.ihod[j];
      CARDS.y_FlyTo = CARDS.jhod[j];
      CARDS.cards_i[j][k] = "##";
      CARDS.cards_j[j][k] = 99;
      CARDS.cards_k[j][k] = 99;
      SortP(j);
      CARDS.GLog = 0;
      CARDS.Move = true;
    }

//************ 5 after Ok the trick flies off to its winner's side, one card at a time
    if ((CARDS.XX == 5) & (CARDS.YY == 0) & !CARDS.Move) {
      for (i = 1; i <= 4; i++) {
        if (CARDS.Karta_Hod[i].equals("##")) continue;
        CARDS.YY = (byte) i;
        CARDS.CardFly = CARDS.Karta_Hod[i];
        j = Seat(CARDS.HodWas, i);
        CARDS.x_FlyCard = CARDS.ihod[j];
        CARDS.y_FlyCard = CARDS.jhod[j];
        CARDS.x_FlyFrom = CARDS.x_FlyCard;
        CARDS.y_FlyFrom = CARDS.y_FlyCard;
        if (CARDS.Hod == 1) {CARDS.x_FlyTo = -CARDS.WCard; CARDS.y_FlyTo = CARDS.Kb[1];}
        if (CARDS.Hod == 2) {CARDS.x_FlyTo = CARDS.ihod[2]; CARDS.y_FlyTo = -CARDS.HCard;}
        if (CARDS.Hod == 3) {CARDS.x_FlyTo = Wi + 1; CARDS.y_FlyTo = CARDS.Kb[3];}
        if (CARDS.Hod == 4) {CARDS.x_FlyTo = CARDS.ihod[4]; CARDS.y_FlyTo = Hi + 1;}
        CARDS.Karta_Hod[i] = "##";
        CARDS.Dost_Hod[i] = 99;
        CARDS.Dost_HodQ[i] = 99;
        break;
      }
      CARDS.Move = true;
    }

//************ a card in flight
    if (CARDS.Move & (((CARDS.XX >= 1) & (CARDS.XX <= 5)) | ((CARDS.XX >= 31) & (CARDS.XX <= 34)))) {
      BMIn = DrawStol(BMIn, activityDiD, Pack, "Ok", false, false, true);
      if (!FlyP(BMIn)) {
        try {Thread.sleep(3);} catch (InterruptedException e) {}
        CARDS.Invalidate = true;
        return BMIn;
      }
      CARDS.Move = false;
      CARDS.Invalidate = true;
      // A stock card lands in its hand; the same seat goes on.
      if (CARDS.XX >= 31) {
        j = CARDS.XX - 30;
        k = (byte) (CARDS.Kol_Cards[j] + 1);
        CARDS.cards_i[j][k] = CARDS.ChooseI;
        CARDS.cards_j[j][k] = CARDS.ChooseJ;
        CARDS.cards_k[j][k] = CARDS.ChooseK;
        SortP(j);
        CARDS.GSound = "S_HodsDo";
        return BMIn;
      }
      if (CARDS.XX <= 4) {
        CARDS.GSound = "S_HodsDo";
        CARDS.XX = (byte) (CARDS.XX % 4 + 1);
        CARDS.YY = 1;
        CARDS.Number_Hod++;
        // All four cards down: the trick is taken and the points counted; Ok sends it off.
        if (CARDS.Number_Hod == 5) {
          CARDS.XX = 5;
          CARDS.YY = 0;
          CARDS.HodWas = CARDS.Hod;
          CARDS.Hod = Seat(CARDS.HodWas, VzP((byte) 4));
          VzyatkaP(CARDS.HodWas, CARDS.Hod);
          for (i = 1; i <= 4; i++) {
            CARDS.Bito[(CARDS.Num_h - 1) * 4 + i] = CARDS.Karta_Hod[i];
            if (OchkiP(CARDS.Karta_Hod[i]) == 5) CARDS.GSound = "S_Says20";
          }
          CARDS.Num_h++;
          can.drawBitmap(CARDS.BMBG, 0, 0, null);
          BMIn = DrawStol(BMIn, activityDiD, Pack, "Ok", true, false, false);
          CARDS.Invalidate = false;
        }
        return BMIn;
      }
      // XX 5: after the fourth card the winner leads; after the sixth trick the deal is over.
      if (CARDS.YY != 4) CARDS.YY = 0;
      else {
        CARDS.XX = CARDS.Hod;
        CARDS.Number_Hod = 1;
        CARDS.YY = 1;
        if (CARDS.Num_h >= 7) {
          CARDS.XX = 6;
          CARDS.YY = 1;
        }
      }
      return BMIn;
    }

//************ 6 the deal is over: scored once; the end state when CanToMenu
    if ((CARDS.XX == 6) & (CARDS.YY == 1)) {
      if (!DesAdded) {
        int[] R = SchetP(Geld[1], Geld[2], Igrok, MaxZak);
        Des[1] = Des[1] + R[1];
        Des[2] = Des[2] + R[2];
        DesAdded = true;
        if (R[2] > R[1]) CARDS.GSound = "S_KoGutX";
        else CARDS.GSound = "S_KoBadX";
        CARDS.CanToMenu = (!GAMES.AcGameOn & ((Des[1] >= MaxDes) | (Des[2] >= MaxDes)))
            | (GAMES.AcGameOn & (CARDS.Pula >= CARDS.MaxNet)) | GAMES.Demo;
        if (CARDS.CanToMenu) {
          CARDS.RedItog = true;
          CARDS.Res = Des[2] - Des[1];
          if (CARDS.Res >= 0) CARDS.GSound = "S_KoGood";
          else CARDS.GSound = "S_KoBads";
        }
      }
      BMIn = DrawStol(BMIn, activityDiD, Pack, CARDS.GetStr("L_Next_Kon_", CARDS.W_L, activityDiD, Pack),
          !CARDS.CanToMenu, CARDS.CanToMenu, false);
      // Every seat's six cards of the deal, trick by trick.
      for (j = 1; j <= 4; j++)
        for (i = 1; i <= 6; i++)
          BMIn = CARDS.Card_W(BMIn, cards_H[j][i], ihodQ[i][j], jhodQ[i][j]);
      if (CARDS.CanToMenu) {
        Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), activityDiD.getResources().getIdentifier("ramkax", "drawable", Pack));
        can.drawBitmap(BM, null, new Rect(Wi / 2 - P(128), Hi / 2 - P(83), Wi / 2 + P(128), Hi / 2 + P(83)), paint);
        BMIn = GAMES.MyWrite3D(BMIn, CARDS.GetStr("L_Resul_", CARDS.W_L, activityDiD, Pack), P(30), Color.BLUE, 0, Wi, Hi / 2 - P(20), (byte) 4);
        BMIn = GAMES.MyWrite3D(BMIn, String.valueOf(CARDS.Res), P(30), Color.RED, 0, Wi, Hi / 2 + P(30), (byte) 4);
      }
      return BMIn;
    }
    return BMIn;
  }

  /**
   * A tap in play. The first branch that takes it clears DoIt, so the order is the priority. Pula
   * is returned unchanged.
   */
  public static final TPedroTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard)
  {
    TPedroTouch Result = new TPedroTouch();
    Result.GSound = "";
    int i;
    // Begin
    if (DoIt & Mode == 1 & InBtn7(touchX, touchY) & CARDS.XX == 0 & CARDS.YY == 3) {
      DoIt = false;
      CARDS.XX = (byte) (CARDS.FHod + 10);
      CARDS.YY = 1;
    }
    // Bid buttons: 1..9 bid 6..14, 10 passes
    for (i = 1; i <= 10; i++)
      if (DoIt & Mode == 1 & CARDS.XX == 14 & CARDS.YY == 1 & ZakButtonEn[i] & touchX > aBtnZ[i] & touchX < cBtnZ[i]
          & touchY > bBtnZ[i] & touchY < dBtnZ[i]) {
        DoIt = false;
        Zak[4] = (byte) (i + 5);
        if (i == 10) Zak[4] = 0;
        CARDS.YY = 2;
      }
    // Suit buttons when the human bid highest
    if (DoIt & Mode == 1 & CARDS.XX == 10 & CARDS.YY == 1 & Igrok == 4) {
      String M = "";
      if (touchX > aMast1 & touchX < cMast1 & touchY > bMast1 & touchY < dMast1) M = "ч";
      if (touchX > aMast2 & touchX < cMast2 & touchY > bMast2 & touchY < dMast2) M = "б";
      if (touchX > aMast3 & touchX < cMast3 & touchY > bMast3 & touchY < dMast3) M = "к";
      if (touchX > aMast4 & touchX < cMast4 & touchY > bMast4 & touchY < dMast4) M = "п";
      if (!M.equals("")) {
        DoIt = false;
        CARDS.Koz = M;
        ApplyKoz();
        CARDS.XX = 15;
        CARDS.YY = 0;
      }
    }
    // Ok after a computer named trump
    if (DoIt & Mode == 1 & InBtn7(touchX, touchY) & CARDS.XX == 10 & CARDS.YY == 2) {
      DoIt = false;
      CARDS.XX = 15;
      CARDS.YY = 0;
    }
    // A card of the human's hand
    if (DoIt & Mode == 1 & CARDS.XX == 4 & CARDS.YY == 1 & !Move & touchX > CARDS.Ka[4] & touchX < CARDS.Kc[4]
        & touchY > CARDS.Kb[4] & touchY < CARDS.Kd[4]) {
      int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4]);
      CARDS.Num_Click = 0;
      // Cards overlap: a tap takes the card whose left edge it passed; the last one is whole.
      for (i = 1; i <= CARDS.Kol_Cards[4]; i++)
        if (touchX >= LKoIm[i] & touchX <= LKoIm[i + 1] - 1 & !CARDS.cards_i[4][i].equals("##")) CARDS.Num_Click = (byte) i;
      if (touchX >= LKoIm[CARDS.Kol_Cards[4]] & touchX <= LKoIm[CARDS.Kol_Cards[4]] + WCard - 1
          & !CARDS.cards_i[4][CARDS.Kol_Cards[4]].equals("##")) CARDS.Num_Click = CARDS.Kol_Cards[4];
      if (CARDS.Num_Click != 0) {
        byte Log = ProvHod(CARDS.cards_i[4], CARDS.Kol_Cards[4], CARDS.cards_i[4][CARDS.Num_Click], CARDS.Number_Hod, CARDS.Mast_Hod);
        DoIt = false;
        if (Log != 0) {
          Result.GSound = "S_Wrongs";
          CARDS.GLog = Log;
        }
        else {
          CARDS.YY = 2;
          CARDS.GLog = 0;
        }
      }
    }
    // Ok after a trick: the tap is only taken, and the redraw sends the trick off
    if (DoIt & Mode == 1 & InBtn7(touchX, touchY) & CARDS.XX == 5 & CARDS.YY == 0 & !Move) DoIt = false;
    // Next deal, unless the game is over
    if (DoIt & Mode == 1 & InBtn7(touchX, touchY) & CARDS.XX == 6 & CARDS.YY == 1 & !CARDS.CanToMenu) {
      DoIt = false;
      CARDS.XX = 0;
      CARDS.YY = 2;
    }
    Result.DoIt = DoIt;
    Result.Pula = Pula;
    return Result;
  }

  /**
   * True for a point inside button 7.
   */
  public static final boolean InBtn7(float touchX, float touchY) {
    return touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH;
  }
}
