package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class BRIDGED {

	public static final Bitmap Go_koloda(Bitmap BMIn,String Op,String Op2Kh,String Op3Kh,int LoXa,int LoXb,int LoXc,int LoXd,byte LoOch,String LoKoz,int LN_G,Activity activityDiD,String Pack){
	    final int jko=40;
	    byte kk=0;
		Canvas c;
		final int H=P(50);
		int[] Niz=new int[7];
		int[] Ver=new int[7];

		// Nothing is drawn when LoOch is 100, or when LN_G is 47 and LoOch is 53 or more. BMIn
		// then comes back unchanged.
		if ((LoOch!=100)&((LoOch<53)|(LN_G!=47))) {
		// ranges of remaining cards for each stack height of the face-down deck
		if (LN_G== 30){Niz[1]=2; Ver[1]=5;Niz[2]=6; Ver[2]=10;Niz[3]=11; Ver[3]=15;Niz[4]=16; Ver[4]=20;Niz[5]=21; Ver[5]=25;Niz[6]=26; Ver[6]=30;}
		if (LN_G== 37){Niz[1]=2; Ver[1]=5;Niz[2]=6; Ver[2]=10;Niz[3]=11; Ver[3]=15;Niz[4]=16; Ver[4]=20;Niz[5]=21; Ver[5]=25;Niz[6]=26; Ver[6]=30;}
		if (LN_G== 38){Niz[1]=2; Ver[1]=8;Niz[2]=9; Ver[2]=16;Niz[3]=17; Ver[3]=24;Niz[4]=25; Ver[4]=32;Niz[5]=33; Ver[5]=40;Niz[6]=41; Ver[6]=48;}
		if (LN_G== 39){Niz[1]=2; Ver[1]=4;Niz[2]=5; Ver[2]=8;Niz[3]=9; Ver[3]=12;Niz[4]=13; Ver[4]=16;Niz[5]=17; Ver[5]=20;Niz[6]=21; Ver[6]=24;}
		// For LN_G 47 the lowest range starts at 1 instead of 2, so a single remaining card still
		// shows a back.
		if (LN_G== 47){Niz[1]=1; Ver[1]=5;Niz[2]=6; Ver[2]=10;Niz[3]=11; Ver[3]=15;Niz[4]=16; Ver[4]=20;Niz[5]=21; Ver[5]=25;Niz[6]=26; Ver[6]=30;}
		
		
		// The Canvas draws straight into BMIn, so BMIn must be a mutable bitmap.
		c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);

		

		// number of cards still left in the deck, by deck size
		if ((LN_G== 36)|(LN_G== 4)|(LN_G== 10)|(LN_G== 15)|(LN_G== 16)|(LN_G== 30)|(LN_G== 33)|(LN_G== 34)) {kk=(byte) (36-LoOch+1);};
		if (LN_G== 8) {kk=(byte) (24-LoOch+1);};
		if ((LN_G== 37)|(LN_G== 32)) {kk=(byte) (32-LoOch+1);};
		if (LN_G== 38) {kk=(byte) (64-LoOch+1);};
		if (LN_G== 39) {kk=(byte) (48-LoOch+1);};
		if (LN_G== 47) {kk=(byte) (52-LoOch+1);};
		// With LN_G 36, an Op of "##" lowers the count by one.
		if ((LN_G==36)&&(Op.equals("##")))kk=(byte) (kk-1);

		int R_id;
		Bitmap BM;
		if (kk >= 1 )
		{
		R_id = activityDiD.getResources().getIdentifier("koloda1", "drawable", Pack);
		BM=BitmapFactory.decodeResource(activityDiD.getResources(), R_id);
		c.drawBitmap(BM,null,new Rect(P(18)+LoXa,P(1)+LoXb+H,P(18)+LoXa+P(58),P(1)+LoXb+P(25)+H),paint);

		if ((LN_G!=47)&(LN_G!=4)&(LN_G!=32)&(LN_G!=36)&(LN_G!=37)&(LN_G!=38)&(LN_G!=39))
		BMIn=CARDS.Card_W(BMIn,Op,P(12)+LoXa,P(jko)+LoXb);

		}

		// Each height block draws one more back than the block below it, stacked 3 units apart
		// upward from 100. The ranges do not overlap, so at most one block fires. Example: LN_G 38
		// with kk 20 falls in 17..24 and draws backs at 100, 97 and 94. For LN_G values without
		// ranges, Niz and Ver stay zero, so each block matches only kk 0.
		if ((kk >= Niz[6])&(kk <= Ver[6]))
		{
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+100)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+97)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+94)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+91)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+88)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+85)+LoXb);
		}

		if ((kk >= Niz[5])&(kk <= Ver[5]))
		{
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+100)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+97)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+94)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+91)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+88)+LoXb);
		}

		if ((kk >= Niz[4])&(kk <= Ver[4]))
		{
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+100)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+97)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+94)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+91)+LoXb);
		}

		if ((kk >= Niz[3])&(kk <= Ver[3]))
		{
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+100)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+97)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+94)+LoXb);
		}

		if ((kk >= Niz[2])&(kk <= Ver[2]))
		{
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+100)+LoXb);
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+97)+LoXb);
		}

		if ((kk >= Niz[1])&(kk <= Ver[1]))
		{
		BMIn=CARDS.Card_BR(BMIn,LoXa,P(0+100)+LoXb);
		}

		// An empty deck draws koloda2 with the trump suit icon chosen by LoKoz. Otherwise the
		// count is printed centred over the koloda1 area.
		if (kk <= 0)
		{
		R_id = activityDiD.getResources().getIdentifier("koloda2", "drawable", Pack);
		BM=BitmapFactory.decodeResource(activityDiD.getResources(), R_id);

		c.drawBitmap(BM,null,new Rect(P(18)+LoXa,P(54)+LoXb,P(18)+LoXa+P(60),P(54)+LoXb+P(60)),paint);


		if (LoKoz.equals("ч")) c.drawBitmap(CARDS.BMCards_Ch00,null,new Rect(P(18+20)+LoXa,P(72)+LoXb,P(18+20)+LoXa+P(24),P(72)+LoXb+P(24)),paint);
		if (LoKoz.equals("б")) c.drawBitmap(CARDS.BMCards_Bu00,null,new Rect(P(18+20)+LoXa,P(72)+LoXb,P(18+20)+LoXa+P(24),P(72)+LoXb+P(24)),paint);
		if (LoKoz.equals("к")) c.drawBitmap(CARDS.BMCards_Kr00,null,new Rect(P(18+20)+LoXa,P(72)+LoXb,P(18+20)+LoXa+P(24),P(72)+LoXb+P(24)),paint);
		if (LoKoz.equals("п")) c.drawBitmap(CARDS.BMCards_Pi00,null,new Rect(P(18+20)+LoXa,P(72)+LoXb,P(18+20)+LoXa+P(24),P(72)+LoXb+P(24)),paint);
		}else{

		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		paint.setTextSize(P(12));
		paint.setColor(Color.BLUE);
		Rect bounds = new Rect(0,0,0,0);
		String S=new StringBuilder().append(kk).toString();
		paint.getTextBounds(S,0,S.length(),bounds);
		// x adds half the spare width. The baseline sits half the spare height below the top plus
		// the text height, shifted by H like the koloda1 image.
		c.drawText(S,P(18)+LoXa+(P(58)-bounds.width())/2,P(1)+LoXb+((P(25)-bounds.height()))/2+bounds.height()+H,paint);
		}
		}
				
		return BMIn;
	}
	
	
	public static final boolean Is_Card(String[] HandI,String Card){
		boolean Result;
		Result=false;
		// Only slots 1..13 are searched and index 0 is ignored, so the array needs at least 14
		// entries. A null slot in that range throws.
		for(int i=1;i<=13;i++)if(HandI[i].equals(Card))Result=true;
		return Result;
	}
	
	public static final boolean Is_Card2(String[] No,String Card){
		boolean Result;
		Result=false;
		// The array needs at least 53 entries, and slot 0 is ignored.
		for(int i=1;i<=52;i++)if(No[i].equals(Card))Result=true;
		return Result;
	}
	
	public static final boolean In_Bito(String[] Bitoo,String lkcrd){
		boolean Result;
		Result=false;
		for(int i=1;i<=52;i++)if(Bitoo[i].equals(lkcrd))Result=true;
		return Result;
	}
	
	public static final boolean In_Hods(String[] HodsI,String Card){
		boolean Result;
		Result=false;
		for(int i=1;i<=4;i++)if(HodsI[i].equals(Card))Result=true;
		return Result;
	}
	
	public static final boolean Is_Mast(String[] LookCrds,String Mast){
		boolean Result;
		Result=false;
		// The suit is the second character, so every card string in slots 1..13 needs at least two
		// characters.
		for(int i=1;i<=13;i++)if(LookCrds[i].substring(1,2).equals(Mast))Result=true;
		return Result;
	}
	
	public static final String Find_Max_Mast(String[] HandI,byte[] HandJ,String Mast){
		String Result;
		Result="##";
		byte j;
		
		// HandJ holds each slot's rank value. Ranks are tried from 13 down, so the first match is
		// the highest card of the suit. "##" means the hand has none.
		for(byte i=13;i>=1;i--)
			for(j=1;j<=13;j++)
				if((HandJ[j]==i)&(HandI[j].substring(1,2).equals(Mast))){
					Result=HandI[j];return Result;
				}
		
		return Result;
	}
	
	public static final String Find_Min_Mast(String[] HandI,byte[] HandJ,String Mast){
		String Result;
		Result="##";
		byte j;
		
		// This is the same search from rank 1 upward, so it returns the lowest card of the suit.
		for(byte i=1;i<=13;i++)
			for(j=1;j<=13;j++)
				if((HandJ[j]==i)&(HandI[j].substring(1,2).equals(Mast))){
					Result=HandI[j];return Result;
				}
		
		return Result;
	}
	
	// true when a higher card of the same suit is neither in the hand nor already played
	public static final boolean UpInHands(String Crd,String[] HandI,String[] LBito){
	boolean Result;
	Result=false;
	// The first character is the rank, ordered Т, К, Д, В, 1, 9, 8, 7 from high to low. A Т has
	// nothing above it. Any rank character not listed reaches the final else and yields true.
	if (Crd.substring(0,1).equals("Т"))Result=false;else
	if (Crd.substring(0,1).equals("К")&((In_Bito(LBito,"Т"+Crd.substring(1,2)))|(Is_Card(HandI,"Т"+Crd.substring(1,2)))))Result=false;else
	if (Crd.substring(0,1).equals("Д")&((In_Bito(LBito,"Т"+Crd.substring(1,2)))|(Is_Card(HandI,"Т"+Crd.substring(1,2))))
										  &((In_Bito(LBito,"К"+Crd.substring(1,2)))|(Is_Card(HandI,"К"+Crd.substring(1,2))))
										                                            )Result=false;else
	if (Crd.substring(0,1).equals("В")&((In_Bito(LBito,"Т"+Crd.substring(1,2)))|(Is_Card(HandI,"Т"+Crd.substring(1,2))))
			                                              &((In_Bito(LBito,"К"+Crd.substring(1,2)))|(Is_Card(HandI,"К"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"Д"+Crd.substring(1,2)))|(Is_Card(HandI,"Д"+Crd.substring(1,2))))
														                                            )Result=false;else
	if (Crd.substring(0,1).equals("1")&((In_Bito(LBito,"Т"+Crd.substring(1,2)))|(Is_Card(HandI,"Т"+Crd.substring(1,2))))
			                                              &((In_Bito(LBito,"К"+Crd.substring(1,2)))|(Is_Card(HandI,"К"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"Д"+Crd.substring(1,2)))|(Is_Card(HandI,"Д"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"В"+Crd.substring(1,2)))|(Is_Card(HandI,"В"+Crd.substring(1,2))))
														                                            )Result=false;else
	if (Crd.substring(0,1).equals("9")&((In_Bito(LBito,"Т"+Crd.substring(1,2)))|(Is_Card(HandI,"Т"+Crd.substring(1,2))))
			                                              &((In_Bito(LBito,"К"+Crd.substring(1,2)))|(Is_Card(HandI,"К"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"Д"+Crd.substring(1,2)))|(Is_Card(HandI,"Д"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"В"+Crd.substring(1,2)))|(Is_Card(HandI,"В"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"1"+Crd.substring(1,2)))|(Is_Card(HandI,"1"+Crd.substring(1,2))))
														                                            )Result=false;else
	if (Crd.substring(0,1).equals("8")&((In_Bito(LBito,"Т"+Crd.substring(1,2)))|(Is_Card(HandI,"Т"+Crd.substring(1,2))))
			                                              &((In_Bito(LBito,"К"+Crd.substring(1,2)))|(Is_Card(HandI,"К"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"Д"+Crd.substring(1,2)))|(Is_Card(HandI,"Д"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"В"+Crd.substring(1,2)))|(Is_Card(HandI,"В"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"1"+Crd.substring(1,2)))|(Is_Card(HandI,"1"+Crd.substring(1,2))))
														  &((In_Bito(LBito,"9"+Crd.substring(1,2)))|(Is_Card(HandI,"9"+Crd.substring(1,2))))
														                                            )Result=false;else
	if (Crd.substring(0,1).equals("7")&((In_Bito(LBito,"Т"+Crd.substring(1,2)))|(Is_Card(HandI,"Т"+Crd.substring(1,2))))
	                                              &((In_Bito(LBito,"К"+Crd.substring(1,2)))|(Is_Card(HandI,"К"+Crd.substring(1,2))))
											      &((In_Bito(LBito,"Д"+Crd.substring(1,2)))|(Is_Card(HandI,"Д"+Crd.substring(1,2))))
											      &((In_Bito(LBito,"В"+Crd.substring(1,2)))|(Is_Card(HandI,"В"+Crd.substring(1,2))))
											      &((In_Bito(LBito,"1"+Crd.substring(1,2)))|(Is_Card(HandI,"1"+Crd.substring(1,2))))
											      &((In_Bito(LBito,"9"+Crd.substring(1,2)))|(Is_Card(HandI,"9"+Crd.substring(1,2))))
											      &((In_Bito(LBito,"8"+Crd.substring(1,2)))|(Is_Card(HandI,"8"+Crd.substring(1,2))))
											                                        )Result=false;else Result=true;
	return Result;
	}
	
	public static final byte Max_Dost_Hods(String[] StolI,byte[] StolJ){
		byte j=0;
		// The led suit is taken from the first table card. The result is 0 when no card of that
		// suit has a value above 0.
		String MastHod=StolI[1].substring(1,2);
		for(byte i=1;i<=4;i++)
			if((StolJ[i]>j)&StolI[i].substring(1,2).equals(MastHod))j=StolJ[i];
		return j;
	}
	
	public static final byte Max_Dost_Hods2(String[] StolI,byte[] StolJ,String LKoz){ //козыри
		byte j=0;
		for(byte i=1;i<=4;i++)
			if((StolJ[i]>j)&StolI[i].substring(1,2).equals(LKoz))j=StolJ[i];
		return j;
	}
	
	public static final byte Max_Dost_Hand(String[] HandI,byte[] HandJ,String Mast){
		byte j=0;
		for(byte i=1;i<=13;i++)
			if((HandJ[i]>j)&HandI[i].substring(1,2).equals(Mast))j=HandJ[i];
		return j;
	}
	
	public static final byte Min_Dost_Hand(String[] HandI,byte[] HandJ,String Mast){
		byte Result,j;
		// 15 starts above every rank and maps back to 0 when the hand has no card of the suit.
		j=15;
		for(byte i=1;i<=13;i++)
			if((HandJ[i]<j)&HandI[i].substring(1,2).equals(Mast))j=HandJ[i];
		Result=j;
		if (Result==15) Result=0;
		return Result;
	}
	
	public static final byte Find_Card(String crdx,String[] ruki){
		byte Result;
		Result=0;
		// The loop never stops early, so with duplicates the last matching slot wins. 0 means not
		// found.
		for(byte i=1;i<=13;i++)if(ruki[i].equals(crdx))Result=i;
		return Result;
	}

	public static final byte Kol_Mast(String[] Ruki,String Mastt){
		byte Result,j;
		j=0;
		for(byte i=1;i<=13;i++)if(Ruki[i].substring(1,2).equals(Mastt))j++;
		Result=j;
		return Result;
	}

	
}
