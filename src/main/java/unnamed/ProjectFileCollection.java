/*
 * Holds a project's files, a cached list of missing ones and an unresolved flag, and maps foreign
 * references onto files it owns. read and restore rebuild the missing list and back-pointers after
 * bulk loading, while insert and set update them one file at a time. resolveReference adopts a
 * foreign reference by finding an equal file by archive entry, relative path or sample location,
 * or by creating one, and rebases paths between project directories. attach and notifyChanged
 * start a resolve task while unresolved files remain, or else a notify task. scheduleFlush defers
 * flushPendingRefs, which drops references with a count of zero.
 */
package unnamed;

import com.drarovan.base.io.PathUtils;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.FileCollection;
import com.drarovan.flt.packaging.core.ArchiveEntry;
import com.drarovan.ramona.core.ChangeBatch;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.DocumentReader;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProjectFileCollection extends FileCollectionBase implements FileCollection {
   /**
    * Keeps at most one flush queued; flushPendingRefs clears it first thing.
    */
   private boolean pendingRefresh;
   /**
    * Event context from attach, null while detached; attach asserts any earlier owner is gone or
    * released.
    */
   private com.drarovan.ramona.core.EventContext owner;

   public static ProjectFileCollection create() {
      ProjectFileCollection var0 = new ProjectFileCollection();
      var0.initialize();
      var0.finishInit();

      assert Asserts.check(var0.isValid());

      return var0;
   }

   protected ProjectFileCollection() {
   }

   protected final void initialize() {
      this.initBase();
   }

   @Override
   public void read(DocumentReader var1) throws InvalidDocumentException {
      super.read(var1);
      this.rebuildMissingList();
   }

   @Override
   protected void restore(com.drarovan.ramona.core.StateSnapshot var1) {
      super.restore(var1);
      this.rebuildMissingList();
   }

   private void rebuildMissingList() {
      // The list is made only when a missing file turns up, so missingFiles is set to null when
      // none are missing.
      Object var1 = null;
      Iterator var2 = this.getFiles().iterator();

      while(var2.hasNext()) {
         ProjectFile var3 = (ProjectFile)var2.next();
         if (var3.getStatus() == FileStatus.MISSING) {
            if (var1 == null) {
               var1 = new ArrayList(5);
            }

            ((List)var1).add(var3);
         }

         // Every file gets the back-pointer, missing or not.
         var3.setCollection(this);
      }

      this.missingFiles = (List)var1;
      // Computed after missingFiles is replaced, since hasUnresolvedReferences walks
      // getMissingFiles.
      this.hasUnresolved = this.hasUnresolvedReferences();
   }

   public ClipSource getActiveSource() {
      ClipOwner var1 = this.getProject();
      if (var1 == null) {
         return null;
      } else {
         // Null when there is no ClipOwner parent, or when this collection is not the owner's own.
         return this.isActiveSource() ? var1.getSource() : null;
      }
   }

   @Override
   protected void attach(com.drarovan.ramona.core.EventContext var1) {
      super.attach(var1);

      assert Asserts.check(this.owner == null || this.owner.isReleased());

      this.owner = var1;
      // Unresolved files get a resolve task as soon as an owner exists, not only on a later
      // change.
      if (this.hasUnresolved) {
         (new ResolveTask(this)).execute();
      }

   }

   @Override
   protected void detach(com.drarovan.ramona.core.EventContext var1) {
      super.detach(var1);

      assert Asserts.check(this.owner == var1);

      this.owner = null;
   }

   public boolean isActiveSource() {
      ClipOwner var1 = this.getProject();

      assert Asserts.checkState(var1 != null);

      // The assertion runs only with assertions enabled; otherwise a missing project just yields
      // false.
      return var1 != null && var1.getOwner() == this;
   }

   @Override
   public boolean isRoot() {
      return true;
   }

   public ClipOwner getProject() {
      return (ClipOwner)this.findParent(ClipOwner.class);
   }

   public ProjectReference resolveReference(ProjectReference var1) {
      assert Asserts.check(var1 != null);

      assert Asserts.check(var1.getFile() != null);

      // While the refresh scheduler is deferring, only references this collection already owns may
      // arrive.
      assert Asserts.verify(RefreshScheduler.isDeferring(this) ? var1.isOwnedBy(this) : true);

      // An owned reference comes back unchanged; any other one has its file mapped here and gets a
      // new reference added inside one change batch.
      if (var1.isOwnedBy(this)) {
         return var1;
      } else {
         ChangeBatch.begin();
         ProjectFile var3 = var1.getFile();

         assert Asserts.check(var3 != null);

         var3 = this.resolveFile(var3);

         assert Asserts.check(var3 != null);

         ProjectReference var4 = var3.addReference(var1);
         ChangeBatch.end();
         return var4;
      }
   }

   private ProjectFile resolveFile(ProjectFile var1) {
      assert Asserts.check(var1 != null);

      // Fast path: the file already belongs here.
      if (var1.getCollection() == this) {
         assert Asserts.check(this.getFiles().contains(var1));

         return var1;
      } else {
         ProjectFile var2;
         ProjectFile var3;
         // A file from another collection with a relative path is rebased when the two projects
         // have different, non-empty directories.
         if (var1.getCollection() != null) {
            String var4 = var1.getPath();
            if (!var4.isEmpty()) {
               ClipOwner var5 = (ClipOwner)var1.findParent(ClipOwner.class);
               ClipOwner var6 = (ClipOwner)this.findParent(ClipOwner.class);
               if (var5 != null && var6 != null) {
                  String var7 = var5.getDirectory();
                  String var8 = var6.getDirectory();
                  if (var7.isEmpty()) {
                     Asserts.LOG.warn("Merging file reference " + var1.getName() + " from source project that does not have a project directory");
                  }

                  if (var8.isEmpty()) {
                     Asserts.LOG.warn("Merging file reference " + var1.getName() + " to a destination project that does not have a project directory");
                  }

                  // With source directory /a, target directory /b and path x.wav, a copy gets an
                  // empty path and a sample reference to /a/x.wav, so the lookup below takes the
                  // sample branch.
                  if (!var7.isEmpty() && !var8.isEmpty() && !var7.equals(var8)) {
                     // Works on a copy so the source project's file stays untouched.
                     var1 = var1.duplicate();
                     var1.setPath("");
                     SampleFileReference var9 = SampleFileReference.fromFile(PathUtils.resolve(new File(var7), var4));
                     var1.setSampleRef(var9);
                  }
               }
            }
         }

         var2 = null;
         // Lookup order: archive entry first, then relative path, then sample reference.
         ArchiveEntry var10 = var1.getArchive();
         if (var10 != null) {
            var2 = this.findByArchive(var10);
         } else {
            String var12 = var1.getPath();
            if (!var12.isEmpty()) {
               var2 = this.findByPath(var12);
            } else {
               SampleFileReference var11 = var1.getSampleRef();
               if (var11 != null) {
                  File var13 = new File(var11.getPath());
                  ClipOwner var15 = this.getProject();
                  // Turning a sample into a relative path needs a project root and a sample at the
                  // current location.
                  if (var15 != null && var15.getProjectRoot() != null && var11.getLocation().equals(SampleLocation.current())) {
                     File var16 = var15.getProjectRoot().toFile();
                     if (PathUtils.isAncestor(var16, var13)) {
                        // With root /p and sample /p/s/k.wav this yields s/k.wav.
                        String var17 = PathUtils.relativize(var16, var13);

                        assert Asserts.check(!var17.isEmpty());

                        var3 = this.findByPath(var17);
                        if (var3 != null) {
                           return var3;
                        }

                        // A file owned elsewhere is copied with the relative path and added; a
                        // file with no owner gets the path set on itself and still goes through
                        // findBySample.
                        if (var1.getCollection() != null) {
                           var3 = var1.duplicate();
                           ChangeBatch.begin();
                           var3.setPath(var17);
                           ChangeBatch.end();
                           this.addFile(var3);
                           return var3;
                        }

                        ChangeBatch.begin();
                        var1.setPath(var17);
                        ChangeBatch.end();
                     }
                  }

                  var2 = this.findBySample(var11);
               }
            }
         }

         if (var2 != null) {
            assert Asserts.check(var2.getCollection() == this);

            return var2;
         } else {
            // New files are built by a FileCreator visit and must have no references or watchers
            // yet when added.
            var3 = (ProjectFile)var1.accept(new FileCreator(this));

            assert Asserts.check(var3.getRefs() == 0);

            assert Asserts.check(var3.getWatchers() == 0);

            this.addFile(var3);
            return var3;
         }
      }
   }

   private ProjectFile findByArchive(ArchiveEntry var1) {
      assert Asserts.check(var1 != null);

      // Linear scan returning the first file whose archive entry matches, or null.
      Iterator var2 = this.getFiles().iterator();

      ProjectFile var3;
      ArchiveEntry var4;
      do {
         if (!var2.hasNext()) {
            return null;
         }

         var3 = (ProjectFile)var2.next();
         var4 = var3.getArchive();
      } while(var4 == null || !var1.matches(var4));

      return var3;
   }

   private ProjectFile findByPath(String var1) {
      // The path must be non-empty; the scan compares it exactly against each file's path.
      assert Asserts.check(var1 != null && !var1.isEmpty());

      Iterator var2 = this.getFiles().iterator();

      ProjectFile var3;
      do {
         if (!var2.hasNext()) {
            return null;
         }

         var3 = (ProjectFile)var2.next();
      } while(!var1.equals(var3.getPath()));

      return var3;
   }

   private ProjectFile findBySample(SampleFileReference var1) {
      assert Asserts.check(var1 != null);

      // Returns the first file whose sample reference points to the same location, or null.
      Iterator var2 = this.getFiles().iterator();

      ProjectFile var3;
      SampleFileReference var4;
      do {
         if (!var2.hasNext()) {
            return null;
         }

         var3 = (ProjectFile)var2.next();
         var4 = var3.getSampleRef();
      } while(var4 == null || !var1.sameLocation(var4));

      return var3;
   }

   /**
    * Appends to the caller's list without clearing it.
    */
   void collectArchives(List<ArchiveEntry> var1) {
      Iterator var2 = this.getFiles().iterator();

      while(var2.hasNext()) {
         ProjectFile var3 = (ProjectFile)var2.next();
         ArchiveEntry var4 = var3.getArchive();
         if (var4 != null) {
            var1.add(var4);
         }
      }

   }

   void flushPendingRefs() {
      // Cleared before the work, so a release during the flush can queue a new one.
      this.pendingRefresh = false;
      if (!this.isDisposed()) {
         // Zero-count references are collected first and removed in a second pass, so no reference
         // list is changed while it is being iterated.
         List var1 = null;
         Iterator var2 = this.getFiles().iterator();

         while(var2.hasNext()) {
            ProjectFile var3 = (ProjectFile)var2.next();
            Iterator var4 = var3.getReferences().iterator();

            while(var4.hasNext()) {
               ProjectReference var5 = (ProjectReference)var4.next();
               if (var5.getRefCount() == 0) {
                  if (var1 == null) {
                     var1 = new ArrayList();
                  }

                  ((List)var1).add(var5);
               }
            }
         }

         if (var1 != null) {
            Iterator var7 = ((List)var1).iterator();

            while(var7.hasNext()) {
               ProjectReference var8 = (ProjectReference)var7.next();
               ProjectFile var6 = var8.getFile();
               // The file is dropped when removeReference returns true.
               if (var6.removeReference(var8)) {
                  this.dropFile(var6, true);
               }
            }
         }
      }

   }

   void increment() {
      // position is a usage count; onUsageChanged sets used to position greater than zero, so
      // going from 1 to 0 marks it unused.
      assert Asserts.check(this.position >= 0);

      this.setPosition(this.position + 1);
   }

   void decrement() {
      assert Asserts.check(this.position > 0);

      this.setPosition(this.position - 1);
   }

   @Override
   protected void onUsageChanged(int var1) {
      super.onUsageChanged(var1);
      this.setUsed(this.position > 0);
   }

   @Override
   public void insert(ProjectFile var1, int var2) {
      super.insert(var1, var2);
      // Missing files also join the missing list, and every inserted file gets the back-pointer.
      if (var1.getStatus() == FileStatus.MISSING) {
         this.addMissing(var1);
      }

      var1.setCollection(this);
   }

   @Override
   protected void set(ProjectFile var1, int var2, boolean var3) {
      if (var1.getStatus() == FileStatus.MISSING && this.size() > 0) {
         this.remove(var1);
      }

      super.set(var1, var2, var3);
      // The back-pointer is cleared after the superclass step.
      var1.setCollection((ProjectFileCollection)null);
   }

   @Override
   public void onAdded(ProjectFile var1, int var2) {
      super.onAdded(var1, var2);
      // An unresolved file arriving always flags a change; a removal instead recomputes the flag
      // from the remaining missing files.
      if (!var1.isResolved()) {
         this.markChanged(true);
      }

   }

   @Override
   protected void onRemoved(ProjectFile var1, int var2) {
      super.onRemoved(var1, var2);
      if (!var1.isResolved()) {
         this.markChanged(this.hasUnresolvedReferences());
      }

   }

   /**
    * True when any missing file is still unresolved; an empty missing list gives false.
    */
   private boolean hasUnresolvedReferences() {
      Iterator var1 = this.getMissingFiles().iterator();

      ProjectFile var2;
      do {
         if (!var1.hasNext()) {
            return false;
         }

         var2 = (ProjectFile)var1.next();
      } while(var2.isResolved());

      return true;
   }

   /**
    * Only files with MISSING status flag a change; others are ignored.
    */
   final void markMissing(ProjectFile var1) {
      if (var1.getStatus() == FileStatus.MISSING) {
         assert Asserts.check(this.indexInFiles(var1) >= 0);

         this.markChanged(true);
      }

   }

   @Override
   protected void notifyChanged(boolean var1) {
      super.notifyChanged(var1);
      // With no owner no task runs; attach later starts the resolve task if one is still needed.
      if (this.owner != null) {
         if (this.hasUnresolved) {
            (new ResolveTask(this)).execute();
         } else {
            (new NotifyTask(this)).execute();
         }
      }

   }

   void refreshAll() {
      Iterator var1 = this.getFiles().iterator();

      while(var1.hasNext()) {
         ProjectFile var2 = (ProjectFile)var1.next();
         var2.refresh();
      }

   }

   @Override
   public void validateInvariants() throws InvariantFailedException {
      super.validateInvariants();

      // These checks run only when assertions are enabled.
      assert Asserts.check(this.checkMissingConsistency());

      assert Asserts.check(this.hasUnresolved == this.hasUnresolvedReferences());

   }

   private boolean checkMissingConsistency() {
      Iterator var1 = this.getMissingFiles().iterator();

      while(var1.hasNext()) {
         ProjectFile var2 = (ProjectFile)var1.next();

         assert Asserts.check(var2.getStatus() == FileStatus.MISSING);

         assert Asserts.check(this.indexInMissing(var2) >= 0);
      }

      var1 = this.getFiles().iterator();

      while(var1.hasNext()) {
         ProjectFile var3 = (ProjectFile)var1.next();
         if (var3.getStatus() == FileStatus.MISSING) {
            assert Asserts.check(this.indexInFiles(var3) >= 0);
         }
      }

      // Always returns true so it can sit inside an assert; failures come from the inner
      // assertions.
      return true;
   }

   void scheduleFlush(ProjectReference var1) {
      // Nothing happens while a flush is already pending.
      if (!this.pendingRefresh) {
         RefreshScheduler var2 = RefreshScheduler.forOwner(this);
         // Tries a running scheduler first, then the end of the current event, then runLater; a
         // closed scheduler queues nothing and leaves pendingRefresh false.
         if (var2 != null && var2.isRunning()) {
            this.pendingRefresh = true;
            var2.schedule(this::flushPendingRefs, true);
         } else if (var2 == null || !var2.isClosed()) {
            com.drarovan.ramona.core.EventContext var3 = this.currentEventOwner();
            if (var3 != null) {
               this.pendingRefresh = true;
               var3.runAtEndOfCurrentEvent(this::flushPendingRefs);
            } else {
               this.pendingRefresh = true;
               this.runLater(this::flushPendingRefs);
            }

         }
      }
   }
}
