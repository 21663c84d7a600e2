/*
 * These Robolectric tests drive MainActivity's statistics, ranking and maintenance screens against
 * the HubSession's local gateway server, seeding data through its REST API first. signIn seeds an
 * EV model and a second user, issues the id token that call() sends, and points the stats endpoint
 * at a SentRequests recorder before any screen starts, so asked() can check the query strings the
 * app sent. Each test seeds vehicles, trips or maintenance items with vehicle(), ride() and
 * call(), then opens a screen by tapping the home (fromHome, openMaintenanceHistory). It then
 * reads the shown fragment through current(). The main looper is idled or awaited after each tap
 * because the screens post their work rather than running it at once.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.HubSession;
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.SentRequests;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceCommonFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceHistoryFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceNoteEntryFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceNoteFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.ranking.RankingFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiPrefs;

import androidx.fragment.app.DialogFragment;
import android.widget.NumberPicker;
import android.widget.EditText;

import java.time.Duration;
import java.time.LocalDate;

import maintenance.MaintenanceDataStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The engine statistics, ranking and maintenance screens, opened from the engine home's buttons in
 * MainActivity (toolbar, footer, main navigation).
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsScreensTest {

    /**
     * Created for each test in signIn and closed in signOut; supplies the server, its store and
     * the app context.
     */
    private HubSession session;
    /**
     * Every request the app sends to the stats endpoint is recorded here; asked() and the ranking
     * test search it.
     */
    private SentRequests sent;
    /**
     * Issued once per test and sent by call() as a Bearer header, so it must exist before any
     * seeding call.
     */
    private String token;
    /**
     * Set only by openMaintenanceHistory; m15 declares a local of the same name that hides this
     * field.
     */
    private String volt;

    @Before
    public void signIn() throws Exception {
        session = new HubSession();
        token = session.server.signIn().issueIdToken(session.server.rootUrl());
        // The EV01 model that every vehicle() registration uses.
        session.server.store().add("models", HubSession.json(
                "{\"cluster_part_no\":\"EV01\",\"model_name\":\"EVM\",\"display_name\":\"EV Model\",\"power_type\":\"ev\"}"));
        // A second rider whose nickname Kai appears in the ranking's top list.
        session.server.store().add("users", HubSession.json("{\"userID\":\"U2\",\"cognitoID\":\"other\",\"nickname\":\"Kai\"}"));
        // what the app asks the stats API is kept
        sent = new SentRequests(session.server.rootUrl());
        // Saved before any activity is built, so the stats requests of every screen pass through
        // the recorder.
        ApiPrefs.saveApiEndpointStats(session.context, sent.url("stats"));
    }

    @After
    public void signOut() {
        // The recorder is stopped before the session it was built on is closed.
        sent.stop();
        session.close();
    }

    @Test
    public void m15_statisticsShowTheRiddenDistancesOfTheYearAndMonth() throws Exception {
        // Two vehicles of the same rider, 42 km and 8 km, so the year and month totals below are
        // 42 + 8 = 50.0.
        String volt = vehicle("U1", "Volt");
        ride(volt, 42);
        ride(vehicle("U1", "Spark"), 8);

        MainActivity host = fromHome(R.id.statistics);
        StatisticsFragment screen = (StatisticsFragment) current(host);
        // Waits until the fragment has no requests in flight and has hidden its progress view, so
        // the pages hold their final values.
        assertTrue(HubSession.await(() -> screen.pendingRequests == 0 && screen.progressView.getVisibility() == View.GONE));

        // the rider's distances of this year, month and week asked in the unit setting; the page shown (pager item 2) holds the year's
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // substring(0, 4) of the yyyy-MM-dd date is the year and substring(0, 7) the year-month,
        // the targets the app is expected to send.
        assertTrue(sent.sent.toString(), asked("GET stats/detail/ev_hev", "userID=U1", "disp_distance_unit=km", "period_type=year", "target=" + today.substring(0, 4)));
        assertTrue(sent.sent.toString(), asked("GET stats/detail/ev_hev", "userID=U1", "period_type=month", "target=" + today.substring(0, 7)));
        assertEquals(new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date()),
                ((TextView) host.findViewById(R.id.statistics_term)).getText().toString());
        // The year page is the pager's second page, the one shown first.
        View page = screen.pagerAdapter.secondPage.getView();
        assertEquals("50.0", ((TextView) page.findViewById(R.id.statistics_page_distance_total)).getText().toString());
        LinearLayout vehicles = page.findViewById(R.id.statistics_page_vehicle_list);
        assertEquals(2, vehicles.getChildCount());
        // The vehicle rows show nickname and distance; Volt's 42 km row comes first.
        assertEquals("Volt 42.0", ((TextView) vehicles.getChildAt(0)).getText().toString());

        page.findViewById(R.id.statistics_page_month_tab).performClick();
        // Idling runs the work the tab click posted before the term label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new SimpleDateFormat("yyyy/MM", Locale.getDefault()).format(new Date()),
                ((TextView) host.findViewById(R.id.statistics_term)).getText().toString());
        // Both rides started a minute ago, so the month total equals the year total, 50.0.
        assertEquals("50.0", ((TextView) page.findViewById(R.id.statistics_page_distance_total)).getText().toString());
        // one period per type: both arrows are off
        assertTrue(!host.findViewById(R.id.statistics_left_arrow).isEnabled());
        assertTrue(!host.findViewById(R.id.statistics_right_arrow).isEnabled());
    }

    @Test
    public void rankingShowsTheRidersPlaceAndTheTopRidersOfAllOrOneModel() throws Exception {
        // a model of the app's vehicle list (MyApplication.vehicleNames, from the bundled vehicle settings)
        String model = jp.co.valtenor.mce.rideologytheappv2.application.MyApplication.instance.vehicleNames.get(0);
        session.server.store().add("models", HubSession.json(
                "{\"cluster_part_no\":\"EV02\",\"model_name\":\"" + model + "\",\"display_name\":\"Second\",\"power_type\":\"ev\"}"));
        ride(vehicle("U1", "Volt"), 42);
        // U2's vehicle is posted directly because vehicle() always uses EV01; this one is of the
        // EV02 model, shown as "Second".
        JsonElement reply = call("POST", "vehicles", "vehicles", "[{\"userID\":\"U2\",\"cluster_part_no\":\"EV02\"}]");
        // U2 rides 60 km against U1's 42 km, so U2 ranks first and U1 second.
        ride(reply.getAsJsonObject().getAsJsonArray("record").get(0).getAsJsonObject().get("vehicleID").getAsString(), 60);

        MainActivity host = fromHome(R.id.ranking);
        RankingFragment screen = (RankingFragment) current(host);
        assertTrue(HubSession.await(() -> screen.pendingRequests == 0 && screen.adapter.items.size() == 3));
        assertTrue(sent.sent.toString(), asked("GET stats/ranking/ev_hev", "userID=U1", "disp_distance_unit=km", "period_type=year"));
        // The first ranking fetch is for every model, so no request may carry model_name.
        assertTrue(sent.to("GET stats/ranking/ev_hev").stream().noneMatch(request -> request.contains("model_name=")));
        // The first child of a ViewPager2 is its inner RecyclerView; measuring and laying it out
        // by hand binds the pages so their view holders can be found.
        RecyclerView pages = (RecyclerView) ((ViewPager2) host.findViewById(R.id.ranking_viewpager)).getChildAt(0);
        pages.measure(0, 0);
        pages.layout(0, 0, 1080, 1920);
        View year = pages.findViewHolderForAdapterPosition(0).itemView;
        // every model: the rider's own place (asked with the stored user id) and the top riders
        assertEquals("2 42.0", ((TextView) year.findViewById(R.id.ranking_page_my_ranking)).getText().toString());
        LinearLayout top = year.findViewById(R.id.ranking_page_top_list);
        assertEquals(2, top.getChildCount());
        // Reads as place, nickname, model display name and distance for U2's 60 km ride.
        assertEquals("1 Kai Second 60.0", ((TextView) top.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, host.findViewById(R.id.ranking_progress_with_background).getVisibility());

        // the model chosen in the vehicle picker: only its riders
        year.findViewById(R.id.ranking_page_vehicle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NumberPicker picker = findPicker(screen.vehicleDialog.getDialog().findViewById(R.id.alert_custom));
        // The wait below expects value 1 to select the model taken from vehicleNames.get(0).
        picker.setValue(1);
        screen.vehicleDialog.getDialog().findViewById(R.id.alert_positive_button).performClick();
        assertTrue(HubSession.await(() -> screen.pendingRequests == 0 && screen.adapter.items.size() == 3 && model.equals(screen.selectedVehicle)));
        // After the choice the ranking is fetched again with model_name set to the chosen model.
        assertTrue(sent.sent.toString(), asked("GET stats/ranking/ev_hev", "userID=U1", "period_type=year", "model_name=" + model));
        // The pages are laid out again because the refetch rebinds them.
        pages.measure(0, 0);
        pages.layout(0, 0, 1080, 1920);
        year = pages.findViewHolderForAdapterPosition(0).itemView;
        top = year.findViewById(R.id.ranking_page_top_list);
        assertEquals(1, top.getChildCount());
        assertEquals("1 Kai Second 60.0", ((TextView) top.getChildAt(0)).getText().toString());
        // U1 has no vehicle of the chosen model, so its own place is blank and only U2 is listed.
        assertEquals("", ((TextView) year.findViewById(R.id.ranking_page_my_ranking)).getText().toString());
        assertEquals(model, ((TextView) year.findViewById(R.id.ranking_page_vehicle)).getText().toString());
    }

    @Test
    public void m16_maintenanceNoteCreatedIsStoredShownAndListed() throws Exception {
        MainActivity main = openMaintenanceHistory();
        MaintenanceNoteFragment note = createNote(main);
        // The note screen formats the odometer with its unit: 12345 becomes "12345 km".
        assertEquals("12345 km", note.odometerText.getText().toString());
        assertEquals("Town garage", note.locationText.getText().toString());
        assertEquals("Volt", note.vehicleText.getText().toString());
        // Reads U1's stored maintenance logs back from the server, with -1 as both target year and
        // target month.
        JsonElement stored = call("POST", "vehicles", "vehicles/log", "[{\"userID\":\"U1\",\"target_year\":-1,\"target_month\":-1}]");
        com.google.gson.JsonObject row = stored.getAsJsonObject().getAsJsonArray("record").get(0).getAsJsonObject();
        assertEquals(volt, row.get("vehicleID").getAsString());
        // "01" is the code seeded for "Oil change", the item chosen in createNote.
        assertEquals("01", row.get("maint_code").getAsString());
        // The note's date is stored as the last millisecond of today, in UTC notation.
        assertEquals(LocalDate.now() + "T23:59:59.999Z", row.get("maint_date").getAsString());

        // back on the history: the note is listed under this month
        MaintenanceCommonFragment.navigateToScreen(note.rootView, MaintenanceCommonFragment.MaintenanceScreen.MAINTENANCE_HISTORY);
        // Idling runs the posted navigation before the history fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        MaintenanceHistoryFragment history = (MaintenanceHistoryFragment) current(main);
        assertTrue(HubSession.await(() -> history.historyAdapter != null && history.historyAdapter.getItemCount() == 1));
        history.historyList.measure(0, 0);
        history.historyList.layout(0, 0, 1080, 1920);
        View listed = history.historyList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Oil change", ((TextView) listed.findViewById(R.id.txt_maintenance_history_name)).getText().toString());
        // The history's date filter shows the current year and month as yyyy/MM, with both
        // zero-padded.
        assertEquals(String.format(Locale.getDefault(), "%04d/%02d", LocalDate.now().getYear(), LocalDate.now().getMonthValue()),
                history.dateFilterText.getText().toString());

        // the display condition without the oil change item hides it
        main.findViewById(R.id.btn_display_condition).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The display condition screen lists the maintenance items; the first row is the oil
        // change item.
        RecyclerView items = main.findViewById(R.id.recycler_view_maintenance_item);
        items.measure(0, 0);
        items.layout(0, 0, 1080, 1920);
        android.widget.CheckBox oil = items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_maintenance_condition_item);
        assertEquals("Oil change", oil.getText().toString());
        // Clicking the oil change checkbox drops that item from the display condition.
        oil.performClick();
        // The button with id btn_create_note is tapped again here, on the condition screen, to
        // apply the condition.
        main.findViewById(R.id.btn_create_note).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaintenanceHistoryFragment filtered = (MaintenanceHistoryFragment) current(main);
        assertTrue(HubSession.await(() -> MaintenanceCommonFragment.loadingDialog == null && filtered.historyAdapter != null));
        // With oil change excluded, the single note is filtered out and the list is empty.
        assertEquals(0, filtered.historyAdapter.getItemCount());
    }

    @Test
    public void maintenanceNoteEditedIsStoredAndShown() throws Exception {
        MainActivity main = openMaintenanceHistory();
        MaintenanceNoteFragment note = createNote(main);

        // The note's menu button opens the edit form filled with the note's stored values.
        note.menuButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the edit form opens with the note's values
        EditText odometer = main.findViewById(R.id.edit_txt_maintenance_odometer_input);
        assertEquals("12345", odometer.getText().toString());
        assertEquals("Town garage", ((EditText) main.findViewById(R.id.edit_txt_maintenance_location_input)).getText().toString());
        odometer.setText("13000");
        View save = main.findViewById(R.id.btn_save_note);
        // The save button stays enabled while the form holds valid values.
        assertTrue(save.isEnabled());
        save.performClick();

        // A different MaintenanceNoteFragment instance means the screen was shown anew after the
        // save.
        assertTrue(HubSession.await(() -> current(main) instanceof MaintenanceNoteFragment && current(main) != note));
        // Advances the clock 600 ms so that delayed posted work runs before the note is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        MaintenanceNoteFragment shown = (MaintenanceNoteFragment) current(main);
        assertTrue(HubSession.await(() -> "13000 km".equals(shown.odometerText.getText().toString())));
        JsonElement stored = call("POST", "vehicles", "vehicles/log", "[{\"userID\":\"U1\",\"target_year\":-1,\"target_month\":-1}]");
        // The edit changes the one stored record instead of adding a second.
        assertEquals(1, stored.getAsJsonObject().getAsJsonArray("record").size());
        assertEquals("13000", stored.getAsJsonObject().getAsJsonArray("record").get(0).getAsJsonObject().get("odometer").getAsString());
    }

    /** MainActivity on the maintenance history, opened by the home's maintenance button. */
    private MainActivity openMaintenanceHistory() throws Exception {
        // The maintenance endpoint must point at the server before the maintenance screens load
        // their data.
        ApiPrefs.saveApiEndpointMaintenance(session.context, session.server.baseUrl("maintenance"));
        // Two maintenance items are seeded as maint_code translations, "01" for Oil change and
        // "99" for Other, which is the item count of 2 awaited below.
        for (String item : new String[]{"{\"original_code\":\"01\",\"message\":\"Oil change\"}", "{\"original_code\":\"99\",\"message\":\"Other\"}"}) {
            com.google.gson.JsonObject record = HubSession.json(item);
            record.addProperty("master_table_name", "maint_code");
            session.server.store().add("translation", record);
        }
        // Kept in the field so that the tests can compare it with the stored log's vehicleID.
        volt = vehicle("U1", "Volt");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.maintenance).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits until the data store holds the one vehicle and both items and the loading dialog
        // has closed; tapping earlier would open the form without its data.
        assertTrue(HubSession.await(() -> MaintenanceDataStore.vehicles.size() == 1 && MaintenanceDataStore.items.size() == 2
                && MaintenanceCommonFragment.loadingDialog == null));
        // On the history screen this button opens the note creation form.
        main.findViewById(R.id.btn_create_note).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        return main;
    }

    /** A note of the first item, today, odometer 12345, created in the form; returns the note screen showing it. */
    private MaintenanceNoteFragment createNote(MainActivity main) throws Exception {
        // the form: the rider's vehicle and today are preset; the item is picked, the odometer typed
        MaintenanceNoteEntryFragment form = (MaintenanceNoteEntryFragment) current(main).getChildFragmentManager().findFragmentById(R.id.fragment_note_create_entry);
        assertEquals("Volt", form.vehicleInput.getText().toString());
        form.nameInput.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The item picker is shown as the form's first child fragment.
        DialogFragment picker = (DialogFragment) form.getChildFragmentManager().getFragments().get(0);
        // Value 0 picks the first item, Oil change, which is the name checked at the end of this
        // method.
        findPicker(picker.getDialog().findViewById(R.id.alert_custom)).setValue(0);
        picker.getDialog().findViewById(R.id.alert_positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) main.findViewById(R.id.edit_txt_maintenance_odometer_input)).setText("12345");
        ((EditText) main.findViewById(R.id.edit_txt_maintenance_location_input)).setText("Town garage");
        View create = main.findViewById(R.id.btn_create_note);
        // The create button is enabled only once the item, odometer and location are filled.
        assertTrue(create.isEnabled());
        create.performClick();

        // stored by the maintenance API, then read back by the note screen
        assertTrue(HubSession.await(() -> current(main) instanceof MaintenanceNoteFragment));
        // Advances 600 ms so that delayed work after the navigation has run before the note's
        // fields are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        MaintenanceNoteFragment note = (MaintenanceNoteFragment) current(main);
        assertTrue(HubSession.await(() -> "Oil change".equals(note.nameText.getText().toString())));
        return note;
    }

    /** Whether a request sent to the stats API starts so and holds each of these query parameters ("name=value"). */
    private boolean asked(String start, String... params) {
        // Splitting on '?', '&' and space turns "GET stats/x?userID=U1&period_type=year" into GET,
        // stats/x, userID=U1 and period_type=year, so every parameter must match a whole token.
        return sent.to(start).stream().anyMatch(request -> Arrays.asList(request.split("[?& ]")).containsAll(Arrays.asList(params)));
    }

    /**
     * A depth-first search that returns the first NumberPicker in the view tree, or null when none
     * is found.
     */
    private static NumberPicker findPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NumberPicker found = findPicker(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Fragment current(MainActivity main) {
        // The activity's homeFragment is the navigation host, and its primary navigation fragment
        // is the screen currently shown.
        return main.getSupportFragmentManager().findFragmentById(R.id.homeFragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** MainActivity started on its home; the rider taps the home's button. */
    private static MainActivity fromHome(int button) {
        // setup() takes the activity through create, start and resume, and the idle lets the home
        // finish its posted work before the tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A vehicle of the EV model registered for the user; returns its id. */
    private String vehicle(String userId, String nickname) throws Exception {
        JsonElement reply = call("POST", "vehicles", "vehicles",
                "[{\"userID\":\"" + userId + "\",\"cluster_part_no\":\"EV01\",\"nickname\":\"" + nickname + "\"}]");
        // The server replies with the created record in a "record" array; its first entry's
        // vehicleID is returned.
        return reply.getAsJsonObject().getAsJsonArray("record").get(0).getAsJsonObject().get("vehicleID").getAsString();
    }

    /** A riding log of the vehicle started a minute ago, of this many km. */
    private void ride(String vehicleId, int km) throws Exception {
        // The start time is written in UTC in ISO form with milliseconds, one minute in the past.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        String start = utc.format(new Date(System.currentTimeMillis() - 60_000));
        // A trip is created first and its distance set by a second PUT, because the distance goes
        // in through the trip's id.
        JsonElement reply = call("POST", "trips", "trips/my", "[{\"vehicleID\":\"" + vehicleId + "\",\"start_time\":\"" + start + "\"}]");
        String tripId = reply.getAsJsonObject().getAsJsonArray("record").get(0).getAsJsonObject().get("tripID").getAsString();
        call("PUT", "trips", "trips/my?tripID=" + tripId, "[{\"distance\":" + km + ",\"distance_unit\":\"km\"}]");
    }

    private JsonElement call(String method, String api, String path, String body) throws Exception {
        // The URL is the named API's base URL followed by the path, which may carry its own query
        // string.
        HttpURLConnection c = (HttpURLConnection) new URL(session.server.baseUrl(api) + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        String text = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // An empty reply body gives null rather than a parse error.
        return text.isEmpty() ? null : JsonParser.parseString(text);
    }
}
