/*
 * Mirrors the Cast framework's session lifecycle into DashboardActivity.castSession. The field is
 * assigned when a session starts or resumes and set to null when it ends. Every other callback
 * leaves it untouched, so the field is the activity's single view of whether a session exists.
 */
package app.cast;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.peltevel.devplayer.activities.DashboardActivity;

/**
 * Keeps DashboardActivity.castSession in step with the Cast session: set when a session starts
 * or resumes, cleared when it ends.
 */
public final class CastSessionListener implements SessionManagerListener<CastSession> {
    /**
     * Held as a strong reference for as long as the listener is registered with the session
     * manager.
     */
    public final DashboardActivity activity;

    public CastSessionListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSessionStarted(CastSession session, String sessionId) {
        this.activity.castSession = session;
    }

    @Override
    public void onSessionResumed(CastSession session, boolean wasSuspended) {
        // A resumed session is stored as well, so a session that continues is picked up without a
        // fresh start.
        this.activity.castSession = session;
    }

    @Override
    public void onSessionEnded(CastSession session, int error) {
        // Cleared whatever the error code, so both a normal end and a failure leave castSession
        // null.
        this.activity.castSession = null;
    }

    /**
     * Starting, start failure, ending, resuming, resume failure and suspension leave castSession
     * as it is; during a suspension the field still holds the session.
     */
    @Override
    public void onSessionStarting(CastSession session) {
    }

    @Override
    public void onSessionStartFailed(CastSession session, int error) {
    }

    @Override
    public void onSessionEnding(CastSession session) {
    }

    @Override
    public void onSessionResuming(CastSession session, String sessionId) {
    }

    @Override
    public void onSessionResumeFailed(CastSession session, int error) {
    }

    @Override
    public void onSessionSuspended(CastSession session, int reason) {
    }
}
