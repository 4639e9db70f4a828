/*
 * Keeps the single signed-in user row of me_user in step with a MeUserModel. upsertUser binds the
 * model into a prepared INSERT OR REPLACE inside a write transaction, and deleteUser empties the
 * table the same way. getUserFlow re-runs a one-row SELECT whenever Room reports a change to
 * me_user, rebuilding the model through readUser. The insert's column list, the bind indexes and
 * the names readUser looks up must all agree, so a new field means editing all three.
 */
package app.user.db

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.user.model.MeUserModel
import kotlinx.coroutines.flow.Flow

/**
 * [BaseUserDao] over the me_user table of the app's Room database, in the shape of Room's
 * generated DAOs (no annotation processor runs in this build).
 */
class MeUserDao(private val database: RoomDatabase) : BaseUserDao {

    /**
     * EntityInsertionAdapter compiles createQuery's SQL once, reuses the statement, and calls bind
     * for each entity passed to insert.
     */
    private val upsertAdapter = object : EntityInsertionAdapter<MeUserModel>(database) {
        // With OR REPLACE, a row clashing on a unique key (the id, per BaseUserDao) is removed and
        // the new one written, so every column is overwritten, nulls included. There are 49
        // columns and 49 placeholders, taken in list order.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `me_user` (`id`,`first_name`,`last_name`,`email`,`secondary_emails`,`language_preference`,`user_profile_avatar`,`status`,`country`,`country_state`,`security_tier`,`are_document_verified`,`is_facial_verified`,`is_phone_verified`,`address`,`local_currency_id`,`local_currency_precision`,`local_currency_symbol`,`local_currency_translation_tag`,`registered_at`,`preference_pin`,`username`,`number_score`,`birthdate`,`timezone`,`phone_number_country_code`,`phone_number`,`roles`,`completed_operations`,`has_biometrics_enabled`,`can_use_valridor`,`is_cashier`,`can_use_drarera`,`can_use_drarera_withdraw`,`automatic_withdraws_enabled`,`hide_balances`,`mfa_method`,`city`,`addressLine1`,`addressLine2`,`postalCode`,`state`,`countryCode`,`canUseBridge`,`tags`,`editableUsername`,`canUseVirtualCard`,`canUseEURVirtualAccount`,`showSimplifiedPayoutsView`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholders are 1-based and follow the column list, so one shifted index writes every
        // later value into the wrong column. Absent nullable values bind SQL NULL, Booleans become
        // 1 or 0, and Ints widen to Long.
        override fun bind(statement: SupportSQLiteStatement, user: MeUserModel) {
            statement.bindString(1, user.id)
            // NULL rather than an empty string, so readUser's isNull check gives back null.
            user.firstName.let { if (it == null) statement.bindNull(2) else statement.bindString(2, it) }
            user.lastName.let { if (it == null) statement.bindNull(3) else statement.bindString(3, it) }
            user.email.let { if (it == null) statement.bindNull(4) else statement.bindString(4, it) }
            // Non-null text (this, languagePreference, status, address, roles) has no NULL branch,
            // and readUser reads it with a plain getString.
            statement.bindString(5, user.secondaryEmails)
            statement.bindString(6, user.languagePreference)
            user.userProfileAvatar.let { if (it == null) statement.bindNull(7) else statement.bindString(7, it) }
            statement.bindString(8, user.status)
            user.country.let { if (it == null) statement.bindNull(9) else statement.bindString(9, it) }
            user.countryState.let { if (it == null) statement.bindNull(10) else statement.bindString(10, it) }
            user.securityTier.let { if (it == null) statement.bindNull(11) else statement.bindLong(11, it.toLong()) }
            // Booleans are stored as 1 or 0; readUser treats any non-zero value as true.
            statement.bindLong(12, if (user.areDocumentVerified) 1L else 0L)
            statement.bindLong(13, if (user.isFacialVerified) 1L else 0L)
            statement.bindLong(14, if (user.isPhoneVerified) 1L else 0L)
            statement.bindString(15, user.address)
            user.localCurrencyId.let { if (it == null) statement.bindNull(16) else statement.bindString(16, it) }
            user.localCurrencyPrecision.let { if (it == null) statement.bindNull(17) else statement.bindLong(17, it.toLong()) }
            user.localCurrencySymbol.let { if (it == null) statement.bindNull(18) else statement.bindString(18, it) }
            user.localTranslationTag.let { if (it == null) statement.bindNull(19) else statement.bindString(19, it) }
            // createdAt lives in the registered_at column, and readUser reads it back from there.
            user.createdAt.let { if (it == null) statement.bindNull(20) else statement.bindLong(20, it) }
            // There are three stored states (NULL, 1 or 0), so an unset preference is not read
            // back as false.
            user.preferencePin.let { if (it == null) statement.bindNull(21) else statement.bindLong(21, if (it) 1L else 0L) }
            user.username.let { if (it == null) statement.bindNull(22) else statement.bindString(22, it) }
            statement.bindDouble(23, user.numberScore)
            user.birthdate.let { if (it == null) statement.bindNull(24) else statement.bindLong(24, it) }
            user.timezone.let { if (it == null) statement.bindNull(25) else statement.bindString(25, it) }
            user.phoneNumberCountryCode.let { if (it == null) statement.bindNull(26) else statement.bindString(26, it) }
            user.phoneNumber.let { if (it == null) statement.bindNull(27) else statement.bindString(27, it) }
            statement.bindString(28, user.roles)
            statement.bindLong(29, user.completedOperations.toLong())
            statement.bindLong(30, if (user.hasBiometricsEnabled) 1L else 0L)
            statement.bindLong(31, if (user.canUseValridor) 1L else 0L)
            statement.bindLong(32, if (user.isCashier) 1L else 0L)
            // canUseDrareraAdd goes to the can_use_drarera column, and readUser maps that column
            // back to it.
            statement.bindLong(33, if (user.canUseDrareraAdd) 1L else 0L)
            statement.bindLong(34, if (user.canUseDrareraWithdraw) 1L else 0L)
            statement.bindLong(35, if (user.automaticWithdrawsEnabled) 1L else 0L)
            statement.bindLong(36, if (user.hideBalances) 1L else 0L)
            user.mfaMethod.let { if (it == null) statement.bindNull(37) else statement.bindString(37, it) }
            user.city.let { if (it == null) statement.bindNull(38) else statement.bindString(38, it) }
            user.addressLine1.let { if (it == null) statement.bindNull(39) else statement.bindString(39, it) }
            user.addressLine2.let { if (it == null) statement.bindNull(40) else statement.bindString(40, it) }
            user.postalCode.let { if (it == null) statement.bindNull(41) else statement.bindString(41, it) }
            user.state.let { if (it == null) statement.bindNull(42) else statement.bindString(42, it) }
            user.countryCode.let { if (it == null) statement.bindNull(43) else statement.bindString(43, it) }
            statement.bindLong(44, if (user.canUseBridge) 1L else 0L)
            user.tags.let { if (it == null) statement.bindNull(45) else statement.bindString(45, it) }
            statement.bindLong(46, if (user.editableUsername) 1L else 0L)
            statement.bindLong(47, if (user.canUseVirtualCard) 1L else 0L)
            statement.bindLong(48, if (user.canUseEURVirtualAccount) 1L else 0L)
            // This is the last placeholder; the number of binds must equal the number of columns
            // and question marks in createQuery.
            statement.bindLong(49, if (user.showSimplifiedPayoutsView) 1L else 0L)
        }
    }

