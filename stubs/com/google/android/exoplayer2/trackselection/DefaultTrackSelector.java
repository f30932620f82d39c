// Stand-in for ExoPlayer 2's DefaultTrackSelector (served by no reachable registry): the stand-in player's
// MediaPlayer picks the tracks itself, so this only stands where the code builds a player with it.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public final class DefaultTrackSelector {
    public DefaultTrackSelector(Context context) {
    }
}
