// Stand-ins for the trained Python relevance models, which this source does not hold: each class only names its version.
package org.jetbrains.completion.full.line.python.relevance.models

import com.intellij.ml.inline.completion.impl.relevance.RelevanceModelProvider

abstract class PythonRelevanceModelProvider : RelevanceModelProvider

class PythonInlineFilterModelProvider : PythonRelevanceModelProvider()

class PythonInlineFilterModelProviderV2 : PythonRelevanceModelProvider()
