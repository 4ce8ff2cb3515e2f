/*
 * Runs a shedding card game on Android in which each play must match the size of the combination
 * on the table and reach its rank; seats 1 and 2 are moved by the computer and seat 3 by touch.
 * DrawGame091 is called repeatedly, one step per call, as a state machine on CARDS.XX and
 * CARDS.YY: it deals, asks IntHod for computer moves, animates cards and draws end screens. Touch
 * turns taps into changes of the same fields and checks each card with Proverka. Puts records
 * every play, pass or cleared trick, passes the turn on, and assigns roles, points and the end of
 * a round or game.
 */
package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Holds no instance state: every field is static, so one game runs at a time and each method works
 * directly on these fields and on CARDS.
 */
public class PRESIDENT3
{

/**
 * Face string, rank and mark of the card now flying to the table; when the flight lands they are
 * copied into table slot NStol of OpensI/OpensJ/OpensK.
 */
public static String CardFlyI;
public static byte CardFlyJ;
public static byte CardFlyK;
/**
 * Size of the combination on the table that must be matched; 0 while a trick is being led, and
 * reset to 0 by Puts when the table is cleared.
 */
public static byte HodKols;
/**
 * Next free index into GPass; it starts at 1 at each deal and each new trick, so GPass[OchGPass-1]
 * is the latest entry.
 */
public static byte OchGPass;
public static boolean WasBulk;
/**
 * Seat numbers by finishing role, filled when a round ends; Who1 holds the seat with the top Kto
 * value and starts the next deal once Pula is 2 or more.
 */
public static byte Who1;
public static byte Who2;
public static byte Who3;
public static byte Who4;

/**
 * Hand slot numbers of the chosen cards, kept packed in slots 1..SellectN with 0 for an empty
 * slot; at most four can be chosen.
 */
public static byte[] SellectC = new byte[5];
public static byte SellectN;
public static byte SellectT;
/**
 * The four table slots: face string, rank and mark of each landed card, with "##" and 99 marking
 * an empty slot; their screen positions are in xOpens/yOpens.
 */
public static String[] OpensI = new String[5];
public static byte[] OpensJ = new byte[5];
public static byte[] OpensK = new byte[5];
/**
 * Geld holds this round's points per seat and Des the running total over the game; SayP and SayC
 * are the label text and colour letter drawn beside each seat.
 */
public static int[] Geld = new int[5];
public static String[] SayP = new String[5];
public static String[] SayC = new String[5];

/**
 * Seat whose pass closed the trick; after the table is swept, XX is set back to it and Puts
 * advances from there, so the next lead goes to the seat after it.
 */
public static byte SaveXX = 1;
public static int ROzenka = 0;
/**
 * Table slot (1..4) where the next flying card will land; set to 1 at the start of each play.
 */
public static byte NStol = 0;
/**
 * Cards of a multi-card play still waiting to fly, indexed by table slot; each entry returns to
 * "##"/99 once its card leaves the hand.
 */
public static String[] SaveI = new String[21];
public static byte[] SaveJ = new byte[21];
public static byte[] SaveK = new byte[21];

/**
 * Set after a computer seat plays, so that the next frame for seat 1 or 2 shows the clock once
 * before the move is computed.
 */
public static boolean NadoClock = false;
/**
 * 1 shows each seat's round points and the turn marker, 2 shows the signed running total.
 */
public static byte ModeTabs = 1;
/**
 * On states of seat 3's OK button (Act7) and pass button (Act8).
 */
public static boolean Act7 = false;
public static boolean Act8 = false;
/**
 * Rank the next play must reach; 0 while leading and 14 after a play of jokers alone.
 */
public static byte HodDost = 0;
/**
 * Log of entries in the current trick from index 1: true for a pass, false for a play; Puts reads
 * the last one or two entries to decide whether the trick is over.
 */
public static boolean[] GPass = new boolean[55];
/**
 * Finishing role per seat, 0 while still holding cards; in the three-seat game 3 goes to the first
 * seat out, 2 to the second and 1 to the rest.
 */
public static byte[] Kto = new byte[5];
public static int[] Des = new int[5];
/**
 * Game options: the number of rounds (Pula) in a game, dealing without jokers, and a quick mode
 * that ends the round as soon as one seat is out, scoring by cards left.
 */
public static byte OPrMaxR = 3;
public static boolean OPrNoJok = false;
public static boolean OPrQuick = false;

/**
 * Screen position of each table slot, computed at the deal from the canvas size.
 */
public static int[] xOpens = new int[5];
public static int[] yOpens = new int[5];

/**
 * Scales a layout size by CARDS.KK and rounds it; for example P(12) with KK 1.5 gives 18.
 */
public static final int P(int x) {
    return Math.round(x*CARDS.KK);
}


//---ПЕРЕМЕШИВАНИЕ КОЛОДЫ---
public static final boolean shuffleDeck()
{
  // Builds a random order of the codes 1..54 by rejection: each draw for slots 55..108 is kept
  // only if it differs from all 54 slots before it, otherwise the same slot is drawn again. Since
  // those 54 slots hold every earlier accepted code (and zeros at first), the 54 accepted codes
  // are all different and form a permutation. Each code then becomes a deck entry in CARDS,
  // 1-based. The method always returns true.
  int I = 0;
  int cardCount = 54;
  int[] card = new int[109];
  int[] kept = new int[109];
  // Slots 1..54 start at 0 so the first comparisons meet no real code; drawn codes are 1..54 and
  // never equal 0.
  for (I = 1; I <= cardCount; I++) { card[I] = 0; }
  for (I = cardCount + 1; I <= 108; I++) {
    // Math.random() is in [0,1), so the cast yields 1..54; for example 0.999 gives 53.946 and then
    // 54.
    card[I] = (int) (java.lang.Math.random() * cardCount + 1);
    int repeat = 0;
    if (card[I] == card[I - 1]) repeat = 1;
    repeat |= (card[I] == card[I - 2])  ? 1 : 0;
    repeat |= (card[I] == card[I - 3])  ? 1 : 0;
    repeat |= (card[I] == card[I - 4])  ? 1 : 0;
    repeat |= (card[I] == card[I - 5])  ? 1 : 0;
    repeat |= (card[I] == card[I - 6])  ? 1 : 0;
    repeat |= (card[I] == card[I - 7])  ? 1 : 0;
    repeat |= (card[I] == card[I - 8])  ? 1 : 0;
    repeat |= (card[I] == card[I - 9])  ? 1 : 0;
    repeat |= (card[I] == card[I - 10]) ? 1 : 0;
    repeat |= (card[I] == card[I - 11]) ? 1 : 0;
    repeat |= (card[I] == card[I - 12]) ? 1 : 0;
    repeat |= (card[I] == card[I - 13]) ? 1 : 0;
    repeat |= (card[I] == card[I - 14]) ? 1 : 0;
    repeat |= (card[I] == card[I - 15]) ? 1 : 0;
    repeat |= (card[I] == card[I - 16]) ? 1 : 0;
    repeat |= (card[I] == card[I - 17]) ? 1 : 0;
    repeat |= (card[I] == card[I - 18]) ? 1 : 0;
    repeat |= (card[I] == card[I - 19]) ? 1 : 0;
    repeat |= (card[I] == card[I - 20]) ? 1 : 0;
    repeat |= (card[I] == card[I - 21]) ? 1 : 0;
    repeat |= (card[I] == card[I - 22]) ? 1 : 0;
    repeat |= (card[I] == card[I - 23]) ? 1 : 0;
    repeat |= (card[I] == card[I - 24]) ? 1 : 0;
    repeat |= (card[I] == card[I - 25]) ? 1 : 0;
    repeat |= (card[I] == card[I - 26]) ? 1 : 0;
    repeat |= (card[I] == card[I - 27]) ? 1 : 0;
    repeat |= (card[I] == card[I - 28]) ? 1 : 0;
    repeat |= (card[I] == card[I - 29]) ? 1 : 0;
    repeat |= (card[I] == card[I - 30]) ? 1 : 0;
    repeat |= (card[I] == card[I - 31]) ? 1 : 0;
    repeat |= (card[I] == card[I - 32]) ? 1 : 0;
    repeat |= (card[I] == card[I - 33]) ? 1 : 0;
    repeat |= (card[I] == card[I - 34]) ? 1 : 0;
    repeat |= (card[I] == card[I - 35]) ? 1 : 0;
    repeat |= (card[I] == card[I - 36]) ? 1 : 0;
    repeat |= (card[I] == card[I - 37]) ? 1 : 0;
    repeat |= (card[I] == card[I - 38]) ? 1 : 0;
    repeat |= (card[I] == card[I - 39]) ? 1 : 0;
    repeat |= (card[I] == card[I - 40]) ? 1 : 0;
    repeat |= (card[I] == card[I - 41]) ? 1 : 0;
    repeat |= (card[I] == card[I - 42]) ? 1 : 0;
    repeat |= (card[I] == card[I - 43]) ? 1 : 0;
    repeat |= (card[I] == card[I - 44]) ? 1 : 0;
    repeat |= (card[I] == card[I - 45]) ? 1 : 0;
    repeat |= (card[I] == card[I - 46]) ? 1 : 0;
    repeat |= (card[I] == card[I - 47]) ? 1 : 0;
    repeat |= (card[I] == card[I - 48]) ? 1 : 0;
    repeat |= (card[I] == card[I - 49]) ? 1 : 0;
    repeat |= (card[I] == card[I - 50]) ? 1 : 0;
    repeat |= (card[I] == card[I - 51]) ? 1 : 0;
    repeat |= (card[I] == card[I - 52]) ? 1 : 0;
    repeat |= (card[I] == card[I - 53]) ? 1 : 0;
    repeat |= (card[I] == card[I - 54]) ? 1 : 0;
    if (repeat==0) kept[I] = card[I];
    else I--;
  }
  // The accepted codes sit in kept[55..108] and are moved down to card[1..54].
  for (I = 1; I <= cardCount; I++) {
    card[I] = kept[I + cardCount];
  }
  // Each code maps to one face string. Ranks run from 1 for codes 5..8 up to 12 for codes 49..52,
  // then 13 for codes 1..4 and 14, the joker rank tested throughout, for codes 53 and 54; every
  // mark is 0.
  for (I = 1; I <= cardCount; I++) {
    if (card[I] == 1)  { CARDS.deckCards[I] = "2ч";  CARDS.deckRanks[I] = 13; CARDS.deckMarks[I] = 0; }
    if (card[I] == 2)  { CARDS.deckCards[I] = "2б";  CARDS.deckRanks[I] = 13; CARDS.deckMarks[I] = 0; }
    if (card[I] == 3)  { CARDS.deckCards[I] = "2к";  CARDS.deckRanks[I] = 13; CARDS.deckMarks[I] = 0; }
    if (card[I] == 4)  { CARDS.deckCards[I] = "2п";  CARDS.deckRanks[I] = 13; CARDS.deckMarks[I] = 0; }
    if (card[I] == 5)  { CARDS.deckCards[I] = "3ч";  CARDS.deckRanks[I] = 1; CARDS.deckMarks[I] = 0; }
    if (card[I] == 6)  { CARDS.deckCards[I] = "3б";  CARDS.deckRanks[I] = 1; CARDS.deckMarks[I] = 0; }
    if (card[I] == 7)  { CARDS.deckCards[I] = "3к";  CARDS.deckRanks[I] = 1; CARDS.deckMarks[I] = 0; }
    if (card[I] == 8)  { CARDS.deckCards[I] = "3п";  CARDS.deckRanks[I] = 1; CARDS.deckMarks[I] = 0; }
    if (card[I] == 9)  { CARDS.deckCards[I] = "4ч";  CARDS.deckRanks[I] = 2; CARDS.deckMarks[I] = 0; }
    if (card[I] == 10) { CARDS.deckCards[I] = "4б";  CARDS.deckRanks[I] = 2; CARDS.deckMarks[I] = 0; }
    if (card[I] == 11) { CARDS.deckCards[I] = "4к";  CARDS.deckRanks[I] = 2; CARDS.deckMarks[I] = 0; }
    if (card[I] == 12) { CARDS.deckCards[I] = "4п";  CARDS.deckRanks[I] = 2; CARDS.deckMarks[I] = 0; }
    if (card[I] == 13) { CARDS.deckCards[I] = "5ч";  CARDS.deckRanks[I] = 3; CARDS.deckMarks[I] = 0; }
    if (card[I] == 14) { CARDS.deckCards[I] = "5б";  CARDS.deckRanks[I] = 3; CARDS.deckMarks[I] = 0; }
    if (card[I] == 15) { CARDS.deckCards[I] = "5к";  CARDS.deckRanks[I] = 3; CARDS.deckMarks[I] = 0; }
    if (card[I] == 16) { CARDS.deckCards[I] = "5п";  CARDS.deckRanks[I] = 3; CARDS.deckMarks[I] = 0; }
    if (card[I] == 17) { CARDS.deckCards[I] = "6ч";  CARDS.deckRanks[I] = 4; CARDS.deckMarks[I] = 0; }
    if (card[I] == 18) { CARDS.deckCards[I] = "6б";  CARDS.deckRanks[I] = 4; CARDS.deckMarks[I] = 0; }
    if (card[I] == 19) { CARDS.deckCards[I] = "6к";  CARDS.deckRanks[I] = 4; CARDS.deckMarks[I] = 0; }
    if (card[I] == 20) { CARDS.deckCards[I] = "6п";  CARDS.deckRanks[I] = 4; CARDS.deckMarks[I] = 0; }
    if (card[I] == 21) { CARDS.deckCards[I] = "7ч";  CARDS.deckRanks[I] = 5; CARDS.deckMarks[I] = 0; }
    if (card[I] == 22) { CARDS.deckCards[I] = "7б";  CARDS.deckRanks[I] = 5; CARDS.deckMarks[I] = 0; }
    if (card[I] == 23) { CARDS.deckCards[I] = "7к";  CARDS.deckRanks[I] = 5; CARDS.deckMarks[I] = 0; }
    if (card[I] == 24) { CARDS.deckCards[I] = "7п";  CARDS.deckRanks[I] = 5; CARDS.deckMarks[I] = 0; }
    if (card[I] == 25) { CARDS.deckCards[I] = "8ч";  CARDS.deckRanks[I] = 6; CARDS.deckMarks[I] = 0; }
    if (card[I] == 26) { CARDS.deckCards[I] = "8б";  CARDS.deckRanks[I] = 6; CARDS.deckMarks[I] = 0; }
    if (card[I] == 27) { CARDS.deckCards[I] = "8к";  CARDS.deckRanks[I] = 6; CARDS.deckMarks[I] = 0; }
    if (card[I] == 28) { CARDS.deckCards[I] = "8п";  CARDS.deckRanks[I] = 6; CARDS.deckMarks[I] = 0; }
    if (card[I] == 29) { CARDS.deckCards[I] = "9ч";  CARDS.deckRanks[I] = 7; CARDS.deckMarks[I] = 0; }
    if (card[I] == 30) { CARDS.deckCards[I] = "9б";  CARDS.deckRanks[I] = 7; CARDS.deckMarks[I] = 0; }
    if (card[I] == 31) { CARDS.deckCards[I] = "9к";  CARDS.deckRanks[I] = 7; CARDS.deckMarks[I] = 0; }
    if (card[I] == 32) { CARDS.deckCards[I] = "9п";  CARDS.deckRanks[I] = 7; CARDS.deckMarks[I] = 0; }
    if (card[I] == 33) { CARDS.deckCards[I] = "1ч";  CARDS.deckRanks[I] = 8; CARDS.deckMarks[I] = 0; }
    if (card[I] == 34) { CARDS.deckCards[I] = "1б";  CARDS.deckRanks[I] = 8; CARDS.deckMarks[I] = 0; }
    if (card[I] == 35) { CARDS.deckCards[I] = "1к";  CARDS.deckRanks[I] = 8; CARDS.deckMarks[I] = 0; }
    if (card[I] == 36) { CARDS.deckCards[I] = "1п";  CARDS.deckRanks[I] = 8; CARDS.deckMarks[I] = 0; }
    if (card[I] == 37) { CARDS.deckCards[I] = "Вч";  CARDS.deckRanks[I] = 9; CARDS.deckMarks[I] = 0; }
    if (card[I] == 38) { CARDS.deckCards[I] = "Вб";  CARDS.deckRanks[I] = 9; CARDS.deckMarks[I] = 0; }
    if (card[I] == 39) { CARDS.deckCards[I] = "Вк";  CARDS.deckRanks[I] = 9; CARDS.deckMarks[I] = 0; }
    if (card[I] == 40) { CARDS.deckCards[I] = "Вп";  CARDS.deckRanks[I] = 9; CARDS.deckMarks[I] = 0; }
    if (card[I] == 41) { CARDS.deckCards[I] = "Дч";  CARDS.deckRanks[I] = 10; CARDS.deckMarks[I] = 0; }
    if (card[I] == 42) { CARDS.deckCards[I] = "Дб";  CARDS.deckRanks[I] = 10; CARDS.deckMarks[I] = 0; }
    if (card[I] == 43) { CARDS.deckCards[I] = "Дк";  CARDS.deckRanks[I] = 10; CARDS.deckMarks[I] = 0; }
    if (card[I] == 44) { CARDS.deckCards[I] = "Дп";  CARDS.deckRanks[I] = 10; CARDS.deckMarks[I] = 0; }
    if (card[I] == 45) { CARDS.deckCards[I] = "Кч";  CARDS.deckRanks[I] = 11; CARDS.deckMarks[I] = 0; }
    if (card[I] == 46) { CARDS.deckCards[I] = "Кб";  CARDS.deckRanks[I] = 11; CARDS.deckMarks[I] = 0; }
    if (card[I] == 47) { CARDS.deckCards[I] = "Кк";  CARDS.deckRanks[I] = 11; CARDS.deckMarks[I] = 0; }
    if (card[I] == 48) { CARDS.deckCards[I] = "Кп";  CARDS.deckRanks[I] = 11; CARDS.deckMarks[I] = 0; }
    if (card[I] == 49) { CARDS.deckCards[I] = "Тч";  CARDS.deckRanks[I] = 12; CARDS.deckMarks[I] = 0; }
    if (card[I] == 50) { CARDS.deckCards[I] = "Тб";  CARDS.deckRanks[I] = 12; CARDS.deckMarks[I] = 0; }
    if (card[I] == 51) { CARDS.deckCards[I] = "Тк";  CARDS.deckRanks[I] = 12; CARDS.deckMarks[I] = 0; }
    if (card[I] == 52) { CARDS.deckCards[I] = "Тп";  CARDS.deckRanks[I] = 12; CARDS.deckMarks[I] = 0; }
    if (card[I] == 53) { CARDS.deckCards[I] = "j2";  CARDS.deckRanks[I] = 14; CARDS.deckMarks[I] = 0; }
    if (card[I] == 54) { CARDS.deckCards[I] = "j3";  CARDS.deckRanks[I] = 14; CARDS.deckMarks[I] = 0; }
  }


  return true;
}

//---Отрисуем карты---
public static final Bitmap DrawCards(Bitmap BMIn,String[] CardsI,boolean Open,boolean Test,int Wh,byte KolC,Activity AActivity,String Pack) {
// Draws the KolC cards of seat Wh at the x positions from CARDS.DrawCardsHelp, face up when Open
// or Test is set and as backs otherwise. For seat 3 each chosen card is raised by P(12), and every
// card marked "b" in SelC gets the dimming bitmap drawn over it. Returns the bitmap handed back by
// the last card call.
Canvas c = new Canvas(BMIn);
Paint pt = new Paint();  pt.setAntiAlias(true); pt.setDither(true); pt.setFilterBitmap(true);
    int[] h = new int[21];
    Bitmap BM;
    int resID;
  int i = 0;
  int j = 0;
  // h[i] is the upward offset of card i; it stays zero except for seat 3's chosen cards.
  for (i = 1; i <= 20; i++) {
    h[i] = 0;
  }
  if (Wh == 3) {
  // SellectC holds hand slot numbers, so card i is raised when any of the four slots equals i.
  for (i = 1; i <= 20; i++) {
    for (j = 1; j <= 4; j++) {
      if (SellectC[j] == i) h[i] = P(12);
    }
  }
  }
  int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC);
  // | binds tighter than ?:, so this reads (Test | Open) ? 1 : 0.
  switch (Test | Open ? 1 : 0) {
    case 1:
        for (i = 1; i <= KolC; i++) {
            BMIn = CARDS.Card_W(BMIn,CardsI[i], LKoIm[i], CARDS.Kb[Wh] - h[i]);
            if (Wh == 3) {
            //Недоступная карта затемняется
            if (CARDS.SelC[3][i].equals("b")) {
            resID = AActivity.getResources().getIdentifier("card_0b", "drawable", Pack);
            BM = BitmapFactory.decodeResource(AActivity.getResources(), resID);
            j = 0;
            // For card sets 4, 5 and 6 the overlay is narrowed by P(5) on each side; it is placed
            // at the unraised row Kb[Wh].
            if ((CARDS.O_CardSet == 4)
             ||(CARDS.O_CardSet == 5)
             ||(CARDS.O_CardSet == 6)) j = P(5);
            c.drawBitmap(BM,null,new Rect(LKoIm[i]+j,CARDS.Kb[Wh],LKoIm[i]+CARDS.WCard-j,CARDS.Kb[Wh]+CARDS.HCard),pt);
            }
            }
        }
        break;
    case 0:
        for (i = 1; i <= KolC; i++) {
            BMIn = CARDS.Card_B(BMIn,LKoIm[i], CARDS.Kb[Wh] - h[i]);
        }
        break;
  }
return BMIn;
}


