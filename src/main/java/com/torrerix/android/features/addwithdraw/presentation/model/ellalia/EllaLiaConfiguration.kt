package com.torrerix.android.features.addwithdraw.presentation.model.ellalia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This class creates an idiomatic structure of types for the user to choose from
 * @see EllaLiaConfiguration.TorrerixUser
 * @see EllaLiaConfiguration.Instance
 */
sealed interface EllaLiaConfiguration : Parcelable {
    /**
     * Represent [app.account2.AccountType2.NON_US_TORRERIX_USER] auto withdraw configuration type
     * @param email email address of the user that will receive the withdraw
     *
     */
    @Parcelize
    data class TorrerixUser(val email: String) : EllaLiaConfiguration

    /**
     * Represent [app.account2.AccountType2.BANK_ACCOUNT] and [app.account2.AccountType2.STABLECOIN] auto withdraw configuration type
     * @param paymentMethodPuri PURI value of the payment method
     *
     */
    @Parcelize
    data class Instance(val paymentMethodPuri: String) : EllaLiaConfiguration

}
