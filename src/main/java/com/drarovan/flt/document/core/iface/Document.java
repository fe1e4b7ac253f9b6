/*
 * Combines transport, metronome, settings and recording properties with default methods that
 * derive a part, a group and names from the implementing object. getPart succeeds only when the
 * implementation is itself a PartRef, and getGroup only when that part is a GroupTrack; otherwise
 * both return null.
 */
package com.drarovan.flt.document.core.iface;

public interface Document
{
    unnamed.Transport transport();

    unnamed.MetronomeSettings metronome();

    unnamed.ProjectSettings getSettings();

    com.drarovan.ramona.core.BooleanProperty recordOnSceneLaunch();

    unnamed.Component.Prop launchQuantization();

    unnamed.Component.Prop postRecordingAction();

    unnamed.LevelParameter postRecordingDelay();

    default unnamed.PartRef getPart()
    {
        return this instanceof unnamed.PartRef part ? part : null;
    }

    default unnamed.Transport getClock()
    {
        return transport();
    }

    default GroupTrack getGroup()
    {
        return getPart() instanceof GroupTrack group ? group : null;
    }

    /**
     * This method and getDefaultName use getGroup without a null check, so they need a document
     * that is a GroupTrack part.
     */
    default Object getName()
    {
        return getGroup().getName().value();
    }

    default unnamed.Component.Prop getDefaultName()
    {
        return getGroup().titleModel().text();
    }
}
