package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Big Two for four players (CardN 102). Seats 1..3 are the computer, seat 4 (bottom) is the
 * player. All state is static and shared with CARDS; arrays are indexed from 1.
 *
 * Rules:
 * - 52 cards, 13 to each seat. Ranks run 3 < 4 < ... < K < A < 2 (DOU.GetDost), suits
 *   diamonds < clubs < hearts < spades, so every card has its own strength 1..52 (Sila): 3 of
 *   diamonds is 1, 2 of spades is 52.
 * - The holder of the 3 of diamonds leads the first trick of every deal, and the first play must
 *   contain that card.
 * - Plays: a single, a pair, a triple, or a five-card hand. Five-card hands rank straight < flush
 *   < full house < four of a kind with one card < straight flush. A straight is five consecutive
 *   ranks from 3-4-5-6-7 up to 10-J-Q-K-A; a two never joins a straight (DOU.OzenkaComb05).
 * - Within a kind the stronger wins: singles, pairs, straights, flushes and straight flushes by
 *   their strongest card (rank, then suit); triples, full houses and fours by the rank of the
 *   group.
 * - The next seat to the left (1, 2, 3, 4, 1 ...) either plays the same number of cards that beat
 *   the last play, or passes. A seat that passed may play again later in the same trick. When
 *   the three others pass in a row, the table is cleared and the seat that played last leads
 *   anything.
 * - The first seat to shed all its cards wins the deal. Every other seat pays the winner one
 *   point per card left; with OBig2Point on, 10..12 cards left cost double and 13 cards triple.
 * - Deals follow one another until MaxKons (online MaxNet) deals; the end button works after every
 *   deal (online only after the last one). In demo the session ends after two deals.
 *
 * XX/YY: 0 with YY 1 (new game) or 2 (next deal) deals, then YY 0 waits for the start button;
 * 1..4 the seat to move (YY 1 wait or think, 2 move decided, 3 cards flying); 5 the table is
 * cleared (YY is the slot flying off); 10 end of the deal.
 */
public class BIG2 {

	 //======================================
	 public static boolean OBig2Point = false; //очки: штраф растёт с числом оставшихся карт
	 //======================================
	 /**
	  * Act7End enables the next-deal button, Act8End the end button (read by MainActivity).
	  */
	 public static boolean Act7End = false;
	 public static boolean Act8End = false;
	 /**
	  * Act7 enables Ok, Act8 enables Pass for seat 4.
	  */
	 public static boolean Act7 = false;
	 public static boolean Act8 = false;
	 /**
	  * Hand slots of seat 4's selected cards in 1..SellectN; 0 is a free entry. A computer seat's
	  * choice is put here too.
	  */
	 public static byte[] SellectC = new byte[6];
	 public static byte SellectN = 0;
	 /**
	  * Cards on the table in slots 1..5; "##" is an empty slot.
	  */
	 public static String[] OpensI = new String[6];
	 public static int[] xOpens = new int[6];
	 public static int[] yOpens = new int[6];
	 /**
	  * Cards of the play still waiting to fly, by name and table slot; "##" when gone.
	  */
	 public static String[] SaveI = new String[6];
	 public static String CardFlyI;
	 /**
	  * Table slot of the card in flight.
	  */
	 public static byte NStol = 0;
	 /**
	  * Number of cards and value (Ozenka) of the play to beat; HodKols 0 is a free lead.
	  */
	 public static byte HodKols = 0;
	 public static int HodOz = 0;
	 /**
	  * Passes in a row since the last play, and the seat that played last.
	  */
	 public static byte NPass = 0;
	 public static byte Lider = 0;
	 /**
	  * True until the first play of the deal, which must contain the 3 of diamonds.
	  */
	 public static boolean First = false;
	 /**
	  * Requests one frame with a clock before a computer seat moves.
	  */
	 public static boolean NadoClock = false;
	 /**
	  * Points of the deal and running totals per seat.
	  */
	 public static int[] Geld = new int[5];
	 public static int[] Des = new int[5];
	 public static String[] SayP = new String[5];
	 public static String[] SayC = new String[5];
	 /**
	  * Legal plays found by Varianty, as masks of hand slots (bit i = slot i), in Var[1..KolVar];
	  * 1664 is every set of 1, 2, 3 or 5 of 13 cards.
	  */
	 public static int[] Var = new int[1665];
	 public static int KolVar = 0;

	public static final int P(int x){
		// Scales a layout length by CARDS.KK and rounds it; with KK 1.5, P(12) is 18.
		return Math.round(x*CARDS.KK);
	};

