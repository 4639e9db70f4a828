/*
 * Sends money by running the MakeSend mutation and emitting the created operation as mapped by
 * SendActionMapper. Each response is checked first against an error-aware provider's handled
 * errors, then for GraphQL errors, before its makeSend result is mapped. A missing result becomes
 * a NullPointerException named after the mutation. Because that null check sits before catch, its
 * exception also goes through the handled-error test there.
 */
package app.data

import app.captcha2.CaptchaResponse
import app.data.source.MakeSendDataSource
import app.error.WrappedException
import app.error2.ErrorListTransformerFactory
import app.error2.errorsToInfo
import app.mapper2.convert
import app.mapper4.SendActionMapper
import app.mutations.MakeSend
import app.network.ApolloClientProvider
import app.network.ErrorAwareApolloClientProvider
import app.send.model.OperationCreated
import app.graphql.runtime.Optional
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SendMoneyRepository @Inject constructor(
    private val apolloClientProvider: ApolloClientProvider
) : MakeSendDataSource {

    override fun sendMoney(
        email: String,
        amount: String,
        currencyId: String,
        concept: String,
        note: String?,
        attachment: String?,
        captchaResponse: CaptchaResponse?
    ): Flow<OperationCreated> {
        val provider = apolloClientProvider
        // The captcha is converted only when present; a null captchaResponse gives null to
        // presentIfNotNull, just as a null note or attachment does.
        val mutation = MakeSend(
            email,
            amount,
            currencyId,
            concept,
            Optional.presentIfNotNull(note),
            Optional.presentIfNotNull(attachment),
            Optional.presentIfNotNull(
                captchaResponse?.convert()
            )
        )
        val errorListTransformer = ErrorListTransformerFactory.create(true, true)
        val responses = provider.client.mutation(mutation).toFlow()
        // Read once up front so that the null-result message names the mutation class, e.g.
        // "MakeSend returned null."
        val operationName = mutation.javaClass.simpleName
        return responses
            .map { response ->
                if (provider is ErrorAwareApolloClientProvider &&
                    provider.isHandledError(response.errors.errorsToInfo().message)
                ) {
                    // Thrown without a cause, so the handled error is signalled here only by the
                    // exception type.
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    throw errorListTransformer(response.errors ?: emptyList())
                }
                response.data?.makeSend?.let { makeSend -> SendActionMapper.toSendAction(makeSend) }
            }
            .flowOn(Dispatchers.IO)
            // A response without a result is reported as an error.
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                throw if (provider is ErrorAwareApolloClientProvider && provider.isHandledError(error.message)) {
                    WrappedException(error)
                } else {
                    error
                }
            }
    }
}
