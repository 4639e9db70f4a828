/*
 * Upgrades schema 15 to 16 by adding automatic_withdraws_enabled to me_user, NOT NULL with default
 * false for existing rows.
 */
package com.torrerix.android.data.local.room;

final class Migration15To16 extends androidx.room.migration.Migration {
    public Migration15To16() {
        super(15, 16);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Keep this definition equal to the one in createAllTables, or upgraded databases fail
        // validation.
        db.execSQL(
            "ALTER TABLE `me_user` ADD COLUMN `automatic_withdraws_enabled` INTEGER NOT NULL DEFAULT false");
    }
}
