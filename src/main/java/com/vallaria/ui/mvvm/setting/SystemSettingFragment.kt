/*
 * Runs the SDK's system settings screen: it loads the device's activation state and shop info
 * through SettingViewModel, shows activation and library-version status, and lets the user edit
 * shop info, toggle the proxy and real-time learning, pick the output count and recognition speed,
 * and start the sync, map-file, proxy and group actions. All setup happens once in lazyInit, in
 * the order initView, initListener, initData. The deviceInfo request feeds the updateStoreInfo
 * LiveData, doObserve writes that data into the shop fields, and the fields' text watchers then
 * enable the single save button through isStoreInfoChange. Activation goes from the code dialog to
 * doCloudActivate and then to deviceInfo again, and error codes go to showErrorActivationState.
 * When scan-code activation is on, showErrorActivationState may poll deviceInfo every 3 seconds
 * through localTimerServer.
 */
package com.vallaria.ui.mvvm.setting

import android.graphics.Color
import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.calmebex.yoyolib.R
import cn.calmebex.yoyolib.databinding.SdkYoyolibFragmentSysSettingBinding
import cn.calmebex.yoyolib.libs.YoYoUtils
import cn.calmebex.yoyolib.libs.bean.request.ActivateInfo
import cn.calmebex.yoyolib.libs.bean.request.ActivateRequest
import cn.calmebex.yoyolib.libs.bean.request.ShopBaseInfo
import cn.calmebex.yoyolib.libs.bean.request.ShopInfoRequest
import cn.calmebex.yoyolib.libs.utils.YoyoClient
import cn.calmebex.yoyolib.utils.DaoUtils
import cn.calmebex.yoyolib.utils.DownloadUtils
import cn.calmebex.yoyolib.utils.getCommSoVersion
import cn.calmebex.yoyolib.utils.getMapRuleSoVersion
import com.blankj.utilcode.util.GsonUtils
import com.vallaria.net.http.CommonHttpService
import com.vallaria.ui.view.dialog.DlgInputCode
import com.vallaria.ui.view.spinner.YoyoSpinner
import com.vallaria.yoyobase.delegate.FragmentViewBindingDelegate
import com.vallaria.yoyobase.delegate.FragmentViewModelDelegate
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.log.logE
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.utils.RxTimer
import com.vallaria.yoyobase.utils.TimeDateUtils
import com.vallaria.yoyobase.utils.ext.disabled
import com.vallaria.yoyobase.utils.ext.empty
import com.vallaria.yoyobase.utils.ext.enabled
import com.vallaria.yoyobase.utils.ext.getDp
import com.vallaria.yoyobase.utils.ext.getOrDefault
import com.vallaria.yoyobase.utils.ext.getOrEmpty
import com.vallaria.yoyobase.utils.ext.getResColor
import com.vallaria.yoyobase.utils.ext.getResString
import com.vallaria.yoyobase.utils.ext.gone
import com.vallaria.yoyobase.utils.ext.logE
import com.vallaria.yoyobase.utils.ext.logI
import com.vallaria.yoyobase.utils.ext.setOnDebouncedClickListener
import com.vallaria.yoyobase.utils.ext.shapeBackground
import com.vallaria.yoyobase.utils.ext.shortSuccessToast
import com.vallaria.yoyobase.utils.ext.shortWarningToast
import com.vallaria.yoyobase.utils.ext.visible
import com.vallaria.yoyobase.view.roundview.YoyoRoundButton
import com.vallaria.yoyodata.constants.ReplyCode
import com.vallaria.yoyodata.event.EventMessage
import com.vallaria.yoyodata.sp.aiMatchNumber
import com.vallaria.yoyodata.sp.cdKey
import com.vallaria.yoyodata.sp.distinguishSpeed
import com.vallaria.yoyodata.sp.isStudy
import com.vallaria.yoyodata.sp.isUseProxy
import com.vallaria.yoyodata.sp.lastManualSyncIpAddress
import com.vallaria.yoyodata.sp.nsdGroupName
import com.vallaria.yoyodata.sp.proxyIp
import com.vallaria.yoyodata.sp.proxyPassWord
import com.vallaria.yoyodata.sp.proxyPort
import com.vallaria.yoyodata.sp.proxyUserName
import com.vallaria.yoyodata.sp.settingProxy
import com.vallaria.yoyodata.sp.shopName
import com.vallaria.yoyodata.sp.shopPeople
import com.vallaria.yoyodata.sp.shopPhone
import com.vallaria.yoyodata.utils.ScBaseConfig
import com.vallaria.yoyonet.http.YoyoSdkHttpDataObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Nothing runs in a constructor or onViewCreated here; every view and listener is set up in
 * lazyInit, so binding is only touched after that point or from callbacks installed there.
 */
