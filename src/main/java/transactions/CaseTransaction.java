package transactions;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;

/**
 * Realm transactions of the app, by case. Case 24: MyApplication's start-up clean-up of the
 * search results kept from the previous run; case 5 the same when a search result list opens;
 * case 8 the same before a fresh search's results are saved and when a log list first resumes
 * after the start (its thumbnail sweep then removes those rows' thumbnails).
 */
public final class CaseTransaction implements Realm.Transaction {
    public final int kind;

    public CaseTransaction(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        switch (kind) {
            case 5:
            case 8:
            case 24:
                realm.where(FavoriteRenbeRiaSearchResult.class).findAll().deleteAllFromRealm();
                return;
            default:
                return;
        }
    }
}
