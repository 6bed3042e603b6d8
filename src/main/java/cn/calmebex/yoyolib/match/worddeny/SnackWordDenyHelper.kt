/*
 * Keeps one shared set of sensitive-word engines and lookups. Single engines cover the replace,
 * lock and brand-name lists, and two maps hold one engine per string key. A third map goes from a
 * key to a list of strings. The single engines are built by their init methods, their getters
 * return null before that, and only the lock list can be edited afterwards. An engine in the keyed
 * maps can only be swapped out by calling its init again with the same key.
 */
package cn.calmebex.yoyolib.match.worddeny

import com.github.houbb.sensitive.word.bs.SensitiveWordBs

class SnackWordDenyHelper {
    @Volatile
    private var mReplaceKeywordsDirtyManager: SensitiveWordConfig? = null

    @Volatile
    private var mLockKeywordsDirtyManager: SensitiveWordConfig? = null

    @Volatile
    private var mBrandNameKeywordsDirtyManager: SensitiveWordConfig? = null

    /**
     * Only the engines are stored and the config around each one is dropped, so their word lists
     * cannot be added to or removed from later.
     */
    @Volatile
    private var mPluNameKeywordsDirtyManager: MutableMap<String, SensitiveWordBs?>? = null

    @Volatile
    private var mTasteNameKeywordsDirtyManager: MutableMap<String, SensitiveWordBs?>? = null

    @Volatile
    private var mPluInfoImageStore: MutableMap<String, MutableList<String>?>? = null

    /**
     * Each call builds a new engine from the list; a repeated key overwrites the earlier engine.
     */
    fun initPluNameKeywordsDirtyManager(key: String, value: MutableList<String>) {
        if (mPluNameKeywordsDirtyManager == null) {
            mPluNameKeywordsDirtyManager = LinkedHashMap()
        }
        mPluNameKeywordsDirtyManager?.put(
            key,
            SensitiveWordConfig.getInstance().sensitiveWordBs(value)
        )
    }

    fun initTasteNameKeywordsDirtyManager(key: String, value: MutableList<String>) {
        if (mTasteNameKeywordsDirtyManager == null) {
            mTasteNameKeywordsDirtyManager = LinkedHashMap()
        }
        mTasteNameKeywordsDirtyManager?.put(
            key,
            SensitiveWordConfig.getInstance().sensitiveWordBs(value)
        )
    }

    /**
     * Merges into any earlier store; a duplicate key takes the new list.
     */
    fun initPluInfoImageStore(pluImageMapList: Map<String, MutableList<String>>) {
        if (mPluInfoImageStore == null) {
            mPluInfoImageStore = LinkedHashMap()
        }
        mPluInfoImageStore?.putAll(pluImageMapList)
    }

    fun initReplaceKeywordsDirtyManager(wordDeny: MutableList<String>) {
        mReplaceKeywordsDirtyManager = SensitiveWordConfig.getInstance()
        mReplaceKeywordsDirtyManager?.sensitiveWordBs(wordDeny)
    }

    fun initBrandNameKeywordsDirtyManager(wordDeny: MutableList<String>) {
        mBrandNameKeywordsDirtyManager = SensitiveWordConfig.getInstance()
        mBrandNameKeywordsDirtyManager?.sensitiveWordBs(wordDeny)
    }

    fun initLockKeywordsDirtyManager(wordDeny: MutableList<String>) {
        mLockKeywordsDirtyManager = SensitiveWordConfig.getInstance()
        mLockKeywordsDirtyManager?.sensitiveWordBs(wordDeny)

    }

    /**
     * Returns null until initReplaceKeywordsDirtyManager has run, because a config created here
     * has no engine; the lock and brand-name getters follow the same rule.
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

    fun getBrandNameKeywordsDirtyManager(): SensitiveWordBs? {
        if (mBrandNameKeywordsDirtyManager == null) {
            mBrandNameKeywordsDirtyManager = SensitiveWordConfig.getInstance()
        }
        return mBrandNameKeywordsDirtyManager?.getSensitiveWordBs()
    }

    /**
     * Empty lists are skipped, and before initLockKeywordsDirtyManager these edits change nothing.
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
     * Null if no map exists yet or nothing was put under this key.
     */
    fun getPluNameKeywordsDirtyManager(brandName: String): SensitiveWordBs? {
        return mPluNameKeywordsDirtyManager?.get(brandName)
    }


    fun getTasteNameKeywordsDirtyManager(pluName: String): SensitiveWordBs? {
        return mTasteNameKeywordsDirtyManager?.get(pluName)

    }

    /**
     * Never null: a missing key, a null entry and an empty list all give an empty list, so an
     * unknown taste returns [].
     */
    fun getPluInfoImageStore(taste: String): List<String> {
        return (mPluInfoImageStore?.get(taste) ?: emptyList()).takeIf { it.isNotEmpty()
        } ?: emptyList()
    }

    companion object {
        @Volatile
        private var instance: SnackWordDenyHelper? = null

        /**
         * The volatile read avoids the lock once set, and the re-check inside synchronized keeps
         * it to a single instance.
         */
        fun getInstance(): SnackWordDenyHelper {
            return instance ?: synchronized(this) {
                instance ?: SnackWordDenyHelper().also { instance = it }
            }
        }
    }
}
