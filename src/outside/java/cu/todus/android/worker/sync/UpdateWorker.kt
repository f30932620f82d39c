package cu.todus.android.worker.sync

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import unnamed.Logger2

class UpdateWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    /**
     * Only logs. It always reports success, so WorkManager never retries it.
     */
    override fun doWork(): Result {
        Logger2.log("---- UpdateWorker ---- ")

        return Result.success()
    }
}
