/*
 * Builds a map through LazyMaps$Initializer on the first getLazyMap call, then returns that same
 * cached instance on later calls.
 */
package app.localization;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyMaps {
  private static final Lazy lazyMap$delegate = LazyKt.lazy(LazyMaps$Initializer.INSTANCE);

  public static final Map getLazyMap() {
    return (Map)lazyMap$delegate.getValue();
  }
}
