package cleanup

/** Drops what a client keeps between requests (`app.cache.ApolloCacheClearer`: the GraphQL client's). */
interface CacheClearer {
    fun clearCache()
}
