package app.di

import com.torrerix.android.features.payments.presentation.ui.viewmodel.PaymentsHomeScreenViewModel
import com.torrerix.android.features.payments.presentation.ui.viewmodel.TorrerixMeQrCodeScreenViewModel
import com.torrerix.android.features.payments.presentation.ui.viewmodel.TorrerixMeScreenViewModel
import signup.GetBridgeSignUpStatusUseCase
import usertag.AddUserTagUseCase
import usertag.RemoveUserTagUseCase

/*
 * [payment] The payments hub's view models, made by the component over the signed-in client.
 */

/** The payments home: the signed-in user and whether the user may pay with Dalrenix. */
internal fun AppViewModelComponent.paymentsHomeViewModel() =
    PaymentsHomeScreenViewModel(app.start.getMeUserUseCase, canUseDalrenixPayments)

/** The user's own payment page: its state on the user (a tag), turned on and off, and the US account's sign-up. */
internal fun AppComponent.torrerixMeViewModel() = TorrerixMeScreenViewModel(
    start.getMeUserUseCase,
    GetBridgeSignUpStatusUseCase(authApolloClientProvider),
    AddUserTagUseCase(authApolloClientProvider),
    RemoveUserTagUseCase(authApolloClientProvider),
)

/** The page's QR code and link. */
internal fun AppComponent.torrerixMeQrCodeViewModel() = TorrerixMeQrCodeScreenViewModel(start.getMeUserUseCase)
