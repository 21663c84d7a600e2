package app.bridge;

import java.util.ArrayList;

/**
 * Text checks and the split of a log's hashtag text into its tags (one chip each in the lists).
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    /** The tags of a hashtag text, e.g. "#coast #night" gives "#coast" and "#night"; blanks are dropped. */
    public static String[] split(String hashtags) {
        ArrayList<String> tags = new ArrayList<>();
        if (hashtags != null) {
            for (String tag : hashtags.trim().split("[\\s\u3000]+")) {
                if (tag.length() > 0) {
                    tags.add(tag);
                }
            }
        }
        return tags.toArray(new String[0]);
    }

    public static String[] splitHashtags(String hashtags) {
        return split(hashtags);
    }
}
