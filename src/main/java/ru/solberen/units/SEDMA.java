/*
 * Runs a four-seat trick-taking card game in two rule sets chosen by Sedma: 1 uses a 32-card deck,
 * and 4 uses a 52-card deck and is labelled Ristikontra on screen. Seats 1 and 3 score for team 1
 * and seats 2 and 4 for team 2, and seat 4 is the human player. DrawGame098 is called once per
 * frame and works as a state machine over CARDS.XX and CARDS.YY: XX 0 starts a deal, 1–4 is the
 * seat to play, 31–34 deals a deck card to seat XX-30, 5 sweeps a finished trick away and 6 shows
 * the deal's result. Touch turns the human's taps into XX/YY changes that the next frame acts on.
 * Seats 1–3 pick cards through IntHod, which samples possible hands for the unseen cards and
 * scores each candidate with the recursive OptimHod. All state is shared through static fields
 * here and in CARDS.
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
 * Every member is static and holds game state kept across frames and shared with CARDS;
 * TSedmaTouch is the only nested type and serves as Touch's return value.
 */
public class SEDMA {
  /**
   * Deck size for the current mode, 32 or 52, set when a deal starts; loops over NoCards, IsCards
   * and the IntHod card pools stop at this index.
   */
  public static byte SKK;
  /**
   * Set by IntHod to whether the seat it is searching for is seat 2.
   */
  public static boolean TE = false;

  /**
   * Indexed by seat 1..4, slots 1..52: cards known not to be in that seat's hand. AnalizHods adds
   * every played card to all four rows, '##' marks a free slot, and both tables are reset to '##'
   * when a deal starts.
   */
  public static String[][] NoCards = new String[5][53];
  /**
   * Per seat, cards known to be in that seat's hand; IntHod compacts these rows in place through
   * its parameters.
   */
  public static String[][] IsCards = new String[5][53];
  public static String Test1="", Test2="", Test3="";
  /**
   * Kols, Win and Geld are indexed by team: 1 for seats 1 and 3, 2 for seats 2 and 4. Index 0 is
   * unused, and only teams 1 and 2 are reset at a new deal.
   */
  public static int[] Kols = new int[3];
  public static int[] Win = new int[3];
  /**
   * Card points each team has taken in the current deal; IntHod reads them as the starting scores
   * of its search.
   */
  public static int[] Geld = new int[5];
  /**
   * A nonzero value makes the human-turn screen draw an error mark through CARDS.DrawErMan; it is
   * set back to 0 whenever a card is played or picked.
   */
  public static byte GLog = 0;
  /**
   * Running game totals per team. The game ends once either total reaches 200, and a new game (XX
   * 0 with YY 1) sets both back to 0.
   */
  public static int[] Des = new int[4];
  // The deal's result is added to Des once, on the first frame of the end screen.
  public static boolean DesAdded;
  /**
   * Lets the empty-deck sound play only once per deal; cleared when a deal starts.
   */
  public static boolean WasBulk = false;
  /**
   * Rule set: 1 gives 4-card hands from b1's 32-card table, 4 gives 6-card hands from b2's 52-card
   * table. Some checks test <=2 or >=3 instead, which splits these two values the same way.
   */
  public static byte Sedma = 1;

