/*
 * Gson TypeToken subclass that captures NatificationHurricaneData as the target type for fromJson.
 */
package weather.notification;

import com.google.gson.reflect.TypeToken;
import com.syvitia.android.weather.notification.data.model.NatificationHurricaneData;

class NotificationDataType
    extends TypeToken<NatificationHurricaneData>
{

    public NotificationDataType()
    {
    }
}
