/*
 * Checks the releases the Python connector declares for Python and for another language, and that
 * group ids are unique across both enums.
 */
package org.jetbrains.completion.full.line.python

import org.jetbrains.completion.full.line.experiments.CommonExperiments
import org.jetbrains.completion.full.line.experiments.RawFullLineExperimentData
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class PythonExperimentConnectorTest {
    private val connector = PythonExperimentConnector()

    @Test
    fun `Python gets the release with the control and treatment groups`() {
        val languageId = PythonFullLineSupporter().defaultModelSettings.language.id
        // The positional arguments are version, enabled and userFraction, then the groups; data
        // class equality also compares the group order.
        val expected = RawFullLineExperimentData(
            "2024.3", true, 1.0,
            listOf(CommonExperiments.DefaultControl, PythonExperiments.FullLinePythonMultilineWithIndentsDebounce50MinTime150FilterModelV2),
        )
        assertEquals(listOf(expected), connector.connect(languageId))
    }

    @Test
    fun `another language gets the release with the control group alone`() {
        // For Java the test expects the Python group to be filtered out, which leaves only the
        // control group.
        assertEquals(listOf(CommonExperiments.DefaultControl), connector.connect("Java").single().groups)
    }

    @Test
    fun `group ids are unique`() {
        val ids = PythonExperiments.entries.map { it.id } + CommonExperiments.entries.map { it.id }
        // The list and set sizes match only when no id repeats across the Python and common
        // groups; on failure the message lists the ids.
        assertTrue(ids.size == ids.toSet().size, "ids: $ids")
    }
}
