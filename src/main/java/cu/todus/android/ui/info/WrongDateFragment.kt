/*
 * Shows the device's current date and time in a wrong-date notice, with a button to the system
 * date settings. The text is filled once, then refreshed every second, each time using the
 * 12/24-hour preference and the default locale.
 */
package cu.todus.android.ui.info

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.Fragment
import cu.todus.android.R
import cu.todus.android.utils.DateUtils2.TimeFormat.STRING_YOUR_DATE_TIME_12
import cu.todus.android.utils.DateUtils2.TimeFormat.STRING_YOUR_DATE_TIME_24
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_wrong_date.*
import unnamed.Logger
import android.arch.convert.bindLifecycle

class WrongDateFragment: Fragment(R.layout.fragment_wrong_date){
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fixTime.setOnClickListener {
            val intent = Intent(android.provider.Settings.ACTION_DATE_SETTINGS)
            startActivityForResult(intent, 0)
        }
        // Fills the text at once, since interval emits its first tick only after one second.
        updateTimeText()
        // Ticks arrive on a new thread, and observeOn moves them to the main thread, where views
        // may be updated.
        Observable.interval(1,TimeUnit.SECONDS)
                .bindLifecycle(this)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = Logger::e, onNext = {
                    // updateTimeText every second
                    updateTimeText()
                })
    }

    private fun updateTimeText(){
        // Checked on every refresh, so a change to the 24-hour setting shows on the next tick.
        val formatTime = if (DateFormat.is24HourFormat(requireContext())){
            STRING_YOUR_DATE_TIME_24
        } else {
            STRING_YOUR_DATE_TIME_12
        }
        val sdf = SimpleDateFormat(formatTime.toPattern(),
                Locale.getDefault())
        // Date() reads the clock each time, so a corrected clock shows within a second.
        val sDate = sdf.format(Date())
        currentTime.text =
                getString(R.string.wrong_date_text, sDate)
    }
}
