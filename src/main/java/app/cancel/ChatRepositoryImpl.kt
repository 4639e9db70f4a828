/*
 * Exposes three chat operations as cold flows over an Apollo client taken from the injected
 * provider: watching a room's messages, creating a message and uploading an attachment. Each
 * method builds one operation and runs it on Dispatchers.IO. GraphQL errors become a
 * HandledException. Failures are rethrown as WrappedException when the provider is also an
 * ApolloErrorPolicy that handles them. A missing result ends in a NullPointerException that names
 * the operation. Nothing is sent until the returned flow is collected.
 */
package app.cancel

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.datasource.ChatRemoteDataSource
import app.di2.getDefault
import app.error.HandledException
import app.error.WrappedException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import app.graphql.operations.RoomCursorInput
import app.mapper2.toFileResult
import app.mapper6.ChatMapper
import app.message.handler.FileUpload
import app.message.handler.MessageHandler
import app.operations.ChatMessage
import app.mutations.CreateChatMessageMutation
import app.mutations.UploadAttachmentMutation
import app.strings.resolve
import app.graphql.runtime.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import localization.LocalizableString

internal class ChatRepositoryImpl(
    private val apolloClient: ApolloClientProvider
) : ChatRemoteDataSource {

    override fun watchMessages(
        roomId: String,
        before: String?,
        after: String?
    ): Flow<List<ChatMessage>> {
        // before and after are wrapped as present values even when null, so the cursor fields are
        // always passed rather than left unset.
        val input = RoomCursorInput(
            roomId = roomId,
            lastMessageId = Optional.present(before),
            newestMessageId = Optional.present(after)
        )
        // NetworkOnly skips reading the normalized cache, so each collection asks the server.
        return apolloClient.get()
            .query(input)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                // Errors covered by the client's own policy are passed on wrapped
                if (apolloClient is ApolloErrorPolicy && apolloClient.handles(response.errors.errorsToInfo().code)) {
                    throw WrappedException()
                }
                // A response carrying errors fails the flow even when it also carries data.
                if (response.hasErrors()) {
                    throw HandledException(messageHandler = (response.errors ?: emptyList()).errorsToInfo())
                }
                // Missing data gives null here; the last map turns it into a NullPointerException,
                // and since that map sits after catch, that exception is never rewrapped.
                response.data?.let(ChatMapper::toChatMessages)
            }
            .flowOn(Dispatchers.IO)
            .catch { t ->
                throw when {
                    // catch sits after flowOn, so it also sees the HandledException thrown above;
                    // any throwable whose message the policy handles becomes the cause of a
                    // WrappedException, others pass through unchanged.
                    apolloClient is ApolloErrorPolicy && apolloClient.handles(t.message) -> {
                        WrappedException(t)
                    }
                    else -> t
                }
            }
            .map { data ->
                data ?: throw NullPointerException("${input::class.java.simpleName} returned null.")
            }
    }

    override fun createMessage(roomId: String, content: String?, attachmentId: String?): Flow<String> {
        val mutation = CreateChatMessageMutation(
            roomId = roomId,
            message = Optional.present(content),
            attachmentId = Optional.present(attachmentId)
        )
        // The name is read once, outside the flow, and only used in the null-result message.
        val operationName = mutation::class.java.simpleName
        return apolloClient.get()
            .mutation(mutation)
            .toFlow()
            .map { response ->
                // Errors covered by the client's own policy are passed on wrapped
                if (apolloClient is ApolloErrorPolicy && apolloClient.handles(response.errors.errorsToInfo().code)) {
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    // Apollo's hasErrors is true only for a non-empty list, so first() below has
                    // an element; its code becomes the exception message.
                    val errors = response.errors ?: emptyList()
                    throw HandledException(
                        messageHandler = errors.errorsToInfo(),
                        message = ErrorMessageFormatter.getErrorCode(errors.first())
                    )
                }
                // Null when data or createChatMessage is missing.
                response.data?.createChatMessage?.id
            }
            .flowOn(Dispatchers.IO)
            .map { id ->
                id ?: throw NullPointerException("$operationName returned null.")
            }
            .flowOn(Dispatchers.IO)
            .catch { t ->
                throw when {
                    // Unlike watchMessages, the null check runs before catch, so its
                    // NullPointerException is rewrapped too if the policy handles its message.
                    apolloClient is ApolloErrorPolicy && apolloClient.handles(t.message) -> {
                        WrappedException(t)
                    }
                    else -> t
                }
            }
    }

    override fun uploadAttachment(
        file: FileUpload,
        tags: List<String>?,
        service: String,
        description: String?
    ): Flow<String> {
        // A file that cannot be converted yields a flow that throws only on collection, so the
        // caller gets this failure the same way as server errors, with a localized
        // INVALID_FILENAME message.
        val fileResult =
            file.toFileResult() ?: return flow {
                throw HandledException(
                    messageHandler =
                    MessageHandler(
                        codeOrLocizeMsg =
                        LocalizableString(
                            category = getDefault().formMessages().category,
                            message = "INVALID_FILENAME"
                        ).resolve()
                    )
                )
            }
        // tags go to transformations and description goes to roomId, both as present values even
        // when null.
        val mutation = UploadAttachmentMutation(
            file = fileResult,
            transformations = Optional.present(tags),
            service = service,
            roomId = Optional.present(description)
        )
        val operationName = mutation::class.java.simpleName
        return apolloClient.get()
            .mutation(mutation)
            .toFlow()
            .map { response ->
                // Errors covered by the client's own policy are passed on wrapped
                if (apolloClient is ApolloErrorPolicy && apolloClient.handles(response.errors.errorsToInfo().code)) {
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    val errors = response.errors ?: emptyList()
                    throw HandledException(
                        messageHandler = errors.errorsToInfo(),
                        message = ErrorMessageFormatter.getErrorCode(errors.first())
                    )
                }
                // Null when data or attachment is missing; the next map turns that into a
                // NullPointerException.
                response.data?.attachment?.id
            }
            .flowOn(Dispatchers.IO)
            .map { id ->
                id ?: throw NullPointerException("$operationName returned null.")
            }
            .flowOn(Dispatchers.IO)
            .catch { t ->
                throw when {
                    // Same rewrapping as createMessage, covering the HandledException and the
                    // NullPointerException raised upstream.
                    apolloClient is ApolloErrorPolicy && apolloClient.handles(t.message) -> {
                        WrappedException(t)
                    }
                    else -> t
                }
            }
    }
}
