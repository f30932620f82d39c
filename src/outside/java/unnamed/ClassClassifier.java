/*
 * Classifier holding a Class alongside the Name passed to ClassifierBase; getClassDescriptor hands
 * klass to ClassLookup.Companion.create on every call.
 */
package unnamed;

public final class ClassClassifier extends ClassifierBase implements ClassLike {
    public final Class<?> klass;

    public ClassClassifier(Name name, Class<?> klass) {
        super(name);
        Intrinsics.e(klass, "klass");
        this.klass = klass;
    }

    @Override
    public KClassDescriptor getClassDescriptor() {
        return ClassLookup.Companion.create(this.klass);
    }
}
