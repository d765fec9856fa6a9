// Stand-in for the Baidu map SDK (com.baidu.mapapi): a map view; it shows as a plain view holding a BaiduMap, with its lines, markers and texts drawn plainly.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.baidu.mapapi.model.LatLng;

public class TextureMapView extends FrameLayout {
    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextureMapView(Context context) { this(context, null); }
    public TextureMapView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        map = new BaiduMap(this);
    }

    public BaiduMap getMap() { return map; }
    public void showZoomControls(boolean show) {}
    public void showScaleControl(boolean show) {}
    public void onResume() {}
    public void onPause() {}
    public void onDestroy() { map.clear(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        for (Overlay overlay : map.overlays()) {
            OverlayOptions o = overlay.options;
            if (o instanceof PolylineOptions) {
                PolylineOptions line = (PolylineOptions) o;
                paint.setColor(line.color);
                paint.setStrokeWidth(line.width);
                Point last = null;
                for (LatLng p : line.points) {
                    Point s = projection.toScreenLocation(p);
                    if (last != null) canvas.drawLine(last.x, last.y, s.x, s.y, paint);
                    last = s;
                }
            } else if (o instanceof MarkerOptions && ((MarkerOptions) o).position != null) {
                Point s = projection.toScreenLocation(((MarkerOptions) o).position);
                paint.setColor(0xFFE53935);
                canvas.drawCircle(s.x, s.y, 12f, paint);
            } else if (o instanceof TextOptions && ((TextOptions) o).position != null && ((TextOptions) o).text != null) {
                TextOptions t = (TextOptions) o;
                Point s = projection.toScreenLocation(t.position);
                paint.setColor(t.fontColor);
                paint.setTextSize(t.fontSize);
                canvas.drawText(t.text, s.x, s.y, paint);
            }
        }
    }
}
