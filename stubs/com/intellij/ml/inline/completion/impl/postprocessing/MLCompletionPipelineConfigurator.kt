// Stand-in for the IDE's inline-completion framework: the type of its post-processing pipeline setup.
package com.intellij.ml.inline.completion.impl.postprocessing

interface MLCompletionPipelineConfigurator
