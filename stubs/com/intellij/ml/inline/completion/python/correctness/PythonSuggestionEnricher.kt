// Stand-in for the IDE's inline-completion framework: its Python suggestion enricher, type only.
package com.intellij.ml.inline.completion.python.correctness

import com.intellij.ml.inline.completion.features.correctness.SuggestionEnricherBase
import org.jetbrains.completion.full.line.language.supporters.BaseFullLineLanguageSupporter

class PythonSuggestionEnricher(supporter: BaseFullLineLanguageSupporter) : SuggestionEnricherBase()
