/*
 * Draws a game-choice screen and applies per-game table settings for card games identified by
 * number. DrawGames52_2 paints a background, then a five by four grid of icons with captions onto
 * the given bitmap, frames the cell whose number equals NG and adds an OK button. NewGame52_2
 * reads CARDS.CardN and, for each of seventeen numbers, writes limits, a page name and layout
 * rectangles into static fields of CARDS, GAMES, CARDS0 and per-game classes, calling
 * CARDS0.UsersReadGameCARDS along the way. P and ReCOUNT scale layout values by CARDS.KK, so that
 * factor must be current before either entry point runs.
 */
package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Holds only static members and no state of its own: every effect of NewGame52_2 lands in static
 * fields of other classes, where any code reading those fields sees it, so nothing here needs an
 * instance.
 */
public class CARDSNG52_2 {

    // Scales a layout value by the screen factor
    public static final int P(int x){return Math.round(x *CARDS.KK);}

    // Scales a rectangle given by its corners; the result is in indices 1..4
    public static final int[] ReCOUNT(int Left, int Tops, int Right, int Bottoms){
        // Slot 0 of the five-slot result is never written, so that slots 1 to 4 line up with left,
        // top, right and bottom; every caller in this class reads only Result[1] to Result[4].
        // Inputs are in unscaled layout space, and each call makes a new array, so callers can
        // overwrite the very fields they passed in.
        int[] Result= new int[5];
        int x1=Left;
        int y1=Tops;
        int x2=Right;
        int y2=Bottoms;
        // The origin is placed by CARDS.KKLeft and CARDS.KKTops, each given the start and the
        // unscaled extent, while the far edges are computed here from that placed origin, so the
        // rectangle keeps its scaled size wherever the helpers put its origin.
        Result[1]=CARDS.KKLeft(x1,x2-x1);
        Result[2]=CARDS.KKTops(y1,y2-y1);
        // The far edge is the origin plus the extent times KK, cut toward zero by the int cast.
        // For the Kontra rectangle, 205 to 398, the extent is 193; with KK at 1.5 that is 289.5,
        // so Result[3] becomes Result[1]+289. Result[4] follows the same rule with the vertical
        // extent.
        Result[3]=(int)(Result[1]+(x2-x1)* CARDS.KK);
        Result[4]=(int)(Result[2]+(y2-y1)* CARDS.KK);
        return Result;
    }

