package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Konch, the one game behind KONCH2, KONCH3 and KONCH4 (games 66, 67 and 68, for two, three and
 * four players). Those classes keep the fields that MainActivity and CARDSNG52_2 set (OFigureBig,
 * the table places xOpens/yOpens, the stock place RightK_X/RightK_Y) and hand them over through Set
 * on every call; the state of the game is kept here and in CARDS. Seats 1..NP-1 are computer
 * players, seat NP (the bottom hand) is the human.
 *
 * Rules:
 * - 52 cards. Each player gets four cards, four more are laid open on the table and the rest is the
 *   stock, face down at RightK. The table has nine places (xOpens/yOpens 1..9: two rows of four and
 *   one in the middle).
 * - Value of a card: 2..10 count their number, the ace 1; the court cards J, Q, K count 2, 3, 4
 *   (small figures, the default) or 11, 12, 13 when OFigureBig is set.
 * - The first player of a deal changes from deal to deal. In turn each player plays one hand card.
 *   It takes either open cards of its own rank (one or more of them), or open cards whose values
 *   add up to its own value. A card that can take must take (the player chooses which cards); the
 *   played card and the cards taken go to the player. A card that can take nothing is laid open on
 *   the table, on the first free place; when all nine places are full it is out of play.
 * - After each card the player draws one from the stock while it lasts, then the next player who
 *   still holds cards moves.
 * - A take that clears the whole table (a "konch") scores one point more, except on the last card of
 *   the deal. When all hands are empty the cards left on the table go to the last player who took.
 * - A deal scores one point for every card taken plus the konch points (Geld). The deals of a sitting
 *   add up in Des; CARDS.Res is the human's total against each other player, Des[NP]*(NP-1) minus
 *   the others' totals.
 *
 * The human taps open cards to choose what to take (S_DiY chosen, S_DiN no longer chosen) and then
 * taps the hand card to play. A card that does not fit the chosen cards (GLog 1), or that could take
 * while nothing is chosen (GLog 2), is refused with S_Wrongs and the reason is shown over the hand.
 *
 * States (CARDS.XX / CARDS.YY): 0/1 new sitting, 0/2 next deal (both deal and go to 0/3), 0/3 dealt,
 * waiting for the Begin button; 1..NP/1 the seat to move (a computer seat first shows a clock), /2
 * card chosen, /3 played card flying to the table, /4 the cards taken flying to the player's panel;
 * 31..30+NP a stock card flying to seat XX-30; 5 the cards left on the table go to the last taker;
 * 6/1 the deal is scored once, 6/2 result shown: Next deal (button 7) or the end button (button 8,
 * which MainActivity accepts at XX 6).
 */
class KONCH {

	 /**
	  * Number of seats of the game being played (2, 3 or 4); the human is seat NP.
	  */
	 public static byte NP = 2;
	 /**
	  * Copies of the calling class's fields, set by Set.
	  */
	 public static boolean OFigureBig = false;
	 public static int[] xOpens = new int[10];
	 public static int[] yOpens = new int[10];
	 public static int RightK_X, RightK_Y;

	 /**
	  * Open cards on the table places 1..9 ("##" is a free place) with their ranks (CARDS.e), and
	  * the places chosen for the take.
	  */
	 public static String[] OpensI = new String[10];
	 public static byte[] OpensJ = new byte[10];
	 public static boolean[] Sel = new boolean[10];
	 /**
	  * Hand slot of the card being played, the table place it flies to (0 = out of play) and the
	  * number of open cards it takes.
	  */
	 public static byte PlayC = 0;
	 public static byte Place = 0;
	 public static byte Taken = 0;
	 public static String CardFlyI = "##";
	 public static byte CardFlyJ = 99;
	 /**
	  * Points of the current deal and totals of the sitting, per seat.
	  */
	 public static int[] Geld = new int[5];
	 public static int[] Des = new int[5];
	 public static String[] SayP = new String[5];
	 public static String[] SayC = new String[5];
	 /**
	  * Seat that took last (0 = nobody yet); it gets the cards left on the table.
	  */
	 public static byte LastTaker = 0;
	 /**
	  * Requests one frame with a clock before a computer seat moves.
	  */
	 public static boolean NadoClock = false;
	 /**
	  * Next deal allowed (button 7 at the end of a deal).
	  */
	 public static boolean Act7End = false;

