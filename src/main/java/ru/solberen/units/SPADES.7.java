package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Holds the state of a four-player spades round that persists between calls. Seats are numbered 1
 * to 4 and index 0 of each array is unused. Seats 1 and 3 form one team and seats 2 and 4 the
 * other. In Zak, 20 marks a seat that has not bid yet.
 */
public class SPADES {
	public static byte MainPl;
	public static boolean WasPiki;
	public static boolean[] ZakButtonEn=new boolean[15];
	public static byte[] Zak=new byte[5];
	public static byte[] Tak=new byte[5];
	public static boolean[][] NoMast;
	public static int[] GeldP;
	public static int[] Des;
	public static String[][] cards_S;
	public static boolean O_ShowEnd;
	public static int[] aBtnZ;
	public static int[] bBtnZ;
	public static int[] cBtnZ;
	public static int[] dBtnZ;
	
	/**
	 * Renders one frame onto BMIn and advances a state machine held in CARDS.XX and CARDS.YY. XX 0
	 * deals, 11 to 13 run the bids of seats 1 to 3, 14 is the bid of seat 4, 1 to 4 are turns, 5
	 * clears a trick, 6 scores a round and 7 ends the game. Most branches return directly. The
	 * play branch and the trick-clearing branch instead fall through into the animation branch.
	 */
	public static final Bitmap DrawGame085(Bitmap BMIn,Activity activityDiD,String Pack,int Wi,int Hi){

		int XP,YP;
		int[] LKoIm;
		Canvas can;
		CARDS.TCards1 Cards;
		Bitmap BM;
		Paint paint;
		int resID;
		int i,j;
		byte  wh,pl;
		String S;
		String[] SP=new String[5];
		String SSV;
		byte[] Zac=new byte[5];
		String SMiz,SS8,SS;
		
		can=new Canvas(BMIn);
			
		paint=new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);

		can.drawBitmap(CARDS.BMBG, 0, 0, null);
		
		Cards=new CARDS.TCards1();
		Cards.CaI=new String[14];
		Cards.CaJ=new byte[14];
		Cards.CaK=new byte[14];
		SSV=CARDS.GetStr("L_Vozmu_",CARDS.W_L,activityDiD, Pack)+" ";
		SS8=CARDS.GetStr("L_Exit_To_Menu_",CARDS.W_L,activityDiD, Pack);
// NadoWait is set by the previous frame to delay this one. It is reset to 0 so each delay runs
// only once. The sleep blocks whichever thread draws the frame.
if(CARDS.NadoWait==1){try{Thread.sleep(1000);}catch(InterruptedException e){};CARDS.NadoWait=0;}
if(CARDS.NadoWait==2){try{Thread.sleep(300);}catch(InterruptedException e){};CARDS.NadoWait=0;}
if(CARDS.NadoWait==3){try{Thread.sleep(2500);}catch(InterruptedException e){};CARDS.NadoWait=0;}
	if(CARDS.XX==0){
		// YY 1 starts a new series: totals, bags and round count are reset. YY 2 starts the next
		// round of the same series and only advances Pula.
		if (CARDS.YY==1){
			for (i=1;i<=4;i++)Des[i]=0;
			CARDS.Pula=1;
			GeldP[1]=0;
			GeldP[2]=0;
		}
		if (CARDS.YY==2){
			CARDS.Pula++;
		}//YY=2
		
		CARDS.Names[1]="PC";
		CARDS.Names[2]="PC";
		CARDS.Names[3]="PC";

		if(GAMES.AcGameOn==false)CARDS.Names[4]=CARDS.Players[CARDS.NPlayer][1];
		if(GAMES.AcGameOn==true)CARDS.Names[4]=GAMES.AcUser.Nick;
		b1();
		
			// Every hand slot is cleared to the empty marker "##" with value 99 before dealing.
			// Slots that are not overwritten therefore never keep cards from the previous round.
			for(i=1;i<=13;i++){
				CARDS.cards_i[1][i]="##";
				CARDS.cards_j[1][i]=99;
				CARDS.cards_k[1][i]=99;}
			for(i=1;i<=13;i++){
				CARDS.cards_i[2][i]="##";
				CARDS.cards_j[2][i]=99;
				CARDS.cards_k[2][i]=99;}
			for(i=1;i<=13;i++){
				CARDS.cards_i[3][i]="##";
				CARDS.cards_j[3][i]=99;
				CARDS.cards_k[3][i]=99;}
			for(i=1;i<=13;i++){
				CARDS.cards_i[4][i]="##";
				CARDS.cards_j[4][i]=99;
				CARDS.cards_k[4][i]=99;}
			for(i=1;i<=52;i++)
				CARDS.Bito[i]="##";

		//Раздача колоды из CARDS.d,CARDS.e,CARDS.q по 13 карт каждому игроку
			for(i=1;i<=13;i++){
				CARDS.cards_i[1][i]=CARDS.d[i];CARDS.cards_j[1][i]=CARDS.e[i];CARDS.cards_k[1][i]=CARDS.q[i];}
			for(i=14;i<=26;i++){
				CARDS.cards_i[2][i-13]=CARDS.d[i];CARDS.cards_j[2][i-13]=CARDS.e[i];CARDS.cards_k[2][i-13]=CARDS.q[i];}
			for(i=27;i<=39;i++){
				CARDS.cards_i[3][i-26]=CARDS.d[i];CARDS.cards_j[3][i-26]=CARDS.e[i];CARDS.cards_k[3][i-26]=CARDS.q[i];}
			for(i=40;i<=52;i++){
				CARDS.cards_i[4][i-39]=CARDS.d[i];CARDS.cards_j[4][i-39]=CARDS.e[i];CARDS.cards_k[4][i-39]=CARDS.q[i];}

			for(i=1;i<=4;i++)CARDS.Kol_Cards[i]=13;
			// YY is moved off 1 and 2, so the reset and the Pula increment above run only on the
			// call that requested them.
			CARDS.YY=3;
			for(i=1;i<=4;i++)
				Tak[i]=0;
			for(i=1;i<=4;i++)
				Zak[i]=20; //20 - заказ ещё не сделан
			// Trump is always "п" in this game. The same value is passed to Porydok and Who_Take.
			CARDS.Koz="п";
			CARDS.Num_h=1;
			CARDS.Move=false;
			CARDS.Number_Hod=1;
				for(i=1;i<=4;i++){
					CARDS.Karta_Hod[i]="##";
					CARDS.Dost_Hod[i]=99;
					CARDS.Dost_HodQ[i]=99;
				}
				for(i=1;i<=4;i++)
					for(j=1;j<=4;j++)
						NoMast[i][j]=false;
			// The first bidder and leader rotates with the round count and always falls in 1 to 4.
			// For example, Kon 2 and Pula 1 give (3 % 4) + 1 = 4.
			if(GAMES.AcGameOn==false)CARDS.FHod=(byte) (((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula) % 4) + 1);
			if(GAMES.AcGameOn==true)	 CARDS.FHod=(byte) (((CARDS0.AcGame.KonL + CARDS.Pula) % 4) + 1);
			CARDS.Hod=CARDS.FHod;
			// MainPl marks the seat that bids first. Bidding passes from seat to seat, 1→2→3→4→1,
			// and stops when the next seat would be MainPl again.
			MainPl=CARDS.FHod;
			
			CARDS.RedItog=false;
			CARDS.CanToMenu=false;
//************01 Отсортировали и разложили
			for(  wh=1;wh<=4;wh++){
				// Each hand is re-sorted and Kol_Cards is taken from the count that Porydok
				// returns.
				Cards=CARDS.Porydok(CARDS.cards_i[wh],CARDS.cards_j[wh],CARDS.cards_k[wh],(byte) 0,(byte) 2,CARDS.Koz);
				for(i=1;i<=13;i++){
					CARDS.cards_i[wh][i]=Cards.CaI[i];
					CARDS.cards_j[wh][i]=Cards.CaJ[i];
					CARDS.cards_k[wh][i]=Cards.CaK[i];
					CARDS.Kol_Cards[wh]=Cards.KolC;
				}
			}
		CARDS.GSound="S_TasoKo";
	try{Thread.sleep(200);}catch(InterruptedException e){}; //задержка
	WasPiki=false;	
			// This copy of the dealt hands is kept unchanged for the optional display of all hands
			// when the round ends.
			for( wh=1;wh<=4;wh++)
				for(  i=1;i<=CARDS.Kol_Cards[wh];i++)
					cards_S[wh][i]=CARDS.cards_i[wh][i]; //запомнить для показа в конце пули

		BMIn=CARDS.Popup(BMIn);
		for( wh=1;wh<=4;wh++)
			BMIn=DrawCards(BMIn,CARDS.cards_i[wh],wh==4, CARDS.TestOpenX, wh,CARDS.Kol_Cards[wh]);
		BMIn=TablizaN1(BMIn,activityDiD,Pack);
		for( i=1;i<=4;i++)
			BMIn=SayPlayersZ(BMIn,CARDS.Names[i],"y", (byte) i,  CARDS.Hod==i,CARDS.FHod==i,activityDiD, Pack);
		// Unbid seats (20) count as 0, so the team totals show only bids already made. For
		// example, Zak 3, 20, 4, 20 shows teams 7 and 0.
		for( i=1;i<=4;i++){
			Zac[i]= Zak[i];
			if(Zac[i]==20)Zac[i]=0;
			}
			BMIn=TabPlayers(BMIn,(byte) 1,false,Des[1],CARDS.M1,Zac[1]+Zac[3],Tak[1]+Tak[3] );
			BMIn=TabPlayers(BMIn,(byte) 2,false,Des[2],CARDS.M1,Zac[2]+Zac[4],Tak[2]+Tak[4] );
		
		S= CARDS.GetStr("L_Begin_Pula_",CARDS.W_L,activityDiD, Pack);
	
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,S,"","","red", (byte) 0,true);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);
		return(BMIn);
	}
