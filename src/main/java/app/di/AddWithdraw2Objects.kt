package app.di

import app.factory.CryptoWalletReadRepository
import app.payment.methods.PaymentMethodUriResolverImpl
import app.factory.CryptoWalletRepository as WalletProvider
import app.payment4.CryptoWalletRepository as WalletQueries
import app.drarera.CryptoWalletRepository as ApolloWallets
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins.StablecoinsDirectAddViewModel
import kotlinx.coroutines.flow.first
import app.requests.DirectWithdrawIdResolver
import app.payment.methods.GetPaymentMethodInstanceCategoryUseCase
import app.paymentmethod.remote.PaymentMethodCategoryRepository

/*
 * Add / withdraw objects made by the component.
 */

/**
 * The stablecoins direct add: the user's wallet for the category (none yet = the create sheet) and its creation
 * through the tree's chain `app.factory.CryptoWallet{,Read}Repository` → `app.payment4.CryptoWalletRepository` →
 * `app.drarera.CryptoWalletRepository` over the signed-in client; the category as the add/withdraw flow reads it.
 */
internal fun AppViewModelComponent.stablecoinsDirectAddViewModel(): StablecoinsDirectAddViewModel {
    val wallets = WalletQueries(ApolloWallets(app.authApolloClientProvider))
    return StablecoinsDirectAddViewModel(
        getCryptoWalletUseCase = WalletProvider(wallets),
        createCryptoWalletUseCase = CryptoWalletReadRepository(wallets),
        getPaymentMethodCategoryUseCase = app.addWithdrawCategoryUseCase,
        isUserEmailVerifiedUseCase = usecase.IsUserEmailVerifiedUseCase { app.start.getMeUserUseCase().first()?.email.isNullOrBlank().not() },
    )
}

/** The limited-US payment-method step: the configured automatic-withdraw instance by its puri, the route's arguments. */
internal fun AppViewModelComponent.ellaLiaPaymentMethodScreenViewModel() =
    com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins.EllaLiaPaymentMethodScreenViewModel(
        PaymentMethodUriResolverImpl(app.myPaymentMethodsRepository),
        savedStateHandle,
    )

/**
 * The limited-US instances step: the picked coin's category (as the add/withdraw flow reads it), the id a withdraw
 * through it goes by (`DirectWithdrawIdResolver`), that category with the user's instances (the payment part's
 * category query, the user's own instances), its quote and fee rows.
 */
internal fun AppViewModelComponent.stablecoinsLimitedUsInstancesViewModel() =
    com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins.StablecoinsLimitedUsInstancesViewModel(
        DirectWithdrawIdResolver(),
        GetPaymentMethodInstanceCategoryUseCase { id, isThirdParty ->
            PaymentMethodCategoryRepository(app.authApolloClientProvider).fetchCategory(id, isThirdParty)
        },
        app.addWithdrawCategoryUseCase,
        app.addWithdrawRateUseCase,
        app.addWithdrawFeeRows,
    )

/** The limited-US other-user step: the automatic withdraw to a user's e-mail, the fee rows of its 1:1 payout. */
internal fun AppViewModelComponent.emailLimitedUsConfigurationViewModel() =
    com.torrerix.android.features.addwithdraw.presentation.viewmodel.ellalia.EmailLimitedUsConfigurationViewModel(
        addAutomaticWithdrawPaymentMethodUseCase,
        app.addWithdrawFeeRows,
    )
