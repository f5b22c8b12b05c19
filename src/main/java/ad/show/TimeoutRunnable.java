/*
 * Fails an ad's load with the timeout error when run, unless the ad has already left the pending
 * state.
 */
package ad.show;

import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.AdStatus;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;

public final class TimeoutRunnable implements Runnable {
   public final ActualAd ad;

   public TimeoutRunnable(ActualAd ad) {
      this.ad = ad;
   }

   @Override
   public final void run() {
      if (ad.status == AdStatus.LOAD_PENDING) {
         OptAdErrorEnum error = OptAdErrorEnum.ERROR_LOAD_TIME_OUT;
         // 还在 load 状态，则直接执行失败 ERROR_LOAD_TIME_OUT
         ad.onLoadFailed(error.getCode(), 0, error.getMsg());
      }
   }
}
