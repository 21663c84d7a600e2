package calveria.ark.assistant.core.dcc;

import android.os.CancellationSignal;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import calveria.ark.assistant.api.dynamic.IDynamicContentProvider;
import calveria.ark.assistant.common.Logger;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Defines the generic implementation of the async dynamic content update.
 */
public abstract class AsyncDCUpdater implements IDCUpdater<List<String>>
{
   private static final String TAG = AsyncDCUpdater.class.getSimpleName();
   /**
    * Message codes handled by the per-key worker threads created in initThread.
    */
   private static final int FLAG_GET_CONTENT = 30;
   private static final int FLAG_DESTROY = 31;

   /**
    * One worker thread per contentType/device pair. Entries are added and removed only inside
    * synchronized methods.
    */
   private final ConcurrentHashMap<String, DCCUpdaterWrapper> mMap;
   private IDynamicContentProvider mDynamicContentProvider;

   public AsyncDCUpdater(@NonNull IDynamicContentProvider dynamicContentProvider)
   {
      mMap = new ConcurrentHashMap<>(16);
      mDynamicContentProvider = dynamicContentProvider;
   }

   /**
    * For example, contentType "music" and device "abc" give "music_abc".
    */
   private static String getUnionKey(String contentType, String deviceId)
   {
      return contentType + '_' + deviceId;
   }

   /**
    * Init a sub thread, and create a handler which adds to its message queue.
    * @param threadName  The name of the thread.
    * @return  A handler
    */
   private Handler initThread(String threadName)
   {
      HandlerThread thread = new HandlerThread(threadName);
      thread.start();
      // Messages run on the new thread's looper, so fetches and idle teardown for one key run one
      // at a time, off the caller's thread.
      return new Handler(thread.getLooper())
      {
         @Override
         public void handleMessage(Message msg)
         {
            switch (msg.what)
            {
               case FLAG_GET_CONTENT:
                  getContent(msg);
                  break;

               case FLAG_DESTROY:
                  destroyThread((String)msg.obj, false);
                  break;

               default:
                  Logger.error(TAG, "unknown message: " + msg.what);
                  break;
            }
         }
      };
   }

   /**
    * Restarts the idle timer by dropping any earlier pending destroy, so the thread is considered
    * for quitting only DESTROY_DELAY_TIME ms after the last delivered result.
    */
   public synchronized void delayDestroy(String unionKey)
   {
      DCCUpdaterWrapper wrapper = mMap.get(unionKey);

      if (wrapper != null)
      {
         wrapper.handler.removeMessages(FLAG_DESTROY);
         Message message = wrapper.handler.obtainMessage(FLAG_DESTROY, unionKey);
         wrapper.handler.sendMessageDelayed(message, DccConstant.DESTROY_DELAY_TIME);
      }
      else
         Logger.info(TAG, "delayDestroy: The thread has been destroyed");
   }

   /**
    * The entity which wraps the handler and cancellationSignal, which are needed by a task.
    */
   public static class DCCUpdaterWrapper
   {
      private final Handler handler;
      private CancellationSignal cancellationSignal;

      public DCCUpdaterWrapper(Handler handler, CancellationSignal cancellationSignal)
      {
         this.handler = handler;
         this.cancellationSignal = cancellationSignal;
      }
   }

   /**
    * With force false, a queued fetch keeps the thread alive. Removing the entry makes the next
    * getContent for this key start a fresh thread.
    */
   private synchronized void destroyThread(String unionKey, boolean force)
   {
      DCCUpdaterWrapper wrapper = mMap.get(unionKey);

      if (wrapper == null)
      {
         Logger.info(TAG, "destroyThread: The thread has been destroyed");
         return;
      }

      if (force || (!wrapper.handler.hasMessages(FLAG_GET_CONTENT)))
      {
         Logger.info(TAG, "destroyThread: immediate = " + force);
         wrapper.handler.removeCallbacksAndMessages(null);
         wrapper.handler.getLooper().quit();
         mMap.remove(unionKey);
      }
      else
         Logger.info(TAG, "destroyThread: message queue has tasks");
   }

