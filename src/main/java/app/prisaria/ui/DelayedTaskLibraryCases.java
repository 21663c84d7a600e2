package app.prisaria.ui;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.list.VehicleListAdapter;
import app.wellenor.PermissionCallback;
import app.tasks.ReturnTarget;
import io.realm.n0_2;
import io.realm.q0_2;
import io.realm.internal.j_2;
import java.io.File;
import java.util.concurrent.Executor;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoDetailsFragment;

/**
 * Out of the build (listed in excluded-sources.txt): the kinds of app.prisaria.ui.DelayedTask that no
 * caller passes, moved here with their lines unchanged. They inline library internals (a Realm file
 * copy on io.realm internals, kind 3; a Tasks-style executor hand-off, kind 5 and the default); the
 * built DelayedTask keeps the kinds its callers pass (0, 1, 2). Kind 4 (blinking on the vehicle-info
 * details screen) is here too: no caller passes it and that screen holds no blink state.
 */
public final class DelayedTaskLibraryCases implements Runnable {
    public final Object owner;
    public boolean blinkOn;
    public final int kind;
    public final Object target;

    public DelayedTaskLibraryCases(File target, q0_2 owner, boolean flag) {
        this.kind = 3; this.target = target; this.owner = owner; this.blinkOn = flag;
    }
    public DelayedTaskLibraryCases(ReturnTarget owner, Executor target) {
        this.kind = 5; this.owner = owner; this.blinkOn = false; this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 5, and any kind without its own branch, wraps this task and runs it on the
            // executor passed as target.
            default: {
                PermissionCallback proxy = new PermissionCallback(this, 14);
                ((Executor)target).execute(proxy);
                break;
            }
            case 3: {
                q0_2 fileTarget = (q0_2)owner;
                File f = (File)target;
                if (f != null) {
                    n0_2.a(f, fileTarget.d);
                }
                if (blinkOn) {
                    j_2 realmDefaults = j_2.a;
                    n0_2.a(new File((String)null), null);
                }
                break;
            }
            // Same stop-and-toggle rules as kind 2, applied to the details fragment's state.
            case 4: {
                FennoniaVehicleInfoDetailsFragment detail = (FennoniaVehicleInfoDetailsFragment)owner;
                if (!detail.blinking) {
                    detail.blinkTask = null;
                    detail.blinkScheduled = false;
                } else {
                    ImageView iv = (ImageView)target;
                    if (iv != null) {
                        if (blinkOn) {
                            for (int i = 0; i < detail.blinkingViews.size(); i++) {
                                iv = (ImageView)detail.blinkingViews.get(i);
                                iv.setVisibility(View.VISIBLE);
                            }
                            blinkOn = false;
                        } else {
                            for (int i = 0; i < detail.blinkingViews.size(); i++) {
                                iv = (ImageView)detail.blinkingViews.get(i);
                                iv.setVisibility(View.INVISIBLE);
                            }
                            blinkOn = true;
                        }
                    }
                    detail.handler.postDelayed(this, 500L);
                }
                break;
            }
        }
    }
}
