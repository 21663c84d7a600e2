/*
 * Immutable value pairing a required crashlytics install id with an optional firebase installation
 * id, with equality and hashing over both and a readable string form.
 */
package app.security.ssl;

import compat.StringBuilders;

public final class InstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseInstallationId;

    /**
     * Rejects a null crashlyticsInstallId with a NullPointerException, so equals and hashCode can
     * dereference it without a check; firebaseInstallationId may be null.
     */
    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId) {
        if (crashlyticsInstallId != null) {
            this.crashlyticsInstallId = crashlyticsInstallId;
            this.firebaseInstallationId = firebaseInstallationId;
        } else {
            throw new NullPointerException("Null crashlyticsInstallId");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallIds) {
            InstallIds installIdsObj = (InstallIds) obj;
            if (crashlyticsInstallId.equals(installIdsObj.crashlyticsInstallId)) {
                String str = firebaseInstallationId;
                String str2 = installIdsObj.firebaseInstallationId;
                // A null firebaseInstallationId equals only another null one; otherwise the
                // strings are compared by value.
                if (str != null ? str.equals(str2) : str2 == null) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = crashlyticsInstallId.hashCode();
        String str = firebaseInstallationId;
        // Mixes the two hashes by XOR with 1000003, multiplying by 1000003, then XOR with the
        // second hash; a null firebase id adds 0, so equal objects always hash alike.
        return ((hash ^ 1000003) * 1000003) ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringBuilders.appendLast(new StringBuilder("InstallIds{crashlyticsInstallId=").append(this.crashlyticsInstallId)
                .append(", firebaseInstallationId="), this.firebaseInstallationId, "}");
    }
}
