package ru.solberen.punch52_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.SoundPool;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {

EditText Edit1;
EditText Edit2;
EditText Edit3;
EditText Edit4;
EditText Edit5;
EditText Edit6;	

RadioButton Radio1;
RadioButton Radio2;

CheckBox CheckBox1;

TextView TextViewA;
TextView TextViewB;

Button buttonA1;
Button buttonA2;
Button buttonA3;
Button buttonA4;

private SoundPool Sounds;

public void CheckBoxClick(View MyButton)
{
CheckBox1 = (CheckBox) findViewById(R.id.checkBox1);
boolean checked = CheckBox1.isChecked();
// Only states 2 and 3 are toggled here: checked moves 2 to 3, unchecked moves 3 back to 2. Every
// other AcOpen value is left alone.
if((GAMES.AcOpen == 2) & (checked==true)) GAMES.AcOpen = 3;
boolean NNeedAcc = CheckBox1.isChecked()==false;
boolean BWW = GAMES.AcOpen == 3;
if(NNeedAcc & BWW) GAMES.AcOpen = 2;
}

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

// Both the nick and the password must get 3 from CheckSA, or nothing changes and only the message
// is shown.
boolean OkA1 = CheckSA(Edit1.getText().toString(),1) == 3;
boolean OkA2 = CheckSA(Edit2.getText().toString(),3) == 3;

boolean OKGen = OkA1 & OkA2;

if(OKGen)
		  {
		  // AcOpen 1 means no account is open, so the button logs in. Any other value logs out and
		  // sets it back to 1.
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
		    // The entered nick and password are written into AcUser before the read, so on success
		    // they are already in place.
		    GAMES.AcUser.Nick = Edit1.getText().toString();
		    GAMES.AcUser.Pw = Edit2.getText().toString();
		    GAMES.UsersReadAc(GAMES.AcUser.Nick,GAMES.AcUser.Pw);
		    // Only a ResultPOST of "0" counts as a successful login. Any other result shows an
		    // error and restores every field from the snapshot, so a failed attempt leaves the
		    // previous account intact.
		    if(GAMES.ResultPOST.equals("0"))
		      {
		      GAMES.AcOpen = 2;
		      Edit3.setText(GAMES.AcUser.EMail);
		      Edit4.setText(GAMES.AcUser.City);
		      Edit5.setText(GAMES.AcUser.Country1);
		      Edit6.setText(GAMES.AcUser.DateR);
		      // Any Sex value other than "M" selects the second radio button.
		      if(GAMES.AcUser.Sex.equals("M")) Radio1.setChecked(true); else Radio2.setChecked(true);
		      
		      Edit1.setEnabled(false); Edit1.setCursorVisible(false); Edit1.setKeyListener(null); Edit1.setFocusableInTouchMode(false);
		      Edit2.setEnabled(false); Edit2.setCursorVisible(false); Edit2.setKeyListener(null); Edit2.setFocusableInTouchMode(false);
		      Edit3.setEnabled(false); Edit3.setCursorVisible(false); Edit3.setKeyListener(null); Edit3.setFocusableInTouchMode(false);
		      Edit4.setEnabled(false); Edit4.setCursorVisible(false); Edit4.setKeyListener(null); Edit4.setFocusableInTouchMode(false);      
		      Edit5.setEnabled(false); Edit5.setCursorVisible(false); Edit5.setKeyListener(null); Edit5.setFocusableInTouchMode(false);
		      Radio1.setEnabled(false); Radio2.setEnabled(false);
		      // The second argument is true only for CardN up to 80.
		      GAMES.LicOnLine = GAMES.IsOnLineLic(CARDS.CardN,CARDS.CardN <= 80);
		      // Demo is on only when there is no online licence and LicStat is at least 2.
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
		      // The resource name ends with the language index, e.g. W_L 1 gives "L_AcEnterErr_1".
		      // If no such string exists, getString throws Resources.NotFoundException.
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
		    GAMES.AcOpen = 1;	
		    
		    // The original listener was discarded at login, so the default one is taken from a
		    // throwaway EditText.
		    Edit1.setEnabled(true); Edit1.setCursorVisible(true); Edit1.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit1.setFocusableInTouchMode(true); 
		    Edit2.setEnabled(true); Edit2.setCursorVisible(true); Edit2.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit2.setFocusableInTouchMode(true); 
		    Edit3.setEnabled(true); Edit3.setCursorVisible(true); Edit3.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit3.setFocusableInTouchMode(true);
		    Edit4.setEnabled(true); Edit4.setCursorVisible(true); Edit4.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit4.setFocusableInTouchMode(true); 
		    Edit5.setEnabled(true); Edit5.setCursorVisible(true); Edit5.setKeyListener(new EditText(getApplicationContext()).getKeyListener()); Edit5.setFocusableInTouchMode(true);
		    Radio1.setEnabled(true); Radio2.setEnabled(true); 
		    // The checkbox is cleared and disabled on logout, so AcOpen cannot reach 3 until the
		    // next login.
		    CheckBox1.setEnabled(false); CheckBox1.setChecked(false);
		    buttonA1.setEnabled(true);
		    buttonA2.setEnabled(true);
		    buttonA3.setEnabled(true);
		    buttonA4.setEnabled(false); 
		    buttonA2.setText("Log In");
		    GAMES.LicOnLine = false;
		    GAMES.Demo = !GAMES.LicOnLine & GAMES.LicStat >= 2;
		    // R04 is reset on logout.
		    GAMES.AcUser.R04 = 0;
		    }
		  } else {
		         String AcVrem = getString(getResources().getIdentifier("L_AcWr6_"+CARDS.W_L, "string", getPackageName()));
		         TextViewB.setText(AcVrem);
		         }
}

