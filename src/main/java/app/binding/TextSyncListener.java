/*
 * Copies text from one of three login edit texts into the matching setter of the view model's user
 * draft, choosing the field by a fixed index. The class serves both as a data-binding inverse
 * listener and as a TextWatcher, and in both roles the work happens in onChange. If the binding
 * has no view model yet, or the view model has no draft, the text is dropped without error.
 */
package app.binding;

import android.text.Editable;
import android.text.TextWatcher;

import com.peltevel.devplayer.models.MultiUserDBModel;
import com.peltevel.devplayer.viewmodels.LogViewModel;

public final class TextSyncListener implements androidx.databinding.InverseBindingListener, TextWatcher {
    /**
     * 0 selects nameEditText and setName, and 1 selects p1EditText and setP1. Any other value,
     * including a negative one, falls through to p2EditText and setP2.
     */
    public final int index;
    public final LogViewBindingImpl owner;

    public TextSyncListener(LogViewBindingImpl owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    // Copies the edited text back into the view model's user entry.
    @Override
    public final void onChange() {
        int i = this.index;
        // Read through the base type, and viewModel is read again on every call, so a view model
        // assigned later is picked up by the next edit.
        LogViewBindingBase binding = this.owner;
        switch (i) {
            case 0: {
                String text = binding.nameEditText.getText().toString();
                LogViewModel logViewModel = binding.viewModel;
                MultiUserDBModel multiUserDBModel;
                if (logViewModel != null) {
                    // The draft is also read fresh each time, so replacing userDraft sends later
                    // edits to the new object.
                    multiUserDBModel = logViewModel.userDraft;
                } else {
                    multiUserDBModel = null;
                }
                if (multiUserDBModel != null) {
                    multiUserDBModel.setName(text);
                    return;
                }
                return;
            }
            case 1: {
                String text = binding.p1EditText.getText().toString();
                LogViewModel logViewModel = binding.viewModel;
                MultiUserDBModel multiUserDBModel;
                if (logViewModel != null) {
                    multiUserDBModel = logViewModel.userDraft;
                } else {
                    multiUserDBModel = null;
                }
                if (multiUserDBModel != null) {
                    multiUserDBModel.setP1(text);
                    return;
                }
                return;
            }
            default: {
                String text = binding.p2EditText.getText().toString();
                LogViewModel logViewModel = binding.viewModel;
                MultiUserDBModel multiUserDBModel;
                if (logViewModel != null) {
                    multiUserDBModel = logViewModel.userDraft;
                } else {
                    multiUserDBModel = null;
                }
                if (multiUserDBModel != null) {
                    multiUserDBModel.setP2(text);
                    return;
                }
                return;
            }
        }
    }

    /** Each edit of the watched field is copied back at once (LogViewBindingImpl adds this watcher). */
    @Override
    public final void afterTextChanged(Editable editable) {
        onChange();
    }

    /**
     * Left empty so that the copy runs only from afterTextChanged, once the text has changed.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
