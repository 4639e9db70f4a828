/*
 * Upgrades version 8 to 9 by adding a nullable mfa_method text column to me_user, so rows already
 * present hold NULL there.
 */
package com.torrerix.android.data.local.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MeUserMfaMethodMigration8To9 extends Migration {
    public MeUserMfaMethodMigration8To9() {
        super(8, 9);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        String query = "ALTER TABLE `me_user` ADD COLUMN `mfa_method` TEXT DEFAULT NULL";
        database.execSQL(query);
    }
}
