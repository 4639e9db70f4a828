/*
 * Upgrades schema 12 to 13 by adding a nullable tags column to me_user, null for existing rows.
 */
package com.torrerix.android.data.local.room;

final class Migration12To13 extends androidx.room.migration.Migration {
    public Migration12To13() {
        super(12, 13);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `me_user` ADD COLUMN `tags` TEXT DEFAULT NULL");
    }
}
