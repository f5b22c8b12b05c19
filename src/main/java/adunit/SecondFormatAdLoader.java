package adunit;

import com.jalvator.ads.ad.data.ControllerData;

/** Loader of the waterfall strategy: the placement's ads one at a time, in waterfall order. */
public abstract class SecondFormatAdLoader extends FirstFormatAdLoader {
    public static final int AD_TYPE = ControllerData.STRATEGY_MODE_WATERFALL;

    protected SecondFormatAdLoader(String placementId) {
        super(placementId);
    }

    @Override
    protected int parallelLoads() {
        return 1;
    }
}
