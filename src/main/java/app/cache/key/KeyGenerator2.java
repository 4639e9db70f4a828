/*
 * Declares how a cache key string is derived from request data and Coil options.
 */
package app.cache.key;

import coil.request.Options;

public interface KeyGenerator2 {
   String computeKey(Object data, Options options);
}
