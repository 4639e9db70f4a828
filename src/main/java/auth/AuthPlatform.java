/*
 * Lists the sign-in platforms, each carrying a fixed source string returned by getPlatformSource.
 * getEntries exposes the constants as EnumEntries built once.
 */
package auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthPlatform {
    /**
     * EMAIL's source string differs from the constant's own name.
     */
    EMAIL("INTERNAL"),
    GOOGLE("GOOGLE"),
    FACEBOOK("FACEBOOK");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String platformSource;

    AuthPlatform(String platformSource) {
        this.platformSource = platformSource;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPlatformSource() {
        return platformSource;
    }
}
