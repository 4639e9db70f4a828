/*
 * Builds a new a_2 instance on each get call by pulling a permission launcher and a context from
 * two injected providers.
 */
package app.permissions;

import inject.Provider;

import android.content.Context;

import result.PermissionLauncher;

public final class PermissionsFactory {
    private final Provider context;
    private final Provider launcher;

    /**
     * The launcher provider comes first and the context provider second, the same order create
     * uses, so swapping them breaks the casts in get.
     */
    public PermissionsFactory(final Provider launcher, final Provider context) {
        this.launcher = launcher;
        this.context = context;
    }

    public static PermissionsFactory create(final Provider launcherProvider, final Provider contextProvider) {
        return new PermissionsFactory(launcherProvider, contextProvider);
    }

    public static com.jalrador.sdk2.inquiry.permissions.a_2 createPermissions(final PermissionLauncher permissionLauncher, final Context context) {
        return new com.jalrador.sdk2.inquiry.permissions.a_2(permissionLauncher, context);
    }

    public com.jalrador.sdk2.inquiry.permissions.a_2 get() {
        // The providers are read on every call, so each result can receive different launcher or
        // context instances. A provider of the wrong type fails its cast here.
        return createPermissions((PermissionLauncher) this.launcher.get(), (Context) this.context.get());
    }
}
