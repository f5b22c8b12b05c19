/*
 * Runs one of five actions chosen by an integer kind, using three untyped values that are cast to
 * the types that kind needs. Kinds 0, 2, 3 and the default pass their values to static dispatch
 * helpers. Kind 1 sends a one-time install event for an application id and records it in
 * SharedPreferences, with the work wrapped in crash-shield checks.
 */
package com.applovin.exoplayer2.h;

import android.content.Context;
import android.content.SharedPreferences;

import checks.Preconditions2;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class f0_2 implements Runnable {
   /**
    * Chooses the branch run takes; any value other than 0 to 3 runs the video renderer branch.
    */
   public final int c;
   public final Object d;
   public final Object e;
   public final Object f;

   public f0_2(Object first, Object second, Object third, int kind) {
      this.c = kind;
      this.d = first;
      this.e = second;
      this.f = third;
   }

   @Override
   public final void run() {
      switch(this.c) {
         case 0:
            q_2.a_2.c((q_2.a_2)this.d, (q_2)this.e, (m_2)this.f);
            return;
         case 1:
            Context context = (Context)this.d;
            String preferencesName = (String)this.e;
            String applicationId = (String)this.f;
            OnDeviceProcessingManager manager = OnDeviceProcessingManager.a;
            // When CrashShieldHandler.b reports the class, the whole block is skipped. Otherwise
            // any throwable is handed to CrashShieldHandler.a instead of leaving run.
            if (!CrashShieldHandler.b(OnDeviceProcessingManager.class)) {
               try {
                  Preconditions2.checkParameter(context, "$context");
                  // Mode 0 opens the private preferences file named by the second value.
                  SharedPreferences preferences = context.getSharedPreferences(preferencesName, 0);
                  // The key is built from the application id, so each id records its own ping.
                  String key = Preconditions2.concat(applicationId, "pingForOnDevice");
                  // A stored 0 means no ping yet. Once the event is sent, the current time is
                  // written, so later runs skip it. The time is written even when the remote call
                  // threw, since that throwable is caught inside.
                  if (preferences.getLong(key, 0L) == 0L) {
                     RemoteServiceWrapper wrapper = RemoteServiceWrapper.a;
                     if (!CrashShieldHandler.b(RemoteServiceWrapper.class)) {
                        try {
                           Preconditions2.checkParameter(applicationId, "applicationId");
                           wrapper.b(RemoteServiceWrapper.EventType.MOBILE_APP_INSTALL, applicationId, kotlin.collections.i_2.c);
                        } catch (Throwable throwable) {
                           CrashShieldHandler.a(throwable, RemoteServiceWrapper.class);
                        }
                     }

                     SharedPreferences.Editor editor = preferences.edit();
                     editor.putLong(key, System.currentTimeMillis());
                     // apply queues the write instead of blocking the running thread.
                     editor.apply();
                  }
               } catch (Throwable throwable) {
                  CrashShieldHandler.a(throwable, OnDeviceProcessingManager.class);
               }
            }
            return;
         case 2:
            DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher)this.d, (DrmSessionEventListener)this.e, (Exception)this.f);
            return;
         case 3:
            MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher)this.d, (MediaSourceEventListener)this.e, (MediaLoadData)this.f);
            return;
         default:
            VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher)this.d, (Format)this.e, (DecoderReuseEvaluation)this.f);
            return;
      }

   }
}
