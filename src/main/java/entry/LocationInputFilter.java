package entry;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * The note form's place field takes no line breaks (it wraps by itself).
 */
public final class LocationInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.subSequence(start, end).toString();
        if (text.indexOf('\n') < 0) {
            return null;
        }
        return text.replace("\n", "");
    }
}
