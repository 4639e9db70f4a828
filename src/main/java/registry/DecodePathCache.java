/*
 * Caches decode path lists keyed by the triple of data, resource and transcode classes. Lookups
 * borrow a single pooled MultiClassKey from an AtomicReference instead of allocating a key per
 * call. Writes build a fresh key, because the pooled key is mutated on every lookup. Map reads and
 * writes synchronize on the map itself.
 */
package registry;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

public class DecodePathCache {
    private final ArrayMap<MultiClassKey, List<?>> cache = new ArrayMap();
    private final AtomicReference<MultiClassKey> keyPool = new AtomicReference();

    public <Data, TResource, Transcode> List getDecodePaths(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        List result;
        // getAndSet(null) gives the pooled key to one caller at a time; a concurrent caller sees
        // null and builds its own key.
        MultiClassKey key = (MultiClassKey) this.keyPool.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }
        synchronized (this.cache) {
            result = (List) this.cache.get(key);
        }
        // The key goes back to the pool only after the synchronized read has finished. A miss
        // returns null.
        this.keyPool.set(key);
        return result;
    }

    public <Data, TResource, Transcode> void putDecodePaths(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass, List decodePaths) {
        synchronized (this.cache) {
            // A new key is stored here, never the pooled one, so later lookups cannot alter stored
            // keys.
            this.cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), decodePaths);
        }
    }
}