//************11 Заказ игрока 1
		if(CARDS.XX==11){
			BMIn=CARDS.Popup(BMIn);
			for( j=1;j<=4;j++)
				BMIn=DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
			BMIn=TablizaN1(BMIn,activityDiD,Pack);
			MakeTorg((byte) (CARDS.XX-10),Zak[CARDS.XX-10]);
			SS=CARDS.GetStr("L_Vozmu_",CARDS.W_L,activityDiD, Pack)+" ";

			// Seats that have already bid this round show their bid in "b". The others show their
			// name in "y". Which seats have bid depends on MainPl, the first bidder.
			if(MainPl==1){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[2],"y", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[3],"y", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
				}
			if(MainPl==2){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
						}
			if(MainPl==3){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[2],"y", (byte) 2, CARDS.FHod==2,CARDS.FHod==2 ,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3 ,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
						}
			if(MainPl==4){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[2],"y", (byte) 2, CARDS.FHod==2,CARDS.FHod==2 ,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[3],"y", (byte) 3, CARDS.FHod==3,CARDS.FHod==3 ,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4 ,activityDiD, Pack);
			}//if(MainPl=4)
			
		for( i=1;i<=4;i++){
			Zac[i]= Zak[i];
			if(Zac[i]==20)Zac[i]=0;
			}

			BMIn=TabPlayers(BMIn,(byte) 1,false,Des[1],CARDS.M1,Zac[1]+Zac[3],Tak[1]+Tak[3] );
			BMIn=TabPlayers(BMIn,(byte) 2,false,Des[2],CARDS.M1,Zac[2]+Zac[4],Tak[2]+Tak[4] );

			// The state moves to the next seat's bid. If that seat is MainPl, every seat has bid,
			// so XX becomes 10 and the Ok button is enabled.
			CARDS.XX=12;
			if(MainPl==2)CARDS.XX=10;			
//button 7
		if(CARDS.XX==12)
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,false);
		if(CARDS.XX==10)
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,true);

		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);
		// A bid of 0 gets its own sound.
		if (Zak[1] == 0)CARDS.GSound="S_PlMore";else CARDS.GSound="S_Ding_1";
		CARDS.NadoWait=2;	
		// While bidding continues, the next frame is requested automatically. At XX 10 the screen
		// waits for the user to press Ok.
		if(CARDS.XX!=10)CARDS.Invalidate=true;
			return(BMIn);
	}//11}
		

//************12 Заказ игрока 2
		if(CARDS.XX==12){
			BMIn=CARDS.Popup(BMIn);
			for( j=1;j<=4;j++)
				BMIn=DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
			BMIn=TablizaN1(BMIn,activityDiD,Pack);
			MakeTorg((byte) (CARDS.XX-10),Zak[CARDS.XX-10]);
			SS=CARDS.GetStr( "L_Vozmu_",CARDS.W_L,activityDiD, Pack)+" ";
			if(MainPl==1){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[3],"y", (byte) 3, CARDS.FHod==3,CARDS.FHod==3 ,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
				}
			if(MainPl==2){
				BMIn=SayPlayersZ(BMIn,CARDS.Names[1],"y", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,CARDS.Names[3],"y", (byte) 3, CARDS.FHod==3,CARDS.FHod==3 ,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
			}//MainPl==2}
			if(MainPl==3){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
						}
			if(MainPl==4){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1 ,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[3],"y", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
			}//MainPl=4

		for( i=1;i<=4;i++){
			Zac[i]= Zak[i];
			if(Zac[i]==20)Zac[i]=0;
			}

			BMIn=TabPlayers(BMIn,(byte) 1,false,Des[1],CARDS.M1,Zac[1]+Zac[3],Tak[1]+Tak[3] );
			BMIn=TabPlayers(BMIn,(byte) 2,false,Des[2],CARDS.M1,Zac[2]+Zac[4],Tak[2]+Tak[4] );
			CARDS.XX=13;
			if(MainPl==3)CARDS.XX=10;			
		if(CARDS.XX==13)
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,false);
		if(CARDS.XX==10)
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,true);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);
		if (Zak[2] == 0)CARDS.GSound="S_PlMore";else CARDS.GSound="S_Ding_1";
		CARDS.NadoWait=2;
		if(CARDS.XX!=10)CARDS.Invalidate=true;
			return(BMIn);
	}//12}

	
