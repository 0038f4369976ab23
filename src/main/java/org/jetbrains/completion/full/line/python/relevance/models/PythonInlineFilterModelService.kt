/*
 * Chooses a Python relevance model provider once at construction from the given filter state and
 * returns that same instance to every caller.
 */
package org.jetbrains.completion.full.line.python.relevance.models

import com.intellij.ml.inline.completion.impl.relevance.FilterModelService
import com.intellij.ml.inline.completion.impl.relevance.FilterModelState

internal class PythonInlineFilterModelService(filterModelState: FilterModelState) : FilterModelService() {
  private val modelProvider: PythonRelevanceModelProvider = run {
    when (filterModelState) {
      FilterModelState.UseVersion2 -> PythonInlineFilterModelProviderV2()
      // Disabled maps to the default provider too, because this service does not itself turn
      // filtering off.
      FilterModelState.UseDefault, FilterModelState.Disabled -> PythonInlineFilterModelProvider()
    }
  }
  override fun getModelProvider(): PythonRelevanceModelProvider = modelProvider
}
