/*
 * Static helpers for byte-range comparison and bounds checks, and for obtaining a
 * SplitInstallManager from a shared holder that is created on first use.
 */
package app.util

import android.content.Context
import app.support.ApiCallLogger
import splitinstall.BlankInputDialogListener
import splitinstall.SplitInstallHolder
import app.support.SplitInstallManager

object BufferUtils {

    @JvmStatic
    fun rangeEquals(a: ByteArray, b: ByteArray, aOffset: Int, bOffset: Int, byteCount: Int): Boolean {
        // No bounds check is made: an offset plus count past either array throws
        // ArrayIndexOutOfBoundsException, and a byteCount of 0 returns true.
        for (i in 0 until byteCount) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // The infix or binds tighter than <, so (offset or byteCount) is negative when either
        // value is; for example, size 10, offset 8, byteCount 3 fails because 10 - 8 = 2 < 3.
        if (offset or byteCount < 0 || offset > size ||
            size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException(
                "size=" + size + " offset=" + offset + " byteCount=" + byteCount)
        }
    }

    // Creates the shared holder once, then hands out the manager it provides.
    @JvmStatic
    fun obtainInstance(context: Context): SplitInstallManager {
        var instance: BlankInputDialogListener
        // Locking on the holder class makes concurrent first calls create a single instance.
        synchronized(SplitInstallHolder::class.java) {
            if (SplitInstallHolder.instance == null)
                SplitInstallHolder.instance = BlankInputDialogListener(
                    ApiCallLogger(context.applicationContext ?: context, 0.toByte())
                )
            instance = SplitInstallHolder.instance
        }
        // The provider is queried outside the lock.
        return instance.managerProvider.get() as SplitInstallManager
    }
}
