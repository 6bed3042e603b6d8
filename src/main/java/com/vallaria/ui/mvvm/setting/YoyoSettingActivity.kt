/*
 * Shows a settings screen with two tabs, system settings and recognition settings, each a fragment
 * placed in frameLayoutContent and switched by hiding and showing rather than replacing. onCreate
 * posts a delayed selection of tab 0 and wires the listeners. changeTab gets the target fragment
 * from getCurrent, which uses the cached field, a fragment restored by tag, or a new instance. It
 * then hides the previous fragment, adds or shows the new one, repaints both tab backgrounds and
 * records indexTab. Feedback and quick learning are refused until ScBaseConfig.isActivateStatusAi
 * is true, and destruction posts an exit event tagged "setting".
 */
package com.vallaria.ui.mvvm.setting

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.view.ViewGroup
import cn.calmebex.yoyolib.R
import cn.calmebex.yoyolib.databinding.SdkYoyolibActivitySdkSettingBinding
import cn.calmebex.yoyolib.libs.YoYoUtils
import cn.calmebex.yoyolib.libs.utils.YoyoClient
import com.blankj.utilcode.util.GsonUtils
import com.vallaria.base.AppActivity
import com.vallaria.ui.mvvm.debug.YoyoDebugModeActivity
import com.vallaria.yoyobase.delegate.ActivityViewBindingDelegate
import com.vallaria.yoyobase.event.postEvent
import com.vallaria.yoyobase.log.logE
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.RepeatClickUtils
import com.vallaria.yoyobase.utils.ext.getOrDefault
import com.vallaria.yoyobase.utils.ext.shortWarningToast
import com.vallaria.yoyobase.utils.ext.dp
import com.vallaria.yoyobase.utils.ext.getResColor
import com.vallaria.yoyobase.utils.ext.setOnDebouncedClickListener
import com.vallaria.yoyobase.utils.ext.shapeBackground
import com.vallaria.yoyodata.event.EventMessage
import com.vallaria.yoyodata.utils.ScBaseConfig

class YoyoSettingActivity : AppActivity() {

    /**
     * The binding comes from a delegate, and setRootView hands its root to the base class as the
     * content view.
     */
    private val binding: SdkYoyolibActivitySdkSettingBinding by ActivityViewBindingDelegate(SdkYoyolibActivitySdkSettingBinding::class.java)
    /**
     * Both fragment fields stay null until getCurrent first resolves that tab; after that, the
     * same instance is reused on every switch.
     */
    private var mSCSysFragment: SystemSettingFragment? = null  //系统设置
    private var mSCShibieFragment: SCDistinguishFragment? = null //识别设置

