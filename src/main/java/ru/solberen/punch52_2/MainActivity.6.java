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
	SharedPreferences sPref;

	String NewName = "";
	String NewCity = "";
	String NewCountry = "";
	String NewSex = "M";

	public class GraphicsView extends View {
		
			/**
			 * Returns true only when a non-empty nick is stored; the stored password is copied
			 * into GAMES.AcUser only in that case, so an empty nick leaves AcUser untouched.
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
				     * Writes the current game's records and settings to the "Champions"
				     * preferences in one commit; commit() writes synchronously, so everything is
				     * on disk when this returns.
				     */
				    void SaveChampions(){
				    sPref = getSharedPreferences("Champions", MODE_PRIVATE);
			        android.content.SharedPreferences.Editor ed = sPref.edit();
			        // Suffix that keeps each game's records apart, e.g. CardN 42 gives keys like
			        // "Play1_Name_42"; keys written without it are shared by all games.
			        String S  = "_"+CARDS.CardN;
			    // Rows 1..3 of Cham and Players are saved; row 0 is never written.
			    ed.putString("Cham01_Name"+S,CARDS.Cham[1][1]);
			    ed.putString("Cham01_Score"+S,CARDS.Cham[1][2]);
			    ed.putString("Cham02_Name"+S,CARDS.Cham[2][1]);
			    ed.putString("Cham02_Score"+S,CARDS.Cham[2][2]);
			    ed.putString("Cham03_Name"+S,CARDS.Cham[3][1]);
			    ed.putString("Cham03_Score "+S,CARDS.Cham[3][2]);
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
			    // These keys carry no suffix, so the last value saved by any game overwrites them
			    // for all games.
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
			    // Booleans are stored as the strings "1" and "0", not as preference booleans, so a
			    // reader must parse them back.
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
			    ed.putString("OWasLike"+S, Opti);
			    // Only the branch matching CardN runs, so keys such as "Opt1" mean a different
			    // setting in each game, and the suffix keeps them from colliding.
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
                // Any Sedma value other than 1 is saved as "4".
                if (CARDS.CardN==98) {if (SEDMA.Sedma==1) Opti="1"; else Opti="4"; 
                                      ed.putString("Opt1"+S, Opti);
		                                                                             } 
                // Same "1"/"0" encoding as the other flags, built from the boolean through an int.
                if (CARDS.CardN==102) { Opti = Integer.toString((BIG2.OBig2Point)?1:0); 
                                        ed.putString("Opt1"+S, Opti);
		                                                                                                                 } 
                if (CARDS.CardN==104) { Opti = Integer.toString((DOU.Spring)?1:0); 
                                         ed.putString("Opt1"+S, Opti);
		                                                                                                                   } 
                                      ed.commit();
				    }// SaveChampions
				    
				    
				    /**
				     * Kept in the same file as the records under an unsuffixed key, so only one
				     * current game is remembered.
				     */
				    void SaveCardN(){
				    	sPref = getSharedPreferences("Champions", MODE_PRIVATE);
				        android.content.SharedPreferences.Editor ed = sPref.edit();
				    ed.putString("CardN",""+CARDS.CardN);
				    ed.commit();
				    }// SaveCardN
				    
				    /**
				     * Maps a left coordinate by KKG and shifts it by half the gap between the
				     * width scaled by KKG and by KK, which centres a KK-scaled item in its
				     * KKG-scaled slot. Example: LLeft 10, LWidth 100, KKG 2, KK 1.5 gives 20 + 25
				     * = 45. The cast drops any fraction.
				     */
				    public int KKLeft(int LLeft,int LWidth){
				 	return (int) (LLeft*CARDS.KKG+LWidth*(CARDS.KKG-CARDS.KK)/2);
				 }
				    
					/**
					 * Vertical counterpart of KKLeft, using KKV in place of KKG.
					 */
					public int KKTops(int LTop,int LHeight){
					 	return (int) (LTop*CARDS.KKV+LHeight*(CARDS.KKV-CARDS.KK)/2);
					 }
					
			 		
					/**
					 * Scales a length by KK and rounds to the nearest int, e.g. 7 with KK 1.5
					 * gives 11.
					 */
					public int P(int x) {
				    	return Math.round(x*CARDS.KK);
				    }
					
				    /**
				     * Maps a rectangle; index 0 is unused and 1..4 hold the new left, top, right
				     * and bottom.
				     */
				    public int[] ReCOUNT(int left, int top, int right, int bottom) {
				    	int[] Result = new int[5];
				    	Result[1] = KKLeft(left, right-left);
						Result[2] = KKTops(top, bottom-top);
						// Right and bottom are the new left and top plus the size scaled by KK, so
						// the result keeps the source proportions. Example with the numbers above:
						// right 110 gives 45 + 150 = 195.
						Result[3] = (int) (Result[1]+(right-left)*CARDS.KK);
						Result[4] = (int) (Result[2]+(bottom-top)*CARDS.KK);
						return Result;
				    }					
				    
	}// Graph class
}
