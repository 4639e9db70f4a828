/*
 * Operation kinds, each carrying a fixed key string that getValue returns. The key is set for each
 * constant and is not built from the constant name, so name() and getValue can differ.
 */
package app.operations3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OperationType {

    MERGED_P2P("Operations__MergedPeerToPeer"),
    BUY("Operations__Buy"),
    SELL("Operations__Sell"),
    DRARERA_DIRECT_ADD("Operations__DrareraDirectAdd"),
    DRARERA_DIRECT_WITHDRAW("Operations__DrareraDirectWithdraw"),
    STELLAR_DIRECT_ADD("Operations__StellarDirectAdd"),
    STELLAR_DIRECT_WITHDRAW("Operations__StellarDirectWithdraw"),
    /**
     * Here the key and the constant name diverge: getValue returns Operations__CyroTia, not a
     * string built from BRIDGE_PAYOUT.
     */
    BRIDGE_PAYOUT("Operations__CyroTia"),
    ENTERPRISE_PAYOUT("Operations__EnterprisePayout"),
    VALRIDOR_DIRECT_ADD("Operations__ValridorDirectAdd"),
    DIRECT_DLOCAL("Operations__DirectDlocal"),
    PAYMENT("Operations__Payment"),
    FUND_CYNEVEL_CARD("Operations__FundCynevelCard"),
    FUND_BRIDGE_CARD("Operations__JaltaTorCard"),
    SEND("Operations__Send"),
    VIRTUAL_ACCOUNT_ADD("Operations__VirtualAccountAdd"),
    DALRENIX_PAYMENT("Operations__DalrenixPayment"),
    BRIDGE_PAYMENT("Operations__BridgePayin");

    private final String value;

    /**
     * Built once from values(), so iteration follows declaration order starting with MERGED_P2P.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    OperationType(String key) {
        this.value = key;
    }

    public final String getValue() {
        return value;
    }
}
