/*
 * Adapts a java.lang.reflect.Field to FieldElement. The field is stored at construction, its
 * generic type is wrapped through ReflectType.FACTORY, and the enum-constant query goes straight
 * to Field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public final class ReflectJavaField extends ReflectMember implements FieldElement {
    public final Field field;

    public ReflectJavaField(Field member) {
        super();
        Intrinsics.e(member, "member");
        this.field = member;
    }

    @Override
    public Field getField() {
        return this.field;
    }

    @Override
    public ReflectType getType() {
        ReflectType.Factory factory = ReflectType.FACTORY;
        // getGenericType keeps type arguments, so ReflectType sees, for example, List<String> and
        // not just List.
        Type genericType = this.getField().getGenericType();
        Intrinsics.d(genericType, "member.genericType");
        return factory.create(genericType);
    }

    @Override
    public boolean isEnumConstant() {
        return this.getField().isEnumConstant();
    }

    @Override
    public boolean isSynthetic() {
        return false;
    }
}
