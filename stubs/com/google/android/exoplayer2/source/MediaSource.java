// Stand-in for ExoPlayer 2's MediaSource (served by no reachable registry): what a player plays.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
