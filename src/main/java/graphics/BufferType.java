/*
 * Element types a GlBuffer's data can be tagged with: float, int, short or byte.
 */
package graphics;

public enum BufferType {
    FLOAT_BUFFER,
    INT_BUFFER,
    SHORT_BUFFER,
    BYTE_BUFFER
}
