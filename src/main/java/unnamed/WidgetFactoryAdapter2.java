package unnamed;

/**
 * File path widget factory taking an errors panel and passing it up unchanged.
 */
class WidgetFactoryAdapter2 extends FilePathWidgetFactory {
    WidgetFactoryAdapter2(PluginErrorsPanel panel) {
        super(panel);
    }
}
