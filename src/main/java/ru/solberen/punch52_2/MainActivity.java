package ru.solberen.punch52_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.InputType;
import android.view.KeyEvent;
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
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {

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
    GraphicsView myview2;

    int Mode=6;  /* С чего начнём тут */
    byte ModeAcc=21;
    int ModeMenu=1;
    String NewName="",NewCity="",NewCountry="",NewSex="M";
    byte MyStop=0;
    byte Ok12=1;

    String WTSymbols1="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    String WTSymbols2="АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя";
    String WTSymbols3="0123456789_-().,?!@";

    String NAME0="Newbie";
    String COUNTRY0="Russia";
    String CITY0="Moscow";
    String NOCONNECT0="No Connect";

    SharedPreferences sPref;

    private SoundPool Sounds;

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



    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // This must run before setContentView, or the window feature request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        GraphicsView myview=new GraphicsView(this);
        setContentView(myview);
        myview2=myview;

        // Up to 10 sounds can play at once. Each load returns the sound ID kept below, and loading
        // is asynchronous, so a sound played before it finishes loading may not be heard.
        Sounds = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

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

        // These lookups run while the content view is the GraphicsView, so they may return null.
        // The click handlers fetch the views again.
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

    public void onPause() {
        super.onPause();
        // MyStop stays 1 after a pause until a button handler resets it to 0. onResume changes it
        // only in Mode 1.
        MyStop=1;
    }

    public void onResume() {
        super.onResume();
        if (Mode==1) { MyStop=2; }
    }

    @Override
    public boolean onKeyDown(int keyCode, final KeyEvent event) {
    	// The back key is consumed, so it never finishes the activity.
    	if (keyCode==KeyEvent.KEYCODE_BACK) return true;
    	return super.onKeyDown(keyCode, event);
    }


    /**
     * True only when S is a single character found in one of the three allowed sets.
     */
    public boolean GoodSymbol(String S) {
        boolean B=false;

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
     * Returns 1 for Latin, 2 for Cyrillic, 3 for digits and signs, 0 for anything else. The sets
     * do not overlap, so the scan order does not change the result. S must be exactly one
     * character, or it matches nothing and gives 0.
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

    public void OnMyButtonClick(View view) {
        // Views are looked up again on every click because the content view may have been replaced
        // since the fields were last set.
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
            if (NewSex.equals("M")) { Radio1.setChecked(true); }
            else { Radio2.setChecked(true); }
        }
        if (Ok12==2) {
            NewName = Edit1.getText().toString();
            Edit1.setInputType(InputType.TYPE_CLASS_TEXT);

            NewCountry = Edit2.getText().toString();

            NewCity = Edit3.getText().toString();

            if (Radio1.isChecked()) NewSex="M" ;
            else NewSex = "W" ;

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
            // A string of spaces as long as the input lets setCharAt fill every position. For
            // example, "Ivan#" becomes "Ivan_".
            for (int i=1;i<=NewName.length();i++) { T1=T1+" "; }
            StringBuffer S1=new StringBuffer(T1);

            // Values of zero or one character, including empty input, are replaced by the default
            // name instead of being filtered.
            if (NewName.length()<=1) NewName=NAME0;
            else {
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

    // Ok12 toggles between 1 and 2, so the first click opens the form and the next one reads and
    // closes it.
    if (Ok12==1) Ok12=2; else Ok12=1;

    // After the form closes, Mode follows ModeMenu (1 gives 5, 5 gives 6). Any other ModeMenu
    // leaves Mode unchanged.
    if (Ok12==1) { if (ModeMenu==1) Mode=5; if (ModeMenu==5) Mode=6;  setContentView(myview2); }
    MyStop=0;
    }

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

            Edit1.setText(GAMES.IMEIToCode1(GAMES.imei));
            Edit2.setText(GAMES.DiDKey);

            Edit1.setEnabled(false);   Edit1.setCursorVisible(false);
            Edit1.setKeyListener(null); Edit1.setFocusableInTouchMode(false);

            // The key field is locked only when the stored key equals the code derived from the
            // device value. Otherwise it stays editable so a key can be typed.
            if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) {
            Edit2.setEnabled(false);   Edit2.setCursorVisible(false);
            Edit2.setKeyListener(null); Edit2.setFocusableInTouchMode(false);  }

            // The second button is hidden when LicStat is 0.
            if (GAMES.LicStat==0) { button2.setVisibility(View.INVISIBLE); }
            // Exactly one label applies, chosen by LicStat (0, 1, or 2 and above) and by whether
            // LicOnLine is set.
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
        if (Ok12==2) {
            // The typed key is stored as entered, with no check here.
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

        if (Ok12==1) Ok12=2; else Ok12=1;
        // Closing this form always switches to Mode 12 and back to the drawing view.
        if (Ok12==1) { Mode=12; setContentView(myview2); }
        MyStop=0;
    }

    public void OnMyButtonClickK2(View view) {
        // Copies the same code that Edit1 shows.
        ClipboardManager clipboard = (ClipboardManager)
        getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(GAMES.IMEIToCode1(GAMES.imei));
    }

    // Kak: 1 nick, 2 city, 3 password, 4 e-mail, 5 country.
    // Returns 1 if invalid, 2 if it holds Cyrillic letters, 3 if only Latin letters, digits and signs.
    public byte CheckSA(String S,int Kak) {
        byte Result=1;
        // An empty string is invalid for every Kak, before any length limit is checked.
        if (S.equals("")) return (byte) Result;

        if (((Kak==1)&(S.length()>GAMES.MaxNick))) return (byte) Result;
        if (((Kak==2)&(S.length()>GAMES.MaxCity))) return (byte) Result;
        if (((Kak==3)&(S.length()>GAMES.MaxPw))) return (byte) Result;
        if (((Kak==3)&(S.length()<GAMES.MinPw))) return (byte) Result;
        if (((Kak==4)&(S.length()>GAMES.MaxMail))) return (byte) Result;
        if (((Kak==5)&(S.length()>GAMES.MaxCountry))) return (byte) Result;

        // Any one-character value is rejected, whatever its kind.
        if ((Kak>=1)&(S.length()==1)) return (byte) Result;
        Result=3;
        for (int k=1;k<=S.length();k++) {
        if (GoodSymbol2(S.substring(k-1,k))==2) Result=2;
        }
        // This pass runs after the Cyrillic pass, so one character outside all sets makes the
        // result 1 even when Cyrillic letters are present.
        for (int k=1;k<=S.length();k++) {
        if (GoodSymbol2(S.substring(k-1,k))==0) Result=1;
        }



        // A nick must be Latin letters, digits and signs only, so a Cyrillic result becomes
        // invalid.
        if ((Kak==1)&(Result==2)) Result=1;
        // Password (3) and e-mail (4) also reject Cyrillic, so only city (2) and country (5) can
        // return 2.
        if ((Kak<=4)&(Result==2)&(Kak>=3)) Result=1;

        if ((Kak==4)&(Result==3)) {
        int k=S.indexOf("@");
        // The first '@' must not be the first character and must have at least one character after
        // it: "a@b" passes, "@ab" and "ab@" return 1.
        if (!((k>=1)&(k<=S.length()-2))) Result=1; }

        return (byte) Result;
    }
}
