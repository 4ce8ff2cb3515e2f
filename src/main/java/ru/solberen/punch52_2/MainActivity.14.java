package ru.solberen.punch52_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import ru.solberen.units.BIG2;
import ru.solberen.units.BRIDGE;
import ru.solberen.units.BRIDGED;
import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.CRIBBAGE;
import ru.solberen.units.DOU;
import ru.solberen.units.GAMES;
import ru.solberen.units.HEARTS;
import ru.solberen.units.KONCH2;
import ru.solberen.units.KONCH3;
import ru.solberen.units.KONCH4;
import ru.solberen.units.PEDRO;
import ru.solberen.units.PRESIDENT3;
import ru.solberen.units.PRESIDENT4;
import ru.solberen.units.SEDMA;
import ru.solberen.units.SPADES;
import ru.solberen.units.VINT;
import ru.solberen.units.WHIST;
import ru.solberen.units.WHISTG;

public class MainActivity extends Activity {
	private int S_Wrongs;

	/**
	 * Mode selects the screen: 6 menu, 1 in game, 4 registration layout, 7 and 9 server screens, 8
	 * the Adv links, 11 the key layout, 21..24 account pages, and -1 the speed choice.
	 */
	int Mode = 6;
	byte ModeAcc = 21;
	int ModeMenu = 1;
	String NewName = "";
	String NewCity = "";
	String NewCountry = "";
	String NewSex = "M"; // M,F
	byte MyStop = 0;
	byte Ok12 = 1;

	String NAME0 = "Newbie";
	String NOCONNECT0 = "No Connect";

	private int S_OpenFo;
	private int S_Ding_1;

	private int S_ToMenK;
	private int S_FiBest;
	private int S_FiGood;
	private int S_FiBads;
	private int S_KoGood;
	private int S_KoBads;
	private int S_DiY;
	private int S_DiN;
	private int S_DemoLi;

	/**
	 * Whole-screen view whose touch handler dispatches taps by Mode and ModeMenu. Button bounds
	 * come from the a/b/c/d fields of CARDS (left, top, right, bottom), and bounds are exclusive.
	 */
	public class GraphicsView extends View {
		int Hi, Wi;

		public GraphicsView(Context context) {
			super(context);
			invalidate();
		}

		float touchX = 0, touchY = 0;

		int xBtnEr = 0, yBtnEr = 0;
		boolean FirstInMenu = true;

		int NewMesto = 0; // place in the champions table, 0 if none

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				touchX = event.getX();
				touchY = event.getY();
				// Every handler below follows one pattern. It is gated on DoIt, clears DoIt when
				// it fires, and several handlers change Mode. Clearing DoIt stops later checks in
				// the same tap from seeing the new Mode and firing as well. For example, the Mode
				// -1 handlers set Mode to 6, and without the clear the same tap would also be
				// tested against the menu buttons. Keep this order when adding or moving blocks.
				boolean DoIt = true;
				MyStop = 0;

				int W = getMeasuredWidth();
				int H = getMeasuredHeight();

				boolean DoIt2;
				// Mode -1 uses the measured view size. A tap in the second fifth of the height
				// picks fast mode and one in the fourth fifth picks slow mode, both within the
				// middle half of the width.
				DoIt2 = DoIt & Mode == -1 & touchX > W / 4 & touchX < 3 * W / 4
						& touchY > 1 * H / 5;
				if (touchY < 2 * H / 5 & DoIt2) {
					DoIt = false;
					GAMES.Slow = false;
					Mode = 6;
					Zv_Sound(S_OpenFo);
				}
				boolean DoIt3;
				DoIt3 = DoIt & Mode == -1 & touchX > W / 4 & touchX < 3 * W / 4
						& touchY > 3 * H / 5;
				if (touchY < 4 * H / 5 & DoIt3) {
					DoIt = false;
					GAMES.Slow = true;
					Mode = 6;
					Zv_Sound(S_OpenFo);
				}
				boolean DoIt4;
				// The top band opens the payment link only when LicStat is at least 2 and no
				// license is active online.
				DoIt4 = DoIt & Mode == -1 & touchX > 10 & touchX < W - 10
						& touchY > 1 * H / 20 & touchY < 3 * H / 20 & GAMES.LicStat >= 2;
				if (!GAMES.LicOnLine & DoIt4) {
					DoIt = false;
					Zv_Sound(S_OpenFo);
					String url = GAMES.LinkPay;
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}

