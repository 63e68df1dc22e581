/*
 * Builds the account and settings screen: it shows the user's display name and account expiry from
 * shared preferences and fills a list of menu entries that a CastAdapter renders as a vertical
 * list or a two-column grid. setupViews rebuilds menuItems each time it runs, and each entry pairs
 * a fixed string id with a localized label and an icon. The adapter is given a MultiCallback of
 * kind 1 bound to this fragment. A stored "login_type" of "xtream code m3u" changes what is shown.
 * Of the two public helpers, closeDrawer closes the dashboard's navigation drawer on phones, and
 * showEpgDialog either asks M3U users without a stored EPG URL for one or opens ImportEPGActivity.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.binding.DashboardBinding;
import app.binding.ProfileBinding;
import kotlin.jvm.functions.Function0;
import utils.AppUtils;
import app.playback.dispatch.MultiCallback;
import app.recording.EpgSaveListener;
import app.recording.FocusHighlightListener;
import app.state.AppState;
import app.ui.DialogDismissListener;
import app.ui.shared.CastAdapter;
import listeners.ActionClickListener;

import com.peltevel.R;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.ImportEPGActivity;
import com.peltevel.devplayer.models.ProfileFragmentModel;
import com.peltevel.devplayer.viewmodels.StreamCatViewModel;

import java.util.ArrayList;
import java.util.Arrays;

public final class SettingsFragment extends BaseBindingFragment2 {

  public final kotlin.Lazy<StreamCatViewModel> streamCatViewModel;
  /**
   * Entries for the settings list, in display order; setupViews clears and refills this same list
   * and then hands it to the adapter.
   */
  public final ArrayList<ProfileFragmentModel> menuItems = new ArrayList<>();
  public static final int ZERO = 0;

  /**
   * Passes the ProfileBinding inflater to the base class and declares the view model lazily, with
   * an owner producer that yields this fragment; createViewModelLazy defers creating the model
   * until streamCatViewModel is first read.
   */
  public SettingsFragment() {
    super(ProfileBindingInflater.INSTANCE, 4);
    Function0 ownerProducer = () -> this;
    kotlin.Lazy lazyOwner = kotlin.LazyKt.lazy(new ProviderOwnerResolver(ownerProducer, 6));
    this.streamCatViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StreamCatViewModel.class),
            new ViewModelStoreProvider(lazyOwner, 6), new CreationExtrasProvider(lazyOwner, 6),
            new DefaultFactoryProvider(this, lazyOwner, 6));
  }

  @Override
  public void setupListeners() {
    // Requires the binding to be inflated already; the header is removed from the layout entirely,
    // and the account button is wired to an ActionClickListener of kind 17 bound to this fragment.
    ProfileBinding binding = (ProfileBinding) this.binding;
    AppUtils.checkNotNullNpe(binding);
    binding.headerLayout.setVisibility(View.GONE);
    ActionClickListener clickListener = new ActionClickListener(17, this);
    binding.btnAccount.setOnClickListener(clickListener);
  }

  @Override
  public void observeData() {
  }

  @Override
  public void setupViews() {
    ProfileBinding binding = (ProfileBinding) this.binding;
    AppUtils.checkNotNullNpe(binding);
    String loginType = AppState.prefs != null
        ? AppState.prefs.getString("login_type", "xtream code api")
        : null;
    // INVISIBLE rather than GONE keeps the button's space, so the surrounding layout does not
    // shift for M3U logins.
    if (AppUtils.equalsSafe(loginType, "xtream code m3u")) {
      binding.btnAccount.setVisibility(View.INVISIBLE);
    }

    // Without an attached context the menu is not rebuilt, and menuItems keeps whatever it already
    // held, which may be nothing.
    Context context = getContext();
    if (context != null) {
      // Clearing first stops repeated calls of setupViews from adding every entry a second time.
      menuItems.clear();
      String stringAppSettings = getString(R.string.settings);
      AppUtils.requireNotNullParam(stringAppSettings, "getString(R.string.settings)");
      Drawable dataFlow = ContextCompat.getDrawable(context, R.drawable.ic_data_flow);
      // The first argument is the fixed id and the second is the label from string resources, so
      // renaming or translating a label leaves the id unchanged.
      addMenuItem("settings", stringAppSettings, dataFlow);
      String stringRefreshMovieData = getString(R.string.refresh_movie_data);
      AppUtils.requireNotNullParam(stringRefreshMovieData, "getString(R.string.refresh_movie_data)");
      addMenuItem("Refresh Data", stringRefreshMovieData, ContextCompat.getDrawable(context, R.drawable.ic_refresh));
      String stringReferenceEpg = getString(R.string.refresh_epg);
      AppUtils.requireNotNullParam(stringReferenceEpg, "getString(R.string.refresh_epg)");
      addMenuItem("Refresh Epg", stringReferenceEpg, ContextCompat.getDrawable(context, R.drawable.ic_refresh));
      String stringPlayerSelection = getString(R.string.player_selection);
      AppUtils.requireNotNullParam(stringPlayerSelection, "getString(R.string.player_selection)");
      addMenuItem("Player Selection", stringPlayerSelection, ContextCompat.getDrawable(context, R.drawable.ic_player_setting));
      String stringParentalControl = getString(R.string.parental_control);
      AppUtils.requireNotNullParam(stringParentalControl, "getString(R.string.parental_control)");
      addMenuItem("Parental Control", stringParentalControl, ContextCompat.getDrawable(context, R.drawable.ic_password));
      String stringPlaylist = getString(R.string.playlist);
      AppUtils.requireNotNullParam(stringPlaylist, "getString(R.string.playlist)");
      addMenuItem("Playlist", stringPlaylist, ContextCompat.getDrawable(context, R.drawable.ic_play_playlist_nav));
      // The archived channels (MultiCallback's "Catch Up": the tv_archive list, a channel opens CatchUpActivity).
      addMenuItem("Catch Up", getString(R.string.catch_up), ContextCompat.getDrawable(context, R.drawable.ic_live_unselected));
      String stringExternalPlayer = getString(R.string.external_player);
      AppUtils.requireNotNullParam(stringExternalPlayer, "getString(R.string.external_player)");
      addMenuItem("External Player", stringExternalPlayer, ContextCompat.getDrawable(context, R.drawable.ic_play_accent));
      String stringThemes = getString(R.string.app_themes);
      AppUtils.requireNotNullParam(stringThemes, "getString(R.string.app_themes)");
      addMenuItem("themes", stringThemes, ContextCompat.getDrawable(context, R.drawable.ic_theme));
      String stringLanguage = getString(R.string.app_language);
      AppUtils.requireNotNullParam(stringLanguage, "getString(R.string.app_language)");
      addMenuItem("language", stringLanguage, ContextCompat.getDrawable(context, R.drawable.ic_language));
      String stringSpeedTest = getString(R.string.speed_test);
      AppUtils.requireNotNullParam(stringSpeedTest, "getString(R.string.speed_test)");
      addMenuItem("Speed Test", stringSpeedTest, ContextCompat.getDrawable(context, R.drawable.ic_motor));
      String stringClearData = getString(R.string.clear_data);
      AppUtils.requireNotNullParam(stringClearData, "getString(R.string.clear_data)");
      addMenuItem("Clear Data", stringClearData, ContextCompat.getDrawable(context, R.drawable.ic_delete_nav));
      // Entries the menu handler (MultiCallback kind 1) routes and that no other screen opens.
      addMenuItem("Recording", getString(R.string.recording), ContextCompat.getDrawable(context, R.drawable.ic_record));
      addMenuItem("Downloads", getString(R.string.download), ContextCompat.getDrawable(context, R.drawable.ic_download));
      addMenuItem("Android Local", getString(R.string.android_local), ContextCompat.getDrawable(context, R.drawable.ic_video_unselected));
      addMenuItem("sports_guide", getString(R.string.sports_guide), ContextCompat.getDrawable(context, R.drawable.ic_play_accent));
      addMenuItem("About Us", getString(R.string.about_us), ContextCompat.getDrawable(context, R.drawable.ic_data_flow));
      String stringLogout = getString(R.string.logout);
      AppUtils.requireNotNullParam(stringLogout, "getString(R.string.logout)");
      addMenuItem("Logout", stringLogout, ContextCompat.getDrawable(context, R.drawable.ic_logout_gray));
    }

    ProfileBinding binding2 = (ProfileBinding) this.binding;
    AppUtils.checkNotNullNpe(binding2);
    // Falls back to the login username when no display name is stored
    String userName = (AppState.prefs != null ? AppState.prefs.getString("name", "") : null);
    if (userName == null) {
      userName = "";
    }
    // Only a stored value of length zero counts as blank; a name made of spaces is not replaced
    // and is shown as stored.
    int userNameLength = userName.length();
    int zero = ZERO;
    boolean isBlank = userNameLength == ZERO;
    if (isBlank) {
      userName = null;
      if (AppState.prefs != null) {
        userName = AppState.prefs.getString("username", "");
      }
      if (userName == null) {
        userName = "";
      }
    }
    binding2.tvUsername.setText(userName);

    // tvName repeats the same name-then-username resolution independently of the one above, so
    // both views must be kept in step when it changes.
    String name = getString(R.string.name);
    String userNameAlt = (AppState.prefs != null ? AppState.prefs.getString("name", "") : null);
    if (userNameAlt == null) {
      userNameAlt = "";
    }
    String userHeadline = userNameAlt;
    boolean isBlank2 = userHeadline.length() == zero;
    if (isBlank2) {
      userHeadline = "";
      if (AppState.prefs != null) {
        userHeadline = AppState.prefs.getString("username", "");
      }
      if (userHeadline == null) {
        userHeadline = "";
      }
    }
    // Arrays.copyOf with length 2 gives the same two arguments, so for an empty "name" and a
    // username of user1 the line reads as the bold white label followed by a colon and then user1.
    Spanned textName = AppUtils.fromHtmlText(String.format("<font color='#ffffff'><b>%s:</b></font> %s", Arrays.copyOf(new Object[]{name, userHeadline}, 2)));
    binding2.tvName.setText(textName);

    // Unlike the first check, a missing prefs object or a null stored value falls back explicitly
    // to "xtream code api", so only a stored M3U type hides the expiry line.
    SharedPreferences prefs = AppState.prefs;
    String loginType2 = "xtream code api";
    if (prefs != null) {
      String loginType3 = prefs.getString("login_type", "xtream code api");
      if (loginType3 != null) {
        loginType2 = loginType3;
      }
    }
    if (AppUtils.equalsSafe(loginType2, "xtream code m3u")) {
      binding2.tvExpiryDate.setVisibility(View.GONE);
    }

    // The expiry text is still built and set when the view is hidden; unlike the name line, no
    // colon is added after the label here.
    TextView tvExpiryDate = binding2.tvExpiryDate;
    String stringExpiry = getString(R.string.account_expiry_date);
    String expiryDateText = AppUtils.getExpiryDateText(getContext());
    String stringResult = String.format("<font color='#ffffff'><b>%s</b></font> %s", Arrays.copyOf(new Object[]{stringExpiry, expiryDateText}, 2));
    Spanned string = AppUtils.fromHtmlText(stringResult);
    tvExpiryDate.setText(string);

    final ProfileBinding binding3 = (ProfileBinding) this.binding;
    AppUtils.checkNotNullNpe(binding3);

    LinearLayoutManager layoutManager;

    // Two columns on tablets and in landscape, a single list otherwise
    if (AppUtils.isTablet(requireContext()) || AppUtils.isLandscape(requireContext())) {
      Context context1 = requireContext();
      layoutManager = new GridLayoutManager(context1, 2);
    } else {
      Context context2 = requireContext();
      // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in order;
      // GridLayoutManager subclasses LinearLayoutManager, so both branches fit the one variable.
      layoutManager = new LinearLayoutManager(context2, 1, false);
    }

    binding3.rvSettings.setLayoutManager(layoutManager);
    final ProfileBinding binding4 = (ProfileBinding) this.binding;
    AppUtils.checkNotNullNpe(binding4);
    Context context3 = requireContext();
    // The adapter receives menuItems itself, so the list must already be filled above; when there
    // was no context it may be empty.
    MultiCallback multi = new MultiCallback(1, this);
    CastAdapter castAdapter = new CastAdapter(context3, menuItems, multi);
    binding4.rvSettings.setAdapter(castAdapter);
  }

  /**
   * Appends one entry, so the order of calls decides the on-screen order; the icon is stored as
   * given, and duplicate ids are not checked.
   */
  public final void addMenuItem(String id, String text, Drawable drawable) {
    ProfileFragmentModel profileFragmentModel = new ProfileFragmentModel();
    profileFragmentModel.setItemId(id);
    profileFragmentModel.setName(text);
    profileFragmentModel.setIcon(drawable);
    menuItems.add(profileFragmentModel);
  }

  /**
   * Does nothing on tablets, when the fragment is detached, or when the host is not a
   * DashboardActivity; the cast expects that activity's binding to be a DashboardBinding.
   */
  public final void closeDrawer() {
    FragmentActivity activity = getActivity();
    if (activity != null && !AppUtils.isTablet(activity)) {
      if (activity instanceof DashboardActivity) {
        DashboardActivity dashboardActivity = (DashboardActivity) activity;
        ViewBinding viewBinding = dashboardActivity.getBinding();
        DashboardBinding dashboardBinding = (DashboardBinding) viewBinding;
        DrawerLayout drawerLayout = dashboardBinding.drawerLayout;
        if (drawerLayout != null) {
          // 8388611 is Gravity.START
          boolean isDrawerOpen = drawerLayout.isDrawerOpen(8388611);
          if (isDrawerOpen) {
            // closeDrawers closes every drawer in the layout, not only the start drawer that was
            // checked.
            drawerLayout.closeDrawers();
          }
        }
      }
    }
  }

  /**
   * Has three outcomes: a detached fragment does nothing, an M3U login without a saved "epg_url"
   * shows the URL dialog, and every other case opens ImportEPGActivity directly.
   */
  public final void showEpgDialog() {
    Context context = getContext();
    if (context != null) {
      if (AppUtils.isM3uLogin()) {
        String epgUrl = (AppState.prefs != null ? AppState.prefs.getString("epg_url", "") : null);
        if (epgUrl == null) epgUrl = "";
        // Only an empty string counts as missing; when prefs is null the URL becomes "" and so
        // also leads to the dialog.
        if (epgUrl.length() == 0) {

          Dialog dialog = app.util.AppUtils.createDialogFromLayout(context, R.layout.dialog_epg_url);
          dialog.setCanceledOnTouchOutside(true);

          // When the dialog has no window, nothing is wired or shown and the call ends without
          // feedback.
          if (dialog.getWindow() != null) {

            Button buttonPositive = dialog.findViewById(R.id.buttonPositive);
            Button buttonNegative = dialog.findViewById(R.id.buttonNegative);
            EditText etUrl = dialog.findViewById(R.id.etUrl);

            FocusHighlightListener focusListener = new FocusHighlightListener
                    (buttonNegative, context, false);

            buttonNegative.setOnClickListener(new DialogDismissListener(dialog, 10));

            // The listener receives the EditText rather than its text, so the URL is read at click
            // time, not when the dialog is built.
            EpgSaveListener epgSaveListener = new EpgSaveListener
                    (etUrl, dialog, context);

            buttonPositive.setOnClickListener(epgSaveListener);

            FocusHighlightListener focusListener2 = new FocusHighlightListener
                    (buttonPositive, context, false);

            buttonPositive.setOnFocusChangeListener(focusListener2);

            buttonNegative.setOnFocusChangeListener(focusListener);

            Window window = dialog.getWindow();
            if (window != null) {
              // Colour 0 is fully transparent, so only the dialog layout's own background is
              // visible.
              ColorDrawable colorDrawable = new ColorDrawable(0);
              window.setBackgroundDrawable(colorDrawable);
            }
            dialog.show();
          }
        } else {
          // A URL that is already saved skips the dialog and goes straight to the import screen.
          Intent intent = new Intent(context, ImportEPGActivity.class);
          context.startActivity(intent);
        }
      } else {
        Intent intent = new Intent(context, ImportEPGActivity.class);
        context.startActivity(intent);
      }
    }
  }
}
