/*
 * Kotlin function-reference object standing in for YouTubePlayerBinding.inflate. invoke inflates
 * activity_you_tube_player detached and wraps the root together with its youtubePlayerView child.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.binding.YouTubePlayerBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import utils.AppUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.peltevel.R;

public final class YouTubePlayerBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final YouTubePlayerBindingFactory INSTANCE = new YouTubePlayerBindingFactory();

    public YouTubePlayerBindingFactory() {
        super(1, YouTubePlayerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityYouTubePlayerBinding;", 0);
    }

    @Override
    public final Object invoke(Object object) {
        LayoutInflater p0 = (LayoutInflater) object;
        AppUtils.checkParamNotNull(p0, "p0");
        View root = p0.inflate(R.layout.activity_you_tube_player, null, false);
        YouTubePlayerView playerView = (YouTubePlayerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.youtubePlayerView);
        // The player view is the only required child. Without it, inflation fails with a
        // NullPointerException naming the youtubePlayerView resource instead of returning a
        // binding that holds a null view.
        if (playerView == null) {
            String resourceName = root.getResources().getResourceName(R.id.youtubePlayerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast needs the layout's root to be a RelativeLayout, or a ClassCastException is
        // thrown.
        return new YouTubePlayerBinding((RelativeLayout) root, playerView);
    }
}
