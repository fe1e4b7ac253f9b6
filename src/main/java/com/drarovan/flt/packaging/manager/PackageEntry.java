/*
 * Adds to ManagedPackage two display properties that mirror the install status and the task state.
 * They are copied from the base class at construction and around install, and title and
 * description come from the package name and author.
 */
package com.drarovan.flt.packaging.manager;

import com.drarovan.flt.packaging.core.PackageArchive;
import unnamed.Component;
import unnamed.InstallTarget;
import unnamed.Logging;

public class PackageEntry extends ManagedPackage {
    private final Component.Prop installStatus = new Component.Prop(null);
    private final Component.Prop taskState = new Component.Prop(null);

    public PackageEntry(PackageManager manager, PackageInfo info, PackageArchive content) {
        super(manager, info, content);
        refresh();
    }

    public String getTitle() {
        return getInfo().getName();
    }

    public String getDescription() {
        return getInfo().getAuthor();
    }

    /**
     * Refreshes right after queueing so the properties show WAITING, and again in the callback so
     * they show IDLE and the final status; failures are also logged.
     */
    public void install(InstallTarget target) {
        install(new unnamed.Callback() {
            @Override
            public void onSuccess() {
                refresh();
            }

            @Override
            public void onFailure(Exception e) {
                refresh();
                Logging.MAIN.logException(e);
            }
        });
        refresh();
    }

    private void refresh() {
        // UPDATABLE maps to NOT_INSTALLED here, because isInstalled is true only for INSTALLED.
        installStatus.set(getInfo().isInstalled() ? InstallStatus.INSTALLED : InstallStatus.NOT_INSTALLED);
        taskState.set(getTaskState());
    }

    public Component.Prop installStatusProperty() {
        return installStatus;
    }

    public Component.Prop taskStateProperty() {
        return taskState;
    }
}
