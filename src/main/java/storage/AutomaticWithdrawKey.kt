package storage

import androidx.datastore.preferences.core.stringPreferencesKey

/** The key under which the app's preferences keep the automatic withdraw method (as JSON). */
val writeDataStoreValue = stringPreferencesKey("automatic_payment_method_key")
