package com.weather.liveview.api.model;

import weather.AdditionInfo;

/**
 * Where the wind comes from. A west wind slants rain and snow as drawn; an east wind mirrors
 * them.
 */
public enum WindDirection {
    WEST(AdditionInfo.WindDirection.LEFTWIND),
    EAST(AdditionInfo.WindDirection.RIGHTWIND);

    public final AdditionInfo.WindDirection direction;

    WindDirection(AdditionInfo.WindDirection direction) {
        this.direction = direction;
    }
}
