package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Hearts (CardN 42). Four players without partners; seat 4 (bottom) is the human, seats 1..3
 * (left, top, right) are the computer. Play goes 1 -> 2 -> 3 -> 4 -> 1, so "left" is the next
 * seat.
 *
 * Rules:
 * - 52 cards, 13 to each seat. Before play each seat passes three cards (shown on the table at
 *   ObStX/ObStY) to the left; with O_Dinamo the direction rotates from deal to deal: left, right,
 *   across, no passing.
 * - The holder of the 2 of clubs leads it to the first trick. Each player must follow suit if
 *   able, otherwise may play any card. There is no trump; the highest card of the led suit takes
 *   the trick and its taker leads the next one.
 * - Hearts may not be led before a heart has been played (discarded) to a trick, unless the hand
 *   holds nothing but hearts.
 * - Each heart taken scores 1 point and the queen of spades 13 (the CARDS.q values of
 *   BRIDGED.b1), 26 per deal. A player who takes all 26 scores 0 and each other player 26.
 * - The game ends after the deal in which a player reaches the target, 100 points or 50 with
 *   O_ShortH; the lowest total wins. CARDS.Res = lowest total of seats 1..3 minus the human's
 *   total. A demo game ends after its first deal.
 * - O_ShowEnd shows all four hands, as they were after the passing, at the end of each deal.
 *
 * States (CARDS.XX/YY): 0 deal (YY 1 new game, 2 next deal, 3 waits for Begin); 10 passing (YY 1
 * the computer seats choose, 2 the human chooses, 3 the cards change hands, 4 waits for Ok, 5 the
 * cards join the hands); 1..4 seat to move (YY 1 waits, 2 plays); 5 full trick (YY 0 waits for Ok,
 * then its cards fly to the taker); 6 deal scored (YY 2 waits for the next deal); 7 game over
 * (YY 2 end button enabled).
 */
public class HEARTS {

	public static boolean O_ShowEnd = true;
	public static boolean O_Dinamo;
	public static boolean O_ShortH;
	/** Table places of the three passed cards of each seat (seat 1..4, card 1..3). */
	public static int[][] ObStX = new int[5][4];
	public static int[][] ObStY = new int[5][4];

	public static String[][] ObSt = new String[5][4];   // the passed cards themselves, "##" = empty
	public static byte[][] ObStJ = new byte[5][4];
	public static byte[][] ObStK = new byte[5][4];
	public static int[] Des = new int[5];      // game totals
	public static int[] Geld = new int[5];     // penalty points taken in this deal
	public static int[] Ochki = new int[5];    // points scored for this deal
	public static byte Moon;                   // seat that took all 26 points, 0 = none
	public static byte Napr;                   // pass: 1 left, 2 right, 3 across, 4 none
	public static boolean WasHearts;           // a heart has been played in this deal
	public static String[][] cards_S = new String[5][14];

	public static class THeartsTouch
	{
		public boolean DoIt;
		public byte Pula;
		public String GSound = "";
	}

	public static final int P(int x) {
		return Math.round(x * CARDS.KK);
	}

	// Seat that receives the cards seat Wh passes
	public static final byte Komu(byte Wh) {
		if (Napr==1) return (byte) (Wh%4+1);
		if (Napr==2) return (byte) ((Wh+2)%4+1);
		if (Napr==3) return (byte) ((Wh+1)%4+1);
		return Wh;
	}

	// Re-sorts the hand of seat Wh, "##" slots last
	public static final void Sort(byte Wh) {
		CARDS.TCards1 Cards=CARDS.Porydok(CARDS.cards_i[Wh],CARDS.cards_j[Wh],CARDS.cards_k[Wh],(byte) 0,(byte) 2,CARDS.Koz);
		for (int i=1;i<=13;i++){
			CARDS.cards_i[Wh][i]=Cards.CaI[i];
			CARDS.cards_j[Wh][i]=Cards.CaJ[i];
			CARDS.cards_k[Wh][i]=Cards.CaK[i];
		}
		CARDS.Kol_Cards[Wh]=Cards.KolC;
	}

