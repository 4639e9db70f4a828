package data.repository.me

import app.graphql.operations.MeQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow

/** The signed-in user as the server has it (the me query). */
interface MeRemoteDataSource {

    /** Each collection asks the server again. */
    fun fetchFlow(): Flow<ApolloResponse<MeQuery.Data>>

    /** The account repository's name for [fetchFlow]. */
    fun getMe(): Flow<ApolloResponse<MeQuery.Data>> = fetchFlow()
}
