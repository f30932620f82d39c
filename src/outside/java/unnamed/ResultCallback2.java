/*
 * A one-method callback interface that is handed a CallbackResult.
 */
package unnamed;

public interface ResultCallback2 {
  void onResult(CallbackResult result);
}
