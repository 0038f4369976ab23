package org.jetbrains.completion.full.line.experiments

import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings

/**
 * An experiment group: what it changes in the model and language settings of its users.
 */
interface FullLineExperiment {
    /**
     * Unique across the common and Python groups, as the tests check. The example picks a group by
     * this id as text.
     */
    val id: Int
    val fullLineEnabled: Boolean

    /**
     * The language this group is meant for; null for any language.
     */
    val targetLanguageId: String? get() = null

    /**
     * Changes the model settings of this group's users; the default changes nothing.
     */
    fun ModelSettings.modelSettingsSetup() {}

    /**
     * Changes the language settings of this group's users; the default changes nothing.
     */
    fun FullLineLanguageSettings.languageSettingsSetup() {}
}
