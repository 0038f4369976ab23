package org.jetbrains.completion.full.line.language

/**
 * Turns the code before the caret into the text the model reads.
 */
interface CodeFormatter {
    /**
     * Gets the whole code at once, so a formatter can track blocks across lines.
     */
    fun format(code: String): String
}
