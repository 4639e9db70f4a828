package converters;

/**
 * A value converter, as its implementers (app.convert's list converters) override it: takes a value and a context,
 * gives the converted value or null when the value is not of the kind it converts.
 */
public interface Converter {
    Object convert(Object value, Object context);
}
