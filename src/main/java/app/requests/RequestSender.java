package app.requests;

import yn.h_2;

/**
 * Sends a request built from fees, a transaction id, a URL and a JSON body.
 */
public interface RequestSender {
    h_2 sendRequest(String fees, String transactionId, String url, org.json.c_2 body);
}
