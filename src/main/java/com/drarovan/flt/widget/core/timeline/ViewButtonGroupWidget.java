/*
 * Panel for choosing one of six views (velocity, chance, amplitude, panning, timbre, pressure)
 * from two choosers placed in one row. init builds both choosers through createButtonGroup, and
 * each chooser's selection is bound to the item's selected-view setting. While an item is
 * attached, a listener on its selected view passes each new id to updateIcon, which sets the
 * header icon and title from the shared icon and label providers. The panel's preferred width is
 * at least 300.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Dimension;

import java.util.ArrayList;
import java.util.List;

import unnamed.ButtonBuilder;
import unnamed.ChildAccess;
import unnamed.ChildNameList;
import unnamed.Checks;
import unnamed.ChoiceWidgetFactory;
import unnamed.Chooser;
import unnamed.ChooserDisplayMode;
import unnamed.Component;
import unnamed.ComponentRow;
import unnamed.ContentFrame;
import unnamed.Defaults;
import unnamed.FillSize;
import unnamed.FixedSize;
import unnamed.HeaderWidget;
import unnamed.ItemPlacer;
import unnamed.LabelProvider;
import unnamed.ObservableItem;
import unnamed.Skin;
import unnamed.ValueChangeEvent;
import unnamed.ValueListener;
import unnamed.ViewButtonGroupApi;
import unnamed.ViewGroupItem;

/**
 * Panel with an icon chooser and an icon-and-text chooser for switching views.
 */
public class ViewButtonGroupWidget extends ItemPanel implements ViewButtonGroupApi {
   /**
    * Both providers are static and shared by every instance. The choosers and updateIcon use them.
    */
   public static final ChildAccess iconProvider;
   public static final LabelProvider labelProvider;
   private ValueListener valueListener;
   private HeaderWidget headerWidget;
   
   public static ViewButtonGroupWidget create( ViewGroupItem item) {
      ViewButtonGroupWidget widget;
      widget = new ViewButtonGroupWidget();
      widget.init( item);
      widget.finishConstruction();
      assert Checks.checkState( widget.isConstructed());
      return widget;
   } //create
   
   static {
      iconProvider = new ViewIconProvider();
      labelProvider = new ViewLabelProvider();
   } //<clinit>
   
   
   protected ViewButtonGroupWidget() {
      // Listener that passes each new selected-view id to updateIcon. It is kept in a field so
      // that detachItem removes the same instance that attachItem added.
      this.valueListener = event -> updateIcon( (String) ((ValueChangeEvent) event).getNewValue());
   } //ViewButtonGroupWidget
   
   protected final void init( ViewGroupItem group) {
      super.initPanel( group);
      this.setUpPanel();
      Component first;
      // The same chooser is built twice, first with icons and text and then with icons only. Both
      // are bound to the same selected-view setting.
      first = this.createButtonGroup( group, false);
      Component second;
      second = this.createButtonGroup( group, true);
      this.setPanelContent( ComponentRow.of( new Component[] { first, second}));
      // Syncs the header with the current selection once, before any change event arrives.
      this.updateIcon( (String) group.getSelectedView().getValue());
   } //init
   
   @Override
   protected void attachItem( ObservableItem item) {
      super.attachItem( item);
      ((ViewGroupItem) item).getSelectedView().addListener( this.valueListener);
   } //attachItem
   
   
   @Override
   protected void detachItem( ObservableItem item) {
      ((ViewGroupItem) item).getSelectedView().removeListener( this.valueListener);
      super.detachItem( item);
   } //detachItem
   
   
   private Component createButtonGroup( ViewGroupItem items, boolean iconOnly) {
      ItemPlacer updater;
      // places each view button in a two-column grid
      updater = ( grid, component, id) -> {
         // The ids are placed in pairs: velocity and chance, then timbre and pressure, then
         // amplitude and panning, with first argument 0 and 1 in each pair. Any other id is not
         // placed.
         if ( id.equals( "velocity")) {
            grid.place( component, 0, 0);
         } else if ( id.equals( "chance")) {
            grid.place( component, 1, 0);
         } else if ( id.equals( "timbre")) {
            grid.place( component, 0, 1);
         } else if ( id.equals( "pressure")) {
            grid.place( component, 1, 1);
         } else if ( id.equals( "amplitude")) {
            grid.place( component, 0, 2);
         } else if ( id.equals( "panning")) {
            grid.place( component, 1, 2);
         }
      };
      ViewButtonFactory provider;
      provider = new ViewButtonFactory( this, iconOnly);
      ViewSelectAction invoker;
      invoker = new ViewSelectAction( this);
      Chooser container;
      container = Chooser.<String>create();
      container.setItemPlacer( updater);
      container.setDisplayMode( iconOnly ? ChooserDisplayMode.ICONS_ONLY : ChooserDisplayMode.ICONS_AND_TEXT);
      container.setDebugName( this.getUiContext().getDebugNames().create( "View Button Group Chooser"));
      // Each choice id becomes a button from ViewButtonFactory that runs ViewSelectAction. In
      // icon-only mode the button fills its cell; otherwise it is 33 wide.
      container.setItemFactory( (ChoiceWidgetFactory) id -> {
         ButtonBuilder builder;
         builder = ButtonBuilder.create( provider.createWidget( (String) id), invoker);
         builder.setButtonWidth( iconOnly ? FillSize.fill() : new FixedSize( 33));
         return builder;
      });
      container.setLabelProvider( labelProvider);
      container.setIconProvider( iconProvider);
      container.setWidth( Defaults.chooserWidth());
      container.setItemWidth( FillSize.fill());
      container.setItemWeight( 1.0F);
      // Order of the choice list. The placer above decides where each id lands, so this order is
      // not the grid order.
      List<String> ids;
      ids = new ArrayList<>();
      ids.add( "velocity");
      ids.add( "chance");
      ids.add( "amplitude");
      ids.add( "panning");
      ids.add( "timbre");
      ids.add( "pressure");
      container.setScrollable( false);
      container.setChoiceList( new ChildNameList( ids));
      this.bindValue( container.getSelection(), items.getSettings().getSelectedViewSetting());
      ContentFrame frame;
      // The chooser is wrapped in a clipping frame with the panel skin.
      frame = ContentFrame.wrap( container, 1);
      frame.setFrameSkin( (Skin) this.getSkins().getPanelSkin());
      frame.setClipping( true);
      return frame;
   } //createButtonGroup
   
   
   @Override
   protected Dimension computePreferredSize() {
      Dimension size;
      size = super.computePreferredSize();
      // Enforces a minimum width of 300: a preferred width of 250 becomes 300, and 420 stays 420.
      return new Dimension( Math.max( 300, size.getWidth()), size.getHeight());
   } //computePreferredSize
   
   /**
    * Does nothing while headerWidget is null. Otherwise it sets the header icon and title for the
    * given id from the shared providers.
    */
   private void updateIcon( String id) {
      HeaderWidget header;
      header = this.headerWidget;
      if ( header != null) {
         header.setIcon( (String) ViewButtonGroupWidget.iconProvider.getIconName( id).getValue());
         header.getTitle().setText( (String) ViewButtonGroupWidget.labelProvider.getLabel( id).getValue());
      }
   } //updateIcon
} //class: ViewButtonGroupWidget
