/*
 * Upgrades version 6 to 7 by adding a NOT NULL can_use_drarera integer column to me_user, with a
 * DEFAULT so existing rows get a value.
 */
package com.torrerix.android.data.local.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MeUserDrareraMigration6To7 extends Migration {
    public MeUserDrareraMigration6To7() {
        super(6, 7);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        String query = "ALTER TABLE `me_user` ADD COLUMN `can_use_drarera` INTEGER NOT NULL DEFAULT false";
        database.execSQL(query);
    }
}
