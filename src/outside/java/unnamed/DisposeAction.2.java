package unnamed;

/**
 * Zero-argument function that disposes the held subscription each time it is invoked and returns
 * Unit.
 */
public final class DisposeAction extends Lambda implements Function0 {
   public final Disposable disposable;

   public DisposeAction(Disposable $disposable) {
      super(0);
      this.disposable = $disposable;
   }

   @Override
   public Object invoke() {
      this.invokeDispose();
      return Unit.INSTANCE;
   }

   public final void invokeDispose() {
      this.disposable.dispose();
   }
}
