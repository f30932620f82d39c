package unnamed

/**
 * Returns the class this classifier is erased to at run time. For a type parameter this is the erasure of its
 * first upper bound that is a class other than an interface or an annotation class, else of its first upper
 * bound, else of [Any].
 */
public fun classifierErasure(classifier: am1): vl1<*> = when (classifier) {
    is vl1<*> -> classifier
    is gn1 -> (classifier.upperBounds.firstOrNull { upperBound ->
        val descriptor = (upperBound as KTypeImpl).i().L0().c() as? hs
        // A bound passes only if its classifier is a class other than an interface or annotation
        // class. Otherwise the first bound is used, and with no bounds the result is Any.
        descriptor != null &&
                descriptor.h() != ns.INTERFACE &&
                descriptor.h() != ns.ANNOTATION_CLASS
    } ?: classifier.upperBounds.firstOrNull())?.typeErasure() ?: u53.b(Any::class.java)
    else -> throw lo1("Cannot calculate JVM erasure for type: $classifier")
}

/**
 * Returns the class this type is erased to at run time.
 * Throws if the type has no classifier.
 */
public fun cn1.typeErasure(): vl1<*> =
    c()?.let { classifierErasure(it) } ?: throw lo1("Cannot calculate JVM erasure for type: $this")
