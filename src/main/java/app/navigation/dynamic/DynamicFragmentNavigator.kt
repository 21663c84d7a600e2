package app.navigation.dynamic

import android.content.Context
import androidx.fragment.app.FragmentManager
import callbacks.BaseDestination
import app.callbacks.TagRegistry
import com.google.android.gms.internal.measurement.h4
import extras.FragmentNavigatorExtras
import navigation.BlankInputDialogListener
import navigation.NavigatorDestination
import navigation.NavigatorName
import navigation.ProtobufTag
import navigation.VehicleInfoListAdapter

/**
 * Fragment navigator that hands entries of dynamic destinations to the install manager
 * when it accepts their class name, and navigates all other entries normally.
 */
@NavigatorName("fragment")
class DynamicFragmentNavigator(context: Context, manager: FragmentManager, containerId: Int, val installManager: h4) :
    TagRegistry(context, manager, containerId){

    /**
     * Both factories return DynamicFragmentDestination so every entry can reach the class-name
     * check in navigate.
     */
    override fun createDestination(): NavigatorDestination {
        return DynamicFragmentDestination(this)
    }

    override fun navigate(
        entries: List<BlankInputDialogListener>,
        navOptions: VehicleInfoListAdapter?,
        navigatorExtras: ProtobufTag?
    ) {
        entries.forEach {
            // entries taken over by the install manager are not navigated here
            val dest = it.destination
            // Extras of any other type are later passed through unchanged.
            val extras = navigatorExtras as? FragmentNavigatorExtras
            val dynamicDestination = (dest as? DynamicFragmentDestination)
            dynamicDestination?.fragmentClassName?.let { name ->
                if(installManager.f(name)) {
                    installManager.m(it, extras, name)
                    return@forEach
                }
            }
            // Each entry is navigated on its own, and FragmentNavigatorExtras are unwrapped to
            // wrappedExtras before reaching super.
            super.navigate(listOf(it), navOptions, if(extras != null) extras.wrappedExtras else navigatorExtras)
        }
    }

    override fun createBaseDestination(): BaseDestination {
        return DynamicFragmentDestination(this)
    }
}
