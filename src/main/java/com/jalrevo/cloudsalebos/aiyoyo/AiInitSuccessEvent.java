/*
 * Event that carries an integer initialization result, set once by the constructor and read back
 * through getInitSuccess.
 */
package com.jalrevo.cloudsalebos.aiyoyo;

import com.jalrevo.cloudsalebos.base.BaseEvent;

public class AiInitSuccessEvent extends BaseEvent {
    private int InitSuccess = 0;

    public AiInitSuccessEvent(int InitSuccess) {
        this.InitSuccess = InitSuccess;
    }

    public int getInitSuccess() {
        return InitSuccess;
    }
}
