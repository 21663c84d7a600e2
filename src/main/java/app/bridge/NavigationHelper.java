package app.bridge;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/**
 * Finds the NavController of a screen: by the nav host view id in an activity, or from a view
 * inside a navigation destination.
 */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    public static NavController findNavController(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }

    public static NavController findController(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }

    public static NavController getController(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }

    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }

    public static NavController findViewNavController(View view) {
        return Navigation.findNavController(view);
    }

    public static NavController findNavControllerForView(View view) {
        return Navigation.findNavController(view);
    }
}
