package app.chat.model

/** An entry of the notifications list: the chat notifications are listed with the inbox's rows. */
typealias InboxMessage = com.torrerix.android.services.push.ClevertapNotification
