package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class SPADES{
/**
 * Indices 1..4 are the players and index 0 is unused. Players 1 and 3 form one team, and players 2
 * and 4 the other.
 */
public static byte[] Zak= new byte[5];//Player's bid for N tricks
public static byte[] Tak= new byte[5];//How many tricks the players have taken

public static int GeldP[];

public static final Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open,
	boolean Test,int Wh, byte KolC )
// ======================================================================
{
  // CardsI and LKoIm are read at 1..KolC, so both need at least KolC+1 entries.
  int [] LKoIm = null; // Array for the Coords-y Images Cards
     LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh],
                                    CARDS.Kc[Wh], CARDS.Kb[Wh], KolC );
  // Test mode always shows the cards face up.
  if(Test)Open=true;
  if(Open)
  {
    // Draw open Cards
    for (int i= 1; i <= KolC; i++)   // 1 - KolC cards for the user
     {
      BMIn=CARDS.Card_W(BMIn, CardsI[i], LKoIm[i], CARDS.Kb[Wh]);
     } // for
  }//if
  else // Draw closed Cards
  {
    for (int i= 1; i <= KolC; i++)
      BMIn=CARDS.Card_B(BMIn, LKoIm[i], CARDS.Kb[Wh]);
  }//else
  return BMIn;
}

public static final Bitmap SayPlayersZ(Bitmap BMIn, String WSay, String WColor, int Wh, boolean Hand, boolean Fst, Activity activityDiD,String Pack)
// ================================
{     Bitmap BM=null;
   // An empty text draws nothing at all, not even the plate.
   if(!WSay.equals(""))
   { Canvas c = new Canvas(BMIn);//( Bitmap b) Construct a canvas with the specified bitmap to draw into

     Paint paint = new Paint();
     paint.setAntiAlias(true);
     paint.setDither(true);
        paint.setFilterBitmap(true);

     // A colour code other than these five draws no plate, but the text is still written.
     if(WColor.equals("b")) c.drawBitmap(CARDS.BMSayPl_B,	CARDS.Sa[Wh],	CARDS.Sb[Wh],	null);
     if(WColor.equals("g")) c.drawBitmap(CARDS.BMSayPl_G,	CARDS.Sa[Wh],	CARDS.Sb[Wh],	null);
     if(WColor.equals("r")) c.drawBitmap(CARDS.BMSayPl_R,	CARDS.Sa[Wh],	CARDS.Sb[Wh],	null);
     if(WColor.equals("y")) c.drawBitmap(CARDS.BMSayPl_Y,	CARDS.Sa[Wh],	CARDS.Sb[Wh],	null);
     if(WColor.equals("o")) c.drawBitmap(CARDS.BMSayPl_V,	CARDS.Sa[Wh],	CARDS.Sb[Wh],	null);

     paint.setAntiAlias(true);
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        paint.setTextSize(P(12));
   	    paint.setColor(Color.WHITE);
   		Rect bounds = new Rect(0,0,0,0); paint.getTextBounds(WSay, 0, WSay.length(), bounds);
   		// Shrink the text until it fits into the plate
   		if(bounds.width()>P(150)){paint.setTextSize(P(10));
   			paint.getTextBounds(WSay, 0, WSay.length(), bounds);}
   		if(bounds.width()>P(150)){paint.setTextSize(P(8));
   			paint.getTextBounds(WSay, 0, WSay.length(), bounds);
        };
   // Centres the text in the Sa..Sc by Sb..Sd box. For example, with Sa=0, Sc=160 and a width of
   // 100, x=30.
   c.drawText(WSay,	CARDS.Sa[Wh]+(CARDS.Sc[Wh]-CARDS.Sa[Wh]- bounds.width())/2, CARDS.Sb[Wh]+(CARDS.Sd[Wh]-CARDS.Sb[Wh]- bounds.height())/2+ bounds.height()-1, paint);

if(Hand) c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Sa[Wh]+P(7), CARDS.Sb[Wh]+P(0), CARDS.Sa[Wh]+P(7)+P(30), CARDS.Sb[Wh]+P(0)+P(20)), paint);
if(Fst)
{
	// The circle image is loaded from resources on every call where Fst is set.
	int resID = activityDiD.getResources().getIdentifier("circle", "drawable", Pack);
	BM= BitmapFactory.decodeResource(activityDiD.getResources(), resID);
}
if(Fst)c.drawBitmap(BM, null, new Rect(CARDS.Sa[Wh]+P(133), CARDS.Sb[Wh]+P(0), CARDS.Sa[Wh]+P(133)+P(20), CARDS.Sb[Wh]+P(0)+P(20)), paint);
if(Fst)c.drawBitmap(CARDS.BMStarB, null, new Rect(CARDS.Sa[Wh]+P(135), CARDS.Sb[Wh]+P(2), CARDS.Sa[Wh]+P(135)+P(16), CARDS.Sb[Wh]+P(2)+P(16)), paint);
   }
   return BMIn;
}

