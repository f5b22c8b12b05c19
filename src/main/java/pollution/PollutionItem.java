package pollution;

/**
 * One pollutant reading of the air screen: its name and its value.
 */
public final class PollutionItem {
    public String name;
    public double value;

    public PollutionItem(String name, double value) {
        this.name = name;
        this.value = value;
    }
}
