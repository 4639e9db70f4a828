package app.callbacks;

import java.io.Closeable;

import kotlin.coroutines.Continuation;

/**
 * Must be closed once finished, as it extends Closeable.
 */
public interface Session extends Closeable {

    Object invoke(String request, Continuation continuation);

}
