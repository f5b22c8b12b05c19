/*
 * An unchecked exception that carries only a message.
 */
package weather;

public class WeatherException extends RuntimeException {

    public WeatherException(String msg) {
        super(msg);
    }
}
