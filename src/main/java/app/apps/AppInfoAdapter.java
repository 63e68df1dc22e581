/*
 * Binds ApplicationInfo entries into app_info_item rows. Each row shows the app's label, package
 * name and icon, resolved through the PackageManager taken from the constructor's context. Every
 * row's click listener is a ViewClickDispatcher built from this adapter, the bound app and the
 * code 6.
 */
package app.apps;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;

import java.util.ArrayList;

import app.ui.ViewClickDispatcher;
import app.ui.shared.AppInfoPresenter;

/**
 * The installed apps (icon, label, package) to pick an external player from; a tap reports the
 * app to the listener (ViewClickDispatcher source 6).
 */
public final class AppInfoAdapter extends RecyclerView.Adapter<AppInfoAdapter.Holder> {
    public final ArrayList<ApplicationInfo> apps;
    public final AppInfoPresenter listener;
    public final PackageManager packageManager;

    public AppInfoAdapter(Context context, ArrayList<ApplicationInfo> apps, AppInfoPresenter listener) {
        this.apps = apps;
        this.listener = listener;
        // The PackageManager is fetched once here and reused for every bind.
        this.packageManager = context.getPackageManager();
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_info_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ApplicationInfo app = apps.get(position);
        // The label and icon are loaded again on each bind; nothing here caches them.
        holder.name.setText(app.loadLabel(packageManager));
        holder.packageName.setText(app.packageName);
        holder.icon.setImageDrawable(app.loadIcon(packageManager));
        // A new dispatcher is made on each bind, so a recycled row always carries the app at its
        // current position.
        holder.itemView.setOnClickListener(new ViewClickDispatcher(this, app, 6));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView packageName;

        public Holder(View itemView) {
            super(itemView);
            // These ids must exist in app_info_item; otherwise findViewById returns null and
            // binding throws a NullPointerException.
            this.icon = itemView.findViewById(R.id.ivAppLogo);
            this.name = itemView.findViewById(R.id.tv_appname);
            this.packageName = itemView.findViewById(R.id.tv_packagename);
        }
    }
}
