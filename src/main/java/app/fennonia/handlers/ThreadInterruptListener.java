/*
 * Interrupts the trip-log download thread in the first slot of a shared array when a dialog button
 * is clicked. TripLogFetchRunnable builds this listener before the download starts and fills the
 * slot afterwards, so a click before the slot is filled finds null and does nothing. Every kind
 * value behaves the same, and the array must hold at least one element.
 */
package app.fennonia.handlers;

import android.content.DialogInterface;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.TripLogDownloader;

public final class ThreadInterruptListener implements DialogInterface.OnClickListener {
  public final int kind;
  public final TripLogDownloader[] threads;

  public ThreadInterruptListener(TripLogDownloader[] threads, int kind) {
    this.kind = kind;
    this.threads = threads;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (kind) {
      case 0:
        if(threads[0] != null) {
          threads[0].interrupt();
        }
        break;
      case 1:
        if(threads[0] != null) {
          threads[0].interrupt();
        }
        break;
      case 2:
        if(threads[0] != null) {
          threads[0].interrupt();
        }
        break;
      case 3:
        if(threads[0] != null) {
          threads[0].interrupt();
        }
        break;
      case 4:
        if(threads[0] != null) {
          threads[0].interrupt();
        }
        break;
      default:
        if(threads[0] != null) {
          threads[0].interrupt();
        }
    }
  }
}
