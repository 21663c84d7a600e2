/*
 * A checkable chip for one chart series that shows the series' latest value and unit beside its
 * label. The constructor reads the stored app mode from shared preferences. The value "ev" picks
 * an alternate colour palette, layout and background style, and every other value gets the default
 * set. bind must run before the data methods: it records the repository, series type and log id,
 * starts the worker HandlerThread that later reads are posted to, sets the label and installs the
 * check listener. setDataToChart fetches the series, passes the value to setValue for display on
 * the main thread and feeds the playback timer.
 */
package jp.co.valtenor.mce.rideologytheappv2.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.login.ChartDataSource;
import app.login.GraphType;

import app.database.RenbeRiaSource;

import app.graph.BleData;

import java.util.Locale;

import app.renberia.timer.CountUpTimer;
import app.renberia.timer.TimerListener;

import app.background.BackgroundTask;
import app.callback.DispatchRunnable;
import app.callback.TaskRunner;
import com.google.android.gms.internal.measurement.h4;
import app.ui2.CheckedChangeListener;

import jp.co.valtenor.mce.rideologytheappV2.R;


import androidx.core.content.ContextCompat;

/**
 * チャートデータの選択UI
 */
public class ChartDataCheckButton extends ConstraintLayout {
    /**
     * The checked accent tint comes from the layout attribute; the other seven are palette colours
     * read once here from the mode's colour resources.
     */
    public final int accentColor;
    public final int offLineColor;
    public final int disactiveBackgroundColor;
    public final int disactiveLineColor;
    public final int onBackgroundColor;
    public final int offBackgroundColor;
    public final int onLabelColor;
    public final int offLabelColor;

    public final TextView labelText;
    public final TextView valueText;
    public final TextView unitText;
    public final CheckBox checkBox;
    public final ProgressBar progressBar;

    /**
     * Holds the value of "AppMode" in the "ModeCheck" preferences at construction, empty when
     * unset; only "ev" switches palette, layout and style, and a later change to the preference
     * does not affect an existing view.
     */
    public final String appMode;

    /**
     * repository, chartType and logId stay null until bind; setDataToChart returns at once while
     * either of the first two is null.
     */
    public BleData repository;
    public GraphType chartType;
    public CountUpTimer countUpTimer;
    /**
     * Set only for the water temperature series, to the data of its last successful fetch.
     */
    public RenbeRiaSource sensorData;
    public String logId;
    // The playback timer's listener that posts this button's value (TaskRunner case 7 sets it;
    // CheckedChangeListener case 0 removes it from the timer on uncheck).
    public TimerListener chartSeries;

