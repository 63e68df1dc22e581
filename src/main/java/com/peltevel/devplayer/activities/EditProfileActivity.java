/*
 * Lets the user edit a stored profile passed in the launching intent under "model". setupViews
 * reads that parcelable, fills the four text fields from it and, for one profile type, hides the
 * p1, p2, password and status views; it closes the screen at once when no model was passed.
 * injectOnce labels the cancel and save buttons and wires both to onClick. On save, onClick checks
 * the package key, validates name, p1 and p2, copies all four fields into the same model object,
 * hands it to SaveProfileTask in the view model's coroutine scope and returns RESULT_OK.
 * profileModel is the state shared between setupViews and onClick, so a save only happens after
 * setupViews has stored a model.
 */
package com.peltevel.devplayer.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelLazy;

import app.binding.NigolBinding;

import androidx.lifecycle.ViewModelKt;
import com.peltevel.R;
import com.peltevel.devplayer.models.MultiUserDBModel;
import com.peltevel.devplayer.viewmodels.EditProfileViewModel;


import java.util.ArrayList;

import listeners.ActionClickListener;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Reflection;

import app.state.AppState;

import tasks.SaveProfileTask;

import kotlin.text.StringsKt;

import app.ui.ActivityCreationExtras;
import app.ui.ActivityViewModelProvider;
import ui.BindingActivity;
import app.ui.CachedLiveCategories;
import app.ui.NigolBindingFactory;

import utils.AppUtils;

import app.recording.FocusHighlightListener;

/**
 * Edit profile activity for modifying an existing profile.
 * Displays the existing values and allows updating them.
 */
public final class EditProfileActivity extends BindingActivity implements View.OnClickListener {

    /**
     * Built lazily from the store, factory and extras producers on the first getValue(), which
     * here happens only in onClick once a save passes validation.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set from the intent in setupViews. onClick writes into this same object and passes it to the
     * save task, so while it is null a save is a no-op.
     */
    public MultiUserDBModel profileModel;
    public boolean changed = false;

