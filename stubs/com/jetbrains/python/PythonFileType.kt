// Stand-in for the Python plug-in's file type: only its extension.
package com.jetbrains.python

class PythonFileType private constructor() {
    val defaultExtension = "py"

    companion object {
        val INSTANCE = PythonFileType()
    }
}
