package app.deeplink

/** The prepaid card deep link (deeplink.DeepLink), as the home's deep-link handlers and the card flow name it. */
typealias DeepLink = deeplink.DeepLink
