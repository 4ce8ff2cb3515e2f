package ru.solberen.punch52_2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {

    String NOCONNECT0 = "No Connect";

        public class GraphicsView extends View {
        int Hi;// View height
        int Wi;// View width

        byte N_G = 97;  // Ключ чтения статистики

        
		int xBtnEr=0, yBtnEr=0;	// error screen button position

        // World / local top table screen
        public Bitmap DrawReadWT(Bitmap BMIn, byte State ) {
            // State: 1 - waiting (clock), 2 - data read from the server
             Bitmap B = BMIn;

        	// The canvas draws straight into BMIn, so the caller's bitmap is changed in place.
        	// Android's Canvas constructor throws IllegalStateException if the bitmap is
        	// immutable.
        	Canvas c = new Canvas(B);
            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setDither(true);
            p.setFilterBitmap(true);

            c.drawBitmap(CARDS.BMBG, null, new Rect(0,0, Wi, Hi),p);  // background

            // scroll
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            // A rotated copy of the scroll is made on every call. It is recycled once drawn, so Sv
            // must not be used after that.
            Bitmap Sv = Bitmap.createBitmap(CARDS.BMSvitok, 0, 0, CARDS.BMSvitok.getWidth(), CARDS.BMSvitok.getHeight(), matrix, true);
            c.drawBitmap(Sv, null, new Rect(CARDS.aWTSv, CARDS.bWTSv, CARDS.cWTSv, CARDS.dWTSv),p);
            Sv.recycle();

            B=CARDS.DrawIcon(B,CARDS.aWTSv+P(165),CARDS.dWTSv - P(20)-P(40), P(40),CARDS.CardN,MainActivity.this , getPackageName());

            // unknown window number -> default to 2
            if (GAMES.ShowWindows != 1 & GAMES.ShowWindows != 2 & GAMES.ShowWindows != 3 )  GAMES.ShowWindows = 2;

            // touch areas of the three medals
            CARDS.aReadWTLo=CARDS.aWTSv+P(175)-P(40); CARDS.bReadWTLo=CARDS.bWTSv+P(50); CARDS.cReadWTLo=CARDS.aWTSv+P(175);
                                                    CARDS.dReadWTLo=CARDS.bWTSv+P(50)+P(40);
            CARDS.aReadWTAn=CARDS.cWTSv-P(175)-P(40); CARDS.bReadWTAn=CARDS.bWTSv+P(50); CARDS.cReadWTAn=CARDS.cWTSv-P(175);
                                                    CARDS.dReadWTAn=CARDS.bWTSv+P(50)+P(40);
            CARDS.aReadWTAc=CARDS.cWTSv-P(125)-P(40); CARDS.bReadWTAc=CARDS.bWTSv+P(50); CARDS.cReadWTAc=CARDS.cWTSv-P(125);
                                                    CARDS.dReadWTAc=CARDS.bWTSv+P(50)+P(40);

            Bitmap BM;

            BM = BitmapFactory.decodeResource(getResources(), R.drawable.medal3);
             c.drawBitmap(BM, null, new Rect(CARDS.aReadWTLo, CARDS.bReadWTLo, CARDS.cReadWTLo, CARDS.dReadWTLo),p); BM.recycle();

            BM = BitmapFactory.decodeResource(getResources(), R.drawable.and128);
            c.drawBitmap(BM, null, new Rect(CARDS.aReadWTAn, CARDS.bReadWTAn, CARDS.cReadWTAn, CARDS.dReadWTAn),p); BM.recycle();

            BM = BitmapFactory.decodeResource(getResources(), R.drawable.starac128);
            c.drawBitmap(BM, null, new Rect(CARDS.aReadWTAc, CARDS.bReadWTAc, CARDS.cReadWTAc, CARDS.dReadWTAc),p); BM.recycle();

            // red frame around the selected medal
            p.setStyle(Paint.Style.STROKE);
            p.setColor(Color.RED);
            p.setStrokeWidth(P(2));

            // The frame sits 3 outside the selected medal's touch box, with corner radius 5.
            if (GAMES.ShowWindows==1) c.drawRoundRect(new RectF(CARDS.aReadWTLo-P(3),CARDS.bReadWTLo-P(3),CARDS.cReadWTLo+P(3),CARDS.dReadWTLo+P(3)),P(5),P(5),p);
            if (GAMES.ShowWindows==2) c.drawRoundRect(new RectF(CARDS.aReadWTAn-P(3),CARDS.bReadWTAn-P(3),CARDS.cReadWTAn+P(3),CARDS.dReadWTAn+P(3)),P(5),P(5),p);
            if (GAMES.ShowWindows==3) c.drawRoundRect(new RectF(CARDS.aReadWTAc-P(3),CARDS.bReadWTAc-P(3),CARDS.cReadWTAc+P(3),CARDS.dReadWTAc+P(3)),P(5),P(5),p);

            // Windows 2 and 3 share this branch. ShowWindows is passed to the server reads to
            // choose which list is fetched.
            if (GAMES.ShowWindows!=1 ){ // world records
               if (State==1){
            	 c.drawBitmap(CARDS.BMClock, null, new Rect(Wi/2-P(15),P(200),Wi/2+P(15),P(200)+P(30)),p); // clock picture

                 c.drawBitmap(CARDS.BMWTEarth, null, new Rect(CARDS.aWTSv+P(20),CARDS.bWTSv+P(20),CARDS.aWTSv+P(20)+P(60),CARDS.bWTSv+P(20)+P(60)),p);
                 B = GAMES.MyWrite3D(B, "WORLD TOP TEN", P(30), Color.BLUE, 0, Wi, P(110), (byte) 4);
                };
             if (State==2) {

               // WTGood is tested right after this read. It decides between the prefixed count and
               // the "No Connect" text.
               String K=GAMES.ServerReadKols(GAMES.ShowWindows);
               if (GAMES.WTGood){
                // A string named "L_WTAll_" plus CARDS.W_L must exist for every W_L value.
                // Otherwise getIdentifier returns 0 and getString throws
                // Resources.NotFoundException.
                K=getString(getResources().getIdentifier("L_WTAll_"+CARDS.W_L, "string", getPackageName()))+ " " +K;
                B = GAMES.MyWrite(B,K, P(20), Color.MAGENTA, 0, Wi, CARDS.bWTSv+P(320), (byte) 1);
               }
               if (!GAMES.WTGood) B = GAMES.MyWrite(B,NOCONNECT0, P(20), Color.MAGENTA, 0, Wi, CARDS.bWTSv+P(320), (byte) 1);

                 c.drawBitmap(CARDS.BMWTEarth, null, new Rect(CARDS.aWTSv+P(20),CARDS.bWTSv+P(20),CARDS.aWTSv+P(20)+P(60),CARDS.bWTSv+P(20)+P(60)),p);
                 // In state 2 the title moves to bWTSv+80, where state 1 draws it at a fixed 110.
                 B = GAMES.MyWrite3D(B, "WORLD TOP TEN", P(30), Color.BLUE, 0, Wi, CARDS.bWTSv+P(80), (byte) 4);

                 // WTGood is checked again after this read, so the table shows only if the top-ten
                 // read itself succeeded.
                 GAMES.ServerReadTop10(GAMES.ShowWindows);

                 if (GAMES.WTGood) {
                     // Rows are indexed 1..10, so each WT array needs at least 11 entries. Index 0
                     // is never shown.
                     for (int i = 1; i <= 10; i++)
                         if (!GAMES.WTNick[i].equals("#")) { // "#" marks an empty row
                              // Rows are 22 apart, for example i=1 gives baseline bWTSv+112 and
                              // i=10 gives bWTSv+310.
                              int iY=CARDS.bWTSv + P((i*22)+90);
                              int ix=CARDS.aWTSv;

                             B = GAMES.MyWrite(B, GAMES.WTPlace[i] + ".", P(16), Color.RED, ix + P(90), Wi, iY, (byte) 5);

                             // The row icon box runs from 15 above the baseline to 3 below it, 18
                             // high. For i=1 that is bWTSv+97..115.
                             B=DrawMW(B, GAMES.WTR07[i], ix + P(120), CARDS.bWTSv + P(i * 22 + 90 - 15), ix + P(138), CARDS.bWTSv + P(i * 22 + 90 - 15 + 18));

                             B = GAMES.MyWrite(B, GAMES.WTNick[i] + " ", P(16), Color.RED, ix + P(140), Wi, iY, (byte) 5);
                             B = GAMES.MyWrite(B, GAMES.WTCountry[i] + " ", P(16), Color.RED, ix + P(280), Wi, iY, (byte) 5);
                             B = GAMES.MyWrite(B, GAMES.WTCity[i] + " ", P(16), Color.RED, ix + P(440),  Wi, iY, (byte) 5);
                             B = GAMES.MyWrite(B, GAMES.WTScore[i] + " ", P(16), Color.RED, P(0), CARDS.cWTSv-P(95), iY, (byte) 6);
                         };

                       }
                     else B = GAMES.MyWrite(B, NOCONNECT0, P(20), Color.RED, 0, Wi, CARDS.bWTSv+P(170), (byte) 1);


             }
            };

            if (GAMES.ShowWindows==1) { // local top three

            	   B = GAMES.MyWrite3D(B, "LOCAL TOP 3", P(30), Color.BLUE, 0, Wi, P(110), (byte) 4);

            	// Cham rows 1..3 are drawn 70 apart, at 160, 230 and 300 below the scroll top.
            	// Column 1 starts at aWTSv+120 and column 2 is bounded by cWTSv-120.
            	B = GAMES.MyWrite(B, CARDS.Cham[1][1] , P(32), Color.RED, CARDS.aWTSv+P(120), 0, CARDS.bWTSv+P(160), (byte) 5);
            	B = GAMES.MyWrite(B, CARDS.Cham[2][1] , P(32), Color.RED, CARDS.aWTSv+P(120), 0, CARDS.bWTSv+P(230), (byte) 5);
            	B = GAMES.MyWrite(B, CARDS.Cham[3][1] , P(32), Color.RED, CARDS.aWTSv+P(120), 0, CARDS.bWTSv+P(300), (byte) 5);
            	B = GAMES.MyWrite(B, CARDS.Cham[1][2] , P(32), Color.RED, 0, CARDS.cWTSv-P(120), CARDS.bWTSv+P(160), (byte) 6);
            	B = GAMES.MyWrite(B, CARDS.Cham[2][2] , P(32), Color.RED, 0, CARDS.cWTSv-P(120), CARDS.bWTSv+P(230), (byte) 6);
            	B = GAMES.MyWrite(B, CARDS.Cham[3][2] , P(32), Color.RED, 0, CARDS.cWTSv-P(120), CARDS.bWTSv+P(300), (byte) 6);

            };


            return B;
        };

        // World statistics screen
        public Bitmap DrawStat(Bitmap BMIn, byte State ) {
            // State: 1 - waiting (clock), 2 - data read from the server
               Bitmap B=BMIn;

            Canvas c = new Canvas(B);
            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setDither(true);
            p.setFilterBitmap(true);
            c.drawBitmap(CARDS.BMBG, null, new Rect(0,0, Wi, Hi),p); // background

            // scroll
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            Bitmap Sv = Bitmap.createBitmap(CARDS.BMSvitok, 0, 0, CARDS.BMSvitok.getWidth(), CARDS.BMSvitok.getHeight(), matrix, true);
            c.drawBitmap(Sv, null, new Rect(CARDS.aWTSv, CARDS.bWTSv, CARDS.cWTSv, CARDS.dWTSv),p);
            Sv.recycle();

                c.drawBitmap(CARDS.BMStat, null, new Rect(CARDS.aWTSv+P(30),CARDS.bWTSv+P(30),CARDS.aWTSv+P(30)+P(40),CARDS.bWTSv+P(30)+P(40)),p);

            B = GAMES.MyWrite3D(BMIn, "WORLD STATS", P(30), Color.RED, 0, Wi, P(110), (byte) 4);

            B=CARDS.DrawIcon(B,CARDS.cWTSv - P(130)-P(40), CARDS.bWTSv+P(30), P(40),CARDS.CardN,MainActivity.this , getPackageName());


           if (State==1) {
         	   // clock picture
         	   c.drawBitmap(CARDS.BMClock, null, new Rect(Wi/2-P(15),P(200),Wi/2+P(15),P(200)+P(30)),p);

           };


           if (State==2) {

        	   // first read the statistics under the separate key
 	          int SaveXG = GAMES.X_G;
 	          // The first read uses the statistics key N_G. Stat1 and Stat2 are copied before the
 	          // key is restored, so the values shown are those from this read, not the second one.
 	          GAMES.X_G = N_G;

 	          GAMES.ServerReadStat();

 	          int STAT1=GAMES.Stat1;
 	          int STAT2=GAMES.Stat2;

 	          // The key has to be restored before the second read. Stat3, Stat4, Stat[1..4] and
 	          // WTGood all come from the read that follows.
 	          GAMES.X_G=SaveXG;  // restore the current key

 	          GAMES.ServerReadStat();

           // Only the second read's WTGood decides whether anything is shown, including the copied
           // Stat1/Stat2.
           if (GAMES.WTGood) {

            B = GAMES.MyWrite(B, GetStr("L_Stat1_", CARDS.W_L), P(16), Color.RED, CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(112), (byte) 5);
            B = GAMES.MyWrite(B, STAT1+"", P(16), Color.RED, 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(112), (byte) 6);

            B = GAMES.MyWrite(B, GetStr("L_Stat2_", CARDS.W_L), P(16), Color.RED, CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(134), (byte) 5);
            B = GAMES.MyWrite(B, STAT2+"", P(16), Color.RED, 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(134), (byte) 6);

            B = GAMES.MyWrite(B, GetStr("L_Stat3_", CARDS.W_L), P(16), Color.argb(255,0,128,0), CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(156), (byte) 5);
            B = GAMES.MyWrite(B, GAMES.Stat3+"", P(16), Color.argb(255,0,128,0), 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(156), (byte) 6);

            B = GAMES.MyWrite(B, GetStr("L_Stat4_", CARDS.W_L), P(16), Color.argb(255,0,128,0), CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(178), (byte) 5);
            B = GAMES.MyWrite(B, GAMES.Stat4, P(16), Color.argb(255,0,128,0), 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(178), (byte) 6);

            B = GAMES.MyWrite(B, GetStr("L_Stat5_", CARDS.W_L), P(16), Color.BLUE, CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(200), (byte) 5);
            B = GAMES.MyWrite(B, GAMES.Stat[1]+"", P(16), Color.BLUE, 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(200), (byte) 6);

            B = GAMES.MyWrite(B, GetStr("L_Stat6_", CARDS.W_L), P(16), Color.BLUE, CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(222), (byte) 5);
            B = GAMES.MyWrite(B, GAMES.Stat[2]+"", P(16), Color.BLUE, 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(222), (byte) 6);

            B = GAMES.MyWrite(B, GetStr("L_Stat7_", CARDS.W_L), P(16), Color.BLUE, CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(244), (byte) 5);
            B = GAMES.MyWrite(B, GAMES.Stat[3]+"", P(16), Color.BLUE, 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(244), (byte) 6);

            B = GAMES.MyWrite(B, GetStr("L_Stat8_", CARDS.W_L), P(16), Color.BLUE, CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(266), (byte) 5);
            B = GAMES.MyWrite(B, GAMES.Stat[4]+"", P(16), Color.BLUE, 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(266), (byte) 6);

            // "Like" button, active while not yet liked
            B = CARDS.DrawButton(B, CARDS.aBtnLike, CARDS.bBtnLike, CARDS.cBtnLike, CARDS.dBtnLike, GetStr("L_Like_", CARDS.W_L), "", "", "red", 0, !CARDS.OWasLike);

           }

          // no connection to the server
          if (!GAMES.WTGood) B = GAMES.MyWrite(B, NOCONNECT0, P(20), Color.RED, 0, Wi, CARDS.bWTSv+P(170), (byte) 1);

           };

            return B;
        };

        // Error screen
        public Bitmap DrawError(Bitmap BMIn) {

         // This centres the 190-wide button, for example Wi=480 gives x 145..335. The position is
         // kept in fields so it matches the width last drawn. The values here are raw pixels, not
         // passed through P().
         xBtnEr=(Wi-190)/2;
         yBtnEr=120;

         Bitmap B=BMIn;
         Canvas c = new Canvas(B);
         Paint p = new Paint();
         p.setAntiAlias(true);
         p.setDither(true);
         p.setFilterBitmap(true);
         c.drawBitmap(CARDS.BMBG, null, new Rect(0,0, Wi, Hi),p);

          	   // The error1..error3 string resources must exist, or getString throws
          	   // Resources.NotFoundException.
          	   String K=getString(getResources().getIdentifier("error1", "string", getPackageName()));
                 B = GAMES.MyWrite(B,K, 14, Color.YELLOW, 0, Wi, 30, (byte) 1);
               K=getString(getResources().getIdentifier("error2", "string", getPackageName()));
                 B = GAMES.MyWrite(B,K, 14, Color.YELLOW, 0, Wi, 55, (byte) 1);
               K=getString(getResources().getIdentifier("error3", "string", getPackageName()));
                 B = GAMES.MyWrite(B,K, 14, Color.YELLOW, 0, Wi, 80, (byte) 1);


                 B = CARDS.DrawButton(B, xBtnEr, yBtnEr, xBtnEr+190, yBtnEr+29, "Ok", "","","red",0,true);


        	    return B;
        }



    };



}
