package com.torrerix.android.presentation.ui.dialog;

/**
 * Implemented by the component that injects CancelOperationDialog; its Hilt base casts the component to this.
 */
public interface CancelOperationDialogInjector {
    void injectCancelOperationDialog(CancelOperationDialog instance);
}
