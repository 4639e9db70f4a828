package app.addwithdraw.conversion.component

/** The icon of an add / withdraw option card: a drawable of the app, or an image address. */
sealed interface RequestCardIcon {
    data class Resource(val resId: Int) : RequestCardIcon

    data class Url(val url: String) : RequestCardIcon
}
