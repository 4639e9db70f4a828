/*
 * Passes a payment method category id to the filter repository and returns its filtered payment
 * method result unchanged.
 */
package com.torrerix.android.domain.usecases.selsaren

import com.torrerix.android.domain.repository.operations.selsaren.PeerTransferFilterRepository

class GetFilteredPaymentMethod(
    private val selsaRenFilterRepository: PeerTransferFilterRepository
) : CancelPeerTransferUseCase {

    override fun invoke(paymentMethodCategoryId: String) =
        selsaRenFilterRepository.getFilteredPaymentMethod(paymentMethodCategoryId)

}