	// Puts card Nc of seat Wh on the first free place of its passed cards
	public static final void ToObSt(byte Wh, byte Nc) {
		for (int k=1;k<=3;k++)
			if (ObSt[Wh][k].equals("##")){
				ObSt[Wh][k]=CARDS.cards_i[Wh][Nc];
				ObStJ[Wh][k]=CARDS.cards_j[Wh][Nc];
				ObStK[Wh][k]=CARDS.cards_k[Wh][Nc];
				CARDS.cards_i[Wh][Nc]="##";
				CARDS.cards_j[Wh][Nc]=99;
				CARDS.cards_k[Wh][Nc]=99;
				break;
			}
		Sort(Wh);
	}

	// Takes passed card k of seat Wh into the hand of seat Wh
	public static final void FromObSt(byte Wh, int k) {
		for (int i=1;i<=13;i++)
			if (CARDS.cards_i[Wh][i].equals("##")){
				CARDS.cards_i[Wh][i]=ObSt[Wh][k];
				CARDS.cards_j[Wh][i]=ObStJ[Wh][k];
				CARDS.cards_k[Wh][i]=ObStK[Wh][k];
				ObSt[Wh][k]="##";
				ObStJ[Wh][k]=99;
				ObStK[Wh][k]=99;
				break;
			}
		Sort(Wh);
	}

	public static final int ObStN(byte Wh) {
		int N=0;
		for (int k=1;k<=3;k++) if (!ObSt[Wh][k].equals("##")) N++;
		return N;
	}

	/**
	 * Whether seat Wh may play its card Nc now: 0 yes, 1 the led suit must be followed, 2 the first
	 * trick is led with the 2 of clubs, 3 hearts are not broken yet.
	 */
	public static final byte CanHod(byte Wh, byte Nc) {
		String[] CaI=CARDS.cards_i[Wh];
		String M=CaI[Nc].substring(1,2);
		byte Log=0;
		if (CARDS.Number_Hod==1 & CARDS.Num_h==1 & !CaI[Nc].equals("2к")) Log=2;
		if (CARDS.Number_Hod==1 & CARDS.Num_h>1 & M.equals("ч") & !WasHearts
				& (SPADES.Is_Mast(13,CaI,"б") | SPADES.Is_Mast(13,CaI,"к") | SPADES.Is_Mast(13,CaI,"п"))) Log=3;
		if (CARDS.Number_Hod!=1 & !M.equals(CARDS.Mast_Hod) & SPADES.Is_Mast(13,CaI,CARDS.Mast_Hod)) Log=1;
		return Log;
	}

	// Computer seat Wh chooses the three cards it passes: the queen and high spades when few low
	// spades guard them, high hearts, high cards, cards of a short minor suit
	public static final void MakeObSt(byte Wh) {
		String[] CaI=CARDS.cards_i[Wh];
		byte[] CaJ=CARDS.cards_j[Wh];
		int[] V=new int[14];
		byte i,R;
		int k,Pik;
		for (k=1;k<=3;k++){
			Pik=0;
			for (i=1;i<=13;i++) if (CaI[i].substring(1,2).equals("п") & CaJ[i]<11) Pik++;
			R=1;
			for (i=1;i<=13;i++){
				String M=CaI[i].substring(1,2);
				V[i]=CaJ[i];
				if (M.equals("ч")) V[i]+=4;
				if (M.equals("п") & CaJ[i]>=11 & Pik<3) V[i]+=30;
				if ((M.equals("к") | M.equals("б")) & BRIDGED.Kol_Mast(CaI,M)<=2) V[i]+=5;
				if (CaI[i].equals("##")) V[i]=-1;
				if (V[i]>V[R]) R=i;
			}
			ToObSt(Wh,R);
		}
	}

