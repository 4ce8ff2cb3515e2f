package ru.solberen.units;

public class SPADES {

  /**
   * These four arrays hold the edges of bid buttons 1 to 14. The conditions use non-short-circuit
   * &, so entries 1 to 14 are read on every call, whatever the state. All four arrays must exist
   * with at least 15 entries before the first touch.
   */
  public static int[] aBtnZ;
  public static int[] bBtnZ;
  public static int[] cBtnZ;
  public static int[] dBtnZ;

  public static boolean WasPiki;
  /**
   * Indexes 1 to 14 enable the bid buttons one by one. Index 0 is not read here.
   */
  public static boolean[] ZakButtonEn = new boolean[15];

  public static byte[] Zak = new byte[5];

  public static class TSpadesTouch
  {
    public boolean DoIt;
    public byte Pula;
    public String GSound = "";
  }

  /**
   * Each branch that handles the touch clears DoIt, so at most one branch acts per touch. This
   * matters because a branch changes XX and YY, which later branches test. Keep the branch order
   * when adding buttons.
   */
  public static final TSpadesTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard)
  {
    TSpadesTouch Result = new TSpadesTouch();
    Result.GSound = "";

    // Button 7 while XX == 0 and YY == 3
    if (CARDS.YY == 3 & DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL
        & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 0) {
      DoIt = false;
      // Narrowed to byte, so FHod + 10 must fit in a byte.
      CARDS.XX = (byte) (CARDS.FHod + 10);
      CARDS.YY = 1;
    }

    // Bid buttons: the chosen bid is stored in Zak[4] (button 14 stands for 0)

    // ** BUTTONS 1
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[1] & touchX < cBtnZ[1] & touchY > bBtnZ[1]
        & touchY < dBtnZ[1] & CARDS.XX == 14 & ZakButtonEn[1]) {
      DoIt = false;
      Zak[4] = 1;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 2
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[2] & touchX < cBtnZ[2] & touchY > bBtnZ[2]
        & touchY < dBtnZ[2] & CARDS.XX == 14 & ZakButtonEn[2]) {
      DoIt = false;
      Zak[4] = 2;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 3
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[3] & touchX < cBtnZ[3] & touchY > bBtnZ[3]
        & touchY < dBtnZ[3] & CARDS.XX == 14 & ZakButtonEn[3]) {
      DoIt = false;
      Zak[4] = 3;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 4
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[4] & touchX < cBtnZ[4] & touchY > bBtnZ[4]
        & touchY < dBtnZ[4] & CARDS.XX == 14 & ZakButtonEn[4]) {
      DoIt = false;
      Zak[4] = 4;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 5
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[5] & touchX < cBtnZ[5] & touchY > bBtnZ[5]
        & touchY < dBtnZ[5] & CARDS.XX == 14 & ZakButtonEn[5]) {
      DoIt = false;
      Zak[4] = 5;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 6
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[6] & touchX < cBtnZ[6] & touchY > bBtnZ[6]
        & touchY < dBtnZ[6] & CARDS.XX == 14 & ZakButtonEn[6]) {
      DoIt = false;
      Zak[4] = 6;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 7
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[7] & touchX < cBtnZ[7] & touchY > bBtnZ[7]
        & touchY < dBtnZ[7] & CARDS.XX == 14 & ZakButtonEn[7]) {
      DoIt = false;
      Zak[4] = 7;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 8
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[8] & touchX < cBtnZ[8] & touchY > bBtnZ[8]
        & touchY < dBtnZ[8] & CARDS.XX == 14 & ZakButtonEn[8]) {
      DoIt = false;
      Zak[4] = 8;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 9
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[9] & touchX < cBtnZ[9] & touchY > bBtnZ[9]
        & touchY < dBtnZ[9] & CARDS.XX == 14 & ZakButtonEn[9]) {
      DoIt = false;
      Zak[4] = 9;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 10
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[10] & touchX < cBtnZ[10] & touchY > bBtnZ[10]
        & touchY < dBtnZ[10] & CARDS.XX == 14 & ZakButtonEn[10]) {
      DoIt = false;
      Zak[4] = 10;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 11
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[11] & touchX < cBtnZ[11] & touchY > bBtnZ[11]
        & touchY < dBtnZ[11] & CARDS.XX == 14 & ZakButtonEn[11]) {
      DoIt = false;
      Zak[4] = 11;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 12
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[12] & touchX < cBtnZ[12] & touchY > bBtnZ[12]
        & touchY < dBtnZ[12] & CARDS.XX == 14 & ZakButtonEn[12]) {
      DoIt = false;
      Zak[4] = 12;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 13
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[13] & touchX < cBtnZ[13] & touchY > bBtnZ[13]
        & touchY < dBtnZ[13] & CARDS.XX == 14 & ZakButtonEn[13]) {
      DoIt = false;
      Zak[4] = 13;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // ** BUTTONS 14
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > aBtnZ[14] & touchX < cBtnZ[14] & touchY > bBtnZ[14]
        & touchY < dBtnZ[14] & CARDS.XX == 14 & ZakButtonEn[14]) {
      DoIt = false;
      // Button 14 stores a bid of 0, not 14.
      Zak[4] = 0;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }

    // Button 7 while XX == 10
    if (CARDS.XX == 10 & DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL
        & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH)
    {
      DoIt = false;
      CARDS.XX = CARDS.FHod;
      CARDS.YY = 1;
    }
    boolean theFirst;
    boolean firstHod;

    // Click on the player's hand
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > CARDS.Ka[4] & touchX < CARDS.Kc[4]
        & touchY > CARDS.Kb[4] & touchY < CARDS.Kd[4] & CARDS.XX == 4)
    {
      // The loop below reads LKolIm[i + 1] up to i = Kol_Cards[4], so the result needs at least
      // Kol_Cards[4] + 2 entries.
      int[] LKolIm = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4]);

      // Find the clicked card
      CARDS.Num_Click = 0;
      int i;
      for (i = 1; i <= CARDS.Kol_Cards[4]; i++)
      {
        // Slots holding "##" cannot be clicked. If several ranges match, the later card wins.
        if (touchX >= LKolIm[i] & touchX <= LKolIm[i + 1] - 1 & !CARDS.cards_i[4][i].equals("##")) {
          CARDS.Num_Click = (byte) i;
        }
      }

      // The last card is shown whole
      if (touchX >= LKolIm[CARDS.Kol_Cards[4]] & touchX <= LKolIm[CARDS.Kol_Cards[4]] + WCard - 1
          & !CARDS.cards_i[4][CARDS.Kol_Cards[4]].equals("##")) {
        CARDS.Num_Click = CARDS.Kol_Cards[4];
      }

      if (CARDS.Num_Click != 0)
      {
        // Check whether the chosen card may be played; Log holds the reason it may not
        byte Log = 0;
        firstHod = CARDS.Number_Hod == 1;
        theFirst = CARDS.cards_i[4][CARDS.Num_Click].substring(1, 2).equals("\u043f") & firstHod;

        if (!WasPiki & theFirst & (Is_Mast(13, CARDS.cards_i[4], "\u0447")
            | Is_Mast(13, CARDS.cards_i[4], "\u0431") | Is_Mast(13, CARDS.cards_i[4], "\u043a")))
          Log = 2;

        // From the second trick on, the same card gets code 3 while the hand still has 13 cards.
        firstHod = CARDS.Number_Hod >= 2;
        theFirst = CARDS.cards_i[4][CARDS.Num_Click].substring(1, 2).equals("\u043f") & firstHod;

        if (CARDS.Kol_Cards[4] == 13 & theFirst & (Is_Mast(13, CARDS.cards_i[4], "\u0447")
            | Is_Mast(13, CARDS.cards_i[4], "\u0431") | Is_Mast(13, CARDS.cards_i[4], "\u043a")))
          Log = 3;

        // A card of the led suit must be played while the hand holds one
        theFirst = CARDS.cards_i[4][CARDS.Num_Click].substring(1, 2).equals(CARDS.Mast_Hod);
        // Code 1 is set last, so it overrides codes 2 and 3. This loop always scans slots 1 to 13,
        // so each slot must hold a string of at least two characters.
        firstHod = CARDS.Number_Hod == 1;
        if (!(firstHod | theFirst))
        {
          for (i = 1; i <= 13; i++)
            if (CARDS.cards_i[4][i].substring(1, 2).equals(CARDS.Mast_Hod)) {
              Log = 1;
            }
        }

        // A refused card leaves YY at 1, so the player can pick again. Num_Click keeps the refused
        // index.
        if (Log != 0)
        {
          Result.GSound = "S_Wrongs";
          CARDS.GLog = Log;
          DoIt = false;
        }

        if (Log == 0)
        {
          CARDS.YY = 2;
          CARDS.GLog = 0;
          DoIt = false;
        }
      }
    }

    // Button 7 while XX == 5 and YY == 0
    if (CARDS.YY == 0 & DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL
        & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 5) {
      // The touch is only consumed, so no later branch reacts to it.
      DoIt = false;
    }

    // Button 7 while XX == 6 and YY == 2
    if (CARDS.YY == 2 & DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL
        & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 6)
    {
      DoIt = false;
      CARDS.XX = 0;
      CARDS.YY = 2;
    }

    // Button 7 while XX == 7 and YY == 1
    if (CARDS.YY == 1 & DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL
        & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 7)
      DoIt = false;

    Result.DoIt = DoIt;
    // Pula is returned unchanged.
    Result.Pula = Pula;
    return Result;
  }
}
