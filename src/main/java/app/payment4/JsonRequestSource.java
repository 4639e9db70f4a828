package app.payment4;

import yn.Flow;

public interface JsonRequestSource {
    /**
     * Method, path and a JSON body; returns a Flow.
     */
    Flow request(String method, String path, org.json.c_2 body);
}