  /**
   * Scales a size given in base pixels to the screen by CARDS.KK and rounds to the nearest int;
   * with KK 1.5, P(25) is 37.5 rounded to 38.
   */
  public static final int P(int x) {
    return Math.round(x * CARDS.KK);
  }
  /**
   * Shuffles the 32-card deck into slots 1..32 of CARDS.d (card text), CARDS.e (strength used to
   * compare cards) and CARDS.q (always 0 here), and always returns true. Card numbers 1..32 come
   * in groups of four sharing a rank, one per suit character.
   */
  public static final boolean b1() {
boolean Result = false;
int i, p;
int SkolkoC = 32;
int[] pp = new int[65];
int[] Cards = new int[65];
// Slots 1..32 start at 0, so the first draws are compared against zeros and can never clash, since
// every draw is at least 1.
for (i=1; i<=SkolkoC; i++) pp[i]=0;
p=SkolkoC+1;
// keep a random card number only if it differs from the previous SkolkoC ones
while (p<=2*SkolkoC) {
 // Math.random() is below 1, so the value lies in 1..SkolkoC. p advances only on acceptance, so a
 // clash just redraws into the same slot. The comparisons reach back over every earlier accepted
 // value, which leaves slots 33..64 holding a permutation of 1..32.
 pp[p]=(int)(Math.random()*SkolkoC+1);
 if  ((pp[p]==pp[p-1]) |
      (pp[p]==pp[p-2]) |
      (pp[p]==pp[p-3]) |
      (pp[p]==pp[p-4]) |
      (pp[p]==pp[p-5]) |
      (pp[p]==pp[p-6]) |
      (pp[p]==pp[p-7]) |
      (pp[p]==pp[p-8]) |
      (pp[p]==pp[p-9]) |
      (pp[p]==pp[p-10]) |
      (pp[p]==pp[p-11]) |
      (pp[p]==pp[p-12]) |
      (pp[p]==pp[p-13]) |
      (pp[p]==pp[p-14]) |
      (pp[p]==pp[p-15]) |
      (pp[p]==pp[p-16]) |
      (pp[p]==pp[p-17]) |
      (pp[p]==pp[p-18]) |
      (pp[p]==pp[p-19]) |
      (pp[p]==pp[p-20]) |
      (pp[p]==pp[p-21]) |
      (pp[p]==pp[p-22]) |
      (pp[p]==pp[p-23]) |
      (pp[p]==pp[p-24]) |
      (pp[p]==pp[p-25]) |
      (pp[p]==pp[p-26]) |
      (pp[p]==pp[p-27]) |
      (pp[p]==pp[p-28]) |
      (pp[p]==pp[p-29]) |
      (pp[p]==pp[p-30]) |
      (pp[p]==pp[p-31]) |
      (pp[p]==pp[p-32]));
 else {Cards[p]=pp[p]; p++;}
}
// Moves the permutation down to slots 1..32, where the mapping below reads it.
for (i=1; i<=SkolkoC; i++) pp[i]=Cards[i+SkolkoC];
for (i=1; i<=SkolkoC; i++) {
// Strength table for this deck: text starting with '7' gets 8, the highest value; '8' and '9' get
// 1 and 2; 'В', 'Д' and 'К' get 3 to 5; '1' gets 6 and 'Т' gets 7. Equal strength means equal
// rank, which Who_Take and WhoVz rely on.
if (pp[i]==1) {CARDS.d[i]="7ч"; CARDS.e[i]=8;CARDS.q[i]=0;}
if (pp[i]==2) {CARDS.d[i]="7б"; CARDS.e[i]=8;CARDS.q[i]=0;}
if (pp[i]==3) {CARDS.d[i]="7к"; CARDS.e[i]=8;CARDS.q[i]=0;}
if (pp[i]==4) {CARDS.d[i]="7п"; CARDS.e[i]=8;CARDS.q[i]=0;}
if (pp[i]==5) {CARDS.d[i]="8ч"; CARDS.e[i]=1;CARDS.q[i]=0;}
if (pp[i]==6) {CARDS.d[i]="8б"; CARDS.e[i]=1;CARDS.q[i]=0;}
if (pp[i]==7) {CARDS.d[i]="8к"; CARDS.e[i]=1;CARDS.q[i]=0;}
if (pp[i]==8) {CARDS.d[i]="8п"; CARDS.e[i]=1;CARDS.q[i]=0;}
if (pp[i]==9) {CARDS.d[i]="9ч"; CARDS.e[i]=2;CARDS.q[i]=0;}
if (pp[i]==10) {CARDS.d[i]="9б"; CARDS.e[i]=2;CARDS.q[i]=0;}
if (pp[i]==11) {CARDS.d[i]="9к"; CARDS.e[i]=2;CARDS.q[i]=0;}
if (pp[i]==12) {CARDS.d[i]="9п"; CARDS.e[i]=2;CARDS.q[i]=0;}
if (pp[i]==13) {CARDS.d[i]="1ч"; CARDS.e[i]=6;CARDS.q[i]=0;}
if (pp[i]==14) {CARDS.d[i]="1б"; CARDS.e[i]=6;CARDS.q[i]=0;}
if (pp[i]==15) {CARDS.d[i]="1к"; CARDS.e[i]=6;CARDS.q[i]=0;}
if (pp[i]==16) {CARDS.d[i]="1п"; CARDS.e[i]=6;CARDS.q[i]=0;}
if (pp[i]==17) {CARDS.d[i]="Вч"; CARDS.e[i]=3;CARDS.q[i]=0;}
if (pp[i]==18) {CARDS.d[i]="Вб"; CARDS.e[i]=3;CARDS.q[i]=0;}
if (pp[i]==19) {CARDS.d[i]="Вк"; CARDS.e[i]=3;CARDS.q[i]=0;}
if (pp[i]==20) {CARDS.d[i]="Вп"; CARDS.e[i]=3;CARDS.q[i]=0;}
if (pp[i]==21) {CARDS.d[i]="Дч"; CARDS.e[i]=4;CARDS.q[i]=0;}
if (pp[i]==22) {CARDS.d[i]="Дб"; CARDS.e[i]=4;CARDS.q[i]=0;}
if (pp[i]==23) {CARDS.d[i]="Дк"; CARDS.e[i]=4;CARDS.q[i]=0;}
if (pp[i]==24) {CARDS.d[i]="Дп"; CARDS.e[i]=4;CARDS.q[i]=0;}
if (pp[i]==25) {CARDS.d[i]="Кч"; CARDS.e[i]=5;CARDS.q[i]=0;}
if (pp[i]==26) {CARDS.d[i]="Кб"; CARDS.e[i]=5;CARDS.q[i]=0;}
if (pp[i]==27) {CARDS.d[i]="Кк"; CARDS.e[i]=5;CARDS.q[i]=0;}
if (pp[i]==28) {CARDS.d[i]="Кп"; CARDS.e[i]=5;CARDS.q[i]=0;}
if (pp[i]==29) {CARDS.d[i]="Тч"; CARDS.e[i]=7;CARDS.q[i]=0;}
if (pp[i]==30) {CARDS.d[i]="Тб"; CARDS.e[i]=7;CARDS.q[i]=0;}
if (pp[i]==31) {CARDS.d[i]="Тк"; CARDS.e[i]=7;CARDS.q[i]=0;}
if (pp[i]==32) {CARDS.d[i]="Тп"; CARDS.e[i]=7;CARDS.q[i]=0;}
}
Result=true;
return Result;
}
  /**
   * Same rejection shuffle for the 52-card deck, filling slots 1..52 of CARDS.d, e and q; always
   * returns true.
   */
  public static final boolean b2() {
boolean Result = false;
int i, p;
int SkolkoC = 52;
int[] pp = new int[105];
int[] Cards = new int[105];
for (i=1; i<=SkolkoC; i++) pp[i]=0;
p=SkolkoC+1;
// keep a random card number only if it differs from the previous SkolkoC ones
while (p<=2*SkolkoC) {
 pp[p]=(int)(Math.random()*SkolkoC+1);
 if  ((pp[p]==pp[p-1]) |
      (pp[p]==pp[p-2]) |
      (pp[p]==pp[p-3]) |
      (pp[p]==pp[p-4]) |
      (pp[p]==pp[p-5]) |
      (pp[p]==pp[p-6]) |
      (pp[p]==pp[p-7]) |
      (pp[p]==pp[p-8]) |
      (pp[p]==pp[p-9]) |
      (pp[p]==pp[p-10]) |
      (pp[p]==pp[p-11]) |
      (pp[p]==pp[p-12]) |
      (pp[p]==pp[p-13]) |
      (pp[p]==pp[p-14]) |
      (pp[p]==pp[p-15]) |
      (pp[p]==pp[p-16]) |
      (pp[p]==pp[p-17]) |
      (pp[p]==pp[p-18]) |
      (pp[p]==pp[p-19]) |
      (pp[p]==pp[p-20]) |
      (pp[p]==pp[p-21]) |
      (pp[p]==pp[p-22]) |
      (pp[p]==pp[p-23]) |
      (pp[p]==pp[p-24]) |
      (pp[p]==pp[p-25]) |
      (pp[p]==pp[p-26]) |
      (pp[p]==pp[p-27]) |
      (pp[p]==pp[p-28]) |
      (pp[p]==pp[p-29]) |
      (pp[p]==pp[p-30]) |
      (pp[p]==pp[p-31]) |
      (pp[p]==pp[p-32]) |
      (pp[p]==pp[p-33]) |
      (pp[p]==pp[p-34]) |
      (pp[p]==pp[p-35]) |
      (pp[p]==pp[p-36]) |
      (pp[p]==pp[p-37]) |
      (pp[p]==pp[p-38]) |
      (pp[p]==pp[p-39]) |
      (pp[p]==pp[p-40]) |
      (pp[p]==pp[p-41]) |
      (pp[p]==pp[p-42]) |
      (pp[p]==pp[p-43]) |
      (pp[p]==pp[p-44]) |
      (pp[p]==pp[p-45]) |
      (pp[p]==pp[p-46]) |
      (pp[p]==pp[p-47]) |
      (pp[p]==pp[p-48]) |
      (pp[p]==pp[p-49]) |
      (pp[p]==pp[p-50]) |
      (pp[p]==pp[p-51]) |
      (pp[p]==pp[p-52]));

 else {Cards[p]=pp[p]; p++;}
}
for (i=1; i<=SkolkoC; i++) pp[i]=Cards[i+SkolkoC];
for (i=1; i<=SkolkoC; i++) {
// First strength table: text starting with '7' gets 13 and '2' gets 12, and the other ranks fill 1
// to 11.
if (pp[i]==1) {CARDS.d[i]="2ч"; CARDS.e[i]=12;CARDS.q[i]=0;}
if (pp[i]==2) {CARDS.d[i]="2б"; CARDS.e[i]=12;CARDS.q[i]=0;}
if (pp[i]==3) {CARDS.d[i]="2к"; CARDS.e[i]=12;CARDS.q[i]=0;}
if (pp[i]==4) {CARDS.d[i]="2п"; CARDS.e[i]=12;CARDS.q[i]=0;}
if (pp[i]==5) {CARDS.d[i]="3ч"; CARDS.e[i]=1;CARDS.q[i]=0;}
if (pp[i]==6) {CARDS.d[i]="3б"; CARDS.e[i]=1;CARDS.q[i]=0;}
if (pp[i]==7) {CARDS.d[i]="3к"; CARDS.e[i]=1;CARDS.q[i]=0;}
if (pp[i]==8) {CARDS.d[i]="3п"; CARDS.e[i]=1;CARDS.q[i]=0;}
if (pp[i]==9) {CARDS.d[i]="4ч"; CARDS.e[i]=2;CARDS.q[i]=0;}
if (pp[i]==10) {CARDS.d[i]="4б"; CARDS.e[i]=2;CARDS.q[i]=0;}
if (pp[i]==11) {CARDS.d[i]="4к"; CARDS.e[i]=2;CARDS.q[i]=0;}
if (pp[i]==12) {CARDS.d[i]="4п"; CARDS.e[i]=2;CARDS.q[i]=0;}
if (pp[i]==13) {CARDS.d[i]="5ч"; CARDS.e[i]=3;CARDS.q[i]=0;}
if (pp[i]==14) {CARDS.d[i]="5б"; CARDS.e[i]=3;CARDS.q[i]=0;}
if (pp[i]==15) {CARDS.d[i]="5к"; CARDS.e[i]=3;CARDS.q[i]=0;}
if (pp[i]==16) {CARDS.d[i]="5п"; CARDS.e[i]=3;CARDS.q[i]=0;}
if (pp[i]==17) {CARDS.d[i]="6ч"; CARDS.e[i]=4;CARDS.q[i]=0;}
if (pp[i]==18) {CARDS.d[i]="6б"; CARDS.e[i]=4;CARDS.q[i]=0;}
if (pp[i]==19) {CARDS.d[i]="6к"; CARDS.e[i]=4;CARDS.q[i]=0;}
if (pp[i]==20) {CARDS.d[i]="6п"; CARDS.e[i]=4;CARDS.q[i]=0;}
if (pp[i]==21) {CARDS.d[i]="7ч"; CARDS.e[i]=13;CARDS.q[i]=0;}
if (pp[i]==22) {CARDS.d[i]="7б"; CARDS.e[i]=13;CARDS.q[i]=0;}
if (pp[i]==23) {CARDS.d[i]="7к"; CARDS.e[i]=13;CARDS.q[i]=0;}
if (pp[i]==24) {CARDS.d[i]="7п"; CARDS.e[i]=13;CARDS.q[i]=0;}
if (pp[i]==25)  {CARDS.d[i]="8ч"; CARDS.e[i]=5;CARDS.q[i]=0;}
if (pp[i]==26) {CARDS.d[i]="8б"; CARDS.e[i]=5;CARDS.q[i]=0;}
if (pp[i]==27) {CARDS.d[i]="8к"; CARDS.e[i]=5;CARDS.q[i]=0;}
if (pp[i]==28) {CARDS.d[i]="8п"; CARDS.e[i]=5;CARDS.q[i]=0;}
if (pp[i]==29)  {CARDS.d[i]="9ч"; CARDS.e[i]=6;CARDS.q[i]=0;}
if (pp[i]==30)  {CARDS.d[i]="9б"; CARDS.e[i]=6;CARDS.q[i]=0;}
if (pp[i]==31)  {CARDS.d[i]="9к"; CARDS.e[i]=6;CARDS.q[i]=0;}
if (pp[i]==32)  {CARDS.d[i]="9п"; CARDS.e[i]=6;CARDS.q[i]=0;}
if (pp[i]==33)  {CARDS.d[i]="1ч"; CARDS.e[i]=10;CARDS.q[i]=0;}
if (pp[i]==34) {CARDS.d[i]="1б"; CARDS.e[i]=10;CARDS.q[i]=0;}
if (pp[i]==35)  {CARDS.d[i]="1к"; CARDS.e[i]=10;CARDS.q[i]=0;}
if (pp[i]==36) {CARDS.d[i]="1п"; CARDS.e[i]=10;CARDS.q[i]=0;}
if (pp[i]==37) {CARDS.d[i]="Вч"; CARDS.e[i]=7;CARDS.q[i]=0;}
if (pp[i]==38) {CARDS.d[i]="Вб"; CARDS.e[i]=7;CARDS.q[i]=0;}
if (pp[i]==39) {CARDS.d[i]="Вк"; CARDS.e[i]=7;CARDS.q[i]=0;}
if (pp[i]==40) {CARDS.d[i]="Вп"; CARDS.e[i]=7;CARDS.q[i]=0;}
if (pp[i]==41) {CARDS.d[i]="Дч"; CARDS.e[i]=8;CARDS.q[i]=0;}
if (pp[i]==42) {CARDS.d[i]="Дб"; CARDS.e[i]=8;CARDS.q[i]=0;}
if (pp[i]==43) {CARDS.d[i]="Дк"; CARDS.e[i]=8;CARDS.q[i]=0;}
if (pp[i]==44) {CARDS.d[i]="Дп"; CARDS.e[i]=8;CARDS.q[i]=0;}
if (pp[i]==45) {CARDS.d[i]="Кч"; CARDS.e[i]=9;CARDS.q[i]=0;}
if (pp[i]==46) {CARDS.d[i]="Кб"; CARDS.e[i]=9;CARDS.q[i]=0;}
if (pp[i]==47) {CARDS.d[i]="Кк"; CARDS.e[i]=9;CARDS.q[i]=0;}
if (pp[i]==48) {CARDS.d[i]="Кп"; CARDS.e[i]=9;CARDS.q[i]=0;}
if (pp[i]==49) {CARDS.d[i]="Тч"; CARDS.e[i]=11;CARDS.q[i]=0;}
if (pp[i]==50) {CARDS.d[i]="Тб"; CARDS.e[i]=11;CARDS.q[i]=0;}
if (pp[i]==51) {CARDS.d[i]="Тк"; CARDS.e[i]=11;CARDS.q[i]=0;}
if (pp[i]==52) {CARDS.d[i]="Тп"; CARDS.e[i]=11;CARDS.q[i]=0;}
}
// In mode 4, the only mode in which DrawGame098 calls b2, the strengths are rewritten to plain
// rank order: 1 for '2' up to 13 for 'Т'. This is also the order IntHod assigns to sampled hands.
if (Sedma==4) {for (i=1; i<=52; i++) {
 if (CARDS.d[i].substring(0, 1).equals("2")) CARDS.e[i]=1;
 if (CARDS.d[i].substring(0, 1).equals("3")) CARDS.e[i]=2;
 if (CARDS.d[i].substring(0, 1).equals("4")) CARDS.e[i]=3;
 if (CARDS.d[i].substring(0, 1).equals("5")) CARDS.e[i]=4;
 if (CARDS.d[i].substring(0, 1).equals("6")) CARDS.e[i]=5;
 if (CARDS.d[i].substring(0, 1).equals("7")) CARDS.e[i]=6;
 if (CARDS.d[i].substring(0, 1).equals("8")) CARDS.e[i]=7;
 if (CARDS.d[i].substring(0, 1).equals("9")) CARDS.e[i]=8;
 if (CARDS.d[i].substring(0, 1).equals("1")) CARDS.e[i]=9;
 if (CARDS.d[i].substring(0, 1).equals("В")) CARDS.e[i]=10;
 if (CARDS.d[i].substring(0, 1).equals("Д")) CARDS.e[i]=11;
 if (CARDS.d[i].substring(0, 1).equals("К")) CARDS.e[i]=12;
 if (CARDS.d[i].substring(0, 1).equals("Т")) CARDS.e[i]=13;
}
 }
Result=true;
return Result;
}
  /**
   * Draws seat Wh's hand of KolC cards at the x positions CARDS.DrawCardsHelp gives for slots
   * 1..KolC. Faces are shown when Open or Test is set, backs otherwise, and the bitmap from each
   * card call feeds the next.
   */
  public static final Bitmap DrawCards(Bitmap BMIn, final String[] CardsI, boolean Open, boolean Test, final int Wh, final byte KolC) {
int i;
int[] LKoIm;
LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC);
if ((Test | Open)) for (i=1; i<=KolC; i++) BMIn = CARDS.Card_W(BMIn, CardsI[i],LKoIm[i],CARDS.Kb[Wh]);
else for (i=1; i<=KolC; i++) BMIn = CARDS.Card_B(BMIn, LKoIm[i],CARDS.Kb[Wh]);
return BMIn;
}
  /**
   * Draws the info panel: the deal counter against CARDS.MaxKons, the pool, the mode name and the
   * points lying in the current trick. The four text lines are spaced P(25) apart below the panel
   * top.
   */
  public static final Bitmap TablizaN1(Bitmap BMIn, final Activity activityDiD, final String Pack)
{
Canvas c = new Canvas(BMIn);
Paint paint = new Paint () ;
paint.setAntiAlias(true); 
paint.setDither(true); 
paint.setFilterBitmap(true); 
c.drawBitmap(CARDS.BMTabliza, null,  new Rect(CARDS.Za , CARDS.Zb , CARDS.Zc , CARDS.Zd),paint);
String S=""+CARDS.Kon[CARDS.NPlayer];
// In the online game the counter comes from the shared game record and is shown one higher than
// KonL.
if (GAMES.AcGameOn) S=""+(CARDS0.AcGame.KonL+1);
S = CARDS.GetStr("L_KonM_", CARDS.W_L, activityDiD, Pack)+": "+S+"/"+CARDS.MaxKons;
BMIn = GAMES.MyWrite(BMIn, S, P(16), Color.RED,CARDS.Za, CARDS.Zc, CARDS.Zb+P(25), (byte) 1);
S = CARDS.GetStr("L_Pula_", CARDS.W_L, activityDiD, Pack)+" "+CARDS.Pula;
BMIn = GAMES.MyWrite(BMIn, S, P(16), Color.BLUE,CARDS.Za, CARDS.Zc, CARDS.Zb+P(50), (byte) 1);
S="Sedma";
if (Sedma==4) S="Ristikontra";
BMIn = GAMES.MyWrite(BMIn, S, P(16), Color.argb(255,0,0,128),CARDS.Za, CARDS.Zc, CARDS.Zb+P(75), (byte) 1);
int i, Vz=0;
// Points on the table. In mode 1 each card starting with 'Т' or '1' is worth 10; in mode 4 'Т' is
// worth 11, '1' 10, 'К' 4, 'Д' 3 and 'В' 2. Empty slots ('##') add nothing. Example in mode 4: Т,
// 1, К and 9 give 11+10+4 = 25.
if (Sedma==1) {for (i=1; i<=4; i++) if ((CARDS.Karta_Hod[i].substring(0, 1).equals("Т")) | CARDS.Karta_Hod[i].substring(0, 1).equals("1")) Vz=Vz+10;}
if (Sedma==4) {for (i=1; i<=4; i++) {
 if (CARDS.Karta_Hod[i].substring(0, 1).equals("Т")) Vz=Vz+11;
 if (CARDS.Karta_Hod[i].substring(0, 1).equals("1")) Vz=Vz+10;
 if (CARDS.Karta_Hod[i].substring(0, 1).equals("К")) Vz=Vz+4;
 if (CARDS.Karta_Hod[i].substring(0, 1).equals("Д")) Vz=Vz+3;
 if (CARDS.Karta_Hod[i].substring(0, 1).equals("В")) Vz=Vz+2;
}
}
S=""+Vz;
BMIn = GAMES.MyWrite(BMIn, S, P(16), Color.BLUE,CARDS.Za, CARDS.Zc, CARDS.Zb+P(100), (byte) 1);
return BMIn;
}
  /**
   * Draws one team's score box at CARDS.Ta/Tb[wh]. It shows a hand icon when Ruka is set, the top
   * value Verh1, and the lower values Niz1 and Niz2. A value equal to CARDS.M1 is not drawn, and
   * Niz2 is also skipped when it is 0.
   */
  public static final Bitmap TabPlayers(Bitmap BMIn, final byte wh, final boolean Ruka, final int Verh1, final int Niz1, final int Niz2)
{
Canvas c = new Canvas(BMIn);
Paint paint = new Paint () ;
paint.setAntiAlias(true); 
paint.setDither(true); 
paint.setFilterBitmap(true); 
c.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh], CARDS.Tb[wh], null);
String T;
// Seats 1 and 3 use the upright hand picture and seats 2 and 4 the sideways one, with width and
// height swapped (20x30 against 30x20 base pixels).
if (wh==1 & Ruka) c.drawBitmap(CARDS.BMHandU, null, 
 new Rect(CARDS.Ta[wh]+P(22) , CARDS.Tb[wh]+P(50) , CARDS.Ta[wh]+P(22)+P(20) , CARDS.Tb[wh]+P(50)+P(30)),paint);
if (wh==2 & Ruka) c.drawBitmap(CARDS.BMHandR, null, 
 new Rect(CARDS.Ta[wh]+P(17) , CARDS.Tb[wh]+P(55) , CARDS.Ta[wh]+P(17)+P(30) , CARDS.Tb[wh]+P(55)+P(20)),paint);
if (wh==3 & Ruka) c.drawBitmap(CARDS.BMHandU, null, 
 new Rect(CARDS.Ta[wh]+P(22) , CARDS.Tb[wh]+P(50) , CARDS.Ta[wh]+P(22)+P(20) , CARDS.Tb[wh]+P(50)+P(30)),paint);
if (wh==4 & Ruka) c.drawBitmap(CARDS.BMHandR, null, 
 new Rect(CARDS.Ta[wh]+P(17) , CARDS.Tb[wh]+P(55) , CARDS.Ta[wh]+P(17)+P(30) , CARDS.Tb[wh]+P(55)+P(20)),paint);
  
if (Verh1!=CARDS.M1) 
 { if (Verh1 > 0) T="+"+Verh1; else T=""+Verh1;
   // With RedItog, used for the final differences, a positive value gets a '+' and is drawn in
   // red; otherwise the bare number is drawn in magenta.
   if(CARDS.RedItog) BMIn = GAMES.MyWrite(BMIn, T, P(20), Color.RED,CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh]+P(22), (byte) 1);
   if(!CARDS.RedItog) BMIn = GAMES.MyWrite(BMIn, ""+Verh1, P(20), Color.argb(255,255, 0, 255),CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh]+P(22), (byte) 1);
 }
if (Niz1!=CARDS.M1) 
 { BMIn = GAMES.MyWrite(BMIn, ""+Niz1, P(18), Color.BLUE,CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh]+P(58), (byte) 1);
   } 
 if (((Niz2!=0) & (Niz2!=CARDS.M1))) BMIn = GAMES.MyWrite(BMIn, ""+Niz2, P(18), Color.argb(255,0, 0, 128),CARDS.Ta[wh]+P(105), CARDS.Ta[wh]+P(140), CARDS.Tb[wh]+P(58), (byte) 1);
