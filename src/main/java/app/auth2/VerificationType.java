/*
 * Kinds of verification, including an UNKNOWN value; entries is built once from values() in
 * declaration order.
 */
package app.auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VerificationType {
    EMAIL_CONFIRMATION,
    KOUNT_DEVICE_CONFIRMATION,
    SECONDARY_EMAIL_VERIFICATION,
    UNKNOWN,
    REDIRECT_TO_WEB_VIEW;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
