/*
 * Immutable value holding a banner's title, description, image URL and link URL.
 */
package marketing

data class MarketingBanner(
    val title: String,
    val imageUrl: String,
    val description: String,
    val linkUrl: String,
)
