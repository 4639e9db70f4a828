package app.callbacks;

import kotlin.coroutines.Continuation;

public interface Sender {

    /**
     * A suspending send of the data to the path using the method.
     */
    Object send(String path, String method, String data, Continuation continuation);
}
