/*
 * Draws one line chart of speed-test samples into a container, choosing download, upload or ping
 * data by type. Each run copies the sample list, plots sample n at x = n, and builds a
 * GraphicalView through ChartFactory with the renderer supplied by the caller. That view then goes
 * into the container's first slot. It adds views, so it must run on the UI thread.
 */
package app.ui;

import android.widget.LinearLayout;

import com.peltevel.devplayer.activities.SpeedTestActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import utils.AppUtils;

public final class SpeedTestChartRunnable implements Runnable {
    // 0: download chart, 1: upload chart, otherwise: ping chart
    public final int type;
    public final SpeedTestActivity activity;
    public final LinearLayout container;
    public final List rateList;
    public final XYMultipleSeriesRenderer renderer;

    public SpeedTestChartRunnable(ArrayList arrayList, SpeedTestActivity speedTestActivity, XYMultipleSeriesRenderer xYMultipleSeriesRenderer, LinearLayout linearLayout, int i) {
        this.type = i;
        this.rateList = arrayList;
        this.activity = speedTestActivity;
        this.renderer = xYMultipleSeriesRenderer;
        this.container = linearLayout;
    }

    @Override
    public final void run() {
        int i = this.type;
        LinearLayout linearLayout2 = this.container;
        XYMultipleSeriesRenderer xYMultipleSeriesRenderer = this.renderer;
        SpeedTestActivity speedTestActivity = this.activity;
        List list = this.rateList;
        // Serves as the x counter for the ping branch only. The other two branches count with an
        // int instead.
        double d2 = 0.0d;
        switch (i) {
            case 0:
                int i2 = SpeedTestActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(list, "$downloadRateList");
                AppUtils.checkParamNotNull(speedTestActivity, "this$0");
                AppUtils.checkParamNotNull(xYMultipleSeriesRenderer, "$multiDownloadRenderer");
                XYSeries xYSeries = new XYSeries("");
                xYSeries.setTitle("");
                int i3 = 0;
                // Iterates a copy, so samples appended to rateList after this point are not
                // plotted in this run.
                for (Iterator iterator = new ArrayList<>((Collection) list).iterator(); iterator.hasNext();) {
                    // Each element must be a Number, or the cast throws ClassCastException.
                    Number number = (Number) iterator.next();
                    double dDoubleValue = number.doubleValue();
                    int i4 = i3 + 1;
                    // Boxing i3 never yields null, so x is simply the sample's position. For
                    // samples [5.2, 7.8] the points are (0, 5.2) and (1, 7.8).
                    Integer num = i3;
                    double xValue;
                    if (num != null) {
                        try {
                            xValue = num.intValue();
                        } catch (Exception e) {
                            e.printStackTrace();
                            xValue = 0.0d;
                        }
                    } else {
                        xValue = 0.0d;
                    }
                    xYSeries.add(xValue, dDoubleValue);
                    i3 = i4;
                }
                XYMultipleSeriesDataset xYMultipleSeriesDataset = new XYMultipleSeriesDataset();
                xYMultipleSeriesDataset.addSeries(xYSeries);
                // The chart's styling comes entirely from the renderer handed in by the caller.
                GraphicalView lineChartView = ChartFactory.getLineChartView(speedTestActivity.getBaseContext(), xYMultipleSeriesDataset, xYMultipleSeriesRenderer);
                AppUtils.requireNotNullParam(lineChartView, "getLineChartView(baseCon\u2026t, multiDownloadRenderer)");
                // Index 0 puts the chart before existing children; the previous run's chart there is
                // replaced, so only the latest one shows. An empty list still adds an empty chart.
                if (linearLayout2.getChildAt(0) instanceof GraphicalView) linearLayout2.removeViewAt(0);
                linearLayout2.addView(lineChartView, 0);
                return;
            case 1:
                int i5 = SpeedTestActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(list, "$uploadRateList");
                AppUtils.checkParamNotNull(speedTestActivity, "this$0");
                AppUtils.checkParamNotNull(xYMultipleSeriesRenderer, "$multiUploadRenderer");
                XYSeries xYSeries2 = new XYSeries("");
                xYSeries2.setTitle("");
                int i6 = 0;
                // Plots exactly as the download branch does. Only the list and renderer checked
                // above differ.
                for (Iterator iterator1 = new ArrayList<>((Collection) list).iterator(); iterator1.hasNext();) {
                    Number number2 = (Number) iterator1.next();
                    double dDoubleValue2 = number2.doubleValue();
                    int i7 = i6 + 1;
                    Integer num2 = i6;
                    double xValue;
                    if (num2 != null) {
                        try {
                            xValue = num2.intValue();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            xValue = 0.0d;
                        }
                    } else {
                        xValue = 0.0d;
                    }
                    xYSeries2.add(xValue, dDoubleValue2);
                    i6 = i7;
                }
                XYMultipleSeriesDataset xYMultipleSeriesDataset2 = new XYMultipleSeriesDataset();
                xYMultipleSeriesDataset2.addSeries(xYSeries2);
                GraphicalView lineChartView2 = ChartFactory.getLineChartView(speedTestActivity.getBaseContext(), xYMultipleSeriesDataset2, xYMultipleSeriesRenderer);
                AppUtils.requireNotNullParam(lineChartView2, "getLineChartView(baseCon\u2026set, multiUploadRenderer)");
                // Removes only a chart sitting at index 0. If the first child is some other view,
                // the new chart is inserted ahead of it and nothing is removed.
                if (linearLayout2.getChildAt(0) instanceof GraphicalView) linearLayout2.removeViewAt(0);
                linearLayout2.addView(lineChartView2, 0);
                return;
            default:
                int i8 = SpeedTestActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(list, "$pingRateList");
                AppUtils.checkParamNotNull(speedTestActivity, "this$0");
                AppUtils.checkParamNotNull(xYMultipleSeriesRenderer, "$multiPingRenderer");
                XYSeries xYSeries3 = new XYSeries("");
                xYSeries3.setTitle("");
                // Uses a double counter directly. For three samples, x runs 0.0, 1.0, 2.0, the
                // same positions the other branches produce.
                for (Iterator iterator2 = new ArrayList<>((Collection) list).iterator(); iterator2.hasNext();) {
                    Number number3 = (Number) iterator2.next();
                    xYSeries3.add(d2, number3.doubleValue());
                    d2 = 1.0d + d2;
                }
                XYMultipleSeriesDataset xYMultipleSeriesDataset3 = new XYMultipleSeriesDataset();
                xYMultipleSeriesDataset3.addSeries(xYSeries3);
                GraphicalView lineChartView3 = ChartFactory.getLineChartView(speedTestActivity.getBaseContext(), xYMultipleSeriesDataset3, xYMultipleSeriesRenderer);
                AppUtils.requireNotNullParam(lineChartView3, "getLineChartView(\n      \u2026                        )");
                if (linearLayout2.getChildAt(0) instanceof GraphicalView) linearLayout2.removeViewAt(0);
                linearLayout2.addView(lineChartView3, 0);
                return;
        }
    }
}
