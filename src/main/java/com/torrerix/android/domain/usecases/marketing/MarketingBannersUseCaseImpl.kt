package com.torrerix.android.domain.usecases.marketing

import app.links.toTargetUrl
import marketing.MarketingBanner
import app.strings.getDefault
import app.strings.localize
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import localization.LocalizableString
import localization.extensions.localize

/**
 * This class is responsible for managing and providing marketing banners for the app.
 *
 * If no banner tags were returned from the server, this class creates a couple of
 * fallback (aka default) banners to be shown.
 */
class MarketingBannersUseCaseImpl(
    private val getMeUserUseCase: GetMeUserUseCase,
) : GetMarketingBannersUseCase {
    /**
     * Only user tags starting with this prefix are treated as banner tags; the rest of the tag is
     * the key suffix, so "MKT_BANNER_PROMO" gives the suffix "PROMO".
     */
    companion object {
        private const val KEY_MARKETING_BANNER_TAG_PREFIX = "MKT_BANNER_"
    }

    /**
     * Creates a marketing banner based on localized text or fallback defaults.
     *
     * @param titleKey The localization key for the banner title.
     * @param imageUrl The URL of the banner image.
     * @param descriptionKey The localization key for the banner description.
     * @param ctaKey The localization key for the call-to-action target.
     * @param defaultTitle The default title to use if localization is unavailable.
     * @param defaultImageUrl The default image URL to use if localization is unavailable.
     * @param defaultDescription The default description to use if localization is unavailable.
     * @param defaultCta The default call-to-action target to use if localization is unavailable.
     * @return A [MarketingBanner] object with either localized or default values.
     */
    private fun createBanner(
        titleKey: String,
        imageUrl: String,
        descriptionKey: String,
        ctaKey: String,
        defaultTitle: String,
        defaultImageUrl: String,
        defaultDescription: String,
        defaultCta: String,
    ): MarketingBanner {
        // Check if localized text is available for the title key
        return if (titleKey.localize() != titleKey) {
            // Reached only when the title key has a translation; the description and CTA keys are
            // not checked, so a missing one is shown as whatever localize returns for it.
            MarketingBanner(
                title = titleKey.localize(),
                imageUrl = imageUrl,
                description = descriptionKey.localize(),
                linkUrl = ctaKey.localize().toTargetUrl(),
            )
        } else {
            // Fallback to default values if localization is unavailable
            MarketingBanner(
                title = defaultTitle,
                imageUrl = defaultImageUrl,
                description = defaultDescription,
                linkUrl = defaultCta,
            )
        }
    }

    /**
     * Creates a list of default marketing banners.
     *
     * @return A list of [MarketingBanner] objects with default content.
     */
    private fun createDefaultBanners(): List<MarketingBanner> {
        // Same content as the per-tag fallbacks in invoke, so a user without tags sees the same
        // pair as a tag whose keys have no translations.
        val leftBanner =
            MarketingBanner(
                title = LocalizableString(getDefault().dashboard.key, "MKT_BANNER_LEFT_TITLE").localize(),
                imageUrl =
                    "https://app.wallet.example/static/media/marketing-primary-leftd7c88a56155b5fa3a61a" +
                        ".jpg",
                description = LocalizableString(getDefault().dashboard.key, "MKT_BANNER_LEFT_DESCRIPTION").localize(),
                linkUrl = LocalizableString(getDefault().dashboard.key, "MKT_BANNER_LEFT_CTA_TARGET").localize(),
            )

        // The right banner's CTA uses the "_MOBILE" key, while the left one uses the plain key.
        val rightBanner =
            MarketingBanner(
                title = LocalizableString(getDefault().dashboard.key, "MKT_BANNER_RIGHT_TITLE").localize(),
                imageUrl =
                    "https://app.wallet.example/static/media/marketing-primary-righta33fb2b1eed45477a1d8" +
                        ".jpg",
                description = LocalizableString(getDefault().dashboard.key, "MKT_BANNER_RIGHT_DESCRIPTION").localize(),
                linkUrl =
                    LocalizableString(getDefault().dashboard.key, "MKT_BANNER_RIGHT_CTA_TARGET_MOBILE").localize(),
            )

        // Order matters to callers: left first, then right.
        return listOf(leftBanner, rightBanner)
    }

    /**
     * Invokes the use case to retrieve marketing banners.
     *
     * If no marketing banner tags are found in the user's data, default banners are returned.
     * Otherwise, personalized banners are created based on the user's tags.
     *
     * @return A list of [MarketingBanner] objects.
     */
    override suspend operator fun invoke(): List<MarketingBanner> {
        // An error from the user flow is swallowed and yields null, so a failed lookup shows the
        // default banners instead of throwing; a user without tags behaves the same way.
        val marketingTags =
            getMeUserUseCase()
                .catch {}.firstOrNull()
                ?.tags
                ?.filterNotNull()
                ?.filter { it.startsWith(KEY_MARKETING_BANNER_TAG_PREFIX) }

        return when {
            // Covers a null user, null tags, and tags with none carrying the prefix.
            marketingTags.isNullOrEmpty() -> createDefaultBanners()
            else -> {
                // Each tag adds a left and right pair in tag order, so two matching tags give four
                // banners; duplicate tags give duplicate pairs.
                marketingTags.flatMap { tag ->
                    val locKey = tag.removePrefix(KEY_MARKETING_BANNER_TAG_PREFIX)
                    // For the suffix "PROMO" the title key is
                    // "DASHBOARD:MKT_BANNER_LEFT_TITLE_PROMO" and the image name uses the
                    // lowercase "promo".
                    val leftBanner =
                        createBanner(
                            titleKey = "DASHBOARD:MKT_BANNER_LEFT_TITLE_$locKey",
                            imageUrl = "https://app.wallet.example/static/media/mkt_banner_left_${locKey.lowercase()}.jpg",
                            descriptionKey = "DASHBOARD:MKT_BANNER_LEFT_DESCRIPTION_$locKey",
                            ctaKey = "DASHBOARD:MKT_BANNER_LEFT_CTA_TARGET_$locKey",
                            defaultTitle = LocalizableString(getDefault().dashboard.key, "MKT_BANNER_LEFT_TITLE").localize(),
                            defaultImageUrl = "https://app.wallet.example/static/media/marketing-primary-leftd7c88a56155b5fa3a61a.jpg",
                            defaultDescription = LocalizableString(getDefault().dashboard.key, "MKT_BANNER_LEFT_DESCRIPTION").localize(),
                            defaultCta = LocalizableString(getDefault().dashboard.key, "MKT_BANNER_LEFT_CTA_TARGET").localize(),
                        )

                    // The right banner is built independently, so it can fall back to defaults
                    // while the left banner is localized, or the other way round.
                    val rightBanner =
                        createBanner(
                            titleKey = "DASHBOARD:MKT_BANNER_RIGHT_TITLE_$locKey",
                            imageUrl = "https://app.wallet.example/static/media/mkt_banner_right_${locKey.lowercase()}.jpg",
                            descriptionKey = "DASHBOARD:MKT_BANNER_RIGHT_DESCRIPTION_$locKey",
                            ctaKey = "DASHBOARD:MKT_BANNER_RIGHT_CTA_TARGET_$locKey",
                            defaultTitle = LocalizableString(getDefault().dashboard.key, "MKT_BANNER_RIGHT_TITLE").localize(),
                            defaultImageUrl = "https://app.wallet.example/static/media/marketing-primary-righta33fb2b1eed45477a1d8.jpg",
                            defaultDescription = LocalizableString(getDefault().dashboard.key, "MKT_BANNER_RIGHT_DESCRIPTION").localize(),
                            defaultCta =
                                LocalizableString(getDefault().dashboard.key, "MKT_BANNER_RIGHT_CTA_TARGET_MOBILE")
                                    .localize(),
                        )

                    listOf(leftBanner, rightBanner)
                }
            }
        }
    }
}
