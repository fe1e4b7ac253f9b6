package unnamed;

public interface SamplerZone {
}
