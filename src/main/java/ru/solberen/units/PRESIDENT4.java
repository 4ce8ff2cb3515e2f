/*
 * Runs a shedding card game for three or four seats on shared static state. DrawGame092 is called
 * once per frame. Driven by the phase values CARDS.XX and CARDS.YY, it deals a round, lets IntHod
 * choose plays for seats 1 to 3, animates each card flying to or from the table, and redraws the
 * whole scene onto the given bitmap. Touch turns taps by seat 4 into picks checked by Proverka,
 * and into phase changes that DrawGame092 acts on in the next frame. Puts is the rules step called
 * after every pass, play or cleared table: it records passes, decides when a trick or round ends,
 * assigns finishing ranks in Kto, scores into Geld and Des, and moves the turn on. HodDost and
 * HodKols carry the strength and size of the play to beat between all of these, and the per-seat
 * arrays here are indexed from 1.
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
 * Every member is static, so a single game's state lives here at a time and each method reads and
 * writes it directly instead of passing it around.
 */
public class PRESIDENT4 {
	 /**
	  * Hand slot numbers (1 to 20) of the cards picked for the current play. Touch keeps them
	  * packed from SellectC[1], with 0 in unused entries; index 0 is not used.
	  */
	 public static byte[] SellectC = new byte[5];
	 /**
	  * Count of SellectC entries in use; 0 means nothing is picked, which DrawGame092 treats as a
	  * pass once YY reaches 2.
	  */
	 public static byte SellectN=0;
	 public static byte SellectT=0;
	 /**
	  * Cards lying face up on the table in slots 1 to 4, as code, strength and third value; "##"
	  * marks an empty slot, and RStol draws only the others.
	  */
	 public static String[] OpensI = new String[5];
	 public static byte[] OpensJ = new byte[5];
	 public static byte[] OpensK = new byte[5];
	 /**
	  * Points each seat earns in the current round. They are reset at the deal, set by Puts at
	  * round end, and shown on the seat tab while ModeTabs is 1.
	  */
	 public static int[] Geld = new int[5];
	 /**
	  * Caption text per seat, drawn by CARDS.SayPlayers together with the matching code in SayC;
	  * Puts rewrites both as seats pass, play or finish.
	  */
	 public static String[] SayP = new String[5];
	 public static String[] SayC = new String[5];
	 /**
	  * Seat whose pass ended the trick. After the table is swept, DrawGame092 puts CARDS.XX back
	  * to this seat and Puts moves the turn on from it, so the seat after the last passer leads
	  * the next trick.
	  */
	 public static byte SaveXX = 1;
	 public static int ROzenka = 0;
	 /**
	  * Table slot, 1 up to SellectN, that the next landing card of a play goes into; set to 1
	  * before each play starts flying.
	  */
	 public static byte NStol = 0;
	 /**
	  * Copies of the cards of a multi-card play, saved before they leave the hand. The hand is
	  * re-sorted after each removal, which shifts slot numbers, so each card is found again by its
	  * code.
	  */
	 public static String[] SaveI = new String[21];
	 public static byte[] SaveJ = new byte[21];
	 public static byte[] SaveK = new byte[21];
	 /**
	  * Set so that, when a computer seat gets the turn, one frame only draws the clock on that
	  * seat's tab; DrawGame092 clears it on that frame and the following frame makes the move.
	  */
	 public static boolean NadoClock = false;
	 /**
	  * 1 shows each seat's round points and the turn marker on the tabs, 2 shows the running
	  * totals from Des; tapping seat 4's tab toggles between them.
	  */
	 public static byte ModeTabs = 1;
	 /**
	  * Enables the Ok button (button 7) for seat 4; Touch acts on that button during a turn only
	  * while this is true.
	  */
	 public static boolean Act7 = false;
	 /**
	  * Enables the pass button (button 8) for seat 4.
	  */
	 public static boolean Act8 = false;
	 /**
	  * Strength of the play on the table (1 to 14, the scale set in b1); 0 means the table is
	  * empty and the next seat may lead anything.
	  */
	 public static byte HodDost = 0;
	 /**
	  * Number of cards in the play to beat; a follow must match it exactly, and 0 means no play
	  * has been made yet in this trick.
	  */
	 public static byte HodKols;
	 /**
	  * Pass history of the current trick: entry n is true when turn n was a pass or a skipped seat
	  * with no cards, and false when it was a play. Puts reads the last one or two entries to
	  * decide when a trick is over.
	  */
	 public static boolean[] GPass = new boolean[55];
	 /**
	  * Next free entry of GPass; 1 at the start of each trick.
	  */
	 public static byte OchGPass = 0;
	 public static boolean WasBulk =false;
	 /**
	  * Code, strength and third value of the card now in flight, stored into the table slot when
	  * it lands.
	  */
	 public static String CardFlyI;
	 public static byte CardFlyJ;
	 public static byte CardFlyK;
	 /**
	  * Finishing rank per seat for this round. Puts gives the first seat to empty its hand 3 with
	  * three seats, or 4 with four seats, counts down for later finishers, and in the normal mode
	  * gives 1 to everyone left at round end.
	  */
	 public static byte[] Kto = new byte[5];
	 //0 - не назначен
	 //1 - ГРАЖДАНЕ
	 //наибольшее значение - ПРЕЗИДЕНТ
	 public static byte Who1;
	 /**
	  * Who1 to Who4 receive the seat numbers holding the ranks from highest to lowest after each
	  * round; Who1 starts the next round.
	  */
	 public static byte Who2;
	 public static byte Who3;
	 public static byte Who4;
	 /**
	  * Running point totals per seat across the rounds of one game; each round end adds Geld, and
	  * the totals feed CARDS.Res.
	  */
	 public static int[] Des = new int[5];

	 //======================================
	 public static byte OPrMaxR = 3; //Максимальное число раундов
	 public static boolean OPrNoJok = false; //без джокеров (52 или 54 карты)
	 public static boolean OPrQuick = false; //быстрая игра: кон кончается, когда первый сбросил все карты
	 //======================================
	 
	public static final int P(int x){
		// Scales a base layout size by CARDS.KK and rounds it to the nearest whole pixel; for
		// example, with KK 1.5, P(12) gives 18.
		return Math.round(x*CARDS.KK);
	};
	
	 //Тасовка колоды: 54 карты в случайном порядке без повторов
	 public static final boolean b1() {
		 // Shuffles the 54 cards into CARDS.d, CARDS.e and CARDS.q for slots 1 to 54, and always
		 // returns true. It draws random card numbers into deck[55..108], keeping a draw only when
		 // it differs from the 54 entries before it. Because deck[1..54] are zero, the 54 kept
		 // draws form a permutation of 1 to 54, and each number is then mapped to a card code and
		 // a strength.
		 byte SkolkoC=54;

		 // Each Bn ORs in one more comparison, so B54 ends up true when the new draw repeats any
		 // of the previous 54 entries.
		 boolean B1=false,B2=false,B3=false,B4=false,B5=false,B6=false,B7=false;
		 boolean B8=false,B9=false,B10=false,B11=false,B12=false,B13=false,B14=false;
		 boolean B15=false,B16=false,B17=false,B18=false,B19=false,B20=false,B21=false;
		 boolean B22=false,B23=false,B24=false,B25=false,B26=false,B27=false,B28=false;
		 boolean B29=false,B30=false,B31=false,B32=false,B33=false,B34=false,B35=false;
		 boolean B36=false,B37=false,B38=false,B39=false,B40=false,B41=false,B42=false;
		 boolean B43=false,B44=false,B45=false,B46=false,B47=false,B48=false,B49=false;
		 boolean B50=false,B51=false,B52=false,B53=false,B54=false;
		 int w;

		 // Only indices 1 to 108 are used. Entries 1 to 54 stay zero as padding, so the
		 // comparisons at position 55 can reach back 54 places without going below index 1.
		 int[] deck =new int[109];
		 int[] C =new int[109];

		 for (w=1; w<=SkolkoC; w++) {deck[w]=0;};
		 w=1+SkolkoC;
		 while (w<=108)
		   {
		   // Math.random() lies in [0, 1), so the cast yields a whole number from 1 to 54.
		   deck[w]=(int) (Math.random()*SkolkoC+1);
		   B1 = deck[w]==deck[w-1];
		   B2= (B1|(deck[w]==deck[w-2]));
		   B3= (B2|(deck[w]==deck[w-3]));
		   B4= (B3|(deck[w]==deck[w-4]));
		   B5= (B4|(deck[w]==deck[w-5]));
		   B6= (B5|(deck[w]==deck[w-6]));
		   B7= (B6|(deck[w]==deck[w-7]));
		   B8= (B7|(deck[w]==deck[w-8]));
		   B9=(B8|(deck[w]==deck[w-9]));
		   B10= (B9|(deck[w]==deck[w-10]));
		   B11= (B10|(deck[w]==deck[w-11]));
		   B12= (B11|(deck[w]==deck[w-12]));
		   B13= (B12|(deck[w]==deck[w-13]));
		   B14= (B13|(deck[w]==deck[w-14]));
		   B15= (B14|(deck[w]==deck[w-15]));
		   B16= (B15|(deck[w]==deck[w-16]));
		   B17= (B16|(deck[w]==deck[w-17]));
		   B18= (B17|(deck[w]==deck[w-18]));
		   B19= (B18|(deck[w]==deck[w-19]));
		   B20= (B19|(deck[w]==deck[w-20]));
		   B21= (B20|(deck[w]==deck[w-21]));
		   B22= (B21|(deck[w]==deck[w-22]));
		   B23= (B22|(deck[w]==deck[w-23]));
		   B24= (B23|(deck[w]==deck[w-24]));
		   B25= (B24|(deck[w]==deck[w-25]));
		   B26= (B25|(deck[w]==deck[w-26]));
		   B27= (B26|(deck[w]==deck[w-27]));
		   B28= (B27|(deck[w]==deck[w-28]));
		   B29= (B28|(deck[w]==deck[w-29]));
		   B30= (B29|(deck[w]==deck[w-30]));
		   B31= (B30|(deck[w]==deck[w-31]));
		   B32= (B31|(deck[w]==deck[w-32]));
		   B33= (B32|(deck[w]==deck[w-33]));
		   B34= (B33|(deck[w]==deck[w-34]));
		   B35= (B34|(deck[w]==deck[w-35]));
		   B36= (B35|(deck[w]==deck[w-36]));
		   B37= (B36|(deck[w]==deck[w-37]));
		   B38= (B37|(deck[w]==deck[w-38]));
		   B39= (B38|(deck[w]==deck[w-39]));
		   B40= (B39|(deck[w]==deck[w-40]));
		   B41= (B40|(deck[w]==deck[w-41]));
		   B42= (B41|(deck[w]==deck[w-42]));
		   B43= (B42|(deck[w]==deck[w-43]));
		   B44= (B43|(deck[w]==deck[w-44]));
		   B45= (B44|(deck[w]==deck[w-45]));
		   B46= (B45|(deck[w]==deck[w-46]));
		   B47= (B46|(deck[w]==deck[w-47]));
		   B48= (B47|(deck[w]==deck[w-48]));
		   B49= (B48|(deck[w]==deck[w-49]));
		   B50= (B49|(deck[w]==deck[w-50]));
		   B51= (B50|(deck[w]==deck[w-51]));
		   B52= (B51|(deck[w]==deck[w-52]));
		   B53= (B52|(deck[w]==deck[w-53]));
		   B54= (B53|(deck[w]==deck[w-54]));
		   // B5 is reused as the final duplicate flag. A rejected draw leaves w unchanged, so the
		   // same position is drawn again; the last position accepts only one of 54 values, about
		   // 54 tries on average.
		   B5=B54;
		   if (B5==false) {C[w]=deck[w]; w++;};
		   };

		 // Moves the accepted permutation from C[55..108] down to deck[1..54].
		 for (w=1; w<=SkolkoC; w++) {deck[w]=C[w+SkolkoC];};

		 // CARDS.e gives the strength used in play: face 3 is 1, each following face up to "Т"
		 // adds one, face 2 is 13, and the two "j" codes are 14, which the selection rules let
		 // stand in for any strength. CARDS.q is always 0 here.
		 for (w=1; w<=SkolkoC; w++)
		    { if (deck[w]==1) {CARDS.d[w]="2ч"; CARDS.e[w]=13; CARDS.q[w]=0;};
		       if (deck[w]==2) {CARDS.d[w]="2б"; CARDS.e[w]=13; CARDS.q[w]=0;};
		       if (deck[w]==3) {CARDS.d[w]="2к"; CARDS.e[w]=13; CARDS.q[w]=0;};
		       if (deck[w]==4) {CARDS.d[w]="2п"; CARDS.e[w]=13; CARDS.q[w]=0;};
		       if (deck[w]==5) {CARDS.d[w]="3ч"; CARDS.e[w]=1; CARDS.q[w]=0;};
		       if (deck[w]==6) {CARDS.d[w]="3б"; CARDS.e[w]=1; CARDS.q[w]=0;};
		       if (deck[w]==7) {CARDS.d[w]="3к"; CARDS.e[w]=1; CARDS.q[w]=0;};
		       if (deck[w]==8) {CARDS.d[w]="3п"; CARDS.e[w]=1; CARDS.q[w]=0;};
		       if (deck[w]==9) {CARDS.d[w]="4ч"; CARDS.e[w]=2; CARDS.q[w]=0;};
		       if (deck[w]==10) {CARDS.d[w]="4б"; CARDS.e[w]=2; CARDS.q[w]=0;};
		       if (deck[w]==11) {CARDS.d[w]="4к"; CARDS.e[w]=2; CARDS.q[w]=0;};
		       if (deck[w]==12) {CARDS.d[w]="4п"; CARDS.e[w]=2; CARDS.q[w]=0;};
		       if (deck[w]==13) {CARDS.d[w]="5ч"; CARDS.e[w]=3; CARDS.q[w]=0;};
		       if (deck[w]==14) {CARDS.d[w]="5б"; CARDS.e[w]=3; CARDS.q[w]=0;};
		       if (deck[w]==15) {CARDS.d[w]="5к"; CARDS.e[w]=3; CARDS.q[w]=0;};
		       if (deck[w]==16) {CARDS.d[w]="5п"; CARDS.e[w]=3; CARDS.q[w]=0;};
		       if (deck[w]==17) {CARDS.d[w]="6ч"; CARDS.e[w]=4; CARDS.q[w]=0;};
		       if (deck[w]==18) {CARDS.d[w]="6б"; CARDS.e[w]=4; CARDS.q[w]=0;};
		       if (deck[w]==19) {CARDS.d[w]="6к"; CARDS.e[w]=4; CARDS.q[w]=0;};
		       if (deck[w]==20) {CARDS.d[w]="6п"; CARDS.e[w]=4; CARDS.q[w]=0;};
		       if (deck[w]==21) {CARDS.d[w]="7ч"; CARDS.e[w]=5; CARDS.q[w]=0;};
		       if (deck[w]==22) {CARDS.d[w]="7б"; CARDS.e[w]=5; CARDS.q[w]=0;};
		       if (deck[w]==23) {CARDS.d[w]="7к"; CARDS.e[w]=5; CARDS.q[w]=0;};
		       if (deck[w]==24) {CARDS.d[w]="7п"; CARDS.e[w]=5; CARDS.q[w]=0;};
		       if (deck[w]==25) {CARDS.d[w]="8ч"; CARDS.e[w]=6; CARDS.q[w]=0;};
		       if (deck[w]==26) {CARDS.d[w]="8б"; CARDS.e[w]=6; CARDS.q[w]=0;};
		       if (deck[w]==27) {CARDS.d[w]="8к"; CARDS.e[w]=6; CARDS.q[w]=0;};
		       if (deck[w]==28) {CARDS.d[w]="8п"; CARDS.e[w]=6; CARDS.q[w]=0;};
		       if (deck[w]==29) {CARDS.d[w]="9ч"; CARDS.e[w]=7; CARDS.q[w]=0;};
		       if (deck[w]==30) {CARDS.d[w]="9б"; CARDS.e[w]=7; CARDS.q[w]=0;};
		       if (deck[w]==31) {CARDS.d[w]="9к"; CARDS.e[w]=7; CARDS.q[w]=0;};
		       if (deck[w]==32) {CARDS.d[w]="9п"; CARDS.e[w]=7; CARDS.q[w]=0;};
		       if (deck[w]==33) {CARDS.d[w]="1ч"; CARDS.e[w]=8; CARDS.q[w]=0;};
		       if (deck[w]==34) {CARDS.d[w]="1б"; CARDS.e[w]=8; CARDS.q[w]=0;};
		       if (deck[w]==35) {CARDS.d[w]="1к"; CARDS.e[w]=8; CARDS.q[w]=0;};
		       if (deck[w]==36) {CARDS.d[w]="1п"; CARDS.e[w]=8; CARDS.q[w]=0;};
		       if (deck[w]==37) {CARDS.d[w]="Вч"; CARDS.e[w]=9; CARDS.q[w]=0;};
		       if (deck[w]==38) {CARDS.d[w]="Вб"; CARDS.e[w]=9; CARDS.q[w]=0;};
		       if (deck[w]==39) {CARDS.d[w]="Вк"; CARDS.e[w]=9; CARDS.q[w]=0;};
		       if (deck[w]==40) {CARDS.d[w]="Вп"; CARDS.e[w]=9; CARDS.q[w]=0;};
		       if (deck[w]==41) {CARDS.d[w]="Дч"; CARDS.e[w]=10; CARDS.q[w]=0;};
		       if (deck[w]==42) {CARDS.d[w]="Дб"; CARDS.e[w]=10; CARDS.q[w]=0;};
		       if (deck[w]==43) {CARDS.d[w]="Дк"; CARDS.e[w]=10; CARDS.q[w]=0;};
		       if (deck[w]==44) {CARDS.d[w]="Дп"; CARDS.e[w]=10; CARDS.q[w]=0;};
		       if (deck[w]==45) {CARDS.d[w]="Кч"; CARDS.e[w]=11; CARDS.q[w]=0;};
		       if (deck[w]==46) {CARDS.d[w]="Кб"; CARDS.e[w]=11; CARDS.q[w]=0;};
		       if (deck[w]==47) {CARDS.d[w]="Кк"; CARDS.e[w]=11; CARDS.q[w]=0;};
		       if (deck[w]==48) {CARDS.d[w]="Кп"; CARDS.e[w]=11; CARDS.q[w]=0;};
		       if (deck[w]==49) {CARDS.d[w]="Тч"; CARDS.e[w]=12; CARDS.q[w]=0;};
		       if (deck[w]==50) {CARDS.d[w]="Тб"; CARDS.e[w]=12; CARDS.q[w]=0;};
		       if (deck[w]==51) {CARDS.d[w]="Тк"; CARDS.e[w]=12; CARDS.q[w]=0;};
		       if (deck[w]==52) {CARDS.d[w]="Тп"; CARDS.e[w]=12; CARDS.q[w]=0;};
		       if (deck[w]==53) {CARDS.d[w]="j2"; CARDS.e[w]=14; CARDS.q[w]=0;};
		       if (deck[w]==54) {CARDS.d[w]="j3"; CARDS.e[w]=14; CARDS.q[w]=0;};
		    };

		 return true;
	 };

