// Stand-in for the Python plug-in's language.
package com.jetbrains.python

import com.intellij.lang.Language

class PythonLanguage private constructor() : Language("Python") {
    companion object {
        val INSTANCE = PythonLanguage()
    }
}
