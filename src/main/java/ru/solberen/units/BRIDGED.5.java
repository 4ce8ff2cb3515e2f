package ru.solberen.units;

/**
 * Card arrays use slots 1..13 with slot 0 unused, and "##" marks an empty slot.
 */
public class BRIDGED {
	public static boolean NadoMenshe;

	/**
	 * Returns a copy of slots 1..13 with N put in the first zero slot, unless N is already
	 * present. With no zero slot, N is silently dropped.
	 */
	public static final byte[] Include(byte[] Sets, byte N) {
		byte[] result = new byte[14];
		boolean b2 = false, b3;
		byte i;
		for (i = 1; i <= 13; i++) {
			result[i] = Sets[i];
		}
		for (i = 1; i <= 13; i++) {
			if (Sets[i] == N)
				b2 = true;
		}
		if (!b2) {
			b3 = false;
			for (i = 1; i <= 13; i++) {
				if ((result[i] == 0) & (!b3)) {
					result[i] = N;
					b3 = true;
				}
			}
		}
		return result;
	}

	public static final boolean Inn(byte N, byte[] Sets) {
		boolean result = false;

		for (byte i = 1; i <= 13; i++) {
			if (Sets[i] == N) {
				result = true;
				break;
			}
		}
		return result;
	}

	public static final byte[] OprPovtor(String[] CardsI1, String[] CardsI2, byte[] CardsJ1, byte[] CardsJ2,
			String[] HodsI, byte[] HodsJ) {
		byte i, k, j;
		byte[] m1 = new byte[14];
		byte[] m2 = new byte[14];
		byte[] m3 = new byte[14];
		byte[] m4 = new byte[14];
		byte[] result = new byte[14];
		boolean Bo;
		for (i = 1; i <= 13; i++) {
			result[i] = 0;
		}
		for (i = 1; i <= 13; i++) {
			m1[i] = 0;
		}
		for (i = 1; i <= 13; i++) {
			m2[i] = 0;
		}
		for (i = 1; i <= 13; i++) {
			m3[i] = 0;
		}
		for (i = 1; i <= 13; i++) {
			m4[i] = 0;
		}

		// Each of m1..m4 gathers the ranks of one second character from CardsI2 and both HodsI
		// entries. Every string read needs two characters or substring throws.
		for (i = 1; i <= 13; i++) {
			if (CardsI2[i].substring(1, 2).equals("ч")) {
				m1 = Include(m1, CardsJ2[i]);
			}
		}
		for (i = 1; i <= 2; i++) {
			if (HodsI[i].substring(1, 2).equals("ч")) {
				m1 = Include(m1, HodsJ[i]);
			}
		}
		for (i = 1; i <= 13; i++) {
			if (CardsI2[i].substring(1, 2).equals("б")) {
				m2 = Include(m2, CardsJ2[i]);
			}
		}
		for (i = 1; i <= 2; i++) {
			if (HodsI[i].substring(1, 2).equals("б")) {
				m2 = Include(m2, HodsJ[i]);
			}
		}
		for (i = 1; i <= 13; i++) {
			if (CardsI2[i].substring(1, 2).equals("к")) {
				m3 = Include(m3, CardsJ2[i]);
			}
		}
		for (i = 1; i <= 2; i++) {
			if (HodsI[i].substring(1, 2).equals("к")) {
				m3 = Include(m3, HodsJ[i]);
			}
		}
		for (i = 1; i <= 13; i++) {
			if (CardsI2[i].substring(1, 2).equals("п")) {
				m4 = Include(m4, CardsJ2[i]);
			}
		}
		for (i = 1; i <= 2; i++) {
			if (HodsI[i].substring(1, 2).equals("п")) {
				m4 = Include(m4, HodsJ[i]);
			}
		}

		k = 0;
		for (i = 1; i <= 13; i++) {
			if ((k != 0) & (!(CardsI1[i].equals("##")))) {
				if (CardsI1[i].substring(1, 2).equals(CardsI1[k].substring(1, 2))) {
					// Index i joins the result when it directly follows k one rank higher, or when
					// every rank strictly between them is in that set. Equal or descending ranks
					// leave the range empty and also join.
					if (((i == k + 1) & (CardsJ1[i] == CardsJ1[k] + 1)) == false) {
						Bo = true;
						for (j = (byte) (CardsJ1[k] + 1); j <= CardsJ1[i] - 1; j++) {
							if ((CardsI1[i].substring(1, 2).equals("ч")) & (Inn(j, m1)))
								Bo = false;
							if ((CardsI1[i].substring(1, 2).equals("б")) & (Inn(j, m2)))
								Bo = false;
							if ((CardsI1[i].substring(1, 2).equals("к")) & (Inn(j, m3)))
								Bo = false;
							if ((CardsI1[i].substring(1, 2).equals("п")) & (Inn(j, m4)))
								Bo = false;
						}
						if (Bo == true)
							result = BRIDGED.Include(result, i);
					} else {
						result = BRIDGED.Include(result, i);
					}
				}
				k = i;
			}
			// This runs after the comparison block so the first non-empty card only seeds k. In
			// the other order that card would be compared with itself.
			if ((k == 0) & (!(CardsI1[i].equals("##")))) {
				k = i;
			}
		}
		return result;
	}

