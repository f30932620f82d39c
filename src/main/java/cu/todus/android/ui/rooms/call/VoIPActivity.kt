/*
 * Shows the full-screen voice or video call screen for one room and connects it to VoIPService.
 * onCreate reads the room, direction and video flag from the intent, builds the whole view tree in
 * code through createContentView, wires the buttons and swipe tracks, then checks permissions and
 * binds the service. Once bound, onVoIpServiceConnected hands the call parameters and this
 * activity as listener to the service and starts the call. The service reports back through state,
 * docall, gotRemoteStream and initVideo, and the UI reacts with animated state text, a duration
 * ticker and button transitions. onStop releases the video renderers and unbinds.
 */
package cu.todus.android.ui.rooms.call

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.vanniktech.emoji.EmojiTextView
import cu.todus.android.R
import cu.todus.android.db.entity.User
import cu.todus.android.ui.common.AbstractActivityNoLayout
import cu.todus.android.view.CorrectlyMeasuringTextView
import cu.todus.android.view.call.CallSwipeView
import cu.todus.android.view.call.CheckableImageView
import cu.todus.android.webrtc.service.VoIPService
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.webrtc.EglBase
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoSink
import unnamed.AvatarLoader
import unnamed.CircleBackground
import unnamed.AppContainer
import unnamed.ColorGenerator
import unnamed.DensityUtils
import unnamed.Interpolators
import unnamed.LayoutHelper
import unnamed.Logger
import unnamed.Permissions
import unnamed.observeUser
import unnamed.SignalingClient
import unnamed.ToDusAuth

/**
 * Acts as the service's CallListener. The callbacks that change views (state, docall,
 * gotRemoteStream, hangup) post their work with runOnUiThread, so views are only touched on the
 * main thread whichever thread calls them.
 */
class VoIPActivity : AbstractActivityNoLayout(), VoIPService.CallListener {
    /**
     * Assigned in attachService. unbindService reads it only when service is non-null, which
     * happens only after onServiceConnected, so the lateinit is set by then.
     */
    private lateinit var serviceConnection: ServiceConnection

    /**
     * Milliseconds that the final state text (end, busy) stays on screen before the activity
     * unbinds and finishes.
     */
    private val DEFAULT_DELAY: Long = 500

    private val currentAccount = -1

    /**
     * Taken from the ROOM_ID extra, or empty when the extra is missing. It selects the user whose
     * name and avatar are shown and is handed to the service as its room.
     */
    private var roomId = ""

    /**
     * Is this an outgoing call?
     */
    private var isInitiator = true

    /**
     * Read once in onCreate before createContentView. It decides whether the two
     * SurfaceViewRenderers exist at all, so every later use of localVideo or remoteVideo depends
     * on it.
     */
    private var videoEnable = false

    /** Currently attached service, null after [unbindService].  */
    var service: VoIPService? = null

    /**
     * The running crossfade between stateText and stateText2. It is cancelled when a newer text
     * arrives.
     */
    private var textChangingAnim: Animator? = null
    /**
     * Built in createContentView. It animates the three ellipsis dots and reposts itself after
     * each pass.
     */
    private var ellAnimator: AnimatorSet? = null

    /**
     * One span per dot of the trailing "...". The same three instances are reused for every state
     * text, so their alpha is reset on each change.
     */
    private lateinit var ellSpans: Array<EllipsisSpan>

    /**
     * Last text given to setStateTextAnimated. A repeat of the same string is ignored, so re-sent
     * states do not replay the crossfade.
     */
    private var lastStateText: String? = null
    private val firstStateChange = true
    /**
     * Written in state() on the caller's thread before the UI work is posted. The duration ticker
     * reads it on each tick and stops reposting once the value is no longer CONNECTED.
     */
    private var callState: VoIPService.CallListener.CallState = VoIPService.CallListener.CallState.DISCONECTED

    /**
     * The running showRetry or hideRetry set. Each of those methods cancels it before starting its
     * own.
     */
    private var retryAnim: AnimatorSet? = null

    private var signalBarsDrawable: SignalBarsDrawable? = null
    /**
     * Number of bars that SignalBarsDrawable paints with the opaque color. At 0, all four bars use
     * the translucent color.
     */
    private var signalBarsCount = 0

    /**
     * While true, onKeyDown consumes the volume keys instead of changing the volume.
     */
    private var isIncomingWaiting = false
    /**
     * Alpha animation on the accept side, started from the decline track's listener. It is
     * cancelled before a new one starts and cleared when it ends.
     */
    private var currentAcceptAnim: Animator? = null
    /**
     * Alpha animation on the decline side, started from the accept track's listener, with the same
     * cancel-and-clear handling.
     */
    private var currentDeclineAnim: Animator? = null
    /**
     * Set only when the accept swipe completes on this screen. callAccepted uses it to choose
     * between its two animation branches.
     */
    private var didAcceptFromHere = false
    /**
     * Set to true by showRetry and back to false by hideRetry.
     */
    private var retrying = false

    private lateinit var photoView: ImageView
    private lateinit var blurOverlayView1: ImageView
    private lateinit var blurOverlayView2: ImageView
    private var blurredPhoto1: Bitmap? = null
    private var blurredPhoto2: Bitmap? = null

    private lateinit var brandingText: TextView
    private lateinit var nameText: EmojiTextView
    private lateinit var stateText: TextView
    private lateinit var accountNameText: TextView
    /**
     * Points at whichever of stateText or stateText2 is currently showing, and the duration ticker
     * writes through it. setStateTextAnimated switches it to stateText2 during a crossfade and
     * back to stateText when the crossfade ends.
     */
    private var durationText: TextView? = null

    private var localVideo: SurfaceViewRenderer? = null
    private var remoteVideo: SurfaceViewRenderer? = null

    private lateinit var bottomButtons: LinearLayout
    private lateinit var micToggle: CheckableImageView
    private lateinit var spkToggle: CheckableImageView
    private lateinit var chatBtn: ImageView
    private lateinit var endBtn: View
    private lateinit var endBtnBg: CircleBackground
    private lateinit var endBtnIcon: View
    private lateinit var swipeViewsWrap: LinearLayout
    private lateinit var acceptSwipe: CallSwipeView
    private lateinit var declineSwipe: CallSwipeView
    private lateinit var acceptBtn: View
    private lateinit var declineBtn: View
    private lateinit var cancelBtn: View
    private lateinit var hintTextView: TextView
    private lateinit var stateText2: TextView

    private val keyEmojiViews = arrayOfNulls<ImageView>(4)
    private var keyEmojiVisible = false

    /**
     * Dereferenced with !! in setEmojiExpanded, so it must be assigned before that method runs.
     */
    private var emojiWrap: LinearLayout? = null

    /**
     * Target of the expand animation's position math and its alpha. Like emojiWrap, it must be set
     * before setEmojiExpanded is called.
     */
    private var emojiExpandedText: TextView? = null

    private var addMemberBtn: ImageView? = null

    private var emojiAnimator: AnimatorSet? = null
    private var tooltipAnim: Animator? = null
    private var tooltipHider: Runnable? = null

    /**
     * Guards setEmojiExpanded: asking for the state it already holds does nothing.
     */
    internal var emojiExpanded = false
    internal var emojiTooltipVisible = false

    @Inject
    lateinit var toDusAuth:ToDusAuth

    private val owner: SignalingClient? by lazy { toDusAuth.signalingClient() }

