/*
 * Supplies a set from PermissionSetSource, passed through Preconditions.checkNotNullFromProvides,
 * by way of a single shared factory instance. The static getter and the instance get method return
 * the same value.
 */
package app.permissions;

import di.Preconditions;

import di.ViewModelFactory;

import java.util.Set;

public final class PermissionSetProvider implements ViewModelFactory {
    public static PermissionSetProvider create() {
        return SingletonHolder.instance();
    }

    public static Set getPermissionSet() {
        return (Set) Preconditions.checkNotNullFromProvides(PermissionSetSource.permissionSet());
    }

    @Override
    public Set get() {
        return getPermissionSet();
    }

    /**
     * The holder class defers creating the single instance until create first touches it, relying
     * on JVM class initialization for one-time setup.
     */
    private static abstract class SingletonHolder {
        private static final PermissionSetProvider instance = new PermissionSetProvider();

        static PermissionSetProvider instance() {
            return instance;
        }
    }
}
