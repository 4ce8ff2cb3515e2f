package ru.solberen.units;

public class DOU {

    /**
     * The result is always {0, 0}; res[1] is never set here.
     */
    public static final int[] OzenkaComb19 (
        byte N, byte C1, byte C2, byte C3, byte C4, byte C5, byte C6, byte C7, byte C8, byte C9, byte C10, byte C11, byte C12, byte C13, byte C14, byte C15, byte C16, byte C17, byte C18, byte C19
    ) {

        int type = 0;
        // cards are 1-based; index 0 is unused
        byte[] A = new byte[21];
        int[] res = new int[2];

        A[1] = C1;
        A[2] = C2;
        A[3] = C3;
        A[4] = C4;
        A[5] = C5;
        A[6] = C6;
        A[7] = C7;
        A[8] = C8;
        A[9] = C9;
        A[10] = C10;
        A[11] = C11;
        A[12] = C12;
        A[13] = C13;
        A[14] = C14;
        A[15] = C15;
        A[16] = C16;
        A[17] = C17;
        A[18] = C18;
        A[19] = C19;

        if (N == 19) {
            res[0] = type;
        }

        return res;
    }

    /**
     * Returns {type, value}. Type is 33, 34 or 35 for a recognised 20-card pattern, and value is
     * the card that closes the highest group. The result is {0, 0} when N is not 20 or nothing
     * matches.
     */
    public static final int[] OzenkaComb20 (
        byte N, byte C1, byte C2, byte C3, byte C4, byte C5, byte C6, byte C7, byte C8, byte C9, byte C10, byte C11, byte C12, byte C13, byte C14, byte C15, byte C16, byte C17, byte C18, byte C19, byte C20
    ) {

        int type = 0;
        // cards are 1-based; index 0 is unused
        byte[] A = new byte[21];
        int[] res = new int[2];

        A[1] = C1;
        A[2] = C2;
        A[3] = C3;
        A[4] = C4;
        A[5] = C5;
        A[6] = C6;
        A[7] = C7;
        A[8] = C8;
        A[9] = C9;
        A[10] = C10;
        A[11] = C11;
        A[12] = C12;
        A[13] = C13;
        A[14] = C14;
        A[15] = C15;
        A[16] = C16;
        A[17] = C17;
        A[18] = C18;
        A[19] = C19;
        A[20] = C20;

        // Groups are found only where equal values sit in adjacent slots, so the same cards out of
        // ascending order give type 0. Every check below runs and each match overwrites res, so
        // the last matching pattern wins.
        if (N == 20) {
            res[0] = type;
            // Matches ten pairs whose values rise by exactly one, e.g. 3,3,4,4,...,12,12 gives
            // {33, 12}; a top pair above 12 is not matched. Only the first comparison
            // short-circuits, and all the & terms are evaluated. Bytes are promoted to int, so 127
            // + 1 is 128 and never equals a byte instead of wrapping.
            if ((
                A[1] == A[2] && A[3] == A[4] & A[5] == A[6] & A[7] == A[8] & A[9] == A[10] & A[11] == A[12] & A[13] == A[14]
                    & A[15] == A[16] & A[17] == A[18] & A[19] == A[20] & A[2] != A[3] & A[4] != A[5] & A[6] != A[7] & A[8] != A[9] & A[10] != A[11] & A[12] != A[13] & A[14] != A[15] & A[16]
                    != A[17] & A[18] != A[19] & A[2] + 1 == A[3] & A[4] + 1 == A[5] & A[6] + 1 == A[7] & A[8] + 1 == A[9] & A[10] + 1 == A[11] & A[12] + 1 == A[13] & A[14] + 1 == A[15] & A[16]
                    + 1 == A[17] & A[18] + 1 == A[19]
            ) & (A[20] <= 12)) {
                type = 33;
                res[0] = type;
                res[1] = A[20];
            }
            // Matches five triples rising by one plus five cards that differ from their
            // neighbours. The six checks from here shift the triples one slot right each time,
            // from slots 1-15 to 6-20. res[1] is the last card of the top triple, e.g. triples 4
            // to 8 give {34, 8}.
            if (
                A[1] == A[2] && A[2] == A[3] & A[4] == A[5] & A[5] == A[6] & A[7] == A[8] & A[8] == A[9] & A[10] == A[11] & A[11] == A[12] & A[13] == A[14] & A[14] == A[15] & A[15] != A[16] & A[16]
                    != A[17] & A[17] != A[18] & A[18] != A[19] & A[19] != A[20] & A[3] + 1 == A[4] & A[6] + 1 == A[7] & A[9] + 1 == A[10] & A[12] + 1 == A[13]
            ) {
                // A top triple above 12 leaves any earlier result in place.
                if ((A[15] <= 12)) {
                    type = 34;
                    res[0] = type;
                    res[1] = A[15];
                }
            }
            if (
                A[1] != A[2] && A[2] == A[3] & A[3] == A[4] & A[5] == A[6] & A[6] == A[7] & A[8] == A[9] & A[9] == A[10] & A[11] == A[12] & A[12] == A[13] & A[14] == A[15] & A[15] == A[16] & A[16]
                    != A[17] & A[17] != A[18] & A[18] != A[19] & A[19] != A[20] & A[4] + 1 == A[5] & A[7] + 1 == A[8] & A[10] + 1 == A[11] & A[13] + 1 == A[14]
            ) {
                if ((A[16] <= 12)) {
                    type = 34;
                    res[0] = type;
                    res[1] = A[16];
                }
            }
            if (
                A[1] != A[2] && A[2] != A[3] & A[3] == A[4] & A[4] == A[5] & A[6] == A[7] & A[7] == A[8] & A[9] == A[10] & A[10] == A[11] & A[12] == A[13] & A[13] == A[14] & A[15]
                    == A[16] & A[16] == A[17] & A[17] != A[18] & A[18] != A[19] & A[19] != A[20] & A[5] + 1 == A[6] & A[8] + 1 == A[9] & A[11] + 1 == A[12] & A[14] + 1
                    == A[15]
            ) {
                if ((A[17] <= 12)) {
                    type = 34;
                    res[0] = type;
                    res[1] = A[17];
                }
            }
            if (
                A[1] != A[2] && A[2] != A[3] & A[3] != A[4] & A[4] == A[5] & A[5] == A[6] & A[7] == A[8] & A[8] == A[9] & A[10] == A[11] & A[11] == A[12] & A[13] == A[14] & A[14]
                    == A[15] & A[16] == A[17] & A[17] == A[18] & A[18] != A[19] & A[19] != A[20] & A[6] + 1 == A[7] & A[9] + 1 == A[10] & A[12] + 1 == A[13] & A[15] + 1
                    == A[16]
            ) {
                if ((A[18] <= 12)) {
                    type = 34;
                    res[0] = type;
                    res[1] = A[18];
                }
            }
            if (
                A[1] != A[2] && A[2] != A[3] & A[3] != A[4] & A[4] != A[5] & A[5] == A[6] & A[6] == A[7] & A[8] == A[9] & A[9] == A[10] & A[11] == A[12] & A[12] == A[13] & A[14] == A[15] & A[15]
                    == A[16] & A[17] == A[18] & A[18] == A[19] & A[19] != A[20] & A[7] + 1 == A[8] & A[10] + 1 == A[11] & A[13] + 1 == A[14] & A[16] + 1
                    == A[17]
            ) {
                if ((A[19] <= 12)) {
                    type = 34;
                    res[0] = type;
                    res[1] = A[19];
                }
            }
            if (
                A[1] != A[2] && A[2] != A[3] & A[3] != A[4] & A[4] != A[5] & A[5] != A[6] & A[6] == A[7] & A[7] == A[8] & A[9] == A[10] & A[10] == A[11] & A[12] == A[13] & A[13] == A[14] & A[15]
                    == A[16] & A[16] == A[17] & A[18] == A[19] & A[19] == A[20] & A[8] + 1 == A[9] & A[11] + 1 == A[12] & A[14] + 1 == A[15] & A[17] + 1
                    == A[18]
            ) {
                if ((A[20] <= 12)) {
                    type = 34;
                    res[0] = type;
                    res[1] = A[20];
                }
            }
            // Matches four triples rising by one plus four pairs. The five checks from here put
            // zero to four pairs before the triples, from slots 1-12 to 9-20. res[1] is the top
            // triple's value, e.g. triples 5 to 8 give {35, 8}.
            if (
                A[1] == A[2] && A[2] == A[3] & A[4] == A[5] & A[5] == A[6] & A[7] == A[8] & A[8] == A[9] & A[10] == A[11] & A[11] == A[12] & A[13]
                    == A[14] & A[14] != A[15] & A[15] == A[16] & A[16] != A[17] & A[17] == A[18] & A[18] != A[19] & A[19] == A[20] & A[3] + 1 == A[4] & A[6] + 1
                    == A[7] & A[9] + 1 == A[10]
            ) {
                if ((A[12] <= 12)) {
                    type = 35;
                    res[0] = type;
                    res[1] = A[12];
                }
            }
            if (
                A[1] == A[2] && A[3] == A[4] & A[4] == A[5] & A[6] == A[7] & A[7] == A[8] & A[9] == A[10] & A[10]
                    == A[11] & A[12] == A[13] & A[13] == A[14] & A[15] == A[16] & A[16]
                    != A[17] & A[17] == A[18] & A[18] != A[19] & A[19] == A[20] & A[5] + 1 == A[6] & A[8] + 1 == A[9] & A[11] + 1 == A[12]
            ) {
                if ((A[14] <= 12)) {
                    type = 35;
                    res[0] = type;
                    res[1] = A[14];
                }
            }
            if (
                A[1] == A[2] && A[2] != A[3] & A[3] == A[4] & A[5] == A[6] & A[6] == A[7] & A[8] == A[9] & A[9]
                    == A[10] & A[11] == A[12] & A[12] == A[13] & A[14] == A[15] & A[15]
                    == A[16] & A[16] != A[17] & A[17] == A[18] & A[18] != A[19] & A[19] == A[20] & A[7] + 1 == A[8] & A[10] + 1 == A[11] & A[13] + 1 == A[14]
            ) {
                if ((A[16] <= 12)) {
                    type = 35;
                    res[0] = type;
                    res[1] = A[16];
                }
            }
            if (
                A[1] == A[2] && A[2] != A[3] & A[3] == A[4] & A[4] != A[5] & A[5] == A[6] & A[7] == A[8] & A[8] == A[9] & A[10] == A[11] & A[11] == A[12] & A[13]
                    == A[14] & A[14] == A[15] & A[16] == A[17] & A[17] == A[18] & A[18] != A[19] & A[19] == A[20] & A[9] + 1 == A[10] & A[12] + 1 == A[13] & A[15] + 1 == A[16]
            ) {
                if ((A[18] <= 12)) {
                    type = 35;
                    res[0] = type;
                    res[1] = A[18];
                }
            }
            if (
                A[1] == A[2] && A[2] != A[3] & A[3] == A[4] & A[4] != A[5] & A[5] == A[6] & A[6] != A[7] & A[7] == A[8] & A[9] == A[10] & A[10] == A[11] & A[12] == A[13] & A[13]
                    == A[14] & A[15] == A[16] & A[16] == A[17] & A[18] == A[19] & A[19] == A[20] & A[11] + 1 == A[12] & A[14] + 1 == A[15] & A[17] + 1 == A[18]
            ) {
                if ((A[20] <= 12)) {
                    type = 35;
                    res[0] = type;
                    res[1] = A[20];
                }
            }
        }
        return res;
    }

}
