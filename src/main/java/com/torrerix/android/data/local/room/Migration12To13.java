package com.torrerix.android.data.local.room;

/**
 * Adds nullable tags; earlier rows read as null.
 */
final class Migration12To13 extends E2.b_2 {
    public Migration12To13() {
        super(12, 13);
    }

    @Override
    public void a(H2.g_2 db) {
        db.t("ALTER TABLE `me_user` ADD COLUMN `tags` TEXT DEFAULT NULL");
    }
}
