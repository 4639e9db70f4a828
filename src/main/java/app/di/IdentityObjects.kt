/*
 * Builds the verification screens' view models as extension functions on the component, each call
 * making new objects over the signed-in Apollo client. The status use case is a getter, so every
 * read makes a new instance that pairs a query flow with the applicant repository. The navigation
 * and wallet screens therefore each get their own copy and share no state through it.
 */
package app.di

import app.apollo3.ApolloCardRepository
import app.apollo3.ApolloFeedRepository
import app.apollo3.ApolloQueryFlow
import app.apollo3.ApplicantRepository
import app.bridge.CreateBridgeKYCLinkUseCase
import app.verification.GetVerificationStatusUseCase
import com.torrerix.android.features.verification.presentation.ui.viewmodel.BridgeVerificationScreenViewModel
import com.torrerix.android.features.verification.presentation.ui.viewmodel.HighRiskVerificationFormViewModel
import com.torrerix.android.features.verification.presentation.ui.viewmodel.WalletVerificationNavigationViewModel
import com.torrerix.android.features.verification.presentation.ui.viewmodel.WalletVerificationScreenViewModel
import app.analytics7.FirebaseEventLogger
import kotlinx.coroutines.Dispatchers
import persona.PersonaInquiryProvider
import usecase.UpdateRiskLevelInformationUseCase
import verification.GetLifetimeVolumeUseCase

/*
 * The verification flow's objects, made over the signed-in client: the wallet verification status
 * (tier and risk level), the identity inquiry, the high-risk questionnaire and the Bridge verification.
 */

internal val AppComponent.getVerificationStatusUseCase
    get() = GetVerificationStatusUseCase(ApolloQueryFlow(authApolloClientProvider), ApplicantRepository(authApolloClientProvider))

/**
 * Needs nothing but the verification status.
 */
internal fun AppComponent.walletVerificationNavigationViewModel() = WalletVerificationNavigationViewModel(getVerificationStatusUseCase)

/**
 * Besides the status, gets the lifetime volume through the card repository, the identity inquiry
 * through the feed repository, the preferences store and a new event logger.
 */
internal fun AppComponent.walletVerificationScreenViewModel() = WalletVerificationScreenViewModel(
    getVerificationStatusUseCase,
    GetLifetimeVolumeUseCase(ApolloCardRepository(authApolloClientProvider)),
    PersonaInquiryProvider(ApolloFeedRepository(authApolloClientProvider)),
    sharedPreferencesStore,
    FirebaseEventLogger(),
)

/**
 * Risk-level updates go through a separate applicant repository, and the form is handed the
 * Default dispatcher.
 */
internal fun AppComponent.highRiskVerificationFormViewModel() =
    HighRiskVerificationFormViewModel(UpdateRiskLevelInformationUseCase(ApplicantRepository(authApolloClientProvider)), Dispatchers.Default)

/**
 * Reuses the component's Bridge sign-up status use case alongside a new KYC link creator.
 */
internal fun AppComponent.bridgeVerificationScreenViewModel() =
    BridgeVerificationScreenViewModel(getBridgeSignUpStatusUseCase, CreateBridgeKYCLinkUseCase(authApolloClientProvider))
