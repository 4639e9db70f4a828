package app.di

/** [details] The legacy chat's view model (the main screen's chat notifications, a chat's messages) over its repository. */
internal fun AppViewModelComponent.chatViewModel() = com.torrerix.android.presentation.viewmodel.chat.ChatViewModel(
    savedStateHandle,
    com.torrerix.android.data.repository.chat.ChatRepository(),
)
