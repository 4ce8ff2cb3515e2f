/*
 * Runs a landscape card-game client whose screens are painted by the inner GraphicsView into one
 * offscreen bitmap. Three XML layouts (main, mkey, macc) are swapped in through setContentView for
 * the registration, licence-key and account forms, and the Ok12 toggle drives each form button's
 * open/close cycle until setContentView(myview2) brings the drawing back. Mode, ModeMenu and
 * MyStop choose what onDraw paints and which regions onTouchEvent answers. Game, layout, licence
 * and account state lives in static fields of CARDS, GAMES, CARDS0 and the per-game units, and is
 * persisted in the "Champions" and "Account" preferences. Start-up shows a wait frame and a speed
 * choice (Mode -1), then does one-time scaling and loading before the menu loop (Mode 6), from
 * which a game (Mode 1) is started and left.
 */
package ru.solberen.punch52_2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import java.text.SimpleDateFormat;
import java.util.Date;
import ru.solberen.units.BIG2;
import ru.solberen.units.BRIDGE;
import ru.solberen.units.BRIDGED;
import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.CARDSNG52_2;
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

import static ru.solberen.units.CARDS.*;

public class MainActivity extends Activity {

    /**
     * The widget fields below are looked up again at the top of every click handler.
     * setContentView swaps whole layouts, and the same field (Edit1, TextView1, Radio and so on)
     * is reused for widgets of different layouts (main, mkey, macc), so a reference kept from an
     * earlier layout would point at a view that is no longer shown.
     */
    RadioGroup Radio;
    Button button1;
    Button button2;
    Button buttonA1;
    Button buttonA2;
    Button buttonA3;
    Button buttonA4;
    TextView TextView1, TextView2, TextView3, TextView4, TextView5, TextView6;
    TextView TextViewA;
    TextView TextViewB;
    EditText Edit1, Edit2, Edit3, Edit4, Edit5, Edit6;
    RadioButton Radio1;
    RadioButton Radio2;
    CheckBox CheckBox1;
    ImageView ImageView1;
    /**
     * Keeps the single GraphicsView built in onCreate, so that each form handler can return to the
     * drawn screens with setContentView(myview2) without creating a new view and losing its loaded
     * bitmaps and flags.
     */
    GraphicsView myview2;

    /**
     * Set to 6 when OnMyButtonClickA1 hides the panel and to 22 by OnMyButtonClickA2.
     * Mode starts at 6 and is only ever lowered. LoadBitmaps sets it to 0 when either side is
     * under 800×440, so 1280×400 gives 0 because the height is short. Nothing in this class sets
     * it back.
     * Mode selects the screen: 6 menu, 1 in game, 4 registration layout, 7 and 9 server screens, 8
     * the Adv links, 11 the key layout, 21..24 account pages, and -1 the speed choice.
     */
    int Mode=6;  /* С чего начнём тут */
    /**
     * Starts at 21, so the first tap on the account icon opens the macc form. OnMyButtonClickA2
     * and the page arrows in onTouchEvent update it together with Mode to 22, 23 or 24, which are
     * the pages DrawAccount paints.
     */
    byte ModeAcc=21;
    /**
     * Sub-screen inside Mode 6, read by DrawMenu and onTouchEvent: 1 main menu, 2 about, 3
     * options, 4 session result, 5 world-table entry, 9 game-selection grid. OnMyButtonClick also
     * reads it to decide where a closed registration form leads.
     */
    int ModeMenu=1;
    /**
     * Player details shown on the world table screen and sent with the result. They start empty.
     * NewSex: "M" draws the man icon and "W" the woman icon. Any other value draws neither.
     * Also the fallback used when the stored sex is empty or not "M"/"W".
     */
    String NewName="",NewCity="",NewCountry="",NewSex="M"; // M,F
    /**
     * Pause flag for game drawing. onPause sets 1 and onResume sets 2 while in a game; every touch
     * and every form handler resets it to 0. In Mode 1, onDraw runs DrawGame only at 0 and
     * otherwise repaints the last BMDraw frame.
     */
    byte MyStop=0;
    /**
     * Open/close toggle shared by the form handlers: at 1 the next button press shows and fills
     * the widgets, at 2 it reads and hides them. Each handler flips it at the end, so the value
     * after the flip tells whether the form has just been closed.
     */
    byte Ok12=1;

    /**
     * Allowed name characters in three disjoint sets: Latin letters, Cyrillic letters, and digits
     * with a few signs. GoodSymbol tests membership in any set, and GoodSymbol2 reports which set,
     * which lets CheckSA and the Like handler accept or reject Cyrillic separately.
     */
    String WTSymbols1="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    String WTSymbols2="АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя";
    String WTSymbols3="0123456789_-().,?!@";

    /**
     * Fallback player details used whenever a stored or typed name, country or city is empty or
     * only one character long.
     */
    String NAME0="Newbie";
    String COUNTRY0="Russia";
    String CITY0="Moscow";
    /**
     * Placeholder shown instead of server results when a request fails. The world-table screen
     * also compares GAMES.WTPlaceX with it to decide whether the Send button is active again.
     */
    String NOCONNECT0="No Connect";

    /* подключаем общие настройки */
    SharedPreferences sPref;

    /**
     * One pool holds every effect; the int fields below keep the ids returned by load, which
     * Zv_Sound passes to play.
     */
    private SoundPool Sounds;

    /**
     * Sound ids returned by SoundPool.load. Game units request a sound by putting its field name
     * as a string into CARDS.GSound, and DrawGame and the touch handler turn that string into the
     * matching id here.
     */
    private int S_Ding_1;
    private int S_FiBads;
    private int S_FiBest;
    private int S_FiGood;
    private int S_HodsDo;
    private int S_KoBads;

    private int S_KoGood;
    private int S_OpenFo;
    private int S_TasoKo;
    private int S_Wrongs;
    private int S_KoBadX;
    private int S_KoGutX;
    private int S_DiPass;
    private int S_DiPlay;
    private int S_KoloNo;
    private int S_Says20;
    private int S_Says40;
    private int S_PlMore;
    private int S_ToMenK;
    private int S_DemoLi;
    private int S_HodBer;
    private int S_HodOtb;
    private int S_Nichya;
    private int S_Prik_1;
    private int S_Prik_2;
    private int S_Prik_3;
    private int S_To16Bk;
    private int S_ToGrus;
    private int S_ToHrap;
    private int S_ToObyz;
    private int S_ToPrik;
    private int S_ToVese;

    private int S_GGetKn;
    private int S_Poziti;
    private int S_GKnock;
    private int S_Di0;
    private int S_DiY;
    private int S_DiN;
    private int S_ToIn_5;
    private int S_ToAlls;



    /**
     * Builds the GraphicsView as the whole content, loads every sound effect, and looks up the
     * form widgets. The form layouts are only set later by the touch handler, which then relies on
     * the handlers' own lookups.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before any setContentView, so the title bar is removed
        // here before the view is attached; the orientation is fixed to landscape because all
        // layout scaling assumes an 800x440 landscape design.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        GraphicsView myview=new GraphicsView(this);
        setContentView(myview);
        myview2=myview;

        // Up to 10 effects can play at once on the music stream; the last argument is the unused
        // sample-rate quality, 0 by convention.
        Sounds = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

        // Each load returns an id immediately and decodes in the background, with priority 1 for
        // all effects.
        S_Ding_1    = Sounds.load(this, R.raw.ding11, 1);
        S_FiBads    = Sounds.load(this, R.raw.fibads, 1);
        S_FiBest    = Sounds.load(this, R.raw.fibest, 1);
        S_FiGood    = Sounds.load(this, R.raw.figood, 1);
        S_HodsDo    = Sounds.load(this, R.raw.hodsdo, 1);
        S_KoBads    = Sounds.load(this, R.raw.kobads, 1);

        S_KoGood    = Sounds.load(this, R.raw.kogood, 1);
        S_OpenFo    = Sounds.load(this, R.raw.openfo, 1);
        S_TasoKo    = Sounds.load(this, R.raw.tasoko, 1);
        S_Wrongs    = Sounds.load(this, R.raw.wrongs, 1);
        S_KoBadX    = Sounds.load(this, R.raw.kobadx, 1);
        S_KoGutX    = Sounds.load(this, R.raw.kogutx, 1);
        S_DiPass    = Sounds.load(this, R.raw.dipass, 1);
        S_DiPlay    = Sounds.load(this, R.raw.diplay, 1);
        S_KoloNo    = Sounds.load(this, R.raw.kolono, 1);
        S_Says20    = Sounds.load(this, R.raw.says20, 1);
        S_Says40    = Sounds.load(this, R.raw.says40, 1);
        S_PlMore    = Sounds.load(this, R.raw.plmore, 1);
        S_ToMenK    = Sounds.load(this, R.raw.tomenk, 1);
        S_DemoLi    = Sounds.load(this, R.raw.demoli, 1);
        S_HodBer    = Sounds.load(this, R.raw.hodber, 1);
        S_HodOtb    = Sounds.load(this, R.raw.hodotb, 1);
        S_Nichya    = Sounds.load(this, R.raw.nichya, 1);
        S_Prik_1    = Sounds.load(this, R.raw.prik_1, 1);
        S_Prik_2    = Sounds.load(this, R.raw.prik_2, 1);
        S_Prik_3    = Sounds.load(this, R.raw.prik_3, 1);
        S_To16Bk    = Sounds.load(this, R.raw.to16bk, 1);
        S_ToGrus    = Sounds.load(this, R.raw.togrus, 1);
        S_ToHrap    = Sounds.load(this, R.raw.tohrap, 1);
        S_ToObyz    = Sounds.load(this, R.raw.toobyz, 1);
        S_ToPrik    = Sounds.load(this, R.raw.toprik, 1);
        S_ToVese    = Sounds.load(this, R.raw.tovese, 1);
        S_GGetKn    = Sounds.load(this, R.raw.ggetkn, 1);
        S_GKnock    = Sounds.load(this, R.raw.gknock, 1);
        S_Poziti    = Sounds.load(this, R.raw.poziti, 1);
        S_Di0       = Sounds.load(this, R.raw.di0, 1);
        S_DiY       = Sounds.load(this, R.raw.diy, 1);
        S_DiN       = Sounds.load(this, R.raw.din, 1);

        // With the GraphicsView as content these ids are not in the view tree, so every click
        // handler repeats its lookups after its own layout has been set.
        button1 = (Button) findViewById(R.id.button1);
        Edit1 = (EditText) findViewById(R.id.EditText01);
        Edit2 = (EditText) findViewById(R.id.EditText02);
        Edit3 = (EditText) findViewById(R.id.EditText03);
        Radio = (RadioGroup) findViewById(R.id.radioGroup1);
        Radio1 = (RadioButton) findViewById(R.id.radio0);
        Radio2 = (RadioButton) findViewById(R.id.radio1);
        ImageView1 = (ImageView) findViewById(R.id.imageView1);
        TextView1 = (TextView) findViewById(R.id.TextView01);
        TextView2 = (TextView) findViewById(R.id.TextView02);
        TextView3 = (TextView) findViewById(R.id.TextView03);
        TextView4 = (TextView) findViewById(R.id.TextView04);

    }

   public void onStart(){
       super.onStart();
   }

    public void onStop(){
        super.onStop();
    }

    public void onDestroy(){
        super.onDestroy();
    }

    /**
     * Freezes game drawing while the activity is hidden; onDraw keeps repainting the last frame
     * until the flag is cleared.
     */
    public void onPause() {
        super.onPause();
        MyStop=1;
    }

    /**
     * Only a running game needs the paused state 2; onDraw clears it when the game is in a state
     * that must keep animating.
     */
    public void onResume() {
        super.onResume();
        if (Mode==1) { MyStop=2; }
    }

    /**
     * The back key is swallowed, so the activity can only be left through the Exit and close
     * buttons, which call System.exit.
     */
    @Override
    public boolean onKeyDown(int keyCode, final KeyEvent event) {
    	if (keyCode==KeyEvent.KEYCODE_BACK) return true;
    	return super.onKeyDown(keyCode, event);
    }


    /**
     * Returns true when S is exactly one character found in one of the three allowed sets. Each
     * set is scanned completely without early exit; an empty or multi-character S matches nothing
     * and gives false. For example "Ж" is true through WTSymbols2, "#" is false.
     */
    public boolean GoodSymbol(String S) {
        boolean B=false;

        // j runs from 1 to the length and substring(j-1, j) is the j-th character, so every
        // character of the set is compared once.
        for (int j=1;j<=WTSymbols1.length();j++) {
            if (S.equals((WTSymbols1.substring(j-1,j)))) B=true;
        }
        for (int j=1;j<=WTSymbols2.length();j++) {
            if (S.equals((WTSymbols2.substring(j-1,j)))) B=true;
        }
        for (int j=1;j<=WTSymbols3.length();j++) {
            if (S.equals((WTSymbols3.substring(j-1,j)))) B=true;
        }
        return B;
    }

    /**
     * Returns which set holds the one-character S: 1 Latin, 2 Cyrillic, 3 digits and signs, 0
     * none. The sets do not overlap, so at most one assignment fires; e.g. "a" gives 1, "я" gives
     * 2, "7" gives 3, "#" gives 0.
     */
    public byte GoodSymbol2(String S) {
        byte B=0;

        for (int j=1;j<=WTSymbols1.length();j++) {
            if (S.equals((WTSymbols1.substring(j-1,j)))) B=1;
        }
        for (int j=1;j<=WTSymbols2.length();j++) {
            if (S.equals((WTSymbols2.substring(j-1,j)))) B=2;
        }
        for (int j=1;j<=WTSymbols3.length();j++) {
            if (S.equals((WTSymbols3.substring(j-1,j)))) B=3;
        }
        return B;
    }

    /**
     * Handler of the registration form (layout main). The first press fills the fields from
     * NewName, NewCountry, NewCity and NewSex; the second reads them back, cleans them and returns
     * to the drawn screens, where Mode 5 starts the game with these details.
     */
    public void OnMyButtonClick(View view) {
        Edit1 = (EditText) findViewById(R.id.EditText01);
        Edit2 = (EditText) findViewById(R.id.EditText02);
        Edit3 = (EditText) findViewById(R.id.EditText03);
        Radio = (RadioGroup) findViewById(R.id.radioGroup1);
        Radio1 = (RadioButton) findViewById(R.id.radio0);
        Radio2 = (RadioButton) findViewById(R.id.radio1);

        TextView1 = (TextView) findViewById(R.id.TextView01);
        TextView2 = (TextView) findViewById(R.id.TextView02);
        TextView3 = (TextView) findViewById(R.id.TextView03);
        TextView4 = (TextView) findViewById(R.id.TextView04);


        // Opening press: the widgets are made visible and prefilled, so the form shows what was
        // last stored.
        if (Ok12==1) {
            TextView1.setVisibility(View.VISIBLE);
            TextView2.setVisibility(View.VISIBLE);
            TextView3.setVisibility(View.VISIBLE);
            TextView4.setVisibility(View.VISIBLE);

            Edit1.setVisibility(View.VISIBLE);
            Edit2.setVisibility(View.VISIBLE);
            Edit3.setVisibility(View.VISIBLE);
            Radio.setVisibility(View.VISIBLE);

            Edit1.setText(NewName);
            Edit2.setText(NewCountry);
            Edit3.setText(NewCity);
            // Only "M" selects the first radio button; "W" or any other value selects the second.
            if (NewSex.equals("M")) { Radio1.setChecked(true); }
            else { Radio2.setChecked(true); }
        }
        // Closing press: values are taken before the widgets are hidden, and the sex is reduced to
        // exactly "M" or "W".
        if (Ok12==2) {
            NewName = Edit1.getText().toString();
            // The input type is set after the text has been read, so it only affects later
            // editing, not the value just stored.
            Edit1.setInputType(InputType.TYPE_CLASS_TEXT);

            NewCountry = Edit2.getText().toString();

            NewCity = Edit3.getText().toString();

            if (Radio1.isChecked()) NewSex="M" ;
            else NewSex = "W" ;

            // The soft keyboard is closed through the window token of Edit1, which works for any
            // field of the same window.
            InputMethodManager imm = (InputMethodManager)getApplicationContext().
            getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);

            TextView1.setVisibility(View.INVISIBLE);
            TextView2.setVisibility(View.INVISIBLE);
            TextView3.setVisibility(View.INVISIBLE);
            TextView4.setVisibility(View.INVISIBLE);

            Edit1.setVisibility(View.INVISIBLE);
            Edit2.setVisibility(View.INVISIBLE);
            Edit3.setVisibility(View.INVISIBLE);
            Radio.setVisibility(View.INVISIBLE);

            // Characters outside the allowed sets are replaced with '_'
            String T1="";
            // A buffer of spaces as long as the name is overwritten character by character, so the
            // cleaned name keeps the original length.
            for (int i=1;i<=NewName.length();i++) { T1=T1+" "; }
            StringBuffer S1=new StringBuffer(T1);

            // A name of 0 or 1 character is replaced by NAME0 without cleaning; longer names keep
            // each allowed character (Latin, Cyrillic, digits and signs) and turn every other
            // character into '_', e.g. "Ан#я" becomes "Ан_я".
            if (NewName.length()<=1) NewName=NAME0;
            else {
            // substring(i1-1, i1) is tested against the sets while charAt(i1-1) is copied, both
            // addressing the same position.
            for (int i1=1;i1<=NewName.length();i1++) {
                if (GoodSymbol(NewName.substring(i1-1,i1))==false)
                         S1.setCharAt(i1-1,'_');
                else     S1.setCharAt(i1-1,NewName.charAt(i1-1));
            }
            NewName=S1.substring(0,S1.length());
            }

            T1="";
            for (int i=1;i<=NewCountry.length();i++) { T1=T1+" "; }
            S1=new StringBuffer(T1);

            // Country is cleaned the same way, with COUNTRY0 for 0 or 1 characters.
            if (NewCountry.length()<=1) NewCountry=COUNTRY0;
            else {
            for (int i1=1;i1<=NewCountry.length();i1++) {
                if (GoodSymbol(NewCountry.substring(i1-1,i1))==false)
                    S1.setCharAt(i1-1,'_');
                else     S1.setCharAt(i1-1,NewCountry.charAt(i1-1));
            }
            NewCountry=S1.substring(0,S1.length());
            }

            T1="";
            for (int i=1;i<=NewCity.length();i++) { T1=T1+" "; }
            S1=new StringBuffer(T1);

            // City is cleaned the same way, with CITY0 for 0 or 1 characters.
            if (NewCity.length()<=1) NewCity=CITY0;
            else {
            for (int i1=1;i1<=NewCity.length();i1++) {
                if (GoodSymbol(NewCity.substring(i1-1,i1))==false)
                    S1.setCharAt(i1-1,'_');
                else     S1.setCharAt(i1-1,NewCity.charAt(i1-1));
            }
            NewCity=S1.substring(0,S1.length());
            }

        }

    // Flips the toggle for the next press; after this line Ok12 == 1 means the form was just
    // closed.
    if (Ok12==1) Ok12=2; else Ok12=1;

    // After closing, the main menu (ModeMenu 1) continues to Mode 5, which onDraw turns into a
    // game start with the new name, while the world-table screen (ModeMenu 5) returns to Mode 6 to
    // send with the new details. Other ModeMenu values leave Mode as it was.
    if (Ok12==1) { if (ModeMenu==1) Mode=5; if (ModeMenu==5) Mode=6;  setContentView(myview2); }
    // Cleared so that game drawing is not held by a pause flag left from before the form.
    MyStop=0;
    }

    /**
     * Handler of the licence-key form (layout mkey). Opening shows the device code and the stored
     * key; closing stores the typed key and sets Mode 12, where onDraw checks it and saves.
     */
    public void OnMyButtonClickK1(View view) {
        Edit1 = (EditText) findViewById(R.id.EditText01);
        Edit2 = (EditText) findViewById(R.id.EditText02);
        button2 = (Button) findViewById(R.id.button2);

        TextView1 = (TextView) findViewById(R.id.TextView01);
        TextView2 = (TextView) findViewById(R.id.TextView02);
        TextView3 = (TextView) findViewById(R.id.TextView03);

        if (Ok12==1) {
            TextView1.setVisibility(View.VISIBLE);
            TextView2.setVisibility(View.VISIBLE);
            TextView3.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);

            Edit1.setVisibility(View.VISIBLE);
            Edit2.setVisibility(View.VISIBLE);

            // The device code is derived from GAMES.imei, which onDraw fills from
            // GAMES.getDeviceName; the key field shows the key last stored in preferences.
            Edit1.setText(GAMES.IMEIToCode1(GAMES.imei));
            Edit2.setText(GAMES.DiDKey);

            // Disabling, hiding the cursor, removing the key listener and refusing touch focus
            // together make the code field read-only while still visible.
            Edit1.setEnabled(false);   Edit1.setCursorVisible(false);
            Edit1.setKeyListener(null); Edit1.setFocusableInTouchMode(false);

            // When the stored key already matches the code transformed by Cod1ToCode2, the key
            // field is locked too, so a valid key cannot be edited away.
            if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) {
            Edit2.setEnabled(false);   Edit2.setCursorVisible(false);
            Edit2.setKeyListener(null); Edit2.setFocusableInTouchMode(false);  }

            // button2 (copy code) is hidden only when LicStat is 0.
            if (GAMES.LicStat==0) { button2.setVisibility(View.INVISIBLE); }
            // The licence line combines LicStat with LicOnLine: 0 is Full, 1 FreeWare, 2 or more
            // nothing offline; an online licence adds "Online" to the first two and replaces the
            // third. Offline with LicStat 2 or more shows "Demo-version".
            if ( (GAMES.LicStat==0) & GAMES.LicOnLine) {
            TextView3.setText("License: Online+Full");
            }
            if ( (GAMES.LicStat==1) & GAMES.LicOnLine) {
            TextView3.setText("License: Online+FreeWare");
            }
            if ((GAMES.LicStat>=2) & GAMES.LicOnLine) {
            TextView3.setText("License: Online");
            }

            if ( (GAMES.LicStat==0) & !GAMES.LicOnLine) {
            TextView3.setText("License: Full");
            }
            if ( (GAMES.LicStat==1) & !GAMES.LicOnLine) {
            TextView3.setText("License: FreeWare");
            }
            if ((GAMES.LicStat>=2) & !GAMES.LicOnLine) {
            TextView3.setText("Demo-version");
            }

        }
        // Closing press: only the key is read; the code field is display-only and never written
        // back.
        if (Ok12==2) {
            GAMES.DiDKey = Edit2.getText().toString();
            InputMethodManager imm = (InputMethodManager)getApplicationContext().
            getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);
            TextView1.setVisibility(View.INVISIBLE);
            TextView2.setVisibility(View.INVISIBLE);
            TextView3.setVisibility(View.INVISIBLE);
            button2.setVisibility(View.INVISIBLE);

            Edit1.setVisibility(View.INVISIBLE);
            Edit2.setVisibility(View.INVISIBLE);
        }

        // After closing, Mode 12 makes the next onDraw compare the key, set LicStat and Demo, save
        // preferences and return to Mode 6.
        if (Ok12==1) Ok12=2; else Ok12=1;
        if (Ok12==1) { Mode=12; setContentView(myview2); }
        MyStop=0;
    }

    /**
     * Puts the device code on the clipboard through the older android.text ClipboardManager, whose
     * setText replaces the current clip.
     */
    public void OnMyButtonClickK2(View view) {
        ClipboardManager clipboard = (ClipboardManager)
        getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(GAMES.IMEIToCode1(GAMES.imei));
    }

    // Kak: 1 nick, 2 city, 3 password, 4 e-mail, 5 country.
    // Returns 1 if invalid, 2 if it holds Cyrillic letters, 3 if only Latin letters, digits and signs.
    public byte CheckSA(String S,int Kak) {
        // Result starts at 1 (invalid), so every early return below reports invalid without
        // further checks.
        byte Result=1;
        if (S.equals("")) return (byte) Result;

        // Length limits come from GAMES; passwords also have a minimum, so for Kak 3 a string
        // shorter than GAMES.MinPw is rejected.
        if (((Kak==1)&(S.length()>GAMES.MaxNick))) return (byte) Result;
        if (((Kak==2)&(S.length()>GAMES.MaxCity))) return (byte) Result;
        if (((Kak==3)&(S.length()>GAMES.MaxPw))) return (byte) Result;
        if (((Kak==3)&(S.length()<GAMES.MinPw))) return (byte) Result;
        if (((Kak==4)&(S.length()>GAMES.MaxMail))) return (byte) Result;
        if (((Kak==5)&(S.length()>GAMES.MaxCountry))) return (byte) Result;

        // Any one-character value is rejected, whatever its kind.
        if ((Kak>=1)&(S.length()==1)) return (byte) Result;
        // Starting from 3, any Cyrillic character lowers the result to 2, and the second loop then
        // lowers it to 1 for any character outside all sets, so an invalid character wins over
        // Cyrillic. "Москва" gives 2, "Paris" 3, "Bob#" 1.
        Result=3;
        for (int k=1;k<=S.length();k++) {
        if (GoodSymbol2(S.substring(k-1,k))==2) Result=2;
        }
        for (int k=1;k<=S.length();k++) {
        if (GoodSymbol2(S.substring(k-1,k))==0) Result=1;
        }



        // Nicks must be Latin, digits and signs only, so a Cyrillic nick becomes invalid.
        if ((Kak==1)&(Result==2)) Result=1;
        // The same holds for passwords (3) and e-mails (4); only city (2) and country (5) can
        // return 2.
        if ((Kak<=4)&(Result==2)&(Kak>=3)) Result=1;

        // The first '@' must have at least one character before it and one after: "a@b" (index 1,
        // length 3) passes, "ab@" (index 2 > 1) and "@ab" (index 0) fail.
        if ((Kak==4)&(Result==3)) {
        int k=S.indexOf("@");
        if (!((k>=1)&(k<=S.length()-2))) Result=1; }

        return (byte) Result;
    }



    /**
     * Stores the current nick and password under "Account"; commit writes synchronously, so
     * LoadAcc on the next start sees them.
     */
    void SaveAcc(){

        sPref = getSharedPreferences("Account", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString("Nick",GAMES.AcUser.Nick);
        ed.putString("Pw",GAMES.AcUser.Pw);
        ed.commit();

    }

    /**
     * Blanks both entries instead of removing them; LoadAcc treats an empty nick as no saved
     * account.
     */
    void DeleteAcc(){

        sPref = getSharedPreferences("Account", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString("Nick","");
        ed.putString("Pw","");
        ed.commit();

    }




    /**
     * Handler of the account panel (layout macc). Opening fills the fields from GAMES.AcUser and
     * enables buttons by login state; closing hides the panel and returns to the menu.
     */
    public void OnMyButtonClickA1(View view)
    {
        Edit1 = (EditText) findViewById(R.id.EditTextA1);
        Edit2 = (EditText) findViewById(R.id.EditTextA2);
        Edit3 = (EditText) findViewById(R.id.EditTextA3);
        Edit4 = (EditText) findViewById(R.id.EditTextA4);
        Edit5 = (EditText) findViewById(R.id.EditTextA5);
        Edit6 = (EditText) findViewById(R.id.EditTextA6);
        button2 = (Button) findViewById(R.id.buttonA2);
        buttonA1 = (Button) findViewById(R.id.buttoncreate);
        buttonA2 = (Button) findViewById(R.id.buttonexit);
        buttonA3 = (Button) findViewById(R.id.buttonsave);
        buttonA4 = (Button) findViewById(R.id.buttondelete);
        TextView1 = (TextView) findViewById(R.id.TextViewA01);
        TextView2 = (TextView) findViewById(R.id.TextViewA02);
        TextView3 = (TextView) findViewById(R.id.TextViewA03);
        TextView4 = (TextView) findViewById(R.id.TextViewA04);
        TextView5 = (TextView) findViewById(R.id.TextViewA05);
        TextView6 = (TextView) findViewById(R.id.TextViewA06);
        TextViewA = (TextView) findViewById(R.id.TextViewA1);
        TextViewB = (TextView) findViewById(R.id.TextViewMes);
        Radio = (RadioGroup) findViewById(R.id.radioGroupA1);
        Radio1 = (RadioButton) findViewById(R.id.radioA0);
        Radio2 = (RadioButton) findViewById(R.id.radioA1);
        CheckBox1 = (CheckBox) findViewById(R.id.checkBox1);

        // GAMES.AcOpen drives the panel: 1 logged out, 2 logged in, 3 logged in with online play
        // chosen by the check box.
        if (Ok12==1){
            TextView1.setVisibility(View.VISIBLE);
            TextView2.setVisibility(View.VISIBLE);
            TextView3.setVisibility(View.VISIBLE);
            TextView4.setVisibility(View.VISIBLE);
            TextView5.setVisibility(View.VISIBLE);
            TextView6.setVisibility(View.VISIBLE);
            TextViewA.setVisibility(View.VISIBLE);
            TextViewB.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            buttonA1.setVisibility(View.VISIBLE);
            buttonA2.setVisibility(View.VISIBLE);
            buttonA3.setVisibility(View.VISIBLE);
            buttonA4.setVisibility(View.VISIBLE);
            Edit1.setVisibility(View.VISIBLE);
            Edit2.setVisibility(View.VISIBLE);
            Edit3.setVisibility(View.VISIBLE);
            Edit4.setVisibility(View.VISIBLE);
            Edit5.setVisibility(View.VISIBLE);
            Edit6.setVisibility(View.VISIBLE);
            CheckBox1.setVisibility(View.VISIBLE);
            Radio.setVisibility(View.VISIBLE);

            // When logged out, everything but nick and password is reset to blanks and defaults so
            // a new registration starts clean.
            if (GAMES.AcOpen==1){GAMES.AcUser.City="";GAMES.AcUser.Country2="1-000";GAMES.AcUser.Country1="";GAMES.AcUser.Sex="M";GAMES.AcUser.EMail="";GAMES.AcUser.DateR="00.00.0000";}

              Edit1.setText(GAMES.AcUser.Nick);
              Edit2.setText(GAMES.AcUser.Pw);
              Edit3.setText(GAMES.AcUser.EMail);
              Edit4.setText(GAMES.AcUser.City);
              Edit5.setText(GAMES.AcUser.Country1);
              Edit6.setText(GAMES.AcUser.DateR);
              if (GAMES.AcUser.Sex.equals("M")){Radio1.setChecked(true);}else{Radio2.setChecked(true);}
              boolean R1,R2;
              // The online check box is usable only while logged in and when the local licence is
              // full or freeware (LicStat 0 or 1) or an online licence exists.
              R1=(GAMES.AcOpen>=2);R2=GAMES.LicOnLine;
              CheckBox1.setEnabled(R1 & (GAMES.LicStat<=1 | R2));
              CheckBox1.setChecked(GAMES.AcOpen==3);


            String M;
            // The member count comes from the server; "?" replaces it when the request reported
            // failure through GAMES.WTGood.
            M=GAMES.UsersReadKolAc();
            if(! GAMES.WTGood){M="?";}
            TextViewA.setText("Members: "+M);
            // Create works only while logged out, Save only when logged in and not yet stored,
            // Delete only when stored; the log button's caption follows the login state.
            buttonA1.setEnabled(GAMES.AcOpen==1);
            buttonA2.setEnabled(true);
            buttonA3.setEnabled( !GAMES.AcIsOnDisk & GAMES.AcOpen>=2 );
            buttonA4.setEnabled( GAMES.AcIsOnDisk );
            if (GAMES.AcOpen==1){buttonA2.setText("Log In");}else{buttonA2.setText("Log Out");}

            // While logged in the account fields are locked the same way as the code field in the
            // key form.
            if (GAMES.AcOpen>=2)
            {
             Edit1.setEnabled(false);Edit1.setCursorVisible(false);Edit1.setKeyListener(null);Edit1.setFocusableInTouchMode(false);
             Edit2.setEnabled(false);Edit2.setCursorVisible(false);Edit2.setKeyListener(null);Edit2.setFocusableInTouchMode(false);
             Edit3.setEnabled(false);Edit3.setCursorVisible(false);Edit3.setKeyListener(null);Edit3.setFocusableInTouchMode(false);
             Edit4.setEnabled(false);Edit4.setCursorVisible(false);Edit4.setKeyListener(null);Edit4.setFocusableInTouchMode(false);
             Edit5.setEnabled(false);Edit5.setCursorVisible(false);Edit5.setKeyListener(null);Edit5.setFocusableInTouchMode(false);
             Edit6.setEnabled(false);Edit6.setCursorVisible(false);Edit6.setKeyListener(null);Edit6.setFocusableInTouchMode(false);
             Radio1.setEnabled(false);
             Radio2.setEnabled(false);
            }
            // The registration date is never editable; it is filled by the server or at creation.
            Edit6.setEnabled(false);Edit6.setCursorVisible(false);Edit6.setKeyListener(null);Edit6.setFocusableInTouchMode(false);

        }if (Ok12==2){

            // Closing press: only visibility changes; account data was already updated by the
            // Create, Log In/Out and check box handlers.
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);
            TextView1.setVisibility(View.INVISIBLE);
            TextView2.setVisibility(View.INVISIBLE);
            TextView3.setVisibility(View.INVISIBLE);
            TextView4.setVisibility(View.INVISIBLE);
            TextView5.setVisibility(View.INVISIBLE);
            TextView6.setVisibility(View.INVISIBLE);
            TextViewA.setVisibility(View.INVISIBLE);
            TextViewA.setVisibility(View.INVISIBLE);

            button2.setVisibility(View.INVISIBLE);
            buttonA1.setVisibility(View.INVISIBLE);
            buttonA2.setVisibility(View.INVISIBLE);
            buttonA3.setVisibility(View.INVISIBLE);
            buttonA4.setVisibility(View.INVISIBLE);
            Edit1.setVisibility(View.INVISIBLE);
            Edit2.setVisibility(View.INVISIBLE);
            Edit3.setVisibility(View.INVISIBLE);
            Edit4.setVisibility(View.INVISIBLE);
            Edit5.setVisibility(View.INVISIBLE);
            Edit6.setVisibility(View.INVISIBLE);
            CheckBox1.setVisibility(View.INVISIBLE);
            Radio.setVisibility(View.INVISIBLE);

            }

        // toggle between showing and hiding the account panel
        if (Ok12==1){Ok12=2;}else{Ok12=1;}

        // After closing, the menu is shown again.
        if (Ok12==1){
             Mode = 6;
             // With online play chosen, the account's record for the current game is read so the
             // third player button shows its KonL and Score.
             if (GAMES.AcOpen==3){CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);}
             setContentView (myview2);
        }

        MyStop=0;

    }


    /**
     * Leaves the account form for the drawn account pages, starting at page 22, which DrawAccount
     * fills with the account's record for the current game.
     */
    public void OnMyButtonClickA2(View view)
    {
        Edit1 = (EditText) findViewById(R.id.EditTextA1);
        Edit2 = (EditText) findViewById(R.id.EditTextA2);
        Edit3 = (EditText) findViewById(R.id.EditTextA3);
        Edit4 = (EditText) findViewById(R.id.EditTextA4);
        Edit5 = (EditText) findViewById(R.id.EditTextA5);
        Edit6 = (EditText) findViewById(R.id.EditTextA6);
        button2 = (Button) findViewById(R.id.buttonA2);
        buttonA1 = (Button) findViewById(R.id.buttoncreate);
        buttonA2 = (Button) findViewById(R.id.buttonexit);
        buttonA3 = (Button) findViewById(R.id.buttonsave);
        buttonA4 = (Button) findViewById(R.id.buttondelete);
        TextView1 = (TextView) findViewById(R.id.TextViewA01);
        TextView2 = (TextView) findViewById(R.id.TextViewA02);
        TextView3 = (TextView) findViewById(R.id.TextViewA03);
        TextView4 = (TextView) findViewById(R.id.TextViewA04);
        TextView5 = (TextView) findViewById(R.id.TextViewA05);
        TextView6 = (TextView) findViewById(R.id.TextViewA06);
        TextViewA = (TextView) findViewById(R.id.TextViewA1);
        TextViewB = (TextView) findViewById(R.id.TextViewMes);
        Radio = (RadioGroup) findViewById(R.id.radioGroupA1);
        Radio1 = (RadioButton) findViewById(R.id.radioA0);
        Radio2 = (RadioButton) findViewById(R.id.radioA1);
        CheckBox1 = (CheckBox) findViewById(R.id.checkBox1);

            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);

        TextView1.setVisibility(View.INVISIBLE);
        TextView2.setVisibility(View.INVISIBLE);
        TextView3.setVisibility(View.INVISIBLE);
        TextView4.setVisibility(View.INVISIBLE);
        TextView5.setVisibility(View.INVISIBLE);
        TextView6.setVisibility(View.INVISIBLE);
        TextViewA.setVisibility(View.INVISIBLE);
        TextViewB.setVisibility(View.INVISIBLE);
        button2.setVisibility(View.INVISIBLE);
        buttonA1.setVisibility(View.INVISIBLE);
        buttonA2.setVisibility(View.INVISIBLE);
        buttonA3.setVisibility(View.INVISIBLE);
        buttonA4.setVisibility(View.INVISIBLE);
        Edit1.setVisibility(View.INVISIBLE);
        Edit2.setVisibility(View.INVISIBLE);
        Edit3.setVisibility(View.INVISIBLE);
        Edit4.setVisibility(View.INVISIBLE);
        Edit5.setVisibility(View.INVISIBLE);
        Edit6.setVisibility(View.INVISIBLE);
        CheckBox1.setVisibility(View.INVISIBLE);
        Radio.setVisibility(View.INVISIBLE);

        // Resets the toggle so the next time the form is opened the first press shows the widgets.
        Ok12=1;

        // Mode and ModeAcc move together, so reopening the account icon later lands on the same
        // page.
        Mode = 22;
        ModeAcc = 22;

        setContentView (myview2);

        MyStop=0;


    }

    /**
     * Registers a new account from the form. Each field is checked by CheckSA, and only a fully
     * valid form is sent to the server; otherwise one error message is shown.
     */
    public void OnMyButtonClickCreate(View view)
    {
        Edit1 = (EditText) findViewById(R.id.EditTextA1);
        Edit2 = (EditText) findViewById(R.id.EditTextA2);
        Edit3 = (EditText) findViewById(R.id.EditTextA3);
        Edit4 = (EditText) findViewById(R.id.EditTextA4);
        Radio1 = (RadioButton) findViewById(R.id.radioA0);
        Radio2 = (RadioButton) findViewById(R.id.radioA1);
        CheckBox1 = (CheckBox) findViewById(R.id.checkBox1);
        TextViewA = (TextView) findViewById(R.id.TextViewA1);
        buttonA1 = (Button) findViewById(R.id.buttoncreate);
        buttonA2 = (Button) findViewById(R.id.buttonexit);
        buttonA3 = (Button) findViewById(R.id.buttonsave);
        buttonA4 = (Button) findViewById(R.id.buttondelete);

        byte B1,B2,B3,B4,B5;
        boolean Bo;

        // Field order in the form differs from CheckSA kinds: Edit1 nick, Edit2 password, Edit3
        // e-mail, Edit4 city, Edit5 country.
        B1=CheckSA(Edit1.getText().toString(),1);
        B2=CheckSA(Edit4.getText().toString(),2);
        B3=CheckSA(Edit2.getText().toString(),3);
        B4=CheckSA(Edit3.getText().toString(),4);
        B5=CheckSA(Edit5.getText().toString(),5);

        // Nick, password and e-mail must be plain Latin (3); city and country may also contain
        // Cyrillic (2).
        Bo = B1==3 & B2>=2 & B3==3 & B4==3 & B5>=2 ;

        // TextViewB still refers to the message view found by OnMyButtonClickA1 when the panel was
        // opened.
        TextViewB.setText("");

        if (Bo){

            // The registration date is today's date in day.month.year form, stored as text.
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
            String Date1 = sdf.format(new Date());

            GAMES.AcUser.DateR = Date1;
            // The unused record slots get fixed placeholder values before the record is sent.
            GAMES.AcUser.R01 = "xxx";
            GAMES.AcUser.R02 = "xxx";
            GAMES.AcUser.R03 = "xxx";
            GAMES.AcUser.R04 = 0;
            GAMES.AcUser.R05 = 0;
            GAMES.AcUser.R06 = 0;

            GAMES.AcUser.Nick = Edit1.getText().toString();
            GAMES.AcUser.Pw = Edit2.getText().toString();
            GAMES.AcUser.EMail = Edit3.getText().toString();
            GAMES.AcUser.City = Edit4.getText().toString();
            GAMES.AcUser.Country1=Edit5.getText().toString();
            // The numeric country code is derived from the typed country name by GAMES.CountryToN.
            GAMES.AcUser.Country2=GAMES.CountryToN(GAMES.AcUser.Country1);
            GAMES.AcUser.Sex="M";
            // The first radio button means "M", the second "W".
            if (Radio1.isChecked()){GAMES.AcUser.Sex="M";}else{GAMES.AcUser.Sex="W";}

            // GAMES.ResultPOST holds the server answer: "0" created, "1" nick already taken, "2"
            // not created, as the three message resources below show.
            GAMES.UsersCreateAc(GAMES.AcUser);

            // Message resources are chosen by name plus language index, e.g. "L_AcCreateY_1" for
            // W_L 1.
            if (GAMES.ResultPOST.equals("0")){ TextViewB.setText(getString(getResources().getIdentifier("L_AcCreateY_" + (int) CARDS.W_L, "string", getPackageName())));}
            if (GAMES.ResultPOST.equals("1")){ TextViewB.setText(getString(getResources().getIdentifier("L_AcEstNick_" + (int) CARDS.W_L, "string", getPackageName())));}
            if (GAMES.ResultPOST.equals("2")){ TextViewB.setText(getString(getResources().getIdentifier("L_AcCreateN_" + (int) CARDS.W_L, "string", getPackageName())));}

            // On success the account is logged in, with online play on (3) if the check box was
            // ticked, else 2; a refused creation stays logged out.
            if (GAMES.ResultPOST.equals("0") & CheckBox1.isChecked()){GAMES.AcOpen=3;}
            if (GAMES.ResultPOST.equals("0") & CheckBox1.isChecked()==false ){GAMES.AcOpen=2;}
            if (GAMES.ResultPOST.equals("1") | GAMES.ResultPOST.equals("2")){GAMES.AcOpen=1;}

            // A refused creation drops the date set above so the panel shows the placeholder
            // again.
            if ( GAMES.ResultPOST.equals("1") | GAMES.ResultPOST.equals("2")  ){GAMES.AcUser.DateR = "00.00.0000";}

            if (GAMES.ResultPOST.equals("0")){buttonA2.setText("Log Out");}

            // After success the form behaves like a logged-in panel: fields locked, Create and
            // Delete off, Save on.
            if (GAMES.ResultPOST.equals("0"))
            {
            Edit1.setEnabled(false);Edit1.setCursorVisible(false);Edit1.setKeyListener(null);Edit1.setFocusableInTouchMode(false);
            Edit2.setEnabled(false);Edit2.setCursorVisible(false);Edit2.setKeyListener(null);Edit2.setFocusableInTouchMode(false);
            Edit3.setEnabled(false);Edit3.setCursorVisible(false);Edit3.setKeyListener(null);Edit3.setFocusableInTouchMode(false);
            Edit4.setEnabled(false);Edit4.setCursorVisible(false);Edit4.setKeyListener(null);Edit4.setFocusableInTouchMode(false);
            Edit5.setEnabled(false);Edit5.setCursorVisible(false);Edit5.setKeyListener(null);Edit5.setFocusableInTouchMode(false);
            Radio1.setEnabled(false);
            Radio2.setEnabled(false);
            // Online play can be switched only outside demo mode.
            CheckBox1.setEnabled(!GAMES.Demo);
            buttonA1.setEnabled(false);
            buttonA2.setEnabled(true);
            buttonA3.setEnabled(true);
            buttonA4.setEnabled(false);
            }
            if ( GAMES.ResultPOST.equals("0")  ){ String M;M=GAMES.UsersReadKolAc();if(! GAMES.WTGood){M="?";}
            TextViewA.setText("Members: "+M);}
        }

        // Each failed check overwrites the message, so the last one set wins: nick before
        // password, e-mail, city, country. A bad nick and a bad e-mail together show the nick
        // message (L_AcWr5).
        if (!Bo){

            if (B5==1){
                TextViewB.setText(getString(getResources().getIdentifier("L_AcWr1_" + (int) CARDS.W_L, "string", getPackageName())));
            }
            if (B2==1){
                TextViewB.setText(getString(getResources().getIdentifier("L_AcWr2_" + (int) CARDS.W_L, "string", getPackageName())));
            }
            if (B4<=2){
                TextViewB.setText(getString(getResources().getIdentifier("L_AcWr3_" + (int) CARDS.W_L, "string", getPackageName())));
            }
            if (B3<=2){
                TextViewB.setText(getString(getResources().getIdentifier("L_AcWr4_" + (int) CARDS.W_L, "string", getPackageName())));
            }
            if (B1<=2){
                TextViewB.setText(getString(getResources().getIdentifier("L_AcWr5_" + (int) CARDS.W_L, "string", getPackageName())));
            }

        }


              }






