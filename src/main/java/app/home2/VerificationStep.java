/*
 * Two verification steps, exposed in declaration order through a cached EnumEntries list.
 */
package app.home2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum VerificationStep {
    VERIFY,
    ENHANCE_VERIFY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
