/*
 * Resolves a ShowAdapter for an integer channel, creating it once and reusing it afterwards. On a
 * cache miss it asks PlatformRegistry for the channel's AbstractAdPlatform, takes its show adapter
 * class and instantiates that class reflectively through a no-argument constructor. The lookup and
 * creation both happen under the lock on the shared adapters map.
 */
package ad.show;

import android.util.SparseArray;

import com.jalvator.ads.optActualAd.impl.AbstractAdPlatform;
import app.sdk.PlatformRegistry;

// 当前各渠道 ShowAdapter 的注册类
public final class AdapterRegistry {
   public static final SparseArray<ShowAdapter> adapters = new SparseArray<>();

   public static ShowAdapter getAdapter(int channel) {
      ShowAdapter adapter = null;
      synchronized(adapters) {
         adapter = adapters.get(channel);
         if (adapter == null) {
            // 获取该渠道的配置
            AbstractAdPlatform config = PlatformRegistry.getInstance().getPlatform(channel);
            if (config != null) {
               // 获取展示用的 Adapter 类
               Class adapterClass = config.getShowAdapterClass();
               if (adapterClass != null) {
                  try {
                     adapter = (ShowAdapter) adapterClass.newInstance();
                  } catch (IllegalAccessException e) {
                     e.printStackTrace();
                     adapter = null;
                  } catch (InstantiationException e) {
                     e.printStackTrace();
                     adapter = null;
                  }
               }
            }
            // 将创建的 Adapter 实例加入到本地缓存中
            if (adapter != null) {
               adapters.put(channel, adapter);
            }
         }
         return adapter;
      }
   }
}
