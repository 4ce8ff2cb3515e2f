package ru.solberen.units;

public class BRIDGED {

    public static byte[][]      Plan;
    public static byte[][]      TorgX;
    public static byte[]        TorgY;
    public static int           PrognozBeginRs;
    public static byte          PrognozBeginVz, ItMax, Who_Gl;
    public static String[]      TEST;
    public static boolean       WasPlan, NadoMenshe;

  /**
   * Picks this side's next call, stores it in TorgX[1] and writes the forecast text to TEST[1].
   * Arrays are used from index 1. Codes 1..35 are contracts, and 36, 37 and 38 are the other
   * calls.
   */
  public static final void MakeTorg(byte Wh)
  {  String[] M = new String[5];
     int      i,j,k;
     String   Tmp1,Tmp2,Ko;
     byte[]   StolJ = new byte[5];
     String[] StolI = new String[5];
     boolean  Bo,B1;
     byte[]   RES1,RES3;
     int[]    RES2;
     byte     Q,Place1,Place2,Want,VzGl,VzHp;
     int      Res1,Res2,Res3,Res4,Res5,Res0;
      M[0] = "#";
      M[1] = "к";
      M[2] = "б";
      M[3] = "ч";
      M[4] = "п";
      Bo = true;
      Want = 0;
      Place1 = 1;
      // Stays 1 if no two adjacent free slots are found. The scan reads TorgX[1][200], so each row
      // needs at least 201 entries.
      Place2 = 1;
      /* first free slot in this side's bidding row */
      for (i=1;i<=199;i++)
         if ((TorgX[Place1][i]==0)&(TorgX[Place1][i+1]==0))
             { Place2 = (byte)  i;
               break;
             }
      // Place1 is always 1 here. The slot moves past one the other row has already used, so the
      // two rows stay staggered.
      if (Place1==1)
        if (TorgX[2][Place2]!=0)
           Place2++;
      // Plan is built once and reused until WasPlan is cleared. Index 1..4 is a suit, 5 is "#".
      if (WasPlan==false)
       { for (i=1;i<=5;i++)
         { if (CARDS.FHod==1)
                ;
           if (CARDS.FHod==2)
                ;
           Ko = "#";
           if (i<=4)
               Ko = M[i];
           if (i==5)
               Ko = "#";
           StolI[1] = "##";
           StolI[2] = "##";
           StolI[3] = "##";
           StolI[4] = "##";
           StolJ[1] = 99;
           StolJ[2] = 99;
           StolJ[3] = 99;
           StolJ[4] = 99;
           ItMax = 5;
           RES1 = LookV(CARDS.cards_i[1],CARDS.cards_i[2],Ko);
           VzGl = RES1[1];
           VzHp = RES1[2];
           Plan[1][i] = VzGl;
           Plan[2][i] = VzHp;
           // Moves 1 trick, or 2 for "#", from Plan[1] to Plan[2], so the pair's sum is kept.
           // Example: 8 and 2 become 7 and 3.
           if ((Plan[1][i]<=12)&(Plan[1][i]>=6)&(NadoMenshe==true))
            { j=1;
                    if (i==5)
                         j=2;
                    Plan[1][i] = (byte)  (Plan[1][i]-j);
                    Plan[2][i] = (byte)  (Plan[2][i]+j);
            }
         }
        WasPlan = true;
       }
     Tmp1 = ""; 
     Tmp1 = Tmp1 + " Прогноз: Взяток PC=[к="+Plan[1][1]+", б="+Plan[1][2]+", ч="+Plan[1][3]+", п="+Plan[1][4]+", БК="+Plan[1][5]+"]; ";
     j = 0;
     // j is 1 only when neither TorgY entry is set yet.
     if ((TorgY[1]==0)&(TorgY[2]==0))
          j = 1;
     if ((j==1)|(TorgY[2]==38))
      { Want = 38;
        B1 = true;
        /* highest trick count gives the opening contract */
        i = 13;
        // The highest count wins, and ties go to the higher index. The code is (tricks-7)*5+suit,
        // so 8 tricks in index 3 gives 8.
        while (i>=7)
         { for (j=5;j>=1;j--)
            { if (Plan[1][j] == i&B1)
                 { Want = (byte)  ((i-7)*5+j);
                   B1 = false;
                 }
            }
           i--;
         }
        // This must run before the 16/17 remap below, or those codes would already be turned into
        // 1 and 2.
        if ((Plan[1][5]==9)&((Want==16)|(Want==17)))
             Want = 15;
        // Collapses codes 6..14 and 16, 17 to the level-1 code of the same index (13 becomes 3).
        // 10 becomes 5, and 15 and 18+ are kept.
        if ((Want==6)|(Want==16)|(Want==11))
             Want = 1;
        if ((Want==7)|(Want==17)|(Want==12))
             Want = 2;
        if ((Want==8)|(Want==13))
             Want = 3;
        if ((Want==9)|(Want==14))
             Want = 4;
        if (Want==10)
             Want = 5;
        TorgX[Place1][Place2] = Want;
        PrognozBeginVz = GameToVz(Want);
        PrognozBeginRs = Shall(GameToVz(Want),GameToVz(Want),(byte) 0,GameToSuit(Want),(byte) 1);
        Tmp2 = "Итог PC=["+PrognozBeginRs+" при Вашем Пасе];";
        TEST[1] = Tmp1+Tmp2;
        Bo = false;
      }
     if ((TorgY[2]==37)&(Bo==true))
      { TorgX[Place1][Place2] = 38;
        // Falls back to 1 if the other row holds no code in 1..35. The scan runs from the end, so
        // the latest one is found.
        Want = 1;
        /* last contract bid by the other side */
        for (i=200;i>=1;i--)
           if ((TorgX[2][i]>=1)&(TorgX[2][i]<=35))
             { Want = TorgX[2][i];
               break;
             }
        PrognozBeginVz = Plan[1][GameToNSuit(Want)];
        PrognozBeginRs = Shall(GameToVz(Want),Plan[2][GameToNSuit(Want)],(byte) 2,GameToSuit(Want),(byte) 2);
        Tmp2 = "Итог PC=["+PrognozBeginRs+"];";
        TEST[1] = Tmp1+Tmp2;
        Bo = false;
      }
     if (((TorgY[2]==36))&(Bo==true))
      { i = GameToNSuit(TorgY[1]);
        j = GameToVz(TorgY[1]);
        Want = 37;
        // 38 if the contract's trick count exceeds this side's forecast for that index, otherwise
        // 37.
        if ((i==1)&(j>Plan[1][1]))
             Want = 38;
        if ((i==2)&(j>Plan[1][2]))
             Want = 38;
        if ((i==3)&(j>Plan[1][3]))
             Want = 38;
        if ((i==4)&(j>Plan[1][4]))
             Want = 38;
        if ((i==5)&(j>Plan[1][5]))
             Want = 38;
        TorgX[Place1][Place2] = Want;
        if (Want==38)
            k=1;
        else k=2;
        PrognozBeginVz = Plan[1][GameToNSuit(TorgY[1])];
        PrognozBeginRs = Shall(GameToVz(TorgY[1]),Plan[1][GameToNSuit(TorgY[1])],(byte) k,GameToSuit(TorgY[1]),(byte) 1);
        Tmp2 = "Итог PC=["+PrognozBeginRs+"];";
        TEST[1] = Tmp1+Tmp2;
        Bo = false;
      }
     if ((Bo==true)&(TorgY[2]>=1)&(TorgY[2]<=35))
      {
       RES3 = CanMoreX(Plan[1][1],Plan[1][2],Plan[1][3],Plan[1][4],Plan[1][5],TorgY[2]);
       Want = RES3[1];
       B1 = (RES3[0]==1);
       if ((GameToVz(TorgY[2])<=Plan[2][GameToNSuit(TorgY[2])])&(B1==true))
        { TorgX[Place1][Place2] = Want;
          PrognozBeginVz = Plan[1][GameToNSuit(Want)];
          PrognozBeginRs = Shall(GameToVz(Want),Plan[1][GameToNSuit(Want)],(byte) 0,GameToSuit(Want),(byte) 1);
          Tmp2 = "Ответ на контракт PC=["+PrognozBeginRs+" при Вашем Пасе];";
          TEST[1] = Tmp1+Tmp2;
          Bo = false;
        }
       if (Bo==true)
        { RES3 = CanMoreX(Plan[1][1],Plan[1][2],Plan[1][3],Plan[1][4],Plan[1][5],TorgY[2]);
          Want = RES3[1];
          B1 = (RES3[0]==1);
          if ((B1==false)&(GameToVz(TorgY[2])<=Plan[2][GameToNSuit(TorgY[2])]))
           {
            // The -10000 marks raises past code 35. Those stay out of the pick unless every score
            // is that low.
            Res1 = -10000;
            Res2 = -10000;
            Res3 = -10000;
            Res4 = -10000;
            Res5 = -10000;
            if (TorgY[2]+1<=35)
                 Res1 = Shall(GameToVz((byte) (TorgY[2]+1)),Plan[1][GameToNSuit((byte) (TorgY[2]+1))],(byte) 1,GameToSuit((byte) (TorgY[2]+1)),(byte) 1);
            if (TorgY[2]+2<=35)
                 Res2 = Shall(GameToVz((byte) (TorgY[2]+2)),Plan[1][GameToNSuit((byte) (TorgY[2]+2))],(byte) 1,GameToSuit((byte) (TorgY[2]+2)),(byte) 1);
            if (TorgY[2]+3<=35)
                 Res3 = Shall(GameToVz((byte) (TorgY[2]+3)),Plan[1][GameToNSuit((byte) (TorgY[2]+3))],(byte) 1,GameToSuit((byte) (TorgY[2]+3)),(byte) 1);
            if (TorgY[2]+4<=35)
                 Res4 = Shall(GameToVz((byte) (TorgY[2]+4)),Plan[1][GameToNSuit((byte) (TorgY[2]+4))],(byte) 1,GameToSuit((byte) (TorgY[2]+4)),(byte) 1);
            if (TorgY[2]+5<=35)
                 Res5 = Shall(GameToVz((byte) (TorgY[2]+5)),Plan[1][GameToNSuit((byte) (TorgY[2]+5))],(byte) 1,GameToSuit((byte) (TorgY[2]+5)),(byte) 1);
            Res0 = -Shall(GameToVz(TorgY[2]),Plan[2][GameToNSuit(TorgY[2])],(byte) 0,GameToSuit(TorgY[2]),(byte) 2);
            RES2 = MaxZ(Res1,Res2,Res3,Res4,Res5);
            Q = (byte)  RES2[1];
            // A tie with Res0 keeps 38. RES2[1] is used as the step added to TorgY[2].
            if (RES2[0]>Res0)
                 Want = (byte)  (TorgY[2]+Q);
            else Want = 38;
            TorgX[Place1][Place2] = Want;
            if (Want==38)
                 PrognozBeginVz = Plan[1][GameToNSuit(TorgY[2])];
            else PrognozBeginVz = Plan[1][GameToNSuit(Want)];
            if (Want==38)
                 PrognozBeginRs = -Shall(GameToVz(TorgY[2]),Plan[2][GameToNSuit(TorgY[2])],(byte) 0,GameToSuit(TorgY[2]),(byte) 2);
            else PrognozBeginRs = Shall(GameToVz(Want),Plan[1][GameToNSuit(Want)],(byte) 0,GameToSuit(Want),(byte) 1);
            Tmp2 = "Ответ на контракт PC=["+RES2[0]+" при повышении; "+Res0+" при Пасе];";
            TEST[1] = Tmp1+Tmp2;
            Bo = false;
           }
        }
       if (Bo==true)
        { RES3 = CanMoreX(Plan[1][1],Plan[1][2],Plan[1][3],Plan[1][4],Plan[1][5],TorgY[2]);
          Want = RES3[1];
          B1 = (RES3[0]==1);
          // Reached only when CanMoreX refuses and the forecast for the other side is short of the
          // contract.
          if ((B1==false)&(GameToVz(TorgY[2])>Plan[2][GameToNSuit(TorgY[2])]))
           { TorgX[Place1][Place2] = 36;
             PrognozBeginVz = Plan[1][GameToNSuit(TorgY[2])];
             PrognozBeginRs = -Shall(GameToVz(TorgY[2]),Plan[2][GameToNSuit(TorgY[2])],(byte) 1,GameToSuit(TorgY[2]),(byte) 2);
             Tmp2 = "Ответ на контракт PC=["+PrognozBeginRs+" при Вашем Пасе];";
             TEST[1] = Tmp1+Tmp2;
             Bo = false;
           }
        }
       if (Bo==true)
        { RES3 = CanMoreX(Plan[1][1],Plan[1][2],Plan[1][3],Plan[1][4],Plan[1][5],TorgY[2]);
          Want = RES3[1];
          B1 = (RES3[0]==1);
          if ((GameToVz(TorgY[2])>Plan[2][GameToNSuit(TorgY[2])])&(B1==true))
           { B1 = true;
             i = 13;
             while (i>=7)
              { for (j=5;j>=1;j--)
                 { if (Plan[1][j] == i&B1)
                    { Want = (byte)  ((i-7)*5+j);
                      B1 = false;
                    }
                 }
                i--;
              }
             Res1 = Shall(GameToVz(Want),GameToVz(Want),(byte) 0,GameToSuit(Want),(byte) 1);
             Res2 = -Shall(GameToVz(TorgY[2]),Plan[2][GameToNSuit(TorgY[2])],(byte) 1,GameToSuit(TorgY[2]),(byte) 2);
             // A tie chooses 36.
             if (Res1<=Res2)
                  Want = 36;
             TorgX[Place1][Place2] = Want;
             if (Want==36)
                  PrognozBeginVz = Plan[1][GameToNSuit(TorgY[2])];
             else PrognozBeginVz = Plan[1][GameToNSuit(Want)];
             if (Want==36)
                  PrognozBeginRs = -Shall(GameToVz(TorgY[2]),Plan[2][GameToNSuit(TorgY[2])],(byte) 1,GameToSuit(TorgY[2]),(byte) 2);
             else PrognozBeginRs = Shall(GameToVz(Want),Plan[1][GameToNSuit(Want)],(byte) 0,GameToSuit(Want),(byte) 1);
             Tmp2 = "Ответ на контракт PC=["+Res1+" при повышении; "+Res2+" при Контре];"; 
             TEST[1] = Tmp1+Tmp2;
             Bo = false;
           }
        }
      }
     // Fallback when no branch above set a call.
     if (Bo==true)
         TorgX[Place1][Place2] = 38;
  }

