/*
 * Maps an earn opportunity to the card state shown for a partner, resolving every visible text
 * through StringResolver. Localization keys are built from the upper-cased platform code with
 * HEADER_, DESCRIPTION_ and PROMOTION_ prefixes. Job types and payment methods go through a shared
 * helper that joins per-type labels or falls back to an all-types label.
 */
package partnerinfo

import app.di2.getDefault
import earn.EarnOpportunity
import earn.state.EarnOpportunityCardState
import localization.LocalizableString
import localization.MessageCategory
import localization.StringResolver

// Returns the comma-separated localized labels for a list of type codes (e.g. jobType or supportedPaymentMethods
// from EarnOpportunity), or the JOB_TYPE_ALL label when the list is null or empty.
private fun jobTypesLabel(section: String, types: List<String>?): String {
    // Keys are the section plus the raw code, e.g. "SUPPORTED_PM" with ["CARD", "BANK"] resolves
    // SUPPORTED_PM_CARD and SUPPORTED_PM_BANK, joined by ", ".
    if (!types.isNullOrEmpty()) return types.joinToString(", ") { type ->
        StringResolver.resolve(
            LocalizableString(
                category = MessageCategory.EARN,
                key = "${section}_$type",
            ),
        )
    }
    // The fallback takes its category from the default earnTracker section, not
    // MessageCategory.EARN as the per-type labels do.
    return StringResolver.resolve(
        LocalizableString(
            category = getDefault().earnTracker.section,
            key = "JOB_TYPE_ALL",
        ),
    )
}

fun EarnOpportunity.toPartnerUiModel(platformTitle: String? = null): EarnOpportunityCardState {
    // Case-sensitive: only exactly "TORRERIX" counts as the own platform and gets platformTitle
    // appended.
    val isOwnPlatform = (platform == "TORRERIX")
    // platformTitle is appended to the resolved name with no separator, so any spacing must come
    // with it; a null title adds nothing.
    val platformTag = if (isOwnPlatform) platformTitle.orEmpty() else ""

    val platformName = StringResolver.resolve(
        LocalizableString(
            category = MessageCategory.EARN,
            key = "HEADER_PARTNER_${platform.uppercase()}",
        ),
    ) + platformTag

    val platformDescription = StringResolver.resolve(
        LocalizableString(
            category = MessageCategory.EARN,
            key = "DESCRIPTION_PARTNER_${platform.uppercase()}",
        ),
    )

    val jobType = jobTypesLabel("QUESTIONARY_JOBS", jobType)

    val supportedPaymentMethods = jobTypesLabel("SUPPORTED_PM", supportedPaymentMethods)

    // Only sponsored opportunities get promotion text; otherwise the card's promotion stays null.
    val promotionText: String? = if (isSponsored) {
        StringResolver.resolve(
            LocalizableString(
                category = MessageCategory.EARN,
                key = "PROMOTION_PARTNER_${platform.uppercase()}",
            ),
        )
    } else {
        null
    }

    return EarnOpportunityCardState(
        platformImageUrl = imageUrl,
        platformName = platformName,
        platformDescription = platformDescription,
        websiteUrl = website,
        jobType = jobType,
        supportedPaymentMethods = supportedPaymentMethods,
        promotion = promotionText,
        isOwnPlatform = isOwnPlatform,
    )
}