    /**
     * Compiled once and lent out by acquire and release. With no WHERE clause it removes every row
     * of me_user.
     */
    private val deleteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM me_user"
    }

    /**
     * Room's flow runs the query when collected and again after each write to me_user. An empty
     * table emits null.
     */
    override fun getUserFlow(): Flow<MeUserModel?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM me_user LIMIT 1", 0)
        // false reads outside a transaction; the table array names the tables whose changes re-run
        // the query.
        return CoroutinesRoom.createFlow(database, false, arrayOf("me_user")) {
            // use closes the cursor even if mapping throws. moveToFirst is false on an empty
            // table, which gives the null emission.
            query(database, query, false, null).use { cursor ->
                if (cursor.moveToFirst()) readUser(cursor) else null
            }
        }
    }

    /**
     * true makes Room run the block as a write on its transaction executor, so the suspend call
     * does not block the caller's thread.
     */
    override suspend fun deleteUser() {
        CoroutinesRoom.execute(database, true) {
            // Acquired outside the transaction and released in the outer finally, so the statement
            // returns to the pool even when the delete or the transaction fails.
            val statement = deleteStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    // The count of removed rows is ignored, so deleting from an empty table is no
                    // error.
                    statement.executeUpdateDelete()
                    // If the delete throws, this line is skipped, endTransaction rolls back, and
                    // the exception reaches the caller.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteStatement.release(statement)
            }
        }
    }

    override suspend fun upsertUser(user: MeUserModel) {
        CoroutinesRoom.execute(database, true) {
            database.beginTransaction()
            try {
                // The adapter acquires and releases its own statement and calls bind above. A
                // failure skips setTransactionSuccessful, so the write is rolled back.
                upsertAdapter.insert(user)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    /**
     * Columns are looked up by name, and getColumnIndexOrThrow throws IllegalArgumentException for
     * a missing one. Nullable columns check isNull first so SQL NULL becomes null. Integer flags
     * map 1 to true and 0 to false.
     */
    private fun readUser(cursor: Cursor) = MeUserModel(
        id = cursor.getString(cursor.getColumnIndexOrThrow("id")),
        firstName = cursor.getColumnIndexOrThrow("first_name").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        lastName = cursor.getColumnIndexOrThrow("last_name").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        email = cursor.getColumnIndexOrThrow("email").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        secondaryEmails = cursor.getString(cursor.getColumnIndexOrThrow("secondary_emails")),
        languagePreference = cursor.getString(cursor.getColumnIndexOrThrow("language_preference")),
        userProfileAvatar = cursor.getColumnIndexOrThrow("user_profile_avatar").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        status = cursor.getString(cursor.getColumnIndexOrThrow("status")),
        country = cursor.getColumnIndexOrThrow("country").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        countryState = cursor.getColumnIndexOrThrow("country_state").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        securityTier = cursor.getColumnIndexOrThrow("security_tier").let { if (cursor.isNull(it)) null else cursor.getInt(it) },
        areDocumentVerified = cursor.getInt(cursor.getColumnIndexOrThrow("are_document_verified")) != 0,
        isFacialVerified = cursor.getInt(cursor.getColumnIndexOrThrow("is_facial_verified")) != 0,
        isPhoneVerified = cursor.getInt(cursor.getColumnIndexOrThrow("is_phone_verified")) != 0,
        address = cursor.getString(cursor.getColumnIndexOrThrow("address")),
        localCurrencyId = cursor.getColumnIndexOrThrow("local_currency_id").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        localCurrencyPrecision = cursor.getColumnIndexOrThrow("local_currency_precision").let { if (cursor.isNull(it)) null else cursor.getInt(it) },
        localCurrencySymbol = cursor.getColumnIndexOrThrow("local_currency_symbol").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        localTranslationTag = cursor.getColumnIndexOrThrow("local_currency_translation_tag").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        createdAt = cursor.getColumnIndexOrThrow("registered_at").let { if (cursor.isNull(it)) null else cursor.getLong(it) },
        preferencePin = cursor.getColumnIndexOrThrow("preference_pin").let { if (cursor.isNull(it)) null else cursor.getInt(it) != 0 },
        username = cursor.getColumnIndexOrThrow("username").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        numberScore = cursor.getDouble(cursor.getColumnIndexOrThrow("number_score")),
        birthdate = cursor.getColumnIndexOrThrow("birthdate").let { if (cursor.isNull(it)) null else cursor.getLong(it) },
        timezone = cursor.getColumnIndexOrThrow("timezone").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        phoneNumberCountryCode = cursor.getColumnIndexOrThrow("phone_number_country_code").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        phoneNumber = cursor.getColumnIndexOrThrow("phone_number").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        roles = cursor.getString(cursor.getColumnIndexOrThrow("roles")),
        completedOperations = cursor.getInt(cursor.getColumnIndexOrThrow("completed_operations")),
        hasBiometricsEnabled = cursor.getInt(cursor.getColumnIndexOrThrow("has_biometrics_enabled")) != 0,
        canUseValridor = cursor.getInt(cursor.getColumnIndexOrThrow("can_use_valridor")) != 0,
        isCashier = cursor.getInt(cursor.getColumnIndexOrThrow("is_cashier")) != 0,
        canUseDrareraAdd = cursor.getInt(cursor.getColumnIndexOrThrow("can_use_drarera")) != 0,
        canUseDrareraWithdraw = cursor.getInt(cursor.getColumnIndexOrThrow("can_use_drarera_withdraw")) != 0,
        automaticWithdrawsEnabled = cursor.getInt(cursor.getColumnIndexOrThrow("automatic_withdraws_enabled")) != 0,
        hideBalances = cursor.getInt(cursor.getColumnIndexOrThrow("hide_balances")) != 0,
        mfaMethod = cursor.getColumnIndexOrThrow("mfa_method").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        city = cursor.getColumnIndexOrThrow("city").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        addressLine1 = cursor.getColumnIndexOrThrow("addressLine1").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        addressLine2 = cursor.getColumnIndexOrThrow("addressLine2").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        postalCode = cursor.getColumnIndexOrThrow("postalCode").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        state = cursor.getColumnIndexOrThrow("state").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        countryCode = cursor.getColumnIndexOrThrow("countryCode").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        canUseBridge = cursor.getInt(cursor.getColumnIndexOrThrow("canUseBridge")) != 0,
        tags = cursor.getColumnIndexOrThrow("tags").let { if (cursor.isNull(it)) null else cursor.getString(it) },
        editableUsername = cursor.getInt(cursor.getColumnIndexOrThrow("editableUsername")) != 0,
        canUseVirtualCard = cursor.getInt(cursor.getColumnIndexOrThrow("canUseVirtualCard")) != 0,
        canUseEURVirtualAccount = cursor.getInt(cursor.getColumnIndexOrThrow("canUseEURVirtualAccount")) != 0,
        showSimplifiedPayoutsView = cursor.getInt(cursor.getColumnIndexOrThrow("showSimplifiedPayoutsView")) != 0,
    )

    /**
     * No TypeConverter classes are listed for this DAO; every field is a primitive or text column.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
