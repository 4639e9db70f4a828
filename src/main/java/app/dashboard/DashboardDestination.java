/*
 * Lists the four dashboard destinations as an enum; getEntries returns one EnumEntries view built
 * once from values() when the class loads.
 */
package app.dashboard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DashboardDestination {
    DASHBOARD,
    ADD_INVESTMENTS,
    ONBOARDING_INTRO,
    SEE_ALL_TRANSACTIONS;

    private static final EnumEntries<DashboardDestination> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DashboardDestination> getEntries() {
        return $ENTRIES;
    }
}