return BMIn;
}
  /**
   * Returns the seat 1..4 that takes the finished trick, using CARDS.Dost_Hod and CARDS.Hod.
   */
  public static final byte Who_Take(final String[] LKarta_Hod, final byte[] LDost_Hod, final String LKoz, final byte LHod,final byte Sk)
{byte Result = 1;
byte Temp1 = CARDS.Hod;
byte i;
byte j;
j=0;
// The winning trick position j is the last card whose strength equals the led card's; in mode 1 a
// strength-8 card also qualifies. j is at least 1 because the led card always matches itself.
if (Sedma==1) {for (i=1; i<=4; i++) if (((CARDS.Dost_Hod[i]==CARDS.Dost_Hod[1]) | (CARDS.Dost_Hod[i]==8))) j=i;}
if (Sedma==4) {for (i=1; i<=4; i++) if (CARDS.Dost_Hod[i]==CARDS.Dost_Hod[1]) j=i;}
// Converts the trick position into a seat by counting from the leader: seat = Hod + j - 1, wrapped
// past 4. Example: Hod 3 and j 4 give 6, which maps to seat 2.
if (Temp1==1) Result=j;
if (Temp1==2) Result=(byte)(j+1);
if (Temp1==3) Result=(byte)(j+2);
if (Temp1==4) Result=(byte)(j+3);
if (Result==5) Result=1; 
if (Result==6) Result=2; 
if (Result==7) Result=3; 
return Result;
}
  /**
   * Draws the deck. kk is the number of undealt cards, because LoOch is the index of the next card
   * in CARDS.d; for example, mode 1 with Och 17 gives 32 - 17 + 1 = 16. A count label is drawn
   * while kk is at least 1.
   */
  public static final Bitmap Koloda(Bitmap BMIn, final byte LoOch, final Activity activityDiD, final String Pack)
{Bitmap BM;
int kk;
Canvas c = new Canvas(BMIn);
Paint paint = new Paint () ;
paint.setAntiAlias(true); 
paint.setDither(true); 
paint.setFilterBitmap(true); 
int jko=50;
kk=0;
if (Sedma==1)kk=32-LoOch+1;
if (Sedma==4)kk=52-LoOch+1;
int resID = activityDiD.getResources().getIdentifier("koloda1", "drawable", Pack);
BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
if (kk>=1) c.drawBitmap(BM, null, new Rect(CARDS.Xa+P(7), CARDS.Xb+P(1), CARDS.Xa+P(7)+P(58), CARDS.Xb+P(1)+P(25)),paint);
if (kk>=1) GAMES.MyWrite(BMIn, ""+kk, P(13), Color.BLUE,CARDS.Xa+P(7), CARDS.Xa+P(7)+P(58), CARDS.Xb+P(18), (byte) 4);
// Draws one card back for the first card and one more for every further four cards, each 2 base
// pixels higher, up to eight backs at kk 29 or more.
if (kk>=1) BMIn = CARDS.Card_B(BMIn,CARDS.Xa,CARDS.Xb+P(jko));
if (kk>=5) BMIn = CARDS.Card_B(BMIn,CARDS.Xa,CARDS.Xb+P(jko)-P(2));
if (kk>=9) BMIn = CARDS.Card_B(BMIn,CARDS.Xa,CARDS.Xb+P(jko)-P(4));
if (kk>=13) BMIn = CARDS.Card_B(BMIn,CARDS.Xa,CARDS.Xb+P(jko)-P(6));
if (kk>=17) BMIn = CARDS.Card_B(BMIn,CARDS.Xa,CARDS.Xb+P(jko)-P(8));
if (kk>=21) BMIn = CARDS.Card_B(BMIn,CARDS.Xa,CARDS.Xb+P(jko)-P(10));
if (kk>=25) BMIn = CARDS.Card_B(BMIn,CARDS.Xa,CARDS.Xb+P(jko)-P(12));
if (kk>=29) BMIn = CARDS.Card_B(BMIn,CARDS.Xa,CARDS.Xb+P(jko)-P(14));
return BMIn;
}
  /**
   * True when crdx equals any of ruki[1..K]; slot 0 is not searched.
   */
  public static final boolean Is_Card(final int K, final String[] ruki, final String crdx)
{boolean Result = false;
byte i;
for (i=1; i<=K; i++) if (ruki[i].equals(crdx)) Result=true;
return Result;
}
  /**
   * Index of the last slot in 1..K holding crdx, or 0 when the card is absent; IntHod checks with
   * Is_Card first, so it never writes through a 0.
   */
  public static final byte Find_Card(final int K, final String crdx, final String[] ruki)
{byte Result = 0;
byte i;
for (i=1; i<=K; i++) if (ruki[i].equals(crdx)) Result=i;
return Result;
}
  /**
   * True as soon as any card in 1..K has suit character mastt, the second character of the card
   * text; '##' entries count as suit '#'.
   */
  public static final boolean Is_mast(final int K, final String[] ruki, final String mastt)
{boolean Result = true;
byte i;
for (i=1; i<=K; i++) if (ruki[i].substring(1, 2).equals(mastt)) return Result;
Result=false;
return Result;
}
  /**
   * Adds card C to seat Wh's NoCards row unless it is already there, using the first '##' slot
   * within 1..SKK. If no slot is free, j stays 1 and slot 1 is overwritten. Always returns true.
   */
  public static final boolean AddToNoCards(final int Wh, final String C)
{boolean Result = true;
int i, j;
for (i=1; i<=SKK; i++) if (NoCards[Wh][i].equals(C)) return Result;
j=1;
for (i=1; i<=SKK; i++) if (NoCards[Wh][i].equals("##")) {j=i; break;}
NoCards[Wh][j]=C;
return Result;
}
  /**
   * Marks the card at trick position NH as excluded from all four seats' hands, the player's own
   * row included; an NH outside 1..4 changes nothing.
   */
  public static final void AnalizHods(final byte NH, final String[] LKarta_Hod)
{if (NH==1)
 {AddToNoCards(1,LKarta_Hod[1]);
  AddToNoCards(2,LKarta_Hod[1]);
  AddToNoCards(3,LKarta_Hod[1]);
  AddToNoCards(4,LKarta_Hod[1]);
  }
if (NH==2)
  {AddToNoCards(1,LKarta_Hod[2]);
   AddToNoCards(2,LKarta_Hod[2]);
   AddToNoCards(3,LKarta_Hod[2]);
   AddToNoCards(4,LKarta_Hod[2]);
   }
if (NH==3)
  {AddToNoCards(1,LKarta_Hod[3]);
   AddToNoCards(2,LKarta_Hod[3]);
   AddToNoCards(3,LKarta_Hod[3]);
   AddToNoCards(4,LKarta_Hod[3]);
   }
if (NH==4)
  {AddToNoCards(1,LKarta_Hod[4]);
   AddToNoCards(2,LKarta_Hod[4]);
   AddToNoCards(3,LKarta_Hod[4]);
   AddToNoCards(4,LKarta_Hod[4]);
   }
}
  /**
   * Trick position 1..4 (not a seat) that takes a simulated trick, by the same rule as Who_Take
   * applied to HodsJ: the last card matching the led strength, or in mode 1 any strength 8.
   */
  public static final byte WhoVz(final String[] HodsI, final byte[] HodsJ)
{byte Result = 1;
int i, j;
j=1;
if(Sedma ==1)
 {
for (i=1; i<=4; i++) if (((HodsJ[i]==HodsJ[1]) | (HodsJ[i]==8))) j=i;
 }
if(Sedma ==4)
 {
for (i=1; i<=4; i++) if (HodsJ[i]==HodsJ[1]) j=i;
 } 
Result=(byte)j;
return Result;
}
  /**
   * Counts the cards in hand slots 1..6 that are not '##'; the array must have at least 7 entries.
   */
  public static final byte KolC(final String[] CardsI)
{byte Result = 0;
int j;
j=0;
int i;
for (i=1; i<=6; i++) if (!CardsI[i].equals("##")) j=j+1;
Result=(byte)j;
return Result;
}
  /**
   * Membership test over Sets[1..SKK]. Together with Include2 it forms a small set of pool indices
   * in which 0 marks a free slot, so 0 itself cannot be stored.
   */
  public static final boolean Inn2(final byte N, final byte[] Sets)
{boolean Result = false;
byte i;
for (i=1; i<=SKK; i++) if(Sets[i]==N) {Result=true; break;}
return Result;
}
  /**
   * Returns a new 53-slot copy of Sets with N in the first 0 slot, unless N is already present. If
   * no slot is 0, N is dropped. The input array is not changed.
   */
  public static final byte[] Include2(final byte[] Sets, final byte N)
{byte[] Result = new byte[53];
byte i; boolean B1;
B1=false;
for (i=1; i<=SKK; i++) Result[i]=Sets[i];
for (i=1; i<=SKK; i++) if(Sets[i]==N) {B1=true;}
if (!(B1)) for (i=1; i<=SKK; i++) if (Result[i]==0) {Result[i]=N; break;}
return Result;
}
  /**
   * Recursive search for the player in slot 1. Hands 1..4 are given in playing order starting with
   * the player to move, Tak1..Tak4 are those slots' team points, HodsI/HodsJ hold the trick so far
   * and NH is the position the next card takes. Result[0] is the chosen hand slot (0 if none),
   * Result[1..4] are the outcomes read from slot Gl onward, and Result[5..10] are the mover's
   * value per hand slot.
   */
  public static final int[] OptimHod(final String[] CardsI1,final String[] CardsI2,final String[] CardsI3,final String[] CardsI4,
final byte[] CardsJ1,final byte[] CardsJ2,final byte[] CardsJ3,final byte[] CardsJ4, final String[] HodsI, final byte[] HodsJ, 
final int Tak1, final int Tak2, final int Tak3, final int Tak4, final byte NH, final byte Gl, final byte N)
{int[] Result = new int[11];
int w, i, j, k;
int[] ScoGlH = new int[7];
int[] ScoH1H = new int[7];
int[] ScoH2H = new int[7];
int[] ScoH3H = new int[7];
int[] ScoCards = new int[7];
int[] Res = new int[11];
String[] TempCI = new String[7];
byte[] TempCJ = new byte[7];
String[] TempHI = new String[5];
byte[] TempHJ = new byte[5];
byte GlT=1;
byte NumH;
byte Wh;
int Vz,Tak1H,Tak2H,Tak3H,Tak4H;
int Maxs;
// 300 marks a slot not tried, such as an empty one, and is skipped when choosing. Real values stay
// below it, since the card points of a whole deal total at most 120.
for (i=1; i<=6; i++) ScoGlH[i]=300;
for (i=1; i<=6; i++) ScoH1H[i]=300;
for (i=1; i<=6; i++) ScoH2H[i]=300;
for (i=1; i<=6; i++) ScoH3H[i]=300;
for (w=1; w<=6; w++)
{i=7-w;
   if (!(CardsI1[i].equals("##")))
     {Tak1H=Tak1; Tak2H=Tak2; Tak3H=Tak3; Tak4H=Tak4;
      for (j=1; j<=6; j++) TempCI[j]=CardsI1[j];
      for (j=1; j<=6; j++) TempCJ[j]=CardsJ1[j];
      for (j=1; j<=4; j++) TempHI[j]=HodsI[j];
      for (j=1; j<=4; j++) TempHJ[j]=HodsJ[j];
      NumH=NH; TempHI[NumH]=TempCI[i]; TempHJ[NumH]=TempCJ[i]; 
      TempCI[i]="##"; TempCJ[i]=99; NumH=(byte)(NumH+1);
      // The next level sees the hands rotated by one, so Gl moves back one slot (1 wraps to 4).
      // This keeps Result[1..4] tied to the same players across levels.
      if (Gl==1) GlT=4;
      if (Gl==2) GlT=1;
      if (Gl==3) GlT=2;
      if (Gl==4) GlT=3;
      // The trick is not yet full: the next player, now in slot 1, chooses by the same search, and
      // its outcomes become this card's outcomes.
      if (((NumH==2)|NumH==3|NumH==4)==true)
      {Res=OptimHod(CardsI2,CardsI3,CardsI4,TempCI,CardsJ2,CardsJ3,CardsJ4,TempCJ,TempHI,TempHJ,Tak2,Tak3,Tak4,Tak1,NumH,GlT,(byte)(N+1));
       ScoGlH[i]=Res[1];
       ScoH1H[i]=Res[2];
       ScoH2H[i]=Res[3];
       ScoH3H[i]=Res[4];
       for (j=1; j<=6; j++) ScoCards[j]=Res[j+4];
      }
      Wh=WhoVz(TempHI,TempHJ);
      if (NumH==5)
      {Wh=WhoVz(TempHI,TempHJ);
       if (Wh==1) {if (Gl==1) GlT=4; if ((Gl==2)|(Gl==3)|(Gl==4)) GlT=3;}
       if (Wh==2) {if (Gl==1) GlT=3; if ((Gl==2)|(Gl==3)|(Gl==4)) GlT=2;}
       if (Wh==3) {if (Gl==1) GlT=2; if ((Gl==2)|(Gl==3)|(Gl==4)) GlT=1;}
       if (Wh==4) {if (Gl==1) GlT=1; if ((Gl==2)|(Gl==3)|(Gl==4)) GlT=4;}
       Vz=0; 
       if(Sedma==1) {for (k=1; k<=4; k++) if ((TempHI[k].substring(0, 1).equals("Т")) | TempHI[k].substring(0, 1).equals("1")) Vz=Vz+10;}
       if(Sedma==4) {for (k=1; k<=4; k++) {
        if (TempHI[k].substring(0, 1).equals("Т")) Vz=Vz+11;
        if (TempHI[k].substring(0, 1).equals("1")) Vz=Vz+10;
        if (TempHI[k].substring(0, 1).equals("К")) Vz=Vz+4;
        if (TempHI[k].substring(0, 1).equals("Д")) Vz=Vz+3;
        if (TempHI[k].substring(0, 1).equals("В")) Vz=Vz+2;
        }
      }
       // In mode 1 the trick that empties the hand earns the 10-point bonus, matching the real
       // scoring in DrawGame098.
       if ((KolC(TempCI)==0)&(Sedma==1)) Vz=Vz+10;
       // The points go to the winner's slot and its partner two slots on. The byte cast wraps
       // above 127, but the card points of a deal total 90 in mode 1 (eight 10s plus the bonus)
       // and 120 in mode 4 (four times 11+10+4+3+2).
       if (Wh==1) {Tak2H=(byte)(Tak2H+Vz); Tak4H=(byte)(Tak4H+Vz);}
       if (Wh==2) {Tak3H=(byte)(Tak3H+Vz); Tak1H=(byte)(Tak1H+Vz);}
       if (Wh==3) {Tak4H=(byte)(Tak4H+Vz); Tak2H=(byte)(Tak2H+Vz);}
       if (Wh==4) {Tak1H=(byte)(Tak1H+Vz); Tak3H=(byte)(Tak3H+Vz);}
       // The search stops after this trick when the hand is now empty, when the deck still has
       // cards (Och at most SKK), or when the real seat CARDS.XX holds 4 cards in mode 1 or at
       // least 4 in mode 4. At the last trick the values are plain team totals; otherwise each
       // value is a slot's team minus the next slot's team, which is its lead over the opponents,
       // since neighbouring slots alternate teams.
       if ( ((KolC(TempCI)==0)|(CARDS.Och<=SKK)|((Sedma==1)&(CARDS.Kol_Cards[CARDS.XX]==4))) |
       (((Sedma==4)&(CARDS.Kol_Cards[CARDS.XX]>=4))))
       {if (KolC(TempCI)==0) 
        {if (Gl==1) {ScoGlH[i]=Tak1H; ScoH1H[i]=Tak2H; ScoH2H[i]=Tak3H; ScoH3H[i]=Tak4H;}
         if (Gl==2) {ScoGlH[i]=Tak2H; ScoH1H[i]=Tak3H; ScoH2H[i]=Tak4H; ScoH3H[i]=Tak1H;}
         if (Gl==3) {ScoGlH[i]=Tak3H; ScoH1H[i]=Tak4H; ScoH2H[i]=Tak1H; ScoH3H[i]=Tak2H;}
         if (Gl==4) {ScoGlH[i]=Tak4H; ScoH1H[i]=Tak1H; ScoH2H[i]=Tak2H; ScoH3H[i]=Tak3H;}} 
       else 
        {if (Gl==1) {ScoGlH[i]=Tak1H-Tak2H; ScoH1H[i]=Tak2H-Tak3H; ScoH2H[i]=Tak3H-Tak4H; ScoH3H[i]=Tak4H-Tak1H;}
         if (Gl==2) {ScoGlH[i]=Tak2H-Tak3H; ScoH1H[i]=Tak3H-Tak4H; ScoH2H[i]=Tak4H-Tak1H; ScoH3H[i]=Tak1H-Tak2H;}
         if (Gl==3) {ScoGlH[i]=Tak3H-Tak4H; ScoH1H[i]=Tak4H-Tak1H; ScoH2H[i]=Tak1H-Tak2H; ScoH3H[i]=Tak2H-Tak3H;}
         if (Gl==4) {ScoGlH[i]=Tak4H-Tak1H; ScoH1H[i]=Tak1H-Tak2H; ScoH2H[i]=Tak2H-Tak3H; ScoH3H[i]=Tak3H-Tak4H;}
         }
        } 
       else
        {for (j=1; j<=4; j++) TempHI[j]="##";
         for (j=1; j<=4; j++) TempHJ[j]=99;
         if (Wh==1) Res=OptimHod(CardsI2,CardsI3,CardsI4,TempCI,CardsJ2,CardsJ3,CardsJ4,TempCJ,TempHI,TempHJ,Tak2H,Tak3H,Tak4H,Tak1H,(byte)1,GlT,(byte)(N+1));
         if (Wh==2) Res=OptimHod(CardsI3,CardsI4,TempCI,CardsI2,CardsJ3,CardsJ4,TempCJ,CardsJ2,TempHI,TempHJ,Tak3H,Tak4H,Tak1H,Tak2H,(byte)1,GlT,(byte)(N+1));
         if (Wh==3) Res=OptimHod(CardsI4,TempCI,CardsI2,CardsI3,CardsJ4,TempCJ,CardsJ2,CardsJ3,TempHI,TempHJ,Tak4H,Tak1H,Tak2H,Tak3H,(byte)1,GlT,(byte)(N+1));
         if (Wh==4) Res=OptimHod(TempCI,CardsI2,CardsI3,CardsI4,TempCJ,CardsJ2,CardsJ3,CardsJ4,TempHI,TempHJ,Tak1H,Tak2H,Tak3H,Tak4H,(byte)1,GlT,(byte)(N+1));
         ScoGlH[i]=Res[1];
         ScoH1H[i]=Res[2];
         ScoH2H[i]=Res[3];
         ScoH3H[i]=Res[4];
         for (j=1; j<=6; j++) ScoCards[j]=Res[j+4];
       }
      }
     }
    }
k=0; Maxs=-250;
// Picks the array that holds slot 1's own value for the current Gl: per the assignments above it
// is ScoGlH for Gl 1, ScoH3H for 2, ScoH2H for 3 and ScoH1H for 4. Every level therefore maximises
// the mover's own result.
for (j=1; j<=6; j++) ScoCards[j]=ScoGlH[j];
if (Gl==2) for (j=1; j<=6; j++) ScoCards[j]=ScoH3H[j];
if (Gl==3) for (j=1; j<=6; j++) ScoCards[j]=ScoH2H[j];
if (Gl==4) for (j=1; j<=6; j++) ScoCards[j]=ScoH1H[j];

// Only the first 4 (mode 1) or 6 (mode 4) slots are candidates, and ties go to the lower slot
// because the test is strict. If no slot qualifies, k stays 0 and Result[1..4] read index 0 of
// each array, which is 0.
if(Sedma==1) w=4;
if(Sedma==4) w=6;
for (i=1; i<=w; i++) if (((ScoCards[i]!=300) & (ScoCards[i]>Maxs))) {Maxs=ScoCards[i]; k=i;}
Result[0]=k;
Result[1]=ScoGlH[k];
Result[2]=ScoH1H[k];
Result[3]=ScoH2H[k];
Result[4]=ScoH3H[k];
for (i=1; i<=6; i++) Result[i+4]=ScoCards[i];
return Result;
}
  /**
   * Chooses a hand slot for computer seat Wh (1..3), or returns 0 to play the top deck card. The
   * three groups of lists describe the other seats in playing order after Wh. From them it builds,
   * for each seat, a pool of cards that seat might hold, deals Kols random hands consistent with
   * the pools, runs OptimHod on each deal and returns the slot with the highest summed value.
   */
  public static final byte IntHod(final byte Wh, final String[] CaI,final byte[] CaJ, final String[] LBito,final String[] LNoCards1,final String[] LNoCards2,final String[] LNoCards3, final String[] LIsCards1, final String[] LIsCards2, final String[] LIsCards3, final String[] LHod,final byte[] LHodJ,final byte NH)
{byte Result = 0;
int w, i, Kols, o, l, q, w1;
int KolFree2, KolFree3;
double Maxs;
String[] Alls = new String[33];
Alls[0]="";
Alls[1]="7ч"; Alls[2]="7б"; Alls[3]="7к"; Alls[4]="7п";
Alls[5]="8ч"; Alls[6]="8б"; Alls[7]="8к"; Alls[8]="8п";
Alls[9]="9ч"; Alls[10]="9б"; Alls[11]="9к"; Alls[12]="9п";
Alls[13]="Вч"; Alls[14]="Вб"; Alls[15]="Вк"; Alls[16]="Вп";
Alls[17]="Дч"; Alls[18]="Дб"; Alls[19]="Дк"; Alls[20]="Дп";
Alls[21]="Кч"; Alls[22]="Кб"; Alls[23]="Кк"; Alls[24]="Кп";
Alls[25]="1ч"; Alls[26]="1б"; Alls[27]="1к"; Alls[28]="1п";
Alls[29]="Тч"; Alls[30]="Тб"; Alls[31]="Тк"; Alls[32]="Тп";
String[] AllX = new String[53];
AllX[0]="";
AllX[1]="2ч"; AllX[2]="2б"; AllX[3]="2к"; AllX[4]="2п";
AllX[5]="3ч"; AllX[6]="3б"; AllX[7]="3к"; AllX[8]="3п";
AllX[9]="4ч"; AllX[10]="4б"; AllX[11]="4к"; AllX[12]="4п";
AllX[13]="5ч"; AllX[14]="5б"; AllX[15]="5к"; AllX[16]="5п";
AllX[17]="6ч"; AllX[18]="6б"; AllX[19]="6к"; AllX[20]="6п";
AllX[21]="7ч"; AllX[22]="7б"; AllX[23]="7к"; AllX[24]="7п";
AllX[25]="8ч"; AllX[26]="8б"; AllX[27]="8к"; AllX[28]="8п";
AllX[29]="9ч"; AllX[30]="9б"; AllX[31]="9к"; AllX[32]="9п";
AllX[33]="Вч"; AllX[34]="Вб"; AllX[35]="Вк"; AllX[36]="Вп";
AllX[37]="Дч"; AllX[38]="Дб"; AllX[39]="Дк"; AllX[40]="Дп";
AllX[41]="Кч"; AllX[42]="Кб"; AllX[43]="Кк"; AllX[44]="Кп";
AllX[45]="1ч"; AllX[46]="1б"; AllX[47]="1к"; AllX[48]="1п";
AllX[49]="Тч"; AllX[50]="Тб"; AllX[51]="Тк"; AllX[52]="Тп";
int[] ScoCards = new int[7];
int[] MCards = new int[7];
boolean[] BCards = new boolean[7];
String[] Alls7d = new String[53];
String[] CNo1 = new String[53];
String[] CNo2 = new String[53];
String[] CNo3 = new String[53];
String[] CIs1 = new String[53];
String[] CIs2 = new String[53];
String[] CIs3 = new String[53];
String[] CIsA = new String[53];
String[] CIsB = new String[53];
String[] CIsC = new String[53];
String[] CFre = new String[53];
String[] CIsX = new String[53];
String[] CIsY = new String[53];
int KolFree1=1;
String[] C1 = new String[7];
String[] C2 = new String[7];
String[] C3 = new String[7];
byte[] D1 = new byte[7];
byte[] D2 = new byte[7];
byte[] D3 = new byte[7];
byte[] GenNum = new byte[53];
Kols=0;
int j=0, v=0, K;
int[] TakeX = new int[5];
int[] Res = new int[11];
CARDS.TCards1 Cards1 = new CARDS.TCards1();
Cards1.CaI = new String[7];
Cards1.CaJ = new byte[7];
Cards1.CaK = new byte[7];
Cards1.KolC = 0;
int SKH=6;
// Everything below only matters when there is a choice; a single card is answered with slot 1 at
// the end.
if (CARDS.Kol_Cards[Wh]>1) 
{
for (i=1; i<=52; i++) Alls7d[i]="##";
// Alls7d lists the whole deck in the card-number order of b1 or b2.
if (Sedma<=2) {for (i=1; i<=32; i++) Alls7d[i]=Alls[i];}
if (Sedma>=3) {for (i=1; i<=52; i++) Alls7d[i]=AllX[i];}
for (i=1; i<=SKK; i++) CFre[i]="##";
w=1;
// Compacts each known-cards list to the front. The arrays are the caller's IsCards rows, so the
// compaction is written back into the shared table.
for (i=1; i<=SKK; i++) if (!(LIsCards1[i].equals("##"))) {CFre[w]=LIsCards1[i]; w=w+1;}
for (i=1; i<=SKK; i++)  LIsCards1[i]=CFre[i];
for (i=1; i<=SKK; i++) CFre[i]="##";
w=1;
for (i=1; i<=SKK; i++) if (!(LIsCards2[i].equals("##"))) {CFre[w]=LIsCards2[i]; w=w+1;}
for (i=1; i<=SKK; i++)  LIsCards2[i]=CFre[i];
for (i=1; i<=SKK; i++) CFre[i]="##";
w=1;
for (i=1; i<=SKK; i++) if (!(LIsCards3[i].equals("##"))) {CFre[w]=LIsCards3[i]; w=w+1;}
for (i=1; i<=SKK; i++)  LIsCards3[i]=CFre[i];
// Working copies, so the additions below reach neither NoCards nor IsCards.
for (i=1; i<=SKK; i++)  CNo1[i]=LNoCards1[i];
for (i=1; i<=SKK; i++)  CNo2[i]=LNoCards2[i];
for (i=1; i<=SKK; i++)  CNo3[i]=LNoCards3[i];
for (i=1; i<=SKK; i++)  CIs1[i]=LIsCards1[i];
for (i=1; i<=SKK; i++)  CIs2[i]=LIsCards2[i];
for (i=1; i<=SKK; i++)  CIs3[i]=LIsCards3[i];
for (i=1; i<=SKK; i++) CFre[i]="##";
// own cards cannot be among the other players' missing cards
for (i=1; i<=SKK; i++) if (Is_Card(SKH,CaI,Alls7d[i]))
if (Is_Card(SKK,CNo1,Alls7d[i])) CNo1[Find_Card(SKK,Alls7d[i],CNo1)]="##";
for (i=1; i<=SKK; i++) if (Is_Card(SKH,CaI,Alls7d[i]))
if (Is_Card(SKK,CNo2,Alls7d[i])) CNo2[Find_Card(SKK,Alls7d[i],CNo2)]="##";
for (i=1; i<=SKK; i++) if (Is_Card(SKH,CaI,Alls7d[i]))
if (Is_Card(SKK,CNo3,Alls7d[i])) CNo3[Find_Card(SKK,Alls7d[i],CNo3)]="##";
w=1;
// cards not known to be anywhere
for (i=1; i<=SKK; i++) if (!Is_Card(SKH,CaI,Alls7d[i]))
if (!Is_Card(SKK,CNo1,Alls7d[i])) if (!Is_Card(SKK,CNo2,Alls7d[i]))
if (!Is_Card(SKK,CNo3,Alls7d[i]))  if (!Is_Card(SKK,CIs1,Alls7d[i]))
if (!Is_Card(SKK,CIs2,Alls7d[i])) if (!Is_Card(SKK,CIs3,Alls7d[i]))
{CFre[w]=Alls7d[i]; w=w+1;}
// Deck empty (Och past SKK): a card excluded from the two other seats but not from this one must
// be in this seat's hand, so it joins that seat's known list. The first free slot is searched only
// among indices 1..7.
if (CARDS.Och>=SKK+1)
{for (i=1; i<=7; i++) if (CIs1[i].equals("##")) {w=i; break;}
for (i=1; i<=SKK; i++) 
if (((Is_Card(SKK,CNo2,Alls7d[i])&(Is_Card(SKK,CNo3,Alls7d[i])&!Is_Card(SKK,CNo1,Alls7d[i])))==true) 
& (Is_Card(SKH,CIs1,Alls7d[i])==false))
{CIs1[w]=Alls7d[i]; w=w+1;}
for (i=1; i<=7; i++) if (CIs2[i].equals("##")) {w=i; break;}
for (i=1; i<=SKK; i++) 
if (((Is_Card(SKK,CNo1,Alls7d[i])&(Is_Card(SKK,CNo3,Alls7d[i])&!Is_Card(SKK,CNo2,Alls7d[i])))==true) 
& (Is_Card(SKH,CIs2,Alls7d[i])==false))
{CIs2[w]=Alls7d[i]; w=w+1;}
for (i=1; i<=7; i++) if (CIs3[i].equals("##")) {w=i; break;}
for (i=1; i<=SKK; i++) 
if (((Is_Card(SKK,CNo1,Alls7d[i])&(Is_Card(SKK,CNo2,Alls7d[i])&!Is_Card(SKK,CNo3,Alls7d[i])))==true) 
& (Is_Card(SKH,CIs3,Alls7d[i])==false))
{CIs3[w]=Alls7d[i]; w=w+1;}
w=1;
// Pool A, for the first other seat: cards excluded only from the second other seat, then cards
// excluded only from the third, then the free cards. Cards already known in another hand are
// skipped, and KolFree1 is the pool size. Pools B and C are built the same way for the other two
// seats.
for (i=1; i<=SKK; i++) CIsA[i]="##";
for (i=1; i<=SKK; i++) 
if (((Is_Card(SKK,CNo2,Alls7d[i]))&(!Is_Card(SKK,CIs1,Alls7d[i]))&(!Is_Card(SKK,CIs3,Alls7d[i]))&(!Is_Card(SKK,CNo1,Alls7d[i]))&
(!Is_Card(SKK,CNo3,Alls7d[i])))==true)
{CIsA[w]=Alls7d[i]; w=w+1;}
for (i=1; i<=SKK; i++) 
if (((Is_Card(SKK,CNo3,Alls7d[i]))&(!Is_Card(SKK,CIs1,Alls7d[i]))&(!Is_Card(SKK,CIs2,Alls7d[i]))&(!Is_Card(SKK,CNo1,Alls7d[i]))&
(!Is_Card(SKK,CNo2,Alls7d[i])))==true)
{CIsA[w]=Alls7d[i]; w=w+1;}
for (i=1; i<=SKK; i++)
if (Is_Card(SKK,CFre,Alls7d[i])) {CIsA[w]=Alls7d[i]; w=w+1;}
KolFree1=w-1;
w=1;
for (i=1; i<=SKK; i++) CIsB[i]="##";
for (i=1; i<=SKK; i++) 
if (((Is_Card(SKK,CNo1,Alls7d[i]))&(!Is_Card(SKK,CIs2,Alls7d[i]))&(!Is_Card(SKK,CIs3,Alls7d[i]))&(!Is_Card(SKK,CNo2,Alls7d[i]))&
(!Is_Card(SKK,CNo3,Alls7d[i])))==true)
{CIsB[w]=Alls7d[i]; w=w+1;}
for (i=1; i<=SKK; i++) 
if (((Is_Card(SKK,CNo3,Alls7d[i]))&(!Is_Card(SKK,CIs1,Alls7d[i]))&(!Is_Card(SKK,CIs2,Alls7d[i]))&(!Is_Card(SKK,CNo1,Alls7d[i]))&
(!Is_Card(SKK,CNo2,Alls7d[i])))==true)
{CIsB[w]=Alls7d[i]; w=w+1;}
for (i=1; i<=SKK; i++)
if (Is_Card(SKK,CFre,Alls7d[i])) {CIsB[w]=Alls7d[i]; w=w+1;}
KolFree2=w-1;
w=1;
for (i=1; i<=SKK; i++) CIsC[i]="##";
for (i=1; i<=SKK; i++) 
if (((Is_Card(SKK,CNo1,Alls7d[i]))&(!Is_Card(SKK,CIs2,Alls7d[i]))&(!Is_Card(SKK,CIs3,Alls7d[i]))&(!Is_Card(SKK,CNo2,Alls7d[i]))&
(!Is_Card(SKK,CNo3,Alls7d[i])))==true)
{CIsC[w]=Alls7d[i]; w=w+1;}
for (i=1; i<=SKK; i++) 
if (((Is_Card(SKK,CNo2,Alls7d[i]))&(!Is_Card(SKK,CIs1,Alls7d[i]))&(!Is_Card(SKK,CIs3,Alls7d[i]))&(!Is_Card(SKK,CNo1,Alls7d[i]))&
(!Is_Card(SKK,CNo3,Alls7d[i])))==true)
{CIsC[w]=Alls7d[i]; w=w+1;}
for (i=1; i<=SKK; i++)
if (Is_Card(SKK,CFre,Alls7d[i])) {CIsC[w]=Alls7d[i]; w=w+1;}
KolFree3=w-1;
}
if (CARDS.Och<SKK+1)
{
// Deck not empty: a card excluded from both other seats goes to the front of the pool instead of
// the known list, since it may still lie in the deck. The rest of the pool is then appended after
// the first '##'.
w=1;
for (i=1; i<=SKK; i++) CIsA[i]="##";
for (i=1; i<=SKK; i++) 
if (((Is_Card(SKK,CNo2,Alls7d[i]))&(Is_Card(SKK,CNo3,Alls7d[i])&!Is_Card(SKK,CNo1,Alls7d[i])))==true) 
if (!Is_Card(SKH,CIs1,Alls7d[i]))
{CIsA[w]=Alls7d[i]; w=w+1;}
w=1;
for (i=1; i<=SKK; i++) CIsB[i]="##";
for (i=1; i<=SKK; i++) 
if (((Is_Card(SKK,CNo1,Alls7d[i]))&(Is_Card(SKK,CNo3,Alls7d[i])&!Is_Card(SKK,CNo2,Alls7d[i])))==true) 
if (!Is_Card(SKH,CIs2,Alls7d[i]))
{CIsB[w]=Alls7d[i]; w=w+1;}
w=1;
for (i=1; i<=SKK; i++) CIsC[i]="##";
for (i=1; i<=SKK; i++) 
if (((Is_Card(SKK,CNo1,Alls7d[i]))&(Is_Card(SKK,CNo2,Alls7d[i])&!Is_Card(SKK,CNo3,Alls7d[i])))==true) 
if (!Is_Card(SKH,CIs3,Alls7d[i]))
{CIsC[w]=Alls7d[i]; w=w+1;}
for (i=1; i<=SKK; i++) if (CIsA[i].equals("##")) {w=i; break;}
for (i=1; i<=SKK; i++) 
if (((Is_Card(SKK,CNo2,Alls7d[i]))&(!Is_Card(SKK,CIs1,Alls7d[i]))&(!Is_Card(SKK,CIs3,Alls7d[i]))&(!Is_Card(SKK,CNo1,Alls7d[i]))&
(!Is_Card(SKK,CNo3,Alls7d[i])))==true)
{CIsA[w]=Alls7d[i]; w=w+1;}
for (i=1; i<=SKK; i++) 
if (((Is_Card(SKK,CNo3,Alls7d[i]))&(!Is_Card(SKK,CIs1,Alls7d[i]))&(!Is_Card(SKK,CIs2,Alls7d[i]))&(!Is_Card(SKK,CNo1,Alls7d[i]))&
(!Is_Card(SKK,CNo2,Alls7d[i])))==true)
{CIsA[w]=Alls7d[i]; w=w+1;}
for (i=1; i<=SKK; i++)
if (Is_Card(SKK,CFre,Alls7d[i])) {CIsA[w]=Alls7d[i]; w=w+1;}
KolFree1=w-1;
for (i=1; i<=SKK; i++) if (CIsB[i].equals("##")) {w=i; break;}
for (i=1; i<=SKK; i++) 
if (((Is_Card(SKK,CNo1,Alls7d[i]))&(!Is_Card(SKK,CIs2,Alls7d[i]))&(!Is_Card(SKK,CIs3,Alls7d[i]))&(!Is_Card(SKK,CNo2,Alls7d[i]))&
(!Is_Card(SKK,CNo3,Alls7d[i])))==true)
{CIsB[w]=Alls7d[i]; w=w+1;}
for (i=1; i<=SKK; i++) 
if (((Is_Card(SKK,CNo3,Alls7d[i]))&(!Is_Card(SKK,CIs1,Alls7d[i]))&(!Is_Card(SKK,CIs2,Alls7d[i]))&(!Is_Card(SKK,CNo1,Alls7d[i]))&
(!Is_Card(SKK,CNo2,Alls7d[i])))==true)
{CIsB[w]=Alls7d[i]; w=w+1;}
for (i=1; i<=SKK; i++)
if (Is_Card(SKK,CFre,Alls7d[i])) {CIsB[w]=Alls7d[i]; w=w+1;}
KolFree2=w-1;
for (i=1; i<=SKK; i++) if (CIsC[i].equals("##")) {w=i; break;}
for (i=1; i<=SKK; i++) 
if (((Is_Card(SKK,CNo1,Alls7d[i]))&(!Is_Card(SKK,CIs2,Alls7d[i]))&(!Is_Card(SKK,CIs3,Alls7d[i]))&(!Is_Card(SKK,CNo2,Alls7d[i]))&
(!Is_Card(SKK,CNo3,Alls7d[i])))==true)
{CIsC[w]=Alls7d[i]; w=w+1;}
for (i=1; i<=SKK; i++) 
if (((Is_Card(SKK,CNo2,Alls7d[i]))&(!Is_Card(SKK,CIs1,Alls7d[i]))&(!Is_Card(SKK,CIs3,Alls7d[i]))&(!Is_Card(SKK,CNo1,Alls7d[i]))&
(!Is_Card(SKK,CNo3,Alls7d[i])))==true)
{CIsC[w]=Alls7d[i]; w=w+1;}
for (i=1; i<=SKK; i++) 
if (Is_Card(SKK,CFre,Alls7d[i])) {CIsC[w]=Alls7d[i]; w=w+1;}
KolFree3=w-1;
}
// Pools B and C shrink during each sample, so their originals are kept in CIsX and CIsY and
// restored at the start of every sample.
for (i=1; i<=SKK; i++) CIsX[i]=CIsB[i]; 
for (i=1; i<=SKK; i++) CIsY[i]=CIsC[i]; 
for (i=1; i<=6; i++) MCards[i]=0;
for (i=1; i<=6; i++) BCards[i]=true;
// Number of sampled deals; this local Kols hides the static field of the same name. For example, 3
// cards in hand give 10 samples, and 4 cards with the deck empty give 5.
if (CARDS.Kol_Cards[Wh]==2) Kols=20;
if (CARDS.Kol_Cards[Wh]==3) Kols=10;
if ((CARDS.Kol_Cards[Wh]==4)&(CARDS.Och>SKK)) Kols=5;
if ((CARDS.Kol_Cards[Wh]==4)&(CARDS.Och<=SKK)) Kols=20;
if (CARDS.Kol_Cards[Wh]==5) Kols=20;
if (CARDS.Kol_Cards[Wh]==6) Kols=20;

// TakeX[s] is the points of seat s's team: seats 1 and 3 read Geld[1], seats 2 and 4 read Geld[2].
TakeX[1]=Geld[1]; 
TakeX[2]=Geld[2]; 

TakeX[3]=TakeX[1]; 
TakeX[4]=TakeX[2];
// Mode 1 with cards still in the deck: when leading, slot 1 is played without a search.
if (((CARDS.Och<=32))&(NH==1)&(Sedma==1)) {Result=1; return Result;} 
j=CARDS.Och; 
// Mode 4 with a deck card left and hand slot 6 at strength 8 or less: the top deck card is played
// (result 0) in third position when the first two ranks differ, or in fourth when the first two
// matched and the third did not.
if (((CARDS.Och<=52))&(NH==3)&(Sedma==4)&(CaJ[6]<=8))
{if (LHodJ[1]!=LHodJ[2]) {Result=0; return Result;}}
if (((CARDS.Och<=52))&(NH==4)&(Sedma==4)&(CaJ[6]<=8)&(LHodJ[1]==LHodJ[2]))
{if (LHodJ[3]!=LHodJ[1]) {Result=0; return Result;}} 
if (CARDS.Kol_Cards[Wh]>1)  
{
// deal the unknown cards randomly to the other players and evaluate each deal
for (o=1; o<=Kols; o++)
{K=99; KolFree3=1;
 // K starts at 99 so both loops run at least once. A sample is redrawn while the pool left for the
 // next seat is smaller than the number of cards that seat still needs.
 while (((K>=1)&(KolFree3<K))==true)
 {K=99; KolFree2=1;
 while (((K>=1)&(KolFree2<K))==true)
 {for (i=1; i<=SKH; i++) C1[i]=CIs1[i];
  for (i=1; i<=SKH; i++) C2[i]=CIs2[i];
  for (i=1; i<=SKH; i++) C3[i]=CIs3[i];
  for (i=1; i<=SKK; i++) CIsB[i]=CIsX[i]; 
  for (i=1; i<=SKK; i++) CIsC[i]=CIsY[i]; 
  // v counts the cards already known for this seat (the position of the first '##' minus 1), and K
  // is how many more its hand needs to reach its real size.
  for (i=1; i<=SKH; i++) if (C1[i].equals("##")) {v=i-1; break;}
  for (i=1; i<=SKK; i++) GenNum[i]=0;
  if (Wh==1) K=CARDS.Kol_Cards[2]-v; 
  if (Wh==2) K=CARDS.Kol_Cards[3]-v;
  if (Wh==3) K=CARDS.Kol_Cards[4]-v;
  if (K>=1)
  {j=0;
   while (j<K)
    {l=(int)(Math.random()*KolFree1+1); 
     if (!Inn2((byte)l,GenNum)) {GenNum=Include2(GenNum,(byte)l); j++;}
    }
  for (q=1; q<=SKK; q++)
   if (Inn2((byte)q,GenNum)) {C1[v+1]=CIsA[q]; v=v+1;}
  }
 
// Cards given to the first seat leave pool B, which is then compacted and recounted as KolFree2.
for (i=1; i<=SKK; i++) if (Is_Card(SKH,C1,CIsB[i])) CIsB[i]="##";
for (i=1; i<=SKK; i++) CFre[i]="##";
w1=1;
for (i=1; i<=SKK; i++) if (!CIsB[i].equals("##")) {CFre[w1]=CIsB[i]; w1=w1+1;}
for (i=1; i<=SKK; i++) CIsB[i]=CFre[i];
KolFree2=w1-1;
for (i=1; i<=SKH; i++) if (C2[i].equals("##")) {v=i-1; break;}
for (i=1; i<=SKK; i++) GenNum[i]=0;
if (Wh==1) K=CARDS.Kol_Cards[3]-v; 
if (Wh==2) K=CARDS.Kol_Cards[4]-v;
if (Wh==3) K=CARDS.Kol_Cards[1]-v;
}
if (K>=1)
{j=0;
   while (j<K)
    {l=(int)(Math.random()*KolFree2+1); 
     if (!Inn2((byte)l,GenNum)) {GenNum=Include2(GenNum,(byte)l); j++;}
    }
  for (q=1; q<=SKK; q++)
   if (Inn2((byte)q,GenNum)) {C2[v+1]=CIsB[q]; v=v+1;}
  }
// Cards given to either of the first two seats leave pool C, which is compacted and recounted as
// KolFree3.
for (i=1; i<=SKK; i++) if ((Is_Card(SKH,C1,CIsC[i]))|(Is_Card(SKH,C2,CIsC[i]))) CIsC[i]="##";
for (i=1; i<=SKK; i++) CFre[i]="##";
w1=1;
for (i=1; i<=SKK; i++) if (!CIsC[i].equals("##")) {CFre[w1]=CIsC[i]; w1=w1+1;}
for (i=1; i<=SKK; i++) CIsC[i]=CFre[i];
KolFree3=w1-1;
for (i=1; i<=SKH; i++) if (C3[i].equals("##")) {v=i-1; break;}
for (i=1; i<=SKK; i++) GenNum[i]=0;
if (Wh==1) K=CARDS.Kol_Cards[4]-v; 
if (Wh==2) K=CARDS.Kol_Cards[1]-v;
if (Wh==3) K=CARDS.Kol_Cards[2]-v;
}
if (K>=1)
{j=0;
   while (j<K)
    {l=(int)(Math.random()*KolFree3+1); 
     if (!Inn2((byte)l,GenNum)) {GenNum=Include2(GenNum,(byte)l); j++;}
    }
  for (q=1; q<=SKK; q++)
   if (Inn2((byte)q,GenNum)) {C3[v+1]=CIsC[q]; v=v+1;}
  }
//D1
if (Sedma==1) {
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("7")) D1[i]=8;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("8")) D1[i]=1;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("9")) D1[i]=2;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("1")) D1[i]=6;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("В")) D1[i]=3;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("Д")) D1[i]=4;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("К")) D1[i]=5;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("Т")) D1[i]=7;
 }
