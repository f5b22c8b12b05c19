/*
 * Runs one of two actions chosen by an integer kind, using four untyped values. Kind 0 passes them
 * to q_2.a_2.b. Any other kind runs a bolts continuation on a task and settles a
 * TaskCompletionSource with the outcome.
 */
package com.applovin.exoplayer2.h;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import checks.Preconditions2;

import java.util.concurrent.CancellationException;

public final class g0 implements Runnable {
   public final int c;
   public final Object d;
   public final Object e;
   public final Object f;
   public final Object g;

   public g0(Object first, Object second, Object third, Object fourth, int kind) {
      this.c = kind;
      this.d = first;
      this.e = second;
      this.f = third;
      this.g = fourth;
   }

   @Override
   public final void run() {
      switch(this.c) {
         case 0:
            q_2.a_2.b((q_2.a_2)this.d, (q_2)this.e, (j_2)this.f, (m_2)this.g);
            return;
         default:
            CancellationToken token = (CancellationToken)this.d;
            TaskCompletionSource source = (TaskCompletionSource)this.e;
            Continuation continuation = (Continuation)this.f;
            Task task = (Task)this.g;
            Preconditions2.checkParameter(source, "$tcs");
            Preconditions2.checkParameter(continuation, "$continuation");
            Preconditions2.checkParameter(task, "$task");
            if(token != null) {
               throw null;
            }
            try {
               Task next = (Task)continuation.a(task);
               // A null result completes the source with null. Otherwise the returned task is
               // followed through a b_2 continuation that carries the token and source.
               if(next == null) {
                  source.c((Object)null);
               } else {
                  next.a(new com.facebook.bolts.b_2(token, source));
               }
            } catch (CancellationException cancellation) {
               source.a();
            } catch (Exception exception) {
               source.b(exception);
            }
      }
   }
}
