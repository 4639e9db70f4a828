/*
 * Stores one referral email string in the preferences DataStore returned by
 * ActivityUtils.getDataStore2. Saving, reading and clearing all use the same shared key.
 */
package app.referral

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.base.ActivityUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ReferralEmailRepository(
    private val context: Context,
) : ReferralEmailStore {

    companion object {
        private val emailKey = stringPreferencesKey("referral_email")
    }

    override suspend fun saveReferralEmail(email: String) {
        ActivityUtils.getDataStore2(context).edit {
            it[emailKey] = email
        }
    }

    override suspend fun getReferralEmail(): String? {
        // Calling first() takes one snapshot of the stored preferences, so this returns a single
        // value. It is null when nothing was saved or after the email was cleared.
        return ActivityUtils.getDataStore2(context).data.map { preferences ->
            preferences[emailKey]
        }.first()
    }

    override suspend fun clearReferralEmail() {
        ActivityUtils.getDataStore2(context).edit {
            it.remove(emailKey)
        }
    }
}
