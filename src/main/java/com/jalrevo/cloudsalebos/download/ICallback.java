package com.jalrevo.cloudsalebos.download;

import java.util.List;

/**
 * 同步及数据获取结束的回调
 */
public interface ICallback {

    /**
     * SynService: the download has ended.
     */
    void onEnd(boolean success);

    /**
     * The fetched list; empty when the fetch failed.
     */
    void onCallback(List<?> result);
}