	// Slot of the card computer seat Wh plays; only the cards CanHod allows are considered
	public static final byte IntHod(byte Wh) {
		String[] CaI=CARDS.cards_i[Wh];
		byte[] CaJ=CARDS.cards_j[Wh];
		byte i,R=0,Win=0;
		int V,Best=0,Pts=0;
		// the queen of spades is still in another hand
		boolean QOut=!SPADES.Is_Card(52,CARDS.Bito,"Дп") & !SPADES.Is_Card(13,CaI,"Дп") & !SPADES.Is_Card(4,CARDS.Karta_Hod,"Дп");
		if (CARDS.Number_Hod>1){
			Win=SPADES.Max_Dost_Hods2(CARDS.Karta_Hod,CARDS.Dost_Hod,CARDS.Mast_Hod);
			for (i=1;i<CARDS.Number_Hod;i++) Pts+=CARDS.Dost_HodQ[i];
		}
		for (i=1;i<=13;i++){
			if (CaI[i].equals("##")) continue;
			if (CanHod(Wh,i)!=0) continue;
			String M=CaI[i].substring(1,2);
			boolean Q=CaI[i].equals("Дп");
			// the card with the highest V is played
			if (CARDS.Number_Hod==1){
				// lead low; no high spades while the queen is out, low spades drive her out
				V=20-CaJ[i];
				if (M.equals("п") & CaJ[i]>=11 & (QOut | Q)) V-=20;
				if (M.equals("п") & CaJ[i]<11 & QOut) V+=3;
				if (M.equals("ч")) V-=2;
			} else if (M.equals(CARDS.Mast_Hod)){
				// follow: the highest card under the winning one, else the lowest, never the queen
				// while another card will do; the last seat takes a trick without points high
				if (CaJ[i]<Win) V=40+CaJ[i];
				else {
					V=20-CaJ[i];
					if (CARDS.Number_Hod==4 & Pts==0) V=20+CaJ[i];
					if (Q) V=-20;
				}
			} else {
				// discard: the queen, high spades while she is out, hearts, high cards
				V=CaJ[i];
				if (M.equals("ч")) V+=20;
				if (M.equals("п") & CaJ[i]>11 & QOut) V+=30;
				if (Q) V+=60;
			}
			if (R==0 | V>Best){R=i;Best=V;}
		}
		return R;
	}

	// Slot of the human's card under touchX, 0 for none
	public static final byte Klik(float touchX, int WCard) {
		int[] LKolIm=CARDS.DrawCardsHelp(CARDS.Ka[4],CARDS.Kc[4],CARDS.Kb[4],CARDS.Kol_Cards[4]);
		byte N=0;
		for (int i=1;i<=CARDS.Kol_Cards[4];i++)
			if (touchX>=LKolIm[i] & touchX<=LKolIm[i+1]-1 & !CARDS.cards_i[4][i].equals("##")) N=(byte) i;
		// the last card is shown whole
		if (CARDS.Kol_Cards[4]>0)
			if (touchX>=LKolIm[CARDS.Kol_Cards[4]] & touchX<=LKolIm[CARDS.Kol_Cards[4]]+WCard-1
					& !CARDS.cards_i[4][CARDS.Kol_Cards[4]].equals("##")) N=CARDS.Kol_Cards[4];
		return N;
	}

	// Text for GLog over the human's hand
	public static final Bitmap DrawErMan(Bitmap BMIn, Activity activityDiD, String Pack) {
		String S="";
		if (CARDS.GLog==1) S=CARDS.GetStr("L_Err1_",CARDS.W_L,activityDiD,Pack);
		if (CARDS.GLog==2) S=CARDS.GetStr("L_HeErr2_",CARDS.W_L,activityDiD,Pack);
		if (CARDS.GLog==3) S=CARDS.GetStr("L_HeErr3_",CARDS.W_L,activityDiD,Pack);
		CARDS.DrawErManX(BMIn,CARDS.Ka[4],CARDS.Kb[4],CARDS.Kc[4],S);
		return BMIn;
	}

