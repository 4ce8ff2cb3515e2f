package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Static state for the bidding of a two-player deal. TorgX[player][round] holds bid codes: 1..35
 * are contracts, 36 is "K", 37 is "R", 38 is pass and 0 is an empty slot. Rounds and players start
 * at 1.
 */
public class BRIDGED {
	public static byte Who_Gl; 	public static byte Game = 0; public static byte Zakaz = 0; 	
	public static byte Kontra; 	public static byte StatKontra; 	public static boolean StopTorg;
	
	public static int aTorgSt[]; 	public static int bTorgSt[]; 	public static int cTorgSt[]; 	public static int dTorgSt[];
	public static int aKontra; 	public static int bKontra; 	public static int cKontra; 	public static int dKontra; 
	public static int aPass; 		public static int bPass; 		public static int cPass; 		public static int dPass;
	public static int aTorgTb; 	public static int bTorgTb; 	public static int cTorgTb; 	public static int dTorgTb; 

	public static byte[] Wind; 	public static byte[] Whist; 	public static byte[][] TorgX; 	public static byte[] TorgY;

public static final void ManClick(byte N) {
	byte i; byte k; byte m; k=1; m=2; 
	// first free slot of the second player's bid row
	for(i=1; i<=199; i++){
		// A slot counts as free only when the next one is empty too. Since i+1 reaches 200,
		// TorgX[2] needs at least 201 entries.
		if ((TorgX[m][i]==0) & (TorgX[m][i+1]==0)) {
		k=i; break; }}
	// When no free pair is found, k stays 1. It is moved to 2 if the first slot is already taken,
	// so that slot is never overwritten.
	if ((k==1) & (TorgX[2][1]!=0)) {k=2;} TorgX[2][k]=N;
	}
//====================== Инициализация Торга ===============================================
public static final Bitmap MakeTabTorg( Bitmap BMIn, boolean News, Activity activityDiD, final String Pack ){
Bitmap BM = null;
int resID; int i; int j; int k; 
int l; int o;
String s=""; String S="";
String S1=""; String S2=""; int Col=0;
Canvas c = new Canvas( BMIn );
	Paint paint = new Paint();
	paint.setAntiAlias(true);
	paint.setDither(true);
	paint.setFilterBitmap(true);

byte Max = MaxTorg();
for(i=1; i<=5; i++) {
	for(j=1; j<=7; j++) {
		BMIn = CARDS.DrawButton(BMIn, aTorgSt[i],bTorgSt[j],cTorgSt[i],dTorgSt[j],"","","","aqua", 0, false); }}
S = CARDS.GetStr( "L_BK_",CARDS.W_L,activityDiD,Pack) ;
for(i=1; i<=7; i++) {
	// The cell for level i in column n has code (i-1)*5+n and is labelled only when that code
	// exceeds Max. For example, with Max 13, level 3 keeps only columns 4 and 5, and every column
	// from level 4 up is labelled.
	if (Max<=(i-1)*5+0 ) {
		s=String.valueOf(i);
		BMIn =GAMES.MyWrite(BMIn, s ,P(16),-16777216,aTorgSt[1],cTorgSt[1]-P(16),P(5)+bTorgSt[i],(byte)1); }
	if (Max<=(i-1)*5+0 ) {
		c.drawBitmap(CARDS.BMCards_Kr00, null,new Rect(aTorgSt[1]+P(16),bTorgSt[i]+P(1),aTorgSt[1]+P(16)+P(20),bTorgSt[i]+P(1)+P(20)), paint);
	}
	if (Max<=(i-1)*5+1 ) {
		s=String.valueOf(i);
		BMIn =GAMES.MyWrite(BMIn, s ,P(16),Color.RED,aTorgSt[2],cTorgSt[2]-P(16),P(5)+bTorgSt[i],(byte)1); }
	if (Max<=(i-1)*5+1 ) { 
		c.drawBitmap(CARDS.BMCards_Bu00, null,new Rect(aTorgSt[2]+P(16),bTorgSt[i]+P(1),aTorgSt[2]+P(16)+P(20),bTorgSt[i]+P(1)+P(20)), paint);
	}
	if (Max<=(i-1)*5+2 ) {
		s=String.valueOf(i);
		BMIn =GAMES.MyWrite(BMIn, s ,P(16),Color.RED,aTorgSt[3],cTorgSt[3]-P(16),P(5)+bTorgSt[i],(byte)1); }
	if (Max<=(i-1)*5+2 ) {
		c.drawBitmap(CARDS.BMCards_Ch00, null,new Rect(aTorgSt[3]+P(16),bTorgSt[i]+P(1),aTorgSt[3]+P(16)+P(20),bTorgSt[i]+P(1)+P(20)), paint);
	}
	if (Max<=(i-1)*5+3 ) {
		s=String.valueOf(i);
		BMIn =GAMES.MyWrite(BMIn, s ,P(16),-16777216,aTorgSt[4],cTorgSt[4]-P(16),P(5)+bTorgSt[i],(byte)1); }
	if (Max<=(i-1)*5+3 ) {
		c.drawBitmap(CARDS.BMCards_Pi00, null,new Rect(aTorgSt[4]+P(16),bTorgSt[i]+P(1),aTorgSt[4]+P(16)+P(20),bTorgSt[i]+P(1)+P(20)), paint);
	}
	if (Max<=(i-1)*5+4 ) {
		s=String.valueOf(i);
		BMIn =GAMES.MyWrite(BMIn, s ,P(16),Color.BLUE,aTorgSt[5],cTorgSt[5]-P(16),P(5)+bTorgSt[i],(byte)1); }
	if (Max<=(i-1)*5+4 ) {
		BMIn =GAMES.MyWrite(BMIn, S ,P(10),Color.BLUE,aTorgSt[5]+P(16),cTorgSt[5],bTorgSt[i]+P(8),(byte)1); }
	}
resID = activityDiD.getResources().getIdentifier( "svitok", "drawable", Pack	) ;
BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID );
c.drawBitmap(BM, null,new Rect(aTorgTb,bTorgTb,cTorgTb, dTorgTb), paint);
S1 = CARDS.GetStr( "L_Pass_",CARDS.W_L,activityDiD,Pack) ;
BMIn = CARDS.DrawButton(BMIn, aPass,bPass,cPass,dPass, S1, "","","red",0,(CARDS.XX==2));

paint.setColor(Color.BLACK);
for(i=0; i<=5; i++) {
c.drawLine(aTorgTb+P(30)+P(34), bTorgTb+P(30)+P(i*23),aTorgTb+P(30)+P(102), bTorgTb+P(30)+P(i*23),  paint); }
for(i=1; i<=3; i++) {
c.drawLine(aTorgTb+P(30)+P(i*34), bTorgTb+P(30),aTorgTb+P(30)+P(i*34), bTorgTb+P(30)+P(115),  paint); }
resID = activityDiD.getResources().getIdentifier( "wind_n", "drawable", Pack	) ;
BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID );
c.drawBitmap(BM, null,new Rect(aTorgTb+P(71),bTorgTb+P(32), aTorgTb+P(71)+P(20),bTorgTb+P(32)+P(20)), paint);
resID = activityDiD.getResources().getIdentifier( "wind_s", "drawable", Pack	) ;
BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID );
c.drawBitmap(BM, null,new Rect(aTorgTb+P(105),bTorgTb+P(32), aTorgTb+P(105)+P(20),bTorgTb+P(32)+P(20)), paint);
// k is the last round holding any bid, or 0 when nothing has been bid yet.
k=0;
for(j=1; j<=200; j++) {
	for(i=1; i<=2; i++) {
		if ( TorgX[i][j]!=0) { k=j; }}}
