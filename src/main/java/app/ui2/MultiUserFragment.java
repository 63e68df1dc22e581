/*
 * Shows a form for adding a user by server name and hosts Hilt injection for itself. submit trims
 * the name, server and URL fields and validates the server and the optional URL. It then looks the
 * server up among the comma-separated Base64 entries stored under panelNDS and, on a match, saves
 * a new MultiUserDBModel through the view model's AddUserTask. The onAttach, getContext,
 * generatedComponent and onGetLayoutInflater overrides share componentContext and
 * componentManager, so one wrapped context and one component serve the fragment. The view setup,
 * observers and onResume all go through the binding, which must exist when they run.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.text.StringsKt;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

import app.binding.ButtonIncludeBinding;
import app.binding.MultiUserBinding;
import app.playback.dispatch.MessageHelper;
import utils.AppUtils;
import app.state.AppState;
import app.recording.Constants;
import app.recording.FocusHighlightListener;
import app.ui.ObserverWrapper;
import androidx.viewbinding.ViewBinding;
import app.viewmodels.tasks.AddUserTask;

import com.peltevel.R;
import com.peltevel.devplayer.activities.AppActivity;
import com.peltevel.devplayer.models.MultiUserDBModel;
import com.peltevel.devplayer.viewmodels.MultiUserViewModel;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MultiUserFragment extends BaseBindingFragment implements GeneratedComponentManager {
    public static final int $stable = 0;
    /**
     * Wrapper around the base context, created once by initializeComponentContext and returned by
     * getContext after that.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Created lazily under componentManagerLock. It is volatile so that a thread seeing it
     * non-null also sees it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first onAttach so injection runs once, even though both onAttach overloads can be
     * called.
     */
    public boolean injected = false;
    public final kotlin.Lazy viewModel$delegate;

    public MultiUserFragment() {
        super(MultiUserBindingInflater.INSTANCE);
        // No view model is built here: createViewModelLazy returns a Lazy that fetches
        // MultiUserViewModel on first getValue, using an owner that is itself resolved lazily.
        Function0 ownerProducer = () -> this;
        kotlin.Lazy owner = kotlin.LazyKt.lazy(new ProviderOwnerResolver(ownerProducer, 2));
        this.viewModel$delegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MultiUserViewModel.class), new ViewModelStoreProvider(owner, 2), new CreationExtrasProvider(owner, 2), new DefaultFactoryProvider(this, owner, 2));
    }

    /**
     * Does nothing for a null field. Otherwise it shakes the field and moves focus to it, also in
     * touch mode; it uses requireActivity, so the fragment must be attached.
     */
    public final void shakeField(EditText editText) {
        if (editText != null) {
            Animation loadAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.shake);
            AppUtils.requireNotNullParam(loadAnimation, "loadAnimation(activity, R.anim.shake)");
            editText.startAnimation(loadAnimation);
            editText.requestFocus();
            editText.requestFocusFromTouch();
        }
    }

    /**
     * Validates in this order and stops at the first problem: an empty server gets a required
     * error, a server containing a space gets a toast, and a non-empty URL that is not valid gets
     * a toast. Each failure shakes the offending field, and the stored entries are searched only
     * when all checks pass.
     */
    public final void submit() {
        ViewBinding viewBinding = this.binding;
        AppUtils.checkNotNullNpe(viewBinding);
        String obj = StringsKt.trim((CharSequence) ((MultiUserBinding) viewBinding).etServer.getText().toString()).toString();
        ViewBinding viewBinding2 = this.binding;
        AppUtils.checkNotNullNpe(viewBinding2);
        String obj3 = StringsKt.trim((CharSequence) ((MultiUserBinding) viewBinding2).etName.getText().toString()).toString();
        ViewBinding viewBinding3 = this.binding;
        AppUtils.checkNotNullNpe(viewBinding3);
        String obj2 = StringsKt.trim((CharSequence) ((MultiUserBinding) viewBinding3).etUrl.getText().toString()).toString();
        // Skip leading and trailing characters up to the space character
        int length = obj.length() - 1;
        // i and length end up as the bounds of the text once characters comparing at or below 32
        // are dropped from both ends; only whether that range is empty is used below. Example: for
        // "  ab " the loop stops with i at 2 and length at 3, leaving "ab".
        int i = 0;
        boolean z = false;
        while (i <= length) {
            // z says which end is being scanned: false moves i forward past blanks, true moves
            // length back, and the loop ends at the first non-blank found from the end.
            boolean isConstrain = AppUtils.compareInts(obj.charAt(!z ? i : length), 32) <= 0;
            if (!z) {
                if (!isConstrain) {
                    z = true;
                } else {
                    i++;
                }
            } else {
                if (!isConstrain) {
                    break;
                }
                length--;
            }
        }
        boolean valid;
        if (obj.subSequence(i, length + 1).toString().length() == 0) {
            ViewBinding viewBinding4 = this.binding;
            AppUtils.checkNotNullNpe(viewBinding4);
            MultiUserBinding multiUserBinding = (MultiUserBinding) viewBinding4;
            String x = getString(R.string.required);
            multiUserBinding.etServer.setError(x);
            ViewBinding viewBinding5 = this.binding;
            AppUtils.checkNotNullNpe(viewBinding5);
            shakeField(((MultiUserBinding) viewBinding5).etServer);
            valid = false;
        } else if (!StringsKt.contains(obj, " ", false)) {
            // The URL is optional: an empty field passes, and a filled one must be a valid URL.
            if (obj2.length() > 0) {
                valid = URLUtil.isValidUrl(obj2);
                if (!valid) {
                    String x3 = getString(R.string.url_not_valid);
                    boolean z3 = x3 == null || x3.length() == 0;
                    if (!z3) {
                        int i3 = Constants.stable;
                        AppActivity appActivity = AppActivity.instance;
                        MessageHelper.showToast(3000, 3, x3);
                    }
                    ViewBinding viewBinding6 = this.binding;
                    AppUtils.checkNotNullNpe(viewBinding6);
                    shakeField(((MultiUserBinding) viewBinding6).etUrl);
                }
            } else {
                valid = true;
            }
        } else {
            String x2 = getString(R.string.remove_white_space);
            boolean z2 = x2 == null || x2.length() == 0;
            if (!z2) {
                int i2 = Constants.stable;
                AppActivity appActivity = AppActivity.instance;
                MessageHelper.showToast(3000, 3, x2);
            }
            ViewBinding viewBinding7 = this.binding;
            AppUtils.checkNotNullNpe(viewBinding7);
            shakeField(((MultiUserBinding) viewBinding7).etServer);
            valid = false;
        }
        if (valid) {
            // Missing preferences and a missing stored value both give an empty string, which
            // yields an empty list and so leads to the not-found toast.
            SharedPreferences sharedPreferences = AppState.prefs;
            String str;
            if (sharedPreferences != null) {
                str = sharedPreferences.getString("panelNDS", "");
            } else {
                str = null;
            }
            if (str == null) {
                str = "";
            }
            if (str.length() == 0) {
                str = "";
            }
            List list;
            if (str.length() != 0) {
                // Splits the stored value on commas. Each piece is Base64 and is decoded as UTF-8
                // before comparing.
                String[] array = (String[]) ((Collection) new kotlin.text.Regex(",").split(str, 0)).toArray(new String[0]);
                list = new ArrayList<>((Collection) AppUtils.asList(Arrays.copyOf(array, array.length)));
            } else {
                list = kotlin.collections.CollectionsKt.emptyList();
            }
            Iterator it = list.iterator();
            boolean found;
            while (true) {
                if (!it.hasNext()) {
                    found = false;
                    break;
                }
                String next = (String) it.next();
                AppUtils.checkParamNotNull(next, "text");
                String decoded;
                try {
                    byte[] dataReceive = Base64.decode(next, 0);
                    AppUtils.requireNotNullParam(dataReceive, "dataReceive");
                    Charset charset = StandardCharsets.UTF_8;
                    AppUtils.requireNotNullParam(charset, "UTF_8");
                    decoded = new String(dataReceive, charset);
                } catch (Exception e3) {
                    e3.printStackTrace();
                    decoded = "";
                }
                // Matches when the decoded entry contains the server name, ignoring case. The
                // first match wins and ends the loop.
                if (!StringsKt.contains(decoded, obj, true)) {
                    continue;
                }
                MultiUserDBModel multiUserDBModel = new MultiUserDBModel(null, null, null, null, null, null, 63, null);
                multiUserDBModel.setName(obj3);
                multiUserDBModel.setP3(!StringsKt.startsWith(obj, "http", true) ? "http://".concat(obj) : obj);
                MultiUserViewModel viewModel = (MultiUserViewModel) this.viewModel$delegate.getValue();
                // The save runs as an AddUserTask coroutine in the view model's scope, so it
                // outlives this call and is cancelled with the view model.
                app.util.AppUtils.startCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new AddUserTask(viewModel, multiUserDBModel, true, true, null));
                found = true;
                break;
            }
            if (!found) {
                String x4 = getString(R.string.url_not_valid);
                boolean z4 = x4 == null || x4.length() == 0;
                if (!z4) {
                    int i4 = Constants.stable;
                    AppActivity appActivity = AppActivity.instance;
                    MessageHelper.showToast(3000, 3, x4);
                }
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A retained fragment reattached to a different activity fails this state check. A first
        // attach, with no wrapper yet, passes.
        AppUtils.checkStateFormat(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((MultiScreenFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((MultiScreenFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper contextWrapper;
        // Returns null when the base fragment has no context, unless the fix is disabled.
        // Otherwise it returns the wrapper, creating it on first use.
        if (super.getContext() == null && !disableGetContextFix) {
            contextWrapper = null;
        } else {
            initializeComponentContext();
            contextWrapper = componentContext;
        }
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Runs once; later calls keep the first wrapper and the flag read with it.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is wrapped with createFragmentDelegate rather than replaced.
        return app.util.AppUtils.createFragmentDelegate(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component context wrapper, so views inflated by this fragment
        // get that context instead of the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the name field is hidden again and the server field regains
        // focus each time the screen returns.
        ViewBinding viewBinding = this.binding;
        AppUtils.checkNotNullNpe(viewBinding);
        ((MultiUserBinding) viewBinding).etName.setFocusable(false);
        ViewBinding viewBinding2 = this.binding;
        AppUtils.checkNotNullNpe(viewBinding2);
        ((MultiUserBinding) viewBinding2).etName.setVisibility(8);
        ViewBinding viewBinding3 = this.binding;
        AppUtils.checkNotNullNpe(viewBinding3);
        ((MultiUserBinding) viewBinding3).etServer.setFocusable(true);
        ViewBinding viewBinding4 = this.binding;
        AppUtils.checkNotNullNpe(viewBinding4);
        ((MultiUserBinding) viewBinding4).etServer.requestFocus();
        ViewBinding viewBinding5 = this.binding;
        AppUtils.checkNotNullNpe(viewBinding5);
        View extraLayout = ((MultiUserBinding) viewBinding5).extraLayout;
        // extraLayout may be absent from the layout, so it is hidden only when present.
        if (extraLayout != null) {
            extraLayout.setVisibility(8);
        }
    }

    @Override
    public final void setUpListeners() {
    }

    @Override
    public final void setUpObservers() {
        // All three observers are bound to the view lifecycle and stop with the view.
        // FlagActionCallback ids 0, 1 and 2 tell apart the error data, user deletion status and
        // login status.
        kotlin.Lazy viewModelLazy = this.viewModel$delegate;
        ((MultiUserViewModel) viewModelLazy.getValue()).errorData.observe(getViewLifecycleOwner(), new ObserverWrapper(new FlagActionCallback(this, 0), 13));
        ((MultiUserViewModel) viewModelLazy.getValue()).deleteUserStatus.observe(getViewLifecycleOwner(), new ObserverWrapper(new FlagActionCallback(this, 1), 13));
        MultiUserViewModel viewModel = (MultiUserViewModel) viewModelLazy.getValue();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        viewModel.loginStatus.observe(lifecycleOwner, new ObserverWrapper(new FlagActionCallback(this, 2), 13));
    }

    @Override
    public final void setUpViews() {
        ViewBinding viewBinding = this.binding;
        AppUtils.checkNotNullNpe(viewBinding);
        MultiUserBinding multiUserBinding = (MultiUserBinding) viewBinding;
        requireContext();
        ViewBinding viewBinding2 = this.binding;
        AppUtils.checkNotNullNpe(viewBinding2);
        // The URL row and field are hidden here, but submit still reads and checks etUrl.
        AppUtils.setGoneIf(((MultiUserBinding) viewBinding2).urlLayout, true);
        ViewBinding viewBinding3 = this.binding;
        AppUtils.checkNotNullNpe(viewBinding3);
        AppUtils.setGoneIf(((MultiUserBinding) viewBinding3).etUrl, true);
        ButtonIncludeBinding buttonIncludeBinding = multiUserBinding.includeButton;
        ((Button) buttonIncludeBinding.btnNegative).setText(getString(R.string.add_user));
        Button loginButton = (Button) buttonIncludeBinding.btnPositive;
        loginButton.setText(getString(R.string.login));
        Button addUserButton = (Button) buttonIncludeBinding.btnNegative;
        // The add user button gets listener id 0 and the login button id 1, and both also get the
        // focus highlight.
        addUserButton.setOnClickListener(new UserFormClickListener(this, 0));
        loginButton.setOnClickListener(new UserFormClickListener(this, 1));
        addUserButton.setOnFocusChangeListener(new FocusHighlightListener(addUserButton, requireContext(), false));
        loginButton.setOnFocusChangeListener(new FocusHighlightListener(loginButton, requireContext(), false));
    }
}
