// Stand-ins for the IDE's inline-completion framework: the types of its relevance filter.
package com.intellij.ml.inline.completion.impl.relevance

enum class FilterModelState { UseDefault, UseVersion2, Disabled }

interface RelevanceModelProvider

interface RelevanceModelService {
    fun getModelProvider(): RelevanceModelProvider
}

abstract class FilterModelService : RelevanceModelService