// show only the last four rounds of bidding
l=1;
if (k<=4) { l=1; }
// The window ends at round k. For k=7, l=4, so rounds 4..7 fill table rows o=1..4.
if (k>=5) { l=k-5+2; }

	for(i=1; i<=2; i++) {
	for(j=l; j<=l+3; j++) {
	o=j-l+1;
	S2 = CARDS.GetStr( "L_Pass_",CARDS.W_L,activityDiD,Pack) ;
	if (TorgX[i][j]==36) {
		BMIn =GAMES.MyWrite(BMIn, "K" ,P(13),Color.argb(255, 0, 128, 0),aTorgTb+P(30)+P(34)+P((i-1)*34),aTorgTb+P(30)+P(34)+P(i*34),bTorgTb+P(30)+P(6)+P(o*23),(byte)1); }
	if (TorgX[i][j]==37) {
		BMIn =GAMES.MyWrite(BMIn, "R" ,P(13),Color.argb(255, 0, 128, 0),aTorgTb+P(30)+P(34)+P((i-1)*34),aTorgTb+P(30)+P(34)+P(i*34),bTorgTb+P(30)+P(6)+P(o*23),(byte)1); }
	if (TorgX[i][j]==38) {
		BMIn =GAMES.MyWrite(BMIn, S2,P(13),Color.argb(255, 0, 128, 0),aTorgTb+P(30)+P(34)+P((i-1)*34),aTorgTb+P(30)+P(34)+P(i*34),bTorgTb+P(30)+P(6)+P(o*23),(byte)1); }
	// Contract code c has level (c-1)/5+1 and strain c%5, where 1=к, 2=б, 3=ч, 4=п and 0=#. For
	// example, 13 is level 3 in ч.
	if ((TorgX[i][j]>=1) & (TorgX[i][j]<=35)) {
		if ((TorgX[i][j]>=1) & (TorgX[i][j]<=5)) { S2="1"; }
		if ((TorgX[i][j]>=6) & (TorgX[i][j]<=10)) { S2="2"; }
		if ((TorgX[i][j]>=11) & (TorgX[i][j]<=15)) { S2="3"; }
		if ((TorgX[i][j]>=16) & (TorgX[i][j]<=20)) { S2="4"; }
		if ((TorgX[i][j]>=21) & (TorgX[i][j]<=25)) { S2="5"; }
		if ((TorgX[i][j]>=26) & (TorgX[i][j]<=30)) { S2="6"; }
		if ((TorgX[i][j]>=31) & (TorgX[i][j]<=35)) { S2="7"; }
		String m1 = "#";
		if ((TorgX[i][j]%5)==1) { m1="к"; }
		if ((TorgX[i][j]%5)==2) { m1="б"; }
		if ((TorgX[i][j]%5)==3) { m1="ч"; }
		if ((TorgX[i][j]%5)==4) { m1="п"; }
		if ((TorgX[i][j]%5)==0) { m1="#"; }
		if ((m1.equals("ч")) | (m1.equals("б"))) { Col=Color.RED; }
		if ((m1.equals("к")) | (m1.equals("п"))) { Col=Color.BLACK; }
		if ((m1.equals("#")) | (m1.equals("#"))) { Col=Color.BLUE; }
		BMIn =GAMES.MyWrite(BMIn, S2 ,P(14),Col,aTorgTb+P(30)+P(34)+P((i-1)*34),aTorgTb+P(30)+P(34)+P(i*34)-P(14),bTorgTb+P(30)+P(6)+P(o*23),(byte)1); 
		if ( m1.equals("ч")) {
			c.drawBitmap(CARDS.BMCards_Ch00, null,new Rect(aTorgTb+P(30)+P(34)+P((i-1)*34)+P(14),bTorgTb+P(30)+P(2)+P(o*23),aTorgTb+P(30)+P(34)+P((i-1)*34)+P(14)+P(20),bTorgTb+P(30)+P(2)+P(o*23)+P(20)), paint);
		}
		if ( m1.equals("б")) {
			c.drawBitmap(CARDS.BMCards_Bu00, null,new Rect(aTorgTb+P(30)+P(34)+P((i-1)*34)+P(14),bTorgTb+P(30)+P(2)+P(o*23),aTorgTb+P(30)+P(34)+P((i-1)*34)+P(14)+P(20),bTorgTb+P(30)+P(2)+P(o*23)+P(20)), paint);
		}
		if ( m1.equals("к")) {
			c.drawBitmap(CARDS.BMCards_Kr00, null,new Rect(aTorgTb+P(30)+P(34)+P((i-1)*34)+P(14),bTorgTb+P(30)+P(2)+P(o*23),aTorgTb+P(30)+P(34)+P((i-1)*34)+P(14)+P(20),bTorgTb+P(30)+P(2)+P(o*23)+P(20)), paint);
		}
		if ( m1.equals("п")) {
			c.drawBitmap(CARDS.BMCards_Pi00, null,new Rect(aTorgTb+P(30)+P(34)+P((i-1)*34)+P(14),bTorgTb+P(30)+P(2)+P(o*23),aTorgTb+P(30)+P(34)+P((i-1)*34)+P(14)+P(20),bTorgTb+P(30)+P(2)+P(o*23)+P(20)), paint);
		}
		// The # strain has no suit bitmap, so its label text is written beside the level instead.
		S2= CARDS.GetStr( "L_BK_",CARDS.W_L,activityDiD,Pack) ;
		if ( m1.equals("#")) {
			BMIn =GAMES.MyWrite(BMIn, S2 ,P(10),Col,aTorgTb+P(30)+P(34)+P((i-1)*34)+P(10),aTorgTb+P(30)+P(34)+P(i*34),bTorgTb+P(30)+P(8)+P(o*23),(byte)1); } 
	}
 }}