//************13 Заказ игрока 3
		if(CARDS.XX==13){
			BMIn=CARDS.Popup(BMIn);
			for( j=1;j<=4;j++)
				BMIn=DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
			BMIn=TablizaN1(BMIn,activityDiD,Pack);
			MakeTorg((byte) (CARDS.XX-10),Zak[CARDS.XX-10]);
			SS=CARDS.GetStr( "L_Vozmu_",CARDS.W_L,activityDiD, Pack)+" ";
			if(MainPl==1){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
				}
			if(MainPl==2){
				BMIn=SayPlayersZ(BMIn,CARDS.Names[1],"y", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
			}//MainPl==2}
			if(MainPl==3){
				BMIn=SayPlayersZ(BMIn,CARDS.Names[1],"y", (byte) 1, CARDS.FHod==1,CARDS.FHod==1 ,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[2],"y", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
						}
			if(MainPl==4){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1 ,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
			}//MainPl=4
		for( i=1;i<=4;i++){
			Zac[i]= Zak[i];
			if(Zac[i]==20)Zac[i]=0;
			}
			BMIn=TabPlayers(BMIn,(byte) 1,false,Des[1],CARDS.M1,Zac[1]+Zac[3],Tak[1]+Tak[3] );
			BMIn=TabPlayers(BMIn,(byte) 2,false,Des[2],CARDS.M1,Zac[2]+Zac[4],Tak[2]+Tak[4] );
			CARDS.XX=14;
			// YY 1 makes the XX 14 branch show seat 4's bid buttons. It is also set when bidding
			// ends at XX 10.
			CARDS.YY=1;
			if(MainPl==4)CARDS.XX=10;			
		
		if(CARDS.XX==14)
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,false);
		if(CARDS.XX==10)
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,true);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);
		if (Zak[3] == 0)CARDS.GSound="S_PlMore";else CARDS.GSound="S_Ding_1";
		CARDS.NadoWait=2;
		if(CARDS.XX!=10)CARDS.Invalidate=true;
			return(BMIn);
	}//13}
//************14 Заказ игрока 4: кнопки выбора заказа
		if((CARDS.XX==14)&(CARDS.YY==1)){//Заказ
			SS=CARDS.GetStr("L_Zakaz_Vz_",CARDS.W_L,activityDiD, Pack)+" ";
			BMIn=CARDS.Popup(GAMES.MyWrite(BMIn,SS,P(18),Color.YELLOW,CARDS.Ka[4],CARDS.Kc[4],bBtnZ[0]-P(30),(byte) 1));
			for( j=1;j<=4;j++)
				BMIn=DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
			BMIn=TablizaN1(BMIn,activityDiD,Pack);
			SS=CARDS.GetStr("L_Vozmu_",CARDS.W_L,activityDiD, Pack)+" ";
			if(MainPl==1){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
				}
			if(MainPl==2){
				BMIn=SayPlayersZ(BMIn,CARDS.Names[1],"y", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
			}//MainPl==2}
			if(MainPl==3){
				BMIn=SayPlayersZ(BMIn,CARDS.Names[1],"y", (byte) 1, CARDS.FHod==1,CARDS.FHod==1 ,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[2],"y", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
				}
			if(MainPl==4){
				BMIn=SayPlayersZ(BMIn,CARDS.Names[1],"y", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[2],"y", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[3],"y", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[4],"y", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack );
				}//MainPl=4
			for( i=1;i<=4;i++){
				Zac[i]= Zak[i];
				if(Zac[i]==20)Zac[i]=0;
				}
				BMIn=TabPlayers(BMIn,(byte) 1,false,Des[1],CARDS.M1,Zac[1]+Zac[3],Tak[1]+Tak[3] );
				BMIn=TabPlayers(BMIn,(byte) 2,false,Des[2],CARDS.M1,Zac[2]+Zac[4],Tak[2]+Tak[4] );			

//button 7
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,false);
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);
			
	//доступны только заказы, которые вместе с заказом партнёра (игрок 2) не превышают 13
	ZakButtonEn[1]=Zak[2] <= 12 | Zak[2]==20;
	ZakButtonEn[2]=Zak[2] <= 11 | Zak[2]==20;
	ZakButtonEn[3]=Zak[2] <= 10 | Zak[2]==20;
	ZakButtonEn[4]=Zak[2] <= 9 | Zak[2]==20;
	ZakButtonEn[5]=Zak[2] <= 8 | Zak[2]==20;
	ZakButtonEn[6]=Zak[2] <= 7 | Zak[2]==20;
	ZakButtonEn[7]=Zak[2] <= 6 | Zak[2]==20;
	ZakButtonEn[8]=Zak[2] <= 5 | Zak[2]==20;
	ZakButtonEn[9]=Zak[2] <= 4 | Zak[2]==20;
	ZakButtonEn[10]=Zak[2] <= 3 | Zak[2]==20;
	ZakButtonEn[11]=Zak[2] <= 2 | Zak[2]==20;
	ZakButtonEn[12]=Zak[2] <= 1 | Zak[2]==20;
	ZakButtonEn[13]=Zak[2] <= 0 | Zak[2]==20;
	// The nil button is disabled only when seat 2 has already bid 0. An unbid partner (20) leaves
	// it enabled.
	ZakButtonEn[14] = Zak[2] != 0;

			SMiz= CARDS.GetStr("L_Null_",CARDS.W_L,activityDiD, Pack);
			// Buttons 1 to 13 are labelled with their bid. Button 14 carries the nil label.
			for (i=1;i<=13;i++)
			 BMIn=CARDS.DrawButton(BMIn,aBtnZ[i], bBtnZ[i], cBtnZ[i], dBtnZ[i],String.valueOf(i),"","","red", (byte) 0,ZakButtonEn[i]) ;
			BMIn=CARDS.DrawButton(BMIn,aBtnZ[14], bBtnZ[14], cBtnZ[14], dBtnZ[14],SMiz,"","","red", (byte) 0,ZakButtonEn[14]) ;
			return(BMIn);
	}//14}


