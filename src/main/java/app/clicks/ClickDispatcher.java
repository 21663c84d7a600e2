/*
 * Routes many unrelated button clicks through one View.OnClickListener: the integer kind picks the
 * action, target holds the object the action works on, and payload holds its extra input. onClick
 * switches on kind, casts target and payload to the types that case expects, and runs the action.
 * The actions include starting an activity, starting a Bluetooth pairing behind a blocking dialog,
 * copying a picker choice into a profile field, saving search conditions, sending trip, mode or
 * registration requests, and opening picker dialogs for tuning values. The dispatcher passes
 * itself into the callbacks and dialog listeners it creates, so they can read its fields later.
 * Any kind outside 0 to 26 falls to the default branch, which re-registers a user.
 */
package app.clicks;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.t1_2;

import searchdialog.SearchConditionsDialog;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import app.dialog.TuningClickListener;
import app.dialog2.DialogBuilder;
import app.dialog2.MergeTripCallback;
import app.ui2.ThemedNumberPicker;
import app.session.ConnectionPollTask;
import app.session.DialogActionListener;
import app.session.SwitchableHandler;
import app.analytics.AnalyticsEvent;
import app.ui.listeners.ModeSelectNotifyCallback;
import app.ui.listeners.ModeSelectUpdateCallback;
import app.notification.detail.NoticeListFragment;
import app.notification.detail.MessageListFragment;
import app.list.MultiViewAdapter;
import app.notice.ContentType;
import app.ble.receive.BleCommand;
import app.bridge.AnalyticsTracker;
import app.bridge.BluetoothPreferenceUtil;
import app.support3.UserPreferences;
import app.tuning.GeneralSettingFragment;
import app.tuning.SettingsFragmentBase;
import app.onboarding.ReRegistrationCallback;
import app.vehicle.data.RecentVehicleSetting;
import app.prisaria.ui.VehicleItem;
import app.renberia.ui.FavoriteTripLogListFragment;
import app.renberia.ui.RenbeRiaListFragment2;
import app.renberia.ui2.MapProjection;
import app.wellenor.MyTripLogListFragment;
import app.wellenor.TripTitleTextWatcher;
import app.listeners.ModeChangeCallback;
import profile.edit.ProfileEditClickListener;
import profile.edit.StateCallback;
import vehicle.edit.VehicleInfoClickListener;
import vehicle.Article;
import vehicle.Bookmark;
import app.state.AppMode;
import app.analytics.AnalyticsLogger;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.ReRegistrationActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.profile.FennoniaProfileEditDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaMyTripLogInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.AddNewPairingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ModeSelectFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.ModeChangeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.VehicleSettingEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The fields are final and set only by the constructors, so one instance always performs the same
 * action. What target and payload must be depends entirely on kind. A mismatched pairing compiles
 * and constructs fine but throws ClassCastException when the view is clicked.
 */
public final class ClickDispatcher implements View.OnClickListener {
    // Selects which click action onClick performs.
    public final int kind;
    /**
     * The object the action works on. Kind 0 holds an Intent, kind 19 another ClickDispatcher, the
     * default branch a ReRegistrationActivity, and most other kinds a fragment or listener whose
     * fields are read or changed.
     */
    public final Object target;
    /**
     * Extra input for the action, such as a Context, a NumberPicker, a device map, a list of ids
     * or a view. Only kinds 13 and 24 check it for null before use.
     */
    public final Object payload;

    /**
     * General constructor: the caller must match target and payload to the casts in the chosen
     * kind's case, because nothing is checked here.
     */
    public ClickDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 0 shortcut. The context goes into payload and the intent into target, in the reverse of
     * the parameter order, which is what case 0 reads back.
     */
    public ClickDispatcher(Context context, Intent intent) {
        this.kind = 0;
        this.payload = context;
        this.target = intent;
    }

    /**
     * Kind 23 shortcut. It looks up the shift lamp value view at construction time, so the
     * fragment's rootView must already be inflated. The found view becomes the payload that case
     * 23 casts to TextView.
     */
    public ClickDispatcher(GeneralSettingFragment fragment) {
        this.kind = 23;
        this.target = fragment;
        this.payload = fragment.rootView.findViewById(R.id.general_shift_lamp_value);
    }