    /**
     * Index of the tab now shown; -1 means none yet, so the first changeTab(0) is not skipped by
     * the same-index check.
     */
    private var indexTab = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tab 0 is selected about 100 ms after onCreate through a posted runnable. It goes through
        // the same "tabLl" key and 200 ms window that the tab click handlers use.
        binding.addressTextView.postDelayed({
            if (!RepeatClickUtils.isRepeat("tabLl", 200)) {
                changeTab(0)
            }
        }, 100)
        initListener()
    }

    override fun setRootView(): ViewGroup {
        return binding.root
    }

    /**
     * Only styles the views with resource colours and dp-based corner radii; tab selection styling
     * is redone by changeTab.
     */
    override fun initView() {
        binding.root.apply {
            background = shapeBackground(
                solidColor = getResColor(R.color.sdk_yoyo_color_f2f6f4)
            )
        }
        binding.cl1.apply {
            background = shapeBackground(
                solidColor = getResColor(R.color.sdk_yoyo_color_f2f6f4)
            )
        }
        binding.addressTextView.apply { setTextColor(getResColor(R.color.sdk_yoyo_color_35495E)) }
        binding.tvTitle.apply { setTextColor(getResColor(R.color.sdk_yoyo_color_35495E)) }
        binding.tvSettingLabel.apply { setTextColor(getResColor(R.color.sdk_yoyo_color_35495E)) }
        binding.rlDistinguish.apply {
            background = shapeBackground(
                cornerRadius = 12.dp.toFloat(),
                solidColor = getResColor(R.color.sdk_yoyo_color_4C52D3)
            )
        }
        binding.rlSetting.apply {
            background = shapeBackground(
                cornerRadius = 12.dp.toFloat(),
                solidColor = getResColor(R.color.sdk_yoyo_color_35C3DC)
            )
        }
        binding.tvDistinguishLabel.apply { setTextColor(getResColor(R.color.sdk_yoyo_color_35495E)) }
        // The system tab starts with the selected look (white, 20dp corners), which matches what
        // changeTab(0) applies later.
        binding.llSys.apply {
            background = shapeBackground(
                cornerRadius = 20.dp.toFloat(),
                solidColor = getResColor(R.color.sdk_yoyo_color_ffffff)
            )
        }
        binding.backTextView.apply {
            background = shapeBackground(
                cornerRadius = 24.dp.toFloat(),
                solidColor = getResColor(R.color.sdk_yoyo_color_00000000),
                strokeWidth = 1.dp,
                strokeColor = getResColor(R.color.sdk_yoyo_color_1a728786)
            )
        }

    }

    private fun initListener() {
        // A long press on the title opens the debug mode screen; returning false reports the long
        // click as not consumed.
        binding.tvTitle.setOnLongClickListener {
            SLogUtils.i("打开测试模式")
            startActivity(Intent(this@YoyoSettingActivity, YoyoDebugModeActivity::class.java))
            return@setOnLongClickListener false
        }

        // Tab clicks are filtered twice, by the debounced listener and by RepeatClickUtils under
        // the shared "tabLl" key; changeTab also ignores the tab already shown.
        binding.llSys.setOnDebouncedClickListener {
            if (!RepeatClickUtils.isRepeat("tabLl", 200)) {
                changeTab(0)
            }
        }

        binding.llIdentify.setOnDebouncedClickListener {
            if (!RepeatClickUtils.isRepeat("tabLl", 200)) {
                changeTab(1)
            }
        }

        binding.backTextView.setOnDebouncedClickListener {
            SLogUtils.i("start finish activity")
            onBackPressed()
        }

        // Feedback is allowed only when the device is activated; otherwise an error is logged, a
        // warning toast is shown and nothing else happens.
        binding.llFeedback.setOnDebouncedClickListener {
            if (!ScBaseConfig.isActivateStatusAi) {
                logE("设备未激活，无法进行反馈")
                "设备未激活，无法进行反馈".shortWarningToast(textSize = 28)
                return@setOnDebouncedClickListener
            }
            // Only the positive button triggers the instant feedback upload. The dialog is not
            // cancelable, so it closes only through one of its two buttons.
            AlertDialog.Builder(this, R.style.dialog)
                .setMessage(R.string.feedback_notice)
                .setPositiveButton(
                    "确定"
                ) { _, _ ->
                    //反馈日志
                    YoyoClient.newInstance().doInstantlyFeedBack(this@YoyoSettingActivity)
                }
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .create().apply {
                    show()
                    // The window size is changed after show(): width 500dp, and height -2, which
                    // is ViewGroup.LayoutParams.WRAP_CONTENT.
                    val params = window?.attributes
                    params?.width = 500.dp
                    params?.height = -2
                    window?.attributes = params
                }
        }
        // Quick learning uses the same activation check and the same warning message as feedback.
        binding.llLearnFast.setOnDebouncedClickListener {
            if (!ScBaseConfig.isActivateStatusAi) {
                logE("设备未激活，无法进行反馈")
                "设备未激活，无法进行反馈".shortWarningToast(textSize = 28)
                return@setOnDebouncedClickListener
            }
            YoYoUtils.learnLocal(this)
        }
    }


    /**
     * 切换tab
     * */
    private fun changeTab(index: Int) {
        // Nothing is committed once the activity is finishing or destroyed.
        if (isDestroyed.getOrDefault() || isFinishing.getOrDefault()) {
            return
        }
        if (index == indexTab) {
            return
        }
        val currentFragment = getCurrent(index)
        val tag: String = getFmTag(index)
        // indexTab still holds the previous tab here; it is only updated at the end. On the first
        // call it is -1 and getOldFm returns null: the other tab's fragment, if the fragment
        // manager restored it, is hidden, else the new fragment is just added.
        val oldFm: Fragment? = getOldFm(indexTab) ?: supportFragmentManager.findFragmentByTag(getFmTag(1 - index))
        // Four cases: with a fragment to hide, it is hidden in the same transaction that shows an
        // added target or adds a new one. Without one, the target is only shown or added. Adding
        // passes the tag so getCurrent can find the fragment again by tag.
        if (oldFm != null) {
            if (currentFragment != null) {
                if (currentFragment.isAdded) {
                    // commitAllowingStateLoss does not throw if state was already saved, but such
                    // a transaction may be missing after the activity is restored.
                    supportFragmentManager.beginTransaction().hide(oldFm)
                        .show(currentFragment)
                        .commitAllowingStateLoss()
                } else {
                    val id: Int = R.id.frameLayoutContent
                    supportFragmentManager.beginTransaction().hide(oldFm)
                        .add(id, currentFragment, tag)
                        .commitAllowingStateLoss()
                }
            }
        } else {
            if (currentFragment != null) {
                if (currentFragment.isAdded) {
                    supportFragmentManager.beginTransaction()
                        .show(currentFragment)
                        .commitAllowingStateLoss()
                } else {
                    val id: Int = R.id.frameLayoutContent
                    supportFragmentManager.beginTransaction()
                        .add(id, currentFragment, tag)
                        .commitAllowingStateLoss()
                }
            }
        }
        // The selected tab gets the white, 20dp-rounded background and the other tab becomes
        // transparent; index 0 selects llSys, and any other index selects llIdentify.
        if (index == 0) {
            binding.llSys.apply {
                background = shapeBackground(
                    cornerRadius = 20.dp.toFloat(),
                    solidColor = getResColor(R.color.sdk_yoyo_color_ffffff)
                )
            }
            binding.llIdentify.apply {
                background = shapeBackground(
                    solidColor = getResColor(R.color.sdk_yoyo_color_00000000)
                )
            }
        } else {
            binding.llSys.apply {
                background = shapeBackground(
                    solidColor = getResColor(R.color.sdk_yoyo_color_00000000)
                )
            }
            binding.llIdentify.apply {
                background = shapeBackground(
                    cornerRadius = 20.dp.toFloat(),
                    solidColor = getResColor(R.color.sdk_yoyo_color_ffffff)
                )
            }
        }
        // Updated only after the transaction, so getOldFm above still saw the previously shown
        // tab.
        indexTab = index
    }


    /**
     * Maps 1 to the recognition tag and every other index to the system tag. For example,
     * changeTab(0) looks up the other tab with getFmTag(1 - 0), which gives "mSCShibieFragment".
     */
    private fun getFmTag(index: Int) = if (index == 1) {
        "mSCShibieFragment"
    } else
        "mSCSysFragment"

    /**
     * Gives the cached fragment for tabs 0 and 1 and null for any other index, including the
     * initial -1.
     */
    private fun getOldFm(index: Int): Fragment? {
        return when (index) {
            0 -> mSCSysFragment
            1 -> mSCShibieFragment
            else -> null
        }
    }

    /**
     * The parameter shadows the indexTab field. For 0 or 1, an empty field is filled first from a
     * fragment the manager already holds under that tab's tag, else with a new instance; any other
     * index returns null.
     */
    private fun getCurrent(indexTab: Int): Fragment? {
        var fragment: Fragment? = null
        when (indexTab) {
            0 -> {
                if (mSCSysFragment == null) {
                    mSCSysFragment = supportFragmentManager.findFragmentByTag(getFmTag(0)) as? SystemSettingFragment
                        ?: SystemSettingFragment()
                }
                fragment = mSCSysFragment
            }
            1   //识别
            -> {
                if (mSCShibieFragment == null) {
                    mSCShibieFragment = supportFragmentManager.findFragmentByTag(getFmTag(1)) as? SCDistinguishFragment
                        ?: SCDistinguishFragment()
                }
                fragment = mSCShibieFragment
            }
        }
        return fragment
    }

    /**
     * Only logs the new configuration, serialised to JSON with Gson; no view is rebuilt here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        SLogUtils.i("配置信息>>屏幕信息>>orientation(${GsonUtils.getGson().toJson(newConfig)})")
    }

    /**
     * Announces that the settings screen has closed by posting an EventMessage whose type is the
     * EM_EXIT_ACTIVITY ordinal and whose message is "setting".
     */
    override fun onDestroy() {
        super.onDestroy()
        SLogUtils.i("activity ondestroy")
        val eventMessage = EventMessage()
        eventMessage.type = EventMessage.EventMessageType.EM_EXIT_ACTIVITY.ordinal
        eventMessage.message = "setting"
        postEvent(eventMessage)
    }

    override fun useCustomDensity(): Boolean {
        return true
    }
}
