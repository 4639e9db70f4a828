/*
 * Dagger factory that creates a new CaptureConfig around the MutableStateFlow taken from its
 * provider on each get call. The static create and provideProcessor do the same steps for callers
 * that already hold a provider or a flow.
 */
package app.camera;

/**
 * Factory for CaptureConfig
 */
public final class ProcessorFactory implements dagger.internal.Factory<CaptureConfig> {
  private final javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow> moduleProvider;

  public ProcessorFactory(javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public CaptureConfig get() {
    return provideProcessor(moduleProvider.get());
  }

  public static ProcessorFactory create(
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow> moduleProvider) {
    return new ProcessorFactory(moduleProvider);
  }

  public static CaptureConfig provideProcessor(kotlinx.coroutines.flow.MutableStateFlow module) {
    return new CaptureConfig(module);
  }
}
