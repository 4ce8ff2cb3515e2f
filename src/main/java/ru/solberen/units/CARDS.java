package ru.solberen.units;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

/**
 * The table engine shared by the menu and every game: scale and layout, the menu rectangles, the
 * deck, hands and trick state, the card, button and speech drawing, and the loaders of the card,
 * back, background, table and tap-animation images. Arrays are used from index 1.
 */
public class CARDS {

  /*
   * Menu rectangles (a left, b top, c right, d bottom) in the 800x440 design. MainActivity.RecountXY
   * scales each once to the view, so they hold these values until it runs.
   * Side columns, on every menu page: candles SvechiL/R at the top (only a and b are read), the
   * side-menu frames MenuL/R under them, Help and MyAdv bottom left, Acc bottom right.
   * Main menu (centre): Caption and Elite, the title at BtnCh1 (NewG is placed right of it), the
   * player table BtnPl0..3, About BtnAb and Options BtnOp, then Earth, KeyL and Stat (Stat has the
   * size of MyAdv, because BMStat is built at that size), and BtnExit at the bottom. BtnCh2/3 are
   * scaled but used by nothing, and sit left of the title.
   * About, options, result and world-table entry pages draw on the scroll Svitok and share BtnExit
   * under it: About AbCap, AbVer/AbDate/AbMe baselines, the link line AbLink1 with its tap box
   * AbLink3, BtnTh, AbFirma and AbIcon; Options OpCap/OpKat baselines, three rows of icon OpItm*1 (the
   * tap box; label and value are written right of it) and next-icon OpItm*2, the cards row OpCards
   * with OpCard1..4 and OpDeck, OpBtn with OpBtnN on it, the arrows OpArL/R and the page number at
   * OpNiz; Result MedalBg and the cross Krest; world-table entry BtnSend and BtnPasp.
   * World table and statistics use the wide scroll WTSv (BtnLike under the statistics rows);
   * account pages the arrow BtnPr; the adverts page Adv1Pic..4Pic with Adv1But..4But.
   */
  public static int aAbCap = 250;
  public static int bAbCap = 25;
  public static int cAbCap = 550;
  public static int dAbCap = 55;
  public static int bAbDate = 130;
  public static int aAbFirma = 230;
  public static int bAbFirma = 255;
  public static int cAbFirma = 330;
  public static int dAbFirma = 335;
  public static int aAbIcon = 470;
  public static int bAbIcon = 255;
  public static int cAbIcon = 550;
  public static int dAbIcon = 335;
  public static int bAbLink1 = 195;
  public static int aAbLink3 = 230;
  public static int bAbLink3 = 180;
  public static int cAbLink3 = 570;
  public static int dAbLink3 = 200;
  public static int bAbMe = 165;
  public static int bAbVer = 95;
  public static int aAcDiDs1;
  public static int bAcDiDs1;
  public static int cAcDiDs1;
  public static int dAcDiDs1;
  public static int aAcDiDs2;
  public static int bAcDiDs2;
  public static int cAcDiDs2;
  public static int dAcDiDs2;
  public static int aAcc = 690;
  public static int bAcc = 370;
  public static int cAcc = 740;
  public static int dAcc = 420;
  public static int aAdv1But = 40;
  public static int bAdv1But = 225;
  public static int cAdv1But = 190;
  public static int dAdv1But = 255;
  public static int aAdv1Pic = 40;
  public static int bAdv1Pic = 60;
  public static int cAdv1Pic = 190;
  public static int dAdv1Pic = 210;
  public static int aAdv2But = 230;
  public static int bAdv2But = 225;
  public static int cAdv2But = 380;
  public static int dAdv2But = 255;
  public static int aAdv2Pic = 230;
  public static int bAdv2Pic = 60;
  public static int cAdv2Pic = 380;
  public static int dAdv2Pic = 210;
  public static int aAdv3But = 420;
  public static int bAdv3But = 225;
  public static int cAdv3But = 570;
  public static int dAdv3But = 255;
  public static int aAdv3Pic = 420;
  public static int bAdv3Pic = 60;
  public static int cAdv3Pic = 570;
  public static int dAdv3Pic = 210;
  public static int aAdv4But = 610;
  public static int bAdv4But = 225;
  public static int cAdv4But = 760;
  public static int dAdv4But = 255;
  public static int aAdv4Pic = 610;
  public static int bAdv4Pic = 60;
  public static int cAdv4Pic = 760;
  public static int dAdv4Pic = 210;
  public static int aBtnAb = 240;
  public static int bBtnAb = 280;
  public static int cBtnAb = 395;
  public static int dBtnAb = 310;
  public static int aBtnAc;
  public static int bBtnAc;
  public static int cBtnAc;
  public static int dBtnAc;
  public static int aBtnCh1 = 250;
  public static int bBtnCh1 = 55;
  public static int cBtnCh1 = 550;
  public static int dBtnCh1 = 135;
  public static int aBtnCh2 = 185;
  public static int bBtnCh2 = 70;
  public static int cBtnCh2 = 235;
  public static int dBtnCh2 = 120;
  public static int aBtnCh3 = 185;
  public static int bBtnCh3 = 140;
  public static int cBtnCh3 = 235;
  public static int dBtnCh3 = 190;
  public static int aBtnExit = 330;
  public static int bBtnExit = 395;
  public static int cBtnExit = 470;
  public static int dBtnExit = 425;
  public static int aBtnLike = 330;
  public static int bBtnLike = 290;
  public static int cBtnLike = 470;
  public static int dBtnLike = 320;
  public static int aBtnNe;
  public static int bBtnNe;
  public static int cBtnNe;
  public static int dBtnNe;
  public static int aBtnOp = 405;
  public static int bBtnOp = 280;
  public static int cBtnOp = 560;
  public static int dBtnOp = 310;
  public static int aBtnPasp = 405;
  public static int bBtnPasp = 275;
  public static int cBtnPasp = 585;
  public static int dBtnPasp = 305;
  public static int aBtnPl0 = 240;
  public static int bBtnPl0 = 145;
  public static int cBtnPl0 = 560;
  public static int dBtnPl0 = 173;
  public static int aBtnPl1 = 240;
  public static int bBtnPl1 = 177;
  public static int cBtnPl1 = 560;
  public static int dBtnPl1 = 205;
  public static int aBtnPl2 = 240;
  public static int bBtnPl2 = 209;
  public static int cBtnPl2 = 560;
  public static int dBtnPl2 = 237;
  public static int aBtnPl3 = 240;
  public static int bBtnPl3 = 241;
  public static int cBtnPl3 = 560;
  public static int dBtnPl3 = 269;
  public static int aBtnPr = 20;
  public static int bBtnPr = 5;
  public static int cBtnPr = 80;
  public static int dBtnPr = 45;
  public static int aBtnSend = 215;
  public static int bBtnSend = 275;
  public static int cBtnSend = 395;
  public static int dBtnSend = 305;
  public static int aBtnTh = 310;
  public static int bBtnTh = 210;
  public static int cBtnTh = 490;
  public static int dBtnTh = 240;
  public static int aCaption = 200;
  public static int bCaption = 5;
  public static int cCaption = 600;
  public static int dCaption = 50;
  public static int CardM = 2;
  public static int CardN = 42;
  public static int CrushAc;
  public static int DeleteKey;
  public static int aEarth = 245;
  public static int bEarth = 320;
  public static int cEarth = 295;
  public static int dEarth = 370;
  public static int aElite = 605;
  public static int bElite = 10;
  public static int cElite = 650;
  public static int dElite = 45;
  public static int HCard = 99;
  public static int Ha;
  public static int Hb;
  public static int Hc;
  public static int Hd;
  public static int aHelp = 20;
  public static int bHelp = 370;
  public static int cHelp = 70;
  public static int dHelp = 420;
  public static int aKeyL = 330;
  public static int bKeyL = 325;
  public static int cKeyL = 470;
  public static int dKeyL = 365;
  public static int KnopH = 29;
  public static int KnopL = 100;
  public static int Knop_i;
  public static int Knop_j;
  public static int aKrest = 565;
  public static int bKrest = 25;
  public static int cKrest = 600;
  public static int dKrest = 60;
  public static int M1 = Integer.MIN_VALUE;
  public static int MaxCardsHand = 13;
  public static int MaxDostE = 13;
  public static int MaxKons;
  public static int MaxNet;
  public static int aMedalBg = 330;
  public static int bMedalBg = 200;
  public static int cMedalBg = 470;
  public static int dMedalBg = 340;
  public static int aMenuL = 25;
  public static int bMenuL = 225;
  public static int cMenuL = 155;
  public static int dMenuL = 355;
  public static int aMenuR = 645;
  public static int bMenuR = 225;
  public static int cMenuR = 775;
  public static int dMenuR = 355;
  public static int aMyAdv = 85;
  public static int bMyAdv = 370;
  public static int cMyAdv = 165;
  public static int dMyAdv = 420;
  public static int NMenuL;
  public static int NMenuR;
  public static int NMenuT;
  public static int NMouse;
  public static int NPlayer = 1;
  public static int NadoWait;
  public static int aNewG;
  public static int bNewG;
  public static int cNewG;
  public static int dNewG;
  public static int Och_Bito;
  public static int aOpArL = 215;
  public static int bOpArL = 315;
  public static int cOpArL = 255;
  public static int dOpArL = 355;
  public static int aOpArR = 545;
  public static int bOpArR = 315;
  public static int cOpArR = 585;
  public static int dOpArR = 355;
  public static int aOpBtn = 330;
  public static int bOpBtn = 220;
  public static int cOpBtn = 470;
  public static int dOpBtn = 250;
  public static int aOpBtnN = 385;
  public static int bOpBtnN = 222;
  public static int cOpBtnN = 415;
  public static int dOpBtnN = 248;
  public static int bOpCap = 50;
  public static int aOpCard1 = 239;
  public static int aOpCard2 = 322;
  public static int aOpCard3 = 405;
  public static int aOpCard4 = 488;
  public static int bOpCards = 105;
  public static int aOpDeck = 364;
  public static int aOpItm11 = 225;
  public static int bOpItm11 = 105;
  public static int cOpItm11 = 265;
  public static int dOpItm11 = 145;
  public static int aOpItm12 = 545;
  public static int bOpItm12 = 110;
  public static int cOpItm12 = 575;
  public static int dOpItm12 = 140;
  public static int aOpItm13;
  public static int bOpItm13;
  public static int aOpItm14;
  public static int bOpItm14;
  public static int aOpItm21 = 225;
  public static int bOpItm21 = 175;
  public static int cOpItm21 = 265;
  public static int dOpItm21 = 215;
  public static int aOpItm22 = 545;
  public static int bOpItm22 = 180;
  public static int cOpItm22 = 575;
  public static int dOpItm22 = 210;
  public static int aOpItm23;
  public static int bOpItm23;
  public static int aOpItm24;
  public static int bOpItm24;
  public static int aOpItm31 = 225;
  public static int bOpItm31 = 245;
  public static int cOpItm31 = 265;
  public static int dOpItm31 = 285;
  public static int aOpItm32 = 545;
  public static int bOpItm32 = 250;
  public static int cOpItm32 = 575;
  public static int dOpItm32 = 280;
  public static int aOpItm33;
  public static int bOpItm33;
  public static int aOpItm34;
  public static int bOpItm34;
  public static int bOpKat = 80;
  public static int bOpNiz = 345;
  public static int aPopupClose;
  public static int bPopupClose;
  public static int cPopupClose;
  public static int dPopupClose;
  public static int aPopupMenu;
  public static int bPopupMenu;
  public static int cPopupMenu;
  public static int dPopupMenu;
  public static int aReadWTAc;
  public static int bReadWTAc;
  public static int cReadWTAc;
  public static int dReadWTAc;
  public static int aReadWTAn;
  public static int bReadWTAn;
  public static int cReadWTAn;
  public static int dReadWTAn;
  public static int aReadWTLo;
  public static int bReadWTLo;
  public static int cReadWTLo;
  public static int dReadWTLo;
  public static int Res;
  public static int aStat = 490;
  public static int bStat = 320;
  public static int cStat = 570;
  public static int dStat = 370;
  public static int aSvechiL = 40;
  public static int bSvechiL = 15;
  public static int cSvechiL = 140;
  public static int dSvechiL = 215;
  public static int aSvechiR = 660;
  public static int bSvechiR = 15;
  public static int cSvechiR = 760;
  public static int dSvechiR = 215;
  public static int aSvitok = 190;
  public static int bSvitok = 15;
  public static int cSvitok = 610;
  public static int dSvitok = 385;
  public static int WCard = 73;
  public static int aWTSv = 20;
  public static int bWTSv = 10;
  public static int cWTSv = 780;
  public static int dWTSv = 430;
  public static int XMouse;
  public static int Xa;
  public static int Xb;
  public static int Xc;
  public static int Xd;
  public static int YMouse;
  public static int Ya;
  public static int Yb;
  public static int Yc;
  public static int Yd;
  public static int Za;
  public static int Zb;
  public static int Zc;
  public static int Zd;
  public static int xBtn7;
  public static int xBtn8;
  public static int x_FlyCard;
  public static int x_FlyFrom;
  public static int x_FlyTo;
  public static int yBtn7;
  public static int yBtn8;
  public static int y_FlyCard;
  public static int y_FlyFrom;
  public static int y_FlyTo;
  public static Bitmap BMA29L;
  public static Bitmap BMA29R;
  public static Bitmap BMA29T;
  public static Bitmap BMAdv1;
  public static Bitmap BMAdv2;
  public static Bitmap BMAdv3;
  public static Bitmap BMAdv4;
  public static Bitmap BMArrowL;
  public static Bitmap BMArrowR;
  public static Bitmap BMBG;
  public static Bitmap BMCandles0;
  public static Bitmap BMCandles1;
  public static Bitmap BMCandles2;
  public static Bitmap BMCandles3;
  public static Bitmap BMCandles4;
  public static Bitmap BMCandles5;
  public static Bitmap BMCandles6;
  public static Bitmap BMCandlesA;
  public static Bitmap BMCaption;
  public static Bitmap BMCards_Bu00;
  public static Bitmap BMCards_Ch00;
  public static Bitmap BMCards_Kr00;
  public static Bitmap BMCards_Pi00;
  public static Bitmap BMClock;
  public static Bitmap BMElite;
  public static Bitmap BMFirma;
  public static Bitmap BMGame;
  public static Bitmap BMHandR;
  public static Bitmap BMHandU;
  public static Bitmap BMHelp;
  public static Bitmap BMIcon;
  public static Bitmap BMKeyL;
  public static Bitmap BMMedal1;
  public static Bitmap BMMedal2;
  public static Bitmap BMMedal3;
  public static Bitmap BMMedalBg;
  public static Bitmap BMMedalBg1;
  public static Bitmap BMMedalBg2;
  public static Bitmap BMMedalBg3;
  public static Bitmap BMMenuL0;
  public static Bitmap BMMenuR0;
  public static Bitmap BMMyAdv;
  public static Bitmap BMN29L;
  public static Bitmap BMN29R;
  public static Bitmap BMN29T;
  public static Bitmap BMNext;
  public static Bitmap BMOptBG;
  public static Bitmap BMOptFlagDeu;
  public static Bitmap BMOptFlagEng;
  public static Bitmap BMOptFlagRus;
  public static Bitmap BMOptGame;
  public static Bitmap BMOptN;
  public static Bitmap BMOptSound;
  public static Bitmap BMOptSpeed;
  public static Bitmap BMOptY;
  public static Bitmap BMPopupClose;
  public static Bitmap BMPopupMenu;
  public static Bitmap BMR00B;
  public static Bitmap BMR29L;
  public static Bitmap BMR29R;
  public static Bitmap BMR29T;
  public static Bitmap BMSayPl_B;
  public static Bitmap BMSayPl_G;
  public static Bitmap BMSayPl_R;
  public static Bitmap BMSayPl_V;
  public static Bitmap BMSayPl_Y;
  public static Bitmap BMStarA;
  public static Bitmap BMStarB;
  public static Bitmap BMStarR;
  public static Bitmap BMStarV;
  public static Bitmap BMStarY;
  public static Bitmap BMStat;
  public static Bitmap BMSvitok;
  public static Bitmap BMTabliza;
  public static Bitmap BMTablo;
  public static Bitmap BMTabs;
  public static Bitmap BMTitle;
  public static Bitmap BMV29L;
  public static Bitmap BMV29R;
  public static Bitmap BMV29T;
  public static Bitmap BMWTEarth;
  public static Bitmap BMWTMan;
  public static Bitmap BMWTWoman;
  public static int[] aClock = new int[5];
  public static int[] bClock = new int[5];
  public static int[] cClock = new int[5];
  public static int[] dClock = new int[5];
  public static int[] Ka = new int[5];
  public static int[] Kb = new int[5];
  public static int[] Kc = new int[5];
  public static int[] Kd = new int[5];
  public static int[] Kon = new int[4];
  public static int[] Sa = new int[5];
  public static int[] Sb = new int[5];
  public static int[] Sc = new int[5];
  public static int[] Sco = new int[4];
  public static int[] Scores = new int[4];
  public static int[] Sd = new int[5];
  public static int[] Ta = new int[5];
  public static int[] Tb = new int[5];
  public static int[] Tc = new int[5];
  public static int[] Td = new int[5];
  public static int[] ihod = new int[6];
  public static int[] jhod = new int[6];
  public static byte ChooseJ;
  public static byte ChooseK;
  public static byte FHod;
  public static byte GLog;
  public static byte Hod;
  public static byte HodWas;
  public static byte NOpt = (byte) 1;
  public static byte Num_Click;
  public static byte Num_h;
  public static byte Number_Hod;
  public static byte O_BG = (byte) 1;
  public static byte O_CardBack = (byte) 1;
  public static byte O_CardSet = (byte) 1;
  public static byte O_Speed = (byte) 5;
  public static byte Och;
  public static byte Pula;
  public static byte W_L = (byte) 0;
  public static byte XX;
  public static byte YY;
  public static String CardFly = "00";
  public static String ChooseI;
  public static String GSound = "";
  public static String Koz = "#";
  /** About links: 11 and 21 are opened, 12 and 22 are the texts shown; GAMES.N_Link 2 picks the second pair. */
  public static String L_Link11 = "http://www.cards-site.example/";
  public static String L_Link12 = "www.cards-site.example";
  public static String L_Link21 = "http://www.cards-mirror.example/";
  public static String L_Link22 = "www.cards-mirror.example";
  public static String Mast_Hod = "#";
  public static String Test = "";
  public static boolean CanToMenu;
  public static boolean Invalidate;
  public static boolean Move;
  public static boolean OWasLike;
  public static boolean OWasRun;
  public static boolean O_SoundW = true;
  public static boolean O_Table;
  public static boolean RedItog;
  public static boolean TestOpenX;
  public static byte[] Dost_Hod = new byte[5];
  public static byte[] Dost_HodQ = new byte[5];
  public static byte[] Kol_Cards = new byte[5];
  public static byte[] deckMarks = new byte[55];
  public static byte[] deckRanks = new byte[55];
  public static byte[] e = new byte[55];
  public static byte[] q = new byte[55];
  public static String[] Bito = new String[55];
  public static String[] Karta_Hod = new String[5];
  public static String[] Names = new String[5];
  public static String[] d = new String[55];
  public static String[] deckCards = new String[55];
  public static String[][] Cham = new String[4][3];
  public static String[][] Players = new String[4][7];
  public static String[][] SelC = new String[5][26];
  static { for (String[] r : SelC) java.util.Arrays.fill(r, "#"); }
  public static String[][] cards_i = new String[5][26];
  public static float KK = 1f;
  public static float KKG = 1f;
  public static float KKV = 1f;
  public static Bitmap[] BMMenu = new Bitmap[10];
  public static Bitmap[] BMMouse = new Bitmap[31];
  public static byte[][] cards_j = new byte[5][26];
  public static byte[][] cards_k = new byte[5][26];
  public static int[][] Ups2 = new int[5][26];

