/*
 * Builds a session id from the current time, a process-wide sequence counter, the process id and a
 * hash of the crashlytics install id, and stores it in a static field that toString returns. Each
 * construction overwrites that field, so every instance's toString shows the latest id.
 */
package app.security.ssl;

import android.os.Process;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionIdGenerator {
    public static final AtomicLong sequence = new AtomicLong(0L);

    public static String sessionId;

    public SessionIdGenerator(MapImageOwner mapImageWrapper) {
        long currentTimeMillis = new Date().getTime();
        long seconds = currentTimeMillis / 1000;
        long millisecondsInSecond = currentTimeMillis % 1000;
        // Seconds since the epoch are truncated to int and written into bytes 0 to 3; ByteBuffer
        // is big-endian by default, so the order call after the put changes nothing.
        ByteBuffer secondsBuffer = ByteBuffer.allocate(4);
        secondsBuffer.putInt((int) seconds);
        secondsBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) secondsBuffer).position(0);
        byte[] timeIntegerPart = secondsBuffer.array();
        byte first_byte = timeIntegerPart[0];
        byte second_byte = timeIntegerPart[1];
        byte third_byte = timeIntegerPart[2];
        byte fourth_byte = timeIntegerPart[3];
        // Milliseconds within the second, 0 to 999, fit in two bytes.
        byte[] millisecondsInSecondBytes = shortToBytes(millisecondsInSecond);
        byte fifth_byte = millisecondsInSecondBytes[0];
        byte sixth_byte = millisecondsInSecondBytes[1];
        // The counter increments once per instance and only its low 16 bits are kept, so the value
        // wraps after 65535.
        byte[] sequenceBytes = shortToBytes(sequence.incrementAndGet());
        byte seventh_byte = sequenceBytes[0];
        byte eighth_byte = sequenceBytes[1];
        // Only the low 16 bits of the process id are kept.
        byte[] pidBytes = shortToBytes(Integer.valueOf(Process.myPid()).shortValue());
        byte nineth_byte = pidBytes[0];
        byte tenth_byte = pidBytes[1];
        byte[] all_ten_bytes = {
                first_byte,
                second_byte,
                third_byte,
                fourth_byte,
                fifth_byte,
                sixth_byte,
                seventh_byte,
                eighth_byte,
                nineth_byte,
                tenth_byte
        };

        String installIdHash = Utils.hash(mapImageWrapper.getInstallIds().crashlyticsInstallId);
        String all_ten_bytes_string = Utils.toHex(all_ten_bytes);

        // The three substrings take characters 0 to 12, 12 to 16 and 16 to 20 of the hex string in
        // order, so they rejoin its first 20 characters, followed by the first 12 characters of
        // the install id hash; the whole id is uppercased with the US locale.
        sessionId = String.format(Locale.US, "%s%s%s%s", all_ten_bytes_string.substring(0, 12), all_ten_bytes_string.substring(12, 16), all_ten_bytes_string.subSequence(16, 20), installIdHash.substring(0, 12)).toUpperCase(Locale.US);
    }

    @Override
    public final String toString() {
        return sessionId;
    }

    /**
     * Keeps the low 16 bits, high byte first; e.g. 1000 (0x03E8) gives bytes 0x03 and 0xE8.
     */
    public static byte[] shortToBytes(long input_short) {
        ByteBuffer shortTwoByteBuffer = ByteBuffer.allocate(2);
        shortTwoByteBuffer.putShort((short) input_short);
        shortTwoByteBuffer.order(ByteOrder.BIG_ENDIAN);
        shortTwoByteBuffer.position(0);
        return shortTwoByteBuffer.array();
    }
}
