/*
 * Exposes cloud activation, shop info editing and device info lookup as LiveData for the settings
 * screen. Each method wraps a repository flow in a new liveData block and re-emits every
 * HttpResult it yields. The repository reference is set once at construction, and updateStoreInfo
 * holds no value until one is posted.
 */
package com.vallaria.ui.mvvm.setting

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import cn.calmebex.yoyolib.data.reponsitory.InjectUtils
import cn.calmebex.yoyolib.data.reponsitory.settting.SettingRepository
import cn.calmebex.yoyolib.libs.bean.request.ActivateRequest
import cn.calmebex.yoyolib.libs.bean.request.ShopBaseInfo
import cn.calmebex.yoyolib.libs.bean.request.ShopInfoRequest
import cn.calmebex.yoyolib.libs.bean.response.GetDeviceInfoReply

import com.vallaria.yoyobase.livedata.liveData
import com.vallaria.yoyonet.http.HttpResult
import com.vallaria.yoyonet.http.base.BaseViewModel

import kotlinx.coroutines.flow.collectLatest

class SettingViewModel : BaseViewModel() {
    private var api: SettingRepository = InjectUtils.settingApiRepo

    /**
     * The MutableLiveData starts empty, so observers get nothing until a value is set.
     */
    val updateStoreInfo: MutableLiveData<ShopBaseInfo> = MutableLiveData()//修改门店信息

    /**
     * 云端激活
     */
    fun doCloudActivate(request:ActivateRequest): LiveData<HttpResult<String>> =
        liveData {
            // Every call builds a separate LiveData, so calling twice runs the request twice.
            api.createActive(request).collectLatest {
                emit(it)
            }
        }

    /**
     * 修改门店信息
     */
    fun editShopInfo(request :ShopInfoRequest): LiveData<HttpResult<String>> =
        liveData {
            api.editShopInfo(request).collectLatest {
                emit(it)
            }
        }

    /**
     * 获取设备信息
     */
    fun deviceInfo(isScanCodeActivation:Boolean): LiveData<HttpResult<GetDeviceInfoReply>> =
        liveData {
            // The flag is passed unchanged to the repository, which decides what it changes.
            api.deviceInfo(isScanCodeActivation).collectLatest {
                emit(it)
            }
        }
}
