package ru.solberen.units;

public class SPADES {

    //-------------------------------------

    static public byte[] Zak = new byte[5];        // заявки каждого игрока (1..4)


    //-------------------------------------
    static public final boolean MakeTorg(byte i, byte v1) {
        String[] mast = {"#", "ч", "б", "к", "п"};
        boolean max = true;
        int m = 0, p1 = 0;
        double[] r = new double[5];
        double[] kT2 = new double[5];
        byte[] mt = new byte[5];                  // 1-черви, 2-бубны, 3-крести, 4-пики
        double t = 0;
        double bon = 0;
        final double Rt = 0.2;                          // порог дробной части


        // Spades use a different element of the Set_Num_Comb result than the other suits.
        for (m = 1; m <= 3; m++) {
            r[m] = SPADES.Set_Num_Comb(CARDS.cards_i[i], mast[m])[2];
        }

        for (m = 4; m <= 4; m++) {
            r[m] = SPADES.Set_Num_Comb(CARDS.cards_i[i], mast[m])[1];
        }

        t = r[1] + r[2] + r[3] + r[4];

        {

            for (p1 = 1; p1 <= 4; p1++) {
                mt[p1] = 0;
            }
            for (m = 1; m <= 13; m++) {
                for (p1 = 1; p1 <= 4; p1++) {
                    // The suit is the second character, so every card string in slots 1..13 needs
                    // a length of at least 2.
                    if (CARDS.cards_i[i][m].substring(1, 2).equals(mast[p1])) {
                        mt[p1]++;
                    }
                }
            }
            // Suits 1 to 3 are checked in order; the first suit and first rule that match set the
            // bonus, and bonuses never add up.
            for (m = 1; m <= 3; m++) {
                if ((mt[m] == 0) & (mt[4] >= 5)) {
                    bon = 1.4;
                    break;
                }
                if ((mt[m] == 0) & (mt[4] >= 4)) {
                    bon = 1.2;
                    break;
                }
                if ((mt[m] == 0) & (mt[4] >= 3)) {
                    bon = 1;
                    break;
                }
                if ((mt[m] == 1) & (mt[4] >= 3)) {
                    bon = 0.6;
                    break;
                }
                if ((mt[m] == 1) & (mt[4] >= 5)) {
                    bon = 0.8;
                    break;
                }
                if ((mt[m] == 2) & (mt[4] >= 3)) {
                    bon = 0.4;
                    break;
                }

            }

            t = t + bon;

            // малая дробная часть уменьшает заявку
            if (t - ((byte) t) <= Rt) {
                t = t - 0.3;
            }


            // The cast truncates, and the clamp keeps the bid within 1..13.
            Zak[i] = (byte) t;

            if (Zak[i] <= 0) {
                Zak[i] = 1;
            }
            if (Zak[i] >= 14) {
                Zak[i] = 13;
            }

            //Проверка
            if ((i == 1) && (Zak[3] != 20) && (Zak[i] + Zak[3] >= 14)) {
                Zak[i] = (byte) (13 - Zak[3]);
            }
            if ((i == 2) && (Zak[4] != 20) && (Zak[i] + Zak[4] >= 14)) {
                Zak[i] = (byte) (13 - Zak[4]);
            }
            if ((i == 3) && (Zak[1] != 20) && (Zak[i] + Zak[1] >= 14)) {
                Zak[i] = (byte) (13 - Zak[1]);
            }



            // When FHod is the next player after i, the bid is cut: by 2 if the four bids total 14
            // or more and it is at least 3, otherwise by 1 if they total 13 or more and it is at
            // least 2, so it never drops below 1 here.
            if (((CARDS.FHod == 2) && (i == 1)) | ((i == 2) && (CARDS.FHod == 3)) | ((i == 3) && (CARDS.FHod == 4))) {
                if (((Zak[1] + Zak[2] + Zak[3] + Zak[4]) >= 14) && (Zak[i] >= 3)) {
                    Zak[i] = (byte) (Zak[i] - 2);
                } else if (((Zak[1] + Zak[2] + Zak[3] + Zak[4]) >= 13) && (Zak[i] >= 2)) {
                    Zak[i] = (byte) (Zak[i] - 1);
                }
            }

            //Проверка откатки
            for (m = 1; m <= 4; m++) {
                kT2[m] = 1.0;
            }
            // a2 counts ranks 2 to 5, b2 counts ranks 6 to 9 and 1, and c2 counts В, Д, К, Т. Each
            // suit's counts are then matched against the patterns below.
            for (m = 1; m <= 4; m++) {
                int a2 = 0, b2 = 0, c2 = 0;
                for (p1 = 1; p1 <= 13; p1++) {
                    if (CARDS.cards_i[i][p1].equals("2" + mast[m]) | CARDS.cards_i[i][p1].equals("3" + mast[m])
                            | CARDS.cards_i[i][p1].equals("4" + mast[m]) | CARDS.cards_i[i][p1].equals("5" + mast[m])) {
                        a2++;
                    }
                }
                for (p1 = 1; p1 <= 13; p1++) {
                    if ((CARDS.cards_i[i][p1].equals("6" + mast[m])) | (CARDS.cards_i[i][p1].equals("7" + mast[m]))
                            | (CARDS.cards_i[i][p1].equals("8" + mast[m])) | (CARDS.cards_i[i][p1].equals("9" + mast[m]))
                            | (CARDS.cards_i[i][p1].equals("1" + mast[m]))) {
                        b2++;
                    }
                }
                for (p1 = 1; p1 <= 13; p1++) {
                    if (CARDS.cards_i[i][p1].equals("В" + mast[m]) | CARDS.cards_i[i][p1].equals("Д" + mast[m])
                            | CARDS.cards_i[i][p1].equals("К" + mast[m]) | CARDS.cards_i[i][p1].equals("Т" + mast[m])) {
                        c2++;
                    }
                }

                //-----Анализ а2
                if (m <= 3) {
                    if ((c2 >= 0) & (a2 == 4) & (b2 >= 0)) {
                        kT2[m] = 0;
                    }
                    if ((c2 >= 0) & (a2 == 3) & (b2 >= 1)) {
                        kT2[m] = 0;
                    }
                    if ((c2 <= 2) & (a2 == 3) & (b2 >= 0)) {
                        kT2[m] = 0;
                    }
                    if ((c2 >= 0) & (a2 == 2) & (b2 >= 2)) {
                        kT2[m] = 0;
                    }
                    if ((c2 <= 3) & (a2 == 2) & (b2 == 1)) {
                        kT2[m] = 0;
                    }
                    if ((c2 == 0) & (a2 == 2) & (b2 == 0)) {
                        kT2[m] = 0;
                    }
                    if ((c2 == 0) & (a2 == 1) & (b2 >= 3)) {
                        kT2[m] = 0;
                    }
                    if ((c2 <= 1) & (a2 == 1) & (b2 == 2)) {
                        kT2[m] = 0;
                    }
                    if ((c2 == 0) & (a2 == 1) & (b2 <= 1)) {
                        kT2[m] = 0;
                    }
                    if ((c2 == 0) & (a2 == 0) & (b2 <= 3)) {
                        kT2[m] = 0;
                    }
                }
                //-----Анализ пик
                if (m == 4) {
                    if ((c2 == 0) & (a2 == 4) & (b2 == 0)) {
                        kT2[m] = 0;
                    }
                    if ((c2 == 0) & (a2 == 3) & (b2 == 0)) {
                        kT2[m] = 0;
                    }
                    if ((c2 == 0) & (a2 == 2) & (b2 <= 1)) {
                        kT2[m] = 0;
                    }
                    if ((c2 == 0) & (a2 == 1) & (b2 <= 2)) {
                        kT2[m] = 0;
                    }
                    if ((c2 == 0) & (a2 == 0) & (b2 <= 1)) {
                        kT2[m] = 0;
                    }
                }
            }
            // kT2 values are only 1.0 or 0, so this fires only when every suit matched a pattern;
            // this is the only path to a computed bid of 0.
            if ((kT2[1] < 0.2) & (kT2[2] < 0.2) & (kT2[3] < 0.2) & (kT2[4] < 0.2)) {
                Zak[i] = 0;
            }

            //Конец



            if (v1 != 20) {
                Zak[i] = v1;
            }



        }

        // Always returns true.
        return max;
    }


