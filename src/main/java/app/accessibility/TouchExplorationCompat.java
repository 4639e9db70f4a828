/*
 * Adapts a caller's touch-exploration listener to the platform AccessibilityManager listener type.
 * Both adding and removing wrap the listener in a fresh wrapper, and that wrapper forwards state
 * changes to the delegate. Equality and hash come from the delegate, so the wrapper built at
 * removal time stands in for the one built when adding. Both methods return the manager's boolean
 * result unchanged.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

public abstract class TouchExplorationCompat {

    public static boolean addTouchExplorationListener(AccessibilityManager accessibilityManager,
                                                      TouchExplorationListener listener) {
        return accessibilityManager.addTouchExplorationStateChangeListener(
                new TouchExplorationListenerWrapper(listener));
    }

    public static boolean removeTouchExplorationListener(AccessibilityManager accessibilityManager,
                                                         TouchExplorationListener listener) {
        return accessibilityManager.removeTouchExplorationStateChangeListener(
                new TouchExplorationListenerWrapper(listener));
    }

    // Wrappers compare by their delegate so that removal matches the wrapper that was added.
    private static final class TouchExplorationListenerWrapper
            implements AccessibilityManager.TouchExplorationStateChangeListener {
        /**
         * Must be non-null, because equals and hashCode dereference it and would throw otherwise.
         */
        final TouchExplorationListener delegate;

        TouchExplorationListenerWrapper(TouchExplorationListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TouchExplorationListenerWrapper)) {
                return false;
            }
            TouchExplorationListenerWrapper wrapper = (TouchExplorationListenerWrapper) o;
            // Two wrappers are equal exactly when their delegates are equal, so wrapping the same
            // listener twice yields equal wrappers.
            return delegate.equals(wrapper.delegate);
        }

        @Override
        public int hashCode() {
            return delegate.hashCode();
        }

        @Override
        public void onTouchExplorationStateChanged(boolean enabled) {
            delegate.onTouchExplorationStateChanged(enabled);
        }
    }

    public interface TouchExplorationListener {

        void onTouchExplorationStateChanged(boolean enabled);
    }
}
