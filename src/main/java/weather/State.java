/*
 * Base for states of a WeatherController: each holds its controller, render host and a default
 * StateType, with the current state starting at NULL_STATE, and subclasses supply the enter, exit,
 * update and draw hooks.
 */
package weather;

public abstract class State {
    public StateType state = StateType.NULL_STATE;
    public WeatherController weather;
    public RenderContext host;
    public final StateType defaultState;

    public enum StateType {
        NULL_STATE,
        IDLE_STATE,
        WEATHER_UPDATE_STATE
    }

    public State(WeatherController weather, RenderContext host, StateType defaultState) {
        this.host = host;
        this.defaultState = defaultState;
        this.weather = weather;
    }

    public abstract void onEnter();

    public abstract void onExit();

    public abstract void onUpdate();

    public abstract void onDraw();
}
