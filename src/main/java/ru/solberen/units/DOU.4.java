package ru.solberen.units;

// Evaluators for hands of fourteen to eighteen cards. Each returns {score, card} where card is
// the top card of the matched run, or {0, 0} when nothing matches.
public class DOU {

	/**
	 * The cards are compared in the order given, with no sorting, so the rank-step checks only
	 * pass for a hand already in ascending rank order. Example: 3,3,4,4,5,5,6,6,7,7,8,8,9,9 gives
	 * {26,9}. Any N other than 14 gives {0,0}.
	 */
	public static final int[] OzenkaComb14(byte N,byte C1,byte C2,byte C3,byte C4,byte C5,byte C6,byte C7,byte C8,byte C9,byte C10,byte C11,byte C12,byte C13,byte C14) {
		// Slot 0 is left unused so that CaJ[i] holds Ci; the slots past the hand size stay zero
		// and no check reads them.
		byte[] CaJ=new byte[21];
		int[] Result= {0,0};
		CaJ[1]=C1;
		CaJ[2]=C2;
		CaJ[3]=C3;
		CaJ[4]=C4;
		CaJ[5]=C5;
		CaJ[6]=C6;
		CaJ[7]=C7;
		CaJ[8]=C8;
		CaJ[9]=C9;
		CaJ[10]=C10;
		CaJ[11]=C11;
		CaJ[12]=C12;
		CaJ[13]=C13;
		CaJ[14]=C14;
		if (N==14) {
			Result[0]=0;
			// Each term is 0 or 1, so the bitwise & is 1 only when every comparison holds. All the
			// terms are always evaluated. The bytes are promoted to int, so CaJ[i]+1 does not wrap
			// at 127.
			int b1=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[3]==CaJ[4])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[9]==CaJ[10])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[13]==CaJ[14])?(1):(0))
					&((CaJ[2]!=CaJ[3])?(1):(0))
					&((CaJ[4]!=CaJ[5])?(1):(0))
					&((CaJ[6]!=CaJ[7])?(1):(0))
					&((CaJ[8]!=CaJ[9])?(1):(0))
					&((CaJ[10]!=CaJ[11])?(1):(0))
					&((CaJ[12]!=CaJ[13])?(1):(0))
					&((CaJ[2]+1==CaJ[3])?(1):(0))
					&((CaJ[4]+1==CaJ[5])?(1):(0))
					&((CaJ[6]+1==CaJ[7])?(1):(0))
					&((CaJ[8]+1==CaJ[9])?(1):(0))
					&((CaJ[10]+1==CaJ[11])?(1):(0))
					&((CaJ[12]+1==CaJ[13])?(1):(0))
					; //seven pairs of consecutive ranks
			// The top card of the run must be 12 or lower; a matching pattern that reaches 13 or
			// above scores nothing.
			if ((((CaJ[14]<=12)?(1):(0))&(b1))!=0)  {Result[0]=26;Result[1]=CaJ[14];}
		}
		return Result;
	}

	/**
	 * The checks run in order and each match overwrites Result, so the last matching pattern wins.
	 * Five consecutive triples score 27 and the mixed layouts score 28. Example:
	 * 3,3,3,4,4,4,5,5,5,6,6,6,7,7,7 gives {27,7}.
	 */
	public static final int[] OzenkaComb15(byte N,byte C1,byte C2,byte C3,byte C4,byte C5,byte C6,byte C7,byte C8,byte C9,byte C10,byte C11,byte C12,byte C13,byte C14,byte C15) {
		byte[] CaJ=new byte[21];
		int[] Result= {0,0};
		CaJ[1]=C1;
		CaJ[2]=C2;
		CaJ[3]=C3;
		CaJ[4]=C4;
		CaJ[5]=C5;
		CaJ[6]=C6;
		CaJ[7]=C7;
		CaJ[8]=C8;
		CaJ[9]=C9;
		CaJ[10]=C10;
		CaJ[11]=C11;
		CaJ[12]=C12;
		CaJ[13]=C13;
		CaJ[14]=C14;
		CaJ[15]=C15;
		if (N==15) {
			Result[0]=0;
			int b1=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[2]==CaJ[3])?(1):(0))
					&((CaJ[4]==CaJ[5])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[8]==CaJ[9])?(1):(0))
					&((CaJ[10]==CaJ[11])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[13]==CaJ[14])?(1):(0))
					&((CaJ[14]==CaJ[15])?(1):(0))
					&((CaJ[3]+1==CaJ[4])?(1):(0))
					&((CaJ[6]+1==CaJ[7])?(1):(0))				
					&((CaJ[9]+1==CaJ[10])?(1):(0))
					&((CaJ[12]+1==CaJ[13])?(1):(0))					
					; //3+3+3+3+3, five triples of consecutive ranks
			if ((((CaJ[15]<=12)?(1):(0))&(b1))!=0)  {Result[0]=0+27;Result[1]=CaJ[15];}
			// Only the three triples must step by one rank. The pairs only need to differ where !=
			// is checked. The card reported is CaJ[9], the top of the triples.
			int b2=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[2]==CaJ[3])?(1):(0))
					&((CaJ[4]==CaJ[5])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[8]==CaJ[9])?(1):(0))
					&((CaJ[10]==CaJ[11])?(1):(0))
					&((CaJ[11]!=CaJ[12])?(1):(0))
					&((CaJ[12]==CaJ[13])?(1):(0))
					&((CaJ[13]!=CaJ[14])?(1):(0))
					&((CaJ[14]==CaJ[15])?(1):(0))
					&((CaJ[3]+1==CaJ[4])?(1):(0))
					&((CaJ[6]+1==CaJ[7])?(1):(0))
					;   //3+3+3+2+2+2
			if ((((CaJ[9]<=12)?(1):(0))&(b2))!=0)  {Result[0]=0+28;Result[1]=CaJ[9];}
			// The triples sit at slots 3 to 11 and must step by one. The leading and trailing
			// pairs have no rank-step tie to them. The card reported is CaJ[11].
			int b3=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[3]==CaJ[4])?(1):(0))
					&((CaJ[4]==CaJ[5])?(1):(0))
					&((CaJ[6]==CaJ[7])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[9]==CaJ[10])?(1):(0))
					&((CaJ[10]==CaJ[11])?(1):(0))
					&((CaJ[11]!=CaJ[12])?(1):(0))
					&((CaJ[12]==CaJ[13])?(1):(0))
					&((CaJ[13]!=CaJ[14])?(1):(0))
					&((CaJ[14]==CaJ[15])?(1):(0))
					&((CaJ[5]+1==CaJ[6])?(1):(0))
					&((CaJ[8]+1==CaJ[9])?(1):(0))
					;   //2+3+3+3+2+2
			if ((((CaJ[11]<=12)?(1):(0))&(b3))!=0)  {Result[0]=0+28;Result[1]=CaJ[11];}
			// The triples sit at slots 5 to 13, with two pairs before them and one after. The card
			// reported is CaJ[13].
			int b4=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[2]!=CaJ[3])?(1):(0))
					&((CaJ[3]==CaJ[4])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[6]==CaJ[7])?(1):(0))
					&((CaJ[8]==CaJ[9])?(1):(0))
					&((CaJ[9]==CaJ[10])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[12]==CaJ[13])?(1):(0))
					&((CaJ[14]==CaJ[15])?(1):(0))
					&((CaJ[7]+1==CaJ[8])?(1):(0))
					&((CaJ[10]+1==CaJ[11])?(1):(0))
					;   //2+2+3+3+3+2
			if ((((CaJ[13]<=12)?(1):(0))&(b4))!=0)  {Result[0]=0+28;Result[1]=CaJ[13];}

			// The triples sit at slots 7 to 15, after three pairs. The card reported is CaJ[15].
			int b5=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[2]!=CaJ[3])?(1):(0))
					&((CaJ[3]==CaJ[4])?(1):(0))
					&((CaJ[4]!=CaJ[5])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[8]==CaJ[9])?(1):(0))
					&((CaJ[10]==CaJ[11])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[13]==CaJ[14])?(1):(0))
					&((CaJ[14]==CaJ[15])?(1):(0))
					&((CaJ[9]+1==CaJ[10])?(1):(0))
					&((CaJ[12]+1==CaJ[13])?(1):(0))
					;   //2+2+2+3+3+3
			if ((((CaJ[15]<=12)?(1):(0))&(b5))!=0) {Result[0]=0+28;Result[1]=CaJ[15];}
		}
		return Result;
	}

	/**
	 * Eight consecutive pairs score 29. Four consecutive triples among four single cards score 30;
	 * b2 to b6 shift the triples one slot at a time. The reported card is always the last card of
	 * the triples.
	 */
	public static final int[] OzenkaComb16(byte N,byte C1,byte C2,byte C3,byte C4,byte C5,byte C6,byte C7,byte C8,byte C9,byte C10,byte C11,byte C12,byte C13,byte C14,byte C15,byte C16) {
		byte[] CaJ=new byte[21];
		int[] Result= {0,0};
		CaJ[1]=C1;
		CaJ[2]=C2;
		CaJ[3]=C3;
		CaJ[4]=C4;
		CaJ[5]=C5;
		CaJ[6]=C6;
		CaJ[7]=C7;
		CaJ[8]=C8;
		CaJ[9]=C9;
		CaJ[10]=C10;
		CaJ[11]=C11;
		CaJ[12]=C12;
		CaJ[13]=C13;
		CaJ[14]=C14;
		CaJ[15]=C15;
		CaJ[16]=C16;
		if (N==16) {
			Result[0]=0;
			int b1=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[3]==CaJ[4])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[9]==CaJ[10])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[13]==CaJ[14])?(1):(0))
					&((CaJ[15]==CaJ[16])?(1):(0))
					&((CaJ[2]!=CaJ[3])?(1):(0))
					&((CaJ[4]!=CaJ[5])?(1):(0))
					&((CaJ[6]!=CaJ[7])?(1):(0))
					&((CaJ[8]!=CaJ[9])?(1):(0))
					&((CaJ[10]!=CaJ[11])?(1):(0))
					&((CaJ[12]!=CaJ[13])?(1):(0))
					&((CaJ[14]!=CaJ[15])?(1):(0))
					&((CaJ[2]+1==CaJ[3])?(1):(0))
					&((CaJ[4]+1==CaJ[5])?(1):(0))
					&((CaJ[6]+1==CaJ[7])?(1):(0))
					&((CaJ[8]+1==CaJ[9])?(1):(0))
					&((CaJ[10]+1==CaJ[11])?(1):(0))
					&((CaJ[12]+1==CaJ[13])?(1):(0))
					&((CaJ[14]+1==CaJ[15])?(1):(0))
					; //eight pairs of consecutive ranks
			if ((((CaJ[16]<=12)?(1):(0))&(b1))!=0)  {Result[0]=0+29;Result[1]=CaJ[16];}


			// Example: 2,2,2,3,3,3,4,4,4,5,5,5,7,9,10,11 gives {30,5}. The singles only need to
			// differ from their neighbours where checked.
			int b2=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[2]==CaJ[3])?(1):(0))
					&((CaJ[4]==CaJ[5])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[8]==CaJ[9])?(1):(0))
					&((CaJ[10]==CaJ[11])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[12]!=CaJ[13])?(1):(0))
					&((CaJ[13]!=CaJ[14])?(1):(0))
					&((CaJ[14]!=CaJ[15])?(1):(0))
					&((CaJ[15]!=CaJ[16])?(1):(0))
					&((CaJ[3]+1==CaJ[4])?(1):(0))
					&((CaJ[6]+1==CaJ[7])?(1):(0))
					&((CaJ[9]+1==CaJ[10])?(1):(0))
					; //3+3+3+3+1+1+1+1
			if ((((CaJ[12]<=12)?(1):(0))&(b2))!=0)  {Result[0]=0+30;Result[1]=CaJ[12];}

			int b3=((CaJ[1]!=CaJ[2])?(1):(0))
					&((CaJ[2]==CaJ[3])?(1):(0))
					&((CaJ[3]==CaJ[4])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[6]==CaJ[7])?(1):(0))
					&((CaJ[8]==CaJ[9])?(1):(0))
					&((CaJ[9]==CaJ[10])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[12]==CaJ[13])?(1):(0))
					&((CaJ[13]!=CaJ[14])?(1):(0))
					&((CaJ[14]!=CaJ[15])?(1):(0))
					&((CaJ[15]!=CaJ[16])?(1):(0))
					&((CaJ[4]+1==CaJ[5])?(1):(0))
					&((CaJ[7]+1==CaJ[8])?(1):(0))
					&((CaJ[10]+1==CaJ[11])?(1):(0))
					; //1+3+3+3+3+1+1+1
			if ((((CaJ[13]<=12)?(1):(0))&(b3))!=0)  {Result[0]=0+30;Result[1]=CaJ[13];}

			int b4=((CaJ[1]!=CaJ[2])?(1):(0))
					&((CaJ[2]!=CaJ[3])?(1):(0))
					&((CaJ[3]==CaJ[4])?(1):(0))
					&((CaJ[4]==CaJ[5])?(1):(0))
					&((CaJ[6]==CaJ[7])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[9]==CaJ[10])?(1):(0))
					&((CaJ[10]==CaJ[11])?(1):(0))
					&((CaJ[12]==CaJ[13])?(1):(0))
					&((CaJ[13]==CaJ[14])?(1):(0))
					&((CaJ[14]!=CaJ[15])?(1):(0))
					&((CaJ[15]!=CaJ[16])?(1):(0))
					&((CaJ[5]+1==CaJ[6])?(1):(0))
					&((CaJ[8]+1==CaJ[9])?(1):(0))
					&((CaJ[11]+1==CaJ[12])?(1):(0))
					; //1+1+3+3+3+3+1+1
			if ((((CaJ[14]<=12)?(1):(0))&(b4))!=0)  {Result[0]=0+30;Result[1]=CaJ[14];}

			int b5=((CaJ[1]!=CaJ[2])?(1):(0))
					&((CaJ[2]!=CaJ[3])?(1):(0))
					&((CaJ[3]!=CaJ[4])?(1):(0))
					&((CaJ[4]==CaJ[5])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[8]==CaJ[9])?(1):(0))
					&((CaJ[10]==CaJ[11])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[13]==CaJ[14])?(1):(0))
					&((CaJ[14]==CaJ[15])?(1):(0))
					&((CaJ[15]!=CaJ[16])?(1):(0))
					&((CaJ[6]+1==CaJ[7])?(1):(0))
					&((CaJ[9]+1==CaJ[10])?(1):(0))
					&((CaJ[12]+1==CaJ[13])?(1):(0))
					; //1+1+1+3+3+3+3+1
			if ((((CaJ[15]<=12)?(1):(0))&(b5))!=0)  {Result[0]=0+30;Result[1]=CaJ[15];}

			int b6=((CaJ[1]!=CaJ[2])?(1):(0))
					&((CaJ[2]!=CaJ[3])?(1):(0))
					&((CaJ[3]!=CaJ[4])?(1):(0))
					&((CaJ[4]!=CaJ[5])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[6]==CaJ[7])?(1):(0))
					&((CaJ[8]==CaJ[9])?(1):(0))
					&((CaJ[9]==CaJ[10])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[12]==CaJ[13])?(1):(0))
					&((CaJ[14]==CaJ[15])?(1):(0))
					&((CaJ[15]==CaJ[16])?(1):(0))
					&((CaJ[7]+1==CaJ[8])?(1):(0))
					&((CaJ[10]+1==CaJ[11])?(1):(0))
					&((CaJ[13]+1==CaJ[14])?(1):(0))
					; //1+1+1+1+3+3+3+3
			if ((((CaJ[16]<=12)?(1):(0))&(b6))!=0)  {Result[0]=0+30;Result[1]=CaJ[16];}

		}
		return Result;
	}

	
	/**
	 * The result is {0,0} for every N and every set of cards.
	 */
	public static final int[] OzenkaComb17(byte N,byte C1,byte C2,byte C3,byte C4,byte C5,byte C6,byte C7,byte C8,byte C9,byte C10,byte C11,byte C12,byte C13,byte C14,byte C15,byte C16,byte C17) {
		byte[] CaJ=new byte[21];
		int[] Result= {0,0};
		CaJ[1]=C1;
		CaJ[2]=C2;
		CaJ[3]=C3;
		CaJ[4]=C4;
		CaJ[5]=C5;
		CaJ[6]=C6;
		CaJ[7]=C7;
		CaJ[8]=C8;
		CaJ[9]=C9;
		CaJ[10]=C10;
		CaJ[11]=C11;
		CaJ[12]=C12;
		CaJ[13]=C13;
		CaJ[14]=C14;
		CaJ[15]=C15;
		CaJ[16]=C16;
		CaJ[17]=C17;
		if (N==17) {
			// no combinations are checked for seventeen cards
			Result[0]=0;
			
		}
		return Result;
	}
	
	/**
	 * Nine consecutive pairs score 31 and six consecutive triples score 32, both reporting
	 * CaJ[18]. The two patterns cannot both hold, because b1 needs CaJ[2]!=CaJ[3] while b2 needs
	 * them equal.
	 */
	public static final int[] OzenkaComb18(byte N,byte C1,byte C2,byte C3,byte C4,byte C5,byte C6,byte C7,byte C8,byte C9,byte C10,byte C11,byte C12,byte C13,byte C14,byte C15,byte C16,byte C17,byte C18) {
		byte[] CaJ=new byte[21];
		int[] Result= {0,0};
		CaJ[1]=C1;
		CaJ[2]=C2;
		CaJ[3]=C3;
		CaJ[4]=C4;
		CaJ[5]=C5;
		CaJ[6]=C6;
		CaJ[7]=C7;
		CaJ[8]=C8;
		CaJ[9]=C9;
		CaJ[10]=C10;
		CaJ[11]=C11;
		CaJ[12]=C12;
		CaJ[13]=C13;
		CaJ[14]=C14;
		CaJ[15]=C15;
		CaJ[16]=C16;
		CaJ[17]=C17;
		CaJ[18]=C18;
		if (N==18) {
			Result[0]=0;
			int b1=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[3]==CaJ[4])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[9]==CaJ[10])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[13]==CaJ[14])?(1):(0))
					&((CaJ[15]==CaJ[16])?(1):(0))
					&((CaJ[17]==CaJ[18])?(1):(0))
					&((CaJ[2]!=CaJ[3])?(1):(0))
					&((CaJ[4]!=CaJ[5])?(1):(0))
					&((CaJ[6]!=CaJ[7])?(1):(0))
					&((CaJ[8]!=CaJ[9])?(1):(0))
					&((CaJ[10]!=CaJ[11])?(1):(0))
					&((CaJ[12]!=CaJ[13])?(1):(0))
					&((CaJ[14]!=CaJ[15])?(1):(0))
					&((CaJ[16]!=CaJ[17])?(1):(0))
					&((CaJ[2]+1==CaJ[3])?(1):(0))
					&((CaJ[4]+1==CaJ[5])?(1):(0))
					&((CaJ[6]+1==CaJ[7])?(1):(0))
					&((CaJ[8]+1==CaJ[9])?(1):(0))
					&((CaJ[10]+1==CaJ[11])?(1):(0))
					&((CaJ[12]+1==CaJ[13])?(1):(0))
					&((CaJ[14]+1==CaJ[15])?(1):(0))
					&((CaJ[16]+1==CaJ[17])?(1):(0))
					; //nine pairs of consecutive ranks
			if ((((CaJ[18]<=12)?(1):(0))&(b1))!=0)  {Result[0]=0+31;Result[1]=CaJ[18];}

			int b2=((CaJ[1]==CaJ[2])?(1):(0))
					&((CaJ[2]==CaJ[3])?(1):(0))
					&((CaJ[4]==CaJ[5])?(1):(0))
					&((CaJ[5]==CaJ[6])?(1):(0))
					&((CaJ[7]==CaJ[8])?(1):(0))
					&((CaJ[8]==CaJ[9])?(1):(0))
					&((CaJ[10]==CaJ[11])?(1):(0))
					&((CaJ[11]==CaJ[12])?(1):(0))
					&((CaJ[13]==CaJ[14])?(1):(0))
					&((CaJ[14]==CaJ[15])?(1):(0))
					&((CaJ[16]==CaJ[17])?(1):(0))
					&((CaJ[17]==CaJ[18])?(1):(0))
					&((CaJ[3]+1==CaJ[4])?(1):(0))
					&((CaJ[6]+1==CaJ[7])?(1):(0))
					&((CaJ[9]+1==CaJ[10])?(1):(0))
					&((CaJ[12]+1==CaJ[13])?(1):(0))
					&((CaJ[15]+1==CaJ[16])?(1):(0))
					; //six triples of consecutive ranks
			if ((((CaJ[18]<=12)?(1):(0))&(b2))!=0)  {Result[0]=0+32;Result[1]=CaJ[18];}
		}
		return Result;
	}

}
