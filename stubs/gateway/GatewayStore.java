/*
 * Stand-in for the API gateway's back end (see GatewayServer): the in-memory store behind every
 * endpoint of the app's Retrofit interfaces. It keeps what is posted (users, user status,
 * agreements, inquiries, icons, vehicles and their uploads, trips, favourites, maintenance notes,
 * read flags) and answers from it; stats, ranking and nearby are computed from the stored records,
 * and uploaded images (trip thumbnails, user icons) are served under files/ at the URLs the
 * records carry. The riding-log samples the app streams (kinesis, from the Kinesis recorder
 * stand-in) give each finished trip its score and its detail file (files/trip-log-<tripID>.zip).
 * Tables the app only reads (notices, messages, countries, iso3166-2, models and parameters,
 * translation, updates-maintenances) are filled through add(table, record).
 * Records use the field names of the app's request/response POJOs.
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import gateway.GatewayServer.Answer;
import gateway.GatewayServer.Request;

public final class GatewayStore {
    private static final int PAGE = 20;

    final String countriesApiKey;
    final String updatesApiKey;
    GatewayServer server;

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> userIcons = new HashMap<>();
    /** userID -> deviceID -> last status put by that device. */
    private final Map<String, Map<String, JsonObject>> userStatus = new HashMap<>();
    private final Map<String, Integer> statusCounters = new HashMap<>();
    private final Map<String, JsonObject> vehicles = new LinkedHashMap<>();
    private final Map<String, JsonObject> vehicleIcons = new HashMap<>();
    private final Map<String, JsonObject> supportFlags = new HashMap<>();
    private final Map<String, JsonObject> trips = new LinkedHashMap<>();
    /** userID -> tripIDs in the order they were added. */
    private final Map<String, LinkedHashSet<String>> favorites = new HashMap<>();
    private final Map<String, JsonObject> maintenance = new LinkedHashMap<>();
    /** Uploaded images by file name, served under files/. */
    private final Map<String, byte[]> files = new HashMap<>();
    /** Read flags: userID + "|" + noticeID or messageID. */
    private final Set<String> confirmedNotices = new HashSet<>();
    private final Set<String> confirmedMessages = new HashSet<>();
    /** Every other table: posted uploads (by path) and the read-only tables (by name). */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private int sequence;

    GatewayStore(String countriesApiKey, String updatesApiKey) {
        this.countriesApiKey = countriesApiKey;
        this.updatesApiKey = updatesApiKey;
        // The service starts out of maintenance; add("updates-maintenances", ...) changes that.
        JsonObject notInMaintenance = new JsonObject();
        notInMaintenance.addProperty("class_code", "maintenance");
        notInMaintenance.addProperty("maintenance_mode", "0");
        add("updates-maintenances", notInMaintenance);
    }

    // ---------------------------------------------------------------- filling and reading

    /**
     * Adds one record to a table: "users" (userID, cognitoID, ...), "notices" (noticeID, title,
     * detail, apply_time, ...), "messages" (messageID, userID or none for all, ...), "countries"
     * (country_code, country_name, region, aws_region, ...), "iso3166-2" (country_code,
     * region_code, display_name), "models" (cluster_part_no, model_name, display_name,
     * power_type), "parameters" (cluster_part_no, parameter_type, type, unit, value),
     * "translation" (master_table_name, language, original_code, message), "updates-maintenances"
     * (class_code, maintenance_mode, apply_version, message{ja,en}, ...).
     */
    public synchronized void add(String table, JsonObject record) {
        if (table.equals("users")) {
            users.put(string(record, "userID"), record.deepCopy());
        } else if (table.equals("updates-maintenances") && "maintenance".equals(string(record, "class_code"))) {
            list(table).removeIf(r -> "maintenance".equals(string(r, "class_code")));
            list(table).add(record.deepCopy());
        } else {
            list(table).add(record.deepCopy());
        }
    }

    /** Adds every record of a seed file: an object of table name -> array of records. */
    public void load(java.nio.file.Path seed) throws java.io.IOException {
        JsonObject tables = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(seed),
                java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : tables.entrySet()) {
            for (JsonElement record : table.getValue().getAsJsonArray()) add(table.getKey(), record.getAsJsonObject());
        }
    }

    /** Registers the user of a cognito ID (the sign-up page), or updates it when it exists. */
    synchronized JsonObject createUser(String cognitoID, JsonObject fields) {
        JsonObject user = null;
        for (JsonObject u : users.values()) if (cognitoID.equals(string(u, "cognitoID"))) user = u;
        if (user == null) {
            user = new JsonObject();
            user.addProperty("userID", nextId("U"));
            user.addProperty("cognitoID", cognitoID);
            user.addProperty("registered_time", now());
            users.put(string(user, "userID"), user);
        }
        merge(user, fields);
        user.addProperty("record_status", "valid");
        return user.deepCopy();
    }

    /** What was posted to one upload path, e.g. "vehicles/current" or "users/agreed". */
    public synchronized List<JsonObject> posted(String path) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject o : list(path)) copy.add(o.deepCopy());
        return copy;
    }

    /** The stored record of one vehicle (null when none), e.g. what a PUT vehicles left in it. */
    public synchronized JsonObject vehicle(String vehicleID) {
        JsonObject vehicle = vehicles.get(vehicleID);
        return vehicle == null ? null : vehicle.deepCopy();
    }

    private List<JsonObject> list(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    synchronized Answer handle(Request r) {
        try {
            switch (r.api) {
                case "users": return users(r);
                case "vehicles": return vehicles(r);
                case "trips": return trips(r);
                case "kinesis": return samples(r);
                case "commons": return commons(r);
                case "countries": return countries(r);
                case "iso3166-2": return iso3166(r);
                case "parameters": return parameters(r);
                case "nearby": return nearby(r);
                case "service": return upload(r, "service");
                case "general": return upload(r, "general/settings/current");
                case "stats": return stats(r);
                case "maintenance": return maintenance(r);
                case "updates-maintenances": return updates(r);
                default: return notFound();
            }
        } catch (BadRequest e) {
            return Answer.error(400, "FAILED", e.getMessage());
        }
    }

    // ---------------------------------------------------------------- users

    private Answer users(Request r) {
        switch (r.route()) {
            case "GET users": {
                JsonObject user = null;
                for (JsonObject u : users.values()) {
                    if (r.param("cognitoID") != null && r.param("cognitoID").equals(string(u, "cognitoID"))
                            || r.param("userID") != null && r.param("userID").equals(string(u, "userID"))) user = u;
                }
                JsonObject body = Answer.envelope("SUCCEEDED", user == null ? "no user" : "");
                body.addProperty("atomic_counter", String.valueOf(statusCounters.getOrDefault(user == null ? "" : string(user, "userID"), 0)));
                if (user != null) body.add("record", array(user));
                return Answer.ok(body);
            }
            case "PUT users": {
                JsonObject user = existing(users, require(r, "userID"));
                if (user == null) return notFound();
                if (r.param("record_status") != null) user.addProperty("record_status", r.param("record_status"));
                for (JsonObject body : r.records()) {
                    if ("native".equals(r.param("temporal_save")) || "web".equals(r.param("temporal_save"))) {
                        JsonObject saved = new JsonObject();
                        saved.add("private_locations", body.get("private_locations"));
                        user.add("temporal_save_" + r.param("temporal_save"), saved);
                    } else {
                        merge(user, body);
                    }
                }
                return Answer.ok((JsonArray) null);
            }
            case "DELETE users": {
                String userID = require(r, "userID");
                if (users.remove(userID) == null) return notFound();
                userIcons.remove(userID);
                userStatus.remove(userID);
                favorites.remove(userID);
                return Answer.empty(200);
            }
            case "POST users/icon":
                for (JsonObject icon : records(r)) {
                    userIcons.put(string(icon, "userID"), icon);
                    keepImage("user-" + string(icon, "userID") + ".jpg", string(icon, "image_body"));
                }
                return Answer.ok((JsonArray) null);
            case "GET users/icon": {
                JsonObject icon = userIcons.get(require(r, "userID"));
                // A user without an icon gets the message the app's profile screens check for.
                if (icon == null) return Answer.ok(Answer.envelope("SUCCEEDED", "Profile icon not found"));
                JsonArray record = new JsonArray();
                record.add(pick(icon, "userID", "image_body"));
                return Answer.ok(record);
            }
            case "PUT users/status":
                return putUserStatus(r);
            case "GET users/status": {
                String userID = require(r, "userID");
                JsonObject body = Answer.envelope("SUCCEEDED", "");
                body.addProperty("status_case", String.valueOf(statusCase(userID, r.param("deviceID"))));
                body.addProperty("atomic_counter", statusCounters.getOrDefault(userID, 0));
                return Answer.ok(body);
            }
            case "GET users/messages/list":
                return page(messagesFor(require(r, "userID")), "messageID", r.param("last_id"), "last_id");
            case "GET users/messages/detail": {
                JsonArray record = new JsonArray();
                for (JsonObject m : list("messages")) {
                    if (string(m, "messageID").equals(require(r, "messageID"))) {
                        record.add(pick(m, "messageID", "title", "url", "detail", "display_category", "apply_time"));
                    }
                }
                return Answer.ok(record);
            }
            case "PUT users/messages/confirmed": {
                String key = require(r, "userID") + "|" + require(r, "messageID");
                for (JsonObject body : records(r)) {
                    if (bool(body, "confirmed")) confirmedMessages.add(key); else confirmedMessages.remove(key);
                }
                return Answer.ok((JsonArray) null);
            }
            case "POST users/agreed":
            case "POST users/inquiry": {
                for (JsonObject body : records(r)) list(r.path).add(body);
                return Answer.ok((JsonArray) null);
            }
            default:
                return notFound();
        }
    }

    /** The status is kept per device; atomic_counter must match the stored one (optimistic lock). */
    private Answer putUserStatus(Request r) {
        String userID = require(r, "userID");
        String deviceID = r.param("deviceID") == null ? "" : r.param("deviceID");
        JsonObject body = records(r).get(0);
        int counter = statusCounters.getOrDefault(userID, 0);
        if (body.has("atomic_counter") && body.get("atomic_counter").getAsInt() != counter) {
            return Answer.error(409, "FAILED", "atomic_counter mismatch");
        }
        for (String key : new String[]{"language_code", "device_os", "device_token"}) {
            if (r.param(key) != null) body.addProperty("query_" + key, r.param(key));
        }
        body.addProperty("record_time", now());
        userStatus.computeIfAbsent(userID, k -> new LinkedHashMap<>()).put(deviceID, body);
        statusCounters.put(userID, counter + 1);
        return Answer.empty(200);
    }

    /**
     * 0 no device signed in; 10/15 this device signed in without/with Bluetooth; 20/25 another
     * device signed in without/with Bluetooth (login_status 10 = no Bluetooth, 20 = with, 30 =
     * logged out).
     */
    private int statusCase(String userID, String deviceID) {
        int result = 0;
        for (Map.Entry<String, JsonObject> e : userStatus.getOrDefault(userID, new HashMap<>()).entrySet()) {
            String login = string(e.getValue(), "login_status");
            boolean self = e.getKey().equals(deviceID == null ? "" : deviceID);
            int code = "20".equals(login) ? (self ? 15 : 25) : "10".equals(login) ? (self ? 10 : 20) : 0;
            result = Math.max(result, code);
        }
        return result;
    }

    private List<JsonObject> messagesFor(String userID) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : list("messages")) {
            String target = string(m, "userID");
            if (target == null || target.equals(userID)) {
                JsonObject item = pick(m, "messageID", "display_category", "title", "apply_time", "apply_end_time");
                item.addProperty("id", string(m, "messageID"));
                item.addProperty("confirmed", confirmedMessages.contains(userID + "|" + string(m, "messageID")));
                out.add(item);
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> nz(string(o, "apply_time"))).reversed());
        return out;
    }

    // ---------------------------------------------------------------- vehicles

    private Answer vehicles(Request r) {
        switch (r.route()) {
            case "POST vehicles": {
                List<JsonObject> bodies = records(r);
                // Only vehicles of a known model are registered: else the post is refused, nothing
                // stored (the app reads a non-2xx answer as the registration refused).
                for (JsonObject body : bodies) {
                    if (model(body) == null) return Answer.error(400, "FAILED", "Unknown model");
                }
                JsonArray record = new JsonArray();
                for (JsonObject body : bodies) {
                    JsonObject vehicle = body.deepCopy();
                    vehicle.addProperty("vehicleID", nextId("V"));
                    JsonObject model = model(vehicle);
                    if (!vehicle.has("model_display_name") || vehicle.get("model_display_name").isJsonNull()) {
                        vehicle.add("model_display_name", model.get("display_name"));
                    }
                    vehicle.add("power_type", model.get("power_type"));
                    // a vehicle not named yet: the app shows its address for an empty nickname
                    if (string(vehicle, "nickname") == null) vehicle.addProperty("nickname", "");
                    vehicle.addProperty("invalid", "false");
                    vehicles.put(string(vehicle, "vehicleID"), vehicle);
                    record.add(vehicle.deepCopy());
                }
                return Answer.ok(record);
            }
            case "GET vehicles": {
                JsonArray record = new JsonArray();
                boolean includeInvalid = "true".equals(r.param("include_invalid"));
                for (JsonObject v : vehicles.values()) {
                    if (r.param("vehicleID") != null && !r.param("vehicleID").equals(string(v, "vehicleID"))) continue;
                    if (r.param("userID") != null && !r.param("userID").equals(string(v, "userID"))) continue;
                    if (r.param("bluetooth_address") != null && !r.param("bluetooth_address").equals(string(v, "bluetooth_address"))) continue;
                    if (r.param("vehicleID") == null && !includeInvalid && "true".equals(string(v, "invalid"))) continue;
                    record.add(listed(v));
                }
                // a look-up by address that finds none (VehicleRegisterCallback registers the vehicle then)
                if (record.size() == 0 && r.param("bluetooth_address") != null) return Answer.error(404, "FAILED", "Data not found");
                return Answer.ok(record);
            }
            case "PUT vehicles": {
                JsonObject vehicle = existing(vehicles, require(r, "vehicleID"));
                if (vehicle == null) return notFound();
                for (JsonObject body : records(r)) {
                    body.remove("vehicleID");
                    merge(vehicle, body);
                }
                return Answer.ok(array(vehicle));
            }
            case "DELETE vehicles": {
                JsonObject vehicle = existing(vehicles, require(r, "vehicleID"));
                if (vehicle == null) return notFound();
                vehicle.addProperty("invalid", "true");
                return Answer.ok((JsonArray) null);
            }
            case "POST vehicles/icon":
                for (JsonObject icon : records(r)) {
                    icon.addProperty("image_type", "base64");
                    // The app posts bare Base64 and its readers take the text after "base64,":
                    // the icon is kept as the data URL they read.
                    String body = string(icon, "image_body");
                    if (body != null && !body.startsWith("data:")) {
                        icon.addProperty("image_body", "data:image/" + (body.startsWith("iVBOR") ? "png" : "jpeg") + ";base64," + body);
                    }
                    vehicleIcons.put(string(icon, "vehicleID"), icon);
                }
                return Answer.ok((JsonArray) null);
            case "GET vehicles/icon": {
                String vehicleID = require(r, "vehicleID");
                JsonObject icon = vehicleIcons.get(vehicleID);
                JsonArray record = new JsonArray();
                if (icon != null) {
                    record.add(pick(icon, "vehicleID", "image_type", "image_body"));
                } else if (vehicles.containsKey(vehicleID)) {
                    // The app reads record[0] of every answer: a vehicle without an uploaded icon
                    // has one record of type "default" (the app then shows its model's image); its
                    // readers cut the body after "base64," before looking at the type: an empty data URL.
                    JsonObject none = new JsonObject();
                    none.addProperty("vehicleID", vehicleID);
                    none.addProperty("image_type", "default");
                    none.addProperty("image_body", "data:image/png;base64,");
                    record.add(none);
                }
                return Answer.ok(record);
            }
            case "POST vehicles/spflg":
                for (JsonObject flags : records(r)) supportFlags.put(string(flags, "vehicleID"), flags);
                return Answer.ok((JsonArray) null);
            case "GET vehicles/spflg": {
                JsonArray record = new JsonArray();
                for (String id : r.params("vehicleID")) {
                    if (supportFlags.containsKey(id)) record.add(supportFlags.get(id).deepCopy());
                }
                return Answer.ok(record);
            }
            case "POST vehicles/settings/current":
            case "POST vehicles/current":
            case "POST vehicles/diag":
                return upload(r, r.path);
            case "POST vehicles/log": {
                // The rider's maintenance notes of one month (of one vehicle when vehicleID is
                // set), newest first; target_year/target_month -1 stand for the newest month that
                // has notes.
                JsonObject ask = records(r).get(0);
                List<JsonObject> notes = new ArrayList<>();
                for (JsonObject note : maintenance.values()) {
                    if (!string(ask, "userID").equals(string(note, "userID"))) continue;
                    String vehicleId = string(ask, "vehicleID");
                    if (vehicleId != null && !vehicleId.equals(string(note, "vehicleID"))) continue;
                    notes.add(note);
                }
                notes.sort(Comparator.comparing((JsonObject n) -> nz(string(n, "maint_date"))).reversed());
                String month = intValue(ask, "target_year") > 0
                        ? String.format(Locale.ROOT, "%04d-%02d", intValue(ask, "target_year"), intValue(ask, "target_month"))
                        : notes.isEmpty() ? "" : nz(string(notes.get(0), "maint_date")).substring(0, 7);
                JsonArray record = new JsonArray();
                for (JsonObject note : notes) {
                    if (nz(string(note, "maint_date")).startsWith(month)) record.add(note.deepCopy());
                }
                return Answer.ok(record);
            }
            case "POST vehicles/battery":
            case "POST vehicles/emc":
            case "POST vehicles/histogram":
                upload(r, r.path);
                return Answer.ok((JsonArray) null);
            default:
                return notFound();
        }
    }

    /** Keeps each posted record under its path; the app declares Call<Void> for these. */
    private Answer upload(Request r, String table) {
        for (JsonObject body : records(r)) list(table).add(body);
        return Answer.empty(200);
    }

    /**
     * The model of a vehicle: by its cluster part number (the older and EV meters' id), else by
     * its type approval (the model code the BLE5 link reads from the VIN).
     */
    private JsonObject model(JsonObject vehicle) {
        JsonObject model = model(string(vehicle, "cluster_part_no"));
        if (model != null || string(vehicle, "type_approval") == null) return model;
        for (JsonObject m : list("models")) {
            if (string(vehicle, "type_approval").equals(string(m, "type_approval"))) return m;
        }
        return null;
    }

    /** A vehicle as the list gives it: with the power type of its model. */
    private JsonObject listed(JsonObject vehicle) {
        JsonObject copy = vehicle.deepCopy();
        JsonObject model = model(vehicle);
        if (model != null) copy.add("power_type", model.get("power_type"));
        return copy;
    }

    private JsonObject model(String clusterPartNo) {
        for (JsonObject m : list("models")) {
            if (m.has("cluster_part_no") && string(m, "cluster_part_no").equals(clusterPartNo)) return m;
        }
        return null;
    }

    // ---------------------------------------------------------------- trips

    private Answer trips(Request r) {
        switch (r.route()) {
            case "POST trips/my": {
                JsonArray record = new JsonArray();
                for (JsonObject body : records(r)) {
                    JsonObject vehicle = vehicles.get(string(body, "vehicleID"));
                    if (vehicle == null) return notFound();
                    JsonObject trip = new JsonObject();
                    trip.addProperty("tripID", nextId("T"));
                    trip.add("userID", vehicle.get("userID"));
                    trip.add("vehicleID", vehicle.get("vehicleID"));
                    trip.add("model_display_name", vehicle.get("model_display_name"));
                    trip.add("cluster_part_no", vehicle.get("cluster_part_no"));
                    trip.add("power_type", vehicle.get("power_type"));
                    JsonObject user = users.get(string(vehicle, "userID"));
                    if (user != null) trip.add("nickname", user.get("nickname"));
                    trip.add("start_time", body.get("start_time"));
                    trip.addProperty("log_status", "recording");
                    trip.addProperty("is_public", 0);
                    trip.addProperty("like_count", 0);
                    trip.add("pause_time", new JsonArray());
                    trip.add("resume_time", new JsonArray());
                    trip.addProperty("registered_time", now());
                    trips.put(string(trip, "tripID"), trip);
                    record.add(trip.deepCopy());
                }
                return Answer.ok(record);
            }
            case "PUT trips/my": {
                JsonObject trip = existing(trips, require(r, "tripID"));
                if (trip == null) return notFound();
                for (JsonObject body : records(r)) {
                    body.remove("tripID");
                    JsonElement image = body.remove("image_body");
                    merge(trip, body);
                    if (image != null && !image.isJsonNull()) {
                        String name = "trip-" + string(trip, "tripID") + ".jpg";
                        keepImage(name, image.getAsString());
                        trip.addProperty("thumbnail_url", server.rootUrl() + "/files/" + name);
                    }
                }
                if (files.containsKey("user-" + string(trip, "userID") + ".jpg")) {
                    trip.addProperty("user_profile_icon", server.rootUrl() + "/files/user-" + string(trip, "userID") + ".jpg");
                }
                if (trip.has("end_time") && !trip.get("end_time").isJsonNull()) finish(trip);
                return Answer.ok(array(trip));
            }
            case "DELETE trips/my": {
                for (JsonObject body : records(r)) {
                    for (String id : strings(body, "tripID")) {
                        trips.remove(id);
                        for (Set<String> set : favorites.values()) set.remove(id);
                    }
                }
                return Answer.empty(200);
            }
            case "GET trips/my": {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject t : trips.values()) {
                    if (r.param("userID") == null || r.param("userID").equals(string(t, "userID"))) mine.add(t);
                }
                return pageByTime(mine, r.param("registered_time"));
            }
            case "GET trips/my/status": {
                JsonObject trip = existing(trips, require(r, "tripID"));
                if (trip == null) return notFound();
                JsonObject body = Answer.envelope("SUCCEEDED", "");
                body.add("log_status", trip.get("log_status"));
                body.add("record", array(trip));
                // A finished trip (no log_status: ready) has its detail file.
                if (!trip.has("log_status")) body.addProperty("trip_log_detail_url", detailUrl(trip));
                return Answer.ok(body);
            }
            case "POST trips/my/cut": {
                for (JsonObject body : records(r)) {
                    JsonObject trip = trips.get(string(body, "tripID"));
                    if (trip == null) return notFound();
                    trip.add("start_time", body.get("start_time"));
                    trip.add("end_time", body.get("end_time"));
                    finish(trip);
                }
                return Answer.empty(200);
            }
            case "POST trips/my/merge":
                return merge(records(r).get(0));
            case "GET trips": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject t : trips.values()) {
                    if (intValue(t, "is_public") != 1) continue;
                    if (r.param("tripID") != null && !r.param("tripID").equals(string(t, "tripID"))) continue;
                    if (!contains(t, "model_display_name", r.param("model_display_name"))
                            || !contains(t, "nickname", r.param("nickname"))
                            || !contains(t, "starting_city", r.param("starting_city"))
                            || !contains(t, "ending_city", r.param("ending_city"))) continue;
                    found.add(t);
                }
                if (r.param("tripID") != null && !found.isEmpty()) {
                    // One public trip asked for by id: its record and its detail file.
                    JsonObject body = Answer.envelope("SUCCEEDED", "");
                    body.add("record", copies(found));
                    body.addProperty("trip_log_detail_url", detailUrl(found.get(0)));
                    return Answer.ok(body);
                }
                return pageByTime(found, r.param("registered_time"));
            }
            case "GET trips/search": {
                String keyword = r.param("keyword");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject t : trips.values()) {
                    if (intValue(t, "is_public") != 1) continue;
                    boolean match = keyword == null;
                    for (String key : new String[]{"trip_name", "note", "nickname", "model_display_name", "starting_city", "ending_city"}) {
                        match |= keyword != null && t.has(key) && contains(t, key, keyword);
                    }
                    if (match) found.add(t);
                }
                found.sort(Comparator.comparing((JsonObject t) -> nz(string(t, "registered_time"))).reversed());
                // Newest first; sort_key is the app's cursor: the tripID of the last trip it was given.
                return page(found, "tripID", r.param("sort_key"), "sort_key");
            }
            case "GET trips/favorite/status": {
                Set<String> ids = favorites.getOrDefault(require(r, "userID"), new LinkedHashSet<>());
                JsonObject body = Answer.envelope("SUCCEEDED", "");
                JsonArray idArray = new JsonArray();
                List<JsonObject> found = new ArrayList<>();
                for (String id : ids) {
                    idArray.add(id);
                    if (trips.containsKey(id)) found.add(trips.get(id));
                }
                body.add("record", copies(found));
                body.add("tripID", idArray);
                return Answer.ok(body);
            }
            case "GET trips/favorite": {
                List<JsonObject> found = new ArrayList<>();
                for (String id : favorites.getOrDefault(require(r, "userID"), new LinkedHashSet<>())) {
                    if (trips.containsKey(id)) found.add(trips.get(id));
                }
                return pageByTime(found, r.param("registered_time"));
            }
            case "POST trips/favorite":
            case "DELETE trips/favorite": {
                Set<String> set = favorites.computeIfAbsent(require(r, "userID"), k -> new LinkedHashSet<>());
                boolean add = r.method.equals("POST");
                for (JsonObject body : records(r)) {
                    for (String id : strings(body, "tripID")) {
                        JsonObject trip = trips.get(id);
                        if (trip == null) return notFound();
                        if (add ? set.add(id) : set.remove(id)) {
                            trip.addProperty("like_count", intValue(trip, "like_count") + (add ? 1 : -1));
                        }
                    }
                }
                return Answer.empty(200);
            }
            default:
                return notFound();
        }
    }

    /**
     * Ends a trip: total time (end - start - pauses) in seconds, and distance and average speed
     * from the vehicle's odometer as posted to vehicles/current during the trip.
     */
    private void finish(JsonObject trip) {
        // A finished trip is ready: the app reads a missing log_status so.
        trip.remove("log_status");
        Date start = parse(string(trip, "start_time"));
        Date end = parse(string(trip, "end_time"));
        if (start == null || end == null) return;
        score(trip);
        long seconds = (end.getTime() - start.getTime()) / 1000;
        List<String> pauses = strings(trip, "pause_time");
        List<String> resumes = strings(trip, "resume_time");
        for (int i = 0; i < pauses.size() && i < resumes.size(); i++) {
            Date p = parse(pauses.get(i));
            Date q = parse(resumes.get(i));
            if (p != null && q != null && q.after(p)) seconds -= (q.getTime() - p.getTime()) / 1000;
        }
        trip.addProperty("total_time", Math.max(0, seconds));
        Integer min = null, max = null;
        String unit = null;
        for (JsonObject c : list("vehicles/current")) {
            if (!string(trip, "vehicleID").equals(string(c, "vehicleID"))) continue;
            Date at = parse(string(c, "record_time"));
            if (at == null || at.before(start) || at.after(end)) continue;
            int odo = intValue(c, "odometer");
            min = min == null ? odo : Math.min(min, odo);
            max = max == null ? odo : Math.max(max, odo);
            unit = string(c, "distance_unit");
        }
        if (min != null) {
            int distance = max - min;
            trip.addProperty("distance", distance);
            if (unit != null) trip.addProperty("distance_unit", unit);
            if (seconds > 0) trip.addProperty("speed_ave", distance * 3600f / seconds);
        }
    }

    // ---------------------------------------------------------------- riding-log samples

    /** The columns of a trip's detail file, as the app's reader stores them (after the first, "No"). */
    private static final String[] DETAIL_COLUMNS = {"elapsed_msec", "gps_latitude", "gps_longitude",
            "instant_fuel_consumption", "water_temperature", "boost_temperature", "engine_RPM", "wheel_speed",
            "acceleration", "throttle_position", "accel_grip_position", "boost_pressure", "gear_position",
            "brake_pressure_fr_caliper", "lean_angle", "rideology_score"};

    /**
     * kinesis: the riding-log and GPS records the app streams (the Kinesis recorder stand-in hands
     * them on as PutRecords: {StreamName, Records:[{Data: Base64 of the record's JSON, PartitionKey}]}).
     * Each record is kept; finished trips of its vehicle get their score again.
     */
    private Answer samples(Request r) {
        // Every Data value must decode to a JSON object here, StreamName is never read, and the
        // answer carries no records. Kinesis PutRecords differs: it keeps Data as opaque bytes and
        // answers with FailedRecordCount and one Records entry per record, holding either a
        // SequenceNumber and ShardId or an error code.
        for (JsonObject body : records(r)) {
            JsonElement items = body.get("Records");
            if (items == null || !items.isJsonArray()) throw new BadRequest("Records is required");
            for (JsonElement item : items.getAsJsonArray()) {
                JsonObject record = item.getAsJsonObject();
                JsonObject sample = com.google.gson.JsonParser.parseString(new String(java.util.Base64.getDecoder()
                        .decode(string(record, "Data")), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
                if (!sample.has("vehicleID")) sample.add("vehicleID", record.get("PartitionKey"));
                list("kinesis").add(sample);
            }
        }
        for (JsonObject trip : trips.values()) {
            if (!trip.has("log_status")) score(trip);
        }
        return Answer.ok((JsonArray) null);
    }

    /** The samples of one trip: its vehicle's, recorded from its start to its end, oldest first. */
    private List<JsonObject> samplesOf(JsonObject trip) {
        Date start = parse(string(trip, "start_time"));
        Date end = parse(string(trip, "end_time"));
        List<JsonObject> found = new ArrayList<>();
        if (start == null || end == null) return found;
        for (JsonObject sample : list("kinesis")) {
            Date at = parse(string(sample, "record_time"));
            if (at == null || at.before(start) || at.after(end) || !nz(string(trip, "vehicleID")).equals(string(sample, "vehicleID"))) continue;
            found.add(sample);
        }
        found.sort(Comparator.comparing((JsonObject o) -> parse(string(o, "record_time"))));
        return found;
    }

    /** The trip's R.Score: the mean of its samples' rideology_score, 0 when none carries one. */
    private void score(JsonObject trip) {
        int sum = 0, count = 0;
        for (JsonObject sample : samplesOf(trip)) {
            if (sample.has("rideology_score") && !sample.get("rideology_score").isJsonNull()) {
                sum += intValue(sample, "rideology_score");
                count++;
            }
        }
        trip.addProperty("rideology_total_score", count == 0 ? 0 : Math.round((float) sum / count));
    }

    private String detailUrl(JsonObject trip) {
        return server.rootUrl() + "/files/trip-log-" + string(trip, "tripID") + ".zip";
    }

    /**
     * A trip's detail file: a zip whose one entry is a CSV of its samples, a header line and one row
     * a recording time (elapsed ms from the start), each column carrying its latest value so far.
     */
    private byte[] detailFile(JsonObject trip) throws java.io.IOException {
        long start = parse(string(trip, "start_time")).getTime();
        StringBuilder csv = new StringBuilder("No," + String.join(",", DETAIL_COLUMNS) + "\n");
        Map<String, String> latest = new HashMap<>();
        List<JsonObject> samples = samplesOf(trip);
        int no = 0;
        for (int i = 0; i < samples.size(); i++) {
            JsonObject sample = samples.get(i);
            for (Map.Entry<String, JsonElement> field : sample.entrySet()) {
                String column = field.getKey().equals("brakePressureFrCaliper") ? "brake_pressure_fr_caliper" : field.getKey();
                if (!field.getValue().isJsonNull() && java.util.Arrays.asList(DETAIL_COLUMNS).contains(column)) {
                    latest.put(column, field.getValue().getAsString());
                }
            }
            String at = string(sample, "record_time");
            if (i + 1 < samples.size() && at.equals(string(samples.get(i + 1), "record_time"))) continue;
            latest.put("elapsed_msec", String.valueOf(parse(at).getTime() - start));
            csv.append(++no);
            for (String column : DETAIL_COLUMNS) csv.append(',').append(latest.getOrDefault(column, ""));
            csv.append('\n');
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry(string(trip, "tripID") + ".csv"));
            zip.write(csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** Joins trip B into trip A: the wider time span, summed counts and distance; B is removed. */
    private Answer merge(JsonObject body) {
        List<String> ids = strings(body, "tripID");
        if (ids.size() != 2) throw new BadRequest("tripID needs two ids");
        JsonObject a = trips.get(ids.get(0));
        JsonObject b = trips.get(ids.get(1));
        if (a == null || b == null) return notFound();
        if (nz(string(b, "start_time")).compareTo(nz(string(a, "start_time"))) < 0) a.add("start_time", b.get("start_time"));
        if (nz(string(b, "end_time")).compareTo(nz(string(a, "end_time"))) > 0) a.add("end_time", b.get("end_time"));
        for (String count : new String[]{"high_rate_data_counts", "mid_rate_data_counts", "normal_rate_data_counts", "gps_data_counts", "distance", "total_time"}) {
            if (a.has(count) || b.has(count)) a.addProperty(count, intValue(a, count) + intValue(b, count));
        }
        JsonArray pauses = new JsonArray();
        JsonArray resumes = new JsonArray();
        for (JsonObject t : new JsonObject[]{a, b}) {
            for (String s : strings(t, "pause_time")) pauses.add(s);
            for (String s : strings(t, "resume_time")) resumes.add(s);
        }
        a.add("pause_time", pauses);
        a.add("resume_time", resumes);
        if (body.has("trip_name") && !body.get("trip_name").isJsonNull()) a.add("trip_name", body.get("trip_name"));
        trips.remove(ids.get(1));
        for (Set<String> set : favorites.values()) set.remove(ids.get(1));
        return Answer.ok((JsonArray) null);
    }

    // ---------------------------------------------------------------- commons

    private Answer commons(Request r) {
        switch (r.route()) {
            case "GET notices/list": {
                String userID = require(r, "userID");
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject n : activeNotices()) {
                    JsonObject item = pick(n, "apply_end_time", "apply_time", "category_class", "category_name",
                            "display_category", "noticeID", "seq", "title");
                    item.addProperty("id", string(n, "noticeID"));
                    item.addProperty("confirmed", confirmedNotices.contains(userID + "|" + string(n, "noticeID")));
                    items.add(item);
                }
                return page(items, "noticeID", r.param("last_id"), "last_id");
            }
            case "GET notices/detail": {
                JsonArray record = new JsonArray();
                for (JsonObject n : list("notices")) {
                    if (!string(n, "noticeID").equals(require(r, "noticeID"))) continue;
                    if (r.param("seq") != null && !r.param("seq").equals(string(n, "seq"))) continue;
                    if (n.has("language_code") && r.param("language_code") != null && !r.param("language_code").equals(string(n, "language_code"))) continue;
                    if (n.has("country_code") && r.param("country_code") != null && !r.param("country_code").equals(string(n, "country_code"))) continue;
                    record.add(pick(n, "apply_time", "category_class", "category_name", "detail", "noticeID", "url", "title"));
                }
                return Answer.ok(record);
            }
            case "GET notices/unread": {
                String userID = require(r, "userID");
                boolean unread = false;
                for (JsonObject n : activeNotices()) unread |= !confirmedNotices.contains(userID + "|" + string(n, "noticeID"));
                for (JsonObject m : messagesFor(userID)) unread |= !bool(m, "confirmed");
                JsonObject item = new JsonObject();
                item.addProperty("unread", unread);
                return Answer.ok(array(item));
            }
            case "PUT notices/confirmed": {
                String key = require(r, "userID") + "|" + require(r, "noticeID");
                for (JsonObject body : records(r)) {
                    if (bool(body, "confirmed")) confirmedNotices.add(key); else confirmedNotices.remove(key);
                }
                return Answer.ok((JsonArray) null);
            }
            case "GET countries": {
                JsonArray record = new JsonArray();
                for (JsonObject c : list("countries")) record.add(pick(c, "region", "country_code"));
                return Answer.ok(record);
            }
            case "GET translation": {
                JsonArray record = new JsonArray();
                for (JsonObject t : list("translation")) {
                    if (r.param("master_table_name") != null && !r.param("master_table_name").equals(string(t, "master_table_name"))) continue;
                    if (r.param("language") != null && t.has("language") && !r.param("language").equals(string(t, "language"))) continue;
                    record.add(pick(t, "message", "original_code"));
                }
                return Answer.ok(record);
            }
            default:
                return notFound();
        }
    }

    /** Notices whose apply window holds now, newest first (one entry per noticeID). */
    private List<JsonObject> activeNotices() {
        String now = now();
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject n : list("notices")) {
            if (string(n, "apply_time") != null && string(n, "apply_time").compareTo(now) > 0) continue;
            if (string(n, "apply_end_time") != null && string(n, "apply_end_time").compareTo(now) < 0) continue;
            byId.putIfAbsent(string(n, "noticeID"), n);
        }
        List<JsonObject> out = new ArrayList<>(byId.values());
        out.sort(Comparator.comparing((JsonObject o) -> nz(string(o, "apply_time"))).reversed());
        return out;
    }

    // ---------------------------------------------------------------- countries, iso3166-2, parameters

    /**
     * The region record of each country: the server's own API base URLs, the sign-in page's
     * client, and the country's fields as added.
     */
    private Answer countries(Request r) {
        if (!r.route().equals("GET countries")) return notFound();
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject c : list("countries")) {
            String code = string(c, "country_code");
            if (code != null && (code.equalsIgnoreCase(nz(r.param("country_code"))) || code.equalsIgnoreCase(nz(r.param("language_code"))))) chosen.add(c);
        }
        if (chosen.isEmpty()) chosen = list("countries");
        JsonArray record = new JsonArray();
        for (JsonObject c : chosen) {
            JsonObject info = c.deepCopy();
            JsonObject endpoints = new JsonObject();
            server.apiEndpoints().forEach(endpoints::addProperty);
            endpoints.remove("countries");
            info.add("api_end_point", endpoints);
            JsonObject key = new JsonObject();
            key.addProperty("updates-maintenances", updatesApiKey);
            info.add("api_key", key);
            if (!info.has("aws_region")) info.addProperty("aws_region", "ap-northeast-1");
            SignIn signIn = server.signIn();
            JsonObject pool = new JsonObject();
            pool.addProperty("AppClientId", signIn.clientId);
            pool.addProperty("AppClientSecret", signIn.clientSecret);
            pool.addProperty("CognitoDomain", server.rootUrl());
            pool.addProperty("CognitoIdp", server.rootUrl() + "/oauth2");
            // Both pool ids are fixed per region in this stub. Cognito generates its own: a user
            // pool id is the region, an underscore and a generated code, and an identity pool id
            // is the region, a colon and a GUID.
            pool.addProperty("PoolId", string(info, "aws_region") + "_gateway");
            info.add("cognito_user_pool", pool);
            JsonObject identity = new JsonObject();
            identity.addProperty("PoolId", string(info, "aws_region") + ":gateway");
            info.add("cognito_identity", identity);
            JsonObject webViews = info.has("web_view_end_point") ? info.getAsJsonObject("web_view_end_point") : new JsonObject();
            if (!webViews.has("createUser")) webViews.addProperty("createUser", server.rootUrl() + "/web/createUser");
            info.add("web_view_end_point", webViews);
            record.add(info);
        }
        return Answer.ok(record);
    }

    private Answer iso3166(Request r) {
        if (!r.route().equals("GET iso3166-2")) return notFound();
        JsonArray record = new JsonArray();
        for (JsonObject region : list("iso3166-2")) {
            if (r.param("country_code") == null || r.param("country_code").equals(string(region, "country_code"))) record.add(region.deepCopy());
        }
        return Answer.ok(record);
    }

    private Answer parameters(Request r) {
        if (!r.route().equals("GET parameters")) return notFound();
        String partNo = r.param("cluster_part_no");
        JsonArray record = new JsonArray();
        for (JsonObject p : list("parameters")) {
            if (partNo == null || partNo.equals(string(p, "cluster_part_no"))) record.add(p.deepCopy());
        }
        JsonObject body = Answer.envelope("SUCCEEDED", "");
        JsonObject model = model(partNo);
        if (model != null) {
            body.add("display_name", model.get("display_name"));
            body.add("model_name", model.get("model_name"));
        }
        body.add("record", record);
        return Answer.ok(body);
    }

    // ---------------------------------------------------------------- nearby

    /** Other users who show their location, last seen inside the square around the asked point. */
    private Answer nearby(Request r) {
        if (!r.route().equals("POST nearby")) return notFound();
        JsonObject ask = records(r).get(0);
        double lat = ask.get("gps_latitude").getAsDouble();
        double lng = ask.get("gps_longitude").getAsDouble();
        double halfKm = intValue(ask, "half_square_root_km");
        double dLat = halfKm / 111.32;
        double dLng = halfKm / (111.32 * Math.max(0.01, Math.cos(Math.toRadians(lat))));
        JsonArray record = new JsonArray();
        for (JsonObject user : users.values()) {
            String userID = string(user, "userID");
            if (userID.equals(string(ask, "userID")) || !bool(user, "current_location_is_public")) continue;
            JsonObject status = null;
            for (JsonObject s : userStatus.getOrDefault(userID, new HashMap<>()).values()) {
                if (s.has("gps_latitude") && !s.get("gps_latitude").isJsonNull()
                        && (status == null || nz(string(s, "record_time")).compareTo(nz(string(status, "record_time"))) > 0)) status = s;
            }
            if (status == null || "30".equals(string(status, "login_status"))) continue;
            double uLat = status.get("gps_latitude").getAsDouble();
            double uLng = status.get("gps_longitude").getAsDouble();
            if (Math.abs(uLat - lat) > dLat || Math.abs(uLng - lng) > dLng) continue;
            JsonObject item = pick(user, "userID", "nickname", "gender", "birth_year_and_month", "short_comment", "region_code", "riding_since");
            item.addProperty("gps_latitude", uLat);
            item.addProperty("gps_longitude", uLng);
            String vehicleID = string(status, "last_vehicleID");
            item.addProperty("last_vehicleID", vehicleID);
            item.addProperty("vehicleID", vehicleID);
            JsonObject vehicle = vehicleID == null ? null : vehicles.get(vehicleID);
            if (vehicle != null) {
                item.add("model_display_name", vehicle.get("model_display_name"));
                JsonObject model = model(string(vehicle, "cluster_part_no"));
                if (model != null) item.add("model_name", model.get("model_name"));
            }
            long time = 0, count = 0;
            for (JsonObject t : trips.values()) {
                if (userID.equals(string(t, "userID"))) {
                    time += intValue(t, "total_time");
                    count++;
                }
            }
            if (files.containsKey("user-" + userID + ".jpg")) item.addProperty("icon_url", server.rootUrl() + "/files/user-" + userID + ".jpg");
            item.addProperty("total_riding_time", time);
            item.addProperty("riding_log_values", count);
            record.add(item);
        }
        return Answer.ok(record);
    }

    // ---------------------------------------------------------------- stats

    private Answer stats(Request r) {
        switch (r.route()) {
            case "POST stats": {
                JsonObject ask = records(r).get(0);
                JsonArray record = new JsonArray();
                for (JsonObject v : vehicles.values()) {
                    if (!string(ask, "userID").equals(string(v, "userID"))) continue;
                    JsonObject item = vehicleSummary(v);
                    item.addProperty("distance_total", format(distance(v, null, string(ask, "disp_distance_unit"))));
                    record.add(item);
                }
                for (JsonObject body : records(r)) list("stats").add(body);
                return Answer.ok(record);
            }
            case "GET stats/detail/ev_hev": {
                String userID = require(r, "userID");
                String unit = r.param("disp_distance_unit");
                Date[] window = window(r.param("period_type"), r.param("target"));
                JsonObject item = new JsonObject();
                item.addProperty("userID", userID);
                item.addProperty("period_type", r.param("period_type"));
                item.addProperty("target", r.param("target"));
                JsonArray vehicleData = new JsonArray();
                double total = 0;
                for (JsonObject v : vehicles.values()) {
                    if (!userID.equals(string(v, "userID")) || !isEvHev(v)) continue;
                    double d = distance(v, window, unit);
                    total += d;
                    JsonObject data = vehicleSummary(v);
                    data.addProperty("distance", format(d));
                    vehicleData.add(data);
                }
                item.addProperty("distance_total", format(total));
                item.add("vehicle_data", vehicleData);
                return Answer.ok(array(item));
            }
            case "GET stats/ranking/ev_hev": {
                String userID = require(r, "userID");
                String unit = r.param("disp_distance_unit");
                Date[] window = window(r.param("period_type"), null);
                String modelName = r.param("model_name");
                // One entry per user and model: the distance ridden on EV/HEV vehicles in the period.
                Map<String, double[]> totals = new LinkedHashMap<>();
                Map<String, JsonObject> vehicleOf = new HashMap<>();
                for (JsonObject v : vehicles.values()) {
                    if (!isEvHev(v)) continue;
                    JsonObject model = model(string(v, "cluster_part_no"));
                    String name = model == null ? null : string(model, "model_name");
                    if (modelName != null && !modelName.equals(name)) continue;
                    String key = string(v, "userID") + "|" + nz(name);
                    totals.computeIfAbsent(key, k -> new double[1])[0] += distance(v, window, unit);
                    vehicleOf.putIfAbsent(key, v);
                }
                List<String> order = new ArrayList<>(totals.keySet());
                order.sort(Comparator.comparing((String k) -> totals.get(k)[0]).reversed());
                JsonArray all = new JsonArray();
                JsonArray mine = new JsonArray();
                for (int i = 0; i < order.size(); i++) {
                    String key = order.get(i);
                    JsonObject v = vehicleOf.get(key);
                    JsonObject summary = vehicleSummary(v);
                    JsonObject entry = new JsonObject();
                    entry.addProperty("ranking", String.valueOf(i + 1));
                    entry.addProperty("distance", format(totals.get(key)[0]));
                    entry.add("model_name", summary.get("model_name"));
                    entry.add("model_display_name", summary.get("model_display_name"));
                    if (i < 10) {
                        JsonObject top = entry.deepCopy();
                        top.add("userID", v.get("userID"));
                        JsonObject user = users.get(string(v, "userID"));
                        if (user != null) top.add("nickname", user.get("nickname"));
                        String icon = "user-" + string(v, "userID") + ".jpg";
                        if (files.containsKey(icon)) top.addProperty("user_icon_url", server.rootUrl() + "/files/" + icon);
                        all.add(top);
                    }
                    if (userID.equals(string(v, "userID"))) mine.add(entry);
                }
                JsonObject item = new JsonObject();
                item.addProperty("period_type", r.param("period_type"));
                item.addProperty("update_date", now());
                item.add("my_ranking", mine);
                item.add("all_ranking", all);
                return Answer.ok(array(item));
            }
            default:
                return notFound();
        }
    }

    private JsonObject vehicleSummary(JsonObject v) {
        JsonObject item = new JsonObject();
        item.add("vehicleID", v.get("vehicleID"));
        item.add("model_display_name", v.get("model_display_name"));
        item.add("nickname", v.get("nickname"));
        JsonObject model = model(string(v, "cluster_part_no"));
        item.add("model_name", model == null ? JsonNull.INSTANCE : model.get("model_name"));
        return item;
    }

    private static boolean isEvHev(JsonObject vehicle) {
        String type = string(vehicle, "power_type");
        return type != null && !type.equalsIgnoreCase("engine");
    }

    /** Sum of the vehicle's trip distances that start inside the window, in the asked unit. */
    private double distance(JsonObject vehicle, Date[] window, String unit) {
        double total = 0;
        for (JsonObject t : trips.values()) {
            if (!string(vehicle, "vehicleID").equals(string(t, "vehicleID")) || !t.has("distance")) continue;
            Date start = parse(string(t, "start_time"));
            if (window != null && (start == null || start.before(window[0]) || !start.before(window[1]))) continue;
            double d = t.get("distance").getAsDouble();
            String from = string(t, "distance_unit");
            if (isMile(from) && !isMile(unit)) d *= 1.609344;
            if (!isMile(from) && isMile(unit)) d /= 1.609344;
            total += d;
        }
        return total;
    }

    private static boolean isMile(String unit) {
        return unit != null && unit.toLowerCase(Locale.ROOT).startsWith("mile");
    }

    /** The calendar week, month or year holding the target date (now when none); null for all time. */
    private static Date[] window(String periodType, String target) {
        if (periodType == null) return null;
        String p = periodType.toLowerCase(Locale.ROOT);
        int field = p.contains("week") ? Calendar.WEEK_OF_YEAR : p.contains("month") ? Calendar.MONTH
                : p.contains("year") ? Calendar.YEAR : -1;
        if (field < 0) return null;
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Date at = target == null ? null : parse(target);
        c.setTime(at == null ? new Date() : at);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (field == Calendar.WEEK_OF_YEAR) c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        if (field == Calendar.MONTH) c.set(Calendar.DAY_OF_MONTH, 1);
        if (field == Calendar.YEAR) c.set(Calendar.DAY_OF_YEAR, 1);
        Date from = c.getTime();
        c.add(field, 1);
        return new Date[]{from, c.getTime()};
    }

    private static String format(double d) {
        return String.format(Locale.ROOT, "%.1f", d);
    }

    // ---------------------------------------------------------------- maintenance notes

    private Answer maintenance(Request r) {
        switch (r.route()) {
            case "GET maintenance": {
                JsonObject note = existing(maintenance, require(r, "maintID"));
                if (note == null) return notFound();
                JsonObject body = Answer.envelope("SUCCEEDED", "");
                body.add("record", note.deepCopy());
                return Answer.ok(body);
            }
            case "POST maintenance": {
                JsonArray record = new JsonArray();
                for (JsonObject body : records(r)) {
                    JsonObject note;
                    if (body.has("maintID") && !body.get("maintID").isJsonNull()) {
                        note = maintenance.get(string(body, "maintID"));
                        if (note == null) return notFound();
                        merge(note, body);
                    } else {
                        note = body.deepCopy();
                        note.addProperty("maintID", nextId("M"));
                        note.addProperty("registered_time", now());
                        maintenance.put(string(note, "maintID"), note);
                    }
                    if (note.has("odometer")) note.addProperty("odometer", string(note, "odometer"));
                    record.add(note.deepCopy());
                }
                return Answer.ok(record);
            }
            case "DELETE maintenance":
                if (maintenance.remove(require(r, "maintID")) == null) return notFound();
                return Answer.ok((JsonArray) null);
            default:
                return notFound();
        }
    }

    // ---------------------------------------------------------------- updates-maintenances

    private Answer updates(Request r) {
        if (!r.route().equals("GET updates-maintenances")) return notFound();
        JsonArray record = new JsonArray();
        for (JsonObject u : list("updates-maintenances")) {
            if (r.param("class_code") == null || r.param("class_code").equals(string(u, "class_code"))) record.add(u.deepCopy());
        }
        return Answer.ok(record);
    }

    // ---------------------------------------------------------------- uploaded images

    /** Keeps a Base64 image (a data: URI prefix is dropped) under a file name. */
    private void keepImage(String name, String base64) {
        if (base64 == null) return;
        int comma = base64.startsWith("data:") ? base64.indexOf(',') : -1;
        try {
            files.put(name, java.util.Base64.getMimeDecoder().decode(base64.substring(comma + 1)));
        } catch (IllegalArgumentException e) {
            throw new BadRequest("image_body is not Base64");
        }
    }

    synchronized Answer file(String name) {
        if (name.startsWith("trip-log-") && name.endsWith(".zip")) {
            JsonObject trip = trips.get(name.substring("trip-log-".length(), name.length() - ".zip".length()));
            if (trip == null || trip.has("log_status")) return notFound();
            try {
                return new Answer(200, "application/zip", detailFile(trip));
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        byte[] data = files.get(name);
        return data == null ? notFound() : Answer.bytes(data);
    }

    // ---------------------------------------------------------------- helpers

    private static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private static Answer notFound() {
        return Answer.error(404, "FAILED", "not found");
    }

    private static String require(Request r, String name) {
        String value = r.param(name);
        if (value == null || value.isEmpty()) throw new BadRequest(name + " is required");
        return value;
    }

    private static List<JsonObject> records(Request r) {
        List<JsonObject> records;
        try {
            records = r.records();
        } catch (RuntimeException e) {
            throw new BadRequest("body is not JSON");
        }
        if (records.isEmpty()) throw new BadRequest("body is empty");
        return records;
    }

    private static JsonObject existing(Map<String, JsonObject> table, String id) {
        return table.get(id);
    }

    /** Copies every non-null field of src into target. */
    private static void merge(JsonObject target, JsonObject src) {
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            if (!e.getValue().isJsonNull()) target.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (src.has(k)) out.add(k, src.get(k).deepCopy());
        return out;
    }

    private static JsonArray array(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o.deepCopy());
        return a;
    }

    private static JsonArray copies(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o.deepCopy());
        return a;
    }

    /** A page of PAGE items after the one whose idKey equals lastId; lastKey (last_id, or the search's sort_key)
     *  names the page's last. */
    private static Answer page(List<JsonObject> items, String idKey, String lastId, String lastKey) {
        int from = 0;
        if (lastId != null && !lastId.isEmpty()) {
            for (int i = 0; i < items.size(); i++) if (lastId.equals(string(items.get(i), idKey))) from = i + 1;
        }
        List<JsonObject> slice = items.subList(Math.min(from, items.size()), Math.min(from + PAGE, items.size()));
        // The app's notice and message list callbacks take an empty msg for a failed answer.
        JsonObject body = Answer.envelope("SUCCEEDED", "success");
        body.addProperty(lastKey, slice.isEmpty() ? null : string(slice.get(slice.size() - 1), idKey));
        body.add("record", copies(slice));
        return Answer.ok(body);
    }

    /** Newest first, PAGE at a time, older than registeredTime when given. */
    private static Answer pageByTime(List<JsonObject> items, String registeredTime) {
        List<JsonObject> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparing((JsonObject o) -> nz(string(o, "registered_time"))).reversed());
        List<JsonObject> slice = new ArrayList<>();
        for (JsonObject o : sorted) {
            if (registeredTime != null && nz(string(o, "registered_time")).compareTo(registeredTime) >= 0) continue;
            if (slice.size() < PAGE) slice.add(o);
        }
        JsonObject body = Answer.envelope("SUCCEEDED", "");
        body.add("record", copies(slice));
        body.addProperty("registered_time", slice.isEmpty() ? null : string(slice.get(slice.size() - 1), "registered_time"));
        return Answer.ok(body);
    }

    private String nextId(String prefix) {
        return prefix + String.format("%08d", ++sequence);
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int intValue(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return (int) Math.round(e.getAsDouble());
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equals(e.getAsString()));
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
        } else {
            out.add(e.getAsString());
        }
        return out;
    }

    private static boolean contains(JsonObject o, String key, String part) {
        if (part == null) return true;
        String value = string(o, key);
        return value != null && value.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static final String[] TIME_FORMATS = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat(TIME_FORMATS[0], Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    static Date parse(String s) {
        if (s == null) return null;
        for (String pattern : TIME_FORMATS) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return f.parse(s);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