for(i=1; i<=2; i++) {
// Both entries are cleared first because an opening bid by player 1 sets only TorgY[2].
TorgY[i]=0; }
// TorgY: the last bid and the one before it
boolean Outs=false;
for(i=200; i>=1; i--) { 
	for(j=2; j>=1; j--) {
		// Player 1 bids before player 2 in each round. The bid before player 1's bid in round i is
		// therefore player 2's bid in round i-1, and the bid before player 2's bid is player 1's
		// bid in the same round.
		if ( TorgX[j][i]!=0) { 
			if ((j==1) & (i==1) ) { TorgY[2] = TorgX[1][1]; }
			if ((j==2) & (i==1) ) { 
				TorgY[2] = TorgX[2][1]; TorgY[1] = TorgX[1][1];  }
			if ((j==1) & (i>=2)) { 
				TorgY[2] = TorgX[1][i]; TorgY[1] = TorgX[2][i-1]; }
			if ((j==2) & (i>=2) ) { 
				TorgY[2] = TorgX[2][i]; TorgY[1] = TorgX[1][i]; }
		Outs=true; break; }}
	if (Outs) {break;} }	
if (News) {
	if(TorgY[2]==38 ) { CARDS.GSound="S_DiPass"; } 		
	if(TorgY[2]==36 ) { CARDS.GSound="S_PlMore"; }
	if(TorgY[2]==37 ) { CARDS.GSound="S_PlMore"; }
	// Sounds follow the last bid: pass plays S_DiPass, codes 1..14, 16 and 17 play S_DiPlay, and
	// 15, 18..37 play S_PlMore.
	if ((((TorgY[2]>=1) & (TorgY[2]<=14)) | (TorgY[2]==16)) | (TorgY[2]==17) ) { CARDS.GSound="S_DiPlay"; } 
	if ((((TorgY[2]>=18) & (TorgY[2]<=25)) | (TorgY[2]==15)) ) { CARDS.GSound="S_PlMore"; } 
	if (((TorgY[2]>=26) & (TorgY[2]<=35)) ) { CARDS.GSound="S_PlMore"; } }	
