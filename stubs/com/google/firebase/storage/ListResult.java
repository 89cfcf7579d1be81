// Stand-in for Firebase Storage's ListResult (firebase-storage, not served): the items that
// StorageReference.listAll() found.
package com.google.firebase.storage;

import java.util.List;

public class ListResult {
    private final List<StorageReference> items;

    ListResult(List<StorageReference> items) {
        this.items = items;
    }

    public List<StorageReference> getItems() {
        return items;
    }
}
