package com.torrerix.android.data.model.chat

/** The chat notifications' response under the name the legacy screens use: the query's data (`chatNotifications`). */
typealias ChatNotificationsData = app.graphql.operations.ChatNotificationsQuery.Data
