package app.callbacks;

import app.message.handler.FileUpload;

import kotlin.coroutines.Continuation;

public interface Submitter {
    Object submit(String path, FileUpload body, String response, String token, Continuation continuation);

    abstract class DefaultImpls {
        // Fills in the default arguments selected by the bit mask
        public static Object submit$default(Submitter submitter, String path, FileUpload body, String response, String token, Continuation continuation, int mask, Object handler) {
            // Any non-null handler is rejected with an exception.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            return submitter.submit(path, body, (mask & 4) != 0 ? null : response, (mask & 8) != 0 ? null : token, continuation);
        }
    }
}
