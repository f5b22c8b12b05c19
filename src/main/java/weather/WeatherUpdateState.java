/*
 * A state that moves the renderer from its source weather toward a target. onEnter copies the
 * target type and info from the shared params into the host's destination, starts the
 * period-change animation, switches to the destination effect and records whether the previous and
 * current types differ. Unless the params are frozen, onDraw goes to IDLE once the destination
 * matches the target, and otherwise re-enters this state to pick up a target that has changed.
 * onExit makes the destination the new source.
 */
package weather;

public class WeatherUpdateState extends State{
    public WeatherUpdateState(WeatherView parent, RenderContext host){
        super(parent, host, StateType.WEATHER_UPDATE_STATE);
    }
    @Override
    public void onEnter(){
        this.host.setDstWeatherType(this.host.getWeatherUpdateParams().targetWeatherType);
        this.host.setDstAdditionInfo(this.host.getWeatherUpdateParams().targetAdditionInfo);
        this.host.startPeriodChangeAnim();
        this.host.setUseDstEffect(true);
        this.host.getWeatherUpdateParams().weatherChanged = (this.host.getWeatherUpdateParams().prevWeatherType != this.host.getWeatherUpdateParams().currWeatherType);
        // The time is reset only while rendering is continuous, and onExit turns continuous
        // rendering off.
        if(this.host.isContinuousRendering()) this.host.resetTime();
    }
    @Override
    public void onExit(){
        commitDestination();
        this.host.setUseDstEffect(false);
        this.host.getWeatherUpdateParams().prevWeatherType = this.host.getWeatherUpdateParams().currWeatherType;
        if(this.host.isContinuousRendering()) this.host.setContinuousRendering(false);
    }
    @Override
    public void onUpdate(){
    }
    @Override
    public void onDraw(){
        if(!this.host.getWeatherUpdateParams().frozen){
            // This uses AdditionInfo.equals, so sunrise or sunset types that differ outside their
            // period still count as a match.
            if( (this.host.getDstWeatherType() == this.host.getWeatherUpdateParams().targetWeatherType) && this.host.getDstAdditionInfo().equals(this.host.getWeatherUpdateParams().targetAdditionInfo) )
                weather.changeState(state, StateType.IDLE_STATE);
            else weather.changeState(state, StateType.WEATHER_UPDATE_STATE);
        }
    }
    public void commitDestination(){
        this.host.setSrcWeatherType(this.host.getDstWeatherType());
        // The info is cloned so that later changes to the destination do not change the source;
        // the alpha is then set to 1 as the transition finishes.
        this.host.setSrcAdditionInfo(this.host.getDstAdditionInfo().clone());
        this.host.swapEffectHelperIndex();
        this.host.setWeatherUpdateAlpha(1.0f);
    }
}
