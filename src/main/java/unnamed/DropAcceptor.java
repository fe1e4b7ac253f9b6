package unnamed;

public interface DropAcceptor {
}
