package jp.co.valtenor.mce.rideologytheappv2.fragments.statistics;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.StatsRestAPI;

/**
 * The rows of the total distance screen: one per vehicle of the totals reply, each with its share
 * of the whole ("other" is every other vehicle's distance), as its pie chart shows it.
 */
public final class DistanceCategory {

    public record Category(String description, int distance_travel, String distance_other_description, int distance_other) {
    }

    private DistanceCategory() {
    }

    /** The sum of every record's distance_total; a missing or unreadable value counts 0. */
    public static int totalOf(StatsRestAPI.PostStatisticsRecord[] records) {
        int total = 0;
        for (StatsRestAPI.PostStatisticsRecord record : records) {
            total += distanceOf(record);
        }
        return total;
    }

    /** One row per record: its nickname (or model name when it has none) and distance. */
    public static ArrayList<Category> fromRecords(StatsRestAPI.PostStatisticsRecord[] records, String otherDescription) {
        int total = totalOf(records);
        ArrayList<Category> categories = new ArrayList<>();
        for (StatsRestAPI.PostStatisticsRecord record : records) {
            String description = record.nickname == null || record.nickname.isEmpty() ? record.model_display_name : record.nickname;
            int distance = distanceOf(record);
            categories.add(new Category(description, distance, otherDescription, total - distance));
        }
        return categories;
    }

    public static int distanceOf(StatsRestAPI.PostStatisticsRecord record) {
        try {
            return (int) Double.parseDouble(record.distance_total);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }
}
