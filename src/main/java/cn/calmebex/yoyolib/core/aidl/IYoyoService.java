/*
 * Service contract that hands out the recognition interface and registers or unregisters
 * callbacks. Stub attaches itself under DESCRIPTOR so that asInterface can cast the local object
 * back.
 */
package cn.calmebex.yoyolib.core.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * 相机服务：提供识别接口并登记回调。服务运行在应用进程内，Binder 只在本地使用
 */
public interface IYoyoService extends IInterface {
    IYoYoAidlInterface getYoYoAidlService() throws RemoteException;

    void registIYoyoCallback(IYoyoCallback callback) throws RemoteException;

    void unregistIYoyoCallback(IYoyoCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IYoyoService {
        private static final String DESCRIPTOR = "cn.calmebex.yoyolib.core.aidl.IYoyoService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for any binder whose local interface is not an
         * IYoyoService, such as one from another process; no remote proxy is built.
         */
        public static IYoyoService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IYoyoService ? (IYoyoService) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
