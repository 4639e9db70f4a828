/*
 * Lists two HTTP request methods, GET and POST, as enum constants.
 */
package app.http;

public enum HttpMethod {
    Get,
    Post
}
