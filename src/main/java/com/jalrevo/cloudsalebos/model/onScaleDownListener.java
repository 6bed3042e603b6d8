/*
 * Callback interface receiving the scale task list, a task index and a string flag.
 */
package com.jalrevo.cloudsalebos.model;

import com.jalrevo.cloudsalebos.bean.ScaleTypeListBean;

import java.util.List;

public interface onScaleDownListener {
    void data(List<ScaleTypeListBean> listBean, int taskID, String isIncrementDown);
}
