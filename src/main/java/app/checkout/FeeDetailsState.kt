package app.checkout

/** The fee-details sheet's state under the name the payment-method screens and the parcelable use. */
typealias FeeDetailsState = FeeDetailsBottomSheetScreenState
