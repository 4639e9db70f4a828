/*
 * Upgrades version 9 to 10 by adding can_use_drarera_withdraw to me_user. SQLite requires the
 * DEFAULT alongside NOT NULL when it adds a column.
 */
package com.torrerix.android.data.local.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MeUserDrareraWithdrawMigration9To10 extends Migration {
    public MeUserDrareraWithdrawMigration9To10() {
        super(9, 10);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        String query = "ALTER TABLE `me_user` ADD COLUMN `can_use_drarera_withdraw` INTEGER NOT NULL DEFAULT false";
        database.execSQL(query);
    }
}
