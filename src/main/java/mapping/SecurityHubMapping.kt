package mapping

import app.graphql.adapter.UserData
import app.verification2.VerificationTier
import model.user.SecurityHub

/**
 * An operation user's security hub as the domain's SecurityHub (same fields as the UserData mapper's). The fragment
 * carries no phone flag or status.
 */
fun UserData.SecurityHub.toSecurityHub(): SecurityHub =
    SecurityHub(VerificationTier.findById(tierLevel ?: 0), facialVerified, documentVerified, null, null)
