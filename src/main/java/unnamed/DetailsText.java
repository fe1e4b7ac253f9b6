package unnamed;

public interface DetailsText {
}
