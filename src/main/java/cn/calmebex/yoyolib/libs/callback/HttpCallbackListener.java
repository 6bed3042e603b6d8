/*
 * Generic two-method result callback: success gets a reply typed by T, failure gets a reply
 * wrapping ErrorInfo.
 */
package cn.calmebex.yoyolib.libs.callback;

import com.vallaria.yoyodata.bean.response.Reply;
import com.vallaria.yoyonet.bean.info.ErrorInfo;

/**
 * 云端请求的结果回调
 */
public interface HttpCallbackListener<T> {
    void onEventActivitySuccess(Reply<T> data);

    void onEventActivityFailure(Reply<ErrorInfo> errorInfo);
}
