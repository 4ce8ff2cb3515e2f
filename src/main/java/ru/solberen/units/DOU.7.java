package ru.solberen.units;

/**
 * All working tables are static. Comb[row][level][slot] collects the splits, and CA[level] holds
 * the position sets read at that level. Two GetComb runs at the same time would share these
 * tables, so calls must not overlap.
 */
public class DOU {
    public static byte[][][] CA;
    public static int MaxV;
    public static byte[][][] Comb;

    // ============= Здесь генерируются все различные хэнды ========================
    public static final int GetComb(byte Sk, int N1, byte N2, byte Maxx, byte NN1, byte NN2, byte It, byte[] Hand) {

        // Hand holds Sk cards at Hand[1..Sk]. N1 is the row being filled and N2 the level, or
        // group number, inside that row. The return value is the row to fill next, or a value
        // above MaxV once the cap was hit. Hand2 is new on each call, so a deeper call never
        // changes the Hand its caller is still reading.
        byte[] Hand2 = new byte[21];

        byte KK1 = 20;
        byte KK2 = 1;
        if (It == 1) {
            KK1 = NN1;
            KK2 = NN2;
        }

        // On the first call (It == 1), sizes run from NN1 down to NN2. Deeper calls try 20 down to
        // 1. Either way, larger groups are tried first.
        for (byte SKO = KK1; SKO >= KK2; SKO--) {
            // Groups of 13, 17 and 19 are never formed.
            if ((SKO != 13) & (SKO != 17) & (SKO != 19)) {
                // A group can be no larger than Maxx, the previous group's size, and no larger
                // than the Sk cards still left.
                if ((SKO <= Maxx) & (SKO <= Sk)) {

                    // Size 1 comes last, because sizes run downward. The remaining cards are
                    // written one per level in Hand order: Hand[1] at level N2, Hand[2] at level
                    // N2 + 1, and so on, and entries equal to 16 are not written. The row is
                    // counted with no evaluator and no duplicate check, and returning ends the
                    // loop for this level.
                    if (SKO == 1) {

                        int i;

                        for (i = N2; i <= 20; i++) {
                            if (Hand[i + 1 - N2] != 16)
                                Comb[N1][i][1] = Hand[i + 1 - N2];
                        }
                        for (i = 2; i <= 20; i++) {
                            if ((N1 >= 2) & (N2 >= i))
                                if (Comb[N1][i - 1][1] == 16) {
                                    for (byte y = 1; y <= 20; y++) {
                                        Comb[N1][i - 1][y] = Comb[N1 - 1][i - 1][y];
                                    }
                                }
                        }

                        return (N1 + 1);
                    }


                    byte N = Sk;
                    byte K = SKO;
                    int Cnt = C(N, K);

                    // Each Step from 1 to K repeats MakeBlock until it returns 1 or less. Rows 0
                    // to Cnt - 1 of CA[N2] are then read below as K positions into Hand, counted
                    // from 1.
                    for (byte Step = 1; Step <= K; Step++) {
                        int Start = (Cnt + 1);
                        while (Start > 1) {
                            Start = MakeBlock(Start, Step, N, K, N2);
                        }
                    }

                    boolean B1;
                    for (int x = 0; x <= Cnt - 1; x++) {   // this by variants
                        // These filters look at positions in Hand, not at card values, so the
                        // order of Hand decides which sets pass. For K == 2 only neighbours pass:
                        // positions 3,4 are kept and 3,5 are skipped.
                        if (!((K == 2) && (Math.abs(CA[N2][x][1] - CA[N2][x][2]) > 1))) {
                            if (!((K == 3) && (((Math.abs(CA[N2][x][1] - CA[N2][x][2]) >= 2) | (Math.abs(CA[N2][x][2] - CA[N2][x][3]) >= 2))))) {
                                // A set is skipped when two gaps in a row are both 2 or more. So
                                // 1,3,5,6 (gaps 2,2,1) and 1,2,4,6 (gaps 1,2,2) are dropped, while
                                // 1,3,4,6 (gaps 2,1,2) is kept.
                                if (!((K == 4) && (
                                        (Math.abs(CA[N2][x][1] - CA[N2][x][2]) >= 2) & (Math.abs(CA[N2][x][2] - CA[N2][x][3]) >= 2) |
                                                (Math.abs(CA[N2][x][2] - CA[N2][x][3]) >= 2) & (Math.abs(CA[N2][x][3] - CA[N2][x][4]) >= 2)))) {
                                    // A set of 5 is kept if all four gaps are at most 4, or if it
                                    // matches one of the two gap patterns listed first.
                                    if (!((K == 5) && (!(((Math.abs(CA[N2][x][1] - CA[N2][x][2]) == 1) & (Math.abs(CA[N2][x][3] - CA[N2][x][5]) == 2) | (Math.abs(CA[N2][x][1] - CA[N2][x][3]) == 2) & (Math.abs(CA[N2][x][4] - CA[N2][x][5]) == 1)) |
                                            (Math.abs(CA[N2][x][1] - CA[N2][x][2]) <= 4) &
                                                    (Math.abs(CA[N2][x][2] - CA[N2][x][3]) <= 4) & (Math.abs(CA[N2][x][3] - CA[N2][x][4]) <= 4) & (Math.abs(CA[N2][x][4] - CA[N2][x][5]) <= 4))))) {
                                        // A set of 7 is kept only if all six gaps are at most 4.
                                        if (!((K == 7) && (!((Math.abs(CA[N2][x][1] - CA[N2][x][2]) <= 4) &
                                                (Math.abs(CA[N2][x][2] - CA[N2][x][3]) <= 4) & (Math.abs(CA[N2][x][3] - CA[N2][x][4]) <= 4) & (Math.abs(CA[N2][x][4] - CA[N2][x][5]) <= 4)
                                                & (Math.abs(CA[N2][x][5] - CA[N2][x][6]) <= 4) & (Math.abs(CA[N2][x][6] - CA[N2][x][7]) <= 4))))) {

                                            // B1 is reset so that the verdict on the previous set
                                            // cannot carry over. The OzenkaComb call for size K
                                            // accepts the set when the first element it returns is
                                            // nonzero.
                                            B1 = false;

                                            if (K == 20) {
                                                if ((OzenkaComb20(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]], Hand[CA[N2][x][9]], Hand[CA[N2][x][10]], Hand[CA[N2][x][11]]
                                                        , Hand[CA[N2][x][12]], Hand[CA[N2][x][13]], Hand[CA[N2][x][14]], Hand[CA[N2][x][15]], Hand[CA[N2][x][16]], Hand[CA[N2][x][17]], Hand[CA[N2][x][18]], Hand[CA[N2][x][19]], Hand[CA[N2][x][20]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 18) {
                                                if ((OzenkaComb18(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]], Hand[CA[N2][x][9]], Hand[CA[N2][x][10]], Hand[CA[N2][x][11]]
                                                        , Hand[CA[N2][x][12]], Hand[CA[N2][x][13]], Hand[CA[N2][x][14]], Hand[CA[N2][x][15]], Hand[CA[N2][x][16]], Hand[CA[N2][x][17]], Hand[CA[N2][x][18]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 16) {
                                                if ((OzenkaComb16(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]], Hand[CA[N2][x][9]], Hand[CA[N2][x][10]], Hand[CA[N2][x][11]], Hand[CA[N2][x][12]], Hand[CA[N2][x][13]]
                                                        , Hand[CA[N2][x][14]], Hand[CA[N2][x][15]], Hand[CA[N2][x][16]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 15) {
                                                if ((OzenkaComb15(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]], Hand[CA[N2][x][9]], Hand[CA[N2][x][10]], Hand[CA[N2][x][11]], Hand[CA[N2][x][12]], Hand[CA[N2][x][13]], Hand[CA[N2][x][14]], Hand[CA[N2][x][15]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 14) {
                                                if ((OzenkaComb14(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]], Hand[CA[N2][x][9]], Hand[CA[N2][x][10]], Hand[CA[N2][x][11]], Hand[CA[N2][x][12]], Hand[CA[N2][x][13]], Hand[CA[N2][x][14]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 12) {
                                                if ((OzenkaComb12(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]], Hand[CA[N2][x][9]], Hand[CA[N2][x][10]], Hand[CA[N2][x][11]], Hand[CA[N2][x][12]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 11) {
                                                if ((OzenkaComb11(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]], Hand[CA[N2][x][9]], Hand[CA[N2][x][10]], Hand[CA[N2][x][11]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 10) {
                                                if ((OzenkaComb10(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]], Hand[CA[N2][x][9]], Hand[CA[N2][x][10]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 9) {
                                                if ((OzenkaComb09(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]], Hand[CA[N2][x][9]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 8) {
                                                if ((OzenkaComb08(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]], Hand[CA[N2][x][8]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 7) {
                                                if ((OzenkaComb07(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]], Hand[CA[N2][x][7]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 6) {
                                                if ((OzenkaComb06(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]], Hand[CA[N2][x][6]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 5) {
                                                if ((OzenkaComb05(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]], Hand[CA[N2][x][5]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 4) {
                                                if ((OzenkaComb04(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]], Hand[CA[N2][x][4]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 3) {
                                                if ((OzenkaComb03(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]], Hand[CA[N2][x][3]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 2) {
                                                if ((OzenkaComb02(K, Hand[CA[N2][x][1]], Hand[CA[N2][x][2]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }
                                            if (K == 1) {
                                                if ((OzenkaComb01(K, Hand[CA[N2][x][1]])[0]) != 0) {
                                                    B1 = true;
                                                } else {
                                                    B1 = false;
                                                }
                                            }

                                            // Slots 1..SKO of level N2 in row N1 get the chosen
                                            // cards in position order.
                                            if (B1) {
                                                for (byte y = 1; y <= SKO; y++) {
                                                    Comb[N1][N2][y] = Hand[CA[N2][x][y]];
                                                }

                                                // A new row starts empty, so its levels below N2 are
                                                // copied from the previous row, which holds the
                                                // groups shared by every variant of this prefix. A
                                                // level whose first slot is 16 counts as empty. Row
                                                // 1 has no row before it, hence N1 >= 2.
                                                for (int i = 2; i <= 20; i++) {
                                                    if ((N1 >= 2) & (N2 >= i))
                                                        if (Comb[N1][i - 1][1] == 16) {
                                                            for (byte y = 1; y <= 20; y++) {
                                                                Comb[N1][i - 1][y] = Comb[N1 - 1][i - 1][y];
                                                            }
                                                        }
                                                }

                                                // Hand2 keeps the unchosen cards in their original
                                                // order, packed from slot 1, with every other slot
                                                // set to 16. For example, Sk = 5 and SKO = 3 leaves
                                                // 2 cards, in slots 1 and 2. Slot 0 is never used.
                                                if (Sk >= (SKO + 1)) {
                                                    for (byte y = 1; y <= 20; y++)
                                                        Hand2[y] = 16;
                                                    byte z = 1;
                                                    byte j;
                                                    for (byte y = 1; y <= Sk; y++) {
                                                        B1 = true;
                                                        for (j = 1; j <= SKO; j++)
                                                            if (y == CA[N2][x][j]) B1 = false;
                                                        if (B1) {
                                                            Hand2[z] = Hand[y];
                                                            z++;
                                                        }
                                                    }
                                                    // Recursing with N2 + 1 gives the next group its own
                                                    // CA[N2 + 1] table, so the table still being walked
                                                    // here is not overwritten. Passing SKO as Maxx keeps
                                                    // group sizes non-increasing down the levels. For
                                                    // example, after a group of 3 the rest may split as
                                                    // 3, 2 or 1, but never 4.
                                                    N1 = GetComb((byte) (Sk - SKO), N1, (byte) (N2 + 1), SKO, (byte) 0, (byte) 0, (byte) (It + 1), Hand2);
                                                }

                                                // The group took every remaining card, so row N1 now
                                                // holds a complete split. Sr compares it with each
                                                // earlier row down to row 1. On a duplicate, levels
                                                // N2 and up are reset to 16 and N1 is not advanced,
                                                // so the next variant reuses the row with its shared
                                                // lower levels still in place.
                                                if (Sk == SKO) {
                                                    B1 = false;
                                                    if ((N1 >= 2) & (Sk != 1)) {
                                                        for (int T = (N1 - 1); T >= 1; T--) {
                                                            B1 = Sr(Comb[T], Comb[N1]);
                                                            if (B1) break;
                                                        }
                                                    }
                                                    if (!B1) {
                                                        N1++;
                                                    } else {

                                                        for (byte y = N2; y <= 20; y++)
                                                            for (byte z = 1; z <= 20; z++) {
                                                                Comb[N1][y][z] = 16;
                                                            }
                                                    }

                                                }

                                                // Stops once the row count passes MaxV. Every caller
                                                // reaches this same check right after its recursive
                                                // call returns, so the cap unwinds the whole
                                                // recursion.
                                                if (N1 > MaxV) return N1;
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        return N1;
    }

}
