/*
 * Cancels the Retrofit call in the first slot of a shared array when a dialog button is clicked.
 * The slot is read at click time, so a call stored in the array after the listener was built is
 * still the one cancelled. Every kind value, unlisted ones included, takes the same path: a null
 * slot is skipped and a set slot has cancel invoked.
 */
package app.fennonia.handlers;

import android.content.DialogInterface;

import retrofit2.Call;

public final class CallCancelListener implements DialogInterface.OnClickListener {
  public final int kind;
  /**
   * The array needs at least one element; with a zero-length array onClick throws
   * ArrayIndexOutOfBoundsException.
   */
  public final Call[] calls;

  public CallCancelListener(Call[] calls, int kind) {
    this.kind = kind;
    this.calls = calls;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (kind) {
      case 0:
        if(calls[0] != null) {
          calls[0].cancel();
        }
        break;
      case 1:
        if(calls[0] != null) {
          calls[0].cancel();
        }
        break;
      case 2:
        if(calls[0] != null) {
          calls[0].cancel();
        }
        break;
      case 3:
        if(calls[0] != null) {
          calls[0].cancel();
        }
        break;
      case 4:
        if(calls[0] != null) {
          calls[0].cancel();
        }
        break;
      case 5:
        if(calls[0] != null) {
          calls[0].cancel();
        }
        break;
      case 6:
        if(calls[0] != null) {
          calls[0].cancel();
        }
        break;
      case 7:
        if(calls[0] != null) {
          calls[0].cancel();
        }
        break;
      case 8:
        if(calls[0] != null) {
          calls[0].cancel();
        }
        break;
      case 9:
        if(calls[0] != null) {
          calls[0].cancel();
        }
        break;
      default:
        if(calls[0] != null) {
          calls[0].cancel();
        }
    }
  }
}
