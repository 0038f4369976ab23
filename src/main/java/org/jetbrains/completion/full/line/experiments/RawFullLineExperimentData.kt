package org.jetbrains.completion.full.line.experiments

/**
 * A release's experiment as a connector declares it: [userFraction] of the users are split across [groups].
 */
data class RawFullLineExperimentData(
    val version: String,
    var enabled: Boolean = false,
    var userFraction: Double = 0.0,
    var groups: List<FullLineExperiment> = emptyList(),
)
