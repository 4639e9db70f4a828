/*
 * Creates the me_user table when the database moves from version 1 to 2, keyed by the text id
 * column.
 */
package com.torrerix.android.data.local.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class CreateMeUserTableMigration1To2 extends Migration {
    public CreateMeUserTableMigration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // IF NOT EXISTS keeps this step from failing when the table is already there. Column
        // names, types, nullability and the primary key must match what Room expects, or its
        // schema check after migrating throws.
        String query = "CREATE TABLE IF NOT EXISTS `me_user` (`id` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `secondary_emails` TEXT NOT NULL, `language_preference` TEXT NOT NULL, `user_profile_avatar` TEXT, `status` TEXT NOT NULL, `country` TEXT, `country_state` TEXT, `security_tier` INTEGER, `are_document_verified` INTEGER NOT NULL, `is_facial_verified` INTEGER NOT NULL, `is_phone_verified` INTEGER NOT NULL, `address` TEXT NOT NULL, `local_currency_id` TEXT, `local_currency_precision` INTEGER, `local_currency_symbol` TEXT, `local_currency_translation_tag` TEXT, `registered_at` INTEGER, `preference_pin` INTEGER, `username` TEXT, `number_score` REAL NOT NULL, `birthdate` INTEGER, `timezone` TEXT, `phone_number_country_code` TEXT, `phone_number` TEXT, `has_biometrics_enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))";
        database.execSQL(query);
    }
}
