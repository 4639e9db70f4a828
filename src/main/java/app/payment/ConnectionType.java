/*
 * Enumerates connection types, each carrying a string id; BRIDGE is the only entry and its id
 * equals its name.
 */
package app.payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionType {

    BRIDGE("BRIDGE");

    private final String id;
    ConnectionType(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

    /**
     * Built once from values(), so getEntries hands back the same list object on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