	 public static final int P(int x){
		return Math.round(x*CARDS.KK);
	 };

	 /**
	  * Takes over the fields of KONCH2, KONCH3 or KONCH4.
	  */
	 public static final void Set(byte LNP, boolean LOFigureBig, int[] LxOpens, int[] LyOpens, int LRightK_X, int LRightK_Y){
		 NP = LNP;
		 OFigureBig = LOFigureBig;
		 xOpens = LxOpens;
		 yOpens = LyOpens;
		 RightK_X = LRightK_X;
		 RightK_Y = LRightK_Y;
	 };

	 /**
	  * Value of a card of rank E (CARDS.e: 2..10 are 1..9, J 10, Q 11, K 12, A 13): 2..10 their
	  * number, the ace 1, J Q K 2 3 4 or, with OFigureBig, 11 12 13.
	  */
	 public static final int Znach(byte E){
		 if (E<=9) return E+1;
		 if (E==13) return 1;
		 if (OFigureBig) return E+1;
		 return E-8;
	 };

	 /**
	  * True when the chosen places LSel hold open cards that a card of rank E takes: all of rank E,
	  * or values adding up to its value. An empty choice, or one on a free place, takes nothing.
	  */
	 public static final boolean Fits(byte E, boolean[] LSel){
		 int i, Kol=0, Summa=0;
		 boolean Rank=true;
		 for (i=1; i<=9; i++) {
			 if (LSel[i]) {
				 if (OpensI[i].equals("##")) return false;
				 Kol++;
				 Summa=Summa+Znach(OpensJ[i]);
				 if (OpensJ[i]!=E) Rank=false;
			 };
		 };
		 return (Kol>0)&(Rank|(Summa==Znach(E)));
	 };

	 /**
	  * The places of bit mask M (bit 0 = place 1) as a choice.
	  */
	 public static final boolean[] MaskSel(int M){
		 boolean[] LSel = new boolean[10];
		 for (int i=1; i<=9; i++) {LSel[i]=((M>>(i-1))&1)==1;};
		 return LSel;
	 };

	 /**
	  * True when a card of rank E can take something from the table.
	  */
	 public static final boolean CanTake(byte E){
		 for (int M=1; M<=511; M++) {if (Fits(E,MaskSel(M))) return true;};
		 return false;
	 };

	 /**
	  * Number of open cards on the table.
	  */
	 public static final byte KolOpens(){
		 byte Result=0;
		 for (int i=1; i<=9; i++) {if (!OpensI[i].equals("##")) Result++;};
		 return Result;
	 };

	 /**
	  * Checks the human's card in hand slot Num against the chosen places: 0 legal, 1 the chosen
	  * cards do not fit it, 2 nothing chosen although the card can take.
	  */
	 public static final byte Proverka(byte Num){
		 byte E=CARDS.cards_j[NP][Num];
		 boolean Any=false;
		 for (int i=1; i<=9; i++) {if (Sel[i]) Any=true;};
		 if (!Any) {if (CanTake(E)) return 2; return 0;};
		 if (Fits(E,Sel)) return 0;
		 return 1;
	 };

	 /**
	  * Computer move of seat Wh: sets PlayC and Sel. Of all takes of all hand cards the one with the
	  * most cards wins (so a konch always wins); the first one found wins a tie. When no card can
	  * take, the card of the highest value is laid.
	  */
	 public static final void IntHod(byte Wh){
		 int i, M, Best=-1, BestM=0, Ocenka;
		 byte BestC=1;
		 for (i=1; i<=CARDS.Kol_Cards[Wh]; i++) {
			 for (M=1; M<=511; M++) {
				 if (Fits(CARDS.cards_j[Wh][i],MaskSel(M))) {
					 Ocenka=Integer.bitCount(M);
					 if (Ocenka>Best) {Best=Ocenka; BestC=(byte)i; BestM=M;};
				 };
			 };
		 };
		 // Nothing takes: the highest value goes to the table, where it is hardest to add up to.
		 if (Best<0) {
			 for (i=1; i<=CARDS.Kol_Cards[Wh]; i++) {
				 if (Znach(CARDS.cards_j[Wh][i])>Znach(CARDS.cards_j[Wh][BestC])) BestC=(byte)i;
			 };
		 };
		 PlayC=BestC;
		 Sel=MaskSel(BestM);
	 };

