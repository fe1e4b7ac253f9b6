/*
 * Raises the panel octave by 12 per run. The button is disabled once the octave is 100 or higher.
 */
package unnamed;

class OctaveUpAction implements Runnable {
    final OctaveButtonFactory owner;

    OctaveUpAction(OctaveButtonFactory factory) {
        this.owner = factory;
    }

    @Override
    public void run() {
        this.owner.panel.setOctave(this.owner.panel.getOctave() + 12);
    }
}
