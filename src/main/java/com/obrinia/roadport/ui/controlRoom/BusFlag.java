/*
 * A mutable event with one flag; a new instance has notify false until setNotify(true) is called.
 */
package com.obrinia.roadport.ui.controlRoom;

/**
 * EventBus event posted after a handover form is saved; notify asks the room lists to reload.
 */
public class BusFlag {
    private boolean notify;

    public boolean isNotify() {
        return notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }
}
