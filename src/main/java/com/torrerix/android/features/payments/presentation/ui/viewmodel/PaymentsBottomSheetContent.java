/*
 * Names what the payments bottom sheet shows as one of two singleton variants, Nothing or
 * TransactionFees. Each has a private constructor and a shared INSTANCE, equals compares by type,
 * and hashCode returns a fixed value per class, so any two objects of the same variant are equal.
 */
package com.torrerix.android.features.payments.presentation.ui.viewmodel;

public interface PaymentsBottomSheetContent {

    public static final class Nothing implements PaymentsBottomSheetContent {
        public static final Nothing INSTANCE = new Nothing();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any other object of this type is equal, though the private constructor leaves
            // INSTANCE as the only one created here.
            if (!(other instanceof Nothing)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -928382543;
        }

        private Nothing() {
        }

        @Override
        public String toString() {
            return "Nothing";
        }
    }

    public static final class TransactionFees implements PaymentsBottomSheetContent {
        public static final TransactionFees INSTANCE = new TransactionFees();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TransactionFees)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 566920079;
        }

        private TransactionFees() {
        }

        @Override
        public String toString() {
            return "TransactionFees";
        }
    }
}
