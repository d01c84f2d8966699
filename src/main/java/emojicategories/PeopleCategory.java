package emojicategories;

import androidx.annotation.NonNull;

import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

/** Category "people" of the downloaded Twitter emoji pack; its table is not in this version, so it has no keys. */
public final class PeopleCategory implements ChildProvider {

    @Override
    public @NonNull KeyNode[] getChildren() {
        return new KeyNode[0];
    }
}
