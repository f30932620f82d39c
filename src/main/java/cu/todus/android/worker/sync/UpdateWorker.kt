/*
 * Background WorkManager job that only logs a marker line and reports success, so it never fails
 * or retries.
 */
package cu.todus.android.worker.sync

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import unnamed.Logger

class UpdateWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        Logger.log("---- UpdateWorker ---- ")

        return Result.success()
    }
}
