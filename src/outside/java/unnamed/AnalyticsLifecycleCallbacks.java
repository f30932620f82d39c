/*
 * Forwards each activity lifecycle event to FrontendApi.runTask, wrapping the event in a task
 * object built from this instance, the activity and any bundle. Only saving instance state brings
 * data back: a BundleResultReceiver goes along with the task, and whatever bundle it yields is
 * copied into the outgoing state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Forwards activity lifecycle events to the frontend API. */
public final class AnalyticsLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

  /**
   * Shared API handle that every callback passes to runTask.
   */
  public final FrontendApi analytics;

  public AnalyticsLifecycleCallbacks(FrontendApi analytics) {
    this.analytics = analytics;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    FrontendApi.runTask(analytics, new com.google.android.gms.internal.measurement.m0(this, savedInstanceState, activity));
  }

  @Override
  public void onActivityStarted(Activity activity) {
    FrontendApi.runTask(analytics, new com.google.android.gms.internal.measurement.n0(this, activity));
  }

  @Override
  public void onActivityResumed(Activity activity) {
    FrontendApi.runTask(analytics, new com.google.android.gms.internal.measurement.o0(this, activity));
  }

  @Override
  public void onActivityPaused(Activity activity) {
    FrontendApi.runTask(analytics, new com.google.android.gms.internal.measurement.p0(this, activity));
  }

  @Override
  public void onActivityStopped(Activity activity) {
    FrontendApi.runTask(analytics, new com.google.android.gms.internal.measurement.q0(this, activity));
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    BundleResultReceiver receiver = new BundleResultReceiver();
    FrontendApi.runTask(analytics, new com.google.android.gms.internal.measurement.r0(this, activity, receiver));
    // Asks the receiver for its bundle with a limit of 50; when that returns null, outState is
    // left as it was.
    Bundle bundle = receiver.getBundle(50L);
    if (bundle == null) {
      return;
    }
    outState.putAll(bundle);
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    FrontendApi.runTask(analytics, new com.google.android.gms.internal.measurement.s0(this, activity));
  }
}
