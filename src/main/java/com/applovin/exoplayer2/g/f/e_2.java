/*
 * Compares two objects in one of fifteen ways, chosen by the integer kind fixed when an instance
 * is built; the shared static instances cover kinds 0 to 14. compare switches on that kind, casts
 * both arguments to the type the kind expects, and either passes them to a comparison defined
 * elsewhere or compares them inline: file-name prefixes, pm2_5 or pm10 doubles, or Integer values.
 * An instance given objects of the wrong type for its kind fails with ClassCastException. Some
 * kinds return straight from the switch, while the rest pass the delegate's value back unchanged
 * through result.
 */
package com.applovin.exoplayer2.g.f;

import com.applovin.exoplayer2.v_2;
import com.applovin.impl.sdk.utils.Utils;
import com.facebook.internal.instrument.InstrumentData;
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.syvitia.android.weather.ui.airpollution.AirPollutionActivity;
import com.syvitia.weather.core.module.weather.model.AirPollutionItem;
import checks.Preconditions2;
import storage.FileStore;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class e_2 implements Comparator {
   public static final e_2 d = new e_2(0);
   public static final e_2 e = new e_2(1);
   public static final e_2 f = new e_2(2);
   public static final e_2 g = new e_2(3);
   public static final e_2 h = new e_2(4);
   public static final e_2 i = new e_2(5);
   public static final e_2 j = new e_2(6);
   public static final e_2 k = new e_2(7);
   public static final e_2 l = new e_2(8);
   public static final e_2 m = new e_2(9);
   public static final e_2 n = new e_2(10);
   public static final e_2 o = new e_2(11);
   public static final e_2 p = new e_2(12);
   public static final e_2 q = new e_2(13);
   public static final e_2 r = new e_2(14);
   /**
    * Chooses the branch compare takes; any value outside 0 to 13 falls through to the default
    * Integer comparison.
    */
   public final int c;

   /**
    * The constructor is public, so further instances of any kind can be made besides the shared
    * ones.
    */
   public e_2(int kind) {
      this.c = kind;
   }

   @Override
   public final int compare(Object object1, Object object2) {
      int result = 0;
      int kind = this.c;
      int greater = 1;
      switch(kind) {
         case 0:
            result = c_2.a_2.b((c_2.a_2)object1, (c_2.a_2)object2);
            break;
         case 1:
            result = com.applovin.exoplayer2.j.b_2.b((v_2)object1, (v_2)object2);
            break;
         case 2:
            result = Utils.a((String)object1, (String)object2);
            break;
         case 3:
            InstrumentData data2 = (InstrumentData)object2;
            // Only the second argument is checked by name; a null first argument fails with
            // NullPointerException when b is called on it.
            Preconditions2.checkNotNull(data2, "o2");
            return ((InstrumentData)object1).b(data2);
         case 4:
            return SlowMotionData.Segment.a((SlowMotionData.Segment)object1, (SlowMotionData.Segment)object2);
         case 5:
            result = BaseUrlExclusionList.a((BaseUrl)object1, (BaseUrl)object2);
            break;
         case 6:
            result = DefaultTrackSelector.a((Integer)object1, (Integer)object2);
            break;
         case 7:
            result = LeastRecentlyUsedCacheEvictor.a((CacheSpan)object1, (CacheSpan)object2);
            break;
         case 8:
            File file1 = (File)object1;
            File file2 = (File)object2;
            Charset charset = FileStore.charset;
            String name = file1.getName();
            int prefixLength = FileStore.prefixLength;
            // Only the first prefixLength characters of each name are compared, so files sharing
            // that prefix compare as equal. With prefixLength 3, "abc_1" and "abd_0" compare "abc"
            // with "abd" and give a negative result. A name shorter than prefixLength makes
            // substring throw StringIndexOutOfBoundsException.
            return name.substring(0, prefixLength).compareTo(file2.getName().substring(0, prefixLength));
         case 9:
            // Ascending by pm2_5; equal values return 0.
            return Double.compare(((AirPollutionItem)object1).components.pm2_5, ((AirPollutionItem)object2).components.pm2_5);
         case 10:
            // Same ascending pm2_5 order as kind 9. Double.compare ranks NaN above every number
            // and -0.0 below 0.0, so 12.5 against 30.0 gives -1.
            return Double.compare(((AirPollutionItem)object1).components.pm2_5, ((AirPollutionItem)object2).components.pm2_5);
         case 11:
            // Ascending by pm10; equal values return 0.
            return Double.compare(((AirPollutionItem)object1).components.pm10, ((AirPollutionItem)object2).components.pm10);
         case 12:
            // Same ascending pm10 order as kind 11.
            return Double.compare(((AirPollutionItem)object1).components.pm10, ((AirPollutionItem)object2).components.pm10);
         case 13:
            // Same ascending pm10 order again.
            return Double.compare(((AirPollutionItem)object1).components.pm10, ((AirPollutionItem)object2).components.pm10);
         default:
            // Reached by kind 14 and any other unlisted kind; both Integers must be non-null, and
            // equal values return 0.
            Integer index1 = (Integer)object1;
            Integer index2 = (Integer)object2;
            AirPollutionActivity.Companion companion = AirPollutionActivity.Companion;
            Preconditions2.checkNotNull(index1, "t1");
            int value1 = index1.intValue();
            Preconditions2.checkNotNull(index2, "t2");
            return Integer.compare(value1, index2.intValue());
      }
      // Reached only by kinds 0, 1, 2, 5, 6 and 7, whose delegate results are returned as given.
      return result;
   }
}
