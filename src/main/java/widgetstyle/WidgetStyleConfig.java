package widgetstyle;

/**
 * The style saved for one widget id: its kind and the id of the WidgetInfo it shows.
 */
public class WidgetStyleConfig {
    public int type;
    public int widgetInfoId;
}
