package unnamed;

public interface SlideTransition {
}