//************14 Заказ игрока 4 сделан
		if((CARDS.XX==14)&(CARDS.YY==2)){//Заказ
			BMIn=CARDS.Popup(BMIn);
			for( j=1;j<=4;j++)
				BMIn=DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
			BMIn=TablizaN1(BMIn,activityDiD,Pack);			
			SS=CARDS.GetStr( "L_Vozmu_",CARDS.W_L,activityDiD, Pack)+" ";
			if(MainPl==1){
				BMIn=SayPlayersZ(BMIn,SS+Zak[1],"b", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
				}
			if(MainPl==2){
				BMIn=SayPlayersZ(BMIn,CARDS.Names[1],"y", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[2],"b", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
			}//MainPl==2}
			if(MainPl==3){
				BMIn=SayPlayersZ(BMIn,CARDS.Names[1],"y", (byte) 1, CARDS.FHod==1,CARDS.FHod==1 ,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[2],"y", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[3],"b", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack );
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack);
				}
			if(MainPl==4){
				BMIn=SayPlayersZ(BMIn,CARDS.Names[1],"y", (byte) 1, CARDS.FHod==1,CARDS.FHod==1,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[2],"y", (byte) 2, CARDS.FHod==2,CARDS.FHod==2,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,CARDS.Names[3],"y", (byte) 3, CARDS.FHod==3,CARDS.FHod==3,activityDiD, Pack);
				BMIn=SayPlayersZ(BMIn,SS+Zak[4],"b", (byte) 4, CARDS.FHod==4,CARDS.FHod==4,activityDiD, Pack );
				}//MainPl=4
			for( i=1;i<=4;i++){
				Zac[i]= Zak[i];
				if(Zac[i]==20)Zac[i]=0;
				}
				BMIn=TabPlayers(BMIn,(byte) 1,false,Des[1],CARDS.M1,Zac[1]+Zac[3],Tak[1]+Tak[3] );
				BMIn=TabPlayers(BMIn,(byte) 2,false,Des[2],CARDS.M1,Zac[2]+Zac[4],Tak[2]+Tak[4] );
				// After seat 4, bidding wraps to seat 1 unless seat 1 bid first.
				CARDS.XX=11;
				if(MainPl==1)CARDS.XX=10;			
			if(CARDS.XX==11)
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,false);
			if(CARDS.XX==10)
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,true);

			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);
			if (Zak[4] == 0)CARDS.GSound="S_PlMore";else CARDS.GSound="S_Ding_1";
			CARDS.NadoWait=2;
			if(CARDS.XX!=10)CARDS.Invalidate=true;
				return(BMIn);
		}//14}

		
//****************** 4 ход игрока 4
		if((CARDS.XX==4) & (CARDS.YY==1)){
			BMIn=CARDS.Popup(BMIn);
			for( j=1;j<=4;j++)
				BMIn=DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
			for( i=1;i<=4;i++)
				if(!CARDS.Karta_Hod[i].equals("##")){
				// Karta_Hod is indexed by play order within the trick, while ihod and jhod are
				// indexed by seat. The seat is Hod + i - 1 wrapped into 1 to 4. For example, Hod 3
				// and i 3 give 5, which maps to seat 1.
				j=(byte) (CARDS.Hod+i-1);
				if(j==5)j=1;
				if(j==6)j=2;
				if(j==7)j=3;
				BMIn=CARDS.Card_W(BMIn,CARDS.Karta_Hod[i],CARDS.ihod[j],CARDS.jhod[j]);
			}
			for( i=1;i<=4;i++){
				SP[i]="b";
				// A seat that bid 0 and has taken a trick is shown in red.
				if ((Zak[i] == 0) & (Tak[i] != 0)) SP[i] = "r";
				}
			for( i=1;i<=4;i++)
				BMIn=SayPlayersZ(BMIn,SSV+Zak[i],SP[i], (byte) i, CARDS.Hod==i,CARDS.FHod==i ,activityDiD, Pack);
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,false);
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);	
			BMIn=TablizaN1(BMIn,activityDiD,Pack);			
			if(CARDS.GLog !=0)BMIn=DrawErMan(BMIn,activityDiD ,Pack);
				for( i=1;i<=2;i++){
					BMIn=TabPlayers(BMIn,(byte) i,false,Des[i],CARDS.M1,Zak[i]+Zak[i+2], Tak[i]+Tak[i+2]);
				}
			return(BMIn);
						}

//************1-3 *** Ход компьютера ================
	if((CARDS.XX==1 || CARDS.XX==2 || CARDS.XX==3)& (CARDS.Move==false) & (CARDS.YY ==1)){
		BMIn=CARDS.Popup(BMIn);
		for( j=1;j<=4;j++)
			BMIn=DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
		for( i=1;i<=4;i++)
		if(!CARDS.Karta_Hod[i].equals("##")){
			j=(byte) (CARDS.Hod+i-1);
			if(j==5)j=1;
			if(j==6)j=2;
			if(j==7)j=3;
			BMIn=CARDS.Card_W(BMIn,CARDS.Karta_Hod[i],CARDS.ihod[j],CARDS.jhod[j]);
		}
		for( i=1;i<=4;i++){
			SP[i]="b";
			if ((Zak[i] == 0) & (Tak[i] != 0)) SP[i] = "r";
		}
		for( i=1;i<=4;i++)
			BMIn=SayPlayersZ(BMIn,SSV+Zak[i],SP[i], (byte) i, CARDS.Hod==i,CARDS.FHod==i,activityDiD, Pack);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,false);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);	
		BMIn=TablizaN1(BMIn,activityDiD,Pack);
		if(CARDS.GLog !=0)BMIn=DrawErMan(BMIn,activityDiD ,Pack);		
		for( i=1;i<=2;i++){
			BMIn=TabPlayers(BMIn,(byte) i,false,Des[i],CARDS.M1,Zak[i]+Zak[i+2], Tak[i]+Tak[i+2]);
		}
		can.drawBitmap(CARDS.BMClock, null, new Rect(CARDS.aClock[CARDS.XX],CARDS.bClock[CARDS.XX],CARDS.cClock[CARDS.XX],CARDS.dClock[CARDS.XX]), paint); 
		CARDS.YY = 2; //Hod
		CARDS.Invalidate=true;
		return(BMIn);
	}//1}
