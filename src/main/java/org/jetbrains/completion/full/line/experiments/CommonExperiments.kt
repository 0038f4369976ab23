package org.jetbrains.completion.full.line.experiments

/**
 * Groups shared by every language.
 */
enum class CommonExperiments(
    override val id: Int,
    override val fullLineEnabled: Boolean = true
) : FullLineExperiment {
    /**
     * The control group: keeps the supporter's defaults.
     */
    DefaultControl(0)
}
