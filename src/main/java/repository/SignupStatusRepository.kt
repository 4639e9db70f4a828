package repository

import app.bridge.model.BridgeSignUpStatus
import kotlinx.coroutines.flow.Flow

/** The user's Bridge sign-up status (data.kyc.ApolloSignupStatusRepository). */
interface SignupStatusRepository {
    fun getSignupStatus(): Flow<BridgeSignUpStatus?>
}

/** Opens the user's virtual account in a currency; true once the backend did (billing.data.VirtualAccountRepository). */
interface VirtualAccountRepositoryApi {
    fun observeVirtualAccount(currencyId: app.currency.CurrencyCode): Flow<Boolean>
}

/** The user's Bridge retail user, from the network each time (billing.data.PaymentMethodRepository; app.ui.callbacks.BridgeRetailUserProvider). */
interface PaymentMethodRepositoryApi {
    fun observePaymentMethods(): Flow<app.bridge.model.BridgeRetailUser>
}
