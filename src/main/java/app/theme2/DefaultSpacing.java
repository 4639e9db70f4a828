/*
 * Builds one Y0_2 at class load from three g0.g_2 values, all made with sizes of 4, and returns
 * that same object on every call.
 */
package app.theme2;

import k0.Y0_2;

import u1.h_2;

public abstract class DefaultSpacing {
    private static final Y0_2 DEFAULT_SPACING = new Y0_2(g0.g_2.c(h_2.g((float) 4)), g0.g_2.c(h_2.g((float) 4)), g0.g_2.e(h_2.g((float) 4), h_2.g((float) 4), 0.0F, 0.0F, 12, null));

    public static final Y0_2 getDefaultSpacing() {
        return DEFAULT_SPACING;
    }
}
