// Stand-ins for the IDE's inline-completion framework: its Python helpers, types only.
package com.intellij.ml.inline.completion.python

import com.intellij.ml.inline.completion.features.autoimport.ImportFixer
import com.intellij.ml.inline.completion.impl.kit.MLCompletionEnclosuresSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionMultilineSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionStringLiteralSupporter
import com.intellij.ml.inline.completion.impl.postprocessing.MLCompletionPipelineConfigurator

class PythonImportFixer : ImportFixer

class PythonEnclosuresSupporter : MLCompletionEnclosuresSupporter

class PythonStringLiteralSupporter : MLCompletionStringLiteralSupporter

class PythonMultilineSupporter : MLCompletionMultilineSupporter

object PythonPipelineConfigurator : MLCompletionPipelineConfigurator
