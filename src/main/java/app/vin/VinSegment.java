/*
 * Checks and slices a fixed-format string according to a mode set at construction. Mode 0 and mode
 * 1 slice fixed positions. Any other mode looks up a code in VinTables and combines it with slices
 * around it. isValid checks the length and the character at index 6 for each mode, while decode
 * performs no length check of its own.
 */
package app.vin;

import app.scene.task.StringSlicer;

import encoding.EncoderRegistry;

import java.util.HashMap;
import java.util.Map;

public final class VinSegment {
    /**
     * Only 0 and 1 are named cases; every other value selects the table-based branch in both
     * methods.
     */
    public final int mode;

    public VinSegment(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 0 returns the slice from 3 to 9, and mode 1 the slice from 0 to 6. The other branch
     * returns null when the prefix or the key character is not found in VinTables.
     */
    public final String decode(String value) {
        switch (this.mode) {
            case 0:
                return StringSlicer.slice(value, 3, 9);
            case 1:
                return StringSlicer.slice(value, 0, 6);
            default:
                // Look up the code for the character at index 5 in the table of the three-character prefix.
                String middle = StringSlicer.slice(value, 3, 5);
                String prefix = StringSlicer.slice(value, 0, 3);
                String key = StringSlicer.slice(value, 5, 6);
                HashMap tables = VinTables.codeTables;
                // Example: with value "JKAZXD" followed by more characters, the prefix is "JKA",
                // the key is "D" and the middle is "ZX". The table gives "750", which is passed to
                // combine along with the character at index 6.
                if (tables.containsKey(prefix)) {
                    Map map = (Map) tables.get(prefix);
                    if ((map == null ? false : map.containsKey(key)) == true) {
                        Map map2 = (Map) tables.get(prefix);
                        return EncoderRegistry.combine(middle, map2 == null ? null : (String) map2.get(key), StringSlicer.slice(value, 6, 7));
                    }
                }
                return null;
        }
    }

    public final boolean isValid(String value) {
        switch (this.mode) {
            case 0:
                if (value.length() != 17) {
                    return false;
                }
                return StringSlicer.slice(value, 6, 7).matches("\\d");
            case 1:
                if (value.length() != 13) {
                    return false;
                }
                return StringSlicer.slice(value, 6, 7).equals("-");
            default:
                if (value.length() != 17) {
                    return false;
                }
                return StringSlicer.slice(value, 6, 7).matches("[a-zA-Z]");
        }
    }
}
