package timebar;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.i0_2;
import androidx.fragment.app.FragmentActivity;

import app.logcut.LogCutState;
import app.ui.html.HtmlColonClickListener;

import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * The cut range of the engine log cut screen: "set start" / "set end" copy the time shown above
 * the bar into the start and end labels, and the commit button posts the cut (i0_2 kind 2, the
 * engine's dark dialogs). listener is the bar's seek listener, attached once the log is loaded.
 */
public final class TimeBarController {
    public final LogCutState cutState = new LogCutState();
    public SeekBar.OnSeekBarChangeListener listener;

    public TimeBarController(Context context, TextView timeBarValue, View view, String logId, FragmentActivity activity) {
        cutState.context = context;
        cutState.firstTextView = view.findViewById(R.id.put_start_time);
        cutState.secondTextView = view.findViewById(R.id.put_end_time);
        // Each colon is black: "12:34" becomes "12<font color="black">:</font>34".
        cutState.firstTextView.setText(Html.fromHtml("00:00".replace(":", "<font color=\"black\">:</font>")));
        view.findViewById(R.id.btn_set_start_time).setOnClickListener(new HtmlColonClickListener(cutState, timeBarValue, 0));
        view.findViewById(R.id.btn_set_end_time).setOnClickListener(new HtmlColonClickListener(cutState, timeBarValue, 1));
        view.findViewById(R.id.btn_log_cut_commit).setOnClickListener(new i0_2(cutState, context, logId, activity, 2));
    }
}
