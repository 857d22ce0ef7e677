package com.example.cyymall.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.Device;

/** Steps the area A11-A15 tests share: start, sign in through the login screen, read the top activity only. */
public final class AreaSteps {
    private AreaSteps() {}

    /** The launcher activity, as the icon starts it (the manifest names no launcher filter yet). */
    public static Device start() {
        Device d = new Device();
        d.launch(new Intent(Intent.ACTION_MAIN).setClassName(d.app, "com.example.cyymall.ui.activity.login.LunchActivity"));
        if (d.shows("tvAgree")) d.tap("tvAgree");
        d.waitNetwork();
        if (!(d.top() instanceof com.example.cyymall.ui.activity.main.MainActivity)) d.advance(java.time.Duration.ofSeconds(10));
        d.waitNetwork();
        return d;
    }

    /** Consent, main, the home bell (which asks a visitor to sign in), password sign-in as 13800000001. */
    public static Device signedIn() {
        Device d = start();
        if (d.top() instanceof com.example.cyymall.ui.activity.main.MainActivity) tapIn(d, "HomeFragment", "llMessageBox");
        if (d.top() instanceof com.example.cyymall.ui.activity.login.LoginActivity)
            d.tap("tvPwd").type("etPhone", "13800000001").type("etCode", "Test1234").tap("ivAgree").tap("btLogin").waitNetwork();
        for (int i = 0; i < 3 && !(d.top() instanceof com.example.cyymall.ui.activity.main.MainActivity); i++) d.back();
        return d;
    }

    /** Lets the screen draw (RecyclerView rows come with a frame) until the condition holds, up to ten seconds. */
    public static void until(Device d, java.util.function.BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; screen:\n" + d.screen());
            d.advance(java.time.Duration.ofMillis(50));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
    }

    /** Taps a view of one fragment of the top activity (every tab of MainActivity is laid out at once). */
    public static void tapIn(Device d, String fragment, String id) {
        for (Fragment f : ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments()) {
            if (!f.getClass().getSimpleName().equals(fragment) || f.getView() == null) continue;
            f.getView().findViewById(f.getResources().getIdentifier(id, "id", d.app.getPackageName())).performClick();
            d.settle();
            return;
        }
        throw new AssertionError("no " + fragment + " on " + d.screen());
    }

    /** Whether the top activity's own window shows this text. */
    public static boolean onTop(Device d, String text) {
        return has(d.top().getWindow().getDecorView(), text);
    }

    private static boolean has(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Taps the row of the top activity's list that shows this text. */
    public static void tapRow(Device d, String text) {
        View row = row(d.top().getWindow().getDecorView(), text);
        if (row == null) throw new AssertionError("no row " + text + " on\n" + d.screen());
        row.performClick();
        d.settle();
    }

    private static View row(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getParent() instanceof RecyclerView && has(v, text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = row(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }
}
