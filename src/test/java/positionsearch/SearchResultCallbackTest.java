/*
 * Checks that SearchResultCallback forwards a successful position search to PositionSearchModel's
 * city list and leaves the list untouched on failure. It runs under Robolectric with a plain
 * Application, so the app's own application class is not started.
 */
package positionsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syvitia.android.weather.ui.main.viewmodel.PositionSearchModel;
import com.syvitia.weather.core.module.account.model.CityDetailInfo;
import com.syvitia.weather.core.module.account.model.CityInfoListRs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.registry.CallbackRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchResultCallbackTest {
    @Test
    public void aSuccessfulPositionSearchReachesTheMapScreensCityList() {
        PositionSearchModel model = new PositionSearchModel();
        SearchResultCallback callback = new SearchResultCallback(model, new CallbackRegistry());
        CityInfoListRs rs = new CityInfoListRs();
        CityDetailInfo london = new CityDetailInfo();
        london.name = "London";
        rs.list.add(london);

        // A failed search leaves the list as it was; a successful one posts its cities.
        callback.deliver(1001, "failed", rs);
        // Idling lets anything the callback posted to the main looper run before the value is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(model.getCityListData().getValue());
        callback.deliver(0, null, rs);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("London", model.getCityListData().getValue().get(0).name);
    }
}
