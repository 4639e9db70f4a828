package direct

import app.domain.enums.TransactionType
import app.graphql.operations.FundsDlocalLimitsQuery
import app.network.apollo.ApolloClientProvider
import errors.DLocalLimitException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import model.PaymentMethodCategory

/** The category a direct operation of [operationType] goes through for [category] (its direct payment method). */
interface GetDirectWithdrawCategoryUseCase {
    fun execute(category: PaymentMethodCategory, operationType: TransactionType?): String?
}

/** Checks an amount against the user's dLocal limits for a payment method; past them it fails with a [DLocalLimitException]. */
interface GetDLocalLimitsUseCase {
    fun execute(amount: Double, paymentMethodChannelId: String): Flow<Unit>
}

class DirectWithdrawCategory : GetDirectWithdrawCategoryUseCase {
    override fun execute(category: PaymentMethodCategory, operationType: TransactionType?): String? = when (operationType) {
        TransactionType.DIRECT_SELL_DLOCAL -> category.directPaymentMethodId
        TransactionType.DRARERA_DIRECT_ADD, TransactionType.DRARERA_DIRECT_WITHDRAW -> category.drareraPaymentMethod ?: category.id
        else -> category.id
    }
}

/** Over FundsDlocalLimitsQuery on the signed-in client. */
class DLocalLimitsUseCase(private val apolloClientProvider: ApolloClientProvider) : GetDLocalLimitsUseCase {
    override fun execute(amount: Double, paymentMethodChannelId: String): Flow<Unit> =
        apolloClientProvider.apolloClient().query(FundsDlocalLimitsQuery(amount, paymentMethodChannelId)).toFlow()
            .map { response ->
                if (response.data?.limits?.withinLimits == false) throw DLocalLimitException("DLOCAL_LIMIT_EXCEEDED")
            }.flowOn(Dispatchers.IO)
}
