package com.drarovan.flt.packaging.manager;

import com.drarovan.flt.packaging.core.PackageArchive;
import com.drarovan.flt.packaging.core.PackageContent;
import unnamed.Callback;
import unnamed.Logging;

import java.io.IOException;
import java.util.List;

public class ManagedPackage
{
    private final PackageManager manager;
    private final PackageInfo info;
    private final PackageArchive content;
    private TaskState taskState = TaskState.IDLE;

    public ManagedPackage( PackageManager manager, PackageInfo info, PackageArchive content )
    {
        this.manager = manager;
        this.info = info;
        this.content = content;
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
        return InstallState.valueOf( info.getState().name() );
    }

    public TaskState getTaskState()
    {
        return taskState;
    }

    public void install( Callback callback )
    {
        taskState = TaskState.DOWNLOADING;
        manager.install( List.of( info ), info.getName(), new Callback()
        {
            @Override
            public void onSuccess()
            {
                taskState = TaskState.IDLE;
                callback.onSuccess();
            }

            @Override
            public void onFailure( Exception e )
            {
                taskState = TaskState.IDLE;
                callback.onFailure( e );
            }
        } );
    }

    public void installLocal() throws IOException
    {
        taskState = TaskState.INSTALLING;
        try
        {
            manager.installLocal( content, info.getId() );
        }
        finally
        {
            taskState = TaskState.IDLE;
        }
    }

    public void uninstall()
    {
        try
        {
            manager.uninstall( info.getId() );
        }
        catch ( IOException e )
        {
            Logging.MAIN.logException( e );
        }
    }
}
