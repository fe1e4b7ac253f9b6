package unnamed;

/**
 * ChannelWidgetElement subtype declaring nothing extra.
 */
public interface DocumentRef extends ChannelWidgetElement {
}
