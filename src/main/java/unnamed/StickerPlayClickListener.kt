/*
 * On tap, pauses a playing Lottie sticker or resumes a stopped one, only when the attachment state
 * is 2 or 5 and the image holds a LottieDrawable.
 */
package unnamed

import android.view.View
import com.airbnb.lottie.LottieDrawable
import cu.todus.android.db.entity.Attachment

class StickerPlayClickListener(private val attachment: Attachment,private val holder: StickerViewHolder2):View.OnClickListener {
  override fun onClick(v: View) {
    if (attachment.state==2 || attachment.state==5){
      (holder.stickerImage.drawable as? LottieDrawable)?.let {
        if(it.isAnimating){
          it.pauseAnimation()
        } else {
          it.resumeAnimation()
        }
      }
    }
  }
}
