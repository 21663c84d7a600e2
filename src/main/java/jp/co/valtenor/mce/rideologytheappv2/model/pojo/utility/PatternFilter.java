package jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/** An input filter that refuses typed or pasted text not matching the given pattern. */
public final class PatternFilter implements InputFilter {
    public final Pattern pattern;

    public PatternFilter(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (start == end || pattern.matcher(source.subSequence(start, end)).matches()) {
            return null;
        }
        return "";
    }
}
