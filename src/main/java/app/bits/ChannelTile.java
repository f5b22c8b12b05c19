/*
 * Holds a tile's icon resource, name and text; the no-argument constructor presets a default icon.
 */
package app.bits;

import com.weather.forecast.channel.local.R;

public final class ChannelTile {
    public int iconRes;
    public String name;
    public String text = "";

    public ChannelTile(String name) {
        this.name = name;
    }

    public ChannelTile() {
        iconRes = R.drawable.subscribe_ima_01;
    }
}
