/*
 * Holds the settings for slicing one clip and computes where the slices start. It sends the result
 * to a consumer when applied. Every change to source mode, slice mode, count limit or maximum
 * count runs changed(), which recomputes canApply and notifies the listeners. After release()
 * nothing can be applied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class SliceOperation implements com.drarovan.ramona.core.CoreObject {
    /**
     * Mode constants are compared by identity in slicePositions, so the settings must hold these
     * exact instances.
     */
    public static final SliceMode TRANSIENTS = new SliceMode("transients");
    public static final SliceMode BEATS = new SliceMode("beats");
    public static final SliceMode BARS = new SliceMode("bars");
    public static final SliceSourceMode SLICE = new SliceSourceMode("slice");
    public static final SliceSourceMode BOUNCE_AND_SLICE = new SliceSourceMode("bounce_and_slice");

    /**
     * A clip's length and bar size are in whole beats, and its transients are positions measured
     * in beats.
     */
    public record SourceClip(String name, boolean isAudio, int lengthInBeats, int beatsPerBar, double[] transients) {
    }

    private final SourceClip clip;
    /**
     * Receives the final list of slice start positions when apply runs.
     */
    private final Consumer<List<Double>> device;
    private final NoteDataHolder settings = new NoteDataHolder();
    private final Component.Prop bounceTarget = new Component.Prop(null);
    private final Component.Prop limitSliceCount = new Component.Prop(null);
    private final IntegerValue maxSliceCount = new IntegerValue();
    private final Component.Prop canApply = new Component.Prop(null);
    private final List<ChangeListener> listeners = new ArrayList<>();
    private boolean released;

    public SliceOperation(SourceClip clip, Consumer<List<Double>> device) {
        this.clip = clip;
        this.device = device;
        // Audio clips default to SLICE and all other clips to BOUNCE_AND_SLICE.
        settings.sourceMode().set(clip.isAudio() ? SLICE : BOUNCE_AND_SLICE);
        settings.mode().set(TRANSIENTS);
        // Maps the preferred bounce bit depth to its position in 16, 24, 32: a preference of 24
        // gives index 1 and so BitDepth.values()[1]. A value not in the list gives -1, which
        // Math.max turns into the first BitDepth constant.
        int depth = List.of(16, 24, 32).indexOf(com.drarovan.flt.app.Application.getInstance().getPreferences().getBehaviourSettings().getBounceBitDepth());
        settings.bounceSettings().set(BitDepth.values()[Math.max(0, depth)]);
        limitSliceCount.set(false);
        maxSliceCount.setValue(16);
        // Listeners are attached only after the defaults are set, so those first assignments do
        // not trigger changed(). The explicit call below does the first calculation.
        for (Component.Prop p : List.of(settings.sourceMode(), settings.mode(), limitSliceCount)) {
            p.addListener(v -> changed());
        }
        maxSliceCount.bindValue(c -> changed());
        changed();
    }

    private void changed() {
        // Apply stays disabled after release and whenever the current settings produce no slices.
        canApply.set(!released && getSliceCount() > 0);
        SliceOperationEvent event = new SliceOperationEvent();
        // Iterates over a copy so a listener may add or remove listeners while the event is being
        // sent without breaking the loop.
        for (ChangeListener l : new ArrayList<>(listeners)) {
            l.eventOccurred(event);
        }
    }

    public String getTitle() {
        return Translations.format("slice_dialog.title", clip.name());
    }

    public Object getDescription() {
        return new NamedValue(Translations.format("slice_dialog.description", clip.name()));
    }

    public NoteDataHolder getSettings() {
        return settings;
    }

    /**
     * Returns the same holder as getSettings.
     */
    public NoteDataHolder getSliceSettings() {
        return settings;
    }

    public SourceClip getClip() {
        return clip;
    }

    public Component.Prop getBounceTarget() {
        return bounceTarget;
    }

    public Component.Prop limitSliceCount() {
        return limitSliceCount;
    }

    public Object maxSliceCount() {
        return maxSliceCount;
    }

    public Component.Prop canApply() {
        return canApply;
    }

    public void addListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    public SliceOperation getResources() {
        return this;
    }

    /**
     * Clears the listeners and forces canApply to false. Any later changed() call also keeps it
     * false, because it checks released.
     */
    public void release() {
        released = true;
        listeners.clear();
        canApply.set(false);
    }

    /**
     * Recomputed from the current settings on every call, with nothing cached.
     */
    public List<Double> slicePositions() {
        List<Double> starts = new ArrayList<>();
        Object mode = settings.mode().get();
        if (mode == TRANSIENTS) {
            // Keeps only transients in the range [0, length). With length 8, transients -1, 2.5
            // and 8 give just 2.5.
            for (double t : clip.transients()) {
                if (t >= 0 && t < clip.lengthInBeats()) {
                    starts.add(t);
                }
            }
        } else {
            // BARS steps by the bar length and any other mode steps by one beat. With length 8 and
            // 4 beats per bar, BARS gives 0 and 4. A bar length of 0 or less gives no starts.
            int step = mode == BARS ? clip.beatsPerBar() : 1;
            for (int beat = 0; step > 0 && beat < clip.lengthInBeats(); beat += step) {
                starts.add((double) beat);
            }
        }
        // The cap applies only when the limit is switched on. With a maximum of 16 and 20 starts,
        // the first 16 are kept, and a negative maximum gives an empty list.
        if (Boolean.TRUE.equals(limitSliceCount.get()) && starts.size() > maxSliceCount.getValue()) {
            return starts.subList(0, Math.max(0, maxSliceCount.getValue()));
        }
        return starts;
    }

    public int getSliceCount() {
        return slicePositions().size();
    }

    public void apply() {
        // Enforces the same rule as canApply and fails loudly instead of passing an empty slice
        // list on.
        if (released || getSliceCount() == 0) {
            throw new IllegalStateException("Nothing to slice");
        }
        Logging.MAIN.info("Slicing " + clip.name() + (settings.sourceMode().get() == BOUNCE_AND_SLICE ? " bounced at " + settings.bounceSettings().get() : "") + " at " + slicePositions());
        // Passes a fresh copy, so the consumer never gets the sublist view returned by
        // slicePositions.
        device.accept(new ArrayList<>(slicePositions()));
    }
}
