package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * Keyframe-less animation whose value always comes from its value callback.
 */
public class SingleValueAnimation<K, A> extends wf<K, A> {
  public final A initialValue;

  public SingleValueAnimation(ev1<A> valueCallback) {
    this(valueCallback, null);
  }
  public SingleValueAnimation(ev1<A> valueCallback, @Nullable A zeroInitialValue) {
    // Starts with an empty keyframe list.
    super(Collections.<tn1<K>>emptyList());
    new FrameInfo<>();
    n(valueCallback);
    initialValue = zeroInitialValue;
  }

  @Override
  public float c() {
    // Fixed at 1 whatever the progress is.
    return 1f;
  }

  /**
   * Skips the parent call when no value callback is set.
   */
  @Override
  public void k() {
    if (e != null) {
      super.k();
    }
  }

  @Override
  public void m(float progress) {
    // Stores progress in d without calling the parent.
    this.d = progress;
  }

  @Override
  public A h() {
    // initialValue is passed as both start and end. Requires e to be set.
    return e.b(0, 0, initialValue, initialValue, f(), f(),
        f());
  }

  @Override
  public A i(tn1<K> keyframe, float keyframeProgress) {
    // Keyframe and progress are ignored.
    return h();
  }
}