	 /**
	  * Draws KolC cards of seat Wh onto BMIn, at x positions from CARDS.DrawCardsHelp and y
	  * CARDS.Kb[Wh], as faces when Open or Test is set and as backs otherwise. For seat 4, the
	  * cards listed in SellectC are lifted by P(12). Cards that SetCardsCan marked "b" in
	  * CARDS.SelC get the card_0b drawable laid over them at the unlifted height.
	  */
	 public static final Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open, boolean Test, int Wh, byte KolC,Activity activityDiD, String Pack){
		 int i,j;
		 
		 Canvas c = new Canvas(BMIn);
		  Paint paint = new Paint();
		  paint.setAntiAlias(true);
		  paint.setDither(true);
		  paint.setFilterBitmap(true);

		  // Vertical lift per hand slot; only seat 4 gets non-zero entries, for the slots
		  // currently picked.
		  int[] h = new int[21];
		 for (i=1; i<=20; i++) {h[i]=0;};
		 if (Wh==4){
			 for (i=1; i<=20; i++) {
			 for (j=1; j<=4; j++) { if (SellectC[j]==i) {h[i]=P(12);};};
			 };
			 
		 };

		 // LKoIm[i] is the left edge of hand slot i, computed from the seat's area and the card
		 // count.
		 int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC);

		 if (Test|Open)
			  {for (i=1; i<=KolC; i++) {BMIn = CARDS.Card_W(BMIn, CardsI[i], LKoIm[i],CARDS.Kb[Wh]-h[i]);
			          if ((Wh==4)&(CARDS.SelC[4][i].equals("b"))){
			          			          
			              int resID = activityDiD.getResources().getIdentifier("card_0b", "drawable", Pack);
			              Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(),resID );
			          
			          int H1 = 0;
			          // For card sets 4 to 6 the overlay is narrowed by P(5) on each side.
			          if ((CARDS.O_CardSet==4)|(CARDS.O_CardSet==5)|(CARDS.O_CardSet==6)) {H1=P(5);};

			          c.drawBitmap(BM, null,new Rect(LKoIm[i]+H1,
					                  CARDS.Kb[Wh],
					                  LKoIm[i]+CARDS.WCard-H1,
					                  CARDS.Kb[Wh]+CARDS.HCard),paint);};
					                
			  };}
		 else 
			 {for (i=1; i<=KolC; i++) {BMIn = CARDS.Card_B(BMIn, LKoIm[i],CARDS.Kb[Wh]-h[i]);};};
		 return BMIn;
	 };

	 /**
	  * Draws the frame at CARDS.Za..Zd and a red line inside it, reading the localized round label
	  * followed by current/maximum.
	  */
	 public static final Bitmap TablizaN1(Bitmap BMIn,Activity activityDiD,String Pack){
		  Canvas c = new Canvas(BMIn);
		  Paint paint = new Paint();
		  paint.setAntiAlias(true);
		  paint.setDither(true);
		  paint.setFilterBitmap(true);
		  
          int resID = activityDiD.getResources().getIdentifier("ramkafbbg", "drawable", Pack);
          Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(),resID );

          c.drawBitmap(BM, null,
                  new Rect(CARDS.Za, 
                           CARDS.Zb, 
                           CARDS.Zc, 
                           CARDS.Zd),paint);

		 // The current count is the player's round counter from CARDS.Kon. When GAMES.AcGameOn is
		 // set, it is CARDS0.AcGame.KonL plus CARDS.Pula instead; for example, KonL 5 in round 2
		 // shows 7.
		 String S = ""+CARDS.Kon[CARDS.NPlayer];
		 if (GAMES.AcGameOn) {S = ""+(CARDS0.AcGame.KonL + CARDS.Pula);};
		 S = CARDS.GetStr("L_KonM_",CARDS.W_L,activityDiD,Pack)+": "+S+"/"+CARDS.MaxKons;
		 
		BMIn = GAMES.MyWrite(BMIn, S,P(16),Color.RED,CARDS.Za,CARDS.Zc, CARDS.Zb+P(24), (byte) 1);
		 
		 return BMIn;
	 };

	 /**
	  * Draws the frame of seat wh's tab and, depending on ModeTabs, either the turn marker plus
	  * that seat's round points, or its running total.
	  */
	 public static final Bitmap Tabs(Bitmap BMIn, byte wh,Activity activityDiD,String Pack){

		  Canvas c = new Canvas(BMIn);
		  Paint paint = new Paint();
		  paint.setAntiAlias(true);
		  paint.setDither(true);
		  paint.setFilterBitmap(true);
		  
          int resID = activityDiD.getResources().getIdentifier("ramkafgbg", "drawable", Pack);
          Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(),resID );

          c.drawBitmap(BM, null,
                  new Rect(CARDS.Ta[wh], 
                           CARDS.Tb[wh], 
                           CARDS.Tc[wh], 
                           CARDS.Td[wh]),paint);
         //Тот кто ходит
		 if (ModeTabs==1){
			 // CARDS.BMHandR marks the seat whose turn it is: a P(30) by P(20) image set P(20) in
			 // from the tab's corner.
			 if (CARDS.XX==wh){
			     c.drawBitmap(CARDS.BMHandR, null,
			             new Rect(CARDS.Ta[wh] + P(20),
			                      CARDS.Tb[wh] + P(20),
			                      CARDS.Ta[wh] + P(20) + P(30), 
			                      CARDS.Tb[wh] + P(20) + P(20)),paint);
			 };
	  	 
		 	BMIn = GAMES.MyWrite(BMIn, Geld[wh]+"",P(20),Color.argb(255, 255, 0, 0),CARDS.Ta[wh],CARDS.Tc[wh], CARDS.Tb[wh]+P(36), (byte) 4);}
		 if (ModeTabs==2){
			 String T="";
			 // Positive totals get a "+" prefix, negative ones already carry "-", and 0 shows
			 // bare; for example, 6 prints +6 and -3 prints -3.
			 if (Des[wh]>0) {T="+";};
			BMIn = GAMES.MyWrite(BMIn, T+Des[wh],P(20),Color.argb(255, 0,0,255),CARDS.Ta[wh],CARDS.Tc[wh], CARDS.Tb[wh]+P(36), (byte) 4);}
		 return BMIn;
	 };

	 /**
	  * Draws the face-up cards of the four table slots at xOpens/yOpens, skipping slots marked
	  * "##"; every OpensI entry must be non-null.
	  */
	 public static final Bitmap RStol(Bitmap BMIn) {
			int i;
			Paint paint = new Paint();
	        paint.setAntiAlias(true);
	        paint.setDither(true);
	        paint.setFilterBitmap(true);
	        
		  //Открытые
		 for (i=1; i<=4; i++) {
			 if (!OpensI[i].equals("##"))
			    BMIn = CARDS.Card_W(BMIn, OpensI[i], xOpens[i],yOpens[i]);};
		 return BMIn;
	 };




	/**
	 * Left and top pixel positions of the four table slots, recomputed at each deal from the view
	 * size so the four cards sit side by side around the centre.
	 */
	public static int[] xOpens = new int[5];
	public static int[] yOpens = new int[5];
	 
	 /**
	  * Counts how many of hand slots 1 to 20 hold the value D. Callers pass a seat's strength row,
	  * so KolNum(row, 14) is that seat's joker count; empty slots hold 99 and never match a real
	  * strength.
	  */
	 public static final byte KolNum(byte[] Hand, int D) {
		 byte Result=0,j;
		 	for (j=1; j<=20; j++){
		 	   if (Hand[j]==D){Result++;};
		    };
		 
		 return Result;
	 };							   
    
	 /**
	  * Counts the seats still holding cards: seats 1 to 3 when CARDS.CardN is 91, otherwise seats
	  * 1 to 4. Puts ends the round when this reaches 1.
	  */
	 public static final byte Ost() {
		 byte Result=0;
		 int i,KO;
		 	if (CARDS.CardN==91) {KO=3;} else {KO=4;};
		 	for (i=1; i<=KO; i++){
		 	   if (CARDS.Kol_Cards[i]!=0) {Result++;};
		    };
		 return Result;
	 };											   

	 /**
	  * Tells whether the seat after Wh has an empty hand, wrapping past the last seat to 1. KO is
	  * one past the last seat, so with four seats, Wh 4 checks seat 1.
	  */
	 public static final boolean NextNo(int Wh) {
			byte KO;
			byte i = (byte)(Wh+1); if (CARDS.CardN==91) {KO=4;} else {KO=5;};
			if (i==KO) {i=1;};
            return CARDS.Kol_Cards[i]==0;
			 
		 };													   

	 /**
	  * Returns the last slot among 1 to 20 whose code equals C, or 0 when none does; all 20
	  * entries must be non-null.
	  */
	 public static final byte FindCard(String[] Hand, String C) {
		 byte Result=0,j;
		 	for (j=1; j<=20; j++){
			 if (Hand[j].equals(C)){Result=j;};};
		 return Result;
	 };

	 
	 
	 /**
	  * Picks a hand slot of seat Wh to give up, trying three rules in turn. First the lowest slot
	  * holding a lone card of strength 8 or less, then the highest slot holding any card of
	  * strength 8 or less, then the lowest occupied slot. It returns 0 only for an empty hand.
	  */
	 public static final byte GetBadCard(byte Wh) {
		 byte Result=0,j;
		 boolean B1,B2,B3;
		 	for (j=1; j<=19; j++){
  			   B1=false; B2=false; B3=false;
			   // A card counts as lone when its strength differs from both neighbours, which finds
			   // singles only when equal strengths lie next to each other. Empty slots hold 99, so
			   // a card beside them still counts as lone. Slot 20 is not tested in this pass but
			   // can be picked by the next two.
			   if ((!CARDS.cards_i[Wh][j].equals("##"))&(CARDS.cards_j[Wh][j]<=8)) {B1=true;};
			   if (CARDS.cards_j[Wh][j]!=CARDS.cards_j[Wh][j+1]) {B2=true;};
			   if (j==1) {B3=true;};
			   if (j>=2) {
			      if (CARDS.cards_j[Wh][j]!=CARDS.cards_j[Wh][j-1]) {B3=true;} else {B3=false;};};
			   if (B1&B2&B3) {Result=j; break;};
		       };
	        if (Result==0) {
		 	  for (j=20; j>=1; j--){
	            if ((!CARDS.cards_i[Wh][j].equals("##"))&(CARDS.cards_j[Wh][j]<=8)) {Result=j; break;};
	 		   };
	 		  };
	 	    if (Result==0) {
		 	  for (j=1; j<=20; j++){
	            if (!CARDS.cards_i[Wh][j].equals("##")) {Result=j; break;};
	 		   };
	 		  };

		 return Result;
	 };









	 /**
	  * Marks in CARDS.SelC the cards of seat Wh that cannot take part in a play beating strength
	  * LHodDost with LHodKols cards, writing "b" over the "#" that SetCardsNul must have left
	  * first. A natural card is marked when it is weaker than LHodDost, or when its copies plus
	  * all jokers in the hand number fewer than LHodKols. Example: with LHodDost 5 and LHodKols 2,
	  * a lone strength-6 card stays usable if the hand holds a joker (1 + 1 = 2), and is marked
	  * otherwise.
	  */
	 public static final void SetCardsCan(byte Wh, byte LHodDost, byte LHodKols) {
		 int j;
		 boolean B1;
       
		 for (j=1; j<=20; j++) {
			if (!CARDS.cards_i[Wh][j].equals("##")){
			    if (
                    !((CARDS.cards_j[Wh][j]>=LHodDost)&
                    (KolNum(CARDS.cards_j[Wh], CARDS.cards_j[Wh][j])+KolNum(CARDS.cards_j[Wh], 14)>=LHodKols))
                    &(CARDS.cards_j[Wh][j]!=14)
                  ){CARDS.SelC[Wh][j]="b";};
			   };
			};
			
		 // B1 records whether any legal play exists at all; jokers are marked only when none does.
		 B1=false;
		 for (j=1; j<=20; j++) { 
			 if ((!CARDS.cards_i[Wh][j].equals("##"))
        	   &(CARDS.cards_j[Wh][j]!=14)
        	   &(!CARDS.SelC[Wh][j].equals("b"))
        	   &((KolNum(CARDS.cards_j[Wh], CARDS.cards_j[Wh][j])+KolNum(CARDS.cards_j[Wh], 14)>=LHodKols))
        	   ){
           		B1=true;};
			
		};
		 // A joker counts as a legal answer to a single card.
		 for (j=1; j<=20; j++) {  
			 if ((!CARDS.cards_i[Wh][j].equals("##"))
        	   &(LHodKols==1)
          	   &(CARDS.cards_j[Wh][j]==14)){B1=true;};
			
		};
		 // Two jokers together count as a legal answer to a pair; for three or four cards, jokers
		 // only help natural cards, which the first loop already allowed for.
		 for (j=1; j<=20; j++) {  
		 	 if ((!CARDS.cards_i[Wh][j].equals("##"))
            	   &(CARDS.cards_j[Wh][j]==14)
            	   &(LHodKols==2)
            	   &(KolNum(CARDS.cards_j[Wh], 14)>=2)
            	   ){
               		B1=true;};
			};

		 // With no legal play, every occupied slot of the hand ends up marked, since natural cards
		 // left unmarked would have set B1.
		 if (!B1) {for (j=1; j<=20; j++) { if (CARDS.cards_j[Wh][j]==14) CARDS.SelC[Wh][j]="b";};};

	 	};


	 /**
	  * Resets the mark of all 20 slots of seats 1 to 4 to "#", clearing the "b" marks set by
	  * SetCardsCan.
	  */
	 public static final void SetCardsNul(){
		 int i,j;
		 	for (i=1; i<=4; i++)
		 	 {for (j=1; j<=20; j++)
		 		{CARDS.SelC[i][j]="#";};
		 	 }
	 	};


	 
	 

