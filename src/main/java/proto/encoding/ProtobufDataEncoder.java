/*
 * Serializes objects into the protobuf wire format on an output stream. encodeObject dispatches on
 * runtime type: strings and byte arrays become length-delimited fields, and numbers and booleans
 * become varint or fixed fields according to the field's IntEncoding. Collections repeat the
 * field, and maps become one nested message per entry. Other objects go to registered object
 * encoders, value encoders, enum numbers or the fallback encoder. Nested messages pass through
 * encodeMessage, which measures the body before writing it, and the add methods are the
 * ValueWriter callbacks object encoders use.
 */
package proto.encoding;

import androidx.appcompat.app.i_2;

import bridge.ScrollArrowListener;

import com.google.firebase.encoders.EncodingException;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ValueEncoder;
import encoding.ValueWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import mapentry.MapEntryEncoder;

import text.TextFormatter;

public final class ProtobufDataEncoder implements ValueWriter {
    public static final Charset utf8 = Charset.forName("UTF-8");
    /**
     * Object encoder that encodeObject uses to write each map entry as a nested message.
     */
    public static final MapEntryEncoder defaultConfig;
    public static final FieldDescriptor keyDescriptor;
    public static final FieldDescriptor valueDescriptor;
    public final Map objectEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * Not final because encodeMessage points it at a byte counter during its measuring pass and
     * restores it afterwards.
     */
    public OutputStream output;
    /**
     * One context is reused for every value encoder; encodeObject resets valueEncoded, the field
     * and skipDefault before each call.
     */
    public final ProtoValueContext valueContext = new ProtoValueContext(this);
    public final Map valueEncoders;

    static {
        i_2 builder = i_2.b();
        builder.a = 1;
        HashMap keyProperties = TextFormatter.mapOf(ObjectContext.class, builder.a());
        keyDescriptor = new FieldDescriptor("key", TextFormatter.asProperties(keyProperties));
        builder = i_2.b();
        builder.a = 2;
        HashMap valueProperties = TextFormatter.mapOf(ObjectContext.class, builder.a());
        valueDescriptor = new FieldDescriptor("value", TextFormatter.asProperties(valueProperties));
        defaultConfig = new MapEntryEncoder(1);
    }

    public ProtobufDataEncoder(ByteArrayOutputStream outputStream, Map objectEncoders, Map valueEncoders, ObjectEncoder objectEncoder) {
        this.output = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = objectEncoder;
    }

