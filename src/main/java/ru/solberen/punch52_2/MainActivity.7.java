package ru.solberen.punch52_2;

import android.app.Activity;
import android.view.View;

import static ru.solberen.units.CARDS.*;

public class MainActivity extends Activity {

    public class GraphicsView extends View {

        int Hi;
        int Wi;


        // Rescales the layout rectangles (a/b/c/d = left/top/right/bottom) from the
        // 800x440 design size to the measured size of the view.
        void RecountXY(){
            // Every rectangle here is read as input and then overwritten, so a second call without
            // resetting the design values scales them again. Before the view has been measured
            // both sizes are 0, which makes every factor 0.
            Wi =  this.getMeasuredWidth();
            Hi =  this.getMeasuredHeight();
            KKG=((float)Wi)/800.0f;
            KKV=((float)Hi)/440.0f;
            // KK is the smaller of the two factors, so an element scaled by it fits in both
            // directions. On a 1280 x 720 view KKG is 1.6 and KKV is about 1.64, giving KK = 1.6.
            if (KKG>KKV) {
                KK=KKV;
            } else {
                KK=KKG;
            }

            // The left edge scales with KKG while the 100-unit width stays fixed, shifting by half
            // the growth so the rectangle stays centered on its scaled center. With a = 100 and
            // KKG = 2 the left edge becomes 250 and the right edge 350, centered on 300 = 150 * 2.
            aSvechiL=(int) (aSvechiL*KKG + ((KKG -1)*100)/2);
            bSvechiL=(int) (bSvechiL*KKV + ((KKV -1)*200)/2);
            cSvechiL=aSvechiL+100;
            dSvechiL=bSvechiL+200;
            aSvechiR=(int) (aSvechiR*KKG + ((KKG -1)*100)/2);
            bSvechiR=(int) (bSvechiR*KKV + ((KKV -1)*200)/2);
            cSvechiR=aSvechiR+100;
            dSvechiR=bSvechiR+200;
            // At KK of 1.6 or more both Svechi rectangles grow to 160 by 320 around the same
            // center, moving left by (160 - 100) / 2 = 30 and up by (320 - 200) / 2 = 60. This has
            // to follow the scaling above, which sets the centers.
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

            // From here on the order of steps matters. Later rectangles are built from ones
            // already rescaled (Svechi, BtnCh1, OpItm11/21/31 and BtnPr), so moving a block below
            // its users would mix design and screen coordinates. Only elements 1 to 4 of each
            // ReCOUNT result are read, as left, top, right and bottom.
            int[] Result;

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
            // Items 13 and 14 sit KK * 25 pixels to the right of item 11's right edge, and item 14
            // is one more KK * 25 step lower. With KK = 2 that gap is 50 pixels. The same pattern
            // repeats for rows 2 and 3.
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

            // All card columns share one top, bOpCards, so it is rescaled only once.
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


            // The NewG box is centered horizontally between Wi / 2 + P(150) and the left edge of
            // the right Svechi rectangle. Vertically it is centered on the band from bBtnCh1 to
            // bBtnCh1 + P(80), so both of those must already be rescaled.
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

            // BtnAc is anchored to the bottom of the view using Hi, with P(10) margins on the
            // sides and bottom and a height of P(40), rather than rescaled from a design
            // rectangle.
            aBtnAc=P(10);
            bBtnAc = Hi - P(10) - P(40);
            cBtnAc=Wi - P(10);
            dBtnAc = bBtnAc + P(40);
            Result = ReCOUNT(aBtnPr, bBtnPr, cBtnPr, dBtnPr);
            aBtnPr = Result[1];
            bBtnPr = Result[2];
            cBtnPr = Result[3];
            dBtnPr = Result[4];
            // BtnNe mirrors BtnPr across the vertical center line. On a 1280-wide view, BtnPr from
            // 20 to 120 gives BtnNe from 1160 to 1260.
            aBtnNe=Wi - cBtnPr;
            bBtnNe=bBtnPr;
            cBtnNe=Wi - aBtnPr;
            dBtnNe=dBtnPr;
            // Both AcDiDs rows span Wi / 2 ± P(150) horizontally, while their tops and bottoms
            // come from P alone and do not follow Hi.
            aAcDiDs1=Wi/2 - P(150);
            bAcDiDs1= P(250);
            cAcDiDs1=Wi/2 + P(150);
            dAcDiDs1= P(290);
            aAcDiDs2=Wi/2 - P(150);
            bAcDiDs2= P(300);
            cAcDiDs2=Wi/2 + P(150);
            dAcDiDs2= P(340);
        }
    }
}
