// Stand-ins for the IDE's inline-completion framework: the types of its language kit.
package com.intellij.ml.inline.completion.impl.kit

interface MLCompletionEnclosuresSupporter

interface MLCompletionMultilineSupporter

interface MLCompletionStringLiteralSupporter

enum class MultilinePolicyType { SUITABLE }
