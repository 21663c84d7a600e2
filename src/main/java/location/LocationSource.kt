package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

/**
 * Device position for the navigation (GPS provider). Each fix goes to the registered
 * listeners (NavigationService adds its LocationReceiver).
 */
class LocationSource private constructor(private val context: Context) : LocationListener {
    /** Receivers of the position fixes. */
    val listeners: MutableList<Any?> = ArrayList()

    var lastLocation: Location? = null
        private set

    @SuppressLint("MissingPermission")
    fun start() {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // No location permission: no fixes until it is granted.
        }
    }

    override fun onLocationChanged(location: Location) {
        lastLocation = location
        for (listener in ArrayList(listeners)) {
            (listener as? LocationListener)?.onLocationChanged(location)
        }
    }

    companion object {
        var instance: LocationSource? = null
            private set

        fun getInstance(context: Context): LocationSource {
            if (instance == null) {
                instance = LocationSource(context.applicationContext)
                instance!!.start()
            }
            return instance!!
        }
    }
}
