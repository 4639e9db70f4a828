package com.torrerix.android.data.local.room;

/**
 * The default false fills existing rows, which the NOT NULL constraint requires.
 */
final class Migration17To18 extends E2.b_2 {
    public Migration17To18() {
        super(17, 18);
    }

    @Override
    public void a(H2.g_2 db) {
        db.t(
            "ALTER TABLE `me_user` ADD COLUMN `editableUsername` INTEGER NOT NULL DEFAULT false");
    }
}