/**
 * Switches online play on a logged-in account: checked turns 2 into 3, unchecked turns 3 into 2; a
 * logged-out state (1) is left as it is.
 */
public void CheckBoxClick(View MyButton)
{
CheckBox1 = (CheckBox) findViewById(R.id.checkBox1);
boolean checked = CheckBox1.isChecked();
if((GAMES.AcOpen == 2) & (checked==true)) GAMES.AcOpen = 3;
boolean NNeedAcc = CheckBox1.isChecked()==false;
boolean BWW = GAMES.AcOpen == 3;
if(NNeedAcc & BWW) GAMES.AcOpen = 2;
}

/**
 * Log In / Log Out button. Nick and password must pass the strict checks first, also for logging
 * out; the current state then decides which way it goes.
 */
public void OnMyButtonClickExit(View MyButton)
{
Edit1 = (EditText) findViewById(R.id.EditTextA1);
Edit2 = (EditText) findViewById(R.id.EditTextA2);
Edit3 = (EditText) findViewById(R.id.EditTextA3);	
Edit4 = (EditText) findViewById(R.id.EditTextA4);
Edit5 = (EditText) findViewById(R.id.EditTextA5);
Edit6 = (EditText) findViewById(R.id.EditTextA6);

Radio1 = (RadioButton) findViewById(R.id.radioA0);
Radio2 = (RadioButton) findViewById(R.id.radioA1);
CheckBox1 = (CheckBox) findViewById(R.id.checkBox1);

TextViewA = (TextView) findViewById(R.id.TextViewA1);
TextViewB = (TextView) findViewById(R.id.TextViewMes);

buttonA1 = (Button) findViewById(R.id.buttoncreate);
buttonA2 = (Button) findViewById(R.id.buttonexit);
buttonA3 = (Button) findViewById(R.id.buttonsave);
buttonA4 = (Button) findViewById(R.id.buttondelete);

TextViewB.setText("");

// Both must be plain Latin (3); otherwise only the L_AcWr6 message is shown.
boolean OkA1 = CheckSA(Edit1.getText().toString(),1) == 3;
boolean OkA2 = CheckSA(Edit2.getText().toString(),3) == 3;

boolean OKGen = OkA1 & OkA2;

if(OKGen)
		  {
		  // Logged out: a copy of every AcUser field is kept so a failed login can put the earlier
		  // values back.
		  if(GAMES.AcOpen == 1)
		    {
		    // keep the current account so it can be restored if the login fails
		    GAMES.TDiDUser AcUserTemp = new GAMES.TDiDUser();
		    AcUserTemp.City = GAMES.AcUser.City;
		    AcUserTemp.Country1 = GAMES.AcUser.Country1;
		    AcUserTemp.Country2 = GAMES.AcUser.Country2;
		    AcUserTemp.DateR = GAMES.AcUser.DateR;
		    AcUserTemp.EMail = GAMES.AcUser.EMail;
		    AcUserTemp.Nick = GAMES.AcUser.Nick;
		    AcUserTemp.Pw = GAMES.AcUser.Pw;
		    AcUserTemp.Sex = GAMES.AcUser.Sex;
		    AcUserTemp.R01 = GAMES.AcUser.R01;
		    AcUserTemp.R02 = GAMES.AcUser.R02;
		    AcUserTemp.R03 = GAMES.AcUser.R03;
		    AcUserTemp.R04 = GAMES.AcUser.R04;
		    AcUserTemp.R05 = GAMES.AcUser.R05;
		    AcUserTemp.R06 = GAMES.AcUser.R06;
		    // The typed credentials go into AcUser before the request, which uses them.
		    GAMES.AcUser.Nick = Edit1.getText().toString();
		    GAMES.AcUser.Pw = Edit2.getText().toString();
		    // ResultPOST "0" means the credentials were accepted and AcUser holds the account's
		    // data shown below.
		    GAMES.UsersReadAc(GAMES.AcUser.Nick,GAMES.AcUser.Pw);
		    if(GAMES.ResultPOST.equals("0"))
		      {
		      // Logged in without online play; the check box can raise it to 3.
		      GAMES.AcOpen = 2;
		      Edit3.setText(GAMES.AcUser.EMail);
		      Edit4.setText(GAMES.AcUser.City);
		      Edit5.setText(GAMES.AcUser.Country1);
		      Edit6.setText(GAMES.AcUser.DateR);
		      if(GAMES.AcUser.Sex.equals("M")) Radio1.setChecked(true); else Radio2.setChecked(true);
		      
		      Edit1.setEnabled(false); Edit1.setCursorVisible(false); Edit1.setKeyListener(null); Edit1.setFocusableInTouchMode(false);
		      Edit2.setEnabled(false); Edit2.setCursorVisible(false); Edit2.setKeyListener(null); Edit2.setFocusableInTouchMode(false);
		      Edit3.setEnabled(false); Edit3.setCursorVisible(false); Edit3.setKeyListener(null); Edit3.setFocusableInTouchMode(false);
		      Edit4.setEnabled(false); Edit4.setCursorVisible(false); Edit4.setKeyListener(null); Edit4.setFocusableInTouchMode(false);      
		      Edit5.setEnabled(false); Edit5.setCursorVisible(false); Edit5.setKeyListener(null); Edit5.setFocusableInTouchMode(false);
		      Radio1.setEnabled(false); Radio2.setEnabled(false);
		      // The online licence is asked for the current game, with the flag telling the server
		      // call which half of the game numbers (up to 80 or above) applies.
		      GAMES.LicOnLine = GAMES.IsOnLineLic(CARDS.CardN,CARDS.CardN <= 80);
		      // Demo mode holds only without an online licence and with a local LicStat of 2 or
		      // more.
		      GAMES.Demo = (!GAMES.LicOnLine) & (GAMES.LicStat >= 2);
		      CheckBox1.setEnabled(!GAMES.Demo);
		      buttonA1.setEnabled(false);
		      buttonA2.setEnabled(true);
		      buttonA3.setEnabled(true);
		      buttonA4.setEnabled(false);
		      buttonA2.setText("Log Out");
		      }
		      else
		      {
		      // Every field copied above is restored, so a failed login leaves AcUser as it was
		      // before the attempt.
		      String AcVrem = getString(getResources().getIdentifier("L_AcEnterErr_"+CARDS.W_L, "string", getPackageName()));
		      TextViewB.setText(AcVrem);
		      GAMES.AcUser.City = AcUserTemp.City;
		      GAMES.AcUser.Country1 = AcUserTemp.Country1;
		      GAMES.AcUser.Country2 = AcUserTemp.Country2;
		      GAMES.AcUser.DateR = AcUserTemp.DateR;
		      GAMES.AcUser.EMail = AcUserTemp.EMail;
		      GAMES.AcUser.Nick = AcUserTemp.Nick;
		      GAMES.AcUser.Pw = AcUserTemp.Pw;
		      GAMES.AcUser.Sex = AcUserTemp.Sex;
		      GAMES.AcUser.R01 = AcUserTemp.R01;
		      GAMES.AcUser.R02 = AcUserTemp.R02;
		      GAMES.AcUser.R03 = AcUserTemp.R03;
		      GAMES.AcUser.R04 = AcUserTemp.R04;
		      GAMES.AcUser.R05 = AcUserTemp.R05;
		      GAMES.AcUser.R06 = AcUserTemp.R06;
		      }
		    }
		    else
		    {
		    // Log out: state 1, fields unlocked, online play off and no longer available.
		    GAMES.AcOpen = 1;	
		    
		    // Locking removed the key listener, so a fresh EditText lends its default listener to
		    // make each field typeable again.
		    Edit1.setEnabled(true); Edit1.setCursorVisible(true); Edit1.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit1.setFocusableInTouchMode(true); 
		    Edit2.setEnabled(true); Edit2.setCursorVisible(true); Edit2.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit2.setFocusableInTouchMode(true); 
		    Edit3.setEnabled(true); Edit3.setCursorVisible(true); Edit3.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit3.setFocusableInTouchMode(true);
		    Edit4.setEnabled(true); Edit4.setCursorVisible(true); Edit4.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit4.setFocusableInTouchMode(true); 
		    Edit5.setEnabled(true); Edit5.setCursorVisible(true); Edit5.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit5.setFocusableInTouchMode(true);
		    Radio1.setEnabled(true); Radio2.setEnabled(true); 
		    CheckBox1.setEnabled(false); CheckBox1.setChecked(false);
		    buttonA1.setEnabled(true);
		    buttonA2.setEnabled(true);
		    buttonA3.setEnabled(true);
		    buttonA4.setEnabled(false); 
		    buttonA2.setText("Log In");
		    // An online licence belongs to the account, so it is dropped with the logout and demo
		    // mode is recomputed from LicStat alone.
		    GAMES.LicOnLine = false;
		    GAMES.Demo = !GAMES.LicOnLine & GAMES.LicStat >= 2;
		    // R04 holds the DiDs balance shown on account page 24, cleared with the logout.
		    GAMES.AcUser.R04 = 0;
		    }
		  } else {
		         String AcVrem = getString(getResources().getIdentifier("L_AcWr6_"+CARDS.W_L, "string", getPackageName()));
		         TextViewB.setText(AcVrem);
		         }
}

/**
 * Remembers the logged-in account on disk for the next start and swaps which of Save and Delete is
 * usable.
 */
public void OnMyButtonClickSave(View MyButton)
{
buttonA3 = (Button) findViewById(R.id.buttonsave);
buttonA4 = (Button) findViewById(R.id.buttondelete);
SaveAcc();
GAMES.AcIsOnDisk = true;
buttonA3.setEnabled(false);
buttonA4.setEnabled(true);
}

/**
 * Forgets the stored account and swaps the buttons back.
 */
public void OnMyButtonClickDelete(View MyButton)
{
buttonA3 = (Button) findViewById(R.id.buttonsave);
buttonA4 = (Button) findViewById(R.id.buttondelete);
DeleteAcc();
GAMES.AcIsOnDisk = false;
buttonA3.setEnabled(true);
buttonA4.setEnabled(false);
}



    /**
     * This is an inner class, so it uses the activity's resources, getString and SoundPool.
     * Every bitmap this view loads is stored in static CARDS fields, so it is shared beyond this
     * view instance and outlives it until recycled.
     * Inner view of the activity: it reaches the activity's preferences and the New* fields
     * directly. LoadChampions reads the "Champions" preferences into the static CARDS, GAMES and
     * game-unit fields. If LoadCardInd is set, it also restores the chosen game and that game's
     * options. It then loads champions and players for the current CardN.
     * Drawing view for the menu screens. Wi and Hi are the width and height used for centring,
     * such as Wi/2.
     * Draws the active game into a bitmap sized by Wi and Hi.
     * Whole-screen view whose touch handler dispatches taps by Mode and ModeMenu. Button bounds
     * come from the a/b/c/d fields of CARDS (left, top, right, bottom), and bounds are exclusive.
     */
    public class GraphicsView extends View {
	private Paint paint;
        int Hi;// View height
        int Wi;// View width
	TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);


        /**
         * Copied into GAMES on the first start frame and swapped into GAMES.X_G around the global
         * statistics requests in onDraw and DrawStat, then restored.
         */
        byte N_G = 97;  // Ключ чтения статистики
/**
 * These three values, with VGT, are copied into GAMES on the first start frame only.
 */
byte    V_G = 20;
String  VGT = "6.0S";
int     L_G = 100;
/**
 * The version text and the licence keys below are all built from VGT. Changing VGT changes the
 * keys, e.g. "LicCardGames6.0SYes".
 * Shown on the about screen. " Demo" is added to it when GAMES.Demo is set.
 */
String  Version_G = "V " + VGT;
/**
 * Each array has one entry per language, in W_L order: English, Russian, German.
 * These arrays are indexed by CARDS.W_L (0, 1, 2, matching the three flags in options).
 * Each needs exactly three entries, and a W_L outside 0 to 2 throws
 * ArrayIndexOutOfBoundsException.
 */
String  L_Me[] = {"P. Novak","П.П. Новак","P. Novak"};
String  L_Date[] = {"February 1, 2025","1 Февраля, 2025","1. Februar 2025"};
String  L_Game[] = {"PUNCH 52-1","ПУНШ 52-1","GROG 52-1"};
/**
 * Handed to GAMES.KeyNews right before GAMES.ReadPay on the first start frame.
 */
String  KeyNews = "NewsPunch6.0S";
/**
 * Both keys are assigned to GAMES.LicKeyY and GAMES.LicKeyN on every speed-choice frame.
 */
String  LicKeyYYY = "LicCardGames"+VGT+"Yes";
String  LicKeyNNN = "LicCardGames"+VGT+"Demo";
/**
 * Handed to GAMES.ShowAdvKey right before GAMES.ReadShowAdv on the first start frame.
 */
String  ShowAdvKeyL = "ShowAdvCards6.0S";

/**
 * Position of the last finger-down in view pixels, compared against rectangles already scaled to
 * the screen.
 */
float touchX = 0, touchY = 0;

/**
 * True only until the first onDraw, which paints the wait screen, switches Mode to -1 and asks for
 * the next frame.
 */
boolean PleaseWait = true;

// xBtnEr, yBtnEr: error screen button position
int   xBtnEr=0,yBtnEr=0,xLink=0,yLink=0,xBtnAb=0,yBtnAb=0,xBtnOp=0,yBtnOp=0,xBtnP1=0,yBtnP1=0,xBtnP2=0,yBtnP2=0,xBtnP3=0,yBtnP3=0,xBtnEx=0,yBtnEx=0;

/**
 * Current flame frame, 1 to 6, advanced once per DrawMenu call.
 */
int NSvechi = 1;
/**
 * Cleared only in the normal drawing branch after the one-time RecountXY, NewGame and LoadBitmaps,
 * so the First-gated steps of the speed-choice branch run on every frame painted while Mode is -1.
 */
boolean First = true;
boolean FirstInMenu = true;

boolean FlagBeginGame=false;

/**
 * Result screen (mode 4) outcome. 0 shows the sorry text with a close cross, 1 shows the
 * best text, and 2 or more show the good text. Only 1 to 3 get their own medal background
 * overlay.
 * Place in the champions table, 0 if none.
 */
int NewMesto = 0;

/**
 * Full-screen offscreen bitmap created in LoadBitmaps at Wi x Hi. Every mode paints into it and
 * onDraw copies it to the canvas at 0,0; a paused game simply recopies it.
 */
Bitmap BMDraw;

        /**
         * Only flags are set here; all loading waits for onDraw, when the measured size is known.
         */
        public GraphicsView(Context context) {
            super(context);
            PleaseWait = true;
            First = true;
            FirstInMenu = true;
            invalidate();
        }

/**
 * Plays at full volume on both channels, priority 1, no loop, normal rate, and does nothing while
 * sound is off in options.
 */
public void Zv_Sound(int SoundIn) 
    {
	if(CARDS.O_SoundW==true) Sounds.play(SoundIn, (float) 1.0, (float) 1.0, 1, 0, 1.0f);
	}


/**
 * Looks up the string named SRes plus the language number, e.g. GetStr("L_Yes_", (byte) 2) reads
 * "L_Yes_2". A missing name gives id 0, and getString then throws Resources.NotFoundException.
 */
public String GetStr(String SRes, byte WL)
  {
  return(getString(getResources().getIdentifier(SRes+String.valueOf(WL), "string", getPackageName())));
  }

/**
 * Builds the caption of the current game and the elite badge at the scaled sizes of their
 * rectangles, so it must run after RecountXY and again whenever the language or game changes.
 */
