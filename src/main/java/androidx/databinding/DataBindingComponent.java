package androidx.databinding;

/**
 * The app's data-binding component: the app has no binding adapters that need one, so it
 * declares nothing.
 */
public interface DataBindingComponent {
}
