package ru.solberen.punch52_2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import ru.solberen.units.CARDS;
import ru.solberen.units.CARDSNG52_2;
import ru.solberen.units.GAMES;
import ru.solberen.units.VINT;
import ru.solberen.units.WHIST;

public class MainActivity extends Activity {

	private int S_DemoLi;

	public class GraphicsView extends View {

		int Hi;
		int Wi;

		public void NewGame() {
			// Card size is the base 146x198 scaled by KK/2 and truncated; with KK = 1.5 that gives
			// 109x148.
			CARDS.WCard = (int)(146*CARDS.KK/2);
			CARDS.HCard = (int)(198*CARDS.KK/2);
			SaveCardN();
			LoadChampions(true);
			LoadCaption();
			
			
			// Every rectangle below is stored as left/top/right/bottom in the a/b/c/d fields, in
			// unscaled layout coordinates, and arrays are used from index 1. The passes after
			// NewGame52_2 convert them to screen coordinates, so anything added here must also be
			// added there.
			CARDS.Ta[1] = 0;
			CARDS.Ta[2] = 0;
			CARDS.Ta[3] = 0;
			CARDS.Ta[4] = 0;

			CARDS.Tb[1] = 0;
			CARDS.Tb[2] = 0;
			CARDS.Tb[3] = 0;
			CARDS.Tb[4] = 0;

			CARDS.Tc[1] = 100;
			CARDS.Tc[2] = 100;
			CARDS.Tc[3] = 100;
			CARDS.Tc[4] = 100;

			CARDS.Td[1] = 100;
			CARDS.Td[2] = 100;
			CARDS.Td[3] = 100;
			CARDS.Td[4] = 100;

			CARDS.Za = 0;
			CARDS.Zb = 0;
			CARDS.Zc = 100;
			CARDS.Zd = 100;

			CARDS.Ka[1] = 0;
			CARDS.Ka[2] = 0;
			CARDS.Ka[3] = 0;
			CARDS.Ka[4] = 0;

			CARDS.Kb[1] = 0;
			CARDS.Kb[2] = 0;
			CARDS.Kb[3] = 0;
			CARDS.Kb[4] = 0;

			CARDS.Kc[1] = 100;
			CARDS.Kc[2] = 100;
			CARDS.Kc[3] = 100;
			CARDS.Kc[4] = 100;

			CARDS.Kd[1] = 110;
			CARDS.Kd[2] = 100;
			CARDS.Kd[3] = 100;
			CARDS.Kd[4] = 100;

			CARDS.Sa[1] = 0;
			CARDS.Sa[2] = 0;
			CARDS.Sa[3] = 0;
			CARDS.Sa[4] = 0;

			CARDS.Sb[1] = 0;
			CARDS.Sb[2] = 0;
			CARDS.Sb[3] = 0;
			CARDS.Sb[4] = 0;

			CARDS.Sc[1] = 100;
			CARDS.Sc[2] = 100;
			CARDS.Sc[3] = 100;
			CARDS.Sc[4] = 100;

			CARDS.Sd[1] = 100;
			CARDS.Sd[2] = 100;
			CARDS.Sd[3] = 100;
			CARDS.Sd[4] = 100;

			CARDS.KnopL = 100;
			CARDS.KnopH = 29;

			// The button is centred on x = 600: 600 - 100/2 = 550.
			CARDS.Knop_i = 600 - CARDS.KnopL/2;
			CARDS.Knop_j = 350;
			
			CARDS.xBtn7 = CARDS.Knop_i;
			CARDS.yBtn7 = CARDS.Knop_j;
			CARDS.xBtn8 = CARDS.Knop_i;
			CARDS.yBtn8 = CARDS.Knop_j + CARDS.KnopH;

			CARDS.Xa = 0;
			CARDS.Xb = 0;
			CARDS.Xc = 100;
			CARDS.Xd = 100;

			CARDS.Ya = 0;
			CARDS.Yb = 0;
			CARDS.Yc = 100;
			CARDS.Yd = 100;

			CARDS.ihod[1] = 0;
			CARDS.ihod[2] = 0;
			CARDS.ihod[3] = 0;
			CARDS.ihod[4] = 0;
			CARDS.ihod[5] = 0;

			CARDS.jhod[1] = 0;
			CARDS.jhod[2] = 0;
			CARDS.jhod[3] = 0;
			CARDS.jhod[4] = 0;
			CARDS.jhod[5] = 0;

			CARDS.Ha = 0;
			CARDS.Hb = 0;
			CARDS.Hc = 100;
			CARDS.Hd = 100;

			CARDS.aPopupMenu = 0;
			CARDS.bPopupMenu = 0;
			CARDS.cPopupMenu = 100;
			CARDS.dPopupMenu = 0;

			CARDS.aPopupClose = 0;
			CARDS.bPopupClose = 0;
			CARDS.cPopupClose = 100;
			CARDS.dPopupClose = 0;

			CARDS.aClock[1] = 0;
			CARDS.aClock[2] = 0;
			CARDS.aClock[3] = 0;
			CARDS.aClock[4] = 0;

			CARDS.bClock[1] = 0;
			CARDS.bClock[2] = 0;
			CARDS.bClock[3] = 0;
			CARDS.bClock[4] = 0;

			CARDS.cClock[1] = 100;
			CARDS.cClock[2] = 100;
			CARDS.cClock[3] = 100;
			CARDS.cClock[4] = 100;

			CARDS.dClock[1] = 100;
			CARDS.dClock[2] = 100;
			CARDS.dClock[3] = 100;
			CARDS.dClock[4] = 100;

			// NewGame

			CARDSNG52_2.NewGame52_2(Wi, Hi);

			// Пересчитываем для всех комбинаций от 1 до 4
			int ii;
			int[] Result = new int[5]; // Результат
			int LLeft;
			int LTop;
			int LWidth;
			int LHeight;

			for (ii = 1; ii <= 4; ii++) {
				// ReCOUNT returns its four values in Result[1..4]; Result[0] is never read.
				Result = ReCOUNT(CARDS.Ta[ii], CARDS.Tb[ii], CARDS.Tc[ii], CARDS.Td[ii]);
				CARDS.Ta[ii] = Result[1];
				CARDS.Tb[ii] = Result[2];
				CARDS.Tc[ii] = Result[3];
				CARDS.Td[ii] = Result[4];
			}
			Result = ReCOUNT(CARDS.Za, CARDS.Zb, CARDS.Zc, CARDS.Zd);
			CARDS.Za = Result[1];
			CARDS.Zb = Result[2];
			CARDS.Zc = Result[3];
			CARDS.Zd = Result[4];

			// высота берётся по высоте карты
			for (ii = 1; ii <= 4; ii++) {
				LLeft = CARDS.Ka[ii];
				LTop = CARDS.Kb[ii];
				LWidth = CARDS.Kc[ii] - CARDS.Ka[ii];
				// Kb cancels out, so the height is always HCard. HCard is already scaled, which is
				// why Kd adds it without multiplying by KK.
				LHeight = CARDS.Kb[ii] + CARDS.HCard - CARDS.Kb[ii];
				CARDS.Ka[ii] = KKLeft(LLeft, LWidth);
				CARDS.Kb[ii] = KKTops(LTop, LHeight);
				// Only the width is scaled by KK, measured from the original left edge.
				CARDS.Kc[ii] = (int) (CARDS.Ka[ii] + (CARDS.Kc[ii] - LLeft) * CARDS.KK);
				CARDS.Kd[ii] = CARDS.Kb[ii] + CARDS.HCard;
			}
			// миниатюрные окошки описания игрока в игре
			for (ii = 1; ii <= 4; ii++) {
				Result = ReCOUNT(CARDS.Sa[ii], CARDS.Sb[ii], CARDS.Sc[ii], CARDS.Sd[ii]);
				CARDS.Sa[ii] = Result[1];
				CARDS.Sb[ii] = Result[2];
				CARDS.Sc[ii] = Result[3];
				CARDS.Sd[ii] = Result[4];
			}
			// Ходы
			for (ii = 1; ii <= 5; ii++) {
				LLeft = CARDS.ihod[ii];
				LTop = CARDS.jhod[ii];
				// Width and height reduce to WCard and HCard. Only the position of each trick slot
				// is converted.
				LWidth = CARDS.ihod[ii] + CARDS.WCard - CARDS.ihod[ii];
				LHeight = CARDS.jhod[ii] + CARDS.HCard - CARDS.jhod[ii];
				CARDS.ihod[ii] = KKLeft(LLeft, LWidth);
				CARDS.jhod[ii] = KKTops(LTop, LHeight);
			}
			for (ii = 1; ii <= 4; ii++) {
				Result = ReCOUNT(CARDS.aClock[ii], CARDS.bClock[ii], CARDS.cClock[ii], CARDS.dClock[ii]);
				CARDS.aClock[ii] = Result[1];
				CARDS.bClock[ii] = Result[2];
				CARDS.cClock[ii] = Result[3];
				CARDS.dClock[ii] = Result[4];
			}
			// Knop
			CARDS.xBtn7 = CARDS.Knop_i;
			CARDS.yBtn7 = CARDS.Knop_j;
			CARDS.xBtn8 = CARDS.Knop_i;
			CARDS.yBtn8 = CARDS.Knop_j + 29;
			LLeft = CARDS.xBtn7;
			LTop = CARDS.yBtn7;
			LWidth = CARDS.xBtn7 + CARDS.KnopL - CARDS.xBtn7;
			LHeight = CARDS.yBtn7 + CARDS.KnopH - CARDS.yBtn7;
			CARDS.xBtn7 = KKLeft(LLeft, LWidth);
			CARDS.yBtn7 = KKTops(LTop, LHeight);
			// (int)(x + w*KK) - x gives the scaled size truncated. With KK = 1.3, KnopH 29 becomes
			// 37.
			CARDS.KnopL = (int) (CARDS.xBtn7 + (LWidth) * CARDS.KK) - CARDS.xBtn7;
			CARDS.KnopH = (int) (CARDS.yBtn7 + (LHeight) * CARDS.KK) - CARDS.yBtn7;
			CARDS.xBtn8 = CARDS.xBtn7;
			// The second button sits one pixel below the first.
			CARDS.yBtn8 = CARDS.yBtn7 + CARDS.KnopH + 1;
			// Only games 58 and 59 have a third button, stacked the same way under the second.
			if (CARDS.CardN == 58) {
				VINT.xBtn9 = CARDS.xBtn8;
				VINT.yBtn9 = CARDS.yBtn8 + CARDS.KnopH + 1;
			}
			if (CARDS.CardN == 59) {
				WHIST.xBtn9 = CARDS.xBtn8;
				WHIST.yBtn9 = CARDS.yBtn8 + CARDS.KnopH + 1;
			}
			// блоки
			if (CARDS.Xa != 0) {
				Result = ReCOUNT(CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd);
				CARDS.Xa = Result[1];
				CARDS.Xb = Result[2];
				CARDS.Xc = Result[3];
				CARDS.Xd = Result[4];
			}
			if (CARDS.Ya != 0) {
				Result = ReCOUNT(CARDS.Ya, CARDS.Yb, CARDS.Yc, CARDS.Yd);
				CARDS.Ya = Result[1];
				CARDS.Yb = Result[2];
				CARDS.Yc = Result[3];
				CARDS.Yd = Result[4];
			}
			if (CARDS.Ha != 0) {
				Result = ReCOUNT(CARDS.Ha, CARDS.Hb, CARDS.Hc, CARDS.Hd);
				CARDS.Ha = Result[1];
				CARDS.Hb = Result[2];
				CARDS.Hc = Result[3];
				CARDS.Hd = Result[4];
			}
			Result = ReCOUNT(CARDS.aPopupMenu, CARDS.bPopupMenu, CARDS.cPopupMenu, CARDS.dPopupMenu);
			CARDS.aPopupMenu = Result[1];
			CARDS.bPopupMenu = Result[2];
			CARDS.cPopupMenu = Result[3];
			CARDS.dPopupMenu = Result[4];
			Result = ReCOUNT(CARDS.aPopupClose, CARDS.bPopupClose, CARDS.cPopupClose, CARDS.dPopupClose);
			CARDS.aPopupClose = Result[1];
			CARDS.bPopupClose = Result[2];
			CARDS.cPopupClose = Result[3];
			CARDS.dPopupClose = Result[4];
			// Следующие рисунки
			
			CARDS.LoadDeck(CARDS.O_CardBack, CARDS.WCard, CARDS.HCard, MainActivity.this, MainActivity.this.getPackageName(), true,  CARDS.O_CardSet >= 4);

			CARDS.LoadCards(true, CARDS.O_CardSet, CARDS.CardM, CARDS.CardN,
				CARDS.WCard, CARDS.HCard, MainActivity.this, MainActivity.this.getPackageName());

			Paint paint = new Paint();
	        paint.setAntiAlias(true);
	        paint.setDither(true);
	        paint.setFilterBitmap(true);
			Canvas c;
			Bitmap BM;
			
			// Bitmap.createBitmap throws when a width or height is not positive, so the scaled
			// rectangles must keep right > left and bottom > top.
			CARDS.BMTablo = Bitmap.createBitmap(CARDS.Tc[1]- CARDS.Ta[1], CARDS.Td[1] - CARDS.Tb[1], Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMTablo);
			BM=BitmapFactory.decodeResource(getResources(), R.drawable.tablo);
			c.drawBitmap( BM, null,new Rect( 0, 0, (CARDS.Tc[1]- CARDS.Ta[1]), (CARDS.Td[1] - CARDS.Tb[1]) ), paint);
			
			// для остальных игр остаётся предыдущий рисунок
			CARDS.BMTabliza = Bitmap.createBitmap(CARDS.Zc - CARDS.Za, CARDS.Zd - CARDS.Zb, Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMTabliza);
			if ((CARDS.CardN == 51) | (CARDS.CardN == 66) |(CARDS.CardN == 67) | (CARDS.CardN == 68)){ BM=BitmapFactory.decodeResource(getResources(),R.drawable.ramkafbbg );}
			if ((CARDS.CardN == 42) | (CARDS.CardN == 85) | (CARDS.CardN == 89)){ BM=BitmapFactory.decodeResource(getResources(),R.drawable.ramkaebbg );}
			if ((CARDS.CardN == 43) | (CARDS.CardN == 47) | (CARDS.CardN == 58) | (CARDS.CardN == 59)){ BM=BitmapFactory.decodeResource(getResources(),R.drawable.ramkabbbg );}
			if (CARDS.CardN==98){ BM=BitmapFactory.decodeResource(getResources(),R.drawable.ramkabbbg ); }
			c.drawBitmap(BM, null,new Rect( 0, 0, (CARDS.Zc - CARDS.Za), (CARDS.Zd - CARDS.Zb) ), paint);
			
			
			if ((CARDS.CardN == 66)|(CARDS.CardN == 67)|(CARDS.CardN == 68)){
				CARDS.BMTabs = Bitmap.createBitmap(CARDS.Tc[1]- CARDS.Ta[1], CARDS.Td[1] - CARDS.Tb[1], Bitmap.Config.ARGB_8888);
				c = new Canvas(CARDS.BMTabs);
				if ((CARDS.CardN == 49) | (CARDS.CardN == 61) | (CARDS.CardN == 62) | (CARDS.CardN == 90)){ BM=BitmapFactory.decodeResource(getResources(),R.drawable.ramkafgbg );}
				if ((CARDS.CardN == 84) | (CARDS.CardN == 96) ){ BM=BitmapFactory.decodeResource(getResources(),R.drawable.ramkafgbg );}
				c.drawBitmap(BM, null,new Rect( 0, 0, (CARDS.Tc[1]- CARDS.Ta[1]), (CARDS.Td[1] - CARDS.Tb[1]) ), paint);
			}
			// All five colour bitmaps take their size from slot 1, so every player slot is
			// expected to match it.
			CARDS.BMSayPl_B = Bitmap.createBitmap(CARDS.Sc[1]- CARDS.Sa[1], CARDS.Sd[1] - CARDS.Sb[1], Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMSayPl_B);
			BM=BitmapFactory.decodeResource(getResources(),R.drawable.spblue );
			c.drawBitmap( BM, null,new Rect( 0, 0, (CARDS.Sc[1]- CARDS.Sa[1]), (CARDS.Sd[1] - CARDS.Sb[1]) ), paint);
			CARDS.BMSayPl_G = Bitmap.createBitmap(CARDS.Sc[1]- CARDS.Sa[1], CARDS.Sd[1] - CARDS.Sb[1], Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMSayPl_G);
			BM=BitmapFactory.decodeResource(getResources(),R.drawable.spgreen );
			c.drawBitmap( BM, null,new Rect( 0, 0, (CARDS.Sc[1]- CARDS.Sa[1]), (CARDS.Sd[1] - CARDS.Sb[1]) ), paint);
			CARDS.BMSayPl_R = Bitmap.createBitmap(CARDS.Sc[1]- CARDS.Sa[1], CARDS.Sd[1] - CARDS.Sb[1], Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMSayPl_R);
			BM=BitmapFactory.decodeResource(getResources(),R.drawable.spred );
			c.drawBitmap( BM, null,new Rect( 0, 0, (CARDS.Sc[1]- CARDS.Sa[1]), (CARDS.Sd[1] - CARDS.Sb[1]) ), paint);
			CARDS.BMSayPl_Y = Bitmap.createBitmap(CARDS.Sc[1]- CARDS.Sa[1], CARDS.Sd[1] - CARDS.Sb[1], Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMSayPl_Y);
			BM=BitmapFactory.decodeResource(getResources(),R.drawable.spyellow );
			c.drawBitmap( BM, null,new Rect( 0, 0, (CARDS.Sc[1]- CARDS.Sa[1]), (CARDS.Sd[1] - CARDS.Sb[1]) ), paint);
			CARDS.BMSayPl_V = Bitmap.createBitmap(CARDS.Sc[1]- CARDS.Sa[1], CARDS.Sd[1] - CARDS.Sb[1], Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMSayPl_V);
			BM=BitmapFactory.decodeResource(getResources(),R.drawable.spfiolet );
			c.drawBitmap( BM, null,new Rect( 0, 0, (CARDS.Sc[1]- CARDS.Sa[1]), (CARDS.Sd[1] - CARDS.Sb[1]) ), paint);

			// Лицензия: по одному символу "Y" на игру, отдельные строки для игр до 80 и после
			String L;

			L = GAMES.UsersReadLics(CARDS.CardN <= 80);			
			// The character for a game sits at CardN - 1 in the first string; for CardN = 42 that
			// is index 41. The length check keeps substring in range.
			if ((GAMES.WTGood & (L.length() >= 80)) & (CARDS.CardN <= 80)) {
				GAMES.LicOnLine = L.substring(CARDS.CardN - 1, CARDS.CardN).equals("Y");
			}
			if ((GAMES.WTGood & (L.length() >= 80)) & (CARDS.CardN >= 81)) {
				// Games above 80 use the second string shifted by 80; CardN = 85 reads index 4.
				GAMES.LicOnLine = L.substring(CARDS.CardN - 1 - 80, CARDS.CardN - 80).equals("Y");
			}
			
			

			// Demo mode starts only when there is no online licence and LicStat is neither 0 nor
			// 1.
			if (!GAMES.LicOnLine & (GAMES.LicStat != 0) & (GAMES.LicStat != 1)) {
				
				GAMES.Demo = true;
				Zv_Sound(S_DemoLi);
			}

		}

		/**
		 * Draws the man or woman picture into BMIn at the given rectangle and returns the same
		 * bitmap. Any S other than "M" or "W" leaves it unchanged, and a null S throws.
		 */
		public Bitmap DrawMW(Bitmap BMIn,String S,int x1,int y1,int x2,int y2)
		{
			    Paint paint = new Paint();
		        paint.setAntiAlias(true);
		        paint.setDither(true);
		        paint.setFilterBitmap(true);
		        Canvas c=new Canvas(BMIn);
		        if (S.equals("M")){ c.drawBitmap( CARDS.BMWTMan, null,new Rect( x1, y1, x2, y2 ), paint);}
		        if (S.equals("W")){ c.drawBitmap( CARDS.BMWTWoman, null,new Rect( x1,y1, x2,y2 ), paint);}
            return BMIn;		
		}
		
	}

}
