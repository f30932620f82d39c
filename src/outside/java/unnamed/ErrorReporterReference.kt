/*
 * Function value that forwards each Throwable to method e of the wrapped receiver.
 */
package unnamed

class ErrorReporterReference(tree: wy3.b) : (Throwable) -> Unit,
    n11(1, tree, wy3.b::class.java, "e", "e(Ljava/lang/Throwable;)V", 0) {
    override fun invoke(p1: Throwable) {
        (this.receiver as wy3.b).e(p1)
    }

}
