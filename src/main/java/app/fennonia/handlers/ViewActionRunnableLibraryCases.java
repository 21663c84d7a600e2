/*
 * Stores a new default data-collection flag on a DataCollectionHolder's manager when run, whatever
 * the kind, since the switch has only its default branch. It logs when the stored default already
 * equals the new flag, and logs again when the manager's enabled status did not change or no
 * longer matches the new default. Both paths end by asking the holder to refresh.
 */
package app.fennonia.handlers;

import app.tracking.DataCollectionLogger;
import app.tracking.DataCollectionManager;
import app.tracking.DataCollectionHolder;

/**
 * Out of the build (listed in excluded-sources.txt): the default kind of ViewActionRunnable, moved here
 * with its lines unchanged. No caller passes it (i_2 posts kinds 0-2 only); it inlines Firebase
 * measurement internals (storing the default data collection state).
 */
public final class ViewActionRunnableLibraryCases implements Runnable {
  public final int kind;
  public final Object target;
  public final boolean flag;

  public ViewActionRunnableLibraryCases(int kind, Object target, boolean flag) {
    this.kind = kind;
    this.target = target;
    this.flag = flag;
  }

  @Override
  public final void run() {
    switch (kind) {
      default:
        DataCollectionHolder holder = (DataCollectionHolder) target;
        // The enabled status is read before the new default is stored, so the check below can
        // compare it with the status afterwards.
        boolean remoteEnabled = ((DataCollectionManager) holder.manager).isEnabled();
        // A null default counts as false, so a first call with flag false is logged as already
        // set.
        boolean defaultEnabled =
            ((DataCollectionManager) holder.manager).defaultEnabled != null
                && ((DataCollectionManager) holder.manager).defaultEnabled;
        ((DataCollectionManager) holder.manager).defaultEnabled = flag;
        if (defaultEnabled == flag) {
          DataCollectionLogger logger = ((DataCollectionManager) holder.manager).logger;
          DataCollectionManager.initLogger(logger);
          logger.stateLog.logValue(flag, "Default data collection state already set to");
        }
        // The log runs when the status stayed the same or disagrees with the stored default, and
        // reports the new flag beside the earlier status.
        if (((DataCollectionManager) holder.manager).isEnabled() == remoteEnabled
            || ((DataCollectionManager) holder.manager).isEnabled()
                != (((DataCollectionManager) holder.manager).defaultEnabled != null
                    && ((DataCollectionManager) holder.manager).defaultEnabled)) {
          DataCollectionLogger logger = ((DataCollectionManager) holder.manager).logger;
          DataCollectionManager.initLogger(logger);
          logger.statusLog.logValues("Default data collection is different than actual status",
              flag, remoteEnabled);
          // Both branches refresh the holder; only the status log differs between them.
          holder.refresh();
          return;
        }
        holder.refresh();
    }
  }
}