class SystemSettingFragment : LazyFragment(R.layout.sdk_yoyolib_fragment_sys_setting) {

    private val binding: SdkYoyolibFragmentSysSettingBinding by FragmentViewBindingDelegate(
        SdkYoyolibFragmentSysSettingBinding::class.java, this
    )
    private val settingModel: SettingViewModel by FragmentViewModelDelegate(
        SettingViewModel::class.java
    )
    /**
     * Created only when ScBaseConfig.isOpenScanCodeActivation is true at lazyInit, so every use
     * goes through ?. and does nothing in other modes; it schedules delayed deviceInfo re-queries
     * and is cancelled on pause, on code submission and when polling should stop.
     */
    private var localTimerServer: RxTimer? = null
    /**
     * Stays null until the activate button is first clicked, then holds the latest dialog so the
     * deviceInfo error path can refresh its QR code and showErrorActivationState can check whether
     * it is still showing.
     */
    private var inputCode: DlgInputCode? = null

    /**
     * 底部居中专用按钮
     */
    private val bottomOnlySaveButton: YoyoRoundButton by lazy {
        // Wrapping the context with the round-button theme lets a button built in code resolve the
        // same style attributes as one inflated from XML.
        val context = ContextThemeWrapper(
            requireContext(), R.style.Theme_App_RoundButton_Style
        )
        val roundButton = YoyoRoundButton(context, null, R.attr.sdk_yoyo_YoyoRoundButtonStyle)
        // These params match the ones addSingleSaveButton sets later, since both come from
        // calcSuitableLayoutSizeForBottomCommitButton, so the button fills its container either
        // way.
        roundButton.layoutParams = onlySaveButtonParams()
        roundButton.text = roundButton.getResString(R.string.sdk_yoyo_save)
        roundButton.setTextColor(roundButton.getResColor(R.color.sdk_yoyo_color_ffffff))
        roundButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        // Starts disabled; only the three shop-field text watchers turn it on, and only when
        // isStoreInfoChange returns true.
        roundButton.isEnabled = false
        // The conditions are checked again on click so that a button left enabled by an earlier
        // state cannot submit empty or unchanged data; updateStoreInfo then validates a third time
        // with its own warnings.
        roundButton.setOnDebouncedClickListener {
            // 店铺信息有改动时提交
            if (!TextUtils.isEmpty(binding.etShopName.text.toString()) && !TextUtils.isEmpty(
                    binding.etShopContact.text.toString().trim()
                ) && isStoreInfoChange()
            ) {
                updateStoreInfo()
            }
        }
        return@lazy roundButton
    }

