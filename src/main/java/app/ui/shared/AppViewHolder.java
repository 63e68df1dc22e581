/*
 * Holds the three views of one external player row for CastAdapter, namely the app name, the
 * package name and the logo, which are looked up once when the holder is created so that binding
 * code does not search the layout again.
 */
package app.ui.shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import utils.AppUtils;

import com.peltevel.R;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final CastAdapter adapter;
    public final TextView appName;
    public final TextView packageName;
    public final ImageView logo;

    /**
     * Each lookup passes through AppUtils.requireNotNullParam before its cast, with the lookup
     * expression as its label, so a layout without one of the three ids is caught at creation.
     */
    public AppViewHolder(CastAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View findViewById = itemView.findViewById(R.id_2.tv_appname);
        AppUtils.requireNotNullParam(findViewById,"itemView.findViewById(R.id.tv_appname)");
        this.appName = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id_2.tv_packagename);
        AppUtils.requireNotNullParam(findViewById2,"itemView.findViewById(R.id.tv_packagename)");
        this.packageName = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id_2.ivAppLogo);
        AppUtils.requireNotNullParam(findViewById3,"itemView.findViewById(R.id.ivAppLogo)");
        this.logo = (ImageView) findViewById3;
    }
}
