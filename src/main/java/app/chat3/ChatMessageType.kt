package app.chat3

/** Who wrote a chat message: the signed-in user, the other side of the operation, or the mediator. */
enum class ChatMessageType { MINE, PEER, MEDIATOR }
