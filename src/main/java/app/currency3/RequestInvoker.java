package app.currency3;

import yn.h_2;

public interface RequestInvoker {
    /**
     * All three arguments are passed as strings, and week is not parsed here.
     */
    h_2 invoke(String from, String to, String week);
}