	 /**
	  * Next seat after Wh that still holds cards gets the move; with all hands empty the deal ends
	  * (XX 5).
	  */
	 public static final void NextSeat(byte Wh){
		 byte t;
		 for (int k=1; k<=NP; k++) {
			 t=(byte)((Wh+k-1)%NP+1);
			 if (CARDS.Kol_Cards[t]>0) {CARDS.XX=t; CARDS.YY=1; NadoClock=(t!=NP); return;};
		 };
		 CARDS.XX=5; CARDS.YY=1;
	 };

	 /**
	  * After a card is played: the player draws from the stock while it lasts, else the next seat
	  * moves.
	  */
	 public static final void AfterMove(){
		 byte Wh=CARDS.XX;
		 Sel = new boolean[10];
		 Taken=0;
		 if (CARDS.Och<=52) {CARDS.XX=(byte)(30+Wh); CARDS.YY=1;}
		 else NextSeat(Wh);
	 };

	 /**
	  * Adds the deal to the totals (once per deal) and sets CARDS.Res.
	  */
	 public static final void Score(){
		 CARDS.Res=0;
		 for (int i=1; i<=NP; i++) {
			 Des[i]=Des[i]+Geld[i];
			 if (i!=NP) CARDS.Res=CARDS.Res-Des[i];
		 };
		 CARDS.Res=CARDS.Res+Des[NP]*(NP-1);
	 };

	 /**
	  * Starts a card flight from (x1,y1) to (x2,y2).
	  */
	 public static final void StartFly(String Card, int x1, int y1, int x2, int y2){
		 CARDS.CardFly=Card;
		 CARDS.x_FlyCard=x1; CARDS.y_FlyCard=y1;
		 CARDS.x_FlyFrom=x1; CARDS.y_FlyFrom=y1;
		 CARDS.x_FlyTo=x2; CARDS.y_FlyTo=y2;
		 CARDS.Move=true;
	 };

	 /**
	  * One frame of a flight: (O_Speed-1)*10+1 one-pixel steps along the longer axis, the other
	  * coordinate interpolated. Returns true when the card has arrived.
	  */
	 public static final boolean FlyStep(){
		 int dx=CARDS.x_FlyTo-CARDS.x_FlyFrom, dy=CARDS.y_FlyTo-CARDS.y_FlyFrom;
		 for (int i=1; i<=(CARDS.O_Speed-1)*10+1; i++){
			 if ((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo)) break;
			 //Движение вдоль X
			 if (Math.abs(dx)>=Math.abs(dy)) {
				 if (dx>=0) CARDS.x_FlyCard++; else CARDS.x_FlyCard--;
				 CARDS.y_FlyCard=CARDS.y_FlyFrom+dy*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/dx;
			 }
			 //Движение вдоль Y
			 else {
				 if (dy>=0) CARDS.y_FlyCard++; else CARDS.y_FlyCard--;
				 CARDS.x_FlyCard=CARDS.x_FlyFrom+dx*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/dy;
			 };
		 };
		 return (CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo);
	 };

	 /**
	  * Panel of seat wh (CARDS.BMTabs): the turn marker, the points of this deal (red) and the total
	  * of the sitting (blue).
	  */
	 public static final Bitmap Tabs(Bitmap BMIn, byte wh){
		 Canvas c = new Canvas(BMIn);
		 Paint paint = new Paint();
		 paint.setAntiAlias(true);
		 paint.setFilterBitmap(true);
		 c.drawBitmap(CARDS.BMTabs, CARDS.Ta[wh], CARDS.Tb[wh], paint);
		 //Тот кто ходит
		 if ((CARDS.XX==wh)|(CARDS.XX==wh+30)) {
			 c.drawBitmap(CARDS.BMHandR, null,
					 new Rect(CARDS.Ta[wh] + P(8), CARDS.Tb[wh] + P(20),
							  CARDS.Ta[wh] + P(38), CARDS.Tb[wh] + P(40)),paint);
		 };
		 String T="";
		 if (Des[wh]>0) {T="+";};
		 BMIn = GAMES.MyWrite(BMIn, Geld[wh]+"",P(20),Color.argb(255, 255, 0, 0),CARDS.Ta[wh]+P(40),CARDS.Ta[wh]+P(90), CARDS.Tb[wh]+P(38), (byte) 4);
		 BMIn = GAMES.MyWrite(BMIn, T+Des[wh],P(16),Color.argb(255, 0, 0, 255),CARDS.Ta[wh]+P(90),CARDS.Tc[wh]-P(40), CARDS.Tb[wh]+P(38), (byte) 4);
		 return BMIn;
	 };

