package androidx.appcompat.app;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Date;

import app.dialog.ProgressDialogHelper;
import app.listeners.UnitSelectionHandler;
import app.logcut.LogCutState;
import app.renberia.cut.DialogHolder;
import app.support3.TimeFormatter;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.UnitSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import profile.edit.StateCallback;

/**
 * The app's merged click listener, by kind. 2 (engine animation screen) and 3 (EV/HEV cut screen)
 * commit a riding-log cut: j is the screen's LogCutState, c its activity. The start and end labels
 * (elapsed time from the log's start, mm:ss or h:mm:ss) are turned into times of day from the log's
 * start time and posted; the engine result comes back through StateCallback kind 5, the EV/HEV one
 * through its default kind (8). Kind 0: the set button of UnitSettingFragment's unit picker
 * dialog; j is the row's UnitSelectionHandler, which gets the picked index unless the picked label
 * is the one already shown.
 */
public final class i0_2 implements View.OnClickListener {
    public final int kind;
    public final Object j;
    public final Context context;
    public final String tripId;
    public final FragmentActivity c;
    public final UnitSettingFragment fragment;
    public final NumberPicker picker;
    public final TextView field;

    public i0_2(Object j, Context context, String tripId, FragmentActivity c, int kind) {
        this.kind = kind;
        this.j = j;
        this.context = context;
        this.tripId = tripId;
        this.c = c;
        this.fragment = null;
        this.picker = null;
        this.field = null;
    }

    public i0_2(UnitSettingFragment fragment, NumberPicker picker, TextView field, UnitSelectionHandler handler) {
        this.kind = 0;
        this.j = handler;
        this.context = null;
        this.tripId = null;
        this.c = null;
        this.fragment = fragment;
        this.picker = picker;
        this.field = field;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            int value = picker.getValue();
            if (!field.getText().toString().equals(picker.getDisplayedValues()[value])) {
                ((UnitSelectionHandler) this.j).onClick(value);
            }
            return;
        }
        LogCutState state = (LogCutState) this.j;
        String start = cutTime(state, state.firstTextView.getText().toString());
        String end = cutTime(state, state.secondTextView.getText().toString());
        int callbackKind;
        if (this.kind == 2) {
            ProgressDialogHelper.createDarkDialog(this.context, 1, null).show();
            callbackKind = 5;
        } else {
            ProgressDialogHelper.createDialog(this.context, 1).show();
            callbackKind = 8;
        }
        new TripsRestAPI().postMyTripLogCut(this.context, this.tripId, start, end,
                new StateCallback(new DialogHolder(this), this.context, callbackKind));
    }

    /** The label's elapsed time added to the log's start time, in the server's format. */
    private static String cutTime(LogCutState state, String label) {
        int seconds = 0;
        for (String part : label.trim().split(":")) {
            seconds = seconds * 60 + Integer.parseInt(part.trim());
        }
        Date base = state.startTime != null ? state.startTime : new Date(0L);
        return TimeFormatter.format(new Date(base.getTime() + seconds * 1000L));
    }
}
