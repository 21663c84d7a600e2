package records;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;

/**
 * The app's merged Realm transaction, built with a case number. Case 8: the riding-log lists'
 * clean-up, run once a start when a log list first resumes (RenbeRiaListFragment and its EV twin).
 * Right after it the lists delete every "Thumbnail_" file that belongs to neither a UserRenbeRia
 * nor a FavoriteRenbeRia log, so the search result rows, whose thumbnails that sweep removes, are
 * deleted here (the search result list clears them alike when it opens).
 */
public final class FaultRecord implements Realm.Transaction {
    public final int kind;

    public FaultRecord(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        switch (kind) {
            case 8:
                realm.where(FavoriteRenbeRiaSearchResult.class).findAll().deleteAllFromRealm();
                return;
            default:
                return;
        }
    }
}