	 /**
	  * The whole table: menu icons, hands (the human's face up, all with Open), panels, open cards
	  * (chosen ones raised by P(12)), stock, the deal counter with the court card values, speech
	  * boxes and the two buttons.
	  */
	 public static final Bitmap DrawTable(Bitmap BMIn, Activity activityDiD, String Pack, boolean Open,
			 String SS7, boolean A7, String SS8, boolean A8){
		 byte i;
		 BMIn = CARDS.Popup(BMIn);
		 for (i=1; i<=NP; i++) {
			 BMIn = BRIDGED.DrawCards(BMIn, CARDS.cards_i[i], (i==NP)|Open, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
			 BMIn = Tabs(BMIn, i);
			 BMIn = CARDS.SayPlayers(BMIn, SayP[i], SayC[i], i);
		 };
		 //Открытые
		 for (i=1; i<=9; i++) {
			 if (!OpensI[i].equals("##")) {
				 int h=0; if (Sel[i]) h=P(12);
				 BMIn = CARDS.Card_W(BMIn, OpensI[i], xOpens[i], yOpens[i]-h);
			 };
		 };
		 //Колода
		 if (CARDS.Och<=52) {
			 BMIn = CARDS.Card_B(BMIn, RightK_X, RightK_Y);
			 BMIn = GAMES.MyWrite(BMIn, ""+(52-CARDS.Och+1), P(20), Color.YELLOW, RightK_X, RightK_X+CARDS.WCard,
					 RightK_Y+CARDS.HCard/2+P(7), (byte) 4);
		 };
		 BMIn = PRESIDENT4.TablizaN1(BMIn, activityDiD, Pack);
		 String S = " 2 3 4";
		 if (OFigureBig) S = " 11 12 13";
		 BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_KonchFig_",CARDS.W_L,activityDiD,Pack)+S, P(14), Color.BLUE,
				 CARDS.Za, CARDS.Zc, CARDS.Zb+P(46), (byte) 1);
		 BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL,
				 CARDS.yBtn7+CARDS.KnopH, SS7, "", "", "red", 0, A7);
		 BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL,
				 CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, A8);
		 return BMIn;
	 };

	 /**
	  * Sorts the hand of seat Wh by rank with the empty slots last, and counts it.
	  */
	 public static final void Sort(byte Wh){
		 CARDS.TCards1 Cards1=CARDS.Porydok(CARDS.cards_i[Wh],CARDS.cards_j[Wh],CARDS.cards_k[Wh],(byte)0,(byte)1,CARDS.Koz);
		 for (int i=1; i<=20; i++) {
			 CARDS.cards_i[Wh][i]=Cards1.CaI[i];
			 CARDS.cards_j[Wh][i]=Cards1.CaJ[i];
			 CARDS.cards_k[Wh][i]=Cards1.CaK[i];
		 };
		 CARDS.Kol_Cards[Wh]=Cards1.KolC;
	 };

	 /**
	  * Shuffles, deals four cards to every seat and four open cards, and makes the deal wait for the
	  * Begin button (XX 0, YY 3).
	  */
	 public static final void Deal(){
		 byte i, j;
		 // YY 1 starts a new sitting and clears the totals; YY 2, set by Next deal, counts one more.
		 if (CARDS.YY==1) {for (i=1; i<=4; i++) {Des[i]=0;}; CARDS.Pula=1;};
		 if (CARDS.YY==2) {CARDS.Pula++;};

		 for (i=1; i<NP; i++) {CARDS.Names[i]="PC";};
		 if (!GAMES.AcGameOn) {CARDS.Names[NP]=CARDS.Players[CARDS.NPlayer][1];}
		 else {CARDS.Names[NP]=GAMES.AcUser.Nick;};

		 BRIDGED.b1();

		 for (j=1; j<=4; j++) {
			 for (i=1; i<=20; i++) {CARDS.cards_i[j][i]="##"; CARDS.cards_j[j][i]=99; CARDS.cards_k[j][i]=99;};
			 CARDS.Kol_Cards[j]=0;
		 };
		 // Seat j gets positions 4j-3..4j of the deck, the table the next four, the stock the rest.
		 for (j=1; j<=NP; j++) {
			 for (i=1; i<=4; i++) {
				 CARDS.cards_i[j][i]=CARDS.d[(j-1)*4+i];
				 CARDS.cards_j[j][i]=CARDS.e[(j-1)*4+i];
				 CARDS.cards_k[j][i]=CARDS.q[(j-1)*4+i];
			 };
			 Sort(j);
		 };
		 for (i=1; i<=9; i++) {OpensI[i]="##"; OpensJ[i]=99;};
		 for (i=1; i<=4; i++) {OpensI[i]=CARDS.d[NP*4+i]; OpensJ[i]=CARDS.e[NP*4+i];};
		 CARDS.Och=(byte)(NP*4+5);

		 // The first player turns with the deals played: Kon offline, KonL and Pula online.
		 if (!GAMES.AcGameOn) {CARDS.FHod=(byte)(CARDS.Kon[CARDS.NPlayer]%NP+1);}
		 else {CARDS.FHod=(byte)((CARDS0.AcGame.KonL+CARDS.Pula)%NP+1);};
		 CARDS.Hod=CARDS.FHod;

		 for (i=1; i<=4; i++) {Geld[i]=0; SayP[i]=""; SayC[i]="y";};
		 for (i=1; i<=NP; i++) {SayP[i]=CARDS.Names[i];};
		 Sel = new boolean[10];
		 PlayC=0; Place=0; Taken=0; LastTaker=0;
		 NadoClock=false;
		 CARDS.Koz="#";
		 CARDS.Move=false;
		 CARDS.GLog=0;
		 CARDS.CanToMenu=false;
		 CARDS.YY=3;
	 };

	 /**
	  * One frame: advances the state by one step and draws the whole table into BMIn.
	  */
	 public static final Bitmap DrawGame(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi){
		 byte i, Wh;
		 Canvas c = new Canvas(BMIn);
		 Paint paint = new Paint();
		 paint.setAntiAlias(true);
		 paint.setDither(true);
		 paint.setFilterBitmap(true);
		 c.drawBitmap(CARDS.BMBG, 0, 0, null);

		 String SS7 = CARDS.GetStr("L_Begin_Kon_",CARDS.W_L,activityDiD,Pack);
		 String SS8 = CARDS.GetStr("L_Exit_To_Menu_",CARDS.W_L,activityDiD,Pack);

//------------------НАЧАЛО КОНА----------------------------------
		 if ((CARDS.XX==0)&((CARDS.YY==1)|(CARDS.YY==2))) {
			 Deal();
			 CARDS.GSound = "S_TasoKo";
			 try { Thread.sleep(200);} catch (InterruptedException e) {}
		 };
		 if (CARDS.XX==0) {
			 return DrawTable(BMIn, activityDiD, Pack, false, SS7, true, SS8, false);
		 };

//------------------КОНЕЦ КОНА-----------------------------------
		 if (CARDS.XX==6) {
			 // The human's margin in this deal against each other player.
			 int M=0;
			 for (i=1; i<NP; i++) {M=M-Geld[i];};
			 M=M+Geld[NP]*(NP-1);
			 // YY 1 scores the deal once; every later frame of XX 6 only shows it.
			 if (CARDS.YY==1) {
				 Score();
				 if (M>0) CARDS.GSound="S_KoGutX";
				 if (M<0) CARDS.GSound="S_KoBadX";
				 CARDS.YY=2;
			 };
			 // Offline a next deal is offered until Kon reaches MaxKons (never in Demo), online
			 // until Pula reaches MaxNet; the end button needs Pula==MaxNet online.
			 Act7End = (!GAMES.AcGameOn)&(CARDS.Kon[CARDS.NPlayer]<CARDS.MaxKons)&(!GAMES.Demo)
					 | (GAMES.AcGameOn)&(CARDS.Pula!=CARDS.MaxNet);
			 BMIn = DrawTable(BMIn, activityDiD, Pack, true,
					 CARDS.GetStr("L_Next_Kon_",CARDS.W_L,activityDiD,Pack), Act7End,
					 SS8, (!GAMES.AcGameOn)|(CARDS.Pula==CARDS.MaxNet));
			 CARDS.CanToMenu=true;
			 int resID = activityDiD.getResources().getIdentifier("ramkax", "drawable", Pack);
			 Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(),resID );
			 c.drawBitmap(BM, null, new Rect(Wi/2-P(128), Hi/2-P(83), Wi/2+P(128), Hi/2+P(83)),paint);
			 String S = CARDS.GetStr("L_Nih_",CARDS.W_L,activityDiD,Pack);
			 if (M>0) S = CARDS.GetStr("L_Win_",CARDS.W_L,activityDiD,Pack);
			 if (M<0) S = CARDS.GetStr("L_Won_",CARDS.W_L,activityDiD,Pack);
			 BMIn = GAMES.MyWrite3D(BMIn, S,P(20),Color.RED,0,Wi, Hi/2-P(35), (byte) 4);
			 BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_ItogKona_",CARDS.W_L,activityDiD,Pack)+": "+M,P(18),Color.RED,0,Wi, Hi/2+P(5), (byte) 4);
			 BMIn = GAMES.MyWrite3D(BMIn, CARDS.GetStr("L_Resul_",CARDS.W_L,activityDiD,Pack)+" "+CARDS.Res,P(20),Color.RED,0,Wi, Hi/2+P(45), (byte) 4);
			 return BMIn;
		 };