StatKontra=0;
// Only the last bid is checked. 37 gives 0, 36 gives 2 (ReKontra offered) and a contract gives 1
// (Kontra offered). A pass or empty slot leaves 0, which draws the button inactive.
for(i=2; i>=2; i--) {
if (TorgY[i]==37) { StatKontra = 0; break; }
if (TorgY[i]==36) { StatKontra = 2; break; }
if ( (TorgY[i]>=1) & (TorgY[i]<=35) ) { StatKontra=1; break; }}
S1 = CARDS.GetStr( "L_Kontra_",CARDS.W_L,activityDiD,Pack) ;
if (StatKontra==0) {
	BMIn = CARDS.DrawButton(BMIn, aKontra,bKontra,cKontra,dKontra,S1,"","","red", 0,false); }
if (StatKontra==1) {
	BMIn = CARDS.DrawButton(BMIn, aKontra,bKontra,cKontra,dKontra,S1,"","","red", 0,(CARDS.XX==2)); }
S1 = CARDS.GetStr( "L_ReKontra_",CARDS.W_L,activityDiD,Pack) ;		
if (StatKontra==2) {
	BMIn = CARDS.DrawButton(BMIn, aKontra,bKontra,cKontra,dKontra, S1,"","","red", 0,(CARDS.XX==2)); }