	public static final byte WhoVz(String[] HodsI, byte[] HodsJ, String KozL) {
		byte Maxi, i;
		byte result;
		Maxi = 0;
		result = 0;
		// The highest rank carrying KozL wins, else the highest rank matching the first entry's
		// second character. Ties keep index 1, and 0 means no rank exceeded 0.
		for (i = 1; i <= 2; i++) {
			boolean equals = HodsI[i].substring(1, 2).equals(KozL);
			if (((HodsJ[i] > Maxi) & (equals))) {
				Maxi = HodsJ[i];
				result = i;
			}
		}
		if (result == 0) {
			for (i = 1; i <= 2; i++) {
				boolean equals = HodsI[i].substring(1, 2).equals(HodsI[1].substring(1, 2));
				if (((HodsJ[i] > Maxi) & (equals))) {
					Maxi = HodsJ[i];
					result = i;
				}
			}
			return result;
		}
		return result;
	}

	public static final byte KolC(String[] CardsI) {
		byte result = 0;
		for (byte i = 1; i <= 13; i++)
			if (!(CardsI[i].equals("##")))
				result++;
		return result;
	}

	public static final byte Minn(byte[] A) {
		byte result, B1;
		// 20 marks a skipped slot and is returned when nothing qualifies. Values of 15 or more
		// never count as the minimum.
		B1 = 15;
		result = 20;
		for (byte i = 1; i <= 13; i++) {
			if (((A[i] != 20) & (A[i] < B1))) {
				B1 = A[i];
			}
		}
		if (B1 != 15) {
			result = B1;
		}
		return result;
	}

	public static final byte Maxx(byte[] A) {
		byte result, B1;
		B1 = -1;
		result = 20;
		for (byte i = 1; i <= 13; i++) {
			if (((A[i] != 20) & (A[i] > B1))) {
				B1 = A[i];
			}
		}
		if (B1 != -1) {
			result = B1;
		}
		return result;
	}

	public static final byte MinD(String[] Ci, byte[] Cj, String M, byte k) {
		byte i, x, j;
		x = 0;

		// Returns the k-th rank of M counting down from 13: ranks 13, 9, 4 with k = 2 give 9.
		for (j = 13; j >= 1; j--) {
			for (i = 1; i <= 13; i++) {
				boolean equals = Ci[i].substring(1, 2).equals(M);
				if ((Cj[i] == j) & (equals))
					x++;
				// Because this check runs per card, k = 0 returns 13. Fewer than k cards leaves j
				// = 0.
				if (x == k) {
					return j;
				}
			}
		}
		return j;
	}

	public static final String CC(int N) {
		String result;
		switch (N) {
		case 1:
			result = "2";
			break;
		case 2:
			result = "3";
			break;
		case 3:
			result = "4";
			break;
		case 4:
			result = "5";
			break;
		case 5:
			result = "6";
			break;
		case 6:
			result = "7";
			break;
		case 7:
			result = "8";
			break;
		case 8:
			result = "9";
			break;
		case 9:
			result = "1";
			break;
		case 10:
			result = "В";
			break;
		case 11:
			result = "Д";
			break;
		case 12:
			result = "К";
			break;
		case 13:
			result = "Т";
			break;
		default:
			result = "#";
			break;
		}
		return result;
	}

