/*
 * Dagger factory that supplies the module's empty controller set, shared through one lazily
 * created instance.
 */
package idcapture.ui;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdControllerModule;

import java.util.Set;

public final class EmptyIdSetProvider implements Factory {
    public static EmptyIdSetProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static Set provideSet() {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive a null set.
        return (Set) Preconditions.checkNotNullFromProvides(GovernmentIdControllerModule.emptyControllerSet());
    }

    @Override
    public Set get() {
        return provideSet();
    }

    /**
     * The JVM initializes this holder on the first getInstance call, and INSTANCE is created at
     * that point.
     */
    private abstract static class SingletonHolder {
        private static final EmptyIdSetProvider INSTANCE = new EmptyIdSetProvider();

        static EmptyIdSetProvider getInstance() {
            return INSTANCE;
        }
    }
}
