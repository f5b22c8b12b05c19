package weather;

import java.util.EnumMap;

/**
 * The weather-change state machine of a live view: idle, or cross-fading to a new weather. The
 * view calls refresh() under its lock whenever the target weather changes or a cross-fade ends.
 */
public class WeatherView implements WeatherController {
    public final RenderContext host;
    public final EnumMap<State.StateType, State> states = new EnumMap<>(State.StateType.class);
    public State current;

    public WeatherView(RenderContext host) {
        this.host = host;
        states.put(State.StateType.IDLE_STATE, new IdleState(this, host));
        states.put(State.StateType.WEATHER_UPDATE_STATE, new WeatherUpdateState(this, host));
        current = states.get(State.StateType.IDLE_STATE);
        current.state = State.StateType.IDLE_STATE;
    }

    /**
     * Lets the current state react to the update parameters.
     */
    public void refresh() {
        current.onUpdate();
        current.onDraw();
    }

    @Override
    public void changeState(State.StateType from, State.StateType to) {
        State next = states.get(to);
        if (current.state != from || next == null) {
            return;
        }
        current.onExit();
        current.state = State.StateType.NULL_STATE;
        current = next;
        current.state = to;
        current.onEnter();
    }
}
