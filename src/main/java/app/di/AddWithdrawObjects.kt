package app.di

import app.analytics7.FirebaseEventLogger
import app.drarera.DrareraWithdrawDataSource
import app.payment.operation.IntroReadFlagImpl
import app.payment.operation.MarkIntroReadUseCase
import app.payment4.DrareraWithdrawRepository
import app.velrovan.DrareraWithdrawUseCaseImpl
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawNavigationViewModel

/*
 * The add / withdraw flow's objects, made by the component: the stablecoins intro flag in the
 * app's preferences and the Drarera direct withdraw over the signed-in Apollo client.
 */

internal val AppComponent.createDrareraWithdrawUseCase
    get() = DrareraWithdrawUseCaseImpl(DrareraWithdrawRepository(DrareraWithdrawDataSource(authApolloClientProvider)))

internal fun AppViewModelComponent.addWithdrawNavigationViewModel() = AddWithdrawNavigationViewModel(
    getDALLABEXIntroPageReadStateUseCase = IntroReadFlagImpl(app.sharedPreferencesStore),
    setDALLABEXIntroPageReadStateUseCase = MarkIntroReadUseCase(app.sharedPreferencesStore),
    getMeUserUseCase = app.start.getMeUserUseCase,
    createDrareraWithdrawUseCase = app.createDrareraWithdrawUseCase,
    analytics = FirebaseEventLogger(),
)