    /**
     * Reads the field number from the descriptor's ObjectContext; a field without one throws
     * EncodingException instead of taking a default.
     */
    public static int getTag(FieldDescriptor fieldDescriptor) {
        ObjectContext objectContext = fieldDescriptor.getAnnotation(ObjectContext.class);
        if (objectContext != null) {
            return ((ProtobufConfig) objectContext).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ValueWriter addLong(FieldDescriptor fieldDescriptor, long value) throws IOException {
        // Each ValueWriter entry point passes skipDefault true, so zero, false and empty values
        // write no bytes at all.
        encodeLong(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ValueWriter addInt(FieldDescriptor fieldDescriptor, int value) throws IOException {
        encodeInt(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ValueWriter addDouble(FieldDescriptor fieldDescriptor, double value) throws IOException {
        encodeDouble(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ValueWriter addBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        encodeInt(fieldDescriptor, value ? 1 : 0, true);
        return this;
    }

    @Override
    public final ValueWriter addObject(FieldDescriptor fieldDescriptor, Object obj) {
        encodeObject(fieldDescriptor, obj, true);
        return this;
    }

    // Writes seven bits per byte, setting the high bit while more bytes follow.
    public final void writeVarint32(int value) throws IOException {
        int remaining = value;
        while (true) {
            int current = remaining;
            // -128 keeps every bit above the low seven; if none are set, the value ends in this
            // byte. Example: 300 writes 0xAC, then 0x02.
            if ((current & -128) == 0) {
                this.output.write(current & 127);
                return;
            }
            this.output.write((current & 127) | 128);
            // The unsigned shift lets negative numbers finish: -1 takes five bytes instead of
            // looping forever on sign bits.
            remaining = current >>> 7;
        }
    }

    /**
     * Same scheme for 64-bit values; a negative long always takes ten bytes.
     */
    public final void writeVarint64(long value) throws IOException {
        long remaining = value;
        while (true) {
            long current = remaining;
            if ((-128 & current) == 0) {
                this.output.write(((int) current) & 127);
                return;
            }
            this.output.write((((int) current) & 127) | 128);
            remaining = current >>> 7;
        }
    }

    public final void encodeInt(FieldDescriptor fieldDescriptor, int value, boolean skipDefault) throws IOException {
        // With skipDefault, a zero writes nothing, not even the field key.
        if (!skipDefault || value != 0) {
            ObjectContext objectContext = fieldDescriptor.getAnnotation(ObjectContext.class);
            if (objectContext == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            switch (IntEncodingSwitchMap.$SwitchMap$protoencoding$IntEncoding[((ProtobufConfig) objectContext).intEncoding.ordinal()]) {
                case 1:
                    // The key is the tag shifted left by three, with wire type 0 in the low bits;
                    // tag 1 gives key 8.
                    writeVarint32(((ProtobufConfig) objectContext).tag << 3);
                    writeVarint32(value);
                    return;
                case 2:
                    // zigzag encoding
                    writeVarint32(((ProtobufConfig) objectContext).tag << 3);
                    // Example: -1 becomes 1 and 1 becomes 2, so small negative values stay short.
                    writeVarint32((value << 1) ^ (value >> 31));
                    return;
                case 3:
                    // Wire type 5 marks four fixed little-endian bytes; tag 1 gives key 13.
                    writeVarint32((((ProtobufConfig) objectContext).tag << 3) | 5);
                    this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                    return;
                default:
                    return;
            }
        }
    }

    public final void encodeLong(FieldDescriptor fieldDescriptor, long value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            ObjectContext objectContext = fieldDescriptor.getAnnotation(ObjectContext.class);
            if (objectContext == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            switch (IntEncodingSwitchMap.$SwitchMap$protoencoding$IntEncoding[((ProtobufConfig) objectContext).intEncoding.ordinal()]) {
                case 1:
                    writeVarint32(((ProtobufConfig) objectContext).tag << 3);
                    writeVarint64(value);
                    return;
                case 2:
                    // zigzag encoding
                    writeVarint32(((ProtobufConfig) objectContext).tag << 3);
                    // Shifting by 63 spreads the sign across all bits before the XOR, as the shift
                    // by 31 does for ints.
                    writeVarint64((value << 1) ^ (value >> 63));
                    return;
                case 3:
                    // Wire type 1 marks eight fixed little-endian bytes.
                    writeVarint32((((ProtobufConfig) objectContext).tag << 3) | 1);
                    this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                    return;
                default:
                    return;
            }
        }
    }

    public final void encodeDouble(FieldDescriptor fieldDescriptor, double value, boolean skipDefault) throws IOException {
        // -0.0 compares equal to 0.0, so negative zero is skipped too; the field's intEncoding is
        // not consulted here.
        if (!skipDefault || value != 0.0d) {
            writeVarint32((getTag(fieldDescriptor) << 3) | 1);
            this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
        }
    }

    public final void encodeMessage(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        // The message is encoded once into a counting stream to learn its length.
        ScrollArrowListener counter = new ScrollArrowListener(2);
        counter.count = 0L;
        long size;
        try {
            OutputStream outputStream = this.output;
            // During this pass, every write the object encoder makes, nested messages included,
            // only advances the counter.
            this.output = counter;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // Restoring in finally keeps later writes on the real stream even when the encoder
                // throws.
                this.output = outputStream;
            }
            size = counter.count;
        } catch (Throwable thrown) {
            try {
                counter.close();
            } catch (Throwable closeError) {
                thrown.addSuppressed(closeError);
            }
            throw thrown;
        }
        counter.close();
        // An empty nested message is dropped only under skipDefault; collection and map elements
        // pass false, so they keep their place.
        if (skipDefault && size == 0L) {
            return;
        }
        // Writes a wire type 2 key, then the measured length, then a second, real encode. The
        // encoder must write the same bytes both times, and each nesting level repeats the work of
        // the levels below it.
        writeVarint32((getTag(fieldDescriptor) << 3) | 2);
        writeVarint64(size);
        objectEncoder.encode(obj, this);
    }

    public final void encodeObject(FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault) {
        try {
            // A null object writes nothing, whatever skipDefault says.
            if (obj != null) {
                if (obj instanceof CharSequence) {
                    CharSequence charSequence = (CharSequence) obj;
                    if (!skipDefault || charSequence.length() != 0) {
                        writeVarint32((getTag(fieldDescriptor) << 3) | 2);
                        // The length is the UTF-8 byte count, not the character count: "é" is one
                        // char but two bytes.
                        byte[] bytes = charSequence.toString().getBytes(utf8);
                        writeVarint32(bytes.length);
                        this.output.write(bytes);
                        return;
                    }
                    return;
                } else if (obj instanceof Collection) {
                    Iterator iterator = ((Collection) obj).iterator();
                    while (iterator.hasNext()) {
                        // Elements pass skipDefault false, so zeros and empty strings inside a
                        // list are still written as repeated fields.
                        encodeObject(fieldDescriptor, iterator.next(), false);
                    }
                    return;
                } else if (obj instanceof Map) {
                    Iterator entries = ((Map) obj).entrySet().iterator();
                    while (entries.hasNext()) {
                        // Each entry becomes its own nested message under the same field and is
                        // written even when empty.
                        encodeMessage(defaultConfig, fieldDescriptor, (Map.Entry) entries.next(), false);
                    }
                    return;
                } else if (obj instanceof Double) {
                    encodeDouble(fieldDescriptor, ((Double) obj).doubleValue(), skipDefault);
                    return;
                } else if (obj instanceof Float) {
                    float floatValue = ((Float) obj).floatValue();
                    if (!skipDefault || floatValue != 0.0f) {
                        // Floats use wire type 5 with four little-endian bytes, as encodeDouble
                        // uses type 1 with eight.
                        writeVarint32((getTag(fieldDescriptor) << 3) | 5);
                        this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                        return;
                    }
                    return;
                } else if (obj instanceof Number) {
                    // Other numbers go through longValue, so a BigDecimal of 2.7 is written as 2.
                    encodeLong(fieldDescriptor, ((Number) obj).longValue(), skipDefault);
                    return;
                } else if (obj instanceof Boolean) {
                    encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
                    return;
                } else if (!(obj instanceof byte[])) {
                    // Registered encoders are looked up by exact class, so a subclass is not found
                    // in the map and falls through to the later cases.
                    ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
                    if (objectEncoder != null) {
                        encodeMessage(objectEncoder, fieldDescriptor, obj, skipDefault);
                        return;
                    }
                    ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
                    if (valueEncoder != null) {
                        ProtoValueContext protoValueContext = this.valueContext;
                        protoValueContext.valueEncoded = false;
                        protoValueContext.fieldDescriptor = fieldDescriptor;
                        protoValueContext.skipDefault = skipDefault;
                        // The value encoder writes at most one value through the context, which
                        // carries the field and skipDefault set just above.
                        valueEncoder.encode(obj, protoValueContext);
                        return;
                    } else if (obj instanceof ProtoEnum) {
                        // Enums always pass skipDefault true, so a constant numbered zero is
                        // omitted even inside a collection.
                        encodeInt(fieldDescriptor, ((ProtoEnum) obj).getNumber(), true);
                        return;
                    } else if (obj instanceof Enum) {
                        encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
                        return;
                    } else {
                        // A type with no registered encoder that is not an enum is written as a
                        // nested message by the fallback encoder.
                        encodeMessage(this.fallbackEncoder, fieldDescriptor, obj, skipDefault);
                        return;
                    }
                } else {
                    byte[] byteArray = (byte[]) obj;
                    if (!skipDefault || byteArray.length != 0) {
                        writeVarint32((getTag(fieldDescriptor) << 3) | 2);
                        writeVarint32(byteArray.length);
                        this.output.write(byteArray);
                        return;
                    }
                    return;
                }
            } else {
                return;
            }
        } catch (Throwable thrown) {
            // Checked IOExceptions from the writes leave this method unwrapped, even though it
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable passes through unchanged; the return
        // type lets callers write throw.
        throw (T) thrown;
    }
}
