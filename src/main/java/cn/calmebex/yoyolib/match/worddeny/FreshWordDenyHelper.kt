/*
 * Keeps one shared set of sensitive-word engines for three word lists, plus a lookup from a name
 * to its IconFreshMatchInfo. Each init method wraps its list in a new SensitiveWordConfig and
 * builds an engine from it. The matching getter returns that engine, or null until the init has
 * run. Only the lock list can change afterwards: add, remove and refresh edit that list in place
 * and rebuild its engine.
 */
package cn.calmebex.yoyolib.match.worddeny

import com.github.houbb.sensitive.word.bs.SensitiveWordBs
import com.vallaria.yoyodata.bean.IconFreshMatchInfo

class FreshWordDenyHelper {

    /**
     * Calling an init again replaces the config, so an engine fetched before that no longer
     * receives later add, remove or refresh changes.
     */
    @Volatile
    private var mReplaceKeywordsDirtyManager: SensitiveWordConfig? = null

    @Volatile
    private var mLockKeywordsDirtyManager: SensitiveWordConfig? = null

    @Volatile
    private var mPluNameKeywordsDirtyManager: SensitiveWordConfig? = null

    /**
     * Created on the first init and merged into after that; a later entry with the same key
     * overwrites the earlier one.
     */
    @Volatile
    private var mPluInfoImageStore: MutableMap<String, IconFreshMatchInfo>? = null

    fun initPluInfoImageStore(pluImageMapList: Map<String, IconFreshMatchInfo>) {
        if (mPluInfoImageStore == null) {
            mPluInfoImageStore = LinkedHashMap()
        }
        mPluInfoImageStore?.putAll(pluImageMapList)
    }

    fun initReplaceKeywordsDirtyManager(wordDeny: MutableList<String>) {
        mReplaceKeywordsDirtyManager = SensitiveWordConfig.getInstance()
        mReplaceKeywordsDirtyManager?.sensitiveWordBs(wordDeny)
    }

    fun initPluNameKeywordsDirtyManager(wordDeny: MutableList<String>) {
        mPluNameKeywordsDirtyManager = SensitiveWordConfig.getInstance()
        mPluNameKeywordsDirtyManager?.sensitiveWordBs(wordDeny)
    }

    fun initLockKeywordsDirtyManager(wordDeny: MutableList<String>) {
        mLockKeywordsDirtyManager = SensitiveWordConfig.getInstance()
        mLockKeywordsDirtyManager?.sensitiveWordBs(wordDeny)

    }

    /**
     * A config made here has no engine, so this returns null until initReplaceKeywordsDirtyManager
     * has run; the other two getters work the same way.
     */
    fun getReplaceKeywordsDirtyManager(): SensitiveWordBs? {
        if (mReplaceKeywordsDirtyManager == null) {
            mReplaceKeywordsDirtyManager = SensitiveWordConfig.getInstance()
        }
        return mReplaceKeywordsDirtyManager?.getSensitiveWordBs()
    }

    fun getLockKeywordsDirtyManager(): SensitiveWordBs? {
        if (mLockKeywordsDirtyManager == null) {
            mLockKeywordsDirtyManager = SensitiveWordConfig.getInstance()
        }
        return mLockKeywordsDirtyManager?.getSensitiveWordBs()
    }

    fun getPluNameKeywordsDirtyManager(): SensitiveWordBs? {
        if (mPluNameKeywordsDirtyManager == null) {
            mPluNameKeywordsDirtyManager = SensitiveWordConfig.getInstance()
        }
        return mPluNameKeywordsDirtyManager?.getSensitiveWordBs()
    }


    /**
     * Empty lists are skipped, and nothing changes until initLockKeywordsDirtyManager has run.
     */
    fun addLockKeywordsDirty(wordDeny: MutableList<String>) {
        if (wordDeny.isNullOrEmpty().not()) {
            mLockKeywordsDirtyManager?.addWordDeny(wordDeny)
        }
    }

    fun removeLockKeywordsDirty(wordDeny: MutableList<String>) {
        if (wordDeny.isNullOrEmpty().not()) {
            mLockKeywordsDirtyManager?.removeWordDeny(wordDeny)
        }
    }

    fun refreshLockKeywordsDirty(wordDeny: MutableList<String>) {
        if (wordDeny.isNullOrEmpty().not()) {
            mLockKeywordsDirtyManager?.refreshWordDeny(wordDeny)
        }
    }

    /**
     * Null if no store has been initialized or the name is absent.
     */
    fun getPluInfoImageStore(name: String): IconFreshMatchInfo? {
        return mPluInfoImageStore?.get(name)
    }

    companion object {
        @Volatile
        private var instance: FreshWordDenyHelper? = null

        /**
         * The volatile read skips the lock once an instance exists, and the second check inside
         * the lock stops two threads from each creating one.
         */
        fun getInstance(): FreshWordDenyHelper {
            return instance ?: synchronized(this) {
                instance ?: FreshWordDenyHelper().also { instance = it }
            }
        }
    }
}
