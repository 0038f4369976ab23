package org.jetbrains.completion.full.line.language

/**
 * A supporter's per-language state; nothing is kept in it yet.
 */
class LangState
