package calveria.ark.assistant.library.ipctransaction.ipcstring;

import java.util.UUID;

/**
 * Cuts a string into parts small enough for one Binder transaction. Every part of one string
 * carries the same uuid, its index (from 0) and the number of parts; a null or short string is
 * one part. The receiver joins them with Utils.processStringAssembler.
 */
public class StringSplitter {

    /** Characters per part: well under Binder's 1 MB transaction buffer in UTF-16. */
    static final int MAX_PART_LENGTH = 64 * 1024;

    public interface PartConsumer {
        void onPart(String part, String uuid, int index, int total);
    }

    public void split(String data, PartConsumer consumer) {
        String uuid = UUID.randomUUID().toString();
        if (data == null || data.length() <= MAX_PART_LENGTH) {
            consumer.onPart(data, uuid, 0, 1);
            return;
        }
        int total = (data.length() + MAX_PART_LENGTH - 1) / MAX_PART_LENGTH;
        for (int index = 0; index < total; index++) {
            int start = index * MAX_PART_LENGTH;
            int end = Math.min(data.length(), start + MAX_PART_LENGTH);
            consumer.onPart(data.substring(start, end), uuid, index, total);
        }
    }
}
