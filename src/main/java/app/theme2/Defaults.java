/*
 * Builds one k_2 at class load from five p_2 entries, each pairing a FontResources font with a
 * different A_2.b value, and returns that same object on every getDefault call.
 */
package app.theme2;

import k1.A_2;
import k1.k_2;
import k1.p_2;

import res.FontResources;

public abstract class Defaults {
    private static final k_2 DEFAULTS = k1.l_2.a(p_2.b(FontResources.bold, A_2.b.a(), 0, 0, 12, null), p_2.b(FontResources.semiBold, A_2.b.e(), 0, 0, 12, null), p_2.b(FontResources.medium, A_2.b.c(), 0, 0, 12, null), p_2.b(FontResources.light, A_2.b.b(), 0, 0, 12, null), p_2.b(FontResources.regular, A_2.b.d(), 0, 0, 12, null));

    public static final k_2 getDefault() {
        return DEFAULTS;
    }
}
