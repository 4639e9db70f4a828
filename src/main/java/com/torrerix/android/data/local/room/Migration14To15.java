/*
 * Upgrades schema 14 to 15 by adding canUseBridge to me_user as NOT NULL with default false, so
 * existing rows read false.
 */
package com.torrerix.android.data.local.room;

final class Migration14To15 extends androidx.room.migration.Migration {
    public Migration14To15() {
        super(14, 15);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The type, NOT NULL and default here must match the canUseBridge entry checked in
        // onValidateSchema.
        db.execSQL(
            "ALTER TABLE `me_user` ADD COLUMN `canUseBridge` INTEGER NOT NULL DEFAULT false");
    }
}
