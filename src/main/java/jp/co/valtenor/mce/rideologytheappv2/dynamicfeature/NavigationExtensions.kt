/*
 * Wraps NavController calls so that navigating only happens when the current destination defines
 * the action, and a back-stack pop yields false instead of throwing. The JvmName-tagged top-level
 * functions take the controller as a parameter, which gives Java callers static entry points.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

fun NavController.navigateSafe(actionId: Int) {
    // With no current destination, or an action id it does not declare, the call does nothing.
    if (currentDestination?.getAction(actionId) != null) {
        navigate(actionId)
    }
}

fun NavController.popBackStackSafe(): Boolean {
    // NavHostController pops are routed through the New Relic navigation wrapper. Any exception
    // becomes false, the same value as "nothing to pop".
    return runCatching {
        when (this) {
            is NavHostController -> NavigationController.popBackStack(this)
            else -> popBackStack()
        }
    }.getOrDefault(false)
}

fun NavController.navigateSafe(actionId: Int, args: Bundle?) {
    if (currentDestination?.getAction(actionId) != null) {
        navigate(actionId, args)
    }
}

@JvmName("navigateSafeWith")
fun navigateSafe(navController: NavController, actionId: Int) {
    navController.navigateSafe(actionId)
}

@JvmName("navigateSafeWith")
fun navigateSafe(navController: NavController, actionId: Int, args: Bundle?) {
    navController.navigateSafe(actionId, args)
}
