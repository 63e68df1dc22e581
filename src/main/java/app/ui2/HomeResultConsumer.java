/*
 * Delivers loaded home-screen data to a HomeFragment, one consumer instance per section, selected
 * by the id given at construction. invoke casts the result by id: id 0 treats it as a completion
 * signal and reloads, and every other id hands an ArrayList to handle. handle writes the list into
 * the fragment's fields, shows or hides the matching container in the fragment's binding and
 * attaches an adapter built over the items. The combined-list case reads the movie and series
 * lists stored by ids 1 and 2, so its fallback only has data once those consumers have run.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltevel.R;

import java.util.ArrayList;
import java.util.Collection;

import app.binding.FragmentHomeBinding;
import app.player.menu.PopUpHelper;
import utils.AppUtils;
import app.ui.shared.CategoryAdapter2;
import app.ui.shared.PlaylistAdapter;
import app.state.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

// Home screen callback: id 0 refreshes the data, the other ids fill one section with the loaded items
public final class HomeResultConsumer extends Lambda implements Function1 {
   public final int id;
   public final HomeFragment fragment;

   /**
    * The id picks the branch in both invoke and handle and stays fixed for the consumer's
    * lifetime.
    */
   public HomeResultConsumer(HomeFragment fragment, int id) {
      super(1);
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object result) {
      Unit unit = Unit.INSTANCE;
      switch (this.id) {
      case 0:
         {
            // reloadData runs whether the result is true or false; a non-Boolean result fails the
            // cast first.
            Boolean refreshed = (Boolean) result;
            fragment.reloadData();
            return unit;
         }
      case 1:
         // Ids 1 through 5 and any other non-zero value all go through handle with the result cast
         // to ArrayList, so a non-list result throws ClassCastException before any view changes.
         handle((ArrayList) result);
         return unit;
      case 2:
         handle((ArrayList) result);
         return unit;
      case 3:
         handle((ArrayList) result);
         return unit;
      case 4:
         handle((ArrayList) result);
         return unit;
      case 5:
         handle((ArrayList) result);
         return unit;
      default:
         handle((ArrayList) result);
         return unit;
      }
   }

   public final void handle(ArrayList items) {
      int id = this.id;
      HomeFragment fragment = this.fragment;
      switch (id) {
      case 1:
         // The list is stored before the empty check, so an empty or null result also replaces the
         // previous movie list, which the combined case later reads.
         fragment.movies = items;
         if (!(items == null || items.isEmpty())) {
            ViewBinding binding = fragment.binding;
            AppUtils.checkNotNullNpe(binding);
            AppUtils.setVisibleIf(((FragmentHomeBinding) binding).llOuterRecentMovie, true);
            ArrayList movies = fragment.movies;
            AppUtils.checkNotNullNpe(movies);
            // requireContext throws if the fragment is not attached to a context, unlike the
            // getContext call used for id 5, which returns null.
            Context context = fragment.requireContext();
            PopUpHelper popUpHelper = fragment.getPopUpHelper();
            // A fresh adapter replaces any earlier one on each call, built with the movie type,
            // the -1 value, and the fragment and its popup helper.
            fragment.adapter = new CategoryAdapter2(movies, context, "movie", "-1", false, fragment, popUpHelper);
            ViewBinding adapterBinding = fragment.binding;
            AppUtils.checkNotNullNpe(adapterBinding);
            ((FragmentHomeBinding) adapterBinding).recyclerViewRecentMovie.setAdapter(fragment.adapter);
         } else {
            ViewBinding binding = fragment.binding;
            AppUtils.checkNotNullNpe(binding);
            AppUtils.setGoneIf(((FragmentHomeBinding) binding).llOuterRecentMovie, true);
         }
         return;
      case 2:
         // Same pattern as id 1 for series: store the list, then show the section and rebuild the
         // adapter, or hide the section when the list is empty.
         fragment.series = items;
         if (!(items == null || items.isEmpty())) {
            ViewBinding binding = fragment.binding;
            AppUtils.checkNotNullNpe(binding);
            AppUtils.setVisibleIf(((FragmentHomeBinding) binding).llOuterRecentSeries, true);
            ArrayList series = fragment.series;
            AppUtils.checkNotNullNpe(series);
            Context context = fragment.requireContext();
            PopUpHelper popUpHelper = fragment.getPopUpHelper();
            fragment.seriesAdapter = new CategoryAdapter2(series, context, "series", "-1", false, fragment, popUpHelper);
            ViewBinding adapterBinding = fragment.binding;
            AppUtils.checkNotNullNpe(adapterBinding);
            ((FragmentHomeBinding) adapterBinding).recyclerViewRecentSeries.setAdapter(fragment.seriesAdapter);
         } else {
            ViewBinding binding = fragment.binding;
            AppUtils.checkNotNullNpe(binding);
            AppUtils.setGoneIf(((FragmentHomeBinding) binding).llOuterRecentSeries, true);
         }
         return;
      case 3:
         {
            // Example: with an empty result, 3 stored movies and 2 stored series, allItems gets 5
            // entries, movies first; a non-empty result of 4 items is used alone and the stored
            // lists are ignored.
            ArrayList allItems = new ArrayList<>();
            if (items == null || items.isEmpty()) {
               Collection movieItems = fragment.movies;
               if (!(movieItems == null || movieItems.isEmpty())) {
                  ArrayList movies = fragment.movies;
                  AppUtils.checkNotNullNpe(movies);
                  allItems.addAll(movies);
               }
               Collection seriesItems = fragment.series;
               if (!(seriesItems == null || seriesItems.isEmpty())) {
                  ArrayList series = fragment.series;
                  AppUtils.checkNotNullNpe(series);
                  allItems.addAll(series);
               }
            } else if (!items.isEmpty()) {
               allItems.addAll(items);
            }
            int pageSize = HomeFragment.PAGE_SIZE;
            try {
               // Only a non-empty combined list shows the backdrop and scroll view and goes to showAll;
               // an empty one hides just the backdrop.
               if (!allItems.isEmpty()) {
                  ViewBinding binding = fragment.binding;
                  AppUtils.checkNotNullNpe(binding);
                  AppUtils.setVisibleIf(((FragmentHomeBinding) binding).backdropView, true);
                  ViewBinding scrollBinding = fragment.binding;
                  AppUtils.checkNotNullNpe(scrollBinding);
                  AppUtils.setVisibleIf(((FragmentHomeBinding) scrollBinding).outerNestedScrollView, true);
                  fragment.showAll(allItems);
               } else {
                  ViewBinding binding = fragment.binding;
                  AppUtils.checkNotNullNpe(binding);
                  AppUtils.setGoneIf(((FragmentHomeBinding) binding).backdropView, true);
               }
            } catch (Exception e) {
               ViewBinding binding = fragment.binding;
               AppUtils.checkNotNullNpe(binding);
               AppUtils.setGoneIf(((FragmentHomeBinding) binding).backdropView, true);
            }
            return;
         }
      case 4:
         // Stored even when empty, so the fragment's playlists always reflect the latest result.
         fragment.playlists = items;
         if (!(items == null || items.isEmpty())) {
            ViewBinding binding = fragment.binding;
            AppUtils.checkNotNullNpe(binding);
            AppUtils.setVisibleIf(((FragmentHomeBinding) binding).llPlaylistView, true);
            // The playlist adapter and its layout manager are created once; later results reuse
            // the adapter and only replace its items.
            if (fragment.playlistAdapter == null) {
               Context context = fragment.requireContext();
               PopUpHelper popUpHelper = fragment.getPopUpHelper();
               fragment.playlistAdapter = new PlaylistAdapter(context, "playlist", popUpHelper, fragment);
               ViewBinding managerBinding = fragment.binding;
               AppUtils.checkNotNullNpe(managerBinding);
               FragmentHomeBinding homeBinding = (FragmentHomeBinding) managerBinding;
               // Orientation 1 is LinearLayoutManager's vertical constant, with reverseLayout off.
               LinearLayoutManager manager = new LinearLayoutManager(fragment.getContext(), 1, false);
               homeBinding.recyclerViewPlaylist.setLayoutManager(manager);
               ViewBinding adapterBinding = fragment.binding;
               AppUtils.checkNotNullNpe(adapterBinding);
               ((FragmentHomeBinding) adapterBinding).recyclerViewPlaylist.setAdapter(fragment.playlistAdapter);
            }
            PlaylistAdapter playlistAdapter = fragment.playlistAdapter;
            if (playlistAdapter != null) {
               ArrayList playlists = fragment.playlists;
               // The null fallback gives setItems an empty list rather than null.
               playlistAdapter.setItems(playlists == null ? new ArrayList<>() : playlists);
            }
         } else {
            ViewBinding binding = fragment.binding;
            AppUtils.checkNotNullNpe(binding);
            AppUtils.setGoneIf(((FragmentHomeBinding) binding).llPlaylistView, true);
         }
         return;
      case 5:
         {
            int pageSize = HomeFragment.PAGE_SIZE;
            if (!(items == null || items.isEmpty())) {
               SharedPreferences prefs = AppState.prefs;
               // Default used when preferences are unavailable or the stored value is null.
               String loginType = "xtream code api";
               if (prefs != null) {
                  String storedLoginType = prefs.getString("login_type", "xtream code api");
                  if (storedLoginType != null) {
                     loginType = storedLoginType;
                  }
               }
               // Only the m3u login type relabels the heading with the continue-watching string;
               // for any other type the heading keeps its existing text.
               if (AppUtils.equalsSafe("xtream code m3u", loginType)) {
                  ViewBinding binding = fragment.binding;
                  AppUtils.checkNotNullNpe(binding);
                  FragmentHomeBinding homeBinding = (FragmentHomeBinding) binding;
                  String continueWatch = fragment.getString(R.string.continues_watch);
                  homeBinding.textContinueWatch.setText(continueWatch);
               }
               ViewBinding binding = fragment.binding;
               AppUtils.checkNotNullNpe(binding);
               AppUtils.setVisibleIf(((FragmentHomeBinding) binding).recentWatchMovieView, true);
               // getContext is used here, so a detached fragment still gets the section made
               // visible but receives no new adapter.
               Context context = fragment.getContext();
               if (context != null) {
                  PopUpHelper popUpHelper = fragment.getPopUpHelper();
                  // Unlike ids 1 and 2, the result list goes to the adapter directly and is not
                  // stored in a fragment field.
                  fragment.recentWatchMovieAdapter = new CategoryAdapter2(items, context, "recent_watch_movie", "-4", false, fragment, popUpHelper);
                  ViewBinding adapterBinding = fragment.binding;
                  AppUtils.checkNotNullNpe(adapterBinding);
                  ((FragmentHomeBinding) adapterBinding).recyclerViewRecentWatchMovie.setAdapter(fragment.recentWatchMovieAdapter);
               }
            } else {
               ViewBinding binding = fragment.binding;
               AppUtils.checkNotNullNpe(binding);
               AppUtils.setGoneIf(((FragmentHomeBinding) binding).recentWatchMovieView, true);
            }
            return;
         }
      // Covers id 6 and every id outside 0 to 5, filling the recent-watch series row; it uses
      // requireContext, so a detached fragment throws here instead of skipping.
      default:
         {
            int pageSize = HomeFragment.PAGE_SIZE;
            if (!(items == null || items.isEmpty())) {
               ViewBinding binding = fragment.binding;
               AppUtils.checkNotNullNpe(binding);
               AppUtils.setVisibleIf(((FragmentHomeBinding) binding).recentWatchSeriesView, true);
               Context context = fragment.requireContext();
               PopUpHelper popUpHelper = fragment.getPopUpHelper();
               fragment.recentWatchSeriesAdapter = new CategoryAdapter2(items, context, "recent_watch_series", "-4", false, fragment, popUpHelper);
               ViewBinding adapterBinding = fragment.binding;
               AppUtils.checkNotNullNpe(adapterBinding);
               ((FragmentHomeBinding) adapterBinding).recyclerViewRecentWatchSeries.setAdapter(fragment.recentWatchSeriesAdapter);
            } else {
               ViewBinding binding = fragment.binding;
               AppUtils.checkNotNullNpe(binding);
               AppUtils.setGoneIf(((FragmentHomeBinding) binding).recentWatchSeriesView, true);
            }
            return;
         }
      }
   }
}
