package app.cards

/** The prepaid card deep link (deeplink.DeepLink), as the home's navigation events name it. */
typealias DeepLink = deeplink.DeepLink