	/**
	 * Draws the whole table: hands, passed cards, trick cards (not the one in flight), speech
	 * boxes, tablos (total on top, points of this deal below), the panel and buttons 7 and 8.
	 */
	public static final Bitmap DrawStol(Bitmap BMIn, String S7, boolean En7, boolean En8, Activity activityDiD, String Pack) {
		byte wh;
		int i,k,j;
		String S,C;
		BMIn=CARDS.Popup(BMIn);
		for (wh=1;wh<=4;wh++)
			BMIn=SPADES.DrawCards(BMIn,CARDS.cards_i[wh],wh==4,CARDS.TestOpenX,wh,CARDS.Kol_Cards[wh]);
		// the pass direction in the H box
		if ((CARDS.XX==0 | CARDS.XX==10) & Napr!=4){
			S="←";
			if (Napr==2) S="→";
			if (Napr==3) S="↑";
			BMIn=GAMES.MyWrite(BMIn,S,P(40),Color.YELLOW,CARDS.Ha,CARDS.Hc,CARDS.Hd-P(8),(byte) 1);
		}
		for (wh=1;wh<=4;wh++)
			for (k=1;k<=3;k++)
				if (!ObSt[wh][k].equals("##")){
					if (wh==4 | CARDS.TestOpenX) BMIn=CARDS.Card_W(BMIn,ObSt[wh][k],ObStX[wh][k],ObStY[wh][k]);
					else BMIn=CARDS.Card_B(BMIn,ObStX[wh][k],ObStY[wh][k]);
				}
		// Karta_Hod is in play order; the seat of card i is the leader + i - 1
		for (i=1;i<=4;i++)
			if (!CARDS.Karta_Hod[i].equals("##") & !(CARDS.Move & CARDS.XX<=4 & i==CARDS.Number_Hod)){
				j=((CARDS.XX==5 ? CARDS.HodWas : CARDS.Hod)+i-2)%4+1;
				BMIn=CARDS.Card_W(BMIn,CARDS.Karta_Hod[i],CARDS.ihod[j],CARDS.jhod[j]);
			}
		for (wh=1;wh<=4;wh++){
			S=CARDS.Names[wh];
			C="y";
			if (wh==4 & (CARDS.XX==0 | CARDS.XX==10)){
				C="g";
				S=CARDS.GetStr("L_HePassN_",CARDS.W_L,activityDiD,Pack);
				if (Napr==1) S=CARDS.GetStr("L_HePassL_",CARDS.W_L,activityDiD,Pack);
				if (Napr==2) S=CARDS.GetStr("L_HePassR_",CARDS.W_L,activityDiD,Pack);
				if (Napr==3) S=CARDS.GetStr("L_HePassA_",CARDS.W_L,activityDiD,Pack);
			}
			if (CARDS.XX==6 | CARDS.XX==7){
				S="+"+Ochki[wh];
				C=Ochki[wh]==0 ? "g" : "r";
				if (Moon==wh){S=CARDS.GetStr("L_HeMoon_",CARDS.W_L,activityDiD,Pack);C="b";}
			}
			BMIn=SPADES.SayPlayersZ(BMIn,S,C,wh,CARDS.Hod==wh & CARDS.XX>=1 & CARDS.XX<=5,CARDS.FHod==wh,activityDiD,Pack);
		}
		for (wh=1;wh<=4;wh++)
			BMIn=WHISTG.TabPlayers(BMIn,wh,false,Des[wh],Geld[wh],CARDS.M1);
		BMIn=SPADES.TablizaN1(BMIn,activityDiD,Pack);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,S7,"","","red",0,En7);
		S=CARDS.GetStr("L_Exit_To_Menu_",CARDS.W_L,activityDiD,Pack);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,S,"","","red",0,En8);
		return BMIn;
	}

	/**
	 * Renders one frame onto BMIn and advances the state machine held in CARDS.XX and CARDS.YY
	 * (see the class comment).
	 */
	public static final Bitmap DrawGame042(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
		Canvas can;
		Paint paint;
		Bitmap BM;
		int[] LKoIm;
		int i,k;
		byte wh,pl;
		boolean Konez;

		can=new Canvas(BMIn);
		paint=new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		can.drawBitmap(CARDS.BMBG, 0, 0, null);

//************0 Раздача
		if (CARDS.XX==0){
			// YY 1 starts a new game, YY 2 the next deal; YY 3 only redraws the dealt table
			if (CARDS.YY==1 | CARDS.YY==2){
				if (CARDS.YY==1){
					for (i=1;i<=4;i++) Des[i]=0;
					CARDS.Pula=1;
				}
				if (CARDS.YY==2) CARDS.Pula++;
				CARDS.Names[1]="PC";
				CARDS.Names[2]="PC";
				CARDS.Names[3]="PC";
				if (!GAMES.AcGameOn) CARDS.Names[4]=CARDS.Players[CARDS.NPlayer][1];
				if (GAMES.AcGameOn) CARDS.Names[4]=GAMES.AcUser.Nick;
				BRIDGED.b1();
				// 13 cards from CARDS.d/e/q to each seat
				for (wh=1;wh<=4;wh++){
					for (i=1;i<=13;i++){
						CARDS.cards_i[wh][i]=CARDS.d[(wh-1)*13+i];
						CARDS.cards_j[wh][i]=CARDS.e[(wh-1)*13+i];
						CARDS.cards_k[wh][i]=CARDS.q[(wh-1)*13+i];
					}
					for (k=1;k<=3;k++){ObSt[wh][k]="##";ObStJ[wh][k]=99;ObStK[wh][k]=99;}
					CARDS.Karta_Hod[wh]="##";
					CARDS.Dost_Hod[wh]=99;
					CARDS.Dost_HodQ[wh]=99;
					Geld[wh]=0;
					Ochki[wh]=0;
				}
				for (i=1;i<=52;i++) CARDS.Bito[i]="##";
				CARDS.Koz="#";
				CARDS.Mast_Hod="#";
				for (wh=1;wh<=4;wh++) Sort(wh);
				CARDS.Num_h=1;
				CARDS.Number_Hod=1;
				CARDS.Move=false;
				CARDS.Hod=0;
				CARDS.FHod=0;
				CARDS.GLog=0;
				CARDS.RedItog=false;
				CARDS.CanToMenu=false;
				WasHearts=false;
				Moon=0;
				// O_Dinamo: left, right, across, none from deal to deal; else always left
				Napr=1;
				if (O_Dinamo) Napr=(byte) ((CARDS.Pula-1)%4+1);
				CARDS.GSound="S_TasoKo";
				try{Thread.sleep(200);}catch(InterruptedException e){};
				CARDS.YY=3;
			}
			return DrawStol(BMIn,CARDS.GetStr("L_Begin_Pula_",CARDS.W_L,activityDiD,Pack),true,false,activityDiD,Pack);
		}

//************10 Передача трёх карт
		if (CARDS.XX==10){
			if (CARDS.YY==1){
				for (wh=1;wh<=3;wh++) MakeObSt(wh);
				CARDS.YY=2;
			}
			if (CARDS.YY==3){
				// every seat's three cards go to the receiving seat
				String[][] NI=new String[5][4];
				byte[][] NJ=new byte[5][4];
				byte[][] NK=new byte[5][4];
				for (wh=1;wh<=4;wh++)
					for (k=1;k<=3;k++){
						NI[Komu(wh)][k]=ObSt[wh][k];
						NJ[Komu(wh)][k]=ObStJ[wh][k];
						NK[Komu(wh)][k]=ObStK[wh][k];
					}
				for (wh=1;wh<=4;wh++)
					for (k=1;k<=3;k++){
						ObSt[wh][k]=NI[wh][k];
						ObStJ[wh][k]=NJ[wh][k];
						ObStK[wh][k]=NK[wh][k];
					}
				CARDS.GSound="S_HodsDo";
				CARDS.YY=4;
			}
			if (CARDS.YY==5){
				// the received cards join the hands; the holder of the 2 of clubs leads
				for (wh=1;wh<=4;wh++){
					for (k=1;k<=3;k++) if (!ObSt[wh][k].equals("##")) FromObSt(wh,k);
					for (i=1;i<=13;i++) cards_S[wh][i]=CARDS.cards_i[wh][i];
					if (BRIDGED.Find_Card("2к",CARDS.cards_i[wh])!=0) CARDS.FHod=wh;
				}
				CARDS.Hod=CARDS.FHod;
				CARDS.XX=CARDS.FHod;
				CARDS.YY=1;
				CARDS.Invalidate=true;
				return DrawStol(BMIn,"Ok",false,false,activityDiD,Pack);
			}
			if (CARDS.YY==2)
				return DrawStol(BMIn,CARDS.GetStr("L_HePass_",CARDS.W_L,activityDiD,Pack),ObStN((byte) 4)==3,false,activityDiD,Pack);
			return DrawStol(BMIn,"Ok",true,false,activityDiD,Pack);
		}

//************4 Ход игрока 4
		if (CARDS.XX==4 & CARDS.YY==1 & !CARDS.Move){
			BMIn=DrawStol(BMIn,"Ok",false,false,activityDiD,Pack);
			if (CARDS.GLog!=0) BMIn=DrawErMan(BMIn,activityDiD,Pack);
			return BMIn;
		}

//************1-3 Ход компьютера: сначала кадр ожидания
		if (CARDS.XX>=1 & CARDS.XX<=3 & CARDS.YY==1 & !CARDS.Move){
			CARDS.YY=2;
			CARDS.Invalidate=true;
			return DrawStol(BMIn,"Ok",false,false,activityDiD,Pack);
		}

//************ Карта выбрана: полёт на стол
		if (CARDS.XX>=1 & CARDS.XX<=4 & CARDS.YY==2 & !CARDS.Move){
			wh=CARDS.XX;
			if (wh<=3) i=IntHod(wh); else i=CARDS.Num_Click;
			CARDS.Karta_Hod[CARDS.Number_Hod]=CARDS.cards_i[wh][i];
			CARDS.Dost_Hod[CARDS.Number_Hod]=CARDS.cards_j[wh][i];
			CARDS.Dost_HodQ[CARDS.Number_Hod]=CARDS.cards_k[wh][i];
			if (CARDS.Number_Hod==1) CARDS.Mast_Hod=CARDS.Karta_Hod[1].substring(1,2);
			LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[wh],CARDS.Kc[wh],CARDS.Kb[wh],CARDS.Kol_Cards[wh]);
			CARDS.CardFly=CARDS.Karta_Hod[CARDS.Number_Hod];
			CARDS.x_FlyCard=LKoIm[i];CARDS.y_FlyCard=CARDS.Kb[wh];
			CARDS.x_FlyFrom=CARDS.x_FlyCard;CARDS.y_FlyFrom=CARDS.y_FlyCard;
			CARDS.x_FlyTo=CARDS.ihod[wh];CARDS.y_FlyTo=CARDS.jhod[wh];
			CARDS.cards_i[wh][i]="##";
			CARDS.cards_j[wh][i]=99;
			CARDS.cards_k[wh][i]=99;
			Sort(wh);
			CARDS.Move=true;
		}

