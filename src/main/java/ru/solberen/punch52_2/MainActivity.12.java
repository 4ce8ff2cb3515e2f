package ru.solberen.punch52_2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {

    public class GraphicsView extends View {
        int Hi;
        int Wi;

        /**
         * Draws one account page chosen by N: 22 is game info, 23 the top ten, 24 the DiDs balance
         * and licence. Any other N gets only the background, title, arrows and Ok button. Returns
         * the bitmap from the last text or button call.
         */
        public Bitmap DrawAccount(Bitmap BMIn, int N){
            // This canvas draws into BMIn, so the background, arrows, cell borders and images land
            // in BMIn. The text lands in whatever bitmap GAMES.MyWrite3D or MyWrite returns as
            // BMOut.
            Canvas c = new Canvas(BMIn);
            final Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);
            int[] W = new int[10];      // границы колонок таблицы по X
            int T, H, F, O, i;          // T - верх таблицы, H - высота строки, F - смещение текста по Y, O - отступ текста по X
            Boolean InfoGGood1;

            P(90);
            P(55);
            P(38);
            P(55);

            Bitmap myBitmap1 = Bitmap.createBitmap(Wi, Hi, Bitmap.Config.ARGB_8888);
            Bitmap BG0 = BitmapFactory.decodeResource(this.getResources(), R.drawable.bg);
            Rect WindowRect = new Rect();
            WindowRect.left = 0; WindowRect.top = 0; WindowRect.right = Wi; WindowRect.bottom = Hi;
            // The background fills the whole Wi by Hi area, so it must be drawn before any title,
            // arrow or table or it would cover them.
            c.drawBitmap(BG0, null, WindowRect, paint);

            // Title shared by every N, at y P(30). Pages 22 to 24 add their own heading at P(55).
            Bitmap BMOut = GAMES.MyWrite3D(BMIn, GetStr("L_AcClub1_", CARDS.W_L), P(30), -256, 0, Wi, P(30), (byte)4);

            // Pages 22 and 23 get both arrows. Page 24 gets only the accl one in the BtnPr
            // rectangle, and any N below 22 only the accr one in the BtnNe rectangle.
            if (N>=22) {
                myBitmap1 = Bitmap.createBitmap(CARDS.cBtnPr-CARDS.aBtnPr,  CARDS.dBtnPr-CARDS.bBtnPr, Bitmap.Config.ARGB_8888);
                final Bitmap ArL = BitmapFactory.decodeResource(this.getResources(), R.drawable.accl);
                Rect ArRL = new Rect();
                ArRL.left = CARDS.aBtnPr; ArRL.top = CARDS.bBtnPr; ArRL.right =  CARDS.cBtnPr; ArRL.bottom = CARDS.dBtnPr;
                c.drawBitmap(ArL, null, ArRL, paint);
            }
            if (N<=23) {
                myBitmap1 = Bitmap.createBitmap(CARDS.cBtnNe - CARDS.aBtnNe, CARDS.dBtnNe  - CARDS.bBtnNe, Bitmap.Config.ARGB_8888);
                final Bitmap ArL = BitmapFactory.decodeResource(this.getResources(), R.drawable.accr);
                Rect ArRL = new Rect();
                ArRL.left = CARDS.aBtnNe; ArRL.top = CARDS.bBtnNe; ArRL.right =  CARDS.cBtnNe; ArRL.bottom = CARDS.dBtnNe;
                c.drawBitmap(ArL, null, ArRL, paint);
            }

            // Сведения об игре текущего пользователя
            if (N==22) {
                W[0] = P(10);
                W[1] = Wi/2;
                W[2] = Wi-P(10);
                T = P(70);
                H = P(33);
                F = P(23);
                O = P(30);

                // Success of this read is taken only from CARDS0.WTGood right after the call.
                CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
                InfoGGood1 = false;
                if (CARDS0.WTGood) InfoGGood1 = true;

                Boolean InfoGGood2 = false;
                // Stays "-" when the game read failed, since the place lookup is then skipped.
                String Place = "-";
                if (InfoGGood1) {
                    Place = GAMES.UsersReadPlace(CARDS0.AcGame.Rating, GAMES.AcGameID);
                    if (GAMES.WTGood) {
                        // Integer.parseInt throws NumberFormatException if the place text is not a
                        // whole number, even when GAMES.WTGood is true.
                        CARDS0.AcGame.Place = Integer.parseInt(Place);
                        InfoGGood2 = true;
                    }
                }

                BMOut = GAMES.MyWrite3D(BMOut, GetStr("L_AcInfoG_", CARDS.W_L), P(24), -256, 0, Wi, P(55), (byte)4);

                // Nine rows: row 0 holds the game name, rows 1..8 one field each. Row i spans
                // T+H*i to T+(i+1)*H, e.g. row 3 runs from T+3H to T+4H, and its text baseline is
                // T+H*i+F.
                for (i=0;i<=8;i++) {
                    // Odd rows start red-pink and even rows yellow, both fading to white.
                    if  (i%2==1) GAMES.Gradient(BMOut, 255,100,100, 255, 255, 255, W[0], T+H*i, W[2], T+(i+1)*H);
                    if  (i%2==0) GAMES.Gradient(BMOut, 255,255,100, 255, 255, 255, W[0], T+H*i, W[2], T+(i+1)*H);

                    paint.setColor(Color.argb(0xff, 0x80, 0, 0));
                    paint.setStyle(Paint.Style.STROKE);
                    // Two cells per row, W[0]..W[1] and W[1]..W[2]. The right and bottom edges go
                    // one pixel past the boundary.
                    for (int j=0;j<=1;j++) c.drawRect(W[j], H*i+T, W[j + 1]+1, (i+1)*H+T+1, paint);

                    paint.setStyle(Paint.Style.FILL);

                    if (i==0) {
                        BMOut = GAMES.MyWrite3D(BMOut, GetStr("L_AcGame_", CARDS.W_L) + ":", P(24), Color.RED, W[0]+O, W[1], H*i+T+F, (byte)5);
                    }

                    if (i==0) {
                        BMOut = GAMES.MyWrite3D(BMOut, CARDS.GetNameOfGame(CARDS.CardN, CARDS.W_L, MainActivity.this, MainActivity.this.getPackageName()),
                                P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte)6);
                    }

                    if (i==1) {
                        BMOut = GAMES.MyWrite3D(BMOut, GetStr("L_AcPlayer_", CARDS.W_L) + ":", P(24), Color.RED, W[0]+O, W[1], H*i+T+F, (byte)5);
                    }

                    if (i==2) {
                        BMOut = GAMES.MyWrite3D(BMOut, GetStr("L_AcRating_", CARDS.W_L) + ":", P(24), Color.RED, W[0]+O, W[1], H*i+T+F, (byte)5);
                    }

                    if (i==3) {
                        BMOut = GAMES.MyWrite3D(BMOut, GetStr("L_AcPlace_", CARDS.W_L) + ":", P(24), Color.RED, W[0]+O, W[1], H*i+T+F, (byte)5);
                    }

                    if (i==4) {
                        BMOut = GAMES.MyWrite3D(BMOut, GetStr("L_AcKons_", CARDS.W_L) + ":", P(24), Color.RED, W[0]+O, W[1], H*i+T+F, (byte)5);
                    }

                    if (i==5) {
                        BMOut = GAMES.MyWrite3D(BMOut, GetStr("L_AcBest_", CARDS.W_L) + ":", P(24), Color.RED, W[0]+O, W[1], H*i+T+F, (byte)5);
                    }

                    if (i==6) {
                        BMOut = GAMES.MyWrite3D(BMOut, GetStr("L_AcZikls_", CARDS.W_L) + ":", P(24), Color.RED, W[0]+O, W[1], H*i+T+F, (byte)5);
                    }

                    if (i==7) {
                        BMOut = GAMES.MyWrite3D(BMOut, GetStr("L_AcCurrKon_", CARDS.W_L) + ":", P(24), Color.RED, W[0]+O, W[1], H*i+T+F, (byte)5);
                    }

                    if (i==8) {
                        BMOut = GAMES.MyWrite3D(BMOut, GetStr("L_AcCurrSco_", CARDS.W_L) + ":", P(24), Color.RED, W[0]+O, W[1], H*i+T+F, (byte)5);
                    }

                    // Nick must not be null. Values appear only when AcOpen is at least 2, the
                    // game read succeeded and the nick is not empty.
                    boolean HasNick = !GAMES.AcUser.Nick.equals("");
                    boolean Q = InfoGGood1 & HasNick;

                    if (GAMES.AcOpen >= 2 & Q) {
                        if (i==1) {
                            BMOut = GAMES.MyWrite3D(BMOut, GAMES.AcUser.Nick, P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte)6);
                        }
                        if (i==2) {
                            BMOut = GAMES.MyWrite3D(BMOut, GAMES.PlusZero2(CARDS0.AcGame.Rating), P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte)6);
                        }
                        if (i==3) {
                            BMOut = GAMES.MyWrite3D(BMOut, Place, P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte)6);
                        }
                        if (i==4) {
                            BMOut = GAMES.MyWrite3D(BMOut, String.valueOf(CARDS0.AcGame.Kon), P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte)6);
                        }
                        if (i==5) {
                            BMOut = GAMES.MyWrite3D(BMOut, String.valueOf(CARDS0.AcGame.Best), P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte)6);
                        }
                        if (i==6) {
                            BMOut = GAMES.MyWrite3D(BMOut, String.valueOf(CARDS0.AcGame.Sessions), P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte)6);
                        }
                        if (i==7) {
                            BMOut = GAMES.MyWrite3D(BMOut, String.valueOf(CARDS0.AcGame.KonL), P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte)6);
                        }
                        if (i==8) {
                            BMOut = GAMES.MyWrite3D(BMOut, String.valueOf(CARDS0.AcGame.Score), P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte)6);
                        }
                    }

                    // This depends on InfoGGood2, which needs both the game read and the place
                    // lookup to succeed. A failed place lookup alone still writes "No Connect" in
                    // rows 1..8, into the same right-hand cell the values use.
                    if ((i>0) & (!InfoGGood2)) {
                        BMOut = GAMES.MyWrite3D(BMOut, "No Connect", P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte)6);
                    }
                }
            }

            // Десятка лучших игроков
            if (N==23) {
                W[0] = P(10);
                W[1] = P(50);
                W[2] = P(220);
                W[3] = P(400);
                W[4] = P(440);
                W[5] = P(620);
                W[6] = Wi-P(10);
                T = P(70);
                H = P(28);
                F = P(20);
                O = P(8);

                GAMES.UsersReadTop10(GAMES.AcGameID);
                InfoGGood1 = false;
                if (GAMES.WTGood) InfoGGood1 = true;

                BMOut = GAMES.MyWrite3D(BMOut, GetStr("L_AcTop10R_", CARDS.W_L), P(24), -256, 0, Wi, P(55), (byte)4);

                // Eleven rows: a header plus ranks 1..10, with i used directly as the AcTop10
                // index, so AcTop10[0] is never read here.
                for (i=0; i<=10; i++){
                    // The header row is red-pink. After it, odd rows are green and even rows
                    // yellow.
                    if (i==0) GAMES.Gradient(BMOut, 255, 100, 100, 255, 255, 255, W[0], T+H*i, W[6], T+(i+1)*H);
                    if ((i>0) & (i%2==1)) GAMES.Gradient(BMOut, 100, 255, 100, 255, 255, 255, W[0], T+H*i, W[6], T+(i+1)*H);
                    if ((i>0) & (i%2==0)) GAMES.Gradient(BMOut, 255, 255, 100, 255, 255, 255, W[0], T+H*i, W[6], T+(i+1)*H);

                    paint.setColor(Color.argb(0xff, 0x80, 0, 0));
                    paint.setStyle(Paint.Style.STROKE);
                    // Six cells from the seven boundaries W[0]..W[6].
                    for (int j=0; j<=5; j++) c.drawRect(W[j], H*i+T, W[j+1]+1, (i+1)*H+T+1, paint);

                    paint.setStyle(Paint.Style.FILL);
                    if (i==0) {
                        BMOut = GAMES.MyWrite(BMOut, "\u2116", P(20), Color.argb(0xff, 0x80, 0, 0), W[0], W[1], H*i+T+F, (byte) 4);
                        BMOut = GAMES.MyWrite(BMOut, GetStr("L_Ac1Nick_", CARDS.W_L), P(20), Color.argb(0xff, 0x80, 0, 0), W[1], W[2], H*i+T+F, (byte) 4);
                        BMOut = GAMES.MyWrite(BMOut, "C", P(20), Color.argb(0xff, 0x80, 0, 0), W[2], W[3], H*i+T+F, (byte) 4);
                        BMOut = GAMES.MyWrite(BMOut, GetStr("L_Ac1Sex_", CARDS.W_L), P(20), Color.argb(0xff, 0x80, 0, 0), W[3], W[4], H*i+T+F, (byte) 4);
                        BMOut = GAMES.MyWrite(BMOut, GetStr("L_Ac1City_", CARDS.W_L), P(20), Color.argb(0xff, 0x80, 0, 0), W[4], W[5], H*i+T+F, (byte) 4);
                        BMOut = GAMES.MyWrite(BMOut, GetStr("L_AcRating_", CARDS.W_L), P(20), Color.argb(0xff, 0x80, 0, 0), W[5], W[6], H*i+T+F, (byte) 4);
                    }

                    // Since & binds tighter than &&, this reads i>=1 && (!Nick.equals("") &
                    // InfoGGood1). AcTop10[i].Nick is therefore read for every row 1..10 even
                    // after a failed load, so it must never be null, and AcTop10 needs at least 11
                    // entries.
                    if (i>=1 && !GAMES.AcTop10[i].Nick.equals("") & InfoGGood1) {
                        // The rank is the row index, e.g. row 3 shows "3.".
                        BMOut = GAMES.MyWrite(BMOut, i+".", P(20), Color.RED, W[0], W[1], H*i+T+F, (byte) 4);
                        BMOut = GAMES.MyWrite(BMOut, GAMES.AcTop10[i].Nick, P(20), Color.RED, W[1]+O, W[2], H*i+T+F, (byte) 5);
                        BMOut = GAMES.MyWrite(BMOut, GAMES.AcTop10[i].Country, P(20), Color.RED, W[2]+O, W[3], H*i+T+F, (byte) 5);
                        BMOut = GAMES.MyWrite(BMOut, GAMES.AcTop10[i].Sex, P(20), Color.RED, W[3], W[4], H*i+T+F, (byte) 4);
                        BMOut = GAMES.MyWrite(BMOut, GAMES.AcTop10[i].City, P(20), Color.RED, W[4]+O, W[5], H*i+T+F, (byte) 5);
                        BMOut = GAMES.MyWrite(BMOut, GAMES.PlusZero2(GAMES.AcTop10[i].Rating), P(20), Color.RED, W[5], W[6]-P(10), H*i+T+F, (byte) 6);
                    }
                    if ((i>=1) & (!InfoGGood1)) {
                        // Placed in the nick column only, for each of rows 1..10.
                        BMOut = GAMES.MyWrite(BMOut, "No Connect", P(20), Color.RED, W[1], W[2], H*i+T+F, (byte) 6);
                    }
                }
            }

            // Счёт DiDs и покупка лицензии
            if (N==24) {
                Bitmap BMTitle = GAMES.MyWrite3D(BMOut, "DiDs", P(24), -256, 0, Wi, P(55), (byte)4);

                myBitmap1 = Bitmap.createBitmap(P(64), P(64), Bitmap.Config.ARGB_8888);
                final Bitmap DiDs1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.dids1);
                Rect ArRL = new Rect();
                ArRL.left = P(30); ArRL.top = P(85); ArRL.right = P(30)+P(64); ArRL.bottom = P(85)+P(64);
                c.drawBitmap(DiDs1, null, ArRL, paint);

                myBitmap1 = Bitmap.createBitmap(P(160), P(160), Bitmap.Config.ARGB_8888);
                final Bitmap DiDs2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.dids2);
                Rect ArRL2 = new Rect();
                // Centred on Wi/2 with P(80) on each side, so the image is P(160) wide.
                ArRL2.left = Wi/2-P(80); ArRL2.top = P(85); ArRL2.right = Wi/2+P(80); ArRL2.bottom = P(85)+P(160);
                c.drawBitmap(DiDs2, null, ArRL2, paint);

                Bitmap BMBalance = GAMES.MyWrite3D(BMTitle, String.valueOf(GAMES.AcUser.R04), P(44), -256, 0, Wi, P(170), (byte)4);

                boolean Ok = GAMES.AcUser.R04 >= GAMES.Price;
                // The buy-licence button gets true only when no licence is online, the price is
                // non-zero, the balance R04 is at least the price and AcOpen is at least 2. The
                // top-up button needs only AcOpen at least 2.
                boolean Q = (GAMES.Price != 0) & Ok & (GAMES.AcOpen >= 2);
                Boolean B1 = (!GAMES.LicOnLine) & Q;
                Boolean B2 = GAMES.AcOpen >= 2;
                BMOut = CARDS.DrawButton(BMBalance, CARDS.aAcDiDs1, CARDS.bAcDiDs1, CARDS.cAcDiDs1, CARDS.dAcDiDs1, GetStr("L_AcPopol_", CARDS.W_L), "", "", "red", 0, B2);
                BMOut = CARDS.DrawButton(BMOut, CARDS.aAcDiDs2, CARDS.bAcDiDs2, CARDS.cAcDiDs2, CARDS.dAcDiDs2, GetStr("L_AcBuyLic_", CARDS.W_L), "", "", "red", 0, B1);

                String S = CARDS.GetNameOfGame(CARDS.CardN, CARDS.W_L, MainActivity.this, MainActivity.this.getPackageName());

                if (GAMES.LicOnLine) {
                    BMOut = GAMES.MyWrite(BMOut, GetStr("L_AcDiDsBuyLic2_", CARDS.W_L)+" ("+S+")", P(24), -256, 0, Wi, P(370), (byte)4);
                }

                // At most one line is written at P(370): one for LicOnLine, one for a positive
                // price and one for a zero price. A negative price with no online licence writes
                // none.
                if ((!GAMES.LicOnLine) & (GAMES.Price > 0)) {
                    BMOut = GAMES.MyWrite(BMOut, GetStr("L_AcDiDsLicSt_", CARDS.W_L)+" "+GAMES.Price+" DiDs"+" ("+S+")", P(24), -256, 0, Wi, P(370), (byte)4);
                }
                if ((!GAMES.LicOnLine) & (GAMES.Price == 0)) {
                    BMOut = GAMES.MyWrite(BMOut, GetStr("L_AcDiDsLicRd_", CARDS.W_L), P(24), -256, 0, Wi, P(370), (byte)4);
                }
            }

            // Drawn for every N, after all page content.
            BMOut = CARDS.DrawButton(BMOut, CARDS.aBtnAc, CARDS.bBtnAc, CARDS.cBtnAc, CARDS.dBtnAc, "Ok", "", "", "red", 0, true);
            return BMOut;
        }
    }
}
