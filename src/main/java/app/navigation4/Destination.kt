package app.navigation4

/** Where a NavigationEvent.NavigateTo leads; the feature-not-available sheet's dismiss goes to Dummy. */
sealed interface Destination {
    object Dummy : Destination
}
