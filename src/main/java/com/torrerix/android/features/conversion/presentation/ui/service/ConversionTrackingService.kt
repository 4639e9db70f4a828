package com.torrerix.android.features.conversion.presentation.ui.service

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.functions2.StringResultSupplier
import conversion2.ConversionOperationStatus
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Follows the first operation of a conversion, started with its id: once the stored operation has
 * left ONGOING it stops; when it completed its first operation it first tells the app through the
 * local broadcast that the home's continue-conversion check listens for.
 */
class ConversionTrackingService : ConversionBaseService() {

    lateinit var getConversionOperationFlow: StringResultSupplier

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val operationId = intent?.getStringExtra(EXTRA_OPERATION_ID)
        if (operationId == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        lifecycleScope.launch {
            val operation = getConversionOperationFlow(operationId).filterNotNull()
                .first { it.conversionOperationStatus != ConversionOperationStatus.ONGOING }
            if (operation.conversionOperationStatus == ConversionOperationStatus.COMPLETED_FIRST_OPERATION) {
                LocalBroadcastManager.getInstance(this@ConversionTrackingService)
                    .sendBroadcast(Intent(ACTION_FIRST_CONVERSION_OPERATION_COMPLETED))
            }
            stopSelf(startId)
        }
        return START_REDELIVER_INTENT
    }

    companion object {
        private const val EXTRA_OPERATION_ID = "OPERATION_ID"
        private const val ACTION_FIRST_CONVERSION_OPERATION_COMPLETED = "com.torrerix.ACTION_FIRST_CONVERSION_OPERATION_COMPLETED"

        fun start(context: Context, operationId: String) {
            context.startService(Intent(context, ConversionTrackingService::class.java).putExtra(EXTRA_OPERATION_ID, operationId))
        }
    }
}
