/*
 * Helpers for view offsets. createStrategy picks an OffsetStrategy by type, and applyParentOffset
 * sums the vertical offsets of all View ancestors into an OffsetHolder, notifying it only when the
 * total changes.
 */
package app.concurrent;

import android.view.View;
import android.view.ViewParent;

import config.OffsetConfig;

import java.util.WeakHashMap;

import offsets.OffsetHolder;
import offsets.OffsetInfo;
import offsets.ParentOffset;
import offsets.ZeroOffset;

import strategy.OffsetStrategy;

import views.ViewOffsets;
import views.ViewStateCache;

public abstract class ViewUtils {
    public static volatile LayoutCache instance = null;

    public static OffsetStrategy createStrategy(int type) {
        // Only type 1 yields ParentOffset; 0 and every other value yield ZeroOffset(0).
        if (type != 0) {
            if (type != 1) {
                return new ZeroOffset(0);
            }
            return new ParentOffset();
        }
        return new ZeroOffset(0);
    }

    public static void applyParentOffset(View view, OffsetHolder holder) {
        OffsetConfig config = holder.info.config;
        if (config != null && config.enabled) {
            ViewParent parent = view.getParent();
            float offset = 0.0f;
            // Walks up until a parent is not a View; for ancestors offset by 10 and 5 the total is
            // 15.
            for (; parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                WeakHashMap viewCache = ViewStateCache.cache;
                offset += ViewOffsets.getOffsetY(parentView);
            }
            OffsetInfo info = holder.info;
            // Skips notifyChanged when the sum is unchanged.
            if (info.parentOffset != offset) {
                info.parentOffset = offset;
                holder.notifyChanged();
            }
        }
    }
}
