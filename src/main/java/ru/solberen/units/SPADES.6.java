package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Static helpers that choose a card to play. State is kept in static fields, so every caller
 * shares it.
 */
public class SPADES {
	/**
	 * The column follows the MH mapping in IntHodEvr: ч=1, б=2, к=3, п=4. The row is the seat
	 * 1..4, so the array needs at least 5 by 5.
	 */
	public static boolean [][] NoMast; // [игрок][масть]: у игрока нет этой масти
	/**
	 * In IntHodEvr this is one of the conditions for leading the top trump.
	 */
	public static boolean WasPiki;

	/**
	 * Chooses the card for player Wh and returns its index in CaI, from 1 to 13. Slot 0 of every
	 * array here is never read. The blocks below are not exclusive: each block whose condition
	 * holds resets Result to 1 and overwrites what an earlier block chose, so the last matching
	 * block wins and reordering the blocks changes play. Inside a block the rules also overwrite
	 * each other, and if none of them matches, Result stays 1. Card strings carry the suit letter
	 * at index 1, so each one needs at least two characters.
	 */
	public static final byte IntHodEvr(
			byte Wh,						// номер игрока, который ходит
			String[] CaI,					// карты игрока
			byte[] CaJ,						// достоинства карт игрока
			String[] LBito, 				// вышедшие карты
			String[] LHod,					// карты текущего хода
			byte[] LHodJ,					// достоинства карт текущего хода
			byte NH,						// номер хода во взятке
			byte[] Zk,						// заказы игроков
			byte[] Vz){						// взятки игроков
		byte Result=1;						// возвращаемый результат (номер карты)
		// w2, w3 and w4 are the seats after Wh in the order 1-2-3-4-1. Wh is paired with w3, and
		// w2 with w4, in the sums below. Example: Wh=3 gives w2=4, w3=1, w4=2. A Wh outside 1..4
		// leaves all three at 1.
		byte w2=1,w3=1,w4=1;
		// Sized 14 so that slots 1..13 match CaI. CaI and CaJ must therefore have at least 14
		// entries.
		String[] CaII = new String[14];	// копия карт для перебора пик
		byte[] CaJJ   = new byte[14];
		// Every block appends its tag, such as "2max0010-", and every rule that fires appends its
		// own tag. A trace like "1max0000-1-3" therefore shows the path taken.
		CARDS.Test="";
		if (Wh==1) {
			w2=2;w3=3;w4=4;
		}
		if (Wh==2) {
			w2=3;w3=4;w4=1;
		}
		if (Wh==3) {
			w2=4;w3=1;w4=2;
		}
		if (Wh==4) {
			w2=1;w3=2;w4=3;
		}
		// The spade loop below blanks cards, so it works on the copies and leaves the caller's
		// arrays as passed.
		for (int ii=1;ii<=13;ii++) CaII[ii]=CaI [ii];
		for (int ii=1;ii<=13;ii++) CaJJ[ii]=CaJ [ii];
		byte q=0;
		// NadoMax starts true, and the checks below can only clear it.
		boolean NadoMax=true;
		// обе пары уже набрали заказ
		if ((Vz[Wh]+Vz[w3]>=Zk[Wh]+Zk[w3])&(Vz[w2]+Vz[w4]>=Zk[w2]+Zk[w4])) {NadoMax=false;}

		// NadoMax also drops when the own pair needs exactly one more trick, the other pair
		// already has its bid, and IsMaxInMast holds for the hand's spades. Example: bids 4+3 with
		// tricks 4+2 leave the pair one short.
		if ((Vz[Wh]+Vz[w3]==Zk[Wh]+Zk[w3]-1)&(Vz[w2]+Vz[w4]>=Zk[w2]+Zk[w4])&(IsMaxInMast(CaI, "п", LBito))) {
			NadoMax=false;
		}
		//---------------------- старшие пики
		for (int ii=2;ii<=6;ii++) {
			if (Is_Mast(13, CaII,"п")) {
				q=FindMaxDostMast(CaII, CaJJ,"п");
				CaII[q]="##";
				// The slot no longer carries the letter п, so the next pass looks for the
				// following spade.
				CaJJ[q]=(byte)99;
				if ((Vz[Wh]+Vz[w3]==Zk[Wh]+Zk[w3]- ii)&(Vz[w2]+Vz[w4]>=Zk[w2]+Zk[w4])&(IsMaxInMast(CaII,"п",LBito))) {
					NadoMax=false;
				}
			}
		}

		// MizN is set when the player who plays N-th in this trick has bid 0 and taken no trick
		// yet. The rows map seats to trick positions. For Wh=1 at NH=2, seat 4 led, so Zk[4] sets
		// Miz1 and Zk[1] sets Miz2. In any block for move NH, the flag whose index equals NH
		// therefore concerns Wh itself.
		boolean Miz0=false,Miz1=false,Miz2=false,Miz3=false,Miz4=false;
		if ((Wh==1)&(NH==1)&(Zk[1]==0)&(Vz[1]==0)) Miz1=true;
		if ((Wh==1)&(NH==1)&(Zk[2]==0)&(Vz[2]==0)) Miz2=true;
		if ((Wh==1)&(NH==1)&(Zk[3]==0)&(Vz[3]==0)) Miz3=true;
		if ((Wh==1)&(NH==1)&(Zk[4]==0)&(Vz[4]==0)) Miz4=true;
		if ((Wh==1)&(NH==2)&(Zk[1]==0)&(Vz[1]==0)) Miz2=true;
		if ((Wh==1)&(NH==2)&(Zk[2]==0)&(Vz[2]==0)) Miz3=true;
		if ((Wh==1)&(NH==2)&(Zk[3]==0)&(Vz[3]==0)) Miz4=true;
		if ((Wh==1)&(NH==2)&(Zk[4]==0)&(Vz[4]==0)) Miz1=true;
		if ((Wh==1)&(NH==3)&(Zk[1]==0)&(Vz[1]==0)) Miz3=true;
		if ((Wh==1)&(NH==3)&(Zk[2]==0)&(Vz[2]==0)) Miz4=true;
		if ((Wh==1)&(NH==3)&(Zk[3]==0)&(Vz[3]==0)) Miz1=true;
		if ((Wh==1)&(NH==3)&(Zk[4]==0)&(Vz[4]==0)) Miz2=true;
		if ((Wh==1)&(NH==4)&(Zk[1]==0)&(Vz[1]==0)) Miz4=true;
		if ((Wh==1)&(NH==4)&(Zk[2]==0)&(Vz[2]==0)) Miz1=true;
		if ((Wh==1)&(NH==4)&(Zk[3]==0)&(Vz[3]==0)) Miz2=true;
		if ((Wh==1)&(NH==4)&(Zk[4]==0)&(Vz[4]==0)) Miz3=true;

		if ((Wh==2)&(NH==1)&(Zk[1]==0)&(Vz[1]==0)) Miz4=true;
		if ((Wh==2)&(NH==1)&(Zk[2]==0)&(Vz[2]==0)) Miz1=true;
		if ((Wh==2)&(NH==1)&(Zk[3]==0)&(Vz[3]==0)) Miz2=true;
		if ((Wh==2)&(NH==1)&(Zk[4]==0)&(Vz[4]==0)) Miz3=true;
		if ((Wh==2)&(NH==2)&(Zk[1]==0)&(Vz[1]==0)) Miz1=true;
		if ((Wh==2)&(NH==2)&(Zk[2]==0)&(Vz[2]==0)) Miz2=true;
		if ((Wh==2)&(NH==2)&(Zk[3]==0)&(Vz[3]==0)) Miz3=true;
		if ((Wh==2)&(NH==2)&(Zk[4]==0)&(Vz[4]==0)) Miz4=true;
		if ((Wh==2)&(NH==3)&(Zk[1]==0)&(Vz[1]==0)) Miz2=true;
		if ((Wh==2)&(NH==3)&(Zk[2]==0)&(Vz[2]==0)) Miz3=true;
		if ((Wh==2)&(NH==3)&(Zk[3]==0)&(Vz[3]==0)) Miz4=true;
		if ((Wh==2)&(NH==3)&(Zk[4]==0)&(Vz[4]==0)) Miz1=true;
		if ((Wh==2)&(NH==4)&(Zk[1]==0)&(Vz[1]==0)) Miz3=true;
		if ((Wh==2)&(NH==4)&(Zk[2]==0)&(Vz[2]==0)) Miz4=true;
		if ((Wh==2)&(NH==4)&(Zk[3]==0)&(Vz[3]==0)) Miz1=true;
		if ((Wh==2)&(NH==4)&(Zk[4]==0)&(Vz[4]==0)) Miz2=true;

		if ((Wh==3)&(NH==1)&(Zk[1]==0)&(Vz[1]==0)) Miz3=true;
		if ((Wh==3)&(NH==1)&(Zk[2]==0)&(Vz[2]==0)) Miz4=true;
		if ((Wh==3)&(NH==1)&(Zk[3]==0)&(Vz[3]==0)) Miz1=true;
		if ((Wh==3)&(NH==1)&(Zk[4]==0)&(Vz[4]==0)) Miz2=true;
		if ((Wh==3)&(NH==2)&(Zk[1]==0)&(Vz[1]==0)) Miz4=true;
		if ((Wh==3)&(NH==2)&(Zk[2]==0)&(Vz[2]==0)) Miz1=true;
		if ((Wh==3)&(NH==2)&(Zk[3]==0)&(Vz[3]==0)) Miz2=true;
		if ((Wh==3)&(NH==2)&(Zk[4]==0)&(Vz[4]==0)) Miz3=true;
		if ((Wh==3)&(NH==3)&(Zk[1]==0)&(Vz[1]==0)) Miz1=true;
		if ((Wh==3)&(NH==3)&(Zk[2]==0)&(Vz[2]==0)) Miz2=true;
		if ((Wh==3)&(NH==3)&(Zk[3]==0)&(Vz[3]==0)) Miz3=true;
		if ((Wh==3)&(NH==3)&(Zk[4]==0)&(Vz[4]==0)) Miz4=true;
		if ((Wh==3)&(NH==4)&(Zk[1]==0)&(Vz[1]==0)) Miz2=true;
		if ((Wh==3)&(NH==4)&(Zk[2]==0)&(Vz[2]==0)) Miz3=true;
		if ((Wh==3)&(NH==4)&(Zk[3]==0)&(Vz[3]==0)) Miz4=true;
		if ((Wh==3)&(NH==4)&(Zk[4]==0)&(Vz[4]==0)) Miz1=true;

		// Several flags can hold at once. Every block whose flag is set then runs in turn, and the
		// later block's choice stands.
		Miz0=Miz1|Miz2|Miz3|Miz4;
		boolean CanNedobor=false;
		// Example: with 5 cards left, pair tricks 3+1=4 and bids 5+4=9, the sum 5+4=9 equals the
		// bid and CanNedobor is true. With 6 cards left the sum equals bid+1 and it is still true;
		// with 7 it is false.
		if ((CARDS.Kol_Cards[Wh]+Vz[Wh]+Vz[w3]==Zk[Wh]+Zk[w3])|
				(CARDS.Kol_Cards[Wh]+Vz[Wh]+Vz[w3]==Zk[Wh]+Zk[w3]+1)) {
			CanNedobor=true;
		}  //Если возможен недобор

//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 1-ДЫ MAX $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$
		if (((!Miz0) | (Miz3) | (CanNedobor))&(((NH==1)&(NadoMax)))){
			Result=1;
			CARDS.Test=CARDS.Test+"1max0000-";
			boolean B1=true;
			// Leading the top trump needs WasPiki, and needs w2 or w4 not to be marked void in
			// NoMast column 4, which is the п column in the MH numbering.
			if (((!NoMast[w2][4]) | (!NoMast[w4][4]))&(B1)&(WasPiki)&(IsMaxInMast(CaI, CARDS.Koz, LBito))){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMaxDostMast (CaI,CaJ,CARDS.Koz); B1=false;
			}
			if ((IsMaxInMast(CaI, "ч", LBito))&(B1)){
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMaxDostMast (CaI,CaJ,"ч");B1=false;
			}
			if ((IsMaxInMast(CaI, "б", LBito))&(B1)){
				CARDS.Test=CARDS.Test+"1-3";
				Result=FindMaxDostMast (CaI,CaJ,"б");B1=false;
			}
			if ((IsMaxInMast(CaI, "к", LBito))&(B1)){
				CARDS.Test=CARDS.Test+"1-4";
				Result=FindMaxDostMast (CaI,CaJ,"к");B1=false;
			}
			if ((B1)&(Miz3))    {CARDS.Test=CARDS.Test+"1-5";Result=FindBig (CaI,CaJ,(CARDS.Koz)); B1=false;}
			if (B1)    			{CARDS.Test=CARDS.Test+"1-6";Result=FindSmall (CaI,CaJ,(CARDS.Koz));}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 1-ДЫ MIN $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$

		if (
				(((!CanNedobor)&((Miz0)&(!Miz3))) |(!NadoMax) )&((NH==1))){
			Result=1;
			CARDS.Test=CARDS.Test+"1min0000-";
			boolean B1=true;
			// B1 is always true here, so a lead in this block is always FindSmall with the trump
			// suit passed.
			if (B1){CARDS.Test=CARDS.Test+"1-5";Result=FindSmall(CaI, CaJ, CARDS.Koz);}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 2-ДА MAX $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$
		if ((!Miz0)&((NH==2)&(NadoMax))){
			Result=1;
			CARDS.Test=CARDS.Test+"2max0000-";
			// The led suit is read from LHod[1].substring(1,2) and compared by worth with
			// LHodJ[1]. Both worth tests are strict, so they never both fire.
			if ((MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"1-3";
				Result=FindMinDostMast (CaI,CaJ,CARDS.Koz);
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"1-4";
				Result=FindSmall (CaI,CaJ,(CARDS.Koz));
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 2-ДА MAX 1000
		if (((NH==2)&(NadoMax)&(Miz1))){
			Result=1;
			CARDS.Test=CARDS.Test+"2max1000-";
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"1-3";
				Result=FindMinDostMast (CaI,CaJ,CARDS.Koz);
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"1-4";
				Result=FindSmall (CaI,CaJ,(CARDS.Koz));
			}
		}

		// MH turns the led suit letter into the NoMast column: ч=1, б=2, к=3, п=4, and any other
		// letter leaves 1. The rules then depend on whether seat w3 is marked void in that suit.
		// If not void: the lowest card of the suit, or FindSmall. If void: the top of the suit,
		// else the lowest trump, else FindSmall.
		if (((NH==2)&(NadoMax)&(Miz3))) {
			Result=1;
			CARDS.Test=CARDS.Test+"2max0010-";
			byte MH=1;
			if (LHod[1].substring(1,2).equals("ч")) MH=1;
			if (LHod[1].substring(1,2).equals("б")) MH=2;
			if (LHod[1].substring(1,2).equals("к")) MH=3;
			if (LHod[1].substring(1,2).equals("п")) MH=4;

			if ((!NoMast[w3][MH])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))) {
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(NoMast[w3][MH])){
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!NoMast[w3][MH])){
				CARDS.Test=CARDS.Test+"2-1";
				Result=FindSmall(CaI,CaJ, CARDS.Koz);
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(NoMast[w3][MH])&(Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"2-2";
				Result=FindMinDostMast (CaI, CaJ,(CARDS.Koz));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(NoMast[w3][MH])&(!Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"2-3";
				Result=FindSmall (CaI,CaJ,(CARDS.Koz));
			}

		}
		// Same MH mapping, keyed on seat w4. Holding the led suit always plays its top card. When
		// void, the lowest trump is played if w4 is not marked void, the top trump if it is, and
		// FindSmall without trumps.
		if (((NH==2)&(NadoMax)&(Miz4))) {
			Result=1;
			CARDS.Test=CARDS.Test+"2max0001-";
			byte MH=1;
			if (LHod[1].substring(1,2).equals("ч")) MH=1;
			if (LHod[1].substring(1,2).equals("б")) MH=2;
			if (LHod[1].substring(1,2).equals("к")) MH=3;
			if (LHod[1].substring(1,2).equals("п")) MH=4;

			if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!NoMast[w4][MH])&(Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"2-1";
				Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!NoMast[w4][MH])&(!Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"2-2";
				Result=FindSmall (CaI,CaJ,(CARDS.Koz));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(NoMast[w4][MH])&(Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"2-3";
				Result=FindMaxDostMast (CaI,CaJ,(CARDS.Koz));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(NoMast[w4][MH])&(!Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"2-4";
				Result=FindSmall (CaI,CaJ,(CARDS.Koz));
			}
		}

		// Position 2 is Wh itself. When a card under the lead exists, FindMaxDostMastX is called
		// with LHodJ[1] as the bound; otherwise the lowest card is played. When void and holding
		// trumps plus another suit, FindBig is used with the trump suit passed. Holding only
		// trumps plays the lowest trump.
		if (((NH==2)&(NadoMax)&(Miz2))){
			Result=1;
			CARDS.Test=CARDS.Test+"2max0100-";
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
			}
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
					((Is_Mast(13, CaI,"ч"))|(Is_Mast(13, CaI,"б"))|(Is_Mast(13, CaI,"к")))){
				CARDS.Test=CARDS.Test+"1-31";
				Result=FindBig (CaI, CaJ,(CARDS.Koz));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
					(!Is_Mast(13, CaI,"ч"))&(!Is_Mast(13, CaI,"б"))&(!Is_Mast(13, CaI,"к"))){
				CARDS.Test=CARDS.Test+"1-31";
				Result=FindMinDostMast (CaI, CaJ,(CARDS.Koz));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"1-4";
				Result=FindBig (CaI,CaJ,(CARDS.Koz));
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 2-ДА MIN $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$
		if (((!Miz0)&((NH==2)&(!NadoMax)))){
			Result=1;
			CARDS.Test=CARDS.Test+"2min0000-";
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
			}
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-3";
				Result=FindBig (CaI,CaJ,(CARDS.Koz));
			}
		}

		// Same rules as the 2min0000 block; only the trace tag differs.
		if ((!NadoMax)&((NH==2))&(Miz1)){
			Result=1;
			CARDS.Test=CARDS.Test+"2min1000-";
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
			}
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-3";
				Result=FindBig (CaI,CaJ,(CARDS.Koz));
			}
		}

		// Same rules as the 2min0000 block; only the trace tag differs.
		if ((!NadoMax)&((NH==2))&(Miz2)){
			Result=1;
			CARDS.Test=CARDS.Test+"2min0100-";
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
			}
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-3";
				Result=FindBig (CaI,CaJ,(CARDS.Koz));
			}

		}

		// Same rules as the 2min0000 block; only the trace tag differs.
		if ((!NadoMax)&((NH==2))&(Miz3)){
			Result=1;
			CARDS.Test=CARDS.Test+"2min0010-";
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
			}
			if ((MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"1-3";
				Result=FindBig (CaI,CaJ,(CARDS.Koz));
			}
		}

		// When w4 is not marked void in the led suit, FindMaxDostMastX bounded by LHodJ[1] is used
		// even if every held card is above the lead. When w4 is marked void, the choice depends on
		// whether a lower card exists. Void in the led suit: the top trump, else FindBig.
		if ((!NadoMax)&((NH==2))&(Miz4)){
			Result=1;
			CARDS.Test=CARDS.Test+"2min0001-";
			byte MH=1;
			if (LHod[1].substring(1,2).equals("ч")) MH=1;
			if (LHod[1].substring(1,2).equals("б")) MH=2;
			if (LHod[1].substring(1,2).equals("к")) MH=3;
			if (LHod[1].substring(1,2).equals("п")) MH=4;
			if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!NoMast[w4][MH])){
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
			}
			if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(NoMast[w4][MH])&(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])) {
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
			}
			if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(NoMast[w4][MH])&(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])){
				CARDS.Test=CARDS.Test+"1-3";
				Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"1-4";
				Result=FindMaxDostMast (CaI,CaJ,(CARDS.Koz));
			}
			if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))){
				CARDS.Test=CARDS.Test+"1-5";
				Result=FindBig (CaI,CaJ,(CARDS.Koz));
			}

		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MAX $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$
		// k: чья карта сейчас берёт взятку
		if (((!Miz0)&((NH==3))&(NadoMax))){
			Result=1;
			CARDS.Test=CARDS.Test+"3max0000-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])){
					// Beats the lead with the top card only when that card is at least 4 worth
					// above it; closer margins fall to the lowest card in the next rule. Example:
					// lead worth 9 and top 13 give a margin of 4, so the top is played; a top of
					// 12 gives 3, so the lowest is played. The abs equals the plain difference
					// here, since this runs only when the top is above the lead.
					if ((Math.abs(LHodJ[1]-MaxDostMast(CaI, CaJ,LHod[1].substring(1,2)))>=4)){
						CARDS.Test=CARDS.Test+"1-11";
						Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
					}
				}

				// Fires when the top is below the lead or at most 3 above it. For a held,
				// non-trump led suit, exactly one of this rule and the one above applies.
				if (((MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])|
						((Math.abs(LHodJ[1]-MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))))<=3))&
						(Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-12";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				// When trump was led, the lowest trump follows regardless of worth.
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(LHod[1].substring(1,2).equals(CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-3";
					Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-4";
					Result=FindSmall(CaI,CaJ, CARDS.Koz);
				}
			}

			// второй перебил в масть
			if ((k==2)&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))) {
				// A top card over the second card is played; below it, the lowest. When the led
				// suit is trump and the top card beats the second card, FindMinDostMastX is called
				// with LHodJ[2] as the bound.
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(LHod[1].substring(1,2).equals(CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])){
					CARDS.Test=CARDS.Test+"2-3";
					Result=FindMinDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[2]);
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(LHod[1].substring(1,2).equals(CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-4";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-5";
					Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-6";
					Result=FindSmall (CaI, CaJ,(CARDS.Koz));
				}
			}
			// второй перебил козырем
			if ((k==2)&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
					(LHod[2].substring(1,2).equals(CARDS.Koz))) {
				// Holding the led suit, its lowest card follows, since no card of that suit beats
				// the trump. When void: overtrump via FindMinDostMastX bounded by LHodJ[2] if the
				// top trump is higher, else FindSmall.
				if (Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-7";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))>LHodJ[2])){
					CARDS.Test=CARDS.Test+"2-8";
					Result=FindMinDostMastX (CaI,CaJ,(CARDS.Koz),LHodJ[2]);
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-8";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-9";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MAX 1000
		if (((NH==3)&(NadoMax)&(Miz1))){
			Result=1;
			CARDS.Test=CARDS.Test+"3max1000-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MaxDostMast(CaI, CaJ, LHod[1].substring(1,2))>LHodJ[1])){
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])){
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-3";
					Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-4";
					Result=FindSmall(CaI,CaJ, CARDS.Koz);
				}
			}

			if ((k==2)&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))) {
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(LHod[1].substring(1,2).equals(CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])){
					CARDS.Test=CARDS.Test+"2-3";
					Result=FindMinDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[2]);
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(LHod[1].substring(1,2).equals(CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-4";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-5";
					Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-6";
					Result=FindSmall (CaI, CaJ,(CARDS.Koz));
				}
			}
			if ((k==2)&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
					(LHod[2].substring(1,2).equals(CARDS.Koz))) {
				if (Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-7";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))>LHodJ[2])){
					CARDS.Test=CARDS.Test+"2-8";
					Result=FindMinDostMastX (CaI,CaJ,(CARDS.Koz),LHodJ[2]);
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-8";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-9";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MAX 0100
		if ((NadoMax)&((NH==3))&(Miz2)){
			Result=1;
			CARDS.Test=CARDS.Test+"3max0100-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])){
					if ((Math.abs(LHodJ[1]-MaxDostMast(CaI, CaJ,LHod[1].substring(1,2)))>=4)){
						CARDS.Test=CARDS.Test+"1-11";
						Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
					}
				}

				if (((MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])|
						((Math.abs(LHodJ[1]-MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))))<=3))&
						(Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-12";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(LHod[1].substring(1,2).equals(CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-3";
					Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-4";
					Result=FindSmall(CaI,CaJ, CARDS.Koz);
				}
			}

			if ((k==2)&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))) {
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));

				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"2-5";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));

				}
			}
			if ((k==2)&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
					(LHod[2].substring(1,2).equals(CARDS.Koz))) {
				if (Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-7";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-8";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MAX 0001
		if ((NH==3)&(NadoMax)&(Miz4)){
			Result=1;
			CARDS.Test=CARDS.Test+"3max0001-";
			WhoVz(LHod, LHodJ, CARDS.Koz);
			if (Is_Mast(13, CaI,LHod[1].substring(1,2))) {
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
			}

			if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindSmall (CaI,CaJ,CARDS.Koz);
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MAX 0010
		if ((NadoMax)&((NH==3))&(Miz3)){
			Result=1;
			CARDS.Test=CARDS.Test+"3max0010-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])) {
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])) {
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"1-3";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==2)&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))) {
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[2]);

				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"2-5";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==2)&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
					(LHod[2].substring(1,2).equals(CARDS.Koz))) {
				if (Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-7";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));

				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"2-8";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MinDostMast(CaI, CaJ,(CARDS.Koz))<LHodJ[2])){
					// Void in the led suit after a ruff: a trump under the ruffing trump goes via
					// FindMaxDostMastX. If every trump is above it, FindBig.
					CARDS.Test=CARDS.Test+"2-9";
					Result=FindMaxDostMastX (CaI,CaJ,(CARDS.Koz),LHodJ[2]);
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MinDostMast(CaI, CaJ,(CARDS.Koz))>LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-10";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MIN 0000
		if (((!Miz0)&((NH==3))&(!NadoMax))){
			Result=1;
			CARDS.Test=CARDS.Test+"3min0000-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!LHod[1].substring(1,2).equals(CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));

				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(LHod[1].substring(1,2).equals(CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"1-3";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}

			if ((k==2)&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))) {
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[2]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(LHod[1].substring(1,2).equals(CARDS.Koz))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-3";
					Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[2]);
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(LHod[1].substring(1,2).equals(CARDS.Koz))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-4";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"2-5";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==2)&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
					(LHod[2].substring(1,2).equals(CARDS.Koz))) {
				if (Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-7";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-8";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MIN 1000
		if ((!NadoMax)&((NH==3))&(Miz1)){
			Result=1;
			CARDS.Test=CARDS.Test+"3min1000-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==1){

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMinDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])&
						(!LHod[1].substring(1,2).equals(CARDS.Koz))) {
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-3";
					Result=FindMaxDostMast (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(!Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"1-4";
					Result=FindBig (CaI, CaJ, CARDS.Koz);
				}

			}

			if ((k==2)&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))) {
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[2]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"2-5";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==2)&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
					(LHod[2].substring(1,2).equals(CARDS.Koz))) {
				if (Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-7";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-8";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MIN 0100
		if ((!NadoMax)&((NH==3))&(Miz2)){
			Result=1;
			CARDS.Test=CARDS.Test+"3min0100-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])) {
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])) {
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"1-3";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}


			if ((k==2)&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))) {
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[2]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"2-5";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
			// After a ruff by position 2, the top of the led suit is played, since it cannot win.
			if ((k==2)&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
					(LHod[2].substring(1,2).equals(CARDS.Koz))&(Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"2-7";
				Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
			}
			if ((k==2)&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
					(LHod[2].substring(1,2).equals(CARDS.Koz))&
					(!Is_Mast(13, CaI,LHod[1].substring(1,2)))){
				CARDS.Test=CARDS.Test+"2-8";
				Result=FindBig (CaI,CaJ,(CARDS.Koz));
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MIN 0010
		if (((!NadoMax)&((NH==3))&(Miz3))){
			Result=1;
			CARDS.Test=CARDS.Test+"3min0010-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])) {
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])) {
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"1-3";
					Result=FindBig (CaI,CaJ,CARDS.Koz);
				}
			}

			if ((k==2)&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))) {

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMaxDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[2]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])) {
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"2-5";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==2)&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
					(LHod[2].substring(1,2).equals(CARDS.Koz))) {
				if (Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-7";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
					CARDS.Test=CARDS.Test+"2-8";
					Result=FindBig(CaI, CaJ, CARDS.Koz);
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 3-ДА MIN 0001
		if ((!NadoMax)&((NH==3))&(Miz4)){
			Result=1;
			CARDS.Test=CARDS.Test+"3min0001-";
			WhoVz(LHod, LHodJ, CARDS.Koz);
			if (Is_Mast(13, CaI,LHod[1].substring(1,2))) {
				CARDS.Test=CARDS.Test+"1-1";
				Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
			}

			if (!Is_Mast(13, CaI,LHod[1].substring(1,2))) {
				CARDS.Test=CARDS.Test+"1-2";
				Result=FindBig (CaI,CaJ,CARDS.Koz);
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 4-ТЫЙ MAX 0000
		if (((!Miz0)&((NH==4))&(NadoMax))) {
			Result=1;
			CARDS.Test=CARDS.Test+"4max0000-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==2){
				if (Is_Mast(13, CaI, LHod[1].substring(1, 2))) {
					CARDS.Test = CARDS.Test + "1-1";
					Result = FindMinDostMast(CaI, CaJ, LHod[1].substring(1, 2));
				}

				if (!Is_Mast(13, CaI, LHod[1].substring(1, 2))) {
					CARDS.Test = CARDS.Test + "1-2";
					Result = FindSmall(CaI, CaJ, (CARDS.Koz));
				}
			}

			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1]))
				{
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMinDostMastX (CaI,CaJ,LHod[1].substring(1,2),LHodJ[1]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1]))
				{
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"2-3";
					Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"2-4";
					Result=FindSmall(CaI,CaJ, CARDS.Koz);
				}
			}

			// партнёр берёт в масть
			if ((k==3)&(LHod[1].substring(1,2).equals(LHod[3].substring(1,2)))) {

				if (MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[3] & (Is_Mast(13, CaI,LHod[1].substring(1,2)))){
					CARDS.Test=CARDS.Test+"3-1";
					Result=FindMinDostMastX (CaI, CaJ,LHod[1].substring(1,2),LHodJ[3]);
				}

				if (MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[3] & (Is_Mast(13, CaI,LHod[1].substring(1,2))))
				{
					CARDS.Test=CARDS.Test+"3-2";
					Result=FindMinDostMast(CaI, CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"3-3";
					Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"3-4";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}
			// партнёр берёт козырем
			if ((k==3)&(!LHod[1].substring(1,2).equals(LHod[3].substring(1,2)))&
					(LHod[3].substring(1,2).equals(CARDS.Koz))) {
				// After a ruff by position 3: follow low if possible. When void: FindMinDostMastX
				// bounded by LHodJ[3] if the top trump is higher, else FindSmall.
				if (Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"3-5";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))>LHodJ[3])){
					CARDS.Test=CARDS.Test+"3-6";
					Result=FindMinDostMastX (CaI,CaJ,(CARDS.Koz),LHodJ[3]);
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))<LHodJ[3])){
					CARDS.Test=CARDS.Test+"3-7";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz))){
					CARDS.Test=CARDS.Test+"3-8";
					Result=FindSmall (CaI, CaJ,CARDS.Koz);
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 4-ТЫЙ MAX 1000
		if ((NH==4)&(NadoMax)&(Miz1)){
			Result=1;
			CARDS.Test=CARDS.Test+"4max1000-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==2){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))){
					CARDS.Test=CARDS.Test+"1-1";
					Result= FindMinDostMast(CaI, CaJ, LHod[1].substring(1, 2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}

			if (k==1){
				if (Is_Mast(13, CaI,LHod[1].substring(1,2)))
				{
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2)))
				{
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==3)&(LHod[1].substring(1,2).equals(LHod[3].substring(1,2))))
			{
				if (MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[3] & (Is_Mast(13, CaI,LHod[1].substring(1,2))))
				{
					CARDS.Test=CARDS.Test+"3-1";
					Result=FindMinDostMastX(CaI, CaJ, LHod[1].substring(1, 2), LHodJ[3]);
				}

				if (MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[3] & (Is_Mast(13, CaI,LHod[1].substring(1,2))))
				{
					CARDS.Test=CARDS.Test+"3-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"3-3";
					Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"3-4";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==3)&(!LHod[1].substring(1,2).equals(LHod[3].substring(1,2)))&
					(LHod[3].substring(1,2).equals(CARDS.Koz)))
			{
				if (Is_Mast(13, CaI,LHod[1].substring(1,2)))
				{
					CARDS.Test=CARDS.Test+"3-5";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))>LHodJ[3]))
				{
					CARDS.Test=CARDS.Test+"3-6";
					Result=FindMinDostMastX (CaI,CaJ,(CARDS.Koz),LHodJ[3]);
				}

				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))<LHodJ[3]))
				{
					CARDS.Test=CARDS.Test+"3-7";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}

				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"3-8";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 4-ТЫЙ MAX 0100
		if ((NH==4)&(NadoMax)&(Miz2)) {
			Result=1;
			CARDS.Test=CARDS.Test+"4max0100-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==2){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2]))
				{
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMinDostMastX (CaI,CaJ,LHod[1].substring(1,2), LHodJ[2]);
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
						(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2]))
				{
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindMinDostMast (CaI, CaJ, LHod[1].substring(1, 2));
				}
				if (Is_Mast(13, CaI, LHod[1].substring(1, 2)) &
						(!LHod[1].substring(1, 2).equals(LHod[2].substring(1, 2))) &
						(LHod[2].substring(1, 2).equals(CARDS.Koz))) {
					CARDS.Test = CARDS.Test + "1-3";
					Result = FindMinDostMast(CaI, CaJ, LHod[1].substring(1, 2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"1-4";
					Result=FindMinDostMast (CaI, CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"1-5";
					Result=FindSmall (CaI, CaJ,(CARDS.Koz));
				}
			}

			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1]))
				{
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMinDostMastX (CaI, CaJ,LHod[1].substring(1,2),  LHodJ[1]);
				}
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1]))
				{
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"2-3";
					Result=FindMinDostMast ( CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"2-4";
					Result=FindSmall ( CaI,CaJ,(CARDS.Koz));
				}
			}

			if ((k==3)&(LHod[1].substring(1,2).equals(LHod[3].substring(1,2))))
			{
				if (MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[3] & (Is_Mast(13, CaI,LHod[1].substring(1,2))))
				{
					CARDS.Test=CARDS.Test+"3-1";
					Result=FindMinDostMastX (CaI,CaJ,LHod[1].substring(1,2), LHodJ[3]);
				}
				if (MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[3] & (Is_Mast(13, CaI,LHod[1].substring(1,2))))
				{
					CARDS.Test=CARDS.Test+"3-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"3-3";
					Result=FindMinDostMast(CaI, CaJ, (CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"3-4";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==3)&(!LHod[1].substring(1,2).equals(LHod[3].substring(1,2)))&
					(LHod[3].substring(1,2).equals(CARDS.Koz)))
			{
				if (Is_Mast(13, CaI, LHod[1].substring(1, 2))) {
					CARDS.Test = CARDS.Test + "3-5";
					Result = FindMinDostMast (CaI, CaJ, LHod[1].substring(1, 2));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))>LHodJ[3]))
				{
					CARDS.Test=CARDS.Test+"3-6";
					Result=FindMinDostMastX (CaI,CaJ,(CARDS.Koz), LHodJ[3]);
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MaxDostMast(CaI, CaJ,(CARDS.Koz))<LHodJ[3]))
				{
					CARDS.Test=CARDS.Test+"3-7";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"3-8";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 4-ТЫЙ MAX 0010
		if ((NH==4)&(NadoMax)&(Miz3)){
			Result=1;
			CARDS.Test=CARDS.Test+"4max0010-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==2){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))){
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMinDostMast (CaI, CaJ, LHod[1].substring(1, 2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindSmall (CaI,CaJ,(CARDS.Koz));
				}
			}

			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1]))
				{
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMinDostMastX (CaI,CaJ,LHod[1].substring(1,2), LHodJ[1]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MaxDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1]))
				{
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast(CaI, CaJ, LHod[1].substring(1, 2));
				}

				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"2-3";
					Result=FindMinDostMast (CaI,CaJ,(CARDS.Koz));
				}

				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"2-4";
					Result=FindSmall(CaI, CaJ, CARDS.Koz);
				}
			}

			// взятку берёт партнёр
			if ((k==3)&(Is_Mast(13, CaI,LHod[1].substring(1,2))))
			{
				CARDS.Test=CARDS.Test+"3-1";
				Result=FindMinDostMast (CaI, CaJ,LHod[1].substring(1, 2));
			}

			if ((k==3)&(!Is_Mast(13, CaI,LHod[1].substring(1,2))))
			{
				CARDS.Test=CARDS.Test+"3-2";
				Result=FindSmall (CaI,CaJ,(CARDS.Koz));
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 4-ТЫЙ MAX 0001
		if ((NH==4)&(NadoMax)&(Miz4)){
			Result=1;
			CARDS.Test=CARDS.Test+"4max0001-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==2){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])){
					CARDS.Test=CARDS.Test+"1-1";
					Result=FindMaxDostMastX (CaI, CaJ,LHod[1].substring(1,2),  LHodJ[2]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2]))
				{
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				// A ruff by position 2 beats any led-suit card, so the top of that suit is shed.
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&
						(LHod[2].substring(1,2).equals(CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"1-3";
					Result=FindMaxDostMast (CaI, CaJ,LHod[1].substring(1,2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2)))
				{
					CARDS.Test=CARDS.Test+"1-4";
					Result=FindBig (CaI, CaJ,(CARDS.Koz));
				}
			}

			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])){
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMaxDostMastX (CaI, CaJ,LHod[1].substring(1,2),  LHodJ[1]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1]))
				{
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMinDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-3";
					Result=FindBig (CaI, CaJ,(CARDS.Koz));
				}
			}
			if (k==3){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[3]))
				{
					CARDS.Test=CARDS.Test+"3-1";
					Result=FindMaxDostMastX (CaI, CaJ,LHod[1].substring(1,2),  LHodJ[3]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[3]))
				{
					CARDS.Test=CARDS.Test+"3-2";
					Result=FindMinDostMast (CaI, CaJ,LHod[1].substring(1,2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2)))
				{
					CARDS.Test=CARDS.Test+"3-3";
					Result=FindBig(CaI, CaJ, CARDS.Koz);
				}
			}

		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 4-ТЫЙ MIN 0000
		if ((!Miz0)&((NH==4))&(!NadoMax)){
			Result=1;
			CARDS.Test=CARDS.Test+"4min0000-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==2){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))) {
					CARDS.Test = CARDS.Test + "1-1";
					Result = FindMaxDostMast(CaI, CaJ, LHod[1].substring(1, 2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"1-2";
					Result=FindBig2 (CaI, CaJ,(CARDS.Koz));
				}
			}

			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1]))
				{
					CARDS.Test=CARDS.Test+"2-1";
					Result=FindMaxDostMastX (CaI, CaJ,LHod[1].substring(1,2),  LHodJ[1]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1]))
				{
					CARDS.Test=CARDS.Test+"2-2";
					Result=FindMaxDostMast(CaI, CaJ, LHod[1].substring(1, 2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2)))
				{
					CARDS.Test=CARDS.Test+"2-3";
					Result=FindBig (CaI, CaJ,(CARDS.Koz));
				}

			}

			if ((k==3)&(LHod[1].substring(1,2).equals(LHod[3].substring(1,2))))
			{
				if (MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[3] & (Is_Mast(13, CaI,LHod[1].substring(1,2))))
				{
					CARDS.Test=CARDS.Test+"3-1";
					Result=FindMaxDostMastX(CaI, CaJ,LHod[1].substring(1,2), LHodJ[3]);
				}

				if (MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[3] & (Is_Mast(13, CaI,LHod[1].substring(1,2))))
				{
					CARDS.Test=CARDS.Test+"3-2";
					Result=FindMaxDostMast(CaI, CaJ,LHod[1].substring(1,2));
				}

				if (!Is_Mast(13, CaI,LHod[1].substring(1,2)))
				{
					CARDS.Test=CARDS.Test+"3-3";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
			if ((k==3)&(!LHod[1].substring(1,2).equals(LHod[3].substring(1,2)))&
					(LHod[3].substring(1,2).equals(CARDS.Koz)))
			{
				if (Is_Mast(13, CaI,LHod[1].substring(1,2)))
				{
					CARDS.Test=CARDS.Test+"3-5";
					Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}

				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MinDostMast(CaI, CaJ,(CARDS.Koz))<LHodJ[3]))
				{
					CARDS.Test=CARDS.Test+"3-6";
					Result=FindMaxDostMastX (CaI, CaJ,(CARDS.Koz), LHodJ[3]);
				}

				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Is_Mast(13, CaI,CARDS.Koz))&
						(MinDostMast(CaI, CaJ,(CARDS.Koz))>LHodJ[3]))
				{
					CARDS.Test=CARDS.Test+"3-7";
					Result=FindBig (CaI, CaJ,(CARDS.Koz));
				}

				if ((!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(!Is_Mast(13, CaI,CARDS.Koz)))
				{
					CARDS.Test=CARDS.Test+"3-8";
					Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
		}
//$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 4-ТЫЙ MIN при мизере
		if ((!NadoMax)&(NH==4)&(Miz0)){
			Result=1;
			CARDS.Test=CARDS.Test+"4min1111-";
			int k=WhoVz(LHod, LHodJ, CARDS.Koz);
			if (k==2){
				if ((!Miz4)&(Is_Mast(13, CaI,LHod[1].substring(1,2)))) {
					CARDS.Test=CARDS.Test+"1-1";Result=FindMaxDostMast (CaI, CaJ,LHod[1].substring(1,2));
				}
				if ((!Miz4)&(!Is_Mast(13, CaI,LHod[1].substring(1,2)))){
					CARDS.Test=CARDS.Test+"1-2";Result=FindBig2 (CaI,CaJ,(CARDS.Koz));
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Miz4)&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[2])){
					CARDS.Test=CARDS.Test+"1-3";Result=FindMaxDostMastX (CaI, CaJ,LHod[1].substring(1,2),  LHodJ[2]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Miz4)&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[2])){
					CARDS.Test=CARDS.Test+"1-4";Result=FindMaxDostMast(CaI, CaJ, LHod[1].substring(1, 2));}
			}

			// Void case when Miz4 is set. Together with the rule inside the k==2 block, both flag
			// values end in FindBig2 when void.
			if ((k==2)&(!Is_Mast(13, CaI,LHod[1].substring(1,2)))&(Miz4)){
				CARDS.Test=CARDS.Test+"1-2";Result=FindBig2 (CaI, CaJ,(CARDS.Koz));
			}
			if (k==1){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))
						&(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[1])){
					CARDS.Test=CARDS.Test+"2-1";Result=FindMaxDostMastX (CaI, CaJ,LHod[1].substring(1,2),  LHodJ[1]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))
						&(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[1])){
					CARDS.Test=CARDS.Test+"2-2";Result=FindMaxDostMast (CaI ,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"2-3";Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}

			}

			if (k==3){
				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))<LHodJ[3])){
					CARDS.Test=CARDS.Test+"3-1";Result=FindMaxDostMastX (CaI, CaJ,LHod[1].substring(1,2),  LHodJ[3]);
				}

				if ((Is_Mast(13, CaI,LHod[1].substring(1,2)))&
						(MinDostMast(CaI, CaJ,LHod[1].substring(1,2))>LHodJ[3]))
				{
					CARDS.Test=CARDS.Test+"3-2";Result=FindMaxDostMast (CaI,CaJ,LHod[1].substring(1,2));
				}
				if (!Is_Mast(13, CaI,LHod[1].substring(1,2))){
					CARDS.Test=CARDS.Test+"3-3";Result=FindBig (CaI,CaJ,(CARDS.Koz));
				}
			}
		}

		// не сбрасывать пику на полной руке, если есть другие масти
		if ((NH>=2)&(CARDS.Kol_Cards[Wh]==13)&(!LHod[1].substring(1,2).equals("п"))
				&(CaI[Result].substring(1,2).equals("п"))&
				((Is_Mast(13, CaI,"ч"))|(Is_Mast(13, CaI,"б"))|(Is_Mast(13, CaI,"к"))))
		{
			Result=FindSmall (CaI, CaJ,(CARDS.Koz));
			CARDS.Test=CARDS.Test+"SP";
		}
		// обязательно ходить в масть, если она есть
		if ((NH>=2)&(!CaI[Result].substring(1,2).equals(LHod[1].substring(1,2)))&
				(Is_Mast(13, CaI,LHod[1].substring(1,2))))	{
			// Runs last and overrides any earlier choice, including the spade rule above. It takes
			// the top card of the led suit, and the "ERROR" tag marks in the trace that a rule
			// chose an off-suit card while the suit was held.
			Result=FindMaxDostMast (CaI, CaJ,LHod[1].substring(1,2));
			CARDS.Test=CARDS.Test+"ERROR";
		}
		return Result;
	}


	/**
	 * Draws the text chosen by CARDS.GLog onto BMIn and returns the same Bitmap instance it was
	 * given. GLog values 1, 2 and 3 select the keys "L_Err1_", "L_ErrA_" and "L_ErrB_". Any other
	 * value passes an empty string to DrawErManX.
	 */
	public static final Bitmap DrawErMan(Bitmap BMIn,Activity activityDiD, String Pack){
		String S="";
		if (CARDS.GLog==1) S=CARDS.GetStr("L_Err1_",CARDS.W_L,activityDiD,Pack);
		if (CARDS.GLog==2) S=CARDS.GetStr("L_ErrA_",CARDS.W_L,activityDiD,Pack);
		if (CARDS.GLog==3) S=CARDS.GetStr("L_ErrB_",CARDS.W_L,activityDiD,Pack);
		CARDS.DrawErManX(BMIn,CARDS.Ka[4],CARDS.Kb[4],CARDS.Kc[4],S);
		return BMIn;
	}}
