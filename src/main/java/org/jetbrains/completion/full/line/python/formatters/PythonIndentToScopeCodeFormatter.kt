package org.jetbrains.completion.full.line.python.formatters

/**
 * Drops each line's indentation and starts it instead with <SCOPE_IN> when it opens a block, or one <SCOPE_OUT> for
 * each block that it closes.
 */
class PythonIndentToScopeCodeFormatter : PythonBlockCodeFormatter() {
    /**
     * A line can both close and open. The closes are written first, then <SCOPE_IN>.
     */
    override fun formatLine(line: String, opens: Boolean, closes: Int) =
        "<SCOPE_OUT>".repeat(closes) + (if (opens) "<SCOPE_IN>" else "") + line.trimStart()
}
