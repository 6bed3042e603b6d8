/*
 * Sealed classes with one object per allowed value, each carrying the integer that stands for it.
 * A when over the subclasses can then be exhaustive, and code reads the number from status, type,
 * mode or line.
 */
package com.vallaria.yoyodata.sealeds

/**
 * Every status except CodeActive reuses a ReplyCode number: 2001, 2003, 2004 and 2005. A status
 * can therefore be compared directly with a ReplyCode's code.
 */
sealed class ActivateStatusSealed(val status: Int) {
    object CodeActive : ActivateStatusSealed(0)
    object CodeNotActive : ActivateStatusSealed(2001)
    object CodeNotActiveOffLine : ActivateStatusSealed(2003)
    object CodeSystemTimeException : ActivateStatusSealed(2004)
    object CodeRequiredOnlineActive : ActivateStatusSealed(2005)
}

/** 局域网分组同步方式 */
sealed class GroupFlagStatusSealed(val type: Int) {
    object BidirectionalSynchronization : GroupFlagStatusSealed(0)
    object SendOnly : GroupFlagStatusSealed(1)
    object OutOfSync : GroupFlagStatusSealed(2)
}

/** 局域网分组操作 */
sealed class GroupOptionSealed(val type: Int) {
    object CreateGroup : GroupOptionSealed(0)
    object JoinGroup : GroupOptionSealed(1)
    object ExitGroup : GroupOptionSealed(2)
    object UpdateGroupName : GroupOptionSealed(3)
    object GetGroupName : GroupOptionSealed(4)
    object GetGroupFlag : GroupOptionSealed(5)
}

sealed class ItemInfoLockStatusSealed(val type: Int) {
    object UnLock : ItemInfoLockStatusSealed(0)
    object Lock : ItemInfoLockStatusSealed(1)
}

sealed class ItemInfoSaleStatusSealed(val type: Int) {
    object TakeOffTheShelf : ItemInfoSaleStatusSealed(0)
    object Shelf : ItemInfoSaleStatusSealed(1)
}

/** 识别模型：生鲜、零食、通用 */
sealed class ProductAiModeSealed(val mode: Int) {
    /**
     * Mode numbers start at 1, not 0.
     */
    object FreshMode : ProductAiModeSealed(1)
    object SnackMode : ProductAiModeSealed(2)
    object CurrencyMode : ProductAiModeSealed(3)
}

sealed class ProductLineSealed(val line: Int) {
    object SDK : ProductLineSealed(0)
}

/** 学习数据导入方式 */
sealed class StudyDataAddSealed(val type: Int) {
    object Merger : StudyDataAddSealed(0)
    object Replace : StudyDataAddSealed(1)
    object MultipleMerger : StudyDataAddSealed(2)
    object UnconditionalAppend : StudyDataAddSealed(3)
}

/** 学习数据导出方式 */
sealed class StudyDataExportSealed(val type: Int) {
    /**
     * The only export type, with value 1.
     */
    object ExportIncrementFeature : StudyDataExportSealed(1)
}
