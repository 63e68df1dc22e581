/*
 * Keeps a set of objects whose closeAll may run only on the main thread; it checks this by
 * comparing the calling thread with the main looper's thread.
 */
package app.di.viewmodel;

import android.os.Looper;

import app.playback.dispatch.MessageHelper;
import app.ui.CachedLiveCategories;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadCloseables {
    public final HashSet closeables = new HashSet<>();

    public final void closeAll() {
        // The main looper's thread is looked up once and cached in a static field of
        // CachedLiveCategories, so later calls skip the lookup.
        if (CachedLiveCategories.mainThread == null) {
            CachedLiveCategories.mainThread = Looper.getMainLooper().getThread();
        }
        // Any other thread gets IllegalStateException before the set is touched. With an empty set
        // the method then returns having done nothing.
        if (!(Thread.currentThread() == CachedLiveCategories.mainThread)) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        if (it.hasNext()) {
            MessageHelper.consume(it.next());
            // throwing null raises a NullPointerException
            throw null;
        }
    }
}
