/* Stand-in for the subtitle output buffer of the ExoPlayer copy bundled (obfuscated) in the AppLovin SDK, which no registry serves. */
package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

public abstract class k_2 extends i_2 {
}
