package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class BRIDGED
{
	public static int[] Des;
	
	public static int GeldFirst;
	public static int ResSumm;

	public static byte[] Geld;
	
	
	public static byte Who_Gl;
	public static byte Zakaz;
	public static byte Kontra;
	public static byte Zone;

	
	//------ Счет ------
	public final static Bitmap MakeScore(Bitmap BMIn, boolean News, Activity activityDiD, String Pack)
    {
		int Score1 = 0, Score2 = 0, Score3 = 0, Score4 = 0;
		String S_;
		String Ham_;
		boolean Z_ = false;
		byte KakHam = 1;
		
		Canvas bitmapCanvas = new Canvas(BMIn);
		Paint MyPaint = new Paint();
        MyPaint.setAntiAlias(true);MyPaint.setDither(true); MyPaint.setFilterBitmap(true);
 		
		// Zone and the side's seat decide Z_. NW returns its argument, so for side 1 Z_ is true
		// when Zone is 1 or 3, and for side 2 when Zone is 2 or 3. If Who_Gl is neither 1 nor 2,
		// KakHam stays 1 and Z_ stays false.
		if (Who_Gl==1)
		{
		KakHam = 1;
		Z_ = (Zone==1 & (NW(1)==1)) | (Zone==1 & (NW(1)==3)) | (Zone==2 & (NW(1)==2)) | (Zone==2 & (NW(1)==4)) | (Zone==3);
		}
		if (Who_Gl==2)
		{
		KakHam = 2;
		Z_ = (Zone==2 & (NW(4)==2)) | (Zone==2 & (NW(4)==4)) | (Zone==1 & (NW(4)==1)) | (Zone==1 & (NW(4)==3)) | (Zone==3);
		}
		if (Geld[KakHam] >= Zakaz)
		{
    	// Worked example: Zakaz 10, Koz "п", Kontra 0, Z_ false, Geld 11 gives 120 + 300 + 30 =
    	// 450.
    	if (CARDS.Koz.equals("к") | CARDS.Koz.equals("б")) Score1 = (Zakaz-6)*20;
    	if (CARDS.Koz.equals("ч") | CARDS.Koz.equals("п")) Score1 = (Zakaz-6)*30;
    	if (CARDS.Koz.equals("#") | CARDS.Koz.equals("#")) Score1 = (Zakaz-6)*30+10;
    	if (Kontra==1) Score1 = Score1*2;
     	if (Kontra==2) Score1 = Score1*4;
    	if (Z_==false)
    	{
    	// Order matters here: the Zakaz 12 and 13 lines run after the threshold lines and override
    	// them, and the Kontra bonus is added last.
    	if (Score1<100) Score2 = 50;
    	if (Score1>=100) Score2 = 300;
    	if (Zakaz==12) Score2 = 800;
    	if (Zakaz==13) Score2 = 1300;
    	if (Kontra==1) Score2 = Score2+50;
    	if (Kontra==2) Score2 = Score2+100;
    	}
    	if (Z_==true)
    	{
    	if (Score1<100) Score2 = 40;
    	if (Score1>=100) Score2 = 500;
    	if (Zakaz==12) Score2 = 1250;
    	if (Zakaz==13) Score2 = 2000;
    	if (Kontra==1) Score2 = Score2+50;
    	if (Kontra==2) Score2 = Score2+100;
    	}
    	if (Z_==false)
    	{
    	if (Kontra==0) 
    		{
    		if (CARDS.Koz.equals("к") | CARDS.Koz.equals("б")) Score3 = (Geld[KakHam]-Zakaz)*20;
        	if (CARDS.Koz.equals("ч") | CARDS.Koz.equals("п")) Score3 = (Geld[KakHam]-Zakaz)*30;
        	if (CARDS.Koz.equals("#") | CARDS.Koz.equals("#")) Score3 = (Geld[KakHam]-Zakaz)*30;
    		}
    	if (Kontra>=1) 
    		{
    		if ((Geld[KakHam]-Zakaz)==1) Score3 = 100;
       		if ((Geld[KakHam]-Zakaz)==2) Score3 = 300;
       		if ((Geld[KakHam]-Zakaz)==3) Score3 = 500;
       		// Each extra trick from the fourth on adds 300, so a difference of 4 gives 800.
       		if ((Geld[KakHam]-Zakaz)>=4) Score3 = 500+(Geld[KakHam]-Zakaz-3)*300;
    		}
    	if (Kontra==2) Score3=Score3*2;
    	}
    	if (Z_==true)
    	{
    	if (Kontra==0) 
    		{
    		if (CARDS.Koz.equals("к") | CARDS.Koz.equals("б")) Score3 = (Geld[KakHam]-Zakaz)*20;
        	if (CARDS.Koz.equals("ч") | CARDS.Koz.equals("п")) Score3 = (Geld[KakHam]-Zakaz)*30;
        	if (CARDS.Koz.equals("#") | CARDS.Koz.equals("#")) Score3 = (Geld[KakHam]-Zakaz)*30;
    		}
    	if (Kontra>=1) 
    		{
    		if ((Geld[KakHam]-Zakaz)==1) Score3 = 200;
       		if ((Geld[KakHam]-Zakaz)==2) Score3 = 500;
       		if ((Geld[KakHam]-Zakaz)==3) Score3 = 800;
       		if ((Geld[KakHam]-Zakaz)>=4) Score3 = 800+(Geld[KakHam]-Zakaz-3)*300;
    		}
    	if (Kontra==2) Score3=Score3*2;	
    	}
		}
		
		// Score4 is the only negative part and is non-zero only when the contract is short.
		// Further down, Score4 != 0 is read as "contract failed".
		if (Geld[KakHam] < Zakaz)
		{
		if (Z_==false)
		{	
        Score4 = (Geld[KakHam]-Zakaz)*50;
        if (Kontra>=1) 
    		{
    		if ((Zakaz - Geld[KakHam])==1) Score4 = -100;
       		if ((Zakaz - Geld[KakHam])==2) Score4 = -300;
       		if ((Zakaz - Geld[KakHam])==3) Score4 = -500;
       		if ((Zakaz - Geld[KakHam])>=4) Score4 = -500-(Zakaz - Geld[KakHam]-3)*300;
    		}
        if (Kontra==2) Score4=Score4*2;
		}
		if (Z_==true)
		{	
		Score4 = (Geld[KakHam]-Zakaz)*100;
	    if (Kontra>=1) 
			{
			if ((Zakaz - Geld[KakHam])==1) Score4 = -200;
	   		if ((Zakaz - Geld[KakHam])==2) Score4 = -500;
	   		if ((Zakaz - Geld[KakHam])==3) Score4 = -800;
	   		if ((Zakaz - Geld[KakHam])>=4) Score4 = -800-(Zakaz - Geld[KakHam]-3)*300;
			}
	    if (Kontra==2) Score4=Score4*2;
	    }
		}
	    
		
		// Only the magnitude is kept. The sign comes from Tot: "-" means the points go to Des[1],
		// "+" means they go to Des[2].
		int Tota = Math.abs(Score1+Score2+Score3+Score4);
    	String Tot = " ";

	    if ((Score4!=0) & (KakHam==1)) Tot = "+";
	    if ((Score4!=0) & (KakHam==2)) Tot = "-";
	    if ((Score4==0) & (KakHam==1)) Tot = "-";
	    if ((Score4==0) & (KakHam==2)) Tot = "+";
	    Ham_ = Tot + Tota;
        
    	
    	
	    int resID = activityDiD.getResources().getIdentifier("itog", "drawable", Pack);
		// The panel is drawn before the text so that the labels and numbers lie on top of it.
		Bitmap bm = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
	    bitmapCanvas.drawBitmap(bm,null, new Rect(CARDS.Ha,CARDS.Hb,CARDS.Hc,CARDS.Hd), MyPaint);
	    // The label rows move up by P(5) when W_L is 1, but the total row does not.
	    int rrr=0;if (CARDS.W_L==1) rrr=5;
	    
	    S_ = CARDS.GetStr("L_BrContract_", CARDS.W_L, activityDiD, Pack);
		BMIn = GAMES.MyWrite(BMIn, S_,P(16), Color.RED,  CARDS.Ha+P(20), CARDS.Hc, CARDS.Hb+P(20)-P(rrr), (byte) 2);
		S_ = CARDS.GetStr("L_BrPremia_", CARDS.W_L, activityDiD, Pack);
		BMIn = GAMES.MyWrite(BMIn, S_,P(16), Color.RED,  CARDS.Ha+P(20), CARDS.Hc, CARDS.Hb+P(45)-P(rrr), (byte) 2);
		S_ = CARDS.GetStr("L_BrPerebor_", CARDS.W_L, activityDiD, Pack);
		BMIn = GAMES.MyWrite(BMIn, S_,P(16), Color.RED,  CARDS.Ha+P(20), CARDS.Hc, CARDS.Hb+P(70)-P(rrr), (byte) 2);
		S_ = CARDS.GetStr("L_BrShtraf_", CARDS.W_L, activityDiD, Pack);
		BMIn = GAMES.MyWrite(BMIn, S_,P(16), Color.RED,  CARDS.Ha+P(20), CARDS.Hc, CARDS.Hb+P(95)-P(rrr), (byte) 2);
		S_ = CARDS.GetStr("L_BrItog_", CARDS.W_L, activityDiD, Pack);
		BMIn = GAMES.MyWrite(BMIn, S_,P(16), Color.BLUE,  CARDS.Ha+P(20), CARDS.Hc, CARDS.Hb+P(120), (byte) 2);
		
	    S_ = Integer.toString(Score1);
		BMIn = GAMES.MyWrite(BMIn, S_,P(16), Color.RED ,  CARDS.Ha, (CARDS.Hc-P(20)), CARDS.Hb+P(20), (byte) 3);
		S_ = Integer.toString(Score2);
		BMIn = GAMES.MyWrite(BMIn, S_,P(16), Color.RED, CARDS.Ha,(CARDS.Hc-P(20)), CARDS.Hb+P(45), (byte) 3);
		S_ = Integer.toString(Score3);
		BMIn = GAMES.MyWrite(BMIn, S_,P(16), Color.RED,  CARDS.Ha, (CARDS.Hc-P(20)), CARDS.Hb+P(70), (byte) 3);
		S_ = Integer.toString(Score4);
		BMIn = GAMES.MyWrite(BMIn, S_,P(16), Color.RED,  CARDS.Ha, (CARDS.Hc-P(20)), CARDS.Hb+P(95), (byte) 3);
		BMIn = GAMES.MyWrite(BMIn, Ham_,P(16), Color.BLUE,  CARDS.Ha, (CARDS.Hc-P(20)), CARDS.Hb+P(120), (byte) 3);
		
		// Des is changed only when News is true, so redrawing the same result with News false does
		// not count it twice.
		if (News==true)
		{
		if ((Score4!=0) & (KakHam==1)) Des[2] = Des[2] + Tota;
	    if ((Score4!=0) & (KakHam==2)) Des[1] = Des[1] + Tota;
	    if ((Score4==0) & (KakHam==1)) Des[1] = Des[1] + Tota;
	    if ((Score4==0) & (KakHam==2)) Des[2] = Des[2] + Tota;
		}
        
	    if (Tot.equals("-"))
	    {
	    BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1],Tota,Geld[1], activityDiD, Pack);
	    BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2],0,Geld[2], activityDiD, Pack);
	    }
	    if (Tot.equals("+"))
	    {
	    BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1],0,Geld[1], activityDiD, Pack);
        BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2],Tota,Geld[2], activityDiD, Pack);
	    }
	    
	    if (News==true)
	    {
        if (Tot.equals("+")) CARDS.GSound = "S_KoGutX";
        if (Tot.equals("-")) CARDS.GSound = "S_KoBadX";
		}
	    
        // A positive Res favours side 2.
        CARDS.Res = Des[2] - Des[1];
        ResSumm = GeldFirst + CARDS.Res;

        
		return BMIn;
    }
	
	
	
	//------------------ преобразовать игрока для таба в место за столом ---------------
	public final static byte NW(int Wh)
    {
    return (byte) Wh;	
    }
	

	
	//------- преобразовать номер игры в её масть ---------------------
	public final static byte GameToNSuit(byte NGame)
    {
     byte Result = 0;
	 // Gives a suit in the range 1..5, for example NGame 6 gives 1 and NGame 10 gives 5.
	 Result = (byte) (NGame % 5);
     if (Result == 0) Result = 5;	
	 return Result;
    }
	
	//------- преобразовать номер игры в её достоинство ---------------------
	public final static byte GameToVz(byte NGame)
    {
     byte Result = 0;
	 // NGame 1..5 gives 7 and 31..35 gives 13, so every five game numbers share one level.
	 Result = (byte) ((NGame-1) / 5 + 7);	
	 return Result;
    }

  //------- поиск старшей игры выше X по длинам мастей -----------------------------------------
	public final static byte[] CanMoreX(byte A, byte B, byte C, byte D, byte E, byte X)
    {
    byte[] KartG = new byte[6];
    boolean W = true;
    byte[] ResGC = new byte[2];
    KartG[1]=A; KartG[2]=B; KartG[3]=C;    
    KartG[4]=D; KartG[5]=E;
    ResGC[0] = 0; ResGC[1]=0;
    
    		for (byte j=13;j>=7;j--) 
    			{
    	    	for (byte i=5;i>=1;i--)
    	    		if (((((j-7)*5)+i>X) & (KartG[i]==j)) & W)
    	    			{
    	    			ResGC[0] = 1;
    	    			ResGC[1]=(byte) (((j-7)*5)+i);
    	    			W=false;
    	    			}
    			}
    		
    				
    		// A level-10 hit in suit 1 or 2 is replaced by code 15 (level 9, suit 5) when suit 5
    		// has length 9 and that is above X's level.
    		if ((((ResGC[1]==16) | (ResGC[1]==17)) & (KartG[5]==9)) & (KartG[5]>GameToVz(X))) ResGC[1]=15;
    		
    		
    		return ResGC;
    }
	
	
    //---------- function to return maximum and max number pos over an array
    static public final int[] MaxZ(int A, int B, int C, int D, int E)
    {
    final int[] MyZArr = new int[6];	
    final int[] MyZArrMax = new int[2]; 
     MyZArr[1]=A;
     MyZArr[2]=B;
     MyZArr[3]=C;
     MyZArr[4]=D;
     MyZArr[5]=E;
  
  
     MyZArrMax[0]=-10000;
     for (int i=1;i<=5;i++)  {
     // Because of >=, a tie goes to the later position. Inputs of -10000 or below leave index 0.
     if (MyZArr[i]>=MyZArrMax[0] ) 
       { 
       MyZArrMax[0]=MyZArr[i];
       MyZArrMax[1]=i;
       }
       
     }
		return MyZArrMax;
    }
    
    //---------- расчет конечного результата --------------
    public final static int Shall(byte X, byte Y, byte KNTR, String K, byte N)
    {
    	boolean Z = false;
    	if (N==1) Z = (Zone==1 | Zone==3); 
    	if (N==2) Z = (Zone==2 | Zone==3); 
    	int Score1 = 0, Score2 = 0, Score3 = 0, Score4 = 0;
    	
    	if (Y>=X)
    	{
    	if (K.equals("к") | K.equals("б")) Score1 = (X-6)*20;
    	if (K.equals("ч") | K.equals("п")) Score1 = (X-6)*30;
    	if (K.equals("#") | K.equals("#")) Score1 = (X-6)*30+10;
    	if (KNTR==1) Score1 = Score1*2;
    	if (KNTR==2) Score1 = Score1*4;
    	if (Z==false)
    	{
    	if (Score1<100) Score2 = 50;
    	if (Score1>=100) Score2 = 300;
    	if (X==12) Score2 = 800;
    	if (X==13) Score2 = 1300;
    	if (KNTR==1) Score2 = Score2+50;
    	if (KNTR==2) Score2 = Score2+100;
    	}
    	if (Z==true)
    	{
    	if (Score1<100) Score2 = 50;
    	if (Score1>=100) Score2 = 500;
    	if (X==12) Score2 = 1250;
    	if (X==13) Score2 = 2000;
    	if (KNTR==1) Score2 = Score2+50;
    	if (KNTR==2) Score2 = Score2+100;
    	}
    	if (Z==false)
    	{
    	if (KNTR==0) 
    		{
    		if (K.equals("к") | K.equals("б")) Score3 = (Y-X)*16;
        	if (K.equals("ч") | K.equals("п")) Score3 = (Y-X)*24;
        	if (K.equals("#") | K.equals("#")) Score3 = (Y-X)*24;
    		}
    	if (KNTR>=1) 
    		{
    		if ((Y-X)==1) Score3 = 100;
       		if ((Y-X)==2) Score3 = 300;
       		if ((Y-X)==3) Score3 = 500;
       		if ((Y-X)>=4) Score3 = 500+(Y-X-3)*300;
    		}
    	if (KNTR==2) Score3 = Score3*2;
    	}
    	if (Z==true)
    	{
    	if (KNTR==0) 
    		{
    		if (K.equals("к") | K.equals("б")) Score3 = (Y-X)*16;
        	if (K.equals("ч") | K.equals("п")) Score3 = (Y-X)*24;
        	if (K.equals("#") | K.equals("#")) Score3 = (Y-X)*24;
    		}
    	if (KNTR>=1) 
    		{
    		if ((Y-X)==1) Score3 = 200;
       		if ((Y-X)==2) Score3 = 500;
       		if ((Y-X)==3) Score3 = 800;
       		if ((Y-X)>=4) Score3 = 800+(Y-X-3)*300;
    		}
    	if (KNTR==2) Score3 = Score3*2;	
    	}
    	}
    	
    	if (Y<X)
    	{
    	if (Z==false)
    	{	
        Score4 = (Y-X)*50;
        if (KNTR>=1) 
    		{
    		if ((X - Y)==1) Score4 = -100;
       		if ((X - Y)==2) Score4 = -300;
       		if ((X - Y)==3) Score4 = -500;
       		if ((X - Y)>=4) Score4 = -500-(X - Y- 3)*300;
    		}
        // The doubling comes after the table, so X 10, Y 9, KNTR 2 gives -200.
        if (KNTR==2) Score4 = Score4*2;
    	}
        if (Z==true)
    	{	
        Score4 = (Y-X)*100;
        if (KNTR>=1) 
    		{
    		if ((X - Y)==1) Score4 = -200;
       		if ((X - Y)==2) Score4 = -500;
       		if ((X - Y)==3) Score4 = -800;
       		if ((X - Y)>=4) Score4 = -800-(X - Y- 3)*300;
    		}
        if (KNTR==2) Score4 = Score4*2;
    	}
    	}
    	
    	return Score1 + Score2 + Score3 + Score4;
    }

}
