package ru.solberen.units;

/**
 * Static pattern checks on a hand of card values. Each OzenkaCombNN takes exactly NN cards and
 * returns {code, ranking card}. Codes run from 12 to 25 and never repeat across hand sizes, though
 * one method may give several patterns the same code.
 */
public class DOU {

    /**
     * Patterns match only cards passed in ascending order. Unsorted input, or N other than 8,
     * returns {0, 0}, the same as a hand that fits no pattern.
     */
    public static final int[] OzenkaComb08(byte N, byte C1, byte C2, byte C3, byte C4, byte C5, byte C6, byte C7, byte C8)
    {
        // Cards are held 1-based in CaJ; Result[0] is the combination code, Result[1] the card that ranks it
        byte[] CaJ = new byte[21];
        int Result[] = {0, 0};

        CaJ[1] = C1;
        CaJ[2] = C2;
        CaJ[3] = C3;
        CaJ[4] = C4;
        CaJ[5] = C5;
        CaJ[6] = C6;
        CaJ[7] = C7;
        CaJ[8] = C8;

        if ((N) == 8) {
            Result[0] = 0;
            // Blocks are tested in turn and a later match overwrites Result, so reordering them
            // changes which code and card win when two patterns fit. CaJ[i] + 1 is computed in
            // int, so it never wraps inside the byte range. Example: 5 to 12 gives {12, 12}, while
            // 6 to 13 fails the bound on CaJ[8].
            if ((CaJ[1] + 1 == CaJ[2]) & (CaJ[2] + 1 == CaJ[3]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[5] + 1 == CaJ[6]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[7] + 1 == CaJ[8]) & (CaJ[8] <= 12))
//стрит флеш хай
            {
                Result[0] = 12;
                Result[1] = CaJ[8];
            }
            // Four pairs stepping up by one, e.g. 3,3,4,4,5,5,6,6 gives {13, 6}.
            if ((CaJ[1] == CaJ[2]) & (CaJ[3] == CaJ[4]) & (CaJ[5] == CaJ[6]) & (CaJ[7] == CaJ[8]) & (CaJ[2] != CaJ[3]) & (CaJ[4] != CaJ[5]) & (CaJ[6] != CaJ[7]) & (CaJ[2] + 1 == CaJ[3]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[8] <= 12))
//стрит флеш лоу
            {
                Result[0] = 13;
                Result[1] = CaJ[8];
            }

            // Two triples one apart plus two other distinct cards, e.g. 4,4,4,5,5,5,8,9 gives {14,
            // 5}.
            if ((CaJ[1] == CaJ[2]) & (CaJ[2] == CaJ[3]) & (CaJ[4] == CaJ[5]) & (CaJ[5] == CaJ[6]) & (CaJ[6] != CaJ[7]) & (CaJ[7] != CaJ[8]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[6] <= 12))
//фул хай
            {
                Result[0] = 14;
                Result[1] = CaJ[6];
            }

            // One card sits below the triples; Result[1] still takes CaJ[6], a card of the upper
            // triple.
            if ((CaJ[1] != CaJ[2]) & (CaJ[2] == CaJ[3]) & (CaJ[3] == CaJ[4]) & (CaJ[5] == CaJ[6]) & (CaJ[6] == CaJ[7]) & (CaJ[7] != CaJ[8]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[7] <= 12))
//фул лоу
            {
                Result[0] = 14;
                Result[1] = CaJ[6];
            }

            // Two cards sit below, so the upper triple ends at CaJ[8].
            if ((CaJ[1] != CaJ[2]) & (CaJ[2] != CaJ[3]) & (CaJ[3] == CaJ[4]) & (CaJ[4] == CaJ[5]) & (CaJ[6] == CaJ[7]) & (CaJ[7] == CaJ[8]) & (CaJ[5] + 1 == CaJ[6]) & (CaJ[8] <= 12))
//фул лоу
            {
                Result[0] = 14;
                Result[1] = CaJ[8];
            }

            // This and the next two blocks find four equal cards plus two pairs in three
            // placements; Result[1] is always a card of the four.
            if ((CaJ[1] == CaJ[2]) & (CaJ[2] == CaJ[3]) & (CaJ[3] == CaJ[4]) & (CaJ[5] == CaJ[6]) & (CaJ[6] != CaJ[7]) & (CaJ[7] == CaJ[8]))
//Каре хай
            {
                Result[0] = 15;
                Result[1] = CaJ[4];
            }

            // No inequality between groups is checked here, so eight equal cards land in this
            // block and give {15, CaJ[6]}.
            if ((CaJ[1] == CaJ[2]) & (CaJ[3] == CaJ[4]) & (CaJ[4] == CaJ[5]) & (CaJ[5] == CaJ[6]) & (CaJ[7] == CaJ[8]))
//Каре хай
            {
                Result[0] = 15;
                Result[1] = CaJ[6];
            }

            if ((CaJ[1] == CaJ[2]) & (CaJ[2] != CaJ[3]) & (CaJ[3] == CaJ[4]) & (CaJ[5] == CaJ[6]) & (CaJ[6] == CaJ[7]) & (CaJ[7] == CaJ[8]))
//Каре лоу
            {
                Result[0] = 15;
                Result[1] = CaJ[8];
            }
        }
        return Result;
    }

