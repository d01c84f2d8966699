/*
 * Collects a group name and a flag byte, and builds a SimpleGroupSpec only when the name is set
 * and the byte equals 1.
 */
package app.ads;

import java.util.Objects;

public final class GroupBuilder {
    public String groupName;
    public byte preserveZipDirectories;

    public final GroupSpec build() {
        if (this.preserveZipDirectories == 1) {
            String name = this.groupName;
            if (name != null) {
                return new SimpleGroupSpec(name);
            }
        }
        // Otherwise it lists each missing property. For example, a null name with byte 0 throws
        // "Missing required properties: groupName preserveZipDirectories".
        StringBuilder sb = new StringBuilder();
        if (this.groupName == null) {
            sb.append(" groupName");
        }
        if (this.preserveZipDirectories == 0) {
            sb.append(" preserveZipDirectories");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    public final GroupBuilder setGroupName(String groupName) {
        // A null name fails here, at set time, instead of surfacing later in build.
        this.groupName = Objects.requireNonNull(groupName, "Null groupName");
        return this;
    }
}