	 /**
	  * Strength 1..52 of a card: rank (3 lowest, 2 highest) times four plus the suit, diamonds
	  * 1, clubs 2, hearts 3, spades 4. "3б" is 1, "2п" is 52.
	  */
	 public static final byte Sila(String C) {
		 byte M=0;
		 String S=C.substring(1,2);
		 if (S.equals("б")) M=1;
		 if (S.equals("к")) M=2;
		 if (S.equals("ч")) M=3;
		 if (S.equals("п")) M=4;
		 return (byte)((DOU.GetDost(C)-1)*4+M);
	 };

	 /**
	  * Value of a play of N cards C[1..N]: kind*100 + key, or 0 if the cards make no play. Kinds 1
	  * single, 2 pair, 3 triple; five cards 5 straight, 6 flush, 7 full house, 8 four with one
	  * card, 9 straight flush. The key is the strongest card's Sila for singles, pairs,
	  * straights, flushes and straight flushes, and the group's rank for the others. Two plays of
	  * the same number of cards compare by value.
	  */
	 public static final int Ozenka(String[] C, int N) {
		 int i,Max=0,Result=0;
		 byte[] R = new byte[21];
		 boolean Flush=(N==5),Four;

		 for (i=1; i<=N; i++) {
			 R[i]=DOU.GetDost(C[i]);
			 if (Sila(C[i])>Max) {Max=Sila(C[i]);};
			 if (!C[i].substring(1,2).equals(C[1].substring(1,2))) {Flush=false;};
		 };
		 // DOU knows single (1), pair (2), triple (3), straight (5, key top rank) and full house
		 // (6, key rank of the triple) from the ranks alone.
		 int[] Re = DOU.OzenkaCombN((byte)N, R, true);

		 if (N==1) {Result=100+Max;};
		 if ((N==2)&(Re[0]==2)) {Result=200+Max;};
		 if ((N==3)&(Re[0]==3)) {Result=300+Re[1];};
		 if (N==5) {
			 Four=(PRESIDENT4.KolNum(R,R[1])==4)|(PRESIDENT4.KolNum(R,R[2])==4);
			 if ((Re[0]==5)&Flush) {Result=900+Max;}
			 else if (Four) {Result=800+R[3];} //средняя карта всегда из четвёрки
			 else if (Re[0]==6) {Result=700+Re[1];}
			 else if (Flush) {Result=600+Max;}
			 else if (Re[0]==5) {Result=500+Max;};
		 };
		 return Result;
	 };

	 /**
	  * Ozenka of the cards of seat Wh whose slots are set in mask M; 0 for more than five.
	  */
	 public static final int OzenkaMask(byte Wh, int M) {
		 String[] C = new String[6];
		 int i,N=0;
		 if (Integer.bitCount(M)>5) return 0;
		 for (i=1; i<=CARDS.Kol_Cards[Wh]; i++) {
			 if (((M>>i)&1)==1) {N++; C[N]=CARDS.cards_i[Wh][i];};
		 };
		 if (N!=Integer.bitCount(M)) return 0;
		 return Ozenka(C, N);
	 };

	 /**
	  * Adds mask M to Var when it is a legal play for seat Wh now: a real play, on a follow the
	  * same number of cards and a higher value, and on the first play of the deal holding the 3
	  * of diamonds (strength 1, always slot 1 of a sorted hand).
	  */
	 public static final void Dob(byte Wh, int M) {
		 int Oz=OzenkaMask(Wh,M);
		 if (Oz==0) return;
		 if ((HodKols!=0)&((Integer.bitCount(M)!=HodKols)|(Oz<=HodOz))) return;
		 if (First&(((M&2)==0)|(CARDS.cards_j[Wh][1]!=1))) return;
		 KolVar++; Var[KolVar]=M;
	 };

	 /**
	  * Lists in Var[1..KolVar] every legal play of seat Wh: all sets of 1, 2, 3 and 5 cards that
	  * Dob accepts.
	  */
	 public static final void Varianty(byte Wh) {
		 int a,b,c,d,e;
		 int K=CARDS.Kol_Cards[Wh];
		 KolVar=0;
		 for (a=1; a<=K; a++) {
			 Dob(Wh,1<<a);
			 for (b=a+1; b<=K; b++) {
				 Dob(Wh,(1<<a)|(1<<b));
				 for (c=b+1; c<=K; c++) {
					 Dob(Wh,(1<<a)|(1<<b)|(1<<c));
					 for (d=c+1; d<=K; d++)
						 for (e=d+1; e<=K; e++) {Dob(Wh,(1<<a)|(1<<b)|(1<<c)|(1<<d)|(1<<e));};
				 };
			 };
		 };
	 };

	 /**
	  * Mask of seat 4's selected slots.
	  */
	 public static final int Mask() {
		 int i,M=0;
		 for (i=1; i<=5; i++) {if (SellectC[i]!=0) {M=M|(1<<SellectC[i]);};};
		 return M;
	 };