//-----------------------------------------------------------
	 	 
	 public static final boolean Puts(byte Wh, int What,Activity activityDiD,String Pack){
		// Applies one turn event for seat Wh and moves the game on. What 3 opens a new trick, 1
		// records a pass, and 2 records a play whose cards already lie on the table. Afterwards it
		// clears the selection and ends the round when one seat is left holding cards, or, in
		// quick mode, when Wh has just emptied its hand; otherwise it passes the turn to the next
		// seat with cards. A pass that ends the trick returns early with CARDS.XX 5, so
		// DrawGame092 sweeps the table first.
		byte i;
		byte KolPlayers=4,KO=0;
		boolean KonezP=false;
		
		 // CardN 91 plays with seats 1 to 3 and 92 with seats 1 to 4; KolPlayers is the highest
		 // seat number.
		 if (CARDS.CardN==91) {KolPlayers=3;};

		 for (i=1; i<=20; i++) {CARDS.Ups2[Wh][i]=0;};
			if (What==3) //Новый круг после очистки стола
				{OchGPass=1; for (i=1; i<=54; i++) {GPass[i]=false;};
				HodDost=0; HodKols=0;
				if (CARDS.CardN==91) {KO=3;} else {KO=4;};
				for (i=1; i<=KO; i++) 
				 {if (Kto[i]==0) {SayP[i]=CARDS.Names[i];SayC[i]="y";};};
				};

			if (What==1) //cпасовал
			  {byte SaveOchGPass=OchGPass;
				SayP[Wh] = CARDS.GetStr("L_Pass_",CARDS.W_L,activityDiD,Pack);
				SayC[Wh] = "g";
				if (CARDS.CardN==91) {KO=3;} else {KO=4;};
				// Finds the seat before Wh that still holds cards, stepping back over one empty
				// seat (two with four seats), and restores its caption to its name.
				i=(byte) (Wh-1);
				if (i==0) {i=KO;}; if (CARDS.Kol_Cards[i]==0) {i--;if (i==0) {i=KO;};};
				if (CARDS.CardN==92) 
				  {if (CARDS.Kol_Cards[i]==0) {i--;if (i==0) {i=KO;};};};
				SayP[i] = CARDS.Names[i];
				SayC[i] = "y";
				CARDS.GSound="S_DiPass";
				
				//--------------КОГДА ИЩО РАУНД ЗАКАНЧИВАТЬ-------------------------------------------------------
				KonezP=false;
				// Three seats: the trick ends when the previous turn was also a pass, or when only
				// two seats hold cards and either the previous turn passed or the seat after Wh is
				// empty. Example: seat 1 plays, seat 2 passes and GPass[2] becomes true, then seat
				// 3 passes with OchGPass at 3. The trick ends, and with SaveXX 3, seat 1 leads
				// next.
				if (CARDS.CardN==91) {
				   if ((SaveOchGPass>=3)&&(GPass[OchGPass-1])) KonezP=true;
				   if ((Ost()==2)
						   &(GPass[OchGPass-1]|NextNo(Wh))) KonezP=true;
                   };
				// Four seats: the trick normally ends on the third pass in a row, this one plus
				// the two recorded before it. With fewer seats holding cards, empty seats found
				// through NextNo stand in for the missing passes.
				if (CARDS.CardN==92) 
				   {
					// i is the seat after Wh, used by the last rule to look two seats ahead.
					i=(byte) (Wh+1); if (i==5) {i=1;};
					// 4 - осталось
					if (((SaveOchGPass>=3)&(Ost()==4))
							&&(GPass[OchGPass-1]&GPass[OchGPass-2]))  KonezP=true;
					// 3 - осталось
					if (((SaveOchGPass>=3)
						   &(Ost()==3))
						   &&(GPass[OchGPass-1]&GPass[OchGPass-2]))  KonezP=true;
					if (((SaveOchGPass>=2)
						   &(Ost()==3))
						   &&(GPass[OchGPass-1]&NextNo(Wh)))  KonezP=true;
					
					// 2 - осталось
					if (((SaveOchGPass>=3)
						   &(Ost()==2))
						   &&(GPass[OchGPass-1]&GPass[OchGPass-2])) KonezP=true;
					if (((SaveOchGPass>=2)
						   &(Ost()==2))
						   &&(GPass[OchGPass-1]&NextNo(Wh))) KonezP=true;
					// With two seats holding cards and both seats after Wh empty, the only other
					// seat holding cards is the one before Wh, so one pass ends the trick.
					if (((SaveOchGPass>=1)
							   &(Ost()==2))
							   &&(NextNo(Wh)&NextNo(i))) KonezP=true;
	  				
				   };
				
				//Конец круга: убрать карты со стола
				if (KonezP) {SaveXX=Wh; CARDS.XX=5; CARDS.YY=1; return true;};
				// Otherwise the pass is recorded and the turn moves on below.
				if (!KonezP) {GPass[OchGPass]=true; OchGPass++;};
			    };

			if (What==2) //Сходил (карты уже на столе)
			  {
			   // A play breaks any run of passes, because the pass rules look only at the most
			   // recent entries.
			   GPass[OchGPass]=false; OchGPass++;
			   
			   // Three seats: the first seat to empty its hand gets rank 3 and the second gets 2;
			   // the remaining seat is ranked 1 at round end.
			   if ((CARDS.Kol_Cards[Wh]==0)
						   &(CARDS.CardN==91)){ 
					   if ((Kto[1]==0)
						&(Kto[2]==0)
						&(Kto[3]==0))
				       {Kto[Wh]=3;;
				       SayP[Wh]=CARDS.GetStr("L_President_",CARDS.W_L,activityDiD,Pack);
				       SayC[Wh]="r";}
					   else {
						if (
							   ((Kto[1]==3)
							   |(Kto[2]==3)
							   |(Kto[3]==3)))
					       {Kto[Wh]=2;;
					       SayP[Wh]=CARDS.GetStr("L_Vice_",CARDS.W_L,activityDiD,Pack);
					       SayC[Wh]="b";};};
					  };

			   // Four seats: ranks 4, 3 and 2 go to the first, second and third seats to empty
			   // their hands; each test requires the higher ranks to be taken already and its own
			   // rank to be still free.
			   if ((CARDS.Kol_Cards[Wh]==0)
						   &(CARDS.CardN==92)){ 
					   if (
						(Kto[1]==0)
					   &(Kto[2]==0)
					   &(Kto[3]==0)
					   &(Kto[4]==0))
				       {Kto[Wh]=4;;
				       SayP[Wh]=CARDS.GetStr("L_President_",CARDS.W_L,activityDiD,Pack);
				       SayC[Wh]="r";}
					   else {
				        if (
				           ((Kto[1]==4)
				           |(Kto[2]==4)
				           |(Kto[3]==4)
				           |(Kto[4]==4))
				           &(Kto[1]!=3)
				           &(Kto[2]!=3)
				           &(Kto[3]!=3)
						   &(Kto[4]!=3))
						       {Kto[Wh]=3;
						       SayP[Wh]=CARDS.GetStr("L_Vice_",CARDS.W_L,activityDiD,Pack);
						       SayC[Wh]="b";}
							   else {
							   
					             if (
						           (((Kto[1]==4)
					               |(Kto[2]==4)
					               |(Kto[3]==4)
					               |(Kto[4]==4))
					               &((Kto[1]==3)
						               |(Kto[2]==3)
						               |(Kto[3]==3)
									   |(Kto[4]==3)))
					               &(Kto[1]!=2)
					               &(Kto[2]!=2)
					               &(Kto[3]!=2)
								   &(Kto[4]!=2))
							        {Kto[Wh]=2;
							        SayP[Wh]=CARDS.GetStr("L_Ministr_",CARDS.W_L,activityDiD,Pack);
							        SayC[Wh]="o";};
						   };
					   };
					  };
			   
	       };

		 	SellectN=0; SellectC[1]=0; SellectC[2]=0; SellectC[3]=0; SellectC[4]=0;
		// The round ends when one seat still holds cards, or, in quick mode, as soon as Wh has no
		// cards left.
		KonezP=(Ost()==1)|((CARDS.Kol_Cards[Wh]==0)&OPrQuick);

		 	if (!KonezP) //Смена Игрока если НЕ Эндшпиль
			{if (CARDS.CardN==91) {KO=4;} else {KO=5;};
			 
		 	// KO is one past the last seat, so the turn wraps from the last seat back to 1. A seat
		 	// with no cards is skipped and counted as a pass in GPass; with four seats, up to two
		 	// seats in a row are skipped.
		 	CARDS.XX++; if (CARDS.XX==KO) {CARDS.XX=1;} ;
		 	if (CARDS.Kol_Cards[CARDS.XX]==0) {GPass[OchGPass]=true; OchGPass++; CARDS.XX++; if (CARDS.XX==KO) {CARDS.XX=1;} ;};
		 	if (CARDS.CardN==92) 
		 	  {if (CARDS.Kol_Cards[CARDS.XX]==0) {GPass[OchGPass]=true; OchGPass++; CARDS.XX++; if (CARDS.XX==KO) {CARDS.XX=1;} ;};};
		 	
	        // When the turn reaches the highest seat with a play on the table, only the pass
	        // button starts enabled. On an empty table neither is, and Touch enables Ok once cards
	        // are picked.
	        if ((CARDS.XX==KolPlayers)&(CARDS.Kol_Cards[CARDS.XX]!=0)&(HodDost!=0)) //надо перебить или спасовать
	        	{Act7=false; Act8=true; CARDS.YY=1;};
	        if ((CARDS.XX==KolPlayers)&(CARDS.Kol_Cards[CARDS.XX]!=0)&(HodDost==0)) //Все спасовали
	        	{Act7=false; Act8=false; CARDS.YY=1;};
	        
	        if (CARDS.CardN==91) {};
            // Old "b" marks are cleared so that SetCardsCan below starts from a clean hand.
            SetCardsNul();
		 	};
		 	
		 if (CARDS.CardN==91) {KO=3;} else {KO=4;};
		// The last seat's unusable cards are marked only while there is a play on the table to
		// beat.
		if ((CARDS.XX==KO)&(HodKols!=0)) {SetCardsCan((byte)KO, HodDost, HodKols);};

		// A computer seat's move waits one second, through NadoWait 1, at the start of the next
		// DrawGame092 frame.
		if (CARDS.XX!=KO) {CARDS.NadoWait=1;};
		if (KonezP) //Конец кона: подсчёт итогов
		  {
		  // Normal scoring: seats without a rank become rank 1, and points rise by 3 per rank
		  // above 1. Three seats score 6, 3, 0; four seats score 9, 6, 3, 0.
		  if ((CARDS.CardN==91)&(!OPrQuick)) 
		    {for (i=1; i<=3; i++)
		      {if (Kto[i]==0) {Kto[i]=1; 
		          SayP[i]=CARDS.GetStr("L_Gragdan_",CARDS.W_L,activityDiD,Pack);
		          SayC[i]="g";};
		      if (Kto[i]==3) Geld[i]=6;
		  	  if (Kto[i]==2) Geld[i]=3;
		  	  if (Kto[i]==1) Geld[i]=0;
		      };};
		  
		  if ((CARDS.CardN==92)&(!OPrQuick))
		      {for (i=1; i<=4; i++)
		      {if (Kto[i]==0) {Kto[i]=1;
		          SayP[i]=CARDS.GetStr("L_Gragdan_",CARDS.W_L,activityDiD,Pack);
		          SayC[i]="g";};
		      if (Kto[i]==4) Geld[i]=9;
		      if (Kto[i]==3) Geld[i]=6;
		  	  if (Kto[i]==2) Geld[i]=3;
		  	  if (Kto[i]==1) Geld[i]=0;
		      };};

		  // Quick scoring with three seats: the seat that emptied its hand holds rank 3 and keeps
		  // the 0 points set at the deal, while the others lose one point per card left and are
		  // ranked by cards left, fewer being better. On a tie, the seat right after the winner in
		  // turn order gets rank 2. Example: winner seat 1, seat 2 with 5 cards and seat 3 with 2
		  // give seat 3 rank 2 with -2, and seat 2 rank 1 with -5.
		  if (CARDS.CardN==91&OPrQuick) {
		      //ДЕНЬГИ
		      for (i=1; i<=3; i++)
		      {if (Kto[i]!=3) {Geld[i]=-CARDS.Kol_Cards[i];};}
		
                  if ((Kto[1]==3)
                     &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[3]))
                  {Kto[2]=1;Kto[3]=2;};
  
                  if ((Kto[1]==3)
                     &(CARDS.Kol_Cards[2]<=CARDS.Kol_Cards[3]))
                  {Kto[2]=2;Kto[3]=1;};
  
                  if ((Kto[2]==3)
                     &(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[1]))
                  {Kto[3]=1;Kto[1]=2;};

                  if ((Kto[2]==3)
                     &(CARDS.Kol_Cards[3]<=CARDS.Kol_Cards[1]))
                  {Kto[3]=2;Kto[1]=1;};

                  if ((Kto[3]==3)
                     &(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[2]))
                  {Kto[1]=1;Kto[2]=2;};

                  if ((Kto[3]==3)
                     &(CARDS.Kol_Cards[1]<=CARDS.Kol_Cards[2]))
                  {Kto[1]=2;Kto[2]=1;};

                  for (i=1; i<=3; i++)
                     {if (Kto[i]==2) 
                        {SayP[i]=CARDS.GetStr("L_Vice_",CARDS.W_L,activityDiD,Pack);
                        SayC[i]="b";};};	

                  for (i=1; i<=3; i++)
                     {if (Kto[i]==1) 
                         {SayP[i]=CARDS.GetStr("L_Gragdan_",CARDS.W_L,activityDiD,Pack);
                         SayC[i]="g";};
                     };
		      };

		  // Quick scoring with four seats: each following block matches the winner's seat and one
		  // ordering of the other three seats' card counts, strict or with ties, and hands out
		  // ranks 3, 2 and 1 by fewest cards. Example: winner seat 1, with seats 2, 3 and 4
		  // holding 6, 4 and 1 cards, matches the first block, giving seat 4 rank 3, seat 3 rank 2
		  // and seat 2 rank 1.
		  if (CARDS.CardN==92&OPrQuick) {
		      //ДЕНЬГИ
		      for (i=1; i<=4; i++)
		      {if (Kto[i]!=4) {Geld[i]=-CARDS.Kol_Cards[i];};}

                    {if ((Kto[1]==4)
                     &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[3])
                     &(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[4]))
                      {Kto[2]=1;Kto[3]=2;Kto[4]=3;};};

                    {if ((Kto[1]==4)
                     &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[4])
                     &(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[3]))
                      {Kto[2]=1;Kto[3]=3;Kto[4]=2;};};

                    {if ((Kto[1]==4)
                        &(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[2])
                        &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[4]))
                         {Kto[2]=2;Kto[3]=1;Kto[4]=3;};};

                    {if ((Kto[1]==4)
                        &(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[4])
                        &(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[2]))
                         {Kto[2]=3;Kto[3]=1;Kto[4]=2;};};

                    {if ((Kto[1]==4)
                      &(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[2])
                      &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[3]))
                      {Kto[2]=2;Kto[3]=3;Kto[4]=1;};};

                    {if ((Kto[1]==4)
                      &(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[3])
                      &(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[2]))
                      {Kto[2]=3;Kto[3]=2;Kto[4]=1;};};
                      
                    
                    {if ((Kto[1]==4)
                      &(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[3])
                      &(CARDS.Kol_Cards[3]==CARDS.Kol_Cards[4]))
                       {Kto[2]=3;Kto[3]=2;Kto[4]=1;};};
 
                    {if ((Kto[1]==4)
                      &(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[3])
                      &(CARDS.Kol_Cards[2]<CARDS.Kol_Cards[4]))
                       {Kto[2]=3;Kto[3]=2;Kto[4]=1;};};

                    {if ((Kto[1]==4)
                      &(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[3])
                      &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[4]))
                       {Kto[2]=2;Kto[3]=1;Kto[4]=3;};};



                    {if ((Kto[1]==4)
                    &(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[4])
                    &(CARDS.Kol_Cards[2]<CARDS.Kol_Cards[3]))
                     {Kto[2]=3;Kto[3]=1;Kto[4]=2;};};
  
                    {if ((Kto[1]==4)
                    &(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[4])
                    &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[3]))
                     {Kto[2]=2;Kto[3]=3;Kto[4]=1;};};

                    {if ((Kto[1]==4)
                      &(CARDS.Kol_Cards[3]==CARDS.Kol_Cards[4])
                      &(CARDS.Kol_Cards[3]<CARDS.Kol_Cards[2]))
                       {Kto[2]=1;Kto[3]=3;Kto[4]=2;};};

                    {if ((Kto[1]==4)
                      &(CARDS.Kol_Cards[3]==CARDS.Kol_Cards[4])
                      &(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[2]))
                       {Kto[2]=3;Kto[3]=2;Kto[4]=1;};};                  


                    {if ((Kto[2]==4)
                    &(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[4])
                    &(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[1]))
                     {Kto[1]=3;Kto[3]=1;Kto[4]=2;};};
  
                    {if ((Kto[2]==4)
                    &(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[1])
                    &(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[4]))
                     {Kto[1]=2;Kto[3]=1;Kto[4]=3;};};
  
                    {if ((Kto[2]==4)
                    &(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[1])
                    &(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[3]))
                     {Kto[1]=2;Kto[3]=3;Kto[4]=1;};};
  
                    {if ((Kto[2]==4)                   
                    &(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[3])
                    &(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[1]))
                     {Kto[1]=3;Kto[3]=2;Kto[4]=1;};};
                     
                    {if ((Kto[2]==4)
                    &(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[3])
                    &(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[4]))
                     {Kto[1]=1;Kto[3]=2;Kto[4]=3;};};

                    {if ((Kto[2]==4)
                    &(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[4])
                    &(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[3]))
                     {Kto[1]=1;Kto[3]=3;Kto[4]=2;};};


                    {if ((Kto[2]==4)
                    &(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[3])
                    &(CARDS.Kol_Cards[3]==CARDS.Kol_Cards[4]))
                    {Kto[1]=1;Kto[3]=3;Kto[4]=2;};};

                    {if ((Kto[2]==4)
                    &(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[3])
                    &(CARDS.Kol_Cards[1]<CARDS.Kol_Cards[4]))
                    {Kto[1]=2;Kto[3]=3;Kto[4]=1;};};

                    {if ((Kto[2]==4)
                    &(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[3])
                    &(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[4]))
                    {Kto[1]=1;Kto[3]=2;Kto[4]=3;};};



                    {if ((Kto[2]==4)
                    &(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[4])
                    &(CARDS.Kol_Cards[1]<CARDS.Kol_Cards[3]))
                    {Kto[1]=2;Kto[3]=1;Kto[4]=3;};};

                    {if ((Kto[2]==4)
                    &(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[4])
                    &(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[3]))
                    {Kto[1]=1;Kto[3]=3;Kto[4]=2;};};

                    {if ((Kto[2]==4)
                    &(CARDS.Kol_Cards[3]==CARDS.Kol_Cards[4])
                    &(CARDS.Kol_Cards[3]<CARDS.Kol_Cards[1]))
                    {Kto[1]=1;Kto[3]=3;Kto[4]=2;};};

                    {if ((Kto[2]==4)
                    &(CARDS.Kol_Cards[3]==CARDS.Kol_Cards[4])
                    &(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[1]))
                    {Kto[1]=3;Kto[3]=2;Kto[4]=1;};};

                    {if ((Kto[3]==4)
                    &(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[2])
                    &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[4]))
                    {Kto[1]=1;Kto[2]=2;Kto[4]=3;};};

                    {if ((Kto[3]==4)
                    &(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[4])
                    &(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[2]))
                    {Kto[1]=1;Kto[2]=3;Kto[4]=2;};};

                    {if ((Kto[3]==4)
                    &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[1])
                    &(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[4]))
                    {Kto[1]=2;Kto[2]=1;Kto[4]=3;};};



                    {if ((Kto[3]==4)
                    &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[4])
                    &(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[1]))
                    {Kto[1]=3;Kto[2]=1;Kto[4]=2;};};
                     
                    {if ((Kto[3]==4)
                    &(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[1])
                    &(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[2]))
                    {Kto[1]=2;Kto[2]=3;Kto[4]=1;};};

                    {if ((Kto[3]==4)
                    &(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[2])
                    &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[1]))
                    {Kto[1]=3;Kto[2]=2;Kto[4]=1;};};
                    

                    {if ((Kto[3]==4)
                    &(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[2])
                    &(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[4]))
                    {Kto[1]=2;Kto[2]=1;Kto[4]=3;};};

                    {if ((Kto[3]==4)
                    &(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[2])
                    &(CARDS.Kol_Cards[2]<CARDS.Kol_Cards[4]))
                    {Kto[1]=3;Kto[2]=2;Kto[4]=1;};};

                    {if ((Kto[3]==4)
                    &(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[2])
                    &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[4]))
                    {Kto[1]=2;Kto[2]=1;Kto[4]=3;};};

                    

                    {if ((Kto[3]==4)
                    &(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[4])
                    &(CARDS.Kol_Cards[4]<CARDS.Kol_Cards[2]))
                    {Kto[1]=2;Kto[2]=1;Kto[4]=3;};};

                    {if ((Kto[3]==4)
                    &(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[4])
                    &(CARDS.Kol_Cards[4]>CARDS.Kol_Cards[2]))
                    {Kto[1]=1;Kto[2]=3;Kto[4]=2;};};

                    {if ((Kto[3]==4)
                    &(CARDS.Kol_Cards[4]==CARDS.Kol_Cards[2])
                    &(CARDS.Kol_Cards[2]<CARDS.Kol_Cards[1]))
                    {Kto[1]=1;Kto[2]=2;Kto[4]=3;};};

                    {if ((Kto[3]==4)
                    &(CARDS.Kol_Cards[4]==CARDS.Kol_Cards[2])
                    &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[1]))
                    {Kto[1]=3;Kto[2]=1;Kto[4]=2;};};

                    {if ((Kto[4]==4)
                    &(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[2])
                    &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[3]))
                    {Kto[1]=1;Kto[2]=2;Kto[3]=3;};};
  
                    {if ((Kto[4]==4)
                    &(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[3])
                    &(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[2]))
                    {Kto[1]=1;Kto[2]=3;Kto[3]=2;};};
  
                    {if ((Kto[4]==4)
                    &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[1])
                    &(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[3]))
                    {Kto[1]=2;Kto[2]=1;Kto[3]=3;};};
  
                    {if ((Kto[4]==4)
                    &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[3])
                    &(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[1]))
                    {Kto[1]=3;Kto[2]=1;Kto[3]=2;};};
                    
                    {if ((Kto[4]==4)
                    &(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[1])
                    &(CARDS.Kol_Cards[1]>CARDS.Kol_Cards[2]))
                    {Kto[1]=2;Kto[2]=3;Kto[3]=1;};};
                    
                    {if ((Kto[4]==4)
                    &(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[2])
                    &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[1]))
                    {Kto[1]=3;Kto[2]=2;Kto[3]=1;};};
                    
                    {if ((Kto[4]==4)
                    &(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[2])
                    &(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[3]))
                    {Kto[1]=3;Kto[2]=2;Kto[3]=1;};};

                    {if ((Kto[4]==4)
                    &(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[2])
                    &(CARDS.Kol_Cards[2]<CARDS.Kol_Cards[3]))
                    {Kto[1]=3;Kto[2]=2;Kto[3]=1;};};

                    {if ((Kto[4]==4)
                    &(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[2])
                    &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[3]))
                    {Kto[1]=2;Kto[2]=1;Kto[3]=3;};};

                    {if ((Kto[4]==4)
                    &(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[3])
                    &(CARDS.Kol_Cards[3]<CARDS.Kol_Cards[2]))
                    {Kto[1]=3;Kto[2]=1;Kto[3]=2;};};

                    {if ((Kto[4]==4)
                    &(CARDS.Kol_Cards[1]==CARDS.Kol_Cards[3])
                    &(CARDS.Kol_Cards[3]>CARDS.Kol_Cards[2]))
                    {Kto[1]=2;Kto[2]=3;Kto[3]=1;};};

                    {if ((Kto[4]==4)
                    &(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[3])
                    &(CARDS.Kol_Cards[2]<CARDS.Kol_Cards[1]))
                    {Kto[1]=1;Kto[2]=3;Kto[3]=2;};};

                    {if ((Kto[4]==4)
                    &(CARDS.Kol_Cards[2]==CARDS.Kol_Cards[3])
                    &(CARDS.Kol_Cards[2]>CARDS.Kol_Cards[1]))
                    {Kto[1]=3;Kto[2]=2;Kto[3]=1;};};
                    
                    // Captions follow the new ranks; the winner keeps the caption Puts gave it
                    // when its hand emptied.
                    for (i=1; i<=4; i++)
                        {if (Kto[i]==3) 
                        {SayP[i]=CARDS.GetStr("L_Vice_",CARDS.W_L,activityDiD,Pack);
                          SayC[i]="b";};};

                    for (i=1; i<=4; i++)
                    {if (Kto[i]==2) 
                       {SayP[i]=CARDS.GetStr("L_Ministr_",CARDS.W_L,activityDiD,Pack);
                       SayC[i]="o";};};

                    for (i=1; i<=4; i++)
                    {if (Kto[i]==1) 
                       {SayP[i]=CARDS.GetStr("L_Gragdan_",CARDS.W_L,activityDiD,Pack);
                       SayC[i]="g";};};

		      };

		      
		      // Totals absorb this round's points, and Who1 to Who3 get the seats of ranks 3, 2
		      // and 1.
		      if (CARDS.CardN==91)
		        {for (i=1; i<=3; i++) 
			        {Des[i] += Geld[i];

					for (int j=1; j<=3; j++) {
			          if (Kto[j]==3) {Who1=(byte) j;};
			          if (Kto[j]==2) {Who2=(byte) j;};
			          if (Kto[j]==1) {Who3=(byte) j;};
			        };
		        };
			     // The sound chosen depends on seat 3's rank.
			     if (Kto[3]==3) CARDS.GSound="S_KoGutX";
			     if (Kto[3]==2) CARDS.GSound="S_Nichya";
			     if (Kto[3]==1) CARDS.GSound="S_KoBadX";

		        // CARDS.Res weighs seat 3's total against the others: twice its total minus
		        // theirs. For example, totals 6, 3 and 9 give 18 - 6 - 3 = 9.
		        CARDS.Res=Des[3]*2-Des[1]-Des[2];
		        };
		      // Four seats: totals absorb the points, and Who1 to Who4 get the seats of ranks 4
		      // down to 1.
		      if (CARDS.CardN==92) 
			        {for (i=1; i<=4; i++) 
				        {Des[i] += Geld[i];

						for (int j=1; j<=4; j++) {
				          if (Kto[j]==4) {Who1=(byte) j;};
				          if (Kto[j]==3) {Who2=(byte) j;};
				          if (Kto[j]==2) {Who3=(byte) j;};
				          if (Kto[j]==1) {Who4=(byte) j;};
				        };
			        };
  			     if (Kto[4]==4) CARDS.GSound="S_KoGutX";
			     if (Kto[4]==3) CARDS.GSound="S_Nichya";
			     if (Kto[4]==2) CARDS.GSound="S_Nichya";
			     if (Kto[4]==1) CARDS.GSound="S_KoBadX";

			        // Seat 4's total times three, minus the others; for example, totals 6, 3, 0
			        // and 9 give 27 - 9 = 18. Once CARDS.Pula reaches OPrMaxR, state 11 shows the
			        // final result after a 2.5-second pause; otherwise state 10 offers the next
			        // round.
			        CARDS.Res=Des[4]*3-Des[1]-Des[2]-Des[3];
			        };
		      
		      //--------------------ТАБЛИЦА-ОБЩИХ ИТОГОВ------------------------
		      
		      if (CARDS.Pula>=OPrMaxR) {CARDS.NadoWait=3; CARDS.XX=11;}
		      else {CARDS.XX=10;};
		    };
		 // DrawGame092 does not use this result; it reads the outcome from CARDS.XX and CARDS.YY.
		 return true;
	  };

		
	
	 /**
	  * Chooses the cards that computer seat Wh plays, writing them to SellectN/SellectC and
	  * updating HodDost and HodKols to match; leaving SellectN at 0 means a pass. The hand is
	  * first grouped by strength, then an endgame or a normal strategy picks one group. CARDS.Test
	  * receives a label naming the branch taken, and the method always returns 0.
	  */
	 public static final byte IntHod(byte Wh) {
		 int i,j,k;
		 // Gr[s] describes the run of cards of strength s in the hand: entries 1 to 4 hold its
		 // slot numbers and entry 5 its size; Gr[14] holds the jokers.
		 byte[][] Gr = new byte[15][6];
		 byte SaveSellect;
		 boolean B1,B2,B3;
		 boolean DoIt=true,EndSpiele1,EndSpiele2;
		 String LTest="";
		 
		 // SaveSellect remembers whether the seat was leading (0), so the fallback at the end
		 // fires only for a lead.
		 SaveSellect=HodDost;

		 for (i=1; i<=14; i++) 
		 	{for (j=1; j<=5; j++) {Gr[i][j]=0;};
		 	 };

		 //Одиночные карты
		 for (j=1; j<=14; j++)
		  {
		  // A run is recognised at its first slot, where the previous slot differs or i is 1, and
		  // the slot after the run must differ. Each length test below therefore fills Gr[s] only
		  // for a run of exactly that length, and runs are contiguous only when the hand is sorted
		  // by strength.
		  for (i=1; i<=19; i++)
		  {
		   if (CARDS.cards_j[Wh][i]==j)
		     {B1=false; B2=false;B3=false;
		     if (!CARDS.cards_i[Wh][i].equals("##")) {B1=true;};
		     if (CARDS.cards_j[Wh][i]!=CARDS.cards_j[Wh][i+1]) {B2=true;};
		     if (i==1) {B3=true;};
		     if (i>=2) 
		         {if (CARDS.cards_j[Wh][i]!=CARDS.cards_j[Wh][i-1]) {B3=true;} else {B3=false;};
		         };
		     if (B1&B2&B3) {Gr[j][1]=(byte)i; Gr[j][5]=1;};
		     
		     };
		   };
		  };
		 //Пары
		 for (j=1; j<=14; j++)
		  {
		  // Pairs: slots i and i+1 equal and slot i+2 different; the bound 18 keeps i+2 within
		  // slot 20.
		  for (i=1; i<=18; i++)
		  {
		   if (CARDS.cards_j[Wh][i]==j)
		     {B1=false; B2=false;B3=false;
		     if (!CARDS.cards_i[Wh][i].equals("##")) {B1=true;};
		     if ((CARDS.cards_j[Wh][i]==CARDS.cards_j[Wh][i+1])
			 &(CARDS.cards_j[Wh][i]!=CARDS.cards_j[Wh][i+2])
			 ) {B2=true;};
		     if (i==1) {B3=true;};
		     if (i>=2) 
		         {if (CARDS.cards_j[Wh][i]!=CARDS.cards_j[Wh][i-1]) {B3=true;} else {B3=false;};
		         };
		     if (B1&B2&B3) 
		         {Gr[j][1]=(byte)i; Gr[j][2]=(byte)(i+1); Gr[j][5]=2;};
		     
		     };
		   };
		  };
		 //Тройки
		 for (j=1; j<=14; j++)
		  {
		  // Triples stop at 17 so i+3 stays within slot 20.
		  for (i=1; i<=17; i++)
		  {
		   if (CARDS.cards_j[Wh][i]==j)
		     {B1=false; B2=false;B3=false;
		     if (!CARDS.cards_i[Wh][i].equals("##")) {B1=true;};
		     if (((CARDS.cards_j[Wh][i]==CARDS.cards_j[Wh][i+1])
			&(CARDS.cards_j[Wh][i]==CARDS.cards_j[Wh][i+2])
			&(CARDS.cards_j[Wh][i]!=CARDS.cards_j[Wh][i+3])
				)) {B2=true;};
		     if (i==1) {B3=true;};
		     if (i>=2) 
		         {if (CARDS.cards_j[Wh][i]!=CARDS.cards_j[Wh][i-1]) {B3=true;} else {B3=false;};
		         };
		     if (B1&B2&B3) 
		         {Gr[j][1]=(byte)i; Gr[j][2]=(byte)(i+1); Gr[j][3]=(byte)(i+2); Gr[j][5]=3;};
		     
		     };
		   };
		  };
		 //Четвёрки
		 for (j=1; j<=14; j++)
		  {
		  // Fours stop at 16 so i+4 stays within slot 20.
		  for (i=1; i<=16; i++)
		  {
		   if (CARDS.cards_j[Wh][i]==j)
		     {B1=false; B2=false;B3=false;
		     if (!CARDS.cards_i[Wh][i].equals("##")) {B1=true;};
		     if (((CARDS.cards_j[Wh][i]==CARDS.cards_j[Wh][i+1])
			&(CARDS.cards_j[Wh][i]==CARDS.cards_j[Wh][i+2])
			&(CARDS.cards_j[Wh][i]==CARDS.cards_j[Wh][i+3])
			&(CARDS.cards_j[Wh][i]!=CARDS.cards_j[Wh][i+4])
				)) {B2=true;};
		     if (i==1) {B3=true;};
		     if (i>=2) 
		         {if (CARDS.cards_j[Wh][i]!=CARDS.cards_j[Wh][i-1]) {B3=true;} else {B3=false;};
		         };
		     if (B1&B2&B3) 
		         {Gr[j][1]=(byte)i; Gr[j][2]=(byte)(i+1); Gr[j][3]=(byte)(i+2); Gr[j][4]=(byte)(i+3); Gr[j][5]=4;};
		     
		     };
		   };
		  };
		 //Условия для конца игры
		 j=0;
		 // j now counts the distinct natural strengths in the hand; few groups left means the seat
		 // is close to finishing.
		 for (i=1; i<=13; i++){if (Gr[i][5]!=0){j++;};};
		 
		 // w1 and w2 are the seats whose short hands push seat Wh into endgame play: seats 2 and 3
		 // for seat 1, seats 3 and 1 for seat 2, and seat 1 otherwise.
		 byte w1=1,w2=1;
		 if (Wh==1) {w1=2;w2=3;};
		 if (Wh==2) {w1=3;w2=1;};
		 
         // EndSpiele1 holds with at most two groups. EndSpiele2 holds in that case too, and also
         // with at most four groups when w1 or w2 has 1 to 5 cards.
         EndSpiele1=false;  
		 if (j<=2) {EndSpiele1=true;};
		 EndSpiele2=false;
		 if ((j<=2)
		     |
		     ((j<=4)&
		     ((
		     (CARDS.Kol_Cards[w1]<=5)&(CARDS.Kol_Cards[w1]>=1))
		     |
		     ((CARDS.Kol_Cards[w2]<=5)&(CARDS.Kol_Cards[w2]>=1)))
		     )
		     )
		 		{EndSpiele2=true;};
		 
		 if (EndSpiele1|EndSpiele2)//Эндшпиль
		 {
			 // Leading in endgame 1: take the biggest combination of one group plus all jokers,
			 // scanning sizes from 6 down and strengths from 13 down, with at most 4 cards going
			 // out. Example: a pair at strength 3 with one joker makes size 3, so SellectC gets
			 // the pair's two slots and the joker's slot, with HodDost 3 and HodKols 3.
			 if ((HodDost==0)&EndSpiele1){
				 for (j=6; j>=1; j--) {
				 for (i=13; i>=1; i--) {
				 if (((Gr[i][5]+Gr[14][5]==j)
				    )&DoIt)
				 {SellectN=(byte)(j);
				  if (SellectN >= 5) {SellectN=4;};

				  SellectC[1]=Gr[i][1]; SellectC[2]=Gr[i][2]; SellectC[3]=Gr[i][3]; SellectC[4]=Gr[i][4];
				  // Jokers fill the first empty selection entries; DoIt is cleared so only the
				  // first matching fill runs.
				  if ((SellectC[1]==0)&DoIt) {SellectC[1]=Gr[14][1]; SellectC[2]=Gr[14][2]; DoIt=false;};
				  if ((SellectC[2]==0)&DoIt) {SellectC[2]=Gr[14][1]; SellectC[3]=Gr[14][2]; DoIt=false;};
				  if ((SellectC[3]==0)&DoIt) {SellectC[3]=Gr[14][1]; SellectC[4]=Gr[14][2]; DoIt=false;};
				  if ((SellectC[4]==0)&DoIt) {SellectC[4]=Gr[14][1];};
				  HodDost=CARDS.cards_j[Wh][SellectC[1]]; HodKols=SellectN;
				  DoIt=false;
				  LTest="End-1-1";
				  };
				 };
				 };
			 };
			// Leading in endgame 2 without endgame 1: play the largest group, strongest first,
			// without jokers.
			if ((HodDost==0)&EndSpiele2)
				 for (j=4; j>=1; j--) {
			 for (i=13; i>=1; i--) {
				 if (((Gr[i][5]==j)
					)&DoIt)
				 {SellectN=(byte)(j);
				  SellectC[1]=Gr[i][1]; SellectC[2]=Gr[i][2]; SellectC[3]=Gr[i][3]; SellectC[4]=Gr[i][4];

				  HodDost=CARDS.cards_j[Wh][SellectC[1]]; HodKols=SellectN;
				  DoIt=false;
				  LTest="End-1-2";
				 };
				};
			 };
			// Following in the endgame: first look, strongest first, for a group of exactly
			// HodKols cards at least as strong as HodDost.
			if ((HodDost!=0)&(EndSpiele1|EndSpiele2))
			{//Если твой вход
		    for (i=13; i>=1; i--) {
				if (((Gr[i][5]==HodKols)
				    )&DoIt)
    		       {
				if ((i>=HodDost)&DoIt)
				  {SellectN=HodKols;
				  SellectC[1]=Gr[i][1]; SellectC[2]=Gr[i][2]; SellectC[3]=Gr[i][3]; SellectC[4]=Gr[i][4];

				  HodDost=CARDS.cards_j[Wh][SellectC[1]]; HodKols=SellectN;
				  DoIt=false;
				  LTest="End-2";
				  };
				};
			};
			};
			// If none fits, a group topped up with jokers may do; entries beyond HodKols are then
			// cut off, so a triple answering a pair plays only two of its cards. Empty strengths
			// count too when the jokers alone reach HodKols, so jokers may be played on their own.
			if ((HodDost!=0)&(EndSpiele1|EndSpiele2))
			//Если твой вход
			for (i=13; i>=1; i--) {
			  if (((Gr[i][5]+Gr[14][5]>=HodKols)
			    )&DoIt)
			 {
			  if ((i>=HodDost)&DoIt) {SellectN=HodKols;
			  
			  SellectC[1]=Gr[i][1]; SellectC[2]=Gr[i][2]; SellectC[3]=Gr[i][3]; SellectC[4]=Gr[i][4];
	          if ((SellectC[1]==0)&DoIt) {SellectC[1]=Gr[14][1]; SellectC[2]=Gr[14][2]; DoIt=false;};
	          if ((SellectC[2]==0)&DoIt) {SellectC[2]=Gr[14][1]; SellectC[3]=Gr[14][2]; DoIt=false;};
	          if ((SellectC[3]==0)&DoIt) {SellectC[3]=Gr[14][1]; SellectC[4]=Gr[14][2]; DoIt=false;};
	          if ((SellectC[4]==0)&DoIt) {SellectC[4]=Gr[14][1];};
	          
			  if (HodKols==1) {SellectC[2]=0; SellectC[3]=0; SellectC[4]=0;};
			  if (HodKols==2) {SellectC[3]=0; SellectC[4]=0;};
			  if (HodKols==3) {SellectC[4]=0;};

			  HodDost=CARDS.cards_j[Wh][SellectC[1]]; HodKols=SellectN;
			  DoIt=false;
			  LTest="End-3";
			  };
			 };
			};
		 };
		// Normal play when no endgame rule applies.
		if ((!EndSpiele2)&(!EndSpiele1)) 
			//если не эндшпиль	 
		{ 
        // Leading while seats 1 to 3 all hold 10 or more cards and no single of strength 1 to 7
        // exists: lead the weakest pair among strengths 1 to 7.
        if (DoIt&(Gr[1][5]!=1)&(Gr[2][5]!=1)&(Gr[3][5]!=1)&(Gr[4][5]!=1)&(Gr[5][5]!=1)&(Gr[6][5]!=1)&(Gr[7][5]!=1)&
        (HodKols==0)&(CARDS.Kol_Cards[1]>=10)&(CARDS.Kol_Cards[2]>=10)&(CARDS.Kol_Cards[3]>=10))
        			  {for (j=2; j<=2; j++){
                     for (i=1; i<=7; i++)
                     if (((i>=HodDost)&DoIt&(Gr[i][5]==j))
                     &((HodKols==0)|(j==HodKols))){
                     SellectN=(byte)(j);
                     
                     SellectC[1]=Gr[i][1]; SellectC[2]=Gr[i][2]; SellectC[3]=Gr[i][3]; SellectC[4]=Gr[i][4];
                     HodDost=CARDS.cards_j[Wh][SellectC[1]]; HodKols=SellectN;
                     DoIt=false;
                     LTest="Begin-S";
                     };
                     };
                     };
        // General choice: the smallest group size first and, within it, the weakest strength at
        // least HodDost; when following, only groups of exactly HodKols cards count. k caps the
        // strengths considered at 11 while seats 1 to 3 all hold 12 or more cards, or while
        // leading with all of them holding 6 or more, keeping strengths 12 and 13 back.
        if (DoIt) 
        	   for (j=1; j<=4; j++){
        		k=13;
        		if ((CARDS.Kol_Cards[1]>=12)&(CARDS.Kol_Cards[2]>=12)&(CARDS.Kol_Cards[3]>=12))k=11;
        	      if(
HodKols==0
        		  &(CARDS.Kol_Cards[1]>=6)
        	      &(CARDS.Kol_Cards[2]>=6)
        	      &(CARDS.Kol_Cards[3]>=6))
        	   	  {k=11;}
                       for (i=1; i<=k; i++)
                      if (((i>=HodDost)&DoIt&(Gr[i][5]==j))
                      &((HodKols==0)|(j==HodKols))){
                      SellectN=(byte)(j);

                      SellectC[1]=Gr[i][1]; SellectC[2]=Gr[i][2]; SellectC[3]=Gr[i][3]; SellectC[4]=Gr[i][4];
                      HodDost=CARDS.cards_j[Wh][SellectC[1]]; HodKols=SellectN;
                      DoIt=false;
                      LTest="Begin-0";
                      
                      };
        	   };
        //Одна карта
        if ((HodKols==1)&DoIt) 
              {
        	    // Following a single with nothing found yet: break up any group of strength up to
        	    // k (12, or 11 while seats 1 to 3 all hold 12 or more). The test ignores DoIt, so
        	    // each later, weaker match overwrites the earlier one, and the weakest card at
        	    // least HodDost is played.
        	    k=12;
                if ((CARDS.Kol_Cards[1]>=12)&(CARDS.Kol_Cards[2]>=12)&(CARDS.Kol_Cards[3]>=12))k=11;
               for (i=k; i>=1; i--)
               if (((i>=HodDost)&(Gr[i][5]>=1))){
               SellectN=(byte)(1);

               SellectC[1]=Gr[i][1];
               HodDost=CARDS.cards_j[Wh][SellectC[1]]; HodKols=SellectN;
               DoIt=false;
               LTest="Begin-1";
               };
              };
      //Пара
        if ((HodKols==2)&DoIt) 
              {
        	  // The same for a pair, taking the first two cards of any group of two or more.
        	  k=12;
          if ((CARDS.Kol_Cards[1]>=12)&(CARDS.Kol_Cards[2]>=12)&(CARDS.Kol_Cards[3]>=12))k=11;
          for (i=k; i>=1; i--)
          if (((i>=HodDost)&(Gr[i][5]>=2))){
            SellectN=(byte)(2);
          
            SellectC[1]=Gr[i][1]; SellectC[2]=Gr[i][2];
            HodDost=CARDS.cards_j[Wh][SellectC[1]]; HodKols=SellectN;
            DoIt=false;
            LTest="Begin-2";
            };
          };
              
        //Тройка
        if ((HodKols==3)&DoIt) 
          {
    	  // The same for three cards.
    	  k=12;
      if ((CARDS.Kol_Cards[1]>=12)&(CARDS.Kol_Cards[2]>=12)&(CARDS.Kol_Cards[3]>=12))k=11;
      for (i=k; i>=1; i--)
      if (((i>=HodDost)&(Gr[i][5]>=3))){
        SellectN=(byte)(3);
      
        SellectC[1]=Gr[i][1]; SellectC[2]=Gr[i][2]; SellectC[3]=Gr[i][3];
        HodDost=CARDS.cards_j[Wh][SellectC[1]]; HodKols=SellectN; LTest="Begin-3";
        };
          };
		}; 
	//если не эндшпиль	 
		
	if ((SaveSellect==0)&(HodDost==0))//Если не получилось так сыграем хоть как-то
			{SellectN=1; SellectC[1]=1; HodDost=CARDS.cards_j[Wh][1]; 
			
			// Leading with nothing chosen falls back to playing slot 1 alone; when following, an
			// empty choice is left as a pass.
			HodKols=1; LTest="Error"; 
			};
	// CARDS.Test receives the branch label, such as "Begin-0" or "End-2".
	CARDS.Test=LTest;
	return 0;

	 };

		
	 
    /**
     * Checks whether seat 4 may tap hand slot Num, given the current picks and the play to beat: 0
     * allows the tap and 1 refuses it. Touch calls it before adding Num to SellectC or removing
     * it, so it judges the tapped card rather than a whole play.
     */
    public static final byte Proverka(byte Num){
   	 byte B1,W=4,Result=0;
   	 byte i,K,K1;
   	 boolean B,z0;

   	 // Nothing picked on an empty table: any card may start a lead.
   	 if ((SellectN==0)&(HodDost==0)){B1=Result;}
   	    else
   	   {
   	 // First pick of a natural card: it must be at least HodDost and, together with all jokers,
   	 // reach HodKols copies. Example: with HodDost 5 and HodKols 2, a single strength-6 card
   	 // passes when the hand holds one joker (1 + 1 = 2); without the joker the tap is refused.
   	 if (((SellectN==0)
   			 &(CARDS.cards_j[W][Num]!=14))&
   	       ((CARDS.cards_j[W][Num]>=HodDost)&(KolNum(CARDS.cards_j[W], CARDS.cards_j[W][Num])+KolNum(CARDS.cards_j[W], 14)
   	        >=HodKols)))
   		{B1=Result;}
   	   else
   	 if (((SellectN==0)
   			 &(CARDS.cards_j[W][Num]!=14))&
   	       ((CARDS.cards_j[W][Num]<HodDost)|(KolNum(CARDS.cards_j[W], CARDS.cards_j[W][Num])+KolNum(CARDS.cards_j[W], 14)
   	        <HodKols)))
   		{B1=Result=1;}
   	   else
   	   { B=false; for(i=1; i<=14; i++) 
       if (((KolNum(CARDS.cards_j[W], i)+KolNum(CARDS.cards_j[W], 14)>=HodKols)&(i>=HodDost))) B=true;

       // A joker as first pick is allowed when some strength could form the play together with the
       // jokers.
       if ((SellectN==0)&(CARDS.cards_j[W][Num]==14)&B) { B1=Result;}
   	   else
   		   if
   		     (
   		     (SellectN>=1)
   			 &((Num==SellectC[1])|
   			 (Num==SellectC[2])|
   			 (Num==SellectC[3])|
   			 (Num==SellectC[4])
   			 ))
   			 {B1=Result;}
   		   else
   		 if ((SellectN>=1)&(SellectN==HodKols))
   			 {B1=Result=1;}
   		   else
       		 if ((SellectN>=1)&(CARDS.cards_j[W][Num]==14)){B1=Result;}
       		   else
       		   { B=false;
             // For later picks, a card already picked may always be tapped again to drop it, a
             // selection already holding HodKols cards refuses more, and jokers may always be
             // added. z0 checks whether everything picked so far is a joker.
             z0 = ((CARDS.cards_j[W][SellectC[1]]==14) | (SellectC[1]==0))
            		 & ((CARDS.cards_j[W][SellectC[2]]==14) | (SellectC[2]==0))
            		 & ((CARDS.cards_j[W][SellectC[3]]==14) | (SellectC[3]==0))
            		 & ((CARDS.cards_j[W][SellectC[4]]==14) | (SellectC[4]==0));
          	  	   if (z0) {B=true;};
          	  	  
          	  	 // K counts the jokers already picked. While only jokers are picked, a natural
          	  	 // card must be at least HodDost, and KolNum of its strength plus KolNum of jokers
          	  	 // plus K must reach HodKols.
          	  	 K=0;
	          	  if (CARDS.cards_j[W][SellectC[1]]==14) {K++;};
	          	  if (CARDS.cards_j[W][SellectC[2]]==14) {K++;};
	          	  if (CARDS.cards_j[W][SellectC[3]]==14) {K++;};
	          	  if (CARDS.cards_j[W][SellectC[4]]==14) {K++;};

             if ((SellectN>=1)
        		 &(B)
        	     &(CARDS.cards_j[W][Num]>=HodDost)
 				 &((KolNum(CARDS.cards_j[W], CARDS.cards_j[W][Num])+KolNum(CARDS.cards_j[W], 14)+K)>=HodKols)
 				 ){B1=Result;}
        		   else
        		 {K1=0;
             // K1 becomes the strength of the last picked natural card; a new natural card must
             // match it, so a play never mixes two strengths.
             if ((SellectC[1]!=0)&&(CARDS.cards_j[W][SellectC[1]]!=14)) K1=CARDS.cards_j[W][SellectC[1]];

             if ((SellectC[2]!=0)&&(CARDS.cards_j[W][SellectC[2]]!=14)) K1=CARDS.cards_j[W][SellectC[2]];

             if ((SellectC[3]!=0)&&(CARDS.cards_j[W][SellectC[3]]!=14)) K1=CARDS.cards_j[W][SellectC[3]];

             if ((SellectC[4]!=0)&&(CARDS.cards_j[W][SellectC[4]]!=14)) K1=CARDS.cards_j[W][SellectC[4]];

             //Одинаковы ли ВХОДНЫЕ Карты
             if ((SellectN>=1)&(CARDS.cards_j[W][Num]==K1)
              ){B1=Result;}
             else
              {B1=Result=1;};
        		 }
       	 	};
   	   };
   	   }
   	 return B1;
   	};

	 
	 /**
	  * Renders one frame into BMIn (Wi by Hi) and advances the game by one step, choosing its work
	  * from CARDS.XX. State 0 deals, 1 to 4 are that seat's turn, 5 sweeps the table after a
	  * trick, and 10 and 11 show the round and game results. CARDS.YY refines the state, and
	  * CARDS.Move is true while a card is animated. Many branches return early with
	  * CARDS.Invalidate set so the caller draws and calls again, and Thread.sleep here blocks the
	  * calling thread.
	  */
	 public static final Bitmap DrawGame092(Bitmap BMIn,Activity activityDiD,String Pack,int Wi,int Hi){
		byte i, j;
		Canvas c = new Canvas(BMIn);
		  Paint paint = new Paint();
		  paint.setAntiAlias(true);
		  paint.setDither(true);
		  paint.setFilterBitmap(true);
		  
		 byte key;
		 byte k=1;
		 
		c.drawBitmap(CARDS.BMBG, 0, 0, null);
		CARDS.TCards1 Cards1 = new CARDS.TCards1();
	     
			Cards1.CaI = new String[21];
			Cards1.CaJ = new byte[21];
			Cards1.CaK = new byte[21];

			String SS1 = CARDS.GetStr("L_Pass_",CARDS.W_L,activityDiD,Pack);
			String SS71 = CARDS.GetStr("L_Begin_Kon_",CARDS.W_L,activityDiD,Pack);
			String SS8 = CARDS.GetStr("L_Exit_To_Menu_",CARDS.W_L,activityDiD,Pack);

		
		 // NadoWait asks for a pause before this frame: 1 second before a computer seat's turn,
		 // 0.3 seconds after a pass, and 2.5 seconds before the final results.
		 if (CARDS.NadoWait==1) {try {Thread.sleep(1000);} catch (InterruptedException e) {};CARDS.NadoWait=0;};
         if (CARDS.NadoWait==2) {try {Thread.sleep(300);} catch (InterruptedException e) {};CARDS.NadoWait=0;};
   	     if (CARDS.NadoWait==3) {try {Thread.sleep(2500);} catch (InterruptedException e) {};CARDS.NadoWait=0;};
//------------------НАЧАЛО КОНА----------------------------------
		 if (CARDS.XX==0) 
		     {
		       // In state 0, YY 1 starts a new game with totals zeroed and round 1; YY 2, set by
		       // the next-round button, counts one more round.
		       if(CARDS.YY==1) {for (i=1; i<=4; i++) {Geld[i]=0; Des[i] = 0; }; CARDS.Pula=1;};
		       if(CARDS.YY==2) {CARDS.Pula++;};

			   CARDS.Names[1]="PC";
			   CARDS.Names[2]="PC";
			   CARDS.Names[3]="PC";
			   if (!GAMES.AcGameOn){CARDS.Names[4]=CARDS.Players[CARDS.NPlayer][1];}
			   else {CARDS.Names[4]=GAMES.AcUser.Nick;};
			   
			   // b1 shuffles into CARDS.d/e/q, which are then dealt below.
			   b1();
			   			   
			   // Hands are cleared to "##" with strength 99, so empty slots never match a real
			   // strength.
			   for (i=1; i<=20; i++) {CARDS.cards_i[1][i]="##"; CARDS.cards_j[1][i]=99; CARDS.cards_k[1][i]=99;};
			   for (i=1; i<=20; i++) {CARDS.cards_i[2][i]="##"; CARDS.cards_j[2][i]=99; CARDS.cards_k[2][i]=99;};
			   for (i=1; i<=20; i++) {CARDS.cards_i[3][i]="##"; CARDS.cards_j[3][i]=99; CARDS.cards_k[3][i]=99;};
			   for (i=1; i<=20; i++) {CARDS.cards_i[4][i]="##"; CARDS.cards_j[4][i]=99; CARDS.cards_k[4][i]=99;};
			   for (i=1; i<=54; i++) {CARDS.Bito[i]="##";};

			   // Without jokers, both joker entries are blanked and then filled with the cards
			   // from deck slots 54 and 53, so slots 1 to 52 end up holding the other 52 cards.
			   // Example: jokers at 10 and 20 take the cards from 54 and 53. With jokers at 10 and
			   // 54, slot 10 first receives the blank from 54, and the next loop fills it with
			   // slot 53's card.
			   if (OPrNoJok) {
			     //УБРАНИЕ 
				 for (i=1; i<=54; i++) {if (CARDS.d[i].substring(0, 1).equals("j")) {CARDS.d[i]="##"; CARDS.e[i]=99; };};
				 for (i=1; i<=54; i++) {if (CARDS.d[i].substring(0, 1).equals("#")) {CARDS.d[i]=CARDS.d[54]; CARDS.e[i]=CARDS.e[54]; break;};};
				 for (i=1; i<=54; i++) {if (CARDS.d[i].substring(0, 1).equals("#")) {CARDS.d[i]=CARDS.d[53]; CARDS.e[i]=CARDS.e[53]; break;};};
			   };
			   
               // With jokers, seats 4 and 2 get 13 cards and seats 1 and 3 get 14, using all 54;
               // without them, each seat gets 13 cards from slots 1 to 52.
               if (!OPrNoJok){
            	   for (i=1; i<=13; i++) {CARDS.cards_i[4][i]=CARDS.d[i];};
				   for (i=1; i<=13; i++) {CARDS.cards_j[4][i]=CARDS.e[i]; };
				   for (i=1; i<=13; i++) {CARDS.cards_k[4][i]=CARDS.q[i]; };
				   for (i=1; i<=13; i++) {CARDS.cards_i[2][i]=CARDS.d[i+13];};
				   for (i=1; i<=13; i++) {CARDS.cards_j[2][i]=CARDS.e[i+13]; };
				   for (i=1; i<=13; i++) {CARDS.cards_k[2][i]=CARDS.q[i+13]; };
				   for (i=1; i<=14; i++) {CARDS.cards_i[1][i]=CARDS.d[i+26];};
				   for (i=1; i<=14; i++) {CARDS.cards_j[1][i]=CARDS.e[i+26]; };
				   for (i=1; i<=14; i++) {CARDS.cards_k[1][i]=CARDS.q[i+26]; };
				   for (i=1; i<=14; i++) {CARDS.cards_i[3][i]=CARDS.d[i+40];};
				   for (i=1; i<=14; i++) {CARDS.cards_j[3][i]=CARDS.e[i+40]; };
				   for (i=1; i<=14; i++) {CARDS.cards_k[3][i]=CARDS.q[i+40]; };
				   
				   CARDS.Kol_Cards[4]=13;
				   CARDS.Kol_Cards[2]=13;
				   CARDS.Kol_Cards[1]=14;
				   CARDS.Kol_Cards[3]=14;
			                };
             

				   if (OPrNoJok){
				   for (i=1; i<=13; i++) {CARDS.cards_i[4][i]=CARDS.d[i];};
				   for (i=1; i<=13; i++) {CARDS.cards_j[4][i]=CARDS.e[i]; };
				   for (i=1; i<=13; i++) {CARDS.cards_k[4][i]=CARDS.q[i]; };
				   for (i=1; i<=13; i++) {CARDS.cards_i[2][i]=CARDS.d[i+13];};
				   for (i=1; i<=13; i++) {CARDS.cards_j[2][i]=CARDS.e[i+13]; };
				   for (i=1; i<=13; i++) {CARDS.cards_k[2][i]=CARDS.q[i+13]; };
				   for (i=1; i<=13; i++) {CARDS.cards_i[1][i]=CARDS.d[i+26];};
				   for (i=1; i<=13; i++) {CARDS.cards_j[1][i]=CARDS.e[i+26]; };
				   for (i=1; i<=13; i++) {CARDS.cards_k[1][i]=CARDS.q[i+26]; };
				   for (i=1; i<=13; i++) {CARDS.cards_i[3][i]=CARDS.d[i+39];};
				   for (i=1; i<=13; i++) {CARDS.cards_j[3][i]=CARDS.e[i+39]; };
				   for (i=1; i<=13; i++) {CARDS.cards_k[3][i]=CARDS.q[i+39]; };
				   
				   CARDS.Kol_Cards[4]=13;
				   CARDS.Kol_Cards[2]=13;
				   CARDS.Kol_Cards[1]=13;
				   CARDS.Kol_Cards[3]=13;
			   };  
               
			   //НАЩАЛО ИГРЫ
			if ((CARDS.Pula==1)&(!GAMES.AcGameOn)){
			   // The first round's starting seat rotates with the player's round counter: a
			   // remainder of 1 to 3 picks that seat, and 0 picks seat 4.
			   if ((CARDS.Kon[CARDS.NPlayer] % 4) == 1){CARDS.Hod=1;};
               if ((CARDS.Kon[CARDS.NPlayer] % 4) == 2){CARDS.Hod=2;};
         	   if ((CARDS.Kon[CARDS.NPlayer] % 4) == 3){CARDS.Hod=3;};
               if ((CARDS.Kon[CARDS.NPlayer] % 4) == 0){CARDS.Hod=4;};	 
               CARDS.XX=CARDS.Hod;
 			  };

			if ((CARDS.Pula==1)&GAMES.AcGameOn){
				   // The online game's counter decides the starting seat the same way.
				   if ((CARDS0.AcGame.KonL % 4) == 1){CARDS.Hod=1;};
                 if ((CARDS0.AcGame.KonL % 4) == 2){CARDS.Hod=2;};
           	   if ((CARDS0.AcGame.KonL % 4) == 3){CARDS.Hod=3;};
                 if ((CARDS0.AcGame.KonL % 4) == 0){CARDS.Hod=4;};	 
                 CARDS.XX=CARDS.Hod;
   			  };

			  // Per-round reset: empty table, no selection and a new pass history.
			  HodDost=0;HodKols=0; SellectN=0; SellectT=1;
			  for (i=1; i<=4; i++) {SellectC[i]=0;};
			  for (i=1; i<=4; i++) {OpensI[i]="##";};
			  for (i=1; i<=4; i++) {OpensJ[i]=99;};
			  for (i=1; i<=54; i++) {GPass[i]=false;};
			  OchGPass=1;
			  CARDS.Och=23;
			  
			  if (CARDS.Pula==1) {Who1=0; Who2=0; Who3=0; Who4=0; }; //Сброс мест в начале игры
			  for (i=1; i<=4; i++){Geld[i]=0;};  //Сброс ставок в начале
			  for (i=1; i<=4; i++) {Kto[i]=0;};
			  
	           if (CARDS.Pula>=2) //Тот кто начинает со 2-го кона
	          	 { CARDS.XX=(byte) Who1; CARDS.Hod=(byte) Who1; };

			   	for (i=1; i<=4; i++)
			   		{SayP[i]=CARDS.Names[i];
			   		SayC[i]="y";};

				  NStol=1;
				  CARDS.YY=1;
				  CARDS.Koz="#";
				  CARDS.Och_Bito=1;
				  CARDS.Num_h=1;
				  CARDS.Move=false;
				  CARDS.Number_Hod=1;
			  // FHod keeps the starting seat, which from round 2 on is the seat ranked highest
			  // last round (Who1). The deal stays in state 0 until button 7 is tapped, when Touch
			  // moves CARDS.XX to FHod.
			  CARDS.FHod=CARDS.Hod;
			  CARDS.RedItog=false;
			  CARDS.CanToMenu=false;
			  CARDS.XX=0;
			  WasBulk=false;
			  Act7=false;
			  Act8=false;
			  NadoClock=false;
			  
				  SetCardsNul();
			  
		  // Four table slots sit side by side around the centre with P(2)-wide gaps. Example: with
		  // Wi 800, WCard 100 and P(n) equal to n, the x values are 197, 299, 401 and 503.
		  xOpens[1]=Wi/2-CARDS.WCard*2-P(2)-P(1);
          xOpens[2]=Wi/2-CARDS.WCard*1-P(1);
          xOpens[3]=Wi/2+P(1);
          xOpens[4]=Wi/2+CARDS.WCard*1+P(2)+P(1);
        	
          yOpens[1]=Hi/2-CARDS.HCard/2;
          yOpens[2]=yOpens[1];
          yOpens[3]=yOpens[1];
          yOpens[4]=yOpens[1];
          
		BMIn = CARDS.Popup(BMIn);

		for (j=1; j<=4; j++)
	      {
	       // Each hand is re-sorted by CARDS.Porydok and its card count taken from the result,
	       // then drawn face up only for seat 4 unless CARDS.TestOpenX is set.
	       Cards1=CARDS.Porydok(CARDS.cards_i[j],CARDS.cards_j[j],
	              CARDS.cards_k[j],(byte)0,(byte)1,CARDS.Koz);
	       for (i=1; i<=20; i++)
	       {CARDS.cards_i[j][i]=Cards1.CaI[i];
	       CARDS.cards_j[j][i]=Cards1.CaJ[i];
	       CARDS.cards_k[j][i]=Cards1.CaK[i];
	       CARDS.Kol_Cards[j]=Cards1.KolC;};

		BMIn = DrawCards(BMIn,CARDS.cards_i[j],(j==4),CARDS.TestOpenX,j,CARDS.Kol_Cards[j],activityDiD,Pack );
	      };
			  CARDS.GSound = "S_TasoKo";
			  try { Thread.sleep(200);} catch (InterruptedException e) {}	  
		if (CARDS.Pula==1){
		 for (i=1; i<=4; i++) {BMIn = CARDS.SayPlayers(BMIn,CARDS.Names[i],"y",i);}}
		if (CARDS.Pula>=2){
		 for (i=1; i<=4; i++) {BMIn = CARDS.SayPlayers(BMIn,SayP[i],SayC[i],i);}}
		

		  // Button 7 starts the round; button 8 is drawn disabled.
		  BMIn =  CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, 
				   CARDS.yBtn7+CARDS.KnopH, SS71, "","","red",0,true);
		  BMIn =  CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, 
				   CARDS.yBtn8+CARDS.KnopH, SS8, "", "","red",0,false);
		  BMIn = TablizaN1(BMIn,activityDiD,Pack);

		  for (i=1; i<=4; i++) {BMIn = Tabs(BMIn,i,activityDiD,Pack);}
		  BMIn = RStol(BMIn);
		  
		  return BMIn;
		 	 }
		 else
		 	{if ((CARDS.XX==4)&&(CARDS.YY == 1) &&(!CARDS.Move)){BMIn = CARDS.Popup(BMIn);
		 	 // Seat 4's turn while it is still choosing: redraw with Ok and pass enabled as Act7
		 	 // and Act8 allow, captions for seats 1 to 3 only, and wait for Touch to set YY to 2.
		 	 for (j=1; j<=4; j++)
		 	 {BMIn = DrawCards(BMIn,CARDS.cards_i[j],(j==4),CARDS.TestOpenX,j,CARDS.Kol_Cards[j],activityDiD,Pack);};
		 	for (i=1; i<=3; i++) {BMIn = CARDS.SayPlayers(BMIn,SayP[i],SayC[i],i);};
  		 
		 	 	for (i=1; i<=4; i++) {BMIn = Tabs(BMIn,i,activityDiD,Pack);};
		 	 	BMIn = RStol(BMIn);
		 	BMIn =  CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, 
					CARDS.yBtn7+CARDS.KnopH, "Ok", "","","red",0,Act7);
			BMIn = TablizaN1(CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, 
							 CARDS.yBtn8+CARDS.KnopH, SS1, "","","red",0,Act8),activityDiD,Pack);
		 		return BMIn;}	
		   else	
		   	{if (((CARDS.XX==1)|(CARDS.XX==2)|(CARDS.XX==3))
		       &(NadoClock)) {NadoClock = false;
		   	 	// A computer seat has just got the turn: draw the clock on its tab once. NadoClock
		   	 	// is already cleared, so the next frame goes on to the move.
		   	 	BMIn = CARDS.Popup(BMIn);
		   		  for (j=1; j<=4; j++)
		   		 	 {BMIn = DrawCards(BMIn,CARDS.cards_i[j],(j==4),CARDS.TestOpenX,j,CARDS.Kol_Cards[j],activityDiD,Pack);};
		   		 	for (i=1; i<=4; i++) {BMIn = CARDS.SayPlayers(BMIn,SayP[i],SayC[i],i);};
		   		 	 for (i=1; i<=4; i++) {BMIn = Tabs(BMIn,i,activityDiD,Pack);};
		   		BMIn = RStol(BMIn);

			BMIn =  CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, 
					CARDS.yBtn7+CARDS.KnopH, "Ok", "","","red",0,false);
			BMIn = TablizaN1(CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, 
							 CARDS.yBtn8+CARDS.KnopH, SS1, "","","red",0,false),activityDiD,Pack);

	               c.drawBitmap(CARDS.BMClock, null,
	            		   new Rect(CARDS.Tc[CARDS.XX] - P(40),
           		                    CARDS.Tb[CARDS.XX] + P(18), 
           		                    CARDS.Tc[CARDS.XX] - P(40) + P(20), 
           		                    CARDS.Td[CARDS.XX] - P(18)),
	            		    				paint);

	            CARDS.Invalidate=true;
			return BMIn;}
		 	};
		 	};

