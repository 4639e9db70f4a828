package addwithdraw.intro

/** Where the add/withdraw intro leads: back out, the payment methods, the walkthrough, or DALLABEX (stablecoins). */
sealed interface IntroDestination {
    data object Back : IntroDestination
    data object PaymentMethods : IntroDestination
    data object Walkthrough : IntroDestination
    data object Dallabex : IntroDestination
}
