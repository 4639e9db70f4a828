/*
 * Lists three validation states; getEntries returns them in declaration order, built once.
 */
package signupui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ValidationState {
    NOT_VALIDATED,
    VALIDATED,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
