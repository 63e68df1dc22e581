/*
 * Creates Hilt view models by class name. The two-argument create builds a SavedStateHandle and a
 * fresh retained lifecycle and stores both on the shared component builder. It then gets the
 * view-model factories entry point from a new ProviderFactory2 and looks the requested class up in
 * a fixed name-to-provider table. The created view model gets a close hook that dispatches
 * onCleared to its own retained lifecycle. The one-argument create always throws and onRequery
 * does nothing, so every view model comes from the extras-based path.
 */
package gb;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.DefaultFactoryProvider;
import app.ui.AppComponent;
import app.ui.HiltComponentImpl;
import app.ui.ProviderFactory2;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import java.io.Closeable;
import java.util.LinkedHashSet;

import javax.inject.Provider;

public final class d_2 extends ViewModelProvider.OnRequeryFactory implements ViewModelProvider.Factory {
    /**
     * Declared as the Hilt builder type but cast to DefaultFactoryProvider in each create call, so
     * at run time it must be that class or create fails with ClassCastException.
     */
    public final ViewModelComponentBuilder stateHolder;

    public d_2(ViewModelComponentBuilder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final ViewModel create(Class cls) {
        // getCanonicalName is null for local and anonymous classes. A named class therefore gets
        // UnsupportedOperationException and an anonymous one IllegalArgumentException, so this
        // overload throws in every case.
        if (cls.getCanonicalName() != null) {
            throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        // ViewModelProvider puts this key in the extras. Without it, the method skips all building
        // and throws at the end.
        String viewModelKey = (String) extras.get(ViewModelProvider.VIEW_MODEL_KEY);
        if (viewModelKey != null) {
            SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
            // A new lifecycle is made per view model, so clearing one view model dispatches only
            // to its own retained lifecycle.
            RetainedLifecycleImpl mainThreadCloseables = new RetainedLifecycleImpl();
            DefaultFactoryProvider factoryProvider = (DefaultFactoryProvider) this.stateHolder;
            // Both values are stored on the shared builder before the ProviderFactory2 below is
            // built, and each create call overwrites what the previous one stored.
            factoryProvider.savedStateHandle = savedStateHandle;
            factoryProvider.closeables = mainThreadCloseables;
            // A new ProviderFactory2 is built from the builder's app and retained components on
            // each call. It is then viewed through the view-model factories entry point and cast
            // back to ProviderFactory2 to reach its provider fields.
            ProviderFactory2 providerFactory2 = (ProviderFactory2) (EntryPoints.get(new ProviderFactory2((AppComponent) factoryProvider.appComponent, (HiltComponentImpl) factoryProvider.retainedComponent), HiltViewModelFactory.ViewModelFactoriesEntryPoint.class));
            // Keys are compared with Class.getName, so a nested view model would need its binary
            // name, with '$', in the table. The table is rebuilt on every call.
            Provider provider = (Provider) providerTable(providerFactory2).get(cls.getName());
            // A class missing from the table is not created by reflection; the call ends in
            // IllegalStateException.
            if (provider != null) {
                ViewModel viewModel = (ViewModel) provider.get();
                // A method reference, so closing this hook forwards to dispatchOnCleared of this
                // lifecycle only.
                Closeable closeable = mainThreadCloseables::dispatchOnCleared;
                // The close hook runs when the view model is cleared.
                viewModel.addCloseable(closeable);
                return viewModel;
            }
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
    }

    /**
     * The view-model table: class name to provider. The table is sized for exactly 15 entries.
     * Add a new view model here and raise the 15 to match.
     */
    public static ImmutableMap providerTable(ProviderFactory2 providerFactory2) {
            // builderWithExpectedSize only presizes the builder; the map builds correctly with
            // more or fewer entries.
            ImmutableMap.Builder providers = ImmutableMap.builderWithExpectedSize(15);
            providers.put("com.peltevel.devplayer.viewmodels.AppUpdateViewModel", providerFactory2.provider0);
            providers.put("com.peltevel.ndplayer.viewmodels.AppViewModel", providerFactory2.provider1);
            providers.put("com.peltevel.devplayer.players.viewmodels.AutoPlayViewModel", providerFactory2.provider2);
            providers.put("com.peltevel.devplayer.viewmodels.BackUpViewModel", providerFactory2.provider3);
            providers.put("com.peltevel.devplayer.viewmodels.CatchUpViewModel", providerFactory2.provider4);
            providers.put("com.peltevel.devplayer.viewmodels.EditProfileViewModel", providerFactory2.provider5);
            providers.put("com.peltevel.devplayer.players.viewmodels.ExternalPlayerViewModel", providerFactory2.provider6);
            providers.put("com.peltevel.devplayer.viewmodels.ImportViewModel", providerFactory2.provider7);
            providers.put("com.peltevel.devplayer.viewmodels.LogViewModel", providerFactory2.provider8);
            providers.put("com.peltevel.devplayer.viewmodels.MovieSeriesViewModel", providerFactory2.provider9);
            providers.put("com.peltevel.devplayer.viewmodels.MultiUserViewModel", providerFactory2.provider10);
            providers.put("com.peltevel.devplayer.players.viewmodels.PlayerViewModel", providerFactory2.provider11);
            // Two PlayerViewModel entries are kept because their fully qualified names differ in
            // package, so the keys stay distinct.
            providers.put("com.peltevel.ndplayer.viewmodels.PlayerViewModel", providerFactory2.provider12);
            providers.put("com.peltevel.devplayer.viewmodels.StreamAdapterViewModel", providerFactory2.provider13);
            providers.put("com.peltevel.devplayer.viewmodels.StreamCatViewModel", providerFactory2.provider14);
            // buildOrThrow throws IllegalArgumentException if any class name was put twice.
            return providers.buildOrThrow();
    }

    @Override
    public final void onRequery(ViewModel viewModel) {
    }
}
