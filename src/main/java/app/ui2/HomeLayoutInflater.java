/*
 * Inflates the home screen layout and binds its required child views into a FragmentHomeBinding,
 * acting as a three-argument function object so it can be passed where an inflate function is
 * expected. invoke inflates with attachment deferred, optionally adds the root to the parent, then
 * looks up each required view in a fixed order, nesting every lookup inside the success of the
 * previous one. The first absent view ends the chain, and its id, held in a local updated before
 * each lookup, names it in the thrown exception. Only when all views are found is the binding
 * built and returned.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peltevel.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import app.binding.FragmentHomeBinding;
import app.binding.NoDataBinding;
import utils.AppUtils;
import kotlin.jvm.functions.Function3;

// Reference to FragmentHomeBinding.inflate(LayoutInflater, ViewGroup, boolean)
public final class HomeLayoutInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
   /**
    * Single shared instance; the object keeps no per-call state, so one reference serves every
    * caller.
    */
   public static final HomeLayoutInflater INSTANCE = new HomeLayoutInflater();

   public HomeLayoutInflater() {
      // Registers arity 3, the owner class, the name and JVM signature of the referenced inflate
      // method, and flags 0 on the function-reference base.
      super(3, FragmentHomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/peltevel/databinding/FragmentHomeBinding;", 0);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      boolean attachToParent = (Boolean) attachArg;
      // Only the inflater is null-checked, reported under the parameter name p0; parent may be
      // null as long as attachToParent is false.
      AppUtils.checkParamNotNull(inflater, "p0");
      // Inflating with attachToRoot false returns the layout root itself rather than the parent,
      // which the casts and lookups below rely on.
      View root = inflater.inflate(R.layout.fragment_home, parent, false);
      // Attachment is done by hand afterwards so the returned binding still wraps the inflated
      // root; with attachToParent true the parent must be non-null.
      if (attachToParent) {
         parent.addView(root);
      }
      // id of the required view looked up last, reported if it is missing
      int missingId = R.id.backdropView;
      // findChildViewById searches the views below the root by id and yields null when the id is
      // absent, and that null drives each nested check.
      RelativeLayout backdropView = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.backdropView);
      if (backdropView != null) {
         // Each missingId assignment comes before its lookup, so if this include is absent the
         // exception names includeNoDataFoundView.
         missingId = R.id.includeNoDataFoundView;
         View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.includeNoDataFoundView);
         if (noDataView != null) {
            // The included no-data layout is bound to its own binding rather than kept as a bare
            // view.
            NoDataBinding includeNoDataFoundView = NoDataBinding.bind(noDataView);
            missingId = R.id.indicator;
            ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) androidx.viewbinding.ViewBindings.findChildViewById(root,
                  R.id.indicator);
            if (indicator != null) {
               missingId = R.id.ll_fav_movie;
               // This view, like ll_fav_series, ll_main_all_cat_data, progressBarView and
               // recyclerViewSeriesfav, must exist for inflation to succeed but is not passed to
               // the binding.
               if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ll_fav_movie) != null) {
                  missingId = R.id.ll_fav_series;
                  if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ll_fav_series) != null) {
                     missingId = R.id.ll_main_all_cat_data;
                     if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ll_main_all_cat_data) != null) {
                        missingId = R.id.llOuterRecentMovie;
                        // The outer recent-movie and recent-series containers are the sections
                        // HomeResultConsumer later shows or hides.
                        LinearLayout llOuterRecentMovie = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,
                              R.id.llOuterRecentMovie);
                        if (llOuterRecentMovie != null) {
                           missingId = R.id.llOuterRecentSeries;
                           LinearLayout llOuterRecentSeries = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                 R.id.llOuterRecentSeries);
                           if (llOuterRecentSeries != null) {
                              missingId = R.id.llPlaylistView;
                              LinearLayout llPlaylistView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                    R.id.llPlaylistView);
                              if (llPlaylistView != null) {
                                 // outerNestedScrollView and backdropView are the two views
                                 // HomeResultConsumer toggles when the combined list arrives.
                                 missingId = R.id.outerNestedScrollView;
                                 NestedScrollView outerNestedScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                       R.id.outerNestedScrollView);
                                 if (outerNestedScrollView != null) {
                                    missingId = R.id.progressBarView;
                                    // Example: a layout lacking progressBarView passes every
                                    // earlier check, leaves missingId at R.id.progressBarView,
                                    // skips the rest of the chain and reaches the throw with that
                                    // id.
                                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                          R.id.progressBarView) != null) {
                                       missingId = R.id.recentWatchMovieView;
                                       LinearLayout recentWatchMovieView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                             R.id.recentWatchMovieView);
                                       if (recentWatchMovieView != null) {
                                          missingId = R.id.recentWatchSeriesView;
                                          LinearLayout recentWatchSeriesView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                R.id.recentWatchSeriesView);
                                          if (recentWatchSeriesView != null) {
                                             missingId = R.id.recyclerViewMoviefav;
                                             RecyclerView recyclerViewMoviefav = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                   R.id.recyclerViewMoviefav);
                                             if (recyclerViewMoviefav != null) {
                                                missingId = R.id.recyclerViewPlaylist;
                                                RecyclerView recyclerViewPlaylist = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                      R.id.recyclerViewPlaylist);
                                                if (recyclerViewPlaylist != null) {
                                                   missingId = R.id.recyclerViewRecentMovie;
                                                   RecyclerView recyclerViewRecentMovie = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                         R.id.recyclerViewRecentMovie);
                                                   if (recyclerViewRecentMovie != null) {
                                                      missingId = R.id.recyclerViewRecentSeries;
                                                      RecyclerView recyclerViewRecentSeries = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                            R.id.recyclerViewRecentSeries);
                                                      if (recyclerViewRecentSeries != null) {
                                                         missingId = R.id.recyclerViewRecentWatchMovie;
                                                         RecyclerView recyclerViewRecentWatchMovie = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                               R.id.recyclerViewRecentWatchMovie);
                                                         if (recyclerViewRecentWatchMovie != null) {
                                                            // recyclerViewRecentWatchMovie and
                                                            // recyclerViewRecentWatchSeries receive their
                                                            // adapters from HomeResultConsumer's last two cases.
                                                            missingId = R.id.recyclerViewRecentWatchSeries;
                                                            RecyclerView recyclerViewRecentWatchSeries = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                                  R.id.recyclerViewRecentWatchSeries);
                                                            if (recyclerViewRecentWatchSeries != null) {
                                                               missingId = R.id.recyclerViewSeriesfav;
                                                               // Last of the checked-but-unstored views; from here
                                                               // only textContinueWatch and viewPager remain before
                                                               // construction.
                                                               if ((RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                                     R.id.recyclerViewSeriesfav) != null) {
                                                                  missingId = R.id.textContinueWatch;
                                                                  TextView textContinueWatch = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                                        R.id.textContinueWatch);
                                                                  if (textContinueWatch != null) {
                                                                     // viewPager is the final required view, so it is the
                                                                     // reported id only when every other view exists.
                                                                     missingId = R.id.viewPager;
                                                                     ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                                           R.id.viewPager);
                                                                     if (viewPager != null) {
                                                                        // The root cast requires the fragment_home layout's
                                                                        // top element to be a LinearLayout; any other type
                                                                        // raises a ClassCastException instead of the
                                                                        // missing-view error.
                                                                        return new FragmentHomeBinding((LinearLayout) root, backdropView,
                                                                              includeNoDataFoundView, indicator, llOuterRecentMovie,
                                                                              llOuterRecentSeries, llPlaylistView, outerNestedScrollView,
                                                                              recentWatchMovieView, recentWatchSeriesView,
                                                                              recyclerViewMoviefav, recyclerViewPlaylist,
                                                                              recyclerViewRecentMovie, recyclerViewRecentSeries,
                                                                              recyclerViewRecentWatchMovie, recyclerViewRecentWatchSeries,
                                                                              textContinueWatch, viewPager);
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
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only after a failed lookup; getResourceName turns missingId into the full resource
      // name for the message, so the missing view shows up by name rather than by number.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
