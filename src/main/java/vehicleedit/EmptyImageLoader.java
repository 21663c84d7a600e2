package vehicleedit;

import android.content.Context;

import callback.ItemCallback;
import config.ConfigManager;
import scroll.ScrollCallback;

/**
 * The edit screen's loader for a vehicle not yet registered (no vehicle id): there is no stored
 * record or image to fetch, and no nickname to edit until the registration answers
 * (VehicleUpdateListener).
 */
public final class EmptyImageLoader extends ImageLoader {
    @Override
    public boolean isNicknameHidden() {
        return true;
    }

    @Override
    public void loadDetails(Context context, VehicleState state, ItemCallback callback) {
    }

    @Override
    public void load(Context context, VehicleState state, ConfigManager onImage, ScrollCallback onEnd) {
        onEnd.onLoadEnd();
    }
}
