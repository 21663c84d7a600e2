/*
 * Declares split-install operations: session lookup and install requests that return a Task, the
 * installed module set, listener registration and removal, and install and confirmation-dialog
 * starts that return a boolean.
 */
package app.support;

import android.app.Activity;

import app.splitinstall.InstallRequest;

import app.tasks.Task;

import com.google.android.gms.internal.measurement.h4;

import java.util.Set;

public interface SplitInstallManager {
  Task  getSessionState(int sessionId);
  Set getInstalledModules();
  Task startInstallRequest(h4 request);

  void registerListener(SplitInstallStateListener listener);
  void unregisterListener(SplitInstallStateListener listener);
  boolean startInstall(DownloadState state, InstallRequest installRequest);
  boolean startConfirmationDialog(DownloadState state, Activity activity, int requestCode);
}
