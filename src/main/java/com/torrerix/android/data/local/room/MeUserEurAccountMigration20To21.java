/*
 * Upgrades version 20 to 21 by adding canUseEURVirtualAccount to me_user. The camelCase name must
 * match exactly what Room expects, since Room validates the schema after migrating.
 */
package com.torrerix.android.data.local.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MeUserEurAccountMigration20To21 extends Migration {
    public MeUserEurAccountMigration20To21() {
        super(20, 21);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        String query ="ALTER TABLE `me_user` ADD COLUMN `canUseEURVirtualAccount` INTEGER NOT NULL DEFAULT false";
        database.execSQL(query);
    }
}
