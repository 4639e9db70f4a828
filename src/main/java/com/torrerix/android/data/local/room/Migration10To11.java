package com.torrerix.android.data.local.room;

/**
 * Adds a nullable city column. Existing rows get null.
 */
final class Migration10To11 extends E2.b_2 {
    public Migration10To11() {
        super(10, 11);
    }

    @Override
    public void a(H2.g_2 db) {
        db.t("ALTER TABLE `me_user` ADD COLUMN `city` TEXT DEFAULT NULL");
    }
}