public void LoadCaption() 
    {
  	BitmapFactory.Options options = new BitmapFactory.Options();
  	options.inScaled = false;
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setDither(true);
    paint.setFilterBitmap(true);
    // The bitmaps take the sizes of the scaled caption and elite rectangles, so both rectangles
    // need positive width and height.
    CARDS.BMCaption = Bitmap.createBitmap(CARDS.cCaption-CARDS.aCaption,CARDS.dCaption-CARDS.bCaption, Bitmap.Config.ARGB_8888);
  	CARDS.BMElite = Bitmap.createBitmap(CARDS.cElite-CARDS.aElite,CARDS.dElite-CARDS.bElite, Bitmap.Config.ARGB_8888);	
	Bitmap Elite = null;
    // Folder suffix by language: 0 eng, 1 rus, 2 deu.
    String FILES = "eng";
    if(CARDS.W_L == 1) FILES = "rus";
    if(CARDS.W_L == 2) FILES = "deu";
  	// The game number is padded to three digits: 7 gives "007", 42 gives "042", 104 stays "104".
  	String pCardN = String.valueOf(CARDS.CardN);
  	if(CARDS.CardN<=9) pCardN = "00"+pCardN;
    if(CARDS.CardN>=10 & CARDS.CardN<=99) pCardN = "0"+pCardN;
    // games without a localized caption use the English one
    {
    if(CARDS.W_L==1)
      { 
      if(CARDS.CardN==9|CARDS.CardN==84|CARDS.CardN==99) FILES = "eng";
      }
    if(CARDS.W_L==2)
      { 
      if(CARDS.CardN==5|CARDS.CardN==9|CARDS.CardN==30|CARDS.CardN==31|CARDS.CardN==32|CARDS.CardN==36|CARDS.CardN==38|CARDS.CardN==40|
      CARDS.CardN==42|CARDS.CardN==43|CARDS.CardN==47|CARDS.CardN==51|CARDS.CardN==52|CARDS.CardN==53|
      CARDS.CardN==54|CARDS.CardN==57|CARDS.CardN==58|CARDS.CardN==59|CARDS.CardN==61|CARDS.CardN==64|CARDS.CardN==67|
      CARDS.CardN==70|CARDS.CardN==81|CARDS.CardN==83|CARDS.CardN==84|CARDS.CardN==85|CARDS.CardN==87|CARDS.CardN==88|
      CARDS.CardN==89|CARDS.CardN==90|CARDS.CardN==93|CARDS.CardN==94|CARDS.CardN==98|
      CARDS.CardN==99|CARDS.CardN==101|CARDS.CardN==104) FILES = "eng";
      }
	}
  	// The resource name joins both parts, e.g. "caption_rus042".
  	int PictCaption = getResources().getIdentifier("caption_"+FILES+pCardN, "drawable", getPackageName());
  	Bitmap BitmapCapt = BitmapFactory.decodeResource(MainActivity.this.getResources(), PictCaption);
  	// German has no badge of its own and uses the English one.
  	if(CARDS.W_L==0) Elite = BitmapFactory.decodeResource(getResources(), R.drawable.elite_eng);
  	if(CARDS.W_L==1) Elite = BitmapFactory.decodeResource(getResources(), R.drawable.elite_rus);		
  	if(CARDS.W_L==2) Elite = BitmapFactory.decodeResource(getResources(), R.drawable.elite_eng);		
  	// Both pictures are stretched into their bitmaps over the whole area, whatever their source
  	// size.
  	Canvas Ce = new Canvas(CARDS.BMCaption);
  	Ce.drawBitmap(BitmapCapt, null, new Rect(0,0,CARDS.cCaption-CARDS.aCaption,CARDS.dCaption-CARDS.bCaption), paint);
  	Canvas Cec = new Canvas(CARDS.BMElite);
  	Cec.drawBitmap(Elite, null, new Rect(0,0,CARDS.cElite-CARDS.aElite,CARDS.dElite-CARDS.bElite), paint);
    }

	    
	    	   /**
	    	    * One-time loading of full-screen and shared bitmaps after RecountXY: the drawing
	    	    * surface, background, menu art and the small icons used by all screens, all kept
	    	    * in static CARDS fields.
	    	    */
	    	   public void LoadBitmaps()
	    	   {
	    		   
	    			// The drawing surface matches the measured view size.
	    			BMDraw=Bitmap.createBitmap(Wi, Hi, Config.ARGB_8888);
	    		    Options ops = new Options();
	    		    ops.inScaled = false;

					// The background is built for the full view size; the options handlers call it
					// again with false after a background change.
					CARDS.LoadBG(Wi,Hi,true, MainActivity.this,getPackageName());	

					LoadMenu();


					
					CARDS.BMHandU=BitmapFactory.decodeResource(getResources(),R.drawable.hand_up);
					CARDS.BMHandR=BitmapFactory.decodeResource(getResources(),R.drawable.hand_right);
					CARDS.BMPopupClose=BitmapFactory.decodeResource(getResources(),R.drawable.popup_close);
					
					CARDS.BMPopupMenu=BitmapFactory.decodeResource(getResources(),R.drawable.popup_menu);
					CARDS.BMClock=BitmapFactory.decodeResource(getResources(),R.drawable.clock);
					CARDS.BMStarR=BitmapFactory.decodeResource(getResources(),R.drawable.star_r);
					CARDS.BMStarV=BitmapFactory.decodeResource(getResources(),R.drawable.star_v);
					CARDS.BMStarA=BitmapFactory.decodeResource(getResources(),R.drawable.star_a);
					CARDS.BMStarY=BitmapFactory.decodeResource(getResources(),R.drawable.star_y);
					CARDS.BMStarB=BitmapFactory.decodeResource(getResources(),R.drawable.star_b);
					CARDS.BMOptFlagRus=BitmapFactory.decodeResource(getResources(),R.drawable.opt_rus);
					CARDS.BMOptFlagEng=BitmapFactory.decodeResource(getResources(),R.drawable.opt_eng);
					CARDS.BMOptFlagDeu=BitmapFactory.decodeResource(getResources(),R.drawable.opt_deu);
					CARDS.BMOptSpeed=BitmapFactory.decodeResource(getResources(),R.drawable.opt_speed);
					CARDS.BMOptSound=BitmapFactory.decodeResource(getResources(),R.drawable.opt_sound);
					CARDS.BMOptBG=BitmapFactory.decodeResource(getResources(),R.drawable.opt_bg);
					CARDS.BMOptGame=BitmapFactory.decodeResource(getResources(),R.drawable.opt_game);
					CARDS.BMOptY=BitmapFactory.decodeResource(getResources(),R.drawable.opt_y);
					CARDS.BMOptN=BitmapFactory.decodeResource(getResources(),R.drawable.opt_nr);
					CARDS.BMNext=BitmapFactory.decodeResource(getResources(),R.drawable.opt_next);
					CARDS.BMArrowL=BitmapFactory.decodeResource(getResources(),R.drawable.opt_arrowl);
					CARDS.BMArrowR=BitmapFactory.decodeResource(getResources(),R.drawable.opt_arrowr);
					
					CARDS.BMR00B=BitmapFactory.decodeResource(getResources(),R.drawable.button_00b);
					CARDS.BMR29L=BitmapFactory.decodeResource(getResources(),R.drawable.buttonr59l);
					CARDS.BMR29R=BitmapFactory.decodeResource(getResources(),R.drawable.buttonr59r);
					CARDS.BMR29T=BitmapFactory.decodeResource(getResources(),R.drawable.buttonr59t);
					CARDS.BMN29L=BitmapFactory.decodeResource(getResources(),R.drawable.buttonn59l);
					CARDS.BMN29R=BitmapFactory.decodeResource(getResources(),R.drawable.buttonn59r);
					CARDS.BMN29T=BitmapFactory.decodeResource(getResources(),R.drawable.buttonn59t);
					CARDS.BMV29L=BitmapFactory.decodeResource(getResources(),R.drawable.buttonv59l);
					CARDS.BMV29R=BitmapFactory.decodeResource(getResources(),R.drawable.buttonv59r);
					CARDS.BMV29T=BitmapFactory.decodeResource(getResources(),R.drawable.buttonv59t);
					CARDS.BMA29L=BitmapFactory.decodeResource(getResources(),R.drawable.buttona59l);
					CARDS.BMA29R=BitmapFactory.decodeResource(getResources(),R.drawable.buttona59r);
					CARDS.BMA29T=BitmapFactory.decodeResource(getResources(),R.drawable.buttona59t);		
					
							CARDS.BMWTMan=BitmapFactory.decodeResource(getResources(),R.drawable.faceman48);
			                CARDS.BMWTWoman=BitmapFactory.decodeResource(getResources(),R.drawable.facewoman48);
					        CARDS.BMWTEarth=BitmapFactory.decodeResource(getResources(),R.drawable.earth128);
					        
					        CARDS.BMHelp=BitmapFactory.decodeResource(getResources(),R.drawable.help);
					        
					        
		    		    // The click animation frames are loaded only in the full version; DrawMenu
		    		    // draws them only when not slow, so slow mode never touches them.
		    		    if (GAMES.Slow==false) CARDS.LoadMouse(P(50), MainActivity.this,getPackageName());
		    		    
		    		    // small screens fall back to mode 0
		    		    if ((Wi<800)|(Hi<440)) Mode=0;
	    	   }	    	   	
	    	   
	
	    		     /**
	    		      * Loads the menu art at scaled sizes. It is called once at start and again
	    		      * after each game, because FreeMenu recycles the same bitmaps when a game
	    		      * begins; the GAMES.Slow value must be the same for this and the next
	    		      * FreeMenu.
	    		      */
	    		     public void LoadMenu()
	    			 {		    		    		   
	    		    Options ops = new Options();
	    		    ops.inScaled = false;
	    		    Paint paint = new Paint();
	    		    paint.setAntiAlias(true);
	    		    paint.setDither(true);
	    		    paint.setFilterBitmap(true);

						CARDS.BMCandlesA=BitmapFactory.decodeResource(getResources(),R.drawable.candlesa);
						CARDS.BMCandles0=BitmapFactory.decodeResource(getResources(),R.drawable.candles0);
						CARDS.BMCandles1=BitmapFactory.decodeResource(getResources(),R.drawable.candles1);
						CARDS.BMCandles2=BitmapFactory.decodeResource(getResources(),R.drawable.candles2);
						CARDS.BMCandles3=BitmapFactory.decodeResource(getResources(),R.drawable.candles3);
						CARDS.BMCandles4=BitmapFactory.decodeResource(getResources(),R.drawable.candles4);
						CARDS.BMCandles5=BitmapFactory.decodeResource(getResources(),R.drawable.candles5);
						CARDS.BMCandles6=BitmapFactory.decodeResource(getResources(),R.drawable.candles6);

						 // The scroll is pre-scaled once into a bitmap of the scroll rectangle's
						 // size, so screens can draw it without scaling.
						 CARDS.BMSvitok=Bitmap.createBitmap(CARDS.cSvitok-CARDS.aSvitok, CARDS.dSvitok-CARDS.bSvitok, Config.ARGB_8888);
				    		   		   
				    		  Canvas c=new Canvas(CARDS.BMSvitok);
							   Bitmap BM=BitmapFactory.decodeResource(getResources(),R.drawable.svitok);
							c.drawBitmap(
								BM, 
								null,
				    		new Rect(0,0,CARDS.cSvitok-CARDS.aSvitok,CARDS.dSvitok-CARDS.bSvitok),
				    			  paint
				    		   	);	
						   			    					    	
						    CARDS.BMMedal1=BitmapFactory.decodeResource(getResources(),R.drawable.medal1);
						    CARDS.BMMedal2=BitmapFactory.decodeResource(getResources(),R.drawable.medal2);
						    CARDS.BMMedal3=BitmapFactory.decodeResource(getResources(),R.drawable.medal3);
						    
							CARDS.BMAdv1=BitmapFactory.decodeResource(getResources(),R.drawable.adv1);
							CARDS.BMAdv2=BitmapFactory.decodeResource(getResources(),R.drawable.adv2);
							CARDS.BMAdv3=BitmapFactory.decodeResource(getResources(),R.drawable.adv3);
							CARDS.BMAdv4=BitmapFactory.decodeResource(getResources(),R.drawable.adv4);
						    
							CARDS.BMFirma=BitmapFactory.decodeResource(getResources(),R.drawable.ic_firma);
							CARDS.BMIcon=BitmapFactory.decodeResource(getResources(),R.drawable.ic_icon002);
							
							CARDS.BMMedalBg=BitmapFactory.decodeResource(getResources(),R.drawable.medalbg);
							CARDS.BMMedalBg1=BitmapFactory.decodeResource(getResources(),R.drawable.medalp1);
							CARDS.BMMedalBg2=BitmapFactory.decodeResource(getResources(),R.drawable.medalp2);
							CARDS.BMMedalBg3=BitmapFactory.decodeResource(getResources(),R.drawable.medalp3);
							

							// The title is P(300) x P(80); DrawMenu places it with its left edge
							// at Wi/2 - P(150), which centres it.
							CARDS.BMTitle=Bitmap.createBitmap(P(300),P(80), Config.ARGB_8888);
				    		  c=new Canvas(CARDS.BMTitle);
				    	BM=BitmapFactory.decodeResource(getResources(),R.drawable.title);
				    		  
				    		c.drawBitmap(
				    				BM, 
				    				null,
				    		new Rect(0,0,P(300),P(80)),
				    			  paint
				    		   );
						    
			    		   
				    		   CARDS.BMKeyL=Bitmap.createBitmap(CARDS.cKeyL-CARDS.aKeyL, CARDS.dKeyL-CARDS.bKeyL, Config.ARGB_8888);
				    		   
					    		 c=new Canvas(CARDS.BMKeyL);
					    	BM=BitmapFactory.decodeResource(getResources(),R.drawable.keylic);
					    		
					    		c.drawBitmap(
					    				BM, 
					    				null,
					    		new Rect(0,0,CARDS.cKeyL-CARDS.aKeyL,CARDS.dKeyL-CARDS.bKeyL),
					    			  paint
					    		   	);
				    		
						    
			    		    CARDS.BMMyAdv=Bitmap.createBitmap(CARDS.cMyAdv-CARDS.aMyAdv, CARDS.dMyAdv-CARDS.bMyAdv, Config.ARGB_8888);
				    		   
				    		  c=new Canvas(CARDS.BMMyAdv);
				    	BM=BitmapFactory.decodeResource(getResources(),R.drawable.adv0);
				    		
				    		c.drawBitmap(
				    				BM, 
				    				null,
				    		new Rect(0,0,CARDS.cMyAdv-CARDS.aMyAdv,CARDS.dMyAdv-CARDS.bMyAdv),
				    			  paint
				    		   	);
						    
				    		CARDS.BMStat=Bitmap.createBitmap(CARDS.cMyAdv-CARDS.aMyAdv, CARDS.dMyAdv-CARDS.bMyAdv, Config.ARGB_8888);
				    		   
				    		  c=new Canvas(CARDS.BMStat);
				    	BM=BitmapFactory.decodeResource(getResources(),R.drawable.stats);
				    		
				    		c.drawBitmap(
				    				BM, 
				    				null,
				    		new Rect(0,0,CARDS.cStat-CARDS.aStat,CARDS.dStat-CARDS.bStat),
				    			  paint
				    		   	);
						    
				    								    
				    		// The new-game button is pre-scaled to the P(50) square that RecountXY
				    		// computed.
				    		CARDS.BMGame=Bitmap.createBitmap(CARDS.cNewG-CARDS.aNewG, CARDS.dNewG-CARDS.bNewG, Config.ARGB_8888);
				    		   
				    		  c=new Canvas(CARDS.BMGame);
				    	BM=BitmapFactory.decodeResource(getResources(),R.drawable.xgame);
				    		
				    		c.drawBitmap(
				    				BM, 
				    				null,
				    		new Rect(0,0,CARDS.cNewG-CARDS.aNewG,CARDS.dNewG-CARDS.bNewG),
				    			  paint
				    		   	);
						    	    
			    		// Single static side-menu frames; slow mode shows only these.
			    		CARDS.BMMenuL0=Bitmap.createBitmap(CARDS.cMenuL-CARDS.aMenuL, CARDS.dMenuL-CARDS.bMenuL, Config.ARGB_8888);
			    		   
			    		  c=new Canvas(CARDS.BMMenuL0);
			    		BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_01);
			    		
			    		c.drawBitmap(
			    				BM, 
			    				null,
			    		new Rect(0,0,CARDS.cMenuL-CARDS.aMenuL,CARDS.dMenuL-CARDS.bMenuL),
			    			  paint
			    		   	);
			    		CARDS.BMMenuR0=Bitmap.createBitmap(CARDS.cMenuR-CARDS.aMenuR, CARDS.dMenuR-CARDS.bMenuR, Config.ARGB_8888);
			    		   
			    		  c=new Canvas(CARDS.BMMenuR0);
			    	BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_01);
				   		
						c.drawBitmap(
				    				BM, 
				    				null,
				    		new Rect(0,0,CARDS.cMenuR-CARDS.aMenuR,CARDS.dMenuR-CARDS.bMenuR),
				    			  paint
				    		   	);

						// Slow mode stops here, leaving the ten animation frames unloaded.
						if (GAMES.Slow) return;
				    		
						
				    		// Frame i uses drawable menu_01 to menu_10 for i 0 to 9.
				    		for (int i=0;i<=9;i++)
				    		{
								CARDS.BMMenu[i]=Bitmap.createBitmap(CARDS.cMenuL-CARDS.aMenuL, CARDS.dMenuL-CARDS.bMenuL, Config.ARGB_8888);
				    		   
					    		  c=new Canvas(CARDS.BMMenu[i]);
					    		  if (i==0) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_01);
					    		  if (i==1) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_02);
					    		  if (i==2) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_03);
					    		  if (i==3) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_04);
					    		  if (i==4) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_05);
					    		  if (i==5) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_06);
					    		  if (i==6) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_07);
					    		  if (i==7) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_08);
					    		  if (i==8) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_09);
					    		  if (i==9) BM=BitmapFactory.decodeResource(getResources(),R.drawable.menu_10);
					    		
					    		c.drawBitmap(
					    				BM, 
					    				null,
					    		new Rect(0,0,CARDS.cMenuL-CARDS.aMenuL,CARDS.dMenuL-CARDS.bMenuL),
					    			  paint
					    		   	);				    				
				    		}
			    		
			    		
			    		}
	    		       	    		      	    		     
	    		     /**
	    		      * Frees the menu art before a game starts, to leave memory for the cards. A
	    		      * recycled bitmap cannot be drawn, so the menu may only be shown again after
	    		      * LoadMenu, which the return-to-menu paths call.
	    		      */
	    		     public void FreeMenu()
	    			 {
	    		    CARDS.BMCandlesA.recycle();
	    		    CARDS.BMCandles0.recycle();
	    		    CARDS.BMCandles1.recycle();
	    		    CARDS.BMCandles2.recycle();
	    		    	CARDS.BMCandles3.recycle();
	    		    	CARDS.BMCandles4.recycle();
	    		    	CARDS.BMCandles5.recycle();
	    		    	CARDS.BMCandles6.recycle();
	    		    	
	    		    	CARDS.BMSvitok.recycle();
	    		    	
	    		    	
	    		    	CARDS.BMMedal1.recycle();	CARDS.BMMedal2.recycle();	CARDS.BMMedal3.recycle();
	    		    	
	    		    	CARDS.BMAdv1.recycle(); CARDS.BMAdv2.recycle(); CARDS.BMAdv3.recycle(); CARDS.BMAdv4.recycle();
	    		    	
	    				CARDS.BMFirma.recycle();	
	    				CARDS.BMIcon.recycle();
	    				 CARDS.BMMedalBg.recycle();	CARDS.BMMedalBg1.recycle();	CARDS.BMMedalBg2.recycle();	CARDS.BMMedalBg3.recycle();
	    				
	    				 CARDS.BMMyAdv.recycle();  CARDS.BMStat.recycle();  	CARDS.BMKeyL.recycle();	CARDS.BMTitle.recycle();  
	    				 CARDS.BMGame.recycle();

	    						 CARDS.BMMenuL0.recycle();	CARDS.BMMenuR0.recycle();   
	    		 		     
	    			      				      
	    				      	// Mirrors LoadMenu: the animation frames exist only when not slow.
	    				      	if (GAMES.Slow) return;
	    				      	
	    				   	for (int i=0;i<=9;i++)
		    		    		{
		    		    		 CARDS.BMMenu[i].recycle(); 
		    		    		}
	    				      	    		      	    		      	 	    		     
	    			 }	    		     
	    		     
	    		    
	    		     
                 // Maps a card game index to its game id; unknown indices give "crdzole".
                 public String GetAcGameID(int LCardInd)
                 {
                	 // Maps a game number to the id string the account server uses for that game.
                	 // The checks do not overlap, so at most one applies; any number not listed,
                	 // like 93, yields "crdzole". For example 42 gives "crdhearts".
                	 String game_id="crdzole";
                	 
                	 if (LCardInd==2) game_id="crdpunch";
	            	 if (LCardInd==4) game_id="crdsnore";
	          		 if (LCardInd==5) game_id="crdpha";
	          		 if (LCardInd==6) game_id="crd66q";
	          		
	          		 if (LCardInd==8) game_id="crd66d";
	          		 if (LCardInd==9) game_id="crd501";
	          		 if (LCardInd==10) game_id="crdfl2";
	          		 if (LCardInd==14) game_id="crdup2";
	          		
	          		 if (LCardInd==15) game_id="crdfl3";
	          		 if (LCardInd==16) game_id="crdfl4";
	          		 if (LCardInd==22) game_id="crdtl";
	          		 if (LCardInd==29) game_id="crdking4";
	          		
	          		 if (LCardInd==30) game_id="crdbura";
	          		 if (LCardInd==31) game_id="crdpref";
	          		 if (LCardInd==32) game_id="crdelf";
	          		 if (LCardInd==33) game_id="crdten2";
	          		
	          		 if (LCardInd==34) game_id="crdten3";
	          		 if (LCardInd==35) game_id="crdten4";
	          		 if (LCardInd==36) game_id="crdrams";
	          		 if (LCardInd==37) game_id="crddb2";
	          		
	          		 if (LCardInd==38) game_id="crdbez";
	          		 if (LCardInd==39) game_id="crdpinocle";
	          		 if (LCardInd==40) game_id="crdup3";
	          		 if (LCardInd==41) game_id="crdpoker";
	          		
	          		 if (LCardInd==42) game_id="crdhearts";
	          		 if (LCardInd==43) game_id="crdbr4";
	          		 if (LCardInd==44) game_id="crd92";
	          		 if (LCardInd==45) game_id="crd93";
	          		
	          		 if (LCardInd==46) game_id="crd94";
	          		 if (LCardInd==47) game_id="crdbr2";
	          		 if (LCardInd==49) game_id="crdrummy2";
	          		 if (LCardInd==51) game_id="crdcrib";

	          		 if (LCardInd==52) game_id="crdpiquet";
	          		 if (LCardInd==53) game_id="crdmouche";
	          		 if (LCardInd==54) game_id="crdnap";
	          		 if (LCardInd==55) game_id="crd1000t";

	          		 if (LCardInd==57) game_id="crdking3";
	          		 if (LCardInd==58) game_id="crdvint";
	          		 if (LCardInd==59) game_id="crdwhist";
	          		 if (LCardInd==60) game_id="crdking2";

	          		 if (LCardInd==61) game_id="crdrummy3";
	          		 if (LCardInd==62) game_id="crdrummy4";
	          		 if (LCardInd==63) game_id="crd1000d";
	          		 if (LCardInd==64) game_id="crddb3";

	          		 if (LCardInd==65) game_id="crddb4";
	          		 if (LCardInd==66) game_id="crdkonch2";
	          		 if (LCardInd==67) game_id="crdkonch3";
	          		 if (LCardInd==68) game_id="crdkonch4";

	          		 if (LCardInd==69) game_id="crdup4";
	          		 if (LCardInd==70) game_id="crdskat";
	          			
	          		 if (LCardInd==80) game_id="crdeu2";
	          		 if (LCardInd==81) game_id="crdeu3";
	          		 if (LCardInd==82) game_id="crdeu4";
	          		 if (LCardInd==83) game_id="crdter";

	          		 if (LCardInd==84) game_id="crd031";
	          		 if (LCardInd==85) game_id="crdspa";
	          		 if (LCardInd==86) game_id="crdsue";
	          		 if (LCardInd==87) game_id="crd66t";
	          	
	          		 if (LCardInd==88) game_id="crdbrc";
	          		 if (LCardInd==89) game_id="crdped";
	          		 if (LCardInd==90) game_id="crdgin";
	          		 if (LCardInd==91) game_id="crdpr3";
	         
                	 if (LCardInd==92) game_id="crdpr4";
             		 if (LCardInd==93) game_id="crdzole";
             		 if (LCardInd==94) game_id="crdcpoker";
             		 if (LCardInd==95) game_id="crdomaha";

                	 if (LCardInd==96) game_id="crdapoker";
             		 if (LCardInd==97) game_id="crdgwh";
             		 if (LCardInd==98) game_id="crdsed";
             		 if (LCardInd==99) game_id="crd1001";

                	 if (LCardInd==100) game_id="crdhasen";
             		 if (LCardInd==101) game_id="crdlet";
             		 if (LCardInd==102) game_id="crdbig2";
             		 if (LCardInd==103) game_id="crdstud";
             		 
					if (LCardInd == 104) game_id = "crddou";


                	 return game_id;
                 }	    		     
	  

		//Score и Champions
		void LoadChampions(boolean LoadCardInd) {

			/* подключаем общие настройки */
			sPref = getSharedPreferences("Champions", MODE_PRIVATE);

			/* Чемпионы */
			CARDS.Cham[1][1] = sPref.getString("Cham01_Name", "");
			// Every Cham and Players entry read here is read again below under the key with the
			// game suffix, so only the per-game values remain.
			CARDS.Cham[1][2] = sPref.getString("Cham01_Score", "");
			CARDS.Cham[2][1] = sPref.getString("Cham02_Name", "");
			CARDS.Cham[2][2] = sPref.getString("Cham02_Score", "");
			CARDS.Cham[3][1] = sPref.getString("Cham03_Name", "");
			CARDS.Cham[3][2] = sPref.getString("Cham03_Score", "");
			/* Игроки */
			CARDS.Players[1][1] = sPref.getString("Play1_Name", "");
			CARDS.Players[1][2] = sPref.getString("Play1_Score", "");
			CARDS.Players[1][3] = sPref.getString("Play1_Kon", "");
			CARDS.Players[1][4] = sPref.getString("Play1_Country", "");
			CARDS.Players[1][5] = sPref.getString("Play1_City", "");
			CARDS.Players[1][6] = sPref.getString("Play1_Sex", "");
			CARDS.Players[2][1] = sPref.getString("Play2_Name", "");
			CARDS.Players[2][2] = sPref.getString("Play2_Score", "");
			CARDS.Players[2][3] = sPref.getString("Play2_Kon", "");
			CARDS.Players[2][4] = sPref.getString("Play2_Country", "");
			CARDS.Players[2][5] = sPref.getString("Play2_City", "");
			CARDS.Players[2][6] = sPref.getString("Play2_Sex", "");
			CARDS.Players[3][1] = sPref.getString("Play3_Name", "");
			CARDS.Players[3][2] = sPref.getString("Play3_Score", "");
			CARDS.Players[3][3] = sPref.getString("Play3_Kon", "");
			CARDS.Players[3][4] = sPref.getString("Play3_Country", "");
			CARDS.Players[3][5] = sPref.getString("Play3_City", "");
			CARDS.Players[3][6] = sPref.getString("Play3_Sex", "");
			/* PHPPath */
			String Opti = sPref.getString("PHPPath", "");
			// A stored server path replaces the built-in one only when non-empty.
			if (!Opti.equals("")) GAMES.PHPPath = Opti;
			/* Язык */
			Opti = sPref.getString("Lan", "");
			// Any other stored value, including a missing one, keeps the current language.
			if (Opti.equals("1")) CARDS.W_L = 1;
			if (Opti.equals("0")) CARDS.W_L = 0;
			if (Opti.equals("2")) CARDS.W_L = 2;
			/* Скорость */
			Opti = sPref.getString("Speed", "");
			// Speed 1 to 15 matches the options cycle, which wraps 16 back to 1; other values keep
			// the current speed.
			if (Opti.equals("1")) CARDS.O_Speed = 1;
			if (Opti.equals("2")) CARDS.O_Speed = 2;
			if (Opti.equals("3")) CARDS.O_Speed = 3;
			if (Opti.equals("4")) CARDS.O_Speed = 4;
			if (Opti.equals("5")) CARDS.O_Speed = 5;
			if (Opti.equals("6")) CARDS.O_Speed = 6;
			if (Opti.equals("7")) CARDS.O_Speed = 7;
			if (Opti.equals("8")) CARDS.O_Speed = 8;
			if (Opti.equals("9")) CARDS.O_Speed = 9;
			if (Opti.equals("10")) CARDS.O_Speed = 10;
			if (Opti.equals("11")) CARDS.O_Speed = 11;
			if (Opti.equals("12")) CARDS.O_Speed = 12;
			if (Opti.equals("13")) CARDS.O_Speed = 13;
			if (Opti.equals("14")) CARDS.O_Speed = 14;
			if (Opti.equals("15")) CARDS.O_Speed = 15;
			/* Звук */
			Opti = sPref.getString("Sound", "");
			if (Opti.equals("1")) CARDS.O_SoundW = true;
			if (Opti.equals("0")) CARDS.O_SoundW = false;
			/* Набор карт */
			Opti = sPref.getString("Cards", "");
			// Card sets 1 to 7, matching the options cycle.
			if (Opti.equals("1")) CARDS.O_CardSet = 1;
			if (Opti.equals("2")) CARDS.O_CardSet = 2;
			if (Opti.equals("3")) CARDS.O_CardSet = 3;
			if (Opti.equals("4")) CARDS.O_CardSet = 4;
			if (Opti.equals("5")) CARDS.O_CardSet = 5;
			if (Opti.equals("6")) CARDS.O_CardSet = 6;
			if (Opti.equals("7")) CARDS.O_CardSet = 7;
			/* Рубашка карт */
			Opti = sPref.getString("Decks", "");
			// Card backs 1 to 21, matching the options cycle.
			if (Opti.equals("1")) CARDS.O_CardBack = 1;
			if (Opti.equals("2")) CARDS.O_CardBack = 2;
			if (Opti.equals("3")) CARDS.O_CardBack = 3;
			if (Opti.equals("4")) CARDS.O_CardBack = 4;
			if (Opti.equals("5")) CARDS.O_CardBack = 5;
			if (Opti.equals("6")) CARDS.O_CardBack = 6;
			if (Opti.equals("7")) CARDS.O_CardBack = 7;
			if (Opti.equals("8")) CARDS.O_CardBack = 8;
			if (Opti.equals("9")) CARDS.O_CardBack = 9;
			if (Opti.equals("10")) CARDS.O_CardBack = 10;
			if (Opti.equals("11")) CARDS.O_CardBack = 11;
			if (Opti.equals("12")) CARDS.O_CardBack = 12;
			if (Opti.equals("13")) CARDS.O_CardBack = 13;
			if (Opti.equals("14")) CARDS.O_CardBack = 14;
			if (Opti.equals("15")) CARDS.O_CardBack = 15;
			if (Opti.equals("16")) CARDS.O_CardBack = 16;
			if (Opti.equals("17")) CARDS.O_CardBack = 17;
			if (Opti.equals("18")) CARDS.O_CardBack = 18;
			if (Opti.equals("19")) CARDS.O_CardBack = 19;
			if (Opti.equals("20")) CARDS.O_CardBack = 20;
			if (Opti.equals("21")) CARDS.O_CardBack = 21;
			/* Фон */
			Opti = sPref.getString("BG", "");
			// Backgrounds 1 to 21 form three styles of seven colours: 1-7, 8-14 and 15-21.
			if (Opti.equals("1")) CARDS.O_BG = 1;
			if (Opti.equals("2")) CARDS.O_BG = 2;
			if (Opti.equals("3")) CARDS.O_BG = 3;
			if (Opti.equals("4")) CARDS.O_BG = 4;
			if (Opti.equals("5")) CARDS.O_BG = 5;
			if (Opti.equals("6")) CARDS.O_BG = 6;
			if (Opti.equals("7")) CARDS.O_BG = 7;
			if (Opti.equals("8")) CARDS.O_BG = 8;
			if (Opti.equals("9")) CARDS.O_BG = 9;
			if (Opti.equals("10")) CARDS.O_BG = 10;
			if (Opti.equals("11")) CARDS.O_BG = 11;
			if (Opti.equals("12")) CARDS.O_BG = 12;
			if (Opti.equals("13")) CARDS.O_BG = 13;
			if (Opti.equals("14")) CARDS.O_BG = 14;
			if (Opti.equals("15")) CARDS.O_BG = 15;
			if (Opti.equals("16")) CARDS.O_BG = 16;
			if (Opti.equals("17")) CARDS.O_BG = 17;
			if (Opti.equals("18")) CARDS.O_BG = 18;
			if (Opti.equals("19")) CARDS.O_BG = 19;
			if (Opti.equals("20")) CARDS.O_BG = 20;
			if (Opti.equals("21")) CARDS.O_BG = 21;
			/* Стол */
			Opti = sPref.getString("Table", "");
			if (Opti.equals("1")) CARDS.O_Table = true;
			if (Opti.equals("0")) CARDS.O_Table = false;
			/* OWasRun */
			Opti = sPref.getString("OWasRun", "");
			// Missing and "0" both mean the app has not run before; onDraw sends a first-run
			// statistic and then sets it.
			if (Opti.equals("1")) CARDS.OWasRun = true;
			if (Opti.equals("0")) CARDS.OWasRun = false;
			if (Opti.equals("")) CARDS.OWasRun = false;
			/* DiDKey */
			GAMES.DiDKey = sPref.getString("DiDKey", "");

			String S;
			int w;

			// Only a full start restores the chosen game and its options; the champion tables
			// below are read in both cases.
			if (LoadCardInd) {
				/* CardN */
				Opti = sPref.getString("CardN", "");
				// A stored value must be numeric, otherwise parseInt throws NumberFormatException.
				if (!Opti.equals("")) CARDS.CardN = Integer.parseInt(Opti);
				/* w остаётся 1, если номер игры не из известных */
				w=1; if (Opti.equals("42")) w=0;
				w=w & (1); if (Opti.equals("43")) w=0;
				w=w & (1); if (Opti.equals("47")) w=0;
				w=w & (1); if (Opti.equals("51")) w=0;
				w=w & (1); if (Opti.equals("58")) w=0;
				w=w & (1); if (Opti.equals("59")) w=0;
				w=w & (1); if (Opti.equals("66")) w=0;
				w=w & (1); if (Opti.equals("67")) w=0;
				w=w & (1); if (Opti.equals("68")) w=0;
				w=w & (1); if (Opti.equals("85")) w=0;
				w=w & (1); if (Opti.equals("89")) w=0;
				w=w & (1); if (Opti.equals("91")) w=0;
				w=w & (1); if (Opti.equals("92")) w=0;
				w=w & (1); if (Opti.equals("97")) w=0;
				w=w & (1); if (Opti.equals("98")) w=0;
				w=w & (1); if (Opti.equals("102")) w=0;
				w=w & (1); if (Opti.equals("104")) w=0;
				// An unsupported or missing game falls back to 42; "5" is parsed first and then
				// replaced.
				if (w!=0) CARDS.CardN = 42; //по умолчанию
				// For example 85 gives 805 and 104 gives 824, while 42 stays 42.
				GAMES.X_G = CARDS.CardN;
				//для игр с номером от 81 X_G сдвигается на 720
				if (GAMES.X_G >= 81) GAMES.X_G = CARDS.CardN+720;
				// The account server's game id follows the restored game.
				GAMES.AcGameID = GetAcGameID(CARDS.CardN);
				S = "_" + CARDS.CardN;
				// The Like flag is kept per game; a missing entry means not yet liked.
				Opti = sPref.getString("OWasLike" + S, "");
				if (Opti.equals("1")) CARDS.OWasLike = true;
				if (Opti.equals("0")) CARDS.OWasLike = false;
				if (Opti.equals("")) CARDS.OWasLike = false;
				/* Настройки игры */
				if (CARDS.CardN == 42) {
					// Option keys are Opt0 to Opt3 plus the game suffix, in the same layout
					// SaveChampions writes. Where a branch tests only "1" and "0", a missing
					// option keeps the value already in the game unit.
					Opti = sPref.getString("Opt0" + S, "");
					if (Opti.equals("1")) HEARTS.O_ShowEnd = true;
					if (Opti.equals("0")) HEARTS.O_ShowEnd = false;
					Opti = sPref.getString("Opt1" + S, "");
					if (Opti.equals("1")) HEARTS.O_Dinamo = true;
					if (Opti.equals("0")) HEARTS.O_Dinamo = false;
					Opti = sPref.getString("Opt2" + S, "");
					if (Opti.equals("1")) HEARTS.O_ShortH = true;
					if (Opti.equals("0")) HEARTS.O_ShortH = false;
				}
				if (CARDS.CardN == 43) {
					Opti = sPref.getString("Opt1" + S, "");
					if (Opti.equals("1")) BRIDGE.O_ShowEnd = true;
					if (Opti.equals("0")) BRIDGE.O_ShowEnd = false;
				}
				if (CARDS.CardN == 47) {
					Opti = sPref.getString("Opt1" + S, "");
					if (Opti.equals("1")) BRIDGED.O_ShowEnd = true;
					if (Opti.equals("0")) BRIDGED.O_ShowEnd = false;
				}
				if (CARDS.CardN == 51) {
					Opti = sPref.getString("Opt1" + S, "");
					// Cribbage hand size is 5, 6 or 7; anything else, a missing entry included,
					// gives 5.
					if (Opti.equals("7")) CRIBBAGE.CribHand = 7;
					else if (Opti.equals("6")) CRIBBAGE.CribHand = 6;
					else CRIBBAGE.CribHand = 5;//при любом другом, что бы ни было
				}
				if (CARDS.CardN == 58) {
					Opti = sPref.getString("Opt1" + S, "");
					if (Opti.equals("1")) VINT.O_ShowEnd = true;
					if (Opti.equals("0")) VINT.O_ShowEnd = false;
				}
				if (CARDS.CardN == 59) {
					Opti = sPref.getString("Opt1" + S, "");
					if (Opti.equals("1")) WHIST.O_ShowEnd = true;
					if (Opti.equals("0")) WHIST.O_ShowEnd = false;
					Opti = sPref.getString("Opt2" + S, "");
					if (Opti.equals("0")) WHIST.O_VST_Kor = 0;
					if (Opti.equals("1")) WHIST.O_VST_Kor = 1;
					if (Opti.equals("2")) WHIST.O_VST_Kor = 2;
					Opti = sPref.getString("Opt3" + S, "");
					if (Opti.equals("1")) WHIST.O_VST_Fi6No = true;
					if (Opti.equals("0")) WHIST.O_VST_Fi6No = false;
				}
				if (CARDS.CardN == 66) { //конч2
					Opti = sPref.getString("Opt1" + S, ""); //большие фигуры
					// Here a missing entry means small figures, because only "1" turns the option
					// on.
					if (Opti.equals("1")) KONCH2.OFigureBig = true;
					else KONCH2.OFigureBig = false; //по умолчанию маленькие
				}
				if (CARDS.CardN == 67) { //конч3
					Opti = sPref.getString("Opt1" + S, ""); //большие фигуры
					if (Opti.equals("1")) KONCH3.OFigureBig = true;
					else KONCH3.OFigureBig = false; //по умолчанию маленькие
				}
				if (CARDS.CardN == 68) { //конч4
					Opti = sPref.getString("Opt1" + S, ""); //большие фигуры
					if (Opti.equals("1")) KONCH4.OFigureBig = true;
					else KONCH4.OFigureBig = false; //по умолчанию маленькие
				}
				if (CARDS.CardN == 85) {
					Opti = sPref.getString("Opt0" + S, "");
					if (Opti.equals("1")) SPADES.O_ShowEnd = true;
					if (Opti.equals("0")) SPADES.O_ShowEnd = false;
				}
				if (CARDS.CardN == 89) {
					/* Опция для Педро */
					Opti = sPref.getString("Opt0" + S, "");
					if (Opti.equals("1")) PEDRO.OTwoOwn = true;
					if (Opti.equals("0")) PEDRO.OTwoOwn = false;
				}
				if (CARDS.CardN == 91) {
					Opti = sPref.getString("Opt1" + S, "");
					// Round limit 3 to 5; the two switches are false when missing.
					if (Opti.equals("3")) PRESIDENT3.OPrMaxR = 3;
					if (Opti.equals("4")) PRESIDENT3.OPrMaxR = 4;
					if (Opti.equals("5")) PRESIDENT3.OPrMaxR = 5;
					Opti = sPref.getString("Opt2" + S, "");
					if (Opti.equals("1")) PRESIDENT3.OPrNoJok = true;
					if (Opti.equals("0")) PRESIDENT3.OPrNoJok = false;
					if (Opti.equals("")) PRESIDENT3.OPrNoJok = false; //ещё при старте
					Opti = sPref.getString("Opt3" + S, "");
					if (Opti.equals("1")) PRESIDENT3.OPrQuick = true;
					if (Opti.equals("0")) PRESIDENT3.OPrQuick = false;
					if (Opti.equals("")) PRESIDENT3.OPrQuick = false; //ещё при старте
				}
				if (CARDS.CardN == 92) {
					Opti = sPref.getString("Opt1" + S, "");
					if (Opti.equals("3")) PRESIDENT4.OPrMaxR = 3;
					if (Opti.equals("4")) PRESIDENT4.OPrMaxR = 4;
					if (Opti.equals("5")) PRESIDENT4.OPrMaxR = 5;
					Opti = sPref.getString("Opt2" + S, "");
					if (Opti.equals("1")) PRESIDENT4.OPrNoJok = true;
					if (Opti.equals("0")) PRESIDENT4.OPrNoJok = false;
					if (Opti.equals("")) PRESIDENT4.OPrNoJok = false; //ещё при старте
					Opti = sPref.getString("Opt3" + S, "");
					if (Opti.equals("1")) PRESIDENT4.OPrQuick = true;
					if (Opti.equals("0")) PRESIDENT4.OPrQuick = false;
					if (Opti.equals("")) PRESIDENT4.OPrQuick = false; //ещё при старте
				}
				if (CARDS.CardN == 97) {
					Opti = sPref.getString("Opt1" + S, "");
					if (Opti.equals("1")) WHISTG.O_ShowEnd = true;
					if (Opti.equals("0")) WHISTG.O_ShowEnd = false;
					Opti = sPref.getString("Opt2" + S, "");
					if (Opti.equals("1")) WHISTG.W13No = true;
					if (Opti.equals("0")) WHISTG.W13No = false;
				}
				if (CARDS.CardN == 98) {
					//Опция для семерки
					Opti = sPref.getString("Opt1" + S, "");
					// Only "1" and "4" are accepted; other values keep the current rule.
					if (Opti.equals("1")) SEDMA.Sedma = 1;
					if (Opti.equals("4")) SEDMA.Sedma = 4;
				}
				if (CARDS.CardN == 102) {
					Opti = sPref.getString("Opt1" + S, "");
					if (Opti.equals("1")) BIG2.OBig2Point = true;
					else BIG2.OBig2Point = false;
				}
				if (CARDS.CardN == 104) {
					Opti = sPref.getString("Opt1" + S, "");
					if (Opti.equals("1")) DOU.Spring = true;
					else DOU.Spring = false;
				}
			}

			// The champion and player tables always follow the current game, including when it was
			// not restored here.
			S = "_" + CARDS.CardN;

			/* Чемпионы игры */
			CARDS.Cham[1][1] = sPref.getString("Cham01_Name" + S, "");
			CARDS.Cham[1][2] = sPref.getString("Cham01_Score" + S, "");
			CARDS.Cham[2][1] = sPref.getString("Cham02_Name" + S, "");
			CARDS.Cham[2][2] = sPref.getString("Cham02_Score" + S, "");
			CARDS.Cham[3][1] = sPref.getString("Cham03_Name" + S, "");
			CARDS.Cham[3][2] = sPref.getString("Cham03_Score" + S, "");
			/* Игроки */
			CARDS.Players[1][1] = sPref.getString("Play1_Name" + S, "");
			CARDS.Players[1][2] = sPref.getString("Play1_Score" + S, "");
			CARDS.Players[1][3] = sPref.getString("Play1_Kon" + S, "");
			CARDS.Players[1][4] = sPref.getString("Play1_Country" + S, "");
			CARDS.Players[1][5] = sPref.getString("Play1_City" + S, "");
			CARDS.Players[1][6] = sPref.getString("Play1_Sex" + S, "");
			CARDS.Players[2][1] = sPref.getString("Play2_Name" + S, "");
			CARDS.Players[2][2] = sPref.getString("Play2_Score" + S, "");
			CARDS.Players[2][3] = sPref.getString("Play2_Kon" + S, "");
			CARDS.Players[2][4] = sPref.getString("Play2_Country" + S, "");
			CARDS.Players[2][5] = sPref.getString("Play2_City" + S, "");
			CARDS.Players[2][6] = sPref.getString("Play2_Sex" + S, "");
			CARDS.Players[3][1] = sPref.getString("Play3_Name" + S, "");
			CARDS.Players[3][2] = sPref.getString("Play3_Score" + S, "");
			CARDS.Players[3][3] = sPref.getString("Play3_Kon" + S, "");
			CARDS.Players[3][4] = sPref.getString("Play3_Country" + S, "");
			CARDS.Players[3][5] = sPref.getString("Play3_City" + S, "");
			CARDS.Players[3][6] = sPref.getString("Play3_Sex" + S, "");

			// The world-table details are shared by all games and have no suffix.
			NewName = sPref.getString("WTName", "");
			NewCountry = sPref.getString("WTCountry", "");
			NewCity = sPref.getString("WTCity", "");
			NewSex = sPref.getString("WTSex", "");
			/* пустые значения заменяем значениями по умолчанию */
			w = 0;
			if (CARDS.Cham[1][1] == "") w = 1;
			if (CARDS.Cham[1][2] == "") w = w | 1;
			if (w != 0) {
				CARDS.Cham[1][1] = "Unknown";
				CARDS.Cham[1][2] = "0";
			}
			w = 0;
			if (CARDS.Cham[2][1] == "") w = 1;
			if (CARDS.Cham[2][2] == "") w = w | 1;
			if (w != 0) {
				CARDS.Cham[2][1] = "Unknown";
				CARDS.Cham[2][2] = "0";
			}
			w = 0;
			if (CARDS.Cham[3][1] == "") w = 1;
			if (CARDS.Cham[3][2] == "") w = w | 1;
			if (w != 0) {
				CARDS.Cham[3][1] = "Unknown";
				CARDS.Cham[3][2] = "0";
			}
			w = 0;
			// Any empty name, score or game count resets that slot to the novice name with 0 and
			// 0; country, city and sex stay as read.
			if (CARDS.Players[1][1].equals("")) w = 1; else
			if (CARDS.Players[1][2].equals("")) w = 1;
			if (CARDS.Players[1][3].equals("")) w = 1;
			if (w != 0) {
				// The novice name is a localized resource; other code recognises a free slot by
				// comparing with it.
				CARDS.Players[1][1] = getString(getResources().getIdentifier("novichok", "string", getPackageName())); //новичок
				CARDS.Players[1][2] = "0";
				CARDS.Players[1][3] = "0";
			}
			w = 0;
			if (CARDS.Players[2][1].equals("")) w = 1; else
			if (CARDS.Players[2][2].equals("")) w = 1;
			if (CARDS.Players[2][3].equals("")) w = 1;
			if (w != 0) {
				CARDS.Players[2][1] = getString(getResources().getIdentifier("novichok", "string", getPackageName())); //новичок
				CARDS.Players[2][2] = "0";
				CARDS.Players[2][3] = "0";
			}
			w = 0;
			if (CARDS.Players[3][1].equals("")) w = 1; else
			if (CARDS.Players[3][2].equals("")) w = 1;
			if (CARDS.Players[3][3].equals("")) w = 1;
			if (w != 0) {
				CARDS.Players[3][1] = getString(getResources().getIdentifier("novichok", "string", getPackageName())); //новичок
				CARDS.Players[3][2] = "0";
				CARDS.Players[3][3] = "0";
			}
			// Empty details fall back to the defaults, so the world-table screen never sends
			// blanks.
			if (NewName.equals("")) NewName = NAME0;
			if (NewCountry.equals("")) NewCountry = COUNTRY0;
			if (NewCity.equals("")) NewCity = CITY0;
			if (NewSex.equals("")) NewSex = "M";
			w = 0;
			// w is 1 for anything but "M"; such a value becomes "M" unless it is "W", so "F" turns
			// into "M".
			if (NewSex.equals("M")) w = 0; else w = 1;
			if ((!NewSex.equals("W"))&(w == 1)) NewSex = "M"; //только M или W

			// Scores and counts are kept as text and parsed here; a non-numeric stored value makes
			// parseInt throw.
			CARDS.Scores[1] = Integer.parseInt(CARDS.Cham[1][2]);
			CARDS.Scores[2] = Integer.parseInt(CARDS.Cham[2][2]);
			CARDS.Scores[3] = Integer.parseInt(CARDS.Cham[3][2]);

			CARDS.Sco[1] = Integer.parseInt(CARDS.Players[1][2]);
			CARDS.Kon[1] = Integer.parseInt(CARDS.Players[1][3]);
			CARDS.Sco[2] = Integer.parseInt(CARDS.Players[2][2]);
			CARDS.Kon[2] = Integer.parseInt(CARDS.Players[2][3]);
			CARDS.Sco[3] = Integer.parseInt(CARDS.Players[3][2]);
			CARDS.Kon[3] = Integer.parseInt(CARDS.Players[3][3]);

		}
		
			/**
			 * Returns true when a nick was saved and copies it with the password into AcUser; the
			 * caller then logs in with them.
			 */
			public boolean LoadAcc(){
		   			   sPref = getSharedPreferences("Account", MODE_PRIVATE);
		   			   String LNick = sPref.getString("Nick", "");
		   			   String LPw =sPref.getString("Pw", "");
		   			   boolean Result = false;
		   			   if (LNick.equals("")==false) {  GAMES.AcUser.Nick = LNick;
		   			                                  GAMES.AcUser.Pw = LPw;
		   			                                  Result = true; //авторизация была пройдена
		   			                                } 
		   				return Result;
		   			}// LoadAcc
		   	  
				    /**
				     * Writes the whole state to "Champions": per-game tables and options of the
				     * current game, shared details and general options. Handlers call it after
				     * each change, so every save rewrites all keys.
				     */
				    void SaveChampions(){
				    sPref = getSharedPreferences("Champions", MODE_PRIVATE);
			        android.content.SharedPreferences.Editor ed = sPref.edit();
			        // The suffix ties the tables to the current game, e.g. "_42".
			        String S  = "_"+CARDS.CardN;
			    ed.putString("Cham01_Name"+S,CARDS.Cham[1][1]);
			    ed.putString("Cham01_Score"+S,CARDS.Cham[1][2]);
			    ed.putString("Cham02_Name"+S,CARDS.Cham[2][1]);
			    ed.putString("Cham02_Score"+S,CARDS.Cham[2][2]);
			    ed.putString("Cham03_Name"+S,CARDS.Cham[3][1]);
			    ed.putString("Cham03_Score"+S,CARDS.Cham[3][2]);
			    ed.putString("Play1_Name"+S,CARDS.Players[1][1]);
			    ed.putString("Play1_Score"+S,CARDS.Players[1][2]);
			    ed.putString("Play1_Kon"+S,CARDS.Players[1][3]);
			    ed.putString("Play1_Country"+S,CARDS.Players[1][4]);
			    ed.putString("Play1_City"+S,CARDS.Players[1][5]);
			    ed.putString("Play1_Sex"+S,CARDS.Players[1][6]);
			    ed.putString("Play2_Name"+S,CARDS.Players[2][1]);
			    ed.putString("Play2_Score"+S,CARDS.Players[2][2]);
			    ed.putString("Play2_Kon"+S,CARDS.Players[2][3]);
			    ed.putString("Play2_Country"+S,CARDS.Players[2][4]);
			    ed.putString("Play2_City"+S,CARDS.Players[2][5]);
			    ed.putString("Play2_Sex"+S,CARDS.Players[2][6]);
			    ed.putString("Play3_Name"+S,CARDS.Players[3][1]);
			    ed.putString("Play3_Score"+S,CARDS.Players[3][2]);
			    ed.putString("Play3_Kon"+S,CARDS.Players[3][3]);
			    ed.putString("Play3_Country"+S,CARDS.Players[3][4]);
			    ed.putString("Play3_City"+S,CARDS.Players[3][5]);
			    ed.putString("Play3_Sex"+S,CARDS.Players[3][6]);
			    // World-table details and general options have no suffix and are shared across
			    // games.
			    ed.putString("WTName", NewName);
			    ed.putString("WTCity", NewCity);
			    ed.putString("WTCountry", NewCountry);
			    ed.putString("WTSex", NewSex);
			    ed.putString("PHPPath", GAMES.PHPPath);
			    String Opti;
			    Opti =""+CARDS.W_L;
			    ed.putString("Lan", Opti);
			    Opti =""+CARDS.O_Speed;
			    ed.putString("Speed", Opti);
			    if (CARDS.O_SoundW) Opti="1"; else Opti="0"; 
			    ed.putString("Sound", Opti);
			    Opti =""+CARDS.O_CardSet;
			    ed.putString("Cards", Opti);
			    Opti =""+CARDS.O_CardBack;
			    ed.putString("Decks", Opti);
			    Opti =""+CARDS.O_BG;
			    ed.putString("BG", Opti);
			    if (CARDS.O_Table) Opti="1"; else Opti="0"; 
			    ed.putString("Table", Opti);
			    if (CARDS.OWasRun) Opti="1"; else Opti="0"; 
			    ed.putString("OWasRun", Opti);
			    Opti = GAMES.DiDKey;
			    ed.putString("DiDKey", Opti);
			    if (CARDS.OWasLike) Opti="1"; else Opti="0"; 
			    // The Like flag is saved only for the current game.
			    ed.putString("OWasLike"+S, Opti);
			    // Only the current game's options are written; other games keep what they saved
			    // before.
			    if (CARDS.CardN==42) {if (HEARTS.O_ShowEnd) Opti="1"; else Opti="0"; 
			                          ed.putString("Opt0"+S, Opti);
			                          if (HEARTS.O_Dinamo) Opti="1"; else Opti="0"; 
			                          ed.putString("Opt1"+S, Opti);
			                          if (HEARTS.O_ShortH) Opti="1"; else Opti="0"; 
                                      ed.putString("Opt2"+S, Opti);
			                                                                                            }
			    if (CARDS.CardN==43) {if (BRIDGE.O_ShowEnd) Opti="1"; else Opti="0"; 
		                                  ed.putString("Opt1"+S, Opti);
		                                                                             }
				if (CARDS.CardN==47) {if (BRIDGED.O_ShowEnd) Opti="1"; else Opti="0"; 
		                                  ed.putString("Opt1"+S, Opti);
		                                                                             }
				// The hand size is saved as its number, matching the read in LoadChampions.
				if (CARDS.CardN==51) {Opti=""+CRIBBAGE.CribHand; 
				                          ed.putString("Opt1"+S, Opti);
				                                                                            }
				if (CARDS.CardN==58) {if (VINT.O_ShowEnd) Opti="1"; else Opti="0"; 
		                                  ed.putString("Opt1"+S, Opti);
		                                                                            }
				if (CARDS.CardN==59) {if (WHIST.O_ShowEnd) Opti="1"; else Opti="0"; 
                                      ed.putString("Opt1"+S, Opti);
                                      Opti=""+WHIST.O_VST_Kor; 
                                       ed.putString("Opt2"+S, Opti);
                                      if (WHIST.O_VST_Fi6No) Opti="1"; else Opti="0"; 
                                      ed.putString("Opt3"+S, Opti);
				                         }
                if (CARDS.CardN==66) { if (KONCH2.OFigureBig) Opti="1"; else Opti="0"; 
                                       ed.putString("Opt1"+S, Opti);
		                                                                            }
                if (CARDS.CardN==67) { if (KONCH3.OFigureBig) Opti="1"; else Opti="0"; 
                                       ed.putString("Opt1"+S, Opti);
		                                                                            }
                if (CARDS.CardN==68) { if (KONCH4.OFigureBig) Opti="1"; else Opti="0"; 
                                       ed.putString("Opt1"+S, Opti);
		                                                                            }  
                if (CARDS.CardN==85) {if (SPADES.O_ShowEnd) Opti="1"; else Opti="0"; 
                                      ed.putString("Opt0"+S, Opti);
				                         }
                if (CARDS.CardN==89) { if (PEDRO.OTwoOwn) Opti="1"; else Opti="0"; 
                                       ed.putString("Opt0"+S, Opti);
		                                                                            }   
                if (CARDS.CardN==91) { Opti =""+PRESIDENT3.OPrMaxR; 
                                       ed.putString("Opt1"+S, Opti); 
		                                                             if (PRESIDENT3.OPrNoJok) Opti="1"; else Opti="0"; 
		                                                             ed.putString("Opt2"+S, Opti); 
		                                                             if (PRESIDENT3.OPrQuick) Opti="1"; else Opti="0"; 
		                                                             ed.putString("Opt3"+S, Opti); 
		                                                                                                                 }
                if (CARDS.CardN==92) { Opti =""+PRESIDENT4.OPrMaxR; 
                                       ed.putString("Opt1"+S, Opti); 
		                                                             if (PRESIDENT4.OPrNoJok) Opti="1"; else Opti="0"; 
		                                                             ed.putString("Opt2"+S, Opti); 
		                                                             if (PRESIDENT4.OPrQuick) Opti="1"; else Opti="0"; 
		                                                             ed.putString("Opt3"+S, Opti); 
		                                                                                                                 }
                if (CARDS.CardN==97) {if (WHISTG.O_ShowEnd) Opti="1"; else Opti="0"; 
                                      ed.putString("Opt1"+S, Opti);
                                      if (WHISTG.W13No) Opti="1"; else Opti="0"; 
                                      ed.putString("Opt2"+S, Opti);
		                                                                            }  
                // Every value other than 1 is saved as "4", the only other rule the reader
                // accepts.
                if (CARDS.CardN==98) {if (SEDMA.Sedma==1) Opti="1"; else Opti="4"; 
                                      ed.putString("Opt1"+S, Opti);
		                                                                             } 
                if (CARDS.CardN==102) { Opti = Integer.toString((BIG2.OBig2Point)?1:0); 
                                        ed.putString("Opt1"+S, Opti);
		                                                                                                                 } 
                if (CARDS.CardN==104) { Opti = Integer.toString((DOU.Spring)?1:0); 
                                         ed.putString("Opt1"+S, Opti);
		                                                                                                                   } 
                                      // commit writes synchronously, so the next LoadChampions
                                      // sees all values.
                                      ed.commit();
				    }// SaveChampions
				    
				    
				    /**
				     * Stores only the game number, so the next full LoadChampions reopens the same
				     * game if it is supported.
				     */
				    void SaveCardN(){
				    	sPref = getSharedPreferences("Champions", MODE_PRIVATE);
				        android.content.SharedPreferences.Editor ed = sPref.edit();
				    ed.putString("CardN",""+CARDS.CardN);
				    ed.commit();
				    }// SaveCardN
				    
				    /**
				     * Scales a left edge from the 800-wide design. Positions scale by KKG but
				     * sizes by the smaller KK, so half the width difference is added to keep the
				     * element centred. KKG 2, KK 1, left 100, width 50: 200 + 25 = 225, spanning
				     * 225 to 275, centre 250 = 2 x 125.
				     */
				    public int KKLeft(int LLeft,int LWidth){
				 	return (int) (LLeft*CARDS.KKG+LWidth*(CARDS.KKG-CARDS.KK)/2);
				 }
				    
					/**
					 * Same rule vertically with KKV; when KKV equals KK the offset is 0 and the
					 * top simply scales.
					 */
					public int KKTops(int LTop,int LHeight){
					 	return (int) (LTop*CARDS.KKV+LHeight*(CARDS.KKV-CARDS.KK)/2);
					 }
					
			 		
					/**
					 * Scales a design length by KK and rounds: KK 1.25 turns P(30) into 38.
					 */
					public int P(int x) {
				    	return Math.round(x*CARDS.KK);
				    }
					
				    /**
				     * Rescales a design rectangle into indexes 1 to 4 (left, top, right, bottom);
				     * index 0 stays unused. With KKG 2, KKV 1, KK 1, (100,40,150,80) becomes
				     * (225,40,275,80).
				     */
				    public int[] ReCOUNT(int left, int top, int right, int bottom) {
				    	int[] Result = new int[5];
				    	Result[1] = KKLeft(left, right-left);
						Result[2] = KKTops(top, bottom-top);
						Result[3] = (int) (Result[1]+(right-left)*CARDS.KK);
						Result[4] = (int) (Result[2]+(bottom-top)*CARDS.KK);
						return Result;
				    }					
				    


        // Rescales the layout rectangles (a/b/c/d = left/top/right/bottom) from the
        // 800x440 design size to the measured size of the view.
        void RecountXY(){
            // Measured size is valid only after layout, which is why this runs from onDraw.
            Wi =  this.getMeasuredWidth();
            Hi =  this.getMeasuredHeight();
            // The design is 800 x 440; a 1280 x 720 view gives KKG 1.6 and KKV about 1.64.
            KKG=((float)Wi)/800.0f;
            KKV=((float)Hi)/440.0f;
            // KK is the smaller factor, so scaled elements fit both directions; 1280 x 720 gives
            // KK 1.6.
            if (KKG>KKV) {
                KK=KKV;
            } else {
                KK=KKG;
            }

            // The candle boxes keep their unscaled 100 x 200 size, with the same centring offset
            // KKLeft would give for a size that does not grow, because DrawMenu places flames at
            // fixed pixel offsets.
            aSvechiL=(int) (aSvechiL*KKG + ((KKG -1)*100)/2);
            bSvechiL=(int) (bSvechiL*KKV + ((KKV -1)*200)/2);
            cSvechiL=aSvechiL+100;
            dSvechiL=bSvechiL+200;
            aSvechiR=(int) (aSvechiR*KKG + ((KKG -1)*100)/2);
            bSvechiR=(int) (bSvechiR*KKV + ((KKV -1)*200)/2);
            cSvechiR=aSvechiR+100;
            dSvechiR=bSvechiR+200;
            // From KK 1.6 the boxes become 160 x 320, moved up and left by 30 and 60, matching the
            // five-flame art DrawMenu uses at that scale.
            if(KK>=1.6){
                aSvechiL=aSvechiL-30;
                bSvechiL=bSvechiL-60;
                cSvechiL=aSvechiL+160;
                dSvechiL=bSvechiL+320;
            }
            if(KK>=1.6){
                aSvechiR=aSvechiR-30;
                bSvechiR=bSvechiR-60;
                cSvechiR=aSvechiR+160;
                dSvechiR=bSvechiR+320;
            }

            int[] Result;

            // Each rectangle is overwritten in place, so this method must run once per process; a
            // second call would scale the values again.
            Result = ReCOUNT(aBtnAb, bBtnAb, cBtnAb, dBtnAb);
            aBtnAb = Result[1];
            bBtnAb = Result[2];
            cBtnAb = Result[3];
            dBtnAb = Result[4];

            Result = ReCOUNT(aBtnOp, bBtnOp, cBtnOp, dBtnOp);
            aBtnOp = Result[1];
            bBtnOp = Result[2];
            cBtnOp = Result[3];
            dBtnOp = Result[4];

            Result = ReCOUNT(aMenuL, bMenuL, cMenuL, dMenuL);
            aMenuL = Result[1];
            bMenuL = Result[2];
            cMenuL = Result[3];
            dMenuL = Result[4];
            Result = ReCOUNT(aMenuR, bMenuR, cMenuR, dMenuR);
            aMenuR = Result[1];
            bMenuR = Result[2];
            cMenuR = Result[3];
            dMenuR = Result[4];

            Result = ReCOUNT(aCaption, bCaption, cCaption, dCaption);
            aCaption = Result[1];
            bCaption = Result[2];
            cCaption = Result[3];
            dCaption = Result[4];

            Result = ReCOUNT(aBtnCh1, bBtnCh1, cBtnCh1, dBtnCh1);
            aBtnCh1 = Result[1];
            bBtnCh1 = Result[2];
            cBtnCh1 = Result[3];
            dBtnCh1 = Result[4];
            Result = ReCOUNT(aBtnCh2, bBtnCh2, cBtnCh2, dBtnCh2);
            aBtnCh2 = Result[1];
            bBtnCh2 = Result[2];
            cBtnCh2 = Result[3];
            dBtnCh2 = Result[4];
            Result = ReCOUNT(aBtnCh3, bBtnCh3, cBtnCh3, dBtnCh3);
            aBtnCh3 = Result[1];
            bBtnCh3 = Result[2];
            cBtnCh3 = Result[3];
            dBtnCh3 = Result[4];

            Result = ReCOUNT(aElite, bElite, cElite, dElite);
            aElite = Result[1];
            bElite = Result[2];
            cElite = Result[3];
            dElite = Result[4];

            Result = ReCOUNT(aBtnPl0, bBtnPl0, cBtnPl0, dBtnPl0);
            aBtnPl0 = Result[1];
            bBtnPl0 = Result[2];
            cBtnPl0 = Result[3];
            dBtnPl0 = Result[4];
            Result = ReCOUNT(aBtnPl1, bBtnPl1, cBtnPl1, dBtnPl1);
            aBtnPl1 = Result[1];
            bBtnPl1 = Result[2];
            cBtnPl1 = Result[3];
            dBtnPl1 = Result[4];
            Result = ReCOUNT(aBtnPl2, bBtnPl2, cBtnPl2, dBtnPl2);
            aBtnPl2 = Result[1];
            bBtnPl2 = Result[2];
            cBtnPl2 = Result[3];
            dBtnPl2 = Result[4];
            Result = ReCOUNT(aBtnPl3, bBtnPl3, cBtnPl3, dBtnPl3);
            aBtnPl3 = Result[1];
            bBtnPl3 = Result[2];
            cBtnPl3 = Result[3];
            dBtnPl3 = Result[4];
            Result = ReCOUNT(aBtnExit, bBtnExit, cBtnExit, dBtnExit);
            aBtnExit = Result[1];
            bBtnExit = Result[2];
            cBtnExit = Result[3];
            dBtnExit = Result[4];

            Result = ReCOUNT(aAdv1Pic, bAdv1Pic, cAdv1Pic, dAdv1Pic);
            aAdv1Pic = Result[1];
            bAdv1Pic = Result[2];
            cAdv1Pic = Result[3];
            dAdv1Pic = Result[4];
            Result = ReCOUNT(aAdv2Pic, bAdv2Pic, cAdv2Pic, dAdv2Pic);
            aAdv2Pic = Result[1];
            bAdv2Pic = Result[2];
            cAdv2Pic = Result[3];
            dAdv2Pic = Result[4];
            Result = ReCOUNT(aAdv3Pic, bAdv3Pic, cAdv3Pic, dAdv3Pic);
            aAdv3Pic = Result[1];
            bAdv3Pic = Result[2];
            cAdv3Pic = Result[3];
            dAdv3Pic = Result[4];
            Result = ReCOUNT(aAdv4Pic, bAdv4Pic, cAdv4Pic, dAdv4Pic);
            aAdv4Pic = Result[1];
            bAdv4Pic = Result[2];
            cAdv4Pic = Result[3];
            dAdv4Pic = Result[4];
            Result = ReCOUNT(aAdv1But, bAdv1But, cAdv1But, dAdv1But);
            aAdv1But = Result[1];
            bAdv1But = Result[2];
            cAdv1But = Result[3];
            dAdv1But = Result[4];
            Result = ReCOUNT(aAdv2But, bAdv2But, cAdv2But, dAdv2But);
            aAdv2But = Result[1];
            bAdv2But = Result[2];
            cAdv2But = Result[3];
            dAdv2But = Result[4];
            Result = ReCOUNT(aAdv3But, bAdv3But, cAdv3But, dAdv3But);
            aAdv3But = Result[1];
            bAdv3But = Result[2];
            cAdv3But = Result[3];
            dAdv3But = Result[4];
            Result = ReCOUNT(aAdv4But, bAdv4But, cAdv4But, dAdv4But);
            aAdv4But = Result[1];
            bAdv4But = Result[2];
            cAdv4But = Result[3];
            dAdv4But = Result[4];

            Result = ReCOUNT(aAcc, bAcc, cAcc, dAcc);
            aAcc = Result[1];
            bAcc = Result[2];
            cAcc = Result[3];
            dAcc = Result[4];

            Result = ReCOUNT(aKeyL, bKeyL, cKeyL, dKeyL);
            aKeyL = Result[1];
            bKeyL = Result[2];
            cKeyL = Result[3];
            dKeyL = Result[4];

            Result = ReCOUNT(aSvitok, bSvitok, cSvitok, dSvitok);
            aSvitok = Result[1];
            bSvitok = Result[2];
            cSvitok = Result[3];
            dSvitok = Result[4];

            Result = ReCOUNT(aAbCap, bAbCap, cAbCap, dAbCap);
            aAbCap = Result[1];
            bAbCap = Result[2];
            cAbCap = Result[3];
            dAbCap = Result[4];
            // These are only text baselines, so only the vertical position is scaled, centred as
            // for the given heights.
            bAbVer = KKTops(bAbVer, 30);
            bAbDate = KKTops(bAbDate, 40);
            bAbMe = KKTops(bAbMe, 40);
            bAbLink1 = KKTops(bAbLink1, 18);
            Result = ReCOUNT(aAbLink3, bAbLink3, cAbLink3, dAbLink3);
            aAbLink3 = Result[1];
            bAbLink3 = Result[2];
            cAbLink3 = Result[3];
            dAbLink3 = Result[4];
            Result = ReCOUNT(aAbFirma, bAbFirma, cAbFirma, dAbFirma);
            aAbFirma = Result[1];
            bAbFirma = Result[2];
            cAbFirma = Result[3];
            dAbFirma = Result[4];
            Result = ReCOUNT(aAbIcon, bAbIcon, cAbIcon, dAbIcon);
            aAbIcon = Result[1];
            bAbIcon = Result[2];
            cAbIcon = Result[3];
            dAbIcon = Result[4];

            Result = ReCOUNT(aBtnTh, bBtnTh, cBtnTh, dBtnTh);
            aBtnTh = Result[1];
            bBtnTh = Result[2];
            cBtnTh = Result[3];
            dBtnTh = Result[4];

            bOpCap = KKTops(bOpCap, 30);
            bOpKat = KKTops(bOpKat, 30);
            Result = ReCOUNT(aOpItm11, bOpItm11, cOpItm11, dOpItm11);
            aOpItm11 = Result[1];
            bOpItm11 = Result[2];
            cOpItm11 = Result[3];
            dOpItm11 = Result[4];
            Result = ReCOUNT(aOpItm12, bOpItm12, cOpItm12, dOpItm12);
            aOpItm12 = Result[1];
            bOpItm12 = Result[2];
            cOpItm12 = Result[3];
            dOpItm12 = Result[4];
            // Option captions start 25*KK right of the row icon, and the value text sits another
            // 25*KK lower.
            aOpItm13 = cOpItm11 + (int) (KK * 25);
            bOpItm13 = bOpItm11;
            aOpItm14 = cOpItm11 + (int) (KK * 25);
            bOpItm14 = bOpItm11 + (int) (KK * 25);

            Result = ReCOUNT(aOpItm21, bOpItm21, cOpItm21, dOpItm21);
            aOpItm21 = Result[1];
            bOpItm21 = Result[2];
            cOpItm21 = Result[3];
            dOpItm21 = Result[4];
            Result = ReCOUNT(aOpItm22, bOpItm22, cOpItm22, dOpItm22);
            aOpItm22 = Result[1];
            bOpItm22 = Result[2];
            cOpItm22 = Result[3];
            dOpItm22 = Result[4];
            aOpItm23 = cOpItm21 + (int) (KK * 25);
            bOpItm23 = bOpItm21;
            aOpItm24 = cOpItm21 + (int) (KK * 25);
            bOpItm24 = bOpItm21 + (int) (KK * 25);

            Result = ReCOUNT(aOpItm31, bOpItm31, cOpItm31, dOpItm31);
            aOpItm31 = Result[1];
            bOpItm31 = Result[2];
            cOpItm31 = Result[3];
            dOpItm31 = Result[4];
            Result = ReCOUNT(aOpItm32, bOpItm32, cOpItm32, dOpItm32);
            aOpItm32 = Result[1];
            bOpItm32 = Result[2];
            cOpItm32 = Result[3];
            dOpItm32 = Result[4];
            aOpItm33 = cOpItm31 + (int) (KK * 25);
            bOpItm33 = bOpItm31;
            aOpItm34 = cOpItm31 + (int) (KK * 25);
            bOpItm34 = bOpItm31 + (int) (KK * 25);

            bOpNiz = KKTops(bOpNiz, 30);

            Result = ReCOUNT(aOpArL, bOpArL, cOpArL, dOpArL);
            aOpArL = Result[1];
            bOpArL = Result[2];
            cOpArL = Result[3];
            dOpArL = Result[4];
            Result = ReCOUNT(aOpArR, bOpArR, cOpArR, dOpArR);
            aOpArR = Result[1];
            bOpArR = Result[2];
            cOpArR = Result[3];
            dOpArR = Result[4];

            // The width argument reduces to WCard, so card positions are centred as cards of that
            // width.
            aOpCard1 = KKLeft(aOpCard1, (aOpCard1+WCard)- aOpCard1);
            bOpCards = KKTops(bOpCards, (bOpCards + HCard)-bOpCards);
            aOpCard2 = KKLeft(aOpCard2, (aOpCard2+WCard)- aOpCard2);
            aOpCard3 = KKLeft(aOpCard3, (aOpCard3+WCard)- aOpCard3);
            aOpCard4 = KKLeft(aOpCard4, (aOpCard4+WCard)- aOpCard4);
            aOpDeck = KKLeft(aOpDeck, (aOpDeck+WCard)- aOpDeck);

            Result = ReCOUNT(aOpBtn, bOpBtn, cOpBtn, dOpBtn);
            aOpBtn = Result[1];
            bOpBtn = Result[2];
            cOpBtn = Result[3];
            dOpBtn = Result[4];
            Result = ReCOUNT(aOpBtnN, bOpBtnN, cOpBtnN, dOpBtnN);
            aOpBtnN = Result[1];
            bOpBtnN = Result[2];
            cOpBtnN = Result[3];
            dOpBtnN = Result[4];

            Result = ReCOUNT(aMyAdv, bMyAdv, cMyAdv, dMyAdv);
            aMyAdv = Result[1];
            bMyAdv = Result[2];
            cMyAdv = Result[3];
            dMyAdv = Result[4];


            // The new-game button sits halfway between the title's right edge, Wi/2 + P(150), and
            // the right candles, moved by P(25) to centre its P(50) box; vertically it is centred
            // on the title, (2*bBtnCh1 + P(80))/2 = bBtnCh1 + P(40). It relies on aSvechiR and
            // bBtnCh1 already being scaled above.
            aNewG = (Wi / 2 + P(150) + aSvechiR)/2 - P(25);
            bNewG = (bBtnCh1+bBtnCh1+P(80))/2 - P(25);
            cNewG = aNewG + P(50);
            dNewG = bNewG + P(50);

            Result = ReCOUNT(aMedalBg, bMedalBg, cMedalBg, dMedalBg);
            aMedalBg = Result[1];
            bMedalBg = Result[2];
            cMedalBg = Result[3];
            dMedalBg = Result[4];
            Result = ReCOUNT(aKrest, bKrest, cKrest, dKrest);
            aKrest = Result[1];
            bKrest = Result[2];
            cKrest = Result[3];
            dKrest = Result[4];
            Result = ReCOUNT(aEarth, bEarth, cEarth, dEarth);
            aEarth = Result[1];
            bEarth = Result[2];
            cEarth = Result[3];
            dEarth = Result[4];
            Result = ReCOUNT(aWTSv, bWTSv, cWTSv, dWTSv);
            aWTSv = Result[1];
            bWTSv = Result[2];
            cWTSv = Result[3];
            dWTSv = Result[4];
            Result = ReCOUNT(aBtnSend, bBtnSend, cBtnSend, dBtnSend);
            aBtnSend = Result[1];
            bBtnSend = Result[2];
            cBtnSend = Result[3];
            dBtnSend = Result[4];
            Result = ReCOUNT(aBtnPasp, bBtnPasp, cBtnPasp, dBtnPasp);
            aBtnPasp = Result[1];
            bBtnPasp = Result[2];
            cBtnPasp = Result[3];
            dBtnPasp = Result[4];
            Result = ReCOUNT(aHelp, bHelp, cHelp, dHelp);
            aHelp = Result[1];
            bHelp = Result[2];
            cHelp = Result[3];
            dHelp = Result[4];
            Result = ReCOUNT(aStat, bStat, cStat, dStat);
            aStat = Result[1];
            bStat = Result[2];
            cStat = Result[3];
            dStat = Result[4];
            Result = ReCOUNT(aBtnLike, bBtnLike, cBtnLike, dBtnLike);
            aBtnLike = Result[1];
            bBtnLike = Result[2];
            cBtnLike = Result[3];
            dBtnLike = Result[4];

            // The account OK button spans the bottom, P(10) from the edges and P(40) tall.
            aBtnAc=P(10);
            bBtnAc = Hi - P(10) - P(40);
            cBtnAc=Wi - P(10);
            dBtnAc = bBtnAc + P(40);
            Result = ReCOUNT(aBtnPr, bBtnPr, cBtnPr, dBtnPr);
            aBtnPr = Result[1];
            bBtnPr = Result[2];
            cBtnPr = Result[3];
            dBtnPr = Result[4];
            // The next arrow mirrors the previous one: with Wi 800 and previous 10 to 60, next
            // spans 740 to 790.
            aBtnNe=Wi - cBtnPr;
            bBtnNe=bBtnPr;
            cBtnNe=Wi - aBtnPr;
            dBtnNe=dBtnPr;
            // Both DiDs buttons are P(300) wide, centred, one below the other.
            aAcDiDs1=Wi/2 - P(150);
            bAcDiDs1= P(250);
            cAcDiDs1=Wi/2 + P(150);
            dAcDiDs1= P(290);
            aAcDiDs2=Wi/2 - P(150);
            bAcDiDs2= P(300);
            cAcDiDs2=Wi/2 + P(150);
            dAcDiDs2= P(340);
        }

		/**
		 * Prepares the current game: card size, saved choice, options, caption, and every game
		 * rectangle in screen pixels. It is called at start and for each pick in the game grid,
		 * and all scaled values are computed from fresh defaults each time.
		 */
		public void NewGame() {
			// Cards are half of 146 x 198 scaled by KK: KK 1 gives 73 x 99, KK 1.6 gives 116 x
			// 158.
			CARDS.WCard = (int)(146*CARDS.KK/2);
			CARDS.HCard = (int)(198*CARDS.KK/2);
			// The choice is saved before LoadChampions(true), so that call restores this game and
			// its options, or 42 if unsupported.
			SaveCardN();
			LoadChampions(true);
			// The caption depends on the game and language just restored.
			LoadCaption();
			
			
			// Design-unit defaults; NewGame52_2 receives Wi and Hi next, and whatever values are
			// left are rescaled below.
			CARDS.Ta[1] = 0;
			CARDS.Ta[2] = 0;
			CARDS.Ta[3] = 0;
			CARDS.Ta[4] = 0;

			CARDS.Tb[1] = 0;
			CARDS.Tb[2] = 0;
			CARDS.Tb[3] = 0;
			CARDS.Tb[4] = 0;

			CARDS.Tc[1] = 100;
			CARDS.Tc[2] = 100;
			CARDS.Tc[3] = 100;
			CARDS.Tc[4] = 100;

			CARDS.Td[1] = 100;
			CARDS.Td[2] = 100;
			CARDS.Td[3] = 100;
			CARDS.Td[4] = 100;

			CARDS.Za = 0;
			CARDS.Zb = 0;
			CARDS.Zc = 100;
			CARDS.Zd = 100;

			CARDS.Ka[1] = 0;
			CARDS.Ka[2] = 0;
			CARDS.Ka[3] = 0;
			CARDS.Ka[4] = 0;

			CARDS.Kb[1] = 0;
			CARDS.Kb[2] = 0;
			CARDS.Kb[3] = 0;
			CARDS.Kb[4] = 0;

			CARDS.Kc[1] = 100;
			CARDS.Kc[2] = 100;
			CARDS.Kc[3] = 100;
			CARDS.Kc[4] = 100;

			CARDS.Kd[1] = 110;
			CARDS.Kd[2] = 100;
			CARDS.Kd[3] = 100;
			CARDS.Kd[4] = 100;

			CARDS.Sa[1] = 0;
			CARDS.Sa[2] = 0;
			CARDS.Sa[3] = 0;
			CARDS.Sa[4] = 0;

			CARDS.Sb[1] = 0;
			CARDS.Sb[2] = 0;
			CARDS.Sb[3] = 0;
			CARDS.Sb[4] = 0;

			CARDS.Sc[1] = 100;
			CARDS.Sc[2] = 100;
			CARDS.Sc[3] = 100;
			CARDS.Sc[4] = 100;

			CARDS.Sd[1] = 100;
			CARDS.Sd[2] = 100;
			CARDS.Sd[3] = 100;
			CARDS.Sd[4] = 100;

			// The in-game button is 100 x 29 design units with its left edge at 600 - 50 = 550.
			CARDS.KnopL = 100;
			CARDS.KnopH = 29;

			CARDS.Knop_i = 600 - CARDS.KnopL/2;
			CARDS.Knop_j = 350;
			
			CARDS.xBtn7 = CARDS.Knop_i;
			CARDS.yBtn7 = CARDS.Knop_j;
			CARDS.xBtn8 = CARDS.Knop_i;
			CARDS.yBtn8 = CARDS.Knop_j + CARDS.KnopH;

			CARDS.Xa = 0;
			CARDS.Xb = 0;
			CARDS.Xc = 100;
			CARDS.Xd = 100;

			CARDS.Ya = 0;
			CARDS.Yb = 0;
			CARDS.Yc = 100;
			CARDS.Yd = 100;

			CARDS.ihod[1] = 0;
			CARDS.ihod[2] = 0;
			CARDS.ihod[3] = 0;
			CARDS.ihod[4] = 0;
			CARDS.ihod[5] = 0;

			CARDS.jhod[1] = 0;
			CARDS.jhod[2] = 0;
			CARDS.jhod[3] = 0;
			CARDS.jhod[4] = 0;
			CARDS.jhod[5] = 0;

			CARDS.Ha = 0;
			CARDS.Hb = 0;
			CARDS.Hc = 100;
			CARDS.Hd = 100;

			CARDS.aPopupMenu = 0;
			CARDS.bPopupMenu = 0;
			CARDS.cPopupMenu = 100;
			CARDS.dPopupMenu = 0;

			CARDS.aPopupClose = 0;
			CARDS.bPopupClose = 0;
			CARDS.cPopupClose = 100;
			CARDS.dPopupClose = 0;

			CARDS.aClock[1] = 0;
			CARDS.aClock[2] = 0;
			CARDS.aClock[3] = 0;
			CARDS.aClock[4] = 0;

			CARDS.bClock[1] = 0;
			CARDS.bClock[2] = 0;
			CARDS.bClock[3] = 0;
			CARDS.bClock[4] = 0;

			CARDS.cClock[1] = 100;
			CARDS.cClock[2] = 100;
			CARDS.cClock[3] = 100;
			CARDS.cClock[4] = 100;

			CARDS.dClock[1] = 100;
			CARDS.dClock[2] = 100;
			CARDS.dClock[3] = 100;
			CARDS.dClock[4] = 100;

			// NewGame

			CARDSNG52_2.NewGame52_2(Wi, Hi);

			// Пересчитываем для всех комбинаций от 1 до 4
			int ii;
			int[] Result = new int[5]; // Результат
			int LLeft;
			int LTop;
			int LWidth;
			int LHeight;

			// Each per-player rectangle is rescaled from design units to screen pixels.
			for (ii = 1; ii <= 4; ii++) {
				Result = ReCOUNT(CARDS.Ta[ii], CARDS.Tb[ii], CARDS.Tc[ii], CARDS.Td[ii]);
				CARDS.Ta[ii] = Result[1];
				CARDS.Tb[ii] = Result[2];
				CARDS.Tc[ii] = Result[3];
				CARDS.Td[ii] = Result[4];
			}
			Result = ReCOUNT(CARDS.Za, CARDS.Zb, CARDS.Zc, CARDS.Zd);
			CARDS.Za = Result[1];
			CARDS.Zb = Result[2];
			CARDS.Zc = Result[3];
			CARDS.Zd = Result[4];

			// высота берётся по высоте карты
			for (ii = 1; ii <= 4; ii++) {
				// For these rectangles the height is replaced by the already scaled card height,
				// so the bottom is always top plus HCard.
				LLeft = CARDS.Ka[ii];
				LTop = CARDS.Kb[ii];
				LWidth = CARDS.Kc[ii] - CARDS.Ka[ii];
				LHeight = CARDS.Kb[ii] + CARDS.HCard - CARDS.Kb[ii];
				CARDS.Ka[ii] = KKLeft(LLeft, LWidth);
				CARDS.Kb[ii] = KKTops(LTop, LHeight);
				// The right edge keeps the design width scaled by KK from the new left.
				CARDS.Kc[ii] = (int) (CARDS.Ka[ii] + (CARDS.Kc[ii] - LLeft) * CARDS.KK);
				CARDS.Kd[ii] = CARDS.Kb[ii] + CARDS.HCard;
			}
			// миниатюрные окошки описания игрока в игре
			for (ii = 1; ii <= 4; ii++) {
				Result = ReCOUNT(CARDS.Sa[ii], CARDS.Sb[ii], CARDS.Sc[ii], CARDS.Sd[ii]);
				CARDS.Sa[ii] = Result[1];
				CARDS.Sb[ii] = Result[2];
				CARDS.Sc[ii] = Result[3];
				CARDS.Sd[ii] = Result[4];
			}
			// Ходы
			for (ii = 1; ii <= 5; ii++) {
				// Played-card positions are centred as card-sized boxes.
				LLeft = CARDS.ihod[ii];
				LTop = CARDS.jhod[ii];
				LWidth = CARDS.ihod[ii] + CARDS.WCard - CARDS.ihod[ii];
				LHeight = CARDS.jhod[ii] + CARDS.HCard - CARDS.jhod[ii];
				CARDS.ihod[ii] = KKLeft(LLeft, LWidth);
				CARDS.jhod[ii] = KKTops(LTop, LHeight);
			}
			for (ii = 1; ii <= 4; ii++) {
				Result = ReCOUNT(CARDS.aClock[ii], CARDS.bClock[ii], CARDS.cClock[ii], CARDS.dClock[ii]);
				CARDS.aClock[ii] = Result[1];
				CARDS.bClock[ii] = Result[2];
				CARDS.cClock[ii] = Result[3];
				CARDS.dClock[ii] = Result[4];
			}
			// Knop
			CARDS.xBtn7 = CARDS.Knop_i;
			CARDS.yBtn7 = CARDS.Knop_j;
			CARDS.xBtn8 = CARDS.Knop_i;
			CARDS.yBtn8 = CARDS.Knop_j + 29;
			LLeft = CARDS.xBtn7;
			LTop = CARDS.yBtn7;
			LWidth = CARDS.xBtn7 + CARDS.KnopL - CARDS.xBtn7;
			LHeight = CARDS.yBtn7 + CARDS.KnopH - CARDS.yBtn7;
			CARDS.xBtn7 = KKLeft(LLeft, LWidth);
			CARDS.yBtn7 = KKTops(LTop, LHeight);
			// Button size scales by KK: at KK 1.6 it becomes 160 x 46 (29 x 1.6 = 46.4).
			CARDS.KnopL = (int) (CARDS.xBtn7 + (LWidth) * CARDS.KK) - CARDS.xBtn7;
			CARDS.KnopH = (int) (CARDS.yBtn7 + (LHeight) * CARDS.KK) - CARDS.yBtn7;
			CARDS.xBtn8 = CARDS.xBtn7;
			// The second button sits one pixel below the first.
			CARDS.yBtn8 = CARDS.yBtn7 + CARDS.KnopH + 1;
			// Games 58 and 59 get a third button below the second.
			if (CARDS.CardN == 58) {
				VINT.xBtn9 = CARDS.xBtn8;
				VINT.yBtn9 = CARDS.yBtn8 + CARDS.KnopH + 1;
			}
			if (CARDS.CardN == 59) {
				WHIST.xBtn9 = CARDS.xBtn8;
				WHIST.yBtn9 = CARDS.yBtn8 + CARDS.KnopH + 1;
			}
			// блоки
			if (CARDS.Xa != 0) {
				Result = ReCOUNT(CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd);
				CARDS.Xa = Result[1];
				CARDS.Xb = Result[2];
				CARDS.Xc = Result[3];
				CARDS.Xd = Result[4];
			}
			if (CARDS.Ya != 0) {
				Result = ReCOUNT(CARDS.Ya, CARDS.Yb, CARDS.Yc, CARDS.Yd);
				CARDS.Ya = Result[1];
				CARDS.Yb = Result[2];
				CARDS.Yc = Result[3];
				CARDS.Yd = Result[4];
			}
			if (CARDS.Ha != 0) {
				Result = ReCOUNT(CARDS.Ha, CARDS.Hb, CARDS.Hc, CARDS.Hd);
				CARDS.Ha = Result[1];
				CARDS.Hb = Result[2];
				CARDS.Hc = Result[3];
				CARDS.Hd = Result[4];
			}
			// Both popup rectangles are rescaled like the others.
			Result = ReCOUNT(CARDS.aPopupMenu, CARDS.bPopupMenu, CARDS.cPopupMenu, CARDS.dPopupMenu);
			CARDS.aPopupMenu = Result[1];
			CARDS.bPopupMenu = Result[2];
			CARDS.cPopupMenu = Result[3];
			CARDS.dPopupMenu = Result[4];
			Result = ReCOUNT(CARDS.aPopupClose, CARDS.bPopupClose, CARDS.cPopupClose, CARDS.dPopupClose);
			CARDS.aPopupClose = Result[1];
			CARDS.bPopupClose = Result[2];
			CARDS.cPopupClose = Result[3];
			CARDS.dPopupClose = Result[4];
			// Следующие рисунки
			
			CARDS.LoadDeck(CARDS.O_CardBack, CARDS.WCard, CARDS.HCard, MainActivity.this, MainActivity.this.getPackageName(), true,  CARDS.O_CardSet >= 4);

			// Cards are loaded at the final scaled size; the first argument differs from the
			// game-start call in onTouchEvent, which passes false.
			CARDS.LoadCards(true, CARDS.O_CardSet, CARDS.CardM, CARDS.CardN,
				CARDS.WCard, CARDS.HCard, MainActivity.this, MainActivity.this.getPackageName());

			Paint paint = new Paint();
	        paint.setAntiAlias(true);
	        paint.setDither(true);
	        paint.setFilterBitmap(true);
			Canvas c;
			Bitmap BM;
			
			// The board picture is stretched to the first player's rectangle.
			CARDS.BMTablo = Bitmap.createBitmap(CARDS.Tc[1]- CARDS.Ta[1], CARDS.Td[1] - CARDS.Tb[1], Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMTablo);
			BM=BitmapFactory.decodeResource(getResources(), R.drawable.tablo);
			c.drawBitmap( BM, null,new Rect( 0, 0, (CARDS.Tc[1]- CARDS.Ta[1]), (CARDS.Td[1] - CARDS.Tb[1]) ), paint);
			
			// для остальных игр остаётся предыдущий рисунок
			CARDS.BMTabliza = Bitmap.createBitmap(CARDS.Zc - CARDS.Za, CARDS.Zd - CARDS.Zb, Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMTabliza);
			// Frames by game: 51 and 66 to 68 use one picture, 42, 85 and 89 another, 43, 47, 58,
			// 59 and 98 a third. Any other game keeps BM from the board picture above.
			if ((CARDS.CardN == 51) | (CARDS.CardN == 66) |(CARDS.CardN == 67) | (CARDS.CardN == 68)){ BM=BitmapFactory.decodeResource(getResources(),R.drawable.ramkafbbg );}
			if ((CARDS.CardN == 42) | (CARDS.CardN == 85) | (CARDS.CardN == 89)){ BM=BitmapFactory.decodeResource(getResources(),R.drawable.ramkaebbg );}
			if ((CARDS.CardN == 43) | (CARDS.CardN == 47) | (CARDS.CardN == 58) | (CARDS.CardN == 59)){ BM=BitmapFactory.decodeResource(getResources(),R.drawable.ramkabbbg );}
			if (CARDS.CardN==98){ BM=BitmapFactory.decodeResource(getResources(),R.drawable.ramkabbbg ); }
			c.drawBitmap(BM, null,new Rect( 0, 0, (CARDS.Zc - CARDS.Za), (CARDS.Zd - CARDS.Zb) ), paint);
			
			
			// Inside this block CardN is 66, 67 or 68, so neither inner test matches and BM still
			// holds the frame picked for BMTabliza.
			if ((CARDS.CardN == 66)|(CARDS.CardN == 67)|(CARDS.CardN == 68)){
				CARDS.BMTabs = Bitmap.createBitmap(CARDS.Tc[1]- CARDS.Ta[1], CARDS.Td[1] - CARDS.Tb[1], Bitmap.Config.ARGB_8888);
				c = new Canvas(CARDS.BMTabs);
				if ((CARDS.CardN == 49) | (CARDS.CardN == 61) | (CARDS.CardN == 62) | (CARDS.CardN == 90)){ BM=BitmapFactory.decodeResource(getResources(),R.drawable.ramkafgbg );}
				if ((CARDS.CardN == 84) | (CARDS.CardN == 96) ){ BM=BitmapFactory.decodeResource(getResources(),R.drawable.ramkafgbg );}
				c.drawBitmap(BM, null,new Rect( 0, 0, (CARDS.Tc[1]- CARDS.Ta[1]), (CARDS.Td[1] - CARDS.Tb[1]) ), paint);
			}
			// The five speech-bubble colours are all sized by the first player's bubble rectangle.
			CARDS.BMSayPl_B = Bitmap.createBitmap(CARDS.Sc[1]- CARDS.Sa[1], CARDS.Sd[1] - CARDS.Sb[1], Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMSayPl_B);
			BM=BitmapFactory.decodeResource(getResources(),R.drawable.spblue );
			c.drawBitmap( BM, null,new Rect( 0, 0, (CARDS.Sc[1]- CARDS.Sa[1]), (CARDS.Sd[1] - CARDS.Sb[1]) ), paint);
			CARDS.BMSayPl_G = Bitmap.createBitmap(CARDS.Sc[1]- CARDS.Sa[1], CARDS.Sd[1] - CARDS.Sb[1], Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMSayPl_G);
			BM=BitmapFactory.decodeResource(getResources(),R.drawable.spgreen );
			c.drawBitmap( BM, null,new Rect( 0, 0, (CARDS.Sc[1]- CARDS.Sa[1]), (CARDS.Sd[1] - CARDS.Sb[1]) ), paint);
			CARDS.BMSayPl_R = Bitmap.createBitmap(CARDS.Sc[1]- CARDS.Sa[1], CARDS.Sd[1] - CARDS.Sb[1], Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMSayPl_R);
			BM=BitmapFactory.decodeResource(getResources(),R.drawable.spred );
			c.drawBitmap( BM, null,new Rect( 0, 0, (CARDS.Sc[1]- CARDS.Sa[1]), (CARDS.Sd[1] - CARDS.Sb[1]) ), paint);
			CARDS.BMSayPl_Y = Bitmap.createBitmap(CARDS.Sc[1]- CARDS.Sa[1], CARDS.Sd[1] - CARDS.Sb[1], Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMSayPl_Y);
			BM=BitmapFactory.decodeResource(getResources(),R.drawable.spyellow );
			c.drawBitmap( BM, null,new Rect( 0, 0, (CARDS.Sc[1]- CARDS.Sa[1]), (CARDS.Sd[1] - CARDS.Sb[1]) ), paint);
			CARDS.BMSayPl_V = Bitmap.createBitmap(CARDS.Sc[1]- CARDS.Sa[1], CARDS.Sd[1] - CARDS.Sb[1], Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMSayPl_V);
			BM=BitmapFactory.decodeResource(getResources(),R.drawable.spfiolet );
			c.drawBitmap( BM, null,new Rect( 0, 0, (CARDS.Sc[1]- CARDS.Sa[1]), (CARDS.Sd[1] - CARDS.Sb[1]) ), paint);

			// Лицензия: по одному символу "Y" на игру, отдельные строки для игр до 80 и после
			String L;

			// The licence text has one character per game, one string for games 1 to 80 and
			// another for 81 and above; it is used only when the request succeeded and the string
			// has at least 80 characters, otherwise LicOnLine keeps its value.
			L = GAMES.UsersReadLics(CARDS.CardN <= 80);			
			if ((GAMES.WTGood & (L.length() >= 80)) & (CARDS.CardN <= 80)) {
				// Game 42 reads character index 41; game 85 reads index 4 of the second string.
				GAMES.LicOnLine = L.substring(CARDS.CardN - 1, CARDS.CardN).equals("Y");
			}
			if ((GAMES.WTGood & (L.length() >= 80)) & (CARDS.CardN >= 81)) {
				GAMES.LicOnLine = L.substring(CARDS.CardN - 1 - 80, CARDS.CardN - 80).equals("Y");
			}
			
			

			// Demo mode is only switched on here: no online licence and a local LicStat other than
			// 0 and 1.
			if (!GAMES.LicOnLine & (GAMES.LicStat != 0) & (GAMES.LicStat != 1)) {
				
				GAMES.Demo = true;
				Zv_Sound(S_DemoLi);
			}

		}

		/**
		 * Paints the man or woman icon into the rectangle for "M" or "W"; any other value paints
		 * nothing. The same bitmap is returned.
		 */
		public Bitmap DrawMW(Bitmap BMIn,String S,int x1,int y1,int x2,int y2)
		{
			    Paint paint = new Paint();
		        paint.setAntiAlias(true);
		        paint.setDither(true);
		        paint.setFilterBitmap(true);
		        Canvas c=new Canvas(BMIn);
		        if (S.equals("M")){ c.drawBitmap( CARDS.BMWTMan, null,new Rect( x1, y1, x2, y2 ), paint);}
		        if (S.equals("W")){ c.drawBitmap( CARDS.BMWTWoman, null,new Rect( x1,y1, x2,y2 ), paint);}
            return BMIn;		
		}
		

        // World / local top table screen
        public Bitmap DrawReadWT(Bitmap BMIn, byte State ) {
            // State: 1 - waiting (clock), 2 - data read from the server
             Bitmap B = BMIn;

        	// The caller's bitmap is drawn over directly, so its previous frame disappears under
        	// the background.
        	Canvas c = new Canvas(B);
            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setDither(true);
            p.setFilterBitmap(true);

            c.drawBitmap(CARDS.BMBG, null, new Rect(0,0, Wi, Hi),p);  // background

            // scroll
            Matrix matrix = new Matrix();
            // The scroll art is rotated 90 degrees into a temporary bitmap, drawn and recycled at
            // once.
            matrix.postRotate(90);
            Bitmap Sv = Bitmap.createBitmap(CARDS.BMSvitok, 0, 0, CARDS.BMSvitok.getWidth(), CARDS.BMSvitok.getHeight(), matrix, true);
            c.drawBitmap(Sv, null, new Rect(CARDS.aWTSv, CARDS.bWTSv, CARDS.cWTSv, CARDS.dWTSv),p);
            Sv.recycle();

            // The game icon sits near the bottom of the scroll.
            B=CARDS.DrawIcon(B,CARDS.aWTSv+P(165),CARDS.dWTSv - P(20)-P(40), P(40),CARDS.CardN,MainActivity.this , getPackageName());

            // unknown window number -> default to 2
            if (GAMES.ShowWindows != 1 & GAMES.ShowWindows != 2 & GAMES.ShowWindows != 3 )  GAMES.ShowWindows = 2;

            // touch areas of the three medals
            CARDS.aReadWTLo=CARDS.aWTSv+P(175)-P(40); CARDS.bReadWTLo=CARDS.bWTSv+P(50); CARDS.cReadWTLo=CARDS.aWTSv+P(175);
                                                    CARDS.dReadWTLo=CARDS.bWTSv+P(50)+P(40);
            // The second and third medals are measured from the scroll's right edge, 40 wide each;
            // these rectangles are also the touch targets of onTouchEvent in Mode 7.
            CARDS.aReadWTAn=CARDS.cWTSv-P(175)-P(40); CARDS.bReadWTAn=CARDS.bWTSv+P(50); CARDS.cReadWTAn=CARDS.cWTSv-P(175);
                                                    CARDS.dReadWTAn=CARDS.bWTSv+P(50)+P(40);
            CARDS.aReadWTAc=CARDS.cWTSv-P(125)-P(40); CARDS.bReadWTAc=CARDS.bWTSv+P(50); CARDS.cReadWTAc=CARDS.cWTSv-P(125);
                                                    CARDS.dReadWTAc=CARDS.bWTSv+P(50)+P(40);

            Bitmap BM;

            BM = BitmapFactory.decodeResource(getResources(), R.drawable.medal3);
             c.drawBitmap(BM, null, new Rect(CARDS.aReadWTLo, CARDS.bReadWTLo, CARDS.cReadWTLo, CARDS.dReadWTLo),p); BM.recycle();

            BM = BitmapFactory.decodeResource(getResources(), R.drawable.and128);
            c.drawBitmap(BM, null, new Rect(CARDS.aReadWTAn, CARDS.bReadWTAn, CARDS.cReadWTAn, CARDS.dReadWTAn),p); BM.recycle();

            BM = BitmapFactory.decodeResource(getResources(), R.drawable.starac128);
            c.drawBitmap(BM, null, new Rect(CARDS.aReadWTAc, CARDS.bReadWTAc, CARDS.cReadWTAc, CARDS.dReadWTAc),p); BM.recycle();

            // red frame around the selected medal
            p.setStyle(Paint.Style.STROKE);
            p.setColor(Color.RED);
            p.setStrokeWidth(P(2));

            // The chosen table gets a red rounded frame P(3) outside its medal.
            if (GAMES.ShowWindows==1) c.drawRoundRect(new RectF(CARDS.aReadWTLo-P(3),CARDS.bReadWTLo-P(3),CARDS.cReadWTLo+P(3),CARDS.dReadWTLo+P(3)),P(5),P(5),p);
            if (GAMES.ShowWindows==2) c.drawRoundRect(new RectF(CARDS.aReadWTAn-P(3),CARDS.bReadWTAn-P(3),CARDS.cReadWTAn+P(3),CARDS.dReadWTAn+P(3)),P(5),P(5),p);
            if (GAMES.ShowWindows==3) c.drawRoundRect(new RectF(CARDS.aReadWTAc-P(3),CARDS.bReadWTAc-P(3),CARDS.cReadWTAc+P(3),CARDS.dReadWTAc+P(3)),P(5),P(5),p);

            if (GAMES.ShowWindows!=1 ){ // world records
               // The waiting frame draws the clock and title only; onDraw then sets WTState 2 and
               // redraws, so the clock shows before the blocking server reads.
               if (State==1){
            	 c.drawBitmap(CARDS.BMClock, null, new Rect(Wi/2-P(15),P(200),Wi/2+P(15),P(200)+P(30)),p); // clock picture

                 c.drawBitmap(CARDS.BMWTEarth, null, new Rect(CARDS.aWTSv+P(20),CARDS.bWTSv+P(20),CARDS.aWTSv+P(20)+P(60),CARDS.bWTSv+P(20)+P(60)),p);
                 B = GAMES.MyWrite3D(B, "WORLD TOP TEN", P(30), Color.BLUE, 0, Wi, P(110), (byte) 4);
                };
             // The server requests run inside this draw, so the frame appears only after they
             // return.
             if (State==2) {

               // The total count is prefixed with the localized label when the request succeeded.
               String K=GAMES.ServerReadKols(GAMES.ShowWindows);
               if (GAMES.WTGood){
                K=getString(getResources().getIdentifier("L_WTAll_"+CARDS.W_L, "string", getPackageName()))+ " " +K;
                B = GAMES.MyWrite(B,K, P(20), Color.MAGENTA, 0, Wi, CARDS.bWTSv+P(320), (byte) 1);
               }
               if (!GAMES.WTGood) B = GAMES.MyWrite(B,NOCONNECT0, P(20), Color.MAGENTA, 0, Wi, CARDS.bWTSv+P(320), (byte) 1);

                 c.drawBitmap(CARDS.BMWTEarth, null, new Rect(CARDS.aWTSv+P(20),CARDS.bWTSv+P(20),CARDS.aWTSv+P(20)+P(60),CARDS.bWTSv+P(20)+P(60)),p);
                 B = GAMES.MyWrite3D(B, "WORLD TOP TEN", P(30), Color.BLUE, 0, Wi, CARDS.bWTSv+P(80), (byte) 4);

                 // Fills the GAMES WT arrays, entries 1 to 10, used below.
                 GAMES.ServerReadTop10(GAMES.ShowWindows);

                 if (GAMES.WTGood) {
                     for (int i = 1; i <= 10; i++)
                         if (!GAMES.WTNick[i].equals("#")) { // "#" marks an empty row
                              // Rows are P(22) apart from P(112): row 1 at bWTSv+P(112), row 10 at
                              // bWTSv+P(310).
                              int iY=CARDS.bWTSv + P((i*22)+90);
                              int ix=CARDS.aWTSv;

                             B = GAMES.MyWrite(B, GAMES.WTPlace[i] + ".", P(16), Color.RED, ix + P(90), Wi, iY, (byte) 5);

                             // The sex icon box is P(18) tall, starting P(15) above the row line.
                             B=DrawMW(B, GAMES.WTR07[i], ix + P(120), CARDS.bWTSv + P(i * 22 + 90 - 15), ix + P(138), CARDS.bWTSv + P(i * 22 + 90 - 15 + 18));

                             B = GAMES.MyWrite(B, GAMES.WTNick[i] + " ", P(16), Color.RED, ix + P(140), Wi, iY, (byte) 5);
                             B = GAMES.MyWrite(B, GAMES.WTCountry[i] + " ", P(16), Color.RED, ix + P(280), Wi, iY, (byte) 5);
                             B = GAMES.MyWrite(B, GAMES.WTCity[i] + " ", P(16), Color.RED, ix + P(440),  Wi, iY, (byte) 5);
                             B = GAMES.MyWrite(B, GAMES.WTScore[i] + " ", P(16), Color.RED, P(0), CARDS.cWTSv-P(95), iY, (byte) 6);
                         };

                       }
                     else B = GAMES.MyWrite(B, NOCONNECT0, P(20), Color.RED, 0, Wi, CARDS.bWTSv+P(170), (byte) 1);


             }
            };

            // The local table shows the three stored champions of this game and needs no server.
            if (GAMES.ShowWindows==1) { // local top three

            	   B = GAMES.MyWrite3D(B, "LOCAL TOP 3", P(30), Color.BLUE, 0, Wi, P(110), (byte) 4);

            	B = GAMES.MyWrite(B, CARDS.Cham[1][1] , P(32), Color.RED, CARDS.aWTSv+P(120), 0, CARDS.bWTSv+P(160), (byte) 5);
            	B = GAMES.MyWrite(B, CARDS.Cham[2][1] , P(32), Color.RED, CARDS.aWTSv+P(120), 0, CARDS.bWTSv+P(230), (byte) 5);
            	B = GAMES.MyWrite(B, CARDS.Cham[3][1] , P(32), Color.RED, CARDS.aWTSv+P(120), 0, CARDS.bWTSv+P(300), (byte) 5);
            	B = GAMES.MyWrite(B, CARDS.Cham[1][2] , P(32), Color.RED, 0, CARDS.cWTSv-P(120), CARDS.bWTSv+P(160), (byte) 6);
            	B = GAMES.MyWrite(B, CARDS.Cham[2][2] , P(32), Color.RED, 0, CARDS.cWTSv-P(120), CARDS.bWTSv+P(230), (byte) 6);
            	B = GAMES.MyWrite(B, CARDS.Cham[3][2] , P(32), Color.RED, 0, CARDS.cWTSv-P(120), CARDS.bWTSv+P(300), (byte) 6);

            };


            return B;
        };

        // World statistics screen
        public Bitmap DrawStat(Bitmap BMIn, byte State ) {
            // State: 1 - waiting (clock), 2 - data read from the server
               Bitmap B=BMIn;

            // As in DrawReadWT, the caller's bitmap is painted over.
            Canvas c = new Canvas(B);
            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setDither(true);
            p.setFilterBitmap(true);
            c.drawBitmap(CARDS.BMBG, null, new Rect(0,0, Wi, Hi),p); // background

            // scroll
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            Bitmap Sv = Bitmap.createBitmap(CARDS.BMSvitok, 0, 0, CARDS.BMSvitok.getWidth(), CARDS.BMSvitok.getHeight(), matrix, true);
            c.drawBitmap(Sv, null, new Rect(CARDS.aWTSv, CARDS.bWTSv, CARDS.cWTSv, CARDS.dWTSv),p);
            Sv.recycle();

                c.drawBitmap(CARDS.BMStat, null, new Rect(CARDS.aWTSv+P(30),CARDS.bWTSv+P(30),CARDS.aWTSv+P(30)+P(40),CARDS.bWTSv+P(30)+P(40)),p);

            // MyWrite3D receives BMIn, which is the same bitmap as B here.
            B = GAMES.MyWrite3D(BMIn, "WORLD STATS", P(30), Color.RED, 0, Wi, P(110), (byte) 4);

            B=CARDS.DrawIcon(B,CARDS.cWTSv - P(130)-P(40), CARDS.bWTSv+P(30), P(40),CARDS.CardN,MainActivity.this , getPackageName());


           // The waiting frame shows only the clock; onDraw moves WTState to 2 and redraws.
           if (State==1) {
         	   // clock picture
         	   c.drawBitmap(CARDS.BMClock, null, new Rect(Wi/2-P(15),P(200),Wi/2+P(15),P(200)+P(30)),p);

           };


           if (State==2) {

        	   // first read the statistics under the separate key
 	          int SaveXG = GAMES.X_G;
 	          // X_G is swapped for N_G so the first request returns the app-wide counters.
 	          GAMES.X_G = N_G;

 	          GAMES.ServerReadStat();

 	          // Copied before the second request, so the first two lines show values from the N_G
 	          // request.
 	          int STAT1=GAMES.Stat1;
 	          int STAT2=GAMES.Stat2;

 	          GAMES.X_G=SaveXG;  // restore the current key

 	          // The second request uses the current game's key; its WTGood decides what is shown.
 	          GAMES.ServerReadStat();

           // The remaining lines come from this game's request.
           if (GAMES.WTGood) {

            B = GAMES.MyWrite(B, GetStr("L_Stat1_", CARDS.W_L), P(16), Color.RED, CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(112), (byte) 5);
            B = GAMES.MyWrite(B, STAT1+"", P(16), Color.RED, 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(112), (byte) 6);

            B = GAMES.MyWrite(B, GetStr("L_Stat2_", CARDS.W_L), P(16), Color.RED, CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(134), (byte) 5);
            B = GAMES.MyWrite(B, STAT2+"", P(16), Color.RED, 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(134), (byte) 6);

            B = GAMES.MyWrite(B, GetStr("L_Stat3_", CARDS.W_L), P(16), Color.argb(255,0,128,0), CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(156), (byte) 5);
            B = GAMES.MyWrite(B, GAMES.Stat3+"", P(16), Color.argb(255,0,128,0), 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(156), (byte) 6);

            B = GAMES.MyWrite(B, GetStr("L_Stat4_", CARDS.W_L), P(16), Color.argb(255,0,128,0), CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(178), (byte) 5);
            B = GAMES.MyWrite(B, GAMES.Stat4, P(16), Color.argb(255,0,128,0), 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(178), (byte) 6);

            B = GAMES.MyWrite(B, GetStr("L_Stat5_", CARDS.W_L), P(16), Color.BLUE, CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(200), (byte) 5);
            B = GAMES.MyWrite(B, GAMES.Stat[1]+"", P(16), Color.BLUE, 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(200), (byte) 6);

            B = GAMES.MyWrite(B, GetStr("L_Stat6_", CARDS.W_L), P(16), Color.BLUE, CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(222), (byte) 5);
            B = GAMES.MyWrite(B, GAMES.Stat[2]+"", P(16), Color.BLUE, 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(222), (byte) 6);

            B = GAMES.MyWrite(B, GetStr("L_Stat7_", CARDS.W_L), P(16), Color.BLUE, CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(244), (byte) 5);
            B = GAMES.MyWrite(B, GAMES.Stat[3]+"", P(16), Color.BLUE, 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(244), (byte) 6);

            B = GAMES.MyWrite(B, GetStr("L_Stat8_", CARDS.W_L), P(16), Color.BLUE, CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(266), (byte) 5);
            B = GAMES.MyWrite(B, GAMES.Stat[4]+"", P(16), Color.BLUE, 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(266), (byte) 6);

            // "Like" button, active while not yet liked
            B = CARDS.DrawButton(B, CARDS.aBtnLike, CARDS.bBtnLike, CARDS.cBtnLike, CARDS.dBtnLike, GetStr("L_Like_", CARDS.W_L), "", "", "red", 0, !CARDS.OWasLike);

           }

          // no connection to the server
          if (!GAMES.WTGood) B = GAMES.MyWrite(B, NOCONNECT0, P(20), Color.RED, 0, Wi, CARDS.bWTSv+P(170), (byte) 1);

           };

            return B;
        };

        // Error screen
        public Bitmap DrawError(Bitmap BMIn) {

         // The error screen uses unscaled pixel positions; the touch handler for Mode 0 tests the
         // same 190 x 29 button.
         xBtnEr=(Wi-190)/2;
         yBtnEr=120;

         Bitmap B=BMIn;
         Canvas c = new Canvas(B);
         Paint p = new Paint();
         p.setAntiAlias(true);
         p.setDither(true);
         p.setFilterBitmap(true);
         c.drawBitmap(CARDS.BMBG, null, new Rect(0,0, Wi, Hi),p);

          	   String K=getString(getResources().getIdentifier("error1", "string", getPackageName()));
                 B = GAMES.MyWrite(B,K, 14, Color.YELLOW, 0, Wi, 30, (byte) 1);
               K=getString(getResources().getIdentifier("error2", "string", getPackageName()));
                 B = GAMES.MyWrite(B,K, 14, Color.YELLOW, 0, Wi, 55, (byte) 1);
               K=getString(getResources().getIdentifier("error3", "string", getPackageName()));
                 B = GAMES.MyWrite(B,K, 14, Color.YELLOW, 0, Wi, 80, (byte) 1);


                 // Its only button closes the app through the Mode 0 check in onTouchEvent.
                 B = CARDS.DrawButton(B, xBtnEr, yBtnEr, xBtnEr+190, yBtnEr+29, "Ok", "","","red",0,true);


        	    return B;
        }




		/**
		 * Paints Mode 6 by ModeMenu: background, animated candles, side menus and the sub-screen.
		 * onDraw calls it about every 10 ms, so each call also advances the animations.
		 */
		public Bitmap DrawMenu (Bitmap BMIn){
		Bitmap BMOut = BMIn;
		Canvas c = new Canvas(BMOut);
		Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
		// The background bitmap is drawn unscaled at 0,0, as built by LoadBG for Wi x Hi.
		c.drawBitmap(CARDS.BMBG, 0, 0, null);

				if(ModeMenu == 1){
					c.drawBitmap(CARDS.BMCaption, CARDS.aCaption, CARDS.bCaption, null);
		    	}//ModeMenu 1

		    	// Below KK 1.6 the three-candle art is used; from 1.6 the five-candle art, in
		    	// boxes RecountXY sized.
		    	if (CARDS.KK < 1.6){
  		    		c.drawBitmap(CARDS.BMCandles0, null, new Rect(CARDS.aSvechiL, CARDS.bSvechiL, CARDS.cSvechiL, CARDS.dSvechiL), null);
		    	}
		    	if (CARDS.KK >= 1.6){
  		    		c.drawBitmap(CARDS.BMCandlesA, null, new Rect(CARDS.aSvechiL, CARDS.bSvechiL, CARDS.cSvechiL, CARDS.dSvechiL), null);
		    	}
  		    	//left candles
		    	int x=CARDS.aSvechiL;
		    	int y=CARDS.bSvechiL;
		    	if (CARDS.KK < 1.6){
		    	// Each flame shows a different frame so they flicker out of step: NSvechi 2 gives
		    	// frames 2, 3 and 4 on the left. The middle flame is 14 px higher than the outer
		    	// ones.
		    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles1, x+16, y+15, null);
		    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles2, x+41, y+1, null);
		    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles3, x+66, y+15, null);
		    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles2, x+16, y+15, null);
		    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles3, x+41, y+1, null);
		    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles4, x+66, y+15, null);
		    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles3, x+16, y+15, null);
		    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles4, x+41, y+1, null);
		    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles5, x+66, y+15, null);
		    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles4, x+16, y+15, null);
		    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles5, x+41, y+1, null);
		    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles6, x+66, y+15, null);
		    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles5, x+16, y+15, null);
		    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles6, x+41, y+1, null);
		    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles1, x+66, y+15, null);
		    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles6, x+16, y+15, null);
		    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles1, x+41, y+1, null);
		    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles2, x+66, y+15, null);
		    	}
		    	if (CARDS.KK >= 1.6){
		    		// The larger art needs the flames moved 6 right and 18 down, with two more
		    		// flames at 91 and 116.
		    		x=x+6; y=y+18;
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles1, x+16, y+15, null);
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles2, x+41, y+1, null);
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles3, x+66, y+15, null);
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles4, x+91, y+1, null);
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles5, x+116, y+15, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles2, x+16, y+15, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles3, x+41, y+1, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles4, x+66, y+15, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles5, x+91, y+1, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles6, x+116, y+15, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles3, x+16, y+15, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles4, x+41, y+1, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles5, x+66, y+15, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles6, x+91, y+1, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles1, x+116, y+15, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles4, x+16, y+15, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles5, x+41, y+1, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles6, x+66, y+15, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles1, x+91, y+1, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles2, x+116, y+15, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles5, x+16, y+15, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles6, x+41, y+1, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles1, x+66, y+15, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles2, x+91, y+1, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles3, x+116, y+15, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles6, x+16, y+15, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles1, x+41, y+1, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles2, x+66, y+15, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles3, x+91, y+1, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles4, x+116, y+15, null);
		    	}


		    	//svechi
		    	if (CARDS.KK < 1.6){
		    	c.drawBitmap(CARDS.BMCandles0, null, new Rect(CARDS.aSvechiR, CARDS.bSvechiR, CARDS.cSvechiR, CARDS.dSvechiR), null);
		    	}
		    	if (CARDS.KK >= 1.6){
		    		c.drawBitmap(CARDS.BMCandlesA, null, new Rect(CARDS.aSvechiR, CARDS.bSvechiR, CARDS.cSvechiR, CARDS.dSvechiR), null);
			}
		    	//right candles
		    	x=CARDS.aSvechiR;
		    	y=CARDS.bSvechiR;
		    	if (CARDS.KK < 1.6){
		    	// The right candles are two frames ahead of the left: NSvechi 1 gives 3, 4 and 5.
		    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles3, x+16, y+15, null);
		    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles4, x+41, y+1, null);
		    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles5, x+66, y+15, null);
		    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles4, x+16, y+15, null);
		    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles5, x+41, y+1, null);
		    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles6, x+66, y+15, null);
		    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles5, x+16, y+15, null);
		    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles6, x+41, y+1, null);
		    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles1, x+66, y+15, null);
		    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles6, x+16, y+15, null);
		    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles1, x+41, y+1, null);
		    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles2, x+66, y+15, null);
		    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles1, x+16, y+15, null);
		    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles2, x+41, y+1, null);
		    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles3, x+66, y+15, null);
		    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles2, x+16, y+15, null);
		    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles3, x+41, y+1, null);
		    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles4, x+66, y+15, null);
		    	}
		    	if (CARDS.KK >= 1.6){
		    		x=x+6; y=y+18;
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles3, x+16, y+15, null);
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles4, x+41, y+1, null);
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles5, x+66, y+15, null);
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles6, x+91, y+1, null);
			    	if (NSvechi == 1) c.drawBitmap(CARDS.BMCandles1, x+116, y+15, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles4, x+16, y+15, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles5, x+41, y+1, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles6, x+66, y+15, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles1, x+91, y+1, null);
			    	if (NSvechi == 2) c.drawBitmap(CARDS.BMCandles2, x+116, y+15, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles5, x+16, y+15, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles6, x+41, y+1, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles1, x+66, y+15, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles2, x+91, y+1, null);
			    	if (NSvechi == 3) c.drawBitmap(CARDS.BMCandles3, x+116, y+15, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles6, x+16, y+15, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles1, x+41, y+1, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles2, x+66, y+15, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles3, x+91, y+1, null);
			    	if (NSvechi == 4) c.drawBitmap(CARDS.BMCandles4, x+116, y+15, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles1, x+16, y+15, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles2, x+41, y+1, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles3, x+66, y+15, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles4, x+91, y+1, null);
			    	if (NSvechi == 5) c.drawBitmap(CARDS.BMCandles5, x+116, y+15, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles2, x+16, y+15, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles3, x+41, y+1, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles4, x+66, y+15, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles5, x+91, y+1, null);
			    	if (NSvechi == 6) c.drawBitmap(CARDS.BMCandles6, x+116, y+15, null);
		    	}

		    	// Advances the flame frame once per call, 6 wrapping to 1.
		    	NSvechi++;
		    	if (NSvechi >= 7) NSvechi=1;


		    		// Help and the advertising icon are drawn on every sub-screen; their touch
		    		// checks do not test ModeMenu.
		    		c.drawBitmap(CARDS.BMHelp, null, new Rect(CARDS.aHelp, CARDS.bHelp, CARDS.cHelp, CARDS.dHelp), paint);
		    		c.drawBitmap(CARDS.BMMyAdv, CARDS.aMyAdv, CARDS.bMyAdv, null);

		    		// The game grid is drawn by CARDSNG52_2; onTouchEvent computes its own cells
		    		// from Wi/5 columns and 0.22*Hi rows.
		    		if (ModeMenu == 9){
		            	BMOut  = CARDSNG52_2.DrawGames52_2(BMOut,Wi,Hi,MainActivity.this,getPackageName(),CARDS.CardN);
		    	 } //ModeMenu 9


	    			if (ModeMenu == 1){
	    				//Buttons About,Options and other
	    				String SM0 = getString(getResources().getIdentifier("L_About_"+CARDS.W_L, "string", getPackageName()));
	    				// Button captions are localized strings, e.g. "L_About_0".
	    				BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnAb,CARDS.bBtnAb,CARDS.cBtnAb,CARDS.dBtnAb,SM0,"","","red",0,true);
	    				String SM5 = getString(getResources().getIdentifier("L_Options_"+CARDS.W_L, "string", getPackageName()));
	    				BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnOp,CARDS.bBtnOp,CARDS.cBtnOp,CARDS.dBtnOp,SM5,"","","red",0,true);
	    				// The title is drawn at the height of bBtnCh1, the same height RecountXY
	    				// used to centre the new-game button.
	    				c.drawBitmap(CARDS.BMTitle, (Wi/2) - (P(150)), CARDS.bBtnCh1, null);
	    				c.drawBitmap(CARDS.BMElite, null, new Rect(CARDS.aElite, CARDS.bElite, CARDS.cElite, CARDS.dElite), paint);

	    					String SM1 = getString(getResources().getIdentifier("L_PlayerM_"+CARDS.W_L, "string", getPackageName()));
	    					String SM2 = getString(getResources().getIdentifier("L_KonM_"+CARDS.W_L, "string", getPackageName()));
	    					String SM3 = getString(getResources().getIdentifier("L_ScoreM_"+CARDS.W_L, "string", getPackageName()));
	    					String SM4 = getString(getResources().getIdentifier("L_Exit_"+CARDS.W_L, "string", getPackageName()));

	    					// The aqua header row labels the three player rows: name, games,
	    					// score.
	    					BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnPl0,CARDS.bBtnPl0,CARDS.cBtnPl0,CARDS.dBtnPl0,SM1,SM2,SM3,"aqua",2,true);

		    				 BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnPl1,CARDS.bBtnPl1,CARDS.cBtnPl1,CARDS.dBtnPl1,CARDS.Players[1][1],CARDS.Players[1][3],CARDS.Players[1][2],"navy",2,true);
		    				 BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnPl2,CARDS.bBtnPl2,CARDS.cBtnPl2,CARDS.dBtnPl2,CARDS.Players[2][1],CARDS.Players[2][3],CARDS.Players[2][2],"navy",2,true);

		    				 // With online play on, the third row shows the account nick and its
		    				 // session games and score instead of local player 3.
		    				 if (GAMES.AcOpen != 3)
		    				 BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnPl3,CARDS.bBtnPl3,CARDS.cBtnPl3,CARDS.dBtnPl3,CARDS.Players[3][1],CARDS.Players[3][3],CARDS.Players[3][2],"navy",2,true);

		    				 if (GAMES.AcOpen == 3)
		    				 BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnPl3,CARDS.bBtnPl3,CARDS.cBtnPl3,CARDS.dBtnPl3,GAMES.AcUser.Nick,""+CARDS0.AcGame.KonL,""+CARDS0.AcGame.Score,"red",2,true);

		    				 BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnExit,CARDS.bBtnExit,CARDS.cBtnExit,CARDS.dBtnExit,SM4,"","","red",0,true);


		    				 c.drawBitmap(CARDS.BMWTEarth, null, new Rect(CARDS.aEarth,CARDS.bEarth,CARDS.cEarth,CARDS.dEarth), paint);
		    				 c.drawBitmap(CARDS.BMKeyL, CARDS.aKeyL, CARDS.bKeyL, null);

		    				 // CARDS.ShowAcc draws the account icon for the current AcOpen.
		    				 BMOut  = CARDS.ShowAcc(BMOut,GAMES.AcOpen,CARDS.aAcc,CARDS.bAcc,CARDS.cAcc,CARDS.dAcc,MainActivity.this,getPackageName());

		    				 c.drawBitmap(CARDS.BMStat, CARDS.aStat, CARDS.bStat, null);

	    			     }//ModeMenu 1

	    			     if (ModeMenu == 2){

	    			    		// N_Link, chosen at random when About opens, picks which of two
	    			    		// link texts is shown.
	    			    		String LinkA = CARDS.L_Link12;
		    					if (GAMES.N_Link == 2) LinkA = CARDS.L_Link22;

		    					String VG = Version_G;
		    					// The version line gains " Demo" while demo mode is on.
		    					if (GAMES.Demo) VG = VG+" Demo";

		    					c.drawBitmap(CARDS.BMSvitok, CARDS.aSvitok, CARDS.bSvitok, null);

	    	    	    	    	BMOut  = GAMES.MyWrite3D(BMOut, L_Game[CARDS.W_L], P(36), Color.RED , CARDS.aSvitok, CARDS.cSvitok, CARDS.bAbVer-P(35), (byte)4);
	    	    	    	    	BMOut  = GAMES.MyWrite3D(BMOut, VG, P(26), Color.RED , CARDS.aSvitok, CARDS.cSvitok, CARDS.bAbVer, (byte)4);
	    	    	    	    	BMOut  = GAMES.MyWrite3D(BMOut, L_Date[CARDS.W_L], P(26), Color.BLUE , CARDS.aSvitok, CARDS.cSvitok, CARDS.bAbDate, (byte)4);
	    	    	    	    	BMOut  = GAMES.MyWrite3D(BMOut, L_Me[CARDS.W_L], P(26), Color.RED , CARDS.aSvitok, CARDS.cSvitok, CARDS.bAbMe, (byte)4);
	    	    	    	    	BMOut  = GAMES.MyWriteUL(BMOut, LinkA, P(12), Color.BLUE,  CARDS.aSvitok, CARDS.cSvitok, CARDS.bAbLink1, (byte)1);


	    						String STh = GetStr("L_Thank_",CARDS.W_L);

	    						BMOut = CARDS.DrawButton(BMOut,CARDS.aBtnTh,CARDS.bBtnTh,CARDS.cBtnTh,CARDS.dBtnTh,STh,"","","red",0,true);

	    		    	    	c.drawBitmap(CARDS.BMFirma, null, new Rect(CARDS.aAbFirma, CARDS.bAbFirma, CARDS.cAbFirma, CARDS.dAbFirma), paint);
	    		    	    	c.drawBitmap(CARDS.BMIcon, null, new Rect(CARDS.aAbIcon, CARDS.bAbIcon, CARDS.cAbIcon, CARDS.dAbIcon), paint);

	    		    	    	// getMemoryClass gives the app's heap limit in megabytes, shown
	    		    	    	// under the icon.
	    		    	    	ActivityManager am = (ActivityManager) MainActivity.this.getSystemService(Context.ACTIVITY_SERVICE);
	    		    	    	int MemClass = am.getMemoryClass();

	    		    			BMOut = GAMES.MyWrite(BMOut, MemClass+" Mb",P(12), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.dAbIcon+P(10), (byte)1);

	    						BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnExit,CARDS.bBtnExit,CARDS.cBtnExit,CARDS.dBtnExit,"Ok","","","red",0,true);

	    	    	    	}//ModeMenu=2

	    	    	    	if (ModeMenu == 3){
	    				//Options
	    	    	    	c.drawBitmap(CARDS.BMSvitok, CARDS.aSvitok, CARDS.bSvitok, null);
	    				// Options have five pages; the counter shows the current one, e.g. "2/5".
	    				BMOut = GAMES.MyWrite(BMOut, CARDS.NOpt+"/5",P(16), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpNiz, (byte)1);

	    						BMOut = CARDS.DrawButton(BMOut,CARDS.aBtnExit,CARDS.bBtnExit,CARDS.cBtnExit,CARDS.dBtnExit,"Ok","","","red",0,true);

	    						String SCA =getString(getResources().getIdentifier("L_Options_"+CARDS.W_L, "string", getPackageName()));
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut, SCA,P(24), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpCap, (byte)1);

	    	    	    	    	if (CARDS.NOpt == 1){

	    				    	String SPr = getString(getResources().getIdentifier("L_General_"+CARDS.W_L, "string", getPackageName()));
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut, SPr,P(20), Color.BLUE , CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpKat, (byte)1);

	    				    		// The flag follows the language: 0 English, 1 Russian, 2
	    				    		// German.
	    				    		if (CARDS.W_L == 0) c.drawBitmap(CARDS.BMOptFlagEng, null, new Rect(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11), paint);//eng
	    				    		if (CARDS.W_L == 1) c.drawBitmap(CARDS.BMOptFlagRus, null, new Rect(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11), paint);//rus
	    				    		if (CARDS.W_L == 2) c.drawBitmap(CARDS.BMOptFlagDeu, null, new Rect(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11), paint);//deu

	    	    	    	    		c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpItm12, CARDS.bOpItm12, CARDS.cOpItm12, CARDS.dOpItm12), paint);

	    	    	    	    		BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Lang_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);

	    	    	    	    		if (CARDS.W_L == 0) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Eng_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE , CARDS.aOpItm14, 0, CARDS.bOpItm14,(byte)2);//'English';
	    	    	    	    		if (CARDS.W_L == 1) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Rus_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE , CARDS.aOpItm14, 0, CARDS.bOpItm14,(byte)2);//'Russian';
	    	    	    	    		if (CARDS.W_L == 2) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Deu_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE , CARDS.aOpItm14, 0, CARDS.bOpItm14,(byte)2);//'Deutch';

	    	    	    	    	    	c.drawBitmap(CARDS.BMOptSpeed, null, new Rect(CARDS.aOpItm21, CARDS.bOpItm21, CARDS.cOpItm21, CARDS.dOpItm21), paint);
	    	    	    	    	    	c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpItm22, CARDS.bOpItm22, CARDS.cOpItm22, CARDS.dOpItm22), paint);
	    	    			    		BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Speed0_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//'Animation speed';

	    	    			    		// The speed value shown is the raw number 1 to 15.
	    	    			    		BMOut = GAMES.MyWrite(BMOut, CARDS.O_Speed+"",P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    				    	c.drawBitmap(CARDS.BMOptSound, null, new Rect(CARDS.aOpItm31, CARDS.bOpItm31, CARDS.cOpItm31, CARDS.dOpItm31), paint);
	    			    			    		BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Sound_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm33, 0, CARDS.bOpItm33, (byte)2);//'Sound';

	    			    			    		// The icon and word follow the sound switch.
	    			    			    		if (CARDS.O_SoundW) {
	    			    			    			BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Enabled_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);//'Enabled';
	    				    		    	c.drawBitmap(CARDS.BMOptY, null, new Rect(CARDS.aOpItm32, CARDS.bOpItm32, CARDS.cOpItm32, CARDS.dOpItm32), paint);
	    			    			    		}

	    			    			    		if (!CARDS.O_SoundW) {
	    			    			    			BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Disabled_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);//'Disabled';
	    				    		    	c.drawBitmap(CARDS.BMOptN, null, new Rect(CARDS.aOpItm32, CARDS.bOpItm32, CARDS.cOpItm32, CARDS.dOpItm32), paint);
	    			    			    		}


	    							// Page 1 has only a right arrow; pages 2 to 4 both arrows;
	    							// page 5 only a left arrow, matching the arrow checks in
	    							// onTouchEvent.
	    							c.drawBitmap(CARDS.BMArrowR, null, new Rect(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR), paint);
	    	    	    	    	}
	    	    	    	   if (CARDS.NOpt == 2){
	    				//Cards type
	    	    	    		String SPr = getString(getResources().getIdentifier("L_Cards_"+CARDS.W_L, "string", getPackageName()));
	    	    	    		BMOut = GAMES.MyWrite(BMOut, SPr,P(20), Color.BLUE , CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpKat, (byte)1);

	    	    	    		// Four sample cards preview the selected card set.
	    	    	    		BMOut = CARDS.Card_W(BMOut,"Вч",CARDS.aOpCard1,CARDS.bOpCards);
	    	    	    		BMOut = CARDS.Card_W(BMOut,"Дб",CARDS.aOpCard2,CARDS.bOpCards);
	    	    	    		BMOut = CARDS.Card_W(BMOut,"Кк",CARDS.aOpCard3,CARDS.bOpCards);
	    	    	    		BMOut = CARDS.Card_W(BMOut,"\u0422\u043f",CARDS.aOpCard4,CARDS.bOpCards);

	    	    	    		BMOut  = CARDS.DrawButton(BMOut,CARDS.aOpBtn,CARDS.bOpBtn,CARDS.cOpBtn,CARDS.dOpBtn,"","","","red",0,true);

	    						c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpBtnN, CARDS.bOpBtnN, CARDS.cOpBtnN, CARDS.dOpBtnN), paint);
	    						c.drawBitmap(CARDS.BMArrowL, null, new Rect(CARDS.aOpArL, CARDS.bOpArL, CARDS.cOpArL, CARDS.dOpArL), paint);
	    						c.drawBitmap(CARDS.BMArrowR, null, new Rect(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR), paint);
	    	    	    	    }
	    	    	    	    if (CARDS.NOpt == 3){
	    				//Decks type

	    	    	    		String SPr = getString(getResources().getIdentifier("L_Decks_"+CARDS.W_L, "string", getPackageName()));
	    	    	    		BMOut = GAMES.MyWrite(BMOut, SPr,P(20), Color.BLUE , CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpKat, (byte)1);

	    						// One card back previews the selected back.
	    						BMOut = CARDS.Card_B(BMOut,CARDS.aOpDeck,CARDS.bOpCards);

	    	    	    		BMOut = CARDS.DrawButton(BMOut,CARDS.aOpBtn,CARDS.bOpBtn,CARDS.cOpBtn,CARDS.dOpBtn,"","","","red",0,true);

	    						c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpBtnN, CARDS.bOpBtnN, CARDS.cOpBtnN, CARDS.dOpBtnN), paint);
	    						c.drawBitmap(CARDS.BMArrowL, null, new Rect(CARDS.aOpArL, CARDS.bOpArL, CARDS.cOpArL, CARDS.dOpArL), paint);
	    						c.drawBitmap(CARDS.BMArrowR, null, new Rect(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR), paint);
	    	    	    	    }

	    	    	    	    if (CARDS.NOpt == 4){

	    				//Game_depend

	    	    	    		String SPr = getString(getResources().getIdentifier("L_GameX_"+CARDS.W_L, "string", getPackageName()));
	    	    	    		BMOut = GAMES.MyWrite(BMOut, SPr,P(20), Color.BLUE , CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpKat, (byte)1);

	    	    	    		//games with a first option row
	    	    	    		if ( (CARDS.CardN == 2) | (CARDS.CardN == 4) |
	    	    	    		     (CARDS.CardN == 9) | (CARDS.CardN == 10)| (CARDS.CardN == 14) | (CARDS.CardN == 15) |
	    	    	    		     (CARDS.CardN == 16)| (CARDS.CardN == 29) | (CARDS.CardN == 31) |
	    	    	    	    	 (CARDS.CardN == 36) | (CARDS.CardN == 37) | (CARDS.CardN == 38) |
	    	    	    		     (CARDS.CardN == 39) | (CARDS.CardN == 40) | (CARDS.CardN == 42) |
	    	    	    	    	 (CARDS.CardN == 53) | (CARDS.CardN == 55) | (CARDS.CardN == 57) |
	    	    	    	    	 (CARDS.CardN == 59) | (CARDS.CardN == 60) | (CARDS.CardN == 63) |
	    	    	    		     (CARDS.CardN == 64) | (CARDS.CardN == 69) |
	    	    	    		     (CARDS.CardN == 83) | (CARDS.CardN == 84) | (CARDS.CardN == 86) | (CARDS.CardN == 87) | (CARDS.CardN == 88) |
	    	    	    		     (CARDS.CardN == 91) | (CARDS.CardN == 92) | (CARDS.CardN == 97) | (CARDS.CardN == 99) |
	    	    	    		     (CARDS.CardN == 100) | (CARDS.CardN == 101)
	    	    	    		  ){

	    							// Games in this list get a first option row; only some of them
	    							// have a caption below.
	    							c.drawBitmap(CARDS.BMOptGame, null, new Rect(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11), paint);
	    	    	    				c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpItm12, CARDS.bOpItm12, CARDS.cOpItm12, CARDS.dOpItm12), paint);
	    	    	    		}

	    	    	    		// The second row is drawn for any game number other than 0.
	    	    	    		if (CARDS.CardN != 0){

	    	    	    			c.drawBitmap(CARDS.BMOptGame, null, new Rect(CARDS.aOpItm21, CARDS.bOpItm21, CARDS.cOpItm21, CARDS.dOpItm21), paint);
	    	    	    		    c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpItm22, CARDS.bOpItm22, CARDS.cOpItm22, CARDS.dOpItm22), paint);

	    	    	    		}

	    	    	    		//games with a third option row
	    	    	    	    	if ( (CARDS.CardN == 2) | (CARDS.CardN == 10) | (CARDS.CardN == 15) |
	    	    	    	    	     (CARDS.CardN == 16) | (CARDS.CardN == 31) | (CARDS.CardN == 37) |
	    	    	    	    	     (CARDS.CardN == 42) | (CARDS.CardN == 55) | (CARDS.CardN == 59) |
	    	    	    	    	     (CARDS.CardN == 63) | (CARDS.CardN == 64) | (CARDS.CardN == 65) |
	    	    	    	    	     (CARDS.CardN == 83) | (CARDS.CardN == 91) | (CARDS.CardN == 92)
	    	    	    	    	  ){

	    	    	    	    	// Games in this list get a third option row.
	    	    	    	    	c.drawBitmap(CARDS.BMOptGame, null, new Rect(CARDS.aOpItm31, CARDS.bOpItm31, CARDS.cOpItm31, CARDS.dOpItm31), paint);
	    							c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpItm32, CARDS.bOpItm32, CARDS.cOpItm32, CARDS.dOpItm32), paint);

	    	    	    	    		}

	    	    	    	    // Hearts: row 1 Dinamo, row 2 short hearts, row 3 show cards, the
	    	    	    	    // same rows the touch handler toggles.
	    	    	    	    if (CARDS.CardN == 42) {
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_DinamoA_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);//Dinamo
	    	    	    	    	if (HEARTS.O_Dinamo) BMOut = GAMES.MyWrite(BMOut,GetStr("L_DinamoY_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
	    	    	    	    	if (!HEARTS.O_Dinamo) BMOut = GAMES.MyWrite(BMOut,GetStr("L_DinamoN_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);

	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_ShortH_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//ShortH
	    	    	    	    	if (HEARTS.O_ShortH) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Yes_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	if (!HEARTS.O_ShortH) BMOut = GAMES.MyWrite(BMOut,GetStr("L_No_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_ShowC_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm33, 0, CARDS.bOpItm33, (byte)2);//Show cards
	    	    	    	    	if (HEARTS.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Yes_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);
	    	    	    	    	if (!HEARTS.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,GetStr("L_No_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 43) {
		    	    			BMOut  = GAMES.MyWrite(BMOut,GetStr("L_BrShowC_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
				    	    	if (BRIDGE.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Yes_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes
				    	    	if (!BRIDGE.O_ShowEnd) BMOut  = GAMES.MyWrite(BMOut,GetStr("L_No_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 47){

	    	    	    	    	BMOut  = GAMES.MyWrite(BMOut,GetStr("L_BrShowC_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//'Show Cards'
	    	    	    	    	if (BRIDGED.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Yes_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes

	    	    	    	    	if (!BRIDGED.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,GetStr("L_No_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 51){

	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_Rules_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//Rules
	    	    	    	    	if (CRIBBAGE.CribHand == 5) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Cri5_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Cr5
	    	    	    	    	if (CRIBBAGE.CribHand == 6) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Cri6_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Cr6
	    	    	    	    	if (CRIBBAGE.CribHand == 7) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Cri7_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Cr7

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 58){
		    	    			BMOut = GAMES.MyWrite(BMOut,GetStr("L_ShowC_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//'Show Cards'
					    	    	if (VINT.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Yes_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes
					    	    	if (!VINT.O_ShowEnd) BMOut  = GAMES.MyWrite(BMOut,GetStr("L_No_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

					    	    }
	    	    	    	    if (CARDS.CardN == 59){

	    	    	    	    	// Whist: row 1 sixth-trick option, row 2 a three-way setting 0
	    	    	    	    	// to 2, row 3 show cards.
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_WhFi6No_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);//6-th Fi
	    	    	    	    	if (WHIST.O_VST_Fi6No) BMOut = GAMES.MyWrite(BMOut,GetStr("L_WhFi6N_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);//No
	    	    	    	    	if (!WHIST.O_VST_Fi6No) BMOut= GAMES.MyWrite(BMOut,GetStr("L_WhFi6Y_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);//Yes



	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_WhKoronki_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//Original Koronki
	    	    	    	    	if (WHIST.O_VST_Kor == 0) BMOut = GAMES.MyWrite(BMOut,GetStr("L_WhKoNo_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//no
	    	    	    	    	if (WHIST.O_VST_Kor == 1) BMOut = GAMES.MyWrite(BMOut,GetStr("L_WhKo01_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	if (WHIST.O_VST_Kor == 2) BMOut = GAMES.MyWrite(BMOut,GetStr("L_WhKo02_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_BrShowC_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm33, 0, CARDS.bOpItm33, (byte)2);//'Show Cards'
	    	    	    	    	if (WHIST.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Yes_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);//Yes
	    	    	    	    	if (!WHIST.O_ShowEnd) BMOut  = GAMES.MyWrite(BMOut,GetStr("L_No_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);



	    	    	    	    }//59

	    	    	    	    if (CARDS.CardN == 66){
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_FigureBig1_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
	    	    	    	    	if (KONCH2.OFigureBig) BMOut = GAMES.MyWrite(BMOut,GetStr("L_FigureBigY_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	if (!KONCH2.OFigureBig) BMOut = GAMES.MyWrite(BMOut,GetStr("L_FigureBigN_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 67){
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_FigureBig1_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
	    	    	    	    	if (KONCH3.OFigureBig) BMOut = GAMES.MyWrite(BMOut,GetStr("L_FigureBigY_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	if (!KONCH3.OFigureBig) BMOut = GAMES.MyWrite(BMOut,GetStr("L_FigureBigN_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 68){
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_FigureBig1_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
	    	    	    	    	if (KONCH4.OFigureBig) BMOut = GAMES.MyWrite(BMOut,GetStr("L_FigureBigY_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	if (!KONCH4.OFigureBig) BMOut = GAMES.MyWrite(BMOut,GetStr("L_FigureBigN_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 85){

	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,GetStr("L_ShowC_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//'Show Cards'
	    	    	    	    	if (SPADES.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,GetStr("L_Yes_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes

	    	    	    	    	if (!SPADES.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,GetStr("L_No_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 89){
	    	    	    	    	BMOut  = GAMES.MyWrite(BMOut,GetStr("L_TwoOwn_",CARDS.W_L),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//Two Own
			    	    	    if (!PEDRO.OTwoOwn) BMOut  = GAMES.MyWrite(BMOut,GetStr("L_No_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
		    	    	    	if (PEDRO.OTwoOwn) BMOut  = GAMES.MyWrite(BMOut,GetStr("L_Yes_",CARDS.W_L),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 91){

	    				    	// President games: row 1 no jokers, row 2 quick game, row 3 the
	    				    	// round limit 3 to 5.
	    				    	BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_PrNoJok_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);//Pr NoJoker
		    	    	    if (PRESIDENT3.OPrNoJok) BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Yes_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);//Yes
		    	    	    if (!PRESIDENT3.OPrNoJok) BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_No_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);

		    	    	    	BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_QuickGame_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//Quick Game
		    	    	    if (PRESIDENT3.OPrQuick) BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Yes_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes
		    	    	    if (!PRESIDENT3.OPrQuick) BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_No_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    	BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Prodol_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm33, 0, CARDS.bOpItm33, (byte)2);
			    	    	BMOut  = GAMES.MyWrite(BMOut,""+PRESIDENT3.OPrMaxR,P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);//max

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 92){

	    	    	    	    	BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_PrNoJok_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);//Pr NoJoker
		    	    	    if (PRESIDENT4.OPrNoJok) BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Yes_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);//Yes
		    	    	    if (!PRESIDENT4.OPrNoJok) BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_No_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);

		    	    	    	BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_QuickGame_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//Quick Game
		    	    	    if (PRESIDENT4.OPrQuick) BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Yes_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes
		    	    	    if (!PRESIDENT4.OPrQuick) BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_No_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    	BMOut  = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Prodol_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm33, 0, CARDS.bOpItm33, (byte)2);
		    	    	    	BMOut  = GAMES.MyWrite(BMOut,""+PRESIDENT4.OPrMaxR,P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);//max
		    	    	}
	    	    	    	    if (CARDS.CardN == 97){

	    	    	    	    	// The wording is inverted: the "yes" text is shown while W13No
	    	    	    	    	// is false.
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_First13_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);
			    	    	    if (!WHISTG.W13No) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_F13Y_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);//Yes
			    	    	    if (WHISTG.W13No) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_F13N_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);//No

		    	    	    	BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_BrShowC_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//Show cards
		    	    	    if (WHISTG.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Yes_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes
		    	    	    if (!WHISTG.O_ShowEnd) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_No_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    }
	    	    	    	    if (CARDS.CardN == 98){
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Rules_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//Rules
			    	    	    // Only 1 and 4 have a name; other values show no value text.
			    	    	    if (SEDMA.Sedma == 1) BMOut = GAMES.MyWrite(BMOut,"Sedma",P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
			    	    	    if (SEDMA.Sedma == 4) BMOut = GAMES.MyWrite(BMOut,"Ristikontra",P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

		    	    	    }

	    	    	    	    if (CARDS.CardN == 102){

	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Big2Point_"+CARDS.W_L, "string", getPackageName())),P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);//Big2Point
			    	    	    if (BIG2.OBig2Point) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Yes_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes
			    	    	    if (!BIG2.OBig2Point) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_No_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

		    	    	    }

	    	    	    	    if (CARDS.CardN == 104){

	    	    	    	    	BMOut = GAMES.MyWrite(BMOut,"Spring",P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
			    	    	    if (DOU.Spring) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Yes_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);//Yes
			    	    	    if (!DOU.Spring) BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_No_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

	    	    	    	    }//104

	    					// Both arrows on page 4.
	    					c.drawBitmap(CARDS.BMArrowL, null, new Rect(CARDS.aOpArL, CARDS.bOpArL, CARDS.cOpArL, CARDS.dOpArL), paint);

	    					c.drawBitmap(CARDS.BMArrowR, null, new Rect(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR), paint);

	    	    	    	    }//==4 Game_depend
	    	    	    	    if (CARDS.NOpt == 5){
	    				//Backgrounds
	    	    	    		String SPr = getString(getResources().getIdentifier("L_BG2_"+CARDS.W_L, "string", getPackageName()));
	    	    	    		BMOut = GAMES.MyWrite(BMOut,SPr,P(20), Color.BLUE , CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpKat, (byte)1);

	    							c.drawBitmap(CARDS.BMOptBG, null, new Rect(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11), paint);
	    							c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpItm12, CARDS.bOpItm12, CARDS.cOpItm12, CARDS.dOpItm12), paint);

	    	    	    	    	c.drawBitmap(CARDS.BMOptBG, null, new Rect(CARDS.aOpItm21, CARDS.bOpItm21, CARDS.cOpItm21, CARDS.dOpItm21), paint);
	    							c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpItm22, CARDS.bOpItm22, CARDS.cOpItm22, CARDS.dOpItm22), paint);

	    	    	    	    	c.drawBitmap(CARDS.BMOptBG, null, new Rect(CARDS.aOpItm31, CARDS.bOpItm31, CARDS.cOpItm31, CARDS.dOpItm31), paint);
	    							c.drawBitmap(CARDS.BMNext, null, new Rect(CARDS.aOpItm32, CARDS.bOpItm32, CARDS.cOpItm32, CARDS.dOpItm32), paint);

	    	    	    	    	String SCLR =GetStr("L_BG2_",CARDS.W_L);
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut, SCLR,P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);

	    	    	    	    	// The style name follows the group of seven: 1-7, 8-14, 15-21.
	    	    	    	    	if ((CARDS.O_BG >= 1) & (CARDS.O_BG <= 7)){
	    	    	    	    		String SS =GetStr("L_BGA_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
	    	    	    	    	}
	    	    	    	    	if ((CARDS.O_BG >= 8) & (CARDS.O_BG <= 14)){
	    	    	    	    		String SS =GetStr("L_BGB_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
	    	    	    	    	}
	    	    	    	    	if ((CARDS.O_BG >= 15) & (CARDS.O_BG <= 21)){
	    	    	    	    		String SS =GetStr("L_BGC_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
	    	    	    	    	}



	    	    	    	    	String SCLRR =GetStr("L_BGColor_",CARDS.W_L);
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut, SCLRR,P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);

	    	    	    	    	// The colour follows the position inside the group, so 3, 10
	    	    	    	    	// and 17 all show the orange name.
	    	    	    	    	if ((CARDS.O_BG == 1) | (CARDS.O_BG == 8) | (CARDS.O_BG == 15)){
	    	    	    	    		String SS =GetStr("L_BGRed_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	}
	    	    	    	    	if ((CARDS.O_BG == 2) | (CARDS.O_BG == 9) | (CARDS.O_BG == 16)){
	    	    	    	    		String SS =GetStr("L_BGGreen_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	}
	    	    	    	    	if ((CARDS.O_BG == 3) | (CARDS.O_BG == 10) | (CARDS.O_BG == 17)){
	    	    	    	    		String SS =GetStr("L_BGOrang_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	}
	    	    	    	    	if ((CARDS.O_BG == 4) | (CARDS.O_BG == 11) | (CARDS.O_BG == 18)){
	    	    	    	    		String SS =GetStr("L_BGYellow_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	}
	    	    	    	    	if ((CARDS.O_BG == 5) | (CARDS.O_BG == 12) | (CARDS.O_BG == 19)){
	    	    	    	    		String SS =GetStr("L_BGBlue1_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	}
	    	    	    	    	if ((CARDS.O_BG == 6) | (CARDS.O_BG == 13) | (CARDS.O_BG == 20)){
	    	    	    	    		String SS =GetStr("L_BGBlue2_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	}
	    	    	    	    	if ((CARDS.O_BG == 7) | (CARDS.O_BG == 14) | (CARDS.O_BG == 21)){
	    	    	    	    		String SS =GetStr("L_BGFiolet_",CARDS.W_L);
	    	    	    	    		BMOut = GAMES.MyWrite(BMOut, SS,P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
	    	    	    	    	}


	    	    	    	    	String SCLRT =GetStr("L_Table_",CARDS.W_L);
	    	    	    	    	BMOut = GAMES.MyWrite(BMOut, SCLRT,P(18), Color.RED, CARDS.aOpItm33, 0, CARDS.bOpItm33, (byte)2);

	    	    	    	    	// The table line shows yes or no from CARDS.O_Table.
	    	    	    	    	if (CARDS.O_Table) {

	    	    	    	    		String SYE =GetStr("L_Yes_",CARDS.W_L);
		    	    	    	    	BMOut = GAMES.MyWrite(BMOut, SYE,P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);
	    	    	    	    	}


	    	    	    	    	if (!CARDS.O_Table) {
	    	    	    	    		String SNO =GetStr("L_No_",CARDS.W_L);
		    	    	    	    	BMOut = GAMES.MyWrite(BMOut, SNO,P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);
	    	    	    	    	}

	    	    	    		c.drawBitmap(CARDS.BMArrowL, null, new Rect(CARDS.aOpArL, CARDS.bOpArL, CARDS.cOpArL, CARDS.dOpArL), paint);
	    	    	    	    }//==5 Backgrounds

	    	    	    	}//ModeMenu 3

	    	    	    if (ModeMenu == 4){

	    	    	    	// Session result: medal background, a place overlay for 1 to 3, and
	    	    	    	// the text by NewMesto.
	    	    	    	c.drawBitmap(CARDS.BMSvitok, CARDS.aSvitok, CARDS.bSvitok, null);

	    				    c.drawBitmap(CARDS.BMMedalBg, null, new Rect(CARDS.aMedalBg, CARDS.bMedalBg, CARDS.cMedalBg, CARDS.dMedalBg), paint);//Kovrik

					    	if (NewMesto == 1){
					    		c.drawBitmap(CARDS.BMMedalBg1, null, new Rect(CARDS.aMedalBg, CARDS.bMedalBg, CARDS.cMedalBg, CARDS.dMedalBg), paint);//Kovrik
					    	}
					    	if (NewMesto == 2){
					    		c.drawBitmap(CARDS.BMMedalBg2, null, new Rect(CARDS.aMedalBg, CARDS.bMedalBg, CARDS.cMedalBg, CARDS.dMedalBg), paint);//Kovrik
					    	}
					    	if (NewMesto == 3){
					    		c.drawBitmap(CARDS.BMMedalBg3, null, new Rect(CARDS.aMedalBg, CARDS.bMedalBg, CARDS.cMedalBg, CARDS.dMedalBg), paint);//Kovrik
					    	}



					    	if (NewMesto == 1){

					    		BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Congr_"+CARDS.W_L, "string", getPackageName())),P(20), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(80), (byte)1);//Congra
	    		    			BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_YouBest_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE,  CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(105), (byte)1);//YouBest
	    		    			BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Resul_"+CARDS.W_L, "string", getPackageName())),P(20), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(140), (byte)1);//Resul
	    		    			BMOut = GAMES.MyWrite(BMOut,""+CARDS.Res,P(16), Color.BLUE,  CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(167), (byte)1);
	    			}

					    	if (NewMesto >= 2){
					    		BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Congr_"+CARDS.W_L, "string", getPackageName())),P(20), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(80), (byte)1);//Congra
	    		    			BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_YouGood_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE,  CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(105), (byte)1);//YouGood
	    		    			BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Resul_"+CARDS.W_L, "string", getPackageName())),P(20), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(140), (byte)1);//Resul
	    		    			BMOut = GAMES.MyWrite(BMOut,""+CARDS.Res,P(16), Color.BLUE,  CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(167), (byte)1);
	    			}

					    	if (NewMesto == 0){

						    	BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Sorry_"+CARDS.W_L, "string", getPackageName())),P(20), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(80), (byte)1);//Sorry
						    	BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_YouBad_"+CARDS.W_L, "string", getPackageName())),P(16), Color.BLUE,  CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(105), (byte)1);//YouBad
						    	BMOut = GAMES.MyWrite(BMOut,getString(getResources().getIdentifier("L_Resul_"+CARDS.W_L, "string", getPackageName())),P(20), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(140), (byte)1);//Resul
						    	BMOut = GAMES.MyWrite(BMOut,""+CARDS.Res,P(16), Color.BLUE,  CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(167), (byte)1);
	    	    				c.drawBitmap(CARDS.BMPopupClose, null, new Rect(CARDS.aKrest, CARDS.bKrest, CARDS.cKrest, CARDS.dKrest), paint);

					    	}

					    	// Its Ok leads to the world-table entry (ModeMenu 5) unless in demo
					    	// mode.
					    	BMOut = CARDS.DrawButton(BMOut,CARDS.aBtnExit,CARDS.bBtnExit,CARDS.cBtnExit,CARDS.dBtnExit,"Ok","","","red",0,true);

	    	    	    }//ModeMenu4

	    	    	    if (ModeMenu == 5){
	    				//WTable
	    		    		c.drawBitmap(CARDS.BMSvitok, CARDS.aSvitok, CARDS.bSvitok, null);

	    	    	    		// A star marks a result sent from an account.
	    	    	    		if (GAMES.WTAccount) {
	    	    	    			Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.starac128);
	    				    	    	c.drawBitmap(BM, null, new Rect(CARDS.cSvitok-P(40)-P(50), CARDS.bSvitok+P(40), CARDS.cSvitok-P(40), CARDS.bSvitok+P(40)+P(50)), paint);
	    				    	BM.recycle();
	    	    	    		}

	    	    	    		BMOut = GAMES.MyWrite(BMOut,NewName,P(20), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok + P(50), (byte)1);

	    	    	    		BMOut = GAMES.MyWrite(BMOut,NewCountry,P(20), Color.BLUE, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok + P(80), (byte)1);

	    	    	    		BMOut = GAMES.MyWrite(BMOut,NewCity,P(20), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok + P(110), (byte)1);

	    	    	    		// Only "M" and "W" draw an icon.
	    	    	    		if (NewSex.equals("M")){
	    				    	c.drawBitmap(CARDS.BMWTMan, null, new Rect(Wi/2-P(15), CARDS.bSvitok+P(132), Wi/2+P(15), CARDS.bSvitok+P(132)+P(30)), paint);
	    	                	 }

	    	    	    		if (NewSex.equals("W")){
	    				    	c.drawBitmap(CARDS.BMWTWoman, null, new Rect(Wi/2-P(15), CARDS.bSvitok+P(132), Wi/2+P(15), CARDS.bSvitok+P(132)+P(30)), paint);
	    	                	 }

	    	    	    		// The session result to be sent.
	    	    	    		BMOut = GAMES.MyWrite(BMOut,"$: "+CARDS.Res,P(20), Color.BLUE, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok + P(170), (byte)1);


	    	    	    		// The sending frame: the result goes to the account or anonymous
	    	    	    		// table and WTPlaceX receives the place as text.
	    	    	    		if (GAMES.WTState == 2){

	    	    	    			if (!GAMES.WTAccount) GAMES.WTPlaceX = GAMES.ServerWriteRes(NewName, NewCountry, NewCity, NewSex, CARDS.Res, "#", "#");

	    	    	    			if (GAMES.WTAccount) GAMES.WTPlaceX = GAMES.ServerWriteResAc(NewName, NewCountry, NewCity, NewSex, CARDS.Res, "#", "#");

	    	    	    			// A failed send stores NOCONNECT0, which makes the Send button
	    	    	    			// active again.
	    	    	    			if (!GAMES.WTGood) GAMES.WTPlaceX = NOCONNECT0;

	    	    	    			GAMES.WTState = 0;
	    	    	    		}

	    	    	    		// Checked after the send block, so setting 2 here sends on the
	    	    	    		// next frame, after the clock has been shown.
	    	    	    		if (GAMES.WTState == 1){
	    				    	c.drawBitmap(CARDS.BMClock, null, new Rect(Wi/2-P(15), CARDS.bSvitok+P(200), Wi/2+P(15), CARDS.bSvitok+P(200)+P(30)), paint);
	    				    	GAMES.WTState = 2;
	    			    		}

	    			    		String S;
	    			    		// "-1" means nothing sent yet; the place appears once a send
	    			    		// finished.
	    			    		if ((!(GAMES.WTPlaceX.equals("-1")))  & (GAMES.WTState != 2)){


	    			    			S = getString(getResources().getIdentifier("L_Place_"+CARDS.W_L, "string", getPackageName()));

	    			    			   BMOut = GAMES.MyWrite(BMOut,S,P(20), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok + P(200), (byte)1);
	    			    			   BMOut = GAMES.MyWrite(BMOut,GAMES.WTPlaceX,P(20), Color.BLUE, CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok + P(230), (byte)1);
	    			    			//AcDiDs uchet
	    			    			   int Place = 0;
	    			    			   // The place is parsed only when the send succeeded; the
	    			    			   // text is numeric in that case.
	    			    			   if (GAMES.WTGood) Place = Integer.parseInt(GAMES.WTPlaceX);
	    			    			   // Places 1 to 10 of an account result outside demo earn
	    			    			   // DiDs: CARDS0.Bonus1 for 1, CARDS0.Bonus2 for 2 to 10; the
	    			    			   // balance in R04 is then re-read.
	    			    			   if (((Place <= 10) & (GAMES.WTAccount) & (!GAMES.Demo) &(Place >= 1))){
		    				   			int GameOverDiDs = 0;
		    				   			if (Place == 1) GameOverDiDs = CARDS0.Bonus1;
		    				   			if ((Place <= 10) & (Place >= 2)) GameOverDiDs = CARDS0.Bonus2;

		    			    			GAMES.UsersSaveDiDs(GameOverDiDs);

		    			    			if (GAMES.WTGood){

		    			    				Toast t = Toast.makeText(getApplicationContext(), GetStr("L_AcDiDsWin_",CARDS.W_L)+" "+GameOverDiDs+" DiDs!!!", Toast.LENGTH_LONG);
		    						    	t.show();
		    			    				GAMES.UsersReadDiDs();
		    			    				if (GAMES.WTGood) GAMES.AcUser.R04 = Integer.parseInt(GAMES.ResultPOST);
	    				 	    			}
	    			    			   }



	    			    			// Top ten plays the good sound, place 11 or lower the bad one.
	    			    			if (((Place <= 10) & (Place >= 1))){
	    			    				Zv_Sound(S_FiGood);
	    				 	    	}

	    			    			if  (Place >= 11){
	    			    				Zv_Sound(S_FiBads);
	    				 	    	}

	    			    	// Clearing WTGood makes later frames parse no place, so the bonus and
	    			    	// sound happen once per send.
	    			    	GAMES.WTGood = false;
	    			    		}

	    				    	S = getString(getResources().getIdentifier("L_Send_"+CARDS.W_L, "string", getPackageName()));

	    				// Send is active only before a successful send or after a failed one, and
	    				// not while sending.
	    				BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnSend,CARDS.bBtnSend,CARDS.cBtnSend,CARDS.dBtnSend,S,"","","red",0,
	    						(GAMES.WTPlaceX.equals(NOCONNECT0) | GAMES.WTPlaceX.equals("-1") ) & (GAMES.WTState != 2));
	    				S = getString(getResources().getIdentifier("L_Passport_"+CARDS.W_L, "string", getPackageName()));

	    				// Passport opens the registration form, only for results not tied to an
	    				// account.
	    				BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnPasp,CARDS.bBtnPasp,CARDS.cBtnPasp,CARDS.dBtnPasp,S,"","","red",0,!GAMES.WTAccount);
	    				S = getString(getResources().getIdentifier("L_WTClose_"+CARDS.W_L, "string", getPackageName()));

	    				BMOut  = CARDS.DrawButton(BMOut,CARDS.aBtnExit,CARDS.bBtnExit,CARDS.cBtnExit,CARDS.dBtnExit,S,"","","red",0,true);


	    	    	    }//ModeMenu5

	    			// Side menus: the slow version shows a static frame, the full version animates
	    			// ten frames.
	    			if (ModeMenu != 9){
	        			if (GAMES.Slow) {
	        				c.drawBitmap(CARDS.BMMenuL0, CARDS.aMenuL, CARDS.bMenuL, null);
	        				c.drawBitmap(CARDS.BMMenuL0, CARDS.aMenuR, CARDS.bMenuR, null);
	        			}


	        			if (!GAMES.Slow) {
	        				c.drawBitmap(CARDS.BMMenu[CARDS.NMenuL], CARDS.aMenuL, CARDS.bMenuL, null);


		        			c.drawBitmap(CARDS.BMMenu[CARDS.NMenuR], CARDS.aMenuR, CARDS.bMenuR, null);

		        			//advance the menu animation every second frame
		        			if (CARDS.NMenuT == 0){
		        				CARDS.NMenuL = CARDS.NMenuL+1;
		        				CARDS.NMenuR = CARDS.NMenuR+1;

		        			if (CARDS.NMenuL >= 10){
		        				CARDS.NMenuL = 0;
		        			}

		        			if (CARDS.NMenuR >= 10){
		        				CARDS.NMenuR = 0;
		        			}
		        				}//NMenuT = 0
		        			// NMenuT alternates 0 and 1 and frames advance only at 0, so ten
		        			// frames take twenty calls.
		        			CARDS.NMenuT = CARDS.NMenuT+1;
		        			if (CARDS.NMenuT >= 2) CARDS.NMenuT = 0;
	        			}
	        			}//ModeMenu != 9

	    	//Menu
	    	    if (ModeMenu == 1){
	    				// The new-game button is drawn after the side menus, on top of them.
	    				c.drawBitmap(CARDS.BMGame, CARDS.aNewG, CARDS.bNewG, null);

	    	    }


	    	// Touch handlers start the click animation at frame 1; it runs to frame 30 and stops
	    	// at 0.
	    	if (( (!GAMES.Slow) & (CARDS.NMouse != 0) )) {
	    			c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
	    			CARDS.NMouse=CARDS.NMouse+1;
	    			if (CARDS.NMouse >= 31) CARDS.NMouse=0;
	    	}
	    	return BMOut;
			} //DrawMenu


        // Draws the current game into BMIn, then plays the sound cue the game requested
        public Bitmap DrawGame(Bitmap BMIn, int NG) {
            // GSound and Invalidate are cleared first, so the game unit's draw can request a sound
            // and another frame.
            CARDS.GSound="no";
            CARDS.Invalidate=false;
            if (CARDS.CardN==42) {HEARTS.DrawGame042(BMIn,MainActivity.this,getPackageName(),Wi,Hi);}
            if (CARDS.CardN==43) {BRIDGE.DrawGame043(BMIn,MainActivity.this,getPackageName(),Wi,Hi);}
            if (CARDS.CardN==47) {BRIDGED.DrawGame047(BMIn,MainActivity.this,getPackageName(),Wi,Hi);}
            if (CARDS.CardN==51) {CRIBBAGE.DrawGame051(BMIn,MainActivity.this,getPackageName(),Wi,Hi);}
            if (CARDS.CardN==58) {VINT.DrawGame058(BMIn,MainActivity.this,getPackageName(),Wi,Hi);}
            if (CARDS.CardN==59) {WHIST.DrawGame059(BMIn,MainActivity.this,getPackageName(),Wi,Hi);}
            if (CARDS.CardN==66) {KONCH2.DrawGame066(BMIn,MainActivity.this,getPackageName(),Wi,Hi);}
            if (CARDS.CardN==67) {KONCH3.DrawGame067(BMIn,MainActivity.this,getPackageName(),Wi,Hi);}
            if (CARDS.CardN==68) {KONCH4.DrawGame068(BMIn,MainActivity.this,getPackageName(),Wi,Hi);}
            if (CARDS.CardN==85) {SPADES.DrawGame085(BMIn,MainActivity.this,getPackageName(),Wi,Hi);}
            if (CARDS.CardN==89) {PEDRO.DrawGame089(BMIn,MainActivity.this,getPackageName(),Wi,Hi);}
            if (CARDS.CardN==91) {PRESIDENT3.DrawGame091(BMIn,MainActivity.this,getPackageName(),Wi,Hi);}
            if (CARDS.CardN==92) {PRESIDENT4.DrawGame092(BMIn,MainActivity.this,getPackageName(),Wi,Hi);}
            if (CARDS.CardN==97) {WHISTG.DrawGame097(BMIn,MainActivity.this,getPackageName(),Wi,Hi);}
            if (CARDS.CardN==98) {SEDMA.DrawGame098(BMIn,MainActivity.this,getPackageName(),Wi,Hi);}
            if (CARDS.CardN==102) {BIG2.DrawGame102(BMIn,MainActivity.this,getPackageName(),Wi,Hi);}
            if (CARDS.CardN==104) {DOU.DrawGame104(BMIn,MainActivity.this,getPackageName(),Wi,Hi);}
          // The string the game left names one sound field; "no" or an unknown name plays nothing.
          if (CARDS.GSound.equals("S_Ding_1")) { Zv_Sound(S_Ding_1);}
          if (CARDS.GSound.equals("S_HodsDo")) { Zv_Sound(S_HodsDo);}
          if (CARDS.GSound.equals("S_KoBads")) { Zv_Sound(S_KoBads);}
          if (CARDS.GSound.equals("S_KoGood")) { Zv_Sound(S_KoGood);}
          if (CARDS.GSound.equals("S_OpenFo")) { Zv_Sound(S_OpenFo);}
          if (CARDS.GSound.equals("S_TasoKo")) { Zv_Sound(S_TasoKo);}
          if (CARDS.GSound.equals("S_Wrongs")) { Zv_Sound(S_Wrongs);}
          if (CARDS.GSound.equals("S_KoBadX")) { Zv_Sound(S_KoBadX);}
          if (CARDS.GSound.equals("S_KoGutX")) { Zv_Sound(S_KoGutX);}
          if (CARDS.GSound.equals("S_DiPass")) { Zv_Sound(S_DiPass);}
          if (CARDS.GSound.equals("S_DiPlay")) { Zv_Sound(S_DiPlay);}
          if (CARDS.GSound.equals("S_KoloNo")) { Zv_Sound(S_KoloNo);}
          if (CARDS.GSound.equals("S_Says20")) { Zv_Sound(S_Says20);}
          if (CARDS.GSound.equals("S_Says40")) { Zv_Sound(S_Says40);}
          if (CARDS.GSound.equals("S_PlMore")) { Zv_Sound(S_PlMore);}
          if (CARDS.GSound.equals("S_ToMenK")) { Zv_Sound(S_ToMenK);}
          if (CARDS.GSound.equals("S_HodBer")) { Zv_Sound(S_HodBer);}
          if (CARDS.GSound.equals("S_HodOtb")) { Zv_Sound(S_HodOtb);}
          if (CARDS.GSound.equals("S_Nichya")) { Zv_Sound(S_Nichya);}
          if (CARDS.GSound.equals("S_Prik_1")) { Zv_Sound(S_Prik_1);}
          if (CARDS.GSound.equals("S_Prik_2")) { Zv_Sound(S_Prik_2);}
          if (CARDS.GSound.equals("S_Prik_3")) { Zv_Sound(S_Prik_3);}
          if (CARDS.GSound.equals("S_To16Bk")) { Zv_Sound(S_To16Bk);}
          if (CARDS.GSound.equals("S_ToAlls")) { Zv_Sound(S_ToAlls);}
          if (CARDS.GSound.equals("S_ToGrus")) { Zv_Sound(S_ToGrus);}
          if (CARDS.GSound.equals("S_ToHrap")) { Zv_Sound(S_ToHrap);}
          if (CARDS.GSound.equals("S_ToIn_5")) { Zv_Sound(S_ToIn_5);}
          if (CARDS.GSound.equals("S_ToObyz")) { Zv_Sound(S_ToObyz);}
          if (CARDS.GSound.equals("S_ToPrik")) { Zv_Sound(S_ToPrik);}
          if (CARDS.GSound.equals("S_ToVese")) { Zv_Sound(S_ToVese);}
          if (CARDS.GSound.equals("S_GGetKn")) { Zv_Sound(S_GGetKn);}
          if (CARDS.GSound.equals("S_GKnock")) { Zv_Sound(S_GKnock);}
          if (CARDS.GSound.equals("S_Poziti")) { Zv_Sound(S_Poziti);}
          if (CARDS.GSound.equals("S_Di0")) { Zv_Sound(S_Di0);}
          if (CARDS.GSound.equals("S_DiY")) { Zv_Sound(S_DiY);}
          if (CARDS.GSound.equals("S_DiN")) { Zv_Sound(S_DiN);}
            // A game that still animates asks for the next frame this way.
            if (CARDS.Invalidate) {invalidate();}
            return BMIn;
        }

        /**
         * Paints account pages 22 to 24: game record, top ten, DiDs balance and licence purchase.
         * Pages 22 and 23 query the server on every call, so each repaint costs a round trip.
         */
        public Bitmap DrawAccount(Bitmap BMIn, int N){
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
            // The background is decoded from the drawable on every call.
            Bitmap BG0 = BitmapFactory.decodeResource(this.getResources(), R.drawable.bg);
            Rect WindowRect = new Rect();
            WindowRect.left = 0; WindowRect.top = 0; WindowRect.right = Wi; WindowRect.bottom = Hi;
            c.drawBitmap(BG0, null, WindowRect, paint);

            // -256 is the ARGB int of Color.YELLOW.
            Bitmap BMOut = GAMES.MyWrite3D(BMIn, GetStr("L_AcClub1_", CARDS.W_L), P(30), -256, 0, Wi, P(30), (byte)4);

            // Page 22 and above get a previous arrow, page 23 and below a next arrow; page 22's
            // previous goes back to the macc form.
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
                // Page 22 is a two-column table split at the centre, 9 rows of P(33) from P(70);
                // row 2 baseline at KK 1 is 70 + 66 + 23 = 159.
                W[0] = P(10);
                W[1] = Wi/2;
                W[2] = Wi-P(10);
                T = P(70);
                H = P(33);
                F = P(23);
                O = P(30);

                // The record is read on each draw; its place is then asked with the rating.
                CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
                InfoGGood1 = false;
                if (CARDS0.WTGood) InfoGGood1 = true;

                Boolean InfoGGood2 = false;
                String Place = "-";
                if (InfoGGood1) {
                    // The place text is parsed only when that request succeeded.
                    Place = GAMES.UsersReadPlace(CARDS0.AcGame.Rating, GAMES.AcGameID);
                    if (GAMES.WTGood) {
                        CARDS0.AcGame.Place = Integer.parseInt(Place);
                        InfoGGood2 = true;
                    }
                }

                BMOut = GAMES.MyWrite3D(BMOut, GetStr("L_AcInfoG_", CARDS.W_L), P(24), -256, 0, Wi, P(55), (byte)4);

                // Rows alternate two gradients by odd and even index.
                for (i=0;i<=8;i++) {
                    if  (i%2==1) GAMES.Gradient(BMOut, 255,100,100, 255, 255, 255, W[0], T+H*i, W[2], T+(i+1)*H);
                    if  (i%2==0) GAMES.Gradient(BMOut, 255,255,100, 255, 255, 255, W[0], T+H*i, W[2], T+(i+1)*H);

                    paint.setColor(Color.argb(0xff, 0x80, 0, 0));
                    paint.setStyle(Paint.Style.STROKE);
                    // Each cell of the two columns gets a dark red border, one pixel wider than
                    // the cell.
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

                    boolean HasNick = !GAMES.AcUser.Nick.equals("");
                    boolean Q = InfoGGood1 & HasNick;

                    // Values appear only when logged in, the record was read and a nick is set.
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

                    // Failure of the place request marks every value row "No Connect".
                    if ((i>0) & (!InfoGGood2)) {
                        BMOut = GAMES.MyWrite3D(BMOut, "No Connect", P(24), Color.RED, W[1], W[2]-O, H*i+T+F, (byte)6);
                    }
                }
            }

            // Десятка лучших игроков
            if (N==23) {
                // Page 23 has six columns: number, nick, country, sex, city, rating.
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

                for (i=0; i<=10; i++){
                    if (i==0) GAMES.Gradient(BMOut, 255, 100, 100, 255, 255, 255, W[0], T+H*i, W[6], T+(i+1)*H);
                    if ((i>0) & (i%2==1)) GAMES.Gradient(BMOut, 100, 255, 100, 255, 255, 255, W[0], T+H*i, W[6], T+(i+1)*H);
                    if ((i>0) & (i%2==0)) GAMES.Gradient(BMOut, 255, 255, 100, 255, 255, 255, W[0], T+H*i, W[6], T+(i+1)*H);

                    paint.setColor(Color.argb(0xff, 0x80, 0, 0));
                    paint.setStyle(Paint.Style.STROKE);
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

                    // && is evaluated after the & parts, so for row 0 the AcTop10 entry is never
                    // read; onDraw creates entries 1 to 10 only.
                    if (i>=1 && !GAMES.AcTop10[i].Nick.equals("") & InfoGGood1) {
                        BMOut = GAMES.MyWrite(BMOut, i+".", P(20), Color.RED, W[0], W[1], H*i+T+F, (byte) 4);
                        BMOut = GAMES.MyWrite(BMOut, GAMES.AcTop10[i].Nick, P(20), Color.RED, W[1]+O, W[2], H*i+T+F, (byte) 5);
                        BMOut = GAMES.MyWrite(BMOut, GAMES.AcTop10[i].Country, P(20), Color.RED, W[2]+O, W[3], H*i+T+F, (byte) 5);
                        BMOut = GAMES.MyWrite(BMOut, GAMES.AcTop10[i].Sex, P(20), Color.RED, W[3], W[4], H*i+T+F, (byte) 4);
                        BMOut = GAMES.MyWrite(BMOut, GAMES.AcTop10[i].City, P(20), Color.RED, W[4]+O, W[5], H*i+T+F, (byte) 5);
                        BMOut = GAMES.MyWrite(BMOut, GAMES.PlusZero2(GAMES.AcTop10[i].Rating), P(20), Color.RED, W[5], W[6]-P(10), H*i+T+F, (byte) 6);
                    }
                    if ((i>=1) & (!InfoGGood1)) {
                        BMOut = GAMES.MyWrite(BMOut, "No Connect", P(20), Color.RED, W[1], W[2], H*i+T+F, (byte) 6);
                    }
                }
            }

            // Счёт DiDs и покупка лицензии
            if (N==24) {
                // Page 24: balance, top-up and licence purchase for the current game.
                Bitmap BMTitle = GAMES.MyWrite3D(BMOut, "DiDs", P(24), -256, 0, Wi, P(55), (byte)4);

                myBitmap1 = Bitmap.createBitmap(P(64), P(64), Bitmap.Config.ARGB_8888);
                final Bitmap DiDs1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.dids1);
                Rect ArRL = new Rect();
                ArRL.left = P(30); ArRL.top = P(85); ArRL.right = P(30)+P(64); ArRL.bottom = P(85)+P(64);
                c.drawBitmap(DiDs1, null, ArRL, paint);

                myBitmap1 = Bitmap.createBitmap(P(160), P(160), Bitmap.Config.ARGB_8888);
                final Bitmap DiDs2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.dids2);
                Rect ArRL2 = new Rect();
                ArRL2.left = Wi/2-P(80); ArRL2.top = P(85); ArRL2.right = Wi/2+P(80); ArRL2.bottom = P(85)+P(160);
                c.drawBitmap(DiDs2, null, ArRL2, paint);

                Bitmap BMBalance = GAMES.MyWrite3D(BMTitle, String.valueOf(GAMES.AcUser.R04), P(44), -256, 0, Wi, P(170), (byte)4);

                // Buying needs a price, enough DiDs, a login and no online licence yet; the touch
                // handler repeats this check.
                boolean Ok = GAMES.AcUser.R04 >= GAMES.Price;
                boolean Q = (GAMES.Price != 0) & Ok & (GAMES.AcOpen >= 2);
                Boolean B1 = (!GAMES.LicOnLine) & Q;
                Boolean B2 = GAMES.AcOpen >= 2;
                BMOut = CARDS.DrawButton(BMBalance, CARDS.aAcDiDs1, CARDS.bAcDiDs1, CARDS.cAcDiDs1, CARDS.dAcDiDs1, GetStr("L_AcPopol_", CARDS.W_L), "", "", "red", 0, B2);
                BMOut = CARDS.DrawButton(BMOut, CARDS.aAcDiDs2, CARDS.bAcDiDs2, CARDS.cAcDiDs2, CARDS.dAcDiDs2, GetStr("L_AcBuyLic_", CARDS.W_L), "", "", "red", 0, B1);

                String S = CARDS.GetNameOfGame(CARDS.CardN, CARDS.W_L, MainActivity.this, MainActivity.this.getPackageName());

                // The status line tells licensed, the price, or that no price is set.
                if (GAMES.LicOnLine) {
                    BMOut = GAMES.MyWrite(BMOut, GetStr("L_AcDiDsBuyLic2_", CARDS.W_L)+" ("+S+")", P(24), -256, 0, Wi, P(370), (byte)4);
                }

                if ((!GAMES.LicOnLine) & (GAMES.Price > 0)) {
                    BMOut = GAMES.MyWrite(BMOut, GetStr("L_AcDiDsLicSt_", CARDS.W_L)+" "+GAMES.Price+" DiDs"+" ("+S+")", P(24), -256, 0, Wi, P(370), (byte)4);
                }
                if ((!GAMES.LicOnLine) & (GAMES.Price == 0)) {
                    BMOut = GAMES.MyWrite(BMOut, GetStr("L_AcDiDsLicRd_", CARDS.W_L), P(24), -256, 0, Wi, P(370), (byte)4);
                }
            }

            // The OK button returns to the menu.
            BMOut = CARDS.DrawButton(BMOut, CARDS.aBtnAc, CARDS.bBtnAc, CARDS.cBtnAc, CARDS.dBtnAc, "Ok", "", "", "red", 0, true);
            return BMOut;
        }

        // Mode -1 is the startup/licence screen; other modes draw the menu, account, stats or game.
        @Override
        protected void onDraw(Canvas canvas) {
            Rect bounds;

            // First frame only: shows a wait screen and switches to the speed choice, which does
            // the slow start-up work.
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

                // The clock is decoded here because LoadBitmaps has not run yet.
                CARDS.BMClock = BitmapFactory.decodeResource(getResources(), R.drawable.clock);
                canvas.drawBitmap(CARDS.BMClock, W / 2 - 24, H / 2 - 50, null);
                canvas.drawText(S, W / 2 - bounds.width() / 2, H / 2 - bounds.height() / 2 + 50, paint);

                // The next frame draws the speed choice.
                PleaseWait = false;
                invalidate();
            }
            else if (MainActivity.this.Mode == -1) {
                // Speed-choice screen, repainted whenever the system redraws while Mode is -1.
                int W = getMeasuredWidth(), H = getMeasuredHeight();

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setDither(true);
                paint.setFilterBitmap(true);

                paint.setColor(Color.argb(255,200,255, 200));
                canvas.drawRect(0,0,W,H, paint);

                paint.setColor(Color.argb(255,255,100, 100));
                // Two boxes at W/4 to 3W/4, heights H/5 to 2H/5 and 3H/5 to 4H/5, the same
                // fractions the touch handler tests.
                canvas.drawRect(W/4,H*1/5,W*3/4,H*2/5, paint);
                canvas.drawRect(W/4,H*3/5,W*3/4,H*4/5, paint);

                String S1 = "Full Version";
                String S2 = "Slow Version";

                paint.setColor(Color.WHITE);
                paint.setTextSize(W*30/900);
                bounds = new Rect(0, 0, 0, 0);
                paint.getTextBounds(S1, 0, S1.length(), bounds);
                canvas.drawText(S1, W/2 - bounds.width()/2, H*3/10 + bounds.height()/2, paint);
                canvas.drawText(S2, W/2 - bounds.width()/2, H*7/10 + bounds.height()/2, paint);

                // The device name stands in as the input of the device code used by the key form
                // and key check.
                GAMES.imei = GAMES.getDeviceName();

                GAMES.LicKeyY = LicKeyYYY;
                GAMES.LicKeyN = LicKeyNNN;

                // Constants are handed to GAMES once.
                if (First) {
                    GAMES.N_G = N_G;
                    GAMES.V_G = V_G;
                    GAMES.L_G = L_G;
                    GAMES.VGT = VGT;
                }

                // Settings and the current game are restored before any network or account step.
                if (First) {
                    LoadChampions(true);
                    GAMES.ReadLinkWT();
                    GAMES.ReadLinkStat();
                }

                // The first-run statistic is sent under the N_G key and X_G restored; the second
                // argument is 1 only when OWasRun was false. It is skipped for one fixed NewName
                // value.
                if (First & (!MainActivity.this.NewName.equals("Ivan-Dev"))) {
                    int SaveXG = GAMES.X_G;
                    GAMES.X_G = N_G;
                    if (CARDS.OWasRun) GAMES.ServerWriteStat1(1,0); else GAMES.ServerWriteStat1(1,1);
                    GAMES.X_G = SaveXG;
                }
                // Marked and saved at once, so later starts send 0.
                CARDS.OWasRun = true;

                SaveChampions();

                // Account start-up: logged out unless a saved account logs in.
                if (First) {
                    GAMES.AcOpen = 1;
                    GAMES.AcIsOnDisk = false;
                    GAMES.AcGameOn = false;
                    GAMES.ShowAdvKey = ShowAdvKeyL;
                    GAMES.ReadShowAdv();

                    // A stored account logs in with its saved credentials; success also reads the
                    // online licence as NewGame does.
                    if (LoadAcc()) {
                        GAMES.AcIsOnDisk = true;
                        GAMES.UsersReadAc(GAMES.AcUser.Nick, GAMES.AcUser.Pw);
                        if (GAMES.ResultPOST.equals("0")) GAMES.AcOpen = 2;
                        if (GAMES.ResultPOST.equals("0")) {
                            String L = GAMES.UsersReadLics(CARDS.CardN <= 80);
                            boolean z = GAMES.WTGood & L.length() >= 80;
                            if (CARDS.CardN <= 80 & z)
                                GAMES.LicOnLine = L.substring(CARDS.CardN - 1, CARDS.CardN).equals("Y");
                            z = GAMES.WTGood & L.length() >= 80;
                            if (CARDS.CardN >= 81 & z)
                                GAMES.LicOnLine = L.substring(CARDS.CardN - 1 - 80, CARDS.CardN - 80).equals("Y");
                        }
                    }

                    // Top-ten entries 1 to 10 are created before page 23 reads them.
                    for (int q = 1; q <= 10; q++) GAMES.AcTop10[q] = new GAMES.TDiDTop10();

                    GAMES.KeyNews = KeyNews;
                    GAMES.ReadPay();
                }

                // Demo until shown otherwise: a matching key sets LicStat 0; without one
                // GAMES.ReadDemo is asked. LicStat 0 or 1 or an online licence clears demo.
                GAMES.Demo = true;
                if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) GAMES.LicStat = 0;
                if (GAMES.LicStat != 0) GAMES.ReadDemo();
                if (GAMES.LicStat == 0) GAMES.Demo = false;
                if (GAMES.LicStat == 1) GAMES.Demo = false;
                if (GAMES.LicOnLine) GAMES.Demo = false;

                // With a valid licence, a logged-in account turns on online play (AcOpen 3) and
                // reads its record; the licence kind is printed at the top.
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

                // Demo: a red band whose text depends on LicStat; touching it opens the payment
                // link.
                if ((GAMES.LicStat >= 2) & (!GAMES.LicOnLine)) {
                    Zv_Sound(MainActivity.this.S_DemoLi);

                    String S3 = "";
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
                // One-time set-up in this order: RecountXY scales the layout, NewGame needs the
                // scaled values and the caption, and LoadBitmaps needs Wi, Hi and the scaled
                // rectangles.
                if (First) {
                    RecountXY();
                    NewGame();
                    LoadBitmaps();
                    First = false;
                    FirstInMenu = true;
                    MainActivity.this.Mode = 6;
                }

                // After the key form: a matching key makes the licence full (with a sound if it
                // was not), any other key is cleared; settings are saved and the menu shown.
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

                // Account pages are drawn only when the screen is invalidated, e.g. after a touch.
                if ((MainActivity.this.Mode >= 22) & (MainActivity.this.Mode <= 26)) {
                    BMDraw = DrawAccount(BMDraw, MainActivity.this.Mode);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }

                // The menu redraws itself every 10 ms through invalidate.
                if (MainActivity.this.Mode == 6) {
                    BMDraw = DrawMenu(BMDraw);
                    canvas.drawBitmap(BMDraw, 0, 0, null);

                    try {
                        Thread.sleep(10);
                    } catch(InterruptedException e) {}
                    invalidate();

                    if (FirstInMenu) {
                        FirstInMenu = false;
                    }
                }

                // World table: a waiting frame first, then onDraw sets WTState 2 and redraws,
                // which does the network reads.
                if (MainActivity.this.Mode == 7) {
                    BMDraw = DrawReadWT(BMDraw, GAMES.WTState);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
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

                // Mode 5 comes from the registration form: it becomes a game at once, with the
                // player row updated, and the Mode 1 checks below draw the first frame in the same
                // call.
                if (MainActivity.this.Mode == 5) {
                    MainActivity.this.Mode = 1;

                    if (MainActivity.this.NewName.equals("")) MainActivity.this.NewName = MainActivity.this.getString(getResources().getIdentifier("novichok","string", MainActivity.this.getPackageName()));

                    if (CARDS.NPlayer == 1) CARDS.Players[1][1] = MainActivity.this.NewName;
                    if (CARDS.NPlayer == 2) CARDS.Players[2][1] = MainActivity.this.NewName;
                    if (CARDS.NPlayer == 3) CARDS.Players[3][1] = MainActivity.this.NewName;

                    CARDS.Players[CARDS.NPlayer][4] = MainActivity.this.NewCountry;
                    CARDS.Players[CARDS.NPlayer][5] = MainActivity.this.NewCity;
                    CARDS.Players[CARDS.NPlayer][6] = MainActivity.this.NewSex;
                }
                // A running game draws only while not paused.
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
                // A paused game resumes when the CARDS state is one of the listed combinations
                // (XX, YY, Move).
                if (MainActivity.this.Mode == 1 & MainActivity.this.MyStop >= 1) {
                    if (((CARDS.XX == 5) & (CARDS.YY != 0)) | CARDS.Move | (CARDS.XX == 1) | (CARDS.XX == 2) | (CARDS.XX == 11) | (CARDS.XX == 12)) {
                        MainActivity.this.MyStop = 0;
                        invalidate();
                    }
                }
                // Mode 0 draws the error screen.
                if (MainActivity.this.Mode == 0) {
                    BMDraw = DrawError(BMDraw);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }
            }

        }


		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Only finger-down is handled; other actions are consumed without effect by the final
			// return.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				touchX = event.getX();
				touchY = event.getY();
				// Each check below requires DoIt and clears it when it acts, so one touch does one
				// thing and earlier checks win.
				boolean DoIt = true;
				// Any touch clears the pause flag.
				MyStop = 0;

				int W = getMeasuredWidth();
				int H = getMeasuredHeight();

				boolean DoIt2;
				// The two speed boxes: full version animates the menu, slow version uses static
				// art; both go to the menu.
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
				// The demo band opens the payment link without changing mode.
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
				// Only page 21 uses the macc layout. Like the other icons of the main page, it
				// answers only there (ModeMenu 1), where it is drawn.
				DoIt2 = DoIt & Mode == 6 & ModeMenu == 1 & touchX > CARDS.aAcc & touchX < CARDS.cAcc
						& touchY > CARDS.bAcc;
				// The account icon reopens the last account page; page 21 is the macc form.
				if (touchY < CARDS.dAcc & DoIt2) {
					DoIt = false;
					Mode = ModeAcc;
					Zv_Sound(S_OpenFo);
					if (Mode == 21) {
						Ok12 = 1;
						setContentView(R.layout.macc);
					}
				}

				// The earth icon opens the world table with a waiting frame.
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aEarth & touchX < CARDS.cEarth
						& touchY > CARDS.bEarth & touchY < CARDS.dEarth;
				if ((ModeMenu == 1) & DoIt2) {
					DoIt = false;
					Mode = 7;
					GAMES.WTState = 1;
					Zv_Sound(S_OpenFo);
				}
				// Medals choose the table; touching the one already chosen falls through to the
				// next check.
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

				// Any other touch on the world table returns to the menu.
				if ((Mode == 7) & DoIt) {
					DoIt = false;
					Mode = 6;
					Zv_Sound(S_OpenFo);
				}
				// The statistics icon opens the statistics screen with a waiting frame.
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
				// Like, only once per game: NewName keeps Latin letters, digits and signs, and
				// Cyrillic or other characters become '_'. A name without any kept character, like
				// "Иван", becomes NAME0 before it is sent.
				if (!CARDS.OWasLike & DoIt2) {
					DoIt = false;
					boolean B = true;
					String T1 = "";
					for (int i = 1; i <= NewName.length(); i++) {
						T1 = T1 + " ";
					}
					// Build the name to send: characters not accepted in a name become '_'
					StringBuffer S1 = new StringBuffer(T1);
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
					// The cleaned name replaces NewName and is saved with the Like flag on
					// success.
					NewName = S1.substring(0, S1.length());
					if (B) {
						NewName = NAME0;
					}
					// Success marks this game as liked; failure plays the error sound.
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
				// On the statistics screen, any touch outside Like returns to the menu.
				DoIt2 = touchX > CARDS.aBtnLike & touchX < CARDS.cBtnLike
						& touchY > CARDS.bBtnLike & touchY < CARDS.dBtnLike;
				if (!DoIt2 & DoIt & Mode == 9) {
					DoIt = false;
					Mode = 6;
					Zv_Sound(S_OpenFo);
				}

				// The key icon opens the licence-key form.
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

				// Twenty caption taps in a row reset the licence to demo, clear the key, set a
				// fixed placeholder name and save.
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aCaption & touchX < CARDS.cCaption
						& touchY > CARDS.bCaption & touchY < CARDS.dCaption;
				if ((ModeMenu == 1) & DoIt2) {
					DoIt = false;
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
				// A menu touch outside the caption that no earlier check took resets the tap
				// count.
				DoIt2 = touchX > CARDS.aCaption & touchX < CARDS.cCaption
						& touchY > CARDS.bCaption & touchY < CARDS.dCaption;
				if (!DoIt2 & DoIt & Mode == 6) {
					CARDS.DeleteKey = 0;
				}

				// The new-game icon opens the game grid with a click animation.
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aNewG & touchX < CARDS.cNewG
						& touchY > CARDS.bNewG & touchY < CARDS.dNewG;
				if ((ModeMenu == 1) & DoIt2) { // Only Menu
					DoIt = false;
					ModeMenu = 9;
					Zv_Sound(S_OpenFo);
					if (!GAMES.Slow) {
						CARDS.XMouse = (int) (touchX - P(25));
						CARDS.YMouse = (int) (touchY - P(25));
						CARDS.NMouse = 1;
					}
				}

				// Exit ends the process with CARDS.Res as exit status.
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aBtnExit & touchX < CARDS.cBtnExit
						& touchY > CARDS.bBtnExit & touchY < CARDS.dBtnExit;
				if ((ModeMenu == 1) & DoIt2) { // Only Menu
					DoIt = false;
					System.exit(CARDS.Res);
				}

				// Send on the world-table entry starts the two-frame send, only before a send or
				// after a failed one.
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aBtnSend & touchX < CARDS.cBtnSend
						& touchY > CARDS.bBtnSend & touchY < CARDS.dBtnSend
						& ModeMenu == 5;

				boolean SC1, SC2, SC3;
				SC1 = GAMES.WTPlaceX.equals("-1");
				SC2 = GAMES.WTPlaceX.equals(NOCONNECT0);
				SC3 = SC1 | SC2;
				if ((GAMES.WTState != 2) & SC3 & DoIt2) {
					DoIt = false;
					GAMES.WTState = 1;
				}
				// Passport opens the registration form for results not tied to an account.
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aBtnPasp & touchX < CARDS.cBtnPasp
						& touchY > CARDS.bBtnPasp & touchY < CARDS.dBtnPasp
						& ModeMenu == 5;
				if ((!GAMES.WTAccount) & DoIt2) {
					DoIt = false;
					setContentView(R.layout.main);
					Mode = 4;
					Zv_Sound(S_OpenFo);
				}

				// The exit area acts as Ok: from the result screen it goes to the world-table
				// entry unless in demo, and from other sub-screens to the main menu.
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aBtnExit & touchX < CARDS.cBtnExit
						& touchY > CARDS.bBtnExit & touchY < CARDS.dBtnExit;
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

				// The about link opens one of two addresses, by the same N_Link choice used for
				// drawing.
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
				// The thanks button opens an external link from GAMES.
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
				// Options open at whatever page CARDS.NOpt last showed.
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aBtnOp & touchX < CARDS.cBtnOp
						& touchY > CARDS.bBtnOp & touchY < CARDS.dBtnOp;
				if ((ModeMenu == 1) & DoIt2) {
					DoIt = false;
					ModeMenu = 3;
					Zv_Sound(S_OpenFo);
				}

				// Game selection grid
				if ((Mode == 6) & DoIt & (ModeMenu == 9)) {
					// Game grid: five columns of Wi/5 and rows 0.22*Hi apart. With Wi 800, Hi 440
					// and KK 1: column width 160, rows 96 apart from 10.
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

					// Each cell reaches P(30) past its column edges and from P(10) above to P(106)
					// below its row top; at KK 1 column 2 spans x 130 to 350.
					for (int i = 1; i <= 5; i++) {
						X11[i] = ((i - 1) * Wx - P(30));
						X12[i] = ((i) * Wx + P(30));
					}
					for (int j = 1; j <= 4; j++) {
						Y11[j] = Y[j] - P(10);
						Y12[j] = Y[j] + J + P(5);
					}

					// Rows map to games: 47, 43, 58, 97, 59; then 91, 92, 102, 104; then 42, 85,
					// 51, 89 from column 2; then 66, 67, 68, 98. A pick rebuilds the game with
					// NewGame and keeps the grid.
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

				// A strip at the bottom centre, P(200) wide, returns from the grid to the menu.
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
				// Language cycles 0, 1, 2, 0; the caption is rebuilt because its picture depends
				// on the language.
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
				// Speed cycles 1 to 15.
				if ((CARDS.NOpt == 1) & DoIt2) {
					DoIt = false;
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
				// Sound on and off; the click sound follows the new state.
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
				// Card set cycles 1 to 7; faces and backs are reloaded because the back loading
				// depends on sets 4 and above.
				if ((CARDS.NOpt == 2) & DoIt2) {
					DoIt = false;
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
				// Card back cycles 1 to 21.
				if ((CARDS.NOpt == 3) & DoIt2) {
					DoIt = false;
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

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpItm11
						& touchX < CARDS.cOpItm11 & touchY > CARDS.bOpItm11
						& touchY < CARDS.dOpItm11 & ModeMenu == 3
						& CARDS.NOpt == 4;
				// Page 4 rows act per game and each row toggles or cycles the value shown on it;
				// every change is saved at once.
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
					// Hand size cycles 5, 6, 7, 5.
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
					// The three-way setting cycles 0, 1, 2, 0.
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
					// The round limit cycles 3, 4, 5, 3.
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
				// The rule switches between 1 and 4.
				if ((CARDS.CardN == 98) & DoIt2) {
					DoIt = false;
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

				// Row 1 changes style and keeps colour: +7 wraps by 21, so 3 becomes 10, 17, then
				// 24 - 21 = 3.
				if ((CARDS.NOpt == 5) & DoIt2) {
					DoIt = false;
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

				// Row 2 changes colour within the style: 7 wraps to 1, 14 to 8, 21 to 15.
				if ((CARDS.NOpt == 5) & DoIt2) {
					DoIt = false;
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
				// Row 3 toggles the table; its picture is loaded when a game starts.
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

				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aOpArL & touchX < CARDS.cOpArL
						& touchY > CARDS.bOpArL & touchY < CARDS.dOpArL & ModeMenu == 3
						& CARDS.NOpt >= 2;
				// Arrows move between pages 1 and 5.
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

				// Player 1 starts a game; a novice slot or demo mode first asks for details
				// through the registration form.
				DoIt2 = DoIt & Mode == 6 & touchX > CARDS.aBtnPl1 & touchX < CARDS.cBtnPl1
						& touchY > CARDS.bBtnPl1 & touchY < CARDS.dBtnPl1;
				if ((ModeMenu == 1) & DoIt2) {
					DoIt = false;
					CARDS.NPlayer = 1;

					// A slot is free when its name equals the localized novice name.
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

					// The game count rises, and the slot is saved as empty while memory keeps the
					// player, so a session broken off before its end leaves a free slot.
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
					// Menu art is freed before the cards are loaded for play.
					FreeMenu();
					CARDS.LoadCards(false, CARDS.O_CardSet, CARDS.CardM,
							CARDS.CardN, CARDS.WCard, CARDS.HCard,
							MainActivity.this, getPackageName());
				}
				// Player 2 follows the same steps.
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
				// Player 3 is local only while online play is off.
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
				// Online session: the account record is read and the session is charged in
				// advance, Kon raised by MaxNet and the rating lowered by AcRatingDown.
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

						CARDS0.AcGame.Kon = CARDS0.AcGame.Kon + CARDS.MaxNet;
						CARDS0.AcGame.Rating = GAMES.AcRatingDown(
								CARDS0.AcGame.Rating, CARDS0.AcGame.Kon,
								CARDS.MaxNet, CARDS.CrushAc, CARDS.MaxKons);
						// KonL and Score are zero only in the saved copy; the local copy keeps
						// them for the end-of-game sum.
						int SaveKonL = CARDS0.AcGame.KonL; // For undo
						int SaveScore = CARDS0.AcGame.Score;
						CARDS0.AcGame.KonL = 0;
						CARDS0.AcGame.Score = 0;

						CARDS0.UsersSaveGameCARDS(GAMES.AcUser.Nick,
								GAMES.AcUser.Pw, GAMES.AcGameID, CARDS0.AcGame);
						// A failed save restores Kon and Rating, and the game does not start.
						Bo = CARDS0.WTGood;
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
					// A started online game shows a message and cannot be left through the popup
					// menu until it ends.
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

				// Help opens one of two fixed pages, picked at random.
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

				// The advertising icon opens the advertising screen (Mode 8).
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
				// Each advertising button opens the address in its string resource; these names
				// have no language number.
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

				// In a game, the current unit handles the touch and returns DoIt, Pula and a sound
				// name.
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
					// Games 66 to 68, 102 and 104 can also ask for the two answer sounds.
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

				// The popup menu leaves an offline game: the slot is freed in memory only, since
				// it was saved empty at start, and cards, menu art and the background are
				// reloaded.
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

				DoIt2 = DoIt & Mode == 1 & touchX > CARDS.aPopupMenu
						& touchX < CARDS.cPopupMenu & touchY > CARDS.bPopupMenu;
				// During an online game the popup menu only shows a message.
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
				// The close icon ends the process unless an online game runs.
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

				// End-of-game button: the second in-game button, accepted only when the game
				// reports it has finished.
				BBB = DoIt & Mode == 1 & touchX > CARDS.xBtn8
						&& touchX < CARDS.xBtn8 + CARDS.KnopL
						& touchY > CARDS.yBtn8
						&& touchY < CARDS.yBtn8 + CARDS.KnopH;
				if (CARDS.CardN == 42) {
					BBB = BBB & (CARDS.XX == 7) & (CARDS.YY == 2);
				}
				if (CARDS.CardN == 43) {
					// During an online game these games also need Pula equal to CARDS.MaxNet;
					// games 91 and 92 need Pula to reach their round limit.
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
							& ((!GAMES.AcGameOn) | (CARDS.Pula == CARDS.MaxNet & (GAMES.AcGameOn)));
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

				if (BBB) {
					DoIt = false;
					Mode = 6;
					FirstInMenu = true;
					Zv_Sound(S_OpenFo);
					// The result is kept, because the local scoring below replaces CARDS.Res with
					// the running total.
					int SaveRes = CARDS.Res;
					GAMES.NullStat();
					// For these games the first statistic counts one, for the others Pula.
					boolean AreMajor = (CARDS.CardN == 42) | (CARDS.CardN == 51)
							| (CARDS.CardN == 85) | (CARDS.CardN == 91)
							| (CARDS.CardN == 92) | (CARDS.CardN == 98);
					if (AreMajor) {
						GAMES.Stat[1] = 1;
					} else {
						GAMES.Stat[1] = CARDS.Pula;
					}

					// The second statistic counts a finished session, local or online.
					boolean Bo1, Bo2;
					Bo1 = (CARDS.Kon[CARDS.NPlayer] >= CARDS.MaxKons)
							& !(GAMES.AcGameOn) & !(GAMES.Demo);
					Bo2 = ((CARDS0.AcGame.KonL + CARDS.MaxNet) >= CARDS.MaxKons)
							& (GAMES.AcGameOn);
					if (Bo2 | Bo1) {
						GAMES.Stat[2] = 1;
					}
					// A positive result goes into the third statistic, a negative one as its size
					// into the fourth: -12 gives 12.
					if (CARDS.Res > 0) {
						GAMES.Stat[3] = CARDS.Res;
					}
					if (CARDS.Res < 0) {
						GAMES.Stat[4] = -CARDS.Res;
					}
					GAMES.ServerWriteStat3(GAMES.Stat);

					boolean ACCOUNT;
					// Online scoring when the session was started online.
					ACCOUNT = GAMES.AcOpen == 3 & GAMES.AcGameOn;
					if (ACCOUNT) {
						// Totals use the local record: KonL 8, Score 30, Res 5 and MaxNet 2 give
						// NewRes 35 and NewKonL 10.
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

							// The rating is raised by AcRatingUp on a fresh copy of the record.
							CARDS0.AcGame.Rating = GAMES.AcRatingUp(
									CARDS0.AcGame.Rating, CARDS0.AcGame.Kon,
									CARDS.Res, CARDS.CrushAc, CARDS.MaxKons);

							// A finished session (NewKonL at least MaxKons) updates Best and
							// Sessions and clears the running totals; otherwise the totals are
							// stored.
							if ((NewKonL >= CARDS.MaxKons) // Session complete
									& (NewRes > CARDS0.AcGame.Best)) {
								CARDS0.AcGame.Best = NewRes;
							}
							if (NewKonL >= CARDS.MaxKons) {
								CARDS0.AcGame.Sessions = CARDS0.AcGame.Sessions + 1;
							}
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
							// A failed save restores every field and logs out with a message.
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
						GAMES.AcGameOn = false;

						// A finished session goes to the world-table entry with the account
						// details and starts sending at once.
						if (NewKonL >= CARDS.MaxKons) // Session complete
						{
							NewName = GAMES.AcUser.Nick;
							NewCountry = GAMES.AcUser.Country1;
							NewCity = GAMES.AcUser.City;
							NewSex = GAMES.AcUser.Sex;
							ModeMenu = 5;
							GAMES.WTAccount = true;
							GAMES.WTState = 1;
							CARDS.Res = NewRes;
						} else {
							// An unfinished session returns to the menu with a sound by this
							// game's result.
							ModeMenu = 1;
							if (SaveRes >= 0) {
								Zv_Sound(S_KoGood);
							} else {
								Zv_Sound(S_KoBads);
							}
						}
					}
					// Local scoring: the result is added to the player's total outside demo mode.
					if (!ACCOUNT) {
						// CalculateResult
						int i = 0;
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
							// Place by total i: at least Scores[1] gives 1, at least Scores[2]
							// gives 2, at least Scores[3] gives 3, ties going to the higher place.
							// With 50, 30, 10 a total of 30 gives place 2.
							NewMesto = 0;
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

							// Lower places move down one step before the new entry is written.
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
							// The player's details move to the world-table fields; the slot is
							// freed but keeps country, city and sex.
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

							// Saved before the result screen, which leads to the world-table
							// entry.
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

					// Cards, menu art and background are reloaded for the menu.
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

				// Account page arrows: 22 back to the macc form, 23 back to 22, 24 back to 23.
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

				// Forward arrows: 22 to 23, 23 to 24.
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
				// Top-up puts "nick#" with a localized text on the clipboard and opens an external
				// link.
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
					// The purchase repeats the drawing check before any request.
					Bo = GAMES.AcUser.R04 >= GAMES.Price;
					Bo = Bo & (GAMES.Price != 0) & (GAMES.AcOpen >= 2) & !GAMES.LicOnLine;
					if (Bo) {
						DoIt = false;
						Zv_Sound(S_OpenFo);

						// Balance and licence string are read again so the purchase uses the
						// server's values.
						GAMES.UsersReadDiDs();
						boolean Good1 = GAMES.WTGood;
						int R0 = 0;
						if (Good1)
							R0 = Integer.parseInt(GAMES.ResultPOST);

						String L = GAMES.UsersReadLics(CARDS.CardN <= 80);
						boolean Good2 = GAMES.WTGood;
						Boolean Lic = false;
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
							// The price is debited first; the game's character in the licence
							// string is then set to "Y".
							GAMES.UsersSaveDiDs(-GAMES.Price);
							boolean Good4 = GAMES.WTGood;

							// Game 1 replaces the first character; game 80 replaces index 79 and
							// keeps any longer tail.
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

							// Games 2 to 79 splice at index CardN-1; games 82 to 159 at CardN-81,
							// so 85 replaces index 4.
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

							if ((CARDS.CardN > 81) & (CARDS.CardN < 160)) {
								L = L.substring(0, CARDS.CardN - 1 - 80) +
										"Y" + L.substring(CARDS.CardN - 80, L.length());
							}

							// The string goes back to the half it came from.
							GAMES.UsersSaveLics(L, CARDS.CardN <= 80);
							boolean Good5 = GAMES.WTGood;

							// The licence counts only when both the debit and the save succeeded.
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

						// A failed balance or licence read shows "No Connect!".
						if (!Good2 | !Good1) {
							// MsgNoConnect
							Toast.makeText(getApplicationContext(), "No Connect!",
									Toast.LENGTH_LONG).show();
						}

						if (GAMES.LicOnLine)
							GAMES.Demo = false;
					}
				}

				// OK leaves account pages 22 to 24 for the menu.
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
				// Ok on the error screen ends the process.
				if (touchY < yBtnEr + 29 & DoIt2)
				{
					DoIt = false;
					System.exit(CARDS.Res);
				}

				// Only a handled touch requests a redraw.
				if (!DoIt) {
					invalidate();
				}

			}

			// Every event is reported as consumed, so later actions of the same gesture reach this
			// view too.
			return true;

		}
    }// Graph class //GraphicsView**********************************************
}//MainActivity
