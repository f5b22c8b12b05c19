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
    public final int compare(Object first, Object second)
    {
        return Double.compare(((NatificationHurricaneData) (first)).distans, ((NatificationHurricaneData) (second)).distans);
    }

}
