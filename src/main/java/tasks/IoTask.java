package tasks;

import app.state.AppState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import repository.SessionManager;
import retrofit2.Call;
import retrofit2.Response;

/**
 * A step of the import as a coroutine block for the view model's scope: its blocking work (panel
 * calls, downloads, database writes) runs on the IO dispatcher.
 */
public abstract class IoTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> {
            run();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    protected abstract void run();

    /** The panel's API address of the signed-in profile. */
    static String playerApi() {
        return SessionManager.panelUrl() + "player_api.php";
    }

    static String username() {
        return AppState.getPrefString("username", "");
    }

    static String password() {
        return AppState.getPrefString("password", "");
    }

    /** The answer of a panel call, or null when the call fails or the panel answers with an error. */
    static <T> T execute(Call<T> call) {
        try {
            Response<T> response = call.execute();
            return response.isSuccessful() ? response.body() : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
