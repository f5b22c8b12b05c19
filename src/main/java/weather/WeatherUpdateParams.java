/*
 * Shared, mutable state for a weather change: the previous, current and target types, the target
 * extra info and two flags.
 */
package weather;

public class WeatherUpdateParams {
    public int prevWeatherType = -1;
    public int currWeatherType = -1;
    public int targetWeatherType = 0;
    public AdditionInfo targetAdditionInfo = new AdditionInfo();
    // 是否冻结更新，冻结时不再进行状态转移
    public boolean frozen = false;
    public boolean weatherChanged = false;
}
