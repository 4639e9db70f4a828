/*
 * Exposes app.preferences.CacheStore to callers that import it from the cache package.
 */
package cache

typealias CacheStore = app.preferences.CacheStore
