package childproviders;

import androidx.annotation.NonNull;

import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

/** Category 4 of the downloaded Facebook emoji pack; its table is not in this version, so it has no keys. */
public final class FourthChildProvider implements ChildProvider {

    @Override
    public @NonNull KeyNode[] getChildren() {
        return new KeyNode[0];
    }
}
