package com.torrerix.android.presentation.ui.fragment.sendrequest.request;

/**
 * Implemented by the component that injects ChatFragment; its Hilt base casts the component to this.
 */
public interface ChatFragmentInjector {
    void injectChatFragment(ChatFragment instance);
}