if (Sedma==4) {
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("2")) D1[i]=1;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("3")) D1[i]=2;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("4")) D1[i]=3;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("5")) D1[i]=4;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("6")) D1[i]=5;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("7")) D1[i]=6;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("8")) D1[i]=7;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("9")) D1[i]=8;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("1")) D1[i]=9;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("В")) D1[i]=10;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("Д")) D1[i]=11;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("К")) D1[i]=12;
 for (i=1; i<=SKH; i++) if (C1[i].substring(0, 1).equals("Т")) D1[i]=13;
 }
// Porydok with trump '#' sorts and compacts the sampled hand and its strengths, in the same way
// DrawGame098 sorts the real hands.
Cards1=CARDS.Porydok(C1,D1,D1,(byte)0,(byte)1,"#"); 
for (i=1; i<=6; i++) C1[i]=Cards1.CaI[i];  
for (i=1; i<=6; i++) D1[i]=Cards1.CaJ[i]; 
//D2
if (Sedma==1) {
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("7")) D2[i]=8;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("8")) D2[i]=1;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("9")) D2[i]=2;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("1")) D2[i]=6;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("В")) D2[i]=3;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("Д")) D2[i]=4;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("К")) D2[i]=5;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("Т")) D2[i]=7;
 }
if (Sedma==4) {
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("2")) D2[i]=1;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("3")) D2[i]=2;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("4")) D2[i]=3;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("5")) D2[i]=4;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("6")) D2[i]=5;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("7")) D2[i]=6;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("8")) D2[i]=7;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("9")) D2[i]=8;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("1")) D2[i]=9;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("В")) D2[i]=10;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("Д")) D2[i]=11;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("К")) D2[i]=12;
 for (i=1; i<=SKH; i++) if (C2[i].substring(0, 1).equals("Т")) D2[i]=13;
 }
