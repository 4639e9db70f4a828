/*
 * Lists the seven operation-detail events (reloads, local refreshes, animation completions and
 * dismiss or got-it clicks) and exposes them as a Kotlin EnumEntries list.
 */
package app.operation.details2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OperationEvent {
    ON_RELOAD_OPERATION_DETAILS,
    ON_REFRESH_LOCALLY_OPERATION_DETAILS,
    ON_P2P_MATCHED_ANIMATION_FINISHED,
    ON_CLICK_DISMISS_C2C_MATCHED_BOTTOM_SHEET_DIALOG,
    ON_COMPLETED_ANIMATION_FINISHED,
    ON_CONFIRM_SENT_ANIMATION_FINISHED,
    ON_CLICK_TIMER_DETAIL_GOT_IT;

    /**
     * Built once from values(), so getEntries returns the same list, in declaration order, on
     * every call.
     */
    private static final EnumEntries<OperationEvent> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OperationEvent> getEntries() {
        return entries;
    }
}
