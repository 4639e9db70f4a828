package app.model

/**
 * What the signed-in user may do with one payment method, as the HasPermissions query reads it
 * (app.mapping2.PermissionsMapper): the first permission entry's flags and the user's own bridge
 * and Drarera flags.
 */
data class PaymentMethodPermissions(
    val accept: Boolean,
    val request: Boolean,
    val direct: Boolean,
    val directBuy: Boolean,
    val directSell: Boolean,
    val amountRange: Int,
    val vipAccept: Boolean,
    val vipRequest: Boolean,
    val canUseBridgeAdd: Boolean,
    val canUseBridgeWithdraw: Boolean,
    val canUseDrareraAdd: Boolean,
    val canUseDrareraWithdraw: Boolean,
) {
    fun hasBridgeAccess() = direct

    fun canUseDirectTransfer() = directBuy

    fun canUseNonUsdCurrency() = directSell

    fun canAddBridge() = canUseBridgeAdd

    fun canWithdrawBridge() = canUseBridgeWithdraw

    fun canAddDrarera() = canUseDrareraAdd

    fun canWithdrawDrarera() = canUseDrareraWithdraw

    // The names the operation-type rules (app.payment.operation.PaymentMethodCategorySourceImpl) read: the direct
    // gate, the local-currency (non-USD) withdrawal, the Valridor e-transfer, and Bridge's add and withdraw.
    val canUseStellarDirectWithdraw get() = direct

    val canUseLocalWithdrawals get() = directSell

    val canUseValridorEtransfer get() = directBuy

    val canUseBridgeAccount get() = canUseBridgeAdd

    val canUseCardOperations get() = canUseBridgeWithdraw
}
