/*
 * Upgrades schema 13 to 14 by dropping persona_inquiry, then runs the DeletePersonaInquirySpec
 * post-migrate hook on the same database.
 */
package com.torrerix.android.data.local.room;

final class Migration13To14 extends androidx.room.migration.Migration {
    private final androidx.room.migration.AutoMigrationSpec autoMigrationSpec =
        new MyTorrerixDatabase.DeletePersonaInquirySpec();

    public Migration13To14() {
        super(13, 14);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Has no IF EXISTS, so this step throws if the table is missing.
        db.execSQL("DROP TABLE `persona_inquiry`");

        autoMigrationSpec.onPostMigrate(db);
    }
}
