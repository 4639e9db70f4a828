package app.functions;

/**
 * Callback taking one string and returning a flow built from it.
 */
public interface StringHandler {
  flow.Flow invoke(String value);
}