  public static class TCards1 {
    public String[] CaI;
    public byte[] CaJ;
    public byte[] CaK;
    public byte KolC;
  }

  /**
   * Faces of the loaded card set: [suit][rank], suits 1..4 in the order of SUITS (ч б к п), ranks
   * 1..13 in the order of RANKS (2 … 10, В, Д, К, Т); jokers "j2" and "j3" sit at [5][2] and [5][3].
   * A slot LoadCards did not fill stays null and Card_W draws nothing there.
   */
  private static Bitmap[][] BMFace = new Bitmap[6][14];
  private static final String SUITS = "чбкп";
  private static final String RANKS = "234567891ВДКТ";
  // Resource name parts of the same suits and ranks: cards_f<set>_<rank><suit>, e.g. cards_f1_10h.
  private static final String[] SUITF = {"", "h", "d", "c", "s"};
  private static final String[] RANKF = {"", "2", "3", "4", "5", "6", "7", "8", "9", "10", "j", "q", "k", "a"};
  /**
   * Sets 4, 5 and 6 are narrow cards: faces sit P(5) inside each side of the WCard slot, the same
   * inset DOU.DrawCards gives the "b" overlay of those sets. LoadDeck takes its own flag.
   */
  private static int FaceInset = 0;
  private static int BackInset = 0;
  /** Back of the chosen design at WCard-2*BackInset by HCard, and the same turned a quarter for the stock. */
  private static Bitmap BMBack;
  private static Bitmap BMBackR;
  /** The little man beside an illegal-move message. DrawErManX has no Activity, so LoadCards loads it. */
  private static Bitmap BMErMan;

