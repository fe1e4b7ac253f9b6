/*
 * Open interface for meter modes, with NONE supplied by the nested enum.
 */
package unnamed;

public interface MeterMode {
    MeterMode NONE = Basic.NONE;

    enum Basic implements MeterMode {
        NONE
    }
}
