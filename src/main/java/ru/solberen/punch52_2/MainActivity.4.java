package ru.solberen.punch52_2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity 
{
	/**
	 * Mode starts at 6 and is only ever lowered. LoadBitmaps sets it to 0 when either side is
	 * under 800×440, so 1280×400 gives 0 because the height is short. Nothing in this class sets
	 * it back.
	 */
	int Mode=6;

	/**
	 * Every bitmap this view loads is stored in static CARDS fields, so it is shared beyond this
	 * view instance and outlives it until recycled.
	 */
	public class GraphicsView extends View {
	     
		int Wi,Hi;
	    Bitmap BMDraw;     
	    
	    	   public void LoadBitmaps()
	    	   {
	    		   
	    			// Wi and Hi must be positive before LoadBitmaps is called, since createBitmap
	    			// throws on a zero width or height.
	    			BMDraw=Bitmap.createBitmap(Wi, Hi, Config.ARGB_8888);
	    		    Options ops = new Options();
	    		    ops.inScaled = false;

					CARDS.LoadBG(Wi,Hi,true, MainActivity.this,getPackageName());	

					LoadMenu();


					
					CARDS.BMHandU=BitmapFactory.decodeResource(getResources(),R.drawable.hand_up);
					CARDS.BMHandR=BitmapFactory.decodeResource(getResources(),R.drawable.hand_right);
					CARDS.BMPopupClose=BitmapFactory.decodeResource(getResources(),R.drawable.popup_close);
					
					CARDS.BMPopupMenu=BitmapFactory.decodeResource(getResources(),R.drawable.popup_menu);
					CARDS.BMClock=BitmapFactory.decodeResource(getResources(),R.drawable.clock);
					CARDS.BMStarR=BitmapFactory.decodeResource(getResources(),R.drawable.star_r);
					CARDS.BMStarV=BitmapFactory.decodeResource(getResources(),R.drawable.star_v);
					CARDS.BMStarA=BitmapFactory.decodeResource(getResources(),R.drawable.star_a);
					CARDS.BMStarY=BitmapFactory.decodeResource(getResources(),R.drawable.star_y);
					CARDS.BMStarB=BitmapFactory.decodeResource(getResources(),R.drawable.star_b);
					CARDS.BMOptFlagRus=BitmapFactory.decodeResource(getResources(),R.drawable.opt_rus);
					CARDS.BMOptFlagEng=BitmapFactory.decodeResource(getResources(),R.drawable.opt_eng);
					CARDS.BMOptFlagDeu=BitmapFactory.decodeResource(getResources(),R.drawable.opt_deu);
					CARDS.BMOptSpeed=BitmapFactory.decodeResource(getResources(),R.drawable.opt_speed);
					CARDS.BMOptSound=BitmapFactory.decodeResource(getResources(),R.drawable.opt_sound);
					CARDS.BMOptBG=BitmapFactory.decodeResource(getResources(),R.drawable.opt_bg);
					CARDS.BMOptGame=BitmapFactory.decodeResource(getResources(),R.drawable.opt_game);
					CARDS.BMOptY=BitmapFactory.decodeResource(getResources(),R.drawable.opt_y);
					CARDS.BMOptN=BitmapFactory.decodeResource(getResources(),R.drawable.opt_nr);
					CARDS.BMNext=BitmapFactory.decodeResource(getResources(),R.drawable.opt_next);
					CARDS.BMArrowL=BitmapFactory.decodeResource(getResources(),R.drawable.opt_arrowl);
					CARDS.BMArrowR=BitmapFactory.decodeResource(getResources(),R.drawable.opt_arrowr);
					
					CARDS.BMR00B=BitmapFactory.decodeResource(getResources(),R.drawable.button_00b);
					CARDS.BMR29L=BitmapFactory.decodeResource(getResources(),R.drawable.buttonr59l);
					CARDS.BMR29R=BitmapFactory.decodeResource(getResources(),R.drawable.buttonr59r);
					CARDS.BMR29T=BitmapFactory.decodeResource(getResources(),R.drawable.buttonr59t);
					CARDS.BMN29L=BitmapFactory.decodeResource(getResources(),R.drawable.buttonn59l);
					CARDS.BMN29R=BitmapFactory.decodeResource(getResources(),R.drawable.buttonn59r);
					CARDS.BMN29T=BitmapFactory.decodeResource(getResources(),R.drawable.buttonn59t);
					CARDS.BMV29L=BitmapFactory.decodeResource(getResources(),R.drawable.buttonv59l);
					CARDS.BMV29R=BitmapFactory.decodeResource(getResources(),R.drawable.buttonv59r);
					CARDS.BMV29T=BitmapFactory.decodeResource(getResources(),R.drawable.buttonv59t);
					CARDS.BMA29L=BitmapFactory.decodeResource(getResources(),R.drawable.buttona59l);
					CARDS.BMA29R=BitmapFactory.decodeResource(getResources(),R.drawable.buttona59r);
					CARDS.BMA29T=BitmapFactory.decodeResource(getResources(),R.drawable.buttona59t);		
					
							CARDS.BMWTMan=BitmapFactory.decodeResource(getResources(),R.drawable.faceman48);
			                CARDS.BMWTWoman=BitmapFactory.decodeResource(getResources(),R.drawable.facewoman48);
					        CARDS.BMWTEarth=BitmapFactory.decodeResource(getResources(),R.drawable.earth128);
					        
					        CARDS.BMHelp=BitmapFactory.decodeResource(getResources(),R.drawable.help);
					        
					        
		    		    // The pointer images are loaded only when GAMES.Slow is false.
		    		    if (GAMES.Slow==false) CARDS.LoadMouse(P(50), MainActivity.this,getPackageName());
		    		    
		    		    // small screens fall back to mode 0
		    		    if ((Wi<800)|(Hi<440)) Mode=0;
	    	   }	    	   	
	    	   
	
	    		     public void LoadMenu()
	    			 {		    		    		   
	    		    Options ops = new Options();
	    		    ops.inScaled = false;
	    		    // Filtering and antialiasing smooth the resource images as they are scaled
	    		    // into the prebuilt bitmaps.
	    		    Paint paint = new Paint();
	    		    paint.setAntiAlias(true);
	    		    paint.setDither(true);
	    		    paint.setFilterBitmap(true);

						CARDS.BMCandlesA=BitmapFactory.decodeResource(getResources(),R.drawable.candlesa);
						CARDS.BMCandles0=BitmapFactory.decodeResource(getResources(),R.drawable.candles0);
						CARDS.BMCandles1=BitmapFactory.decodeResource(getResources(),R.drawable.candles1);
						CARDS.BMCandles2=BitmapFactory.decodeResource(getResources(),R.drawable.candles2);
						CARDS.BMCandles3=BitmapFactory.decodeResource(getResources(),R.drawable.candles3);
						CARDS.BMCandles4=BitmapFactory.decodeResource(getResources(),R.drawable.candles4);
						CARDS.BMCandles5=BitmapFactory.decodeResource(getResources(),R.drawable.candles5);
						CARDS.BMCandles6=BitmapFactory.decodeResource(getResources(),R.drawable.candles6);

						 // Each prebuilt bitmap takes its size from a CARDS box as right minus
						 // left by bottom minus top. For example, aSvitok=20 and cSvitok=220 give
						 // a width of 200. These bounds must be set before this runs, with c above
						 // a and d above b, because createBitmap rejects a zero or negative size.
						 CARDS.BMSvitok=Bitmap.createBitmap(CARDS.cSvitok-CARDS.aSvitok, CARDS.dSvitok-CARDS.bSvitok, Config.ARGB_8888);
				    		   		   
				    		  Canvas c=new Canvas(CARDS.BMSvitok);
							   Bitmap BM=BitmapFactory.decodeResource(getResources(),R.drawable.svitok);
							// A null source rectangle draws the whole decoded image, stretched to
							// fill the destination. The destination matches the bitmap size, so
							// the image covers it exactly.
							c.drawBitmap(
								BM, 
								null,
				    		new Rect(0,0,CARDS.cSvitok-CARDS.aSvitok,CARDS.dSvitok-CARDS.bSvitok),
				    			  paint
				    		   	);	
						   			    					    	
						    CARDS.BMMedal1=BitmapFactory.decodeResource(getResources(),R.drawable.medal1);
						    CARDS.BMMedal2=BitmapFactory.decodeResource(getResources(),R.drawable.medal2);
						    CARDS.BMMedal3=BitmapFactory.decodeResource(getResources(),R.drawable.medal3);
						    
							CARDS.BMAdv1=BitmapFactory.decodeResource(getResources(),R.drawable.adv1);
							CARDS.BMAdv2=BitmapFactory.decodeResource(getResources(),R.drawable.adv2);
							CARDS.BMAdv3=BitmapFactory.decodeResource(getResources(),R.drawable.adv3);
							CARDS.BMAdv4=BitmapFactory.decodeResource(getResources(),R.drawable.adv4);
						    
							CARDS.BMFirma=BitmapFactory.decodeResource(getResources(),R.drawable.ic_firma);
							CARDS.BMIcon=BitmapFactory.decodeResource(getResources(),R.drawable.ic_icon002);
							
							CARDS.BMMedalBg=BitmapFactory.decodeResource(getResources(),R.drawable.medalbg);
							CARDS.BMMedalBg1=BitmapFactory.decodeResource(getResources(),R.drawable.medalp1);
							CARDS.BMMedalBg2=BitmapFactory.decodeResource(getResources(),R.drawable.medalp2);
							CARDS.BMMedalBg3=BitmapFactory.decodeResource(getResources(),R.drawable.medalp3);
							

							// The title bitmap and its destination rectangle use the same P(300)
							// by P(80) values. Change both together so the image keeps filling the
							// bitmap.
							CARDS.BMTitle=Bitmap.createBitmap(P(300),P(80), Config.ARGB_8888);
				    		  c=new Canvas(CARDS.BMTitle);
				    	BM=BitmapFactory.decodeResource(getResources(),R.drawable.title);
				    		  
				    		c.drawBitmap(
				    				BM, 
				    				null,
				    		new Rect(0,0,P(300),P(80)),
				    			  paint
				    		   );
						    
			    		   
				    		   CARDS.BMKeyL=Bitmap.createBitmap(CARDS.cKeyL-CARDS.aKeyL, CARDS.dKeyL-CARDS.bKeyL, Config.ARGB_8888);
				    		   
					    		 c=new Canvas(CARDS.BMKeyL);
					    	BM=BitmapFactory.decodeResource(getResources(),R.drawable.keylic);
					    		
					    		c.drawBitmap(
					    				BM, 
					    				null,
					    		new Rect(0,0,CARDS.cKeyL-CARDS.aKeyL,CARDS.dKeyL-CARDS.bKeyL),
					    			  paint
					    		   	);
				    		
						    
			    		    CARDS.BMMyAdv=Bitmap.createBitmap(CARDS.cMyAdv-CARDS.aMyAdv, CARDS.dMyAdv-CARDS.bMyAdv, Config.ARGB_8888);
				    		   
				    		  c=new Canvas(CARDS.BMMyAdv);
				    	BM=BitmapFactory.decodeResource(getResources(),R.drawable.adv0);
				    		
				    		c.drawBitmap(
				    				BM, 
				    				null,
				    		new Rect(0,0,CARDS.cMyAdv-CARDS.aMyAdv,CARDS.dMyAdv-CARDS.bMyAdv),
				    			  paint
				    		   	);
						    
				    		CARDS.BMStat=Bitmap.createBitmap(CARDS.cMyAdv-CARDS.aMyAdv, CARDS.dMyAdv-CARDS.bMyAdv, Config.ARGB_8888);
				    		   
				    		  c=new Canvas(CARDS.BMStat);
				    	BM=BitmapFactory.decodeResource(getResources(),R.drawable.stats);
				    		
				    		c.drawBitmap(
				    				BM, 
				    				null,
				    		new Rect(0,0,CARDS.cStat-CARDS.aStat,CARDS.dStat-CARDS.bStat),
				    			  paint
				    		   	);
						    
				    								    
				    		CARDS.BMGame=Bitmap.createBitmap(CARDS.cNewG-CARDS.aNewG, CARDS.dNewG-CARDS.bNewG, Config.ARGB_8888);
				    		   
				    		  c=new Canvas(CARDS.BMGame);
				    	BM=BitmapFactory.decodeResource(getResources(),R.drawable.xgame);
				    		
				    		c.drawBitmap(
				    				BM, 
				    				null,
				    		new Rect(0,0,CARDS.cNewG-CARDS.aNewG,CARDS.dNewG-CARDS.bNewG),
				    			  paint
				    		   	);
						    	    
			    		CARDS.BMMenuL0=Bitmap.createBitmap(CARDS.cMenuL-CARDS.aMenuL, CARDS.dMenuL-CARDS.bMenuL, Config.ARGB_8888);
			    		   
			    		  c=new Canvas(CARDS.BMMenuL0);
			    		BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_01);
			    		
			    		c.drawBitmap(
			    				BM, 
			    				null,
			    		new Rect(0,0,CARDS.cMenuL-CARDS.aMenuL,CARDS.dMenuL-CARDS.bMenuL),
			    			  paint
			    		   	);
			    		CARDS.BMMenuR0=Bitmap.createBitmap(CARDS.cMenuR-CARDS.aMenuR, CARDS.dMenuR-CARDS.bMenuR, Config.ARGB_8888);
			    		   
			    		  c=new Canvas(CARDS.BMMenuR0);
			    	BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_01);
				   		
						c.drawBitmap(
				    				BM, 
				    				null,
				    		new Rect(0,0,CARDS.cMenuR-CARDS.aMenuR,CARDS.dMenuR-CARDS.bMenuR),
				    			  paint
				    		   	);

						// The menu frames in CARDS.BMMenu are built only when GAMES.Slow is false.
						// FreeMenu checks the same flag before recycling them, so the flag has to
						// keep one value from LoadMenu to FreeMenu. If it turns false in between,
						// FreeMenu reaches frames that this method never created.
						if (GAMES.Slow) return;
				    		
						
				    		// Builds ten frames, so CARDS.BMMenu needs at least ten slots. Index i
				    		// loads resource menu_0(i+1): i=0 gives menu_01 and i=9 gives menu_10.
				    		// All frames share the MenuL box size.
				    		for (int i=0;i<=9;i++)
				    		{
								CARDS.BMMenu[i]=Bitmap.createBitmap(CARDS.cMenuL-CARDS.aMenuL, CARDS.dMenuL-CARDS.bMenuL, Config.ARGB_8888);
				    		   
					    		  c=new Canvas(CARDS.BMMenu[i]);
					    		  if (i==0) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_01);
					    		  if (i==1) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_02);
					    		  if (i==2) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_03);
					    		  if (i==3) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_04);
					    		  if (i==4) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_05);
					    		  if (i==5) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_06);
					    		  if (i==6) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_07);
					    		  if (i==7) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_08);
					    		  if (i==8) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_09);
					    		  if (i==9) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_10);
					    		
					    		c.drawBitmap(
					    				BM, 
					    				null,
					    		new Rect(0,0,CARDS.cMenuL-CARDS.aMenuL,CARDS.dMenuL-CARDS.bMenuL),
					    			  paint
					    		   	);				    				
				    		}
			    		
			    		
			    		}
	    		       	    		      	    		     
	    		     /**
	    		      * Frees only the bitmaps LoadMenu created. Those loaded directly in
	    		      * LoadBitmaps, such as the hand, star, option and button images, are left
	    		      * alone. A recycled bitmap can no longer be drawn, so LoadMenu has to run
	    		      * again before the menu is shown.
	    		      */
	    		     public void FreeMenu()
	    			 {
	    		    CARDS.BMCandlesA.recycle();
	    		    CARDS.BMCandles0.recycle();
	    		    CARDS.BMCandles1.recycle();
	    		    CARDS.BMCandles2.recycle();
	    		    	CARDS.BMCandles3.recycle();
	    		    	CARDS.BMCandles4.recycle();
	    		    	CARDS.BMCandles5.recycle();
	    		    	CARDS.BMCandles6.recycle();
	    		    	
	    		    	CARDS.BMSvitok.recycle();
	    		    	
	    		    	
	    		    	CARDS.BMMedal1.recycle();	CARDS.BMMedal2.recycle();	CARDS.BMMedal3.recycle();
	    		    	
	    		    	CARDS.BMAdv1.recycle(); CARDS.BMAdv2.recycle(); CARDS.BMAdv3.recycle(); CARDS.BMAdv4.recycle();
	    		    	
	    				CARDS.BMFirma.recycle();	
	    				CARDS.BMIcon.recycle();
	    				 CARDS.BMMedalBg.recycle();	CARDS.BMMedalBg1.recycle();	CARDS.BMMedalBg2.recycle();	CARDS.BMMedalBg3.recycle();
	    				
	    				 CARDS.BMMyAdv.recycle();  CARDS.BMStat.recycle();  	CARDS.BMKeyL.recycle();	CARDS.BMTitle.recycle();  
	    				 CARDS.BMGame.recycle();

	    						 CARDS.BMMenuL0.recycle();	CARDS.BMMenuR0.recycle();   
	    		 		     
	    			      				      
	    				      	// This mirrors the early return in LoadMenu, so the ten BMMenu
	    				      	// frames are freed only in the mode that built them.
	    				      	if (GAMES.Slow) return;
	    				      	
	    				   	for (int i=0;i<=9;i++)
		    		    		{
		    		    		 CARDS.BMMenu[i].recycle(); 
		    		    		}
	    				      	    		      	    		      	 	    		     
	    			 }	    		     
	    		     
	    		    
	    		     
                 // Maps a card game index to its game id; unknown indices give "crdzole".
                 public String GetAcGameID(int LCardInd)
                 {
                	 // The checks run in order and none of them stops the rest, so the last
                	 // matching line decides. Each index appears once, so at most one line
                	 // matches. Unlisted indices such as 3, 7 or 11, and any negative value, keep
                	 // the default.
                	 String game_id="crdzole";
                	 
                	 if (LCardInd==2) game_id="crdpunch";
	            	 if (LCardInd==4) game_id="crdsnore";
	          		 if (LCardInd==5) game_id="crdpha";
	          		 if (LCardInd==6) game_id="crd66q";
	          		
	          		 if (LCardInd==8) game_id="crd66d";
	          		 if (LCardInd==9) game_id="crd501";
	          		 if (LCardInd==10) game_id="crdfl2";
	          		 if (LCardInd==14) game_id="crdup2";
	          		
	          		 if (LCardInd==15) game_id="crdfl3";
	          		 if (LCardInd==16) game_id="crdfl4";
	          		 if (LCardInd==22) game_id="crdtl";
	          		 if (LCardInd==29) game_id="crdking4";
	          		
	          		 if (LCardInd==30) game_id="crdbura";
	          		 if (LCardInd==31) game_id="crdpref";
	          		 if (LCardInd==32) game_id="crdelf";
	          		 if (LCardInd==33) game_id="crdten2";
	          		
	          		 if (LCardInd==34) game_id="crdten3";
	          		 if (LCardInd==35) game_id="crdten4";
	          		 if (LCardInd==36) game_id="crdrams";
	          		 if (LCardInd==37) game_id="crddb2";
	          		
	          		 if (LCardInd==38) game_id="crdbez";
	          		 if (LCardInd==39) game_id="crdpinocle";
	          		 if (LCardInd==40) game_id="crdup3";
	          		 if (LCardInd==41) game_id="crdpoker";
	          		
	          		 if (LCardInd==42) game_id="crdhearts";
	          		 if (LCardInd==43) game_id="crdbr4";
	          		 if (LCardInd==44) game_id="crd92";
	          		 if (LCardInd==45) game_id="crd93";
	          		
	          		 if (LCardInd==46) game_id="crd94";
	          		 if (LCardInd==47) game_id="crdbr2";
	          		 if (LCardInd==49) game_id="crdrummy2";
	          		 if (LCardInd==51) game_id="crdcrib";

	          		 if (LCardInd==52) game_id="crdpiquet";
	          		 if (LCardInd==53) game_id="crdmouche";
	          		 if (LCardInd==54) game_id="crdnap";
	          		 if (LCardInd==55) game_id="crd1000t";

	          		 if (LCardInd==57) game_id="crdking3";
	          		 if (LCardInd==58) game_id="crdvint";
	          		 if (LCardInd==59) game_id="crdwhist";
	          		 if (LCardInd==60) game_id="crdking2";

	          		 if (LCardInd==61) game_id="crdrummy3";
	          		 if (LCardInd==62) game_id="crdrummy4";
	          		 if (LCardInd==63) game_id="crd1000d";
	          		 if (LCardInd==64) game_id="crddb3";

	          		 if (LCardInd==65) game_id="crddb4";
	          		 if (LCardInd==66) game_id="crdkonch2";
	          		 if (LCardInd==67) game_id="crdkonch3";
	          		 if (LCardInd==68) game_id="crdkonch4";

	          		 if (LCardInd==69) game_id="crdup4";
	          		 if (LCardInd==70) game_id="crdskat";
	          			
	          		 if (LCardInd==80) game_id="crdeu2";
	          		 if (LCardInd==81) game_id="crdeu3";
	          		 if (LCardInd==82) game_id="crdeu4";
	          		 if (LCardInd==83) game_id="crdter";

	          		 if (LCardInd==84) game_id="crd031";
	          		 if (LCardInd==85) game_id="crdspa";
	          		 if (LCardInd==86) game_id="crdsue";
	          		 if (LCardInd==87) game_id="crd66t";
	          	
	          		 if (LCardInd==88) game_id="crdbrc";
	          		 if (LCardInd==89) game_id="crdped";
	          		 if (LCardInd==90) game_id="crdgin";
	          		 if (LCardInd==91) game_id="crdpr3";
	         
                	 if (LCardInd==92) game_id="crdpr4";
             		 // Index 93 maps to the same id as the default, so the result cannot tell it
             		 // apart from an unknown index.
             		 if (LCardInd==93) game_id="crdzole";
             		 if (LCardInd==94) game_id="crdcpoker";
             		 if (LCardInd==95) game_id="crdomaha";

                	 if (LCardInd==96) game_id="crdapoker";
             		 if (LCardInd==97) game_id="crdgwh";
             		 if (LCardInd==98) game_id="crdsed";
             		 if (LCardInd==99) game_id="crd1001";

                	 if (LCardInd==100) game_id="crdhasen";
             		 if (LCardInd==101) game_id="crdlet";
             		 if (LCardInd==102) game_id="crdbig2";
             		 if (LCardInd==103) game_id="crdstud";
             		 
					if (LCardInd == 104) game_id = "crddou";


                	 return game_id;
                 }	    		     
	  
	}	    }
