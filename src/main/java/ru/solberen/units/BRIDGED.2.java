package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class BRIDGED {

    public static byte Zone;
    public static byte[] Wind;
    public static byte Kontra,Zakaz;

    public static final Bitmap TablizaN1(Bitmap BMIn,boolean ShowGame,Activity activityDiD,String Pack) {
        Canvas canvas = new Canvas(BMIn);
        Paint p = new Paint();

        p.setAntiAlias(true);
        p.setDither(true);
        p.setFilterBitmap(true);
        canvas.drawBitmap(CARDS.BMTabliza,null,new Rect(CARDS.Za,CARDS.Zb,CARDS.Zc,CARDS.Zd),p);

        String S=""+CARDS.Kon[CARDS.NPlayer];
        // During an AcGame the shown value is KonL plus Pula, not the current player's Kon.
        if (GAMES.AcGameOn) S=""+(CARDS0.AcGame.KonL+CARDS.Pula);

        S=CARDS.GetStr("L_KonM_",CARDS.W_L,activityDiD,Pack)+": "+S+"/"+CARDS.MaxKons;
        {Bitmap xr=GAMES.MyWrite(BMIn,S,P(16),Color.argb(255,255,0,0),CARDS.Za,CARDS.Zc,CARDS.Zb+P(25),(byte)1);
        // MyWrite returns the bitmap to keep, so every later write takes BMIn from the previous
        // one.
        BMIn=xr;}

        if (ShowGame){

            // Zakaz-6 shows the level of the contract, so Zakaz 9 is drawn as 3. Clubs and spades
            // are black, hearts and diamonds red, "#" blue.
            if ((CARDS.Koz.equals("к"))|(CARDS.Koz.equals("п")))
            {Bitmap xr=GAMES.MyWrite(BMIn,""+(Zakaz-6),P(22),Color.argb(255,0,0,0),CARDS.Za,CARDS.Zc,CARDS.Zb+P(50),(byte)1);
            BMIn=xr;}
            if ((CARDS.Koz.equals("ч"))|(CARDS.Koz.equals("б")))
            {Bitmap xr=GAMES.MyWrite(BMIn,""+(Zakaz-6),P(22),Color.argb(255,255,0,0),CARDS.Za,CARDS.Zc,CARDS.Zb+P(50),(byte)1);
            BMIn=xr;}
            if ((CARDS.Koz.equals("#"))|(CARDS.Koz.equals("#")))
            {Bitmap xr=GAMES.MyWrite(BMIn,""+(Zakaz-6),P(22),Color.argb(255,0,0,255),CARDS.Za,CARDS.Zc,CARDS.Zb+P(50),(byte)1);
            BMIn=xr;}
                // The suit icon is 24 wide, centred between Za and Zc, below the number.
                if (CARDS.Koz.equals("ч")) canvas.drawBitmap(CARDS.BMCards_Ch00,null,new Rect((CARDS.Za + (CARDS.Zc-CARDS.Za)/2-P(12)), (CARDS.Zb+P(75)), (CARDS.Za + (CARDS.Zc-CARDS.Za)/2+P(12)), (CARDS.Zb+P(75)+ P(24))),p);
                if (CARDS.Koz.equals("б")) canvas.drawBitmap(CARDS.BMCards_Bu00,null,new Rect((CARDS.Za + (CARDS.Zc-CARDS.Za)/2-P(12)), (CARDS.Zb+P(75)), (CARDS.Za + (CARDS.Zc-CARDS.Za)/2+P(12)), (CARDS.Zb+P(75)+ P(24))),p);
                if (CARDS.Koz.equals("к")) canvas.drawBitmap(CARDS.BMCards_Kr00,null,new Rect((CARDS.Za + (CARDS.Zc-CARDS.Za)/2-P(12)), (CARDS.Zb+P(75)), (CARDS.Za + (CARDS.Zc-CARDS.Za)/2+P(12)), (CARDS.Zb+P(75)+ P(24))),p);
                if (CARDS.Koz.equals("п")) canvas.drawBitmap(CARDS.BMCards_Pi00,null,new Rect((CARDS.Za + (CARDS.Zc-CARDS.Za)/2-P(12)), (CARDS.Zb+P(75)), (CARDS.Za + (CARDS.Zc-CARDS.Za)/2+P(12)), (CARDS.Zb+P(75)+ P(24))),p);
            S=CARDS.GetStr("L_BK_",CARDS.W_L,activityDiD,Pack);
            if (CARDS.Koz.equals("#")){Bitmap xr=GAMES.MyWrite(BMIn,S,P(16),Color.argb(255,0,0,255),CARDS.Za,CARDS.Zc,CARDS.Zb+P(75),(byte)1);BMIn=xr;}

            S=CARDS.GetStr("L_Kontra_",CARDS.W_L,activityDiD,Pack);
            // Kontra 1 and 2 share one position, so at most one label shows.
            if (Kontra==1){Bitmap xr=GAMES.MyWrite(BMIn,S,P(16),Color.argb(255,0,128,0),CARDS.Za,CARDS.Zc,CARDS.Zb+P(105),(byte)1);BMIn=xr;}

            S=CARDS.GetStr("L_ReKontra_",CARDS.W_L,activityDiD,Pack);
            if (Kontra==2){Bitmap xr=GAMES.MyWrite(BMIn,S,P(16),Color.argb(255,0,128,0),CARDS.Za,CARDS.Zc,CARDS.Zb+P(105),(byte)1);BMIn=xr;}

        }
        return BMIn;
    }

    public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean Ruka, int Verh1,int Niz1,int Niz2,Activity activityDiD,String Pack){

    Canvas canvas = new Canvas(BMIn);
    Paint p = new Paint();

    p.setAntiAlias(true);
    p.setDither(true);
    p.setFilterBitmap(true);
        canvas.drawBitmap(CARDS.BMTablo,CARDS.Ta[wh],CARDS.Tb[wh],null);

            // Seats 1 and 3 use the upright hand, and seats 2 and 4 the sideways one.
            if ((wh == 1)&(Ruka))
            {canvas.drawBitmap(CARDS.BMHandU,null,new Rect((CARDS.Ta[wh] + P(22)), (CARDS.Tb[wh]+P(50)), (CARDS.Ta[wh]+ P(22)+P(20)), (CARDS.Tb[wh]+ P(50)+P(30))),p);}
            if ((wh == 2)&(Ruka))
            {canvas.drawBitmap(CARDS.BMHandR,null,new Rect((CARDS.Ta[wh] + P(17)), (CARDS.Tb[wh]+P(55)), (CARDS.Ta[wh]+ P(17)+P(30)), (CARDS.Tb[wh]+ P(55)+P(20))),p);}
            if ((wh == 3)&(Ruka))
            {canvas.drawBitmap(CARDS.BMHandU,null,new Rect((CARDS.Ta[wh] + P(22)), (CARDS.Tb[wh]+P(50)), (CARDS.Ta[wh] + P(22)+P(20)), (CARDS.Tb[wh]+P(50)+P(30))),p);}
            if ((wh == 4)&(Ruka))
            {canvas.drawBitmap(CARDS.BMHandR,null,new Rect((CARDS.Ta[wh] + P(17)), (CARDS.Tb[wh]+P(55)), (CARDS.Ta[wh] + P(17)+P(30)), (CARDS.Tb[wh]+P(55)+P(20))),p);}

            // & and | do not short-circuit, so Wind[wh] is read even when Zone is 3. Wind must be
            // non-null and longer than wh.
            boolean Found = (((Zone)==3)|(((Zone)==1)&((Wind[wh]==1)|(Wind[wh]==3)))|(((Zone)==2)&((Wind[wh]==2)|(Wind[wh]==4))));
            if (Found)
            {
                // The drawable is decoded again on every call.
                int resID = activityDiD.getResources().getIdentifier("zonez", "drawable", Pack);
                Bitmap BM= BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                canvas.drawBitmap(BM,null,new Rect((CARDS.Ta[wh] + P(18)), (CARDS.Tb[wh] + P(48)), (CARDS.Ta[wh] + P(18) + P(30)), (CARDS.Tb[wh] + P(48) + P(30))),p);
            }

            String T;
            // CARDS.M1 marks a value that is not shown, and each of the three numbers is skipped
            // on it. The "+" sign is used only in the RedItog branch.
            if (Verh1!=CARDS.M1){
            if (Verh1>0) T="+"+Verh1; else T=""+Verh1;
                if (CARDS.RedItog){Bitmap xr=GAMES.MyWrite(BMIn,T,P(20),Color.argb(255,255,0,0),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(22),(byte)1);BMIn=xr;}
                if (!CARDS.RedItog){Bitmap xr=GAMES.MyWrite(BMIn,""+Verh1,P(20),Color.argb(255,255,0,255),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(22),(byte)1);BMIn=xr;}}
            if (Niz1!=CARDS.M1){Bitmap xr=GAMES.MyWrite(BMIn,""+Niz1,P(18),Color.argb(255,0,0,255),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(58),(byte)1);BMIn=xr;}
            if (Niz2!=CARDS.M1){Bitmap xr=GAMES.MyWrite(BMIn,""+Niz2,P(18),Color.argb(255,0,0,128),CARDS.Ta[wh]+P(105),CARDS.Ta[wh]+P(140),CARDS.Tb[wh]+P(58),(byte)1);BMIn=xr;}

            // Only seats 1 and 2 get wind icons, both driven by Wind[4]. Seat 2 swaps the axes.
            // Wind needs at least 5 entries.
            boolean WindNS=(wh==1)&((Wind[4]==3)|(Wind[4]==1));
            boolean WindEW=(wh==1)&((Wind[4]==4)|(Wind[4]==2));

            WindNS=WindNS|((wh==2)&((Wind[4]==4)|(Wind[4]==2)));
            WindEW=WindEW|((wh==2)&((Wind[4]==3)|(Wind[4]==1)));

            if (WindEW)
            {
                int resID = activityDiD.getResources().getIdentifier("wind_w", "drawable", Pack);
                Bitmap BM= BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                canvas.drawBitmap(BM,null,new Rect((CARDS.Ta[wh] + P(17)), (CARDS.Tb[wh]+P(17)), (CARDS.Ta[wh] + P(17)+P(20)), (CARDS.Tb[wh]+P(17)+P(20))),p);

                resID = activityDiD.getResources().getIdentifier("wind_e", "drawable", Pack);
                BM= BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                canvas.drawBitmap(BM,null,new Rect((CARDS.Ta[wh] + P(118)), (CARDS.Tb[wh]+P(17)), (CARDS.Ta[wh] + P(118)+P(20)), (CARDS.Tb[wh]+P(17)+P(20))),p);
            }
            if (WindNS)
            {
                int resID = activityDiD.getResources().getIdentifier("wind_n", "drawable", Pack);
                Bitmap BM= BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                canvas.drawBitmap(BM,null,new Rect((CARDS.Ta[wh] + P(17)), (CARDS.Tb[wh]+P(17)), (CARDS.Ta[wh] + P(17)+P(20)), (CARDS.Tb[wh]+P(17)+P(20))),p);

                resID = activityDiD.getResources().getIdentifier("wind_n", "drawable", Pack);
                BM= BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                canvas.drawBitmap(BM,null,new Rect((CARDS.Ta[wh] + P(118)), (CARDS.Tb[wh]+P(17)), (CARDS.Ta[wh] + P(118)+P(20)), (CARDS.Tb[wh]+P(17)+P(20))),p);
            }

        return BMIn;
        }


    /**
     * Decides who takes the trick. Cards and ranks are 1-based, slots 1..Sk, and slot 1 is the
     * lead card. The answer is counted relative to LHod.
     */
    public static final byte Who_Take(String[]  LKarta_Hod,byte[] LDost_Hod, String LKoz, byte LHod,byte Sk)
    //Кто забирает: На вход - карты на руках(№ 1)(5!).
    //               Ответ от 1-го !(важно!!!).
    {   byte N=0;byte A1=0;byte A2=0;

        // The suit is the second character of each card string, so every card needs at least two
        // characters.
        String MastHod=LKarta_Hod[1].substring(1,2);
        if (LKoz.equals("#")==false)
        {
        byte i=0;
        // Any trump beats the led suit. Strict > keeps the earlier slot on equal rank, and a rank
        // of 0 can never win.
        for (i=1;i<=Sk;i++){boolean Found=LKarta_Hod[i].substring(1,2).equals(LKoz);
            if((LDost_Hod[i]>A1)&Found)
                        {
                        A1=LDost_Hod[i];
                        A2=i;        //Кто-то забивает козырем!!!
                        }}
            byte B1=0;byte B2=0;
            for (i=1;i<=Sk;i++){
                boolean Found=LKarta_Hod[i].substring(1,2).equals(MastHod);
                if((LDost_Hod[i]>B1)&Found)
                {
                    B1=LDost_Hod[i];
                    B2=i;        //Если нет козыря, то старшая масть!!!
                }}
        //Забивает старшим козырем, либо старшей картой ходящей масти
        if (A2!=0) N=A2; else N=B2;
        // Shift from lead-relative to seat order, wrapping past Sk. With Sk=4, LHod=3 and winner
        // slot 3, 3+2=5 becomes 1. LHod=1 leaves N unchanged.
        if (LHod==2) {N=(byte)(N+LHod-1);if (N==Sk+1) N=1;}
        if (LHod==3) {N=(byte)(N+LHod-1);if (N==Sk+1) N=1;if (N==Sk+2) N=2;}
        if (LHod==4) {N=(byte)(N+LHod-1);if (N==Sk+1) N=1;if (N==Sk+2) N=2;if (N==Sk+3) N=3;}
        }

        // "#" counts as no trump, so only the led suit is compared.
        if (LKoz.equals("#"))
        {   byte i=0;
            A1=0;A2=0;
            for (i=1;i<=Sk;i++){
                boolean Found=LKarta_Hod[i].substring(1,2).equals(MastHod);
                if((LDost_Hod[i]>A1)&Found)
                {
                    A1=LDost_Hod[i];
                    A2=i;        //Без козыря - старшая карта ходящей масти
                }}
        N=A2;
        if (LHod==2) {N=(byte)(N+LHod-1);if (N==Sk+1) N=1;}
        if (LHod==3) {N=(byte)(N+LHod-1);if (N==Sk+1) N=1;if (N==Sk+2) N=2;}
        if (LHod==4) {N=(byte)(N+LHod-1);if (N==Sk+1) N=1;if (N==Sk+2) N=2;if (N==Sk+3) N=3;}
        }
    return (N);
    }//Кто забирает

    /**
     * Acts as floor. 2.7 rounds to 3, which is above x, giving 2. -2.3 rounds to -2, which is
     * above x, giving -3.
     */
    public static final int Trunc(double x)
    {int TR=(int)Math.round(x);int Result;
        if (TR>x) Result=(byte)(TR-1); else Result=TR;
    return Result;
    }


}
