package unnamed;

public interface SliceOperationContract {
}