//---ТАБЛИЧКА N1---
public static final Bitmap TablizaN1(Bitmap BMIn,Activity AActivity,String Pack) {
// Draws the round counter panel: a frame in the Za..Zd box and a red line "label:
// current/MaxKons". The current count is the player's Kon value or, in the GAMES.AcGameOn mode,
// KonL plus the Pula in progress; KonL 4 with Pula 2 shows 6.
Canvas c = new Canvas(BMIn);
Paint pt = new Paint();  pt.setAntiAlias(true); pt.setDither(true); pt.setFilterBitmap(true);
int resID;
  resID = AActivity.getResources().getIdentifier("ramkafbbg", "drawable", Pack);
  Bitmap BM = BitmapFactory.decodeResource(AActivity.getResources(),resID);
  c.drawBitmap(BM,null,new Rect(CARDS.Za,CARDS.Zb,CARDS.Zc,CARDS.Zd),pt);
  String S = "" + CARDS.Kon[CARDS.NPlayer];
  if (GAMES.AcGameOn) S = "" + (CARDS0.AcGame.KonL + CARDS.Pula);
  S = CARDS.GetStr("L_KonM_",CARDS.W_L,AActivity,Pack) + ": " + S + "/" + CARDS.MaxKons;
return GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za,CARDS.Zc,CARDS.Zb+P(24),(byte) 1);
}



//---Табы отрисуем---
public static final Bitmap Tabs(Bitmap BMIn,byte wh,Activity AActivity,String Pack) {
// Draws seat wh's tab frame and one number. With ModeTabs 1 it adds the hand icon when wh is the
// seat on turn (CARDS.XX) and shows the round points Geld in red; with ModeTabs 2 it shows the
// running total Des in blue with a '+' for positive values, so 5 gives "+5", -3 gives "-3" and 0
// gives "0".
Canvas c = new Canvas(BMIn);
Paint pt = new Paint();  pt.setAntiAlias(true); pt.setDither(true); pt.setFilterBitmap(true);
  int resID;
  resID = AActivity.getResources().getIdentifier("ramkafgbg", "drawable", Pack);
  Bitmap BM = BitmapFactory.decodeResource(AActivity.getResources(),resID);
  c.drawBitmap(BM,null,new Rect(CARDS.Ta[wh],CARDS.Tb[wh],CARDS.Tc[wh],CARDS.Td[wh]),pt);
  if (ModeTabs==1) {
    if (CARDS.XX==wh) c.drawBitmap(CARDS.BMHandR,null,new Rect(CARDS.Ta[wh]+P(20),CARDS.Tb[wh]+P(20),CARDS.Ta[wh]+P(20)+P(30),CARDS.Tb[wh]+P(20)+P(20)),pt);
    BMIn = GAMES.MyWrite(BMIn,""+Geld[wh],P(20),Color.argb(255,255,0,0),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(36),(byte) 4);
  }
  if (ModeTabs==2) {
    String T = "";
    if (Des[wh]>0) T = "+";
    BMIn = GAMES.MyWrite(BMIn,T+Des[wh],P(20),Color.argb(255,0,0,255),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(36),(byte) 4);
  }
return BMIn;
}

//---Карты на столе отрисуем---
public static final Bitmap RStol(Bitmap BMIn) {
// Draws each occupied table slot at its xOpens/yOpens position; OpensI must already hold strings,
// as the deal in DrawGame091 sets all four to "##".
Paint pt = new Paint();  pt.setAntiAlias(true); pt.setDither(true); pt.setFilterBitmap(true);
for (int i = 1; i <= 4; i++) {
  if (!OpensI[i].equals("##")) BMIn = CARDS.Card_W(BMIn,OpensI[i],xOpens[i],yOpens[i]);
}
return BMIn;
}

/**
 * Counts slots 1..20 of a rank array equal to D; slot 0 is ignored and empty slots hold 99, so
 * they never match ranks 1..14. The play checks use it as copies of a rank plus KolNum(…,14)
 * jokers.
 */
public static final byte KolNum(byte[] Hand, int D)
{
    byte Result = 0;
    for (int i = 1; i <= 20; i++)
    {
        if (Hand[i] == D) Result++;
    }
    return Result;
}

//---Сколько игроков ещё с картами?---
public static final byte Ost() {
// Counts seats still holding cards: seats 1..3 when CardN is 91, else 1..4; a result of 1 ends the
// round in Puts.
byte Result=0;
int j = 4;
  if (CARDS.CardN==91) j = 3;
  for (int i = 1; i <= j; i++) {
  if (CARDS.Kol_Cards[i]!=0) Result++;
  }
return Result;
}

//---Следующий за Wh уже без карт?---
public static final boolean NextNo(int Wh) {
// Finds the seat after Wh with wrap-around and reports whether it has no cards; in the three-seat
// game Wh 3 gives 4, which equals the limit and becomes 1.
byte i = (byte) (Wh+1);
byte j = 5;
  if (CARDS.CardN==91) j = 4;
  if (i==j) i = 1;
return CARDS.Kol_Cards[i]==0;
}

//---Найдется ли такая карта?---
public static final byte FindCard(String[] Hand,String C) {
// Returns the last slot among 1..20 whose face string equals C, or 0 when none does; every slot
// must hold a non-null string.
byte Result = 0;
  for (byte i = 1; i <= 20; i++) {
    if (Hand[i].equals(C)) Result = i;
  }
return Result;
}

//---Какую сбрасывать, если не придумал умное для комппа?---
public static final byte GetBadCard(byte Wh) {
// Picks a card for a computer seat to shed, in three passes: first a non-empty card of rank 8 or
// lower whose rank differs from both neighbours (a lone card when equal ranks lie side by side),
// then the highest-numbered non-empty card of rank 8 or lower, then the first non-empty card.
// Returns 0 only for an empty hand.
byte Result = 0;
byte i;
  for (i = 1; i <= 19; i++) {
    boolean B1 = false;
    boolean B2 = false;
    boolean B3 = false;
    if ((!CARDS.cards_i[Wh][i].equals("##"))
     &(CARDS.cards_j[Wh][i]<=8)) B1 = true;
    if (CARDS.cards_j[Wh][i]!=CARDS.cards_j[Wh][i+1]) B2 = true;
    // Slot 1 has no left neighbour, so only the right one is compared.
    if (i==1) B3 = true;
    if (i>=2) {
        if (CARDS.cards_j[Wh][i]!=CARDS.cards_j[Wh][i-1]) B3 = true; else B3 = false;
    }
    if (B1&B2&B3) {Result = i; break;}
  }
  if (Result==0) {
    for (i = 20; i >= 1; i--) {
        if ((!CARDS.cards_i[Wh][i].equals("##"))
         &(CARDS.cards_j[Wh][i]<=8)) {
            Result = i;
            break;
        }
    }
  }
  if (Result==0) {
    for (i = 1; i <= 20; i++) {
        if (!CARDS.cards_i[Wh][i].equals("##")) {
            Result = i;
            break;
        }
    }
  }
return Result;
}

