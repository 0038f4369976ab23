package org.jetbrains.completion.full.line.language

import com.intellij.lang.Language

/**
 * Which model completes [language] and how it is run.
 *
 * @property numIterations the cap on the model's generation steps; null for the model's own.
 */
data class ModelSettings(
    val language: Language,
    var modelVersion: String,
    val contextType: String,
    var isFimModel: Boolean = false,
    var numIterations: Int? = null,
    val fimSettings: FimSettings = FimSettings(),
) {
    /**
     * The native bundle's version: [modelVersion] under the name that the experiments pin.
     */
    var nativeLLaMAVersion: String by this::modelVersion
}

/**
 * Fill-in-the-middle context: [nLinesToSkip] lines are left out around the caret.
 */
data class FimSettings(var nLinesToSkip: Int = 0)