    public static final int[] OzenkaComb09(byte N, byte C1, byte C2, byte C3, byte C4, byte C5, byte C6, byte C7, byte C8, byte C9)
    {
        // Cards are held 1-based in CaJ; Result[0] is the combination code, Result[1] the card that ranks it
        byte[] CaJ = new byte[21];
        int Result[] = {0, 0};

        CaJ[1] = C1;
        CaJ[2] = C2;
        CaJ[3] = C3;
        CaJ[4] = C4;
        CaJ[5] = C5;
        CaJ[6] = C6;
        CaJ[7] = C7;
        CaJ[8] = C8;
        CaJ[9] = C9;

        if ((N) == 9) {
            Result[0] = 0;
            if ((CaJ[1] + 1 == CaJ[2]) & (CaJ[2] + 1 == CaJ[3]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[5] + 1 == CaJ[6]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[7] + 1 == CaJ[8]) & (CaJ[8] + 1 == CaJ[9]) & (CaJ[9] <= 12))
//стрит флеш хай
            {
                Result[0] = 16;
                Result[1] = CaJ[9];
            }
            // Three triples each one above the last, e.g. 2,2,2,3,3,3,4,4,4 gives {17, 4}.
            if ((CaJ[1] == CaJ[2]) & (CaJ[2] == CaJ[3]) & (CaJ[4] == CaJ[5]) & (CaJ[5] == CaJ[6]) & (CaJ[7] == CaJ[8]) & (CaJ[8] == CaJ[9]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[9] <= 12))

//фул хай
            {
                Result[0] = 17;
                Result[1] = CaJ[9];
            }
        }

        return Result;
    }


    public static final int[] OzenkaComb10(byte N, byte C1, byte C2, byte C3, byte C4, byte C5, byte C6, byte C7, byte C8, byte C9, byte C10)
    {
        // Cards are held 1-based in CaJ; Result[0] is the combination code, Result[1] the card that ranks it
        byte[] CaJ = new byte[21];
        int Result[] = {0, 0};

        CaJ[1] = C1;
        CaJ[2] = C2;
        CaJ[3] = C3;
        CaJ[4] = C4;
        CaJ[5] = C5;
        CaJ[6] = C6;
        CaJ[7] = C7;
        CaJ[8] = C8;
        CaJ[9] = C9;
        CaJ[10] = C10;

        if ((N) == 10) {
            Result[0] = 0;
            if ((CaJ[1] + 1 == CaJ[2]) & (CaJ[2] + 1 == CaJ[3]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[5] + 1 == CaJ[6]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[7] + 1 == CaJ[8]) & (CaJ[8] + 1 == CaJ[9]) & (CaJ[9] + 1 == CaJ[10]) & (CaJ[10] <= 12))
//стрит флеш хай
            {
                Result[0] = 18;
                Result[1] = CaJ[10];
            }
            if ((CaJ[1] == CaJ[2]) & (CaJ[3] == CaJ[4]) & (CaJ[5] == CaJ[6]) & (CaJ[7] == CaJ[8]) & (CaJ[9] == CaJ[10]) & (CaJ[2] != CaJ[3]) & (CaJ[4] != CaJ[5]) & (CaJ[6] != CaJ[7]) & (CaJ[8] != CaJ[9]) & (CaJ[2] + 1 == CaJ[3]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[8] + 1 == CaJ[9]) & (CaJ[10] <= 12))
//стрит флеш лоу
            {
                Result[0] = 19;
                Result[1] = CaJ[10];
            }

            // Two consecutive triples followed by two different pairs; ranked by the upper triple
            // at CaJ[6].
            if ((CaJ[1] == CaJ[2]) & (CaJ[2] == CaJ[3]) & (CaJ[4] == CaJ[5]) & (CaJ[5] == CaJ[6]) & (CaJ[7] == CaJ[8]) & (CaJ[8] != CaJ[9]) & (CaJ[9] == CaJ[10]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[10] <= 12))
//фул хай
            {
                Result[0] = 20;
                Result[1] = CaJ[6];
            }

            // A pair, two consecutive triples, then a pair; ranked by CaJ[8].
            if ((CaJ[1] == CaJ[2]) & (CaJ[3] == CaJ[4]) & (CaJ[4] == CaJ[5]) & (CaJ[6] == CaJ[7]) & (CaJ[7] == CaJ[8]) & (CaJ[9] == CaJ[10]) & (CaJ[5] + 1 == CaJ[6]))
//фул лоу
            {
                Result[0] = 20;
                Result[1] = CaJ[8];
            }

            // Two pairs below two consecutive triples; ranked by CaJ[10].
            if ((CaJ[1] == CaJ[2]) & (CaJ[2] != CaJ[3]) & (CaJ[3] == CaJ[4]) & (CaJ[5] == CaJ[6]) & (CaJ[6] == CaJ[7]) & (CaJ[8] == CaJ[9]) & (CaJ[9] == CaJ[10]) & (CaJ[7] + 1 == CaJ[8]))
            {
                Result[0] = 20;
                Result[1] = CaJ[10];
            }
        }
        return Result;
    }


