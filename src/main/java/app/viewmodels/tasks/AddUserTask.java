package app.viewmodels.tasks;

import com.peltevel.R;
import com.peltevel.devplayer.models.MultiUserDBModel;
import com.peltevel.devplayer.viewmodels.MultiUserViewModel;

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
 * Saves a profile (save) and signs in with it (login), on the IO dispatcher, with errorData as the
 * progress flag. A profile without a type has only a URL: it is an M3U playlist. An Xtream profile
 * is signed in at its panel: addUserStatus gets true, or the failure is shown. An M3U profile
 * becomes the current one (prefs url, userId, name) and loginStatus gets true.
 */
public final class AddUserTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MultiUserViewModel viewModel;
    public final MultiUserDBModel user;
    public final boolean save;
    public final boolean login;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public AddUserTask(MultiUserViewModel viewModel, MultiUserDBModel user, boolean save, boolean login, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.user = user;
        this.save = save;
        this.login = login;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> {
            LogRepository repository = viewModel.userRepository;
            viewModel.errorData.postValue(true);
            if (user.getType() == null) {
                user.setType("xtream code m3u");
            }
            if (save) {
                user.setUserid(repository.addUser(user));
            }
            if (login && "xtream code api".equals(user.getType())) {
                if (repository.login(user) != null) {
                    viewModel.addUserStatus.postValue(true);
                } else {
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s2, c2) -> {
                        viewModel.toaster.show(R.string.validation_un_pw_error);
                        return Unit.INSTANCE;
                    });
                }
            } else if (login) {
                AppState.setPrefString("url", String.valueOf(user.getP3()));
                AppState.setPrefString("userId", String.valueOf(user.getUserid()));
                AppState.setPrefString("name", user.getName() != null ? user.getName() : "");
                viewModel.loginStatus.postValue(true);
            }
            viewModel.errorData.postValue(false);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
