/*
 * Defines the Python full-line completion experiment variants, each with an explicit numeric id
 * and full-line completion enabled by default. Each variant overrides two extension hooks. One
 * assigns fields on ModelSettings, such as the native bundle version, the FIM flag, the iteration
 * count and the FIM lines to skip. The other assigns fields on FullLineLanguageSettings, such as
 * the filter model state, multiline policy, formatter, post-processor and debounce timings. Since
 * the hooks only assign fields on the receiver they are called on, any field a variant leaves out
 * keeps whatever value that settings object already held. All variants report the same target
 * language id.
 */
package org.jetbrains.completion.full.line.python

import com.intellij.ml.inline.completion.impl.kit.MultilinePolicyType
import com.intellij.ml.inline.completion.impl.relevance.FilterModelState
import org.jetbrains.completion.full.line.experiments.FullLineExperiment
import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.supporters.FormatterType
import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings
import org.jetbrains.completion.full.line.language.supporters.MultilinePostProcessorType

/**
 * Ids are set by hand per constant and, as listed, are all distinct (26 up to 88 with gaps). No
 * constant passes fullLineEnabled, so every variant here runs with it true.
 */
enum class PythonExperiments(
    override val id: Int,
    override val fullLineEnabled: Boolean = true
) : FullLineExperiment {
    /**
     * FIM mode with the filter model disabled; FullLinePythonLlamaFilterModelFim below has the
     * same model setup and differs only in using the default filter state.
     */
    FullLinePythonFim(26) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.147-native-llama-bundle"
            isFimModel = true
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.Disabled
        }
    },
    FullLinePythonLlamaFilterModelFim(32) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.147-native-llama-bundle"
            isFimModel = true
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.UseDefault
        }
    },
    /**
     * Multiline with the block-end formatter; it sets no post-processor type, so that field keeps
     * the receiver's existing value.
     */
    FullLinePythonMultilineWithBlockEnd(52) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.152-native-llama-bundle-beta"
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.Disabled
            multilinePolicy = MultilinePolicyType.SUITABLE
            formatterType = FormatterType.WithBlockEnd
        }
    },
    /**
     * Same shape as the block-end variant, but with the indents formatter and an explicit Empty
     * multiline post-processor.
     */
    FullLinePythonMultilineWithIndents(53) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.153-native-llama-bundle-beta"
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.Disabled
            multilinePolicy = MultilinePolicyType.SUITABLE
            formatterType = FormatterType.WithIndents
            multilinePostProcessorType = MultilinePostProcessorType.Empty
        }
    },
    /**
     * Only tunes debouncing: it waits 50 ms before invoking and shows a result for at least 150
     * ms. It leaves multiline policy and formatter as the receiver had them.
     */
    FullLinePython400MDebounce50MinTime150(55) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.149-native-llama-bundle-beta"
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.Disabled
            inlineDebouncePolicy.delayBeforeInvocationMs = 50
            inlineDebouncePolicy.minTimeToShowMs = 150
        }
    },
    /**
     * Combines the indents multiline setup with the 50/150 ms debounce timings; the next four
     * variants each start from this combination and change one aspect.
     */
    FullLinePythonMultilineWithIndentsDebounce50MinTime150(71) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.154-native-llama-bundle"
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.Disabled
            multilinePolicy = MultilinePolicyType.SUITABLE
            formatterType = FormatterType.WithIndents
            multilinePostProcessorType = MultilinePostProcessorType.Empty
            inlineDebouncePolicy.delayBeforeInvocationMs = 50
            inlineDebouncePolicy.minTimeToShowMs = 150
        }
    },
    /**
     * Identical to the previous variant except that numIterations is set to 30 on the model side.
     */
    FullLinePythonMultilineWithIndentsNumIterations30Debounce50MinTime150(72) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.154-native-llama-bundle"
            numIterations = 30
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.Disabled
            multilinePolicy = MultilinePolicyType.SUITABLE
            formatterType = FormatterType.WithIndents
            multilinePostProcessorType = MultilinePostProcessorType.Empty
            inlineDebouncePolicy.delayBeforeInvocationMs = 50
            inlineDebouncePolicy.minTimeToShowMs = 150
        }
    },
    /**
     * Adds FIM mode to the indents and debounce setup, with fimSettings told to skip 5 lines.
     */
    FullLinePythonMultilineWithIndentsFIMSkipLines5Debounce50MinTime150(73) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.155-native-llama-bundle"
            isFimModel = true
            fimSettings.nLinesToSkip = 5
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.Disabled
            multilinePolicy = MultilinePolicyType.SUITABLE
            formatterType = FormatterType.WithIndents
            multilinePostProcessorType = MultilinePostProcessorType.Empty
            inlineDebouncePolicy.delayBeforeInvocationMs = 50
            inlineDebouncePolicy.minTimeToShowMs = 150
        }
    },
    /**
     * Same as FullLinePythonMultilineWithIndentsDebounce50MinTime150, but the filter model uses
     * its default state instead of being disabled.
     */
    FullLinePythonMultilineWithIndentsDebounce50MinTime150FilterModel(82) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.154-native-llama-bundle"
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.UseDefault
            multilinePolicy = MultilinePolicyType.SUITABLE
            formatterType = FormatterType.WithIndents
            multilinePostProcessorType = MultilinePostProcessorType.Empty
            inlineDebouncePolicy.delayBeforeInvocationMs = 50
            inlineDebouncePolicy.minTimeToShowMs = 150
        }
    },
    /**
     * Same again, but with the version-2 filter model; this is the variant
     * PythonExperimentConnector lists beside the control group.
     */
    FullLinePythonMultilineWithIndentsDebounce50MinTime150FilterModelV2(88) {
        override fun ModelSettings.modelSettingsSetup() {
            nativeLLaMAVersion = "0.1.154-native-llama-bundle"
        }

        override fun FullLineLanguageSettings.languageSettingsSetup() {
            filterModelState = FilterModelState.UseVersion2
            multilinePolicy = MultilinePolicyType.SUITABLE
            formatterType = FormatterType.WithIndents
            multilinePostProcessorType = MultilinePostProcessorType.Empty
            inlineDebouncePolicy.delayBeforeInvocationMs = 50
            inlineDebouncePolicy.minTimeToShowMs = 150
        }
    };

    /**
     * Declared once on the enum, so every constant reports "Python" even though the interface type
     * allows null.
     */
    override val targetLanguageId: String? = "Python"

}
