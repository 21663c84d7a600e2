/*
 * Reuses fixed-size audio byte arrays through a bounded blocking queue that the constructor fills
 * with maxChunkSize arrays of chunkSize bytes. Both getAudioChunk forms take a pooled array only
 * when the requested length equals chunkSize, and they block while the queue is empty. Other
 * lengths bypass the pool. Callers must hand each taken chunk back to returnAudioChunk, or later
 * takes wait.
 */
package calveria.ark.assistant.framework;

import calveria.ark.assistant.common.Logger;

import java.util.concurrent.ArrayBlockingQueue;

public class AudioChunkPool {
    private static final String TAG = "AudioChunkPool";

    private final int mChunkSize;
    private final int mMaxChunkSize;
    private final ArrayBlockingQueue<byte[]> mQueue;

    public AudioChunkPool(int chunkSize, int maxChunkSize) {
        mChunkSize = chunkSize;
        mMaxChunkSize = maxChunkSize;
        mQueue = new ArrayBlockingQueue<>(maxChunkSize);

        reset();
    }

    public byte[] getAudioChunk(byte[] buffer) {
        byte[] chunk;
        int bufferSize = buffer.length;
        // For any other length the caller's own array is returned as is; after an interrupt it is
        // also returned, uncopied.
        if (bufferSize == mChunkSize) {
            try {
                chunk = mQueue.take();
                System.arraycopy(buffer, 0, chunk, 0, bufferSize);
                return chunk;
            } catch (InterruptedException e) {
                Logger.error(TAG, "getAudioChunk: exception", e);
                // see Thread.interrupt() javadoc
                Thread.currentThread().interrupt();
            }
        }
        return buffer;
    }

    public byte[] getAudioChunk(int bufferSize) {
        if (bufferSize == mChunkSize) {
            try {
                return mQueue.take();
            } catch (InterruptedException e) {
                Logger.error(TAG, "getAudioChunk: exception", e);
                // see Thread.interrupt() javadoc
                Thread.currentThread().interrupt();
            }
        }
        return new byte[bufferSize];
    }

    public void reset() {
        // Tops the queue up to capacity, e.g. max 8 with 3 queued adds 5 fresh arrays.
        int addNum = mMaxChunkSize - mQueue.size();
        for (int i = 0; i < addNum; ++i) {
            if (!mQueue.offer(new byte[mChunkSize])) {
                Logger.warn(TAG, "reset: the queue add failed, index = " + i);
            }
        }
    }

    public void returnAudioChunk(byte[] chunk) {
        // An array of another length is dropped without logging.
        if (chunk.length == mChunkSize && !mQueue.offer(chunk)) {
            Logger.error(TAG, "returnAudioChunk: the queue add failed");
        }
    }
}
