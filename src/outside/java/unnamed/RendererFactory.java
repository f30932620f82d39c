/*
 * Declares one method that builds an array of u from a Handler and listeners for video, audio,
 * text and metadata events.
 */
package unnamed;

import android.os.Handler;

public interface RendererFactory {
    com.google.android.exoplayer2.u[] createRenderers(
            Handler eventHandler,
            com.google.android.exoplayer2.video.d videoRendererEventListener,
            AudioEventListener audioRendererEventListener,
            TextOutput textRendererOutput,
            MetadataOutput metadataRendererOutput);
}
