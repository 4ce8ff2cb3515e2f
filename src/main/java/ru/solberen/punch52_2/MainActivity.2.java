package ru.solberen.punch52_2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

/**
 * Views are looked up again on each click because setContentView swaps between the layout and
 * myview2.
 */
public class MainActivity extends Activity {

    EditText Edit1, Edit2, Edit3, Edit4, Edit5, Edit6;
    TextView TextView1, TextView2, TextView3, TextView4, TextView5, TextView6;
    TextView TextViewA, TextViewB;
    RadioGroup Radio;
    RadioButton Radio1, Radio2;
    Button button2, buttonA1, buttonA2, buttonA3, buttonA4;
    CheckBox CheckBox1;
    GraphicsView myview2;



    /**
     * Set to 6 when OnMyButtonClickA1 hides the panel and to 22 by OnMyButtonClickA2.
     */
    int Mode=6;
    byte ModeAcc=21;
    byte MyStop=0;

    SharedPreferences sPref;

    /**
     * Panel state for OnMyButtonClickA1: 1 means the next click shows the account panel, 2 means
     * it hides it. OnMyButtonClickA2 forces it back to 1.
     */
    byte Ok12=1;



    /**
     * commit() writes synchronously on the calling thread.
     */
    void SaveAcc(){

        sPref = getSharedPreferences("Account", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString("Nick",GAMES.AcUser.Nick);
        ed.putString("Pw",GAMES.AcUser.Pw);
        ed.commit();

    }

    /**
     * Keys are overwritten with empty strings, not removed, so readers still find both keys.
     */
    void DeleteAcc(){

        sPref = getSharedPreferences("Account", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString("Nick","");
        ed.putString("Pw","");
        ed.commit();

    }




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

            // While AcOpen is 1, every profile field except Nick and Pw is reset to its default
            // before display, so only those two carry into the form.
            if (GAMES.AcOpen==1){GAMES.AcUser.City="";GAMES.AcUser.Country2="1-000";GAMES.AcUser.Country1="";GAMES.AcUser.Sex="M";GAMES.AcUser.EMail="";GAMES.AcUser.DateR="00.00.0000";}

              Edit1.setText(GAMES.AcUser.Nick);
              Edit2.setText(GAMES.AcUser.Pw);
              Edit3.setText(GAMES.AcUser.EMail);
              Edit4.setText(GAMES.AcUser.City);
              Edit5.setText(GAMES.AcUser.Country1);
              Edit6.setText(GAMES.AcUser.DateR);
              // Any Sex value other than "M" selects the second button.
              if (GAMES.AcUser.Sex.equals("M")){Radio1.setChecked(true);}else{Radio2.setChecked(true);}
              boolean R1,R2;
              R1=(GAMES.AcOpen>=2);R2=GAMES.LicOnLine;
              // The box is usable only with AcOpen at least 2 and either LicStat at most 1 or
              // LicOnLine set.
              CheckBox1.setEnabled(R1 & (GAMES.LicStat<=1 | R2));
              CheckBox1.setChecked(GAMES.AcOpen==3);


            String M;
            M=GAMES.UsersReadKolAc();
            // A failed read shows "?" whatever UsersReadKolAc returned.
            if(! GAMES.WTGood){M="?";}
            TextViewA.setText("Members: "+M);
            buttonA1.setEnabled(GAMES.AcOpen==1);
            buttonA2.setEnabled(true);
            // Save needs an account that is open and not yet on disk; Delete needs one on disk.
            // The two are never enabled together.
            buttonA3.setEnabled( !GAMES.AcIsOnDisk & GAMES.AcOpen>=2 );
            buttonA4.setEnabled( GAMES.AcIsOnDisk );
            if (GAMES.AcOpen==1){buttonA2.setText("Log In");}else{buttonA2.setText("Log Out");}

            if (GAMES.AcOpen>=2)
            {
             // All four calls are needed to make the field uneditable. Disabling alone leaves the
             // cursor and key input in place.
             Edit1.setEnabled(false);Edit1.setCursorVisible(false);Edit1.setKeyListener(null);Edit1.setFocusableInTouchMode(false);
             Edit2.setEnabled(false);Edit2.setCursorVisible(false);Edit2.setKeyListener(null);Edit2.setFocusableInTouchMode(false);
             Edit3.setEnabled(false);Edit3.setCursorVisible(false);Edit3.setKeyListener(null);Edit3.setFocusableInTouchMode(false);
             Edit4.setEnabled(false);Edit4.setCursorVisible(false);Edit4.setKeyListener(null);Edit4.setFocusableInTouchMode(false);
             Edit5.setEnabled(false);Edit5.setCursorVisible(false);Edit5.setKeyListener(null);Edit5.setFocusableInTouchMode(false);
             Edit6.setEnabled(false);Edit6.setCursorVisible(false);Edit6.setKeyListener(null);Edit6.setFocusableInTouchMode(false);
             Radio1.setEnabled(false);
             Radio2.setEnabled(false);
            }
            // The date field is read-only in every state, including AcOpen 1.
            Edit6.setEnabled(false);Edit6.setCursorVisible(false);Edit6.setKeyListener(null);Edit6.setFocusableInTouchMode(false);

        }if (Ok12==2){

            // The keyboard is dismissed before the fields disappear; any view in the window
            // supplies the token.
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

        // After the flip, 1 means the panel was just hidden, so return to the graphics view. With
        // AcOpen 3 the cards for AcGameID are read again first.
        if (Ok12==1){
             Mode = 6;
             if (GAMES.AcOpen==3){CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);}
             setContentView (myview2);
        }

        MyStop=0;

    }


