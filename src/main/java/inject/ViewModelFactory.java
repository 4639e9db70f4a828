package inject;

/**
 * dagger.internal.Factory as the generated module factories name it.
 */
public interface ViewModelFactory<T> extends dagger.internal.Factory<T> {
}
