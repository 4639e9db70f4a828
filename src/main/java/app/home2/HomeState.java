/*
 * Four home screen states, listed by getEntries from an EnumEntries built once from values() in
 * declaration order.
 */
package app.home2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum HomeState {
    LOADING,
    ERROR_LOADING_HOME,
    REGULAR_HOME,
    LIMITED_US_HOME;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