//---SetCardsCan---
public static final void SetCardsCan(byte Wh,byte LHodDost,byte LHodKols) {
// Marks with "b" every card of seat Wh that cannot join a play reaching rank LHodDost with
// LHodKols cards; jokers stay open unless no such play exists. Marks are only added, so SelC must
// be reset with SetCardsNul first. Example: to beat a pair of rank 5, a hand of ranks 3, 3, 6 and
// one joker marks both 3s, leaves the 6 open (one 6 plus one joker makes two) and keeps the joker
// open.
byte i;
  for (i = 1; i <= 20; i++) {
  if (!CARDS.cards_i[Wh][i].equals("##")) {
  // A non-joker is playable when its rank reaches LHodDost and its copies plus all jokers number
  // at least LHodKols.
  if ((!((CARDS.cards_j[Wh][i]>=LHodDost)
   &(KolNum(CARDS.cards_j[Wh],CARDS.cards_j[Wh][i])+KolNum(CARDS.cards_j[Wh],14)>=LHodKols)))
   &(CARDS.cards_j[Wh][i]!=14)) {CARDS.SelC[Wh][i] = "b";}
  }
  }

  // B1 records whether seat Wh has any legal play at all.
  boolean B1 = false;
  for (i = 1; i <= 20; i++) {
  if ((!CARDS.cards_i[Wh][i].equals("##"))
    &(CARDS.cards_j[Wh][i]!=14)
    &(!CARDS.SelC[Wh][i].equals("b"))
    &(KolNum(CARDS.cards_j[Wh],CARDS.cards_j[Wh][i])+KolNum(CARDS.cards_j[Wh],14)>=LHodKols)) B1 = true;
  }

  //Джокер подходит к одиночной карте
  for (i = 1; i <= 20; i++) {
  // The rank to beat is not checked here, so a joker answers a single of any rank.
  if ((LHodKols==1)&(!CARDS.cards_i[Wh][i].equals("##"))&(CARDS.cards_j[Wh][i]==14)) B1 = true;
  }

  //Два джокера подходят к паре
  for (i = 1; i <= 20; i++) {
  // Likewise two or more jokers answer a pair of any rank.
  if ((!CARDS.cards_i[Wh][i].equals("##"))
    &(CARDS.cards_j[Wh][i]==14)
    &(LHodKols==2)
    &(KolNum(CARDS.cards_j[Wh],14)>=2)) B1 = true;
  }



  // With no legal play the jokers are closed too, leaving seat Wh only the pass.
  if (!B1) {for (i = 1; i <= 20; i++) {if (CARDS.cards_j[Wh][i]==14) CARDS.SelC[Wh][i] = "b";} return;}
}

//---Null---
public static final void SetCardsNul() {
// Resets the marks of seats 1..4, slots 1..20, to "#", which removes every "b" set by SetCardsCan.
byte i = 0;
byte j = 0;
  for (i = 1; i <= 4; i++) {
  for (j = 1; j <= 20; j++) {
    CARDS.SelC[i][j] = "#";
  }
  }
}



/**
 * Records one event for seat Wh and moves the game on: What 1 is a pass, 2 a completed play, 3 a
 * table just swept. It may end the trick (XX 5), the round (XX 10) or the game (XX 11); otherwise
 * it hands the turn to the next seat with cards. CardN 91 takes the three-seat path and 92 the
 * four-seat one. Always returns true.
 */
