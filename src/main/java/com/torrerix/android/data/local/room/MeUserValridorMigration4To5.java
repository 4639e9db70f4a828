package com.torrerix.android.data.local.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MeUserValridorMigration4To5 extends Migration {
    public MeUserValridorMigration4To5() {
        super(4, 5);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Integer 0 marks existing users as unable to use Valridor until fresh data overwrites the
        // row. The DEFAULT is needed for NOT NULL.
        String query = "ALTER TABLE `me_user` ADD COLUMN `can_use_valridor` INTEGER NOT NULL DEFAULT 0";
        database.execSQL(query);
    }
}
