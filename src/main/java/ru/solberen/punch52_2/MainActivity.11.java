package ru.solberen.punch52_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import ru.solberen.units.BIG2;
import ru.solberen.units.BRIDGE;
import ru.solberen.units.BRIDGED;
import ru.solberen.units.CARDS;
import ru.solberen.units.CRIBBAGE;
import ru.solberen.units.DOU;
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
    /**
     * Sound ids passed to Zv_Sound. An int field is 0 until assigned.
     */
    private int S_Wrongs;
    private int S_Says20;
    private int S_Says40;
    private int S_HodOtb;
    private int S_ToHrap;
    private int S_ToGrus;
    private int S_ToPrik;
    private int S_Nichya;
    private int S_ToVese;
    private int S_DiY;
    private int S_ToObyz;
    private int S_TasoKo;
    private int S_ToIn_5;
    private int S_KoGood;
    private int S_KoBads;
    private int S_PlMore;
    private int S_ToAlls;
    private int S_Prik_1;
    private int S_Prik_2;
    private int S_Prik_3;
    private int S_To16Bk;
    private int S_KoloNo;
    private int S_OpenFo;
    private int S_ToMenK;
    private int S_GGetKn;
    private int S_GKnock;
    private int S_Poziti;
    private int S_KoGutX;
    private int S_Di0;
    private int S_Ding_1;
    private int S_KoBadX;
    private int S_DiPass;
    private int S_DiN;
    private int S_DiPlay;
    private int S_HodsDo;
    private int S_HodBer;

    /**
     * Draws the active game into a bitmap sized by Wi and Hi.
     */
    public class GraphicsView extends View {
        /**
         * Height and width handed unchanged to every draw routine.
         */
        int Hi;
        int Wi;

        public GraphicsView(Context context) {
            super(context);
        }

        // Draws the current game into BMIn, then plays the sound cue the game requested
        public Bitmap DrawGame(Bitmap BMIn, int NG) {
            // Cleared before drawing so a cue from the previous frame never replays. "no" matches
            // none of the names below, so nothing sounds unless a draw routine sets GSound.
            CARDS.GSound="no";
            // Only a draw routine setting this to true makes the view request another redraw at
            // the end.
            CARDS.Invalidate=false;
            // These are separate ifs, not else-if. If a routine changes CardN to a number listed
            // further down, that game also draws in the same call. A CardN not listed leaves BMIn
            // as it was.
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
          // GSound is matched by the exact text of the field name, so a new cue needs both a field
          // and a line here. An unknown string plays nothing, and at most one cue plays per call.
          // GSound must not be null here, as equals is called on it.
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
            // Checked after the sound so the cue plays before a redraw is queued.
            if (CARDS.Invalidate) {invalidate();}
            // Returns the same bitmap it was given, drawn into in place.
            return BMIn;
        }
    }
}
