// Stand-in for the window system's native file dialog: its answer is the path left by the command API's "choose".
package com.drarovan.windowing_system;

import java.io.File;
import java.util.function.Consumer;
import unnamed.FileType;
import unnamed.Screens;

public class FileDialog {
    private String title;
    private boolean saveMode;
    private FileType fileType;
    private FileSelectionMode selectionMode;
    private File directory;
    private File selectedFile;
    private boolean cancelled;
    private Consumer<FileDialog> callback;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSaveMode(boolean saveMode) {
        this.saveMode = saveMode;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public void setSelectionMode(FileSelectionMode selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setDirectory(File directory) {
        this.directory = directory;
    }

    public void setSelectedFile(File selectedFile) {
        this.selectedFile = selectedFile;
    }

    public void setCallback(Consumer<FileDialog> callback) {
        this.callback = callback;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public File getSelectedFile() {
        return selectedFile;
    }

    public void show() {
        File answer = Screens.takeDialogAnswer();
        cancelled = answer == null;
        if (answer != null) {
            selectedFile = answer.isDirectory() && selectedFile != null ? new File(answer, selectedFile.getName()) : answer;
        }
        if (callback != null) {
            callback.accept(this);
        }
    }
}
