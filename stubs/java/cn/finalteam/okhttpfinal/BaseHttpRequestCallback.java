// Stand-in for okhttpfinal (cn.finalteam:okhttpfinal), which no registry serves: the result of a
// request, with the response body as text.
package cn.finalteam.okhttpfinal;

public class BaseHttpRequestCallback<T> {
    public void onSuccess(T t) {
    }

    public void onFailure(int errorCode, String msg) {
    }
}
