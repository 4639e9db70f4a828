package com.torrerix.android.features.addwithdraw.presentation.model.instances

/** Whose payment methods the instances step lists: the user's own, or those of third parties. */
enum class PaymentMethodsOwner {
    Own,
    ThirdParty,
}
