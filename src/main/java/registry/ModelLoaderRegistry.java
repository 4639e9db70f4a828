/*
 * Groups ResourceDecoder entries into named buckets and answers which decoders, or which data
 * classes, fit a given model class and data class. keys holds bucket names in lookup order, and
 * entries maps each name to its list. getOrCreateBucket keeps these two structures in step, while
 * reorderKeys changes only the order of keys and never touches the buckets. Both queries walk keys
 * in order and each bucket in append order, so results follow bucket order first and registration
 * order second. Every public method synchronizes on the registry.
 */
package registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
    private final List<String> keys = new ArrayList();
    private final Map<String, List<ModelLoaderEntry<?, ?>>> entries = new HashMap();

    private static class ModelLoaderEntry<Model, Data> {
        final Class<Data> dataClass;
        final ResourceDecoder<Model, Data> factory;
        private final Class<Model> modelClass;

        public ModelLoaderEntry(Class<Model> modelClass, Class<Data> dataClass, ResourceDecoder<Model, Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        /**
         * The match runs in two directions: the requested model class must equal the entry's model
         * class or be a subtype of it, while the entry's data class must equal the requested data
         * class or be a subtype of it. For example, an entry for (Object, FileInputStream) matches
         * a request for (String, InputStream).
         */
        public boolean handles(Class<?> modelClass, Class<?> dataClass) {
            return this.modelClass.isAssignableFrom(modelClass) && dataClass.isAssignableFrom(this.dataClass);
        }
    }

    /**
     * A name enters keys only the first time it is seen, so it never appears twice there. Its
     * bucket is created lazily and then reused by later appends.
     */
    private synchronized List<ModelLoaderEntry<?, ?>> getOrCreateBucket(String key) {
        List<ModelLoaderEntry<?, ?>> list;
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }
        list = (List) this.entries.get(key);
        if (list == null) {
            list = new ArrayList();
            this.entries.put(key, list);
        }
        return list;
    }

    public synchronized <Model, Data> void append(String key, ResourceDecoder<Model, Data> factory, Class<Model> modelClass, Class<Data> dataClass) {
        getOrCreateBucket(key).add(new ModelLoaderEntry(modelClass, dataClass, factory));
    }

    /**
     * Always returns a new list; a pair with no matching entry yields an empty list.
     */
    public synchronized <Model, Data> List<ResourceDecoder<?, ?>> getFactories(Class<Model> modelClass, Class<Data> dataClass) {
        List<ResourceDecoder<?, ?>> result;
        result = new ArrayList();
        for (String key : this.keys) {
            List<ModelLoaderEntry<?, ?>> entries = (List) this.entries.get(key);
            // Skips names in keys that have no bucket, which happens when reorderKeys introduces a
            // name that was never appended to.
            if (entries != null) {
                for (ModelLoaderEntry<?, ?> entry : entries) {
                    if (entry.handles(modelClass, dataClass)) {
                        result.add(entry.factory);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Collects the data classes of matching entries instead of their decoders, keeping only the
     * first occurrence of each. For example, two matching entries that both use InputStream add
     * InputStream once.
     */
    public synchronized <Model, Data> List<Class<?>> getDistinctFactories(Class<Model> modelClass, Class<Data> dataClass) {
        List<Class<?>> result;
        result = new ArrayList();
        for (String key : this.keys) {
            List<ModelLoaderEntry<?, ?>> entries = (List) this.entries.get(key);
            if (entries != null) {
                for (ModelLoaderEntry<?, ?> entry : entries) {
                    if (entry.handles(modelClass, dataClass)) {
                        Class<?> entryDataClass = entry.dataClass;
                        if (!result.contains(entryDataClass)) {
                            result.add(entryDataClass);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * The given names go first in the given order, followed by any previous names not in the list,
     * in their old order. For example, old [a, b, c] with [c, x] gives [c, x, a, b].
     */
    public synchronized void reorderKeys(List<String> keys) {
        // The copy is needed because this.keys is cleared before the old names are added back.
        List<String> previousKeys = new ArrayList(this.keys);
        this.keys.clear();
        for (String key : keys) {
            this.keys.add(key);
        }
        for (String key2 : previousKeys) {
            if (!keys.contains(key2)) {
                this.keys.add(key2);
            }
        }
    }
}
