package app.addwithdraw.conversion.events

/** What the user did on the add / withdraw amount step that the screen reacts to. */
sealed interface ConversionUiEvent {
    /** A direct (provider) option was chosen to continue with. */
    data object DirectConversionSelected : ConversionUiEvent
}
