/*
 * Implements Sink without declaring any members of its own.
 */
package app.analytics5;

import sink.Sink;

public final class NoOpSink implements Sink {
}
