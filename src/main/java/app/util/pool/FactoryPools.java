package app.util.pool;

import O1.f_2;
import O1.h_2;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a pool so that taking never yields null and every release runs a resetter first.
 */
public abstract class FactoryPools {
    /**
     * Shared default resetter; it leaves returned objects unchanged.
     */
    private static final Resetter noOpResetter = new Resetter() {
        @Override
        public void reset(Object obj) {
        }
    };

    public interface Poolable {
        StateVerifier getVerifier();
    }

    public interface Creator {
        Object create();
    }

    public interface Resetter {
        void reset(Object obj);
    }

    private static f_2 wrapWithDefaultResetter(f_2 pool, Creator objectCreator) {
        return wrapPool(pool, objectCreator, defaultResetter());
    }

    private static f_2 wrapPool(f_2 pool, Creator objectCreator, Resetter resetter) {
        return new PoolWrapper(pool, objectCreator, resetter);
    }

    private static Resetter defaultResetter() {
        return noOpResetter;
    }

    /**
     * Uses the no-op resetter, so released objects keep their state and takers must clear it
     * themselves.
     */
    public static f_2 createPool(int maxPoolSize, Creator objectCreator) {
        return wrapWithDefaultResetter(new h_2(maxPoolSize), objectCreator);
    }

    public static f_2 createDefaultListPool() {
        // Holds at most 20 lists.
        return createListPool(20);
    }

    public static f_2 createListPool(int maxPoolSize) {
        // Lists are cleared on release, so every taker gets an empty list.
        return wrapPool(new h_2(maxPoolSize), new Creator() {
            @Override
            public List create() {
                return new ArrayList();
            }
        }, new Resetter() {
            @Override
            public void reset(Object object) {
                ((List) object).clear();
            }
        });
    }

    private static final class PoolWrapper implements f_2 {
        private final Creator creator;
        private final f_2 pool;
        private final Resetter resetter;

        PoolWrapper(f_2 pool, Creator creator, Resetter resetter) {
            this.pool = pool;
            this.creator = creator;
            this.resetter = resetter;
        }

        // Takes a pooled instance, creating a new one when the pool is empty
        @Override
        public Object b() {
            Object result = this.pool.b();
            if (result == null) {
                result = this.creator.create();
                // Level 2 is Log.VERBOSE, so creation is logged only when verbose logging is on
                // for this tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Clears the recycled flag so the new holder passes throwIfRecycled.
            if (result instanceof Poolable) {
                ((Poolable) result).getVerifier().setRecycled(false);
            }
            return result;
        }

        // Resets the instance and hands it back to the pool
        @Override
        public boolean a(Object instance) {
            // Marked before going back, so a later use by the old holder fails throwIfRecycled.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getVerifier().setRecycled(true);
            }
            // Reset runs before the instance returns to the pool, so no taker sees old contents.
            this.resetter.reset(instance);
            return this.pool.a(instance);
        }
    }
}
