/*
 * Carries one update request from AsyncDCUpdater.getContent to its worker thread as a
 * FLAG_GET_CONTENT message; fields are final and only read back.
 */
package calveria.ark.assistant.core.dcc;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

/**
 * To pass parameter in Handler message.
 */
class DccMessageWrapper<T>
{
   private final IDCCallback<T> mCallback;
   private final CancellationSignal mCancellationSignal;
   private final String mContentType;
   private final String mDeviceUuid;

   public DccMessageWrapper(@NonNull String contentType, @NonNull String deviceUuid, @NonNull CancellationSignal cancellationSignal, @NonNull IDCCallback<T> callback)
   {
      this.mContentType = contentType;
      this.mDeviceUuid = deviceUuid;
      // This is the signal current at queue time; a later request for the same key cancels it, so
      // the worker skips the stale task.
      this.mCancellationSignal = cancellationSignal;
      this.mCallback = callback;
   }

   @NonNull
   public IDCCallback<T> getCallback()
   {
      return mCallback;
   }

   @NonNull
   public CancellationSignal getCancellationSignal()
   {
      return mCancellationSignal;
   }

   @NonNull
   public String getContentType()
   {
      return mContentType;
   }

   @NonNull
   public String getDeviceUuid()
   {
      return mDeviceUuid;
   }
}