public static final boolean Puts(byte Wh,int What,Activity AActivity,String Pack)
{
    byte i = 0;
    byte j = 0;
    byte SaveOchGPass;
    boolean KonezPortii;
    boolean KonezP = false;
    byte KO;
    byte KolPlayers = 4;
    if (CARDS.CardN==91) KolPlayers = 3;

    // Ups2 of the acting seat is cleared on every event.
    for (i = 1; i <= 20; i++) {
        CARDS.Ups2[Wh][i] = 0;
    }


    if (What==3) {
        // A new trick: the pass log restarts, the lead is open (HodDost and HodKols 0), and seats
        // still in the round get their names back as labels.
        OchGPass = 1;
        for (i = 1; i <= 54; i++) {
            GPass[i] = false;
        }
        HodDost = 0;
        HodKols = 0;
        KO = 4;
        if (CARDS.CardN==91) KO = 3;
        for (i = 1; i <= KO; i++) {
            if (Kto[i]==0) {SayP[i] = CARDS.Names[i];SayC[i] = "y";}
        }
    }


    if (What==1) {
        // The log index before this pass is kept because the end-of-trick rules compare it with
        // thresholds.
        SaveOchGPass = OchGPass;
        SayP[Wh] = CARDS.GetStr("L_Pass_",CARDS.W_L,AActivity,Pack);SayC[Wh] = "g";

        //Предыдущему игроку с картами возвращаем имя
        KO = 4;
        if (CARDS.CardN==91) KO = 3;
        // Walks back from Wh with wrap, skipping one empty seat (two in the four-seat game), so
        // the seat that acted before Wh gets its name back.
        i = (byte) (Wh-1);
        if (i==0) i = KO;
        if (CARDS.Kol_Cards[i]==0) {i--; if (i==0) i = KO;}
        if ((CARDS.CardN==92)&(CARDS.Kol_Cards[i]==0)) {i--; if (i==0) i = KO;}
        SayP[i] = CARDS.Names[i]; SayC[i] = "y";


        CARDS.GSound = "S_DiPass";

        KonezPortii = false;
        // In the three-seat game a trick ends on the second pass in a row: seat 1 plays (GPass[1]
        // false), seat 2 passes (GPass[2] true, OchGPass 3), and seat 3's pass sees SaveOchGPass 3
        // with GPass[2] true. With two seats left, one pass ends it when the entry before was a
        // pass or the next seat is empty.
        if (CARDS.CardN==91)
        {
            //Трое игроков
            if ((SaveOchGPass>=3)&(GPass[OchGPass-1])) KonezPortii = true;
            if ((Ost()==2)&(GPass[OchGPass-1]|NextNo(Wh))) KonezPortii = true;
        }
        if (CARDS.CardN==92)
        {
            //Четверо игроков
            i = (byte) (Wh+1); if (i==5) i = 1;

            // Four-seat rules, with i the seat after Wh: two passes in a row end the trick; with
            // two or three seats left a single pass is enough when the seat after Wh is empty, and
            // with two left also when the two seats after Wh are both empty.
            if ((SaveOchGPass>=3)&(Ost()==4)&&(GPass[OchGPass-1])&(GPass[OchGPass-2])) KonezPortii = true;
            if ((SaveOchGPass>=3)&(Ost()==3)&&(GPass[OchGPass-1])&(GPass[OchGPass-2])) KonezPortii = true;
            if ((SaveOchGPass>=2)&(Ost()==3)&&(GPass[OchGPass-1])&(NextNo(Wh))) KonezPortii = true;
            if ((SaveOchGPass>=3)&(Ost()==2)&&(GPass[OchGPass-1])&(GPass[OchGPass-2])) KonezPortii = true;
            if ((SaveOchGPass>=2)&(Ost()==2)&&(GPass[OchGPass-1])&(NextNo(Wh))) KonezPortii = true;
            if ((SaveOchGPass>=1)&(Ost()==2)&&(NextNo(Wh))&(NextNo(i))) KonezPortii = true;
        }
        // Ending the trick hands control to the sweep: XX 5 with YY 1 starts at table slot 1, and
        // SaveXX remembers who passed last.
        if (KonezPortii) {SaveXX = Wh; CARDS.XX = 5; CARDS.YY = 1; return true;}
        // Otherwise the pass is logged for the next check.
        if (!KonezPortii) {GPass[OchGPass] = true; OchGPass++;}
    }


    if (What==2) {
        // A play is logged as false, so the next pass cannot count as the second in a row.
        GPass[OchGPass] = false;OchGPass++;
        // In the three-seat game the first seat to empty its hand gets Kto 3 and the second gets
        // 2; the last keeps 0 until the round ends.
        if ((CARDS.Kol_Cards[Wh]==0)&(CARDS.CardN==91)) {
            if ((Kto[1]==0)&(Kto[2]==0)&(Kto[3]==0)) {Kto[Wh] = 3; SayP[Wh] = CARDS.GetStr("L_President_",CARDS.W_L,AActivity,Pack);SayC[Wh] = "r";}
            else {
            if ((Kto[1]==3)|(Kto[2]==3)|(Kto[3]==3)) {Kto[Wh] = 2; SayP[Wh] = CARDS.GetStr("L_Vice_",CARDS.W_L,AActivity,Pack);SayC[Wh] = "b";}
            }

        }
        // In the four-seat game the first three seats out get 4, 3 and 2 in that order.
        if ((CARDS.Kol_Cards[Wh]==0)&(CARDS.CardN==92)) {
            if ((Kto[1]==0)&(Kto[2]==0)&(Kto[3]==0)&(Kto[4]==0)) {Kto[Wh] = 4; SayP[Wh] = CARDS.GetStr("L_President_",CARDS.W_L,AActivity,Pack);SayC[Wh] = "r";}
            else {
                if (((Kto[1]==4)|(Kto[2]==4)|(Kto[3]==4)|(Kto[4]==4))&(Kto[1]!=3)&(Kto[2]!=3)&(Kto[3]!=3)&(Kto[4]!=3)) {Kto[Wh] = 3; SayP[Wh] = CARDS.GetStr("L_Vice_",CARDS.W_L,AActivity,Pack);SayC[Wh] = "b";}
                else {
                    if (((Kto[1]==4)|(Kto[2]==4)|(Kto[3]==4)|(Kto[4]==4))
                      &((Kto[1]==3)|(Kto[2]==3)|(Kto[3]==3)|(Kto[4]==3))
                      &(Kto[1]!=2)&(Kto[2]!=2)&(Kto[3]!=2)&(Kto[4]!=2)) {Kto[Wh] = 2; SayP[Wh] = CARDS.GetStr("L_Ministr_",CARDS.W_L,AActivity,Pack);SayC[Wh] = "o";}
                }
            }
        }
    }

    // The selection is cleared on every event, so the next seat starts with nothing chosen.
    SellectN = 0; SellectC[1] = 0; SellectC[2] = 0; SellectC[3] = 0; SellectC[4] = 0;
    // The round ends when only one seat still holds cards or, in quick mode, as soon as the acting
    // seat is out.
    KonezP = Ost()==1;
    KonezP |= CARDS.Kol_Cards[Wh]==0&OPrQuick;

    if (!KonezP) {
        // KO is one more than the seat count, so XX wraps from the last seat to 1. A skipped empty
        // seat gets a logged pass, which keeps the pass rules counting seats in turn order.
        KO = 5;
        if (CARDS.CardN==91) KO = 4;
        CARDS.XX++; if (CARDS.XX==KO) CARDS.XX = 1;
        if (CARDS.Kol_Cards[CARDS.XX]==0) {
            GPass[OchGPass] = true;
            OchGPass++;
            CARDS.XX++;
            if (CARDS.XX==KO) CARDS.XX = 1;
        }
        if ((CARDS.CardN==92)&(CARDS.Kol_Cards[CARDS.XX]==0)) {
            GPass[OchGPass] = true;
            OchGPass++;
            CARDS.XX++;
            if (CARDS.XX==KO) CARDS.XX = 1;
        }
        // When the turn reaches the last seat and it still has cards, OK starts off and pass is
        // offered only if a play stands to be answered.
        if (((CARDS.XX==KolPlayers)&(CARDS.Kol_Cards[CARDS.XX]!=0))&(HodDost!=0)) {
                Act7 = false;
                Act8 = true;
                CARDS.YY = 1;
        }
        if (((CARDS.XX==KolPlayers)&(CARDS.Kol_Cards[CARDS.XX]!=0))&(HodDost==0)) {
                Act7 = false;
                Act8 = false;
                CARDS.YY = 1;
        }
        if (CARDS.CardN==91) {}
        SetCardsNul();
    }

    // KO is the last seat (3, or 4 in the four-seat game); when the turn reaches it and a play
    // stands, its unplayable cards are marked, while a fresh lead leaves all open.
    KO = 3;
    if (CARDS.CardN!=91) KO = 4;
    if ((CARDS.XX==KO)&(HodKols!=0)) {SetCardsCan((byte) KO,HodDost,HodKols);}




    // For any other seat NadoWait 1 makes DrawGame091 pause one second before its next step.
    if (CARDS.XX!=KO) CARDS.NadoWait = 1;




    // Scoring: in normal mode each seat without a role becomes Kto 1, and points follow the role,
    // 6/3/0 with three seats and 9/6/3/0 with four.
    if (KonezP)
    {
        if ((CARDS.CardN==91)&(!OPrQuick)) {
            for (i = 1; i <= 3; i++) {
                if (Kto[i]==0) {Kto[i] = 1; SayP[i] = CARDS.GetStr("L_Gragdan_",CARDS.W_L,AActivity,Pack);SayC[i] = "g";}
                if (Kto[i]==3) Geld[i] = 6;
                if (Kto[i]==2) Geld[i] = 3;
                if (Kto[i]==1) Geld[i] = 0;
            }
        }
        if ((CARDS.CardN==92)&(!OPrQuick)) {
            for (i = 1; i <= 4; i++) {
                if (Kto[i]==0) {Kto[i] = 1; SayP[i] = CARDS.GetStr("L_Gragdan_",CARDS.W_L,AActivity,Pack);SayC[i] = "g";}
                if (Kto[i]==4) Geld[i] = 9;
                if (Kto[i]==3) Geld[i] = 6;
                if (Kto[i]==2) Geld[i] = 3;
                if (Kto[i]==1) Geld[i] = 0;
            }
        }

        // Quick mode: every seat but the first one out loses one point per card left, and the
        // other roles go by fewer cards, a tie favouring the seat right after the winner. Example:
        // seat 1 out, seats 2 and 3 holding 4 and 2 cards give seat 3 role 2 and -2 points, seat 2
        // role 1 and -4; seat 1 keeps the 0 set at the deal.
        if ((CARDS.CardN==91)&(OPrQuick)) {
            for (i = 1; i <= 3; i++) {
                if (Kto[i]!=3) Geld[i] = -CARDS.Kol_Cards[i];
            }

       if ((Kto[1]==3)&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[3])) {Kto[2] = 1; Kto[3] = 2;}
        if ((Kto[1]==3)&(CARDS.Kol_Cards[2]<=CARDS.Kol_Cards[3])) {Kto[2] = 2; Kto[3] = 1;}
        if ((Kto[2]==3)&(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[1])) {Kto[3] = 1; Kto[1] = 2;}
        if ((Kto[2]==3)&(CARDS.Kol_Cards[3]<=CARDS.Kol_Cards[1])) {Kto[3] = 2; Kto[1] = 1;}
        if ((Kto[3]==3)&(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[2])) {Kto[1] = 1; Kto[2] = 2;}
        if ((Kto[3]==3)&(CARDS.Kol_Cards[1]<=CARDS.Kol_Cards[2])) {Kto[1] = 2; Kto[2] = 1;}

        for (i = 1; i <= 3; i++) {
            if (Kto[i]==2) {
                SayP[i] = CARDS.GetStr("L_Vice_",CARDS.W_L,AActivity,Pack);
                SayC[i] = "b";
            }
        }
        for (i = 1; i <= 3; i++) {
            if (Kto[i]==1) {
                SayP[i] = CARDS.GetStr("L_Gragdan_",CARDS.W_L,AActivity,Pack);
                SayC[i] = "g";
            }
        }
        }

        // The four-seat quick table gives roles 3, 2 and 1 by fewest cards, covering strict orders
        // and ties. Example: seat 1 out with 2, 5 and 3 cards left in seats 2..4 matches the case
        // seat 3 > seat 4 > seat 2 and sets roles 3, 1 and 2.
        if ((CARDS.CardN==92)&(OPrQuick)) {
            for (i = 1; i <= 4; i++) {
                if (Kto[i]!=4) Geld[i] = -CARDS.Kol_Cards[i];
            }

        if ((Kto[1]==4)&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[3])&(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[4])) {Kto[2] = 1; Kto[3] = 2; Kto[4] = 3;}
        if ((Kto[1]==4)&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[4])&(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[3])) {Kto[2] = 1; Kto[3] = 3; Kto[4] = 2;}
        if ((Kto[1]==4)&(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[2])&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[4])) {Kto[2] = 2; Kto[3] = 1; Kto[4] = 3;}
        if ((Kto[1]==4)&(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[4])&(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[2])) {Kto[2] = 3; Kto[3] = 1; Kto[4] = 2;}
        if ((Kto[1]==4)&(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[2])&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[3])) {Kto[2] = 2; Kto[3] = 3; Kto[4] = 1;}
        if ((Kto[1]==4)&(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[3])&(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[2])) {Kto[2] = 3; Kto[3] = 2; Kto[4] = 1;}
        if ((Kto[1]==4)&(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[3])&(CARDS.Kol_Cards[3]==CARDS.Kol_Cards[4])) {Kto[2] = 3; Kto[3] = 2; Kto[4] = 1;}
        if ((Kto[1]==4)&(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[3])&(CARDS.Kol_Cards[2]<CARDS.Kol_Cards[4])) {Kto[2] = 3; Kto[3] = 2; Kto[4] = 1;}
        if ((Kto[1]==4)&(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[3])&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[4])) {Kto[2] = 2; Kto[3] = 1; Kto[4] = 3;}
        if ((Kto[1]==4)&(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[4])&(CARDS.Kol_Cards[2]<CARDS.Kol_Cards[3])) {Kto[2] = 3; Kto[3] = 1; Kto[4] = 2;}
        if ((Kto[1]==4)&(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[4])&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[3])) {Kto[2] = 2; Kto[3] = 3; Kto[4] = 1;}
        if ((Kto[1]==4)&(CARDS.Kol_Cards[3]==CARDS.Kol_Cards[4])&(CARDS.Kol_Cards[3]<CARDS.Kol_Cards[2])) {Kto[2] = 1; Kto[3] = 3; Kto[4] = 2;}
        if ((Kto[1]==4)&(CARDS.Kol_Cards[3]==CARDS.Kol_Cards[4])&(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[2])) {Kto[2] = 3; Kto[3] = 2; Kto[4] = 1;}

        if ((Kto[2]==4)&(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[4])&(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[1])) {Kto[1] = 3; Kto[3] = 1; Kto[4] = 2;}
        if ((Kto[2]==4)&(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[1])&(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[4])) {Kto[1] = 2; Kto[3] = 1; Kto[4] = 3;}
        if ((Kto[2]==4)&(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[1])&(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[3])) {Kto[1] = 2; Kto[3] = 3; Kto[4] = 1;}
        if ((Kto[2]==4)&(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[3])&(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[1])) {Kto[1] = 3; Kto[3] = 2; Kto[4] = 1;}
        if ((Kto[2]==4)&(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[3])&(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[4])) {Kto[1] = 1; Kto[3] = 2; Kto[4] = 3;}
        if ((Kto[2]==4)&(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[4])&(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[3])) {Kto[1] = 1; Kto[3] = 3; Kto[4] = 2;}
        if ((Kto[2]==4)&(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[3])&(CARDS.Kol_Cards[3]==CARDS.Kol_Cards[4])) {Kto[1] = 1; Kto[3] = 3; Kto[4] = 2;}
        if ((Kto[2]==4)&(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[3])&(CARDS.Kol_Cards[1]<CARDS.Kol_Cards[4])) {Kto[1] = 2; Kto[3] = 3; Kto[4] = 1;}
        if ((Kto[2]==4)&(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[3])&(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[4])) {Kto[1] = 1; Kto[3] = 2; Kto[4] = 3;}
        if ((Kto[2]==4)&(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[4])&(CARDS.Kol_Cards[1]<CARDS.Kol_Cards[3])) {Kto[1] = 2; Kto[3] = 1; Kto[4] = 3;}
        if ((Kto[2]==4)&(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[4])&(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[3])) {Kto[1] = 1; Kto[3] = 3; Kto[4] = 2;}
        if ((Kto[2]==4)&(CARDS.Kol_Cards[3]==CARDS.Kol_Cards[4])&(CARDS.Kol_Cards[3]<CARDS.Kol_Cards[1])) {Kto[1] = 1; Kto[3] = 3; Kto[4] = 2;}
        if ((Kto[2]==4)&(CARDS.Kol_Cards[3]==CARDS.Kol_Cards[4])&(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[1])) {Kto[1] = 3; Kto[3] = 2; Kto[4] = 1;}

        if ((Kto[3]==4)&(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[2])&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[4])) {Kto[1] = 1; Kto[2] = 2; Kto[4] = 3;}
        if ((Kto[3]==4)&(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[4])&(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[2])) {Kto[1] = 1; Kto[2] = 3; Kto[4] = 2;}
        if ((Kto[3]==4)&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[1])&(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[4])) {Kto[1] = 2; Kto[2] = 1; Kto[4] = 3;}
        if ((Kto[3]==4)&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[4])&(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[1])) {Kto[1] = 3; Kto[2] = 1; Kto[4] = 2;}
        if ((Kto[3]==4)&(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[1])&(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[2])) {Kto[1] = 2; Kto[2] = 3; Kto[4] = 1;}
        if ((Kto[3]==4)&(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[2])&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[1])) {Kto[1] = 3; Kto[2] = 2; Kto[4] = 1;}
        if ((Kto[3]==4)&(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[2])&(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[4])) {Kto[1] = 2; Kto[2] = 1; Kto[4] = 3;}
        if ((Kto[3]==4)&(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[2])&(CARDS.Kol_Cards[2]<CARDS.Kol_Cards[4])) {Kto[1] = 3; Kto[2] = 2; Kto[4] = 1;}
        if ((Kto[3]==4)&(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[2])&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[4])) {Kto[1] = 2; Kto[2] = 1; Kto[4] = 3;}
        if ((Kto[3]==4)&(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[4])&(CARDS.Kol_Cards[4]<CARDS.Kol_Cards[2])) {Kto[1] = 2; Kto[2] = 1; Kto[4] = 3;}
        if ((Kto[3]==4)&(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[4])&(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[2])) {Kto[1] = 1; Kto[2] = 3; Kto[4] = 2;}
        if ((Kto[3]==4)&(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[4])&(CARDS.Kol_Cards[2]<CARDS.Kol_Cards[1])) {Kto[1] = 1; Kto[2] = 2; Kto[4] = 3;}
        if ((Kto[3]==4)&(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[4])&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[1])) {Kto[1] = 3; Kto[2] = 1; Kto[4] = 2;}

        if ((Kto[4]==4)&(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[2])&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[3])) {Kto[1] = 1; Kto[2] = 2; Kto[3] = 3;}
        if ((Kto[4]==4)&(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[3])&(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[2])) {Kto[1] = 1; Kto[2] = 3; Kto[3] = 2;}
        if ((Kto[4]==4)&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[1])&(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[3])) {Kto[1] = 2; Kto[2] = 1; Kto[3] = 3;}
        if ((Kto[4]==4)&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[3])&(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[1])) {Kto[1] = 3; Kto[2] = 1; Kto[3] = 2;}
        if ((Kto[4]==4)&(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[1])&(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[2])) {Kto[1] = 2; Kto[2] = 3; Kto[3] = 1;}
        if ((Kto[4]==4)&(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[2])&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[1])) {Kto[1] = 3; Kto[2] = 2; Kto[3] = 1;}
        if ((Kto[4]==4)&(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[2])&(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[3])) {Kto[1] = 3; Kto[2] = 2; Kto[3] = 1;}
        if ((Kto[4]==4)&(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[2])&(CARDS.Kol_Cards[2]<CARDS.Kol_Cards[3])) {Kto[1] = 3; Kto[2] = 2; Kto[3] = 1;}
        if ((Kto[4]==4)&(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[2])&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[3])) {Kto[1] = 2; Kto[2] = 1; Kto[3] = 3;}
        if ((Kto[4]==4)&(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[3])&(CARDS.Kol_Cards[3]<CARDS.Kol_Cards[2])) {Kto[1] = 3; Kto[2] = 1; Kto[3] = 2;}
        if ((Kto[4]==4)&(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[3])&(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[2])) {Kto[1] = 2; Kto[2] = 3; Kto[3] = 1;}
        if ((Kto[4]==4)&(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[3])&(CARDS.Kol_Cards[2]<CARDS.Kol_Cards[1])) {Kto[1] = 1; Kto[2] = 3; Kto[3] = 2;}
        if ((Kto[4]==4)&(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[3])&(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[1])) {Kto[1] = 3; Kto[2] = 2; Kto[3] = 1;}

        for (i = 1; i <= 4; i++) {
            if (Kto[i]==3) {
                SayP[i] = CARDS.GetStr("L_Vice_",CARDS.W_L,AActivity,Pack);
                SayC[i] = "b";
            }
        }
        for (i = 1; i <= 4; i++) {
            if (Kto[i]==2) {
                SayP[i] = CARDS.GetStr("L_Ministr_",CARDS.W_L,AActivity,Pack);
                SayC[i] = "o";
            }
        }
        for (i = 1; i <= 4; i++) {
            if (Kto[i]==1) {
                SayP[i] = CARDS.GetStr("L_Gragdan_",CARDS.W_L,AActivity,Pack);
                SayC[i] = "g";
            }
        }
        }


        // Round points are added to the running totals, Who1..Who3 record which seat holds each
        // role, and the sound follows seat 3's role.
        if (CARDS.CardN==91) {
            for (i = 1; i <= 3; i++) {
                Des[i] = Des[i] + Geld[i];
                for (j = 1; j <= 3; j++) {
                    if (Kto[j]==3) Who1 = j;
                    if (Kto[j]==2) Who2 = j;
                    if (Kto[j]==1) Who3 = j;
                }
            }
          if (Kto[3]==3) CARDS.GSound = "S_KoGutX";
          if (Kto[3]==2) CARDS.GSound = "S_Nichya";
          if (Kto[3]==1) CARDS.GSound = "S_KoBadX";
          // Res weighs seat 3's total against the other two: totals 6, 0 and 3 for seats 1..3 give
          // 3*2 - 6 - 0 = 0. The four-seat form weighs seat 4 by 3.
          CARDS.Res = Des[3] * 2 - Des[1] - Des[2];
        }

        if (CARDS.CardN==92) {
            for (i = 1; i <= 4; i++) {
                Des[i] = Des[i] + Geld[i];
                for (j = 1; j <= 4; j++) {
                    if (Kto[j]==4) Who1 = j;
                    if (Kto[j]==3) Who2 = j;
                    if (Kto[j]==2) Who3 = j;
                    if (Kto[j]==1) Who4 = j;
                }
            }
            if (Kto[4]==4) CARDS.GSound = "S_KoGutX";
            if (Kto[4]==3) CARDS.GSound = "S_Nichya";
            if (Kto[4]==2) CARDS.GSound = "S_Nichya";
            if (Kto[4]==1) CARDS.GSound = "S_KoBadX";
            CARDS.Res = Des[4] * 3 - Des[1] - Des[2] - Des[3];
        }

         // Pula counts rounds played; reaching OPrMaxR ends the game (XX 11) after a 2.5-second
         // pause, otherwise XX 10 shows the round result.
         if (CARDS.Pula>=OPrMaxR) {
             CARDS.NadoWait = 3;
             CARDS.XX = 11;
         }
         if (CARDS.Pula<OPrMaxR) {
             CARDS.XX = 10;
         }

    }
return true;
}

