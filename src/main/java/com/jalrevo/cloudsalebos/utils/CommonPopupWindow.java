package com.jalrevo.cloudsalebos.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout: the Builder inflates it, hands the view to a ViewInterface
 * to bind its children, and sets size, animation and outside touch.
 */
public class CommonPopupWindow extends PopupWindow {

    /**
     * Binds the children of the inflated popup view; layoutResId tells which layout it is.
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private CommonPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animationStyle = -1;
        private boolean outsideTouchable = true;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow popupWindow = new CommonPopupWindow(view, width, height);
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            // A background is needed for a touch outside to close the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(outsideTouchable);
            if (listener != null) {
                listener.getChildView(view, layoutResId);
            }
            return popupWindow;
        }
    }
}
