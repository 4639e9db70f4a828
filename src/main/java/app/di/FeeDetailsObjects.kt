package app.di

/** The operation details' fee sheet: the signed-in user and the fee rows by details type. */
internal fun AppComponent.feeDetailsOperationBottomSheetViewModel() =
    com.torrerix.android.features.operationdetails.presentation.viewmodel.fees.FeeDetailsOperationBottomSheetViewModel(
        start.getMeUserUseCase,
        app.data.mapping.FeeDetailsDispatcher(
            app.data.mapping.PeerFeeDetails(),
            app.data.mapping.DrareraDirectFeeDetails(),
            app.data.mapping.ValridorDirectAddFeeDetails(),
            app.data.mapping.StellarDirectFeeDetails(),
            app.data.mapping.DalrenixPaymentFeeDetails(),
        ),
    )
