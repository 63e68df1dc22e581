/*
 * Inflates the series detail screen layout and assembles a SeriesDetailBinding from its views,
 * together with nested bindings for the action-button include, the info include and the
 * progress-bar include. Required views are looked up one after another in a fixed order inside
 * nested null checks. The first missing one ends the search, and its resource name is reported in
 * a NullPointerException. Views without a null check are passed on as found and may be null.
 * INSTANCE is the shared Kotlin function reference used wherever an inflate function taking one
 * LayoutInflater is expected.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.binding.ActionButtonsBinding;
import app.binding.SeriesDetailBinding;
import app.binding.MovieItemBinding;
import app.binding.LayoutBinding;
import utils.AppUtils;
import androidx.viewbinding.ViewBindings;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.peltevel.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class SeriesDetailInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
  /**
   * One stateless instance serves every caller, since invoke keeps nothing between calls.
   */
  public static final SeriesDetailInflater INSTANCE = new SeriesDetailInflater();

  public SeriesDetailInflater() {
    // The arity, owner class, name and JVM signature describe the referenced inflate function to
    // Kotlin's reflection. invoke never reads them, so they do not change what it builds.
    super(1, SeriesDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivitySeriesDetailBinding;", 0);
  }

  @Override
  public final Object invoke(Object p0) {
    // The argument is cast without a check, so a non-LayoutInflater argument throws
    // ClassCastException before the null check runs.
    LayoutInflater inflater = (LayoutInflater) p0;
    AppUtils.checkParamNotNull(inflater, "p0");
    // With a null parent, the root's layout_ attributes are not applied and nothing is attached;
    // the caller places the returned root.
    View root = inflater.inflate(R.layout.activity_series_detail, null, false);
    // castRecyclerView has no null check, so a layout without it still binds and the binding
    // receives null for it.
    ConstraintLayout adGroup = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.adGroup);
    RecyclerView castRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.castRecyclerView);
    // Id of the missing required view; views of the info layout are reported from that layout.
    int missingId;
    // Every failure inside this block either assigns missingId and leaves the block to reach the
    // throw at the end of invoke, or, for views inside the info include, throws directly. Only a
    // fully successful lookup returns from inside. Example: if both ivDown and ivSort are absent,
    // ivDown is checked first, so the message names ivDown and ivSort is never examined.
    lookup: {
      // The action-button include is the first required view; it is handed whole to
      // ActionButtonsBinding.bind before anything else under the root is checked.
      View view = ViewBindings.findChildViewById(root, R.id.includeFavPlaylistTrailerLayout);
      if (view != null) {
        ActionButtonsBinding favPlaylistTrailerLayout = ActionButtonsBinding.bind(view);
        // The info include is found from the root, but every view inside it is then searched
        // within view2 only, so an id repeated elsewhere on the screen cannot be picked up by
        // mistake.
        View view2 = ViewBindings.findChildViewById(root, R.id.includeInfoLayout);
        if (view2 != null) {
          // Set by the else branch of whichever info check failed first, then used by the throw
          // after the chain; Java's definite-assignment rule requires every path to that throw to
          // assign it.
          int missingInfoId;
          // infoInnerView is the first required view inside the include, and its check guards the
          // entire MovieItemBinding chain.
          LinearLayout infoInnerView = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.infoInnerView);
          if (infoInnerView != null) {
            // ivFavouriteHeart is not null-checked, so its absence does not stop binding and
            // MovieItemBinding receives null for it.
            ImageView ivFavouriteHeart = (ImageView) ViewBindings.findChildViewById(view2, R.id.ivFavouriteHeart);
            LinearLayout layoutCast = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.layoutCast);
            if (layoutCast != null) {
              View layoutDescription = ViewBindings.findChildViewById(view2, R.id.layoutDescription);
              if (layoutDescription != null) {
                LinearLayout layoutDirector = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.layoutDirector);
                if (layoutDirector != null) {
                  LinearLayout layoutDuration = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.layoutDuration);
                  if (layoutDuration != null) {
                    LinearLayout layoutGenre = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.layoutGenre);
                    if (layoutGenre != null) {
                      LinearLayout layoutRating = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.layoutRating);
                      if (layoutRating != null) {
                        LinearLayout layoutReleaseDate = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.layoutReleaseDate);
                        if (layoutReleaseDate != null) {
                          // The include's root is cast to RelativeLayout, so any other root type
                          // throws ClassCastException here rather than a missing-view error. The
                          // same view is passed twice to MovieItemBinding.
                          RelativeLayout rootView = (RelativeLayout) view2;
                          TextView plotText = (TextView) ViewBindings.findChildViewById(view2, R.id.plotText);
                          // progressBarDetailsLoading, ratingBar and the text views after them are
                          // required; plotText, fetched just before, is not.
                          ProgressBar progressBarDetailsLoading = (ProgressBar) ViewBindings.findChildViewById(view2, R.id.progressBarDetailsLoading);
                          if (progressBarDetailsLoading != null) {
                            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view2, R.id.ratingBar);
                            if (ratingBar != null) {
                              TextView tvCast = (TextView) ViewBindings.findChildViewById(view2, R.id.tvCast);
                              if (tvCast != null) {
                                TextView tvDescription = (TextView) ViewBindings.findChildViewById(view2, R.id.tvDescription);
                                if (tvDescription != null) {
                                  TextView tvDirector = (TextView) ViewBindings.findChildViewById(view2, R.id.tvDirector);
                                  if (tvDirector != null) {
                                    TextView tvDuration = (TextView) ViewBindings.findChildViewById(view2, R.id.tvDuration);
                                    if (tvDuration != null) {
                                      TextView tvGenre = (TextView) ViewBindings.findChildViewById(view2, R.id.tvGenre);
                                      if (tvGenre != null) {
                                        TextView tvNoDetailFound = (TextView) ViewBindings.findChildViewById(view2, R.id.tv_no_Detail_found);
                                        if (tvNoDetailFound != null) {
                                          TextView tvPlotReadMore = (TextView) ViewBindings.findChildViewById(view2, R.id.tvPlotReadMore);
                                          TextView tvReleaseDate = (TextView) ViewBindings.findChildViewById(view2, R.id.tvReleaseDate);
                                          if (tvReleaseDate != null) {
                                            // MovieItemBinding takes the checked info views in a
                                            // fixed positional order. Swapping two arguments of
                                            // the same type, such as tvCast and tvDescription,
                                            // would compile but bind the wrong views.
                                            MovieItemBinding movieInfoLayout = new MovieItemBinding(rootView, ivFavouriteHeart, layoutCast, layoutDescription, layoutDirector, layoutDuration, layoutGenre, layoutRating, layoutReleaseDate, rootView, progressBarDetailsLoading, ratingBar, tvCast, tvDescription, tvDirector, tvDuration, tvGenre, tvReleaseDate, 0);
                                            // The progress-bar include must itself be a
                                            // LinearLayout; the same view is passed to
                                            // LayoutBinding both as its root and as its child.
                                            View view3 = ViewBindings.findChildViewById(root, R.id.includeProgressBar);
                                            if (view3 != null) {
                                              LinearLayout linearLayout = (LinearLayout) view3;
                                              LayoutBinding movieProgressBarLayout = new LayoutBinding(linearLayout, linearLayout, 1);
                                              // Root-level views indicator, ivDown, ivMainBack,
                                              // ivPlay and ivSort are required in this order;
                                              // ivType and layoutBackDrop, fetched after them, are
                                              // not.
                                              ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(root, R.id.indicator);
                                              if (indicator != null) {
                                                ImageView ivDown = (ImageView) ViewBindings.findChildViewById(root, R.id.ivDown);
                                                if (ivDown != null) {
                                                  ImageView ivMain = (ImageView) ViewBindings.findChildViewById(root, R.id.ivMainBack);
                                                  if (ivMain != null) {
                                                    ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(root, R.id.ivPlay);
                                                    if (ivPlay != null) {
                                                      ImageView ivSort = (ImageView) ViewBindings.findChildViewById(root, R.id.ivSort);
                                                      if (ivSort != null) {
                                                        ImageView ivType = (ImageView) ViewBindings.findChildViewById(root, R.id.ivType);
                                                        RelativeLayout layoutBackDrop = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.layoutBackDrop);
                                                        LinearLayout llDetails = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_details);
                                                        // ll_other_data must exist, but only its presence is
                                                        // checked and no reference to it is kept.
                                                        if (ViewBindings.findChildViewById(root, R.id.ll_other_data) != null) {
                                                          LinearLayout llSeasonFocus = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llSeasonFocus);
                                                          if (llSeasonFocus != null) {
                                                            NestedScrollView nestedOtherData = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.nested_other_data);
                                                            LinearLayout progressBarView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.progressBarView);
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                                                            if (recyclerView != null) {
                                                              // rlAds, rlAds2, rlShadow, rlSideShadow and
                                                              // scrollView are not checked and reach the binding
                                                              // as null when absent.
                                                              RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlAds);
                                                              RelativeLayout rlAds2 = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlAds2);
                                                              RelativeLayout rlShadow = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlShadow);
                                                              RelativeLayout rlShadow2 = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlShadow);
                                                              RelativeLayout rlSideShadow = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlSideShadow);
                                                              ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, R.id.scrollView);
                                                              // seasonTitleView is kept as a plain View, so a view
                                                              // of any type with this id passes.
                                                              View seasonTitleView = ViewBindings.findChildViewById(root, R.id.seasonTitleView);
                                                              if (seasonTitleView != null) {
                                                                TextView tvEpisodeName = (TextView) ViewBindings.findChildViewById(root, R.id.tvCurrentEpisodeName);
                                                                // tvCurrentEpisodeName is required, while
                                                                // tv_episode, fetched next, is not.
                                                                if (tvEpisodeName != null) {
                                                                  TextView tvEpisodePlot = (TextView) ViewBindings.findChildViewById(root, R.id.tv_episode);
                                                                  TextView tvNoData = (TextView) ViewBindings.findChildViewById(root, R.id.tvNoDataFound);
                                                                  if (tvNoData != null) {
                                                                    TextView tvSeasonTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvSeasonTitle);
                                                                    if (tvSeasonTitle != null) {
                                                                      TextView tvSeriesName = (TextView) ViewBindings.findChildViewById(root, R.id.tvSeriesName);
                                                                      if (tvSeriesName != null) {
                                                                        TextView tvSeason = (TextView) ViewBindings.findChildViewById(root, R.id.tv_session);
                                                                        TextView tvYoutube = (TextView) ViewBindings.findChildViewById(root, R.id.tv_youtube_trailer);
                                                                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, R.id.viewPager);
                                                                        // viewPager is the last required view;
                                                                        // youtubePlayerView, fetched after it, may be null.
                                                                        if (viewPager != null) {
                                                                          YouTubePlayerView youtubePlayer = (YouTubePlayerView) ViewBindings.findChildViewById(root, R.id.youtubePlayerView);
                                                                          // On success the root is cast to RelativeLayout, and
                                                                          // every collected view goes to SeriesDetailBinding
                                                                          // in its constructor's positional order.
                                                                          return new SeriesDetailBinding((RelativeLayout) root, castRecyclerView, favPlaylistTrailerLayout, movieInfoLayout, movieProgressBarLayout, indicator, ivDown, ivMain, ivPlay, ivSort, ivType, layoutBackDrop, llSeasonFocus, recyclerView, rlAds, rlAds2, rlShadow, rlSideShadow, scrollView, seasonTitleView, tvEpisodeName, tvNoData, tvSeasonTitle, tvSeriesName, viewPager, youtubePlayer);
                                                                        }
                                                                        // Each else branch below records the id of the check
                                                                        // it guards and leaves lookup, so the final throw
                                                                        // reports exactly one view: the first missing one in
                                                                        // check order.
                                                                        missingId = R.id_2.viewPager;
                                                                        break lookup;
                                                                      } else {
                                                                        missingId = R.id_2.tvSeriesName;
                                                                        break lookup;
                                                                      }
                                                                    } else {
                                                                      missingId = R.id_2.tvSeasonTitle;
                                                                      break lookup;
                                                                    }
                                                                  } else {
                                                                    missingId = R.id_2.tvNoDataFound;
                                                                    break lookup;
                                                                  }
                                                                } else {
                                                                  missingId = R.id_2.tvCurrentEpisodeName;
                                                                  break lookup;
                                                                }
                                                              } else {
                                                                missingId = R.id_2.seasonTitleView;
                                                                break lookup;
                                                              }
                                                            } else {
                                                              missingId = R.id_2.recyclerView;
                                                              break lookup;
                                                            }
                                                          } else {
                                                            missingId = R.id_2.llSeasonFocus;
                                                            break lookup;
                                                          }
                                                        } else {
                                                          missingId = R.id_2.ll_other_data;
                                                          break lookup;
                                                        }
                                                      } else {
                                                        missingId = R.id_2.ivSort;
                                                        break lookup;
                                                      }
                                                    } else {
                                                      missingId = R.id_2.ivPlay;
                                                      break lookup;
                                                    }
                                                  } else {
                                                    missingId = R.id_2.ivMainBack;
                                                    break lookup;
                                                  }
                                                } else {
                                                  missingId = R.id_2.ivDown;
                                                  break lookup;
                                                }
                                              } else {
                                                missingId = R.id_2.indicator;
                                                break lookup;
                                              }
                                            } else {
                                              missingId = R.id_2.includeProgressBar;
                                              break lookup;
                                            }
                                          } else {
                                            // Failures inside the info include fall through to the
                                            // throw after this chain instead of leaving lookup, so
                                            // their ids are resolved with view2's resources.
                                            missingInfoId = R.id_2.tvReleaseDate;
                                          }
                                        } else {
                                          missingInfoId = R.id_2.tv_no_Detail_found;
                                        }
                                      } else {
                                        missingInfoId = R.id_2.tvGenre;
                                      }
                                    } else {
                                      missingInfoId = R.id_2.tvDuration;
                                    }
                                  } else {
                                    missingInfoId = R.id_2.tvDirector;
                                  }
                                } else {
                                  missingInfoId = R.id_2.tvDescription;
                                }
                              } else {
                                missingInfoId = R.id_2.tvCast;
                              }
                            } else {
                              missingInfoId = R.id_2.ratingBar;
                            }
                          } else {
                            missingInfoId = R.id_2.progressBarDetailsLoading;
                          }
                        } else {
                          missingInfoId = R.id_2.layoutReleaseDate;
                        }
                      } else {
                        missingInfoId = R.id_2.layoutRating;
                      }
                    } else {
                      missingInfoId = R.id_2.layoutGenre;
                    }
                  } else {
                    missingInfoId = R.id_2.layoutDuration;
                  }
                } else {
                  missingInfoId = R.id_2.layoutDirector;
                }
              } else {
                missingInfoId = R.id_2.layoutDescription;
              }
            } else {
              missingInfoId = R.id_2.layoutCast;
            }
          } else {
            missingInfoId = R.id_2.infoInnerView;
          }
          // getResourceName turns the id into its full package:type/entry name for the message; an
          // unknown id would instead throw Resources.NotFoundException.
          throw new NullPointerException(
              "Missing required view with ID: ".concat(view2.getResources().getResourceName(missingInfoId)));
        }
        // Reached when the info include itself is absent; control then reaches the end of the
        // labeled block and falls to the final throw.
        missingId = R.id_2.includeInfoLayout;
      } else {
        // The first required check failed, so no other view was examined.
        missingId = R.id_2.includeFavPlaylistTrailerLayout;
      }
    }
    // Single exit for failures under the root, naming the view by its full resource name just as
    // the info-include throw does.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
  }
}
