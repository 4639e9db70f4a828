// Stand-in for Google Pay's push-provisioning request (Google's TapAndPay issuer SDK,
// com.google.android.gms.tapandpay.issuer), which no registry serves: the card payload and what
// the wallet shows for it, with the builder members the app calls.
package com.google.android.gms.tapandpay.issuer

class PushTokenizeRequest private constructor(
    val opaquePaymentCard: ByteArray,
    val network: Int,
    val tokenServiceProvider: Int,
    val displayName: String?,
    val userAddress: UserAddress?,
) {
    class Builder {
        private var opaquePaymentCard = ByteArray(0)
        private var network = 0
        private var tokenServiceProvider = 0
        private var displayName: String? = null
        private var userAddress: UserAddress? = null

        fun setOpaquePaymentCard(value: ByteArray) = apply { opaquePaymentCard = value }
        fun setNetwork(value: Int) = apply { network = value }
        fun setTokenServiceProvider(value: Int) = apply { tokenServiceProvider = value }
        fun setDisplayName(value: String) = apply { displayName = value }
        fun setUserAddress(value: UserAddress) = apply { userAddress = value }
        fun build() = PushTokenizeRequest(opaquePaymentCard, network, tokenServiceProvider, displayName, userAddress)
    }
}
