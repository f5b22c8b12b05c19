package com.weather.liveview.api.model;

import weather.WindLevel;

/**
 * Wind class shown by the live background: under 19 km/h, 19 to 50 km/h, and stronger.
 */
public enum WindSpeed {
    LIGHT(WindLevel.LIGHT),
    MIDDLE(WindLevel.MIDDLE),
    HEAVY(WindLevel.HEAVY);

    public final WindLevel level;

    WindSpeed(WindLevel level) {
        this.level = level;
    }
}