//---------Часы компьютера, его выбор-----------------------------
		 if ((!CARDS.Move)&(CARDS.XX>=1)&(CARDS.XX<NP)&(CARDS.YY==1)) {
			 if (NadoClock) {
				 NadoClock=false;
				 BMIn = DrawTable(BMIn, activityDiD, Pack, false, "Ok", false, SS8, false);
				 c.drawBitmap(CARDS.BMClock, null,
						 new Rect(CARDS.Tc[CARDS.XX] - P(40), CARDS.Tb[CARDS.XX] + P(18),
								  CARDS.Tc[CARDS.XX] - P(20), CARDS.Td[CARDS.XX] - P(18)), paint);
				 CARDS.Invalidate=true;
				 return BMIn;
			 };
			 IntHod(CARDS.XX);
			 CARDS.YY=2;
		 };

//---------Карта пошла: из руки на стол--------------------------
		 if ((!CARDS.Move)&(CARDS.XX>=1)&(CARDS.XX<=NP)&(CARDS.YY==2)) {
			 Wh=CARDS.XX;
			 CardFlyI=CARDS.cards_i[Wh][PlayC]; CardFlyJ=CARDS.cards_j[Wh][PlayC];
			 int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],CARDS.Kol_Cards[Wh]);
			 int x1=LKoIm[PlayC], y1=CARDS.Kb[Wh];
			 // A take flies onto the first chosen card; a card that takes nothing to the first free
			 // place, or off the table to the left when all nine are full.
			 Taken=0; Place=0;
			 for (i=1; i<=9; i++) {if (Sel[i]) {Taken++; if (Place==0) Place=i;};};
			 if (Taken==0) {for (i=9; i>=1; i--) {if (OpensI[i].equals("##")) Place=i;};};
			 if (Place!=0) StartFly(CardFlyI, x1, y1, xOpens[Place], yOpens[Place]);
			 else StartFly(CardFlyI, x1, y1, -CARDS.WCard, Hi/2);

			 CARDS.cards_i[Wh][PlayC]="##"; CARDS.cards_j[Wh][PlayC]=99; CARDS.cards_k[Wh][PlayC]=99;
			 Sort(Wh);
			 CARDS.GLog=0;
			 CARDS.YY=3;
		 };

