/*
 * Login screen that pairs a selected DNS entry with two credential fields held in the
 * LogViewModel's user draft. The view is built through data binding, and onViewCreated wires
 * view-model observers, click handlers and field visibility. It then shows the first entry of the
 * static dnsList, or starts loading when that list is empty. The chosen entry is kept in
 * currentDns, which is set by showFirstDns or by DnsSelectListener from the list dialog.
 * submitCredentials validates the fields and sends currentDns to the view model's login.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.shared.CastAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.peltevel.R;
import com.peltevel.devplayer.models.MultiDns;
import com.peltevel.devplayer.models.MultiUserDBModel;
import com.peltevel.devplayer.viewmodels.LogViewModel;

import app.binding.ButtonIncludeBinding;
import app.binding.LogViewBindingBase;

import helpers.AppUtilsKt;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Random;

import kotlin.Lazy;

import app.viewmodels.tasks.LogLoaderKt;

import app.ui.ObserverWrapper;

import utils.AppUtils;

import widgets.DnsItemClickHandler;
import app.recording.FocusHighlightListener;

public final class DnsFragment extends BaseFragment {
    public boolean dnsFetched;
    public final Lazy viewModel$delegate;
    /**
     * Static, so it is shared by all instances and outlives the fragment. A recreated fragment
     * with a filled list skips loading and shows entry 0 straight away.
     */
    public static ArrayList dnsList = new ArrayList();
    public boolean dnsRequested;
    /**
     * Empty until an entry is shown or picked. submitCredentials passes whatever is here,
     * including the empty string.
     */
    public String currentDns = "";
    /**
     * Stays null when the mapper returns no binding. Every use below checks for null first.
     */
    public LogViewBindingBase binding;
    /** Whether the password shows as plain text (PasswordVisibilityListener flips it). */
    public boolean passwordVisible;

    public DnsFragment() {
        Function0 ownerProducer = () -> this;
        Lazy owner = kotlin.LazyKt.lazy(new ProviderOwnerResolver(ownerProducer, 3));
        // The LogViewModel is resolved through the lazy on the first getValue, not here, so the
        // constructor creates no view model.
        viewModel$delegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LogViewModel.class),
                new ViewModelStoreProvider(owner, 3), new CreationExtrasProvider(owner, 3),
                new DefaultFactoryProvider(this, owner, 3));
    }

    /**
     * Works on the given fragment rather than on this, and forwards loginFlag unchanged to
     * loginXtream.
     */
    public static final void submitCredentials(DnsFragment dnsFragment, boolean loginFlag) {
        LogViewModel viewModel = dnsFragment.getViewModel();
        String str = dnsFragment.currentDns;
        AppUtils.checkParamNotNull(str, "NDS");
        MultiUserDBModel multiUserModel = viewModel.userDraft;
        String p1 = multiUserModel.getP1();
        // Trims characters up to and including the space from both ends
        int length = p1.length() - 1;
        int i = 0;
        boolean trimmingEnd = false;
        // For example, p1 = " ab\t" gives length 3. The leading space moves i to 1, and 'a'
        // switches to trimming the end. The tab lowers length to 2, 'b' stops the loop, and
        // subSequence(1, 3) is "ab".
        while (i <= length) {
            boolean isSpace = AppUtils.compareInts(p1.charAt(!trimmingEnd ? i : length), 32) <= 0;
            if (!trimmingEnd) {
                if (!isSpace) {
                    trimmingEnd = true;
                } else {
                    i++;
                }
            } else if (!isSpace) {
                break;
            } else {
                length--;
            }
        }
        // An all-blank value such as "  " drives i past length, which leaves an empty subsequence.
        boolean p1Empty = p1.subSequence(i, length + 1).toString().length() == 0;
        androidx.lifecycle.MutableLiveData loginStatus = viewModel.loginStatus;
        boolean valid;
        // A blank first field posts status 1 and stops, so the second field is not checked at all.
        if (p1Empty) {
            loginStatus.setValue(1);
            valid = false;
        } else {
            String p2 = multiUserModel.getP2();
            int length2 = p2.length() - 1;
            int i3 = 0;
            boolean trimmingEnd2 = false;
            while (i3 <= length2) {
                boolean isSpace2 = AppUtils.compareInts(p2.charAt(!trimmingEnd2 ? i3 : length2), 32) <= 0;
                if (!trimmingEnd2) {
                    if (!isSpace2) {
                        trimmingEnd2 = true;
                    } else {
                        i3++;
                    }
                } else if (!isSpace2) {
                    break;
                } else {
                    length2--;
                }
            }
            boolean p2Empty = p2.subSequence(i3, length2 + 1).toString().length() == 0;
            // A blank second field posts status 2. Both fields must be non-blank for login to go
            // on.
            if (p2Empty) {
                loginStatus.setValue(2);
            }
            valid = !p2Empty;
        }
        if (valid) {
            // The index is reset as soon as both fields pass, even when the key check below fails.
            viewModel.currentIndex = 0;
            // Without a valid package key, nothing further is posted and no login starts.
            if (AppUtilsKt.isPackageKeyValid()) {
                viewModel.failureEvent.setValue(Boolean.TRUE);
                ArrayList arrayList = new ArrayList();
                // Replaces the previous list, so login sees exactly one entry: the currently
                // selected DNS.
                viewModel.decodedPasswords = arrayList;
                arrayList.add(str);
                viewModel.loginXtream(loginFlag);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkParamNotNull(inflater, "inflater");
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Inflated unattached, and the data binding is then looked up by the same layout id. A
        // mismatch between id and layout leaves binding null.
        View view = inflater.inflate(R.layout.fragment_nigol, container, false);
        LogViewBindingBase viewBinding = (LogViewBindingBase) mapper.getDataBinder(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_nigol);
        this.binding = viewBinding;
        if (viewBinding != null) {
            return viewBinding.getRoot();
        }
        // With no binding, the fragment has no view, and onViewCreated is not reached.
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParamNotNull(view, "view");
        ViewDataBinding dataBinding = this.binding;
        if (dataBinding != null) {
            // Binding to the view lifecycle makes the layout's LiveData expressions update only
            // while this view exists.
            dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        }
        LogViewBindingBase binding2 = this.binding;
        if (binding2 != null) {
            binding2.setViewModel(getViewModel());
        }
        LogViewModel viewModel = getViewModel();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // All four observers use the view lifecycle owner, so they are removed when the view is
        // destroyed. Handler kinds 3 to 6 map to loginStatus, failureEvent, navigationEvent and
        // successEvent.
        viewModel.loginStatus.observe(lifecycleOwner, new ObserverWrapper(new MultiUserActionHandler(this, 3), 14));
        LogViewModel viewModel2 = getViewModel();
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        viewModel2.failureEvent.observe(lifecycleOwner2, new ObserverWrapper(new MultiUserActionHandler(this, 4), 14));
        LogViewModel viewModel3 = getViewModel();
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        viewModel3.navigationEvent.observe(lifecycleOwner3, new ObserverWrapper(new MultiUserActionHandler(this, 5), 14));
        LogViewModel viewModel4 = getViewModel();
        LifecycleOwner lifecycleOwner4 = getViewLifecycleOwner();
        viewModel4.successEvent.observe(lifecycleOwner4, new ObserverWrapper(new MultiUserActionHandler(this, 6), 14));
        LogViewBindingBase binding3 = this.binding;
        if (binding3 != null) {
            View dnsSelector = binding3.dnsSelector;
            AppUtils.setVisibleIf(dnsSelector, true);
            View nextButton = binding3.nextButton;
            // 8 is View.GONE, so the next button is hidden even though it keeps a click handler.
            nextButton.setVisibility(8);
            AppUtilsKt.setDebouncedClick(nextButton, new MultiUserActionHandler(this, 0));
            ButtonIncludeBinding buttonLayout = binding3.buttonLayout;
            // The negative button is hidden here, yet it still gets a debounced click handler
            // below.
            AppUtils.setGoneIf((Button) buttonLayout.btnNegative, true);
            TextView positive = (Button) buttonLayout.btnPositive;
            positive.setText(getString(R.string.login));
            Button negative = (Button) buttonLayout.btnNegative;
            AppUtils.checkParamNotNullField(negative, "buttonNegative");
            AppUtilsKt.setDebouncedClick(negative, new MultiUserActionHandler(this, 1));
            AppUtilsKt.setDebouncedClick(positive, new MultiUserActionHandler(this, 2));
            binding3.toolbar.backButton.setOnClickListener(new MultiUserClickListener(this, 0));
            dnsSelector.setOnClickListener(new MultiUserClickListener(this, 1));
            // The selector and the DNS label each get their own listener kind (1 and 2), and kind
            // 0 goes to the toolbar back button.
            binding3.dnsText.setOnClickListener(new MultiUserClickListener(this, 2));
        }
        new ArrayList();
        LogViewBindingBase binding4 = this.binding;
        if (binding4 != null) {
            TextInputLayout textInputLayout = binding4.macLayout;
            if (textInputLayout != null) {
                AppUtils.setGoneIf(textInputLayout, true);
            }
            View view2 = binding4.macInput;
            AppUtils.setGoneIf(view2, true);
            // The MAC input is hidden and made unfocusable so focus cannot land on it, and the PIN
            // input takes initial focus.
            view2.setFocusable(false);
            View view3 = binding4.pinInput;
            view3.requestFocus();
            view3.setFocusableInTouchMode(true);
            AppUtils.setGoneIf(binding4.toolbar.titleText, true);
            AppUtils.setGoneIf(binding4.hiddenLabel, true);
            AppUtils.setGoneIf(binding4.hiddenField, true);
        }
        LogViewBindingBase binding5 = this.binding;
        if (binding5 != null) {
            ButtonIncludeBinding buttonLayoutBinding = binding5.buttonLayout;
            if (buttonLayoutBinding != null) {
                Button positiveButton = (Button) buttonLayoutBinding.btnPositive;
                // Highlights the positive button when it gains focus, which matters for key-driven
                // navigation.
                positiveButton.setOnFocusChangeListener(new FocusHighlightListener(positiveButton, requireContext(), true));
            }
        }
        LogViewBindingBase binding6 = this.binding;
        if (binding6 != null) {
            binding6.passwordToggle.setOnClickListener(new PasswordVisibilityListener(this, binding6));
        }
        String.valueOf(new Random().nextInt(8378600) + 10000);
        // A filled static list is shown at once. Otherwise LogLoader runs in the view model's
        // scope, which outlives this view, and nothing is shown yet.
        if (true ^ dnsList.isEmpty()) {
            showFirstDns();
        } else {
            LogViewModel viewModel5 = getViewModel();
            AppUtilsKt.startCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel5), (scope, continuation) -> LogLoaderKt.LogLoader(viewModel5, (kotlin.coroutines.Continuation) continuation));
        }
    }

    public final LogViewModel getViewModel() {
        // Each call goes through the same lazy, so all callers get one LogViewModel instance.
        return (LogViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Does nothing on an empty list. Without a binding, currentDns is still set but no label is
     * updated.
     */
    public final void showFirstDns() {
        TextView textView;
        if (!dnsList.isEmpty()) {
            Object obj = dnsList.get(0);
            AppUtils.checkParamNotNullField(obj, "jsonList[0]");
            MultiDns dns = (MultiDns) obj;
            this.currentDns = dns.getDns();
            LogViewBindingBase binding = this.binding;
            if (binding != null) {
                textView = binding.dnsText;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setText(dns.getDnsName());
            }
        }
    }

    /**
     * Does nothing while the fragment has no context.
     */
    public final void showDnsDialog() {
        Context context = getContext();
        if (context != null) {
            DnsSelectListener listener = new DnsSelectListener(this);
            try {
                Dialog dialog = AppUtilsKt.createDialogFromLayout(context, R.layout.nds_dialog);
                // Only an explicit choice or a back action can close the dialog, because touches
                // outside are ignored.
                dialog.setCanceledOnTouchOutside(false);
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
                ArrayList list = dnsList;
                // The click handler gets both the select listener and the dialog it belongs to.
                DnsItemClickHandler clickHandler = new DnsItemClickHandler(listener, dialog);
                android.content.ContextWrapper contextWrapper = (android.content.ContextWrapper) context;
                // The context is cast to ContextWrapper for the adapter, so any other context type
                // lands in the catch below.
                CastAdapter dnsAdapter = new CastAdapter(contextWrapper, list, clickHandler);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(dnsAdapter);
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null editText is tolerated: each step checks it separately.
     */
    public final void showFieldError(EditText editText) {
        if (editText != null) {
            editText.setError(getString(R.string.required));
        }
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null && editText != null) {
            // The shake animation needs the activity, so it is skipped when the fragment is
            // detached, while the error and focus still apply.
            Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.shake);
            AppUtils.checkParamNotNullField(loadAnimation, "loadAnimation(activity, R.anim.shake)");
            editText.startAnimation(loadAnimation);
        }
        if (editText != null) {
            editText.requestFocus();
        }
        if (editText != null) {
            editText.requestFocusFromTouch();
        }
    }
}
