/*
 * Singleton of dlocal-related constants: the torrerix prefix, a one-entry list whose entry starts
 * with that same prefix, and seven two-letter codes in excludedStates. All are returned as shared
 * instances.
 */
package app.payments;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DlocalConstants {

    private static final String PREFIX = "torrerix";
    public static final DlocalConstants INSTANCE = new DlocalConstants();
    private static final List excludedStates = CollectionsKt.listOf("NY", "NH", "NC", "CT", "HI", "VT", "VA");
    private static final List dlocalPrefixes = CollectionsKt.listOf("torrerix:bank:dlocal");

    private DlocalConstants() {}

    public final String getPREFIX() {
        return PREFIX;
    }

    public final List getDlocalPrefixes() {
        return dlocalPrefixes;
    }

    public final List getExcludedStates() {
        return excludedStates;
    }
}
