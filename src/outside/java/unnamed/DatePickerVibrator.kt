/*
 * Gives a short haptic tick for date picker selections. It is gated by a styleable flag that
 * defaults to true and by the VIBRATE permission.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.os.Vibrator
import androidx.core.content.ContextCompat

class DatePickerVibrator(val context: Context, typedArray: TypedArray) {
    val vibrationEnabled: Boolean = typedArray.getBoolean(
        R.styleable.DatePicker_date_picker_selection_vibrates,
        true
    )
    val vibrator: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    fun hasVibratePermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    fun vibrate() {
        if (!vibrationEnabled) {
            return
        }
        if (hasVibratePermission()) {
            // Vibrates for 15 milliseconds; without the permission the call is skipped silently.
            vibrator.vibrate(15)
        }
    }

    companion object
}
