package ru.solberen.units;

/**
 * Holds a static evaluation routine. No instance state is declared, so the method can be called
 * directly on the class.
 */
public class BRIDGED {

    // Estimates the hand in the given suit from the honours held (Т, К, Д, В)
    // and the number of small cards (10 down to 2) in that suit.
    public static final double Set_Num_Comb(String cards[], String Mastt) {
        // Only Main1 is returned, and every matching block sets it, so it carries the result. If
        // no block matches, it stays at its initial 0. Main2, Vist and BK are assigned but never
        // read.
        double Main1 = 0, Main2 = 0, Vist = 0, BK = 0;
        byte ML = 0;                            //Количество мелких карт (10-2) в масти
        // Fixed-position honour mask: index 0 is Т, 1 is К, 2 is Д, 3 is В. An honour not held
        // leaves its space in place, so the mask always has four characters. For example, К and В
        // alone give " К В". A duplicated honour card writes the same letter twice and changes
        // nothing.
        StringBuffer S1 = new StringBuffer("    ");
        // Reads cards[1] through cards[13], so the array needs at least 14 elements; cards[0] is
        // never looked at. Cards of other suits are scanned but ignored. A null entry throws
        // NullPointerException.
        for (byte i=1; i<=13; i++) {
            // The single & and | operators do not short-circuit, so every substring call runs for
            // every card. Each card string must be at least two characters, rank first and suit
            // second, or StringIndexOutOfBoundsException is thrown. Letters must match the
            // literals exactly, so a lookalike letter from another alphabet is not counted.
            if (cards [i].substring(0,1).equals("Т") &
                    cards [i].substring(1,2).equals(Mastt)) S1.setCharAt(0,'Т');
            if (cards [i].substring(0,1).equals("К") &
                    cards [i].substring(1,2).equals(Mastt)) S1.setCharAt(1,'К');
            if (cards [i].substring(0,1).equals("Д") &
                    cards [i].substring(1,2).equals(Mastt)) S1.setCharAt(2,'Д');
            if (cards [i].substring(0,1).equals("В") &
                    cards [i].substring(1,2).equals(Mastt)) S1.setCharAt(3,'В');
            // Counts the small cards of the suit. Rank character "1" is counted along with 9 down
            // to 2. Any other rank character in the suit is neither an honour nor a small card and
            // is silently skipped. Duplicate small cards are each counted, which can push ML past
            // 9.
            if ((cards [i].substring(1,2).equals(Mastt) &
                    (cards [i].substring(0,1).equals("1") |
                            cards [i].substring(0,1).equals("9") |
                            cards [i].substring(0,1).equals("8") |
                            cards [i].substring(0,1).equals("7") |
                            cards [i].substring(0,1).equals("6") |
                            cards [i].substring(0,1).equals("5") |
                            cards [i].substring(0,1).equals("4") |
                            cards [i].substring(0,1).equals("3") |
                            cards [i].substring(0,1).equals("2"))))
                ML++;
        }
        // Converted to a String because StringBuffer does not override equals. Comparing the
        // buffer itself with a literal would test identity and never match.
        String S2 = S1.substring(0, 4);

        // The blocks below form a lookup table of 16 honour masks times ML from 9 down to 0, which
        // is 160 entries. The conditions are mutually exclusive, so at most one block runs and
        // their order does not affect the result. ML above 9 matches no entry and the method
        // returns 0. Within each mask the value rises with ML. For example, all four honours give
        // 4.0 with no small cards and 13.0 with nine.
        if (ML==9 & S2.equals("ТКДВ")) {
            Main1=13.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("ТКДВ")) {
            Main1=12.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("ТКДВ")) {
            Main1=11.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("ТКДВ")) {
            Main1=10.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("ТКДВ")) {
            Main1=9.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("ТКДВ")) {
            Main1=7.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("ТКДВ")) {
            Main1=6.8; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("ТКДВ")) {
            Main1=5.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("ТКДВ")) {
            Main1=4.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("ТКДВ")) {
            Main1=4.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        // Masks are grouped by which honours are present. A missing honour is a space in its own
        // slot, so "ТКД " and "ТК В" are distinct entries even though both hold three honours.
        if (ML==9 & S2.equals("ТКД ")) {
            Main1=12.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("ТКД ")) {
            Main1=11.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("ТКД ")) {
            Main1=10.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("ТКД ")) {
            Main1=9.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("ТКД ")) {
            Main1=7.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("ТКД ")) {
            Main1=6.8; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("ТКД ")) {
            Main1=5.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("ТКД ")) {
            Main1=4.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("ТКД ")) {
            Main1=3.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("ТКД ")) {
            Main1=3.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals("ТК В")) {
            Main1=12.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("ТК В")) {
            Main1=11.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("ТК В")) {
            Main1=10.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("ТК В")) {
            Main1=8.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("ТК В")) {
            Main1=7.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("ТК В")) {
            Main1=6.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("ТК В")) {
            Main1=5.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("ТК В")) {
            Main1=3.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("ТК В")) {
            Main1=2.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("ТК В")) {
            Main1=2.1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals("Т ДВ")) {
            Main1=12.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("Т ДВ")) {
            Main1=11.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("Т ДВ")) {
            Main1=9.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("Т ДВ")) {
            Main1=9.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("Т ДВ")) {
            Main1=7.8; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("Т ДВ")) {
            Main1=5.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("Т ДВ")) {
            Main1=4.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("Т ДВ")) {
            Main1=3.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("Т ДВ")) {
            Main1=2.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("Т ДВ")) {
            Main1=2.1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals(" КДВ")) {
            Main1=11; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals(" КДВ")) {
            Main1=10; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals(" КДВ")) {
            Main1=9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals(" КДВ")) {
            Main1=7.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals(" КДВ")) {
            Main1=6.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals(" КДВ")) {
            Main1=5.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals(" КДВ")) {
            Main1=4.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals(" КДВ")) {
            Main1=2.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals(" КДВ")) {
            Main1=2.1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals(" КДВ")) {
            Main1=2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        // Two-honour masks start here. For the same small-card count they generally score below
        // the three-honour masks. For example, ТК with 4 small cards gives 5.0, while ТКД with 4
        // gives 6.8.
        if (ML==9 & S2.equals("ТК  ")) {
            Main1=11.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("ТК  ")) {
            Main1=9.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("ТК  ")) {
            Main1=8.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("ТК  ")) {
            Main1=7.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("ТК  ")) {
            Main1=6.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("ТК  ")) {
            Main1=5.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("ТК  ")) {
            Main1=3.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("ТК  ")) {
            Main1=2.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("ТК  ")) {
            Main1=2.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("ТК  ")) {
            Main1=2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals("Т Д ")) {
            Main1=10.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("Т Д ")) {
            Main1=9.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("Т Д ")) {
            Main1=8.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("Т Д ")) {
            Main1=6.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("Т Д ")) {
            Main1=5.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("Т Д ")) {
            Main1=4.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("Т Д ")) {
            Main1=2.8; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("Т Д ")) {
            Main1=2.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("Т Д ")) {
            Main1=1.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("Т Д ")) {
            Main1=1.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals("Т  В")) {
            Main1=10.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("Т  В")) {
            Main1=8.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("Т  В")) {
            Main1=7.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("Т  В")) {
            Main1=6.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("Т  В")) {
            Main1=5.1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("Т  В")) {
            Main1=4.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("Т  В")) {
            Main1=2.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("Т  В")) {
            Main1=1.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("Т  В")) {
            Main1=1.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("Т  В")) {
            Main1=1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals(" КД ")) {
            Main1=10.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals(" КД ")) {
            Main1=8.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals(" КД ")) {
            Main1=7.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals(" КД ")) {
            Main1=6.1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals(" КД ")) {
            Main1=5.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals(" КД ")) {
            Main1=3.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals(" КД ")) {
            Main1=2.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals(" КД ")) {
            Main1=1.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals(" КД ")) {
            Main1=1.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals(" КД ")) {
            Main1=1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals(" К В")) {
            Main1=9.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals(" К В")) {
            Main1=8.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals(" К В")) {
            Main1=7.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals(" К В")) {
            Main1=5.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals(" К В")) {
            Main1=4.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals(" К В")) {
            Main1=3.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals(" К В")) {
            Main1=2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals(" К В")) {
            Main1=1.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals(" К В")) {
            Main1=0.8; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals(" К В")) {
            Main1=0.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals("  ДВ")) {
            Main1=9.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("  ДВ")) {
            Main1=7.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("  ДВ")) {
            Main1=6.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("  ДВ")) {
            Main1=5.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("  ДВ")) {
            Main1=4.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("  ДВ")) {
            Main1=3.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("  ДВ")) {
            Main1=1.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("  ДВ")) {
            Main1=0.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("  ДВ")) {
            Main1=0.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("  ДВ")) {
            Main1=0.1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        // Single-honour masks start here. Т alone with 4 small cards gives 2.3, К alone with 4
        // gives 1.3, and Д or В alone with 0 give 0 or 0.
        if (ML==9 & S2.equals("Т   ")) {
            Main1=9.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("Т   ")) {
            Main1=7.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("Т   ")) {
            Main1=6.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("Т   ")) {
            Main1=5.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("Т   ")) {
            Main1=3.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("Т   ")) {
            Main1=2.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("Т   ")) {
            Main1=1.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("Т   ")) {
            Main1=1.1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("Т   ")) {
            Main1=1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("Т   ")) {
            Main1=1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals(" К  ")) {
            Main1=8.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals(" К  ")) {
            Main1=6.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals(" К  ")) {
            Main1=5.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals(" К  ")) {
            Main1=4.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals(" К  ")) {
            Main1=2.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals(" К  ")) {
            Main1=1.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals(" К  ")) {
            Main1=0.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals(" К  ")) {
            Main1=0.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals(" К  ")) {
            Main1=0.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals(" К  ")) {
            Main1=0.1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals("  Д ")) {
            Main1=7.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("  Д ")) {
            Main1=6.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("  Д ")) {
            Main1=5.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("  Д ")) {
            Main1=3.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("  Д ")) {
            Main1=2.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("  Д ")) {
            Main1=1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("  Д ")) {
            Main1=0.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("  Д ")) {
            Main1=0.4; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("  Д ")) {
            Main1=0.2; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("  Д ")) {
            Main1=0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==9 & S2.equals("   В")) {
            Main1=7.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("   В")) {
            Main1=6.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("   В")) {
            Main1=4.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("   В")) {
            Main1=3.6; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("   В")) {
            Main1=2.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("   В")) {
            Main1=0.9; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("   В")) {
            Main1=0.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("   В")) {
            Main1=0.3; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("   В")) {
            Main1=0.1; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("   В")) {
            Main1=0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        // No honours in the suit. Three or fewer small cards score 0.0, so a short suit without
        // honours contributes nothing. Nine small cards give 6.0.
        if (ML==9 & S2.equals("    ")) {
            Main1=6.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==8 & S2.equals("    ")) {
            Main1=5.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==7 & S2.equals("    ")) {
            Main1=3.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==6 & S2.equals("    ")) {
            Main1=2.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==5 & S2.equals("    ")) {
            Main1=1.7; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==4 & S2.equals("    ")) {
            Main1=0.5; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==3 & S2.equals("    ")) {
            Main1=0.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==2 & S2.equals("    ")) {
            Main1=0.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==1 & S2.equals("    ")) {
            Main1=0.0; Main2=0.0; Vist=0.0; BK=0.0;
        }
        if (ML==0 & S2.equals("    ")) {
            Main1=0.0; Main2=0.0; Vist=0.0; BK=0.0;
        }

        // The result lies between 0.0 and 13.0 for every input that reaches a table entry. Inputs
        // that match no entry, such as ML above 9, return 0.0.
        return Main1;
    }
}