    /**
     * Only styles views and installs the save button; it reads no data, so it can run before the
     * listeners and the data load.
     */
    private fun initView() {
        binding.apply {
            // Each card section gets the same white fill with a 10dp radius and a 2dp stroke in
            // the same color; a change to the card look has to be repeated in every block below.
            llLearnLocal.background = llLearnLocal.shapeBackground(
                color = llLearnLocal.getResColor(
                    R.color.sdk_yoyo_color_ffffff
                ),
                radius = 10.getDp(),
                strokeWidth = 2.getDp(), strokeColor = llLearnLocal.getResColor(
                    R.color.sdk_yoyo_color_2dbd9b
                )
            )
            // The proxy overlay gets only a translucent fill with no stroke, so the proxy fields
            // stay faintly visible beneath it while it blocks them.
            viewNoProxy.background =
                viewNoProxy.shapeBackground(radius = 10.getDp(), color = Color.parseColor("#66ffffff"))
            viewTvMapFile.background = viewTvMapFile.shapeBackground(
                color = viewTvMapFile.getResColor(
                    R.color.sdk_yoyo_color_ffffff
                ),
                radius = 10.getDp(),
                strokeWidth = 2.getDp(), strokeColor = viewTvMapFile.getResColor(
                    R.color.sdk_yoyo_color_2dbd9b
                )
            )
            viewDataSync.background = viewDataSync.shapeBackground(
                color = viewDataSync.getResColor(
                    R.color.sdk_yoyo_color_ffffff
                ),
                radius = 10.getDp(),
                strokeWidth = 2.getDp(), strokeColor = viewDataSync.getResColor(
                    R.color.sdk_yoyo_color_2dbd9b
                )
            )
            viewProxy.background = viewProxy.shapeBackground(
                color = viewProxy.getResColor(
                    R.color.sdk_yoyo_color_ffffff
                ),
                radius = 10.getDp(),
                strokeWidth = 2.getDp(), strokeColor = viewProxy.getResColor(
                    R.color.sdk_yoyo_color_2dbd9b
                )
            )
            viewAutoSync.background = viewAutoSync.shapeBackground(
                color = viewAutoSync.getResColor(
                    R.color.sdk_yoyo_color_ffffff
                ),
                radius = 10.getDp(),
                strokeWidth = 2.getDp(), strokeColor = viewAutoSync.getResColor(
                    R.color.sdk_yoyo_color_2dbd9b
                )
            )
            cl.background = cl.shapeBackground(
                color = cl.getResColor(
                    R.color.sdk_yoyo_color_ffffff
                ),
                radius = 10.getDp(),
                strokeWidth = 2.getDp(), strokeColor = cl.getResColor(
                    R.color.sdk_yoyo_color_2dbd9b
                )
            )
            viewIdentificationSpeed.background = viewIdentificationSpeed.shapeBackground(
                color = viewIdentificationSpeed.getResColor(
                    R.color.sdk_yoyo_color_ffffff
                ),
                radius = 10.getDp(),
                strokeWidth = 2.getDp(), strokeColor = viewIdentificationSpeed.getResColor(
                    R.color.sdk_yoyo_color_2dbd9b
                )
            )
            viewRealTimeLearning.background = viewRealTimeLearning.shapeBackground(
                color = viewRealTimeLearning.getResColor(
                    R.color.sdk_yoyo_color_ffffff
                ),
                radius = 10.getDp(),
                strokeWidth = 2.getDp(), strokeColor = viewRealTimeLearning.getResColor(
                    R.color.sdk_yoyo_color_2dbd9b
                )
            )
            // The text inputs share a lighter style: 1dp stroke and tinted fill, unlike the
            // 2dp-stroked cards above.
            etDevicesIp.background = etDevicesIp.shapeBackground(
                color = etDevicesIp.getResColor(R.color.sdk_yoyo_color_1a728786),
                radius = 10.getDp(),
                strokeWidth = 1.getDp(),
                strokeColor = etDevicesIp.getResColor(R.color.sdk_yoyo_color_33728786)
            )
            etProxyIp.background = etProxyIp.shapeBackground(
                color = etProxyIp.getResColor(R.color.sdk_yoyo_color_1a728786),
                radius = 10.getDp(),
                strokeWidth = 1.getDp(),
                strokeColor = etProxyIp.getResColor(R.color.sdk_yoyo_color_33728786)
            )
            etProxyPort.background = etProxyPort.shapeBackground(
                color = etProxyPort.getResColor(R.color.sdk_yoyo_color_1a728786),
                radius = 10.getDp(),
                strokeWidth = 1.getDp(),
                strokeColor = etProxyPort.getResColor(R.color.sdk_yoyo_color_33728786)
            )
            etProxyUserName.background = etProxyUserName.shapeBackground(
                color = etProxyUserName.getResColor(R.color.sdk_yoyo_color_1a728786),
                radius = 10.getDp(),
                strokeWidth = 1.getDp(),
                strokeColor = etProxyUserName.getResColor(R.color.sdk_yoyo_color_33728786)
            )
            etProxyPassWord.background = etProxyPassWord.shapeBackground(
                color = etProxyPassWord.getResColor(R.color.sdk_yoyo_color_1a728786),
                radius = 10.getDp(),
                strokeWidth = 1.getDp(),
                strokeColor = etProxyPassWord.getResColor(R.color.sdk_yoyo_color_33728786)
            )


            etGroupName.background = etGroupName.shapeBackground(
                color = etGroupName.getResColor(R.color.sdk_yoyo_color_1a728786),
                radius = 10.getDp(),
                strokeWidth = 1.getDp(),
                strokeColor = etGroupName.getResColor(R.color.sdk_yoyo_color_33728786)
            )
            // Only the corner radius is given here, so the fill color comes from shapeBackground's
            // default.
            cloudActivateLl.background = cloudActivateLl.shapeBackground(
                radius = 10.getDp()
            )
            root.background = root.shapeBackground(
                color = root.getResColor(R.color.sdk_yoyo_color_fff2f6f4)
            )
            clShopinfo.background = clShopinfo.shapeBackground(
                color = clShopinfo.getResColor(R.color.sdk_yoyo_color_ffffff),
                radius = 10.getDp()
            )
            // infoSave is the FrameLayout that hosts the single centred save button.
            addSingleSaveButton(infoSave)
        }
    }


