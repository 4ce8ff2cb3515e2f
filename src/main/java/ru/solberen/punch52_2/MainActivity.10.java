package ru.solberen.punch52_2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import ru.solberen.units.BIG2;
import ru.solberen.units.BRIDGE;
import ru.solberen.units.BRIDGED;
import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.CARDSNG52_2;
import ru.solberen.units.CRIBBAGE;
import ru.solberen.units.DOU;
import ru.solberen.units.GAMES;
import ru.solberen.units.HEARTS;
import ru.solberen.units.KONCH2;
import ru.solberen.units.KONCH3;
import ru.solberen.units.KONCH4;
import ru.solberen.units.PEDRO;
import ru.solberen.units.PRESIDENT3;
import ru.solberen.units.PRESIDENT4;
import ru.solberen.units.SEDMA;
import ru.solberen.units.SPADES;
import ru.solberen.units.VINT;
import ru.solberen.units.WHIST;
import ru.solberen.units.WHISTG;

public class MainActivity extends Activity {

	/**
	 * Sound ids passed to Zv_Sound after a world table place is known: S_FiGood for places 1 to
	 * 10, S_FiBads for 11 and above.
	 */
	private int S_FiBads;
	private int S_FiGood;

	/**
	 * Selects the screen DrawMenu paints: 1 main menu, 2 about, 3 options, 4 result, 5 world
	 * table, 9 games list. Other values paint only the shared background, help, side menu and
	 * cursor layers.
	 */
	int ModeMenu = 1;

	/**
	 * Player details shown on the world table screen and sent with the result. They start empty.
	 */
	String NewName = "";
	String NewCity = "";
	String NewCountry = "";
	/**
	 * "M" draws the man icon and "W" the woman icon. Any other value draws neither.
	 */
	String NewSex = "M";
	/**
	 * Marker stored in GAMES.WTPlaceX when a server call fails. It is compared by equals in the
	 * Send button rule, so this text must never be a real place value.
	 */
	String NOCONNECT0 = "No Connect";

	/**
	 * Drawing view for the menu screens. Wi and Hi are the width and height used for centring,
	 * such as Wi/2.
	 */
	public class GraphicsView extends View {
		int Hi;
		int Wi;
		/**
		 * Shown on the about screen. " Demo" is added to it when GAMES.Demo is set.
		 */
		String Version_G = "V 6.0S";
		/**
		 * These arrays are indexed by CARDS.W_L (0, 1, 2, matching the three flags in options).
		 * Each needs exactly three entries, and a W_L outside 0 to 2 throws
		 * ArrayIndexOutOfBoundsException.
		 */
		String[] L_Me = {"J. Smith", "\u0414\u0436. \u0421\u043c\u0438\u0442", "J. Smith"};
		String[] L_Date = {"February 1, 2025", "1 \u0424\u0435\u0432\u0440\u0430\u043b\u044f, 2025", "1. Februar 2025"};
		String[] L_Game = {"PUNCH 52-1", "\u041f\u0423\u041d\u0428 52-1", "GROG 52-1"};
		/**
		 * Candle animation frame, always 1 to 6 after the first call. It is stepped at the end of
		 * each candle pass.
		 */
		int NSvechi = 1;
		/**
		 * Result screen (mode 4) outcome. 0 shows the sorry text with a close cross, 1 shows the
		 * best text, and 2 or more show the good text. Only 1 to 3 get their own medal background
		 * overlay.
		 */
		int NewMesto = 0;