//---Расчет следущего хода---
public static final byte IntHod(byte Wh) {

  // Chooses the computer move for seat Wh and leaves it in SellectN/SellectC, updating HodDost and
  // HodKols; SellectN left at 0 while answering means a pass. Gr[rank][1..4] lists the hand slots
  // of each rank group and Gr[rank][5] its size, rank 14 being the jokers. Near the end of a hand
  // it plays large and high groups, otherwise the lowest fitting groups. The branch taken is
  // stored in CARDS.Test, and the return value is always 0.
  byte[][] Gr = new byte[15][6];

//0-пусто, 1-одна, 2-пара...

boolean DoIt = true;
byte j;
byte k;
// SaveHodDost keeps the entry value so the last step can tell a lead from an answer.
byte SaveHodDost = HodDost;

String LTest;

int i;
  LTest = "";
  //Обнуление
  for (i = 1; i <= 14; i++) {
      for (j = 1; j <= 5; j++)
      {
          Gr[i][j] = 0;
      }
  }



  //Если одна карта
  for (j = 1; j <= 14; j++) {
  // Groups are found by comparing neighbours, so they rely on equal ranks lying side by side: a
  // slot starts a group when the slot before it has another rank, and the group ends where the
  // rank changes.
  for (i = 1; i <= 19; i++) {
    if (CARDS.cards_j[Wh][i]==j) {
    boolean B1 = false;
    boolean B2 = false;
    boolean B3 = false;
    if (!CARDS.cards_i[Wh][i].equals("##")) B1 = true;
    if (CARDS.cards_j[Wh][i]!=CARDS.cards_j[Wh][i+1]) B2 = true;
    if (i==1) B3 = true;
    if (i>=2) {
        if (CARDS.cards_j[Wh][i]!=CARDS.cards_j[Wh][i-1]) B3 = true; else B3 = false;
    }
    if (B1&B2&B3) {
    Gr[j][1] = (byte) i;
    Gr[j][5] = 1;
    }
    }
  }
  }


  //Если пара
  for (j = 1; j <= 14; j++) {
  // Each rank matches only the pass for its real group size, since a pair fails the single test
  // and a triple fails the pair test.
  for (i = 1; i <= 18; i++) {
    if (CARDS.cards_j[Wh][i]==j) {
    boolean B1 = false;
    boolean B2 = false;
    boolean B3 = false;
    if (!CARDS.cards_i[Wh][i].equals("##")) B1 = true;
    if ((CARDS.cards_j[Wh][i]==CARDS.cards_j[Wh][i+1])
        &(CARDS.cards_j[Wh][i]!=CARDS.cards_j[Wh][i+2])) B2 = true;
    if (i==1) B3 = true;
    if (i>=2) {
        if (CARDS.cards_j[Wh][i]!=CARDS.cards_j[Wh][i-1]) B3 = true; else B3 = false;
    }
    if (B1&B2&B3) {
    Gr[j][1] = (byte) i;
    Gr[j][2] = (byte) (i+1);
    Gr[j][5] = 2;
    }
    }
  }
  }

  //Если тройка
  for (j = 1; j <= 14; j++) {
  for (i = 1; i <= 17; i++) {
    if (CARDS.cards_j[Wh][i]==j) {
    boolean B1 = false;
    boolean B2 = false;
    boolean B3 = false;
    if (!CARDS.cards_i[Wh][i].equals("##")) B1 = true;
    if (((CARDS.cards_j[Wh][i]==CARDS.cards_j[Wh][i+1])
        &(CARDS.cards_j[Wh][i]==CARDS.cards_j[Wh][i+2])
        &(CARDS.cards_j[Wh][i]!=CARDS.cards_j[Wh][i+3]))) B2 = true;
    if (i==1) B3 = true;
    if (i>=2) {
        if (CARDS.cards_j[Wh][i]!=CARDS.cards_j[Wh][i-1]) B3 = true; else B3 = false;
    }
    if (B1&B2&B3) {
    Gr[j][1] = (byte) i;
    Gr[j][2] = (byte) (i+1);
    Gr[j][3] = (byte) (i+2);
    Gr[j][5] = 3;
    }
    }
  }
  }

  //Если четвертак
  for (j = 1; j <= 14; j++) {
  for (i = 1; i <= 16; i++) {
    if (CARDS.cards_j[Wh][i]==j) {
    boolean B1 = false;
    boolean B2 = false;
    boolean B3 = false;
    if (!CARDS.cards_i[Wh][i].equals("##")) B1 = true;
    if ((CARDS.cards_j[Wh][i]==CARDS.cards_j[Wh][i+1])
     &(CARDS.cards_j[Wh][i]==CARDS.cards_j[Wh][i+2])
     &(CARDS.cards_j[Wh][i]==CARDS.cards_j[Wh][i+3])
     &(CARDS.cards_j[Wh][i]!=CARDS.cards_j[Wh][i+4])) B2 = true;
    if (i==1) B3 = true;
    if (i>=2) {
        if (CARDS.cards_j[Wh][i]!=CARDS.cards_j[Wh][i-1]) B3 = true; else B3 = false;
    }
    if (B1&B2&B3) {
    Gr[j][1] = (byte) i;
    Gr[j][2] = (byte) (i+1);
    Gr[j][3] = (byte) (i+2);
    Gr[j][4] = (byte) (i+3);
    Gr[j][5] = 4;
    }
    }
  }
  }

  //Сколько наборов
  j = 0;
  // j counts groups among ranks 1..13, jokers left out.
  for (i = 1; i <= 13; i++) {
    if (Gr[i][5]!=0) j++;
  }


  //Если конец игры
  byte w1 = 1;
  // w1 and w2 are the two other seats in the three-seat game; DrawGame091 calls IntHod for seats 1
  // and 2.
  byte w2 = 1;
  if (Wh==1) {w1 = 2; w2 = 3;}
  if (Wh==2) {w1 = 3; w2 = 1;}
  boolean EndSpiele1 = false;
  boolean EndSpiele2 = false;

  // EndSpiele1 holds with two groups or fewer; EndSpiele2 also with up to four groups while an
  // opponent is down to 1..5 cards. & binds tighter than |, so the last term reads (j<=2) |
  // ((j<=4) & (...)).
  if (j<=2) EndSpiele1 = true;
  EndSpiele2 = (j<=2)|(j<=4)&
               ((CARDS.Kol_Cards[w1]<=5)&(CARDS.Kol_Cards[w1]>=1)|(CARDS.Kol_Cards[w2]<=5)&(CARDS.Kol_Cards[w2]>=1));


  if (EndSpiele1|EndSpiele2) {


  if (HodDost==0)
  {
  // Leading with two groups or fewer: it tries total sizes 6 down to 1 and ranks 13 down to 1,
  // counting the jokers with each group, so the biggest combination goes first, capped at four
  // cards, and jokers fill the first empty slots. Example: a pair of rank 5 in slots 2 and 3 plus
  // a joker in slot 9 matches at size 3, giving SellectC 2, 3, 9, 0 and HodDost 5.
  if (EndSpiele1) {
  for (j = 6; j >= 1; j--) {
  for (i = 13; i >= 1; i--) {
    if ((Gr[i][5]+Gr[14][5]==j)
      &DoIt
    )
       {SellectN = (byte) j;
        if (SellectN>=5) SellectN = 4;
        SellectC[1] = Gr[i][1];
        SellectC[2] = Gr[i][2];
        SellectC[3] = Gr[i][3];
        SellectC[4] = Gr[i][4];
        if ((SellectC[1]==0)&DoIt) {SellectC[1] = Gr[14][1]; SellectC[2] = Gr[14][2]; DoIt = false;}
        if ((SellectC[2]==0)&DoIt) {SellectC[2] = Gr[14][1]; SellectC[3] = Gr[14][2]; DoIt = false;}
        if ((SellectC[3]==0)&DoIt) {SellectC[3] = Gr[14][1]; SellectC[4] = Gr[14][2]; DoIt = false;}
        if ((SellectC[4]==0)&DoIt) {SellectC[4] = Gr[14][1];}

           HodDost = CARDS.cards_j[Wh][SellectC[1]];
           HodKols = SellectN;
           DoIt = false;
           LTest = "End-1-1";
       }
  }
  }
  }



  // In the same phase it otherwise leads the largest plain group, highest rank first, without
  // jokers.
  if (EndSpiele2) {
  for (j = 4; j >= 1; j--) {
  for (i = 13; i >= 1; i--) {
    if ((Gr[i][5]==j)
      &DoIt
    )
       {SellectN = (byte) j;
        SellectC[1] = Gr[i][1];
        SellectC[2] = Gr[i][2];
        SellectC[3] = Gr[i][3];
        SellectC[4] = Gr[i][4];
           HodDost = CARDS.cards_j[Wh][SellectC[1]];
           HodKols = SellectN;
           DoIt = false;
           LTest = "End-1-2";
       }
  }
  }
  }
  }


  //Если есть что положить--
  if ((HodDost!=0)&(EndSpiele1|EndSpiele2)) {
  // Answering in the end phase: first a group of exactly HodKols cards at rank HodDost or higher,
  // highest first; then a group topped up with jokers and cut back to HodKols cards.
  for (i = 13; i >= 1; i--) {
    if ((Gr[i][5]==HodKols)
      &DoIt
      &(i>=HodDost)
    )
       {SellectN = HodKols;
        SellectC[1] = Gr[i][1];
        SellectC[2] = Gr[i][2];
        SellectC[3] = Gr[i][3];
        SellectC[4] = Gr[i][4];
           HodDost = CARDS.cards_j[Wh][SellectC[1]];
           HodKols = SellectN;
           DoIt = false;
           LTest = "End-2";
       }
  }
  }

  //Если есть что положить с джокерами--
  if ((HodDost!=0)&(EndSpiele1|EndSpiele2)) {
  for (i = 13; i >= 1; i--) {
    if ((Gr[i][5]+Gr[14][5]>=HodKols)
      &DoIt
      &(i>=HodDost)
    )
       {SellectN = HodKols;
        SellectC[1] = Gr[i][1];
        SellectC[2] = Gr[i][2];
        SellectC[3] = Gr[i][3];
        SellectC[4] = Gr[i][4];
        if ((SellectC[1]==0)&DoIt) {SellectC[1] = Gr[14][1]; SellectC[2] = Gr[14][2]; DoIt = false;}
        if ((SellectC[2]==0)&DoIt) {SellectC[2] = Gr[14][1]; SellectC[3] = Gr[14][2]; DoIt = false;}
        if ((SellectC[3]==0)&DoIt) {SellectC[3] = Gr[14][1]; SellectC[4] = Gr[14][2]; DoIt = false;}
        if ((SellectC[4]==0)&DoIt) {SellectC[4] = Gr[14][1];}
        // Cutting drops the slots beyond HodKols; a triple used against a single keeps only
        // SellectC[1].
        if (HodKols==1) {SellectC[2] = 0; SellectC[3] = 0; SellectC[4] = 0;}
        if (HodKols==2) {SellectC[3] = 0; SellectC[4] = 0;}
        if (HodKols==3) {SellectC[4] = 0;}
           HodDost = CARDS.cards_j[Wh][SellectC[1]];
           HodKols = SellectN;
           DoIt = false;
           LTest = "End-3";
       }
  }
  }
  }

  //Если начало
  if ((!EndSpiele2)&(!EndSpiele1)) {
  // Mid-hand lead: with no single among ranks 1..7 and every seat on 10 or more cards, it leads
  // the lowest pair among ranks 1..7.
  boolean StartPairs = DoIt&(Gr[1][5]!=1)&(Gr[2][5]!=1)&(Gr[3][5]!=1)&(Gr[4][5]!=1)&(Gr[5][5]!=1)&(Gr[6][5]!=1)&(Gr[7][5]!=1)&(HodKols==0)&(CARDS.Kol_Cards[1]>=10)&(CARDS.Kol_Cards[2]>=10);
  if ((CARDS.Kol_Cards[3]>=10)&StartPairs) {
  for (j = 2; j <= 2; j++)
  {
  for (i = 1; i <= 7; i++)
  {
    if (
        ((HodKols==0)|(j==HodKols))
        &(i>=HodDost)
        &DoIt
        &(Gr[i][5]==j)
    ) {
       SellectN = (byte) j;
       SellectC[1] = Gr[i][1];
       SellectC[2] = Gr[i][2];
       SellectC[3] = Gr[i][3];
       SellectC[4] = Gr[i][4];
       HodDost = CARDS.cards_j[Wh][SellectC[1]];
       HodKols = SellectN;
       DoIt = false;
       LTest = "Begin-S";
    }

  }
  }
  }

  // Otherwise it takes the smallest fitting group: sizes 1 to 4, ranks upward to k, so singles and
  // low ranks go first. k is 11 while every seat holds 12 or more cards, or 6 or more on a lead,
  // keeping ranks 12 and 13 back. When answering, only the size HodKols qualifies.
  if (DoIt) {
  for (j = 1; j <= 4; j++)
  {
  k = 13;
  if ((CARDS.Kol_Cards[1]>=12)
    &(CARDS.Kol_Cards[2]>=12)
    &(CARDS.Kol_Cards[3]>=12)) k = 11;
  if ((CARDS.Kol_Cards[1]>=6)
    &(CARDS.Kol_Cards[2]>=6)
    &(CARDS.Kol_Cards[3]>=6)
    &(HodKols==0)
    ) k = 11;
  for (i = 1; i <= k; i++)
  {
    if (
        ((HodKols==0)|(j==HodKols))
        &(i>=HodDost)
        &DoIt
        &(Gr[i][5]==j)
    ) {
       SellectN = (byte) j;
       SellectC[1] = Gr[i][1];
       SellectC[2] = Gr[i][2];
       SellectC[3] = Gr[i][3];
       SellectC[4] = Gr[i][4];
       HodDost = CARDS.cards_j[Wh][SellectC[1]];
       HodKols = SellectN;
       DoIt = false;
       LTest = "Begin-0";
    }

  }
  }
  }


  // With no group of exactly HodKols cards, a larger group is split. The loop runs down from k,
  // and the first match sets HodDost to its own rank, so lower ranks then fail i>=HodDost: the
  // highest fitting rank wins. Example: answering a single of rank 4 with pairs at ranks 6 and 10
  // and k 12 plays one card of rank 10.
  if ((HodKols==1)&DoIt) {
  k = 12;
  if ((CARDS.Kol_Cards[1]>=12)
    &(CARDS.Kol_Cards[2]>=12)
    &(CARDS.Kol_Cards[3]>=12)
    ) k = 11;
  for (i = k; i >= 1; i--) {
    if (
        (i>=HodDost)&
        ((Gr[i][5]>=1))
    ) {
       SellectN = 1;
       SellectC[1] = Gr[i][1];
       HodDost = CARDS.cards_j[Wh][SellectC[1]];
       HodKols = SellectN;
       DoIt = false;
       LTest = "Begin-1";
    }
  }
  }

  // Same split for pairs, taking the first two slots of a group of three or four.
  if ((HodKols==2)&DoIt) {
  k = 12;
  if ((CARDS.Kol_Cards[1]>=12)
    &(CARDS.Kol_Cards[2]>=12)
    &(CARDS.Kol_Cards[3]>=12)
    ) k = 11;
  for (i = k; i >= 1; i--) {
    if (
        (i>=HodDost)&
        ((Gr[i][5]>=2))
    ) {
       SellectN = 2;
       SellectC[1] = Gr[i][1];
       SellectC[2] = Gr[i][2];
       HodDost = CARDS.cards_j[Wh][SellectC[1]];
       HodKols = SellectN;
       DoIt = false;
       LTest = "Begin-2";
    }
  }
  }

  // Same split for triples, taking three slots of a group of four.
  if ((HodKols==3)&DoIt) {
  k = 12;
  if ((CARDS.Kol_Cards[1]>=12)
    &(CARDS.Kol_Cards[2]>=12)
    &(CARDS.Kol_Cards[3]>=12)
    ) k = 11;
  for (i = k; i >= 1; i--) {
    if (
        (i>=HodDost)&
        ((Gr[i][5]>=3))
    ) {
       SellectN = 3;
       SellectC[1] = Gr[i][1];
       SellectC[2] = Gr[i][2];
       SellectC[3] = Gr[i][3];
       HodDost = CARDS.cards_j[Wh][SellectC[1]];
       HodKols = SellectN;
       LTest = "Begin-3";
    }
  }
  }
  }




  // When leading and nothing was chosen, slot 1 is led as a single, so a lead always has at least
  // one card.
  if ((SaveHodDost==0)
   &(HodDost==0)
   ) {SellectN = 1; SellectC[1] = 1; HodDost = CARDS.cards_j[Wh][1]; HodKols = 1; LTest = "Error";}




  // CARDS.Test receives the name of the branch that chose, or "" for a pass.
  CARDS.Test = LTest;
  return 0;
}

