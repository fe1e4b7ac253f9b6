package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collection;

public class ObservableList<T> extends ArrayList<T> {
    public ObservableList() {
    }

    public ObservableList(Collection<? extends T> items) {
        super(items);
    }
}
