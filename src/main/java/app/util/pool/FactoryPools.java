/*
 * Builds androidx Pools.Pool objects that create instances on demand. PoolWrapper draws from a
 * SynchronizedPool and falls back to a Creator when the pool is empty. It marks Poolable objects
 * as not recycled on acquire and as recycled on release, through their StateVerifier. A Resetter
 * runs before each object goes back into the pool: list pools clear the list, and createPool uses
 * a resetter that does nothing.
 */
package app.util.pool;

import androidx.core.util.Pools;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class FactoryPools {
    /**
     * Shared resetter for createPool, which leaves released objects as they are.
     */
    private static final Resetter noOpResetter = new Resetter() {
        @Override
        public void reset(Object obj) {
        }
    };

    /**
     * Implementers get their verifier's recycled flag cleared on acquire and set on release, so a
     * later throwIfRecycled call can catch use after release.
     */
    public interface Poolable {
        StateVerifier getVerifier();
    }

    public interface Creator {
        Object create();
    }

    public interface Resetter {
        void reset(Object obj);
    }

    private static Pools.Pool wrapWithDefaultResetter(Pools.Pool pool, Creator objectCreator) {
        return wrapPool(pool, objectCreator, defaultResetter());
    }

    private static Pools.Pool wrapPool(Pools.Pool pool, Creator objectCreator, Resetter resetter) {
        return new PoolWrapper(pool, objectCreator, resetter);
    }

    private static Resetter defaultResetter() {
        return noOpResetter;
    }

    /**
     * A SynchronizedPool rejects a maxPoolSize of zero or less with an exception.
     */
    public static Pools.Pool createPool(int maxPoolSize, Creator objectCreator) {
        return wrapWithDefaultResetter(new Pools.SynchronizedPool(maxPoolSize), objectCreator);
    }

    public static Pools.Pool createDefaultListPool() {
        // By default the pool retains at most 20 idle lists.
        return createListPool(20);
    }

    public static Pools.Pool createListPool(int maxPoolSize) {
        return wrapPool(new Pools.SynchronizedPool(maxPoolSize), new Creator() {
            @Override
            public List create() {
                // Because release clears each list, an acquired list is always empty, whether it
                // is new or reused.
                return new ArrayList();
            }
        }, new Resetter() {
            @Override
            public void reset(Object object) {
                ((List) object).clear();
            }
        });
    }

    private static final class PoolWrapper implements Pools.Pool {
        private final Creator creator;
        private final Pools.Pool pool;
        private final Resetter resetter;

        PoolWrapper(Pools.Pool pool, Creator creator, Resetter resetter) {
            this.pool = pool;
            this.creator = creator;
            this.resetter = resetter;
        }

        // Takes a pooled instance, creating a new one when the pool is empty
        @Override
        public Object acquire() {
            Object result = this.pool.acquire();
            if (result == null) {
                result = this.creator.create();
                // Level 2 is Log.VERBOSE, so a new creation is logged only when verbose logging is
                // on for this tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getVerifier().setRecycled(false);
            }
            return result;
        }

        // Resets the instance and hands it back to the pool
        @Override
        public boolean release(Object instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getVerifier().setRecycled(true);
            }
            // The reset runs before the hand-back. When the pool is full, release returns false
            // and the object is dropped after it has already been reset and flagged.
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }
}