//=============================*****************2 нажата кнопка ОК после выкладывания карты.
	if( ((CARDS.XX==1 || CARDS.XX==2 || CARDS.XX==3)
			& (CARDS.Move ==false) & (CARDS.YY==2))
		||
			((CARDS.XX==4)&(CARDS.YY==2)&(CARDS.Move==false))
		){
		i=1;
		// i is the hand index of the card to play. IntHodEvr chooses it for seats 1 to 3. For seat
		// 4, Num_Click supplies the tapped card.
		if ((CARDS.XX==1) | (CARDS.XX==2) | (CARDS.XX==3)) 
					i=IntHodEvr(CARDS.XX,CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],CARDS.Bito,CARDS.Karta_Hod,CARDS.Dost_Hod,CARDS.Number_Hod,
							Zak,Tak);
		
		if(CARDS.XX==4) i=CARDS.Num_Click;
		CARDS.Karta_Hod[CARDS.Number_Hod]=CARDS.cards_i[CARDS.XX][i];	
		CARDS.Dost_Hod[CARDS.Number_Hod]=CARDS.cards_j[CARDS.XX][i];
		CARDS.Dost_HodQ[CARDS.Number_Hod]=CARDS.cards_k[CARDS.XX][i];
		// The lead suit is taken from the second character of the first card of the trick. Later
		// cards are compared against it.
		if(CARDS.Number_Hod==1)CARDS.Mast_Hod=CARDS.Karta_Hod[CARDS.Number_Hod].substring(1,2);
//Анимация полёта карты
		LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX],CARDS.Kc[CARDS.XX],CARDS.Kb[CARDS.XX],CARDS.Kol_Cards[CARDS.XX]);
		CARDS.CardFly=CARDS.Karta_Hod[CARDS.Number_Hod];;
		CARDS.x_FlyCard=LKoIm[i];CARDS.y_FlyCard=CARDS.Kb[CARDS.XX];
		CARDS.x_FlyFrom=CARDS.x_FlyCard;CARDS.y_FlyFrom=CARDS.y_FlyCard;
		CARDS.x_FlyTo=CARDS.ihod[CARDS.XX];CARDS.y_FlyTo=CARDS.jhod[CARDS.XX];	
//Удаление из набора
		CARDS.cards_i[CARDS.XX][i]="##";
		CARDS.cards_j[CARDS.XX][i]=99;
		CARDS.cards_k[CARDS.XX][i]=99;
//***************		
		Cards = CARDS.Porydok(CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],CARDS.cards_k[CARDS.XX],(byte) 0,(byte) 2,CARDS.Koz);
			for( i=1;i<=13;i++){
				CARDS.cards_i[CARDS.XX][i]=Cards.CaI[i];
				CARDS.cards_j[CARDS.XX][i]=Cards.CaJ[i];
				CARDS.cards_k[CARDS.XX][i]=Cards.CaK[i];
				CARDS.Kol_Cards[CARDS.XX]=Cards.KolC;
			}
		for( j=1;j<=4;j++)
			BMIn=DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
//выкинувший игрок не ходит - начинается анимация.
		CARDS.Move=true;
		for( i=1;i<=4;i++){
			SP[i]="b";
			if ((Zak[i] == 0) & (Tak[i] != 0)) SP[i] = "r";
		}
		for( i=1;i<=4;i++)
			BMIn=SayPlayersZ(BMIn,SSV+Zak[i],SP[i], (byte) i, CARDS.Hod==i,CARDS.FHod==i ,activityDiD, Pack);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,false);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);	
		BMIn=TablizaN1(BMIn,activityDiD,Pack);
		for( i=1;i<=2;i++){
			BMIn=TabPlayers(BMIn,(byte) i,false,Des[i],CARDS.M1,Zak[i],Tak[i]+Tak[i+2]);
		}
	}//2}
//************ 5 Закончен круг =================================
	if((CARDS.XX==5) & (CARDS.YY==0)&(CARDS.Move==false)){
		// One table card flies away per pass. YY records which trick position (1 to 4) is in
		// flight, and the loop stops after the first card still on the table.
		for( pl=1;pl<=4;pl++){
		if(CARDS.Karta_Hod[pl].equals("##")) continue; 
		CARDS.YY=pl;
		CARDS.CardFly=CARDS.Karta_Hod[pl];;
		// HodWas, the leader of the finished trick, places the cards on the table. Hod now holds
		// the winner.
		j=(byte) (CARDS.HodWas+pl-1);
			if(j==5)j=1;
			if(j==6)j=2;
			if(j==7)j=3;
		CARDS.x_FlyCard=CARDS.ihod[j];
		CARDS.y_FlyCard=CARDS.jhod[j];

		CARDS.x_FlyFrom=CARDS.x_FlyCard;CARDS.y_FlyFrom=CARDS.y_FlyCard;
		// The card flies off screen past the edge on the side of the seat that took the trick.
		if (CARDS.Hod==1){
			CARDS.x_FlyTo=-CARDS.WCard;CARDS.y_FlyTo=CARDS.Kb[1];
		}
		if (CARDS.Hod==2){
			CARDS.x_FlyTo=CARDS.Ka[2]+(CARDS.Kc[2]-CARDS.Ka[2])/2-CARDS.WCard/2;CARDS.y_FlyTo=-CARDS.HCard;
		}
		if (CARDS.Hod==3){
		CARDS.x_FlyTo=CARDS.WCard+Wi;CARDS.y_FlyTo=CARDS.Kb[3];
		}
		if (CARDS.Hod==4){
			CARDS.x_FlyTo=CARDS.ihod[4];CARDS.y_FlyTo=Hi+1;
			}
		CARDS.Karta_Hod[pl]="##";
		CARDS.Dost_Hod[pl]=99; CARDS.Dost_HodQ[pl]=99;
		break;
		}
		CARDS.Move=true;
	}