    /**
     * 新增单个按钮
     */
    private fun addSingleSaveButton(viewGroup: FrameLayout) {
        // Clearing the container first means a repeated call does not stack a second copy of the
        // same lazily created button.
        viewGroup.removeAllViews()
        // The size is recomputed at each call, so a change in
        // calcSuitableLayoutSizeForBottomCommitButton reaches both this method and
        // onlySaveButtonParams.
        val suitableLayoutSize = calcSuitableLayoutSizeForBottomCommitButton()
        bottomOnlySaveButton.layoutParams =
            FrameLayout.LayoutParams(
                suitableLayoutSize.first, suitableLayoutSize.second
            ).also { it.gravity = android.view.Gravity.CENTER }
        viewGroup.addView(bottomOnlySaveButton)
    }

    /**
     * 获取单个按钮居中
     * @return ViewGroup.LayoutParams
     */
    private fun onlySaveButtonParams(): ViewGroup.LayoutParams {
        val suitableLayoutSize = calcSuitableLayoutSizeForBottomCommitButton()
        return FrameLayout.LayoutParams(
            suitableLayoutSize.first, suitableLayoutSize.second
        ).also { it.gravity = android.view.Gravity.CENTER }
    }


    /**
     * 返回底部按钮想要的宽，高
     * @return Pair
     */
    private fun calcSuitableLayoutSizeForBottomCommitButton(): Pair<Int, Int> {
        // Both width and height are MATCH_PARENT, so the button takes the full size of infoSave
        // and the CENTER gravity has no visible effect until this pair changes.
        return ViewGroup.LayoutParams.MATCH_PARENT to ViewGroup.LayoutParams.MATCH_PARENT
    }


    /**
     * 处理 SO 加载成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleConnectTip(eventMessage: EventMessage) {
        // The event's type is an Int compared with the enum ordinal, so only EM_SO_SUCCESS is
        // handled and every other event type is ignored.
        if (eventMessage.type == EventMessage.EventMessageType.EM_SO_SUCCESS.ordinal) {
            // The version label is shown and the activate button hidden right away; the text is
            // filled in one second later.
            binding.tvSoVersion.visible()
            binding.btnCloudActivate.gone()
            binding.tvSoVersion.postDelayed(
                {
                    // Both versions are shown only when both load flags are true, for example
                    // "SO版本：a & b"; if either flag is false the load-failure string is shown,
                    // using the same rule as updateLocalActivateView.
                    binding.tvSoVersion.text = if (ScBaseConfig.mapRuleSoStatus && ScBaseConfig.liteEngineSoStatus) {
                        String.format(
                            "SO版本：%s & %s", getCommSoVersion(), getMapRuleSoVersion()
                        )
                    } else {
                        binding.tvSoVersion.getResString(R.string.sdk_yoyo_sys_so_load_fail)
                    }
                }, 1000
            )
        }
    }

    /**
     * Polling stops on pause and is not restarted on resume; only later activation callbacks
     * schedule it again.
     */
    override fun onPause() {
        super.onPause()
        if (ScBaseConfig.isOpenScanCodeActivation) {
            localTimerServer?.cancel()
        }
    }


    /**
     * Returning true opts this fragment into EventBus delivery; handleConnectTip gets events only
     * while this is on.
     */
    override fun useEventBus(): Boolean = true


    /**
     * The timer must exist before any listener or request that might schedule on it. initListener
     * runs before initData, so the shop watchers are already attached when the fetched shop info
     * is written into the fields.
     */
    override fun lazyInit() {
        if (ScBaseConfig.isOpenScanCodeActivation) {
            localTimerServer = RxTimer()
        }
        initView()
        initListener()
        initData()
    }

    /**
     * The deviceInfo request starts before doObserve registers; LiveData still hands the observer
     * the latest posted value once it is active.
     */
    private fun initData() {
        deviceInfo()
        DaoUtils.checkRoomVersion()
        doObserve()
    }

    /**
     * Refills the proxy fields from the stored values and sets the overlay from the stored flag;
     * inside the method, isUseProxy names the stored property, not this function.
     */
    private fun isUseProxy() {
        binding.apply {
            etProxyIp.setText(proxyIp)
            etProxyPort.setText(proxyPort.toString())
            etProxyUserName.setText(proxyUserName)
            etProxyPassWord.setText(proxyPassWord)

            // With the proxy on, the overlay is removed; with it off, the overlay covers the proxy
            // inputs and takes their clicks through its empty click listener.
            if (isUseProxy) {
                viewNoProxy.gone()
                viewNoProxy.enabled()
            } else {
                viewNoProxy.visible()
                viewNoProxy.disabled()
            }
        }
    }

