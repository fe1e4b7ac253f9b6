/*
 * Abstract track row that holds a row height clamped to 5..40 and notifies value listeners when it
 * changes. setRowHeight clamps the value. applyRowHeight stores it, calls the onRowHeightChanged
 * hook and fires this track's listeners, which live in a static map shared by all instances and
 * keyed by track. Every type query returns getOwner() and every copy returns createModel(), so a
 * subclass supplies the model through createModel and the type through getOwner.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.CoreElement;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectSelection;

import java.util.HashMap;

import unnamed.Assertions;
import unnamed.Component;
import unnamed.ComponentType;
import unnamed.CoreElementType;
import unnamed.CoreObjectType;
import unnamed.ListenerList;
import unnamed.PanelWidget;
import unnamed.PanelWidgetType;
import unnamed.RowHeightTrackApi;
import unnamed.UiObject;
import unnamed.UiObjectType;
import unnamed.ValueListener;
import unnamed.Widget;
import unnamed.WidgetType;

public abstract class RowHeightTrackBase extends TrackRowWidget implements RowHeightTrackApi {
   /**
    * Current height. setRowHeight keeps it within 5..40, so it fits in a byte, and it starts at
    * 15.
    */
   protected byte rowHeight;
   /**
    * Shared by every instance; maps each track to its own ListenerList. It is created on the first
    * addChangeListener, so it can be null. A track's entry is removed on dispose or when its last
    * listener goes.
    */
   private static HashMap listenerMap;
   
   
   protected RowHeightTrackBase() {
      this.rowHeight = 15;
   } //RowHeightTrackBase
   
   protected final void initialize() {
   } //initialize
   
   @Override
   public void dispose() {
      assert Assertions.check( !isDisposed());
      // Drops this track's listener entry so that the shared map no longer holds the disposed
      // track.
      if ( RowHeightTrackBase.listenerMap != null) RowHeightTrackBase.listenerMap.remove( this);
      super.dispose();
   } //dispose
   
   public abstract TrackModel createModel();
   
   /**
    * Throws unless a subclass overrides it. createSelection and every type getter below depend on
    * it.
    */
   public TrackOwner getOwner() {
      throw(new IllegalStateException());
   } //getOwner
   
   /**
    * Pairs this track with the owner's property key. It is used as the event source when the row
    * height changes.
    */
   public ObjectSelection createSelection() {
      assert Assertions.check( isInitialized());
      return new ObjectSelection( this, this.getOwner().getPropertyKey());
   } //createSelection
   
   public int getRowHeight() {
      assert Assertions.check( isInitialized());
      return this.rowHeight;
   } //getRowHeight
   
   public void setRowHeight( int h) {
      assert isInitialized();
      // Clamps before applying: 50 becomes 40, 2 becomes 5 and 20 stays 20.
      this.applyRowHeight( Math.min( Math.max( h, 5), 40));
   } //setRowHeight
   
   /**
    * Callers must pass a value that is already clamped. Nothing happens if the height is
    * unchanged. Otherwise the field is stored, the subclass hook runs with the old value, and then
    * any registered listeners get the new and old heights.
    */
   protected void applyRowHeight( int h) {
      byte oldValue;
      assert Assertions.check( h >= 5);
      assert Assertions.check( h <= 40);
      assert Assertions.check( isInitialized());
      if ( h != this.rowHeight) {
         oldValue = this.rowHeight;
         this.rowHeight = (byte) h;
         this.onRowHeightChanged( oldValue);
         if ( RowHeightTrackBase.listenerMap != null) {
            ListenerList listenerList;
            listenerList = (ListenerList) RowHeightTrackBase.listenerMap.get( this);
            if ( listenerList != null) {
               listenerList.fireValueChanged( this.createSelection(), h, (int) oldValue);
            }
         }
      }
   } //applyRowHeight
   
   /**
    * Hook for subclasses. It runs after the new height is stored and before listeners are told.
    */
   protected void onRowHeightChanged( int oldValue) {
      assert Assertions.check( isInitialized());
   } //onRowHeightChanged
   
   /**
    * Creates the shared map and this track's list when they are first needed, then adds the
    * listener.
    */
   public void addChangeListener( ValueListener listener) {
      assert Assertions.check( listener != null);
      assert Assertions.check( isInitialized());
      assert Assertions.check( !isDisposed());
      if ( RowHeightTrackBase.listenerMap == null) RowHeightTrackBase.listenerMap = new HashMap();
      ListenerList list;
      list = (ListenerList) RowHeightTrackBase.listenerMap.get( this);
      if ( list == null) {
         list = new ListenerList();
         RowHeightTrackBase.listenerMap.put( this, list);
      }
      list.addListener( listener);
   } //addChangeListener
   
   /**
    * When the last listener is removed the track's entry is dropped, so the map keeps no empty
    * lists.
    */
   public void removeChangeListener( ValueListener listener) {
      assert Assertions.check( isInitialized());
      assert Assertions.check( RowHeightTrackBase.listenerMap != null);
      if ( RowHeightTrackBase.listenerMap != null) {
         ListenerList list;
         list = (ListenerList) RowHeightTrackBase.listenerMap.get( this);
         if ( list != null) {
            list.removeListener( listener);
            if ( list.getListenerCount() == 0) RowHeightTrackBase.listenerMap.remove( this);
         }
      }
   } //removeChangeListener
   
   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   } //checkInvariants
   
   /**
    * Every type getter below returns getOwner(), and every copy method, clone included, returns a
    * new createModel() result.
    */
   @Override
   public CoreElementType getCoreElementType() {
      return this.getOwner();
   } //getCoreElementType
   
   @Override
   public CoreElement copyCoreElement() {
      return this.createModel();
   } //copyCoreElement
   
   @Override
   public TrackRowWidgetType getTrackRowWidgetType() {
      return this.getOwner();
   } //getTrackRowWidgetType
   
   @Override
   public TrackRowWidget copyTrackRowWidget() {
      return this.createModel();
   } //copyTrackRowWidget
   
   @Override
   public TrackWidgetType getTrackWidgetType() {
      return this.getOwner();
   } //getTrackWidgetType
   
   @Override
   public TrackWidget copyTrackWidget() {
      return this.createModel();
   } //copyTrackWidget
   
   @Override
   public SelectionHostType getSelectionHostType() {
      return this.getOwner();
   } //getSelectionHostType
   
   @Override
   public SelectionHost copySelectionHost() {
      return this.createModel();
   } //copySelectionHost
   
   @Override
   public ItemContainerType getItemContainerType() {
      return this.getOwner();
   } //getItemContainerType
   
   @Override
   public ItemContainer copyItemContainer() {
      return this.createModel();
   } //copyItemContainer
   
   @Override
   public ItemWidgetType getItemWidgetType() {
      return this.getOwner();
   } //getItemWidgetType
   
   @Override
   public ItemWidget copyItemWidget() {
      return this.createModel();
   } //copyItemWidget
   
   @Override
   public PanelWidgetType getPanelWidgetType() {
      return this.getOwner();
   } //getPanelWidgetType
   
   @Override
   public PanelWidget copyPanelWidget() {
      return this.createModel();
   } //copyPanelWidget
   
   @Override
   public WidgetType getWidgetType() {
      return this.getOwner();
   } //getWidgetType
   
   @Override
   public Widget copyWidget() {
      return this.createModel();
   } //copyWidget
   
   @Override
   public ComponentType getComponentType() {
      return this.getOwner();
   } //getComponentType
   
   @Override
   public Component copyComponent() {
      return this.createModel();
   } //copyComponent
   
   @Override
   public UiObjectType getUiObjectType() {
      return this.getOwner();
   } //getUiObjectType
   
   @Override
   public UiObject copyUiObject() {
      return this.createModel();
   } //copyUiObject
   
   @Override
   public CoreObject copyCoreObject() {
      return this.createModel();
   } //copyCoreObject
   
   @Override
   public CoreObjectType getCoreObjectType() {
      return this.getOwner();
   } //getCoreObjectType
   
   @Override
   public Object clone() {
      return this.createModel();
   } //clone
} //class: RowHeightTrackBase
