/*
 * Describes a virtual card and derives display text and state flags from its amount and contract
 * status.
 */
package app.account.state

import app.currency2.Money

data class VirtualCard(
    val cardAccountId: String,
    val status: ContractStatus,
    val currencyAmount: Money,
    val cardImageURL: String?,
    val deleteReason: StatusChangeReason?
) {
    /**
     * Calls Money.format with both arguments true.
     */
    val currencyAmountFormatted: String
        get() = currencyAmount.format(true, true)

    /**
     * A card still in DELETING already counts as deleted.
     */
    val isDeleted: Boolean
        get() = status == ContractStatus.DELETED || status == ContractStatus.DELETING

    val isFrozenOrInactive: Boolean
        get() = status == ContractStatus.FROZEN || status == ContractStatus.INACTIVE
}
