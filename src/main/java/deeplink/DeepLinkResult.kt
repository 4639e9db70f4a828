package deeplink

/** The parsed deep link (app.links.DeepLinksResult), as the splash screen names it. */
typealias DeepLinkResult = app.links.DeepLinksResult
