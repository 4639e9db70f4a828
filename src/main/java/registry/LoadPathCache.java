/*
 * Caches LoadPath objects per triple of data, resource and transcode classes, and also records
 * misses. putLoadPath stores the shared EMPTY_PATH when it is given null, so a later getLoadPath
 * returns EMPTY_PATH, and isEmptyPath detects it. A null result from getLoadPath therefore means
 * the triple was never stored. Lookup keys come from a one-slot AtomicReference pool through
 * obtainKey and go back after the read, while stored keys are always new instances. The map is
 * touched only inside blocks synchronized on itself.
 */
package registry;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

public class LoadPathCache {
    // Cached in place of a missing load path
    private static final LoadPath<Object, Object, Object> EMPTY_PATH;
    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap();
    private final AtomicReference<MultiClassKey> keyPool = new AtomicReference();

    static {
        // Built once in the static initializer: the single DecodePath has no decoders, uses
        // UnitTranscoder, and uses Object for all three classes.
        List decodePaths = Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null));
        EMPTY_PATH = new LoadPath(Object.class, Object.class, Object.class, decodePaths, null);
    }

    /**
     * Takes the pooled key if one is present, otherwise allocates a new one, then overwrites its
     * classes. The caller is expected to hand the key back through keyPool.set.
     */
    private MultiClassKey obtainKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        MultiClassKey key = (MultiClassKey) this.keyPool.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> getLoadPath(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        LoadPath<Data, TResource, Transcode> result;
        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        synchronized (this.cache) {
            result = (LoadPath) this.cache.get(key);
        }
        // The key is returned to the pool only after the synchronized get, because the map
        // compares against it during the lookup.
        this.keyPool.set(key);
        return result;
    }

    public boolean isEmptyPath(LoadPath<?, ?, ?> path) {
        return EMPTY_PATH.equals(path);
    }

    public <Data, TResource, Transcode> void putLoadPath(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass, LoadPath<Data, TResource, Transcode> path) {
        synchronized (this.cache) {
            ArrayMap arrayMap = this.cache;
            // A fresh key is stored because the pooled key is reused and mutated on later lookups.
            MultiClassKey multiClassKey = new MultiClassKey(dataClass, resourceClass, transcodeClass);
            // For example, putLoadPath(A, B, C, null) followed by getLoadPath(A, B, C) yields
            // EMPTY_PATH, not null.
            if (path == null) {
                path = (LoadPath) EMPTY_PATH;
            }
            arrayMap.put(multiClassKey, path);
        }
    }
}
