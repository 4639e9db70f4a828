/*
 * Looks users up by username or by email; both methods delegate to the same FindUserDataSource and
 * return its flows unchanged.
 */
package app.api3

import datasource.FindUserDataSource
import kotlinx.coroutines.flow.Flow

class UserRepositoryImpl(
    private val findUserDataSource: FindUserDataSource
) : UserRepository {

    override fun findByUsername(username: String): Flow<DataResponse> {
        return findUserDataSource.findByUsername(username)
    }

    override fun findByEmail(email: String): Flow<DataResponse> {
        return findUserDataSource.findByEmail(email)
    }
}
