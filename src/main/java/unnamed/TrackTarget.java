/*
 * Property that also serves as a mapping target and target settings; create returns a new
 * instance.
 */
package unnamed;

public class TrackTarget extends com.drarovan.ramona.core.Property implements MappingTarget, com.drarovan.ramona.core.TargetSettings {
    public static TrackTarget create() {
        return new TrackTarget();
    }
}
