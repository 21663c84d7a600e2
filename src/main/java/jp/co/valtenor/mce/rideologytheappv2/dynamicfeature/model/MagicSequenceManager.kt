/*
 * Keeps one boolean flag in a private SharedPreferences file: getMagicSequence reads it, returning
 * false if it was never written, and setMagicSequence writes it.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

import android.content.Context

class MagicSequenceManager {
    companion object{
        // マジックシーケンスフラグ保存ファイル
        private const val TABLE_MAGIC_SEQUENCE = "TABLE_MAGIC_SEQUENCE"

        // マジックシーケンスフラグ
        private const val COLUMN_MAGIC_SEQUENCE = "COLUMN_MAGIC_SEQUENCE"

        fun getMagicSequence(context: Context): Boolean{
            return context.getSharedPreferences(TABLE_MAGIC_SEQUENCE, Context.MODE_PRIVATE)
                .getBoolean(COLUMN_MAGIC_SEQUENCE, false)
        }

        fun setMagicSequence(context: Context, value: Boolean){
            val e = context.getSharedPreferences(TABLE_MAGIC_SEQUENCE, Context.MODE_PRIVATE).edit()
            e.putBoolean(COLUMN_MAGIC_SEQUENCE, value)
            // apply() writes to disk in the background, but a later getMagicSequence in the same
            // process already sees the new value through the in-memory preferences.
            e.apply()
        }
    }
}
