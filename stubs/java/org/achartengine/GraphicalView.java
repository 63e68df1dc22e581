// Stand-in for achartengine's org.achartengine.GraphicalView (not served): a View that draws each
// series of the dataset as a line scaled to the view, coloured by its renderer.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class GraphicalView extends View {
    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
    }

    /** A chart added without layout params gets a fixed height of 80dp rather than all the space left. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (80 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws each series only as a polyline, scaled from its smallest x and from 0 up to its
        // largest y, with no axes, labels, grid or legend; achartengine's view draws the full
        // chart its renderer describes.
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            int n = series.getItemCount();
            if (n == 0) continue;
            double minX = series.getX(0), maxX = minX, maxY = 0;
            for (int i = 0; i < n; i++) {
                minX = Math.min(minX, series.getX(i));
                maxX = Math.max(maxX, series.getX(i));
                maxY = Math.max(maxY, series.getY(i));
            }
            XYSeriesRenderer r = s < renderer.getSeriesRendererCount() ? renderer.getSeriesRendererAt(s) : new XYSeriesRenderer();
            paint.setColor(r.getColor());
            paint.setStrokeWidth(r.getLineWidth());
            float w = getWidth(), h = getHeight();
            double spanX = maxX > minX ? maxX - minX : 1, spanY = maxY > 0 ? maxY : 1;
            float px = 0, py = h;
            for (int i = 0; i < n; i++) {
                float x = (float) ((series.getX(i) - minX) / spanX * w);
                float y = (float) (h - series.getY(i) / spanY * h);
                if (i > 0) canvas.drawLine(px, py, x, y, paint);
                px = x;
                py = y;
            }
        }
    }
}
