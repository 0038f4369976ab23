package org.jetbrains.completion.full.line.python.formatters

import org.jetbrains.completion.full.line.language.CodeFormatter

/**
 * Gives the code as it is, indentation kept.
 */
class PythonKeepIndentsCodeFormatter : CodeFormatter {
    /**
     * Returns the same string, so tabs and blank lines reach the model unchanged.
     */
    override fun format(code: String) = code
}
