/*
 * Maps a KYC-link mutation result to TosInfo: null without a link, and an empty status when
 * absent.
 */
package app.signup.mappers

import app.mutations.CreateBridgeKycLinkMutation
import app.signup.model.TosInfo

internal fun CreateBridgeKycLinkMutation.CreateBridgeKYCLink.toTosInfo(): TosInfo? {
    return TosInfo(
        tosLink = tosLink ?: return null,
        tosStatus = tosStatus ?: ""
    )
}
