// Stand-in for the IDE platform's Language: only its id.
package com.intellij.lang

open class Language(val id: String) {
    override fun toString() = id
}