    public EditProfileActivity() {
        super(NigolBindingFactory.INSTANCE, 6);
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 14);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EditProfileViewModel.class),
                new ActivityViewModelProvider(this, 15),
                factoryProducer,
                new ActivityCreationExtras(this, 7)
        );
    }

    @Override
    public final void injectOnce() {
        new ArrayList();
        NigolBinding nigolBinding = (NigolBinding) this.getBinding();
        Button cancelButton = (Button) nigolBinding.buttons.btnNegative;
        cancelButton.setText(this.getString(R.string.cancel));
        Button saveButton = (Button) nigolBinding.buttons.btnPositive;
        saveButton.setText(this.getString(R.string.save));
        // Both buttons share this activity as listener, and onClick tells them apart by view id.
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // Each button gets its own highlight listener bound to that button, so focus feedback is
        // shown per button.
        saveButton.setOnFocusChangeListener(new FocusHighlightListener(saveButton, this, false));
        cancelButton.setOnFocusChangeListener(new FocusHighlightListener(cancelButton, this, false));
        nigolBinding.dividerView.setVisibility(View.GONE);
        EditText nameField = (EditText) nigolBinding.nameField;
        // The name field takes the initial focus, so input starts on the first field that
        // validation checks.
        nameField.requestFocus();
        nameField.setFocusableInTouchMode(true);
        // p3 is hidden but is still loaded in setupViews and written back on save, so its stored
        // value round-trips unchanged.
        nigolBinding.p3Field.setVisibility(View.GONE);
        // hintView and footerView are nullable in the binding, so they are checked before use.
        if (nigolBinding.hintView != null) {
            nigolBinding.hintView.setVisibility(View.GONE);
        }
        if (nigolBinding.footerView != null) {
            nigolBinding.footerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void setupViews() {
        NigolBinding nigolBinding = (NigolBinding) this.getBinding();
        if (nigolBinding.backButton != null) {
            nigolBinding.backButton.setOnClickListener(new ActionClickListener(8, this));
        }
        this.setupToolbar();
        // Read after setupToolbar; an absent or null extra leaves profileModel null, which the
        // else branch below handles.
        profileModel = (MultiUserDBModel) this.getIntent().getParcelableExtra("model");

        NigolBinding binding = (NigolBinding) getBinding();
        String profileType = profileModel != null ? profileModel.getType() : null;
        // equalsSafe is given the null type when no model was passed. For the one matching type
        // the views are only hidden: the fields are still filled and still validated on save.
        if (AppUtils.equalsSafe(profileType, "xtream code m3u")) {
            binding.p1Field.setVisibility(View.GONE);
            binding.p2Field.setVisibility(View.GONE);
            if (binding.passwordLayout != null) {
                binding.passwordLayout.setVisibility(View.GONE);
            }
            binding.statusView.setVisibility(View.GONE);
        }
        // Each null getter result is replaced by empty text before it is shown.
        if (profileModel != null) {
            String name = profileModel.getName();
            binding.nameField.setText(name != null ? name : "");
            String p1 = profileModel.getP1();
            binding.p1Field.setText(p1 != null ? p1 : "");
            String p2 = profileModel.getP2();
            binding.p2Field.setText(p2 != null ? p2 : "");
            String p3 = profileModel.getP3();
            binding.p3Field.setText(p3 != null ? p3 : "");
        } else {
            // Without a model nothing can be edited, so the back dispatch and finish close the
            // screen before any save can be attempted.
            getOnBackPressedDispatcher().onBackPressed();
            finish();
        }
    }

    @Override
    public void onClick(@NotNull View v) {
        int id = v.getId();
        if (id == R.id.buttonNegative) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (id == R.id.buttonPositive) {
            // When the package-key check fails, tapping save does nothing and shows no message.
            if (app.util.AppUtils.isPackageKeyValid()) {
                NigolBinding binding = (NigolBinding) this.getBinding();

                final String p1 = binding.p1Field.getText().toString();
                final String p2 = binding.p2Field.getText().toString();
                final String name = binding.nameField.getText().toString();
                final String p3 = binding.p3Field.getText().toString();

                boolean isValid = true;

                // Validation is chained, so only the first empty field among name, p1 and p2 is
                // flagged. Example: name "Home", p1 "  ", p2 "" flags only p1, because trim()
                // makes p1 empty and the p2 check sits in p1's else branch. p3 is never checked.
                // trim() is used only for the test; the untrimmed strings are what get saved.
                if (name.trim().length() == 0) {
                    showFieldError(binding.nameField);
                    isValid = false;
                }else{
                    if (p1.trim().length() == 0) {
                        showFieldError(binding.p1Field);
                        isValid = false;
                    } else {
                        if (p2.trim().length() == 0) {
                            showFieldError(binding.p2Field);
                            isValid = false;
                        }
                    }
                }

                if (isValid) {
                    // profileModel is re-read before each setter, and all four writes go to the
                    // same shared object that is then saved.
                    MultiUserDBModel profile = profileModel;
                    if (profile != null) {
                        profile.setP1(p1);
                    }
                    profile = profileModel;
                    if (profile != null) {
                        profile.setP2(p2);
                    }
                    profile = profileModel;
                    if (profile != null) {
                        profile.setName(name);
                    }
                    profile = profileModel;
                    if (profile != null) {
                        profile.setP3(p3);
                    }
                    profile = profileModel;
                    if (profile != null) {
                        EditProfileViewModel vm = (EditProfileViewModel) this.viewModel.getValue();
                        // The save runs in the view model's scope. The activity does not wait for
                        // it and finishes right after posting RESULT_OK.
                        app.util.AppUtils.startCoroutine(ViewModelKt.getViewModelScope(vm), new SaveProfileTask(vm, profile, null));
                        Intent resultIntent = new Intent();

                        // Envia o sinal de OK para a Activity anterior
                        setResult(RESULT_OK, resultIntent);
                        this.finish();
                    }
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences prefs = AppState.prefs;
        // The language defaults to "pt" when unset, and to null when prefs is null. Both cases
        // differ from "en" ignoring case, so the locale is reapplied on every pause unless "en" is
        // stored.
        String language = prefs != null ? prefs.getString("language", "pt") : null;
        final String defaultLanguage = "en";
        if (!StringsKt.equals(language, defaultLanguage, true)) {
            CachedLiveCategories.applyLocale(this);
        }
    }

    /**
     * Shows an error animation and sets error message on the given field
     */
    public final void showFieldError(EditText field) {
        // A null field is ignored at every step. Otherwise the field gets the required error, a
        // shake animation and then focus, so the user lands on the flagged field.
        if (field != null) {
            field.setError(getString(R.string.required));
        }
        if (field != null) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
            field.startAnimation(animation);
        }
        if (field != null) {
            field.requestFocus();
        }
        if (field != null) {
            field.requestFocusFromTouch();
        }
    }

    /** Colours the status and navigation bars with the main background, as the other forms do. */
    public final void setupToolbar() {
        applyBarColors();
    }
}
