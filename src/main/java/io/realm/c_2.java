package io.realm;

import app.data.AppHelper;
import io.realm.internal.OsSharedRealm;

public final class c_2 implements OsSharedRealm.MigrationCallback {

  public final AppHelper a;

  public c_2(AppHelper migration) {
    this.a = migration;
  }

  /**
   * Wraps the shared realm in an i_2 and hands it, with the old schema version, to migrateRealm.
   */
  @Override
  public final void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion) {
    final i_2 realm = new i_2(sharedRealm);
    a.migrateRealm(realm, oldVersion);
  }
}