   /**
    * Destroy the resources used by the DCUpdater.
    */
   @Override
   public synchronized void destroy()
   {
      // Any fetch still to run sees the null provider and returns without calling back.
      mDynamicContentProvider = null;
      // ConcurrentHashMap iteration tolerates the removals made by destroyThread.
      for (Map.Entry<String, DCCUpdaterWrapper> entry : mMap.entrySet())
      {
         DCCUpdaterWrapper wrapper = entry.getValue();
         // Cancels a provider call that may be in progress before the looper is quit.
         wrapper.cancellationSignal.cancel();
         destroyThread(entry.getKey(), true);
      }
   }

   /**
    * Create a new thread if this is the first call for a specified contentType,
    * and send a message to the message queue.
    * @param contentType  The content type indicates the type of DCC functionality.
    * @param deviceUuid   The uuid of the device.
    * @param callback  IDCCallback<T>
    */
   @Override
   public synchronized void getContent(String contentType, String deviceUuid, IDCCallback<List<String>> callback)
   {
      String unionKey = getUnionKey(contentType, deviceUuid);
      DCCUpdaterWrapper wrapper = mMap.get(unionKey);

      if (wrapper == null)
      {
         String threadName = "ca_dcu_" + unionKey;
         Handler handler = initThread(threadName);
         CancellationSignal cancellationSignal = new CancellationSignal();
         wrapper = new DCCUpdaterWrapper(handler, cancellationSignal);
         mMap.put(unionKey, wrapper);
      }
      else
      {
         // A newer request replaces the older one: its queued fetch and any pending destroy are
         // dropped, and the running fetch is cancelled, so only the latest callback can fire.
         wrapper.handler.removeCallbacksAndMessages(null);
         wrapper.cancellationSignal.cancel();
         // A fresh signal is needed because the old one stays cancelled and is still held by the
         // replaced message.
         wrapper.cancellationSignal = new CancellationSignal();
      }

      Message message = new Message();
      message.what = FLAG_GET_CONTENT;
      message.obj = new DccMessageWrapper<>(contentType, deviceUuid, wrapper.cancellationSignal, callback);
      wrapper.handler.sendMessage(message);
   }

   /**
    * Runs on the key's worker thread.
    */
   private void getContent(Message message)
   {
      // Read once into a local because destroy() can null the field from another thread.
      IDynamicContentProvider dynamicContentProvider = mDynamicContentProvider;

      if (dynamicContentProvider == null )
      {
         Logger.info(TAG, "dynamicContentProvider is null");
         return;
      }

      DccMessageWrapper msg = (DccMessageWrapper) message.obj;
      String contentType = msg.getContentType();

      CancellationSignal cancellationSignal = msg.getCancellationSignal();
      IDCCallback<List<String>> callback = msg.getCallback();

      // Checked both before and after the provider call, so a task superseded or destroyed while
      // waiting or running never calls back.
      if (cancellationSignal.isCanceled())
      {
         Logger.info(TAG, "This task was cancelled.");
         return;
      }

      List<String> result = getContent(contentType, msg.getDeviceUuid(), dynamicContentProvider, cancellationSignal);

      if (cancellationSignal.isCanceled())
      {
         Logger.info(TAG, "getContent: This task was cancelled.");
         return;
      }

      callback.onCompleted(result);
      // Schedules the idle teardown after each delivered result.
      delayDestroy(getUnionKey(contentType, msg.getDeviceUuid()));
   }

   /**
    *
    * @param contentType      The content type indicates the type of DCC functionality.
    * @param deviceUuid       The uuid of the device which calls this method.
    * @param dynamicContentProvider         The specified IDynamicContentProvider implementation.
    * @param cancellationSignal  This can be used by a provider to abort any work that it is
    *                            currently doing on behalf of the method.
    * @return The dynamic content in the format of character string list.
    */
   public abstract List<String> getContent(@NonNull String contentType, @NonNull String deviceUuid, @NonNull IDynamicContentProvider dynamicContentProvider, @NonNull CancellationSignal cancellationSignal);
}
