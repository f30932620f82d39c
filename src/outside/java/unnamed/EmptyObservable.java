/*
 * A single shared Observable that completes each subscriber at once without emitting; as a
 * ScalarCallable, its call returns null.
 */
package unnamed;

public final class EmptyObservable
  extends Observable<Object>
  implements ScalarCallable<Object>
{
  public static final Observable<Object> INSTANCE = new EmptyObservable();
  
  private EmptyObservable() {}
  
  public void subscribeActual(Observer<? super Object> observer)
  {
    EmptyDisposable.complete(observer);
  }
  
  public Object call()
  {
    return null;
  }
}
