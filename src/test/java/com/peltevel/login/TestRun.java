package com.peltevel.login;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import app.state.AppState;
import stubs.StubServers;

/** Shared by the login and import tests: the stand-in servers, and waiting for background work. */
public final class TestRun {
    private TestRun() {
    }

    /** Starts the stand-ins, points the app's fixed hosts at them and returns the panel's base URL. */
    public static String stubs() throws java.io.IOException {
        String base = StubServers.start();
        AppState.setPrefString("api_base_host", base);
        return base;
    }

    /** Runs the main looper until the condition holds (background work polled for up to 10 s). */
    public static void until(BooleanSupplier condition) {
        until(condition, 10);
    }

    /** Runs the main looper until the condition holds, polling for up to the given seconds. */
    public static void until(BooleanSupplier condition, int seconds) {
        for (int i = 0; i < seconds * 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached in time");
    }

    /** Lays the list out on a phone-sized area and returns the row view at position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the latest toast, also of the app's coloured message toasts (a TextView). */
    public static String lastMessage() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
