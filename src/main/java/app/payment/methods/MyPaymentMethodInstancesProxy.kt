/*
 * Passes the two flags, page and size unchanged to getMyPaymentMethodInstances and returns the
 * repository's result as is.
 */
package app.payment.methods

import payment.methods.repository.MyPaymentMethodsRepository

class MyPaymentMethodInstancesProxy(private val myPaymentMethodInstancesRepository: MyPaymentMethodsRepository) : PaymentMethodInstances {

    override operator fun invoke(
        flag1: Boolean?,
        flag2: Boolean?,
        page: Int,
        size: Int
    ) =
        myPaymentMethodInstancesRepository.getMyPaymentMethodInstances(flag1, flag2, page, size)
}
