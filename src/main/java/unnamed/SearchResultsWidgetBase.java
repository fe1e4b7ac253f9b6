/*
 * Shared behaviour for widgets that list search results: setup, row rendering, context menus and
 * file actions. initialize has to run first. It stores the session, installs the scrolled content,
 * and binds copy, cut, delete, open and show-in-folder to private handlers. Those handlers and
 * buildContextMenu all work on getItems, which subclasses supply, and turn each item's
 * FileLocation into files or locations. Showing the widget queues an asynchronous non-forced
 * refresh, and any content change triggers rebuild.
 */
package unnamed;

import com.drarovan.base.io.FileLocation;
import com.drarovan.flt.widget.theme.ThemeHost;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class SearchResultsWidgetBase extends SearchWidgetBase implements ISearchResultsWidgetBase {

   public static final StyleClass inSearchResults = new StyleClass("in_search_results");

   protected SearchResultsWidgetBase() {
   }

   /**
    * The session is stored before createContent runs, so content built there can already reach it
    * through getSession.
    */
   protected final void initialize(SearchSession session) {
      super.initNode();
      this.setSession(session);
      this.setContent(this.decorateItem(this.createContent()));
      this.setActionHandler(StandardActions.COPY, this::startDragOut);
      this.setActionHandler(StandardActions.CUT, this::startMoveOut);
      this.setActionHandler(StandardActions.DELETE, this::onDeleteSelected);
      this.setActionHandler(FileActions.OPEN, this::openFile);
      this.setActionHandler(FileActions.SHOW_IN_FOLDER, this::openInBrowser);
   }

   /**
    * Assumes the main view is a ListView; any other view throws ClassCastException.
    */
   public void clearSelection() {
      ((ListView)this.getMainView()).getSelection().setAllSelected(false);
   }

   /**
    * Copy action: packs every current item into transfer data and submits it as a file transfer.
    * When nothing was added, the data is disposed instead of submitted.
    */
   private void startDragOut() {
      WindowContext context = this.getWindowContext();
      List items = this.getItems();
      TransferData data = new TransferData(context.getDisplay());
      this.addFilesTo(items, data);
      if(!data.isEmpty()) {
         data.setTransferType(FileTransfer.class);
         context.getTransferService().submit(data);
      } else {
         data.dispose();
      }
   }

   /**
    * Cut action: the same packing as startDragOut, with the transfer marked as a move; empty data
    * is not submitted.
    */
   private void startMoveOut() {
      WindowContext context = this.getWindowContext();
      TransferData data = new TransferData(context.getDisplay());
      this.addFilesTo(this.getItems(), data);
      data.setMove(true);
      if(!data.isEmpty()) {
         data.setTransferType(FileTransfer.class);
         context.getTransferService().submit(data);
      }
   }

   public abstract List getItems();

   @Override
   public abstract void rebuild();

   @Override
   public void onContentChanged() {
      this.rebuild();
   }

   @Override
   public void collectStyleClasses(List styleClasses) {
      super.collectStyleClasses(styleClasses);
      styleClasses.add(inSearchResults);
   }

   protected abstract Component createContent();

   // Wraps the content in a frame inside a vertically scrolling pane
   protected Component decorateItem(Component content) {
      ListStyle style = ((ThemeHost)this.getHost()).getTheme().getListStyle();
      // The frame is indented by getItemDepth, which is 0 unless a subclass overrides it.
      ContentFrame frame = ContentFrame.wrap(content, this.getItemDepth());
      frame.setFillWidth(true);
      frame.setFillHeight(true);
      ScrollPane scrollPane = ScrollPane.wrap(frame);
      scrollPane.setSkin((Skin)style.getScrollSkin());
      scrollPane.setScrollMode(2);
      scrollPane.getScrollbar().setWidth(62);
      scrollPane.getScrollbar().setAutoHide(false);
      scrollPane.setHorizontalScrollEnabled(false);
      scrollPane.setVerticalScrollEnabled(true);
      return scrollPane;
   }

   protected int getItemDepth() {
      return 0;
   }

   /**
    * Builds one result row. It holds a label cell, then whatever populateRow adds, then a stretch,
    * then a device chain view for device items. An image label is used only when imagePath is
    * non-empty; a null or empty imagePath, for example, takes the plain ItemLabels.create(label,
    * icon) branch.
    */
   protected Component createRow(SearchResultItem item) {
      Icon icon = item.getIcon();
      String imagePath = item.getImagePath();
      double imageScale = item.getImageScale();
      String label = this.getItemLabel(item);
      boolean demoContent = this.isDemoContent(item);
      Component cell;
      if (imagePath != null && !imagePath.isEmpty()) {
         cell = ItemLabels.create(imagePath, null, imageScale, label, icon);
      } else {
         cell = ItemLabels.create(label, icon);
      }

      cell.setMargin(Margins.standard());
      if (demoContent) {
         cell.setTooltip("Demo Content");
      }

      Box row = Box.horizontal();
      row.add(cell);
      this.populateRow(item, row);
      row.addStretch();
      this.addDeviceChildren(item, row);
      return row;
   }

   protected boolean isDemoContent(SearchResultItem item) {
      return false;
   }

   protected String getItemLabel(SearchResultItem item) {
      return item.getName();
   }

   protected void populateRow(SearchResultItem item, Box row) {
   }

   /**
    * Only a DeviceResultItem gets a chain view, bound to that item's device data; other items add
    * nothing.
    */
   protected void addDeviceChildren(SearchResultItem item, Box row) {
      if (item instanceof DeviceResultItem) {
         DeviceChainView chainView = DeviceChainView.create();
         this.bind(chainView.getModel(), ((DeviceResultItem)item).getDeviceData());
         row.add(chainView);
      }
   }

   public abstract Component getHeader();

   /**
    * Adds entries in groups. Properties appears for a single item with an icon. Copy and cut
    * appear when any item has a location, along with delete if every item is deletable and open if
    * there is one item. Show in folder appears when any location is non-virtual under a
    * LocalFolder root. An Add To submenu appears when every item supports collections and is an
    * ItemHandler, and at least one collection exists.
    */
   public void buildContextMenu(Serializer menu, List<SearchResultItem> items) {
      if (items.size() == 1 && ((SearchResultItem)items.get(0)).getIcon() != null) {
         menu.addAction(this.getHeader(), StandardActions.PROPERTIES);
      }

      if (items.stream().anyMatch((item) -> {
         return item.getLocation() != null;
      })) {
         menu.addAction(this, StandardActions.COPY);
         menu.addAction(this, StandardActions.CUT);
         // True when no item fails isDeletable. An empty list would also count as deletable, but
         // this branch is reached only when at least one item has a location.
         boolean allDeletable = items.stream().filter((item) -> {
            return !item.isDeletable();
         }).findFirst().orElse(null) == null;
         if (allDeletable) {
            menu.addAction(this, StandardActions.DELETE);
         }

         menu.addSeparator();
         if (items.size() == 1) {
            menu.addAction(this, FileActions.OPEN);
         }
      }

      if (items.stream().anyMatch((item) -> {
         return item.getLocation() != null && !item.getLocation().isVirtual() && item.getLocation().getRoot() instanceof LocalFolder;
      })) {
         menu.addSeparator();
         menu.addAction(this, FileActions.SHOW_IN_FOLDER);
      }

      if (items.stream().allMatch((item) -> {
         return item.supportsCollections() && item instanceof ItemHandler;
      })) {
         // Sorts a copy, so the case-insensitive name order never rearranges the manager's own
         // list.
         ArrayList<UserCollection> collections = new ArrayList<>(this.getSession().getCollectionManager().getCollections());
         if (!collections.isEmpty()) {
            Collections.sort(collections, (first, second) -> {
               return first.getName().compareToIgnoreCase(second.getName());
            });
            menu.addSeparator();
            Serializer submenu = Serializer.create(this);
            Iterator<UserCollection> iterator = collections.iterator();

            while(iterator.hasNext()) {
               UserCollection collection = (UserCollection)iterator.next();
               // A toggle starts checked only when every item accepts the collection. For example,
               // with three items where one does not accept it, the toggle starts unchecked, and
               // checking it attaches all three.
               boolean allInCollection = items.stream().allMatch((item) -> {
                  return ((ItemHandler)item).accepts(collection);
               });
               submenu.addToggle(collection.getName(), new BulkToggleAction(this, allInCollection, items, collection));
            }

            menu.addSubmenu("Add To", submenu);
         }
      }

   }

   private void openInBrowser() {
      FileOperations.showInFolder(this, this.getFileSet());
   }

   /**
    * Opens only when getSingleItem returns an item that has a location; otherwise nothing happens.
    */
   private void openFile() {
      File file = this.getSingleFile();
      if (file != null) {
         Translations.getInstance().openFile(this, file);
      }

   }

   /**
    * Returns null when there is no single item or when that item has no location.
    */
   public File getSingleFile() {
      SearchResultItem item = this.getSingleItem();
      if (item != null) {
         FileLocation location = item.getLocation();
         if (location != null) {
            return location.getFile();
         }
      }

      return null;
   }

   public abstract SearchResultItem getSingleItem();

   /**
    * Collects the files of all current items whose location is non-virtual. The HashSet drops
    * duplicates, so two items on the same file give one entry.
    */
   public Set getFileSet() {
      List items = this.getItems();
      HashSet files = new HashSet(items.size());
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         SearchResultItem item = (SearchResultItem)iterator.next();
         FileLocation location = item.getLocation();
         if (location != null && !location.isVirtual()) {
            files.add(location.getFile());
         }
      }

      return files;
   }

   /**
    * Like getFileSet, but limited to deletable items; this is the set the delete action passes to
    * FileOperations.delete.
    */
   public Set getSelectedFiles() {
      List<SearchResultItem> items = this.getItems();
      Set files=new HashSet(items.size());

      for (SearchResultItem item : items) {
         if (item.isDeletable()) {
            FileLocation source = item.getLocation();
            if (source != null && !source.isVirtual() && source instanceof FileLocation) {
               files.add(source.getFile());
            }
         }
      }
      return files;
   }

   protected void onDeleteSelected() {
      deleteFiles();
   }

   private void deleteFiles() {
      FileOperations.delete(this, this.getSelectedFiles());
   }

   /**
    * Every item is added to the data. A non-virtual location also adds its file, a virtual one
    * adds the location itself, and an item with no location adds only the item.
    */
   protected void addFilesTo(List items, TransferData data) {
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         SearchResultItem item = (SearchResultItem)iterator.next();
         data.addItem(item);
         FileLocation location = item.getLocation();
         if (location != null) {
            if (location instanceof FileLocation) {
               if (!location.isVirtual()) {
                  data.addFile(location.getFile());
               } else {
                  data.addLocation(location);
               }
            } else {
               data.addLocation(location);
            }
         }
      }

   }

   public abstract boolean isAvailable();

   /**
    * Defers the refresh through asyncExec and drops it if the widget is no longer attached when it
    * runs.
    */
   public void refreshAsync(boolean force) {
      Translations.getInstance().asyncExec(() -> {
         if(this.isAttached()) {
            this.refresh(force);
         }
      });
   }

   public abstract void refresh(boolean force);

   @Override
   protected void onShown() {
      super.onShown();
      this.refreshAsync(false);
   }
}
