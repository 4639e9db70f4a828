/*
 * Two-valued outcome marker, SUCCESS or ERROR, whose entries list is built once from values() when
 * the enum class is initialised.
 */
package app.ui.component;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResultStatus {
    SUCCESS,
    ERROR;

    private static final EnumEntries<ResultStatus> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ResultStatus> getEntries() {
        return entries;
    }
}
