/*
 * Abstract themed panel that supplies builders for content rows: translated labels, styled buttons
 * and links, spaced rows with pipe separators, and a label-plus-field activation row. The builders
 * pull their styles from getTheme, which casts the inherited parent theme to WidgetTheme, so the
 * panel must sit under such a theme. Components passed to addBinding go into a list created once
 * per panel.
 */
package unnamed;

public abstract class PanelWidget extends LabeledWidget implements Themed {
	private BindingList bindings;

	protected PanelWidget() {
		bindings = new BindingList();
	}

	protected final void initWithName(String name) {
		super.clearContent();
		setText(name);
		setGravity(0);
	}

	public Component getDefaultChild() {
		return null;
	}

	protected boolean isEnabled() {
		return false;
	}

	protected boolean isVisible() {
		return false;
	}

	protected boolean isFocusable() {
		return false;
	}

	protected boolean isCompact() {
		return false;
	}

	protected Row buildHeaderRow() {
		Row row = Row.ofColumn(1);
		row.setSkin((Paint) getStyles().getSkin());
		row.setAttribute(Spacing.create());
		return row;
	}

	protected ContentFrame buildCardRow(Component component) {
		component.setWeight(0.5F);

		ContentFrame c = ContentFrame.wrap(component, 75, 75,
				30, 30);
		c.setSkin((Paint) getThemeRoot().getSkin());
		c.setExpanded(true);
		c.setAttribute(new Duration(450L));
		return c;
	}

	/**
	 * Translates the key before creating the label; buildLabel below is the same but shows its
	 * string as given.
	 */
	protected Label buildLabelWithIcon(String label) {
		Label l = Label.create(Translations.translate(label));
		l.setLabelStyle((TextFormat) getTextStyle());
		l.setRatio(0.5F);
		l.setWeight(0.5F);
		return l;
	}

	protected Label buildLabel(String label) {
		Label l = Label.create(label);
		l.setLabelStyle((TextFormat) getTextStyle());
		l.setRatio(0.5F);
		l.setWeight(0.5F);
		return l;
	}

	/**
	 * Alias for buildTextButton; buildLinkByAction likewise forwards to buildActionButton.
	 */
	protected ActionButton buildTextLink(String name) {
		return buildTextButton(name);
	}

	protected ActionButton buildLinkByAction(DisplayName actionId) {
		return buildActionButton(actionId);
	}

	protected ActionButton buildTextButton(String name) {
		ActionButton button = ActionButton.ofText(Translations.translate(name));
		applyButtonStyle(button);
		return button;
	}

	protected ActionButton buildActionButton(DisplayName actionId) {
		ActionButton button = ActionButton.ofAction(actionId);
		applyButtonStyle(button);
		return button;
	}

	/**
	 * Shared by both button builders, so text and action buttons get the same Description
	 * appearance, text style, colour, wrapping, and 0.5 scale and weight.
	 */
	private void applyButtonStyle(ActionButton button) {
		final String descriptionStyle = "Description";
		button.setAppearance((Appearance) getTheme().getButtonStyles().lookup(descriptionStyle));
		button.setTextStyle(getTextStyle());
		button.setColor(getLabelStyle());
		button.setWrap(true);
		button.setScale(0.5F);
		button.setWeight(0.5F);
		button.setAttribute(Defaults.create());
	}

	protected Label buildDescriptionLabel(String text) {
		Label description = Label.createTranslated(Translations.translate(text));
		description.setLabelStyle((TextFormat) getLinkStyle());
		description.setSkin((Paint) getDescriptionStyle());
		description.setWeight(0.5F);
		description.setAttribute(Margins.create());
		return description;
	}

	protected Row buildSpacedRow() {
		Row row = Row.ofRow(7);
		row.setWeight(0.5F);
		row.setSpacing(0.5F);
		row.setAttribute(Spacing.create());
		return row;
	}

	protected Label buildSeparator() {
		Label separator = Label.createText("|");
		separator.setLabelStyle((TextFormat) getTextStyle());
		return separator;
	}

	/**
	 * Adds a separator only when the row already holds a child, so separators fall between
	 * entries: adding A, B and C gives A | B | C with no leading bar.
	 */
	protected void addSeparatorIfNeeded(Row parentPanel) {
		if (parentPanel.childCount() > 0)
			addSeparator(parentPanel);
	}

