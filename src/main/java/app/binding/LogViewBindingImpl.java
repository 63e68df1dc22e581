/*
 * Data-binding implementation behind the login form. The constructor finds the views under the
 * root, passes them to LogViewBindingBase, re-exposes them under the names the form code reads,
 * and attaches text listeners for the write-back. One dirty flag, guarded by the object's lock,
 * stands for all pending work. setViewModel and invalidateAll raise it and request a rebind, and
 * executeBindings clears it and copies the view model's userDraft into the three fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.peltevel.R;
import com.peltevel.devplayer.models.MultiUserDBModel;
import com.peltevel.devplayer.viewmodels.LogViewModel;

/**
 * The data binding of fragment_nigol: the name, p1 and p2 fields show the view model's user draft
 * and every edit is written back into it (two-way, through TextSyncListener 0, 1 and 2).
 */
public final class LogViewBindingImpl extends LogViewBindingBase {
    /**
     * Starts true so the first executeBindings fills the fields; one flag is enough because every
     * pass rebinds all three.
     */
    private boolean dirty = true;

    public LogViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The button include is bound first so its positive and negative buttons can go to the
        // superclass as separate views.
        this(root, ButtonIncludeBinding.bind(root.findViewById(R.id.includeButtons)));
    }

    private LogViewBindingImpl(View root, ButtonIncludeBinding buttons) {
        super(root, (Button) root.findViewById(R.id.nextButton), buttons.btnPositive, buttons.btnNegative, (TextView) root.findViewById(R.id.dnsText),
                (EditText) root.findViewById(R.id.etDns), (EditText) root.findViewById(R.id.etUsername), (EditText) root.findViewById(R.id.etPassword),
                LogHeaderBinding.bind(root.findViewById(R.id.includeToolbar)), null, (TextInputLayout) root.findViewById(R.id.macLayout),
                (TextInputLayout) root.findViewById(R.id.tilUsername), null, (ImageView) root.findViewById(R.id.ivShowPassword),
                root.findViewById(R.id.hiddenField), (LinearLayout) root.findViewById(R.id.dnsSelector), (LinearLayout) root.findViewById(R.id.passwordRow));
        // Copies views the superclass holds under generic names into the names the form uses. Some
        // views get two names: macInput and etDns share one EditText, as do pinInput and
        // etUsername, and passwordToggle and ivShowPassword.
        dnsSelector = firstLinearLayout;
        dnsText = textView;
        nextButton = firstButton;
        buttonLayout = buttons;
        toolbar = headerBinding;
        macLayout = firstInputLayout;
        macInput = etDns = nameEditText;
        tilUsername = secondInputLayout;
        pinInput = etUsername = p1EditText;
        passwordRow = secondLinearLayout;
        etPassword = p2EditText;
        passwordToggle = ivShowPassword = imageView;
        tvLoginMode = (TextView) root.findViewById(R.id.tvLoginMode);
        hiddenLabel = (TextView) root.findViewById(R.id.hiddenLabel);
        // childView is cast to EditText, so a view of another type in that slot throws
        // ClassCastException at construction.
        hiddenField = (EditText) childView;
        // Indices 0, 1 and 2 tell TextSyncListener which draft field an edit belongs to. They must
        // stay matched with the name, p1 and p2 order that executeBindings uses.
        nameEditText.addTextChangedListener(new TextSyncListener(this, 0));
        p1EditText.addTextChangedListener(new TextSyncListener(this, 1));
        p2EditText.addTextChangedListener(new TextSyncListener(this, 2));
        // setRootTag lets the binding be found again from the root view; invalidateAll then marks
        // everything dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(LogViewModel logViewModel) {
        this.viewModel = logViewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is ignored. A null or a LogViewModel sets the view model, and any other type
        // returns false and changes nothing.
        if (variable != null && !(variable instanceof LogViewModel)) {
            return false;
        }
        setViewModel((LogViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, but requestRebind is called outside it.
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is not observed field by field, so draft changes appear only after
        // invalidateAll or setViewModel.
        return false;
    }

    /** Shows the draft's name, p1 and p2 (an unchanged text is left alone, so the cursor stays). */
    @Override
    protected void executeBindings() {
        // The flag is checked and cleared under the lock, so two racing passes copy the draft only
        // once. An invalidation that arrives during the copy raises the flag again for a later
        // pass.
        synchronized (this) {
            if (!dirty) {
                return;
            }
            dirty = false;
        }
        // A null view model or draft leaves the fields as they are rather than clearing them.
        MultiUserDBModel draft = viewModel != null ? viewModel.userDraft : null;
        if (draft != null) {
            show(nameEditText, draft.getName());
            show(p1EditText, draft.getP1());
            show(p2EditText, draft.getP2());
        }
    }

    private static void show(EditText field, String value) {
        // A null value shows as empty text. Because setText is skipped when the text is equal, an
        // unchanged field also does not fire its TextSyncListener again.
        String text = value != null ? value : "";
        if (!text.equals(field.getText().toString())) {
            field.setText(text);
        }
    }
}
