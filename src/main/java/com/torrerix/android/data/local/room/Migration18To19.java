/*
 * Upgrades schema 18 to 19 by adding canUseVirtualCard to me_user, NOT NULL and defaulting to
 * false for existing rows.
 */
package com.torrerix.android.data.local.room;

final class Migration18To19 extends androidx.room.migration.Migration {
    public Migration18To19() {
        super(18, 19);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The NOT NULL default is what lets existing rows take the column; validation expects the
        // same default text.
        db.execSQL(
            "ALTER TABLE `me_user` ADD COLUMN `canUseVirtualCard` INTEGER NOT NULL DEFAULT false");
    }
}