    /**
     * Hides the panel unconditionally without touching AcOpen. It resets Ok12 so the next
     * OnMyButtonClickA1 shows the panel, and sets both Mode and ModeAcc to 22.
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

        Ok12=1;

        Mode = 22;
        ModeAcc = 22;

        setContentView (myview2);

        MyStop=0;


    }

    /**
     * Validates the form and asks GAMES to create the account. Edit5, Edit6 and TextViewB are not
     * looked up here. They hold the views found by the last OnMyButtonClickA1 or OnMyButtonClickA2
     * call, so one of those must have run first.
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

        B1=CheckSA(Edit1.getText().toString(),1);
        B2=CheckSA(Edit4.getText().toString(),2);
        B3=CheckSA(Edit2.getText().toString(),3);
        B4=CheckSA(Edit3.getText().toString(),4);
        B5=CheckSA(Edit5.getText().toString(),5);

        // Nick, password and e-mail must return 3; city and country also accept 2.
        Bo = B1==3 & B2>=2 & B3==3 & B4==3 & B5>=2 ;

        TextViewB.setText("");

        if (Bo){

            // Uses the device's default locale and time zone. Gives two-digit day and month and a
            // four-digit year, the same shape as the "00.00.0000" placeholder.
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
            String Date1 = sdf.format(new Date());

            GAMES.AcUser.DateR = Date1;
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
            // Country2 is always derived from the typed Country1, not entered directly.
            GAMES.AcUser.Country2=GAMES.CountryToN(GAMES.AcUser.Country1);
            GAMES.AcUser.Sex="M";
            if (Radio1.isChecked()){GAMES.AcUser.Sex="M";}else{GAMES.AcUser.Sex="W";}

            GAMES.UsersCreateAc(GAMES.AcUser);

            // Message ids are built as prefix plus the int value of CARDS.W_L; W_L 1 gives
            // "L_AcCreateY_1". A missing id makes getString throw Resources.NotFoundException.
            if (GAMES.ResultPOST.equals("0")){ TextViewB.setText(getString(getResources().getIdentifier("L_AcCreateY_" + (int) CARDS.W_L, "string", getPackageName())));}
            if (GAMES.ResultPOST.equals("1")){ TextViewB.setText(getString(getResources().getIdentifier("L_AcEstNick_" + (int) CARDS.W_L, "string", getPackageName())));}
            if (GAMES.ResultPOST.equals("2")){ TextViewB.setText(getString(getResources().getIdentifier("L_AcCreateN_" + (int) CARDS.W_L, "string", getPackageName())));}

            // ResultPOST "0" logs in, with AcOpen 3 if the box is ticked and 2 otherwise. "1" or
            // "2" drops back to 1 and restores the date placeholder. Any other value leaves AcOpen
            // and the message unchanged.
            if (GAMES.ResultPOST.equals("0") & CheckBox1.isChecked()){GAMES.AcOpen=3;}
            if (GAMES.ResultPOST.equals("0") & CheckBox1.isChecked()==false ){GAMES.AcOpen=2;}
            if (GAMES.ResultPOST.equals("1") | GAMES.ResultPOST.equals("2")){GAMES.AcOpen=1;}

            if ( GAMES.ResultPOST.equals("1") | GAMES.ResultPOST.equals("2")  ){GAMES.AcUser.DateR = "00.00.0000";}

            if (GAMES.ResultPOST.equals("0")){buttonA2.setText("Log Out");}

            // After a successful create the form is locked as for AcOpen 2 or more. Only Log Out
            // and Save stay active, and the box follows GAMES.Demo rather than LicStat.
            if (GAMES.ResultPOST.equals("0"))
            {
            Edit1.setEnabled(false);Edit1.setCursorVisible(false);Edit1.setKeyListener(null);Edit1.setFocusableInTouchMode(false);
            Edit2.setEnabled(false);Edit2.setCursorVisible(false);Edit2.setKeyListener(null);Edit2.setFocusableInTouchMode(false);
            Edit3.setEnabled(false);Edit3.setCursorVisible(false);Edit3.setKeyListener(null);Edit3.setFocusableInTouchMode(false);
            Edit4.setEnabled(false);Edit4.setCursorVisible(false);Edit4.setKeyListener(null);Edit4.setFocusableInTouchMode(false);
            Edit5.setEnabled(false);Edit5.setCursorVisible(false);Edit5.setKeyListener(null);Edit5.setFocusableInTouchMode(false);
            Radio1.setEnabled(false);
            Radio2.setEnabled(false);
            CheckBox1.setEnabled(!GAMES.Demo);
            buttonA1.setEnabled(false);
            buttonA2.setEnabled(true);
            buttonA3.setEnabled(true);
            buttonA4.setEnabled(false);
            }
            if ( GAMES.ResultPOST.equals("0")  ){ String M;M=GAMES.UsersReadKolAc();if(! GAMES.WTGood){M="?";}
            TextViewA.setText("Members: "+M);}
        }

        // The checks below run in sequence and each overwrites the message, so only the last
        // failing one is shown. Priority from highest is nick (B1), password (B3), e-mail (B4),
        // city (B2), country (B5). A B2 or B5 outside 1..3 fails Bo but sets no message, leaving
        // the text cleared.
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





}
