/*
 * Holds fixed LocalizableString keys grouped by message category, so screens can name a text as a
 * constant instead of building it from strings. Each property pairs one MessageCategory with a key
 * string equal to the property's own name. A nested object builds all of its values when it is
 * first accessed.
 */
package localization

import categories.MessageCategory

/**
 * Texts named by namespace and key as constants (`Localizable.OperationsMessages.MOBILE_ADD_FUNDS_GENERAL_INFO_TITLE`),
 * for the screens that name them so; each is the key of its namespace's table.
 */
object Localizable {
    /**
     * Currency names, in the CURRENCIES category.
     */
    object Currencies {
        val DALLABEX = LocalizableString(MessageCategory.CURRENCIES, "DALLABEX")
    }

    /**
     * Texts for adding and withdrawing funds, paying and USDC transfers, all in the OPERATIONS
     * category. A new entry should keep its property name and key string identical, as the others
     * do.
     */
    object OperationsMessages {
        val MOBILE_ADD_FUNDS_GENERAL_INFO_TITLE = LocalizableString(MessageCategory.OPERATIONS, "MOBILE_ADD_FUNDS_GENERAL_INFO_TITLE")
        val MOBILE_ADD_FUNDS_INTERSTITIAL_DESCRIPTION = LocalizableString(MessageCategory.OPERATIONS, "MOBILE_ADD_FUNDS_INTERSTITIAL_DESCRIPTION")
        val MOBILE_ADD_FUNDS_INTERSTITIAL_TITLE = LocalizableString(MessageCategory.OPERATIONS, "MOBILE_ADD_FUNDS_INTERSTITIAL_TITLE")
        val MOBILE_WITHDRAW_FUNDS_GENERAL_INFO_TITLE = LocalizableString(MessageCategory.OPERATIONS, "MOBILE_WITHDRAW_FUNDS_GENERAL_INFO_TITLE")
        val MOBILE_WITHDRAW_FUNDS_INTERSTITIAL_DESCRIPTION = LocalizableString(MessageCategory.OPERATIONS, "MOBILE_WITHDRAW_FUNDS_INTERSTITIAL_DESCRIPTION")
        val MOBILE_WITHDRAW_FUNDS_INTERSTITIAL_TITLE = LocalizableString(MessageCategory.OPERATIONS, "MOBILE_WITHDRAW_FUNDS_INTERSTITIAL_TITLE")
        val PAY_WITH_3_W_PAY_LOCAL_TITLE = LocalizableString(MessageCategory.OPERATIONS, "PAY_WITH_3_W_PAY_LOCAL_TITLE")
        val TRANSFER_USDC_INTERSTITIAL_CTA = LocalizableString(MessageCategory.OPERATIONS, "TRANSFER_USDC_INTERSTITIAL_CTA")
        val TRANSFER_USDC_INTERSTITIAL_DESCRIPTION = LocalizableString(MessageCategory.OPERATIONS, "TRANSFER_USDC_INTERSTITIAL_DESCRIPTION")
        val TRANSFER_USDC_INTERSTITIAL_TITLE = LocalizableString(MessageCategory.OPERATIONS, "TRANSFER_USDC_INTERSTITIAL_TITLE")
    }

    /**
     * Shared texts, in the STATIC category.
     */
    object StaticTexts {
        val CONTINUE = LocalizableString(MessageCategory.STATIC, "CONTINUE")
    }
}
