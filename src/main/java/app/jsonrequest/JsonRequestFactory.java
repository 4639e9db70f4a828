package app.jsonrequest;

import org.json.c_2;

import yn.h_2;

public interface JsonRequestFactory {

    /**
     * Like RequestFactory.create, but the body is passed as a JSON payload.
     */
    h_2 create(String endpoint, c_2 payload, String operation);
}
