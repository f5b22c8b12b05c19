package adunit;

import com.jalvator.ads.ad.data.ControllerData;

/** Loader of the mix-lite strategy: the placement's ads two at a time, in waterfall order. */
public abstract class ThirdFormatAdLoader extends FirstFormatAdLoader {
    public static final int AD_TYPE = ControllerData.STRATEGY_MODE_MIX_LITE;

    protected ThirdFormatAdLoader(String placementId) {
        super(placementId);
    }

    @Override
    protected int parallelLoads() {
        return 2;
    }
}