  /** Scales a design length by KK and rounds, as the P of the game classes does. */
  private static int P(int x) {
    return Math.round(x * KK);
  }

  /** Decodes drawable Name of package Pack and scales it to W by H; the unscaled copy is recycled. */
  private static Bitmap LoadScaled(String Name, int W, int H, Activity activityDiD, String Pack) {
    int R_id = activityDiD.getResources().getIdentifier(Name, "drawable", Pack);
    Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), R_id);
    Bitmap Result = Bitmap.createScaledBitmap(BM, W, H, true);
    if (Result != BM) BM.recycle();
    return Result;
  }

  /**
   * Draws a back at x,y in place and returns the same bitmap.
   */
  public static Bitmap Card_B(Bitmap BMIn, int x, int y) {
    Canvas c = new Canvas(BMIn);
    if ((x < BMIn.getWidth()) & (x + WCard > 0)) c.drawBitmap(BMBack, x + BackInset, y, null);
    return BMIn;
  }

  /**
   * Draws a back lying on its side (HCard wide, WCard high) at x,y: the stock pile of Go_koloda,
   * whose backs are stacked 3 apart.
   */
  public static Bitmap Card_BR(Bitmap BMIn, int x, int y) {
    Canvas c = new Canvas(BMIn);
    c.drawBitmap(BMBackR, x, y + BackInset, null);
    return BMIn;
  }

  /**
   * Draws the face of Card ("1ч" is the ten of hearts, "Тп" the ace of spades, "j2" the red joker)
   * at x,y in place and returns the same bitmap. A card whose face is not loaded, such as "##", draws
   * nothing.
   */
  public static Bitmap Card_W(Bitmap BMIn, String Card, int x, int y) {
    int Suit = SUITS.indexOf(Card.substring(1, 2)) + 1;
    int Rank = RANKS.indexOf(Card.substring(0, 1)) + 1;
    if (Card.substring(0, 1).equals("j")) {
      Suit = 5;
      Rank = Integer.parseInt(Card.substring(1, 2));
    }
    // A card wholly beside the bitmap (a trick flying off the table) is not drawn.
    if ((Suit >= 1) & (Rank >= 1) & (x < BMIn.getWidth()) & (x + WCard > 0)) {
      if (BMFace[Suit][Rank] != null) {
        Canvas c = new Canvas(BMIn);
        c.drawBitmap(BMFace[Suit][Rank], x + FaceInset, y, null);
      }
    }
    return BMIn;
  }

  /**
   * The adverts screen (Mode 8): background, title, the pictures BMAdv1..4 with an open button
   * under each, and the exit button. The touch code opens the L_Adv1_L..L_Adv4_L links and leaves on
   * BtnExit.
   */
  public static Bitmap DrawAdvR(Bitmap BMIn, int Wi, int Hi, Activity activityDiD, String Pack) {
    Canvas c = new Canvas(BMIn);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setDither(true);
    paint.setFilterBitmap(true);
    c.drawBitmap(BMBG, null, new Rect(0, 0, Wi, Hi), paint);
    BMIn = GAMES.MyWrite3D(BMIn, GetStr("L_CardsAdvTitle_", W_L, activityDiD, Pack), P(30), Color.YELLOW, 0, Wi, P(40), (byte) 4);
    c.drawBitmap(BMAdv1, null, new Rect(aAdv1Pic, bAdv1Pic, cAdv1Pic, dAdv1Pic), paint);
    c.drawBitmap(BMAdv2, null, new Rect(aAdv2Pic, bAdv2Pic, cAdv2Pic, dAdv2Pic), paint);
    c.drawBitmap(BMAdv3, null, new Rect(aAdv3Pic, bAdv3Pic, cAdv3Pic, dAdv3Pic), paint);
    c.drawBitmap(BMAdv4, null, new Rect(aAdv4Pic, bAdv4Pic, cAdv4Pic, dAdv4Pic), paint);
    String S = GetStr("L_CardsAdvGo_", W_L, activityDiD, Pack);
    BMIn = DrawButton(BMIn, aAdv1But, bAdv1But, cAdv1But, dAdv1But, S, "", "", "red", 0, true);
    BMIn = DrawButton(BMIn, aAdv2But, bAdv2But, cAdv2But, dAdv2But, S, "", "", "red", 0, true);
    BMIn = DrawButton(BMIn, aAdv3But, bAdv3But, cAdv3But, dAdv3But, S, "", "", "red", 0, true);
    BMIn = DrawButton(BMIn, aAdv4But, bAdv4But, cAdv4But, dAdv4But, S, "", "", "red", 0, true);
    BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, "Ok", "", "", "red", 0, true);
    return BMIn;
  }

  /**
   * Draws a button into a..d in place and returns the same bitmap. The skin is a left cap, a middle
   * tile stretched to fit and a right cap, each scaled to the button height: BMR29* for "red",
   * BMN29* for "navy", BMA29* for "aqua", and BMV29* with grey text for any button drawn disabled.
   * Mode 0 centres S1; mode 2 is a table row with S1 left, S2 centred at three fifths and S3 right
   * (player, kon and score). Drawing changes no state: the touch code tests the same conditions.
   */
  public static Bitmap DrawButton(Bitmap BMIn, int a, int b, int c, int d, String S1, String S2, String S3, String Color1, int Mode, boolean Enabled) {
    Bitmap L = BMR29L, T = BMR29T, R = BMR29R;
    int Col = Color.WHITE;
    if (Color1.equals("navy")) {L = BMN29L; T = BMN29T; R = BMN29R;}
    if (Color1.equals("aqua")) {L = BMA29L; T = BMA29T; R = BMA29R; Col = Color.rgb(0, 0, 128);}
    if (!Enabled) {L = BMV29L; T = BMV29T; R = BMV29R; Col = Color.LTGRAY;}
    int H = d - b;
    // Caps keep their proportions at the button height but never take more than half the width.
    int LW = Math.min(L.getWidth() * H / L.getHeight(), (c - a) / 2);
    int RW = Math.min(R.getWidth() * H / R.getHeight(), (c - a) / 2);
    Canvas cv = new Canvas(BMIn);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    cv.drawBitmap(L, null, new Rect(a, b, a + LW, d), paint);
    cv.drawBitmap(T, null, new Rect(a + LW, b, c - RW, d), paint);
    cv.drawBitmap(R, null, new Rect(c - RW, b, c, d), paint);
    // Text is 11/20 of the height; the baseline puts the capitals in the middle of the button.
    int Size = H * 11 / 20;
    int y = b + (H + Size * 7 / 10) / 2;
    if (Mode == 0) BMIn = GAMES.MyWrite(BMIn, S1, Size, Col, a, c, y, (byte) 1);
    if (Mode == 2) {
      BMIn = GAMES.MyWrite(BMIn, S1, Size, Col, a + LW, 0, y, (byte) 2);
      BMIn = GAMES.MyWrite(BMIn, S2, Size, Col, a + (c - a) * 5 / 10, a + (c - a) * 7 / 10, y, (byte) 1);
      BMIn = GAMES.MyWrite(BMIn, S3, Size, Col, 0, c - RW, y, (byte) 3);
    }
    return BMIn;
  }

  /**
   * Left edges of KolC cards laid over the hand area Ka..Kc, in r[1..KolC], and r[KolC+1] = the
   * right edge of the last card. Cards lie side by side when they fit, else overlap evenly to span
   * Ka..Kc; the row is centred. Callers hit-test r[i] ≤ x ≤ r[i+1]-1 and the last card
   * over its whole width. Kb is not needed: every card of a hand has the same top.
   */
  public static int[] DrawCardsHelp(int Ka, int Kc, int Kb, byte KolC) {
    int[] Result = new int[KolC + 2];
    int Step = WCard;
    if (KolC >= 2) Step = Math.min(WCard, (Kc - Ka - WCard) / (KolC - 1));
    // Example: Ka 200, Kc 600, WCard 73 and 6 cards overlap with step 65 from x 201.
    int x0 = Ka + (Kc - Ka - ((KolC - 1) * Step + WCard)) / 2;
    for (int i = 1; i <= KolC; i++) Result[i] = x0 + (i - 1) * Step;
    Result[KolC + 1] = x0 + (KolC - 1) * Step + WCard;
    return Result;
  }

  /**
   * The illegal-move message for GLog (1 "L_Err1_", 2 "L_ErrA_", 3 "L_ErrB_") over the hand Ka..Kc
   * with top Kb, drawn by DrawErManX in place.
   */
  public static Bitmap DrawErMan(Bitmap BMIn, byte LW_L, int Ka, int Kb, int Kc, Activity activityDiD, String Pack) {
    String S = "";
    if (GLog == 1) S = GetStr("L_Err1_", LW_L, activityDiD, Pack);
    if (GLog == 2) S = GetStr("L_ErrA_", LW_L, activityDiD, Pack);
    if (GLog == 3) S = GetStr("L_ErrB_", LW_L, activityDiD, Pack);
    DrawErManX(BMIn, Ka, Kb, Kc, S);
    return BMIn;
  }

  /**
   * Draws the error man at the left of the hand Ka..Kc and a white bubble with Text in red beside
   * him, both over the top of the cards (from Kb). It draws in place, since some callers drop the
   * result.
   */
  public static Bitmap DrawErManX(Bitmap BMIn, int Ka, int Kb, int Kc, String Text) {
    Canvas c = new Canvas(BMIn);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    c.drawBitmap(BMErMan, null, new Rect(Ka, Kb + P(5), Ka + P(48), Kb + P(53)), paint);
    paint.setColor(Color.WHITE);
    c.drawRoundRect(new RectF(Ka + P(52), Kb + P(9), Kc, Kb + P(49)), P(10), P(10), paint);
    GAMES.MyWrite(BMIn, Text, P(14), Color.RED, Ka + P(52), Kc, Kb + P(34), (byte) 1);
    return BMIn;
  }

  /**
   * Draws the icon of game LCardN (drawable "ic_icon" and the number in three digits, as the game
   * grid uses) into the square x,y,x+Size,y+Size.
   */
  public static Bitmap DrawIcon(Bitmap BMIn, int x, int y, int Size, int LCardN, Activity activityDiD, String Pack) {
    String S = "" + LCardN;
    if (LCardN <= 9) S = "00" + S;
    if ((LCardN >= 10) & (LCardN <= 99)) S = "0" + S;
    int R_id = activityDiD.getResources().getIdentifier("ic_icon" + S, "drawable", Pack);
    Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), R_id);
    Canvas c = new Canvas(BMIn);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    c.drawBitmap(BM, null, new Rect(x, y, x + Size, y + Size), paint);
    BM.recycle();
    return BMIn;
  }

  /**
   * Recycles the faces loaded by LoadCards; Card_W draws nothing until the next LoadCards.
   */
  public static void FreeCards(int LCardM, int LCardN) {
    for (int i = 1; i <= 5; i++)
      for (int j = 1; j <= 13; j++)
        if (BMFace[i][j] != null) {
          BMFace[i][j].recycle();
          BMFace[i][j] = null;
        }
  }

  /**
   * Localised name of game LCardN, from the same strings as the game grid; "" for another number.
   */
  public static String GetNameOfGame(int LCardN, byte LW_L, Activity activityDiD, String Pack) {
    String S = "";
    if (LCardN == 42) S = "L_Hearts_";
    if (LCardN == 43) S = "L_Bridge_";
    if (LCardN == 47) S = "L_BridgeD_";
    if (LCardN == 51) S = "L_Crib_";
    if (LCardN == 58) S = "L_Vint_";
    if (LCardN == 59) S = "L_Whist_";
    if (LCardN == 66) S = "L_Konch2_";
    if (LCardN == 67) S = "L_Konch3_";
    if (LCardN == 68) S = "L_Konch4_";
    if (LCardN == 85) S = "L_Spades_";
    if (LCardN == 89) S = "L_Pedro_";
    if (LCardN == 91) S = "L_Pres3_";
    if (LCardN == 92) S = "L_Pres4_";
    if (LCardN == 97) S = "L_WhistG_";
    if (LCardN == 98) S = "L_Sedma_";
    if (LCardN == 102) S = "L_Big2_";
    if (LCardN == 104) S = "L_Dou_";
    if (S.equals("")) return "";
    return GetStr(S, LW_L, activityDiD, Pack);
  }

  /**
   * String resource SRes followed by the language digit, e.g. "L_Exit_" and 2 give L_Exit_2, as
   * MainActivity's own GetStr.
   */
  public static String GetStr(String SRes, byte LW_L, Activity activityDiD, String Pack) {
    return activityDiD.getString(activityDiD.getResources().getIdentifier(SRes + LW_L, "string", Pack));
  }

  /**
   * Maps a left coordinate by KKG and centres a KK-scaled item of width LWidth in its KKG-scaled
   * slot, the same as MainActivity's KKLeft.
   */
  public static int KKLeft(int LLeft, int LWidth) {
    return (int) (LLeft * KKG + LWidth * (KKG - KK) / 2);
  }

  /**
   * Vertical counterpart of KKLeft, using KKV, the same as MainActivity's KKTops.
   */
  public static int KKTops(int LTop, int LHeight) {
    return (int) (LTop * KKV + LHeight * (KKV - KK) / 2);
  }

  /**
   * Builds BMBG, Wi by Hi, from background O_BG (cards_bg01..21: styles A, B, C of seven colours).
   * After the first call the old one is recycled.
   */
  public static void LoadBG(int Wi, int Hi, boolean First, Activity activityDiD, String Pack) {
    if (!First) BMBG.recycle();
    String S = "" + O_BG;
    if (O_BG <= 9) S = "0" + S;
    BMBG = LoadScaled("cards_bg" + S, Wi, Hi, activityDiD, Pack);
  }

  /**
   * Loads the faces of set LSet (1..7) at W by H (narrower by 2*P(5) for sets 4..6) and the suit icons
   * BMCards_*00. Menu true loads only the four faces the options page shows (Вч, Дб, Кк, Тп); false
   * loads the whole deck with both jokers, which covers every game.
   */
  public static void LoadCards(boolean Menu, int LSet, int LCardM, int LCardN, int W, int H, Activity activityDiD, String Pack) {
    FreeCards(LCardM, LCardN);
    FaceInset = 0;
    if ((LSet >= 4) & (LSet <= 6)) FaceInset = P(5);
    for (int i = 1; i <= 4; i++)
      for (int j = 1; j <= 13; j++)
        if ((!Menu) | ((i == 1) & (j == 10)) | ((i == 2) & (j == 11)) | ((i == 3) & (j == 12)) | ((i == 4) & (j == 13)))
          BMFace[i][j] = LoadScaled("cards_f" + LSet + "_" + RANKF[j] + SUITF[i], W - 2 * FaceInset, H, activityDiD, Pack);
    if (!Menu) {
      BMFace[5][2] = LoadScaled("cards_f" + LSet + "_jr", W - 2 * FaceInset, H, activityDiD, Pack);
      BMFace[5][3] = LoadScaled("cards_f" + LSet + "_jb", W - 2 * FaceInset, H, activityDiD, Pack);
    }
    // The icons are drawn stretched by the callers, so they keep their own size.
    Resources Res = activityDiD.getResources();
    BMCards_Ch00 = BitmapFactory.decodeResource(Res, Res.getIdentifier("cards_suit_h", "drawable", Pack));
    BMCards_Bu00 = BitmapFactory.decodeResource(Res, Res.getIdentifier("cards_suit_d", "drawable", Pack));
    BMCards_Kr00 = BitmapFactory.decodeResource(Res, Res.getIdentifier("cards_suit_c", "drawable", Pack));
    BMCards_Pi00 = BitmapFactory.decodeResource(Res, Res.getIdentifier("cards_suit_s", "drawable", Pack));
    BMErMan = BitmapFactory.decodeResource(Res, Res.getIdentifier("cards_erman", "drawable", Pack));
  }

  /**
   * Loads back LBack (1..21, cards_back01..21) at W by H for Card_B and, turned a quarter, for
   * Card_BR. SetGE4 (O_CardSet >= 4) narrows it by P(5) on each side like the narrow faces. P6 is
   * always true.
   */
  public static void LoadDeck(int LBack, int W, int H, Activity activityDiD, String Pack, boolean P6, boolean SetGE4) {
    BackInset = 0;
    if (SetGE4) BackInset = P(5);
    String S = "" + LBack;
    if (LBack <= 9) S = "0" + S;
    BMBack = LoadScaled("cards_back" + S, W - 2 * BackInset, H, activityDiD, Pack);
    Matrix matrix = new Matrix();
    matrix.postRotate(90);
    BMBackR = Bitmap.createBitmap(BMBack, 0, 0, BMBack.getWidth(), BMBack.getHeight(), matrix, true);
  }

  /**
   * Fills BMMouse[1..30] with the frames of the tap animation (cards_tap01..30), Size square.
   */
  public static void LoadMouse(int Size, Activity activityDiD, String Pack) {
    for (int i = 1; i <= 30; i++) {
      String S = "" + i;
      if (i <= 9) S = "0" + S;
      BMMouse[i] = LoadScaled("cards_tap" + S, Size, Size, activityDiD, Pack);
    }
  }

  /**
   * Replaces BMBG with the table picture (cards_table) at Wi by Hi; LoadBG brings the background
   * back after the game.
   */
  public static void LoadTable(int Wi, int Hi, Activity activityDiD, String Pack) {
    BMBG.recycle();
    BMBG = LoadScaled("cards_table", Wi, Hi, activityDiD, Pack);
  }

  /**
   * Draws the in-game menu icon BMPopupMenu and the close icon BMPopupClose in their rects, which the
   * touch code hit-tests.
   */
  public static Bitmap Popup(Bitmap BMIn) {
    Canvas c = new Canvas(BMIn);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    c.drawBitmap(BMPopupMenu, null, new Rect(aPopupMenu, bPopupMenu, cPopupMenu, dPopupMenu), paint);
    c.drawBitmap(BMPopupClose, null, new Rect(aPopupClose, bPopupClose, cPopupClose, dPopupClose), paint);
    return BMIn;
  }

  /**
   * Sorts a hand into new arrays at least 21 long; the inputs are only read (CaJ and CaK may be the
   * same array, and may be shorter than 21). Real cards come first and KolC counts them; empty "##"
   * (or null) slots follow as "##", 99, 99. Order 1: ascending rank CaJ, equal ranks side by side in
   * their old order. Order 2: by suit ♠ ♥ ♣ ♦ with the trump suit LKoz moved to the right end ("#"
   * for none), other suit letters such as the jokers' after those, ascending rank within a suit. P4 is
   * always 0 and not used.
   */
  public static TCards1 Porydok(String[] CaI, byte[] CaJ, byte[] CaK, byte P4, byte Order, String LKoz) {
    TCards1 Result = new TCards1();
    int Len = Math.max(CaI.length, 21);
    Result.CaI = new String[Len];
    Result.CaJ = new byte[Len];
    Result.CaK = new byte[Len];
    // Sort keys: the suit place in order 2 (0 in order 1) times 1000 plus the rank.
    int[] Key = new int[Len];
    int k = 0;
    // A hand has MaxCardsHand slots; cards a game with bigger hands left beyond them are not read.
    for (int i = 1; i < Math.min(CaI.length, MaxCardsHand + 1); i++) {
      if ((CaI[i] != null) && (!CaI[i].equals("##"))) {
        k++;
        Result.CaI[k] = CaI[i];
        Result.CaJ[k] = CaJ[i];
        Result.CaK[k] = CaK[i];
        int Suit = 0;
        if (Order == 2) {
          Suit = "пчкб".indexOf(CaI[i].substring(1, 2)) + 1;
          if (Suit == 0) Suit = 6;
          if (CaI[i].substring(1, 2).equals(LKoz)) Suit = 5;
        }
        Key[k] = Suit * 1000 + CaJ[i];
      }
    }
    Result.KolC = (byte) k;
    // Insertion sort keeps equal keys in their old order.
    for (int i = 2; i <= k; i++) {
      int j = i;
      while ((j >= 2) && (Key[j - 1] > Key[j])) {
        int K1 = Key[j]; Key[j] = Key[j - 1]; Key[j - 1] = K1;
        String S1 = Result.CaI[j]; Result.CaI[j] = Result.CaI[j - 1]; Result.CaI[j - 1] = S1;
        byte B1 = Result.CaJ[j]; Result.CaJ[j] = Result.CaJ[j - 1]; Result.CaJ[j - 1] = B1;
        B1 = Result.CaK[j]; Result.CaK[j] = Result.CaK[j - 1]; Result.CaK[j - 1] = B1;
        j--;
      }
    }
    for (int i = k + 1; i < Len; i++) {
      Result.CaI[i] = "##";
      Result.CaJ[i] = 99;
      Result.CaK[i] = 99;
    }
    return Result;
  }

  /**
   * The speech box of seat Wh: an empty LSay draws nothing; otherwise the box BMSayPl_B/G/R/Y/V for
   * colour "b"/"g"/"r"/"y"/"o" (any other colour gets no box) at Sa,Sb, and the text white, P(12)
   * shrunk to P(10) and then P(8) while wider than P(150), centred in Sa..Sc by Sb..Sd.
   */
  public static Bitmap SayPlayers(Bitmap BMIn, String LSay, String LColor, int Wh) {
    if (!LSay.equals("")) {
      Canvas c = new Canvas(BMIn);
      if (LColor.equals("b")) c.drawBitmap(BMSayPl_B, Sa[Wh], Sb[Wh], null);
      if (LColor.equals("g")) c.drawBitmap(BMSayPl_G, Sa[Wh], Sb[Wh], null);
      if (LColor.equals("r")) c.drawBitmap(BMSayPl_R, Sa[Wh], Sb[Wh], null);
      if (LColor.equals("y")) c.drawBitmap(BMSayPl_Y, Sa[Wh], Sb[Wh], null);
      if (LColor.equals("o")) c.drawBitmap(BMSayPl_V, Sa[Wh], Sb[Wh], null);
      Paint paint = new Paint();
      paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      int Size = P(12);
      paint.setTextSize(Size);
      if (paint.measureText(LSay) > P(150)) {Size = P(10); paint.setTextSize(Size);}
      if (paint.measureText(LSay) > P(150)) Size = P(8);
      BMIn = GAMES.MyWrite(BMIn, LSay, Size, Color.WHITE, Sa[Wh], Sc[Wh], (Sb[Wh] + Sd[Wh] + Size * 7 / 10) / 2, (byte) 4);
    }
    return BMIn;
  }

  /**
   * The account icon in a..d for AcOpen 1 (no account: cards_acc1), 2 (logged in: cards_acc2) or 3
   * (logged in with online play: cards_acc3). A tap on it opens the account pages.
   */
  public static Bitmap ShowAcc(Bitmap BMIn, int AcOpen, int a, int b, int c, int d, Activity activityDiD, String Pack) {
    int R_id = activityDiD.getResources().getIdentifier("cards_acc" + AcOpen, "drawable", Pack);
    Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), R_id);
    Canvas cv = new Canvas(BMIn);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    cv.drawBitmap(BM, null, new Rect(a, b, c, d), paint);
    BM.recycle();
    return BMIn;
  }
}
