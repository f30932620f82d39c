// Stand-in for ExoPlayer 2's DefaultDataSourceFactory (served by no reachable registry): files, content and HTTP.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;
import java.util.Collections;

/** Local files and content URIs as they are; HTTP(S) requests carry the given user agent. */
public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public void open(Context context, MediaPlayer player, Uri uri) throws IOException {
        player.setDataSource(context, uri, Collections.singletonMap("User-Agent", userAgent));
    }
}
