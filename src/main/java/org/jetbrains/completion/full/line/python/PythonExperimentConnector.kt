/*
 * Supplies the Python full-line completion experiment setup for one release block: it is enabled
 * with a userFraction of 1.0 and lists the groups that users of that release can fall into.
 */
package org.jetbrains.completion.full.line.python

import org.jetbrains.completion.full.line.experiments.CommonExperiments
import org.jetbrains.completion.full.line.experiments.FullLineExperimentConnector
import org.jetbrains.completion.full.line.experiments.RawFullLineExperimentData
import org.jetbrains.completion.full.line.experiments.experiments
import org.jetbrains.completion.full.line.experiments.release

class PythonExperimentConnector : FullLineExperimentConnector {
    override fun connect(languageId: String): List<RawFullLineExperimentData> = experiments(this, languageId) {
        release("2024.3") {
            enabled = true
            userFraction = 1.0

            // The groups are the shared default control and the PythonExperiments variant that
            // combines indents formatting, the 50/150 ms debounce timings and the version-2 filter
            // model.
            groups = listOf(
                CommonExperiments.DefaultControl,
                PythonExperiments.FullLinePythonMultilineWithIndentsDebounce50MinTime150FilterModelV2,
            )
        }
    }
}