//ПРОВЕРКА: Num-номер карты. Результат: 0-можно выбрать, 1-нельзя.
public static final byte Proverka(byte Num) {

// Decides whether seat 3 may toggle the card in slot Num, given the selection, HodDost and
// HodKols: 0 allows, 1 refuses. With nothing chosen a non-joker must reach HodDost and make
// HodKols cards together with all jokers, and a joker needs some rank that could. Once cards are
// chosen, a chosen card can always be unselected, the count stops at HodKols, jokers may be added,
// and otherwise only the rank already chosen fits.
boolean B1;
int K;
int i = 0;
byte K1;

byte W = 3;
byte Result = 0;

  // On a fresh lead with nothing chosen, any card may start the selection.
  if ((SellectN==0)
    &(HodDost==0)
  ) return Result;



  if (
  ((SellectN==0)&(CARDS.cards_j[W][Num]!=14))
  &((CARDS.cards_j[W][Num]>=HodDost)
  &(KolNum(CARDS.cards_j[W],CARDS.cards_j[W][Num])+KolNum(CARDS.cards_j[W],14)>=HodKols))
  ) return Result;

  if (
  ((SellectN==0)&(CARDS.cards_j[W][Num]!=14))
  &((CARDS.cards_j[W][Num]<HodDost)
   |(KolNum(CARDS.cards_j[W],CARDS.cards_j[W][Num])+KolNum(CARDS.cards_j[W],14)<HodKols))
  ) {Result = 1; return Result;}

  B1 = false;
  // B1 tells whether any rank from HodDost up could form HodKols cards with the jokers.
  for (i = 1; i <= 14; i++) {
    if (((KolNum(CARDS.cards_j[W],i)+KolNum(CARDS.cards_j[W],14)>=HodKols))
     &(i>=HodDost)) {
        B1 = true;
    }
  }
  //Джокер, когда есть чем перебить
  if ((SellectN==0)&(CARDS.cards_j[W][Num]==14)&(B1)) return Result;

  if ((SellectN>=1)&((Num==SellectC[1])|(Num==SellectC[2])|(Num==SellectC[3])|(Num==SellectC[4]))) return Result;
  if ((SellectN>=1)&(SellectN==HodKols)) {Result = 1; return Result;}
  if ((SellectN>=1)&(CARDS.cards_j[W][Num]==14)) return Result;


  //Если выбраны только джокеры
  K = 0;
  // B1 now tells whether only jokers have been chosen, and K counts those jokers.
  B1 = false;
  if (((CARDS.cards_j[W][SellectC[1]]==14)|(SellectC[1]==0))
  &((CARDS.cards_j[W][SellectC[2]]==14)|(SellectC[2]==0))
  &((CARDS.cards_j[W][SellectC[3]]==14)|(SellectC[3]==0))
  &((CARDS.cards_j[W][SellectC[4]]==14)|(SellectC[4]==0))
  ) {B1 = true;}
  if (CARDS.cards_j[W][SellectC[1]]==14) K++;
  if (CARDS.cards_j[W][SellectC[2]]==14) K++;
  if (CARDS.cards_j[W][SellectC[3]]==14) K++;
  if (CARDS.cards_j[W][SellectC[4]]==14) K++;
  // With only jokers chosen, a card may join when its rank reaches HodDost and its copies plus
  // jokers plus K reach HodKols.
  if ((SellectN>=1)&B1&(CARDS.cards_j[W][Num]>=HodDost)) {
  if (KolNum(CARDS.cards_j[W],CARDS.cards_j[W][Num])+KolNum(CARDS.cards_j[W],14)+K>=HodKols) return Result;
  }


  //Карта того же достоинства, что и выбранные
  K1 = 0;
  // K1 becomes the rank of the chosen non-joker in the highest slot, or stays 0 when none is
  // chosen.
  if ((SellectC[1]!=0)&(CARDS.cards_j[W][SellectC[1]]!=14)) K1 = (byte) CARDS.cards_j[W][SellectC[1]];
  if ((SellectC[2]!=0)&(CARDS.cards_j[W][SellectC[2]]!=14)) K1 = (byte) CARDS.cards_j[W][SellectC[2]];
  if ((SellectC[3]!=0)&(CARDS.cards_j[W][SellectC[3]]!=14)) K1 = (byte) CARDS.cards_j[W][SellectC[3]];
  if ((SellectC[4]!=0)&(CARDS.cards_j[W][SellectC[4]]!=14)) K1 = (byte) CARDS.cards_j[W][SellectC[4]];
  if ((SellectN>=1)&(CARDS.cards_j[W][Num]==K1)) return Result;


  Result = 1;

return Result;
}

