package app.links

/**
 * A banner's call-to-action target as a link: a path of the web
 * app ("/earn") becomes its address on the web app's host, the one the banners' images come from; a full address or
 * a deep link stays as it is.
 */
fun String.toTargetUrl(): String = if (startsWith("/")) "https://app.wallet.example$this" else this
