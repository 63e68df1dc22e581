/*
 * Displays one person from a TMDB cast list. onCreate inflates the layout, confirms every required
 * view exists and builds the binding objects, then fills the name, department, gender and poster
 * from the TMDBCastModel passed in the launching intent. It then observes two data streams of a
 * lazily created MovieSeriesViewModel through PersonCastCallback handlers. It also starts a
 * coroutine in that view model's scope to fetch the person's details by id. The binding field is
 * shared state that every helper reaches through getBinding, so none of them may run before
 * onCreate assigns it, and both ad containers are hidden on each resume.
 */
package com.peltevel.devplayer.tmdb.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.shared.CastAdapter;

import callbacks.PersonCastCallback;

import com.squareup.picasso.Picasso;
import com.peltevel.R;
import com.peltevel.devplayer.tmdb.models.TMDBCastModel;
import com.peltevel.devplayer.viewmodels.MovieSeriesViewModel;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import app.binding.ActivityPersonCastInfoBinding;
import app.binding.AppBarBinding;
import app.binding.DetailsBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import lang.KotlinUtils;

import listeners.ActionClickListener;

import kotlin.jvm.internal.Reflection;

import tasks.PersonDetailsTask;

import kotlin.text.Regex;

import app.ui.ActivityCreationExtras;
import app.ui.FullScreenActivity;
import app.ui.ObserverWrapper;
import app.ui.ViewModelProviderSource;

import app.util.AppUtils;

