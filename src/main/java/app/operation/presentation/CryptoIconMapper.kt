/*
 * Maps a crypto payment-method category id to two optional image values from PlaceholderImages: a
 * coin icon and a network badge. The two lookups are independent exact-string matches over the
 * same nine ids, and any other id gives null from each.
 */
package app.operation.presentation

import app.placeholders.PlaceholderImages

/**
 * Matching is exact and case-sensitive, so an id with a prefix or an extra suffix gives null.
 * Several chains share one coin icon: for example, both the stellar and the solana usd-coin ids
 * give usdCoinIcon.
 */
fun getCryptoIconResId(paymentMethodCategoryId: String): Int? = when (paymentMethodCategoryId) {
    "torrerix:crypto:usd-coin:stellar" -> PlaceholderImages.usdCoinIcon
    "torrerix:crypto:usd-coin:ethereum" -> PlaceholderImages.usdCoinIcon
    "torrerix:crypto:tether:tether-erc20" -> PlaceholderImages.tetherIcon
    "torrerix:crypto:usd-coin:solana" -> PlaceholderImages.usdCoinIcon
    "torrerix:crypto:usd-coin:avalanche" -> PlaceholderImages.usdCoinIcon
    "torrerix:crypto:usd-coin:optimism" -> PlaceholderImages.usdCoinIcon
    "torrerix:crypto:paypal-usd:ethereum" -> PlaceholderImages.paypalUsdIcon
    "torrerix:crypto:paypal-usd:solana" -> PlaceholderImages.paypalUsdIcon
    "torrerix:crypto:dai" -> PlaceholderImages.daiIcon
    else -> null
}

/**
 * The badge tells chains apart where the icon cannot. Dai and tether-erc20 both get ethereumBadge,
 * while usd-coin on solana gets solanaBadge.
 */
fun getCryptoBadgeResId(paymentMethodCategoryId: String): Int? = when (paymentMethodCategoryId) {
    "torrerix:crypto:dai" -> PlaceholderImages.ethereumBadge
    "torrerix:crypto:tether:tether-erc20" -> PlaceholderImages.ethereumBadge
    "torrerix:crypto:usd-coin:ethereum" -> PlaceholderImages.ethereumBadge
    "torrerix:crypto:usd-coin:solana" -> PlaceholderImages.solanaBadge
    "torrerix:crypto:paypal-usd:solana" -> PlaceholderImages.solanaBadge
    "torrerix:crypto:usd-coin:avalanche" -> PlaceholderImages.avalancheBadge
    "torrerix:crypto:usd-coin:optimism" -> PlaceholderImages.optimismBadge
    "torrerix:crypto:paypal-usd:ethereum" -> PlaceholderImages.ethereumBadge
    "torrerix:crypto:usd-coin:stellar" -> PlaceholderImages.stellarBadge
    else -> null
}
