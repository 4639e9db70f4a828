/*
 * Callback with separate success and failure paths, each carrying an untyped Object.
 */
package app.credentials;

public interface ResultCallback {
    void onResult(Object result);
    void onFailure(Object error);
}
