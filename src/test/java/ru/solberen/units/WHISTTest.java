package ru.solberen.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.solberen.punch52_2.AppDriver;
import ru.solberen.punch52_2.R;

/**
 * Whist (game 59): a whole deal played through MainActivity, and the rules WHIST owns: the score
 * of a deal and the computer's choice of card.
 */
@RunWith(RobolectricTestRunner.class)
public class WHISTTest {

  /** Rank 1..13 of a card, 2 low, ace high, as CARDS.e gives it. */
  static byte rank(String c) {
    return (byte) ("234567891ВДКТ".indexOf(c.substring(0, 1)) + 1);
  }

  static boolean hasSuit(Set<String> h, String suit) {
    for (String c : h) if (c.substring(1, 2).equals(suit)) return true;
    return false;
  }

  /**
   * From the game grid to the end button, in demo: whist chosen in the grid, the slot button, the
   * deal, Begin, every trick (the user plays the first legal card, once after an illegal one), the
   * score, and the end button. Each seat
   * holds 13 different cards, the dealer's turned card gives trump, every card of the computer
   * seats follows suit when its hand can, and every trick goes to its highest trump or highest card
   * of the led suit.
   */
  @Test
  public void demoDealIsPlayedToItsScoreAndTheEndButtonWorks() throws Exception {
    AppDriver d = AppDriver.start(47);
    d.tap(CARDS.aNewG, CARDS.bNewG, CARDS.cNewG, CARDS.dNewG);
    d.frame();
    d.tap(AppDriver.W * 9 / 10, 50);
    assertEquals(59, CARDS.CardN);
    d.tap(AppDriver.W / 2, AppDriver.H - 25);
    d.frame();
    d.startSlot(1);
    CARDS.O_Speed = 15;
    d.run(20);
    assertEquals(0, CARDS.XX);
    assertEquals(3, CARDS.YY);
    List<Set<String>> hand = new ArrayList<>();
    Set<String> all = new HashSet<>();
    hand.add(null);
    for (int s = 1; s <= 4; s++) {
      Set<String> h = new HashSet<>();
      for (int i = 1; i <= 13; i++) h.add(CARDS.cards_i[s][i]);
      assertEquals(13, h.size());
      all.addAll(h);
      hand.add(h);
    }
    assertEquals(52, all.size());
    assertTrue(hand.get(WHIST.Dealer).contains(CARDS.d[52]));
    assertEquals(CARDS.d[52].substring(1, 2), CARDS.Koz);

    Field f = d.activity.getClass().getDeclaredField("Sounds");
    f.setAccessible(true);
    SoundPool sounds = (SoundPool) f.get(d.activity);
    d.tap(CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH);
    boolean wrong = false;
    int tricks = 0;
    int[] geld = new int[3];
    for (int step = 0; step < 200 & CARDS.XX != 7; step++) {
      d.run(500);
      if (CARDS.XX == 4 & CARDS.YY == 1) {
        int legal = 0, illegal = 0;
        for (int i = 1; i <= CARDS.Kol_Cards[4]; i++) {
          boolean ok = CARDS.Number_Hod == 1 | CARDS.cards_i[4][i].substring(1, 2).equals(CARDS.Mast_Hod)
              | !hasSuit(hand.get(4), CARDS.Mast_Hod);
          if (ok & legal == 0) legal = i;
          if (!ok & illegal == 0) illegal = i;
        }
        int[] x = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4]);
        if (illegal != 0 & !wrong) {
          d.tap(x[illegal] + 2, CARDS.Kb[4] + 20);
          assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.wrongs));
          assertEquals(1, CARDS.GLog);
          assertEquals(1, CARDS.YY);
          wrong = true;
        }
        d.tap(x[legal] + 2, CARDS.Kb[4] + 20);
        assertEquals(2, CARDS.YY);
      } else if (CARDS.XX == 5 & CARDS.YY == 0) {
        tricks++;
        String led = CARDS.Karta_Hod[1].substring(1, 2);
        int best = 1;
        for (int i = 1; i <= 4; i++) {
          String c = CARDS.Karta_Hod[i];
          Set<String> h = hand.get(WHIST.Seat(CARDS.HodWas, (byte) i));
          assertTrue(h.remove(c));
          assertTrue(c + " off " + led, c.substring(1, 2).equals(led) | !hasSuit(h, led));
          String b = CARDS.Karta_Hod[best];
          boolean trumps = c.substring(1, 2).equals(CARDS.Koz) & (!b.substring(1, 2).equals(CARDS.Koz) | rank(c) > rank(b));
          boolean higher = c.substring(1, 2).equals(b.substring(1, 2)) & rank(c) > rank(b);
          if (trumps | higher) best = i;
        }
        assertEquals(WHIST.Seat(CARDS.HodWas, (byte) best), CARDS.Hod);
        geld[WHIST.Team(CARDS.Hod)]++;
        d.tap(CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH);
      }
    }
    assertTrue(wrong);
    assertEquals(13, tricks);
    assertEquals(7, CARDS.XX);
    assertEquals(2, CARDS.YY);
    assertEquals(geld[1], WHIST.Geld[1]);
    assertEquals(geld[2], WHIST.Geld[2]);
    assertTrue(WHIST.Can8);
    assertEquals(WHIST.Des[2] - WHIST.Des[1], CARDS.Res);
    GAMES.Stat[1] = 0;
    d.tap(CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH);
    assertEquals(1, GAMES.Stat[1]);
  }

  /** Seats 1 and 3 (team 1) hold all four honours of spades; team 2 holds none. */
  static void honoursToTeam1() {
    CARDS.Koz = "п";
    for (int s = 1; s <= 4; s++) for (int i = 1; i <= 13; i++) WHIST.cards_S[s][i] = "##";
    WHIST.cards_S[1][1] = "Тп";
    WHIST.cards_S[1][2] = "Кп";
    WHIST.cards_S[3][1] = "Дп";
    WHIST.cards_S[3][2] = "Вп";
  }

  static void deal(int ochki1, int ochki2, int geld1, int geld2) {
    WHIST.Ochki[1] = ochki1;
    WHIST.Ochki[2] = ochki2;
    WHIST.Geld[1] = (byte) geld1;
    WHIST.Geld[2] = (byte) geld2;
    WHIST.MakeScore();
  }

  /**
   * Tricks are scored before honours: tricks that make game leave the other side's honours out.
   * Honours that make game win it, double against a side below half a game. Variant 2 drops them
   * at one point short of game, variant 0 never counts them.
   */
  @Test
  public void tricksScoreBeforeHonoursAndTheHonourVariants() {
    WHIST.O_VST_Fi6No = true;
    WHIST.O_VST_Kor = 1;
    for (int t = 1; t <= 2; t++) WHIST.Games[t] = 0;
    honoursToTeam1();
    deal(3, 4, 6, 7);
    assertEquals(2, WHIST.GameWin);
    assertEquals(1, WHIST.Prem[2]);
    assertEquals(0, WHIST.Ochki[1]);

    deal(1, 0, 6, 7);
    assertEquals(1, WHIST.GameWin);
    assertEquals(4, WHIST.Hon[1]);
    assertEquals(2, WHIST.Prem[1]);

    WHIST.O_VST_Kor = 2;
    deal(4, 0, 6, 7);
    assertEquals(0, WHIST.GameWin);
    assertEquals(4, WHIST.Ochki[1]);
    assertEquals(1, WHIST.Ochki[2]);

    WHIST.O_VST_Kor = 0;
    deal(3, 0, 6, 7);
    assertEquals(3, WHIST.Ochki[1]);
    WHIST.O_VST_Kor = 1;
  }

  /**
   * With the first six tricks counted a side scores all its tricks and game is 10. The second game
   * won ends the rubber: a treble and the rubber's 2 points go to Des and Res.
   */
  @Test
  public void firstSixTricksAndTheRubber() {
    WHIST.O_VST_Kor = 0;
    honoursToTeam1();
    WHIST.O_VST_Fi6No = false;
    deal(0, 0, 4, 9);
    assertEquals(9, WHIST.Sc[2]);
    assertEquals(0, WHIST.GameWin);

    WHIST.O_VST_Fi6No = true;
    WHIST.Games[1] = 1;
    WHIST.Games[2] = 1;
    WHIST.Des[1] = 2;
    WHIST.Des[2] = 1;
    WHIST.RubberEnd = false;
    deal(0, 3, 4, 9);
    assertTrue(WHIST.RubberEnd);
    assertEquals(5, WHIST.Prem[2]);
    assertEquals(6, WHIST.Des[2]);
    assertEquals(4, CARDS.Res);
    WHIST.O_VST_Kor = 1;
  }

  /** Puts a hand into seat Wh's slots 1..13, "##" after the cards. */
  static void hand(int Wh, String... cards) {
    for (int i = 1; i <= 13; i++) {
      String c = i <= cards.length ? cards[i - 1] : "##";
      CARDS.cards_i[Wh][i] = c;
      CARDS.cards_j[Wh][i] = c.equals("##") ? 99 : rank(c);
    }
  }

  /** The cards on the table of a trick led by seat lead, in play order. */
  static void table(int lead, String... cards) {
    for (int j = 1; j <= 52; j++) CARDS.Bito[j] = "##";
    CARDS.Hod = (byte) lead;
    CARDS.Number_Hod = (byte) (cards.length + 1);
    for (int i = 1; i <= 4; i++) {
      String c = i <= cards.length ? cards[i - 1] : "##";
      CARDS.Karta_Hod[i] = c;
      CARDS.Dost_Hod[i] = c.equals("##") ? 99 : rank(c);
    }
    CARDS.Mast_Hod = cards.length == 0 ? "#" : cards[0].substring(1, 2);
  }

  static String play(int Wh) {
    return CARDS.cards_i[Wh][WHIST.IntHod((byte) Wh)];
  }

  /**
   * Seat 1 (partner 3, spades trump): fourth hand plays low under its partner's winning card and
   * the lowest card that beats an opponent's; void, it overruffs with the lowest trump that does,
   * or throws its lowest plain card under its partner; leading, it cashes an ace.
   */
  @Test
  public void computerSeatPlaysLegalSensibleCards() {
    CARDS.Koz = "п";
    hand(1, "4ч", "Кч", "Тч", "3к");
    table(2, "9ч", "Дч", "2ч");
    assertEquals("4ч", play(1));
    table(2, "9ч", "2ч", "Дч");
    assertEquals("Кч", play(1));

    hand(1, "3к", "5п", "9п");
    table(3, "9ч", "8п");
    assertEquals("9п", play(1));
    table(2, "9ч", "Тч", "2ч");
    assertEquals("3к", play(1));

    hand(1, "2ч", "7ч", "9ч", "Тк", "4к");
    table(1);
    assertEquals("Тк", play(1));
  }
}