//---------Карта из колоды--------------------------------------
		 if ((!CARDS.Move)&(CARDS.XX>=31)&(CARDS.XX<=30+NP)) {
			 Wh=(byte)(CARDS.XX-30);
			 int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],(byte)(CARDS.Kol_Cards[Wh]+1));
			 String S = "00";
			 if ((Wh==NP)|CARDS.TestOpenX) S = CARDS.d[CARDS.Och];
			 StartFly(S, RightK_X, RightK_Y, LKoIm[CARDS.Kol_Cards[Wh]+1], CARDS.Kb[Wh]);
		 };

//---------Остаток стола последнему взявшему--------------------
		 if ((!CARDS.Move)&(CARDS.XX==5)) {
			 byte KO=KolOpens();
			 if ((KO==0)|(LastTaker==0)) {CARDS.XX=6; CARDS.YY=1;}
			 else {
				 for (i=9; i>=1; i--) {if (!OpensI[i].equals("##")) Place=i;};
				 StartFly(OpensI[Place], xOpens[Place], yOpens[Place], CARDS.Ta[LastTaker], CARDS.Tb[LastTaker]);
				 for (i=1; i<=9; i++) {OpensI[i]="##"; OpensJ[i]=99;};
				 Geld[LastTaker]=Geld[LastTaker]+KO;
			 };
			 if (CARDS.XX==6) {
				 CARDS.Invalidate=true;
				 return DrawTable(BMIn, activityDiD, Pack, false, "Ok", false, SS8, false);
			 };
		 };

