/*
 * Callback that receives the color and size choice as one bean.
 */
package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.entity.ColorSizeBean;

public interface SelectColorSizeReturnListener {
    void colorSize(ColorSizeBean colorSizeBean);
}
