/*
 * Implements Store by passing each call straight to one AccountApi method and returning its Flow
 * unchanged, with no mapping, caching or error handling.
 */
package app.store

import app.api4.AccountApi
import kotlinx.coroutines.flow.Flow

class EmailVerificationRepository(private val emailVerificationDataSource: AccountApi) : Store {
    override fun createDefault(): Flow<HttpResponse?> = emailVerificationDataSource.getBalance()

    override fun find(code: String): Flow<HttpResponse?> = emailVerificationDataSource.getTransactions(code)

    override fun delete(code: String): Flow<HttpResponse?> = emailVerificationDataSource.getCard(code)

    override fun create(email: String, redirectTo: String): Flow<HttpResponse?> =
        emailVerificationDataSource.getAccountByPair(email, redirectTo)
}
