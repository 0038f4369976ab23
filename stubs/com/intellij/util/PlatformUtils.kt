// Stand-in for the IDE platform's PlatformUtils: tells the running IDE from the system property idea.platform.prefix.
package com.intellij.util

object PlatformUtils {
    private fun isPrefix(prefix: String) = System.getProperty("idea.platform.prefix") == prefix

    fun isPyCharm() = isPrefix("PyCharm")

    fun isDataGrip() = isPrefix("DataGrip")

    fun isDataSpell() = isPrefix("DataSpell")
}
