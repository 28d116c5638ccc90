package unnamed;

/** One item of a list, as the app hands it to a row. */
public interface ListItem {
    /**
     * Values may be null; rows then fall back to other data or hide the view.
     */
    String getTitle();

    String getSubtitle();

    String getDuration();
}
