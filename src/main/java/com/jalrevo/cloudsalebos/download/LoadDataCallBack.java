package com.jalrevo.cloudsalebos.download;

/**
 * 数据加载任务的回调：开始前、成功、失败
 */
public interface LoadDataCallBack {

    void onPreLoad(Object... params);

    void onSuccess(Object... result);

    void onFail(Object... params);
}