	public static final byte KolM(String[] CaI, String M) {
		byte result = 0;
		for (int i = 1; i <= 13; i++) {
			if (CaI[i].substring(1, 2).equals(M))
				result++;
		}
		return result;
	}

	/**
	 * Uses only the highest-index card carrying M, and gives 0 if there is none.
	 */
	public static final byte MaxiM(String[] CaI, String M) {
		byte result = 0;
		for (int i = 13; i >= 1; i--) {
			if (CaI[i].substring(1, 2).equals(M)) {
				if (CaI[i].substring(0, 1).equals("2"))
					result = 1;
				if (CaI[i].substring(0, 1).equals("3"))
					result = 2;
				if (CaI[i].substring(0, 1).equals("4"))
					result = 3;
				if (CaI[i].substring(0, 1).equals("5"))
					result = 4;
				if (CaI[i].substring(0, 1).equals("6"))
					result = 5;
				if (CaI[i].substring(0, 1).equals("7"))
					result = 6;
				if (CaI[i].substring(0, 1).equals("8"))
					result = 7;
				if (CaI[i].substring(0, 1).equals("9"))
					result = 8;
				if (CaI[i].substring(0, 1).equals("1"))
					result = 9;
				if (CaI[i].substring(0, 1).equals("В"))
					result = 10;
				if (CaI[i].substring(0, 1).equals("Д"))
					result = 11;
				if (CaI[i].substring(0, 1).equals("К"))
					result = 12;
				if (CaI[i].substring(0, 1).equals("Т"))
					result = 13;
				break;
			}
		}
		return result;
	}

	public static final byte MiniM(String[] CaI, String M) {
		byte result = 0;
		for (int i = 1; i <= 13; i++) {
			if (CaI[i].substring(1, 2).equals(M)) {
				if (CaI[i].substring(0, 1).equals("2"))
					result = 1;
				if (CaI[i].substring(0, 1).equals("3"))
					result = 2;
				if (CaI[i].substring(0, 1).equals("4"))
					result = 3;
				if (CaI[i].substring(0, 1).equals("5"))
					result = 4;
				if (CaI[i].substring(0, 1).equals("6"))
					result = 5;
				if (CaI[i].substring(0, 1).equals("7"))
					result = 6;
				if (CaI[i].substring(0, 1).equals("8"))
					result = 7;
				if (CaI[i].substring(0, 1).equals("9"))
					result = 8;
				if (CaI[i].substring(0, 1).equals("1"))
					result = 9;
				if (CaI[i].substring(0, 1).equals("В"))
					result = 10;
				if (CaI[i].substring(0, 1).equals("Д"))
					result = 11;
				if (CaI[i].substring(0, 1).equals("К"))
					result = 12;
				if (CaI[i].substring(0, 1).equals("Т"))
					result = 13;
				break;
			}
		}
		return result;
	}

	/**
	 * Reverses CC's rank codes, and D outside 1..13 gives "##".
	 */
	public static final String Get_C(byte D, String M) {
		String result = "##";
		if (D == 1)
			result = "2" + M;
		if (D == 2)
			result = "3" + M;
		if (D == 3)
			result = "4" + M;
		if (D == 4)
			result = "5" + M;
		if (D == 5)
			result = "6" + M;
		if (D == 6)
			result = "7" + M;
		if (D == 7)
			result = "8" + M;
		if (D == 8)
			result = "9" + M;
		if (D == 9)
			result = "1" + M;
		if (D == 10)
			result = "В" + M;
		if (D == 11)
			result = "Д" + M;
		if (D == 12)
			result = "К" + M;
		if (D == 13)
			result = "Т" + M;
		return result;
	}

