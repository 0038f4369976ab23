package org.jetbrains.completion.full.line.experiments

/**
 * Collects the releases that a connector declares for the language [languageId].
 */
class ExperimentsBuilder(val languageId: String) {
    /**
     * Filled in the order the connector declares releases.
     */
    val releases = mutableListOf<RawFullLineExperimentData>()
}

/**
 * The releases that [block] declares for [languageId] on behalf of [connector].
 */
fun experiments(
    @Suppress("UNUSED_PARAMETER") connector: FullLineExperimentConnector,
    languageId: String,
    block: ExperimentsBuilder.() -> Unit,
): List<RawFullLineExperimentData> = ExperimentsBuilder(languageId).apply(block).releases

/**
 * Adds the release [version] as [block] sets it, leaving out the groups aimed at another language.
 */
fun ExperimentsBuilder.release(version: String, block: RawFullLineExperimentData.() -> Unit) {
    // The filter runs after the block, so a group added for another language is dropped. A group
    // with no target language is kept.
    releases += RawFullLineExperimentData(version).apply(block).apply {
        groups = groups.filter { it.targetLanguageId == null || it.targetLanguageId == languageId }
    }
}
