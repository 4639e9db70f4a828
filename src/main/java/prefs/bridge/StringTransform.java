/*
 * Function that maps one string value to another string.
 */
package prefs.bridge;

public interface StringTransform {

    String invoke(String value);
}
