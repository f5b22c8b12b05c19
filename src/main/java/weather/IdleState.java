package weather;

/**
 * No cross-fade runs: only the source weather is drawn. A target that differs from the shown
 * weather starts a WEATHER_UPDATE_STATE.
 */
public class IdleState extends State {
    public IdleState(WeatherView parent, RenderContext host) {
        super(parent, host, StateType.IDLE_STATE);
    }

    @Override
    public void onEnter() {
        this.host.setUseDstEffect(false);
    }

    @Override
    public void onExit() {
        // The cross-fade's first frame should not count the time spent idle.
        this.host.resetTime();
    }

    @Override
    public void onUpdate() {
        WeatherUpdateParams params = this.host.getWeatherUpdateParams();
        if (this.host.getDstWeatherType() != params.targetWeatherType
                || !this.host.getDstAdditionInfo().equals(params.targetAdditionInfo)) {
            weather.changeState(state, StateType.WEATHER_UPDATE_STATE);
        }
    }

    @Override
    public void onDraw() {
        this.host.preRequestRender(false);
    }
}