	 /**
	  * Number of twos among the cards of mask M of seat Wh.
	  */
	 public static final int Dvoek(byte Wh, int M) {
		 int i,Result=0;
		 for (i=1; i<=CARDS.Kol_Cards[Wh]; i++) {
			 if ((((M>>i)&1)==1)&(CARDS.cards_k[Wh][i]==13)) {Result++;};
		 };
		 return Result;
	 };

	 /**
	  * 1 when a play of up to three cards takes only part of a rank group the hand holds (a single
	  * from a pair, a pair from a triple), else 0.
	  */
	 public static final int Rvet(byte Wh, int M) {
		 int i,j,V;
		 if (Integer.bitCount(M)>3) return 0;
		 for (i=1; i<=CARDS.Kol_Cards[Wh]; i++) {
			 if (((M>>i)&1)==1) {
				 V=0;
				 for (j=1; j<=CARDS.Kol_Cards[Wh]; j++) {
					 if ((((M>>j)&1)==1)&(CARDS.cards_k[Wh][j]==CARDS.cards_k[Wh][i])) {V++;};
				 };
				 if (PRESIDENT4.KolNum(CARDS.cards_k[Wh],CARDS.cards_k[Wh][i])>V) return 1;
			 };
		 };
		 return 0;
	 };

	 /**
	  * Computer move for seat Wh: writes the chosen slots into SellectC/SellectN, or SellectN 0
	  * to pass. Only plays from Varianty are chosen. A lead sheds the weakest card in the largest
	  * play that holds it, sparing twos and groups; a follow takes the cheapest play that beats
	  * the table. Against a seat with one card (on a follow, one or two) singles go out highest
	  * first. Twos, fours and straight flushes are held back while every seat keeps more than
	  * four cards.
	  */
	 public static final byte IntHod(byte Wh) {
		 int i,v,M,N,Oz,Cost,BestCost=Integer.MAX_VALUE,Best=0;
		 byte Min=13;

		 Varianty(Wh);
		 SellectN=0;
		 for (i=1; i<=5; i++) {SellectC[i]=0;};
		 for (i=1; i<=4; i++) {if ((i!=Wh)&(CARDS.Kol_Cards[i]<Min)) {Min=CARDS.Kol_Cards[i];};};

		 for (v=1; v<=KolVar; v++) {
			 M=Var[v]; N=Integer.bitCount(M); Oz=OzenkaMask(Wh,M);
			 if (HodKols==0) {
				 Cost=Dvoek(Wh,M)*4000-N*1000+Rvet(Wh,M)*500+Oz%100;
				 if ((M&2)==0) {Cost=Cost+100000;}; //без самой слабой карты
				 if ((Min==1)&(N==1)) {Cost=200000-Oz%100;};
			 } else {
				 Cost=Oz-HodOz+Dvoek(Wh,M)*200+Rvet(Wh,M)*500;
				 if ((Min<=2)&(N==1)) {Cost=1000-Oz%100;};
			 };
			 if (Cost<BestCost) {BestCost=Cost; Best=M;};
		 };

		 if ((HodKols!=0)&(Min>4)&(CARDS.Kol_Cards[Wh]>4)
				 &((Dvoek(Wh,Best)>0)|(OzenkaMask(Wh,Best)>=800))) {Best=0;};

		 for (i=1; i<=CARDS.Kol_Cards[Wh]; i++) {
			 if (((Best>>i)&1)==1) {SellectN++; SellectC[SellectN]=(byte)i;};
		 };
		 return 0;
	 };

	 /**
	  * What seat Wh pays for Kol cards left: one point a card; with OBig2Point 10..12 cards cost
	  * double and 13 triple.
	  */
	 public static final int Shtraf(int Kol) {
		 if (OBig2Point&(Kol==13)) return Kol*3;
		 if (OBig2Point&(Kol>=10)) return Kol*2;
		 return Kol;
	 };

