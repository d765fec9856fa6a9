// Stand-in for the Baidu map SDK (com.baidu.mapapi): the map shown by a map view: where it looks, its overlays, and status-change events; it draws no tiles.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);
        void onMapStatusChangeStart(MapStatus status, int reason);
        void onMapStatusChange(MapStatus status);
        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    /** The reason given for a change the app asked for. */
    public static final int REASON_DEVELOPER = 3;

    private final View view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private OnMapStatusChangeListener listener;
    private boolean compassEnabled = true;

    BaiduMap(View view) { this.view = view; }

    private int width() { return Math.max(1, view.getWidth()); }
    private int height() { return Math.max(1, view.getHeight()); }

    public MapStatus getMapStatus() { return status; }
    public Projection getProjection() { return new Projection(status, width(), height()); }
    public void setCompassEnable(boolean enable) { compassEnabled = enable; }
    public void setOnMapStatusChangeListener(OnMapStatusChangeListener l) { listener = l; }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.change.apply(status, width(), height());
        view.invalidate();
    }

    /** Moves at once and tells the listener start, change and finish, as an animation that ended would. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
        final OnMapStatusChangeListener l = listener;
        final MapStatus s = status;
        if (l != null) {
            main.post(() -> {
                l.onMapStatusChangeStart(s);
                l.onMapStatusChangeStart(s, REASON_DEVELOPER);
                l.onMapStatusChange(s);
                l.onMapStatusChangeFinish(s);
            });
        }
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = new Overlay(this, options);
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        view.invalidate();
    }

    List<Overlay> overlays() { return overlays; }

    public void clear() {
        overlays.clear();
        view.invalidate();
    }

    /** A picture of the view as it is drawn now. */
    public void snapshot(SnapshotReadyCallback callback) {
        main.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            callback.onSnapshotReady(bitmap);
        });
    }
}