//--Если карта в полёте-----------------------------------------
		 if (CARDS.Move) {
			 BMIn = DrawTable(BMIn, activityDiD, Pack, false, "Ok", false, SS8, false);
			 boolean B = FlyStep();
			 if (CARDS.CardFly.equals("00")) {BMIn = CARDS.Card_B(BMIn, CARDS.x_FlyCard, CARDS.y_FlyCard);}
			 else {BMIn = CARDS.Card_W(BMIn, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);};
			 if (B) {
				 CARDS.Move=false;
				 Landed(activityDiD, Pack);
			 };
			 try { Thread.sleep(3);} catch (InterruptedException e) {}
			 CARDS.Invalidate=true;
			 return BMIn;
		 };

//---------Ход человека: ждём нажатия------------------------------
		 BMIn = DrawTable(BMIn, activityDiD, Pack, false, "Ok", false, SS8, false);
		 if ((CARDS.GLog!=0)&(CARDS.XX==NP)) {
			 String S = CARDS.GetStr("L_KonchErr1_",CARDS.W_L,activityDiD,Pack);
			 if (CARDS.GLog==2) S = CARDS.GetStr("L_KonchErr2_",CARDS.W_L,activityDiD,Pack);
			 BMIn = CARDS.DrawErManX(BMIn, CARDS.Ka[NP], CARDS.Kb[NP], CARDS.Kc[NP], S);
		 };
		 return BMIn;
	 };

	 /**
	  * What happens when a flying card arrives.
	  */
	 public static final void Landed(Activity activityDiD, String Pack){
		 byte i, Wh;
		 // The played card is on the table: a take sends it with the chosen cards to the panel.
		 if ((CARDS.XX>=1)&(CARDS.XX<=NP)&(CARDS.YY==3)) {
			 Wh=CARDS.XX;
			 if (Taken>0) {
				 for (i=1; i<=9; i++) {if (Sel[i]) {OpensI[i]="##"; OpensJ[i]=99;};};
				 Sel = new boolean[10];
				 Geld[Wh]=Geld[Wh]+Taken+1;
				 LastTaker=Wh;
				 boolean Last=(CARDS.Och>52);
				 for (i=1; i<=NP; i++) {if (CARDS.Kol_Cards[i]!=0) Last=false;};
				 if ((KolOpens()==0)&(!Last)) {
					 Geld[Wh]++;
					 SayP[Wh]=CARDS.GetStr("L_KonchSweep_",CARDS.W_L,activityDiD,Pack); SayC[Wh]="r";
				 } else {
					 SayP[Wh]=CARDS.GetStr("L_Vozmu_",CARDS.W_L,activityDiD,Pack); SayC[Wh]="b";
				 };
				 CARDS.GSound="S_HodBer";
				 StartFly(CardFlyI, xOpens[Place], yOpens[Place], CARDS.Ta[Wh], CARDS.Tb[Wh]);
				 CARDS.YY=4;
			 } else {
				 if (Place!=0) {OpensI[Place]=CardFlyI; OpensJ[Place]=CardFlyJ;};
				 SayP[Wh]=CARDS.Names[Wh]; SayC[Wh]="y";
				 CARDS.GSound="S_HodsDo";
				 AfterMove();
			 };
			 return;
		 };
		 if ((CARDS.XX>=1)&(CARDS.XX<=NP)&(CARDS.YY==4)) {AfterMove(); return;};
		 // A stock card joins the hand.
		 if ((CARDS.XX>=31)&(CARDS.XX<=30+NP)) {
			 Wh=(byte)(CARDS.XX-30);
			 i=(byte)(CARDS.Kol_Cards[Wh]+1);
			 CARDS.cards_i[Wh][i]=CARDS.d[CARDS.Och]; CARDS.cards_j[Wh][i]=CARDS.e[CARDS.Och]; CARDS.cards_k[Wh][i]=CARDS.q[CARDS.Och];
			 CARDS.Och++;
			 Sort(Wh);
			 NextSeat(Wh);
			 return;
		 };
		 if (CARDS.XX==5) {CARDS.XX=6; CARDS.YY=1;};
	 };

	 /**
	  * Handles one touch. A handler that takes the touch clears DoIt; Pula is passed back unchanged.
	  */
	 public static final TKonchTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move,
			 int WCard, int HCard){
		 TKonchTouch Result = new TKonchTouch();
		 int i;
		 boolean z;
		 Result.GSound = "";

		 // Begin: the first player of the deal moves.
		 z = DoIt&(Mode==1)&(touchX>CARDS.xBtn7)&(touchX<CARDS.xBtn7+CARDS.KnopL)&(touchY>CARDS.yBtn7)&(touchY<CARDS.yBtn7+CARDS.KnopH);
		 if ((CARDS.XX==0)&(CARDS.YY==3)&z) {
			 DoIt=false; CARDS.XX=CARDS.FHod; CARDS.YY=1; NadoClock=(CARDS.XX!=NP);
		 };

//---------Жать открытые карты (выбрать, что брать)--------------
		 if ((!Move)&DoIt&(Mode==1)&(CARDS.XX==NP)&(CARDS.YY==1)) {
			 for (i=1; i<=9; i++) {
				 if ((!OpensI[i].equals("##"))&(touchX>xOpens[i])&(touchX<xOpens[i]+WCard)
						 &(touchY>yOpens[i]-P(12))&(touchY<yOpens[i]+HCard)&DoIt) {
					 DoIt=false;
					 Sel[i]=!Sel[i];
					 if (Sel[i]) Result.GSound="S_DiY"; else Result.GSound="S_DiN";
					 CARDS.GLog=0;
				 };
			 };
		 };

//---------Жать карту себя (сыграть её)-------------------------
		 if ((!Move)&DoIt&(Mode==1)&(CARDS.XX==NP)&(CARDS.YY==1)
				 &(touchX>CARDS.Ka[NP])&(touchX<CARDS.Kc[NP])&(touchY>CARDS.Kb[NP])&(touchY<CARDS.Kd[NP])) {
			 int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[NP],CARDS.Kc[NP],CARDS.Kb[NP],CARDS.Kol_Cards[NP]);
			 CARDS.Num_Click=0;
			 // A card's hit area runs from its left edge to just before the next card's; the last
			 // card gets the full width WCard.
			 for (i=1; i<=CARDS.Kol_Cards[NP]; i++){
				 if ((touchX>=LKoIm[i])&(touchX<=LKoIm[i+1]-1)&(!CARDS.cards_i[NP][i].equals("##"))) {CARDS.Num_Click=(byte)i;};
			 };
			 if ((CARDS.Kol_Cards[NP]>0)&&(touchX>=LKoIm[CARDS.Kol_Cards[NP]])&(touchX<=LKoIm[CARDS.Kol_Cards[NP]]+WCard-1)) {CARDS.Num_Click=CARDS.Kol_Cards[NP];};
			 if (CARDS.Num_Click!=0) {
				 DoIt=false;
				 byte B=Proverka(CARDS.Num_Click);
				 if (B!=0) {Result.GSound="S_Wrongs"; CARDS.GLog=B;}
				 else {PlayC=CARDS.Num_Click; CARDS.GLog=0; CARDS.YY=2;};
			 };
		 };

//------------- Следующий кон ----------------
		 if ((CARDS.XX==6)&(CARDS.YY==2)&z&DoIt&Act7End) {
			 DoIt=false;
			 if ((!GAMES.AcGameOn)&(!GAMES.Demo)) {
				 CARDS.Kon[CARDS.NPlayer]++;
				 CARDS.Players[CARDS.NPlayer][3]=""+CARDS.Kon[CARDS.NPlayer];
			 };
			 CARDS.XX=0; CARDS.YY=2;
		 };

		 Result.DoIt=DoIt;
		 Result.Pula=Pula;
		 return Result;
	 };

	 /**
	  * Result of Touch, copied by KONCH2/3/4 into their own result classes.
	  */
	 public static class TKonchTouch {
		 public boolean DoIt;
		 public byte Pula;
		 public String GSound = "";
	 };
}
