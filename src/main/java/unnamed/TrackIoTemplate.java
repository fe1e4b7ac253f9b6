/*
 * Template base for I/O sections. IO_ITEMS is the same list object as MIXER_ITEMS, so a change to
 * one shows in both.
 */
package unnamed;

import java.util.List;

public abstract class TrackIoTemplate extends TrackMixerTemplate {
    public static final List IO_ITEMS = MIXER_ITEMS;

    protected TrackIoTemplate(String name, int id) {
        super(name, id);
    }
}
