package ru.solberen.units;

public class DOU {

	public static byte[][][] CA;
	public static int MaxV;
	public static byte[][][] Comb;

	/**
	 * Only slots 1..20 of CJJ are read. N of 1..12, 14, 15, 16, 18 or 20 is passed on; any other N
	 * returns {0, 0}.
	 */
	public static final int[] OzenkaCombN(byte N, byte[] CJJ, boolean Por) {
		byte[] C = new byte[21];

		int i;
		int[] Res = new int[2];
		byte[] e_hlp = new byte[21];

		int[] Result = new int[2];
		Result[0] = 0;
		Result[1] = 0;
	
		for (i = 1; i <= 20; i++)
			C[i] = CJJ[i];

		// Order the values ascending (only values 1..16 are kept)
		if (Por) {
			// Counting sort over values 1..16: duplicates are kept, other values are dropped, and
			// the unfilled tail stays 0. Example: 5, 2, 5, 17 becomes 2, 5, 5, 0.
			int i1 = 1;
			for (int i2 = 1; i2 <= 16; i2++)
				for (i = 1; i <= 20; i++)
					if (C[i] == i2) {
						e_hlp[i1] = C[i];
						i1++;
					}

			// The copy back covers all 20 slots, so the zeros from the tail replace whatever C
			// held there.
			for (i = 1; i <= 20; i++)
				C[i] = e_hlp[i];
		}

		if (N == 1)
			Res = OzenkaComb01(N,C[1]);
		
		if (N == 2) Res = OzenkaComb02(N,C[1],C[2]);
		if (N == 3) Res = OzenkaComb03(N,C[1],C[2],C[3]);  
		if (N == 4) Res = OzenkaComb04(N,C[1],C[2],C[3],C[4]);
		if (N == 5) Res = OzenkaComb05(N,C[1],C[2],C[3],C[4],C[5]);
		if (N == 6) Res = OzenkaComb06(N,C[1],C[2],C[3],C[4],C[5],C[6]);
		if (N == 7) Res = OzenkaComb07(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7]);
		if (N == 8) Res = OzenkaComb08(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8]);
		if (N == 9) Res = OzenkaComb09(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8],C[9]);
		if (N == 10) Res = OzenkaComb10(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8],C[9],C[10]);
		if (N == 11) Res = OzenkaComb11(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8],C[9],C[10],C[11]);
		if (N == 12) Res = OzenkaComb12(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8],C[9],C[10],C[11],C[12]);
		if (N == 14) Res = OzenkaComb14(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8],C[9],C[10],C[11],C[12],C[13],C[14]);
		if (N == 15) Res = OzenkaComb15(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8],C[9],C[10],C[11],C[12],C[13],C[14],C[15]);
		if (N == 16) Res = OzenkaComb16(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8],C[9],C[10],C[11],C[12],C[13],C[14],C[15],C[16]);
		if (N == 18) Res = OzenkaComb18(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8],C[9],C[10],C[11],C[12],C[13],C[14],C[15],C[16],C[17],C[18]);
		if (N == 20) Res = OzenkaComb20(N,C[1],C[2],C[3],C[4],C[5],C[6],C[7],C[8],C[9],C[10],C[11],C[12],C[13],C[14],C[15],C[16],C[17],C[18],C[19],C[20]);
	
		Result[0] = Res[0];
		Result[1] = Res[1];
		
		
		return Result;

	}

	// Checks whether two combinations hold the same rows, in any order (16 marks an empty cell)
	public static final boolean Sr(byte[][] M1, byte[][] M2) {

		byte[] K1 = new byte[21], K2 = new byte[21];
		boolean Result = true;

		for (int i = 1; i <= 20; i++) {
			K1[i] = 0;
			K2[i] = 0;
		}

		int j, K = 0;
		// K1[i] and K2[i] become the last column of row i that is not 16. K becomes the last row
		// of M1 that has any such cell.
		for (int i = 1; i <= 20; i++) {

			for (j = 1; j <= 20; j++)
				if (M1[i][j] != 16)
					K1[i] = (byte) j;
			for (j = 1; j <= 20; j++)
				if (M2[i][j] != 16)
					K2[i] = (byte) j;
			if (K1[i] != 0)
				K = i;
		}

		// Row lengths must agree row by row before the rows are matched in any order.
		for (int i = 1; i <= 20; i++) {
			if (K1[i] != K2[i]) {
				Result = false;
				return Result;
			}
		}
		boolean B1;
		// A row of M2 may match several rows of M1.
		for (int i = 1; i <= K; i++) {
			B1 = false;
			for (j = 1; j <= K; j++)
				if ((K1[i] == K2[j])
						&& (M1[i][1] == M2[j][1]
								&& (M1[i][2] == M2[j][2]
										&& (M1[i][3] == M2[j][3]
												&& (M1[i][4] == M2[j][4]
														&& (M1[i][5] == M2[j][5]
																&& (M1[i][6] == M2[j][6]
																		&& (M1[i][7] == M2[j][7]
																				&& (M1[i][8] == M2[j][8]
																						&& (M1[i][9] == M2[j][9]
																								&& (M1[i][10] == M2[j][10]
																										&& (M1[i][11] == M2[j][11]
																												&& (M1[i][12] == M2[j][12]
																														&& (M1[i][13] == M2[j][13]
																																&& (M1[i][14] == M2[j][14]
																																		&& (M1[i][15] == M2[j][15]
																																				&& (M1[i][16] == M2[j][16]
																																						&& (M1[i][17] == M2[j][17]
																																								&& (M1[i][18] == M2[j][18]
																																										&& (M1[i][19] == M2[j][19] && (M1[i][20] == M2[j][20]
																																												)))))))))))))))))))))
					B1 = true;
			if (!B1) {
				Result = false;
				return Result;
			}
		}

		return Result;
	}

	/**
	 * Of equal combinations in Comb[N1..N2], only the first is kept. Survivors are packed from N1,
	 * and the tail is filled with 16. Returns the index just after the last survivor.
	 */
	public static final int DeletePovtor(int N1, int N2) {

		int K = 0;
		if (N2 >= MaxV + 1)
			N2 = MaxV;
		for (int i = N1; i <= N2 - 1; i++)
			for (int j = i + 1; j <= N2; j++)
				if ((Comb[i][1][1] != 16) & (Comb[j][1][1] != 16)) {
					if (Sr(Comb[i], Comb[j]))
						for (int i1 = 1; i1 <= 20; i1++)
							for (int j1 = 1; j1 <= 20; j1++)
								Comb[j][i1][j1] = 16;
				}

		int W = N1;
		for (int i = N1; i <= N2; i++) {
			if (Comb[i][1][1] != 16) {
				for (int i1 = 1; i1 <= 20; i1++)
					for (int j1 = 1; j1 <= 20; j1++)
						Comb[W][i1][j1] = Comb[i][i1][j1];
				W = W + 1;
			}
		}
		for (int i = W; i <= N2; i++)
			for (int i1 = 1; i1 <= 20; i1++)
				for (int j1 = 1; j1 <= 20; j1++)
					Comb[i][i1][j1] = 16;

		K = W;

		return K;
	}

    // Binomial coefficient n over k
    public static final int C (int n, int k)
    {
        if (k == 0) return 1;
        else
        {
             int Result = n;
             // Multiplying before dividing keeps the division exact, since each step yields C(n,
             // i). Example: C(5, 2) = 5 * 4 / 2 = 10.
             for (int i = 2; i <= k; i++)  Result = Result * (n - i + 1) / i;
        	return Result;
        }        
    }

    public static final int Recount(int count, int s, int m, int k)
    {        	
    	  if (s == 1)
    	        return 1;
    	    else
    	        return ((((k - m) + s) - 1) * count) / (s - 1);
    }
    public static final int MakeBlock(int start, int m, int n, int k, int W)    
    {
    	 // start must be at least 2.
    	 int a = CA[W][start - 2][m - 1];

         int count =1;
         for (int s = 1; s <= (n - k + m) - a; s++)
         {
            int last = start - 1;
             count = Recount(count, s, m, k);
           // Each step fills count rows below the previous block, working backwards, with values
           // that fall by 1 per step.
           start = (last - count) + 1;
           for (int i = start; i <= last; i++)
        	   CA[W][i-1][m ] =(byte) ((n - k + m) - s + 1);

         }
           return start;
    }
}
