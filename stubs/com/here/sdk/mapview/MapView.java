/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * the map view. It renders nothing; it keeps its scene and tells its ready listener once it
 * has been created.
 */
package com.here.sdk.mapview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

    public interface OnReadyListener {
        void onMapViewReady();
    }

    private final MapScene mapScene = new MapScene();
    private OnReadyListener onReadyListener;
    private boolean created;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        notifyReady();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        created = false;
        onReadyListener = null;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void setOnReadyListener(OnReadyListener listener) {
        onReadyListener = listener;
        notifyReady();
    }

    public MapScene getMapScene() {
        return mapScene;
    }

    private void notifyReady() {
        if (created && onReadyListener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (created && onReadyListener != null) {
                        onReadyListener.onMapViewReady();
                    }
                }
            });
        }
    }
}
