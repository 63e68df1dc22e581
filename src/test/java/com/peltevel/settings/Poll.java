package com.peltevel.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits for work that runs on background threads: idles the main looper until the condition holds (5 s unless told otherwise). */
public final class Poll {
    private Poll() {
    }

    public static void until(BooleanSupplier condition) {
        until(condition, 5);
    }

    public static void until(BooleanSupplier condition, int seconds) {
        for (int i = 0; i < seconds * 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