public void OnMyButtonClickSave(View MyButton)
{
buttonA3 = (Button) findViewById(R.id.buttonsave);
buttonA4 = (Button) findViewById(R.id.buttondelete);
SaveAcc();
// Save and Delete are kept mutually exclusive, and AcIsOnDisk tracks which one ran last.
GAMES.AcIsOnDisk = true;
buttonA3.setEnabled(false);
buttonA4.setEnabled(true);
}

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
 */
public class GraphicsView extends View {
	private Paint paint;
	int Hi;
	int Wi;
	TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);


byte 	N_G = 97;
byte    V_G = 20;
String  VGT = "6.0S";
int     L_G = 100;
/**
 * The version text and the licence keys below are all built from VGT. Changing VGT changes the
 * keys, e.g. "LicCardGames6.0SYes".
 */
String  Version_G = "V " + VGT;
/**
 * Each array has one entry per language, in W_L order: English, Russian, German.
 */
String  L_Me[] = {"P. Novak","П.П. Новак","P. Novak"};
String  L_Date[] = {"February 1, 2025","1 Февраля, 2025","1. Februar 2025"};
String  L_Game[] = {"PUNCH 52-1","ПУНШ 52-1","GROG 52-1"};
String  KeyNews = "NewsPunch6.0S";
String  LicKeyYYY = "LicCardGames"+VGT+"Yes";
String  LicKeyNNN = "LicCardGames"+VGT+"Demo";
String  ShowAdvKeyL = "ShowAdvCards6.0S";

float touchX = 0, touchY = 0;

boolean PleaseWait = true;

int   xBtnEr=0,yBtnEr=0,xLink=0,yLink=0,xBtnAb=0,yBtnAb=0,xBtnOp=0,yBtnOp=0,xBtnP1=0,yBtnP1=0,xBtnP2=0,yBtnP2=0,xBtnP3=0,yBtnP3=0,xBtnEx=0,yBtnEx=0;

int NSvechi = 1;
boolean First = true;
boolean FirstInMenu = true;

boolean FlagBeginGame=false;

int NewMesto = 0;

Bitmap BMDraw;

public GraphicsView(Context context){
super(context);
}

public void Zv_Sound(int SoundIn) 
    {
	// Plays at full volume with priority 1, no loop and normal rate, and only when sound is
	// enabled.
	if(CARDS.O_SoundW==true) Sounds.play(SoundIn, (float) 1.0, (float) 1.0, 1, 0, 1.0f);
	}


public String GetStr(String SRes, byte WL)
  {
  // The index is appended in decimal, e.g. ("L_X_", 2) gives "L_X_2".
  return(getString(getResources().getIdentifier(SRes+String.valueOf(WL), "string", getPackageName())));
  }

public void LoadCaption() 
    {
  	BitmapFactory.Options options = new BitmapFactory.Options();
  	options.inScaled = false;
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setDither(true);
    paint.setFilterBitmap(true);
    // Sizes are the differences of the bounds and must be positive, or createBitmap throws.
    CARDS.BMCaption = Bitmap.createBitmap(CARDS.cCaption-CARDS.aCaption,CARDS.dCaption-CARDS.bCaption, Bitmap.Config.ARGB_8888);
  	CARDS.BMElite = Bitmap.createBitmap(CARDS.cElite-CARDS.aElite,CARDS.dElite-CARDS.bElite, Bitmap.Config.ARGB_8888);	
	Bitmap Elite = null;
    String FILES = "eng";
    if(CARDS.W_L == 1) FILES = "rus";
    if(CARDS.W_L == 2) FILES = "deu";
  	// Pads the number to three digits: 7 becomes "007", 42 becomes "042", and 104 stays "104".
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
  	// For example, W_L 1 with CardN 5 gives "caption_rus005".
  	int PictCaption = getResources().getIdentifier("caption_"+FILES+pCardN, "drawable", getPackageName());
  	Bitmap BitmapCapt = BitmapFactory.decodeResource(MainActivity.this.getResources(), PictCaption);
  	if(CARDS.W_L==0) Elite = BitmapFactory.decodeResource(getResources(), R.drawable.elite_eng);
  	if(CARDS.W_L==1) Elite = BitmapFactory.decodeResource(getResources(), R.drawable.elite_rus);		
  	// German uses the English elite image.
  	if(CARDS.W_L==2) Elite = BitmapFactory.decodeResource(getResources(), R.drawable.elite_eng);		
  	Canvas Ce = new Canvas(CARDS.BMCaption);
  	// A null source rectangle draws the whole image, scaled to fill the target bitmap.
  	Ce.drawBitmap(BitmapCapt, null, new Rect(0,0,CARDS.cCaption-CARDS.aCaption,CARDS.dCaption-CARDS.bCaption), paint);
  	Canvas Cec = new Canvas(CARDS.BMElite);
  	Cec.drawBitmap(Elite, null, new Rect(0,0,CARDS.cElite-CARDS.aElite,CARDS.dElite-CARDS.bElite), paint);
    }

} 

}
