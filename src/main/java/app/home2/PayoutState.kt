/*
 * Models each payout reminder as a variant of a sealed interface that supplies a localized title,
 * a localized description and an optional verification step. Most texts are fixed keys. Variants
 * carrying an amount insert it into the title, and those with a payout method also resolve that
 * method's text into it. The step defaults to null and only three variants set one, which tells
 * the caller which verification screen, if any, goes with the reminder.
 */
package app.home2

import app.di2.StringKeys
import localization.LocalizableString
import strings.resolve

/**
 * Verification screen linked to a payout reminder; `null` when there is none.
 */
enum class VerificationStep {
    VERIFY,
    ENHANCE_VERIFY
}

/**
 * Title, description and verification step shown for a payout reminder.
 */
sealed interface PayoutState {
    val title: LocalizableString
    val description: LocalizableString
    /**
     * Getter default, so VerifyEmailRequired, PendingPayoutVolumeLimit and
     * PendingPayoutUnConfiguredPaymentMethod report no step.
     */
    val type: VerificationStep?
        get() = null

    data object VerifyEmailRequired : PayoutState {
        override val title =
            LocalizableString(StringKeys.dashboardScreen.category, "PROFILE_STRENGTH_PARTIAL_HEADER")
        override val description =
            LocalizableString(StringKeys.dashboardScreen.category, "PROFILE_STRENGTH_PARTIAL_TEXT")
    }

    data class PendingPayoutUnverified(
        val amount: String,
    ) : PayoutState {
        override val type = VerificationStep.VERIFY
        /**
         * Built once at construction from amount.
         */
        override val title =
            StringKeys._operationDetails.usUserUnverifiedPendingTitle(amount)
        override val description =
            LocalizableString(StringKeys._operationDetails.category, "US_USER_UNVERIFIED_PENDING_BODY")
    }

    data class PendingPayoutEnhanceVerification(
        val amount: String,
        val payoutMethod: LocalizableString?,
    ) : PayoutState {
        override val type = VerificationStep.ENHANCE_VERIFY
        /**
         * A getter, so resolve() runs on each read rather than at construction; a null
         * payoutMethod puts an empty string first.
         */
        override val title: LocalizableString get() =
            StringKeys._operationDetails.usUserVolumeLimitPendingTitle(payoutMethod?.resolve() ?: "", amount)
        override val description =
            LocalizableString(StringKeys._operationDetails.category, "US_USER_VOLUME_LIMIT_PENDING_BODY")
    }

    data class PendingPayoutVolumeLimit(
        val amount: String,
        val payoutMethod: LocalizableString?,
    ) : PayoutState {
        /**
         * Same title as the enhance-verification variant, but with no verification step and a
         * dashboard description.
         */
        override val title: LocalizableString get() =
            StringKeys._operationDetails.usUserVolumeLimitPendingTitle(payoutMethod?.resolve() ?: "", amount)
        override val description =
            LocalizableString(StringKeys.dashboardScreen.category, "PROFILE_STRENGTH_LIMIT_REACHED_TEXT")
    }

    data class PendingPayoutUnConfiguredPaymentMethod(
        val amount: String,
    ) : PayoutState {
        /**
         * Reuses the unverified title for the amount; only the body differs.
         */
        override val title: LocalizableString =
            StringKeys._operationDetails.usUserUnverifiedPendingTitle(amount)
        override val description: LocalizableString =
            LocalizableString(StringKeys._operationDetails.category, "US_USER_UNCONFIGURED_PENDING_BODY")
    }

    data class IdentityVerificationRequired(
        val hasFailed: Boolean,
    ) : PayoutState {
        override val type = VerificationStep.VERIFY
        override val title =
            LocalizableString(StringKeys.settingsScreen.category, "WALLET_VERIFICATION_START_TITLE")
        override val description =
            LocalizableString(StringKeys.settingsScreen.category, "US_USER_VERIFICATION_DESCRIPTION")
    }
}