  /**
   * True once TorgY[1] is set and TorgY[2] is 38.
   */
  public static final boolean CheckStopTorg()
  { boolean CheckStopTorg;
    CheckStopTorg = false;
    if ((TorgY[1]!=0)&(TorgY[2]==38))
         CheckStopTorg = true;
    return CheckStopTorg;
  }

  /**
   * Codes repeat suits every 5: N mod 5 gives 1→к, 2→б, 3→ч, 4→п, 0→#. Anything outside 1..35
   * gives "0".
   */
  public static final String GameToSuit(byte N)
  { String GameToSuit;
    GameToSuit = "0";
    if ((N==31)|(N==1)|(N==6)|(N==11)|(N==16)|(N==21)|(N==26))
         GameToSuit = "к";
    if ((N==32)|(N==2)|(N==7)|(N==12)|(N==17)|(N==22)|(N==27))
         GameToSuit = "б";
    if ((N==33)|(N==3)|(N==8)|(N==13)|(N==18)|(N==23)|(N==28))
         GameToSuit = "ч";
    if ((N==34)|(N==4)|(N==9)|(N==14)|(N==19)|(N==24)|(N==29))
         GameToSuit = "п";
    if ((N==35)|(N==30)|(N==5)|(N==10)|(N==15)|(N==20)|(N==25))
         GameToSuit = "#";
    return GameToSuit;
  }

  /**
   * Returns the highest contract code in either row, or 0 if there is none. Who_Gl is left
   * unchanged when the result is 0. Row 1 is scanned first and the test is strict, so an equal
   * code in row 2 does not replace it.
   */
  public static final byte MaxTorg()
  { byte MaxTorg;
    int i,j;
    MaxTorg = 0;
    for (i=1;i<=2;i++)
       for (j=1;j<=200;j++)
          if ((TorgX[i][j]>MaxTorg)&(TorgX[i][j]<=35))
            { MaxTorg = TorgX[i][j];
              Who_Gl = (byte)  i;
            }
    return MaxTorg;
  }
}
