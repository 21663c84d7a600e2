package ng

import android.media.SoundPool
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment

/**
 * Load-complete listener of the navigation screen's alert sound pool. The screen keeps the sound
 * id from SoundPool.load; nothing on the screen plays it, so a finished load needs no follow-up.
 */
class SoundLoadListener(private val fragment: NavigationFragment) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool?, sampleId: Int, status: Int) {
    }
}
