package app.functions;

/**
 * Action taking one string and returning a flow built from it.
 */
public interface StringAction {
  flow.Flow invoke(String value);
}
