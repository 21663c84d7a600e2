package listeners;

import android.content.Context;

import app.bridge.PreferenceWriter;
import app.common.AgreementListener;

import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import android.view.MotionEvent;

/**
 * Listeners of the app, by case. Case 10: the terms agreement of userId has been uploaded
 * (AgreementUtils.postAgreement); the "isCompleteAgreementUpload" flag is set so that it is not
 * posted again at the next sign-in. The logger is kept with the listener.
 */
public final class ChartSourceListener implements AgreementListener, OnChartGestureListener {
    public final Context context;
    public final String userId;
    public final Object logger;
    public final int kind;

    public ChartSourceListener(Context context, String userId, Object logger, int kind) {
        this.context = context;
        this.userId = userId;
        this.logger = logger;
        this.kind = kind;
    }

    /** Case 11: gesture listener of a riding log's graph (binding = its LoginStatusManager time-line marker). */
    public Object binding;
    public Object timer;
    public Object chart;

    public ChartSourceListener(Object binding, Object timer, Object chart, int kind, boolean unused) {
        this.context = null;
        this.userId = null;
        this.logger = null;
        this.kind = kind;
        this.binding = binding;
        this.timer = timer;
        this.chart = chart;
    }

    // Case 11's gestures: what they do is not told by the tree, so each one does nothing.
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
    }

    @Override
    public void onComplete() {
        switch (kind) {
            case 10:
                LogInstrumentation.d("AgreementUtils", "agreement uploaded: " + userId);
                PreferenceWriter.putFlag(context, "isCompleteAgreementUpload", true);
                return;
            default:
                return;
        }
    }
}
