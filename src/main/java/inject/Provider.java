package inject;

/**
 * javax.inject.Provider as the generated factories name it.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
