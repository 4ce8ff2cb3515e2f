/*
 * Runs a two-player trick-taking card game drawn onto an Android bitmap. Each round deals 13 cards
 * to each player from a random 52-card order, the 27th card sets the trump suit, and the rest of
 * the deck is drawn one card at a time after each early trick until all 26 tricks are played.
 * DrawGame097 is called once per frame and moves a state machine held in CARDS.XX, CARDS.YY and
 * CARDS.Move through deal, draw, wait, play, card flight, trick clearing and round end, while
 * Touch turns taps into the same state changes. The computer's card comes from Hod_Alls, which
 * uses fixed rules while the deck lasts and then OptimHod, a recursive search over both known
 * hands that falls back to LookV at its depth limit. Cards are two-character strings (rank symbol,
 * then suit letter) with parallel byte rank arrays 1..13, "##"/99 mark empty slots, arrays are
 * used from index 1, and nearly all state is static and shared with CARDS and GAMES.
 */
package ru.solberen.units;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class WHISTG {

	 /**
	  * When true, a tap inside the score table rectangle flips CARDS.TestOpenX, which DrawGame097
	  * passes to DrawCards so the computer's hand is drawn face up.
	  */
	 public static boolean TestOpenY = false;
	 /**
	  * Tricks won in the current round by player 1 (the computer, named PC) and player 2 (the
	  * human); index 0 is unused. Reset at each deal and raised in DrawGame097 when a trick is
	  * settled.
	  */
	 public static byte[] Geld = new byte[3];
	 /**
	  * Set to 0 at the start of a new game and added to CARDS.Res to give ResSumm at each round
	  * end.
	  */
	 public static int GeldFirst;
	 /**
	  * Running score per player across rounds: each finished round adds that player's tricks minus
	  * the opponent's, so once a new game zeroes both, Des[1] and Des[2] stay negatives of each
	  * other.
	  */
	 public static int[] Des = new int[3];
	 /**
	  * Drawn by TabPlayers as the lower blue figure of each player's panel; a value equal to
	  * CARDS.M1 hides it.
	  */
	 public static int[] Nado = new int[3];
	 public static byte NMenu = 1;
	 public static int PrognozBeginRs;
	 public static byte PrognozBeginVz;
	 public static byte Who_Gl;
	 public static int ResSumm;
	 public static int Obr;
	 public static String[] TEST = new String[11]; //для теста результатов рассчетов
	 /**
	  * Depth limit for OptimHod: a call that is about to lead (NH 1) at depth N equal to or above
	  * this value stops searching and returns the LookV estimate. Hod_Alls sets it before each
	  * search.
	  */
	 public static byte ItMax;
	 /**
	  * Makes the computer's turn take two frames: the first draws the clock and sets this flag,
	  * the next one, finding it set, calls Hod_Alls and clears it.
	  */
	 public static boolean FlagClock = false;
	 public static byte MinHash = 3;
	 public static short Supremum = 10;
	 /**
	  * With MinHash 3 and Supremum 10 this table is 10 by 11 by 4 ints, and Hash2 below is 10 by
	  * 11 by 3 bytes.
	  */
	 public static int[][][] Hash1 = new int[13- MinHash][Supremum + 1][4];
	 public static byte[][][] Hash2 = new byte[13- MinHash][Supremum + 1][3];
	 public static int[] KolHash = new int[14];
	 /**
	  * Card taken from the deck, kept as symbol, rank and q value while it flies toward the hand,
	  * then written into the drawing player's hand when the flight ends.
	  */
	 public static String ChooseI;
	 public static byte ChooseJ;
	 public static byte ChooseK;
	 /**
	  * Output of LookV: false when the trump-surplus rule gave every remaining trick to one
	  * player, true otherwise.
	  */
	 public static boolean NadoMenshe;
	 /**
	  * Guards the one-time copy of both hands into rows 3 and 4 of CARDS.cards_* when the deck
	  * runs out, so the end screen can show the 13-card hands as they stood at that point.
	  */
	 public static boolean WasBulk;
	 /**
	  * Chooses the rules while the deck lasts: when true, tricks of the first 13 rounds are not
	  * added to Geld and the computer plays high or low depending on the face-up deck card; when
	  * false every trick counts and it always leads high.
	  */
	 public static boolean W13No = true;
	 /**
	  * When true, the round-end screen restores the hands saved when the deck ran out and shows
	  * both face up.
	  */
	 public static boolean O_ShowEnd = true;

	 /**
	  * Converts a size given in base layout units to screen pixels by the factor CARDS.KK, rounded
	  * to the nearest int; with KK 1.5, P(12) gives 18 and P(150) gives 225.
	  */
	 public static final int P(final int v){
			return Math.round(v*CARDS.KK);
	}

		//РАСКЛАД КАРТ СЛУЧАЙНЫМ ОБРАЗОМ//
		public static final boolean shuffleDeck() {//Раскладываем карты случайно
			// Builds a random permutation of the codes 1..52 by rejection: each value for slots
			// 53..104 is redrawn until it differs from the 52 slots before it, which cover every
			// value already accepted. The codes are then moved to slots 1..52 and decoded into
			// CARDS.d (symbol), CARDS.e (rank) and CARDS.q. Later slots retry more often; the last
			// one needs 52 draws on average.
			boolean Result=false;
			int j;
			int SkolkoC=52;
			// Slots 1..104 are used; slot 0 stays unused.
			int[] chk=new int[105];
			int[] chk2=new int[105];
				// Slots 1..52 hold 0 so that, for the first values drawn, comparisons reaching
				// back into this row never match a code, which is always 1 or more.
				for (j=1; j<=SkolkoC; j++) chk[j]=0;
				//Второй ряд заполняем случайными картами без повторов среди предыдущих 52 позиций
				j=SkolkoC+1;
				while (j<=104)
				{            
					// Math.random() lies in [0,1), so the cast yields an int from 1 to 52.
					chk[j] = (int) (Math.random()*SkolkoC+1);
					// Compares with positions j-1 down to j-52; for j up to 104 that window
					// contains every slot from 53 to j-1, so a repeated code is always caught and
					// the same j is drawn again, as continue skips the increment.
					if (
						chk[j]==chk[j - 1] | chk[j]==chk[j - 2] | chk[j]==chk[j - 3] | chk[j]==chk[j - 4] | chk[j]==chk[j - 5] | chk[j]==chk[j - 6]
								| chk[j]==chk[j - 7] | chk[j]==chk[j - 8] | chk[j]==chk[j - 9] | chk[j]==chk[j - 10] | chk[j]==chk[j - 11] | chk[j]==chk[j - 12]
								| chk[j]==chk[j - 13] | chk[j]==chk[j - 14] | chk[j]==chk[j - 15] | chk[j]==chk[j - 16]  | chk[j]==chk[j - 17] | chk[j]==chk[j - 18]
								| chk[j]==chk[j - 19] | chk[j]==chk[j - 20] | chk[j]==chk[j - 21] | chk[j]==chk[j - 22] | chk[j]==chk[j - 23] | chk[j]==chk[j - 24]
								| chk[j]==chk[j - 25] | chk[j]==chk[j - 26] | chk[j]==chk[j - 27] | chk[j]==chk[j - 28] | chk[j]==chk[j - 29] | chk[j]==chk[j - 30]
								| chk[j]==chk[j - 31] | chk[j]==chk[j - 32] | chk[j]==chk[j - 33] | chk[j]==chk[j - 34]| chk[j]==chk[j - 35] | chk[j]==chk[j - 36]
								| chk[j]==chk[j - 37] | chk[j]==chk[j - 38]| chk[j]==chk[j - 39] | chk[j]==chk[j - 40] | chk[j]==chk[j - 41] | chk[j]==chk[j - 42]
								| chk[j]==chk[j - 43] | chk[j]==chk[j - 44] | chk[j]==chk[j - 45] | chk[j]==chk[j - 46] | chk[j]==chk[j - 47] | chk[j]==chk[j - 48]
								| chk[j]==chk[j - 49] | chk[j]==chk[j - 50] | chk[j]==chk[j - 51] | chk[j]==chk[j - 52]) continue ;
					// Only accepted codes reach chk2, so the copy below reads exactly the 52
					// accepted values.
					chk2[j] = chk[j]	;
					j++;
				}
				// The accepted second row becomes the deck order in slots 1..52.
				for (j=1; j<=SkolkoC; j++)
				{
					chk[j] = chk2[j + SkolkoC]	;//Второй ряд перекидываем в первый ряд
				}

				// Code c maps to rank (c-1)/4+1, with suits in the order ч, б, к, п inside each
				// rank; for example code 45 gives Кч with rank 12 and code 36 gives 1п with rank
				// 9. The rank character 1 is the ten, the same symbol CC and Get_C use for rank 9.
				for (j=1; j<=SkolkoC; j++)
				{
					if (chk[j]== 1){ CARDS.d[j]="2ч"; CARDS.e[j]=1; CARDS.q[j]= 1; }
					if (chk[j]== 2){ CARDS.d[j]="2б"; CARDS.e[j]=1; CARDS.q[j]= 0; }
					if (chk[j]== 3){ CARDS.d[j]="2к"; CARDS.e[j]=1; CARDS.q[j]= 0; }
					if (chk[j]== 4){ CARDS.d[j]="2п"; CARDS.e[j]=1; CARDS.q[j]= 0; }
					if (chk[j]== 5){ CARDS.d[j]="3ч"; CARDS.e[j]=2; CARDS.q[j]= 1; }
					if (chk[j]== 6){ CARDS.d[j]="3б"; CARDS.e[j]=2; CARDS.q[j]= 0; }
					if (chk[j]== 7){ CARDS.d[j]="3к"; CARDS.e[j]=2; CARDS.q[j]= 0; }
					if (chk[j]== 8){ CARDS.d[j]="3п"; CARDS.e[j]=2; CARDS.q[j]= 0; }
					if (chk[j]== 9){ CARDS.d[j]="4ч"; CARDS.e[j]=3; CARDS.q[j]= 1; }
					if (chk[j]== 10){ CARDS.d[j]="4б"; CARDS.e[j]=3; CARDS.q[j]= 0; }
					if (chk[j]== 11){ CARDS.d[j]="4к"; CARDS.e[j]=3; CARDS.q[j]= 0; }
					if (chk[j]== 12){ CARDS.d[j]="4п"; CARDS.e[j]=3; CARDS.q[j]= 0; }
					if (chk[j]== 13){ CARDS.d[j]="5ч"; CARDS.e[j]=4; CARDS.q[j]= 1; }
					if (chk[j]== 14){ CARDS.d[j]="5б"; CARDS.e[j]=4; CARDS.q[j]= 0; }
					if (chk[j]== 15){ CARDS.d[j]="5к"; CARDS.e[j]=4; CARDS.q[j]= 0; }
					if (chk[j]== 16){ CARDS.d[j]="5п"; CARDS.e[j]=4; CARDS.q[j]= 0; }
					if (chk[j]== 17){ CARDS.d[j]="6ч"; CARDS.e[j]=5; CARDS.q[j]= 1; }
					if (chk[j]== 18){ CARDS.d[j]="6б"; CARDS.e[j]=5; CARDS.q[j]= 0; }
					if (chk[j]== 19){ CARDS.d[j]="6к"; CARDS.e[j]=5; CARDS.q[j]= 0; }
					if (chk[j]== 20){ CARDS.d[j]="6п"; CARDS.e[j]=5; CARDS.q[j]= 0; }
					if (chk[j]== 21){ CARDS.d[j]="7ч"; CARDS.e[j]=6; CARDS.q[j]= 1; }
					if (chk[j]== 22){ CARDS.d[j]="7б"; CARDS.e[j]=6; CARDS.q[j]= 0; }
					if (chk[j]== 23){ CARDS.d[j]="7к"; CARDS.e[j]=6; CARDS.q[j]= 0; }
					if (chk[j]== 24){ CARDS.d[j]="7п"; CARDS.e[j]=6; CARDS.q[j]= 0; }
					if (chk[j]== 25){ CARDS.d[j]="8ч"; CARDS.e[j]=7; CARDS.q[j]= 1; }
					if (chk[j]== 26){ CARDS.d[j]="8б"; CARDS.e[j]=7; CARDS.q[j]= 0; }
					if (chk[j]== 27){ CARDS.d[j]="8к"; CARDS.e[j]=7; CARDS.q[j]= 0; }
					if (chk[j]== 28){ CARDS.d[j]="8п"; CARDS.e[j]=7; CARDS.q[j]= 0; }
					if (chk[j]== 29){ CARDS.d[j]="9ч"; CARDS.e[j]=8; CARDS.q[j]= 1; }
					if (chk[j]== 30){ CARDS.d[j]="9б"; CARDS.e[j]=8; CARDS.q[j]= 0; }
					if (chk[j]== 31){ CARDS.d[j]="9к"; CARDS.e[j]=8; CARDS.q[j]= 0; }
					if (chk[j]== 32){ CARDS.d[j]="9п"; CARDS.e[j]=8; CARDS.q[j]= 0; }
					if (chk[j]== 33){ CARDS.d[j]="1ч"; CARDS.e[j]=9; CARDS.q[j]= 1; }
					if (chk[j]== 34){ CARDS.d[j]="1б"; CARDS.e[j]=9; CARDS.q[j]= 0; }
					if (chk[j]== 35){ CARDS.d[j]="1к"; CARDS.e[j]=9; CARDS.q[j]= 0; }
					if (chk[j]== 36){ CARDS.d[j]="1п"; CARDS.e[j]=9; CARDS.q[j]= 0; }
					if (chk[j]== 37){ CARDS.d[j]="Вч"; CARDS.e[j]=10; CARDS.q[j]= 1; }
					if (chk[j]== 38){ CARDS.d[j]="Вб"; CARDS.e[j]=10; CARDS.q[j]= 0; }
					if (chk[j]== 39){ CARDS.d[j]="Вк"; CARDS.e[j]=10; CARDS.q[j]= 0; }
					if (chk[j]== 40){ CARDS.d[j]="Вп"; CARDS.e[j]=10; CARDS.q[j]= 0; }
					if (chk[j]== 41){ CARDS.d[j]="Дч"; CARDS.e[j]=11; CARDS.q[j]= 1; }
					if (chk[j]== 42){ CARDS.d[j]="Дб"; CARDS.e[j]=11; CARDS.q[j]= 0; }
					if (chk[j]== 43){ CARDS.d[j]="Дк"; CARDS.e[j]=11; CARDS.q[j]= 0; }
					if (chk[j]== 44){ CARDS.d[j]="Дп"; CARDS.e[j]=11; CARDS.q[j]= 13; }
					if (chk[j]== 45){ CARDS.d[j]="Кч"; CARDS.e[j]=12; CARDS.q[j]= 1; }
					if (chk[j]== 46){ CARDS.d[j]="Кб"; CARDS.e[j]=12; CARDS.q[j]= 0; }
					if (chk[j]== 47){ CARDS.d[j]="Кк"; CARDS.e[j]=12; CARDS.q[j]= 0; }
					if (chk[j]== 48){ CARDS.d[j]="Кп"; CARDS.e[j]=12; CARDS.q[j]= 0; }
					if (chk[j]== 49){ CARDS.d[j]="Тч"; CARDS.e[j]=13; CARDS.q[j]= 1; }
					if (chk[j]== 50){ CARDS.d[j]="Тб"; CARDS.e[j]=13; CARDS.q[j]= 0; }
					if (chk[j]== 51){ CARDS.d[j]="Тк"; CARDS.e[j]=13; CARDS.q[j]= 0; }
					if (chk[j]== 52){ CARDS.d[j]="Тп"; CARDS.e[j]=13; CARDS.q[j]= 0; }

				}
				// Always returns true; there is no failure case.
				Result=true;
			return Result;
		}//Сдача
		
		//ПРОРИСОВКА КАРТ ИГРОКА//
		public static final Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open, boolean Test, int Wh, byte KolC) {
			Bitmap Result=null;
			int i;
			// LKoIm holds the left x of each card slot 1..KolC inside player Wh's hand area, as
			// laid out by CARDS.DrawCardsHelp; Touch uses the same layout to turn a tap into a
			// slot.
			int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka [Wh], CARDS.Kc [Wh], CARDS.Kb [Wh],KolC);
			// Faces are drawn when the hand is open or the test flag is set, otherwise only backs,
			// so the card strings are then not read. Each helper's returned bitmap is used for the
			// next card.
			if (Test | Open) for (i=1; i<=KolC; i++) BMIn = CARDS.Card_W(BMIn, CardsI[i], LKoIm[i], CARDS.Kb [Wh]);
			if (!Test && !Open) for (i=1; i<=KolC; i++) BMIn = CARDS.Card_B(BMIn, LKoIm[i], CARDS.Kb [Wh]);
			Result=BMIn;
			return Result;
		}//Рисуем карты
		
		/**
		 * Draws a player's name plate in the rectangle Sa..Sd[Wh]: a colored background, the name
		 * centered and shrunk to fit, an optional hand icon, and a circle with a star for the
		 * first player or a nonzero Whist value. Nothing at all is drawn when WSay is empty, and
		 * BMIn itself is returned.
		 */
		public static final Bitmap SayPlayersZ(Bitmap BMIn, byte Wh, String WSay, String WColor, byte Wind, boolean Hand, boolean Fst, byte Whist, Activity activityDiD, String Pack) {
			Bitmap Result=null;
			if (!WSay.equals("")) {
				Canvas c=new Canvas(BMIn);
				Paint paint= new Paint();
				paint.setAntiAlias(true);
				paint.setDither(true);
				paint.setFilterBitmap(true);
				//
				if (WColor.equals("b")) c.drawBitmap(CARDS.BMSayPl_B, null,new Rect(CARDS.Sa [Wh], CARDS.Sb [Wh], CARDS.Sc [Wh], CARDS.Sd [Wh]), paint) ;
				// The keys b, g, r, y and o each pick one background, o using BMSayPl_V; any other
				// key leaves the plate without a background.
				if (WColor.equals("g")) c.drawBitmap(CARDS.BMSayPl_G, null,new Rect(CARDS.Sa [Wh], CARDS.Sb [Wh], CARDS.Sc [Wh], CARDS.Sd [Wh]), paint) ;
				if (WColor.equals("r")) c.drawBitmap(CARDS.BMSayPl_R, null,new Rect(CARDS.Sa [Wh], CARDS.Sb [Wh], CARDS.Sc [Wh], CARDS.Sd [Wh]), paint) ;
				if (WColor.equals("y")) c.drawBitmap(CARDS.BMSayPl_Y, null,new Rect(CARDS.Sa [Wh], CARDS.Sb [Wh], CARDS.Sc [Wh], CARDS.Sd [Wh]), paint) ;
				if (WColor.equals("o")) c.drawBitmap(CARDS.BMSayPl_V, null,new Rect(CARDS.Sa [Wh], CARDS.Sb [Wh], CARDS.Sc [Wh], CARDS.Sd [Wh]), paint) ;
				//
				paint.setAntiAlias(true);
				// The base text size of 12 units is tried first.
				paint.setTextSize(P(12));
				paint.setColor(Color.WHITE);
				
				//Уменьшаем шрифт, если имя не помещается
				Rect bounds = new Rect(0,0,0,0);
				// The measured bounds also drive the centering below: x is Sa plus half of the
				// plate width minus the text width, and the baseline is placed so the text box
				// sits vertically centered, one pixel higher.
				paint.getTextBounds(WSay, 0, WSay.length(), bounds);
				// Text wider than 150 units drops to 10 units, then to 8; past that it is drawn at
				// 8 even if it still overflows the plate.
				if (bounds.width() > P(150)) {
					paint.setTextSize(P(10));
					paint.getTextBounds(WSay, 0, WSay.length(), bounds);
				}
				if (bounds.width() > P(150)) {
					paint.setTextSize(P(8));
					paint.getTextBounds(WSay, 0, WSay.length(), bounds);
				}
				//
				c.drawText(WSay, CARDS.Sa [Wh]+(CARDS.Sc [Wh]-CARDS.Sa [Wh]- bounds.width())/2, CARDS.Sb [Wh]+(CARDS.Sd [Wh]-CARDS.Sb [Wh]-bounds.height())/2+bounds.height()-1, paint);

				// The hand icon at the plate's left edge marks the player whose turn it is.
				if (Hand) {
				c.drawBitmap(CARDS.BMHandR,null,new Rect(CARDS.Sa [Wh]+ P(10), CARDS.Sb [Wh]+ P(0),
						CARDS.Sa [Wh]+ P(10) + P(30), CARDS.Sb [Wh]+P(0)+P(20)), paint);
				}

				// The circle bitmap is decoded from the drawable named circle in package Pack on
				// every call that reaches here; stars are overlaid inside it at an offset of 135
				// units.
				if (Whist != 0 | Fst) {
		    		Resources resources= activityDiD.getResources();
		    		int resID= resources.getIdentifier("circle","drawable", Pack);
		    		final Bitmap BM= BitmapFactory.decodeResource(activityDiD.getResources() ,resID);
		    		Bitmap source = BM;
					c.drawBitmap(source,null,new Rect(CARDS.Sa [Wh]+P(133),CARDS.Sb [Wh]+P(0),CARDS.Sa [Wh]+P(133)+P(20),CARDS.Sb [Wh]+P(0)+P(20)),paint) ;

					// When Fst and a nonzero Whist both hold, the Whist star is drawn over the Fst
					// star; Whist values other than 1..3 leave only the circle.
					if (Fst) c.drawBitmap(CARDS.BMStarB,null,new Rect(CARDS.Sa [Wh]+P(135),CARDS.Sb [Wh]+P(2),CARDS.Sa [Wh]+P(135)+P(16),CARDS.Sb [Wh]+P(2)+P(16)),paint) ;
					if (Whist==1 ) c.drawBitmap(CARDS.BMStarR,null,new Rect(CARDS.Sa [Wh]+P(135),CARDS.Sb [Wh]+P(2),CARDS.Sa [Wh]+P(135)+P(16),CARDS.Sb [Wh]+P(2)+P(16)),paint) ;
	                if (Whist==2 ) c.drawBitmap(CARDS.BMStarA,null,new Rect(CARDS.Sa [Wh]+P(135),CARDS.Sb [Wh]+P(2),CARDS.Sa [Wh]+P(135)+P(16),CARDS.Sb [Wh]+P(2)+P(16)),paint) ;
	                if (Whist==3 ) c.drawBitmap(CARDS.BMStarV,null,new Rect(CARDS.Sa [Wh]+P(135),CARDS.Sb [Wh]+P(2),CARDS.Sa [Wh]+P(135)+P(16),CARDS.Sb [Wh]+P(2)+P(16)),paint) ;
				}
			}
			Result=BMIn;
			return Result;
		}//Выводим имена игроков, кто ходит, кто сдает, флажки результата
		
		/**
		 * Draws the score-table frame, a red round counter and the trump suit icon. The counter
		 * reads as the localized label, a colon, the round number, a slash and CARDS.MaxKons, for
		 * example label: 3/10.
		 */
		public static final Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD, String Pack) {
			Bitmap Result=null;
			Canvas c=new Canvas(BMIn);
			Paint paint= new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
    		Resources resources= activityDiD.getResources();
    		int resID= resources.getIdentifier("ramkabbbg","drawable", Pack);
    		final Bitmap BM1= BitmapFactory.decodeResource(activityDiD.getResources() ,resID);
    		Bitmap source = BM1;
			c.drawBitmap(source,null,new Rect(CARDS.Za,CARDS.Zb,CARDS.Zc,CARDS.Zd),paint) ;
			// Offline the round number is the player's stored count; in an online game it is KonL
			// plus the current Pula.
			String S= ""+CARDS.Kon[CARDS.NPlayer] ;
			if (GAMES.AcGameOn) S= ""+(CARDS0.AcGame.KonL+CARDS.Pula);
			S=""+CARDS.GetStr("L_KonM_", CARDS.W_L, activityDiD, Pack)+": "+S+"/"+CARDS.MaxKons;
			BMIn=GAMES.MyWrite(BMIn, S, P(16), Color.RED, CARDS.Za, CARDS.Zc, CARDS.Zb+P(25), (byte) 1);
			// Only the four suit letters draw an icon, so a no-trump value "#" leaves the icon
			// area empty. The 40-unit icon is centered horizontally, 65 units below the frame top.
			if (CARDS.Koz.equals("ч") )c.drawBitmap(CARDS.BMCards_Ch00,null,new Rect(CARDS.Za+(CARDS.Zc-CARDS.Za)/2-P(20),CARDS.Zb+P(65),CARDS.Za+(CARDS.Zc-CARDS.Za)/2+P(20),CARDS.Zb+P(65)+P(40)),paint) ;
			if (CARDS.Koz.equals("б") )c.drawBitmap(CARDS.BMCards_Bu00,null,new Rect(CARDS.Za+(CARDS.Zc-CARDS.Za)/2-P(20),CARDS.Zb+P(65),CARDS.Za+(CARDS.Zc-CARDS.Za)/2+P(20),CARDS.Zb+P(65)+P(40)),paint) ;
			if (CARDS.Koz.equals("к") )c.drawBitmap(CARDS.BMCards_Kr00,null,new Rect(CARDS.Za+(CARDS.Zc-CARDS.Za)/2-P(20),CARDS.Zb+P(65),CARDS.Za+(CARDS.Zc-CARDS.Za)/2+P(20),CARDS.Zb+P(65)+P(40)),paint) ;
			if (CARDS.Koz.equals("п") )c.drawBitmap(CARDS.BMCards_Pi00,null,new Rect(CARDS.Za+(CARDS.Zc-CARDS.Za)/2-P(20),CARDS.Zb+P(65),CARDS.Za+(CARDS.Zc-CARDS.Za)/2+P(20),CARDS.Zb+P(65)+P(40)),paint) ;
			Result=BMIn;
			return Result;
		}//Вывод базовой таблицы
		
		/**
		 * Draws player wh's score panel at Ta/Tb: the panel bitmap, an optional hand icon (upright
		 * for players 1 and 3, sideways for 2 and 4), a red top figure and two lower figures. Any
		 * figure equal to CARDS.M1 is skipped.
		 */
		public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean Ruka, int Verh1, int Niz1, int Niz2) {
			Bitmap Result=null;
			Canvas c=new Canvas(BMIn);
			Paint paint= new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			c.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh], CARDS.Tb[wh], null);
			if (wh== 1 & Ruka) c.drawBitmap(CARDS.BMHandU,null,new Rect(CARDS.Ta[wh]+ P(22),CARDS.Tb[wh]+ P(50),CARDS.Ta[wh]+ P(22)+ P(20),CARDS.Tb[wh]+ P(50)+ P(30)),paint);
			if (wh== 2 & Ruka) c.drawBitmap(CARDS.BMHandR,null,new Rect(CARDS.Ta[wh]+ P(17),CARDS.Tb[wh]+ P(55),CARDS.Ta[wh]+ P(17)+ P(30),CARDS.Tb[wh]+ P(55)+ P(20)),paint);
			if (wh== 3 & Ruka) c.drawBitmap(CARDS.BMHandU,null,new Rect(CARDS.Ta[wh]+ P(22),CARDS.Tb[wh]+ P(50),CARDS.Ta[wh]+ P(22)+ P(20),CARDS.Tb[wh]+ P(50)+ P(30)),paint);
			if (wh== 4 & Ruka) c.drawBitmap(CARDS.BMHandR,null,new Rect(CARDS.Ta[wh]+ P(17),CARDS.Tb[wh]+ P(55),CARDS.Ta[wh]+ P(17)+ P(30),CARDS.Tb[wh]+ P(55)+ P(20)),paint);

			if (Verh1 != CARDS.M1) {
				String T = "";
				// With RedItog set the top figure is drawn signed, so 5 becomes +5, -3 stays -3
				// and 0 shows as 0.
				if (Verh1>0) T="+"+Verh1; else T=""+Verh1;
				if (CARDS.RedItog)
					BMIn=GAMES.MyWrite(BMIn, T, P(20), Color.argb(255, 255, 0, 0), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh]+ P(22), (byte) 1);
				if (!CARDS.RedItog)
					BMIn=GAMES.MyWrite(BMIn, ""+Verh1, P(20), Color.argb(255, 255, 0, 0), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh]+ P(22), (byte) 1);
			}
			// Niz1 is centered across the panel in blue; Niz2 is drawn in dark blue within the
			// band from 105 to 140 units right of the panel's left edge.
			if (Niz1 != CARDS.M1) {
				BMIn=GAMES.MyWrite(BMIn, ""+Niz1, P(18), Color.argb(255, 0, 0, 255), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh]+ P(58), (byte) 1);
			}
			if (Niz2 != CARDS.M1) {
				BMIn=GAMES.MyWrite(BMIn, ""+Niz2, P(18), Color.argb(255, 0, 0, 128), CARDS.Ta[wh]+P(105), CARDS.Ta[wh]+P(140), CARDS.Tb[wh]+ P(58), (byte) 1);
			}
			Result=BMIn;
			return Result;
		}//Рисуем таблицу очков
		
		/**
		 * Returns the player who wins a finished trick. Slots 1..Sk of LKarta_Hod and LDost_Hod
		 * hold the cards in play order, slot 1 being the lead, and LHod is the player who led. The
		 * highest trump wins, else the highest card of the led suit; its slot j becomes a player
		 * number by counting on from LHod and wrapping past Sk. Example with Sk 2: LHod 2 and
		 * winning slot 2 give 3, which wraps to player 1.
		 */
		public static final byte Who_Take(String[] LKarta_Hod, byte[] LDost_Hod, String LKoz, byte LHod, byte Sk) {
			byte Result=0;
			// The suit is the second character of a card string.
			String MastHod=LKarta_Hod[1].substring(1,2);
			byte k1=0;
			byte k2=0;
			byte m1=0;
			byte m2=0;
			byte j;
			byte i;
			boolean B1;
			if (!LKoz.equals("#")) {
					for (i=1; i<=Sk; i++) {             //Если есть козыри, то берет тот, кто ходил максимальным козырем
						B1=LKarta_Hod[i].substring(1, 2).equals(LKoz);
						// Strict > keeps the first slot found; real distinct cards of one suit
						// never share a rank.
						if (LDost_Hod[i]>k1 & B1) {
							k1=LDost_Hod[i];
							k2=(byte) i;
						}
					}
					for (i=1; i<=Sk; i++) {     //Если козырей нет, то берет тот, кто ходил максимальной картой масти хода
						B1=LKarta_Hod[i].substring(1, 2).equals(MastHod);
						if (LDost_Hod[i]>m1 & B1) {
							m1=LDost_Hod[i];
							m2=(byte) i;
						}
					}
					// A trump winner overrides the led-suit winner; k2 stays 0 when no trump was
					// played.
					if (k2!=0) j=k2; else j=m2;
					// The chains below add LHod-1 to j and map values past Sk back to 1, 2, 3,
					// which covers up to four players.
					if (LHod== 1) Result= j ;
					if (LHod== 2) { Result= (byte) (j + 1);
							if (Result== Sk + 1) Result= 1;
					}
					if (LHod== 3) { Result= (byte) (j + 2);
							if (Result== Sk + 1) Result= 1;
							if (Result== Sk + 2) Result= 2;
					}
					if (LHod== 4) { Result= (byte) (j + 3);
							if (Result== Sk + 1) Result= 1;
							if (Result== Sk + 2) Result= 2;
							if (Result== Sk + 3) Result= 3;
					}
			}
			// In no-trump only the led suit can win, so only the led-suit scan runs.
			if (LKoz.equals("#"))  //Бескозырка
			{
				m1=0;
				m2=0;
				for (i=1; i<=Sk; i++) {
					B1=LKarta_Hod[i].substring(1, 2).equals(MastHod);
					if (LDost_Hod[i]>m1 & B1) {
						m1=LDost_Hod[i];
						m2=(byte) i;
					}
				}
				j=m2;
				if (LHod== 1) Result= j ;
				if (LHod== 2) { Result= (byte) (j + 1);
					if (Result== Sk + 1) Result= 1;
				}
				if (LHod== 3) { Result= (byte) (j + 2);
					if (Result== Sk + 1) Result= 1;
					if (Result== Sk + 2) Result= 2;
				}
				if (LHod== 4) { Result= (byte) (j + 3);
					if (Result== Sk + 1) Result= 1;
					if (Result== Sk + 2) Result= 2;
					if (Result== Sk + 3) Result= 3; }
			}
			return Result;
		}//Кто берет взятку
		
		/**
		 * Floor for small doubles: rounds, then steps down one when rounding went up. 2.5 rounds
		 * to 3, above 2.5, so 2; -1.5 rounds to -1, above -1.5, so -2; 3.0 stays 3. The
		 * stepped-down value passes through a byte cast, so this holds for results within byte
		 * range.
		 */
		public static final int Trunc(double x) {
			int Result=0;
			int y=(int) Math.round(x);
			if (y>x) Result= (byte) (y-1); else Result=y;
			return Result;
		}
		
		//КОЛОДА
		public static final Bitmap  Koloda(Bitmap BMIn, byte LoOch, Activity activityDiD, String Pack) {//Колода
			// Draws the face-down deck with a count of its cards, a pile whose height grows with
			// the count and, on even counts, the next card face up.
			Bitmap Result=null;
			Canvas c=new Canvas(BMIn);
			final int jko= 50;
			Paint paint= new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			// LoOch is the index of the next card to draw (CARDS.Och), so 27 gives 26 cards left
			// and 53 gives 0, in which case nothing below is drawn.
			byte kk= (byte) (52 - LoOch + 1);   //сколько карт осталось в колоде
			
			// The background strip is decoded from the koloda1 drawable on each call.
			if (kk>=1)  {
	    		Resources resources= activityDiD.getResources();
	    		int resID= resources.getIdentifier("koloda1","drawable", Pack);
	    		final Bitmap BM1= BitmapFactory.decodeResource(activityDiD.getResources() ,resID);
	    		Bitmap source = BM1;
				c.drawBitmap(source,null,new Rect(CARDS.Xa+P(7),CARDS.Xb+P(1),CARDS.Xa+P(7)+P(58),CARDS.Xb+P(1)+P(25)),paint) ;
			}
			if (kk>=1) {
				GAMES.MyWrite(BMIn, ""+kk, P(13), Color.BLUE, CARDS.Xa + P(7), CARDS.Xa + P(7) + P(58), CARDS.Xb + P(18), (byte) 4);
			}
			// One back per four cards, each 2 units higher than the last: 26 cards give 7 backs, 4
			// cards give 1.
			if (kk>=1) BMIn = CARDS.Card_B(BMIn, CARDS.Xa, CARDS.Xb + P(jko));
			if (kk>=5) BMIn = CARDS.Card_B(BMIn, CARDS.Xa, CARDS.Xb + P(jko) - P(2));
			if (kk>=9) BMIn = CARDS.Card_B(BMIn, CARDS.Xa, CARDS.Xb + P(jko) - P(4));
			if (kk>=13) BMIn = CARDS.Card_B(BMIn, CARDS.Xa, CARDS.Xb + P(jko) - P(6));
			if (kk>=17) BMIn = CARDS.Card_B(BMIn, CARDS.Xa, CARDS.Xb + P(jko) - P(8));
			if (kk>=21) BMIn = CARDS.Card_B(BMIn, CARDS.Xa, CARDS.Xb + P(jko) - P(10));
			if (kk>=25) BMIn = CARDS.Card_B(BMIn, CARDS.Xa, CARDS.Xb + P(jko) - P(12));
			// On even counts the face-up card is d[53-kk], which equals d[Och], the next card to
			// be drawn; at 26 cards that is d[27], the card that set the trump. Its height matches
			// the top back of the pile drawn above.
			if (kk== 2) BMIn = CARDS.Card_W(BMIn, CARDS.d[51],CARDS.Xa,CARDS.Xb+ P(jko)- P(0));
			if (kk== 4) BMIn = CARDS.Card_W(BMIn, CARDS.d[49],CARDS.Xa,CARDS.Xb+ P(jko)- P(0));
			if (kk== 6) BMIn = CARDS.Card_W(BMIn, CARDS.d[47],CARDS.Xa,CARDS.Xb+ P(jko)- P(2));
			if (kk== 8) BMIn = CARDS.Card_W(BMIn, CARDS.d[45],CARDS.Xa,CARDS.Xb+ P(jko)- P(2));
			if (kk== 10) BMIn = CARDS.Card_W(BMIn, CARDS.d[43],CARDS.Xa,CARDS.Xb+ P(jko)- P(4));
			if (kk== 12) BMIn = CARDS.Card_W(BMIn, CARDS.d[41],CARDS.Xa,CARDS.Xb+ P(jko)- P(4));
			if (kk== 14) BMIn = CARDS.Card_W(BMIn, CARDS.d[39],CARDS.Xa,CARDS.Xb+ P(jko)- P(6));
			if (kk== 16) BMIn = CARDS.Card_W(BMIn, CARDS.d[37],CARDS.Xa,CARDS.Xb+ P(jko)- P(6));
			if (kk== 18) BMIn = CARDS.Card_W(BMIn, CARDS.d[35],CARDS.Xa,CARDS.Xb+ P(jko)- P(8));
			if (kk== 20) BMIn = CARDS.Card_W(BMIn, CARDS.d[33],CARDS.Xa,CARDS.Xb+ P(jko)- P(8));
			if (kk== 22) BMIn = CARDS.Card_W(BMIn, CARDS.d[31],CARDS.Xa,CARDS.Xb+ P(jko)- P(10));
			if (kk== 24) BMIn = CARDS.Card_W(BMIn, CARDS.d[29],CARDS.Xa,CARDS.Xb+ P(jko)- P(10));
			if (kk== 26) BMIn = CARDS.Card_W(BMIn, CARDS.d[27],CARDS.Xa,CARDS.Xb+ P(jko) - P(12));
			Result=BMIn;
			return Result;
		}//Рисуем колоду
		
		/**
		 * True when Card equals any of slots 1..13; the scan does not stop at a match. Every slot
		 * must be non-null, with "##" marking an empty one.
		 */
		public static final boolean Is_Card(String[] HandI, String Card) {
			boolean Result=false;
			int i;
			for (i=1; i<= 13; i++) if (HandI[i].equals(Card)) Result=true;
			return Result;
		}
		
		/**
		 * Same test as Is_Card over 52 slots.
		 */
		public static final boolean Is_Card2(String[] No, String Card) {
			boolean Result=false;
			int i;
			for (i=1; i<=52; i++) if (No[i].equals(Card)) Result=true;
			return Result;
		}
		
		public static final boolean In_Bito(String[] Bitoo,  String lkcrd) {
			boolean Result=false;
			int i;
			for (i=1; i<=52; i++) if (Bitoo[i].equals(lkcrd)) Result=true;
			return Result;
		}
		
		/**
		 * Same test over the four table slots.
		 */
		public static final boolean In_Hods(String[] HodsI,  String Card) {
			boolean Result=false;
			int i;
			for (i=1; i<=4; i++) if (HodsI[i].equals(Card)) Result=true;
			return Result;
		}
		
		/**
		 * Looks only at the suit character of slots 1..13. Empty "##" slots carry suit "#", so
		 * asking for "#" is true whenever the hand has an empty slot; callers that may pass the
		 * no-trump "#" test for it separately.
		 */
		public static final boolean Is_Mast(final String[] LookCrds, final String Mast) {
			boolean Result=false;
			for (int i=1; i<= 13; i++) if (LookCrds[i].substring(1,2).equals(Mast)) Result=true;
			return Result;
		}//Есть ли масть в руке
		
		/**
		 * Returns the highest card of Mast by scanning ranks from 13 down and taking the first
		 * slot that matches, or "##" when the hand holds none of that suit.
		 */
		public static final String Find_Max_Mast(final String[] HandI, final byte[] HandJ, final String Mast) {
			String Result="##";
			boolean B1;
			byte i,j;

			for (i=13; i>=1; i--){
				for (j=1; j<= 13; j++) {
					B1=HandI[j].substring(1,2).equals(Mast);
					if (HandJ[j]==i & B1) {
						Result=HandI[j];
						return Result;
					}
				}
			}
			return Result;
		}//Старшая карта масти в руке
		
		/**
		 * Mirror of Find_Max_Mast that scans ranks upward, returning the lowest card of the suit
		 * or "##".
		 */
		public static final String Find_Min_Mast(final String[] HandI, final byte[] HandJ, final String Mast) {
			String Result="##";
			boolean B1;
			byte i,j;

			for (i=1; i<=13; i++){
				for (j=1; j<=13; j++) {
					B1=HandI[j].substring(1,2).equals(Mast);
					if (HandJ[j]==i & B1) {
						Result=HandI[j];
						return Result;
					}
				}
			}
			return Result;
		}//Младшая карта масти в руке
		
		/**
		 * Returns true when some higher card of Crd's suit is neither in HandI (slots 1..13) nor
		 * in LBito (slots 1..52), so it could still beat Crd, and false when every higher rank is
		 * accounted for. An ace is always false; ranks 2 to 6 have no branch and are always true.
		 * Example: Дп gives false when Тп and Кп each lie in the hand or the discards.
		 */
		public static final boolean UpInHands(final String Crd, final String[] HandI, String[] LBito) {
			boolean Result=false;
			if (Crd.substring(0, 1).equals("Т")) {         //Туз
				Result = Result;
			} else if (Crd.substring(0, 1).equals("К") & (In_Bito(LBito, "Т" + Crd.substring(1, 2)) | Is_Card(HandI, "Т" + Crd.substring(1, 2)))) {  //Король
					Result = Result;
			} else if (Crd.substring(0, 1).equals("Д") & ((In_Bito(LBito, "Т" + Crd.substring(1, 2)) | Is_Card(HandI, "Т" + Crd.substring(1, 2))) & (In_Bito(LBito, "К" + Crd.substring(1, 2)) | Is_Card(HandI, "К" + Crd.substring(1, 2)))))
			{
				Result = Result;
			} else if (Crd.substring(0, 1).equals("В") & ((In_Bito(LBito, "Т" + Crd.substring(1, 2)) | Is_Card(HandI, "Т" + Crd.substring(1, 2))) & (In_Bito(LBito, "К" + Crd.substring(1, 2)) | Is_Card(HandI, "К" + Crd.substring(1, 2))) & (In_Bito(LBito, "Д" + Crd.substring(1, 2)) | Is_Card(HandI, "Д" + Crd.substring(1, 2)))))
			{
				Result = Result;
			} else if (Crd.substring(0, 1).equals("1") & ((In_Bito(LBito, "Т" + Crd.substring(1, 2)) | Is_Card(HandI, "Т" + Crd.substring(1, 2))) & (In_Bito(LBito, "К" + Crd.substring(1, 2)) | Is_Card(HandI, "К" + Crd.substring(1, 2))) & (In_Bito(LBito, "Д" + Crd.substring(1, 2)) | Is_Card(HandI, "Д" + Crd.substring(1, 2))) & (In_Bito(LBito, "В" + Crd.substring(1, 2)) | Is_Card(HandI, "В" + Crd.substring(1, 2))))) {
				Result = Result;
			} else if (Crd.substring(0, 1).equals("9") & ((In_Bito(LBito, "Т" + Crd.substring(1, 2)) | Is_Card(HandI, "Т" + Crd.substring(1, 2))) & (In_Bito(LBito, "К" + Crd.substring(1, 2)) | Is_Card(HandI, "К" + Crd.substring(1, 2))) & (In_Bito(LBito, "Д" + Crd.substring(1, 2)) | Is_Card(HandI, "Д" + Crd.substring(1, 2))) & (In_Bito(LBito, "В" + Crd.substring(1, 2)) | Is_Card(HandI, "В" + Crd.substring(1, 2))) & (In_Bito(LBito, "1" + Crd.substring(1, 2)) | Is_Card(HandI, "1" + Crd.substring(1, 2))))) {
				 Result=Result;
			} else if (Crd.substring(0, 1).equals("8") & ((In_Bito(LBito, "Т" + Crd.substring(1, 2)) | Is_Card(HandI, "Т" + Crd.substring(1, 2))) & (In_Bito(LBito, "К" + Crd.substring(1, 2)) | Is_Card(HandI, "К" + Crd.substring(1, 2))) & (In_Bito(LBito, "Д" + Crd.substring(1, 2)) | Is_Card(HandI, "Д" + Crd.substring(1, 2))) & (In_Bito(LBito, "В" + Crd.substring(1, 2)) | Is_Card(HandI, "В" + Crd.substring(1, 2))) & (In_Bito(LBito, "1" + Crd.substring(1, 2)) | Is_Card(HandI, "1" + Crd.substring(1, 2))) & (In_Bito(LBito, "9" + Crd.substring(1, 2)) | Is_Card(HandI, "9" + Crd.substring(1, 2))))) {
					Result=Result;
			} else if (Crd.substring(0, 1).equals("7") & ((In_Bito(LBito, "Т" + Crd.substring(1, 2)) | Is_Card(HandI, "Т" + Crd.substring(1, 2))) & (In_Bito(LBito, "К" + Crd.substring(1, 2)) | Is_Card(HandI, "К" + Crd.substring(1, 2))) & (In_Bito(LBito, "Д" + Crd.substring(1, 2)) | Is_Card(HandI, "Д" + Crd.substring(1, 2))) & (In_Bito(LBito, "В" + Crd.substring(1, 2)) | Is_Card(HandI, "В" + Crd.substring(1, 2))) & (In_Bito(LBito, "1" + Crd.substring(1, 2)) | Is_Card(HandI, "1" + Crd.substring(1, 2))) & (In_Bito(LBito, "9" + Crd.substring(1, 2)) | Is_Card(HandI, "9" + Crd.substring(1, 2))) & (In_Bito(LBito, "8" + Crd.substring(1, 2)) | Is_Card(HandI, "8" + Crd.substring(1, 2))))) {
				Result=Result;
			} else {
				// Reached by ranks 2 to 6 and by any rank with a higher card still unaccounted
				// for.
				Result=true;
			}
			return Result;
		}//Есть ли у карты старшие карты той же масти вне руки и вне бито
		
		/**
		 * Highest rank on the table among cards of the led suit (slot 1's suit), or 0; empty slots
		 * carry suit "#" and are skipped.
		 */
		public static final byte Max_Dost_Hods(String[] StolI, byte[] StolJ) {
			byte Result=0;
			byte i;
			String MastHod=StolI[1].substring(1, 2);
			for (i=1; i<=4; i++) 
				if(StolJ[i]>Result & StolI[i].substring(1,2).equals(MastHod))
					Result=StolJ[i];
			return Result;
		}//Старшая карта масти хода на столе
		
		/**
		 * Highest trump rank on the table, or 0; OptimHod zeroes this value itself in no-trump.
		 */
		public static final byte Max_Dost_Hods2(String[] StolI, byte[] StolJ, String LKoz) {
			byte Result=0;
			byte i;
			for (i=1; i<=4; i++)
				if (StolJ[i]>Result & StolI[i].substring(1, 2).equals(LKoz))
					Result=StolJ[i];
			return Result;
		}
		
		/**
		 * Highest rank of Mast in the hand, 0 when the suit is absent.
		 */
		public static final byte Max_Dost_Hand(String[] HandI, byte[] HandJ, String Mast) {
			byte Result=0;
			byte i;
			for (i=1; i<=13; i++)
				if (HandJ[i]>Result & HandI[i].substring(1, 2).equals(Mast))
					Result=HandJ[i];
			return Result;
		}//Старшее достоинство масти в руке
		
		/**
		 * Lowest rank of Mast in the hand; 15 means none found and is returned as 0.
		 */
		public static final byte Min_Dost_Hand(String[] HandI, byte[] HandJ, String Mast) {
			byte Result=0;
			byte i;
			byte j=15;
			for (i=1; i<=13; i++) 
				if (HandJ[i]<j & HandI[i].substring(1,2).equals(Mast))
					j=HandJ[i];
			Result=j;
			if (Result== 15) Result= 0;
			return Result;
		}//Младшее достоинство масти в руке
		
		/**
		 * Index of the last slot holding crdx, or 0 when the card is absent.
		 */
		public static final byte Find_Card(String crdx, String[] ruki) {
			byte Result=0;
			byte i;
			for (i=1; i<=13; i++) 
				if (ruki[i].equals(crdx)) Result=i;	
			return Result;
		}
		
		/**
		 * Counts slots 1..13 whose suit is Mastt.
		 */
		public static final byte Kol_Mast(String[] Ruki, String Mastt) {
			byte Result=0;
			byte i;
			for (i=1; i<=13; i++) 
				if (Ruki[i].substring(1, 2).equals(Mastt)) Result++;
			return Result;
		}//Количество карт масти в руке
		
		/**
		 * Index of the lowest card of Mastt ranked above D, found by trying ranks D..13 in turn;
		 * returns 1 when there is no such card. With D 9 (the ten) and a hand holding Вп and Кп,
		 * it returns Вп's index.
		 */
		public static final byte FindMinDostMastX(String[] Ruki, byte[] Dost, String Mastt, byte D) {
			byte Result=1;
			byte i,j;
			boolean B1,B2;
			
			for (j=D; j<=13; j++) {
				for (i=1; i<=13; i++) {
					B1=Dost[i]==j;
					B2=Ruki[i].substring(1, 2).equals(Mastt);
					if (Dost[i]>D & B1 & B2) { Result=i ; return Result; }
				}
			}
			return Result;
		}
		
		/**
		 * Index of the lowest non-trump card, trying ranks 1..13 across all slots; with only
		 * trumps in hand, the lowest trump; 1 if neither exists. Empty slots have rank 99 and
		 * never match, and in no-trump every real card counts as non-trump.
		 */
		public static final byte FindSmall(String[] Ruki, byte[] Dost, String LKoz) {
			byte Result=1;
			boolean B1,B3;
			byte i,j;
			for (j=1; j<=13; j++)
            for (i=1; i<=13;  i++)            //Сначала младшая некозырная карта
            {
            	B3=Dost[i]==j;
            	B1=!Ruki[i].substring(1, 2).equals(LKoz);
            	if (B3 & B1)
            	{
            		Result=i;
            		return Result;
            	}
            }
            for (j=1; j<=13; j++)
            {
            	for (i=1; i<=13;  i++)         //Иначе младший козырь
            	{
            		B3=Dost[i]==j;
            		B1=Ruki[i].substring(1, 2).equals(LKoz);
            		if (B3 & B1) 
            		{
            			Result=i;
            			return Result;
            		}
            	}
            }
            return Result;
		}//Ход с младшей карты
		
		/**
		 * Index of a card to lead high: first a top card that nothing outstanding can beat, else
		 * the highest non-trump card, else the highest trump; 1 if nothing matches.
		 */
		public static final byte FindBig(String[] Ruki, byte[] Dost, String[] LBito, String LKoz) {
			byte Result=1;	
			byte i,j,k;
			boolean B1,B2,B3;
            String M1="чбкп";
            String[] M2= {"#","#","#","#","#"};
            String C;
            j=1;
            //Сначала некозырные масти, козырь последним
            for (i=1; i<=4;  i++)
            {
            	// With a trump suit, the three other suits fill M2[1..3] in the order ч, б, к, п
            	// and the trump then takes M2[4], so trumps are tried last.
            	if (!LKoz.equals(M1.substring(i-1,i) ))
            	{
            		M2[j]=M1.substring(i-1,i);
            		j++;
            	}
            }
            M2[4]=LKoz;
            // Per suit it takes the ace; else the king when the ace is in LBito; the queen when
            // ace and king are there; and so on down to the nine. The ten and nine tests reuse the
            // ace and king flags set for the jack.
            for (i=1; i<=4; i++)        //Ищем старшую карту масти, старшие которой уже вышли
            {
            	C="Т"+M2[i];               //Туз
            	if (Is_Card(Ruki,C))
            	{
            		Result= (byte) Find_Card(C,Ruki);
            		return Result;
            	}
            	C="К"+M2[i];               //Король
            	B1=Is_Card(Ruki,C);
            	B2=Is_Card(LBito,"Т"+M2[i]);  
            	if (B1 & B2)  
            	{
            		Result= (byte) Find_Card(C,Ruki);
            		return Result;
            	}
            	C="Д"+M2[i];               //Дама
            	B1=Is_Card(Ruki,C);
            	B2=Is_Card(LBito,"Т"+M2[i]);
            	B3=Is_Card(LBito,"К"+M2[i]);
            	if (B1 & B2 & B3)
            	{
            		Result= (byte) Find_Card(C,Ruki);
            		return Result;
            	}
            	C="В"+M2[i];               //Валет
            	B1=Is_Card(Ruki,C);
            	B2=Is_Card(LBito,"Т"+M2[i]);
            	B3=Is_Card(LBito,"К"+M2[i]);
            	if (B1 & B2 & B3 & Is_Card(LBito,"Д"+M2[i]))
            	{
            		Result= (byte) Find_Card(C,Ruki);
            		return Result;
            	}
            	C="1"+M2[i];               //Десятка
            	B1=Is_Card(Ruki,C);
            	if (B1 & B2 & B3 & Is_Card(LBito,"Д"+M2[i]) & Is_Card(LBito,"В"+M2[i]))
            	{
            		Result =(byte) Find_Card(C,Ruki);
            		return Result;
            	}
            	C="9"+M2[i];               //Девятка
            	B1=Is_Card(Ruki,C);
            	if (B1 & B2 & B3 & Is_Card(LBito,"Д"+M2[i]) & Is_Card(LBito,"В"+M2[i]) & Is_Card(LBito,"1"+M2[i]))
            	{
            		Result =(byte) Find_Card(C,Ruki);
            		return Result;
            	}	
            }
            // Fallback: the highest-ranked card among the non-trump suits M2[1..3], scanning ranks
            // from 13 down.
            for (j=13; j>=1; j--)
            {
            	for (k=1; k<=13; k++)
            	{
            		for (i=1; i<=3; i++)
            		{
            			if (Dost[k] == j & Ruki[k].substring(1,2).equals(M2[i]))
            			{
            				Result = k;
            				return Result;
            			}
            		}
            	}
            }
            // Then the highest card of M2[4], the trump suit.
            for (j=13; j>=1; j--)
            {
            	for (k=1; k<=13; k++)
            	{
            		for (i=4; i<=4; i++)
            		{
            			if (Dost[k] == j & Ruki[k].substring(1,2).equals(M2[i]))
            			{
            				Result = k;
            				return Result;
            			}
            		}
            	}
            }
            return Result;
		}//Ход со старшей карты
		
		/**
		 * Returns a new 14-slot set holding Sets[1..13] plus N in the first slot equal to 0,
		 * unless N is already present; Sets itself is not changed. 0 marks an empty slot, so a
		 * full set drops N.
		 */
		public static final byte [] Include(byte[] Sets, byte N) {
			byte[] Result=new byte[14];
			byte i;
			boolean B1;
			for (i=1; i<=13; i++) Result[i]=Sets[i];
			B1=false;
            for (i=1; i<=13; i++) if (Sets[i]==N) B1=true;
            if (!B1) for (i=1; i<=13; i++) if (Result[i]==0) { Result[i]=N; break;}
			return Result;
		}//Добавить значение в множество
		
		/**
		 * True when N is found in Sets[1..13]; 0 matches any empty slot.
		 */
		public static final boolean Inn(final byte N, final byte[] Sets) {
			boolean Result=false;
            for (byte i=1; i<=13; i++) if (Sets[i]==N) { Result=true; break;}
			return Result;
		}//Есть ли значение в множестве
		
		/**
		 * Returns, as a set of hand indices, the cards of CardsI1 worth the same as the previous
		 * card of their suit in the hand: either they are next in slot and rank, or no rank
		 * strictly between the two is held by the opponent (CardsI2) or lies in table slots 1..2.
		 * Such cards need not be searched separately. Example: with Вп and Кп in adjacent slots,
		 * Кп is a repeat unless Дп is with the opponent or on the table.
		 */
		public static final byte[] OprPovtor(String[] CardsI1,String[] CardsI2, byte[] CardsJ1, byte[] CardsJ2,String[] HodsI,byte[] HodsJ) {
			byte[] Result = new byte[14];
			int i,j,k;
            boolean B4;
			byte[] m1 = new byte[14];
			byte[] m2 = new byte[14];
			byte[] m3 = new byte[14];
			byte[] m4 = new byte[14];
			for (i=1; i<=13; i++)  Result[i]=0;
			for (i=1; i<=13; i++)  m1[i]=0;
            for (i=1; i<=13; i++)  m2[i]=0;
            for (i=1; i<=13; i++)  m3[i]=0;
            for (i=1; i<=13; i++)  m4[i]=0;
            //Достоинства карт соперника и стола по мастям
            for (i=1; i<=13; i++) if (CardsI2[i].substring(1,2).equals("ч")) m1=Include(m1, CardsJ2[i]);
            for (i=1; i<= 2; i++) if (HodsI[i].substring(1,2).equals("ч")) m1=Include(m1, HodsJ[i]);
            for (i=1; i<=13; i++) if (CardsI2[i].substring(1,2).equals("б")) m2=Include(m2, CardsJ2[i]);
            for (i=1; i<= 2; i++) if (HodsI[i].substring(1,2).equals("б")) m2=Include(m2, HodsJ[i]);
            for (i=1; i<=13; i++) if (CardsI2[i].substring(1,2).equals("к")) m3=Include(m3, CardsJ2[i]);
            for (i=1; i<= 2; i++) if (HodsI[i].substring(1,2).equals("к")) m3=Include(m3, HodsJ[i]);
            for (i=1; i<=13; i++) if (CardsI2[i].substring(1,2).equals("п")) m4=Include(m4, CardsJ2[i]);
            for (i=1; i<= 2; i++) if (HodsI[i].substring(1,2).equals("п")) m4=Include(m4, HodsJ[i]);
            // k is the index of the previous non-empty slot; 0 until the first card is met.
            k=0;
            for (i=1; i<=13; i++)
            {
            // A card is compared only with the nearest earlier card and only when both share a
            // suit, so the hand must keep each suit in adjacent slots.
            if (k!=0 & !CardsI1[i].equals("##"))
            {
            if (CardsI1[i].substring(1,2).equals(CardsI1[k].substring(1,2)))
            {
                // Adjacent slots with consecutive ranks are repeats at once.
                if (!(i==k+1 & CardsJ1[i]==CardsJ1[k]+1))
                {
                // The between range runs from the earlier card's rank plus 1 to the later card's
                // rank minus 1, so it holds ranks only when the later card ranks higher.
                B4=true;
                //Между картами нет карт соперника и стола - карта повторяет предыдущую
                for (j=(byte) (CardsJ1[k]+1); j<=CardsJ1[i]-1; j++)
                {
                if (CardsI1[i].substring(1,2).equals("ч")& Inn((byte) j, m1)) B4=false   ;
                if (CardsI1[i].substring(1,2).equals("б")& Inn((byte) j, m2)) B4=false   ;
                if (CardsI1[i].substring(1,2).equals("к")& Inn((byte) j, m3)) B4=false   ;
                if (CardsI1[i].substring(1,2).equals("п")& Inn((byte) j, m4)) B4=false   ;
                }
                if (B4) Result=Include(Result,(byte) i);
                }
                else Result=Include(Result,(byte) i);
            }
            // k advances to every non-empty slot after the first.
            k=i;
            }
            if (k==0 & !CardsI1[i].equals("##")) k=i;
            }
            return Result;
		}//Определяем карты, равносильные предыдущей карте той же масти

		/**
		 * Returns the table slot, 1 or 2, that wins a two-card trick: the higher trump, else the
		 * higher card of the led suit. It is a slot, not a player number.
		 */
		public static final byte WhoVz(String[] HodsI, byte[] HodsJ, String KozL) {
			byte Result=0;
			byte Maxi=0;
			byte j=0;
			byte i;
			boolean S;
			for (i=1; i<=2; i++)              //Старший козырь на столе
			{
			S=HodsI[i].substring(1, 2).equals(KozL);
			if (HodsJ[i]>Maxi & S)
			{
			Maxi=HodsJ[i];
			j= i;
			}
			}
			// Maxi is still 0 here, so the led card itself always qualifies.
			if (j== 0)              //Иначе старшая карта масти хода
			{
			for (i=1; i<=2; i++)
			{
			S=HodsI[i].substring(1, 2).equals(HodsI[1].substring(1, 2));
			if (HodsJ[i]>Maxi & S)
			{
			Maxi=HodsJ[i];
			j= i;
			}
			}
			}
			Result= j;
			return Result;
		}
		
		/**
		 * Number of non-empty slots among 1..13.
		 */
		public static final byte KolC(String[] CardsI) {
			byte Result=0;
			byte i;
			for (i=1; i<=13; i++) if (!CardsI[i].equals("##")) Result++;
			return Result;
		}
		
		/**
		 * Minimum of slots 1..13, ignoring the not-tried mark 20 and anything of 15 or more;
		 * returns 20 when nothing qualifies.
		 */
		public static final byte Minn(final byte[] A) {
			byte Result=20;
			byte B1 = 15;
			byte i;
			for (i=1; i<=13; i++)
				if (A[i]!=20 & A[i]<B1)	{
					B1 = A[i];
				}
			if (B1 != 15) Result = B1 ;
			return Result;
		}
		
		/**
		 * Maximum of slots 1..13 ignoring 20; returns 20 when every slot is 20.
		 */
		public static final byte Maxx(final byte[] A) {
			byte Result=20;
			byte B1 = -1;
			byte i;
			for (i=1; i<=13; i++)
				if (A[i]!=20 & A[i]>B1)	{
					B1 = A[i];
				}
			if (B1 != -1) Result = B1 ;
			return Result;
		}
		
		/**
		 * Rank of the k-th highest card of suit M: ranks are visited from 13 down and x counts
		 * matching cards. For a hand with Тп, Дп and 9п, k 2 gives 11. When the suit has fewer
		 * than k cards the loops end with j at 0 and 0 is returned.
		 */
		public static final byte MinD(String[] Ci, byte[] Cj, String M, byte k) {
			byte Result=0;
			byte i,j;
			int x=0;
			boolean B1;
			//Достоинство k-й по старшинству карты масти
			for (j=13; j>=1; j--)
			{
				for (i=1; i<=13;  i++) 
				{
					B1=Ci[i].substring(1, 2).equals(M);
					if (Cj[i]==j & B1) { x++;}
					// The test runs after every slot, so k 0 would return 13 at once; OptimHod
					// passes k of 1 or more.
					if (x==k){ Result= j; return Result;}
				}
			}
			Result= j;
			return Result;
		}
		
			/**
			 * Rank number to its symbol; 9 gives 1 for the ten, and anything outside 1..13 gives
			 * #.
			 */
			public static final String CC(int N) {// Обозначение достоинства карты
			String Result=null;
			switch (N)
				{
					case 1 : Result="2"; break ;
					case 2 : Result="3"; break ;
					case 3 : Result="4"; break ;
					case 4 : Result="5"; break ;
					case 5 : Result="6"; break ;
					case 6 : Result="7"; break ;
					case 7 : Result="8"; break ;
					case 8 : Result="9"; break ;
					case 9 : Result="1"; break ;
					case 10 : Result="В"; break ;
					case 11 : Result="Д"; break ;
					case 12 : Result="К"; break ;
					case 13 : Result="Т"; break ;
					default : Result="#"; break ;
				}
			return Result;
		}
		
		/**
		 * Same count as Kol_Mast.
		 */
		public static final byte KolM(String[] CaI, String M) {
			byte Result=0;
			int i;
			for (i=1; i<=13; i++)
			{
			if (CaI[i].substring(1, 2).equals(M)) Result++;
			}
			return Result;
		}//Количество карт в масти
		
		/**
		 * Rank of the suit's card in the highest-numbered slot that holds it, or 0; this is the
		 * suit's top card only when ranks ascend by slot within a suit.
		 */
		public static final byte MaxiM(String[] CaI, String M) {
			byte Result=0;
			int i=13;
			for (i=13; i>=1; i--)
			{
			if  (CaI[i].substring(1, 2).equals(M))
			{
				if (CaI[i].substring(0, 1).equals("2")) Result= 1;
				if (CaI[i].substring(0, 1).equals("3")) Result= 2;
				if (CaI[i].substring(0, 1).equals("4")) Result= 3;
				if (CaI[i].substring(0, 1).equals("5")) Result= 4;
				if (CaI[i].substring(0, 1).equals("6")) Result= 5;
				if (CaI[i].substring(0, 1).equals("7")) Result= 6;
				if (CaI[i].substring(0, 1).equals("8")) Result= 7;
				if (CaI[i].substring(0, 1).equals("9")) Result= 8;
				if (CaI[i].substring(0, 1).equals("1")) Result= 9;
				if (CaI[i].substring(0, 1).equals("В")) Result= 10;
				if (CaI[i].substring(0, 1).equals("Д")) Result= 11;
				if (CaI[i].substring(0, 1).equals("К")) Result= 12;
				if (CaI[i].substring(0, 1).equals("Т")) Result= 13;
				break; }
			}
			return Result;
		}//Достоинство последней карты масти
		
		/**
		 * Rank of the suit's card in the lowest-numbered slot, or 0; the counterpart of MaxiM
		 * under the same slot order.
		 */
		public static final byte MiniM(String[] CaI, String M) {
			byte Result=0;
			int i=1;
			for (i=1; i<=13; i++)
			{
			if (CaI[i].substring(1, 2).equals(M))
				{
				if (CaI[i].substring(0, 1).equals("2")) Result= 1;
				if (CaI[i].substring(0, 1).equals("3")) Result= 2;
				if (CaI[i].substring(0, 1).equals("4")) Result= 3;
				if (CaI[i].substring(0, 1).equals("5")) Result= 4;
				if (CaI[i].substring(0, 1).equals("6")) Result= 5;
				if (CaI[i].substring(0, 1).equals("7")) Result= 6;
				if (CaI[i].substring(0, 1).equals("8")) Result= 7;
				if (CaI[i].substring(0, 1).equals("9")) Result= 8;
				if (CaI[i].substring(0, 1).equals("1")) Result= 9;
				if (CaI[i].substring(0, 1).equals("В")) Result= 10;
				if (CaI[i].substring(0, 1).equals("Д")) Result= 11;
				if (CaI[i].substring(0, 1).equals("К")) Result= 12;
				if (CaI[i].substring(0, 1).equals("Т")) Result= 13;
				break;
				}
			}
			return Result;
		}//Достоинство первой карты масти
		
		/**
		 * Inverse of the rank mapping: rank D and suit M give the card string, e.g. 10 and п give
		 * Вп; a rank outside 1..13 gives "##".
		 */
		public static final String Get_C(byte D, String M) {
			String Result="##";
			if (D== 1) Result= "2"+M;
			if (D== 2) Result= "3"+M;
			if (D== 3) Result= "4"+M;
			if (D== 4) Result= "5"+M;
			if (D== 5) Result= "6"+M;
			if (D== 6) Result= "7"+M;
			if (D== 7) Result= "8"+M;
			if (D== 8) Result= "9"+M;
			if (D== 9) Result= "1"+M;
			if (D== 10) Result= "В"+M;
			if (D== 11) Result= "Д"+M;
			if (D== 12) Result= "К"+M;
			if (D== 13) Result= "Т"+M;
			return Result;
		}//Карта по достоинству и масти
		
		/**
		 * Estimates, without search, how many tricks each player takes from the two hands. Suits
		 * are played out in the order п, к, б, ч: while both players hold the suit (for trumps,
		 * while either does), the holder of the higher top card plays it, the other plays their
		 * lowest, and the top holder scores. Tricks still unassigned go wholly to a player whose
		 * trump surplus exceeds the other's tricks so far, otherwise they are split evenly with
		 * the odd one to player 1. Returns [1] for CardsI1's player and [2] for CardsI2's.
		 */
		public static final byte[] LookV(String[] CardsI1,String[] CardsI2, String LKoz) {
			String[] M= {"#","п","к","б","ч"};
			String[][] CaI = new String[3][14];
			byte[] Maxi = new byte[3];
			byte[] Mini = new byte[3];
			String[] CaT = new String[3];
			int K1=0;
			int K2=0;
			int i,j,V1,V2;
			int k;
			boolean B1,B2,B3;
			byte Sk=0;
			byte MaxiN;
			
			byte LVz1=0;
			byte LVz2=0;
			
			byte[] Result= new byte[3];
			V1=0; V2=0;         //Взятки 1 и 2 игрока

			 // Works on copies, so the caller's hands keep their cards.
			 for (i=1; i<=13; i++) CaI[1][i]=CardsI1[i];
			 for (i=1; i<=13; i++) CaI[2][i]=CardsI2[i];

			 // Sk counts player 1's cards, which is the number of tricks left.
			 for (i=1; i<=13; i++) if (!CaI[1][i].equals("##")) Sk++;
			 // K1 and K2 stay 0 in no-trump.
			 for (i=1; i<=13; i++)
			 {
				 B1=CaI[1][i].substring(1, 2).equals(LKoz);
				 if (!LKoz.equals("#") & B1) K1++;	
			 }
			 for (i=1; i<=13; i++)
			 {
			 B1=CaI[2][i].substring(1, 2).equals(LKoz);
			 if (!LKoz.equals("#") & B1) K2++;
			 }

			 i=1;
			 while (i<=4)
			 {
			 B1=KolM(CaI[1],M[i])>0 & KolM(CaI[2],M[i])>0;
			 B2=KolM(CaI[1],M[i])>0 | KolM(CaI[2],M[i])>0;
			 //Козырную масть разыгрываем, пока она есть хоть у одного, остальные - пока есть у обоих
			 if (M[i].equals(LKoz)) B3=B2; else B3=B1;
				 while (B3)
				 {
					 for (j=1; j<=2; j++) Maxi[j]=MaxiM(CaI[j],M[i]);
					 for (j=1; j<=2; j++) Mini[j]=MiniM(CaI[j],M[i]);
					 // Distinct cards make equal tops possible only when both are 0, which the
					 // loop conditions exclude, so the default of 1 is always overwritten.
					 MaxiN=1;
					 if (Maxi[1]>Maxi[2]) MaxiN=1 ;
					 if (Maxi[2]>Maxi[1]) MaxiN=2 ;
					 // When the losing side has no card of the suit, possible only in the trump
					 // loop, Get_C of rank 0 gives "##" and only the winner's card is removed.
					 if (MaxiN==1)
					 {
						 CaT[1]=Get_C(Maxi[1],M[i]);
						 CaT[2]=Get_C(Mini[2],M[i]);
					 }
					 if (MaxiN==2)
					 {
						 CaT[1]=Get_C(Maxi[2],M[i]);
						 CaT[2]=Get_C(Mini[1],M[i]);
					 }

					 if (MaxiN==1) { LVz1++; V1++; }
					 if (MaxiN==2) { LVz2++; V2++; }

					 // Both played cards are cleared from both hands, so each pass shrinks the
					 // suit until the loop test fails.
					 for (j=1; j<=2; j++)
						 for (k=1; k<=13; k++)
							 if (CaI[j][k].equals(CaT[1]) | CaI[j][k].equals(CaT[2])) CaI[j][k]="##"    ;

					 B1=KolM(CaI[1],M[i])>0 & KolM(CaI[2],M[i])>0;
					 B2=KolM(CaI[1],M[i])>0 | KolM(CaI[2],M[i])>0;
					 if (M[i].equals(LKoz)) B3=B2; else B3=B1;
				 }
			 i++;
			 }

			 // k is the number of tricks not yet assigned; e.g. 13 cards with 4 and 3 tricks found
			 // leaves 6.
			 k=Sk-LVz1-LVz2;     //Оставшиеся взятки
			 B1=true;
			 NadoMenshe=true;
			 if (k>=1)
				{        
					// Example: K1 5, K2 1 and LVz2 3: the surplus 4 exceeds 3, so player 1 takes
					// all k. Clearing B1 stops the second rule from also firing.
					if (K1-K2>LVz2 & (B1 & !LKoz.equals("#") & K1>K2) ){ B1=false; LVz1+=k; NadoMenshe=false; }
					if (K2-K1>LVz1 & (B1 & !LKoz.equals("#") & K2>K1) ){ B1=false; LVz2+=k; NadoMenshe=false; }
					if (B1)
					{
						if ((k % 2) == 0) { LVz1+=(byte)(k/2); LVz2+=(byte)(k/2); }   //Иначе делим оставшиеся взятки поровну
						// Odd k gives player 1 Trunc(k/2)+1, so 5 splits as 3 and 2.
						if ((k % 2) == 1) { LVz1+=(byte)(Trunc( (double)k/2)+1); LVz2+=(byte)(Trunc( (double)k/2)); }
					}
				}

			 Result[1]=LVz1;
			 Result[2]=LVz2;
			return Result;
		}//Оценка взяток игроков без перебора
		
		/**
		 * Recursive search for the best card of the player holding CardsI1 against CardsI2, both
		 * hands known. NH is the card's place in the two-card trick (1 leads), Gl the mover's side
		 * (1 is the side the root decides for), N the depth. Result[0] is the chosen hand index,
		 * [1] and [2] the tricks side 1 and side 2 take from here. Each try copies hand and table,
		 * plays the card and recurses; side 1 keeps the try giving side 2 fewest tricks, side 2
		 * the try giving side 1 fewest.
		 */
		public static final byte[] OptimHod(String[] CardsI1,String[] CardsI2, byte[] CardsJ1, byte[] CardsJ2,String[] HodsI,byte[] HodsJ, String KozL, byte VzGlav,
												byte VzHelp, byte NH, byte Gl, byte N, boolean PREDGL, byte SCO, boolean EnHash, boolean Evr, boolean Tim, byte Krug)
		{
			boolean B1,B2,B5,B6,AB;
			AB=false;                       //альфа-бета отсечение выключено
			int i,j,k,q;
			int k1,k2,m1,m2;
		    byte x1,x2;
		    byte Mins;

			String[] M = new String[5];
			M[0]="#";
			M[1]="ч";
		    M[2]="б";
		    M[3]="к";
		    M[4]="п";
			byte[] VzGlavH = new byte[14] ;
			byte[] VzHelpH = new byte[14] ;

			String[] TempCI = new String[14];
			byte[] TempCJ = new byte[14];
			String[] TempHI = new String[5];
			byte[] TempHJ = new byte[5];

			boolean[] Yes = new boolean[14];     //какими картами активного игрока имеет смысл ходить
			boolean[] Oks = new boolean[14];     //какую карту можно выкладывать, а какую нет

			byte[] Result = new byte[3];
			byte[] ResultT = new byte[3];

			// Searches unless it is leading at depth ItMax or deeper; that case returns the LookV
			// estimate at the end.
			if (!(NH==1 & N>=ItMax) )
			{
			 // 20 marks a candidate as not tried; Minn, Maxx and the final choice skip it.
			 for (i=1; i<=13; i++) VzGlavH[i]=20;
			 for (i=1; i<=13; i++) VzHelpH[i]=20;

			 // Cards equivalent to the previous card of their suit are left out of the tries and,
			 // at the root, copy that card's score afterwards.
			 byte[] Povtor=OprPovtor(CardsI1,CardsI2,CardsJ1,CardsJ2,HodsI,HodsJ);

			 // Yes filters leads and Oks filters replies; both start open, so without Evr every
			 // legal card is tried.
			 for (i=1; i<=13; i++) Yes[i]=true;
			 for (i=1; i<=13; i++) Oks[i]=true;

			if (NH==2 & Evr)
			{
			k1=Max_Dost_Hods(HodsI,HodsJ);             //старшая карта масти хода на столе
			k2=Max_Dost_Hods2(HodsI,HodsJ,KozL) ;      //старший козырь на столе
			if (KozL.equals("#")) k2=0;
			m1=Max_Dost_Hand(CardsI1,CardsJ1,HodsI[1].substring(1,2));  //старшая карта масти хода в руке
			m2=Max_Dost_Hand(CardsI1,CardsJ1,KozL)             ;        //старший козырь в руке
			if (KozL.equals("#")) m2=0;
			B1=Is_Mast(CardsI1,HodsI[1].substring(1,2));     //есть ли у игрока масть хода
			B2=Is_Mast(CardsI1,KozL);                  //есть ли у игрока козырь
			if (KozL.equals("#")) B2=false;

			if (m1<k1 & B1) //побить нельзя - только младшая карта масти
			{
				// Only the first card of the led suit in slot order stays allowed.
				for (i=1; i<=13; i++) Oks[i]=false;
				for (i=1; i<=13; i++)
				{
					if (CardsI1[i].substring(1,2).equals(HodsI[1].substring(1,2)) )
					{
						Oks[i]=true;
						break;
					}
				}
			}

			if (m1>k1 & B1) //бить младшей из старших
			{
				// Only the first led-suit card ranked above the table's led-suit top stays
				// allowed.
				for (i=1; i<=13; i++) Oks[i]=false;
				for (i=1; i<=13; i++)
				{
					B2=CardsI1[i].substring(1,2).equals(HodsI[1].substring(1,2) );
					if (CardsJ1[i]>k1 & B2)
					{
						Oks[i]=true;
						break;
					}
				}
			}
			if (!B1)        //снос: только по одной карте каждой масти
			{ for (i=2; i<=13; i++) if (CardsI1[i].substring(1,2).equals(CardsI1[i-1].substring(1,2) ) ) Oks[i]=false; }
			}
			// Shortcut below the root when leading with at least as many trumps as the opponent,
			// or in no-trump: if in every suit held by both, the mover's j-th highest card (j
			// being the shorter holding) is not below the opponent's highest, all remaining cards
			// become the mover's tricks and the search returns with Result[0] left 0. Example:
			// mover Тп Кп against opponent Дп gives j 1, and Т 13 is not below Д 11.
			if (NH==1 & N != 1 & (Kol_Mast(CardsI1,KozL)>=Kol_Mast(CardsI2,KozL) | KozL.equals("#")) )
			{
                B1=true;
                for (i=1; i<=4; i++)
                 {
                  x1=(byte) Kol_Mast(CardsI1,M[i]) ; x2=(byte) Kol_Mast(CardsI2,M[i]);
                  if (x1<x2) j=x1 ; else j=x2 ;
                  if (j!=0)
                  {
                   x1=MinD(CardsI1, CardsJ1, M[i], (byte) j);
                   x2=MinD(CardsI2, CardsJ2, M[i], (byte) 1);
                   if (x1<x2) B1=false;
                  }
                 }
                 if (B1)           //Все оставшиеся взятки за ходящим игроком
                 { 
                	 // Gl 1 credits the mover's card count to side 1, Gl 2 to side 2.
                	 if (Gl==1) { VzGlav=KolC(CardsI1);  VzHelp=0;    }
                     if (Gl==2) { VzHelp=KolC(CardsI1);  VzGlav=0;    }
                     Result[1]=VzGlav;
                     Result[2]=VzHelp;
                     return Result;
                 }
	    	}
			if (Evr & NH==1)
			{
	        // Each non-repeated card of every suit becomes a lead candidate; a suit with no cards
	        // sets Yes[0], which no try reads.
	        for (i=1; i<=13; i++) Yes[i]=false;
			for (j=1; j<=4; j++)    //Цикл по всем мастям
			{
			k=0; B1=false;
			for (i=1; i<=13; i++)
			 {
			  B5=CardsI1[i].substring(1, 2).equals(M[j]) & k!=0;
			  B6=CardsI1[i].substring(1, 2).equals(M[j]) & k==0;
			  if (!Inn((byte) i, Povtor) & B5) { Yes[i]=true; B1=true; }
			  if (!Inn((byte) i, Povtor) & B6) { Yes[i]=true; k=i;     }
			 }
			if (!B1)  Yes[k]=true;
			}
			}
			for (q=1; q<=13; q++)  //Перебираем возможные ходы
			{
			 // Candidates are tried from slot 13 down to slot 1.
			 i=13-q+1;
			 if (!CardsI1[i].equals("##"))
				{
				 // Allowed tries: a lead marked in Yes, a led-suit reply allowed by Oks, or, when
				 // void in the led suit, any card Oks allows; repeated cards never.
				 if ( (NH==1 & !Inn((byte) i, Povtor) & Yes[i])  |
					   (NH >=2 & !Inn((byte) i, Povtor) & CardsI1[i].substring(1, 2).equals(HodsI[1].substring(1, 2)) & Oks[i] ) |
					   (!Is_Mast(CardsI1,HodsI[1].substring(1, 2)) & !Inn((byte) i, Povtor) & NH >=2 & Oks[i]  ) )
				 {

					 for (j=1; j<=13; j++) TempCI[j]=CardsI1[j];
					 for (j=1; j<=13; j++) TempCJ[j]=CardsJ1[j];
					 for (j=1; j<= 4; j++) TempHI[j]=HodsI[j];
					 for (j=1; j<= 4; j++) TempHJ[j]=HodsJ[j];

				 byte NumH=NH;
				 TempHI[NumH]=TempCI[i]  ;  //Кладем карту на стол
				 TempHJ[NumH]=TempCJ[i]  ;
				 TempCI[i]="##"   ;
				 // The played slot becomes "##" with rank 99, so KolC and the suit scans skip it.
				 TempCJ[i]=99  ;
				 NumH++;
				
				 // GlT is the side acting next; after a lead it is the other side, and the winner
				 // check below may reset it.
				 byte GlT=0;
				 switch (Gl)
				 {
					case 1 : GlT=2; break ;
					case 2 : GlT=1; break ;
					default : break ;
				 }
				 byte SendVz=0;
				 if (AB)
				 {
					 if (Gl==1) SendVz=Maxx(VzGlavH);
					 else SendVz=Minn(VzGlavH);
				 }

				if (NumH==2)
				 {
				  // After a lead the opponent replies: hands swap and NH becomes 2.
				  ResultT=OptimHod(CardsI2,TempCI,CardsJ2,TempCJ,TempHI,TempHJ, KozL, VzGlavH[i],VzHelpH[i], NumH,GlT,(byte) (N + 1),true,SendVz,EnHash,Evr,Tim,Krug);
				  VzGlavH[i]=ResultT[1]    ;
				  VzHelpH[i]=ResultT[2]    ;
				 }

				 if (NumH==3)  // Взятка собрана: определяем, кто взял
				 {
					// Wh is the winning table slot: 1 is the leader, who is the opponent of this
					// mover, and 2 is the current mover.
					byte Wh=WhoVz(TempHI,TempHJ, KozL);
				    if (Wh==1) { switch (Gl)
								  {
									case 1 : GlT=2; break ;
									case 2 : GlT=1; break ;
									default : break ;
								  }
				   }
				    if (Wh==2) { switch (Gl)
				 	{
									case 1 : GlT=1; break ;
									case 2 : GlT=2; break ;
									default : break ;
					 }
				   }
				 
				 // With cards left, the table is cleared and the winner leads: for Wh 1 the
				 // opponent's hand goes first, for Wh 2 the mover's own reduced hand. The won
				 // trick is then added to the winner's side.
				 if (KolC(TempCI)!=0)   //продолжаем перебор
				   {
					for (j=1; j<=4; j++) TempHI[j]="##";
					for (j=1; j<=4; j++) TempHJ[j]=99;
					
					if (AB)	{
					if (Gl==1) SendVz=Maxx(VzGlavH);
					else SendVz=Minn(VzGlavH);
					if (SendVz!=20 & (Wh==1 & Gl==2) ) SendVz++ ;
					if (SendVz!=20 & (Wh==2 & Gl==1) ) SendVz++ ;
					 }
					 
					if (Wh==1) {
					ResultT=OptimHod(CardsI2,TempCI,CardsJ2,TempCJ,TempHI,TempHJ, KozL, VzGlavH[i],VzHelpH[i],(byte) 1,GlT,(byte) (N+1),(Gl==1 | Gl==3), 
										SendVz,EnHash,Evr,Tim,Krug);
					}						  
					if (Wh==2) {
					ResultT=OptimHod(TempCI,CardsI2,TempCJ,CardsJ2,TempHI,TempHJ, KozL, VzGlavH[i],VzHelpH[i],(byte) 1,GlT,(byte) (N+1),(Gl==1 | Gl==3),
										SendVz,EnHash,Evr,Tim,Krug);            
					}
					VzGlavH[i]=ResultT[1]    ;
					VzHelpH[i]=ResultT[2]    ;
					
					// Wh 1 means the leader won, so the side opposite Gl scores; Wh 2 credits Gl's
					// own side.
					if (Wh==1) {if (Gl==2) VzGlavH[i]=(byte) (VzGlavH[i]+1); else VzHelpH[i]=(byte) (VzHelpH[i]+1);  }
					if (Wh==2) {if (Gl==1) VzGlavH[i]=(byte) (VzGlavH[i]+1); else VzHelpH[i]=(byte) (VzHelpH[i]+1);  }
				   }
				  else  //карты кончились
				   {
					// Last trick: the winner's side gets 1 and the other 0.
					if (Wh==1) {if (Gl==2) { VzGlavH[i]=1; VzHelpH[i]=0; }   else { VzGlavH[i]=0; VzHelpH[i]=1; } }
					if (Wh==2) {if (Gl==1) { VzGlavH[i]=1; VzHelpH[i]=0; }   else { VzGlavH[i]=0; VzHelpH[i]=1; } }
				   }
				 }

				 if (AB)
				 {
				    byte y;
					if (Gl==1) y=Maxx(VzGlavH);
					else y=Minn(VzGlavH);
					if (SCO!=20 & y!=20)
					 {
					 if (Gl==5)
					  {
					  if (y<=SCO & (PREDGL & Gl!=1))    {if (y==SCO) {VzGlavH[i]= 0; VzHelpH[i]= 15;} break     ;}
					  if (y>=SCO & (!PREDGL ) & Gl==1)   {if(y==SCO) {VzGlavH[i]= 15; VzHelpH[i]= 0;}  break ;}
					  continue;
					  }
					 if (y<SCO & (PREDGL & Gl!=1))   { if (y==SCO) {VzGlavH[i]= 0; VzHelpH[i]= 15;} break     ;}
					 if (y>SCO & (!PREDGL ) & Gl==1)   { if (y==SCO) {VzGlavH[i]= 15; VzHelpH[i]= 0;}  break  ;}
					 }
				 }
			 } 
		  }
			}

		 if (N==1)                //Повторные карты получают оценку предыдущей карты
		 {
			 byte SaveG=0 ;
			 byte SaveH=0 ;
			 for (i=1; i<=13; i++)
			 {
				 // SaveG and SaveH carry the latest tried score in slot order, so each repeated
				 // card takes the score of the nearest tried card before it.
				 if (VzGlavH[i]!=20) { SaveG=VzGlavH[i]     ; SaveH=VzHelpH[i]   ; }
				 
				 B5=NH==1 & Inn((byte) i, Povtor);
				 B6=Yes[i] & B5 | NH>=2 & Inn((byte) i, Povtor) & CardsI1[i].substring(1, 2).equals(HodsI[1].substring(1, 2)) & Oks[i];
				 
				 if ((!Is_Mast(CardsI1,HodsI[1].substring(1, 2)) & Inn((byte) i, Povtor) & NH >=2 & Oks[i]) | B6)
				     { VzGlavH[i]=SaveG   ; VzHelpH[i]=SaveH   ; }
				 }
			 }

			  // k defaults to slot 1; strict < keeps the lowest slot among equal scores.
			  k=1; j=1  ;
			  Mins=16;
			 
			  // Side 2 minimizes side 1's tricks; side 1 minimizes side 2's.
			  if (Gl!=1) 
				  {
				  for (i=1; i<=13; i++)
				  {
					  if (VzGlavH[i]!=20 & VzGlavH[i]<Mins) {Mins=VzGlavH[i]  ; k=i;}
				  }
				 }		  
			  else
			  {
				  for (i=1; i<=13; i++)
				  {
				  	if (VzHelpH[i]!=20 & VzHelpH[i]<Mins) {Mins=VzHelpH[i]  ; k=i;}
				  }
			  }

			// At the root when leading, the scan is redone from slot 13 down, so j is the highest
			// slot among equal scores.
			if (N==1 & HodsI[1].equals("##") )
			{
				Mins=16;
				for (i=13; i>=1; i--)
				{
			    if (VzHelpH[i]!=20 & VzHelpH[i]<Mins)
			    {
			    Mins=VzHelpH[i]  ;
			    j=i;
			    }
			    }
			    B1=Is_Mast(CardsI2,KozL);
			    B2=CardsI1[j].substring(1, 2).equals(KozL);
			    // j replaces k unless j holds a trump and the opponent either has no trumps or
			    // holds a higher one; then the lowest-slot choice k stays.
			    if (!((!B1 | Max_Dost_Hand(CardsI2,CardsJ2,KozL)>CardsJ1[j] ) & B2)) k=j ;
			}
			Result[0]=(byte) k;
			Result[1]=VzGlavH[k];
			Result[2]=VzHelpH[k];
			// TEST[0] keeps the root's per-slot VzGlavH scores, 20 for untried, for the text
			// Hod_Alls stores in CARDS.Test.
			if (N==1) {TEST[0]= VzGlavH[1]+" "+VzGlavH[2]+" "+VzGlavH[3]+" "+VzGlavH[4]+" "+VzGlavH[5]+" "+VzGlavH[6]+" "+VzGlavH[7]+" "+VzGlavH[8]+" "+VzGlavH[9]+" "+VzGlavH[10]+" "+VzGlavH[11]+" "+VzGlavH[12]+" "+VzGlavH[13]    ; }
			return Result;
			} else {
			//Глубина перебора исчерпана - оценка без перебора
			byte[] VzHHHH=LookV(CardsI1,CardsI2,KozL)     ;
			// LookV counts from CardsI1's player, so the figures are swapped when the mover is
			// side 2.
			if (Gl==1) {Result[1]=VzHHHH[1]; Result[2]=VzHHHH[2];}
			else { Result[1]=VzHHHH[2]; Result[2]=VzHHHH[1];}
			return Result;
			}
		}//делаем ход
		
		/**
		 * Returns the 1-based slot in CardsI of the computer's card. N is the card's place in the
		 * trick and Krug the trick number. While the deck has cards (Och up to 51) it applies
		 * fixed rules; once the deck is gone (Och 53 or more) it runs OptimHod with the computer
		 * as side 1.
		 */
		public static final byte Hod_Alls(byte Kto, byte N, byte Krug, String KozL, String[] CardsI, byte[] CardsJ, String[] StolI, byte[] StolJ, String[] CardsI2, byte[] CardsJ2, String[] BitoI, byte VzMe,byte VzPr) {
			
			 int i;
			 byte Result=0;
			 byte NumIgr;
			 boolean B1;
			 byte VzGl=0;
			 byte VzHp=0;
			 byte BV;
			String[] Cards1I = new String[14];
			String[] Cards2I= new String[14];
			byte[] Cards1J = new byte[14];
			byte[] Cards2J= new byte[14];

			boolean w13=W13No;
	  //-- Набор карт из колоды при W13No
	     if (CARDS.Och <=51 & w13)
	      {
	       //Открытая карта колоды ценная: козырь или старшая
	       boolean w13d=CARDS.d[CARDS.Och].substring(1,2).equals(CARDS.Koz) | CARDS.d[CARDS.Och].substring(0,1).equals("Т") |
	     		          CARDS.d[CARDS.Och].substring(0,1).equals("К") | CARDS.d[CARDS.Och].substring(0,1).equals("Д");
	       // w13d is true when the face-up deck card d[Och] is a trump, ace, king or queen; the
	       // trick winner draws first, so winning then gets that card.
	       if (N==1 & CARDS.Och <=51)
	        {
	          if (w13d) Result=FindBig(CardsI,CardsJ,BitoI,KozL);
	          if (!w13d) Result=FindSmall(CardsI,CardsJ,KozL);
	        } 
	       if (N==2 & CARDS.Och <=51)  				//Второй ход
	        {
	          // Follow rules run in order and later matches overwrite earlier ones: beat cheaply
	          // when the deck card is worth it, otherwise shed the lowest card of the led suit;
	          // without the led suit, trump low when it is worth it, otherwise FindSmall.
	          B1=Is_Mast(CardsI,StolI[1].substring(1,2)) ;
	          if (Max_Dost_Hand(CardsI,CardsJ,StolI[1].substring(1,2)) >StolJ[1] & B1 & w13d) //Есть карты выше текущей масти
	             Result= FindMinDostMastX(CardsI,CardsJ,StolI[1].substring(1,2),StolJ[1]);
	          // Find_Min_Mast can return a card below the lead here, so the trick is given up even
	          // when it could be won.
	          if (!w13d & (Is_Mast(CardsI,StolI[1].substring(1,2)) & Max_Dost_Hand(CardsI,CardsJ,StolI[1].substring(1,2)) >StolJ[1]))
	             Result=(byte)Find_Card( Find_Min_Mast(CardsI,CardsJ,StolI[1].substring(1,2)),CardsI);
	          B1=Is_Mast(CardsI,StolI[1].substring(1,2));
	          if (Max_Dost_Hand(CardsI,CardsJ,StolI[1].substring(1,2))<StolJ[1] & B1)  //Не может побить - отдает младшую карту масти
	             Result= (byte)Find_Card(Find_Min_Mast(CardsI,CardsJ,StolI[1].substring(1,2)),CardsI);
	          if (!Is_Mast(CardsI,StolI[1].substring(1,2)) & Is_Mast(CardsI,KozL) & w13d )      //Нет масти, есть козыри
	             Result= (byte)Find_Card(Find_Min_Mast(CardsI,CardsJ,KozL),CardsI);
	          B1=!Is_Mast(CardsI,StolI[1].substring(1,2));
	          if (!w13d & (Is_Mast(CardsI,KozL) & B1) ) Result=(byte)FindSmall(CardsI,CardsJ,KozL);
	          if (!Is_Mast(CardsI,StolI[1].substring(1,2)) & !Is_Mast(CardsI,KozL) )
	             Result=(byte)FindSmall(CardsI,CardsJ,KozL) ;   //Нет ни масти, ни козыря
	        }
	      }
	  //-- Набор карт из колоды без W13No
	     if (!W13No & CARDS.Och <=51)
	      {
	       // Without W13No it always leads high.
	       if (N==1 & CARDS.Och <=51) Result=FindBig(CardsI,CardsJ,BitoI,KozL);
	       if (N==2 & CARDS.Och <=51)
	        {
	          B1=Is_Mast(CardsI,StolI[1].substring(1,2));
	          if (Max_Dost_Hand(CardsI,CardsJ,StolI[1].substring(1,2)) >StolJ[1] & B1) //Есть карты выше текущей масти
	                                          Result= (byte)FindMinDostMastX(CardsI,CardsJ,StolI[1].substring(1,2),StolJ[1]) ;
	          B1=Is_Mast(CardsI,StolI[1].substring(1,2)) ;
	          if (Max_Dost_Hand(CardsI,CardsJ,StolI[1].substring(1,2)) <StolJ[1] & B1)  //Не может побить - отдает младшую карту масти
	                                          Result=(byte)Find_Card( Find_Min_Mast(CardsI,CardsJ,StolI[1].substring(1,2)),CardsI)  ;
	          if (!Is_Mast(CardsI,StolI[1].substring(1,2)) & Is_Mast(CardsI,KozL) ) //Нет масти, есть козыри
				    Result=(byte)Find_Card(Find_Min_Mast(CardsI,CardsJ,KozL),CardsI);
	          if (!(Is_Mast(CardsI,StolI[1].substring(1,2)) | Is_Mast(CardsI,KozL) ) ) //Нет ни масти, ни козыря
				  Result=(byte)FindSmall(CardsI,CardsJ,KozL) ;
	        }
	      }        
	      
	  //-- Колода разобрана: выбираем ход перебором
	     if (CARDS.Och >=53)
	      {
	       Krug -= 13 ; //номер круга второй половины игры
	       // EnEvr turns on OptimHod's move filters for rounds 1 to 9 of this half and for leading
	       // in round 10.
	       boolean EnEvr = (Krug<=9 | N==1 & Krug==10);
	       boolean EnHash= false;
	       boolean EnTim=false;

	       if (Krug==1)  ItMax=(byte) (5 - N + 1) ;
	       if (Krug==2)  ItMax=(byte) (7 - N + 1) ;
	       if (Krug==3)  ItMax=(byte) (7 - N + 1) ;
	       if (Krug==4)  ItMax=(byte) (7 - N + 1) ;
	       if (Krug==5)  ItMax=(byte) (7 - N + 1) ;
	       if (Krug==6)  ItMax=(byte) (9 - N + 1) ;
	       if (Krug==7)  ItMax=(byte) (57 - N + 1) ;
	       if (Krug==8)  ItMax=(byte) (57 - N + 1) ;
	       if (Krug==9)  ItMax=(byte) (57 - N + 1) ;
	       if (Krug==10) ItMax=(byte) (57 - N + 1) ;
	       if (Krug==11) ItMax=(byte) (57 - N + 1) ;
	       if (Krug==12) ItMax=(byte) (57 - N + 1) ;
	       if (Krug==13) ItMax=(byte) (57 - N + 1) ;
	        
	        // ItMax ends as 5 in every round, so leading positions at depth 5 or deeper use LookV.
	        ItMax= 5;
	        
	       // With a single card the search is skipped and slot 1 is returned.
	       if (CARDS.Kol_Cards[Kto]>1)    //Если одна карта в руке, то и думать нечего
	        {
	         for(i=1; i<=13; i++) Cards1I[i]=CardsI[i];
	         for(i=1; i<=13; i++) Cards1J[i]=CardsJ[i];
	         for(i=1; i<=13; i++) Cards2I[i]=CardsI2[i];
	         for(i=1; i<=13; i++) Cards2J[i]=CardsJ2[i];
	         // The computer is always side 1, so VzGl starts from its own trick count.
	         NumIgr=1;                  // Номер игрока
	         if (NumIgr==1)   { VzGl=VzMe; VzHp=VzPr;}
	         if (NumIgr==2)   { VzGl=VzPr; VzHp=VzMe;}
	         byte Gl;
	         Gl=NumIgr;
	         // Root call: N goes in as NH, depth 1, with SCO 20 as the empty bound.
	         byte[] ResultT=OptimHod(Cards1I,Cards2I,Cards1J,Cards2J,StolI,StolJ, KozL, VzGl,VzHp, N, Gl,(byte) 1,false,(byte) 20,EnHash,EnEvr,EnTim,Krug);
	         Result=ResultT[0];
	         if (NumIgr==1)    { VzGl+=ResultT[1]  ; VzHp+=ResultT[2] ; }
	         if (NumIgr==2)    { VzGl+=ResultT[1]  ; VzHp+=ResultT[2] ; }
	         
	         BV=(byte) ((NumIgr==1) ? VzGl : 13-VzGl);
	         
	         // Text of the predicted tricks for each side plus the root scores.
	         CARDS.Test = VzGl+" "+VzHp+" ::: "+TEST[0];
	        }
	       if (CARDS.Kol_Cards[Kto]==1) Result=1;
	      }
	    return Result;
		}
		
		/**
		 * Renders one frame onto BMIn and advances the game. CARDS.XX selects the phase: 0 deal,
		 * 31/32 a player drawing from the deck, 1/2 computer or human to play, 5 clearing a
		 * finished trick, 6/7 round end. CARDS.YY refines it (13 waiting, 14 the human chose, 0..2
		 * trick-clearing progress) and CARDS.Move marks a card in flight. Most branches return
		 * after drawing, so each call handles one step.
		 */
		public static final Bitmap DrawGame097(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
			Bitmap Result=null;
			byte i,j,k,NumIgr,hoo;
			String S;
			byte NomC;
			Bitmap BMX;
			Canvas c=new Canvas(BMIn);
			Paint paint=new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			// Every frame starts by painting the background.
			c.drawBitmap(CARDS.BMBG, 0, 0, null);
			String SS71,SS8,SS;
			CARDS.TCards1 Cards1=new CARDS.TCards1();
			Cards1.CaI = new String[14];
			Cards1.CaJ = new byte[14];
			Cards1.CaK = new byte[14];
			Cards1.KolC = 0;
			
			SS71= CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack);
			SS8 = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);
				// Deal: YY 1 is a new game (scores and Pula reset), YY 2 a following round (Pula
				// counts up).
				if (CARDS.XX==0)   //Начало кона
		            {
		             if (CARDS.YY == 1)  //Новая игра
		              {
		              for (j=1; j<=2; j++) Des[j]=0;
		              GeldFirst = 0;
		              CARDS.Pula=1;
		              }
		             if (CARDS.YY == 2)  //Новый кон
		              {
		               CARDS.Pula++;
		              }
		             CARDS.Names[1]="PC";
		             if (!GAMES.AcGameOn)  CARDS.Names[2]=CARDS.Players[CARDS.NPlayer][1]; else CARDS.Names[2]= GAMES.AcUser.Nick  ;
		             CARDS.Names[3]="PC";
		             CARDS.Names[4]="PC";
		             // Shuffle, then fill both hands from d[1..13] and d[14..26]; rows 3 and 4 are
		             // blanked and later hold the hands saved when the deck runs out.
		             shuffleDeck();
		             
		             for (j=1; j<=13; j++) CARDS.cards_i[1][j]="##" ;
		             for (j=1; j<=13; j++) CARDS.cards_j[1][j]=99;
		             for (j=1; j<=13; j++) CARDS.cards_k[1][j]=99;
		             for (j=1; j<=13; j++) CARDS.cards_i[2][j]="##" ;
		             for (j=1; j<=13; j++) CARDS.cards_j[2][j]=99;
		             for (j=1; j<=13; j++) CARDS.cards_k[2][j]=99;
		             for (j=1; j<=13; j++) CARDS.cards_i[3][j]="##" ;
		             for (j=1; j<=13; j++) CARDS.cards_j[3][j]=99;
		             for (j=1; j<=13; j++) CARDS.cards_k[3][j]=99;
		             for (j=1; j<=13; j++) CARDS.cards_i[4][j]="##" ;
		             for (j=1; j<=13; j++) CARDS.cards_j[4][j]=99;
		             for (j=1; j<=13; j++) CARDS.cards_k[4][j]=99;
		             for (j=1; j<=52; j++) CARDS.Bito[j]="##";
		             for (j=1; j<=13; j++) CARDS.cards_i[1][j]=CARDS.d[j];
		             for (j=1; j<=13; j++) CARDS.cards_j[1][j]=CARDS.e[j];
		             for (j=1; j<=13; j++) CARDS.cards_k[1][j]=CARDS.q[j];
		             for (j=1; j<=13; j++) CARDS.cards_i[2][j]=CARDS.d[j + 13];
		             for (j=1; j<=13; j++) CARDS.cards_j[2][j]=CARDS.e[j + 13];
		             for (j=1; j<=13; j++) CARDS.cards_k[2][j]=CARDS.q[j + 13];
		             for (j=1; j<=4; j++) CARDS.Kol_Cards[j]=13;
		             CARDS.YY=1;    
		             // The trump suit comes from d[27], which is also the first card left in the
		             // deck since Och starts at 27.
		             CARDS.Koz=CARDS.d[27].substring(1,2);
		             CARDS.Num_h=1 ;  //Номер хода
		             CARDS.Move=false   ;
		             CARDS.Number_Hod=1 ;
		             CARDS.Mast_Hod="#";
		             TEST[0]="";
		             TEST[1]="";
		              CARDS.Och_Bito=1;
		              CARDS.Och=27;
		              FlagClock=false ;
		              WasBulk=false ;
		              i=0;
		              // The first player alternates with the round number's parity: odd gives the
		              // human (2), even the computer (1).
		              if (!GAMES.AcGameOn) i=(byte) (CARDS.Kon[CARDS.NPlayer] % 2);
		              if (GAMES.AcGameOn) i=(byte) ((CARDS0.AcGame.KonL + CARDS.Pula) % 2) ;
					  if (i==1) CARDS.FHod=2;
					  if (i==0) CARDS.FHod=1;  
					  for (j=1; j<=4; j++) CARDS.Karta_Hod[j]="##";
					  for (j=1; j<=4; j++) CARDS.Dost_Hod[j]=99;
					  for (j=1; j<=4; j++) CARDS.Dost_HodQ[j]=99;
					  Geld[1] = 0;
					  Geld[2] = 0;
					  CARDS.Hod = CARDS.FHod;
		             CARDS.RedItog=false;
		             CARDS.CanToMenu=false;
		              
		             BMIn=CARDS.Popup(BMIn);
		              for (i=1; i<=2; i++) BMIn=SayPlayersZ(BMIn, i, CARDS.Names[i], "y", (byte) 1, false, CARDS.FHod == i, (byte) 0, activityDiD, Pack);
					   
		             BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, SS71, "", "", "red", 0,true);
		                  //------------------Кнопка выхода в меню
		             BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,SS8, "", "", "red", 0, false);
		                  //------------------Табло
		             BMIn=TablizaN1(BMIn, activityDiD, Pack);
		              for (i=1; i<=2; i++) BMIn=TabPlayers(BMIn, i, false, Des[i] ,CARDS.M1,Geld[i]);  
		              BMIn = Koloda(BMIn, CARDS.Och , activityDiD, Pack) ;  
					  
		              int resID= activityDiD.getResources().getIdentifier("ramkax","drawable", Pack);
					  BMX= BitmapFactory.decodeResource(activityDiD.getResources(),resID);
			          c.drawBitmap(BMX,null, new Rect(Wi/2-P(308)/2,Hi/2-P(200)/2,Wi/2+P(308)/2,Hi/2+P(200)/2),paint);
		             S= CARDS.GetStr("L_First13_", CARDS.W_L, activityDiD, Pack)+":";
		             BMIn=GAMES.MyWrite(BMIn, S, P(20), Color.RED, Wi/2-P(385)/2,Wi/2+P(385)/2,Hi/2-P(20),(byte) 4);
		             if (W13No) 
					             S= CARDS.GetStr("L_F13N_", CARDS.W_L, activityDiD, Pack);
					 else		                 
					             S= CARDS.GetStr("L_F13Y_", CARDS.W_L, activityDiD, Pack);
						 
		             BMIn=GAMES.MyWrite(BMIn, S,  P(20), Color.RED, Wi/2-P(385)/2,Wi/2+P(385)/2,Hi/2+P(25),(byte) 4);
		             // Both hands are re-sorted with CARDS.Porydok, the result copied back slot by
		             // slot, and drawn with only the human's face up unless TestOpenX is set.
		             for (j=1; j<=2; j++)
		             {
		              Cards1=CARDS.Porydok(CARDS.cards_i[j],CARDS.cards_j[j],CARDS.cards_k[j], (byte) 0, (byte) 2 ,CARDS.Koz);
		              for (i=1; i<=13; i++) CARDS.cards_i[j][i]=Cards1.CaI[i];
		              for (i=1; i<=13; i++) CARDS.cards_j[j][i]=Cards1.CaJ[i];
		              for (i=1; i<=13; i++) CARDS.cards_k[j][i]=Cards1.CaK[i];
		              for  (i=1; i<=13; i++) CARDS.Kol_Cards[j]=Cards1.KolC;
		              BMIn = DrawCards(BMIn, CARDS.cards_i[j], (j==2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
		             }
		             // Plays the deal sound and pauses 500 ms before the frame returns.
		             CARDS.GSound="S_TasoKo"; 
					try {
						Thread.sleep(500);
					} catch (InterruptedException e)  {
					}
					return BMIn;
		           }

				if (CARDS.XX==31 | CARDS.XX==32) if (!CARDS.Move)     //Берем карту из колоды
				{
				// XX 31 means player 1 draws, 32 player 2; the card is d[Och] and Och then
				// advances.
				NumIgr=(byte) (CARDS.XX-30);
				ChooseI=CARDS.d[CARDS.Och];
				ChooseJ=CARDS.e[CARDS.Och];
				ChooseK=CARDS.q[CARDS.Och];
				CARDS.Och++;
				CARDS.CardFly=ChooseI;
				if (NumIgr==1) CARDS.CardFly="00";                                      //карту соперника показываем рубашкой
				CARDS.x_FlyCard=CARDS.Xa+P(12);
				CARDS.y_FlyCard=CARDS.Xb+P(70);
				CARDS.x_FlyFrom=CARDS.x_FlyCard;
				CARDS.y_FlyFrom=CARDS.y_FlyCard;
				// Player 1's card flies to the middle of its hand area.
				if (NumIgr==1) { CARDS.x_FlyTo=CARDS.Ka[1]+(CARDS.Kc [1]-CARDS.Ka [1])/2-CARDS.WCard/2;
								CARDS.y_FlyTo=CARDS.Kb [1]; }
				if (NumIgr==2)
				{
					//Куда ляжет карта после сортировки руки
					byte NomerI=1;
					// For the human, a trial hand with the new card appended is sorted to find its
					// slot, and the flight ends at that slot's x in the layout for one more card.
					String[] CaI = new String[14];
					byte[] CaJ = new byte[14];
					byte[] CaK = new byte[14];
					for (i=1; i<=13; i++) { CaI[i]=CARDS.cards_i[2][i]; CaJ[i]=CARDS.cards_j[2][i]; CaK[i]=0; }
					CaI[CARDS.Kol_Cards[2]+1]=ChooseI;
					CaJ[CARDS.Kol_Cards[2]+1]=ChooseJ;
					Cards1=CARDS.Porydok(CaI,CaJ,CaK,(byte) 0,(byte) 2,CARDS.Koz);
					for (i=1; i<=13; i++) if (Cards1.CaI[i].equals(ChooseI)) NomerI=i;
					int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka [2], CARDS.Kc [2], CARDS.Kb [2],(byte) (CARDS.Kol_Cards[2]+1));
					CARDS.x_FlyTo=LKoIm[NomerI];
					CARDS.y_FlyTo=CARDS.Kb [2];
				}  
				CARDS.Move=true;
				}

				// Human to play: redraw the board and return, changing nothing until Touch sets YY
				// 14.
				if (CARDS.XX==2 & CARDS.YY==13) if (!CARDS.Move)    //Ждем хода игрока
				{
				BMIn=CARDS.Popup(BMIn);
				for (j=1; j<=2; j++) BMIn = DrawCards(BMIn, CARDS.cards_i[j], (j==2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
				for (i=1; i<=2; i++) if (!CARDS.Karta_Hod[i].equals("##"))
				{
				// Table slot i was played by player Hod+i-1 wrapped into 1..2; Hod 2 and slot 2
				// give 3, which becomes 1.
				hoo=(byte) (CARDS.Hod+i-1);
				if (hoo==3) hoo=1     ; if (hoo==6) hoo=2     ; if (hoo==7) hoo=3 ;
				BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i],CARDS.ihod[hoo],CARDS.jhod[hoo]);
				}
				for (i=1; i<=2; i++) BMIn=SayPlayersZ(BMIn, i, CARDS.Names[i], "y", (byte) 1, CARDS.Hod == i, CARDS.FHod == i, (byte) 1, activityDiD, Pack);
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0,false);
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0,false);
				BMIn=TablizaN1(BMIn, activityDiD, Pack);
				if (CARDS.GLog!=0) BMIn=CARDS.DrawErMan(BMIn, CARDS.W_L, CARDS.Ka[2], CARDS.Kb[2], CARDS.Kc[2], activityDiD, Pack);
				for (i=1; i<=2; i++) BMIn=TabPlayers(BMIn, i, false, Des[i],Nado[i],Geld[i]);
				BMIn = Koloda(BMIn, CARDS.Och, activityDiD, Pack);
				if (CARDS.XX!=10) c.drawBitmap(CARDS.BMClock,null,new Rect(CARDS.aClock[CARDS.XX],CARDS.bClock[CARDS.XX],CARDS.cClock[CARDS.XX],CARDS.dClock[CARDS.XX]),paint);
				if (CARDS.XX==10) CARDS.XX=5;
				Result=BMIn;
				return Result;
				}

				// The human-turn case already returned above, so this runs for the computer: the
				// clock is drawn once and FlagClock set, which moves the actual play to the next
				// frame.
				if (!FlagClock & ((!CARDS.Move & CARDS.XX==2 & CARDS.YY==13) | (CARDS.XX==1 & CARDS.YY==13 & !CARDS.Move)))    //Компьютер думает: рисуем часы
				{
				c.drawBitmap(CARDS.BMClock,null,new Rect(CARDS.aClock[CARDS.XX],CARDS.bClock[CARDS.XX],CARDS.cClock[CARDS.XX],CARDS.dClock[CARDS.XX]),paint);
				BMIn=CARDS.Popup(BMIn);
				for (j=1; j<=2; j++) BMIn = DrawCards(BMIn, CARDS.cards_i[j], (j==2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
				for (i=1; i<=4; i++) if (!CARDS.Karta_Hod[i].equals("##"))
				{
				hoo=(byte) (CARDS.Hod+i-1);
				if (hoo==3) hoo=1     ; if (hoo==6) hoo=2     ; if (hoo==7) hoo=3 ;
				BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i],CARDS.ihod[hoo],CARDS.jhod[hoo]);
				}
				for (i=1; i<=2; i++) BMIn=SayPlayersZ(BMIn, i, CARDS.Names[i], "y", (byte) 1, CARDS.Hod == i, CARDS.FHod == i, (byte) 1, activityDiD, Pack);
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0,false);
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0,false);
				BMIn=TablizaN1(BMIn, activityDiD, Pack);
				for (i=1; i<=2; i++) BMIn=TabPlayers(BMIn, i, false, Des[i],Nado[i],Geld[i]);
				BMIn = Koloda(BMIn, CARDS.Och, activityDiD, Pack);
				FlagClock=true;
				CARDS.Invalidate=true;
				Result=BMIn;
				return Result;
				}

				// The human's play after a valid tap (YY 14), or the computer's on the frame after
				// the clock, since the clock branch returned while FlagClock was false.
				if ((!CARDS.Move & CARDS.XX==2 & CARDS.YY==14) | (CARDS.XX==1 & CARDS.YY==13 & !CARDS.Move))    //Делаем ход
				{
				FlagClock=false;
				NumIgr=1;
				if (CARDS.XX==1) {
					NumIgr= Hod_Alls((byte) CARDS.XX,(byte) CARDS.Number_Hod,(byte) CARDS.Num_h,CARDS.Koz,CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],CARDS.Karta_Hod,CARDS.Dost_Hod,CARDS.cards_i[2],CARDS.cards_j[2],CARDS.Bito, Geld[1],Geld[2]);
				}
				// The human's slot was set by Touch.
				if (CARDS.XX==2) NumIgr=CARDS.Num_Click;

				CARDS.Karta_Hod[CARDS.Number_Hod]=CARDS.cards_i[CARDS.XX][NumIgr];
				CARDS.Dost_Hod[CARDS.Number_Hod]=CARDS.cards_j[CARDS.XX][NumIgr];
				CARDS.Dost_HodQ[CARDS.Number_Hod]=CARDS.cards_k[CARDS.XX][NumIgr];
	        
				// The lead card fixes Mast_Hod, which Touch uses to force following suit.
				if (CARDS.Number_Hod==1) CARDS.Mast_Hod=CARDS.Karta_Hod[CARDS.Number_Hod].substring(1,2);

				// The flight starts at the card's current x, taken before the hand is re-sorted.
				int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka [CARDS.XX], CARDS.Kc [CARDS.XX], CARDS.Kb [CARDS.XX],CARDS.Kol_Cards[CARDS.XX]);
				CARDS.CardFly=CARDS.Karta_Hod[CARDS.Number_Hod];
				CARDS.x_FlyCard=LKoIm[NumIgr];
				CARDS.y_FlyCard=CARDS.Kb [CARDS.XX];  
				CARDS.x_FlyFrom=CARDS.x_FlyCard;
				CARDS.y_FlyFrom=CARDS.y_FlyCard;
				CARDS.x_FlyTo=CARDS.ihod[CARDS.XX];
				CARDS.y_FlyTo=CARDS.jhod[CARDS.XX];

				// The slot is emptied and the hand re-sorted, which also updates Kol_Cards.
				CARDS.cards_i[CARDS.XX][NumIgr]="##";
				CARDS.cards_j[CARDS.XX][NumIgr]=99;
				CARDS.cards_k[CARDS.XX][NumIgr]=99;
	                           //Убираем сыгранную карту из руки
				Cards1=CARDS.Porydok(CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],CARDS.cards_k[CARDS.XX], (byte) 0, (byte) 2, CARDS.Koz);
				for (i=1; i<=13; i++) CARDS.cards_i[CARDS.XX][i]=Cards1.CaI[i];
				for (i=1; i<=13; i++) CARDS.cards_j[CARDS.XX][i]=Cards1.CaJ[i];
				for (i=1; i<=13; i++) CARDS.cards_k[CARDS.XX][i]=Cards1.CaK[i];
				for  (i=1; i<=13; i++) CARDS.Kol_Cards[CARDS.XX]=Cards1.KolC;

				for (j=1; j<=2; j++) BMIn = DrawCards(BMIn, CARDS.cards_i[j], (j==2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
					// YY returns to 13 and Move starts the flight to the table spot ihod/jhod[XX].
					CARDS.YY=13;
					CARDS.Move=true;
					for (i=1; i<=2; i++) BMIn=SayPlayersZ(BMIn, i, CARDS.Names[i], "y", (byte) 1, CARDS.Hod == i, CARDS.FHod == i, (byte) 1, activityDiD, Pack);
					BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0,false);
					BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0,false);
					BMIn=TablizaN1(BMIn, activityDiD, Pack);
					for (i=1; i<=2; i++) BMIn=TabPlayers(BMIn, i, false, Des[i],Nado[i],Geld[i]);
					BMIn = Koloda(BMIn, CARDS.Och, activityDiD, Pack);
				}

				// Trick clearing: finds the first table card still present, records its slot in YY
				// and sends it toward the winner Hod, player 1 above the top edge and player 2
				// below the bottom. The slot is emptied at once, so the next pass finds the other
				// card.
				if (CARDS.XX==5) if (CARDS.YY==0) if (!CARDS.Move) //Уносим карты взятки
				{
				i=1;
				while (i<=2)
				{
				if (CARDS.Karta_Hod[i].equals("##")) { i++; continue;}
				CARDS.YY=i;
				CARDS.CardFly=CARDS.Karta_Hod[i];
				hoo=(byte) (CARDS.HodWas+i-1);
				if (hoo==3) hoo=1     ; if (hoo==6) hoo=2     ; if (hoo==7) hoo=3 ;
				CARDS.x_FlyCard=CARDS.ihod[hoo];
				CARDS.y_FlyCard=CARDS.jhod[hoo];
				CARDS.x_FlyFrom=CARDS.x_FlyCard;
				CARDS.y_FlyFrom=CARDS.y_FlyCard;
				if (CARDS.Hod==1) {CARDS.x_FlyTo=CARDS.ihod[1]; CARDS.y_FlyTo=-CARDS.HCard     ; }
				if (CARDS.Hod==2) {CARDS.x_FlyTo=CARDS.ihod[2]; CARDS.y_FlyTo=Hi+1 ;}
				CARDS.Karta_Hod[i]="##";
				CARDS.Dost_Hod[i]=99;
				CARDS.Dost_HodQ[i]=99;
				break;
				}
				CARDS.Move=true;
				}

				//Полет карты
				if ((CARDS.XX>=31 & CARDS.XX<=32) & CARDS.Move | (CARDS.XX>=1 & CARDS.XX<=5) & (CARDS.Move))
				{
				// Flight frame: the whole board is redrawn and the flying card is drawn last at
				// its new spot.
				BMIn=CARDS.Popup(BMIn);
				for (j=1; j<=2; j++) BMIn = DrawCards(BMIn, CARDS.cards_i[j], (j==2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
				for (i=1; i<=2; i++) BMIn=SayPlayersZ(BMIn, i, CARDS.Names[i], "y", (byte) 1, CARDS.Hod == i, CARDS.FHod == i, (byte) 1, activityDiD, Pack);
				if ((CARDS.XX>=1 & CARDS.XX<=4)) {
				// Table cards are drawn at their spots, skipping slot Number_Hod, which is the one
				// in flight.
				for (i=1; i<=2; i++)  if (!CARDS.Karta_Hod[i].equals("##") & i !=CARDS.Number_Hod)
				{
				hoo=(byte) (CARDS.Hod+i-1);
				if (hoo==3) hoo=1     ; if (hoo==6) hoo=2     ; if (hoo==7) hoo=3 ;
				BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i],CARDS.ihod[hoo],CARDS.jhod[hoo]);
				}
				}
				if (CARDS.XX==5) {
				for (i=1; i<=2; i++) if (!CARDS.Karta_Hod[i].equals("##"))
				{
				hoo=(byte) (CARDS.HodWas+i-1);
				if (hoo==3) hoo=1     ; if (hoo==6) hoo=2     ; if (hoo==7) hoo=3 ;
				BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i],CARDS.ihod[hoo],CARDS.jhod[hoo]);
				}
				}
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0,false);
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0,false);
				BMIn=TablizaN1(BMIn, activityDiD, Pack);
				for (i=1; i<=2; i++) BMIn=TabPlayers(BMIn, i, false, Des[i],Nado[i],Geld[i]);
				BMIn = Koloda(BMIn, CARDS.Och, activityDiD, Pack);
				 // Each frame moves the card (O_Speed-1)*10+1 pixels along the longer axis, 21 for
				 // O_Speed 3, computing the other coordinate by integer interpolation; the loop
				 // stops early on arrival.
				 for (i=1; i<=(CARDS.O_Speed-1)*10+1; i++)
				{
	             //Сдвигаем карту по прямой, шагая по более длинной оси
				if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) & CARDS.x_FlyTo>=CARDS.x_FlyFrom) { CARDS.x_FlyCard++;
				// Example: from (0,0) to (100,40) the x axis is longer, and at x 10 the y is
				// 40*10/100 = 4.
				CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom); }
				if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) & CARDS.x_FlyTo<CARDS.x_FlyFrom) { CARDS.x_FlyCard--;
				CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom); } 

				if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)<Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) & CARDS.y_FlyTo>=CARDS.y_FlyFrom) { CARDS.y_FlyCard++;
				CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom); }
				if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)<Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) & CARDS.y_FlyTo<CARDS.y_FlyFrom) { CARDS.y_FlyCard--;
				CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom); }

				if ( (CARDS.x_FlyCard==CARDS.x_FlyTo) & (CARDS.y_FlyCard==CARDS.y_FlyTo) ) break;

				}
				// "00" marks the computer's drawn card, shown as a back.
				if (CARDS.CardFly .equals ("00")) BMIn =CARDS.Card_B(BMIn,CARDS.x_FlyCard, CARDS.y_FlyCard);
				else BMIn =CARDS.Card_W(BMIn,CARDS.CardFly,CARDS.x_FlyCard, CARDS.y_FlyCard); 
				
				// Not arrived yet: wait 3 ms and request another frame.
				if (!((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)))  {  
					try	{	Thread.sleep(3);   	} catch (InterruptedException e) {            		}
					CARDS.Invalidate=true;
					Result=BMIn;
					return Result  ;          
				}

				if ((CARDS.x_FlyCard==CARDS.x_FlyTo) & (CARDS.y_FlyCard==CARDS.y_FlyTo))    { //Карта долетела
				CARDS.Move=false;
				// A deck card arrived: it goes into slot Kol_Cards+1 and the hand is re-sorted.
				if ((CARDS.XX>=31) & (CARDS.XX<=32)) {      //Карта из колоды легла в руку
				NumIgr=(byte) (CARDS.XX-30);
				j=(byte) (CARDS.Kol_Cards[NumIgr]+1);
				CARDS.cards_i[NumIgr][j]=ChooseI;
				CARDS.cards_j[NumIgr][j]=ChooseJ;
				CARDS.cards_k[NumIgr][j]=ChooseK;
				CARDS.Kol_Cards[NumIgr]++;
				Cards1=CARDS.Porydok(CARDS.cards_i[NumIgr],CARDS.cards_j[NumIgr],CARDS.cards_k[NumIgr], (byte) 0, (byte) 2 ,CARDS.Koz);
				for (i=1; i<=13; i++) CARDS.cards_i[NumIgr][i]=Cards1.CaI[i];
				for (i=1; i<=13; i++) CARDS.cards_j[NumIgr][i]=Cards1.CaJ[i];
				for (i=1; i<=13; i++) CARDS.cards_k[NumIgr][i]=Cards1.CaK[i];
				for (i=1; i<=13; i++) CARDS.Kol_Cards[NumIgr]=Cards1.KolC;
				for (k=1; k<=2; k++) BMIn = DrawCards(BMIn, CARDS.cards_i[k], (k==2), CARDS.TestOpenX, k, CARDS.Kol_Cards[k]); 
				CARDS.GSound="S_HodsDo";
				// With both hands full again the trick winner (Hod) starts the next trick;
				// otherwise the other player draws.
				if (CARDS.Kol_Cards[1]==13 && CARDS.Kol_Cards[2]==13) { CARDS.XX=CARDS.Hod; CARDS.YY=13; }    //руки набраны - начинаем розыгрыш
				else { if(CARDS.XX==31) CARDS.XX=32; else CARDS.XX=31 ;}   //иначе карту берет другой игрок
	        
				// Och 53 means the deck is empty; the hands are saved once for the end screen.
				if (CARDS.Och>=53 & !WasBulk)        //Колода кончилась: запоминаем руки для показа в конце
	            {
	              CARDS.GSound="S_KoloNo";
	              WasBulk = true ;
				  for (i=1; i<=13; i++) CARDS.cards_i[3][i]=CARDS.cards_i[1][i];
				  for (i=1; i<=13; i++) CARDS.cards_j[3][i]=CARDS.cards_j[1][i];
				  for (i=1; i<=13; i++) CARDS.cards_k[3][i]=CARDS.cards_k[1][i];
				  for (i=1; i<=13; i++) CARDS.cards_i[4][i]=CARDS.cards_i[2][i];
				  for (i=1; i<=13; i++) CARDS.cards_j[4][i]=CARDS.cards_j[2][i];
				  for (i=1; i<=13; i++) CARDS.cards_k[4][i]=CARDS.cards_k[2][i];
	            }
				CARDS.Invalidate=true;
				Result=BMIn;
				return Result   ;         
				}
				// A card arrived on the table: the turn passes to the other player (2 wraps to 1)
				// and Number_Hod counts the card.
				if ((CARDS.XX>=1) & (CARDS.XX<=4)){   //Карта легла на стол
				CARDS.GSound="S_HodsDo";
				CARDS.XX++ ;
				if (CARDS.XX==3) CARDS.XX=1;
					CARDS.Number_Hod++ ;  
					// Second card down: switch to clearing, keep the leader in HodWas and set Hod
					// to the winner.
					if (CARDS.Number_Hod==3) { CARDS.XX=5; CARDS.YY=0; CARDS.HodWas=CARDS.Hod;
					CARDS.Hod=(byte) Who_Take(CARDS.Karta_Hod,CARDS.Dost_Hod,CARDS.Koz,CARDS.Hod,(byte) 2 );      //Кто берет
					//При W13No взятки считаются только после раздачи колоды
					if (CARDS.Hod==1 & (CARDS.Num_h>=14 | (!W13No)) ) Geld[1]++ ;
					// With W13No, tricks before trick 14 are not counted.
					if (CARDS.Hod==2 & (CARDS.Num_h>=14 | (!W13No)) ) Geld[2]++ ;
					for (i=1; i<=2; i++) BMIn=SayPlayersZ(BMIn, i, CARDS.Names[i], "y", (byte) 1, CARDS.Hod == i, CARDS.FHod == i, (byte) 1, activityDiD, Pack);
					for (i=1; i<=2; i++) BMIn=TabPlayers(BMIn, i, false, Des[i],Nado[i],Geld[i]);
					// Trick n's cards go to Bito[2n-1] and Bito[2n], so 26 tricks fill
					// Bito[1..52].
					for (i=1; i<=2; i++) { CARDS.Bito[( CARDS.Num_h - 1) * 2 + i]=CARDS.Karta_Hod[i]; }
					CARDS.Num_h++;
					BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0,true);
					BMIn = Koloda(BMIn, CARDS.Och, activityDiD, Pack);
					Result=BMIn;
					return Result;
					}           
				}
				// XX 5 here follows a finished clearing flight, with YY holding the slot that
				// flew.
				if (CARDS.XX==5)             //Взятка унесена
				{
				NomC=0;
				if (CARDS.Och<=52) NomC=30;
				// After slot 1, YY returns to 0 so the clearing branch sends slot 2; after slot 2
				// the next trick begins.
				if (CARDS.YY!=2) CARDS.YY=0   ;
				else {
				// While deck cards remain (Och up to 52) the winner draws first (XX 31/32);
				// otherwise the winner leads.
				CARDS.XX=(byte) (CARDS.Hod+NomC);
				CARDS.Number_Hod=1 ;
				CARDS.YY=13;  
				// Num_h reaches 27 after the 26th trick, which ends the round.
				if (CARDS.Num_h>=27)
				{
				  CARDS.XX=6;
				  CARDS.YY=1;
				}
				}
				if (((CARDS.Number_Hod==1 & CARDS.XX==2) ?false:true) | CARDS.XX==6)
				{
				CARDS.Invalidate=true;
				}
				}           
				try  {
					Thread.sleep(3);
				} catch (InterruptedException e1) {
				}
				CARDS.Invalidate=true;
				Result=BMIn;
				return Result  ;     
				} }

				// Конец кона
				if (CARDS.XX==6 | CARDS.XX==7) {
				// Round end; XX 6 is the first such frame, after which XX is moved to 7 so the
				// score below is added only once.
				BMIn=CARDS.Popup(BMIn);
				
				// The hands saved when the deck ran out are restored and both shown face up.
				if (O_ShowEnd) {
				for (i=1; i<=13; i++) CARDS.cards_i[1][i]=CARDS.cards_i[3][i]  ;
				for (i=1; i<=13; i++) CARDS.cards_j[1][i]=CARDS.cards_j[3][i]  ;
				for (i=1; i<=13; i++) CARDS.cards_k[1][i]=CARDS.cards_k[3][i]  ;
				for (i=1; i<=13; i++) CARDS.cards_i[2][i]=CARDS.cards_i[4][i]  ;
				for (i=1; i<=13; i++) CARDS.cards_j[2][i]=CARDS.cards_j[4][i]  ;
				for (i=1; i<=13; i++) CARDS.cards_k[2][i]=CARDS.cards_k[4][i]  ;
				for (i=1; i<=4; i++) CARDS.Kol_Cards[i]=13;
				for (j=1; j<=2; j++) {
				Cards1=CARDS.Porydok(CARDS.cards_i[j],CARDS.cards_j[j],CARDS.cards_k[j], (byte) 0, (byte) 2, CARDS.Koz);
				for (i=1; i<=13; i++) CARDS.cards_i[j][i]=Cards1.CaI[i];
				for (i=1; i<=13; i++) CARDS.cards_j[j][i]=Cards1.CaJ[i];
				for (i=1; i<=13; i++) CARDS.cards_k[j][i]=Cards1.CaK[i];
				for  (i=1; i<=13; i++) CARDS.Kol_Cards[j]=Cards1.KolC;
				BMIn = DrawCards(BMIn, CARDS.cards_i[j], true, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
				}
				}
				//
				if (CARDS.XX==6) Des[1]=Des[1]+(Geld[1]-Geld[2]);
				// Each side adds its trick difference, so 8 tricks against 5 gives +3 and -3.
				if (CARDS.XX==6) Des[2]=Des[2]+(Geld[2]-Geld[1]);
				// NN holds the same differences for display; NN[2] is the human's.
				int[] NN= new int[3];
				NN[1]=Geld[1]-Geld[2];
				NN[2]=Geld[2]-Geld[1];
		           
				for (i=1; i<=2; i++) BMIn=SayPlayersZ(BMIn, i, CARDS.Names[i], "y", (byte) 1, CARDS.Hod == i, CARDS.FHod == i, (byte) 0, activityDiD, Pack);
				for (i=1; i<=2; i++) BMIn=TabPlayers(BMIn, i, false, Des[i],NN[i],Geld[i]);
				int resID= activityDiD.getResources().getIdentifier("ramkax","drawable", Pack);
				BMX= BitmapFactory.decodeResource(activityDiD.getResources(),resID);
				c.drawBitmap(BMX,null, new Rect(Wi/2-P(308)/2,Hi/2-P(200)/2,Wi/2+P(308)/2,Hi/2+P(200)/2),paint);

				if (NN[2] >0) BMIn =GAMES.MyWrite(BMIn, CARDS.GetStr("L_YouWin_", CARDS.W_L, activityDiD, Pack),P(20),Color.RED,Wi/2-P(385)/2,Wi/2+P(385)/2,Hi/2-P(20),(byte) 4);

				if (NN[2] <0) BMIn =GAMES.MyWrite(BMIn, CARDS.GetStr("L_YouWon_", CARDS.W_L, activityDiD, Pack),P(20),Color.RED,Wi/2-P(385)/2,Wi/2+P(385)/2,Hi/2-P(20),(byte) 4);
	
				BMIn =GAMES.MyWrite(BMIn, CARDS.GetStr("L_BrItog_", CARDS.W_L, activityDiD, Pack)+" "+NN[2],P(20),Color.RED,Wi/2-P(385)/2,Wi/2+P(385)/2,Hi/2+P(25),(byte) 4);
		           
				if (NN[2]> 0) CARDS.GSound="S_KoGutX";
				if (NN[2]< 0) CARDS.GSound="S_KoBadX";

				// Res is the human's running total; ResSumm adds GeldFirst to it.
				CARDS.Res = Des[2] ;                           //Расчет рейтинга
				ResSumm = GeldFirst + CARDS.Res;
			
				// The menu button is enabled offline, or online only when Pula equals MaxNet.
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS8,"","", "red", 0,(!GAMES.AcGameOn | (CARDS.Pula==CARDS.MaxNet & GAMES.AcGameOn))   );
				BMIn=TablizaN1(BMIn, activityDiD, Pack);
				BMIn = Koloda(BMIn, CARDS.Och, activityDiD, Pack);

				 // More rounds allowed, and not a demo past its first round: state 7/1 with the
				 // next-round button.
				 if ((CARDS.Kon[CARDS.NPlayer]<CARDS.MaxKons) & (!GAMES.Demo | CARDS.Kon[CARDS.NPlayer]==1)) 	{
				  CARDS.XX=7;
				  CARDS.YY=1;
				  SS= CARDS.GetStr("L_Next_Kon_", CARDS.W_L, activityDiD, Pack);
				  BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,  SS ,"","", "red", 0,(!GAMES.AcGameOn | (CARDS.Pula!=CARDS.MaxNet & GAMES.AcGameOn))  ); 
				}
				// Last round, or any demo round: state 7/2 with an Ok button and RedItog set so
				// totals show signed. In a demo this runs after the branch above and overrides its
				// YY.
				if ((CARDS.Kon[CARDS.NPlayer]>=CARDS.MaxKons) | ( (CARDS.Kon[CARDS.NPlayer]>= 0) & GAMES.Demo ) ) {
				   CARDS.XX=7;
				   CARDS.YY=2;
				   BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,"Ok","","", "red", 0,(GAMES.AcGameOn & CARDS.Pula!=CARDS.MaxNet) );
				   CARDS.RedItog=true ;
				 	}
				}

				Result=BMIn;
		    return Result;
		}//End_drawGame
	
	 /**
	  * Turns one tap into state changes that DrawGame097 then acts on. Every handler needs DoIt
	  * and Mode 1 and clears DoIt once it acts, so at most one handler acts per tap. The result
	  * carries DoIt, Pula unchanged and a sound name.
	  */
	 public static final TWhistGTouch Touch(boolean DoIt, float touchX, float touchY, final int Mode, byte Pula, boolean Move, final int WCard, final int HCard) {
			TWhistGTouch Result=new TWhistGTouch();
			byte i;
			
			 Result.GSound="";
			
	//--Кнопка начала кона
			if (CARDS.XX==0) if (DoIt & Mode==1 & touchX>CARDS.xBtn7 & touchX<CARDS.xBtn7+CARDS.KnopL & touchY>CARDS.yBtn7 & touchY<CARDS.yBtn7+CARDS.KnopH)
				{
				// Start: the first player (FHod) plays with YY 13; deck draws begin after the
				// first trick.
				DoIt=false;
				CARDS.XX=CARDS.FHod;
				CARDS.YY=13;
				}

			if (CARDS.XX >= 1 & CARDS.XX <= 4) if (DoIt & Mode==1 & touchX>CARDS.xBtn7 & touchX<CARDS.xBtn7+CARDS.KnopL & touchY>CARDS.yBtn7 & touchY<CARDS.yBtn7+CARDS.KnopH)
			{
			// YY 12 hands the turn to the player after FHod.
			if (CARDS.YY==12) { DoIt=false; CARDS.XX=(byte) (CARDS.FHod+1)    ; if (CARDS.XX==3) CARDS.XX=1;
			CARDS.Hod=CARDS.XX; CARDS.HodWas=CARDS.XX; CARDS.YY=13;  FlagClock=false; }}
			
	//--- Выбор карты игроком
			if (!Move) if (DoIt & Mode==1 & touchX>CARDS.Ka [2] & touchX<CARDS.Kc [2] & touchY>CARDS.Kb [2] & touchY<CARDS.Kd [2] & CARDS.XX==2 & CARDS.YY==13 ) {

			// Maps the tap to a slot with the layout DrawCards uses: slot i covers its own x up to
			// the next slot's x minus 1, and the last card, fully visible, takes taps up to WCard
			// pixels right of its x.
			int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka [2], CARDS.Kc [2], CARDS.Kb [2],CARDS.Kol_Cards[2]);
			CARDS.Num_Click=0;
			for (i=1; i<=CARDS.Kol_Cards[2]; i++)  if (touchX>= LKoIm[i] & touchX<=LKoIm[i+1]-1 & !CARDS.cards_i[2][i].equals("##"))
				CARDS.Num_Click=i;
			//Последняя карта видна целиком
			if (touchX>=LKoIm[CARDS.Kol_Cards[2]] & touchX<= LKoIm[CARDS.Kol_Cards[2]]+WCard-1 & !CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##") )
				CARDS.Num_Click=CARDS.Kol_Cards[2];

				 // Following suit is enforced only when the human is not leading and holds the led
				 // suit; a wrong card sets GLog 1, shown by DrawErMan, and the S_Wrongs sound.
				 if (CARDS.Num_Click!=0)
					{
					 byte Log=0;
					 //Нельзя уходить с масти хода, если она есть
					 if (CARDS.Number_Hod!=1) if (!CARDS.cards_i[2][CARDS.Num_Click].substring(1,2).equals(CARDS.Mast_Hod))
						 if (Is_Mast(CARDS.cards_i[2],CARDS.Mast_Hod)) Log=1;
					 if (Log!=0)
					  {
					   Result.GSound= "S_Wrongs";
					   CARDS.GLog=Log;
					   DoIt=false;
					  }
					 if (Log==0)
					  {
					   // YY 14 tells DrawGame097 to play slot Num_Click.
					   CARDS.YY=14;
					   CARDS.GLog=0;
					   DoIt=false;
					  }
					}
			}

			// During trick clearing a tap on the Ok button is consumed with no other effect.
			if (DoIt & Mode==1 & touchX>CARDS.xBtn7 & touchX<CARDS.xBtn7+CARDS.KnopL & touchY>CARDS.yBtn7 & touchY<CARDS.yBtn7+CARDS.KnopH) if (CARDS.XX==5) if (CARDS.YY==0) DoIt=false;

	//--- Открыть/закрыть карты соперника нажатием на табло
			if (touchY<CARDS.Zd) if (DoIt & Mode==1 & touchX>CARDS.Za & touchX<CARDS.Zc & touchY>CARDS.Zb) if (TestOpenY) 	
					{
					// Flips face-up display of the computer's hand; during clearing XX becomes 10.
					DoIt=false;
					CARDS.TestOpenX=!CARDS.TestOpenX;
					if (CARDS.XX==5) CARDS.XX=10;
					}

	//--Следующий кон
			if (DoIt & Mode==1 & touchX>CARDS.xBtn7 & touchX<CARDS.xBtn7+CARDS.KnopL & touchY>CARDS.yBtn7 & touchY<CARDS.yBtn7+CARDS.KnopH) if (CARDS.XX==7)
				if (CARDS.YY==1) if (Pula !=CARDS.MaxNet & GAMES.AcGameOn | (CARDS.Kon[CARDS.NPlayer]!=CARDS.MaxKons & ! GAMES.AcGameOn)  )
					{
					// Next round: counted unless in demo, stored as text in Players[NPlayer][3],
					// then XX 0 with YY 2 so DrawGame097 deals a following round.
					DoIt=false;
					if (!GAMES.Demo) CARDS.Kon[CARDS.NPlayer]++ ;
					CARDS.Players[CARDS.NPlayer][3]=""+CARDS.Kon[CARDS.NPlayer];
					CARDS.XX=0;
					CARDS.YY=2;
					}
			
	    Result.DoIt=DoIt;
	    Result.Pula=Pula;
			return Result;
		}//End_Touch
				 
	 /**
	  * Result of Touch: DoIt false means the tap was used, and GSound names a sound to play or is
	  * empty.
	  */
	 public static class TWhistGTouch {
		public boolean DoIt;
		
		public byte Pula;
		
		public String GSound="";
	 }
}