    @Override
    public final void onClick(View view) {
        // Every case ends with return, so no case falls through into the next.
        switch (kind) {
            case 0: {
                Context context = (Context) this.payload;
                Intent intent = (Intent) this.target;
                // Only ActivityNotFoundException is caught. It is logged under a fixed tag, the
                // click then has no visible effect, and any other exception propagates.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogInstrumentation.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                }
                return;
            }
            case 1: {
                FennoniaAddNewVehicleFragment addNew = (FennoniaAddNewVehicleFragment) this.target;
                // Case 1 starts a pairing from FennoniaAddNewVehicleFragment. Its fragmentManager
                // field is used wherever a Context is required, for the analytics event, the
                // dialog builder and the connect command.
                AnalyticsTracker.logEvent(addNew.fragmentManager, AnalyticsEvent.EV_BL_MOTOR_PAIRING_COUNT);
                // The fragment's isScanning flag is cleared before the dialog is shown and before
                // the connect command is sent.
                addNew.isScanning = false;
                // The dialog cannot be dismissed by back press or outside taps. The cancel button,
                // wired to this dispatcher with code 0, is the user's only way out. The same
                // dialog object is handed to the poll task below.
                AlertDialog dialog = new AlertDialog.Builder(addNew.fragmentManager, R.style.WhiteCustomDialog)
                        .setMessage(R.string.motorcycle_pairing_msg_passkey)
                        .setCancelable(false)
                        .setNegativeButton(R.string.riding_log_list_menu_item_cancel, new DialogActionListener(this, 0))
                        .show();

                // The payload map must hold the device address under the "MacAddress" key. A
                // missing key sends null as the address.
                HashMap item = (HashMap) this.payload;
                AnalyticsLogger.sendCommand(addNew.fragmentManager, BleCommand.CONNECT, (String) item.get("MacAddress"));

                // A Handler built without a Looper binds to the calling thread's looper. Click
                // callbacks run on the main thread, so this is the main looper, which cases 15 and
                // 16 pass in explicitly.
                Handler handler = new Handler();
                // The poll task receives this dispatcher, the open dialog and the handler. The
                // last argument selects the variant: 0 here, 1 in case 4 and 2 in case 15.
                ConnectionPollTask connectionPollTask = new ConnectionPollTask(this, dialog, handler, 0);
                // post queues the first run for a later pass of the looper, so it starts only
                // after onClick has returned.
                handler.post(connectionPollTask);
                return;
            }
            case 2: {
                // target is the MultiViewAdapter; its items is the MessageListFragment here and the
                // NoticeListFragment in case 3 (the Article keeps the notice id in author, the category in slug).
                MessageListFragment messageListFragment = (MessageListFragment) ((MultiViewAdapter) this.target).items;
                // The bookmark supplies the message id, and its display category is mapped through
                // ContentType.getCategory before the detail screen opens.
                Bookmark bookmark = (Bookmark) this.payload;
                messageListFragment.openDetail(bookmark.getMessageId(), ContentType.getCategory(bookmark.getDisplayCategory()));
                return;
            }
            case 3: {
                NoticeListFragment noticeListFragment = (NoticeListFragment) ((MultiViewAdapter) this.target).items;
                Article article = (Article) this.payload;
                noticeListFragment.openDetail(article.getAuthor(), ContentType.getCategory(article.getSlug()));
                return;
            }
            case 4: {
                // Case 4 follows the same pairing sequence as case 1, but for
                // AddNewPairingFragment. It uses the activity as Context, clears bleHelper.ready,
                // uses the dark dialog style, cancel listener code 3 and poll variant 1.
                AddNewPairingFragment fragment = (AddNewPairingFragment) this.target;
                AnalyticsTracker.logEvent(fragment.activity, AnalyticsEvent.EV_BL_MOTOR_PAIRING_COUNT);
                fragment.bleHelper.ready = false;
                AlertDialog connectingDialog = new AlertDialog.Builder(fragment.activity, R.style.DarkDialog)
                        .setMessage(R.string.motorcycle_pairing_msg_passkey)
                        .setCancelable(false)
                        .setNegativeButton(R.string.riding_log_list_menu_item_cancel, new DialogActionListener(this, 3))
                        .show();

                HashMap bleDevice = (HashMap) this.payload;
                AnalyticsLogger.sendCommand(fragment.activity, BleCommand.CONNECT, (String) bleDevice.get("MacAddress"));

                Handler handler = new Handler();
                ConnectionPollTask  connectionPollTask = new ConnectionPollTask(this, connectingDialog, handler, 1);

                handler.post(connectionPollTask);
                return;
            }
            case 5: {
                ModeSelectFragment fragment = (ModeSelectFragment) this.target;
                // The progress dialog is shown without keeping a reference here. Disabling the
                // button blocks repeated taps while the request is pending.
                ProgressDialogHelper.createDarkDialog(fragment.getContext(), 1, null).show();
                ((Button) this.payload).setEnabled(false);

                // When enabled is false the EV mode update is sent with ModeSelectNotifyCallback.
                // Otherwise the engine mode update is sent with ModeSelectUpdateCallback. Both
                // callbacks receive this dispatcher and the fragment's activity.
                if (!fragment.enabled) {
                    new UserRestAPI().updateAppModeEv(fragment.context, fragment.userId, new ModeSelectNotifyCallback(this, fragment.getActivity()));
                } else {
                    new UserRestAPI().updateAppModeEngine(fragment.context, fragment.userId, new ModeSelectUpdateCallback(this, fragment.getActivity()));
                }
                return;
            }
            case 6: {
                ProfileEditClickListener listener = (ProfileEditClickListener) this.target;
                // Kinds 6 to 12 and 26 share this pattern: the picker's displayed value at its
                // current index is copied into one text field. For example, displayed values
                // {"Jan","Feb","Mar"} with value 1 write "Feb". The picker must have displayed
                // values set before the click.
                listener.fragment.birthMonthView.setText(((NumberPicker) this.payload).getDisplayedValues()[((NumberPicker) this.payload).getValue()]);
                return;
            }
            case 7: {
                ProfileEditClickListener listener = (ProfileEditClickListener) this.target;
                // Same copy pattern as kind 6, into the birth year field.
                listener.fragment.birthYearView.setText(((NumberPicker) this.payload).getDisplayedValues()[((NumberPicker) this.payload).getValue()]);
                return;
            }
            case 8: {
                ProfileEditClickListener listener = (ProfileEditClickListener) this.target;
                // Kind 8 reads the chosen country name as displayed, so the comparison below
                // depends on the displayed strings.
                String country = ((NumberPicker) this.payload).getDisplayedValues()[((NumberPicker) this.payload).getValue()];
                // The flag is true for exactly four strings, the English and Japanese names of two
                // countries. The match is exact and case-sensitive, so any other spelling counts
                // as false.
                boolean isJapan = country.equals("Japan") || country.equals("日本") || country.equals("United States") || country.equals("アメリカ合衆国");
                // The region field, its label and its arrow are shown or hidden together, keeping
                // the three views in step with the flag.
                if (isJapan) {
                    listener.fragment.regionView.setVisibility(View.VISIBLE);
                    listener.fragment.regionTextView.setVisibility(View.VISIBLE);
                    listener.fragment.regionArrow.setVisibility(View.VISIBLE);
                } else {
                    listener.fragment.regionView.setVisibility(View.GONE);
                    listener.fragment.regionTextView.setVisibility(View.GONE);
                    listener.fragment.regionArrow.setVisibility(View.GONE);
                }
                // The country text is set first, and the region and time zone name arrays are
                // reloaded afterwards. The index reads below use the freshly loaded arrays.
                listener.fragment.countryView.setText(country);
                listener.fragment.regionNames = listener.fragment.loadRegionNames();
                listener.fragment.timezoneNames = listener.fragment.loadTimezoneNames();

                if (isJapan) {
                    // Index 0 is read from timezoneNames in both branches and from regionNames when
                    // the flag is true. Those arrays need at least one entry.
                    listener.fragment.regionView.setText(listener.fragment.regionNames[0]);
                } else {
                    // When the flag is false, the region shows a placeholder while the time zone field
                    // still takes the first time zone.
                    listener.fragment.regionView.setText("---");
                }
                listener.fragment.timezoneView.setText(listener.fragment.timezoneNames[0]);
                return;
            }
            case 9: {
                ProfileEditClickListener listener = (ProfileEditClickListener) this.target;
                // Same copy pattern, into the gender field. Kinds 10, 11 and 12 below do the same
                // for region, ride history and time zone.
                listener.fragment.genderView.setText(((NumberPicker) this.payload).getDisplayedValues()[((NumberPicker) this.payload).getValue()]);
                return;
            }
            case 10: {
                ProfileEditClickListener listener = (ProfileEditClickListener) this.target;
                listener.fragment.regionView.setText(((NumberPicker) this.payload).getDisplayedValues()[((NumberPicker) this.payload).getValue()]);
                return;
            }
            case 11: {
                ProfileEditClickListener listener = (ProfileEditClickListener) this.target;
                listener.fragment.rideHistoryView.setText(((NumberPicker) this.payload).getDisplayedValues()[((NumberPicker) this.payload).getValue()]);
                return;
            }
            case 12: {
                ProfileEditClickListener listener = (ProfileEditClickListener) this.target;
                listener.fragment.timezoneView.setText(((NumberPicker) this.payload).getDisplayedValues()[((NumberPicker) this.payload).getValue()]);
                return;
            }
            case 13: {
                SearchConditionsDialog task = (SearchConditionsDialog) this.target;
                // The four search inputs are read as plain strings, so empty inputs are saved and
                // passed on as empty strings rather than null.
                String start = ((EditText) task.startInput).getText().toString();
                String end = ((EditText) task.endInput).getText().toString();
                String display = ((EditText) task.displayInput).getText().toString();
                String nickname = ((EditText) task.nicknameInput).getText().toString();

                // The values are stored under four fixed keys in the private
                // "SearchDialogPreferences" file. apply updates the in-memory preferences at once
                // and writes to disk in the background.
                SharedPreferences preferences = ((Context) task.context).getSharedPreferences("SearchDialogPreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("startDialog", start);
                editor.putString("endDialog", end);
                editor.putString("displayDialog", display);
                editor.putString("nicknameDialog", nickname);
                editor.apply();

                // A null payload still saves the conditions but opens no results. Otherwise the
                // same four strings are passed on in the same order.
                SwitchableHandler open = (SwitchableHandler) this.payload;
                if (open != null) {
                    open.openSearchResults(start, end, display, nickname);
                }
                return;
            }
            case 14: {
                // Kind 14 checks the name typed for a trip merge before sending the merge request.
                com.bumptech.glide.h tripMergeTask = (com.bumptech.glide.h) this.target;
                // Only a zero-length name is rejected with a toast. A name of spaces has nonzero
                // length and is sent.
                if (((EditText) tripMergeTask.b).getText().length() == 0) {
                    Toast.makeText((Context) tripMergeTask.a, R.string.riding_log_list_msg_log_name_empty, Toast.LENGTH_SHORT).show();
                } else {
                    // The merge request takes the typed name and two string fields of the target.
                    // MergeTripCallback receives this dispatcher and the same Context used for the
                    // dialog.
                    ProgressDialogHelper.createDarkDialog((Context) tripMergeTask.a, 1, null).show();
                    // make API call
                    new TripsRestAPI().postMyTripLogMerge((Context) tripMergeTask.a, ((EditText) tripMergeTask.b).getText().toString(), (String) tripMergeTask.c, (String) tripMergeTask.e, new MergeTripCallback(this, (Context) tripMergeTask.a));
                }
                return;
            }

            case 15: {
                // Case 15 repeats the pairing sequence for AddNewVehicleFragment. It clears
                // scanHelper.ready, uses cancel listener code 4 and poll variant 2, and binds the
                // handler to the main looper explicitly.
                AddNewVehicleFragment addNewVehicleFragment = (AddNewVehicleFragment) this.target;
                AnalyticsTracker.logEvent(addNewVehicleFragment.activity, AnalyticsEvent.EV_BL_MOTOR_PAIRING_COUNT);
                addNewVehicleFragment.scanHelper.ready = false;
                AlertDialog progressDialog = new AlertDialog.Builder(addNewVehicleFragment.activity, R.style.DarkDialog)
                        .setMessage(R.string.motorcycle_pairing_msg_passkey)
                        .setCancelable(false)
                        .setNegativeButton(R.string.riding_log_list_menu_item_cancel, new DialogActionListener(this, 4))
                        .show();
                // The device address is again read from the payload map's "MacAddress" entry.
                AnalyticsLogger.sendCommand(addNewVehicleFragment.activity, BleCommand.CONNECT, (String) ((HashMap) this.payload).get("MacAddress"));

                Handler handler = new Handler(Looper.getMainLooper());
                ConnectionPollTask callback = new ConnectionPollTask(this, progressDialog, handler, 2);
                handler.post(callback);
                return;
            }
            case 16: {
                // Case 16 starts a pairing from the profile screen, using the fragment's context
                // throughout.
                ProfileFragment profileFragment = (ProfileFragment) this.target;

                AnalyticsTracker.logEvent(profileFragment.context, AnalyticsEvent.EV_BL_MOTOR_PAIRING_COUNT);
                // The connection-state receiver is switched off before pairing begins.
                profileFragment.bluetoothReceiver.enabled = false;
                AlertDialog dialog = new AlertDialog.Builder(profileFragment.context, R.style.DarkDialog)
                        .setMessage(R.string.motorcycle_pairing_msg_passkey)
                        .setCancelable(false)
                        .setNegativeButton(R.string.riding_log_list_menu_item_cancel, new DialogActionListener(this, 5))
                        .show();
                // The shared application instance has its state icon flag cleared, and a
                // disconnected flag is stored before the connect command is sent. The same
                // instance is then handed to the posted task.
                MyApplication application = MyApplication.instance;
                application.stateIconVisible = false;
                BluetoothPreferenceUtil.setDisconnected(profileFragment.context, true);

                // Here the payload is a VehicleItem, and its address field replaces the map lookup
                // used by the other pairing cases.
                VehicleItem item = (VehicleItem) this.payload;
                AnalyticsLogger.sendCommand(profileFragment.context, BleCommand.CONNECT, item.address);

                Handler handler = new Handler(Looper.getMainLooper());
                // The posted object is run as a Runnable with this dispatcher, the dialog, the
                // handler, the application and the value 2.
                handler.post(new t1_2(this, dialog, handler, application, 2));
                return;
            }

            case 17: {
                // The progress dialog gets a cancel listener with code 6. The fragment's button
                // group is hidden before the delete request.
                FavoriteTripLogListFragment fragment = (FavoriteTripLogListFragment) this.target;
                ProgressDialogHelper.createDarkDialog(fragment.getContext(), 1, new DialogActionListener(this, 6)).show();
                fragment.setButtonGroupVisible(false);
                // The returned call is stored in the fragment's apiCall. The payload list is
                // copied into a String array of the same size, so every element must be a String
                // or toArray throws ArrayStoreException.
                fragment.apiCall = new TripsRestAPI().deleteFavoriteTrips(fragment.getContext(), UserPreferences.getUserId(fragment.getContext()), (String[]) ((ArrayList) this.payload).toArray(new String[(((ArrayList) this.payload).size())]), new StateCallback(this, fragment.getContext(), 1));
                return;
            }
            case 18: {
                // Kind 18 deletes trips by passing the payload list directly, with StateCallback
                // code 2 and a progress dialog that has no cancel listener.
                RenbeRiaListFragment2 list = (RenbeRiaListFragment2) this.target;
                ProgressDialogHelper.createDarkDialog(list.getContext(), 1, null).show();

                TripsRestAPI restAPI = new TripsRestAPI();
                Context context = list.getContext();
                StateCallback stateCallback = new StateCallback(this, list.getContext(), 2);
                restAPI.deleteMyTrips(context, (ArrayList) this.payload, stateCallback);
                return;
            }
            case 19: {
                // The target here is always the kind 20 dispatcher that created this one, so its
                // target is the trip log fragment. The payload is the inflated row that gets
                // removed.
                ClickDispatcher dispatcher = (ClickDispatcher) this.target;
                FennoniaMyTripLogInfoFragment.removeSearchRow((FennoniaMyTripLogInfoFragment) dispatcher.target, (View) this.payload);
                return;
            }
            case 20: {
                FennoniaMyTripLogInfoFragment myTripLogInfoFragment = (FennoniaMyTripLogInfoFragment) this.target;
                // At most five rows are kept. With four rows a fifth is added, and with five the
                // click does nothing.
                if (myTripLogInfoFragment.searchListLayout.getChildCount() < 5) {
                    // The row is inflated without a parent, so the root layout parameters from the
                    // XML are not applied before addView.
                    View inflated = ((LayoutInflater) this.payload).inflate(R.layout.ev_hev_rlog_search_row, (ViewGroup) null);
                    final LinearLayout row = (LinearLayout) inflated.findViewById(R.id.layout_btn);
                    final EditText edtRow = (EditText) inflated.findViewById(R.id.edit_rlog_search);

                    // Each new row gets its own watcher bound to the fragment and that row's
                    // EditText.
                    edtRow.addTextChangedListener(new TripTitleTextWatcher(myTripLogInfoFragment, edtRow));
                    // The row's button gets a kind 19 dispatcher whose target is this dispatcher
                    // and whose payload is the new row. This is how the remove action finds both
                    // the fragment and the row.
                    row.setOnClickListener(new ClickDispatcher(19, this, inflated));
                    // Inserting at the current child count appends the row at the end.
                    myTripLogInfoFragment.searchListLayout.addView(inflated, myTripLogInfoFragment.searchListLayout.getChildCount());
                }
                return;
            }

            case 21: {
                MyTripLogListFragment list = (MyTripLogListFragment) this.target;
                // Kind 21 is the same delete as kind 18, but uses the cancelable progress dialog
                // and StateCallback code 3.
                ProgressDialogHelper.createCancelableDialog(list.getContext(), 1, null).show();

                TripsRestAPI restAPI = new TripsRestAPI();
                Context context = list.getContext();
                StateCallback stateCallback = new StateCallback(this, list.getContext(), 3);
                restAPI.deleteMyTrips(context, (ArrayList) this.payload, stateCallback);
                return;
            }
            case 22: {
                ModeChangeFragment fragment = (ModeChangeFragment) this.target;
                // The current mode is read from the application's connectionState before any
                // checks run.
                MyApplication application = (MyApplication) fragment.requireContext().getApplicationContext();
                AppMode appMode = application.connectionState;

                // The checks run in order. A visible state icon shows the first message without
                // looking at the mode. Otherwise PAUSE or LOGGING shows the second message. Only
                // in any other mode does the change go ahead.
                if (application.stateIconVisible) {
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.bodyText = fragment.getContext().getString(R.string.modechange_appmode_toast_non_reboot);
                    builder.setPositiveButton(null, null);
                    builder.show2(fragment.getChildFragmentManager());

                } else if (appMode.equals(AppMode.PAUSE) || appMode.equals(AppMode.LOGGING)) {
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.bodyText = fragment.getContext().getString(R.string.modechange_appmode_toast_non_reboot2);
                    builder.setPositiveButton(null, null);
                    builder.show2(fragment.getChildFragmentManager());
                } else {
                    // The progress dialog and the disabled button come before the request. A
                    // request is sent only when enabled (engine chosen) is false.
                    ProgressDialogHelper.createDarkDialog(fragment.getContext(), 1, null).show();
                    ((Button) this.payload).setEnabled(false);

                    if (!fragment.enabled) {
                        // ModeChangeCallback receives this dispatcher and the fragment's activity,
                        // which is also the Context sent with the request.
                        new UserRestAPI().updateAppModeEv(fragment.getActivity(), fragment.userId, new ModeChangeCallback(this, fragment.getActivity()));
                    }
                }
                return;
            }
            case 23: {
                GeneralSettingFragment generalSettingFragment = (GeneralSettingFragment) this.target;

                View view1 = (View) this.payload;
                view1.getId();
                // The payload is the shift lamp TextView found by the kind 23 constructor. Its
                // current text is looked up in the choice list, and indexOf gives -1 if the text
                // is not in the list.
                String[] shiftLampChoice = generalSettingFragment.viewModel.getShiftLampChoice();
                TextView textView = (TextView) view1;
                int index = Arrays.asList(shiftLampChoice).indexOf(textView.getText().toString());

                // The picker covers indexes 0 to length minus 1; three choices give a range of 0
                // to 2. Wrapping is off, and blocking descendant focus keeps the picker's inner
                // text field from taking focus.
                ThemedNumberPicker numberPicker = new ThemedNumberPicker(generalSettingFragment.context, 0);
                numberPicker.setDisplayedValues(shiftLampChoice);
                numberPicker.setMinValue(0);
                numberPicker.setMaxValue(shiftLampChoice.length - 1);
                numberPicker.setWrapSelectorWheel(false);
                numberPicker.setValue(index);
                numberPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

                DialogBuilder builder1 = new DialogBuilder();
                builder1.title = generalSettingFragment.context.getResources().getString(R.string.tuning_label_shift_lamp);
                builder1.customView = numberPicker;
                builder1.cancelable = false;
                builder1.setNegativeButton(R.string.common_dialog_negative_button, null);
                // The negative button has no listener. The positive listener receives the
                // fragment, the picker, the text view and code 6, in that order.
                builder1.setPositiveButton(R.string.common_dialog_set_btn, new TuningClickListener(generalSettingFragment, numberPicker, textView, 6));
                builder1.show(generalSettingFragment.getChildFragmentManager());

                return;
            }
            case 24: {
                SettingsFragmentBase fragmentBase = (SettingsFragmentBase) this.target;
                VehicleSettingsList settingsList = (VehicleSettingsList) this.payload;
                // A null settings list skips sending and shows the send error dialog.
                if (settingsList != null) {
                    // The analytics event is logged before the settings are copied and sent.
                    AnalyticsTracker.logEvent(fragmentBase.context, AnalyticsEvent.EV_TUNING_SEND_COUNT);
                    VehicleSettingsDetail data = settingsList.getData();
                    // Fifteen values are copied one by one from the detail into a new
                    // RecentVehicleSetting, which is sent below together with the list's title.
                    RecentVehicleSetting recentVehicleSetting = new RecentVehicleSetting();

                    recentVehicleSetting.meterId = data.getMeterId();
                    recentVehicleSetting.ktrc = data.getKTRC();
                    recentVehicleSetting.powerMode = data.getPower_mode();
                    recentVehicleSetting.kqs = data.getKQS();
                    recentVehicleSetting.kebc = data.getKEBC();
                    recentVehicleSetting.loadAdjustment = data.getLoad_adjustment();
                    recentVehicleSetting.preloadMode = data.getPreload_mode();
                    recentVehicleSetting.presetMode = data.getPreset_mode();
                    recentVehicleSetting.kecsMode = data.getKECS_mode();
                    recentVehicleSetting.frontComp = data.getFr_comp();
                    recentVehicleSetting.frontTension = data.getFr_tens();
                    recentVehicleSetting.rearComp = data.getRr_comp();
                    recentVehicleSetting.rearTension = data.getRr_tens();
                    recentVehicleSetting.rideMode = data.getRider_mode();
                    recentVehicleSetting.rainMode = data.getRain_mode();

                    String title = settingsList.getTitle();
                    // The wait dialog is stored in the fragment's dialog field and has no buttons,
                    // so it stays open until code holding that field closes it.
                    fragmentBase.dialog = new AlertDialog.Builder(fragmentBase.activity, R.style.DarkDialog)
                            .setMessage(R.string.tuning_msg_send_wait)
                            .setCancelable(false)
                            .show();

                    // The callback is registered before the update is sent, and its return value
                    // is kept in settingsStore.
                    fragmentBase.settingsStore = AnalyticsLogger.registerCallback(
                            fragmentBase.context, new MapProjection(fragmentBase, 6));
                    AnalyticsLogger.sendSettingUpdate(
                            fragmentBase.context, BleCommand.CHANGE_V_SETTING_SCREEN_UPDATE, title, recentVehicleSetting);

                } else {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(fragmentBase.activity, R.style.DarkDialog);
                    dialog.setMessage(R.string.tuning_msg_send_error);
                    dialog.setPositiveButton(R.string.common_dialog_positive_button, null);
                    dialog.show();
                }
                return;
            }

            case 25: {
                VehicleSettingEditFragment vehicleSettingEditFragment = (VehicleSettingEditFragment) this.target;
                MyApplication application = (MyApplication) vehicleSettingEditFragment.activity.getApplicationContext();
                // A click is ignored only when the state icon is visible, the clicked view is
                // vehicle_model_group, and either the model for the view model's meter id equals
                // the model for the application's fileName, or isEngineBle5 is true. This test
                // uses the clicked view's id, but the switch below uses the payload view's id.
                if (application.stateIconVisible && view.getId() == R.id.vehicle_model_group &&
                        (VehicleModel.getVehicleModel(vehicleSettingEditFragment.getContext(), vehicleSettingEditFragment.viewModel.getMeterId()) == VehicleModel.getVehicleModel(vehicleSettingEditFragment.getContext(), application.fileName) ||
                        application.isEngineBle5())) {
                    return;
                }
                // The defaults mean a payload id not listed below leaves isValid false, so nothing
                // opens.
                View view1 = (View) this.payload;
                int id = view1.getId();
                boolean isValid = false;
                String[] value = null;
                int labelResId = -1;

                switch (id) {
                    case R.id.tuning_power_mode_value: {
                        isValid = vehicleSettingEditFragment.viewModel.isPowerModeValid();
                        value = vehicleSettingEditFragment.viewModel.getPowerModeChoice();
                        labelResId = R.string.common_vehicle_settings_label_power_mode;
                        break;
                    }
                    case R.id.tuning_riding_mode_value: {
                        isValid = vehicleSettingEditFragment.viewModel.isRidingModeValid();
                        value = vehicleSettingEditFragment.viewModel.getRidingModeChoice();
                        labelResId = R.string.common_vehicle_settings_label_riding_mode;
                        break;
                    }
                    case R.id.tuning_ktrc_value: {
                        isValid = vehicleSettingEditFragment.viewModel.isKTRCValid();
                        value = vehicleSettingEditFragment.viewModel.getKTRCChoice();
                        labelResId = R.string.common_vehicle_settings_label_ktrc;
                        break;
                    }
                    case R.id.tuning_kqs_value: {
                        isValid = vehicleSettingEditFragment.viewModel.isKQSValid();
                        value = vehicleSettingEditFragment.viewModel.getKQSChoice();
                        labelResId = R.string.common_vehicle_settings_label_kqs;
                        break;
                    }
                    case R.id.tuning_kebc_value: {
                        isValid = vehicleSettingEditFragment.viewModel.isKEBCValid();
                        value = vehicleSettingEditFragment.viewModel.getKEBCChoice();
                        labelResId = R.string.common_vehicle_settings_label_kebc;
                        break;
                    }
                    case R.id.tuning_preload_value_image: {
                        isValid = vehicleSettingEditFragment.viewModel.isPreloadModeValid();
                        value = vehicleSettingEditFragment.viewModel.getPreloadChoice();
                        labelResId = R.string.common_vehicle_settings_label_preload_mode;
                        break;
                    }
                    case R.id.tuning_load_adjust_value: {
                        isValid = vehicleSettingEditFragment.viewModel.isRoadAdjustmentValid();
                        value = vehicleSettingEditFragment.viewModel.getLoadAdjustChoice();
                        labelResId = R.string.common_vehicle_settings_label_load_adjustment;
                        break;
                    }
                    case R.id.tuning_kecs_value: {
                        isValid = vehicleSettingEditFragment.viewModel.isKECSValid();
                        value = vehicleSettingEditFragment.viewModel.getKECSChoice();
                        labelResId = R.string.common_vehicle_settings_label_kecs;
                        break;
                    }
                    case R.id.tuning_frcom_value: {
                        isValid = vehicleSettingEditFragment.viewModel.isFrCOMValid();
                        value = vehicleSettingEditFragment.viewModel.getFrComChoice();
                        labelResId = R.string.common_vehicle_settings_label_fr_com;
                        break;
                    }
                    case R.id.tuning_frten_value: {
                        isValid = vehicleSettingEditFragment.viewModel.isFrTENValid();
                        value = vehicleSettingEditFragment.viewModel.getFrTenChoice();
                        labelResId = R.string.common_vehicle_settings_label_fr_ten;
                        break;
                    }
                    case R.id.tuning_rrcom_value: {
                        isValid = vehicleSettingEditFragment.viewModel.isRrCOMValid();
                        value = vehicleSettingEditFragment.viewModel.getRrComChoice();
                        labelResId = R.string.common_vehicle_settings_label_rr_com;
                        break;
                    }
                    case R.id.tuning_rrten_value: {
                        isValid = vehicleSettingEditFragment.viewModel.isRrTENValid();
                        value = vehicleSettingEditFragment.viewModel.getRrTenChoice();
                        labelResId = R.string.common_vehicle_settings_label_rr_ten;
                        break;
                    }
                    // The target model choice list depends on the state icon flag, read through
                    // the static instance. This entry is always treated as valid.
                    case R.id.tuning_target_model_value: {
                        if (MyApplication.instance.stateIconVisible) {
                            value = vehicleSettingEditFragment.viewModel.getConnectingModelChoice();
                        } else {
                            value = vehicleSettingEditFragment.viewModel.getModelChoice();
                        }
                        labelResId = R.string.tuning_vehicle_model;
                        isValid = true;
                        break;
                    }
                }
                if (isValid) {
                    String title = vehicleSettingEditFragment.activity.getResources().getString(labelResId);

                    int index;
                    // The preload value is shown as an image, so its current value comes from the
                    // view model instead of from view text.
                    if (view1.getId() == R.id.tuning_preload_value_image) {
                        index = Arrays.asList(value).indexOf(vehicleSettingEditFragment.viewModel.getCurrentPreloadMode());
                    } else {
                        index = Arrays.asList(value).indexOf(((TextView) view1).getText());
                    }

                    // An empty choice list shows a toast instead of a picker, so the picker below
                    // always has a maximum of at least 0.
                    if (value.length == 0) {
                        Toast.makeText(vehicleSettingEditFragment.activity, vehicleSettingEditFragment.getString(R.string.tuning_empty_models),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        ThemedNumberPicker numberPicker = new ThemedNumberPicker(vehicleSettingEditFragment.getContext(), 0);
                        numberPicker.setDisplayedValues(value);
                        numberPicker.setMinValue(0);
                        numberPicker.setMaxValue(value.length - 1);
                        numberPicker.setValue(index);
                        numberPicker.setWrapSelectorWheel(false);
                        numberPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

                        DialogBuilder builder = new DialogBuilder();
                        builder.title = title;
                        builder.customView = numberPicker;
                        builder.cancelable = false;
                        builder.setNegativeButton(R.string.common_dialog_negative_button, null);
                        // The positive listener receives the fragment, the value view, the picker
                        // and code 7. The view and picker are in the reverse order of case 23.
                        builder.setPositiveButton(R.string.common_dialog_positive_button, new TuningClickListener(vehicleSettingEditFragment, view1, numberPicker, 7));
                        builder.show(vehicleSettingEditFragment.getChildFragmentManager());
                    }
                }
                return;
            }

            case 26: {
                VehicleInfoClickListener listener = (VehicleInfoClickListener) this.target;
                // Same copy pattern as kind 6, into the vehicle form's model year field.
                listener.fragment.modelYearView.setText(((NumberPicker) this.payload).getDisplayedValues()[((NumberPicker) this.payload).getValue()]);
                return;
            }
            default: {
                // Every kind not listed above lands here. The progress dialog uses the clicked
                // view's context, the payload string is the second request argument, and the
                // callback gets the application context.
                ProgressDialogHelper.createDarkDialog(view.getContext(), 1, null).show();
                UserRestAPI userRestAPI = new UserRestAPI();
                ReRegistrationActivity activity = (ReRegistrationActivity) this.target;
                userRestAPI.reRegistrationUser(activity.getApplicationContext(), (String) this.payload,
                        new ReRegistrationCallback(this,
                                activity.getApplicationContext()));
                return;
            }
        }
    }
}
