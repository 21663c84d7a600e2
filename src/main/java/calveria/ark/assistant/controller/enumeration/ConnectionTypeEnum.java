/*
 * Source-retained annotation listing head unit connection type strings; the compiler discards it,
 * so reflection cannot read it at run time.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Available connection types for head unit.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ConnectionTypeEnum {

    String BLUETOOTH = "BLUETOOTH";
    String NFC = "NFC";
    String WPS = "WPS";
    String WIFI = "WIFI";
    String DASHCAM = "DASHCAM";
    String PHONE = "PHONE";
}
