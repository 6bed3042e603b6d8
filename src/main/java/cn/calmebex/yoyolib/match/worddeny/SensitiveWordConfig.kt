/*
 * Pairs one sensitive-word engine with the editable list it reads. sensitiveWordBs must run first;
 * until then the edit methods do nothing and getSensitiveWordBs returns null.
 */
package cn.calmebex.yoyolib.match.worddeny

import com.github.houbb.sensitive.word.bs.SensitiveWordBs

class SensitiveWordConfig {

    private var wordBs: SensitiveWordBs? = null
    private var wordDeny: YoyoWordDeny? = null

    fun getSensitiveWordBs(): SensitiveWordBs? {
        return wordBs
    }

    /**
     * Each edit changes the list in place and then calls init, so the engine rebuilds from the
     * updated deny list.
     */
    fun refreshWordDeny(wordDeny: MutableList<String>) {
        this.wordDeny?.refreshWordDeny(wordDeny)
        wordBs?.init()
    }

    fun addWordDeny(wordDeny: List<String>) {
        this.wordDeny?.addWordDeny(wordDeny)
        wordBs?.init()
    }

    fun removeWordDeny(wordDeny: MutableList<String>) {
        this.wordDeny?.removeWordDeny(wordDeny)
        wordBs?.init()
    }

    /**
     * Matching is case-sensitive, and the number, email and URL checks are off, so only listed
     * words match. The caller's list is stored by reference, not copied, so later edits here also
     * change it.
     */
    fun sensitiveWordBs(wordDeny: MutableList<String>): SensitiveWordBs {
        this.wordDeny = YoyoWordDeny(wordDeny)
        wordBs = SensitiveWordBs.newInstance()
            .ignoreCase(false)
            .enableNumCheck(false)
            .enableEmailCheck(false)
            .enableUrlCheck(false)
            .wordDeny(this.wordDeny)
            .init()
        return wordBs!!
    }

    companion object {
        /**
         * Returns a new object on every call, not a shared one.
         */
        fun getInstance(): SensitiveWordConfig {
            return SensitiveWordConfig()
        }
    }
}
