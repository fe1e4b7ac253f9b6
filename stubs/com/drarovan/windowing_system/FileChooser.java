// Stand-in for the window system's native file dialog: answers with the path left by the command API's `choose`, else cancels.
package com.drarovan.windowing_system;

import java.io.File;
import java.util.function.Consumer;

public class FileChooser {
    private String title;
    private SelectionMode mode = SelectionMode.FILES_ONLY;
    private Consumer<Result> resultHandler;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMode(SelectionMode mode) {
        this.mode = mode;
    }

    public void setResultHandler(Consumer<Result> resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void open() {
        File answer = unnamed.Screens.takeDialogAnswer();
        boolean fits = answer != null && (mode != SelectionMode.DIRECTORY_ONLY || answer.isDirectory());
        if (resultHandler != null) {
            resultHandler.accept(new Result(fits ? answer : null));
        }
    }

    public record Result(File getFile) {
        public boolean isCancelled() {
            return getFile == null;
        }
    }
}