StopTorg = CheckStopTorg();
if (StopTorg) { 
	for(i=1; i<=5; i++) {
		for(j=1; j<=7; j++) {
			BMIn = CARDS.DrawButton(BMIn, aTorgSt[i],bTorgSt[j],cTorgSt[i],dTorgSt[j],"","","","aqua", 0,false); }}
BMIn = CARDS.DrawButton(BMIn, aKontra,bKontra,cKontra,dKontra,"","","","red", 0,false);
BMIn = CARDS.DrawButton(BMIn, aPass,bPass,cPass,dPass,"","","","red", 0,false);
CARDS.YY = 12;
// Game is taken from MaxTorg only after bidding stops, and the Ok button becomes active only when
// it is non-zero.
Game = MaxTorg();
BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", 0,(Game!=0));
if (Game!=0) {
// Zakaz is the level plus 6. For example, Game 13 gives Zakaz 9 and trump ч.
if ((Game>=1) & (Game<=5)) { Zakaz=7; }
if ((Game>=6) & (Game<=10)) { Zakaz=8; }
if ((Game>=11) & (Game<=15)) { Zakaz=9; }
if ((Game>=16) & (Game<=20)) { Zakaz=10; }
if ((Game>=21) & (Game<=25)) { Zakaz=11; }
if ((Game>=26) & (Game<=30)) { Zakaz=12; }
if ((Game>=31) & (Game<=35)) { Zakaz=13; }
if ((Game%5)==1) { CARDS.Koz="к"; }
if ((Game%5)==2) { CARDS.Koz="б"; }
if ((Game%5)==3) { CARDS.Koz="ч"; }
if ((Game%5)==4) { CARDS.Koz="п"; }
if ((Game%5)==0) { CARDS.Koz="#"; }
// Kontra is read from the bid before the final one.
if (TorgY[1]==37) { Kontra=2; }
if (TorgY[1]==36) { Kontra=1; }
if (TorgY[1]<=35) { Kontra=0; }
if (Who_Gl==1) {
	Whist[1]=1; Whist[2]=3; }
if (Who_Gl==2) {
	Whist[1]=3; Whist[2]=1; }
BMIn =   TablizaN1(BMIn,true,activityDiD,Pack);
// j is the player who is not FHod.
if (CARDS.FHod==1) { j=2; } else { j=1; }
	for(i=1; i<=2; i++) {
BMIn =SayPlayersZ(BMIn,(byte)i,CARDS.Names[i],"y",Wind[i],(j==i), (CARDS.FHod==i),Whist[i],activityDiD,Pack); }
// With a trump suit the hands are re-sorted by Porydok. Slots 1..13 are copied back and Kol_Cards
// is taken from KolC before each hand is redrawn.
if ( !CARDS.Koz.equals("#")) {		
		CARDS.TCards1 Cards1; Cards1 = new CARDS.TCards1();
		Cards1.CaI = new String[14];	
		Cards1.CaJ = new byte[14];	
		Cards1.CaK = new byte[14];	
		Cards1.KolC =0;
	for(j=1; j<=2; j++) {
			Cards1 = CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j],  (byte)0,(byte)2,CARDS.Koz);
			for(i=1; i<=13; i++) {
				CARDS.cards_i[j][i] = Cards1.CaI[i]; CARDS.cards_j[j][i] = Cards1.CaJ[i]; CARDS.cards_k[j][i] = Cards1.CaK[i];
				CARDS.Kol_Cards[j] = Cards1.KolC; }
		BMIn =   DrawCards(BMIn,CARDS.cards_i[j],(j==2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
}
}
}
}
return BMIn; }
}