	 /**
	  * Applies one event of seat Wh: What 1 a pass, 2 a play that has landed on the table, 3 a new
	  * trick for Wh after the table was cleared. Passes the turn on, ends the trick after three
	  * passes in a row (XX 5) and scores the deal when Wh has no cards left (XX 10).
	  */
	 public static final boolean Puts(byte Wh, int What, Activity activityDiD, String Pack) {
		 int i;
		 if (What==1) //cпасовал
		   {SayP[Wh]=CARDS.GetStr("L_Pass_",CARDS.W_L,activityDiD,Pack); SayC[Wh]="g";
		   CARDS.GSound="S_DiPass";
		   NPass++;
		   if (NPass>=3) {CARDS.XX=5; CARDS.YY=1; return true;};
		   };
		 if (What==2) //сходил
		   {NPass=0; Lider=Wh; First=false;
		   if (CARDS.Kol_Cards[Wh]==0) //Конец кона: подсчёт
		     {for (i=1; i<=4; i++) {Geld[i]=0;};
		      for (i=1; i<=4; i++)
		        {if (i!=Wh) {Geld[i]=-Shtraf(CARDS.Kol_Cards[i]); Geld[Wh]=Geld[Wh]-Geld[i];};};
		      for (i=1; i<=4; i++)
		        {Des[i]+=Geld[i];
		        SayP[i]=""+Geld[i]; if (Geld[i]>0) {SayP[i]="+"+Geld[i];};
		        SayC[i]="g"; if (i==Wh) {SayC[i]="r";};};
		      CARDS.Res=Des[4];
		      if (Geld[4]>0) {CARDS.GSound="S_KoGutX";} else {CARDS.GSound="S_KoBadX";};
		      // As DOU: the next deal until MaxKons (online MaxNet) deals, the end button offline
		      // always and online after the last deal. Demo stops after two deals.
		      Act7End=((!GAMES.AcGameOn)&(CARDS.Kon[CARDS.NPlayer]!=CARDS.MaxKons)|(GAMES.AcGameOn)&(CARDS.Pula!=CARDS.MaxNet))
		    		  &((!GAMES.Demo)|(CARDS.Pula<2));
		      Act8End=(!GAMES.AcGameOn)|(GAMES.AcGameOn)&(CARDS.Pula==CARDS.MaxNet);
		      CARDS.CanToMenu=true;
		      CARDS.XX=10; CARDS.YY=1;
		      return true;};
		   };
		 if (What==3) //Новый круг после очистки стола
		   {HodKols=0; HodOz=0; NPass=0;
		   for (i=1; i<=4; i++) {SayP[i]=CARDS.Names[i]; SayC[i]="y";};
		   CARDS.XX=Wh;}
		 else
		   {CARDS.XX++; if (CARDS.XX==5) {CARDS.XX=1;};};

		 CARDS.YY=1;
		 SellectN=0; for (i=1; i<=5; i++) {SellectC[i]=0;};
		 if (CARDS.XX<=3) {NadoClock=true; CARDS.NadoWait=1;}
		 else {Act7=false; Act8=(HodKols!=0);};
		 return true;
	 };