//---------Ход игрока или компьютера-------------------------
		   if
		   	 (
		   	 (((CARDS.XX==1)|(CARDS.XX==2)|(CARDS.XX==3)
		   	  |((CARDS.XX==4)&(CARDS.YY>=2)))
		   	 &(!CARDS.Move))
		   	 |
		   	 (((CARDS.XX==1)|(CARDS.XX==2)|(CARDS.XX==3))
		   	  &(!CARDS.Move))
		   	 )
		   	 {if (((CARDS.XX<=3))&((CARDS.YY!=3)))
		   	  {IntHod((byte) CARDS.XX);
	           // A computer seat chooses only once. YY 3 means its cards are already flying, so it
	           // must not choose again; seat 4 arrives here with YY 2 after a button tap.
	           CARDS.YY=2; };
			  key=CARDS.XX;
			  
		   	 // Nothing chosen at YY 2 is a pass: redraw, let Puts record it, and pause 0.3
		   	 // seconds.
		   	 if ((SellectN==0)&(CARDS.YY==2)) {
		   		 
				BMIn = CARDS.Popup(BMIn);
		  for (j=1; j<=4; j++)
		 	 {BMIn = DrawCards(BMIn,CARDS.cards_i[j],(j==4),CARDS.TestOpenX,j,CARDS.Kol_Cards[j],activityDiD,Pack );};
		 	 for (i=1; i<=4; i++) {BMIn = Tabs(BMIn,i,activityDiD,Pack);};
	 	 	BMIn = RStol(BMIn);
			BMIn =  CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, 
					CARDS.yBtn7+CARDS.KnopH, "Ok", "","","red",0,false);

			BMIn = TablizaN1(CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, 
					CARDS.yBtn8+CARDS.KnopH, SS1, "","","red",0,false),activityDiD,Pack);
			
		 		CARDS.YY=2;
		 		Puts((byte)CARDS.XX,1,activityDiD,Pack);
				for ( i=1; i<=4; i++) {BMIn = CARDS.SayPlayers(BMIn,SayP[i],SayC[i] ,i);}
				  CARDS.NadoWait=2;
				  CARDS.Invalidate=true;
				return BMIn;
			} else
		 	  if ((SellectN>=1)&(CARDS.YY==2)) { //Сбросил карту
		 		 byte KO;
		 		 // Before anything flies, the play's size and strength become the new play to
		 		 // beat, and the seat before this one gets its name back as caption.
		 		 HodKols=SellectN;
		 		 SayP[CARDS.XX] = CARDS.GetStr("L_Go_",CARDS.W_L,activityDiD,Pack);
		 		 SayC[CARDS.XX] = "b";
		 		 if (CARDS.CardN==91) {KO=3;} else {KO=4;};
		 		 i=(byte)(CARDS.XX-1);
		 		 if (i==0) {i=KO;}; if (CARDS.Kol_Cards[i]==0) {i--;if (i==0) {i=KO;};};
		 		 if (CARDS.CardN==92) {
		 			 if (CARDS.Kol_Cards[i]==0) {i--;if (i==0) {i=KO;};};};
				SayP[i] = CARDS.Names[i];
				SayC[i] = "y";
				SetCardsNul();
		 		 // HodKols took the play size above. HodDost becomes the strength of the first
		 		 // selected card that is not wild, and 14 when every selected card is wild.
		 		 if (((CARDS.cards_j[CARDS.XX][SellectC[1]]==14)|(SellectC[1]==0))&
		 				 ((CARDS.cards_j[CARDS.XX][SellectC[2]]==14)|(SellectC[2]==0))&
		 				 ((CARDS.cards_j[CARDS.XX][SellectC[3]]==14)|(SellectC[3]==0))&
		 				 ((CARDS.cards_j[CARDS.XX][SellectC[4]]==14)|(SellectC[4]==0))) {HodDost=14;}; 
		 		 for (j=4; j>=1; j--) if ((SellectC[j]!=0)&&(CARDS.cards_j[CARDS.XX][SellectC[j]]!=14)) 
		 		  {HodDost=CARDS.cards_j[CARDS.XX][SellectC[j]];};
		 		};

		 	 	if ((SellectN==1)&(CARDS.YY==2)){
		 	 		// A single card: its start position comes from the hand layout before removal,
		 	 		// and it flies to table slot 1; the hand is then re-sorted, with the count
		 	 		// taken from the sort result.
		 	 		CARDS.CardFly=CARDS.cards_i[CARDS.XX][SellectC[1]]; CardFlyI=CARDS.cards_i[CARDS.XX][SellectC[1]];
			 	 	CardFlyJ=CARDS.cards_j[CARDS.XX][SellectC[1]]; CardFlyK=CARDS.cards_k[CARDS.XX][SellectC[1]];
			 	 	int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX],CARDS.Kc[CARDS.XX],CARDS.Kb[CARDS.XX],
			 	 	CARDS.Kol_Cards[CARDS.XX]);
			 	 	CARDS.x_FlyCard=LKoIm[SellectC[1]]; CARDS.y_FlyCard=CARDS.Kb[CARDS.XX];
                    CARDS.x_FlyFrom=CARDS.x_FlyCard; CARDS.y_FlyFrom=CARDS.y_FlyCard;
                    CARDS.x_FlyTo=xOpens[1]; CARDS.y_FlyTo=yOpens[1];
                    
                    CARDS.cards_i[CARDS.XX][SellectC[1]]="##"; CARDS.cards_j[CARDS.XX][SellectC[1]]=99;
                    CARDS.cards_k[CARDS.XX][SellectC[1]]=99; CARDS.Kol_Cards[CARDS.XX]--;

 					Cards1=CARDS.Porydok(CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],
							CARDS.cards_k[CARDS.XX],(byte)0,(byte)1,CARDS.Koz);
 					 for (i=1; i<=20; i++)
				       {CARDS.cards_i[CARDS.XX][i]=Cards1.CaI[i];
				       CARDS.cards_j[CARDS.XX][i]=Cards1.CaJ[i];
				       CARDS.cards_k[CARDS.XX][i]=Cards1.CaK[i];
				       CARDS.Kol_Cards[CARDS.XX]=Cards1.KolC;};
				      // SellectN 0 with YY 3 tells the landing code below that this was a single
				      // card.
				      SellectN=0; SellectC[1]=0; SellectT=1;
				    CARDS.YY=3;
				    NStol=1;
				};
				
				// Several cards fly one per call. On the first call (YY 2), the picked cards are
				// copied to SaveI/J/K; each call then launches the first saved card still pending
				// into table slot j and stops.
				if (SellectN>=2)
				  { if (CARDS.YY==2)
					{ for (j=1; j<=4; j++) {SaveI[j]="##";SaveJ[j]=99;SaveK[j]=99;};
					for (j=1; j<=4; j++) 
					{if (SellectC[j]!=0)
					 {SaveI[j]=CARDS.cards_i[CARDS.XX][SellectC[j]];SaveJ[j]=CARDS.cards_j[CARDS.XX][SellectC[j]];
					 				 	SaveK[j]=CARDS.cards_k[CARDS.XX][SellectC[j]];}; }; NStol=1;
					};
					CARDS.YY=3;
					for (j=1; j<=4; j++)
					 if (!SaveI[j].equals("##"))
					 {for (i=1; i<=20; i++){if (CARDS.cards_i[CARDS.XX][i].equals(SaveI[j])){k=i;};};
					                    
					CARDS.CardFly=CARDS.cards_i[CARDS.XX][k]; CardFlyI=CARDS.cards_i[CARDS.XX][k];
				 	CardFlyJ=CARDS.cards_j[CARDS.XX][k]; CardFlyK=CARDS.cards_k[CARDS.XX][k];
				 	// The layout is taken before removal, so the card starts from where it was
				 	// last drawn.
				 	int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX],CARDS.Kc[CARDS.XX],CARDS.Kb[CARDS.XX],
				 	CARDS.Kol_Cards[CARDS.XX]);
				                
	                CARDS.cards_i[CARDS.XX][k]="##"; CARDS.cards_j[CARDS.XX][k]=99;
	                CARDS.cards_k[CARDS.XX][k]=99; CARDS.Kol_Cards[CARDS.XX]--;
	                
	 				Cards1=CARDS.Porydok(CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],
								CARDS.cards_k[CARDS.XX],(byte)0,(byte)1,CARDS.Koz);
	 				 for (i=1; i<=20; i++)
					       {CARDS.cards_i[CARDS.XX][i]=Cards1.CaI[i];
					       CARDS.cards_j[CARDS.XX][i]=Cards1.CaJ[i];
					       CARDS.cards_k[CARDS.XX][i]=Cards1.CaK[i];
					       CARDS.Kol_Cards[CARDS.XX]=Cards1.KolC;};
					       
	                CARDS.x_FlyCard=LKoIm[k]; CARDS.y_FlyCard=CARDS.Kb[CARDS.XX];
                    CARDS.x_FlyFrom=CARDS.x_FlyCard; CARDS.y_FlyFrom=CARDS.y_FlyCard;
                    CARDS.x_FlyTo=xOpens[j]; CARDS.y_FlyTo=yOpens[j];

					 SaveI[j]="##"; SaveJ[j]=99; SaveK[j]=99;
					 
					 for (i=1; i<=4; i++) {SellectC[i]=0;};
					 
					 break;};  
				};
				// Move makes the following frames run the flight branch below until the card
				// arrives.
				CARDS.Move=true;
		   };
		   
