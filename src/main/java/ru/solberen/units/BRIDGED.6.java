package ru.solberen.units;

// Card-play logic: choosing the best card to lead or answer with (OptimHod),
// and scoring follow-up moves.
public class BRIDGED {
    // Module-level state. ItMax bounds the search depth; Who_Gl tells which
    // side Hod_Alls searches for. TEST[0] receives the per-card trick counts
    // of the top-level search.
    public static byte ItMax;
    public static byte Who_Gl;
    public static String[] TEST;

    // Main card-play search: evaluates candidate cards recursively and returns
    // Result = {best card index, tricks for VzGlav side, tricks for VzHelp side}.
    public static final byte[] OptimHod(String[] CardsI1,String[] CardsI2,byte[] CardsJ1,byte[] CardsJ2,String[] HodsI,byte[] HodsJ,String KozL,byte VzGlav,byte VzHelp,byte NH,byte Gl,byte N,boolean PREDGL,byte SCO,boolean EnHash,boolean Evr,boolean Tim, byte Krug) {
        boolean AB = false;
        boolean Qr = false;
        String[] M = new String[5];
        M[0] = "#";
        M[1] = "\u0447";
        M[2] = "\u0431";
        M[3] = "\u043A";
        M[4] = "\u043F";
      byte[] VzGlavH = new byte[14];
      byte[] VzHelpH = new byte[14];
      String[] TempCI = new String[14];
      byte[] TempCJ = new byte[14];
      String[] TempHI = new String[5];
      byte[] TempHJ = new byte[5];
      boolean[] Yes = new boolean[14];
      boolean[] Oks = new boolean[14];
      byte[] Result = new byte[3];
      byte[] ResultT = new byte[3];
      byte[] VzHHHH = new byte[3];
      // Depth limit reached at the start of a trick: estimate instead of searching
      if ((NH==1) & (N>=ItMax)) {
        VzHHHH = LookV(CardsI1,CardsI2,KozL);
        if (Gl==1) {
          for (int i = 1; i <= 2; i++) {
            Result[i] = VzHHHH[i];
          }
        } else {
          Result[1] = VzHHHH[2];
          Result[2] = VzHHHH[1]; }
        return Result;
      }
      // 20 marks a card that was never evaluated. Later scans skip every entry still equal to 20.
      for (int i = 1; i <= 13; i++) { VzGlavH[i] = 20; }
      for (int i = 1; i <= 13; i++) { VzHelpH[i] = 20; }
      byte[] Povtor = OprPovtor(CardsI1,CardsI2,CardsJ1,CardsJ2,HodsI,HodsJ);
      for (int i = 1; i <= 13; i++) { Yes[i] = true; }
      for (int i = 1; i <= 13; i++) { Oks[i] = true; }
      // Second move of a trick with Evr set narrows the candidates. If the hand holds the led suit
      // but its best card is below the table's best, only the first card of that suit is tried. If
      // it can beat the table, only the first card above Max1 is tried. If it is void, only the
      // first card of each run of equal suits is kept.
      if (((NH==2) & Evr)) {
        byte Max1 = Max_Dost_Hods(HodsI,HodsJ);
        Max_Dost_Hods2(HodsI,HodsJ,KozL);
        if (KozL.equals("#")) {  }
        byte Max3 = Max_Dost_Hand(CardsI1,CardsJ1,HodsI[1].substring(1,1+1));
        Max_Dost_Hand(CardsI1,CardsJ1,KozL);
        if (KozL.equals("#")) {  }
        boolean Ist1 = Is_Mast(CardsI1,HodsI[1].substring(1,1+1));
        Is_Mast(CardsI1,KozL);
        if (KozL.equals("#")) {  }
          if (((Max3<Max1) & Ist1)) {
            for (int i = 1; i <= 13; i++) { Oks[i] = false; }
            for (int i = 1; i <= 13; i++) {
              if (CardsI1[i].substring(1,1+1).equals(HodsI[1].substring(1,1+1))) { Oks[i] = true; break;}
            }
          }
          if (((Max3>Max1) & Ist1)) {
            for (int i = 1; i <= 13; i++) { Oks[i] = false; }
            for (int i = 1; i <= 13; i++) {
              boolean equals = CardsI1[i].substring(1,1+1).equals(HodsI[1].substring(1,1+1));
              if ((CardsJ1[i]>Max1) & equals) { Oks[i] = true; break;}
            }
          }
          if (!Ist1) {
            for (int i = 2; i <= 13; i++) {
              if (CardsI1[i].substring(1,1+1).equals(CardsI1[i-1].substring(1,1+1))) {
                Oks[i] = false;
              }
            }
          }
      }
      // Shortcut for a lead below the top level. It applies when there is no KozL suit ("#") or
      // this hand has at least as many KozL cards as the other hand. If no symbol in M gives
      // X1<X2, the side to move is credited with all of its remaining cards.
      boolean z = (NH==1) & (N != 1);
      boolean equals = KozL.equals("#");
      if ((Kol_Mast(CardsI1,KozL)>=Kol_Mast(CardsI2,KozL) | equals) & z) {
        boolean Non = true;
        for (int i = 1; i <= 4; i++) {
          byte k1 = Kol_Mast(CardsI1,M[i]);
          byte k2 = Kol_Mast(CardsI2,M[i]);
          byte J2;
          if (k1 >= k2) {
            J2 = k2;
          } else {
            J2 = k1;
          }
          if (J2 != 0) {
            byte X1=MinD(CardsI1,CardsJ1,M[i],J2); byte X2=MinD(CardsI2,CardsJ2,M[i],(byte)1);
            if (X1<X2) Non = false; }}
        if (Non) {
          if (Gl==1) { VzGlav = KolC(CardsI1); VzHelp = 0; }
          if (Gl==2) { VzHelp = KolC(CardsI1); VzGlav = 0; }
          Result[1] = VzGlav;
          Result[2] = VzHelp;
          return Result;
        }
      }
      // With Evr set, a lead is tried only with cards that are not in Povtor.
      if ((NH==1) & Evr) {
        for (int i = 1; i <= 13; i++) { Yes[i] = false; }
        for (int j = 1; j <= 4; j++) {
          int k = 0;
          byte k1 = 0;
          for (int i = 1; i <= 13; i++) {
            boolean z1 = CardsI1[i].substring(1,1+1).equals(M[j]) & k != 0;
            if (!Inn((byte) i, Povtor) & z1) { Yes[i] = true; k1 = 1;}
            boolean z2 = CardsI1[i].substring(1,1+1).equals(M[j])&k==0;
            if (!Inn((byte) i, Povtor) & z2) { Yes[i] = true; k = i; }
          }
          if (k1 == 0) { Yes[k] = true; }
        }
      }
      for (int w = 1; w <= 13; w++) {
          // i runs 13 down to 1, so cards are tried from the last slot backwards.
          int i = 14 - w;
        if (!CardsI1[i].equals("##")) {
            boolean z1 = (NH==1) & !Inn((byte)i, Povtor) & Yes[i] | (NH>=2) & !Inn((byte)i, Povtor) & CardsI1[i].substring(1,1+1).equals(HodsI[1].substring(1,1+1)) & Oks[i];
            boolean z2 = (NH>=2);
            boolean z3 = !Inn((byte)i, Povtor) & z2;
            if (!Is_Mast(CardsI1,HodsI[1].substring(1,1+1)) & z3 & Oks[i] | z1) {
                for (int j = 1; j <= 13; j++) { TempCI[j] = CardsI1[j]; }
                for (int j = 1; j <= 13; j++) { TempCJ[j] = CardsJ1[j]; }
                for (int j = 1; j <= 4; j++) { TempHI[j] = HodsI[j]; }
                for (int j = 1; j <= 4; j++) { TempHJ[j] = HodsJ[j]; }
                byte NumH = NH;
            TempHI[NumH] = TempCI[i];
            TempHJ[NumH] = TempCJ[i];
            TempCI[i] = "##";
            TempCJ[i] = 99;
                NumH++;
            byte GlT = 0;
              switch (Gl) {
              case 1:
                GlT = 2;
                break;
              case 2:
                GlT = 1; }
            byte SendVz = 0;
            if (AB) {
              if (Gl==1) { SendVz=Maxx(VzGlavH); } else { SendVz=Minn(VzGlavH); }
            }
            // After the first card the other hand moves, so the hand arguments swap places and GlT
            // flips the side.
            if (NumH==2) { ResultT=OptimHod(CardsI2,TempCI,CardsJ2,TempCJ,TempHI,TempHJ,KozL,VzGlavH[i],VzHelpH[i],NumH,GlT,(byte)(N+1),true,SendVz,EnHash,Evr,Tim, Krug); VzGlavH[i]=ResultT[1]; VzHelpH[i]=ResultT[2]; }
            // The third slot means the trick is complete. WhoVz picks the winner, who leads the
            // next trick, and that side's count goes up by one after the recursion.
            if (NumH==3) {
              byte Wh = WhoVz(TempHI, TempHJ, KozL);
              if (Wh==1) { switch (Gl) {
              case 1:
                GlT = 2;
                break;
              case 2:
                GlT = 1; } }
              if (Wh==2) { switch (Gl) {
              case 1:
                GlT = 1;
                break;
              case 2:
                GlT = 2; } }
              // When no cards remain this was the last trick, so the result is just 1 for the
              // winner and 0 for the other side.
              if (KolC(TempCI)!=0) {
                for (int j = 1; j <= 4; j++) { TempHI[j] = "##"; }
                for (int j = 1; j <= 4; j++) { TempHJ[j] = 99; }
                if (AB) {
                  if (Gl==1) { SendVz=Maxx(VzGlavH); } else { SendVz=Minn(VzGlavH); }
                  if ((SendVz!=20)&((Wh==1)&(Gl==2))) { SendVz++; }
                  if ((SendVz!=20)&((Wh==2)&(Gl==1))) { SendVz++; }
                }
                if (Wh==1) { ResultT=OptimHod(CardsI2,TempCI,CardsJ2,TempCJ,TempHI,TempHJ,KozL,VzGlavH[i],VzHelpH[i],(byte)1,GlT,(byte)(N+1),((Gl==1)|(Gl==3)),SendVz,EnHash,Evr,Tim, Krug); }
                if (Wh==2) { ResultT=OptimHod(TempCI,CardsI2,TempCJ,CardsJ2,TempHI,TempHJ,KozL,VzGlavH[i],VzHelpH[i],(byte)1,GlT,(byte)(N+1),((Gl==1)|(Gl==3)),SendVz,EnHash,Evr,Tim, Krug); }
                VzGlavH[i]=ResultT[1]; VzHelpH[i]=ResultT[2];
                if (Wh==1) { if (Gl==2) { VzGlavH[i]++; } else { VzHelpH[i]++; }  }
                if (Wh==2) { if (Gl==1) { VzGlavH[i]++; } else { VzHelpH[i]++; }  }
              } else {
                if (Wh==1) { if (Gl==2) { VzGlavH[i]=1; VzHelpH[i]=0; } else { VzGlavH[i]=0; VzHelpH[i]=1; } }
                if (Wh==2) { if (Gl==1) { VzGlavH[i]=1; VzHelpH[i]=0; } else { VzGlavH[i]=0; VzHelpH[i]=1; } }
                }
            }
            if (AB) {
              byte y;
              if (Gl==1) { y=Maxx(VzGlavH); } else { y=Minn(VzGlavH); }
              if ((SCO!=20)&(y!=20)) {
                if (Gl==5) {
                  if (y<=SCO&(PREDGL&!(Gl==1))) { if (y==SCO) { VzGlavH[i]=0; VzHelpH[i]=15; } break; }
                  if ((y>=SCO)&(!(PREDGL)&(Gl==1))) { if (y==SCO) { VzGlavH[i]=15; VzHelpH[i]=0; } break; }
                } else {
                  if (y<SCO&(PREDGL&!(Gl==1))) { if (y==SCO) { VzGlavH[i]=0; VzHelpH[i]=15; } break; }
                  if ((y>SCO)&(!(PREDGL)&(Gl==1))) { if (y==SCO) { VzGlavH[i]=15; VzHelpH[i]=0; } break; }
                }
              }
            }
          }
        }
      }
      // At the top level, cards skipped through Povtor copy the result of the nearest evaluated
      // card before them, so TEST gets a value for them.
      if (N==1) {
        byte SaveG = 0;
        byte SaveH = 0;
        for (int i = 1; i <= 13; i++) {
          if (VzGlavH[i] != 20) { SaveG = VzGlavH[i]; SaveH = VzHelpH[i]; }
            boolean z1 = (NH==1) & Inn((byte) i, Povtor);
            boolean z2 = Yes[i] & z1 | (NH>=2) & Inn((byte) i, Povtor) & CardsI1[i].substring(1,1+1).equals(HodsI[1].substring(1,1+1)) & Oks[i];
            boolean z3 = (NH>=2);
            boolean z4 = Inn((byte) i, Povtor) & z3;
          if (!Is_Mast(CardsI1,HodsI[1].substring(1,1+1)) & z4 & Oks[i] | z2) {
            VzGlavH[i] = SaveG;
            VzHelpH[i] = SaveH;
          }
        }
      }
      // The chosen card minimises the opposing side's tricks. Mins starts at 16, above any count a
      // 13-card hand can reach, so the first evaluated card always replaces it.
      int k = 1;
      int j = 1;
      byte Mins = 16;
      if (Gl!=1) {
        for (int i = 1; i <= 13; i++) { if ((VzGlavH[i]!=20)&(VzGlavH[i]<Mins)) { Mins = VzGlavH[i]; k = i; } }
      } else {
        for (int i = 1; i <= 13; i++) { if ((VzHelpH[i]!=20)&(VzHelpH[i]<Mins)) { Mins = VzHelpH[i]; k = i; } }
      }
      // On a top-level lead, j is the lowest-index card with the fewest VzHelp tricks. It replaces
      // k unless it is a KozL card and CardsI2 is either void in KozL or holds a higher one.
      if ((N==1)&HodsI[1].equals("##")) { Mins = 16; for (int i = 13; i >= 1; i--) { if ((VzHelpH[i]!=20)&(VzHelpH[i]<Mins)) { Mins = VzHelpH[i]; j = i; } }
        boolean equals1 = CardsI1[j].substring(1, 2).equals(KozL);
        if (!((!Is_Mast(CardsI2,KozL)|(Max_Dost_Hand(CardsI2,CardsJ2,KozL)>CardsJ1[j]))&equals1)) {
          k = j;
        }
        }
      if (N==1) {
          Qr = true;
      }
      Result[0] = (byte) k;
      Result[1] = VzGlavH[k];
      Result[2] = VzHelpH[k];
      // Requires TEST to be allocated with an element 0. The 13 counts are space separated, and 20
      // means the card was not evaluated.
      if (Qr) { TEST[0] = VzGlavH[1] + " " + VzGlavH[2]+ " " + VzGlavH[3]+ " " + VzGlavH[4]+ " " + VzGlavH[5]+ " " + VzGlavH[6]+ " " + VzGlavH[7]+ " " + VzGlavH[8]+ " " + VzGlavH[9]+ " " + VzGlavH[10]+ " " + VzGlavH[11] + " " + VzGlavH[12]+ " " + VzGlavH[13]; }
      return Result;
    }

