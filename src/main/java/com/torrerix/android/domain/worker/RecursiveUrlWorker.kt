/*
 * WorkManager task that passes the string under KEY_URL to ContextResolver.getFinalURL and returns
 * the resulting value in its output Data under RESULT_URL.
 */
package com.torrerix.android.domain.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.torrerix.android.util.ContextResolver

class RecursiveUrlWorker(val context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {
    override fun doWork(): ListenableWorker.Result {


        val inputUrl = inputData.getString(KEY_URL)
        try {
            val url = ContextResolver.getFinalURL(inputUrl)
            val output = Data.Builder().putString(RESULT_URL, url).build()
            return ListenableWorker.Result.success(output)
        } catch (e: Exception) {
            return ListenableWorker.Result.failure()
        }

    }

    companion object {
        const val KEY_URL = "key_url"
        const val RESULT_URL = "result_url"
    }
}
