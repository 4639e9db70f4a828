/*
 * Builds a cache key string for a File from its path alone or, when includeTimestamp is set, from
 * its path plus its last-modified time.
 */
package app.cache.key;

import java.io.File;

import coil.request.Options;

public final class FileKeyGenerator implements KeyGenerator2 {
   private final boolean includeTimestamp;

   public FileKeyGenerator(boolean includeTimestamp) {
      this.includeTimestamp = includeTimestamp;
   }

   @Override
   public String computeKey(Object data, Options options) {
      // The cast throws ClassCastException when data is not a File.
      return this.buildKey((File)data, options);
   }

   public String buildKey(File file, Options options) {
      String key;
      if (this.includeTimestamp) {
         // For example, /a/b.png last modified at 1000 gives the key /a/b.png:1000.
         key = file.getPath() + ":" + file.lastModified();
      } else {
         key = file.getPath();
      }

      return key;
   }
}