public static final byte Who_Take(String[] LKarta_Hod, byte[] LDost_Hod, String LKoz, byte LHod, byte Sk)
//============================================
{
  byte Res=0;
  boolean Xe;
  // Players are indexed 1..Sk and slot 0 is unused. The suit is the second character of each card
  // string, and seat 1 holds the card that was led.
  String MastHod = LKarta_Hod[1].substring(1, 2);//Mast Player1
  byte As,AsS,CsS;
  // "#" marks a no-trump deal.
  if(!LKoz.equals("#"))// A trump suit is set
  {  As=0;AsS=0; // Trump
    // Strict ">" keeps the earlier seat on a tie. A rank must be above 0 to count, so AsS stays 0
    // when no trump was played.
    for (byte s = 1; s <= Sk; s++){
      Xe = LKarta_Hod[s].substring(1, 2).equals(LKoz);
      if(LDost_Hod[s]>As & Xe){As= LDost_Hod[s]; AsS=s;}
    }
    As=0;CsS=0; // Suit of the first card
    for (byte s = 1; s <= Sk; s++){
      Xe = LKarta_Hod[s].substring(1, 2).equals(MastHod);
      if(LDost_Hod[s]>As & Xe){As= LDost_Hod[s]; CsS=s;}
    }
    // Any trump beats the led suit. Only when no trump was played does the highest card of the led
    // suit win.
    if(AsS!=0)As=AsS; else As=CsS;//Trump (Kozer) anyway!
    if(LHod==1) Res=(byte)As;
    // Shifts the winning seat by LHod-1 and wraps it within 1..Sk. For example, with Sk=4, seat 3
    // and LHod=3, 3+2=5 wraps to 1. Any LHod outside 1..4 leaves Res at 0.
    if(LHod==2){As=(byte)(As+1); if(As==Sk+1) As=1; Res=(byte)As;}
    if(LHod==3){As=(byte)(As+2); if(As==Sk+1) As=1; if(As==Sk+2) As=2; Res=(byte)As;}
    if(LHod==4){As=(byte)(As+3); if(As==Sk+1) As=1; if(As==Sk+2) As=2; if(As==Sk+3) As=3; Res=(byte)As;}
  }
//*********#**********#**********#**********#**********#**********#
  if(LKoz.equals("#")){
    As=0;AsS=0; // No trump: only the suit of the first card counts
    for (byte s = 1; s <= Sk; s++){
     Xe = LKarta_Hod[s].substring(1, 2).equals(MastHod);
    if(LDost_Hod[s]>As & Xe){As= LDost_Hod[s]; AsS=s;}
    }
    // Same rotation as in the trump branch.
    if(LHod==1) Res=(byte)AsS;
    if(LHod==2){AsS=(byte)(AsS+1); if(AsS==Sk+1) AsS=1; Res=(byte)AsS;}
    if(LHod==3){AsS=(byte)(AsS+2); if(AsS==Sk+1) AsS=1; if(AsS==Sk+2) AsS=2; Res=(byte)AsS;}
    if(LHod==4){AsS=(byte)(AsS+3); if(AsS==Sk+1) AsS=1; if(AsS==Sk+2) AsS=2; if(AsS==Sk+3) AsS=3; Res=(byte)AsS;}
  }// If No Trump ==#
  return Res;
 }

