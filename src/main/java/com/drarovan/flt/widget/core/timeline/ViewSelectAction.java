/*
 * Runnable bound to the ViewButtonGroupWidget passed to its constructor.
 */
package com.drarovan.flt.widget.core.timeline;

class ViewSelectAction implements Runnable {
    private final ViewButtonGroupWidget owner;

    ViewSelectAction(ViewButtonGroupWidget owner) {
        this.owner = owner;
    }

    public void run() {
    }
}
