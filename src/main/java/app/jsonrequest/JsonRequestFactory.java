package app.jsonrequest;

import org.json.c_2;

import kotlinx.coroutines.flow.Flow;

public interface JsonRequestFactory {

    /**
     * Like RequestFactory.create, but the body is passed as a JSON payload.
     */
    Flow create(String endpoint, c_2 payload, String operation);
}