//************5 Взятка: карты улетают к взявшему
		if (CARDS.XX==5 & CARDS.YY==0 & !CARDS.Move){
			for (pl=1;pl<=4;pl++){
				if (CARDS.Karta_Hod[pl].equals("##")) continue;
				CARDS.YY=pl;
				CARDS.CardFly=CARDS.Karta_Hod[pl];
				i=(CARDS.HodWas+pl-2)%4+1;
				CARDS.x_FlyCard=CARDS.ihod[i];
				CARDS.y_FlyCard=CARDS.jhod[i];
				CARDS.x_FlyFrom=CARDS.x_FlyCard;CARDS.y_FlyFrom=CARDS.y_FlyCard;
				// off the screen on the side of the seat that took the trick
				if (CARDS.Hod==1){CARDS.x_FlyTo=-CARDS.WCard;CARDS.y_FlyTo=CARDS.Kb[1];}
				if (CARDS.Hod==2){CARDS.x_FlyTo=CARDS.Ka[2]+(CARDS.Kc[2]-CARDS.Ka[2])/2-CARDS.WCard/2;CARDS.y_FlyTo=-CARDS.HCard;}
				// to Wi, not beyond: a bitmap drawn wholly right of the screen breaks Robolectric's
				// legacy canvas, and at Wi the card is already out of sight
				if (CARDS.Hod==3){CARDS.x_FlyTo=Wi;CARDS.y_FlyTo=CARDS.Kb[3];}
				if (CARDS.Hod==4){CARDS.x_FlyTo=CARDS.ihod[4];CARDS.y_FlyTo=Hi+1;}
				CARDS.Karta_Hod[pl]="##";
				CARDS.Dost_Hod[pl]=99;CARDS.Dost_HodQ[pl]=99;
				break;
			}
			CARDS.Move=true;
		}

