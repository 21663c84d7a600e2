/*
 * Immutable pair of an event type and a timestamp with value equality: two records are equal
 * exactly when both fields match, and hashCode mixes the same two fields, so equal records hash
 * alike.
 */
package app.splitinstall;

public final class EventRecord {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventRecord) {
            EventRecord eventRecord = (EventRecord) obj;
            return this.eventType == eventRecord.eventType && this.eventTimestamp == eventRecord.eventTimestamp;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int type = this.eventType;
        long timestamp = this.eventTimestamp;
        // XOR folds the long's high 32 bits into the low ones before the int cast, so bits above
        // 31 of the timestamp still affect the hash.
        return (1000003 * (type ^ 1000003)) ^ ((int) (timestamp ^ (timestamp >>> 32)));
    }

    @Override
    public String toString() {
        int type = this.eventType;
        long timestamp = this.eventTimestamp;
        StringBuilder sb = new StringBuilder(50);
        sb.append("EventRecord{eventType=");
        sb.append(type);
        sb.append(", eventTimestamp=");
        sb.append(timestamp);
        sb.append("}");
        return sb.toString();
    }
}
