/*
 * Exposes four GraphQL operations (an account balance query and three mutations) as Flows for
 * PayoneerDataSource, each mapping its response to a domain value. Every method follows the same
 * chain: check for an expired token, turn response errors into an exception, map the data, run on
 * Dispatchers.IO, fail on null data, and rewrap any caught failure as WrappedException when the
 * client provider says its message means an expired token. Only the balance query forces a
 * NetworkOnly fetch, bypassing the normalized cache. The token check needs clientProvider to also
 * implement ApolloErrorPolicy; otherwise it is skipped.
 */
package valridor

import app.graphql.runtime.Error
import app.graphql.runtime.Optional
import app.error.HandledException
import app.error.WrappedException
import app.error2.containsErrorCode
import app.error2.errorsToInfo
import app.error2.getErrorCode
import app.graphql.operations.GetValridorAccountBalanceQuery
import app.mapping6.toAccount
import app.mapping6.toBalance
import app.mapping6.toWithdrawal
import exceptions.AccountNotConnectedException
import app.mutations.MakeValridorDirectAddOperation
import app.mutations.ValridorConnectAccountMutation
import app.mutations.ValridorCreateRegistrationLinkMutation
import app.payment3.Balance as AccountBalance
import app.payment3.MakeValridorDirectAddOperationResult
import app.payment3.Account as ValridorAccount
import datasource.PayoneerDataSource
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import network.ApolloClientProvider
import network.ApolloErrorPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ValridorRepository(
  private val clientProvider: ApolloClientProvider
) : PayoneerDataSource {

  /**
   * Emits the balance for the given currency, or fails with WrappedException,
   * AccountNotConnectedException, HandledException or NullPointerException.
   */
  override fun getAccountBalance(currency: String): Flow<AccountBalance> {
    val getValridorAccountBalanceQuery = GetValridorAccountBalanceQuery(currency)
    return clientProvider.client()
        .query(getValridorAccountBalanceQuery)
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .toFlow()
        .map { response ->
          if (clientProvider is ApolloErrorPolicy &&
            clientProvider.isTokenExpired(response.errors.errorsToInfo().message)
          ) {
            // The token check runs before hasErrors, so an expired token surfaces as
            // WrappedException instead of a mapped error.
            throw WrappedException()
          }
          if (response.hasErrors()) {
            throw toError(response.errors.orEmpty())
          }
          // Missing data yields null here; the later map turns it into an exception naming the
          // operation, e.g. "GetValridorAccountBalanceQuery returned null."
          response.data?.valridorAccountBalance?.toBalance()
        }
        .flowOn(Dispatchers.IO)
        .catch { e ->
          throw if (clientProvider is ApolloErrorPolicy && clientProvider.isTokenExpired(e.message)) WrappedException(e) else e
        }
        .map {
          // This check sits after catch, so its NullPointerException reaches the collector
          // unchanged, never rewrapped as WrappedException.
          it ?: throw NullPointerException(
            "${getValridorAccountBalanceQuery.javaClass.simpleName} returned null."
          )
        }
  }

  /**
   * The amount string is passed through unparsed, wrapped in Optional.present so the variable is
   * always sent.
   */
  override fun makeDirectAdd(sourceAmount: String): Flow<MakeValridorDirectAddOperationResult> {
    val makeValridorDirectAddOperation =
      MakeValridorDirectAddOperation(sourceAmount = Optional.present(sourceAmount))

    return clientProvider.client()
        .mutation(makeValridorDirectAddOperation)
        .toFlow()
        .map { response ->
          if (clientProvider is ApolloErrorPolicy &&
            clientProvider.isTokenExpired(response.errors.errorsToInfo().message)
          ) {
            throw WrappedException()
          }
          if (response.hasErrors()) {
            // Errors from this mutation become a HandledException carrying the first error's code.
            throw DirectAddResultMapper.map(response.errors.orEmpty())
          }
          response.data?.makeValridorDirectAddOperation?.toWithdrawal()
        }
        .flowOn(Dispatchers.IO)
        .map {
          // Here catch follows the null check, so this NullPointerException also passes through
          // the token-expiry test on its message.
          it ?: throw NullPointerException(
            "${makeValridorDirectAddOperation.javaClass.simpleName} returned null."
          )
        }
        .flowOn(Dispatchers.IO)
        .catch { e ->
          throw if (clientProvider is ApolloErrorPolicy && clientProvider.isTokenExpired(e.message)) WrappedException(e) else e
        }
  }

  /**
   * Sends the given code to connect an account and emits the mapped account.
   */
  override fun getConnectAccount(code: String): Flow<ValridorAccount> {
    val valridorConnectAccountMutation = ValridorConnectAccountMutation(code)

    return clientProvider.client()
        .mutation(valridorConnectAccountMutation)
        .toFlow()
        .map { response ->
          if (clientProvider is ApolloErrorPolicy &&
            clientProvider.isTokenExpired(response.errors.errorsToInfo().message)
          ) {
            throw WrappedException()
          }
          if (response.hasErrors()) {
            // Unlike toError, no AccountNotConnectedException case exists here; every error list
            // becomes a HandledException.
            throw ResultMapper.map(response.errors.orEmpty())
          }
          response.data?.valridorConnectAccount?.toAccount()
        }
        .flowOn(Dispatchers.IO)
        .map {
          it ?: throw NullPointerException(
            "${valridorConnectAccountMutation.javaClass.simpleName} returned null."
          )
        }
        .flowOn(Dispatchers.IO)
        .catch { e ->
          throw if (clientProvider is ApolloErrorPolicy && clientProvider.isTokenExpired(e.message)) WrappedException(e) else e
        }
  }

  /**
   * Emits the link string as returned, with no mapping step.
   */
  override fun getCreateRegistrationLink(): Flow<String> {
    val valridorCreateRegistrationLinkMutation =
      ValridorCreateRegistrationLinkMutation()

    return clientProvider.client()
        .mutation(valridorCreateRegistrationLinkMutation)
        .toFlow()
        .map { response ->
          if (clientProvider is ApolloErrorPolicy &&
            clientProvider.isTokenExpired(response.errors.errorsToInfo().message)
          ) {
            throw WrappedException()
          }
          if (response.hasErrors()) {
            throw LinkResultMapper.map(response.errors.orEmpty())
          }
          // The field is already the value emitted, so only the null check follows.
          response.data?.valridorCreateRegistrationLink
        }
        .flowOn(Dispatchers.IO)
        .map {
          it ?: throw NullPointerException(
            "${valridorCreateRegistrationLinkMutation.javaClass.simpleName} returned null."
          )
        }
        .flowOn(Dispatchers.IO)
        .catch { e ->
          throw if (clientProvider is ApolloErrorPolicy && clientProvider.isTokenExpired(e.message)) WrappedException(e) else e
        }
  }

  /**
   * An error list with the VALRIDOR_ACCESS_TOKEN_NOT_FOUND code becomes an AccountNotConnectedException, so a
   * missing account token is kept apart from other failures. Every other error list becomes a
   * HandledException.
   */
  private fun toError(errors: List<Error>): Exception {
    // For example, errors holding that code plus one other still give
    // AccountNotConnectedException, carrying the combined message of all errors.
    return if (errors.containsErrorCode("VALRIDOR_ACCESS_TOKEN_NOT_FOUND")) {
      AccountNotConnectedException(errors.errorsToInfo().message)
    } else {
      HandledException(errors.errorsToInfo())
    }
  }

  /**
   * Builds a HandledException from the combined error info and the code of the first error in the
   * list.
   */
  object ResultMapper {
    fun map(errors: List<Error>) = HandledException(
      errors.errorsToInfo(),
        errors.first().getErrorCode()
    )
  }

  /**
   * Same result shape as ResultMapper, used for registration-link errors.
   */
  object LinkResultMapper {
    fun map(errors: List<Error>) = HandledException(
      errors.errorsToInfo(),
        errors.first().getErrorCode()
    )
  }

  /**
   * Same result shape as ResultMapper, used for direct-add errors.
   */
  object DirectAddResultMapper {
    fun map(errors: List<Error>) = HandledException(
      errors.errorsToInfo(),
        errors.first().getErrorCode()

    )
  }
}
