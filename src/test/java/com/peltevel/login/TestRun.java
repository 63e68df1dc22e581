package com.peltevel.login;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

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
        for (int i = 0; i < 400; i++) {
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
}
