/*
 * Holds the state of the screen shown before a virtual account is created: a title, tagged items,
 * a button label and the creation request's load result.
 */
package app.activation

import app.message.handler.LoadResult

data class VirtualAccountInformationScreenState(
    val activationTitle: String = "",
    val informationalItems: List<InformationalItem> = emptyList(),
    val actionButtonLabel: String = "",
    val creatingVirtualAccountResponse: LoadResult<*> = LoadResult.Empty
) {

    /**
     * Each label is tagged as allowed, not allowed or time.
     */
    data class InformationalItem(val type: InformationalItemType, val label: String)

    enum class InformationalItemType {
        ALLOWED, NOT_ALLOWED, TIME
    }
}
