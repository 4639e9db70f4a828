/*
 * Lists the one-off navigation actions of the virtual account flow, and opening an account carries
 * its Region.
 */
package app.activation

import app.bridge.model.Region

sealed interface VirtualAccountNavigationEvent {
    data object NavigateToVerification : VirtualAccountNavigationEvent
    data class NavigateToOpenVirtualAccount(
        val type: Region
    ) : VirtualAccountNavigationEvent

    data object ShowBottomSheet : VirtualAccountNavigationEvent
}
