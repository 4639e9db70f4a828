/*
 * Upgrades schema 17 to 18 by adding editableUsername to me_user, NOT NULL and defaulting to false
 * for existing rows.
 */
package com.torrerix.android.data.local.room;

final class Migration17To18 extends androidx.room.migration.Migration {
    public Migration17To18() {
        super(17, 18);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Must match the editableUsername entry in onValidateSchema in type, nullability and
        // default.
        db.execSQL(
            "ALTER TABLE `me_user` ADD COLUMN `editableUsername` INTEGER NOT NULL DEFAULT false");
    }
}
