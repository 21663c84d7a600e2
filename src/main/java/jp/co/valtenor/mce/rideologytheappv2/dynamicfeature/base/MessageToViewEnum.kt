/*
 * Annotation limiting String values to these three constants; lint checks it at compile time, and
 * SOURCE retention drops it from bytecode.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base

import androidx.annotation.StringDef

@StringDef(MessageToViewEnum.NONE, MessageToViewEnum.IS_NOT_ADJUSTMENT_VOLUME, MessageToViewEnum.VOICE_ASSISTANT_INIT_FAILED)
@Retention(AnnotationRetention.SOURCE)
annotation class MessageToViewEnum {
    companion object {

        const val NONE = ""
        const val IS_NOT_ADJUSTMENT_VOLUME = "IS_NOT_ADJUSTMENT_VOLUME"
        const val VOICE_ASSISTANT_INIT_FAILED = "VOICE_ASSISTANT_INIT_FAILED"
    }
}
