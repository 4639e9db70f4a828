package com.torrerix.android.data.local.room;

/**
 * The NOT NULL column needs a default so that existing rows stay valid; false is stored as 0.
 */
final class Migration14To15 extends E2.b_2 {
    public Migration14To15() {
        super(14, 15);
    }

    @Override
    public void a(H2.g_2 db) {
        db.t(
            "ALTER TABLE `me_user` ADD COLUMN `canUseBridge` INTEGER NOT NULL DEFAULT false");
    }
}
