/*
 * Prints the launched screen's visible text as a plain outline. start opens the activity that
 * AppDriver.start reaches, and print walks that screen's view tree depth first.
 */
package com.velvolix.ruida;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: opens the app from its launcher and prints the screen that it reaches. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Activity screen = AppDriver.start();
        StringBuilder out = new StringBuilder("\n== " + screen.getClass().getSimpleName() + " ==\n");
        print(screen.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    private static void print(View v, StringBuilder out) {
        // A view that is not visible hides its whole subtree as well.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Empty text falls back to the hint. With no hint, "" + null gives "null", which the
            // next line leaves out.
            String s = t.getText().length() > 0 ? t.getText().toString() : "" + t.getHint();
            if (!"null".equals(s)) out.append("  ").append(s).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
