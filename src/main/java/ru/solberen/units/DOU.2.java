package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class DOU {
    public static byte ModeTabs=1;
// =====================ModeTabs=1 деньги. =====================ModeTabs=2 очки
    public static int[] Des=new int[5];
    public static int[] Geld;
    public static byte TorgMax;
    public static byte GRock;
    public static byte GBomb;
    public static boolean Spring;
    public static byte Who_Gl;
    public static byte SaveKolCardsGl;
    /**
     * Draws the stake panel onto BMIn: the frame first, then each label with its value one row
     * below the last.
     */
    public final static Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD, String Pack){
        // Раскадровка
        Canvas c = new Canvas(BMIn);
        Paint paint = new Paint(); //создаем объект Paint
        paint.setAntiAlias(true); //включаем anti-aliasing
        paint.setDither(true); //включаем сглаживание при изменении размеров
        paint.setFilterBitmap(true); //включаем сглаживание///
        byte shr = 4;
////////////////////////////////////////////
// Раскрашка прямоугольника
        int R0 = activityDiD.getResources().getIdentifier("ramkabgbg", "drawable", Pack);
        Bitmap BM =  BitmapFactory.decodeResource(activityDiD.getResources(), R0);
        c.drawBitmap(BM,null,new Rect(CARDS.Za,CARDS.Zb,CARDS.Zc,CARDS.Zd),paint);
//////////////////
        String S = String.valueOf(CARDS.Kon[CARDS.NPlayer]); // В свой ход
        // While GAMES.AcGameOn is set, KonL plus Pula replaces the current player's Kon.
        if(GAMES.AcGameOn) S= String.valueOf(CARDS0.AcGame.KonL+CARDS.Pula);
        S=CARDS.GetStr("L_KonM_",CARDS.W_L,activityDiD,Pack)+": "+S+"/"+CARDS.MaxKons;
        Bitmap BM1= GAMES.MyWrite(BMIn,S,P(16),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+P(35),shr);
        S=CARDS.GetStr("L_DDZ_Stavka_",CARDS.W_L,activityDiD,Pack);
        BMIn= GAMES.MyWrite(BM1,S,P(16),Color.RED,CARDS.Za+P(20),CARDS.Zc,CARDS.Zb+P(60),(byte)(shr+1));
        S=Integer.toString(TorgMax);
        BMIn= GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za,CARDS.Zc-P(20),CARDS.Zb+P(60),(byte)(shr+2));
        S=CARDS.GetStr("L_DDZ_Rock_",CARDS.W_L,activityDiD,Pack);
        BMIn= GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za+P(20),CARDS.Zc,CARDS.Zb+P(80),(byte)(shr+1));
        S=Integer.toString(GRock);
        BMIn= GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za,CARDS.Zc-P(20),CARDS.Zb+P(80),(byte)(shr+2));
        S=CARDS.GetStr("L_DDZ_Bomb_",CARDS.W_L,activityDiD,Pack);
        BMIn= GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za+P(20),CARDS.Zc,CARDS.Zb+P(100),(byte)(shr+1));
        S=Integer.toString(GBomb);
        BMIn= GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za,CARDS.Zc-P(20),CARDS.Zb+P(100),(byte)(shr+2));

        S="Spring";
        BMIn= GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za+P(20),CARDS.Zc,CARDS.Zb+P(120),(byte)(shr+1));
