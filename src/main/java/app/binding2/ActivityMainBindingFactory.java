/*
 * Builds an ActivityMainBinding from a LayoutInflater for the main screen, exposed as a
 * one-argument function through a shared singleton. invoke inflates the layout detached and checks
 * the top-level children one by one. Once the navigation include is found, it checks that
 * include's own children the same way and assembles a NavigationBinding before the outer binding.
 * Any absent view ends the call with a NullPointerException naming that view's resource. The outer
 * layout and the navigation include each have their own id tracker and their own throw.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.ActivityMainBinding;
import app.binding.NavigationBinding;
import utils.AppUtils;

import com.peltevel.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

public final class ActivityMainBindingFactory extends FunctionReference implements Function1 {
    public static final ActivityMainBindingFactory INSTANCE;

    public ActivityMainBindingFactory() {

        // Describes ActivityMainBinding's static inflate(LayoutInflater) as an arity-1 reference
        // with no receiver.
        super(1, kotlin.jvm.internal.CallableReference.NO_RECEIVER, ActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityMainBinding;", 0);
    }

    @Override
    public Object invoke(final Object p0) {

        final LayoutInflater inflater = (LayoutInflater)p0;
        AppUtils.checkParamNotNull(inflater, "p0");
        // Inflated with a null parent and no attach, so the returned root is not yet part of any
        // window.
        final View inflate = inflater.inflate(R.layout.activity_main, null, false);
        // missingId is updated before each outer lookup, so on the first null result the final
        // throw reports the view being sought, not an earlier one.
        int missingId = R.id.buttonGrant;
        final Button buttonGrant = (Button)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.buttonGrant);
        if (buttonGrant != null) {
            missingId = R.id.buttonOk;
            final Button buttonOk = (Button)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.buttonOk);
            if (buttonOk != null) {
                missingId = R.id.container;
                // container must exist for the binding to be built, yet it is not among the views
                // handed to ActivityMainBinding below.
                final LinearLayout container = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.container);
                if (container != null) {
                    missingId = R.id.llPermissionRequired;
                    final LinearLayout llPermissionRequired = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.llPermissionRequired);
                    if (llPermissionRequired != null) {
                        missingId = R.id.llSettingPermission;
                        final LinearLayout llSettingPermission = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.llSettingPermission);
                        if (llSettingPermission != null) {
                            missingId = R.id.navigation;
                            final View navigationView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.navigation);
                            if (navigationView != null) {
                                // A second tracker covers lookups inside the navigation include.
                                // These search navigationView rather than the root, so the ids are
                                // resolved only within that include.
                                int missingNavigationId = R.id.audioView;
                                final LinearLayout audioView = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(navigationView, R.id.audioView);
                                if (audioView != null) {
                                    missingNavigationId = R.id.ivAudio;
                                    final ImageView ivAudio = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(navigationView, R.id.ivAudio);
                                    if (ivAudio != null) {
                                        missingNavigationId = R.id.ivVideo;
                                        final ImageView ivVideo = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(navigationView, R.id.ivVideo);
                                        if (ivVideo != null) {
                                            // The include's root is cast to LinearLayout; a
                                            // different root type would throw ClassCastException
                                            // here rather than the missing-view exception.
                                            final LinearLayout llNavigation = (LinearLayout)navigationView;
                                            missingNavigationId = R.id.tvAudio;
                                            final TextView tvAudio = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(navigationView, R.id.tvAudio);
                                            if (tvAudio != null) {
                                                missingNavigationId = R.id.tvVideo;
                                                final TextView tvVideo = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(navigationView, R.id.tvVideo);
                                                if (tvVideo != null) {
                                                    missingNavigationId = R.id.videoView;
                                                    final LinearLayout videoView = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(navigationView, R.id.videoView);
                                                    if (videoView != null) {
                                                        // llNavigation fills both the root slot and a
                                                        // named-view slot of the NavigationBinding, so both
                                                        // refer to the same LinearLayout.
                                                        final NavigationBinding navigationBinding = new NavigationBinding(llNavigation, audioView, ivAudio, ivVideo, llNavigation, tvAudio, tvVideo, videoView);
                                                        // The outer root is cast to RelativeLayout, and the
                                                        // finished navigation binding is nested inside the
                                                        // screen binding.
                                                        return new ActivityMainBinding((RelativeLayout)inflate, buttonGrant, buttonOk, llPermissionRequired, llSettingPermission, navigationBinding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached only when a navigation child is missing; the resource
                                // name is read through navigationView. For example, a missing
                                // tvVideo yields a message with tvVideo's name.
                                throw new NullPointerException("Missing required view with ID: ".concat(navigationView.getResources().getResourceName(missingNavigationId)));
                            }
                        }
                    }
                }
            }
        }
        // Reached when any outer view is missing, including the navigation include itself; its
        // name comes from the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    static {
        INSTANCE = new ActivityMainBindingFactory();
    }
}
