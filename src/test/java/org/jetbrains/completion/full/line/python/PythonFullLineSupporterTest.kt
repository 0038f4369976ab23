/*
 * Checks that each experiment group's settings are built on copies of the supporter's defaults,
 * and which values the Python groups set. It also checks that the formatter, file path, startup
 * refresh and relevance model each follow their input.
 */
package org.jetbrains.completion.full.line.python

import com.intellij.ml.inline.completion.impl.relevance.FilterModelState
import org.jetbrains.completion.full.line.experiments.CommonExperiments
import org.jetbrains.completion.full.line.language.supporters.FormatterType
import org.jetbrains.completion.full.line.python.formatters.PythonIndentToScopeCodeFormatter
import org.jetbrains.completion.full.line.python.formatters.PythonKeepIndentsCodeFormatter
import org.jetbrains.completion.full.line.python.formatters.PythonWithBlockEndCodeFormatter
import org.jetbrains.completion.full.line.python.relevance.models.PythonInlineFilterModelProvider
import org.jetbrains.completion.full.line.python.relevance.models.PythonInlineFilterModelProviderV2
import org.jetbrains.completion.full.line.python.relevance.models.PythonInlineFilterModelService
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs

class PythonFullLineSupporterTest {
    private val supporter = PythonFullLineSupporter()

    @Test
    fun `groups change copies of the defaults`() {
        // single throws unless Python gets exactly one release, with exactly one group whose id is
        // 88.
        val treatment = PythonExperimentConnector().connect("Python").single().groups.single { it.id == 88 }

        val model88 = supporter.modelSettings(treatment)
        val language88 = supporter.languageSettings(treatment)
        assertEquals("0.1.154-native-llama-bundle", model88.modelVersion)
        assertEquals(FilterModelState.UseVersion2, language88.filterModelState)
        assertEquals(FormatterType.WithIndents, language88.formatterType)
        // The pair compares both debounce fields in one assertion.
        assertEquals(50 to 150, language88.inlineDebouncePolicy.run { delayBeforeInvocationMs to minTimeToShowMs })

        val fim = PythonExperiments.FullLinePythonMultilineWithIndentsFIMSkipLines5Debounce50MinTime150
        val model73 = supporter.modelSettings(fim)
        assertEquals("0.1.155-native-llama-bundle", model73.modelVersion)
        assertEquals(true to 5, model73.isFimModel to model73.fimSettings.nLinesToSkip)

        // A fresh supporter's defaults must still equal this one's. modelSettings and
        // languageSettings also copy fimSettings and inlineDebouncePolicy, because a data class
        // copy alone would share them, and the group setups above would then change the defaults.
        val untouched = PythonFullLineSupporter()
        assertEquals(untouched.defaultModelSettings, supporter.defaultModelSettings)
        assertEquals(untouched.defaultLanguageSettings, supporter.defaultLanguageSettings)
    }

    @Test
    fun `the control group gets the defaults`() {
        // DefaultControl keeps the interface's empty setups, so the copies equal the defaults
        // field by field.
        assertEquals(supporter.defaultModelSettings, supporter.modelSettings(CommonExperiments.DefaultControl))
        assertEquals(supporter.defaultLanguageSettings, supporter.languageSettings(CommonExperiments.DefaultControl))
    }

    @Test
    fun `the formatter follows the formatter type`() {
        val settings = supporter.defaultLanguageSettings
        // The Default type maps to the indent-to-scope formatter, and WithIndents maps to the one
        // that keeps indents.
        assertIs<PythonIndentToScopeCodeFormatter>(supporter.formatter(settings.copy(formatterType = FormatterType.Default)))
        assertIs<PythonWithBlockEndCodeFormatter>(supporter.formatter(settings.copy(formatterType = FormatterType.WithBlockEnd)))
        assertIs<PythonKeepIndentsCodeFormatter>(supporter.formatter(settings.copy(formatterType = FormatterType.WithIndents)))
    }

    @Test
    fun `notebook paths become Python paths`() {
        // Only an ipynb extension becomes py; ipynb elsewhere in the path is left as it is.
        assertEquals(listOf("a.py", "a.py", "ipynb/x.txt"), listOf("a.ipynb", "a.py", "ipynb/x.txt").map(supporter::customizeFilePath))
    }

    @Test
    fun `only PyCharm, DataGrip and DataSpell refresh the model on startup`() {
        // PlatformUtils reads idea.platform.prefix on each call, so each supporter is built while
        // its prefix is set; idea matches none of the three names.
        val refreshes = listOf("PyCharm", "DataGrip", "DataSpell", "idea").map {
            System.setProperty("idea.platform.prefix", it)
            PythonFullLineSupporter().shouldRefreshModelOnStartup
        }
        // The property is cleared before the assertion, so it does not stay set for later tests
        // even when the check fails.
        System.clearProperty("idea.platform.prefix")
        assertEquals(listOf(true, true, true, false), refreshes)
    }

    @Test
    fun `the filter model follows the filter state`() {
        // UseDefault and Disabled both give the first provider; only UseVersion2 gives V2.
        assertIs<PythonInlineFilterModelProviderV2>(PythonInlineFilterModelService(FilterModelState.UseVersion2).getModelProvider())
        for (state in listOf(FilterModelState.UseDefault, FilterModelState.Disabled)) {
            assertIs<PythonInlineFilterModelProvider>(PythonInlineFilterModelService(state).getModelProvider())
        }
    }
}