    // Chooses the index of the card player Kto plays; N is the position of
    // the move within the current trick.
    public static final byte Hod_Alls(byte Kto,byte N,byte Krug,String KozL,String[] CardsI,byte[] CardsJ,String[] StolI,byte[] StolJ,String[] CardsI2,byte[] CardsJ2, String[] BitoI, byte VzMe, byte VzPr)
    {
        byte Result = 0;
        String[] Cards1I = new String[14];
        String[] Cards2I = new String[14];
        byte[] Cards1J = new byte[14];
        byte[] Cards2J = new byte[14];
      int k;
      byte J;
      // While CARDS.Och is at most 51, the lead is the lowest-ranked card of the shortest suit.
      // For example, a hand with a one-card suit leads that card.
      if ((N==1)&(CARDS.Och<=51)) {
        for (k = 1; k <= 13; k++) {
        for (J = 1; J <= 11; J++) {
        for (int i = 1; i <= 13; i++) {
          if ((CardsJ[i]==J)&(Kol_Mast(CardsI,CardsI[i].substring(1,1+1))==k)) { Result = (byte) i; return Result; } } } }
      }
      // Follows suit with the minimum card of the led suit when possible. Otherwise it uses the
      // same shortest-suit rule.
      if ((N==2)&(CARDS.Och<=51)) {
        if (Is_Mast(CardsI,StolI[1].substring(1,1+1))) {
          Result=Find_Card(Find_Min_Mast(CardsI,CardsJ,StolI[1].substring(1,1+1)),CardsI); return Result; }
        if (!Is_Mast(CardsI,StolI[1].substring(1,1+1))) {
          for (k = 1; k <= 13; k++) {
          for (J = 1; J <= 11; J++) {
          for (int i = 1; i <= 13; i++) {
            if ((CardsJ[i]==J)&(Kol_Mast(CardsI,CardsI[i].substring(1,1+1))==k)) { Result = (byte) i; return Result; } } } }
        }
      }
      if (CARDS.Och>=53) {
        // b counts the round from 1. Search depth grows with it: for b=2 and N=2, ItMax = 7-2+1 =
        // 6. From b=7 onward the limit of 57 exceeds any game length.
        byte b = (byte) (Krug - 13);
        boolean EnEvr = ((b <= 9) | (N==1)&(b==10));
        boolean EnHash = false;
        boolean EnTim = false;
        if (b == 1) { ItMax = (byte) (5-N+1); }
        if (b == 2) { ItMax = (byte) (7-N+1); }
        if (b == 3) { ItMax = (byte) (7-N+1); }
        if (b == 4) { ItMax = (byte) (7-N+1); }
        if (b == 5) { ItMax = (byte) (7-N+1); }
        if (b == 6) { ItMax = (byte) (9-N+1); }
        if (b == 7) { ItMax = (byte) (57-N+1); }
        if (b == 8) { ItMax = (byte) (57-N+1); }
        if (b == 9) { ItMax = (byte) (57-N+1); }
        if (b == 10) { ItMax = (byte) (57-N+1); }
        if (b == 11) { ItMax = (byte) (57-N+1); }
        if (b == 12) { ItMax = (byte) (57-N+1); }
        if (b == 13) { ItMax = (byte) (57-N+1); }
        Byte VzGl = (byte) 0;
        Byte VzHp = (byte) 0;
          // A search runs only when there is a choice. With one card left, index 1 is returned.
          if (CARDS.Kol_Cards[Kto] > 1) {
          int i;
            for (i = 1; i <= 13; i++) { Cards1I[i] = CardsI[i]; }
            for (i = 1; i <= 13; i++) { Cards1J[i] = CardsJ[i]; }
            for (i = 1; i <= 13; i++) { Cards2I[i] = CardsI2[i]; }
            for (i = 1; i <= 13; i++) { Cards2J[i] = CardsJ2[i]; }
            byte Gl = Who_Gl;
            if (Gl==1) { VzGl=VzMe; VzHp=VzPr; }
            if (Gl==2) { VzGl=VzPr; VzHp=VzMe; }
            byte[] ResultT;
            ResultT=OptimHod(Cards1I,Cards2I,Cards1J,Cards2J,StolI,StolJ,KozL,VzGl,VzHp,N,Gl,(byte)1,false,(byte)20,EnHash,EnEvr,EnTim, b);
            Result=ResultT[0];
          // Adds the tricks already won to the search's remaining-trick counts.
          if (Gl==1) { VzGl=(byte) (ResultT[1] + VzMe); VzHp=(byte) (ResultT[2] + VzPr); }
          if (Gl==2) { VzGl=(byte) (ResultT[1] + VzPr); VzHp=(byte) (ResultT[2] + VzMe); }
          if (Gl==1) { VzGl.byteValue(); } else { int i1 = 13 - VzGl.byteValue(); }
          CARDS.Test = VzGl + " " + VzHp + " ::: " + TEST[0];
        }
        if (CARDS.Kol_Cards[Kto]==1) { Result = 1; }
      }
      return Result;
    }

}
