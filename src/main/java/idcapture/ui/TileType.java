package idcapture.ui;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order fixes each constant's ordinal and its position in the entries.
 */
public enum TileType {
    World,
    Card,
    Flag,
    House;

    /**
     * Built once from values(), so repeated getEntries calls return the same list without copying.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * @return The entries of this enum class.
     */
    public static EnumEntries getEntries() {
        return entries;
    }
}
