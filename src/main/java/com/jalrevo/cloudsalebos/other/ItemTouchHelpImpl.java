package com.jalrevo.cloudsalebos.other;

/**
 * Reorders data when a row is dragged between two positions.
 */
public interface ItemTouchHelpImpl {

    /**
     * 拖动item时调用，传入起始位置和停止位置
     *
     * @param fromPosition 起始位置
     * @param toPosition   停止位置
     */
    void onMove(int fromPosition, int toPosition);


}
