/*
 * Holds the learn screen's state as LiveData. searchResult is derived from searchKey: each new key
 * runs a pinyin search, but only while the result is observed.
 */
package com.vallaria.ui.mvvm.learn

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo
import cn.calmebex.yoyolib.utils.DictionaryUtil

/**
 * 学习页：拼音检索词、检索结果与要学习的商品
 */
class MainLearnViewModel : ViewModel() {
    val searchKey = MutableLiveData<String>()

    /** 拼音首字母匹配检索词的商品 */
    val searchResult: LiveData<List<YoYoItemInfo>> =
        Transformations.map(searchKey) { DictionaryUtil.getInstance().searchByPinyin(it) }

    /**
     * Set either by tapping a result or from the JSON extra, and read when learning starts.
     */
    val learnItem = MutableLiveData<YoYoItemInfo>()
}
