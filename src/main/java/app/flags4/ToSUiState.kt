package app.flags4

/**
 * The Bridge terms screen (VirtualAccountToSViewModel): the terms' page ([tosUrl], shown under
 * [tosActionText]) and whether Bridge has the terms approved.
 */
data class ToSUiState(val tosUrl: String, val tosActionText: String, val isApproved: Boolean) {
    val url: String get() = tosUrl
    val title: String get() = tosActionText
    val approved: Boolean get() = isApproved
}
