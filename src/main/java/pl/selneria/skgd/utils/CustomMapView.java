/*
 * A map view that, while a finger is down, asks its scrolling ancestors not to intercept the touch
 * stream. Drags then pan the map instead of scrolling the enclosing container, and control goes
 * back to the ancestors when the finger lifts.
 */
package pl.selneria.skgd.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

public class CustomMapView extends MapView
{
    private ViewParent mViewParent;

    public CustomMapView(Context context) {
        super(context);
    }
    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public CustomMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public CustomMapView(Context context, GoogleMapOptions googleMapOptions) {
        super(context, googleMapOptions);
    }

    public void setViewParent(ViewParent viewParent){
        mViewParent = viewParent;

    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN and ACTION_UP change the flag; every other action goes straight to the
        // map.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Disallow Parent to intercept touch events.
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
                Log.d("CUSTOM_MAP", "Inside if of action down");

                break;

            case MotionEvent.ACTION_UP:
                // Allow Parent to intercept touch events.
                getParent().getParent().requestDisallowInterceptTouchEvent(false);
                Log.d("CUSTOM_MAP", "Inside if of action up");
                break;
        }

        // The superclass result is returned unchanged, so the map's own touch handling is not
        // altered.
        return super.onInterceptTouchEvent(ev);
    }
}
