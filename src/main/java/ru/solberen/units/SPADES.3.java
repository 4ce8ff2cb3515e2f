package ru.solberen.units;

/**
 * Holds only the static table lookup below and keeps no state between calls.
 */
public class SPADES {
	/**
	 * Estimates tricks for one suit of a 13-card hand from which honours are held and how many
	 * lower cards there are. Returns a 3-element array with Main1 in slot 1 and Main2 in slot 2.
	 * Example: К and Д of Mastt plus three lower cards give S2 " КД " and ML 3, so the result is
	 * {0, 2.4, 0.7}.
	 */
	public static final double[] Set_Num_Comb(String[] cards, String Mastt) {

		double Main1 = 0;   //индекс Main1 1-ый показатель возможного возьма
		double Main2 = 0;
		double Vist = 0;
		double BK = 0;
		byte ML = 0;
		// S1 marks the honours (Т, К, Д, В) held in the suit, ML counts the lower cards of the suit
		StringBuffer S1 = new StringBuffer("    ");
		// Slots 1 to 13 are read and slot 0 is skipped, so cards needs at least 14 elements. The
		// first character of each card is its rank and the second is its suit; a null Mastt
		// matches no card.
		for (byte i = 1; i <= 13; i++) {
			// Both sides of & and | are always evaluated, so every one of the 13 cards is split in
			// full even when its rank does not match. Each element must be non-null and at least
			// two characters long, or substring throws.
			if (cards[i].substring(0, 1).equals("Т") & cards[i].substring(1, 2).equals(Mastt)) {
				// The rank letters compared here are Cyrillic, so a card written with a Latin
				// letter of the same shape matches nothing. A repeated honour only sets the same
				// character again.
				S1.setCharAt(0, 'Т');
			}
			if (cards[i].substring(0, 1).equals("К") & cards[i].substring(1, 2).equals(Mastt)) {
				S1.setCharAt(1, 'К');
			}
			if (cards[i].substring(0, 1).equals("Д") & cards[i].substring(1, 2).equals(Mastt)) {
				S1.setCharAt(2, 'Д');
			}
			if (cards[i].substring(0, 1).equals("В") & cards[i].substring(1, 2).equals(Mastt)) {
				S1.setCharAt(3, 'В');
			}
			// Only cards whose rank is a digit 1 to 9 add to ML. Any other rank character is
			// counted neither here nor in S1, so it does not change the result.
			if ((cards[i].substring(1, 2).equals(Mastt)) & ((cards[i].substring(0, 1).equals("1")) | (cards[i].substring(0, 1).equals("9")) |
				(cards[i].substring(0, 1).equals("8")) | (cards[i].substring(0, 1).equals("7")) |
				(cards[i].substring(0, 1).equals("6")) | (cards[i].substring(0, 1).equals("5")) |
				(cards[i].substring(0, 1).equals("4")) | (cards[i].substring(0, 1).equals("3")) |
				(cards[i].substring(0, 1).equals("2")))) {
				// ML counts duplicates, so repeated low cards can push it past 9. A byte is enough
				// because at most 13 cards are scanned.
				ML = (byte) (ML + 1);
			}
		}
		// S2 is a four-character pattern with a space for each missing honour, for example " КД "
		// when only К and Д are held. The table below compares against these exact strings, so the
		// spaces are significant.
		String S2 = S1.substring(0, 4);


		// Each of the 16 honour patterns has one row for each ML from 9 down to 0. The conditions
		// exclude each other, so at most one branch fires and their order does not matter. If ML
		// is above 9, which only repeated cards can cause, no branch fires and Main1 and Main2
		// stay 0.
		if ((ML == 9) & (S2.equals("ТКДВ"))) {
			// All four honours plus nine lower cards make up all 13 cards of the hand, so Main1
			// equals the full 13.
			Main1 = 13;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("ТКДВ"))) {
			Main1 = 12;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("ТКДВ"))) {
			Main1 = 11;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("ТКДВ"))) {
			Main1 = 10;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("ТКДВ"))) {
			Main1 = 9;
			Main2 = 0.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("ТКДВ"))) {
			Main1 = 7.9;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("ТКДВ"))) {
			Main1 = 6.8;
			Main2 = 1.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("ТКДВ"))) {
			Main1 = 5.7;
			Main2 = 2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("ТКДВ"))) {
			Main1 = 4.6;
			Main2 = 2.5;
			Vist = 0;
			BK = 0;
		}
		// With no lower cards the four honours alone give Main1 4, one for each card held.
		if ((ML == 0) & (S2.equals("ТКДВ"))) {
			Main1 = 4;
			Main2 = 2.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("ТКД "))) {
			Main1 = 12;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("ТКД "))) {
			Main1 = 11;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("ТКД "))) {
			Main1 = 10;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("ТКД "))) {
			Main1 = 9;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("ТКД "))) {
			Main1 = 7.9;
			Main2 = 1.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("ТКД "))) {
			Main1 = 6.8;
			Main2 = 2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("ТКД "))) {
			Main1 = 5.7;
			Main2 = 2.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("ТКД "))) {
			Main1 = 4.6;
			Main2 = 2.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("ТКД "))) {
			Main1 = 3.5;
			Main2 = 3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("ТКД "))) {
			Main1 = 3;
			Main2 = 3.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("ТК В"))) {
			Main1 = 12;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("ТК В"))) {
			Main1 = 11;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("ТК В"))) {
			Main1 = 10;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("ТК В"))) {
			Main1 = 8.9;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("ТК В"))) {
			Main1 = 7.6;
			Main2 = 1.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("ТК В"))) {
			Main1 = 6.5;
			Main2 = 1.6;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("ТК В"))) {
			Main1 = 5.4;
			Main2 = 1.7;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("ТК В"))) {
			Main1 = 3.5;
			Main2 = 1.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("ТК В"))) {
			Main1 = 2.7;
			Main2 = 1.9;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("ТК В"))) {
			Main1 = 2.3;
			Main2 = 2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("Т ДВ"))) {
			Main1 = 12;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("Т ДВ"))) {
			Main1 = 11;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("Т ДВ"))) {
			Main1 = 9.6;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("Т ДВ"))) {
			Main1 = 9.2;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("Т ДВ"))) {
			Main1 = 7.8;
			Main2 = 1.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("Т ДВ"))) {
			Main1 = 5.5;
			Main2 = 1.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("Т ДВ"))) {
			Main1 = 4.5;
			Main2 = 1.3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("Т ДВ"))) {
			Main1 = 3.2;
			Main2 = 1.4;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("Т ДВ"))) {
			Main1 = 2.5;
			Main2 = 1.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("Т ДВ"))) {
			Main1 = 2.3;
			Main2 = 1.6;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals(" КДВ"))) {
			Main1 = 11;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals(" КДВ"))) {
			Main1 = 10;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals(" КДВ"))) {
			Main1 = 9;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals(" КДВ"))) {
			Main1 = 7.9;
			Main2 = 0.3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals(" КДВ"))) {
			Main1 = 6.8;
			Main2 = 0.4;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals(" КДВ"))) {
			Main1 = 5.7;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals(" КДВ"))) {
			Main1 = 5;
			Main2 = 0.9;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals(" КДВ"))) {
			Main1 = 3;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals(" КДВ"))) {
			Main1 = 2.5;
			Main2 = 1.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals(" КДВ"))) {
			Main1 = 2;
			Main2 = 1.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("ТК  "))) {
			Main1 = 11;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("ТК  "))) {
			Main1 = 9.9;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("ТК  "))) {
			Main1 = 8.7;
			Main2 = 0.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("ТК  "))) {
			Main1 = 7.5;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("ТК  "))) {
			Main1 = 6;
			Main2 = 1.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("ТК  "))) {
			Main1 = 5;
			Main2 = 1.6;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("ТК  "))) {
			Main1 = 3.2;
			Main2 = 1.7;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("ТК  "))) {
			Main1 = 2.3;
			Main2 = 1.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("ТК  "))) {
			Main1 = 2.1;
			Main2 = 1.9;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("ТК  "))) {
			Main1 = 2;
			Main2 = 2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("Т Д "))) {
			Main1 = 10.4;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("Т Д "))) {
			Main1 = 9;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("Т Д "))) {
			Main1 = 8;
			Main2 = 0.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("Т Д "))) {
			Main1 = 6.5;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("Т Д "))) {
			Main1 = 5.4;
			Main2 = 1.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("Т Д "))) {
			Main1 = 4.3;
			Main2 = 1.4;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("Т Д "))) {
			Main1 = 3.2;
			Main2 = 1.6;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("Т Д "))) {
			Main1 = 2.1;
			Main2 = 1.7;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("Т Д "))) {
			Main1 = 1.9;
			Main2 = 1.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("Т Д "))) {
			Main1 = 1.5;
			Main2 = 1.9;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("Т  В"))) {
			Main1 = 10.5;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("Т  В"))) {
			Main1 = 9;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("Т  В"))) {
			Main1 = 7.7;
			Main2 = 0.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("Т  В"))) {
			Main1 = 6.5;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("Т  В"))) {
			Main1 = 5.2;
			Main2 = 1.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("Т  В"))) {
			Main1 = 4;
			Main2 = 1.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("Т  В"))) {
			Main1 = 3;
			Main2 = 1.3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("Т  В"))) {
			Main1 = 2.2;
			Main2 = 1.4;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("Т  В"))) {
			Main1 = 1.8;
			Main2 = 1.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("Т  В"))) {
			Main1 = 1.2;
			Main2 = 1.6;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals(" КД "))) {
			Main1 = 10;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals(" КД "))) {
			Main1 = 8.8;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals(" КД "))) {
			Main1 = 7.6;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals(" КД "))) {
			Main1 = 6.5;
			Main2 = 0.3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals(" КД "))) {
			Main1 = 5.2;
			Main2 = 0.4;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals(" КД "))) {
			Main1 = 3.8;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals(" КД "))) {
			Main1 = 2.4;
			Main2 = 0.7;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals(" КД "))) {
			Main1 = 2.1;
			Main2 = 0.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals(" КД "))) {
			Main1 = 1.5;
			Main2 = 0.9;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals(" КД "))) {
			Main1 = 1.2;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals(" К В"))) {
			Main1 = 9.6;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals(" К В"))) {
			Main1 = 8.4;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals(" К В"))) {
			Main1 = 7.2;
			Main2 = 0.3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals(" К В"))) {
			Main1 = 6;
			Main2 = 0.4;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals(" К В"))) {
			Main1 = 4.8;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals(" К В"))) {
			Main1 = 3.6;
			Main2 = 0.6;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals(" К В"))) {
			Main1 = 2.4;
			Main2 = 0.7;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals(" К В"))) {
			Main1 = 1.8;
			Main2 = 0.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals(" К В"))) {
			Main1 = 1.3;
			Main2 = 0.9;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals(" К В"))) {
			Main1 = 0.8;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("  ДВ"))) {
			Main1 = 9.8;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("  ДВ"))) {
			Main1 = 8.6;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("  ДВ"))) {
			Main1 = 7.2;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("  ДВ"))) {
			Main1 = 6;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("  ДВ"))) {
			Main1 = 4.3;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("  ДВ"))) {
			Main1 = 3.2;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("  ДВ"))) {
			Main1 = 2.5;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("  ДВ"))) {
			Main1 = 1.7;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("  ДВ"))) {
			Main1 = 1;
			Main2 = 0.3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("  ДВ"))) {
			Main1 = 0.3;
			Main2 = 0.3;
			Vist = 0;
			BK = 0;
		}
		// A lone Т keeps Main2 at 1 for every length, while Main1 still grows with ML.
		if ((ML == 9) & (S2.equals("Т   "))) {
			Main1 = 9;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("Т   "))) {
			Main1 = 7.8;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("Т   "))) {
			Main1 = 6.6;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("Т   "))) {
			Main1 = 5.4;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("Т   "))) {
			Main1 = 3.8;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("Т   "))) {
			Main1 = 2.6;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("Т   "))) {
			Main1 = 2;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("Т   "))) {
			Main1 = 1.2;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("Т   "))) {
			Main1 = 1;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("Т   "))) {
			Main1 = 1;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals(" К  "))) {
			Main1 = 8.4;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals(" К  "))) {
			Main1 = 7.2;
			Main2 = 0.8;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals(" К  "))) {
			Main1 = 6;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals(" К  "))) {
			Main1 = 4.4;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals(" К  "))) {
			Main1 = 2.8;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals(" К  "))) {
			Main1 = 2.2;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals(" К  "))) {
			Main1 = 1.8;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals(" К  "))) {
			Main1 = 1;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals(" К  "))) {
			Main1 = 0.6;
			Main2 = 1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals(" К  "))) {
			Main1 = 0.4;
			Main2 = 0.5;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("  Д "))) {
			Main1 = 7.7;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("  Д "))) {
			Main1 = 6.4;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("  Д "))) {
			Main1 = 5;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("  Д "))) {
			Main1 = 3.7;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("  Д "))) {
			Main1 = 2.8;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("  Д "))) {
			Main1 = 2.6;
			Main2 = 0.2;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("  Д "))) {
			Main1 = 1.6;
			Main2 = 0.3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("  Д "))) {
			Main1 = 1;
			Main2 = 0.3;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("  Д "))) {
			Main1 = 0.4;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("  Д "))) {
			Main1 = 0.3;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 9) & (S2.equals("   В"))) {
			Main1 = 8;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("   В"))) {
			Main1 = 6.8;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("   В"))) {
			Main1 = 4.9;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("   В"))) {
			Main1 = 3.8;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("   В"))) {
			Main1 = 2.6;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("   В"))) {
			Main1 = 2.2;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("   В"))) {
			Main1 = 1.1;
			Main2 = 0.1;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("   В"))) {
			Main1 = 0.6;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("   В"))) {
			Main1 = 0.3;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 0) & (S2.equals("   В"))) {
			Main1 = 0.2;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		// With no honours Main1 comes only from length. Nine lower cards give 7, and each card
		// fewer lowers it by 1.2 down to four cards.
		if ((ML == 9) & (S2.equals("    "))) {
			Main1 = 7;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 8) & (S2.equals("    "))) {
			Main1 = 5.8;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 7) & (S2.equals("    "))) {
			Main1 = 4.6;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 6) & (S2.equals("    "))) {
			Main1 = 3.4;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 5) & (S2.equals("    "))) {
			Main1 = 2.2;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 4) & (S2.equals("    "))) {
			Main1 = 1;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 3) & (S2.equals("    "))) {
			Main1 = 0.6;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 2) & (S2.equals("    "))) {
			Main1 = 0.4;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		if ((ML == 1) & (S2.equals("    "))) {
			Main1 = 0.1;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		// This row covers a suit with no cards at all, including a Mastt that matches no card or
		// is longer than one character. It gives {0, 0, 0}.
		if ((ML == 0) & (S2.equals("    "))) {
			Main1 = 0;
			Main2 = 0;
			Vist = 0;
			BK = 0;
		}
		// Slot 0 is never written and stays 0.0. Only slots 1 and 2 carry values.
		double[] Result1 = new double[3];
		Result1[1] = Main1;
		Result1[2] = Main2;
		return Result1;
	}
}
