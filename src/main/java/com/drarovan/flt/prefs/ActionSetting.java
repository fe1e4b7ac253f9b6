/*
 * A named setting with a button label that runs the given action when run, so it can go wherever a
 * Runnable is expected.
 */
package com.drarovan.flt.prefs;

public class ActionSetting extends Setting implements Runnable {
    private final String buttonText;
    private final Runnable action;

    public ActionSetting(String name, String buttonText, Runnable action) {
        super(name);
        this.buttonText = buttonText;
        this.action = action;
    }

    public String getButtonText() {
        return buttonText;
    }

    @Override
    public void run() {
        action.run();
    }
}
