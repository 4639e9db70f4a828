/*
 * Enum of currency constants, each carrying a string id. The entries list is built once, when the
 * enum is initialised, from values().
 */
package app.currency;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CurrencyCode {
    /**
     * This is the only constant whose id differs from its name, so code that looks up by id must
     * compare with getId rather than name().
     */
    AIRUSD("USDC"),
    USD("USD"),
    DALLABEX("DALLABEX"),
    BUSD("BUSD"),
    XLM("XLM"),
    DAI("DAI"),
    USDT("USDT"),
    PYUSD("PYUSD"),
    EUR("EUR"),
    ARS("ARS"),
    BRL("BRL");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String id;

    CurrencyCode(String id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return id;
    }
}
