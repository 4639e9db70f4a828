package app.di2

/**
 * The text of a `"NAMESPACE:KEY"` key, or the key
 * itself while the tables have none (the extension form's rule).
 */
fun valueOrDefault(key: String?): String = key.valueOrDefault()
