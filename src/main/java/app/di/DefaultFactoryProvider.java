package app.di;

import androidx.lifecycle.SavedStateHandle;

import app.ui.AppComponent;
import app.ui.HiltComponentImpl;
import app.ui.ProviderFactory2;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builder of the view-model component: it keeps the saved-state handle and the lifecycle of the
 * view model being created, and build() makes a ProviderFactory2 over the application and
 * retained components.
 */
public final class DefaultFactoryProvider implements ViewModelComponentBuilder {
    public final Object appComponent;
    public final Object retainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle closeables;

    public DefaultFactoryProvider(AppComponent appComponent, HiltComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.closeables = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ProviderFactory2((AppComponent) this.appComponent, (HiltComponentImpl) this.retainedComponent);
    }
}
