package ru.solberen.punch52_2;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBitmap;
import org.robolectric.util.ReflectionHelpers;

import ru.solberen.units.CARDS;

/**
 * Drives MainActivity as a device would: the GraphicsView is laid out at the 800x440 design size
 * (so the layout is not rescaled), frames are drawn by calling draw() while the view asks for them
 * with invalidate(), and taps go through the view's onTouchEvent.
 */
public class AppDriver {
    public static final int W = 800, H = 440;

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    View view;
    final Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);

    AppDriver(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Starts the program with cardN as the saved game and taps "Slow Version" into the menu. */
    public static AppDriver start(int cardN) {
        SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("Champions", 0);
        p.edit().putString("CardN", "" + cardN).commit();
        AppDriver d = launch();
        d.tap(W / 2, H * 7 / 10);
        d.frame();
        return d;
    }

    /** Starts the program and draws the wait screen and the licence screen. */
    public static AppDriver launch() {
        AppDriver d = new AppDriver(Robolectric.buildActivity(MainActivity.class).setup());
        d.frame();
        d.frame();
        return d;
    }

    /** The view in the content frame now: the GraphicsView or a layout form. */
    public View content() {
        ViewGroup root = activity.findViewById(android.R.id.content);
        return root.getChildAt(0);
    }

    View view() {
        View v = content();
        if (v != view || v.getMeasuredWidth() != W) {
            v.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, W, H);
            view = v;
        }
        return v;
    }

    /** Draws one frame (one onDraw) into the screen bitmap. */
    public Bitmap frame() {
        View v = view();
        shadowOf(v).clearWasInvalidated();
        // Robolectric's legacy canvas appends a text description of every bitmap drawn onto the
        // target's own; on the reused screen bitmaps it would grow without end, so each frame's
        // record starts empty.
        clearDescription(bitmap);
        if (v.getClass().getSimpleName().equals("GraphicsView")) clearDescription(ReflectionHelpers.getField(v, "BMDraw"));
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void clearDescription(Bitmap b) {
        if (b != null) ((ShadowBitmap) Shadow.extract(b)).setDescription("");
    }

    /** Draws frames while the view asks to be redrawn, at most maxFrames; returns how many. */
    public int run(int maxFrames) {
        int n = 0;
        while (n < maxFrames) {
            frame();
            n++;
            if (!shadowOf(view).wasInvalidated()) break;
        }
        return n;
    }

    /** A tap: ACTION_DOWN and ACTION_UP at (x, y) through the view. */
    public void tap(float x, float y) {
        View v = view();
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
        v.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0);
        v.dispatchTouchEvent(up);
    }

    /** A tap in the middle of the rectangle a..d. */
    public void tap(int a, int b, int c, int d) {
        tap((a + c) / 2f, (b + d) / 2f);
    }

    /** Slot button n (1..3) of the menu; the name form, where it opens, is accepted as filled. */
    public void startSlot(int n) {
        if (n == 1) tap(CARDS.aBtnPl1, CARDS.bBtnPl1, CARDS.cBtnPl1, CARDS.dBtnPl1);
        if (n == 2) tap(CARDS.aBtnPl2, CARDS.bBtnPl2, CARDS.cBtnPl2, CARDS.dBtnPl2);
        if (n == 3) tap(CARDS.aBtnPl3, CARDS.bBtnPl3, CARDS.cBtnPl3, CARDS.dBtnPl3);
        if (activity.findViewById(R.id.button1) != null) {
            click(R.id.button1);
            click(R.id.button1);
        }
        frame();
    }

    /** A click on a view of the current layout form. */
    public void click(int id) {
        activity.findViewById(id).performClick();
    }
}