//---Если карта хочет идти(НЕЗАВИСИМО от того что сделал игрок)-------

			if
			(
			(CARDS.XX==5)
			&(!CARDS.Move)
			)
			{CARDS.CardFly=OpensI[CARDS.YY]; CardFlyI=OpensI[CARDS.YY];
			// State 5 sweeps the table: table slot YY flies from its place to just past the left
			// edge, and the slot is emptied.
			CARDS.x_FlyCard=xOpens[CARDS.YY]; CARDS.y_FlyCard=yOpens[CARDS.YY];
            CARDS.x_FlyFrom=CARDS.x_FlyCard; CARDS.y_FlyFrom=CARDS.y_FlyCard;
            CARDS.x_FlyTo=-CARDS.WCard; CARDS.y_FlyTo=CARDS.y_FlyCard;
            OpensI[CARDS.YY]="##";

			CARDS.Move=true;
			};
//--Если карта в полёте(НЕЗАВИСИМО от того что сделал игрок)-----
		   if
		   	 ((CARDS.XX>=1)&
		   	 ((CARDS.XX<=5)
		   	 &(CARDS.Move)))
		   	 {BMIn = CARDS.Popup(BMIn);
		   	  for (j=1; j<=4; j++)
		 	 {BMIn = DrawCards(BMIn,CARDS.cards_i[j],(j==4),CARDS.TestOpenX,j,CARDS.Kol_Cards[j],activityDiD,Pack);};
		  	for (i=1; i<=4; i++) {BMIn = CARDS.SayPlayers(BMIn,SayP[i],SayC[i],i);};
	 		BMIn =  CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, 
					CARDS.yBtn7+CARDS.KnopH, "Ok", "","","red",0,false);
			BMIn = TablizaN1(CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, 
										 CARDS.yBtn8+CARDS.KnopH, SS1, "","","red",0,false),activityDiD,Pack);
			for (i=1; i<=4; i++) {BMIn = Tabs(BMIn,i,activityDiD,Pack);};
		  	BMIn = RStol(BMIn);

		  	// The card moves (O_Speed-1)*10+1 pixels per frame along the axis with the longer
		  	// distance, and the other coordinate follows the straight line from the start.
		  	// Example: speed 3 gives 21 steps; from (100,500) to (200,300), y falls to 479 and x
		  	// becomes 100 + 100*(-21)/(-200) = 110 with integer division.
		  	for (i=1; i<=(CARDS.O_Speed-1)*10+1; i++){
			     //Движение вдоль X
		       if (
		    	   ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)
		    		)&(CARDS.x_FlyTo>=CARDS.x_FlyFrom) 
                	  )
		    	)
		       {CARDS.x_FlyCard++;
                CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);
               };

		       if (
		    	   ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)
		    		)&(CARDS.x_FlyTo<CARDS.x_FlyFrom)
                	  )
		    	)
		       {CARDS.x_FlyCard--;
                CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);
               };


                //Движение вдоль Y
                if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)< Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))
                        &(CARDS.y_FlyTo>=CARDS.y_FlyFrom))
               {CARDS.y_FlyCard++;
                CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);
               };

                if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)< Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))
                        &(CARDS.y_FlyTo<CARDS.y_FlyFrom))
               {CARDS.y_FlyCard--;
                CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);
               };

                // Stepping stops on arrival so the card does not overshoot its target.
                if ((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo)){break;};
              };

                // Code "00" draws a card back instead of a face.
                if (CARDS.CardFly.equals("00"))
                  {BMIn = CARDS.Card_B(BMIn, CARDS.x_FlyCard, CARDS.y_FlyCard);}
                else
	               {BMIn = CARDS.Card_W(BMIn, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);}
		  	 
              // Not there yet: pause 3 ms and ask for another frame.
              if (!((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo)))
		  	  {try { Thread.sleep(3);} catch (InterruptedException e) {}
		  	  CARDS.Invalidate = true;
		  	  return BMIn;
		       };
               
               // On arrival, Move is cleared, and the state that launched the card decides what
               // happens next.
               if ((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo))
               {//Что делать после прилёта на стол
               CARDS.Move=false;
//-----------------------------   Отбой одной карты -------------------------------------------------------------------------
               boolean B1=false;
          	   // B1 keeps the later arrival branches from handling this same arrival again.
          	   if ((!B1)
        	     	   &(
        	   (((CARDS.XX==1)|(CARDS.XX==2)|(CARDS.XX==3)|(CARDS.XX==4))
        	    &(CARDS.YY==3)
        	    &(SellectN==0))))
          	   { B1 = true;
                 CARDS.GSound="S_HodsDo";
               // A single card lands in slot NStol, which is 1, and Puts records the play;
               // NadoClock is set when the seat that played is a computer seat.
               OpensI[NStol]=CardFlyI; OpensJ[NStol]=CardFlyJ; OpensK[NStol]=CardFlyK; 
   	           if ((CARDS.XX==4)&(CARDS.Kol_Cards[CARDS.XX]!=0)) {Act7=true;}; 
               SellectN=0; SellectC[1]=0; SellectT=1;
            	 CARDS.YY=1; 
            	if (CARDS.XX<=3) {NadoClock=true;};
               Puts((byte)CARDS.XX,2,activityDiD,Pack );  
            for (i= 1; i<=4; i++) {
           	BMIn = CARDS.SayPlayers(BMIn, SayP[i],SayC[i], i);
            }
          	   };
               
               
          	   if (
          	 (!B1)
     	   &(
     	    (((CARDS.XX==1)|(CARDS.XX==2)|(CARDS.XX==3)|(CARDS.XX==4))
     	    &(CARDS.YY==3)
     	    &(SellectN>=2))))
     	     {
              CARDS.GSound="S_HodsDo";
           // Each landing card of a multi-card play fills the next slot. After the last one, when
           // NStol equals SellectN, Puts records the play; otherwise the next card is launched on
           // the following frame.
           OpensI[NStol]=CardFlyI; OpensJ[NStol]=CardFlyJ; OpensK[NStol]=CardFlyK; 
           //Эта карта в массиве
           if (NStol==SellectN)
            {
              if ((CARDS.XX==4)&(CARDS.Kol_Cards[CARDS.XX]!=0)) {Act7=true;}; 
              SellectN=0; SellectT=1;
           	 CARDS.YY=1; 
                  Puts((byte)CARDS.XX,2,activityDiD, Pack );
         for ( i= 1; i<=4; i++) {
           	BMIn = CARDS.SayPlayers( BMIn,SayP[i],SayC[i], i);
            }

            }           
            else
            {NStol++;};
     	     
     	     };
               
               // After a swept card has left, the sweep moves on to the next slot. When slot 4 is
               // done, or the next slot is already empty, the turn returns to SaveXX and Puts
               // opens a new trick; 7 is only a marker inside this block.
               if (!B1)
          	   if (CARDS.XX==5) //Карта кончила движение
          	    {CARDS.YY++;
          	   if (CARDS.YY==5) {CARDS.XX=7;};
               //Элемента ещё нет в OPENS
               if ((CARDS.YY<=4)
          	       &&(OpensI[CARDS.YY].equals("##"))) {CARDS.XX=7; };
               if (CARDS.XX==7) {CARDS.XX=SaveXX;
            	   Puts((byte)CARDS.XX,3,activityDiD,Pack );                  
          	   CARDS.YY=1;
           	};
          	    };


               	  try { Thread.sleep(3);} catch (InterruptedException e) {}
                 CARDS.Invalidate = true;
                 return BMIn;
               };
		   	 	 };

		   
		   
		   // States 10 and 11 show all hands face up. State 10 offers the next round on button 7;
		   // state 11 clears the table, enables button 8 to leave, allows a return to the menu and
		   // shows the result panel.
		   if (((CARDS.XX==10) | (CARDS.XX==11)))
		   	{
			    for ( i= 1; i<=4; i++) {BMIn = CARDS.SayPlayers( BMIn,SayP[i],SayC[i], i);}

			    BMIn = CARDS.Popup(BMIn);
		      	  for (j=1; j<=4; j++)
		      	 {
		      		BMIn = DrawCards(BMIn,CARDS.cards_i[j],true,CARDS.TestOpenX,j,CARDS.Kol_Cards[j],activityDiD,Pack);
		     	  };
		  		BMIn = TablizaN1(BMIn,activityDiD,Pack);
		  		for (i=1; i<=4; i++) {BMIn = Tabs(BMIn,i,activityDiD,Pack);};
		  		CARDS.YY=1;
			    String SS;
		  		SS=CARDS.GetStr("L_Next_Kon_",CARDS.W_L,activityDiD,Pack);
		  		if (CARDS.XX==10)
		  			{BMIn = RStol(BMIn);
		  			 BMIn =  CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, 
		 					CARDS.yBtn7+CARDS.KnopH, SS, "","","red",0,true);
		  			BMIn =  CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, 
		 					CARDS.yBtn8+CARDS.KnopH, SS8, "","","red",0,false);
		  			};
		  			
		  		if (CARDS.XX==11)
		  			{for (i=1; i<=4; i++)
		  			 {OpensI[i]="##";};
		  			 BMIn = RStol(BMIn);
		  			 BMIn =  CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, 
		 					CARDS.yBtn7+CARDS.KnopH, SS, "","","red",0,false);
		  			BMIn =  CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, 
		 					CARDS.yBtn8+CARDS.KnopH, SS8, "","","red",0,true);
		  			CARDS.CanToMenu=true;
		  			
		  		    int resID = activityDiD.getResources().getIdentifier("ramkax", "drawable", Pack);
		  		    Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(),resID );
		  		            c.drawBitmap(BM, null,
		  		                    new Rect(Wi/2-P(128), Hi/2-P(83), Wi/2+P(128), Hi/2+P(83)),paint);

		  			// The message follows the sign of CARDS.Res from Puts: positive, negative or
		  			// zero.
		  			if (CARDS.Res>0)
		  		  	BMIn = GAMES.MyWrite3D(BMIn, CARDS.GetStr("L_Win_",CARDS.W_L,activityDiD,Pack),P(20),Color.RED,0,Wi, Hi/2-P(20), (byte) 4);
		  			if (CARDS.Res<0)
		  		  	BMIn = GAMES.MyWrite3D(BMIn, CARDS.GetStr("L_Won_",CARDS.W_L,activityDiD,Pack),P(20),Color.RED,0,Wi, Hi/2-P(20), (byte) 4);
		  			if (CARDS.Res==0)
		  		  	BMIn = GAMES.MyWrite3D(BMIn, CARDS.GetStr("L_Nih_",CARDS.W_L,activityDiD,Pack),P(20),Color.RED,0,Wi, Hi/2-P(20), (byte) 4);
		  	  
		  		  	BMIn = GAMES.MyWrite3D(BMIn, CARDS.GetStr("L_Resul_",CARDS.W_L,activityDiD,Pack)+" "+CARDS.Res,P(20),Color.RED,0,Wi, Hi/2+P(30), (byte) 4);
		  			};
		   	return BMIn;
		   	}
		   
	    return BMIn;
	 }
 
	 /**
	  * Handles one tap at (touchX, touchY) and returns whether it is still unused (DoIt) along
	  * with a sound key. Each branch that acts clears DoIt, so one tap does at most one thing.
	  * Mode must be 1 for any branch to act, and while Move is true, taps on the tab and on the
	  * cards are ignored; Pula is passed back unchanged.
	  */
	 public static final TPres4Touch Touch(boolean DoIt, float touchX, float touchY,int Mode,byte Pula,boolean Move,
		        int WCard,int HCard){
		 TPres4Touch Result = new TPres4Touch();
	     int i,j;
	     int[] LKoIm;
	     Result.GSound = "";
	     
		  // In the deal state, button 7 starts play at the seat saved in FHod.
		  if ((CARDS.XX==0)&&(Mode==1)&&(touchX >CARDS.xBtn7)&&(touchX <CARDS.xBtn7+CARDS.KnopL)&&(touchY > CARDS.yBtn7)&&(touchY <CARDS.yBtn7+CARDS.KnopH) 
			   &&DoIt){ DoIt=false; CARDS.XX=CARDS.FHod;
			    if (CARDS.XX==1) NadoClock=true;
			    };

	      // Once the round has started, seat 4's tab toggles between round points and totals.
	      if (!Move) //жать табло
		      if (((ModeTabs==1)&(touchX>CARDS.Ta[4])&(touchX<CARDS.Tc[4])&(touchY>CARDS.Tb[4])&(touchY<CARDS.Td[4]))
		      	&(CARDS.XX!=0)&DoIt&(Mode==1)) {DoIt=false; ModeTabs=2;}
		      else 
		    if (((ModeTabs==2)&(touchX>CARDS.Ta[4])&(touchX<CARDS.Tc[4])&(touchY>CARDS.Tb[4])&(touchY<CARDS.Td[4]))
		      &(CARDS.XX!=0)&DoIt&(Mode==1)) {DoIt=false; ModeTabs=1;};

//---------Жать карты себя(чтоб сбросить)---------------
	     if (!Move) //жать карту себя
	     if ((touchX>CARDS.Ka[4])&(touchX<CARDS.Kc[4])&(touchY>CARDS.Kb[4])&(touchY<CARDS.Kd[4]) 
	    	   &(CARDS.XX==4)&DoIt&(Mode==1)){
		// LKoIm gives each slot's left edge. Cards overlap, so slot i owns only the strip up to
		// the next card's edge, while the last card owns its full width WCard.
		LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[4],CARDS.Kc[4],CARDS.Kb[4],
		     CARDS.Kol_Cards[4]);
		CARDS.Num_Click=0;
				for (i=1; i<=CARDS.Kol_Cards[4]; i++){
					if ((touchX>=LKoIm[i])
			  		 &(touchX<=LKoIm[i+1]-1)&(!CARDS.cards_i[4][i].equals("##"))){CARDS.Num_Click=(byte)i;};};

      if ((touchX>=LKoIm[CARDS.Kol_Cards[4]])
	  		 &(touchX<=LKoIm[CARDS.Kol_Cards[4]]+WCard-1)&(!CARDS.cards_i[4][CARDS.Kol_Cards[4]].equals("##"))) {CARDS.Num_Click=CARDS.Kol_Cards[4];};
        
        if (CARDS.Num_Click!=0)
	        {byte B=Proverka(CARDS.Num_Click);
			 if (B!=0){Result.GSound="S_Wrongs"; CARDS.GLog=B; DoIt=false;};			
			 if (B==0) {DoIt=false;
					boolean z;						   
			 	  i=0;
				 	for (j=1; j<=4; j++) {if (SellectC[j]==CARDS.Num_Click) i=j;};
				 	
				     // Tapping a picked card drops it and shifts the later entries left, so
				     // SellectC stays packed; for example, [5, 7, 9, 0] minus 7 gives [5, 9, 0,
				     // 0].
				     if (i!=0) {Result.GSound="S_DiN"; SellectC[i]=0; SellectN--;
				 	                 if (SellectC[1]==0) {SellectC[1]=SellectC[2];SellectC[2]=SellectC[3];SellectC[3]=SellectC[4];SellectC[4]=0;}
				 		                 else 
				 		               if (SellectC[2]==0) {SellectC[2]=SellectC[3];SellectC[3]=SellectC[4];SellectC[4]=0;}
				 		                 else 
				 		               if (SellectC[3]==0) {SellectC[3]=SellectC[4];SellectC[4]=0;};
				 	                if (SellectN==1) SellectT=1;};
				 	
				    // Otherwise the card is appended, up to four picks.
				    if ((i==0)&&(SellectN<4)) {Result.GSound="S_DiY"; 
				    SellectC[SellectN+1]=CARDS.Num_Click; SellectN++;};
				    
                    // Ok needs at least one card on an empty table, or exactly HodKols cards when
                    // following; pass is offered only when following with nothing picked.
                    z = (SellectN==HodKols)&&(HodDost!=0);
				    Act7=((SellectN>0)&&(HodDost==0)||z);
				    
                    Act8=(SellectN==0)&&(HodDost!=0);
				    
				};};
			 	}
