package features

/** The app's feature switches (config.FeatureFlags), as the files of this package import them. */
typealias FeatureFlags = config.FeatureFlags