    /**
     * Paints onto BMIn and returns the bitmap produced by the last drawing helper. WiL and HiL
     * give the drawing size, activityDiD and Pack are used to find drawables and strings by name,
     * and NG picks the highlighted game: the cell whose number equals NG gets the frame image
     * behind its icon and, for most cells, a red caption. An NG matching no cell draws no frame
     * and leaves every caption in its default color.
     */
    public static final Bitmap DrawGames52_2(Bitmap BMIn, int WiL, int HiL, Activity activityDiD, String Pack, final int NG){
        // A Canvas over a bitmap needs that bitmap to be mutable, or Android throws when the
        // canvas is created. The canvas stays bound to the bitmap object passed in, even after
        // BMIn is reassigned from the MyWrite and DrawButton results below.
        Canvas c = new Canvas(BMIn);
        Paint paint = new Paint();
        // Anti-aliasing, dithering and bitmap filtering apply to every drawBitmap call below,
        // which smooths the background, frame and icons as they are stretched into their target
        // rectangles.
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // With a null source rectangle the whole of CARDS.BMBG is stretched over the full WiL by
        // HiL area; it is drawn first, so everything else lands on top of it.
        c.drawBitmap(CARDS.BMBG, null, new Rect(0, 0, WiL, HiL), paint);
        Bitmap BM,X2;
        String S;
        int resID,I1,J,Wx,Hx,i,j,COL;

        // The frame image is looked up by name in package Pack and decoded once, then reused for
        // whichever cell matches NG. getIdentifier returns 0 when no drawable of that name exists
        // in the package.
        resID =activityDiD.getResources().getIdentifier("choosegame","drawable",Pack);
        X2=BitmapFactory.decodeResource(activityDiD.getResources(), resID);
        // Each column is a fifth of the width and each row 22 percent of the height, both
        // truncated to int. For WiL 800 and HiL 480, Wx is 160 and Hx is 105, since 480 times 0.22
        // is 105.6. Four rows use 420 of the 480 pixels, leaving the bottom strip where the OK
        // button is drawn.
        Wx=WiL/5;
        Hx=(int)(HiL*0.22);
        // Both arrays are one larger than the grid so they can be indexed from 1 like the loop
        // counters; slot 0 of each is never written.
        int[] X=new int[6];
        int[] Y=new int[5];
        // I1 is the side of each square icon slot; with KK at 1 it is 64 pixels.
        I1=P(64);
        // Centers each icon in its column as the column midpoint minus half the icon. With Wx 160
        // and I1 64, column 1 gives (0+160)/2-32=48 and column 2 gives (160+320)/2-32=208, so
        // icons sit one column width apart.
        for (i=1;i<=5;i++) X[i]=((i-1)*Wx+i*Wx)/2-I1/2;
        // Icon tops are each row top plus a P(10) margin; with Hx 105 and KK 1 the four rows start
        // at 10, 115, 220 and 325.
        for (j=1;j<=4;j++) Y[j]=(j-1)*Hx+P(10);
        // J is added to the row top, not to the icon top, to give the y passed to MyWrite for
        // captions, and it also sets the frame bottom through Y[j]+J. With KK 1, J is 64+2+25=91,
        // so row 1 captions get y 91 while the row 1 icon ends at 10+64=74.
        J=I1+2+P(25);

        // 5x4 grid of game icons; the selected game gets a frame and a red caption
        for(i=1;i<=5;i++){
            // The nested loops visit all 20 cells and each if below tests one fixed column and row
            // pair, so each block runs exactly once per call; the loops only supply i and j for
            // the shared position formulas. The single & evaluates both comparisons, giving the
            // same result as && here.
            for(j=1;j<=4;j++){

                // Column 1, row 1 is game 47, whose NewGame52_2 branch fills BRIDGED. In every
                // cell the frame is drawn before the icon so the icon covers it, and the caption
                // is written last.
                if ((j==1)&(i==1)) {
                    // The frame spans the column widened by P(30) on each side and runs from the
                    // row top, since Y[j]-P(10) cancels the icon margin, down to P(5) past the
                    // caption y. With KK 1 and Wx 160 this cell's frame is -30,0 to 190,106; the
                    // part left of the canvas is clipped away.
                    if(NG==47) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    // Icon names are ic_icon plus the game number as three digits, here 047,
                    // resolved in package Pack on every call.
                    resID = activityDiD.getResources().getIdentifier("ic_icon047", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j] + I1), paint);

                    // The caption text comes from CARDS.GetStr with a per-game key and CARDS.W_L;
                    // yellow is the default and red marks the game equal to NG.
                    S= CARDS.GetStr("L_BridgeD_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.YELLOW;
                    if (NG==47) COL=Color.RED;
                    // MyWrite gets the column's left and right edges, the row top plus J as y,
                    // P(16) as size and the byte 4; its result replaces BMIn and is handed to the
                    // next MyWrite call, chaining all twenty captions into one bitmap reference.
                    BMIn=GAMES.MyWrite(BMIn, S, P(16), COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Column 2, row 1 is game 43, whose branch sets GAMES.X_G to 43 and fills BRIDGE.
                if ((j==1)&(i==2)) {
                    if(NG==43) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon043", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j] + I1), paint);

                    S= CARDS.GetStr("L_Bridge_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.YELLOW;
                    if (NG==43) COL=Color.RED;
                    BMIn=GAMES.MyWrite(BMIn, S,P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Column 3, row 1 is game 58, whose branch fills the VINT tables.
                if ((j==1)&(i==3)) {
                    if(NG==58) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon058", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j] + I1), paint);

                    S= CARDS.GetStr("L_Vint_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.YELLOW;
                    if (NG==58)COL=Color.RED;
                    BMIn=GAMES.MyWrite(BMIn, S,P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Column 4, row 1 is game 97, which NewGame52_2 maps to GAMES.X_G 817.
                if ((j==1)&(i==4)) {
                    if(NG==97) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon097", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j] + I1), paint);

                    S= CARDS.GetStr("L_WhistG_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.YELLOW;
                    if (NG==97)COL=Color.RED;
                    BMIn=GAMES.MyWrite(BMIn, S, P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Column 5, row 1 is game 59, whose branch fills WHIST.
                if ((j==1)&(i==5)) {
                    if(NG==59) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon059", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j] + I1), paint);

                    S= CARDS.GetStr("L_Whist_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.YELLOW;
                    if (NG==59)COL=Color.RED;
                    BMIn=GAMES.MyWrite(BMIn, S,P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Row 2 starts with game 91, mapped to X_G 811; its caption y is Hx+J, exactly one
                // row height below the row 1 captions.
                if ((j==2)&(i==1)) {
                    if(NG==91) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon091", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j] + I1), paint);

                    S= CARDS.GetStr("L_Pres3_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.YELLOW;
                    if (NG==91)COL=Color.RED;
                    BMIn=GAMES.MyWrite(BMIn, S, P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Column 2, row 2 is game 92, mapped to X_G 812.
                if ((j==2)&(i==2)) {
                    if(NG==92)  c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon092", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j] + I1), paint);

                    S= CARDS.GetStr("L_Pres4_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.YELLOW;
                    if (NG==92)COL=Color.RED;
                    BMIn=GAMES.MyWrite(BMIn, S, P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Column 3, row 2 is game 102, mapped to X_G 822.
                if ((j==2)&(i==3)) {
                    if(NG==102) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon102", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j] + I1), paint);

                    S= CARDS.GetStr("L_Big2_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.YELLOW;
                    if (NG==102)COL=Color.RED;
                    BMIn=GAMES.MyWrite(BMIn, S, P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Column 4, row 2 is game 104, mapped to X_G 824.
                if ((j==2)&(i==4)) {
                    if(NG==104) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon104", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j] + I1), paint);

                    S= CARDS.GetStr("L_Dou_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.YELLOW;
                    if (NG==104)COL=Color.RED;
                    BMIn=GAMES.MyWrite(BMIn, S, P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Column 5, row 2 is game 119 and is styled apart from the colored cells: its icon
                // is inset by P(20) on every side, so at KK 1 it is drawn 24 pixels square in the
                // middle of the 64-pixel slot, and its caption is gray whatever NG is. The frame
                // still appears when NG is 119. NewGame52_2 has no branch for 119, so calling it
                // with CardN 119 writes nothing and still returns true.
                if ((j==2)&(i==5)) {
                    if(NG==119) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon119", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i]+P(20), Y[j]+P(20), X[i] + I1-P(20), Y[j] + I1-P(20)), paint);

                    S= CARDS.GetStr("L_Daifugo_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.GRAY;
                    BMIn=GAMES.MyWrite(BMIn, S, P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Column 1, row 3 is game 107, drawn in the same gray, inset style as 119 and
                // likewise without a NewGame52_2 branch.
                if ((j==3)&(i==1)) {
                    if(NG==107) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon107", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i]+P(20), Y[j]+P(20), X[i] + I1-P(20), Y[j] + I1-P(20)), paint);

                    S= CARDS.GetStr("L_Canasta_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.GRAY;
                    BMIn=GAMES.MyWrite(BMIn, S, P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Column 2, row 3 is game 42, the only number whose NewGame52_2 branch fills
                // HEARTS.
                if ((j==3)&(i==2)) {
                    if(NG==42) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon042", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j] + I1), paint);

                    S= CARDS.GetStr("L_Hearts_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.YELLOW;
                    if (NG==42)COL=Color.RED;
                    BMIn=GAMES.MyWrite(BMIn, S, P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Column 3, row 3 is game 85, mapped to X_G 805; its branch fills SPADES.
                if ((j==3)&(i==3)) {
                    if(NG==85) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon085", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j] + I1), paint);

                    S= CARDS.GetStr("L_Spades_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.YELLOW;
                    if (NG==85)COL=Color.RED;
                    BMIn=GAMES.MyWrite(BMIn, S, P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Column 4, row 3 is game 51, whose branch fills CRIBBAGE.
                if ((j==3)&(i==4)) {
                    if(NG==51) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon051", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j] + I1), paint);

                    S= CARDS.GetStr("L_Crib_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.YELLOW;
                    if (NG==51)COL=Color.RED;
                    BMIn=GAMES.MyWrite(BMIn, S, P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Column 5, row 3 is game 89, mapped to X_G 809; its branch fills PEDRO.
                if ((j==3)&(i==5)) {
                    if(NG==89) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon089", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j] + I1), paint);

                    S= CARDS.GetStr("L_Pedro_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.YELLOW;
                    if (NG==89)COL=Color.RED;
                    BMIn=GAMES.MyWrite(BMIn, S, P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Row 4 starts with game 66, whose branch fills KONCH2.
                if ((j==4)&(i==1)) {
                    if(NG==66) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon066", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j] + I1), paint);

                    S= CARDS.GetStr("L_Konch2_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.YELLOW;
                    if (NG==66)COL=Color.RED;
                    BMIn=GAMES.MyWrite(BMIn, S, P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Column 2, row 4 is game 67, whose branch fills KONCH3.
                if ((j==4)&(i==2)) {
                    if(NG==67) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon067", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j] + I1), paint);

                    S= CARDS.GetStr("L_Konch3_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.YELLOW;
                    if (NG==67)COL=Color.RED;
                    BMIn=GAMES.MyWrite(BMIn, S, P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Column 3, row 4 is game 68, whose branch fills KONCH4.
                if ((j==4)&(i==3)) {
                    if(NG==68) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon068", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j] + I1), paint);

                    S= CARDS.GetStr("L_Konch4_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.YELLOW;
                    if (NG==68)COL=Color.RED;
                    BMIn=GAMES.MyWrite(BMIn, S, P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Column 4, row 4 is game 98, mapped to X_G 818.
                if ((j==4)&(i==4)) {
                    if(NG==98) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon098", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j] + I1), paint);

                    S= CARDS.GetStr("L_Sedma_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.YELLOW;
                    if (NG==98)COL=Color.RED;
                    BMIn=GAMES.MyWrite(BMIn, S, P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }

                // Column 5, row 4 is game 129, the third gray, inset cell; no NewGame52_2 branch
                // handles 129.
                if ((j==4)&(i==5)) {
                    if(NG==129) c.drawBitmap(X2, null, new Rect((i - 1) * Wx - P(30), Y[j]-P(10) , i*Wx+P(30) , Y[j]+J+P(5)), paint);

                    resID = activityDiD.getResources().getIdentifier("ic_icon129", "drawable", Pack);
                    BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
                    c.drawBitmap(BM, null, new Rect(X[i]+P(20), Y[j]+P(20), X[i] + I1-P(20), Y[j] + I1-P(20)), paint);

                    S= CARDS.GetStr("L_Risti_",CARDS.W_L,activityDiD, Pack );
                    COL=Color.GRAY;
                    BMIn=GAMES.MyWrite(BMIn, S, P(16),COL,(i -1)*Wx, i*Wx,(j-1)*Hx+ J, (byte)4);
                }
            }
        }

        // The OK button is P(200) wide, centered on WiL/2, and runs from P(40) to P(10) above the
        // bottom edge. With WiL 800, HiL 480 and KK 1 it covers 300,440 to 500,470. It receives
        // the bitmap carried through the MyWrite chain.
        BMIn= CARDS.DrawButton(BMIn,WiL/2-P(100),HiL-P(40),WiL/2+P(100),HiL-P(10),"OK","","","red",0,true);

        // Returns what DrawButton gave back, which may be a different object from the bitmap
        // originally passed in.
        return BMIn;
    }

    /**
     * Applies the settings for the game number in CARDS.CardN. Each branch is a separate if rather
     * than part of an else-if chain, and a number with no branch writes nothing. Every branch
     * keeps the same order: limits and GAMES.X_G, CrushAc and the page name, the CARDS0 read, then
     * layout. WiL and HiL are read only by the branch for 89. True is returned on every path, so
     * the result cannot tell a caller whether any branch ran.
     */
    public static final boolean NewGame52_2(int WiL, int HiL){
        int[] Result;
        int i,j;

        // Game 42 writes four entries into most CARDS arrays and is the one branch that fills
        // HEARTS positions.
        if (CARDS.CardN==42){
            // The limit fields take plain per-game numbers; nothing in this method reads them
            // back.
            CARDS.MaxKons=20;
            CARDS.MaxNet=1;
            CARDS.MaxDostE=13;
            CARDS.MaxCardsHand=13;
            CARDS.CardM=2;
            GAMES.X_G=42;
            CARDS.CrushAc=200;
            // GAMES.Index is copied into CARDS0.Index before the read call, so the call runs with
            // this game's page name in place; with the copy moved after the call, CARDS0.Index
            // would still hold its earlier value during it.
            GAMES.Index="indexcrd04.php";

            CARDS0.Index=GAMES.Index;
            // Called once per branch with the active user's AcUser.Nick, AcUser.Pw and
            // GAMES.AcGameID, after the limits and page name and before any layout field is
            // written.
            CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);

            // Values from here on are in unscaled layout space. The T, Z, K, S, X, Y, H, ihod,
            // jhod, clock and popup fields of CARDS are stored as given; only the per-game fields
            // passed to ReCOUNT, KKLeft or KKTops are turned into screen pixels in this method. In
            // each T pair Tc exceeds Ta and Td exceeds Tb, the same left, top, right, bottom order
            // as the rectangles given to ReCOUNT.
            CARDS.Ta[1]=28;
            CARDS.Ta[2]=28;
            CARDS.Ta[3]=618;
            CARDS.Ta[4]=28;
            CARDS.Tb[1]=244;
            CARDS.Tb[2]=4;
            CARDS.Tb[3]=244;
            CARDS.Tb[4]=343;
            CARDS.Tc[1]=183;
            CARDS.Tc[2]=183;
            CARDS.Tc[3]=773;
            CARDS.Tc[4]=183;
            CARDS.Td[1]=339;
            CARDS.Td[2]=99;
            CARDS.Td[3]=339;
            CARDS.Td[4]=438;
            // The Z box for 42 spans 630 to 760 across and 5 to 95 down.
            CARDS.Za=630;
            CARDS.Zb=5;
            CARDS.Zc=760;
            CARDS.Zd=95;
            CARDS.Ka[1]=10;
            CARDS.Ka[2]=200;
            CARDS.Ka[3]=600;
            CARDS.Ka[4]=200;
            CARDS.Kb[1]=121;
            CARDS.Kb[2]=2;
            CARDS.Kb[3]=121;
            CARDS.Kb[4]=341;
            CARDS.Kc[1]=200;
            CARDS.Kc[2]=600;
            CARDS.Kc[3]=790;
            CARDS.Kc[4]=600;
            CARDS.Kd[1]=217;
            CARDS.Kd[2]=98;
            CARDS.Kd[3]=217;
            CARDS.Kd[4]=437;
            CARDS.Sa[1]=25;
            CARDS.Sa[2]=320;
            CARDS.Sa[3]=615;
            CARDS.Sa[4]=320;
            CARDS.Sb[1]=220;
            CARDS.Sb[2]=102;
            CARDS.Sb[3]=220;
            CARDS.Sb[4]=320;
            CARDS.Sc[1]=185;
            CARDS.Sc[2]=480;
            CARDS.Sc[3]=775;
            CARDS.Sc[4]=480;
            CARDS.Sd[1]=240;
            CARDS.Sd[2]=122;
            CARDS.Sd[3]=240;
            CARDS.Sd[4]=340;
            // Knop_i is 695 minus half of KnopL, here 615, which centers a KnopL-wide span on x
            // 695.
            CARDS.KnopL=160;
            CARDS.KnopH=29;
            CARDS.Knop_i=695-CARDS.KnopL/2;
            CARDS.Knop_j=360;
            // All X and Y fields are zeroed here so values from a previously configured game do
            // not carry over. Not every shared field is reset this way: this branch writes no
            // clock fields, so those keep whatever they held before the call.
            CARDS.Xa=0;
            CARDS.Xb=0;
            CARDS.Xc=0;
            CARDS.Xd=0;
            CARDS.Ya=0;
            CARDS.Yb=0;
            CARDS.Yc=0;
            CARDS.Yd=0;

            // ihod and jhod mark four points, one per index: 289,172 and 437,172 share a line,
            // while 363,122 and 363,220 share a column.
            CARDS.ihod[1]=289;
            CARDS.ihod[2]=363;
            CARDS.ihod[3]=437;
            CARDS.ihod[4]=363;
            CARDS.jhod[1]=172;
            CARDS.jhod[2]=122;
            CARDS.jhod[3]=172;
            CARDS.jhod[4]=220;
            CARDS.Ha=376;
            // Hb hangs off Kb[4], so moving Kb[4] moves Hb too: 341-100 gives 241. Hc and Hd are
            // Ha and Hb plus 48, giving 424 and 289, so Ha and Kb[4] must be assigned before these
            // lines.
            CARDS.Hb=CARDS.Kb[4]-100;
            CARDS.Hc=CARDS.Ha+48;
            CARDS.Hd=CARDS.Hb+48;


            // Twelve positions, three per index 1 to 4. Indices 1 and 3 keep x (269 and 457) and
            // step y by 20 through 172, 192 and 212; indices 2 and 4 keep y (122 and 220) and step
            // x by 20 through 343, 363 and 383. They stay in layout space until the loop after the
            // popup fields converts them.
            HEARTS.ObStX[1][1]=269;
            HEARTS.ObStX[1][2]=269;
            HEARTS.ObStX[1][3]=269;
            HEARTS.ObStX[2][1]=343;
            HEARTS.ObStX[2][2]=363;
            HEARTS.ObStX[2][3]=383;
            HEARTS.ObStX[3][1]=457;
            HEARTS.ObStX[3][2]=457;
            HEARTS.ObStX[3][3]=457;
            HEARTS.ObStX[4][1]=343;
            HEARTS.ObStX[4][2]=363;
            HEARTS.ObStX[4][3]=383;
            HEARTS.ObStY[1][1]=172;
            HEARTS.ObStY[1][2]=192;
            HEARTS.ObStY[1][3]=212;
            HEARTS.ObStY[2][1]=122;
            HEARTS.ObStY[2][2]=122;
            HEARTS.ObStY[2][3]=122;
            HEARTS.ObStY[3][1]=172;
            HEARTS.ObStY[3][2]=192;
            HEARTS.ObStY[3][3]=212;
            HEARTS.ObStY[4][1]=220;
            HEARTS.ObStY[4][2]=220;
            HEARTS.ObStY[4][3]=220;

            // The popup menu box is tied to K entries: its left is Ka[2]+30, 230, and its top
            // Kd[2]+15, 113, with far edges 50 and 44 beyond, at 280 and 157. The close box starts
            // at Kc[2]-80, 520, and shares the top 113, so it runs to 570.
            CARDS.aPopupMenu=CARDS.Ka[2]+30;
            CARDS.bPopupMenu=CARDS.Kd[2]+15;
            CARDS.cPopupMenu=CARDS.aPopupMenu+50;
            CARDS.dPopupMenu=CARDS.bPopupMenu+44;

            CARDS.aPopupClose=CARDS.Kc[2]-80;
            CARDS.bPopupClose=CARDS.Kd[2]+15;
            CARDS.cPopupClose=CARDS.aPopupClose +50;
            // dPopupClose is computed from bPopupMenu, not bPopupClose, in this branch and in
            // every other one; each branch sets the two tops to the same value, so the close box
            // bottom comes out 44 below its own top.
            CARDS.dPopupClose=CARDS.bPopupMenu+44;

            // Converts each HEARTS position in place, giving KKLeft the CARDS.WCard width and
            // KKTops the CARDS.HCard height as extents; x2 and y2 exist only to form those
            // extents, and only the origins are stored back. The raw positions are reassigned
            // above on every call, so running this method again converts from layout space once
            // more rather than scaling converted values.
            for(i=1;i<=4;i++) for(j=1;j<=3;j++){
                int x1=HEARTS.ObStX[i][j], y1= HEARTS.ObStY[i][j], x2= HEARTS.ObStX[i][j]+CARDS.WCard,y2=HEARTS.ObStY[i][j]+CARDS.HCard;
                HEARTS.ObStX[i][j]=CARDS.KKLeft(x1,x2-x1);
                HEARTS.ObStY[i][j]=CARDS.KKTops(y1,y2-y1);
            }

        }

// Game 43 writes the same four-entry K and S tables as 58, 59 and 98, and is the one among them
// with MaxNet 16.
if (CARDS.CardN==43){

    CARDS.MaxKons=80;
    CARDS.MaxNet=16;
    CARDS.MaxDostE=13;
    CARDS.MaxCardsHand=13;
    CARDS.CardM=2;
    GAMES.X_G=43;
    CARDS.CrushAc=8000;
    GAMES.Index="indexcrd02.php";

    CARDS0.Index=GAMES.Index;
    CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);

    // Only two T entries are written here; entries 3 and 4 keep earlier values, which matters
    // after a 42 call, since that branch writes four.
    CARDS.Ta[1]=28;
    CARDS.Ta[2]=28;
    CARDS.Tb[1]=64;
    CARDS.Tb[2]=304;
    CARDS.Tc[1]=183;
    CARDS.Tc[2]=183;
    CARDS.Td[1]=159;
    CARDS.Td[2]=399;
    CARDS.Za=635;
    CARDS.Zb=5;
    CARDS.Zc=755;
    CARDS.Zd=155;
    CARDS.Ka[1]=10;
    CARDS.Ka[2]=200;
    CARDS.Ka[3]=600;
    CARDS.Ka[4]=200;
    CARDS.Kb[1]=172;
    CARDS.Kb[2]=2;
    CARDS.Kb[3]=172;
    CARDS.Kb[4]=341;
    CARDS.Kc[1]=200;
    CARDS.Kc[2]=600;
    CARDS.Kc[3]=790;
    CARDS.Kc[4]=600;
    CARDS.Kd[1]=268;
    CARDS.Kd[2]=98;
    CARDS.Kd[3]=268;
    CARDS.Kd[4]=437;
    CARDS.Sa[1]=25;
    CARDS.Sa[2]=320;
    CARDS.Sa[3]=615;
    CARDS.Sa[4]=320;
    CARDS.Sb[1]=271;
    CARDS.Sb[2]=102;
    CARDS.Sb[3]=271;
    CARDS.Sb[4]=320;
    CARDS.Sc[1]=185;
    CARDS.Sc[2]=480;
    CARDS.Sc[3]=775;
    CARDS.Sc[4]=480;
    CARDS.Sd[1]=291;
    CARDS.Sd[2]=122;
    CARDS.Sd[3]=291;
    CARDS.Sd[4]=340;
    CARDS.KnopL=160;
    CARDS.KnopH=29;
    CARDS.Knop_i=695-CARDS.KnopL/2;
    CARDS.Knop_j=360;
    CARDS.Xa=0;
    CARDS.Xb=0;
    CARDS.Xc=0;
    CARDS.Xd=0;
    CARDS.Ya=0;
    CARDS.Yb=0;
    CARDS.Yc=0;
    CARDS.Yd=0;

    CARDS.ihod[1]=289;
    CARDS.ihod[2]=363;
    CARDS.ihod[3]=437;
    CARDS.ihod[4]=363;
    CARDS.jhod[1]=172;
    CARDS.jhod[2]=122;
    CARDS.jhod[3]=172;
    CARDS.jhod[4]=220;

    // The H fields are plain numbers here, unlike game 42 where Hb, Hc and Hd derive from Kb[4]
    // and Ha.
    CARDS.Ha=295;
    CARDS.Hb=145;
    CARDS.Hc=505;
    CARDS.Hd=300;

    // The menu box starts at Ta[1]+5, 33, with top 5, giving 33,5 to 83,49; the close box starts
    // 50 left of Tc[1] at 133, so it ends exactly at Tc[1], 183.
    CARDS.aPopupMenu=CARDS.Ta[1]+5;
    CARDS.bPopupMenu=5;
    CARDS.cPopupMenu=CARDS.aPopupMenu+50;
    CARDS.dPopupMenu=CARDS.bPopupMenu+44;

    CARDS.aPopupClose=CARDS.Tc[1]-50;
    CARDS.bPopupClose=5;
    CARDS.cPopupClose=CARDS.aPopupClose +50;
    CARDS.dPopupClose=CARDS.bPopupMenu+44;

    // Each clock box is tied to the ihod and jhod point of the same index: 23 right and 36 down
    // from it, 24 by 24. For index 1, 289,172 gives 312,208 to 336,232. ihod and jhod must be set
    // before these lines.
    CARDS.aClock[1] = CARDS.ihod[1]+23;
    CARDS.aClock[2] = CARDS.ihod[2]+23;
    CARDS.aClock[3] = CARDS.ihod[3]+23;
    CARDS.aClock[4] = CARDS.ihod[4]+23;
    CARDS.bClock[1] = CARDS.jhod[1]+36;
    CARDS.bClock[2] = CARDS.jhod[2]+36;
    CARDS.bClock[3] = CARDS.jhod[3]+36;
    CARDS.bClock[4] = CARDS.jhod[4]+36;

    CARDS.cClock[1] = CARDS.aClock[1]+24;
    CARDS.cClock[2] = CARDS.aClock[2]+24;
    CARDS.cClock[3] = CARDS.aClock[3]+24;
    CARDS.cClock[4] = CARDS.aClock[4]+24;
    CARDS.dClock[1] = CARDS.bClock[1]+24;
    CARDS.dClock[2] = CARDS.bClock[2]+24;
    CARDS.dClock[3] = CARDS.bClock[3]+24;
    CARDS.dClock[4] = CARDS.bClock[4]+24;

    // Five column spans and seven row spans in layout space: columns start 39 apart from 205 and
    // are 37 wide, rows start 25 apart from 125 and are 23 tall. The loops after the ReCOUNT calls
    // scale columns and rows separately, so any cell is one column span paired with one row span.
    BRIDGE.aTorgSt[1]=205;
    BRIDGE.aTorgSt[2]=244;
    BRIDGE.aTorgSt[3]=283;
    BRIDGE.aTorgSt[4]=322;
    BRIDGE.aTorgSt[5]=361;

    BRIDGE.bTorgSt[1]=125;
    BRIDGE.bTorgSt[2]=150;
    BRIDGE.bTorgSt[3]=175;
    BRIDGE.bTorgSt[4]=200;
    BRIDGE.bTorgSt[5]=225;
    BRIDGE.bTorgSt[6]=250;
    BRIDGE.bTorgSt[7]=275;

    BRIDGE.cTorgSt[1]=242;
    BRIDGE.cTorgSt[2]=281;
    BRIDGE.cTorgSt[3]=320;
    BRIDGE.cTorgSt[4]=359;
    BRIDGE.cTorgSt[5]=398;

    BRIDGE.dTorgSt[1]=148;
    BRIDGE.dTorgSt[2]=173;
    BRIDGE.dTorgSt[3]=198;
    BRIDGE.dTorgSt[4]=223;
    BRIDGE.dTorgSt[5]=248;
    BRIDGE.dTorgSt[6]=273;
    BRIDGE.dTorgSt[7]=298;

    // Kontra and Pass are two 193 by 18 boxes on the same line, Kontra from 205 to 398 and Pass
    // from 402 to 595; TorgTb shares Pass's horizontal span and runs from 125 to 298.
    BRIDGE.aKontra=205;
    BRIDGE.bKontra=300;
    BRIDGE.cKontra=398;
    BRIDGE.dKontra=318;
    BRIDGE.aPass=402;
    BRIDGE.bPass=300;
    BRIDGE.cPass=595;
    BRIDGE.dPass=318;

    BRIDGE.aTorgTb=402;
    BRIDGE.bTorgTb=125;
    BRIDGE.cTorgTb=595;
    BRIDGE.dTorgTb=298;

    // Each ReCOUNT reads the raw values just assigned and overwrites them with screen values.
    // Because the raw values are reassigned in this branch on every call, a second call scales
    // from layout space again; converting a field without first reassigning its raw value would
    // scale it twice.
    Result= ReCOUNT(BRIDGE.aKontra,BRIDGE.bKontra,BRIDGE.cKontra,BRIDGE.dKontra);
    BRIDGE.aKontra=Result[1]; BRIDGE.bKontra=Result[2]; BRIDGE.cKontra=Result[3]; BRIDGE.dKontra=Result[4];
    Result= ReCOUNT(BRIDGE.aPass,BRIDGE.bPass,BRIDGE.cPass,BRIDGE.dPass);
    BRIDGE.aPass=Result[1]; BRIDGE.bPass=Result[2]; BRIDGE.cPass=Result[3]; BRIDGE.dPass=Result[4];
    Result= ReCOUNT(BRIDGE.aTorgTb,BRIDGE.bTorgTb,BRIDGE.cTorgTb,BRIDGE.dTorgTb);
    BRIDGE.aTorgTb=Result[1]; BRIDGE.bTorgTb=Result[2]; BRIDGE.cTorgTb=Result[3]; BRIDGE.dTorgTb=Result[4];

    // Only horizontal spans: the left goes through KKLeft with the 37 extent and the right is left
    // plus extent times KK, the same rule ReCOUNT uses. The bound of 5 matches the five column
    // entries assigned above.
    for(i=1;i<=5;i++){
        int x1=BRIDGE.aTorgSt[i], x2=BRIDGE.cTorgSt[i];
        BRIDGE.aTorgSt[i]=CARDS.KKLeft(x1,x2-x1);
        BRIDGE.cTorgSt[i]=(int)(BRIDGE.aTorgSt[i]+(x2-x1)* CARDS.KK);
    }
    // The seven row spans get the same treatment through KKTops; the bounds differ because there
    // are five columns and seven rows.
    for(i=1;i<=7;i++){
        int y1=BRIDGE.bTorgSt[i], y2=BRIDGE.dTorgSt[i];
        BRIDGE.bTorgSt[i]=CARDS.KKTops(y1,y2-y1);
        BRIDGE.dTorgSt[i]=(int)(BRIDGE.bTorgSt[i]+(y2-y1)* CARDS.KK);
    }

}

        // Game 47 uses the bidding layout of 43 but stores it in BRIDGED rather than BRIDGE,
        // writes only two entries for K, S, ihod, jhod and clocks, and sets nonzero X fields.
        if (CARDS.CardN==47){

            CARDS.MaxKons=20;
            CARDS.MaxNet=4;
            CARDS.MaxDostE=13;
            CARDS.MaxCardsHand=13;
            CARDS.CardM=2;
            GAMES.X_G=47;
            CARDS.CrushAc=2000;
            GAMES.Index="indexcrd02.php";

            CARDS0.Index=GAMES.Index;
            CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);

            CARDS.Ta[1]=28;
            CARDS.Ta[2]=28;
            CARDS.Tb[1]=64;
            CARDS.Tb[2]=304;
            CARDS.Tc[1]=183;
            CARDS.Tc[2]=183;
            CARDS.Td[1]=159;
            CARDS.Td[2]=399;
            CARDS.Za=635;
            CARDS.Zb=5;
            CARDS.Zc=755;
            CARDS.Zd=155;
            CARDS.Ka[1]=200;
            CARDS.Ka[2]=200;
            CARDS.Kb[1]=2;
            CARDS.Kb[2]=341;
            CARDS.Kc[1]=600;
            CARDS.Kc[2]=600;
            CARDS.Kd[1]=98;
            CARDS.Kd[2]=437;
            CARDS.Sa[1]=320;
            CARDS.Sa[2]=320;
            CARDS.Sb[1]=102;
            CARDS.Sb[2]=320;
            CARDS.Sc[1]=480;
            CARDS.Sc[2]=480;
            CARDS.Sd[1]=122;
            CARDS.Sd[2]=340;
            CARDS.KnopL=160;
            CARDS.KnopH=29;
            CARDS.Knop_i=695-CARDS.KnopL/2;
            CARDS.Knop_j=360;
            // The X fields are written as sums: 647, 135, 747 and 319.
            CARDS.Xa=635+12;
            CARDS.Xb=5+130;
            CARDS.Xc=735+12;
            CARDS.Xd=155+164;
            CARDS.Ya=0;
            CARDS.Yb=0;
            CARDS.Yc=0;
            CARDS.Yd=0;

            CARDS.ihod[1]=363;
            CARDS.ihod[2]=363;
            CARDS.jhod[1]=122;
            CARDS.jhod[2]=220;

            CARDS.Ha=295;
            CARDS.Hb=145;
            CARDS.Hc=505;
            CARDS.Hd=300;

            // The menu box left equals Ta[1], 28, here, without the +5 used by 43 and 58.
            CARDS.aPopupMenu=CARDS.Ta[1];
            CARDS.bPopupMenu=5;
            CARDS.cPopupMenu=CARDS.aPopupMenu+50;
            CARDS.dPopupMenu=CARDS.bPopupMenu+44;

            CARDS.aPopupClose=CARDS.Tc[1]-50;
            CARDS.bPopupClose=5;
            CARDS.cPopupClose=CARDS.aPopupClose +50;
            CARDS.dPopupClose=CARDS.bPopupMenu+44;

            CARDS.aClock[1] = CARDS.ihod[1]+23;
            CARDS.aClock[2] = CARDS.ihod[2]+23;
            CARDS.bClock[1] = CARDS.jhod[1]+36;
            CARDS.bClock[2] = CARDS.jhod[2]+36;

            CARDS.cClock[1] = CARDS.aClock[1]+24;
            CARDS.cClock[2] = CARDS.aClock[2]+24;
            CARDS.dClock[1] = CARDS.bClock[1]+24;
            CARDS.dClock[2] = CARDS.bClock[2]+24;

            // Same values as the BRIDGE block of game 43, converted by the same steps below;
            // BRIDGE and BRIDGED are separate classes, so changing one layout leaves the other as
            // it is.
            BRIDGED.aTorgSt[1]=205;
            BRIDGED.aTorgSt[2]=244;
            BRIDGED.aTorgSt[3]=283;
            BRIDGED.aTorgSt[4]=322;
            BRIDGED.aTorgSt[5]=361;

            BRIDGED.bTorgSt[1]=125;
            BRIDGED.bTorgSt[2]=150;
            BRIDGED.bTorgSt[3]=175;
            BRIDGED.bTorgSt[4]=200;
            BRIDGED.bTorgSt[5]=225;
            BRIDGED.bTorgSt[6]=250;
            BRIDGED.bTorgSt[7]=275;

            BRIDGED.cTorgSt[1]=242;
            BRIDGED.cTorgSt[2]=281;
            BRIDGED.cTorgSt[3]=320;
            BRIDGED.cTorgSt[4]=359;
            BRIDGED.cTorgSt[5]=398;

            BRIDGED.dTorgSt[1]=148;
            BRIDGED.dTorgSt[2]=173;
            BRIDGED.dTorgSt[3]=198;
            BRIDGED.dTorgSt[4]=223;
            BRIDGED.dTorgSt[5]=248;
            BRIDGED.dTorgSt[6]=273;
            BRIDGED.dTorgSt[7]=298;

            BRIDGED.aKontra=205;
            BRIDGED.bKontra=300;
            BRIDGED.cKontra=398;
            BRIDGED.dKontra=318;
            BRIDGED.aPass=402;
            BRIDGED.bPass=300;
            BRIDGED.cPass=595;
            BRIDGED.dPass=318;

            BRIDGED.aTorgTb=402;
            BRIDGED.bTorgTb=125;
            BRIDGED.cTorgTb=595;
            BRIDGED.dTorgTb=298;

            Result= ReCOUNT(BRIDGED.aKontra,BRIDGED.bKontra,BRIDGED.cKontra,BRIDGED.dKontra);
            BRIDGED.aKontra=Result[1]; BRIDGED.bKontra=Result[2]; BRIDGED.cKontra=Result[3]; BRIDGED.dKontra=Result[4];
            Result= ReCOUNT(BRIDGED.aPass,BRIDGED.bPass,BRIDGED.cPass,BRIDGED.dPass);
            BRIDGED.aPass=Result[1]; BRIDGED.bPass=Result[2]; BRIDGED.cPass=Result[3]; BRIDGED.dPass=Result[4];
            Result= ReCOUNT(BRIDGED.aTorgTb,BRIDGED.bTorgTb,BRIDGED.cTorgTb,BRIDGED.dTorgTb);
            BRIDGED.aTorgTb=Result[1]; BRIDGED.bTorgTb=Result[2]; BRIDGED.cTorgTb=Result[3]; BRIDGED.dTorgTb=Result[4];

            for(i=1;i<=5;i++){
                int x1=BRIDGED.aTorgSt[i], x2=BRIDGED.cTorgSt[i];
                BRIDGED.aTorgSt[i]=CARDS.KKLeft(x1,x2-x1);
                BRIDGED.cTorgSt[i]=(int)(BRIDGED.aTorgSt[i]+(x2-x1)* CARDS.KK);
            }
            for(i=1;i<=7;i++){
                int y1=BRIDGED.bTorgSt[i], y2=BRIDGED.dTorgSt[i];
                BRIDGED.bTorgSt[i]=CARDS.KKTops(y1,y2-y1);
                BRIDGED.dTorgSt[i]=(int)(BRIDGED.bTorgSt[i]+(y2-y1)* CARDS.KK);
            }

        }

        // Game 51 fills CRIBBAGE positions, sets Y fields instead of X, zeroes H, and writes no
        // ihod, jhod or clock entries.
        if (CARDS.CardN==51){

            CARDS.MaxKons=20;
            CARDS.MaxNet=1;
            CARDS.MaxDostE=13;
            CARDS.MaxCardsHand=10;
            CARDS.CardM=2;
            GAMES.X_G=51;
            CARDS.CrushAc=50;
            GAMES.Index="indexcrd02.php";

            CARDS0.Index=GAMES.Index;
            CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);

            CARDS.Ta[1]=23;
            CARDS.Ta[2]=23;
            CARDS.Tb[1]=90;
            CARDS.Tb[2]=275;
            CARDS.Tc[1]=178;
            CARDS.Tc[2]=178;
            CARDS.Td[1]=185;
            CARDS.Td[2]=370;
            // The Z box sits under the T boxes, sharing their 23 to 178 horizontal span and
            // running from 200 to 260 down.
            CARDS.Za=23;
            CARDS.Zb=200;
            CARDS.Zc=178;
            CARDS.Zd=260;
            CARDS.Ka[1]=200;
            CARDS.Ka[2]=200;
            CARDS.Kb[1]=2;
            CARDS.Kb[2]=341;
            CARDS.Kc[1]=600;
            CARDS.Kc[2]=600;
            CARDS.Kd[1]=98;
            CARDS.Kd[2]=437;

            CARDS.Sa[1]=320;
            CARDS.Sa[2]=320;
            CARDS.Sb[1]=102;
            CARDS.Sb[2]=320;
            CARDS.Sc[1]=480;
            CARDS.Sc[2]=480;
            CARDS.Sd[1]=122;
            CARDS.Sd[2]=340;
            CARDS.KnopL=140;
            CARDS.KnopH=29;
            // Knop_i centers a 140-wide span on 700, starting at 630.
            CARDS.Knop_i=700-CARDS.KnopL/2;
            CARDS.Knop_j=275;
            CARDS.Xa=0;
            CARDS.Xb=0;
            CARDS.Xc=0;
            CARDS.Xd=0;
            // RightK is a single point in layout space; it is converted further down with a 71 by
            // 96 extent.
            CRIBBAGE.RightK_X=665;
            CRIBBAGE.RightK_Y=148;
            CARDS.Ya=200;
            CARDS.Yb=121;
            CARDS.Yc=600;
            CARDS.Yd=319;

            CARDS.Ha=0;
            CARDS.Hb=0;
            CARDS.Hc=0;
            CARDS.Hd=0;

            CARDS.aPopupMenu=CARDS.Ta[1];
            CARDS.bPopupMenu=5;
            CARDS.cPopupMenu=CARDS.aPopupMenu+50;
            CARDS.dPopupMenu=CARDS.bPopupMenu+44;

            CARDS.aPopupClose=CARDS.Tc[1]-50;
            CARDS.bPopupClose=5;
            CARDS.cPopupClose=CARDS.aPopupClose +50;
            CARDS.dPopupClose=CARDS.bPopupMenu+44;

            // Four origins in a two by two arrangement, at x 460 and 540 and y 123 and 223.
            CRIBBAGE.xCrib[1]=460;
            CRIBBAGE.xCrib[2]=540;
            CRIBBAGE.xCrib[3]=460;
            CRIBBAGE.xCrib[4]=540;
            CRIBBAGE.yCrib[1]=123;
            CRIBBAGE.yCrib[2]=123;
            CRIBBAGE.yCrib[3]=223;
            CRIBBAGE.yCrib[4]=223;

            // Ten origins in one row, 27 apart from 200 to 443, all at y 140.
            CRIBBAGE.xStol[1]=200;
            CRIBBAGE.xStol[2]=227;
            CRIBBAGE.xStol[3]=254;
            CRIBBAGE.xStol[4]=281;
            CRIBBAGE.xStol[5]=308;
            CRIBBAGE.xStol[6]=335;
            CRIBBAGE.xStol[7]=362;
            CRIBBAGE.xStol[8]=389;
            CRIBBAGE.xStol[9]=416;
            CRIBBAGE.xStol[10]=443;
            CRIBBAGE.yStol[1]=140;
            CRIBBAGE.yStol[2]=140;
            CRIBBAGE.yStol[3]=140;
            CRIBBAGE.yStol[4]=140;
            CRIBBAGE.yStol[5]=140;
            CRIBBAGE.yStol[6]=140;
            CRIBBAGE.yStol[7]=140;
            CRIBBAGE.yStol[8]=140;
            CRIBBAGE.yStol[9]=140;
            CRIBBAGE.yStol[10]=140;

            // The Ramka and Show far edges come from fixed sizes: Ramka is 155 by 60, ending at
            // 395 and 310; Show is 210 by 155, ending at 425 and 300. Both are converted by
            // ReCOUNT below, so all four edges must be set before those calls.
            CRIBBAGE.aRamka=240;
            CRIBBAGE.bRamka=250;
            CRIBBAGE.cRamka=CRIBBAGE.aRamka+155;
            CRIBBAGE.dRamka=CRIBBAGE.bRamka+60;
            CRIBBAGE.aShow=215;
            CRIBBAGE.bShow=145;
            CRIBBAGE.cShow=CRIBBAGE.aShow+210;
            CRIBBAGE.dShow=CRIBBAGE.bShow+155;


            // Each row origin is converted with a 91 by 116 extent, 71+20 and 96+20; only the
            // origins are kept.
            for(i=1;i<=10;i++){
                int x1=CRIBBAGE.xStol[i], y1=CRIBBAGE.yStol[i];
                int x2=CRIBBAGE.xStol[i]+71+20, y2=CRIBBAGE.yStol[i]+96+20;
                CRIBBAGE.xStol[i]=CARDS.KKLeft(x1,x2-x1);
                CRIBBAGE.yStol[i]=CARDS.KKTops(y1,y2-y1);
            }

            // The four CRIBBAGE origins use a 71 by 96 extent, 20 less each way than the row
            // above.
            for(i=1;i<=4;i++){
                int x1=CRIBBAGE.xCrib[i], y1=CRIBBAGE.yCrib[i];
                int x2=CRIBBAGE.xCrib[i]+71, y2=CRIBBAGE.yCrib[i]+96;
                CRIBBAGE.xCrib[i]=CARDS.KKLeft(x1,x2-x1);
                CRIBBAGE.yCrib[i]=CARDS.KKTops(y1,y2-y1);
            }

            // These x1 to y2 are locals of the if block; the same names in the loops above were
            // scoped to each loop body, so they do not clash.
            int x1=CRIBBAGE.RightK_X, y1=CRIBBAGE.RightK_Y;
            int x2=CRIBBAGE.RightK_X+71, y2=CRIBBAGE.RightK_Y+96;
            CRIBBAGE.RightK_X=CARDS.KKLeft(x1,x2-x1);
            CRIBBAGE.RightK_Y=CARDS.KKTops(y1,y2-y1);

            // Both boxes are converted with ReCOUNT, overwriting their layout values with screen
            // values.
            Result= ReCOUNT(CRIBBAGE.aShow,CRIBBAGE.bShow,CRIBBAGE.cShow,CRIBBAGE.dShow);
            CRIBBAGE.aShow=Result[1]; CRIBBAGE.bShow=Result[2]; CRIBBAGE.cShow=Result[3]; CRIBBAGE.dShow=Result[4];
            Result= ReCOUNT(CRIBBAGE.aRamka,CRIBBAGE.bRamka,CRIBBAGE.cRamka,CRIBBAGE.dRamka);
            CRIBBAGE.aRamka=Result[1]; CRIBBAGE.bRamka=Result[2]; CRIBBAGE.cRamka=Result[3]; CRIBBAGE.dRamka=Result[4];

        }

    // Game 58 repeats the bidding grid of 43, held in VINT, and adds the xDC and yDC grid and two
    // Tb boxes.
    if (CARDS.CardN==58){

        CARDS.MaxKons=40;
        CARDS.MaxNet=8;
        CARDS.MaxDostE=13;
        CARDS.MaxCardsHand=13;
        CARDS.CardM=2;
        GAMES.X_G=58;
        CARDS.CrushAc=30000;
        GAMES.Index="indexcrd10.php";

        CARDS0.Index=GAMES.Index;
        CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);

        CARDS.Ta[1]=28;
        CARDS.Ta[2]=28;
        CARDS.Tb[1]=64;
        CARDS.Tb[2]=304;
        CARDS.Tc[1]=183;
        CARDS.Tc[2]=183;
        CARDS.Td[1]=159;
        CARDS.Td[2]=399;
        CARDS.Za=635;
        CARDS.Zb=5;
        CARDS.Zc=755;
        CARDS.Zd=155;
        CARDS.Ka[1]=10;
        CARDS.Ka[2]=200;
        CARDS.Ka[3]=600;
        CARDS.Ka[4]=200;
        CARDS.Kb[1]=172;
        CARDS.Kb[2]=2;
        CARDS.Kb[3]=172;
        CARDS.Kb[4]=341;
        CARDS.Kc[1]=200;
        CARDS.Kc[2]=600;
        CARDS.Kc[3]=790;
        CARDS.Kc[4]=600;
        CARDS.Kd[1]=268;
        CARDS.Kd[2]=98;
        CARDS.Kd[3]=268;
        CARDS.Kd[4]=437;
        CARDS.Sa[1]=25;
        CARDS.Sa[2]=320;
        CARDS.Sa[3]=615;
        CARDS.Sa[4]=320;
        CARDS.Sb[1]=271;
        CARDS.Sb[2]=102;
        CARDS.Sb[3]=271;
        CARDS.Sb[4]=320;
        CARDS.Sc[1]=185;
        CARDS.Sc[2]=480;
        CARDS.Sc[3]=775;
        CARDS.Sc[4]=480;
        CARDS.Sd[1]=291;
        CARDS.Sd[2]=122;
        CARDS.Sd[3]=291;
        CARDS.Sd[4]=340;
        CARDS.KnopL=160;
        CARDS.KnopH=29;
        CARDS.Knop_i=695-CARDS.KnopL/2;
        // Knop_j is 345 here, 15 above the 360 used by 43.
        CARDS.Knop_j=345;
        CARDS.Xa=0;
        CARDS.Xb=0;
        CARDS.Xc=0;
        CARDS.Xd=0;
        CARDS.Ya=0;
        CARDS.Yb=0;
        CARDS.Yc=0;
        CARDS.Yd=0;

        CARDS.ihod[1]=289;
        CARDS.ihod[2]=363;
        CARDS.ihod[3]=437;
        CARDS.ihod[4]=363;
        CARDS.jhod[1]=172;
        CARDS.jhod[2]=122;
        CARDS.jhod[3]=172;
        CARDS.jhod[4]=220;

        CARDS.Ha=295;
        CARDS.Hb=145;
        CARDS.Hc=505;
        CARDS.Hd=300;

        CARDS.aPopupMenu=CARDS.Ta[1]+5;
        CARDS.bPopupMenu=5;
        CARDS.cPopupMenu=CARDS.aPopupMenu+50;
        CARDS.dPopupMenu=CARDS.bPopupMenu+44;

        CARDS.aPopupClose=CARDS.Tc[1]-50;
        CARDS.bPopupClose=5;
        CARDS.cPopupClose=CARDS.aPopupClose +50;
        CARDS.dPopupClose=CARDS.bPopupMenu+44;

        CARDS.aClock[1] = CARDS.ihod[1]+23;
        CARDS.aClock[2] = CARDS.ihod[2]+23;
        CARDS.aClock[3] = CARDS.ihod[3]+23;
        CARDS.aClock[4] = CARDS.ihod[4]+23;
        CARDS.bClock[1] = CARDS.jhod[1]+36;
        CARDS.bClock[2] = CARDS.jhod[2]+36;
        CARDS.bClock[3] = CARDS.jhod[3]+36;
        CARDS.bClock[4] = CARDS.jhod[4]+36;

        CARDS.cClock[1] = CARDS.aClock[1]+24;
        CARDS.cClock[2] = CARDS.aClock[2]+24;
        CARDS.cClock[3] = CARDS.aClock[3]+24;
        CARDS.cClock[4] = CARDS.aClock[4]+24;
        CARDS.dClock[1] = CARDS.bClock[1]+24;
        CARDS.dClock[2] = CARDS.bClock[2]+24;
        CARDS.dClock[3] = CARDS.bClock[3]+24;
        CARDS.dClock[4] = CARDS.bClock[4]+24;

        VINT.aTorgSt[1]=205;
        VINT.aTorgSt[2]=244;
        VINT.aTorgSt[3]=283;
        VINT.aTorgSt[4]=322;
        VINT.aTorgSt[5]=361;

        VINT.bTorgSt[1]=125;
        VINT.bTorgSt[2]=150;
        VINT.bTorgSt[3]=175;
        VINT.bTorgSt[4]=200;
        VINT.bTorgSt[5]=225;
        VINT.bTorgSt[6]=250;
        VINT.bTorgSt[7]=275;

        VINT.cTorgSt[1]=242;
        VINT.cTorgSt[2]=281;
        VINT.cTorgSt[3]=320;
        VINT.cTorgSt[4]=359;
        VINT.cTorgSt[5]=398;

        VINT.dTorgSt[1]=148;
        VINT.dTorgSt[2]=173;
        VINT.dTorgSt[3]=198;
        VINT.dTorgSt[4]=223;
        VINT.dTorgSt[5]=248;
        VINT.dTorgSt[6]=273;
        VINT.dTorgSt[7]=298;

        VINT.aKontra=205;
        VINT.bKontra=300;
        VINT.cKontra=398;
        VINT.dKontra=318;
        VINT.aPass=402;
        VINT.bPass=300;
        VINT.cPass=595;
        VINT.dPass=318;

        VINT.aTorgTb=402;
        VINT.bTorgTb=125;
        VINT.cTorgTb=595;
        VINT.dTorgTb=298;

        // Thirteen x origins 33 apart, from 3 to 399.
        VINT.xDC[1]=3;
        VINT.xDC[2]=36;
        VINT.xDC[3]=69;
        VINT.xDC[4]=102;
        VINT.xDC[5]=135;
        VINT.xDC[6]=168;
        VINT.xDC[7]=201;
        VINT.xDC[8]=234;
        VINT.xDC[9]=267;
        VINT.xDC[10]=300;
        VINT.xDC[11]=333;
        VINT.xDC[12]=366;
        VINT.xDC[13]=399;

        // Eight y origins 53 apart, except for a step of 66 between the fourth and fifth, 162 to
        // 228, which splits them into two groups of four.
        VINT.yDC[1]=3;
        VINT.yDC[2]=56;
        VINT.yDC[3]=109;
        VINT.yDC[4]=162;
        VINT.yDC[5]=228;
        VINT.yDC[6]=281;
        VINT.yDC[7]=334;
        VINT.yDC[8]=387;

        // Two boxes 210 wide and 180 tall, both from x 500 to 710; the second starts at 230, 20
        // below the first one's bottom at 210.
        VINT.aTb[1]=500;
        VINT.aTb[2]=500;
        VINT.bTb[1]=30;
        VINT.bTb[2]=230;
        VINT.cTb[1]=710;
        VINT.cTb[2]=710;
        VINT.dTb[1]=210;
        VINT.dTb[2]=410;

        Result= ReCOUNT(VINT.aKontra,VINT.bKontra,VINT.cKontra,VINT.dKontra);
        VINT.aKontra=Result[1]; VINT.bKontra=Result[2]; VINT.cKontra=Result[3]; VINT.dKontra=Result[4];
        Result= ReCOUNT(VINT.aPass,VINT.bPass,VINT.cPass,VINT.dPass);
        VINT.aPass=Result[1]; VINT.bPass=Result[2]; VINT.cPass=Result[3]; VINT.dPass=Result[4];
        Result= ReCOUNT(VINT.aTorgTb,VINT.bTorgTb,VINT.cTorgTb,VINT.dTorgTb);
        VINT.aTorgTb=Result[1]; VINT.bTorgTb=Result[2]; VINT.cTorgTb=Result[3]; VINT.dTorgTb=Result[4];

        for(i=1;i<=5;i++){
            int x1=VINT.aTorgSt[i], x2=VINT.cTorgSt[i];
            VINT.aTorgSt[i]=CARDS.KKLeft(x1,x2-x1);
            VINT.cTorgSt[i]=(int)(VINT.aTorgSt[i]+(x2-x1)* CARDS.KK);
        }
        for(i=1;i<=7;i++){
            int y1=VINT.bTorgSt[i], y2=VINT.dTorgSt[i];
            VINT.bTorgSt[i]=CARDS.KKTops(y1,y2-y1);
            VINT.dTorgSt[i]=(int)(VINT.bTorgSt[i]+(y2-y1)* CARDS.KK);
        }

        // The xDC and yDC entries are converted with fixed extents of 30 and 50 rather than their
        // spacing, and only the origins are kept; the bounds 13 and 8 match the entries assigned
        // above.
        for(i=1;i<=13;i++) VINT.xDC[i]=CARDS.KKLeft(VINT.xDC[i], 30);
        for(i=1;i<=8;i++) VINT.yDC[i]=CARDS.KKTops(VINT.yDC[i], 50);

        // The two Tb boxes go through ReCOUNT in turn, each overwriting its own four fields.
        for(i=1;i<=2;i++){
            Result= ReCOUNT(VINT.aTb[i],VINT.bTb[i],VINT.cTb[i],VINT.dTb[i]);
            VINT.aTb[i]=Result[1]; VINT.bTb[i]=Result[2]; VINT.cTb[i]=Result[3]; VINT.dTb[i]=Result[4];
        }

    }

    // Game 59 shares 58's CARDS layout, limits and page name and fills WHIST with the same xDC,
    // yDC and Tb values, but has no bidding grid; CrushAc is 100 here against 30000 for 58.
    if (CARDS.CardN==59){

        CARDS.MaxKons=40;
        CARDS.MaxNet=8;
        CARDS.MaxDostE=13;
        CARDS.MaxCardsHand=13;
        CARDS.CardM=2;
        GAMES.X_G=59;
        CARDS.CrushAc=100;
        GAMES.Index="indexcrd10.php";

        CARDS0.Index=GAMES.Index;
        CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);

        CARDS.Ta[1]=28;
        CARDS.Ta[2]=28;
        CARDS.Tb[1]=64;
        CARDS.Tb[2]=304;
        CARDS.Tc[1]=183;
        CARDS.Tc[2]=183;
        CARDS.Td[1]=159;
        CARDS.Td[2]=399;
        CARDS.Za=635;
        CARDS.Zb=5;
        CARDS.Zc=755;
        CARDS.Zd=155;
        CARDS.Ka[1]=10;
        CARDS.Ka[2]=200;
        CARDS.Ka[3]=600;
        CARDS.Ka[4]=200;
        CARDS.Kb[1]=172;
        CARDS.Kb[2]=2;
        CARDS.Kb[3]=172;
        CARDS.Kb[4]=341;
        CARDS.Kc[1]=200;
        CARDS.Kc[2]=600;
        CARDS.Kc[3]=790;
        CARDS.Kc[4]=600;
        CARDS.Kd[1]=268;
        CARDS.Kd[2]=98;
        CARDS.Kd[3]=268;
        CARDS.Kd[4]=437;
        CARDS.Sa[1]=25;
        CARDS.Sa[2]=320;
        CARDS.Sa[3]=615;
        CARDS.Sa[4]=320;
        CARDS.Sb[1]=271;
        CARDS.Sb[2]=102;
        CARDS.Sb[3]=271;
        CARDS.Sb[4]=320;
        CARDS.Sc[1]=185;
        CARDS.Sc[2]=480;
        CARDS.Sc[3]=775;
        CARDS.Sc[4]=480;
        CARDS.Sd[1]=291;
        CARDS.Sd[2]=122;
        CARDS.Sd[3]=291;
        CARDS.Sd[4]=340;
        CARDS.KnopL=160;
        CARDS.KnopH=29;
        CARDS.Knop_i=695-CARDS.KnopL/2;
        CARDS.Knop_j=345;
        CARDS.Xa=0;
        CARDS.Xb=0;
        CARDS.Xc=0;
        CARDS.Xd=0;
        CARDS.Ya=0;
        CARDS.Yb=0;
        CARDS.Yc=0;
        CARDS.Yd=0;

        CARDS.ihod[1]=289;
        CARDS.ihod[2]=363;
        CARDS.ihod[3]=437;
        CARDS.ihod[4]=363;
        CARDS.jhod[1]=172;
        CARDS.jhod[2]=122;
        CARDS.jhod[3]=172;
        CARDS.jhod[4]=220;

        CARDS.Ha=295;
        CARDS.Hb=145;
        CARDS.Hc=505;
        CARDS.Hd=300;

        CARDS.aPopupMenu=CARDS.Ta[1]+5;
        CARDS.bPopupMenu=5;
        CARDS.cPopupMenu=CARDS.aPopupMenu+50;
        CARDS.dPopupMenu=CARDS.bPopupMenu+44;

        CARDS.aPopupClose=CARDS.Tc[1]-50;
        CARDS.bPopupClose=5;
        CARDS.cPopupClose=CARDS.aPopupClose +50;
        CARDS.dPopupClose=CARDS.bPopupMenu+44;

        CARDS.aClock[1] = CARDS.ihod[1]+23;
        CARDS.aClock[2] = CARDS.ihod[2]+23;
        CARDS.aClock[3] = CARDS.ihod[3]+23;
        CARDS.aClock[4] = CARDS.ihod[4]+23;
        CARDS.bClock[1] = CARDS.jhod[1]+36;
        CARDS.bClock[2] = CARDS.jhod[2]+36;
        CARDS.bClock[3] = CARDS.jhod[3]+36;
        CARDS.bClock[4] = CARDS.jhod[4]+36;

        CARDS.cClock[1] = CARDS.aClock[1]+24;
        CARDS.cClock[2] = CARDS.aClock[2]+24;
        CARDS.cClock[3] = CARDS.aClock[3]+24;
        CARDS.cClock[4] = CARDS.aClock[4]+24;
        CARDS.dClock[1] = CARDS.bClock[1]+24;
        CARDS.dClock[2] = CARDS.bClock[2]+24;
        CARDS.dClock[3] = CARDS.bClock[3]+24;
        CARDS.dClock[4] = CARDS.bClock[4]+24;

        WHIST.xDC[1]=3;
        WHIST.xDC[2]=36;
        WHIST.xDC[3]=69;
        WHIST.xDC[4]=102;
        WHIST.xDC[5]=135;
        WHIST.xDC[6]=168;
        WHIST.xDC[7]=201;
        WHIST.xDC[8]=234;
        WHIST.xDC[9]=267;
        WHIST.xDC[10]=300;
        WHIST.xDC[11]=333;
        WHIST.xDC[12]=366;
        WHIST.xDC[13]=399;
        WHIST.yDC[1]=3;
        WHIST.yDC[2]=56;
        WHIST.yDC[3]=109;
        WHIST.yDC[4]=162;
        WHIST.yDC[5]=228;
        WHIST.yDC[6]=281;
        WHIST.yDC[7]=334;
        WHIST.yDC[8]=387;

        WHIST.aTb[1]=500;
        WHIST.aTb[2]=500;
        WHIST.bTb[1]=30;
        WHIST.bTb[2]=230;
        WHIST.cTb[1]=710;
        WHIST.cTb[2]=710;
        WHIST.dTb[1]=210;
        WHIST.dTb[2]=410;

        for(i=1;i<=13;i++) WHIST.xDC[i]=CARDS.KKLeft(WHIST.xDC[i], 30);
        for(i=1;i<=8;i++) WHIST.yDC[i]=CARDS.KKTops(WHIST.yDC[i], 50);

        for(i=1;i<=2;i++){
            Result= ReCOUNT(WHIST.aTb[i],WHIST.bTb[i],WHIST.cTb[i],WHIST.dTb[i]);
            WHIST.aTb[i]=Result[1]; WHIST.bTb[i]=Result[2]; WHIST.cTb[i]=Result[3]; WHIST.dTb[i]=Result[4];
        }

    }

    // Game 66 writes two-entry T, K and S tables and fills KONCH2; H, X and Y are zeroed, and no
    // ihod, jhod or clocks are set.
    if (CARDS.CardN==66){

        CARDS.MaxKons=20;
        CARDS.MaxNet=2;
        CARDS.MaxDostE=13;
        CARDS.MaxCardsHand=4;
        CARDS.CardM=2;
        GAMES.X_G=66;
        CARDS.CrushAc=20;
        GAMES.Index="indexcrd05.php";

        CARDS0.Index=GAMES.Index;
        CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);

        CARDS.Ta[1]=23;
        CARDS.Ta[2]=23;
        CARDS.Tb[1]=120;
        CARDS.Tb[2]=270;
        CARDS.Tc[1]=178;
        CARDS.Tc[2]=178;
        CARDS.Td[1]=180;
        CARDS.Td[2]=330;
        CARDS.Za=23;
        CARDS.Zb=195;
        CARDS.Zc=178;
        CARDS.Zd=255;
        CARDS.Ka[1]=150;
        CARDS.Ka[2]=150;
        CARDS.Kb[1]=2;
        CARDS.Kb[2]=341;

        CARDS.Kc[1]=650;
        CARDS.Kc[2]=650;
        CARDS.Kd[1]=98;
        CARDS.Kd[2]=437;
        CARDS.Sa[1]=320;
        CARDS.Sa[2]=320;
        CARDS.Sb[1]=102;
        CARDS.Sb[2]=320;
        CARDS.Sc[1]=480;
        CARDS.Sc[2]=480;
        CARDS.Sd[1]=122;
        CARDS.Sd[2]=340;
        CARDS.KnopL=140;
        CARDS.KnopH=29;
        CARDS.Knop_i=700-CARDS.KnopL/2;
        CARDS.Knop_j=305;
        CARDS.Xa=0;
        CARDS.Xb=0;
        CARDS.Xc=0;
        CARDS.Xd=0;
        CARDS.Ya=0;
        CARDS.Yb=0;
        CARDS.Yc=0;
        CARDS.Yd=0;
        CARDS.Ha=0;
        CARDS.Hb=0;
        CARDS.Hc=0;
        CARDS.Hd=0;

        // The popup boxes are placed by number here, not from T: the menu at 75,30 to 125,74 and
        // the close box at 675,30 to 725,74.
        CARDS.aPopupMenu=75;
        CARDS.bPopupMenu=30;
        CARDS.cPopupMenu=CARDS.aPopupMenu+50;
        CARDS.dPopupMenu=CARDS.bPopupMenu+44;

        CARDS.aPopupClose=675;
        CARDS.bPopupClose=30;
        CARDS.cPopupClose=CARDS.aPopupClose +50;
        CARDS.dPopupClose=CARDS.bPopupMenu+44;

        // QX and QY are an origin for the nine positions below; they are stored unscaled while
        // xOpens and yOpens are converted.
        KONCH2.QX=167;
        KONCH2.QY=99;

        // Entries 1 to 4 and 5 to 8 reuse the x offsets 20, 109, 287 and 376 from QX, and entry 9
        // sits at 198, between the two middle columns. With QX 167 the x values are 187, 276, 454,
        // 543 and 365.
        KONCH2.xOpens[1]=KONCH2.QX+20;
        KONCH2.xOpens[2]=KONCH2.QX+109;
        KONCH2.xOpens[3]=KONCH2.QX+287;
        KONCH2.xOpens[4]=KONCH2.QX+376;
        KONCH2.xOpens[5]=KONCH2.QX+20;
        KONCH2.xOpens[6]=KONCH2.QX+109;
        KONCH2.xOpens[7]=KONCH2.QX+287;
        KONCH2.xOpens[8]=KONCH2.QX+376;
        KONCH2.xOpens[9]=KONCH2.QX+198;

        // Entries 1 to 4 are at QY+9, 108, entries 5 to 8 at QY+116, 215, and entry 9 between them
        // at QY+65, 164.
        KONCH2.yOpens[1]=KONCH2.QY+9;
        KONCH2.yOpens[2]=KONCH2.QY+9;
        KONCH2.yOpens[3]=KONCH2.QY+9;
        KONCH2.yOpens[4]=KONCH2.QY+9;
        KONCH2.yOpens[5]=KONCH2.QY+116;
        KONCH2.yOpens[6]=KONCH2.QY+116;
        KONCH2.yOpens[7]=KONCH2.QY+116;
        KONCH2.yOpens[8]=KONCH2.QY+116;
        KONCH2.yOpens[9]=KONCH2.QY+65;

        KONCH2.RightK_X=665;
        KONCH2.RightK_Y=160;

        // Same 91 by 116 extent as the cribbage row; only the origins are kept.
        for(i=1;i<=9;i++){
            int x1 = KONCH2.xOpens[i], y1 = KONCH2.yOpens[i];
            int x2 = KONCH2.xOpens[i] + 71 + 20, y2 = KONCH2.yOpens[i] + 96 + 20;
            KONCH2.xOpens[i] = CARDS.KKLeft(x1, x2 - x1);
            KONCH2.yOpens[i] = CARDS.KKTops(y1, y2 - y1);
        }

        // Block locals again; RightK uses the 71 by 96 extent.
        int x1 = KONCH2.RightK_X, y1 = KONCH2.RightK_Y;
        int x2 = KONCH2.RightK_X + 71, y2 = KONCH2.RightK_Y + 96;
        KONCH2.RightK_X = CARDS.KKLeft(x1, x2 - x1);
        KONCH2.RightK_Y = CARDS.KKTops(y1, y2 - y1);

    }

        // Game 67 uses three entries in T, K and S and fills KONCH3 with the same nine positions
        // as KONCH2; only RightK_Y differs, 220 against 160.
        if (CARDS.CardN==67){

            CARDS.MaxKons=20;
            CARDS.MaxNet=2;
            CARDS.MaxDostE=13;
            CARDS.MaxCardsHand=4;
            CARDS.CardM=2;
            GAMES.X_G=67;
            CARDS.CrushAc=20;
            GAMES.Index="indexcrd05.php";

            CARDS0.Index=GAMES.Index;
            CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);

            CARDS.Ta[1]=23;
            // The second T box sits on the right, 623 to 778, at the same height as the first.
            CARDS.Ta[2]=623;
            CARDS.Ta[3]=23;

            CARDS.Tb[1]=120;
            CARDS.Tb[2]=120;
            CARDS.Tb[3]=270;

            CARDS.Tc[1]=178;
            CARDS.Tc[2]=778;
            CARDS.Tc[3]=178;

            CARDS.Td[1]=180;
            CARDS.Td[2]=180;
            CARDS.Td[3]=330;

            CARDS.Za=323;
            CARDS.Zb=18;
            CARDS.Zc=478;
            CARDS.Zd=78;

            CARDS.Ka[1]=70;
            CARDS.Ka[2]=530;
            CARDS.Ka[3]=150;

            CARDS.Kb[1]=2;
            CARDS.Kb[2]=2;
            CARDS.Kb[3]=341;

            CARDS.Kc[1]=270;
            CARDS.Kc[2]=730;
            CARDS.Kc[3]=650;

            CARDS.Kd[1]=98;
            CARDS.Kd[2]=98;
            CARDS.Kd[3]=437;

            CARDS.Sa[1]=90;
            CARDS.Sa[2]=450;
            CARDS.Sa[3]=320;

            CARDS.Sb[1]=102;
            CARDS.Sb[2]=120;
            CARDS.Sb[3]=320;

            CARDS.Sc[1]=250;
            CARDS.Sc[2]=610;
            CARDS.Sc[3]=480;

            CARDS.Sd[1]=122;
            CARDS.Sd[2]=140;
            CARDS.Sd[3]=340;


            CARDS.KnopL=140;
            CARDS.KnopH=29;
            CARDS.Knop_i=700-CARDS.KnopL/2;
            CARDS.Knop_j=330;
            CARDS.Xa=0;
            CARDS.Xb=0;
            CARDS.Xc=0;
            CARDS.Xd=0;
            CARDS.Ya=0;
            CARDS.Yb=0;
            CARDS.Yc=0;
            CARDS.Yd=0;
            CARDS.Ha=0;
            CARDS.Hb=0;
            CARDS.Hc=0;
            CARDS.Hd=0;

            CARDS.aPopupMenu=10;
            CARDS.bPopupMenu=10;
            CARDS.cPopupMenu=CARDS.aPopupMenu+50;
            CARDS.dPopupMenu=CARDS.bPopupMenu+44;

            CARDS.aPopupClose=740;
            CARDS.bPopupClose=10;
            CARDS.cPopupClose=CARDS.aPopupClose +50;
            CARDS.dPopupClose=CARDS.bPopupMenu+44;

            KONCH3.QX=167;
            KONCH3.QY=99;

            KONCH3.xOpens[1]=KONCH3.QX+20;
            KONCH3.xOpens[2]=KONCH3.QX+109;
            KONCH3.xOpens[3]=KONCH3.QX+287;
            KONCH3.xOpens[4]=KONCH3.QX+376;
            KONCH3.xOpens[5]=KONCH3.QX+20;
            KONCH3.xOpens[6]=KONCH3.QX+109;
            KONCH3.xOpens[7]=KONCH3.QX+287;
            KONCH3.xOpens[8]=KONCH3.QX+376;
            KONCH3.xOpens[9]=KONCH3.QX+198;

            KONCH3.yOpens[1]=KONCH3.QY+9;
            KONCH3.yOpens[2]=KONCH3.QY+9;
            KONCH3.yOpens[3]=KONCH3.QY+9;
            KONCH3.yOpens[4]=KONCH3.QY+9;
            KONCH3.yOpens[5]=KONCH3.QY+116;
            KONCH3.yOpens[6]=KONCH3.QY+116;
            KONCH3.yOpens[7]=KONCH3.QY+116;
            KONCH3.yOpens[8]=KONCH3.QY+116;
            KONCH3.yOpens[9]=KONCH3.QY+65;

            KONCH3.RightK_X=665;
            KONCH3.RightK_Y=220;

            for(i=1;i<=9;i++){
                int x1 = KONCH3.xOpens[i], y1 = KONCH3.yOpens[i];
                int x2 = KONCH3.xOpens[i] + 71 + 20, y2 = KONCH3.yOpens[i] + 96 + 20;
                KONCH3.xOpens[i] = CARDS.KKLeft(x1, x2 - x1);
                KONCH3.yOpens[i] = CARDS.KKTops(y1, y2 - y1);
            }

            int x1 = KONCH3.RightK_X, y1 = KONCH3.RightK_Y;
            int x2 = KONCH3.RightK_X + 71, y2 = KONCH3.RightK_Y + 96;
            KONCH3.RightK_X = CARDS.KKLeft(x1, x2 - x1);
            KONCH3.RightK_Y = CARDS.KKTops(y1, y2 - y1);

        }

        // Game 68 uses four entries, stacks its four T boxes down the left in steps of 70, each 60
        // tall, and fills KONCH4 with the KONCH3 values.
        if (CARDS.CardN==68){

            CARDS.MaxKons=20;
            CARDS.MaxNet=4;
            CARDS.MaxDostE=13;
            CARDS.MaxCardsHand=4;
            CARDS.CardM=2;
            GAMES.X_G=68;
            CARDS.CrushAc=20;
            GAMES.Index="indexcrd05.php";

            CARDS0.Index=GAMES.Index;
            CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);

            CARDS.Ta[1]=23;
            CARDS.Ta[2]=23;
            CARDS.Ta[3]=23;
            CARDS.Ta[4]=23;

            CARDS.Tb[1]=120;
            CARDS.Tb[2]=190;
            CARDS.Tb[3]=260;
            CARDS.Tb[4]=330;

            CARDS.Tc[1]=178;
            CARDS.Tc[2]=178;
            CARDS.Tc[3]=178;
            CARDS.Tc[4]=178;

            CARDS.Td[1]=180;
            CARDS.Td[2]=250;
            CARDS.Td[3]=320;
            CARDS.Td[4]=390;

            CARDS.Za=623;
            CARDS.Zb=120;
            CARDS.Zc=778;
            CARDS.Zd=180;

            CARDS.Ka[1]=70;
            CARDS.Ka[2]=300;
            CARDS.Ka[3]=530;
            CARDS.Ka[4]=150;

            CARDS.Kb[1]=2;
            CARDS.Kb[2]=2;
            CARDS.Kb[3]=2;
            CARDS.Kb[4]=341;

            CARDS.Kc[1]=270;
            CARDS.Kc[2]=500;
            CARDS.Kc[3]=730;
            CARDS.Kc[4]=650;

            CARDS.Kd[1]=98;
            CARDS.Kd[2]=98;
            CARDS.Kd[3]=98;
            CARDS.Kd[4]=437;

            CARDS.Sa[1]=90;
            CARDS.Sa[2]=320;
            CARDS.Sa[3]=450;
            CARDS.Sa[4]=320;

            CARDS.Sb[1]=102;
            CARDS.Sb[2]=102;
            CARDS.Sb[3]=120;
            CARDS.Sb[4]=320;

            CARDS.Sc[1]=250;
            CARDS.Sc[2]=480;
            CARDS.Sc[3]=610;
            CARDS.Sc[4]=480;

            CARDS.Sd[1]=122;
            CARDS.Sd[2]=122;
            CARDS.Sd[3]=140;
            CARDS.Sd[4]=340;


            CARDS.KnopL=140;
            CARDS.KnopH=29;
            CARDS.Knop_i=700-CARDS.KnopL/2;
            CARDS.Knop_j=330;
            CARDS.Xa=0;
            CARDS.Xb=0;
            CARDS.Xc=0;
            CARDS.Xd=0;
            CARDS.Ya=0;
            CARDS.Yb=0;
            CARDS.Yc=0;
            CARDS.Yd=0;
            CARDS.Ha=0;
            CARDS.Hb=0;
            CARDS.Hc=0;
            CARDS.Hd=0;

            CARDS.aPopupMenu=10;
            CARDS.bPopupMenu=10;
            CARDS.cPopupMenu=CARDS.aPopupMenu+50;
            CARDS.dPopupMenu=CARDS.bPopupMenu+44;

            CARDS.aPopupClose=740;
            CARDS.bPopupClose=10;
            CARDS.cPopupClose=CARDS.aPopupClose +50;
            CARDS.dPopupClose=CARDS.bPopupMenu+44;

            KONCH4.QX=167;
            KONCH4.QY=99;

            KONCH4.xOpens[1]=KONCH4.QX+20;
            KONCH4.xOpens[2]=KONCH4.QX+109;
            KONCH4.xOpens[3]=KONCH4.QX+287;
            KONCH4.xOpens[4]=KONCH4.QX+376;
            KONCH4.xOpens[5]=KONCH4.QX+20;
            KONCH4.xOpens[6]=KONCH4.QX+109;
            KONCH4.xOpens[7]=KONCH4.QX+287;
            KONCH4.xOpens[8]=KONCH4.QX+376;
            KONCH4.xOpens[9]=KONCH4.QX+198;

            KONCH4.yOpens[1]=KONCH4.QY+9;
            KONCH4.yOpens[2]=KONCH4.QY+9;
            KONCH4.yOpens[3]=KONCH4.QY+9;
            KONCH4.yOpens[4]=KONCH4.QY+9;
            KONCH4.yOpens[5]=KONCH4.QY+116;
            KONCH4.yOpens[6]=KONCH4.QY+116;
            KONCH4.yOpens[7]=KONCH4.QY+116;
            KONCH4.yOpens[8]=KONCH4.QY+116;
            KONCH4.yOpens[9]=KONCH4.QY+65;

            KONCH4.RightK_X=665;
            KONCH4.RightK_Y=220;

            for(i=1;i<=9;i++){
                int x1 = KONCH4.xOpens[i], y1 = KONCH4.yOpens[i];
                int x2 = KONCH4.xOpens[i] + 71 + 20, y2 = KONCH4.yOpens[i] + 96 + 20;
                KONCH4.xOpens[i] = CARDS.KKLeft(x1, x2 - x1);
                KONCH4.yOpens[i] = CARDS.KKTops(y1, y2 - y1);
            }

            int x1 = KONCH4.RightK_X, y1 = KONCH4.RightK_Y;
            int x2 = KONCH4.RightK_X + 71, y2 = KONCH4.RightK_Y + 96;
            KONCH4.RightK_X = CARDS.KKLeft(x1, x2 - x1);
            KONCH4.RightK_Y = CARDS.KKTops(y1, y2 - y1);

        }

        // Game 85 writes four entries and fills fourteen SPADES buttons; H, X and Y are zeroed and
        // clocks are set for three indices only.
        if (CARDS.CardN==85){
            CARDS.MaxKons=20;
            CARDS.MaxNet=1;
            CARDS.MaxDostE=13;
            CARDS.MaxCardsHand=13;
            CARDS.CardM=2;
            // From here on X_G is not CardN: 85 gives 805, 89 gives 809, 91 gives 811, 92 gives 812, 97
            // gives 817, 98 gives 818, 102 gives 822, 104 gives 824.
            GAMES.X_G=805;
            CARDS.CrushAc=400;
            GAMES.Index="indexcrd12.php";

            CARDS0.Index=GAMES.Index;
            CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);

            CARDS.Ta[1]=48;
            CARDS.Ta[2]=48;
            CARDS.Tb[1]=5;
            CARDS.Tb[2]=240;
            CARDS.Tc[1]=203;
            CARDS.Tc[2]=203;
            CARDS.Td[1]=100;
            CARDS.Td[2]=335;
            CARDS.Za=610;
            CARDS.Zb=5;
            CARDS.Zc=740;
            CARDS.Zd=95;
            CARDS.Ka[1]=5;
            CARDS.Ka[2]=280;
            CARDS.Ka[3]=555;
            CARDS.Ka[4]=160;
            CARDS.Kb[1]=120;
            CARDS.Kb[2]=2;
            CARDS.Kb[3]=120;
            CARDS.Kb[4]=341;
            CARDS.Kc[1]=245;
            CARDS.Kc[2]=520;
            CARDS.Kc[3]=795;
            CARDS.Kc[4]=640;
            CARDS.Kd[1]=216;
            CARDS.Kd[2]=98;
            CARDS.Kd[3]=216;
            CARDS.Kd[4]=437;
            CARDS.Sa[1]=45;
            CARDS.Sa[2]=320;
            CARDS.Sa[3]=595;
            CARDS.Sa[4]=320;
            CARDS.Sb[1]=220;
            CARDS.Sb[2]=100;
            CARDS.Sb[3]=220;
            CARDS.Sb[4]=320;
            CARDS.Sc[1]=205;
            CARDS.Sc[2]=480;
            CARDS.Sc[3]=755;
            CARDS.Sc[4]=480;
            CARDS.Sd[1]=240;
            CARDS.Sd[2]=120;
            CARDS.Sd[3]=240;
            CARDS.Sd[4]=340;
            CARDS.KnopL=160;
            CARDS.KnopH=29;
            // Knop_i is 675-80, 595.
            CARDS.Knop_i=675-CARDS.KnopL/2;
            CARDS.Knop_j=260;
            CARDS.Xa=0;
            CARDS.Xb=0;
            CARDS.Xc=0;
            CARDS.Xd=0;
            CARDS.Ya=0;
            CARDS.Yb=0;
            CARDS.Yc=0;
            CARDS.Yd=0;

            CARDS.ihod[1]=289;
            CARDS.ihod[2]=363;
            CARDS.ihod[3]=437;
            CARDS.ihod[4]=363;
            CARDS.jhod[1]=172;
            CARDS.jhod[2]=122;
            CARDS.jhod[3]=172;
            CARDS.jhod[4]=220;

            CARDS.Ha=0;
            CARDS.Hb=0;
            CARDS.Hc=0;
            CARDS.Hd=0;

            CARDS.aPopupMenu=210;
            CARDS.bPopupMenu=30;
            CARDS.cPopupMenu=CARDS.aPopupMenu+50;
            CARDS.dPopupMenu=CARDS.bPopupMenu+44;

            CARDS.aPopupClose=550;
            CARDS.bPopupClose=30;
            CARDS.cPopupClose=CARDS.aPopupClose +50;
            CARDS.dPopupClose=CARDS.bPopupMenu+44;

            // Clock boxes here are 48 square, offset 11 right and 24 down from ihod and jhod:
            // index 1 gives 300,196 to 348,244. Only indices 1 to 3 are written; index 4 is not
            // touched.
            CARDS.aClock[1] = CARDS.ihod[1]+11;
            CARDS.aClock[2] = CARDS.ihod[2]+11;
            CARDS.aClock[3] = CARDS.ihod[3]+11;

            CARDS.bClock[1] = CARDS.jhod[1]+24;
            CARDS.bClock[2] = CARDS.jhod[2]+24;
            CARDS.bClock[3] = CARDS.jhod[3]+24;

            CARDS.cClock[1] = CARDS.aClock[1]+48;
            CARDS.cClock[2] = CARDS.aClock[2]+48;
            CARDS.cClock[3] = CARDS.aClock[3]+48;
            CARDS.dClock[1] = CARDS.bClock[1]+48;
            CARDS.dClock[2] = CARDS.bClock[2]+48;
            CARDS.dClock[3] = CARDS.bClock[3]+48;

            // Fourteen buttons in rows of five, five and four, 40 apart from x 305 and at y 165,
            // 205 and 245, each 29 by 29 in layout space.
            SPADES.aBtnZ[1]=305;
            SPADES.aBtnZ[2]=345;
            SPADES.aBtnZ[3]=385;
            SPADES.aBtnZ[4]=425;
            SPADES.aBtnZ[5]=465;

            SPADES.aBtnZ[6]=305;
            SPADES.aBtnZ[7]=345;
            SPADES.aBtnZ[8]=385;
            SPADES.aBtnZ[9]=425;
            SPADES.aBtnZ[10]=465;

            SPADES.aBtnZ[11]=305;
            SPADES.aBtnZ[12]=345;
            SPADES.aBtnZ[13]=385;
            SPADES.aBtnZ[14]=425;

            SPADES.bBtnZ[1]=165;
            SPADES.bBtnZ[2]=165;
            SPADES.bBtnZ[3]=165;
            SPADES.bBtnZ[4]=165;
            SPADES.bBtnZ[5]=165;

            SPADES.bBtnZ[6]=205;
            SPADES.bBtnZ[7]=205;
            SPADES.bBtnZ[8]=205;
            SPADES.bBtnZ[9]=205;
            SPADES.bBtnZ[10]=205;

            SPADES.bBtnZ[11]=245;
            SPADES.bBtnZ[12]=245;
            SPADES.bBtnZ[13]=245;
            SPADES.bBtnZ[14]=245;

            SPADES.cBtnZ[1]=334;
            SPADES.cBtnZ[2]=374;
            SPADES.cBtnZ[3]=414;
            SPADES.cBtnZ[4]=454;
            SPADES.cBtnZ[5]=494;

            SPADES.cBtnZ[6]=334;
            SPADES.cBtnZ[7]=374;
            SPADES.cBtnZ[8]=414;
            SPADES.cBtnZ[9]=454;
            SPADES.cBtnZ[10]=494;

            SPADES.cBtnZ[11]=334;
            SPADES.cBtnZ[12]=374;
            SPADES.cBtnZ[13]=414;
            // The fourteenth button runs from 425 to 494, 69 wide, where the others are 29.
            SPADES.cBtnZ[14]=494;

            SPADES.dBtnZ[1]=194;
            SPADES.dBtnZ[2]=194;
            SPADES.dBtnZ[3]=194;
            SPADES.dBtnZ[4]=194;
            SPADES.dBtnZ[5]=194;

            SPADES.dBtnZ[6]=234;
            SPADES.dBtnZ[7]=234;
            SPADES.dBtnZ[8]=234;
            SPADES.dBtnZ[9]=234;
            SPADES.dBtnZ[10]=234;

            SPADES.dBtnZ[11]=274;
            SPADES.dBtnZ[12]=274;
            SPADES.dBtnZ[13]=274;
            SPADES.dBtnZ[14]=274;


            // All fourteen boxes are converted in one loop; its bound must match the number of
            // buttons assigned above.
            for (i=1;i<=14;i++) {
                Result = ReCOUNT(SPADES.aBtnZ[i],SPADES.bBtnZ[i],SPADES.cBtnZ[i],SPADES.dBtnZ[i]);
                SPADES.aBtnZ[i]= Result[1]; SPADES.bBtnZ[i]=Result[2];
                SPADES.cBtnZ[i]= Result[3]; SPADES.dBtnZ[i]=Result[4];
            }

        }

        // Game 89 writes four entries, nonzero X fields and the PEDRO layout, including positions
        // computed straight in screen pixels from WiL and HiL.
        if (CARDS.CardN==89){
            CARDS.MaxKons=60;
            CARDS.MaxNet=4;
            CARDS.MaxDostE=15;
            CARDS.MaxCardsHand=25;
            CARDS.CardM=2;
            GAMES.X_G=809;
            CARDS.CrushAc=50;
            GAMES.Index="indexcrd12.php";

            CARDS0.Index=GAMES.Index;
            CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);

            CARDS.Ta[1]=38;
            CARDS.Ta[2]=38;
            CARDS.Ta[3]=608;
            CARDS.Ta[4]=38;
            CARDS.Tb[1]=240;
            CARDS.Tb[2]=5;
            CARDS.Tb[3]=240;
            CARDS.Tb[4]=340;
            CARDS.Tc[1]=193;
            CARDS.Tc[2]=193;
            CARDS.Tc[3]=763;
            CARDS.Tc[4]=193;
            CARDS.Td[1]=335;
            CARDS.Td[2]=100;
            CARDS.Td[3]=335;
            CARDS.Td[4]=435;
            CARDS.Za=620;
            CARDS.Zb=5;
            CARDS.Zc=750;
            CARDS.Zd=95;
            CARDS.Ka[1]=5;
            CARDS.Ka[2]=280;
            CARDS.Ka[3]=575;
            CARDS.Ka[4]=280;
            CARDS.Kb[1]=120;
            CARDS.Kb[2]=2;
            CARDS.Kb[3]=120;
            CARDS.Kb[4]=341;
            CARDS.Kc[1]=225;
            CARDS.Kc[2]=520;
            CARDS.Kc[3]=795;
            CARDS.Kc[4]=520;
            CARDS.Kd[1]=216;
            CARDS.Kd[2]=98;
            CARDS.Kd[3]=216;
            CARDS.Kd[4]=437;
            CARDS.Sa[1]=35;
            CARDS.Sa[2]=320;
            CARDS.Sa[3]=605;
            CARDS.Sa[4]=320;
            CARDS.Sb[1]=220;
            CARDS.Sb[2]=100;
            CARDS.Sb[3]=220;
            CARDS.Sb[4]=320;
            CARDS.Sc[1]=195;
            CARDS.Sc[2]=480;
            CARDS.Sc[3]=765;
            CARDS.Sc[4]=480;
            CARDS.Sd[1]=240;
            CARDS.Sd[2]=120;
            CARDS.Sd[3]=240;
            CARDS.Sd[4]=340;
            CARDS.KnopL=160;
            CARDS.KnopH=29;
            CARDS.Knop_i=685-CARDS.KnopL/2;
            CARDS.Knop_j=350;
            // The X fields here are 365,192 and 436,288.
            CARDS.Xa=365;
            CARDS.Xb=192;
            CARDS.Xc=436;
            CARDS.Xd=288;
            CARDS.Ya=0;
            CARDS.Yb=0;
            CARDS.Yc=0;
            CARDS.Yd=0;

            CARDS.ihod[1]=289;
            CARDS.ihod[2]=363;
            CARDS.ihod[3]=437;
            CARDS.ihod[4]=363;
            CARDS.jhod[1]=172;
            CARDS.jhod[2]=122;
            CARDS.jhod[3]=172;
            CARDS.jhod[4]=220;

            CARDS.Ha=0;
            CARDS.Hb=0;
            CARDS.Hc=0;
            CARDS.Hd=0;

            CARDS.aPopupMenu=200;
            CARDS.bPopupMenu=30;
            CARDS.cPopupMenu=CARDS.aPopupMenu+50;
            CARDS.dPopupMenu=CARDS.bPopupMenu+44;

            CARDS.aPopupClose=550;
            CARDS.bPopupClose=30;
            CARDS.cPopupClose=CARDS.aPopupClose +50;
            CARDS.dPopupClose=CARDS.bPopupMenu+44;

            CARDS.aClock[1] = CARDS.ihod[1]+11;
            CARDS.aClock[2] = CARDS.ihod[2]+11;
            CARDS.aClock[3] = CARDS.ihod[3]+11;

            CARDS.bClock[1] = CARDS.jhod[1]+24;
            CARDS.bClock[2] = CARDS.jhod[2]+24;
            CARDS.bClock[3] = CARDS.jhod[3]+24;

            CARDS.cClock[1] = CARDS.aClock[1]+48;
            CARDS.cClock[2] = CARDS.aClock[2]+48;
            CARDS.cClock[3] = CARDS.aClock[3]+48;
            CARDS.dClock[1] = CARDS.bClock[1]+48;
            CARDS.dClock[2] = CARDS.bClock[2]+48;
            CARDS.dClock[3] = CARDS.bClock[3]+48;

            // Ten buttons, 40 by 40 in layout space: four each in rows 1 and 2 and two in row 3,
            // at x 305, 355, 405 and 455 and y 150, 200 and 245.
            PEDRO.aBtnZ[1]=305;
            PEDRO.aBtnZ[2]=355;
            PEDRO.aBtnZ[3]=405;
            PEDRO.aBtnZ[4]=455;
            PEDRO.aBtnZ[5]=305;
            PEDRO.aBtnZ[6]=355;
            PEDRO.aBtnZ[7]=405;
            PEDRO.aBtnZ[8]=455;
            PEDRO.aBtnZ[9]=305;
            PEDRO.aBtnZ[10]=355;

            PEDRO.bBtnZ[1]=150;
            PEDRO.bBtnZ[2]=150;
            PEDRO.bBtnZ[3]=150;
            PEDRO.bBtnZ[4]=150;
            PEDRO.bBtnZ[5]=200;
            PEDRO.bBtnZ[6]=200;
            PEDRO.bBtnZ[7]=200;
            PEDRO.bBtnZ[8]=200;
            PEDRO.bBtnZ[9]=245;
            PEDRO.bBtnZ[10]=245;

            PEDRO.cBtnZ[1]=345;
            PEDRO.cBtnZ[2]=395;
            PEDRO.cBtnZ[3]=445;
            PEDRO.cBtnZ[4]=495;
            PEDRO.cBtnZ[5]=345;
            PEDRO.cBtnZ[6]=395;
            PEDRO.cBtnZ[7]=445;
            PEDRO.cBtnZ[8]=495;
            PEDRO.cBtnZ[9]=345;
            // Button 10 spans 355 to 495, 140 wide, unlike the 40-wide others.
            PEDRO.cBtnZ[10]=495;

            PEDRO.dBtnZ[1]=190;
            PEDRO.dBtnZ[2]=190;
            PEDRO.dBtnZ[3]=190;
            PEDRO.dBtnZ[4]=190;
            PEDRO.dBtnZ[5]=240;
            PEDRO.dBtnZ[6]=240;
            PEDRO.dBtnZ[7]=240;
            PEDRO.dBtnZ[8]=240;
            PEDRO.dBtnZ[9]=285;
            PEDRO.dBtnZ[10]=285;

            // Four 50 by 50 boxes in a row at y 230 to 280, starting at x 285, 345, 405 and 465.
            PEDRO.aMast1=285;
            PEDRO.bMast1=230;
            PEDRO.cMast1=335;
            PEDRO.dMast1=280;
            PEDRO.aMast2=345;
            PEDRO.bMast2=230;
            PEDRO.cMast2=395;
            PEDRO.dMast2=280;
            PEDRO.aMast3=405;
            PEDRO.bMast3=230;
            PEDRO.cMast3=455;
            PEDRO.dMast3=280;
            PEDRO.aMast4=465;
            PEDRO.bMast4=230;
            PEDRO.cMast4=515;
            PEDRO.dMast4=280;

            for (i=1;i<=10;i++) {
                Result = ReCOUNT(PEDRO.aBtnZ[i],PEDRO.bBtnZ[i],PEDRO.cBtnZ[i],PEDRO.dBtnZ[i]);
                PEDRO.aBtnZ[i]= Result[1]; PEDRO.bBtnZ[i]=Result[2];
                PEDRO.cBtnZ[i]=Result[3]; PEDRO.dBtnZ[i]= Result[4];
            }

            // ihodQ and jhodQ are built in screen pixels directly from WiL, HiL and P, so they
            // skip ReCOUNT. Second index 2 holds six x values P(20) apart, from WiL/2-P(85) to
            // WiL/2+P(15); with WiL 800 and KK 1 that is 315 to 415.
            PEDRO.ihodQ[1][2]=WiL/2-P(85); PEDRO.ihodQ[2][2]=WiL/2-P(65); PEDRO.ihodQ[3][2]=WiL/2-P(45);
            PEDRO.ihodQ[4][2]=WiL/2-P(25); PEDRO.ihodQ[5][2]=WiL/2-P(5); PEDRO.ihodQ[6][2]=WiL/2+P(15);

            // Second indices 1 and 3 hold one x for all six entries, 240 and 490 in the same
            // example, and index 4 copies index 2, so 2 and 4 share x values.
            for(i=1;i<=6;i++) PEDRO.ihodQ[i][1]=WiL/2-P(160);
            for(i=1;i<=6;i++) PEDRO.ihodQ[i][3]=WiL/2+P(90);
            for(i=1;i<=6;i++) PEDRO.ihodQ[i][4]=PEDRO.ihodQ[i][2];

            // Six y values P(20) apart from HiL/2-P(100) to HiL/2; with HiL 480 and KK 1, 140 to
            // 240. These must be set before the loops below, which read entries 1 and 6 of this
            // column.
            PEDRO.jhodQ[1][1]=HiL/2-P(100); PEDRO.jhodQ[2][1]=HiL/2-P(80); PEDRO.jhodQ[3][1]=HiL/2-P(60);
            PEDRO.jhodQ[4][1]=HiL/2-P(40); PEDRO.jhodQ[5][1]=HiL/2-P(20); PEDRO.jhodQ[6][1]=HiL/2-P(0);

            // Index 2 takes the top y, index 3 copies index 1, and index 4 takes the bottom y, so
            // in the example 2 and 4 are rows at y 140 and 240, while 1 and 3 are columns at x 240
            // and 490 running from 140 to 240.
            for(i=1;i<=6;i++) PEDRO.jhodQ[i][2]=PEDRO.jhodQ[1][1];
            for(i=1;i<=6;i++) PEDRO.jhodQ[i][3]=PEDRO.jhodQ[i][1];
            for(i=1;i<=6;i++) PEDRO.jhodQ[i][4]=PEDRO.jhodQ[6][1];


            // None of these four ReCOUNT calls reads another's fields, so their order among
            // themselves does not change the results.
            Result= ReCOUNT(PEDRO.aMast1,PEDRO.bMast1,PEDRO.cMast1,PEDRO.dMast1);
            PEDRO.aMast1=Result[1]; PEDRO.bMast1=Result[2]; PEDRO.cMast1=Result[3]; PEDRO.dMast1=Result[4];
            Result= ReCOUNT(PEDRO.aMast2,PEDRO.bMast2,PEDRO.cMast2,PEDRO.dMast2);
            PEDRO.aMast2=Result[1]; PEDRO.bMast2=Result[2]; PEDRO.cMast2=Result[3]; PEDRO.dMast2=Result[4];
            Result= ReCOUNT(PEDRO.aMast3,PEDRO.bMast3,PEDRO.cMast3,PEDRO.dMast3);
            PEDRO.aMast3=Result[1]; PEDRO.bMast3=Result[2]; PEDRO.cMast3=Result[3]; PEDRO.dMast3=Result[4];
            Result= ReCOUNT(PEDRO.aMast4,PEDRO.bMast4,PEDRO.cMast4,PEDRO.dMast4);
            PEDRO.aMast4=Result[1]; PEDRO.bMast4=Result[2]; PEDRO.cMast4=Result[3]; PEDRO.dMast4=Result[4];
        }

        // Game 91 writes three entries and Y fields and no per-game class fields; nothing in this
        // branch is converted to screen pixels.
        if (CARDS.CardN==91){

            CARDS.MaxKons=20;
            CARDS.MaxNet=1;
            CARDS.MaxDostE=14;
            CARDS.MaxCardsHand=20;
            CARDS.CardM=2;
            GAMES.X_G=811;
            CARDS.CrushAc=50;
            GAMES.Index="indexcrd13.php";

            CARDS0.Index=GAMES.Index;
            CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);

            CARDS.Ta[1]=23;
            CARDS.Ta[2]=23;
            CARDS.Ta[3]=23;
            CARDS.Tb[1]=130;
            CARDS.Tb[2]=195;
            CARDS.Tb[3]=260;
            CARDS.Tc[1]=178;
            CARDS.Tc[2]=178;
            CARDS.Tc[3]=178;
            CARDS.Td[1]=190;
            CARDS.Td[2]=255;
            CARDS.Td[3]=320;
            CARDS.Za=623;
            CARDS.Zb=195;
            CARDS.Zc=778;
            CARDS.Zd=255;
            CARDS.Ka[1]=20;
            CARDS.Ka[2]=410;
            CARDS.Ka[3]=200;
            CARDS.Kb[1]=2;
            CARDS.Kb[2]=2;
            CARDS.Kb[3]=341;
            CARDS.Kc[1]=390;
            CARDS.Kc[2]=790;
            CARDS.Kc[3]=600;
            CARDS.Kd[1]=98;
            CARDS.Kd[2]=98;
            CARDS.Kd[3]=437;
            CARDS.Sa[1]=125;
            CARDS.Sa[2]=520;
            CARDS.Sa[3]=320;
            CARDS.Sb[1]=102;
            CARDS.Sb[2]=102;
            CARDS.Sb[3]=320;
            CARDS.Sc[1]=285;
            CARDS.Sc[2]=680;
            CARDS.Sc[3]=480;
            CARDS.Sd[1]=122;
            CARDS.Sd[2]=122;
            CARDS.Sd[3]=340;
            CARDS.KnopL=150;
            CARDS.KnopH=29;
            CARDS.Knop_i=700-CARDS.KnopL/2;
            CARDS.Knop_j=342;
            CARDS.Xa=0;
            CARDS.Xb=0;
            CARDS.Xc=0;
            CARDS.Xd=0;
            // The Y fields are 200,121 and 600,319; 51, 92, 102 and 104 use the same four numbers.
            CARDS.Ya=200;
            CARDS.Yb=121;
            CARDS.Yc=600;
            CARDS.Yd=319;

            CARDS.Ha=0;
            CARDS.Hb=0;
            CARDS.Hc=0;
            CARDS.Hd=0;

            // The menu and close boxes sit low, at y 390 to 434, with the menu at x 20 to 70 and
            // the close box at 130 to 180.
            CARDS.aPopupMenu=20;
            CARDS.bPopupMenu=390;
            CARDS.cPopupMenu=CARDS.aPopupMenu+50;
            CARDS.dPopupMenu=CARDS.bPopupMenu+44;

            CARDS.aPopupClose=130;
            CARDS.bPopupClose=390;
            CARDS.cPopupClose=CARDS.aPopupClose +50;
            CARDS.dPopupClose=CARDS.bPopupMenu+44;

        }

        // Game 92 is 91's layout widened to four entries; CrushAc is 100 against 50 for 91.
        if (CARDS.CardN==92){

            CARDS.MaxKons=20;
            CARDS.MaxNet=1;
            CARDS.MaxDostE=14;
            CARDS.MaxCardsHand=20;
            CARDS.CardM=2;
            // CardN 91 and 92 share the page indexcrd13.php.
            GAMES.X_G=812;
            CARDS.CrushAc=100;
            GAMES.Index="indexcrd13.php";

            CARDS0.Index=GAMES.Index;
            CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);

            CARDS.Ta[1]=23;
            CARDS.Ta[2]=23;
            CARDS.Ta[3]=23;
            CARDS.Ta[4]=23;
            CARDS.Tb[1]=125;
            CARDS.Tb[2]=190;
            CARDS.Tb[3]=255;
            CARDS.Tb[4]=320;
            CARDS.Tc[1]=178;
            CARDS.Tc[2]=178;
            CARDS.Tc[3]=178;
            CARDS.Tc[4]=178;
            CARDS.Td[1]=185;
            CARDS.Td[2]=250;
            CARDS.Td[3]=315;
            CARDS.Td[4]=380;
            CARDS.Za=623;
            CARDS.Zb=125;
            CARDS.Zc=778;
            CARDS.Zd=185;
            CARDS.Ka[1]=20;
            CARDS.Ka[2]=280;
            CARDS.Ka[3]=540;
            CARDS.Ka[4]=200;
            CARDS.Kb[1]=2;
            CARDS.Kb[2]=2;
            CARDS.Kb[3]=2;
            CARDS.Kb[4]=341;
            CARDS.Kc[1]=260;
            CARDS.Kc[2]=520;
            CARDS.Kc[3]=780;
            CARDS.Kc[4]=600;
            CARDS.Kd[1]=98;
            CARDS.Kd[2]=98;
            CARDS.Kd[3]=98;
            CARDS.Kd[4]=437;
            CARDS.Sa[1]=60;
            CARDS.Sa[2]=320;
            CARDS.Sa[3]=580;
            CARDS.Sa[4]=320;
            CARDS.Sb[1]=102;
            CARDS.Sb[2]=102;
            CARDS.Sb[3]=102;
            CARDS.Sb[4]=320;
            CARDS.Sc[1]=220;
            CARDS.Sc[2]=480;
            CARDS.Sc[3]=740;
            CARDS.Sc[4]=480;
            CARDS.Sd[1]=122;
            CARDS.Sd[2]=122;
            CARDS.Sd[3]=122;
            CARDS.Sd[4]=340;
            CARDS.KnopL=150;
            CARDS.KnopH=29;
            CARDS.Knop_i=700-CARDS.KnopL/2;
            CARDS.Knop_j=342;
            CARDS.Xa=0;
            CARDS.Xb=0;
            CARDS.Xc=0;
            CARDS.Xd=0;
            CARDS.Ya=200;
            CARDS.Yb=121;
            CARDS.Yc=600;
            CARDS.Yd=319;

            CARDS.Ha=0;
            CARDS.Hb=0;
            CARDS.Hc=0;
            CARDS.Hd=0;

            CARDS.aPopupMenu=20;
            CARDS.bPopupMenu=390;
            CARDS.cPopupMenu=CARDS.aPopupMenu+50;
            CARDS.dPopupMenu=CARDS.bPopupMenu+44;

            CARDS.aPopupClose=130;
            CARDS.bPopupClose=390;
            CARDS.cPopupClose=CARDS.aPopupClose +50;
            CARDS.dPopupClose=CARDS.bPopupMenu+44;

        }

        // Game 97 matches 47's two-entry T, K and S values, clocks and popups, but has no bidding
        // tables, zeroes H and uses different X values.
        if (CARDS.CardN==97){
            CARDS.MaxKons=40;
            CARDS.MaxNet=2;
            CARDS.MaxDostE=13;
            CARDS.MaxCardsHand=13;
            CARDS.CardM=2;
            GAMES.X_G=817;
            CARDS.CrushAc=20;
            GAMES.Index="indexcrd14.php";

            CARDS0.Index=GAMES.Index;
            CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);

            CARDS.Ta[1]=28;
            CARDS.Ta[2]=28;
            CARDS.Tb[1]=64;
            CARDS.Tb[2]=304;
            CARDS.Tc[1]=183;
            CARDS.Tc[2]=183;
            CARDS.Td[1]=159;
            CARDS.Td[2]=399;
            CARDS.Za=635;
            CARDS.Zb=5;
            CARDS.Zc=755;
            CARDS.Zd=155;
            CARDS.Ka[1]=200;
            CARDS.Ka[2]=200;
            CARDS.Kb[1]=2;
            CARDS.Kb[2]=341;
            CARDS.Kc[1]=600;
            CARDS.Kc[2]=600;
            CARDS.Kd[1]=98;
            CARDS.Kd[2]=437;
            CARDS.Sa[1]=320;
            CARDS.Sa[2]=320;
            CARDS.Sb[1]=102;
            CARDS.Sb[2]=320;
            CARDS.Sc[1]=480;
            CARDS.Sc[2]=480;
            CARDS.Sd[1]=122;
            CARDS.Sd[2]=340;
            CARDS.KnopL=160;
            CARDS.KnopH=29;
            CARDS.Knop_i=695-CARDS.KnopL/2;
            CARDS.Knop_j=360;
            CARDS.Xa=659;
            CARDS.Xb=160;
            CARDS.Xc=759;
            CARDS.Xd=344;
            CARDS.Ya=0;
            CARDS.Yb=0;
            CARDS.Yc=0;
            CARDS.Yd=0;

            CARDS.ihod[1]=363;
            CARDS.ihod[2]=363;
            CARDS.jhod[1]=122;
            CARDS.jhod[2]=220;

            CARDS.Ha=0;
            CARDS.Hb=0;
            CARDS.Hc=0;
            CARDS.Hd=0;

            CARDS.aClock[1] = CARDS.ihod[1]+23;
            CARDS.aClock[2] = CARDS.ihod[2]+23;

            CARDS.bClock[1] = CARDS.jhod[1]+36;
            CARDS.bClock[2] = CARDS.jhod[2]+36;

            CARDS.cClock[1] = CARDS.aClock[1]+24;
            CARDS.cClock[2] = CARDS.aClock[2]+24;
            CARDS.dClock[1] = CARDS.bClock[1]+24;
            CARDS.dClock[2] = CARDS.bClock[2]+24;

            CARDS.aPopupMenu=CARDS.Ta[1];
            CARDS.bPopupMenu=5;
            CARDS.cPopupMenu=CARDS.aPopupMenu+50;
            CARDS.dPopupMenu=CARDS.bPopupMenu+44;

            CARDS.aPopupClose=CARDS.Tc[1]-50;
            CARDS.bPopupClose=5;
            CARDS.cPopupClose=CARDS.aPopupClose +50;
            CARDS.dPopupClose=CARDS.bPopupMenu+44;

        }

                // Game 98 writes the four-entry K and S values of 43 but clocks for two indices
                // only, 48 square like 85's, plus both X and Y fields.
                if (CARDS.CardN==98){
                    CARDS.MaxKons=20;
                    CARDS.MaxNet=1;
                    CARDS.MaxDostE=13;
                    CARDS.MaxCardsHand=6;
                    CARDS.CardM=2;
                    GAMES.X_G=818;
                    CARDS.CrushAc=200;
                    GAMES.Index="indexcrd14.php";

                    CARDS0.Index=GAMES.Index;
                    CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);

                    CARDS.Ta[1]=28;
                    CARDS.Ta[2]=28;
                    CARDS.Tb[1]=64;
                    CARDS.Tb[2]=304;
                    CARDS.Tc[1]=183;
                    CARDS.Tc[2]=183;
                    CARDS.Td[1]=159;
                    CARDS.Td[2]=399;
                    CARDS.Za=635;
                    CARDS.Zb=5;
                    CARDS.Zc=755;
                    CARDS.Zd=155;
                    CARDS.Ka[1]=10;
                    CARDS.Ka[2]=200;
                    CARDS.Ka[3]=600;
                    CARDS.Ka[4]=200;
                    CARDS.Kb[1]=172;
                    CARDS.Kb[2]=2;
                    CARDS.Kb[3]=172;
                    CARDS.Kb[4]=341;
                    CARDS.Kc[1]=200;
                    CARDS.Kc[2]=600;
                    CARDS.Kc[3]=790;
                    CARDS.Kc[4]=600;
                    CARDS.Kd[1]=268;
                    CARDS.Kd[2]=98;
                    CARDS.Kd[3]=268;
                    CARDS.Kd[4]=437;
                    CARDS.Sa[1]=25;
                    CARDS.Sa[2]=320;
                    CARDS.Sa[3]=615;
                    CARDS.Sa[4]=320;
                    CARDS.Sb[1]=271;
                    CARDS.Sb[2]=102;
                    CARDS.Sb[3]=271;
                    CARDS.Sb[4]=320;
                    CARDS.Sc[1]=185;
                    CARDS.Sc[2]=480;
                    CARDS.Sc[3]=775;
                    CARDS.Sc[4]=480;
                    CARDS.Sd[1]=291;
                    CARDS.Sd[2]=122;
                    CARDS.Sd[3]=291;
                    CARDS.Sd[4]=340;
                    CARDS.KnopL=160;
                    CARDS.KnopH=29;
                    CARDS.Knop_i=695-CARDS.KnopL/2;
                    CARDS.Knop_j=360;
                    CARDS.Xa=520;
                    CARDS.Xb=150;
                    CARDS.Xc=620;
                    CARDS.Xd=334;
                    CARDS.Ya=200;
                    CARDS.Yb=150;
                    CARDS.Yc=600;
                    CARDS.Yd=290;

                    CARDS.ihod[1]=289;
                    CARDS.ihod[2]=363;
                    CARDS.ihod[3]=437;
                    CARDS.ihod[4]=363;
                    CARDS.jhod[1]=172;
                    CARDS.jhod[2]=122;
                    CARDS.jhod[3]=172;
                    CARDS.jhod[4]=220;

                    CARDS.Ha=0;
                    CARDS.Hb=0;
                    CARDS.Hc=0;
                    CARDS.Hd=0;

                    // Index 1 gives a clock at 300,196 to 348,244; indices 3 and 4 are not written
                    // here.
                    CARDS.aClock[1] = CARDS.ihod[1]+11;
                   CARDS.aClock[2] = CARDS.ihod[2]+11;

                    CARDS.bClock[1] = CARDS.jhod[1]+24;
                    CARDS.bClock[2] = CARDS.jhod[2]+24;

                    CARDS.cClock[1] = CARDS.aClock[1]+48;
                    CARDS.cClock[2] = CARDS.aClock[2]+48;
                    CARDS.dClock[1] = CARDS.bClock[1]+48;
                    CARDS.dClock[2] = CARDS.bClock[2]+48;

                    CARDS.aPopupMenu=CARDS.Ta[1];
                    CARDS.bPopupMenu=5;
                    CARDS.cPopupMenu=CARDS.aPopupMenu+50;
                    CARDS.dPopupMenu=CARDS.bPopupMenu+44;

                    CARDS.aPopupClose=CARDS.Tc[1]-50;
                    CARDS.bPopupClose=5;
                    CARDS.cPopupClose=CARDS.aPopupClose +50;
                    CARDS.dPopupClose=CARDS.bPopupMenu+44;

                }

            // Game 102 repeats 92's layout fields value for value; only the limits, X_G, CrushAc
            // and page name differ.
            if (CARDS.CardN==102){
                CARDS.MaxKons=40;
                CARDS.MaxNet=4;
                CARDS.MaxDostE=13;
                CARDS.MaxCardsHand=13;
                CARDS.CardM=2;
                GAMES.X_G=822;
                CARDS.CrushAc=50;
                GAMES.Index="indexcrd15.php";

                CARDS0.Index=GAMES.Index;
                CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);

                CARDS.Ta[1]=23;
                CARDS.Ta[2]=23;
                CARDS.Ta[3]=23;
                CARDS.Ta[4]=23;
                CARDS.Tb[1]=125;
                CARDS.Tb[2]=190;
                CARDS.Tb[3]=255;
                CARDS.Tb[4]=320;
                CARDS.Tc[1]=178;
                CARDS.Tc[2]=178;
                CARDS.Tc[3]=178;
                CARDS.Tc[4]=178;
                CARDS.Td[1]=185;
                CARDS.Td[2]=250;
                CARDS.Td[3]=315;
                CARDS.Td[4]=380;
                CARDS.Za=623;
                CARDS.Zb=125;
                CARDS.Zc=778;
                CARDS.Zd=185;
                CARDS.Ka[1]=20;
                CARDS.Ka[2]=280;
                CARDS.Ka[3]=540;
                CARDS.Ka[4]=200;
                CARDS.Kb[1]=2;
                CARDS.Kb[2]=2;
                CARDS.Kb[3]=2;
                CARDS.Kb[4]=341;
                CARDS.Kc[1]=260;
                CARDS.Kc[2]=520;
                CARDS.Kc[3]=780;
                CARDS.Kc[4]=600;
                CARDS.Kd[1]=98;
                CARDS.Kd[2]=98;
                CARDS.Kd[3]=98;
                CARDS.Kd[4]=437;
                CARDS.Sa[1]=60;
                CARDS.Sa[2]=320;
                CARDS.Sa[3]=580;
                CARDS.Sa[4]=320;
                CARDS.Sb[1]=102;
                CARDS.Sb[2]=102;
                CARDS.Sb[3]=102;
                CARDS.Sb[4]=320;
                CARDS.Sc[1]=220;
                CARDS.Sc[2]=480;
                CARDS.Sc[3]=740;
                CARDS.Sc[4]=480;
                CARDS.Sd[1]=122;
                CARDS.Sd[2]=122;
                CARDS.Sd[3]=122;
                CARDS.Sd[4]=340;
                CARDS.KnopL=150;
                CARDS.KnopH=29;
                CARDS.Knop_i=700-CARDS.KnopL/2;
                CARDS.Knop_j=342;
                CARDS.Xa=0;
                CARDS.Xb=0;
                CARDS.Xc=0;
                CARDS.Xd=0;
                CARDS.Ya=200;
                CARDS.Yb=121;
                CARDS.Yc=600;
                CARDS.Yd=319;

                CARDS.Ha=0;
                CARDS.Hb=0;
                CARDS.Hc=0;
                CARDS.Hd=0;

                CARDS.aPopupMenu=20;
                CARDS.bPopupMenu=390;
                CARDS.cPopupMenu=CARDS.aPopupMenu+50;
                CARDS.dPopupMenu=CARDS.bPopupMenu+44;

                CARDS.aPopupClose=130;
                CARDS.bPopupClose=390;
                CARDS.cPopupClose=CARDS.aPopupClose +50;
                CARDS.dPopupClose=CARDS.bPopupMenu+44;

            }

            // Game 104 writes three entries, with its first two T boxes on the left and right at
            // the same height as in 67, and has the largest MaxDostE in this method, 20.
            if (CARDS.CardN==104){
                CARDS.MaxKons=30;
                CARDS.MaxNet=3;
                CARDS.MaxDostE=20;
                CARDS.MaxCardsHand=20;
                CARDS.CardM=2;
                GAMES.X_G=824;
                CARDS.CrushAc=50;
                GAMES.Index="indexcrd15.php";

                CARDS0.Index=GAMES.Index;
                CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);

                CARDS.Ta[1]=23;
                CARDS.Ta[2]=623;
                CARDS.Ta[3]=23;

                CARDS.Tb[1]=130;
                CARDS.Tb[2]=130;
                CARDS.Tb[3]=255;

                CARDS.Tc[1]=178;
                CARDS.Tc[2]=778;
                CARDS.Tc[3]=178;

                CARDS.Td[1]=190;
                CARDS.Td[2]=190;
                CARDS.Td[3]=315;

                // The Z box here spans 340 to 460 across and 5 to 155 down.
                CARDS.Za=340;
                CARDS.Zb=5;
                CARDS.Zc=460;
                CARDS.Zd=155;

                CARDS.Ka[1]=20;
                CARDS.Ka[2]=520;
                CARDS.Ka[3]=200;

                CARDS.Kb[1]=2;
                CARDS.Kb[2]=2;
                CARDS.Kb[3]=340;

                CARDS.Kc[1]=280;
                CARDS.Kc[2]=780;
                CARDS.Kc[3]=600;

                CARDS.Kd[1]=98;
                CARDS.Kd[2]=98;
                CARDS.Kd[3]=436;

                CARDS.Sa[1]=70;
                CARDS.Sa[2]=570;
                CARDS.Sa[3]=320;

                CARDS.Sb[1]=105;
                CARDS.Sb[2]=105;
                CARDS.Sb[3]=315;

                CARDS.Sc[1]=230;
                CARDS.Sc[2]=730;
                CARDS.Sc[3]=480;

                CARDS.Sd[1]=125;
                CARDS.Sd[2]=125;
                CARDS.Sd[3]=335;


                CARDS.KnopL=150;
                CARDS.KnopH=29;
                CARDS.Knop_i=700-CARDS.KnopL/2;
                CARDS.Knop_j=342;
                CARDS.Xa=0;
                CARDS.Xb=0;
                CARDS.Xc=0;
                CARDS.Xd=0;
                CARDS.Ya=200;
                CARDS.Yb=121;
                CARDS.Yc=600;
                CARDS.Yd=319;

                CARDS.Ha=0;
                CARDS.Hb=0;
                CARDS.Hc=0;
                CARDS.Hd=0;

                CARDS.aPopupMenu=20;
                CARDS.bPopupMenu=390;
                CARDS.cPopupMenu=CARDS.aPopupMenu+50;
                CARDS.dPopupMenu=CARDS.bPopupMenu+44;

                CARDS.aPopupClose=130;
                CARDS.bPopupClose=390;
                CARDS.cPopupClose=CARDS.aPopupClose +50;
                CARDS.dPopupClose=CARDS.bPopupMenu+44;

            }

        // Reached after every CardN test, whether or not one of them matched.
        return true;
    }

}
