/*
 * Holds a list of ListItem requirements, with a shared EMPTY instance and a factory that builds
 * instances from a MessageList. fromTable returns EMPTY when the table reports zero items and
 * otherwise wraps the table's requirement list.
 */
package unnamed;

import java.util.List;

public final class Requirements {
    public static final RequirementsFactory FACTORY;
    public static final Requirements EMPTY;

    public final List<ListItem> requirements;

    public Requirements(List<ListItem> requirements) {
        this.requirements = requirements;
    }

    /**
     * The j90 argument is ignored; this constructor only forwards the list.
     */
    public Requirements(List list, j90 marker) {
        this(list);
    }

    public final ListItem getRequirement(int index) {
        return AttachmentUtils.getItem(this.requirements, index);
    }

    static {
        FACTORY = new RequirementsFactory((j90) null);
        // EMPTY is built once in the static block, so every empty result is the same object.
        EMPTY = new Requirements(qu.e());
    }

    public static final Requirements getEmpty() {
        return EMPTY;
    }

    public static final class RequirementsFactory {

        private RequirementsFactory() {
        }

        public RequirementsFactory(j90 marker) {
            this();
        }

        public final Requirements getEmpty() {
            return Requirements.getEmpty();
        }

        public final Requirements fromTable(MessageList table) {
            Requirements requirements;
            hf1.e(table, "table");
            if (table.getItemsCount() == 0) {
                requirements = getEmpty();
            } else {
                List<ListItem> requirementList = table.getRequirementList();

                hf1.d(requirementList, "table.requirementList");
                requirements = new Requirements(requirementList, (j90) null);
            }
            return requirements;
        }
    }
}
