package com.newrelic.com.google.flatbuffers;

import java.util.function.Supplier;

/**
 * The app's kind-only value Supplier (a merged class placed in this package; no part of the
 * library). ResourceHelper's default vehicle item list, built when no vehicle is stored, gives each
 * row one of these: no value is known yet, so each row shows the "---" placeholder that
 * RideSummaryTextSupplier shows for missing data. Kinds 1 and 2 feed single-value rows (a String);
 * kinds 3 to 6 feed the two-value rows (trip A/B, lean angle, service, oil change: a String[2]).
 */
public final class a_2 implements Supplier {

    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 3:
            case 4:
            case 5:
            case 6:
                return new String[]{"---", "---"};
            default:
                return "---";
        }
    }
}