	 /**
	  * Draws the hand of seat Wh, face up when Open or CARDS.TestOpenX. Seat 4's selected cards
	  * are raised by P(12).
	  */
	 public static final Bitmap DrawCards(Bitmap BMIn, byte Wh, boolean Open) {
		 int i;
		 int[] h = new int[21];
		 if (Wh==4) {for (i=1; i<=5; i++) {if (SellectC[i]!=0) {h[SellectC[i]]=P(12);};};};
		 int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],CARDS.Kol_Cards[Wh]);
		 for (i=1; i<=CARDS.Kol_Cards[Wh]; i++) {
			 if (Open|CARDS.TestOpenX) {BMIn = CARDS.Card_W(BMIn, CARDS.cards_i[Wh][i], LKoIm[i], CARDS.Kb[Wh]-h[i]);}
			 else {BMIn = CARDS.Card_B(BMIn, LKoIm[i], CARDS.Kb[Wh]);};
		 };
		 return BMIn;
	 };

	 /**
	  * Seat tab: running total on top, cards left bottom left, the deal's points at its end, and
	  * a hand on the seat to move.
	  */
	 public static final Bitmap Tabs(Bitmap BMIn, byte wh, Activity activityDiD, String Pack) {
		 int G=CARDS.M1;
		 if (CARDS.XX==10) {G=Geld[wh];};
		 BMIn = DOU.TabPlayers(BMIn, wh, false, Des[wh], CARDS.Kol_Cards[wh], G, CARDS.M1, activityDiD, Pack);
		 if (CARDS.XX==wh) {
			 Canvas c = new Canvas(BMIn);
			 c.drawBitmap(CARDS.BMHandR, null,
					 new Rect(CARDS.Ta[wh]+P(10), CARDS.Tb[wh]+P(8), CARDS.Ta[wh]+P(10)+P(30), CARDS.Tb[wh]+P(8)+P(20)), null);
		 };
		 return BMIn;
	 };

	 /**
	  * The whole table: popups, hands (all face up when Open), speech boxes (seat 4's only when
	  * Say4), tabs, the table cards, both buttons and the info frame.
	  */
	 public static final Bitmap DrawStol(Bitmap BMIn, Activity activityDiD, String Pack, boolean Open, boolean Say4,
			 String S7, boolean A7, String S8, boolean A8) {
		 byte i;
		 BMIn = CARDS.Popup(BMIn);
		 for (i=1; i<=4; i++) {BMIn = DrawCards(BMIn, i, Open|(i==4));};
		 for (i=1; i<=4; i++) {if ((i<=3)|Say4) {BMIn = CARDS.SayPlayers(BMIn, SayP[i], SayC[i], i);};};
		 for (i=1; i<=4; i++) {BMIn = Tabs(BMIn, i, activityDiD, Pack);};
		 for (i=1; i<=5; i++) {if (!OpensI[i].equals("##")) {BMIn = CARDS.Card_W(BMIn, OpensI[i], xOpens[i], yOpens[i]);};};
		 BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL,
				 CARDS.yBtn7+CARDS.KnopH, S7, "","","red",0,A7);
		 BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL,
				 CARDS.yBtn8+CARDS.KnopH, S8, "","","red",0,A8);
		 BMIn = PRESIDENT4.TablizaN1(BMIn, activityDiD, Pack);
		 return BMIn;
	 };

	 /**
	  * Draws one frame into BMIn and advances the game (see the class comment for XX/YY).
	  * Branches that need another frame set CARDS.Invalidate.
	  */
	 public static final Bitmap DrawGame102(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi){
		 byte i,j,k;
		 Canvas c = new Canvas(BMIn);
		 Paint paint = new Paint();
		 paint.setAntiAlias(true);
		 paint.setDither(true);
		 paint.setFilterBitmap(true);

		 c.drawBitmap(CARDS.BMBG, 0, 0, null);
		 CARDS.TCards1 Cards1;

		 String SS1 = CARDS.GetStr("L_Pass_",CARDS.W_L,activityDiD,Pack);
		 String SS71 = CARDS.GetStr("L_Begin_Kon_",CARDS.W_L,activityDiD,Pack);
		 String SS8 = CARDS.GetStr("L_Exit_To_Menu_",CARDS.W_L,activityDiD,Pack);

		 // One-shot pauses asked for by the previous frame: 1000 ms before a computer seat moves,
		 // 300 ms after a pass, both divided by the speed option O_Speed (1..15).
		 if (CARDS.NadoWait==1) {try {Thread.sleep(1000/CARDS.O_Speed);} catch (InterruptedException e) {};CARDS.NadoWait=0;};
		 if (CARDS.NadoWait==2) {try {Thread.sleep(300/CARDS.O_Speed);} catch (InterruptedException e) {};CARDS.NadoWait=0;};
//------------------НАЧАЛО КОНА----------------------------------
		 // YY 1 starts a new game, YY 2 (next-deal button) the next deal. The deal is made once;
		 // YY 0 then waits for the start button, so redraws do not deal again.
		 if ((CARDS.XX==0)&(CARDS.YY!=0))
		   {if (CARDS.YY==1) {for (i=1; i<=4; i++) {Geld[i]=0; Des[i]=0;}; CARDS.Pula=1;};
		   if (CARDS.YY==2) {CARDS.Pula++;
		      if (!GAMES.AcGameOn) {
		    	  if (!GAMES.Demo) {CARDS.Kon[CARDS.NPlayer]++;};
		    	  CARDS.Players[CARDS.NPlayer][3]=""+CARDS.Kon[CARDS.NPlayer];};};

		   CARDS.Names[1]="PC";
		   CARDS.Names[2]="PC";
		   CARDS.Names[3]="PC";
		   if (!GAMES.AcGameOn){CARDS.Names[4]=CARDS.Players[CARDS.NPlayer][1];}
		   else {CARDS.Names[4]=GAMES.AcUser.Nick;};

		   BRIDGED.b1();
		   CARDS.Koz="#";
		   // Seat j gets positions (j-1)*13+1 .. j*13; each hand is then sorted by strength.
		   for (j=1; j<=4; j++) {
			   for (i=1; i<=20; i++) {CARDS.cards_i[j][i]="##"; CARDS.cards_j[j][i]=99; CARDS.cards_k[j][i]=99;};
			   for (i=1; i<=13; i++) {
				   CARDS.cards_i[j][i]=CARDS.d[(j-1)*13+i];
				   CARDS.cards_j[j][i]=Sila(CARDS.cards_i[j][i]);
				   CARDS.cards_k[j][i]=DOU.GetDost(CARDS.cards_i[j][i]);};
			   Cards1=CARDS.Porydok(CARDS.cards_i[j],CARDS.cards_j[j],CARDS.cards_k[j],(byte)0,(byte)1,CARDS.Koz);
			   for (i=1; i<=20; i++)
			     {CARDS.cards_i[j][i]=Cards1.CaI[i];
			     CARDS.cards_j[j][i]=Cards1.CaJ[i];
			     CARDS.cards_k[j][i]=Cards1.CaK[i];};
			   CARDS.Kol_Cards[j]=Cards1.KolC;
			   // The holder of the 3 of diamonds leads.
			   if (CARDS.cards_j[j][1]==1) {CARDS.Hod=j;};
		   };

		   for (i=1; i<=5; i++) {
			   OpensI[i]="##"; SaveI[i]="##"; SellectC[i]=0;
			   xOpens[i]=Wi/2-(CARDS.WCard*5+P(2)*4)/2+(i-1)*(CARDS.WCard+P(2));
			   yOpens[i]=Hi/2-CARDS.HCard/2;};
		   for (i=1; i<=4; i++) {Geld[i]=0; SayP[i]=CARDS.Names[i]; SayC[i]="y";};
		   SellectN=0; HodKols=0; HodOz=0; NPass=0; First=true;
		   CARDS.FHod=CARDS.Hod; Lider=CARDS.Hod;
		   CARDS.GLog=0;
		   CARDS.Move=false;
		   CARDS.RedItog=false;
		   CARDS.CanToMenu=false;
		   Act7=false; Act8=false; Act7End=false; Act8End=false;
		   NadoClock=false;
		   CARDS.YY=0;
		   CARDS.GSound="S_TasoKo";
		   try { Thread.sleep(200);} catch (InterruptedException e) {}
		   };
		 if (CARDS.XX==0)
		   {return DrawStol(BMIn, activityDiD, Pack, false, true, SS71, true, SS8, false);};

//---------Часы перед ходом компьютера-------------------------
		 if ((CARDS.XX>=1)&(CARDS.XX<=3)&NadoClock&(!CARDS.Move))
		   {NadoClock=false;
		   BMIn = DrawStol(BMIn, activityDiD, Pack, false, true, "Ok", false, SS1, false);
		   c.drawBitmap(CARDS.BMClock, null,
				   new Rect(CARDS.Tc[CARDS.XX]-P(40), CARDS.Tb[CARDS.XX]+P(18),
						   CARDS.Tc[CARDS.XX]-P(40)+P(20), CARDS.Td[CARDS.XX]-P(18)), paint);
		   CARDS.Invalidate=true;
		   return BMIn;};

//---------Ждём игрока-------------------------
		 if ((CARDS.XX==4)&(CARDS.YY==1)&(!CARDS.Move))
		   {BMIn = DrawStol(BMIn, activityDiD, Pack, false, false, "Ok", Act7, SS1, Act8);
		   if (CARDS.GLog==1) {CARDS.DrawErManX(BMIn, CARDS.Ka[4], CARDS.Kb[4], CARDS.Kc[4], CARDS.GetStr("L_Big2Err1_",CARDS.W_L,activityDiD,Pack));};
		   if (CARDS.GLog==2) {CARDS.DrawErManX(BMIn, CARDS.Ka[4], CARDS.Kb[4], CARDS.Kc[4], CARDS.GetStr("L_Big2Err2_",CARDS.W_L,activityDiD,Pack));};
		   return BMIn;};

//---------Ход игрока или компьютера-------------------------
		 if ((CARDS.XX>=1)&(CARDS.XX<=4)&(!CARDS.Move))
		   {if ((CARDS.XX<=3)&(CARDS.YY==1)) {IntHod(CARDS.XX); CARDS.YY=2;};

		   if ((CARDS.YY==2)&(SellectN==0)) //пас
		     {Puts(CARDS.XX,1,activityDiD,Pack);
		     BMIn = DrawStol(BMIn, activityDiD, Pack, false, true, "Ok", false, SS1, false);
		     CARDS.NadoWait=2;
		     CARDS.Invalidate=true;
		     return BMIn;};

		   if (CARDS.YY==2) //карты на стол: запомнить по именам, слоты поменяются при сортировке
		     {HodOz=OzenkaMask(CARDS.XX,Mask());
		     HodKols=SellectN;
		     for (i=1; i<=5; i++) {SaveI[i]="##"; if (SellectC[i]!=0) {SaveI[i]=CARDS.cards_i[CARDS.XX][SellectC[i]];};};
		     for (i=1; i<=5; i++) {SellectC[i]=0;};
		     SellectN=0;
		     SayP[CARDS.XX]=CARDS.GetStr("L_Go_",CARDS.W_L,activityDiD,Pack); SayC[CARDS.XX]="b";
		     CARDS.GLog=0;
		     CARDS.YY=3;};

		   // Each frame launches the next saved card from where it is drawn, then closes the hand.
		   for (j=1; j<=5; j++)
		     if (!SaveI[j].equals("##"))
		       {k=PRESIDENT4.FindCard(CARDS.cards_i[CARDS.XX],SaveI[j]);
		       int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX],CARDS.Kc[CARDS.XX],CARDS.Kb[CARDS.XX],CARDS.Kol_Cards[CARDS.XX]);
		       CARDS.x_FlyCard=LKoIm[k]; CARDS.y_FlyCard=CARDS.Kb[CARDS.XX];
		       CARDS.x_FlyFrom=CARDS.x_FlyCard; CARDS.y_FlyFrom=CARDS.y_FlyCard;
		       CARDS.x_FlyTo=xOpens[j]; CARDS.y_FlyTo=yOpens[j];
		       CARDS.CardFly=SaveI[j]; CardFlyI=SaveI[j]; NStol=j; SaveI[j]="##";

		       CARDS.cards_i[CARDS.XX][k]="##"; CARDS.cards_j[CARDS.XX][k]=99; CARDS.cards_k[CARDS.XX][k]=99;
		       Cards1=CARDS.Porydok(CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],CARDS.cards_k[CARDS.XX],(byte)0,(byte)1,CARDS.Koz);
		       for (i=1; i<=20; i++)
		         {CARDS.cards_i[CARDS.XX][i]=Cards1.CaI[i];
		         CARDS.cards_j[CARDS.XX][i]=Cards1.CaJ[i];
		         CARDS.cards_k[CARDS.XX][i]=Cards1.CaK[i];};
		       CARDS.Kol_Cards[CARDS.XX]=Cards1.KolC;
		       CARDS.Move=true;
		       break;};
		   };

