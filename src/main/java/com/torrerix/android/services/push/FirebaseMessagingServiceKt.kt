package com.torrerix.android.services.push

/**
 * Same key as the literal read in TorrerixFirebaseMessagingService.
 */
private const val MAINTENANCE_PAGE_UP_DATA_KEY = "maintenancePageUp"
