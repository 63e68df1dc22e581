package app.viewmodels.tasks;

import com.peltevel.devplayer.viewmodels.MultiUserViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Deletes the profile with this userid and posts true to deleteUserStatus.
 */
public final class MultiUserAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MultiUserViewModel viewModel;
    public final String userid;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public MultiUserAction(MultiUserViewModel viewModel, String userid, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.userid = userid;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.userRepository.deleteUser(userid);
        viewModel.deleteUserStatus.postValue(true);
        return Unit.INSTANCE;
    }
}
