/*
 * Holds a drum track's pad slots and a list of choke links, each a source and target key pair, and
 * reads or edits choke relations by linear scans of that list. Adding through setChoking keeps at
 * most one link per pair, and the bulk helpers link or unlink a key against every other slot that
 * has a chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DrumMachine {
    private final List<PadSlot> slots = new ArrayList<>();
    private final List<ChokeLink> chokes = new ArrayList<>();
    private final NoteInput noteInput = new NoteInput();
    private final DrumTrack track;

    public DrumMachine(DrumTrack track) {
        this.track = track;
    }

    public List<PadSlot> getSlots() {
        return slots;
    }

    public List<ChokeLink> getChokes() {
        return chokes;
    }

    public NoteInput getNoteInput() {
        return noteInput;
    }

    public DrumTrack getTrack() {
        return track;
    }

    /**
     * Pairs are ordered, so a link (1,2) does not make isChoking(2,1) true.
     */
    public boolean isChoking(int source, int target) {
        for (ChokeLink link : chokes) {
            if (link.getSource() == source && link.getTarget() == target) {
                return true;
            }
        }
        return false;
    }

    public void setChoking(int source, int target, boolean on) {
        // The isChoking check prevents duplicate links; removal drops every matching link,
        // duplicates included.
        if (on && !isChoking(source, target)) {
            chokes.add(new ChokeLink(source, target));
        } else if (!on) {
            chokes.removeIf(link -> link.getSource() == source && link.getTarget() == target);
        }
    }

    public Component.Prop getChokeValue(int source, int target) {
        // A new Prop on each call, seeded with the current state; writes call setChoking and treat
        // anything but Boolean.TRUE as off.
        Component.Prop value = new Component.Prop(v -> setChoking(source, target, Boolean.TRUE.equals(v)));
        value.set(isChoking(source, target));
        return value;
    }

    public void chokeAll(int source) {
        for (PadSlot slot : slots) {
            // Skips the source itself and slots without a chain; with slots 36, 37 and 38 where 38
            // has no chain, chokeAll(36) adds only (36,37).
            if (slot.getKey() != source && slot.getChain() != null) {
                setChoking(source, slot.getKey(), true);
            }
        }
    }

    public void clearChokeTargets(int source) {
        chokes.removeIf(link -> link.getSource() == source);
    }

    public void chokedByAll(int target) {
        for (PadSlot slot : slots) {
            // Mirror of chokeAll: every other chained slot gets a link pointing at target.
            if (slot.getKey() != target && slot.getChain() != null) {
                setChoking(slot.getKey(), target, true);
            }
        }
    }

    public void clearChokedBy(int target) {
        chokes.removeIf(link -> link.getTarget() == target);
    }

    public static class NoteInput extends EventSource {
        private final Monitor monitor = new Monitor();

        public Monitor getMonitor() {
            return monitor;
        }
    }

    public static class Monitor {
        private int holders;

        public void acquire() {
            holders++;
        }

        public void release() {
            holders--;
        }

    }
}
