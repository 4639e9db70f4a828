package com.torrerix.android.data.local.room;

final class Migration13To14 extends E2.b_2 {
    /**
     * Runs after the drop, so the spec sees the database without persona_inquiry.
     */
    private final E2.a_2 autoMigrationSpec =
        new MyTorrerixDatabase.DeletePersonaInquirySpec();

    public Migration13To14() {
        super(13, 14);
    }

    @Override
    public void a(H2.g_2 db) {
        // There is no IF EXISTS, so this fails if the 11 to 12 step did not create the table.
        db.t("DROP TABLE `persona_inquiry`");

        autoMigrationSpec.a(db);
    }
}
