/*
 * Forwards a permissions lookup for a payment method id to the permissions data source and returns
 * its result unchanged.
 */
package app.repository.impl

import app.datasource.PermissionsDataSource

internal class PaymentPermissionsRepositoryImpl(
    private val permissionsDataSource: PermissionsDataSource
) : PaymentPermissionsRepository {
    override fun getPaymentPermissions(paymentMethodId: String) =
        permissionsDataSource.permissions(paymentMethodId)
}
