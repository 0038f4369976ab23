package org.jetbrains.completion.full.line.python.formatters

import org.jetbrains.completion.full.line.language.CodeFormatter

/**
 * Follows Python's blocks by indentation and lets a subclass mark them line by line. A block still open at the end
 * of the code stays open; a blank line is kept as it is and opens or closes nothing.
 */
abstract class PythonBlockCodeFormatter : CodeFormatter {
    /**
     * [line] as the model reads it, given whether it opens a block and how many blocks it [closes].
     */
    protected abstract fun formatLine(line: String, opens: Boolean, closes: Int): String

    override fun format(code: String): String {
        // Indents of the open blocks, outermost last. The 0 is never popped, since no indent is
        // negative.
        val indents = mutableListOf(0)
        return code.lines().joinToString("\n") { line ->
            if (line.isBlank()) return@joinToString line
            // Spaces and tabs each count as one column.
            val indent = line.length - line.trimStart().length
            var closes = 0
            // Example: with blocks open at 0, 4 and 8, a line at 6 closes the block at 8 and opens
            // one at 6.
            while (indent < indents.last()) {
                indents.removeAt(indents.lastIndex)
                closes++
            }
            val opens = indent > indents.last()
            if (opens) indents += indent
            formatLine(line, opens, closes)
        }
    }
}
