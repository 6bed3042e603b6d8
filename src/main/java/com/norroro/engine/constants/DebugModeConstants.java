/*
 * Holds three mutable debug flags, each false by default, with a getter and setter for each.
 */
package com.norroro.engine.constants;

public class DebugModeConstants {
         /**
          * The fields are public, so callers can change them directly without the setters.
          */
         public boolean isOpenDebugMode = false;
         public boolean isOpenDebugCameraStream = false;
         public boolean isOpenReloadSOMode = false;

    public boolean isOpenDebugMode() {
        return isOpenDebugMode;
    }

    public void setOpenDebugMode(boolean openDebugMode) {
        isOpenDebugMode = openDebugMode;
    }

    public boolean isOpenReloadSOMode() {
        return isOpenReloadSOMode;
    }

    public void setOpenReloadSOMode(boolean openReloadSOMode) {
        isOpenReloadSOMode = openReloadSOMode;
    }

    public boolean isOpenDebugCameraStream() {
        return isOpenDebugCameraStream;
    }

    public void setOpenDebugCameraStream(boolean openDebugCameraStream) {
        isOpenDebugCameraStream = openDebugCameraStream;
    }
}
