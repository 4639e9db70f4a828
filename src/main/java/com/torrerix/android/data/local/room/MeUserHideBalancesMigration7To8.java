/*
 * Upgrades version 7 to 8 by adding a hide_balances integer column to me_user that is NOT NULL,
 * with a DEFAULT filling rows already present.
 */
package com.torrerix.android.data.local.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MeUserHideBalancesMigration7To8 extends Migration {
    public MeUserHideBalancesMigration7To8() {
        super(7, 8);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        String query = "ALTER TABLE `me_user` ADD COLUMN `hide_balances` INTEGER NOT NULL DEFAULT false";
        database.execSQL(query);
    }
}
