/*
 * Eight toolbar visibility flags, each a BooleanProperty created with true, so every item starts
 * shown. Each accessor returns the same stored property, so listeners and bindings attached by
 * different callers all observe one value. UserPreferences forwards seven of these flags under
 * other names, so the loop-range flag is reachable only here.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanProperty;

public class ToolbarPreferences {
    private final BooleanProperty showAutomationWrite = new BooleanProperty(true, 0);
    private final BooleanProperty showFill = new BooleanProperty(true, 0);
    private final BooleanProperty showGroove = new BooleanProperty(true, 0);
    private final BooleanProperty showLauncherAutomationWrite = new BooleanProperty(true, 0);
    private final BooleanProperty showLauncherOverdub = new BooleanProperty(true, 0);
    private final BooleanProperty showOverdub = new BooleanProperty(true, 0);
    private final BooleanProperty showRecordAsTakes = new BooleanProperty(true, 0);
    private final BooleanProperty showLoopRange = new BooleanProperty(true, 0);

    public BooleanProperty showAutomationWrite() {
        return showAutomationWrite;
    }

    public BooleanProperty showFill() {
        return showFill;
    }

    public BooleanProperty showGroove() {
        return showGroove;
    }

    public BooleanProperty showLauncherAutomationWrite() {
        return showLauncherAutomationWrite;
    }

    public BooleanProperty showLauncherOverdub() {
        return showLauncherOverdub;
    }

    public BooleanProperty showOverdub() {
        return showOverdub;
    }

    public BooleanProperty showRecordAsTakes() {
        return showRecordAsTakes;
    }

    public BooleanProperty showLoopRange() {
        return showLoopRange;
    }
}
