/*
 * Holds the virtual account detail screen's state: load results for the user and the account
 * fields, which bottom sheet is open, and an optional banner text. Every property has a default,
 * so a bare constructor call gives an empty screen with no sheet.
 */
package app.activation

import app.message.handler.LoadResult

data class VirtualAccountDetailScreenState(
    val bridgeUserResponse: LoadResult<*> = LoadResult.Empty,
    val fieldsResponse: LoadResult<VirtualAccountFields> = LoadResult.Empty,
    val bottomSheetContent: BottomSheetContent = BottomSheetContent.EmptyContent,
    val infoBanner: String? = null
) {

    /**
     * The toString overrides give each sheet a short name, for example Empty for EmptyContent.
     */
    sealed interface BottomSheetContent {

        data object EmptyContent : BottomSheetContent {
            override fun toString(): String {
                return "Empty"
            }
        }

        data object SupportInformationContent : BottomSheetContent {
            override fun toString(): String {
                return "SupportInformation"
            }
        }

        /**
         * Lets a landing-screen sheet be shown as this screen's bottom sheet.
         */
        data class LandingSheetWrapper(
            val landingSheetContent: VirtualAccountLandingScreenState.VirtualAccountSheetContent
        ) : BottomSheetContent {
            override fun toString(): String {
                return "LandingSheetContent(landingSheetContent=$landingSheetContent)"
            }
        }

        data class VirtualAccountInformationContent(
            val usAccountFeeDetails: String
        ) : BottomSheetContent {
            override fun toString(): String {
                return "VirtualAccountInformation(usAccountFeeDetails=$usAccountFeeDetails)"
            }
        }
    }

    /**
     * The US and euro lists can each be null on their own.
     */
    data class VirtualAccountFields(
        val usFields: List<CopyableTitleBoxFieldComponentState>?,
        val eurFields: List<CopyableTitleBoxFieldComponentState>?
    )
}
