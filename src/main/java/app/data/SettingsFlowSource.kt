/*
 * Reports whether a send operation needs a captcha: it runs a network-only GraphQL query and maps
 * each response into a RequireCaptcha challenge, or null. mapToResult converts GraphQL errors into
 * exceptions. It does this before any data is read, so an error response never yields a challenge.
 * The query and the mapping run on the IO dispatcher through flowOn. The downstream catch passes
 * failures to handleError, which wraps provider-ignorable messages in WrappedException and
 * rethrows everything else.
 */
package app.data

import com.apollographql.apollo3.api.ApolloResponse
import app.captcha2.RequireCaptcha
import app.domain.SendCaptchaRequiredDataSource
import app.error.HandledException
import app.error.WrappedException
import app.errorinfo.errorsToInfo
import app.graphql.client.ApolloClientProvider
import app.graphql.client.ErrorFilteringClientProvider
import app.graphql.operations.CheckSendOperationCaptchaRequirementQuery
import app.mapper4.CaptchaMapper
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SettingsFlowSource(
    private val clientProvider: ApolloClientProvider
) : SendCaptchaRequiredDataSource {

    override fun observeSettings(): Flow<RequireCaptcha?> {
        return clientProvider.apolloClient()
            .query(CheckSendOperationCaptchaRequirementQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .mapToResult(
                includeCaptchaIfDataExists = false,
                mapErrors = { errors -> HandledException(errorsToInfo(errors)) }
            )
            .flowOn(Dispatchers.IO)
            .catch { error -> handleError(error) }
    }

    private fun Flow<ApolloResponse<*>>.mapToResult(
        includeCaptchaIfDataExists: Boolean,
        mapErrors: (List<*>) -> Throwable
    ) = map<ApolloResponse<*>, RequireCaptcha?> { response ->
        val hasCaptchaData = includeCaptchaIfDataExists && response.data != null
        // Errors the provider treats as ignorable are reported as a wrapped exception
        if (clientProvider is ErrorFilteringClientProvider &&
            clientProvider.isIgnorable(errorsToInfo(response.errors).message)
        ) {
            throw WrappedException()
        }
        // Since includeCaptchaIfDataExists is false here, a response with both errors and captcha
        // data still throws a HandledException built from its error list.
        if (response.hasErrors() && !hasCaptchaData) {
            throw mapErrors(response.errors.orEmpty())
        }
        // If the data, captchaIsRequired or sendOperation is null, the chain yields null. The flow
        // then emits null rather than failing.
        val data = response.data as CheckSendOperationCaptchaRequirementQuery.Data?
        val captchaChallenge = data?.captchaIsRequired?.sendOperation
            ?.let { CaptchaMapper.toCaptchaChallenge(it) }
        captchaChallenge
    }

    private suspend fun FlowCollector<RequireCaptcha?>.handleError(error: Throwable) {
        // The original error is kept as the cause of the wrapper. The WrappedException from
        // mapToResult carries none.
        if (clientProvider is ErrorFilteringClientProvider && clientProvider.isIgnorable(error.message)) {
            throw WrappedException(error)
        }
        throw error
    }

}
