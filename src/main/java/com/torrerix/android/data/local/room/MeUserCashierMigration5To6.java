/*
 * Moves the database from version 5 to 6 by adding an is_cashier integer column to me_user. The
 * DEFAULT fills existing rows so NOT NULL holds.
 */
package com.torrerix.android.data.local.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MeUserCashierMigration5To6 extends Migration {
    public MeUserCashierMigration5To6() {
        super(5, 6);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        String query = "ALTER TABLE `me_user` ADD COLUMN `is_cashier` INTEGER NOT NULL DEFAULT false";
        database.execSQL(query);
    }
}
