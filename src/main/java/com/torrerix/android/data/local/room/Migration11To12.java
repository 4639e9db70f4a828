/*
 * Upgrades schema 11 to 12. It adds five nullable address columns to me_user, all null on existing
 * rows, and creates persona_inquiry, which holds one row per userId.
 */
package com.torrerix.android.data.local.room;

final class Migration11To12 extends androidx.room.migration.Migration {
    public Migration11To12() {
        super(11, 12);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `me_user` ADD COLUMN `addressLine1` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `me_user` ADD COLUMN `addressLine2` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `me_user` ADD COLUMN `postalCode` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `me_user` ADD COLUMN `state` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `me_user` ADD COLUMN `countryCode` TEXT DEFAULT NULL");

        // IF NOT EXISTS makes this statement a no-op if the table is already there;
        // Migration13To14 later drops it again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `persona_inquiry` (`userId` TEXT NOT NULL, `inquiry_id` TEXT NOT NULL, `session_token` TEXT, PRIMARY KEY(`userId`))");
    }
}
