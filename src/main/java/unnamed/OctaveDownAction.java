/*
 * Lowers the panel octave by 12 per run. The button is disabled once the octave is 12 or lower.
 */
package unnamed;

class OctaveDownAction implements Runnable {
    final OctaveButtonFactory owner;

    OctaveDownAction(OctaveButtonFactory factory) {
        this.owner = factory;
    }

    @Override
    public void run() {
        this.owner.panel.setOctave(this.owner.panel.getOctave() - 12);
    }
}