//анимация полёта карты ===================================	
	if((CARDS.XX >= 1 & CARDS.XX <= 5) & (CARDS.Move ==true)){
		BMIn=CARDS.Popup(BMIn);
		for( j=1;j<=4;j++)
			BMIn=DrawCards(BMIn,CARDS.cards_i[j],j==4,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
		for( i=1;i<=4;i++){
			SP[i]="b";
			if ((Zak[i] == 0) & (Tak[i] != 0)) SP[i] = "r";
		}
		for( i=1;i<=4;i++)
			BMIn=SayPlayersZ(BMIn,SSV+Zak[i],SP[i],  (byte) i, CARDS.Hod==i,CARDS.FHod==i,activityDiD, Pack);
		if((CARDS.XX >= 1)& (CARDS.XX <=4)){	
			// The card in flight (position Number_Hod) is skipped here, because it is drawn at its
			// moving position below.
			for( i=1;i<=4;i++)
				if((!CARDS.Karta_Hod[i].equals("##")) & (i != CARDS.Number_Hod)){
					j=(byte) (CARDS.Hod+i-1);
					if(j==5)j=1;
					if(j==6)j=2;
					if(j==7)j=3;
					BMIn=CARDS.Card_W(BMIn,CARDS.Karta_Hod[i],CARDS.ihod[j],CARDS.jhod[j]);
		}
	}
	if(CARDS.XX==5)
		for( i=1;i<=4;i++)
			if(!CARDS.Karta_Hod[i].equals("##")){
				j=(byte) (CARDS.HodWas+i-1);
				if(j==5)j=1;
				if(j==6)j=2;
				if(j==7)j=3;
				BMIn=CARDS.Card_W(BMIn,CARDS.Karta_Hod[i],CARDS.ihod[j],CARDS.jhod[j]);
			}
	
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,false);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);	
		BMIn=TablizaN1(BMIn,activityDiD,Pack);
		for( i=1;i<=2;i++){
			BMIn=TabPlayers(BMIn,(byte) i,false,Des[i],CARDS.M1,Zak[i]+Zak[i+2],Tak[i]+Tak[i+2]);
		}
//Шаг	
		for( i=1;i<=(CARDS.O_Speed-1)*10+1;i++){
			if((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) & (CARDS.x_FlyTo >= CARDS.x_FlyFrom)){
				CARDS.x_FlyCard=CARDS.x_FlyCard+1;
				CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);
			}
			if((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) & (CARDS.x_FlyTo < CARDS.x_FlyFrom)){
				CARDS.x_FlyCard=CARDS.x_FlyCard-1;
				CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);
			}
			if((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) & CARDS.y_FlyTo >= CARDS.y_FlyFrom){
				CARDS.y_FlyCard=CARDS.y_FlyCard+1;
				CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);
			}
			if((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) & CARDS.y_FlyTo < CARDS.y_FlyFrom){
				CARDS.y_FlyCard=CARDS.y_FlyCard-1;
				CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);
			}
		// Stopping exactly at the target keeps the card from overshooting, which would otherwise
		// keep the equality checks below from ever matching.
		if((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) 
			break;
	}
		BMIn=CARDS.Card_W(BMIn,CARDS.CardFly,CARDS.x_FlyCard, CARDS.y_FlyCard);
		// While the card has not landed, the frame asks for another one and returns early.
		if((CARDS.x_FlyCard != CARDS.x_FlyTo) | (CARDS.y_FlyCard != CARDS.y_FlyTo)){
			try{Thread.sleep(3);}catch(InterruptedException e){};
			CARDS.Invalidate=true;return(BMIn);
		}
		if((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)){
			CARDS.Move=false;
			if((CARDS.XX >= 1) & (CARDS.XX <=4)){
				CARDS.GSound="S_HodsDo";
				// A card off the lead suit marks its seat as void in that suit. The four suit
				// letters map to NoMast columns 1 to 4 in the order shown.
				if ((CARDS.Number_Hod != 1) & (!CARDS.Mast_Hod.equals(CARDS.Karta_Hod[CARDS.Number_Hod].substring(1,2)))){
					if(CARDS.Mast_Hod.equals("ч"))NoMast[CARDS.XX][1]=true;
					if(CARDS.Mast_Hod.equals("б"))NoMast[CARDS.XX][2]=true;
					if(CARDS.Mast_Hod.equals("к"))NoMast[CARDS.XX][3]=true;
					if(CARDS.Mast_Hod.equals("п"))NoMast[CARDS.XX][4]=true;
				}
				//первая сыгранная пика
boolean Wesl;
				Wesl=CARDS.Karta_Hod[CARDS.Number_Hod].substring(1,2).equals("п");
				// Only the first spade played in the round gets the special sound.
				if(!WasPiki & Wesl){ WasPiki=true;CARDS.GSound="S_Says40";	}
				// The turn passes to the next seat, wrapping from 4 to 1.
				CARDS.XX++;
				if(CARDS.XX==5)CARDS.XX=1;
				CARDS.YY=1;
				CARDS.Number_Hod++;
				if(CARDS.Number_Hod==5){//все четыре карты выложены - взятка
					CARDS.XX=5;CARDS.YY=0;
					// The leader is saved before Hod is replaced by the trick winner, because the
					// table layout still needs it.
					CARDS.HodWas=CARDS.Hod;
					CARDS.Hod=Who_Take(CARDS.Karta_Hod,CARDS.Dost_Hod,CARDS.Koz,CARDS.Hod,(byte) 4);
					Tak[CARDS.Hod]=(byte) (Tak[CARDS.Hod]+1);
					for( i=1;i<=4;i++){
						SP[i]="b";
						if ((Zak[i] == 0) & (Tak[i] != 0)) SP[i] = "r";
					}
					for( i=1;i<=4;i++)
						BMIn=SayPlayersZ(BMIn,SSV+Zak[i],SP[i], (byte) i, CARDS.Hod==i,CARDS.FHod==i,activityDiD, Pack);
					for( i=1;i<=2;i++){
						BMIn=TabPlayers(BMIn,(byte) i,false,Des[i],CARDS.M1,Zak[i]+Zak[i+2],Tak[i]+Tak[i+2]);
					}
					// The finished trick is stored at Bito positions (Num_h-1)*4+1 to +4. For
					// example, trick 13 fills 49 to 52.
					for( i=1;i<=4;i++)
						CARDS.Bito[(CARDS.Num_h-1)*4+i]=CARDS.Karta_Hod[i];
					CARDS.Num_h++;
					BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", (byte) 0,true);
					return(BMIn);
				}
			}
		if(CARDS.XX == 5){
			// After the fourth card has flown away (YY 4), the winner leads the next trick.
			if(CARDS.YY != 4)CARDS.YY=0;else{CARDS.XX=CARDS.Hod;CARDS.Number_Hod=1;CARDS.YY=1;}
			// When seat 4 leads, no frame is requested, so the screen waits for the user's tap.
			if(CARDS.Number_Hod==1 & CARDS.XX==4);else CARDS.Invalidate=true;
			// Num_h reaches 14 only after 13 tricks. With the table empty, the round ends.
			if(CARDS.Num_h >= 14 & CARDS.Karta_Hod[1].equals("##") & CARDS.Karta_Hod[2].equals("##") & CARDS.Karta_Hod[3].equals("##") & CARDS.Karta_Hod[4].equals("##")){
				CARDS.XX=6; CARDS.YY=1; //Конец пула
			}
		}//CARDS.XX == 5
	try{Thread.sleep(3);}catch(InterruptedException e){}; //задержка
	CARDS.Invalidate=true;
	return(BMIn);
}	
		}
