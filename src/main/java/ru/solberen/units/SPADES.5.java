package ru.solberen.units;

public class SPADES {
    /**
     * Returns the slot of the lowest-ranked card of suit Mastt, scanning ranks 1 to 13. Returns 0
     * when the suit is absent.
     */
    public static final byte FindMinDostMast(String[] Ruki, byte[] Dost, String Mastt) {
        byte Result=0;
        for (int j=1;j<=13;j++) {
            for (int i=1;i<=13;i++) {
                // Because & does not short-circuit, substring runs on every Ruki[1..13] entry, so
                // each must be at least two characters long. Index 0 is never read. The suit is
                // the second character.
                if (Dost[i]==j & Ruki[i].substring(1,2).equals(Mastt)) {
                    Result=(byte)i;
                    return Result;
                }
            };
        }
        return Result;
    }
    public static final byte FindMinDostMastX(String[] Ruki, byte[] Dost, String Mastt, byte D) {
        // When nothing qualifies, this returns 1, which looks the same as a real match in slot 1.
        byte Result=1;
        for (int j=D;j<=13;j++) {
            for (int i=1;i<=13;i++) {
                // Dost[i]>D rejects j==D, so the result is strictly above D. For example, with D=5
                // and suit ranks 5 and 8, the 8 is chosen.
                if (Dost[i]>D & Dost[i]==j & Ruki[i].substring(1,2).equals(Mastt)) {
                    Result=(byte)i;
                    return Result;
                }
            };
        }
        return Result;
    }
    public static final byte FindMaxDostMastX(String[] Ruki, byte[] Dost, String Mastt, byte D) {
        byte Result=1;
        for (int j=D;j>=1;j--) {
            for (int i=1;i<=13;i++){
                // Dost[i]<D makes the result strictly below D.
                if (Dost[i]<D & Dost[i]==j & Ruki[i].substring(1,2).equals(Mastt)) {
                    Result=(byte)i;
                    return Result;
                }
            }
        }
        return Result;
    }
    public static final byte FindBig(String[] Ruki, byte[] Dost, String LKoz) {
        byte Result=1;
        for (int j=13;j>=1;j--) {
            // Among equal ranks, the lowest slot index wins.
            for (int i=1;i<=13;i++) {
                if (Dost[i]==j & !Ruki[i].substring(1,2).equals(LKoz)) {
                    Result=(byte)i;
                    return Result;
                }
            };
        }
        // This is reached only when every card is of suit LKoz. It then takes the highest card
        // overall.
        for (int j=13;j>=1;j--) {
            for (int i=1;i<=13;i++) {
                if (Dost[i]==j) {
                    Result=(byte)i;
                    return Result;
                }
            };
        }
        return Result;
    }
    public static final byte FindBig2(String[] Ruki, byte[] Dost, String LKoz) {
        byte Result=1;
        for (int j=13;j>=1;j--) {
            for (int i=1;i<=13;i++) {
                if (Dost[i]==j & Ruki[i].substring(1,2).equals(LKoz)) {
                    Result=(byte)i;
                    return Result;
                }
            };
        }
        // This is reached only when no card of suit LKoz exists.
        for (int j=13;j>=1;j--) {
            for (int i = 1; i <= 13; i++) {
                if (Dost[i] == j) {
                    Result = (byte) i;
                    return Result;
                }
            }
        }
        return Result;
    }
    public static final byte FindSmall(String[] Ruki, byte[] Dost, String LKoz) {
        byte Result=1;
        for (int j=1;j<=13;j++) {
            for (int i=1;i<=13;i++) {
                if (Dost[i]==j & !Ruki[i].substring(1,2).equals(LKoz)) {
                    Result=(byte)i;
                    return Result;
                }
            };
        }
        // This is reached only when all cards are of suit LKoz.
        for (int j=1;j<=13;j++) {
            for (int i=1;i<=13;i++) {
                if(Dost[i]==j & Ruki[i].substring(1,2).equals(LKoz) ) {
                    Result=(byte)i;
                    return Result;
                }
            }
        }
        return Result;
    }
    public static final boolean IsMaxInMast(String[] Ruki, String Mast, String[] LBito) {
        boolean Result=false;
        if (Is_Card(13,Ruki,"Т"+Mast)) Result=true;
        // Each rule pairs one card looked up in Ruki (13 slots) with every card listed above it
        // looked up in LBito (52 slots). No rule starts below "4".
        if (Is_Card(13,Ruki,"К"+Mast) & Is_Card(52,LBito,"Т"+Mast)) Result=true;
        if (Is_Card(13,Ruki,"Д"+Mast) & Is_Card(52,LBito,"Т"+Mast) & Is_Card(52,LBito,"К"+Mast)) Result=true;
        if (Is_Card(13,Ruki,"В"+Mast) & Is_Card(52,LBito,"Т"+Mast) & Is_Card(52,LBito,"К"+Mast)& Is_Card(52,LBito,"Д"+Mast)) Result=true;
        if (Is_Card(13,Ruki,"1"+Mast) & Is_Card(52,LBito,"Т"+Mast) & Is_Card(52,LBito,"К"+Mast)& Is_Card(52,LBito,"Д"+Mast) & Is_Card(52,LBito,"В"+Mast)) Result=true;
        if (Is_Card(13,Ruki,"9"+Mast) & Is_Card(52,LBito,"Т"+Mast) & Is_Card(52,LBito,"К"+Mast)& Is_Card(52,LBito,"Д"+Mast) & Is_Card(52,LBito,"В"+Mast) & Is_Card(52,LBito,"1"+Mast)) Result=true;
        if (Is_Card(13,Ruki,"8"+Mast) & Is_Card(52,LBito,"Т"+Mast) & Is_Card(52,LBito,"К"+Mast)& Is_Card(52,LBito,"Д"+Mast) & Is_Card(52,LBito,"В"+Mast) & Is_Card(52,LBito,"1"+Mast) & Is_Card(52,LBito,"9"+Mast)) Result=true;
        if (Is_Card(13,Ruki,"7"+Mast) & Is_Card(52,LBito,"Т"+Mast) & Is_Card(52,LBito,"К"+Mast)& Is_Card(52,LBito,"Д"+Mast) & Is_Card(52,LBito,"В"+Mast) & Is_Card(52,LBito,"1"+Mast) & Is_Card(52,LBito,"9"+Mast) & Is_Card(52,LBito,"8"+Mast)) Result=true;
        if (Is_Card(13,Ruki,"6"+Mast) & Is_Card(52,LBito,"Т"+Mast) & Is_Card(52,LBito,"К"+Mast)& Is_Card(52,LBito,"Д"+Mast) & Is_Card(52,LBito,"В"+Mast) & Is_Card(52,LBito,"1"+Mast) & Is_Card(52,LBito,"9"+Mast) & Is_Card(52,LBito,"8"+Mast) & Is_Card(52,LBito,"7"+Mast)) Result=true;
        if (Is_Card(13,Ruki,"5"+Mast) & Is_Card(52,LBito,"Т"+Mast) & Is_Card(52,LBito,"К"+Mast)& Is_Card(52,LBito,"Д"+Mast) & Is_Card(52,LBito,"В"+Mast) & Is_Card(52,LBito,"1"+Mast) & Is_Card(52,LBito,"9"+Mast) & Is_Card(52,LBito,"8"+Mast) & Is_Card(52,LBito,"7"+Mast)& Is_Card(52,LBito,"6"+Mast) ) Result=true;
        if (Is_Card(13,Ruki,"4"+Mast) & Is_Card(52,LBito,"Т"+Mast) & Is_Card(52,LBito,"К"+Mast)& Is_Card(52,LBito,"Д"+Mast) & Is_Card(52,LBito,"В"+Mast) & Is_Card(52,LBito,"1"+Mast) & Is_Card(52,LBito,"9"+Mast) & Is_Card(52,LBito,"8"+Mast) & Is_Card(52,LBito,"7"+Mast)& Is_Card(52,LBito,"6"+Mast) & Is_Card(52,LBito,"5"+Mast)) Result=true;
    return Result;
}
//========================= ВЗЯЛ =============================================
    public static final byte WhoVz(String[] HodsI, byte[] HodsJ, String KozL) {
        int j=0;
        byte Maxi=0;
        for (int i=1;i<=3;i++) {
            // Ranks must be positive, since Maxi starts at 0. The strict > keeps the earlier slot
            // on a tie.
            if (HodsJ[i]>Maxi & HodsI[i].substring(1,2).equals(KozL)) {
                Maxi=HodsJ[i]; j=i;
            }
        }
        // With no LKoz card, the highest card of slot 1's suit wins. Slot 1 always matches itself,
        // so 0 is returned only when no rank is positive.
        if (j==0)  {
            for (int i=1;i<=3;i++) {
                if (HodsJ[i]>Maxi & HodsI[i].substring(1,2).equals(HodsI[1].substring(1,2))) {
                    Maxi=HodsJ[i]; j=i;
                }
            }}
    return (byte)j;
    }
}
