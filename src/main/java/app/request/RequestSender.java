package app.request;

import org.json.c_2;

import flow.Flow;

/**
 * Sends a request with a JSON payload between two string arguments and returns the result as a
 * flow.
 */
public interface RequestSender {
  Flow sendRequest(String first, c_2 payload, String second);
}
