/*
 * Wraps a named annotation argument. The companion's create picks the subclass from the runtime
 * type of the value. Checks run in this order: enum, annotation, array, Class, and anything else
 * becomes a literal.
 */
package unnamed;

import java.lang.annotation.Annotation;

public abstract class AnnotationArgument implements NamedArgument {
    public static final Companion COMPANION;
    public final Identifier name;

    static {
        COMPANION = new Companion(null);
    }

    public AnnotationArgument(Identifier name) {
        this.name = name;
    }

    @Override
    public Identifier getName() {
        return this.name;
    }

    public static final class Companion {
        private Companion() {
        }
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
        public final AnnotationArgument create(Object value, Identifier argumentName) {
            Intrinsics.e(value, "value");
            // Order matters: an enum is tested first, and arrays come before Class. For example, a
            // String[] value becomes ArrayArgument, String.class becomes ClassClassifier and an
            // Integer becomes LiteralArgument.
            return (AnnotationArgument) (ReflectionUtils.isEnumClass(value.getClass())
                    ? new EnumArgument(argumentName, (Enum) value)
                    : (value instanceof Annotation
                    ? new NestedAnnotationArgument(argumentName, (Annotation) value)
                    : (value instanceof Object[]
                    ? new ArrayArgument(argumentName, (Object[]) value)
                    : (value instanceof Class
                    ? new ClassClassifier(argumentName, (Class) value)
                    : new LiteralArgument(argumentName, value)))));
        }
    }
}
