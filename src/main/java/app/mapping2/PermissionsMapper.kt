/*
 * Maps a permissions query result into a PaymentMethodPermissions model, putting false, or 0 for
 * the amount range, wherever the response holds null.
 */
package app.mapping2

import app.graphql.operations.HasPermissionsQuery
import app.model.PaymentMethodPermissions

fun HasPermissionsQuery.Data.map(): PaymentMethodPermissions {
    // Only the first permissions entry is read. If me is null or the list is empty, every
    // permission-derived value below takes its default.
    val permission = me?.permissions?.firstOrNull()
    val accept = permission?.accept ?: false
    val request = permission?.request ?: false
    val direct = permission?.direct ?: false
    val directBuy = permission?.directBuy ?: false
    val directSell = permission?.directSell ?: false
    val amountRange = permission?.amountRange ?: 0
    val vipAccept = permission?.vipAccept ?: false
    val vipRequest = permission?.vipRequest ?: false
    // These four flags are read from me directly, so they keep their values even when the
    // permissions list is empty.
    val canUseBridgeAdd = me?.canUseBridgeAdd ?: false
    val canUseBridgeWithdraw = me?.canUseBridgeWithdraw ?: false
    val canUseDrareraAdd = me?.canUseDrareraAdd ?: false
    val canUseDrareraWithdraw = me?.canUseDrareraWithdraw ?: false

    return PaymentMethodPermissions(
       accept,
        request,
        direct,
        directBuy,
        directSell,
        amountRange,
        vipAccept,
        vipRequest,
        canUseBridgeAdd,
        canUseBridgeWithdraw,
        canUseDrareraAdd,
        canUseDrareraWithdraw,
    )
}