    /**
     * Root FrameLayout built in createContentView. It also posts the ellipsis restarts, and its
     * width sets how far showRetry moves the end button.
     */
    private lateinit var content:FrameLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        // Both the window feature and the lock-screen flag are applied before super.onCreate and
        // setContentView, because a window feature cannot be requested once content has been
        // added.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        super.onCreate(savedInstanceState)
        val config = resources.configuration
        // Only screens smaller than LARGE are locked to portrait. A phone that reports
        // SCREENLAYOUT_SIZE_NORMAL satisfies NORMAL < LARGE and gets portrait, while large and
        // xlarge screens keep rotating. Kotlin's infix `and` binds tighter than `<`, so the mask
        // is applied first.
        if (config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK < Configuration.SCREENLAYOUT_SIZE_LARGE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        roomId = intent.getStringExtra(ROOM_ID) ?: ""
        // The INCOMING extra defaults to true, so an intent without it is treated as incoming and
        // isInitiator becomes false.
        isInitiator = !intent.getBooleanExtra(INCOMING, true)
        videoEnable = intent.getBooleanExtra(VIDEO_ENABLE, false)

        // Must run before the listener setup below: every lateinit view is assigned inside
        // createContentView, and touching one earlier throws UninitializedPropertyAccessException.
        setContentView(createContentView())

        // On Lollipop and newer the system bars are drawn transparent by the app. On KitKat the
        // translucent flags are used instead, and older versions keep opaque bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }

        // These flags let the layout extend under the status and navigation bars. The content's
        // fitSystemWindows override then pushes the background views back out to full screen with
        // negative margins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val visibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            window.decorView.systemUiVisibility = visibility
        }
        window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        // Makes the hardware volume keys adjust the voice-call stream while this screen is in
        // front.
        volumeControlStream = AudioManager.STREAM_VOICE_CALL

        endBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Disabling the button first stops a second tap from reaching userHangUp.
                // showRetry and hideRetry enable it again when their animations end.
                endBtn.setEnabled(false)
                userHangUp()
            }
        })
        // Flips the checked state locally and then tells the service. With no bound service, only
        // the button's look changes.
        spkToggle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val s = !spkToggle.isChecked
                spkToggle.setChecked(s)
                service?.setSpeakerphone(s, this@VoIPActivity)
            }
        })
        // Checked means muted, so the service receives the inverse of the checked state.
        micToggle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val s = !micToggle.isChecked
                micToggle.setChecked(s)
                service?.setAudioEnabled(!s)
            }
        })

        chatBtn.setOnClickListener { }
        val aman = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The initial checked state mirrors whether the system speakerphone is already on.
        spkToggle.setChecked(aman.isSpeakerphoneOn())

        // Each swipe listener animates the opposite side's track and button alpha. Any running
        // animation on those views is cancelled first so that two animators never drive the same
        // alpha.
        acceptSwipe.setListener(object : CallSwipeView.Listener {
            override fun onOtherSwiped() {
                if (currentDeclineAnim != null) {
                    currentDeclineAnim!!.cancel()
                }
                val anims = AnimatorSet()
                anims.playTogether(
                    ObjectAnimator.ofFloat(declineSwipe, "alpha", *floatArrayOf(1f)),
                    ObjectAnimator.ofFloat(declineBtn, "alpha", *floatArrayOf(1f))
                )
                anims.setDuration(200)
                anims.interpolator = Interpolators.STANDARD
                anims.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        currentDeclineAnim = null
                    }
                })
                currentDeclineAnim = anims
                anims.start()
                declineSwipe.reset()
            }

            // Both tracks are disabled so that no further gesture fires. didAcceptFromHere is set
            // before callAccepted so that callAccepted takes the branch that hides acceptBtn and
            // turns the end button.
            override fun onSwipeComplete() {
                acceptSwipe.setEnabled(false)
                declineSwipe.setEnabled(false)
                didAcceptFromHere = true
                acceptIncomingCall()
                callAccepted()
                bottomButtons.setVisibility(View.VISIBLE)
            }

            // Dims the decline side to 0.2 over 200 ms and returns the decline track to its rest
            // position.
            override fun onSwipeCancelled() {
                if (currentDeclineAnim != null) {
                    currentDeclineAnim!!.cancel()
                }
                val anims = AnimatorSet()
                anims.playTogether(
                    ObjectAnimator.ofFloat(declineSwipe, "alpha", *floatArrayOf(0.2f)),
                    ObjectAnimator.ofFloat(declineBtn, "alpha", *floatArrayOf(0.2f))
                )
                anims.setDuration(200)
                anims.interpolator = Interpolators.STANDARD
                anims.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        currentDeclineAnim = null
                    }
                })
                currentDeclineAnim = anims
                anims.start()
                declineSwipe.snapBack()
            }
        })

        declineSwipe.setListener(object : CallSwipeView.Listener {
            override fun onOtherSwiped() {
                if (currentAcceptAnim != null) {
                    currentAcceptAnim!!.cancel()
                }
                val anims = AnimatorSet()
                anims.playTogether(
                    ObjectAnimator.ofFloat(acceptSwipe, "alpha", *floatArrayOf(1f)),
                    ObjectAnimator.ofFloat(acceptBtn, "alpha", *floatArrayOf(1f))
                )
                anims.setDuration(200)
                anims.interpolator = Interpolators.STANDARD
                anims.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        currentAcceptAnim = null
                    }
                })
                currentAcceptAnim = anims
                anims.start()
                acceptSwipe.reset()
            }

            // Completing the decline swipe disables both tracks and calls userBusy.
            override fun onSwipeComplete() {
                acceptSwipe.setEnabled(false)
                declineSwipe.setEnabled(false)
                userBusy()
            }

            // Mirror of the accept track's cancel handler: the accept side dims to 0.2 and its
            // track snaps back.
            override fun onSwipeCancelled() {
                if (currentAcceptAnim != null) {
                    currentAcceptAnim!!.cancel()
                }
                val anims = AnimatorSet()
                anims.playTogether(
                    ObjectAnimator.ofFloat(acceptSwipe, "alpha", *floatArrayOf(0.2f)),
                    ObjectAnimator.ofFloat(acceptBtn, "alpha", *floatArrayOf(0.2f))
                )
                anims.setDuration(200)
                anims.interpolator = DecelerateInterpolator()
                anims.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        currentAcceptAnim = null
                    }
                })
                currentAcceptAnim = anims
                anims.start()
                acceptSwipe.snapBack()
            }
        })

        // Closes the screen directly, without calling the service.
        cancelBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        // Keeps the display on for as long as this window is shown.
        window.decorView.setKeepScreenOn(true)

        // initViews and the connection run last, so the views and listeners are all in place
        // before any service callback can arrive.
        initViews()

        checkPermissionsAndConnect()
    }

    override fun inject() {
        // Fills the @Inject fields of this activity.
        AndroidInjection.inject(this)
    }

    override fun layout(): Int {
        // No layout resource is used; the view tree comes from createContentView.
        return 0
    }

    /**
     * Builds every view in code and assigns the lateinit fields. Children are added in drawing
     * order: the photo, the two blur overlays, the optional video renderers, the texts, then the
     * buttons, so each later child draws above the earlier ones in the FrameLayout.
     */
    private fun createContentView(): View {
        val dimensionUtil = DensityUtils

        content = object : FrameLayout(this@VoIPActivity) {
            // Negates each inset into a margin. For example, a 72 px top inset gives topMargin
            // -72, which cancels the 72 px top padding that fitSystemWindows adds, so the view
            // still reaches the screen edge.
            private fun applyInsetMargins(insets: Rect, lp: LayoutParams) {
                lp.topMargin = -insets.top
                lp.bottomMargin = -insets.bottom
                lp.leftMargin = -insets.left
                lp.rightMargin = -insets.right
            }

            // super.fitSystemWindows applies the insets as padding, which keeps the texts and
            // buttons clear of the system bars. The photo, blur overlays and remote video get
            // matching negative margins so they keep covering the whole screen.
            override fun fitSystemWindows(insets: Rect): Boolean {
                run {
                    val photoViewLp = photoView.getLayoutParams() as LayoutParams
                    applyInsetMargins(insets, photoViewLp)
                    // remoteVideo exists only for video calls, so the !! relies on this check.
                    if (videoEnable) {
                        val videoViewLp = remoteVideo!!.getLayoutParams() as LayoutParams
                        applyInsetMargins(insets, videoViewLp)
                    }
                    val blurViewLp1 = blurOverlayView1.getLayoutParams() as LayoutParams
                    applyInsetMargins(insets, blurViewLp1)
                    val blurViewLp2 = blurOverlayView2.getLayoutParams() as LayoutParams
                    applyInsetMargins(insets, blurViewLp2)
                }
                return super.fitSystemWindows(insets)
            }
        }
        content.setBackgroundColor(Color.TRANSPARENT)
        content.setFitsSystemWindows(true)
        // Without this, children placed into the padding area by negative margins would be
        // clipped.
        content.setClipToPadding(false)
        // The photo view draws its image first, then the overlay paint across the whole view, then
        // a top gradient 170 dp tall and a bottom gradient 220 dp tall.
        photoView = object : AppCompatImageView(this@VoIPActivity) {
            private val topGradient: Drawable
            private val bottomGradient: Drawable
            private val overlayPaint = Paint()

            init {
                topGradient = getResources().getDrawable(R.drawable.gradient_top)
                bottomGradient = getResources().getDrawable(R.drawable.gradient_bottom)
            }

            override fun onDraw(canvas: Canvas) {
                super.onDraw(canvas)
                overlayPaint.setColor(0x4c000000)
                canvas.drawRect(0f, 0f, getWidth().toFloat(), getHeight().toFloat(), overlayPaint)
                topGradient.setBounds(0, 0, getWidth(), dimensionUtil.dpToPx(getContext(), 170f))
                // setAlpha takes 0 to 255, so 128 and the 178 below draw the two gradients partly
                // transparent.
                topGradient.setAlpha(128)
                topGradient.draw(canvas)
                // The bottom gradient covers the last 220 dp. On a 1920 px tall view at density 3,
                // 220 dp is 660 px, so the bounds start at y 1260.
                bottomGradient.setBounds(
                    0,
                    getHeight() - dimensionUtil.dpToPx(getContext(), 220f),
                    getWidth(),
                    getHeight()
                )
                bottomGradient.setAlpha(178)
                bottomGradient.draw(canvas)
            }
        }
        content.addView(photoView)

        // Both blur overlays start fully transparent, and only setEmojiExpanded fades them in and
        // out.
        blurOverlayView1 = ImageView(this@VoIPActivity)
        blurOverlayView1.setScaleType(ImageView.ScaleType.CENTER_CROP)
        blurOverlayView1.setAlpha(0f)
        content.addView(blurOverlayView1)


        blurOverlayView2 = ImageView(this@VoIPActivity)
        blurOverlayView2.setScaleType(ImageView.ScaleType.CENTER_CROP)
        blurOverlayView2.setAlpha(0f)
        content.addView(blurOverlayView2)

        // Renderers exist only for video calls. localVideo is added before remoteVideo, so the
        // remote view comes later in child order. Surface stacking is also set in initVideo.
        if (videoEnable) {
            localVideo = SurfaceViewRenderer(this)
            content.addView(localVideo)
            remoteVideo = SurfaceViewRenderer(this)
            content.addView(remoteVideo)
        }

        // Branding line at the top left, with a 15 dp icon drawn at alpha 204.
        brandingText = TextView(this@VoIPActivity).apply {

            setTextColor(0xccffffff.toInt())
            text = getString(R.string.zangi_video_call)

            val d = getResources().getDrawable(R.drawable.ic_notification).mutate()
            d.setAlpha(204)
            d.setBounds(0, 0, dimensionUtil.dpToPx(this@VoIPActivity, 15f), dimensionUtil.dpToPx(this@VoIPActivity, 15f))
            setCompoundDrawables(d, null, null, null)

            setGravity(Gravity.LEFT)
            setCompoundDrawablePadding(dimensionUtil.dpToPx(this@VoIPActivity, 5f))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            content.addView(
                this, LayoutHelper.frameParams(
                    this@VoIPActivity,
                    -2, -2f, Gravity.TOP or Gravity.LEFT, 18f, 18f, 18f, 0f
                )
            )
        }

        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. The name line sits 43 dp from the top and
        // ends in an ellipsis when it is too long.
        nameText = EmojiTextView(this@VoIPActivity).apply {

            setSingleLine()
            setTextColor(0xffffffff.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40f)
            setEllipsize(TextUtils.TruncateAt.END)
            setGravity(Gravity.LEFT)
            setShadowLayer(
                dimensionUtil.dpToPx(this@VoIPActivity, 3f).toFloat(),
                0f,
                (dimensionUtil.dpToPx(this@VoIPActivity, 2 / 3f).toFloat()),
                0x4c000000
            )
            setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL))

            content.addView(
                this,
                LayoutHelper.frameParams(
                    this@VoIPActivity,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    -2f,
                    Gravity.TOP or Gravity.LEFT,
                    16f,
                    43f,
                    18f,
                    0f
                )
            )
        }

        // stateText is placed 98 dp from the top, and durationText starts out pointing at it.
        stateText = TextView(this@VoIPActivity).apply {

            setTextColor(0xccffffff.toInt())
            setSingleLine()
            setEllipsize(TextUtils.TruncateAt.END)
            setShadowLayer(
                dimensionUtil.dpToPx(this@VoIPActivity, 3f).toFloat(),
                0f,
                (dimensionUtil.dpToPx(this@VoIPActivity, 2 / 3f).toFloat()),
                0x4c000000
            )
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)

            setGravity(Gravity.START)
            setAllCaps(true)
            content.addView(
                this, LayoutHelper.frameParams(
                    this@VoIPActivity,
                    ViewGroup.LayoutParams.MATCH_PARENT, -2f,
                    Gravity.TOP or Gravity.LEFT, 18f, 98f, 18f, 0f
                )
            )

            durationText = this
        }

        // stateText2 has the same position and style as stateText but starts GONE.
        // setStateTextAnimated uses it for the incoming text during a crossfade.
        stateText2 = TextView(this@VoIPActivity).apply {

            setTextColor(0xccffffff.toInt())
            setSingleLine()
            setEllipsize(TextUtils.TruncateAt.END)
            setShadowLayer(
                dimensionUtil.dpToPx(this@VoIPActivity, 3f).toFloat(),
                0f,
                (dimensionUtil.dpToPx(this@VoIPActivity, 2 / 3f).toFloat()),
                0x4c000000
            )
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)

            setGravity(Gravity.LEFT)
            setAllCaps(true)
            setVisibility(View.GONE)
            content.addView(
                this, LayoutHelper.frameParams(
                    this@VoIPActivity,
                    ViewGroup.LayoutParams.MATCH_PARENT, -2f,
                    Gravity.TOP or Gravity.LEFT, 18f, 98f, 18f, 0f
                )
            )
        }

        // Created here, before the ellAnimator below, which animates these instances.
        ellSpans = arrayOf(EllipsisSpan(), EllipsisSpan(), EllipsisSpan())

        // Bottom bar with three equal-weight cells (mic, chat, speaker), each a 38 dp button. It
        // starts GONE and is shown by initViews for outgoing calls or after an accept.
        bottomButtons = LinearLayout(this@VoIPActivity).apply {

            setOrientation(LinearLayout.HORIZONTAL)

            micToggle = CheckableImageView(this@VoIPActivity).apply {
                setBackgroundResource(R.drawable.ic_call_toggle_button)
                val micIcon = getResources().getDrawable(R.drawable.ic_mic_off_white_24dp).mutate()
                setImageAlpha(204)
                setImageDrawable(micIcon)
                setScaleType(ImageView.ScaleType.CENTER)
            }

            // The same var is reassigned to a new FrameLayout for each cell.
            var frameWrap = FrameLayout(this@VoIPActivity)
            frameWrap.addView(
                micToggle, LayoutHelper.frameParams(
                    this@VoIPActivity, 38, 38f, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    0f, 0f, 0f, 10f
                )
            )
            addView(
                frameWrap,
                LayoutHelper.weightedParams(this@VoIPActivity, 0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            )

            chatBtn = AppCompatImageView(this@VoIPActivity).apply {

                val chatIcon = getResources().getDrawable(R.drawable.ic_new_room).mutate()
                chatIcon.setAlpha(204)
                setImageDrawable(chatIcon)
                setScaleType(ImageView.ScaleType.FIT_CENTER)
            }

            frameWrap = FrameLayout(this@VoIPActivity)
            frameWrap.addView(
                chatBtn, LayoutHelper.frameParams(
                    this@VoIPActivity, 38, 38f, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    0f, 0f, 0f, 10f
                )
            )
            addView(
                frameWrap,
                LayoutHelper.weightedParams(this@VoIPActivity, 0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            )

            spkToggle = CheckableImageView(this@VoIPActivity).apply {
                setBackgroundResource(R.drawable.ic_call_toggle_button)
                val speakerIcon = getResources().getDrawable(R.drawable.ic_volume_up_white_24dp).mutate()
                setImageAlpha(204)
                setImageDrawable(speakerIcon)
                setScaleType(ImageView.ScaleType.CENTER)
            }

            frameWrap = FrameLayout(this@VoIPActivity)
            frameWrap.addView(
                spkToggle, LayoutHelper.frameParams(
                    this@VoIPActivity, 38, 38f, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    0f, 0f, 0f, 10f
                )
            )
            addView(
                frameWrap,
                LayoutHelper.weightedParams(this@VoIPActivity, 0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            )

            content.addView(
                this,
                LayoutHelper.frameParamsBottom(
                    this@VoIPActivity,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
                )
            )
            setVisibility(View.GONE)
        }

        accountNameText = TextView(this@VoIPActivity).apply {

            setTextColor(0xccffffff.toInt())
            setSingleLine()
            setEllipsize(TextUtils.TruncateAt.END)
            setShadowLayer(
                dimensionUtil.dpToPx(this@VoIPActivity, 3f).toFloat(),
                0f,
                (dimensionUtil.dpToPx(this@VoIPActivity, 2 / 3f).toFloat()),
                0x4c000000
            )
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            setGravity(Gravity.RIGHT)
            content.addView(
                this,
                LayoutHelper.frameParams(
                    this@VoIPActivity, ViewGroup.LayoutParams.MATCH_PARENT, -2f,
                    Gravity.TOP or Gravity.LEFT, 18f, 120f, 18f, 0f
                )
            )
        }

        // Row holding the accept and decline swipe tracks, each 70 high with weight 1, placed 68
        // dp above the bottom.
        swipeViewsWrap = LinearLayout(this@VoIPActivity).apply {

            setOrientation(LinearLayout.HORIZONTAL)

            acceptSwipe = CallSwipeView(this@VoIPActivity).apply {
                id = R.id.voip_accept
                setColor(-0xba43b3)
            }
            addView(
                acceptSwipe, LayoutHelper.swipeParams(
                    this@VoIPActivity,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    70, 1f, 4, 4, -35, 4
                )
            )

            declineSwipe = CallSwipeView(this@VoIPActivity).apply {
                id = R.id.voip_decline
                setColor(-0x19e1bc)
            }
            addView(
                declineSwipe,
                LayoutHelper.swipeParams(
                    this@VoIPActivity,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    70, 1f, -35, 4, 4, 4
                )
            )

            content.addView(
                this,
                LayoutHelper.frameParams(
                    this@VoIPActivity, ViewGroup.LayoutParams.MATCH_PARENT, -2f,
                    Gravity.BOTTOM, 20f, 0f, 20f, 68f
                )
            )
        }

        // The accept button uses the decline icon. With MATRIX scale type, the image matrix moves
        // the icon 17 dp in both directions and then rotates it -135° about the point (35 dp, 35
        // dp).
        acceptBtn = ImageView(this@VoIPActivity).apply {
            setBackground(CircleBackground(this@VoIPActivity).apply { setColor(-0xba43b3) })
            setImageResource(R.drawable.ic_call_decline)
            setScaleType(ImageView.ScaleType.MATRIX)
            val m = Matrix()
            m.setTranslate(dimensionUtil.dpToPx(this@VoIPActivity, 17f).toFloat(), dimensionUtil.dpToPx(this@VoIPActivity, 17f).toFloat())
            m.postRotate(-135f, dimensionUtil.dpToPx(this@VoIPActivity, 35f).toFloat(), dimensionUtil.dpToPx(this@VoIPActivity, 35f).toFloat())
            setImageMatrix(m)

            content.addView(
                this, LayoutHelper.frameParams(
                    this@VoIPActivity,
                    78, 78f, Gravity.BOTTOM or Gravity.LEFT,
                    20f, 0f, 0f, 68f
                )
            )
        }
        declineBtn = ImageView(this@VoIPActivity).apply {
            setBackground(CircleBackground(this@VoIPActivity).apply { setColor(-0x19e1bc) })
            setImageResource(R.drawable.ic_call_decline)
            setScaleType(ImageView.ScaleType.CENTER)

            content.addView(
                this,
                LayoutHelper.frameParams(
                    this@VoIPActivity,
                    78,
                    78f,
                    Gravity.BOTTOM or Gravity.RIGHT,
                    0f,
                    0f,
                    20f,
                    68f
                )
            )
        }
        // Links each circular button to its swipe track, so a swipe moves that button.
        acceptSwipe.setViewToDrag(acceptBtn, false)
        declineSwipe.setViewToDrag(declineBtn, true)

        // The end button is this wrapper. endBtnBg is kept so its color can be animated, and
        // endBtnIcon is kept so it can be rotated, by the retry and accept animations.
        val endBtnWrap = FrameLayout(this@VoIPActivity)

        endBtnBg = CircleBackground(this@VoIPActivity).apply {
            setColor(-0x19e1bc)
            endBtnWrap.setBackground(this)
        }

        endBtnIcon = ImageView(this@VoIPActivity).apply {
            setImageResource(R.drawable.ic_call_decline)
            setScaleType(ImageView.ScaleType.CENTER)

            endBtnWrap.addView(this, LayoutHelper.squareParams(this@VoIPActivity, 70, 70f))
        }

        // The clickable_dark foreground is drawn above the icon and background.
        endBtnWrap.setForeground(getResources().getDrawable(R.drawable.clickable_dark))
        endBtn = endBtnWrap
        endBtn.id = R.id.voip_end
        content.addView(
            endBtnWrap, LayoutHelper.frameParams(
                this@VoIPActivity,
                78, 78f, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                0f, 0f, 0f, 68f
            )
        )

        // The cancel button starts GONE. showRetry shows it 52 dp from the left, and the cancel
        // click finishes the activity.
        cancelBtn = ImageView(this@VoIPActivity).apply {
            val cancelBg =
                CircleBackground(this@VoIPActivity).apply { setColor(-0x1) }
            setBackground(cancelBg)
            setImageResource(R.drawable.ic_close_white_24dp)
            setColorFilter(0x89000000.toInt())
            setScaleType(ImageView.ScaleType.CENTER)
            setVisibility(View.GONE)
            content.addView(
                this,
                LayoutHelper.frameParams(
                    this@VoIPActivity,
                    78,
                    78f,
                    Gravity.BOTTOM or Gravity.LEFT,
                    52f,
                    0f,
                    0f,
                    68f
                )
            )
        }

        // The hint starts at alpha 0, and setEmojiTooltipVisible fades it in or out.
        hintTextView = CorrectlyMeasuringTextView(this@VoIPActivity)
        hintTextView.setTextColor(ContextCompat.getColor(this, R.color.voip_hint_text))
        hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        hintTextView.setPadding(
            dimensionUtil.dpToPx(this, 10f),
            dimensionUtil.dpToPx(this, 10f),
            dimensionUtil.dpToPx(this, 10f),
            dimensionUtil.dpToPx(this, 10f)
        )
        hintTextView.setGravity(Gravity.CENTER)
        hintTextView.setMaxWidth(dimensionUtil.dpToPx(this, 300f))
        hintTextView.setAlpha(0f)
        content.addView(
            hintTextView,
            LayoutHelper.frameParams(
                this@VoIPActivity, -2, -2f, Gravity.TOP or Gravity.RIGHT,
                0f, 42f, 10f, 0f
            )
        )

        // animated "..." after the state text: dots fade in one by one, then fade out together
        val alpha = stateText.paint.alpha
        // One pass: the three dots fade in starting at 0, 150 and 300 ms, 300 ms each, then all
        // fade out at 1000 ms over 400 ms. A pass ends at 1400 ms, and the listener below restarts
        // it 300 ms later, giving a 1700 ms cycle.
        ellAnimator = AnimatorSet()
        ellAnimator!!.playTogether(
            createAlphaAnimator(ellSpans[0], 0, alpha, 0, 300),
            createAlphaAnimator(ellSpans[1], 0, alpha, 150, 300),
            createAlphaAnimator(ellSpans[2], 0, alpha, 300, 300),
            createAlphaAnimator(ellSpans[0], alpha, 0, 1000, 400),
            createAlphaAnimator(ellSpans[1], alpha, 0, 1000, 400),
            createAlphaAnimator(ellSpans[2], alpha, 0, 1000, 400)
        )
        ellAnimator!!.addListener(object : AnimatorListenerAdapter() {
            // isFinishing is checked when the restart is scheduled and again when it runs, because
            // the activity can start finishing during the 300 ms wait.
            private val restartRunnable = Runnable {
                if (!isFinishing()) {
                    ellAnimator!!.start()
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!isFinishing()) {
                    content.postDelayed(restartRunnable, 300)
                }
            }
        })
        // Lets children draw outside their own bounds, such as the emoji row scaled to 2.5x and
        // the end button shifted sideways.
        content.setClipChildren(false)
        return content
    }

    private fun acceptIncomingCall() {
        service?.decline()
    }

    /**
     * Builds a float "alpha" animator from int endpoints. For example, (span, 0, 255, 150, 300)
     * animates from 0 to 255 starting 150 ms after the enclosing set starts and lasting 300 ms.
     * Lint cannot check the property on an Any target, hence the suppression.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun createAlphaAnimator(
        instance: Any,
        startVal: Int,
        endVal: Int,
        startDelay: Int,
        duration: Int
    ): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(instance, "alpha", *floatArrayOf(startVal.toFloat(), endVal.toFloat()))
        animator.setDuration(duration.toLong())
        animator.setStartDelay(startDelay.toLong())
        animator.interpolator = Interpolators.STANDARD
        return animator
    }

    private fun hideRetry() {
        // Cancelling a running showRetry set fires its end listener first, which clears retryAnim
        // and re-enables the end button before this reverse animation starts.
        if (retryAnim != null) {
            retryAnim!!.cancel()
        }
        retrying = false
        val colorAnim: ObjectAnimator
        // ofArgb needs API 21. Older devices use ofInt with an ArgbEvaluator, so that each color
        // channel is interpolated on its own rather than the packed int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            colorAnim = ObjectAnimator.ofArgb(endBtnBg, "color", -0xba43b3, -0x19e1bc)
        } else {
            colorAnim = ObjectAnimator.ofInt(
                endBtnBg, "color", *intArrayOf(
                    -0xba43b3,
                    -0x19e1bc
                )
            )
            colorAnim.setEvaluator(ArgbEvaluator())
        }
        val anims = AnimatorSet()
        // Reverses showRetry: the background color returns, the icon rotates from -135° back to 0,
        // the end button slides back to translationX 0 and the cancel button fades out.
        anims.playTogether(
            colorAnim,
            ObjectAnimator.ofFloat(endBtnIcon, "rotation", *floatArrayOf(-135f, 0f)),
            ObjectAnimator.ofFloat(endBtn, "translationX", *floatArrayOf(0f)),
            ObjectAnimator.ofFloat(cancelBtn, "alpha", *floatArrayOf(0f))
        )
        // A 200 ms delay plus 300 ms of animation, so the end listener runs about 500 ms after
        // start.
        anims.setStartDelay(200)
        anims.setDuration(300)
        anims.interpolator = Interpolators.STANDARD
        anims.addListener(object : AnimatorListenerAdapter() {
            // The cancel button is hidden only after its fade-out, and the end button becomes
            // clickable again here.
            override fun onAnimationEnd(animation: Animator) {
                cancelBtn.setVisibility(View.GONE)
                endBtn.setEnabled(true)
                retryAnim = null
            }
        })
        retryAnim = anims
        anims.start()
    }

    private fun showRetry() {
        if (retryAnim != null) {
            retryAnim!!.cancel()
        }
        // The end button stays disabled until the slide ends. The cancel button is made VISIBLE at
        // alpha 0 so it can fade in.
        endBtn.setEnabled(false)
        retrying = true
        cancelBtn.setVisibility(View.VISIBLE)
        cancelBtn.setAlpha(0f)
        val anims = AnimatorSet()
        val colorAnim: ObjectAnimator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            colorAnim = ObjectAnimator.ofArgb(endBtnBg, "color", -0x19e1bc, -0xba43b3)
        } else {
            colorAnim = ObjectAnimator.ofInt(
                endBtnBg, "color", *intArrayOf(
                    -0x19e1bc,
                    -0xba43b3
                )
            )
            colorAnim.setEvaluator(ArgbEvaluator())
        }
        anims.playTogether(
            ObjectAnimator.ofFloat(cancelBtn, "alpha", *floatArrayOf(0f, 1f)),
            ObjectAnimator.ofFloat(
                endBtn, "translationX", *floatArrayOf(
                    0f,
                    (content.getWidth() / 2 - DensityUtils.dpToPx(this@VoIPActivity, 52f) - endBtn.getWidth() / 2).toFloat()
                )
            ),
            colorAnim,
            ObjectAnimator.ofFloat(endBtnIcon, "rotation", *floatArrayOf(0f, -135f))
        )
        anims.setStartDelay(200)
        anims.setDuration(300)
        anims.interpolator = Interpolators.STANDARD
        anims.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                retryAnim = null
                endBtn.setEnabled(true)
            }
        })
        retryAnim = anims
        anims.start()
    }

    private fun checkPermissionsAndConnect() {
        val helper = Permissions
        // Both the microphone and camera permissions are required, even for audio calls. Only
        // onGranted is wired, so without the grant this method never binds the service.
        if (helper.isGranted(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)) {
            connect()
        } else {
            helper.with(this)
                .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA).ask()
                .onGranted { connect() }
                .execute()
        }
    }

    private fun connect() {
        attachService()
    }

    fun attachService() {
        // A new connection object is created on each call. It is kept in the field so
        // unbindService can pass the same instance back.
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, rawBinder: IBinder) {
                // The binder is cast to VoIPService.LocalBinder, which gives direct access to the
                // service object.
                onVoIpServiceConnected((rawBinder as VoIPService.LocalBinder).getService())
            }

            override fun onServiceDisconnected(name: ComponentName) {
                onVoIpServiceDisconnected()
            }
        }
        startAndBindVoIpService(serviceConnection)
    }

    private fun setEmojiExpanded(newExpanded: Boolean) {
        // Does nothing if the requested state is already the current one. Otherwise any running
        // emoji animation is cancelled before the new one is built.
        if (emojiExpanded == newExpanded) {
            return
        }
        emojiExpanded = newExpanded

        if (emojiAnimator != null) emojiAnimator!!.cancel()

        if (newExpanded) {
            val wrapFrom = IntArray(2)
            val wrapTo = IntArray(2)

            emojiWrap!!.getLocationInWindow(wrapFrom)
            emojiExpandedText!!.getLocationInWindow(wrapTo)
            val rect = Rect()
            window.decorView.getGlobalVisibleRect(rect)
            val wrapHeightOriginal = emojiWrap!!.getHeight()
            val wrapWidthOriginal = emojiWrap!!.getWidth()
            // Vertical travel: the gap from the bottom of the emoji row to the expanded text, less
            // 32 dp, less one row height. For example, row top 1500, height 60, text top 600 and
            // 32 dp = 96 px give 600 - 1560 - 96 - 60 = -1116, so the row moves up 1116 px.
            val goUp =
                wrapTo[1] - (wrapFrom[1] + wrapHeightOriginal) - DensityUtils.dpToPx(this@VoIPActivity, 32f) - wrapHeightOriginal
            // Horizontal shift meant to center a row 2.5 times its width. For a 1080 px window and
            // a 200 px row (500 px scaled) starting at x 100: 540 - 250 - 100 = 190.
            val trX = rect.width() / 2 - Math.round(wrapWidthOriginal * 2.5f) / 2 - wrapFrom[0]
            emojiAnimator = AnimatorSet()
            emojiAnimator!!.playTogether(
                ObjectAnimator.ofFloat(emojiWrap, "translationY", *floatArrayOf(goUp.toFloat())),
                ObjectAnimator.ofFloat(emojiWrap, "translationX", *floatArrayOf(trX.toFloat())),
                ObjectAnimator.ofFloat(emojiWrap, "scaleX", *floatArrayOf(2.5f)),
                ObjectAnimator.ofFloat(emojiWrap, "scaleY", *floatArrayOf(2.5f)),
                ObjectAnimator.ofFloat(blurOverlayView1, "alpha", *floatArrayOf(blurOverlayView1.getAlpha(), 1f, 1f)),
                ObjectAnimator.ofFloat(
                    blurOverlayView2,
                    "alpha",
                    *floatArrayOf(blurOverlayView2.getAlpha(), blurOverlayView2.getAlpha(), 1f)
                ),
                ObjectAnimator.ofFloat(emojiExpandedText, "alpha", *floatArrayOf(1f))
            )
            emojiAnimator!!.setDuration(300)
            emojiAnimator!!.interpolator = Interpolators.STANDARD
            emojiAnimator!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    emojiAnimator = null
                }
            })
            emojiAnimator!!.start()
        } else {
            emojiAnimator = AnimatorSet()
            emojiAnimator!!.playTogether(
                ObjectAnimator.ofFloat(emojiWrap, "translationX", *floatArrayOf(0f)),
                ObjectAnimator.ofFloat(emojiWrap, "translationY", *floatArrayOf(0f)),
                ObjectAnimator.ofFloat(emojiWrap, "scaleX", *floatArrayOf(1f)),
                ObjectAnimator.ofFloat(emojiWrap, "scaleY", *floatArrayOf(1f)),
                ObjectAnimator.ofFloat(blurOverlayView1, "alpha", *floatArrayOf(blurOverlayView1.getAlpha(), blurOverlayView1.getAlpha(), 0f)),
                ObjectAnimator.ofFloat(blurOverlayView2, "alpha", *floatArrayOf(blurOverlayView2.getAlpha(), 0f, 0f)),
                ObjectAnimator.ofFloat(emojiExpandedText, "alpha", *floatArrayOf(0f))
            )
            emojiAnimator!!.setDuration(300)
            emojiAnimator!!.interpolator = Interpolators.STANDARD
            emojiAnimator!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    emojiAnimator = null
                }
            })
            emojiAnimator!!.start()
        }
    }

    private fun setEmojiTooltipVisible(newVisible: Boolean) {
        emojiTooltipVisible = newVisible
        if (tooltipAnim != null) {
            tooltipAnim!!.cancel()
        }
        // The hint is made VISIBLE before either fade. Hiding leaves it VISIBLE at alpha 0.
        hintTextView.setVisibility(View.VISIBLE)
        tooltipAnim = ObjectAnimator.ofFloat(hintTextView, "alpha", *floatArrayOf(if (newVisible) 1f else 0f))
        tooltipAnim!!.setDuration(300)
        tooltipAnim!!.interpolator = Interpolators.STANDARD
        tooltipAnim!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                tooltipAnim = null
            }
        })
        tooltipAnim!!.start()
    }

    private fun setStateTextAnimated(newText: String, newEllipsis: Boolean) {
        // Deduplicated by string, so a repeated state does not restart the crossfade or the
        // ellipsis.
        if (newText == lastStateText) {
            return
        }
        lastStateText = newText

        if (textChangingAnim != null) {
            // Cancelling fires the old listener's end callback, which copies the interrupted text
            // into stateText and resets its transforms. The new crossfade therefore starts from a
            // settled stateText.
            textChangingAnim!!.cancel()
        }
        var previousText: CharSequence
        // With an ellipsis, the dots are appended as "..." with one span per character, all reset
        // to alpha 0 so the running ellAnimator fades them in. Without one, the dot animation is
        // cancelled.
        if (newEllipsis) {
            if (!ellAnimator!!.isRunning()) {
                ellAnimator!!.start()
            }

            val spanned = SpannableStringBuilder(newText.toUpperCase())
            previousText = spanned

            for (i in ellSpans.indices) {
                ellSpans[i].setDotAlpha(0)
            }
            val dots = SpannableString("...")
            dots.setSpan(ellSpans[0], 0, 1, 0)
            dots.setSpan(ellSpans[1], 1, 2, 0)
            dots.setSpan(ellSpans[2], 2, 3, 0)

            spanned.append(dots)
        } else {
            if (ellAnimator!!.isRunning()) {
                ellAnimator!!.cancel()
            }
            previousText = newText.toUpperCase()
        }
        stateText2.setText(previousText)
        stateText2.setVisibility(View.VISIBLE)

        // Both texts pivot on stateText's right edge and vertical center, so the scale from 0.7 to
        // 1 grows from the right side.
        stateText.setPivotX(stateText.getWidth().toFloat())
        stateText.setPivotY((stateText.getHeight() / 2).toFloat())

        stateText2.setPivotX(stateText.getWidth().toFloat())
        stateText2.setPivotY((stateText.getHeight() / 2).toFloat())
        // The ticker writes to the incoming view during the 200 ms swap, so a tick in that window
        // is not lost when the end listener copies stateText2's text back.
        durationText = stateText2

        val anims = AnimatorSet()
        // The new text rises from half the height below while the old text leaves upward. With a
        // 60 px tall stateText, stateText2 starts at translationY 30 and stateText ends at -30.
        anims.playTogether(
            ObjectAnimator.ofFloat(stateText2, "alpha", *floatArrayOf(0f, 1f)),
            ObjectAnimator.ofFloat(
                stateText2,
                "translationY",
                *floatArrayOf((stateText.getHeight() / 2).toFloat(), 0f)
            ),
            ObjectAnimator.ofFloat(stateText2, "scaleX", *floatArrayOf(0.7f, 1f)),
            ObjectAnimator.ofFloat(stateText2, "scaleY", *floatArrayOf(0.7f, 1f)),
            ObjectAnimator.ofFloat(stateText, "alpha", *floatArrayOf(1f, 0f)),
            ObjectAnimator.ofFloat(stateText, "translationY", *floatArrayOf(0f, (-stateText.getHeight() / 2).toFloat())),
            ObjectAnimator.ofFloat(stateText, "scaleX", *floatArrayOf(1f, 0.7f)),
            ObjectAnimator.ofFloat(stateText, "scaleY", *floatArrayOf(1f, 0.7f))
        )

        anims.setDuration(200)
        anims.interpolator = Interpolators.STANDARD
        anims.addListener(object : AnimatorListenerAdapter() {
            // stateText becomes the visible view again, with transforms reset and the new text
            // copied in. stateText2 goes back to GONE.
            override fun onAnimationEnd(animation: Animator) {
                textChangingAnim = null
                stateText2.setVisibility(View.GONE)

                durationText = stateText

                stateText.setTranslationY(0f)
                stateText.setScaleX(1f)
                stateText.setScaleY(1f)
                stateText.setAlpha(1f)
                stateText.setText(stateText2.getText())
            }
        })
        textChangingAnim = anims
        anims.start()
    }

    /**
     * Moves the local preview to a corner of the size given by the dimension resources once remote
     * video shows; otherwise it fills the screen. It works on localVideo, which exists only for
     * video calls.
     */
    private fun updateVideoViews(remoteVisible: Boolean) {
        runOnUiThread(object : Runnable {
            override fun run() {
                var params = localVideo?.getLayoutParams() as FrameLayout.LayoutParams
                if (remoteVisible) {
                    params.height = getResources().getDimensionPixelSize(R.dimen.voipCallLocalVideoHeight)
                    params.width = getResources().getDimensionPixelSize(R.dimen.voipCallLocalVideoWidth)
                    params.gravity = Gravity.END or Gravity.TOP
                    val margin = getResources().getDimensionPixelSize(R.dimen.voipCallLocalVideoMargin)
                    params.setMargins(margin, margin, margin, margin)
                } else {
                    params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                }
                localVideo?.setLayoutParams(params)
            }
        })
    }

    private fun startAndBindVoIpService(serviceConnection: ServiceConnection) {
        // The service is started before it is bound. The connection passed here is the one
        // unbindService later releases.
        VoIPService.start(this)
        VoIPService.bindToService(this, serviceConnection)
    }

    private fun onVoIpServiceDisconnected() {
        Logger.log("Service disconnected")
    }

    private fun stopRinging() {
    }

    private fun startUpdatingCallDuration() {
        // Runs once immediately and then reposts itself every 500 ms on durationText for as long
        // as callState stays CONNECTED and the activity is not finishing. Once the state changes,
        // the repost stops.
        object : Runnable {
            override fun run() {
                if (isFinishing()) return

                if (callState === VoIPService.CallListener.CallState.CONNECTED) {
                    // Converts the service's millisecond duration to whole seconds, or 0 with no
                    // service.
                    val duration: Long = service?.let { it.getCallDuration() / 1000 } ?: 0L
                    if (durationText != null) {
                        var text: String
                        val hours: Long = 60 * 60
                        // Only durations strictly above one hour get the hours field. 3725 s shows
                        // "1:02:05", 125 s shows "2:05", and exactly 3600 s shows "60:00".
                        if (duration > hours) {
                            text = String.format(
                                "%d:%02d:%02d",
                                duration / hours,
                                duration % hours / 60,duration % 60)
                        } else {
                            text = String.format("%d:%02d",
                                duration / 60, duration % 60
                            )
                        }
                        durationText!!.setText(text)
                    }
                    durationText?.postDelayed(this, 500)
                }
            }
        }.run()
    }

    fun user(roomId: String): LiveData<User> {
        // LiveData for the user tied to this room, served by the shared AppContainer.
        return AppContainer.getInstance().observeUser(roomId)
    }

    private fun initViews() {
        endBtn.setVisibility(View.GONE)
        // The observer is tied to this activity's lifecycle. The avatar is loaded only for audio
        // calls, because video calls cover the photo with the renderers, and the name is set
        // either way.
        user(roomId).observe(this, object : Observer<User> {
            override fun onChanged(entity: User?) {
                if (entity != null) {
                    if (!videoEnable) {
                        photoView.setVisibility(View.VISIBLE)
                        AvatarLoader.loadImage(
                            this@VoIPActivity, photoView, entity.picture,
                            0, 0, entity.name, ColorGenerator.colorFor(entity.uid), true
                        )
                    }
                    nameText.setText(entity.name)
                }
            }
        })
        // Outgoing calls show the end button and bottom bar right away. Incoming calls show the
        // accept and decline controls and keep the end button hidden until callAccepted shows it.
        if (isInitiator) {
            cancelBtn.setVisibility(View.GONE)
            declineSwipe.setVisibility(View.GONE)
            acceptSwipe.setVisibility(View.GONE)
            declineBtn.setVisibility(View.GONE)
            acceptBtn.setVisibility(View.GONE)
            endBtn.setVisibility(View.VISIBLE)
            bottomButtons.setVisibility(View.VISIBLE)
        } else {
            cancelBtn.setVisibility(View.GONE)
            declineSwipe.setVisibility(View.VISIBLE)
            acceptSwipe.setVisibility(View.VISIBLE)
            declineBtn.setVisibility(View.VISIBLE)
            acceptBtn.setVisibility(View.VISIBLE)
            endBtn.setVisibility(View.GONE)
        }
        // Set directly, not through setStateTextAnimated. lastStateText therefore stays null, and
        // the first DIALING state still runs the crossfade.
        stateText.setText(getString(R.string.DIALING))
    }

    private fun unbindService() {
        // Does nothing when no service is bound, so repeated calls from onStop and the delayed
        // finish runnables are harmless. The listener is cleared before unbinding.
        service?.let {
            it.callListener = null
            unbindService(serviceConnection)
            service = null
        }
    }

    override fun state(state: VoIPService.CallListener.CallState) {
        // Stored before posting, so the duration ticker sees the new state even before the UI
        // runnable runs.
        callState = state
        runOnUiThread(object : Runnable {
            override fun run() {
                when (state) {
                    VoIPService.CallListener.CallState.DIALING -> {
                        setStateTextAnimated(getString(R.string.DIALING), true)
                    }

                    VoIPService.CallListener.CallState.CONNECTING -> {
                        setStateTextAnimated(getString(R.string.CONNECTING), true)
                    }

                    VoIPService.CallListener.CallState.CONNECTED -> {
                        setStateTextAnimated("0:00", false)

                        startUpdatingCallDuration()
                    }

                    // Shows the end text, then unbinds and finishes after DEFAULT_DELAY. The BUSY
                    // case below does the same with its own text, and END goes through hangup.
                    VoIPService.CallListener.CallState.DISCONECTED -> {
                        setStateTextAnimated(getString(R.string.END_CALL), false)
                        if (stateText == null) return
                        stateText.postDelayed(object : Runnable {
                            override fun run() {
                                unbindService()

                                finish()
                            }
                        }, DEFAULT_DELAY)
                    }

                    VoIPService.CallListener.CallState.END -> {
                        hangup()
                    }

                    VoIPService.CallListener.CallState.BUSY -> {
                        setStateTextAnimated(getString(R.string.BUSY), false)
                        if (stateText == null) return

                        stateText.postDelayed(object : Runnable {
                            override fun run() {
                                unbindService()

                                finish()
                            }
                        }, DEFAULT_DELAY)
                    }

                    else -> {
                    }
                }
            }
        })
    }

    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Volume keys are consumed only while isIncomingWaiting is true; otherwise they fall
        // through to normal handling.
        if (isIncomingWaiting && (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
            stopRinging()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun gotRemoteStream(stream: MediaStream) {
        // Only the first video track is rendered, and streams without video are ignored. The track
        // is read before posting, and errors inside the runnable are printed instead of
        // propagated.
        if (!stream.videoTracks.isEmpty()) {
            val track = stream.videoTracks.get(0)
            runOnUiThread(object : Runnable {
                override fun run() {
                    try {
                        remoteVideo?.setVisibility(View.VISIBLE)
                        track.addSink(remoteVideo)
                        updateVideoViews(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    override fun onLocalVideo(): VideoSink? {
        return localVideo as VideoSink
    }

    override fun initVideo(rootEglBase: EglBase) {
        // Both renderers share the root EGL context. The ?. skips them on audio calls, where they
        // were never created. Unlike the other callbacks, this one does not post to the UI thread.
        localVideo?.init(rootEglBase.getEglBaseContext(), null)
        remoteVideo?.init(rootEglBase.getEglBaseContext(), null)

        localVideo?.setZOrderMediaOverlay(true)
        remoteVideo?.setZOrderMediaOverlay(true)

        localVideo?.setMirror(true)
        remoteVideo?.setMirror(true)
    }


    private fun onVoIpServiceConnected(service: VoIPService?) {
        Logger.log("Service connected")
        // The room, direction, video flag and listener are all set on the service before
        // startCall, so the call starts with them in place.
        this.service = service
        service?.roomId = roomId
        service?.isIncoming = isInitiator
        service?.isVideoCall = videoEnable
        service?.callListener = this
        service?.startCall()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(ROOM_ID, roomId)
        outState.putBoolean(INCOMING, isInitiator)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        // A real stop, not a configuration change, asks the service to show its notification. The
        // renderers are released and the service unbound on every stop, rotation included.
        if (!isChangingConfigurations()) {
            if (service != null) {
                service?.showNotification()
            }
        }
        localVideo?.release()
        remoteVideo?.release()
        unbindService()
    }

    private fun userBusy() {
        service?.ringOutgoingCall()
    }

    private fun userHangUp() {
        service?.end()
    }

    override fun docall() {
        // Accept path triggered by the service. Unless the user swiped accept here,
        // didAcceptFromHere is false and callAccepted takes the branch that fades in the bottom
        // bar.
        runOnUiThread(object : Runnable {
            override fun run() {
                callAccepted()
            }
        })
    }

    /**
     * Each branch plays a 500 ms decelerating set together with a 125 ms accelerating fade of the
     * incoming controls. The views that faded are set GONE only when the whole set ends.
     */
    private fun callAccepted() {
        endBtn.setVisibility(View.VISIBLE)
        spkToggle.setVisibility(View.VISIBLE)
        if (didAcceptFromHere) {
            // acceptBtn disappears at once, while the end button's icon turns from -135° to 0 and
            // its background color animates.
            acceptBtn.setVisibility(View.GONE)

            val colorAnim: ObjectAnimator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                colorAnim = ObjectAnimator.ofArgb(endBtnBg, "color", -0xba43b3, -0x19e1bc)
            } else {
                colorAnim = ObjectAnimator.ofInt(
                    endBtnBg, "color", *intArrayOf(
                        -0xba43b3,
                        -0x19e1bc
                    )
                )
                colorAnim.setEvaluator(ArgbEvaluator())
            }
            val anims = AnimatorSet()
            val anims1 = AnimatorSet()
            anims1.playTogether(
                ObjectAnimator.ofFloat(endBtnIcon, "rotation", *floatArrayOf(-135f, 0f)),
                colorAnim
            )
            anims1.setInterpolator(Interpolators.DECELERATE)
            anims1.setDuration(500)
            val anims2 = AnimatorSet()
            anims2.playTogether(
                ObjectAnimator.ofFloat(swipeViewsWrap, "alpha", *floatArrayOf(1f, 0f)),
                ObjectAnimator.ofFloat(declineBtn, "alpha", *floatArrayOf(0f)),
                ObjectAnimator.ofFloat(accountNameText, "alpha", *floatArrayOf(0f))
            )
            anims2.setInterpolator(Interpolators.ACCELERATE)
            anims2.setDuration(125)
            anims.playTogether(anims1, anims2)
            anims.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    swipeViewsWrap.setVisibility(View.GONE)
                    declineBtn.setVisibility(View.GONE)
                    accountNameText.setVisibility(View.GONE)
                }
            })
            anims.start()
        } else {
            val anims = AnimatorSet()
            val anims1 = AnimatorSet()
            anims1.playTogether(ObjectAnimator.ofFloat(bottomButtons, "alpha", *floatArrayOf(0f, 1f)))
            anims1.setInterpolator(Interpolators.DECELERATE)
            anims1.setDuration(500)
            val anims2 = AnimatorSet()
            anims2.playTogether(
                ObjectAnimator.ofFloat(swipeViewsWrap, "alpha", *floatArrayOf(1f, 0f)),
                ObjectAnimator.ofFloat(declineBtn, "alpha", *floatArrayOf(0f)),
                ObjectAnimator.ofFloat(acceptBtn, "alpha", *floatArrayOf(0f)),
                ObjectAnimator.ofFloat(accountNameText, "alpha", *floatArrayOf(0f))
            )
            anims2.setInterpolator(Interpolators.ACCELERATE)
            anims2.setDuration(125)
            anims.playTogether(anims1, anims2)
            anims.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    swipeViewsWrap.setVisibility(View.GONE)
                    declineBtn.setVisibility(View.GONE)
                    acceptBtn.setVisibility(View.GONE)
                    accountNameText.setVisibility(View.GONE)
                }
            })
            anims.start()
        }
    }

    /**
     * Public end path: shows the end text on the UI thread, then unbinds and finishes after
     * DEFAULT_DELAY.
     */
    fun hangup() {
        runOnUiThread(object : Runnable {
            override fun run() {
                setStateTextAnimated(getString(R.string.END_CALL), false)

                stateText?.postDelayed(object : Runnable {
                    override fun run() {
                        unbindService()

                        finish()
                    }
                }, DEFAULT_DELAY)
            }
        })
    }

    /**
     * Gives one dot its own alpha: updateDrawState writes alpha into the TextPaint each time the
     * span's character is drawn.
     */
    inner class EllipsisSpan : CharacterStyle() {
        var alpha: Int = 0
            private set

        /**
         * Invalidates both state views, because during a crossfade the spans can be attached to
         * either one's text.
         */
        fun setDotAlpha(alpha: Int) {
            this.alpha = alpha
            stateText.invalidate()
            stateText2.invalidate()
        }

        override fun updateDrawState(tp: TextPaint) {
            tp.setAlpha(alpha)
        }
    }

    /**
     * Draws four rounded bars of rising height, with the first signalBarsCount bars opaque and the
     * rest translucent.
     */
    inner class SignalBarsDrawable : Drawable() {
        private val paint: Paint
        private val rect = RectF()

        init {
            paint = Paint(Paint.ANTI_ALIAS_FLAG)
        }

        override fun draw(canvas: Canvas) {
            // Bar width is 2 dp in px, and the gap is 0.6 of that. The starting x centers a width
            // of 4 × 4 dp + gap inside the bounds. At density 2 on bounds 100 px wide: w = 4, g =
            // 2.4, total = 34.4, startX = 32.8.
            val w = DensityUtils.dpToPx(this@VoIPActivity, 2f)
            val g = w * 0.6f
            val totalWidth = ((DensityUtils.dpToPx(this@VoIPActivity, 4f)) * 4 + g)
            var startX = bounds.width() / 2 - totalWidth / 2
            val r = w / 2f
            var i = 0
            while (i < 4) {
                // Bar i is (4 + 2i) dp tall, giving 4, 6, 8 and 10 dp, and every bar's bottom sits
                // at 14 dp. At density 2, bar 0 spans y 20 to 28.
                val height = DensityUtils.dpToPx(this@VoIPActivity, (2 * 2 + i * 2).toFloat()).toFloat()
                val y = DensityUtils.dpToPx(this@VoIPActivity, 14f) - height
                rect.set(startX, y, startX + w, y + height)
                // The two color constants differ only in their top (alpha) byte.
                paint.setColor(if (i >= signalBarsCount) 0x4c864002 else 0xff864002.toInt())

                canvas.drawRoundRect(rect, r, r, paint)

                startX += w + g
                i++
            }
        }

        /**
         * Alpha and color filter requests are ignored; draw always uses the fixed colors.
         */
        override fun setAlpha(alpha: Int) {
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
        }

        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }

    }

    /**
     * Keys for the intent extras that onCreate reads to set up the call.
     */
    companion object {
        private val TAG = "VoIPActivity"

        const val INCOMING = "INCOMING"
        const val ROOM_ID = "ROOM_ID"
        const val VIDEO_ENABLE = "VIDEO_ENABLE"
    }
}