//=========ЖАТИЕ кнопки 7=====================
			boolean z = DoIt&(Mode==1)&(touchX >CARDS.xBtn7)&(touchX <CARDS.xBtn7+CARDS.KnopL)&(touchY >CARDS.yBtn7)&(touchY <CARDS.yBtn7+CARDS.KnopH);
					 
			// Ok on seat 4's turn sets YY to 2, and DrawGame092 plays the selection on its next
			// frame.
			if ((CARDS.XX==4)&(z)&(Act7))
				  {DoIt=false; CARDS.YY=2;};		   
//=========ЖАТИЕ кнопки 8=====================
			z = DoIt&(Mode==1)&(touchX >CARDS.xBtn8)&(touchX <CARDS.xBtn8+CARDS.KnopL)&(touchY >CARDS.yBtn8)&(touchY <CARDS.yBtn8+CARDS.KnopH)&(CARDS.XX==4);
			// Pass also sets YY to 2; with SellectN 0, DrawGame092 records it as a pass.
			if ((Act8)&(z))
				  {DoIt=false; CARDS.YY=2;};		   
			  
//------------- Следующий кон ----------------
        z = DoIt&(Mode==1)&(touchX >CARDS.xBtn7)&(touchX <CARDS.xBtn7+CARDS.KnopL)&(touchY >CARDS.yBtn7)&(touchY <CARDS.yBtn7+CARDS.KnopH)&(CARDS.XX==10);
			// On the round result screen, button 7 returns to the deal state with YY 2, which
			// counts one more round.
			if ((CARDS.YY==1)&(z)) 
			   {DoIt=false; CARDS.XX=0; CARDS.YY=2;};
			
		Result.DoIt=DoIt;
		Result.Pula=Pula;

	  return Result;
	 }
	 
	 /**
	  * Result of Touch: whether the tap is still unused, the sound key (empty for none) and the
	  * round counter passed back unchanged.
	  */
	 public static class TPres4Touch {
			public boolean DoIt;
			public String GSound = "";
			public byte Pula;
	};
}
