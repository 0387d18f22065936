/*
 * Reads the whole asset into memory and turns each block into one hymn.
 */
package app.brinetix.repo

import android.content.Context
import app.brinetix.model.Hymn

/** The hymns of assets/hymns.txt: blocks split by "---" lines, each the number, the title, then the words. */
class LocalHymnSource(private val context: Context) {
    fun fetchAll(): List<Hymn> = context.assets.open("hymns.txt").bufferedReader().use { it.readText() }
        .split("\n---\n")
        .map { block ->
            val lines = block.trim().lines()
            // Trimming drops blank edges. A block with fewer than two lines makes lines[1] throw
            // IndexOutOfBoundsException.
            Hymn(lines[0], lines[1], lines.drop(2).joinToString("\n"))
        }
}