//---------Очистка стола: карты улетают влево-------------------------
		 if ((CARDS.XX==5)&(!CARDS.Move))
		   {CARDS.CardFly=OpensI[CARDS.YY]; CardFlyI=OpensI[CARDS.YY];
		   CARDS.x_FlyCard=xOpens[CARDS.YY]; CARDS.y_FlyCard=yOpens[CARDS.YY];
		   CARDS.x_FlyFrom=CARDS.x_FlyCard; CARDS.y_FlyFrom=CARDS.y_FlyCard;
		   CARDS.x_FlyTo=-CARDS.WCard; CARDS.y_FlyTo=CARDS.y_FlyCard;
		   OpensI[CARDS.YY]="##";
		   CARDS.Move=true;};

//--Карта в полёте-----
		 if (CARDS.Move)
		   {BMIn = DrawStol(BMIn, activityDiD, Pack, false, true, "Ok", false, SS1, false);
		   // (O_Speed-1)*10+1 one-pixel steps per frame along the longer axis; the other
		   // coordinate is interpolated from the start point.
		   for (int st=1; st<=(CARDS.O_Speed-1)*10+1; st++){
			   if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.x_FlyTo>=CARDS.x_FlyFrom))
			     {CARDS.x_FlyCard++;
			     CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);};
			   if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.x_FlyTo<CARDS.x_FlyFrom))
			     {CARDS.x_FlyCard--;
			     CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);};
			   if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)<Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.y_FlyTo>=CARDS.y_FlyFrom))
			     {CARDS.y_FlyCard++;
			     CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);};
			   if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)<Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.y_FlyTo<CARDS.y_FlyFrom))
			     {CARDS.y_FlyCard--;
			     CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);};
			   if ((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo)) {break;};
		   };
		   BMIn = CARDS.Card_W(BMIn, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);

		   if (!((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo)))
		     {try { Thread.sleep(3);} catch (InterruptedException e) {}
		     CARDS.Invalidate=true;
		     return BMIn;};

		   CARDS.Move=false;
		   // A played card lands in its slot; the play ends when no saved card is left.
		   if (CARDS.XX<=4)
		     {OpensI[NStol]=CardFlyI;
		     CARDS.GSound="S_HodsDo";
		     boolean B1=true;
		     for (i=1; i<=5; i++) {if (!SaveI[i].equals("##")) {B1=false;};};
		     if (B1) {Puts(CARDS.XX,2,activityDiD,Pack);};}
		   else
		   // Clearing stops after slot 5 or at an empty slot; the last player leads anew.
		   if (CARDS.XX==5)
		     {CARDS.YY++;
		     if ((CARDS.YY==6)||(OpensI[CARDS.YY].equals("##"))) {Puts(Lider,3,activityDiD,Pack);};};
		   try { Thread.sleep(3);} catch (InterruptedException e) {}
		   CARDS.Invalidate=true;
		   return BMIn;};

