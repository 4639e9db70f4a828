package app.dispute;

import yn.h_2;

public interface TripleStringCallback {
    /**
     * Has a single method, so callers can pass a lambda taking three strings.
     */
    h_2 invoke(String arg1, String arg2, String arg3);
}
