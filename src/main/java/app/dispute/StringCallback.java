package app.dispute;

import yn.h_2;

public interface StringCallback {
    /**
     * Has a single method, so callers can pass a one-string lambda.
     */
    h_2 invoke(String arg1);
}
