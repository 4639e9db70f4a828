/*
 * Upgrades version 19 to 20 by adding the showSimplifiedPayoutsView integer column to me_user, NOT
 * NULL with a DEFAULT covering existing rows.
 */
package com.torrerix.android.data.local.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MeUserMigration19To20 extends Migration {
    public MeUserMigration19To20() {
        super(19, 20);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        String query = "ALTER TABLE `me_user` ADD COLUMN `showSimplifiedPayoutsView` INTEGER NOT NULL DEFAULT false";
        database.execSQL(query);
    }
}
