/*
 * Holds report levels for JSR-305 annotations: a global level, an optional under-migration level
 * and per-name user levels, with three presets.
 */
package unnamed

data class Jsr305State(
    val global: ReportLevel,
    val migration: ReportLevel?,
    val user: Map<String, ReportLevel>,
    val enableCompatqualCheckerFrameworkAnnotations: Boolean = true,
) {
    val description: Array<String> by lazy {
        val result = mutableListOf<String>()
        result.add(global.description)
        migration?.run {
            // Inside run, description is the migration level's own description, not this lazy
            // property.
            result.add("under-migration:${description}")
        }
        user.forEach {
            result.add("@${it.key}:${it.value.description}")
        }
        return@lazy result.toTypedArray()
    }

    /**
     * Compares identity with IGNORE, not DEFAULT, so an equal but separately built instance
     * returns false.
     */
    fun isDefault(): Boolean = this === IGNORE

    companion object {
        val DEFAULT = Jsr305State(ReportLevel.WARN, null, emptyMap())
        val IGNORE = Jsr305State(ReportLevel.IGNORE, ReportLevel.IGNORE, emptyMap())
        val STRICT = Jsr305State(ReportLevel.STRICT, ReportLevel.STRICT, emptyMap())
    }
}
