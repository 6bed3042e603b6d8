/*
 * Matches item names to icon images using keyword tables held by two helper singletons, one for
 * fresh goods and one for snacks. The update functions must run first to fill each helper's lock
 * list, keyword managers and image store from a DTO. Lookups then ask a keyword manager for the
 * first keyword it finds in a name and read that keyword's images. matchIcon picks the table by AI
 * mode and writes the first image into each item it can match.
 */
package cn.calmebex.yoyolib.match.icon

import android.content.Context

import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo
import cn.calmebex.yoyolib.match.worddeny.FreshWordDenyHelper
import cn.calmebex.yoyolib.match.worddeny.SnackWordDenyHelper

import com.vallaria.ui.bean.dto.FreshIconMathDto
import com.vallaria.ui.bean.dto.SnackIconMathDto
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyodata.sealeds.ProductAiModeSealed

import java.io.IOException

/**
 * 商品名与图标的匹配：生鲜、零食各一套关键词表，黑名单中的商品视为锁定
 */
object IconMatchUtils {

    /**
     * 读取 assets 下的json，文件不存在时返回空字符串
     */
    fun readJson(fileName: String, context: Context): String = try {
        // use closes the reader even if reading throws.
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        // Any IOException, not only a missing file, yields an empty string.
        logI("加载本地图片>>$fileName 不存在")
        ""
    }

    fun updateFreshMatchData(dto: FreshIconMathDto) {
        val helper = FreshWordDenyHelper.getInstance()
        val match = dto.match.orEmpty()
        helper.initLockKeywordsDirtyManager(dto.black.orEmpty().toMutableList())
        // Every keyword of every entry goes into one flat list.
        helper.initPluNameKeywordsDirtyManager(match.flatMap { it.keywords.orEmpty() }.toMutableList())
        // 按关键词存放表项，找到关键词即得到其图标
        helper.initPluInfoImageStore(match.flatMap { entry -> entry.keywords.orEmpty().map { it to entry } }.toMap())
    }

    fun updateSnackMatchData(dto: SnackIconMathDto) {
        val helper = SnackWordDenyHelper.getInstance()
        // Entries without a name are dropped first, so the !! calls below cannot fail.
        val match = dto.match.orEmpty().filter { it.name != null }
        helper.initLockKeywordsDirtyManager(dto.black.orEmpty().toMutableList())
        helper.initBrandNameKeywordsDirtyManager(match.map { it.name!! }.toMutableList())
        // Keywords are registered under their brand name, with one call per entry.
        match.forEach { helper.initPluNameKeywordsDirtyManager(it.name!!, it.keywords.orEmpty().toMutableList()) }
        // associate keeps the last entry when two entries share a name.
        helper.initPluInfoImageStore(match.associate { it.name!! to it.images.orEmpty().toMutableList() })
    }

    /**
     * 商品名命中任一黑名单词即为锁定
     */
    fun getItemInfoLockStatus(name: String): Boolean =
        FreshWordDenyHelper.getInstance().getLockKeywordsDirtyManager()?.contains(name) == true ||
                SnackWordDenyHelper.getInstance().getLockKeywordsDirtyManager()?.contains(name) == true

    /**
     * 生鲜商品的可选图标：商品名中找到的第一个关键词所属表项的图标
     */
    fun getFreshGoodsImageList(name: String): List<String> {
        val helper = FreshWordDenyHelper.getInstance()
        // A missing keyword manager, or no keyword found in the name, gives an empty list.
        val keyword = helper.getPluNameKeywordsDirtyManager()?.findFirst(name) ?: return emptyList()
        return helper.getPluInfoImageStore(keyword)?.images.orEmpty()
    }

    /**
     * 为商品找图标：零食按品牌，其它按生鲜关键词；找到图标的商品写入 tupian
     */
    fun matchIcon(list: List<YoYoItemInfo>, aiMode: Int): MutableList<YoYoItemInfo> {
        // Collects only the items that got an icon; input items are changed in place.
        val matched = mutableListOf<YoYoItemInfo>()
        // Items with a null name are skipped.
        list.forEach { info ->
            val name = info.itemName ?: return@forEach
            // Snack mode looks up brand names; every other mode value uses the fresh keyword
            // table.
            val images = if (aiMode == ProductAiModeSealed.SnackMode.mode) {
                val snack = SnackWordDenyHelper.getInstance()
                // A miss at any step, whether no manager, no brand or no store entry, yields an
                // empty list.
                snack.getBrandNameKeywordsDirtyManager()?.findFirst(name)?.let { snack.getPluInfoImageStore(it) }.orEmpty()
            } else {
                getFreshGoodsImageList(name)
            }
            // Only items with at least one image are kept, and tupian is set to the first image.
            if (images.isNotEmpty()) {
                info.tupian = images[0]
                matched.add(info)
            }
        }
        return matched
    }
}
