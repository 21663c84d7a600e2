/*
 * Wraps one untyped list whose element type depends on how the instance is used: ServicePriority
 * values, VehicleListItemProvider events, l0_2 instances, UnitSettingHolder listeners or trip ID
 * strings. Each method casts or compares elements as the type it expects, so an instance must hold
 * only the type its callers use. As a Realm.Transaction, execute deletes the ride-log record for
 * each held trip ID, together with its detail rows and settings.
 */
package app.background2;

import androidx.appcompat.app.l0_2;

import java.util.ArrayList;

import io.realm.Realm;

import app.listeners.UnitSettingHolder;
import app.listeners.UnitSettingRefresher;
import queries.RealmQueries;
import app.vehicle3.VehicleListItemProvider;

import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.UnitSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

/**
 * 用途ごとに異なる要素を保持するリスト。
 * 保持したtripIDのライドログを削除するトランザクションとしても使う。
 */
public final class PendingActionList implements Realm.Transaction {
    //用途により、サービス・イベント・リスナー・tripIDなどを格納する
    public ArrayList entries;

    /**
     * kind has no effect in this constructor.
     */
    public PendingActionList(int kind) {
        //どの種類でも空のリストで始める
        this.entries = new ArrayList<>();
    }

    /**
     * For kind 3 the caller's list is shared, so later changes on either side show on both; any
     * other kind copies the elements into a new, independent list.
     */
    public PendingActionList(int kind, ArrayList entries) {
        switch (kind) {
            case 3:
                //渡されたリストをそのまま使う
                this.entries = entries;
                break;
            default:
                this.entries = new ArrayList<>(entries);
                break;
        }
    }

    /**
     * entries stays null, so it must be assigned before any other method is called.
     */
    public PendingActionList() {
    }

    public void addEvent(VehicleListItemProvider event) {
        entries.add(event);
    }

    public void addService(ServicePriority service) {
        this.entries.add(service);
    }

    /**
     * Matches the exact runtime class, so an instance of a subclass of serviceClass does not
     * match. Returns the first match in list order, or null when none is found.
     */
    public l0_2 findByClass(Class serviceClass) {
        l0_2 res = null;
        for (l0_2 command : (ArrayList<l0_2>) entries) {
            if (command.getClass() == serviceClass) {
                res = command;
                break;
            }
        }
        return res;
    }

    public boolean containsService(ServicePriority service) {
        return this.entries.contains(service);
    }

    public void removeService(ServicePriority service) {
        this.entries.remove(service);
    }

    public void refreshSettingScreens() {
        // Each refresh is posted to the fragment's own handler rather than run here, so it
        // executes on the thread that handler serves.
        for (UnitSettingHolder listener : (ArrayList<UnitSettingHolder>) entries) {
            final UnitSettingFragment fragment = listener.fragment;
            fragment.mHandler.post(new UnitSettingRefresher(fragment, 0));
        }
    }

    @Override
    public void execute(Realm realm) {
        for (String tripId : (ArrayList<String>) this.entries) {
            // A trip ID with no record, or a duplicate ID whose record was already deleted earlier
            // in the loop, yields null and is skipped.
            UserRenbeRia record = RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", tripId);

            if (record != null) {
                // Detail rows and settings are deleted before the record itself, because they are
                // reached through the record's accessors, which cannot be used once
                // deleteFromRealm has run.
                record.getRiding_log_detail().deleteAllFromRealm();
                if (record.getRenbeRiaSettings() != null) {
                    record.getRenbeRiaSettings().deleteFromRealm();
                }
                record.deleteFromRealm();
            }
        }
    }
}
