package org.jetbrains.completion.full.line.python.formatters

/**
 * Keeps the lines as they are and marks block ends: a line <BLOCK_END> before a line for each block that it closes.
 */
class PythonWithBlockEndCodeFormatter : PythonBlockCodeFormatter() {
    /**
     * Marker lines carry no indent, and opening a block adds nothing.
     */
    override fun formatLine(line: String, opens: Boolean, closes: Int) = "<BLOCK_END>\n".repeat(closes) + line
}
