package unnamed

// Member scope of a function class: only Function and SuspendFunction kinds get a member
internal class h11(
        storageManager: vp3,
        containingClass: FunctionClassDescriptor
) : g31(storageManager, containingClass) {
    override fun i(): List<i11> = when ((l() as FunctionClassDescriptor).S0()) {
        f11.Function -> listOf(l11.Q.a(l() as FunctionClassDescriptor, false))
        // Same member as for Function, differing only in the true flag.
        f11.SuspendFunction -> listOf(l11.Q.a(l() as FunctionClassDescriptor, true))

        // other function kinds declare no members here
        else -> emptyList()
    }
}
