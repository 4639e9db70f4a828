package backend

import graphql.schema.idl.RuntimeWiring

/**
 * The chat notifications of the home and its notifications list: for each operation of the signed-in user, the
 * other party's chat messages that came after the user's own last message in its room (those the user has not answered).
 */
internal val SDL_HOME = """
extend type Query { chatNotifications: [Chat__Notification] }
type Chat__Notification { messagesCount: Int, operationId: UUID!, messages: [Chat__NotificationMessage!] }
type Chat__NotificationMessage {
  id: ID!, createdAt: DateTime!, isMine: Boolean!, message: String, meta: JSON, user: Auth__OperationUser!
}
""" + SDL_LEGACY_HOME

internal fun wireHome(wiring: RuntimeWiring.Builder, state: BackendState) {
    wireLegacyHome(wiring, state)
    wiring.type("Query") { t ->
        t.dataFetcher("chatNotifications") { env ->
            val viewer = env.user(state)
            state.operations.filter { it.userId == viewer.id || it.peerId == viewer.id }.mapNotNull { op ->
                val room = state.chatMessages.filter { it.roomId == op.id }.sortedBy { it.createdAt }
                val unanswered = room.takeLastWhile { it.userId != viewer.id }
                if (unanswered.isEmpty()) null else mapOf("messagesCount" to unanswered.size, "operationId" to op.id,
                    "messages" to unanswered.map { m ->
                        mapOf("id" to m.id, "createdAt" to m.createdAt, "isMine" to false, "message" to m.message, "meta" to null,
                            "user" to userView(state, state.users.getValue(m.userId)))
                    })
            }
        }
    }
}