Cards1=CARDS.Porydok(C2,D2,D2,(byte)0,(byte)1,"#"); 
for (i=1; i<=6; i++) C2[i]=Cards1.CaI[i];  
for (i=1; i<=6; i++) D2[i]=Cards1.CaJ[i]; 
//D3
if (Sedma<=2) {
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("7")) D3[i]=8;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("8")) D3[i]=1;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("9")) D3[i]=2;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("1")) D3[i]=6;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("В")) D3[i]=3;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("Д")) D3[i]=4;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("К")) D3[i]=5;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("Т")) D3[i]=7;
 }
if (Sedma==4) {
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("2")) D3[i]=1;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("3")) D3[i]=2;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("4")) D3[i]=3;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("5")) D3[i]=4;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("6")) D3[i]=5;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("7")) D3[i]=6;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("8")) D3[i]=7;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("9")) D3[i]=8;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("1")) D3[i]=9;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("В")) D3[i]=10;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("Д")) D3[i]=11;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("К")) D3[i]=12;
 for (i=1; i<=SKH; i++) if (C3[i].substring(0, 1).equals("Т")) D3[i]=13;
 }
Cards1=CARDS.Porydok(C3,D3,D3,(byte)0,(byte)1,"#"); 
for (i=1; i<=6; i++) C3[i]=Cards1.CaI[i];  
for (i=1; i<=6; i++) D3[i]=Cards1.CaJ[i]; 
// TE records whether this search is for seat 2.
TE = Wh == 2;

