/*
 * Builds a panel that shows a document's media files in one sorted, filterable tree, with controls
 * to find missing files, collect and save, and delete unused files. Below them is a list of
 * packages needed for missing files. create() must be used, since it runs buildUi and then
 * completeInitialization. A single sorted model backs both the search field and the tree view. A
 * tree selection becomes the selected item, onSelectionChanged reduces it to its media file, and
 * onSampleChanged shows that file in the footer preview bar. The unused-file search runs inside an
 * UnusedFilesSearchTask and reports back through showUnusedResults.
 */
package unnamed;

import com.drarovan.base.serial.SerializationException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MediaManagerPanel extends AbstractMediaPanel implements SelectableView {
   // Orders entries by name, ties are broken by the object id
   private static final Comparator nameComparator = (Comparator<com.drarovan.ramona.core.ModelObject>) (left, right) -> {
      int nameResult = nameOf(left).compareToIgnoreCase(nameOf(right));
      if (nameResult == 0) {
         return left.getObjectId().getSerial() - right.getObjectId().getSerial();
      }
      return nameResult;
   };
   /**
    * Labels each filter choice with the translation found under the key
    * "media_manager.filter_type." followed by the type's key.
    */
   private static final LabelProvider filterFactory =
      type -> new NamedValue(Translations.get("media_manager.filter_type." + ((MediaFilterType) type).getKey()));
   private BoxPanel layout;
   /**
    * Search field whose text, together with the current filter type, forms the tree filter in
    * applyFilter.
    */
   private SearchField itemTree;
   private TreeView treeView;
   private FilePreviewBar footerBar;
   /**
    * Returns a MediaFile's name and otherwise treats the value as a MediaFileItem; any other type
    * fails with a ClassCastException.
    */
   private static String nameOf(Object o) {
      if (o instanceof com.drarovan.flt.document.core.iface.MediaFile) {
         return ((com.drarovan.flt.document.core.iface.MediaFile) o).getName();
      }
      return ((com.drarovan.flt.document.core.iface.MediaFileItem) o).getName();
   }

   /**
    * The order matters: the widgets are built first, then initialization is completed, and the
    * assertion checks that the panel ended up initialized.
    */
   public static MediaManagerPanel create(com.drarovan.flt.document.core.iface.ProjectDocument document) {
      MediaManagerPanel panel = new MediaManagerPanel();
      panel.buildUi(document);
      panel.completeInitialization();
      assert Checks.check(panel.isInitialized());
      return panel;
   }

   /**
    * Protected so that panels are obtained through create, which performs both construction steps.
    */
   protected MediaManagerPanel() {
   }

   protected final void buildUi(com.drarovan.flt.document.core.iface.ProjectDocument document) {
      super.initialize();
      setDocument(document);
      com.drarovan.flt.widget.theme.Theme theme = com.drarovan.flt.app.Application.getInstance().getLookAndFeel().getTheme();
      layout = BoxPanel.vertical();
      layout.setSpacing(4);

      BoxPanel topLayout = BoxPanel.vertical();
      topLayout.setSpacing(4);

      int filterMargin = 4;

      com.drarovan.flt.document.core.iface.MediaFileList samples = document.getMediaFiles();
      MediaFileTreeModel model = new MediaFileTreeModel(samples);
      // This one sorted model is given to both the search field and the tree view further down, so
      // both see the same ordering.
      SortedTreeModel sortedModel = new SortedTreeModel(model, nameComparator);

      itemTree = SearchField.create();
      // The typed search text becomes a filter for the sorted model
      itemTree.setFilterFactory(sample -> new MediaFilter(sample, filterType));
      itemTree.setModel(sortedModel);

      ContentFrame treeFrame = ContentFrame.withPadding(itemTree, filterMargin, filterMargin, 0, 0);
      topLayout.add(treeFrame);

      ChoiceBox typeFilter = ChoiceBox.create(true);
      typeFilter.setStyle((ComboStyle) theme.getComboStyle());
      typeFilter.setItems(MediaFilterTypes.all());
      typeFilter.setLabelProvider(filterFactory);
      typeFilter.setSelection(filterTypeProperty());
      // The box starts on the current filter type, and the binding keeps the selection and the
      // property in step.
      bind(typeFilter.selectedProperty(), filterTypeProperty());

      ContentFrame filterFrame = ContentFrame.withPadding(typeFilter, filterMargin, filterMargin, 0, 0);
      topLayout.add(filterFrame);

      treeView = TreeView.create();
      treeView.setStyle((TreeStyle) theme.getTreeStyle());
      TreeColumn nameColumn = TreeColumn.create("Name", true);
      // Chooses a row per node: media files get a sample row and every other value is taken to be
      // a folder item.
      nameColumn.setCellFactory((CellFactory) item -> {
         if (item instanceof com.drarovan.flt.document.core.iface.MediaFile) {
            return buildSampleRow((com.drarovan.flt.document.core.iface.MediaFile) item);
         }
         return buildFolderRow((com.drarovan.flt.document.core.iface.MediaFileItem) item);
      });
      treeView.addColumn(nameColumn);

      // Any tree action ignores its extra arguments and performs the OPEN action, which the
      // registration at the end of buildUi maps to openFolder.
      treeView.setActionHandler((serializer, value, items, extra) -> {
         handleAction(serializer);
      });

      treeView.setDragSource(new MediaDragSource(this));

      // A cleared selection sets the selected item to null; otherwise the node's value becomes the
      // selected item, and onSelectionChanged then resolves the media file.
      treeView.getSelection().selectedItemProperty().addListener((ValueListener) event -> {
         TreeNode selectedItem = (TreeNode) ((ValueChangeEvent) event).getNewValue();
         if (selectedItem == null) {
            setSelectedItem((Object) null);
         } else {
            setSelectedItem(selectedItem.getValue());
         }
      });

      treeView.setModel(sortedModel);

      ContentFrame treeFrame2 = ContentFrame.withPadding(treeView, 6, 12, 6, 6);
      treeFrame2.setFillHorizontal(true);
      treeFrame2.setFillVertical(true);
      treeFrame2.setSkin((Skin) ((com.drarovan.flt.widget.theme.ThemeStyles) getStyleContext()).getListStyles().getFrame().getBackground());

      BorderedFrame treePanel = Borders.wrap(treeFrame2);
      // Rounded outline with radius 3 and width 1; the border is 1 at top and bottom and 0 at the
      // sides.
      treePanel.setOutline(RoundedOutline.create(3.0, getStyleContext().getColors().getOutlineColor(), 1.0));
      treePanel.getBorder().setTop(1);
      treePanel.getBorder().setLeft(0);
      treePanel.getBorder().setBottom(1);
      treePanel.getBorder().setRight(0);
      treePanel.getBorder().setSkin((Skin) getStyleContext().getColors().get("Dark Text"));
      topLayout.add(treePanel);

      ButtonBar buttonBox = ButtonBar.horizontal();
      buttonBox.setSpacing(3);
      buttonBox.setPadding(3);

      ButtonWidget findButton = ButtonWidget.withLabel(Translations.get("media_manager.find_all"));
      findButton.setIcon("find_file.svg");
      findButton.setMode(ButtonMode.FLAT);
      findButton.setAction((Runnable) this::chooseSearchDirectory);
      buttonBox.add(findButton);

      ButtonWidget collectButton = ButtonWidget.withLabel(Translations.get("media_manager.collect_and_save"));
      collectButton.setMode(ButtonMode.FLAT);
      collectButton.setAction(() -> CollectAndSaveDialog.create(com.drarovan.flt.app.Application.getInstance().getServices(document)).show(this));
      buttonBox.add(collectButton);

      ButtonWidget deleteButton = ButtonWidget.withLabel(Translations.get("media_manager.delete_unused"));
      deleteButton.setTooltip(Translations.get("media_manager.delete_unused_tooltip"));
      deleteButton.setMode(ButtonMode.FLAT);
      deleteButton.setAction((Runnable) this::searchUnusedFiles);
      buttonBox.add(deleteButton);

      topLayout.add(ContentFrame.withPadding(buttonBox, 4, 4, 0, 0));

      DocumentServices services = com.drarovan.flt.app.Application.getInstance().getServices(document);

      Component packageTree = buildPackageList((PackageList) services.getMissingPackages());
      // The package list is shown only while the document's services report that packages are
      // needed.
      bind(packageTree.visibleProperty(), services.packagesNeededProperty());
      SplitPane splitter = SplitPane.create(com.drarovan.base.geom.Orientation.VERTICAL, topLayout, packageTree);
      // The package pane keeps a fixed height of 80, and the upper part takes the remaining space.
      splitter.setMode(SplitMode.SPLITTER_SETS_SECOND_SIZE);
      splitter.setSecondSize(80.0);
      layout.add(ContentFrame.withPadding(splitter, 0, 0, 0, 4));

      footerBar = FilePreviewBar.create(document, true);
      layout.add(footerBar);
      add(layout);

      // Registered last, after the whole layout exists; handleAction reaches openFolder through
      // this mapping.
      registerAction(ActionIds.OPEN, this::openFolder);
   }

   public void openFolder() {
      // With no selected file this is null, and nothing is revealed.
      File file = getFile();
      if (file != null) {
         Translations.getDesktop().revealFile(this, file);
      }
   }

   public File getFile() {
      com.drarovan.flt.document.core.iface.MediaFile im = getSelectedFile();
      if (im != null) {
         return im.getFile();
      }
      return null;
   }

   protected void handleAction(Serializer serializer) {
      serializer.perform(this, ActionIds.OPEN);
   }

   /**
    * Builds an info text above a compact tree of package entries, each row rendered by
    * buildPackageRow.
    */
   protected Component buildPackageList(PackageList packageGroup) {
      com.drarovan.flt.widget.theme.Theme theme = com.drarovan.flt.app.Application.getInstance().getLookAndFeel().getTheme();

      BoxPanel packageBox = BoxPanel.vertical();

      Component infoBox = WrappedText.create(Translations.get("media_manager.packages_to_install_for_missing_files_info"));
      ContentFrame infoFrame = ContentFrame.withPadding(infoBox, 4, 4, 0, 0);
      packageBox.add(infoFrame);

      TreeView treeView = TreeView.create();
      treeView.setStyle((TreeStyle) theme.getTreeStyle());
      treeView.setCompact(true);
      TreeColumn nameColumn = TreeColumn.create("Name", false);
      nameColumn.setCellFactory((CellFactory) item -> buildPackageRow((com.drarovan.flt.packaging.manager.PackageEntry) item));
      treeView.addColumn(nameColumn);
      treeView.setModel(packageGroup);

      ContentFrame frame = ContentFrame.withUniformPadding(treeView, 4);
      frame.setSkin((Skin) getSkins().getPanelBackground());
      packageBox.add(Borders.wrap(frame));
      return packageBox;
   }

   protected Component buildPackageRow(com.drarovan.flt.packaging.manager.PackageEntry entry) {
      BoxPanel rowLayout = BoxPanel.horizontal();
      rowLayout.setAlignment(0.5F);
      rowLayout.add(TreeView.label(entry.getTitle(), null, 0.5D, new NamedValue(entry.getDescription()), null));
      rowLayout.addStretch();

      ButtonWidget installButton = ButtonWidget.iconButton();
      installButton.setIcon("download.svg");
      installButton.setStyleName("Hover Icon button");
      installButton.setMode(ButtonMode.FLAT);
      installButton.setHighlight(HoverHighlight.create());
      installButton.setTooltip(Translations.get("media_manager.install_package.tooltip"));
      // Installs with a null target.
      installButton.setAction(() -> entry.install((InstallTarget) null));

      installButton.setVerticalAlignment(0.5F);

      // The enabled state is bound to "not installed" and an idle task state together.
      EqualsCondition status = new EqualsCondition(entry.installStatusProperty(), new NotInstalledStatus(this));
      rowLayout.add(installButton);

      StateCondition uiStatus = new StateCondition(entry.taskStateProperty(),
                                                   com.drarovan.flt.packaging.manager.TaskState.IDLE);
      // For example, a package that is not installed but is still downloading has a non-IDLE task
      // state, so its button stays disabled.
      bind(installButton.enabledProperty(), new CombinedCondition(status, uiStatus));
      return rowLayout;
   }

   protected Component buildSampleRow(com.drarovan.flt.document.core.iface.MediaFile im) {
      MediaFileRow row = MediaFileRow.create(im);
      bind(row.styleProperty(), "is_selected");
      return row;
   }

   protected Component buildFolderRow(com.drarovan.flt.document.core.iface.MediaFileItem folder) {
      // Folder rows are labelled with their sub path alone.
      return TreeView.label(folder.getSubPath());
   }

   @Override
   protected com.drarovan.base.geom.Extent getMinimumSize() {
      return layout.minimumSize();
   }

   @Override
   protected com.drarovan.base.geom.Extent getPreferredSize() {
      return layout.preferredSize();
   }

   @Override
   protected com.drarovan.base.geom.Extent getMaximumSize() {
      return layout.maximumSize();
   }

   @Override
   protected void layoutContent() {
      // The layout always fills the panel's full width and height.
      layout.setBounds(0L, 0L, getWidth(), getHeight());
   }

   @Override
   public com.drarovan.flt.widget.theme.Theme getTheme() {
      // A non-null themeOverride takes precedence over the theme from the style context.
      return themeOverride == null ? ((com.drarovan.flt.widget.theme.ThemeStyles) getStyleContext()).getTheme() : themeOverride;
   }

   @Override
   protected void applyFilter(MediaFilterType filter) {
      super.applyFilter(filter);
      // After the base class applies the type, the tree filter is rebuilt from the current search
      // text and the filter type.
      treeView.setFilter(new MediaFilter(itemTree.getText(), getFilterType()));
   }


   public void chooseSearchDirectory() {
      com.drarovan.windowing_system.FileChooser dialog = createFileChooser();
      dialog.setTitle("Select directory to search for missing samples...");
      dialog.setMode(com.drarovan.windowing_system.SelectionMode.DIRECTORY_ONLY);
      dialog.setResultHandler(result -> {
         // A cancelled dialog starts no search.
         if (!result.isCancelled()) {
            collectMissingSamples(result.getFile());
         }
      });
      dialog.open();
   }

   /**
    * Gathers every file whose status is MISSING; the search is started even when that list is
    * empty.
    */
   public void collectMissingSamples(File searchDir) {
      com.drarovan.flt.document.core.iface.MediaFileList samples = getDocument().getMediaFiles();
      List missingSamples = new ArrayList();
      for (com.drarovan.flt.document.core.iface.MediaFile im : (List<com.drarovan.flt.document.core.iface.MediaFile>) samples.getFiles()) {
         if (im.getStatus() == MediaFileStatus.MISSING) {
            missingSamples.add(im);
         }
      }
      new MissingFileSearch(missingSamples, searchDir).start();
   }

   public void searchUnusedFiles() {
      com.drarovan.flt.document.file.UnusedFileFinder unusedFiles = documentFiles.createUnusedFileFinder();
      new UnusedFilesSearchTask(this,
                                com.drarovan.flt.app.Application.getInstance(),
                                "Searching for unused sample files...", unusedFiles).start();
   }

   protected void showUnusedResults(com.drarovan.flt.document.file.UnusedFileFinder unused) {
      try {
         // The search runs on the calling thread, which is the task's run method, while the popup
         // or dialog is scheduled through asyncExec.
         List unusedList = unused.findUnusedFiles();
         com.drarovan.flt.app.Application.getInstance().asyncExec(() -> {
            // An empty result shows an information popup instead of an empty dialog.
            if (unusedList.isEmpty()) {
               InfoPopup.show(this, "no_unused_files");
            } else {
               UnusedFilesDialog.create(unusedList).show(this);
            }
         });
      } catch (SerializationException | IOException e) {
         // On a serialization or IO failure the error is only logged, and no popup or dialog
         // appears.
         Checks.log.error(e);
      }
   }

   @Override
   public void selectItem(Object item) {
      // A null item leaves the current selection unchanged.
      if (item != null) {
         TreeNode treeItem = toTreeItem(item);
         treeView.getSelection().select(treeItem);
         treeView.getSelection().revealSelection();
      }
   }

   /**
    * Builds a fresh node path rather than looking one up. A MediaFile becomes a node under the
    * root. A folder item with an empty sub path becomes its file's node. A folder item with a sub
    * path becomes a child of its file's node.
    */
   public TreeNode toTreeItem(Object item) {
      assert Checks.check(item != null);
      boolean isLeaf = true;
      com.drarovan.flt.document.core.iface.MediaFile im;
      if (item instanceof com.drarovan.flt.document.core.iface.MediaFile) {
         im = (com.drarovan.flt.document.core.iface.MediaFile) item;
      } else {
         com.drarovan.flt.document.core.iface.MediaFileItem folder = (com.drarovan.flt.document.core.iface.MediaFileItem) item;
         im = folder.getMediaFile();
         isLeaf = folder.getSubPath().isEmpty();
      }

      TreeNode treeItem = new TreeNode(treeView.getRootNode(), im);
      // Items with a sub path are nested below their file's node
      if (!isLeaf && !(item instanceof com.drarovan.flt.document.core.iface.MediaFile)) {
         return new TreeNode(treeItem, item);
      } else {
         return treeItem;
      }
   }

   @Override
   protected void onSelectionChanged(Object selected) {
      super.onSelectionChanged(selected);
      // A folder item is reduced to the media file that contains it, so the selected file is
      // always a MediaFile or null.
      if (selectedItem == null) {
         setSelectedFile((com.drarovan.flt.document.core.iface.MediaFile) null);
      } else if (selectedItem instanceof com.drarovan.flt.document.core.iface.MediaFile) {
         setSelectedFile((com.drarovan.flt.document.core.iface.MediaFile) selectedItem);
      } else {
         setSelectedFile(((com.drarovan.flt.document.core.iface.MediaFileItem) selectedItem).getMediaFile());
      }
   }

   @Override
   protected void onSampleChanged(com.drarovan.flt.document.core.iface.MediaFile selected) {
      super.onSampleChanged(selected);
      // The footer preview changes only when there is a current file with a file reference.
      if (currentFile != null) {
         com.drarovan.base.io.FileReference id = currentFile.getFileReference();
         if (id != null) {
            footerBar.showFile(id, true);
         }

      }
   }
}
