/*
 * Runs the tag-removal mutation on the provider's Apollo client and turns its responses into a
 * flow of Booleans. Each response is screened by the provider's error policy, then for GraphQL
 * errors, then for absent data, with upstream work moved to the IO dispatcher. Failures caught at
 * the end are rethrown, wrapped when the policy accepts their message.
 */
package usertag

import apollo.ApolloClientProvider
import apollo.ApolloErrorPolicy
import app.error.WrappedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.error2.ErrorListWithFirstMapper
import mapper.errorsToInfo
import app.mutations.RemoveUserTagMutation
import repository.RemoveUserTagRepository

class RemoveUserTagUseCase(
  private val apolloClientProvider: ApolloClientProvider
) : RemoveUserTagRepository {

  override fun removeUserTag(tag: String): Flow<Boolean> {
    val query = RemoveUserTagMutation(tag)
    val responses = apolloClientProvider.apolloClient().mutation(query).toFlow()
    // The class name feeds the null-data error message, giving for example "RemoveUserTagMutation
    // returned null."
    val simpleName = query.javaClass.simpleName

    return responses
      .map { response ->
        // The provider may treat some errors specially; those are wrapped instead of mapped
        if (apolloClientProvider is ApolloErrorPolicy &&
          apolloClientProvider.isHandledError(errorsToInfo(response.errors).message)
        ) {
          throw WrappedException()
        }

        if (response.hasErrors()) {
          throw ErrorListWithFirstMapper(response.errors ?: emptyList())
        }

        // A null removeUserTag field becomes false; only a response with no data at all becomes
        // the NullPointerException below.
        response.data?.let { it.removeUserTag ?: false }
      }
      .flowOn(Dispatchers.IO)
      // A response without data is reported as an error
      .map { it ?: throw NullPointerException("$simpleName returned null.") }
      .flowOn(Dispatchers.IO)
      .catch {
        throw if (apolloClientProvider is ApolloErrorPolicy &&
          apolloClientProvider.isHandledError(it.message)
        ) WrappedException(it) else it
      }
  }
}