for (i=1; i<=6; i++) ScoCards[i]=0;
// The own hand goes in slot 1, followed by the three sampled hands, with the team points rotated
// the same way and Gl equal to Wh. The trick so far comes from the shared CARDS.Karta_Hod and
// Dost_Hod.
if (Wh==1) Res=OptimHod(CaI,C1,C2,C3,CaJ,D1,D2,D3,CARDS.Karta_Hod,CARDS.Dost_Hod
,TakeX[1],TakeX[2],TakeX[3],TakeX[4],NH,(byte)1,(byte)1);
if (Wh==2) Res=OptimHod(CaI,C1,C2,C3,CaJ,D1,D2,D3,CARDS.Karta_Hod,CARDS.Dost_Hod
,TakeX[2],TakeX[3],TakeX[4],TakeX[1],NH,(byte)2,(byte)1);
if (Wh==3) Res=OptimHod(CaI,C1,C2,C3,CaJ,D1,D2,D3,CARDS.Karta_Hod,CARDS.Dost_Hod
,TakeX[3],TakeX[4],TakeX[1],TakeX[2],NH,(byte)3,(byte)1);
for (j=1; j<=6; j++) ScoCards[j]=Res[j+4];
// Values add up across samples. BCards is overwritten each time, so a slot counts as playable
// according to the last sample only.
for (i=1; i<=6; i++) MCards[i]=MCards[i]+ScoCards[i];
for (i=1; i<=6; i++) BCards[i]=(ScoCards[i]!=300);
}
}
if (CARDS.Kol_Cards[Wh]>1)
{K=1;
Maxs=-2000000000;
// Picks the highest total among playable slots; K stays 1 when no slot qualifies.
for (i=1; i<=6; i++) if(((MCards[i]>Maxs)&(BCards[i]))) {Maxs=MCards[i]; K=i;}
Result=(byte)K;
}
}
if (CARDS.Kol_Cards[Wh]==1) Result=1;  
return Result;
}
  /**
   * Draws one frame of the game into BMIn and advances the XX/YY state machine by at most one
   * step. Returning with CARDS.Invalidate set asks for another frame. Wi and Hi are the screen
   * size and serve as off-screen targets when a trick is swept away.
   */
  public static final Bitmap DrawGame098(Bitmap BMIn, 
final Activity activityDiD, final String Pack, final int Wi, final int Hi)
{
Canvas c = new Canvas(BMIn);
Paint paint = new Paint () ;
paint.setAntiAlias(true); 
paint.setDither(true); 
paint.setFilterBitmap(true);
c.drawBitmap(CARDS.BMBG, 0, 0, null);

byte k;
int i,j,K;
CARDS.TCards1 Cards1 = new CARDS.TCards1();
Cards1.CaI = new String[7];
Cards1.CaJ = new byte[7];
Cards1.CaK = new byte[7];
Cards1.KolC = 0;
String SS7 = CARDS.GetStr("L_Begin_Pula_", CARDS.W_L, activityDiD, Pack);
String SS8 = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);
String SSNB = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);
// NadoWait adds a one-off pause of 1000 or 300 ms to this frame and is then cleared.
if (CARDS.NadoWait==1)
{
try
{Thread.sleep(1000);}
catch (InterruptedException ex) {}
CARDS.NadoWait=0;
}
if (CARDS.NadoWait==2)
{
try
{Thread.sleep(300);}
catch (InterruptedException ex) {}
CARDS.NadoWait=0;
}
// XX 0 starts a deal. YY 1 starts a new game (totals cleared, pool 1), YY 2 starts the next deal
// of the same game (pool + 1), and the deck is reshuffled only when YY is at least 1.
if (CARDS.XX==0)
{
  if (CARDS.YY==1)
   {for (i=1; i<=2; i++) Des[i]=0;
   CARDS.Pula=1;}
  if (CARDS.YY==2) CARDS.Pula++;
DesAdded=false;
CARDS.Names[1]="PC";
CARDS.Names[2]="PC";
CARDS.Names[3]="PC";
if (!GAMES.AcGameOn) CARDS.Names[4]=CARDS.Players[CARDS.NPlayer][1];
else CARDS.Names[4]=GAMES.AcUser.Nick;
if (CARDS.YY>=1)
{if (Sedma==1) {b1();}
 if (Sedma==4) {b2();}
}
for (i=1; i<=6; i++) {CARDS.cards_i[1][i]="##"; CARDS.cards_j[1][i]=99; CARDS.cards_k[1][i]=99;}
for (i=1; i<=6; i++) {CARDS.cards_i[2][i]="##"; CARDS.cards_j[2][i]=99; CARDS.cards_k[2][i]=99;}
for (i=1; i<=6; i++) {CARDS.cards_i[3][i]="##"; CARDS.cards_j[3][i]=99; CARDS.cards_k[3][i]=99;}
for (i=1; i<=6; i++) {CARDS.cards_i[4][i]="##"; CARDS.cards_j[4][i]=99; CARDS.cards_k[4][i]=99;}
for (i=1; i<=52; i++) CARDS.Bito[i]="##";
// The first hands are consecutive blocks of the shuffled deck: mode 1 gives cards 1..16 in fours
// and mode 4 gives cards 1..24 in sixes, so the next card to deal is 17 or 25, the value Och gets
// below.
if (Sedma==1)
 {for (i=1; i<=4; i++) {CARDS.cards_i[1][i]=CARDS.d[i];CARDS.cards_j[1][i]=CARDS.e[i];CARDS.cards_k[1][i]=CARDS.q[i];} 
  for (i=1; i<=4; i++) {CARDS.cards_i[2][i]=CARDS.d[i+4];CARDS.cards_j[2][i]=CARDS.e[i+4];CARDS.cards_k[2][i]=CARDS.q[i+4];} 
  for (i=1; i<=4; i++) {CARDS.cards_i[3][i]=CARDS.d[i+8];CARDS.cards_j[3][i]=CARDS.e[i+8];CARDS.cards_k[3][i]=CARDS.q[i+8];} 
  for (i=1; i<=4; i++) {CARDS.cards_i[4][i]=CARDS.d[i+12];CARDS.cards_j[4][i]=CARDS.e[i+12];CARDS.cards_k[4][i]=CARDS.q[i+12];}
  for (i=1; i<=4; i++) CARDS.Kol_Cards[i]=4;}
if (Sedma==4)
 {for (i=1; i<=6; i++) {CARDS.cards_i[1][i]=CARDS.d[i];CARDS.cards_j[1][i]=CARDS.e[i];CARDS.cards_k[1][i]=CARDS.q[i];} 
  for (i=1; i<=6; i++) {CARDS.cards_i[2][i]=CARDS.d[i+6];CARDS.cards_j[2][i]=CARDS.e[i+6];CARDS.cards_k[2][i]=CARDS.q[i+6];} 
  for (i=1; i<=6; i++) {CARDS.cards_i[3][i]=CARDS.d[i+12];CARDS.cards_j[3][i]=CARDS.e[i+12];CARDS.cards_k[3][i]=CARDS.q[i+12];} 
  for (i=1; i<=6; i++) {CARDS.cards_i[4][i]=CARDS.d[i+18];CARDS.cards_j[4][i]=CARDS.e[i+18];CARDS.cards_k[4][i]=CARDS.q[i+18];}
  for (i=1; i<=4; i++) CARDS.Kol_Cards[i]=6;}
CARDS.Num_h=1;
CARDS.Move=false;
CARDS.Number_Hod=1;
for (i=1; i<=4; i++) CARDS.Karta_Hod[i]="##";
for (i=1; i<=4; i++) CARDS.Dost_Hod[i]=99;
for (i=1; i<=4; i++) CARDS.Dost_HodQ[i]=99;
for (i=1; i<=4; i++) for (j=1; j<=52; j++) NoCards[i][j]="##";
for (i=1; i<=4; i++) for (j=1; j<=52; j++) IsCards[i][j]="##";
// The first leader rotates with the deal count and the pool; for example, Kon 2 and Pula 1 give (2
// + 1) % 4 + 1 = 4.
if (!GAMES.AcGameOn)
CARDS.FHod=(byte)((CARDS.Kon[CARDS.NPlayer]+CARDS.Pula) % 4+1);
if (GAMES.AcGameOn)
CARDS.FHod=(byte)((CARDS0.AcGame.KonL+CARDS.Pula) % 4+1);
CARDS.Hod=CARDS.FHod;
CARDS.Koz="#";
CARDS.RedItog=false;
CARDS.CanToMenu=false;
CARDS.Och=17;
if (Sedma==4) CARDS.Och=25;
SKK=32;
if (Sedma==4) SKK=52;
CARDS.Mast_Hod="#";
WasBulk=false;
// Only teams 1 and 2 are reset, which are the two indexes used.
for (i=1; i<=2; i++) {Geld[i]=0; Kols[i]=0; Win[i]=0;}
//Draw Begin
BMIn = CARDS.Popup(BMIn);
BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, SS7, "", "", "red", 0, true);
BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, false);
BMIn = TablizaN1(BMIn, activityDiD, Pack);
// A team's box shows the hand icon while either of its two seats is to play.
for (i=1; i<=2; i++) BMIn = TabPlayers(BMIn, (byte)i, CARDS.Hod==i|CARDS.Hod==i+2, Geld[i], Des[i], Win[i]);
BMIn = Koloda(BMIn, CARDS.Och, activityDiD, Pack);
// Hands are sorted with Porydok before they are first drawn; only seat 4 is face up unless
// CARDS.TestOpenX is set.
for (j=1; j<=4; j++)
{Cards1=CARDS.Porydok(CARDS.cards_i[j],CARDS.cards_j[j],CARDS.cards_k[j],(byte)0,(byte)1,CARDS.Koz); 
  for (i=1; i<=6; i++) CARDS.cards_i[j][i]=Cards1.CaI[i];  
  for (i=1; i<=6; i++) CARDS.cards_j[j][i]=Cards1.CaJ[i]; 
  for (i=1; i<=6; i++) CARDS.cards_k[j][i]=Cards1.CaK[i]; 
  CARDS.Kol_Cards[j]=Cards1.KolC;
BMIn =DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
}
for (i=1; i<=4; i++) 
BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
//Draw End
if (CARDS.YY>=1)
{CARDS.GSound="S_TasoKo";
}
try
{Thread.sleep(500);}
catch (InterruptedException ex) {}
// Hands the turn to the leader with YY 0, which shows the start screen until Touch sees the start
// button.
CARDS.XX=CARDS.FHod; CARDS.YY=0; 
return BMIn; 
}
// Waiting for the start button: redraw only, with no change of state.
if (((CARDS.XX>=1)&(CARDS.XX<=4)&(CARDS.YY==0)))
{
//Draw Begin
BMIn = CARDS.Popup(BMIn);
BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, SS7, "", "", "red", 0, true);
BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, false);
BMIn = TablizaN1(BMIn, activityDiD, Pack);
for (i=1; i<=2; i++) BMIn = TabPlayers(BMIn, (byte)i, CARDS.Hod==i|CARDS.Hod==i+2, Geld[i], Des[i], Win[i]);
for (j=1; j<=4; j++)
 {
BMIn =DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
} 
for (i=1; i<=4; i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
BMIn = Koloda(BMIn, CARDS.Och, activityDiD, Pack);
//Draw End
return BMIn;
}
// Human seat's turn: redraws until Touch sets YY to 2 after a card or deck pick.
if (((CARDS.XX==4)&(CARDS.YY==1)))
{
//Draw Begin
BMIn = CARDS.Popup(BMIn);
BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "", "red", 0, false);
BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, false);
BMIn = TablizaN1(BMIn, activityDiD, Pack);
for (i=1; i<=2; i++) BMIn = TabPlayers(BMIn, (byte)i, CARDS.Hod==i|CARDS.Hod==i+2, Geld[i], Des[i], Win[i]);
for (j=1; j<=4; j++)
 {
BMIn =DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
} 
for (i=1; i<=4; i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
for (i=1; i<=4; i++) if (!CARDS.Karta_Hod[i].equals("##"))
  {j=CARDS.Hod+i-1; if (j==5) j=1; if (j==6) j=2; if (j==7) j=3; 
BMIn=CARDS.Card_W(BMIn, CARDS.Karta_Hod[i],CARDS.ihod[j],CARDS.jhod[j]);
}
BMIn=Koloda(BMIn, CARDS.Och, activityDiD, Pack); 
if (GLog!=0) BMIn = CARDS.DrawErMan(BMIn, CARDS.W_L, CARDS.Ka[4], CARDS.Kb[4],CARDS.Kc[4], activityDiD, Pack);
//Draw End
return BMIn;
}
// dealing a card from the deck to player XX-30
if ((CARDS.Move==false)&(CARDS.XX>=31)&(CARDS.XX<=34))
{
// In mode 4, seats that already hold six cards are skipped, wrapping from 34 back to 31. Four
// checks cover the case where every other seat is full.
if (((Sedma==4)&(CARDS.Kol_Cards[CARDS.XX-30]==6))) 
{
CARDS.XX++; if (CARDS.XX==34+1) CARDS.XX=30+1;
}
if (((Sedma==4)&(CARDS.Kol_Cards[CARDS.XX-30]==6))) 
{
CARDS.XX++; if (CARDS.XX==34+1) CARDS.XX=30+1;
}
if (((Sedma==4)&(CARDS.Kol_Cards[CARDS.XX-30]==6))) 
{
CARDS.XX++; if (CARDS.XX==34+1) CARDS.XX=30+1;
}
if (((Sedma==4)&(CARDS.Kol_Cards[CARDS.XX-30]==6))) 
{
CARDS.XX++; if (CARDS.XX==34+1) CARDS.XX=30+1;
}
// All hands are full: play resumes with Hod's seat leading.
if (((CARDS.Kol_Cards[1]==6)&(CARDS.Kol_Cards[2]==6)&(CARDS.Kol_Cards[3]==6)&(CARDS.Kol_Cards[4]==6))) 
{CARDS.XX=CARDS.Hod;
CARDS.YY=1;
 //Draw Begin
BMIn = CARDS.Popup(BMIn);
BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, SS7, "", "", "red", 0, true);
BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, false);
BMIn = TablizaN1(BMIn, activityDiD, Pack);
for (i=1; i<=2; i++) BMIn = TabPlayers(BMIn, (byte)i, CARDS.Hod==i|CARDS.Hod==i+2, Geld[i], Des[i], Win[i]);
for (j=1; j<=4; j++)
 {
BMIn =DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
} 
for (i=1; i<=4; i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
BMIn = Koloda(BMIn, CARDS.Och, activityDiD, Pack);
//Draw End
CARDS.Invalidate=true; return BMIn;
}
j=CARDS.XX-30;
// The next deck card is held in ChooseI/J/K and joins the hand only when its flight ends. Cards
// for seats 1..3 fly face down ('00').
CARDS.ChooseI=CARDS.d[CARDS.Och];
CARDS.ChooseJ=CARDS.e[CARDS.Och];
CARDS.ChooseK=CARDS.q[CARDS.Och];
CARDS.Och++;
CARDS.CardFly=CARDS.ChooseI; 
if (j<=3) CARDS.CardFly="00"; 
CARDS.x_FlyCard=CARDS.Xa+P(12); CARDS.y_FlyCard=CARDS.Xb+P(70);
CARDS.x_FlyFrom=CARDS.x_FlyCard; CARDS.y_FlyFrom=CARDS.y_FlyCard;
if (j<=3) {CARDS.x_FlyTo=CARDS.Ka[j]+(CARDS.Kc[j]-CARDS.Ka[j])/2-CARDS.WCard/2; CARDS.y_FlyTo=CARDS.Kb[j];}
// For the human seat, the card is inserted into a copy of the hand and sorted to find the slot it
// will occupy, so it flies straight to its final place.
if (j==4)
{String[] CaI = new String[7]; byte[] CaJ = new byte[7]; byte[] CaK = new byte[7]; 
for (i=1; i<=6; i++) CaI[i]=CARDS.cards_i[4][i];
for (i=1; i<=6; i++) CaJ[i]=CARDS.cards_j[4][i];
for (i=1; i<=6; i++) CaK[i]=CARDS.cards_k[4][i];
CaI[CARDS.Kol_Cards[4]+1]=CARDS.ChooseI;
CaJ[CARDS.Kol_Cards[4]+1]=CARDS.ChooseJ;
CaK[CARDS.Kol_Cards[4]+1]=CARDS.ChooseK;
Cards1=CARDS.Porydok(CaI,CaJ,CaK,(byte)0,(byte)1,CARDS.Koz); 
j=1;  
for (i=1; i<=6; i++) if (Cards1.CaI[i].equals(CARDS.ChooseI)) j=i; 
CARDS.x_FlyTo=CARDS.DrawCardsHelp(CARDS.Ka[4],CARDS.Kc[4],CARDS.Kb[4],(byte)(CARDS.Kol_Cards[4]+1))[j];
CARDS.y_FlyTo=CARDS.Kb[4]; 
}
   CARDS.Move=true;   
 }