//************6 Пул закончен
		if(CARDS.XX == 6 & CARDS.YY== 1){
			BMIn=CARDS.Popup(BMIn);
			for( j=1;j<=4;j++)
				BMIn=DrawCards(BMIn,CARDS.cards_i[j],true,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
			for( i=1;i<=4;i++){
				SP[i]="b";
				if ((Zak[i] == 0) & (Tak[i] != 0)) SP[i] = "r";
			}
			for( i=1;i<=4;i++)
				BMIn=SayPlayersZ(BMIn,SSV+Zak[i],SP[i], (byte) i, CARDS.Hod==i,CARDS.FHod==i ,activityDiD, Pack);
			for( i=1;i<=4;i++)
				if(!CARDS.Karta_Hod[i].equals("##") ){
					j=(byte) (CARDS.HodWas+i-1);
					if(j==5)j=1;
					if(j==6)j=2;
					if(j==7)j=3;
					BMIn=CARDS.Card_W(BMIn,CARDS.Karta_Hod[i],CARDS.ihod[j],CARDS.jhod[j]);	
			}
	BMIn=TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false),activityDiD,Pack);	

	// A team that took at least its combined bid scores bid*10, otherwise -bid*10. For example, a
	// bid of 7 scores 70 with 9 tricks and -70 with 6. Names ending in 1 are team 2+4 (Des[2]),
	// and names ending in 2 are team 1+3 (Des[1]).
	int Score11 = (Tak[2]+Tak[4]>=Zak[2]+Zak[4]) ? ((Zak[2]+Zak[4])*10) : ((Zak[2]+Zak[4])*-10);
	int Score12 = (Tak[1]+Tak[3]>=Zak[1]+Zak[3]) ? ((Zak[1]+Zak[3])*10) : ((Zak[1]+Zak[3])*-10);
	int Score21 = 0;
	int Score22 = 0;
	// A nil bid scores 100 with no tricks taken and -100 otherwise. Within each team the later
	// check assigns the final value.
	if ((Zak[1]==0) & (Tak[1]==0)) Score22 = 100;
	if ((Zak[1]==0) & (Tak[1]!=0)) Score22 = -100;
	if ((Zak[2]==0) & (Tak[2]==0)) Score21 = 100;
	if ((Zak[2]==0) & (Tak[2]!=0)) Score21 = -100;
	if ((Zak[3]==0) & (Tak[3]==0)) Score22 = 100;
	if ((Zak[3]==0) & (Tak[3]!=0)) Score22 = -100;
	if ((Zak[4]==0) & (Tak[4]==0)) Score21 = 100;
	if ((Zak[4]==0) & (Tak[4]!=0)) Score21 = -100;
	// Overtricks count as extra points and as bags. For example, a bid of 7 with 9 tricks gives 2.
	int Score31 = Tak[2]+Tak[4] > Zak[2]+Zak[4] ? Tak[2]+Tak[4]-(Zak[2]+Zak[4]) : 0 ;
	int Score32 = Tak[1]+Tak[3] > Zak[1]+Zak[3] ? Tak[1]+Tak[3]-(Zak[1]+Zak[3]) : 0 ;
	// The bag totals shown include this round's overtricks before any penalty is applied.
	int ScoreP1 = GeldP[2] + Score31;
	int ScoreP2 = GeldP[1] + Score32;
	int Score41 = Score11+Score21+Score31;
	int Score42 = Score12+Score22+Score32;
	GeldP[1]+=Score32;
	GeldP[2]+=Score31;
	// When bags reach 10, the team loses 100 and 10 bags are removed. For example, 8 bags + 3
	// gives 11, so the team scores -100 and keeps 1 bag.
	if(GeldP[2]>=10){
		Score41 = Score41-100;
		GeldP[2]= GeldP[2]-10;
		}
	if(GeldP[1]>=10){
		Score42 = Score42-100;
		GeldP[1]= GeldP[1]-10;
		}
	// The previous totals are captured before Des is updated, so the table can show old and new
	// values.
	int Score51 = Des[2];
	int Score52 = Des[1];
	Des[1] = Des[1] + Score42;
	Des[2] = Des[2] + Score41;

	int tSX,tSY,H;
	XP=Wi/2-P(120);
	YP=Hi/2-P(100);
	H=P(19);
	tSX=P(14);
	tSY=P(27);
	resID=activityDiD.getResources().getIdentifier("tabyr8", "drawable", Pack);
	BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
	can.drawBitmap(BM, null, new Rect(XP,YP,P(240)+XP,P(200)+YP), paint);

	BMIn=GAMES.MyWrite(BMIn,CARDS.GetStr("L_PikiZakaz_",CARDS.W_L,activityDiD, Pack),tSX,Color.RED,XP+P(18),0,YP+tSY+H*0,(byte) 5);
	BMIn=GAMES.MyWrite(BMIn,CARDS.GetStr("L_PikiVz_",CARDS.W_L,activityDiD, Pack),tSX,Color.RED,XP+P(18),0,YP+tSY+H*1,(byte) 5);
	BMIn=GAMES.MyWrite(BMIn,CARDS.GetStr("L_PikiScoreZak_",CARDS.W_L,activityDiD, Pack),tSX,Color.RED,XP+P(18),0,YP+tSY+H*2,(byte) 5);
	BMIn=GAMES.MyWrite(BMIn,CARDS.GetStr("L_PikiScoreNul_",CARDS.W_L,activityDiD, Pack),tSX,Color.RED,XP+P(18),0,YP+tSY+H*3,(byte) 5);
	BMIn=GAMES.MyWrite(BMIn,CARDS.GetStr("L_PikiPer_",CARDS.W_L,activityDiD, Pack),tSX,Color.RED,XP+P(18),0,YP+tSY+H*4,(byte) 5);
	BMIn=GAMES.MyWrite(BMIn,CARDS.GetStr("L_PikiPerAll_",CARDS.W_L,activityDiD, Pack),tSX,Color.RED,XP+P(18),0,YP+tSY+H*5,(byte) 5);
	BMIn=GAMES.MyWrite(BMIn,CARDS.GetStr("L_PikiScoreRnd_",CARDS.W_L,activityDiD, Pack),tSX,Color.RED,XP+P(18),0,YP+tSY+H*6,(byte) 5);
	BMIn=GAMES.MyWrite(BMIn,CARDS.GetStr("L_PikiScoreOld_",CARDS.W_L,activityDiD, Pack),tSX,Color.RED,XP+P(18),0,YP+tSY+H*7,(byte) 5);
	BMIn=GAMES.MyWrite(BMIn,CARDS.GetStr("L_PikiScoreNew_",CARDS.W_L,activityDiD, Pack),tSX,Color.WHITE,XP+P(18),0,YP+tSY+H*8,(byte) 5);
