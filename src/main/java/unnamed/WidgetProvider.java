/*
 * Provider that also exposes a Widget through getWidget.
 */
package unnamed;

public interface WidgetProvider extends Provider
{
    Widget getWidget();
}
