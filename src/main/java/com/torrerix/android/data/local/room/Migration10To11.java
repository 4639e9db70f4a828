/*
 * Upgrades schema 10 to 11 by adding a nullable city column to me_user; existing rows get null.
 */
package com.torrerix.android.data.local.room;

final class Migration10To11 extends androidx.room.migration.Migration {
    public Migration10To11() {
        super(10, 11);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `me_user` ADD COLUMN `city` TEXT DEFAULT NULL");
    }
}
