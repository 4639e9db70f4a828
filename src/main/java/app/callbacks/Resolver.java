package app.callbacks;

import kotlinx.coroutines.flow.Flow;

public interface Resolver {

  /**
   * Returns a Flow of the value resolved for the key.
   */
  Flow invoke(String key);
}
