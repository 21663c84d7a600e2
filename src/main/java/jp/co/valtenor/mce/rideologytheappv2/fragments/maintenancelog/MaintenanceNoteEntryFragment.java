/*
 * Holds the entry form shared by the create and edit note screens: it builds the inputs and
 * pickers, validates what was entered, and sends it to the maintenance API. Parent screens fill
 * the form through setDate, updateDayOptions and fillFields and set vehicleId, maintCode and
 * maintName directly. Picker and text listeners are attached in onCreateView. collectInput turns
 * the current field values into a MaintenanceNoteInput and isInputValid checks that object. submit
 * uses both to post an insert when MaintenanceDataStore.currentRecord is null and an update
 * otherwise. Name, year, month, vehicle and day lists come from static MaintenanceDataStore
 * arrays, loaded on first view creation when the year list is empty.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.f2_2;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.MaintenanceAPI;

import listeners.FragmentClickListener;

import brand.BrandUtils;

import app.support3.UserPreferences;

import dialogs.DayPickerCallback;
import ui.ListResultNotifier;

import maintenance.DistanceUnitKey;
import maintenance.MaintenanceNoteInput;
import maintenance.MaintenanceApiCallback;
import maintenance.MaintenanceDataStore;

import entry.EntryChangeListener;
import entry.InputTextWatcher;
import entry.LocationInputFilter;
import entry.MaintenanceCallback;
import entry.NameInputClickListener;
import entry.NameSelectionCallback;
import entry.OptionSelectedCallback;

import pickers.OptionClickListener;

@Instrumented
public class MaintenanceNoteEntryFragment extends BaseFragment {
    /**
     * Static, so every instance shares one day list. updateDayOptions replaces it, and
     * setupDayPicker binds the picker to whatever array it holds at that moment.
     */
    public static String[] dayOptions = new String[0];
    public TextView locationErrorView;
    public View locationScroll;
    public EditText memoInput;
    public TextView memoLimitView;
    public TextView memoErrorView;
    public View memoScroll;
    /**
     * Maintenance items from MaintenanceDataStore, assigned in onViewCreated. isInputValid reads
     * the last entry, so the list must be set and non-empty before validation.
     */
    public List<CommonRestAPI.TranslationData> items;
    /**
     * Id of the chosen vehicle, set by the parent screens; collectInput reads null as empty, which
     * fails validation.
     */
    public String vehicleId;
    public EntryChangeListener pickerListener;
    public View rootView;
    public String maintenanceId;
    public TextView nameInput;
    public TextView yearInput;
    public TextView monthInput;
    public TextView dayInput;
    public TextView vehicleInput;
    public EditText odometerInput;
    /**
     * Installed by the parent screen in onResume and set to null in onPause.
     */
    public MaintenanceCallback callback;
    public TextView odometerUnitView;
    public TextView odometerErrorView;
    public TextView odometerAsOfView;
    public EditText locationInput;
    public TextView locationLimitView;

    public final String TAG = "MaintenanceNoteEntryFragment";

    /**
     * Both start empty, so a new form fails validation until an item is chosen.
     */
    public String maintCode = "";
    public String maintName = "";

    public final MaintenanceDataStore maintenanceData = new MaintenanceDataStore();

    /**
     * Set when submit starts and cleared here only when validation fails, which stops a second tap
     * from sending a duplicate request.
     */
    public boolean requestInProgress = false;
    public boolean isLoaded = false;

    /**
     * Parses the three date fields and compares the result with today. An impossible combination
     * such as month 2 day 30 throws DateTimeException and is reported as not in the future.
     */
    public static boolean isDateInFuture(MaintenanceNoteEntryFragment fragment) {
        int year = Integer.parseInt(fragment.yearInput.getText().toString());
        int month = Integer.parseInt(fragment.monthInput.getText().toString());
        int day = Integer.parseInt(fragment.dayInput.getText().toString());
        try {
            return LocalDate.of(year, month, day).isAfter(LocalDate.now());
        } catch (DateTimeException e) {
            return false;
        }
    }

    /**
     * Shows or hides the error text and swaps the field's background between the error drawable
     * and the themed bgMaintenanceOtherInputBack drawable.
     */
    public static void setEditTextError(MaintenanceNoteEntryFragment fragment, EditText editText, TextView errorView, boolean hasError) {
        if (hasError) {
            errorView.setVisibility(View.VISIBLE);
            editText.setBackground(fragment.requireContext()
                    .getDrawable(R.drawable.bg_white_maintenance_rounded_corner_error));
            return;
        }
        errorView.setVisibility(View.GONE);
        int background = BrandUtils.resolveResourceId(fragment.requireContext(), R.attr.bgMaintenanceOtherInputBack);
        editText.setBackground(fragment.requireContext().getDrawable(background));
    }

    /**
     * Works like setEditTextError for any view, but the normal background comes from the
     * bgMaintenanceInputBack attribute.
     */
    public static void setInputViewError(MaintenanceNoteEntryFragment fragment, View inputView, TextView errorView, boolean hasError) {
        if (hasError) {
            errorView.setVisibility(View.VISIBLE);
            inputView.setBackground(fragment.requireContext()
                    .getDrawable(R.drawable.bg_white_maintenance_rounded_corner_error));
            return;
        }
        errorView.setVisibility(View.GONE);
        int background = BrandUtils.resolveResourceId(fragment.requireContext(), R.attr.bgMaintenanceInputBack);
        inputView.setBackground(fragment.requireContext().getDrawable(background));
    }

    /**
     * Checks run in order and the first failure returns false. The code must not be blank, and the
     * last item has extra name rules. The vehicle id must not be blank, and the odometer text must
     * be non-empty and at most six characters. The place may have at most 40 characters and the
     * memo at most 140.
     */
    public final boolean isInputValid() {
        MaintenanceNoteInput collectInput = collectInput();
        String maintCode = collectInput.maintCode;
        boolean codeBlank = true;
        // Blank means empty or only whitespace; the scan goes by code point, so a surrogate pair
        // counts as one character.
        for (int i = 0; i < maintCode.length(); i += Character.charCount(maintCode.codePointAt(i))) {
            if (!Character.isWhitespace(maintCode.codePointAt(i))) {
                codeBlank = false;
                break;
            }
        }
        if (codeBlank) {
            return false;
        }
        // The last maintenance item needs a non-blank name of at most 20 characters
        if (collectInput.maintCode.equals(this.items.get(this.items.size() - 1).original_code)) {
            // Blankness is checked on the maintName field, while the length limit uses the name
            // text collected from nameInput.
            String name = this.maintName;
            boolean nameBlank = true;
            for (int i = 0; i < name.length(); i += Character.charCount(name.codePointAt(i))) {
                if (!Character.isWhitespace(name.codePointAt(i))) {
                    nameBlank = false;
                    break;
                }
            }
            if (nameBlank) {
                return false;
            }
            if (collectInput.maintName.length() > 20) {
                return false;
            }
        }
        String vehicleId = collectInput.vehicleId;
        boolean vehicleBlank = true;
        for (int i = 0; i < vehicleId.length(); i += Character.charCount(vehicleId.codePointAt(i))) {
            if (!Character.isWhitespace(vehicleId.codePointAt(i))) {
                vehicleBlank = false;
                break;
            }
        }
        if (vehicleBlank) {
            return false;
        }
        // Checked on the raw text because collectInput turns empty text into 0, which would
        // otherwise pass.
        if (this.odometerInput.getText().toString().isEmpty()) {
            return false;
        }
        // Counts the characters of the parsed int: 999999 passes, while 1234567 has seven and
        // fails.
        if (String.valueOf(collectInput.odometer).length() > 6) {
            return false;
        }
        if (collectInput.place.length() > 40) {
            return false;
        }
        return collectInput.memo.length() <= 140;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        this.rootView = layoutInflater.inflate(R.layout.fragment_maintenance_note_entry, viewGroup, false);
        LogInstrumentation.d(this.TAG, "onCreateView");
        this.rootView.setOnTouchListener(new f2_2(3, (MainActivity) requireActivity()));
        this.nameInput = (TextView) this.rootView.findViewById(R.id.txt_maintenance_name_input);
        String[] strArr = MaintenanceDataStore.maintenanceNames;
        this.nameInput.setOnClickListener(new NameInputClickListener(this, strArr, new NameSelectionCallback(this, strArr)));
        this.yearInput = (TextView) this.rootView.findViewById(R.id.txt_maintenance_year_input);
        String[] strArr2 = MaintenanceDataStore.years;
        // Year, month and vehicle pickers share OptionSelectedCallback and are told apart by the
        // index passed: 1 for year, 2 for month, 0 for vehicle.
        this.yearInput.setOnClickListener(new OptionClickListener(this, strArr2, new OptionSelectedCallback(this, strArr2, 1), 9));
        this.monthInput = (TextView) this.rootView.findViewById(R.id.txt_maintenance_month_input);
        String[] strArr3 = MaintenanceDataStore.months;
        this.monthInput.setOnClickListener(new OptionClickListener(this, strArr3, new OptionSelectedCallback(this, strArr3, 2), 9));
        // The day picker is bound here with whatever dayOptions holds; updateDayOptions rebinds it
        // once a year and month are known.
        setupDayPicker();
        this.vehicleInput = (TextView) this.rootView.findViewById(R.id.txt_maintenance_vehicle_input);
        TextView textView = (TextView) this.rootView.findViewById(R.id.txt_maintenance_vehicle_input_error);
        String[] strArr4 = MaintenanceDataStore.vehicleNames;
        // With no vehicles the error text is shown and the vehicle field gets no picker, so
        // tapping it does nothing.
        if (strArr4.length == 0) {
            textView.setVisibility(View.VISIBLE);
        } else {
            this.vehicleInput.setOnClickListener(new OptionClickListener(this, strArr4, new OptionSelectedCallback(this, strArr4, 0), 11));
        }
        this.odometerInput = (EditText) this.rootView.findViewById(R.id.edit_txt_maintenance_odometer_input);
        this.odometerUnitView = (TextView) this.rootView.findViewById(R.id.edit_txt_maintenance_odometer_unit);
        this.odometerErrorView = (TextView) this.rootView.findViewById(R.id.txt_maintenance_odometer_error);
        // Error texts start hidden and are shown through setEditTextError or setInputViewError.
        this.odometerErrorView.setVisibility(View.GONE);
        this.odometerAsOfView = (TextView) this.rootView.findViewById(R.id.txt_maintenance_odometer_atthatpoint);
        ((Button) this.rootView.findViewById(R.id.btn_odometer_autofill)).setOnClickListener(new FragmentClickListener(16, this));
        this.odometerInput.addTextChangedListener(new InputTextWatcher(this, 1));
        this.locationInput = (EditText) this.rootView.findViewById(R.id.edit_txt_maintenance_location_input);
        this.locationLimitView = (TextView) this.rootView.findViewById(R.id.txt_maintenance_location_input_limit);
        this.locationErrorView = (TextView) this.rootView.findViewById(R.id.txt_maintenance_location_input_error);
        this.locationErrorView.setVisibility(View.GONE);
        this.locationScroll = this.rootView.findViewById(R.id.maintenance_location_scroll);
        this.locationInput.addTextChangedListener(new InputTextWatcher(this, 2));
        // Location text wraps instead of scrolling sideways, up to five lines, and each edit
        // passes through LocationInputFilter.
        this.locationInput.setHorizontallyScrolling(false);
        this.locationInput.setMaxLines(5);
        this.locationInput.setFilters(new InputFilter[]{new LocationInputFilter()});
        this.memoInput = (EditText) this.rootView.findViewById(R.id.edit_txt_maintenance_memo_input);
        // ScrollingMovementMethod lets a long memo scroll inside the field.
        this.memoInput.setMovementMethod(new ScrollingMovementMethod());
        this.memoInput.setVerticalScrollBarEnabled(true);
        this.memoLimitView = (TextView) this.rootView.findViewById(R.id.txt_maintenance_memo_input_limit);
        this.memoErrorView = (TextView) this.rootView.findViewById(R.id.txt_maintenance_memo_input_error);
        this.memoErrorView.setVisibility(View.GONE);
        this.memoScroll = this.rootView.findViewById(R.id.maintenance_memo_scroll);
        this.memoInput.addTextChangedListener(new InputTextWatcher(this, 0));
        return this.rootView;
    }

    public final MaintenanceNoteInput collectInput() {
        // A null current record, as the create screen sets it, leaves maintenanceId null, which
        // submit treats as an insert.
        MaintenanceAPI.MaintenanceNoteRecord maintenanceNoteRecord = MaintenanceDataStore.currentRecord;
        MaintenanceNoteInput noteInput = new MaintenanceNoteInput();
        noteInput.vehicleId = "";
        noteInput.odometer = 0;
        noteInput.distanceUnit = "";
        noteInput.maintenanceId = null;
        if (maintenanceNoteRecord != null) {
            noteInput.maintenanceId = maintenanceNoteRecord.maintID;
        }
        noteInput.userId = UserPreferences.getUserId(requireContext());
        String str = this.vehicleId;
        if (str == null) {
            str = "";
        }
        noteInput.vehicleId = str;
        noteInput.maintCode = this.maintCode;
        noteInput.maintName = this.nameInput.getText().toString();
        noteInput.memo = this.memoInput.getText().toString();
        noteInput.place = this.locationInput.getText().toString();
        // The date is the yyyy-MM-dd text from formatDate with a fixed end-of-day UTC time
        // appended.
        noteInput.maintDate = formatDate() + "T23:59:59.999Z";
        // Empty odometer text becomes 0; non-empty text is parsed with Integer.parseInt.
        noteInput.odometer = !this.odometerInput.getText().toString().isEmpty() ? Integer.parseInt(this.odometerInput.getText().toString()) : 0;
        // distanceUnit is the stored unit ordinal, empty when none is saved.
        noteInput.distanceUnit = MaintenanceDataStore.getPreference(requireContext(), DistanceUnitKey.ORDINAL, "");
        return noteInput;
    }

    public final String formatDate() {
        // Locale.US keeps ASCII digits, and re-parsing the fields normalises padding, so month
        // text "3" becomes "03".
        return String.format(Locale.US, "%04d-%02d-%02d", Integer.parseInt(this.yearInput.getText().toString()), Integer.parseInt(this.monthInput.getText().toString()), Integer.parseInt(this.dayInput.getText().toString()));
    }

    public final void submit() {
        // Ignored when the fragment is detached, since requireContext needs an attached fragment,
        // or while a request is already running.
        if (!isAdded() || this.requestInProgress) {
            return;
        }
        this.requestInProgress = true;
        MaintenanceCommonFragment.showLoadingDialog();
        if (isInputValid()) {
            MaintenanceNoteInput collectInput = collectInput();
            Context requireContext = requireContext();
            ListResultNotifier listResultNotifier = new ListResultNotifier(12, this);
            // On the offline path and on both request paths, this method leaves requestInProgress
            // set and the loading dialog shown.
            if (!MaintenanceCommonFragment.isNetworkConnected(requireContext)) {
                listResultNotifier.onOffline();
                return;
            }
            MaintenanceApiCallback maintenanceApiCallback = new MaintenanceApiCallback(requireContext, listResultNotifier);
            MaintenanceAPI maintenanceAPI = new MaintenanceAPI();
            // Notes without an id are new and get inserted, the rest are updated
            if (collectInput.maintenanceId == null) {
                MaintenanceAPI.MaintenanceNoteInsertRecord maintenanceNoteInsertRecord = new MaintenanceAPI.MaintenanceNoteInsertRecord();
                maintenanceNoteInsertRecord.userID = collectInput.userId;
                maintenanceNoteInsertRecord.vehicleID = collectInput.vehicleId;
                maintenanceNoteInsertRecord.maint_date = collectInput.maintDate;
                maintenanceNoteInsertRecord.maint_code = collectInput.maintCode;
                maintenanceNoteInsertRecord.maint_name = collectInput.maintName;
                maintenanceNoteInsertRecord.memo = collectInput.memo;
                maintenanceNoteInsertRecord.place = collectInput.place;
                maintenanceNoteInsertRecord.odometer = collectInput.odometer;
                maintenanceNoteInsertRecord.distance_unit = collectInput.distanceUnit;
                // category and img_file are sent empty for both inserts and updates.
                maintenanceNoteInsertRecord.category = "";
                maintenanceNoteInsertRecord.img_file = "";
                maintenanceAPI.postMaintenanceInsertNote(requireContext, maintenanceNoteInsertRecord, maintenanceApiCallback);
                return;
            }
            MaintenanceAPI.MaintenanceNoteUpdateRecord maintenanceNoteUpdateRecord = new MaintenanceAPI.MaintenanceNoteUpdateRecord();
            maintenanceNoteUpdateRecord.maintID = collectInput.maintenanceId;
            maintenanceNoteUpdateRecord.userID = collectInput.userId;
            maintenanceNoteUpdateRecord.vehicleID = collectInput.vehicleId;
            maintenanceNoteUpdateRecord.maint_date = collectInput.maintDate;
            maintenanceNoteUpdateRecord.maint_code = collectInput.maintCode;
            maintenanceNoteUpdateRecord.maint_name = collectInput.maintName;
            maintenanceNoteUpdateRecord.memo = collectInput.memo;
            maintenanceNoteUpdateRecord.place = collectInput.place;
            maintenanceNoteUpdateRecord.odometer = collectInput.odometer;
            maintenanceNoteUpdateRecord.distance_unit = collectInput.distanceUnit;
            maintenanceNoteUpdateRecord.category = "";
            maintenanceNoteUpdateRecord.img_file = "";
            maintenanceAPI.postMaintenanceUpdateNote(requireContext, maintenanceNoteUpdateRecord, maintenanceApiCallback);
            return;
        }
        // Validation failed, so the flag is cleared and the dialog dismissed, letting the user
        // correct the form and submit again.
        this.requestInProgress = false;
        MaintenanceCommonFragment.dismissLoadingDialog();
    }

    public final void setupDayPicker() {
        this.dayInput = (TextView) this.rootView.findViewById(R.id.txt_maintenance_day_input);
        // The new OptionClickListener is built with the current dayOptions array. A listener built
        // earlier holds the earlier array reference, which reassigning dayOptions does not change.
        this.dayInput.setOnClickListener(null);
        this.dayInput.setOnClickListener(new OptionClickListener(this, dayOptions, new DayPickerCallback(15, this), 9));
    }

    public final void updateDayOptions() {
        int parseInt = Integer.parseInt(this.yearInput.getText().toString());
        int parseInt2 = Integer.parseInt(this.monthInput.getText().toString());
        Calendar instance = Calendar.getInstance();
        // Calendar field 5 is DAY_OF_MONTH, 1 is YEAR and 2 is MONTH. Setting the day to 1 first
        // stops a day such as 31 from rolling a shorter month over into the next one.
        instance.set(5, 1);
        instance.set(1, parseInt);
        // Calendar months are zero-based, so month text "02" becomes 1.
        instance.set(2, parseInt2 - 1);
        // Gives the number of days in that month: for February of a leap year it is 29, giving
        // options "01" to "29".
        int actualMaximum = instance.getActualMaximum(5);
        ArrayList arrayList = new ArrayList();
        for (int i = 1; i <= actualMaximum; i++) {
            arrayList.add(String.format(Locale.getDefault(), "%02d", i));
        }
        MaintenanceDataStore.days = new String[arrayList.size()];
        arrayList.toArray(MaintenanceDataStore.days);
        // The new array is stored in both MaintenanceDataStore.days and dayOptions, and then the
        // picker is rebound to it.
        dayOptions = MaintenanceDataStore.days;
        setupDayPicker();
    }

    public final void setDate(LocalDate localDate) {
        // Writes zero-padded text with Locale.US so that formatDate, updateDayOptions and
        // isDateInFuture can parse it back with Integer.parseInt.
        this.yearInput.setText(String.format(Locale.US, "%04d", Integer.valueOf(localDate.getYear())));
        this.monthInput.setText(String.format(Locale.US, "%02d", Integer.valueOf(localDate.getMonthValue())));
        this.dayInput.setText(String.format(Locale.US, "%02d", Integer.valueOf(localDate.getDayOfMonth())));
    }

    /**
     * Sets the unit label from the saved unit name, falling back to defaultUnit, and sets the
     * odometer text. The as-of label is filled and shown only when asOfTime has a non-whitespace
     * character; otherwise it is left as it was.
     */
    public final void fillFields(String odometer, String defaultUnit, String asOfTime) {
        String preference = MaintenanceDataStore.getPreference(requireContext(), DistanceUnitKey.NAME, defaultUnit);
        this.odometerUnitView.setText(preference);
        this.odometerInput.setText(odometer);
        if (asOfTime == null) {
            return;
        }
        boolean searching = true;
        // The loop only looks for the first non-whitespace character; once one is found, the label
        // is built and clearing searching ends the loop.
        for (int i = 0; i < asOfTime.length() && searching; i += Character.charCount(Character.codePointAt(asOfTime, i))) {
            if (!Character.isWhitespace(Character.codePointAt(asOfTime, i))) {
                String asOfText = requireContext().getString(R.string.common_asof) + " " + asOfTime;
                Locale locale = Locale.getDefault();
                // Japanese puts the date before the "as of" label
                if (locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE)) {
                    asOfText = new StringBuilder(asOfTime).append(" ").append(requireContext().getString(R.string.common_asof)).toString();
                }
                this.odometerAsOfView.setText(asOfText);
                this.odometerAsOfView.setVisibility(View.VISIBLE);
                searching = false;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Master data is loaded only when the year list is still empty, so later views reuse it.
        if (MaintenanceDataStore.years.length == 0) {
            MaintenanceDataStore.loadMasterData();
        }
        // items is read after the load so that it sees the loaded list.
        this.items = MaintenanceDataStore.items;
    }
}
