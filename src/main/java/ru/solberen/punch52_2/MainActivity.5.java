package ru.solberen.punch52_2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import ru.solberen.units.BIG2;
import ru.solberen.units.BRIDGE;
import ru.solberen.units.BRIDGED;
import ru.solberen.units.CARDS;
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

	/* подключаем общие настройки */
	SharedPreferences sPref;


	String NewName = "";
	String NewCity = "";
	String NewCountry = "";
	/**
	 * Also the fallback used when the stored sex is empty or not "M"/"W".
	 */
	String NewSex = "M";
	String NAME0 = "Newbie";
	String COUNTRY0 = "Russia";
	String CITY0 = "Moscow";


	/**
	 * Inner view of the activity: it reaches the activity's preferences and the New* fields
	 * directly. LoadChampions reads the "Champions" preferences into the static CARDS, GAMES and
	 * game-unit fields. If LoadCardInd is set, it also restores the chosen game and that game's
	 * options. It then loads champions and players for the current CardN.
	 */
	public class GraphicsView extends View {

		//Score и Champions
		void LoadChampions(boolean LoadCardInd) {

			/* подключаем общие настройки */
			sPref = getSharedPreferences("Champions", MODE_PRIVATE);

			/* Чемпионы */
			CARDS.Cham[1][1] = sPref.getString("Cham01_Name", "");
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
			// An empty stored path keeps the current GAMES.PHPPath.
			if (!Opti.equals("")) GAMES.PHPPath = Opti;
			/* Язык */
			Opti = sPref.getString("Lan", "");
			// Only "0", "1" and "2" are accepted; an empty or other value keeps the current
			// language.
			if (Opti.equals("1")) CARDS.W_L = 1;
			if (Opti.equals("0")) CARDS.W_L = 0;
			if (Opti.equals("2")) CARDS.W_L = 2;
			/* Скорость */
			Opti = sPref.getString("Speed", "");
			// Accepted range is 1-15. Any other value, including empty, keeps the current speed.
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
			// Empty or other values keep the current sound setting.
			if (Opti.equals("1")) CARDS.O_SoundW = true;
			if (Opti.equals("0")) CARDS.O_SoundW = false;
			/* Набор карт */
			Opti = sPref.getString("Cards", "");
			// Accepted range is 1-7; other values keep the current card set.
			if (Opti.equals("1")) CARDS.O_CardSet = 1;
			if (Opti.equals("2")) CARDS.O_CardSet = 2;
			if (Opti.equals("3")) CARDS.O_CardSet = 3;
			if (Opti.equals("4")) CARDS.O_CardSet = 4;
			if (Opti.equals("5")) CARDS.O_CardSet = 5;
			if (Opti.equals("6")) CARDS.O_CardSet = 6;
			if (Opti.equals("7")) CARDS.O_CardSet = 7;
			/* Рубашка карт */
			Opti = sPref.getString("Decks", "");
			// Accepted range is 1-21; other values keep the current back.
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
			// Accepted range is 1-21; other values keep the current background.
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
			// Unlike the settings above, an empty value forces false. Other values keep the
			// current state.
			if (Opti.equals("1")) CARDS.OWasRun = true;
			if (Opti.equals("0")) CARDS.OWasRun = false;
			if (Opti.equals("")) CARDS.OWasRun = false;
			/* DiDKey */
			GAMES.DiDKey = sPref.getString("DiDKey", "");

			String S;
			int w;

			// When false, CardN and the game options are left as they are in memory. Only the
			// tables below are reloaded.
			if (LoadCardInd) {
				/* CardN */
				Opti = sPref.getString("CardN", "");
				// CardN is assigned before it is checked. A stored value outside the list below is
				// replaced by 42. A non-numeric value makes parseInt throw NumberFormatException.
				if (!Opti.equals("")) CARDS.CardN = Integer.parseInt(Opti);
				/* w остаётся 1, если номер игры не из известных */
				w=1; if (Opti.equals("42")) w=0;
				// w is only ever 0 or 1, so "& 1" keeps it unchanged. Once a match sets it to 0,
				// it stays 0. An empty CardN also leaves w at 1 and falls back to 42.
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
				// Unknown game numbers fall back to 42.
				if (w!=0) CARDS.CardN = 42; //по умолчанию
				GAMES.X_G = CARDS.CardN;
				//для игр с номером от 81 X_G сдвигается на 720
				if (GAMES.X_G >= 81) GAMES.X_G = CARDS.CardN+720;
				GAMES.AcGameID = GetAcGameID(CARDS.CardN);
				// The suffix makes per-game keys; for CardN 42 this reads "OWasLike_42", "Opt0_42"
				// and so on.
				S = "_" + CARDS.CardN;
				Opti = sPref.getString("OWasLike" + S, "");
				// An empty value gives false; other unknown values keep the current state.
				if (Opti.equals("1")) CARDS.OWasLike = true;
				if (Opti.equals("0")) CARDS.OWasLike = false;
				if (Opti.equals("")) CARDS.OWasLike = false;
				/* Настройки игры */
				if (CARDS.CardN == 42) {
					// This game's options start at Opt0, while most others start at Opt1. SPADES
					// and PEDRO also use Opt0.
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
					// Only 6 and 7 are kept; empty or any other stored value gives 5.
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
					// Only 0-2 are accepted; other values keep the current setting.
					if (Opti.equals("0")) WHIST.O_VST_Kor = 0;
					if (Opti.equals("1")) WHIST.O_VST_Kor = 1;
					if (Opti.equals("2")) WHIST.O_VST_Kor = 2;
					Opti = sPref.getString("Opt3" + S, "");
					if (Opti.equals("1")) WHIST.O_VST_Fi6No = true;
					if (Opti.equals("0")) WHIST.O_VST_Fi6No = false;
				}
				if (CARDS.CardN == 66) { //конч2
					Opti = sPref.getString("Opt1" + S, ""); //большие фигуры
					// Unlike most options here, anything but "1", including empty, resets this to
					// false.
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
					// Only 3-5 are accepted; other values keep the current setting.
					if (Opti.equals("3")) PRESIDENT3.OPrMaxR = 3;
					if (Opti.equals("4")) PRESIDENT3.OPrMaxR = 4;
					if (Opti.equals("5")) PRESIDENT3.OPrMaxR = 5;
					Opti = sPref.getString("Opt2" + S, "");
					if (Opti.equals("1")) PRESIDENT3.OPrNoJok = true;
					if (Opti.equals("0")) PRESIDENT3.OPrNoJok = false;
					// An empty value gives false, so a first start has a defined state.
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
					// Only 1 or 4 are accepted; other values keep the current setting.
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

			// Rebuilt here because S is unassigned when LoadCardInd is false. The per-game tables
			// then follow the CardN already in memory.
			S = "_" + CARDS.CardN;

			/* Чемпионы игры */
			CARDS.Cham[1][1] = sPref.getString("Cham01_Name" + S, "");
			// These per-game reads assign every Cham and Players slot again, replacing the values
			// read at the top of the method.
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
			// Because of the else, Kon is still checked on its own. An empty name, score or Kon
			// resets all three. Country, city and sex (slots 4-6) are left as read.
			if (CARDS.Players[1][1].equals("")) w = 1; else
			if (CARDS.Players[1][2].equals("")) w = 1;
			if (CARDS.Players[1][3].equals("")) w = 1;
			if (w != 0) {
				// The "novichok" string resource is looked up by name at run time.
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
			// Empty values take the defaults declared on the activity.
			if (NewName.equals("")) NewName = NAME0;
			if (NewCountry.equals("")) NewCountry = COUNTRY0;
			if (NewCity.equals("")) NewCity = CITY0;
			if (NewSex.equals("")) NewSex = "M";
			w = 0;
			// Any value other than "M" or "W" ends up as "M".
			if (NewSex.equals("M")) w = 0; else w = 1;
			if ((!NewSex.equals("W"))&(w == 1)) NewSex = "M"; //только M или W

			// The scores must be numeric strings. A stored non-numeric score throws
			// NumberFormatException here, since the reset above only replaces empty values.
			CARDS.Scores[1] = Integer.parseInt(CARDS.Cham[1][2]);
			CARDS.Scores[2] = Integer.parseInt(CARDS.Cham[2][2]);
			CARDS.Scores[3] = Integer.parseInt(CARDS.Cham[3][2]);

			// Sco and Kon come from the slots just defaulted to "0" when empty. For example, a
			// player with a name and score but empty Kon gets Sco 0 and Kon 0.
			CARDS.Sco[1] = Integer.parseInt(CARDS.Players[1][2]);
			CARDS.Kon[1] = Integer.parseInt(CARDS.Players[1][3]);
			CARDS.Sco[2] = Integer.parseInt(CARDS.Players[2][2]);
			CARDS.Kon[2] = Integer.parseInt(CARDS.Players[2][3]);
			CARDS.Sco[3] = Integer.parseInt(CARDS.Players[3][2]);
			CARDS.Kon[3] = Integer.parseInt(CARDS.Players[3][3]);

		}
	}

}
