/*
 * Cancellable task started by the panel's unused-files button. run() passes the finder to the
 * panel's showUnusedResults, which performs the search and schedules the resulting popup or dialog
 * through asyncExec.
 */
package unnamed;

class UnusedFilesSearchTask extends BackgroundTask {
   final com.drarovan.flt.document.file.UnusedFileFinder unusedFiles;
   final MediaManagerPanel owner;

   UnusedFilesSearchTask(MediaManagerPanel panel, TaskHost executor, String title,
                         com.drarovan.flt.document.file.UnusedFileFinder files) {
      super(executor, title);
      owner = panel;
      unusedFiles = files;
   }

   @Override
   public void run() {
      owner.showUnusedResults(unusedFiles);
   }

   @Override
   public boolean isCancellable() {
      return true;
   }
}
