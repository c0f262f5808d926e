// Stand-in for Baidu Map SDK: com.baidu.mapapi.map.MapView (a plain view: markers and the own location drawn around the map's centre, no map tiles)
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    /** Pixels per degree at street level (zoom 16 of a 256-pixel world). */
    private static final double PIXELS_PER_DEGREE = 256 * Math.pow(2, 16) / 360.0;

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean zoomControls = true;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        // The flag is stored, but no zoom buttons are ever drawn, unlike the SDK's MapView.
        zoomControls = show;
    }

    /**
     * Empty here, while the SDK's MapView resumes and pauses its map rendering with these calls.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        // Only the overlays are dropped; the SDK's onDestroy releases the whole map.
        map.clear();
    }

    private LatLng center() {
        if (map.center != null) {
            return map.center;
        }
        return map.myLocationData == null ? new LatLng(0, 0)
                : new LatLng(map.myLocationData.latitude, map.myLocationData.longitude);
    }

    private float x(LatLng point) {
        return (float) (getWidth() / 2.0 + (point.longitude - center().longitude) * PIXELS_PER_DEGREE);
    }

    private float y(LatLng point) {
        return (float) (getHeight() / 2.0 - (point.latitude - center().latitude) * PIXELS_PER_DEGREE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xF5, 0xF3, 0xEE));
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
                if (icon != null && marker.getPosition() != null) {
                    canvas.drawBitmap(icon, x(marker.getPosition()) - icon.getWidth() / 2f,
                            y(marker.getPosition()) - icon.getHeight(), paint);
                }
            }
        }
        if (map.myLocationEnabled && map.myLocationData != null) {
            LatLng me = new LatLng(map.myLocationData.latitude, map.myLocationData.longitude);
            BitmapDescriptor custom = map.myLocationConfiguration == null ? null : map.myLocationConfiguration.customMarker;
            if (custom != null && custom.getBitmap() != null) {
                Bitmap icon = custom.getBitmap();
                canvas.drawBitmap(icon, x(me) - icon.getWidth() / 2f, y(me) - icon.getHeight() / 2f, paint);
            } else {
                paint.setColor(Color.rgb(0x3A, 0x8B, 0xF0));
                canvas.drawCircle(x(me), y(me), 12, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && map.markerClickListener != null) {
            for (int i = map.overlays.size() - 1; i >= 0; i--) {
                if (map.overlays.get(i) instanceof Marker) {
                    Marker marker = (Marker) map.overlays.get(i);
                    Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
                    if (icon == null || marker.getPosition() == null) {
                        continue;
                    }
                    float left = x(marker.getPosition()) - icon.getWidth() / 2f;
                    float top = y(marker.getPosition()) - icon.getHeight();
                    if (event.getX() >= left && event.getX() <= left + icon.getWidth()
                            && event.getY() >= top && event.getY() <= top + icon.getHeight()
                            && map.markerClickListener.onMarkerClick(marker)) {
                        return true;
                    }
                }
            }
        }
        // Every touch is consumed, with no panning or pinch zoom, which the SDK's map handles.
        return true;
    }
}