    public static final int[] OzenkaComb11(byte N, byte C1, byte C2, byte C3, byte C4, byte C5, byte C6, byte C7, byte C8, byte C9, byte C10, byte C11)
    {
        // Cards are held 1-based in CaJ; Result[0] is the combination code, Result[1] the card that ranks it
        byte[] CaJ = new byte[21];
        int Result[] = {0, 0};

        CaJ[1] = C1;
        CaJ[2] = C2;
        CaJ[3] = C3;
        CaJ[4] = C4;
        CaJ[5] = C5;
        CaJ[6] = C6;
        CaJ[7] = C7;
        CaJ[8] = C8;
        CaJ[9] = C9;
        CaJ[10] = C10;
        CaJ[11] = C11;

        if ((N) == 11) {
            Result[0] = 0;
            if ((CaJ[1] + 1 == CaJ[2]) & (CaJ[2] + 1 == CaJ[3]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[5] + 1 == CaJ[6]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[7] + 1 == CaJ[8]) & (CaJ[8] + 1 == CaJ[9]) & (CaJ[9] + 1 == CaJ[10]) & (CaJ[10] + 1 == CaJ[11]) & (CaJ[11] <= 12))
//стрит флеш хай
            {
                Result[0] = 21;
                Result[1] = CaJ[11];
            }
        }

        return Result;
    }


