/*
 * Upgrades version 2 to 3 by adding roles and completed_operations to me_user, with existing rows
 * receiving '[]' and 0 respectively.
 */
package com.torrerix.android.data.local.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MeUserRolesMigration2To3 extends Migration {
    public MeUserRolesMigration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        String query = "ALTER TABLE `me_user` ADD COLUMN `roles` TEXT NOT NULL DEFAULT '[]'";
        database.execSQL(query);

        // A second statement is needed because SQLite's ADD COLUMN adds only one column at a time.
        String query2 = "ALTER TABLE `me_user` ADD COLUMN `completed_operations` INTEGER NOT NULL DEFAULT 0";
        database.execSQL(query2);
    }
}