//************ Анимация полёта карты
		if (CARDS.XX>=1 & CARDS.XX<=5 & CARDS.Move){
			BMIn=DrawStol(BMIn,"Ok",false,false,activityDiD,Pack);
			for (i=1;i<=(CARDS.O_Speed-1)*10+1;i++){
				if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) & (CARDS.x_FlyTo >= CARDS.x_FlyFrom)){
					CARDS.x_FlyCard=CARDS.x_FlyCard+1;
					CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);
				}
				if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) & (CARDS.x_FlyTo < CARDS.x_FlyFrom)){
					CARDS.x_FlyCard=CARDS.x_FlyCard-1;
					CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);
				}
				if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) & (CARDS.y_FlyTo >= CARDS.y_FlyFrom)){
					CARDS.y_FlyCard=CARDS.y_FlyCard+1;
					CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);
				}
				if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) & (CARDS.y_FlyTo < CARDS.y_FlyFrom)){
					CARDS.y_FlyCard=CARDS.y_FlyCard-1;
					CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);
				}
				if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo))
					break;
			}
			BMIn=CARDS.Card_W(BMIn,CARDS.CardFly,CARDS.x_FlyCard,CARDS.y_FlyCard);
			if ((CARDS.x_FlyCard != CARDS.x_FlyTo) | (CARDS.y_FlyCard != CARDS.y_FlyTo)){
				try{Thread.sleep(3);}catch(InterruptedException e){};
				CARDS.Invalidate=true;
				return BMIn;
			}
			CARDS.Move=false;
			if (CARDS.XX>=1 & CARDS.XX<=4){
				CARDS.GSound="S_HodsDo";
				if (CARDS.Karta_Hod[CARDS.Number_Hod].substring(1,2).equals("ч") & !WasHearts){WasHearts=true;CARDS.GSound="S_Says20";}
				if (CARDS.Karta_Hod[CARDS.Number_Hod].equals("Дп")) CARDS.GSound="S_Says40";
				CARDS.XX++;
				if (CARDS.XX==5) CARDS.XX=1;
				CARDS.YY=1;
				CARDS.Number_Hod++;
				if (CARDS.Number_Hod==5){
					// all four cards are down: the trick and its points go to the taker
					CARDS.XX=5;CARDS.YY=0;
					CARDS.HodWas=CARDS.Hod;
					CARDS.Hod=SPADES.Who_Take(CARDS.Karta_Hod,CARDS.Dost_Hod,CARDS.Koz,CARDS.Hod,(byte) 4);
					for (i=1;i<=4;i++){
						Geld[CARDS.Hod]+=CARDS.Dost_HodQ[i];
						CARDS.Bito[(CARDS.Num_h-1)*4+i]=CARDS.Karta_Hod[i];
					}
					CARDS.Num_h++;
					// the trick stays on the table until Ok
					can.drawBitmap(CARDS.BMBG, 0, 0, null);
					return DrawStol(BMIn,"Ok",true,false,activityDiD,Pack);
				}
			}
			if (CARDS.XX==5){
				// after the fourth card has flown away the taker leads the next trick
				if (CARDS.YY!=4) CARDS.YY=0; else {CARDS.XX=CARDS.Hod;CARDS.Number_Hod=1;CARDS.YY=1;}
				if (CARDS.Num_h>=14 & CARDS.Karta_Hod[4].equals("##")){CARDS.XX=6;CARDS.YY=1;}
			}
			try{Thread.sleep(3);}catch(InterruptedException e){};
			CARDS.Invalidate=true;
			return BMIn;
		}