// a player puts a card on the table
 if ((((CARDS.XX==1)|(CARDS.XX==2)|(CARDS.XX==3))&(CARDS.Move==false))
 |((CARDS.XX==4)&(CARDS.YY==2)&(CARDS.Move==false)))
  {
// j is this seat's position in the trick counted from the leader Hod, (XX - Hod) mod 4 + 1; for
// example, seat 1 with Hod 2 plays fourth. Seat 4 needs no j because its pick comes from the
// touch.
k=1;
j=1;
if (CARDS.XX==1) {if (CARDS.Hod==1) j=1; if (CARDS.Hod==2) j=4; if (CARDS.Hod==3) j=3; if (CARDS.Hod==4) j=2;}
if (CARDS.XX==2) {if (CARDS.Hod==1) j=2; if (CARDS.Hod==2) j=1; if (CARDS.Hod==3) j=4; if (CARDS.Hod==4) j=3;}
if (CARDS.XX==3) {if (CARDS.Hod==1) j=3; if (CARDS.Hod==2) j=2; if (CARDS.Hod==3) j=1; if (CARDS.Hod==4) j=4;}
 
// Each computer seat gets the NoCards and IsCards rows of the three following seats in playing
// order, matching IntHod's order for C1, C2 and C3.
if (CARDS.XX==1) k=IntHod(CARDS.XX,CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],CARDS.Bito,
NoCards[2],NoCards[3],NoCards[4],IsCards[2],IsCards[3],IsCards[4],CARDS.Karta_Hod,CARDS.Dost_Hod,(byte)(j));
if (CARDS.XX==2) k=IntHod(CARDS.XX,CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],CARDS.Bito,
NoCards[3],NoCards[4],NoCards[1],IsCards[3],IsCards[4],IsCards[1],CARDS.Karta_Hod,CARDS.Dost_Hod,(byte)(j));
if (CARDS.XX==3) k=IntHod(CARDS.XX,CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],CARDS.Bito,
NoCards[4],NoCards[1],NoCards[2],IsCards[4],IsCards[1],IsCards[2],CARDS.Karta_Hod,CARDS.Dost_Hod,(byte)(j));
if (CARDS.XX==4) k=CARDS.Num_Click;
if (k!=0)
{CARDS.Karta_Hod[CARDS.Number_Hod]=CARDS.cards_i[CARDS.XX][k];
CARDS.Dost_Hod[CARDS.Number_Hod]=CARDS.cards_j[CARDS.XX][k];
CARDS.Dost_HodQ[CARDS.Number_Hod]=CARDS.cards_k[CARDS.XX][k];
// The led card's suit character becomes Mast_Hod.
if (CARDS.Number_Hod==1) CARDS.Mast_Hod=CARDS.Karta_Hod[CARDS.Number_Hod].substring(1, 2);
CARDS.CardFly=CARDS.cards_i[CARDS.XX][k]; 
// The flight starts at the card's place in the hand, computed while the hand still has its old
// count.
CARDS.x_FlyCard=CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX],CARDS.Kc[CARDS.XX],CARDS.Kb[CARDS.XX],CARDS.Kol_Cards[CARDS.XX])[k];
CARDS.y_FlyCard=CARDS.Kb[CARDS.XX];
CARDS.x_FlyFrom=CARDS.x_FlyCard; CARDS.y_FlyFrom=CARDS.y_FlyCard;
CARDS.x_FlyTo=CARDS.ihod[CARDS.XX]; CARDS.y_FlyTo=CARDS.jhod[CARDS.XX];

CARDS.cards_i[CARDS.XX][k]="##";
CARDS.cards_j[CARDS.XX][k]=99;
CARDS.cards_k[CARDS.XX][k]=99;
CARDS.Kol_Cards[CARDS.XX]=(byte)(CARDS.Kol_Cards[CARDS.XX]-1);
// Porydok closes the gap left by the played card, and its count replaces Kol_Cards.
Cards1=CARDS.Porydok(CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],CARDS.cards_k[CARDS.XX],(byte)0,(byte)1,CARDS.Koz); 
for (i=1; i<=6; i++) CARDS.cards_i[CARDS.XX][i]=Cards1.CaI[i];  
for (i=1; i<=6; i++) CARDS.cards_j[CARDS.XX][i]=Cards1.CaJ[i]; 
for (i=1; i<=6; i++) CARDS.cards_k[CARDS.XX][i]=Cards1.CaK[i]; 
CARDS.Kol_Cards[CARDS.XX]=Cards1.KolC;
for (j=1; j<=4; j++)
{ 
BMIn =DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
}

}
// Result 0 plays the top deck card (index Och) instead of a hand card, and it flies from the deck.
if (k==0)
{CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.d[CARDS.Och]; CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.e[CARDS.Och]; CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.q[CARDS.Och]; 
 CARDS.Och++;
 if (CARDS.Number_Hod==1) CARDS.Mast_Hod=CARDS.Karta_Hod[CARDS.Number_Hod].substring(1, 2);
CARDS.CardFly=CARDS.Karta_Hod[CARDS.Number_Hod]; 
CARDS.x_FlyCard=CARDS.Xa+P(12); CARDS.y_FlyCard=CARDS.Xb+P(70);
CARDS.x_FlyFrom=CARDS.x_FlyCard; CARDS.y_FlyFrom=CARDS.y_FlyCard;
CARDS.x_FlyTo=CARDS.ihod[CARDS.XX];
CARDS.y_FlyTo=CARDS.jhod[CARDS.XX];
} 
GLog=0;
   if (CARDS.Move==false) CARDS.Move=true; 
  }
// the taken trick flies to its winner, one card at a time
if ((CARDS.XX==5)&(CARDS.YY==0)&(CARDS.Move==false))
 {for (i=1; i<=4; i++) if (CARDS.Karta_Hod[i].equals("##")==false) {CARDS.YY=(byte)i; 
   CARDS.CardFly=CARDS.Karta_Hod[i]; 
   j=CARDS.HodWas+i-1;
   if (j==5) j=1; if (j==6) j=2; if (j==7) j=3;
   CARDS.x_FlyCard=CARDS.ihod[j]; 
   CARDS.y_FlyCard=CARDS.jhod[j]; 
   CARDS.x_FlyFrom=CARDS.x_FlyCard; CARDS.y_FlyFrom=CARDS.y_FlyCard;
   // The target lies just outside the screen edge beside the winning seat: left for seat 1, top
   // for 2, right for 3 and bottom for 4.
   if (CARDS.Hod==1) {CARDS.x_FlyTo=-CARDS.WCard-1; CARDS.y_FlyTo=CARDS.Kb[1];}
   if (CARDS.Hod==2) {CARDS.x_FlyTo=CARDS.Ka[2]+(CARDS.Kc[2]-CARDS.Ka[2])/2-CARDS.WCard/2; CARDS.y_FlyTo=-CARDS.HCard;}
    if (CARDS.Hod==3) {CARDS.x_FlyTo=Wi+1; CARDS.y_FlyTo=CARDS.Kb[3];}
    if (CARDS.Hod==4) {CARDS.x_FlyTo=CARDS.Ka[4]+(CARDS.Kc[4]-CARDS.Ka[4])/2-CARDS.WCard/2; CARDS.y_FlyTo=Hi+1;}
    
    CARDS.Karta_Hod[i]="##";
    CARDS.Dost_Hod[i]=99;
    CARDS.Dost_HodQ[i]=99;
   break;}
  CARDS.Move=true;
 }
if (((CARDS.XX>=1)&(CARDS.XX<=5)&(CARDS.Move))|
((CARDS.XX>=31)&(CARDS.XX<=34)&(CARDS.Move)))
{
// Redraws everything except the flying card: during play, the table card at Number_Hod is the one
// drawn at its moving position instead.
BMIn = CARDS.Popup(BMIn);
for (j=1; j<=4; j++)
{ 
BMIn =DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
}
for (i=1; i<=4; i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
if ((CARDS.XX>=1)&(CARDS.XX<=4))
 {
   for (i=1; i<=4; i++) 
   if (((!CARDS.Karta_Hod[i].equals("##"))&(i!=CARDS.Number_Hod)))
  {j=CARDS.Hod+i-1; if (j==5) j=1; if (j==6) j=2; if (j==7) j=3; 
  BMIn=CARDS.Card_W(BMIn, CARDS.Karta_Hod[i],CARDS.ihod[j],CARDS.jhod[j]);
 }
 }

if (CARDS.XX==5)
 { 
for (i=1; i<=4; i++) 
         if (!CARDS.Karta_Hod[i].equals("##")) 
         {j=CARDS.HodWas+i-1; 
          if (j==5) j=1; if (j==6) j=2; if (j==7) j=3; 
          BMIn=CARDS.Card_W(BMIn, CARDS.Karta_Hod[i],CARDS.ihod[j],CARDS.jhod[j]);
          }
  }
BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "", "red", 0, false);
BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, false);
BMIn = TablizaN1(BMIn, activityDiD, Pack);
BMIn=Koloda(BMIn, CARDS.Och, activityDiD, Pack);
for (j=1; j<=2; j++) BMIn = TabPlayers(BMIn, (byte)j, CARDS.Hod==j|CARDS.Hod==j+2, Geld[j], Des[j], Win[j]);
// move the flying card along the line towards its target
 for (i=1; i<=(CARDS.O_Speed-1)*10+1; i++)
 {if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))
 &(CARDS.x_FlyTo>=CARDS.x_FlyFrom)) 
 {CARDS.x_FlyCard=CARDS.x_FlyCard+1; 
// Each pass of this loop, which runs up to (O_Speed-1)*10+1 times per frame (21 at speed 3), moves
// one pixel along the longer axis. The other coordinate is recomputed from the start point by
// integer interpolation, so the path follows the straight line and ends exactly on the target.
CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);
}
if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))
&(CARDS.x_FlyTo<CARDS.x_FlyFrom)) 
 {CARDS.x_FlyCard=CARDS.x_FlyCard-1; 
CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);
}

