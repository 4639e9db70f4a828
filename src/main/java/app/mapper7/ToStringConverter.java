/*
 * Converts a Url value to its string form, ignoring the options.
 */
package app.mapper7;

import app.network.websocket.Url;

import request.Options;

public final class ToStringConverter implements Converter {
    @Override
    public Object convert(Object value, Options options) {
        // A value that is not a Url fails this cast with ClassCastException.
        return toStringValue((Url) value, options);
    }

    public String toStringValue(Url payload, Options options) {
        return payload.toString();
    }
}
