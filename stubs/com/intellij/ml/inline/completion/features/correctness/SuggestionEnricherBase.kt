// Stand-in for the IDE's inline-completion framework: the base of its suggestion enrichers.
package com.intellij.ml.inline.completion.features.correctness

abstract class SuggestionEnricherBase