if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)<Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))
&(CARDS.y_FlyTo>=CARDS.y_FlyFrom)) 
 {CARDS.y_FlyCard=CARDS.y_FlyCard+1; 
CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);
}
if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)<Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))
&(CARDS.y_FlyTo<CARDS.y_FlyFrom)) 
 {CARDS.y_FlyCard=CARDS.y_FlyCard-1; 
CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);
}

// Stops early once the target is reached, so leftover steps do not carry the card past it.
if ((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo)) break;
 } 
if (CARDS.CardFly.equals("00")) BMIn=CARDS.Card_B(BMIn, CARDS.x_FlyCard,CARDS.y_FlyCard);
else BMIn=CARDS.Card_W(BMIn, CARDS.CardFly,CARDS.x_FlyCard,CARDS.y_FlyCard);
// Not there yet: a short pause, then another frame is requested.
if ((CARDS.x_FlyCard!=CARDS.x_FlyTo)|(CARDS.y_FlyCard!=CARDS.y_FlyTo))
{
try{
 Thread.sleep(3);
}catch (InterruptedException ex) {}
CARDS.Invalidate=true; return BMIn;
} 

if ((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo)) 
{
 CARDS.Move=false;

// A dealt card has landed: it is added after the seat's last card and the hand is sorted again.
if ((CARDS.XX>=31)&(CARDS.XX<=34)) {j=CARDS.XX-30; 
k=(byte)(CARDS.Kol_Cards[j]+1); 
CARDS.cards_i[j][k]=CARDS.ChooseI; CARDS.cards_j[j][k]=CARDS.ChooseJ;
CARDS.cards_k[j][k]=CARDS.ChooseK; CARDS.Kol_Cards[j]=(byte)(CARDS.Kol_Cards[j]+1);
Cards1=CARDS.Porydok(CARDS.cards_i[j],CARDS.cards_j[j],CARDS.cards_k[j],(byte)0,(byte)1,CARDS.Koz); 
for (i=1; i<=6; i++) CARDS.cards_i[j][i]=Cards1.CaI[i];  
for (i=1; i<=6; i++) CARDS.cards_j[j][i]=Cards1.CaJ[i];
for (i=1; i<=6; i++) CARDS.cards_k[j][i]=Cards1.CaK[i]; 
CARDS.Kol_Cards[j]=Cards1.KolC;

for (i=1; i<=4; i++)
{
BMIn =DrawCards(BMIn,CARDS.cards_i[i],i==4,CARDS.TestOpenX,i,CARDS.Kol_Cards[i]);
}

CARDS.GSound="S_HodsDo";
k=0;
if (Sedma==1) k=4;
if (Sedma==4) k=6;
// When all four seats hold a full hand (4 or 6 cards), the leader plays; otherwise the next seat
// gets a card.
if (((CARDS.Kol_Cards[1]==k)&(CARDS.Kol_Cards[2]==k)&(CARDS.Kol_Cards[3]==k)&(CARDS.Kol_Cards[4]==k)))
 {CARDS.XX=CARDS.Hod; 
 CARDS.YY=1;}
else 
{
CARDS.XX++;
if (CARDS.XX==34+1) CARDS.XX=30+1;
}
// Och reaching 33 or 53 means every card has been dealt; WasBulk makes this sound play once per
// deal.
if (Sedma==1) k=17+16;
if (Sedma==4) k=29+24;
if ((CARDS.Och>=k)&(!WasBulk)) {CARDS.GSound="S_KoloNo"; WasBulk=true;}
CARDS.Invalidate=true; return BMIn; 

}
if ((CARDS.XX>=1)&(CARDS.XX<=4))
{
// A card has landed on the table: the turn passes to the next seat (4 wraps to 1), and the card is
// recorded in every seat's NoCards row.
CARDS.XX++;
if (CARDS.XX==4+1) CARDS.XX=1;
CARDS.GSound="S_HodsDo";
AnalizHods(CARDS.Number_Hod,CARDS.Karta_Hod);
CARDS.Number_Hod++;
// the trick is complete: find who takes it and count the points
if (CARDS.Number_Hod==5)
{CARDS.XX=5; CARDS.YY=0;
// HodWas keeps the leader so that state 5 can find each card's table spot, while Hod becomes the
// seat that took the trick.
CARDS.HodWas=CARDS.Hod;
CARDS.Hod=Who_Take(CARDS.Karta_Hod,CARDS.Dost_Hod,CARDS.Koz,CARDS.Hod,(byte)4);
int Vz=0;
if (Sedma==1) {for (i=1; i<=4; i++) if ((CARDS.Karta_Hod[i].substring(0, 1).equals("Т")) | CARDS.Karta_Hod[i].substring(0, 1).equals("1")) Vz=Vz+10;}
if (Sedma==4) {for (i=1; i<=4; i++) {
 if (CARDS.Karta_Hod[i].substring(0, 1).equals("Т")) Vz=Vz+11;
 if (CARDS.Karta_Hod[i].substring(0, 1).equals("1")) Vz=Vz+10;
 if (CARDS.Karta_Hod[i].substring(0, 1).equals("К")) Vz=Vz+4;
 if (CARDS.Karta_Hod[i].substring(0, 1).equals("Д")) Vz=Vz+3;
 if (CARDS.Karta_Hod[i].substring(0, 1).equals("В")) Vz=Vz+2;
}
}
// Seats 1 and 3 score for team 1, seats 2 and 4 for team 2.
if ((CARDS.Hod==1)|(CARDS.Hod==3)) Geld[1]=Geld[1]+Vz;
if ((CARDS.Hod==2)|(CARDS.Hod==4)) Geld[2]=Geld[2]+Vz;
// bonus for the last trick in Sedma
if (((CARDS.Hod==1)|(CARDS.Hod==3))&(CARDS.Kol_Cards[CARDS.Hod]==0)&(Sedma==1)) Geld[1]=Geld[1]+10;
if (((CARDS.Hod==2)|(CARDS.Hod==4))&(CARDS.Kol_Cards[CARDS.Hod]==0)&(Sedma==1)) Geld[2]=Geld[2]+10;
for (i=1; i<=2; i++) BMIn = TabPlayers(BMIn, (byte)i, CARDS.Hod==i|CARDS.Hod==i+2, Geld[i], Des[i], Win[i]);
// The trick is stored in Bito at four slots per trick; Num_h is the number of finished tricks plus
// one.
for (i=1; i<=4; i++) CARDS.Bito[(CARDS.Num_h-1)*4+i]=CARDS.Karta_Hod[i];
CARDS.Num_h++;
BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "", "red", 0, true);
return BMIn;
}
}
if (CARDS.XX==5)
{j=0;
K=0;
if (Sedma==1) K=33;
if (Sedma==4) K=53;
// Sweep state: while trick cards remain, YY goes back to 0 so the next frame sends the next one.
for (i=1; i<=4; i++) if (!CARDS.Karta_Hod[i].equals("##")) j=j+1;
if (j!=0) CARDS.YY=0;
// Trick cleared and deck empty: the winner leads the next trick. After the last trick (8 in mode
// 1, 13 in mode 4, so Num_h 9 or 14) state 6 ends the deal.
if ((j==0)&(CARDS.Och>=K))
 {CARDS.XX=CARDS.Hod; CARDS.Number_Hod=1; CARDS.YY=1;
  if (((Sedma==1)&(CARDS.Num_h==9))|((Sedma==4)&(CARDS.Num_h==14))) {CARDS.XX=6; CARDS.YY=1;}
 }
// Cards are left in the deck, so dealing resumes, starting with the winning seat.
if ((j==0)&(CARDS.Och<K)) {CARDS.XX=(byte)(CARDS.Hod+30); CARDS.Number_Hod=1; CARDS.YY=1;}
if ((CARDS.XX>=31)|(CARDS.XX==6)|!((CARDS.Number_Hod==1)&(CARDS.XX==4))) CARDS.Invalidate=true;
}
try{
 Thread.sleep(3);
}catch (InterruptedException ex) {}
CARDS.Invalidate=true; return BMIn;
}
 }
// end of the deal: count the results
if (((CARDS.XX==6)&(CARDS.YY==1)))
{
// A team's result is its card points plus the amount by which its Kols count exceeds 18; for
// example, Geld 50 with Kols 20 gives 52.
for (i=1; i<=2; i++) if (Kols[i]<=18) Win[i]=Geld[i];
for (i=1; i<=2; i++) if (Kols[i]>=18+1) Win[i]=Geld[i]+(Kols[i]-18);
if (!DesAdded) for (i=1; i<=2; i++) Des[i]=Des[i]+Win[i];
DesAdded=true;
if (((Win[1]>Win[2])&(Des[1]<200)&(Des[2]<200))) 
{CARDS.GSound="S_KoBadX";}
if (((Win[1]<Win[2])&(Des[1]<200)&(Des[2]<200))) 
{CARDS.GSound="S_KoGutX";}
for (i=1; i<=2; i++) 
BMIn = TabPlayers(BMIn, (byte)i, CARDS.Hod==i|CARDS.Hod==i+2, Geld[i], Des[i], Win[i]);
CARDS.CanToMenu=false;
// A total of 200 or more ends the game. The boxes show each team's lead over the other in the
// RedItog style, CARDS.Res takes team 2's lead (seats 2 and 4, the human's team), and the menu
// button becomes the highlighted one.
if ((Des[1]>=200)|(Des[2]>=200)) 
{CARDS.CanToMenu=true;
BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, SSNB, "", "", "red", 0, false);
BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, true);
i=Des[1]-Des[2]; j=Des[2]-Des[1]; 
int[] RR = new int[3]; RR[1]=i; RR[2]=j;
CARDS.RedItog=true;
for (i=1; i<=2; i++) 
BMIn = TabPlayers(BMIn, (byte)i, false, RR[i], Des[i], Win[i]);
CARDS.Res=RR[2]; 
if (CARDS.Res>=0) CARDS.GSound="S_KoGood";
else CARDS.GSound="S_KoBads";
}
else 
{BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, SSNB, "", "", "red", 0, true);
BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, false);
}
BMIn = CARDS.Popup(BMIn);
for (j=1; j<=4; j++)
{ 
// At the end of the deal every hand is drawn face up.
BMIn =DrawCards(BMIn,CARDS.cards_i[j],true,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
}
for (i=1; i<=4; i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
BMIn = TablizaN1(BMIn, activityDiD, Pack);
if (CARDS.O_SoundW) {try {Thread.sleep(700);} catch (InterruptedException ex) {} }
return BMIn;                                   
}
return BMIn;
}
  /**
   * Handles a touch at (touchX, touchY) and returns DoIt, which says whether the touch is still
   * unused, along with Pula unchanged; only Mode 1 touches act. An accepted touch clears DoIt so
   * the later checks in the same call ignore it, and the next DrawGame098 frame acts on the new XX
   * or YY.
   */
  public static final TSedmaTouch Touch(boolean DoIt,final float touchX,final float touchY,final int Mode,final byte Pula,final boolean Move, final int WCard, final int HCard)
{TSedmaTouch Result = new TSedmaTouch();
Result.GSound = "";
int i, KG;
boolean B1, B2, B3, B4;
B1=DoIt & Mode==1 & (touchX>CARDS.xBtn7) & (touchX<CARDS.xBtn7+CARDS.KnopL) & (touchY>CARDS.yBtn7) & (touchY<CARDS.yBtn7+CARDS.KnopH) & (CARDS.XX>=1)&(CARDS.XX<=4);
// Start button while waiting: YY 1 lets the seat to move play.
if (((CARDS.YY==0)&(B1)==true)) {DoIt=false; CARDS.YY=1;}
B2=DoIt & ((Mode==1)&(touchX>CARDS.Ka[4])&(touchX<CARDS.Kc[4])&(touchY>CARDS.Kb[4])&(touchY<CARDS.Kd[4])&(CARDS.XX==4));
if (((CARDS.YY==1)&(B2)==true))
{int[] LKoIm;
// Slot i covers x from its own left edge to one pixel before the next card's edge; the last card,
// drawn whole, covers its full width WCard.
LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[4],CARDS.Kc[4],CARDS.Kb[4],CARDS.Kol_Cards[4]);
CARDS.Num_Click=0;
for (i=1; i<=CARDS.Kol_Cards[4]; i++) if (((touchX>=LKoIm[i])&(touchX<=LKoIm[i+1]-1)&(!CARDS.cards_i[4][i].equals("##")))) CARDS.Num_Click=(byte)i;
if (((touchX>=LKoIm[CARDS.Kol_Cards[4]])&(touchX<=LKoIm[CARDS.Kol_Cards[4]]+WCard-1)
&(!CARDS.cards_i[4][CARDS.Kol_Cards[4]].equals("##")))) CARDS.Num_Click=CARDS.Kol_Cards[4];
if (CARDS.Num_Click!=0)
{KG=0;
if (KG!=0) {CARDS.GSound="S_Wrongs"; GLog=(byte)KG; DoIt=false;}
// YY 2 tells the next frame to play the card in Num_Click.
if (KG==0) {CARDS.YY=2; GLog=0; DoIt=false;}
}
}
B2=DoIt & Mode==1 & touchX>CARDS.Xa+P(12)& touchX<CARDS.Xa+P(12)+WCard & touchY>CARDS.Xb+P(70)& touchY<CARDS.Xb+P(70)+HCard
 & CARDS.XX==4 & CARDS.YY==1 & Sedma==4;
// In mode 4, a touch on the deck while a card remains sets Num_Click to 0, which plays the top
// deck card.
if (CARDS.Och<=52 &B2) {CARDS.Num_Click=0; CARDS.YY=2; GLog=0; DoIt=false;}
B3=DoIt & Mode==1 & (touchX>CARDS.xBtn7) & (touchX<CARDS.xBtn7+CARDS.KnopL) & (touchY>CARDS.yBtn7) & (touchY<CARDS.yBtn7+CARDS.KnopH) & (CARDS.XX==5);
// The Ok button after a trick only consumes the touch.
if (((CARDS.YY==0)&(B3)==true)) {DoIt=false;}  
B4=DoIt & Mode==1 & (touchX>CARDS.xBtn7) & (touchX<CARDS.xBtn7+CARDS.KnopL) & (touchY>CARDS.yBtn7) & (touchY<CARDS.yBtn7+CARDS.KnopH) & (CARDS.XX==6)&(CARDS.YY==1);
// Next-deal button while the game is not over: XX 0 with YY 2 starts the next deal of the same
// game.
if ((!CARDS.CanToMenu)&(B4)) {DoIt=false; CARDS.XX=0; CARDS.YY=2;}
Result.DoIt=DoIt;
Result.Pula=Pula;
return Result;
}
  /**
   * Return value of Touch: DoIt tells the caller whether the touch is still unused, Pula is passed
   * through, and GSound is set to an empty string by Touch.
   */
  public static class TSedmaTouch
{
  public boolean DoIt;
  public byte Pula;
  public String GSound="";
}
}