public final class PersonCastInfoActivity extends FullScreenActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned once in onCreate, after all required views are found; the helpers read it through
     * getBinding so that an early access throws instead of yielding null.
     */
    public ActivityPersonCastInfoBinding binding;
    /**
     * Cast member read from the intent extra "model"; when the extra is absent it stays null, no
     * fields are filled and no details request is made.
     */
    public TMDBCastModel model;
    /**
     * Holds the MovieSeriesViewModel lazily; the instance is created on the first getValue call,
     * which onCreate first makes when it registers observers.
     */
    public final ViewModelLazy viewModel;

    public PersonCastInfoActivity() {
        ViewModelProviderSource factoryProducer = new ViewModelProviderSource(this, 6);
        // The lazy holder receives the view model class plus store, factory and creation-extras
        // sources, all bound to this activity; nothing is built until getValue is called, so
        // constructing the activity does no view model work.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MovieSeriesViewModel.class), new ViewModelProviderSource(this, 7), factoryProducer, new ActivityCreationExtras(this, 18));
    }

    public final ActivityPersonCastInfoBinding getBinding() {
        ActivityPersonCastInfoBinding current = this.binding;
        // Null means onCreate has not stored the binding yet.
        if (current == null) {
            KotlinUtils.throwUninitializedProperty("binding");
            // If the helper returns instead of throwing, throw null still raises a
            // NullPointerException, so getBinding never returns null.
            throw null;
        }
        return current;
    }

    /**
     * Loads an image URL into the poster ImageView with Picasso; a null or empty URL is ignored
     * and the view keeps its current image.
     */
    public final void loadPoster(String str) {
        Unit unit;
        try {
            if (!(str == null || str.length() == 0)) {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.placeholder);
                if (drawable != null) {
                    // When the placeholder drawable resolves, it is shown both while the image
                    // loads and if loading fails.
                    Picasso.get().load(str).placeholder(drawable).error(drawable).into(getBinding().tvPoster);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                // unit stays null only when the drawable was null, so this fallback load without a
                // placeholder runs instead of the first request, never in addition to it.
                if (unit == null) {
                    Picasso.get().load(str).into(getBinding().tvPoster);
                }
            }
        } catch (Exception e) {
            // Any exception in the load is printed and swallowed, so a poster failure does not end
            // onCreate.
            e.printStackTrace();
        }
    }

    /**
     * Fills the horizontal list from a comma-separated string; null or empty input leaves the
     * current adapter in place.
     */
    public final void loadKnownFor(String str) {
        if (!(str == null || str.length() == 0)) {
            // comma-separated entries become the list items
            String[] parts = (String[]) ((Collection) new Regex(",").split(str, 0)).toArray(new String[0]);
            // The split parts are copied into a fresh array, turned into a list, then copied again
            // into a mutable ArrayList for the adapter. The split is on a bare comma with no
            // trimming, so "Acting, Directing" yields "Acting" and " Directing", the second item
            // keeping its leading space.
            ArrayList list = new ArrayList<>((Collection) KotlinUtils.listOfElements(Arrays.copyOf(parts, parts.length)));
            CastAdapter castAdapter = new CastAdapter(this, list);
            // Each call replaces the adapter, so the list shows only the latest string's items.
            getBinding().castRecyclerView.setAdapter(castAdapter);
        }
    }

    /**
     * Writes the gender label. The value 2 maps to the male string, and every other value,
     * including null, 0 or 1, maps to the female string.
     */
    public final void setGender(Integer num) {
        // The null check comes first so intValue is never called on a null Integer.
        if (num != null && num.intValue() == 2) {
            getBinding().details.tvGender.setText(getString(R.string.male));
        } else {
            getBinding().details.tvGender.setText(getString(R.string.female));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The app theme is applied before super.onCreate so it is in effect before any view is
        // inflated.
        AppUtils.applyAppTheme(this);
        super.onCreate(bundle);
        // Inflated without a parent and not attached; setContentView attaches the root later.
        View inflate = getLayoutInflater().inflate(R.layout.activity_person_cast_info, null, false);
        ConstraintLayout adGroup = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.adGroup);
        // i holds the id of the main-layout view being checked, so the final exception can name
        // whichever view was missing.
        int i = R.id.cardPoster;
        // Breaking out of this block skips the details-layout throw and reaches the main-layout
        // throw, which reports i.
        missingView:
        {
            // Some views, such as the poster card, the rows inside details and the item rating
            // bar, are looked up only to confirm they exist and are not kept in a binding.
            if (((CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cardPoster)) != null) {
                i = R.id.castRecyclerView;
                RecyclerView castRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.castRecyclerView);
                if (castRecyclerView != null) {
                    i = R.id.details;
                    View detailsView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.details);
                    if (detailsView != null) {
                        // i2 does for the included details layout what i does for the main one. If
                        // tvGender is absent, for example, i2 equals R.id.tvGender and the message
                        // reads "Missing required view with ID: " followed by that resource name.
                        int i2 = R.id.layoutRating;
                        if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(detailsView, R.id.layoutRating)) != null) {
                            i2 = R.id.llDateOfBirth;
                            if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(detailsView, R.id.llDateOfBirth)) != null) {
                                // The details root is the included view itself, cast to
                                // LinearLayout for the details binding.
                                LinearLayout detailsRoot = (LinearLayout) detailsView;
                                i2 = R.id.llGender;
                                if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(detailsView, R.id.llGender)) != null) {
                                    i2 = R.id.llKnownFor;
                                    if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(detailsView, R.id.llKnownFor)) != null) {
                                        i2 = R.id.llName;
                                        if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(detailsView, R.id.llName)) != null) {
                                            i2 = R.id.llPlaceOfBirth;
                                            if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(detailsView, R.id.llPlaceOfBirth)) != null) {
                                                i2 = R.id.ratingBar;
                                                if (((RatingBar) androidx.viewbinding.ViewBindings.findChildViewById(detailsView, R.id.ratingBar)) != null) {
                                                    i2 = R.id.tvDateOfBirth;
                                                    TextView tvDateOfBirth = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(detailsView, R.id.tvDateOfBirth);
                                                    if (tvDateOfBirth != null) {
                                                        i2 = R.id.tvGender;
                                                        TextView tvGender = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(detailsView, R.id.tvGender);
                                                        if (tvGender != null) {
                                                            i2 = R.id.tvKnownFor;
                                                            TextView tvKnownFor = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(detailsView, R.id.tvKnownFor);
                                                            if (tvKnownFor != null) {
                                                                i2 = R.id.tvName;
                                                                TextView tvName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(detailsView, R.id.tvName);
                                                                if (tvName != null) {
                                                                    i2 = R.id.tvNameText;
                                                                    TextView tvNameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(detailsView, R.id.tvNameText);
                                                                    if (tvNameText != null) {
                                                                        i2 = R.id.tvPlaceOfBirth;
                                                                        TextView tvPlaceOfBirth = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(detailsView, R.id.tvPlaceOfBirth);
                                                                        if (tvPlaceOfBirth != null) {
                                                                            DetailsBinding detailsBinding = new DetailsBinding(detailsRoot, tvDateOfBirth, tvGender, tvKnownFor, tvName, tvNameText, tvPlaceOfBirth);
                                                                            // All details views were found, so checking returns
                                                                            // to the main layout and i takes over from i2.
                                                                            i = R.id.includeAppBar;
                                                                            View includeAppBar = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.includeAppBar);
                                                                            if (includeAppBar != null) {
                                                                                // The app bar's children are resolved by
                                                                                // AppBarBinding.bind rather than checked here.
                                                                                AppBarBinding appBarBinding = AppBarBinding.bind(includeAppBar);
                                                                                i = R.id.itemRatingBar;
                                                                                if (((RatingBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.itemRatingBar)) != null) {
                                                                                    i = R.id.progressBar;
                                                                                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                                                                    if (progressBar != null) {
                                                                                        i = R.id.rlAds;
                                                                                        RelativeLayout rlAds = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rlAds);
                                                                                        if (rlAds != null) {
                                                                                            // the second ad container is optional
                                                                                            RelativeLayout rlAds2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rlAds2);
                                                                                            i = R.id.tvDescription;
                                                                                            TextView tvDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvDescription);
                                                                                            if (tvDescription != null) {
                                                                                                i = R.id.tvPoster;
                                                                                                ImageView tvPoster = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvPoster);
                                                                                                if (tvPoster != null) {
                                                                                                    // Every required view was found; the root is cast to
                                                                                                    // ConstraintLayout and the binding is stored before
                                                                                                    // any getBinding call below.
                                                                                                    this.binding = new ActivityPersonCastInfoBinding((ConstraintLayout) inflate, castRecyclerView, detailsBinding, appBarBinding, progressBar, rlAds, rlAds2, tvDescription, tvPoster);
                                                                                                    setContentView(getBinding().root);
                                                                                                    // getParcelableExtra returns null for a missing
                                                                                                    // "model" extra, which skips both the field filling
                                                                                                    // and the details request.
                                                                                                    this.model = (TMDBCastModel) getIntent().getParcelableExtra("model");
                                                                                                    TMDBCastModel castModel = this.model;
                                                                                                    if (castModel != null) {
                                                                                                        getBinding().includeAppBar.title.setText(castModel.getName());
                                                                                                        getBinding().details.tvName.setText(castModel.getName());
                                                                                                        String known_for_department = castModel.getKnown_for_department();
                                                                                                        // The department is written only when non-empty;
                                                                                                        // otherwise the view keeps the text the layout gives
                                                                                                        // it.
                                                                                                        if (!(known_for_department == null || known_for_department.length() == 0)) {
                                                                                                            String knownFor = castModel.getKnown_for_department();
                                                                                                            getBinding().details.tvKnownFor.setText(knownFor == null ? "" : knownFor);
                                                                                                        }
                                                                                                        String profile_path = castModel.getProfile_path();
                                                                                                        if (!(profile_path == null || profile_path.length() == 0)) {
                                                                                                            loadPoster("https://image.tmdb.org/t/p/w200/" + castModel.getProfile_path());
                                                                                                        }
                                                                                                        // Gender is written whenever a model exists, so a
                                                                                                        // model without a gender shows the female string.
                                                                                                        setGender(castModel.getGender());
                                                                                                    }
                                                                                                    ActivityPersonCastInfoBinding activityBinding = getBinding();
                                                                                                    // Orientation 0 is LinearLayoutManager.HORIZONTAL
                                                                                                    // and false means not reversed, so the list items
                                                                                                    // scroll sideways.
                                                                                                    activityBinding.castRecyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
                                                                                                    // The first getValue here creates the view model.
                                                                                                    // Both observers take the activity as lifecycle
                                                                                                    // owner, so updates reach the PersonCastCallback
                                                                                                    // handlers only while the screen is active and stop
                                                                                                    // when it is destroyed.
                                                                                                    ViewModelLazy viewModelLazy = this.viewModel;
                                                                                                    ((MovieSeriesViewModel) viewModelLazy.getValue()).pageData.observe(this, new ObserverWrapper(new PersonCastCallback(this, 0), 25));
                                                                                                    ((MovieSeriesViewModel) viewModelLazy.getValue()).movieData.observe(this, new ObserverWrapper(new PersonCastCallback(this, 1), 25));
                                                                                                    getBinding().includeAppBar.backButton.setOnClickListener(new ActionClickListener(20, this));
                                                                                                    // The observers above are registered before the
                                                                                                    // request starts; the model is checked again so the
                                                                                                    // request runs only when the intent supplied one.
                                                                                                    TMDBCastModel currentModel = this.model;
                                                                                                    if (currentModel != null) {
                                                                                                        MovieSeriesViewModel movieSeriesViewModel = (MovieSeriesViewModel) viewModelLazy.getValue();
                                                                                                        Integer id = currentModel.getId();
                                                                                                        // A null id falls back to 0, so the request still
                                                                                                        // starts, with id 0. It runs in the view model's
                                                                                                        // scope, which is tied to the view model rather than
                                                                                                        // to this activity instance.
                                                                                                        AppUtils.startCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(movieSeriesViewModel), new PersonDetailsTask(movieSeriesViewModel, id != null ? id.intValue() : 0, null));
                                                                                                        return;
                                                                                                    }
                                                                                                    return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // a view of the main layout is missing
                                                                            break missingView;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when a view inside the details layout is missing; the
                        // resource name comes from i2.
                        throw new NullPointerException("Missing required view with ID: ".concat(detailsView.getResources().getResourceName(i2)));
                    }
                }
            }
        }
        // Reached when a main-layout view is missing, either by falling out of the outer checks or
        // through the break above; i names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both ad containers are set to visibility 8 (View.GONE) on every resume; rlAds2 can be
        // null because the layout may not contain it, so each view is checked before use.
        View view = getBinding().rlAds;
        if (view != null) {
            view.setVisibility(8);
        }
        View view2 = getBinding().rlAds2;
        if (view2 != null) {
            view2.setVisibility(8);
        }
    }
}
