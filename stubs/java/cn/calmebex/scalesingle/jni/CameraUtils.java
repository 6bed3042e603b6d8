// Stand-in for the native UVC camera library of the scale (JNI), which can't be had here. It knows
// the camera modes the library offers and finds no UVC camera: opening one reports "no device"
// (-4) and no frame is ever shot.
package cn.calmebex.scalesingle.jni;

public class CameraUtils {

    private static final int UVC_ERROR_NO_DEVICE = -4;

    /** 相机模式：宽、高、帧率，与 sdk_yoyo_model_list 一一对应 */
    public static final int[][] camera_mode = {
            {640, 480, 30},
            {1280, 720, 30},
            {1920, 1080, 30}
    };

    private static String streamInfo = "";

    public static int GetUvcNumber() {
        return 0;
    }

    public static String GetUvcName(int index) {
        return null;
    }

    public static void SetUvcDevice(short bus, short addr) {
    }

    public static void SetStreamMaxLimit(int width, int height, int fps) {
        streamInfo = width + "x" + height + "@" + fps;
    }

    public static String GetStreamInfo() {
        return streamInfo;
    }

    public static int RunUvc() {
        return UVC_ERROR_NO_DEVICE;
    }

    public static int RunUvcFd(int fd) {
        return UVC_ERROR_NO_DEVICE;
    }

    public static byte[] ShotUvc() {
        return null;
    }

    public static void StopUvc() {
    }
}
