package weather.notification;

import com.syvitia.android.weather.notification.data.model.NatificationHurricaneData;

import java.util.Comparator;

/**
 * Sorts ascending by distans, nearest first; equal distances compare as 0.
 */
public final class DistanceComparator
    implements Comparator
{

    @Override
    public final int compare(Object obj, Object obj1)
    {
        obj = (NatificationHurricaneData)obj;
        obj1 = (NatificationHurricaneData)obj1;
        return Double.compare(((NatificationHurricaneData) (obj)).distans, ((NatificationHurricaneData) (obj1)).distans);
    }

}
