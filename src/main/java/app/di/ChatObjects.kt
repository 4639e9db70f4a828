package app.di

/** The legacy chat's view model (the main screen's chat notifications, a chat's messages) over its repository. */
internal fun AppViewModelComponent.chatViewModel() = com.torrerix.android.presentation.viewmodel.chat.ChatViewModel(
    savedStateHandle,
    com.torrerix.android.data.repository.chat.ChatRepository(),
)

/** The legacy chat screen's injector: it has no injected fields (its view model comes from the view-model component). */
interface ChatFragmentInjectors : com.torrerix.android.presentation.ui.fragment.sendrequest.request.ChatFragmentInjector {
    override fun injectChatFragment(instance: com.torrerix.android.presentation.ui.fragment.sendrequest.request.ChatFragment) {}
}
