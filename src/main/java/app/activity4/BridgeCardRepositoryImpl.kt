/*
 * Runs two Apollo requests as flows: the KYC-link mutation, mapped to a BridgeCardEndorsement, and
 * the endorsement-status query. Both check each response the same way. If the provider is an
 * ApolloErrorPolicy that handles the error message, a WrappedException is thrown; otherwise any
 * GraphQL errors become a HandledException through the nested mappers. Request work runs on
 * Dispatchers.IO, and failures from upstream get the same policy check in catch.
 */
package app.activity4

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.flows2.ConversionFlows
import errorinfo.errorsToInfo
import errorinfo.getErrorCode
import app.error.HandledException
import app.error.WrappedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.account.state.BridgeCardEndorsement
import app.account.state.EndorsementStatus
import app.mutations.CreateBridgeCardKycLinkMutation
import network.ApolloClientProvider
import network.ApolloErrorPolicy
import queries.BridgeCardEndorsementQuery

internal class BridgeCardRepositoryImpl(private val apolloClientProvider: ApolloClientProvider) : ConversionFlows {

  override fun getSourceFlow(): Flow<BridgeCardEndorsement> {
      val mutation = CreateBridgeCardKycLinkMutation()
      val responses = apolloClientProvider.apolloClient()
          .mutation(mutation)
          .toFlow()
      // The name is taken once, outside the flow, so the null-result message can name the
      // operation.
      val operationName = mutation.javaClass.simpleName
      return responses
          .map { response ->
              if (apolloClientProvider is ApolloErrorPolicy &&
                  apolloClientProvider.handlesError(response.errors.errorsToInfo().message)
              ) {
                  // The policy check comes before hasErrors, so errors the policy handles never
                  // become a HandledException.
                  throw WrappedException()
              }
              if (response.hasErrors()) {
                  throw KycLinkMapper.map(response.errors ?: emptyList())
              }
              // Null data or a null field yields null here, which the next map turns into a
              // NullPointerException.
              response.data?.createBridgeCardKYCLink?.let { link ->
                  BridgeCardEndorsement(link.kycLink, EndorsementStatus.fromValue(link.status))
              }
          }
          .flowOn(Dispatchers.IO)
          // A missing result is reported with the operation's class name
          .map { it ?: throw NullPointerException("$operationName returned null.") }
          .flowOn(Dispatchers.IO)
          // The check is made against the client provider
          .catch { e -> throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.handlesError(e.message)) WrappedException(e) else e }
  }

  /**
   * NetworkOnly skips the normalized cache. Unlike the source flow, a null status is emitted as
   * null and does not fail.
   */
  override fun getTargetFlow(): Flow<String?> =
      apolloClientProvider.apolloClient()
          .query(BridgeCardEndorsementQuery())
          .fetchPolicy(FetchPolicy.NetworkOnly)
          .toFlow()
          .map { response ->
              if (apolloClientProvider is ApolloErrorPolicy &&
                  apolloClientProvider.handlesError(response.errors.errorsToInfo().message)
              ) {
                  throw WrappedException()
              }
              if (response.hasErrors()) {
                  throw EndorsementMapper.map(response.errors ?: emptyList())
              }
              response.data?.bridgeCardEndorsementStatus
          }
          .flowOn(Dispatchers.IO)
          // The check is made against the client provider
          .catch { e -> throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.handlesError(e.message)) WrappedException(e) else e }

  object KycLinkMapper {
    /**
     * Unlike EndorsementMapper, this also passes the code of the first error.
     */
    fun map(errors: List<Error>) = HandledException(errors.errorsToInfo(), errors.first().getErrorCode())
  }

  object EndorsementMapper {
    /**
     * Builds the exception from the error info alone, with no error code.
     */
    fun map(errors: List<Error>) = HandledException(errors.errorsToInfo())
  }

}
