/*
 * Turns HTTP response text into a requested Class or Type with Gson. Every method returns null on
 * failure and can show a toast. When the target parse throws, the text is parsed again as
 * NotCareResultBean, and its retmsg becomes the toast; when no bean is produced, errorMsg is shown
 * instead. The ResponseBody overloads read the body themselves, while the disposeResponseBody2
 * overloads take text that was already read.
 */
package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.bean.NotCareResultBean;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class ResponseBodyUtils {

    /**
     * string() reads the whole body and closes it, so the body cannot be read again afterwards.
     * Valid JSON of a different shape usually parses without error, with unmatched fields left
     * null. The NotCareResultBean fallback therefore runs only on a parse exception. If the body
     * is not JSON at all, the second parse throws as well, and errorMsg is the toast.
     */
    public static <T> T disposeResponseBody(ResponseBody responseBody, Class<T> clazz, String errorMsg, boolean isToast) {
        if (responseBody != null) {
            try {
                String bodyS = responseBody.string();

                try {
                    LogUtils.e("responseBody--->>>" + bodyS);
                    return new Gson().fromJson(bodyS, clazz);// 尝试判断是不是标准类型
                } catch (Exception e1) {
                    e1.printStackTrace();
                    NotCareResultBean bean = new Gson().fromJson(bodyS, NotCareResultBean.class);// 不是标准类型就用NotCareResultBean解析
                    if (isToast) {
                        if (bean != null) {
                            ToastUtils.showMessage(bean.getRetmsg());
                        } else {
                            ToastUtils.showMessage(errorMsg);
                        }
                    }
                }

            } catch (Exception e) {
                // Also catches an IOException thrown by string() while reading the body.
                e.printStackTrace();
                if (isToast) {
                    ToastUtils.showMessage(errorMsg);
                }
            }
        } else {
            // A null body returns null, with errorMsg as the toast when isToast is set.
            if (isToast) {
                ToastUtils.showMessage(errorMsg);
            }
        }

        return null;
    }

    /**
     * Type overload, for generic targets such as a TypeToken type. Otherwise it follows the Class
     * version step for step.
     */
    public static <T> T disposeResponseBody(ResponseBody responseBody, Type type, String errorMsg, boolean isToast) {
        if (responseBody != null) {
            try {
                String bodyS = responseBody.string();

                try {
                    LogUtils.e("responseBody--->>>" + bodyS);
                    return new Gson().fromJson(bodyS, type);// 尝试判断是不是标准类型
                } catch (Exception e1) {
                    e1.printStackTrace();
                    NotCareResultBean bean = new Gson().fromJson(bodyS, NotCareResultBean.class);// 不是标准类型就用NotCareResultBean解析
                    if (isToast) {
                        if (bean != null) {
                            ToastUtils.showMessage(bean.getRetmsg());
                        } else {
                            ToastUtils.showMessage(errorMsg);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                if (isToast) {
                    ToastUtils.showMessage(errorMsg);
                }
            }
        } else {
            if (isToast) {
                ToastUtils.showMessage(errorMsg);
            }
        }

        return null;
    }

    /**
     * Same flow for already-read text. Here the fallback parse has its own try, so if it throws,
     * bean stays null and errorMsg is the toast.
     */
    public static <T> T disposeResponseBody2(String responseBodyStr, Type type, String errorMsg, boolean isToast) {
        try {
            // The raw text is logged at error level before parsing, whether or not the parse
            // succeeds.
            LogUtils.e("responseBody--->>>" + responseBodyStr);
            return new Gson().fromJson(responseBodyStr, type);// 尝试判断是不是标准类型
        } catch (Exception e1) {
            e1.printStackTrace();
            NotCareResultBean bean = null;
            try {
                bean = new Gson().fromJson(responseBodyStr, NotCareResultBean.class);// 不是标准类型就用NotCareResultBean解析
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            if (isToast) {
                if (bean != null) {
                    ToastUtils.showMessage(bean.getRetmsg());
                } else {
                    ToastUtils.showMessage(errorMsg);
                }
            }
        }

        // Null means either that parsing failed or that Gson produced no object; callers cannot
        // tell the two apart.
        return null;
    }

    /**
     * Class overload of the string variant, with the same fallback and toast rules.
     */
    public static <T> T disposeResponseBody2(String responseBodyStr, Class<T> clazz, String errorMsg, boolean isToast) {
        try {
            LogUtils.e("responseBody--->>>" + responseBodyStr);
            return new Gson().fromJson(responseBodyStr, clazz);// 尝试判断是不是标准类型
        } catch (Exception e1) {
            e1.printStackTrace();
            NotCareResultBean bean = null;
            try {
                bean = new Gson().fromJson(responseBodyStr, NotCareResultBean.class);// 不是标准类型就用NotCareResultBean解析
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            if (isToast) {
                if (bean != null) {
                    ToastUtils.showMessage(bean.getRetmsg());
                } else {
                    ToastUtils.showMessage(errorMsg);
                }
            }
        }

        return null;
    }
}
