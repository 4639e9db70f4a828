package app.state;

/**
 * Empty abstract class with no members, usable only as a supertype.
 */
public abstract class ContentState {
}
