/*
 * Plays one video in a bottom sheet with ExoPlayer. newInstance stores the URI string in the
 * arguments under "uri". Once the view exists, onViewCreated reads it back and calls playVideo,
 * which builds a player, binds it to the layout's PlayerView and starts progressive playback. The
 * player lives in one nullable field and is released in onDestroy. Injection runs in onAttach, so
 * viewModelFactory is ready before onViewCreated uses it.
 */
package cu.todus.android.ui.rooms.chat.video

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cu.todus.android.R
import cu.todus.android.ui.rooms.chat.ChatViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import unnamed.MapViewModelFactory
import com.google.android.exoplayer2.util.Util

class VideoItemPlayerFragment : BottomSheetDialogFragment() {

    @Inject
    internal lateinit var viewModelFactory: MapViewModelFactory

    private var player: ExoPlayer? = null

    /**
     * Any earlier player is released first, so a repeated call does not leave the previous one
     * playing. requireView throws if this runs before the view exists, so callers must wait until
     * onViewCreated.
     */
    fun playVideo(uri: String) {
        releasePlayer()
        player = ExoPlayer.Builder(requireContext()).setTrackSelector(
            DefaultTrackSelector(requireContext())
        ).build()

        val playerView = requireView().findViewById<PlayerView>(R.id.video_playerView)
        playerView.player = player

        // Reads for the parsed URI go through this factory; the user agent is built from the
        // context with "ExoPlayer" as the application name.
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), Util.getUserAgent(requireContext(), "ExoPlayer"))
        val source = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
            MediaItem.Builder()
                .setUri(Uri.parse(uri))
                .build()
        )
        player?.setMediaSource(source)
        player?.prepare()
        // With playWhenReady set, playback starts as soon as preparation allows, without a user
        // tap.
        player?.playWhenReady = true
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected factory is set before any later
        // lifecycle callback touches it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_media_video_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModelFactory.create(ChatViewModel::class.java)
        playVideo(getVideoUri())
    }

    private fun getVideoUri(): String{
        // If the arguments or the "uri" entry are absent, the fallback is still handed to
        // playVideo and parsed as a URI.
        return arguments?.getString("uri") ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onPortraitLayout(){
    }
    private fun onLandscapeLayout(){
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onLandscapeLayout()
        } else {
            onPortraitLayout()
        }
    }

    private fun releasePlayer(){
        player?.release()
    }

    override fun onDestroy() {
        // Release happens here rather than in onDestroyView, so the player is kept while the
        // fragment instance itself remains.
        releasePlayer()
        super.onDestroy()
    }

    companion object {
        /**
         * The URI goes into the arguments bundle, so it survives recreation by the fragment
         * manager, which uses the no-argument constructor.
         */
        fun newInstance(uri: String): VideoItemPlayerFragment {
            val videoItemPlayerFragment = VideoItemPlayerFragment()
            val args = Bundle()
            args.putString("uri", uri)
            videoItemPlayerFragment.arguments = args
            return videoItemPlayerFragment
        }
    }

}