///////////////
        S="0";
        // Shows "-" when Spring is off, otherwise "0" unless a case below sets "1".
        if(!Spring) S="-";
        if((Spring)&((CARDS.Kol_Cards[1]!=0)&(CARDS.Kol_Cards[2]!=0))&(CARDS.Kol_Cards[3]!=0)) S="0";
        if((Spring)&((CARDS.Kol_Cards[1]==0)|(CARDS.Kol_Cards[2]==0)|(CARDS.Kol_Cards[3]==0))) {

        // b2 and b3 are the two players other than Who_Gl. A Who_Gl outside 1..3 keeps 2 and 3.
        byte b2=2,b3=3;
        if(Who_Gl==1) {b2=2;b3=3;}
        if(Who_Gl==2) {b2=3;b3=1;}
        if(Who_Gl==3) {b2=2;b3=1;}
        
        // "1" when Who_Gl has no cards left and both others still hold all 17.
        if((Spring)&((CARDS.Kol_Cards[Who_Gl]==0)&((CARDS.Kol_Cards[b2]==17)&(CARDS.Kol_Cards[b3]==17)))) S="1";
        	// Also "1" when Who_Gl's count still equals SaveKolCardsGl.
        	if((Spring)&(CARDS.Kol_Cards[Who_Gl]!=0)){if(CARDS.Kol_Cards[Who_Gl]==SaveKolCardsGl) S="1";}
        }

        BMIn= GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za,CARDS.Zc-P(20),CARDS.Zb+P(120),(byte)(shr+2));
