/*
 * Declares one untyped conversion from a value, given request options.
 */
package app.mapper7;

import request.Options;

public interface Converter {
    Object convert(Object value, Options options);
}
