package calveria.ark.assistant.library.ipctransaction.ipclist;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Cuts a list into parts small enough for one Binder transaction. Every part of one list carries
 * the same split id, its index (from 0) and the number of parts; a null or short list is one part.
 * The receiver joins them with Utils.processListAssembler.
 */
public class ListSplitter<T> {

    /** Items per part. */
    static final int MAX_PART_SIZE = 500;

    public interface PartConsumer<T> {
        void onPart(List<T> part, String splitId, int index, int total);
    }

    public void split(List<T> data, PartConsumer<T> consumer) {
        String splitId = UUID.randomUUID().toString();
        if (data == null || data.size() <= MAX_PART_SIZE) {
            consumer.onPart(data, splitId, 0, 1);
            return;
        }
        int total = (data.size() + MAX_PART_SIZE - 1) / MAX_PART_SIZE;
        for (int index = 0; index < total; index++) {
            int start = index * MAX_PART_SIZE;
            int end = Math.min(data.size(), start + MAX_PART_SIZE);
            consumer.onPart(new ArrayList<>(data.subList(start, end)), splitId, index, total);
        }
    }
}
