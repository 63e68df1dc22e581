package observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Passes the first value it sees on to the wrapped observer and then stops observing the
 * LiveData, so the observer runs once.
 */
public final class ObserverWrapper<T> implements Observer<T> {
    public final LiveData<T> liveData;
    public final Observer<T> observer;

    public ObserverWrapper(LiveData<T> liveData, Observer<T> observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public void onChanged(T value) {
        liveData.removeObserver(this);
        observer.onChanged(value);
    }
}