//===============================
//DRAWGAME
public static final Bitmap DrawGame091(Bitmap BMIn,Activity AActivity,String Pack,int Wi,int Hi) {
// Builds one frame on BMIn and advances the game by one step chosen from CARDS.XX: 0 deals and
// waits for the start tap, 3 with YY 1 waits for seat 3, 1 or 2 first shows the clock and then
// runs IntHod, a committed play or pass starts a card flight, 5 sweeps the table, and 10 or 11
// show the round or game end. Steps that must go on set CARDS.Invalidate before returning.
Canvas c = new Canvas(BMIn);
Paint pt = new Paint();  pt.setAntiAlias(true); pt.setDither(true); pt.setFilterBitmap(true);

c.drawBitmap(CARDS.BMBG,0,0,null);

boolean B1;

int i = 0;
byte i1;
byte i2;
byte j;
byte k = 1;

byte KoN;

CARDS.TCards1 Cards1 = new CARDS.TCards1();
Cards1.CaI = new String[21];
Cards1.CaJ = new byte[21];
Cards1.CaK = new byte[21];

String SS1 = CARDS.GetStr("L_Pass_",CARDS.W_L,AActivity,Pack);
String SS71 = CARDS.GetStr("L_Begin_Kon_",CARDS.W_L,AActivity,Pack);
String SS8 = CARDS.GetStr("L_Exit_To_Menu_",CARDS.W_L,AActivity,Pack);

// NadoWait is a delay set by the previous step and served here on the calling thread: 1 second
// before a computer move, 0.3 seconds after a pass, 2.5 seconds at game end.
if (CARDS.NadoWait==1) {
try {Thread.sleep(1000);} catch(InterruptedException e) {}
CARDS.NadoWait = 0;}

if (CARDS.NadoWait==2) {
try {Thread.sleep(300);} catch(InterruptedException e) {}
CARDS.NadoWait = 0;}

if (CARDS.NadoWait==3) {

try {Thread.sleep(2500);} catch(InterruptedException e) {}
CARDS.NadoWait = 0;}

    if (CARDS.XX==0) {
        // YY 1 starts a new game (scores cleared, Pula 1), while YY 2, set by the next-round tap,
        // counts one more round.
        if (CARDS.YY==1) {for (i1 = 1; i1 <= 4; i1++) {Geld[i1]=0; Des[i1] = 0;} CARDS.Pula = 1;}
        if (CARDS.YY==2) CARDS.Pula++;

        CARDS.Names[1] = "PC";
        CARDS.Names[2] = "PC";
        if (!GAMES.AcGameOn) CARDS.Names[3] = CARDS.Players[CARDS.NPlayer][1];
        if (GAMES.AcGameOn) CARDS.Names[3] = GAMES.AcUser.Nick;

        //---Перемешиваем колоду---
        shuffleDeck();

        // Empty hand slots are "##" with rank and mark 99, which KolNum and the play checks never
        // match.
        for (i = 1; i <= 20; i++) {CARDS.cards_i[1][i] = "##";CARDS.cards_j[1][i] = 99;CARDS.cards_k[1][i] = 99;};
        for (i = 1; i <= 20; i++) {CARDS.cards_i[2][i] = "##";CARDS.cards_j[2][i] = 99;CARDS.cards_k[2][i] = 99;};
        for (i = 1; i <= 20; i++) {CARDS.cards_i[3][i] = "##";CARDS.cards_j[3][i] = 99;CARDS.cards_k[3][i] = 99;};
        for (i = 1; i <= 20; i++) {CARDS.cards_i[4][i] = "##";CARDS.cards_j[4][i] = 99;CARDS.cards_k[4][i] = 99;};
        for (i = 1; i <= 54; i++) {CARDS.Bito[i] = "##";}

        // Without jokers the two "j" entries are blanked and the first two blanks are refilled
        // from slots 54 and 53, so slots 1..52 hold the 52 other cards wherever the jokers fell;
        // with jokers at 10 and 54, slot 10 first receives the blank from 54 and then the card
        // from 53.
        if (OPrNoJok) {
        for (i = 1; i <= 54; i++) {if (CARDS.deckCards[i].substring(0,1).equals("j")) {CARDS.deckCards[i] = "##"; CARDS.deckRanks[i] = 99;}}
        for (i = 1; i <= 54; i++) {if (CARDS.deckCards[i].substring(0,1).equals("#")) {CARDS.deckCards[i] = CARDS.deckCards[54]; CARDS.deckRanks[i] = CARDS.deckRanks[54]; break;}}
        for (i = 1; i <= 54; i++) {if (CARDS.deckCards[i].substring(0,1).equals("#")) {CARDS.deckCards[i] = CARDS.deckCards[53]; CARDS.deckRanks[i] = CARDS.deckRanks[53]; break;}}
        }

        //Раздача трайца
        if (!OPrNoJok) {
        // With jokers the 54 cards go 18 to each seat; without them seats 1 and 2 get 17 and seat
        // 3 gets 18.
        for (i = 1; i <= 18; i++) {CARDS.cards_i[1][i] = CARDS.deckCards[i];} for (i = 1; i <= 18; i++) {CARDS.cards_j[1][i] = CARDS.deckRanks[i];} for (i = 1; i <= 18; i++) {CARDS.cards_k[1][i] = CARDS.deckMarks[i];}
        for (i = 1; i <= 18; i++) {CARDS.cards_i[2][i] = CARDS.deckCards[i+18];} for (i = 1; i <= 18; i++) {CARDS.cards_j[2][i] = CARDS.deckRanks[i+18];} for (i = 1; i <= 18; i++) {CARDS.cards_k[2][i] = CARDS.deckMarks[i+18];}
        for (i = 1; i <= 18; i++) {CARDS.cards_i[3][i] = CARDS.deckCards[i+36];} for (i = 1; i <= 18; i++) {CARDS.cards_j[3][i] = CARDS.deckRanks[i+36];} for (i = 1; i <= 18; i++) {CARDS.cards_k[3][i] = CARDS.deckMarks[i+36];}
        CARDS.Kol_Cards[1] = 18;
        CARDS.Kol_Cards[2] = 18;
        CARDS.Kol_Cards[3] = 18;
        }

        if (OPrNoJok) {
        for (i = 1; i <= 17; i++) {CARDS.cards_i[1][i] = CARDS.deckCards[i];} for (i = 1; i <= 17; i++) {CARDS.cards_j[1][i] = CARDS.deckRanks[i];} for (i = 1; i <= 17; i++) {CARDS.cards_k[1][i] = CARDS.deckMarks[i];}
        for (i = 1; i <= 17; i++) {CARDS.cards_i[2][i] = CARDS.deckCards[i+17];} for (i = 1; i <= 17; i++) {CARDS.cards_j[2][i] = CARDS.deckRanks[i+17];} for (i = 1; i <= 17; i++) {CARDS.cards_k[2][i] = CARDS.deckMarks[i+17];}
        for (i = 1; i <= 18; i++) {CARDS.cards_i[3][i] = CARDS.deckCards[i+34];} for (i = 1; i <= 18; i++) {CARDS.cards_j[3][i] = CARDS.deckRanks[i+34];} for (i = 1; i <= 18; i++) {CARDS.cards_k[3][i] = CARDS.deckMarks[i+34];}
        CARDS.Kol_Cards[1] = 17;
        CARDS.Kol_Cards[2] = 17;
        CARDS.Kol_Cards[3] = 18;
        }


        //---ОПРЕДЕЛИМ КТО ПЕРВЫЙ ПОЙДЕТ---
                if ((CARDS.Pula==1)&(!GAMES.AcGameOn)) {
                // In the first round the starter rotates with the round count (Kon, or KonL in the
                // AcGameOn mode): 7 gives 7 % 3 = 1 and seat 1, a remainder of 0 gives seat 3.
                // Later rounds start with Who1, the top finisher of the last round.
                if (CARDS.Kon[CARDS.NPlayer]%3==1) CARDS.Hod = 1;
                if (CARDS.Kon[CARDS.NPlayer]%3==2) CARDS.Hod = 2;
                if (CARDS.Kon[CARDS.NPlayer]%3==0) CARDS.Hod = 3;
                CARDS.XX = CARDS.Hod;
                }
                if ((CARDS.Pula==1)&(GAMES.AcGameOn)) {
                if (CARDS0.AcGame.KonL%3==1) CARDS.Hod = 1;
                if (CARDS0.AcGame.KonL%3==2) CARDS.Hod = 2;
                if (CARDS0.AcGame.KonL%3==0) CARDS.Hod = 3;
                CARDS.XX = CARDS.Hod;
                }


        HodDost = 0;
        HodKols = 0;
        SellectN = 0;
        SellectT = 1;
        for (i = 1; i <= 4; i++) {SellectC[i] = 0;}
        for (i = 1; i <= 4; i++) {OpensI[i] = "##";} for (i = 1; i <= 4; i++) {OpensJ[i] = 99;}
        for (i = 1; i <= 54; i++) {GPass[i] = false;}
        OchGPass = 1;
        CARDS.Och = 23;


        if (CARDS.Pula==1) {
        Who1 = 0;
        Who2 = 0;
        Who3 = 0;
        Who4 = 0;
        }

        for (i = 1; i <= 4; i++) {Geld[i] = 0;}
        for (i = 1; i <= 4; i++) {Kto[i] = 0;}
        if (CARDS.Pula>=2) {
        CARDS.XX = Who1;
        CARDS.Hod = Who1;
        }



        for (i = 1; i <= 4; i++) {SayP[i] = CARDS.Names[i];SayC[i] = "y";}
        NStol = 1;


        CARDS.YY = 1;
        CARDS.Koz = "#";
        CARDS.Och_Bito = 1;
        CARDS.Num_h = 1;
        CARDS.Move = false;
        CARDS.Number_Hod = 1;
        CARDS.FHod = CARDS.Hod;
        CARDS.RedItog = false;
        CARDS.CanToMenu = false;


        // XX goes to 0 after FHod has recorded the starter, so play waits for the start tap; Touch
        // then copies FHod into XX.
        CARDS.XX = 0;
        WasBulk = false;
        Act7 = false;
        Act8 = false;
        NadoClock = false;
        //---Null---
        SetCardsNul();

        //Места карт на столе
        xOpens[1] = Wi/2-(CARDS.WCard)*2-P(2)-P(1);
        // Four table slots centred on the canvas with gaps of about P(2); with Wi 800, card width
        // 100, P(1) 1 and P(2) 2 the slots start at x 197, 299, 401 and 503.
        xOpens[2] = Wi/2-(CARDS.WCard)*1-P(1);
        xOpens[3] = Wi/2+P(1);
        xOpens[4] = Wi/2+(CARDS.WCard)*1+P(2)+P(1);
        yOpens[1] = Hi/2-CARDS.HCard/2;
        yOpens[2] = yOpens[1];
        yOpens[3] = yOpens[1];
        yOpens[4] = yOpens[1];

        BMIn = CARDS.Popup(BMIn);
        for (j = 1; j <= 3; j++) {
            // Each hand is reordered by CARDS.Porydok and copied back with its new count before it
            // is drawn; seat 3 is drawn face up.
            Cards1 = CARDS.Porydok(CARDS.cards_i[j],CARDS.cards_j[j],CARDS.cards_k[j], (byte) 0, (byte) 1, CARDS.Koz);
            for (i1 = 1; i1 <= 20; i1++) {
                CARDS.cards_i[j][i1] = Cards1.CaI[i1];
                CARDS.cards_j[j][i1] = Cards1.CaJ[i1];
                CARDS.cards_k[j][i1] = Cards1.CaK[i1];
                CARDS.Kol_Cards[j] = Cards1.KolC;            }
            BMIn = DrawCards(BMIn, CARDS.cards_i[j],j==3,CARDS.TestOpenX,j,CARDS.Kol_Cards[j],AActivity,Pack);
        }
        CARDS.GSound = "S_TasoKo";
        try {Thread.sleep(200);} catch(InterruptedException e) {}



    // In the first round the labels show names; later rounds show last round's role labels until
    // play starts.
    if (CARDS.Pula==1) {for (i1 = 1; i1 <= 3; i1++) {BMIn = CARDS.SayPlayers(BMIn,CARDS.Names[i1],"y",i1);}}
    if (CARDS.Pula>=2) {for (i1 = 1; i1 <= 3; i1++) {BMIn = CARDS.SayPlayers(BMIn,SayP[i1],SayC[i1],i1);}}
    BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,SS71,"","","red",0,true);
    BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SS8,"","","red",0,false),AActivity,Pack);
    for (i1 = 1; i1 <= 3; i1++) {BMIn = Tabs(BMIn,i1,AActivity,Pack);}
    BMIn = RStol(BMIn);
    return BMIn;
    }


    //Ждём хода человека
    if (((CARDS.XX==3)&(CARDS.YY==1))&(!CARDS.Move)) {
        // User's turn: the screen is redrawn with the OK and pass states from Act7 and Act8, and
        // nothing changes until Touch sets YY to 2.
        BMIn = CARDS.Popup(BMIn);
        for (j = 1; j <= 3; j++) {
            BMIn = DrawCards(BMIn, CARDS.cards_i[j],j==3,CARDS.TestOpenX,j,CARDS.Kol_Cards[j],AActivity,Pack);
        }
        for (i1 = 1; i1 <= 2; i1++) {BMIn = CARDS.SayPlayers(BMIn,SayP[i1],SayC[i1],i1);}
        for (i1 = 1; i1 <= 3; i1++) {BMIn = Tabs(BMIn,i1,AActivity,Pack);}
        BMIn = RStol(BMIn);
        BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red",0,Act7);

            BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SS1,"","","red",0,Act8),AActivity,Pack);


        return BMIn;
    }


    //Компьютер думает: рисуем часы
    if ((((CARDS.XX==1)|(CARDS.XX==2))&NadoClock)) {

    // The clock frame is drawn once per computer move; NadoClock is cleared so the next frame goes
    // on to the move itself.
    NadoClock = false;
    BMIn = CARDS.Popup(BMIn);
    for (j = 1; j <= 3; j++)
    {
            BMIn = DrawCards(BMIn, CARDS.cards_i[j],j==3,CARDS.TestOpenX,j,CARDS.Kol_Cards[j],AActivity,Pack);
    }
    for (i1 = 1; i1 <= 3; i1++) {BMIn = CARDS.SayPlayers(BMIn,SayP[i1],SayC[i1],i1);}

    for (i1 = 1; i1 <= 3; i1++) {BMIn = Tabs(BMIn,i1,AActivity,Pack);}

    BMIn = RStol(BMIn);

    BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red",0,false);
    BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SS1,"","","red",0,false),AActivity,Pack);

    c.drawBitmap(CARDS.BMClock,null,new Rect(CARDS.Tc[CARDS.XX]-P(40),CARDS.Tb[CARDS.XX]+P(18),CARDS.Tc[CARDS.XX]-P(40)+P(20),CARDS.Td[CARDS.XX]-P(18)),pt);

    CARDS.Invalidate = true;

    return BMIn;}



    //Ход: выбор карт и начало полёта
    if (((CARDS.XX==1)|(CARDS.XX==2))&(!CARDS.Move)|((CARDS.XX==3)&(CARDS.YY>=2))&(!CARDS.Move)) {

    // Entered by a computer seat, or by seat 3 after OK or pass, while no card is flying. The YY
    // != 3 test keeps IntHod from running again while a multi-card play is still being sent card
    // by card.
    if ((CARDS.XX<=2)&(CARDS.YY!=3)) {IntHod(CARDS.XX);CARDS.YY = 2;}
    // An empty selection is a pass: Puts records it, the labels are redrawn and a 0.3-second pause
    // follows; no flight starts.
    if ((SellectN==0)&(CARDS.YY==2)) {
    BMIn = CARDS.Popup(BMIn);
    for (j = 1; j <= 3; j++)
    {
        BMIn = DrawCards(BMIn, CARDS.cards_i[j],j==3,CARDS.TestOpenX,j,CARDS.Kol_Cards[j],AActivity,Pack);
    }
    for (i1 = 1; i1 <= 3; i1++) BMIn = Tabs(BMIn,i1,AActivity,Pack);
    BMIn = RStol(BMIn);

    BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red",0,false);
    BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SS1,"","","red",0,false),AActivity,Pack);

    CARDS.YY = 2;
    Puts(CARDS.XX,1,AActivity,Pack);
    for (i1 = 1; i1 <= 3; i1++) BMIn = CARDS.SayPlayers(BMIn,SayP[i1],SayC[i1],i1);
    CARDS.NadoWait = 2;
    CARDS.Invalidate = true;
    return BMIn;}


    // The committed play sets the rank to beat: 14 when only jokers were chosen, otherwise the
    // rank of a chosen non-joker.
    if ((SellectN>=1)&(CARDS.YY==2)) {
    HodKols = SellectN;
    SayP[CARDS.XX] = CARDS.GetStr("L_Go_",CARDS.W_L,AActivity,Pack);SayC[CARDS.XX] = "b";

    //Предыдущему игроку с картами возвращаем имя
    KoN = 4;
    if (CARDS.CardN==91) KoN = 3;
    i = (byte) (CARDS.XX-1);
    if (i==0) i = KoN;
    if (CARDS.Kol_Cards[i]==0) {i--; if (i==0) i = KoN;}
    if ((CARDS.CardN==92)&(CARDS.Kol_Cards[i]==0)) {i--; if (i==0) i = KoN;}
    SayP[i] = CARDS.Names[i]; SayC[i] = "y";

    //Снимаем все селекты
    SetCardsNul();

    B1 = ((CARDS.cards_j[CARDS.XX][SellectC[1]]==14)|(SellectC[1]==0))
    &((CARDS.cards_j[CARDS.XX][SellectC[2]]==14)|(SellectC[2]==0))
    &((CARDS.cards_j[CARDS.XX][SellectC[3]]==14)|(SellectC[3]==0))
    &((CARDS.cards_j[CARDS.XX][SellectC[4]]==14)|(SellectC[4]==0));
    if (B1) {HodDost = 14;}

    // Running from slot 4 down leaves the rank of the lowest chosen slot.
    for (j = 4; j >= 1; j--) {if ((SellectC[j]!=0)&&(CARDS.cards_j[CARDS.XX][SellectC[j]]!=14)) {HodDost = CARDS.cards_j[CARDS.XX][SellectC[j]];}}

    }



    // A single card flies from its hand position to table slot 1; its x position is taken before
    // it is removed and the hand is reordered.
    if ((SellectN==1)&(CARDS.YY==2)) {
        CARDS.CardFly = CARDS.cards_i[CARDS.XX][SellectC[1]];
        CardFlyI = CARDS.cards_i[CARDS.XX][SellectC[1]];
        CardFlyJ = CARDS.cards_j[CARDS.XX][SellectC[1]];
        CardFlyK = CARDS.cards_k[CARDS.XX][SellectC[1]];
        int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX],CARDS.Kc[CARDS.XX],CARDS.Kb[CARDS.XX],CARDS.Kol_Cards[CARDS.XX]);
        CARDS.x_FlyCard = LKoIm[SellectC[1]];
        CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
        CARDS.x_FlyFrom = CARDS.x_FlyCard;
        CARDS.y_FlyFrom = CARDS.y_FlyCard;
        CARDS.x_FlyTo = xOpens[1];
        CARDS.y_FlyTo = yOpens[1];
        CARDS.cards_i[CARDS.XX][SellectC[1]] = "##";
        CARDS.cards_j[CARDS.XX][SellectC[1]] = 99;
        CARDS.cards_k[CARDS.XX][SellectC[1]] = 99;
        CARDS.Kol_Cards[CARDS.XX]--;
        //Порядок
        Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte) 0, (byte) 1, CARDS.Koz);
        for (i1 = 1; i1 <= 20; i1++) {CARDS.cards_i[CARDS.XX][i1] = Cards1.CaI[i1]; CARDS.cards_j[CARDS.XX][i1] = Cards1.CaJ[i1]; CARDS.cards_k[CARDS.XX][i1] = Cards1.CaK[i1]; CARDS.Kol_Cards[CARDS.XX] = Cards1.KolC;}
        //Снимаем все селекты
        SellectN = 0;
        SellectC[1] = 0;
        SellectT = 1;
        CARDS.YY = 3;

        NStol = 1;
    }



       // For several cards the chosen faces are first copied to SaveI/J/K in table-slot order,
       // because hand slot numbers change each time the hand is reordered. Each later pass sends
       // one card: it finds the first queued face, looks up its current slot by face string,
       // removes it, reorders the hand and flies it to its table slot.
       if (SellectN>=2) {
        if (CARDS.YY==2) {
            for (j = 1; j <= 4; j++) {SaveI[j] = "##";SaveJ[j] = 99;SaveK[j] = 99;}
            for (j = 1; j <= 4; j++) {if (SellectC[j]!=0) {
            SaveI[j] = CARDS.cards_i[CARDS.XX][SellectC[j]];
            SaveJ[j] = CARDS.cards_j[CARDS.XX][SellectC[j]];
            SaveK[j] = CARDS.cards_k[CARDS.XX][SellectC[j]];
            }}
        NStol = 1;
        }
        CARDS.YY = 3;
        for (j = 1; j <= 4; j++) {if (!SaveI[j].equals("##")) {
            for (i = 1; i <= 20; i++) {if (CARDS.cards_i[CARDS.XX][i].equals(SaveI[j])) k = (byte)i;}
                CARDS.CardFly = CARDS.cards_i[CARDS.XX][k];
                CardFlyI = CARDS.cards_i[CARDS.XX][k];
                CardFlyJ = CARDS.cards_j[CARDS.XX][k];
                CardFlyK = CARDS.cards_k[CARDS.XX][k];
                int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX],CARDS.Kc[CARDS.XX],CARDS.Kb[CARDS.XX],CARDS.Kol_Cards[CARDS.XX]);
                CARDS.cards_i[CARDS.XX][k] = "##";
                CARDS.cards_j[CARDS.XX][k] = 99;
                CARDS.cards_k[CARDS.XX][k] = 99;
                CARDS.Kol_Cards[CARDS.XX]--;
                Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte) 0, (byte) 1, CARDS.Koz);
                for (i1 = 1; i1 <= 20; i1++) {CARDS.cards_i[CARDS.XX][i1] = Cards1.CaI[i1]; CARDS.cards_j[CARDS.XX][i1] = Cards1.CaJ[i1]; CARDS.cards_k[CARDS.XX][i1] = Cards1.CaK[i1]; CARDS.Kol_Cards[CARDS.XX] = Cards1.KolC;}
                CARDS.x_FlyCard = LKoIm[k];
                CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
                CARDS.x_FlyFrom = CARDS.x_FlyCard;
                CARDS.y_FlyFrom = CARDS.y_FlyCard;
                CARDS.x_FlyTo = xOpens[j];
                CARDS.y_FlyTo = yOpens[j];
                SaveI[j] = "##";
                SaveJ[j] = 99;
                SaveK[j] = 99;
                // SellectC is cleared because the old slot numbers no longer match the reordered
                // hand; SellectN keeps the card count until the play completes.
                for (i = 1; i <= 4; i++) {SellectC[i] = 0;}
                break;
        }}

    }


    CARDS.Move = true;
    }



    // Sweeping: YY names the table slot whose card now flies off past the left edge.
    if (((CARDS.XX==5)&(!CARDS.Move))) {
        CARDS.CardFly = OpensI[CARDS.YY];
        CardFlyI = OpensI[CARDS.YY];
        CARDS.x_FlyCard = xOpens[CARDS.YY];
        CARDS.y_FlyCard = yOpens[CARDS.YY];
        CARDS.x_FlyFrom = CARDS.x_FlyCard;
        CARDS.y_FlyFrom = CARDS.y_FlyCard;
        CARDS.x_FlyTo = -CARDS.WCard;
        CARDS.y_FlyTo = CARDS.y_FlyCard;
        OpensI[CARDS.YY] = "##";
        CARDS.Move = true;
    }


    //---АНИМАЦИЯ---
    if (((CARDS.XX>=1)&(CARDS.XX<=5))&CARDS.Move) {
    BMIn = CARDS.Popup(BMIn);
    for (j = 1; j <= 3; j++) {
            BMIn = DrawCards(BMIn, CARDS.cards_i[j],j==3,CARDS.TestOpenX,j,CARDS.Kol_Cards[j],AActivity,Pack);
    }
    for (i1 = 1; i1 <= 3; i1++) BMIn = CARDS.SayPlayers(BMIn,SayP[i1],SayC[i1],i1);
    BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red",0,false);
    BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SS1,"","","red",0,false),AActivity,Pack);
    for (i1 = 1; i1 <= 3; i1++) {BMIn = Tabs(BMIn,i1,AActivity,Pack);}
    BMIn = RStol(BMIn);
    // Moves the card up to (O_Speed-1)*10+1 pixels per frame along its longer axis, computing the
    // other coordinate from the start point with integer division so it ends exactly on target.
    // With O_Speed 3 that is 21 steps; from (100,500) to (300,300) x reaches 121 and y = 500 -
    // 200*21/200 = 479.
    for (i1 = 1; i1 <= (CARDS.O_Speed-1)*10+1; i1++) {
    if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.x_FlyTo>=CARDS.x_FlyFrom)) {CARDS.x_FlyCard++;CARDS.y_FlyCard = CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);}
    if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.x_FlyTo<CARDS.x_FlyFrom)) {CARDS.x_FlyCard--;CARDS.y_FlyCard = CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);}
    if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)<Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.y_FlyTo>=CARDS.y_FlyFrom)) {CARDS.y_FlyCard++;CARDS.x_FlyCard = CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);}
    if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)<Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.y_FlyTo<CARDS.y_FlyFrom)) {CARDS.y_FlyCard--;CARDS.x_FlyCard = CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);}
    // The loop stops on arrival so the card never passes its target.
    if ((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo)) break;
    }



    // A face of "00" is drawn as a card back.
    if (CARDS.CardFly.equals("00")) {BMIn = CARDS.Card_B(BMIn,CARDS.x_FlyCard,CARDS.y_FlyCard);} else {BMIn = CARDS.Card_W(BMIn,CARDS.CardFly,CARDS.x_FlyCard,CARDS.y_FlyCard);}


    // Until arrival the frame ends here with a 3 ms pause and a redraw request.
    if (!((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo))) {try {Thread.sleep(3);} catch(InterruptedException e) {}CARDS.Invalidate = true; return BMIn;}

    if ((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo)) {

    CARDS.Move = false;
    B1 = false;

        //Конец ходов
        if ((!B1)&((CARDS.XX==1)|(CARDS.XX==2)|(CARDS.XX==3))&(CARDS.YY==3)&(SellectN==0)) {
        // A single card has landed: it goes into slot NStol, the turn state resets and Puts
        // records the play; NadoClock makes the next computer seat show its clock first.
        CARDS.GSound = "S_HodsDo";
        OpensI[NStol] = CardFlyI;
        OpensJ[NStol] = CardFlyJ;
        OpensK[NStol] = CardFlyK;

        if ((CARDS.XX==3)&(CARDS.Kol_Cards[CARDS.XX]!=0)) Act7 = true;

        SellectN = 0;
        SellectC[1] = 0;
        SellectT = 1;
        CARDS.YY = 1;
        B1 = true;
        if (CARDS.XX<=2) NadoClock = true;

        Puts(CARDS.XX,2,AActivity,Pack);
        for (i1 = 1; i1 <= 3; i1++) BMIn = CARDS.SayPlayers(BMIn,SayP[i1],SayC[i1],i1);
        }

        // One card of a multi-card play has landed; the play is recorded only when NStol reaches
        // SellectN, otherwise NStol advances and the next frame sends the next card.
        if ((!B1)&((CARDS.XX==1)|(CARDS.XX==2)|(CARDS.XX==3))&(CARDS.YY==3)&(SellectN>=2)) {
        CARDS.GSound = "S_HodsDo";
        OpensI[NStol] = CardFlyI;
        OpensJ[NStol] = CardFlyJ;
        OpensK[NStol] = CardFlyK;

       if (NStol==SellectN) {
        if ((CARDS.XX==3)&(CARDS.Kol_Cards[CARDS.XX]!=0)) Act7 = true;
        SellectN = 0;
        SellectT = 1;
        CARDS.YY = 1;
        Puts(CARDS.XX,2,AActivity,Pack);
        for (i1 = 1; i1 <= 3; i1++) BMIn = CARDS.SayPlayers(BMIn,SayP[i1],SayC[i1],i1);
       } else
       NStol++;
        }



        //Убираем карты со стола
        if ((!B1)&(CARDS.XX==5)) {
            // After each swept card YY moves to the next slot, and an empty slot or slot 5 ends
            // the sweep; && keeps OpensI[5] from being read, as that array has indices 0..4.
            CARDS.YY++;
            //Стол пуст
            if (CARDS.YY==5) CARDS.XX = 7;
            if ((CARDS.YY<=4)&&(OpensI[CARDS.YY].equals("##"))) {
                CARDS.XX = 7;
            }

        // XX 7 is only a marker inside this block: XX returns to SaveXX and Puts opens a new
        // trick, moving the turn on from that seat.
        if (CARDS.XX==7) {
            CARDS.XX = SaveXX;
            Puts(CARDS.XX,3,AActivity,Pack);
            CARDS.YY = 1;
        }
        }




        try {Thread.sleep(3);} catch(InterruptedException e) {}
        CARDS.Invalidate = true;
    return BMIn;
    }
    }



    //----КОНЕЦ КОНА «10» или КОНЕЦ ИГРЫ «11»
    if ((CARDS.XX==10)|(CARDS.XX==11)) {


    // End screens: every hand is shown face up, and YY is set to 1, which Touch requires for the
    // next-round tap.
    for (i2 = 1; i2 <= 3; i2++) {BMIn = CARDS.SayPlayers(BMIn,SayP[i2],SayC[i2],i2);}
    BMIn = CARDS.Popup(BMIn);

    for (j = 1; j <= 3; j++) BMIn = DrawCards(BMIn, CARDS.cards_i[j],true,CARDS.TestOpenX,j,CARDS.Kol_Cards[j],AActivity,Pack);
    BMIn = TablizaN1(BMIn,AActivity,Pack);
    for (i2 = 1; i2 <= 3; i2++) {BMIn = Tabs(BMIn,i2,AActivity,Pack);}

    CARDS.YY = 1;
    String SS = CARDS.GetStr("L_Next_Kon_",CARDS.W_L,AActivity,Pack);
    if (CARDS.XX==10) {
    BMIn = RStol(BMIn);
    BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,SS,"","","red",0,true);
    BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SS8,"","","red",0,false);
    }

    // At game end the table is cleared, only the exit button is on, and the verdict comes from the
    // sign of Res, followed by its value.
    if (CARDS.XX==11) {
        for (i2 = 1; i2 <= 4; i2++) OpensI[i2] = "##";
        BMIn = RStol(BMIn);
        BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,SS,"","","red",0,false);
        BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SS8,"","","red",0,true);

        CARDS.CanToMenu = true;

        int resID = AActivity.getResources().getIdentifier("ramkax", "drawable", Pack);
        Bitmap BM = BitmapFactory.decodeResource(AActivity.getResources(),resID);
        c.drawBitmap(BM,null,new Rect(Wi/2-P(128),Hi/2-P(83),Wi/2+P(128),Hi/2+P(83)),pt);

        if (CARDS.Res>0) BMIn = GAMES.MyWrite3D(BMIn,CARDS.GetStr("L_Win_",CARDS.W_L,AActivity,Pack),P(20),Color.RED,0,Wi,Hi/2-P(20),(byte) 4);
        if (CARDS.Res<0) BMIn = GAMES.MyWrite3D(BMIn,CARDS.GetStr("L_Won_",CARDS.W_L,AActivity,Pack),P(20),Color.RED,0,Wi,Hi/2-P(20),(byte) 4);
        if (CARDS.Res==0) BMIn = GAMES.MyWrite3D(BMIn,CARDS.GetStr("L_Nih_",CARDS.W_L,AActivity,Pack),P(20),Color.RED,0,Wi,Hi/2-P(20),(byte) 4);
        BMIn = GAMES.MyWrite3D(BMIn,CARDS.GetStr("L_Resul_",CARDS.W_L,AActivity,Pack) + " " + CARDS.Res,P(20),Color.RED,0,Wi,Hi/2+P(30),(byte) 4);



    }
    return BMIn;
    }

