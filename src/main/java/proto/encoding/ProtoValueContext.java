/*
 * A single-use context handed to a value encoder. Before each use the protobuf encoder clears
 * valueEncoded and sets the field and the skip-default flag; the first add then writes through the
 * encoder for that stored field.
 */
package proto.encoding;

import com.google.firebase.encoders.EncodingException;

import encoding.FieldDescriptor;
import encoding.ValueEncoderContext;

import java.io.IOException;

public final class ProtoValueContext implements ValueEncoderContext {
    public final ProtobufDataEncoder encoder;
    public FieldDescriptor fieldDescriptor;
    public boolean skipDefault = false;
    public boolean valueEncoded = false;

    public ProtoValueContext(ProtobufDataEncoder protobufDataEncoder) {
        this.encoder = protobufDataEncoder;
    }

    @Override
    public final ValueEncoderContext add(String value) {
        // A second add in the same use throws EncodingException, so a value encoder can emit at
        // most one value per field.
        if (!this.valueEncoded) {
            this.valueEncoded = true;
            this.encoder.encodeObject(this.fieldDescriptor, value, this.skipDefault);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        if (!this.valueEncoded) {
            this.valueEncoded = true;
            this.encoder.encodeInt(this.fieldDescriptor, value ? 1 : 0, this.skipDefault);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
