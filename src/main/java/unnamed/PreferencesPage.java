/*
 * Builds the library preferences page as one column of labeled sections, each wired to the
 * application's preference objects. The sections cover the plug-ins, sources and formats
 * directories, editable location lists for library, samples and plug-in folders, and the decoding
 * cache. create runs buildPage and then afterBuild. buildPage calls initLayout and initHook2
 * before adding the column. Each section comes from a helper that returns a Component, and values
 * reach the widgets through bind and bindComputed.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.AutoUpdate;
import com.drarovan.flt.prefs.CachePreferences;
import com.drarovan.flt.prefs.LocationKind;
import com.drarovan.flt.prefs.LocationPreferences;
import com.drarovan.ramona.core.Directory;

import java.text.DecimalFormat;

public class PreferencesPage extends AbstractLibraryPreferences implements Configurable
{
   public static PreferencesPage create()
   {
      PreferencesPage page = new PreferencesPage();
      page.buildPage();
      page.afterBuild();
      assert Checks.isValid( page.getId() );
      return page;
   }

   protected PreferencesPage()
   {
   }

   final protected void buildPage()
   {
      super.initLayout();
      initHook2();

      Box column = Box.create();
      // setColumns(7) matches the seven sections added below.
      column.setColumns( 7 );

      // Sections are added to the column in this order.
      column.add( pluginsLocationSection() );
      column.add( sourcesSection() );
      column.add( locationListSection( LocationKind.LIBRARY ) );
      column.add( locationListSection( LocationKind.SAMPLES ) );
      column.add( locationListSection( LocationKind.PLUGINS ) );
      column.add( formatsSection() );
      column.add( cacheSection() );

      column.finish();

      addToLayout( row( column ) );
   }

   private Component pluginsLocationSection()
   {
      return directorySection( Application.get().getPreferences().getLocations().getPluginsLocation() );
   }

   private Component directorySection( Directory directory )
   {
      // Each directory gets a label derived from the Directory object itself, with a toggle and a
      // DirectoryRow beside it.
      return labeledRow( objectLabel( directory ), folderSection( directory ) );
   }

   private Component folderSection( Directory directory )
   {
      // For plain directories, the directory shown and its source are the same object;
      // cacheSection passes a separate location source instead.
      return directorySectionWithTable( directory, directory );
   }

   private Component directorySectionWithTable( Directory directory, Directory source )
   {
      Box column = Box.create();

      ToggleWidget listToggle = ToggleWidget.create();
      // The toggle state is bound to a lambda that builds entries for the captured directory, so
      // each section's toggle concerns only its own folder.
      bindComputed( listToggle.getState(), () -> createEntries( directory ) );
      listToggle.setIcon( ColorScheme.getDefault() );
      listToggle.setStyle( (ColorStyle) getApp().getStyles().getModel() );

      column.add( listToggle );
      column.addSpace( 6 );
      column.add( DirectoryRow.create( directory, source ) );

      return column;
   }

   private Component sourcesSection()
   {
      return directorySection( Application.get().getPreferences().getLocations().getSourcesLocation() );
   }

   private Component formatsSection()
   {
      return directorySection( Application.get().getPreferences().getLocations().getFormatsLocation() );
   }

   private Component locationListSection( LocationKind source )
   {
      Box column = Box.create();
      column.addSpace( 2 );

      ItemList list = ItemList.create();
      // Folder edits in the list are reported to this page through a FolderChangeListener.
      list.setListener( new FolderChangeListener( this ) );
      LocationPreferences directories = Application.get().getPreferences().getLocations();
      // The LocationKind chooses which list of the location preferences is shown, and the same
      // lookup feeds the row label at the end.
      list.setItems( source.getLocations( directories ) );

      ContentFrame frame = ContentFrame.create( list, 4, 0, 3, 1 );
      frame.setSkin( (Skin) getSkins().getSkin() );
      frame.setTheme( getTheme().getStyle().getModel() );

      ButtonWidget addButton = ButtonWidget.create( "browser.configuration.add_location" );
      addButton.setIcon( "add_device.svg" );
      addButton.setMode( ButtonMode.STANDARD );
      // The add action captures this page and the kind, so the plug-ins section adds to the
      // plug-ins list, the samples section to the samples list, and so on.
      addButton.setAction( () -> directories.addLocation( this, source ) );

      ButtonBarGroup buttonGroup = ButtonBarGroup.create();
      buttonGroup.add( frame );
      buttonGroup.add( addButton );

      column.add( buttonGroup );
      // Plug-in locations also offer the filter for what the browser shows
      if ( source == LocationKind.PLUGINS )
      {
         PluginList list2 = directories.getPluginList();
         column.addSpace( 8 );

         column.add( pluginListSection( list2 ) );
      }
      // The label is derived from the location list itself, not from the LocationKind.
      return labeledRow( objectLabel( source.getLocations( directories ) ), column );
   }

   private Component pluginListSection( PluginList list2 )
   {
      Box column = Box.withColumns( 3 );

      TextWidget descriptionText = TextWidget.create( "Plug-ins to show in Browser" );
      descriptionText.setWrap( true );
      descriptionText.setColor( ColorScheme.getDefault() );
      descriptionText.setStyle( (ColorStyle) getApp().getStyles().getModel() );
      column.add( descriptionText );

      column.addSpace( 8 );

      // There are two choices. The label provider maps TRUE to "Preferred formats" and FALSE to
      // "All plug-ins", so the second item selects preferred formats.
      Selector choice = Selector.create( true );
      choice.setItems( new Boolean[]
      {
            Boolean.FALSE, Boolean.TRUE
      } );
      // The selector label and, further down, the details column's list are both bound to the
      // plugin list's index, so the chosen filter and the details shown follow the same value.
      bind( choice.getLabel(), list2.getIndex() );
      choice.setLabelProvider( value -> new NamedValue( ( ( Boolean )value ) ? "Preferred formats" : "All plug-ins" ) );
      column.add( choice );

      Box detailsColumn = Box.create();

      column.addSpace( 8 );
      column.add( ContentFrame.create( detailsColumn, 8, 0, 0, 0 ) );

      bind( detailsColumn.getList(), list2.getIndex() );
      // The primary and tertiary format notices are added on every platform; only the secondary
      // notice depends on the platform.
      detailsColumn.add( NotificationBuilder.create( (FormatSetting) list2.getPrimary() ) );

      // Linux is checked before isUnix, so a system matching both gets the custom notice with a
      // warning badge. Other Unix systems and Windows get the plain notice, and a platform
      // matching neither test gets no secondary notice.
      if ( Platform.isLinux() )
      {
         NotificationBuilder notice = NotificationBuilder.createCustom( (FormatSetting) list2.getSecondary() );
         notice.setBody( StatusIcon.of( list2.getSecondary(), BadgeStyle.WARNING, true ) );
         detailsColumn.add( notice );
      }
      else if ( Platform.isUnix() || Platform.isWindows() )
      {
         detailsColumn.add( NotificationBuilder.create( (FormatSetting) list2.getSecondary() ) );
      }

      detailsColumn.add( NotificationBuilder.create( (FormatSetting) list2.getTertiary() ) );
      return column;
   }

   private Component cacheSection()
   {
      CachePreferences cacheSpec = Application.get().getPreferences().getCache();
      Box column = Box.withColumns( 7 );
      column.setLabel( Translations.get( "preferences.cache.decoding.info" ) );

      // Unlike the plain directory sections, the cache passes its location and a separate location
      // source.
      Component locationRow = directorySectionWithTable( cacheSpec.getLocation(), cacheSpec.getLocationSource() );

      ComboBox root = ComboBox.create( (DecimalSetting) cacheSpec.getRootLimit() );
      root.initDefaults();
      root.setRenderer( cellRenderer );
      root.setColumns( 8 );
      // Both limit boxes are created disabled and flat and show their values through the shared
      // two-decimal renderer.
      root.setEnabled( false );
      root.setMode( ButtonMode.FLAT );

      ComboBox aux = ComboBox.create( (DecimalSetting) cacheSpec.getAuxLimit() );
      aux.initDefaults();
      aux.setRenderer( cellRenderer );
      aux.setColumns( 8 );
      aux.setEnabled( false );
      aux.setMode( ButtonMode.FLAT );

      // Each limit row holds its label wrapped in an overlay, then its combo box. The aux row is
      // added to the column above the root row, even though root is built first.
      Box rootColumn = Box.create( 7 );

      rootColumn.add( wrapInScroll( CacheLabel.create( cacheSpec.getRootLimit() ) ) );
      rootColumn.add( root );

      rootColumn.finish();

      Box auxColumn = Box.create( 7 );

      auxColumn.add( wrapInScroll( CacheLabel.create( cacheSpec.getAuxLimit() ) ) );
      auxColumn.add( aux );

      auxColumn.finish();

      column.addSpace( 6 );
      column.add( locationRow );
      column.add( auxColumn );
      column.add( rootColumn );

      TextWidget notificationWidget = TextWidget.createTranslated( Translations.get( "preferences.cache.decoding.location.changed" ) );

      // The location-changed notice's visibility is bound to the cache spec's location-changed
      // setting.
      bind( notificationWidget.getVisible(), cacheSpec.getLocationChanged() );

      column.add( notificationWidget );

      return prefixedLabeledRow( "cache.decoding", column );
   }

   private Component wrapInScroll( Component component )
   {
      Overlay overlay = Overlay.create( component, true, false );
      overlay.setTheme( Theme.getDefault() );
      return overlay;
   }

   private Component autoUpdateRow( AutoUpdate update )
   {
      // A row consists of the right-aligned name, a toggle button bound to the update's enabled
      // flag, and a remove button.
      LabelElement name = LabelElement.create( update.getName() );
      name.setAlignment( Alignment.RIGHT );

      Box updateRowColumn = Box.createRow();
      updateRowColumn.add( name );
      updateRowColumn.finish();

      Palette palette = getApp().getPalette();

      ButtonBuilder infoButton = ButtonBuilder.create();
      infoButton.setIcon( "autoupdate.svg" );
      infoButton.setColor( ColorScheme.getDefault() );
      infoButton.setStyle( (FontStyle) palette.get( "Borderless Backgroundless" ) );
      infoButton.setTooltip( Translations.get( "browser.configuration.auto_update_tooltip" ) );

      bind( infoButton.getSelected(), update.getEnabled() );

      updateRowColumn.add( infoButton );

      ButtonWidget removeButton = ButtonWidget.createIcon();
      removeButton.setIcon( "close.svg" );
      removeButton.setStyle( (Style) getApp().getIconStyles().get( "Icon button" ) );
      removeButton.setColor( ColorScheme.getDefault() );
      // The method reference is bound to this particular AutoUpdate, so each row removes only its
      // own entry.
      removeButton.setAction( (Runnable) update::remove );

      updateRowColumn.add( removeButton );
      updateRowColumn.addSpace( 3 );

      Box container = Box.create();
      container.add( updateRowColumn );
      return container;
   }

   /**
    * The pattern #.00 always shows two decimals and no forced leading zero: 1.5 renders as 1.50
    * and 0.5 as .50.
    */
   private static final DecimalFormat decimalFormat = new DecimalFormat( "#.00" );
   private static final CellRenderer cellRenderer;

   /**
    * Static initializers run in textual order, so decimalFormat already exists here. The single
    * renderer is shared by the combo boxes of every page.
    */
   static
   {
      cellRenderer = new DecimalCellRenderer( decimalFormat );
   }

}