	public static final byte[] LookV(String[] CardsI1, String[] CardsI2, String LKoz) {
		int i, k;

		String[] M = { "#", "п", "к", "б", "ч" };
		int[] is = { (3), (14) };
		String CaI[][] = new String[is[0]][is[1]];
		byte[] Maxi = new byte[3];
		byte[] Mini = new byte[3];

		String[] CaT = new String[3];
		int K1, K2, V1, V2;
		K1 = 0;
		K2 = 0;
		V1 = 0;
		V2 = 0;
		byte MaxiN, LVz1, LVz2, Sk, j;
		LVz1 = 0;
		LVz2 = 0;
		Sk = 0;
		byte[] Result = new byte[3];

		for (i = 1; i <= 13; i++)
			CaI[1][i] = CardsI1[i];
		for (i = 1; i <= 13; i++)
			CaI[2][i] = CardsI2[i];

		for (i = 1; i <= 13; i++)
			if (CaI[1][i].equals("##") == false)
				Sk++;

		for (i = 1; i <= 13; i++) {
			boolean equals = CaI[1][i].substring(1, 2).equals(LKoz);
			if ((!LKoz.equals(M[0])) & (equals))
				K1++;
		}
		for (i = 1; i <= 13; i++) {
			boolean equals = CaI[2][i].substring(1, 2).equals(LKoz);
			if ((!LKoz.equals(M[0])) & (equals))
				K2++;
		}

		for (i = 1; i <= 4; i++) {
			boolean b1,b2,b3;
			b1 = (KolM(CaI[1], M[i]) > 0) & (KolM(CaI[2], M[i]) > 0);
			b2 = (KolM(CaI[1], M[i]) > 0) | (KolM(CaI[2], M[i]) > 0);
			if ((M[i].equals(LKoz)))
				b3=b2;
			else
				b3=b1;
			// Each pass gives a trick to the hand whose highest-index M[i] card ranks higher, with
			// a tie going to hand 1. It removes that card and the other hand's lowest-index one.
			// For LKoz the loop continues with one holder, and the empty hand's Get_C gives "##".
			while (b3) {
				MaxiN = 1;

				for (j = 1; j <= 2; j++)
					Maxi[j] = MaxiM(CaI[j], M[i]);
				for (j = 1; j <= 2; j++)
					Mini[j] = MiniM(CaI[j], M[i]);

				if (Maxi[1] > Maxi[2])
					MaxiN = 1;
				if (Maxi[2] > Maxi[1])
					MaxiN = 2;

				if (MaxiN == 1) {
					CaT[1] = Get_C(Maxi[1], M[i]);
					CaT[2] = Get_C(Mini[2], M[i]);
				}
				if (MaxiN == 2) {
					CaT[1] = Get_C(Maxi[2], M[i]);
					CaT[2] = Get_C(Mini[1], M[i]);
				}
				if (MaxiN == 1) {
					LVz1++;
					V1++;
				}
				if (MaxiN == 2) {
					LVz2++;
					V2++;
				}

				for (j = 1; j <= 2; j++)
					for (k = 1; k <= 13; k++)
						if (CaI[j][k].equals(CaT[1]) | CaI[j][k].equals(CaT[2]))
							CaI[j][k] = "##";

				b1 = (KolM(CaI[1], M[i]) > 0) & (KolM(CaI[2], M[i]) > 0);
				b2 = (KolM(CaI[1], M[i]) > 0) | (KolM(CaI[2], M[i]) > 0);
				if ((M[i].equals(LKoz)))
					b3=b2;
				else
					b3=b1;
			}
		}
		// k counts hand 1's cards not yet assigned. One hand takes all of them only with more LKoz
		// cards and a surplus above the other's tricks. Otherwise they split with the odd card to
		// hand 1, so k = 5 adds 3 and 2.
		k = Sk - LVz1 - LVz2;
		boolean B1 = true;
		// This is reset on every call, so it reflects only the latest LookV.
		NadoMenshe = true;
		if (k >= 1) {
			if (((K1 - K2 > LVz2) & (B1)) & (!LKoz.equals(M[0])) & (K1 > K2)) {
				LVz1 = (byte) (LVz1 + k);
				B1 = false;
				NadoMenshe = false;
			}
			if (((K2 - K1 > LVz1) & (B1)) & (!LKoz.equals(M[0])) & (K2 > K1)) {
				LVz2 = (byte) (LVz2 + k);
				B1 = false;
				NadoMenshe = false;
			}
			if (B1) {
				if (k % 2 == 0) {
					LVz1 = (byte) (k / 2 + LVz1);
					LVz2 = (byte) (k / 2 + LVz2);
				}
				if (k % 2 == 1) {
					LVz1 = (byte) (Trunc(k / 2) + LVz1 + 1);
					LVz2 = (byte) (Trunc(k / 2) + LVz2);
				}
			}
		}

		Result[1] = LVz1;
		Result[2] = LVz2;
		return Result;
	}

}