		/**
		 * Paints the screen for the current ModeMenu onto the bitmap it is given and returns it.
		 * BMOut starts as the same object as BMIn, so the caller's bitmap is changed in place.
		 * Each call also advances the candle, side-menu and cursor animations, so calling it twice
		 * per displayed frame makes them run twice as fast.
		 */
		public Bitmap DrawMenu (Bitmap BMIn){
		Bitmap BMOut = BMIn;
		// This canvas stays bound to the bitmap passed in. Helpers such as DrawButton and MyWrite
		// reassign BMOut, but direct c.drawBitmap calls still land on the original bitmap. The
		// layers only stay together while those helpers return the same bitmap they receive.
		Canvas c = new Canvas(BMOut);
		Paint paint = new Paint();
			// These settings only affect draws that pass paint (the scaled rectangles). Draws with
			// a null paint ignore them.
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
		// The background is drawn first, and every later layer is painted over it, so draw order
		// sets what shows on top.
		c.drawBitmap(CARDS.BMBG, 0, 0, null);

				if(ModeMenu == 1){
					c.drawBitmap(CARDS.BMCaption, CARDS.aCaption, CARDS.bCaption, null);
		    	}//ModeMenu 1

		    	// KK below 1.6 selects the three-flame holder BMCandles0. KK of 1.6 or more,
		    	// including exactly 1.6, selects the five-flame BMCandlesA. The two tests must
		    	// stay complementary, or both or neither holder would be drawn.
		    	if (CARDS.KK < 1.6){
  		    		c.drawBitmap(CARDS.BMCandles0, null, new Rect(CARDS.aSvechiL, CARDS.bSvechiL, CARDS.cSvechiL, CARDS.dSvechiL), null);
		    	}
		    	if (CARDS.KK >= 1.6){
  		    		c.drawBitmap(CARDS.BMCandlesA, null, new Rect(CARDS.aSvechiL, CARDS.bSvechiL, CARDS.cSvechiL, CARDS.dSvechiL), null);
		    	}
  		    	//left candles
		    	int x=CARDS.aSvechiL;
		    	int y=CARDS.bSvechiL;
		    	if (CARDS.KK < 1.6){
		    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles1, x+16, y+15, null);
		    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles2, x+41, y+1, null);
		    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles3, x+66, y+15, null);
		    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles2, x+16, y+15, null);
		    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles3, x+41, y+1, null);
		    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles4, x+66, y+15, null);
		    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles3, x+16, y+15, null);
		    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles4, x+41, y+1, null);
		    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles5, x+66, y+15, null);
		    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles4, x+16, y+15, null);
		    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles5, x+41, y+1, null);
		    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles6, x+66, y+15, null);
		    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles5, x+16, y+15, null);
		    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles6, x+41, y+1, null);
		    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles1, x+66, y+15, null);
		    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles6, x+16, y+15, null);
		    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles1, x+41, y+1, null);
		    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles2, x+66, y+15, null);
		    	}
		    	if (CARDS.KK >= 1.6){
		    		// On the larger holder the flames are moved 6 right and 18 down inside the
		    		// same rectangle origin.
		    		x=x+6; y=y+18;
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles1, x+16, y+15, null);
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles2, x+41, y+1, null);
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles3, x+66, y+15, null);
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles4, x+91, y+1, null);
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles5, x+116, y+15, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles2, x+16, y+15, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles3, x+41, y+1, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles4, x+66, y+15, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles5, x+91, y+1, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles6, x+116, y+15, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles3, x+16, y+15, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles4, x+41, y+1, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles5, x+66, y+15, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles6, x+91, y+1, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles1, x+116, y+15, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles4, x+16, y+15, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles5, x+41, y+1, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles6, x+66, y+15, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles1, x+91, y+1, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles2, x+116, y+15, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles5, x+16, y+15, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles6, x+41, y+1, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles1, x+66, y+15, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles2, x+91, y+1, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles3, x+116, y+15, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles6, x+16, y+15, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles1, x+41, y+1, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles2, x+66, y+15, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles3, x+91, y+1, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles4, x+116, y+15, null);
		    	}


		    	//svechi
		    	if (CARDS.KK < 1.6){
		    	c.drawBitmap(CARDS.BMCandles0, null, new Rect(CARDS.aSvechiR, CARDS.bSvechiR, CARDS.cSvechiR, CARDS.dSvechiR), null);
		    	}
		    	if (CARDS.KK >= 1.6){
		    		c.drawBitmap(CARDS.BMCandlesA, null, new Rect(CARDS.aSvechiR, CARDS.bSvechiR, CARDS.cSvechiR, CARDS.dSvechiR), null);
			}
		    	//right candles
		    	x=CARDS.aSvechiR;
		    	y=CARDS.bSvechiR;
		    	if (CARDS.KK < 1.6){
		    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles3, x+16, y+15, null);
		    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles4, x+41, y+1, null);
		    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles5, x+66, y+15, null);
		    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles4, x+16, y+15, null);
		    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles5, x+41, y+1, null);
		    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles6, x+66, y+15, null);
		    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles5, x+16, y+15, null);
		    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles6, x+41, y+1, null);
		    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles1, x+66, y+15, null);
		    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles6, x+16, y+15, null);
		    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles1, x+41, y+1, null);
		    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles2, x+66, y+15, null);
		    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles1, x+16, y+15, null);
		    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles2, x+41, y+1, null);
		    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles3, x+66, y+15, null);
		    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles2, x+16, y+15, null);
		    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles3, x+41, y+1, null);
		    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles4, x+66, y+15, null);
		    	}
		    	if (CARDS.KK >= 1.6){
		    		x=x+6; y=y+18;
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles3, x+16, y+15, null);
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles4, x+41, y+1, null);
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles5, x+66, y+15, null);
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles6, x+91, y+1, null);
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles1, x+116, y+15, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles4, x+16, y+15, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles5, x+41, y+1, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles6, x+66, y+15, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles1, x+91, y+1, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles2, x+116, y+15, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles5, x+16, y+15, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles6, x+41, y+1, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles1, x+66, y+15, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles2, x+91, y+1, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles3, x+116, y+15, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles6, x+16, y+15, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles1, x+41, y+1, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles2, x+66, y+15, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles3, x+91, y+1, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles4, x+116, y+15, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles1, x+16, y+15, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles2, x+41, y+1, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles3, x+66, y+15, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles4, x+91, y+1, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles5, x+116, y+15, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles2, x+16, y+15, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles3, x+41, y+1, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles4, x+66, y+15, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles5, x+91, y+1, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles6, x+116, y+15, null);
		    	}

		    	// NSvechi cycles through 1 to 6, one step per call. Every branch above checks only
		    	// these six values, so any other value would draw no flames.
		    	NSvechi++;
		    	if (NSvechi >= 7) NSvechi=1;


		    		// Help and the second badge are drawn on every screen, under the
		    		// screen-specific layers.
		    		c.drawBitmap(CARDS.BMHelp, null, new Rect(CARDS.aHelp, CARDS.bHelp, CARDS.cHelp, CARDS.dHelp), paint);
		    		c.drawBitmap(CARDS.BMMyAdv, CARDS.aMyAdv, CARDS.bMyAdv, null);

		    		// The games list is drawn entirely by CARDSNG52_2 for the current CardN. Its
		    		// result replaces BMOut.
		    		if (ModeMenu == 9){
		            	BMOut  = CARDSNG52_2.DrawGames52_2(BMOut,Wi,Hi,MainActivity.this,getPackageName(),CARDS.CardN);
		    	 } //ModeMenu 9


	    			if (ModeMenu == 1){
	    				//Buttons About,Options and other
	    				String SM0 = getString(getResources().getIdentifier("L_About_"+CARDS.W_L, "string", getPackageName()));
	    				BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnAb,CARDS.bBtnAb,CARDS.cBtnAb,CARDS.dBtnAb,SM0,"","","red",0,true);
	    				String SM5 = getString(getResources().getIdentifier("L_Options_"+CARDS.W_L, "string", getPackageName()));
	    				BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnOp,CARDS.bBtnOp,CARDS.cBtnOp,CARDS.dBtnOp,SM5,"","","red",0,true);
	    				// The left edge is P(150) left of the centre Wi/2, and the top is aligned
	    				// with bBtnCh1.
	    				c.drawBitmap(CARDS.BMTitle, (Wi/2) - (P(150)), CARDS.bBtnCh1, null);
	    				c.drawBitmap(CARDS.BMElite, null, new Rect(CARDS.aElite, CARDS.bElite, CARDS.cElite, CARDS.dElite), paint);

	    					String SM1 = getString(getResources().getIdentifier("L_PlayerM_"+CARDS.W_L, "string", getPackageName()));
	    					String SM2 = getString(getResources().getIdentifier("L_KonM_"+CARDS.W_L, "string", getPackageName()));
	    					String SM3 = getString(getResources().getIdentifier("L_ScoreM_"+CARDS.W_L, "string", getPackageName()));
	    					String SM4 = getString(getResources().getIdentifier("L_Exit_"+CARDS.W_L, "string", getPackageName()));

	    					// The header row holds the column captions player, kon and score. The
	    					// player rows below pass Players[i][1], [3], [2] in that order, so
	    					// index 3 appears under kon and index 2 under score.
	    					BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnPl0,CARDS.bBtnPl0,CARDS.cBtnPl0,CARDS.dBtnPl0,SM1,SM2,SM3,"aqua",2,true);

		    				 BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnPl1,CARDS.bBtnPl1,CARDS.cBtnPl1,CARDS.dBtnPl1,CARDS.Players[1][1],CARDS.Players[1][3],CARDS.Players[1][2],"navy",2,true);
		    				 BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnPl2,CARDS.bBtnPl2,CARDS.cBtnPl2,CARDS.dBtnPl2,CARDS.Players[2][1],CARDS.Players[2][3],CARDS.Players[2][2],"navy",2,true);

		    				 if (GAMES.AcOpen != 3)
		    				 BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnPl3,CARDS.bBtnPl3,CARDS.cBtnPl3,CARDS.dBtnPl3,CARDS.Players[3][1],CARDS.Players[3][3],CARDS.Players[3][2],"navy",2,true);

		    				 // When AcOpen is 3, the third row shows the open account (nick, KonL,
		    				 // Score from CARDS0.AcGame) in red instead of Players[3]. The two
		    				 // tests are exact opposites, so one row is always drawn.
		    				 if (GAMES.AcOpen == 3)
		    				 BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnPl3,CARDS.bBtnPl3,CARDS.cBtnPl3,CARDS.dBtnPl3,GAMES.AcUser.Nick,""+CARDS0.AcGame.KonL,""+CARDS0.AcGame.Score,"red",2,true);

		    				 BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnExit,CARDS.bBtnExit,CARDS.cBtnExit,CARDS.dBtnExit,SM4,"","","red",0,true);


		    				 c.drawBitmap(CARDS.BMWTEarth, null, new Rect(CARDS.aEarth,CARDS.bEarth,CARDS.cEarth,CARDS.dEarth), paint);
		    				 c.drawBitmap(CARDS.BMKeyL, CARDS.aKeyL, CARDS.bKeyL, null);

		    				 BMOut  = CARDS.ShowAcc(BMOut,GAMES.AcOpen,CARDS.aAcc,CARDS.bAcc,CARDS.cAcc,CARDS.dAcc,MainActivity.this,getPackageName());

		    				 c.drawBitmap(CARDS.BMStat, CARDS.aStat, CARDS.bStat, null);

	    			     }//ModeMenu 1

	    			     if (ModeMenu == 2){

	    			    		// N_Link 2 selects the second link, and any other value keeps the
	    			    		// first.
	    			    		String LinkA = CARDS.L_Link12;
		    					if (GAMES.N_Link == 2) LinkA = CARDS.L_Link22;

		    					String VG = Version_G;
		    					if (GAMES.Demo) VG = VG+" Demo";

		    					c.drawBitmap(CARDS.BMSvitok, CARDS.aSvitok, CARDS.bSvitok, null);

	    	    	    	    	// The game name sits P(35) above the version line, using the
	    	    	    	    	// larger size P(36).
	    	    	    	    	BMOut  = GAMES.MyWrite3D(BMOut, L_Game[CARDS.W_L], P(36), Color.RED , CARDS.aSvitok, CARDS.cSvitok, CARDS.bAbVer-P(35), (byte)4);
	    	    	    	    	BMOut  = GAMES.MyWrite3D(BMOut, VG, P(26), Color.RED , CARDS.aSvitok, CARDS.cSvitok, CARDS.bAbVer, (byte)4);
	    	    	    	    	BMOut  = GAMES.MyWrite3D(BMOut, L_Date[CARDS.W_L], P(26), Color.BLUE , CARDS.aSvitok, CARDS.cSvitok, CARDS.bAbDate, (byte)4);
	    	    	    	    	BMOut  = GAMES.MyWrite3D(BMOut, L_Me[CARDS.W_L], P(26), Color.RED , CARDS.aSvitok, CARDS.cSvitok, CARDS.bAbMe, (byte)4);
	    	    	    	    	BMOut  = GAMES.MyWriteUL(BMOut, LinkA, P(12), Color.BLUE,  CARDS.aSvitok, CARDS.cSvitok, CARDS.bAbLink1, (byte)1);


	    						String STh = GetStr("L_Thank_",CARDS.W_L);

	    						BMOut = CARDS.DrawButton(BMOut,CARDS.aBtnTh,CARDS.bBtnTh,CARDS.cBtnTh,CARDS.dBtnTh,STh,"","","red",0,true);

	    		    	    	c.drawBitmap(CARDS.BMFirma, null, new Rect(CARDS.aAbFirma, CARDS.bAbFirma, CARDS.cAbFirma, CARDS.dAbFirma), paint);
	    		    	    	c.drawBitmap(CARDS.BMIcon, null, new Rect(CARDS.aAbIcon, CARDS.bAbIcon, CARDS.cAbIcon, CARDS.dAbIcon), paint);

	    		    	    	ActivityManager am = (ActivityManager) MainActivity.this.getSystemService(Context.ACTIVITY_SERVICE);
	    		    	    	// getMemoryClass is the per-app heap limit in megabytes, so the
	    		    	    	// label reads, for example, "256 Mb".
	    		    	    	int MemClass = am.getMemoryClass();

	    		    			BMOut = GAMES.MyWrite(BMOut, MemClass+" Mb",P(12), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.dAbIcon+P(10), (byte)1);

	    						BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnExit,CARDS.bBtnExit,CARDS.cBtnExit,CARDS.dBtnExit,"Ok","","","red",0,true);

	    	    	    	}//ModeMenu=2

	    	    	    	if (ModeMenu == 3){
	    				//Options
	    	    	    	c.drawBitmap(CARDS.BMSvitok, CARDS.aSvitok, CARDS.bSvitok, null);
	    				// Page indicator for the five option pages. Page 1 draws only the right
	    				// arrow, page 5 only the left arrow, and pages 2 to 4 draw both.
	    				BMOut = GAMES.MyWrite(BMOut, CARDS.NOpt+"/5",P(16), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpNiz, (byte)1);

	    						BMOut = CARDS.DrawButton(BMOut,CARDS.aBtnExit,CARDS.bBtnExit,CARDS.cBtnExit,CARDS.dBtnExit,"Ok","","","red",0,true);

	    						String SCA =getString(getResources().getIdentifier("L_Options_"+CARDS.W_L, "string", getPackageName()));
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut, SCA,P(24), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpCap, (byte)1);

	    	    	    	    	if (CARDS.NOpt == 1){

	    				    	String SPr = getString(getResources().getIdentifier("L_General_"+CARDS.W_L, "string", getPackageName()));
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut, SPr,P(20), Color.BLUE , CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpKat, (byte)1);

	    				    		// The flag follows W_L: 0, 1 and 2 each have one image, and
	    				    		// any other value draws no flag.
	    				    		if (CARDS.W_L == 0) c.drawBitmap(CARDS.BMOptFlagEng, null, new Rect(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11), paint);//eng
	    				    		if (CARDS.W_L == 1) c.drawBitmap(CARDS.BMOptFlagRus, null, new Rect(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11), paint);//rus
	    				    		if (CARDS.W_L == 2) c.drawBitmap(CARDS.BMOptFlagDeu, null, new Rect(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11), paint);//deu

	    	    	    	    		c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpItm12, CARDS.bOpItm12, CARDS.cOpItm12, CARDS.dOpItm12), paint);

	    	    	    	    		BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Lang_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);

	    	    	    	    		if (CARDS.W_L == 0) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Eng_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE , CARDS.aOpItm14, 0, CARDS.bOpItm14,(byte)2);//'English';
	    	    	    	    		if (CARDS.W_L == 1) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Rus_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE , CARDS.aOpItm14, 0, CARDS.bOpItm14,(byte)2);//'Russian';
	    	    	    	    		if (CARDS.W_L == 2) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Deu_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE , CARDS.aOpItm14, 0, CARDS.bOpItm14,(byte)2);//'Deutch';

	    	    	    	    	    	c.drawBitmap(CARDS.BMOptSpeed, null, new Rect(CARDS.aOpItm21, CARDS.bOpItm21, CARDS.cOpItm21, CARDS.dOpItm21), paint);
	    	    	    	    	    	c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpItm22, CARDS.bOpItm22, CARDS.cOpItm22, CARDS.dOpItm22), paint);
	    	    			    		BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Speed0_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//'Animation speed';

	    	    			    		BMOut = GAMES.MyWrite(BMOut, CARDS.O_Speed+"",P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    				    	c.drawBitmap(CARDS.BMOptSound, null, new Rect(CARDS.aOpItm31, CARDS.bOpItm31, CARDS.cOpItm31, CARDS.dOpItm31), paint);
	    			    			    		BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Sound_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm33, 0, CARDS.bOpItm33, (byte)2);//'Sound';

	    			    			    		// Exactly one of the enabled and disabled pairs is
	    			    			    		// drawn, always over the same rectangle.
	    			    			    		if (CARDS.O_SoundW) {
	    			    			    			BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Enabled_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);//'Enabled';
	    				    		    	c.drawBitmap(CARDS.BMOptY, null, new Rect(CARDS.aOpItm32, CARDS.bOpItm32, CARDS.cOpItm32, CARDS.dOpItm32), paint);
	    			    			    		}

	    			    			    		if (!CARDS.O_SoundW) {
	    			    			    			BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Disabled_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);//'Disabled';
	    				    		    	c.drawBitmap(CARDS.BMOptN, null, new Rect(CARDS.aOpItm32, CARDS.bOpItm32, CARDS.cOpItm32, CARDS.dOpItm32), paint);
	    			    			    		}


	    							c.drawBitmap(CARDS.BMArrowR, null, new Rect(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR), paint);
	    	    	    	    	}
	    	    	    	   if (CARDS.NOpt == 2){
	    				//Cards type
	    	    	    		String SPr = getString(getResources().getIdentifier("L_Cards_"+CARDS.W_L, "string", getPackageName()));
	    	    	    		BMOut = GAMES.MyWrite(BMOut, SPr,P(20), Color.BLUE , CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpKat, (byte)1);

	    	    	    		BMOut = CARDS.Card_W(BMOut,"Вч",CARDS.aOpCard1,CARDS.bOpCards);
	    	    	    		BMOut = CARDS.Card_W(BMOut,"Дб",CARDS.aOpCard2,CARDS.bOpCards);
	    	    	    		BMOut = CARDS.Card_W(BMOut,"Кк",CARDS.aOpCard3,CARDS.bOpCards);
	    	    	    		BMOut = CARDS.Card_W(BMOut,"\u0422\u043f",CARDS.aOpCard4,CARDS.bOpCards);

	    	    	    		BMOut  = CARDS.DrawButton(BMOut,CARDS.aOpBtn,CARDS.bOpBtn,CARDS.cOpBtn,CARDS.dOpBtn,"","","","red",0,true);

	    						c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpBtnN, CARDS.bOpBtnN, CARDS.cOpBtnN, CARDS.dOpBtnN), paint);
	    						c.drawBitmap(CARDS.BMArrowL, null, new Rect(CARDS.aOpArL, CARDS.bOpArL, CARDS.cOpArL, CARDS.dOpArL), paint);
	    						c.drawBitmap(CARDS.BMArrowR, null, new Rect(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR), paint);
	    	    	    	    }
	    	    	    	    if (CARDS.NOpt == 3){
	    				//Decks type

	    	    	    		String SPr = getString(getResources().getIdentifier("L_Decks_"+CARDS.W_L, "string", getPackageName()));
	    	    	    		BMOut = GAMES.MyWrite(BMOut, SPr,P(20), Color.BLUE , CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpKat, (byte)1);

	    						BMOut = CARDS.Card_B(BMOut,CARDS.aOpDeck,CARDS.bOpCards);

	    	    	    		BMOut = CARDS.DrawButton(BMOut,CARDS.aOpBtn,CARDS.bOpBtn,CARDS.cOpBtn,CARDS.dOpBtn,"","","","red",0,true);

	    						c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpBtnN, CARDS.bOpBtnN, CARDS.cOpBtnN, CARDS.dOpBtnN), paint);
	    						c.drawBitmap(CARDS.BMArrowL, null, new Rect(CARDS.aOpArL, CARDS.bOpArL, CARDS.cOpArL, CARDS.dOpArL), paint);
	    						c.drawBitmap(CARDS.BMArrowR, null, new Rect(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR), paint);
	    	    	    	    }

	    	    	    	    if (CARDS.NOpt == 4){

	    				//Game_depend

	    	    	    		String SPr = getString(getResources().getIdentifier("L_GameX_"+CARDS.W_L, "string", getPackageName()));
	    	    	    		BMOut = GAMES.MyWrite(BMOut, SPr,P(20), Color.BLUE , CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpKat, (byte)1);

	    	    	    		//games with a first option row
	    	    	    		if ( (CARDS.CardN == 2) | (CARDS.CardN == 4) |
	    	    	    		     (CARDS.CardN == 9) | (CARDS.CardN == 10)| (CARDS.CardN == 14) | (CARDS.CardN == 15) |
	    	    	    		     (CARDS.CardN == 16)| (CARDS.CardN == 29) | (CARDS.CardN == 31) |
	    	    	    	    	 (CARDS.CardN == 36) | (CARDS.CardN == 37) | (CARDS.CardN == 38) |
	    	    	    		     (CARDS.CardN == 39) | (CARDS.CardN == 40) | (CARDS.CardN == 42) |
	    	    	    	    	 (CARDS.CardN == 53) | (CARDS.CardN == 55) | (CARDS.CardN == 57) |
	    	    	    	    	 (CARDS.CardN == 59) | (CARDS.CardN == 60) | (CARDS.CardN == 63) |
	    	    	    		     (CARDS.CardN == 64) | (CARDS.CardN == 69) |
	    	    	    		     (CARDS.CardN == 83) | (CARDS.CardN == 84) | (CARDS.CardN == 86) | (CARDS.CardN == 87) | (CARDS.CardN == 88) |
	    	    	    		     (CARDS.CardN == 91) | (CARDS.CardN == 92) | (CARDS.CardN == 97) | (CARDS.CardN == 99) |
	    	    	    		     (CARDS.CardN == 100) | (CARDS.CardN == 101)
	    	    	    		  ){

	    							// Row 1 gets its icon only for the CardN values tested just
	    							// above. Every game that writes row 1 text below (42, 59, 91,
	    							// 92, 97) is in that list, and a new row 1 option needs its
	    							// CardN added there too.
	    							c.drawBitmap(CARDS.BMOptGame, null, new Rect(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11), paint);
	    	    	    				c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpItm12, CARDS.bOpItm12, CARDS.cOpItm12, CARDS.dOpItm12), paint);
	    	    	    		}

	    	    	    		// Row 2 has an icon for every game except CardN 0.
	    	    	    		if (CARDS.CardN != 0){

	    	    	    			c.drawBitmap(CARDS.BMOptGame, null, new Rect(CARDS.aOpItm21, CARDS.bOpItm21, CARDS.cOpItm21, CARDS.dOpItm21), paint);
	    	    	    		    c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpItm22, CARDS.bOpItm22, CARDS.cOpItm22, CARDS.dOpItm22), paint);

	    	    	    		}

	    	    	    		//games with a third option row
	    	    	    	    	if ( (CARDS.CardN == 2) | (CARDS.CardN == 10) | (CARDS.CardN == 15) |
	    	    	    	    	     (CARDS.CardN == 16) | (CARDS.CardN == 31) | (CARDS.CardN == 37) |
	    	    	    	    	     (CARDS.CardN == 42) | (CARDS.CardN == 55) | (CARDS.CardN == 59) |
	    	    	    	    	     (CARDS.CardN == 63) | (CARDS.CardN == 64) | (CARDS.CardN == 65) |
	    	    	    	    	     (CARDS.CardN == 83) | (CARDS.CardN == 91) | (CARDS.CardN == 92)
	    	    	    	    	  ){

	    	    	    	    	// Row 3 icon list; the games that write row 3 text below (42,
	    	    	    	    	// 59, 91, 92) are all in it.
	    	    	    	    	c.drawBitmap(CARDS.BMOptGame, null, new Rect(CARDS.aOpItm31, CARDS.bOpItm31, CARDS.cOpItm31, CARDS.dOpItm31), paint);
	    							c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpItm32, CARDS.bOpItm32, CARDS.cOpItm32, CARDS.dOpItm32), paint);

	    	    	    	    		}

	    	    	    	    // Per-game option text. Each row has a red label at Itm13, Itm23
	    	    	    	    // or Itm33 and a blue value at Itm14, Itm24 or Itm34 on the same
	    	    	    	    // row as its icon.
	    	    	    	    if (CARDS.CardN == 42) {
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_DinamoA_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);//Dinamo
	    	    	    	    	if (HEARTS.O_Dinamo) BMOut = GAMES.MyWrite(BMOut,GetStr("L_DinamoY_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
	    	    	    	    	if (!HEARTS.O_Dinamo) BMOut = GAMES.MyWrite(BMOut,GetStr("L_DinamoN_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);

	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_ShortH_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//ShortH
	    	    	    	    	if (HEARTS.O_ShortH) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Yes_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	if (!HEARTS.O_ShortH) BMOut = GAMES.MyWrite(BMOut,GetStr("L_No_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_ShowC_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm33, 0, CARDS.bOpItm33, (byte)2);//Show cards
	    	    	    	    	if (HEARTS.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Yes_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);
	    	    	    	    	if (!HEARTS.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,GetStr("L_No_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 43) {
		    	    			BMOut  = GAMES.MyWrite(BMOut,GetStr("L_BrShowC_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
				    	    	if (BRIDGE.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Yes_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes
				    	    	if (!BRIDGE.O_ShowEnd) BMOut  = GAMES.MyWrite(BMOut,GetStr("L_No_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 47){

	    	    	    	    	BMOut  = GAMES.MyWrite(BMOut,GetStr("L_BrShowC_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//'Show Cards'
	    	    	    	    	if (BRIDGED.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Yes_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes

	    	    	    	    	if (!BRIDGED.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,GetStr("L_No_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 51){

	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_Rules_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//Rules
	    	    	    	    	// CribHand is expected to be 5, 6 or 7. Any other value leaves
	    	    	    	    	// the value slot blank.
	    	    	    	    	if (CRIBBAGE.CribHand == 5) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Cri5_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Cr5
	    	    	    	    	if (CRIBBAGE.CribHand == 6) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Cri6_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Cr6
	    	    	    	    	if (CRIBBAGE.CribHand == 7) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Cri7_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Cr7

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 58){
		    	    			BMOut = GAMES.MyWrite(BMOut,GetStr("L_ShowC_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//'Show Cards'
					    	    	if (VINT.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Yes_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes
					    	    	if (!VINT.O_ShowEnd) BMOut  = GAMES.MyWrite(BMOut,GetStr("L_No_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

					    	    }
	    	    	    	    if (CARDS.CardN == 59){

	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_WhFi6No_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);//6-th Fi
	    	    	    	    	// The value text is inverted: when O_VST_Fi6No is true, the
	    	    	    	    	// "N" string is shown.
	    	    	    	    	if (WHIST.O_VST_Fi6No) BMOut = GAMES.MyWrite(BMOut,GetStr("L_WhFi6N_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);//No
	    	    	    	    	if (!WHIST.O_VST_Fi6No) BMOut= GAMES.MyWrite(BMOut,GetStr("L_WhFi6Y_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);//Yes



	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_WhKoronki_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//Original Koronki
	    	    	    	    	// O_VST_Kor takes 0, 1 or 2, and each value has its own
	    	    	    	    	// string.
	    	    	    	    	if (WHIST.O_VST_Kor == 0) BMOut = GAMES.MyWrite(BMOut,GetStr("L_WhKoNo_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//no
	    	    	    	    	if (WHIST.O_VST_Kor == 1) BMOut = GAMES.MyWrite(BMOut,GetStr("L_WhKo01_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	if (WHIST.O_VST_Kor == 2) BMOut = GAMES.MyWrite(BMOut,GetStr("L_WhKo02_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_BrShowC_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm33, 0, CARDS.bOpItm33, (byte)2);//'Show Cards'
	    	    	    	    	if (WHIST.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Yes_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);//Yes
	    	    	    	    	if (!WHIST.O_ShowEnd) BMOut  = GAMES.MyWrite(BMOut,GetStr("L_No_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);



	    	    	    	    }//59

	    	    	    	    if (CARDS.CardN == 66){
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_FigureBig1_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
	    	    	    	    	if (KONCH2.OFigureBig) BMOut = GAMES.MyWrite(BMOut,GetStr("L_FigureBigY_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	if (!KONCH2.OFigureBig) BMOut = GAMES.MyWrite(BMOut,GetStr("L_FigureBigN_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 67){
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_FigureBig1_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
	    	    	    	    	if (KONCH3.OFigureBig) BMOut = GAMES.MyWrite(BMOut,GetStr("L_FigureBigY_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	if (!KONCH3.OFigureBig) BMOut = GAMES.MyWrite(BMOut,GetStr("L_FigureBigN_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 68){
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_FigureBig1_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
	    	    	    	    	if (KONCH4.OFigureBig) BMOut = GAMES.MyWrite(BMOut,GetStr("L_FigureBigY_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	if (!KONCH4.OFigureBig) BMOut = GAMES.MyWrite(BMOut,GetStr("L_FigureBigN_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 85){

	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_ShowC_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//'Show Cards'
	    	    	    	    	if (SPADES.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Yes_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes

	    	    	    	    	if (!SPADES.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,GetStr("L_No_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 89){
	    	    	    	    	BMOut  = GAMES.MyWrite(BMOut,GetStr("L_TwoOwn_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//Two Own
			    	    	    if (!PEDRO.OTwoOwn) BMOut  = GAMES.MyWrite(BMOut,GetStr("L_No_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
		    	    	    	if (PEDRO.OTwoOwn) BMOut  = GAMES.MyWrite(BMOut,GetStr("L_Yes_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 91){

	    				    	BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_PrNoJok_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);//Pr NoJoker
		    	    	    if (PRESIDENT3.OPrNoJok) BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Yes_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);//Yes
		    	    	    if (!PRESIDENT3.OPrNoJok) BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_No_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);

		    	    	    	BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_QuickGame_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//Quick Game
		    	    	    if (PRESIDENT3.OPrQuick) BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Yes_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes
		    	    	    if (!PRESIDENT3.OPrQuick) BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_No_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    	BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Prodol_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm33, 0, CARDS.bOpItm33, (byte)2);
			    	    	BMOut  = GAMES.MyWrite(BMOut,""+PRESIDENT4.OPrMaxR,P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);//max

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 92){

	    	    	    	    	BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_PrNoJok_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);//Pr NoJoker
		    	    	    if (PRESIDENT4.OPrNoJok) BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Yes_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);//Yes
		    	    	    if (!PRESIDENT4.OPrNoJok) BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_No_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);

		    	    	    	BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_QuickGame_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//Quick Game
		    	    	    if (PRESIDENT4.OPrQuick) BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Yes_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes
		    	    	    if (!PRESIDENT4.OPrQuick) BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_No_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    	BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Prodol_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm33, 0, CARDS.bOpItm33, (byte)2);
		    	    	    	BMOut  = GAMES.MyWrite(BMOut,""+PRESIDENT4.OPrMaxR,P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);//max
		    	    	}
	    	    	    	    if (CARDS.CardN == 97){

	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_First13_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);
			    	    	    if (!WHISTG.W13No) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_F13Y_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);//Yes
			    	    	    if (WHISTG.W13No) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_F13N_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);//No

		    	    	    	BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_BrShowC_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//Show cards
		    	    	    if (WHISTG.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Yes_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes
		    	    	    if (!WHISTG.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_No_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 98){
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Rules_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//Rules
			    	    	    // Only Sedma values 1 and 4 have a label. Other values show just
			    	    	    // the caption.
			    	    	    if (SEDMA.Sedma == 1) BMOut = GAMES.MyWrite(BMOut,"Sedma",P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
			    	    	    if (SEDMA.Sedma == 4) BMOut = GAMES.MyWrite(BMOut,"Ristikontra",P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

		    	    	    }

	    	    	    	    if (CARDS.CardN == 102){

	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Big2Point_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//Big2Point
			    	    	    if (BIG2.OBig2Point) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Yes_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes
			    	    	    if (!BIG2.OBig2Point) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_No_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

		    	    	    }

	    	    	    	    if (CARDS.CardN == 104){

	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,"Spring",P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
			    	    	    if (DOU.Spring) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Yes_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes
			    	    	    if (!DOU.Spring) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_No_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    }//104

	    					// Page 4 is a middle page, so both arrows are drawn.
	    					c.drawBitmap(CARDS.BMArrowL, null, new Rect(CARDS.aOpArL, CARDS.bOpArL, CARDS.cOpArL, CARDS.dOpArL), paint);

	    					c.drawBitmap(CARDS.BMArrowR, null, new Rect(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR), paint);

	    	    	    	    }//==4 Game_depend
	    	    	    	    if (CARDS.NOpt == 5){
	    				//Backgrounds
	    	    	    		String SPr = getString(getResources().getIdentifier("L_BG2_"+CARDS.W_L, "string", getPackageName()));
	    	    	    		BMOut = GAMES.MyWrite(BMOut,SPr,P(20), Color.BLUE , CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpKat, (byte)1);

	    							c.drawBitmap(CARDS.BMOptBG, null, new Rect(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11), paint);
	    							c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpItm12, CARDS.bOpItm12, CARDS.cOpItm12, CARDS.dOpItm12), paint);

	    	    	    	    	c.drawBitmap(CARDS.BMOptBG, null, new Rect(CARDS.aOpItm21, CARDS.bOpItm21, CARDS.cOpItm21, CARDS.dOpItm21), paint);
	    							c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpItm22, CARDS.bOpItm22, CARDS.cOpItm22, CARDS.dOpItm22), paint);

	    	    	    	    	c.drawBitmap(CARDS.BMOptBG, null, new Rect(CARDS.aOpItm31, CARDS.bOpItm31, CARDS.cOpItm31, CARDS.dOpItm31), paint);
	    							c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpItm32, CARDS.bOpItm32, CARDS.cOpItm32, CARDS.dOpItm32), paint);

	    	    	    	    	String SCLR =GetStr("L_BG2_",CARDS.W_L);
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut, SCLR,P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);

	    	    	    	    	// O_BG runs from 1 to 21 in three blocks of seven. (O_BG-1)/7
	    	    	    	    	// picks the A, B or C label, and (O_BG-1)%7 picks the colour
	    	    	    	    	// below, in the order red, green, orange, yellow, blue1,
	    	    	    	    	// blue2, fiolet. For example, O_BG = 10 gives block B and
	    	    	    	    	// (10-1)%7 = 2, which is orange. Values outside 1 to 21 leave
	    	    	    	    	// both the type and colour text blank.
	    	    	    	    	if ((CARDS.O_BG >= 1) & (CARDS.O_BG <= 7)){
	    	    	    	    		String SS =GetStr("L_BGA_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
	    	    	    	    	}
	    	    	    	    	if ((CARDS.O_BG >= 8) & (CARDS.O_BG <= 14)){
	    	    	    	    		String SS =GetStr("L_BGB_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
	    	    	    	    	}
	    	    	    	    	if ((CARDS.O_BG >= 15) & (CARDS.O_BG <= 21)){
	    	    	    	    		String SS =GetStr("L_BGC_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
	    	    	    	    	}



	    	    	    	    	String SCLRR =GetStr("L_BGColor_",CARDS.W_L);
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut, SCLRR,P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);

	    	    	    	    	// Each colour matches one value in each block of seven, so the
	    	    	    	    	// three values here differ by 7.
	    	    	    	    	if ((CARDS.O_BG == 1) | (CARDS.O_BG == 8) | (CARDS.O_BG == 15)){
	    	    	    	    		String SS =GetStr("L_BGRed_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	}
	    	    	    	    	if ((CARDS.O_BG == 2) | (CARDS.O_BG == 9) | (CARDS.O_BG == 16)){
	    	    	    	    		String SS =GetStr("L_BGGreen_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	}
	    	    	    	    	if ((CARDS.O_BG == 3) | (CARDS.O_BG == 10) | (CARDS.O_BG == 17)){
	    	    	    	    		String SS =GetStr("L_BGOrang_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	}
	    	    	    	    	if ((CARDS.O_BG == 4) | (CARDS.O_BG == 11) | (CARDS.O_BG == 18)){
	    	    	    	    		String SS =GetStr("L_BGYellow_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	}
	    	    	    	    	if ((CARDS.O_BG == 5) | (CARDS.O_BG == 12) | (CARDS.O_BG == 19)){
	    	    	    	    		String SS =GetStr("L_BGBlue1_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	}
	    	    	    	    	if ((CARDS.O_BG == 6) | (CARDS.O_BG == 13) | (CARDS.O_BG == 20)){
	    	    	    	    		String SS =GetStr("L_BGBlue2_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	}
	    	    	    	    	if ((CARDS.O_BG == 7) | (CARDS.O_BG == 14) | (CARDS.O_BG == 21)){
	    	    	    	    		String SS =GetStr("L_BGFiolet_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	}


	    	    	    	    	String SCLRT =GetStr("L_Table_",CARDS.W_L);
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut, SCLRT,P(18), Color.RED, CARDS.aOpItm33, 0, CARDS.bOpItm33, (byte)2);

	    	    	    	    	if (CARDS.O_Table) {

	    	    	    	    		String SYE =GetStr("L_Yes_",CARDS.W_L);
		    	    	    	    	BMOut = GAMES.MyWrite(BMOut, SYE,P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);
	    	    	    	    	}


	    	    	    	    	if (!CARDS.O_Table) {
	    	    	    	    		String SNO =GetStr("L_No_",CARDS.W_L);
		    	    	    	    	BMOut = GAMES.MyWrite(BMOut, SNO,P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);
	    	    	    	    	}

	    	    	    		// Page 5 is the last, so only the left arrow is drawn.
	    	    	    		c.drawBitmap(CARDS.BMArrowL, null, new Rect(CARDS.aOpArL, CARDS.bOpArL, CARDS.cOpArL, CARDS.dOpArL), paint);
	    	    	    	    }//==5 Backgrounds

	    	    	    	}//ModeMenu 3

	    	    	    if (ModeMenu == 4){

	    	    	    	c.drawBitmap(CARDS.BMSvitok, CARDS.aSvitok, CARDS.bSvitok, null);

	    				    // The base background is always drawn first. Places 1 to 3 paint their
	    				    // own image over the same rectangle, and other values keep only the
	    				    // base.
	    				    c.drawBitmap(CARDS.BMMedalBg, null, new Rect(CARDS.aMedalBg, CARDS.bMedalBg, CARDS.cMedalBg, CARDS.dMedalBg), paint);//Kovrik

					    	if (NewMesto == 1){
					    		c.drawBitmap(CARDS.BMMedalBg1, null, new Rect(CARDS.aMedalBg, CARDS.bMedalBg, CARDS.cMedalBg, CARDS.dMedalBg), paint);//Kovrik
					    	}
					    	if (NewMesto == 2){
					    		c.drawBitmap(CARDS.BMMedalBg2, null, new Rect(CARDS.aMedalBg, CARDS.bMedalBg, CARDS.cMedalBg, CARDS.dMedalBg), paint);//Kovrik
					    	}
					    	if (NewMesto == 3){
					    		c.drawBitmap(CARDS.BMMedalBg3, null, new Rect(CARDS.aMedalBg, CARDS.bMedalBg, CARDS.cMedalBg, CARDS.dMedalBg), paint);//Kovrik
					    	}



					    	if (NewMesto == 1){

					    		BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Congr_"+CARDS.W_L, "string", getPackageName())),P(20), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(80), (byte)1);//Congra
	    		    			BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_YouBest_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE,  CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(105), (byte)1);//YouBest
	    		    			BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Resul_"+CARDS.W_L, "string", getPackageName())),P(20), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(140), (byte)1);//Resul
	    		    			BMOut = GAMES.MyWrite(BMOut,""+CARDS.Res,P(16), Color.BLUE,  CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(167), (byte)1);
	    			}

					    	if (NewMesto >= 2){
					    		BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Congr_"+CARDS.W_L, "string", getPackageName())),P(20), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(80), (byte)1);//Congra
	    		    			BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_YouGood_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE,  CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(105), (byte)1);//YouGood
	    		    			BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Resul_"+CARDS.W_L, "string", getPackageName())),P(20), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(140), (byte)1);//Resul
	    		    			BMOut = GAMES.MyWrite(BMOut,""+CARDS.Res,P(16), Color.BLUE,  CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(167), (byte)1);
	    			}

					    	// The close cross appears only on the no-place outcome.
					    	if (NewMesto == 0){

						    	BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Sorry_"+CARDS.W_L, "string", getPackageName())),P(20), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(80), (byte)1);//Sorry
						    	BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_YouBad_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE,  CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(105), (byte)1);//YouBad
						    	BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Resul_"+CARDS.W_L, "string", getPackageName())),P(20), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(140), (byte)1);//Resul
						    	BMOut = GAMES.MyWrite(BMOut,""+CARDS.Res,P(16), Color.BLUE,  CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(167), (byte)1);
	    	    				c.drawBitmap(CARDS.BMPopupClose, null, new Rect(CARDS.aKrest, CARDS.bKrest, CARDS.cKrest, CARDS.dKrest), paint);

					    	}

					    	BMOut = CARDS.DrawButton(BMOut,CARDS.aBtnExit,CARDS.bBtnExit,CARDS.cBtnExit,CARDS.dBtnExit,"Ok","","","red",0,true);

	    	    	    }//ModeMenu4

	    	    	    if (ModeMenu == 5){
	    				//WTable
	    		    		c.drawBitmap(CARDS.BMSvitok, CARDS.aSvitok, CARDS.bSvitok, null);

	    	    	    		if (GAMES.WTAccount) {
	    	    	    			// The image is decoded and recycled on every redraw while
	    	    	    			// WTAccount is set. BM must not be drawn or kept after
	    	    	    			// recycle. It is a P(50) square whose right edge is P(40)
	    	    	    			// inside cSvitok.
	    	    	    			Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.starac128);
	    				    	    	c.drawBitmap(BM, null, new Rect(CARDS.cSvitok-P(40)-P(50), CARDS.bSvitok+P(40), CARDS.cSvitok-P(40), CARDS.bSvitok+P(40)+P(50)), paint);
	    				    	BM.recycle();
	    	    	    		}

	    	    	    		BMOut = GAMES.MyWrite(BMOut,NewName,P(20), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok + P(50), (byte)1);

	    	    	    		BMOut = GAMES.MyWrite(BMOut,NewCountry,P(20), Color.BLUE, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok + P(80), (byte)1);

	    	    	    		BMOut = GAMES.MyWrite(BMOut,NewCity,P(20), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok + P(110), (byte)1);

	    	    	    		// The icon is P(30) square and centred on Wi/2.
	    	    	    		if (NewSex.equals("M")){
	    				    	c.drawBitmap(CARDS.BMWTMan, null, new Rect(Wi/2-P(15), CARDS.bSvitok+P(132), Wi/2+P(15), CARDS.bSvitok+P(132)+P(30)), paint);
	    	                	 }

	    	    	    		if (NewSex.equals("W")){
	    				    	c.drawBitmap(CARDS.BMWTWoman, null, new Rect(Wi/2-P(15), CARDS.bSvitok+P(132), Wi/2+P(15), CARDS.bSvitok+P(132)+P(30)), paint);
	    	                	 }

	    	    	    		BMOut = GAMES.MyWrite(BMOut,"$: "+CARDS.Res,P(20), Color.BLUE, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok + P(170), (byte)1);


	    	    	    		// The state 2 block is checked before the state 1 block on
	    	    	    		// purpose. State 1 paints the clock and moves to 2, and the send
	    	    	    		// happens only on the next call, so one frame with the clock is
	    	    	    		// drawn before it runs. If the two blocks were swapped, state 1
	    	    	    		// would become 2 and be sent in the same call, before the clock
	    	    	    		// was ever painted.
	    	    	    		if (GAMES.WTState == 2){

	    	    	    			// With an account the result goes through ServerWriteResAc,
	    	    	    			// otherwise through ServerWriteRes. Both return the place
	    	    	    			// string stored in WTPlaceX.
	    	    	    			if (!GAMES.WTAccount) GAMES.WTPlaceX = GAMES.ServerWriteRes(NewName, NewCountry, NewCity, NewSex, CARDS.Res, "#", "#");

	    	    	    			if (GAMES.WTAccount) GAMES.WTPlaceX = GAMES.ServerWriteResAc(NewName, NewCountry, NewCity, NewSex, CARDS.Res, "#", "#");

	    	    	    			// A failed call replaces whatever the write returned with
	    	    	    			// NOCONNECT0. The Send button below checks for that value to
	    	    	    			// let the user retry.
	    	    	    			if (!GAMES.WTGood) GAMES.WTPlaceX = NOCONNECT0;

	    	    	    			GAMES.WTState = 0;
	    	    	    		}

	    	    	    		// State 1 means a send was requested. The clock is drawn where the
	    	    	    		// place text appears later.
	    	    	    		if (GAMES.WTState == 1){
	    				    	c.drawBitmap(CARDS.BMClock, null, new Rect(Wi/2-P(15), CARDS.bSvitok+P(200), Wi/2+P(15), CARDS.bSvitok+P(200)+P(30)), paint);
	    				    	GAMES.WTState = 2;
	    			    		}

	    			    		String S;
	    			    		// The place is shown only after a result has arrived (not "-1")
	    			    		// and while no send is pending. During state 2 this area shows the
	    			    		// clock instead.
	    			    		if ((!(GAMES.WTPlaceX.equals("-1")))  & (GAMES.WTState != 2)){


	    			    			S = getString(getResources().getIdentifier("L_Place_"+CARDS.W_L, "string", getPackageName()));

	    			    			   BMOut = GAMES.MyWrite(BMOut,S,P(20), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok + P(200), (byte)1);
	    			    			   BMOut = GAMES.MyWrite(BMOut,GAMES.WTPlaceX,P(20), Color.BLUE, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok + P(230), (byte)1);
	    			    			//AcDiDs uchet
	    			    			   int Place = 0;
	    			    			   // Place stays 0 unless the last server call succeeded, and
	    			    			   // 0 falls outside every bonus and sound range below. When
	    			    			   // WTGood is true, WTPlaceX must hold a plain integer, or
	    			    			   // Integer.parseInt throws NumberFormatException.
	    			    			   if (GAMES.WTGood) Place = Integer.parseInt(GAMES.WTPlaceX);
	    			    			   // The bonus is paid only for places 1 to 10, with an
	    			    			   // account and outside demo mode. Place 1 gets
	    			    			   // CARDS0.Bonus1; places 2 to 10 get CARDS0.Bonus2.
	    			    			   if (((Place <= 10) & (GAMES.WTAccount) & (!GAMES.Demo) &(Place >= 1))){
		    				   			int GameOverDiDs = 0;
		    				   			if (Place == 1) GameOverDiDs = CARDS0.Bonus1;
		    				   			if ((Place <= 10) & (Place >= 2)) GameOverDiDs = CARDS0.Bonus2;

		    			    			GAMES.UsersSaveDiDs(GameOverDiDs);

		    			    			if (GAMES.WTGood){

		    			    				Toast t = Toast.makeText(getApplicationContext(), GetStr("L_AcDiDsWin_",CARDS.W_L)+" "+GameOverDiDs+" DiDs!!!", Toast.LENGTH_LONG);
		    						    	t.show();
		    			    				GAMES.UsersReadDiDs();
		    			    				// R04 is refreshed only if UsersReadDiDs left WTGood
		    			    				// true. Otherwise the old value is kept and ResultPOST
		    			    				// is not parsed.
		    			    				if (GAMES.WTGood) GAMES.AcUser.R04 = Integer.parseInt(GAMES.ResultPOST);
	    				 	    			}



	    			    			// Places 1 to 10 play S_FiGood and places 11 and above play
	    			    			// S_FiBads. Place 0 (no result, or a failed call) plays
	    			    			// nothing.
	    			    			if (((Place <= 10) & (Place >= 1))){
	    			    				Zv_Sound(S_FiGood);
	    				 	    	}

	    			    			if  (Place >= 11){
	    			    				Zv_Sound(S_FiBads);
	    				 	    	}
	    			    	}

	    			    	// Clearing WTGood here makes each server result count only once.
	    			    	// WTPlaceX keeps its value, so this block runs again on every redraw,
	    			    	// but Place then stays 0. That means no second bonus, no repeated
	    			    	// toast and no sound.
	    			    	GAMES.WTGood = false;
	    			    		}

	    				    	S = getString(getResources().getIdentifier("L_Send_"+CARDS.W_L, "string", getPackageName()));

	    				// Send is enabled only when no place has been received yet ("-1") or the
	    				// last attempt failed (NOCONNECT0), and no send is pending in state 2.
	    				BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnSend,CARDS.bBtnSend,CARDS.cBtnSend,CARDS.dBtnSend,S,"","","red",0,
	    						(GAMES.WTPlaceX.equals(NOCONNECT0) | GAMES.WTPlaceX.equals("-1") ) & (GAMES.WTState != 2));
	    				S = getString(getResources().getIdentifier("L_Passport_"+CARDS.W_L, "string", getPackageName()));

	    				// Passport is enabled only when there is no WTAccount.
	    				BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnPasp,CARDS.bBtnPasp,CARDS.cBtnPasp,CARDS.dBtnPasp,S,"","","red",0,!GAMES.WTAccount);
	    				S = getString(getResources().getIdentifier("L_WTClose_"+CARDS.W_L, "string", getPackageName()));

	    				BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnExit,CARDS.bBtnExit,CARDS.cBtnExit,CARDS.dBtnExit,S,"","","red",0,true);


	    	    	    }//ModeMenu5

	    			// The side menus animate on every screen except the games list.
	    			if (ModeMenu != 9){
	        			// In slow mode both sides show the static BMMenuL0, and the animation
	        			// counters are left untouched.
	        			if (GAMES.Slow) {
	        				c.drawBitmap(CARDS.BMMenuL0, CARDS.aMenuL, CARDS.bMenuL, null);
	        				c.drawBitmap(CARDS.BMMenuL0, CARDS.aMenuR, CARDS.bMenuR, null);
	        			}


	        			if (!GAMES.Slow) {
	        				c.drawBitmap(CARDS.BMMenu[CARDS.NMenuL], CARDS.aMenuL, CARDS.bMenuL, null);


		        			c.drawBitmap(CARDS.BMMenu[CARDS.NMenuR], CARDS.aMenuR, CARDS.bMenuR, null);

		        			//advance the menu animation every second frame
		        			if (CARDS.NMenuT == 0){
		        				CARDS.NMenuL = CARDS.NMenuL+1;
		        				CARDS.NMenuR = CARDS.NMenuR+1;

		        			// Menu frames run from 0 to 9, so BMMenu needs at least 10 entries.
		        			if (CARDS.NMenuL >= 10){
		        				CARDS.NMenuL = 0;
		        			}

		        			if (CARDS.NMenuR >= 10){
		        				CARDS.NMenuR = 0;
		        			}
		        				}//NMenuT = 0
		        			// NMenuT alternates 0, 1, 0, so the frames advance on every other
		        			// call. For example, 20 calls give 10 steps, one full cycle.
		        			CARDS.NMenuT = CARDS.NMenuT+1;
		        			if (CARDS.NMenuT >= 2) CARDS.NMenuT = 0;
	        			}
	        			}//ModeMenu != 9

	    	//Menu
	    	    if (ModeMenu == 1){
	    				c.drawBitmap(CARDS.BMGame, CARDS.aNewG, CARDS.bNewG, null);

	    	    }


	    	// NMouse 0 means no cursor animation. Once set to a nonzero value, it advances one
	    	// image per call up to 30 and then returns to 0, which stops drawing, so BMMouse needs
	    	// index 30. In slow mode it is neither drawn nor advanced.
	    	if (( (!GAMES.Slow) & (CARDS.NMouse != 0) )) {
	    			c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
	    			CARDS.NMouse=CARDS.NMouse+1;
	    			if (CARDS.NMouse >= 31) CARDS.NMouse=0;
	    	}
	    	// The caller must use this returned bitmap, since the helpers may have replaced BMOut.
	    	return BMOut;
			} //DrawMenu

		}//GraphicsView**********************************************
	}//MainActivity
