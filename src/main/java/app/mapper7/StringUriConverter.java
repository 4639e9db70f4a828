/*
 * Parses a string value into an Android Uri, ignoring the options.
 */
package app.mapper7;

import android.net.Uri;

import request.Options;

public final class StringUriConverter implements Converter {
    @Override
    public Object convert(Object value, Options options) {
        // A value that is not a String fails this cast with ClassCastException.
        return toUri((String) value, options);
    }

    public Uri toUri(String value, Options options) {
        return Uri.parse(value);
    }
}
