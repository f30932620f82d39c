// Stand-in for ExoPlayer 2's DataSource (served by no reachable registry): where the media's bytes come from.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

public interface DataSource {

    interface Factory {
        /** Points the player at the media at uri, with this source's request settings. */
        void open(Context context, MediaPlayer player, Uri uri) throws IOException;
    }
}
