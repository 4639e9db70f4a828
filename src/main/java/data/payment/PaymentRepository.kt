/*
 * Implements WithdrawalRemoteRepository by passing all four arguments unchanged to the data
 * source's submitPayment, with category and customValues allowed to be null. The data source type
 * is imported under an alias because it shares this class's simple name.
 */
package data.payment

import datasource.PaymentRepository as PaymentDataSource
import org.json.JSONObject

class PaymentRepository(
    private val dataSource: PaymentDataSource,
) : WithdrawalRemoteRepository {
    override fun requestPayment(
        amount: String,
        paymentMethodInstancePuri: String,
        category: String?,
        customValues: JSONObject?,
    ) =
        dataSource.submitPayment(
            amount,
            paymentMethodInstancePuri,
            category,
            customValues,
        )
}