    private fun initListener() {
        binding.apply {
            isUseProxy()

            // The switch is set before its click listener is attached, and a click listener does
            // not fire on programmatic changes, so restoring the state changes nothing else.
            proxySwitch.isChecked = isUseProxy
            proxySwitch.setOnClickListener {
                // Each click stores the new flag, marks settingProxy true and refreshes the
                // overlay; the toast says the proxy change takes effect only after the app
                // restarts.
                isUseProxy = proxySwitch.isChecked
                settingProxy = true
                isUseProxy()
                if (isUseProxy) {
                    "代理启用成功，重启应用后生效".shortSuccessToast(textSize = 28)
                } else {
                    "代理关闭成功，重启应用后生效".shortSuccessToast(textSize = 28)
                }
            }
            // 遮罩拦截点击，代理关闭时下方输入项不可操作
            viewNoProxy.setOnClickListener {}

            etShopName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                // Empty text always disables the save button; otherwise isStoreInfoChange decides
                // by checking all three fields, not only this one.
                override fun afterTextChanged(s: Editable) {
                    if (TextUtils.isEmpty(s.toString())) {
                        bottomOnlySaveButton.isEnabled = false
                    } else {
                        bottomOnlySaveButton.isEnabled = isStoreInfoChange()
                    }
                }
            })

