/*
 * Two classification outcomes; the entries list is built once from values() when the enum
 * initializes, and getEntries returns that same list.
 */
package idcapture.ui;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ClassificationResult {
    IdTypeRejected,
    UnableToClassify;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * @return The entries of this enum class.
     */
    public static EnumEntries getEntries() {
        return entries;
    }
}
