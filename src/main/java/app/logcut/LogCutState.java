package app.logcut;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

/**
 * The state of a log cut: the screen's context, the start and end time labels that the "set
 * start" / "set end" buttons fill from the playback bar, and the end time shown when the cut
 * view opens (0 until set).
 */
public final class LogCutState {
    public Context context;
    public TextView firstTextView;
    public TextView secondTextView;
    public int endMilliseconds;
    /** The loaded log's last frame index, its pass times and its start and end times. */
    public int maxIndex;
    public ArrayList passTimes;
    public Date startTime;
    public Date endTime;
}
