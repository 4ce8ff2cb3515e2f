package ru.solberen.punch52_2;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the program under Robolectric, which stands in for the Android host: MainActivity at
 * 800x480 landscape with native graphics, frames drawn as a device would draw them, and the steps
 * given on the command line:
 *   tap X,Y | type VIEWID TEXT | click VIEWID | frames N | shot FILE.png
 * It prints the Toasts and the links (intents) that the program starts.
 */
public class Launcher {
    /** Redraws after a step while the view asks for it, at most this many. */
    static final int BOUND = 40;

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("launcher.steps", String.join("\u0001", args));
        Result r = new JUnitCore().run(Screen.class);
        for (Failure f : r.getFailures()) {
            System.out.println("launcher: " + f.getMessage());
            f.getException().printStackTrace(System.out);
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w800dp-h480dp-land-mdpi")
    public static class Screen {
        MainActivity activity;
        View decor;
        Bitmap bitmap;
        int toasts;

        @Test
        public void run() throws Exception {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            decor = activity.getWindow().getDecorView();
            bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            System.out.println("launcher: screen " + decor.getWidth() + "x" + decor.getHeight());
            // The first frame ("Please Wait"). The frames it asks for follow before the first
            // action or with "frames", so a shot before them shows it.
            draw();
            boolean pending = true;
            String[] a = System.getProperty("launcher.steps", "").split("\u0001");
            for (int i = 0; i < a.length; i++) {
                String s = a[i];
                if (s.isEmpty()) continue;
                if (pending & !s.equals("shot") & !s.equals("frames")) redraw(BOUND);
                if (!s.equals("shot")) pending = false;
                if (s.equals("tap")) {
                    String[] xy = a[++i].split(",");
                    touch(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                } else if (s.equals("type")) {
                    EditText e = (EditText) find(a[++i]);
                    e.setText(a[++i]);
                    s = s + " " + a[i - 1];
                } else if (s.equals("click")) {
                    find(a[++i]).performClick();
                } else if (s.equals("frames")) {
                    int n = Integer.parseInt(a[++i]);
                    for (int k = 0; k < n; k++) draw();
                    continue;
                } else if (s.equals("shot")) {
                    File f = new File(a[++i]).getAbsoluteFile();
                    if (f.getParentFile() != null) f.getParentFile().mkdirs();
                    if (!pending) draw();
                    try (FileOutputStream o = new FileOutputStream(f)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
                    }
                    System.out.println("launcher: wrote " + f);
                    continue;
                } else {
                    throw new IllegalArgumentException("unknown step: " + s);
                }
                System.out.println("launcher: " + s + " " + a[i]);
                redraw(BOUND);
            }
            report();
        }

        View find(String id) {
            int r = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
            View v = r == 0 ? null : activity.findViewById(r);
            if (v == null) throw new IllegalArgumentException("no view " + id + " on this screen");
            return v;
        }

        void touch(float x, float y) {
            decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            decor.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        }

        /** One frame of the whole window, as the device's next vsync would draw it. */
        void draw() {
            View content = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            shadowOf(content).clearWasInvalidated();
            // The main looper lays out a layout form that was just set as the content view.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            decor.draw(new Canvas(bitmap));
            report();
        }

        /** Frames while the program asks for them with invalidate(), within the bound. */
        void redraw(int bound) {
            for (int k = 0; k < bound; k++) {
                draw();
                View content = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                if (!shadowOf(content).wasInvalidated()) break;
            }
        }

        /** Prints the Toasts and the started intents since the last report. */
        void report() {
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("launcher: toast " + ShadowToast.getTextOfLatestToast());
            }
            Intent i;
            while ((i = shadowOf(activity).getNextStartedActivity()) != null) {
                System.out.println("launcher: intent " + i.getAction() + " " + i.getData());
            }
        }
    }
}
