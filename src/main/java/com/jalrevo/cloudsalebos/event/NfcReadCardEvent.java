/*
 * Carries one id string, set by the constructor and never reassigned inside the class.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

public class NfcReadCardEvent extends BaseEvent {

    private String id;

    public NfcReadCardEvent(String id){
        this.id=id;
    }

    public String getId() {
        return id;
    }
}
