/*
 * Base class for property references. Two references are equal when owner, name, signature and
 * bound receiver match, while the hash leaves out the receiver. Any other KProperty is compared
 * with the computed reflected property.
 */
package unnamed;

public abstract class PropertyReferenceImpl
  extends CallableReference
  implements KProperty
{
  public PropertyReferenceImpl() {}
  
  public PropertyReferenceImpl(Object receiver, Class owner, String name, String signature, int flags)
  {
    // Only bit 0x1 of flags reaches the superclass, as a boolean; e.g. flags 3 passes true and 2
    // passes false.
    super(receiver, owner, name, signature, (flags & 0x1) == 1);
  }
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if ((obj instanceof PropertyReferenceImpl))
    {
      PropertyReferenceImpl other = (PropertyReferenceImpl)obj;
      return (getOwner().equals(other.getOwner())) && (getName().equals(other.getName())) && (getSignature().equals(other.getSignature())) && (Intrinsics.areEqual(getBoundReceiver(), other.getBoundReceiver()));
    }
    if ((obj instanceof KProperty)) {
      return obj.equals(compute());
    }
    return false;
  }
  
  public int hashCode()
  {
    return (getOwner().hashCode() * 31 + getName().hashCode()) * 31 + getSignature().hashCode();
  }
  
  public KProperty getReflected()
  {
    return (KProperty)super.getReflected();
  }
  
  public String toString()
  {
    KCallable r = compute();
    // Falls back to a fixed description when compute returns this same reference.
    return r != this ? r.toString() : "property " + getName() + " (Kotlin reflection is not available)";
  }
}
