package weather;

/**
 * Moves the weather-change state machine between its states.
 */
public interface WeatherController {
    /**
     * Leaves the state from and enters the state to, provided from is still the current state.
     * A state may change to itself to start over.
     */
    void changeState(State.StateType from, State.StateType to);
}
