package preferences;

/**
 * Told the key of each value that changes in the app's preferences store. Declared in Java so that
 * Kotlin listeners may take the key as either String or String?.
 */
public interface PreferenceChangeListener {

    void onPreferenceChanged(String key);
}
