package cu.todus.android

import unnamed.y00

class IgnoreErrorConsumer<T> : y00<Throwable> {
    override fun accept(e: Throwable) {
        // Errors are intentionally ignored
    }

    companion object {
        /**
         * Accept keeps no state, so every caller can share this instance.
         */
        val IGNORE_ERRORS = IgnoreErrorConsumer<Any>()
    }
}
