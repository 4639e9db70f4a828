/*
 * Tracks whether a pooled object has been released. FactoryPools sets the flag, and
 * throwIfRecycled throws IllegalStateException while the flag is set. The private constructor
 * keeps the nested default as the only subclass.
 */
package app.util.pool;

public abstract class StateVerifier {
    abstract void setRecycled(boolean isRecycled);

    public abstract void throwIfRecycled();

    private StateVerifier() {
    }

    public static StateVerifier create() {
        return new DefaultStateVerifier();
    }

    private static class DefaultStateVerifier extends StateVerifier {
        /**
         * The field is volatile, so a release on one thread is visible to checks running on other
         * threads.
         */
        private volatile boolean isReleased;

        DefaultStateVerifier() {
            super();
        }

        @Override
        public void throwIfRecycled() {
            if (this.isReleased) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setRecycled(boolean isRecycled) {
            this.isReleased = isRecycled;
        }
    }
}
