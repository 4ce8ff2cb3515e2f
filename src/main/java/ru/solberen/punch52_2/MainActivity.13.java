package ru.solberen.punch52_2;

import android.app.Activity;
import android.content.Context;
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
    int Mode = 6;
    String NewName = "";
    String NewCity = "";
    String NewCountry = "";
    String NewSex = "M";
    private int S_FiGood, S_DemoLi;
    byte MyStop = 0;

    public class GraphicsView extends View {
        int Wi, Hi;
        Bitmap BMDraw;

        boolean PleaseWait;
        boolean First, FirstInMenu;
        byte N_G = 97;
        byte V_G = 20;
        String VGT = "6.0S";
        int L_G = 100;
        String KeyNews = "NewsPunch" + VGT;
        String LicKeyYYY = "LicCardGames" + VGT + "Yes";
        String LicKeyNNN = "LicCardGames" + VGT +"Demo";
        String ShowAdvKeyL = "ShowAdvCards" + VGT;

        private Paint paint;

        GraphicsView(Context context) {
            super(context);
            PleaseWait = true;
            First = true;
            FirstInMenu = true;
        }

        // Mode -1 is the startup/licence screen; other modes draw the menu, account, stats or game.
        @Override
        protected void onDraw(Canvas canvas) {
            Rect bounds;

            // The first frame only paints the wait screen and switches to Mode -1. The licence and
            // network work then runs on the next frame, so this text is already showing while that
            // work blocks.
            if (PleaseWait) {
                MainActivity.this.Mode = -1;
                int W = getMeasuredWidth(), H = getMeasuredHeight();
                String S = "Please Wait...";

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setDither(true);
                paint.setFilterBitmap(true);

                paint.setColor(Color.argb(255,200,255, 200));
                canvas.drawRect(0,0,W,H, paint);

                paint.setColor(Color.RED);
                paint.setTextSize(30);
                bounds = new Rect(0, 0, 0, 0);
                paint.getTextBounds(S, 0, S.length(), bounds);

                CARDS.BMClock = BitmapFactory.decodeResource(getResources(), R.drawable.clock);
                canvas.drawBitmap(CARDS.BMClock, W / 2 - 24, H / 2 - 50, null);
                canvas.drawText(S, W / 2 - bounds.width() / 2, H / 2 - bounds.height() / 2 + 50, paint);

                PleaseWait = false;
                // This schedules the next onDraw. With PleaseWait now false and Mode at -1, that
                // frame takes the licence branch.
                invalidate();
            }
            else if (MainActivity.this.Mode == -1) {
                int W = getMeasuredWidth(), H = getMeasuredHeight();

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setDither(true);
                paint.setFilterBitmap(true);

                paint.setColor(Color.argb(255,200,255, 200));
                canvas.drawRect(0,0,W,H, paint);

                paint.setColor(Color.argb(255,255,100, 100));
                canvas.drawRect(W/4,H*1/5,W*3/4,H*2/5, paint);
                canvas.drawRect(W/4,H*3/5,W*3/4,H*4/5, paint);

                String S1 = "Full Version";
                String S2 = "Slow Version";

                paint.setColor(Color.WHITE);
                // Text size scales with width in integer steps. W=900 gives 30, and W=1800 gives
                // 60.
                paint.setTextSize(W*30/900);
                bounds = new Rect(0, 0, 0, 0);
                paint.getTextBounds(S1, 0, S1.length(), bounds);
                canvas.drawText(S1, W/2 - bounds.width()/2, H*3/10 + bounds.height()/2, paint);
                // S2 is centred using the bounds measured for S1, so both labels share one x
                // offset.
                canvas.drawText(S2, W/2 - bounds.width()/2, H*7/10 + bounds.height()/2, paint);

                GAMES.imei = GAMES.getDeviceName();

                GAMES.LicKeyY = LicKeyYYY;
                GAMES.LicKeyN = LicKeyNNN;

                // First stays true until the menu branch clears it, so these First blocks run only
                // once while the licence screen keeps redrawing.
                if (First) {
                    GAMES.N_G = N_G;
                    GAMES.V_G = V_G;
                    GAMES.L_G = L_G;
                    GAMES.VGT = VGT;
                }

                if (First) {
                    LoadChampions(true);
                    GAMES.ReadLinkWT();
                    GAMES.ReadLinkStat();
                }

                if (First & (!MainActivity.this.NewName.equals("Ivan-Dev"))) {
                    // X_G is swapped for N_G only for the stat write and restored right after.
                    int SaveXG = GAMES.X_G;
                    GAMES.X_G = N_G;
                    // The second argument is 0 when CARDS.OWasRun was already set before this
                    // point, and 1 otherwise.
                    if (CARDS.OWasRun) GAMES.ServerWriteStat1(1,0); else GAMES.ServerWriteStat1(1,1);
                    GAMES.X_G = SaveXG;
                }
                CARDS.OWasRun = true;

                SaveChampions();

                if (First) {
                    GAMES.AcOpen = 1;
                    GAMES.AcIsOnDisk = false;
                    GAMES.AcGameOn = false;
                    GAMES.ShowAdvKey = ShowAdvKeyL;
                    GAMES.ReadShowAdv();

                    if (LoadAcc()) {
                        GAMES.AcIsOnDisk = true;
                        GAMES.UsersReadAc(GAMES.AcUser.Nick, GAMES.AcUser.Pw);
                        // AcOpen 2 marks a successful account read. The licence block below moves
                        // it to 3 after loading the saved game once.
                        if (GAMES.ResultPOST.equals("0")) GAMES.AcOpen = 2;
                        if (GAMES.ResultPOST.equals("0")) {
                            // Online licences are one "Y" flag per card number. CardN 5 reads
                            // index 4, and CardN 85 reads index 85-81 = 4. Both reads need WTGood
                            // and at least 80 characters.
                            String L = GAMES.UsersReadLics(CARDS.CardN <= 80);
                            boolean z = GAMES.WTGood & L.length() >= 80;
                            if (CARDS.CardN <= 80 & z)
                                GAMES.LicOnLine = L.substring(CARDS.CardN - 1, CARDS.CardN).equals("Y");
                            z = GAMES.WTGood & L.length() >= 80;
                            if (CARDS.CardN >= 81 & z)
                                GAMES.LicOnLine = L.substring(CARDS.CardN - 1 - 80, CARDS.CardN - 80).equals("Y");
                        }
                    }

                    // Only slots 1 to 10 are filled, so AcTop10 needs at least 11 entries and slot
                    // 0 stays as it was.
                    for (int q = 1; q <= 10; q++) GAMES.AcTop10[q] = new GAMES.TDiDTop10();

                    GAMES.KeyNews = KeyNews;
                    GAMES.ReadPay();
                }

                // Demo starts true and is cleared by LicStat 0 or 1 or by an online licence.
                // LicStat is forced to 0 when the code derived from imei matches DiDKey, and
                // ReadDemo runs only when it is not already 0.
                GAMES.Demo = true;
                if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) GAMES.LicStat = 0;
                if (GAMES.LicStat != 0) GAMES.ReadDemo();
                if (GAMES.LicStat == 0) GAMES.Demo = false;
                if (GAMES.LicStat == 1) GAMES.Demo = false;
                if (GAMES.LicOnLine) GAMES.Demo = false;

                // LicStat 2 or higher without an online licence shows nothing here. That case is
                // handled by the banner below.
                if (GAMES.LicStat <= 1 | GAMES.LicOnLine) {
                    String S3 = "";
                    if (GAMES.AcOpen == 2) {
                        GAMES.AcOpen = 3;
                        CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
                    }

                    if (GAMES.LicStat == 0 & GAMES.LicOnLine) S3 = "License: Online+Full";
                    if (GAMES.LicStat == 1 & GAMES.LicOnLine) S3 = "License: Online+FreeWare";
                    if (GAMES.LicStat >= 2 & GAMES.LicOnLine) S3 = "License: Online";
                    if ((GAMES.LicStat == 0) & (!GAMES.LicOnLine)) S3 = "License: Full";
                    if ((GAMES.LicStat == 1) & (!GAMES.LicOnLine)) S3 = "License: FreeWare";

                    paint.setColor(Color.RED);
                    paint.setTextSize(W*25/900);
                    paint.getTextBounds(S3, 0, S3.length(), bounds);
                    canvas.drawText(S3, W/2 - bounds.width()/2, H*9/100 + bounds.height()/2, paint);
                }

                if ((GAMES.LicStat >= 2) & (!GAMES.LicOnLine)) {
                    Zv_Sound(MainActivity.this.S_DemoLi);

                    String S3 = "";
                    // Only LicStat 2 and 3 have texts. Any other value of 2 or higher draws the
                    // banner with an empty string.
                    if (GAMES.LicStat == 2) S3 = "I can not license the game! No Internet? Click me!";
                    if (GAMES.LicStat == 3) S3 = "The game is no longer freeware! Click me!";

                    paint.setColor(Color.argb(255,255,100, 100));
                    canvas.drawRect(10,H*1/20,W-10,H*3/20, paint);

                    paint.setColor(Color.WHITE);
                    paint.setTextSize(W*25/900);
                    paint.getTextBounds(S3, 0, S3.length(), bounds);
                    canvas.drawText(S3, W/2 - bounds.width()/2, H*9/100 + bounds.height()/2, paint);
                }

            }
            else {
                // The first frame after the licence screen loads layout and bitmaps once. It also
                // forces the menu, overriding whatever Mode was set.
                if (First) {
                    RecountXY();
                    NewGame();
                    LoadBitmaps();
                    First = false;
                    FirstInMenu = true;
                    MainActivity.this.Mode = 6;
                }

                // Mode 12 rechecks the key, then always returns to the menu. The sound plays only
                // on a change to full licence, and a mismatch clears DiDKey.
                if (MainActivity.this.Mode == 12) {
                    if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) {
                        if (GAMES.LicStat != 0) Zv_Sound(MainActivity.this.S_FiGood);

                        GAMES.LicStat = 0;
                        GAMES.Demo = false;
                    }
                    else {
                        GAMES.DiDKey = "";
                        if ((GAMES.LicStat >= 2) & (!GAMES.LicOnLine)) Zv_Sound(MainActivity.this.S_DemoLi);
                    }

                    SaveChampions();

                    MainActivity.this.Mode = 6;
                }

                if ((MainActivity.this.Mode >= 22) & (MainActivity.this.Mode <= 26)) {
                    BMDraw = DrawAccount(BMDraw, MainActivity.this.Mode);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }

                if (MainActivity.this.Mode == 6) {
                    BMDraw = DrawMenu(BMDraw);
                    canvas.drawBitmap(BMDraw, 0, 0, null);

                    try {
                        // The sleep plus invalidate keeps the menu redrawing continuously, at
                        // frame time plus about 10 ms.
                        Thread.sleep(10);
                    } catch(InterruptedException e) {}
                    invalidate();

                    if (FirstInMenu) {
                        FirstInMenu = false;
                    }
                }

                if (MainActivity.this.Mode == 7) {
                    BMDraw = DrawReadWT(BMDraw, GAMES.WTState);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                    // WTState 1 is drawn once, then moved to 2 with one more redraw. The draw call
                    // therefore sees 1 before it sees 2.
                    if (GAMES.WTState == 1) {
                        GAMES.WTState = 2;
                        invalidate();
                    }
                }

                if (MainActivity.this.Mode == 8) {
                    BMDraw = CARDS.DrawAdvR(BMDraw, Wi, Hi, MainActivity.this, MainActivity.this.getPackageName());
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }

                if (MainActivity.this.Mode == 9) {
                    BMDraw = DrawStat(BMDraw, GAMES.WTState);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                    if (GAMES.WTState == 1) {
                        GAMES.WTState = 2;
                        invalidate();
                    }
                }

                // Mode 5 is a one-shot step into Mode 1 that copies the new player details. An
                // empty name is replaced by the "novichok" string resource.
                if (MainActivity.this.Mode == 5) {
                    MainActivity.this.Mode = 1;

                    if (MainActivity.this.NewName.equals("")) MainActivity.this.NewName = MainActivity.this.getString(getResources().getIdentifier("novichok","string", MainActivity.this.getPackageName()));

                    if (CARDS.NPlayer == 1) CARDS.Players[1][1] = MainActivity.this.NewName;
                    if (CARDS.NPlayer == 2) CARDS.Players[2][1] = MainActivity.this.NewName;
                    if (CARDS.NPlayer == 3) CARDS.Players[3][1] = MainActivity.this.NewName;

                    // Unlike the name, these fields are written for any NPlayer value.
                    CARDS.Players[CARDS.NPlayer][4] = MainActivity.this.NewCountry;
                    CARDS.Players[CARDS.NPlayer][5] = MainActivity.this.NewCity;
                    CARDS.Players[CARDS.NPlayer][6] = MainActivity.this.NewSex;
                }
                // MyStop 0 renders a new game frame, while 1 and 2 repaint the last BMDraw
                // unchanged.
                if (MainActivity.this.Mode == 1 & MainActivity.this.MyStop == 0) {
                    BMDraw = DrawGame(BMDraw, 93);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }
                if (MainActivity.this.Mode == 1 & MainActivity.this.MyStop == 1) {
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }
                if (MainActivity.this.Mode == 1 & MainActivity.this.MyStop == 2) {
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }
                if (MainActivity.this.Mode == 1 & MainActivity.this.MyStop >= 1) {
                    // Play resumes on Move, on XX of 1, 2, 11 or 12, or on XX 5 with a nonzero YY.
                    boolean z = CARDS.Move | (CARDS.XX == 1) | (CARDS.XX == 2) | (CARDS.XX == 11) | (CARDS.XX == 12);
                    if (((CARDS.XX == 5) & (CARDS.YY != 0)) | z) {
                        MainActivity.this.MyStop = 0;
                        invalidate();
                    }
                }
                if (MainActivity.this.Mode == 0) {
                    BMDraw = DrawError(BMDraw);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }
            }

        }

    }
}
