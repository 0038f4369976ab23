package org.jetbrains.completion.full.line.language.supporters

import com.intellij.ml.inline.completion.features.autoimport.ImportFixer
import com.intellij.ml.inline.completion.features.correctness.SuggestionEnricherBase
import com.intellij.ml.inline.completion.impl.kit.MLCompletionEnclosuresSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionMultilineSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionStringLiteralSupporter
import com.intellij.ml.inline.completion.impl.postprocessing.MLCompletionPipelineConfigurator
import com.intellij.ml.inline.completion.impl.relevance.RelevanceModelService
import org.jetbrains.completion.full.line.experiments.FullLineExperiment
import org.jetbrains.completion.full.line.language.CodeFormatter
import org.jetbrains.completion.full.line.language.LangState
import org.jetbrains.completion.full.line.language.ModelSettings

/**
 * A language's part of full-line completion: its defaults and helpers, and the settings of each experiment group.
 */
abstract class BaseFullLineLanguageSupporter {
    /**
     * Which of these three is used is chosen per group through its formatter type.
     */
    abstract val defaultFormatter: CodeFormatter
    abstract val formatterWithBlockEnd: CodeFormatter
    abstract val formatterWithIndents: CodeFormatter
    abstract val langState: LangState
    /**
     * Groups get copies of this. fimSettings is copied too, because a data class copy is shallow.
     * Without that, a setup writing into FimSettings would change these defaults for every group.
     */
    abstract val defaultModelSettings: ModelSettings
    /**
     * Copied per group like the model settings, with inlineDebouncePolicy copied as well so that a
     * group's delays never reach the defaults.
     */
    abstract val defaultLanguageSettings: FullLineLanguageSettings
    abstract val pipelineConfigurator: MLCompletionPipelineConfigurator
    abstract val filterModelService: RelevanceModelService
    abstract val importFixer: ImportFixer
    abstract val enclosures: MLCompletionEnclosuresSupporter
    abstract val stringLiteralSupporter: MLCompletionStringLiteralSupporter
    abstract val multilineSupporter: MLCompletionMultilineSupporter
    abstract val shouldRefreshModelOnStartup: Boolean
    abstract val suggestionEnricher: SuggestionEnricherBase
    abstract val showInSettings: Boolean

    /**
     * The path under which the model sees the file at [path].
     */
    abstract fun customizeFilePath(path: String): String

    /**
     * The model settings of [group]: a copy of the defaults with the group's setup applied.
     */
    fun modelSettings(group: FullLineExperiment): ModelSettings =
        defaultModelSettings.copy(fimSettings = defaultModelSettings.fimSettings.copy())
            .apply { with(group) { modelSettingsSetup() } }

    /**
     * The language settings of [group]: a copy of the defaults with the group's setup applied.
     */
    fun languageSettings(group: FullLineExperiment): FullLineLanguageSettings =
        defaultLanguageSettings.copy(inlineDebouncePolicy = defaultLanguageSettings.inlineDebouncePolicy.copy())
            .apply { with(group) { languageSettingsSetup() } }

    /**
     * The when covers every FormatterType, so a new type fails to compile until it is mapped here.
     */
    fun formatter(settings: FullLineLanguageSettings): CodeFormatter = when (settings.formatterType) {
        FormatterType.Default -> defaultFormatter
        FormatterType.WithBlockEnd -> formatterWithBlockEnd
        FormatterType.WithIndents -> formatterWithIndents
    }
}
