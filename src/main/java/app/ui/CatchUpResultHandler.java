/*
 * Kotlin one-argument callback for CatchUpActivity results, switched on kind. Kind 0 takes a
 * Boolean and shows the no-data layout when it is true. Any other kind takes a list of EpgListing.
 * It replaces the activity's listings, turns each listing's UTC start into a local calendar day
 * and adds each new day to the activity's dateList. It then selects a day, or shows the empty
 * state when the list is null or empty or dateList stays empty.
 */
package app.ui;

import android.widget.LinearLayout;

import app.binding.ActivityCatchUpBinding;
import utils.AppUtils;
import com.peltevel.devplayer.activities.CatchUpActivity;
import com.peltevel.devplayer.models.EpgListing;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public final class CatchUpResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CatchUpActivity activity;

    public CatchUpResultHandler(CatchUpActivity activity, int i) {
        super(1);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Boolean bool = (Boolean) obj;
                LinearLayout linearLayout = (LinearLayout) ((ActivityCatchUpBinding) activity.getBinding()).noData.noDataLayout;
                AppUtils.requireNotNullParam(bool, "it");
                AppUtils.setVisibleIf(linearLayout, bool);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ArrayList arrayList = (ArrayList) obj;
                // The old listings are cleared first, so a null or empty result leaves the
                // activity with none; a non-empty list then replaces the field outright.
                activity.epgListings.clear();
                if (arrayList != null && !arrayList.isEmpty()) {
                    activity.epgListings = arrayList;
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        String str2 = ((EpgListing) it.next()).getStart();
                        if (str2 != null) {
                            String str;
                            try {
                                // Starts are read as UTC and re-formatted in the device's current
                                // zone, so the day can shift: a start at 23:30 UTC lands on the
                                // following day in a zone two hours ahead.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                Date parse = simpleDateFormat.parse(str2);
                                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                String id = Calendar.getInstance().getTimeZone().getID();
                                AppUtils.requireNotNullParam(id, "tz.id");
                                simpleDateFormat2.setTimeZone(TimeZone.getTimeZone(id));
                                str = simpleDateFormat2.format(parse);
                                AppUtils.requireNotNullParam(str, "{\n        val utcFormat \u2026Format.format(date)\n    }");
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A start that fails to parse is logged and skipped, so it adds no
                                // date.
                                continue;
                            }
                            // The contains check keeps each day only once; dates already in
                            // dateList from earlier calls stay there.
                            if (!activity.dateList.contains(str)) {
                                activity.dateList.add(str);
                            }
                        }
                    }
                    if (!activity.dateList.isEmpty()) {
                        ArrayList arrayList2 = activity.dateList;
                        // Selects the date at the index that AppUtils.lastIndexOfList gives for
                        // dateList.
                        Object obj2 = arrayList2.get(AppUtils.lastIndexOfList(arrayList2));
                        AppUtils.requireNotNullParam(obj2, "dateList[dateList.lastIndex]");
                        activity.selectDate((String) obj2);
                    } else {
                        activity.showEmptyState(false);
                    }
                } else {
                    activity.showEmptyState(false);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
