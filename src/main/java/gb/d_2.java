package gb;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.z0_2;

import app.di.DefaultFactoryProvider;
import app.di.viewmodel.MainThreadCloseables;
import app.ui.AppComponent;
import app.ui.HiltComponentImpl;
import app.ui.ProviderFactory2;

import java.io.Closeable;
import java.util.LinkedHashSet;

import tc.u_2;

import u7.c_2;

/**
 * Builds view models by looking up the requested class in a fixed table of providers.
 */
public final class d_2 extends b1_2 implements z0_2 {
    public final fb.a_2 stateHolder;

    public d_2(fb.a_2 stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final w0_2 a(Class cls) {
        if (cls.getCanonicalName() != null) {
            throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final w0_2 b(Class cls, c1.e_2 extras) {
        // Without a view model key in the extras, nothing is created and the method ends with
        // IllegalStateException.
        String viewModelKey = (String) extras.a.get(od.b_2.b);
        if (viewModelKey != null) {
            n0_2 savedStateHandle = w1.b_2.f(extras);
            // Each creation gets its own closeable set, which is later tied to the returned view
            // model.
            MainThreadCloseables mainThreadCloseables = new MainThreadCloseables();
            DefaultFactoryProvider factoryProvider = (DefaultFactoryProvider) this.stateHolder;
            // Both fields on the shared provider are overwritten on every call, replacing whatever
            // the previous creation left there.
            factoryProvider.savedStateHandle = savedStateHandle;
            factoryProvider.closeables = mainThreadCloseables;
            ProviderFactory2 providerFactory2 = (ProviderFactory2) ((e_2) a3.f_2.r(e_2.class, new ProviderFactory2((AppComponent) factoryProvider.appComponent, (HiltComponentImpl) factoryProvider.retainedComponent)));
            u_2.i(15, "expectedSize");
            // The table is sized for exactly 15 entries. Add a new view model here and raise both
            // 15s to match.
            c_2 providers = new c_2(15);
            providers.c("com.peltevel.devplayer.viewmodels.AppUpdateViewModel", providerFactory2.provider0);
            providers.c("com.peltevel.ndplayer.viewmodels.AppViewModel", providerFactory2.provider1);
            providers.c("com.peltevel.devplayer.players.viewmodels.AutoPlayViewModel", providerFactory2.provider2);
            providers.c("com.peltevel.devplayer.viewmodels.BackUpViewModel", providerFactory2.provider3);
            providers.c("com.peltevel.devplayer.viewmodels.CatchUpViewModel", providerFactory2.provider4);
            providers.c("com.peltevel.devplayer.viewmodels.EditProfileViewModel", providerFactory2.provider5);
            providers.c("com.peltevel.devplayer.players.viewmodels.ExternalPlayerViewModel", providerFactory2.provider6);
            providers.c("com.peltevel.devplayer.viewmodels.ImportViewModel", providerFactory2.provider7);
            providers.c("com.peltevel.devplayer.viewmodels.LogViewModel", providerFactory2.provider8);
            providers.c("com.peltevel.devplayer.viewmodels.MovieSeriesViewModel", providerFactory2.provider9);
            providers.c("com.peltevel.devplayer.viewmodels.MultiUserViewModel", providerFactory2.provider10);
            providers.c("com.peltevel.devplayer.players.viewmodels.PlayerViewModel", providerFactory2.provider11);
            providers.c("com.peltevel.ndplayer.viewmodels.PlayerViewModel", providerFactory2.provider12);
            providers.c("com.peltevel.devplayer.viewmodels.StreamAdapterViewModel", providerFactory2.provider13);
            providers.c("com.peltevel.devplayer.viewmodels.StreamCatViewModel", providerFactory2.provider14);
            // The lookup is keyed by Class.getName(). A nested class would need its '$' form as
            // the key, and any class missing from the table throws the IllegalStateException
            // below.
            xb.a_2 provider = (xb.a_2) providers.a().get(cls.getName());
            if (provider != null) {
                w0_2 viewModel = (w0_2) provider.get();
                Closeable closeable = mainThreadCloseables::closeAll;
                // The close hook is attached only if the view model's set exists. Adding to it is
                // synchronized on the set itself.
                LinkedHashSet linkedHashSet = viewModel.b;
                if (linkedHashSet != null) {
                    synchronized (linkedHashSet) {
                        viewModel.b.add(closeable);
                    }
                }
                return viewModel;
            }
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
    }

    @Override
    public final void c(w0_2 viewModel) {
    }
}
