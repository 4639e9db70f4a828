package com.torrerix.android.services.push;

/**
 * Implemented by the component that injects TorrerixFirebaseMessagingService; its Hilt base casts the component to this.
 */
public interface TorrerixFirebaseMessagingService_GeneratedInjector {
    void injectTorrerixFirebaseMessagingService(TorrerixFirebaseMessagingService instance);
}