	protected void addSeparator(Row parentPanel) {
		parentPanel.add(buildSeparator());
	}

	protected void addLinkRow(Row contentPane, String text, String link) {
		addRowContent(contentPane, buildAlertLink(text, link));
	}

	protected void addActionRow(Row contentPane, String text, Runnable runnable) {
		addRowContent(contentPane, buildAlertButton(text, runnable));
	}

	/**
	 * addLinkRow and addActionRow both come through here, so links and buttons in one row share
	 * the same separator rule.
	 */
	protected void addRowContent(Row contentPane, Component rowContent) {
		addSeparatorIfNeeded(contentPane);
		contentPane.add(rowContent);
	}

	protected LinkWidget buildAlertLink(String text, String link) {
		LinkWidget alertLink = LinkFactory.create(Translations.translate(text), link);
		alertLink.setName("Alert Text Link");
		return alertLink;
	}

	protected ButtonWidget buildAlertButton(String text, Runnable runnable) {
		ButtonWidget button = ButtonWidget.createText(Translations.translate(text));
		button.setName("Alert Text Link");
		button.setAttribute(Layout.create());
		button.setWeight(0.5F);
		button.setAction(runnable);
		return button;
	}

	protected ButtonWidget buildDefaultButton(String text, Runnable action) {
		return buildConfigurableButton(text, action, true);
	}

	/**
	 * Unlike the alert builders, this does not translate the text. A disabled button is first
	 * created with the action, then has its action set to null and its border removed.
	 */
	protected ButtonWidget buildConfigurableButton(String text, Runnable action, boolean enabled) {
		ButtonWidget button = ButtonWidget.create(text, action);
		button.setAlignment(Alignment.CENTER);
		button.setAttribute(Defaults.create());
		button.setName("Alert Button");
		button.setWeight(0.5F);
		button.setRatio(0.5F);
		if (!enabled) {
			button.setAction((Runnable) null);
			button.setBorder(false);
		}
		return button;
	}

	/**
	 * Returns the field to the caller. Its appearance is set twice: first to Bright inside
	 * buildActivationIcon, then to Activation here.
	 */
	protected TextField addActivationRow(Row contentPane, String labelText, boolean enableIcons) {
		Label l = Label.createTranslated(Translations.translate(labelText));
		l.setLabelStyle((TextFormat) getTextStyle());
		l.setSkin((Paint) getLabelStyle());

		TextField activationField = buildActivationIcon(enableIcons);
		activationField.setAppearance((Appearance) getTheme().getFieldStyles().lookup("Activation"));

		Row row = Row.of(3, new Component[] { l, activationField });
		row.setWeight(0.5F);
		contentPane.add(row);
		return activationField;
	}

	private TextField buildActivationIcon(boolean enableIcons) {
		final String brightStyle = "Bright";
		PixelStylePack bright = getTheme().getFieldStyles().lookup(brightStyle);
		TextField icon = enableIcons ? Icons.activationIcon() : TextField.create();
		icon.setAppearance((Appearance) bright);
		icon.setAttribute(Defaults.create());
		icon.setAlignment(Alignment.CENTER);
		return icon;
	}

	protected ColorValue getDescriptionStyle() {
		return getStyles().getColors();
	}

	protected ColorValue getLabelStyle() {
		return getStyles().getColors();
	}

	protected TextStyle getLinkStyle() {
		return getThemeRoot().linkStyle();
	}

	protected TextStyle getTextStyle() {
		return getThemeRoot().textStyle();
	}

	protected ThemeRoot getThemeRoot() {
		return getTheme().getStyleSheet().getRoot();
	}

	protected int getPreferredHeight() {
		return 7;
	}

	@Override
	public Timer createTimer() {
		return new Pixels(200L);
	}

	/**
	 * The super call is required: getParentTheme is overridden just below to call this method, so
	 * an unqualified call would recurse without end. A parent theme that is not a WidgetTheme
	 * makes the cast throw.
	 */
	public com.drarovan.flt.widget.theme.WidgetTheme getTheme() {
		return (com.drarovan.flt.widget.theme.WidgetTheme) super.getParentTheme();
	}

	@Override
	public ThemeBase getParentTheme() {
		return getTheme();
	}

	/**
	 * The list is created in the constructor, so it is never null here.
	 */
	protected void addBinding(Component component) {
		bindings.add(component);
	}

}
