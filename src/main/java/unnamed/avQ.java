package unnamed;

public interface avQ {
    Content Kgj();

    Idj.Source hW_();

    interface Content {
        oGL OMu();
    }
}
