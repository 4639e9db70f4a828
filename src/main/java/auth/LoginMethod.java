/*
 * Three login methods as an enum; getEntries returns their EnumEntries, built once from values().
 */
package auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoginMethod {
    NATIVE,
    GOOGLE,
    FACEBOOK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
