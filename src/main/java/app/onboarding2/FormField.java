/*
 * Lists the sign-up form fields. getEntries returns a cached EnumEntries list built once from
 * values(), in declaration order.
 */
package app.onboarding2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FormField {
    FIRST_NAME,
    LAST_NAME,
    SECOND_LAST_NAME,
    ADDRESS_LINE_1,
    ADDRESS_LINE_2,
    CITY,
    STATE,
    POSTAL_CODE,
    PHONE,
    PHONE_COUNTRY,
    BIRTHDAY,
    INVITER,
    PURPOSE_OF_ACCOUNT,
    SOURCE_OF_FUNDS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
