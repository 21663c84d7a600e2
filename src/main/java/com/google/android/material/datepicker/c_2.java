package com.google.android.material.datepicker;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The app's permission check: whether every one of the given permissions is granted.
 */
public final class c_2 {
    private c_2() {
    }

    public static boolean d(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