//---------Конец кона: все карты открыты-------------------------
		 if (CARDS.XX==10)
		   {BMIn = DrawStol(BMIn, activityDiD, Pack, true, true,
				   CARDS.GetStr("L_Next_Kon_",CARDS.W_L,activityDiD,Pack), Act7End, SS8, Act8End);
		   return BMIn;};

		 return BMIn;
	 }

	 /**
	  * Handles one touch. A handler that takes the touch clears DoIt; Pula goes back unchanged.
	  * Sounds: S_DiY / S_DiN for a card selected / put back, S_Wrongs for a card that makes no
	  * legal play with the selection (CARDS.GLog 1, or 2 on the first play of the deal).
	  */
	 public static final TBig2Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move,
			 int WCard, int HCard){
		 TBig2Touch Result = new TBig2Touch();
		 int i,v,M;
		 int[] LKoIm;
		 Result.GSound = "";
		 boolean z7 = DoIt&(Mode==1)&(touchX>CARDS.xBtn7)&(touchX<CARDS.xBtn7+CARDS.KnopL)&(touchY>CARDS.yBtn7)&(touchY<CARDS.yBtn7+CARDS.KnopH);
		 boolean z8 = DoIt&(Mode==1)&(touchX>CARDS.xBtn8)&(touchX<CARDS.xBtn8+CARDS.KnopL)&(touchY>CARDS.yBtn8)&(touchY<CARDS.yBtn8+CARDS.KnopH);

		 // Start button: the holder of the 3 of diamonds moves.
		 if (z7&(CARDS.XX==0)&(CARDS.YY==0))
		   {DoIt=false; CARDS.XX=CARDS.FHod; CARDS.YY=1;
		   if (CARDS.XX<=3) {NadoClock=true;};};

//---------Жать свои карты---------------
		 if (DoIt&(!Move)&(Mode==1)&(CARDS.XX==4)&(CARDS.YY==1)
				 &(touchX>CARDS.Ka[4])&(touchX<CARDS.Kc[4])&(touchY>CARDS.Kb[4])&(touchY<CARDS.Kd[4]))
		   {LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[4],CARDS.Kc[4],CARDS.Kb[4],CARDS.Kol_Cards[4]);
		   CARDS.Num_Click=0;
		   // Card i owns its left edge up to the next card's; the last card its full width.
		   for (i=1; i<=CARDS.Kol_Cards[4]; i++){
			   if ((touchX>=LKoIm[i])&(touchX<=LKoIm[i+1]-1)&(!CARDS.cards_i[4][i].equals("##"))) {CARDS.Num_Click=(byte)i;};};
		   if ((touchX>=LKoIm[CARDS.Kol_Cards[4]])&(touchX<=LKoIm[CARDS.Kol_Cards[4]]+WCard-1)
				   &(!CARDS.cards_i[4][CARDS.Kol_Cards[4]].equals("##"))) {CARDS.Num_Click=CARDS.Kol_Cards[4];};

		   if (CARDS.Num_Click!=0)
		     {DoIt=false;
		     Varianty((byte)4);
		     i=0;
		     for (v=1; v<=5; v++) {if (SellectC[v]==CARDS.Num_Click) {i=v;};};
		     if (i!=0) //убрать из выбора, дыра закрывается
		       {Result.GSound="S_DiN"; CARDS.GLog=0;
		       for (v=i; v<=4; v++) {SellectC[v]=SellectC[v+1];};
		       SellectC[5]=0; SellectN--;}
		     else
		       {// A card may join only if some legal play holds it with all cards already chosen.
		       M=Mask()|(1<<CARDS.Num_Click);
		       boolean B=false;
		       for (v=1; v<=KolVar; v++) {if ((Var[v]&M)==M) {B=true;};};
		       if (B) {Result.GSound="S_DiY"; CARDS.GLog=0; SellectN++; SellectC[SellectN]=CARDS.Num_Click;}
		       else {Result.GSound="S_Wrongs"; CARDS.GLog=1; if (First) {CARDS.GLog=2;};};
		       };
		     // Ok needs a selection that is itself a legal play; Pass a play to beat and no
		     // selection.
		     Act7=false;
		     for (v=1; v<=KolVar; v++) {if ((SellectN>0)&(Var[v]==Mask())) {Act7=true;};};
		     Act8=(SellectN==0)&(HodKols!=0);
		     };
		   };

//=========Кнопка 7: сходить=====================
		 if (z7&DoIt&(!Move)&(CARDS.XX==4)&(CARDS.YY==1)&Act7)
		   {DoIt=false; CARDS.YY=2; Act7=false; Act8=false;};
//=========Кнопка 8: пас=====================
		 if (z8&DoIt&(!Move)&(CARDS.XX==4)&(CARDS.YY==1)&Act8)
		   {DoIt=false; SellectN=0; CARDS.YY=2; Act7=false; Act8=false;};
//------------- Следующий кон ----------------
		 if (z7&DoIt&(CARDS.XX==10)&Act7End)
		   {DoIt=false; CARDS.XX=0; CARDS.YY=2;};

		 Result.DoIt=DoIt;
		 Result.Pula=Pula;
		 return Result;
	 }

	 /**
	  * Result of Touch.
	  */
	 public static class TBig2Touch {
		 public boolean DoIt;
		 public byte Pula;
		 public String GSound = "";
	 };
}
