/*
 * Keeps typed or pasted text only when the whole inserted chunk matches the allowed character
 * class, and otherwise drops it.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility;

import android.text.InputFilter;
import android.text.Spanned;

public final class SafeCharInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning source keeps the edit unchanged; returning "" discards the entire insertion
        // rather than only its disallowed characters.
        return source.toString().matches("^[0-9a-zA-Z@/: \u00a5.\u00a5_\u00a5\u00a5-]+$") ? source : "";
    }
}
