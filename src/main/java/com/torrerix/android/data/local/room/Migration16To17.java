/*
 * Upgrades schema 16 to 17 by creating conversion_operation, keyed on the pair of operation_id and
 * user_id.
 */
package com.torrerix.android.data.local.room;

final class Migration16To17 extends androidx.room.migration.Migration {
    public Migration16To17() {
        super(16, 17);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // This statement matches createAllTables exactly, so new and upgraded databases pass the
        // same check; IF NOT EXISTS makes it a no-op if the table is already present.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `conversion_operation` (`operation_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `conversion_operation_status` TEXT NOT NULL, `from_conversion_creation_info` TEXT NOT NULL, `to_conversion_creation_info` TEXT NOT NULL, PRIMARY KEY(`operation_id`, `user_id`))");
    }
}
