// Stand-in for the IDE's inline-completion framework: the type of its import fixers.
package com.intellij.ml.inline.completion.features.autoimport

interface ImportFixer
