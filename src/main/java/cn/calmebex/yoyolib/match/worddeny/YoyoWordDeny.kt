/*
 * Supplies the library's deny list from a mutable list held by reference.
 */
package cn.calmebex.yoyolib.match.worddeny

import com.github.houbb.sensitive.word.api.IWordDeny

class YoyoWordDeny(
    var wordDeny: MutableList<String>
) : IWordDeny {
    /**
     * Returns the live list, so the edits made by the methods below are what this returns next.
     */
    override fun deny(): MutableList<String> {
        return this.wordDeny
    }

    fun refreshWordDeny(wordDeny: MutableList<String>) {
        // The input is copied first so that passing this object's own list is not emptied by clear
        // before addAll.
        val words = wordDeny.toList()
        this.wordDeny.clear()
        this.wordDeny.addAll(words)
    }

    fun addWordDeny(wordDeny: List<String>) {
        this.wordDeny.addAll(wordDeny)
    }

    /**
     * remove drops only the first match, so [a, b, a] minus [a] leaves [b, a].
     */
    fun removeWordDeny(wordDeny: MutableList<String>) {
        if (wordDeny.isNullOrEmpty().not()) {
            wordDeny.forEach {
                if (this.wordDeny.contains(it)) {
                    this.wordDeny.remove(it)
                }
            }

        }
    }
}
