package com.torrerix.android.data.local.room;

/**
 * Existing rows get false, and the NOT NULL constraint holds.
 */
final class Migration18To19 extends E2.b_2 {
    public Migration18To19() {
        super(18, 19);
    }

    @Override
    public void a(H2.g_2 db) {
        db.t(
            "ALTER TABLE `me_user` ADD COLUMN `canUseVirtualCard` INTEGER NOT NULL DEFAULT false");
    }
}