    public static final int[] OzenkaComb12(byte N, byte C1, byte C2, byte C3, byte C4, byte C5, byte C6, byte C7, byte C8, byte C9, byte C10, byte C11, byte C12)
    {
        // Cards are held 1-based in CaJ; Result[0] is the combination code, Result[1] the card that ranks it
        byte[] CaJ = new byte[21];
        int Result[] = {0, 0};

        CaJ[1] = C1;
        CaJ[2] = C2;
        CaJ[3] = C3;
        CaJ[4] = C4;
        CaJ[5] = C5;
        CaJ[6] = C6;
        CaJ[7] = C7;
        CaJ[8] = C8;
        CaJ[9] = C9;
        CaJ[10] = C10;
        CaJ[11] = C11;
        CaJ[12] = C12;


        if ((N) == 12) {
            Result[0] = 0;
            if ((CaJ[1] + 1 == CaJ[2]) & (CaJ[2] + 1 == CaJ[3]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[5] + 1 == CaJ[6]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[7] + 1 == CaJ[8]) & (CaJ[8] + 1 == CaJ[9]) & (CaJ[9] + 1 == CaJ[10]) & (CaJ[10] + 1 == CaJ[11]) & (CaJ[11] + 1 == CaJ[12]) & (CaJ[12] <= 12))
//стрит флеш хай
            {
                Result[0] = 22;
                Result[1] = CaJ[12];
            }
            if ((CaJ[1] == CaJ[2]) & (CaJ[3] == CaJ[4]) & (CaJ[5] == CaJ[6]) & (CaJ[7] == CaJ[8]) & (CaJ[9] == CaJ[10]) & (CaJ[11] == CaJ[12]) & (CaJ[2] != CaJ[3]) & (CaJ[4] != CaJ[5]) & (CaJ[6] != CaJ[7]) & (CaJ[8] != CaJ[9]) & (CaJ[10] != CaJ[11]) & (CaJ[2] + 1 == CaJ[3]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[8] + 1 == CaJ[9]) & (CaJ[10] + 1 == CaJ[11]) & (CaJ[12] <= 12))
//стрит флеш лоу
            {
                Result[0] = 23;
                Result[1] = CaJ[12];
            }


            // Four triples stepping by one; 9,9,9,10,10,10,11,11,11,12,12,12 is the highest that
            // passes the bound and gives {24, 12}.
            if ((CaJ[1] == CaJ[2]) & (CaJ[2] == CaJ[3]) & (CaJ[4] == CaJ[5]) & (CaJ[5] == CaJ[6]) & (CaJ[7] == CaJ[8]) & (CaJ[8] == CaJ[9]) & (CaJ[10] == CaJ[11]) & (CaJ[11] == CaJ[12]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[9] + 1 == CaJ[10]) & (CaJ[12] <= 12))
//1 набор фул хай
            {
                Result[0] = 24;
                Result[1] = CaJ[12];
            }

            // This and the next three blocks share code 25: three consecutive triples plus three
            // other distinct cards, with the triples starting at CaJ[1], [2], [3] or [4].
            // Result[1] is the top triple's card. For example, 2,3,4,5,5,5,6,6,6,7,7,7 fits only
            // the last block and gives {25, 7}.
            if ((CaJ[1] == CaJ[2]) & (CaJ[2] == CaJ[3]) & (CaJ[4] == CaJ[5]) & (CaJ[5] == CaJ[6]) & (CaJ[7] == CaJ[8]) & (CaJ[8] == CaJ[9]) & (CaJ[9] != CaJ[10]) & (CaJ[10] != CaJ[11]) & (CaJ[11] != CaJ[12]) & (CaJ[3] + 1 == CaJ[4]) & (CaJ[6] + 1 == CaJ[7]))
//2 набор фул лоу
            {
                Result[0] = 25;
                Result[1] = CaJ[9];
            }

            if ((CaJ[1] != CaJ[2]) & (CaJ[2] == CaJ[3]) & (CaJ[3] == CaJ[4]) & (CaJ[5] == CaJ[6]) & (CaJ[6] == CaJ[7]) & (CaJ[8] == CaJ[9]) & (CaJ[9] == CaJ[10]) & (CaJ[10] != CaJ[11]) & (CaJ[11] != CaJ[12]) & (CaJ[4] + 1 == CaJ[5]) & (CaJ[7] + 1 == CaJ[8]))
//3 набор фул лоу
            {
                Result[0] = 25;
                Result[1] = CaJ[10];
            }
            if ((CaJ[1] != CaJ[2]) & (CaJ[2] != CaJ[3]) & (CaJ[3] == CaJ[4]) & (CaJ[4] == CaJ[5]) & (CaJ[6] == CaJ[7]) & (CaJ[7] == CaJ[8]) & (CaJ[9] == CaJ[10]) & (CaJ[10] == CaJ[11]) & (CaJ[11] != CaJ[12]) & (CaJ[5] + 1 == CaJ[6]) & (CaJ[8] + 1 == CaJ[9]))
//4 набор фул лоу
            {
                Result[0] = 25;
                Result[1] = CaJ[11];
            }
            if ((CaJ[1] != CaJ[2]) & (CaJ[2] != CaJ[3]) & (CaJ[3] != CaJ[4]) & (CaJ[4] == CaJ[5]) & (CaJ[5] == CaJ[6]) & (CaJ[7] == CaJ[8]) & (CaJ[8] == CaJ[9]) & (CaJ[10] == CaJ[11]) & (CaJ[11] == CaJ[12]) & (CaJ[6] + 1 == CaJ[7]) & (CaJ[9] + 1 == CaJ[10]))
//5 набор фул лоу
            {
                Result[0] = 25;
                Result[1] = CaJ[12];
            }
        }

        return Result;
    }

    public static final int[] OzenkaComb13(byte N, byte C1, byte C2, byte C3, byte C4, byte C5, byte C6, byte C7, byte C8, byte C9, byte C10, byte C11, byte C12, byte C13)
    {
        // Cards are held 1-based in CaJ; no combination of thirteen cards is scored
        byte[] CaJ = new byte[21];
        int Result[] = {0, 0};

        CaJ[1] = C1;
        CaJ[2] = C2;
        CaJ[3] = C3;
        CaJ[4] = C4;
        CaJ[5] = C5;
        CaJ[6] = C6;
        CaJ[7] = C7;
        CaJ[8] = C8;
        CaJ[9] = C9;
        CaJ[10] = C10;
        CaJ[11] = C11;
        CaJ[12] = C12;
        CaJ[13] = C13;

        if ((N) == 13)
            Result[0] = 0;
        return Result;
    }
}
