/*
 * Drives the launch path under Robolectric. It points the api_base_host preference at the servers
 * StubServers.start brings up and checks that the splash screen hands off to EnterActivity. It
 * then builds EnterActivity from the splash's intent and waits for the DNS text to show the panel
 * name those servers report.
 */
package com.peltevel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.peltevel.devplayer.activities.EnterActivity;
import com.peltevel.devplayer.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.state.AppState;
import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesTheLoginScreenWithTheFirstDns() throws Exception {
        String base = StubServers.start();
        AppState.setPrefString("api_base_host", base);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(EnterActivity.class.getName(), next.getComponent().getClassName());
        EnterActivity enter = Robolectric.buildActivity(EnterActivity.class, next).setup().get();
        TextView dns = null;
        // Polls up to 100 rounds, 50 ms apart, about five seconds in all. Each round idles the
        // main looper so that posted results reach the view, and the loop stops as soon as the
        // text is non-empty.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            dns = enter.findViewById(R.id.dnsText);
            if (dns != null && dns.getText().length() > 0) break;
            Thread.sleep(50);
        }
        assertEquals("Stub Panel", dns.getText().toString());
    }
}
