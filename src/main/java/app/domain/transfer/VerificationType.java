/*
 * Defines two verification kinds, WALLET and BRIDGE, and caches Kotlin's EnumEntries view of them
 * once in a static field.
 */
package app.domain.transfer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VerificationType {
    WALLET,
    BRIDGE;

    private static final EnumEntries<VerificationType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VerificationType> getEntries() {
        return $ENTRIES;
    }
}
