/*
 * Returns a fixed list of nineteen transaction types and builds a new list on each invoke call.
 */
package app.pdf;

import app.domain.enums.TransactionType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class DefaultTransactionTypes implements TransactionTypesProvider {
    @Override
    public List invoke() {
        // listOf keeps this array's order, and any TransactionType not written here is absent from
        // the result, so a new type appears only once it is added to this array.
        return CollectionsKt.listOf(new TransactionType[]{TransactionType.BUY, TransactionType.DIRECT_SELL_DLOCAL, TransactionType.ENTERPRISE_PAYOUT, TransactionType.SELL, TransactionType.INVITEE_REWARD, TransactionType.DRARERA_DIRECT_ADD, TransactionType.DRARERA_DIRECT_WITHDRAW, TransactionType.PAYMENT, TransactionType.DALRENIX_PAYMENT, TransactionType.PROMOTION_REWARD, TransactionType.REFERRER_REWARD, TransactionType.FUND_CYNEVEL_CARD, TransactionType.FUND_BRIDGE_CARD, TransactionType.SEND, TransactionType.SEND_REQUEST, TransactionType.VALRIDOR_DIRECT_ADD, TransactionType.STELLAR_DIRECT_ADD, TransactionType.STELLAR_DIRECT_WITHDRAW, TransactionType.VIRTUAL_ACCOUNT_ADD});
    }
}
