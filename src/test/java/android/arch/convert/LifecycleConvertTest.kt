/*
 * Checks bindLifecycle and bindLifecycleWithError against a lifecycle the test drives by hand. A
 * stream bound to an active owner passes values until the owner is destroyed, then completes and
 * drops its upstream subscription. The error variant fails with CancellationException instead.
 * Binding to an owner that is already destroyed completes at once.
 */
package android.arch.convert

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LifecycleConvertTest {

  /**
   * The tests set its state directly through the registry, so each lifecycle change takes effect
   * on the spot.
   */
  private class Owner : LifecycleOwner {
    val registry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle = registry
  }

  @Test
  fun boundStreamDeliversWhileActiveAndIsDisposedOnDestroy() {
    val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
    val source = PublishSubject.create<Int>()
    val single = SingleSubject.create<String>()
    val values = source.bindLifecycle(owner).test()
    val result = single.bindLifecycle(owner).test()

    source.onNext(1)
    owner.registry.currentState = Lifecycle.State.DESTROYED
    // This value is sent after destruction, so it must not show up in the observed values.
    source.onNext(2)

    values.assertValues(1).assertComplete()
    assertFalse(source.hasObservers())
    // a Single ends quietly, without the error that would reach a destroyed screen
    result.assertNoValues().assertNoErrors().assertComplete()
    assertFalse(single.hasObservers())
  }

  @Test
  fun withErrorEndsWithCancellationAndAlreadyDestroyedOwnerEndsAtOnce() {
    val owner = Owner().apply { registry.currentState = Lifecycle.State.STARTED }
    val single = SingleSubject.create<String>()
    val result = single.bindLifecycleWithError(owner).test()
    owner.registry.currentState = Lifecycle.State.DESTROYED
    result.assertError(java.util.concurrent.CancellationException::class.java)

    val late = PublishSubject.create<Int>()
    late.bindLifecycle(owner).test().assertComplete()
    assertEquals(false, late.hasObservers())
  }
}
