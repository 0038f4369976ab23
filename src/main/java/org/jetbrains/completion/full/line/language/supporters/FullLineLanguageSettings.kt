package org.jetbrains.completion.full.line.language.supporters

import com.intellij.ml.inline.completion.impl.kit.MultilinePolicyType
import com.intellij.ml.inline.completion.impl.relevance.FilterModelState

/**
 * How suggestions for a language are filtered, formatted and timed.
 */
data class FullLineLanguageSettings(
    var filterModelState: FilterModelState,
    var multilinePolicy: MultilinePolicyType,
    var formatterType: FormatterType,
    var multilinePostProcessorType: MultilinePostProcessorType,
    val inlineDebouncePolicy: InlineDebouncePolicy = InlineDebouncePolicy(),
)

/**
 * Waits [delayBeforeInvocationMs] before calling the model, and keeps a suggestion visible at least [minTimeToShowMs].
 */
data class InlineDebouncePolicy(var delayBeforeInvocationMs: Int = 0, var minTimeToShowMs: Int = 0)

/**
 * Which of the supporter's formatters prepares the code for the model.
 */
enum class FormatterType { Default, WithBlockEnd, WithIndents }

/**
 * How multiline output is processed; Empty leaves it unchanged.
 */
enum class MultilinePostProcessorType { Empty }
