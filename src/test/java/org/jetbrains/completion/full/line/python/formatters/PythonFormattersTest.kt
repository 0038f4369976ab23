/*
 * Runs all three Python formatters on one sample with nested blocks, a blank line and dedents.
 */
package org.jetbrains.completion.full.line.python.formatters

import kotlin.test.Test
import kotlin.test.assertEquals

class PythonFormattersTest {
    /**
     * Indents 0, 4, 8 and 12 open blocks one after another, and the blank line is skipped. return
     * 2 at 8 then closes one block, and def g at 0 closes two, leaving only 0.
     */
    private val code = """
        class A:
            def f(self, x):
                if x:

                    return 1
                return 2
        def g():
            pass
    """.trimIndent()

    @Test
    fun `indent to scope marks opened and closed blocks`() {
        val expected = """
            class A:
            <SCOPE_IN>def f(self, x):
            <SCOPE_IN>if x:

            <SCOPE_IN>return 1
            <SCOPE_OUT>return 2
            <SCOPE_OUT><SCOPE_OUT>def g():
            <SCOPE_IN>pass
        """.trimIndent()
        assertEquals(expected, PythonIndentToScopeCodeFormatter().format(code))
    }

    @Test
    fun `with block end puts a line before each closing line for each closed block`() {
        // The BLOCK_END lines start at column 0, so trimIndent leaves the other lines' indentation
        // in the expected text.
        val expected = """
            class A:
                def f(self, x):
                    if x:

                        return 1
            <BLOCK_END>
                    return 2
            <BLOCK_END>
            <BLOCK_END>
            def g():
                pass
        """.trimIndent()
        assertEquals(expected, PythonWithBlockEndCodeFormatter().format(code))
    }

    @Test
    fun `keep indents gives the code as it is`() {
        assertEquals(code, PythonKeepIndentsCodeFormatter().format(code))
    }
}