return BMIn;
}

/**
 * Handles one tap, and only taps with Mode 1: each handler that takes the tap sets DoIt to false,
 * so later handlers skip it. In turn it starts play, flips the tab view, chooses or unchooses seat
 * 3's cards, commits a play or pass, and starts the next round. Pula is handed back unchanged.
 */
public static final TPres3Touch Touch(boolean DoIt,float touchX,float touchY,int Mode,byte Pula,boolean Move,int WCard,int HCard){

TPres3Touch Result = new TPres3Touch();

Result.GSound = "";

int i;
int j;
int i1;
byte Log = 0;
// Start tap: while XX is 0 the OK button hands the turn to the starter saved in FHod; seat 1 also
// gets the clock frame.
boolean B1 = DoIt&(Mode==1)&(touchX > CARDS.xBtn7)&(touchX < CARDS.xBtn7 + CARDS.KnopL)&(touchY > CARDS.yBtn7)&(touchY < CARDS.yBtn7 + CARDS.KnopH);
//NextHod
if (((CARDS.XX==0)&(B1))) {DoIt = false; CARDS.XX = CARDS.FHod; if (CARDS.XX==1) NadoClock = true;}



//Переключения табов
B1 = !Move;
// Tapping seat 3's tab flips ModeTabs between round points and running totals, once play has
// started.
if ((B1)&(DoIt&(Mode==1)&(touchX > CARDS.Ta[3]) & (touchX < CARDS.Tc[3]) & (touchY > CARDS.Tb[3]) & (touchY < CARDS.Td[3])&(CARDS.XX!=0))) {
    DoIt = false;
    if (ModeTabs==1) ModeTabs = 2; else ModeTabs = 1;
}



//---Выбор карты в руке---
B1 = !Move;

// Card taps count only for seat 3 on its turn and while no card is flying.
if ((B1)&(DoIt&(Mode==1)&(touchX > CARDS.Ka[3]) & (touchX < CARDS.Kc[3]) & (touchY > CARDS.Kb[3]) & (touchY < CARDS.Kd[3])&(CARDS.XX==3))) {
int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[3],CARDS.Kc[3],CARDS.Kb[3],CARDS.Kol_Cards[3]);

CARDS.Num_Click = 0;
// A card's hit zone runs from its own x to one pixel before the next card's x, and the last card
// gets its full width; with x positions 100, 130 and 160 a tap at 145 chooses card 2.
for (i = 1; i <= CARDS.Kol_Cards[3]; i++) {
if ((touchX >= LKoIm[i]) & (touchX <= LKoIm[i + 1] - 1)&(!CARDS.cards_i[3][i].equals("##"))) {
    CARDS.Num_Click = (byte) i;
}
}
if ((touchX >= LKoIm[CARDS.Kol_Cards[3]])&(touchX <= LKoIm[CARDS.Kol_Cards[3]] + (WCard) - 1)&(!CARDS.cards_i[3][CARDS.Kol_Cards[3]].equals("##"))) CARDS.Num_Click = CARDS.Kol_Cards[3];



  if (CARDS.Num_Click!=0)
  {

          // A refused tap plays the error sound and leaves the selection as it is; CARDS.GLog
          // keeps the result.
          Log = Proverka(CARDS.Num_Click);
          if (Log!=0) {
          Result.GSound = "S_Wrongs";
          CARDS.GLog = Log;
          DoIt = false;
          }


          if (Log==0) {


          DoIt = false;
          j = 0;
          for (i1 = 1; i1 <= 4; i1++) {if (SellectC[i1]==CARDS.Num_Click) j = i1;}

          // Tapping a chosen card removes it and shifts the later slots left to keep the list
          // packed: {5,7,9,0} minus 7 gives {5,9,0,0}.
          if (j!=0) {
          Result.GSound = "S_DiN";
          SellectC[j] = 0;
          SellectN--;
          if (SellectC[1]==0) {SellectC[1] = SellectC[2];SellectC[2] = SellectC[3];SellectC[3] = SellectC[4];SellectC[4] = 0;
          } else if (SellectC[2]==0) {SellectC[2] = SellectC[3];SellectC[3] = SellectC[4];SellectC[4] = 0;
          } else if (SellectC[3]==0) {SellectC[3] = SellectC[4];SellectC[4] = 0;}
          if (SellectN==1) SellectT = 1;
          }

          //Больше четырёх карт не выбрать
          if ((j==0)&(SellectN<4)) {
          Result.GSound = "S_DiY";
          SellectN++;
          SellectC[SellectN] = CARDS.Num_Click;
          }

          //---НАДО ЛИ ПАС???---
          B1 = ((SellectN==HodKols)&(HodDost!=0));
          // OK is offered on a lead once any card is chosen, or when answering once exactly
          // HodKols are chosen; pass only when answering with nothing chosen.
          Act7 = ((SellectN>0)&(HodDost==0)) | B1;
          Act8 = ((SellectN==0)&(HodDost!=0));

          }

  }

}



//---Кнопка нажата---
B1 = DoIt&(Mode==1)&(touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH);
// OK while seat 3 is on turn sets YY to 2, so the next frame commits the selection.
if ((( (CARDS.XX==3) & B1 & Act7 ))) {
DoIt = false;
CARDS.YY = 2;
}



B1 = DoIt&(Mode==1)&(touchX > CARDS.xBtn8) & (touchX < CARDS.xBtn8 + CARDS.KnopL) & (touchY > CARDS.yBtn8) & (touchY < CARDS.yBtn8 + CARDS.KnopH)&(CARDS.XX==3);
// The pass button is taken while it is on (Act8). DrawGame091 logs a pass when SellectN is 0.
if ((( (Act8) & B1 ))) {
DoIt = false;
CARDS.YY = 2;
}



//---CLICK NA NEXTHOD---
B1 = DoIt&(Mode==1)&(touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH)&(CARDS.XX==10);
// Next-round tap: XX 0 with YY 2 makes the next frame deal a new round and raise Pula.
if ((( (CARDS.YY==1) & B1 ))) {
DoIt = false;
CARDS.XX = 0;
CARDS.YY = 2;
}



Result.DoIt = DoIt;
Result.Pula = Pula;

return Result;
}

/**
 * Result of Touch: whether the tap is still unused, the Pula value passed in, and a sound name to
 * play ("" for none).
 */
public static class TPres3Touch
{
  	public boolean DoIt;
  	public byte Pula;
  	public String GSound = "";
}

}
