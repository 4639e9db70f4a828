/*
 * Enum with a single input kind; getEntries returns the EnumEntries built once from values().
 */
package app.sendrequest;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InputKind {
    INPUT_EMAIL_OR_USERNAME;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
