package org.jetbrains.completion.full.line.experiments

/**
 * Declares the experiment releases of one part of the plug-in.
 */
interface FullLineExperimentConnector {
    /**
     * The releases, each with only the groups meant for [languageId].
     */
    fun connect(languageId: String): List<RawFullLineExperimentData>
}