            etShopContact.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                // Same rule as the shop-name watcher, so typing in any one of the three fields
                // re-evaluates the whole form.
                override fun afterTextChanged(s: Editable) {
                    if (TextUtils.isEmpty(s.toString())) {
                        bottomOnlySaveButton.isEnabled = false
                    } else {
                        bottomOnlySaveButton.isEnabled = isStoreInfoChange()
                    }
                }
            })

            etShopPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                // Same rule again; a phone number typed with no other change enables saving only
                // if the name is still at least 2 characters and the contact is not blank.
                override fun afterTextChanged(s: Editable) {
                    if (TextUtils.isEmpty(s.toString())) {
                        bottomOnlySaveButton.isEnabled = false
                    } else {
                        bottomOnlySaveButton.isEnabled = isStoreInfoChange()
                    }
                }
            })

            // 实时学习开关
            studySwitch.isChecked = isStudy
            // The checked state is restored before the listener is attached, so YoyoClient is told
            // about learning only when the user actually toggles the switch.
            studySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                isStudy = isChecked
                YoyoClient.newInstance().matchLearningRealMapRule(isStudy)
            }

            // The spinner holds strings; the stored aiMatchNumber is found by comparing its string
            // form with each entry, and if nothing matches no selection is made and the spinner
            // keeps its default.
            val maxNumberArray = resources.getStringArray(R.array.sdk_yoyo_max_size)
            maxOutPutSp.setData(maxNumberArray)

            val outputNum = aiMatchNumber
            for ((index, name) in maxNumberArray.withIndex()) {
                if (name == outputNum.toString()) {
                    maxOutPutSp.setSelection(index)
                    break
                }
            }
            maxOutPutSp.setOnItemSelectedListener(object : YoyoSpinner.OnItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    // Reads the array again and parses the chosen entry, so every entry in
                    // sdk_yoyo_max_size must parse as an Int or toInt throws
                    // NumberFormatException.
                    val value =
                        resources.getStringArray(R.array.sdk_yoyo_max_size)[position].toInt()
                    SLogUtils.e("输出个数 outputNum ---> $value")
                    aiMatchNumber = value
                }
            })

            // Speed is stored as the position index, not as the entry text, so reordering the
            // sdk_yoyo_speed array changes what a saved value means; the saved index must stay
            // within the array's range.
            val items = resources.getStringArray(R.array.sdk_yoyo_speed)
            speedSp.setData(items)
            speedSp.setSelection(distinguishSpeed)
            speedSp.setOnItemSelectedListener(object : YoyoSpinner.OnItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    distinguishSpeed = position
                }
            })


            btnCloudActivate.setOnDebouncedClickListener { doCloudActivate() }
            etDevicesIp.setText(lastManualSyncIpAddress.ifEmpty { "0.0.0.0" })

            tvSync.setOnDebouncedClickListener {
                syncClickListener(binding)
            }

            tvMapFile.setOnDebouncedClickListener {
                mapFileClickListener()

            }
            etProxyIp.setText(proxyIp)
            etProxyPort.setText(proxyPort.toString())
            etProxyUserName.setText(proxyUserName)
            etProxyPassWord.setText(proxyPassWord)
            // 手动设置代理
            tvSetProxy.setOnDebouncedClickListener {
                setProxyClickListener(binding)
            }

            tvLearnLocal.setOnClickListener {
                // The host activity is cast to AppCompatActivity; any other host would throw
                // ClassCastException here.
                YoYoUtils.learnLocal(activity as AppCompatActivity)
            }


            etGroupName.setText(nsdGroupName)
            // 手动设置组名
            tvGroup.setOnDebouncedClickListener {
                groupClickListener(binding)

            }

        }
    }

    /**
     * 云激活
     */
    private fun doCloudActivate() {
        // Each click builds a new dialog and replaces the inputCode reference, so later QR
        // refreshes and isShowing checks go to the newest dialog.
        inputCode = DlgInputCode().also { dlg ->
            dlg.setListener(object : DlgInputCode.ActionActivateListener {
                override fun onEventActivateCode(code: String) {
                    // Submitting a code cancels any pending scan-code poll so it cannot race with
                    // this activation request.
                    doCloudActivate(code)
                    if (ScBaseConfig.isOpenScanCodeActivation) {
                        localTimerServer?.cancel()
                    }
                }

                override fun onEventActivateCodeSuccess() {
                    if (ScBaseConfig.isOpenScanCodeActivation) {
                        // After a successful scan-code activation, deviceInfo is queried again
                        // after 3 seconds with the scan flag set.
                        localTimerServer?.timer(3 * 1000L) { deviceInfo(isScanCodeActivation = true) }
                    }
                }
            })
        }
        inputCode?.show(activity?.supportFragmentManager, "doCloudActivate")
    }

    /**
     * Wraps the raw key in ActivateInfo inside an ActivateRequest before sending it.
     */
    private fun doCloudActivate(key: String) {
        val activateRequest = ActivateRequest()
        val activateInfo = ActivateInfo()
        activateInfo.cdKey = key
        activateRequest.activateInfo = activateInfo
        doCloudActivate(activateRequest)
    }

    private fun doCloudActivate(request: ActivateRequest) {
        // A null or empty cdKey stops here with a warning toast, so no request is sent for a blank
        // code.
        if (request.activateInfo?.cdKey.getOrEmpty().isEmpty()) {
            "请填写激活码".shortWarningToast(textSize = 28)
            return
        }
        // Observing with viewLifecycleOwner drops the result if the view is destroyed before the
        // response arrives.
        settingModel.doCloudActivate(request).observe(viewLifecycleOwner,
            YoyoSdkHttpDataObserver({
                it?.apply {
                    // On success the returned text is toasted, or an empty string if it is null,
                    // and deviceInfo is reloaded to refresh the activation view and shop info.
                    getOrEmpty().shortSuccessToast(textSize = 28)
                    "激活成功".logI()
                    deviceInfo()
                }
            }, {
                // Any failure is reported with ErrNotActivate whatever its real code, so the view
                // always falls back to the unactivated state.
                showErrorActivationState(it?.message ?: "激活失败", ReplyCode.ErrNotActivate.code)
                (it?.message ?: "激活失败").shortWarningToast()
                "initActivate : ${GsonUtils.getGson().toJson(it)}".logE()
            })
        )
    }

    /**
     * Sends the three shop values in a ShopInfoRequest; a failure passes its message to
     * actionError, or an empty string when the message is null.
     */
    private fun updateShopInfo(
        shopName: String,
        contact: String,
        contactPhone: String,
        actionSuccess: () -> Unit,
        actionError: (String) -> Unit
    ) {
        val shopInfoRequest = ShopInfoRequest()
        val shopInfo = ShopBaseInfo()
        shopInfo.apply {
            name = shopName
            this.contact = contact
            phone = contactPhone
        }
        shopInfoRequest.shopInfo = shopInfo
        settingModel.editShopInfo(shopInfoRequest).observe(viewLifecycleOwner,
            YoyoSdkHttpDataObserver(
                successCallback = { actionSuccess() },
                errorCallback = { actionError(it?.message.getOrEmpty()) }
            )
        )
    }

    private fun doObserve() {
        // The fragment itself is the lifecycle owner here, unlike the request observers. Null
        // values are skipped and null fields become empty text. Each setText fires the shop
        // watchers, which re-evaluate the save button.
        settingModel.updateStoreInfo.observe(this) {
            it?.let { info ->
                binding.apply {
                    etShopName.setText(info.name.getOrEmpty())
                    etShopContact.setText(info.contact.getOrEmpty())
                    etShopPhone.setText(info.phone.getOrEmpty())
                }
            }
        }
    }

    /**
     * false shows the activate button and the unactivated icon and tip and hides the version
     * label; true hides the button and shows the activated icon, tip and version text.
     */
    private fun updateLocalActivateView(activate: Boolean) {
        binding.apply {
            if (!activate) {
                btnCloudActivate.visible()
                tvSoVersion.gone()
                cloudActivateIv.setImageResource(R.mipmap.sdk_yoyo_icon_sys_cloud_unactivate)
                cloudActivateTv.setTextColor(cloudActivateTv.getResColor(R.color.material_grey_800))
                cloudActivateTipsTv.setText(R.string.sdk_yoyo_sys_unactivate)
            } else {
                btnCloudActivate.gone()
                cloudActivateIv.setImageResource(R.mipmap.sdk_yoyo_icon_sys_cloud_activate)
                cloudActivateTv.setTextColor(cloudActivateTv.getResColor(R.color.material_grey_800))
                tvSoVersion.setBackgroundColor(
                    tvSoVersion.getResColor(R.color.sdk_yoyo_color_00000000)
                )
                // Uses the same two-flag rule as handleConnectTip, so the label reads the same
                // whichever path sets it.
                tvSoVersion.text = if (ScBaseConfig.mapRuleSoStatus && ScBaseConfig.liteEngineSoStatus) {
                    String.format(
                        "SO版本：%s & %s", getCommSoVersion(), getMapRuleSoVersion()
                    )
                } else {
                    tvSoVersion.getResString(R.string.sdk_yoyo_sys_so_load_fail)
                }
                tvSoVersion.visible()
                cloudActivateTipsTv.setText(R.string.sdk_yoyo_sys_activate)
            }
        }
    }

    /**
     * 店铺信息有改动且内容有效时才可保存
     */
    private fun isStoreInfoChange(): Boolean {
        // trim with it <= ' ' strips spaces and control characters at both ends. For example, with
        // stored "AB", "Li" and "123", the fields "AB ", "Li" and "123" count as unchanged, so
        // this returns false.
        val unchanged = shopName == binding.etShopName.text.toString().trim { it <= ' ' }
                && shopPeople == binding.etShopContact.text.toString().trim { it <= ' ' }
                && shopPhone == binding.etShopPhone.text.toString().trim { it <= ' ' }
        // Valid means the trimmed name has at least 2 characters and the contact and phone are not
        // blank; a name "A" returns false even if it differs from the stored one.
        val valid = binding.etShopName.text.toString().trim { it <= ' ' }.length >= 2
                && !TextUtils.isEmpty(binding.etShopContact.text.toString().trim { it <= ' ' })
                && !TextUtils.isEmpty(binding.etShopPhone.text.toString().trim { it <= ' ' })
        return !unchanged && valid
    }

    /**
     * 提交店铺信息
     */
    private fun updateStoreInfo() {
        // Applies the same length and blank rules as isStoreInfoChange, but shows a specific
        // warning for each failure instead of a plain false.
        binding.apply {
            val shopName = etShopName.text.toString().trim()
            val contact = etShopContact.text.toString().trim()
            val contactPhone = etShopPhone.text.toString().trim()
            if (shopName.length < 2) {
                "店名字数长度不能小于2".shortWarningToast(textSize = 28)
                return
            }
            if (contact.isEmpty()) {
                "联系人名称不能为空白".shortWarningToast(textSize = 28)
                return
            }
            if (contactPhone.isEmpty()) {
                "手机号码不能为空白".shortWarningToast(textSize = 28)
                return
            }
            // On success the new values are posted to updateStoreInfo, so doObserve writes them
            // back into the fields; on failure only the server message is toasted and the fields
            // keep what the user typed.
            updateShopInfo(
                shopName, contact, contactPhone, {
                    settingModel.updateStoreInfo.postValue(ShopBaseInfo(shopName, contact, contactPhone))
                }, { msg -> msg.shortWarningToast() }
            )
        }

    }

    /**
     * device information
     * 设备信息
     */
    private fun deviceInfo(isScanCodeActivation: Boolean = false) {
        // isScanCodeActivation is passed through to the view model; the polling paths call it with
        // true and the normal load with false.
        settingModel.deviceInfo(isScanCodeActivation).observe(
            viewLifecycleOwner, YoyoSdkHttpDataObserver(
                successCallback = {
                    it?.apply {
                        // A response without a cdKey only raises a warning; the activation view is
                        // not updated, but the shop info below is still posted.
                        if (activateInfo?.cdKey.getOrEmpty().isEmpty()) {
                            "激活状态异常".shortWarningToast(textSize = 28)
                        } else {
                            // A positive expiredTime marks a test code, and only its formatted
                            // expiry is logged; expiry does not change the view here.
                            if (activateInfo?.expiredTime.getOrDefault(0L) > 0L) {
                                "当前激活码为测试码,过期时间为 : ${
                                    TimeDateUtils.getInstance().getDateFormat(
                                        "yyyy-MM-dd HH:mm:ss",
                                        activateInfo?.expiredTime.getOrDefault(0L)
                                    )
                                }".logE()
                            }
                            updateLocalActivateView(true)
                            binding.apply {
                                cloudKeyCodeTv.text = String.format(
                                    "激活码：%s", activateInfo?.cdKey
                                )
                                // If either library failed to load, the download is started from
                                // here, and a later EM_SO_SUCCESS event refreshes the version
                                // label.
                                if (!ScBaseConfig.liteEngineSoStatus || !ScBaseConfig.mapRuleSoStatus) {
                                    SLogUtils.i("so>>设置页面加载so")
                                    DownloadUtils.downloadInitSo()
                                }
                            }

                            // Both configuration loads run only on the branch where a cdKey is
                            // present.
                            CommonHttpService.getInstance().loadQiNiuConfig()
                            CommonHttpService.getInstance().loadQiNiuConfigV2()
                        }
                        // Posted on both branches; a null shopInfo is ignored by the observer in
                        // doObserve.
                        settingModel.updateStoreInfo.postValue(activateInfo?.shopInfo)
                    }
                },
                errorCallback = {
                    it?.data?.apply {
                        // An expired QR code only refreshes the dialog's code and does not change
                        // the activation view; errors with null data are ignored.
                        if (code == ReplyCode.ErrActivateCodeQRHasExpired.code) {
                            inputCode?.updateQrCode()
                        } else {
                            showErrorActivationState(message, code)
                        }
                    }
                },
            )
        )
    }

    /**
     * 错误状态显示
     *
     * @param msg     消息
     * @param status  状态码
     */
    private fun showErrorActivationState(msg: String, status: Int) {
        // Four codes count as not activated: the shop fields are cleared by posting empty info and
        // the unactivated view is shown.
        if (status == ReplyCode.ErrNotActivate.code || status == ReplyCode.ErrActivateStatusOffLine.code ||
            status == ReplyCode.ErrActivateStatusExpire.code || status == ReplyCode.ErrSystemTimeException.code
        ) {
            settingModel.updateStoreInfo.postValue(ShopBaseInfo(String.empty(), String.empty(), String.empty()))
            SLogUtils.e("deviceInfo:$msg")
            updateLocalActivateView(false)
            // Outside scan-code mode the handling ends after the view update, with no toast and no
            // timer.
            if (ScBaseConfig.isOpenScanCodeActivation) {
                if (status == ReplyCode.ErrActivateCodeQRHasExpired.code || status == ReplyCode.ErrNotActivate.code) {
                    // While the activation dialog is still open, ErrNotActivate schedules another
                    // query in 3 seconds and returns early, skipping the cancel and the toast; a
                    // null isShowing goes through getOrDefault.
                    if (inputCode?.dialog?.isShowing.getOrDefault()) {
                        // 扫码激活弹窗显示中，稍后再次查询激活状态
                        localTimerServer?.timer(3 * 1000L) { deviceInfo(true) }
                        return
                    }
                }
                // Otherwise polling stops and the message is shown once.
                localTimerServer?.cancel()
                msg.shortWarningToast(textSize = 28)
            }
        } else if (status == ReplyCode.Success.code) {
            // A Success code restores the stored shop values and stored cdKey and shows the
            // activated view and version label, without a new request.
            settingModel.updateStoreInfo.postValue(ShopBaseInfo(shopName, shopPeople, shopPhone))
            updateLocalActivateView(true)
            binding.apply {
                btnCloudActivate.gone()
                tvSoVersion.visible()
                cloudKeyCodeTv.text = String.format("激活码：%s", cdKey)
            }
        }
    }


}
