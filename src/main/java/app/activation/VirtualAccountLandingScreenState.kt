/*
 * Holds the virtual account landing screen's state: which regions it shows, an optional sheet for
 * a verification step or SEPA rejection, and load results for the sign-up status and SEPA
 * endorsement requests. It also holds exchange rate text and whether the euro account is usable.
 * The defaults give a BOTH screen with no sheet.
 */
package app.activation

import app.message.handler.LoadResult

data class VirtualAccountLandingScreenState(
    val screenType: ScreenType = ScreenType.BOTH,
    val sheetContent: VirtualAccountSheetContent? = null,
    val bridgeSignUpStatusResponse: LoadResult<*> = LoadResult.Empty,
    val euroExchangeRate: String = "",
    val requestSepaEndorsementResponse: LoadResult<*> = LoadResult.Empty,
    val paragraph: String? = null,
    val canUseEurAccount: Boolean = false
) {
    /**
     * Set when the instance is built, so each copy() recomputes it from the new response.
     */
    val isBridgeSignUpLoading = bridgeSignUpStatusResponse is LoadResult.Loading

    sealed interface VirtualAccountSheetContent {
        data object VerifyAccountContent : VirtualAccountSheetContent {
            override fun toString(): String {
                return "VerifyAccount"
            }
        }

        data class VerifyEmailContent(val firstName: String, val email: String) :
            VirtualAccountSheetContent {

            override fun toString(): String {
                return "VerifyEmail(firstName=$firstName, email=$email)"
            }
        }

        data object VerifyIdentityContent : VirtualAccountSheetContent {
            override fun toString(): String {
                return "VerifyIdentity"
            }
        }

        data object SepaEndorsementRejectedContent : VirtualAccountSheetContent {
            override fun toString(): String {
                return "SepaEndorsementRejected"
            }
        }
    }
}
