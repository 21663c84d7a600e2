/*
 * Bridges timer events to the animation fragment: a progress value is mapped to a sample index by
 * the playback controller, then the frame is redrawn and the trip data for that index is loaded,
 * in that order.
 */
package app.renberia.ui;

import app.render.MapRenderer;
import app.renberia.timer.DisplayMode;
import app.renberia.timer.TimerListener;

public final class SliderCallback implements TimerListener {
    public final RenbeRiaAnimationFragment owner;
    public final MapRenderer mapState;

    public SliderCallback(RenbeRiaAnimationFragment fragment, MapRenderer mapState){
        this.owner = fragment;
        this.mapState = mapState;
    }

    @Override
    public final void onProgress(DisplayMode mode, float progress) {
        // onProgress and onUpdate do the same work; the DisplayMode is not used.
        int index = owner.playbackController.indexForPosition(progress);
        owner.updateFrame(mapState, owner.tripData, owner.pointData, index, progress);
        owner.loadTripData(owner.tripData, index);
    }

    @Override
    public final void onUpdate(float progress) {
        int index = owner.playbackController.indexForPosition(progress);
        owner.updateFrame(mapState, owner.tripData, owner.pointData, index, progress);
        owner.loadTripData(owner.tripData, index);
    }

    /**
     * Moves the display back to the first frame.
     */
    @Override
    public final void onFinish() {
        // Index 0 and progress 0 are passed directly instead of going through indexForPosition.
        owner.updateFrame(mapState, owner.tripData, owner.pointData, 0, 0.0f);
        owner.loadTripData(owner.tripData, 0);
    }
}
