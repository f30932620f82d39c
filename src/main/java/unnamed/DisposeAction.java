/*
 * Wraps a Disposable as a no-argument Kotlin function. Invoking it disposes that subscription and
 * returns Unit, so callers can cancel work through a plain function value.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisposeAction extends Lambda<Unit> implements Function0<Unit> {
   public final Disposable disposable;

   public DisposeAction(Disposable $disposable) {
      super(0);
      this.disposable = $disposable;
   }

   @Override
   public Unit invoke() {
      this.invokeDispose();
      return Unit.INSTANCE;
   }

   public final void invokeDispose() {
      this.disposable.dispose();
   }
}