//************6 Раздача закончена: подсчёт
		if (CARDS.XX==6){
			if (CARDS.YY==1){
				Moon=0;
				for (wh=1;wh<=4;wh++) if (Geld[wh]==26) Moon=wh;
				Konez=false;
				for (wh=1;wh<=4;wh++){
					Ochki[wh]=Geld[wh];
					if (Moon!=0) Ochki[wh]=Moon==wh ? 0 : 26;
					Des[wh]+=Ochki[wh];
					if (Des[wh]>=(O_ShortH ? 50 : 100)) Konez=true;
				}
				if (Ochki[4]==0) CARDS.GSound="S_KoGutX";
				if (Ochki[4]>=13) CARDS.GSound="S_KoBadX";
				CARDS.XX=6;CARDS.YY=2;
				// the game ends at the target; a demo game after its first deal
				if (Konez | GAMES.Demo){
					CARDS.XX=7;CARDS.YY=1;
					CARDS.Res=Math.min(Des[1],Math.min(Des[2],Des[3]))-Des[4];
				}
			}
			if (CARDS.XX==6)
				BMIn=DrawStol(BMIn,CARDS.GetStr("L_Next_Kon_",CARDS.W_L,activityDiD,Pack),true,false,activityDiD,Pack);
			else
				BMIn=DrawStol(BMIn,CARDS.GetStr("L_ItogKona_",CARDS.W_L,activityDiD,Pack),true,false,activityDiD,Pack);
			if (O_ShowEnd)
				for (wh=1;wh<=4;wh++) BMIn=SPADES.DrawCards(BMIn,cards_S[wh],true,true,wh,(byte) 13);
			return BMIn;
		}

