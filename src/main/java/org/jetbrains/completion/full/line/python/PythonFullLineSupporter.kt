/*
 * Plugs Python-specific parts into the generic full-line supporter: three code formatters, default
 * model and language settings, a filter model service, import fixing, enclosure, string-literal
 * and multiline handling, and a suggestion enricher. Most collaborators sit behind lazy delegates,
 * so each is built on first access and then reused for the life of the supporter. The filter model
 * service takes its state from defaultLanguageSettings. Notebook paths are rewritten to carry the
 * Python file extension.
 */
package org.jetbrains.completion.full.line.python

import com.intellij.ml.inline.completion.features.autoimport.ImportFixer
import com.intellij.ml.inline.completion.features.correctness.SuggestionEnricherBase
import com.intellij.ml.inline.completion.impl.kit.MLCompletionEnclosuresSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionMultilineSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionStringLiteralSupporter
import com.intellij.ml.inline.completion.impl.kit.MultilinePolicyType
import com.intellij.ml.inline.completion.impl.postprocessing.MLCompletionPipelineConfigurator
import com.intellij.ml.inline.completion.impl.relevance.FilterModelState
import com.intellij.ml.inline.completion.impl.relevance.RelevanceModelService
import com.intellij.ml.inline.completion.python.PythonEnclosuresSupporter
import com.intellij.ml.inline.completion.python.PythonImportFixer
import com.intellij.ml.inline.completion.python.PythonMultilineSupporter
import com.intellij.ml.inline.completion.python.PythonPipelineConfigurator
import com.intellij.ml.inline.completion.python.PythonStringLiteralSupporter
import com.intellij.ml.inline.completion.python.correctness.PythonSuggestionEnricher
import com.intellij.util.PlatformUtils
import com.jetbrains.python.PythonFileType
import com.jetbrains.python.PythonLanguage
import org.jetbrains.completion.full.line.language.CodeFormatter
import org.jetbrains.completion.full.line.language.LangState
import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.supporters.BaseFullLineLanguageSupporter
import org.jetbrains.completion.full.line.language.supporters.FormatterType
import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings
import org.jetbrains.completion.full.line.language.supporters.MultilinePostProcessorType
import org.jetbrains.completion.full.line.python.formatters.PythonIndentToScopeCodeFormatter
import org.jetbrains.completion.full.line.python.formatters.PythonKeepIndentsCodeFormatter
import org.jetbrains.completion.full.line.python.formatters.PythonWithBlockEndCodeFormatter
import org.jetbrains.completion.full.line.python.relevance.models.PythonInlineFilterModelService

class PythonFullLineSupporter : BaseFullLineLanguageSupporter() {
  override val defaultFormatter: CodeFormatter by lazy { PythonIndentToScopeCodeFormatter() }

  override val formatterWithBlockEnd: CodeFormatter by lazy { PythonWithBlockEndCodeFormatter() }

  override val formatterWithIndents: CodeFormatter by lazy { PythonKeepIndentsCodeFormatter() }

  override val langState: LangState = LangState()

  /**
   * Default model bundle version and context type, used where an experiment does not override
   * them.
   */
  override val defaultModelSettings: ModelSettings = ModelSettings(
    PythonLanguage.INSTANCE,
    modelVersion = "0.1.157-native-llama-bundle",
    contextType = "python-v2"
  )

  /**
   * These defaults match FullLinePythonMultilineWithIndentsDebounce50MinTime150FilterModel without
   * its debounce timings.
   */
  override val defaultLanguageSettings: FullLineLanguageSettings = FullLineLanguageSettings(
    filterModelState = FilterModelState.UseDefault,
    multilinePolicy = MultilinePolicyType.SUITABLE,
    formatterType = FormatterType.WithIndents,
    multilinePostProcessorType = MultilinePostProcessorType.Empty,
  )

  /**
   * PythonPipelineConfigurator is referenced as an object rather than constructed, so lazy here
   * only defers the first access.
   */
  override val pipelineConfigurator: MLCompletionPipelineConfigurator by lazy { PythonPipelineConfigurator }

  /**
   * Reads defaultLanguageSettings.filterModelState, which is UseDefault here. The lazy delegate
   * means that property is already initialized when this is first read.
   */
  override val filterModelService: RelevanceModelService by lazy {
    PythonInlineFilterModelService(defaultLanguageSettings.filterModelState)
  }

  override val importFixer: ImportFixer by lazy { PythonImportFixer() }

  override val enclosures: MLCompletionEnclosuresSupporter by lazy { PythonEnclosuresSupporter() }

  override val stringLiteralSupporter: MLCompletionStringLiteralSupporter by lazy { PythonStringLiteralSupporter() }

  override val multilineSupporter: MLCompletionMultilineSupporter by lazy { PythonMultilineSupporter() }

  /**
   * Evaluated once, at construction: it is true only in PyCharm, DataGrip or DataSpell.
   */
  override val shouldRefreshModelOnStartup: Boolean =
    PlatformUtils.isPyCharm() || PlatformUtils.isDataGrip() || PlatformUtils.isDataSpell()

  /**
   * The enricher receives this supporter; because of the lazy delegate, it only gets the reference
   * after construction has finished.
   */
  override val suggestionEnricher: SuggestionEnricherBase by lazy { PythonSuggestionEnricher(this) }

  /**
   * Paths that already end with the Python default extension pass through unchanged, for example
   * "main.py". Otherwise a trailing "ipynb" is replaced, so "nb.ipynb" becomes "nb.py". Any other
   * ending matches nothing and is returned as it was.
   */
  override fun customizeFilePath(path: String): String = if (path.endsWith(PythonFileType.INSTANCE.defaultExtension)) {
    path
  } else {
    path.replace(Regex("ipynb$"), PythonFileType.INSTANCE.defaultExtension)
  }

  override val showInSettings = true
}