public static final Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD, String Pack)
// ================================
{
  Canvas c = new Canvas(BMIn);
  Paint paint = new Paint(); paint.setAntiAlias(true);paint.setDither(true);paint.setFilterBitmap(true);
   c.drawBitmap(CARDS.BMTabliza,	CARDS.Za,	CARDS.Zb,	null);
   // KonL is shown plus one; Kon is shown as stored.
   String S = GAMES.AcGameOn ? String.valueOf(CARDS0.AcGame.KonL+1):String.valueOf(CARDS.Kon[CARDS.NPlayer]);
   S= CARDS.GetStr("L_KonM_", CARDS.W_L, activityDiD, Pack)+": "+S+"/"+CARDS.MaxKons;
   BMIn=GAMES.MyWrite( BMIn, S,P(14),Color.RED,CARDS.Za,CARDS.Zc,CARDS.Zb+P(30), (byte) 1);
   S= CARDS.GetStr("L_Pula_", CARDS.W_L, activityDiD, Pack)+" "+CARDS.Pula;
   BMIn=GAMES.MyWrite( BMIn, S,P(14),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+P(50), (byte) 1);
   return BMIn;
}

public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean Ruka, int Verh1, int Niz1, int Niz2, int Niz3)
// ================================
{
  Canvas c = new Canvas(BMIn);
  Paint paint = new Paint(); paint.setAntiAlias(true);paint.setDither(true);paint.setFilterBitmap(true);
   c.drawBitmap(CARDS.BMTablo,	CARDS.Ta[wh],	CARDS.Tb[wh],	null);
   int col = Color.argb(255,0,0,128);
  
  // Seats 1 and 2 get the upright hand icon, and seats 3 and 4 the sideways one.
  if (wh == 1 & Ruka) c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh]+P(67), CARDS.Tb[wh]+P(50), CARDS.Ta[wh]+P(67)+P(20), CARDS.Tb[wh]+P(50)+P(30)), paint);
  if (wh == 2 & Ruka) c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh]+P(67), CARDS.Tb[wh]+P(50), CARDS.Ta[wh]+P(67)+P(20), CARDS.Tb[wh]+P(50)+P(30)), paint);
  if (wh == 3 & Ruka) c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh]+P(62), CARDS.Tb[wh]+P(55), CARDS.Ta[wh]+P(62)+P(30), CARDS.Tb[wh]+P(55)+P(20)), paint);
  if (wh == 4 & Ruka) c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh]+P(62), CARDS.Tb[wh]+P(55), CARDS.Ta[wh]+P(62)+P(30), CARDS.Tb[wh]+P(55)+P(20)), paint);

   // CARDS.M1 means "leave this field empty".
   if(Verh1!= CARDS.M1)
   {
    String T = (Verh1>0)?"+"+Verh1: ""+Verh1;
    boolean XX_YY = CARDS.XX==6&CARDS.YY==2;
    // The GeldP value is left off only when XX is 6 and YY is 2.
    if(!XX_YY)T += " / "+String.valueOf(GeldP[wh]);

    BMIn=GAMES.MyWrite( BMIn, T,P(20),Color.argb(255,255,0,0),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(22), (byte) 1);
   }
   if(Niz1!= CARDS.M1)BMIn=GAMES.MyWrite( BMIn, String.valueOf(Niz1),P(18),Color.argb(255,0,0,255),CARDS.Ta[wh]+P(10),CARDS.Ta[wh]+P(55),CARDS.Tb[wh]+P(58), (byte) 1);
   if(Niz2!= CARDS.M1)BMIn=GAMES.MyWrite( BMIn, String.valueOf(Niz2),P(18),Color.argb(255,0,0,255),CARDS.Ta[wh],         CARDS.Tc[wh],         CARDS.Tb[wh]+P(58), (byte) 1);
   // Green when the team has taken at least as many tricks as it bid
   col = Color.argb(255,128,0,0); if(wh == 1 & Zak[1]+Zak[3]<=Tak[1]+Tak[3]) col = Color.argb(255,0,128,0);
   // Only seats 1 and 2 carry the team totals, so other seats always stay dark red.
   if(wh == 2 & Zak[2]+Zak[4]<=Tak[2]+Tak[4]) col = Color.argb(255,0,128,0);

   if(Niz3!= CARDS.M1)BMIn=GAMES.MyWrite( BMIn, String.valueOf(Niz3),P(18),col,CARDS.Ta[wh]+P(105),CARDS.Ta[wh]+P(140),CARDS.Tb[wh]+P(58), (byte) 1);
   return BMIn;
}

}
