package com.torrerix.android.features.jalvonia.presentation.viewmodel

/** The Pix flow's one-shot moves that JalvoNiaNavigationViewModel emits and JalvoNiaNavigation turns into navigation. */
sealed interface NavigationEffect {
    data class NavigateToPaymentDetails(val paymentDetails: String) : NavigationEffect
    data class NavigateToCloseAmountPayment(val externalReferenceId: String) : NavigationEffect
    data object BackEvent : NavigationEffect
    data object CloseEvent : NavigationEffect
}
