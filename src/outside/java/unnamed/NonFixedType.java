/*
 * Base type that keeps a lower and an upper bound: the upper bound serves as the type constructor
 * while toString shows the lower bound. It reports no annotations or arguments, returns itself for
 * annotation replacement and refinement, and routes nullability changes through makeNullable,
 * which asks the subclass for a new instance only when the flag changes.
 */
package unnamed;

import java.util.List;

public abstract class NonFixedType extends PlainType {
   public TypeConstructorNode lowerBound;
   public boolean nullable;
   public TypeConstructorNode upperBound;
   public TypeMemberScope memberScope;

   @Override
   public TypeMemberScope getMemberScope() {
      return this.memberScope;
   }

   @Override
   public AnnotationSet getAnnotations() {
      return AnnotationSet.Companion.empty();
   }

   @Override
   public List<TypeArgument> getArguments() {
      return ListFactory.empty();
   }

   @Override
   public boolean isNullable() {
      return this.nullable;
   }

   @Override
   public ConcreteType withNullability(boolean nullable) {
      return this.makeNullable(nullable);
   }

   @Override
   public ConcreteType refine(TypeRefiner kotlinTypeRefiner) {
      return this.refineInternal(kotlinTypeRefiner);
   }

   @Override
   public ConcreteType withAnnotations(AnnotationSet newAnnotations) {
      // Annotations are ignored: replaceAnnotationsInternal returns this, so getAnnotations stays
      // empty.
      return this.replaceAnnotationsInternal(newAnnotations);
   }

   public abstract NonFixedType withNullabilityInternal(boolean nullable);

   @Override
   public PlainType makeNullable(boolean nullable) {
      // An unchanged flag returns this, for example a non-null type asked to be non-null; only a
      // differing flag reaches withNullabilityInternal.
      return nullable == this.isNullable() ? this : this.withNullabilityInternal(nullable);
   }

   @Override
   public PlainType replaceAnnotationsInternal(AnnotationSet newAnnotations) {
      return this;
   }

   @Override
   public NonFixedType refineInternal(TypeRefiner kotlinTypeRefiner) {
      return this;
   }

   @Override
   public TypeConstructorNode getTypeConstructor() {
      return this.upperBound;
   }

   public String toString() {
      return "NonFixed: " + this.lowerBound;
   }
}
