/*
 * Value widget that, when activated, schedules an edit of its model's current edit target on the
 * UI thread. It draws with a ValueEditRenderer and the value-edit theme from the application
 * context. It is never selectable and accepts hits at any point.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.renderer.ItemRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.ValueEditRenderer;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.CoreElement;

import unnamed.ApplicationContext;
import unnamed.Checks;
import unnamed.EditableElement;
import unnamed.ObservableItem;
import unnamed.UiThread;
import unnamed.ValueEditApi;
import unnamed.WidgetEvent;

public class ValueEditWidget extends ValueWidget implements ValueEditApi {
   
   /**
    * Factory that fixes the construction order: constructor, initWidget, then finishConstruction,
    * with an assertion that construction completed.
    */
   public static ValueEditWidget create( ApplicationContext appContext, ObservableItem context, boolean showLabel, boolean showTooltip) {
      ValueEditWidget widget;
      widget = new ValueEditWidget();
      widget.initWidget( appContext, context, showLabel, showTooltip);
      widget.finishConstruction();
      assert Checks.verify( widget.isConstructed());
      return widget;
   } //create
   
   
   protected ValueEditWidget() {
   } //ValueEditWidget
   
   protected final void initWidget( ApplicationContext context, ObservableItem model, boolean showLabel, boolean showTooltip) {
      super.initValueWidget( context, model, showLabel, showTooltip);
      this.setUpValueWidget();
      // Activating the widget calls applyPendingValue.
      this.addEventHandler( WidgetEvent.ACTIVATED, this::applyPendingValue);
   } //initWidget
   
   @Override
   public Theme getTheme() {
      return this.getAppContext().getThemes().getValueEditTheme();
   } //getTheme
   
   
   @Override
   protected ItemRenderer createRenderer( GraphicsContext g, Bounds bounds) {
      return new ValueEditRenderer( g, this, this, this.getModel(), bounds);
   } //createRenderer
   
   @Override
   public boolean isSelectable() {
      return false;
   } //isSelectable
   /**
    * Returns true for any coordinates, so every hit test lands on this widget.
    */
   @Override
   public boolean containsPoint( double ox, double oy) {
      return true;
   } //containsPoint
   /**
    * Schedules an edit of the model's current target if it is editable.
    */
   public void applyPendingValue() {
      CoreElement target;
      // A null target, or one that is not an EditableElement, is ignored, because instanceof is
      // false for both.
      target = (CoreElement) this.getModel().getEditTarget().getValue();
      if ( target instanceof EditableElement) this.scheduleEdit( (EditableElement) target);
   } //applyPendingValue
   
   private void scheduleEdit( EditableElement state) {
      // The edit runs later on the UI thread, not inside the activation handler.
      UiThread.runLater( new ApplyValueTask( this, state));
   } //scheduleEdit
} //class: ValueEditWidget
