/*
 * Wraps a Runnable so that execute runs it; a null action throws NullPointerException on execute.
 */
package com.drarovan.ramona.core;

public class Command {
    private final Runnable action;

    public Command(Runnable action) {
        this.action = action;
    }

    public void execute() {
        action.run();
    }
}
