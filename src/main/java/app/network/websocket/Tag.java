/*
 * Empty marker interface, used as the return type of the chain's connection.
 */
package app.network.websocket;

public interface Tag {
}
