package app.ui;

public final class HiltComponentImpl implements db.a_2, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, ib.a_2 {
    public final AppComponent singletonImpl;
    public xb.a_2 lazyProvider;
    public final HiltComponentImpl self = this;

    public HiltComponentImpl(AppComponent appComponent) {
        this.singletonImpl = appComponent;
        // The provider is built once, in the constructor, for each component instance.
        this.lazyProvider = jb.a_2.a(new NewInstanceProvider());
    }
}