///////////////
        return BMIn;
    }

    /**
     * Any value equal to CARDS.M1 is not drawn. wh indexes CARDS.Ta..Td.
     */
    public final static Bitmap TabPlayers(Bitmap BMIn,byte wh,boolean Ruka,int Verh1,int Niz1,int Niz2,int Niz3, Activity activityDiD, String Pack) {
        // Раскадровка
        Canvas c = new Canvas(BMIn);
        Paint paint = new Paint(); //создаем объект Paint
        paint.setAntiAlias(true); //включаем anti-aliasing
        paint.setDither(true); //включаем сглаживание при изменении размеров
        paint.setFilterBitmap(true); //включаем сглаживание///
////////////////////////////////////////////
// Раскрашка прямоугольника
        int R0 = activityDiD.getResources().getIdentifier("ramkafgbg", "drawable", Pack);
        Bitmap BM =  BitmapFactory.decodeResource(activityDiD.getResources(), R0);
        c.drawBitmap(BM,null,new Rect(CARDS.Ta[wh],CARDS.Tb[wh],CARDS.Tc[wh],CARDS.Td[wh]),paint);
//////////////////
        String S ;
        Color.argb(255, 0, 0, 128 );
        // Players 1 and 2 get the upright hand icon (20 by 30), players 3 and 4 the sideways one
        // (30 by 20).
        if((wh==1)&(Ruka))c.drawBitmap(CARDS.BMHandU,null,
        		new Rect(CARDS.Ta[wh] + P(67),CARDS.Tb[wh]+P(50),CARDS.Ta[wh] + P(67)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
        if((wh==2)&(Ruka))c.drawBitmap(CARDS.BMHandU,null,new Rect(CARDS.Ta[wh] + P(67),CARDS.Tb[wh]+P(50),CARDS.Ta[wh] +P(67)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
        if((wh==3)&(Ruka))c.drawBitmap(CARDS.BMHandR,null,new Rect(CARDS.Ta[wh] + P(62),CARDS.Tb[wh]+P(55),CARDS.Ta[wh] +P(62)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);
        if((wh==4)&(Ruka))c.drawBitmap(CARDS.BMHandR,null,new Rect(CARDS.Ta[wh] + P(62),CARDS.Tb[wh]+P(55),CARDS.Ta[wh] +P(62)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);
        
        if(Verh1!=CARDS.M1){
            S =Integer.toString(Verh1);
            // Only positive values get "+"; zero and negatives print as they are.
            if(Verh1>0) S="+"+S;
            BMIn= GAMES.MyWrite(BMIn,S,P(20),Color.argb(255, 255, 0, 0 ),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(22),(byte)1);
        }
        
        if(Niz1!=CARDS.M1){
            S =Integer.toString(Niz1);
            BMIn = GAMES.MyWrite(BMIn,S,P(18),Color.argb(255, 0, 0, 255 ),CARDS.Ta[wh]+P(10),CARDS.Ta[wh] + P(55),CARDS.Tb[wh]+P(58),(byte)1);
        }
        
        
        if(Niz2!=CARDS.M1){
                S =Integer.toString(Niz2);
                BMIn= GAMES.MyWrite(BMIn,S,P(18),Color.argb(255, 255, 0, 255 ),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(58),(byte)1);
        }
        if(Niz3!=CARDS.M1){
            S =Integer.toString(Niz3);
            BMIn= GAMES.MyWrite(BMIn,S,P(18),Color.argb(255, 0, 128, 0 ),CARDS.Ta[wh]+P(105),CARDS.Ta[wh] + P(140),CARDS.Tb[wh]+P(58),(byte)1);
    }
        return BMIn;
    }


    /**
     * With ModeTabs 1 this shows Geld[wh]; with 2 it shows Des[wh] with a sign. Other modes draw
     * the frame only. Geld has no initializer here, so it must be set before mode 1 is drawn. Des
     * has five slots, so wh must be 0..4.
     */
    public final static Bitmap Tabs(Bitmap BMIn,byte wh, Activity activityDiD, String Pack){
        // Раскадровка
        Canvas c = new Canvas(BMIn);
        Paint paint = new Paint(); //создаем объект Paint
        paint.setAntiAlias(true); //включаем anti-aliasing
        paint.setDither(true); //включаем сглаживание при изменении размеров
        paint.setFilterBitmap(true); //включаем сглаживание///
////////////////////////////////////////////
// Раскрашка прямоугольника
        int R0 = activityDiD.getResources().getIdentifier("ramkafgbg", "drawable", Pack);
        Bitmap BM =  BitmapFactory.decodeResource(activityDiD.getResources(), R0);
        c.drawBitmap(BM,null,new Rect(CARDS.Ta[wh],CARDS.Tb[wh],CARDS.Tc[wh],CARDS.Td[wh]),paint);
//////////////////
if(ModeTabs==1) {
  // The hand marks the player whose index equals CARDS.XX.
  if(CARDS.XX==wh) c.drawBitmap(CARDS.BMHandR,null,
            new Rect(CARDS.Ta[wh]+P(20),CARDS.Tb[wh]+P(20),CARDS.Ta[wh]+P(20)+P(30),CARDS.Tb[wh]+P(20)+P(20)),paint);
        String S = Integer.toString(Geld[wh]);
        BMIn= GAMES.MyWrite(BMIn,S,P(20),Color.argb(255, 255, 0, 0 ),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(36),(byte)4);

}

    if(ModeTabs==2){    
        String S = Integer.toString(Des[wh]);
        if(Des[wh]>0) S="+"+S;
        BMIn= GAMES.MyWrite(BMIn,S,P(20),Color.argb(255, 0, 0, 255 ),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(36),(byte)4);
}
    
return BMIn;
    } // BitmapFactory.decodeResource вытаскивает битмапинг из названия ресурса
    /**
     * Returns a card's rank for comparison: "3" is 1, rising to "2" at 13, then "j3" 14 and "j2"
     * 15. Any other name gets 16. Only the first character counts for ordinary cards, and "j2" and
     * "j3" keep their values because "j" matches none of the later checks. An empty string throws
     * from substring.
     */
    public final static byte GetDost(String Ca){byte Result=16;
    if(Ca.equals("j2")) Result=15;
    if(Ca.equals("j3")) Result=14;
       if(Ca.substring(0,1).equals("2") ) Result=13;
       if(Ca.substring(0,1).equals("Т") ) Result=12;
       if(Ca.substring(0,1).equals("К") ) Result=11;
       if(Ca.substring(0,1).equals("Д") ) Result=10;
       if(Ca.substring(0,1).equals("В") ) Result=9;
       if(Ca.substring(0,1).equals("1") ) Result=8;
       if(Ca.substring(0,1).equals("9") ) Result=7;
       if(Ca.substring(0,1).equals("8") ) Result=6;
       if(Ca.substring(0,1).equals("7") ) Result=5;
       if(Ca.substring(0,1).equals("6") ) Result=4;
       if(Ca.substring(0,1).equals("5") ) Result=3;
       if(Ca.substring(0,1).equals("4") ) Result=2;
       if(Ca.substring(0,1).equals("3") ) Result=1;
       return(Result);
    }
    /**
     * The OzenkaComb methods return {type, key rank}. {0,0} means no combination, or N differs
     * from the method's card count. Inputs are GetDost ranks in ascending order, stored at
     * CaJ[1..N]; CaJ[0] is unused.
     */
    public final static int[] OzenkaComb01(byte N,byte C1){
        byte []CaJ=new byte[21];
        int []Result={0,0};
        
        CaJ[1]=C1;

        if(N==1){Result[0]=0;Result[0]=1;Result[1]=CaJ[1];}

    return Result;}
///////////////////////
    
    public final static int[] OzenkaComb02(byte N,byte C1, byte C2){
        byte []CaJ=new byte[21];
        int []Result={0,0};        
        
        CaJ[1]=C1;CaJ[2]=C2;

        // Type 2 is a pair. Ranks 14 then 15 give type 101 with key 0, so the lower rank must come
        // first.
        if(N==2){Result[0]=0;if(CaJ[1]==CaJ[2]){Result[0]=2;Result[1]=CaJ[2];}
            	if((CaJ[1]==14)&(CaJ[2]==15)){Result[0]=101;Result[1]=0;}
}

    return Result;}
    ///////////////////
    public final static int[] OzenkaComb03(byte N,byte C1,byte C2,byte C3){
        byte []CaJ=new byte[21];
        int []Result={0,0};        
        
        CaJ[1]=C1;CaJ[2]=C2;CaJ[3]=C3;

        if(N==3){Result[0]=0;if((CaJ[1]==CaJ[2])&(CaJ[2]==CaJ[3])){Result[0]=3;Result[1]=CaJ[3];}
}

    return Result;}
    
    /////////////////////////
    public final static int[] OzenkaComb04(byte N,byte C1,byte C2,byte C3,byte C4){
        byte []CaJ=new byte[21];
        int []Result={0,0};        
        
        CaJ[1]=C1;CaJ[2]=C2;CaJ[3]=C3;CaJ[4]=C4;  //  ========================Bomba========================
        if(N==4){Result[0]=0;
        
        // Four equal ranks give type 100, keyed by that rank. The AAAB and BAAA checks below
        // require an unequal card, so they never overwrite it.
        if((CaJ[1]==CaJ[2])&(CaJ[2]==CaJ[3])&(CaJ[3]==CaJ[4]) )	{Result[0]=100;Result[1]=CaJ[1];}
        
        // AAAB
        if((CaJ[1]==CaJ[2])&(CaJ[2]==CaJ[3])&(CaJ[3]!=CaJ[4]) )	{Result[0]=4;Result[1]=CaJ[3];}
        // BAAA
        if((CaJ[1]!=CaJ[2])&(CaJ[2]==CaJ[3])&(CaJ[3]==CaJ[4]) )	{Result[0]=4;Result[1]=CaJ[4];}
}

    return Result;}
    
    /////////////////////////
    public final static int[] OzenkaComb05(byte N,byte C1,byte C2,byte C3,byte C4,byte C5){
        byte []CaJ=new byte[21];
        int []Result={0,0};        
        
        CaJ[1]=C1;CaJ[2]=C2;CaJ[3]=C3;CaJ[4]=C4;CaJ[5]=C5;

    // Стрит
    if(N==5){Result[0]=0;
// A straight needs its top rank at or below 12, so ranks 13 and up never join one. For example,
// ranks 1,2,3,4,5 give {5,5}.
if(((CaJ[1]+1)==CaJ[2])&((CaJ[2]+1)==CaJ[3])&((CaJ[3]+1)==CaJ[4])&((CaJ[4]+1)==CaJ[5]) & ((CaJ[5]<=12) ))	{Result[0]=5;Result[1]=CaJ[5];}
// AABBB
if((CaJ[1]==CaJ[2])&(CaJ[3]==CaJ[4])&(CaJ[4]==CaJ[5])	) {Result[0]=6;Result[1]=CaJ[3];}	
// AAABB
if((CaJ[1]==CaJ[2])&(CaJ[2]==CaJ[3])&(CaJ[4]==CaJ[5])	) {Result[0]=6;Result[1]=CaJ[1];}	
}

    return Result;}
//==============================================================================
    public final static int[] OzenkaComb06(byte N,byte C1,byte C2,byte C3,byte C4,byte C5,byte C6){
        byte []CaJ=new byte[21];
        int []Result={0,0};        
        
        CaJ[1]=C1;CaJ[2]=C2;CaJ[3]=C3;CaJ[4]=C4;CaJ[5]=C5;CaJ[6]=C6;

    if(N==6){Result[0]=0;
// Стрит 123456
if(((CaJ[1]+1)==CaJ[2])&((CaJ[2]+1)==CaJ[3])&((CaJ[3]+1)==CaJ[4])&((CaJ[4]+1)==CaJ[5])&((CaJ[5]+1)==CaJ[6])&((CaJ[6]<=12) ))	{Result[0]=7;Result[1]=CaJ[6];}
// Двойной стрит 112233
if((CaJ[1]==CaJ[2]) & (CaJ[3]==CaJ[4]) & (CaJ[5]==CaJ[6])  & (CaJ[2]!=CaJ[3]) & (CaJ[4]!=CaJ[5])   & (CaJ[2]+1==CaJ[3]) & (CaJ[4]+1==CaJ[5])   & (CaJ[6]<=12) )	{Result[0]=8;Result[1]=CaJ[6];}
// Тройной стрит 111222
if(((CaJ[1]==CaJ[2])&(CaJ[2]==CaJ[3])) & ((CaJ[4]==CaJ[5])&(CaJ[5]==CaJ[6])) & (CaJ[3]+1==CaJ[4])   & ((CaJ[6]<=12) ))	{Result[0]=9;Result[1]=CaJ[6];}
// AAAABC
if((CaJ[1]==CaJ[2])&(CaJ[2]==CaJ[3])&(CaJ[3]==CaJ[4])&(CaJ[5]!=CaJ[6])) {Result[0]=10;Result[1]=CaJ[4];}	
// BAAAAC
if((CaJ[1]!=CaJ[2])&(CaJ[2]==CaJ[3])&(CaJ[3]==CaJ[4])&(CaJ[4]==CaJ[5])&(CaJ[5]!=CaJ[6])) {Result[0]=10;Result[1]=CaJ[5];}	
// BCAAAA
if((CaJ[1]!=CaJ[2])&(CaJ[3]==CaJ[4])&(CaJ[4]==CaJ[5])&(CaJ[5]==CaJ[6])) {Result[0]=10;Result[1]=CaJ[6];}	
}

    return Result;}
    //-----------------------------------------------------------
    public final static int[] OzenkaComb07(byte N,byte C1,byte C2,byte C3,byte C4,byte C5,byte C6,byte C7){
        byte []CaJ=new byte[21];
        int []Result={0,0};        
        
        CaJ[1]=C1;CaJ[2]=C2;CaJ[3]=C3;CaJ[4]=C4;CaJ[5]=C5;CaJ[6]=C6;CaJ[7]=C7;

    // Стрит из 7 карт
    if(N==7){Result[0]=0;
// Type 11, a seven-card straight with the same top limit of 12.
if(((CaJ[1]+1)==CaJ[2])&((CaJ[2]+1)==CaJ[3])&((CaJ[3]+1)==CaJ[4])&((CaJ[4]+1)==CaJ[5])&((CaJ[5]+1)==CaJ[6])&((CaJ[6]+1)==CaJ[7])&((CaJ[7]<=12) ))	{Result[0]=11;Result[1]=CaJ[7];}
}
    return Result;}
}