//************7 Итог игры
		if (CARDS.XX==7){
			BMIn=DrawStol(BMIn,CARDS.GetStr("L_ItogKona_",CARDS.W_L,activityDiD,Pack),false,true,activityDiD,Pack);
			if (O_ShowEnd)
				for (wh=1;wh<=4;wh++) BMIn=SPADES.DrawCards(BMIn,cards_S[wh],true,true,wh,(byte) 13);
			BM=BitmapFactory.decodeResource(activityDiD.getResources(), activityDiD.getResources().getIdentifier("ramkax", "drawable", Pack));
			can.drawBitmap(BM, null, new Rect(Wi/2-P(128),Hi/2-P(83),Wi/2+P(128),Hi/2+P(83)), paint);
			BMIn=GAMES.MyWrite3D(BMIn,CARDS.GetStr("L_Resul_",CARDS.W_L,activityDiD,Pack),P(30),Color.BLUE,0,Wi,Hi/2-P(20),(byte) 4);
			BMIn=GAMES.MyWrite3D(BMIn,String.valueOf(CARDS.Res),P(30),Color.RED,0,Wi,Hi/2+P(30),(byte) 4);
			if (CARDS.YY==1){
				if (CARDS.Res>0) CARDS.GSound="S_KoGood";
				if (CARDS.Res<0) CARDS.GSound="S_KoBads";
			}
			// the end button of MainActivity works from here on
			CARDS.YY=2;
			return BMIn;
		}
		return BMIn;
	}

	/**
	 * Each branch that handles the touch clears DoIt, so at most one acts per touch.
	 */
	public static final THeartsTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard)
	{
		THeartsTouch Result = new THeartsTouch();
		Result.GSound = "";
		boolean Btn7 = DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL
				& touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH;
		boolean Hand = DoIt & Mode == 1 & touchX > CARDS.Ka[4] & touchX < CARDS.Kc[4]
				& touchY > CARDS.Kb[4] & touchY < CARDS.Kd[4];
		byte N;
		int k;

		// Begin: to the passing, or straight to play in a deal without passing
		if (Btn7 & CARDS.XX == 0 & CARDS.YY == 3) {
			DoIt = false;
			CARDS.XX = 10;
			CARDS.YY = 1;
			if (Napr == 4) CARDS.YY = 5;
		}

		if (CARDS.XX == 10 & CARDS.YY == 2) {
			// Passing: a tapped hand card goes to the passed cards, up to three
			if (DoIt & Hand & ObStN((byte) 4) < 3) {
				N = Klik(touchX, WCard);
				if (N != 0) {
					DoIt = false;
					ToObSt((byte) 4, N);
				}
			}
			// and a tapped passed card goes back to the hand; the top one first
			for (k = 3; k >= 1; k--)
				if (DoIt & Mode == 1 & !ObSt[4][k].equals("##")
						& touchX >= ObStX[4][k] & touchX < ObStX[4][k] + WCard
						& touchY >= ObStY[4][k] & touchY < ObStY[4][k] + HCard) {
					DoIt = false;
					FromObSt((byte) 4, k);
				}
			if (DoIt & Btn7 & ObStN((byte) 4) == 3) {
				DoIt = false;
				CARDS.YY = 3;
			}
		}
		// Ok after the received cards were shown
		if (DoIt & Btn7 & CARDS.XX == 10 & CARDS.YY == 4) {
			DoIt = false;
			CARDS.YY = 5;
		}

		// A card of the human's hand to the trick
		if (DoIt & Hand & CARDS.XX == 4 & CARDS.YY == 1 & !Move) {
			N = Klik(touchX, WCard);
			if (N != 0) {
				CARDS.Num_Click = N;
				byte Log = CanHod((byte) 4, N);
				DoIt = false;
				// a refused card leaves YY at 1, so the player can choose again
				if (Log != 0) {
					Result.GSound = "S_Wrongs";
					CARDS.GLog = Log;
				} else {
					CARDS.YY = 2;
					CARDS.GLog = 0;
				}
			}
		}

		// Ok under a full trick: the next frame clears it
		if (DoIt & Btn7 & CARDS.XX == 5 & CARDS.YY == 0)
			DoIt = false;

		// Next deal
		if (DoIt & Btn7 & CARDS.XX == 6 & CARDS.YY == 2) {
			DoIt = false;
			CARDS.XX = 0;
			CARDS.YY = 2;
		}

		// Game result: the next frame shows it
		if (DoIt & Btn7 & CARDS.XX == 7 & CARDS.YY == 1)
			DoIt = false;

		Result.DoIt = DoIt;
		Result.Pula = Pula;
		return Result;
	}
}
