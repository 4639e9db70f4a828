package inject.hilt.internal;

/**
 * dagger.hilt.internal.GeneratedComponentManager as some Hilt fragment bases name it.
 */
public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