    //-------------------------------------

    static public final byte MaxDostMast(String[] mas, byte[] per, String mst) {
        byte i = 0;
        byte pos = 0;

        // Scans values from 13 down, so the first hit is the highest value in suit mst. Returns 0
        // if there is none. Arrays are used from index 1 to 13.
        for (i = 13; i >= 1; i--) {
            for (pos = 1; pos <= 13; pos++) {
                // The & does not short-circuit, so substring runs on every slot, matching or not.
                if ((per[pos] == i) & mas[pos].substring(1, 2).equals(mst)) {
                    return i;
                }
            }
        }
        return 0;
    }

    //-------------------------------------

    static public final byte MinDostMast(String[] mas, byte[] per, String mst) {
        byte i = 0;
        byte pos = 0;

        // Scans values upward and returns the lowest one in suit mst, or 0.
        for (i = 1; i <= 13; i++) {
            for (pos = 1; pos <= 13; pos++) {
                if ((per[pos] == i) & mas[pos].substring(1, 2).equals(mst)) {
                    return i;
                }
            }
        }
        return 0;
    }

    //-------------------------------------

    static public final byte FindMaxDostMast(String[] mas, byte[] per, String mst) {
        byte i = 0;
        byte pos = 0;

        // Returns the position of the highest card in suit mst, or 0 if the suit is absent.
        for (i = 13; i >= 1; i--) {
            for (pos = 1; pos <= 13; pos++) {
                if ((per[pos] == i) & mas[pos].substring(1, 2).equals(mst)) {
                    return pos;
                }
            }
        }
        return 0;
    }