    public ChartDataCheckButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        final SharedPreferences pref = context.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE);
        appMode = pref.getString("AppMode", "");


        //モードによってカラーパレットを変える
        if(appMode.equals("ev")) {
            // The colour at index 0 of R.styleable.ChartDataCheckButton becomes the checked accent; gray
            // when the attribute is unset.
            int color = context.obtainStyledAttributes(attrs, R.styleable.ChartDataCheckButton, 0, 0)
                    .getColor(0, Color.GRAY);
            accentColor = color;
            //カラーパレットの変更
            offLineColor = ContextCompat.getColor(context, R.color.graphCheckButtonOffLineFennonia);
            // The Fennonia-suffixed colour resources make up the ev palette; the else branch reads
            // the same roles from the default resources.
            disactiveBackgroundColor = ContextCompat.getColor(context, R.color.graphCheckButtonDisactiveBackgroundFennonia);
            onBackgroundColor = ContextCompat.getColor(context, R.color.graphCheckButtonOnBackgroundFennonia);
            offBackgroundColor = ContextCompat.getColor(context, R.color.graphCheckButtonOffBackgroundFennonia);
            disactiveLineColor = ContextCompat.getColor(context, R.color.graphCheckButtonDisactiveLineFennonia);
            onLabelColor = ContextCompat.getColor(context, R.color.graphCheckButtonOnLabelFennonia);
            offLabelColor = ContextCompat.getColor(context, R.color.graphCheckButtonOffLabelFennonia);
        }
        else{
            int color = context.obtainStyledAttributes(attrs, R.styleable.ChartDataCheckButton, 0, 0)
                    .getColor(0, Color.GRAY);
            accentColor = color;
            //カラーパレットの変更
            offLineColor = ContextCompat.getColor(context, R.color.graphCheckButtonOffLine);
            disactiveBackgroundColor = ContextCompat.getColor(context, R.color.graphCheckButtonDisactiveBackground);
            onBackgroundColor = ContextCompat.getColor(context, R.color.graphCheckButtonOnBackground);
            offBackgroundColor = ContextCompat.getColor(context, R.color.graphCheckButtonOffBackground);
            disactiveLineColor = ContextCompat.getColor(context, R.color.graphCheckButtonDisactiveLine);
            onLabelColor = ContextCompat.getColor(context, R.color.graphCheckButtonOnLabel);
            offLabelColor = ContextCompat.getColor(context, R.color.graphCheckButtonOffLabel);
        }

        // Both layouts must provide the same view ids, because the lookups below do not depend on
        // the mode.
        View view;

        //モードによってレイアウトを変える
        if(appMode.equals("ev")) {
            view = LayoutInflater.from(context).inflate(R.layout.fennonia_view_chart_data_check_button, this);
        }
        else{
            view = LayoutInflater.from(context).inflate(R.layout.view_chart_data_check_button, this);
        }

        checkBox = view.findViewById(R.id.checkBox);
        labelText = view.findViewById(R.id.label_text);
        valueText = view.findViewById(R.id.value_text);
        unitText = view.findViewById(R.id.unit_text);
        progressBar = view.findViewById(R.id.progress);

        //モードによってスタイルを変える
        if(appMode.equals("ev")) {
            // Styles the checkbox from the state the inflated layout gives it, before any listener
            // is attached.
            setButtonStyleFennoNia(checkBox.isChecked());
        }
        else{
            setButtonStyle(checkBox.isChecked());
        }
    }

    /**
     * Null until bind starts it; reloadData and postValue queue work on its looper, so postValue
     * needs bind to have run first.
     */
    public HandlerThread workerThread;

    public final void reloadData() {
        // Before bind there is no worker looper, so a reload request is dropped.
        if (workerThread == null) { return; }

        // Posts the same task that bind posts first, code 6 with the stored log id.
        new Handler(workerThread.getLooper()).post(new TaskRunner(this, logId, 6, false));
    }

    public final void bind(BleData repository, CountUpTimer chartSeries, GraphType chartType, String label) {
        this.repository = repository;
        this.chartType = chartType;
        this.logId = label;

        // Each call to bind starts its own worker thread, and the field keeps only the newest one.
        workerThread = new HandlerThread("RealmAccess");
        workerThread.start();
        Handler uiHandler = new Handler(workerThread.getLooper());
        uiHandler.post(new TaskRunner(this, label, 6, false));

        ChartDataSource source = ChartDataSource.create(label, chartType, getContext());

        if(chartType == GraphType.WaterTemperature) {
            Handler handler = new Handler(workerThread.getLooper());
            // The label is known only once the source has read the log's vehicle; BackgroundTask
            // case 6 waits for it, then refreshes the source and shows the label.
            handler.post(new BackgroundTask(source, handler, this, 6, false));
        }
        else{
            // Other series have their label at once, so the label is read, the source refreshed
            // and the text set here on the calling thread.
            String text = source.getLabel();
            source.refresh();
            labelText.setText(text);
        }

        // Installed last, so check changes made while bind is still setting up do not reach it;
        // per the field comment, this listener removes chartSeries from the given timer on
        // uncheck.
        checkBox.setOnCheckedChangeListener(new CheckedChangeListener(0, this, chartSeries));
    }

    /**
     * Static wrappers that let other classes reach the private style and loading methods by
     * passing the button as an argument.
     */
    public static void applyButtonStyle(ChartDataCheckButton button, boolean isChecked) {
        button.setButtonStyle(isChecked);
    }

    public static void applyButtonStyleFennoNia(ChartDataCheckButton button, boolean isChecked) {
        button.setButtonStyleFennoNia(isChecked);
    }

    public static void updateChart(ChartDataCheckButton button, CountUpTimer timer) {
        button.setDataToChart(timer);
    }

    /**
     * Shows the value at the given index of the playback; read on the worker thread
     * (DispatchRunnable case 4), shown on the main thread.
     */
    public static void postValue(ChartDataCheckButton button, ChartDataSource source, int index) {
        new Handler(button.workerThread.getLooper()).post(new DispatchRunnable(button, source, index, 4));
    }

    /**
     * チェックの状態によってボタンの見た目を変える
     */
    private void setButtonStyle(boolean isChecked) {
        // The two style variants differ only in this background level (500 here, 800 for ev); both
        // tint the LayerDrawable's accent and base layers by multiplying each with the chosen
        // colour.
        checkBox.getBackground().setLevel(500);
        LayerDrawable background = (LayerDrawable) checkBox.getBackground();
        @ColorInt int accent = isChecked ? accentColor : offLineColor;
        background.findDrawableByLayerId(R.id.accent_drawable).setColorFilter(accent, PorterDuff.Mode.MULTIPLY);
        @ColorInt int base = isChecked ? onBackgroundColor : offBackgroundColor;
        background.findDrawableByLayerId(R.id.base_drawable).setColorFilter(base, PorterDuff.Mode.MULTIPLY);
        @ColorInt int labelColor = isChecked ? onLabelColor : offLabelColor;
        labelText.setTextColor(labelColor);

        if (isChecked) {
            valueText.setVisibility(VISIBLE);
            unitText.setVisibility(VISIBLE);
        } else {
            // Unchecking also clears the texts, so re-checking shows blanks until a new value is
            // posted, rather than a stale one.
            valueText.setVisibility(INVISIBLE);
            valueText.setText("");
            unitText.setVisibility(INVISIBLE);
            unitText.setText("");
        }
    }

    /**
     * チェックの状態によってボタンの見た目を変える(EV/HYBRIDモード)
     */
    private void setButtonStyleFennoNia(boolean isChecked) {
        // Same as setButtonStyle apart from this level.
        checkBox.getBackground().setLevel(800);
        LayerDrawable background = (LayerDrawable) checkBox.getBackground();
        @ColorInt int accent = isChecked ? accentColor : offLineColor;
        background.findDrawableByLayerId(R.id.accent_drawable).setColorFilter(accent, PorterDuff.Mode.MULTIPLY);
        @ColorInt int base = isChecked ? onBackgroundColor : offBackgroundColor;
        background.findDrawableByLayerId(R.id.base_drawable).setColorFilter(base, PorterDuff.Mode.MULTIPLY);
        @ColorInt int labelColor = isChecked ? onLabelColor : offLabelColor;
        labelText.setTextColor(labelColor);

        if (isChecked) {
            valueText.setVisibility(VISIBLE);
            unitText.setVisibility(VISIBLE);
        } else {
            valueText.setVisibility(INVISIBLE);
            valueText.setText("");
            unitText.setVisibility(INVISIBLE);
            unitText.setText("");
        }
    }

    /**
     * チェックの状態によってボタンの見た目を変える(データが無い)
     */
    @Override
    public void setClickable(boolean clickable) {
        // Only the checkbox's clickability changes; this view's own click state is left as it was.
        checkBox.setClickable(clickable);

        // Passing true restores clickability but not colours, which stay in the inactive palette
        // until a style method runs again.
        if (!clickable) {
            LayerDrawable background = (LayerDrawable) checkBox.getBackground();
            background.findDrawableByLayerId(R.id.accent_drawable).setColorFilter(disactiveBackgroundColor, PorterDuff.Mode.MULTIPLY);
            background.findDrawableByLayerId(R.id.base_drawable).setColorFilter(disactiveLineColor, PorterDuff.Mode.MULTIPLY);
            labelText.setTextColor(offLabelColor);

            valueText.setVisibility(View.INVISIBLE);
            valueText.setText("");
            unitText.setVisibility(View.INVISIBLE);
            unitText.setText("");
        }
    }

    public void setEnable(boolean enable) {
        // Uses GONE rather than INVISIBLE, so a disabled button also gives up its space in the
        // layout.
        setVisibility(enable ? VISIBLE : GONE);
    }

    /**
     * チェックによってグラフを変える
     */
    private void setDataToChart(CountUpTimer chartSeries) {
        // An unbound button does nothing and shows no spinner.
        if (repository == null || chartType == null) { return; }

        // The spinner shows and the checkbox is locked while the fetch runs, so the user cannot
        // toggle mid-load; the finally block undoes both whether the fetch was invalid, succeeded
        // or threw.
        progressBar.setVisibility(View.VISIBLE);
        checkBox.setClickable(false);

        repository.fetch(chartType, (boolean validCountGot, RenbeRiaSource fetchedData, ChartDataSource latestData) -> {
            try {
                // An invalid count leaves the current value and timer untouched; only the finally
                // block runs.
                if (!validCountGot) { return; }

                if(chartType == GraphType.WaterTemperature) {
                    sensorData = fetchedData;
                }
                // The displayed number is the repository's calculation over the fetched data.
                int latestVal = repository.calcChartData(fetchedData, chartType);
                setValue(latestData, latestVal);
                // The loaded series' value follows the playback from here on (TaskRunner 7).
                new TaskRunner(7, latestData, new h4(7, chartSeries, this)).run();

                // The series data reaches the timer only after the value listener is in place.
                chartSeries.updateSeries(fetchedData);
            } finally {
                progressBar.setVisibility(View.INVISIBLE);
                checkBox.setClickable(true);
            }
        });
    }

    /**
     * 値を設定する
     */
    private void setValue(ChartDataSource source, int value) {
        // Posted to the main looper, so the fetch callback may call this from any thread; the text
        // changes on a later main-thread turn.
        if (valueText != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                //特定の項目では単位を一時変更する
                if(chartType == GraphType.BrakePressure || chartType == GraphType.WaterTemperature){
                    SharedPreferences pref = getContext().getSharedPreferences("Unit",Context.MODE_PRIVATE);
                    // Brake pressure and water temperature read the string "unit" from the "Unit"
                    // preferences: "M" passes 1, "G" passes 0, and any other value, including
                    // unset, leaves the text unchanged.
                    switch(pref.getString("unit","")){
                        case "M": {
                            TemporaryUnitChanger(value,1);
                            break;
                        }
                        case "G": {
                            TemporaryUnitChanger(value,0);
                            break;
                        }
                    }
                }
                else{
                    // %3d right-aligns to three characters: 7 shows as "  7", and 1234 stays
                    // "1234".
                    valueText.setText(String.format(Locale.ENGLISH, "%3d", value));

                }
            });
        }
    }


    /**
     * 特定の項目の表示を一時的に変更する
     * 0:G 1:M
     */
    private void TemporaryUnitChanger(int value,int selectedUnit){
        // The int "mode" preference (default 0) picks the unit label shown; selectedUnit gives the
        // unit the value arrives in, and a mismatch converts the value.
        final SharedPreferences pref = getContext().getSharedPreferences("Unit", Context.MODE_PRIVATE);
        int mode = pref.getInt("mode", 0);
        // A mode other than 0 or 1 leaves both texts unchanged.
        switch (mode) {
            case 0: {
                switch (selectedUnit) {
                    case 0: {
                        valueText.setText(String.format(Locale.ENGLISH, "%3d", value));
                        unitText.setText("G");
                        break;
                    }
                    case 1: {
                        // Converts with value × 1.8 + 32, truncated: 100 shows 212, and 37 gives
                        // 98.6, which shows 98.
                        valueText.setText(String.format(Locale.ENGLISH, "%3d", (int) (value * 1.8f + 32)));
                        unitText.setText("G");
                        break;
                    }
                }
                break;
            }
            case 1: {
                switch (selectedUnit) {
                    case 0: {
                        // The inverse (value − 32) / 1.8, cast truncating toward zero: 212 shows
                        // 100, 50 shows 10, and 40 gives 4.44, which shows 4.
                        valueText.setText( String.format(Locale.ENGLISH, "%3d", (int)((value-32) / 1.8f)));
                        unitText.setText("M");
                        break;
                    }
                    case 1: {
                        valueText.setText(String.format(Locale.ENGLISH, "%3d", value));
                        unitText.setText("M");
                        break;
                    }
                }
                break;
            }
        }
    }
}
