/*
 * Builds the learning screen. The pinyin keyboard fragment feeds a search key into
 * MainLearnViewModel, and the matches appear as buttons. Tapping a button sets the item to learn.
 * The learn button then takes photos on a background executor and marks the usable ones as that
 * item, reporting by toast on the UI thread. An item can also arrive preselected as JSON through
 * startLearnMode.
 */
package com.vallaria.ui.mvvm.learn

import android.arch.lifecycle.ViewModelProvider
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo
import cn.calmebex.yoyolib.libs.utils.YoyoClient

import com.blankj.utilcode.util.GsonUtils
import com.vallaria.base.AppActivity
import com.vallaria.ui.mvvm.search.SCPinyinLearnFragment
import com.vallaria.yoyobase.utils.ThreadManager
import com.vallaria.yoyobase.utils.ext.shortSuccessToast
import com.vallaria.yoyobase.utils.ext.shortWarningToast

/**
 * 学习页：用拼音首字母找到商品，拍照学习为该商品
 */
class LearnActivity : AppActivity() {

    /**
     * NewInstanceFactory creates the view model through its no-argument constructor, and the
     * provider keeps one instance for this activity.
     */
    val viewModel: MainLearnViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MainLearnViewModel::class.java)
    }

    private lateinit var keyView: TextView
    private lateinit var itemView: TextView
    private lateinit var resultView: LinearLayout
    /**
     * Container id for the keyboard fragment, generated at runtime because the layout is built in
     * code.
     */
    private val keyboardId = View.generateViewId()

    /**
     * Views are stacked top to bottom: search key, result buttons, chosen item, learn button,
     * keyboard container.
     */
    override fun setRootView(): ViewGroup = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        keyView = TextView(context)
        itemView = TextView(context).apply { text = "请选择要学习的商品" }
        resultView = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val learn = Button(context).apply { text = "拍照学习" }
        learn.setOnClickListener { doLearn() }
        addView(keyView)
        addView(resultView)
        addView(itemView)
        addView(learn)
        addView(FrameLayout(context).apply { id = keyboardId })
    }

    override fun initView() {
        // Adds the keyboard only when the container has no fragment, so a second one is never
        // stacked over an existing one.
        if (supportFragmentManager.findFragmentById(keyboardId) == null) {
            supportFragmentManager.beginTransaction().add(keyboardId, SCPinyinLearnFragment()).commit()
        }
        viewModel.searchKey.observe(this) { keyView.text = it }
        // Each new result list replaces all the buttons; a null list just clears them.
        viewModel.searchResult.observe(this) { list ->
            resultView.removeAllViews()
            list?.forEach { info ->
                resultView.addView(Button(this).apply {
                    text = info.itemName
                    setOnClickListener { viewModel.learnItem.value = info }
                })
            }
        }
        viewModel.learnItem.observe(this) { itemView.text = it?.itemName }
        // A preselected item passed by startLearnMode is decoded from JSON and shown as the learn
        // target.
        intent.getStringExtra(EXTRA_ITEM)?.let {
            viewModel.learnItem.value = GsonUtils.fromJson(it, YoYoItemInfo::class.java)
        }
    }

    override fun hideNavigationBar(): Boolean = false

    /**
     * 拍一张照并标记为选中的商品
     */
    private fun doLearn() {
        val info = viewModel.learnItem.value
        if (info == null) {
            "请先选择商品".shortWarningToast(textSize = 28)
            return
        }
        ThreadManager.getExecutorService().execute {
            // Only photos with a recognition output present are kept for marking; with none, the
            // marking step is skipped.
            val photos = YoyoClient.newInstance().studyModeTakePhoto().filter { it.data?.output != null }
            if (photos.isEmpty()) {
                runOnUiThread { "拍照识别失败，请检查相机与激活状态".shortWarningToast(textSize = 28) }
                return@execute
            }
            YoyoClient.newInstance().studyModeMark(info, photos)
            runOnUiThread { "学习完成".shortSuccessToast(textSize = 28) }
        }
    }

    companion object {
        private const val EXTRA_ITEM = "learnItem"

        /**
         * The item is passed as JSON. NEW_TASK lets a non-activity context, such as a service or
         * the application, start this screen.
         */
        fun startLearnMode(context: Context, info: YoYoItemInfo) {
            val intent = Intent(context, LearnActivity::class.java)
            intent.putExtra(EXTRA_ITEM, GsonUtils.toJson(info))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
