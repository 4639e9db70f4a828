package app.cache.key;

import k3.m_2;

public interface KeyGenerator2 {
   /**
    * Returns the cache key for the given data under these options.
    */
   String computeKey(Object data, m_2 options);
}
