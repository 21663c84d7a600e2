package calveria.ark.assistant.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Two-way map: each key has one value and each value one key (e.g. "en-US" <-> "eng-USA").
 */
public class BiMap<K, V> {

    private final Map<K, V> mForward = new HashMap<>();
    private final Map<V, K> mBackward = new HashMap<>();

    /**
     * A key or value that was already mapped loses its old pairing.
     */
    public void put(K key, V value) {
        V oldValue = mForward.remove(key);
        if (oldValue != null) {
            mBackward.remove(oldValue);
        }
        K oldKey = mBackward.remove(value);
        if (oldKey != null) {
            mForward.remove(oldKey);
        }
        mForward.put(key, value);
        mBackward.put(value, key);
    }

    public V get(K key) {
        return mForward.get(key);
    }

    public K getKey(V value) {
        return mBackward.get(value);
    }
}
