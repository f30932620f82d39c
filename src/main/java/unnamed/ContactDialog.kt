package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.annotation.StringRes
import cu.todus.android.R
import androidx.core.content.FileProvider
import java.io.File

/** Hands texts and links to other apps or to the app's own share screen. */
object ContactDialog {

    /** Offers the link to the other apps that take text (the system chooser, titled [title]). */
    fun saveLink(activity: Activity, link: String, @StringRes title: Int) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        activity.startActivity(Intent.createChooser(send, activity.getString(title)))
    }

    /** Invites friends: the invitation text offered to the other apps that take text. */
    fun shareInvite(context: Context) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, context.getString(R.string.invite_text))
        context.startActivity(Intent.createChooser(send, null))
    }

    /** Shares the link inside the app: the main screen takes it as shared text and asks for the chat to send it to. */
    fun shareLink(context: Context, link: String) {
        context.startActivity(
            Intent(Intent.ACTION_SEND).setClassName(context, "cu.todus.android.ui.MainActivity")
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        )
    }

    /** Offers the picture (written as a PNG to the app's cache) to the other apps that take images. */
    fun shareImage(context: Context, bitmap: Bitmap) {
        val file = File(context.cacheDir, "share_${System.currentTimeMillis()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
