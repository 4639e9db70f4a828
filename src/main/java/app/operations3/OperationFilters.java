/*
 * Singleton holding fixed provider name lists for filtering operations. allProviders is built once
 * by joining the p2p, prex and zelle lists in that order, giving seven names. The getters return
 * these shared lists themselves.
 */
package app.operations3;

import app.domain.enums.TransactionStatus;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OperationFilters {

    public static final OperationFilters INSTANCE = new OperationFilters();

    private static final List pendingStatuses = CollectionsKt.listOf(TransactionStatus.PENDING, TransactionStatus.CREATED, TransactionStatus.MERGED);

    private static final List p2pProviders = CollectionsKt.listOf("paypal", "skrill", "neteller", "valridor", "mony");

    private static final List prexProviders = CollectionsKt.listOf("prex");

    private static final List zelleProviders = CollectionsKt.listOf("zelle");

    /**
     * Order follows the joins, so index 0 is paypal, index 5 is prex and index 6 is zelle.
     */
    private static final List allProviders = CollectionsKt.plus(CollectionsKt.plus(p2pProviders, prexProviders), zelleProviders);

    private OperationFilters() {}

    public final List getPrexProviders() {
        return prexProviders;
    }

    public final List getZelleProviders() {
        return zelleProviders;
    }

    public final List getAllProviders() {
        return allProviders;
    }
}
