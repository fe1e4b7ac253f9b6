/*
 * Builds a modal, resizable quantize dialog whose widgets are bound to the values of a
 * QuantizeSettings object and whose OK button runs an ActivationHost. The create factory
 * constructs the dialog, and init stores the settings and handler and builds the content. Closing
 * with OK calls handler.activate. The content is one row with two parts: a framed left panel with
 * the grid-mode toggle above the division and modifier choosers, which are enabled according to
 * the grid mode, and a column of four percentage sliders for swing, humanize, start and end
 * amounts.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ObjectValue;

import unnamed.ActivationHost;
import unnamed.ArrayChoices;
import unnamed.AutoSize;
import unnamed.BoxLayout;
import unnamed.Checks;
import unnamed.ChoiceSource;
import unnamed.ChoiceValue;
import unnamed.Chooser;
import unnamed.ColorScheme;
import unnamed.CompactSize;
import unnamed.Component;
import unnamed.ContentFrame;
import unnamed.DialogButton;
import unnamed.EnabledCondition;
import unnamed.FillSize;
import unnamed.GridDivision;
import unnamed.GridModifier;
import unnamed.LabelSkin;
import unnamed.NumberSetting;
import unnamed.Pixels;
import unnamed.QuantizeDialogApi;
import unnamed.QuantizeSettings;
import unnamed.Skin;
import unnamed.Slider;
import unnamed.StyleContext;
import unnamed.TextLabel;
import unnamed.ToggleChooser;
import unnamed.Translations;
import unnamed.ValueFormat;
import unnamed.ValueScale;
import unnamed.ValueUnit;

public class QuantizeDialog extends BaseDialog implements QuantizeDialogApi {
   private QuantizeSettings settings;
   private ActivationHost handler;
   
   /**
    * Factory that fixes the construction order: plain constructor, init with the settings and
    * close handler, then finishConstruction. The assertion checks that the base class reports the
    * object as constructed before it is returned.
    */
   public static QuantizeDialog create( QuantizeSettings settings, ActivationHost handler) {
      QuantizeDialog dialog;
      dialog = new QuantizeDialog();
      dialog.init( settings, handler);
      dialog.finishConstruction();
      assert Checks.checkState( dialog.isConstructed());
      return dialog;
   } //create
   
   
   protected QuantizeDialog() {
   } //QuantizeDialog
   
   protected final void init( QuantizeSettings settings, ActivationHost handler) {
      Component content;
      assert Checks.verify( settings != null);
      // The base dialog is initialised and set up before any content or window property is applied
      // to it.
      super.initDialog();
      this.setUpDialog();
      // Both fields must be assigned before buildLayout runs, because buildGridControls reads
      // this.settings to bind the grid-mode toggle and its enabled condition.
      this.settings = settings;
      this.handler = handler;
      content = this.buildLayout( settings.getGridDivision(), settings.getGridModifier(), settings.getStartAmount(), settings.getEndAmount(), settings.getHumanize(), settings.getSwing());
      this.setContent( content);
      this.setModal( true);
      this.setResizable( true);
      this.setTitle( Translations.translate( "action.quantize.short"));
      // Width and height follow the content's preferred size rather than a fixed value.
      this.setWidth( AutoSize.auto());
      this.setHeight( AutoSize.auto());
   } //init
   
   @Override
   public void onDialogClosed( int code) {
      // Only the OK button runs the handler, and any other close code just closes. The base class
      // is notified for every code, after the handler.
      if ( code == DialogButton.OK.ordinal()) this.handler.activate();
      super.onDialogClosed( code);
   } //onDialogClosed
   
   /**
    * Places the grid panel and the amount sliders in one row with spacing 10. The parameter order
    * matches the settings getters passed in init.
    */
   private Component buildLayout( ObjectValue q, ObjectValue c, NumberSetting s, NumberSetting e, NumberSetting h, NumberSetting sw) {
      Component gridComp;
      Component amountComp;
      BoxLayout layout;
      gridComp = this.buildGridControls( q, c);
      amountComp = this.buildAmountControls( s, e, h, sw);
      layout = BoxLayout.row();
      layout.setUniform( true);
      layout.setSpacing( 10);
      layout.add( gridComp);
      layout.add( amountComp);
      return layout;
   } //buildLayout
   
   protected Component buildGridControls( ObjectValue quant, ObjectValue grid) {
      String gridId;
      String gridLabelStringId;
      StyleContext context;
      BoxLayout gridModeLayout;
      BoxLayout gridLayout;
      TextLabel gridModeLabel;
      TextLabel label;
      ToggleChooser quantChooser;
      Chooser container;
      Chooser gridMajorContainer;
      ColorScheme state;
      ContentFrame frame;
      context = this.getStyleContext();
      // One label skin is shared by both captions in this panel.
      LabelSkin quantButtonSkin = context.getSkinSet().getLabelSkin();
      gridModeLayout = BoxLayout.column();
      gridModeLayout.setSpacing( 3);
      gridLayout = BoxLayout.column();
      gridLayout.setSpacing( 3);
      gridId = "inspector.actions.quantize.grid_mode";
      gridLabelStringId = "inspector.actions.quantize.custom_grid";
      gridModeLabel = TextLabel.create( Translations.translate( "inspector.actions.quantize.grid_mode.title.label"));
      gridModeLabel.setSkin( (Skin) quantButtonSkin);
      label = TextLabel.create( Translations.translate( "inspector.actions.quantize.custom_grid.label"));
      label.setSkin( (Skin) quantButtonSkin);
      // The grid-mode toggle offers exactly two choices, TRUE and FALSE, and edits the settings'
      // grid-mode value. GridModeLabeler turns each choice into display text.
      ArrayChoices allChoices = new ArrayChoices( new Boolean[] {
            Boolean.TRUE, Boolean.FALSE
      });
      quantChooser = ToggleChooser.create( (ChoiceValue) this.settings.getGridMode(), (ChoiceSource) allChoices);
      quantChooser.setTooltip( Translations.translate("inspector.actions.quantize.grid_mode.title.tooltip"));
      quantChooser.setShowText( true);
      quantChooser.setWidth( FillSize.fill());
      quantChooser.setItemLabeler( new GridModeLabeler( this));
      gridModeLayout.add( gridModeLabel);
      gridModeLayout.add( quantChooser);
      gridModeLayout.addGap( 10);
      // the custom grid controls follow the grid mode setting
      this.bindEnabled( gridLayout.getEnabled(), new EnabledCondition(this.settings.getGridMode()));
      // Division chooser: its choices are every GridDivision constant, and its selection is bound
      // to the quant value passed in.
      container = Chooser.create();
      container.setTooltip( Translations.translate( "inspector.actions.quantize.custom_grid.tooltip"));
      container.setLabelProvider(QuantizeGridProviders.DIVISION_LABELS);
      container.setIconProvider(QuantizeGridProviders.DIVISION_ICONS);
      container.setChoices( GridDivision.values());
      this.bindValue( container.getSelection(), quant);
      // Modifier chooser, built the same way over the GridModifier constants and bound to the grid
      // value. It reuses the custom-grid tooltip.
      gridMajorContainer = Chooser.create();
      gridMajorContainer.setTooltip( Translations.translate( "inspector.actions.quantize.custom_grid.tooltip"));
      gridMajorContainer.setLabelProvider(QuantizeGridProviders.MODIFIER_LABELS);
      gridMajorContainer.setIconProvider(QuantizeGridProviders.MODIFIER_ICONS);
      gridMajorContainer.setChoices( GridModifier.values());
      this.bindValue( gridMajorContainer.getSelection(), grid);
      gridLayout.add( label);
      gridLayout.add( container);
      gridLayout.addGap( 10);
      gridLayout.add( gridMajorContainer);
      // The custom-grid column is nested under the mode toggle, so the whole left panel is one
      // column.
      gridModeLayout.add( gridLayout);
      state = context.getColorScheme();
      // Wraps the column in a frame with the panel background colour and the frame skin. Compact
      // width keeps the panel to its content.
      frame = ContentFrame.wrap( gridModeLayout, 5);
      frame.setBackground( state.getPanelColors().getBackground());
      frame.setFrameSkin( (Skin) context.getSkinSet().getFrameSkin());
      frame.setWidth( CompactSize.compact());
      return frame;
   } //buildGridControls
   
   
   /**
    * Builds one slider row per amount. Swing and humanize are added first, then a 26 gap, then
    * start and end, so the on-screen order differs from the parameter order.
    */
   private Component buildAmountControls( NumberSetting startQuant, NumberSetting endQuant, NumberSetting humanizeProp, NumberSetting swingProp) {
      BoxLayout humanizeLayout;
      BoxLayout swingSlider;
      BoxLayout startLayout;
      BoxLayout endLayout;
      BoxLayout finalLayout;
      String humanizeWidgetId;
      String swingWidgetId;
      String startWidgetId;
      String endWidgetId;
      
      humanizeWidgetId = "inspector.actions.quantize.humanize";
      swingWidgetId = "inspector.actions.quantize.swing";
      startWidgetId = "inspector.actions.quantize.start_amount";
      endWidgetId = "inspector.actions.quantize.end_amount";
      humanizeLayout = this.buildAmountRow( humanizeProp, humanizeWidgetId);
      swingSlider = this.buildAmountRow( swingProp, swingWidgetId);
      startLayout = this.buildAmountRow( startQuant, startWidgetId);
      endLayout = this.buildAmountRow( endQuant, endWidgetId);
      finalLayout = BoxLayout.column();
      finalLayout.setUniform( true);
      finalLayout.setWeight( 1.0F);
      finalLayout.setWidth( AutoSize.auto());
      finalLayout.setSpacing( 5);
      finalLayout.add( swingSlider);
      finalLayout.add( humanizeLayout);
      finalLayout.addGap( 26);
      finalLayout.add( startLayout);
      finalLayout.add( endLayout);
      return finalLayout;
   } //buildAmountControls
   
   
   /**
    * Creates a caption above a slider for one percentage setting. Both translation keys come from
    * the widget id: inspector.actions.quantize.swing gives inspector.actions.quantize.swing.label
    * and inspector.actions.quantize.swing.tooltip.
    */
   private BoxLayout buildAmountRow( NumberSetting prop, String widgetId) {
      StyleContext context;
      Pixels w;
      TextLabel label;
      Slider slider;
      BoxLayout layout;
      float weight;
      int sliderWidth;
      
      context = this.getStyleContext();
      LabelSkin quantButtonSkin = context.getSkinSet().getLabelSkin();
      sliderWidth = 80;
      w = new Pixels( sliderWidth);
      weight = 1.0F;
      label = TextLabel.create( Translations.translate( widgetId + ".label"));
      label.setWeight( weight);
      label.setSkin((Skin) quantButtonSkin);
      // The slider edits prop directly. It is 80 pixels wide, shows no progress fill, cannot be
      // reset and formats its value as a linear percentage.
      slider = Slider.create( prop);
      slider.setTooltip( Translations.translate( widgetId + ".tooltip"));
      slider.setWidth( w);
      slider.setWeight( weight);
      slider.setShowProgress( false);
      slider.setResettable( false);
      slider.setAccentColor( context.getSliderColors().getHighlight());
      slider.setValueFormat( new ValueFormat(ValueScale.LINEAR, ValueUnit.PERCENT, "amount"));
      layout = BoxLayout.column();
      layout.setWeight( weight);
      layout.setSpacing( 3);
      layout.add( label);
      layout.add( slider);
      return layout;
   } //buildAmountRow
} //class: QuantizeDialog