// значения
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Zak[2]+Zak[4]),tSX,Color.RED,0,P(240)+XP-P(18),YP+tSY+H*0,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Zak[1]+Zak[3]),tSX,Color.RED,0,P(240)+XP-P(65),YP+tSY+H*0,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Tak[2]+Tak[4]),tSX,Color.RED,0,P(240)+XP-P(18),YP+tSY+H*1,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Tak[1]+Tak[3]),tSX,Color.RED,0,P(240)+XP-P(65),YP+tSY+H*1,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score11),tSX,Color.RED,0,P(240)+XP-P(18),YP+tSY+H*2,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score12),tSX,Color.RED,0,P(240)+XP-P(65),YP+tSY+H*2,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score21),tSX,Color.RED,0,P(240)+XP-P(18),YP+tSY+H*3,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score22),tSX,Color.RED,0,P(240)+XP-P(65),YP+tSY+H*3,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score31),tSX,Color.RED,0,P(240)+XP-P(18),YP+tSY+H*4,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score32),tSX,Color.RED,0,P(240)+XP-P(65),YP+tSY+H*4,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(ScoreP1),tSX,Color.RED,0,P(240)+XP-P(18),YP+tSY+H*5,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(ScoreP2),tSX,Color.RED,0,P(240)+XP-P(65),YP+tSY+H*5,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score41),tSX,Color.RED,0,P(240)+XP-P(18),YP+tSY+H*6,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score42),tSX,Color.RED,0,P(240)+XP-P(65),YP+tSY+H*6,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score51),tSX,Color.RED,0,P(240)+XP-P(18),YP+tSY+H*7,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Score52),tSX,Color.RED,0,P(240)+XP-P(65),YP+tSY+H*7,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Des[2]),tSX,Color.WHITE,0,P(240)+XP-P(18),YP+tSY+H*8,(byte) 6);
	BMIn=GAMES.MyWrite(BMIn,String.valueOf(Des[1]),tSX,Color.WHITE,0,P(240)+XP-P(65),YP+tSY+H*8,(byte) 6);

	for( i=1;i<=2;i++){
		BMIn=TabPlayers(BMIn,(byte) i,false,Des[i],CARDS.M1,Zak[i]+Zak[i+2], Tak[i]+Tak[i+2]);
	}
	
	if (O_ShowEnd){
		for( j=1;j<=4;j++)
			BMIn=DrawCards(BMIn,cards_S[j],true,true, j,(byte) 13);
	}
	
	if (Score41-Score42>0) CARDS.GSound="S_KoGutX";
	if (Score41-Score42<0) CARDS.GSound="S_KoBadX";

	boolean Konez;
		// The game ends when either team's total reaches 500 or drops to -200.
		Konez = (Des[1]>=500) | (Des[2]>=500) | (Des[1]<=-200) | (Des[2]<=-200);

		if (!Konez) {
			// XX 6 with YY 2 leaves the next round to the button handler.
			CARDS.XX=6;CARDS.YY=2; //Новый пул
			S= CARDS.GetStr( "L_NextBullet_",CARDS.W_L,activityDiD, Pack);
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,S,"","","red", (byte) 0,true);
		}
		if (Konez) {
			CARDS.XX=7;CARDS.YY=1; //Конец кона
			// Res is positive when team 2+4, the team of seat 4, finished ahead.
			CARDS.Res=Des[2]-Des[1];
		 	String SSS= CARDS.GetStr( "L_ItogKona_",CARDS.W_L,activityDiD, Pack);		 	
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,SSS,"","","red", (byte) 0,true);
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,false);
		}
	return(BMIn);
	}
	
//************7 Итог кона
	if (	(CARDS.XX==7)&(CARDS.YY==1)){
		BMIn=CARDS.Popup(BMIn);
		for( j=1;j<=4;j++)
			BMIn=DrawCards(BMIn,CARDS.cards_i[j],true,CARDS.TestOpenX, j,CARDS.Kol_Cards[j]);
		for( i=1;i<=4;i++){
			SP[i]="b";
			if ((Zak[i] == 0) & (Tak[i] != 0)) SP[i] = "r";
		}
		for( i=1;i<=4;i++)
			BMIn=SayPlayersZ(BMIn,SSV+Zak[i],SP[i], (byte) i, CARDS.Hod==i,CARDS.FHod==i,activityDiD, Pack);
		for( i=1;i<=4;i++)
			if(!CARDS.Karta_Hod[i].equals("##") ){ 
				j=(byte) (CARDS.HodWas+i-1);
				if(j==5)j=1;
				if(j==6)j=2;
				if(j==7)j=3;
				BMIn=CARDS.Card_W(BMIn,CARDS.Karta_Hod[i],CARDS.ihod[j],CARDS.jhod[j]);	
			}
		BMIn=TablizaN1(BMIn,activityDiD,Pack);
		for( i=1;i<=2;i++){
			BMIn=TabPlayers(BMIn,(byte) i,false,Des[i],CARDS.M1,Zak[i]+Zak[i+2], Tak[i]+Tak[i+2]);
		}
		
		if (O_ShowEnd){
			for( j=1;j<=4;j++)
				BMIn=DrawCards(BMIn,cards_S[j],true,true, j,(byte) 13);
			}
	//===============================
			BM=BitmapFactory.decodeResource(activityDiD.getResources(), activityDiD.getResources().getIdentifier("ramkax", "drawable", Pack));
			can.drawBitmap(BM, null, new Rect(Wi/2-P(128),Hi/2-P(83),Wi/2+P(128),Hi/2+P(83)), paint);
	
			BMIn=GAMES.MyWrite3D(BMIn,CARDS.GetStr( "L_Resul_",CARDS.W_L,activityDiD, Pack),P(30),Color.BLUE,0,Wi,Hi/2-P(20),(byte) 4);
			BMIn=GAMES.MyWrite3D(BMIn,String.valueOf(CARDS.Res),P(30),Color.RED,0,Wi,Hi/2+P(30),(byte) 4);
	
		// YY 2 makes this summary a single frame. The next step is left to the button handlers.
		CARDS.XX=7;CARDS.YY=2; //Новый кон
		String SSS= CARDS.GetStr( "L_ItogKona_",CARDS.W_L,activityDiD, Pack);		 	
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,SSS,"","","red", (byte) 0,false);

		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", (byte) 0,true);
		
		if (CARDS.Res > 0) CARDS.GSound="S_KoGood";
		if (CARDS.Res < 0) CARDS.GSound="S_KoBads";
	return(BMIn);
	}
	
	// States not handled above, such as XX 10 while waiting for Ok, return the bitmap without
	// drawing anything.
	return(BMIn);
}
}
