package com.torrerix.android.data.local.room;

final class Migration11To12 extends E2.b_2 {
    public Migration11To12() {
        super(11, 12);
    }

    @Override
    public void a(H2.g_2 db) {
        // The five address columns are all nullable, so existing rows take null and no values need
        // to be filled in.
        db.t("ALTER TABLE `me_user` ADD COLUMN `addressLine1` TEXT DEFAULT NULL");
        db.t("ALTER TABLE `me_user` ADD COLUMN `addressLine2` TEXT DEFAULT NULL");
        db.t("ALTER TABLE `me_user` ADD COLUMN `postalCode` TEXT DEFAULT NULL");
        db.t("ALTER TABLE `me_user` ADD COLUMN `state` TEXT DEFAULT NULL");
        db.t("ALTER TABLE `me_user` ADD COLUMN `countryCode` TEXT DEFAULT NULL");

        // This table is added here and dropped again in the 13 to 14 step.
        db.t("CREATE TABLE IF NOT EXISTS `persona_inquiry` (`userId` TEXT NOT NULL, `inquiry_id` TEXT NOT NULL, `session_token` TEXT, PRIMARY KEY(`userId`))");
    }
}
