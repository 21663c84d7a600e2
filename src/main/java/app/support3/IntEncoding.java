/*
 * Integer encoding styles carried by ProtobufAnnotationImpl. The tag configs here use DEFAULT.
 */
package app.support3;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
