// Stand-in for play-services-maps (needs Google Play services): the view of SupportMapFragment. It
// draws the map's tiles, passes taps and long presses to the map, and holds the info window.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

final class MapSurface extends FrameLayout {
    GoogleMap map;
    private final GestureDetector gestures;

    MapSurface(Context context) {
        super(context);
        setWillNotDraw(false);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                map.onTap(event.getX(), event.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent event) {
                map.onLongPress(event.getX(), event.getY());
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        map.drawTiles(canvas);
    }

    /** A new size shows other tiles; the camera goes idle as after a move. */
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        map.postCameraIdle();
    }
}
