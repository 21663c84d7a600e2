/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * searches a small local place table instead of the online service. The table is a few public
 * places in central Tokyo (approximate positions), or, when the system property
 * "com.here.sdk.search.places" names a file, that file's rows (tab-separated: id, title, address,
 * latitude, longitude, category id, category name). Text matches title or address (ignoring
 * case), a category matches its id or any id below it; results are sorted by distance from the
 * query's centre. Results come on the main thread.
 */
package com.here.sdk.search;

import android.os.Handler;
import android.os.Looper;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.errors.InstantiationErrorException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every text search, category search and suggestion filters the row table loaded once by the
 * constructor, converts the matching rows with toPlaces and posts the outcome to the main thread,
 * so a callback never runs inside the call that started it.
 */
public final class SearchEngine {

    private static final String[][] DEFAULT_PLACES = {
        {"here:tokyo-station", "Tokyo Station", "1 Marunouchi, Chiyoda, Tokyo", "35.681236", "139.767125", "400-4100-0035", "Railway Station"},
        {"here:shinjuku-station", "Shinjuku Station", "3 Shinjuku, Shinjuku, Tokyo", "35.690921", "139.700258", "400-4100-0035", "Railway Station"},
        {"here:ueno-park", "Ueno Park", "Uenokoen, Taito, Tokyo", "35.714765", "139.773987", "550-5510-0202", "Park"},
        {"here:yoyogi-park", "Yoyogi Park", "2 Yoyogikamizonocho, Shibuya, Tokyo", "35.671736", "139.694868", "550-5510-0202", "Park"},
        {"here:st-lukes", "St. Luke's International Hospital", "9 Akashicho, Chuo, Tokyo", "35.667800", "139.777300", "800-8000-0159", "Hospital"},
        {"here:imperial-hotel", "Imperial Hotel Tokyo", "1 Uchisaiwaicho, Chiyoda, Tokyo", "35.672700", "139.758700", "500-5000-0053", "Hotel"},
    };

    private final List<String[]> table;

    /**
     * The stub never checks for a shared SDKNativeEngine, so it builds even before one is made,
     * whereas the real SDK's constructor throws InstantiationErrorException when there is none.
     */
    public SearchEngine() throws InstantiationErrorException {
        table = loadTable();
    }

    /**
     * The stub returns nothing here, so a search cannot be cancelled, whereas the real SDK returns
     * a TaskHandle for each request.
     */
    public void search(TextQuery query, SearchOptions options, SearchCallback callback) {
        String text = query.query == null ? "" : query.query.trim().toLowerCase(Locale.ROOT);
        List<String[]> rows = new ArrayList<>();
        if (!text.isEmpty()) {
            for (String[] row : table) {
                if (row[1].toLowerCase(Locale.ROOT).contains(text) || row[2].toLowerCase(Locale.ROOT).contains(text)) {
                    rows.add(row);
                }
            }
        }
        deliver(toPlaces(rows, query.areaCenter, options), callback);
    }

    public void search(CategoryQuery query, SearchOptions options, SearchCallback callback) {
        List<String[]> rows = new ArrayList<>();
        for (String[] row : table) {
            for (PlaceCategory category : query.categories) {
                String id = category.getId();
                if (id != null && (row[5].equals(id) || row[5].startsWith(id + "-"))) {
                    rows.add(row);
                    break;
                }
            }
        }
        deliver(toPlaces(rows, query.areaCenter, options), callback);
    }

    public void suggest(TextQuery query, SearchOptions options, final SuggestCallback callback) {
        String text = query.query == null ? "" : query.query.trim().toLowerCase(Locale.ROOT);
        final List<Suggestion> suggestions = new ArrayList<>();
        List<String[]> rows = new ArrayList<>();
        if (!text.isEmpty()) {
            Map<String, String> categories = new LinkedHashMap<>();
            for (String[] row : table) {
                if (row[6].toLowerCase(Locale.ROOT).contains(text)) {
                    categories.put(row[5], row[6]);
                }
                if (row[1].toLowerCase(Locale.ROOT).contains(text)) {
                    rows.add(row);
                }
            }
            for (String name : categories.values()) {
                suggestions.add(new Suggestion(name, null, SuggestionType.CATEGORY));
            }
        }
        for (Place place : toPlaces(rows, query.areaCenter, options)) {
            suggestions.add(new Suggestion(place.getTitle(), place, SuggestionType.PLACE));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (suggestions.isEmpty()) {
                    callback.onSuggestCompleted(SearchError.NO_RESULTS_FOUND, null);
                } else {
                    callback.onSuggestCompleted(null, suggestions);
                }
            }
        });
    }

    private static List<Place> toPlaces(List<String[]> rows, GeoCoordinates center, SearchOptions options) {
        List<Place> places = new ArrayList<>();
        for (String[] row : rows) {
            GeoCoordinates position = new GeoCoordinates(Double.parseDouble(row[3]), Double.parseDouble(row[4]));
            Integer distance = center != null ? (int) Math.round(center.distanceTo(position)) : null;
            Details details = new Details();
            details.categories.add(new PlaceCategory(row[5], row[6]));
            places.add(new Place(row[0], row[1], new Address(row[2]), position, null, details, distance));
        }
        Collections.sort(places, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                int da = a.getDistanceInMeters() != null ? a.getDistanceInMeters() : 0;
                int db = b.getDistanceInMeters() != null ? b.getDistanceInMeters() : 0;
                return Integer.compare(da, db);
            }
        });
        if (options != null && options.maxItems != null && places.size() > options.maxItems) {
            return new ArrayList<>(places.subList(0, Math.max(0, options.maxItems)));
        }
        return places;
    }

    private static void deliver(final List<Place> places, final SearchCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (places.isEmpty()) {
                    callback.onSearchCompleted(SearchError.NO_RESULTS_FOUND, null);
                } else {
                    callback.onSearchCompleted(null, places);
                }
            }
        });
    }

    private static List<String[]> loadTable() throws InstantiationErrorException {
        String file = System.getProperty("com.here.sdk.search.places");
        List<String[]> rows = new ArrayList<>();
        if (file == null || file.isEmpty()) {
            Collections.addAll(rows, DEFAULT_PLACES);
            return rows;
        }
        try {
            for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
                String[] row = line.split("\t", -1);
                if (row.length >= 7 && !line.startsWith("#")) {
                    rows.add(row);
                }
            }
        } catch (IOException e) {
            throw new InstantiationErrorException(com.here.sdk.core.errors.InstantiationErrorCode.ILLEGAL_ARGUMENTS);
        }
        return rows;
    }
}
