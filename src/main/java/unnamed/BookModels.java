package unnamed;

public final class BookModels {
    /** An entry of a book list, read by field. */
    public static class BookEntry {
        public String title;
        /**
         * A card item with no info shows this as its title, and title as its subtitle.
         */
        public String name;
    }
}
