/*
 * Serves as the base for SCTE-35 splice command metadata entries. Its three interface methods pass
 * this to static helpers in h_2, describeContents reports no special contents, and toString names
 * the concrete subclass.
 */
package com.applovin.exoplayer2.g.g;

import text.TextBuilder;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.g.h_2;
import com.applovin.exoplayer2.v_2;

public abstract class b_2 implements com.applovin.exoplayer2.g.a_2.a_3 {
   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public final v_2 a() {
      return h_2.a(this);
   }

   @Override
   public final void a(ac_2.a_2 newFormat) {
      h_2.b(this, newFormat);
   }

   @Override
   public final byte[] b() {
      return h_2.c(this);
   }

   @Override
   public String toString() {
      StringBuilder text = TextBuilder.start("SCTE-35 splice command: type=");
      // getSimpleName reports the runtime subclass, so a subclass named X prints "SCTE-35 splice
      // command: type=X".
      text.append(this.getClass().getSimpleName());
      return text.toString();
   }
}
