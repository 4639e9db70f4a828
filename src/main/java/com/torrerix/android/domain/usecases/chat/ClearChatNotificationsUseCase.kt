package com.torrerix.android.domain.usecases.chat

/** Clears the chat notifications kept on the device (on log-out): `LogOutUseCaseImpl`'s `GetChatUserUseCase`, done by `ClearChatNotificationsUseCaseImpl`. */
typealias ClearChatNotificationsUseCase = GetChatUserUseCase
