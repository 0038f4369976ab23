package org.jetbrains.completion.full.line.python.example

import org.jetbrains.completion.full.line.python.PythonExperimentConnector
import org.jetbrains.completion.full.line.python.PythonFullLineSupporter
import java.io.File

/**
 * Joins the Python supporter and experiment connector as the plug-in's registration does, and prints what the group
 * whose id is the first argument gets; each further argument is a Python file to format for the model.
 */
fun main(args: Array<String>) {
    // Only enabled releases count, and their groups are joined in release order.
    val supporter = PythonFullLineSupporter()
    val groups = PythonExperimentConnector().connect(supporter.defaultModelSettings.language.id)
        .filter { it.enabled }
        .flatMap { it.groups }
    // Ids are matched as text. With no arguments nothing matches, so only the list of ids is
    // printed.
    val group = groups.find { it.id.toString() == args.firstOrNull() }
    if (group == null) {
        println("No enabled group has the id '${args.firstOrNull().orEmpty()}'; the ids are ${groups.map { it.id }}")
        return
    }
    val settings = supporter.languageSettings(group)
    println("Group ${group.id} ($group)")
    println(supporter.modelSettings(group))
    println(settings)
    println("Relevance model: ${supporter.filterModelService.getModelProvider()::class.simpleName}")
    println("Refresh the model on startup: ${supporter.shouldRefreshModelOnStartup}")
    for (path in args.drop(1)) {
        println("\n${supporter.customizeFilePath(path)}:")
        // Each file is formatted whole, by the formatter that this group's formatter type selects.
        println(supporter.formatter(settings).format(File(path).readText()))
    }
}
