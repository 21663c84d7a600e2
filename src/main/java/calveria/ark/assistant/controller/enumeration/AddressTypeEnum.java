/*
 * Source-retained annotation holding address type strings; each value equals its constant name,
 * and the annotation is dropped after compilation.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Available address type.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AddressTypeEnum {
    String CURRENT = "CURRENT";
    String DESTINATION = "DESTINATION";
    String HOME = "HOME";
    String OFFICE = "OFFICE";
    String OTHER = "OTHER";
    String ALL = "ALL";
}