				// ModeAcc remembers the last account page (21..24), so reopening returns there.
				// Only page 21 uses the macc layout.
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aAcc & touchX < CARDS.cAcc
						& touchY > CARDS.bAcc;
				if (touchY < CARDS.dAcc & DoIt2) {
					DoIt = false;
					Mode = ModeAcc;
					Zv_Sound(S_OpenFo);
					if (Mode == 21) {
						Ok12 = 1;
						setContentView(R.layout.macc);
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aEarth & touchX < CARDS.cEarth
						& touchY > CARDS.bEarth & touchY < CARDS.dEarth;
				if ((ModeMenu == 1) & DoIt2) {
					DoIt = false;
					Mode = 7;
					GAMES.WTState = 1;
					Zv_Sound(S_OpenFo);
				}
				DoIt2 = DoIt & Mode == 7 & touchX > CARDS.aReadWTLo & touchX < CARDS.cReadWTLo
						& touchY > CARDS.bReadWTLo & touchY < CARDS.dReadWTLo;
				if ((GAMES.ShowWindows != 1) & DoIt2) {
					DoIt = false;
					GAMES.ShowWindows = 1;
					Zv_Sound(S_OpenFo);
				}
				DoIt2 = DoIt & Mode == 7 & touchX > CARDS.aReadWTAn & touchX < CARDS.cReadWTAn
						& touchY > CARDS.bReadWTAn & touchY < CARDS.dReadWTAn;
				if ((GAMES.ShowWindows != 2) & DoIt2) {
					DoIt = false;
					GAMES.ShowWindows = 2;
					Zv_Sound(S_OpenFo);
				}
				DoIt2 = DoIt & Mode == 7 & touchX > CARDS.aReadWTAc & touchX < CARDS.cReadWTAc
						& touchY > CARDS.bReadWTAc & touchY < CARDS.dReadWTAc;
				if ((GAMES.ShowWindows != 3) & DoIt2) {
					DoIt = false;
					GAMES.ShowWindows = 3;
					Zv_Sound(S_OpenFo);
				}

				// After the three tab checks, any other tap in Mode 7 returns to the menu. This
				// must stay after the tab blocks.
				if ((Mode == 7) & DoIt) {
					DoIt = false;
					Mode = 6;
					Zv_Sound(S_OpenFo);
				}
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aStat & touchX < CARDS.cStat
						& touchY > CARDS.bStat & touchY < CARDS.dStat;
				if ((ModeMenu == 1) & DoIt2) {
					DoIt = false;
					Mode = 9;
					GAMES.WTState = 1;
					Zv_Sound(S_OpenFo);
				}
				DoIt2 = DoIt & Mode == 9 & touchX > CARDS.aBtnLike
						& touchX < CARDS.cBtnLike & touchY > CARDS.bBtnLike
						& touchY < CARDS.dBtnLike;
				if (!CARDS.OWasLike & DoIt2) {
					DoIt = false;
					boolean B = true;
					String T1 = "";
					// T1 is a run of spaces as long as NewName, giving S1 one slot per character.
					for (int i = 1; i <= NewName.length(); i++) {
						T1 = T1 + " ";
					}
					// Build the name to send: characters not accepted in a name become '_'
					StringBuffer S1 = new StringBuffer(T1);
					// Names of 0 or 1 characters are replaced by NAME0. S1 then stays all spaces,
					// so B is still true and NAME0 is applied again below.
					if (NewName.length() <= 1) {
						NewName = NAME0;
					} else {
						for (int i = 1; i <= NewName.length(); i++) {
							if ((GoodSymbol2(NewName.substring(i - 1, i)) == 0)
									| (GoodSymbol2(NewName.substring(i - 1, i)) == 2)) {
								S1.setCharAt(i - 1, '_');
							} else {
								S1.setCharAt(i - 1, NewName.charAt(i - 1));
								B = false;
							}
						}
					}
					NewName = S1.substring(0, S1.length());
					// B stays true when no character was kept, so a name made only of rejected
					// characters is sent as NAME0.
					if (B) {
						NewName = NAME0;
					}
					// The like is recorded and saved only when the server write reports WTGood. A
					// failure plays the error sound and allows another try.
					GAMES.ServerWriteStat2(1, NewName);
					if (GAMES.WTGood) {
						CARDS.OWasLike = true;
						SaveChampions();
						Zv_Sound(S_ToMenK);
						invalidate();
					} else {
						Zv_Sound(S_Wrongs);
					}
				}
				// In Mode 9 any tap outside the like button returns to the menu. A tap on the
				// button after a like does nothing.
				DoIt2 = touchX > CARDS.aBtnLike & touchX < CARDS.cBtnLike
						& touchY > CARDS.bBtnLike & touchY < CARDS.dBtnLike;
				if (!DoIt2 & DoIt & Mode == 9) {
					DoIt = false;
					Mode = 6;
					Zv_Sound(S_OpenFo);
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aKeyL & touchX < CARDS.cKeyL
						& touchY > CARDS.bKeyL & touchY < CARDS.dKeyL;
				if ((ModeMenu == 1) & DoIt2) {
					DoIt = false;
					Mode = 11;
					Ok12 = 1;
					setContentView(R.layout.mkey);
					Mode = 11;
					Zv_Sound(S_OpenFo);
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aCaption & touchX < CARDS.cCaption
						& touchY > CARDS.bCaption & touchY < CARDS.dCaption;
				if ((ModeMenu == 1) & DoIt2) {
					DoIt = false;
					// Twenty caption taps in the menu switch to demo mode, clear DiDKey and rename
					// the entry to "Sample-User".
					CARDS.DeleteKey++;
					if (CARDS.DeleteKey == 20) {
						GAMES.LicStat = 3;
						GAMES.Demo = true;
						CARDS.DeleteKey = 0;
						Zv_Sound(S_DemoLi);
						GAMES.DiDKey = "";
						NewName = "Sample-User";
						SaveChampions();
					}
				}
				DoIt2 = touchX > CARDS.aCaption & touchX < CARDS.cCaption
						& touchY > CARDS.bCaption & touchY < CARDS.dCaption;
				// The counter resets on any menu tap that reaches this point unconsumed. Taps
				// consumed by earlier handlers leave it unchanged.
				if (!DoIt2 & DoIt & Mode == 6) {
					CARDS.DeleteKey = 0;
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aNewG & touchX < CARDS.cNewG
						& touchY > CARDS.bNewG & touchY < CARDS.dNewG;
				if ((ModeMenu == 1) & DoIt2) { // Only Menu
					DoIt = false;
					ModeMenu = 9;
					Zv_Sound(S_OpenFo);
					if (!GAMES.Slow) {
						// Outside slow mode, this tap's position minus P(25) on each axis is
						// stored with NMouse = 1.
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aBtnExit & touchX < CARDS.cBtnExit
						& touchY > CARDS.bBtnExit & touchY < CARDS.dBtnExit;
				if ((ModeMenu == 1) & DoIt2) { // Only Menu
					DoIt = false;
					// CARDS.Res becomes the process exit status.
					System.exit(CARDS.Res);
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aBtnSend & touchX < CARDS.cBtnSend
						& touchY > CARDS.bBtnSend & touchY < CARDS.dBtnSend
						& ModeMenu == 5;

				boolean SC1, SC2, SC3;
				// Send works only in menu page 5, only when WTPlaceX is "-1" or NOCONNECT0, and
				// only when WTState is not 2. It just sets WTState to 1.
				SC1 = GAMES.WTPlaceX.equals("-1");
				SC2 = GAMES.WTPlaceX.equals(NOCONNECT0);
				SC3 = SC1 | SC2;
				if ((GAMES.WTState != 2) & SC3 & DoIt2) {
					DoIt = false;
					GAMES.WTState = 1;
				}
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aBtnPasp & touchX < CARDS.cBtnPasp
						& touchY > CARDS.bBtnPasp & touchY < CARDS.dBtnPasp
						& ModeMenu == 5;
				if ((!GAMES.WTAccount) & DoIt2) {
					DoIt = false;
					setContentView(R.layout.main);
					Mode = 4;
					Zv_Sound(S_OpenFo);
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aBtnExit & touchX < CARDS.cBtnExit
						& touchY > CARDS.bBtnExit & touchY < CARDS.dBtnExit;
				// Leaving page 4 outside demo mode opens page 5 with WTPlaceX "-1" and WTState 0,
				// which is the state the Send check above accepts.
				if ((ModeMenu >= 2) & DoIt2) {
					DoIt = false;
					Zv_Sound(S_OpenFo);
					if ((ModeMenu == 4) & (!GAMES.Demo)) {
						ModeMenu = 5;
						GAMES.WTPlaceX = "-1";
						GAMES.WTState = 0;
					} else {
						ModeMenu = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aAbLink3 & touchX < CARDS.cAbLink3
						& touchY > CARDS.bAbLink3 & touchY < CARDS.dAbLink3;
				if ((ModeMenu == 2) & DoIt2) {
					DoIt = false;
					String url = CARDS.L_Link11;
					if (GAMES.N_Link == 2)
						url = CARDS.L_Link21;
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aBtnTh & touchX < CARDS.cBtnTh
						& touchY > CARDS.bBtnTh & touchY < CARDS.dBtnTh;
				if ((ModeMenu == 2) & DoIt2) {
					DoIt = false;
					Zv_Sound(S_OpenFo);
					String url = GAMES.LinkYandex;
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aBtnAb & touchX < CARDS.cBtnAb
						& touchY > CARDS.bBtnAb & touchY < CARDS.dBtnAb;
				if ((ModeMenu == 1) & DoIt2) {
					DoIt = false;
					ModeMenu = 2;
					// Math.random()*2 + 1 lies in [1, 3), so the cast gives 1 or 2.
					GAMES.N_Link = (byte) (Math.random() * 2 + 1);
					Zv_Sound(S_OpenFo);
				}
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aBtnOp & touchX < CARDS.cBtnOp
						& touchY > CARDS.bBtnOp & touchY < CARDS.dBtnOp;
				if ((ModeMenu == 1) & DoIt2) {
					DoIt = false;
					ModeMenu = 3;
					Zv_Sound(S_OpenFo);
				}

				// Game selection grid
				if ((Mode == 6) & DoIt & (ModeMenu == 9)) {
					// The arrays are indexed from 1, so slot 0 is unused. X is the left edge of an
					// icon centred in its column: (i - 0.5)*Wx - I1/2.
					int[] X = new int[6];
					int[] Y = new int[5];
					int Wx = Wi / 5;
					int Hx = ((int) (0.22 * Hi));
					int I1 = P(64);

					for (int i = 1; i <= 5; i++) {
						X[i] = (((i - 1) * Wx + i * Wx) / 2) - I1 / 2;
					}
					for (int j = 1; j <= 4; j++) {
						Y[j] = ((j - 1) * Hx + P(10));
					}

					int I2 = I1 + 2;
					int J = I2 + P(25);

					int X11[] = new int[6];
					int Y11[] = new int[5];
					int X12[] = new int[6];
					int Y12[] = new int[5];

					// Row 1 holds ids 47, 43, 58, 97 and 59. Row 2 holds 91, 92, 102 and 104. Row
					// 3 holds 42, 85, 51 and 89 in columns 2-5, and row 4 holds 66, 67, 68 and 98
					// in columns 1-4. These ids select the option blocks and the touch dispatch
					// below.
					for (int i = 1; i <= 5; i++) {
						X11[i] = ((i - 1) * Wx - P(30));
						X12[i] = ((i) * Wx + P(30));
					}
					for (int j = 1; j <= 4; j++) {
						Y11[j] = Y[j] - P(10);
						Y12[j] = Y[j] + J + P(5);
					}

					// Grid cells are Wx = Wi/5 wide and Hx = 0.22*Hi tall, and each hit box
					// extends P(30) into the neighbouring columns. With Wi = 1000, column 2 spans
					// 200 - P(30) to 400 + P(30), so neighbouring boxes overlap. The cell checks
					// do not test DoIt, so a tap in an overlap runs both handlers and the later
					// CardN is kept.
					DoIt2 = touchX > X11[1] & touchX < X12[1]
							& touchY > Y11[1] & touchY < Y12[1];
					if (DoIt2) {
						DoIt = false;
						Zv_Sound(S_Ding_1);
						CARDS.CardN = 47;
						NewGame();
					}
					DoIt2 = touchX > X11[2] & touchX < X12[2]
							& touchY > Y11[1] & touchY < Y12[1];
					if (DoIt2) {
						DoIt = false;
						Zv_Sound(S_Ding_1);
						CARDS.CardN = 43;
						NewGame();
					}
					DoIt2 = touchX > X11[3] & touchX < X12[3]
							& touchY > Y11[1] & touchY < Y12[1];
					if (DoIt2) {
						DoIt = false;
						Zv_Sound(S_Ding_1);
						CARDS.CardN = 58;
						NewGame();
					}
					DoIt2 = touchX > X11[4] & touchX < X12[4]
							& touchY > Y11[1] & touchY < Y12[1];
					if (DoIt2) {
						DoIt = false;
						Zv_Sound(S_Ding_1);
						CARDS.CardN = 97;
						NewGame();
					}
					DoIt2 = touchX > X11[5] & touchX < X12[5]
							& touchY > Y11[1] & touchY < Y12[1];
					if (DoIt2) {
						DoIt = false;
						Zv_Sound(S_Ding_1);
						CARDS.CardN = 59;
						NewGame();
					}

					DoIt2 = touchX > X11[1] & touchX < X12[1]
							& touchY > Y11[2] & touchY < Y12[2];
					if (DoIt2) {
						DoIt = false;
						Zv_Sound(S_Ding_1);
						CARDS.CardN = 91;
						NewGame();
					}
					DoIt2 = touchX > X11[2] & touchX < X12[2]
							& touchY > Y11[2] & touchY < Y12[2];
					if (DoIt2) {
						DoIt = false;
						Zv_Sound(S_Ding_1);
						CARDS.CardN = 92;
						NewGame();
					}
					DoIt2 = touchX > X11[3] & touchX < X12[3]
							& touchY > Y11[2] & touchY < Y12[2];
					if (DoIt2) {
						DoIt = false;
						Zv_Sound(S_Ding_1);
						CARDS.CardN = 102;
						NewGame();
					}
					DoIt2 = touchX > X11[4] & touchX < X12[4]
							& touchY > Y11[2] & touchY < Y12[2];
					if (DoIt2) {
						DoIt = false;
						Zv_Sound(S_Ding_1);
						CARDS.CardN = 104;
						NewGame();
					}

					DoIt2 = touchX > X11[2] & touchX < X12[2]
							& touchY > Y11[3] & touchY < Y12[3];
					if (DoIt2) {
						DoIt = false;
						Zv_Sound(S_Ding_1);
						CARDS.CardN = 42;
						NewGame();
					}
					DoIt2 = touchX > X11[3] & touchX < X12[3]
							& touchY > Y11[3] & touchY < Y12[3];
					if (DoIt2) {
						DoIt = false;
						Zv_Sound(S_Ding_1);
						CARDS.CardN = 85;
						NewGame();
					}
					DoIt2 = touchX > X11[4] & touchX < X12[4]
							& touchY > Y11[3] & touchY < Y12[3];
					if (DoIt2) {
						DoIt = false;
						Zv_Sound(S_Ding_1);
						CARDS.CardN = 51;
						NewGame();
					}
					DoIt2 = touchX > X11[5] & touchX < X12[5]
							& touchY > Y11[3] & touchY < Y12[3];
					if (DoIt2) {
						DoIt = false;
						Zv_Sound(S_Ding_1);
						CARDS.CardN = 89;
						NewGame();
					}

					DoIt2 = touchX > X11[1] & touchX < X12[1]
							& touchY > Y11[4] & touchY < Y12[4];
					if (DoIt2) {
						DoIt = false;
						Zv_Sound(S_Ding_1);
						CARDS.CardN = 66;
						NewGame();
					}
					DoIt2 = touchX > X11[2] & touchX < X12[2]
							& touchY > Y11[4] & touchY < Y12[4];
					if (DoIt2) {
						DoIt = false;
						Zv_Sound(S_Ding_1);
						CARDS.CardN = 67;
						NewGame();
					}
					DoIt2 = touchX > X11[3] & touchX < X12[3]
							& touchY > Y11[4] & touchY < Y12[4];
					if (DoIt2) {
						DoIt = false;
						Zv_Sound(S_Ding_1);
						CARDS.CardN = 68;
						NewGame();
					}
					DoIt2 = touchX > X11[4] & touchX < X12[4]
							& touchY > Y11[4] & touchY < Y12[4];
					if (DoIt2) {
						DoIt = false;
						Zv_Sound(S_Ding_1);
						CARDS.CardN = 98;
						NewGame();
					}
				}

				// The back strip on the grid screen spans Wi/2 ± P(100) horizontally and Hi -
				// P(40) to Hi - P(10) vertically.
				DoIt2 = DoIt & Mode == 6 & ModeMenu == 9 & touchX > Wi / 2
						- P(100) & touchX < Wi / 2 + P(100)
						& touchY > Hi - P(40);
				if (touchY < Hi - P(10) & DoIt2) {
					DoIt = false;
					Zv_Sound(S_Ding_1);
					ModeMenu = 1;
				}

				// Options
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm11
						& touchX < CARDS.cOpItm11 & touchY > CARDS.bOpItm11
						& touchY < CARDS.dOpItm11 & ModeMenu == 3;
				// W_L cycles 0, 1, 2. LoadCaption runs before the save so the caption matches the
				// stored choice.
				if ((CARDS.NOpt == 1) & DoIt2) {
					DoIt = false;
					CARDS.W_L = (byte) (CARDS.W_L + 1);
					if (CARDS.W_L >= 3) {
						CARDS.W_L = 0;
					}
					LoadCaption();
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3;
				if ((CARDS.NOpt == 1) & DoIt2) {
					DoIt = false;
					// O_Speed cycles 1..15.
					CARDS.O_Speed = (byte) (CARDS.O_Speed + 1);
					if (CARDS.O_Speed >= 16) {
						CARDS.O_Speed = 1;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm31
						& touchX < CARDS.cOpItm31 & touchY > CARDS.bOpItm31
						& touchY < CARDS.dOpItm31 & ModeMenu == 3;
				if ((CARDS.NOpt == 1) & DoIt2) {
					DoIt = false;
					if (CARDS.O_SoundW) {
						CARDS.O_SoundW = false;
					} else {
						CARDS.O_SoundW = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpBtn
						& touchX < CARDS.cOpBtn & touchY > CARDS.bOpBtn
						& touchY < CARDS.dOpBtn & ModeMenu == 3;
				if ((CARDS.NOpt == 2) & DoIt2) {
					DoIt = false;
					// O_CardSet cycles 1..7. Both faces and deck are reloaded, and the deck call
					// passes whether the set is 4 or above.
					CARDS.O_CardSet = (byte) (CARDS.O_CardSet + 1);
					if (CARDS.O_CardSet >= 8) {
						CARDS.O_CardSet = 1;
					}
					CARDS.LoadCards(true, CARDS.O_CardSet, CARDS.CardM,
							CARDS.CardN, CARDS.WCard, CARDS.HCard,
							MainActivity.this, getPackageName());
					CARDS.LoadDeck(CARDS.O_CardBack, CARDS.WCard,
							CARDS.HCard, MainActivity.this,
							getPackageName(), true,
							(CARDS.O_CardSet >= 4));

					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpBtn
						& touchX < CARDS.cOpBtn & touchY > CARDS.bOpBtn
						& touchY < CARDS.dOpBtn & ModeMenu == 3;
				if ((CARDS.NOpt == 3) & DoIt2) {
					DoIt = false;
					// O_CardBack cycles 1..21.
					CARDS.O_CardBack = (byte) (CARDS.O_CardBack + 1);
					if (CARDS.O_CardBack >= 22) {
						CARDS.O_CardBack = 1;
					}
					CARDS.LoadDeck(CARDS.O_CardBack, CARDS.WCard,
							CARDS.HCard, MainActivity.this,
							getPackageName(), true,
							(CARDS.O_CardSet >= 4));

					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				// Options page 4 depends on the current game. The same item rectangle toggles a
				// different setting for each CardN, and a game with no block for an item ignores
				// taps on it.
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm11
						& touchX < CARDS.cOpItm11 & touchY > CARDS.bOpItm11
						& touchY < CARDS.dOpItm11 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 42) & DoIt2) {
					DoIt = false;
					if (HEARTS.O_Dinamo) {
						HEARTS.O_Dinamo = false;
					} else {
						HEARTS.O_Dinamo = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 42) & DoIt2) {
					DoIt = false;
					if (HEARTS.O_ShortH) {
						HEARTS.O_ShortH = false;
					} else {
						HEARTS.O_ShortH = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm31
						& touchX < CARDS.cOpItm31 & touchY > CARDS.bOpItm31
						& touchY < CARDS.dOpItm31 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 42) & DoIt2) {
					DoIt = false;
					if (HEARTS.O_ShowEnd) {
						HEARTS.O_ShowEnd = false;
					} else {
						HEARTS.O_ShowEnd = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 43) & DoIt2) {
					DoIt = false;
					if (BRIDGE.O_ShowEnd) {
						BRIDGE.O_ShowEnd = false;
					} else {
						BRIDGE.O_ShowEnd = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 47) & DoIt2) {
					DoIt = false;
					if (BRIDGED.O_ShowEnd) {
						BRIDGED.O_ShowEnd = false;
					} else {
						BRIDGED.O_ShowEnd = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 51) & DoIt2) {
					DoIt = false;
					// CribHand cycles through 5, 6 and 7.
					CRIBBAGE.CribHand = (byte) (CRIBBAGE.CribHand + 1);
					if (CRIBBAGE.CribHand == 8) {
						CRIBBAGE.CribHand = 5;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 58) & DoIt2) {
					DoIt = false;
					if (VINT.O_ShowEnd) {
						VINT.O_ShowEnd = false;
					} else {
						VINT.O_ShowEnd = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm11
						& touchX < CARDS.cOpItm11 & touchY > CARDS.bOpItm11
						& touchY < CARDS.dOpItm11 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 59) & DoIt2) {
					DoIt = false;
					WHIST.O_VST_Fi6No = !WHIST.O_VST_Fi6No;
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 59) & DoIt2) {
					DoIt = false;
					// O_VST_Kor cycles 0, 1, 2.
					WHIST.O_VST_Kor = (byte) (WHIST.O_VST_Kor + 1);
					if (WHIST.O_VST_Kor >= 3)
						WHIST.O_VST_Kor = 0;
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm31
						& touchX < CARDS.cOpItm31 & touchY > CARDS.bOpItm31
						& touchY < CARDS.dOpItm31 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 59) & DoIt2) {
					DoIt = false;
					if (WHIST.O_ShowEnd) {
						WHIST.O_ShowEnd = false;
					} else {
						WHIST.O_ShowEnd = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 66) & DoIt2) {
					DoIt = false;
					if (KONCH2.OFigureBig) {
						KONCH2.OFigureBig = false;
					} else {
						KONCH2.OFigureBig = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 67) & DoIt2) {
					DoIt = false;
					if (KONCH3.OFigureBig) {
						KONCH3.OFigureBig = false;
					} else {
						KONCH3.OFigureBig = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 68) & DoIt2) {
					DoIt = false;
					if (KONCH4.OFigureBig) {
						KONCH4.OFigureBig = false;
					} else {
						KONCH4.OFigureBig = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 85) & DoIt2) {
					DoIt = false;
					if (SPADES.O_ShowEnd) {
						SPADES.O_ShowEnd = false;
					} else {
						SPADES.O_ShowEnd = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 89) & DoIt2) {
					DoIt = false;
					if (PEDRO.OTwoOwn) {
						PEDRO.OTwoOwn = false;
					} else {
						PEDRO.OTwoOwn = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm11
						& touchX < CARDS.cOpItm11 & touchY > CARDS.bOpItm11
						& touchY < CARDS.dOpItm11 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 91) & DoIt2) {
					DoIt = false;
					if (PRESIDENT3.OPrNoJok) {
						PRESIDENT3.OPrNoJok = false;
					} else {
						PRESIDENT3.OPrNoJok = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 91) & DoIt2) {
					DoIt = false;
					if (PRESIDENT3.OPrQuick) {
						PRESIDENT3.OPrQuick = false;
					} else {
						PRESIDENT3.OPrQuick = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm31
						& touchX < CARDS.cOpItm31 & touchY > CARDS.bOpItm31
						& touchY < CARDS.dOpItm31 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 91) & DoIt2) {
					DoIt = false;
					// OPrMaxR cycles through 3, 4 and 5. The end button for this game compares
					// Pula against it in online play.
					PRESIDENT3.OPrMaxR = (byte) (PRESIDENT3.OPrMaxR + 1);
					if (PRESIDENT3.OPrMaxR >= 6) {
						PRESIDENT3.OPrMaxR = 3;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm11
						& touchX < CARDS.cOpItm11 & touchY > CARDS.bOpItm11
						& touchY < CARDS.dOpItm11 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 92) & DoIt2) {
					DoIt = false;
					if (PRESIDENT4.OPrNoJok) {
						PRESIDENT4.OPrNoJok = false;
					} else {
						PRESIDENT4.OPrNoJok = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 92) & DoIt2) {
					DoIt = false;
					if (PRESIDENT4.OPrQuick) {
						PRESIDENT4.OPrQuick = false;
					} else {
						PRESIDENT4.OPrQuick = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm31
						& touchX < CARDS.cOpItm31 & touchY > CARDS.bOpItm31
						& touchY < CARDS.dOpItm31 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 92) & DoIt2) {
					DoIt = false;
					PRESIDENT4.OPrMaxR = (byte) (PRESIDENT4.OPrMaxR + 1);
					if (PRESIDENT4.OPrMaxR >= 6) {
						PRESIDENT4.OPrMaxR = 3;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm11
						& touchX < CARDS.cOpItm11 & touchY > CARDS.bOpItm11
						& touchY < CARDS.dOpItm11 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 97) & DoIt2) {
					DoIt = false;
					if (WHISTG.W13No) {
						WHISTG.W13No = false;
					} else {
						WHISTG.W13No = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 97) & DoIt2) {
					DoIt = false;
					if (WHISTG.O_ShowEnd) {
						WHISTG.O_ShowEnd = false;
					} else {
						WHISTG.O_ShowEnd = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 98) & DoIt2) {
					DoIt = false;
					// Sedma alternates between 1 and 4, and any other stored value becomes 1.
					if (SEDMA.Sedma == 1) {
						SEDMA.Sedma = 4;
					} else {
						SEDMA.Sedma = 1;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 102) & DoIt2) {
					DoIt = false;
					if (BIG2.OBig2Point) {
						BIG2.OBig2Point = false;
					} else {
						BIG2.OBig2Point = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3
						& CARDS.NOpt == 4;
				if ((CARDS.CardN == 104) & DoIt2) {
					DoIt = false;
					if (DOU.Spring) {
						DOU.Spring = false;
					} else {
						DOU.Spring = true;
					}
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm11
						& touchX < CARDS.cOpItm11 & touchY > CARDS.bOpItm11
						& touchY < CARDS.dOpItm11 & ModeMenu == 3;

				if ((CARDS.NOpt == 5) & DoIt2) {
					DoIt = false;
					// O_BG runs over 1..21 as three groups of seven: 1-7, 8-14 and 15-21. Adding 7
					// keeps the position and moves to the next group, wrapping from the third
					// group to the first. For example, 3 becomes 10, then 17, then 24 - 21 = 3.
					CARDS.O_BG = (byte) (CARDS.O_BG + 7);
					if (CARDS.O_BG >= 22) {
						CARDS.O_BG = (byte) (CARDS.O_BG - 21); // 22-21=1
					}
					CARDS.LoadBG(Wi, Hi, false, MainActivity.this,
							getPackageName());

					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm21
						& touchX < CARDS.cOpItm21 & touchY > CARDS.bOpItm21
						& touchY < CARDS.dOpItm21 & ModeMenu == 3;

				if ((CARDS.NOpt == 5) & DoIt2) {
					DoIt = false;
					// This steps within the current group and wraps at its end without leaving the
					// group. So 7 becomes 8 and then 1, 14 becomes 15 and then 8, and 21 becomes
					// 22 and then 15.
					CARDS.O_BG = (byte) (CARDS.O_BG + 1);
					if (CARDS.O_BG == 8) {
						CARDS.O_BG = 1;
					}
					if (CARDS.O_BG == 15) {
						CARDS.O_BG = 8;
					}
					if (CARDS.O_BG == 22) {
						CARDS.O_BG = 15;
					}
					// Any stored value already above the range lands here after the increment and
					// restarts at 1.
					if (CARDS.O_BG >= 23) {
						CARDS.O_BG = 1;
					}
					CARDS.LoadBG(Wi, Hi, false, MainActivity.this,
							getPackageName());
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm31
						& touchX < CARDS.cOpItm31 & touchY > CARDS.bOpItm31
						& touchY < CARDS.dOpItm31 & ModeMenu == 3;
				if ((CARDS.NOpt == 5) & DoIt2) {
					DoIt = false;
					CARDS.O_Table = !CARDS.O_Table;
					SaveChampions();
					Zv_Sound(S_Ding_1);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				// The arrows keep NOpt within 1..5. Left works only from page 2 upward and right
				// only up to page 4.
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpArL & touchX < CARDS.cOpArL
						& touchY > CARDS.bOpArL & touchY < CARDS.dOpArL & ModeMenu == 3
						& CARDS.NOpt >= 2;
				if ((CARDS.NOpt <= 5) & (DoIt2)) {
					DoIt = false;
					CARDS.NOpt = (byte) (CARDS.NOpt - 1);
					Zv_Sound(S_OpenFo);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpArR & touchX < CARDS.cOpArR
						& touchY > CARDS.bOpArR & touchY < CARDS.dOpArR & ModeMenu == 3
						& CARDS.NOpt >= 1;
				if ((CARDS.NOpt <= 4) & (DoIt2)) {
					DoIt = false;
					CARDS.NOpt = (byte) (CARDS.NOpt + 1);
					Zv_Sound(S_OpenFo);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aBtnPl1 & touchX < CARDS.cBtnPl1
						& touchY > CARDS.bBtnPl1 & touchY < CARDS.dBtnPl1;
				if ((ModeMenu == 1) & DoIt2) {
					DoIt = false;
					CARDS.NPlayer = 1;

					// A slot still named with the localized novichok string, or any start in demo
					// mode, goes to the registration layout (Mode 4). Otherwise play starts
					// directly in Mode 1.
					boolean SC4 = CARDS.Players[CARDS.NPlayer][1]
							.equals(getString(getResources().getIdentifier(
									"novichok", "string", getPackageName())));
					SC4 = SC4 | GAMES.Demo;

					if (SC4) {
						setContentView(R.layout.main);
						Mode = 4;
						Zv_Sound(S_OpenFo);
					} else {
						Mode = 1;
					}

					if (!GAMES.Demo) {
						// Kon counts games started in this slot, and column 3 holds the same count
						// as text. Both must move together, because the session-complete test
						// reads Kon while the saved table reads the string.
						CARDS.Kon[CARDS.NPlayer] = CARDS.Kon[CARDS.NPlayer] + 1;
						CARDS.Players[CARDS.NPlayer][3] = String
								.valueOf(CARDS.Kon[CARDS.NPlayer]);
						// SaveChampions runs while this slot holds the fresh values: the novichok
						// name and "0" for score and game count. The real name, score and the
						// just-incremented count are put back in memory right after. The snapshot
						// must be taken after column 3 is updated, or the restore would bring back
						// the old count.
						String Save1 = CARDS.Players[CARDS.NPlayer][1];
						String Save2 = CARDS.Players[CARDS.NPlayer][2];
						String Save3 = CARDS.Players[CARDS.NPlayer][3];
						CARDS.Players[CARDS.NPlayer][1] = getString(getResources()
								.getIdentifier("novichok", "string",
										getPackageName()));
						CARDS.Players[CARDS.NPlayer][2] = "0";
						CARDS.Players[CARDS.NPlayer][3] = "0";
						SaveChampions();
						CARDS.Players[CARDS.NPlayer][1] = Save1;
						CARDS.Players[CARDS.NPlayer][2] = Save2;
						CARDS.Players[CARDS.NPlayer][3] = Save3;
					}

					// XX and YY restart the game's phase before cards are loaded. FreeMenu must
					// run before LoadCards replaces the menu images.
					CARDS.XX = 0;
					CARDS.YY = 1;
					if (CARDS.O_Table) {
						CARDS.LoadTable(Wi, Hi, MainActivity.this,
								getPackageName());
					}
					FreeMenu();
					CARDS.LoadCards(false, CARDS.O_CardSet, CARDS.CardM,
							CARDS.CardN, CARDS.WCard, CARDS.HCard,
							MainActivity.this, getPackageName());
				}
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aBtnPl2 & touchX < CARDS.cBtnPl2
						& touchY > CARDS.bBtnPl2 & touchY < CARDS.dBtnPl2;
				if ((ModeMenu == 1) & DoIt2) {
					DoIt = false;
					CARDS.NPlayer = 2;
					boolean SC5 = CARDS.Players[CARDS.NPlayer][1]
							.equals(getString(getResources().getIdentifier(
									"novichok", "string", getPackageName())));
					SC5 = SC5 | GAMES.Demo;
					if (SC5) {
						setContentView(R.layout.main);
						Mode = 4;
						Zv_Sound(S_OpenFo);
					} else {
						Mode = 1;
					}
					if (!GAMES.Demo) {
						CARDS.Kon[CARDS.NPlayer] = CARDS.Kon[CARDS.NPlayer] + 1;
						CARDS.Players[CARDS.NPlayer][3] = String
								.valueOf(CARDS.Kon[CARDS.NPlayer]);
						String Save1 = CARDS.Players[CARDS.NPlayer][1];
						String Save2 = CARDS.Players[CARDS.NPlayer][2];
						String Save3 = CARDS.Players[CARDS.NPlayer][3];
						CARDS.Players[CARDS.NPlayer][1] = getString(getResources()
								.getIdentifier("novichok", "string",
										getPackageName()));
						CARDS.Players[CARDS.NPlayer][2] = "0";
						CARDS.Players[CARDS.NPlayer][3] = "0";
						SaveChampions();
						CARDS.Players[CARDS.NPlayer][1] = Save1;
						CARDS.Players[CARDS.NPlayer][2] = Save2;
						CARDS.Players[CARDS.NPlayer][3] = Save3;
					}

					CARDS.XX = 0;
					CARDS.YY = 1;
					if (CARDS.O_Table) {
						CARDS.LoadTable(Wi, Hi, MainActivity.this,
								getPackageName());
					}
					FreeMenu();
					CARDS.LoadCards(false, CARDS.O_CardSet, CARDS.CardM,
							CARDS.CardN, CARDS.WCard, CARDS.HCard,
							MainActivity.this, getPackageName());
				}
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aBtnPl3 & touchX < CARDS.cBtnPl3
						& touchY > CARDS.bBtnPl3 & touchY < CARDS.dBtnPl3
						& ModeMenu == 1;
				// Slot 3 is the local slot only while the account state is 2 or less. At state 3
				// the same button starts the online game handled below.
				if ((GAMES.AcOpen <= 2) & DoIt2) {
					DoIt = false;
					CARDS.NPlayer = 3;
					boolean SC6 = CARDS.Players[CARDS.NPlayer][1]
							.equals(getString(getResources().getIdentifier(
									"novichok", "string", getPackageName())));
					SC6 = SC6 | GAMES.Demo;
					if (SC6) {
						setContentView(R.layout.main);
						Mode = 4;
						Zv_Sound(S_OpenFo);
					} else {
						Mode = 1;
					}
					if (!GAMES.Demo) {
						CARDS.Kon[CARDS.NPlayer] = CARDS.Kon[CARDS.NPlayer] + 1;
						CARDS.Players[CARDS.NPlayer][3] = String
								.valueOf(CARDS.Kon[CARDS.NPlayer]);
						String Save1 = CARDS.Players[CARDS.NPlayer][1];
						String Save2 = CARDS.Players[CARDS.NPlayer][2];
						String Save3 = CARDS.Players[CARDS.NPlayer][3];
						CARDS.Players[CARDS.NPlayer][1] = getString(getResources()
								.getIdentifier("novichok", "string",
										getPackageName()));
						CARDS.Players[CARDS.NPlayer][2] = "0";
						CARDS.Players[CARDS.NPlayer][3] = "0";
						SaveChampions();
						CARDS.Players[CARDS.NPlayer][1] = Save1;
						CARDS.Players[CARDS.NPlayer][2] = Save2;
						CARDS.Players[CARDS.NPlayer][3] = Save3;
					}

					CARDS.XX = 0;
					CARDS.YY = 1;
					if (CARDS.O_Table) {
						CARDS.LoadTable(Wi, Hi, MainActivity.this,
								getPackageName());
					}
					FreeMenu();
					CARDS.LoadCards(false, CARDS.O_CardSet, CARDS.CardM,
							CARDS.CardN, CARDS.WCard, CARDS.HCard,
							MainActivity.this, getPackageName());
				}
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aBtnPl3 & touchX < CARDS.cBtnPl3
						& touchY > CARDS.bBtnPl3 & touchY < CARDS.dBtnPl3
						& ModeMenu == 1;
				if ((GAMES.AcOpen == 3) & DoIt2) { // Online
					DoIt = false;
					Zv_Sound(S_OpenFo);
					CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,
							GAMES.AcUser.Pw, GAMES.AcGameID);
					Boolean InfoGGood1 = false;
					if (CARDS0.WTGood) {
						InfoGGood1 = true;
					}
					boolean Bo = false;
					if (InfoGGood1) {
						int SaveK = CARDS0.AcGame.Kon;
						double SaveR = CARDS0.AcGame.Rating;

						// Starting an online game charges the whole net up front. Kon grows by
						// MaxNet and the rating is lowered through AcRatingDown before any deal is
						// played. The record saved here therefore already holds the count and
						// penalty for MaxNet games.
						CARDS0.AcGame.Kon = CARDS0.AcGame.Kon + CARDS.MaxNet;
						CARDS0.AcGame.Rating = GAMES.AcRatingDown(
								CARDS0.AcGame.Rating, CARDS0.AcGame.Kon,
								CARDS.MaxNet, CARDS.CrushAc, CARDS.MaxKons);
						int SaveKonL = CARDS0.AcGame.KonL; // For undo
						int SaveScore = CARDS0.AcGame.Score;
						// KonL and Score are zeroed only in the copy sent to the server. They are
						// restored in memory right after the save, whether it succeeded or not.
						// The end-of-game handler adds to these in-memory values, while the server
						// keeps zeros until that handler saves again.
						CARDS0.AcGame.KonL = 0;
						CARDS0.AcGame.Score = 0;

						CARDS0.UsersSaveGameCARDS(GAMES.AcUser.Nick,
								GAMES.AcUser.Pw, GAMES.AcGameID, CARDS0.AcGame);
						Bo = CARDS0.WTGood;
						// Only Kon and Rating are rolled back on a failed save. KonL and Score are
						// restored unconditionally below, so all four fields end up as they were
						// read.
						if (!Bo) {
							// UNDO
							CARDS0.AcGame.Kon = SaveK;
							CARDS0.AcGame.Rating = SaveR;
						}

						CARDS0.AcGame.KonL = SaveKonL;
						CARDS0.AcGame.Score = SaveScore;
					}

					// *** AcGameOn ***
					GAMES.AcGameOn = Bo;
					// While AcGameOn is true, the popup menu and close buttons only show a
					// message.
					if (Bo) {
						Toast
								.makeText(
										getApplicationContext(),
										GetStr(
												"L_AcMes3_",
												CARDS.W_L),
										Toast.LENGTH_LONG)
								.show();
						CARDS.NPlayer = 3;
						Mode = 1;
						CARDS.XX = 0;
						CARDS.YY = 1;
						FreeMenu();
						CARDS.LoadCards(false, CARDS.O_CardSet, CARDS.CardM,
								CARDS.CardN, CARDS.WCard, CARDS.HCard,
								MainActivity.this, getPackageName());

					}
					if (!Bo) {
						Toast.makeText(getApplicationContext(), "No Connect!",
								Toast.LENGTH_LONG).show();
					}
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aHelp & touchX < CARDS.cHelp
						& touchY > CARDS.bHelp;
				if (touchY < CARDS.dHelp & DoIt2) {
					DoIt = false;
					int ii = (int) (Math.random() * 2 + 1);
					String url = "";
					if (ii == 1)
						url = "http://www.cards-site.example/progr/cards.html#Label_Zole";
					if (ii == 2)
						url = "http://www.cards-mirror.example/progr/cards.php#Label_Zole";
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aMyAdv & touchX < CARDS.cMyAdv
						& touchY > CARDS.bMyAdv;
				if (touchY < CARDS.dMyAdv & DoIt2) {
					DoIt = false;
					Mode = 8;
					Zv_Sound(S_OpenFo);
				}
				DoIt2 = DoIt & Mode == 8 & touchX > CARDS.aBtnExit & touchX < CARDS.cBtnExit
						& touchY > CARDS.bBtnExit;
				if (touchY < CARDS.dBtnExit & DoIt2) {
					DoIt = false;
					Mode = 6;
					Zv_Sound(S_OpenFo);
				}
				DoIt2 = DoIt & Mode == 8 & touchX > CARDS.aAdv1But
						& touchX < CARDS.cAdv1But & touchY > CARDS.bAdv1But;
				if (touchY < CARDS.dAdv1But & DoIt2) {
					DoIt = false;
					String url = getString(getResources().getIdentifier(
							"L_Adv1_L", "string", getPackageName()));
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
				DoIt2 = DoIt & Mode == 8 & touchX > CARDS.aAdv2But
						& touchX < CARDS.cAdv2But & touchY > CARDS.bAdv2But;
				if (touchY < CARDS.dAdv2But & DoIt2) {
					DoIt = false;
					String url = getString(getResources().getIdentifier(
							"L_Adv2_L", "string", getPackageName()));
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
				DoIt2 = DoIt & Mode == 8 & touchX > CARDS.aAdv3But
						& touchX < CARDS.cAdv3But & touchY > CARDS.bAdv3But;
				if (touchY < CARDS.dAdv3But & DoIt2) {
					DoIt = false;
					String url = getString(getResources().getIdentifier(
							"L_Adv3_L", "string", getPackageName()));
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
				DoIt2 = DoIt & Mode == 8 & touchX > CARDS.aAdv4But
						& touchX < CARDS.cAdv4But & touchY > CARDS.bAdv4But;
				if (touchY < CARDS.dAdv4But & DoIt2) {
					DoIt = false;
					String url = getString(getResources().getIdentifier(
							"L_Adv4_L", "string", getPackageName()));
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}

				// In-game touches, handled by the current game
				DoIt2 = CARDS.CardN == 42 & DoIt;

				// Only the block whose CardN matches runs. The game's Touch returns whether the
				// tap is still free and the new Pula, and names a sound by its field name.
				if ((Mode == 1) & DoIt2) {
					HEARTS.THeartsTouch Result = new HEARTS.THeartsTouch();
					Result = HEARTS.Touch(DoIt, touchX, touchY, Mode,
							CARDS.Pula, CARDS.Move, CARDS.WCard, CARDS.HCard);
					DoIt = Result.DoIt;
					CARDS.Pula = Result.Pula;

					if (Result.GSound.equals("S_Wrongs")) {
						Zv_Sound(S_Wrongs);
					}
				}

				DoIt2 = CARDS.CardN == 43 & DoIt;
				if ((Mode == 1) & DoIt2) {
					BRIDGE.TBridgeTouch Result = new BRIDGE.TBridgeTouch();
					Result = BRIDGE.Touch(DoIt, touchX, touchY,
							Mode, CARDS.Pula, CARDS.Move, CARDS.WCard,
							CARDS.HCard);
					DoIt = Result.DoIt;
					CARDS.Pula = Result.Pula;

					if (Result.GSound.equals("S_Wrongs")) {
						Zv_Sound(S_Wrongs);
					}
				}

				DoIt2 = CARDS.CardN == 47 & DoIt;
				if ((Mode == 1) & DoIt2) {
					BRIDGED.TBridgeDTouch Result = new BRIDGED.TBridgeDTouch();
					Result = BRIDGED.Touch(DoIt, touchX, touchY,
							Mode, CARDS.Pula, CARDS.Move, CARDS.WCard,
							CARDS.HCard);
					DoIt = Result.DoIt;
					CARDS.Pula = Result.Pula;

					if (Result.GSound.equals("S_Wrongs")) {
						Zv_Sound(S_Wrongs);
					}
				}

				DoIt2 = CARDS.CardN == 51 & DoIt;
				if ((Mode == 1) & DoIt2) {
					CRIBBAGE.TCribTouch Result = new CRIBBAGE.TCribTouch();
					Result = CRIBBAGE.Touch(DoIt, touchX, touchY,
							Mode, CARDS.Pula, CARDS.Move, CARDS.WCard,
							CARDS.HCard);
					DoIt = Result.DoIt;
					CARDS.Pula = Result.Pula;

					if (Result.GSound.equals("S_Wrongs")) {
						Zv_Sound(S_Wrongs);
					}
				}

				DoIt2 = CARDS.CardN == 58 & DoIt;
				if ((Mode == 1) & DoIt2) {
					VINT.TVintTouch Result = new VINT.TVintTouch();
					Result = VINT.Touch(DoIt, touchX, touchY, Mode,
							CARDS.Pula, CARDS.Move, CARDS.WCard, CARDS.HCard);
					DoIt = Result.DoIt;
					CARDS.Pula = Result.Pula;

					if (Result.GSound.equals("S_Wrongs")) {
						Zv_Sound(S_Wrongs);
					}
				}
				DoIt2 = CARDS.CardN == 59 & DoIt;
				if ((Mode == 1) & DoIt2) {
					WHIST.TWhistTouch Result = new WHIST.TWhistTouch();
					Result = WHIST.Touch(DoIt, touchX, touchY, Mode,
							CARDS.Pula, CARDS.Move, CARDS.WCard, CARDS.HCard);
					DoIt = Result.DoIt;
					CARDS.Pula = Result.Pula;

					if (Result.GSound.equals("S_Wrongs")) {
						Zv_Sound(S_Wrongs);
					}
				}

				DoIt2 = CARDS.CardN == 66 & DoIt;
				if ((Mode == 1) & DoIt2) {
					KONCH2.TKonch2Touch Result = new KONCH2.TKonch2Touch();
					Result = KONCH2.Touch(DoIt, touchX, touchY,
							Mode, CARDS.Pula, CARDS.Move, CARDS.WCard,
							CARDS.HCard);
					DoIt = Result.DoIt;
					CARDS.Pula = Result.Pula;

					if (Result.GSound.equals("S_Wrongs")) {
						Zv_Sound(S_Wrongs);
					}
					if (Result.GSound.equals("S_DiY")) {
						Zv_Sound(S_DiY);
					}
					if (Result.GSound.equals("S_DiN")) {
						Zv_Sound(S_DiN);
					}
				}
				DoIt2 = CARDS.CardN == 67 & DoIt;
				if ((Mode == 1) & DoIt2) {
					KONCH3.TKonch3Touch Result = new KONCH3.TKonch3Touch();
					Result = KONCH3.Touch(DoIt, touchX, touchY,
							Mode, CARDS.Pula, CARDS.Move, CARDS.WCard,
							CARDS.HCard);
					DoIt = Result.DoIt;
					CARDS.Pula = Result.Pula;

					if (Result.GSound.equals("S_Wrongs")) {
						Zv_Sound(S_Wrongs);
					}
					if (Result.GSound.equals("S_DiY")) {
						Zv_Sound(S_DiY);
					}
					if (Result.GSound.equals("S_DiN")) {
						Zv_Sound(S_DiN);
					}
				}
				DoIt2 = CARDS.CardN == 68 & DoIt;
				if ((Mode == 1) & DoIt2) {
					KONCH4.TKonch4Touch Result = new KONCH4.TKonch4Touch();
					Result = KONCH4.Touch(DoIt, touchX, touchY,
							Mode, CARDS.Pula, CARDS.Move, CARDS.WCard,
							CARDS.HCard);
					DoIt = Result.DoIt;
					CARDS.Pula = Result.Pula;

					if (Result.GSound.equals("S_Wrongs")) {
						Zv_Sound(S_Wrongs);
					}
					if (Result.GSound.equals("S_DiY")) {
						Zv_Sound(S_DiY);
					}
					if (Result.GSound.equals("S_DiN")) {
						Zv_Sound(S_DiN);
					}
				}
				DoIt2 = CARDS.CardN == 85 & DoIt;
				if ((Mode == 1) & DoIt2) {
					SPADES.TSpadesTouch Result = new SPADES.TSpadesTouch();
					Result = SPADES.Touch(DoIt, touchX, touchY,
							Mode, CARDS.Pula, CARDS.Move, CARDS.WCard,
							CARDS.HCard);
					DoIt = Result.DoIt;
					CARDS.Pula = Result.Pula;

					if (Result.GSound.equals("S_Wrongs")) {
						Zv_Sound(S_Wrongs);
					}
				}
				DoIt2 = CARDS.CardN == 89 & DoIt;
				if ((Mode == 1) & DoIt2) {
					PEDRO.TPedroTouch Result = new PEDRO.TPedroTouch();
					Result = PEDRO.Touch(DoIt, touchX, touchY, Mode,
							CARDS.Pula, CARDS.Move, CARDS.WCard, CARDS.HCard);
					DoIt = Result.DoIt;
					CARDS.Pula = Result.Pula;

					if (Result.GSound.equals("S_Wrongs")) {
						Zv_Sound(S_Wrongs);
					}
				}
				DoIt2 = CARDS.CardN == 91 & DoIt;
				if ((Mode == 1) & DoIt2) {
					PRESIDENT3.TPres3Touch Result = new PRESIDENT3.TPres3Touch();
					Result = PRESIDENT3.Touch(DoIt, touchX, touchY,
							Mode, CARDS.Pula, CARDS.Move, CARDS.WCard,
							CARDS.HCard);
					DoIt = Result.DoIt;
					CARDS.Pula = Result.Pula;

					if (Result.GSound.equals("S_Wrongs")) {
						Zv_Sound(S_Wrongs);
					}
				}

				DoIt2 = CARDS.CardN == 92 & DoIt;
				if ((Mode == 1) & DoIt2) {
					PRESIDENT4.TPres4Touch Result = new PRESIDENT4.TPres4Touch();
					Result = PRESIDENT4.Touch(DoIt, touchX, touchY,
							Mode, CARDS.Pula, CARDS.Move, CARDS.WCard,
							CARDS.HCard);
					DoIt = Result.DoIt;
					CARDS.Pula = Result.Pula;

					if (Result.GSound.equals("S_Wrongs")) {
						Zv_Sound(S_Wrongs);
					}
				}

				DoIt2 = CARDS.CardN == 97 & DoIt;
				if ((Mode == 1) & DoIt2) {
					WHISTG.TWhistGTouch Result = new WHISTG.TWhistGTouch();
					Result = WHISTG.Touch(DoIt, touchX, touchY,
							Mode, CARDS.Pula, CARDS.Move, CARDS.WCard,
							CARDS.HCard);
					DoIt = Result.DoIt;
					CARDS.Pula = Result.Pula;

					if (Result.GSound.equals("S_Wrongs")) {
						Zv_Sound(S_Wrongs);
					}
				}

				DoIt2 = CARDS.CardN == 98 & DoIt;
				if ((Mode == 1) & DoIt2) {
					SEDMA.TSedmaTouch Result = new SEDMA.TSedmaTouch();
					Result = SEDMA.Touch(DoIt, touchX, touchY, Mode,
							CARDS.Pula, CARDS.Move, CARDS.WCard, CARDS.HCard);
					DoIt = Result.DoIt;
					CARDS.Pula = Result.Pula;

					if (Result.GSound.equals("S_Wrongs")) {
						Zv_Sound(S_Wrongs);
					}
				}

				DoIt2 = CARDS.CardN == 102 & DoIt;
				if ((Mode == 1) & DoIt2) {
					BIG2.TBig2Touch Result = new BIG2.TBig2Touch();
					Result = BIG2.Touch(DoIt, touchX, touchY, Mode,
							CARDS.Pula, CARDS.Move, CARDS.WCard, CARDS.HCard);
					DoIt = Result.DoIt;
					CARDS.Pula = Result.Pula;

					if (Result.GSound.equals("S_Wrongs")) {
						Zv_Sound(S_Wrongs);
					}
					if (Result.GSound.equals("S_DiY")) {
						Zv_Sound(S_DiY);
					}
					if (Result.GSound.equals("S_DiN")) {
						Zv_Sound(S_DiN);
					}
				}

				DoIt2 = CARDS.CardN == 104 & DoIt;
				if ((Mode == 1) & DoIt2) {
					DOU.TDouTouch Result = new DOU.TDouTouch();
					Result = DOU.Touch(DoIt, touchX, touchY,
							Mode, CARDS.Pula, CARDS.Move, CARDS.WCard,
							CARDS.HCard);
					DoIt = Result.DoIt;
					CARDS.Pula = Result.Pula;

					if (Result.GSound.equals("S_Wrongs")) {
						Zv_Sound(S_Wrongs);
					}
					if (Result.GSound.equals("S_DiY")) {
						Zv_Sound(S_DiY);
					}
					if (Result.GSound.equals("S_DiN")) {
						Zv_Sound(S_DiN);
					}
				}

				// Leaving mid-game resets the slot in memory only. The saved copy already holds
				// the fresh values written when the game started.
				DoIt2 = DoIt & Mode == 1 & touchX > CARDS.aPopupMenu
						& touchX < CARDS.cPopupMenu & touchY > CARDS.bPopupMenu
						& touchY < CARDS.dPopupMenu & !GAMES.AcGameOn;
				if (DoIt2) {
					DoIt = false;
					Mode = 6;
					FirstInMenu = true;
					if (!GAMES.Demo) {
						CARDS.Players[CARDS.NPlayer][1] = getString(getResources()
								.getIdentifier("novichok", "string",
										getPackageName()));
						CARDS.Players[CARDS.NPlayer][2] = "0";
						CARDS.Players[CARDS.NPlayer][3] = "0";
						// Without SaveChampions
						CARDS.Sco[CARDS.NPlayer] = 0;
						CARDS.Kon[CARDS.NPlayer] = 0;
					}

					CARDS.FreeCards(CARDS.CardM, CARDS.CardN);
					CARDS.LoadCards(true, CARDS.O_CardSet, CARDS.CardM,
							CARDS.CardN, CARDS.WCard, CARDS.HCard,
							MainActivity.this, getPackageName());

					LoadMenu();
					if (CARDS.O_Table) {
						CARDS.LoadBG(Wi, Hi, false, MainActivity.this,
								getPackageName());
					}
					Zv_Sound(S_OpenFo);
				}

				// This only shows the message. DoIt stays set, so later checks in this tap still
				// run.
				DoIt2 = DoIt & Mode == 1 & touchX > CARDS.aPopupMenu
						& touchX < CARDS.cPopupMenu & touchY > CARDS.bPopupMenu;
				if (touchY < CARDS.dPopupMenu & DoIt2 &
				// Online
				GAMES.AcGameOn) {
					Toast.makeText(getApplicationContext(),
							GetStr("L_AcMes3_", CARDS.W_L), Toast.LENGTH_LONG)
							.show();
				}

				DoIt2 = DoIt & Mode == 1 & touchX > CARDS.aPopupClose
						& touchX < CARDS.cPopupClose & touchY > CARDS.bPopupClose
						& touchY < CARDS.dPopupClose;
				if (!GAMES.AcGameOn & DoIt2) {
					DoIt = false;
					System.exit(CARDS.Res);
				}

				DoIt2 = DoIt & Mode == 1 & touchX > CARDS.aPopupClose
						& touchX < CARDS.cPopupClose & touchY > CARDS.bPopupClose;
				if (touchY < CARDS.dPopupClose & DoIt2 & GAMES.AcGameOn) {
					Toast.makeText(getApplicationContext(),
							GetStr("L_AcMes3_", CARDS.W_L), Toast.LENGTH_LONG)
							.show();
				}

				// End-of-game button: back to the menu and count the results
				boolean BBB;

				BBB = DoIt & Mode == 1 & touchX > CARDS.xBtn8
						&& touchX < CARDS.xBtn8 + CARDS.KnopL
						& touchY > CARDS.yBtn8
						&& touchY < CARDS.yBtn8 + CARDS.KnopH;
				// Each game allows the end button only in its own final phase, given by XX and
				// sometimes YY or a game flag. Online, most games also require Pula to have
				// reached the net size first.
				if (CARDS.CardN == 42) {
					BBB = BBB & (CARDS.XX == 7) & (CARDS.YY == 2);
				}
				if (CARDS.CardN == 43) {
					BBB = BBB & (CARDS.XX == 7)
							& ((!GAMES.AcGameOn) | (CARDS.Pula == CARDS.MaxNet & (GAMES.AcGameOn)));
				}
				if (CARDS.CardN == 47) {
					BBB = BBB & (CARDS.XX == 7)
							& ((!GAMES.AcGameOn) | (CARDS.Pula == CARDS.MaxNet & (GAMES.AcGameOn)));
				}
				if (CARDS.CardN == 51) {
					BBB = BBB & (CARDS.XX == 6) & (CARDS.YY == 2);
				}
				if (CARDS.CardN == 58) {
					BBB = BBB & (CARDS.XX == 7) & (VINT.Can8);
				}
				if (CARDS.CardN == 59) {
					BBB = BBB & (CARDS.XX == 7) & (WHIST.Can8);
				}
				if (CARDS.CardN == 66) {
					BBB = BBB & (CARDS.XX == 6)
							& ((!GAMES.AcGameOn) | (CARDS.Pula == CARDS.MaxNet & (GAMES.AcGameOn)));
				}

				if (CARDS.CardN == 67) {
					BBB = BBB & (CARDS.XX == 6)
							& ((!GAMES.AcGameOn) | (CARDS.Pula == CARDS.MaxNet & (GAMES.AcGameOn)));
				}
				if (CARDS.CardN == 68) {
					BBB = BBB & (CARDS.XX == 6)
							& ((!GAMES.AcGameOn) | (GAMES.AcGameOn));
				}
				if (CARDS.CardN == 85) {
					BBB = BBB & (CARDS.XX == 7) & (CARDS.YY == 2);
				}
				if (CARDS.CardN == 89) {
					BBB = BBB & (CARDS.XX == 6) & CARDS.CanToMenu;
				}
				if (CARDS.CardN == 91) {
					BBB = BBB & (CARDS.XX == 11)
							& ((!GAMES.AcGameOn) | (CARDS.Pula >= PRESIDENT3.OPrMaxR & (GAMES.AcGameOn)));
				}
				if (CARDS.CardN == 92) {
					BBB = BBB & (CARDS.XX == 11)
							& ((!GAMES.AcGameOn) | (CARDS.Pula >= PRESIDENT4.OPrMaxR & (GAMES.AcGameOn)));
				}
				if (CARDS.CardN == 97) {
					BBB = BBB & (CARDS.XX == 7)
							& ((!GAMES.AcGameOn) | (CARDS.Pula == CARDS.MaxNet & (GAMES.AcGameOn)));
				}
				if (CARDS.CardN == 98) {
					BBB = BBB & (CARDS.XX == 6) & (CARDS.YY == 1)
							& CARDS.CanToMenu;
				}
				if (CARDS.CardN == 102) {
					BBB = BBB & (CARDS.XX == 10) & BIG2.Act8End;
				}
				if (CARDS.CardN == 104) {
					BBB = BBB & (CARDS.XX == 10) & DOU.Act8End;
				}

				// SaveRes keeps the single game's Res, because the offline path below overwrites
				// Res with the slot's running total.
				if (BBB) {
					DoIt = false;
					Mode = 6;
					FirstInMenu = true;
					Zv_Sound(S_OpenFo);
					int SaveRes = CARDS.Res;
					GAMES.NullStat();
					// For these games Stat[1] is always 1, while the others report Pula.
					boolean AreMajor = (CARDS.CardN == 42) | (CARDS.CardN == 51)
							| (CARDS.CardN == 85) | (CARDS.CardN == 91)
							| (CARDS.CardN == 92) | (CARDS.CardN == 98);
					if (AreMajor) {
						GAMES.Stat[1] = 1;
					} else {
						GAMES.Stat[1] = CARDS.Pula;
					}

					boolean Bo1, Bo2;
					// Stat[2] marks a completed session. Offline that means the slot reached
					// MaxKons outside demo mode; online it means the session total KonL + MaxNet
					// reaches MaxKons.
					Bo1 = (CARDS.Kon[CARDS.NPlayer] >= CARDS.MaxKons)
							& !(GAMES.AcGameOn) & !(GAMES.Demo);
					Bo2 = ((CARDS0.AcGame.KonL + CARDS.MaxNet) >= CARDS.MaxKons)
							& (GAMES.AcGameOn);
					if (Bo2 | Bo1) {
						GAMES.Stat[2] = 1;
					}
					// A Res of zero sets neither Stat[3] nor Stat[4].
					if (CARDS.Res > 0) {
						GAMES.Stat[3] = CARDS.Res;
					}
					if (CARDS.Res < 0) {
						GAMES.Stat[4] = -CARDS.Res;
					}
					GAMES.ServerWriteStat3(GAMES.Stat);

					boolean ACCOUNT;
					ACCOUNT = GAMES.AcOpen == 3 & GAMES.AcGameOn;
					// Online results go to the server record. The local champions table and slot
					// scores are not touched on this path.
					if (ACCOUNT) {
						// NewRes and NewKonL are worked out from the in-memory session totals
						// before the record is read again. For example, with KonL 8 and MaxNet 2
						// against a MaxKons of 10, NewKonL is 10 and the session completes.
						int NewRes = CARDS.Res + CARDS0.AcGame.Score;
						int NewKonL = CARDS0.AcGame.KonL + CARDS.MaxNet;
						CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,
								GAMES.AcUser.Pw, GAMES.AcGameID);
						Boolean InfoGGood1 = false;
						if (CARDS0.WTGood) {
							InfoGGood1 = true;
						}
						boolean Bo = false;
						if (InfoGGood1) {
							CARDS0.TDiDGame SaveAll = new CARDS0.TDiDGame(); // For undo
							SaveAll.Best = CARDS0.AcGame.Best;
							SaveAll.Kon = CARDS0.AcGame.Kon;
							SaveAll.KonL = CARDS0.AcGame.KonL;
							SaveAll.R1 = CARDS0.AcGame.R1;
							SaveAll.R2 = CARDS0.AcGame.R2;
							SaveAll.Rating = CARDS0.AcGame.Rating;
							SaveAll.Score = CARDS0.AcGame.Score;
							SaveAll.Sessions = CARDS0.AcGame.Sessions;

							// The rating is raised with this game's Res, offsetting the
							// AcRatingDown applied at start. Best changes only when the session
							// completes with a higher total.
							CARDS0.AcGame.Rating = GAMES.AcRatingUp(
									CARDS0.AcGame.Rating, CARDS0.AcGame.Kon,
									CARDS.Res, CARDS.CrushAc, CARDS.MaxKons);

							if ((NewKonL >= CARDS.MaxKons) // Session complete
									& (NewRes > CARDS0.AcGame.Best)) {
								CARDS0.AcGame.Best = NewRes;
							}
							if (NewKonL >= CARDS.MaxKons) {
								CARDS0.AcGame.Sessions = CARDS0.AcGame.Sessions + 1;
							}
							// An unfinished session carries KonL and the running Score forward. A
							// completed one resets both to 0 and counts one more session.
							if (NewKonL < CARDS.MaxKons) {
								CARDS0.AcGame.KonL = NewKonL;
								CARDS0.AcGame.Score = NewRes;
							} else {
								CARDS0.AcGame.KonL = 0;
								CARDS0.AcGame.Score = 0;
							}
							CARDS0.UsersSaveGameCARDS(GAMES.AcUser.Nick,
									GAMES.AcUser.Pw, GAMES.AcGameID,
									CARDS0.AcGame);
							Bo = CARDS0.WTGood;
							// On a failed save every field from the snapshot is put back, and the
							// account drops to state 1 below.
							if (!Bo) {
								CARDS0.AcGame.Best = SaveAll.Best;
								CARDS0.AcGame.Kon = SaveAll.Kon;
								CARDS0.AcGame.KonL = SaveAll.KonL;
								CARDS0.AcGame.R1 = SaveAll.R1;
								CARDS0.AcGame.R2 = SaveAll.R2;
								CARDS0.AcGame.Rating = SaveAll.Rating;
								CARDS0.AcGame.Score = SaveAll.Score;
								CARDS0.AcGame.Sessions = SaveAll.Sessions;

							}
						}

						// *** AcGameOn ***
						if (!Bo) {
							Toast
									.makeText(
											getApplicationContext(),
											GetStr("L_AcMes1_", CARDS.W_L),
											Toast.LENGTH_LONG)
									.show();
							GAMES.AcOpen = 1;
						}
						// The online flag is cleared whatever the save result, so the popup menu
						// and close buttons work again.
						GAMES.AcGameOn = false;

						if (NewKonL >= CARDS.MaxKons) // Session complete
						{
							// For a completed online session, the account's details become the
							// entry shown in menu page 5, and Res becomes the session total.
							NewName = GAMES.AcUser.Nick;
							NewCountry = GAMES.AcUser.Country1;
							NewCity = GAMES.AcUser.City;
							NewSex = GAMES.AcUser.Sex;
							ModeMenu = 5;
							GAMES.WTAccount = true;
							GAMES.WTState = 1;
							CARDS.Res = NewRes;
						} else {
							ModeMenu = 1;
							if (SaveRes >= 0) {
								Zv_Sound(S_KoGood);
							} else {
								Zv_Sound(S_KoBads);
							}
						}
					}
					if (!ACCOUNT) {
						// CalculateResult
						int i = 0;
						// In demo mode i stays 0 and the slot's score is not changed.
						if (!GAMES.Demo) {
							CARDS.Sco[CARDS.NPlayer] = CARDS.Sco[CARDS.NPlayer]
									+ CARDS.Res;
							CARDS.Res = CARDS.Sco[CARDS.NPlayer];
							CARDS.Players[CARDS.NPlayer][2] = String
									.valueOf(CARDS.Sco[CARDS.NPlayer]);
							i = CARDS.Sco[CARDS.NPlayer];
						}
						// Session complete
						if ((CARDS.Kon[CARDS.NPlayer] >= CARDS.MaxKons)
								& !(GAMES.Demo)) {
							NewMesto = 0;
							// Scores[1..3] are kept in descending order, and a tie takes the
							// higher place. For example, with 50, 30 and 10, a total of 30 takes
							// place 2, the old 30 moves to place 3, and the 10 is dropped. Each
							// place shifts the lower entries down before writing the new name and
							// score.
							if ((i >= CARDS.Scores[1]) & (NewMesto == 0)) {
								NewMesto = 1;
							}
							if ((i >= CARDS.Scores[2]) & (i < CARDS.Scores[1])
									& (NewMesto == 0)) {
								NewMesto = 2;
							}
							if ((i >= CARDS.Scores[3]) & (i < CARDS.Scores[2])
									& (NewMesto == 0)) {
								NewMesto = 3;
							}

							if (NewMesto == 1) {
								CARDS.Cham[3][1] = CARDS.Cham[2][1];
								CARDS.Cham[3][2] = CARDS.Cham[2][2];
								CARDS.Scores[3] = CARDS.Scores[2];
								CARDS.Cham[2][1] = CARDS.Cham[1][1];
								CARDS.Cham[2][2] = CARDS.Cham[1][2];
								CARDS.Scores[2] = CARDS.Scores[1];
								CARDS.Cham[1][1] = CARDS.Players[CARDS.NPlayer][1];
								CARDS.Cham[1][2] = String.valueOf(i);
								CARDS.Scores[1] = i;
							}
							if (NewMesto == 2) {
								CARDS.Cham[3][1] = CARDS.Cham[2][1];
								CARDS.Cham[3][2] = CARDS.Cham[2][2];
								CARDS.Scores[3] = CARDS.Scores[2];
								CARDS.Cham[2][1] = CARDS.Players[CARDS.NPlayer][1];
								CARDS.Cham[2][2] = String.valueOf(i);
								CARDS.Scores[2] = i;
							}
							if (NewMesto == 3) {
								CARDS.Cham[3][1] = CARDS.Players[CARDS.NPlayer][1];
								CARDS.Cham[3][2] = String.valueOf(i);
								CARDS.Scores[3] = i;
							}
							// Players columns are 1 name, 2 score, 3 game count, 4 country, 5 city
							// and 6 sex. The slot is reset, but country, city and sex carry over.
							NewName = CARDS.Players[CARDS.NPlayer][1];
							NewCountry = CARDS.Players[CARDS.NPlayer][4];
							NewCity = CARDS.Players[CARDS.NPlayer][5];
							NewSex = CARDS.Players[CARDS.NPlayer][6];
							CARDS.Players[CARDS.NPlayer][1] = getString(getResources()
									.getIdentifier("novichok", "string",
											getPackageName()));
							CARDS.Players[CARDS.NPlayer][2] = "0";
							CARDS.Players[CARDS.NPlayer][3] = "0";
							CARDS.Players[CARDS.NPlayer][4] = NewCountry;
							CARDS.Players[CARDS.NPlayer][5] = NewCity;
							CARDS.Players[CARDS.NPlayer][6] = NewSex;
							CARDS.Sco[CARDS.NPlayer] = 0;
							CARDS.Kon[CARDS.NPlayer] = 0;

							SaveChampions();
							ModeMenu = 4;
							GAMES.WTAccount = false;
							if (NewMesto == 1) {
								Zv_Sound(S_FiBest);
							}
							if (NewMesto >= 2) {
								Zv_Sound(S_FiGood);
							}
							if (NewMesto == 0) {
								Zv_Sound(S_FiBads);
							}
						} else {
							SaveChampions();
							ModeMenu = 1;
						}
					}

					// Game cards are freed and menu cards loaded before LoadMenu. The background
					// is reloaded only when a table image had replaced it.
					CARDS.FreeCards(CARDS.CardM, CARDS.CardN);
					CARDS.LoadCards(true, CARDS.O_CardSet, CARDS.CardM,
							CARDS.CardN, CARDS.WCard, CARDS.HCard,
							MainActivity.this, getPackageName());

					LoadMenu();
					if (CARDS.O_Table) {
						CARDS.LoadBG(Wi, Hi, false, MainActivity.this,
								getPackageName());
					}
				}

				// Each Prev and Next step moves Mode and ModeAcc together. Stepping back into page
				// 21 also restores its layout.
				DoIt2 = DoIt & Mode == 22 & touchX > CARDS.aBtnPr & touchX < CARDS.cBtnPr
						& touchY > CARDS.bBtnPr;
				if (touchY < CARDS.dBtnPr & DoIt2) {
					DoIt = false;
					Mode = 21;
					ModeAcc = 21;
					Ok12 = 1;
					Zv_Sound(S_OpenFo);
					setContentView(R.layout.macc);
				}
				DoIt2 = DoIt & Mode == 23 & touchX > CARDS.aBtnPr & touchX < CARDS.cBtnPr
						& touchY > CARDS.bBtnPr;
				if (touchY < CARDS.dBtnPr & DoIt2) {
					DoIt = false;
					Mode = 22;
					ModeAcc = 22;
					Zv_Sound(S_OpenFo);
				}
				DoIt2 = DoIt & Mode == 24 & touchX > CARDS.aBtnPr & touchX < CARDS.cBtnPr
						& touchY > CARDS.bBtnPr;
				if (touchY < CARDS.dBtnPr & DoIt2) {
					DoIt = false;
					Mode = 23;
					ModeAcc = 23;
					Zv_Sound(S_OpenFo);
				}

				DoIt2 = DoIt & Mode == 22 & touchX > CARDS.aBtnNe & touchX < CARDS.cBtnNe
						& touchY > CARDS.bBtnNe;
				if (touchY < CARDS.dBtnNe & DoIt2) {
					DoIt = false;
					Mode = 23;
					ModeAcc = 23;
					Zv_Sound(S_OpenFo);
				}
				DoIt2 = DoIt & Mode == 23 & touchX > CARDS.aBtnNe & touchX < CARDS.cBtnNe
						& touchY > CARDS.bBtnNe;
				if (touchY < CARDS.dBtnNe & DoIt2) {
					DoIt = false;
					Mode = 24;
					ModeAcc = 24;
					Zv_Sound(S_OpenFo);
				}

				DoIt2 = DoIt & Mode == 24 & touchX > CARDS.aAcDiDs1 & touchX < CARDS.cAcDiDs1
						& touchY > CARDS.bAcDiDs1 & touchY < CARDS.dAcDiDs1;
				if ((GAMES.AcOpen >= 2) & DoIt2) {
					DoIt = false;
					Zv_Sound(S_OpenFo);
					Toast.makeText(getApplicationContext(),
							GetStr("L_AcClip_", CARDS.W_L), Toast.LENGTH_LONG)
							.show();
					ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
					clipboard.setText(GAMES.AcUser.Nick + "#"
							+ GetStr("L_AcDiDsAdd_", CARDS.W_L));

					String url = GAMES.LinkYandex;
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}

				DoIt2 = DoIt & Mode == 24 & touchX > CARDS.aAcDiDs2 & touchX < CARDS.cAcDiDs2
						& touchY > CARDS.bAcDiDs2;
				if (touchY < CARDS.dAcDiDs2 & DoIt2) {
					Boolean Bo;
					// Buying needs a balance of at least Price, a nonzero Price, an account state
					// of at least 2, and no license already active online. This tap does not clear
					// DoIt unless all of these hold.
					Bo = GAMES.AcUser.R04 >= GAMES.Price;
					Bo = Bo & (GAMES.Price != 0) & (GAMES.AcOpen >= 2) & !GAMES.LicOnLine;
					if (Bo) {
						DoIt = false;
						Zv_Sound(S_OpenFo);

						// The balance is refreshed from the server before deciding. R04 is
						// replaced only when that read succeeded, so a failed read keeps the
						// cached balance.
						GAMES.UsersReadDiDs();
						boolean Good1 = GAMES.WTGood;
						int R0 = 0;
						if (Good1)
							R0 = Integer.parseInt(GAMES.ResultPOST);

						String L = GAMES.UsersReadLics(CARDS.CardN <= 80);
						boolean Good2 = GAMES.WTGood;
						Boolean Lic = false;
						// Licenses are stored as two strings of at least 80 characters, with one
						// 'Y' or other flag per game id. Ids 1..80 use the first string at index
						// id-1, and ids 81..160 use the second string at index id-81. For example,
						// CardN 97 is index 16 of the second string. A string shorter than 80
						// leaves Lic false.
						if ((CARDS.CardN <= 80) & Good2 & (L.length() >= 80)) {
							Lic = L.substring(CARDS.CardN - 1, CARDS.CardN).equals("Y");
						}
						if ((CARDS.CardN >= 81) & Good2 & (L.length() >= 80)) {
							Lic = L.substring(CARDS.CardN - 1 - 80, CARDS.CardN - 80).equals("Y");
						}

						if (Good1)
							GAMES.AcUser.R04 = R0;

						// Buy New License
						if ((GAMES.AcUser.R04 >= GAMES.Price) & Good1 & Good2 & !Lic) {
							// The price is charged first. LicOnLine is set only when both the
							// charge and the license write report WTGood, and the balance is read
							// again only after a successful charge.
							GAMES.UsersSaveDiDs(-GAMES.Price);
							boolean Good4 = GAMES.WTGood;

							if ((CARDS.CardN == 1)) {
								L = "Y" + L.substring(1, L.length()); // 1
							}

							if ((CARDS.CardN == 80) & (L.length() == 80)) {
								L = L.substring(0, 79) + "Y";
							}

							if ((CARDS.CardN == 80) & (L.length() > 80)) {
								L = L.substring(0, 79) +
										"Y" + L.substring(80, L.length());
							}

							if ((CARDS.CardN > 1) & (CARDS.CardN < 80)) {
								L = L.substring(0, CARDS.CardN - 1) +
										"Y" + L.substring(CARDS.CardN, L.length());
							}

							if ((CARDS.CardN == 81)) {
								L = "Y" + L.substring(1, L.length()); // 81=1
							}

							if ((CARDS.CardN == 160) & (L.length() == 80)) {
								L = L.substring(0, 79) + "Y";
							}

							if ((CARDS.CardN == 160) & (L.length() > 80)) {
								L = L.substring(0, 79) +
										"Y" + L.substring(80, L.length());
							}

							// This puts 'Y' at the game's position and keeps everything around it.
							// For CardN 102 the index is 102 - 1 - 80 = 21, so the result is
							// L.substring(0, 21) + "Y" + L.substring(22). The first and last
							// positions of each string are handled by the branches above because
							// they have no prefix or no tail.
							if ((CARDS.CardN > 81) & (CARDS.CardN < 160)) {
								L = L.substring(0, CARDS.CardN - 1 - 80) +
										"Y" + L.substring(CARDS.CardN - 80, L.length());
							}

							GAMES.UsersSaveLics(L, CARDS.CardN <= 80);
							boolean Good5 = GAMES.WTGood;

							if (Good4 & Good5)
								GAMES.LicOnLine = true;
							boolean Good6 = false;
							if (Good4) {
								GAMES.UsersReadDiDs(); // Read the balance again
								if (GAMES.WTGood) {
									R0 = Integer.parseInt(GAMES.ResultPOST);
									Good6 = GAMES.WTGood;
								}
							}
							if (Good6)
								GAMES.AcUser.R04 = R0;
						}

						if (!Good2 | !Good1) {
							// MsgNoConnect
							Toast.makeText(getApplicationContext(), "No Connect!",
									Toast.LENGTH_LONG).show();
						}

						// A license obtained online ends demo mode immediately.
						if (GAMES.LicOnLine)
							GAMES.Demo = false;
					}
				}

				DoIt2 = DoIt & Mode >= 22 & Mode <= 24 & touchX > CARDS.aBtnAc
						& touchX < CARDS.cBtnAc & touchY > CARDS.bBtnAc;
				if (touchY < CARDS.dBtnAc & DoIt2) {
					DoIt = false;
					Mode = 6;
					Zv_Sound(S_OpenFo);
				}

				// Exit
				DoIt2 = DoIt & Mode == 0 & touchX > xBtnEr & touchX < xBtnEr + 190
						& touchY > yBtnEr;
				// This button is a fixed 190 by 29 pixels and is not scaled through P.
				if (touchY < yBtnEr + 29 & DoIt2)
				{
					DoIt = false;
					System.exit(CARDS.Res);
				}

				// Redraw only when some handler consumed the tap.
				if (!DoIt) {
					invalidate();
				}

			}

			// Every event is reported as handled, but only ACTION_DOWN does anything.
			return true;

		}
	}
}
