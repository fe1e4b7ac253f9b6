/*
 * Joins one package's metadata and archive, passes install, local install and uninstall requests
 * to its PackageManager, and tracks a task state plus download progress for display. Two listener
 * lists are kept apart: status listeners fire when the install state may have changed (observable
 * state changes, finished installs, uninstalls), and update listeners fire on every task-state
 * change. A remote install passes progress and task-state callbacks to the manager, which runs the
 * work on its install thread and posts them back through the application's async executor.
 */
package com.drarovan.flt.packaging.manager;

import com.drarovan.flt.packaging.core.PackageArchive;
import com.drarovan.flt.packaging.core.PackageContent;
import unnamed.Callback;
import unnamed.Component;
import unnamed.Event;
import unnamed.Listener;
import unnamed.Logging;
import unnamed.ValueListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ManagedPackage implements com.drarovan.ramona.core.Atom
{
    private final PackageManager manager;
    private final PackageInfo info;
    private final PackageArchive content;
    private TaskState taskState = TaskState.IDLE;
    /**
     * Notified when the installed state may have changed.
     */
    private final List<Listener> statusListeners = new ArrayList<>();
    /**
     * Notified on every task-state change, including repeats of the same state.
     */
    private final List<Listener> updateListeners = new ArrayList<>();
    /**
     * Starts null, is reset to 0.0 when an install starts, then receives fractions from 0 to 1
     * from the manager.
     */
    private final Component.Prop downloadProgress = new Component.Prop( null );

    public ManagedPackage( PackageManager manager, PackageInfo info, PackageArchive content )
    {
        this.manager = manager;
        this.info = info;
        this.content = content;
        // Calling getStateObservable refreshes the cached state first, so the listener only fires
        // for later changes.
        info.getStateObservable().addListener( (ValueListener) change -> fire( statusListeners ) );
    }

    public PackageInfo getInfo()
    {
        return info;
    }

    public PackageContent getContent()
    {
        return content;
    }

    public String getArtwork()
    {
        return info.getIcon();
    }

    public boolean isDownloadable()
    {
        return !content.isLocal();
    }

    public InstallState getInstallState()
    {
        // Converts by constant name, so PackageState and InstallState must keep identical names; a
        // name found in only one of them throws IllegalArgumentException.
        return InstallState.valueOf( info.getState().name() );
    }

    public TaskState getTaskState()
    {
        return taskState;
    }

    /**
     * Progress and WAITING are set before queueing because the manager's worker may start later;
     * the manager then reports DOWNLOADING and INSTALLING through setTaskState. Both outcomes
     * return to IDLE and fire status listeners before the caller's callback runs.
     */
    public void install( Callback callback )
    {
        downloadProgress.set( 0.0 );
        setTaskState( TaskState.WAITING );
        manager.install( List.of( info ), "Installing package " + info.getId(), new Callback()
        {
            @Override
            public void onSuccess()
            {
                setTaskState( TaskState.IDLE );
                fire( statusListeners );
                callback.onSuccess();
            }

            @Override
            public void onFailure( Exception e )
            {
                setTaskState( TaskState.IDLE );
                fire( statusListeners );
                callback.onFailure( e );
            }
        }, downloadProgress::set, this::setTaskState );
    }

    /**
     * Runs on the caller's thread; the finally block returns to IDLE and notifies status listeners
     * even when extraction throws, and the exception still reaches the caller.
     */
    public void installLocal() throws IOException
    {
        setTaskState( TaskState.INSTALLING );
        try
        {
            manager.installLocal( content, info.getId() );
        }
        finally
        {
            setTaskState( TaskState.IDLE );
            fire( statusListeners );
        }
    }

    /**
     * An IOException is logged and swallowed, and in that case status listeners are not notified.
     */
    public void uninstall()
    {
        try
        {
            manager.uninstall( info.getId() );
            fire( statusListeners );
        }
        catch ( IOException e )
        {
            Logging.MAIN.logException( e );
        }
    }

    public Component.Prop getDownloadProgress()
    {
        return downloadProgress;
    }

    public void addStatusListener( Listener listener )
    {
        statusListeners.add( listener );
    }

    public void removeStatusListener( Listener listener )
    {
        statusListeners.remove( listener );
    }

    public void addUpdateListener( Listener listener )
    {
        updateListeners.add( listener );
    }

    public void removeUpdateListener( Listener listener )
    {
        updateListeners.remove( listener );
    }

    private void setTaskState( TaskState state )
    {
        taskState = state;
        fire( updateListeners );
    }

    /**
     * Works on a copy so listeners can add or remove themselves during dispatch without a
     * ConcurrentModificationException; each event is a fresh, empty Event.
     */
    private void fire( List<Listener> listeners )
    {
        Event event = new Event()
        {
        };
        for ( Listener l : new ArrayList<>( listeners ) )
        {
            l.eventOccurred( event );
        }
    }
}
