package mediainfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peltevel.R;

/**
 * Builds the media-information table: sections (a heading row from a layout) and name / value
 * rows, in a scrolling list that the dialog shows.
 */
public final class MediaInfoTableBuilder {
    public final Context context;
    public final ScrollView view;
    private final LinearLayout table;

    public MediaInfoTableBuilder(Context context) {
        this.context = context;
        view = new ScrollView(context);
        table = new LinearLayout(context);
        table.setOrientation(LinearLayout.VERTICAL);
        table.setPadding(32, 16, 32, 16);
        view.addView(table);
    }

    /** A heading row inflated from layoutId, showing name (and value, when given). */
    public void addSection(int layoutId, String name, String value) {
        ViewGroup row = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, table, false);
        ((TextView) row.findViewById(R.id.name)).setText(name);
        ((TextView) row.findViewById(R.id.value)).setText(value != null ? value : "");
        table.addView(row);
    }

    /** A row "name: value"; a null value shows as "N/A". */
    public void addRow(int nameId, String value) {
        TextView row = new TextView(context);
        row.setText(context.getString(nameId) + ": " + (value != null ? value : "N/A"));
        table.addView(row);
    }
}