    //-------------------------------------

    static public final String FindCardIMaxD(String[] mas, byte[] per, String mst) {
        // Returned when no card of suit mst is found.
        String R = "##";
        byte pos = 0;
        byte i = 0;

        for (i = 13; i >= 1; i--) {
            for (pos = 1; pos <= 13; pos++) {
                if ((per[pos] == i) & mas[pos].substring(1, 2).equals(mst)) {
                    return mas[pos];
                }
            }
        }
        return R;
    }

    //-------------------------------------

    static public final byte FindCardJMaxD(String[] mas, byte[] per, String mst) {
        byte i = 0;
        byte pos = 0;

        for (i = 13; i >= 1; i--) {
            for (pos = 1; pos <= 13; pos++) {
                if ((per[pos] == i) & mas[pos].substring(1, 2).equals(mst)) {
                    return per[pos];
                }
            }
        }
        return 0;
    }

    //-------------------------------------

    static public final boolean Is_Card(int i, String[] mas, String card) {
        boolean R = false;
        int pos = 0;

        // Only slots 1..i are searched. The loop does not stop early, so duplicates make no
        // difference.
        for (pos = 1; pos <= i; pos++) {
            if (mas[pos].equals(card)) {
                R = true;
            }
        }

        return R;
    }

    //-------------------------------------

    static public final boolean Is_Mast(int i, String[] mas, String mst) {
        boolean Answer = false;
        int pos = 0;

        for (pos = 1; pos <= i; pos++) {
            // Suit "#" always gives false.
            if (!mst.equals("#") & mas[pos].substring(1, 2).equals(mst)) {
                Answer = true;
                break;
            }
        }

        return Answer;

    }

    //-------------------------------------

    static public final byte Max_Dost_Hods(String[] hod, byte[] mp) {
        byte i = 0;
        // pos stays 1, so only cards of the same suit as hod[1] count.
        byte pos = 1;
        byte Answer = 0;

        for (i = 1; i <= 4; i++) {

            // Answer starts at 0, so the result is 0 when no mp value is positive.
            if ((mp[i] > Answer) & (hod[i].substring(1, 2).equals(hod[pos].substring(1, 2)))) {
                Answer = (byte) (mp[i]);
            }

        }

        return Answer;
    }

    //-------------------------------------

    static public final byte Max_Dost_Hods2(String[] hod, byte[] mp, String mast) {
        byte i = 0;
        byte Answer = 0;

        for (i = 1; i <= 4; i++) {

            if ((mp[i] > Answer) & (hod[i].substring(1, 2).equals(mast))) {
                Answer = (byte) (mp[i]);
            }

        }

        return Answer;
    }

    //-------------------------------------

    static public final byte Max_Dost_Hand(String[] cards_hand, byte[] tab, String m) {
        byte i = 0;
        byte answer = 0;

        for (i = 1; i <= 13; i++) {

            if ((tab[i] > answer) & (cards_hand[i].substring(1, 2).equals(m))) {
                answer = tab[i];
            }

        }
        return answer;
    }

    //-------------------------------------

    static public final byte Min_Dost_Hand(String[] cards_hand, byte[] tab, String m) {
        byte i = 0;
        // 14 sits above every value from 1 to 13 and is turned into 0 when no card of suit m is
        // found.
        byte answer = 14;

        for (i = 1; i <= 13; i++) {

            if ((tab[i] < answer) & (cards_hand[i].substring(1, 2).equals(m))) {
                answer = tab[i];
            }

        }

        if (answer == 14) {
            answer = 0;
        }
        return answer;
    }

    //-------------------------------------

}
