package tasks;

import com.peltevel.devplayer.models.MultiUserDBModel;
import com.peltevel.devplayer.viewmodels.LogViewModel;

import app.state.AppState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import repository.LogRepository;

/**
 * Signs the view model's user draft in at the panel entry loginXtream chose (on the IO dispatcher).
 * On success a new profile is saved and made the current one, the progress is cleared and
 * navigationEvent gets autoLogin (true: the profiles, false: the import). On failure the next
 * entry is tried on the main thread; loginXtream reports the failure once none is left.
 */
public final class LoginTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LogViewModel viewModel;
    public final boolean autoLogin;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public LoginTask(LogViewModel viewModel, Continuation<?> completion, boolean autoLogin) {
        this.viewModel = viewModel;
        this.autoLogin = autoLogin;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> {
            LogRepository repository = viewModel.userRepository;
            MultiUserDBModel user = viewModel.userDraft;
            if (repository.login(user) != null) {
                if (user.getUserid() == null) {
                    user.setUserid(repository.addUser(user));
                    AppState.setPrefString("userId", user.getUserid());
                }
                viewModel.failureEvent.postValue(false);
                viewModel.navigationEvent.postValue(autoLogin);
            } else {
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s2, c2) -> {
                    viewModel.currentIndex++;
                    viewModel.loginXtream(autoLogin);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
